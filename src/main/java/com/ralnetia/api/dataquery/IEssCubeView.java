/*
 * Declares the contract for a cube view: display options exposed both as typed getter and setter
 * pairs and as a numbered property table, plus operation factories, an operation runner and output
 * accessors. The PROP_ constants index three parallel tables, s_propNames, s_propDataTypes and
 * s_propModes, and s_countProperties gives their shared length. An MDX query operation from
 * createIEssOpMdxQuery is an IEssOperation, so it can be handed to performOperation. Two nested
 * type-safe enums map fixed constants to positions and localized display strings.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.metadata.IEssMember;
import com.ralnetia.api.session.IEssCustomMessageHandler;

/**
 * Besides its own accessors, the interface inherits IEssProperties; the s_prop tables below
 * describe each numbered property with a name, an IEssValueAny data type and an IEssProperties
 * access mode.
 */
public interface IEssCubeView extends IEssExtendedObject, IEssProperties
{

    /**
     * Property indices run from 0 to 30 with no gaps, and each one selects the same slot in
     * s_propNames, s_propDataTypes and s_propModes. Adding a property therefore needs a new index,
     * an entry at that position in all three tables, and a larger s_countProperties.
     */
    public final static int PROP_NAME = 0;

    public final static int PROP_DESCRIPTION = 1;

    /**
     * Typed as ESS_ENUM in s_propDataTypes; its accessors use IEssOpZoomIn.EEssZoomInPreference
     * rather than an enum declared here.
     */
    public final static int PROP_DRILL_LEVEL = 2;

    public final static int PROP_IS_INCLUDE_SELECTION = 3;

    public final static int PROP_IS_SELECTION_ONLY = 4;

    public final static int PROP_IS_WITHIN_SELECTED_GROUP = 5;

    /**
     * Typed as ESS_ENUM; its accessors take and return the nested EEssIndentStyle.
     */
    public final static int PROP_INDENT_STYLE = 6;

    public final static int PROP_IS_SUPPRESS_MISSING = 7;

    public final static int PROP_IS_SUPPRESS_ZERO = 8;

    public final static int PROP_IS_SUPPRESS_UNDERSCORE = 9;

    public final static int PROP_IS_ALIAS_NAMES = 10;

    public final static int PROP_ALIAS_TABLE_NAME = 11;

    public final static int PROP_IS_ENABLE_DATALESS_NAVIGATION = 12;

    public final static int PROP_IS_EMPTY_GRID_ERROR = 13;

    public final static int PROP_IS_REPEAT_MEMBER_NAMES = 14;

    public final static int PROP_IS_USE_BOTH_FOR_ROW_DIMENSIONS = 15;

    public final static int PROP_IS_SPECIFY_LATEST_MEMBER = 16;

    public final static int PROP_LATEST_MEMBER_NAME = 17;

    public final static int PROP_MID_TIER_CACHING_ENABLED = 18;

    /**
     * Marked READ_ONLY in s_propModes, and getConnectionPoolName below has no matching setter.
     */
    public final static int PROP_CONNECTION_POOL_NAME = 19;

    public final static int PROP_ENABLE_HYBRID_ANALYSIS = 20;

    public final static int PROP_DISPLAY_UNKNOWN_MEMBERS = 21;

    public final static int PROP_IS_UNIQUENAME_ONLY = 22;

    public final static int PROP_IS_BOTH_MEMBER_AND_UNIQUE_NAME = 23;

    public final static int PROP_IS_EXTENDED_MEMBER_COMMENTS = 24;

    public final static int PROP_IS_SUPPRESS_NUM_VALUES = 25;

    public final static int PROP_IS_ENABLE_FORMATTED_VALUES = 26;
    
    public final static int PROP_IS_ENABLE_FORMAT_MISSING = 27;
    
    public final static int PROP_IS_ENABLE_DRILL_THROUGH_CODING = 28;
    
    public final static int PROP_IS_ENABLE_DRILL_THROUGH_URL = 29;
    
    public final static int PROP_IS_ANCESTOR_ON_TOP = 30;
    
    /**
     * Equals the last index plus one and the length of each s_prop table, so 31 entries give valid
     * indices 0 through 30.
     */
    public final static int s_countProperties = 31;

    /**
     * Display names are looked up in the resource bundle when the interface is initialized, in
     * PROP_ index order, so entry 11 is the alias table name. Each argument is a bundle key and
     * must match the bundle's key exactly.
     */
    public final static String[] s_propNames =
        { EssApiResourceBundle.getString( "Name" ),
            EssApiResourceBundle.getString( "Description" ),
            EssApiResourceBundle.getString( "Drill_level" ),
            EssApiResourceBundle.getString( "Include_selection" ),
            EssApiResourceBundle.getString( "Selection_only" ),
            EssApiResourceBundle.getString( "Within_selected_group" ),
            EssApiResourceBundle.getString( "Indent_style" ),
            EssApiResourceBundle.getString( "Suppress_missing" ),
            EssApiResourceBundle.getString( "Suppress_zero" ),
            EssApiResourceBundle.getString( "Suppress_underscore" ),
            EssApiResourceBundle.getString( "Alias_names" ),
            EssApiResourceBundle.getString( "Alias_table_name" ),
            EssApiResourceBundle.getString( "Enable_dataless_navigation" ),
            EssApiResourceBundle.getString( "Empty_grid_error" ),
            EssApiResourceBundle.getString( "Repeat_member_names" ),
            EssApiResourceBundle.getString( "Use_both_for_row_dimensions" ),
            EssApiResourceBundle.getString( "Specify_latest_member" ),
            EssApiResourceBundle.getString( "Latest_member_name" ),
            EssApiResourceBundle.getString( "Enable_mid-tier_caching" ),
            EssApiResourceBundle.getString( "Connection_pool_name" ),
            EssApiResourceBundle.getString( "Enable_hybrid_analysis" ),
            EssApiResourceBundle.getString( "Display_unknown_members" ),
            EssApiResourceBundle.getString( "Unique_Name_Only" ),
            EssApiResourceBundle.getString( "Both_Member_And_Unique_Name" ),
            EssApiResourceBundle.getString( "Extended_Member_Comments" ),
            EssApiResourceBundle.getString( "Suppress_num_values" ),
            EssApiResourceBundle.getString( "Enable_formatted_values" ),
            EssApiResourceBundle.getString( "Enable_format_missing" ),
            EssApiResourceBundle.getString( "Enable_drill_thorugh_coding" ),
            EssApiResourceBundle.getString( "Enable_drill_thorugh_url" ),
            EssApiResourceBundle.getString( "Ancestor_On_top" )};

    /**
     * Value type per index: STRING for the name, description, alias table, latest member and
     * connection pool name (0, 1, 11, 17, 19), ESS_ENUM for drill level and indent style (2, 6),
     * and BOOLEAN for every other index.
     */
    public final static IEssValueAny.EEssDataType[] s_propDataTypes =
        { IEssValueAny.EEssDataType.STRING,
            IEssValueAny.EEssDataType.STRING,
            IEssValueAny.EEssDataType.ESS_ENUM,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.ESS_ENUM,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.STRING,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.STRING,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.STRING,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN };

    /**
     * Access mode per index: PROP_NAME (0) and PROP_CONNECTION_POOL_NAME (19) are READ_ONLY and
     * the rest READ_WRITE, matching getName and getConnectionPoolName having no setters. The
     * trailing comma after the last entry adds no element, so the array still has 31 entries.
     */
    public final static IEssProperties.EEssPropertyMode[] s_propModes =
        { IEssProperties.EEssPropertyMode.READ_ONLY,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_ONLY,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            IEssProperties.EEssPropertyMode.READ_WRITE,
            };

    public String getName() throws EssException;

    public String getDescription() throws EssException;

    public void setDescription( String description ) throws EssException;

    /**
     * Property index 2; the value is a zoom-in preference constant.
     */
    public IEssOpZoomIn.EEssZoomInPreference getDrillLevel() throws EssException;

    public void setDrillLevel( IEssOpZoomIn.EEssZoomInPreference drillLevel ) throws EssException;

    public boolean isIncludeSelection() throws EssException;

    public void setIncludeSelection( boolean includeSelection ) throws EssException;

    public boolean isSelectionOnly() throws EssException;

    public void setSelectionOnly( boolean selectionOnly ) throws EssException;

    public boolean isWithinSelectedGroup() throws EssException;

    public void setWithinSelectedGroup( boolean withinSelectedGroup ) throws EssException;

    /**
     * Returns one of the EEssIndentStyle constants; this is property index 6.
     */
    public EEssIndentStyle getIndentStyle() throws EssException;

    public void setIndentStyle( EEssIndentStyle indentStyle ) throws EssException;

    public boolean isSuppressMissing() throws EssException;

    public void setSuppressMissing( boolean suppressMissing ) throws EssException;

    public boolean isAncestorOnTop() throws EssException;
    
    public void setAncestorOnTop( boolean ancestorOnTop ) throws EssException;
    
    public boolean isSuppressZero() throws EssException;

    public void setSuppressZero( boolean suppressZero ) throws EssException;

    public boolean isSuppressUnderscore() throws EssException;

    public void setSuppressUnderscore( boolean suppressUnderscore ) throws EssException;

    public boolean isAliasNames() throws EssException;

    public void setAliasNames( boolean aliasNames ) throws EssException;

    public String getAliasTable() throws EssException;

    public void setAliasTable( String aliasTable ) throws EssException;

    public boolean isDatalessNavigation() throws EssException;

    public void setDatalessNavigation( boolean datalessNavigation ) throws EssException;

    public boolean isEmptyGridError() throws EssException;

    public void setEmptyGridError( boolean emptyGridError ) throws EssException;

    public boolean isRepeatMemberNames() throws EssException;

    public void setRepeatMemberNames( boolean repeatMemberNames ) throws EssException;

    public boolean isUseBothForRowDimensions() throws EssException;

    public void setUseBothForRowDimensions( boolean useBothForRowDimensions ) throws EssException;

    public boolean isSpecifyLatestMember() throws EssException;

    public void setSpecifyLatestMember( boolean specifyLatestMember ) throws EssException;

    public String getLatestMemberName() throws EssException;

    public void setLatestMemberName( String latestMemberName ) throws EssException;

    public boolean isMidTierCachingEnabled() throws EssException;

    public void setMidTierCachingEnabled( boolean midTierCachingEnabled ) throws EssException;

    /**
     * Read-only: property 19 has no setter in this interface.
     */
    public String getConnectionPoolName() throws EssException;

    public boolean isHybridAnalysisEnabled() throws EssException;

    public void setHybridAnalysisEnabled( boolean hybridAnalysisEnabled ) throws EssException;

    public boolean isDisplayUnknownMembers() throws EssException;

    public void setDisplayUnknownMembers( boolean displayUnknownMembers ) throws EssException;

    public boolean isUniqueNameOnly() throws EssException;

    public void setUniqueNameOnly( boolean uniqueNameOnly ) throws EssException;

    public boolean isBothMemberAndUniqueName() throws EssException;

    public void setBothMemberAndUniqueName( boolean bothMemberAndUniqueName ) throws EssException;

    public void setExtendedMemberComment( boolean showExtendedComment ) throws EssException;

    public boolean isExtendedMemberComment() throws EssException;

    public boolean isFormattedValues() throws EssException;
    
    public void setFormattedValues( boolean formattedValues ) throws EssException;
    
    public boolean isSuppressNumValues() throws EssException;

    public void setSuppressNumValues( boolean suppressNumValues ) throws EssException;
    
	public boolean isFormatMissing() throws EssException;

	public void setFormatMissing( boolean formatMissing ) throws EssException;
	
	/**
	 * The process-missing and meaningless flags have no PROP_ index and no slot in the s_prop
	 * tables, unlike the format-missing flag at index 27.
	 */
	public boolean isProcessMissing() throws EssException;

	public void setProcessMissing( boolean processMissing ) throws EssException;

	public boolean isMeaningless() throws EssException;

	public void setMeaningless( boolean meaningless ) throws EssException;

	/**
	 * Drill-through coding and URL drill-through correspond to property indices 28 and 29.
	 */
	public boolean isDrillThroughCoding() throws EssException;

	public void setDrillThroughCoding( boolean drillThroughCoding ) throws EssException;

	public boolean isURLDrillThrough() throws EssException;
	
	public void setURLDrillThrough( boolean urlDrillThrough ) throws EssException;
	
    public void updatePropertyValues() throws EssException;

    public void refreshPropertyValues() throws EssException;
    

    /**
     * Takes any IEssOperation; createIEssOpMdxQuery returns an IEssOpMdxQuery, which extends
     * IEssOperation, so that result can be configured and passed here.
     */
    public void performOperation( IEssOperation operation ) throws EssException;

    public IEssMember[] memberSelection( String dimName, String gridDisplay ) throws EssException;

    public IEssMember[] memberSelection( String dimName, int dimViewIndx,
                                         int levelIndx, String genExpr, String userAlias, String display )
        throws EssException;


    public IEssGridView getGridView() throws EssException;

    public void emailOutput( String mailReceipents, String mailSubject,
                             String mail, String fileName )
        throws EssException;

    public String getHtmlOutput() throws EssException;

    public void save() throws EssException;

    public void save( String name ) throws EssException;

    public void close() throws EssException;

    public IEssOpZoomIn createIEssOpZoomIn() throws EssException;

    public IEssOpZoomOut createIEssOpZoomOut() throws EssException;

    public IEssOpPivot createIEssOpPivot() throws EssException;

    public IEssOpKeepOnly createIEssOpKeepOnly() throws EssException;

    public IEssOpRemoveOnly createIEssOpRemoveOnly() throws EssException;

    public IEssOpRetrieve createIEssOpRetrieve() throws EssException;

    public IEssOpMdxQuery createIEssOpMdxQuery() throws EssException;

    public IEssOpReport createIEssOpReport() throws EssException;

    public IEssOpLock createIEssOpLock() throws EssException;

    public IEssOpUnlock createIEssOpUnlock() throws EssException;

    public IEssOpUpdate createIEssOpUpdate() throws EssException;

    public IEssOpUndo createIEssOpUndo() throws EssException;

    public IEssOpCalculate createIEssOpCalculate() throws EssException;

    public IEssOpCascade createIEssOpCascade() throws EssException;

    /**
     * Like the process-missing flag, this grid metadata flag has no PROP_ index.
     */
    public boolean isGridMetaDataInfo() throws EssException;

    public void setGridMetaDataInfo(boolean gridMetaDataInfo) throws EssException;

    public String getXmlOutput() throws EssException;

    public IEssMdDataSet getMdDataSet() throws EssException;

    public IEssCube getCube() throws EssException;

    public void setMessageHandler(IEssCustomMessageHandler messageHandler) throws EssException;
    
    public IEssCustomMessageHandler getMessageHandler() throws EssException;

   /**
    * Type-safe enumeration: its values are the static instances below, compared with ==, and each
    * value's int is its position in s_values and s_strValues. The instance methods fromInt and
    * fromString, required by IEssEnum, delegate to the static sm_ lookups.
    */
   public static final class EEssIndentStyle implements IEssEnum
    {
        public final static EEssIndentStyle NONE = new EEssIndentStyle();

        public final static EEssIndentStyle SUB_ITEMS = new EEssIndentStyle();

        public final static EEssIndentStyle TOTALS = new EEssIndentStyle();

        /**
         * These ints must equal each constant's position in s_values, because sm_fromInt indexes
         * the array with them and intValue returns the position it finds.
         */
        public static final int NONE_INT_VALUE = 0;

        public static final int SUB_ITEMS_INT_VALUE = 1;

        public static final int TOTALS_INT_VALUE = 2;

        /**
         * Must equal the length of s_values and s_strValues; every loop and the bounds check in
         * sm_fromInt stop at this count rather than at an array length.
         */
        private static final int s_countValues = 3;

        /**
         * Localized display texts in the same order as s_values; sm_fromString matches against
         * these translated texts, not against the Java constant names.
         */
        private static final String[] s_strValues =
            { EssApiResourceBundle.getString( "None" ),
                EssApiResourceBundle.getString( "Sub_items" ),
                EssApiResourceBundle.getString( "Totals" )
            };

        /**
         * Declared after the three constants because static fields initialize in textual order;
         * moved above them, it would hold nulls, sm_fromInt and sm_fromString would return null,
         * and stringValue and intValue would throw.
         */
        private static final EEssIndentStyle[] s_values =
            { NONE, SUB_ITEMS, TOTALS
            };

        public static EEssIndentStyle sm_fromString( String strValue )
            throws EssException
        {
            // Case-insensitive scan of the localized texts: if the bundle maps the Sub_items key
            // to a text T, any casing of T returns SUB_ITEMS. A null argument matches nothing,
            // since equalsIgnoreCase returns false for null, and reaches the exception.
            for ( int i = 0; i < s_countValues; i++)
                if ( s_strValues[i].equalsIgnoreCase( strValue))
                    return s_values[i];
            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5);
        }
        public static EEssIndentStyle sm_fromInt( int intValue )
            throws EssException
        {
            // The range check keeps the array access in bounds: sm_fromInt(2) returns TOTALS,
            // while -1 or 3 reach the EssException instead of an ArrayIndexOutOfBoundsException.
            if (( intValue >= 0) && ( intValue < s_countValues))
                return s_values[intValue];
            throw new EssException ( "No_matching_Enum_found", new Object[0], 2, 5);
        }

        /**
         * Returns the shared table itself, which sm_fromInt, stringValue and intValue also read,
         * so callers must not write to it.
         */
        public static EEssIndentStyle[] sm_values() throws EssException
        {
            return s_values;
        }
        public String stringValue() throws EssException
        {
            // Reference search: TOTALS is found at i = 2 and gets the third display text. An
            // instance not in s_values, such as one built with the implicit public constructor,
            // falls through to the exception.
            for (int i = 0; i < s_countValues; i++)
                if ( s_values[i] == this)
                    return s_strValues[i];
            throw new EssException( "No_matching_Enum_found", new Object[0],2,5);
        }

        public int intValue() throws EssException
        {
            // Returns the position found, so TOTALS gives 2, equal to TOTALS_INT_VALUE.
            for ( int i = 0; i < s_countValues; i++)
                if ( s_values[i] == this)
                    return i;
            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5);
        }

        /**
         * The receiver is not used, so any constant can convert an int or a string for the whole
         * type.
         */
        public IEssEnum fromInt(int intValue) throws EssException
        {
            return sm_fromInt( intValue );
        }

        public IEssEnum fromString( String strValue ) throws EssException
        {
            return sm_fromString( strValue );
        }

        public int getCountPossibleValues() throws EssException
        {
            return s_countValues;
        }

        /**
         * Returns the shared text array that sm_fromString and stringValue read.
         */
        public String[] getPossibleValues() throws EssException
        {
            return s_strValues;
        }

        /**
         * Never throws: an instance that stringValue cannot find prints as an empty string instead
         * of raising EssException.
         */
        public String toString()
        {
            try
            {
                return stringValue();
            }
            catch( EssException x )
            {
                return "";
            }
        }

    }

    /**
     * Query grammar enum with a single value, RALNETIA. It follows the same identity and position
     * rules as EEssIndentStyle.
     */
    public static final class EEssQueryGrammar implements IEssEnum
    {
        /**
         * Sole value, at position 0 in both tables.
         */
        public final static EEssQueryGrammar RALNETIA = new EEssQueryGrammar();

        public static final int RALNETIA_INT_VALUE = 0;

        private static final int s_countValues = 1;

        private static final String[] s_strValues =
            { EssApiResourceBundle.getString( "Ralnetia_report_specs" )
            };

        /**
         * Must stay below RALNETIA for the same textual initialisation order reason.
         */
        private static final EEssQueryGrammar[] s_values =
            { RALNETIA
            };

        public static EEssQueryGrammar sm_fromString( String strValue )
            throws EssException
        {
            // Only the localized report-spec text matches, in any casing; any other string, or
            // null, throws.
            for ( int i = 0; i < s_countValues; i++)
                if ( s_strValues[i].equalsIgnoreCase( strValue))
                    return s_values[i];
            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5);
        }

        public static EEssQueryGrammar sm_fromInt( int intValue )
            throws EssException
        {
            // Accepts 0 alone; any other value throws.
            if (( intValue >= 0) && ( intValue < s_countValues))
                return s_values[intValue];
            throw new EssException ( "No_matching_Enum_found", new Object[0], 2, 5);
        }

        public static EEssQueryGrammar[] sm_values() throws EssException
        {
            // Returns the shared one-element table.
            return s_values;
        }
        public String stringValue() throws EssException
        {
            for (int i = 0; i < s_countValues; i++)
                if ( s_values[i] == this)
                    return s_strValues[i];
            throw new EssException( "No_matching_Enum_found", new Object[0],2,5);
        }

        public int intValue() throws EssException
        {
            for ( int i = 0; i < s_countValues; i++)
                if ( s_values[i] == this)
                    return i;
            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5);
        }

        public IEssEnum fromInt(int intValue) throws EssException
        {
            return sm_fromInt( intValue );
        }

        public IEssEnum fromString( String strValue ) throws EssException
        {
            return sm_fromString( strValue );
        }

        public int getCountPossibleValues() throws EssException
        {
            return s_countValues;
        }

        public String[] getPossibleValues() throws EssException
        {
            return s_strValues;
        }

        public String toString()
        {
            try
            {
                return stringValue();
            }
            catch( EssException x )
            {
                return "";
            }
        }

    }

}
