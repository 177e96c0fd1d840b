package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.IEssIterator;

/**
 * Common part of the operations that apply to grid ranges: zoom in, zoom out, keep only, remove
 * only and cascade. performOperation copies the ranges into the request.
 */
abstract class EssOpWithRanges extends EssObject
{
    private EssCollection m_ranges = new EssCollection("", 0, null);

    EssOpWithRanges() throws EssException
    {
    }

    /**
     * Ranges are sent in the order they were added.
     */
    public void addRange(int startRow, int startColumn, int countRows, int countColumns) throws EssException
    {
        m_ranges.add(new EssGridRange(startRow, startColumn, countRows, countColumns));
    }

    IEssIterator getRanges() throws EssException
    {
        return m_ranges.getIterator();
    }
}
