package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * State of the asynchronous dimension build or data load of a connection. processType is 1 for a
 * dimension build and 2 for a data load; state is 0 not started, 1 running, 2 done, 3 failed.
 */
public class EssBuildDimDataLoadState implements Serializable
{
    private static final long serialVersionUID = 1L;

    public short processType;
    public short state;
    public long errorCount;
}
