package com.ralnetia.api.datasource;

import com.ralnetia.api.base.IRalneTiaObject;

import java.io.Serializable;

/**
 * A run-time substitution variable declared by a calc script: its name, default value, the
 * dimension its value is a member of (if any) and its prompt text.
 */
public class EssCalcRunTimeSubVarDesc implements IRalneTiaObject, Serializable
{
    private static final long serialVersionUID = 1L;

    public String name;
    public String value;
    public String dimName;
    public String description;
}
