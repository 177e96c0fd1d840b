package com.ralnetia.api.metadata;

import java.util.Vector;

/**
 * Independent member ranges given by names; built by the caller as a query perspective or by a
 * varying attribute query as a member's validity set.
 */
public class EssIndepMbrNamesSet implements IEssIndepMbrNamesSet
{
    private Vector m_ranges = new Vector();

    public void addRange(IEssIndepMbrNamesSet.Range range)
    {
        m_ranges.addElement(range);
    }

    // null when no range was added, as the query encoding expects.
    public IEssIndepMbrNamesSet.Range[] getRanges()
    {
        if (m_ranges.isEmpty())
            return null;
        IEssIndepMbrNamesSet.Range[] ranges = new IEssIndepMbrNamesSet.Range[m_ranges.size()];
        m_ranges.copyInto(ranges);
        return ranges;
    }
}
