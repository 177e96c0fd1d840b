package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Selects audit entries: those made between startTime and endTime (milliseconds since the
 * epoch), by userName when it is not null.
 */
public class EssAuditQuery implements Serializable
{
    private static final long serialVersionUID = 1L;

    public long startTime;
    public long endTime;
    public String userName;
}
