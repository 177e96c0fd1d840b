package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.datasource.EssAppConfig;
import com.ralnetia.api.datasource.EssApplicationInformation;
import com.ralnetia.api.datasource.EssApplicationState;
import com.ralnetia.api.datasource.EssCubeInformation;
import com.ralnetia.api.datasource.EssCubeLock;
import com.ralnetia.api.datasource.EssCubeState;
import com.ralnetia.api.datasource.EssCubeStatistics;
import com.ralnetia.api.datasource.EssFilterRow;
import com.ralnetia.api.datasource.EssInvalidPartition;
import com.ralnetia.api.datasource.EssMaxlColumn;
import com.ralnetia.api.datasource.EssOlapConnectionInfo;
import com.ralnetia.api.datasource.EssOlapLicenseInfoProperties;
import com.ralnetia.api.datasource.EssOlapRequest;
import com.ralnetia.api.datasource.EssOlapSession;
import com.ralnetia.api.datasource.EssOlapUserProperties;
import com.ralnetia.api.datasource.EssPart;
import com.ralnetia.api.datasource.EssPartDefMap;
import com.ralnetia.api.datasource.EssPartDefType;
import com.ralnetia.api.datasource.EssPartHeader;
import com.ralnetia.api.datasource.EssPartSelection;
import com.ralnetia.api.datasource.EssPartitionInfo;
import com.ralnetia.api.datasource.EssSMStatistics;
import com.ralnetia.api.datasource.EssSYSTEMCONFIG_INFO;
import com.ralnetia.api.datasource.IEssOlapApplication;
import com.ralnetia.api.datasource.SystemInfo;
import com.ralnetia.api.domain.EssUserProperties;
import com.ralnetia.api.session.EssAccessToken;
import com.ralnetia.services.olap.main.EssGroupInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of an OLAP server: connection, applications, cubes, security, MaxL, licence, variables,
 * over EssStandInStore. The tables of a server: APPLICATIONS ("") -> App; CUBES (application) ->
 * EssStandInCube, whose settings hold "info", "state", "note", "filters", "access", "variables",
 * "properties" (essMainSetDBProperty), "connection" (data source parameters), "paused" (data writes
 * paused) and "locks" (login id -> EssCubeLock); USERS and GROUPS ("") -> EssOlapUserProperties (a user's groups
 * name the groups it is in); VARIABLES ("") -> the server's variables; LOGS ("") -> "" the agent log;
 * MODE ("") -> "" Unicode mode on; UMC ("") -> "" the UMC data; USER_TYPES ("") -> a user's type, as created or set.
 * A server exists when it is this machine or the domain store knows it. Logins live in s_conns by
 * their handle, which is also the login id. Records go out and come in as copies.
 */
public abstract class EssStandInOlapPlugin extends EssStandInDomainPlugin
{
  static final String LOGS = "logs";
  static final String LICENCE = "licence";
  static final String MODE = "mode";
  static final String UMC = "umc";
  static final String USER_TYPES = "userTypes";
  static final int SUPERVISOR = 0xFFFF;

  /** A login to an OLAP server. */
  protected static class Conn
  {
    long hCtx, loginTime = now(), activeTime;
    String server, user, app = "", cube = "";
    EssStandInOlapPlugin owner;  // the session whose main connection it may be
    volatile int request;        // the request running on it, 0 none
    volatile long requestTime;
    volatile boolean killed;     // its running request is to end with an error
    boolean spanRelSrc;          // queries are to span the relational source (essMainSpanRelationalSource)
    Filter filter;               // the filter that essMainSetFilterRow adds rows to
    Iterator<EssFilterRow> rows; // the rows left for essMainGetFilterRow
    boolean ignoreCellProps;     // essMainSetIgnoreCellProps
  }

  /** An application of a server. */
  public static class App implements Serializable
  {
    public EssApplicationInformation info = new EssApplicationInformation();
    public EssApplicationState state;
    public boolean hidden;
    public short frontEndType;
    public String appId;
    public String agentId;       // assigned when the application is registered (created, copied, re-registered)
    public Map<String, Long> access = map();
    public Map<String, String> variables = map();
    public Map<String, String> config = map();
    public StringBuilder log = new StringBuilder();
  }

  /** A security filter of a cube. */
  public static class Filter implements Serializable
  {
    public boolean active;
    public short access;
    public List<EssFilterRow> rows = new ArrayList<EssFilterRow>();
    public String[] users = new String[0];
    public String module;        // an external filter's class
  }

  /** An open MaxL session: its login, and the result rows not yet fetched. */
  private static class Maxl
  {
    Conn conn;
    List<Object[]> rows = new ArrayList<Object[]>();
  }

  private static final Map<Long, Conn> s_conns = new ConcurrentHashMap<Long, Conn>();
  private static final Map<Long, Maxl> s_maxl = new ConcurrentHashMap<Long, Maxl>();
  private static final AtomicLong s_lastHandle = new AtomicLong();
  private static final Set<String> s_down = ConcurrentHashMap.newKeySet(); // servers shut down
  private static final Properties s_aps = new Properties(); // the provider's properties as set (setAPSProperties)

  private Serializable[] m_timeout; // the session's {net retry count, try infinitely}; null: the defaults

  static long now()
  {
    return System.currentTimeMillis() / 1000;
  }

  static <V> TreeMap<String, V> map()
  {
    return new TreeMap<String, V>(String.CASE_INSENSITIVE_ORDER);
  }

  static EssException err(String key, Object... args)
  {
    return new EssException(key, args, 2, 5);
  }

  @SuppressWarnings("unchecked")
  static <T> T copy(T o) throws EssException
  {
    try
    {
      return o == null ? null : (T) EssObject.getSerializableObjFromByteStream(EssObject.getByteStreamFromSerializableObj(o));
    }
    catch (Exception x)
    {
      throw new EssException(x);
    }
  }

  static EssStandInStore store() throws EssException
  {
    return EssStandInStore.getInstance();
  }

  /** A table of the login's server; lock the store while using it. */
  static Map<String, Object> table(Conn c, String kind, String parent) throws EssException
  {
    return store().olapObjects(c.server, kind, parent);
  }

  @SuppressWarnings("unchecked")
  static <T> T setting(EssStandInCube cube, String key, Supplier<T> init)
  {
    return (T) cube.settings.computeIfAbsent(key, k -> init.get());
  }

  protected Conn conn(long hCtx) throws EssException
  {
    Conn c = s_conns.get(hCtx);
    if (c == null)
      throw err("Cannot_perform_operation_Not_connected_to_olap_agent");
    return c;
  }

  static App app(Conn c, String name) throws EssException
  {
    App a = (App) table(c, EssStandInStore.APPLICATIONS, "").get(name);
    if (a == null)
      throw err("Object_does_not_exist", "Application", name);
    return a;
  }

  static EssStandInCube cube(Conn c, String app, String db) throws EssException
  {
    app(c, app);
    EssStandInCube cube = (EssStandInCube) table(c, EssStandInStore.CUBES, app).get(db);
    if (cube == null)
    {
      EssException x = err("Database_does_not_exist", db);
      x.setNativeCode(1051032);
      throw x;
    }
    return cube;
  }

  /** The cube set active on the login (an error when none is). */
  protected EssStandInCube getActiveCube(long hCtx) throws EssException
  {
    Conn c = conn(hCtx);
    if (c.cube.isEmpty())
      throw err("No_active_cube");
    synchronized (store())
    {
      return cube(c, c.app, c.cube);
    }
  }

  // ---- logins ----

  /** Logs the signed-on user in to the server; the login becomes the session's main connection. */
  public long[] essMainLogin(String hostName, EssAccessToken accessToken, boolean useDedicatedServerThread,
      boolean useConnPool, boolean connPerOp, boolean useCluster, String connPoolOrClusterName) throws EssException
  {
    if (accessToken == null || m_accessToken == null || !m_accessToken.userName.equalsIgnoreCase(accessToken.userName))
      throw err("Cannot_sign_on_user_Invalid_sign_on_attempt");
    long[] h = openConnection(hostName, accessToken.userName);
    s_conns.get(h[1]).owner = this;
    ((EssOrbPluginDirect) this).m_hCtx = h[1];
    return h;
  }

  /**
   * Opens a login of the user (known to the server's users, or a domain user) to the server and
   * returns {hInst, hCtx, hConnPool}; the session's main connection stays as it is.
   */
  protected long[] openConnection(String server, String user) throws EssException
  {
    Conn c = new Conn();
    c.server = server;
    synchronized (store())
    {
      if (!serverExists(server))
        throw err("Object_does_not_exist", "OLAP server", server);
      EssOlapUserProperties u = olapUser(c, user);
      if (u == null)
        throw err("Cannot_sign_on_user_Invalid_sign_on_attempt");
      c.user = u.name;
      u.lastLogin = c.loginTime;
      c.hCtx = s_lastHandle.incrementAndGet();
      s_conns.put(c.hCtx, c);
    }
    return new long[] { c.hCtx, c.hCtx, 0 };
  }

  static boolean serverExists(String server) throws EssException
  {
    if (s_down.contains(server.toLowerCase()))
      return false;
    if (EssObject.getFinalHostName(server.split(":")[0]).equalsIgnoreCase(EssObject.getFinalHostName("localhost")))
      return true;
    for (String domain : store().domainObjects(EssStandInStore.DOMAIN, "").keySet())
      if (store().domainObjects(EssStandInStore.OLAP_SERVER, domain).containsKey(server))
        return true;
    return false;
  }

  /**
   * The server's user of the name; a domain user not yet known to the server becomes one, a
   * domain administrator with supervisor access. Null when there is none.
   */
  static EssOlapUserProperties olapUser(Conn c, String name) throws EssException
  {
    Map<String, Object> users = table(c, EssStandInStore.USERS, "");
    EssOlapUserProperties u = (EssOlapUserProperties) users.get(name);
    for (String domain : store().domainObjects(EssStandInStore.DOMAIN, "").keySet())
    {
      EssUserProperties du = (EssUserProperties) store().domainObjects(EssStandInStore.USER, domain).get(name);
      if (u == null && du != null)
      {
        u = newUser(du.name, du.password);
        u.access = u.maxAccess = du.isRoleAdmin ? SUPERVISOR : 0;
        users.put(u.name, u);
      }
    }
    return u;
  }

  static EssOlapUserProperties newUser(String name, String password)
  {
    EssOlapUserProperties u = new EssOlapUserProperties();
    u.name = name;
    u.password = password;
    u.groups = new String[0];
    return u;
  }

  public void essMainLogout(long hInst, long hCtx, int hConnPool) throws EssException
  {
    logout(conn(hCtx));
  }

  private void logout(Conn c) throws EssException
  {
    s_conns.remove(c.hCtx);
    if (((EssOrbPluginDirect) this).m_hCtx == c.hCtx)
      ((EssOrbPluginDirect) this).m_hCtx = 0;
    synchronized (store())
    {
      for (String app : table(c, EssStandInStore.APPLICATIONS, "").keySet())
        for (Object cube : table(c, EssStandInStore.CUBES, app).values())
          setting((EssStandInCube) cube, "locks", TreeMap::new).remove(c.hCtx);
    }
  }

  public void essMainPingAgent(long hCtx) throws EssException
  {
    conn(hCtx);
  }

  public Long essMainGetLoginID(long hCtx) throws EssException
  {
    return conn(hCtx).hCtx;
  }

  /** The version the store's settings give (server.version "a.b.c"). */
  public short[] essMainGetVersion(long hCtx) throws EssException
  {
    conn(hCtx);
    String[] v = store().getSetting("server.version").split("\\.");
    short[] version = new short[3];
    for (int i = 0; i < v.length && i < 3; i++)
      version[i] = Short.parseShort(v[i]);
    return version;
  }

  public void essSetTimeoutParameters(int netRetryCount, boolean tryInfinite) throws EssException
  {
    m_timeout = new Serializable[] { netRetryCount, tryInfinite };
  }

  public void essResetTimeoutParameters() throws EssException
  {
    m_timeout = null;
  }

  public void setAPSProperties(Properties props) throws EssException
  {
    s_aps.putAll(props);
  }

  /** The values set, else the provider's own; a name with neither is left out. */
  public Properties getAPSProperties(String[] names) throws EssException
  {
    Properties props = new Properties();
    for (String name : names)
    {
      String value = s_aps.getProperty(name, getRalnetiaProperty(name));
      if (value != null)
        props.setProperty(name, value);
    }
    return props;
  }

  public void essMainSetIgnoreCellProps(long hCtx, boolean ignoreCellProps) throws EssException
  {
    conn(hCtx).ignoreCellProps = ignoreCellProps;
  }

  public boolean essMainGetIgnoreCellProps(long hCtx) throws EssException
  {
    return conn(hCtx).ignoreCellProps;
  }

  /**
   * A request that sends (after the session id) the handle of another login of the session runs
   * on that login: it becomes the main connection. Notes the request running on the login, for
   * the request and session lists (not one that runs beside it, killOwnRequest), and counts it on
   * the login's active cube (essMainDumpPerfStats); a request killed meanwhile ends with an error.
   */
  protected Serializable _invokeMethod2(Serializable[] params) throws EssException
  {
    Conn c = params.length > 2 && params[2] instanceof Long ? s_conns.get(params[2]) : null;
    if (c != null && c.owner == this)
      ((EssOrbPluginDirect) this).m_hCtx = c.hCtx;
    c = s_conns.get(getMainConnection());
    if (c == null || needsConcurrentSession((Integer) params[0]))
      return super._invokeMethod2(params);
    c.request = (Integer) params[0];
    c.requestTime = System.currentTimeMillis();
    synchronized (store())
    {
      EssStandInCube cube = (EssStandInCube) table(c, EssStandInStore.CUBES, c.app).get(c.cube);
      if (cube != null)
        perfStats(cube).merge(getMethodName(c.request), 1, Integer::sum);
    }
    try
    {
      Serializable result = super._invokeMethod2(params);
      if (c.killed)
        throw err("Request_was_terminated", getMethodName(c.request));
      return result;
    }
    finally
    {
      c.request = 0;
      c.killed = false;
    }
  }

  // ---- browsing, active application and cube ----

  public String[] essMainListApplications(long hCtx) throws EssException
  {
    return essMainListApplicationsEx(hCtx, (short) 2);
  }

  /** 0 all applications, 1 the hidden (shadow) ones, 2 the others. */
  public String[] essMainListApplicationsEx(long hCtx, short bitMaskNatureOfApps) throws EssException
  {
    Conn c = conn(hCtx);
    List<String> names = new ArrayList<String>();
    synchronized (store())
    {
      for (Object o : table(c, EssStandInStore.APPLICATIONS, "").values())
        if (bitMaskNatureOfApps == 0 || ((App) o).hidden == (bitMaskNatureOfApps == 1))
          names.add(((App) o).info.name);
    }
    return names.toArray(new String[0]);
  }

  public String[] essMainListDatabases(long hCtx, String AppName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      app(c, AppName);
      List<String> names = new ArrayList<String>();
      for (Object o : table(c, EssStandInStore.CUBES, AppName).values())
        names.add(((EssStandInCube) o).name);
      return names.toArray(new String[0]);
    }
  }

  public Object[] essMainGetActive(long hCtx) throws EssException
  {
    Conn c = conn(hCtx);
    return new Object[] { c.app, c.cube };
  }

  public void essMainSetActive(long hCtx, String AppName, String DbName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssStandInCube cube = cube(c, AppName, DbName);
      app(c, AppName).info.status = 2;
      info(cube).Status = 2;
      c.app = cube.application;
      c.cube = cube.name;
      c.activeTime = now();
    }
  }

  public void essMainClearActive(long hCtx) throws EssException
  {
    Conn c = conn(hCtx);
    c.app = c.cube = "";
  }

  // ---- applications ----

  /**
   * A state comes only from the 11-argument createApplication, which sends its loadOnStartup ("start
   * when the server starts") in loadable and its autoLoad ("load when needed") in autoLoad: kept as meant.
   */
  public void essMainCreateApplication(long hCtx, String appName, EssApplicationState appState, String appType)
      throws EssException
  {
    EssApplicationState state = copy(appState);
    if (state != null)
    {
      state.loadable = appState.autoLoad;
      state.autoLoad = appState.loadable;
    }
    createApp(hCtx, appName, state, appType, 1);
  }

  public void essMainCreateStorageTypedApplication(long hCtx, String appName, EssApplicationState appState,
      Short storageType) throws EssException
  {
    createApp(hCtx, appName, appState, null, storage(storageType));
  }

  public void essMainCreateStorageTypeApplicationWithAppType(long hCtx, String appName, EssApplicationState appState,
      Short storageType, String appType) throws EssException
  {
    createApp(hCtx, appName, appState, appType, storage(storageType));
  }

  public void essMainCreateApplicationWithFrontEndAppType(long hCtx, String appName, EssApplicationState appState,
      String appType, short storageType, short frontEndAppType) throws EssException
  {
    essMainCreateAppWithFrontEndAppTypeAndId(hCtx, appName, appState, null, appType, storageType, frontEndAppType);
  }

  public void essMainCreateAppWithFrontEndAppTypeAndId(long hCtx, String appName, EssApplicationState appState,
      String planAppId, String appType, short storageType, short frontEndAppType) throws EssException
  {
    App a = createApp(hCtx, appName, appState, appType, storage(storageType));
    a.frontEndType = frontEndAppType;
    a.appId = planAppId;
  }

  /** The caller's storage type (IEssOlapApplication.EEssDataStorageType) as the information has it: 1 or 4 (ASO). */
  private static int storage(short storageType)
  {
    return storageType == IEssOlapApplication.EEssDataStorageType.ASO_INT_VALUE ? 4 : 1;
  }

  /** A null state takes the defaults, a null or empty type "native" ("utf8" in Unicode mode); the locale is the server's. */
  private App createApp(long hCtx, String name, EssApplicationState state, String type, int storageType)
      throws EssException
  {
    Conn c = conn(hCtx);
    App a = new App();
    a.state = state != null ? copy(state)
        : new EssApplicationState("", true, false, (short) 0, true, true, true, true, 3600, 0);
    a.info.name = name;
    a.info.owner = a.info.modifiedBy = c.user;
    a.info.creationTime = a.info.modifiedTime = now();
    a.info.type = type == null || type.isEmpty() ? essMainGetServerMode(hCtx) ? "utf8" : "native" : type;
    a.info.storageType = storageType;
    a.agentId = UUID.randomUUID().toString();
    a.info.locale = essMainGetLocale(hCtx);
    synchronized (store())
    {
      Map<String, Object> apps = table(c, EssStandInStore.APPLICATIONS, "");
      if (apps.containsKey(name))
        throw err("Object_already_exists", "Application", name);
      apps.put(name, a);
    }
    return a;
  }

  public EssApplicationInformation essMainGetApplicationInfo(long hCtx, String appName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      App a = app(c, appName);
      EssApplicationInformation info = copy(a.info);
      info.nDbs = table(c, EssStandInStore.CUBES, a.info.name).size();
      for (Conn o : s_conns.values())
        if (o.server.equalsIgnoreCase(c.server) && o.app.equalsIgnoreCase(a.info.name))
          info.nConnects++;
      return info;
    }
  }

  public EssApplicationState essMainGetApplicationState(long hCtx, String appName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return copy(app(c, appName).state);
    }
  }

  public void essMainSetApplicationState(long hCtx, String appName, EssApplicationState appState) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      App a = app(c, appName);
      a.state = copy(appState);
      a.info.modifiedBy = c.user;
      a.info.modifiedTime = now();
    }
  }

  public void essMainRenameApplication(long hCtx, String OldName, String NewName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      App a = app(c, OldName);
      Map<String, Object> apps = table(c, EssStandInStore.APPLICATIONS, "");
      if (apps.containsKey(NewName) && apps.get(NewName) != a)
        throw err("Object_already_exists", "Application", NewName);
      apps.remove(OldName);
      a.info.name = NewName;
      apps.put(NewName, a);
      Map<String, Object> cubes = table(c, EssStandInStore.CUBES, OldName);
      Map<String, Object> moved = new TreeMap<String, Object>(cubes);
      cubes.clear();
      for (Object cube : moved.values())
        ((EssStandInCube) cube).application = NewName;
      table(c, EssStandInStore.CUBES, NewName).putAll(moved);
    }
  }

  public void essMainCopyApplication(long hCtx, long hSrcCtx, String SrcApp, String DestApp) throws EssException
  {
    copyApp(conn(hSrcCtx), conn(hCtx), SrcApp, DestApp, false, false);
  }

  public void essMainCopyApplicationEx(long hCtx, long hSrcCtx, String SrcApp, String DestApp, boolean hideDestApp,
      int waitIntervalTimeoutForOngoingUpdatesInSecs, boolean excludeData) throws EssException
  {
    copyApp(conn(hSrcCtx), conn(hCtx), SrcApp, DestApp, hideDestApp, excludeData);
  }

  /** Copies the application with its cubes (their data unless excluded) to the destination login's server. */
  private static void copyApp(Conn from, Conn to, String src, String dest, boolean hide, boolean excludeData)
      throws EssException
  {
    synchronized (store())
    {
      App a = copy(app(from, src));
      Map<String, Object> apps = table(to, EssStandInStore.APPLICATIONS, "");
      if (apps.containsKey(dest))
        throw err("Object_already_exists", "Application", dest);
      a.info.name = dest;
      a.info.creationTime = a.info.modifiedTime = now();
      a.info.owner = a.info.modifiedBy = to.user;
      a.info.status = 0;
      a.hidden = hide;
      a.agentId = UUID.randomUUID().toString();
      apps.put(dest, a);
      for (Object cube : table(from, EssStandInStore.CUBES, src).values())
        putCopy(to, (EssStandInCube) cube, dest, ((EssStandInCube) cube).name, excludeData);
    }
  }

  /** Puts a copy of the cube (new member handles) under the destination's name. */
  static EssStandInCube putCopy(Conn to, EssStandInCube cube, String app, String name, boolean excludeData)
      throws EssException
  {
    EssStandInCube n = copy(cube);
    n.outline = cube.outline.copy();
    n.server = to.server;
    n.application = app;
    n.name = info(n).Name = name;
    info(n).Status = 0;
    n.settings.remove("locks");
    if (excludeData)
      n.cells.clear();
    table(to, EssStandInStore.CUBES, app).put(name, n);
    return n;
  }

  public void essMainDeleteApplication(long hCtx, String appName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      App a = app(c, appName);
      table(c, EssStandInStore.APPLICATIONS, "").remove(appName);
      table(c, EssStandInStore.CUBES, a.info.name).clear();
    }
  }

  public void essMainLoadApplication(long hCtx, String AppName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      app(c, AppName).info.status = 2;
    }
  }

  public void essMainUnloadApplication(long hCtx, String AppName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      app(c, AppName).info.status = 0;
      for (Object cube : table(c, EssStandInStore.CUBES, AppName).values())
        info((EssStandInCube) cube).Status = 0;
    }
  }

  public void essMainSetApplicationFrontEndAppType(long hCtx, String appName, short appType) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      app(c, appName).frontEndType = appType;
    }
  }

  public short essMainGetApplicationFrontEndAppType(long hCtx, String appName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return app(c, appName).frontEndType;
    }
  }

  public void essMainSetApplicationId(long hCtx, String appName, String planningAppId) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      app(c, appName).appId = planningAppId;
    }
  }

  /** The id is kept whatever its type, which nothing reads back. */
  public void essMainSetApplicationIdEx(long hCtx, short appIdEx, String appName, String planningAppId)
      throws EssException
  {
    essMainSetApplicationId(hCtx, appName, planningAppId);
  }

  public String essMainGetApplicationId(long hCtx, String appName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return app(c, appName).appId;
    }
  }

  public String essMainGetAgentApplicationId(long hCtx, String appName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return app(c, appName).agentId;
    }
  }

  /**
   * The application, or with a blank name every loaded one, is registered anew: it gets a new agent id (the
   * flag, a new encryption key, changes nothing more here).
   */
  public void essMainReRegisterApplication(long hCtx, String appName, boolean allApps) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      if (!appName.isEmpty())
        app(c, appName).agentId = UUID.randomUUID().toString();
      else
        for (Object o : table(c, EssStandInStore.APPLICATIONS, "").values())
          if (((App) o).info.status == 2)
            ((App) o).agentId = UUID.randomUUID().toString();
    }
  }

  /** A hash of the content: the cubes' names, outlines (members and their names) and cells. */
  public long essMainGetApplicationChecksum(long hCtx, String appName) throws EssException
  {
    Conn c = conn(hCtx);
    List<Object> content = new ArrayList<Object>();
    synchronized (store())
    {
      app(c, appName);
      for (Object o : table(c, EssStandInStore.CUBES, appName).values())
      {
        EssStandInCube cube = (EssStandInCube) o;
        content.add(cube.name);
        cube.outline.members().forEach(m -> content.add(m.getName()));
        content.add(cube.cells);
      }
      return content.hashCode();
    }
  }

  /** Data writes to the application's cubes are refused until resumed (cube settings "paused"). */
  public void essMainPauseDataFileWrites(long hCtx, String appName) throws EssException
  {
    pauseWrites(hCtx, appName, true);
  }

  public void essMainResumeDataFileWrites(long hCtx, String appName) throws EssException
  {
    pauseWrites(hCtx, appName, false);
  }

  private void pauseWrites(long hCtx, String appName, boolean pause) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      app(c, appName);
      for (Object cube : table(c, EssStandInStore.CUBES, appName).values())
        if (pause)
          ((EssStandInCube) cube).settings.put("paused", true);
        else
          ((EssStandInCube) cube).settings.remove("paused");
    }
  }

  /** The application's type becomes "utf8"; its cubes and data stay. */
  public void essMainConvertApplicationToUnicode(long hCtx, String appName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      app(c, appName).info.type = "utf8";
    }
  }

  public void essMainSetApplicationConfigEntry(long hCtx, String appName, String key, String value)
      throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      app(c, appName).config.put(key, value);
    }
  }

  public String essMainGetApplicationConfigEntry(long hCtx, String appName, String key) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return app(c, appName).config.get(key);
    }
  }

  public void essMainDeleteApplicationConfigEntry(long hCtx, String appName, String key) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      if (app(c, appName).config.remove(key) == null)
        throw err("Object_does_not_exist", "Configuration entry", key);
    }
  }

  public EssAppConfig[] essMainListApplicationConfigEntries(long hCtx, String appName) throws EssException
  {
    Conn c = conn(hCtx);
    List<EssAppConfig> entries = new ArrayList<EssAppConfig>();
    synchronized (store())
    {
      for (Map.Entry<String, String> e : app(c, appName).config.entrySet())
      {
        EssAppConfig entry = new EssAppConfig();
        entry.key = e.getKey();
        entry.value = e.getValue();
        entries.add(entry);
      }
    }
    return entries.toArray(new EssAppConfig[0]);
  }

  /** The configuration entries of the keys asked for. */
  public EssAppConfig[] essMainGetAppConfigValues(long hCtx, String appName, String[] keys) throws EssException
  {
    List<EssAppConfig> entries = new ArrayList<EssAppConfig>();
    for (EssAppConfig e : essMainListApplicationConfigEntries(hCtx, appName))
      if (Arrays.stream(keys).anyMatch(e.key::equalsIgnoreCase))
        entries.add(e);
    return entries.toArray(new EssAppConfig[0]);
  }

  // ---- shadow applications ----

  /** The shadow is a copy of the base application with its data, hidden or not. */
  public void essMainCreateShadowApp(long hCtx, String primaryAppName, String shadownAppName, boolean hideShadow,
      int waitForOngoingUpdatesInSecs) throws EssException
  {
    Conn c = conn(hCtx);
    copyApp(c, c, primaryAppName, shadownAppName, hideShadow, false);
  }

  /** Renames the application to the destination, which it replaces when it may; the result is not hidden. */
  public void essMainMoveApplication(long hCtx, String srcAppName, String destnAppName, boolean overwriteIfExists,
      int waitIntervalForGracefulCompletionOfOngoingOps) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      App a = app(c, srcAppName);
      if (table(c, EssStandInStore.APPLICATIONS, "").containsKey(destnAppName))
      {
        if (!overwriteIfExists)
          throw err("Object_already_exists", "Application", destnAppName);
        essMainDeleteApplication(hCtx, destnAppName);
      }
      essMainRenameApplication(hCtx, srcAppName, destnAppName);
      a.hidden = false;
    }
  }

  public void essMainDeleteApplicationForcefully(long hCtx, String appName) throws EssException
  {
    essMainDeleteApplication(hCtx, appName);
  }

  // ---- cubes ----

  static EssCubeInformation info(EssStandInCube cube)
  {
    return setting(cube, "info", EssCubeInformation::new);
  }

  static EssCubeState state(EssStandInCube cube)
  {
    return setting(cube, "state", EssCubeState::new);
  }

  public void essMainCreateDatabase(long hCtx, String AppName, String DbName, short DbType, short otlNameType)
      throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      App a = app(c, AppName);
      Map<String, Object> cubes = table(c, EssStandInStore.CUBES, AppName);
      if (cubes.containsKey(DbName))
        throw err("Object_already_exists", "Cube", DbName);
      EssStandInCube cube = new EssStandInCube(c.server, a.info.name, DbName);
      cube.outline.props.nonUniqueName = otlNameType == 1;
      EssCubeInformation info = info(cube);
      info.Name = DbName;
      info.DbType = DbType;
      info.owner = info.modifiedBy = c.user;
      info.creationTime = info.modifiedTime = now();
      EssCubeState state = state(cube);
      state.Description = "";
      state.Loadable = state.Autoload = true;
      cubes.put(DbName, cube);
    }
  }

  public void essMainDeleteDatabase(long hCtx, String AppName, String DbName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      cube(c, AppName, DbName);
      table(c, EssStandInStore.CUBES, AppName).remove(DbName);
    }
  }

  public void essMainRenameDatabase(long hCtx, String AppName, String OldName, String NewName) throws EssException
  {
    essMainMoveDatabase(hCtx, AppName, OldName, AppName, NewName, false);
  }

  /** Moves the cube with its outline and data; the destination is replaced only when it may be. */
  public void essMainMoveDatabase(long hCtx, String srcAppName, String srcDbName, String destnAppName,
      String destnDbName, boolean overwriteIfExists) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssStandInCube cube = cube(c, srcAppName, srcDbName);
      App dest = app(c, destnAppName);
      Map<String, Object> cubes = table(c, EssStandInStore.CUBES, destnAppName);
      Object old = cubes.get(destnDbName);
      if (old != null && old != cube && !overwriteIfExists)
        throw err("Object_already_exists", "Cube", destnDbName);
      table(c, EssStandInStore.CUBES, srcAppName).remove(srcDbName);
      cube.application = dest.info.name;
      cube.name = info(cube).Name = destnDbName;
      cubes.put(destnDbName, cube);
    }
  }

  public void essMainCopyDatabase(long hCtx, long hSrcCtx, String SrcApp, String DestApp, String SrcDb, String DestDb)
      throws EssException
  {
    Conn from = conn(hSrcCtx), to = conn(hCtx);
    synchronized (store())
    {
      EssStandInCube cube = cube(from, SrcApp, SrcDb);
      App dest = app(to, DestApp);
      if (table(to, EssStandInStore.CUBES, DestApp).containsKey(DestDb))
        throw err("Object_already_exists", "Cube", DestDb);
      putCopy(to, cube, dest.info.name, DestDb, false);
    }
  }

  public void essMainLoadDatabase(long hCtx, String AppName, String DbName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssStandInCube cube = cube(c, AppName, DbName);
      app(c, AppName).info.status = 2;
      info(cube).Status = 2;
    }
  }

  public void essMainUnloadDatabase(long hCtx, String AppName, String DbName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      info(cube(c, AppName, DbName)).Status = 0;
    }
  }

  /**
   * The information as kept, with the counts of the moment: dimensions, logins on it, lockers, data (calculated
   * while the cells are those the last calculation left).
   */
  public EssCubeInformation essMainGetDatabaseInfo(long hCtx, String AppName, String DbName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssStandInCube cube = cube(c, AppName, DbName);
      EssCubeInformation info = copy(info(cube));
      info.nDims = cube.outline.dims.size();
      info.nLocks = setting(cube, "locks", TreeMap::new).size();
      info.Data = cube.cells.isEmpty() ? 0 : cube.cells.equals(cube.settings.get("calculated")) ? 2 : 1;
      for (Conn o : s_conns.values())
        if (o.server.equalsIgnoreCase(c.server) && o.app.equalsIgnoreCase(cube.application)
            && o.cube.equalsIgnoreCase(cube.name))
          info.nConnects++;
      return info;
    }
  }

  /** The state as kept; compression of sent data is allowed unless standin.properties sets compression.allowed false. */
  public EssCubeState essMainGetDatabaseState(long hCtx, String appName, String cubeName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssCubeState s = copy(state(cube(c, appName, cubeName)));
      s.isCompressionAllows = !"false".equalsIgnoreCase(store().getSetting("compression.allowed"));
      return s;
    }
  }

  /** Keeps the state; the cache and buffer settings in it are what the information then reports. */
  public void essMainSetDatabaseState(long hCtx, String AppName, String DbName, EssCubeState dbState)
      throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssStandInCube cube = cube(c, AppName, DbName);
      EssCubeState s = copy(dbState);
      cube.settings.put("state", s);
      EssCubeInformation info = info(cube);
      info.DataCacheSize = info.DataCacheSetting = s.MaxMem;
      info.DataFileCacheSize = info.DataFileCacheSetting = s.MaxMemDataFileCache;
      info.IndexCacheSize = info.IndexCacheSetting = s.MaxMemIndex;
      info.IndexPageSetting = s.IndexPageSize;
      info.ulRetrievalBuffer = s.RetrievalBuffer;
      info.ulRetrievalSortBuffer = s.RetrievalSortBuffer;
      info.modifiedBy = c.user;
      info.modifiedTime = now();
    }
  }

  /** The active cube's setting "keepCellProps", kept as set (false before). */
  public boolean essMainGetKeepCellProps(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (store())
    {
      return cube.settings.get("keepCellProps") == Boolean.TRUE;
    }
  }

  public void essMainSetKeepCellProps(long hCtx, boolean keepCellProps) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (store())
    {
      cube.settings.put("keepCellProps", keepCellProps);
    }
  }

  /**
   * Statistics of the cells: dimensions of storage 1 are sparse, the others dense; a block holds
   * the cells of one combination of sparse members, and its size is the number of combinations
   * of the dense dimensions' stored members.
   */
  public EssCubeStatistics essMainGetDatabaseStats(long hCtx, String AppName, String DbName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssStandInCube cube = cube(c, AppName, DbName);
      List<EssStandInCube.Member> dims = cube.outline.dims;
      EssCubeStatistics st = new EssCubeStatistics();
      st.DeclaredBlockSize = 1;
      st.DeclaredMaxBlocks = 1;
      for (EssStandInCube.Member d : dims)
      {
        long n = 1 + d.getDescendants().stream().filter(m -> !m.isShared()).count();
        if (d.props.usStorage == 1)
          st.DeclaredMaxBlocks *= n;
        else
          st.DeclaredBlockSize *= n;
      }
      st.ActualBlockSize = st.DeclaredBlockSize;
      st.ActualMaxBlocks = st.DeclaredMaxBlocks;
      Set<List<String>> blocks = new HashSet<List<String>>(), leaves = new HashSet<List<String>>();
      for (List<String> cell : cube.cells.keySet())
      {
        List<String> block = new ArrayList<String>();
        boolean leaf = true;
        for (int i = 0; i < dims.size(); i++)
          if (dims.get(i).props.usStorage == 1)
          {
            EssStandInCube.Member m = cube.outline.find(cell.get(i));
            block.add(cell.get(i));
            leaf &= m == null || m.children.isEmpty();
          }
        blocks.add(block);
        if (leaf)
          leaves.add(block);
      }
      st.TotalBlocks = blocks.size();
      st.NonMissingLeafBlocks = leaves.size();
      st.NonMissingNonLeafBlocks = blocks.size() - leaves.size();
      st.BlockDensity = blocks.isEmpty() ? 0 : 100.0 * cube.cells.size() / blocks.size() / st.DeclaredBlockSize;
      st.SparseDensity = 100.0 * blocks.size() / st.DeclaredMaxBlocks;
      return st;
    }
  }

  /** Storage counts of the cube: 1 its blocks (as essMainGetDatabaseStats counts them), 2 its cells with a value. */
  public EssSMStatistics[] essMainGetSMStats(long hCtx, String AppName, String DbName) throws EssException
  {
    EssCubeStatistics st = essMainGetDatabaseStats(hCtx, AppName, DbName);
    int cells;
    synchronized (store())
    {
      cells = cube(conn(hCtx), AppName, DbName).cells.size();
    }
    return new EssSMStatistics[] { new EssSMStatistics((short) 1, "Blocks", st.TotalBlocks),
        new EssSMStatistics((short) 2, "Cells", cells) };
  }

  /** The requests run on the cube while it was a login's active one, by method name (settings "perfStats"); lock the store. */
  static Map<String, Integer> perfStats(EssStandInCube cube)
  {
    return setting(cube, "perfStats", TreeMap::new);
  }

  /** The active cube's request counts since they were last reset, a line "method TAB count" each. */
  public String essMainDumpPerfStats(long hCtx) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    StringBuilder b = new StringBuilder();
    synchronized (store())
    {
      for (Map.Entry<String, Integer> e : perfStats(cube).entrySet())
        b.append(e.getKey()).append('\t').append(e.getValue()).append('\n');
    }
    return b.toString();
  }

  /** Clears the active cube's request counts (what to keep and where to export them are not told apart). */
  public void essMainResetPerfStats(long hCtx, int Persistence, int ExportFlag) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (store())
    {
      perfStats(cube).clear();
    }
  }

  public String essMainGetDatabaseNote(long hCtx, String AppName, String DbName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return (String) cube(c, AppName, DbName).settings.get("note");
    }
  }

  public void essMainSetDatabaseNote(long hCtx, String AppName, String DbName, String DbNote) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      cube(c, AppName, DbName).settings.put("note", DbNote);
    }
  }

  /** Kept in the cube's settings "properties". */
  public void essMainSetDBProperty(long hCtx, String AppName, String DbName, String Key, String Value)
      throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      setting(cube(c, AppName, DbName), "properties", EssStandInOlapPlugin::map).put(Key, Value);
    }
  }

  public String essMainGetDBProperty(long hCtx, String AppName, String DbName, String Key) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return (String) setting(cube(c, AppName, DbName), "properties", EssStandInOlapPlugin::map).get(Key);
    }
  }

  /** The parameters of the cube's data source, kept in its settings "connection". */
  public void essMainSetConnectionParameter(long hCtx, String appName, String dbName, String paramName,
      String paramValue) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      setting(cube(c, appName, dbName), "connection", EssStandInOlapPlugin::map).put(paramName, paramValue);
    }
  }

  /** "name=value" of each parameter, joined by ";". */
  public String essMainGetAllConnectionParameters(long hCtx, String appName, String dbName) throws EssException
  {
    Conn c = conn(hCtx);
    List<String> params = new ArrayList<String>();
    synchronized (store())
    {
      Map<String, String> m = setting(cube(c, appName, dbName), "connection", EssStandInOlapPlugin::map);
      m.forEach((k, v) -> params.add(k + "=" + v));
    }
    return String.join(";", params);
  }

  // ---- security filters and access ----

  static Map<String, Filter> filters(EssStandInCube cube)
  {
    return setting(cube, "filters", EssStandInOlapPlugin::map);
  }

  static Filter filter(Conn c, String app, String db, String name) throws EssException
  {
    Filter f = filters(cube(c, app, db)).get(name);
    if (f == null)
      throw err("Object_does_not_exist", "Filter", name);
    return f;
  }

  public void essMainCreateFilter(long hCtx, String AppName, String DbName, String FilterName, boolean WriteFlag,
      short CellRepr) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      Map<String, Filter> filters = filters(cube(c, AppName, DbName));
      if (filters.containsKey(FilterName))
        throw err("Object_already_exists", "Filter", FilterName);
      c.filter = new Filter();
      c.filter.active = WriteFlag;
      c.filter.access = CellRepr;
      filters.put(FilterName, c.filter);
    }
  }

  /** A filter whose rows the external class gives; it has none here. */
  public void essMainCreateExternalFilter(long hCtx, String AppName, String DbName, String FilterName,
      boolean WriteFlag, short CellRepr, String fullyQualifiedClassName) throws EssException
  {
    essMainCreateFilter(hCtx, AppName, DbName, FilterName, WriteFlag, CellRepr);
    conn(hCtx).filter.module = fullyQualifiedClassName;
  }

  /** {active, access}; the filter's rows are then listed by essMainGetFilterRow. */
  public Serializable essMainGetFilter(long hCtx, String AppName, String DbName, String FilterName)
      throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      Filter f = filter(c, AppName, DbName, FilterName);
      c.rows = copy(new ArrayList<EssFilterRow>(f.rows)).iterator();
      return new Serializable[] { f.active, f.access };
    }
  }

  public EssFilterRow essMainGetFilterRow(long hCtx) throws EssException
  {
    Conn c = conn(hCtx);
    return c.rows != null && c.rows.hasNext() ? c.rows.next() : null;
  }

  /** Rows null keeps the rows; the filter is the one that essMainSetFilterRow adds to. */
  public void essMainSetFilter(long hCtx, String AppName, String DbName, String FilterName, boolean ReadWrite,
      short CellRepr, Vector Rows) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      c.filter = filter(c, AppName, DbName, FilterName);
      c.filter.active = ReadWrite;
      c.filter.access = CellRepr;
      if (Rows != null)
        c.filter.rows = new ArrayList<EssFilterRow>(copy(Rows));
    }
  }

  public void essMainSetFilterRow(long hCtx, String RowSpec, short CellRepr) throws EssException
  {
    Conn c = conn(hCtx);
    if (c.filter == null)
      throw err("Object_does_not_exist", "Filter", "");
    synchronized (store())
    {
      c.filter.rows.add(new EssFilterRow(RowSpec, CellRepr));
    }
  }

  public String[] essMainListFilters(long hCtx, String AppName, String DbName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return filters(cube(c, AppName, DbName)).keySet().toArray(new String[0]);
    }
  }

  public void essMainDeleteFilter(long hCtx, String AppName, String DbName, String FilterName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      filter(c, AppName, DbName, FilterName);
      filters(cube(c, AppName, DbName)).remove(FilterName);
    }
  }

  public void essMainRenameFilter(long hCtx, String AppName, String DbName, String OldFilterName,
      String NewFilterName) throws EssException
  {
    essMainCopyFilter(hCtx, hCtx, AppName, AppName, DbName, DbName, OldFilterName, NewFilterName);
    essMainDeleteFilter(hCtx, AppName, DbName, OldFilterName);
  }

  public void essMainCopyFilter(long hSrcCtx, long hDestCtx, String SrcAppName, String DestAppName, String SrcDbName,
      String DestDbName, String SrcFilterName, String DestFilterName) throws EssException
  {
    Conn from = conn(hSrcCtx), to = conn(hDestCtx);
    synchronized (store())
    {
      Filter f = copy(filter(from, SrcAppName, SrcDbName, SrcFilterName));
      Map<String, Filter> filters = filters(cube(to, DestAppName, DestDbName));
      if (filters.containsKey(DestFilterName))
        throw err("Object_already_exists", "Filter", DestFilterName);
      filters.put(DestFilterName, f);
    }
  }

  /** The users and groups the filter is granted to. */
  public String[] essMainGetFilterList(long hCtx, String AppName, String DbName, String FilterName)
      throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return filter(c, AppName, DbName, FilterName).users.clone();
    }
  }

  public void essMainSetFilterList(long hCtx, String AppName, String DbName, String FilterName,
      String[] UserGroupList) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      Filter f = filter(c, AppName, DbName, FilterName);
      for (String name : UserGroupList)
        userOrGroup(c, name);
      f.users = UserGroupList.clone();
    }
  }

  /** The cube's filters no longer apply to the users: they are taken off each filter's list. */
  public void essMainInvalidateFilters(long hCtx, String AppName, String DbName, String[] userNames)
      throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      for (String name : userNames)
        userOrGroup(c, name);
      for (Filter f : filters(cube(c, AppName, DbName)).values())
        f.users = Arrays.stream(f.users).filter(u -> Arrays.stream(userNames).noneMatch(u::equalsIgnoreCase))
            .toArray(String[]::new);
    }
  }

  /** Each row must be a slice of the cube's outline (see slice). */
  public void essMainVerifyFilter(long hCtx, String AppName, String DbName, String[] RowSpecList)
      throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssStandInCube cube = cube(c, AppName, DbName);
      for (String row : RowSpecList)
        slice(cube, row);
    }
  }

  /** The user or group of the name (an error when there is none). */
  static EssOlapUserProperties userOrGroup(Conn c, String name) throws EssException
  {
    EssOlapUserProperties u = olapUser(c, name);
    if (u == null)
      u = (EssOlapUserProperties) table(c, EssStandInStore.GROUPS, "").get(name);
    if (u == null)
      throw err("Object_does_not_exist", "User or group", name);
    return u;
  }

  /** {access code}; none when no access was granted. */
  public Serializable essMainGetDatabaseAccess(long hCtx, String UserName, String AppName, String DbName)
      throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      Long code = access(cube(c, AppName, DbName)).get(userOrGroup(c, UserName).name);
      return code == null ? new int[0] : new int[] { code.intValue() };
    }
  }

  static Map<String, Long> access(EssStandInCube cube)
  {
    return setting(cube, "access", EssStandInOlapPlugin::map);
  }

  /** {user or group, application, cube, Long access, Long access, ""}. */
  public void essMainSetDatabaseAccess(long hCtx, Serializable[] UserDb) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssStandInCube cube = cube(c, (String) UserDb[1], (String) UserDb[2]);
      access(cube).put(userOrGroup(c, (String) UserDb[0]).name, (Long) UserDb[3]);
    }
  }

  public Serializable essMainGetApplicationAccess(long hCtx, String UserName, String AppName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      Long code = app(c, AppName).access.get(userOrGroup(c, UserName).name);
      return code == null ? new int[0] : new int[] { code.intValue() };
    }
  }

  /** {user or group, application, Long access, Long access}. */
  public void essMainSetApplicationAccess(long hCtx, Serializable[] AppUserAccess) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      App a = app(c, (String) AppUserAccess[1]);
      a.access.put(userOrGroup(c, (String) AppUserAccess[0]).name, (Long) AppUserAccess[2]);
    }
  }

  // ---- users and groups ----

  public void essMainCreateUser(long hCtx, String UserName, String Password) throws EssException
  {
    createUser(hCtx, UserName, Password, null, null);
  }

  public void essMainCreateExtUser(long hCtx, String UserName, String Password, String Protocol, String ConnParam)
      throws EssException
  {
    createUser(hCtx, UserName, Password, Protocol, ConnParam);
  }

  public void essMainCreateUserWithType(long hCtx, String UserName, String Password, short Type) throws EssException
  {
    createUser(hCtx, UserName, Password, null, null);
    essMainSetUserType(hCtx, UserName, Type, (short) 0);
  }

  public void essMainCreateExtUserWithType(long hCtx, String UserName, String Password, String Protocol,
      String ConnParam, short Type) throws EssException
  {
    createUser(hCtx, UserName, Password, Protocol, ConnParam);
    essMainSetUserType(hCtx, UserName, Type, (short) 0);
  }

  /** The user's type (scope) as sent; the option is not told apart. */
  public void essMainSetUserType(long hCtx, String UserName, short Type, short Cmd) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      table(c, USER_TYPES, "").put(user(c, UserName).name, Type);
    }
  }

  /** 0 for a user given no type. */
  public short essMainGetUserType(long hCtx, String UserName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return (Short) table(c, USER_TYPES, "").getOrDefault(user(c, UserName).name, (short) 0);
    }
  }

  private void createUser(long hCtx, String name, String password, String protocol, String param)
      throws EssException
  {
    Conn c = conn(hCtx);
    EssOlapUserProperties u = newUser(name, password);
    u.protocol = protocol;
    u.connectionParam = param;
    synchronized (store())
    {
      if (olapUser(c, name) != null || table(c, EssStandInStore.GROUPS, "").containsKey(name))
        throw err("Object_already_exists", "User", name);
      table(c, EssStandInStore.USERS, "").put(name, u);
    }
  }

  static EssOlapUserProperties user(Conn c, String name) throws EssException
  {
    EssOlapUserProperties u = olapUser(c, name);
    if (u == null)
      throw err("Object_does_not_exist", "User", name);
    return u;
  }

  public EssOlapUserProperties essMainGetOlapUser(long hCtx, String userName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return copy(user(c, userName));
    }
  }

  /**
   * The server's users; with an application (and cube) only those granted access to it, with a
   * protocol only those it authenticates, and with the last flag only external ones.
   */
  public EssOlapUserProperties[] essMainListOlapUsers(long hCtx, String AppName, String DbName, String UserOrGroup,
      boolean ExcludeNTGroups) throws EssException
  {
    Conn c = conn(hCtx);
    List<EssOlapUserProperties> users = new ArrayList<EssOlapUserProperties>();
    synchronized (store())
    {
      Map<String, Long> granted = grants(c, AppName, DbName);
      for (Object o : table(c, EssStandInStore.USERS, "").values())
      {
        EssOlapUserProperties u = (EssOlapUserProperties) o;
        if ((granted == null || granted.containsKey(u.name))
            && (UserOrGroup == null || UserOrGroup.isEmpty() || UserOrGroup.equalsIgnoreCase(u.protocol))
            && (!ExcludeNTGroups || u.protocol != null))
          users.add(copy(u));
      }
    }
    return users.toArray(new EssOlapUserProperties[0]);
  }

  /** The access table of the cube, or of the application when no cube is named, or null for neither. */
  static Map<String, Long> grants(Conn c, String app, String db) throws EssException
  {
    if (app == null || app.isEmpty())
      return null;
    return db == null || db.isEmpty() ? app(c, app).access : access(cube(c, app, db));
  }

  /** Keeps the properties sent; the groups stay, and a null password keeps the password. */
  public void essMainSetUser(long hCtx, EssOlapUserProperties UserSpec) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssOlapUserProperties u = user(c, UserSpec.name), n = copy(UserSpec);
      n.groups = u.groups;
      if (n.password == null)
        n.password = u.password;
      table(c, EssStandInStore.USERS, "").put(u.name, n);
    }
  }

  public void essMainSetPassword(long hCtx, String UserName, String PlainPassword) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      user(c, UserName).password = PlainPassword;
    }
  }

  /** Changes a password without a login; the old one must match. */
  public void essMainSetOlapPassword(String serverName, String userName, String password, String newPassword)
      throws EssException
  {
    Conn c = new Conn();
    c.server = serverName;
    synchronized (store())
    {
      EssOlapUserProperties u = serverExists(serverName) ? olapUser(c, userName) : null;
      if (u == null || !Objects.equals(u.password, password))
        throw err("Cannot_sign_on_user_Invalid_sign_on_attempt");
      u.password = newPassword;
    }
  }

  public void essMainDeleteUser(long hCtx, String UserName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      table(c, EssStandInStore.USERS, "").remove(user(c, UserName).name);
      table(c, USER_TYPES, "").remove(UserName);
    }
  }

  public void essMainRenameUser(long hCtx, String OldName, String NewName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      EssOlapUserProperties u = user(c, OldName);
      if (olapUser(c, NewName) != null)
        throw err("Object_already_exists", "User", NewName);
      table(c, EssStandInStore.USERS, "").remove(u.name);
      Object type = table(c, USER_TYPES, "").remove(u.name);
      if (type != null)
        table(c, USER_TYPES, "").put(NewName, type);
      u.name = NewName;
      table(c, EssStandInStore.USERS, "").put(NewName, u);
    }
  }

  public void essMainCreateGroup(long hCtx, String GroupName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      Map<String, Object> groups = table(c, EssStandInStore.GROUPS, "");
      if (groups.containsKey(GroupName) || olapUser(c, GroupName) != null)
        throw err("Object_already_exists", "Group", GroupName);
      groups.put(GroupName, newUser(GroupName, null));
    }
  }

  static EssOlapUserProperties group(Conn c, String name) throws EssException
  {
    EssOlapUserProperties g = (EssOlapUserProperties) table(c, EssStandInStore.GROUPS, "").get(name);
    if (g == null)
      throw err("Object_does_not_exist", "Group", name);
    return g;
  }

  public EssOlapUserProperties essMainGetOlapGroup(long hCtx, String GroupName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return copy(group(c, GroupName));
    }
  }

  public EssOlapUserProperties[] essMainListOlapGroups(long hCtx, String appName, String DbName) throws EssException
  {
    Conn c = conn(hCtx);
    List<EssOlapUserProperties> groups = new ArrayList<EssOlapUserProperties>();
    synchronized (store())
    {
      Map<String, Long> granted = grants(c, appName, DbName);
      for (Object g : table(c, EssStandInStore.GROUPS, "").values())
        if (granted == null || granted.containsKey(((EssOlapUserProperties) g).name))
          groups.add(copy((EssOlapUserProperties) g));
    }
    return groups.toArray(new EssOlapUserProperties[0]);
  }

  /** The users in the group (the client names the group userName). */
  public String[] essMainGetOlapGroupList(long hCtx, String userName) throws EssException
  {
    Conn c = conn(hCtx);
    List<String> users = new ArrayList<String>();
    synchronized (store())
    {
      String group = group(c, userName).name;
      for (Object u : table(c, EssStandInStore.USERS, "").values())
        if (Arrays.asList(((EssOlapUserProperties) u).groups).contains(group))
          users.add(((EssOlapUserProperties) u).name);
    }
    return users.toArray(new String[0]);
  }

  public void essMainAddToGroup(long hCtx, String GroupName, String UserName) throws EssException
  {
    membership(hCtx, GroupName, UserName, true);
  }

  public void essMainDeleteFromGroup(long hCtx, String GroupName, String UserName) throws EssException
  {
    membership(hCtx, GroupName, UserName, false);
  }

  private void membership(long hCtx, String group, String user, boolean in) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      String g = group(c, group).name;
      EssOlapUserProperties u = user(c, user);
      Set<String> groups = new HashSet<String>(Arrays.asList(u.groups));
      if (in ? !groups.add(g) : !groups.remove(g))
        throw err(in ? "Object_already_exists" : "Object_does_not_exist", "Group member", u.name);
      u.groups = groups.toArray(new String[0]);
    }
  }

  public void essMainDeleteGroup(long hCtx, String GroupName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      String g = group(c, GroupName).name;
      for (String u : essMainGetOlapGroupList(hCtx, g))
        membership(hCtx, g, u, false);
      table(c, EssStandInStore.GROUPS, "").remove(g);
    }
  }

  /** The group's access as sent. */
  public void essMainSetGroup(long hCtx, EssGroupInfo GroupObj) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      group(c, GroupObj.name).access = GroupObj.access;
    }
  }

  /** The configuration value SECURITYMODE (0 native). */
  public short essMainGetRalnetiaSecurityMode(long hCtx) throws EssException
  {
    return Short.parseShort(essMainGetRalnetiaConfigValues(hCtx).get("SECURITYMODE"));
  }

  // ---- syncs: the domains of the store stand for the external directory ----

  public void essMainSyncUser(long hCtx, String User) throws EssException
  {
    syncUsers(conn(hCtx), User);
  }

  public void essMainSyncUsers(long hCtx) throws EssException
  {
    syncUsers(conn(hCtx), null);
  }

  public void essMainSyncGroups(long hCtx) throws EssException
  {
    syncGroups(conn(hCtx));
  }

  public void essMainResyncSSSecurity(long hCtx) throws EssException
  {
    syncUsers(conn(hCtx), null);
    syncGroups(conn(hCtx));
  }

  /**
   * The domain users (of the name, else all) become the server's users with the domains' passwords;
   * what changed goes to the agent log.
   */
  private static void syncUsers(Conn c, String name) throws EssException
  {
    boolean found = false;
    synchronized (store())
    {
      Map<String, Object> users = table(c, EssStandInStore.USERS, "");
      for (String domain : store().domainObjects(EssStandInStore.DOMAIN, "").keySet())
        for (Object o : store().domainObjects(EssStandInStore.USER, domain).values())
        {
          EssUserProperties du = (EssUserProperties) o;
          if (name != null && !du.name.equalsIgnoreCase(name))
            continue;
          found = true;
          boolean known = users.containsKey(du.name);
          EssOlapUserProperties u = olapUser(c, du.name);
          if (!known || !Objects.equals(u.password, du.password))
            log(c, true, null).append("User ").append(u.name).append(known ? " updated" : " added").append('\n');
          u.password = du.password;
        }
    }
    if (name != null && !found)
      throw err("Object_does_not_exist", "User", name);
  }

  /** The domain groups become the server's groups, with those of their members that are the server's users. */
  private static void syncGroups(Conn c) throws EssException
  {
    synchronized (store())
    {
      Map<String, Object> groups = table(c, EssStandInStore.GROUPS, ""), users = table(c, EssStandInStore.USERS, "");
      for (String domain : store().domainObjects(EssStandInStore.DOMAIN, "").keySet())
        for (String g : store().domainObjects(EssStandInStore.GROUP, domain).keySet())
        {
          if (groups.putIfAbsent(g, newUser(g, null)) == null)
            log(c, true, null).append("Group ").append(g).append(" added\n");
          String name = ((EssOlapUserProperties) groups.get(g)).name;
          for (Object o : store().domainObjects(EssStandInStore.USER, domain).values())
          {
            EssOlapUserProperties u = (EssOlapUserProperties) users.get(((EssUserProperties) o).name);
            if (u == null || !((EssUserProperties) o).groupNames.stream().anyMatch(n -> name.equalsIgnoreCase((String) n)))
              continue;
            Set<String> in = new HashSet<String>(Arrays.asList(u.groups));
            if (in.add(name))
              log(c, true, null).append("User ").append(u.name).append(" added to ").append(name).append('\n');
            u.groups = in.toArray(new String[0]);
          }
        }
    }
  }

  /**
   * The group's members take its access to the application (where it has one); what changed goes to
   * the application's log.
   */
  public void essMainSyncGroupWithApp(long hCtx, String UserName, String AppName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      App a = app(c, AppName);
      String g = group(c, UserName).name;
      Long access = a.access.get(g);
      for (String u : essMainGetOlapGroupList(hCtx, g))
        syncAccess(a, u, access);
    }
  }

  /** The user takes the access to the application of each group it is in, as syncGroupWithApp gives it. */
  public void essMainSyncUserWithApp(long hCtx, String UserName, String AppName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      App a = app(c, AppName);
      EssOlapUserProperties u = user(c, UserName);
      for (String g : u.groups)
        syncAccess(a, u.name, a.access.get(g));
    }
  }

  /** The user takes the access (if any); a change goes to the application's log. */
  private static void syncAccess(App a, String user, Long access)
  {
    if (access != null && !access.equals(a.access.put(user, access)))
      a.log.append("User ").append(user).append(" access ").append(access).append('\n');
  }

  /** Access of users and groups the server no longer has goes; each group's members take its access. */
  public void essMainSyncUsersAndGroupsWithApp(long hCtx, String AppName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      App a = app(c, AppName);
      for (String name : new ArrayList<String>(a.access.keySet()))
        if (table(c, EssStandInStore.GROUPS, "").containsKey(name))
          essMainSyncGroupWithApp(hCtx, name, AppName);
        else if (!table(c, EssStandInStore.USERS, "").containsKey(name))
        {
          a.access.remove(name);
          a.log.append("Access of ").append(name).append(" removed\n");
        }
    }
  }

  // ---- substitution variables ----

  /** The variables of the scope: the server's (no application), an application's (no cube) or a cube's. */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  static Map<String, String> variables(Conn c, String app, String db) throws EssException
  {
    if (app == null || app.isEmpty())
      return (Map) table(c, EssStandInStore.VARIABLES, "");
    if (db == null || db.isEmpty())
      return app(c, app).variables;
    return setting(cube(c, app, db), "variables", EssStandInOlapPlugin::map);
  }

  /** Creating a variable that exists changes its value. */
  public void essMainCreateVariable(long hCtx, String olapSvrName, String appName, String dbName,
      String variableName, String variableValue) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      variables(c, appName, dbName).put(variableName, variableValue);
    }
  }

  public void essMainDeleteVariable(long hCtx, String olapSvrName, String appName, String dbName,
      String variableName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      if (variables(c, appName, dbName).remove(variableName) == null)
        throw err("Object_does_not_exist", "Substitution variable", variableName);
    }
  }

  /** The value at the scope, else at the application, else at the server. */
  public String essMainGetVariable(long hCtx, String olapSvrName, String appName, String dbName,
      String variableName) throws EssException
  {
    for (String[] v : essMainListVariables(hCtx, olapSvrName, appName, dbName))
      if (v[3].equalsIgnoreCase(variableName))
        return v[4];
    throw err("Object_does_not_exist", "Substitution variable", variableName);
  }

  /**
   * Rows {server, application, cube, name, value} of the variables that hold at the scope, the
   * narrowest first (application and cube "" where the variable is wider).
   */
  public String[][] essMainListVariables(long hCtx, String olapSvrName, String appName, String dbName)
      throws EssException
  {
    Conn c = conn(hCtx);
    List<String[]> scopes = new ArrayList<String[]>();
    if (appName != null && !appName.isEmpty())
    {
      if (dbName != null && !dbName.isEmpty())
        scopes.add(new String[] { appName, dbName });
      scopes.add(new String[] { appName, "" });
    }
    scopes.add(new String[] { "", "" });
    List<String[]> rows = new ArrayList<String[]>();
    Set<String> seen = new HashSet<String>();
    synchronized (store())
    {
      for (String[] s : scopes)
      {
        for (Map.Entry<String, String> v : variables(c, s[0], s[1]).entrySet())
          if (seen.add(v.getKey().toLowerCase()))
            rows.add(new String[] { c.server, s[0], s[1], v.getKey(), v.getValue() });
      }
    }
    return rows.toArray(new String[0][]);
  }

  // ---- locks, requests, sessions ----

  /** The block locks that logins hold on the cube (settings "locks": login id -> EssCubeLock). */
  public EssCubeLock[] essMainListLocks(long hCtx, String appName, String dbName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      Map<Long, EssCubeLock> locks = setting(cube(c, appName, dbName), "locks", TreeMap::new);
      return copy(locks.values().toArray(new EssCubeLock[0]));
    }
  }

  /** The logins of the server that match (a null or empty name matches all). */
  private static List<Conn> logins(Conn c, long loginId, String user, String app, String db)
  {
    List<Conn> list = new ArrayList<Conn>();
    for (Conn o : s_conns.values())
      if (o.server.equalsIgnoreCase(c.server) && (loginId == 0 || o.hCtx == loginId) && matches(user, o.user)
          && matches(app, o.app) && matches(db, o.cube))
        list.add(o);
    return list;
  }

  private static boolean matches(String filter, String value)
  {
    return filter == null || filter.isEmpty() || filter.equalsIgnoreCase(value);
  }

  /** The requests running now on the server's logins. */
  public EssOlapRequest[] essMainListRequests(long hCtx, String userName, String appName, String dbName)
      throws EssException
  {
    List<EssOlapRequest> list = new ArrayList<EssOlapRequest>();
    for (Conn o : logins(conn(hCtx), 0, userName, appName, dbName))
    {
      if (o.request == 0)
        continue;
      EssOlapRequest r = new EssOlapRequest();
      r.userName = o.user;
      r.appName = o.app;
      r.cubeName = o.cube;
      r.requestCode = (short) o.request;
      r.requestString = getMethodName(o.request);
      r.requestTime = (int) (System.currentTimeMillis() - o.requestTime) / 1000;
      r.loginId = o.hCtx;
      list.add(r);
    }
    return list.toArray(new EssOlapRequest[0]);
  }

  public EssOlapConnectionInfo[] essMainListConnections(long hCtx) throws EssException
  {
    List<EssOlapConnectionInfo> list = new ArrayList<EssOlapConnectionInfo>();
    for (Conn o : logins(conn(hCtx), 0, null, null, null))
      list.add((EssOlapConnectionInfo) session(o, true));
    return list.toArray(new EssOlapConnectionInfo[0]);
  }

  public EssOlapSession[] essMainListSessions(long hCtx, long sessionID, String userName, String appName,
      String dbName) throws EssException
  {
    List<EssOlapSession> list = new ArrayList<EssOlapSession>();
    for (Conn o : logins(conn(hCtx), sessionID, userName, appName, dbName))
      list.add(session(o, false));
    return list.toArray(new EssOlapSession[0]);
  }

  /** A login as a session entry: durations in seconds, the request's in ms, its state 1 running. */
  private EssOlapSession session(Conn o, boolean connection) throws EssException
  {
    long login = now() - o.loginTime, active = o.cube.isEmpty() ? 0 : now() - o.activeTime;
    long req = o.request == 0 ? 0 : System.currentTimeMillis() - o.requestTime;
    String what = o.request == 0 ? null : getMethodName(o.request), state = o.request == 0 ? null : "1";
    return connection
        ? new EssOlapConnectionInfo(o.hCtx, o.user, login, null, null, o.app, o.cube, active, (short) o.request,
            what, state, req)
        : new EssOlapSession(o.hCtx, o.user, login, null, null, o.app, o.cube, active, (short) o.request, what,
            state, req);
  }

  /** Ends the login of the id on the server, as its logout does. */
  public void essMainLogoutUser(long hCtx, long LoginId) throws EssException
  {
    Conn o = s_conns.get(LoginId);
    if (o == null || !o.server.equalsIgnoreCase(conn(hCtx).server))
      throw err("Object_does_not_exist", "Login", LoginId);
    logout(o);
  }

  /** Kills the request (its code as listed, 0 any) running on the login; the login's user or a supervisor may. */
  private static void kill(Conn by, Conn o, short request) throws EssException
  {
    if (o == null || o.request == 0 || (short) o.request != request && request != 0
        || !o.server.equalsIgnoreCase(by.server))
      throw err("No_request_running", o == null ? "" : o.hCtx);
    synchronized (store())
    {
      if (!o.user.equalsIgnoreCase(by.user) && olapUser(by, by.user).access != SUPERVISOR)
        throw err("Access_is_denied");
    }
    o.killed = true;
  }

  public void essMainKillRequest(long hCtx, EssOlapRequest request) throws EssException
  {
    kill(conn(hCtx), s_conns.get(request.getLoginId()), request.getRequestCode());
  }

  /** The request running on the login itself (this request runs beside it). */
  public void essMainKillOwnRequest(long hCtx) throws EssException
  {
    Conn c = conn(hCtx);
    kill(c, c, (short) 0);
  }

  /** The user, given with the password, kills the request they started last on another login of the server. */
  public void essMainKillRequest(String olapServerName, String userName, String password, long hCtx)
      throws EssException
  {
    Conn c = conn(hCtx), last = null;
    synchronized (store())
    {
      EssOlapUserProperties u = olapUser(c, userName);
      if (u == null || !Objects.equals(u.password, password))
        throw err("Cannot_sign_on_user_Invalid_sign_on_attempt");
    }
    for (Conn o : logins(c, 0, userName, null, null))
      if (o != c && o.request != 0 && (last == null || o.requestTime > last.requestTime))
        last = o;
    kill(c, last, (short) 0);
  }

  // ---- server: logs, shutdown ----

  /** The agent log, or the application's. */
  private static StringBuilder log(Conn c, boolean agent, String app) throws EssException
  {
    return agent ? (StringBuilder) table(c, LOGS, "").computeIfAbsent("", k -> new StringBuilder())
        : app(c, app).log;
  }

  public int essMainLogSize(long hCtx, boolean AgentLog, String AppName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return log(c, AgentLog, AppName).toString().getBytes().length;
    }
  }

  /** To the agent log, or to the log of the login's active application. */
  public void essMainWriteToLogFile(long hCtx, boolean AgentLog, String Message) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      log(c, AgentLog, c.app).append(Message).append('\n');
    }
  }

  /** A null application: the agent log. */
  public void essMainDeleteLogFile(long hCtx, String AppName) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      log(c, AppName == null, AppName).setLength(0);
    }
  }

  /** A supervisor of the server stops it: its logins end and it takes no more. */
  public void essMainShutdownServer(String Server, String UserName, String Password) throws EssException
  {
    Conn c = new Conn();
    c.server = Server;
    synchronized (store())
    {
      EssOlapUserProperties u = serverExists(Server) ? olapUser(c, UserName) : null;
      if (u == null || !Objects.equals(u.password, Password) || u.access != SUPERVISOR)
        throw err("Cannot_sign_on_user_Invalid_sign_on_attempt");
      s_down.add(Server.toLowerCase());
    }
    for (Conn o : logins(c, 0, null, null, null))
      logout(o);
  }

  // ---- server: configuration, system, mode ----

  /**
   * The stand-in's settings under the prefix, by name without it: "default." the server's default
   * configuration values, "config." the entries of its configuration file.
   */
  static Map<String, String> settings(String prefix) throws EssException
  {
    Map<String, String> values = map();
    for (String k : store().getSettingNames())
      if (k.startsWith(prefix))
        values.put(k.substring(prefix.length()), store().getSetting(k));
    return values;
  }

  /** Configuration entries as "name value". */
  static String[] entries(Map<String, String> values)
  {
    List<String> entries = new ArrayList<String>();
    values.forEach((k, v) -> entries.add(k + " " + v));
    return entries.toArray(new String[0]);
  }

  /** The values in force: the defaults, as the configuration file sets them. */
  public Map<String, String> essMainGetRalnetiaConfigValues(long hCtx) throws EssException
  {
    conn(hCtx);
    HashMap<String, String> values = new HashMap<String, String>(settings("default."));
    values.putAll(settings("config."));
    return values;
  }

  public String[] essMainGetDefaultConfigValues(long hCtx) throws EssException
  {
    conn(hCtx);
    return entries(settings("default."));
  }

  public EssSYSTEMCONFIG_INFO essMainGetSystemConfig(long hCtx) throws EssException
  {
    conn(hCtx);
    EssSYSTEMCONFIG_INFO info = new EssSYSTEMCONFIG_INFO();
    info.version = store().getSetting("server.version");
    info.configFileName = "standin.properties";
    info.configEntries = entries(settings("config."));
    return info;
  }

  /** The machine the stand-in runs on, under the login's server name. */
  public SystemInfo essMainGetSystemInfo(long hCtx) throws EssException
  {
    SystemInfo info = new SystemInfo();
    info.hostName = conn(hCtx).server;
    info.osName = System.getProperty("os.name");
    info.osVersion = System.getProperty("os.version");
    info.numProcessors = Runtime.getRuntime().availableProcessors();
    info.totalMemory = Runtime.getRuntime().totalMemory();
    info.freeMemory = Runtime.getRuntime().freeMemory();
    return info;
  }

  /** The locale of the machine the stand-in runs on. */
  public String essMainGetLocale(long hCtx) throws EssException
  {
    conn(hCtx);
    return Locale.getDefault().toString();
  }

  /** Unicode mode: an application created without a type is "utf8". */
  public void essMainSetServerMode(long hCtx, boolean mlcServer) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      table(c, MODE, "").put("", mlcServer);
    }
  }

  public boolean essMainGetServerMode(long hCtx) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return table(c, MODE, "").get("") == Boolean.TRUE;
    }
  }

  /** The server's UMC data (UMC ("") -> ""), kept as set. */
  public String getSrvUMCData(long hCtx) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return (String) table(c, UMC, "").get("");
    }
  }

  public void essMainSetSrvUMCData(long hCtx, String umcData) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      table(c, UMC, "").put("", umcData);
    }
  }

  /** Kept on the login; the stand-in has no relational source to span. */
  public void essMainSpanRelationalSource(long hCtx, boolean spansource) throws EssException
  {
    conn(hCtx).spanRelSrc = spansource;
  }

  // ---- partitions ----

  /**
   * The members of the outline that a slice names, as lower-case names by dimension position. A
   * slice is a comma-separated list of member names, plain or quoted, or of @IDESCENDANTS,
   * @DESCENDANTS, @ICHILDREN or @CHILDREN of one; a name the outline lacks, or another function, is
   * an error. A dimension the slice does not name is not restricted.
   */
  static Map<Integer, Set<String>> slice(EssStandInCube cube, String slice) throws EssException
  {
    Map<Integer, Set<String>> byDim = new TreeMap<Integer, Set<String>>();
    for (String t : slice.split(","))
    {
      Matcher m = Pattern.compile("\\s*(?:@(\\w+)\\s*\\()?\\s*\"?([^\"()]*?)\"?\\s*\\)?\\s*").matcher(t);
      String f = m.matches() && m.group(1) != null ? m.group(1).toUpperCase() : "";
      if (!f.matches("|I?(DESCENDANTS|CHILDREN)"))
        throw err("Object_does_not_exist", "Function", f);
      EssStandInCube.Member mbr = cube.outline.find(m.group(2));
      if (mbr == null)
        throw err("Object_does_not_exist", "Member", m.group(2));
      List<EssStandInCube.Member> set = new ArrayList<EssStandInCube.Member>();
      if (!f.startsWith("D") && !f.startsWith("C"))
        set.add(mbr);
      set.addAll(f.endsWith("DESCENDANTS") ? mbr.getDescendants() : f.endsWith("CHILDREN") ? mbr.children
          : new ArrayList<EssStandInCube.Member>());
      for (EssStandInCube.Member x : set)
        byDim.computeIfAbsent(cube.outline.dims.indexOf(x.getDimension()), k -> new HashSet<String>())
            .add(x.getName().toLowerCase());
    }
    return byDim;
  }

  /** Whether a cell (its member names in dimension order) lies in one of the slices. */
  static boolean inArea(List<String> cell, List<Map<Integer, Set<String>>> slices)
  {
    for (Map<Integer, Set<String>> s : slices)
    {
      boolean in = true;
      for (Map.Entry<Integer, Set<String>> d : s.entrySet())
        in &= d.getKey() < cell.size() && d.getValue().contains(cell.get(d.getKey()).toLowerCase());
      if (in)
        return true;
    }
    return false;
  }

  /**
   * The saved definitions {local part, remote part}, for all servers, by the two cubes (the local
   * part's header names its cube, the remote part's the other) and the operation type.
   */
  static Map<String, Object> partitions() throws EssException
  {
    return store().olapObjects("", "partitions", "");
  }

  static String[] where(EssPart p)
  {
    EssPartHeader h = p.getFileHeader();
    return new String[] { EssObject.getFinalHostName(h.getServer()), h.getApplication(), h.getDatabase() };
  }

  static EssPartDefType type(EssPart p)
  {
    return p.getParts()[0].getTypedata();
  }

  static String key(EssPart[] p)
  {
    return (String.join("/", where(p[0])) + ">" + String.join("/", where(p[1])) + ":" + type(p[0]).getOperationType())
        .toLowerCase();
  }

  /** The member names of the partition's area maps, source name to target name. */
  static Map<String, String> memberMap(EssPart[] p)
  {
    Map<String, String> names = map();
    for (EssPart part : p)
    {
      EssPartDefMap m = type(part).getAreaMap();
      for (int i = 0; m != null && m.getSrcmbrs() != null && i < m.getSrcmbrs().length; i++)
        names.put(m.getSrcmbrs()[i], m.getDestmbrs()[i]);
    }
    return names;
  }

  static EssStandInCube partCube(EssPart p) throws EssException
  {
    String[] w = where(p);
    EssStandInCube cube = EssStandInCube.find(w[0], w[1], w[2]);
    if (cube == null)
      throw err("Database_does_not_exist", w[2]);
    return cube;
  }

  /** The area slices of a part as its cube's members. */
  static List<Map<Integer, Set<String>>> area(EssPart p) throws EssException
  {
    List<Map<Integer, Set<String>>> area = new ArrayList<Map<Integer, Set<String>>>();
    for (String s : p.getParts()[0].getShapeDefn().getSlices())
      area.add(slice(partCube(p), s));
    return area;
  }

  /**
   * Per side (local, remote): the errors of the definition: a cube missing, the slice counts
   * differing, a slice naming what its outline lacks.
   */
  static EssInvalidPartition[][] invalid(EssPart[] p)
  {
    EssInvalidPartition[][] out = new EssInvalidPartition[2][];
    for (int i = 0; i < 2; i++)
    {
      List<EssInvalidPartition> errors = new ArrayList<EssInvalidPartition>();
      String message = null;
      try
      {
        if (p[0].getParts()[0].getShapeDefn().getSliceCount() != p[1].getParts()[0].getShapeDefn().getSliceCount())
          throw err("Partition_slice_counts_differ");
        area(p[i]);
      }
      catch (EssException x)
      {
        message = x.getMessage();
      }
      if (message != null)
      {
        EssInvalidPartition e = new EssInvalidPartition();
        e.setErrorMessage(message);
        errors.add(e);
      }
      out[i] = errors.toArray(new EssInvalidPartition[0]);
    }
    return out;
  }

  public EssInvalidPartition[][] essMainPartitionValidate(long hCtx, EssPart SrcPartition, EssPart TgtPartition,
      boolean bAsWrite) throws EssException
  {
    conn(hCtx);
    synchronized (store())
    {
      return invalid(new EssPart[] { SrcPartition, TgtPartition });
    }
  }

  /** Creates (or, not creating, replaces) a valid definition; an invalid one is refused. */
  public String[][] essMainPartitionSave(long hCtx, EssPart SrcPartition, EssPart TgtPartition, boolean bAsWrite)
      throws EssException
  {
    conn(hCtx);
    EssPart[] p = copy(new EssPart[] { SrcPartition, TgtPartition });
    synchronized (store())
    {
      for (EssInvalidPartition[] side : invalid(p))
        for (EssInvalidPartition e : side)
          throw new EssException(e.getErrorMessage());
      if (partitions().containsKey(key(p)) == bAsWrite)
        throw err(bAsWrite ? "Object_already_exists" : "Object_does_not_exist", "Partition", key(p));
      partitions().put(key(p), p);
    }
    return null;
  }

  public void essMainPartitionDelete(long hCtx, EssPart SrcPartition, EssPart TgtPartition) throws EssException
  {
    conn(hCtx);
    String key = key(new EssPart[] { SrcPartition, TgtPartition });
    synchronized (store())
    {
      if (partitions().remove(key) == null)
        throw err("Object_does_not_exist", "Partition", key);
    }
  }

  /** The definitions of the cube, each as {its part, the other cube's part}. */
  private List<EssPart[]> partitionsOf(EssStandInCube cube) throws EssException
  {
    List<EssPart[]> list = new ArrayList<EssPart[]>();
    synchronized (store())
    {
      for (Object o : partitions().values())
        for (int i = 0; i < 2; i++)
        {
          EssPart[] p = (EssPart[]) o;
          String[] w = where(p[i]);
          if (w[0].equalsIgnoreCase(cube.server) && w[1].equalsIgnoreCase(cube.application)
              && w[2].equalsIgnoreCase(cube.name))
            list.add(new EssPart[] { p[i], p[1 - i] });
        }
    }
    return list;
  }

  /** The definition of the cube with the other cube and operation type of the information. */
  private EssPart[] partition(EssStandInCube cube, EssPartitionInfo info) throws EssException
  {
    for (EssPart[] p : partitionsOf(cube))
    {
      String[] w = where(p[1]);
      if (w[0].equalsIgnoreCase(EssObject.getFinalHostName(info.getSvrName())) && w[1].equalsIgnoreCase(info.getAppName())
          && w[2].equalsIgnoreCase(info.getDbName()) && type(p[0]).getOperationType() == info.getOperationType())
        return p;
    }
    throw err("Object_does_not_exist", "Partition", info.getAppName() + "." + info.getDbName());
  }

  public EssPart[] essMainPartitionGet(long hCtx, EssPartitionInfo partitionInfo) throws EssException
  {
    synchronized (store())
    {
      return copy(partition(getActiveCube(hCtx), partitionInfo));
    }
  }

  /** The passive forms name the cube (in the slots named for a server and its port). */
  public EssPart[] essMainPartitionGetPassive(long hCtx, EssPartitionInfo info, String passiveOlapSvrName,
      String passiveServerPortStr) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return copy(partition(cube(c, passiveOlapSvrName, passiveServerPortStr), info));
    }
  }

  public EssPartitionInfo[] essMainPartitionListPassive(long hCtx, EssPartSelection selection,
      String passiveOlapSvrName, String passiveSvrPort) throws EssException
  {
    Conn c = conn(hCtx);
    synchronized (store())
    {
      return list(cube(c, passiveOlapSvrName, passiveSvrPort), selection);
    }
  }

  public EssPartitionInfo[] essMainPartitionGetList(long hCtx, EssPartSelection Filter) throws EssException
  {
    return list(getActiveCube(hCtx), Filter);
  }

  /** Those of the cube whose operation type and direction (of its part) the selection has bits of. */
  private EssPartitionInfo[] list(EssStandInCube cube, EssPartSelection Filter) throws EssException
  {
    List<EssPartitionInfo> list = new ArrayList<EssPartitionInfo>();
    for (EssPart[] p : partitionsOf(cube))
    {
      EssPartDefType t = type(p[0]);
      String[] w = where(p[1]);
      if ((t.getOperationType() & Filter.opType) != 0 && (t.getDirectionType() & Filter.dirType) != 0)
        list.add(new EssPartitionInfo(t.getOperationType(), t.getDirectionType(), t.getMetaDirectionType(), w[0],
            w[1], w[2], t.getOtlUpdateTime(), t.getLastRefreshed(), t.getUpdatable(), t.getIncrRefresh(),
            t.getLastRefreshed()));
    }
    return list.toArray(new EssPartitionInfo[0]);
  }

  /**
   * Copies the cells of the source's area into the target as input data (replicated partitions): member names
   * through the area map, laid out by the target's dimensions; a cell that does not land in the
   * target's area is left out. onlyIfUpdated copies only the cells changed since the last refresh (the source keeps
   * its cells as they were then in its settings "refreshed", by target cube).
   */
  public void essMainRefreshReplicatedPartition(long hCtx, EssPartitionInfo partitionInfo, boolean onlyIfUpdated)
      throws EssException
  {
    synchronized (store())
    {
      EssPart[] p = partition(getActiveCube(hCtx), partitionInfo);
      if ((type(p[0]).getOperationType() & 1) == 0)
        throw err("Operation_not_supported");
      int src = type(p[0]).getDirectionType() == 1 ? 0 : 1;
      EssStandInCube from = partCube(p[src]), to = partCube(p[1 - src]);
      List<Map<Integer, Set<String>>> fromArea = area(p[src]), toArea = area(p[1 - src]);
      Map<String, String> names = memberMap(p);
      Map<String, Map<List<String>, Double>> refreshed = setting(from, "refreshed", HashMap::new);
      String target = String.join("/", where(p[1 - src])).toLowerCase();
      Map<List<String>, Double> last = onlyIfUpdated ? refreshed.getOrDefault(target, new HashMap<List<String>, Double>())
          : new HashMap<List<String>, Double>();
      for (Map.Entry<List<String>, Double> cell : from.cells.entrySet())
      {
        if (!inArea(cell.getKey(), fromArea) || cell.getValue().equals(last.get(cell.getKey())))
          continue;
        String[] key = new String[to.outline.dims.size()];
        for (String n : cell.getKey())
        {
          EssStandInCube.Member m = to.outline.find(names.getOrDefault(n, n));
          if (m != null)
            key[to.outline.dims.indexOf(m.getDimension())] = m.getName();
        }
        if (!Arrays.asList(key).contains(null) && inArea(Arrays.asList(key), toArea))
          to.setCell(cell.getValue(), key);
      }
      refreshed.put(target, new HashMap<List<String>, Double>(from.cells));
      type(p[0]).setLastRefreshed(now());
      type(p[1]).setLastRefreshed(now());
    }
  }

  public void essMainPurgePartition(long hCtx, EssPartitionInfo partitionInfo) throws EssException
  {
    synchronized (store())
    {
      partitions().remove(key(partition(getActiveCube(hCtx), partitionInfo)));
    }
  }

  /**
   * Outline synchronization: the cube that takes the partition's metadata (meta direction 2) gets from the other,
   * in tree order, the dimensions it lacks (dimFilter not 0), the members it lacks under their parent of the same
   * name (mbrFilter not 0) and, for the stored members both have, the other's properties (propFilter not 0).
   */
  public void essMainSyncPartition(long hCtx, EssPartitionInfo partitionInfo, int dimFilter, int mbrFilter,
      int propFilter) throws EssException
  {
    synchronized (store())
    {
      EssPart[] p = partition(getActiveCube(hCtx), partitionInfo);
      int src = type(p[0]).getMetaDirectionType() == 1 ? 0 : 1;
      EssStandInCube from = partCube(p[src]), to = partCube(p[1 - src]);
      EssStandInCube.Outline o = to.outline.copy();
      for (EssStandInCube.Member m : from.outline.members())
      {
        EssStandInCube.Member t = o.find(m.getName()), up = m.parent == null ? null : o.find(m.parent.getName());
        if (t == null && m.parent == null && dimFilter != 0)
          o.addDimension(copy(m.props), o.dims.isEmpty() ? null : o.dims.get(o.dims.size() - 1));
        else if (t == null && up != null && mbrFilter != 0)
          up.addChild(copy(m.props), up.children.isEmpty() ? null : up.children.get(up.children.size() - 1));
        else if (t != null && !m.isShared() && propFilter != 0)
          t.props = copy(m.props);
      }
      o.updateTime = now();
      o.version++;
      to.restructure(o, 0);
    }
  }

  /**
   * Renames in the saved definition, on its part of direction WriteMode (1 source, 2 target), the server
   * (LocalVersion 1), application (2) or cube (3) LocalAreaName to PartAreaName; the definition must stay valid.
   * No validation rows (null), as essMainPartitionSave.
   */
  public String[][] essMainPartitionAlter(long hCtx, EssPart SrcPartition, EssPart TgtPartition, int LocalVersion,
      String LocalAreaName, String PartAreaName, int WriteMode) throws EssException
  {
    conn(hCtx);
    String key = key(new EssPart[] { SrcPartition, TgtPartition });
    synchronized (store())
    {
      EssPart[] p = copy((EssPart[]) partitions().get(key));
      if (p == null)
        throw err("Object_does_not_exist", "Partition", key);
      EssPart part = p[type(p[0]).getDirectionType() == WriteMode ? 0 : 1];
      EssPartHeader h = part.getFileHeader();
      String[] w = { h.getServer(), h.getApplication(), h.getDatabase() };
      if (LocalVersion < 1 || LocalVersion > 3 || !w[LocalVersion - 1].equalsIgnoreCase(LocalAreaName))
        throw err("Object_does_not_exist", "Partition", LocalAreaName);
      w[LocalVersion - 1] = PartAreaName;
      part.setFileHeader(new EssPartHeader(w[0], w[1], w[2], h.getUser(), h.getTime()));
      for (EssInvalidPartition[] side : invalid(p))
        for (EssInvalidPartition e : side)
          throw new EssException(e.getErrorMessage());
      partitions().remove(key);
      partitions().put(key(p), p);
    }
    return null;
  }

  /** The cells with a value of the active cube in the area (one slice). */
  public double essMainPartitionGetAreaCellCount(long hCtx, String pszPartArea) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (store())
    {
      List<Map<Integer, Set<String>>> area = Arrays.asList(slice(cube, pszPartArea));
      return cube.cells.keySet().stream().filter(k -> inArea(k, area)).count();
    }
  }

  /** The block of a cell (its member names in dimension order): its members of the sparse dimensions (storage 1). */
  static List<String> block(EssStandInCube cube, List<String> cell)
  {
    List<String> block = new ArrayList<String>();
    for (int i = 0; i < cell.size(); i++)
      if (cube.outline.dims.get(i).props.usStorage == 1)
        block.add(cell.get(i));
    return block;
  }

  /** The blocks with a value of the active cube in the area (one slice): its cells' combinations of sparse members. */
  public double essMainGetAreaBlockCount(long hCtx, String Slice) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    synchronized (store())
    {
      List<Map<Integer, Set<String>>> area = Arrays.asList(slice(cube, Slice));
      Set<List<String>> blocks = new HashSet<List<String>>();
      for (List<String> k : cube.cells.keySet())
        if (inArea(k, area))
          blocks.add(block(cube, k));
      return blocks.size();
    }
  }

  // ---- licence ----

  /**
   * The licence record the store holds for the server (none: nothing licensed), with the ports
   * and named users in use counted from its logins.
   */
  public EssOlapLicenseInfoProperties essMainGetOlapLicenseInfo(long hCtx, String ServerColonPort)
      throws EssException
  {
    Conn c = conn(hCtx);
    EssOlapLicenseInfoProperties l;
    synchronized (store())
    {
      l = copy((EssOlapLicenseInfoProperties) table(c, LICENCE, "").get(""));
    }
    if (l == null)
      l = new EssOlapLicenseInfoProperties();
    Set<String> users = new HashSet<String>();
    for (Conn o : logins(c, 0, null, null, null))
      users.add(o.user.toLowerCase());
    l.portsInUseCount = logins(c, 0, null, null, null).size();
    l.namedUsersInUseCount = users.size();
    return l;
  }

  // ---- MaxL ----

  public long openMaxlSession(String olapSvrName, String userName, String password, boolean passwordIsToken)
      throws EssException
  {
    long h = openConnection(olapSvrName, userName)[1];
    Maxl m = new Maxl();
    m.conn = s_conns.get(h);
    synchronized (store())
    {
      if (passwordIsToken || !Objects.equals(olapUser(m.conn, userName).password, password))
      {
        s_conns.remove(h);
        throw err("Cannot_sign_on_user_Invalid_sign_on_attempt");
      }
    }
    s_maxl.put(h, m);
    return h;
  }

  /**
   * Runs one statement (a trailing ';' allowed) and returns {true, the first page of rows, the
   * columns}. The statements:
   * display application [all | APP]          -> application, type, storage_type, status
   * display database [all | APP.DB | on application APP] -> application, database, type, status
   * display user [all | USER]                -> user, access, protocol, groups
   * display group [all | GROUP]              -> group, access
   * display session [all | USER]             -> user, session (login id), application, database, login_time
   * and, as the API's calls for them do, without rows ({false}):
   * create application APP; drop database APP.DB; alter database APP.DB add variable NAME VALUE (the rest, blanks
   * and all).
   * Any other statement is refused.
   */
  public Serializable executeMaxlStatement(long maxlHndl, String statement, int maxRowsFetchSize, int m_maxFldSize)
      throws EssException
  {
    Maxl m = maxl(maxlHndl);
    String[] t = statement.trim().replaceAll(";$", "").replace("'", "").replace("\"", "").split("\\s+");
    String s = String.join(" ", t).toLowerCase();
    String[] db = t.length > 2 ? t[2].split("\\.") : new String[0];
    boolean done = true;
    if (s.matches("create application \\S+"))
      essMainCreateApplication(maxlHndl, t[2], null, null);
    else if (s.matches("drop database [^. ]+\\.[^. ]+"))
      essMainDeleteDatabase(maxlHndl, db[0], db[1]);
    else if (s.matches("alter database [^. ]+\\.[^. ]+ add variable \\S+ .+"))
      essMainCreateVariable(maxlHndl, m.conn.server, db[0], db[1], t[5],
          String.join(" ", Arrays.copyOfRange(t, 6, t.length)));
    else
      done = false;
    if (done)
      return new Serializable[] { false };
    String kind = t.length > 1 && t[0].equalsIgnoreCase("display") ? t[1].toLowerCase() : "";
    boolean onApp = t.length == 5 && kind.equals("database") && (t[2] + t[3]).equalsIgnoreCase("onapplication");
    String name = onApp ? t[4] : t.length == 3 && !t[2].equalsIgnoreCase("all") ? t[2] : null;
    if (t.length > 3 && !onApp || !Arrays.asList("application", "database", "user", "group", "session").contains(kind))
      throw err("Maxl_statement_not_supported", statement);
    String[] cols;
    m.rows.clear();
    Conn c = m.conn;
    synchronized (store())
    {
      switch (kind)
      {
      case "application":
        cols = new String[] { "application", "type", "storage_type", "status" };
        for (Object o : table(c, EssStandInStore.APPLICATIONS, "").values())
        {
          EssApplicationInformation a = ((App) o).info;
          if (name == null || name.equalsIgnoreCase(a.name))
            m.rows.add(new Object[] { a.name, a.type, a.storageType == 4 ? "ASO" : "MULTIDIMENSIONAL", a.status });
        }
        break;
      case "database":
        cols = new String[] { "application", "database", "type", "status" };
        for (String app : table(c, EssStandInStore.APPLICATIONS, "").keySet())
          for (Object o : table(c, EssStandInStore.CUBES, app).values())
          {
            EssStandInCube cube = (EssStandInCube) o;
            if (name == null || name.equalsIgnoreCase(onApp ? app : app + "." + cube.name))
              m.rows.add(new Object[] { cube.application, cube.name, info(cube).DbType, info(cube).Status });
          }
        break;
      case "group":
        cols = new String[] { "group", "access" };
        for (Object o : table(c, EssStandInStore.GROUPS, "").values())
        {
          EssOlapUserProperties g = (EssOlapUserProperties) o;
          if (name == null || name.equalsIgnoreCase(g.name))
            m.rows.add(new Object[] { g.name, g.access });
        }
        break;
      case "session":
        cols = new String[] { "user", "session", "application", "database", "login_time" };
        for (Conn o : logins(c, 0, name, null, null))
          m.rows.add(new Object[] { o.user, o.hCtx, o.app, o.cube, now() - o.loginTime });
        break;
      default:
        cols = new String[] { "user", "access", "protocol", "groups" };
        for (Object o : table(c, EssStandInStore.USERS, "").values())
        {
          EssOlapUserProperties u = (EssOlapUserProperties) o;
          if (name == null || name.equalsIgnoreCase(u.name))
            m.rows.add(new Object[] { u.name, u.access, u.protocol, String.join(",", u.groups) });
        }
      }
    }
    EssMaxlColumn[] columns = new EssMaxlColumn[cols.length];
    for (int i = 0; i < cols.length; i++)
    {
      columns[i] = new EssMaxlColumn();
      columns[i].name = cols[i];
      columns[i].type = 12; // java.sql.Types.VARCHAR
    }
    for (Object[] row : m.rows)
      for (int i = 0; i < row.length; i++)
        row[i] = row[i] == null ? null : row[i].toString();
    return new Serializable[] { true, (Serializable) resultsetNext(maxlHndl, maxRowsFetchSize), columns };
  }

  private static Maxl maxl(long h) throws EssException
  {
    Maxl m = s_maxl.get(h);
    if (m == null || !s_conns.containsKey(h))
      throw err("Cannot_perform_operation_Not_connected_to_olap_agent");
    return m;
  }

  /** The next page of at most maxFetchSize rows. */
  public Serializable resultsetNext(long maxlHndl, int maxFetchSize) throws EssException
  {
    Maxl m = maxl(maxlHndl);
    List<Object[]> page = m.rows.subList(0, Math.min(maxFetchSize, m.rows.size()));
    ArrayList<Object[]> out = new ArrayList<Object[]>(page);
    page.clear();
    return out;
  }

  public void closeMaxlSession(long maxlHndl) throws EssException
  {
    s_maxl.remove(maxlHndl);
    s_conns.remove(maxlHndl);
  }
}
