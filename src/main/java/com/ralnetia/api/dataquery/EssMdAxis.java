/*
 * Holds one MDX result axis exactly as handed to the constructor and answers its getters from
 * those stored values. getAllTupleMembers turns an axis-wide tuple index into a cluster and a
 * local index, then asks that cluster for the members. The tuple and cluster counts are taken as
 * given and never checked against the arrays.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Axis of an MDX result. Its tuples are those of its clusters, in cluster order.
 */
public class EssMdAxis implements IEssMdAxis
{
    private boolean m_isSlicer;
    private int m_tupleCount;
    private int m_clusterCount;
    private IEssMdMember[] m_dims;
    private IEssMdCluster[] m_clusters;

    /**
     * The arrays are kept by reference, not copied, so later changes by the caller show through
     * the getters.
     */
    public EssMdAxis(boolean isSlicer, int tupleCount, int clusterCount, IEssMdMember[] dims, IEssMdCluster[] clusters)
    {
        m_isSlicer = isSlicer;
        m_tupleCount = tupleCount;
        m_clusterCount = clusterCount;
        m_dims = dims;
        m_clusters = clusters;
    }

    public boolean isSlicerAxis() throws EssException
    {
        return m_isSlicer;
    }

    public int getTupleCount() throws EssException
    {
        return m_tupleCount;
    }

    public int getClusterCount() throws EssException
    {
        return m_clusterCount;
    }

    public IEssMdMember[] getAllDimensions() throws EssException
    {
        return m_dims;
    }

    public IEssMdCluster[] getAllClusters() throws EssException
    {
        return m_clusters;
    }

    public IEssMdMember[] getAllTupleMembers(int tupleIndex) throws EssException
    {
        // Walks clusters in order, subtracting each one's tuple count; with counts 4 and 3, index
        // 5 misses the first cluster, becomes 1, and returns tuple 1 of the second.
        for (int i = 0; i < m_clusterCount; i++)
        {
            int count = m_clusters[i].getTupleCount();
            if (tupleIndex >= 0 && tupleIndex < count)
                return m_clusters[i].getTupleMembers(tupleIndex);
            tupleIndex -= count;
        }
        // Reached for a negative index, an index at or past the summed counts, or zero clusters.
        throw new EssException("The_param_is_not_valid", new Object[0], 2, 5);
    }
}
