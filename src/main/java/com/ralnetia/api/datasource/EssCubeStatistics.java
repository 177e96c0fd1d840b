/*
 * Plain serializable holder of a cube's block and memory statistics. Every field is public and is
 * written and read directly, with no methods or checks, so a zero cannot be told apart from a
 * field that was never set.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Block and memory statistics of a cube, as the server reports them.
 */
public class EssCubeStatistics implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The two block sizes are long, while the block counts, ratios and densities below are double.
     */
    public long DeclaredBlockSize;
    public long ActualBlockSize;
    public double DeclaredMaxBlocks;
    public double ActualMaxBlocks;
    public double NonMissingLeafBlocks;
    public double NonMissingNonLeafBlocks;
    public double PagedOutBlocks;
    public double PagedInBlocks;
    public double TotalBlocks;
    public double NonExclusiveLockCount;
    public double ExclusiveLockCount;
    public double TotMemPagedInBlocks;
    public double TotMemBlocks;
    public double TotMemIndex;
    public double BlockDensity;
    public double SparseDensity;
    public double CompressionRatio;
    public double ClusterRatio;
    public double InMemCompBlocks;
    public double TotMemInMemCompBlocks;
    public double AverageFragmentationQuotient;
    public double BytesOfRecoverableFreeSpace;
}
