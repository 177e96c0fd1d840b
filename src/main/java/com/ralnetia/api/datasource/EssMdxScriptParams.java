package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * An MDX script to run on a cube: a script file on the server, or else the script text.
 */
public class EssMdxScriptParams implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_mdxScriptString;
    private String m_mdxScriptFileName;

    public EssMdxScriptParams(String mdxScriptString, String mdxScriptFileName)
    {
        m_mdxScriptString = mdxScriptString;
        m_mdxScriptFileName = mdxScriptFileName;
    }

    public String getMdxScriptString()
    {
        return m_mdxScriptString;
    }

    public String getMdxScriptFileName()
    {
        return m_mdxScriptFileName;
    }
}
