/*
 * Collects a calculate request: a calc script or calc-file name, an optional rtsv array, and a
 * result slot that code in this package fills through setResult. Whichever of setCalcScript or
 * setCalcFileName ran last sets both the stored text and the operation type.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

import java.io.Serializable;

/**
 * Calculate operation. A calc file is sent as CALCULATE_FILE.
 */
public class EssOpCalculate extends EssObject implements IEssOpCalculate
{
    /**
     * Starts as an empty string, so the getter never returns null, and the false flag makes a
     * fresh operation report CALCULATE.
     */
    private String m_calcScriptOrFileName = "";
    private boolean m_isCalcFile;
    private String[] m_rtsv;
    private Serializable m_result;

    public EssOpCalculate() throws EssException
    {
    }

    public void setCalcScript(String calcScript) throws EssException
    {
        // The null check runs before any field changes, so a rejected call leaves the script, the
        // file name and the type as they were.
        assertParamIsNotNull(calcScript);
        m_calcScriptOrFileName = calcScript;
        m_isCalcFile = false;
    }

    public void setCalcFileName(String fileName) throws EssException
    {
        assertParamIsNotNull(fileName);
        m_calcScriptOrFileName = fileName;
        m_isCalcFile = true;
    }

    public void setRTSV(String[] rtsv) throws EssException
    {
        // Stored as given; null is accepted and is the default.
        m_rtsv = rtsv;
    }

    public Serializable getResult() throws EssException
    {
        return m_result;
    }

    String getCalcScriptOrFileName()
    {
        return m_calcScriptOrFileName;
    }

    boolean isCalcFile()
    {
        return m_isCalcFile;
    }

    String[] getRTSV()
    {
        return m_rtsv;
    }

    void setResult(Serializable result)
    {
        m_result = result;
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return m_isCalcFile ? IEssOperation.EEssOperationType.CALCULATE_FILE
                            : IEssOperation.EEssOperationType.CALCULATE;
    }
}
