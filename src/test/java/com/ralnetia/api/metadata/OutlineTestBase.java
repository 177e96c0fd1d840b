package com.ralnetia.api.metadata;

import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.session.IRalnetia;

import org.junit.jupiter.api.BeforeAll;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared set-up of the outline tests: the stand-in's administrator signed on (Embedded) and
 * connected to this machine's OLAP server; each test makes its own cube with a small outline:
 * Year (Qtr1 (Jan, Feb), Qtr2), Measures (Sales, COGS), Market (East, West).
 */
abstract class OutlineTestBase
{
  static IEssOlapServer s_olap;
  private static int s_count;

  @BeforeAll
  static void connect() throws Exception
  {
    if (s_olap == null)
    {
      s_olap = IRalnetia.Home.create("21.1.0").signOn("admin", "password", false, null, "Embedded")
          .getOlapServer("localhost");
      s_olap.connect();
    }
  }

  /** A new cube (in a new application) with the small outline saved. */
  static synchronized IEssCube cube() throws Exception
  {
    IEssCube cube = s_olap.createApplication("Otl" + (++s_count)).createCube("Db", IEssCube.EEssCubeType.NORMAL);
    IEssCubeOutline otl = cube.openOutline(new EssOutlineEditOption());
    IEssDimension year = otl.createDimension("Year");
    IEssMember q1 = year.getDimensionRootMember().createChildMember("Qtr1");
    year.getDimensionRootMember().createChildMember("Qtr2", q1);
    q1.createChildMember("Feb");
    q1.createChildMember("Jan");
    IEssMember measures = otl.createDimension("Measures", year).getDimensionRootMember();
    measures.createChildMember("COGS");
    measures.createChildMember("Sales");
    otl.createDimension("Market", otl.findDimension("Measures")).getDimensionRootMember().createChildMember("West");
    otl.findMember("Market").createChildMember("East");
    otl.save();
    otl.close();
    return cube;
  }

  /** The names of the objects of an iterator. */
  static List<String> names(IEssIterator it) throws Exception
  {
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < it.getCount(); i++)
      names.add(((com.ralnetia.api.base.IEssExtendedObject) it.getAt(i)).getName());
    return names;
  }
}
