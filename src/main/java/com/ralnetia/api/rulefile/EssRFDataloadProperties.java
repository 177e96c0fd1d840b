/*
 * Holds the data-load settings of a rules file: the load mode, a sign-flip UDA paired with a
 * dimension, a list of member combinations to clear before loading, and a global remove-all flag.
 * Setters reject null strings and out-of-range load modes with IllegalArgumentException.
 * Index-based accessors on the clear list return null or do nothing for bad indexes instead of
 * throwing. toString renders the clear list, load mode and sign-flip pair.
 */
package com.ralnetia.api.rulefile;

import java.util.ArrayList;

public class EssRFDataloadProperties {

	public final static short OVERWRITE = 1;
	public final static short ADD = 2;
	public final static short SUBSTRACT = 3;
	public final static short NONE = 0;
	
	private short _dataloadOption = OVERWRITE;
	private String _signFlipUDA = "";
	private String _signFlipDim = "";
	private ArrayList _clearList = new ArrayList();
	/**
	 * Stored as given; unlike the load mode, setGlobalRemoveAllFlag applies no range check.
	 */
	private short	_globalRemoveAll = NONE;

	/**
	 * Sets the global remove all flag.
	 */
	public void setGlobalRemoveAllFlag(short remove) {
		this._globalRemoveAll = remove;
	}

	public short getGlobalRemoveAllFlag() {
		return this._globalRemoveAll;
	}

	/**
	 * Accepts only 0 to 3 (NONE to SUBSTRACT); for example, passing 4 or -1 throws
	 * IllegalArgumentException.
	 */
	public void setDataloadOption(short dOption) {
		if( dOption < NONE ) {
			throw new IllegalArgumentException();
		}
		if( dOption > SUBSTRACT ) {
			throw new IllegalArgumentException();
		}
		_dataloadOption = dOption;
	}

	public short getDataloadOption() {
		return _dataloadOption;
	}

	public void setSignFlipUDA(String sUDA) {
		if( sUDA == null ) {
			throw new IllegalArgumentException();
		}
		_signFlipUDA = sUDA;
	}

	public String getSignFlipUDA() {
		return _signFlipUDA;
	}

	/**
	 * Sets the dimension name to be used with the
	 * sign flip UDA name.
	 */
	public void setSignFlipDimension(String sDimension) {
		if( sDimension== null ) {
			throw new IllegalArgumentException();
		}
		_signFlipDim = sDimension;
	}

	public String getSignFlipDimension() {
		return _signFlipDim;
	}

	/**
	 * Add a member combination that is to be cleared 
	 * before loading data.
	 */
	public void addClearCombination(String clearMemberCollection) {
		if( clearMemberCollection == null ) {
			throw new IllegalArgumentException();
		}
		_clearList.add(clearMemberCollection);
	}

	/**
	 * Returns null for any index outside 0 to size-1; for example, index 2 on a two-element list
	 * gives null.
	 */
	public String getClearCombination(int index) {
		if( index >= _clearList.size() ) {
			return null;
		}
		if( index < 0 ) {
			return null;
		}
		return (String) _clearList.get(index);
	}	

	/**
	 * An out-of-range index is ignored silently, so callers cannot tell whether anything was
	 * removed.
	 */
	public void removeClearCombination(int index) {
		if( index >= this._clearList.size() ) {
			return;
		}
		if( index < 0 ){
			return;
		}
		_clearList.remove(index);
	}

	/**
	 * Returns the internal list itself, so changes made through it alter this object's clear
	 * combinations directly.
	 */
	public ArrayList getClearCombinationList() {
		return _clearList;
	}

	void verify(ArrayList al) {
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(1000);
		
		sb.append("Clear Member Conbinations:\n");
		sb.append("Clear Member Conbinations Count: " + _clearList.size() + "\n");
		for(int i=0 ; i < _clearList.size(); i++)
		{
			sb.append((String) _clearList.get(i));
			sb.append("\n");
		}
		sb.append("\n");

		sb.append("Dataload Option: ");
		sb.append(getDataloadOption());
		sb.append("\n");

		sb.append("Sign Flip Dimension: ");
		sb.append(getSignFlipDimension());
		sb.append("\n");

		sb.append("Sign Flip UDA: ");
		sb.append(getSignFlipUDA());
		sb.append("\n");
		return sb.toString();
	}
}
