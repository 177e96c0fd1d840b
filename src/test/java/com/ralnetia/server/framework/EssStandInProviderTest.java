package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.session.IEssLocationInfo;
import com.ralnetia.api.session.IRalnetia;
import com.ralnetia.api.session.Ralnetia;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Locale;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Sign-on and sign-off through Ralnetia with the Embedded plugin and over HTTP against the
 * stand-in provider, which this test starts.
 */
class EssStandInProviderTest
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

  private static void signOnAndOff(String url) throws Exception
  {
    Ralnetia ess = (Ralnetia) IRalnetia.Home.create("21.1.0");
    ess.setUserLocale(Locale.FRANCE, true);
    IEssDomain dom = ess.signOn("admin", "password", false, null, url);
    assertTrue(ess.isSignedOn());
    assertEquals("ralnetia", dom.getName());
    assertTrue(ess.isUserAdmin());
    assertEquals(Locale.FRANCE, ess.getUserLocale());
    String sessId = ess.getSessionId();
    assertNotNull(sessId);

    ess.signOff();
    assertFalse(ess.isSignedOn());
    assertThrows(EssException.class, () -> HASSessionManager.borrowSession(sessId, false));
  }

  @Test
  void embeddedSignOnAndOff() throws Exception
  {
    signOnAndOff("Embedded");
  }

  @Test
  void httpSignOnAndOff() throws Exception
  {
    signOnAndOff(s_url);
  }

  @Test
  void wrongPasswordIsRefused() throws Exception
  {
    for (String url : new String[] { "Embedded", s_url })
    {
      IRalnetia ess = IRalnetia.Home.create("21.1.0");
      assertThrows(EssException.class, () -> ess.signOn("admin", "wrong", false, null, url));
      assertFalse(ess.isSignedOn());
    }
  }

  @Test
  void locatesTheProvider() throws Exception
  {
    boolean found = false;
    for (IEssLocationInfo info : IRalnetia.Home.create("21.1.0").getLocationInfoForRunningEnterpriseServers())
    {
      found |= s_url.equals(info.getContainerDescription());
    }
    assertTrue(found);
  }
}
