package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * Attribute dimension settings. Attribute type codes are 8 to 11, with -1 for EXISTING.
 */
public class EssRFAttributeDimensionProperties {

	// Attribute types.
	public final static short	NUMERIC = 8;
	public final static short	BOOLEAN = 9;
	public final static short	TEXT = 10;
	public final static short	DATE = 11;
	public final static short	EXISTING = -1;

	// These are settings for the method property used with
	// independent dimensions.
	public final static short	INDEP_TYPE_CONTINUOUS = 0;
	public final static short	INDEP_TYPE_DISCRETE = 1;
	
	// Modes for shared cell association on an attribute dimension.
	public final static short SCA_ASSOC_NOOVERWRITE = 0;
	public final static short	SCA_ASSOC_OVERWRITE = 1;
	
	// Modes for shared cell disassociation.
	public final static short SCA_DISASSOCIATE_NOOVERWRITE = 0;
	public final static short SCA_DISASSOCIATE_OVERWRITE = 1;
	public final static short SCA_DISASSOCIATE_EXTEND = 2;

	/**
	 * -1 (EXISTING) makes verify skip every check.
	 */
	private short			_attrType = -1;
	private boolean			_modified = false;
	private	String			_baseDimName = "";
	private	short 			_scaAssocMode = 0;
	private short 			_scaDisassocMode = 0;
	/**
	 * Both lists stay null until the first add, so their getters can return null.
	 */
	private ArrayList indepDimNames = null;
	private ArrayList indepDimTypes = null;

	/**
	 * This property maps to the attribute type property
	 * on this dimension. Use one of the attribute type constants
	 * or EXISTING.
	 */
	public void setAttributeType(short b) {
		// Only -1 and 8 through 11 pass, e.g. 0 and 12 both throw IllegalArgumentException.
		if( b<NUMERIC  && b!=EXISTING ) {
			throw new IllegalArgumentException();
		}
		if( b>DATE ) {
			throw new IllegalArgumentException();
		}
		_attrType = b;
	}

	public short getAttributeType() {
		return _attrType;
	}

	public void setSCAAssociationMode(short c) {
		// Any short is stored. The SCA constants are not enforced.
		_scaAssocMode = c;
	}

	public short getSCAAssociationMode() {
		return _scaAssocMode;
	}

	public void setSCADisassociationMode(short c) {
		_scaDisassocMode = c;
	}

	public short getSCADisassociationMode() {
		return _scaDisassocMode;
	}

	/**
	 * Add an independent dimension name to this attribute
	 * dimension.
	 */
	public void addIndepDimName(String s) {
		if( indepDimNames == null ) {
			indepDimNames = new ArrayList<String>();
		}
		// Names and types go into separate lists, and nothing keeps them the same length or paired
		// by index.
		indepDimNames.add(s);
	}

	public ArrayList getIndepDimNameList() {
		// Returns the stored list itself, so changes made by the caller show up here.
		return indepDimNames;
	}

	public void addIndepDimType(int intObj) {
		if( indepDimTypes == null ) {
			indepDimTypes = new ArrayList<Integer>();
		}
		indepDimTypes.add(intObj);
	}

	public ArrayList getIndepDimTypeList() {
		return indepDimTypes;
	}

	/**
	 * Only setModified changes this flag. The other setters leave it as it is.
	 */
	public boolean isModified() {
		return _modified;
	}

	public void setModified(boolean b) {
		_modified = b;
	}

	/**
	 * The base dimension defines the target dimension 
	 * containing the members used by the members of 
	 * this attribute dimension. For example 
	 * The assignments dimension members can be defined
	 * as numeric attributes of the base dimension
	 * called "Region".
	 */
	public void setBaseDimensionName(String s) {
		if( s==null ) {
			throw new IllegalArgumentException();
		}
		_baseDimName = s;
	}

	public String getBaseDimensionName() {
		return _baseDimName;
	}

	void verify(ArrayList messages, EssRFRulesFile rf) {

		// if no attribute type is specified then the attribute
		// dimension properties is not applicable. It doesn't make
		// sense to verify this object unless an attribute type has
		// been specified.
		if( _attrType == EXISTING ) {
			return;
		}

		// An empty name adds this message and usually the "incorrect" one below as well, because
		// no dimension is normally named "".
		if( getBaseDimensionName().length() == 0 ) {
			messages.add("Base dimension not specified for attribute dimension: ");
		}

		boolean found = false;

		for( int i=0; i<rf.getDimensionCount(); i++) {
			// Names are compared with equals, so a match must be exact, including case.
			if( rf.getDimension(i).getName().equals(getBaseDimensionName()) ) {
				found = true;
			}
		}

		if( !found ) {
			messages.add("Incorrect base dimension  specified for attribute dimension");
		}
	}

	/**
	 * Produces an easy to read description of the object's current
	 * state.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(1500);

		sb.append("Attribute Type: ");
		sb.append(getAttributeType());
		sb.append("\n");
		sb.append("Base Dimension Name: ");
		if( getBaseDimensionName()==null ) {
			sb.append("(NULL)");
		} else {
			sb.append(getBaseDimensionName());
		}
		sb.append("\n");
		sb.append("Modified Flag: ");
		sb.append(isModified());
		sb.append("\n");
		return sb.toString();
	}

}
