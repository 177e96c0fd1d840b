package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.datasource.EssOlapServerProperties;
import com.ralnetia.api.datasource.EssOlapUserProperties;
import com.ralnetia.api.domain.EssApplicationProperties;
import com.ralnetia.api.domain.EssClusterProperties;
import com.ralnetia.api.domain.EssConnPoolProperties;
import com.ralnetia.api.domain.EssDomainObject;
import com.ralnetia.api.domain.EssDomainProperties;
import com.ralnetia.api.domain.EssEnterpriseServerProperties;
import com.ralnetia.api.domain.EssGroupProperties;
import com.ralnetia.api.domain.EssRoleProperties;
import com.ralnetia.api.domain.EssUserProperties;
import com.ralnetia.api.session.IRalnetia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import static com.ralnetia.server.framework.EssStandInStore.*;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of the domain store: users, groups, roles, applications, servers, clusters, connection pools, cube views,
 * over EssStandInStore.
 * A record is the property object the client reads for its type (EssUserProperties, EssGroupProperties, ...),
 * kept in domainObjects(type, parent): a domain under its container ("" for the root), every other object under
 * its domain's name, an application's OLAP-server components (type OLAP_SERVER) under "domain/application".
 * Requests get and set copies. Group membership is kept in the users' groupNames. The dedicated calls (addUser,
 * getService, ...) and the generic ones (createDomainStoreObject, ...) work on the same records.
 */
public abstract class EssStandInDomainPlugin extends EssStandInSessionPlugin
{
  /** Whether the clusters and connection pools are open (open/closeAllClustersAndConnectionPools). */
  protected static boolean s_clustersAndPoolsOpen = true;
  private boolean m_myAnalyticsMode;
  /** The session's grid limits (setGridMaxRowsAndColsForSession), 0 while none is set. */
  protected int m_gridMaxRows, m_gridMaxCols;

  private static Serializable copy(Object obj) throws EssException
  {
    try
    {
      return (Serializable) EssObject.getSerializableObjFromByteStream(EssObject.getByteStreamFromSerializableObj(obj));
    }
    catch (Exception x)
    {
      throw new EssException(x.toString());
    }
  }

  private static EssException error(String key, Object arg)
  {
    return new EssException(key, arg == null ? new Object[0] : new Object[] { arg }, 2, 5);
  }

  /** The record of a domain store object (the store locked). */
  private static Object record(int type, String parent, String name) throws EssException
  {
    Object rec = getInstance().domainObjects(type, parent).get(name);
    if (rec == null)
      throw error("Domain_store_object_not_found", name);
    return rec;
  }

  /** The domain's hierarchical name (name.parent.grandparent...), searched down the tree from container; null if none. */
  private static String hierarchicalName(String container, String name) throws EssException
  {
    Map<String, Object> table = getInstance().domainObjects(DOMAIN, container);
    EssDomainProperties dom = (EssDomainProperties) table.get(name);
    if (dom != null)
      return dom.parentDomHierName.isEmpty() ? dom.name : dom.name + "." + dom.parentDomHierName;
    String found = null;
    for (String child : table.keySet())
      if (found == null)
        found = hierarchicalName(child, name);
    return found;
  }

  private static Object newRecord(int type, String name, String parent) throws EssException
  {
    switch (type)
    {
    case DOMAIN:
      // a domain's objects are kept under its name alone, so the name is unique in the tree
      if (hierarchicalName("", name) != null)
        throw error("Domain_store_object_already_exists", name);
      EssDomainProperties dom = new EssDomainProperties();
      dom.name = name;
      dom.desc = "";
      dom.parentDomHierName = parent.isEmpty() ? "" : hierarchicalName("", parent);
      if (dom.parentDomHierName == null)
        throw error("Domain_store_object_not_found", parent);
      return dom;
    case OLAP_SERVER:
      return new EssOlapServerProperties(name, "");
    case USER:
      return new EssUserProperties(name, null, "", "", 0, parent, false, (byte) 0, 0L, (short) 0, "", "", "");
    case GROUP:
      EssGroupProperties group = new EssGroupProperties();
      group.name = name;
      return group;
    case APPLICATION:
      return new EssApplicationProperties();
    case ENTERPRISE_SERVER:
      return new EssEnterpriseServerProperties();
    case ROLE:
      return new EssRoleProperties();
    case CLUSTER:
      return new EssClusterProperties();
    case CONNECTION_POOL:
      return new EssConnPoolProperties();
    default:
      throw error("Invalid_domain_object_type", null);
    }
  }

  // ---- the generic calls

  public void createDomainStoreObject(String objName, int objType, String parentName, Serializable props) throws EssException
  {
    EssStandInStore store = getInstance();
    synchronized (store)
    {
      Map<String, Object> table = store.domainObjects(objType, parentName);
      if (table.containsKey(objName))
        throw error("Domain_store_object_already_exists", objName);
      table.put(objName, props != null ? copy(props) : newRecord(objType, objName, parentName));
    }
  }

  /** A domain takes its objects with it, a group its memberships, an application its components, a cluster its disabled ones. */
  public void deleteDomainStoreObject(String objName, int objType, String parentName) throws EssException
  {
    EssStandInStore store = getInstance();
    synchronized (store)
    {
      record(objType, parentName, objName);
      if (objType == GROUP)
        changeMembers(objName, GROUP, parentName, getMemberNames(objName, GROUP, parentName), false);
      store.domainObjects(objType, parentName).remove(objName);
      if (objType == APPLICATION)
        store.domainObjects(OLAP_SERVER, parentName + "/" + objName).clear();
      if (objType == CLUSTER)
        store.domainObjects(CLUSTER, "disabled/" + objName).clear();
      if (objType == DOMAIN)
        for (int type = DOMAIN; type <= CUBE_VIEW; type++)
          for (String child : getDomainStoreObjectNames(objName, type))
            deleteDomainStoreObject(child, type, objName);
    }
  }

  public String[] getDomainStoreObjectNames(String parentName, int objType) throws EssException
  {
    EssStandInStore store = getInstance();
    synchronized (store)
    {
      return store.domainObjects(objType, parentName).keySet().toArray(new String[0]);
    }
  }

  /** A copy of the record; a domain's counts and a group's count of users are taken from the store. */
  public Serializable getDomainStoreObjectProperties(String objName, int objType, String parentName) throws EssException
  {
    EssStandInStore store = getInstance();
    synchronized (store)
    {
      Serializable rec = copy(record(objType, parentName, objName));
      if (rec instanceof EssDomainProperties)
      {
        EssDomainProperties dom = (EssDomainProperties) rec;
        dom.countDomains = store.domainObjects(DOMAIN, objName).size();
        dom.countOlapServers = store.domainObjects(OLAP_SERVER, objName).size();
        dom.countUsers = store.domainObjects(USER, objName).size();
        dom.countGroups = store.domainObjects(GROUP, objName).size();
        dom.countApplications = store.domainObjects(APPLICATION, objName).size();
        dom.countEdsServers = store.domainObjects(ENTERPRISE_SERVER, objName).size();
        dom.countRoles = store.domainObjects(ROLE, objName).size();
        dom.countClusters = store.domainObjects(CLUSTER, objName).size();
        dom.countConnPools = store.domainObjects(CONNECTION_POOL, objName).size();
      }
      else if (rec instanceof EssGroupProperties)
      {
        ((EssGroupProperties) rec).countUsers = getMemberNames(objName, objType, parentName).length;
      }
      return rec;
    }
  }

  /** Sets what the record's class lets set (its copyPropertiesTo); a missing record is created only if asked. */
  public void setDomainStoreObjectProperties(String objName, int objType, Serializable props, String parentName,
      boolean createIfNotExists) throws EssException
  {
    EssStandInStore store = getInstance();
    synchronized (store)
    {
      Map<String, Object> table = store.domainObjects(objType, parentName);
      if (createIfNotExists && !table.containsKey(objName))
        table.put(objName, copy(props));
      else
        ((EssDomainObject) copy(props)).copyPropertiesTo((EssDomainObject) record(objType, parentName, objName));
      // A group sent under another name is renamed: its record and its members go to the new name.
      String name = props instanceof EssGroupProperties ? ((EssGroupProperties) props).name : null;
      if (name != null && !name.equals(objName))
      {
        String[] users = getMemberNames(objName, GROUP, parentName);
        changeMembers(objName, GROUP, parentName, users, false);
        table.put(name, table.remove(objName));
        changeMembers(name, GROUP, parentName, users, true);
      }
    }
  }

  public void addMembers(String objName, int objType, String parentName, String[] mbrNames) throws EssException
  {
    changeMembers(objName, objType, parentName, mbrNames, true);
  }

  public void removeMembers(String objName, int objType, String parentName, String[] mbrNames) throws EssException
  {
    changeMembers(objName, objType, parentName, mbrNames, false);
  }

  public String[] getMemberNames(String objName, int objType, String parentName) throws EssException
  {
    EssStandInStore store = getInstance();
    synchronized (store)
    {
      group(objType, parentName, objName);
      List<String> names = new ArrayList<String>();
      for (Map.Entry<String, Object> user : store.domainObjects(USER, parentName).entrySet())
        for (Object g : ((EssUserProperties) user.getValue()).groupNames)
          if (objName.equalsIgnoreCase((String) g))
            names.add(user.getKey());
      return names.toArray(new String[0]);
    }
  }

  /** Only groups have members. */
  private static void group(int objType, String domain, String group) throws EssException
  {
    if (objType != GROUP)
      throw error("Invalid_domain_object_type", null);
    record(GROUP, domain, group);
  }

  private void changeMembers(String group, int objType, String domain, String[] users, boolean add) throws EssException
  {
    EssStandInStore store = getInstance();
    synchronized (store)
    {
      group(objType, domain, group);
      EssUserProperties[] recs = new EssUserProperties[users.length];
      for (int i = 0; i < users.length; i++)
        recs[i] = (EssUserProperties) record(USER, domain, users[i]);
      for (EssUserProperties user : recs)
      {
        user.groupNames.removeIf(g -> group.equalsIgnoreCase((String) g));
        if (add)
          user.groupNames.add(group);
        user.countGroups = user.groupNames.size();
      }
    }
  }

  // ---- the dedicated calls, over the same records

  public void addUser(String domainName, String userName, String password) throws EssException
  {
    EssUserProperties user = (EssUserProperties) newRecord(USER, userName, domainName);
    user.password = password;
    createDomainStoreObject(userName, USER, domainName, user);
  }

  public String[] getUserNames(String domainName) throws EssException
  {
    return getDomainStoreObjectNames(domainName, USER);
  }

  public EssUserProperties getUser(String domainName, String userName) throws EssException
  {
    return (EssUserProperties) getDomainStoreObjectProperties(userName, USER, domainName);
  }

  public void setUser(String domainName, String userName, EssUserProperties userInfo) throws EssException
  {
    setDomainStoreObjectProperties(userName, USER, userInfo, domainName, false);
  }

  /** Domain names are kept in lower case (the client sends a new one as given). */
  public void addDomain(String parentDomainName, String domainName) throws EssException
  {
    createDomainStoreObject(domainName.toLowerCase(), DOMAIN, parentDomainName, null);
  }

  public EssDomainProperties getDomainProperties(String parentDomainName, String domainName) throws EssException
  {
    return (EssDomainProperties) getDomainStoreObjectProperties(domainName, DOMAIN, parentDomainName);
  }

  public void setDomainProperties(String domainName, EssDomainProperties domain, String parentDomainName) throws EssException
  {
    setDomainStoreObjectProperties(domainName, DOMAIN, domain, parentDomainName, false);
  }

  public String[] getDomainNames(String domainName) throws EssException
  {
    return getDomainStoreObjectNames(domainName, DOMAIN);
  }

  public void addService(String domainName, String serviceName) throws EssException
  {
    createDomainStoreObject(serviceName, APPLICATION, domainName, null);
  }

  public String[] getServiceNames(String domainName) throws EssException
  {
    return getDomainStoreObjectNames(domainName, APPLICATION);
  }

  public EssApplicationProperties getService(String domainName, String serviceName) throws EssException
  {
    return (EssApplicationProperties) getDomainStoreObjectProperties(serviceName, APPLICATION, domainName);
  }

  public void setService(String domainName, String serviceName, EssApplicationProperties service) throws EssException
  {
    setDomainStoreObjectProperties(serviceName, APPLICATION, service, domainName, false);
  }

  /** The components of an application are OLAP servers named under "domain/application". */
  public void addServiceComponent(String domainName, String serviceName, String essSvrName) throws EssException
  {
    synchronized (getInstance())
    {
      record(APPLICATION, domainName, serviceName);
      createDomainStoreObject(essSvrName, OLAP_SERVER, domainName + "/" + serviceName, null);
    }
  }

  public String[] getServiceComponentNames(String domainName, String serviceName) throws EssException
  {
    synchronized (getInstance())
    {
      record(APPLICATION, domainName, serviceName);
      return getDomainStoreObjectNames(domainName + "/" + serviceName, OLAP_SERVER);
    }
  }

  /** The stand-in runs no integration servers, so an application has none. */
  public String[] getIntegrationServiceComponentNames(String domainName, String serviceName) throws EssException
  {
    synchronized (getInstance())
    {
      record(APPLICATION, domainName, serviceName);
      return new String[0];
    }
  }

  // ---- clusters, pools and components; session settings

  public void openAllClustersAndConnectionPools() throws EssException
  {
    s_clustersAndPoolsOpen = true;
  }

  public void closeAllClustersAndConnectionPools() throws EssException
  {
    s_clustersAndPoolsOpen = false;
  }

  /** The disabled components of a cluster, or of the domain (null cluster), under "disabled/cluster". */
  public void disableComponent(String clusterName, String componentName, boolean waitForDone) throws EssException
  {
    synchronized (getInstance())
    {
      getInstance().domainObjects(CLUSTER, "disabled/" + clusterName).put(componentName, componentName);
    }
  }

  public void enableComponent(String clusterName, String componentName) throws EssException
  {
    synchronized (getInstance())
    {
      getInstance().domainObjects(CLUSTER, "disabled/" + clusterName).remove(componentName);
    }
  }

  /** The components a cluster skips: those disabled in it or in the domain (the store locked). */
  protected static Set<String> disabledComponents(String clusterName) throws EssException
  {
    Set<String> names = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
    names.addAll(getInstance().domainObjects(CLUSTER, "disabled/" + null).keySet());
    names.addAll(getInstance().domainObjects(CLUSTER, "disabled/" + clusterName).keySet());
    return names;
  }

  public void setMyAnalyticsMode(boolean doEnable) throws EssException
  {
    m_myAnalyticsMode = doEnable;
  }

  public boolean getMyAnalyticsMode() throws EssException
  {
    return m_myAnalyticsMode;
  }

  public void setGridMaxRowsAndColsForSession(int rowsPerPage, int colsPerPage) throws EssException
  {
    m_gridMaxRows = rowsPerPage;
    m_gridMaxCols = colsPerPage;
  }

  /**
   * The caller sends (ATSD file, provider, name filter, description filter) in the slots named (firstName,
   * lastName, userName, emailAddress). External users are the session domain's users that another
   * authenticator than the enterprise server signs on: those of the provider (an authenticator type name;
   * none for any) whose name and description match the filters ('*' for any text), as rows {name,
   * description}. The stand-in reads no ATSD file.
   */
  public String[][] getExternalUsers(String atsdFileName, String provider, String nameFilter, String descFilter)
      throws EssException
  {
    int type = provider == null || provider.isEmpty() ? 0 : IRalnetia.EEssAuthenticatorType.sm_fromString(provider).intValue();
    List<String[]> rows = new ArrayList<String[]>();
    synchronized (getInstance())
    {
      for (Object o : getInstance().domainObjects(USER, m_domainName).values())
      {
        EssUserProperties user = (EssUserProperties) o;
        if (user.authenticator != 0 && (type == 0 || type == user.authenticator) && matches(nameFilter, user.name)
            && matches(descFilter, user.desc))
          rows.add(new String[] { user.name, user.desc });
      }
    }
    return rows.toArray(new String[0][]);
  }

  private static boolean matches(String filter, String text)
  {
    return filter == null || filter.isEmpty()
        || Pattern.compile(Pattern.quote(filter).replace("*", "\\E.*\\Q"), Pattern.CASE_INSENSITIVE).matcher(text).matches();
  }

  // ---- OLAP servers: security sync, cube replicas, copies

  /** A login of the user to the OLAP server that is not the session's main connection (EssStandInOlapPlugin). */
  protected abstract long[] openConnection(String server, String user) throws EssException;

  private interface OlapWork
  {
    void run(long hCtx, long hSrcCtx) throws EssException;
  }

  /**
   * Runs the work on logins of the user, who must sign on with the password, to the destination (hCtx) and
   * source (hSrcCtx) servers, named as the client names them.
   */
  private void onServers(String srcSvr, String destSvr, String user, String password, OlapWork work)
      throws EssException
  {
    synchronized (getInstance())
    {
      EssUserProperties u = (EssUserProperties) getInstance().domainObjects(USER, m_domainName).get(user);
      if (u == null || password == null || !password.equals(u.password))
        throw error("Cannot_sign_on_user_Invalid_sign_on_attempt", null);
    }
    long[] src = openConnection(EssObject.getFinalHostName(srcSvr), user);
    try
    {
      long[] dest = openConnection(EssObject.getFinalHostName(destSvr), user);
      try
      {
        work.run(dest[1], src[1]);
      }
      finally
      {
        essMainLogout(dest[0], dest[1], (int) dest[2]);
      }
    }
    finally
    {
      essMainLogout(src[0], src[1], (int) src[2]);
    }
  }

  public void copyApplicationAcrossServers(String sourceOlapSvr, String targetOlapSvr, String sourceApplication,
      String targetApplication, String userName, String password) throws EssException
  {
    onServers(sourceOlapSvr, targetOlapSvr, userName, password,
        (hCtx, hSrcCtx) -> essMainCopyApplication(hCtx, hSrcCtx, sourceApplication, targetApplication));
  }

  public void copyCubeAcrossServers(String sourceOlapSvr, String targetOlapSvr, String sourceApplication,
      String targetApplication, String sourceCube, String targetCube, String userName, String password) throws EssException
  {
    onServers(sourceOlapSvr, targetOlapSvr, userName, password, (hCtx, hSrcCtx) ->
        essMainCopyDatabase(hCtx, hSrcCtx, sourceApplication, targetApplication, sourceCube, targetCube));
  }

  /** Gives each replica the primary's data (and which cells a calculation wrote); all are named "server/application/cube". */
  public void syncCubeReplicas(String primaryCubeName, String[] replicaCubeNames) throws EssException
  {
    EssStandInCube primary = cube(primaryCubeName);
    for (String name : replicaCubeNames)
    {
      EssStandInCube replica = cube(name);
      Map<List<String>, Double> cells;
      Set<List<String>> calculated;
      synchronized (primary)
      {
        cells = new HashMap<List<String>, Double>(primary.cells);
        calculated = new HashSet<List<String>>(primary.calculated);
      }
      synchronized (replica)
      {
        replica.cells = cells;
        replica.calculated = calculated;
      }
    }
  }

  private static EssStandInCube cube(String path) throws EssException
  {
    String[] p = path.split("/");
    EssStandInCube cube = p.length == 3 ? EssStandInCube.find(EssObject.getFinalHostName(p[0]), p[1], p[2]) : null;
    if (cube == null)
      throw error("Database_does_not_exist", path);
    return cube;
  }

  /**
   * From the OLAP server's security to the domain (the only direction handled): the caller sends the domain
   * in domName and the OLAP server in olapSvrName. The server's administrator must sign on with its password.
   * Users the domain lacks are added (with their password, else defPwd), passwords are synced if asked, and
   * the domain's administrator role follows the server's supervisor access. Returns the names of the users
   * added, whose password was synced, whose administrator role changed.
   */
  public Object[] syncSecurityStores(boolean essSecFileToEdsStore, String domName, String olapSvrName, String defPwd,
      boolean syncPwd, String olapAdminName, String olapAdminPwd) throws EssException
  {
    if (!essSecFileToEdsStore)
      throw error("Not_implemented", null);
    long[] h = openConnection(EssObject.getFinalHostName(olapSvrName), olapAdminName);
    EssOlapUserProperties[] olapUsers;
    try
    {
      olapUsers = essMainListOlapUsers(h[1], null, null, null, false);
    }
    finally
    {
      essMainLogout(h[0], h[1], (int) h[2]);
    }
    List<String> added = new ArrayList<String>(), synced = new ArrayList<String>(), roles = new ArrayList<String>();
    synchronized (getInstance())
    {
      for (EssOlapUserProperties o : olapUsers)
        if (o.name.equalsIgnoreCase(olapAdminName) && (!Objects.equals(olapAdminPwd, o.password) || o.access != EssStandInOlapPlugin.SUPERVISOR))
          throw error("Cannot_sign_on_user_Invalid_sign_on_attempt", null);
      Map<String, Object> users = getInstance().domainObjects(USER, domName);
      for (EssOlapUserProperties o : olapUsers)
      {
        boolean admin = o.access == EssStandInOlapPlugin.SUPERVISOR;
        EssUserProperties user = (EssUserProperties) users.get(o.name);
        if (user == null)
        {
          addUser(domName, o.name, o.password != null ? o.password : defPwd);
          ((EssUserProperties) users.get(o.name)).isRoleAdmin = admin;
          added.add(o.name);
          continue;
        }
        if (syncPwd && o.password != null && !o.password.equals(user.password))
        {
          user.password = o.password;
          synced.add(user.name);
        }
        if (user.isRoleAdmin != admin)
        {
          user.isRoleAdmin = admin;
          roles.add(user.name);
        }
      }
    }
    return new Object[] { added.toArray(new String[0]), synced.toArray(new String[0]), roles.toArray(new String[0]) };
  }

  /** Runs the report script on the cube active on the session's connection to its OLAP server. */
  public String dsfExecuteReport(String report) throws EssException
  {
    return essMainReport(getMainConnection(), null, null, true, false, report, false, 0);
  }
}

