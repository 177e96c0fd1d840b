/*
 * Read-only view over a file-object property record. Each getter returns one field of the held
 * EssOlapFileObjectProperties as it stands, with no server call, so the values change only if that
 * shared record is changed.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

/**
 * A file object, read from the properties the server listed.
 */
public class EssOlapFileObject implements IEssOlapFileObject
{
    private EssOlapFileObjectProperties m_props;

    /**
     * props is held by reference, and a null props makes every getter throw NullPointerException.
     */
    public EssOlapFileObject(EssOlapFileObjectProperties props)
    {
        m_props = props;
    }

    public String getName() throws EssException
    {
        return m_props.Name;
    }

    public String getApplicationName() throws EssException
    {
        return m_props.AppName;
    }

    public String getCubeName() throws EssException
    {
        return m_props.DbName;
    }

    public int getType() throws EssException
    {
        return m_props.Type;
    }

    public long getTimeModified() throws EssException
    {
        return m_props.TimeModified;
    }

    public boolean isLocked() throws EssException
    {
        return m_props.Locked;
    }

    public String getLockedBy() throws EssException
    {
        return m_props.LockedBy;
    }
}
