package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssValueAny;

import java.io.Serializable;

/**
 * This object represents a property in memory. It holds pending property changes
 * until they are applied.
 */
public class EssPropertyState implements Serializable {

	/** For Serialization programming compliance.  */
	private static final long serialVersionUID = 197087756684109318L;


    /** Property name */
	public String propertyName;	  

	/** Property Flags */
	public int flags;
    
	/** Property default value */
	public EssValueAny defaultValue;


    /**
     * Constructor.
     */
    public EssPropertyState(String newName, int newFlags, EssValueAny newDefaultValue) {

    	// Stores references, not copies. The setters in EssPropertyDefinition then overwrite these
    	// public fields until update() copies them back.
    	this.propertyName = newName;
    	this.flags = newFlags;
    	this.defaultValue = newDefaultValue;

    }




}
