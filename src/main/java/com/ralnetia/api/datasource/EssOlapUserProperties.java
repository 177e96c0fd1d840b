package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Properties of an OLAP server user or group, as the server lists them. Groups use name, access,
 * maxAccess, description and emailId only. Times are in seconds since the epoch.
 */
public class EssOlapUserProperties implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String name;
    public String password;
    public String appName;
    public String dbName;
    public boolean login;
    public long access;
    public long maxAccess;
    public long expiration;
    public long lastLogin;
    public long dbConnectTime;
    public short failCount;
    public long loginId;
    public String description;
    public String emailId;
    public boolean lockedOut;
    public boolean passwordChangeNow;
    public String protocol;
    public String connectionParam;
    /**
     * Names of the groups the user belongs to.
     */
    public String[] groups;
}
