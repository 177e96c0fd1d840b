package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

/**
 * Release the data blocks locked through this cube view.
 */
public class EssOpUnlock extends EssObject implements IEssOpUnlock
{
    public EssOpUnlock() throws EssException
    {
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return IEssOperation.EEssOperationType.UNLOCK;
    }
}
