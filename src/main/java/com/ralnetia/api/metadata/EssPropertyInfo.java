package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssValueAny;

import java.io.Serializable;

/**
 * Definition of a user-defined member property of a dimension, as created on and read from the
 * outline.
 */
public class EssPropertyInfo implements Serializable {

	/** For Serialization programming compliance.  */
	private static final long serialVersionUID = 4469L;

	/** Property name */
	public String propertyName;

	/** Property type (IEssPropertyDefinition.ESS_MBRPROP_DT_*) */
	public int propertyType;

	/** Property default value */
	public EssValueAny defaultValue;

	/** Property Flags */
	public int flags;

	public String getPropertyName() {
		return propertyName;
	}
}
