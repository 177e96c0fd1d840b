package com.ralnetia.api.metadata;

/**
 * A set of independent member ranges given by member objects, one member per independent
 * dimension in each start and end tuple.
 */
public interface IEssIndepMbrRefsSet extends IEssIndepMbrsSet, IEssIndepMbrsPerspective
{
    public Range[] getRanges();

    /**
     * One range from a start tuple to an end tuple. The tuples are copied, so the caller may
     * reuse its arrays.
     */
    public static class Range
    {
        private IEssMember[] m_startTuple;
        private IEssMember[] m_endTuple;

        public Range(IEssMember[] startTuple, IEssMember[] endTuple)
        {
            m_startTuple = startTuple == null ? null : (IEssMember[]) startTuple.clone();
            m_endTuple = endTuple == null ? null : (IEssMember[]) endTuple.clone();
        }

        public IEssMember[] getStartTuple()
        {
            return m_startTuple;
        }

        public IEssMember[] getEndTuple()
        {
            return m_endTuple;
        }
    }
}
