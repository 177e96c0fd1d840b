package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.domain.EssDomainProperties;
import com.ralnetia.api.domain.EssUserProperties;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for the servers' storage: one in-memory store for the whole process. It holds tables of
 * objects by name (matched without regard to case, listed in name order):
 * - the domain store objects, by type code (as the requests number them) and parent name;
 * - per OLAP server, its objects by kind and parent path (e.g. "app" or "app/cube").
 * The tables are live: lock the store (synchronized on it) while using one.
 * It starts with the domain and administrator that standin.properties names.
 */
public class EssStandInStore
{
  // domain store object types
  public static final int DOMAIN = 1;
  public static final int OLAP_SERVER = 2;
  public static final int USER = 3;
  public static final int GROUP = 4;
  public static final int APPLICATION = 5;
  public static final int ENTERPRISE_SERVER = 6;
  public static final int ROLE = 7;
  public static final int CLUSTER = 8;
  public static final int CONNECTION_POOL = 9;
  public static final int CUBE_VIEW = 10;

  // kinds of the objects of an OLAP server
  public static final String APPLICATIONS = "applications";
  public static final String CUBES = "cubes";
  public static final String DIMENSIONS = "dimensions";
  public static final String MEMBERS = "members";
  public static final String CELLS = "cells";
  public static final String FILES = "files";
  public static final String USERS = "users";
  public static final String GROUPS = "groups";
  public static final String FILTERS = "filters";
  public static final String VARIABLES = "variables";
  public static final String LOCKS = "locks";

  private static EssStandInStore s_store;

  private Properties m_settings = new Properties();
  private Map<String, Map<String, Object>> m_tables = new HashMap<String, Map<String, Object>>();

  public static synchronized EssStandInStore getInstance() throws EssException
  {
    if (s_store == null)
    {
      try
      {
        s_store = new EssStandInStore();
      }
      catch (Exception x)
      {
        throw new EssException(x.toString());
      }
    }
    return s_store;
  }

  private EssStandInStore() throws Exception
  {
    try (InputStream in = EssStandInStore.class.getResourceAsStream("/standin.properties"))
    {
      m_settings.load(in);
    }
    EssDomainProperties domain = new EssDomainProperties();
    domain.name = getSetting("domain");
    domain.desc = "";
    domain.parentDomHierName = "";
    domain.rootDomain = true;
    domainObjects(DOMAIN, "").put(domain.name, domain);
    String admin = getSetting("admin.user");
    domainObjects(USER, domain.name).put(admin, new EssUserProperties(admin, getSetting("admin.password"),
        "", "", 0, domain.name, true, (byte) 0, 0L, (short) 0, "", "", ""));
  }

  public String getSetting(String key)
  {
    return m_settings.getProperty(key);
  }

  public Set<String> getSettingNames()
  {
    return m_settings.stringPropertyNames();
  }

  public synchronized Map<String, Object> domainObjects(int type, String parent)
  {
    return table(type + ":" + parent);
  }

  public synchronized Map<String, Object> olapObjects(String olapServer, String kind, String parent)
  {
    return table(olapServer + ":" + kind + ":" + parent);
  }

  private Map<String, Object> table(String key)
  {
    return m_tables.computeIfAbsent(key.toLowerCase(),
        k -> new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER));
  }
}
