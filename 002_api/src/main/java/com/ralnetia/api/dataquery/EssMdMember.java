package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

/**
* Contains information about a member.
*
*/

public class EssMdMember extends EssObject
                       implements IEssMdMember
{

    /**
     * Numeric property type codes as they arrive in propTypes; the constructor's switch maps each
     * to a data type. Any code not listed here, including the NONE code, falls to the default
     * branch and becomes NULL.
     */
    private static final int s_ESS_MDX_PROPTYPE_BOOL     = 9;
    private static final int s_ESS_MDX_PROPTYPE_DOUBLE   = 8;
    private static final int s_ESS_MDX_PROPTYPE_DATETIME = 11;
    private static final int s_ESS_MDX_PROPTYPE_STRING   = 10;    
    private static final int s_ESS_MDX_PROPTYPE_ULONG    = 6;
    private static final int s_ESS_MDX_PROPTYPE_NONE     = 0;

    /**
     * Constructs a member instance.
     *
     * 
     * 
     * @param isDim        A Boolean value indicating whether this member represents a dimension (<b>true</b>)
     *                               or the actual member (<b>false</b>).
     * @param name   The name of the member.
     * @param dim    The dimension that contains the member.
     * @param propNames    An array specifying the names of properties for the member.
     * @param propTypes     An array specifying the types of values that various properties can
     *                              include. The possible values are defined in EssMdMember.
     * @param propValues    An array specifying values associated with the properties.
     * @param isCalced   A Boolean value indicating whether the member is calculated.
     *
     * @param parent       The object that is the parent of the created member.
     */

    EssMdMember(boolean isDim, String name, IEssMdMember dim, String[] propNames,
                int[] propTypes, String[] propValues, boolean isCalced, IRalneTiaObject parent)
        throws EssException
    {
        // A member (isDim false) needs a non-null dim: its count, names, modes and types are all
        // read from that dimension. For such a member, propTypes is never read.
        m_isDim =   isDim;
        m_isCalced = isCalced;
        m_name = name;
        m_dim = dim;
        m_propValues = propValues;
        m_propNames = propNames;
        super.setParent(parent);

        if (!m_isDim) {
            boolean isNoneType = false;
            // m_isDim is still false here, so this count comes from the dimension. m_propValues
            // must be non-null and hold at least that many entries whenever the count is above
            // zero.
            int countProps = getCountProperties();
            for (int cntr = 0; cntr < countProps; cntr++) {
                // The "$$$NONE$$$" marker in any value means this member cannot reuse the
                // dimension's type array, so it gets its own.
                if ((m_propValues[cntr] != null) &&
                    (m_propValues[cntr].equals("$$$NONE$$$"))) {
                    isNoneType = true;
                    break;
                }
            }
            if (isNoneType) {
                // Per-member types: a null or marker value is typed NULL, and every other entry
                // takes the dimension's type at the same index. Getting the value of such a
                // property then yields an empty value rather than a parse of the marker.
                m_propDataTypes = new IEssValueAny.EEssDataType[countProps];
                IEssValueAny.EEssDataType[] propTypesDim = m_dim.getPropertyDataTypes();
                for(int cntr = 0; cntr < m_propDataTypes.length; cntr++) {
                    if((m_propValues[cntr] != null) && (m_propValues == null || !m_propValues[cntr].equals("$$$NONE$$$"))) { 
                        m_propDataTypes[cntr] = propTypesDim[cntr];
                    } else {
                        m_propDataTypes[cntr] = IEssValueAny.EEssDataType.NULL;
                    }
                }                
            } else {
                // Without the marker, the member uses whatever array the dimension returns, so
                // both report the same types.
                m_propDataTypes = m_dim.getPropertyDataTypes();
            }            
            // A member whose name equals its dimension's name is promoted to stand for the
            // dimension. It takes the dimension's count and names, and becomes its own dimension.
            // It keeps the value-based types set above.
            if(m_name.equals(m_dim.getName())) {
                m_countProps =  m_dim.getCountProperties();
                m_propNames =  m_dim.getPropertyNames();
                m_dim = this;
                m_isDim = true;
            }        
            // Members stop here; the propTypes mapping below applies only to dimensions.
            return;
        } else {
            // A dimension is its own dimension, so the delegating getters end their chain on it.
            m_dim = this;
        }

        // Null names leave the count at 0.
        if (m_propNames != null) {
            m_countProps = m_propNames.length;
        }
        
        // With null propTypes a dimension keeps a null type array, and any member built on it
        // inherits that null.
        if (propTypes != null) {
            m_propDataTypes = new IEssValueAny.EEssDataType[propTypes.length];
            for (int cntr = 0; cntr < m_propDataTypes.length; cntr++) {
                switch(propTypes[cntr]) {
                case s_ESS_MDX_PROPTYPE_ULONG:
                    m_propDataTypes[cntr] = IEssValueAny.EEssDataType.LONG;                    
                    break;
                case s_ESS_MDX_PROPTYPE_DOUBLE:
                    m_propDataTypes[cntr] = IEssValueAny.EEssDataType.DOUBLE;
                    break;
                case s_ESS_MDX_PROPTYPE_BOOL:
                    m_propDataTypes[cntr] = IEssValueAny.EEssDataType.BOOLEAN;
                    break;
                case s_ESS_MDX_PROPTYPE_STRING:
                    m_propDataTypes[cntr] = IEssValueAny.EEssDataType.STRING;
                    break;
                case s_ESS_MDX_PROPTYPE_DATETIME:
                    m_propDataTypes[cntr] = IEssValueAny.EEssDataType.DATE;
                    break;
               default:
                    m_propDataTypes[cntr] = IEssValueAny.EEssDataType.NULL;
                }
            }
        }
    }

    /**
     * Determines whether the receiver is a dimension.
     *
     * @return Boolean indicating whether the receiver is a dimension (<b>true</b>) or 
     *         the actual member (<b>false</b>).
     * @exception EssException
     */
    public boolean isDimension()
        throws EssException
    {
        return m_isDim;
    }

    /**
     * Returns the name of the receiver.
     *
     * @return Name of the receiver.
     * @exception EssException
     */
    public String getName()
        throws EssException
    {
        return (m_name);
    }

    /**
     * Returns the dimension that is the structural parent of the receiver.
     *
     * Returns the receiver itself if the receiver is a dimension.
     *
     * @return Dimension that is the structural parent of the receiver.
     * @exception EssException
     */
    public IEssMdMember getDimension()
        throws EssException
    {
       // After promotion in the constructor m_dim is this as well, so both branches agree.
       if (m_isDim == true) {
            return (this);
        } else {
            return (m_dim);
        }
    }

    /**
     * Returns the number of receiver properties.
     *
     * Returns the number of properties that are valid for this member. For example, 
     * a member that is shared may have the value property whereas a dimension 
     * does not have a value property. This returns the number of properties that 
     * are allowed for this member.
     *
     * @return Number of receiver properties.
     * @exception EssException
     */
    public int getCountProperties()
        throws EssException
    {
        // Only dimensions hold a count. A member asks its dimension, which answers from its own
        // field.
        return m_isDim ? m_countProps : m_dim.getCountProperties();
    }

    /**
     * Returns the names of receiver properties.
     *
     * Returns an array of names for the properties that are valid for this member. 
     * For example, a member that is shared may have the value property whereas a 
     * dimension does not have a value property. This returns the names of the properties 
     * that are allowed for this member.
     *
     * @return Array of names of receiver properties.
     * @exception EssException
     */
    public String[] getPropertyNames()
        throws EssException
    {
        return m_isDim ? m_propNames : m_dim.getPropertyNames();
    }

    /**
     * Returns the data types of receiver properties.
     *
     * Returns an array of data types for the properties that are valid for this member.
     * For example, the data type of the attribute information is a string and the data
     * type of the start date would be a date/time.
     *
     * @return Array of data types of receiver properties.
     * @exception EssException
     */
    public IEssValueAny.EEssDataType[] getPropertyDataTypes()
        throws EssException
    {
        // Not delegated: a member may hold its own array, which differs from the dimension's when
        // a value carried the marker.
        return m_propDataTypes;
    }

    /**
     * Returns the modes of receiver properties.
     *
     * Returns an array of modes for the properties that are valid for this member.
     * All properties are read-only.
     *
     * @return Array of modes of receiver properties.
     * @exception EssException
     */
    public IEssProperties.EEssPropertyMode[] getPropertyModes()
        throws EssException
    {
        // Modes are built once, on first request, and kept on the dimension; every entry is
        // READ_ONLY. Members return the dimension's array, so all members of one dimension share
        // it.
        if (m_isDim) {
            if (m_propModes == null) {
                int countProps = getCountProperties();
                m_propModes = new IEssProperties.EEssPropertyMode[countProps];
                for (int cntr = 0; cntr < countProps; cntr++) {
                    m_propModes[cntr] = IEssProperties.EEssPropertyMode.READ_ONLY;
                }
            }        
            return m_propModes;    
        } else {
            return m_dim.getPropertyModes();
        }
    }


    /**
     * Returns the value of a date type of property.
     *
     * Return the value of a date type property as a long. This is used only when
     * the property is a date type. This is used with the propIndex from 
     * EEssMdMemberPropertyId.
     *
     * @return       Value of the property as a long. 
     * @param propIndex    ID from EEssMdMemberPropertyId associated with the property. 
     * @exception EssException
     */
    public long getRawDatePropertyValue(int propIndex)
        throws EssException
    {
        long propValue = 0;
        // Returns 0 when there are no values or the property is not a DATE. The stored text must
        // be a decimal long, or Long.parseLong throws NumberFormatException. An index outside the
        // arrays throws.
        if (m_propValues != null && m_propDataTypes[propIndex] == IEssValueAny.EEssDataType.DATE) {
            propValue = Long.parseLong(m_propValues[propIndex]);
        }
        return propValue;
    }

    /**
     *
     * Returns/sets  the value for a member property.
     * 
     * The property values are available when the member object is 
     * created, so a separate network call is not needed for this. 
     * All properties are read-only, so setting a value throws an exception. 
     *
     * @return Value of the property.
     * @param propIndex Index corresponding to the property, with values from 
     *       EEssMdMemberPropertyId.
     * @param value Value of the property (unused).
     * @param getVal <b>true</b> to set the value, <b>false</b> to get it.
     *
     * @exception EssException
     */
    protected IEssValueAny getOrSetPropertyValue(int propIndex, IEssValueAny value, boolean getVal)
        throws EssException
    {        
        // Passing true asks for a set, and that is always rejected because every property is
        // read-only.
        if(getVal == true) {
            throw new EssException (EssApiResourceBundle.getString("Cannot_set_read_only_property"));
        }
        // With no values at all, every index yields an empty value.
        if (m_propValues == null) {
            return (IEssValueAny) new EssValueAny();
        }

        IEssValueAny.EEssDataType propDataType = m_propDataTypes[propIndex];
        if (propDataType == IEssValueAny.EEssDataType.BOOLEAN ) {           
            // Only "true" in any letter case gives true; "1", "yes" or "" give false. A null value
            // throws.
            return (IEssValueAny) new EssValueAny(m_propValues[propIndex].equalsIgnoreCase("true"));

        } else if(propDataType == IEssValueAny.EEssDataType.DOUBLE) {
            return (IEssValueAny) new EssValueAny(Double.parseDouble(m_propValues[propIndex]));

        }else if (propDataType == IEssValueAny.EEssDataType.STRING) {
            return (IEssValueAny) new EssValueAny(m_propValues[propIndex]);

        }else if (propDataType == IEssValueAny.EEssDataType.LONG) {
            return (IEssValueAny) new EssValueAny(Long.parseLong(m_propValues[propIndex]));

        }else if (propDataType == IEssValueAny.EEssDataType.NULL) {
                return (IEssValueAny) new EssValueAny();

        } else if(propDataType == IEssValueAny.EEssDataType.DATE) {
            // The stored text is read as milliseconds since the epoch. The result is a formatted
            // string, not a date value. Example: "86400000" gives 2 January 1970 in the default
            // locale's date style.
            long propLongValue = Long.parseLong(m_propValues[propIndex]);            
            DateFormat df = DateFormat.getDateInstance();                 
            // Formatting in UTC keeps the calendar day from shifting with the local time zone.
            TimeZone tz = TimeZone.getTimeZone("UTC");
            df.setTimeZone(tz);
            return new EssValueAny(df.format(new Date(propLongValue)));
            
        } else {
            // Only reached for a data type not handled above; callers get null here, not an empty
            // value.
            return null;            
        }   
    }


    /**
     * Determines whether member's data is calculated.
     *
     * @return A Boolean indicating whether the member is the parent member that is calculated 
     *  (<b>true</b>) or the member is input data (<b>false</b>).
     */
    public boolean isCalced()
    {
        return m_isCalced;
    }

    /**
     * Sets the member's data to calculated or input data.
     *
     * @param isCalced    Boolean indicating whether the member is the parent member that is calculated 
     *                              (<b>true</b>) or the member is input data (<b>false</b>).
     */
    public void setCalced(boolean isCalced)
    {
        m_isCalced = isCalced;
    }
   
    /**
     * Determines whether drill-through support exists for the member data.
     *
     * @return Boolean indicating whether drill-through support exists (<b>true</b>) 
     *         for the member data or not (<b>false</b>).
     */
    public boolean isDrillThrough()
    {
        return m_isDrillThrough;
    }

    /**
     * Sets/unsets drill-through support for member data.
     *
     * @param isDrillThrough  Boolean indicating whether drill-through support exists (<b>true</b>) 
     *                              for the member data or not (<b>false</b>).
     */
    public void setBPMDrillThrough(boolean isDrillThrough)
    {
        m_isDrillThrough  = isDrillThrough;
    }

    
    /**
     * Reserved
     */

    public IEssIterator getLinkedObjects()
        throws EssException
    {

        // The parent must be an EssCubeView, or the cast throws ClassCastException. It must also
        // be open.
        EssCubeView parent = (EssCubeView) getParent();
        Vector lroVec = null;
        if(parent == null || parent.isOpen() == false) {
            throw new EssException(
                EssApiResourceBundle.getString("Cannot_perform_operation_Cube_view_is_closed"));
        }

        // One source (this member's name) and one 1x1 range are sent, so the result covers this
        // member only.
        EssGridRange[] gridRng = new EssGridRange[1];
        String[][] sourceNames = new String[1][1];
        byte[][] sourceNameTypes = new byte[1][1];
        sourceNames[0][0] = m_name;
        // type code of the source name
        sourceNameTypes[0][0] = 10;
        gridRng[0] = new EssGridRange(1, 1, 1, 1);
        lroVec = parent.getLROs(sourceNames, sourceNameTypes, gridRng);
        return getLROs(lroVec);
    
    }

    
    /**
     * Reserved
     */

    public IEssIterator getLROs(Vector lroVec) 
        throws EssException 
    {
        // Only the first element of the vector is read, and it must be an EssLinkedObject array. A
        // null array gives an empty iterator.
        EssLinkedObject[] linkedObjects   = (EssLinkedObject[])lroVec.elementAt(0);
        
        EssCollection linkedObjectsCollection = new EssCollection("", 0, null);
        if(linkedObjects != null) {
            for(int cntr=0; cntr < linkedObjects.length; cntr++) {
                // Both drill-through kinds are wrapped in EssDrillThrough bound to the cube view.
                // Every other linked object is initialized with the cube view and added as is.
                if(linkedObjects[cntr].getType() != 
                   IEssLinkedObject.EEssLinkedObjectType.HIS_DRILL_THROUGH &&
                   linkedObjects[cntr].getType() != 
                   IEssLinkedObject.EEssLinkedObjectType.BPM_DRILL_THROUGH) {
                    linkedObjects[cntr].initialize((EssCubeView)getParent());
                    linkedObjectsCollection.add(linkedObjects[cntr]);
                } else {
                    linkedObjectsCollection.add(new EssDrillThrough (linkedObjects[cntr].getId(),
                                                                     linkedObjects[cntr].getType().intValue(),
                                                                     linkedObjects[cntr].getDescription(),
                                                                     linkedObjects[cntr].getObjectName(),
                                                                     linkedObjects[cntr].getCreatedBy(),
                                                                     linkedObjects[cntr].getLastUpdateTime(),
                                                                     linkedObjects[cntr].getMemberCombination(),
                                                                     linkedObjects[cntr].getNativeId(),
                                                                     (EssCubeView)getParent()));
                }
            }
        }
        return linkedObjectsCollection.getIterator();
    }
    
    private boolean              m_isDim;
    private boolean              m_isCalced;
    private String               m_name;
    private IEssMdMember    m_dim;
    private int                  m_countProps;
    private String []            m_propNames;    
    private IEssValueAny.EEssDataType [] m_propDataTypes;
    private String []            m_propValues;
    private IEssProperties.EEssPropertyMode [] m_propModes;    
    private boolean              m_isDrillThrough;
}
