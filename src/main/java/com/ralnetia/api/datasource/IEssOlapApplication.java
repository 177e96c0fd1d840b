package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * An application on an Ralnetia server. The PROP_ indexes and the three parallel s_prop arrays
 * below describe its properties for the IEssProperties view, and the typed getters and setters
 * cover the same values.
 */
public interface IEssOlapApplication
        extends IEssExtendedObject, IEssProperties, IEssSubstitutionVariables
{
    /**
     * Each PROP_ value indexes s_propNames, s_propDataTypes and s_propModes. The values run from 0
     * to 18 with no gaps. Inserting or removing one shifts every later entry in all three arrays,
     * so all three must be edited together.
     */
    public final static int PROP_NAME = 0;
    public final static int PROP_DESCRIPTION = 1;
    public final static int PROP_COUNT_OF_USERS_CONNECTED = 2;
    public final static int PROP_LOAD_STATUS = 3;
    public final static int PROP_ELAPSED_TIME = 4;
    public final static int PROP_IS_LOADABLE = 5;
    public final static int PROP_IS_AUTO_LOAD = 6;
    public final static int PROP_MINIMUM_CUBE_ACCESS = 7;
    public final static int PROP_IS_ALLOW_CONNECTS = 8;
    public final static int PROP_IS_ALLOW_COMMANDS = 9;
    public final static int PROP_IS_ALLOW_UPDATES = 10;
    public final static int PROP_IS_ENABLE_SECURITY = 11;
    public final static int PROP_LOCK_TIMEOUT = 12;
    public final static int PROP_COUNT_OF_CUBES = 13;
    public final static int PROP_SERVER_NAME = 14;
    public final static int PROP_MAXIMUM_SIZE_OF_ATTACHMENT_FILE = 15;
    public final static int PROP_TYPE = 16;
    public final static int PROP_LOCALE = 17;
    public final static int PROP_DATA_STORAGE_TYPE = 18;

    /**
     * Must equal the length of each of the three arrays below. The PROP_ indexes run 0 through 18,
     * which gives 19.
     */
    public final static int s_countProperties = 19;
    /**
     * Indexed by the PROP_ constants, so entry order must follow them exactly. The labels are
     * looked up in EssApiResourceBundle when the interface is initialized, so they come out in
     * that bundle's locale. The keys carry units: seconds for elapsed time, minutes for lock
     * timeout.
     */
    public final static String[] s_propNames =
            {
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Name" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Description" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Count_of_users_connected" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Load_status" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Elapsed_time_(seconds)" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Allow_application_to_start" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Start_when_ralnetia_starts" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Minimum_cube_access" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Allow_connects" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Allow_commands" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Allow_updates" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Enable_security" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Lock_timeout_(minutes)" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Count_of_cubes" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Server_name" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Maximum_attachment_file_size" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Type" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Locale" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Data_Storage_Type" ) };
    /**
     * Parallel to s_propNames. The ESS_ENUM entries match getters that return enum classes: load
     * status uses EEssLoadStatus, minimum cube access uses IEssCube.EEssCubeAccess, and data
     * storage type uses EEssDataStorageType. PROP_TYPE and PROP_LOCALE are STRING, matching
     * getType and getLocale.
     */
    public final static IEssValueAny.EEssDataType[] s_propDataTypes =
            {
                IEssValueAny.EEssDataType.STRING, //PROP_NAME;
                IEssValueAny.EEssDataType.STRING, //PROP_DESCRIPTION;
                IEssValueAny.EEssDataType.INT,    //PROP_COUNT_OF_USERS_CONNECTED;
                IEssValueAny.EEssDataType.ESS_ENUM, //PROP_LOAD_STATUS;
                IEssValueAny.EEssDataType.INT,    //PROP_ELAPSED_TIME;
                IEssValueAny.EEssDataType.BOOLEAN, //PROP_IS_LOADABLE;
                IEssValueAny.EEssDataType.BOOLEAN, //PROP_IS_AUTO_LOAD;
                IEssValueAny.EEssDataType.ESS_ENUM, //PROP_MINIMUM_CUBE_ACCESS
                IEssValueAny.EEssDataType.BOOLEAN, //PROP_IS_ALLOW_CONNECTS;
                IEssValueAny.EEssDataType.BOOLEAN, //PROP_IS_ALLOW_COMMANDS;
                IEssValueAny.EEssDataType.BOOLEAN, //PROP_IS_ALLOW_UPDATES;
                IEssValueAny.EEssDataType.BOOLEAN, //PROP_IS_ENABLE_SECURITY;
                IEssValueAny.EEssDataType.INT,     //PROP_LOCK_TIMEOUT;
                IEssValueAny.EEssDataType.INT,     //PROP_COUNT_OF_CUBES;
                IEssValueAny.EEssDataType.STRING,  //PROP_SERVER_NAME;
                IEssValueAny.EEssDataType.INT,     //PROP_MAXIMUM_SIZE_OF_ATTACHMENT_FILE
                IEssValueAny.EEssDataType.STRING,  //PROP_TYPE
                IEssValueAny.EEssDataType.STRING,  //PROP_LOCALE
                IEssValueAny.EEssDataType.ESS_ENUM //PROP_DATA_STORAGE_TYPE
            };
    /**
     * Parallel to s_propNames. Every READ_WRITE index has a setter in this interface and a
     * parameter in the long updatePropertyValues overload. READ_ONLY indexes have getters only.
     */
    public final static IEssProperties.EEssPropertyMode[] s_propModes =
            {
                IEssProperties.EEssPropertyMode.READ_ONLY, //PROP_NAME;
                IEssProperties.EEssPropertyMode.READ_WRITE, //PROP_DESCRIPTION;
                IEssProperties.EEssPropertyMode.READ_ONLY, //PROP_COUNT_OF_USERS_CONNECTED;
                IEssProperties.EEssPropertyMode.READ_ONLY, //PROP_LOAD_STATUS;
                IEssProperties.EEssPropertyMode.READ_ONLY, //PROP_ELAPSED_TIME;
                IEssProperties.EEssPropertyMode.READ_WRITE, //PROP_IS_LOADABLE;
                IEssProperties.EEssPropertyMode.READ_WRITE, //PROP_IS_AUTO_LOAD;
                IEssProperties.EEssPropertyMode.READ_WRITE, //PROP_MINIMUM_CUBE_ACCESS
                IEssProperties.EEssPropertyMode.READ_WRITE, //PROP_IS_ALLOW_CONNECTS;
                IEssProperties.EEssPropertyMode.READ_WRITE, //PROP_IS_ALLOW_COMMANDS;
                IEssProperties.EEssPropertyMode.READ_WRITE, //PROP_IS_ALLOW_UPDATES;
                IEssProperties.EEssPropertyMode.READ_WRITE, //PROP_IS_ENABLE_SECURITY;
                IEssProperties.EEssPropertyMode.READ_WRITE, //PROP_LOCK_TIMEOUT;
                IEssProperties.EEssPropertyMode.READ_ONLY, //PROP_COUNT_OF_CUBES;
                IEssProperties.EEssPropertyMode.READ_ONLY, //PROP_SERVER_NAME;
                IEssProperties.EEssPropertyMode.READ_WRITE,    //PROP_MAXIMUM_SIZE_OF_ATTACHMENT_FILE
                IEssProperties.EEssPropertyMode.READ_ONLY,     //PROP_TYPE
                IEssProperties.EEssPropertyMode.READ_ONLY,     //PROP_LOCALE
                IEssProperties.EEssPropertyMode.READ_ONLY      //PROP_DATA_STORAGE_TYPE
            };

    // Flags for custom-defined functions

    /**
     * Function accepts one or more arguments.
     */
    public static final int ESS_UDF_FUNCTION_VECTOR = 16;
    /**
     * Function returns only one value.
     */
    public static final int ESS_UDF_FUNCTION_SINGLECELL = 64;
    /**
     * Function is associated with a trigger.
     */
    public static final int ESS_UDF_FUNCTION_TRIGGER_FUNC = 1024;
    /**
     * Function is validated during calculation rather than at parse time.
     */
    public static final int ESS_UDF_FUNCTION_RUNTIME = 4096;

    // Sources of a configuration entry
    /**
     * Entry comes from the application configuration.
     */
    public static final short ESS_CONFIG_SOURCE_APP = 0;
    /**
     * Entry comes from the Ralnetia configuration.
     */
    public static final short ESS_CONFIG_SOURCE_RALNETIA = 1;
    /**
     * Entry comes from the defaults.
     */
    public static final short ESS_CONFIG_SOURCE_DEFAULT = 2;
    /**
     * Keyword doesn't match any configuration entry.
     */
    public static final short ESS_CONFIG_INVALID_KEY = 3;

    /**
     * PROP_NAME is READ_ONLY. In this interface the name changes only through rename.
     */
    public String getName( ) throws EssException;

    public String getDescription( ) throws EssException;
    public void   setDescription( String description ) throws EssException;

    public String getType( ) throws EssException;

    public String getLocale( ) throws EssException;

    public int    getMaxAttachFileSize( ) throws EssException;

    public String getOwner( ) throws EssException;

    public String getModifiedBy( ) throws EssException;

    public long   getCreationTime( ) throws EssException;

    public long   getModifiedTime( ) throws EssException;

    public void   setMaxAttachFileSize( int maxAttachFileSize ) throws EssException;

    public boolean isLoadable() throws EssException;
    public void    setLoadable( boolean loadable ) throws EssException;

    public boolean isAutoLoad( ) throws EssException;
    public void    setAutoLoad( boolean autoLoad ) throws EssException;

    public boolean isAllowCommands( ) throws EssException;
    public void    setAllowCommands( boolean allowCommands ) throws EssException;

    public boolean isAllowConnects( ) throws EssException;
    public void    setAllowConnects( boolean allowConnects ) throws EssException;

    public boolean isAllowUpdates( ) throws EssException;
    public void    setAllowUpdates( boolean allowUpdates ) throws EssException;

    public boolean isEnableSecurity( ) throws EssException;
    public void    setEnableSecurity( boolean enableSecurity ) throws EssException;

    /**
     * The resource key for PROP_LOCK_TIMEOUT labels this value in minutes.
     */
    public int     getLockTimeout() throws EssException;
    public void    setLockTimeout( int lockTimeout ) throws EssException;

    public IEssCube.EEssCubeAccess getMinimumCubeAccess( ) throws EssException;
    public void                    setMinimumCubeAccess(
            IEssCube.EEssCubeAccess minimumCubeAccess )
            throws EssException;

    /**
     * Returns one of the four EEssLoadStatus instances, which is the ESS_ENUM value behind
     * PROP_LOAD_STATUS.
     */
    public EEssLoadStatus getAppLoadStatus( ) throws EssException;
    public int            getCountUsersConnected( ) throws EssException;

    /**
     * Returns the number of seconds that an application has been running.
     */
    public int  getElapsedAppTime( ) throws EssException;

    public int  getCountCubes( ) throws EssException;
    public String getServerName() throws EssException;

    public EEssDataStorageType getDataStorageType( ) throws EssException;

    public void refreshPropertyValues() throws EssException;
    public void updatePropertyValues( ) throws EssException;
    /**
     * The parameters cover exactly the ten READ_WRITE properties in s_propModes, so adding a
     * writable property means extending both. The order differs from the PROP_ order:
     * allow-commands comes before allow-connects here, while PROP_IS_ALLOW_CONNECTS is 8 and
     * PROP_IS_ALLOW_COMMANDS is 9.
     */
    public void updatePropertyValues( String description, int maxAttSize,
            boolean isLoadable, boolean isAutoload, boolean isAllowCommands, boolean isAllowConnects,
            boolean isAllowUpdates, boolean isEnableSecurity, int lockTimeout,
            IEssCube.EEssCubeAccess minCubeAccess ) throws EssException;

    /**
     * Returns an object that encapsulates a collection of cube objects
     * representing cubes contained in an application. Use it to provide access
     * to the cubes in your application.
     */
    public IEssIterator getCubes( ) throws EssException;

    /**
     * Creates a new cube file in this application.
     *
     * @param cubeName - Case sensitive name for the new cube.
     *
     * @param theType - Type of cube to be created.
     *
     * @return The newly created cube object corresponding to the cubeName
     * parameter that was passed in.
     */
    public IEssCube
    createCube( String cubeName, IEssCube.EEssCubeType theType )
            throws EssException;

    /**
     * Creates new cube file in this application.
     *
     * @param cubeName - Case sensitive name for the new cube.
     *
     * @param theType - Type of cube to be created.
     *
     * @param createDefaultFiles - Indicates whether to automatically create
     * outline, calculation, and report files <code>(true)</code>,
     * or just the calculation and report files <code>(false)</code>.
     *
     * @return The newly created cube object corresponding to the cubeName
     * parameter that was passed in.
     */
    public IEssCube
    createCube( String cubeName, IEssCube.EEssCubeType theType,
            boolean createDefaultFiles ) throws EssException;

    public IEssCube
    createCube( String cubeName, IEssCube.EEssCubeType theType,
            short maxNumberOfDataBlocks ) throws EssException;

    /**
     * Returns the cube object for the cube with the specified
     * name in an application.
     *
     * @param cubeName - The case-sensitive name of the cube for which you wish
     * to retrieve a cube object.
     *
     * @return A cube object
     */
    public IEssCube getCube( String cubeName ) throws EssException;

    /**
     * Deletes a cube in an application on Ralnetia Server.
     *
     * @param cubeName - Name of cube to be deleted.
     */
    public void deleteCube( String cubeName ) throws EssException;

    /**
     * Allows users to change the name of an application currently on the
     * Ralnetia Server.
     *
     * @param newName - New application name. New name must follow all
     * Ralnetia object naming conventions.
     */
    public void rename( String newName ) throws EssException;

    public IEssOlapApplication copy( String newName ) throws EssException;

    public IEssOlapApplication copy( String newName, boolean copyDataFlag ) throws EssException;

    public IEssOlapApplication copy( String newName, boolean copyDataFlag, int copyFilesFlag ) throws EssException;

    public IEssOlapApplication copy( String newName, boolean copyDataFlag, int copyFilesFlag, boolean copyTriggerDataFlag ) throws EssException;

    public boolean backup( String backupFileName, boolean overwrite ) throws EssException;

    /**
     * Deletes the application on the Ralnetia Server.
     */
    public void delete() throws EssException;

    public void start( ) throws EssException;

    public void stop( ) throws EssException;

    /**
     * Deletes an application's log file located on the Ralnetia Server.
     */
    public void deleteLogFile( ) throws EssException;

    public void moveCube(String cubeName, IEssOlapApplication newOlapApplication, boolean overwriteIfExists)
        throws EssException;

    public short getApplicationFrontEndAppType() throws EssException;

    /**
     * Returns the access level of a user or group.
     */
    public EEssOlapApplicationAccess getUserOrGroupAccess( String userOrGroupName ) throws EssException;

    /**
     * Gives a specific access level to a user or group.
     */
    public void setUserOrGroupAccess( String userOrGroupName,
                                      EEssOlapApplicationAccess appAccess ) throws EssException;

    /**
     * Returns the OLAP server object for this Olap application.
     *
     * @return OLAP server object.
     */
    public IEssOlapServer getOlapServer( ) throws EssException;
    public IEssCalcList getCalcList(String calcListName, IEssCube cube) throws EssException;
    public IEssCalcList getCalcListEx(String calcListName, IEssCube cube) throws EssException;

    public void setCalcList(String calcListName, IEssCube cube, boolean active, String[] calcList) throws EssException;
    /**
     * Registers a Custom Defined Function (CDF).
     */

    public void createCDF (String CDFName, String functionName, int numOfArgs, String functionDesc, String functionHelpString)  throws EssException;

    /**
     * De-registers a Custom Defined Function (CDF).
     */

    public void deleteCDF (String functionName) throws EssException;

    /**
     * Registers a Custom Defined Macro (CDM).
     */

    public void createCDM(String CDMName, String CDMMacro, String macroText,
                    String macroDesc, String macroHelpString) throws EssException;

    /**
     * De-registers a Custom Defined Macro (CDM).
     */

    public void deleteCDM(String CDMName) throws EssException;

    /**
     * Returns a list of CDMs and CDFs.
     */

    public String[][] getCDM_CDF() throws EssException;

    public void reRegister() throws EssException;

    /**
     * Creates a configuration entry in an application's configuration file for
     * application environment variables.
     *
     * @param  key The entry keyword.
     *
     * @param value The new value to associate with the entry keyword.
     *
     * @throws EssException  If the entry cannot be set.
     */
    public void setApplicationConfigEntry(
        String key,
        String value )
    throws EssException;

    /**
     * Returns the value of a configuration entry in an application's
     * configuration file for application environment variables.
     *
     * For more information on application configuration file, see the
     * setApplicationConfigEntry method.
     *
     * @param key - The entry keyword.
     *
     * @return The value of the specified entry.
     * 
     * @throws EssException  If the key is invalid.
     */
    public String getApplicationConfigEntry (String key)
    throws EssException;

    /**
     * Removes a configuration entry from an application configuration file.
     *
     * For more information about application configuration files, see the
     * setApplicationConfigEntry method.
     *
     * @param key - The keyword of the entry to delete.
     *
     * @throws EssException  If no match on delete key is found.
     *
     */
    public void deleteApplicationConfigEntry (String key)
    throws EssException;

    /**
     * Returns all the configuration entries in an application configuration file.
     *
     * For more information about application configuration files, see the
     * setApplicationConfigEntry method.
     *
     * @return An array of EssAppConfig objects.  Each object represents one
     * configuration entry.
     *
     * @throws EssException
     *
     */
    public EssAppConfig[] listApplicationConfigEntries()
    throws EssException;

    /**
     * Get the Agent application ID of an Ralnetia application. The Agent
     * application ID is assigned by the Ralnetia server to the application
     *
     * @return Agent application ID of an Ralnetia application.
     * 
     */
    public String getAgentApplicationId() throws EssException;
    
    /**
     * Get the checksum of an Ralnetia application.
     *         
     * @return checksum of an Ralnetia application        [Type : long ]    
     *  
     * @throws EssException           
     * 
     */
    public long getApplicationChecksum() throws EssException;

    /**
     * Pauses write operations to the data files for all the cubes in the application.
     * 
     *  @throws EssException
     * 
     */
    public void pauseDataFileWrites() throws EssException;
    
    /**
     * Resumes write operations to the data files for the cubes in the application.
     * 
     * @throws EssException
     * 
     */
    public void resumeDataFileWrites() throws EssException;
    
    /**
     * Fixed set of application load states. Values are compared by reference, and each value's int
     * form is its position in s_values.
     */
    public static final class EEssLoadStatus implements IEssEnum
    {
        /**
         * These fields must stay above s_values. Static initializers run in textual order, so
         * moving s_values above them would fill it with nulls.
         */
        public static final EEssLoadStatus NOT_LOADED = new EEssLoadStatus( );
        public static final EEssLoadStatus LOADING    = new EEssLoadStatus( );
        public static final EEssLoadStatus LOADED     = new EEssLoadStatus( );
        public static final EEssLoadStatus UNLOADING  = new EEssLoadStatus( );

        /**
         * Each constant must equal the position of its instance in s_values, because intValue
         * returns that position. For example, LOADED sits at index 2, which is LOADED_INT_VALUE.
         */
        public static final int NOT_LOADED_INT_VALUE = 0;
        public static final int LOADING_INT_VALUE    = 1;
        public static final int LOADED_INT_VALUE     = 2;
        public static final int UNLOADING_INT_VALUE  = 3;

        /**
         * Every loop here is bounded by this count rather than by array length. A longer array
         * would have its extra entries ignored, and a shorter one would throw
         * ArrayIndexOutOfBoundsException.
         */
        private static final int       s_countValues = 4;
        /**
         * Parallel to s_values: the label at index i belongs to the instance at index i. The
         * labels are localized when the class is initialized.
         */
        private static final String[]  s_strValues =
                {
                    com.ralnetia.api.base.EssApiResourceBundle.getString(
                            "Not_Loaded" ),
                    com.ralnetia.api.base.EssApiResourceBundle.getString(
                            "Loading" ),
                    com.ralnetia.api.base.EssApiResourceBundle.getString(
                            "Loaded" ),
                    com.ralnetia.api.base.EssApiResourceBundle.getString(
                            "Unloading" )
                };
        private static final EEssLoadStatus[] s_values =
                {
                    NOT_LOADED,
                    LOADING,
                    LOADED,
                    UNLOADING
                };

        /**
         * Matching ignores case, but it is done against the localized labels. Text in another
         * locale does not match. A null argument matches nothing and ends in the exception.
         */
        public static EEssLoadStatus sm_fromString( String strValue )
                throws EssException
        {
            for ( int i = 0; i < s_countValues; i++ )
            {
                if ( s_strValues[i].equalsIgnoreCase( strValue ) )
                {
                    return s_values[i];
                }
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //sm_fromString

        /**
         * Only 0 through 3 are accepted. Negative or larger values throw rather than index out of
         * bounds.
         */
        public static EEssLoadStatus sm_fromInt( int intValue )
                throws EssException
        {
            if ( intValue >= 0 && intValue < s_countValues )
            {
                return s_values[intValue];
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //sm_fromInt

        /**
         * Returns the static array itself. A write into it changes what sm_fromInt and
         * sm_fromString return for every caller.
         */
        public static EEssLoadStatus[] sm_values( ) throws EssException
        {
            return s_values;
        } //sm_values

        /**
         * Linear identity scan. An instance that is not one of the four constants finds no entry
         * and throws.
         */
        public String stringValue( ) throws EssException
        {
            for ( int i = 0; i < s_countValues; i++ )
            {
                if ( s_values[i] == this )
                {
                    return s_strValues[i];
                }
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //stringValue

        /**
         * The result is the array position, so reordering s_values renumbers every value.
         */
        public int intValue( ) throws EssException
        {
            for ( int i = 0; i < s_countValues; i++ )
            {
                if ( s_values[i] == this )
                {
                    return i;
                }
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //intValue

        /**
         * Instance-level forms of the static lookups, so any constant, for example
         * NOT_LOADED.fromInt(2), acts as a factory for the whole set.
         */
        public IEssEnum fromInt( int nValue ) throws EssException
        {
            return sm_fromInt( nValue );
        }

        public IEssEnum fromString( String strValue ) throws EssException
        {
            return sm_fromString( strValue );
        }

        public int getCountPossibleValues( ) throws EssException
        {
            return s_countValues;
        }

        /**
         * Hands out the static label array, not a copy.
         */
        public String[] getPossibleValues( ) throws EssException
        {
            return s_strValues;
        }

        /**
         * toString cannot throw a checked exception, so a failed lookup is reported as an empty
         * string.
         */
        public String toString( )
        {
            try
            {
                return stringValue( );
            }
            catch ( EssException x )
            {
                return "";
            }
        }
    }

    /**
     * Application access levels for a user or group. This class follows the same layout and rules
     * as EEssLoadStatus, with three values.
     */
    public static final class EEssOlapApplicationAccess implements IEssEnum
    {
        public static final EEssOlapApplicationAccess NONE = new EEssOlapApplicationAccess( );
        public static final EEssOlapApplicationAccess LOAD_APPLICATION = new EEssOlapApplicationAccess( );
        public static final EEssOlapApplicationAccess DESIGN_APPLICATION    = new EEssOlapApplicationAccess( );

        /**
         * NONE is 0, LOAD_APPLICATION is 1 and DESIGN_APPLICATION is 2. These must match the
         * positions in s_values, because intValue returns the position.
         */
        public static final int NONE_INT_VALUE = 0;
        public static final int LOAD_APPLICATION_INT_VALUE    = 1;
        public static final int DESIGN_APPLICATION_INT_VALUE     = 2;

        private static final int       s_countValues = 3;
        private static final String[]  s_strValues =
                {
                    com.ralnetia.api.base.EssApiResourceBundle.getString(
                            "None" ),
                    com.ralnetia.api.base.EssApiResourceBundle.getString(
                            "LoadUnload_application_and_access_cubes" ),
                    com.ralnetia.api.base.EssApiResourceBundle.getString(
                            "Design_application" )
                };

        /**
         * Declared after the three instances so that the array captures non-null references. The
         * order must match both s_strValues and the INT_VALUE constants.
         */
        private static final EEssOlapApplicationAccess[] s_values =
                {
                    NONE,
                    LOAD_APPLICATION,
                    DESIGN_APPLICATION
                };

        /**
         * Case-insensitive match against the localized labels. A null or unmatched string throws.
         */
        public static EEssOlapApplicationAccess sm_fromString( String strValue )
                throws EssException
        {
            for ( int i = 0; i < s_countValues; i++ )
            {
                if ( s_strValues[i].equalsIgnoreCase( strValue ) )
                {
                    return s_values[i];
                }
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //sm_fromString

        /**
         * Accepts 0 through 2 only.
         */
        public static EEssOlapApplicationAccess sm_fromInt( int intValue )
                throws EssException
        {
            if ( intValue >= 0 && intValue < s_countValues )
            {
                return s_values[intValue];
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //sm_fromInt

        /**
         * Returns the shared static array, not a copy.
         */
        public static EEssOlapApplicationAccess[] sm_values( )
                throws EssException
        {
            return s_values;
        } //sm_values

        public String stringValue( ) throws EssException
        {
            for ( int i = 0; i < s_countValues; i++ )
            {
                if ( s_values[i] == this )
                {
                    return s_strValues[i];
                }
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //stringValue
        public int intValue( ) throws EssException
        {
            for ( int i = 0; i < s_countValues; i++ )
            {
                if ( s_values[i] == this )
                {
                    return i;
                }
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //intValue

        public IEssEnum fromInt( int nValue ) throws EssException
        {
            return sm_fromInt( nValue );
        }

        public IEssEnum fromString( String strValue ) throws EssException
        {
            return sm_fromString( strValue );
        }

        public int getCountPossibleValues( ) throws EssException
        {
            return s_countValues;
        }

        public String[] getPossibleValues( ) throws EssException
        {
            return s_strValues;
        }

        /**
         * A failed lookup yields an empty string, because toString cannot throw EssException.
         */
        public String toString( )
        {
            try
            {
                return stringValue( );
            }
            catch ( EssException x )
            {
                return "";
            }
        }
    }

    /**
     * Data storage kinds. This class follows the same layout as EEssLoadStatus, with two values.
     */
    public static final class EEssDataStorageType implements IEssEnum
    {
        public static final EEssDataStorageType MULTIDIMENSIONAL = new EEssDataStorageType( );
        public static final EEssDataStorageType ASO = new EEssDataStorageType( );

        /**
         * NORMAL_INT_VALUE is the index of MULTIDIMENSIONAL, and ASO_INT_VALUE is the index of
         * ASO. The constant names and instance names differ, but the positions in s_values tie
         * them together.
         */
        public static final int NORMAL_INT_VALUE = 0;
        public static final int ASO_INT_VALUE    = 1;

        private static final int       s_countValues = 2;
        private static final String[]  s_strValues =
                {
                    com.ralnetia.api.base.EssApiResourceBundle.getString(
                            "Multi_Dimensional" ),
                    com.ralnetia.api.base.EssApiResourceBundle.getString(
                            "ASO" )
                };

        /**
         * Must stay below the two instance fields and in the same order as s_strValues.
         * MULTIDIMENSIONAL at 0 pairs with the Multi_Dimensional label.
         */
        private static final EEssDataStorageType[] s_values =
                {
                    MULTIDIMENSIONAL,
                    ASO
                };

        /**
         * Case-insensitive match against the localized labels. A null or unmatched string throws.
         */
        public static EEssDataStorageType sm_fromString( String strValue )
                throws EssException
        {
            for ( int i = 0; i < s_countValues; i++ )
            {
                if ( s_strValues[i].equalsIgnoreCase( strValue ) )
                {
                    return s_values[i];
                }
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //sm_fromString

        /**
         * Accepts 0 or 1 only.
         */
        public static EEssDataStorageType sm_fromInt( int intValue )
                throws EssException
        {
            if ( intValue >= 0 && intValue < s_countValues )
            {
                return s_values[intValue];
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //sm_fromInt

        /**
         * Returns the shared static array, not a copy.
         */
        public static EEssDataStorageType[] sm_values( )
                throws EssException
        {
            return s_values;
        } //sm_values

        public String stringValue( ) throws EssException
        {
            for ( int i = 0; i < s_countValues; i++ )
            {
                if ( s_values[i] == this )
                {
                    return s_strValues[i];
                }
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //stringValue
        public int intValue( ) throws EssException
        {
            for ( int i = 0; i < s_countValues; i++ )
            {
                if ( s_values[i] == this )
                {
                    return i;
                }
            }

            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5 );
        } //intValue

        public IEssEnum fromInt( int nValue ) throws EssException
        {
            return sm_fromInt( nValue );
        }

        public IEssEnum fromString( String strValue ) throws EssException
        {
            return sm_fromString( strValue );
        }

        public int getCountPossibleValues( ) throws EssException
        {
            return s_countValues;
        }

        public String[] getPossibleValues( ) throws EssException
        {
            return s_strValues;
        }

        /**
         * A failed lookup yields an empty string, because toString cannot throw EssException.
         */
        public String toString( )
        {
            try
            {
                return stringValue( );
            }
            catch ( EssException x )
            {
                return "";
            }

        }

    }

}
