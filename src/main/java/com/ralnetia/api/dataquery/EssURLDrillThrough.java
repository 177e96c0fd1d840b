/*
 * Holds a URL drill-through definition in fields and changes only these local fields through its
 * setters. updatePropertyValues sends the whole object to the server through the stored context,
 * and delete removes the definition there by name. The context is transient, so it is not
 * serialized with the object.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssOlapContext;

import java.io.Serializable;

/**
 * URL drill-through definition: a named URL and the member regions (MDX set expressions) it is
 * offered for. Definitions read from a cube keep its context, through which they are updated and
 * deleted.
 */
public class EssURLDrillThrough implements IEssURLDrillThrough, Serializable
{
    private boolean m_isLevel0;
    private String m_name;
    private String m_url;
    private String[] m_drillRegions;
    /**
     * Not serialized, so a deserialized copy has no context until setOlapContext is called again.
     */
    private transient EssOlapContext m_olapCxt;

    public EssURLDrillThrough(boolean isLevel0, String name, String url, String[] drillRegions)
    {
        m_isLevel0 = isLevel0;
        m_name = name;
        m_url = url;
        m_drillRegions = drillRegions;
    }

    /**
     * Must be called before updatePropertyValues or delete, both of which read this context.
     */
    public void setOlapContext(EssOlapContext olapCxt)
    {
        m_olapCxt = olapCxt;
    }

    public String getName() throws EssException
    {
        return m_name;
    }

    public String getURL() throws EssException
    {
        return m_url;
    }

    public void setURL(String url) throws EssException
    {
        // Changes only this object; the server copy changes when updatePropertyValues is called.
        m_url = url;
    }

    public boolean isLevel0() throws EssException
    {
        return m_isLevel0;
    }

    public String[] getDrillRegions() throws EssException
    {
        return m_drillRegions;
    }

    public void setDrillRegions(String[] drillRegions) throws EssException
    {
        // The array is stored by reference, so later changes by the caller are seen by the next
        // update.
        m_drillRegions = drillRegions;
    }

    public void updatePropertyValues(boolean isMerge) throws EssException
    {
        // Sends this object itself with the caller's merge flag; the flag is passed through
        // unchanged.
        m_olapCxt.orbPlugin.essMainUpdateDrillThroughURL(m_olapCxt.hCtx, this, isMerge);
    }

    public void delete() throws EssException
    {
        // Only the name identifies the definition to delete; the URL and regions are not sent.
        m_olapCxt.orbPlugin.essMainDeleteDrillThroughURL(m_olapCxt.hCtx, m_name);
    }
}
