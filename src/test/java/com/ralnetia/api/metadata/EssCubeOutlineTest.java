/*
 * Exercises the outline API against the small cube that OlapTestBase.smallCube builds. That cube
 * has dimensions Year, Measures and Market: Year holds Qtr1 (with Jan and Feb) and Qtr2, Measures
 * holds Sales and COGS, and Market holds East and West. Most tests open an outline, either
 * read-only or for editing. They browse it or change it, then check the result straight away or
 * after save, by reopening it or reading through the cube. Changes go through the open outline
 * handle, and some setters only show up after updatePropertyValues or save.
 * propertyDefinitionsAndValues runs its body through onOlapServer with an explicit server, so the
 * cube is made with smallCube(olap).
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.datasource.OlapTestBase;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Outlines through IEssCube and IEssCubeOutline.
 */
class EssCubeOutlineTest extends OlapTestBase
{
  @Test
  void openCreateAndClose() throws Exception
  {
    IEssCube cube = smallCube();
    // The no-argument openOutline gives a handle that can read but not change the outline, so the
    // createDimension call below is expected to throw.
    IEssCubeOutline read = cube.openOutline();
    assertTrue(read.isOpen());
    assertEquals(Arrays.asList("Year", "Measures", "Market"), names(read.getDimensions()));
    assertThrows(EssException.class, () -> read.createDimension("Scenario"));
    read.close();
    assertFalse(read.isOpen());

    // While this edit handle is open, a second open with the same arguments on the same cube
    // throws. The lock lasts until close.
    IEssCubeOutline edit = cube.openOutline(false, true, false);
    assertThrows(EssException.class, () -> cube.openOutline(false, true, false));
    edit.close();
    // Once the earlier handle is closed, a new edit open succeeds, and the boolean close variant
    // closes it as well.
    cube.openOutline(false, true, false).close(true);

    // getOutline gives a handle without reading the stored outline. create with these arguments
    // then yields an empty outline that reports case sensitivity.
    IEssCubeOutline fresh = cube.getOutline();
    fresh.create(true, IEssCube.EEssCubeType.NORMAL, false);
    assertTrue(fresh.isCaseSensitive());
    assertEquals(0, fresh.getDimensions().getCount());
    fresh.close();
  }

  @Test
  void browse() throws Exception
  {
    IEssCubeOutline otl = smallCube().openOutline();
    // findDimension also takes a member name: "Jan" resolves to the dimension that holds it, Year.
    IEssDimension year = otl.findDimension("Jan");
    assertEquals("Year", year.getName());
    // Dimension numbers start at 1, so Year, the first dimension, is 1. The declared size of 5
    // counts Year, Qtr1, Jan, Feb and Qtr2, so the root is included.
    assertEquals(1, year.getDimensionNumber());
    assertEquals(5, year.getDeclaredSize());
    // Lookup ignores case here because the default outline is not case sensitive, so "qtr1" finds
    // Qtr1.
    IEssMember qtr1 = otl.findMember("qtr1");
    assertEquals(Arrays.asList("Jan", "Feb"), names(qtr1.getChildMembers()));
    // getAt is zero-based, so index 1 is Feb, the second child.
    IEssMember feb = (IEssMember) qtr1.getChildMembers().getAt(1);
    assertEquals("Qtr1", feb.getParentMemberName());
    assertEquals("Jan", feb.getPreviousSiblingMemberName());
    // Generations count down from the root and levels count up from the leaves. Year is generation
    // 1, Qtr1 is 2 and Feb is 3. Feb is level 0, Qtr1 is level 1 and Year is level 2.
    assertEquals(3, feb.getGenerationNumber());
    assertEquals(0, feb.getLevelNumber());
    assertEquals(2, otl.findMember("Year").getLevelNumber());
    assertEquals(IEssMember.EEssShareOption.STORE_DATA, feb.getShareOption());
    // Year has three generations. Index 1 is the second one, whose default name is "Gen2,Year".
    // Levels run from 0 to 2, so asking for level 3 throws.
    assertEquals(3, year.getGenerations().getCount());
    assertEquals("Gen2,Year", ((IEssGeneration) year.getGenerations().getAt(1)).getName());
    assertEquals("Lev0,Year", year.getLevel(0).getName());
    assertThrows(EssException.class, () -> year.getLevel(3));
    // An unknown name makes findMember throw instead of returning null.
    assertThrows(EssException.class, () -> otl.findMember("Mar"));
    otl.close();
  }

  @Test
  void edit() throws Exception
  {
    // Every change below is made through this edit handle and read back from it without a save.
    IEssCubeOutline otl = smallCube().openOutline(false, true, false);
    IEssMember qtr2 = otl.findMember("Qtr2");
    IEssMember apr = qtr2.createChildMember("Apr");
    // A second member named Jan is refused because non-unique names are off by default.
    // outlineSettings turns them on and then the same call succeeds.
    assertThrows(EssException.class, () -> qtr2.createChildMember("Jan"));
    // Feb moves under Qtr2 next to Apr. The sort below settles the final order whatever place the
    // move gave it.
    otl.moveMember(otl.findMember("Feb"), qtr2, apr);
    apr.rename("April");
    // The ascending sort puts "April" before "Feb".
    qtr2.sortChildren(true);
    assertEquals(Arrays.asList("April", "Feb"), names(otl.findMember("Qtr2").getChildMembers()));
    otl.findMember("Jan").delete();
    otl.findDimension("Market").delete(null);
    otl.createDimension("Scenario", otl.findDimension("Year"));
    // With a null parent and a null sibling, Measures moves to the front of the dimensions. After
    // the deletion and the insertion after Year, the order is Measures, Year, Scenario.
    otl.moveMember(otl.findMember("Measures"), null, null);
    assertEquals(Arrays.asList("Measures", "Year", "Scenario"), names(otl.getDimensions()));
    ((IEssDimension) otl.getDimensions().getAt(2)).getDimensionRootMember().createChildMember("Actual");
    ((IEssMember) otl.findMember("Scenario").getChildMembers().getAt(0)).createUDA("Real");
    // The UDA was added through the member reached by index, and it reads back through a lookup by
    // name.
    assertArrayEquals(new String[] { "Real" }, otl.findMember("Actual").getUDAs());

    IEssMember cogs = otl.findMember("COGS");
    // Consolidation type and the expense flag are staged on the member and then applied by
    // updatePropertyValues. The formula, alias and UDA are set by their own calls and read back
    // with no further update call.
    cogs.setConsolidationType(IEssMember.EEssConsolidationType.SUBTRACTION);
    cogs.setExpenseMember(true);
    cogs.updatePropertyValues();
    cogs.setFormula("Sales * 0.4");
    cogs.setAlias("Default", "Cost");
    cogs.createUDA("Expense");
    otl.findDimension("Year").setGenerationName(2, "Quarter");
    // A new lookup checks that the changes are stored in the outline and not only in the member
    // object changed above.
    IEssMember read = otl.findMember("COGS");
    assertEquals(IEssMember.EEssConsolidationType.SUBTRACTION, read.getConsolidationType());
    assertTrue(read.isExpenseMember());
    assertEquals("Sales * 0.4", read.getFormula());
    // findAlias takes the alias and then the alias table, and returns the member, COGS.
    assertEquals("COGS", otl.findAlias("Cost", "Default").getName());
    assertArrayEquals(new String[] { "Expense" }, read.getUDAs());
    assertEquals("Quarter", otl.findDimension("Year").getGenerationName(2));
    otl.close();
  }

  @Test
  void saveVerifyAndRestructure() throws Exception
  {
    IEssCube cube = smallCube();
    // Each data line names one member from each dimension and then a value. East gets 1 at Jan and
    // 3 at the upper-level member Qtr1.
    cube.loadData(true, false, "Jan Sales East 1\nQtr1 Sales East 3\n");
    IEssCubeOutline otl = cube.openOutline(false, true, false);
    // The third argument makes East under West a shared member. Renaming this copy to E also
    // renames its base member, so getSharedMembers finds two members named E.
    otl.findMember("West").createChildMember("East", null, IEssMember.EEssShareOption.SHARED_MEMBER).rename("E");
    assertEquals(2, otl.getSharedMembers("E").getCount());
    // Renaming the stored member carries the name to the shared copy, so West's only child reads
    // Eastern.
    otl.findMember("E").rename("Eastern");
    assertEquals(Arrays.asList("Eastern"), names(otl.findMember("West").getChildMembers()));
    // No member named Ghost exists for this shared member to refer to, and the save below is
    // expected to fail naming it.
    IEssMember ghost = otl.findMember("Qtr2").createChildMember("Ghost", null, IEssMember.EEssShareOption.SHARED_MEMBER);
    otl.findMember("Sales").setFormula("COGS + Nothing");
    // The save verifies the outline first and throws, so nothing is restructured while Ghost and
    // the bad formula remain.
    EssException x = assertThrows(EssException.class, () -> otl.save(IEssCube.EEssRestructureOption.KEEP_ALL_DATA));
    assertTrue(x.getMessage().contains("Ghost"));
    // verifyEx reports both problems, the orphan shared member and the formula that names the
    // missing member Nothing. verifyAllFormula lists Sales.
    assertEquals(2, otl.verifyEx(true).size());
    assertEquals("Sales", otl.verifyAllFormula().get(0).memberName);
    ghost.delete();
    // The start time is taken before the save because the update time is checked against it below.
    long start = System.currentTimeMillis();
    otl.findMember("Sales").deleteFormula();
    // KEEP_LEVEL_ZERO_DATA keeps leaf values only. Eastern keeps 1 at Jan, but the 3 loaded at
    // Qtr1 is lost, which is why the report shows #Missing for Qtr1.
    otl.save(IEssCube.EEssRestructureOption.KEEP_LEVEL_ZERO_DATA);
    otl.close();

    IEssCubeOutline saved = cube.openOutline();
    assertEquals("Eastern", saved.findMember("Eastern").getName());
    // The update time has whole-second precision, so start is cut down to the second. For example,
    // 1234567 ms becomes 1234000 ms.
    assertTrue(saved.getUpdateTime().getTime() >= start / 1000 * 1000);
    saved.close();
    assertTrue(cube.report("<COLUMN (Year) Jan Qtr1 <ROW (Market) Eastern Sales !", true, false)
        .contains("Eastern\t1\t#Missing"));

    cube.loadData(true, false, "Qtr1 Sales West 3\n");
    // The calculation sets Year to Jan times 2, so Eastern gets 2 at Year. West has no Jan value,
    // so its Year stays #Missing.
    cube.calculate("Year = Jan * 2;", false);
    String report = "<COLUMN (Year) Jan Qtr1 Year <ROW (Market) Eastern West Sales !";
    assertTrue(cube.report(report, true, false).contains("Eastern\t1\t#Missing\t2"));
    IEssCubeOutline input = cube.openOutline(false, true, false);
    // KEEP_INPUT_DATA keeps loaded values, including West's upper-level 3 at Qtr1, but drops the
    // calculated Year value. Eastern's Year therefore goes back to #Missing.
    input.save(IEssCube.EEssRestructureOption.KEEP_INPUT_DATA);
    input.close();
    assertTrue(cube.report(report, true, false).contains("Eastern\t1\t#Missing\t#Missing\nWest\t#Missing\t3\t#Missing"));
  }

  @Test
  void outlineSettings() throws Exception
  {
    IEssCube cube = smallCube();
    // Even with all three flags false, this handle takes edits and saves them.
    IEssCubeOutline otl = cube.openOutline(false, false, false);
    otl.setNonUniqueMemberNameEnabled(true);
    otl.setDefaultTrueString("Yes");
    otl.setImpliedShare(IEssCube.EEssImpliedShare.FORCE_OFF);
    // The implied-share setting is not visible until it is applied. It reads DEFAULT here, and
    // FORCE_OFF only after updatePropertyValues and save.
    assertEquals(IEssCube.EEssImpliedShare.DEFAULT, otl.getImpliedShare());
    otl.updatePropertyValues();
    otl.createAliasTable("French");
    // A second Jan is now accepted because non-unique names are enabled above.
    otl.findMember("Qtr2").createChildMember("Jan");
    otl.save();
    otl.close();

    IEssCubeOutline read = cube.openOutline();
    assertTrue(read.isNonUniqueMemberNameEnabled());
    assertFalse(read.isCaseSensitive());
    assertEquals("Yes", read.getDefaultTrueString());
    assertEquals(IEssCube.EEssImpliedShare.FORCE_OFF, read.getImpliedShare());
    assertArrayEquals(new String[] { "Default", "French" }, read.getAliasTableNames());
    assertEquals(1, read.findMember("Jan").getCountOfDupMemberNameInDim());
    read.close();
  }

  @Test
  void aliasTablesAndTimeSeries() throws Exception
  {
    IEssCubeOutline otl = smallCube().openOutline(false, false, false);
    otl.createAliasTable("French");
    otl.findMember("Jan").setAlias("French", "Janvier");
    // Copying French into Default lets the French alias Janvier resolve in the Default table.
    otl.copyAliasTable("French", "Default", true);
    assertEquals("Jan", otl.findAlias("Janvier", "Default").getName());
    otl.renameAliasTable("French", "Fr");
    assertEquals("Jan", otl.findAlias("Janvier", "Fr").getName());
    // Clearing Default removes Janvier from it, so the lookup that used to find Jan now throws.
    otl.clearAliasTable("Default");
    assertThrows(EssException.class, () -> otl.findAlias("Janvier", "Default"));
    otl.deleteAliasTable("Fr");
    // Only Default is left after the deletion, and setting an alias in the deleted table throws.
    assertEquals(1, otl.getCountAliasTables());
    assertThrows(EssException.class, () -> otl.findMember("Jan").setAlias("Fr", "Janvier"));

    // The arguments are the dynamic time series name, its generation and whether to enable it.
    // Y-T-D goes at generation 1 and Q-T-D at generation 2.
    otl.enableDTSMember("Y-T-D", 1, true);
    otl.enableDTSMember("Q-T-D", 2, true);
    otl.setDTSMemberAlias("Q-T-D", "Default", "QTD");
    assertEquals(2, otl.getCountEnabledDTSMembers());
    // Enabled members are indexed from 0 in the order they were enabled, so index 1 is Q-T-D at
    // generation 2.
    assertEquals("Q-T-D", otl.getEnabledDTSMember(1));
    assertEquals(2, otl.getGenerationForEnabledDTSMember(1));
    assertEquals("QTD", otl.getDTSMemberAlias("Q-T-D", "Default"));
    // Disabling Y-T-D leaves only Q-T-D enabled.
    otl.enableDTSMember("Y-T-D", 1, false);
    assertEquals(1, otl.getCountEnabledDTSMembers());
    otl.close();
  }

  @Test
  void attributes() throws Exception
  {
    IEssCubeOutline otl = smallCube().openOutline(false, false, false);
    IEssDimension size = otl.createAttributeDimension("Size", IEssDimension.EEssAttributeDataType.TEXT,
        otl.findDimension("Market"));
    IEssMember small = size.getDimensionRootMember().createChildAttributeMember("Small",
        IEssDimension.EEssAttributeDataType.TEXT, null);
    // An attribute member cannot be attached to East until its attribute dimension is associated
    // with Market.
    assertThrows(EssException.class, () -> otl.associateAttributeMember("East", "Small"));
    otl.associateAttributeDimension(otl.findDimension("Market"), size);
    otl.associateAttributeMember("East", "Small");
    // Jan belongs to Year, which is not associated with Size, so this association throws.
    assertThrows(EssException.class, () -> otl.associateAttributeMember("Jan", "Small"));

    IEssMember east = otl.findMember("East");
    assertTrue(east.isAttributesAssociated());
    assertEquals(Arrays.asList("Small"), names(east.getAssociatedAttributes()));
    assertEquals("Small", otl.findMember("Small").getAttributeValue().getString());
    // findAttributeMembers returns the base members East whether it is given the attribute
    // member's name or the attribute dimension's name.
    assertEquals(Arrays.asList("East"), names(otl.findAttributeMembers("Small", "Size")));
    assertEquals(Arrays.asList("East"), names(otl.findAttributeMembers("Size", "Size")));
    otl.createAttributeDimension("Opened", IEssDimension.EEssAttributeDataType.DATE, null).getDimensionRootMember()
        .createChildAttributeMember("06-15-2020", IEssDimension.EEssAttributeDataType.DATE, null);
    // A DATE attribute member's value reads back as a java.util.Date equal to the given epoch
    // milliseconds.
    assertEquals(new Date(1592179200000L), otl.findMember("06-15-2020").getAttributeValue().getObject());
    assertEquals("Market", size.getAssociatedBaseDimension().getName());
    otl.disassociateAttributeMember(east, small);
    // After the disassociation, no base member is linked to Small.
    assertEquals(0, otl.findAttributeMembers("Small", "Size").getCount());
    otl.close();
  }

  @Test
  void propertyDefinitionsAndValues() throws Exception
  {
    // onOlapServer runs the static body below with an explicit server.
    onOlapServer(EssCubeOutlineTest::propertyDefinitionsAndValues);
  }

  /** Then a member selection (of a pool) reads the definitions, finds members by value and deletes a value. */
  private static void propertyDefinitionsAndValues(IEssOlapServer olap) throws Exception
  {
    IEssCube cube = smallCube(olap);
    IEssCubeOutline otl = cube.openOutline(false, false, false);
    IEssDimension market = otl.findDimension("Market");
    IEssPropertyDefinition color = otl.createPropertyDefinition(market, "Color",
        IEssPropertyDefinition.ESS_MBRPROP_DT_TEXT, new EssValueAny("red"), 0);
    // Definition names are compared without case, so "color" collides with "Color".
    assertThrows(EssException.class, () -> otl.createPropertyDefinition(market, "color",
        IEssPropertyDefinition.ESS_MBRPROP_DT_TEXT, new EssValueAny("red"), 0));
    color.rename("Hue");
    color.update();
    // Results follow the positions of the requested names. The renamed "Hue" is found, and the old
    // "Color" gives a null entry.
    IEssPropertyDefinition[] defs = otl.getDimensionPropertyDefinitions(market, new String[] { "Hue", "Color" });
    assertEquals("red", defs[0].getDefaultValue().getString());
    assertNull(defs[1]);
    otl.enableSystemProperties(market, new IEssPropertyDefinition.EEssSystemPropertyTags[] {
        IEssPropertyDefinition.EEssSystemPropertyTags.WEIGHT });
    // Once WEIGHT is enabled on Market, a lookup by its system tag returns a definition.
    assertNotNull(otl.getDimensionPropertyDefinitions(market, new IEssPropertyDefinition.EEssSystemPropertyTags[] {
        IEssPropertyDefinition.EEssSystemPropertyTags.WEIGHT })[0]);
    otl.save();
    otl.close();

    // The selection is opened on the saved outline, which is why the definitions were saved first.
    EssMemberSelection sel = (EssMemberSelection) cube.openMemberSelection(true, false, "Pool", "props");
    sel.executeQuery("East");
    EssMember east = (EssMember) sel.getMembers().getAt(0);
    // setPropertyValues returns the names it could not set. Market has no Size definition here, so
    // only Hue takes "blue".
    assertArrayEquals(new String[] { "Size" }, east.setPropertyValues(new String[] { "Hue", "Size" },
        new IEssValueAny[] { new EssValueAny("blue"), new EssValueAny(1) }));
    assertEquals("blue", east.getPropertyValues(new String[] { "Hue" })[0].getString());
    sel.executeQuery("West");
    // West has no value of its own, so it reads the definition's default, red.
    assertEquals("red", ((EssMember) sel.getMembers().getAt(0)).getPropertyValues(new String[] { "Hue" })[0].getString());
    // Only user definitions are listed: Hue, without the enabled WEIGHT system property.
    assertArrayEquals(new String[] { "Hue" }, sel.getDimensionPropertyNames(market));
    IEssPropertyDefinition hue = sel.getDimensionPropertyDefinitions(market, new String[] { "Hue" })[0];
    assertEquals("red", hue.getDefaultValue().getString());
    assertNotNull(sel.getDimensionPropertyDefinitions(market, new IEssPropertyDefinition.EEssSystemPropertyTags[] {
        IEssPropertyDefinition.EEssSystemPropertyTags.WEIGHT })[0]);
    // Only East holds "blue", so the equality query with start 0 and up to 10 results returns
    // exactly one member.
    IEssMember[] blue = sel.queryMembersWithPropertyValue(market, hue, IEssPropertyDefinition.OP_EQ, new EssValueAny("blue"), 0, 10);
    assertEquals("East", blue[0].getName());
    assertEquals(1, blue.length);
    // Nothing fails, so the returned array is empty. Once its value is deleted, East falls back to
    // the default red.
    assertArrayEquals(new String[0], east.deletePropertyValues(new String[] { "Hue" }));
    assertEquals("red", east.getPropertyValues(new String[] { "Hue" })[0].getString());
    sel.close();
  }

  @Test
  void smartListsMemberTypeAndFormat() throws Exception
  {
    IEssCube cube = smallCube();
    IEssCubeOutline otl = cube.openOutline(false, false, false);
    otl.createSmartList("Colors");
    // Looking up a smart list that does not exist throws. Lookup of an existing one ignores case,
    // so "colors" finds Colors.
    assertThrows(EssException.class, () -> otl.findSmartList("Sizes"));
    IEssMember sales = otl.findMember("Sales");
    sales.setSmartList(otl.findSmartList("colors"));
    assertEquals("Colors", sales.getSmartList().getName());
    // Assigning a smart list changes the member type to the smart-list type.
    assertEquals(IEssMember.ESS_MEMBERTYPE_SMARTLIST, sales.getMemberType());
    IEssMember cogs = otl.findMember("COGS");
    // Other member types are refused until member types are enabled on the outline and that change
    // is applied with updatePropertyValues.
    assertThrows(EssException.class, () -> cogs.setMemberType(IEssMember.ESS_MEMBERTYPE_DATE));
    otl.setMemberTypeEnabled(true);
    otl.updatePropertyValues();
    cogs.setMemberType(IEssMember.ESS_MEMBERTYPE_DATE);
    cogs.setFormatString("MDX:Format(CellValue, '0.0')");
    assertEquals("MDX:Format(CellValue, '0.0')", otl.findMember("COGS").getFormatString());
    assertEquals(1, otl.getAllSmartLists().length);
    otl.save();
    otl.close();

    // The cube reads these facts from the saved outline without opening one.
    assertEquals("Colors", cube.getAllSmartLists()[0].getName());
    assertEquals("Colors", cube.getMember("Sales").getSmartList().getName());
    assertEquals(IEssMember.ESS_MEMBERTYPE_DATE, cube.getMember("COGS").getMemberType());
  }

  @Test
  void currencyOutline() throws Exception
  {
    IEssCubeOutline otl = smallCube().openOutline(false, false, false);
    IEssDimension year = otl.findDimension("Year");
    // Dimension categories take effect through updatePropertyValues on each dimension.
    year.setCategory(IEssDimension.EEssDimensionCategory.TIME);
    year.updatePropertyValues();
    IEssDimension market = otl.findDimension("Market");
    market.setCategory(IEssDimension.EEssDimensionCategory.COUNTRY);
    market.updatePropertyValues();
    IEssMember sales = otl.findMember("Sales");
    sales.setCurrencyConversionType(IEssMember.EEssCurrencyConversionType.CATEGORY);
    sales.setCurrencyCategoryOrName("Rate");
    sales.updatePropertyValues();
    assertEquals("Rate", otl.findMember("Sales").getCurrencyCategoryOrName());

    // The generated currency outline is a separate handle holding only the TIME and COUNTRY
    // dimensions, Year and Market. The source stays NORMAL until convertToCurrencyOutline.
    IEssCubeOutline cur = otl.generateCurrencyOutline();
    assertEquals(IEssCube.EEssCubeType.CURRENCY, cur.getOutlineType());
    assertEquals(Arrays.asList("Year", "Market"), names(cur.getDimensions()));
    cur.close();
    assertEquals(IEssCube.EEssCubeType.NORMAL, otl.getOutlineType());
    otl.convertToCurrencyOutline();
    // refreshPropertyValues is called before the outline type is read back.
    otl.refreshPropertyValues();
    assertEquals(IEssCube.EEssCubeType.CURRENCY, otl.getOutlineType());
    otl.close();
  }

  @Test
  void aggregateStorageSettings() throws Exception
  {
    IEssCubeOutline otl = smallCube().openOutline(false, false, false);
    IEssMember jan = otl.findMember("Jan"), east = otl.findMember("East");
    // Each query hint is an array of members. The first hint holds Jan and East, and the second
    // holds Sales.
    otl.addQueryHint(new IEssMember[] { jan, east });
    otl.addQueryHint(new IEssMember[] { otl.findMember("Sales") });
    // Jan and Feb are both in Year, and this hint is refused.
    assertThrows(EssException.class, () -> otl.addQueryHint(new IEssMember[] { jan, otl.findMember("Feb") }));
    assertEquals(2, otl.getQueryHintsCount());
    assertEquals(3, otl.getQueryHintsSize());
    // Hints are numbered from 1, so hint 1 is Jan and East. After it is deleted, Sales becomes
    // hint 1.
    assertEquals(Arrays.asList("Jan", "East"), names(otl.getQueryHint(1, 3)));
    otl.deleteQueryHint(1);
    assertEquals(Arrays.asList("Sales"), names(otl.getQueryHint(1, 3)));

    // An outline without a compression dimension returns null.
    assertNull(otl.getASOCompressionDimension());
    otl.setASOCompressionDimension(otl.findDimension("Measures"));
    assertEquals("Measures", otl.getASOCompressionDimension().getName());
    assertFalse(otl.dimensionHasHybridChildren());
    east.setRelationalDescendantPresent(true);
    east.updatePropertyValues();
    // Marking East as having relational descendants and applying the change makes
    // dimensionHasHybridChildren true.
    assertTrue(otl.dimensionHasHybridChildren());

    // The member and count arrays go in parallel, giving East a maximum of 5. The reset brings it
    // back to 0.
    otl.setCountMemberOnTheFly(new IEssMember[] { east }, new short[] { 5 });
    assertEquals(5, otl.getCountMemberOnTheFly(new IEssMember[] { east })[0].getMaxCount());
    otl.resetCountMemberOnTheFly();
    assertEquals(0, otl.getCountMemberOnTheFly(new IEssMember[] { east })[0].getMaxCount());
    jan.setAggregationLevelUsage(EssMemberProperties.ESS_AGGLEVELUSAGE_BOTTOMONLY);
    assertEquals(EssMemberProperties.ESS_AGGLEVELUSAGE_BOTTOMONLY, otl.findMember("Jan").getAggregationLevelUsage());
    otl.close();
  }

  @Test
  void factsWithoutOpenOutline() throws Exception
  {
    IEssCube cube = smallCube();
    // Each fact below comes from the cube itself, with no outline handle open.
    assertEquals(Arrays.asList("Year", "Measures", "Market"), names(cube.getDimensions()));
    IEssDimension market = cube.getDimension("Market");
    assertEquals(3, market.getDimensionNumber());
    // Market's actual size of 3 counts Market, East and West.
    assertEquals(3, market.getActualSize());
    // getDimension accepts a member name, as findDimension does, so West gives Market.
    assertEquals("Market", cube.getDimension("West").getName());
    IEssMember feb = cube.getMember("feb");
    assertEquals("Qtr1", feb.getParentMemberName());
    assertEquals(3, feb.getGenerationNumber());
    assertEquals("Year", feb.getDimensionName());
    // Mar is not in the outline, so the chained call throws.
    assertThrows(EssException.class, () -> cube.getMember("Mar").getParentMemberName());
    // A member taken from cube.getMember does not give its children, and getChildMembers throws.
    assertThrows(EssException.class, () -> feb.getChildMembers());
  }
}
