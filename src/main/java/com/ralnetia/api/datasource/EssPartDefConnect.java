/*
 * Holds the connection values for the other end of a partition definition (server, application,
 * cube, user name and password) in one serializable object. The constructor sets all five at once,
 * each value has its own getter and setter, and none of them checks or changes what it stores.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * The cube at the other end of a partition definition and the credentials to reach it.
 */
public class EssPartDefConnect implements Serializable
{
    /**
     * A fixed serial version id stops Java serialization from deriving one from the class shape,
     * so adding or removing members does not by itself reject earlier serialized forms.
     */
    private static final long serialVersionUID = 1L;

    private String SvrName;
    private String AppName;
    private String DbName;
    private String UserName;
    private String Password;

    /**
     * There is no no-argument constructor, so every instance starts with all five values supplied,
     * nulls included.
     */
    public EssPartDefConnect(String SvrName, String AppName, String DbName, String UserName, String Password)
    {
        this.SvrName = SvrName;
        this.AppName = AppName;
        this.DbName = DbName;
        this.UserName = UserName;
        this.Password = Password;
    }

    public String getSvrName()
    {
        return SvrName;
    }

    public void setSvrName(String SvrName)
    {
        this.SvrName = SvrName;
    }

    public String getAppName()
    {
        return AppName;
    }

    public void setAppName(String AppName)
    {
        this.AppName = AppName;
    }

    public String getDbName()
    {
        return DbName;
    }

    public void setDbName(String DbName)
    {
        this.DbName = DbName;
    }

    public String getUserName()
    {
        return UserName;
    }

    public void setUserName(String UserName)
    {
        this.UserName = UserName;
    }

    public String getPassword()
    {
        return Password;
    }

    public void setPassword(String Password)
    {
        this.Password = Password;
    }
}
