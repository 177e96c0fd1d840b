package com.ralnetia.api.dataquery;

import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.datasource.OlapTestBase;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.session.IRalnetia;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Shared set-up of the cube-view tests: signed on and connected by OlapTestBase; each test makes its own
 * OlapTestBase.smallCube() and stores its values through a cube view.
 */
abstract class CubeViewTestBase extends OlapTestBase
{
  private static IEssDomain s_embeddedDomain;
  private static IEssOlapServer s_embeddedOlap;

  /** A test class that implements it runs over HTTP: the provider started, signed on to it and connected. */
  interface OverHttp
  {
    @BeforeAll
    static void overHttp() throws Exception
    {
      s_embeddedDomain = s_domain;
      s_embeddedOlap = s_olap;
      s_domain = IRalnetia.Home.create("21.1.0").signOn("admin", "password", false, null, startProvider());
      s_olap = s_domain.getOlapServer("localhost");
      s_olap.connect();
    }

    @AfterAll
    static void embedded()
    {
      stopProvider();
      s_domain = s_embeddedDomain;
      s_olap = s_embeddedOlap;
    }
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
    IEssCubeView cv = smallCube().openCubeView("v");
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
