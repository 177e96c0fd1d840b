package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * One audited cell change: when (milliseconds since the epoch), by whom, the cell's members and
 * the values before and after.
 */
public class EssAuditData implements Serializable
{
    private static final long serialVersionUID = 1L;

    public long time;
    public String userName;
    public String[] members;
    public double oldValue;
    public double newValue;
}
