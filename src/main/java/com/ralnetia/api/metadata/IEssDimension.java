/*
 * Declares the contract for a dimension in a metadata API: its name, number, storage type,
 * category, tag, sizes, generation and level names, UDAs and related members. Five nested classes
 * act as hand-built enums implementing IEssEnum. Each holds a fixed set of singleton instances, a
 * parallel array of display strings and a parallel array of instances, and converts between
 * instance, integer code and string by scanning or indexing those arrays. The interface constants
 * PROP_NAME through PROP_ACTUAL_SIZE index three parallel property tables of names, data types and
 * modes, and every mode is read-only.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * Extends both IEssExtendedObject and IEssProperties, and the constant tables near the end
 * describe six properties by index.
 */
public interface IEssDimension extends IEssExtendedObject, IEssProperties {

	/**
	 * Three storage types whose integer codes are 0, 1 and 3, while their array positions are 0, 1
	 * and 2, so code and position differ for NONE and both conversions special-case it.
	 */
	final class EEssDimensionStorageType implements IEssEnum{

		public static final int DENSE_INT_VALUE = 0;
		public static final int SPARSE_INT_VALUE = 1;
		/**
		 * NONE sits at array index 2 but reports code 3, so sm_fromInt and intValue map this value
		 * by hand.
		 */
		public static final int NONE_INT_VALUE = 3;
		
		/**
		 * The instances are declared above s_values, so static initialization fills that array
		 * with non-null references; moving the arrays above these lines would leave nulls in them
		 * and every lookup would fail.
		 */
		public static final EEssDimensionStorageType DENSE = new EEssDimensionStorageType();
		public static final EEssDimensionStorageType SPARSE = new EEssDimensionStorageType();
		public static final EEssDimensionStorageType NONE = new EEssDimensionStorageType();
			
		/**
		 * Case-insensitive linear scan of s_strValues that returns the instance at the matching
		 * position. The entries come from the resource bundle for the keys Dense, Sparse and None,
		 * so callers must pass that text, not the key. A null or unmatched string finds no match,
		 * since equalsIgnoreCase(null) is false, and ends in the exception below.
		 */
		public static EEssDimensionStorageType sm_fromString ( String strValue ) throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){

				if ( s_strValues[i].equalsIgnoreCase ( strValue ) ){
					return s_values [i];
				}
			}

			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

		public static EEssDimensionStorageType sm_fromInt ( int intValue ) throws EssException {
    		// The upper bound comes from NONE.intValue(), which returns 3, so the accepted range
    		// is 0 to 3 and inputs such as -1 or 4 throw. For example, sm_fromInt(1) yields
    		// s_values[1], SPARSE, and sm_fromInt(3) is answered directly because index 3 lies
    		// past the three-element array.
    		if ( intValue < DENSE_INT_VALUE || intValue > NONE . intValue() ){
    			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
    		}else if ( intValue == 3 ){
    			// NONE is stored as 3, not as its array position
    			return NONE;
    		}else{
    			// Reached for codes 0 to 2, which index the array directly.
    			return s_values [intValue];
    		}
		}

		/**
		 * Returns the same array the lookups scan, ordered DENSE, SPARSE, NONE, so callers must
		 * treat it as read-only.
		 */
		public static EEssDimensionStorageType[]  sm_values () throws EssException {
	   		return ( s_values != null ) ? s_values : null;
		}

		/**
		 * Compares by identity because each value is a singleton. An instance that is not in
		 * s_values finds no match and throws.
		 */
		public String stringValue() throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){
				if ( s_values[i] == this){
    				return s_strValues [i];
    			}
    		}

			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

		/**
		 * Reports the array position, except that NONE reports 3, so sm_fromInt(x.intValue())
		 * gives back x for DENSE, SPARSE and NONE.
		 */
		public int intValue() throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){
    			if ( s_values[i] == this ){
    					if ( s_values[i] == NONE ){
    						return 3;
    					}else{
    						 return i;
    					}
    			}
    		}
			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

		/**
		 * The instance forms delegate to the static lookups, so any instance can serve as a
		 * factory through the IEssEnum interface.
		 */
		public IEssEnum fromInt ( int intValue ) throws EssException {
			return sm_fromInt( intValue );
		}

		public IEssEnum fromString( String strValue ) throws EssException {
			return sm_fromString( strValue );
		}

		/**
		 * This is 3, the number of values, not the largest code, which is also 3 only because of
		 * NONE.
		 */
		public int getCountPossibleValues() throws EssException {
			return s_countValues;
		}

		/**
		 * Hands out the shared display-string array that sm_fromString and stringValue read.
		 */
		public String[] getPossibleValues() throws EssException {
			return s_strValues;
		}

	    /**
	     * Never throws: if stringValue fails, for example for an instance made through the
	     * implicit public constructor, the result is an empty string.
	     */
	    public String toString() {
	    	try{
	    		return stringValue ();
	    	}catch (EssException x){
	    		return "";
	    	}
	    }


		/**
		 * Bounds every loop in this class, so it must equal the length of both arrays.
		 */
		private static final int s_countValues = 3;

		/**
		 * Position i holds the text for s_values[i]. It is resolved through the bundle once, when
		 * the class is initialized.
		 */
		private static final String[] s_strValues = {
				EssApiResourceBundle.getString("Dense"),
				EssApiResourceBundle.getString("Sparse"),
				EssApiResourceBundle.getString("None")
		};

		private static final EEssDimensionStorageType[] s_values = {
				EEssDimensionStorageType.DENSE,
				EEssDimensionStorageType.SPARSE,
				EEssDimensionStorageType.NONE
		};
	}


	/**
	 * Twelve categories whose integer code equals their array position, so conversions index the
	 * arrays directly with no special case.
	 */
	final class EEssDimensionCategory implements IEssEnum{
		
	    public static final int NONE_INT_VALUE = 0;
		public static final int ACCOUNTS_INT_VALUE = 1;
	    public static final int TIME_INT_VALUE = 2;
	    public static final int COUNTRY_INT_VALUE = 3;
	    public static final int TYPE_INT_VALUE = 4;
	    public static final int CURRENCY_PARTITION_INT_VALUE = 5;
	    public static final int ATTRIBUTE_INT_VALUE = 6;
	    public static final int ATTRIBUTE_CALC_INT_VALUE = 7;
	    public static final int VIEW_INT_VALUE = 8;
	    public static final int CELL_PROPERTIES_INT_VALUE = 9;
	    public static final int SANDBOX_INT_VALUE = 10;
	    public static final int SCENARIO_INT_VALUE = 11;

		/**
		 * Declared above s_values for the same initialization-order reason as in the storage type
		 * class.
		 */
		public static final EEssDimensionCategory NONE = new EEssDimensionCategory();
		public static final EEssDimensionCategory ACCOUNTS = new EEssDimensionCategory();
	    public static final EEssDimensionCategory TIME = new EEssDimensionCategory();
	    public static final EEssDimensionCategory COUNTRY = new EEssDimensionCategory();
	    public static final EEssDimensionCategory TYPE = new EEssDimensionCategory();
	    public static final EEssDimensionCategory CURRENCY_PARTITION = new EEssDimensionCategory();
	    public static final EEssDimensionCategory ATTRIBUTE = new EEssDimensionCategory();
	    public static final EEssDimensionCategory ATTRIBUTE_CALC = new EEssDimensionCategory();
	    public static final EEssDimensionCategory VIEW = new EEssDimensionCategory();
	    public static final EEssDimensionCategory CELL_PROPERTIES = new EEssDimensionCategory();
	    public static final EEssDimensionCategory SANDBOX = new EEssDimensionCategory();
	    public static final EEssDimensionCategory SCENARIO = new EEssDimensionCategory();

	    /**
	     * Matches case-insensitively against the bundle text for keys such as Accounts or Time.
	     * Null or unknown input throws.
	     */
	    public static EEssDimensionCategory sm_fromString ( String strValue ) throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){

				if ( s_strValues[i].equalsIgnoreCase ( strValue ) ){
					return s_values [i];
				}
			}

			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

	    public static EEssDimensionCategory sm_fromInt ( int intValue ) throws EssException {
			// Accepts 0 to 11. sm_fromInt(2) yields TIME, and sm_fromInt(12) throws.
			if ( intValue < NONE_INT_VALUE || intValue >= s_countValues  ){
    			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
    		}else{
    			return s_values [intValue];
    		}
    		
		}

	    public static EEssDimensionCategory[] sm_values () throws EssException {
	   		return ( s_values != null ) ? s_values : null;
		}

	    public String stringValue() throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){
    			if ( s_values[i] == this ){
    				 return s_strValues [i];
    			}
    		}
			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

	    /**
	     * The position equals the matching INT_VALUE constant, for example SCENARIO at index 11
	     * and SCENARIO_INT_VALUE 11.
	     */
	    public int intValue() throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){
    			if ( s_values[i] == this ){
    				 return i;
    			}
    		}
			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

	    public IEssEnum fromInt ( int intValue ) throws EssException {
			return sm_fromInt( intValue );
		}

	    public IEssEnum fromString( String strValue ) throws EssException {
			return sm_fromString( strValue );
		}

	    public int getCountPossibleValues() throws EssException {
			return s_countValues;
		}

	    public String[] getPossibleValues() throws EssException {
			return s_strValues;
		}

	    public String toString() {
	    	try{
	    		return stringValue ();
	    	}catch (EssException x){
	    		return "";
	    	}
	    }


		/**
		 * Must match the length of both arrays and the range of the INT_VALUE constants, 0 to 11.
		 */
		private static final int s_countValues = 12;

		/**
		 * The order must follow the INT_VALUE constants, because code, string position and
		 * instance position are the same index.
		 */
		private static final String[] s_strValues = {
				EssApiResourceBundle.getString("None"),
				EssApiResourceBundle.getString("Accounts"),
				EssApiResourceBundle.getString("Time"),
				EssApiResourceBundle.getString("Country"),
				EssApiResourceBundle.getString("Type"),
				EssApiResourceBundle.getString("Currency_partition"),
				EssApiResourceBundle.getString("Attribute"),
				EssApiResourceBundle.getString("Attribute_Calc"),
				EssApiResourceBundle.getString("View"),
				EssApiResourceBundle.getString("Cell_Properties"),
				EssApiResourceBundle.getString("Sandbox"),
				EssApiResourceBundle.getString("Scenario")
		};

		/**
		 * Instance order mirrors s_strValues entry for entry.
		 */
		private static final EEssDimensionCategory[] s_values = {
			EEssDimensionCategory.NONE,
			EEssDimensionCategory.ACCOUNTS,
			EEssDimensionCategory.TIME,
			EEssDimensionCategory.COUNTRY,
			EEssDimensionCategory.TYPE,
			EEssDimensionCategory.CURRENCY_PARTITION,
			EEssDimensionCategory.ATTRIBUTE,
			EEssDimensionCategory.ATTRIBUTE_CALC,
			EEssDimensionCategory.VIEW,
			EEssDimensionCategory.CELL_PROPERTIES,
			EEssDimensionCategory.SANDBOX,
			EEssDimensionCategory.SCENARIO
		};
	}


	/**
	 * Eight tags with codes 0 to 7 equal to array positions. Unlike the first two classes, the
	 * display strings here are literals, not bundle lookups.
	 */
	final class EEssDimensionTag implements IEssEnum{
		public static final EEssDimensionTag NONE = new EEssDimensionTag();
	    public static final EEssDimensionTag CCATEGORY = new EEssDimensionTag();
	    public static final EEssDimensionTag CNAME = new EEssDimensionTag();
	    public static final EEssDimensionTag CTIME = new EEssDimensionTag();
	    public static final EEssDimensionTag CTYPE = new EEssDimensionTag();
	    public static final EEssDimensionTag CPARTITION = new EEssDimensionTag();
	    public static final EEssDimensionTag ATTRIBUTE = new EEssDimensionTag();
	    public static final EEssDimensionTag ATTRCALC = new EEssDimensionTag();
	    
	    public static final int NONE_INT_VALUE = 0;
	    public static final int CCATEGORY_INT_VALUE = 1;
	    public static final int CNAME_INT_VALUE = 2;
	    public static final int CTIME_INT_VALUE = 3;
	    public static final int CTYPE_INT_VALUE = 4;
	    public static final int CPARTITION_INT_VALUE = 5;
	    public static final int ATTRIBUTE_INT_VALUE = 6;
	    public static final int ATTRCALC_INT_VALUE = 7;
	    
	    /**
	     * Matches the literal names case-insensitively, so "cname" yields CNAME whatever the
	     * bundle holds.
	     */
	    public static EEssDimensionTag sm_fromString ( String strValue ) throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){

				if ( s_strValues[i].equalsIgnoreCase ( strValue ) ){
					return s_values [i];
				}
			}

			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

	    public static EEssDimensionTag sm_fromInt ( int intValue ) throws EssException {
			// Accepts 0 to 7. For example, sm_fromInt(5) yields CPARTITION.
			if ( intValue < NONE_INT_VALUE || intValue >= s_countValues  ){
    			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
    		}else{
    			return s_values [intValue];
    		}
    		
		}

	    public static EEssDimensionTag[] sm_values () throws EssException {
	    	return ( s_values != null ) ? s_values : null;
		}

	    public String stringValue() throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){
    			if ( s_values[i] == this ){
    				 return s_strValues [i];
    			}
    		}
			
			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

	    /**
	     * Returns the array position, which equals the matching INT_VALUE constant.
	     */
	    public int intValue() throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){
    			if ( s_values[i] == this ){
    				 return i;
    			}
    		}
			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

	    public IEssEnum fromInt ( int intValue ) throws EssException {
			return sm_fromInt( intValue );
		}

	    public IEssEnum fromString( String strValue ) throws EssException {
			return sm_fromString( strValue );
		}

	    public int getCountPossibleValues() throws EssException {
			return s_countValues;
		}

	    public String[] getPossibleValues() throws EssException {
			return s_strValues;
		}

	    public String toString() {
	    	try{
	    		return stringValue ();
	    	}catch (EssException x){
	    		return "";
	    	}
	    }


		/**
		 * Must equal the length of both arrays below.
		 */
		private static final int s_countValues = 8;

		/**
		 * Literal spellings at the same positions as s_values.
		 */
		private static final String[] s_strValues = {
			"None",
			"Ccategory",
			"Cname",
			"Ctime",
			"Ctype",
			"Cpartition",
			"Attribute",
			"Attrcalc"
			
		};

		private static final EEssDimensionTag[] s_values = {
			EEssDimensionTag.NONE,
			EEssDimensionTag.CCATEGORY,
			EEssDimensionTag.CNAME,
			EEssDimensionTag.CTIME,
			EEssDimensionTag.CTYPE,
			EEssDimensionTag.CPARTITION,
			EEssDimensionTag.ATTRIBUTE,
			EEssDimensionTag.ATTRCALC
		};
	}

	/**
	 * Five attribute data types with codes equal to array positions. Some code constant names
	 * differ from the instance names: DOUBLE_INT_VALUE is NUMERIC's code, BOOL_INT_VALUE is
	 * BOOLEAN's and STRING_INT_VALUE is TEXT's.
	 */
	final class EEssAttributeDataType implements IEssEnum{
		
		public static final EEssAttributeDataType NONE = new EEssAttributeDataType();
		public static final EEssAttributeDataType NUMERIC = new EEssAttributeDataType();
		public static final EEssAttributeDataType BOOLEAN = new EEssAttributeDataType();
		public static final EEssAttributeDataType TEXT = new EEssAttributeDataType();
		public static final EEssAttributeDataType DATE = new EEssAttributeDataType();
		
		public static final int NONE_INT_VALUE = 0;
		/**
		 * Code 1, which sm_fromInt maps to NUMERIC at s_values[1].
		 */
		public static final int DOUBLE_INT_VALUE = 1;
		public static final int BOOL_INT_VALUE = 2;
		public static final int STRING_INT_VALUE = 3;
		public static final int DATE_INT_VALUE = 4;
		
		/**
		 * The string table holds the instance display names, so "numeric" yields NUMERIC while
		 * "double" throws.
		 */
		public static EEssAttributeDataType sm_fromString ( String strValue ) throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){

				if ( s_strValues[i].equalsIgnoreCase ( strValue ) ){
					return s_values [i];
				}
			}

			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

		public static EEssAttributeDataType sm_fromInt ( int intValue ) throws EssException {
			// Accepts 0 to 4. For example, sm_fromInt(STRING_INT_VALUE), which is 3, yields TEXT.
			if ( intValue < NONE_INT_VALUE || intValue >= s_countValues  ){
    			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
    		}else{
    			return s_values [intValue];
    		}
    		
		}

		public static EEssAttributeDataType[] sm_values () throws EssException {
			return ( s_values != null ) ? s_values : null;
		}

		public String stringValue() throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){
    			if ( s_values[i] == this ){
    				 return s_strValues [i];
    			}
    		}
			
			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

		/**
		 * The array position doubles as the code, matching the INT_VALUE constants above.
		 */
		public int intValue() throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){
    			if ( s_values[i] == this ){
    				 return i;
    			}
    		}
			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

		public IEssEnum fromInt ( int intValue ) throws EssException {
			return sm_fromInt( intValue );
		}

		public IEssEnum fromString( String strValue ) throws EssException {
			return sm_fromString( strValue );
		}

		public int getCountPossibleValues() throws EssException {
			return s_countValues;
		}

		public String[] getPossibleValues() throws EssException {
			return s_strValues;
		}

		public String toString() {
			try{
				return stringValue ();
			}catch (EssException x){
				return "";
			}
		}


		/**
		 * Must equal the length of both arrays.
		 */
		private static final int s_countValues = 5;

		private static final String[] s_strValues = {
			"None",
			"Numeric",
			"Boolean",
			"Text",
			"Date"
		};

		private static final EEssAttributeDataType[] s_values = {
			EEssAttributeDataType.NONE,
			EEssAttributeDataType.NUMERIC,
			EEssAttributeDataType.BOOLEAN,
			EEssAttributeDataType.TEXT,
			EEssAttributeDataType.DATE
		};
	}

	/**
	 * Sixteen storage categories with codes 0 to 15 equal to array positions.
	 */
	final class EEssDimensionStorageCategory implements IEssEnum{
		public static final EEssDimensionStorageCategory OTHER = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory TIME = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory UNITS = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory SCENARIO = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory ACCOUNTS = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory PRODUCT = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory ORGAN = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory MARKET = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory CUSTOMER = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory DIST = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory BUSUNIT = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory GEOG = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory ATTRIBUTE = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory ATTRCALC = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory DATE = new EEssDimensionStorageCategory();
	    public static final EEssDimensionStorageCategory LINKED_ATTRIBUTE = new EEssDimensionStorageCategory();
	    
	    /**
	     * Code constants follow the instance declaration order one for one.
	     */
	    public static final int OTHER_INT_VALUE = 0;
	    public static final int TIME_INT_VALUE = 1;
	    public static final int UNITS_INT_VALUE = 2;
	    public static final int SCENARIO_INT_VALUE = 3;
	    public static final int ACCOUNTS_INT_VALUE = 4;
	    public static final int PRODUCT_INT_VALUE = 5;
	    public static final int ORGAN_INT_VALUE = 6;
	    public static final int MARKET_INT_VALUE = 7;
	    public static final int CUSTOMER_INT_VALUE = 8;
	    public static final int DIST_INT_VALUE = 9;
	    public static final int BUSUNIT_INT_VALUE = 10;
	    public static final int GEOG_INT_VALUE = 11;
	    public static final int ATTRIBUTE_INT_VALUE = 12;
	    public static final int ATTRCALC_INT_VALUE = 13;
	    public static final int DATE_INT_VALUE = 14;
	    public static final int LINKED_ATTRIBUTE_INT_VALUE = 15;

	    /**
	     * "Linked Attribute" contains a space, so "linked attribute" matches while
	     * "LINKED_ATTRIBUTE" throws.
	     */
	    public static EEssDimensionStorageCategory sm_fromString ( String strValue ) throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){

				if ( s_strValues[i].equalsIgnoreCase ( strValue ) ){
					return s_values [i];
				}
			}

			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

		public static EEssDimensionStorageCategory sm_fromInt ( int intValue ) throws EssException {
			// Accepts 0 to 15. For example, sm_fromInt(15) yields LINKED_ATTRIBUTE and
			// sm_fromInt(16) throws.
			if ( intValue < OTHER_INT_VALUE || intValue >= s_countValues  ){
    			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
    		}else{
    			return s_values [intValue];
    		}
    		
		}

		public static EEssDimensionStorageCategory[] sm_values () throws EssException {
			return ( s_values != null ) ? s_values : null;
		}

		public String stringValue() throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){
    			if ( s_values[i] == this ){
    				 return s_strValues [i];
    			}
    		}
			
			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

		/**
		 * Returns the array position. DATE, for example, reports 14, the same as DATE_INT_VALUE.
		 */
		public int intValue() throws EssException {
			for ( int i = 0; i < s_countValues; i++  ){
    			if ( s_values[i] == this ){
    				 return i;
    			}
    		}
			throw new EssException ( "No_matching_Enum_found", new Object[]{}, 2, 5 );
		}

		public IEssEnum fromInt ( int intValue ) throws EssException {
			return sm_fromInt( intValue );
		}

		public IEssEnum fromString( String strValue ) throws EssException {
			return sm_fromString( strValue );
		}

		public int getCountPossibleValues() throws EssException {
			return s_countValues;
		}

		public String[] getPossibleValues() throws EssException {
			return s_strValues;
		}

		public String toString() {
			try{
				return stringValue ();
			}catch (EssException x){
				return "";
			}
		}


		/**
		 * Must equal the length of both arrays and cover codes 0 to 15.
		 */
		private static final int s_countValues = 16;

		/**
		 * Literal strings in code order, position i belonging to s_values[i].
		 */
		private static final String[] s_strValues = { 
				"Other", 
				"Time", 
				"Units", 
				"Scenario", 
				"Accounts", 
				"Product", 
				"Organ",
				"Market", 
				"Customer", 
				"Dist", 
				"Busunit", 
				"Geog", 
				"Attribute", 
				"Attrcalc",
				"Date",
				"Linked Attribute"
		};
		
		private static final EEssDimensionStorageCategory[] s_values = {
			EEssDimensionStorageCategory.OTHER,
			EEssDimensionStorageCategory.TIME,
			EEssDimensionStorageCategory.UNITS,
			EEssDimensionStorageCategory.SCENARIO,
			EEssDimensionStorageCategory.ACCOUNTS,
			EEssDimensionStorageCategory.PRODUCT,
			EEssDimensionStorageCategory.ORGAN,
			EEssDimensionStorageCategory.MARKET,
			EEssDimensionStorageCategory.CUSTOMER,
			EEssDimensionStorageCategory.DIST,
			EEssDimensionStorageCategory.BUSUNIT,
			EEssDimensionStorageCategory.GEOG,
			EEssDimensionStorageCategory.ATTRIBUTE,
			EEssDimensionStorageCategory.ATTRCALC,
			EEssDimensionStorageCategory.DATE,
			EEssDimensionStorageCategory.LINKED_ATTRIBUTE
		};
	}

	/**
	 * Indices into the three parallel tables s_propNames, s_propDataTypes and s_propModes.
	 */
	int PROP_NAME = 0;
	int PROP_NUMBER = 1;
	int PROP_TYPE = 2;
	int PROP_TAG = 3;
	int PROP_DECLARED_SIZE = 4;
	int PROP_ACTUAL_SIZE = 5;

	/**
	 * Shared length of the three property tables, so a new property needs an entry in each.
	 */
	int s_countProperties = 6;

	/**
	 * Property display names from the bundle, by index. PROP_TAG, which is 3, selects the
	 * Dimension_tag entry.
	 */
	String[] s_propNames = {
			EssApiResourceBundle.getString("Name"),
			EssApiResourceBundle.getString("Dimension_number"),
			EssApiResourceBundle.getString("Dimension_type"),
			EssApiResourceBundle.getString("Dimension_tag"),
			EssApiResourceBundle.getString("Declared_size"),
			EssApiResourceBundle.getString("Actual_size")
	};

	/**
	 * Data type per property index. Name is STRING, number and both sizes are INT, and type and
	 * tag (indices 2 and 3) are ESS_ENUM.
	 */
	IEssValueAny.EEssDataType[] s_propDataTypes = {
		IEssValueAny.EEssDataType.STRING,
		IEssValueAny.EEssDataType.INT,
		IEssValueAny.EEssDataType.ESS_ENUM,
		IEssValueAny.EEssDataType.ESS_ENUM,
		IEssValueAny.EEssDataType.INT,
		IEssValueAny.EEssDataType.INT
	};

	/**
	 * Every one of the six properties is READ_ONLY.
	 */
	EEssPropertyMode[] s_propModes = {
			EEssPropertyMode.READ_ONLY,
			EEssPropertyMode.READ_ONLY,
			EEssPropertyMode.READ_ONLY,
			EEssPropertyMode.READ_ONLY,
			EEssPropertyMode.READ_ONLY,
			EEssPropertyMode.READ_ONLY
	};

	String getName() throws EssException;

	String getDescription() throws EssException;

	void setDescription(String paramString) throws EssException;

	int getDimensionNumber() throws EssException;

	/**
	 * The returned value reports code 3 from intValue when it is NONE.
	 */
	EEssDimensionStorageType getStorageType() throws EssException;

	void setStorageType(EEssDimensionStorageType paramEEssDimensionStorageType) throws EssException;

	EEssDimensionCategory getCategory() throws EssException;

	void setCategory(EEssDimensionCategory paramEEssDimensionCategory) throws EssException;

	/**
	 * Returns one of the sixteen EEssDimensionStorageCategory singletons.
	 */
	EEssDimensionStorageCategory getDimensionStorageCategory() throws EssException;

	void setDimensionStorageCategory(EEssDimensionStorageCategory paramEEssDimensionStorageCategory) throws EssException;

	/**
	 * Returns one of the five EEssAttributeDataType singletons.
	 */
	EEssAttributeDataType getAttributeDimensionDataType() throws EssException;

	void setAttributeDimensionDataType(EEssAttributeDataType paramEEssAttributeDataType) throws EssException;

	/**
	 * Only a getter is declared for the tag, which fits PROP_TAG being read-only.
	 */
	EEssDimensionTag getTag() throws EssException;

	int getDeclaredSize() throws EssException;

	int getActualSize() throws EssException;

	void refreshPropertyValues() throws EssException;

	void updatePropertyValues() throws EssException;

	void delete(String paramString) throws EssException;

	/**
	 * Generation names are addressed by an integer, as are level names in the methods below.
	 */
	String getGenerationName(int paramInt) throws EssException;

	void setGenerationName(int paramInt, String paramString) throws EssException;

	void clearGenerationName(int paramInt) throws EssException;

	IEssIterator getGenerations() throws EssException;

	String getLevelName(int paramInt) throws EssException;

	void setLevelName(int paramInt, String paramString) throws EssException;

	void clearLevelName(int paramInt) throws EssException;

	IEssIterator getLevels() throws EssException;

	String[] getUDAs() throws EssException;

	IEssMember getDimensionRootMember() throws EssException;

	void setDimensionNameUniqueness(boolean paramBoolean) throws EssException;

	boolean getDimensionNameUniqueness() throws EssException;

	/**
	 * Overload of setGenerationName that takes an extra boolean.
	 */
	void setGenerationName(int paramInt, String paramString, boolean paramBoolean) throws EssException;

	IEssGeneration getGeneration(int paramInt) throws EssException;

	/**
	 * Overload of setLevelName that takes an extra boolean.
	 */
	void setLevelName(int paramInt, String paramString, boolean paramBoolean) throws EssException;

	IEssLevel getLevel(int paramInt) throws EssException;

	void setRenegadeMember(IEssMember paramIEssMember) throws EssException;

	IEssMember getRenegadeMember() throws EssException;

	IEssDimension getAssociatedBaseDimension() throws EssException;

	/**
	 * Unlike the other setters, this one returns a boolean.
	 */
	boolean setDataMember(IEssMember paramIEssMember) throws EssException;
}
