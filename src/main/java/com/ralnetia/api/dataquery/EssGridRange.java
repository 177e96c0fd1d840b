package com.ralnetia.api.dataquery;

import java.io.Serializable;

/**
 * A rectangle of grid cells: its first row and column and its row and column counts. Ranges
 * travel to the server with cube-view operations.
 */
public class EssGridRange implements IEssGridRange, Serializable
{
    private int m_startRow;
    private int m_startColumn;
    private int m_countRows;
    private int m_countColumns;

    public EssGridRange()
    {
    }

    public EssGridRange(int startRow, int startColumn, int countRows, int countColumns)
    {
        set(startRow, startColumn, countRows, countColumns);
    }

    public void set(int startRow, int startColumn, int countRows, int countColumns)
    {
        m_startRow = startRow;
        m_startColumn = startColumn;
        m_countRows = countRows;
        m_countColumns = countColumns;
    }

    public int getStartRow()
    {
        return m_startRow;
    }

    public int getStartColumn()
    {
        return m_startColumn;
    }

    public int getCountRows()
    {
        return m_countRows;
    }

    public int getCountColumns()
    {
        return m_countColumns;
    }
}
