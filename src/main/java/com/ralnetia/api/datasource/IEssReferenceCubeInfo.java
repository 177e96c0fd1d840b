package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

/**
 * A reference cube of a cube, named by its location alias.
 */
public interface IEssReferenceCubeInfo
{
    public String getLocationAlias();

    public IEssCube.EEssCubeletType getType() throws EssException;

    public long getLimit();

    public boolean isLoaded();
}
