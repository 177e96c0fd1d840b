/*
 * Drives the APS> console through EssUserCommandConsoleTest.run, which swaps standard input and
 * output around one console run, and checks the printed text. assertPrints looks for each expected
 * fragment after the end of the previous match, so the fragments must appear in the given order
 * and must not overlap. The two-argument form builds the console with the four-argument
 * constructor; the other form takes any console supplier.
 */
package com.ralnetia.api.session;

import org.junit.jupiter.api.Test;

import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The APS> console, fed its commands on standard input (ending with a confirmed quit) and signing
 * on with the Embedded provider; each test checks what it printed, in order.
 */
class ApsUserCommandConsoleTest
{
  /**
   * Answers the four sign-on prompts (user name, password, APS URL and OLAP server name) with
   * admin, password, Embedded and an empty server name.
   */
  private static final String SIGNON = "signon\nadmin\npassword\nEmbedded\n\n";

  private static void assertPrints(String input, String... parts)
  {
    assertPrints(() -> new ApsUserCommandConsole("APS>", false, false, false).runInterpreter(), input, parts);
  }

  private static void assertPrints(BooleanSupplier console, String input, String... parts)
  {
    String printed = EssUserCommandConsoleTest.run(input, console);
    // The search position only moves forward, so a fragment listed twice, such as "APS>21.1.0\n",
    // needs two separate occurrences in the output.
    int at = 0;
    for (String part : parts)
    {
      int found = printed.indexOf(part, at);
      assertTrue(found >= 0, "missing: " + part + "\nin:\n" + printed);
      at = found + part.length();
    }
  }

  @Test
  void session() throws Exception
  {
    RalnetiaTest.createUser("apsUser", "pw");
    // A user without administrative rights is refused, and signoff then fails because no one is
    // signed on. After the admin signs on, "3" reports that the user is already signed on and "13"
    // prints the version a second time, after the version command. The last sign-on uses a wrong
    // password.
    assertPrints("signon\napsUser\npw\nEmbedded\n\nsignoff\n" + SIGNON + "3\nsessions\nversion\n13\nbuilddetail\n"
        + "signoff\nsignon\nadmin\nwrong\nEmbedded\nlocalhost\n",
        "APS>Enter user name : Enter password : Enter APS URL : Enter OLAP server name : "
            + "Error: User does not have administrative privileges.\n",
        "APS>Error: Cannot perform operation. User is not signed on.\n",
        "You are signed on.\n", "APS>You are already signed on.\nAPS>", "admin\n",
        "APS>21.1.0\n", "APS>21.1.0\n", "APS>ess_japi.jar Version: ", "\ness_es_server.jar Version: ",
        "APS>You are signed off.\n", "Error: Cannot sign on user. Invalid sign-on attempt.\n");
  }

  @Test
  void olapServers()
  {
    // The second removal of apsServer, entered as "7", asks for the name again and must end in an
    // error, because the server is already gone.
    assertPrints(SIGNON + "addolapserver\napsServer\n6\nremoveolapserver\napsServer\n7\napsServer\n",
        "The olap server is added to the domain.\n", "apsServer", "The olap server is removed from the domain.\n",
        "APS>Enter input as olapServerName:\nError: ");
  }

  @Test
  void clusters()
  {
    assertPrints(SIGNON + "createAPsCluster\napsCluster, localhost/app/cube\nlistClusters\n9\napsCluster\n"
        + "disableCluster\napsCluster, localhost/app/cube\n10\napsCluster, localhost/app/cube\nenableCluster\napsCluster\n"
        + "makeApsCluster\napsCluster2, a;b\ngetCluster\napsCluster2\nremoveAPsCluster\napsCluster\n8\n",
        "The cluster is created\n", "apsCluster",
        "Name: apsCluster\nDescription: null\nService comp names: localhost/app/cube\n",
        "The cluster component is disabled\n", "The cluster component is enabled\n", "Error: ",
        "The cluster component is enabled\n", "Service comp names: a;b\n", "The cluster is removed\n", "apsCluster2");
  }

  @Test
  void helpDiagnosticsAndQuit()
  {
    // The no-argument console asks for confirmation: the first quit is answered "n", and the quit
    // that run appends is answered "y". That is why the output shows the sign-off and then two
    // exit questions.
    assertPrints(() -> new ApsUserCommandConsole().runInterpreter(), "help\nsysmemory\nrungc\nnosuchcommand\n" + SIGNON + "quit\nn\n",
        "14. builddetail        - details about this product build\n", "APS>Total memory: ",
        "APS>\nAPS>Unknown command. Type help for available commands\n",
        "You are signed off.\n\nExit the command console [y/n] ?\nAPS>Exit the command console [y/n] ?");
  }

  /** Built as main builds it, the console quits without asking; at the end of its input it stops. */
  @Test
  void quitWithoutConfirmationAndEndOfInput()
  {
    // With its first flag false, the console stops at the appended quit without asking, so it
    // prints nothing but its prompt.
    assertEquals("APS>", EssUserCommandConsoleTest.run("",
        () -> new ApsUserCommandConsole("APS>", false, false, false).runInterpreter()));
    // With its first flag true and empty input, the APS console returns true at the end of input,
    // where the ESS console returns false.
    assertTrue(EssUserCommandConsoleTest.runToEndOfInput(
        () -> new ApsUserCommandConsole("APS>", true, false, false).runInterpreter()));
  }
}
