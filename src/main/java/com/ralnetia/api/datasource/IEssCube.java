/*
 * Declares the cube contract: three property tables indexed by property id, one method per server
 * operation, the nested security-filter interfaces, and ten enum classes. Each enum class creates
 * its constants, then an s_values array and a parallel array of labels read from
 * EssApiResourceBundle. It hands those arrays to EssEnumBase through protected values() and
 * labels() overrides. sm_fromInt and sm_fromString look a constant up through EssEnumBase.sm_find
 * over that class's own s_values. EEssCubeAccess also overrides codes(), and EssSecurityFilter
 * implements the nested IEssSecurityFilter.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssEnumBase;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssSequentialIterator;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.dataquery.IEssURLDrillThrough;
import com.ralnetia.api.domain.IEssAppComponent;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.metadata.IEssDimension;
import com.ralnetia.api.metadata.IEssMember;
import com.ralnetia.api.metadata.IEssMemberSelection;
import com.ralnetia.api.metadata.IEssSmartList;
import com.ralnetia.api.rulefile.EssRFRulesFile;

import java.util.ArrayList;
import java.util.List;

/**
 * A cube (database) of an application on an OLAP server, with its property descriptions, the
 * value sets its methods use and its security filters.
 */
public interface IEssCube
        extends IEssExtendedObject, IEssProperties, IEssSubstitutionVariables, IEssAppComponent
{
    /**
     * Property labels, data types and modes, indexed by the ids 0 to 61 of
     * EssCube.getOrSetPropertyValue. Ids 0 to 14 can be set, the others are read-only.
     */
    public final static String[] s_propNames =
            {
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Name" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Description" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Loadable" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Auto_load" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Cube_access" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Max_memory_noncompressed_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Calc_no_aggregate_missing" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Calc_no_average_missing" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Calc_two_pass" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Data_compression" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Calc_create_block" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Currency_cube_name" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Currency_conversion_type_member" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Currency_conversion_type" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Index_page_size" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Index_cache_size" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Application_name" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Cube_type" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Load_status" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Count_of_users_connected" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Count_of_locks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Count_of_dimensions" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Data_load_status" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Elapsed_time_(seconds)" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Currency_country_member" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Currency_time_member" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Currency_category_member" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Currency_partition_member" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Currency_type_member" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Data_cache_size" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Declared_block_size" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Actual_block_size" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Declared_max_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Actual_max_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Non_missing_leaf_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Paged_out_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Paged_in_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Total_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Non_exclusive_lock_count" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Exclusive_lock_count" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Total_memory_paged_in_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Total_memory_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Total_memory_index" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Non_missing_non_leaf_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Block_density" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Sparse_density" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Compression_ratio" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "In_memory_compressed_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Total_memory_in_memory_compressed_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Data_cache_setting" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Data_file_cache_size" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Data_file_cache_setting" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Index_cache_setting" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Index_page_setting" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Retrieval_buffer" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Retrieval_sort_buffer" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Cache_memory_locking" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Isolation_level" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Pre_image" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Commit_blocks" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Commit_rows" ),
                com.ralnetia.api.base.EssApiResourceBundle.getString( "Data_compression_type" )
            };
    /**
     * Must hold exactly one entry per label in s_propNames, in the same order, because one id
     * indexes both. For example, id 4 (Cube_access) is ESS_ENUM, id 32 (Declared_max_blocks) is
     * DOUBLE and id 50 (Data_file_cache_size) is the only LONG. All three tables are static final,
     * so their contents, including the bundle texts, are fixed once when the interface is
     * initialized.
     */
    public final static IEssValueAny.EEssDataType[] s_propDataTypes =
            {
                IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
                IEssValueAny.EEssDataType.ESS_ENUM, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
                IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.STRING,
                IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.ESS_ENUM, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT,
                IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.ESS_ENUM, IEssValueAny.EEssDataType.ESS_ENUM, IEssValueAny.EEssDataType.INT,
                IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.ESS_ENUM, IEssValueAny.EEssDataType.INT,
                IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING,
                IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT,
                IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE,
                IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE,
                IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE,
                IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.DOUBLE,
                IEssValueAny.EEssDataType.DOUBLE, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.LONG, IEssValueAny.EEssDataType.INT,
                IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT,
                IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.INT,
                IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT
            };
    /**
     * Read across all three tables, id 4 is Cube_access, ESS_ENUM, READ_WRITE, and id 22 is
     * Data_load_status, ESS_ENUM, READ_ONLY. No entry carries its own id, so adding a property
     * means adding an entry at the same index in each table.
     */
    public final static IEssProperties.EEssPropertyMode[] s_propModes =
            {
                IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
                IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
                IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
                IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
                IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
                IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY
            };

    /**
     * Each method of IEssCube itself is declared to throw the checked EssException, so callers
     * must catch or pass it on even for plain reads like this one.
     */
    public String getName() throws EssException;

    public IEssOlapApplication getApplication() throws EssException;

    public String getApplicationName() throws EssException;

    /**
     * Returns one of the three EEssCubeType constants; the property tables list Cube_type at id 17
     * as ESS_ENUM and READ_ONLY.
     */
    public IEssCube.EEssCubeType getCubeType() throws EssException;

    public void setActive() throws EssException;

    public IEssCubeOutline getOutline() throws EssException;

    public IEssCubeOutline openOutline(EssOutlineEditOption outlineEdit) throws EssException;

    public IEssCubeOutline openOutline() throws EssException;

    /**
     * Of the six openOutline forms, this one-flag form takes dimBldOtl alone. The three-, four-
     * and five-flag forms grow in one fixed order (readOnly, lock, keepTrans, incremental,
     * dimBldOtl), so a flag keeps its position from one form to the next.
     */
    public IEssCubeOutline openOutline(boolean dimBldOtl) throws EssException;

    public IEssCubeOutline openOutline(boolean readOnly, boolean lock, boolean keepTrans) throws EssException;

    public IEssCubeOutline openOutline(boolean readOnly, boolean lock, boolean keepTrans, boolean incremental) throws EssException;

    public IEssCubeOutline openOutline(boolean readOnly, boolean lock, boolean keepTrans, boolean incremental, boolean dimBldOtl) throws EssException;

    public IEssMemberSelection openMemberSelection(String name) throws EssException;

    public IEssMemberSelection openMemberSelection(String name, boolean queryOverCache) throws EssException;

    /**
     * This form puts the selection name last, after the pool and cluster flags and the pool or
     * cluster name, while the other two take the name first. Swapping the two String arguments
     * still compiles.
     */
    public IEssMemberSelection openMemberSelection(boolean usePool, boolean useCluster, String connPoolOrClusterName, String name) throws EssException;

    public IEssDimension getDimension(String dimName) throws EssException;

    public IEssIterator getDimensions() throws EssException;

    public IEssMember getMember(String mbrName) throws EssException;

    public IEssSmartList[] getAllSmartLists() throws EssException;

    public IEssCubeView openCubeView(String name) throws EssException;

    /**
     * The four flags after the name come in the order useConnPool, connPerOp, useCluster,
     * readOnly; all are booleans, so a swapped pair still compiles.
     */
    public IEssCubeView openCubeView(String name, boolean useConnPool, boolean connPerOp, boolean useCluster,
            boolean readOnly) throws EssException;

    public IEssIterator getOpenCubeViews() throws EssException;

    public IEssIterator getCubeViews() throws EssException;

    public boolean verifyFormula(String formula) throws EssException;

    public String[][] verifyRulesfile(String ruleFileName, EssRFRulesFile rulefile) throws EssException;

    /**
     * All three beginDataload forms end with AbortOnError and an int bufferId, and each file name
     * comes before its object type. This form names no data file, the next adds a data file and
     * type before the credentials, and the last has a data file but no user name or password.
     */
    public String[][] beginDataload(String rulesFileName, int rulesObjectType, String userName,
            String password, boolean AbortOnError, int bufferId) throws EssException;

    public String[][] beginDataload(String rulesFileName, int rulesObjectType, String dataFileName,
            int dataObjectType, String userName, String password, boolean AbortOnError, int bufferId)
            throws EssException;

    public String[][] beginDataload(String rulesFileName, int rulesObjectType, String dataFileName,
            int dataObjType, boolean AbortOnError, int bufferId) throws EssException;

    /**
     * bufferId is a long here and in loadBufferTerm but an int in beginDataload, so only ids
     * within int range can be passed to both.
     */
    public void loadBufferInit(long bufferId, long duplicateAggregationMethod, long options, long size)
            throws EssException;

    /**
     * Takes an array of buffer ids where loadBufferInit takes a single one, and takes the commit
     * type, action type and options as long codes.
     */
    public void loadBufferTerm(long[] bufferId, long commitType, long actionType, long options)
            throws EssException;

    // calculation, reports and MDX, data load, dimension build, export, alias tables, file objects

    public void calculate() throws EssException;

    /**
     * The script form takes the String first and the boolean second, and the file form below takes
     * the same two types the other way round. Argument order alone decides which method runs.
     */
    public void calculate(String calcScript, boolean syntaxCheckOnly) throws EssException;

    public void calculate(boolean syntaxCheckOnly, String fileName) throws EssException;

    /**
     * Only this form, taking an EssCalcParams, returns an EssCalcStatus; the other calculate forms
     * return nothing.
     */
    public EssCalcStatus calculate(EssCalcParams calcParams) throws EssException;

    /**
     * Both run-time substitution-variable forms take the boolean first, then calcScript or
     * fileName, then the variables as one String.
     */
    public void calcWithRunTimeSubVars(boolean syntaxCheckOnly, String calcScript, String runTimeSubVars)
            throws EssException;

    public void calcFileWithRunTimeSubVars(boolean syntaxCheckOnly, String fileName, String runTimeSubVars)
            throws EssException;

    /**
     * Takes the script text itself, while getCalcFileRunTimeSubVars below takes a file-name prefix
     * instead.
     */
    public IEssIterator getCalcRunTimeSubVars(String calcscript) throws EssException;

    public IEssIterator getCalcFileRunTimeSubVars(String calcFileNamePrefix) throws EssException;

    public String getDefaultCalcScript() throws EssException;

    /**
     * The leading boolean tells the method how to read defCalcScriptOrFile; getDefaultCalcScript
     * returns a single String with no such flag.
     */
    public void setDefaultCalcScript(boolean isFileName, String defCalcScriptOrFile) throws EssException;

    public String[] getMemberCalc(String mbrName) throws EssException;

    public void executeMdxScript(EssMdxScriptParams mdxScriptParams) throws EssException;

    /**
     * The three-argument form returns its output as one String. The five-argument form returns an
     * IEssSequentialIterator and takes isFileName and isLocalFile ahead of output and
     * lockForUpdate.
     */
    public String report(String reportSpec, boolean output, boolean lockForUpdate) throws EssException;

    public IEssSequentialIterator report(String reportSpecOrFileName, boolean isFileName, boolean isLocalFile,
            boolean output, boolean lockForUpdate) throws EssException;

    public String executeMdxQuery(String query, int flags) throws EssException;

    public void beginUpdate(boolean store, boolean unlock) throws EssException;

    public void sendString(String str) throws EssException;

    public void endUpdate() throws EssException;

    /**
     * loadData and loadDataEx take the same three parameters; only the Ex form returns a
     * String[][].
     */
    public void loadData(boolean store, boolean unlock, String updSpec) throws EssException;

    public String[][] loadDataEx(boolean store, boolean unlock, String updSpec) throws EssException;

    /**
     * Both loadData forms here put the object type before its file name, as asyncLoadData does.
     * beginDataload, buildDimension, incrementalBuildDim and updateData take the name first, so
     * arguments copied between these calls must be reordered.
     */
    public String[][] loadData(String updateSpecs, int rulesObjType, String rulesFileName, boolean syntaxCheckOnly,
            boolean unlockAfterUpdate, boolean abortOnError) throws EssException;

    public String[][] loadData(int rulesObjType, String rulesFileName, int dataObjType, String dataFileName,
            boolean abortOnError) throws EssException;

    /**
     * Takes fileName before objType, then isLocal and the same three trailing flags
     * (syntaxCheckOnly, unlockAfterUpdate, abortOnError) as the first type-first loadData form.
     */
    public String[][] updateData(String fileName, int objType, boolean isLocal, boolean syntaxCheckOnly,
            boolean unlockAfterUpdate, boolean abortOnError) throws EssException;

    public EssLOADBUFFER[] listExistingLoadBuffers() throws EssException;

    /**
     * Returns nothing, unlike the loads that return String[][]. getAsyncProcessState and
     * closeAsyncProcess both report through an EssBuildDimDataLoadState, and getAsyncProcessLog
     * returns a StringBuffer.
     */
    public void asyncLoadData(int rulesFileType, String rulesFileName, int dataFileType, String dataFileName,
            boolean abortOnError, String userName, String password) throws EssException;

    public EssBuildDimDataLoadState getAsyncProcessState() throws EssException;

    public StringBuffer getAsyncProcessLog(String ErrorFileName, boolean overwrite, boolean addToBuffer)
            throws EssException;

    public EssBuildDimDataLoadState closeAsyncProcess() throws EssException;

    public void buildDimension(String rulesFileName, int rulesFileType, String dataFileName, int dataFileType,
            String errOutFile) throws EssException;

    /**
     * Returns an IEssCubeOutline, while incrementalBuildDim and the first endIncrementalBuildDim
     * form return a StringBuffer.
     */
    public IEssCubeOutline beginIncrementalBuildDim() throws EssException;

    public StringBuffer incrementalBuildDim(String rulesFileName, int rulesFileType, String dataFileName,
            int dataFileType, String userName, String password, int incBuildOption, String tmpOtlFilename,
            String ErrorName) throws EssException;

    /**
     * The two endIncrementalBuildDim forms take the same items in different orders. This one takes
     * the restructure short first and returns a StringBuffer; the next takes the file name first,
     * the short second and a StringBuffer as its third argument. Both take the restructure choice
     * as a short, not an EEssRestructureOption.
     */
    public StringBuffer endIncrementalBuildDim(short usRestruct, String tmpOtlFilename, String ErrorName)
            throws EssException;

    public void endIncrementalBuildDim(String tmpOtlFilename, short restructOption, StringBuffer errLog)
            throws EssException;

    public byte[] exportOutline(EssOtlExportOptions option, String XMLFileName) throws EssException;

    public void exportData(String fileName, IEssCube.EEssDataLevel dataLevel, boolean columns) throws EssException;

    public void archiveBegin(String fileName) throws EssException;

    public void archiveEnd() throws EssException;

    public void archiveDatabase(String backupFileName, String optionsFileName, boolean overWrite)
            throws EssException;

    public void restoreDatabase(String backupFileName, boolean forceDiffName, String[] Src_Partitions,
            String[] Dest_Partitions) throws EssException;

    /**
     * Each EssTRANSACTION returned carries a seqId. Wrapping that value gives the form
     * replayTransactions takes, e.g. a seqId of 42 is passed as new EssSEQID[]{ new EssSEQID(42)
     * }.
     */
    public EssTRANSACTION[] listTransactions(short startTimeSrc, String startTime, short listOption,
            String fileName) throws EssException;

    public void replayTransactions(EssTRANSACTION_REPLAY replayTran, EssSEQID[] seqIds) throws EssException;

    public String[] getAliasTableNames() throws EssException;

    public void loadAliasTable(String aliasTableName, String fileName) throws EssException;

    public String getAliasTableName() throws EssException;

    public void setAliasTableName(String aliasTableName) throws EssException;

    public String[][] getAliasTableEntries(String aliasTableName) throws EssException;

    public void deleteAliasTable(String aliasTableName) throws EssException;

    public void deleteAllAliasTables() throws EssException;

    /**
     * Every file-object call below takes the int object type first and the object name second.
     */
    public IEssIterator getOlapFileObjects(int objType) throws EssException;

    public IEssOlapFileObject getOlapFileObject(int objType, String objName) throws EssException;

    /**
     * Returns an IEssOlapFileObject, the same type as getOlapFileObject, rather than a boolean.
     */
    public IEssOlapFileObject isOlapFileObject(int objType, String objName) throws EssException;

    /**
     * The byte[] form returns the content, and the next form writes it to localName and returns
     * nothing. Both take a lock flag last; the two copyOlapFileObjectToServer forms take an unlock
     * flag in that position.
     */
    public byte[] copyOlapFileObjectFromServer(int objType, String objName, boolean lock) throws EssException;

    public void copyOlapFileObjectFromServer(int objType, String objName, String localName, boolean lock)
            throws EssException;

    public void copyOlapFileObjectToServer(int objType, String objName, byte[] content, boolean unlock)
            throws EssException;

    public void copyOlapFileObjectToServer(int objType, String objName, String localName, boolean unlock)
            throws EssException;

    public void lockOlapFileObject(int objType, String objName) throws EssException;

    public void unlockOlapFileObject(int objType, String objName) throws EssException;

    public void createOlapFileObject(int objType, String objName) throws EssException;

    public void deleteOlapFileObject(int objType, String objName) throws EssException;

    public void renameOlapFileObject(int objType, String objName, String newObjName) throws EssException;

    public void copyOlapFileObject(int objType, String objName, String destAppName, String destCubeName,
            String destObjName) throws EssException;

    /**
     * Description is id 1 in the property tables, STRING and READ_WRITE.
     */
    public String getDescription() throws EssException;

    public void setDescription(String desc) throws EssException;

    /**
     * EEssCubeAccess carries a server access code as its int form; Cube_access is id 4, ESS_ENUM
     * and READ_WRITE in the property tables.
     */
    public EEssCubeAccess getCubeAccess() throws EssException;

    public void setCubeAccess(EEssCubeAccess access) throws EssException;

    /**
     * Returns an int, the type the tables give Retrieval_buffer at id 54, while setRetrievalBuffer
     * takes a long. A value set beyond int range cannot come back unchanged through this getter.
     */
    public int getRetrievalBuffer() throws EssException;

    public void setRetrievalBuffer(long retrievalBuffer) throws EssException;

    /**
     * Load_status is id 18 in the property tables, ESS_ENUM and READ_ONLY.
     */
    public EEssLoadStatus getCubeLoadStatus() throws EssException;

    /**
     * These three getters return the types the tables give: Declared_block_size (id 30) is INT,
     * while Declared_max_blocks (id 32) and Total_blocks (id 37) are DOUBLE.
     */
    public int getDeclaredBlockSize() throws EssException;

    public double getDeclaredMaxBlocks() throws EssException;

    public double getTotalBlocks() throws EssException;

    public void updatePropertyValues() throws EssException;

    public void refreshPropertyValues() throws EssException;

    public String getNoteOfTheDay() throws EssException;

    public void setNoteOfTheDay(String note) throws EssException;

    /**
     * Takes the destination application as an IEssOlapApplication object, while copyOlapFileObject
     * and IEssSecurityFilter.copy take destination names as Strings.
     */
    public IEssCube copy(String newCubeName, IEssOlapApplication destApp) throws EssException;

    public void delete() throws EssException;

    public void rename(String newCubeName) throws EssException;

    public void start() throws EssException;

    public void stop() throws EssException;

    public boolean isActive() throws EssException;

    public IEssIterator getLocks() throws EssException;

    /**
     * EssSecurityFilter sends its cube's application and cube names with its filter-level server
     * calls, so a filter object stays tied to the cube it was built under.
     */
    public IEssSecurityFilter createSecurityFilter(String filterName) throws EssException;

    public IEssSecurityFilter getSecurityFilter(String filterName) throws EssException;

    public IEssIterator getSecurityFilters() throws EssException;

    public IEssIterator getSecurityFiltersWithNameOnly() throws EssException;

    /**
     * Takes the access as an EEssCubeAccess, while IEssSecurityFilter.getAccess returns a short.
     * EEssCubeAccess.sm_fromInt turns such a short code back into a level, e.g. 275 into
     * READ_WRITE_CUBE_DATA.
     */
    public IEssSecurityFilter setSecurityFilter(String filterName, boolean Active, EEssCubeAccess Access)
            throws EssException;

    /**
     * The users array is passed whole; IEssSecurityFilter.getSecurityFilterList reads the assigned
     * names back from the server.
     */
    public void setSecurityFilterList(IEssSecurityFilter filter, String[] users) throws EssException;

    public void deleteSecurityFilter(String filterName) throws EssException;

    /**
     * User and group access use the same EEssCubeAccess levels, and so the same server codes, as
     * the cube and its filters.
     */
    public EEssCubeAccess getUserOrGroupAccess(String userOrGroupName) throws EssException;

    public void setUserOrGroupAccess(String userOrGroupName, EEssCubeAccess access) throws EssException;

    /**
     * The three shorts take the same codes as the like-named fields of EssPartSelection;
     * isUpdatable appears only in this creating form.
     */
    public IEssPartition createPartition(short opType, short dirType, short metadirType, boolean isUpdatable)
            throws EssException;

    public IEssPartition getPartition(EssPartitionInfo partInfo) throws EssException;

    /**
     * The EssPartitionInfo objects listed here are what getPartition, getPartitionPassive,
     * refreshReplicatedPartition and purgePartition take back to name a partition.
     */
    public EssPartitionInfo[] getPartitionList(short opType, short dirType, short metadirType) throws EssException;

    public IEssPartition getPartitionPassive(EssPartitionInfo partInfo) throws EssException;

    public EssPartitionInfo[] getPartitionListPassive(short opType, short dirType, short metadirType) throws EssException;

    public void refreshReplicatedPartition(EssPartitionInfo partInfo, boolean updatedOnly) throws EssException;

    public void purgePartition(EssPartitionInfo partInfo) throws EssException;

    public long getAreaCellCount(String area) throws EssException;

    public IEssCustomObject getCustomObjectInstance(String schema, IEssCustomObject.CustomObjectType type, String name) throws EssException;

    public IEssCustomObject[] getCustomObjects(String schema, IEssCustomObject.CustomObjectType type, String dimension) throws EssException;

    public void exportCustomObjects(String schema, String exportToFile) throws EssException;

    public void importCustomObjects(String importXmlFile) throws EssException;

    public IEssPerformAllocation getPerformAllocationInstance() throws EssException;

    public IEssPerformCustomCalc getPerformCustomCalcInstance() throws EssException;

    public boolean verifyMDXExpression(String mdxExpression, long exprType, List appendErrorsAndWarningsIfAny) throws EssException;

    /**
     * The plain begin and end forms both take groupID as a long. The Ex forms take one
     * EssGL_BEGIN_ALLOC or EssGL_END_ALLOC object instead of separate values.
     */
    public void beginGLAllocation(String allocRuleName, long creationUser, long groupID, String loginToken) throws EssException;

    public void beginGLAllocationEx(EssGL_BEGIN_ALLOC beginAllocInfo) throws EssException;

    public void endGLAllocation(long groupID, long interfaceRunID, long requestID, short usAbort) throws EssException;

    public void endGLAllocationEx(EssGL_END_ALLOC endAllocInfo) throws EssException;

    /**
     * Both audit getters take an EssAuditQuery and return an ArrayList; the two delete calls take
     * a single long timestamp and return a boolean.
     */
    public ArrayList<EssAuditData> getAuditData(EssAuditQuery essAuditQuery) throws EssException;

    public ArrayList<EssAuditMetaData> getAuditMetaData(EssAuditQuery essAuditQuery) throws EssException;

    public boolean deleteAuditData(long timestamp) throws EssException;

    public boolean deleteAuditMetaData(long timestamp) throws EssException;

    public void exportDataAuditTrail(String targetCSVFileOnJAPIServer) throws EssException;

    public void importDataAuditTrail(String sourceCSVFileOnJAPIServer) throws EssException;

    public void exportMetadataAuditTrail(String targetCSVFileOnJAPIServer) throws EssException;

    public void importMetadataAuditTrail(String sourceCSVFileOnJAPIServer) throws EssException;

    public void aggregateProcess() throws EssException;

    public void aggregateProcess(double ratioToStop, boolean basedOnQueryData, boolean enableAlternateRollups) throws EssException;

    /**
     * listExistingAggregateViews and aggregateSelection both return EssAggregateView arrays, and
     * aggregateSelection and aggregateBuild take the same EssAggregationFilter type.
     */
    public EssAggregateView[] listExistingAggregateViews(boolean useQueryTrackingData) throws EssException;

    public EssAggregateView[] aggregateSelection(EssAggregationFilter aggregationFilter) throws EssException;

    public void aggregateBuild(EssAggregationFilter aggregationFilter) throws EssException;

    /**
     * Every reference-cube call below names its cube by a location alias String, and
     * listReferenceCubes reports that same alias through IEssReferenceCubeInfo.getLocationAlias.
     */
    public void createLocationAlias(String aliasName, String hostName, String appName, String cubeName, String userName, String password) throws EssException;

    public void deleteLocationAlias(String aliasName) throws EssException;

    public String[][] getLocationAliases() throws EssException;

    /**
     * limit is a long, as EssReferenceCubeInfo stores it. The kind goes in as an EEssCubeletType;
     * EssReferenceCubeInfo keeps it as an int and converts it back through
     * EEssCubeletType.sm_fromInt on each getType call.
     */
    public void createReferenceCube(String locAlias, EEssCubeletType type, long limit) throws EssException;

    public void removeReferenceCube(String locAlias) throws EssException;

    /**
     * Loading and unloading take only the alias; EssReferenceCubeInfo reports the outcome through
     * its loaded field and isLoaded.
     */
    public void loadReferenceCube(String locAlias) throws EssException;

    public void unloadReferenceCube(String locAlias) throws EssException;

    public IEssReferenceCubeInfo[] listReferenceCubes() throws EssException;

    public void createDrillThroughURL(String URLName, boolean bIsLevel0, String URLLink, String[] drillRegions) throws EssException;

    public IEssURLDrillThrough[] listDrillThroughURLs() throws EssException;

    public IEssURLDrillThrough getDrillThroughURL(String URLName) throws EssException;

    /**
     * The CDF and CDM calls take an explicit appName argument even though the cube also has
     * getApplicationName; getCDM_CDF returns a String[][] for one application.
     */
    public void createCDF(String appName, String name, String javaSpec, int options, String spec, String comment) throws EssException;

    public void deleteCDF(String appName, String name) throws EssException;

    public void createCDM(String appName, String name, String definition, String signature, String spec, String comment) throws EssException;

    public void deleteCDM(String appName, String name) throws EssException;

    public String[][] getCDM_CDF(String appName) throws EssException;

    /**
     * A security filter of a cube: a default access and rows of member specifications, each with
     * its own access.
     */
    public interface IEssSecurityFilter
    {
        /**
         * In EssSecurityFilter, the get, set, list, delete, rename and copy calls send this name;
         * rename changes it, and copy returns a new object under destName.
         */
        public String getName() throws EssException;

        /**
         * EssSecurityFilter deletes the filter on the server by name but leaves the Java object in
         * place, still holding that name and any cached flag and access.
         */
        public void delete() throws EssException;

        /**
         * EssSecurityFilter renames on the server first and calls setName only after that returns,
         * so an EssException leaves the object under its old name.
         */
        public void rename(String newName) throws EssException;

        /**
         * EssSecurityFilter reads the active flag and access once, on first use, unless factory
         * option 1, 3 or 4 already marked them loaded; later calls return the cached values.
         * Example: an object built with option 2 calls essMainGetFilter on its first isActive and
         * not on later ones.
         */
        public boolean isActive() throws EssException;

        /**
         * The access is a short code, not an EEssCubeAccess. EssSecurityFilter.setAccess stores it
         * and sends it with the cached active flag, so both values reach the server in one call.
         */
        public short getAccess() throws EssException;

        /**
         * EssSecurityFilter copies within its own application and cube, then returns a new filter
         * built with factory option 2, which keeps only the name. The copy's flag and access are
         * therefore read from the server on first use.
         */
        public IEssSecurityFilter copy(String destName) throws EssException;

        /**
         * For another application or cube, EssSecurityFilter returns the new filter under
         * application and cube objects built with factory option 4 from destApp, destCube and the
         * source's OLAP server object.
         */
        public IEssSecurityFilter copy(String destName, String destApp, String destCube) throws EssException;

        /**
         * Copies on the server and returns nothing. In EssSecurityFilter the one-name form passes
         * its own application and cube names as the destination, so it matches the three-argument
         * form aimed at the current cube.
         */
        public void copyFilter(String destName) throws EssException;

        public void copyFilter(String destName, String destApp, String destCube) throws EssException;

        /**
         * EssSecurityFilter narrows the level's int form, its server code, to a short and calls
         * the short form, so READ_CUBE_DATA is sent as 273. Every code in EEssCubeAccess, the
         * largest being 311, fits in a short.
         */
        public void setFilterRow(String row, IEssCube.EEssCubeAccess access) throws EssException;

        /**
         * In EssSecurityFilter, load() may first read the filter from the server, so one call can
         * make up to three server calls. If an earlier call throws, the row is never sent.
         */
        public void setFilterRow(String row, short access) throws EssException;

        /**
         * Returns the filter's rows one per call, then null.
         */
        public IEssFilterRow getFilterRow() throws EssException;

        /**
         * Names of the users and groups the filter is assigned to.
         */
        public String[] getSecurityFilterList() throws EssException;

        /**
         * EssSecurityFilter sends the row strings with only the application and cube names, not
         * the filter name.
         */
        public void verifyFilter(String[] rowStrings) throws EssException;

        /**
         * One row of a filter: a member specification and the access it grants.
         */
        public interface IEssFilterRow
        {
            /**
             * EssSecurityFilter hands out EssFilterRow objects. Its first getFilterRow call
             * refreshes the filter, and later calls take the next row until one comes back null.
             * That null clears its reading flag, so the call after it starts a fresh listing.
             */
            public String getRowString();

            /**
             * This is the row's own access, apart from the filter's default access; neither method
             * of IEssFilterRow declares EssException.
             */
            public short getAccess();
        }
    }

    /**
     * Access levels to a cube. The int form of a level is its server access code (0, 272, 273, 275,
     * 279 or 311), the same code the cube and filter calls send.
     */
    public static final class EEssCubeAccess extends EssEnumBase
    {
        /**
         * The six constants must be declared above s_values: static fields initialize top to
         * bottom, so a constant declared below it would still be null when the array is built.
         */
        public static final EEssCubeAccess NONE = new EEssCubeAccess();
        public static final EEssCubeAccess FILTER_ACCESS = new EEssCubeAccess();
        public static final EEssCubeAccess READ_CUBE_DATA = new EEssCubeAccess();
        public static final EEssCubeAccess READ_WRITE_CUBE_DATA = new EEssCubeAccess();
        public static final EEssCubeAccess CALCULATE_CUBE_DATA = new EEssCubeAccess();
        public static final EEssCubeAccess DESIGN_CUBE = new EEssCubeAccess();
        /**
         * s_values, s_strValues and s_codes are parallel, index i of each describing one level.
         * Index 3 is READ_WRITE_CUBE_DATA, with its label from the Read_write_cube_data key and
         * code 275. A level added to one array needs an entry at the same index in the other two.
         */
        private static final EEssCubeAccess[] s_values = { NONE, FILTER_ACCESS, READ_CUBE_DATA, READ_WRITE_CUBE_DATA, CALCULATE_CUBE_DATA, DESIGN_CUBE };
        private static final String[] s_strValues =
            {
                EssApiResourceBundle.getString("None"),
                EssApiResourceBundle.getString("Filter_access"),
                EssApiResourceBundle.getString("Read_cube_data"),
                EssApiResourceBundle.getString("Read_write_cube_data"),
                EssApiResourceBundle.getString("Calculate_cube_data"),
                EssApiResourceBundle.getString("Design_cube")
            };
        /**
         * Past NONE the codes are not consecutive, so a level's code differs from its position,
         * e.g. DESIGN_CUBE sits at index 5 with code 311.
         */
        private static final int[] s_codes = { 0, 272, 273, 275, 279, 311 };

        /**
         * Takes a server access code, the int form given by codes(), e.g. 279 finds
         * CALCULATE_CUBE_DATA; EssEnumBase.sm_find does the matching over s_values.
         */
        public static EEssCubeAccess sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        /**
         * Also resolved by sm_find over s_values; the text each level carries is its s_strValues
         * entry, read from EssApiResourceBundle when the class was initialized.
         */
        public static EEssCubeAccess sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        /**
         * Returns the same array the lookups use, not a copy, so writing into it changes what
         * sm_fromInt and sm_fromString can find.
         */
        public static EEssCubeAccess[] sm_values()
        {
            return s_values;
        }

        /**
         * values, labels and codes are the protected hooks through which EssEnumBase gets this
         * class's three arrays, which must stay equal in length and order.
         */
        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }

        /**
         * Of the ten enum classes in IEssCube, only this one overrides codes(); the other nine
         * supply just values() and labels().
         */
        protected int[] codes()
        {
            return s_codes;
        }
    }

    /**
     * Kinds of cube; the int form is sent as the cube type when a cube is created.
     */
    public static final class EEssCubeType extends EssEnumBase
    {
        /**
         * NORMAL, CURRENCY and ASO sit at indexes 0, 1 and 2 of s_values, and each index picks the
         * label at the same index, so index 2 pairs ASO with the ASO label.
         */
        public static final EEssCubeType NORMAL = new EEssCubeType();
        public static final EEssCubeType CURRENCY = new EEssCubeType();
        public static final EEssCubeType ASO = new EEssCubeType();
        private static final EEssCubeType[] s_values = { NORMAL, CURRENCY, ASO };
        private static final String[] s_strValues =
            {
                EssApiResourceBundle.getString("Normal"),
                EssApiResourceBundle.getString("Currency"),
                EssApiResourceBundle.getString("ASO")
            };

        public static EEssCubeType sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssCubeType sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        /**
         * As in EEssCubeAccess, returns the shared lookup array itself rather than a copy.
         */
        public static EEssCubeType[] sm_values()
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }
    }

    /**
     * Load states of a cube, as in IEssOlapApplication.EEssLoadStatus.
     */
    public static final class EEssLoadStatus extends EssEnumBase
    {
        /**
         * s_values runs NOT_LOADED, LOADING, LOADED, UNLOADING, and s_strValues follows that
         * order, so LOADED at index 2 carries the Loaded label; getCubeLoadStatus returns one of
         * these.
         */
        public static final EEssLoadStatus NOT_LOADED = new EEssLoadStatus();
        public static final EEssLoadStatus LOADING = new EEssLoadStatus();
        public static final EEssLoadStatus LOADED = new EEssLoadStatus();
        public static final EEssLoadStatus UNLOADING = new EEssLoadStatus();
        private static final EEssLoadStatus[] s_values = { NOT_LOADED, LOADING, LOADED, UNLOADING };
        private static final String[] s_strValues =
            {
                EssApiResourceBundle.getString("Not_Loaded"),
                EssApiResourceBundle.getString("Loading"),
                EssApiResourceBundle.getString("Loaded"),
                EssApiResourceBundle.getString("Unloading")
            };

        public static EEssLoadStatus sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssLoadStatus sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssLoadStatus[] sm_values()
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }
    }

    /**
     * Whether a cube holds data and whether it has been calculated.
     */
    public static final class EEssDataLoadStatus extends EssEnumBase
    {
        /**
         * Three states from no data to calculated data; index 1, DATA_LOADED_WITHOUT_CALCULATION,
         * pairs with the Data_loaded_without_calculation label.
         */
        public static final EEssDataLoadStatus NO_DATA = new EEssDataLoadStatus();
        public static final EEssDataLoadStatus DATA_LOADED_WITHOUT_CALCULATION = new EEssDataLoadStatus();
        public static final EEssDataLoadStatus DATA_CALCULATED = new EEssDataLoadStatus();
        private static final EEssDataLoadStatus[] s_values = { NO_DATA, DATA_LOADED_WITHOUT_CALCULATION, DATA_CALCULATED };
        private static final String[] s_strValues =
            {
                EssApiResourceBundle.getString("No_data"),
                EssApiResourceBundle.getString("Data_loaded_without_calculation"),
                EssApiResourceBundle.getString("Data_calculated")
            };

        public static EEssDataLoadStatus sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssDataLoadStatus sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssDataLoadStatus[] sm_values()
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }
    }

    /**
     * How a currency cube converts values.
     */
    public static final class EEssCurrencyConversionType extends EssEnumBase
    {
        /**
         * NONE here is a separate object from EEssCubeAccess.NONE, though both labels come from
         * the None key. Each class's sm_fromString searches only its own s_values, so the shared
         * text resolves to the NONE of whichever class is asked.
         */
        public static final EEssCurrencyConversionType NONE = new EEssCurrencyConversionType();
        public static final EEssCurrencyConversionType MULTIPLY = new EEssCurrencyConversionType();
        public static final EEssCurrencyConversionType DIVIDE = new EEssCurrencyConversionType();
        private static final EEssCurrencyConversionType[] s_values = { NONE, MULTIPLY, DIVIDE };
        private static final String[] s_strValues =
            {
                EssApiResourceBundle.getString("None"),
                EssApiResourceBundle.getString("Multiply"),
                EssApiResourceBundle.getString("Divide")
            };

        public static EEssCurrencyConversionType sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssCurrencyConversionType sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssCurrencyConversionType[] sm_values()
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }
    }

    /**
     * Which cells an export writes; the export sends the int form plus one.
     */
    public static final class EEssDataLevel extends EssEnumBase
    {
        /**
         * exportData takes one of these three. Inserting a level in the middle of s_values would
         * shift every later level's position and pair it with a different label.
         */
        public static final EEssDataLevel ALL_DATA = new EEssDataLevel();
        public static final EEssDataLevel LEVEL_ZERO_DATA = new EEssDataLevel();
        public static final EEssDataLevel INPUT_DATA = new EEssDataLevel();
        private static final EEssDataLevel[] s_values = { ALL_DATA, LEVEL_ZERO_DATA, INPUT_DATA };
        private static final String[] s_strValues =
            {
                EssApiResourceBundle.getString("All_data"),
                EssApiResourceBundle.getString("Level_zero_data"),
                EssApiResourceBundle.getString("Input_data")
            };

        public static EEssDataLevel sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssDataLevel sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssDataLevel[] sm_values()
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }
    }

    /**
     * Kinds of reference cube.
     */
    public static final class EEssCubeletType extends EssEnumBase
    {
        /**
         * createReferenceCube takes one of these two, and EssReferenceCubeInfo maps its stored int
         * back to one of them through sm_fromInt below.
         */
        public static final EEssCubeletType REFERENCE_CUBE = new EEssCubeletType();
        public static final EEssCubeletType VALUE_LIST = new EEssCubeletType();
        private static final EEssCubeletType[] s_values = { REFERENCE_CUBE, VALUE_LIST };
        private static final String[] s_strValues =
            {
                EssApiResourceBundle.getString("Reference_cube"),
                EssApiResourceBundle.getString("Value_list")
            };

        public static EEssCubeletType sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssCubeletType sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssCubeletType[] sm_values()
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }
    }

    /**
     * Time periods of a date-time dimension, numbered as the server reports them.
     */
    public static final class EEssTimePeriod extends EssEnumBase
    {
        /**
         * s_values runs from the longest period to the shortest, YEAR through DAY, and s_strValues
         * keeps that order, so index 4 pairs MONTH with the Month label.
         */
        public static final EEssTimePeriod YEAR = new EEssTimePeriod();
        public static final EEssTimePeriod SEMESTER = new EEssTimePeriod();
        public static final EEssTimePeriod TRIMESTER = new EEssTimePeriod();
        public static final EEssTimePeriod QUARTER = new EEssTimePeriod();
        public static final EEssTimePeriod MONTH = new EEssTimePeriod();
        public static final EEssTimePeriod WEEK = new EEssTimePeriod();
        public static final EEssTimePeriod DAY = new EEssTimePeriod();
        private static final EEssTimePeriod[] s_values = { YEAR, SEMESTER, TRIMESTER, QUARTER, MONTH, WEEK, DAY };
        private static final String[] s_strValues =
            {
                EssApiResourceBundle.getString("Year"),
                EssApiResourceBundle.getString("Semester"),
                EssApiResourceBundle.getString("Trimester"),
                EssApiResourceBundle.getString("Quarter"),
                EssApiResourceBundle.getString("Month"),
                EssApiResourceBundle.getString("Week"),
                EssApiResourceBundle.getString("Day")
            };

        public static EEssTimePeriod sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssTimePeriod sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssTimePeriod[] sm_values()
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }
    }

    /**
     * What a restructure keeps of the cube's data; the int form is sent.
     */
    public static final class EEssRestructureOption extends EssEnumBase
    {
        /**
         * Four options from keeping all data to discarding it; index 2, KEEP_LEVEL_ZERO_DATA,
         * pairs with the Keep_level_zero_data label. The endIncrementalBuildDim methods take their
         * restructure choice as a short rather than as this class.
         */
        public static final EEssRestructureOption KEEP_ALL_DATA = new EEssRestructureOption();
        public static final EEssRestructureOption KEEP_INPUT_DATA = new EEssRestructureOption();
        public static final EEssRestructureOption KEEP_LEVEL_ZERO_DATA = new EEssRestructureOption();
        public static final EEssRestructureOption DISCARD_ALL_DATA = new EEssRestructureOption();
        private static final EEssRestructureOption[] s_values = { KEEP_ALL_DATA, KEEP_INPUT_DATA, KEEP_LEVEL_ZERO_DATA, DISCARD_ALL_DATA };
        private static final String[] s_strValues =
            {
                EssApiResourceBundle.getString("Keep_all_data"),
                EssApiResourceBundle.getString("Keep_input_data"),
                EssApiResourceBundle.getString("Keep_level_zero_data"),
                EssApiResourceBundle.getString("Discard_all_data")
            };

        public static EEssRestructureOption sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssRestructureOption sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssRestructureOption[] sm_values()
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }
    }

    /**
     * Implied share setting of an outline.
     */
    public static final class EEssImpliedShare extends EssEnumBase
    {
        /**
         * DEFAULT, FORCE_ON and FORCE_OFF sit at indexes 0 to 2, each matched by index to its
         * label in s_strValues.
         */
        public static final EEssImpliedShare DEFAULT = new EEssImpliedShare();
        public static final EEssImpliedShare FORCE_ON = new EEssImpliedShare();
        public static final EEssImpliedShare FORCE_OFF = new EEssImpliedShare();
        private static final EEssImpliedShare[] s_values = { DEFAULT, FORCE_ON, FORCE_OFF };
        private static final String[] s_strValues =
            {
                EssApiResourceBundle.getString("Default"),
                EssApiResourceBundle.getString("Force_on"),
                EssApiResourceBundle.getString("Force_off")
            };

        public static EEssImpliedShare sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssImpliedShare sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssImpliedShare[] sm_values()
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        /**
         * As in the other enums, hands EssEnumBase the resource-bundle texts filled in once when
         * this class was initialized.
         */
        protected String[] labels()
        {
            return s_strValues;
        }
    }
}
