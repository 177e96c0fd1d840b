/*
 * Defines the contract for a property attached to a dimension: accessors for its name, type,
 * default value and flags, plus rename and update, and constant codes for data types, flags and
 * comparison operators. A nested final class supplies eleven system property tags in the style of
 * an enum, built once in a static block. Lookups by index and by text use two parallel static
 * arrays. The position of each tag in s_values must therefore equal its SYSTEM_PROPERTY_ code and
 * its position in s_strValues.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssValueAny;

import java.io.Serializable;

public interface IEssPropertyDefinition {
    
    /**
     * Data type codes for getType; they are declared short while getType returns int, so
     * comparisons widen them.
     */
    public final static short ESS_MBRPROP_DT_NUMBER = 1;
    public final static short ESS_MBRPROP_DT_BOOL = 2;
    public final static short ESS_MBRPROP_DT_TEXT = 3;
    public final static short ESS_MBRPROP_DT_DATETIME = 4;
    /**
     * Flag values passed as a plain int through getFlags and setFlags.
     */
    public final static int ESS_MBRPROPFLAG_PROPERTY_SHARE = 2;
    public final static int ESS_MBRPROPFLAG_PROPERTY_UNIQUE = 4;
    public final static int ESS_MBRPROPFLAG_PROPERTY_CACHED = 8;
    public final static int ESS_MBRPROPFLAG_PROPERTY_INDEXED = 9;
    public final static short OP_EQ = 0;
    public final static short OP_NEQ = 1;
    public final static short OP_GT = 2;
    public final static short OP_LT = 3;
    public final static short OP_GTE = 4;
    public final static short OP_LTE = 5;
    
    public String getName() throws EssException;
    
    public int getType() throws EssException;
    
    public EssValueAny getDefaultValue() throws EssException;
    
    public void setDefaultValue(IEssValueAny anyValue) throws EssException;
    
    public int getFlags() throws EssException;
    
    public void setFlags(int flags) throws EssException;
    
    public void rename(String newName) throws EssException;
    
    public IEssDimension getDimension() throws EssException;
    
    public void update() throws EssException;


    /**
     * Hand-built enum: instances are compared by identity, and each one's int and string forms
     * come from its slot in the parallel arrays.
     */
    public static final class EEssSystemPropertyTags
        implements IEssEnum, Serializable
    {

        /**
         * Scans the localized names without regard to case and returns the first match. The names
         * come from the resource bundle read at class initialization, so the accepted text depends
         * on that bundle. A null or unknown string matches nothing and ends in the EssException.
         */
        public static EEssSystemPropertyTags sm_fromString(String stringRep)
                throws EssException
        {
            for (int i = 0 ; i < s_countValues ; i++)
            {
                if (s_strValues[i].equalsIgnoreCase(stringRep))
                {
                    return s_values[i];
                }
            }
            throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
        }

        /**
         * Finds this instance by identity and returns its slot index, which equals the matching
         * SYSTEM_PROPERTY_ constant; WEIGHT, for example, is found at index 6. The throw is
         * reached only for an instance that is not one of the eleven constants.
         */
        public int intValue()
            throws EssException
        {
            for (int i = 0 ; i < s_countValues ; i++)
            {
                if (s_values[i] == this)
                {
                    return i;
                }
            }
            throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
        }

        public String stringValue()
            throws EssException
        {
            for (int i = 0 ; i < s_countValues ; i++)
            {
                if (s_values[i] == this)
                {
                    return s_strValues[i];
                }
            }
            throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
        }

        /**
         * Indexes s_values directly after a range check: sm_fromInt(7) returns TSTYPE, while -1 or
         * 11 (equal to s_countValues) throw.
         */
        public static EEssSystemPropertyTags sm_fromInt(int intrep)
            throws EssException
        {
            if((intrep < 0)||(intrep >= s_countValues))
                throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
            else
                return s_values[intrep];
        }

        /**
         * Instance forms that delegate to the static lookups so the tag can be used through
         * IEssEnum; the receiver itself is not consulted.
         */
        public IEssEnum fromInt(int intrep)
            throws EssException
        {
            return sm_fromInt(intrep);
        }

        public IEssEnum fromString(String stringRep)
            throws EssException
        {
            return sm_fromString(stringRep);
        }

        public int getCountPossibleValues()
            throws EssException
        {
            return s_countValues;
        }

        /**
         * Returns the internal array itself, so writing into it changes what sm_fromString and
         * stringValue see.
         */
        public String[] getPossibleValues()
            throws EssException
        {
            return s_strValues;
        }

        public static final EEssSystemPropertyTags ACCOUNT_TYPE;
        public static final EEssSystemPropertyTags RECURRING;
        public static final EEssSystemPropertyTags SWITCH_TYPE;
        public static final EEssSystemPropertyTags SWITCH_SIGN;
        public static final EEssSystemPropertyTags YTD_ZERO_VIEW;
        public static final EEssSystemPropertyTags YTD_ZERO_VIEW_FOR_ADJ;
        public static final EEssSystemPropertyTags WEIGHT;
        public static final EEssSystemPropertyTags TSTYPE;
        public static final EEssSystemPropertyTags TSPARAMETER1;
        public static final EEssSystemPropertyTags TSPARAMETER2;
        public static final EEssSystemPropertyTags DYNAMICINPUT;
        /**
         * Int codes matching each constant's position in s_values; both must stay in the same
         * order.
         */
        public static final int SYSTEM_PROPERTY_ACCOUNT_TYPE = 0;
        public static final int SYSTEM_PROPERTY_RECURRING = 1;
        public static final int SYSTEM_PROPERTY_SWITCH_TYPE = 2;
        public static final int SYSTEM_PROPERTY_SWITCH_SIGN = 3;
        public static final int SYSTEM_PROPERTY_YTD_ZERO_VIEW = 4;
        public static final int SYSTEM_PROPERTY_YTD_ZERO_VIEW_FOR_ADJ = 5;
        public static final int SYSTEM_PROPERTY_WEIGHT = 6;
        public static final int SYSTEM_PROPERTY_TSTYPE = 7;
        public static final int SYSTEM_PROPERTY_TSPARAMETER1 = 8;
        public static final int SYSTEM_PROPERTY_TSPARAMETER2 = 9;
        public static final int SYSTEM_PROPERTY_DYNAMICINPUT = 10;
        private static final int s_countValues;
        private static final EEssSystemPropertyTags s_values[];
        private static final String s_strValues[];

        /**
         * The instances must be created before the arrays are filled, because the array
         * initializers copy the current field values. The entries of s_strValues follow the same
         * order as s_values.
         */
        static 
        {
            ACCOUNT_TYPE = new EEssSystemPropertyTags();
            RECURRING = new EEssSystemPropertyTags();
            SWITCH_TYPE = new EEssSystemPropertyTags();
            SWITCH_SIGN = new EEssSystemPropertyTags();
            YTD_ZERO_VIEW = new EEssSystemPropertyTags();
            YTD_ZERO_VIEW_FOR_ADJ = new EEssSystemPropertyTags();
            WEIGHT = new EEssSystemPropertyTags();
            TSTYPE = new EEssSystemPropertyTags();
            TSPARAMETER1 = new EEssSystemPropertyTags();
            TSPARAMETER2 = new EEssSystemPropertyTags();
            DYNAMICINPUT = new EEssSystemPropertyTags();
            // Must equal the length of both arrays, because the loops and the range check use this
            // count instead of the array lengths.
            s_countValues = 11;
            s_values = (new EEssSystemPropertyTags[] {
                ACCOUNT_TYPE, RECURRING, SWITCH_TYPE, SWITCH_SIGN, YTD_ZERO_VIEW, YTD_ZERO_VIEW_FOR_ADJ, WEIGHT, TSTYPE, TSPARAMETER1, 
                TSPARAMETER2, DYNAMICINPUT
            });
            s_strValues = (new String[] {
                EssApiResourceBundle.getString("#ACCOUNTTYPE#"), EssApiResourceBundle.getString("#RECURRING#"), EssApiResourceBundle.getString("#SWITCHTYPE#"), EssApiResourceBundle.getString("#SWITCHSIGN#"), EssApiResourceBundle.getString("#YTDZEROVIEW#"), EssApiResourceBundle.getString("#YTDZEROVIEWFORADJ#"), EssApiResourceBundle.getString("#WEIGHT#"), EssApiResourceBundle.getString("#TSTYPE#"), EssApiResourceBundle.getString("#TSPARAMETER1#"), 
                EssApiResourceBundle.getString("#TSPARAMETER2#"), EssApiResourceBundle.getString("#DYNAMICINPUT#")
            });
        }
    }

}
