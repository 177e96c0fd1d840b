package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Content of a custom object: its description and its definition text.
 */
public class EssCustObjDefinition implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String description;
    public String definition;
}
