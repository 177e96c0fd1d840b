/*
 * Besides its own tests, this class offers static helpers that RalnetiaSignOnTest uses as well:
 * signOn opens an Embedded session, assumeHostNameIsLoopback skips tests that need the host name,
 * and createUser adds a user through an admin session. Every test signs on in-process, acts and
 * signs off. The user tests rely on the order of steps: a user is created, changes password, is
 * listed by the admin and is then given roles.
 */
package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssValueAny;

import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * The root object with the Embedded plugin: its client options and properties, the admin calls of
 * a session, versions, factories and context values. Settings come from src/test/resources/ralnetia.properties.
 */
class RalnetiaTest
{
  /**
   * The caller owns the returned session and must sign it off.
   */
  static Ralnetia signOn(String user, String password) throws Exception
  {
    Ralnetia ess = (Ralnetia) IRalnetia.Home.create(IRalnetia.JAPI_VERSION);
    ess.signOn(user, password, false, null, "Embedded");
    return ess;
  }

  /**
   * The host and port sign-on forms reach the provider by this machine's host name, which the
   * provider (on the loopback address) answers only where that name resolves to it.
   */
  static void assumeHostNameIsLoopback() throws Exception
  {
    // assumeTrue aborts the calling test, so it is reported as skipped rather than failed.
    assumeTrue(InetAddress.getByName(InetAddress.getLocalHost().getHostName()).equals(InetAddress.getLoopbackAddress()));
  }

  /** A user of the domain "ralnetia", made by the administrator. */
  static void createUser(String user, String password) throws Exception
  {
    // The admin session lives only long enough to create the user, so callers don't hold a second
    // session for it.
    Ralnetia admin = signOn("admin", "password");
    admin.getRootDomain().createUser(user, password);
    admin.signOff();
  }

  @Test
  void clientOptionsAndProperties() throws Exception
  {
    Ralnetia ess = (Ralnetia) IRalnetia.Home.create(IRalnetia.JAPI_VERSION);
    // the settings file gives the interval, the built-in defaults the rest
    assertEquals(500, ess.getNetRetryInterval());
    assertEquals(20, ess.getNetRetryCount());
    assertFalse(ess.isSecureCommunicationEnabled());
    // A negative retry count is refused, and the valid setting of 1 comes after it.
    assertThrows(EssException.class, () -> ess.setNetRetryCount(-1));
    ess.setNetRetryCount(1);
    ess.setSecureCommunicationEnabled(true);
    ess.setDedicatedServerThreadNeeded(true);
    ess.setUserLocale(Locale.GERMANY, false);
    // Before sign-on, reading the value of a listed property fails (here the second name).
    assertThrows(EssException.class, () -> ess.getPropertyValue(ess.getPropertyNames()[1]));

    // The options set before sign-on carry through it, as the next three checks show.
    ess.signOn("admin", "password", false, null, "Embedded");
    assertEquals(1, ess.getNetRetryCount());
    assertTrue(ess.isSecureCommunicationEnabled() && ess.isDedicatedServerThreadNeeded());
    assertEquals(Locale.GERMANY, ess.getUserLocale());
    String[] names = ess.getPropertyNames();
    assertEquals(ess.getCountProperties(), names.length);
    // Values by position: the first name gives the version, the second the user and the third the
    // domain.
    assertEquals("21.1.0", ess.getPropertyValue(names[0]).getString());
    assertEquals("admin", ess.getPropertyValue(names[1]).getString());
    assertEquals("ralnetia", ess.getPropertyValue(names[2]).getString());
    // the hidden one is the provider's, read through the session
    assertEquals("invest.localhost", ess.getOrSetPropertyValue(1000, null, false).getString());
    ess.signOff();
  }

  @Test
  void sessionsPasswordAndAdminCalls() throws Exception
  {
    createUser("sessUser", "pw1");
    Ralnetia admin = signOn("admin", "password");
    admin.getRootDomain().createGroup("sessGroup");

    Ralnetia user = signOn("sessUser", "pw1");
    assertFalse(user.isUserAdmin());
    // Listing sessions needs an admin, and this user isn't one yet.
    assertThrows(EssException.class, user::getSessions);
    user.changePassword("pw2");
    user.signOff();
    // Once the password is changed, the old one is refused.
    assertThrows(EssException.class, () -> signOn("sessUser", "pw1"));
    user = signOn("sessUser", "pw2");
    boolean listed = false;
    // Because of |=, one matching session among all those listed is enough.
    for (IEssSession sess : admin.getSessions())
      listed |= sess.getUserName().equals("sessUser");
    assertTrue(listed);
    user.signOff();

    assertEquals("invest.localhost", admin.getProperty("Invest_Server"));
    assertEquals("21.1.0", admin.getServerVersionDetail());
    // roles and groups are given only in an externalizing session
    assertThrows(EssException.class, () -> admin.setAdminRolesForUser("sessUser"));
    admin.setExternalize(true);
    admin.setAdminRolesForUser("sessUser");
    admin.associateUserToGroup("sessUser", "sessGroup");
    // The map goes from group name to an array of member names, so the value is cast before it is
    // compared.
    assertArrayEquals(new String[] { "sessUser" }, (String[]) admin.getCSSNativeGroups().get("sessGroup"));
    user = signOn("sessUser", "pw2");
    // A new session of the user picks up the roles granted above.
    assertTrue(user.isUserAdmin());
    user.signOff();
    admin.signOff();
  }

  @Test
  void versionAndBuild() throws Exception
  {
    // None of these calls need a signed-on session.
    Ralnetia ess = (Ralnetia) IRalnetia.Home.create(IRalnetia.JAPI_VERSION);
    assertEquals("21.1.0", ess.getApiVersion());
    assertTrue(ess.getApiVersionDetail().startsWith("Ralnetia JAPI version: "));
    String[] lines = ess.getBuildDetail().split("\n");
    // The build detail is split on newlines, and only the first two lines are checked.
    assertTrue(lines[0].startsWith("ess_japi.jar Version: ") && lines[1].startsWith("ess_es_server.jar Version: "));
    assertEquals(0, ess.getBuildNumber());
    assertNull(ess.test());
  }

  @Test
  void factoriesAndContextValues() throws Exception
  {
    Ralnetia ess = signOn("admin", "password");
    assertEquals(IEssValueAny.EEssDataType.NULL, ess.createIEssValueAny().getDataType());
    assertNotNull(ess.createIEssCollection());
    assertEquals("admin", ess.getContextValue("HySys_userName"));
    assertEquals("password", ess.getContextValue("HySys_password"));
    assertTrue(ess.getContextValue("HySys_ssOrbPlugin") instanceof EssOrbPluginEmbedded);
    // The root object and its root domain hold the same sign-on context object, not two equal
    // ones.
    assertSame(ess.getContextValue("HySys_signOnContext"), ess.getRootDomain().getContextValue("HySys_signOnContext"));
    ess.signOff();
  }
}
