package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * An axis of an MDX result (columns, rows, pages, ... or the slicer).
 */
public interface IEssMdAxis
{
    public boolean isSlicerAxis() throws EssException;

    public int getTupleCount() throws EssException;

    public int getClusterCount() throws EssException;

    /**
     * The dimensions of the axis, in tuple member order.
     */
    public IEssMdMember[] getAllDimensions() throws EssException;

    public IEssMdCluster[] getAllClusters() throws EssException;

    /**
     * One member per dimension of the tuple at tupleIndex, counted over all clusters.
     */
    public IEssMdMember[] getAllTupleMembers( int tupleIndex ) throws EssException;
}
