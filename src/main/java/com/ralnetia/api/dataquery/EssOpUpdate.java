/*
 * Carries the option bits of an update request, read by code in this package.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

/**
 * Update operation. performOperation sends the whole grid as its range.
 */
public class EssOpUpdate extends EssObject implements IEssOpUpdate
{
    /**
     * 0 unless setOptions is called.
     */
    private int m_options;

    public EssOpUpdate() throws EssException
    {
    }

    public void setOptions(int options) throws EssException
    {
        m_options = options;
    }

    int getOptions()
    {
        return m_options;
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return IEssOperation.EEssOperationType.UPDATE;
    }
}
