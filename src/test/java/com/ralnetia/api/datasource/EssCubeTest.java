package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Administering cubes through IEssOlapApplication and IEssCube (issue 15: J5).
 */
class EssCubeTest extends OlapTestBase
{
  @Test
  void administerCubes() throws Exception
  {
    IEssOlapApplication app = app("Cu");
    IEssCube cube = app.createCube("Db", IEssCube.EEssCubeType.NORMAL);
    assertThrows(EssException.class, () -> app.createCube("db", IEssCube.EEssCubeType.NORMAL));
    cube.setDescription("sales");
    cube.setCubeAccess(IEssCube.EEssCubeAccess.CALCULATE_CUBE_DATA);
    cube.setRetrievalBuffer(40);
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
    cube.stop();
    read.refreshPropertyValues();
    assertEquals(IEssCube.EEssLoadStatus.NOT_LOADED, read.getCubeLoadStatus());

    IEssOlapApplication other = app("Cu");
    IEssCube copy = cube.copy("Copy", other);
    assertEquals(other.getName(), copy.getApplication().getName());
    assertEquals("sales", copy.getDescription());
    cube.rename("Sales");
    assertEquals(Arrays.asList("Sales"), names(app.getCubes()));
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
    assertEquals(2, cube.getDeclaredBlockSize());
    assertEquals(3, cube.getDeclaredMaxBlocks());
    assertEquals(0, cube.getTotalBlocks());
  }
}
