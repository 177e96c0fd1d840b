/*
 * Pairs source members with target members through two parallel arrays and a count, each set on
 * its own. MbrCount is never checked against either array's length, nor the arrays against each
 * other, so Srcmbrs[i] maps to Destmbrs[i] only while callers keep them aligned.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * A member map of a partition definition: source members and the target members they map to,
 * pairwise.
 */
public class EssPartDefMap implements Serializable
{
    private static final long serialVersionUID = 1L;

    private short MbrCount;
    private String[] Srcmbrs;
    private String[] Destmbrs;

    public EssPartDefMap()
    {
    }

    /**
     * Stores only the count; both member arrays stay null until their setters run.
     */
    public EssPartDefMap(short MbrCount)
    {
        this.MbrCount = MbrCount;
    }

    public short getMbrCount()
    {
        return MbrCount;
    }

    public void setMbrCount(short MbrCount)
    {
        this.MbrCount = MbrCount;
    }

    public String[] getSrcmbrs()
    {
        return Srcmbrs;
    }

    public void setSrcmbrs(String[] Srcmbrs)
    {
        this.Srcmbrs = Srcmbrs;
    }

    public String[] getDestmbrs()
    {
        return Destmbrs;
    }

    public void setDestmbrs(String[] Destmbrs)
    {
        this.Destmbrs = Destmbrs;
    }
}
