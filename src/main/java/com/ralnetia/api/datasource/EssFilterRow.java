package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * One row of a security filter: a member specification and the access code it grants.
 */
public class EssFilterRow implements IEssCube.IEssSecurityFilter.IEssFilterRow, Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_rowString;
    private short m_access;

    public EssFilterRow(String rowString, short access)
    {
        m_rowString = rowString;
        m_access = access;
    }

    public String getRowString()
    {
        return m_rowString;
    }

    public short getAccess()
    {
        return m_access;
    }
}
