package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.server.framework.EssStandInProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.DatagramSocket;
import java.net.URL;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Sign-on and sign-off through every IRalnetia.signOn, with the Embedded plugin and over HTTP
 * against the stand-in provider started here (on free ports), and locating that provider.
 */
class RalnetiaSignOnTest
{
  private static String s_url;
  private static int s_port;

  @BeforeAll
  static void startProvider() throws Exception
  {
    // Binding to port 0 lets the system pick a free port. The socket closes when the block ends,
    // so that port is released before its number goes into the property, and the property is set
    // before the provider starts on the next line.
    try (DatagramSocket free = new DatagramSocket(0))
    {
      System.setProperty(UDPLocate.PROP_PORT, "" + free.getLocalPort());
    }
    // The provider is started on port 0, so the port is taken from the returned URL on the next
    // line rather than assumed.
    s_url = EssStandInProvider.start(0);
    s_port = new URL(s_url).getPort();
  }

  @AfterAll
  static void stopProvider()
  {
    EssStandInProvider.stop();
  }

  /**
   * A new root object, not yet signed on. Tests that sign on twice use two of these so the
   * sessions stay apart.
   */
  private static Ralnetia create() throws EssException
  {
    return (Ralnetia) IRalnetia.Home.create(IRalnetia.JAPI_VERSION);
  }

  /**
   * The connect mode the session reports is the sign-on target itself: "Embedded" for the
   * in-process plugin and the provider URL for HTTP. After signOff both the signed-on flag and the
   * session id are cleared.
   */
  private static void signOnAndOff(String url, String connectMode) throws Exception
  {
    Ralnetia ess = create();
    assertEquals("ralnetia", ess.signOn("admin", "password", false, null, url).getName());
    assertEquals(connectMode, ess.getConnectMode());
    assertEquals("admin", ess.getUserName());
    assertTrue(ess.isUserAdmin());
    // A second sign-on with the same arguments is refused, and the first session stays open until
    // the signOff below.
    assertEquals("Cannot sign on, as you are already signed on.",
        assertThrows(EssException.class, () -> ess.signOn("admin", "password", false, null, url)).getMessage());

    ess.signOff();
    assertFalse(ess.isSignedOn());
    assertNull(ess.getSessionId());
  }

  @Test
  void embedded() throws Exception
  {
    signOnAndOff("Embedded", "Embedded");
  }

  @Test
  void http() throws Exception
  {
    signOnAndOff(s_url, s_url);
  }

  @Test
  void domainOverloads() throws Exception
  {
    // Skipped, not failed, where the host name doesn't resolve to loopback, because the host and
    // port form below connects by that name.
    RalnetiaTest.assumeHostNameIsLoopback();
    Ralnetia ess = create();
    assertEquals("ralnetia", ess.signOn("admin", "password", "ralnetia", "localhost",
        IRalnetia.EEssOrbPluginType.HTTP, s_port).getName());
    assertEquals("ralnetia", ess.getRootDomain().getName());
    ess.signOff();
    // The domain name "other" is passed with a URL, yet the returned domain is still named
    // "ralnetia".
    assertEquals("ralnetia", ess.signOn("admin", "password", "other", s_url).getName());
    ess.signOff();
  }

  @Test
  void olapServerAndTokenOverloads() throws Exception
  {
    RalnetiaTest.assumeHostNameIsLoopback();
    Ralnetia ess = create();
    // The token comes from this Embedded session and is reused below by a second root object, once
    // through the URL form, once through the host and port form and once through the Embedded
    // form.
    IEssOlapServer olap = ess.signOn("admin", "password", "ralnetia", "Embedded", "localhost");
    String token = olap.getUserToken();
    Ralnetia other = create();
    assertTrue(other.signOn("admin", "password", false, null, s_url, "localhost").isConnected());
    other.signOff();
    other.signOn(token, "ralnetia", s_url);
    assertTrue(other.isUserAdmin());
    other.signOff();
    other.signOn(token, "ralnetia", "localhost", IRalnetia.EEssOrbPluginType.HTTP, s_port);
    other.signOff();
    assertTrue(other.signOn(token, "ralnetia", "Embedded", "localhost", false).isConnected());
    other.signOff();
    ess.signOff();
    // a token lasts as long as the session it was issued to
    assertThrows(EssException.class, () -> other.signOn(token, "ralnetia", "Embedded"));
  }

  @Test
  void urlRulesAndRefusals() throws Exception
  {
    Ralnetia ess = create();
    // a third part ending in /capi means the in-process provider too
    ess.signOn("admin", "password", false, null, "http://localhost:1/capi");
    assertEquals("Embedded", ess.getConnectMode());
    ess.signOff();
    // tcpip URLs are parsed into host and port, but no plugin serves them
    assertTrue(assertThrows(EssException.class, () -> ess.signOn("admin", "password", false, null,
        "tcpip://localhost:5001/x")).getMessage().endsWith("Invalid ORB plugin type."));
    // A port part that is not a number escapes as NumberFormatException, not wrapped in
    // EssException.
    assertThrows(NumberFormatException.class, () -> ess.signOn("admin", "password", false, null, "tcpip://h:port"));
    // Two colons after the host give three parts, which is refused as an invalid URL.
    assertTrue(assertThrows(EssException.class, () -> ess.signOn("admin", "password", false, null,
        "tcpip://h:1:2")).getMessage().startsWith("Invalid URL specified"));
    // A wrong password gives the same message in-process and over HTTP.
    for (String url : new String[] { "Embedded", s_url })
      assertEquals("Cannot sign on user. Invalid sign-on attempt.",
          assertThrows(EssException.class, () -> ess.signOn("admin", "wrong", false, null, url)).getMessage());
    assertThrows(EssException.class, () -> ess.signOn("admin", null, false, null, "Embedded"));
    // Port 70000 is above the largest TCP port, 65535, and the sign-on is refused.
    assertThrows(EssException.class, () -> ess.signOn("admin", "password", "ralnetia", "localhost",
        IRalnetia.EEssOrbPluginType.HTTP, 70000));
    // None of the refused attempts above left the object signed on.
    assertFalse(ess.isSignedOn());
  }

  @Test
  void locatesTheProvider() throws Exception
  {
    IEssLocationInfo provider = null;
    // The provider is found by matching its container description against the URL that
    // startProvider recorded.
    for (IEssLocationInfo info : create().getLocationInfoForRunningEnterpriseServers())
      if (s_url.equals(info.getContainerDescription()))
        provider = info;
    assertNotNull(provider.getServerName());
    // The two lists are compared in order, so HTTP has to be reported before EMBEDDED.
    assertEquals(Arrays.asList(IRalnetia.EEssOrbPluginType.HTTP, IRalnetia.EEssOrbPluginType.EMBEDDED),
        Arrays.asList(provider.getSupportedOrbTypes()));
  }
}
