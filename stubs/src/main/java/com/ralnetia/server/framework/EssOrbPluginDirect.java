package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.domain.EssUserProperties;
import com.ralnetia.api.session.EssAccessToken;
import com.ralnetia.api.session.IRalnetia;
import com.ralnetia.api.session.RalnetiaProperties;

import java.io.Serializable;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for the server-side plugin. The one an EssOrbPluginEmbedded holds signs users on
 * against EssStandInStore; each sign-on gets its own plugin, kept in a HASSession, which runs the
 * session's requests through EssOrbPlugin's dispatchers. A typed method not overridden here keeps
 * the base behaviour and fails with Not_implemented.
 */
public class EssOrbPluginDirect extends EssStandInObjectsPlugin
{
  protected long m_hCtx;     // the session's OLAP server connection, 0 while there is none
  private Locale m_locale;   // the session's locale, as the client set it

  /**
   * The flag tells a caller in this process; the stand-in serves every caller alike.
   */
  public EssOrbPluginDirect(boolean embedded)
  {
  }

  public IRalnetia.EEssOrbPluginType getType() throws EssException
  {
    return IRalnetia.EEssOrbPluginType.sm_fromString("DIRECT");
  }

  public Serializable _invokeProtected(Serializable[] params) throws EssException
  {
    return _invokeMethod(params);
  }

  protected boolean isMethodAllowed(int methodId)
  {
    return true;
  }

  protected long getMainConnection()
  {
    return m_hCtx;
  }

  public String getRalnetiaProperty(String key) throws EssException
  {
    return RalnetiaProperties.getInstance().getStringValue(key);
  }

  /**
   * Checks the name and password against the store's users of the domain (the client may add
   * "#version" to its name) and opens a session for the user; its access token stays on this
   * plugin too, for the sign-on reply. A token stands for the user of the open session of the
   * domain that was issued it, whatever name comes with it.
   */
  public String signOn(String domainName, String userName, String password,
      boolean passwordIsToken, String userNameAs, String prefHostName,
      boolean useDedicatedServerThread, String olapServerName) throws EssException
  {
    EssStandInStore store = EssStandInStore.getInstance();
    String domain = domainName.split("#")[0];
    String name = passwordIsToken ? tokenUser(password, domain) : userName;
    EssUserProperties user = null;
    synchronized (store)
    {
      if (name != null)
        user = (EssUserProperties) store.domainObjects(EssStandInStore.USER, domain).get(name);
    }
    if (user == null || !passwordIsToken && !password.equals(user.password))
    {
      throw new EssException("Cannot_sign_on_user_Invalid_sign_on_attempt", new Object[0], 2, 5);
    }
    EssAccessToken token = new EssAccessToken();
    token.userName = user.name;
    token.isRoleAdmin = user.isRoleAdmin;
    token.passwordIsToken = passwordIsToken;
    setPropertyValue("AccessToken", token);

    EssOrbPluginDirect sess = new EssOrbPluginDirect(false);
    sess.m_sessId = UUID.randomUUID().toString();
    sess.m_accessToken = token;
    sess.m_domainName = domain;
    HASSessionManager.addSession(new HASSession(sess));
    return sess.m_sessId;
  }

  public void signOff() throws EssException
  {
    HASSessionManager.removeSession(m_sessId);
  }

  public Locale getSessionLocale() throws EssException
  {
    return m_locale;
  }

  /**
   * A locale the session already has is replaced only when override is set.
   */
  public void setSessionLocale(Locale clientLocale, boolean override) throws EssException
  {
    if (m_locale == null || override)
    {
      m_locale = clientLocale;
    }
  }
}
