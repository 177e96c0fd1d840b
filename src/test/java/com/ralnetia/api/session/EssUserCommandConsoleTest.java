package com.ralnetia.api.session;

import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.server.framework.EssStandInProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.DatagramSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The ESS> console, fed its commands on standard input (ending with a confirmed quit), against the
 * stand-in provider: Embedded, and over HTTP with the provider started here; each test reads what
 * it printed.
 */
class EssUserCommandConsoleTest
{
  private static final String SIGNON = "signon\nadmin,password,Embedded\n";
  /**
   * The URL returned when the provider started. Tests use it to sign on over HTTP and to extract
   * the port.
   */
  private static String s_url;
  /** The locating port the run was given, back in place when the provider stops. */
  private static final int s_port = Integer.getInteger(UDPLocate.PROP_PORT, UDPLocate.DEFAULT_PORT);

  /** The provider answers the locating ping on a free port, so that other providers on this machine don't clash. */
  @BeforeAll
  static void startProvider() throws Exception
  {
    // Binding port 0 lets the operating system choose a free port. The socket closes at the end of
    // the try, before the provider starts, so the provider can take that port.
    try (DatagramSocket free = new DatagramSocket(0))
    {
      System.setProperty(UDPLocate.PROP_PORT, String.valueOf(free.getLocalPort()));
    }
    s_url = EssStandInProvider.start(0);
  }

  @AfterAll
  static void stopProvider()
  {
    EssStandInProvider.stop();
    // The property is written back even if it was unset before the run, in which case it now holds
    // the default port.
    System.setProperty(UDPLocate.PROP_PORT, "" + s_port);
  }

  static String run(String input)
  {
    return run(input, () -> new EssUserCommandConsole("ESS>", false, false, false).runInterpreter());
  }

  /** Runs the console on the input, followed by a confirmed quit; what it printed. */
  static String run(String input, BooleanSupplier console)
  {
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The appended "quit\ny\n" ends every script. A console that asks for confirmation reads the
    // "y"; one that does not stops at "quit".
    System.setIn(new ByteArrayInputStream((input + "quit\ny\n").getBytes()));
    // Autoflush sends every println to the buffer immediately, so the text is complete even if the
    // run is aborted.
    System.setOut(new PrintStream(bytes, true));
    try
    {
      // The console runs on another thread and is abandoned after 60 seconds, so a console still
      // waiting for input cannot hang the build. It must also return true.
      assertTimeoutPreemptively(Duration.ofSeconds(60),
          () -> assertTrue(console.getAsBoolean()));
    }
    finally
    {
      // Restoring the streams in finally keeps a timeout or a failed assertion from leaving later
      // tests reading the fake input.
      System.setIn(in);
      System.setOut(out);
    }
    return bytes.toString();
  }

  /** Runs the console on an input that ends without a quit; what it returned. */
  static boolean runToEndOfInput(BooleanSupplier console)
  {
    InputStream in = System.in;
    // With empty input, the first read already meets the end of input.
    System.setIn(new ByteArrayInputStream(new byte[0]));
    try
    {
      // Returns the console's own result, so each caller can assert its own expected value.
      return assertTimeoutPreemptively(Duration.ofSeconds(60), console::getAsBoolean);
    }
    finally
    {
      System.setIn(in);
    }
  }

  /** A program for the console's java command. */
  public static class Program
  {
    /**
     * Written by main and read by the test's polling loop, which may run on different threads.
     */
    static volatile String[] s_args;

    public static void main(String[] args)
    {
      s_args = args;
    }
  }

  @Test
  void consoleCommands() throws Exception
  {
    // setprompt with an argument switches the prompt to X>; without one it asks, and "Y>" is
    // typed. "sleep abc" prints the number-format message. "java" with an empty line prints the
    // usage, then runs Program with the arguments a and b. exit is declined with "n".
    String out = run("help\nhelpalex\nsetprompt X>\nsysmemory\nsetprompt\nY>\nrungc\nsrdebug\nsessinfo\nnosuch\n"
        + "sleep\n0\nsleep\nabc\njava\n\njava " + Program.class.getName() + " a b\nexit\nn\n",
        () -> new EssUserCommandConsole().runInterpreter());
    assertTrue(out.startsWith("ESS>\n1.  quit/exit          - exit the command console\n"));
    assertTrue(out.contains("32. removeedsserver    - removes an eds server in the root domain\n"));
    assertTrue(out.contains("sleep       - sleep <minutes>\n"));
    assertTrue(out.contains("\nX>Total memory: "));
    assertTrue(out.contains("X>Enter prompt symbol:\n\nY>\nY>\nY>Not supported anymore"));
    assertTrue(out.contains("Y>Unknown command. Type help for available commands\n\nY>"));
    assertTrue(out.contains("Sleeping for 0 minutes...\n\nY>Enter input as minutes:\nError: For input string: \"abc\"\n"));
    assertTrue(out.contains("Y>Enter input as: [-options] class [args...]\nUsage: java [-options] class [args...]\n"));
    assertTrue(out.endsWith("Y>Exit the command console [y/n] ?\nY>Exit the command console [y/n] ?"));
    // Waits up to 100 × 50 ms = 5 s for Program.main to record its arguments.
    for (int i = 0; i < 100 && Program.s_args == null; i++)
      Thread.sleep(50);
    assertArrayEquals(new String[] { "a", "b" }, Program.s_args);
  }

  /** Built as main builds it, the console quits without asking; at the end of its input it stops. */
  @Test
  void quitWithoutConfirmationAndEndOfInput()
  {
    // run appends the quit, so empty input yields only the prompt from a console that quits
    // without asking.
    assertEquals("ESS>", run(""));
    assertFalse(runToEndOfInput(() -> new EssUserCommandConsole("ESS>", true, false, false).runInterpreter()));
  }

  @Test
  void sessionEmbedded()
  {
    // A two-field sign-on is rejected as an invalid ORB plugin type. A one-field sign-on fails
    // inside split-based parsing with "Index 1 out of bounds for length 1".
    String out = run(SIGNON + "apiver\n7\nbuilddetail\nsessions\n5\nsignoff\n"
        + "signon\nadmin,wrong,Embedded\nsignon\nadmin,password\nsignon\nadmin\n");
    assertTrue(out.contains("You are signed on.\n\nESS>21.1.0\n\nESS>Ralnetia JAPI version: "));
    assertTrue(out.contains("ESS>ess_japi.jar Version: "));
    // (?s) lets "." cross lines. The pattern requires a prompt followed later by a line that is
    // exactly "admin", which is the sessions listing.
    assertTrue(out.matches("(?s).*\nESS>(.*\n)*admin\n.*"));
    assertTrue(out.contains("ESS>You are signed off.\n\nESS>Error: Cannot perform operation. User is not signed on.\n"));
    assertTrue(out.contains("Error: Cannot sign on user. Invalid sign-on attempt.\n"));
    assertTrue(out.contains("Error: Cannot sign on to domain. Invalid ORB plugin type.\n"));
    assertTrue(out.contains("Error: Index 1 out of bounds for length 1\n"));
  }

  @Test
  void sessionHttp() throws Exception
  {
    RalnetiaTest.assumeHostNameIsLoopback();
    String port = s_url.replaceAll(".*:(\\d+)/.*", "$1");
    // The second sign-on gives six fields, naming the HTTP protocol and port instead of the URL.
    String out = run("signon\nadmin,password," + s_url + "\nrunningeesservers\nsessions\nadduser\nhttpUser,pw\nsignoff\n"
        + "signon\nadmin,password,ralnetia,localhost,http," + port + "\nlistusers\nremoveuser\nhttpUser\nsignoff\n");
    assertEquals(2, out.split("You are signed on.\n").length - 1);
    assertTrue(out.contains("ORBs supported:\tHTTP, EMBEDDED\nContainer Desc:\t" + s_url + "\n"));
    assertTrue(out.matches("(?s).*\nESS>(.*\n)*admin\n.*"));
    assertTrue(out.contains("The user is added to the domain.\n"));
    // The user list is one comma-separated line, and httpUser may sit anywhere in it.
    assertTrue(out.matches("(?s).*\nESS>admin, (.*, )?httpUser(, .*)?\n\nESS>Enter input as userName:\n"
        + "The user is removed from the domain.\n.*"));
    assertEquals(2, out.split("You are signed off.\n").length - 1);
  }

  @Test
  void users()
  {
    // adduser with only a name fails on its missing second field. changepwd with one field changes
    // the signed-on user's own password, which the pw3 sign-on proves. The second removeuser
    // reports that the object is not found.
    String out = run(SIGNON + "adduser\nconUser,pw1\nadduser\nconUser2\nlistusers\nchangepwd\nconUser,pw2\n"
        + "signoff\nsignon\nconUser,pw2,Embedded\nchangepwd\npw3\nsignoff\nsignon\nconUser,pw3,Embedded\nsignoff\n"
        + SIGNON + "removeuser\nconUser\nremoveuser\nconUser\nlistusers\n");
    assertTrue(out.contains("The user is added to the domain.\n"));
    assertTrue(out.contains("Error: Index 1 out of bounds for length 1\n"));
    assertTrue(out.matches("(?s).*ESS>admin, .*conUser.*\n\nESS>Enter input as password.*"));
    assertEquals(2, out.split("The password is changed for the user.\n").length - 1);
    assertEquals(4, out.split("You are signed on.\n").length - 1);
    assertTrue(out.contains("The user is removed from the domain.\n\nESS>Enter input as userName:\n"
        + "Error: The domain store object conUser is not found.\n"));
    // [^\n]* keeps the match to the last listing line, and [,\n] after conUser stops conUser2 from
    // counting as a match.
    assertFalse(out.substring(out.lastIndexOf("ESS>admin")).matches("(?s)[^\n]*conUser[,\n].*"));
  }

  /** Over HTTP, signed on with the provider's URL. */
  @Test
  void serverRegistry()
  {
    String out = run("signon\nadmin,password," + s_url + "\n"
        + "addolapserver\nconOlap\n13\naddolapserver\nconOlap\nremoveolapserver\nconOlap\n"
        + "removeolapserver\nconOlap\naddedsserver\nconEds\nlistedsservers\nremoveedsserver\nconEds\n31\n"
        + "removeedsserver\nconEds\n");
    // The eds server is added as conEds but shows up as coneds in the listing and in the not-found
    // error.
    assertTrue(out.matches("(?s).*The olap server is added to the domain.\n\nESS>(.*, )?conOlap(, .*)?\n\n.*"));
    assertTrue(out.contains("Error: The domain store object conOlap already exists.\n"));
    assertTrue(out.contains("The olap server is removed from the domain.\n\nESS>Enter input as olapServerName:\n"
        + "Error: The domain store object conOlap is not found.\n"));
    assertTrue(out.matches("(?s).*The eds server is added to the domain.\n\nESS>(.*, )?coneds(, .*)?\n\n.*"));
    assertTrue(out.contains("The eds server is removed from the domain.\n\nESS>\n\nESS>") || !out.contains("coneds, "));
    assertTrue(out.contains("Error: The domain store object coneds is not found.\n"));
  }

  /** Over HTTP, signed on with the provider's URL. */
  @Test
  void clustersAndPools()
  {
    // The first pool takes thirteen comma fields. The two-field createConnPool produces "Index 2
    // out of bounds for length 2".
    String out = run("signon\nadmin,password," + s_url + "\n"
        + "createCluster\nconCluster,two cubes,h/a/c;h/b/c\nlistClusters\ngetCluster\nconCluster\n"
        + "createConnPool\nconPool, a pool, conCluster, true, guest, password, 4, 10, 2, true,ann,,30\n"
        + "getConnPool\nconPool\n26\ncreateConnPool\nconPool2, short\ndeleteConnPool\nconPool\n"
        + "deleteConnPool\nconPool\ndeleteCluster\nconCluster\ngetCluster\nconCluster\n");
    assertTrue(out.contains("The cluster is created in the root domain.\n\nESS>"));
    assertTrue(out.contains("Name: conCluster\nDescription: two cubes\nService comp names: h/a/c;h/b/c\n"));
    assertTrue(out.contains("Name: conPool\nDescription: a pool\nService component: conCluster\n"
        + "Service component is cluster: true\nUser: guest\nInitial capacity: 4\nMaximum capacity: 10\n"
        + "Capacity increment: 2\nAllow everyone: true\nAllowed users: ann\nAllowed groups: \n"));
    assertTrue(out.matches("(?s).*ESS>(.*, )?conPool(, .*)?\n\nESS>.*"));
    assertTrue(out.contains("Error: Index 2 out of bounds for length 2\n"));
    assertTrue(out.contains("The connection pool is deleted from the root domain.\n\nESS>Enter input as connPoolName\n"
        + "(Eg: demoBasicPool):\nError: The domain store object conPool is not found.\n"));
    assertTrue(out.contains("The cluster is deleted from the root domain.\n\nESS>Enter input as clusterName\n"
        + "(Eg: demoBasicCluster):\nError: The domain store object conCluster is not found.\n"));
  }

  @Test
  void replicationSyncAndCopy() throws Exception
  {
    // The application, cube and OLAP user are made through the API and the session is signed off
    // before the console starts, so the console signs on to its own session.
    Ralnetia ess = RalnetiaTest.signOn("admin", "password");
    IEssOlapServer olap = EssLoadTesterTest.olap(ess);
    olap.createApplication("conApp").createCube("Db", IEssCube.EEssCubeType.NORMAL);
    olap.createOlapUser("conOlapUser", "pw");
    ess.signOff();

    // The copy to the server "other" is rejected, and syncing replicas with a missing cube fails.
    // syncsectoees with credentials reports the added OLAP user, and with a wrong password it
    // fails to sign on. A short line, such as the final copyOlapApp, is expected to give the index
    // error.
    String out = run(SIGNON + "copyOlapApp\nlocalhost, conApp, localhost, conApp2\n"
        + "copyCube\nlocalhost, conApp, Db, localhost, conApp, Db2\ncopyCube\nlocalhost, conApp, Db, other, conApp, Db3\n"
        + "synccubereplicas\nlocalhost/conApp/Db, localhost/conApp/Db2, localhost/conApp2/Db\n"
        + "synccubereplicas\nlocalhost/conApp/Db, localhost/conApp/None\n"
        + "syncsectoees\nralnetia, localhost\nsyncsectoees\nralnetia, localhost, admin, password\n"
        + "syncsectoees\nralnetia, localhost, admin, wrong\ncopyOlapApp\nlocalhost, conApp\n");
    assertTrue(out.contains("The olap application is copied.\n"));
    assertTrue(out.contains("The cube is copied.\n\nESS>"));
    assertTrue(out.contains("Error: Operation not supported across different OLAP servers.\n"));
    assertTrue(out.contains("Synchronized cube replicas.\n\nESS>"));
    assertTrue(out.contains("Error: Cube localhost/conApp/None does not exist.\n"));
    assertTrue(out.matches("(?s).*Following users are added to the enterprise domain store: (.*, )?conOlapUser(, .*)?\n.*"));
    assertTrue(out.contains("Enterprise domain store is already in sync with the Ralnetia security file.\n"));
    assertTrue(out.contains("Error: Cannot sign on user. Invalid sign-on attempt.\n"));
    assertTrue(out.contains("Error: Index 2 out of bounds for length 2\n"));
  }
}
