/*
 * Carries a partition file's header values in one serializable object filled by the constructor.
 * Only Server has a setter, so application, cube, user and time keep their constructed values.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Header of a partition file: the server, application and cube it belongs to, the user who wrote
 * it and when.
 */
public class EssPartHeader implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String Server;
    private String Application;
    private String Database;
    private String User;
    private long Time;

    /**
     * Time is kept as the raw long it was given, with no unit conversion, and getTime returns it
     * unchanged.
     */
    public EssPartHeader(String Server, String Application, String Database, String User, long Time)
    {
        this.Server = Server;
        this.Application = Application;
        this.Database = Database;
        this.User = User;
        this.Time = Time;
    }

    public String getServer()
    {
        return Server;
    }

    public void setServer(String Server)
    {
        this.Server = Server;
    }

    public String getApplication()
    {
        return Application;
    }

    public String getDatabase()
    {
        return Database;
    }

    public String getUser()
    {
        return User;
    }

    public long getTime()
    {
        return Time;
    }
}
