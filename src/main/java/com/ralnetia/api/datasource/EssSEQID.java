package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Sequence id of a logged transaction, naming it for a replay.
 */
public class EssSEQID implements Serializable
{
    private static final long serialVersionUID = 1L;

    public long seqId;

    public EssSEQID(long seqId)
    {
        this.seqId = seqId;
    }
}
