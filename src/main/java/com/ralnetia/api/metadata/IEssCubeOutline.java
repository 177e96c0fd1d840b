package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.EssMemberOnTheFly;
import com.ralnetia.api.datasource.IEssCube;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * Represents an database outline in an Ralnetia database.
 */
public interface IEssCubeOutline
    extends IEssExtendedObject, IEssProperties
{
    /**
     * Class enumeration defining the alias table options. Used to specify how an alias table
     * is to be created in an Ralnetia database outline.
     */
    final class EEssAliasTableOption implements IEssEnum
    {
        // Define available Alias options values.
        //
        /** Use the aliases defined by the user. Aliases can be unique or non-unique. */
        public static final EEssAliasTableOption DEFAULT = new EEssAliasTableOption();
        
        /**
         * Store all the aliases in a defined table. They have to be unique aliases, and they
         * cannot be the same as any other member or alias name in the outline. They are added
         * as a part of the alias integrity check.
         */
        public static final EEssAliasTableOption UNIQUEALIAS = new EEssAliasTableOption();
        
        /**
         * Store all the member names in a defined table.
         *
         */
        public static final EEssAliasTableOption UNIQUENAME = new EEssAliasTableOption();
        
        /**
         * Store all the aliases in the defined table. They don't have to be unique, but can
         * be different from any other member or alias names in the outline.
         */
        public static final EEssAliasTableOption NONUNIQUE_ALIAS = new EEssAliasTableOption();
        
        
        // Define integer values of the Alias options values.
        //
        public static final int DEFAULT_INT_VALUE      = 0;
        /**
         * Each integer constant must equal the index of its value in s_values, because sm_fromInt
         * indexes that array directly and intValue() returns the index. Example:
         * UNIQUEALIAS_INT_VALUE is 1 and s_values[1] is UNIQUEALIAS, so sm_fromInt(1) returns
         * UNIQUEALIAS and UNIQUEALIAS.intValue() returns 1.
         */
        public static final int UNIQUEALIAS_INT_VALUE  = 1;
        public static final int UNIQUENAME_INT_VALUE   = 2;
        /**
         * The last code, 3, is s_countValues - 1. A fifth value needs code 4, a fifth entry in
         * both arrays, and s_countValues raised to 5.
         */
        public static final int NONUNIQUE_ALIAS_INT_VALUE= 3;
        
        // Rebuild array of possible values from above definitions.
        //
        private static final int s_countValues = 4;
        
        /**
         * This array is positional and parallel to s_values: entry i is the text for s_values[i].
         * Both arrays must hold exactly s_countValues entries, because the loops are bounded by
         * s_countValues rather than by the array length. A shorter array raises
         * ArrayIndexOutOfBoundsException, and a longer one leaves its extra entries unreachable.
         */
        private static final String s_strValues[] =
                                            { "", "",         "",         ""      };
        
        /**
         * The order of this array defines the integer codes. Index i holds the value whose
         * intValue() is i and whose *_INT_VALUE constant is i. The four constants are declared
         * above, so they already exist when this initializer runs. Java runs static initializers
         * in text order, so moving this array above them would fill it with nulls and every lookup
         * would then fail.
         */
        private static final EEssAliasTableOption s_values[] =
                           { DEFAULT, UNIQUEALIAS, UNIQUENAME, NONUNIQUE_ALIAS };

        /**
         * Returns the Alias option value corresponding to the specified string value, if such
         * exists.
         *
         * @param strValue Required String value.
         *
         * @return Alias option value corresponding to the specified String value.
         *
         * @exception EssException If no matching Alias option is found.
         */
        public static EEssAliasTableOption sm_fromString(String strValue)
            throws EssException
        {
            // The scan runs in index order and returns on the first match. No match, including a
            // null argument, ends in the exception below.
            for (int i = 0; i < s_countValues; ++i)
            {
                // The call is made on the table entry, not on strValue, so a null argument raises
                // no NullPointerException. equalsIgnoreCase returns false for null, so the loop
                // ends in the exception below. Matching ignores case and the first matching index
                // wins, so if two entries compare equal, the later value can never be returned
                // from here.
                if (s_strValues[i].equalsIgnoreCase(strValue))
                    return s_values[i];
            }

            // This is the same exception, key and arguments as every other failed lookup in this
            // class, so callers see one failure form for an unknown string, an out-of-range code
            // or an unknown instance.
            throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
        }

        /**
         * Returns the Alias option corresponding to the specified integer value, if such exists.
         *
         * @param intValue Required integer value.
         *
         * @return Alias option value corresponding to the specified integer value.
         *
         * @exception EssException If no matching Alias option is found.
         */
        public static EEssAliasTableOption sm_fromInt(int intValue)
            throws EssException
        {
            // Negative input and anything from s_countValues upward are rejected before indexing,
            // so callers get an EssException rather than ArrayIndexOutOfBoundsException. Example:
            // -1 and 4 both throw; 0 through 3 are accepted.
            if (intValue < 0 || intValue >= s_countValues)
            {
                throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
            }

            // Direct indexing is valid because the integer code and the array index are the same
            // number.
            return s_values[intValue];
        }

        /**
         * Returns the array of all possible enumeration values of this enumeration.
         *
         * @return The array of all possible enumeration values.
         * 
         * @exception EssException If there is a system error.
         */
        public static EEssAliasTableOption[] sm_values()
            throws EssException
        {
            // Elements are in code order: element i has intValue() equal to i.
            return s_values;
        }

        /**
         * Returns the string value of this enumeration value.
         *
         * @exception EssException If the enumeration value is corrupted (null).
         */
        public String stringValue() throws EssException
        {
            // This uses the same identity search as intValue(). The text is looked up by position,
            // so it is the s_strValues entry at the index this value occupies in s_values.
            for (int i = 0; i < s_countValues; i++)
            {
                // This is an identity comparison, not equals(). Only the four constants held in
                // s_values are found; any other instance of this class falls through to the
                // exception.
                if (s_values[i] == this)
                    return s_strValues[i];
            }

            // This is reached only when this instance is not in s_values.
            throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
        }

        /**
         * Returns the integer value of this enumeration value.
         *
         * @exception EssException If the enumeration value is corrupted (null).
         */
        public int intValue() throws EssException
        {
            // This is a linear search over four entries. The code is not stored in the instance;
            // it is derived from the instance's position in s_values.
            for (int i = 0; i < s_countValues; i++)
            {
                // The position found is the integer code, so for any constant v,
                // sm_fromInt(v.intValue()) returns v itself.
                if (s_values[i] == this)
                    return i;
            }

            // This is reached only for an instance that is not one of the four constants, the same
            // case that fails in stringValue().
            throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
        }


        // The following methods are implemented simply to make the API enumerations behave as
        // a standardized IEssEnum.
        //

        /**
         * Returns the enumeration value corresponding to the specified integer value.
         *
         * @param intValue The integer mode value that identifies the enumeration mode.
         *
         * @exception EssException If the enumeration does not have such value.
         */
        public IEssEnum fromInt(int intValue) throws EssException
        {
            // This ignores this instance and delegates to the static lookup, so any instance can
            // act as the IEssEnum factory. The range rule and the exception are those of
            // sm_fromInt.
            return sm_fromInt(intValue);
        }

        /**
         * Returns the enumeration value corresponding to the specified string value.
         *
         * @param strValue The string mode that identifies the enumeration mode.
         *
         * @exception EssException If the enumeration does not have such value.
         */
        public IEssEnum fromString(String strValue) throws EssException
        {
            // This delegates in the same way for strings, so null and case handling are exactly
            // those of sm_fromString.
            return sm_fromString(strValue);
        }

        /**
         * Returns the number of possible enumeration values for this enumeration.
         *
         * @exception EssException If there is a system error.
         */
        public int getCountPossibleValues()
            throws EssException
        {
            // The count is fixed at four for every instance. It matches the lengths of s_values
            // and s_strValues only while both arrays keep s_countValues entries.
            return s_countValues;
        }

        /**
         * Returns a string array containing the string representation of all possible enumeration
         * values of this enumeration.
         *
         */
        public String[] getPossibleValues()
            throws EssException
        {
            // Entries follow code order, so index i is the text for the value whose intValue() is
            // i.
            return s_strValues;
        }

        /**
         * Overrides the Object toString() method.
         */
        public String toString()
        {
            // toString() must not throw, so the checked EssException from stringValue() is caught
            // here.
            try
            {
                // This fails only for an instance outside s_values; such an instance prints as an
                // empty string instead of raising an exception.
                return stringValue();
            }
            catch (EssException x)
            {
                // toString() is intended to be used mostly for printing.
                return "";
            }
        }
    }


                                                    // Ralnetia internal properties
                                                    // ---------------------------

    /** Outline name. */
    static final int PROP_NAME                    = 0;

    /** True if case-sensitive member names need to be supported in the Ralnetia outline. */
    static final int PROP_CASE_SENSITIVE          = 1;

    /** Ralnetia database type (block storage or aggregate storage database). */
    static final int PROP_OUTLINE_TYPE            = 2;

    /**
     * A unique database term is created for every new dimension for dense or sparse dimension
     * detection.
     */
    static final int PROP_AUTO_CONFIGURE          = 3;

    /** Number of alias tables present in the outline. */
    static final int PROP_COUNT_ALIAS_TABLES      = 4;

    /** Names of alias tables present in the outline. */
    static final int PROP_ALIAS_TABLE_NAMES       = 5;

    /** True if members with non-unique aliases are supported in the outline. */
    static final int PROP_NON_UNIQUE_NAMES        = 6;


    // Define static array for property infrastructure
    //
    /** Number of Ralnetia database properties exposed. */
    public static final int s_countProperties     = 7;


    /** Array of Ralnetia database properties names exposed. */
    public static final String[] s_propNames =
    {
        EssApiResourceBundle.getString("Name"),
        EssApiResourceBundle.getString("Case_sensitive"),
        EssApiResourceBundle.getString("Outline_type"),
        EssApiResourceBundle.getString("Auto_configure"),
        EssApiResourceBundle.getString("Alias_table_count"),
        EssApiResourceBundle.getString("Alias_table_names"),
        EssApiResourceBundle.getString("Non_unique_names")
    };


    /** Array of Ralnetia database properties data types exposed. */
    public static final IEssValueAny.EEssDataType[] s_propDataTypes =
    {
        IEssValueAny.EEssDataType.STRING,
        IEssValueAny.EEssDataType.BOOLEAN,
        IEssValueAny.EEssDataType.ESS_ENUM,
        IEssValueAny.EEssDataType.BOOLEAN,
        IEssValueAny.EEssDataType.INT,
        IEssValueAny.EEssDataType.STRING_ARR,
        IEssValueAny.EEssDataType.BOOLEAN
    };


    /** Array of Ralnetia database properties modes exposed. */
    public static final IEssProperties.EEssPropertyMode[] s_propModes =
    {
        IEssProperties.EEssPropertyMode.READ_WRITE, // PROP_NAME
        IEssProperties.EEssPropertyMode.READ_WRITE, // PROP_CASE_SENSITIVE
        IEssProperties.EEssPropertyMode.READ_WRITE, // PROP_OUTLINE_TYPE
        IEssProperties.EEssPropertyMode.READ_WRITE, // PROP_AUTO_CONFIGURE
        IEssProperties.EEssPropertyMode.READ_ONLY,  // PROP_COUNT_ALIAS_TABLES
        IEssProperties.EEssPropertyMode.READ_ONLY,  // PROP_ALIAS_TABLE_NAMES
        IEssProperties.EEssPropertyMode.READ_WRITE  // PROP_NON_UNIQUE_NAMES      
    };


    // Outline name options
    //
    /** Member names must be unique, not case-sensitive. */
    public static final short ESS_OTL_NAME_UNIQUE       = 0;
    /** Member names must be non-unique. */
    public static final short ESS_OTL_NAME_NONUNIQUE    = 1;
    /** Member names must be unique, case-sensitive. */
    public static final short ESS_OTL_NAME_BIUNIQUE     = 2;


                                                // Ralnetia database property accessors
                                                // -----------------------------------

    /**
     * Returns true if the outline is case-sensitive; false otherwise.
     */
    public boolean isCaseSensitive() throws EssException;


    /**
     * Sets the case-sensitive mode for this outline.
     */
    public void setCaseSensitive(boolean isCaseSensitive)
                                        throws EssException;


    /**
     * Returns the type of Ralnetia database outline (block storage or aggregate storage database).
     */
    public IEssCube.EEssCubeType getOutlineType() throws EssException;


    /**
     * Sets the type of Ralnetia database outline (block storage or aggregate storage database).
     */
    public void setOutlineType(IEssCube.EEssCubeType outlineType)
                                        throws EssException;


    /**
     * Returns the outline name type.
     */
    public short getOutlineNameType() throws EssException;


    /**
     * Sets the outline name type to the specified value.
     */
    public void setOutlineNameType(short nameType)
                                        throws EssException;


    /**
     * Returns the version of the outline. Difficult to interpret result due to
     * a platform-specific format.
     */
    public int getOutlineVersion() throws EssException;


    /**
     * Returns the version of the outline when parsed through the OPG.
     */
    public int getOPGVersion() throws EssException;


    /**
     * Returns true if the auto configure flag is set; false otherwise. A unique
     * database term is created for every new dimension while loading or building
     * the Ralnetia outline; this helps Ralnetia differentiate all dimensions for
     * dense or sparse dimension detection. This creation of terms happens as a
     * part of the auto configure property.
     */
    public boolean isAutoConfigure() throws EssException;


    /**
     * Sets the auto configure property. A unique database term is created
     * for every new dimension while loading or building the Ralnetia outline; this
     * helps Ralnetia differentiate all dimensions for dense or sparse dimension
     * detection. This creation of terms happens as a part of the auto configure
     * property.
     */
    public void setAutoConfigure(boolean autoConfigure)
                                        throws EssException;


    /**
     * Checks if non-unique member names are enabled for the outline. The name
     * of a member in the Ralnetia outline can also be unique.
     */
    public boolean isNonUniqueMemberNameEnabled() throws EssException;


    /**
     * Sets the non-unique member name support for the outline. The name of a member
     * in the Ralnetia outline can also be unique.
     */
    public void setNonUniqueMemberNameEnabled(boolean enabled)
                                        throws EssException;

    /**
     * Checks if a member type information is enabled for the outline.
     * When a member type information is enabled for the outline,
     * the field named "valueType" in the data files is mapped to the member type value in the database.
     * You cannot disable the member type information for a database or factor in member type when
     * building nontext dimensions.
     */
    public boolean isMemberTypeEnabled() throws EssException;


    /**
     * Enables or disables a member type information for the outline.
     * When a member type information is enabled for the outline,
     * the field named "valueType" in the data files is mapped to the member type value in the database.
     * You cannot disable the member type information for a database or factor in member type when
     * building nontext dimensions.
     *
     * <p><b> NOTE:</b> When you disable a dimension and associate it
     * with an attribute dimension, the member values appear on all the input data rather than
     * the mapping information about the input data.
     */
    public void setMemberTypeEnabled(boolean isEnabled)
                                    throws EssException;

    /**
     * Returns information about the default sharing options that are assigned
     * to the members that are tagged as KeepAll. Options are:
     * <ul>
     * <li>Store data: OUTL_STORE_DATA
     * <li>Share data: OUTL_SHARE_DATA
     * </ul>
     *
     * @return EEssImpliedShare
     * @exception EssException
     */
    public IEssCube.EEssImpliedShare getImpliedShare()
                    throws EssException;

    /**
     * Sets the default sharing option that is assigned to the members that are tagged
     * as KeepAll. Options are:
     * <ul>
     * <li>Store data (Default): OUTL_STORE_DATA
     * <li>Share data: OUTL_SHARE_DATA
     * </ul>
     * To set default for outline from backoffice call the <code>setImpliedShare()</code>
     * method with <code>OUTL_INVALID_DATASTORAGEPROP</code>.
     *
     * <p>
     * This method should be used with caution, may result in some loss of data.
     */
    public void setImpliedShare(IEssCube.EEssImpliedShare implShare)
                    throws EssException;

    /**
     * Returns true if dimension varying attribute feature is enabled in the
     * attribute calculations of a particular outline, false otherwise.
     *
     * @return is varying attribute feature enabled
     *
     * @exception EssException
     */
    public boolean isVaryingAttributeEnabled()
                        throws EssException;


    /**
     * Returns the number of alternate dimension alias tables defined in this
     * cube outline.
     *
     * @return Number of alternate dimension alias tables.
     *
     * @exception EssException
     */
    public int getCountAliasTables() throws EssException;


    /**
     * Returns the names of all the alternate dimension alias tables defined in
     * this cube outline.
     *
     * @return Names of all alias tables.
     *
     * @exception EssException
     */
    public String[] getAliasTableNames() throws EssException;

    /**
     * Checks whether generation and level names must be unique by a prefix,
     * which is taken from the generation or level name or if they require
     * the user to provide the prefix.
     *
     * @return true if the outline has the generation name prefix, false otherwise.
     */
    public boolean isGenerationNameByPrefix()
                                        throws EssException;

    /**
     * Specifies whether generation and level names must be unique by a prefix,
     * which is then taken from the generation or level name, or whether the user
     * needs to provide the prefix.

     * @param enable <b>true</b> True means prefix is chosen from the generation
     * and level name. <b>false</b> False means the user needs to provide the
     * prefix.
     * <p>
     *
     * @exception EssException
     */
    public void setGenerationNameByPrefix(boolean enable)
                                        throws EssException;


    /**
     * Specifies that the prefix for generation and level names be automatically
     * generated from the name of the generation or level.
     *
     * @param useNameOf
     *
     * <p> Assign one of the following values:
     * <li>= 0 - Take the initial string that starts with a letter as the prefix.</li>
     * <li>= 1 - Take the first two/three letters of the name of the generation/level as the prefix.</li>
     * <p> When the prefix value is set to 0, generation names and level names are searched for strings.
     * The first string found becomes the prefix. If no string is found, the prefix is L for
     * generations and @ for levels.
     * <p> When the prefix value is set to 1, generation names and level names are searched for
     * characters that are letters. The first two characters found are assigned as the prefix. If only
     * one character is found, it is assigned. If no characters are found, the prefix is L for generations
     * and @ for levels.
     *
     * @exception EssException
     */
    public void setUseNameOf(int useNameOf)
                                        throws EssException;

    /**
     * Returns the value that specifies that the prefix for generation and level names be automatically
     * generated from the name of the generation or level.
     *
     * @return useNameOf
     *
     * <p> The following values are returned:
     * <li>= 0 - The initial string that starts with a letter is the prefix.
     * <li>= 1 - The first two/three letters of the name of the generation/level is the prefix.
     *
     * @exception EssException
     */
    public int getUseNameOf()
                            throws EssException;

    /**
     * Use this method to specify the delimiter to use between the generation
     * and level name and the rest of the actual name.
     *
     * @param type
     *
     * <p> Assign one of the following values:
     * <li>= 1 - Use a period as the delimiter.</li>
     * <li>= 2 - Use a colon as the delimiter.</li>
     * <li>= 3 - Use a semicolon as the delimiter.</li>
     * <li>= 4 - Use an exclamation mark as the delimiter.</li>
     *
     * @exception EssException
     */
    public void setDelimiter(int type)
                    throws EssException;

    /**
     * Returns the delimiter to use between the generation and level name and
     * the rest of the actual name.
     *
     * @return delim
     *
     * <p>The following values are returned:
     * <li>= 1 - Period
     * <li>= 2 - Colon
     * <li>= 3 - Semicolon
     * <li>= 4 - Exclamation mark
     *
     * @exception EssException
     */
    public int getDelimiter() throws EssException;

    /**
     * Use this method to specify one of these date formats:
     * <li> "%n/%d"    Example: "1/1"
     * <li> "%m/%y"    Example: "1/2000"
     * <li> "%m/%d/%y" Example: "1/1/2000"
     * <li> "%m-%d-%y" Example: "1-1-2000"
     *
     * @param datefmt
     *
     * <p> Assign one of the following values:
     * <li>= 0 - Using "%n/%d"</li>
     * <li>= 1 - Using "%m/%y"</li>
     * <li>= 2 - Using "%m/%d/%y"</li>
     * <li>= 3 - Using "%m-%d-%y"</li>
     *
     * @exception EssException
     */
    public void setDateFormat(int datefmt)
                    throws EssException;

    /**
     * Returns the date format.
     *
     * @return datefmt
     *
     * <p>The following values are returned:
     * <li>= 0 - Using "%n/%d"</li>
     * <li>= 1 - Using "%m/%y"</li>
     * <li>= 2 - Using "%m/%d/%y"</li>
     * <li>= 3 - Using "%m-%d-%y"</li>
     *
     * @exception EssException
     */
    public int getDateFormat() throws EssException;

    /**
     * Use this method to specify the bucketing type for dividing data into bucketing ranges.
     *
     * @param type
     *
     * <p> Assign one of the following values:
     * <li>= 1 - Using "(0,202,404)".</li>
     * <li>= 2 - Using "(202,404)".</li>.
     *
     * @exception EssException
     */
    public void setBucketingType(int type)
                    throws EssException;

    /**
     * Returns the bucketing type for dividing data into bucketing ranges.
     *
     * <p> The following values are returned:
     * <li>= 1 - Using "(0,202,404)".</li>
     * <li>= 2 - Using "(202,404)".</li>.
     *
     * @exception EssException
     */
    public int getBucketingType() throws EssException;

    /**
     * Set the default true string.
     *
     * @param string
     * @exception EssException
     */
    public void setDefaultTrueString(String string)
                   throws EssException;

    /**
     * Get the default true string.
     *
     * @exception EssException
     */
    public String getDefaultTrueString()
                    throws EssException;

    /**
     * Set the default false string.
     *
     * @param string
     * @exception EssException
     */
    public void setDefaultFalseString(String string)
                        throws EssException;

    /**
     * Get the default false string.
     *
     * @exception EssException
     */
    public String getDefaultFalseString()
                        throws EssException;

    /**
     * Set the name to use for the default Attribute Calculations
     * Dimension when it is created.
     *
     * @param string
     * @exception EssException
     */
    public void setDefaultAttrCalcDimName(String string)
                        throws EssException;

    /**
     * Get the name to used for the default Attribute Calculations
     * Dimension when it is created.
     *
     * @exception EssException
     */
    public String getDefaultAttrCalcDimName()
                    throws EssException;

    /**
     * Set the name to use for the member for the default Sum
     * member in the Attribute Calculations Dimension when it is created
     *
     * @param string
     * @exception EssException
     */
    public void setDefaultSumMbrName(String string)
                    throws EssException;

    /**
     * Get the name to use for the member for the default Sum
     * member in the Attribute Calculations Dimension when it is created
     *
     * @return string
     * @exception EssException
     */
    public String getDefaultSumMbrName()
                    throws EssException;

    /**
     * Set the name to use for the member for the default Count
     * member in the Attribute Calculations Dimension when it is created
     *
     * @param string
     * @exception EssException
     */
    public void setDefaultCountMbrName(String string)
                        throws EssException;

    /**
     * Get the name to use for the member for the default Count
     * member in the Attribute Calculations Dimension when it is created
     *
     * @return string
     * @exception EssException
     */
    public String getDefaultCountMbrName()
                    throws EssException;

    /**
     * Set the name to use for the member for the default Avg
     * member in the Attribute Calculations Dimension when it is created
     *
     * @param string
     * @exception EssException
     */
    public void setDefaultAverageMbrName(String string)
                    throws EssException;

    /**
     * Get the name to use for the member for the default Avg
     * member in the Attribute Calculations Dimension when it is created
     *
     * @exception EssException
     */
    public String getDefaultAverageMbrName()
                    throws EssException;

    /**
     * Set the name to use for the member for the default Min
     * member in the Attribute Calculations Dimension when it is created
     *
     * @param string
     * @exception EssException
     */
    public void setDefaultMinMbrName(String string)
                    throws EssException;

    /**
     * Get the name to use for the member for the default Min
     * member in the Attribute Calculations Dimension when it is created
     *
     * @exception EssException
     */
    public String getDefaultMinMbrName()
                    throws EssException;

    /**
     * Set the name to use for the member for the default Max
     * member in the Attribute Calculations Dimension when it is created
     *
     * @param string
     * @exception EssException
     */
    public void setDefaultMaxMbrName( String string)
                    throws EssException;

    /**
     * Get the name to use for the member for the default Max
     * member in the Attribute Calculations Dimension when it is created
     *
     * @exception EssException
     */
    public String getDefaultMaxMbrName()
                    throws EssException;

                                                // IEssProperties methods
                                                // ----------------------

    /**
     * Loads the current outline property values from the server to the local
     * cache in this object.
     */
    public void refreshPropertyValues() throws EssException;


    /**
     * Updates the property values in the local cache to the server.
     */
    public void updatePropertyValues() throws EssException;


                                                // Open/Create/Close/Save methods
                                                // ------------------------------

    /**
     * Opens an existing Ralnetia database.
     */
    public void open() throws EssException;


    /**
     * Opens an existing Ralnetia database with additional control of locking and outline 
     * verification.
     *
     * @param lock          <b>true</b>:      Lock the outline.
     *                      <b>false</b>:     Do not lock the outline.
     * @param open_exc      <b>true</b>:      Open the outline for read-only.
     *                      <b>false</b>:     Open the outline for overwrite.
     * @param unlock        <b>true</b>:      Unlock the outline before opening if it is
     *                                        locked.
     *                      <b>false</b>:     Do not unlock the outline before opening.
     */
    public void open(boolean lock, boolean open_exc, boolean unlock)
        throws EssException;


    /**
     * Opens an existing Ralnetia database with additional control of locking and outline 
     * verification.
     *
     * @param lock          <b>true</b>:      Lock the outline.
     *                      <b>false</b>:     Do not lock the outline.
     * @param open_exc      <b>true</b>:      Open the outline for read-only.
     *                      <b>false</b>:     Open the outline for overwrite.
     * @param unlock        <b>true</b>:      Unlock the outline before opening if it is
     *                                        locked.
     *                      <b>false</b>:     Do not unlock the outline before opening.
     * @param skip_verify   <b>true</b>:      Skip verifying the outline; do not verify the
     *                                        outline.
     *                      <b>false</b>:     Verify the outline.
     */
    public void open(boolean lock, boolean open_exc, boolean unlock, boolean skip_verify)
        throws EssException;


    /**
     * Opens an existing Ralnetia database with additional control of locking and outline 
     * verification.
     *
     * @param lock          <b>true</b>:      Lock the outline.
     *                      <b>false</b>:     Do not lock the outline.
     * @param open_exc      <b>true</b>:      Open the outline for read-only.
     *                      <b>false</b>:     Open the outline for overwrite.
     * @param unlock        <b>true</b>:      If the outline is locked and the lock owner
     *                                        has been disconnected, the outline is unlocked.
     *                      <b>false</b>:     The outline remains locked.
     * @param skip_verify   <b>true</b>:      Skip verifying the outline; do not verify the
     *                                        outline.
     *                      <b>false</b>:     Verify the outline.
     * @param verbose_verify <b>true</b>:   Return verify error messages via an exception
     *                      <b>false</b>:   Only return a generic outline verify message.
     */
    public void open(boolean lock, boolean open_exc, boolean unlock, boolean skip_verify,
                     boolean verbose_verify)
        throws EssException;


    /**
     * Returns true if the outline is currently open; false otherwise.
     */
    public boolean isOpen() throws EssException;


    /**
     * Returns a list of counts members along with the member type that might need to
     * count members on the fly.
     */
    public EssMemberOnTheFly[] getCountMemberOnTheFly(IEssMember[] sessionEssMemberArray)
        throws EssException;


    /**
     * Sets the specified list of counts members along with the member type that might need to
     * count members on the fly.
     */
    public void setCountMemberOnTheFly(IEssMember[] sessionEssMemberArray,
                                            short[] countMembertype)
        throws EssException;


    /**
     * Resets the list of counts members along with its type to an empty list.
     */
    public void resetCountMemberOnTheFly()
        throws EssException;
        
    /**
     * Creates a new Ralnetia database.
     *
     * @param alternateUserName    Not supported.
     * @param type
     * @param changeWorkingName  True to change working name.
     */
    public void create(boolean alternateUserName, IEssCube.EEssCubeType type,
                                        boolean changeWorkingName)
                                        throws EssException;

    /**
     * Creates a new Ralnetia database.
     *
     * @param alternateUserName    Not supported.
     * @param type
     * @param changeWorkingName  True to change working name.
     * @param noDelete  Is this a no deletion (pack) API?
     */
    public void create(boolean alternateUserName, IEssCube.EEssCubeType type,
                                    boolean changeWorkingName, boolean noDelete)
                                    throws EssException;


    /**
     * Closes the Ralnetia database.
     */
    public void close() throws EssException;


    /**
     * Closes the Ralnetia database.
     *
     * @param bSave    True to save changes when closing Ralnetia database.
     */
    public void close(boolean bSave) throws EssException;


    /**
     * Saves the Ralnetia database. Information might be lost depending on the option specified. 
     * This operation must lock the Ralnetia database. If the Ralnetia database is already locked, 
     * an exception is thrown. 
     * <br>
     * <p> An Ralnetia database is restructured after the Ralnetia database is saved. 
     */
    public void save() throws EssException;


    /**
     * Saves the Ralnetia database. Applies the specified restructure option. Information might be
     * lost depending on the option specified.
     * This operation must lock the Ralnetia database. If the Ralnetia database is already locked, 
     * an exception is thrown. 
     * <br>
     * <p> An Ralnetia database is restructured according to the restructure option.
     *
     * @param restructure_option the specified restructure option.
     *
     */
    public void save(IEssCube.EEssRestructureOption restructure_option)
      throws EssException;
        

    /**
     * Returns updateTime of the cube at last update.
     *
     * @return Date object that represents the update time.
     */
    public Date getUpdateTime()
        throws EssException;
    

    /**
     * Verifies the outline (with formulas).
     */
    public void verify() throws EssException;


    /**
     * Verifies the outline with or without formulas.
     *
     * @param bPerformCalcScriptVerification     Specifies whether or not to verify the formulas.
     */
    public void verify(boolean bPerformCalcScriptVerification)
        throws EssException;


    /**
     * Verifies the outline with or without formulas.
     *
     * @param bPerformCalcScriptVerification  Extended error checking of the verification process.
     *             <p> TRUE: <p> Checks all of the members type in the outline such as hybrid
     *             analysis - enabled and also checks every formula being used that references
     *             a member for validity.
     *             <p> FALSE: <p> No further error details are returned.
     */
    public Vector verifyEx(boolean bPerformCalcScriptVerification)
        throws EssException;


    /**
     * Verify all of the formulas within the database.
     */
    public ArrayList<EssOutlineError> verifyAllFormula() throws EssException;


                                                        // Create methods
                                                        // --------------

    /**
     * Creates a new dimension with the specified name in the outline.
     */
    public IEssDimension createDimension(String dim_name)
                                        throws EssException;


    /**
     * Creates a new dimension with the specified name in the outline. If the preceding
     * dimension is non-null, then the new dimension is added before the specified dimension.
     * Otherwise, the new dimension is added to the end of the dimension list.
     */
    public IEssDimension createDimension(String dim_name,
                                                IEssDimension precedingDim)
                                        throws EssException;


    /**
     * Creates a new dimension with the specified name in the outline.
     *
     * @param attr_dim_name Name of the attribute dimension to be created.
     * @param attr_type     Attribute type (Boolean, date, number, or text) of the attribute,
     *                      obtained from the IEssDimension.EEssAttributeDataType enumeration
     *                      class.
     * @param base_dim      The base dimension to which the attribute dimension is to be
     *                      associated.
     */
    public IEssDimension createAttributeDimension(String attr_dim_name,
                                                            IEssDimension.EEssAttributeDataType attr_type,
                                                            IEssDimension base_dim)
                                        throws EssException;


                                                            // Property Definition methods
                                                            // ---------------------------

    /**
     * Associates a new member property with the specified name to a dimension.
     * The new member property can be assigned to any member of the specified
     * dimension. The new property name must be unique to this dimension.
     *
     * @param dim           Dimension to which the property is to be affixed.
     * @param name          Name of the new member property.
     * @param type          type is the value type of the property; for more information, see
     *                      IEssPropertyDefinition.EEssValueTypeTag.
     * @param default_value Value that is assigned to all new members that are created under
     *                      the specified dimension.
     * @param flags         Controls whether the new property can be viewed by users or if the
     *                      property can be used in calculation formulas. Values can be either
     *                      read-only or hidden.
     *
     * @return IEssPropertyDefinition   Object representing the property definition created.
     */
    public IEssPropertyDefinition createPropertyDefinition(IEssDimension dim,
                                        String name, int type, IEssValueAny default_value,
                                        int flags)                              throws EssException;


    /**
     * Deletes the specified property definition.
     */
    public void deletePropertyDefinition(IEssPropertyDefinition s_item)
                                        throws EssException;


    /**
     * Returns a list of property definitions for a particular dimension.
     *
     * @param dim           Dimension about which property definition information is
     *                      obtained.
     *
     * @param prop_names    Names of the properties. For non-user properties, an asterisk
     *                      (*) (may) precede the name.
     * @throws EssException 
     */
    public IEssPropertyDefinition[] getDimensionPropertyDefinitions(IEssDimension dim,
                                                                    java.lang.String[] prop_names) 
    throws EssException ;


    /**
     * Gets system properties.
     * @param dim
     * @param tagsNeeded
     * @throws EssException 
     */
    public IEssPropertyDefinition[] getDimensionPropertyDefinitions(IEssDimension dim,
                                                                    IEssPropertyDefinition.EEssSystemPropertyTags[] tagsNeeded)
                                        throws EssException;


    /**
     * Retrieves the list of property names defined for the specified dimension.
     *
     * @param dim   Dimension about which property definition information is
     *              obtained.
     *
     * @return Names of the properties defined for the dimension.
     */
    public String[] getDimensionPropertyNames(IEssDimension dim) throws EssException;


    /**
     * Enable, disable or delete system properties.
     *
     * @param dim
     * @param tagsNeeded
     */
    public void enableSystemProperties( IEssDimension dim,
                                        IEssPropertyDefinition.EEssSystemPropertyTags tagsNeeded[])
                                        throws EssException;

                                                    // IEssDimension methods
                                                    // ---------------------

    /**
     * Returns a Collection of  IEssDimension objects  for the cube.
     */
    public IEssIterator getDimensions() throws EssException;


                                                    // IEssDimension and IEssMember
                                                    // move APIs
                                                    // ---------------------------

    /**
     * This method will move a member (along with its children and descendants)
     * to a location specified by the parent and sibling parameters. If the "from"
     * member and"to" parent or member are unique (the name of a member is not
     * duplicated), this method will move the member. If the "from" member or "to"
     * parent is not unique to Ralnetia (the member name is duplicated), the "to"
     * sibling will also be needed to remove the abiguity.
     *
     * @param itemToMove        The member (or dimension) whose location is changing.
     * @param newParent         The destination parent member.
     * @param newSibling        The sibling argument must be defined if the "to" member
     *                          has types. If the "to" parent is the dimension level, the "to" argument
     *                          could be null.
     *
     * @exception EssException  If the move operation fails.
     */
    public void moveMember(IEssMember itemToMove,
                                                        IEssMember newParent,
                                                        IEssMember newSibling)
                                                        throws EssException;


                                                    // IEssCube methods
                                                    // ----------------

    /**
     * Returns specified member in Ralnetia.
     */
    public IEssMember findMember(String name) throws EssException;


    /**
     * Returns specified members in Ralnetia.
     */
    public IEssIterator findMembers(String[] members) throws EssException;


    /**
     * Returns specified member in Ralnetia.
     */
    public IEssMember findMemberOnId(String ID) throws EssException;


    /**
     * Returns specified dimension in Ralnetia.
     */
    public IEssDimension findDimension(String name) throws EssException;


    /**
     * Returns a member selection in edit mode, on this open outline.
     */
    public IEssMemberSelection openMemberSelection() throws EssException;


    /**
     * Restructures the outline.
     */
    public void restructureCube(IEssCube.EEssRestructureOption restructureOption)
                                                        throws EssException;




        // Alias Table related methods
                                                // -----------------------------------

    /**
     * Create a new or overwrite an existing alias name table.
     *
     * @param table_name  New or existing alias table name.
     *
     * <br><br>
     * <p>To create an alias table in the cube, first call this entry
     * point to create either one table per database or two tables per
     * database. This choice is made according to SOF_OPT_TWO_ALIAS_TABLES
     * flag in the server configuration (n.cfg) file or user variables of
     * ESS_SOF_OPT_TWO_ALIAS_TABLES or ESS_ALIAS setting in the windows
     * system registry. The possible settings are:
     *  <li> SOF_OPT_TWO_ALIAS_TABLES 0 - One alias table per
     *           database (default).
     *  <li> SOF_OPT_TWO_ALIAS_TABLES 1 - Two alias tables: one for local
     *           aliases and the other for shared aliases (local and shared aliases) is
     *           created.
     * <br><br>
     * <p>For the one-alias-table database case, this entry point
     * creates a single alias table with the given name. The local and
     * shared aliases are stored into their own fixed partition in that
     * alias table automatically. For two-tables database case, this
     * entry point creates two alias tables with this given name
     * appended by "Local-" and "Shared-", respectively.
     */
    public void createAliasTable (String table_name)
                                        throws EssException;

    /**
     * Create a new or overwrite an existing alias name table.
     *
     * @param tableName    new or existing alias table name.
     *                          When creating an alias table in the cube, first call this entry
     *                          point to create either one table per database or two tables per
     *                          database. This choice is made according to SOF_OPT_TWO_ALIAS_TABLES
     *                          flag in the server configuration(.cfg) file or user variables of
     *                          ESS_SOF_OPT_TWO_ALIAS_TABLES or ESS_ALIAS setting in the windows
     *                          system registry. The possible settings are:
     *
     *                                  SOF_OPT_TWO_ALIAS_TABLES 0, for one alias table per
     *                                  database (default) or
     *
     *                                  SOF_OPT_ TWO_ALIAS_TABLES 1, for two alias tables (one
     *                                  for local aliases and the other for shared aliases).
     *
     * @param option    Necessary Type, if it is for creation of unique or non-unique or simply
     *                      for overwriting an existing name table.
     *
     *                  Default(UI) = 0,    One alias table per database
     *
     *                  UNIQUEALIAS = 1,    Alias names in this table must be unique within the
     *                  each dimension. Checks  to ensure that aliases are unique hence enhances 
     *                  the integrity of the database.
     *
     *                  UNIQUENAME = 2,     An entire alias table encompasses the member names.
     *
     *                  NONUNIQUE_ALIAS = 3,    This table can have non-unique aliases.
     * checks for member and formula errors caused by duplicate aliases.
     */
    public void createAliasTable (String tableName, EEssAliasTableOption option) throws EssException;

    /**
     * Sets the alternate member id alias table for this outline.
     * @see IEssMember#getEssId
     * @see #findMemberOnId
     *
     * @param table_name
     * @throws EssException 
     */
    public void setAltMemberIdAliasTable(String table_name) throws EssException ;


    /**
     * Create copy of an existing alias table.
     *
     * @param old_table_name    original alias table name.
     * @param new_table_name    new alias table name, (80-byte limit, or an error is
     *                          returned).
     */
    public void copyAliasTable(String old_table_name, String new_table_name,
                                        boolean overwrite)
                                        throws EssException;

    /**
     * Renames an existing alias table.
     *
     * @param old_table_name       original alias table name
     * @param new_table_name       new alias table name.
     */
    public void renameAliasTable(String old_table_name, String new_table_name)
                                        throws EssException;

    /**
     * Clears all aliases from an existing alias table.
     *
     * @param table_name    alias table name; aliases associated with the given
     *                      table are dropped..
     */
    public void clearAliasTable(String table_name)
                                        throws EssException;


    /**
     * Deletes alias table from outline.
     *
     * @param table_name    only aliases associated with the given table are
     *                      dropped..
     */
    public void deleteAliasTable(String table_name) throws EssException;





        // Database Functionality
                                                // -------------------------------

    /**
     * Finds a member by alias within a table.
     *
     * @param alias_table_name       Alias table name.
     *
     * @param alias_name             Alias of the member to find.
     */
    public IEssMember findAlias (String alias_table_name, String alias_name)
        throws EssException;

    /**
     * Gets DTS Member alias name for a given alias table and member.
     *
     * @param member_name    Member name in external format;
     *                       DIMENSION::H1.H2.....Hlevel
     *                       where Hn>Hn-1; for example,
     *                       time::JAN.Qtr1.Year1).
     *
     * @param alias_table_name Name of the alias table containing the desired alias_name;
     *                       passing null string as table name returns the
     *                       "default" alias name (either the 0-th table or
     *                       the current "active" alias table, if different);
     *                       see ESS_CUBEOUTLINE_GET_ALIASTABLENAMES.
     *
     */
    public String getDTSMemberAlias(String member_name,
                                                    String alias_table_name )
                                    throws EssException;

    /**
     *
     * @param memberName         Member name in external format (for example,
     *                           DIMENSION::H1.H2.....Hlevel
     *                           where Hn>Hn-1; for example, time::JAN.Qtr1.Year1).
     *                           Non alias name must follow existing Ralnetia rules
     *                           about spaces and special characters.
     *
     * @param aliasTableName     Name upto 80 bytes of an existing alias table in cube; if
     *                           this table does not exist, it is created automatically
     *                           with default parameters.
     *
     * @param alias              Alias name for specified member.
     */
    public void setDTSMemberAlias(String memberName,
                                            String aliasTableName, String alias)
                                            throws EssException;

    /**
     *
     * @param member_name    Member name in external format;
     *                       DIMENSION::H1.H2.....Hlevel
     *                       where Hn>Hn-1);
     *                       organization.
     *
     * @param table_name    The Table name of the alias table containing the desired alias_name.
     *
     */
    public void deleteDTSMemberAlias(String member_name, String table_name)
                            throws EssException;

    /**
     * Enable a DTS member in the partition outline.
     *
     * @param gen_level     Name identifying the DTS member.
     *
     * @param level         DTS Level.  Specifying 0 causes any DTS
     *                      member / generation found in the outline
     *                      inheriting from "gen" to be toggled and
     *                      is recorded as "enabled/disabled" DTS
     *                      members.
     *
     * @param enable        Boolean Flag -
     *                      <p> TRUE - Enable/toggle member
     *                      <p> FALSE - Disable/remove member on outline.
     */
    public void enableDTSMember(String gen_level, int level, boolean enable)
                                        throws EssException ;


    /**
     * Gets the number of enabled time dimension members, delimited by
     * NULL characters.
     *
     */
    public int getCountEnabledDTSMembers () throws EssException ;


    /**
     * Retrieves indexed enabled DTS member name.
     *
     * @param index     Zero-based index of desired member name;
     *                  must be less than countEnabledDTSMembers.
     *
     */
    public String getEnabledDTSMember (int index) throws EssException ;


    /**
     * Returns the generation number for the specified index of the enabled DTS
     * members.
     *
     * @param index     Zero-based index of desired member name;
     *                  must be less than countEnabledDTSMembers.
     *
     */
    public int getGenerationForEnabledDTSMember (int index) throws EssException ;

    /**
     * Creates a new database outline for currency conversion using the calculation script
     * option defined in the current outline.
     */
    public IEssCubeOutline generateCurrencyOutline ()
                                throws EssException ;

    /**
     * Converts the current outline to a currency conversion outline, using the calculations
     * specified in the current outline.
     */
    public void convertToCurrencyOutline () throws EssException ;

    /**
     * Associate an attribute dimension to a standard (base) dimension.
     * All members of the base dimension are automatically associated
     * with the appropriate members of the attribute dimension.  The
     * new association is not saved until either the "save" method is
     * invoked or the "destroy" method is invoked with the parameter
     * set to true.
     *
     * @param      base_dim    Standard (base) dimension.
     *
     * @param      attr_dim    Attribute dimension.
     */
    public void associateAttributeDimension
                        (IEssDimension base_dim, IEssDimension attr_dim)
                                                throws EssException ;

    /**
     * Disassociate an attribute dimension from a standard (base) dimension.
     * All members of the base dimension are automatically disassociated
     * from members of the attribute dimension.  The changes in the
     * outline are not saved until either the "save" method is invoked
     * or the "destroy" method is invoked with the parameter set to true.
     *
     * @param      base_dim    Standard (base) dimension.
     *
     * @param      attr_dim    Attribute dimension.
     */
    public void  disassociateAttributeDimension
                        (IEssDimension base_dim, IEssDimension attr_dim)
                                            throws EssException ;

    /**
     * Associate a member of a base dimension with a member of an attribute
     * dimension.  The two members must be related in that one must be
     * in an attribute dimension and one must be in the corresponding base
     * dimension.  The changes in the outline are not saved until either the
     * "save" method is invoked or the "destroy" method is invoked with parameter_continued
     * set to true.
     *
     * The attribute types of both members are set.  Other aspects of the
     * association are dictated by the stored properties of the members.
     *
     * @param      member       Member of a base dimension.
     *
     * @param      attr_member  Member of an attribute dimension.
     */
    public void  associateAttributeMember
                    (IEssMember member, IEssMember attr_member)
                                    throws EssException ;
    /**
     * Associate a member of a base dimension with a member of an attribute
     * dimension.  The two members must be related in that one must be
     * in an attribute dimension and one must be in the corresponding base
     * dimension.  The changes in the outline are not saved until either the
     * "save" method is invoked or the "destroy" method is invoked with parameter_continued
     * set to true.
     *
     * The attribute types of both members are set.  Other aspects of the
     * association are dictated by the stored properties of the members.
     *
     * @param      memberName           Full external memberName of the member.
     *
     * @param      attribute_memberName Full external attribute memberName of the
     *                                  member.
     */
    public void associateAttributeMember (String memberName,
                                                    String attribute_memberName)
                                                    throws EssException ;

    /**
     * Disassociate a member of a base dimension from a member of an attribute
     * dimension.  The two members must be related in that if member1 is
     * a base dimension member, then member2 must be related as the attribute
     * member.  The changes in the outline are not saved until either the
     * "save" method is invoked or the "destroy" method is invoked with parameter_continued
     * set to true.
     *
     * @param      member       Member.
     *
     * @param      attr_member  Attribute member.
     *
     */
    public void  disassociateAttributeMember
                    (IEssMember member, IEssMember attr_member)
            throws EssException ;

    /**
     * Search attribute dimension for member names and/or aliases pattern
     * matches.  The find pattern search string is for a dimension matching
     * a specified dimension memberName.  The find pattern could contain "*"
     * and "?" wildcards.  There is no option for case sensitivity at this
     * time.
     *
     * @param      dim_memberName   Wildcard pattern of the dimension matching
     *                              a specified memberName.
     *
     * @param      find_pattern     Search pattern of find memberName or find alias.
     *
     */
    public IEssIterator findAttributeMembers ( String dim_memberName,
                                                           String   find_pattern)
                                                            throws EssException ;


    /**
     * Returns a list of shared members.
     *
     * @param      dimension_name   Name of the dimension.
     */
    public IEssIterator getSharedMembers (String dimension_name)
                            throws EssException;


    /**
     * Executes an MDX query against a block storage or aggregate storage database outline. The returned iterator allows
     *  navigation of the tuples and members, both tree structure relationships and cell values. Two overloads exist,
     *  one where client-supplied execution options enable you to specify name delimiters, formatting options, versioning
     *  of names, optimization flags for fast execution and so on, and one without.
     *
     * @param      mdxstmt_str  MdxQuery string.
     *
     * @param      sessionption secified offset.
     *
     * @param      ubQueryValueMap  secified limit.  */
    public IEssIterator executeQuery (   String mdxstmt_str,
                                                   int     sessionption,
                                                   int     ubQueryValueMap,
                                                   String dimension_name,
                                                   String member_name,
                                                   String alias_name)
                                throws EssException;


    /**
     * Executes an MDX query against a block storage or aggregate storage database outline. The returned iterator allows
     *  navigation of the tuples and members, both tree structure relationships and cell values. Two overloads exist,
     *  one where client-supplied execution options enable you to specify name delimiters, formatting options, versioning
     *  of names, optimization flags for fast execution and so on, and one without.
     *
     * @param      mdxstmt_str  MdxQuery string.
     *
     * @param      sequence_flags   Flags (joined by &) for sequence decoding:
     *
     *                  ESS_MDX_CELL_TYPEFORMAT        Send cell value types,
     *                  ESS_MDX_SUPPRESS_EMPTYROWS     Suppress empty rows.
     *                  ESS_MDX_SUPPRESS_EMPTYCOLUMNS  Suppress empty columns,
     *                  ESS_MDX_SUPPRESS_ALLROWS       Suppress members that are empty on every row.
     *                  ESS_MDX_SUPPRESS_ALLCOLUMNS    Suppress members that are empty on every column,
     *                  ESS_MDX_BEST_ALIAS             Best-matched alias or member names
     */
    public IEssIterator executeQuery ( String mdxstmt_str,       String sequence_flags)
                                                    throws EssException;


    /**
     * Gets the cube given a cube outline.
     */
    public IEssCube getCube () throws EssException;


    /** Checks whether the dimension has hybrid children.
     * @return boolean
     * @exception   EssException
     */
    public boolean dimensionHasHybridChildren() throws EssException;


    
    /**
     * Returns the number of query hints already set.
     *
     * @return    num
     */
    public int getQueryHintsCount() throws EssException;

    
    /**
     * Returns the size of the query hints specified.
     *
     * @return    size
     */
    public int getQueryHintsSize() throws EssException;

	
	/**
     * Adds one set of query hints.
     *
     * @param    hints
     */
    public void addQueryHint(IEssMember hints[]) throws EssException;


    /**
     * Deletes a set of query hints at the specified index.
     *
     * @param idx
     */
    public void deleteQueryHint(int idx) throws EssException;

    
    /**
     * Retrieves a set of query hints at the specified index.
     *
     * @param    set    index of the desired set
     * @param    size
     */
    public IEssIterator getQueryHint(int set, int size) throws EssException;
    
    
    /**
     * Sets query hints for a specified set.
     *
     * @param    index
     * @param    hints
     */
    public void setQueryHint(int index, IEssMember hints[]) throws EssException;

    
    /**
     * Get the dimension on which the Outline is optimized for ASO 
     * 
     * @return IEssDimension
     */    
    public IEssDimension getASOCompressionDimension() throws EssException;
    
    
    
    /**
     * Set the dimension on which the Outline is optimized for ASO
     * 
     * @param dim
     */
    public void setASOCompressionDimension(IEssDimension dim) throws EssException;



    
            /**
             * Gets all date formats for dates and durations in the Outline.
             * 
             * 
             * @return String[][] Representing Date Format values.
             * Array of values (0, count) contain duration DateFormats, while
             * Array of values (1, count) contain date DateFormats.
             */
            public String[][] getServerDateFormats(String language) throws EssException;


            /**
             * Constructs a new IEssSmartList with the specified name and adds it to
             * the Cube Outline. You can have only one IEssSmartList associated with a member
             * at a time.
             *
             * @exception EssException
             * @param name SmartList name
             */
            public IEssSmartList createSmartList(String name)
                throws EssException;

            /**
             * Finds the first IEssSmartList that matches name
             * @param name SmartList name
             * @return IEssSmartList found, if not found returns null
             *
             * @exception EssException
             */
            public IEssSmartList findSmartList(String name)
                throws EssException;


            /**
             * Retrieves the specified SmartList
             *
             * @exception EssException
             * @param smartList IEssSmartList
             * @return IEssSmartList
             */
            public IEssSmartList getSmartListInfo(IEssSmartList smartList)
                throws EssException;
    

            /**
             * Returns an array of SmartLists that exist in the current Cube Outline.
             *
             * @exception EssException
             * @return a SmartList Array
             */
            public IEssSmartList[] getAllSmartLists()
                throws EssException;

            /**
             * Gets the default date format for this outline. Corresponds to the Outline > Properties > Default
             * Date Format option in EAS.
             *
             * @exception EssException
             * @return Date format
             */
             public String getDateFormatString()
                 throws EssException;

            /**
             * Sets the default date format for this outline. Corresponds to the Outline > Properties > Default
             * Date Format option in EAS.
             *
             * @exception EssException
             * @param dateFormat Date format string
             */
            public void setDateFormatString(String dateFormat)
                throws EssException;


            /**
             * Returns the System-defined Valid Locales that can be set for an Alias Table
             *
             * @param aliasTableName name of the Alias table
             * @return array of valid locales configured in the System that can be set for this Alias Table
             * @throws EssException
             */
            public String[] getAliasTableLanguages(String aliasTableName) throws EssException;


            /**
             * Sets the locale for this Alias table. The associated language should be configured in the Built-in Valid
             * Locales
             *
             * @param aliasTableName name of the Alias Table
             * @param languageName language name
             * @throws EssException
             */
            void setAliasTableLanguage(String aliasTableName, String languageName)
                throws EssException;

            /**
             * Clears a previously set language for an Alias Table.
             *
             * @param aliasTableName name of the Alias Table
             * @throws EssException
             */
            void clearAliasTableLanguage(String aliasTableName)
                throws EssException;
}
