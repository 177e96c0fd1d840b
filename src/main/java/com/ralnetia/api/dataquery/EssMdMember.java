/*
 * Models one member of a multidimensional query result, either a dimension or an ordinary member,
 * and serves its properties as typed values. A dimension owns the property names, count and data
 * types, converting numeric type codes into data-type enums. An ordinary member delegates names,
 * count and modes to its dimension, unless its name matches the dimension's and it is promoted to
 * a dimension. Property values are kept as strings and parsed on each read according to the stored
 * type. Linked objects are fetched through the parent cube view, which must be open, and returned
 * as an iterator.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

public class EssMdMember extends EssObject implements IEssMdMember
{
    /**
     * Numeric property type codes accepted in proptypes; the dimension branch of the constructor
     * maps each to one data type, and any other code maps to NULL.
     */
    private final static int    s_ESS_MDX_PROPTYPE_BOOL     = 9;
    private final static int    s_ESS_MDX_PROPTYPE_DOUBLE   = 8;
    private final static int    s_ESS_MDX_PROPTYPE_DATETIME = 11;
    private final static int    s_ESS_MDX_PROPTYPE_STRING   = 10;
    private final static int    s_ESS_MDX_PROPTYPE_ULONG    = 6;
    private final static int    s_ESS_MDX_PROPTYPE_NONE     = 0;
    /**
     * Bits of the flags argument: 0x01 sets m_isCalced and 0x02 sets m_isCustObj, so flags 3 sets
     * both and flags 2 sets only the custom object flag.
     */
    private final static int    s_AD_MDX_APIMBR_FLAGS_CALCMBR       = 0x01;
    private final static int    s_AD_MDX_APIMBR_FLAGS_CUSTOBJPROPS  = 0x02;

    private boolean             m_isDim;
    private boolean             m_isCalced;
    private boolean             m_isCustObj;
    private String              m_name;
    /**
     * Points to this object once the member is or becomes a dimension; otherwise the property
     * getters delegate through it.
     */
    private IEssMdMember        m_dim;
	/**
	 * Read only on a dimension; ordinary members report their dimension's count instead.
	 */
	private int                 m_countProps;
	private String[]            m_propNames;
	/**
	 * Indexed like the property names; for an ordinary member an entry is NULL wherever its value
	 * is absent, so it can differ from the dimension's array.
	 */
	private IEssValueAny.EEssDataType[] m_propDataTypes;
    private String[]            m_propValues;
	private IEssProperties.EEssPropertyMode[]  m_propModes;
    private boolean             m_isDrillThrough;

    EssMdMember(boolean isDim, String name, IEssMdMember dim,
                String[] propnames, int[] proptypes, String[] propvalues, int flags, IRalneTiaObject parent)
                throws EssException
    {
        m_isDim         = isDim;
        m_isCalced      = (flags & s_AD_MDX_APIMBR_FLAGS_CALCMBR) == s_AD_MDX_APIMBR_FLAGS_CALCMBR;
        m_isCustObj     = (flags & s_AD_MDX_APIMBR_FLAGS_CUSTOBJPROPS) == s_AD_MDX_APIMBR_FLAGS_CUSTOBJPROPS;
        m_name          = name;
        m_dim           = dim;
        m_propValues    = propvalues;
        m_propNames     = propnames;

        // The parent must be an EssCubeView for getLinkedObjects and getLROs, which cast it.
        setParent(parent);

        if (m_isDim)
        {
            m_dim = this;
            // Without names the count stays 0, so no properties are reported even when types are
            // given.
            if(m_propNames != null)
                m_countProps    = m_propNames.length;

            if(proptypes != null)
            {
                // now convert the type
                m_propDataTypes = new IEssValueAny.EEssDataType[proptypes.length];
                // Example: proptypes {6, 10, 3} becomes LONG, STRING, NULL.
                for(int i=0;i < m_propDataTypes.length;i++)
                {
                    switch(proptypes[i])
                    {
                        case s_ESS_MDX_PROPTYPE_ULONG:
                            m_propDataTypes[i] = IEssValueAny.EEssDataType.LONG;
                            break;
                        case s_ESS_MDX_PROPTYPE_DOUBLE:
                            m_propDataTypes[i] = IEssValueAny.EEssDataType.DOUBLE;
                            break;
                        case s_ESS_MDX_PROPTYPE_BOOL:
                            m_propDataTypes[i] = IEssValueAny.EEssDataType.BOOLEAN;
                            break;
                        case s_ESS_MDX_PROPTYPE_STRING:
                            m_propDataTypes[i] = IEssValueAny.EEssDataType.STRING;
                            break;
                        case s_ESS_MDX_PROPTYPE_DATETIME:
                            m_propDataTypes[i] = IEssValueAny.EEssDataType.DATE;
                            break;
                        default:
                            m_propDataTypes[i] = IEssValueAny.EEssDataType.NULL;
                    }
                }
            }
        }
        else
        {
            // For a non-dimension member, m_dim must be non-null and a dimension, and propvalues
            // (when given) and the dimension's types must each have at least this many entries.
            int propcnt = getCountProperties();
            // m_isDim is still false here, so the count comes from m_dim and the array matches the
            // dimension's property count.
            m_propDataTypes = new IEssValueAny.EEssDataType[propcnt];
            IEssValueAny.EEssDataType[] dimproptypes = m_dim.getPropertyDataTypes();

            for(int i=0; i < m_propDataTypes.length; i++)
            {
                // A value that is null, missing or equals the "$$$NONE$$$" marker gets type NULL, so
                // reading it returns an empty value instead of being parsed.
                if(m_propValues != null && m_propValues[i] != null && !m_propValues[i].equals("$$$NONE$$$"))
                    m_propDataTypes[i] = dimproptypes[i];
                else
                    m_propDataTypes[i] = IEssValueAny.EEssDataType.NULL;
            }

            // Promotion runs after the types are computed because getCountProperties must still
            // delegate while m_isDim is false; afterwards the member keeps its own per-value types
            // but takes the dimension's names and count.
            if(name.equals(m_dim.getName()))
            {
                m_countProps = m_dim.getCountProperties();
                m_propNames = m_dim.getPropertyNames();
                m_dim = this;
                m_isDim = true;
            }
        }
    }

    public boolean isDimension() throws EssException
    {
		return m_isDim;
    }

    public String getName() throws EssException
    {
		return m_name;
    }

    public IEssMdMember getDimension() throws EssException
    {
        if(m_isDim)
            return this;

        return m_dim;
    }

    public int getCountProperties() throws EssException
    {
        // Ordinary members hold no count of their own; the call follows m_dim.
        if(!m_isDim)
            return m_dim.getCountProperties();

		return m_countProps;
    }

    public String[] getPropertyNames() throws EssException
    {
        if(!m_isDim)
            return m_dim.getPropertyNames();

		return m_propNames;
    }

    public IEssValueAny getPropertyValue(String propertyName) throws EssException
    {
        String[] names = getPropertyNames();
        if(names != null)
        {
            // Matching uses equals, so it is case-sensitive; an unknown name or a null name list
            // gives null rather than an empty value.
            int index = Arrays.asList(names).indexOf(propertyName);
            if(index >= 0)
                return getOrSetPropertyValue(index, null, false);
        }
        return null;
    }

    public IEssValueAny.EEssDataType[] getPropertyDataTypes() throws EssException
    {
		// Returns this member's own array, not the dimension's, so an ordinary member shows NULL
		// for each absent value.
		return m_propDataTypes;
    }

    public IEssProperties.EEssPropertyMode[] getPropertyModes() throws EssException
    {
        if (m_isDim)
        {
            // Built once on first call and reused; every property is read-only, in line with
            // getOrSetPropertyValue rejecting writes.
            if(m_propModes == null)
            {
                int propcnt = getCountProperties();
                m_propModes = new IEssProperties.EEssPropertyMode[propcnt];
                for(int i=0; i < propcnt; i++)
                    m_propModes[i] = IEssProperties.EEssPropertyMode.READ_ONLY;
            }
            return m_propModes;
        }

        return m_dim.getPropertyModes();
    }

    public long getRawDatePropertyValue(int id) throws EssException {
        // Returns 0 when there are no values or the property is not a date; otherwise the string
        // is parsed as a long, which throws NumberFormatException if it is not numeric.
        if (m_propValues!=null && m_propDataTypes[id]==IEssValueAny.EEssDataType.DATE) {
            return Long.parseLong(m_propValues[id]);
        }
        return 0;
    }

    protected IEssValueAny getOrSetPropertyValue(int id, IEssValueAny value, boolean isOpSet) throws EssException
    {
        // Every set request fails; the properties can only be read.
        if(isOpSet)
            throw new EssException("Cannot_set_read_only_property", new Object[] { }, 2, 5);

        // With no value array, every index reads as an empty value; otherwise id must lie within
        // the type and value arrays.
        if(m_propValues == null)
            return new EssValueAny();

        IEssValueAny.EEssDataType type = m_propDataTypes[id];
        // Only "true" in any letter case gives true; any other string gives false. DOUBLE, LONG
        // and DATE parsing throws NumberFormatException on non-numeric text.
        if(type == IEssValueAny.EEssDataType.BOOLEAN)
            return new EssValueAny(m_propValues[id].equalsIgnoreCase("true") ? true : false);
        else if(type == IEssValueAny.EEssDataType.DOUBLE)
            return new EssValueAny(Double.parseDouble(m_propValues[id]));
        else if(type == IEssValueAny.EEssDataType.STRING)
            return new EssValueAny(m_propValues[id]);
        else if(type == IEssValueAny.EEssDataType.LONG)
            return new EssValueAny(Long.parseLong(m_propValues[id]));
        else if(type == IEssValueAny.EEssDataType.NULL)
            return new EssValueAny();
        else if (type == IEssValueAny.EEssDataType.DATE)
        {
            long dateval = Long.parseLong(m_propValues[id]);
            // The long is used as milliseconds since the epoch, as java.util.Date expects.
            return new EssValueAny(new Date(dateval));
        }

		// Reached only for a data type none of the branches above handles.
		return null;
    }

    public boolean isCalced()
    {
        return m_isCalced;
    }

    public void setCalced(boolean calced)
    {
        m_isCalced = calced;
    }

    public boolean isCustomObject()
    {
        return m_isCustObj;
    }

    public void setCustomObject(boolean isCustObj)
    {
        m_isCustObj = isCustObj;
    }
    
    public boolean isDrillThrough() 
    {
    	return m_isDrillThrough;
    }

    public void setBPMDrillThrough(boolean drillThrough) 
    {
    	m_isDrillThrough = drillThrough;
    }

    public IEssIterator getLinkedObjects() throws EssException
    {
        // Queries the linked objects of this single member.

        EssCubeView cv = (EssCubeView)getParent();
        // The check runs before any request is built, so a missing or closed view fails at once.
        if(cv == null || !cv.isOpen())
            throw new EssException("Cannot_perform_operation_Cube_view_is_closed",
               new Object[] { }, 2, 5);

        // The request covers a single cell: one range from 1,1 to 1,1, holding this member's name
        // with type code 10.
        EssGridRange[] ranges = new EssGridRange[1];
        String[][] member = new String[1][1];
        byte[][] types = new byte[1][1];

        member[0][0] = m_name;
        types[0][0] = 10;

        ranges[0] = new EssGridRange(1, 1, 1, 1);

        // getLROs reads only the first element of the returned vector.
        Vector v = cv.getLROs(member, types, ranges);
        return getLROs(v);
    }

    public IEssIterator getLROs(Vector res) throws EssException
    {
        // Element 0 must be an EssLinkedObject array or null; null yields an empty iterator.
        EssLinkedObject[] objs = (EssLinkedObject[])((EssLinkedObject[])res.elementAt(0));

        EssCollection col = new EssCollection("", 0, null);
        if(objs != null)
        {
            for(int i=0; i < objs.length; i++)
            {
                // Drill-through kinds are copied into new EssDrillThrough objects bound to the
                // parent cube view; every other kind is initialized with that view and added as it
                // is.
                if ((objs[i].getType() == IEssLinkedObject.EEssLinkedObjectType.HIS_DRILL_THROUGH) ||
                   (objs[i].getType() == IEssLinkedObject.EEssLinkedObjectType.BPM_DRILL_THROUGH))
                {
                    col.add(new EssDrillThrough(objs[i].getId(), 
                                                objs[i].getType().intValue(),
                                                objs[i].getDescription(),
                                                objs[i].getObjectName(),
                                                objs[i].getCreatedBy(),
                                                objs[i].getLastUpdateTime(),
                                                objs[i].getMemberCombination(),
                                                objs[i].getNativeId(),
                                                (EssCubeView) this.getParent()));
                }                
                else
                {
                    objs[i].initialize((EssCubeView)getParent());           
                    col.add(objs[i]);
                }
            }
        }
        return col.getIterator();
    }    

}
