package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Configuration of an OLAP server: its version, its configuration file and the entries set in it
 * ("name value").
 */
public class EssSYSTEMCONFIG_INFO implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String version;
    public String configFileName;
    public String[] configEntries;
}
