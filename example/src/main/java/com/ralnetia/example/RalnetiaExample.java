// A short example of the API as a program uses it: sign on, build a cube, load it, read it, clean up.
package com.ralnetia.example;

import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.dataquery.IEssGridView;
import com.ralnetia.api.dataquery.IEssMdAxis;
import com.ralnetia.api.dataquery.IEssMdDataSet;
import com.ralnetia.api.dataquery.IEssOpMdxQuery;
import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapApplication;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.metadata.IEssMember;
import com.ralnetia.api.session.IRalnetia;

public class RalnetiaExample
{
  public static void main(String[] args) throws Exception
  {
    // Sign on in-process ("Embedded") and connect to the OLAP server
    IRalnetia ess = IRalnetia.Home.create(IRalnetia.JAPI_VERSION);
    IEssDomain domain = ess.signOn("admin", "password", false, null, "Embedded");
    IEssOlapServer olap = domain.getOlapServer("localhost");
    olap.connect();

    // An application with one cube
    IEssOlapApplication app = olap.createApplication("Example");
    IEssCube cube = app.createCube("Sales", IEssCube.EEssCubeType.NORMAL);

    // Its outline: Year (Jan, Feb), Market (East, West), Measures (Sales)
    IEssCubeOutline otl = cube.openOutline(new EssOutlineEditOption());
    IEssMember year = otl.createDimension("Year").getDimensionRootMember();
    year.createChildMember("Feb", year.createChildMember("Jan"));
    IEssMember market = otl.createDimension("Market", otl.findDimension("Year")).getDimensionRootMember();
    market.createChildMember("West", market.createChildMember("East"));
    otl.createDimension("Measures", otl.findDimension("Market")).getDimensionRootMember().createChildMember("Sales");
    otl.save();
    otl.close();

    // Load four values (one member per dimension, then the value) and consolidate them
    cube.loadData(true, false, "Jan East Sales 100\nFeb East Sales 120\nJan West Sales 80\nFeb West Sales 90");
    cube.calculate();

    // Retrieve a grid: Sales on the page, months across, markets down
    IEssCubeView cv = cube.openCubeView("example");
    IEssGridView grid = cv.getGridView();
    String[][] layout = { { "Sales", "", "", "" }, { "", "Jan", "Feb", "Year" },
        { "East", "", "", "" }, { "West", "", "", "" }, { "Market", "", "", "" } };
    grid.setSize(layout.length, layout[0].length);
    for (int i = 0; i < layout.length; i++)
      for (int j = 0; j < layout[i].length; j++)
        if (!layout[i][j].isEmpty())
          grid.setValue(i, j, layout[i][j]);
    cv.performOperation(cv.createIEssOpRetrieve());
    System.out.println("Grid:");
    for (int i = 0; i < grid.getCountRows(); i++)
    {
      StringBuilder line = new StringBuilder();
      for (int j = 0; j < grid.getCountColumns(); j++)
        line.append(j == 0 ? "" : "\t").append(grid.getStringValue(i, j) == null ? "" : grid.getStringValue(i, j));
      System.out.println(line);
    }

    // Run an MDX query; axis 0 is the slicer (WHERE), then columns and rows
    IEssOpMdxQuery mdx = cv.createIEssOpMdxQuery();
    mdx.setQuery(false, "SELECT {Year} ON COLUMNS, Market.Children ON ROWS FROM Example.Sales WHERE (Sales)",
        true, IEssOpMdxQuery.EEssMemberIdentifierType.NAME);
    cv.performOperation(mdx);
    IEssMdDataSet ds = cv.getMdDataSet();
    IEssMdAxis columns = ds.getAllAxes()[1], rows = ds.getAllAxes()[2];
    System.out.println("MDX:");
    for (int r = 0; r < rows.getTupleCount(); r++)
      for (int c = 0; c < columns.getTupleCount(); c++)
        System.out.println(rows.getAllTupleMembers(r)[0].getName() + ", " + columns.getAllTupleMembers(c)[0].getName()
            + " = " + ds.getCellValue(r * columns.getTupleCount() + c));

    // Clean up and sign off
    cv.close();
    app.delete();
    olap.disconnect();
    ess.signOff();
  }
}
