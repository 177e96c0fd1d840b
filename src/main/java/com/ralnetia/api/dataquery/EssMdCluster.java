package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Cluster of an MDX result axis. Its tuples are the cross product of the member lists, the first
 * dimension varying slowest: {a1,a2} x {b1,b2} gives (a1,b1), (a1,b2), (a2,b1), (a2,b2).
 */
public class EssMdCluster implements IEssMdCluster
{
    private int m_tupleCount;
    private IEssMdMember[][] m_dimMembers;

    public EssMdCluster(int tupleCount, IEssMdMember[][] dimMembers)
    {
        m_tupleCount = tupleCount;
        m_dimMembers = dimMembers;
    }

    public int getTupleCount() throws EssException
    {
        return m_tupleCount;
    }

    public IEssMdMember[] getTupleMembers(int tupleIndex) throws EssException
    {
        if (tupleIndex < 0 || tupleIndex >= m_tupleCount)
            throw new EssException("The_param_is_not_valid", new Object[0], 2, 5);
        IEssMdMember[] mbrs = new IEssMdMember[m_dimMembers.length];
        for (int d = m_dimMembers.length - 1; d >= 0; d--)
        {
            mbrs[d] = m_dimMembers[d][tupleIndex % m_dimMembers[d].length];
            tupleIndex /= m_dimMembers[d].length;
        }
        return mbrs;
    }
}
