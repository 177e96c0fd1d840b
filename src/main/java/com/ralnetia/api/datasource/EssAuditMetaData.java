package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * One audited outline change: when (milliseconds since the epoch), by whom, the kind of change
 * and its description.
 */
public class EssAuditMetaData implements Serializable
{
    private static final long serialVersionUID = 1L;

    public long time;
    public String userName;
    public String changeType;
    public String description;
}
