package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * The area of a partition definition: its slices, each a member specification.
 */
public class EssPartDefAreas implements Serializable
{
    private static final long serialVersionUID = 1L;

    private short SliceCount;
    private String[] Slices;

    public short getSliceCount()
    {
        return SliceCount;
    }

    public void setSliceCount(short SliceCount)
    {
        this.SliceCount = SliceCount;
    }

    public String[] getSlices()
    {
        return Slices;
    }

    public void setSlices(String[] Slices)
    {
        this.Slices = Slices;
    }
}
