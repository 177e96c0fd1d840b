package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssiObjectDef;
import com.ralnetia.api.rulefile.EssRFDimensionProperties;
import com.ralnetia.api.rulefile.EssRFField;
import com.ralnetia.api.rulefile.EssRFRulesFile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of rules files (verify against
 * the active cube's outline; upload and delete are file objects, EssStandInDataPlugin) and of previewing records
 * from a data file on the server, over EssStandInStore.
 * A file object is kept as its bytes in the server's table FILES ("app/cube/type") by name.
 */
public abstract class EssStandInRulesPlugin extends EssStandInDataPlugin
{
  /** The file objects of one type of a cube; lock the store while using it. */
  static Map<String, Object> files(Conn c, String app, String db, int type) throws EssException
  {
    cube(c, app, db);
    return table(c, EssStandInStore.FILES, app + "/" + db + "/" + type);
  }

  static byte[] file(Conn c, String app, String db, int type, String name) throws EssException
  {
    byte[] b = (byte[]) files(c, app, db, type).get(name);
    if (b == null)
      throw err("Object_does_not_exist", "File object", name);
    return b;
  }

  /** The rules file of these bytes (a rules file object, type 8). */
  static EssRFRulesFile rulesFile(byte[] b) throws Exception
  {
    File tmp = File.createTempFile("rul", ".rul");
    try
    {
      Files.write(tmp.toPath(), b);
      EssRFRulesFile rf = new EssRFRulesFile();
      rf.read(tmp.getPath());
      return rf;
    }
    finally
    {
      tmp.delete();
    }
  }

  /**
   * At most countRecs lines of the text file, from line startRecs (1-based) on.
   */
  public String[] eSSReadRecords(long hCtx, int countRecs, int startRecs, EssiObjectDef paramObject)
      throws EssException
  {
    Conn c = conn(hCtx);
    byte[] b;
    synchronized (store())
    {
      b = file(c, paramObject.appName, paramObject.dbName, paramObject.type, paramObject.fileName);
    }
    String[] lines = new String(b, StandardCharsets.UTF_8).split("\r?\n");
    int from = Math.min(Math.max(startRecs, 1) - 1, lines.length);
    return Arrays.copyOfRange(lines, from, Math.min(from + countRecs, lines.length));
  }

  /**
   * Verifies the rules file (type 8) of the active cube: rows {field number or "", message}. It
   * reports what EssRFRulesFile.verify finds, and checks against the outline: with the data-load
   * view, each field name that is not ignored must name a member; with the dimension-build view,
   * each dimension of the file and of a field must be in the outline unless the file adds it.
   */
  public String[][] essMainVerifyRulesfile(long hCtx, String sRulesFileName) throws EssException
  {
    EssStandInCube cube = getActiveCube(hCtx);
    byte[] b;
    synchronized (store())
    {
      b = file(conn(hCtx), cube.application, cube.name, 8, sRulesFileName);
    }
    EssRFRulesFile rf;
    try
    {
      rf = rulesFile(b);
    }
    catch (Exception x)
    {
      return new String[][] { { "", String.valueOf(x.getMessage()) } };
    }
    List<String[]> rows = new ArrayList<String[]>();
    ArrayList<Object> local = new ArrayList<Object>();
    rf.verify(local);
    for (Object e : local)
      rows.add(new String[] { "", String.valueOf(e) });
    boolean build = rf.getEditorProperties().getViewMode() == 2;
    synchronized (cube)
    {
      EssStandInCube.Outline otl = cube.outline;
      List<String> added = new ArrayList<String>();
      for (int i = 0; i < rf.getDimensionCount() && build; i++)
      {
        EssRFDimensionProperties d = rf.getDimension(i);
        if (d.isAdded())
          added.add(d.getName());
        else if (otl.findDimension(d.getName()) == null)
          rows.add(new String[] { "", "Dimension " + d.getName() + " is not in the outline" });
      }
      for (int i = 0; i < rf.getFieldCount(); i++)
      {
        EssRFField f = rf.getField(i);
        String dim = f.getDimbuildProperties().getDimensionName();
        if (build && !f.getDimbuildProperties().getIgnoreField() && dim != null && dim.length() > 0
            && otl.findDimension(dim) == null && !added.contains(dim))
          rows.add(new String[] { String.valueOf(i + 1), "Dimension " + dim + " is not in the outline" });
        if (!build && !f.getDataloadProperties().getIgnoreField() && f.getName().length() > 0
            && otl.find(f.getName()) == null)
          rows.add(new String[] { String.valueOf(i + 1), "Member " + f.getName() + " is not in the outline" });
      }
    }
    return rows.toArray(new String[0][]);
  }
}
