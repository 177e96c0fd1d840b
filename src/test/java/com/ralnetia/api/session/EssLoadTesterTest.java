/*
 * Builds small cubes through the API and loads data into them. It then runs the console's runtest
 * and runtest2 commands and checks their per-thread reports. The parallel data load tests queue
 * instances with addInstanceForParallelDataload, start them with startParallelDataload, and read
 * per-instance rows from getStatusForDataload. setCommonBufferTermOptions throws while no instance
 * is queued, and startParallelDataload then returns null. clearInstancesForDataload empties the
 * queue, after which the status is null.
 */
package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.dataquery.IEssGridView;
import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapApplication;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.metadata.IEssDimension;
import com.ralnetia.server.framework.EssStandInProvider;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The load tester (ESS> console runtest / runtest2) and the parallel data load through load
 * buffers, against cubes made here through the API.
 */
class EssLoadTesterTest
{
  /**
   * Connects the localhost OLAP server of the root domain. EssUserCommandConsoleTest also uses
   * this to set up applications before a console run.
   */
  static IEssOlapServer olap(Ralnetia ess) throws Exception
  {
    IEssOlapServer olap = ess.getRootDomain().getOlapServer("localhost");
    olap.connect();
    return olap;
  }

  /** A cube with Year (Qtr1 (Jan, Feb, Mar)), Scenario (Actual), Measures (Sales), Product (Audio, Visual), Market (East, West). */
  static IEssCube cube(IEssOlapServer olap, String app, String cube) throws Exception
  {
    IEssOlapApplication a = olap.createApplication(app);
    IEssCube c = a.createCube(cube, IEssCube.EEssCubeType.NORMAL);
    IEssCubeOutline otl = c.openOutline(new EssOutlineEditOption());
    IEssDimension prev = null;
    for (String dim : new String[] { "Year:Qtr1", "Scenario:Actual", "Measures:Sales", "Product:Visual,Audio", "Market:West,East" })
    {
      String[] d = dim.split(":");
      // The first dimension has no predecessor. Each later one is created with the previous
      // dimension as its position argument, giving the order Year, Scenario, Measures, Product,
      // Market.
      prev = prev == null ? otl.createDimension(d[0]) : otl.createDimension(d[0], prev);
      for (String m : d[1].split(","))
        prev.getDimensionRootMember().createChildMember(m);
    }
    // The months are added only after the loop, because Qtr1 must already exist for findMember to
    // find it.
    for (String m : new String[] { "Mar", "Feb", "Jan" })
      otl.findMember("Qtr1").createChildMember(m);
    otl.save();
    otl.close();
    return c;
  }

  @Test
  void loadTesterFromConsole() throws Exception
  {
    RalnetiaTest.assumeHostNameIsLoopback();
    Ralnetia ess = RalnetiaTest.signOn("admin", "password");
    // The record puts 42 at Actual, Sales, Jan and the roots of Product and Market. runtest2 later
    // prints it as the row "Actual Sales 42 #Missing #Missing".
    cube(olap(ess), "demo", "basic").loadData(true, false, "Actual Sales Jan Product Market 42");
    ess.signOff();
    String url = EssStandInProvider.start(0);
    String port = url.replaceAll(".*:(\\d+)/.*", "$1");
    try
    {
      // The first runtest must show two threads with six successes each. The wrong password gives
      // zero iterations and the sign-on error. The HTTP run reports the provider's port, and
      // "Opened 2 connections successfully" must appear exactly four times.
      String out = EssUserCommandConsoleTest.run("signon\nadmin,password,Embedded\n"
          + "runtest 6,2,embedded,5001,localhost,localhost,admin,password,false,false,false,false\n"
          + "runtest 1,1,embedded,5001,localhost,localhost,admin,wrong\n"
          + "runtest 1,1,http," + port + ",localhost,localhost,admin,password,true,true,true,true,false\n"
          + "runtest2 2,2,2,2,localhost,demo,basic\n");
      assertTrue(out.contains("Thread-0 iterations: Succeeded..6  Failed..0. \nThread-1 iterations: Succeeded..6  Failed..0. \n"));
      assertTrue(out.contains("Iteration: 5  Operation: pivot\n"));
      assertTrue(out.contains("\nActual\tSales\t42\t#Missing\t#Missing\t\n"));
      assertTrue(out.contains("Thread-0 iterations: Succeeded..0  Failed..0. Error: Cannot sign on user. Invalid sign-on attempt.\n"));
      assertTrue(out.contains("Port: " + port + "\n"));
      assertTrue(out.contains("Thread-0 iterations: Succeeded..1  Failed..0. \n"));
      // Counting by split works because split drops only trailing empty strings and the output
      // ends with the quit prompt, not with the phrase.
      assertEquals(4, out.split("Opened 2 connections successfully").length - 1);
    }
    finally
    {
      // Stopping the provider in finally means a failed assertion does not leave it running for
      // later tests.
      EssStandInProvider.stop();
    }
  }

  /** The values of the cube: Actual, Sales, Jan..Mar across; Audio/Visual x East/West down. */
  static String[][] retrieve(Ralnetia ess, String app) throws Exception
  {
    IEssCubeView cv = ess.getRootDomain().openCubeView("v", "localhost", app, "Db");
    IEssGridView g = cv.getGridView();
    // The grid is 7 rows by 5 columns. Three header rows hold Actual, Sales and Jan to Mar in
    // columns 2 to 4, and four member rows hold the labels in columns 0 and 1, so the values come
    // back in v[3..6][2..4].
    g.setSize(7, 5);
    String[][] cells = { { "", "", "Actual" }, { "", "", "Sales" }, { "", "", "Jan", "Feb", "Mar" },
        { "Audio", "East" }, { "", "West" }, { "Visual", "East" }, { "", "West" } };
    for (int i = 0; i < cells.length; i++)
      for (int j = 0; j < cells[i].length; j++)
        g.setValue(i, j, cells[i][j]);
    cv.performOperation(cv.createIEssOpRetrieve());
    String[][] v = cv.getGridView().getAllStringValues();
    cv.close();
    return v;
  }

  /** Two instances loading into an unknown cube: each reports the server's error and is signed off. */
  static void loadIntoUnknownCube(Ralnetia ess, String app, boolean common) throws Exception
  {
    // Records the session count, so the test can prove that the failed instances signed their
    // sessions off.
    int sessions = ess.getSessions().length;
    for (int i = 0; i < 2; i++)
      ess.addInstanceForParallelDataload(null, 2048, "d0", false, 0, 0, null, null, 0, 1, 0);
    if (common)
      ess.setCommonBufferTermOptions(0, 1, 0);
    assertEquals(0, ess.startParallelDataload("localhost", "admin", "password", false, "Embedded", app, "Nocube", 30).length);
    // The first column is the base id given to startParallelDataload plus the instance index (30 +
    // 1 = 31). A failed row carries 3 and the server's message, where successful rows carry 2 and
    // an empty message.
    assertArrayEquals(new String[] { "31", "3", "Cube Nocube does not exist." }, ess.getStatusForDataload()[1]);
    assertEquals(sessions, ess.getSessions().length);
  }

  @Test
  void parallelDataload() throws Exception
  {
    Ralnetia ess = RalnetiaTest.signOn("admin", "password");
    IEssOlapServer olap = olap(ess);
    cube(olap, "ParLoad", "Db");
    String[] rows = { "Audio East", "Audio West", "Visual East", "Visual West" };
    for (int i = 0; i < 9; i++)
    {
      // Each file holds one record. For example, i = 5 gives month 5 / 4 = 1 (Feb), row 5 % 4 = 1
      // (Audio West) and value 6.
      byte[] b = ("Actual Sales " + new String[] { "Jan", "Feb", "Mar" }[i / 4] + " " + rows[i % 4] + " " + (i + 1) + "\n").getBytes();
      olap.copyOlapFileObjectToServer("ParLoad", "Db", 2048, "d" + i, new ByteArrayInputStream(b), true, b.length);
      ess.addInstanceForParallelDataload(null, 2048, "d" + i, false, 0, 0, null, null, 0, 1, 0);
    }
    ess.setCommonBufferTermOptions(0, 1, 0);
    // Queuing one more instance after the common options have been set must throw EssException.
    assertThrows(EssException.class, () -> ess.addInstanceForParallelDataload(null, 2048, "d0", false, 0, 0, null, null, 0, 1, 0));
    assertEquals(0, ess.startParallelDataload("localhost", "admin", "password", false, "Embedded", "ParLoad", "Db", 10).length);
    String[][] status = ess.getStatusForDataload();
    // Nine files were queued, but only eight status rows come back. The ninth record, 9 at Audio
    // East Mar, stays #Missing in v[3][4].
    assertEquals(8, status.length);
    for (int i = 0; i < 8; i++)
      assertArrayEquals(new String[] { "" + (10 + i), "2", "" }, status[i]);
    String[][] v = retrieve(ess, "ParLoad");
    for (int i = 0; i < 8; i++)
      assertEquals("" + (i + 1), v[3 + i % 4][2 + i / 4]);
    assertEquals("#Missing", v[3][4]);
    ess.clearInstancesForDataload();
    loadIntoUnknownCube(ess, "ParLoad", true);
    ess.signOff();
  }

  /** Without common options each instance ends its own buffer: a failed load's buffer is aborted; rejected records come back. */
  @Test
  void parallelDataloadPerInstance() throws Exception
  {
    Ralnetia ess = RalnetiaTest.signOn("admin", "password");
    IEssOlapServer olap = olap(ess);
    IEssCube cube = cube(olap, "ParLoad2", "Db");
    byte[] b = "Actual Sales Mar Audio East 7\nActual Sales Mar Audio Nowhere 3\n".getBytes();
    olap.copyOlapFileObjectToServer("ParLoad2", "Db", 2048, "d0", new ByteArrayInputStream(b), true, b.length);
    // With nothing queued, setting common options throws and starting returns null.
    assertThrows(EssException.class, () -> ess.setCommonBufferTermOptions(0, 1, 0));
    assertNull(ess.startParallelDataload("localhost", "admin", "password", false, "Embedded", "ParLoad2", "Db", 20));
    ess.addInstanceForParallelDataload(null, 2048, "d0", false, 0, 0, null, null, 0, 1, 0);
    ess.addInstanceForParallelDataload(null, 2048, "none", false, 0, 0, null, null, 0, 1, 0);
    // Only the second record of d0 is rejected, because Nowhere is not a Market member. The single
    // error row carries its instance id, 20, and the rejected record text in column 3.
    String[][] errors = ess.startParallelDataload("localhost", "admin", "password", false, "Embedded", "ParLoad2", "Db", 20);
    assertEquals(1, errors.length);
    assertEquals("20", errors[0][0]);
    assertEquals("Actual Sales Mar Audio Nowhere 3", errors[0][3]);
    String[][] status = ess.getStatusForDataload();
    assertArrayEquals(new String[] { "20", "2", "" }, status[0]);
    // The "none" instance names a file that was never copied, so it fails with status 3 and a
    // message that names the file.
    assertTrue(status[1][0].equals("21") && status[1][1].equals("3") && status[1][2].contains("none"));
    // No load buffer may remain after the run. The failed instance's buffer is aborted, while d0's
    // good record, 7 at Audio East Mar, is committed.
    assertEquals(0, cube.listExistingLoadBuffers().length);
    assertEquals("7", retrieve(ess, "ParLoad2")[3][4]);
    ess.clearInstancesForDataload();
    assertNull(ess.getStatusForDataload());
    loadIntoUnknownCube(ess, "ParLoad2", false);
    ess.signOff();
  }
}
