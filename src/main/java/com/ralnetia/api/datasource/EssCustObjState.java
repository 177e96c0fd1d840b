package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Identity of a custom object: its name, its schema (the application) and its type, with its
 * editable flag.
 */
public class EssCustObjState implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String name;
    public String schemaName;
    public IEssCustomObject.CustomObjectType type;
    public boolean editable;

    public EssCustObjState(String name, String schemaName, IEssCustomObject.CustomObjectType type)
    {
        this.name = name;
        this.schemaName = schemaName;
        this.type = type;
    }
}
