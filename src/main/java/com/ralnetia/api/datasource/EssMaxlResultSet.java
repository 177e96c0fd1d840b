package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import java.util.Collections;
import java.util.List;

/**
 * Rows of a MaxL statement. Each row is an Object[] of column values. The server sends them in
 * pages of the session's fetch size; a full page may be followed by more, which are fetched when
 * it is used up.
 */
public class EssMaxlResultSet implements IEssMaxlResultSet
{
    private EssMaxlSession m_session;
    private List m_rows;
    private EssMaxlColumn[] m_columns;
    private int m_row = -1;

    public EssMaxlResultSet(EssMaxlSession session, List rows, EssMaxlColumn[] columns)
    {
        m_session = session;
        m_rows = rows != null ? rows : Collections.EMPTY_LIST;
        m_columns = columns;
    }

    public boolean next() throws EssException
    {
        if (++m_row < m_rows.size())
            return true;
        if (m_rows.size() < m_session.getResultSetFetchSize())
            return false;
        List rows = m_session.resultsetNext();
        m_rows = rows != null ? rows : Collections.EMPTY_LIST;
        m_row = 0;
        return !m_rows.isEmpty();
    }

    public int getColumnCount() throws EssException
    {
        return m_columns.length;
    }

    public EssMaxlColumn getColumn(int column) throws EssException
    {
        return m_columns[column - 1];
    }

    public Object getObject(int column) throws EssException
    {
        return ((Object[])m_rows.get(m_row))[column - 1];
    }

    public String getString(int column) throws EssException
    {
        Object value = getObject(column);
        return value != null ? value.toString() : null;
    }
}
