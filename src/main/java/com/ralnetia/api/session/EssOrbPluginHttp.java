package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Carries each request to the provider over HTTP: the request array is POSTed, serialized, to the
 * provider URL, and the body of the answer is the one serialized reply object, or the EssException
 * the provider raised.
 */
public class EssOrbPluginHttp extends EssOrbPlugin
{
  private URL m_url;

  public EssOrbPluginHttp(String prefEdsSvrName, int port, EssSignOnContext cxt)
    throws EssException
  {
    this("http://" + prefEdsSvrName + ":" + port + "/ralnetia", cxt);
  }

  public EssOrbPluginHttp(String eesUrl, EssSignOnContext cxt)
    throws EssException
  {
    try
    {
      m_url = new URL(eesUrl);
    }
    catch (IOException x)
    {
      throw new EssException(x.getMessage());
    }
  }

  public IRalnetia.EEssOrbPluginType getType()
    throws EssException
  {
    return IRalnetia.EEssOrbPluginType.HTTP;
  }

  public Serializable invokeMethod(Serializable[] params)
    throws EssException
  {
    Object reply;
    try
    {
      HttpURLConnection conn = (HttpURLConnection) m_url.openConnection();
      conn.setRequestMethod("POST");
      conn.setDoOutput(true);
      conn.setRequestProperty("Content-Type", "application/octet-stream");
      try (OutputStream out = conn.getOutputStream())
      {
        out.write(EssObject.getByteStreamFromSerializableObj(params));
      }
      try (InputStream in = conn.getInputStream())
      {
        reply = deserialize(in);
      }
    }
    catch (Exception x)
    {
      throw new EssException(x.getMessage());
    }
    if (reply instanceof EssException)
    {
      throw (EssException) reply;
    }
    return (Serializable) reply;
  }

  // Only the API's classes and the java.lang and java.util types they carry are read.
  private static final ObjectInputFilter s_wireClasses =
    ObjectInputFilter.Config.createFilter("com.ralnetia.**;java.lang.*;java.util.*;java.io.Serializable;!*");

  // The wire form of requests, replies and location answers (written with
  // EssObject.getByteStreamFromSerializableObj); the provider reads and writes the same.
  public static Object deserialize(InputStream in)
    throws IOException, ClassNotFoundException
  {
    ObjectInputStream objIn = new ObjectInputStream(in);
    objIn.setObjectInputFilter(s_wireClasses);
    return objIn.readObject();
  }
}
