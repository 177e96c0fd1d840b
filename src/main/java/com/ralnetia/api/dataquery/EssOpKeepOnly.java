package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Keep only the members of the given ranges on their axis.
 */
public class EssOpKeepOnly extends EssOpWithRanges implements IEssOpKeepOnly
{
    public EssOpKeepOnly() throws EssException
    {
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return IEssOperation.EEssOperationType.KEEP_ONLY;
    }
}
