package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssException;

/**
 * A smart list obtained from an outline, a member or a cube. It carries the server's smart list
 * handle, which the outline calls take.
 */
public class EssSmartList extends EssObject implements IEssSmartList
{
    private EssSmartListProperties m_slProps;

    public EssSmartList(String name, EssObject parent, EssSmartListProperties slProps)
        throws EssException
    {
        super(name, parent);
        m_slProps = slProps;
    }

    public long getSmartListHandle()
    {
        return m_slProps.hSmartList;
    }
}
