package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.domain.EssUserProperties;
import com.ralnetia.api.session.EssOrbPlugin;
import com.ralnetia.api.session.EssSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of the session jobs: the root object's admin calls and sessions,
 * over EssStandInStore.
 * A session knows its domain; the user it signed on as is its access token's. A user token (essMainGetUserToken) is
 * issued to the session and stands for its user at a token sign-on while the session lasts. An administrator may mark
 * the session externalized (setExternalize): only such a session gives users administrator roles and groups.
 */
public abstract class EssStandInSessionPlugin extends EssOrbPlugin
{
  protected String m_domainName;
  private String m_token;
  private boolean m_externalize;

  /** The user a token stands for: the one of the open session of the domain that was issued it; null if none. */
  static String tokenUser(String token, String domain)
  {
    for (HASSession sess : HASSessionManager.sessions())
    {
      EssStandInSessionPlugin plugin = (EssStandInSessionPlugin) sess.getOrbPlugin();
      if (token.equals(plugin.m_token) && domain.equalsIgnoreCase(plugin.m_domainName))
        return plugin.m_accessToken.userName;
    }
    return null;
  }

  /** The record of a user of the session's domain (the store locked). */
  private EssUserProperties user(String name) throws EssException
  {
    EssUserProperties user = (EssUserProperties) EssStandInStore.getInstance().domainObjects(EssStandInStore.USER, m_domainName).get(name);
    if (user == null)
      throw new EssException("Domain_store_object_not_found", new Object[] { name }, 2, 5);
    return user;
  }

  private void assertExternalize() throws EssException
  {
    if (!m_externalize)
      throw new EssException("Access_is_denied", new Object[0], 2, 5);
  }

  public EssSession[] getSessions() throws EssException
  {
    List<EssSession> sessions = new ArrayList<EssSession>();
    for (HASSession sess : HASSessionManager.sessions())
      sessions.add(new EssSession(sess.getUserName()));
    return sessions.toArray(new EssSession[0]);
  }

  public void changePassword(String newPassword) throws EssException
  {
    synchronized (EssStandInStore.getInstance())
    {
      user(m_accessToken.userName).password = newPassword;
    }
  }

  public String essMainGetUserToken(long hCtx) throws EssException
  {
    if (m_token == null)
      m_token = UUID.randomUUID().toString();
    return m_token;
  }

  /** The provider's properties are its settings (getRalnetiaProperty). */
  public String getAIMServicePropertyValue(String propName) throws EssException
  {
    return getRalnetiaProperty(propName);
  }

  public String getServerVersionDetail() throws EssException
  {
    return EssStandInStore.getInstance().getSetting("server.version");
  }

  public void setExternalize(boolean runAsSysAdm) throws EssException
  {
    assertUserIsAdministrator();
    m_externalize = runAsSysAdm;
  }

  public void setAdminRolesForUser(String localUserName) throws EssException
  {
    assertExternalize();
    synchronized (EssStandInStore.getInstance())
    {
      user(localUserName).isRoleAdmin = true;
    }
  }

  public void associateUserToGroup(String userName, String groupName) throws EssException
  {
    assertExternalize();
    addMembers(groupName, EssStandInStore.GROUP, m_domainName, new String[] { userName });
  }

  /** The groups of the session's domain, each with the names of its users. */
  public HashMap getCSSNativeGroups() throws EssException
  {
    HashMap<String, String[]> groups = new HashMap<String, String[]>();
    for (String group : getDomainStoreObjectNames(m_domainName, EssStandInStore.GROUP))
      groups.put(group, getMemberNames(group, EssStandInStore.GROUP, m_domainName));
    return groups;
  }
}
