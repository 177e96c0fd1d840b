/*
 * Gathers a cascade request: the inherited ranges, an arbitrary serializable cascade description,
 * option bits and a result slot. Code in this package reads the package-private getters and stores
 * the reply through setResult.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;

/**
 * Cascade operation. The cascade info is sent as the query spec.
 */
public class EssOpCascade extends EssOpWithRanges implements IEssOpCascade
{
    /**
     * Any serializable value, null until setCascadeInfo is called.
     */
    private Serializable m_cascadeInfo;
    /**
     * 0 unless setOptions is called.
     */
    private int m_options;
    private Serializable m_result;

    public EssOpCascade() throws EssException
    {
    }

    public void setCascadeInfo(Serializable cascadeInfo) throws EssException
    {
        m_cascadeInfo = cascadeInfo;
    }

    public void setOptions(int options) throws EssException
    {
        m_options = options;
    }

    public Serializable getResult() throws EssException
    {
        return m_result;
    }

    Serializable getCascadeInfo()
    {
        return m_cascadeInfo;
    }

    int getOptions()
    {
        return m_options;
    }

    /**
     * Until this is called, getResult returns null.
     */
    void setResult(Serializable result)
    {
        m_result = result;
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return IEssOperation.EEssOperationType.CASCADE;
    }
}
