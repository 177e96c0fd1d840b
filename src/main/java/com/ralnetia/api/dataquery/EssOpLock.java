package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

/**
 * Lock the data blocks of the whole grid for this user.
 */
public class EssOpLock extends EssObject implements IEssOpLock
{
    public EssOpLock() throws EssException
    {
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return IEssOperation.EEssOperationType.LOCK;
    }
}
