package com.ralnetia.api.datasource;

import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.metadata.IEssDimension;
import com.ralnetia.api.metadata.IEssMember;
import com.ralnetia.api.session.IRalnetia;
import com.ralnetia.api.session.UDPLocate;
import com.ralnetia.server.framework.EssStandInProvider;

import org.junit.jupiter.api.BeforeAll;

import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared set-up of the OLAP tests: the stand-in's administrator signed on (Embedded) and connected
 * to this machine's OLAP server; application names unique in the JVM.
 */
public abstract class OlapTestBase
{
  protected static IEssDomain s_domain;
  protected static IEssOlapServer s_olap;
  private static int s_count;
  private static String s_port;

  @BeforeAll
  static void connect() throws Exception
  {
    if (s_olap == null)
    {
      s_domain = signOn();
      s_olap = s_domain.getOlapServer("localhost");
      s_olap.connect();
    }
  }

  static IEssDomain signOn() throws Exception
  {
    return IRalnetia.Home.create("21.1.0").signOn("admin", "password", false, null, "Embedded");
  }

  /** A job of a caller signed on to the domain. */
  interface DomainJob
  {
    void run(IEssDomain domain) throws Exception;
  }

  /** Runs the job signed on Embedded, then over HTTP. */
  static void embeddedAndHttp(DomainJob job) throws Exception
  {
    job.run(signOn());
    overHttp(job);
  }

  /** Runs the job signed on over HTTP, to the stand-in provider started on free ports. */
  static void overHttp(DomainJob job) throws Exception
  {
    String url = startProvider();
    try
    {
      job.run(IRalnetia.Home.create("21.1.0").signOn("admin", "password", false, null, url));
    }
    finally
    {
      stopProvider();
    }
  }

  /** Starts the stand-in provider on free ports (its UDP locate port too): its URL. */
  protected static String startProvider() throws Exception
  {
    s_port = System.getProperty(UDPLocate.PROP_PORT);
    try (DatagramSocket free = new DatagramSocket(0))
    {
      System.setProperty(UDPLocate.PROP_PORT, "" + free.getLocalPort());
    }
    return EssStandInProvider.start(0);
  }

  /** Stops the provider; the UDP locate port of the run (if one was set) holds again. */
  protected static void stopProvider()
  {
    EssStandInProvider.stop();
    if (s_port == null)
      System.clearProperty(UDPLocate.PROP_PORT);
    else
      System.setProperty(UDPLocate.PROP_PORT, s_port);
  }

  /** This machine's OLAP server, connected. */
  static EssOlapServer olapServer(IEssDomain domain) throws Exception
  {
    IEssOlapServer olap = domain.getOlapServer("localhost");
    olap.connect();
    return (EssOlapServer) olap;
  }

  /** A new application name. */
  static synchronized String name(String prefix)
  {
    return prefix + (++s_count);
  }

  /** A new application with the cubes named. */
  protected static IEssOlapApplication app(String prefix, String... cubes) throws Exception
  {
    IEssOlapApplication app = s_olap.createApplication(name(prefix));
    for (String cube : cubes)
      app.createCube(cube, IEssCube.EEssCubeType.NORMAL);
    return app;
  }

  /** Gives the cube the outline Market (West, East), sparse, and Measures (Sales), dense. */
  protected static IEssCube withOutline(IEssCube cube) throws Exception
  {
    IEssCubeOutline otl = cube.openOutline(new EssOutlineEditOption());
    IEssDimension market = otl.createDimension("Market");
    market.setStorageType(IEssDimension.EEssDimensionStorageType.SPARSE);
    market.updatePropertyValues();
    market.getDimensionRootMember().createChildMember("West");
    market.getDimensionRootMember().createChildMember("East");
    otl.createDimension("Measures", market).getDimensionRootMember().createChildMember("Sales");
    otl.save();
    otl.close();
    return cube;
  }

  /**
   * Cube Db of a new application with the small outline Year (Qtr1 (Jan, Feb), Qtr2), Measures (Sales alias
   * Revenue, COGS), Market (East, West), saved.
   */
  protected static IEssCube smallCube() throws Exception
  {
    return smallCube(s_olap);
  }

  protected static IEssCube smallCube(IEssOlapServer olap) throws Exception
  {
    IEssCube cube = olap.createApplication(name("Small")).createCube("Db", IEssCube.EEssCubeType.NORMAL);
    IEssCubeOutline otl = cube.openOutline(new EssOutlineEditOption());
    IEssMember year = otl.createDimension("Year").getDimensionRootMember();
    year.createChildMember("Qtr2", year.createChildMember("Qtr1"));
    otl.findMember("Qtr1").createChildMember("Feb");
    otl.findMember("Qtr1").createChildMember("Jan");
    IEssMember measures = otl.createDimension("Measures", otl.findDimension("Year")).getDimensionRootMember();
    measures.createChildMember("COGS");
    measures.createChildMember("Sales").setAlias("Default", "Revenue");
    IEssMember market = otl.createDimension("Market", otl.findDimension("Measures")).getDimensionRootMember();
    market.createChildMember("West");
    market.createChildMember("East");
    otl.save();
    otl.close();
    return cube;
  }

  protected interface OlapJob
  {
    void run(EssOlapServer olap) throws Exception;
  }

  /** Runs the job on this machine's OLAP server (olapServer), signed on Embedded, then over HTTP (embeddedAndHttp). */
  protected static void onOlapServer(OlapJob job) throws Exception
  {
    embeddedAndHttp(domain -> job.run(olapServer(domain)));
  }

  /** The names of the objects of an iterator. */
  public static List<String> names(IEssIterator it) throws Exception
  {
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < it.getCount(); i++)
      names.add(((com.ralnetia.api.base.IEssExtendedObject) it.getAt(i)).getName());
    return names;
  }
}
