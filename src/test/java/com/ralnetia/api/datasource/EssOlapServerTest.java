/*
 * Tests server sessions and application administration: separate logins, lookups of applications
 * and cubes, creating, configuring, copying, renaming and deleting applications, shadow
 * applications, sessions, requests and locks, killing requests, and server configuration, logs and
 * shutdown. Most tests run on the shared session s_olap and open a second login through signOn
 * when they need another user's activity to observe. embeddedAndHttp and overHttp pass a domain to
 * the test body. Hold, running and assertKilled keep a pluggable-engine request in flight so that
 * tests can find it and kill it.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.scripting.IEssPluggableEngine;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Connecting to the OLAP server and administering its applications through IEssOlapServer and
 * IEssOlapApplication.
 */
class EssOlapServerTest extends OlapTestBase
{
  @Test
  void connectAndDisconnect() throws Exception
  {
    // A second connection to the same server gets its own login id, different from s_olap's.
    IEssOlapServer olap = s_domain.getOlapServer("localhost");
    olap.connect();
    assertTrue(olap.isConnected());
    assertNotEquals(olap.getLoginId(), s_olap.getLoginId());
    assertEquals("21.1.0", olap.getOlapServerVersion());
    // each login keeps its own active cube
    IEssOlapApplication app = app("Cn", "Db");
    olap.setActive(app.getName(), "Db");
    assertNotEquals(app.getName(), s_olap.getActive()[0]);
    assertEquals("Db", olap.getActive()[1]);
    // Disconnecting one login leaves the shared one connected, and connecting to an unknown server
    // fails.
    olap.disconnect();
    assertFalse(olap.isConnected());
    assertTrue(s_olap.isConnected());
    assertThrows(EssException.class, () -> s_domain.getOlapServer("nosuchserver").connect());
  }

  @Test
  void browseApplicationsAndCubes() throws Exception
  {
    IEssOlapApplication app = app("Br", "Basic", "Other");
    assertTrue(names(s_olap.getApplications()).contains(app.getName()));
    // Application and cube lookups ignore case: the upper-cased name and "other" both resolve, and
    // names come back as they were stored.
    IEssOlapApplication read = s_olap.getApplication(app.getName().toUpperCase());
    assertEquals(app.getName(), read.getName());
    assertEquals(Arrays.asList("Basic", "Other"), names(read.getCubes()));
    assertEquals("Other", read.getCube("other").getName());
    EssException x = assertThrows(EssException.class, () -> read.getCube("Nope"));
    assertEquals(1051032, x.getNativeCode());
    assertThrows(EssException.class, () -> s_olap.getApplication("NoSuchApp"));

    // the server's setActive and clearActive reset what a cube's setActive takes as active
    IEssCube basic = read.getCube("Basic");
    basic.setActive();
    s_olap.setActive(app.getName(), "Other");
    assertArrayEquals(new String[] { app.getName(), "Other" }, s_olap.getActive());
    assertTrue(read.getCube("Other").isActive());
    basic.setActive();
    assertTrue(basic.isActive());
    s_olap.clearActive();
    assertArrayEquals(new String[] { null, null }, s_olap.getActive());
    basic.setActive();
    assertTrue(basic.isActive());
    assertThrows(EssException.class, () -> s_olap.setActive(app.getName(), "Nope"));
  }

  @Test
  void administerApplications() throws Exception
  {
    String name = name("Ad");
    s_olap.createApplication(name, "first", 100, true, false, true, false, true, true, 5,
        IEssCube.EEssCubeAccess.READ_CUBE_DATA);
    IEssOlapApplication app = s_olap.getApplication(name);
    assertEquals("first", app.getDescription());
    // loadOnStartup (true) is "start when the server starts", autoLoad (false) "allow to start"
    assertTrue(app.isAutoLoad());
    assertFalse(app.isLoadable());
    assertTrue(app.isAllowCommands());
    assertFalse(app.isAllowConnects());
    assertEquals(5, app.getLockTimeout());
    assertEquals(100, app.getMaxAttachFileSize());
    assertEquals(IEssCube.EEssCubeAccess.READ_CUBE_DATA, app.getMinimumCubeAccess());
    assertEquals(IEssOlapApplication.EEssDataStorageType.MULTIDIMENSIONAL, app.getDataStorageType());
    // A second application with the same name is refused.
    assertThrows(EssException.class, () -> s_olap.createApplication(name));

    app.setDescription("second");
    app.setMinimumCubeAccess(IEssCube.EEssCubeAccess.DESIGN_CUBE);
    app.updatePropertyValues();
    app.createCube("Db", IEssCube.EEssCubeType.NORMAL);
    // Starting loads the application; a new read shows LOADED, and after stop the older read has
    // to refresh to see NOT_LOADED.
    app.start();
    IEssOlapApplication read = s_olap.getApplication(name);
    assertEquals("second", read.getDescription());
    assertEquals(IEssCube.EEssCubeAccess.DESIGN_CUBE, read.getMinimumCubeAccess());
    assertEquals(1, read.getCountCubes());
    assertEquals(IEssOlapApplication.EEssLoadStatus.LOADED, read.getAppLoadStatus());
    app.stop();
    read.refreshPropertyValues();
    assertEquals(IEssOlapApplication.EEssLoadStatus.NOT_LOADED, read.getAppLoadStatus());

    String copy = name("Ad");
    // The copy takes the current description and cube; rename moves the application so the old
    // name no longer resolves, while app keeps working under the new one.
    IEssOlapApplication copied = app.copy(copy);
    assertEquals("second", copied.getDescription());
    assertEquals(Arrays.asList("Db"), names(copied.getCubes()));
    String renamed = name("Ad");
    app.rename(renamed);
    assertEquals(renamed, s_olap.getApplication(renamed).getName());
    assertThrows(EssException.class, () -> s_olap.getApplication(name));
    assertEquals(Arrays.asList("Db"), names(app.getCubes()));
    app.delete();
    assertFalse(Arrays.asList(s_olap.getAllApplicationNames()).contains(renamed));

    // copied outlives the deleted app and takes a config entry that a fresh lookup can read.
    copied.setApplicationConfigEntry("CALCPARALLEL", "2");
    assertEquals("2", s_olap.getApplication(copy).getApplicationConfigEntry("CALCPARALLEL"));
  }

  /** Application ids, registration, configuration values, checksum, paused writes, backup, Unicode conversion. */
  @Test
  void maintainApplications(@TempDir File dir) throws Exception
  {
    embeddedAndHttp(domain -> {
      EssOlapServer olap = olapServer(domain);
      // Cast to EssOlapApplication for the application-id, checksum and backup calls.
      EssOlapApplication app = (EssOlapApplication) olap.createApplication(name("Mt"));
      IEssCube cube = withOutline(app.createCube("Db", IEssCube.EEssCubeType.NORMAL));
      app.setApplicationId("plan1");
      assertEquals("plan1", ((EssOlapApplication) olap.getApplication(app.getName())).getApplicationId());
      app.setApplicationIdEx((short) 1, "plan2");
      assertEquals("plan2", app.getApplicationId());
      app.setApplicationFrontEndAppType((short) 2);
      assertEquals(2, app.getApplicationFrontEndAppType());
      app.setApplicationConfigEntry("A", "1");
      app.setApplicationConfigEntry("B", "2");
      // Keys are matched regardless of case and unknown keys are left out, so asking for b and C
      // returns only B=2.
      EssAppConfig[] config = app.getAppConfigValues(new String[] { "b", "C" });
      assertEquals(1, config.length);
      assertEquals("B=2", config[0].key + "=" + config[0].value);

      // A copy gets a different agent id, and each reRegister, including the server-wide one after
      // start, assigns a new one.
      String agentId = app.getAgentApplicationId();
      assertNotEquals(agentId, app.copy(name("Mt")).getAgentApplicationId());
      app.reRegister();
      String registered = app.getAgentApplicationId();
      assertNotEquals(agentId, registered);
      app.start();
      olap.reRegisterAllApplications();
      assertNotEquals(registered, app.getAgentApplicationId());

      // The checksum stays the same between reads and changes with the data, which lets it confirm
      // the restore below.
      long checksum = app.getApplicationChecksum();
      assertEquals(checksum, app.getApplicationChecksum());
      cube.loadData(true, false, "West Sales 5");
      assertNotEquals(checksum, app.getApplicationChecksum());
      // While writes are paused a data load fails, and the loads later in this test depend on
      // resuming.
      app.pauseDataFileWrites();
      assertThrows(EssException.class, () -> cube.loadData(true, false, "East Sales 1"));
      app.resumeDataFileWrites();

      File backup = new File(dir, name("bak"));
      // backup returns false when the target exists and the flag is false, and overwrites with
      // true; the checksum taken after that overwrite is the one restoreDatabase must bring back
      // after the extra load of 3.
      assertTrue(app.backup(backup.getPath(), false));
      assertFalse(app.backup(backup.getPath(), false));
      cube.loadData(true, false, "East Sales 1");
      assertTrue(app.backup(backup.getPath(), true));
      checksum = app.getApplicationChecksum();
      cube.loadData(true, false, "East Sales 3");
      cube.restoreDatabase(backup.getPath(), false, null, null);
      assertEquals(checksum, app.getApplicationChecksum());

      // Conversion changes the type to utf8 but not the data, so the checksum is unchanged.
      olap.convertApplicationToUnicode(app.getName());
      assertEquals("utf8", olap.getApplication(app.getName()).getType());
      assertEquals(checksum, app.getApplicationChecksum());
    });
  }

  @Test
  void applicationStorageTypes() throws Exception
  {
    IEssOlapApplication aso = s_olap.createApplication(name("St"),
        (short) IEssOlapApplication.EEssDataStorageType.ASO_INT_VALUE);
    assertEquals(IEssOlapApplication.EEssDataStorageType.ASO, aso.getDataStorageType());
    // An aggregate storage application refuses a currency cube but accepts an ASO cube.
    assertThrows(EssException.class, () -> aso.createCube("Cur", IEssCube.EEssCubeType.CURRENCY));
    assertEquals(IEssCube.EEssCubeType.ASO, aso.createCube("Db", IEssCube.EEssCubeType.ASO).getCubeType());
    // The character type, storage type and front-end type given at creation are read back.
    IEssOlapApplication bso = s_olap.createApplicationWithFrontEndAppType(name("St"), "utf8",
        (short) IEssOlapApplication.EEssDataStorageType.NORMAL_INT_VALUE, (short) 3);
    assertEquals("utf8", bso.getType());
    assertEquals(IEssOlapApplication.EEssDataStorageType.MULTIDIMENSIONAL, bso.getDataStorageType());
    assertEquals(3, bso.getApplicationFrontEndAppType());
  }

  @Test
  void shadowApplications() throws Exception
  {
    IEssOlapApplication base = app("Sh", "Db");
    String shadow = name("Sh");
    // The shadow starts with base's one cube and is hidden: it is listed among the hidden names
    // but not among the regular names or in getApplications.
    IEssOlapApplication copy = s_olap.createShadowApplication(base.getName(), shadow, true, 0);
    assertEquals(1, copy.getCountCubes());
    assertTrue(Arrays.asList(s_olap.getHiddenApplicationNames()).contains(shadow));
    assertFalse(Arrays.asList(s_olap.getRegularApplicationNames()).contains(shadow));
    assertFalse(names(s_olap.getApplications()).contains(shadow));

    copy.createCube("New", IEssCube.EEssCubeType.NORMAL);
    // Promotion gives base the shadow's contents, so base gains New and the shadow's name
    // disappears.
    s_olap.promoteShadowApplication(shadow, base.getName(), 0);
    assertFalse(Arrays.asList(s_olap.getAllApplicationNames()).contains(shadow));
    assertTrue(Arrays.asList(s_olap.getRegularApplicationNames()).contains(base.getName()));
    assertEquals(Arrays.asList("Db", "New"), names(base.getCubes()));

    String dropped = name("Sh");
    s_olap.createShadowApplication(base.getName(), dropped, false, 0);
    // Moving a shadow over base with false is refused, and dropShadowApplication removes it.
    assertThrows(EssException.class, () -> s_olap.moveApplication(dropped, base.getName(), false, 0));
    s_olap.dropShadowApplication(dropped);
    assertFalse(Arrays.asList(s_olap.getAllApplicationNames()).contains(dropped));
  }

  @Test
  void sessionsAndRequests() throws Exception
  {
    IEssOlapApplication app = app("Se", "Db");
    withOutline(app.getCube("Db"));
    IEssOlapServer other = signOn().getOlapServer("localhost");
    other.connect();
    // The other login's reports lock blocks in Db, which the lock listing below counts.
    other.getApplication(app.getName()).getCube("Db").report("<ROW (Market) East West !", false, true);
    // a block locked again counts once
    other.getApplication(app.getName()).getCube("Db").report("East !", false, true);

    // Filtering by user, application and cube finds only the other login's session; unfiltered, at
    // least both logins are listed.
    IEssIterator sessions = s_olap.getConnections(0, "admin", app.getName(), "Db");
    assertEquals(1, sessions.getCount());
    IEssOlapServer.IEssOlapConnectionInfo session = (IEssOlapServer.IEssOlapConnectionInfo) sessions.getAt(0);
    assertEquals(other.getLoginId(), ((IEssOlapRequest) session).getLoginId());
    assertEquals("Db", session.getConnectedCubeName());
    assertTrue(s_olap.getConnections().getCount() >= 2);
    // the request running is this one, on this login
    IEssIterator requests = s_olap.getRequests("admin", null, null);
    assertEquals(1, requests.getCount());
    assertEquals(s_olap.getLoginId(), ((IEssOlapRequest) requests.getAt(0)).getLoginId());
    IEssIterator locks = app.getCube("Db").getLocks();
    assertEquals(1, locks.getCount());
    assertEquals(other.getLoginId(), ((EssCubeLock) locks.getAt(0)).getLoginId());
    // The two locked blocks are East and West.
    assertEquals(2, ((EssCubeLock) locks.getAt(0)).getCountBlocks());

    ((EssOlapSession) session).logoffUser();
    assertFalse(other.isConnected());
    assertEquals(0, s_olap.getConnections(0, null, app.getName(), null).getCount());
    assertEquals(0, app.getCube("Db").getLocks().getCount());
  }

  /** A pluggable engine whose requests run until the test releases them. */
  public static class Hold implements Function<String, String>
  {
    /**
     * Each request that enters apply releases s_started once and must acquire s_release once to
     * leave, so each call to running is paired with one assertKilled.
     */
    static final Semaphore s_started = new Semaphore(0), s_release = new Semaphore(0);

    public String apply(String request)
    {
      s_started.release();
      s_release.acquireUninterruptibly();
      return request;
    }
  }

  /** A request of the engine running in another thread. */
  private static FutureTask<String> running(IEssPluggableEngine engine) throws Exception
  {
    // A FutureTask on a daemon thread keeps the outcome, exception included, for a later get; the
    // acquire blocks until apply is actually running.
    FutureTask<String> request = new FutureTask<String>(() -> engine.processRequestInPlugin("x"));
    Thread thread = new Thread(request);
    thread.setDaemon(true);
    thread.start();
    Hold.s_started.acquire();
    return request;
  }

  /** Releases the request, which must end as killed. */
  private static void assertKilled(FutureTask<String> request)
  {
    Hold.s_release.release();
    // Once released, apply returns, but the test expects the killed call to throw, which
    // FutureTask wraps in an ExecutionException.
    assertInstanceOf(EssException.class, assertThrows(ExecutionException.class, request::get).getCause());
  }

  @Test
  void killRequests() throws Exception
  {
    IEssOlapServer other = signOn().getOlapServer("localhost");
    other.connect();
    long login = other.getLoginId();
    IEssPluggableEngine engine = other.setActivePlugin(Hold.class.getName());
    FutureTask<String> request = running(engine);
    // Requests are matched by login id, so only the other login's request is killed.
    IEssIterator requests = s_olap.getRequests(null, null, null);
    for (int i = 0; i < requests.getCount(); i++)
      if (((IEssOlapRequest) requests.getAt(i)).getLoginId() == login)
        ((IEssOlapRequest) requests.getAt(i)).kill();
    assertKilled(request);

    request = running(engine);
    // killLastRequest on s_olap and killOwnRequest on other each end the held request too; with
    // nothing running, killOwnRequest fails.
    s_olap.killLastRequest();
    assertKilled(request);
    request = running(engine);
    other.killOwnRequest();
    assertKilled(request);
    assertThrows(EssException.class, other::killOwnRequest);
  }

  @Test
  void serverConfigurationAndMode() throws Exception
  {
    Map<String, String> values = s_olap.getRalnetiaConfigValues();
    // SERVERTHREADS is configured as 40 against a default of 20, and it is the only entry in the
    // system config.
    assertEquals("40", values.get("SERVERTHREADS"));
    assertEquals("1423", values.get("AGENTPORT"));
    assertTrue(Arrays.asList(s_olap.getDefaultConfigurationValues()).contains("SERVERTHREADS 20"));
    EssSYSTEMCONFIG_INFO config = s_olap.getSystemConfig();
    assertEquals(s_olap.getOlapServerVersion(), config.version);
    assertArrayEquals(new String[] { "SERVERTHREADS 40" }, config.configEntries);
    assertTrue(s_olap.getSystemInfo().numProcessors > 0);
    assertFalse(s_olap.getLocale().isEmpty());

    // The Unicode setting applies at creation: the application made while it was on stays utf8
    // after it is turned off, and the one made afterwards is native.
    s_olap.setUnicodeEnabled(true);
    assertTrue(s_olap.isUnicodeEnabled());
    IEssOlapApplication app = s_olap.createApplication(name("Uc"));
    s_olap.setUnicodeEnabled(false);
    assertEquals("utf8", app.getType());
    assertEquals(s_olap.getLocale(), app.getLocale());
    assertEquals("native", s_olap.createApplication(name("Uc")).getType());
  }

  /**
   * Cube properties and data source parameters, the login's and session's settings, the provider's
   * properties, the security mode, schemas and server files.
   */
  @Test
  void serverSettingsAndFiles(@TempDir File dir) throws Exception
  {
    embeddedAndHttp(domain -> {
      EssOlapServer olap = olapServer(domain);
      IEssCube cube = olap.createApplication(name("Ss")).createCube("Db", IEssCube.EEssCubeType.NORMAL);
      String app = cube.getApplicationName();
      olap.setDBProperty(app, "Db", "k", "v");
      // Property keys ignore case.
      assertEquals("v", olap.getDBProperty(app, "Db", "K"));
      olap.setConnectionParameter(app, "Db", "user", "sa");
      olap.setConnectionParameter(app, "Db", "host", "h1");
      // The parameters come back as key=value pairs joined by semicolons, with host before user.
      assertEquals("host=h1;user=sa", olap.getAllConnectionsParameters(app, "Db"));
      olap.setIgnoreCellProperties(true);
      // The flag belongs to this EssOlapServer object: a new one from the same domain still reads
      // false.
      assertTrue(olap.getIgnoreCellProperties());
      assertFalse(olapServer(domain).getIgnoreCellProperties());
      olap.setTimeoutParameters(3, false);
      olap.resetTimeoutParameters();
      Properties aps = new Properties();
      aps.setProperty("standin.test", app);
      olap.setAPSProperties(aps);
      // Only requested properties that exist come back, so the unknown name is left out and the
      // result equals aps.
      assertEquals(aps, olap.getAPSProperties(new String[] { "standin.test", "no.such.property" }));
      assertEquals(0, olap.getOlapSecurityMode());

      // A schema is listed only once the application holds a custom object.
      assertFalse(Arrays.asList(olap.listSchemas()).contains(app));
      cube.getCustomObjectInstance(app, IEssCustomObject.CustomObjectType.CUSTOBJ_CUSTOMSETS, "S").create();
      assertTrue(Arrays.asList(olap.listSchemas()).contains(app));

      File in = new File(dir, "in.txt"), out = new File(dir, "out.txt");
      Files.write(in.toPath(), app.getBytes());
      // The file makes a round trip to the server and back, and its content is compared with what
      // was written.
      olap.copyOlapFileToServer(in.getPath(), app + ".txt");
      olap.copyOlapFileFromServer(app + ".txt", out.getPath());
      assertEquals(app, new String(Files.readAllBytes(out.toPath())));
    });
  }

  @Test
  void serverProperties() throws Exception
  {
    // over HTTP: an embedded session does not read the domain store back
    overHttp(domain -> {
      String server = name("olapprops");
      domain.createOlapServer(server);
      IEssOlapServer olap = domain.getOlapServer(server);
      olap.setDescription("main");
      olap.setStartCommand("run.sh");
      olap.updatePropertyValues();
      IEssOlapServer read = domain.getOlapServer(server);
      assertEquals("main", read.getDescription());
      assertEquals("run.sh", read.getStartCommand());
    });
  }

  @Test
  void serverLogsAndShutdown() throws Exception
  {
    int size = s_olap.getLogSize(true, null);
    s_olap.writeToLogFile(true, "agent");
    // Each write grows the log by the message length plus one: "agent" gives 5 + 1 = 6, and "app"
    // gives 3 + 1 = 4 in an application log that therefore held nothing before.
    assertEquals(size + 6, s_olap.getLogSize(true, null));
    IEssOlapApplication app = app("Lg", "Db");
    s_olap.setActive(app.getName(), "Db");
    // With false the write goes to the log of the application that setActive just chose.
    s_olap.writeToLogFile(false, "app");
    assertEquals(4, s_olap.getLogSize(false, app.getName()));
    app.deleteLogFile();
    assertEquals(0, s_olap.getLogSize(false, app.getName()));

    IEssDomain domain = signOn();
    String server = name("olapdown");
    domain.createOlapServer(server);
    IEssOlapServer down = domain.getOlapServer(server);
    down.connect();
    // Stopping the server ends this connection, and later connects fail.
    down.stop();
    assertFalse(down.isConnected());
    assertThrows(EssException.class, down::connect);
  }
}
