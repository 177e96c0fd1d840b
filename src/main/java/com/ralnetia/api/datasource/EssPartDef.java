/*
 * Serializable holder for one partition definition, with getters and setters over private fields.
 * The constructor wraps the five connection values into a new EssPartDefConnect, so server,
 * application, cube, user and password travel as one object, and setConnection replaces that
 * object whole. Serialno and MetaLastUpdated have getters but no setters, so they keep their
 * constructor values.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * One partition definition: its description, area, type settings, serial number, time of the
 * last metadata change and the connection to the cube at its other end.
 */
public class EssPartDef implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String Description;
    private EssPartDefAreas ShapeDefn;
    private EssPartDefType Typedata;
    private long Serialno;
    private long MetaLastUpdated;
    private EssPartDefConnect Connection;

    public EssPartDef(String Description, EssPartDefAreas ShapeDefn, EssPartDefType Typedata,
            long Serialno, long MetaLastUpdated, String SvrName, String AppName, String DbName,
            String UserName, String Password)
    {
        this.Description = Description;
        this.ShapeDefn = ShapeDefn;
        this.Typedata = Typedata;
        this.Serialno = Serialno;
        this.MetaLastUpdated = MetaLastUpdated;
        // A new connection object is built for each instance, so two definitions made from the
        // same strings share no connection object.
        this.Connection = new EssPartDefConnect(SvrName, AppName, DbName, UserName, Password);
    }

    public String getDescription()
    {
        return Description;
    }

    public void setDescription(String Description)
    {
        this.Description = Description;
    }

    public EssPartDefAreas getShapeDefn()
    {
        return ShapeDefn;
    }

    public void setShapeDefn(EssPartDefAreas ShapeDefn)
    {
        this.ShapeDefn = ShapeDefn;
    }

    public EssPartDefType getTypedata()
    {
        return Typedata;
    }

    public void setTypedata(EssPartDefType Typedata)
    {
        this.Typedata = Typedata;
    }

    public long getSerialno()
    {
        return Serialno;
    }

    public long getMetaLastUpdated()
    {
        return MetaLastUpdated;
    }

    public EssPartDefConnect getConnection()
    {
        return Connection;
    }

    /**
     * No check is made, so null is stored and then returned by getConnection.
     */
    public void setConnection(EssPartDefConnect Connection)
    {
        this.Connection = Connection;
    }
}
