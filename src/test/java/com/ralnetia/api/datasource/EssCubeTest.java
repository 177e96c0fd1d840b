/*
 * Tests cube administration and per-cube statistics. administerCubes creates, configures, starts,
 * stops, copies, renames and moves cubes through the interfaces, and the other two tests check
 * statistics and settings against an outline and a small data load. statisticsAndSettings runs on
 * an EssOlapServer passed in by onOlapServer and casts the cube to EssCube for its statistics
 * calls.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Administering cubes through IEssOlapApplication and IEssCube; EssCube's statistics and settings.
 */
class EssCubeTest extends OlapTestBase
{
  @Test
  void administerCubes() throws Exception
  {
    IEssOlapApplication app = app("Cu");
    IEssCube cube = app.createCube("Db", IEssCube.EEssCubeType.NORMAL);
    // Cube names ignore case, so db clashes with Db.
    assertThrows(EssException.class, () -> app.createCube("db", IEssCube.EEssCubeType.NORMAL));
    cube.setDescription("sales");
    cube.setCubeAccess(IEssCube.EEssCubeAccess.CALCULATE_CUBE_DATA);
    cube.setRetrievalBuffer(40);
    // Description, access and retrieval buffer are sent together by updatePropertyValues; the note
    // of the day is set by a call of its own.
    cube.updatePropertyValues();
    cube.setNoteOfTheDay("closed friday");
    cube.start();

    IEssCube read = app.getCube("Db");
    assertEquals("sales", read.getDescription());
    assertEquals(IEssCube.EEssCubeAccess.CALCULATE_CUBE_DATA, read.getCubeAccess());
    assertEquals(40, read.getRetrievalBuffer());
    assertEquals(IEssCube.EEssCubeType.NORMAL, read.getCubeType());
    assertEquals(IEssCube.EEssLoadStatus.LOADED, read.getCubeLoadStatus());
    assertEquals("closed friday", read.getNoteOfTheDay());
    // read holds the values from when it was fetched, so it must refresh to see the stop.
    cube.stop();
    read.refreshPropertyValues();
    assertEquals(IEssCube.EEssLoadStatus.NOT_LOADED, read.getCubeLoadStatus());

    IEssOlapApplication other = app("Cu");
    // The copy puts a cube named Copy into the other application and carries the description over.
    IEssCube copy = cube.copy("Copy", other);
    assertEquals(other.getName(), copy.getApplication().getName());
    assertEquals("sales", copy.getDescription());
    cube.rename("Sales");
    assertEquals(Arrays.asList("Sales"), names(app.getCubes()));
    // Once other holds Sales and app makes a new Sales, moving with false fails, while true
    // replaces the target, leaving one Sales in other and none in app.
    app.moveCube("Sales", other, false);
    assertEquals(Arrays.asList("Copy", "Sales"), names(other.getCubes()));
    copy.delete();
    app.createCube("Sales", IEssCube.EEssCubeType.NORMAL);
    assertThrows(EssException.class, () -> app.moveCube("Sales", other, false));
    app.moveCube("Sales", other, true);
    assertEquals(Arrays.asList("Sales"), names(other.getCubes()));
    assertEquals(0, app.getCubes().getCount());
  }

  @Test
  void statisticsFollowTheOutline() throws Exception
  {
    IEssCube cube = withOutline(app("Cs", "Db").getCube("Db"));
    // No data has been loaded, so the declared figures come from the outline alone and there are
    // no blocks yet.
    assertEquals(2, cube.getDeclaredBlockSize());
    assertEquals(3, cube.getDeclaredMaxBlocks());
    assertEquals(0, cube.getTotalBlocks());
  }

  @Test
  void statisticsAndSettings() throws Exception
  {
    onOlapServer(EssCubeTest::statisticsAndSettings);
  }

  /** Blocks, cells, files and requests counted from the store; settings kept; filters taken from users. */
  private static void statisticsAndSettings(EssOlapServer olap) throws Exception
  {
    IEssOlapApplication app = olap.createApplication(name("Cs"));
    EssCube cube = (EssCube) withOutline(app.createCube("Db", IEssCube.EEssCubeType.NORMAL));
    // Three cells, two at East and one at West: East is one block, Market's children are two, and
    // the storage statistics report 2 blocks and 3 cells.
    cube.loadData(true, false, "East Sales 10\nWest Sales 20\nEast Measures 5");
    assertEquals(1, cube.getAreaBlockCount("East"));
    assertEquals(2, cube.getAreaBlockCount("@CHILDREN(Market)"));
    EssSMStatistics[] sm = cube.getSMStats();
    assertEquals("Blocks 2.0 Cells 3.0", sm[0].getKeyWord() + " " + sm[0].getdValue() + " " + sm[1].getKeyWord() + " " + sm[1].getdValue());
    cube.locateInvalidBlockHeaders();
    File ibh = File.createTempFile("ibh", ".txt");
    ibh.deleteOnExit();
    cube.getInvalidBlockHeaders(ibh.getPath());
    assertEquals("2 blocks checked, 0 invalid\n", new String(Files.readAllBytes(ibh.toPath())));
    // The stored object holds the 9 bytes of "CALC ALL;", which listDbFiles reports as its size.
    cube.copyOlapFileObjectToServer(2, "calc1", "CALC ALL;".getBytes(), false);
    EssDBFILEINFO[] files = cube.listDbFiles((short) 6);
    assertEquals("calc1 9", files[0].getFilePath() + " " + files[0].getFileSize());
    app.createCDF("Mean", "com.x.Stats.mean", 1, "V", "");
    assertTrue(cube.getCalcFunctions().startsWith("Mean\n"));

    // The reset clears earlier counts, so the dump lists only the three calls that follow it, the
    // dump itself among them, once each.
    cube.resetPerformanceStatisticsTables(0, 0);
    cube.setKeepCellProperties(true);
    assertTrue(cube.getKeepCellProperties());
    assertEquals("dump performance statistics\t1\nget load cell props\t1\nset load cell props\t1\n", cube.getPerformanceStatistics());
    cube.setUMCData(app.getName());
    assertEquals(app.getName(), cube.getUMCData());
    cube.setSpanRelationalSource(true);
    olap.setSpanRelationalSource(false);
    IEssCube.IEssSecurityFilter filter = cube.createSecurityFilter("Readers");
    cube.setSecurityFilterList(filter, new String[] { "admin" });
    // Invalidating filters for admin empties the filter's user list.
    cube.invalidateFilters(new String[] { "admin" });
    assertEquals(0, filter.getSecurityFilterList().length);
  }
}
