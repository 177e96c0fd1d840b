package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * One application configuration entry: its keyword, value and source (one of the
 * IEssOlapApplication.ESS_CONFIG_ constants).
 */
public class EssAppConfig implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String key;
    public String value;
    public short source;
}
