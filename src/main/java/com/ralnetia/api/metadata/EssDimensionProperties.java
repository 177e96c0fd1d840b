package com.ralnetia.api.metadata;

import java.io.Serializable;

/**
 * Summary of one dimension as the main API reports it for a cube.
 */
public class EssDimensionProperties implements Serializable
{
    static final long serialVersionUID = 4469L;

    public String DimName;
    public String Description;
    public long DimNumber;
    /** 0 dense, 1 sparse, 3 none */
    public short DimType;
    public short DimTag;
    /** Attribute data type code: 0 none, 8 numeric, 9 boolean, 10 text, 11 date */
    public short DimDataType;
    public long DeclaredDimSize;
    public long ActualDimSize;
}
