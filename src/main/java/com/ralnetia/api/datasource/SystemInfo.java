package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * The machine an OLAP server runs on: host, operating system, processors and memory (bytes).
 */
public class SystemInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String hostName;
    public String osName;
    public String osVersion;
    public int numProcessors;
    public long totalMemory;
    public long freeMemory;
}
