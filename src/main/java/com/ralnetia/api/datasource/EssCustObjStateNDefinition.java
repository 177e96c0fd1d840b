package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * A custom object as the server returns it: its state and its definition.
 */
public class EssCustObjStateNDefinition implements Serializable
{
    private static final long serialVersionUID = 1L;

    public EssCustObjState state;
    public EssCustObjDefinition definition;
}
