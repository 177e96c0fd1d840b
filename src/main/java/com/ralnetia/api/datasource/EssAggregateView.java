package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * An aggregate view of an ASO cube: its id, the level of each dimension it holds and its size
 * relative to the input data.
 */
public class EssAggregateView implements Serializable
{
    private static final long serialVersionUID = 1L;

    public long viewId;
    public int[] levels;
    public double sizeRatio;
}
