/*
 * Exercises a cube's data and outline operations against a server prepared by the base class. Each
 * test starts from cube(), a fresh three-dimension cube. It loads a few cells, runs one family of
 * calls, and checks the results with value(), which reads one cell back through a one-cell report.
 * The put overloads upload text, and rules files written to m_dir, as server objects that the load
 * and build calls then name. The build tests read results back as outline XML. The SQL test needs
 * a PostgreSQL database reachable on localhost.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssSequentialIterator;
import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.dataquery.IEssDataCell;
import com.ralnetia.api.dataquery.IEssGridView;
import com.ralnetia.api.dataquery.IEssLinkedObject;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.metadata.IEssMember;
import com.ralnetia.api.rulefile.EssRFDataloadProperties;
import com.ralnetia.api.rulefile.EssRFDimensionProperties;
import com.ralnetia.api.rulefile.EssRFField;
import com.ralnetia.api.rulefile.EssRFRulesFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Calculation, reports and MDX, data load, dimension build, export/archive/transactions, alias tables and file
 * objects of a cube; builds, clears, restructure and the other cube calls.
 */
class EssCubeDataTest extends OlapTestBase
{
  /**
   * JUnit gives each test a fresh directory, so rules files, error logs, exports and backups
   * written here never collide across tests.
   */
  @TempDir
  File m_dir;

  /** A new cube: Year (Qtr1 (Jan, Feb), Qtr2 (Apr)), Measures (Profit (Sales, COGS -)), Market (East, West). */
  static IEssCube cube() throws Exception
  {
    IEssCube cube = app("Data", "Db").getCube("Db");
    IEssCubeOutline otl = cube.openOutline(new EssOutlineEditOption());
    // Feb is created before Jan, West before East and COGS before Sales, so the order in the doc
    // comment comes from each new child going in front of earlier ones; Qtr2 is placed instead by
    // naming Qtr1 as its sibling.
    IEssMember year = otl.createDimension("Year").getDimensionRootMember();
    IEssMember q1 = year.createChildMember("Qtr1");
    year.createChildMember("Qtr2", q1).createChildMember("Apr");
    q1.createChildMember("Feb");
    q1.createChildMember("Jan");
    // Each later dimension is created after the one found, giving Year, Measures, Market, the
    // order the report and export texts below rely on.
    IEssMember profit = otl.createDimension("Measures", otl.findDimension("Year")).getDimensionRootMember()
        .createChildMember("Profit");
    IEssMember cogs = profit.createChildMember("COGS");
    // COGS subtracts from Profit, so Profit = Sales - COGS; updatePropertyValues follows the
    // setter to apply the change to the member.
    cogs.setConsolidationType(IEssMember.EEssConsolidationType.SUBTRACTION);
    cogs.updatePropertyValues();
    profit.createChildMember("Sales");
    IEssMember market = otl.createDimension("Market", otl.findDimension("Measures")).getDimensionRootMember();
    market.createChildMember("West");
    market.createChildMember("East");
    otl.save();
    otl.close();
    return cube;
  }

  /** The value of the cell the members name, as a report shows it. */
  static String value(IEssCube cube, String members) throws Exception
  {
    // The trailing ! ends the report script. String.split drops trailing empty strings, so the
    // last element is the final non-empty line, holding the value or #Missing.
    String[] l = cube.report(members + " !", true, false).split("\n");
    return l[l.length - 1];
  }

  private void put(IEssCube cube, int type, String name, String text) throws Exception
  {
    cube.copyOlapFileObjectToServer(type, name, text.getBytes(UTF_8), false);
  }

  /** The rules file as an object of the cube. */
  private void put(IEssCube cube, String name, EssRFRulesFile rf) throws Exception
  {
    // The rules file is written to a local path first and uploaded from it as object type 8, the
    // type every rules-file argument below uses.
    File f = new File(m_dir, name + ".rul");
    rf.write(f.getPath());
    cube.copyOlapFileObjectToServer(8, name, f.getPath(), false);
  }

  private static EssRFField field(String name)
  {
    // A load field that maps its column to the named dimension or member.
    EssRFField f = new EssRFField();
    f.setName(name);
    return f;
  }

  /** The default calc consolidates by the operators; a script with FIX and run-time variables; errors; an MDX script. */
  @Test
  void calculation() throws Exception
  {
    IEssCube cube = cube();
    cube.loadData(true, false, "Jan Sales East 100\nJan COGS East 40\nFeb Sales East 50\nFeb Sales West 10");
    cube.refreshPropertyValues();
    // refreshPropertyValues comes before each status check so the status read is current after the
    // load and after the calculation.
    assertEquals(IEssCube.EEssDataLoadStatus.DATA_LOADED_WITHOUT_CALCULATION, ((EssCube) cube).getDataLoadStatus());
    cube.calculate();
    cube.refreshPropertyValues();
    assertEquals(IEssCube.EEssDataLoadStatus.DATA_CALCULATED, ((EssCube) cube).getDataLoadStatus());
    // Profit is Sales minus COGS: Jan East is 100 - 40 = 60, Qtr1 East adds Feb's 50 for 110, and
    // Year over all Markets adds West's Feb 10 for 120.
    assertEquals("60", value(cube, "Jan Profit East"));
    assertEquals("110", value(cube, "Qtr1 Profit East"));
    assertEquals("120", value(cube, "Year Profit Market"));

    // mon=Feb and rate=0.5 replace the script's default rate of 1, so the FIX writes Feb COGS East
    // = 50 * 0.5 = 25 and CALC DIM(Year) gives Qtr1 = 40 + 25 = 65. West is outside the FIX, so
    // its Feb COGS stays #Missing.
    cube.calcWithRunTimeSubVars(false,
        "SET RUNTIMESUBVARS { rate = 1; }; /* COGS */ FIX(East, &mon) COGS = Sales * &rate; ENDFIX CALC DIM(Year);",
        "mon=Feb; rate=0.5");
    assertEquals("25", value(cube, "Feb COGS East"));
    assertEquals("65", value(cube, "Qtr1 COGS East"));
    assertEquals("#Missing", value(cube, "Feb COGS West"));

    // The RTSV_HINT description comes back as the variable's description, next to its name and
    // default value.
    EssCalcRunTimeSubVarDesc v = (EssCalcRunTimeSubVarDesc) cube.getCalcRunTimeSubVars(
        "SET RUNTIMESUBVARS { m = Jan <RTSV_HINT><description>Month</description></RTSV_HINT>; };").getAt(0);
    assertEquals("m Jan Month", v.name + " " + v.value + " " + v.description);
    // Jan Sales East still reads 100 afterwards, so neither this call nor the two failing scripts
    // change the stored cell.
    cube.calculate("Sales = 0;", true);
    assertThrows(EssException.class, () -> cube.calculate("DATACOPY Jan TO Feb;", false));
    assertThrows(EssException.class, () -> cube.calculate("Sales = @SUM(Jan);", false));
    assertEquals("100", value(cube, "Jan Sales East"));
    // The MDX assignment sets COGS at East to a tenth of Sales, so Jan gives 100 * 0.1 = 10.
    cube.executeMdxScript(new EssMdxScriptParams("([COGS], [East]) := [Sales] * 0.1;", null));
    assertEquals("10", value(cube, "Jan COGS East"));
    // After the default script is replaced, the argument-free calculate() doubles Jan Sales East
    // from 100 to 200.
    cube.setDefaultCalcScript(false, "Sales = Sales * 2;");
    cube.calculate();
    assertEquals("200", value(cube, "Jan Sales East"));
  }

  /** Report scripts (whole and in parts, with a block lock) and MDX queries on the cells. */
  @Test
  void reportsAndMdx() throws Exception
  {
    IEssCube cube = cube();
    // The first line names East and Sales for all following lines, so each line needs only a month
    // and a value.
    cube.loadData(true, false, "East Sales\nJan 100\nFeb 50");
    cube.calculate();
    // Qtr1 = 100 + 50 = 150; COGS was never loaded, so its row shows #Missing in every column.
    assertEquals("East\n\tJan\tFeb\tQtr1\nSales\t100\t50\t150\nCOGS\t#Missing\t#Missing\t#Missing\n",
        cube.report("<PAGE (Market) East <COLUMN (Year) <CHILD Qtr1 Qtr1 <ROW (Measures) <CHILD Profit !", true, false));

    // This form hands back the output in pieces through an iterator that ends with null, and
    // leaves one lock held.
    IEssSequentialIterator it = cube.report("<ROW (Year) <ICHILD Qtr1 Sales East !", false, false, true, true);
    StringBuilder b = new StringBuilder();
    for (String s; (s = it.getNextString()) != null;)
      b.append(s);
    assertEquals("Sales\tEast\nQtr1\t150\nJan\t100\nFeb\t50\n", b.toString());
    assertEquals(1, cube.getLocks().getCount());
    // An empty load with its second flag true releases the held lock, taking the count from 1 to
    // 0.
    cube.loadData(true, true, "");
    assertEquals(0, cube.getLocks().getCount());

    // The FROM clause takes the application name from the cube, since this class never writes it
    // literally.
    assertEquals("\tJan\tFeb\nSales\t100\t50\n", cube.executeMdxQuery(
        "SELECT {[Qtr1].Children} ON COLUMNS, {[Sales]} ON ROWS FROM [" + cube.getApplicationName() + "].[Db] WHERE ([East])", 0));
    assertThrows(EssException.class, () -> cube.report("{SUPMISSINGROWS} Sales !", true, false));
  }

  /** Updates, free-form records with bad ones, a data file through a rules file. */
  @Test
  void dataLoad() throws Exception
  {
    IEssCube cube = cube();
    // the strings sent make one stream (a value may span two)
    cube.beginUpdate(true, false);
    // The record is cut mid-number, so "1" followed by "00" reads as 100. The quoted,
    // comma-separated record after it still loads, giving Jan COGS East 30.
    cube.sendString("Sales East Jan 1");
    cube.sendString("00\n\"COGS\", East, Jan, 30\n");
    cube.endUpdate();
    // a header of members of one dimension heads the columns, header lines in a row head them together
    cube.loadData(true, false, "East\nSales Sales COGS\nFeb Apr Feb\n7 8 3");
    assertEquals("3", value(cube, "Feb COGS East"));
    assertEquals("8", value(cube, "Apr Sales East"));
    // 8 MB of text goes at once, here within a record: the stream goes on across it
    cube.beginUpdate(true, false);
    // Each record is 14 + 200 + 1 + 2 = 217 bytes, and 38700 records make 8,397,900 bytes, just
    // over 8 MiB (8,388,608). Every record writes 17 to the same cell.
    for (int i = 0; i < 38700; i++)
    {
      cube.sendString("Jan Sales West" + " ".repeat(200) + "1");
      cube.sendString("7\n");
    }
    cube.endUpdate();
    assertEquals("17", value(cube, "Jan Sales West"));
    // Each rejected record comes back as its 1-based number, the message and the record text; the
    // good first record overwrites Jan Sales West with 5.
    String[][] errs = cube.loadDataEx(true, false, "Jan Sales West 5\nJan Salez West 6\nJan West 7");
    assertEquals("[[2, Unknown member Salez, Jan Salez West 6], [3, No member of dimension Measures, Jan West 7]]",
        Arrays.deepToString(errs));

    EssRFRulesFile rf = new EssRFRulesFile();
    rf.getDatasource().getFileProperties().setColumnDelimiter((byte) 0);
    for (String n : new String[] { "Market", "Year", "Sales" })
      rf.addField(field(n));
    // With ADD the file's values add to what is stored: Jan Sales West becomes 5 + 1 = 6, Feb
    // Sales West had none and becomes 2, and the North record is rejected.
    rf.getDataloadProperties().setDataloadOption(EssRFDataloadProperties.ADD);
    put(cube, "ld", rf);
    put(cube, 2048, "sales", "West,Jan,1\nWest,Feb,2\nNorth,Jan,3\n");
    assertEquals("[[3, Unknown member North of dimension Market, North,Jan,3]]",
        Arrays.deepToString(cube.loadData(8, "ld", 2048, "sales", false)));
    assertEquals("6", value(cube, "Jan Sales West"));
    assertEquals("2", value(cube, "Feb Sales West"));
    // Cells the rules file does not touch keep their values from the earlier loads.
    assertEquals("100", value(cube, "Jan Sales East"));
    assertEquals("30", value(cube, "Jan COGS East"));
    // The same load with its final flag true is rejected with an exception.
    assertThrows(EssException.class, () -> cube.loadData(8, "ld", 2048, "sales", true));
    // into a load buffer its duplicate method counts (1: the last record of a cell), not the rules file's option
    cube.loadBufferInit(9, 1, 0, 0);
    put(cube, 2048, "twice", "West,Apr,1\nWest,Apr,2\n");
    cube.beginDataload("ld", 8, "twice", 2048, false, 9);
    // Terminating buffer 9 commits it, and the two Apr West records leave 2, where ADD would have
    // given 1 + 2 = 3.
    cube.loadBufferTerm(new long[] { 9 }, 0, 1, 0);
    assertEquals("2", value(cube, "Apr Sales West"));
  }

  /** The parallel (wildcard), load-buffer and asynchronous forms. */
  @Test
  void dataLoadParallelBufferedAndAsync() throws Exception
  {
    IEssCube cube = cube();
    put(cube, 2048, "part1", "Jan Sales East 1");
    put(cube, 2048, "part2", "Feb Sales East 2\nFeb Sales North 3");
    // The wildcard matches part1 and part2, and error record number 2 counts within part2, not
    // across both files.
    assertEquals("[[2, Unknown member North, Feb Sales North 3]]",
        Arrays.deepToString(cube.loadData(8, null, 2048, "part*", false)));
    assertEquals("1", value(cube, "Jan Sales East"));
    assertEquals("2", value(cube, "Feb Sales East"));

    // Under buffer 7's duplicate method 0, the two Feb Sales West records are summed on commit to
    // 100 + 23 = 123.
    cube.loadBufferInit(7, 0, 0, 0);
    put(cube, 2048, "dups", "Feb Sales West 100\nFeb Sales West 23");
    // Loads into a buffer return null and leave the cube unchanged until the buffer is terminated,
    // so Jan Sales East still reads 1.
    assertNull(cube.beginDataload(null, 8, "dups", 2048, false, 7));
    assertNull(cube.beginDataload(null, 8, "part1", 2048, false, 7));
    assertEquals("1", value(cube, "Jan Sales East"));
    assertEquals(7, cube.listExistingLoadBuffers()[0].getBufferId());
    // Committing adds the buffered 1 to the stored 1, giving 2, and removes buffer 7 from the
    // list.
    cube.loadBufferTerm(new long[] { 7 }, 1, 1, 0);
    assertEquals("2", value(cube, "Jan Sales East"));
    assertEquals("123", value(cube, "Feb Sales West"));
    assertEquals(0, cube.listExistingLoadBuffers().length);

    cube.asyncLoadData(8, null, 2048, "part2", false, null, null);
    // By the time it is polled the load is finished, with one rejected record whose log text is
    // checked next; closeAsyncProcess ends the sequence asyncLoadData began.
    EssBuildDimDataLoadState s = cube.getAsyncProcessState();
    assertEquals(2, s.processType);
    assertEquals(2, s.state);
    assertEquals(1, s.errorCount);
    assertEquals("Record 2: Unknown member North\nFeb Sales North 3\n", cube.getAsyncProcessLog(null, false, true).toString());
    cube.closeAsyncProcess();
  }

  /** A parent-child build of the new dimension Product: parent, child, consolidation operator. */
  private static EssRFRulesFile parentChild() throws Exception
  {
    // Columns are parent, child, consolidation property, so "Colas,Diet,-" makes Diet a subtracted
    // child of Colas; Product is flagged as added so the build creates it.
    EssRFRulesFile rf = new EssRFRulesFile();
    rf.getEditorProperties().setViewMode((short) 2);
    rf.getDatasource().getFileProperties().setColumnDelimiter((byte) 0);
    EssRFDimensionProperties product = new EssRFDimensionProperties();
    product.setName("Product");
    product.setAdded(true);
    rf.addDimension(product);
    for (int i = 0; i < 3; i++)
      rf.addField(new EssRFField());
    rf.getField(0).getDimbuildProperties().setParent("Product");
    rf.getField(1).getDimbuildProperties().setChild("Product");
    rf.getField(2).getDimbuildProperties().setProperty((short) 0, "Product");
    return rf;
  }

  /** A parent-child build with a rules file (and its error log), an incremental build, the outline exported. */
  @Test
  void dimensionBuild() throws Exception
  {
    IEssCube cube = cube();
    put(cube, "bld", parentChild());
    // The first three records build Product > Colas > Cola (+), Diet (-). Record 4 fails because
    // Jan belongs to Year, and record 5 fails because ? is no operator.
    put(cube, 2048, "prods", "Product,Colas,+\nColas,Cola,+\nColas,Diet,-\nJan,Root,+\nColas,Lemon,?\n");
    assertEquals(0, cube.verifyRulesfile("bld", null).length);

    File err = new File(m_dir, "bld.err");
    // Rejected records go to the local error file, each as a "Record n:" line followed by the
    // record itself.
    cube.buildDimension("bld", 8, "prods", 2048, err.getPath());
    assertEquals("Record 4: Member Jan is in dimension Year.\nJan,Root,+\nRecord 5: Member property ? is not supported.\nColas,Lemon,?\n",
        new String(Files.readAllBytes(err.toPath()), UTF_8));
    EssOtlExportOptions all = new EssOtlExportOptions();
    assertTrue(new String(cube.exportOutline(all, null), UTF_8).contains(" <dimension name=\"Product\">\n"
        + "  <member name=\"Colas\" consolidation=\"+\">\n   <member name=\"Cola\" consolidation=\"+\"/>\n"
        + "   <member name=\"Diet\" consolidation=\"-\"/>\n  </member>\n </dimension>\n"));

    // The incremental build collects into "tmp" and leaves the outline without Lime until
    // endIncrementalBuildDim applies it.
    cube.beginIncrementalBuildDim().close();
    put(cube, 2048, "more", "Colas,Lime,+\n");
    assertEquals("", cube.incrementalBuildDim("bld", 8, "more", 2048, null, null, 0, "tmp", (String) null).toString());
    assertFalse(new String(cube.exportOutline(all, null), UTF_8).contains("Lime"));
    StringBuffer log = new StringBuffer();
    cube.endIncrementalBuildDim("tmp", (short) 0, log);
    assertTrue(new String(cube.exportOutline(all, null), UTF_8).contains("Lime"));
  }

  /**
   * Through "Embedded" and over HTTP: a file build begun by buildDimensionStart and ended by restructure; a
   * streamed build; XML builds from an object (with a new dimension, and with a rejected member) and streamed; an
   * asynchronous build and its log.
   */
  @Test
  void dimensionBuildsFromFilesStreamsAndXml() throws Exception
  {
    embeddedAndHttp(domain ->
    {
      // The lambda runs once per domain, each time reopening a freshly created cube through that
      // domain's server.
      EssCube cube = (EssCube) olapServer(domain).getApplication(cube().getApplicationName()).getCube("Db");
      put(cube, "bld", parentChild());
      put(cube, 2048, "prods", "Product,Colas,+\nColas,Cola,+\n");
      // After buildDimensionStart the file build is held back: Colas is not yet in the outline
      // until restructure applies it.
      cube.buildDimensionStart();
      cube.buildDimensionFile("bld", 8, "prods", 2048, null, true);
      assertFalse(outline(cube).contains("Colas"));
      cube.restructure((short) 0);
      // Records arrive through sendString between begin and end; the empty returned log means Diet
      // was accepted.
      cube.beginStreamBuildDim("bld", 8, 0, null);
      cube.sendString("Colas,Diet,-\n");
      assertEquals("", cube.endStreamBuildDim(null, true).toString());

      put(cube, 33280, "x", "<outline><dimension name=\"Product\"><member name=\"Colas\"><member name=\"Cherry\" "
          + "consolidation=\"-\" alias=\"Red\"/></member></dimension><dimension name=\"Scenario\"><member name=\"Actual\"/>"
          + "</dimension></outline>");
      // This adds Cherry, with alias Red, under Colas plus a new Scenario dimension; members given
      // no operator export with + later.
      assertEquals("", cube.buildDimensionXmlEx("x", null, true).toString());
      put(cube, 33280, "bad", "<outline><dimension name=\"Product\"><member name=\"Jan\"/></dimension></outline>");
      StringBuilder log = new StringBuilder();
      // Jan already belongs to Year, so the rejection is written into the log builder and the test
      // goes on.
      cube.buildDimensionXml("bad", log);
      assertTrue(log.toString().contains("Jan"), log.toString());
      // The two strings sent form one XML document, adding Grape under Colas.
      cube.beginStreamXMLOutline();
      cube.sendString("<outline><dimension name=\"Product\"><member name=\"Colas\"><member name=\"Grape\"/>");
      cube.sendString("</member></dimension></outline>");
      assertEquals("", cube.endStreamXMLOutline(null, true).toString());

      put(cube, 2048, "more", "Colas,Lime,+\nJan,Root,+\n");
      cube.asyncBuildDimension("bld", 8, "more", 2048, null, null, 0, null);
      assertEquals(1, cube.getAsyncProcessState().processType);
      // Cancelling returns the log so far, with record 2 rejected; Lime from record 1 still
      // appears in the final outline.
      assertEquals("Record 2: Member Jan is in dimension Year.\nJan,Root,+\n", cube.cancelAsyncProcess(null, false, true).toString());
      cube.closeAsyncProcess();
      assertTrue(outline(cube).contains(" <dimension name=\"Product\">\n  <member name=\"Colas\" consolidation=\"+\">\n"
          + "   <member name=\"Cola\" consolidation=\"+\"/>\n   <member name=\"Diet\" consolidation=\"-\"/>\n"
          + "   <member name=\"Cherry\" consolidation=\"-\" alias=\"Red\"/>\n   <member name=\"Grape\" consolidation=\"+\"/>\n"
          + "   <member name=\"Lime\" consolidation=\"+\"/>\n  </member>\n </dimension>\n <dimension name=\"Scenario\">\n"
          + "  <member name=\"Actual\" consolidation=\"+\"/>\n </dimension>\n"), outline(cube));
    });
  }

  private static String outline(IEssCube cube) throws Exception
  {
    return new String(cube.exportOutline(new EssOtlExportOptions(), null), UTF_8);
  }

  /** Generation (with an alias field) and level builds into existing dimensions. */
  @Test
  void dimensionBuildByGenerationAndLevel() throws Exception
  {
    IEssCube cube = cube();
    EssRFRulesFile gen = new EssRFRulesFile(), lev = new EssRFRulesFile();
    for (EssRFRulesFile rf : Arrays.asList(gen, lev))
    {
      rf.getEditorProperties().setViewMode((short) 2);
      rf.getDatasource().getFileProperties().setColumnDelimiter((byte) 0);
      for (int i = 0; i < 3; i++)
        rf.addField(new EssRFField());
    }
    // Fields map to generations 2 and 3 of Market plus the city's alias. So "East,Boston,Beantown"
    // puts Boston under East with alias Beantown, and "North,Oslo," creates North with an
    // unaliased Oslo.
    gen.getField(0).getDimbuildProperties().setGeneration((short) 2, "Market");
    gen.getField(1).getDimbuildProperties().setGeneration((short) 3, "Market");
    gen.getField(2).getDimbuildProperties().setAlias((short) 3, "Market");
    // "May,Qtr2,x" makes May a level-0 child of Qtr2, after Apr, and the ignored third field drops
    // x.
    lev.getField(0).getDimbuildProperties().setLevel((short) 0, "Year");
    lev.getField(1).getDimbuildProperties().setLevel((short) 1, "Year");
    lev.getField(2).getDimbuildProperties().setIgnoreField(true);
    put(cube, "gen", gen);
    put(cube, "lev", lev);
    put(cube, 2048, "cities", "East,Boston,Beantown\nNorth,Oslo,\n");
    put(cube, 2048, "months", "May,Qtr2,x\n");
    cube.buildDimension("gen", 8, "cities", 2048, null);
    cube.buildDimension("lev", 8, "months", 2048, null);
    String xml = new String(cube.exportOutline(new EssOtlExportOptions(), null), UTF_8);
    assertTrue(xml.contains("<member name=\"East\" consolidation=\"+\">\n   <member name=\"Boston\" consolidation=\"+\" alias=\"Beantown\"/>"), xml);
    assertTrue(xml.contains("<member name=\"North\" consolidation=\"+\">\n   <member name=\"Oslo\" consolidation=\"+\"/>"), xml);
    assertTrue(xml.contains("<member name=\"Qtr2\" consolidation=\"+\">\n   <member name=\"Apr\" consolidation=\"+\"/>\n   <member name=\"May\""), xml);
  }

  /** A new table of the PostgreSQL database ralnetia (the stand-in's SQL source pgsql) with the rows. */
  private static void table(Connection c, String name, String columns, Object[]... rows) throws Exception
  {
    // Dropping first lets the table be recreated when it exists already; both statements go in one
    // execute call.
    c.createStatement().execute("drop table if exists " + name + "; create table " + name + " (" + columns + ")");
    // The placeholder count follows the first row, so three values give "(?, ?, ?)"; at least one
    // row is required.
    PreparedStatement p = c.prepareStatement("insert into " + name + " values (?" + ", ?".repeat(rows[0].length - 1) + ")");
    for (Object[] r : rows)
    {
      for (int i = 0; i < r.length; i++)
        p.setObject(i + 1, r[i]);
      p.executeUpdate();
    }
  }

  /** The rules file read from the SQL source named (select/from/where). */
  private static EssRFRulesFile sql(String server, String select, String from, String where)
  {
    EssRFRulesFile rf = new EssRFRulesFile();
    rf.getDatasource().getSQLProperties().setServer(server);
    rf.getDatasource().getSQLProperties().setSelectStatement(select);
    rf.getDatasource().getSQLProperties().setFromStatement(from);
    rf.getDatasource().getSQLProperties().setWhereStatement(where);
    return rf;
  }

  /**
   * Loads and builds from a SQL source (PostgreSQL): a rules file loads a table's rows (its where applied) and builds members
   * from another (incrementally, then asynchronously with the whole statement in select); a wrong password and an
   * unknown source are errors.
   */
  @Test
  void sqlDataLoadAndBuild() throws Exception
  {
    IEssCube cube = cube();
    try (Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/ralnetia", "ralnetia", "ralnetia"))
    {
      table(c, "sales", "market text, month text, sales numeric", new Object[] { "East", "Jan", 100.5 },
          new Object[] { "West", "Feb", 20 }, new Object[] { "East", "Apr", 7 });
      table(c, "cities", "region text, city text", new Object[] { "East", "Boston" }, new Object[] { "North", "Oslo" });
    }
    // The where keeps sales above 10, so East Apr 7 is skipped and stays #Missing while 100.5 and
    // 20 load.
    EssRFRulesFile ld = sql("pgsql", "market, month, sales", "sales", "sales > 10");
    for (String n : new String[] { "Market", "Year", "Sales" })
      ld.addField(field(n));
    put(cube, "sqlld", ld);
    // For this SQL rules file the two strings after the type are the database user and password,
    // as the wrong-password case below shows.
    assertNull(cube.beginDataload("sqlld", 8, "ralnetia", "ralnetia", true, 0));
    assertEquals("100.5", value(cube, "Jan Sales East"));
    assertEquals("20", value(cube, "Feb Sales West"));
    assertEquals("#Missing", value(cube, "Apr Sales East"));

    EssRFRulesFile bld = sql("pgsql", "region, city", "cities", "region = 'East'");
    bld.getEditorProperties().setViewMode((short) 2);
    // g runs from 2 to 3 and fills fields 0 and 1, mapping region and city to generations 2 and 3
    // of Market.
    for (short g = 2; g <= 3; g++)
    {
      bld.addField(new EssRFField());
      bld.getField(g - 2).getDimbuildProperties().setGeneration(g, "Market");
    }
    put(cube, "sqlbld", bld);
    cube.beginIncrementalBuildDim().close();
    // A SQL build names no data object (null, 0) and passes the login in its place.
    assertEquals("", cube.incrementalBuildDim("sqlbld", 8, null, 0, "ralnetia", "ralnetia", 0, "tmp", (String) null).toString());
    cube.endIncrementalBuildDim("tmp", (short) 0, new StringBuffer());
    // the select field may hold the whole statement; the asynchronous build reads the source too
    bld.getDatasource().setSQLProperties(sql("pgsql", "SELECT region, city FROM cities WHERE region = 'North'", "", "")
        .getDatasource().getSQLProperties());
    put(cube, "sqlbld", bld);
    ((EssCube) cube).asyncBuildDimension("sqlbld", 8, null, 0, "ralnetia", "ralnetia", 0, null);
    assertEquals(2, cube.closeAsyncProcess().state);
    String xml = new String(cube.exportOutline(new EssOtlExportOptions(), null), UTF_8);
    assertTrue(xml.contains("<member name=\"East\" consolidation=\"+\">\n   <member name=\"Boston\""), xml);
    assertTrue(xml.contains("<member name=\"North\" consolidation=\"+\">\n   <member name=\"Oslo\""), xml);

    assertTrue(assertThrows(EssException.class, () -> cube.beginDataload("sqlld", 8, "ralnetia", "wrong", true, 0))
        .getMessage().contains("password authentication failed"));
    put(cube, "nosrc", sql("nosuch", "market, month, sales", "sales", ""));
    assertTrue(assertThrows(EssException.class, () -> cube.beginDataload("nosrc", 8, "ralnetia", "ralnetia", true, 0))
        .getMessage().contains("nosuch"));
  }

  /** Export, archive mode, backup and restore, the transaction log and its replay. */
  @Test
  void exportArchiveAndTransactions() throws Exception
  {
    IEssCube cube = cube();
    cube.loadData(true, false, "Feb Sales East 50\nJan Sales East 100");
    cube.calculate();
    File exp = new File(m_dir, "l0.txt");
    // Feb was loaded first, but the export lists Jan first, in the outline's order.
    cube.exportData(exp.getPath(), IEssCube.EEssDataLevel.LEVEL_ZERO_DATA, false);
    assertEquals("\"Jan\" \"Sales\" \"East\" 100\n\"Feb\" \"Sales\" \"East\" 50\n",
        new String(Files.readAllBytes(exp.toPath()), UTF_8));
    cube.loadData(true, false, "Qtr2 Sales East 7");
    // Qtr2 is not a level-0 member, so its loaded 7 shows only in this input-data export, after
    // the level-0 rows.
    cube.exportData(exp.getPath(), IEssCube.EEssDataLevel.INPUT_DATA, false);
    assertEquals("\"Jan\" \"Sales\" \"East\" 100\n\"Feb\" \"Sales\" \"East\" 50\n\"Qtr2\" \"Sales\" \"East\" 7\n",
        new String(Files.readAllBytes(exp.toPath()), UTF_8));

    File bak = new File(m_dir, "db.bak");
    // The backup holds the cells as they are now (Jan 100), which restoreDatabase brings back
    // later.
    cube.archiveDatabase(bak.getPath(), null, false);
    // Between archiveBegin and archiveEnd the load below throws; after archiveEnd the same load
    // succeeds.
    cube.archiveBegin(new File(m_dir, "arc").getPath());
    assertThrows(EssException.class, () -> cube.loadData(true, false, "Jan Sales East 1"));
    cube.archiveEnd();
    cube.loadData(true, false, "Jan Sales East 1");
    cube.calculate();
    // Restoring replaces the 1 loaded after the backup with 100.
    cube.restoreDatabase(bak.getPath(), false, null, null);
    assertEquals("100", value(cube, "Jan Sales East"));
    ((EssCube) cube).restructure((short) 1);
    assertEquals("7", value(cube, "Qtr2 Sales East"));

    EssTRANSACTION[] t = cube.listTransactions((short) 0, "01/01/2000:00:00:00", (short) 0, null);
    List<Short> types = new ArrayList<Short>();
    for (EssTRANSACTION x : t)
      types.add(x.type);
    assertEquals(Arrays.asList((short) 1, (short) 3, (short) 1, (short) 1, (short) 3), types);
    // Replaying from the fourth entry's sequence id reapplies the post-backup load that the
    // restore undid, so the cell reads 1 again.
    cube.replayTransactions(new EssTRANSACTION_REPLAY(EssTRANSACTION_REPLAY.ESS_REPLAY_BASED_SEQUENCEID, 0L, 1),
        new EssSEQID[] { new EssSEQID(t[3].seqId) });
    assertEquals("1", value(cube, "Jan Sales East"));
  }

  /** A region cleared, the cube validated into its log, a restructure keeping level 0, all data cleared; an ASO outline compacted. */
  @Test
  void clearsValidationRestructureAndCompaction() throws Exception
  {
    EssCube cube = (EssCube) cube();
    cube.loadData(true, false, "Jan Sales East 1\nFeb Sales East 2\nApr Sales West 3\nJan COGS West 4");
    cube.calculate();
    // The set names one tuple: East's Qtr1 input and its upper-level value are cleared, while
    // West's COGS outside it keeps 4.
    cube.clearPartialData("{([Qtr1], [East])}", true);
    assertEquals("#Missing", value(cube, "Jan Sales East"));
    assertEquals("#Missing", value(cube, "Qtr1 Profit East"));
    assertEquals("4", value(cube, "Jan COGS West"));
    File log = new File(m_dir, "db.log");
    cube.validateCube(log.getPath());
    assertEquals(0, Files.readAllBytes(log.toPath()).length);
    // Only level-0 values remain afterwards: Apr West keeps 3, while Qtr2, filled by the earlier
    // calculate, reads #Missing.
    cube.restructure((short) 2);
    assertEquals("#Missing", value(cube, "Qtr2 Sales West"));
    assertEquals("3", value(cube, "Apr Sales West"));
    cube.clearAllData();
    assertEquals("#Missing", value(cube, "Apr Sales West"));

    EssCube aso = (EssCube) withOutline(s_olap.createApplication(name("Aso"),
        (short) IEssOlapApplication.EEssDataStorageType.ASO_INT_VALUE).createCube("Db", IEssCube.EEssCubeType.ASO));
    aso.loadData(true, false, "East Sales 5");
    IEssCubeOutline otl = aso.openOutline();
    int version = otl.getOutlineVersion();
    otl.close();
    // Compaction raises the outline version by exactly one and keeps the loaded 5.
    aso.compactOutline();
    otl = aso.openOutline();
    assertEquals(version + 1, otl.getOutlineVersion());
    otl.close();
    assertEquals("5", value(aso, "East Sales"));
  }

  /** The parallel export, load buffers merged into the cube, linked objects exported and imported. */
  @Test
  void parallelExportMergeAndLinkedObjects() throws Exception
  {
    EssCube cube = (EssCube) cube();
    cube.loadData(true, false, "Jan Sales East 100");
    File exp = new File(m_dir, "par.txt");
    // No calculate ran, so the one loaded cell is all the export holds, and the single file has
    // one line.
    cube.exportDataParallel(exp.getPath(), IEssCube.EEssDataLevel.ALL_DATA, false, (short) 2, false);
    assertEquals("\"Jan\" \"Sales\" \"East\" 100\n", new String(Files.readAllBytes(exp.toPath()), UTF_8));

    put(cube, 2048, "more", "Jan Sales East 5");
    cube.loadBufferInit(3, 0, 0, 0);
    // Buffer 3 holds the 5, and mergeDatabaseData adds it to the stored 100, giving 105, then
    // removes the buffer.
    cube.beginDataload(null, 8, "more", 2048, false, 3);
    cube.mergeDatabaseData(3);
    assertEquals("105", value(cube, "Jan Sales East"));
    assertEquals(0, cube.listExistingLoadBuffers().length);

    IEssCubeView cv = cube.openCubeView("v");
    IEssGridView g = cv.getGridView();
    // East at (0, 0), Jan as the header of column 1 and Sales as the header of row 2 let the
    // retrieve fill cell (2, 1) with Jan Sales East.
    g.setSize(3, 2);
    g.setValue(0, 0, "East");
    g.setValue(1, 1, "Jan");
    g.setValue(2, 0, "Sales");
    cv.performOperation(cv.createIEssOpRetrieve());
    IEssDataCell d = (IEssDataCell) g.getCell(2, 1);
    d.createLinkedObject(IEssLinkedObject.EEssLinkedObjectType.CELL_NOTE, "note", "Checked");
    // The note is exported into m_dir/lros, deleted from the cell and imported back from that
    // path, so the final read proves the round trip.
    cube.exportLRO(m_dir.getPath(), "lros");
    d.deleteLinkedObjects();
    cube.importLRO(new File(m_dir, "lros").getPath());
    assertEquals("note", ((IEssLinkedObject) d.getLinkedObjects().getAt(0)).getObjectName());
  }

  /** An alias table loaded from a file, set active, listed, its entries, deleted. */
  @Test
  void aliasTables() throws Exception
  {
    IEssCube cube = cube();
    put(cube, 2048, "long", "Jan January\nQtr1 \"First quarter\"\n");
    // Each line of the source gives a member and its alias; the quotes keep the space in "First
    // quarter".
    cube.loadAliasTable("Long", "long");
    assertArrayEquals(new String[] { "Default", "Long" }, cube.getAliasTableNames());
    // Setting "long" is accepted and reads back as "Long", so this name match ignores case.
    cube.setAliasTableName("long");
    assertEquals("Long", cube.getAliasTableName());
    assertEquals("[[Qtr1, First quarter], [Jan, January]]", Arrays.deepToString(cube.getAliasTableEntries("Long")));
    // Default cannot be deleted; deleting the active Long makes Default active again, and Long can
    // no longer be set.
    assertThrows(EssException.class, () -> cube.deleteAliasTable("Default"));
    cube.deleteAliasTable("Long");
    assertArrayEquals(new String[] { "Default" }, cube.getAliasTableNames());
    assertEquals("Default", cube.getAliasTableName());
    assertThrows(EssException.class, () -> cube.setAliasTableName("Long"));
  }

  private static List<String> objectNames(IEssIterator it) throws Exception
  {
    List<String> l = new ArrayList<String>();
    // Every element is cast to IEssOlapFileObject, so the iterator must hold only file objects.
    for (int i = 0; i < it.getCount(); i++)
      l.add(((IEssOlapFileObject) it.getAt(i)).getName());
    return l;
  }

  /** The parts in turn, each read on its own, as a stream that gives fewer bytes than asked. */
  private static java.io.InputStream inParts(String first, String second)
  {
    // SequenceInputStream reads from one part at a time, so a read asking for 10 bytes first gets
    // only the 5 of "Sales"; the upload must keep reading for the rest.
    return new java.io.SequenceInputStream(new java.io.ByteArrayInputStream(first.getBytes(UTF_8)),
        new java.io.ByteArrayInputStream(second.getBytes(UTF_8)));
  }

  /** File objects of a cube and an application: put, list, get with a lock, put with unlock, rename, copy, run, calc list, delete. */
  @Test
  void fileObjects() throws Exception
  {
    IEssCube cube = cube();
    String app = cube.getApplicationName();
    put(cube, 2, "calc1", "Sales = 7;");
    cube.createOlapFileObject(4, "rep1");
    assertEquals(Arrays.asList("calc1"), objectNames(cube.getOlapFileObjects(2)));
    // Fetching with the flag true locks the object, and the server-level lookup reports it locked
    // by admin.
    assertArrayEquals("Sales = 7;".getBytes(UTF_8), cube.copyOlapFileObjectFromServer(2, "calc1", true));
    IEssOlapFileObject o = s_olap.getOlapFileObject(app, "Db", 2, "calc1");
    assertTrue(o.isLocked());
    assertEquals("admin", o.getLockedBy());
    ((EssCube) cube).copyOlapFileObjectToServer(2, "calc1", inParts("Sales", " = 7;"), true, 10);
    // The stream upload with its flag true has released the lock.
    assertFalse(cube.getOlapFileObject(2, "calc1").isLocked());
    // A null cube name stores the object at application level, where the listing with null finds
    // it.
    s_olap.copyOlapFileObjectToServer(app, null, 2048, "notes", inParts("no", "tes"), false, 5);
    assertEquals(Arrays.asList("notes"), objectNames(s_olap.getOlapFileObjects(app, null, 2048)));
    java.io.ByteArrayOutputStream notes = new java.io.ByteArrayOutputStream();
    s_olap.copyOlapFileObjectFromServer(app, null, 2048, "notes", notes, false);
    assertEquals("notes", notes.toString());
    cube.renameOlapFileObject(2, "calc1", "calc2");
    cube.copyOlapFileObject(2, "calc2", app, "Db", "calc3");
    // The rename leaves calc2 and the copy adds calc3 in the same cube, so exactly these two are
    // listed.
    assertEquals(Arrays.asList("calc2", "calc3"), objectNames(s_olap.getOlapFileObjects(app, "Db", 2)));

    cube.loadData(true, false, "Jan Sales East 1");
    // Running calc3 applies "Sales = 7;", overwriting the loaded 1.
    cube.calculate(false, "calc3");
    assertEquals("7", value(cube, "Jan Sales East"));
    // Once admin's calc list holds only calc3, running calc2 throws.
    cube.getApplication().setCalcList("admin", cube, false, new String[] { "calc3" });
    assertArrayEquals(new String[] { "calc3" }, cube.getApplication().getCalcList("admin", cube).getCalcList());
    assertThrows(EssException.class, () -> cube.calculate(false, "calc2"));
    cube.deleteOlapFileObject(2, "calc2");
    // After deletion isOlapFileObject returns null and getOlapFileObject throws.
    assertNull(cube.isOlapFileObject(2, "calc2"));
    assertThrows(EssException.class, () -> cube.getOlapFileObject(2, "calc2"));
  }
}
