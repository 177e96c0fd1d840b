package com.ralnetia.api.base;

import com.ralnetia.api.datasource.EssOlapContext;

/**
 * Parts of a result the server sends in pieces: the first part comes with the request, each
 * further one is fetched from the connection (essMainGetString) until the server answers null.
 */
public class EssSequentialIterator implements IEssSequentialIterator
{
    private EssOlapContext m_olapCxt;
    private String m_firstPart;
    private boolean m_done;

    public EssSequentialIterator(EssOlapContext olapCxt, String firstPart)
    {
        m_olapCxt = olapCxt;
        m_firstPart = firstPart;
        m_done = firstPart == null;
    }

    public String getNextString() throws EssException
    {
        if (m_done)
            return null;
        String part = m_firstPart != null ? m_firstPart : m_olapCxt.orbPlugin.essMainGetString(m_olapCxt.hCtx);
        m_firstPart = null;
        m_done = part == null;
        return part;
    }
}
