package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.server.framework.EssStandInProvider;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Session-side view of sign-on and sign-off through Ralnetia, with the Embedded plugin and with
 * EssOrbPluginHttp against the stand-in provider started here: the plugin chosen by the URL,
 * the context filled from the sign-on reply, a second sign-on refused.
 */
class RalnetiaSignOnTest
{
  private static String s_url;

  @BeforeAll
  static void startProvider() throws Exception
  {
    s_url = EssStandInProvider.start(0);
  }

  @AfterAll
  static void stopProvider()
  {
    EssStandInProvider.stop();
  }

  private static void signOnAndOff(String url, String connectMode) throws Exception
  {
    Ralnetia ess = (Ralnetia) IRalnetia.Home.create("21.1.0");
    ess.signOn("admin", "password", false, null, url);
    assertEquals(connectMode, ess.getConnectMode());
    assertEquals("admin", ess.getUserName());
    assertTrue(ess.isUserAdmin());
    assertThrows(EssException.class, () -> ess.signOn("admin", "password", false, null, url));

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
  void locationInfoNamesOrbTypes() throws Exception
  {
    IEssLocationInfo info = new EssLocationInfo("h", new String[] { "HTTP", "embedded" }, "d");
    assertArrayEquals(new IRalnetia.EEssOrbPluginType[] { IRalnetia.EEssOrbPluginType.HTTP,
        IRalnetia.EEssOrbPluginType.EMBEDDED }, info.getSupportedOrbTypes());
    assertNull(new EssLocationInfo("h", null, "d").getSupportedOrbTypes());
  }
}
