/*
 * Covers cube views from opening to closing: three ways to open one, view properties that change
 * the grid's layout, zoom, keep, remove, pivot and undo, conditional retrieval, locks, formatted
 * values, calculation and cascade, reports with their HTML, XML and mailed output, saved views,
 * and the message handler. Each test works on a new cube from stored(). Grids are compared as
 * text, one line per row with "|" between cells.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.domain.IEssConnectionPool;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.session.IEssCustomMessageHandler;
import com.ralnetia.api.session.RalnetiaProperties;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Cube views and grid operations; output mailed.
 */
class EssCubeViewTest extends CubeViewTestBase
{
  /**
   * The text of the stored grid: East on the page, Jan and Feb as columns, and Sales and COGS with
   * their values as rows.
   */
  private static final String STORED = "East||\n|Jan|Feb\nSales|100|120\nCOGS|40|50\n";

  /**
   * The data cells are left empty and so are not set; only the member layout is sent, and the
   * retrieve fills in the values.
   */
  private static String retrieve(IEssCubeView cv) throws Exception
  {
    return text(perform(cv, cv.createIEssOpRetrieve(), new String[] { "East", "", "" }, new String[] { "", "Jan", "Feb" },
        new String[] { "Sales", "", "" }, new String[] { "COGS", "", "" }));
  }

  @Test
  void openOnCubeDomainAndPoolThenClose() throws Exception
  {
    IEssCube cube = stored().getCube();
    String app = cube.getApplication().getName();
    // The first of three ways to open a view: on the cube itself. The others go through the domain
    // with server, application and cube, and through a connection pool.
    IEssCubeView cv = cube.openCubeView("a");
    assertTrue(names(cube.getOpenCubeViews()).contains("a"));
    IEssCubeView dv = s_domain.openCubeView("b", "localhost", app, "Db");
    IEssConnectionPool pool = s_domain.createConnectionPool("Pool" + app);
    pool.setServiceComponentName("localhost/" + app + "/Db");
    pool.setUserName("admin");
    pool.setPassword("password");
    // The pool must be saved before a view can be opened by the pool's name.
    pool.updatePropertyValues();
    IEssCubeView pv = s_domain.openCubeView("c", "Pool" + app, false);
    assertEquals("Pool" + app, pv.getConnectionPoolName());
    for (IEssCubeView v : new IEssCubeView[] { cv, dv, pv })
    {
      assertEquals(STORED, retrieve(v));
      v.close();
      // After close, the view can no longer retrieve, and below the closed view "a" is no longer
      // listed on the cube.
      assertThrows(EssException.class, () -> retrieve(v));
    }
    assertFalse(names(cube.getOpenCubeViews()).contains("a"));
    assertThrows(EssException.class, () -> s_domain.openCubeView("d", "localhost", app, "Nowhere"));
  }

  @Test
  void propertiesShapeTheGrid() throws Exception
  {
    IEssCubeView cv = stored();
    assertEquals("Default", cv.getAliasTable());
    cv.setAliasNames(true);
    cv.setIndentStyle(IEssCubeView.EEssIndentStyle.SUB_ITEMS);
    cv.setGridMetaDataInfo(true);
    cv.updatePropertyValues();
    // The change made after updatePropertyValues is not saved; refreshPropertyValues reads back
    // the saved true.
    cv.setAliasNames(false);
    cv.refreshPropertyValues();
    assertTrue(cv.isAliasNames());
    IEssGridView g = perform(cv, cv.createIEssOpRetrieve(), new String[] { "East", "" }, new String[] { "", "Jan" },
        new String[] { "Measures", "" }, new String[] { "Sales", "" });
    // With aliases on, Sales shows as Revenue, and the SUB_ITEMS indent puts it two spaces under
    // Measures, which has no value.
    assertEquals("East|\n|Jan\nMeasures|#Missing\n  Revenue|100\n", text(g));
    assertEquals(2, g.getGridMetaInfo().getStartDataRow());
    assertEquals(EssGridDimension.LocationType.TITLE, g.getGridMetaInfo().getDimensions()[2].getLocationType());
    cv.setSuppressMissing(true);
    cv.updatePropertyValues();
    // The retrieve uses the grid as it is, so the #Missing Measures row drops out after suppress
    // missing is turned on.
    cv.performOperation(cv.createIEssOpRetrieve());
    assertEquals("East|\n|Jan\n  Revenue|100\n", text(g));
    cv.setSuppressNumValues(true);
    // The test expects the server to reject saving this combination of settings.
    assertThrows(EssException.class, cv::updatePropertyValues);
    IEssCubeView sv = stored();
    IEssCubeOutline otl = sv.getCube().openOutline(new EssOutlineEditOption());
    // The new member's name holds an underscore, so suppress underscore is what keeps it out of
    // the grid below.
    otl.findMember("Measures").createChildMember("Net_Sales");
    otl.save();
    otl.close();
    sv.setSuppressUnderscore(true);
    sv.setUseBothForRowDimensions(true);
    sv.setBothMemberAndUniqueName(true);
    sv.updatePropertyValues();
    g = perform(sv, sv.createIEssOpRetrieve(), new String[] { "East", "", "" }, new String[] { "", "Jan", "Feb" },
        new String[] { "Sales", "", "" }, new String[] { "Net_Sales", "", "" }, new String[] { "COGS", "", "" });
    // The Net_Sales row is gone, and each row dimension shows two columns: the member name and the
    // alias.
    String both = "East|||\n||Jan|Feb\nSales|Revenue|100|120\nCOGS|COGS|40|50\n";
    assertEquals(both, text(g));
    assertArrayEquals(new String[] { "Feb", "Feb" }, g.getValueAndKey(1, 3));
    sv.setAliasNames(true);
    sv.updatePropertyValues();
    sv.performOperation(sv.createIEssOpRetrieve());
    // With aliases on, the two row columns swap: the alias first, then the member name.
    assertEquals(both.replace("Sales|Revenue", "Revenue|Sales"), text(g));
    sv.setSpecifyLatestMember(true);
    sv.setLatestMemberName("Feb");
    sv.setSuppressMissing(true);
    sv.setEmptyGridError(true);
    sv.updatePropertyValues();
    // The latest member Feb is added as a page. The Net_Sales column is dropped, and West is
    // suppressed because it has no values, which leaves East with 120.
    assertEquals("Feb||\n||Revenue\nEast|East|120\n", text(perform(sv, sv.createIEssOpRetrieve(),
        new String[] { "", "Sales", "Net_Sales" }, new String[] { "East", "" }, new String[] { "West", "" })));
    // With only West in the grid, nothing is left after suppression, and empty-grid error makes
    // the retrieve fail.
    assertThrows(EssException.class, () -> perform(sv, sv.createIEssOpRetrieve(), new String[] { "", "Sales" },
        new String[] { "West", "" }));
  }

  @Test
  void zoomKeepRemoveAndPivot() throws Exception
  {
    IEssCubeView cv = stored();
    cv.setMidTierCachingEnabled(true);
    cv.updatePropertyValues();
    IEssGridView g = cv.getGridView();
    IEssOpZoomOut out = cv.createIEssOpZoomOut();
    out.addRange(1, 1, 1, 1);
    cv.performOperation(out);
    // Only level 0 was stored and nothing was calculated, so Qtr1 reads #Missing.
    assertEquals("East|\n|Qtr1\nSales|#Missing\nCOGS|#Missing\n", text(g));
    IEssOpZoomIn in = cv.createIEssOpZoomIn();
    in.addRange(1, 1, 1, 1);
    cv.performOperation(in);
    assertEquals(STORED, text(g));
    IEssOpKeepOnly keep = cv.createIEssOpKeepOnly();
    // Keeps only the COGS row at (3, 0); then removing the Jan column leaves Feb COGS 50.
    keep.addRange(3, 0, 1, 1);
    cv.performOperation(keep);
    IEssOpRemoveOnly remove = cv.createIEssOpRemoveOnly();
    remove.addRange(1, 1, 1, 1);
    cv.performOperation(remove);
    assertEquals("East|\n|Feb\nCOGS|50\n", text(g));
    IEssOpPivot pivot = cv.createIEssOpPivot();
    // Moves COGS from the rows into the columns and Feb into the rows.
    pivot.set(2, 0);
    cv.performOperation(pivot);
    assertEquals("East|\n|COGS\nFeb|50\n", text(g));
    pivot.set(0, 0);
    cv.performOperation(pivot);
    // Moves East from the page into the rows, next to Feb.
    assertEquals("||COGS\nFeb|East|50\n", text(g));
    out = cv.createIEssOpZoomOut();
    out.addRange(0, 2, 1, 1);
    cv.performOperation(out);
    // With include selection and all levels, zooming into Measures shows Sales and COGS and keeps
    // Measures itself in the grid.
    cv.setIncludeSelection(true);
    cv.setDrillLevel(IEssOpZoomIn.EEssZoomInPreference.ALL_LEVELS);
    cv.updatePropertyValues();
    in = cv.createIEssOpZoomIn();
    in.addRange(0, 2, 1, 1);
    cv.performOperation(in);
    assertEquals("||Sales|COGS|Measures\nFeb|East|120|50|#Missing\n", text(g));
    // Undo returns the grid to the state just before the zoom in.
    cv.performOperation(cv.createIEssOpUndo());
    assertEquals("||Measures\nFeb|East|#Missing\n", text(g));
  }

  @Test
  void zoomInWithinSelectedGroupOrSelectionOnly() throws Exception
  {
    IEssCubeView cv = stored();
    String rest = "||Sales\nEast|Jan|100\n|Feb|120\n";
    String[] expected = { rest + "West|Jan|#Missing\n|Feb|#Missing\n", rest + "West|  Qtr1|#Missing\n", rest };
    // i = 0 turns neither option on, i = 1 turns on within selected group, and i = 2 turns on
    // both. Only East's Qtr1 at (1, 1) is selected; West also has a Qtr1.
    for (int i = 0; i < 3; i++)
    {
      cv.setWithinSelectedGroup(i > 0);
      cv.setSelectionOnly(i > 1);
      cv.updatePropertyValues();
      IEssOpZoomIn in = cv.createIEssOpZoomIn();
      in.addRange(1, 1, 1, 1);
      assertEquals(expected[i], text(perform(cv, in, new String[] { "", "", "Sales" }, new String[] { "East", "Qtr1", "" },
          new String[] { "West", "Qtr1", "" })));
    }
  }

  @Test
  void conditionalRetrieveAndZoomIn() throws Exception
  {
    IEssCubeView cv = stored();
    IEssOpRetrieve r = cv.createIEssOpRetrieve();
    // Sets a report-style query in the RALNETIA grammar on the retrieve, and the grid follows it
    // instead of the stored layout.
    r.setQuery("<PAGE (Market) East <COLUMN (Year) Qtr1 <ROW (Measures) Sales !", IEssCubeView.EEssQueryGrammar.RALNETIA);
    cv.performOperation(r);
    assertEquals("East|\n|Qtr1\nSales|#Missing\n", text(cv.getGridView()));
    IEssOpZoomIn in = cv.createIEssOpZoomIn();
    in.addRange(1, 1, 1, 1);
    // The query on the zoom in narrows what Qtr1 expands to, leaving only Feb.
    in.setQuery("<COLUMN (Year) Feb !", IEssCubeView.EEssQueryGrammar.RALNETIA);
    cv.performOperation(in);
    assertEquals("East|\n|Feb\nSales|120\n", text(cv.getGridView()));
    IEssGridView g = perform(cv, cv.createIEssOpRetrieve(), new String[] { "", "Jan" }, new String[] { "Nowhere", "" });
    // The unknown name is reported, and its row is kept with an empty data cell.
    assertArrayEquals(new String[] { "Nowhere" }, g.getUnknownMemberNames());
    assertEquals("|Jan\nNowhere|\n", text(g));
  }

  @Test
  void lockUpdateUnlock() throws Exception
  {
    IEssCubeView cv = stored();
    IEssCubeView other = cv.getCube().openCubeView("other");
    // cv takes the lock, so other can still read but the test expects its update to fail until cv
    // unlocks.
    cv.performOperation(cv.createIEssOpLock());
    cv.getGridView().setValue(2, 1, 110.0);
    // Writing the text "#Missing" clears the stored value, as other's retrieve then shows.
    cv.getGridView().setValue(3, 2, "#Missing");
    cv.performOperation(cv.createIEssOpUpdate());
    assertEquals("East||\n|Jan|Feb\nSales|110|120\nCOGS|40|#Missing\n", retrieve(other));
    other.getGridView().setValue(2, 1, 1.0);
    assertThrows(EssException.class, () -> other.performOperation(other.createIEssOpUpdate()));
    cv.performOperation(cv.createIEssOpUnlock());
    other.performOperation(other.createIEssOpUpdate());
    assertEquals(1.0, retrieveDouble(cv, 2, 1));
    // The test expects a view opened with these flags to retrieve but not to update.
    IEssCubeView readOnly = cv.getCube().openCubeView("ro", false, false, false, true);
    retrieve(readOnly);
    assertThrows(EssException.class, () -> readOnly.performOperation(readOnly.createIEssOpUpdate()));
  }

  /** A value set in a grid read with formatted values reads back as set, also after the grid grew. */
  @Test
  void setValueOverFormattedValues() throws Exception
  {
    IEssCubeView cv = stored();
    cv.setFormattedValues(true);
    cv.updatePropertyValues();
    retrieve(cv);
    IEssGridView g = cv.getGridView();
    // Values are read as formatted text here, yet the test expects a value that was set to read
    // back as the Double 110.0.
    g.setValue(2, 1, 110.0);
    assertEquals(110.0, g.getValue(2, 1).getObject());
    // Growing the grid to 5 × 5 keeps this behaviour for the new cell at (4, 4).
    g.setSize(5, 5);
    g.setValue(4, 4, 1.0);
    assertEquals(1.0, g.getValue(4, 4).getObject());
  }

  private static double retrieveDouble(IEssCubeView cv, int r, int c) throws Exception
  {
    retrieve(cv);
    return cv.getGridView().getDoubleValue(r, c);
  }

  @Test
  void calculateAndCascade() throws Exception
  {
    IEssCubeView cv = stored();
    IEssOpCalculate calc = cv.createIEssOpCalculate();
    calc.setCalcScript("FIX(East, COGS) Jan = &x; ENDFIX CALC ALL;");
    // The runtime variable x = 45 is substituted for &x, so East COGS Jan becomes 45 before CALC
    // ALL.
    calc.setRTSV(new String[] { "x=45;" });
    cv.performOperation(calc);
    assertNotNull(calc.getResult());
    // The calculation does not refresh the grid, so it still shows the old stored values.
    assertEquals(STORED, text(cv.getGridView()));
    IEssOpZoomOut out = cv.createIEssOpZoomOut();
    out.addRange(1, 1, 1, 1);
    cv.performOperation(out);
    // Qtr1 Sales is 100 + 120 = 220, and COGS is 45 + 50 = 95, which shows the calculation
    // replaced the 40.
    assertEquals("East|\n|Qtr1\nSales|220\nCOGS|95\n", text(cv.getGridView()));
    IEssOpCascade c = cv.createIEssOpCascade();
    c.addRange(1, 1, 1, 1);
    cv.performOperation(c);
    // The result maps each member the range was split into, Jan then Feb, to its grid; in Feb's
    // grid the cell at [2][1] is Sales, 120.
    java.util.Map<?, ?> m = (java.util.Map<?, ?>) c.getResult();
    assertEquals("[Jan, Feb]", m.keySet().toString());
    assertEquals("120", ((String[][]) m.get("Feb"))[2][1]);
    assertEquals("East|\n|Qtr1\nSales|220\nCOGS|95\n", text(cv.getGridView()));
  }

  /** The output mailed is the message written to the data directory's folder mail. */
  @Test
  void reportsAndHtml() throws Exception
  {
    IEssCubeView cv = stored();
    IEssOpReport r = cv.createIEssOpReport();
    r.setReportSpec("<PAGE (Market) East <COLUMN (Year) <CHILD Qtr1 <ROW (Measures) Sales COGS !");
    cv.performOperation(r);
    assertEquals(STORED, text(cv.getGridView()));
    assertTrue(cv.getHtmlOutput().contains("<tr><td></td><td>Jan</td><td>Feb</td></tr>"));
    String subject = cv.getCube().getApplication().getName();
    // The subject is the cube's application name, so a message from another test run is not
    // mistaken for this one.
    cv.emailOutput("a@x", "b@x", "", subject);
    String mail = "";
    for (File f : new File(RalnetiaProperties.getInstance().getStringValue(RalnetiaProperties.PROP_system_dataDir), "mail").listFiles())
      mail = Files.readString(f.toPath()).contains("Subject: " + subject + "\n") ? Files.readString(f.toPath()) : mail;
    // The header lines come first, with an empty Bcc, then a blank line and the HTML body.
    assertTrue(mail.startsWith("To: a@x\nCc: b@x\nBcc: \nSubject: " + subject + "\n\n<html>"));
    assertTrue(mail.contains("<tr><td>Sales</td><td>100</td><td>120</td></tr>"));
    r.setNoParsing(true);
    cv.performOperation(r);
    // With no parsing, the grid has no rows, and the report comes back as tab-separated text in
    // toString.
    assertEquals(0, cv.getGridView().getCountRows());
    assertTrue(cv.getGridView().toString().contains("Sales\t100\t120"));
    r.setNoParsing(false);
    r.setXmlaReport(true);
    cv.performOperation(r);
    assertTrue(cv.getXmlOutput().contains("<row><cell>Sales</cell><cell>100</cell><cell>120</cell></row>"));
    assertTrue(cv.getHtmlOutput().contains("<td>Sales</td><td>100</td>"));
    // A spec that asks for XML output itself still parses into the stored grid, while with no
    // parsing the raw XML rows come back.
    r.setReportSpec("<PAGE (Market) East <SYM <outxml <COLUMN (Year) <CHILD Qtr1 Sales COGS !");
    cv.performOperation(r);
    assertEquals(STORED, text(cv.getGridView()));
    r.setNoParsing(true);
    cv.performOperation(r);
    assertTrue(cv.getGridView().toString().contains("<row><cell>Sales</cell><cell>100</cell><cell>120</cell></row>"));
    r.setNoParsing(false);
    r.setReportSpec("<ROW (Measures) Nowhere !");
    // The test expects a spec that names a member the cube does not have to fail.
    assertThrows(EssException.class, () -> cv.performOperation(r));
  }

  @Test
  void saveAndListViews() throws Exception
  {
    IEssCubeView cv = stored();
    String name = "Saved" + cv.getCube().getApplication().getName();
    cv.setAliasNames(true);
    cv.save(name);
    // The test expects saving twice under the same name to succeed and the view to be listed once
    // by both the domain and the cube.
    cv.save(name);
    assertTrue(names(s_domain.getCubeViews()).contains(name));
    assertTrue(names(cv.getCube().getCubeViews()).contains(name));
  }

  /**
   * A handler with no members of its own; the interface is Serializable, so it can travel to the
   * server in the request.
   */
  static class Handler implements IEssCustomMessageHandler
  {
  }

  @Test
  void messageHandler() throws Exception
  {
    IEssCubeView cv = stored();
    // A new view starts with no handler, and after the set the same class comes back.
    assertNull(cv.getMessageHandler());
    cv.setMessageHandler(new Handler());
    assertTrue(cv.getMessageHandler() instanceof Handler);
  }
}
