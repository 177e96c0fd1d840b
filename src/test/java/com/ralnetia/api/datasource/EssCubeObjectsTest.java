/*
 * Exercises cube-level objects against a live OLAP session: saved custom objects, custom
 * calculations and allocations on an aggregate storage cube, the audit trail, aggregate views,
 * reference cubes with location aliases, drill-through URLs, custom functions and macros, and Java
 * pluggable engines. The static helpers build the fixtures. asoCube makes an aggregate storage
 * cube with an outline, and calc and customObject prepare unsaved instances. cells reads the audit
 * trail back, so tests can check what a calculation wrote without running a query. Most tests work
 * on applications they create for themselves; they share the server connection s_olap and, in the
 * engine test, the static latches of Upper.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.dataquery.IEssOpMdxQuery;
import com.ralnetia.api.dataquery.IEssURLDrillThrough;
import com.ralnetia.api.datasource.IEssCustomObject.CustomObjectCopyOption;
import com.ralnetia.api.datasource.IEssCustomObject.CustomObjectType;
import com.ralnetia.api.scripting.IEssPluggableEngine;
import com.ralnetia.api.session.EssOrbPlugin;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Custom objects, allocations and custom calculations, audit, aggregation, reference cubes, drill-through
 * URLs, custom functions and pluggable engines.
 */
class EssCubeObjectsTest extends OlapTestBase
{
  /** A new aggregate storage cube with the outline Market (West, East), Measures (Sales). */
  static IEssCube asoCube() throws Exception
  {
    // withOutline supplies the outline described above; the calculations below refer to its
    // members East, West, Market and Sales.
    return withOutline(s_olap.createApplication(name("Ob"), (short) IEssOlapApplication.EEssDataStorageType.ASO_INT_VALUE)
        .createCube("Db", IEssCube.EEssCubeType.ASO));
  }

  /** The cells as the audit trail last wrote them, "East/Sales" -> value. */
  static Map<String, Double> cells(IEssCube cube) throws Exception
  {
    // A TreeMap keeps the keys sorted, so the whole map compares equal to an expected TreeMap
    // whatever order the audit entries arrive in; a later entry for the same cell overwrites an
    // earlier one, which keeps only the last value written.
    Map<String, Double> cells = new TreeMap<String, Double>();
    for (EssAuditData d : cube.getAuditData(new EssAuditQuery()))
      cells.put(String.join("/", d.members), d.newValue);
    return cells;
  }

  /**
   * Builds an instance in the cube's application schema and sets its definition text, but stores
   * nothing; callers must still call create.
   */
  static IEssCustomObject customObject(IEssCube cube, CustomObjectType type, String name, String definition)
      throws Exception
  {
    IEssCustomObject o = cube.getCustomObjectInstance(cube.getApplication().getName(), type, name);
    EssCustObjDefinition d = new EssCustObjDefinition();
    d.definition = definition;
    o.setDefinition(d);
    return o;
  }

  /**
   * Keeps the server's order, which the list assertions below depend on.
   */
  static List<String> names(IEssCustomObject[] objects)
  {
    List<String> names = new ArrayList<String>();
    for (IEssCustomObject o : objects)
      names.add(o.getName());
    return names;
  }

  /**
   * Prepares a custom calculation without running it: pov is the point of view, target is the
   * write target (empty in every call here) and script holds the assignments.
   */
  static IEssPerformCustomCalc calc(IEssCube cube, String pov, String target, String script) throws Exception
  {
    IEssPerformCustomCalc c = cube.getPerformCustomCalcInstance();
    c.setPOV(pov);
    c.setTarget(target);
    c.setScript(script);
    return c;
  }

  @Test
  void customObjects() throws Exception
  {
    IEssCube cube = app("Co", "Db").getCube("Db");
    String schema = cube.getApplication().getName();
    IEssCustomObject layout = customObject(cube, CustomObjectType.CUSTOBJ_LAYOUTS, "L1", "rows Market");
    layout.create();
    customObject(cube, CustomObjectType.CUSTOBJ_CUSTOMSETS, "S1", "Measures").create();
    // Listing all types gives S1 before L1, so the result is not sorted by name; the third
    // argument filters, and "market" selects L1 only through its definition "rows Market", matched
    // regardless of case.
    assertEquals(Arrays.asList("S1", "L1"), names(cube.getCustomObjects(schema, CustomObjectType.CUSTOBJ_ALL, null)));
    assertEquals(Arrays.asList("L1"), names(cube.getCustomObjects(schema, CustomObjectType.CUSTOBJ_LAYOUTS, null)));
    assertEquals(Arrays.asList("L1"), names(cube.getCustomObjects(schema, CustomObjectType.CUSTOBJ_ALL, "market")));

    // Local changes reach the server through update, and rename stores the object under L2, so the
    // fresh instance read as L2 shows both the new definition and the editable flag.
    layout.setEditable(true);
    layout.getDefinition().definition = "rows Market, columns Measures";
    layout.update();
    layout.rename("L2");
    IEssCustomObject read = cube.getCustomObjectInstance(schema, CustomObjectType.CUSTOBJ_LAYOUTS, "L2");
    assertEquals("rows Market, columns Measures", read.getDefinition().definition);
    assertTrue(read.isEditable());
    read.validate();
    // After delete only S1 is listed, and refresh fails on the deleted instance because there is
    // nothing left to reload.
    read.delete();
    assertEquals(Arrays.asList("S1"), names(cube.getCustomObjects(schema, CustomObjectType.CUSTOBJ_ALL, null)));
    assertThrows(EssException.class, read::refresh);
  }

  @Test
  void customObjectRules() throws Exception
  {
    // Each app call makes a new application, so cube and other are distinct cubes even though both
    // are named Db.
    IEssCube cube = app("Co", "Db").getCube("Db"), other = app("Co", "Db").getCube("Db");
    String schema = cube.getApplication().getName();
    IEssCustomObject o = customObject(cube, CustomObjectType.CUSTOBJ_CUSTOMSETS, "S", "East");
    o.create();
    // Creating the same name a second time is refused.
    assertThrows(EssException.class, o::create);
    // A blank definition can be stored but does not pass validate.
    customObject(cube, CustomObjectType.CUSTOBJ_CUSTOMSETS, "Empty", " ").create();
    assertThrows(EssException.class, cube.getCustomObjectInstance(schema, CustomObjectType.CUSTOBJ_CUSTOMSETS, "Empty")::validate);

    String dest = other.getApplication().getName();
    customObject(other, CustomObjectType.CUSTOBJ_CUSTOMSETS, "S", "West").create();
    // The copy option decides what happens when the destination already holds S: ERROROUT fails,
    // and COPYNEWER copies only a newer source, so other's S, created after o, keeps West.
    assertThrows(EssException.class, () -> o.copyTo(dest, "Db", CustomObjectCopyOption.ERROROUT_CONFLICT));
    o.copyTo(dest, "Db", CustomObjectCopyOption.COPYNEWER_CONFLICT);
    IEssCustomObject copy = other.getCustomObjectInstance(dest, CustomObjectType.CUSTOBJ_CUSTOMSETS, "S");
    assertEquals("West", copy.getDefinition().definition);
    // update makes o the newer object; ACCEPTEXISTING still keeps West, and only the following
    // COPYNEWER replaces it with East.
    o.update();
    o.copyTo(dest, "Db", CustomObjectCopyOption.ACCEPTEXISTING_CONFLICT);
    copy.refresh();
    assertEquals("West", copy.getDefinition().definition);
    o.copyTo(dest, "Db", CustomObjectCopyOption.COPYNEWER_CONFLICT);
    copy.refresh();
    assertEquals("East", copy.getDefinition().definition);

    // The export file holds the schema's objects, so after S is deleted, import brings it back;
    // the list again holds Empty and S, and o can refresh to its stored definition.
    File xml = File.createTempFile("cos", ".xml");
    xml.deleteOnExit();
    cube.exportCustomObjects(schema, xml.getPath());
    o.delete();
    cube.importCustomObjects(xml.getPath());
    assertEquals(Arrays.asList("Empty", "S"), names(cube.getCustomObjects(schema, CustomObjectType.CUSTOBJ_ALL, null)));
    o.refresh();
    assertEquals("East", o.getDefinition().definition);
  }

  @Test
  void allocationsAndCustomCalculations() throws Exception
  {
    IEssCube cube = asoCube();
    List<Object> msgs = new ArrayList<Object>();
    // Worked numbers: East is 10 and West is 30, then Market = (10 + 30) / 2 - -1 = 21, the double
    // minus adding 1.
    assertTrue(calc(cube, "Sales", "", "East := 10; West := 30;").performCustomCalc(false, msgs), msgs::toString);
    assertTrue(calc(cube, "Sales", "", "Market := (East + West) / 2 - -1;").performCustomCalc(false, msgs));
    // Spreads the Market/Sales amount over Market's children in proportion to each child's Sales
    // basis and writes the negated total at the offset: East 21 × 10/40 = 5.25, West 21 × 30/40 =
    // 15.75, Market -21.
    IEssPerformAllocation a = cube.getPerformAllocationInstance();
    a.setAmountInfo("Market, Sales", null, null, 0);
    a.setRange("@CHILDREN(Market)");
    a.setBasisInfo("Sales", null, 0, 0, 0);
    a.setTargetInfo("Sales", null, 0);
    a.setOffset("Market, Sales");
    assertTrue(a.performAllocation(false, msgs), msgs::toString);
    Map<String, Double> expected = new TreeMap<String, Double>();
    expected.put("East/Sales", 5.25);
    expected.put("West/Sales", 15.75);
    expected.put("Market/Sales", -21.0);
    assertEquals(expected, cells(cube));

    // The test expects a second begin with the same arguments to fail while the first transaction
    // is open.
    cube.beginGLAllocation("rule", 1, 7, "token");
    assertThrows(EssException.class, () -> cube.beginGLAllocation("rule", 1, 7, "token"));
    // Inside the open transaction the allocation is run again with method 1, a fixed amount of 8
    // and no offset, and East/Sales reads 4.0.
    a.setAllocationMethod(1);
    a.setAmountInfo("8", null, null, 0);
    a.setOffset(null);
    assertTrue(a.performAllocation(false, msgs));
    assertEquals(4.0, cells(cube).get("East/Sales"));
    // Ending with these arguments leaves the cells as they were before begin, so the earlier
    // expected map holds again; a second end finds no open transaction and fails.
    cube.endGLAllocation(7, 0, 0, (short) 1);
    assertEquals(expected, cells(cube));
    assertThrows(EssException.class, () -> cube.endGLAllocation(7, 0, 0, (short) 0));
  }

  @Test
  void allocationErrors() throws Exception
  {
    IEssCube cube = asoCube();
    List<Object> msgs = new ArrayList<Object>();
    // With the first argument true the script runs without writing, so the audit trail stays
    // empty.
    assertTrue(calc(cube, "Sales", "", "East := 1;").performCustomCalc(true, msgs));
    assertTrue(cells(cube).isEmpty());
    // Each of these returns false: an empty POV, an unbalanced parenthesis, and a member that is
    // not in the outline.
    assertFalse(calc(cube, "", "", "East := 1;").performCustomCalc(false, msgs));
    assertFalse(calc(cube, "Sales", "", "East := (1;").performCustomCalc(false, msgs));
    assertFalse(calc(cube, "Sales", "", "Nowhere := 1;").performCustomCalc(false, msgs));
    IEssPerformAllocation a = cube.getPerformAllocationInstance();
    a.setAmountInfo("10", null, null, 0);
    a.setRange("East, West");
    a.setBasisInfo("Sales", null, 0, 0, 0);
    a.setTargetInfo("Sales", null, 0);
    // Both allocation attempts return false and write nothing.
    assertFalse(a.performAllocation(false, msgs));
    a.setAmountInfo("10", null, "Jan", 0);
    assertFalse(a.performAllocation(false, msgs));
    // The expected 5 equals the number of failing calls above; the check-only call at the start is
    // not one of them.
    assertEquals(5, msgs.size());
    assertTrue(cells(cube).isEmpty());
    // Checks a set expression against the outline without running anything.
    assertTrue(cube.verifyMDXExpression("@CHILDREN(Market)", 0, msgs));
    assertFalse(cube.verifyMDXExpression("Nowhere", 0, msgs));
    // A cube made through app, not as aggregate storage, and given the same outline rejects a
    // custom calculation with an exception rather than a false result.
    IEssCube block = withOutline(app("Ob", "Db").getCube("Db"));
    assertThrows(EssException.class, () -> calc(block, "Sales", "", "East := 1;").performCustomCalc(false, msgs));
  }

  @Test
  void audit() throws Exception
  {
    IEssCube cube = asoCube();
    // Taken before any write, so start - 1 is earlier than every audit entry made below.
    long start = System.currentTimeMillis();
    // A null message list is passed because the results are checked through the audit trail.
    calc(cube, "Sales", "", "East := 2;").performCustomCalc(false, null);
    calc(cube, "Sales", "", "East := 3;").performCustomCalc(false, null);
    EssAuditQuery q = new EssAuditQuery();
    ArrayList<EssAuditData> data = cube.getAuditData(q);
    assertEquals(2, data.size());
    assertEquals("admin", data.get(0).userName);
    assertArrayEquals(new String[] { "East", "Sales" }, data.get(1).members);
    // The first write finds no earlier value and records NaN; the second records the 2.0 left by
    // the first.
    assertTrue(Double.isNaN(data.get(0).oldValue));
    assertEquals(2.0, data.get(1).oldValue);
    // The query fields act as filters: an unknown user or a start time one minute ahead matches
    // nothing, and setting userName back to null removes that filter.
    q.userName = "nobody";
    assertEquals(0, cube.getAuditData(q).size());
    q.userName = null;
    q.startTime = System.currentTimeMillis() + 60000;
    assertEquals(0, cube.getAuditData(q).size());
    // The metadata trail holds a single entry, from saving the outline when the cube was set up.
    ArrayList<EssAuditMetaData> meta = cube.getAuditMetaData(new EssAuditQuery());
    assertEquals(1, meta.size());
    assertEquals("Outline saved", meta.get(0).changeType);

    // The same temp file takes the data trail first and the metadata trail later; each import
    // reads what the export just before it wrote.
    File csv = File.createTempFile("audit", ".csv");
    csv.deleteOnExit();
    cube.exportDataAuditTrail(csv.getPath());
    // A cutoff earlier than any write deletes nothing and returns false; Long.MAX_VALUE deletes
    // every entry and returns true.
    assertFalse(cube.deleteAuditData(start - 1));
    assertTrue(cube.deleteAuditData(Long.MAX_VALUE));
    assertEquals(0, cube.getAuditData(new EssAuditQuery()).size());
    cube.importDataAuditTrail(csv.getPath());
    // After the import the second entry again carries 3.0, the value of the last write.
    assertEquals(3.0, cube.getAuditData(new EssAuditQuery()).get(1).newValue);
    cube.exportMetadataAuditTrail(csv.getPath());
    assertTrue(cube.deleteAuditMetaData(Long.MAX_VALUE));
    cube.importMetadataAuditTrail(csv.getPath());
    assertEquals(cube.getName(), cube.getAuditMetaData(new EssAuditQuery()).get(0).description);
  }

  @Test
  void aggregation() throws Exception
  {
    IEssCube cube = asoCube();
    calc(cube, "Sales", "", "East := 10; West := 30;").performCustomCalc(false, null);
    // The leaves 10 and 30 sum to 40 at Market, both in a report value and in the MDX cell below.
    assertEquals("40", EssCubeDataTest.value(cube, "Market Sales"));
    IEssCubeView cv = cube.openCubeView("v");
    IEssOpMdxQuery q = cv.createIEssOpMdxQuery();
    q.setQuery(false, "SELECT {Market} ON COLUMNS FROM Db WHERE (Sales)", true, IEssOpMdxQuery.EEssMemberIdentifierType.NAME);
    cv.performOperation(q);
    assertEquals(40, cv.getMdDataSet().getCellValue(0));
    cv.close();
    // No aggregate views exist yet, and an empty filter proposes three.
    assertEquals(0, cube.listExistingAggregateViews(false).length);
    EssAggregationFilter f = new EssAggregationFilter();
    assertEquals(3, cube.aggregateSelection(f).length);
    // A stop ratio of 1.7 cuts the proposal down to one view, with levels {1, 0} and size ratio
    // 0.5.
    f.ratioToStop = 1.7;
    EssAggregateView[] views = cube.aggregateSelection(f);
    assertEquals(1, views.length);
    assertArrayEquals(new int[] { 1, 0 }, views[0].levels);
    assertEquals(0.5, views[0].sizeRatio);
    // Building a chosen view stores exactly that view and leaves the value at 40; aggregateProcess
    // then builds all three, after which selection has none left to propose.
    EssAggregateView both = new EssAggregateView();
    both.levels = new int[] { 1, 1 };
    f.views = new EssAggregateView[] { both };
    cube.aggregateBuild(f);
    assertArrayEquals(new int[] { 1, 1 }, cube.listExistingAggregateViews(false)[0].levels);
    assertEquals("40", EssCubeDataTest.value(cube, "Market Sales"));
    cube.aggregateProcess();
    assertEquals(3, cube.listExistingAggregateViews(false).length);
    assertEquals(0, cube.aggregateSelection(new EssAggregationFilter()).length);
    // no IEssCube call clears them: the client's public request does, on the active cube
    ((EssOrbPlugin) ((EssObject) cube).getContextValue("HySys_orbPlugin")).essMainAsoClearAggregates(0);
    assertEquals(0, cube.listExistingAggregateViews(false).length);
    // The test expects a build at level 2 to fail, and processing with these arguments or on a
    // cube that is not aggregate storage to fail as well.
    both.levels = new int[] { 2, 0 };
    assertThrows(EssException.class, () -> cube.aggregateBuild(f));
    assertThrows(EssException.class, () -> cube.aggregateProcess(0, true, false));
    assertThrows(EssException.class, () -> withOutline(app("Ob", "Db").getCube("Db")).aggregateProcess());
  }

  @Test
  void referenceCubesAndLocationAliases() throws Exception
  {
    // Two applications with a cube Db each; other names the second one, which both aliases point
    // at.
    IEssCube cube = app("Rc", "Db").getCube("Db");
    String other = app("Rc", "Db").getName();
    cube.createLocationAlias("Src", "localhost", other, "Db", "admin", "password");
    // The alias Gone points at a cube Nothing that does not exist: creating the alias succeeds,
    // but loading a reference cube through it fails. Alias names ignore case, so src clashes with
    // Src.
    cube.createLocationAlias("Gone", "localhost", other, "Nothing", "admin", "password");
    assertThrows(EssException.class, () -> cube.createLocationAlias("src", "localhost", other, "Db", "admin", "x"));
    // Index 1 holds Src because the lists return Gone before Src; the password is not among the
    // returned fields.
    assertArrayEquals(new String[] { "Src", "localhost", other, "Db", "admin" }, cube.getLocationAliases()[1]);
    cube.createReferenceCube("Src", IEssCube.EEssCubeletType.VALUE_LIST, 100);
    cube.createReferenceCube("Gone", IEssCube.EEssCubeletType.REFERENCE_CUBE, 5);
    // A reference cube needs an existing alias, so None is refused.
    assertThrows(EssException.class, () -> cube.createReferenceCube("None", IEssCube.EEssCubeletType.VALUE_LIST, 1));
    cube.loadReferenceCube("Src");
    assertThrows(EssException.class, () -> cube.loadReferenceCube("Gone"));
    IEssReferenceCubeInfo[] refs = cube.listReferenceCubes();
    assertEquals("Src", refs[1].getLocationAlias());
    assertEquals(IEssCube.EEssCubeletType.VALUE_LIST, refs[1].getType());
    assertEquals(100, refs[1].getLimit());
    assertTrue(refs[1].isLoaded());
    assertFalse(refs[0].isLoaded());
    // Unloading keeps the reference cube defined but unloaded; removing the reference cube and
    // then its alias brings both counts down to one.
    cube.unloadReferenceCube("Src");
    assertFalse(cube.listReferenceCubes()[1].isLoaded());
    cube.removeReferenceCube("Gone");
    cube.deleteLocationAlias("Gone");
    assertEquals(1, cube.listReferenceCubes().length);
    assertEquals(1, cube.getLocationAliases().length);
    assertThrows(EssException.class, () -> cube.deleteLocationAlias("Gone"));
  }

  @Test
  void drillThroughURLs() throws Exception
  {
    IEssCube cube = withOutline(app("Dt", "Db").getCube("Db"));
    // Drill-through URL names ignore case, so orders clashes with Orders and getDrillThroughURL
    // finds Orders by either spelling; regions must name outline members, so Nowhere is refused.
    cube.createDrillThroughURL("Orders", true, "http://orders", new String[] { "East" });
    cube.createDrillThroughURL("Lines", false, "http://lines", new String[] { "@CHILDREN(Market), Sales" });
    assertThrows(EssException.class, () -> cube.createDrillThroughURL("orders", true, "x", new String[] { "East" }));
    assertThrows(EssException.class, () -> cube.createDrillThroughURL("Bad", true, "x", new String[] { "Nowhere" }));
    IEssURLDrillThrough[] urls = cube.listDrillThroughURLs();
    // The listing returns Lines first.
    assertEquals("Lines", urls[0].getName());
    IEssURLDrillThrough u = cube.getDrillThroughURL("orders");
    assertTrue(u.isLevel0());
    u.setURL("http://orders2");
    u.setDrillRegions(new String[] { "West" });
    // With true, the new regions are merged with the stored ones, giving East and West; with false
    // they replace them, leaving only West together with the new URL.
    u.updatePropertyValues(true);
    assertArrayEquals(new String[] { "East", "West" }, cube.getDrillThroughURL("Orders").getDrillRegions());
    u.updatePropertyValues(false);
    IEssURLDrillThrough read = cube.getDrillThroughURL("Orders");
    assertArrayEquals(new String[] { "West" }, read.getDrillRegions());
    assertEquals("http://orders2", read.getURL());
    read.delete();
    assertEquals(1, cube.listDrillThroughURLs().length);
    assertThrows(EssException.class, () -> cube.getDrillThroughURL("Orders"));
  }

  @Test
  void customFunctionsAndMacros() throws Exception
  {
    IEssOlapApplication app = app("Cf", "Db");
    // Macros and functions made at the application, cube and server level all show up in
    // getCDM_CDF as rows in the order asserted below; the cube-level function has a null name and
    // is listed under its method path.
    app.createCDF("Mean", "com.x.Stats.mean", 1, "V", "average");
    app.getCube("Db").createCDF(app.getName(), null, "com.x.Stats.max", 2, "S", "");
    app.createCDM("Twice", "@1 * 2", "(Single, Optional_Group)", "@Twice(x)", "doubles");
    // The macro's spec (Single, Optional_Group) is read back as SX.
    assertArrayEquals(new String[][] { { "CDF", "com.x.Stats.max", "com.x.Stats.max", "2", "S", "" },
        { "CDF", "Mean", "com.x.Stats.mean", "1", "V", "average" },
        { "CDM", "Twice", "@1 * 2", "SX", "@Twice(x)", "doubles" } }, app.getCDM_CDF());
    s_olap.createCDM(app.getName() + "Sum", "@1 + @2", null, "", "");
    // A server-level macro with a null spec reads back with A in that column.
    assertEquals("A", s_olap.getCDM_CDF()[0][3]);
    s_olap.deleteCDM(app.getName() + "Sum");
    app.deleteCDF("Mean");
    app.getCube("Db").deleteCDM(app.getName(), "Twice");
    // After the three deletes only the cube-level function is left; deleting Twice again fails,
    // and a spec that contains Many is refused.
    assertEquals(1, app.getCDM_CDF().length);
    assertThrows(EssException.class, () -> app.deleteCDM("Twice"));
    assertThrows(EssException.class, () -> app.createCDM("Bad", "x", "(Single, Many)", "", ""));
  }

  /** A pluggable engine for the test: answers a request in upper case; "wait" runs until released. */
  public static class Upper implements Function<String, String>
  {
    /**
     * s_started counts down once a "wait" request is inside apply, which then blocks until the
     * test counts down s_release; since each latch counts one, only one request per run can be
     * held.
     */
    static final CountDownLatch s_started = new CountDownLatch(1), s_release = new CountDownLatch(1);

    public String apply(String request)
    {
      if (request.equals("wait"))
      {
        s_started.countDown();
        try
        {
          s_release.await();
        }
        catch (InterruptedException x)
        {
          // apply cannot throw checked exceptions, so an interrupt while held is rethrown
          // unchecked.
          throw new IllegalStateException(x);
        }
      }
      return request.toUpperCase();
    }
  }

  @Test
  void pluggableEngines() throws Exception
  {
    // The engine is named by a class implementing Function<String, String>; a request passes
    // through apply and comes back in upper case.
    String name = Upper.class.getName();
    IEssPluggableEngine e = s_olap.setActivePlugin(name);
    assertEquals(name, e.getName());
    assertEquals("HI", s_olap.getActivePlugin().processRequestInPlugin("hi"));
    assertFalse(e.hasActiveRequest());
    // With no request running, there is no active request time to report.
    assertThrows(EssException.class, e::getActiveRequestTime);

    // The held request runs on a daemon thread, and waiting on s_started ensures the engine is in
    // the middle of a request before a second login inspects it.
    Thread t = new Thread(() -> {
      try
      {
        e.processRequestInPlugin("wait");
      }
      catch (EssException x)
      {
        throw new IllegalStateException(x);
      }
    });
    t.setDaemon(true);
    t.start();
    Upper.s_started.await();
    IEssOlapServer other = signOn().getOlapServer("localhost");
    other.connect();
    other.setActivePlugin(name);
    // One engine of this class is listed per login, and engines[0] is the one holding the request.
    IEssPluggableEngine[] engines = other.getPluggableEngines(name);
    assertEquals(2, engines.length);
    assertTrue(engines[0].hasActiveRequest());
    assertTrue(engines[0].getActiveRequestTime() >= 0);
    // Releasing the latch lets apply return, and after join the engine no longer reports an active
    // request.
    Upper.s_release.countDown();
    t.join();
    assertFalse(engines[0].hasActiveRequest());

    // Killing e removes s_olap's active plugin and leaves one engine; other clears its own plugin
    // and then kills its engine. String does not implement Function, and it is refused as a
    // plugin.
    s_olap.killPluggableEngines(new IEssPluggableEngine[] { e });
    assertThrows(EssException.class, s_olap::getActivePlugin);
    assertEquals(1, s_olap.getPluggableEngines(name).length);
    other.clearActivePlugin();
    assertThrows(EssException.class, other::getActivePlugin);
    other.killPluggableEngines(new IEssPluggableEngine[] { engines[1] });
    assertThrows(EssException.class, () -> s_olap.setActivePlugin("java.lang.String"));
  }
}
