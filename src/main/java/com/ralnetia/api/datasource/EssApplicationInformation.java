package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Read-only information about an application, as the server reports it. status is 0 to 3 (not
 * loaded, loading, loaded, unloading); storageType is 1 (multidimensional) or 4 (ASO).
 */
public class EssApplicationInformation implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String name;
    public String owner;
    public String modifiedBy;
    public long creationTime;
    public long modifiedTime;
    public String type;
    public String locale;
    public int status;
    public int nConnects;
    public int elapsedAppTime;
    public int nDbs;
    public int storageType;
}
