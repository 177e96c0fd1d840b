package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

/**
 * Undo the last grid operation of this cube view.
 */
public class EssOpUndo extends EssObject implements IEssOpUndo
{
    public EssOpUndo() throws EssException
    {
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return IEssOperation.EEssOperationType.UNDO;
    }
}
