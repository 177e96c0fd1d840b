package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Remove the members of the given ranges from their axis.
 */
public class EssOpRemoveOnly extends EssOpWithRanges implements IEssOpRemoveOnly
{
    public EssOpRemoveOnly() throws EssException
    {
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return IEssOperation.EEssOperationType.REMOVE_ONLY;
    }
}
