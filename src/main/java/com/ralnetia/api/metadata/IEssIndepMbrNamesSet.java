package com.ralnetia.api.metadata;

/**
 * A set of independent member ranges given by member names, one name per independent dimension
 * in each start and end tuple.
 */
public interface IEssIndepMbrNamesSet extends IEssIndepMbrsSet, IEssIndepMbrsPerspective
{
    public Range[] getRanges();

    /**
     * One range from a start tuple to an end tuple. The tuples are copied, so the caller may
     * reuse its arrays.
     */
    public static class Range
    {
        private String[] m_startTuple;
        private String[] m_endTuple;

        public Range(String[] startTuple, String[] endTuple)
        {
            m_startTuple = startTuple == null ? null : (String[]) startTuple.clone();
            m_endTuple = endTuple == null ? null : (String[]) endTuple.clone();
        }

        public String[] getStartTuple()
        {
            return m_startTuple;
        }

        public String[] getEndTuple()
        {
            return m_endTuple;
        }
    }
}
