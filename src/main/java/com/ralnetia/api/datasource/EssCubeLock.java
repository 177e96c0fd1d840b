package com.ralnetia.api.datasource;

import com.ralnetia.api.base.IRalneTiaObject;

import java.io.Serializable;

/**
 * Block locks one login holds on a cube, as the server lists them. time is in seconds since the
 * epoch.
 */
public class EssCubeLock implements IRalneTiaObject, Serializable
{
    private static final long serialVersionUID = 1L;

    public String userName;
    public long loginId;
    public long nBlocks;
    public long time;
    private transient EssOlapContext m_olapCxt;
    private transient EssCube m_cube;

    public void initialize(EssOlapContext olapCxt, EssCube cube)
    {
        m_olapCxt = olapCxt;
        m_cube = cube;
    }

    public String getUserName()
    {
        return userName;
    }

    public long getLoginId()
    {
        return loginId;
    }

    public long getCountBlocks()
    {
        return nBlocks;
    }

    public long getTime()
    {
        return time;
    }
}
