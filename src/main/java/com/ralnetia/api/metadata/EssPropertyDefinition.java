package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssValueAny;

/**
 * EssPropertyDefinition represents a property object. EssPropertyDefinition is
 * derived from EssObject, hence implements the basic components of any Ralnetia
 * property object. This class exposes the property API methods in Java, along
 * with the basic Ralnetia hierarchical "link-it-up" functionality.
 */
public class EssPropertyDefinition extends EssObject implements IEssPropertyDefinition {

	/**
	 * Fixed so serialized instances stay readable across builds; changing it breaks
	 * deserialization of stored forms.
	 */
	static final long serialVersionUID = 4469L;	// For Serialization programming compliance.

    /** Property Object */
	private EssPropertyInfo propertyInfo;      	
    
    /**
     * Outline Context - Will provide access to the outline.
     */
    private EssOutlineContext m_otlCxt = (EssOutlineContext)this.getContextValue("HySys_outlineContext");

    /** Dimension object that encapsulates this Property. */
    private EssDimension dimension;
    
    /** The pending property state, applied by update(). */
    private EssPropertyState propertyState;
    

    /**
     * An overloaded constructor. This constructor is used when a
     * property is to be created dynamically.
     */
	public EssPropertyDefinition(IEssDimension dimension, String propName,
			int propertyType, IEssValueAny defaultVal, int flags,
			int factoryOptions, EssObject parent) throws EssException {
		
        // Initialize to defaults.
        super(propName, parent);
        // Only normal instantiation with an outline context creates the property
        if (this.m_otlCxt != null && factoryOptions == 1) {
                    
                    // Create empty property info object
                    this.propertyInfo = new EssPropertyInfo();
                    // Fields are filled before the ORB call because essOtlCreateProperty reads
                    // them from propertyInfo.
                    this.propertyInfo.propertyName = propName;
                    this.propertyInfo.propertyType = propertyType;
                    this.propertyInfo.defaultValue = (EssValueAny)defaultVal;
                    this.propertyInfo.flags = flags;
                    this.dimension = (EssDimension)dimension;
                    // Only the dimension name goes to the ORB, not the dimension object.
                    String dimName = dimension.getName();
                    
                    // Pass'em on the the ORB.
                    this.m_otlCxt.olapCxt.orbPlugin.essOtlCreateProperty(
                        this.m_otlCxt.hOtl, // Active outline's open-handle.
                        this.propertyInfo,
                        dimName);
                        
                    // Pending state starts as a copy of the created values. Setters then edit this
                    // state, not propertyInfo.
                    propertyState = new EssPropertyState(
                        propertyInfo.propertyName,
                        propertyInfo.flags,
                        propertyInfo.defaultValue);
        }
        
	}
	/**
	 * This prototype is used to load property on dimension level
	 * @param dimension
	 * @param propertyInfo
	 */
	public EssPropertyDefinition(IEssDimension dimension, EssPropertyInfo propertyInfo) 
	throws EssException {
	    // Loads an existing property. It makes no server call and, unlike the other constructor,
	    // does not depend on an outline context for propertyInfo and propertyState.
	    super(propertyInfo.getPropertyName(),dimension);
	    this.propertyInfo = propertyInfo;
	    propertyState = new EssPropertyState(
	        propertyInfo.propertyName,
	        propertyInfo.flags,
	        propertyInfo.defaultValue);
	    
	    this.dimension = (EssDimension)dimension;    
	}
	
	/**
	 * This method returns the name of the property.
	 * 
	 * @return the name of the property
	 */
	public String getName() throws EssException {
	    return propertyInfo.propertyName;
	}

	/**
	 * This method returns the type of the property.
	 * 
	 * @return the type of the property
	 */
	public int getType() throws EssException {
	    return propertyInfo.propertyType;
	}

	/**
	 * This method returns the default value of the property.
	 * 
	 * @return the default value of the property
	 */
	public EssValueAny getDefaultValue() throws EssException {
	    return propertyInfo.defaultValue;
	}

	/**
	 * This method returns the flags set for the property.
	 * 
	 * @return the flag for the property
	 */
	public int getFlags() throws EssException {
	    return propertyInfo.flags;
	}

	/**
	 * This method sets the default value of the property.
	 */
	public void setDefaultValue(IEssValueAny defaultValue) throws EssException {
        // Checking for a writable outline happens only when assertions are enabled. The value
        // check below always runs.
        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }
        // A null defaultValue throws NullPointerException inside checkPropertyValue before any
        // state changes.
        checkPropertyValue(defaultValue);
		// Staged only; the outline sees it after update().
		propertyState.defaultValue = (EssValueAny)defaultValue;
	}
	
	/**
	 * Sets the Flags for a Property.
	 */
	public void setFlags(int flags) throws EssException {
        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }
		// Staged only; propertyInfo.flags changes after update() succeeds.
		propertyState.flags = flags;
	}

	/**
	 * This method renames the property.
	 */
	public void rename(String propName) throws EssException {
	    if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }
        // Staged only. getName keeps returning the old name until update() runs.
        propertyState.propertyName = propName;
	}
	
	/**
	 * This method update the property setting state
	 */
	public void update() throws EssException {
	    if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }

        // The server call is keyed by the old name in propertyInfo, while propertyState carries
        // the new values. It must run before the copy below, or a rename would look up the new
        // name.
        this.m_otlCxt.olapCxt.orbPlugin.essOtlUpdateProperty(
                this.m_otlCxt.hOtl,     // Active outline's open-handle.
                this.dimension.getName(),
                this.propertyInfo.propertyName,
                propertyState);

        // Local state changes only after the ORB call returns. If that call throws, the object
        // keeps its old name, flags and default value.
        super.setName(propertyState.propertyName);
        
        //now copy to the propertyInfo for further use
        this.propertyInfo.propertyName = propertyState.propertyName;
        this.propertyInfo.flags = propertyState.flags;
        this.propertyInfo.defaultValue = propertyState.defaultValue;
	}
	
    /**
     * check if the outline is open for write
     * for update function    
     */
    private void assertOutlineIsOpenForWrite()
            throws EssException {
        // A zero outline handle counts the same as having no context: the outline is not open for
        // write.
        if (this.m_otlCxt == null
                || this.m_otlCxt.hOtl == 0) {
            throw new EssException("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCube_getMember_and_is_allowed_only_on_member_objects_obtained_using_open_outline", new Object[0], 2, 5);
        }
    }

    /**
     * Checks whether the property's value is in the right format. Throws an exception when it isn't.
     *
     * @param value the property's value
     * @throws EssException Invalid_parameter
     */
    static void checkPropertyValue(IEssValueAny value) throws EssException {
            // Only data types 0, 1, 6, 7 and 9 are accepted; every other type throws
            // Invalid_parameter.
            int etype = value.getDataType().intValue();
            switch(etype) {
                case 0:
                case 1:
                case 6:
                case 7:
                case 9:
                    return;
                default:
                    throw new EssException("Invalid_parameter", new Object[0], 2, 5);
            }
    }

    /**
     * Validates whether the referenced property names object is valid or not and throws an exception when it is not.
     *
     * @param propertyName the property name object to validate; must be non-null; must contain as many entries as "propertyValue" specified
     * @param propertyValue the property value object to validate; must be non-null; must contain as many entries as "propertyName" specified
     */
    public static void validatePropertyNameValue(String[] propertyName, IEssValueAny[] propertyValue) throws EssException {
        // Rejects a null or empty name array and any length mismatch. The value array itself must
        // be non-null here, because its length is read.
        if(propertyName == null || propertyName.length < 1 || propertyName.length != propertyValue.length) { 
            throw new EssException("Invalid_parameter", new Object[0], 2, 5); 
        }
        // Name entries must be non-null. Entries in propertyValue are not checked.
        for(int i=0; i<propertyName.length; i++) { if(propertyName[i] == null) { throw new EssException("Invalid_parameter", new Object[0], 2, 5); } }
    }
    
    /**
     * Validates whether the referenced property list object is valid or not and throws an exception when it is not.
     *
     * @param propertyName the property list object to validate; must be non-null
     */
    public static void validatePropertyName(String[] propertyName) throws EssException {
        // Same rule as validatePropertyNameValue, without a value array: non-null, at least one
        // entry, no null names.
        if(propertyName == null || propertyName.length < 1) { 
            throw new EssException("Invalid_parameter", new Object[0], 2, 5); 
        }
        for(int i=0; i<propertyName.length; i++) { if(propertyName[i] == null) { throw new EssException("Invalid_parameter", new Object[0], 2, 5); } }
    }
    
    
    public String toString() {
    	// get the property type
    	String PropType = "";
    	
    	// Type codes 1 to 4 print as names. Any other code prints as its number, for example 7 as
    	// "7".
    	switch(propertyInfo.propertyType)
    	{
    	case 1:
    		PropType="ESS_MBRPROP_DT_NUMBER";
    		break;
    	case 2:
    		PropType="ESS_MBRPROP_DT_BOOL";
    		break;
    	case 3:
    		PropType="ESS_MBRPROP_DT_TEXT";
    		break;
    	case 4:
    		PropType="ESS_MBRPROP_DT_DATETIME";
    		break;
    	default :
    		PropType=String.format("%d",propertyInfo.propertyType);
    		break;
    	}
    	
    	String PropFlags = "";
    	// first get dynamic set (property shared)
    	int tmpFlags = 2;
    	// A flag is shown only when all bits of tmpFlags are set in flags. For example, flags 6
    	// shows SHARE and UNIQUE.
    	if(tmpFlags == (tmpFlags & propertyInfo.flags) )
    	{
    		PropFlags = PropFlags.concat("ESS_MBRPROPFLAG_PROPERTY_SHARE | ");
    	}
    	
    	// property unique
    	tmpFlags = 4;
    	if(tmpFlags == (tmpFlags & propertyInfo.flags) )
    	{
    		PropFlags = PropFlags.concat("ESS_MBRPROPFLAG_PROPERTY_UNIQUE | ");
    	}
    	
    	
    	// property cached
    	tmpFlags = 8;
    	if(tmpFlags == (tmpFlags & propertyInfo.flags) )
    	{
    		PropFlags = PropFlags.concat("ESS_MBRPROPFLAG_PROPERTY_CACHED | ");
    	}
    	
    	// property indexed
    	tmpFlags = 9;
    	if(tmpFlags == (tmpFlags & propertyInfo.flags) )
    	{
    		PropFlags = PropFlags.concat("ESS_MBRPROPFLAG_PROPERTY_INDEXED | ");
    	}
       
    	// Removes the final "| " so the list ends on the last flag name. If no flag matched, the
    	// string stays "".
    	if(PropFlags.endsWith("| "))
    	{
    		// ingore this last pipe indicator
    		PropFlags = PropFlags.substring(0, PropFlags.length()-2);
    	}
    	return new String("PropertyName : " + propertyInfo.propertyName + ", "
    				+ "PropertyType : " + PropType + ", "
    				+ "DefaultValue : " + propertyInfo.defaultValue + ", "
    				+ "Flags : " + PropFlags);
	}
	
	public IEssDimension getDimension()  throws EssException { 
	    return dimension;
	} 
}
