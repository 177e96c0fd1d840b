/*
 * Tests the client-side rules file model without a server, except for the last two tests. sample
 * fills one model with properties, dimensions, fields, filters, a transform tree and structural
 * rules. writeAndRead writes a model to the JUnit temporary directory and reads it into another
 * model so the two can be compared through toString. tree renders a transform node tree as a
 * compact string. cube() creates one shared cube on first use, which the server-side verification
 * and preview tests use.
 */
package com.ralnetia.api.rulefile;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.OlapTestBase;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Rules files on the client: build one with the API, write it, read it back, verify it and
 * preview records through its structural rules and transform nodes.
 */
class EssRFRulesFileTest extends OlapTestBase
{
  /**
   * JUnit gives each test its own new directory, so the r.rul written there never outlives a test.
   */
  @TempDir
  File m_dir;

  /**
   * The cube is shared by every test in the class and is created only on its first use.
   */
  private static EssCube s_cube;

  /** Cube Basic of a new application on this machine's stand-in server, with OlapTestBase.withOutline. */
  private static synchronized EssCube cube() throws Exception
  {
    // With the method synchronized and this null check, only one cube is created even if tests run
    // in parallel.
    if (s_cube == null)
      s_cube = (EssCube) withOutline(app("Rules", "Basic").getCube("Basic"));
    return s_cube;
  }

  /** A BPM rules file with data source, global and dimension properties, fields and filters. */
  private static EssRFRulesFile sample(EssRFRulesFile rf)
  {
    rf.setEncoding(EssRFRulesFile.ENCODING_NONUNICODE);
    rf.setLocale("German_Germany.MS1252@Binary");
    rf.setBpmRules(true);
    rf.setTimestamp(1234);
    rf.getRalnetia().setApplicationName("Sample");
    rf.getRalnetia().setDatabaseName("Basic");
    rf.getDatasource().setHeader("Produkt Märkte");
    rf.getDatasource().addToken("#");
    rf.getDatasource().getFileProperties().setColumnDelimiter((byte) 0);
    // longer than one chunk in the file's charset
    rf.getDatasource().getSQLProperties().setSelectStatement("Märkte ".repeat(10000));
    rf.getDataloadProperties().setSignFlipUDA("Flip");
    rf.getDataloadProperties().setSignFlipDimension("Measures");
    rf.getDimbuildProperties().setAliasTable("Default");
    EssRFSmartListObjInfo sl = new EssRFSmartListObjInfo();
    sl.setSmartListName("Colors");
    // The smart list object registered here matches the name given to field 0's smart list
    // properties further down.
    rf.getDimbuildProperties().addSmartListObject(sl);
    EssRFDimensionProperties product = new EssRFDimensionProperties();
    product.setName("Product");
    product.setSolveOrder((short) 200);
    EssRFGeneration gen = new EssRFGeneration();
    gen.setNumber((short) 2);
    gen.setName("Family");
    product.addGeneration(gen);
    // independent dimensions are kept for attribute dimensions only
    product.getAttributeProperties().addIndepDimName("Year");
    product.getAttributeProperties().addIndepDimType(0);
    rf.addDimension(product);
    EssRFDimensionProperties size = new EssRFDimensionProperties();
    size.setName("Size");
    size.setType(EssRFDimensionProperties.DIMENSION_TYPE_ATTRIBUTES);
    size.getAttributeProperties().addIndepDimName("Year");
    size.getAttributeProperties().addIndepDimType(1);
    rf.addDimension(size);
    for (String name : new String[] { "Product", "Market", "Sales" })
    {
      EssRFField f = new EssRFField();
      f.setName(name);
      rf.addField(f);
    }
    // getField is zero-based, so this is the first field, Product.
    EssRFField f = rf.getField(0);
    f.setPrefix("P_");
    f.setCase(EssRFField.UPPER_CASE);
    f.getDimbuildProperties().setDimensionName("Product");
    f.getDimbuildProperties().setGenerationType((short) 1);
    f.getDimbuildProperties().setGenerationValue((short) 2);
    f.getDimbuildProperties().getAttributeBuildProperties().setRangeIncrementValue(10);
    f.getSmartListProperties().setSmartListName("Colors");
    EssRFReplaceInfo replace = new EssRFReplaceInfo();
    replace.setFindString("-");
    replace.setReplaceString("_");
    f.addReplace(replace);
    // mixed filter types: two string filters and a numeric one
    for (String s : new String[] { "a", "b" })
    {
      EssRFStringFilter sf = new EssRFStringFilter();
      sf.setString(s);
      f.addSelectFilter(sf);
    }
    EssRFNumericFilter nf = new EssRFNumericFilter();
    nf.setNumberString("5");
    f.addSelectFilter(nf);
    rf.getField(2).getDataloadProperties().setDataField(true);
    rf.getField(2).getDataloadProperties().setScaleFlag(true);
    rf.getField(2).getDataloadProperties().setScalingFactor(2.5);
    EssRFTransformNodeConcat concat = new EssRFTransformNodeConcat();
    concat.addChild(new EssRFTransformNodeColumn(0));
    concat.addChild(new EssRFTransformNodeIgnore());
    EssRFTransformNodeSubStr sub = new EssRFTransformNodeSubStr(1, 2);
    sub.addChild(new EssRFTransformNodeString("xyz"));
    concat.addChild(sub);
    rf.getField(1).setTransform(concat);
    // The structural rules below are recorded on the model and have to survive the round trip
    // unchanged.
    rf.moveField(1, 2, false);
    rf.createColumn((short) 1, "Actual", false);
    // origin column 2, destination 3: each reads back in its place
    rf.substring((short) 2, (short) 3, (short) 1, (short) 2, false);
    return rf;
  }

  private static String tree(EssRFITransformNode n)
  {
    // A node renders as its transform type number, followed by its children in parentheses,
    // separated by commas. A concat (type 2) over a column, an ignore and a substring of a string
    // renders as "2(0,4,1(3))".
    String s = "" + n.getTransformType();
    for (int i = 0; i < n.getCountOfChildren(); i++)
      s += (i == 0 ? "(" : ",") + tree(n.getChildren().get(i)) + (i == n.getCountOfChildren() - 1 ? ")" : "");
    return s;
  }

  private EssRFRulesFile writeAndRead(EssRFRulesFile rf, EssRFRulesFile reader) throws Exception
  {
    // Every call writes to the same path, so a later write in the same test replaces the earlier
    // file. write returns 0 on success.
    String path = new File(m_dir, "r.rul").getPath();
    assertEquals(0, rf.write(path));
    reader.read(path);
    return reader;
  }

  /** What is written reads back as the same model. */
  @Test
  void writtenFileReadsBackAsTheSameModel() throws Exception
  {
    EssRFRulesFile rf = sample(new EssRFRulesFile());
    EssRFRulesFile back = writeAndRead(rf, new EssRFRulesFile());

    // Equal toString output stands for an equal model. The checks below also cover details the
    // string might not show.
    assertEquals(rf.toString(), back.toString());
    assertEquals("2(0,4,1(3))", tree(back.getField(1).getTransform()));
    EssRFField f = back.getField(0);
    assertEquals(3, f.getSelectFilterCount());
    assertFalse(f.getSelectFilter(2).isStringFilter());
    assertEquals("Colors", f.getSmartListProperties().getSmartListName());
    // Size, an attribute dimension, keeps its independent dimension Year after the round trip.
    assertEquals("[Year]", String.valueOf(back.getDimension(1).getAttributeProperties().getIndepDimNameList()));
    assertEquals(1, back.getDimbuildProperties().getSmartListObjectCount());
  }

  /** A file of an older release is read by the file's revisions, not the reader's. */
  @Test
  void olderReleaseFileIsReadByItsOwnRevision() throws Exception
  {
    EssRFRulesFile old = sample(new EssRFRulesFile(EssRFRulesFile.eSS_RELEASE_90000));
    EssRFRulesFile back = writeAndRead(old, new EssRFRulesFile());

    assertEquals(old.toString(), back.toString());
    // smart lists came with a later release, so they are not in the file
    assertEquals("", back.getField(0).getSmartListProperties().getSmartListName());
    // and the file written again with its own revisions reads the same
    String again = new File(m_dir, "again.rul").getPath();
    assertEquals(0, back.write(again, true));
    // A reader pinned to the older release reads the rewritten file the same way.
    EssRFRulesFile third = new EssRFRulesFile(EssRFRulesFile.eSS_RELEASE_71000);
    third.read(again);
    assertEquals(back.toString(), third.toString());
  }

  /** Structural rules reshape the fields and the previewed records alike. */
  @Test
  void structuralRulesReshapeFieldsAndRecords() throws Exception
  {
    EssRFRulesFile rf = new EssRFRulesFile();
    for (String name : new String[] { "Année", "Prod", "uct", "Sales" })
    {
      EssRFField f = new EssRFField();
      f.setName(name);
      rf.addField(f);
    }
    // The join merges fields 2 and 3, Prod and uct, into one field, so the data "Co" and "la"
    // become "Cola".
    rf.joinColumns((short) 2, new short[] { 2, 3 });
    // Année moves from position 1 to position 3. With the column created at position 1, the fields
    // become Actual, Prod, Sales and Année, which makes four fields with Prod at zero-based index
    // 1.
    rf.moveField(1, 3);
    rf.createColumn((short) 1, "Actual");

    assertEquals(4, rf.getFieldCount());
    assertEquals("Prod", rf.getField(1).getName());
    assertEquals("Sales", rf.getField(2).getName());
    assertEquals("Année", rf.getField(3).getName());
    String[][] out = rf.getPreviewRecords(new String[][] { { "Jan", "Co", "la", "100" } }).getPreviewRecords2Darray();
    // The record goes through the same rules: Actual is inserted, Co and la are joined, and Jan
    // moves to the end.
    assertArrayEquals(new String[] { "Actual", "Cola", "100", "Jan" }, out[0]);
    // a field moved to its own place stays; a first capital on an empty value leaves it empty
    rf.moveField(2, 2);
    rf.getField(3).setCase(EssRFField.FIRST_CAPITAL_CASE);
    // First-capital case turns "jan" into "Jan".
    out = rf.getPreviewRecords(new String[][] { { "jan", "Co", "la", "100" }, { "", "Co", "la", "1" } })
        .getPreviewRecords2Darray();
    assertEquals("[[Actual, Cola, 100, Jan], [Actual, Cola, 1, ]]", Arrays.deepToString(out));

    // After this join of columns 1 and 2, the second field is Sales.
    rf.joinColumns((short) 1, (short) 2, new short[] { 1, 2 });
    assertEquals("Sales", rf.getField(1).getName());

    EssRFRulesFile back = writeAndRead(rf, new EssRFRulesFile());
    // Every structural call is recorded, the no-op move included: the join, move, create, move and
    // join make five rules. The first rule keeps its columns 2 and 3.
    assertEquals(5, back.getRuleList().size());
    assertEquals("Année", back.getField(2).getName());
    assertArrayEquals(new short[] { 2, 3 }, back.getRuleList().get(0).getColumnList());
  }

  /** Local verification reports the data-load and dimension-build faults of the fields. */
  @Test
  void verifyReportsFieldFaults() throws Exception
  {
    EssRFRulesFile rf = new EssRFRulesFile();
    EssRFDimensionProperties market = new EssRFDimensionProperties();
    market.setName("Market");
    rf.addDimension(market);
    for (String name : new String[] { "Market", "Market" })
    {
      EssRFField f = new EssRFField();
      f.setName(name);
      rf.addField(f);
    }
    // verify adds one message string per fault it finds.
    ArrayList errors = new ArrayList();
    rf.verify(errors);
    // The two fields are both named Market, which gives a single duplicate-name fault.
    assertEquals("[Duplicate field name specified.]", errors.toString());

    rf.getField(1).setName("Region");
    rf.getField(1).getDimbuildProperties().setGenerationType((short) 1);
    rf.getField(1).getDimbuildProperties().setDimensionName("Region");
    // View mode 2 checks the dimension-build settings. Field 2, counted from 1 in the message,
    // builds generations into Region, which is not among the rules file's dimensions.
    rf.getEditorProperties().setViewMode((short) 2);
    errors.clear();
    rf.verify(errors);
    assertEquals("[Field 2 (GENERATION): incorrect dimension name specified for generation build]", errors.toString());

    // View mode 1 checks data-load settings, where a non-data field named Region is not a known
    // dimension.
    rf.getEditorProperties().setViewMode((short) 1);
    errors.clear();
    rf.verify(errors);
    assertEquals("[Incorrect dimension name specified for dataload field ]", errors.toString());
  }

  /** Transform nodes make the virtual columns of the preview. */
  @Test
  void transformNodesMakeThePreviewColumns() throws Exception
  {
    EssRFRulesFile rf = new EssRFRulesFile();
    for (int i = 0; i < 4; i++)
      rf.addField(new EssRFField());
    EssRFTransformNodeConcat concat = new EssRFTransformNodeConcat();
    concat.addChild(new EssRFTransformNodeColumn(1));
    concat.addChild(new EssRFTransformNodeString("-"));
    EssRFTransformNodeSubStr sub = new EssRFTransformNodeSubStr(2, 3);
    sub.addChild(new EssRFTransformNodeColumn(0));
    concat.addChild(sub);
    concat.addChild(new EssRFTransformNodeIgnore());
    rf.getField(1).setTransform(concat);
    rf.getField(2).setTransform(new EssRFTransformNodeIgnore());
    rf.getField(0).setCase(EssRFField.LOWER_CASE);

    // For the first record, field 0 takes column 0 in lower case, "january". Field 1 joins column
    // 1 "Cola", "-" and "anu" cut from "January". Field 2 is ignored and stays empty. Field 3
    // takes the next data column, "Cola", and "100" goes unused.
    String[][] out = rf.getPreviewRecords(new String[][] { { "January", "Cola", "100" }, { "February", "Root Beer", "200" } })
        .getPreviewRecords2Darray();
    // plain fields take the data columns in turn; transform fields are added between them
    assertArrayEquals(new String[] { "january", "Cola-anu", "", "Cola" }, out[0]);
    assertArrayEquals(new String[] { "february", "Root Beer-ebr", "", "Root Beer" }, out[1]);

    // a flat-file substring of column 2 keeps its column through write and read
    rf.getField(2).setTransform(new EssRFFlatFileTxNode(1, 2, new int[] { 1, 2 }, null));
    String[][] records = { { "January", "Cola", "100" } };
    String before = Arrays.deepToString(rf.getPreviewRecords(records).getPreviewRecords2Darray());
    assertEquals("[[january, Cola-anu, 10, Cola]]", before);
    // The flat-file node cuts "10" from "100", and the model read back from the file previews the
    // same rows.
    assertEquals(before, Arrays.deepToString(writeAndRead(rf, new EssRFRulesFile()).getPreviewRecords(records).getPreviewRecords2Darray()));
  }

  /** The server verifies the uploaded rules file against the cube's outline. */
  @Test
  void verifyAgainstTheCubeOutline() throws Exception
  {
    EssRFRulesFile rf = new EssRFRulesFile();
    EssRFDimensionProperties market = new EssRFDimensionProperties();
    market.setName("Market");
    rf.addDimension(market);
    for (String name : new String[] { "Market", "Sales", "Prodct" })
    {
      EssRFField f = new EssRFField();
      f.setName(name);
      rf.addField(f);
    }
    rf.getField(1).getDataloadProperties().setDataField(true);

    // Each entry holds a field number, or an empty string for the whole-file message, and a
    // message. "Prodct" is reported as field 3 because it is not an outline member.
    assertEquals("[[, Incorrect dimension name specified for dataload field ], [3, Member Prodct is not in the outline]]",
        Arrays.deepToString(rf.verifyRulesFile(cube())));

    rf.getEditorProperties().setViewMode((short) 2);
    rf.getField(2).getDimbuildProperties().setDimensionName("Product");
    market.setName("Region");
    // In view mode 2, Region and Product are checked as dimensions of the outline and neither
    // exists.
    assertEquals("[[, Dimension Region is not in the outline], [3, Dimension Product is not in the outline]]",
        Arrays.deepToString(rf.verifyRulesFile(cube())));
    // Marking Region as added accepts it as a new dimension, and with field 3 building into
    // Region, no faults remain.
    market.setAdded(true);
    rf.getField(2).getDimbuildProperties().setDimensionName("Region");
    assertEquals(0, rf.verifyRulesFile(cube()).length);
  }

  /** Records of a data file on the server previewed through the rules. */
  @Test
  void previewRecordsOfAServerDataFile() throws Exception
  {
    // The data file is stored as "Sales" under the same type code that getPreviewRecords takes
    // below, with records separated by semicolons.
    cube().copyOlapFileObjectToServer(2048, "Sales", "Jan;Cola;100\nFeb;Root Beer;200\n".getBytes(StandardCharsets.UTF_8), false);
    EssRFRulesFile rf = new EssRFRulesFile();
    rf.getDatasource().getFileProperties().setColumnDelimiter((byte) ';');
    for (int i = 0; i < 3; i++)
      rf.addField(new EssRFField());
    // Moving field 1 to position 3 reorders each record to product, value, month.
    rf.moveField(1, 3);
    rf.getField(0).setCase(EssRFField.UPPER_CASE);
    // found ignoring case (the default), replaced as given: the value keeps its case
    EssRFReplaceInfo replace = new EssRFReplaceInfo();
    replace.setFindString("E");
    replace.setReplaceString("$");
    rf.getField(2).addReplace(replace);

    String[][] out = rf.getPreviewRecords("Sales", cube(), 2048).getPreviewRecords2Darray();
    // Upper case gives COLA and ROOT BEER. The replace matches the "e" in "Feb" whatever its case,
    // giving "F$b", while "Jan" has no e and stays as it is.
    assertEquals("[[COLA, 100, Jan], [ROOT BEER, 200, F$b]]", Arrays.deepToString(out));
    // Naming a server file that does not exist makes the preview throw.
    assertThrows(EssException.class, () -> rf.getPreviewRecords("Nothing", cube(), 2048));
  }
}
