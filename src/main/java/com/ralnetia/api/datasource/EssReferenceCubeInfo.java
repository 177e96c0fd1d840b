package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;

/**
 * A reference cube as the server lists it. type is the int form of IEssCube.EEssCubeletType.
 */
public class EssReferenceCubeInfo implements IEssReferenceCubeInfo, Serializable
{
    private static final long serialVersionUID = 1L;

    public String locationAlias;
    public int type;
    public long limit;
    public boolean loaded;

    public String getLocationAlias()
    {
        return locationAlias;
    }

    public IEssCube.EEssCubeletType getType() throws EssException
    {
        return IEssCube.EEssCubeletType.sm_fromInt(type);
    }

    public long getLimit()
    {
        return limit;
    }

    public boolean isLoaded()
    {
        return loaded;
    }
}
