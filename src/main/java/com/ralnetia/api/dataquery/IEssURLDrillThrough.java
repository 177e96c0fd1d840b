package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * A URL drill-through definition of a cube (IEssCube.listDrillThroughURLs, getDrillThroughURL).
 */
public interface IEssURLDrillThrough
{
    public String getName() throws EssException;

    public String getURL() throws EssException;

    public void setURL( String url ) throws EssException;

    public boolean isLevel0() throws EssException;

    public String[] getDrillRegions() throws EssException;

    public void setDrillRegions( String[] drillRegions ) throws EssException;

    /**
     * Stores the definition on the server; with isMerge the drill regions are merged with the
     * stored ones.
     */
    public void updatePropertyValues( boolean isMerge ) throws EssException;

    public void delete() throws EssException;
}
