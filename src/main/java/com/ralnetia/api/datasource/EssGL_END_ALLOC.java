package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Closes the general-ledger allocation run of a group; usAbort non-zero discards it.
 */
public class EssGL_END_ALLOC implements Serializable
{
    private static final long serialVersionUID = 1L;

    public long groupID;
    public long interfaceRunID;
    public long requestID;
    public short usAbort;

    public EssGL_END_ALLOC(long groupID, long interfaceRunID, long requestID, short usAbort)
    {
        this.groupID = groupID;
        this.interfaceRunID = interfaceRunID;
        this.requestID = requestID;
        this.usAbort = usAbort;
    }
}
