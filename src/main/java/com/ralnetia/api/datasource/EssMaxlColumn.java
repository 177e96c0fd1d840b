package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * One column of a MaxL result: its name and the java.sql.Types code of its values.
 */
public class EssMaxlColumn implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String name;
    public int type;
}
