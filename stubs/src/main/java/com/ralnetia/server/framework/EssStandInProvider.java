package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.session.EssLocationInfo;
import com.ralnetia.api.session.EssOrbPluginEmbedded;
import com.ralnetia.api.session.EssOrbPluginHttp;
import com.ralnetia.api.session.EssSignOnContext;
import com.ralnetia.api.session.UDPLocate;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the provider (enterprise server) as its own program. It serves EssOrbPluginHttp on
 * http://localhost:PORT/ralnetia (and any other path of that port, e.g. the consoles' default
 * provider URL), handing each request to the same in-process path that EssOrbPluginEmbedded takes,
 * and answers UDPLocate's ping with its EssLocationInfo.
 * Usage: EssStandInProvider [httpPort]   (default: http.port of standin.properties; the UDP port
 * is the system property service.location.port, default 13081)
 */
public class EssStandInProvider
{
  private static HttpServer s_http;
  private static DatagramSocket s_udp;

  public static void main(String[] args) throws Exception
  {
    int port = Integer.parseInt(args.length > 0 ? args[0] : EssStandInStore.getInstance().getSetting("http.port"));
    System.out.println(start(port));
  }

  /**
   * Starts serving on this machine; port 0 takes a free port. Returns the provider URL.
   */
  public static synchronized String start(int httpPort) throws IOException
  {
    InetAddress local = InetAddress.getLoopbackAddress();
    s_udp = new DatagramSocket(Integer.getInteger(UDPLocate.PROP_PORT, UDPLocate.DEFAULT_PORT), local);
    s_http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
    s_http.createContext("/", EssStandInProvider::serve);
    s_http.setExecutor(Executors.newCachedThreadPool());
    s_http.start();

    String host = s_http.getAddress().getHostName();
    String url = "http://" + host + ":" + s_http.getAddress().getPort() + "/ralnetia";
    byte[] info = EssObject.getByteStreamFromSerializableObj(new EssLocationInfo(host, new String[] { "HTTP", "EMBEDDED" }, url));
    DatagramSocket udp = s_udp;
    Thread answering = new Thread(() -> answerPings(udp, info));
    answering.setDaemon(true);
    answering.start();
    return url;
  }

  public static synchronized void stop()
  {
    s_http.stop(0);
    ((ExecutorService) s_http.getExecutor()).shutdown();
    s_udp.close();
  }

  private static void serve(HttpExchange exchange) throws IOException
  {
    byte[] reply;
    try
    {
      Serializable[] params = (Serializable[]) EssOrbPluginHttp.deserialize(exchange.getRequestBody());
      reply = EssObject.getByteStreamFromSerializableObj(new EssOrbPluginEmbedded(new EssSignOnContext()).invokeMethod(params));
    }
    catch (EssException x)
    {
      reply = EssObject.getByteStreamFromSerializableObj(x);
    }
    catch (Throwable x)
    {
      reply = EssObject.getByteStreamFromSerializableObj(new EssException(x.getMessage()));
    }
    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
    exchange.sendResponseHeaders(200, reply.length);
    try (OutputStream out = exchange.getResponseBody())
    {
      out.write(reply);
    }
  }

  private static void answerPings(DatagramSocket udp, byte[] info)
  {
    byte[] buf = new byte[512];
    try
    {
      while (true)
      {
        DatagramPacket ping = new DatagramPacket(buf, buf.length);
        udp.receive(ping);
        if (new String(buf, 0, ping.getLength(), StandardCharsets.UTF_8).equals(UDPLocate.PING_MESSAGE))
        {
          udp.send(new DatagramPacket(info, info.length, ping.getSocketAddress()));
        }
      }
    }
    catch (IOException x)
    {
      // the socket was closed by stop
    }
  }
}
