/*
 * Describes a pivot on a single cell of its parent cube view. It stores the cell as a 1×1 range,
 * which getRanges hands out in a one-element collection.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.IEssIterator;

/**
 * Pivot operation. The cell it pivots on is sent as its only range; a later set replaces it.
 */
public class EssOpPivot extends EssObject implements IEssOpPivot
{
    private EssGridRange m_range;

    public EssOpPivot(EssCubeView cubeView) throws EssException
    {
        setParent(cubeView);
    }

    public void set(int row, int column) throws EssException
    {
        // set(2, 3) stores a range at row 2, column 3 with one row and one column, discarding any
        // earlier cell.
        m_range = new EssGridRange(row, column, 1, 1);
    }

    IEssIterator getRanges() throws EssException
    {
        // A new collection is built on each call; if set was never called it is empty.
        EssCollection col = new EssCollection("", 0, null);
        if (m_range != null)
            col.add(m_range);
        return col.getIterator();
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return IEssOperation.EEssOperationType.PIVOT;
    }
}
