package com.ralnetia.api.dataquery;

import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.metadata.IEssMember;
import com.ralnetia.api.session.IRalnetia;

import org.junit.jupiter.api.BeforeAll;

/**
 * Shared set-up of the cube-view tests: the stand-in's administrator signed on (Embedded) and connected to this
 * machine's OLAP server; each test makes its own cube with the outline Year (Qtr1 (Jan, Feb), Qtr2), Measures
 * (Sales alias Revenue, COGS), Market (East, West), and stores its values through a cube view.
 */
abstract class CubeViewTestBase
{
  static IEssDomain s_domain;
  static IEssOlapServer s_olap;
  private static int s_count;

  @BeforeAll
  static void connect() throws Exception
  {
    if (s_olap == null)
    {
      s_domain = IRalnetia.Home.create("21.1.0").signOn("admin", "password", false, null, "Embedded");
      s_olap = s_domain.getOlapServer("localhost");
      s_olap.connect();
    }
  }

  /** A new cube (in a new application) with the outline saved. */
  static synchronized IEssCube cube() throws Exception
  {
    IEssCube cube = s_olap.createApplication("Cv" + (++s_count)).createCube("Db", IEssCube.EEssCubeType.NORMAL);
    IEssCubeOutline otl = cube.openOutline(new EssOutlineEditOption());
    IEssMember year = otl.createDimension("Year").getDimensionRootMember();
    year.createChildMember("Qtr2", year.createChildMember("Qtr1"));
    otl.findMember("Qtr1").createChildMember("Feb");
    otl.findMember("Qtr1").createChildMember("Jan");
    IEssMember measures = otl.createDimension("Measures", otl.findDimension("Year")).getDimensionRootMember();
    measures.createChildMember("COGS");
    measures.createChildMember("Sales").setAlias("Default", "Revenue");
    IEssMember market = otl.createDimension("Market", otl.findDimension("Measures")).getDimensionRootMember();
    market.createChildMember("West");
    market.createChildMember("East");
    otl.save();
    otl.close();
    return cube;
  }

  /** Sets the view's grid to the rows given ("" empty) and performs the operation. */
  static IEssGridView perform(IEssCubeView cv, IEssOperation op, String[]... rows) throws Exception
  {
    IEssGridView g = cv.getGridView();
    g.setSize(rows.length, rows[0].length);
    for (int i = 0; i < rows.length; i++)
      for (int j = 0; j < rows[i].length; j++)
        if (!rows[i][j].isEmpty())
          g.setValue(i, j, rows[i][j]);
    cv.performOperation(op);
    return g;
  }

  /** A view on a new cube that stored Sales and COGS of Jan and Feb in East: 100 120 / 40 50. */
  static IEssCubeView stored() throws Exception
  {
    IEssCubeView cv = cube().openCubeView("v");
    perform(cv, cv.createIEssOpUpdate(), new String[] { "East", "", "" }, new String[] { "", "Jan", "Feb" },
        new String[] { "Sales", "100", "120" }, new String[] { "COGS", "40", "50" });
    return cv;
  }

  /** The grid's rows as text ("|" between cells, empty cells ""). */
  static String text(IEssGridView g) throws Exception
  {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < g.getCountRows(); i++)
    {
      for (int j = 0; j < g.getCountColumns(); j++)
        b.append(j == 0 ? "" : "|").append(g.getStringValue(i, j) == null ? "" : g.getStringValue(i, j));
      b.append('\n');
    }
    return b.toString();
  }
}
