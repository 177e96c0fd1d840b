/*
 * Queries a view made by stored(), in which East holds Sales 100 and 120 and COGS 40 and 50 for
 * Jan and Feb. The tests cover MDX results, member selection and cell types. They also create
 * linked objects, a linked partition, and drill-through and URL drill-through, then read them back
 * after a retrieve. The mdx helper runs one query and returns the data set the view holds
 * afterwards.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssPartition;
import com.ralnetia.api.metadata.IEssMember;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * MDX through a view, member selection, cells, linked objects and partitions, drill-through.
 */
class EssCubeViewQueryTest extends CubeViewTestBase
{
  /**
   * The data set is read only after performOperation, so it reflects this query and not an earlier
   * one on the same view.
   */
  private static IEssMdDataSet mdx(IEssCubeView cv, String query) throws Exception
  {
    IEssOpMdxQuery op = cv.createIEssOpMdxQuery();
    // The query text is set with member identifiers by NAME, which is why the axes below give
    // plain member names.
    op.setQuery(false, query, true, IEssOpMdxQuery.EEssMemberIdentifierType.NAME);
    cv.performOperation(op);
    return cv.getMdDataSet();
  }

  /**
   * Member names in axis order, so a whole tuple can be compared with one list.
   */
  private static List<String> names(IEssMdMember[] members) throws Exception
  {
    List<String> r = new ArrayList<String>();
    for (IEssMdMember m : members)
      r.add(m.getName());
    return r;
  }

  @Test
  void mdxQueryAndResultSet() throws Exception
  {
    IEssCubeView cv = stored();
    // Index 0 is the slicer from WHERE, index 1 holds the columns and index 2 the rows.
    IEssMdDataSet ds = mdx(cv, "SELECT {[Jan], Feb} ON COLUMNS, Measures.Children ON ROWS FROM Db WHERE (East)");
    IEssMdAxis[] axes = ds.getAllAxes();
    assertEquals(3, axes.length);
    assertTrue(axes[0].isSlicerAxis());
    assertEquals(Arrays.asList("Jan"), names(axes[1].getAllTupleMembers(0)));
    assertEquals(Arrays.asList("COGS"), names(axes[2].getAllTupleMembers(1)));
    assertEquals(Arrays.asList("East"), names(axes[0].getAllTupleMembers(0)));
    // Four cells are 2 columns × 2 rows, with columns varying fastest: 0 is Jan Sales 100, 1 is
    // Feb Sales 120, 2 is Jan COGS 40 and 3 is Feb COGS 50.
    assertEquals(4, ds.getCellCount());
    assertEquals(120, ds.getCellValue(1));
    assertEquals(40, ds.getDoubleValue(2));
    assertFalse(ds.isMissingCell(3));
    ds = mdx(cv, "SELECT Year.Members ON COLUMNS FROM Db");
    // With no WHERE, the slicer tuple lists the dimensions that are not on an axis, here Measures
    // and Market, and the test expects the first cell to be missing.
    assertEquals(5, ds.getAllAxes()[1].getTupleCount());
    assertEquals(Arrays.asList("Measures", "Market"), names(ds.getAllAxes()[0].getAllTupleMembers(0)));
    assertTrue(ds.isMissingCell(0));
    // Jan and Feb both come from Year, and the test expects one dimension on two axes to be
    // rejected.
    assertThrows(EssException.class, () -> mdx(cv, "SELECT {Jan} ON COLUMNS, {Feb} ON ROWS FROM Db"));
    // The test expects .Parent applied to a set in braces to be rejected.
    assertThrows(EssException.class, () -> mdx(cv, "SELECT {Jan}.Parent ON COLUMNS FROM Db"));
    ds = mdx(cv, "SELECT {Jan, Feb} DIMENSION PROPERTIES GEN_NUMBER, [Year].[PARENT_UNIQUE_NAME] ON COLUMNS, "
        + "{Sales} DIMENSION PROPERTIES Measures.MEMBER_ALIAS ON ROWS FROM Db WHERE (East)");
    IEssMdMember feb = ds.getAllAxes()[1].getAllTupleMembers(1)[0];
    // GEN_NUMBER comes back as a Long (3L), so comparing with the int 3 would fail.
    assertEquals(3L, feb.getPropertyValue("GEN_NUMBER").getObject());
    // The property can be named with or without its dimension in brackets; Feb's parent is Qtr1.
    assertEquals("Qtr1", feb.getPropertyValue("PARENT_UNIQUE_NAME").getString());
    assertEquals("Revenue", ds.getAllAxes()[2].getAllTupleMembers(0)[0].getPropertyValue("MEMBER_ALIAS").getString());
    // A property name the cube does not know makes the whole query fail.
    assertThrows(EssException.class, () -> mdx(cv, "SELECT {Jan} DIMENSION PROPERTIES Nowhere ON COLUMNS FROM Db"));
  }

  @Test
  void memberSelection() throws Exception
  {
    IEssCubeView cv = stored();
    // A selection string with a function and a plain member; the test expects Jan first and 3
    // members in all.
    IEssMember[] m = cv.memberSelection("@CHILDREN(Qtr1), Sales", "");
    assertEquals("Jan", m[0].getName());
    assertEquals(3, m.length);
    // The overload with the number 2 and three empty strings is expected to give 4 members.
    m = cv.memberSelection("Year", 2, 0, "", "", "");
    assertEquals(4, m.length);
  }

  @Test
  void dataMemberAndTextCells() throws Exception
  {
    IEssGridView g = stored().getGridView();
    // In the stored grid, row 0 holds East, row 1 holds Jan and Feb, and rows 2 and 3 hold Sales
    // and COGS, so cell (2, 1) is Sales for Jan.
    IEssDataCell d = (IEssDataCell) g.getCell(2, 1);
    assertEquals(IEssDataCell.EEssDataCellType.DOUBLE, d.getDataCellType());
    assertEquals(IEssDataCell.EEssAccessMode.READ_WRITE, d.getAccessMode());
    // The combination lists the column member, then the row member, then the page member.
    assertEquals(Arrays.asList("Jan", "Sales", "East"), Arrays.asList(d.getMemberCombination()));
    assertEquals(Arrays.asList("Feb", "COGS", "East"), Arrays.asList(((IEssDataCell) g.getCell(3, 2)).getMemberCombination()));
    IEssMemberCell m = (IEssMemberCell) g.getCell(3, 0);
    assertEquals("COGS", m.getMemberName());
    assertEquals(2, m.getDimensionNumber());
    assertTrue(m.isStoreData());
    assertFalse(m.isZoominable());
    assertTrue(((IEssMemberCell) g.getCell(0, 0)).getCellType() == IEssCell.EEssCellType.MEMBER);
    // The empty top-left cell under East becomes a text cell, not a member cell.
    assertTrue(g.getCell(1, 0) instanceof IEssTextCell);
  }

  @Test
  void linkedObjectsOnCellsMembersAndMdxCells() throws Exception
  {
    IEssCubeView cv = stored();
    IEssGridView g = cv.getGridView();
    IEssDataCell d = (IEssDataCell) g.getCell(2, 1);
    d.createLinkedObject(IEssLinkedObject.EEssLinkedObjectType.CELL_NOTE, "note", "Check Jan sales");
    // Adds a file object holding the bytes of "abc", which the cell then reports through
    // isWinAppLinked.
    d.createLinkedFileObject("plan.txt", "The plan", "abc".getBytes());
    // The flags and lists are checked on the cell fetched again after this retrieve, not on the
    // old reference.
    cv.performOperation(cv.createIEssOpRetrieve());
    d = (IEssDataCell) g.getCell(2, 1);
    assertTrue(d.isObjectsLinked() && d.isCellNoteLinked() && d.isWinAppLinked());
    IEssIterator it = d.getLinkedObjects();
    assertEquals(2, it.getCount());
    // The links come back in the order they were made: the note first, then the file.
    IEssLinkedObject note = (IEssLinkedObject) it.getAt(0), file = (IEssLinkedObject) it.getAt(1);
    assertEquals("note", note.getObjectName());
    assertEquals("Check Jan sales", note.getDescription());
    assertEquals("abc", new String(file.getObject()));
    note.setDescription("Checked");
    // The changed description is saved with updatePropertyValues and is then seen below through
    // the MDX cell's links.
    note.updatePropertyValues();
    // The Sales member cell sees both links made on its row, while the COGS member cell sees none.
    assertEquals(2, ((IEssMemberCell) g.getCell(2, 0)).getLinkedObjects().getCount());
    assertEquals(0, ((IEssMemberCell) g.getCell(3, 0)).getLinkedObjects().getCount());
    IEssMdDataSet ds = mdx(cv, "SELECT {Jan} ON COLUMNS, {Sales} ON ROWS FROM Db WHERE (East)");
    assertTrue(ds.isLinkedCell(0));
    assertEquals("Checked", ((IEssLinkedObject) ds.getLinkedObjects(0).getAt(0)).getDescription());
    d.deleteLinkedObject(note);
    assertEquals(1, d.getLinkedObjects().getCount());
    // deleteLinkedObject removes one link; deleteLinkedObjects removes the rest, leaving 0.
    d.deleteLinkedObjects();
    assertEquals(0, d.getLinkedObjects().getCount());
  }

  @Test
  void linkedPartitionDrillAcross() throws Exception
  {
    // Two separate cubes; only the target's Jan Sales is changed to 7 and stored.
    IEssCubeView cv = stored(), target = stored();
    target.getGridView().setValue(2, 1, 7.0);
    target.performOperation(target.createIEssOpUpdate());
    IEssCube to = target.getCube();
    IEssPartition p = cv.getCube().createPartition((short) 2, (short) 1, (short) 1, false);
    p.setRemoteConnection(s_olap.getName(), to.getApplication().getName(), "Db", "admin", "password");
    // The area maps East in this cube to East in the target cube.
    p.setArea(new String[] { "East" }, new String[] { "East" });
    p.save();
    // The retrieve comes after p.save(), so the cell already reports the partition link.
    cv.performOperation(cv.createIEssOpRetrieve());
    IEssDataCell d = (IEssDataCell) cv.getGridView().getCell(2, 1);
    assertTrue(d.isPartitionLinked());
    IEssLinkedPartition lp = (IEssLinkedPartition) d.getLinkedObjects().getAt(0);
    assertEquals(to.getApplication().getName(), lp.getOlapApplicationName());
    IEssCubeView linked = lp.openCubeView("linked");
    // A view opened through the linked partition reads the target's 7.0 at the same place, not
    // this cube's 100.
    assertEquals(7.0, linked.getGridView().getDoubleValue(2, 1));
    assertEquals("Jan", linked.getGridView().getStringValue(2, 0));
    linked.close();
  }

  @Test
  void drillThroughReports() throws Exception
  {
    IEssCubeView cv = stored();
    IEssOpZoomOut out = cv.createIEssOpZoomOut();
    // Zooming out on (1, 1) turns Jan and Feb into Qtr1, so (2, 1) becomes Sales for Qtr1 before
    // the links are made.
    out.addRange(1, 1, 1, 1);
    cv.performOperation(out);
    IEssDataCell d = (IEssDataCell) cv.getGridView().getCell(2, 1);
    // The text is split at ";" into the data source SalesDB and the report name Detail.
    d.createLinkedObject(IEssLinkedObject.EEssLinkedObjectType.HIS_DRILL_THROUGH, "his", "SalesDB;Detail");
    d.createLinkedObject(IEssLinkedObject.EEssLinkedObjectType.BPM_DRILL_THROUGH, "http://bpm/run", "Plan;Actual");
    cv.performOperation(cv.createIEssOpRetrieve());
    d = (IEssDataCell) cv.getGridView().getCell(2, 1);
    assertTrue(d.isDrillThrough());
    IEssIterator it = d.getLinkedObjects();
    IEssDrillThrough his = (IEssDrillThrough) it.getAt(0), bpm = (IEssDrillThrough) it.getAt(1);
    assertEquals("his", his.getIntegrationServerName());
    assertEquals("SalesDB", his.getDataSourceName());
    IEssDrillThroughReport r = (IEssDrillThroughReport) his.getReports().getAt(0);
    assertEquals("Detail", r.getName());
    r.execute();
    // The report has 2 rows, with column names in row 0; row 1 holds Jan and, in column 3, the
    // value 100.
    assertEquals(2, r.getCountRows());
    assertEquals("Year", r.getColumnName(0));
    assertEquals("Jan", r.getStringValue(1, 0));
    assertEquals(100, r.getDoubleValue(1, 3));
    // With drill-through coding on, the MDX data set and its members report drill-through: Qtr1
    // Sales does, Qtr1 COGS does not.
    cv.setDrillThroughCoding(true);
    IEssMdDataSet ds = mdx(cv, "SELECT {Qtr1} ON COLUMNS, {Sales, COGS} ON ROWS FROM Db WHERE (East)");
    assertTrue(ds.isDrillThrough(0) && !ds.isDrillThrough(1));
    assertTrue(ds.getAllAxes()[2].getAllTupleMembers(0)[0].isDrillThrough());
    assertFalse(ds.getAllAxes()[2].getAllTupleMembers(1)[0].isDrillThrough());
    // The report at index 1 is the second of "Plan;Actual"; running it gives the link's base with
    // the report name added as a report parameter.
    IEssDrillThroughReport a = (IEssDrillThroughReport) bpm.getReports().getAt(1);
    a.execute();
    assertEquals("http://bpm/run?report=Actual", a.getURL());
  }

  @Test
  void urlDrillThrough() throws Exception
  {
    IEssCubeView cv = stored();
    // The drill-through URL covers the members selected by "@IDESCENDANTS(Qtr1), Sales".
    cv.getCube().createDrillThroughURL("Detail", true, "http://dt/detail", new String[] { "@IDESCENDANTS(Qtr1), Sales" });
    cv.setURLDrillThrough(true);
    // The view setting must be saved with updatePropertyValues before the retrieve, or the cells
    // would not be flagged.
    cv.updatePropertyValues();
    cv.performOperation(cv.createIEssOpRetrieve());
    IEssDataCell d = (IEssDataCell) cv.getGridView().getCell(2, 1);
    assertTrue(d.isURLDrillThrough());
    // Cell (3, 1) is COGS for Jan, which lies outside the Sales selection, so it is not flagged.
    assertFalse(((IEssDataCell) cv.getGridView().getCell(3, 1)).isURLDrillThrough());
    assertArrayEquals(new String[] { "Detail" }, d.getURLDrillThrough());
    IEssOpMdxQuery op = cv.createIEssOpMdxQuery();
    op.setQuery(false, "SELECT {Qtr1, Jan} ON COLUMNS FROM Db WHERE (Sales, East)", false, IEssOpMdxQuery.EEssMemberIdentifierType.NAME);
    // The MDX operation takes its own URL drill-through switch. The test expects Qtr1, cell 0, to
    // be unflagged and Jan, cell 1, to carry the URL name.
    op.setURLDrillThrough(true);
    cv.performOperation(op);
    IEssMdDataSet ds = cv.getMdDataSet();
    assertFalse(ds.isURLDrillThrough(0));
    assertTrue(ds.isURLDrillThrough(1));
    assertArrayEquals(new String[] { "Detail" }, ds.getURLDrillThrough(1));
  }
}
