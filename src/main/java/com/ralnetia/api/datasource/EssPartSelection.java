package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Selects partitions to list by operation type (bit codes 1 replicated, 2 linked, 4 transparent,
 * 8 federated, 16 lazy transparent), data direction and metadata direction (1 source, 2 target,
 * 3 both).
 */
public class EssPartSelection implements Serializable
{
    private static final long serialVersionUID = 1L;

    public short opType;
    public short dirType;
    public short metaDirType;

    public EssPartSelection(short opType, short dirType, short metaDirType)
    {
        this.opType = opType;
        this.dirType = dirType;
        this.metaDirType = metaDirType;
    }
}
