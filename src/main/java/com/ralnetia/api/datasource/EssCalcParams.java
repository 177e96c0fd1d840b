/*
 * Holds one calculation request. All five values are fixed in the constructor and only read back
 * through the getters, since no setters exist.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * What IEssCube.calculate(EssCalcParams) runs: the default calc, a calc script file on the
 * server or a script text, with run-time substitution variables ("VAR=VALUE, ...").
 */
public class EssCalcParams implements Serializable
{
    private static final long serialVersionUID = 1L;

    private boolean m_default;
    private String m_calcScriptString;
    private String m_calcScriptFileName;
    private String m_runTimeSubVariables;
    private boolean m_validateScriptOnly;

    /**
     * All three calc choices are stored exactly as given. The constructor does not pick between
     * the default flag, the script text and the file name, and null values are kept as they are.
     */
    public EssCalcParams(boolean isDefault, String calcScriptString, String calcScriptFileName,
            String runTimeSubVariables, boolean validateScriptOnly)
    {
        m_default = isDefault;
        m_calcScriptString = calcScriptString;
        m_calcScriptFileName = calcScriptFileName;
        m_runTimeSubVariables = runTimeSubVariables;
        m_validateScriptOnly = validateScriptOnly;
    }

    public boolean isDefault()
    {
        return m_default;
    }

    public String getCalcScriptString()
    {
        return m_calcScriptString;
    }

    public String getCalcScriptFileName()
    {
        return m_calcScriptFileName;
    }

    public String getRunTimeSubVariables()
    {
        return m_runTimeSubVariables;
    }

    /**
     * Stored only; the flag travels unchanged with the other values to whatever consumes this
     * object.
     */
    public boolean isValidateScriptOnly()
    {
        return m_validateScriptOnly;
    }
}
