package com.ralnetia.api.metadata;

import java.util.Vector;

/**
 * Independent member ranges given by member objects; built by the caller as a query perspective or
 * by a varying attribute query as a member's validity set.
 */
public class EssIndepMbrRefsSet implements IEssIndepMbrRefsSet
{
    private Vector m_ranges = new Vector();

    public void addRange(IEssIndepMbrRefsSet.Range range)
    {
        m_ranges.addElement(range);
    }

    // null when no range was added, as the query encoding expects.
    public IEssIndepMbrRefsSet.Range[] getRanges()
    {
        if (m_ranges.isEmpty())
            return null;
        IEssIndepMbrRefsSet.Range[] ranges = new IEssIndepMbrRefsSet.Range[m_ranges.size()];
        m_ranges.copyInto(ranges);
        return ranges;
    }
}
