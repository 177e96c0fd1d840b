package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * One logged transaction of a cube: its sequence id, time (seconds since the epoch), user, kind
 * (1 data load, 2 dimension build, 3 calculation) and what it did: an EssLOG_DATALOAD, an
 * EssLOG_DIMBUILD or the calc script text.
 */
public class EssTRANSACTION implements Serializable
{
    private static final long serialVersionUID = 1L;

    public long seqId;
    public long time;
    public String userName;
    public short type;
    public Serializable logData;
}
