package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssValueAny;

/**
 * Text cell of a grid view. It reads and writes the grid view at its position on each call.
 */
public class EssTextCell implements IEssTextCell
{
    private IEssGridView m_gridView;
    private int m_row;
    private int m_column;

    public EssTextCell(IEssGridView gridView, int row, int column) throws EssException
    {
        m_gridView = gridView;
        m_row = row;
        m_column = column;
    }

    public IEssCell.EEssCellType getCellType() throws EssException
    {
        return IEssCell.EEssCellType.TEXT;
    }

    public IEssValueAny getValue() throws EssException
    {
        return m_gridView.getValue(m_row, m_column);
    }

    public void setValue(IEssValueAny value) throws EssException
    {
        m_gridView.setValue(m_row, m_column, value);
    }
}
