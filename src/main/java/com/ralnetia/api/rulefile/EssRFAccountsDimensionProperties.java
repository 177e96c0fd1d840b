package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * Holds the accounts dimension settings as short codes. The -1 constants (EXISTING, NONE) are the
 * low end of every accepted range.
 */
public class EssRFAccountsDimensionProperties {

	// Currency conversion settings.
	public static final short	CURRENCY_CONVERSION_EXISTING = -1;
	public static final short	CURRENCY_CONVERSION_NONE = 0;
	public static final short	CURRENCY_CONVERSION_CATEGORY = 1;
	public static final short	CURRENCY_CONVERSION_NO_CONVERSION = 2;

	// Skip settings.
	public static final short	SKIP_NONE = -1;
	public static final short	SKIP_NA	= 0;
	public static final short	SKIP_MISSING = 1;
	public static final short	SKIP_ZERO = 2;
	public static final short	SKIP_MISSING_ZERO = 3;

	// Time balance settings.
	public static final short	TIMEBALANCE_EXISTING = -1;
	public static final short	TIMEBALANCE_NONE = 0;
	public static final short	TIMEBALANCE_FIRST = 1;
	public static final short	TIMEBALANCE_LAST = 2;
	public static final short	TIMEBALANCE_AVERAGE	= 3;

	// Variance reporting settings.
	public static final short	VARIANCE_EXISTING = -1;
	public static final short	VARIANCE_NON_EXPENSE = 1;
	public static final short	VARIANCE_EXPENSE = 2;

	private boolean	_twoPass = false;
	/**
	 * Skip starts at 0 (SKIP_NA). Currency conversion, variance and time balance start at -1
	 * instead.
	 */
	private short	_skip = 0;
	private short	_currConversion = -1;
	private short	_variance = -1;

	private String	_currName = "";
	private String	_curCat = "";
	private short	_timeBal = -1;

	/**
	 * This property corresponds to the twopass property on accounts
	 * dimension.
	 */
	public void setTwoPass(boolean p) {
		_twoPass = p;
	}

	public boolean getTwoPass() {
		return _twoPass;
	}

	/**
	 * This property corresponds to the skip property on the accounts
	 * dimension. Use the predefined constant values to set this property
	 * to one of the defined settings.
	 */
	public void setSkip(short i) {
		// Accepts -1 through 3, which is SKIP_NONE through SKIP_MISSING_ZERO. 4 or -2 throws
		// IllegalArgumentException.
		if( i<-1 ) {
			throw new IllegalArgumentException();
		}
		if( i>3 ) {
			throw new IllegalArgumentException();
		}
		_skip = i;
	}

	public short getSkip() {
		return _skip;
	}

	/**
	 * This property corresponds to the currencyconversion property on
	 * accounts dimension. Use the predefined values to set this property
	 * to one of the predefined settings.
	 */
	public void setCurrencyConversion(short i) {
		// Accepts -1 through 2, which is CURRENCY_CONVERSION_EXISTING through
		// CURRENCY_CONVERSION_NO_CONVERSION.
		if( i<-1 ) {
			throw new IllegalArgumentException();
		}
		if( i>2 ) {
			throw new IllegalArgumentException();
		}
		_currConversion = i;
	}

	public short getCurrencyConversion() {
		return _currConversion;
	}	

	/**
	 * This property corresponds to the variancereporting property on
	 * accounts dimension. Use constant values to set this property 
	 * to one of the predefined settings
	 */
	public void setVarianceReporting(short i) {
		// Accepts -1 through 2. The field keeps its old value when the argument is rejected.
		if( i<-1 ) {
			throw new IllegalArgumentException();
		}
		if( i>2 ) {
			throw new IllegalArgumentException();
		}
		_variance = i;
	}

	public short getVarianceReporting() {
		return _variance;
	}

	/**
	 * Sets the currency name used for currency conversion on the
	 * accounts dimension.
	 */
	public void setCurrencyName(String s) {
		// Null throws, but an empty string is accepted. That keeps the getter from ever returning
		// null.
		if( s==null ) {
			throw new IllegalArgumentException();
		}
		_currName = s;
	}

	public String getCurrencyName() {
		return _currName;
	}

	/**
	 * Sets the currency category used for currency conversion on the
	 * accounts dimension.
	 */
	public void setCurrencyCategory(String s) {
		if( s==null ) {
			throw new IllegalArgumentException();
		}
		_curCat = s;
	}

	public String getCurrencyCategory() {
		return _curCat;
	}

	/**
	 * This property corresponds to the timebalance property on accounts
	 * dimension. Use constant values to set this property to one of the
	 * predefined settings.
	 */
	public void setTimeBalanceOption(short i) {
		// Accepts -1 through 3, which is TIMEBALANCE_EXISTING through TIMEBALANCE_AVERAGE.
		if( i<-1 ) {
			throw new IllegalArgumentException();
		}
		if( i>3 ) {
			throw new IllegalArgumentException();
		}
		_timeBal = i;
	}

	public short getTimeBalanceOption() {
		return _timeBal;
	}
	
	void verify(ArrayList al) {
		
	}

	/**
	 * Formatted description of this accounts dimension properties object.
	 */
	public String toString() {
		// 1000 is only the starting capacity. Codes print as raw numbers, e.g. "Skip: 3".
		StringBuffer sb = new StringBuffer(1000);

		sb.append("Currency Category: ");
		sb.append(getCurrencyCategory());
		sb.append("\n");
		sb.append("Currency Conversion: ");
		sb.append(getCurrencyConversion());
		sb.append("\n");
		sb.append("Currency Name: ");
		sb.append(getCurrencyName());
		sb.append("\n");
		sb.append("Skip: ");
		sb.append(getSkip());
		sb.append("\n");
		sb.append("Timebalance: ");
		sb.append(getTimeBalanceOption());
		sb.append("\n");
		sb.append("Two Pass: ");
		sb.append(getTwoPass());
		sb.append("\n");
		sb.append("Variance: ");
		sb.append(getVarianceReporting());
		sb.append("\n");
		return sb.toString();
	}

}
