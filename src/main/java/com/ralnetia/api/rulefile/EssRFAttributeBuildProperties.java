package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * Range settings for an attribute build. Unset fields keep the Java defaults: false, 0.0 and 0.0.
 */
public class EssRFAttributeBuildProperties {

	private boolean	_removeAll;
	private double	_startValue;
	private double	_incrValue;
	private boolean	_useRanges = false;

	/**
	 * Sets the RemoveAll attribute build property.
	 * True indicates that previous attribute members will be removed.
	 */
	public void setRemoveAll(boolean b) {
		_removeAll = b;
	}

	public boolean getRemoveAll() {
		return _removeAll;
	}

	/**
	 * Sets the start value for attribute ranges.
	 */
	public void setRangeStartValue(double d) {
		// Any double is stored as given, including negative values and NaN.
		_startValue = d;
	}

	public double getRangeStartValue() {
		return _startValue;
	}

	/**
	 * Sets the increment value for attribute ranges.
	 */
	public void setRangeIncrementValue(double d) {
		// No check is made against the start value or for zero.
		_incrValue = d;
	}

	public double getRangeIncrementValue() {
		return _incrValue;
	}

	/**
	 * Sets whether attribute members are to be used as ranges.
	 */
	public void setUseRanges(boolean b) {
		_useRanges = b;
	}

	public boolean getUseRanges() {
		return _useRanges;
	}

	void verify(ArrayList al) {
	}

	/**
	 * Produces an easy to read report of the current settings of this
	 * object.
	 */
	public String toString() {
		// Fields print in alphabetical order of their labels.
		StringBuffer sb = new StringBuffer(1000);

		sb.append("Range Increment Value: ");
		sb.append(getRangeIncrementValue());
		sb.append("\n");
		sb.append("Range start value: ");
		sb.append(getRangeStartValue());
		sb.append("\n");
		sb.append("Remove all members: ");
		sb.append(getRemoveAll());
		sb.append("\n");
		sb.append("Use Ranges: ");
		sb.append(getUseRanges());
		sb.append("\n");
		return sb.toString();
	}

}
