/*
 * Tests partitions between two cubes of one application, all built by the replicated helper and
 * driven from the source or target side. partitionDefinitions checks validation, saving, listing
 * from both ends, duplicates and purging. refreshReplicatedPartition checks which values a full
 * refresh and an updated-only refresh carry across. syncAndAlterPartition checks outline sync and
 * retargeting.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.metadata.IEssCubeOutline;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Partition definitions between two cubes.
 */
class EssPartitionTest extends OlapTestBase
{
  /**
   * Builds an unsaved definition on the source cube that points at the target cube on the shared
   * server, with one area string on each side; callers must validate or save it themselves.
   */
  private static IEssPartition replicated(IEssCube from, IEssCube to, String fromArea, String toArea)
      throws Exception
  {
    IEssPartition p = from.createPartition((short) 1, (short) 1, (short) 1, false);
    p.setRemoteConnection(s_olap.getName(), to.getApplication().getName(), to.getName(), "admin", "password");
    p.setArea(new String[] { fromArea }, new String[] { toArea });
    return p;
  }

  @Test
  void partitionDefinitions() throws Exception
  {
    IEssOlapApplication app = app("Pa", "Src", "Tgt");
    IEssCube src = withOutline(app.getCube("Src")), tgt = withOutline(app.getCube("Tgt"));
    IEssPartition p = replicated(src, tgt, "@IDESCENDANTS(Market)", "East, West");
    // validateEx returns two arrays, and their lengths summing to zero means neither holds an
    // entry for this valid pair of areas.
    assertEquals(0, p.validateEx()[0].length + p.validateEx()[1].length);
    p.save();

    EssPartitionInfo[] infos = src.getPartitionList((short) 1, (short) 1, (short) 1);
    assertEquals(1, infos.length);
    assertEquals("Tgt", infos[0].getDbName());
    // Other arguments to getPartitionList give an empty list, not an error.
    assertEquals(0, src.getPartitionList((short) 2, (short) 3, (short) 3).length);
    // The same definition is listed from the target's side, naming Src as the other cube.
    EssPartitionInfo[] back = tgt.getPartitionList((short) 1, (short) 2, (short) 3);
    assertEquals("Src", back[0].getDbName());
    assertArrayEquals(new String[] { "East, West" }, tgt.getPartition(back[0]).getSourceArea());
    assertArrayEquals(new String[] { "@IDESCENDANTS(Market)" }, src.getPartition(infos[0]).getSourceArea());
    EssPartitionInfo passive = tgt.getPartitionListPassive((short) 1, (short) 2, (short) 3)[0];
    assertArrayEquals(new String[] { "East, West" }, tgt.getPartitionPassive(passive).getSourceArea());
    // Saving the already stored definition again does not throw, unlike saving a second new
    // definition between the same cubes on the next line.
    p.save();
    assertThrows(EssException.class, replicated(src, tgt, "East", "East")::save);

    // "Nowhere" is not a member, so validation puts one entry in the first array and save refuses
    // the definition.
    IEssPartition bad = replicated(src, tgt, "Nowhere", "East");
    assertEquals(1, bad.validateEx()[0].length);
    assertThrows(EssException.class, bad::save);
    src.purgePartition(infos[0]);
    // After the purge, this listing is empty.
    assertEquals(0, src.getPartitionList((short) 31, (short) 3, (short) 3).length);
  }

  @Test
  void refreshReplicatedPartition() throws Exception
  {
    IEssOlapApplication app = app("Pr", "Src", "Tgt");
    IEssCube src = withOutline(app.getCube("Src")), tgt = withOutline(app.getCube("Tgt"));
    // Only East falls inside the partition area; West stays source-only.
    src.loadData(true, false, "East Sales 5\nWest Sales 7\n");
    replicated(src, tgt, "East", "East").save();
    EssPartitionInfo info = tgt.getPartitionList((short) 1, (short) 2, (short) 3)[0];
    // Zero until a refresh has run.
    assertEquals(0, info.getLastRefreshTime());
    tgt.refreshReplicatedPartition(info, false);
    String sales = "<COLUMN (Measures) Sales <ROW (Market) East West !";
    // East arrives as 5 while West, outside the area, stays #Missing.
    assertTrue(tgt.report(sales, true, false).contains("East\t5\nWest\t#Missing"));
    src.loadData(true, false, "East Sales 6\n");
    // The target's own calculation is overwritten by the full refresh that follows, so East reads
    // 6, not 12.
    tgt.calculate("East = East * 2;", false);
    src.refreshReplicatedPartition(src.getPartitionList((short) 1, (short) 1, (short) 3)[0], false);
    ((EssCube) tgt).restructure((short) 1);
    assertTrue(tgt.report(sales, true, false).contains("East\t6\n"));
    // updatedOnly: the target's own value stays until the source's cell changes
    tgt.loadData(true, false, "East Sales 1\n");
    src.refreshReplicatedPartition(src.getPartitionList((short) 1, (short) 1, (short) 3)[0], true);
    assertTrue(tgt.report(sales, true, false).contains("East\t1\n"));
    src.loadData(true, false, "East Sales 8\n");
    src.refreshReplicatedPartition(src.getPartitionList((short) 1, (short) 1, (short) 3)[0], true);
    assertTrue(tgt.report(sales, true, false).contains("East\t8\n"));
    // The time is nonzero once refreshes have run.
    assertTrue(tgt.getPartitionList((short) 1, (short) 2, (short) 3)[0].getLastRefreshTime() > 0);
  }

  /** The target's outline synchronized from the source's; the definition altered to another target cube. */
  @Test
  void syncAndAlterPartition() throws Exception
  {
    IEssOlapApplication app = app("Ps", "Src", "Tgt", "Tgt2");
    IEssCube src = withOutline(app.getCube("Src")), tgt = withOutline(app.getCube("Tgt"));
    // Tgt2 gets an outline so the later alter has a ready destination.
    withOutline(app.getCube("Tgt2"));
    IEssPartition p = replicated(src, tgt, "East", "East");
    p.save();
    // Adds North under Market in the source outline only; the target lacks it until a sync carries
    // it over.
    IEssCubeOutline otl = src.openOutline(new EssOutlineEditOption());
    otl.findMember("Market").createChildMember("North");
    otl.save();
    otl.close();
    EssPartitionInfo info = src.getPartitionList((short) 1, (short) 1, (short) 1)[0];
    ((EssCube) src).syncPartition(info, (short) 0);
    assertThrows(EssException.class, () -> tgt.openOutline().findMember("North"));
    ((EssCube) src).syncPartition(info, (short) 1);
    assertEquals("Market", tgt.openOutline().findMember("North").getParentMemberName());

    // Retargets the stored definition from Tgt to Tgt2; the source's listing then names Tgt2.
    p.alter(3, "Tgt", "Tgt2", 2);
    assertEquals("Tgt2", src.getPartitionList((short) 1, (short) 1, (short) 1)[0].getDbName());
    // Repeating the same alteration throws once the definition already points at Tgt2.
    assertThrows(EssException.class, () -> p.alter(3, "Tgt", "Tgt2", 2));
  }
}
