package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * A cluster of an MDX result axis: the tuples formed by crossing one member list per dimension.
 */
public interface IEssMdCluster
{
    public int getTupleCount() throws EssException;

    /**
     * One member per dimension of the axis.
     */
    public IEssMdMember[] getTupleMembers( int tupleIndex ) throws EssException;
}
