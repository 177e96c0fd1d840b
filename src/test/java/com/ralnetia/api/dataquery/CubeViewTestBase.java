package com.ralnetia.api.dataquery;

import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.datasource.OlapTestBase;

/**
 * Shared set-up of the cube-view tests: signed on and connected by OlapTestBase; each test makes its own
 * OlapTestBase.smallCube() and stores its values through a cube view.
 */
abstract class CubeViewTestBase extends OlapTestBase
{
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
    return stored(s_olap);
  }

  static IEssCubeView stored(IEssOlapServer olap) throws Exception
  {
    IEssCubeView cv = smallCube(olap).openCubeView("v");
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
