package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Names a file object on the server (rules file, data file, outline...) by its type, application,
 * cube and name, for the load, build and export calls.
 */
public class EssiObjectDef implements Serializable
{
    private static final long serialVersionUID = 1L;

    public long hCtx;
    public int type;
    public String appName;
    public String dbName;
    public String fileName;

    public EssiObjectDef(long hCtx, int type, String appName, String dbName, String fileName)
    {
        this.hCtx = hCtx;
        this.type = type;
        this.appName = appName;
        this.dbName = dbName;
        this.fileName = fileName;
    }
}
