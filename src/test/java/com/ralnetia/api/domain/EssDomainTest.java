/*
 * Tests domain administration under one administrator session that is signed on once before all
 * tests and signed off after them. Most tests create objects under their own distinct names, set
 * properties, persist them with updatePropertyValues, then read them back through a fresh lookup
 * to check that they round-trip. Expected failures go through message(), which requires an
 * EssException. Tests that need cubes share a lazily connected localhost OLAP server from olap()
 * and build one-dimension cubes with cube(). clusterPool() sets up a cluster with a pool on it for
 * the tests of enterprise servers, clusters and session utilities.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.EssOlapServer;
import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssMaxlResultSet;
import com.ralnetia.api.datasource.IEssMaxlSession;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.session.EssOrbPlugin;
import com.ralnetia.api.session.EssOrbPluginEmbedded;
import com.ralnetia.api.session.EssSignOnContext;
import com.ralnetia.api.session.IRalnetia;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.util.List;

import static com.ralnetia.api.datasource.OlapTestBase.names;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Domain administration (jobs D1-D14) on the root domain, signed on as the administrator with the
 * Embedded URL, through the stand-in domain store.
 */
class EssDomainTest
{
  private static IRalnetia s_ess;
  /**
   * The domain from the administrator sign-on; every administration call in the tests goes through
   * it, so each call runs with administrator rights.
   */
  private static IEssDomain s_dom;
  /**
   * Filled lazily by olap(); copiesAndReplicas reads it directly, which works only because cube()
   * has already run in that test.
   */
  private static IEssOlapServer s_olap;

  @BeforeAll
  static void signOn() throws Exception
  {
    s_ess = IRalnetia.Home.create("21.1.0");
    s_dom = s_ess.signOn("admin", "password", false, null, "Embedded");
  }

  @AfterAll
  static void signOff() throws Exception
  {
    s_ess.signOff();
  }

  /**
   * assertThrows fails the test unless the call throws an EssException or a subclass of it;
   * returning the message lets a caller check its text, as users() does for the missing user's
   * name.
   */
  private static String message(Executable call)
  {
    return assertThrows(EssException.class, call).getMessage();
  }

  @Test
  void domainItself() throws Exception
  {
    IEssDomain root = s_ess.getRootDomain();
    assertEquals("ralnetia", root.getName());
    assertTrue(root.isRootDomain());
    assertEquals("ralnetia", root.getHierarchicalName());
    // nanoTime makes the description differ on each run, so the equality below proves that this
    // run's write was stored and is not a value left by an earlier run.
    String desc = "root " + System.nanoTime();
    root.setDescription(desc);
    root.updatePropertyValues();
    // s_dom and root are separate handles; refreshing s_dom and seeing the new description shows
    // that both read the same stored domain.
    s_dom.refreshPropertyValues();
    assertEquals(desc, s_dom.getDescription());
    // Indexing getPropertyNames with PROP_DESCRIPTION gives the property's name, so the generic
    // getPropertyValue path must agree with getDescription.
    assertEquals(desc, root.getPropertyValue(root.getPropertyNames()[IEssDomain.PROP_DESCRIPTION]).getString());

    // Counts are checked relative to this starting value, since other tests in the class may
    // already have created users.
    int users = s_dom.getCountUsers();
    s_dom.createUser("d1User");
    assertEquals(users + 1, s_dom.getCountUsers());
    // A user created with only a name is expected to be unable to sign on with the administrator's
    // password.
    message(() -> IRalnetia.Home.create("21.1.0").signOn("d1User", "password", false, null, "Embedded"));
    root.refreshPropertyValues();
    assertEquals(users + 1, root.getCountUsers());
    // The count property must match the number of entries the user iterator yields.
    assertEquals(root.getCountUsers(), names(root.getUsers()).size());
  }

  @Test
  void users() throws Exception
  {
    IEssUser user = s_dom.createUser("d2User", "pw1");
    user.setFirstName("Ann");
    user.setEmailAddress("ann@example.com");
    user.setRoleAdministrator(false);
    user.setAuthenticatorType(IRalnetia.EEssAuthenticatorType.LDAP);
    user.setCustomProperty("tag", 42);
    user.updatePropertyValues();

    // The lookup in upper case finds the user, so user names match without regard to case, while
    // getUsers below still lists the spelling given at creation.
    IEssUser again = s_dom.getUser("D2USER");
    assertEquals("Ann", again.getFirstName());
    assertEquals("ann@example.com", again.getEmailAddress());
    assertEquals(IRalnetia.EEssAuthenticatorType.LDAP, again.getAuthenticatorType());
    assertEquals(42, again.getCustomProperty("tag"));
    assertTrue(names(s_dom.getUsers()).contains("d2User"));

    // the user signs on with its password, changes its own and may not touch another user
    IRalnetia ess = IRalnetia.Home.create("21.1.0");
    // A second session, signed on as the new non-administrator user, checks what an ordinary user
    // may and may not do.
    IEssDomain dom = ess.signOn("d2User", "pw1", false, null, "Embedded");
    IEssUser self = dom.getUser("d2User");
    self.setPassword("pw2");
    self.updatePropertyValues();
    // An ordinary user is refused both when it changes another user's password and when it creates
    // a user.
    message(() -> dom.getUser("admin").setPassword("x"));
    message(() -> dom.createUser("d2Other"));
    s_dom.createUser("d2Peer", "pw1");
    // A separate embedded plugin with its own sign-on context signs on with pw2, proving the
    // password change was stored; copying d2User's settings onto d2Peer must then be refused.
    EssOrbPlugin plugin = new EssOrbPluginEmbedded(new EssSignOnContext());
    plugin.signOn(dom.getName(), "d2User", "pw2", false, null, null, false, null);
    message(() -> plugin.setUser(dom.getName(), "d2Peer", plugin.getUser(dom.getName(), "d2User")));
    plugin.signOff();
    ess.signOff();
    // Signing on again after sign-off with pw2 confirms the new password at the session level as
    // well.
    ess.signOn("d2User", "pw2", false, null, "Embedded");
    ess.signOff();

    // Deleting with a lower-case name works because names match without regard to case.
    s_dom.deleteUser("d2user");
    s_dom.deleteUser("d2Peer");
    assertTrue(message(() -> s_dom.getUser("d2User")).contains("d2User"));
    // Creating a user under an existing name is refused.
    message(() -> s_dom.createUser("admin"));
  }

  @Test
  void groupsAndMembership() throws Exception
  {
    s_dom.createUser("d3Ann");
    s_dom.createUser("d3Bob");
    IEssGroup group = s_dom.createGroup("d3Group");
    group.setDescription("readers");
    group.updatePropertyValues();
    // addUser returns the user that was added.
    assertEquals("d3Ann", group.addUser("d3Ann").getName());
    group.addUsers(new String[] { "d3Bob" });
    // Adding a user the domain does not have is refused.
    message(() -> group.addUser("d3Nobody"));

    IEssGroup again = s_dom.getGroup("d3group");
    assertEquals("readers", again.getDescription());
    assertEquals(2, again.getCountUsers());
    // Members are listed in the order they were added.
    assertEquals(List.of("d3Ann", "d3Bob"), names(again.getUsers()));
    // Membership is visible from the user's side too.
    assertEquals(List.of("d3Group"), names(s_dom.getUser("d3Bob").getGroups()));

    group.removeUser("d3Ann");
    assertEquals(List.of("d3Bob"), names(group.getUsers()));
    // Renaming goes through setName plus updatePropertyValues; the member's group list and the
    // description lookup below both follow the new name.
    group.setName("d3Team");
    group.updatePropertyValues();
    assertEquals(List.of("d3Team"), names(s_dom.getUser("d3Bob").getGroups()));
    assertEquals("readers", s_dom.getGroup("d3Team").getDescription());
    // Deleting the group also removes it from its members' group lists, so the count drops to
    // zero.
    s_dom.deleteGroup("d3Team");
    assertEquals(0, s_dom.getUser("d3Bob").getCountGroups());
    assertFalse(names(s_dom.getGroups()).contains("d3Team"));
  }

  @Test
  void roles() throws Exception
  {
    IEssRole role = s_dom.createRole("d4Role");
    role.setDescription("auditors");
    role.updatePropertyValues();
    assertEquals("auditors", s_dom.getRole("d4Role").getDescription());
    assertTrue(names(s_dom.getRoles()).contains("d4Role"));
    // The test expects grantPrivilege(1) to be refused.
    message(() -> role.grantPrivilege(1));
    s_dom.deleteRole("d4Role");
    message(() -> s_dom.getRole("d4Role"));
  }

  @Test
  void applicationsAndComponents() throws Exception
  {
    IEssApplication app = s_dom.createApplication("d5App");
    app.setDescription("sales app");
    app.setOrbPluginType(IRalnetia.EEssOrbPluginType.HTTP);
    app.updatePropertyValues();
    // The test expects constructing this server with the application to add it as one of the
    // application's components, which the count of 1 below checks; the object is not kept.
    new EssOlapServer("localhost", 1, (EssApplication) app);

    IEssApplication again = s_dom.getApplication("d5App");
    assertEquals("sales app", again.getDescription());
    assertEquals(IRalnetia.EEssOrbPluginType.HTTP, again.getOrbPluginType());
    assertEquals(1, again.getComponents().getCount());
    assertEquals(0, again.getIntegrationComponents().getCount());
    // closing the application disconnects its servers
    IEssOlapServer local = (IEssOlapServer) again.getComponents().getAt(0);
    local.connect();
    again.close();
    assertFalse(local.isConnected());
    // Closing the application leaves it in the domain; only deleteApplication removes it.
    assertTrue(names(s_dom.getApplications()).contains("d5App"));

    s_dom.deleteApplication("d5App");
    message(() -> s_dom.getApplication("d5App"));
  }

  @Test
  void olapServersAndMyAnalyticsMode() throws Exception
  {
    s_dom.createOlapServer("d6Host");
    assertTrue(names(s_dom.getOlapServers()).contains("d6Host"));
    assertEquals("d6Host", s_dom.getOlapServer("d6Host").getName());
    // A second server whose name differs only in case is refused.
    message(() -> s_dom.createOlapServer("D6HOST"));

    // In this mode, lookups of named OLAP servers fail and getMyAnalyticsServer(port) succeeds;
    // the finally block turns the mode off even on failure, so later tests see normal lookups.
    s_dom.setMyAnalyticsMode(true);
    try
    {
      assertTrue(s_dom.getMyAnalyticsMode());
      message(() -> s_dom.getOlapServer("d6Host"));
      assertNotNull(s_dom.getMyAnalyticsServer(9000));
    }
    finally
    {
      s_dom.setMyAnalyticsMode(false);
    }
    // With the mode off, the no-argument getMyAnalyticsServer is refused.
    message(() -> s_dom.getMyAnalyticsServer());

    s_dom.deleteOlapServer("d6Host");
    assertFalse(names(s_dom.getOlapServers()).contains("d6Host"));
  }

  @Test
  void enterpriseServers() throws Exception
  {
    IEssEnterpriseServer eds = s_dom.createEnterpriseServer("D7Eds");
    eds.setDescription("second provider");
    eds.setStartCommand("start.sh");
    eds.setEnabledClusterNames("c1,c2");
    eds.setOutlineCacheMaxIdleTime(5);
    // An idle time of 0 is refused while 5 is accepted.
    message(() -> eds.setOutlineCacheMaxIdleTime(0));
    eds.updatePropertyValues();
    // clusterPool names the pool after the application plus "Pool", so replacing "Cluster" in the
    // cluster name gives the pool name: d7AppCluster becomes d7AppPool.
    String pool = clusterPool("d7App").getName().replace("Cluster", "Pool");
    // While clusters and pools are closed, opening a view through the pool fails; the finally
    // block reopens them so that the open after it and later tests can succeed.
    eds.closeAllClustersAndConnectionPools();
    try
    {
      message(() -> s_dom.openCubeView("v", pool, false));
    }
    finally
    {
      eds.openAllClustersAndConnectionPools();
    }
    s_dom.openCubeView("v", pool, false).close();
    // The test expects start() to be refused.
    message(() -> eds.start());

    IEssEnterpriseServer again = s_dom.getEnterpriseServer("d7eds");
    assertEquals("second provider", again.getDescription());
    assertEquals("start.sh", again.getStartCommand());
    assertEquals("c1,c2", again.getEnabledClusterNames());
    assertEquals(5, again.getOutlineCacheMaxIdleTime());
    // The list holds the name in lower case, unlike users and groups, which keep the spelling
    // given.
    assertTrue(names(s_dom.getEnterpriseServers()).contains("d7eds"));
    s_dom.deleteEnterpriseServer("D7Eds");
    assertFalse(names(s_dom.getEnterpriseServers()).contains("d7eds"));
  }

  /**
   * Cube Db of a new application, and a cluster of it (the primary) and of a cube that does not exist,
   * with a pool on the cluster named like it: the pool's views open on Db while it is enabled.
   */
  private static IEssCluster clusterPool(String app) throws Exception
  {
    // Gives the cluster's primary component a real cube, with Jan loaded as 1.
    cube(app, "1");
    IEssCluster cluster = s_dom.createCluster(app + "Cluster");
    // Components are separated by ';'; the second names a cube that is never created, so only Db
    // can serve the pool's views.
    cluster.setServiceComponentNames("localhost/" + app + "/Db;localhost/" + app + "/None");
    cluster.setPrimaryServiceComponentName("localhost/" + app + "/Db");
    cluster.updatePropertyValues();
    IEssConnectionPool pool = s_dom.createConnectionPool(app + "Pool");
    pool.setServiceComponentName(app + "Cluster");
    pool.setServiceComponentCluster(true);
    pool.setUserName("admin");
    pool.updatePropertyValues();
    return cluster;
  }

  @Test
  void clusters() throws Exception
  {
    IEssCluster cluster = clusterPool("d8App");
    cluster.setDescription("two cubes");
    cluster.updatePropertyValues();
    s_dom.openCubeView("v", "d8AppPool", false).close();
    // The component name matches without regard to case; with Db disabled the pool has no
    // component that can open a view, so opening one fails.
    cluster.disableComponent("localhost/d8app/db");
    message(() -> s_dom.openCubeView("v", "d8AppPool", false));
    cluster.enableComponent("localhost/d8App/Db");
    s_dom.openCubeView("v", "d8AppPool", false).close();

    IEssCluster again = s_dom.getCluster("d8appcluster");
    assertEquals("two cubes", again.getDescription());
    // The component names read back with the spelling they were set with, not the lower-case
    // spelling used to disable one.
    assertEquals("localhost/d8App/Db;localhost/d8App/None", again.getServiceComponentNames());
    assertEquals("localhost/d8App/Db", again.getPrimaryServiceComponentName());
    assertEquals(IEssCluster.EEssClusterType.CUBE_VIEW_CLUSTER, again.getType());
    assertTrue(names(s_dom.getClusters()).contains("d8AppCluster"));
    // Disabling Db before the delete sets up the check below that a recreated cluster does not
    // keep that state.
    again.disableComponent("localhost/d8App/Db");
    s_dom.deleteCluster("d8AppCluster");
    // Deleting a cluster that no longer exists is refused.
    message(() -> s_dom.deleteCluster("d8AppCluster"));
    // a new cluster of the name starts with all its components enabled
    IEssCluster anew = s_dom.createCluster("d8AppCluster");
    // The pool still names d8AppCluster, so it resolves to the recreated cluster by name and opens
    // on Db again.
    anew.setServiceComponentNames("localhost/d8App/Db");
    anew.updatePropertyValues();
    s_dom.openCubeView("v", "d8AppPool", false).close();
  }

  @Test
  void connectionPools() throws Exception
  {
    IEssConnectionPool pool = s_dom.createConnectionPool("d9Pool");
    // The cluster named here is never created; the pool stores the name without checking it.
    pool.setServiceComponentName("d8Cluster");
    pool.setServiceComponentCluster(true);
    pool.setUserName("guest");
    pool.setMaximumCapacity(10);
    pool.setAllowedUserNames("ann,bob");
    pool.setConnectionWaitTimeout(-5);
    pool.updatePropertyValues();

    IEssConnectionPool again = s_dom.getConnectionPool("d9Pool");
    assertEquals("d8Cluster", again.getServiceComponentName());
    assertTrue(again.isServiceComponentCluster());
    assertEquals("guest", again.getUserName());
    assertEquals(10, again.getMaximumCapacity());
    assertEquals("ann,bob", again.getAllowedUserNames());
    // The test expects the negative timeout set above (-5) to read back as -1.
    assertEquals(-1, again.getConnectionWaitTimeout());
    assertTrue(names(s_dom.getConnectionPools()).contains("d9Pool"));
    s_dom.deleteConnectionPool("d9Pool");
    assertFalse(names(s_dom.getConnectionPools()).contains("d9Pool"));
  }

  @Test
  void childDomainsAndGenericChildCalls() throws Exception
  {
    IEssDomain child = s_dom.createDomain("d10Child");
    IEssDomain grandChild = child.createDomain("d10Grand");
    // Hierarchical names run from the leaf up to the root, joined by dots and in lower case:
    // d10grand.d10child.ralnetia.
    assertEquals("d10grand.d10child.ralnetia", child.getDomain("d10Grand").getHierarchicalName());
    assertFalse(grandChild.isRootDomain());
    // A domain name containing a dot, the separator of hierarchical names, is refused.
    message(() -> s_dom.createDomain("a.b"));
    // A grandchild named like its ancestor, in any case, is refused.
    message(() -> grandChild.createDomain("D10CHILD"));

    // The generic child-object calls, given GROUP, create, count, list, fetch and delete groups
    // like the group-specific calls.
    IRalneTiaObject group = child.createChildObject("d10Group", IEssDomain.EEssDomainObjectType.GROUP);
    assertEquals("d10Group", ((IEssGroup) group).getName());
    assertEquals(1, child.getCountChildObjects(IEssDomain.EEssDomainObjectType.GROUP));
    assertEquals(List.of("d10Group"), names(child.getChildObjects(IEssDomain.EEssDomainObjectType.GROUP)));
    assertNotNull(child.getChildObject("d10Group", IEssDomain.EEssDomainObjectType.GROUP));
    child.deleteChildObject("d10Group", IEssDomain.EEssDomainObjectType.GROUP);
    assertEquals(0, child.getChildObjects(IEssDomain.EEssDomainObjectType.GROUP).getCount());
    // Creating a CUBE_VIEW through the generic call is refused.
    message(() -> child.createChildObject("v", IEssDomain.EEssDomainObjectType.CUBE_VIEW));
    assertTrue(names(s_dom.getDomains()).contains("d10child"));

    // The child is deleted while it still holds its grandchild, and a lookup of it fails
    // afterwards.
    s_dom.deleteDomain("d10Child");
    message(() -> s_dom.getDomain("d10Child"));
  }

  /** This host's OLAP server, the session connected to it. */
  private static IEssOlapServer olap() throws Exception
  {
    // Connects once and reuses the connection in every later call, across tests.
    if (s_olap == null)
    {
      s_olap = s_dom.getOlapServer("localhost");
      s_olap.connect();
    }
    return s_olap;
  }

  /** A new application with a cube Db: Year (Jan), Jan loaded with the value. */
  private static IEssCube cube(String app, String jan) throws Exception
  {
    IEssCube cube = olap().createApplication(app).createCube("Db", IEssCube.EEssCubeType.NORMAL);
    IEssCubeOutline otl = cube.openOutline(new EssOutlineEditOption());
    otl.createDimension("Year").getDimensionRootMember().createChildMember("Jan");
    otl.save();
    otl.close();
    // The data text is a member name and a value, for example "Jan 3", which loads 3 into Jan.
    cube.loadData(true, false, "Jan " + jan);
    return cube;
  }

  @Test
  void cubeViews() throws Exception
  {
    cube("d11App", "3");
    IEssCubeView view = s_dom.openCubeView("d11View", "localhost", "d11App", "Db");
    // Saving the view makes it appear in the domain's list of cube views.
    view.save();
    view.close();
    assertTrue(names(s_dom.getCubeViews()).contains("d11View"));
    s_dom.openCubeView("d11Other", "localhost", "d11App", "Db", false, false, false, false).close();
    IEssConnectionPool pool = s_dom.createConnectionPool("d11Pool");
    pool.setServiceComponentName("localhost/d11App/Db");
    pool.setUserName("admin");
    pool.updatePropertyValues();
    // A view opened through a pool takes the name passed in.
    assertEquals("d11Pooled", s_dom.openCubeView("d11Pooled", "d11Pool", false).getName());
    // Opening a view on a cube that does not exist fails.
    message(() -> s_dom.openCubeView("d11None", "localhost", "d11App", "None"));
  }

  @Test
  void copiesAndReplicas() throws Exception
  {
    IEssCube primary = cube("d13App", "5");
    // Copies the whole application under a new name, then copies the cube into a second cube, Db2,
    // of the same application.
    s_dom.copyOlapApplication("localhost", "d13App", "localhost", "d13Copy");
    s_dom.copyCube("localhost", "d13App", "Db", "localhost", "d13App", "Db2");
    IEssCube copy = s_olap.getApplication("d13Copy").getCube("Db");
    IEssCube replica = s_olap.getApplication("d13App").getCube("Db2");
    assertEquals(primary.report("Jan !", true, false), copy.report("Jan !", true, false));
    // Copying to a host other than this one is refused, as is copying from an application that
    // does not exist.
    message(() -> s_dom.copyCube("localhost", "d13App", "Db", "otherhost", "d13App", "Db3"));
    message(() -> s_dom.copyOlapApplication("localhost", "d13None", "localhost", "d13X"));

    // Reloading the primary with 7 and calculating 3 on the replica gives the sync a difference to
    // carry.
    primary.loadData(true, false, "Jan 7");
    replica.calculate("Jan = 3;", false);
    // The primary's data is pushed to both the replica and the copy.
    s_dom.syncCubeReplicas("localhost/d13App/Db", new String[] { "localhost/d13App/Db2", "localhost/d13Copy/Db" });
    ((EssCube) replica).restructure((short) 1);
    // The report ends with 7, the primary's value, so the sync overwrote the 3 that was
    // calculated.
    assertTrue(replica.report("Jan !", true, false).endsWith("7\n"));
    assertEquals(primary.report("Jan !", true, false), copy.report("Jan !", true, false));
    // Syncing to a cube that does not exist is refused.
    message(() -> s_dom.syncCubeReplicas("localhost/d13App/Db", new String[] { "localhost/d13App/None" }));
  }

  @Test
  void securitySync() throws Exception
  {
    olap().createOlapUser("d13Olap", "pw");
    // The first returned array lists the users the sync found, including the OLAP user just
    // created.
    Object[] out = s_dom.syncSecurityStores(true, "ignored", "localhost");
    assertTrue(List.of((String[]) out[0]).contains("d13Olap"));
    // The synced user is not an administrator, and it can sign on with its OLAP password.
    assertFalse(s_dom.getUser("d13Olap").isRoleAdministrator());
    IRalnetia ess = IRalnetia.Home.create("21.1.0");
    ess.signOn("d13Olap", "pw", false, null, "Embedded");
    ess.signOff();
    out = s_dom.syncSecurityStores(true, "ignored", "localhost");
    // A second sync straight after finds nothing in any of the three arrays.
    assertEquals(0, ((String[]) out[0]).length + ((String[]) out[1]).length + ((String[]) out[2]).length);
    // The overload with explicit credentials fails when the password is wrong.
    message(() -> s_dom.syncSecurityStores(true, "ignored", "localhost", "admin", "wrong"));
  }

  @Test
  void maxlSession() throws Exception
  {
    IEssMaxlSession maxl = s_dom.openMaxlSession("d12", "localhost");
    // execute returns true for this statement, and the result set's columns are numbered from 1.
    assertTrue(maxl.execute("display user admin"));
    IEssMaxlResultSet rows = maxl.getResultSet();
    assertTrue(rows.next());
    assertEquals("admin", rows.getString(1));
    maxl.close();
  }

  @Test
  void sessionUtilities() throws Exception
  {
    // a component disabled in the domain is skipped by every cluster
    clusterPool("d14Pooled");
    // Disabling at domain level makes the pool's view fail, and enabling restores it.
    s_dom.disableComponent("localhost/d14Pooled/Db");
    message(() -> s_dom.openCubeView("v", "d14PooledPool", false));
    s_dom.enableComponent("localhost/d14Pooled/Db");
    IEssCubeView view = s_dom.openCubeView("v", "d14PooledPool", false);
    // With a 1×1 grid limit the retrieve is refused; the finally block resets the limit to 0,
    // after which the same retrieve succeeds, so the test treats 0 as no limit.
    s_dom.setGridMaxRowsAndColsForSession(1, 1);
    try
    {
      message(() -> view.performOperation(view.createIEssOpRetrieve()));
    }
    finally
    {
      s_dom.setGridMaxRowsAndColsForSession(0, 0);
    }
    view.performOperation(view.createIEssOpRetrieve());
    view.close();

    IEssCube cube = cube("d14App", "9");
    // setActive makes this cube the target of dsfExecuteReport, whose output must match the cube's
    // own report.
    cube.setActive();
    assertEquals(cube.report("Jan !", true, false), s_dom.dsfExecuteReport("Jan !"));
    IEssUser user = s_dom.createUser("d14Ext");
    user.setAuthenticatorType(IRalnetia.EEssAuthenticatorType.LDAP);
    user.setDescription("from the directory");
    user.updatePropertyValues();
    // Filters by authenticator type, name pattern and description pattern; each row holds a name
    // and a description.
    String[][] rows = s_dom.getExternalUsers(null, "LDAP", "d14*", "*directory");
    assertEquals(1, rows.length);
    assertArrayEquals(new String[] { "d14Ext", "from the directory" }, rows[0]);
    // No user has the CSS authenticator type, so that query returns no rows.
    assertEquals(0, s_dom.getExternalUsers(null, "CSS", null, null).length);
  }
}

