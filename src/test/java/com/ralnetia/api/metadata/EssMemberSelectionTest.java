/*
 * Runs member queries against the small cube from OlapTestBase, first through an edit handle and
 * then through selections opened on the saved outline. queries builds UDAs, a generation name, a
 * time category, a dynamic time series member and an independent dimension. It saves them, then
 * checks each query type's result order, case handling and counts. attributeQueries, run through
 * onOlapServer, saves numeric, text and boolean attribute dimensions together with an on-the-fly
 * member limit. It then checks attribute and varying-attribute queries, and EssCube's member
 * calls, which include adding members from an XML file built by eastXml.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.datasource.OlapTestBase;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Member selection through IEssCube.openMemberSelection and IEssCubeOutline.executeQuery, and
 * attribute queries; EssCube's member calls.
 */
class EssMemberSelectionTest extends OlapTestBase
{
  @Test
  void queries() throws Exception
  {
    IEssCube cube = smallCube();
    IEssCubeOutline otl = cube.openOutline(false, false, false);
    otl.findMember("East").createChildMember("Boston");
    // The outline's own executeQuery already sees the unsaved Boston.
    assertEquals(Arrays.asList("Boston"), names(otl.executeQuery("East", IEssMemberSelection.QUERY_TYPE_CHILDREN, 1, "", "", "")));
    // A selection opened from the edit handle also sees the unsaved change.
    IEssMemberSelection edit = otl.openMemberSelection();
    edit.executeQuery("Boston", IEssMemberSelection.QUERY_TYPE_PARENT, 1, "", "", "");
    assertEquals(Arrays.asList("East"), names(edit.getMembers()));
    edit.close();
    otl.findMember("West").createUDA("Coast");
    IEssDimension year = otl.findDimension("Year");
    year.setGenerationName(2, "Quarter");
    year.setCategory(IEssDimension.EEssDimensionCategory.TIME);
    year.updatePropertyValues();
    otl.enableDTSMember("Q-T-D", 2, true);
    IEssMember market = otl.findMember("Market");
    market.setIndependentDim(true);
    market.updatePropertyValues();
    // The save comes before the cube-level selection, which reads the saved outline.
    otl.save();
    otl.close();

    IEssMemberSelection sel = cube.openMemberSelection("sel");
    assertArrayEquals(new IEssCube.EEssTimePeriod[] { IEssCube.EEssTimePeriod.QUARTER }, sel.getTimePeriods("Year", 0));
    // Descendants come depth-first in outline order, so Qtr1 is followed by its children before
    // Qtr2.
    sel.executeQuery("Year", IEssMemberSelection.QUERY_TYPE_DESCENDANTS, IEssMemberSelection.QUERY_OPTION_MEMBERSONLY, "", "", "");
    assertEquals(Arrays.asList("Qtr1", "Jan", "Feb", "Qtr2"), names(sel.getMembers()));
    // Ancestors come nearest first: Qtr1, then Year.
    sel.executeQuery("Feb", IEssMemberSelection.QUERY_TYPE_ANCESTORS, 1, "", "", "");
    assertEquals(Arrays.asList("Qtr1", "Year"), names(sel.getMembers()));
    // A member's siblings leave the member itself out.
    sel.executeQuery("Qtr1", IEssMemberSelection.QUERY_TYPE_SIBLINGS, 1, "", "", "");
    assertEquals(Arrays.asList("Qtr2"), names(sel.getMembers()));
    // Level 1 of Year holds only Qtr1, because Qtr2 has no children and so is level 0.
    sel.executeQuery(null, IEssMemberSelection.QUERY_TYPE_NAMEDLEVEL, 1, "Year", "1", "");
    assertEquals(Arrays.asList("Qtr1"), names(sel.getMembers()));
    // The UDA search ignores case, so "coast" finds West's UDA Coast.
    sel.executeQuery(null, IEssMemberSelection.QUERY_TYPE_USERATTRIBUTE, 1, "Market", "coast", "");
    assertEquals(Arrays.asList("West"), names(sel.getMembers()));
    // "q*" matches Qtr1 and Qtr2, and the count reports both. With the last two arguments 1 and 5,
    // the list holds only Qtr2.
    sel.executeQuery(null, IEssMemberSelection.QUERY_TYPE_WILDSEARCH, 1, "Year", "q*", "", 1, 5);
    assertEquals(Arrays.asList("Qtr2"), names(sel.getMembers()));
    assertEquals(2, sel.getCountMembers());
    // With the count-only option, no member list is built (it is null), but the count still gives
    // the two generation-3 members, Jan and Feb.
    sel.executeQuery(null, IEssMemberSelection.QUERY_TYPE_NAMEDGENERATION, IEssMemberSelection.QUERY_OPTION_COUNTONLY, "Year", "3", "");
    assertNull(sel.getMembers());
    assertEquals(2, sel.getCountMembers());
    sel.executeQuery(null, IEssMemberSelection.QUERY_TYPE_DTSMEMBERS, 1, "", "", "");
    assertEquals("Year", ((IEssMember) sel.getMembers().getAt(0)).getDimensionName());
    assertEquals(0, ((IEssMember) sel.getMembers().getAt(0)).getChildMembers().getCount());
    assertEquals(Arrays.asList("Q-T-D"), names(sel.getMembers()));
    sel.executeQuery(null, IEssMemberSelection.QUERY_TYPE_DIMUSERATTRIBUTES, 1, "Market", "", "");
    assertEquals(Arrays.asList("Coast"), names(sel.getMembers()));
    sel.executeQuery(null, IEssMemberSelection.QUERY_TYPE_INDEPDIMS, 1, "", "", "");
    assertEquals(Arrays.asList("Market"), names(sel.getMembers()));
    // The spec returns Qtr1 and its children, then Sales. Jan is not repeated at the end, so its
    // earlier match is kept once.
    sel.executeQuery("", "@ICHILDREN(Qtr1), \"Sales\", Jan");
    assertEquals(Arrays.asList("Qtr1", "Jan", "Feb", "Sales"), names(sel.getMembers()));
    // The first argument names the field to fetch for each member. @PARENT(Jan) gives Qtr1, whose
    // parent name is Year.
    sel.executeQuery("szMember ParentMbrName", "@PARENT(Jan)");
    assertEquals("Year", ((IEssMember) sel.getMembers().getAt(0)).getParentMemberName());
    // An unsupported function and an unknown member both throw.
    assertThrows(EssException.class, () -> sel.executeQuery("", "@COUSINS(Jan)"));
    assertThrows(EssException.class, () -> sel.executeQuery("Mar"));
    sel.executeQuery("east");
    assertEquals(Arrays.asList("East"), names(sel.getMembers()));
    sel.close();
  }

  @Test
  void attributeQueries() throws Exception
  {
    onOlapServer(EssMemberSelectionTest::attributeQueries);
  }

  /** Then EssCube's member calls read the saved outline: names, attributes, a selection; members added on the fly. */
  private static void attributeQueries(IEssOlapServer olap) throws Exception
  {
    EssCube cube = (EssCube) smallCube(olap);
    IEssCubeOutline otl = cube.openOutline(false, false, false);
    // East may take at most one member added on the fly: Boston is accepted below and Cambridge is
    // refused.
    otl.setCountMemberOnTheFly(new IEssMember[] { otl.findMember("East") }, new short[] { 1 });
    IEssDimension pop = otl.createAttributeDimension("Pop", IEssDimension.EEssAttributeDataType.NUMERIC, null);
    pop.getDimensionRootMember().createChildAttributeMember("100", IEssDimension.EEssAttributeDataType.NUMERIC, null);
    pop.getDimensionRootMember().createChildAttributeMember("200", IEssDimension.EEssAttributeDataType.NUMERIC, null);
    otl.associateAttributeDimension(otl.findDimension("Market"), pop);
    otl.associateAttributeMember("East", "200");
    otl.associateAttributeMember("West", "100");
    IEssDimension flavor = otl.createAttributeDimension("Flavor", IEssDimension.EEssAttributeDataType.TEXT, null);
    flavor.getDimensionRootMember().createChildAttributeMember("Sweet", IEssDimension.EEssAttributeDataType.TEXT, null);
    otl.associateAttributeDimension(otl.findDimension("Market"), flavor);
    otl.associateAttributeMember("East", "Sweet");
    IEssDimension coastal = otl.createAttributeDimension("Coastal", IEssDimension.EEssAttributeDataType.BOOLEAN, null);
    coastal.getDimensionRootMember().createChildAttributeMember("False", IEssDimension.EEssAttributeDataType.BOOLEAN, null);
    otl.associateAttributeDimension(otl.findDimension("Market"), coastal);
    otl.associateAttributeMember("West", "False");
    otl.save();
    otl.close();

    IEssMemberSelection sel = cube.openMemberSelection("attr");
    IEssAttributeQuery q = sel.createAttributeQuery();
    q.set((short) 1, (short) 0);
    // The numeric attributes are East 200 and West 100. Greater than 150 gives East, and less than
    // 150 gives only West.
    q.setAttributeValue(IEssPropertyDefinition.OP_GT, 150.0);
    assertEquals("East", sel.queryAttributes(q)[0].getName());
    q.setAttributeValue(IEssPropertyDefinition.OP_LT, 150.0);
    IEssMember[] lt = sel.queryAttributes(q);
    assertEquals("West", lt[0].getName());
    assertEquals(1, lt.length);
    // With a boolean value, the query returns West, the only member with a Coastal attribute,
    // whose value is False.
    q.setAttributeValue(IEssPropertyDefinition.OP_LT, true);
    assertEquals("West", sel.queryAttributes(q)[0].getName());
    q.setInputMember("100");
    q.setAttributeValue((short) 7, 0.0);
    assertEquals("West", sel.queryAttributes(q)[0].getName());
    IEssVaryingAttributeQuery v = sel.createVaryingAttributeQuery();
    v.set((short) 0, (short) 1);
    v.setInputMember("East");
    v.setAttributeDimension("Pop");
    IEssMemberWithIndepMbrsSet[] r = sel.queryVaryingAttributes(v, (short) 3);
    assertEquals("200", r[0].getName());
    assertNull(r[0].getValiditySet());
    q.set((short) 0, (short) 0);
    // After set((short) 0, (short) 0), the same query throws.
    assertThrows(EssException.class, () -> sel.queryAttributes(q));
    sel.close();

    assertTrue(cube.isValidMember("east"));
    assertArrayEquals(new String[][] { { "200", "Pop", "8", "200" } }, cube.getAssociatedAttributes("East", "Pop"));
    // The names come back as one string with a newline after each, the last one included.
    assertEquals("Qtr1\nJan\nFeb\nWest\n", cube.queryMembers("@ICHILDREN(Qtr1), West"));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The member is read from the XML file's path, and the added member's path,
    // Market/East/Boston, goes to the stream followed by a newline.
    cube.addMemberOnTheFly(eastXml("Boston"), out);
    assertEquals("Market/East/Boston\n", out.toString());
    assertTrue(cube.isValidMember("Boston"));
    String cambridge = eastXml("Cambridge");
    // The limit of one set earlier is used up by Boston, so Cambridge is refused.
    assertThrows(EssException.class, () -> cube.addMemberOnTheFly(cambridge, out));
  }

  /** The path of an outline XML file that holds a member of the name under Market's East. */
  private static String eastXml(String name) throws Exception
  {
    // The temporary file is removed when the JVM exits.
    File f = File.createTempFile("otf", ".xml");
    f.deleteOnExit();
    Files.write(f.toPath(), ("<outline><dimension name=\"Market\"><member name=\"East\"><member name=\"" + name
        + "\"/></member></dimension></outline>").getBytes(StandardCharsets.UTF_8));
    return f.getPath();
  }
}
