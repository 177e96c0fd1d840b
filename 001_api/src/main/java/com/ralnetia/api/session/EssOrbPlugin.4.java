package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssApplicationInformation;
import com.ralnetia.api.datasource.EssApplicationState;
import com.ralnetia.api.datasource.EssCubeInformation;
import com.ralnetia.api.datasource.EssCubeState;
import com.ralnetia.api.datasource.EssCubeStatistics;
import com.ralnetia.api.datasource.EssLOADBUFFER;
import com.ralnetia.api.datasource.EssOlapUserProperties;
import com.ralnetia.api.datasource.EssSMStatistics;
import com.ralnetia.api.datasource.EssSYSTEMCONFIG_INFO;
import com.ralnetia.api.datasource.EssiObjectDef;
import com.ralnetia.api.metadata.EssPropertyInfo;
import com.ralnetia.services.olap.main.EssAPPDB;
import com.ralnetia.services.olap.main.EssATTRIBUTE;
import com.ralnetia.services.olap.main.EssATTRSPECS;
import com.ralnetia.services.olap.main.EssAppInfoEx;
import com.ralnetia.services.olap.main.EssAttributeInfo;
import com.ralnetia.services.olap.main.EssLOGIN;
import com.ralnetia.services.olap.main.EssRATEINFO;

import java.io.Serializable;

/*
 * Wrapper methods that pack a call's method id, session id and arguments into an array
 * and forward them to invokeMethod for dispatch, covering the main API and database operations.
 */
public abstract class EssOrbPlugin {
    /**
     * Sent as element 1 of every call, right after the call id. Whatever this field holds when a
     * wrapper runs is what goes out, including null.
     */
    protected String m_sessId;

    /**
     * Every wrapper builds the same layout: the _IID result first, then m_sessId, then the
     * arguments in declared order. Each wrapper passes its own constant to _IID, and no two
     * wrappers here share one.
     */
    public EssPropertyInfo[] essOtlGetDimensionProperties(int hOutline, String dimensionName, int[] systemPropertyTags)
            throws EssException {
        // The cast checks the returned type here, so a result of any other type fails with a
        // ClassCastException in this method rather than later in the caller.
        return (EssPropertyInfo[]) invokeMethod(new Serializable[]{
                _IID(262289), m_sessId, new Integer(hOutline),
                dimensionName, systemPropertyTags});
    }

    public String[] essOtlGetDimensionPropertyNames(int hOutline, String dimensionName) throws EssException {
        return (String[]) invokeMethod(new Serializable[]{
                _IID(262293), m_sessId, new Integer(hOutline),
                dimensionName});
    }

    /**
     * hOutline is boxed as an Integer but hDim as a Long. The boxed types in each slot must stay
     * as they are when parameters are edited.
     */
    public void essOtlEnableSystemProperties(int hOutline, long hDim, int[] systemPropertyTags) throws EssException {
        invokeMethod(new Serializable[]{_IID(262288), m_sessId,
                new Integer(hOutline), new Long(hDim), systemPropertyTags});
    }

    /**
     * No context handle is sent. The server name and the two credentials identify the target, with
     * password placed before newPassword.
     */
    public void essMainSetOlapPassword(String serverName, String userName, String password, String newPassword)
            throws EssException {
        invokeMethod(new Serializable[]{_IID(65538), m_sessId, serverName,
                userName, password, newPassword});
    }

    /**
     * The four flags are boxed as adjacent Booleans and matched by position only. Swapping two of
     * them still compiles but changes the request.
     */
    public long[] essMainLogin(String hostName, EssAccessToken accessToken, boolean useDedicatedServerThread,
            boolean useConnPool, boolean connPerOp, boolean useCluster, String connPoolOrClusterName)
            throws EssException {
        return (long[]) invokeMethod(new Serializable[]{_IID(65537), m_sessId, hostName,
                accessToken, new Boolean(useDedicatedServerThread), new Boolean(useConnPool), new Boolean(connPerOp),
                new Boolean(useCluster), connPoolOrClusterName});
    }

    public void essMainLogout(long hInst, long hCtx, int hConnPool) throws EssException {
        invokeMethod(new Serializable[]{_IID(65539), m_sessId, new Long(hInst),
                new Long(hCtx), new Integer(hConnPool)});
    }

    public long essMainCreateLocalContext(String userName, String password) throws EssException {
        // A null result makes longValue throw a NullPointerException, and a result that is not a
        // Long makes the cast throw a ClassCastException.
        return ((Long) invokeMethod(new Serializable[]{_IID(65540),
                m_sessId, userName, password})).longValue();
    }

    public void essMainDeleteLocalContext(long hLocalCxt) throws EssException {
        invokeMethod(new Serializable[]{_IID(65541), m_sessId,
                new Long(hLocalCxt)});
    }

    public int essMainGetAPIVersion() throws EssException {
        // Unboxed like the Long results: null gives a NullPointerException and a non-Integer gives
        // a ClassCastException.
        return ((Integer) invokeMethod(
                new Serializable[]{_IID(65542), m_sessId})).intValue();
    }

    public short[] essMainGetVersion(long hCtx) throws EssException {
        return (short[]) invokeMethod(
                new Serializable[]{_IID(65543), m_sessId, new Long(hCtx)});
    }

    public void essMainPingAgent(long hCtx) throws EssException {
        invokeMethod(new Serializable[]{_IID(65862), m_sessId, new Long(hCtx)});
    }

    public EssSYSTEMCONFIG_INFO essMainGetSystemConfig(long hCtx) throws EssException {
        return (EssSYSTEMCONFIG_INFO) invokeMethod(
                new Serializable[]{_IID(65851), m_sessId, new Long(hCtx)});
    }

    public EssLOGIN essMainLoginAndGetAppCubeNames(String server, String userName, String passwd) throws EssException {
        return (EssLOGIN) invokeMethod(new Serializable[]{_IID(65544),
                m_sessId, server, userName, passwd});
    }

    /**
     * All four strings are positional, and the current password precedes the new one. Swapping
     * them compiles silently.
     */
    public EssLOGIN essMainLoginSetPassword(String server, String userName, String passwd, String newPassword)
            throws EssException {
        return (EssLOGIN) invokeMethod(new Serializable[]{
                _IID(65545), m_sessId, server, userName, passwd, newPassword});
    }

    public void essMainLogoutUser(long hCtx, long LoginId) throws EssException {
        invokeMethod(new Serializable[]{_IID(65546), m_sessId, new Long(hCtx),
                new Long(LoginId)});
    }

    public int essMainLogSize(long hCtx, boolean AgentLog, String AppName) throws EssException {
        // The result is unboxed to int, so a null result throws a NullPointerException.
        return ((Integer) invokeMethod(new Serializable[]{_IID(65547), m_sessId,
                new Long(hCtx), new Boolean(AgentLog), AppName})).intValue();
    }

    /**
     * No context handle is sent, only the server name and credentials.
     */
    public void essMainShutdownServer(String Server, String UserName, String Password) throws EssException {
        invokeMethod(new Serializable[]{_IID(65548), m_sessId, Server, UserName,
                Password});
    }

    public void essMainValidateHCtx(long hCtx) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65549), m_sessId, new Long(hCtx)});
    }

    public void essMainWriteToLogFile(long hCtx, boolean AgentLog, String Message) throws EssException {
        invokeMethod(new Serializable[]{_IID(65550), m_sessId, new Long(hCtx),
                new Boolean(AgentLog), Message});
    }

    public String[] essMainGetDefaultConfigValues(long hCtx) throws EssException {
        return (String[]) invokeMethod(
                new Serializable[]{_IID(65906), m_sessId});
    }

    public String[] essMainListAliases(long hCtx) throws EssException {
        return (String[]) invokeMethod(
                new Serializable[]{_IID(65551), m_sessId, new Long(hCtx)});
    }

    public void essMainLoadAlias(long hCtx, String AliasName, String FileName) throws EssException {
        invokeMethod(new Serializable[]{_IID(65552), m_sessId, new Long(hCtx),
                AliasName, FileName});
    }

    public String essMainGetAlias(long hCtx) throws EssException {
        return (String) invokeMethod(
                new Serializable[]{_IID(65553), m_sessId, new Long(hCtx)});
    }

    public void essMainSetAlias(long hCtx, String AliasName) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65554), m_sessId, new Long(hCtx), AliasName});
    }

    /**
     * The result is cast to a two-dimensional String array. Any other shape fails at this cast.
     */
    public String[][] essMainDisplayAlias(long hCtx, String AliasName) throws EssException {
        return (String[][]) invokeMethod(
                new Serializable[]{_IID(65555), m_sessId, new Long(hCtx),
                        AliasName});
    }

    public void essMainRemoveAlias(long hCtx, String AliasName) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65556), m_sessId, new Long(hCtx), AliasName});
    }

    public void essMainClearAliases(long hCtx) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65557), m_sessId, new Long(hCtx)});
    }

    /**
     * The elements of the returned array are not typed here, so callers must cast each entry
     * themselves.
     */
    public Object[] essMainGetActive(long hCtx) throws EssException {
        return (Object[]) invokeMethod(
                new Serializable[]{_IID(65558), m_sessId, new Long(hCtx)});
    }

    public void essMainSetActive(long hCtx, String AppName, String DbName) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65559), m_sessId, new Long(hCtx), AppName, DbName});
    }

    public void essMainClearActive(long hCtx) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65560), m_sessId, new Long(hCtx)});
    }

    public String[] essMainListApplications(long hCtx) throws EssException {
        return (String[]) invokeMethod(
                new Serializable[]{_IID(65561), m_sessId, new Long(hCtx)});
    }

    public String[] essMainListApplicationsEx(long hCtx, short bitMaskNatureOfApps) throws EssException {
        // The bitmask travels as a Short, keeping its declared width.
        return (String[]) invokeMethod(new Serializable[]{
                _IID(65887), m_sessId, new Long(hCtx), new Short(bitMaskNatureOfApps)});
    }

    /**
     * The wait time is boxed as an Integer after the Boolean, and is in seconds as the parameter
     * name states.
     */
    public void essMainCreateShadowApp(long hCtx, String primaryAppName, String shadownAppName, boolean hideShadow,
            int waitForOngoingUpdatesInSecs) throws EssException {
        invokeMethod(new Serializable[]{_IID(65901), m_sessId, new Long(hCtx),
                primaryAppName, shadownAppName, new Boolean(hideShadow), new Integer(waitForOngoingUpdatesInSecs)});
    }

    public void essMainDeleteApplicationForcefully(long hCtx, String appName) throws EssException {
        invokeMethod(new Serializable[]{_IID(65888), m_sessId, new Long(hCtx),
                appName});
    }

    public void essMainCreateApplication(long hCtx, String appName, EssApplicationState appState, String appType)
            throws EssException {
        invokeMethod(new Serializable[]{_IID(65562), m_sessId, new Long(hCtx),
                appName, appState, appType});
    }

    /**
     * storageType is already a boxed Short and goes into the array unchanged, so a null argument
     * travels as a null element. The front-end variants take a primitive short and box it
     * themselves, so they can never send null there.
     */
    public void essMainCreateStorageTypedApplication(long hCtx, String appName, EssApplicationState appState,
            Short storageType) throws EssException {
        invokeMethod(new Serializable[]{
                _IID(65563), m_sessId, new Long(hCtx), appName,
                appState, storageType});
    }

    /**
     * The order is planAppId, appType, storageType, frontEndAppType. The two shorts are adjacent,
     * so reordering them is not caught by the compiler.
     */
    public void essMainCreateAppWithFrontEndAppTypeAndId(long hCtx, String appName, EssApplicationState appState,
            String planAppId, String appType, short storageType, short frontEndAppType) throws EssException {
        invokeMethod(new Serializable[]{_IID(65762),
                m_sessId, new Long(hCtx), appName, appState, planAppId, appType, new Short(storageType),
                new Short(frontEndAppType)});
    }

    /**
     * appType comes before storageType here, which is the reverse of the order used by
     * essMainCreateStorageTypeApplicationWithAppType.
     */
    public void essMainCreateApplicationWithFrontEndAppType(long hCtx, String appName, EssApplicationState appState,
            String appType, short storageType, short frontEndAppType) throws EssException {
        invokeMethod(new Serializable[]{
                _IID(65787), m_sessId, new Long(hCtx),
                appName, appState, appType, new Short(storageType), new Short(frontEndAppType)});
    }

    public void essMainDeleteApplication(long hCtx, String appName) throws EssException {
        invokeMethod(new Serializable[]{_IID(65564), m_sessId,
                new Long(hCtx), appName});
    }

    public void essMainRenameApplication(long hCtx, String OldName, String NewName) throws EssException {
        invokeMethod(new Serializable[]{_IID(65565), m_sessId,
                new Long(hCtx), OldName, NewName});
    }

    /**
     * hCtx precedes hSrcCtx, and both are boxed as Long. Exchanging them compiles but targets the
     * other context.
     */
    public void essMainCopyApplication(long hCtx, long hSrcCtx, String SrcApp, String DestApp) throws EssException {
        invokeMethod(new Serializable[]{_IID(65566), m_sessId, new Long(hCtx),
                new Long(hSrcCtx), SrcApp, DestApp});
    }

    /**
     * The trailing Boolean, Integer, Boolean sequence is positional. The wait value is in seconds,
     * as the parameter name states.
     */
    public void essMainCopyApplicationEx(long hCtx, long hSrcCtx, String SrcApp, String DestApp, boolean hideDestApp,
            int waitIntervalTimeoutForOngoingUpdatesInSecs, boolean excludeData) throws EssException {
        invokeMethod(new Serializable[]{_IID(65886), m_sessId,
                new Long(hCtx), new Long(hSrcCtx), SrcApp, DestApp, new Boolean(hideDestApp),
                new Integer(waitIntervalTimeoutForOngoingUpdatesInSecs), new Boolean(excludeData)});
    }

    public boolean essMainBackupApplication(long hCtx, String AppName, String BackupPath, boolean isForce)
            throws EssException {
        // The result is unboxed to boolean, so a null result throws a NullPointerException rather
        // than reading as false.
        return ((Boolean) invokeMethod(new Serializable[]{_IID(65898),
                m_sessId, new Long(hCtx), AppName, BackupPath, new Boolean(isForce)})).booleanValue();
    }

    public String essMainGetAgentApplicationId(long hCtx, String appName) throws EssException {
        return (String) invokeMethod(new Serializable[]{_IID(65899),
                m_sessId, new Long(hCtx), appName});
    }

    public EssAppInfoEx[] essMainGetApplicationInfoEx(long hCtx, String appName) throws EssException {
        return (EssAppInfoEx[]) invokeMethod(new Serializable[]{_IID(65567),
                m_sessId, new Long(hCtx), appName});
    }

    public EssApplicationState essMainGetApplicationState(long hCtx, String appName) throws EssException {
        return (EssApplicationState) invokeMethod(new Serializable[]{
                _IID(65568), m_sessId, new Long(hCtx), appName});
    }

    public void essMainSetApplicationState(long hCtx, String appName, EssApplicationState appState) throws EssException {
        invokeMethod(new Serializable[]{_IID(65569), m_sessId,
                new Long(hCtx), appName, appState});
    }

    public EssApplicationInformation essMainGetApplicationInfo(long hCtx, String appName) throws EssException {
        return (EssApplicationInformation) invokeMethod(new Serializable[]{
                _IID(65570), m_sessId, new Long(hCtx), appName});
    }

    public EssOlapUserProperties[] essMainListOlapGroups(long hCtx, String appName, String DbName) throws EssException {
        return (EssOlapUserProperties[]) invokeMethod(
                new Serializable[]{_IID(65624), m_sessId, new Long(hCtx), appName,
                        DbName});
    }

    public String[] essMainGetOlapGroupList(long hCtx, String userName) throws EssException {
        return (String[]) invokeMethod(new Serializable[]{_IID(65630),
                m_sessId, new Long(hCtx), userName});
    }

    public void essMainLoadApplication(long hCtx, String AppName) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65571), m_sessId, new Long(hCtx), AppName});
    }

    public void essMainUnloadApplication(long hCtx, String AppName) throws EssException {
        invokeMethod(new Serializable[]{_IID(65572), m_sessId,
                new Long(hCtx), AppName});
    }

    public String essMainGetApplicationId(long hCtx, String appName) throws EssException {
        return (String) invokeMethod(new Serializable[]{_IID(65763), m_sessId,
                new Long(hCtx), appName});
    }

    /**
     * storageType comes before appType here, the reverse of the front-end variants. A null Short
     * is sent as a null element.
     */
    public void essMainCreateStorageTypeApplicationWithAppType(long hCtx, String appName, EssApplicationState appState,
            Short storageType, String appType) throws EssException {
        invokeMethod(new Serializable[]{
                _IID(65794), m_sessId, new Long(hCtx),
                appName, appState, storageType, appType});
    }

    /**
     * Count is declared short but boxed as an Integer, so this slot carries an Integer, not a
     * Short.
     */
    public EssATTRIBUTE[] essMainCheckAttributes(long hCtx, short Count, String[] MbrNames) throws EssException {
        return (EssATTRIBUTE[]) invokeMethod(new Serializable[]{_IID(65573),
                m_sessId, new Long(hCtx), new Integer(Count), MbrNames});
    }

    /**
     * The base member name precedes the attribute dimension name. Both are plain strings, so
     * swapping them still compiles.
     */
    public String[][] essMainGetAssociatedAttributesInfo(long hCtx, String baseMbrName, String attrDimName)
            throws EssException {
        return (String[][]) invokeMethod(new Serializable[]{
                _IID(65574), m_sessId, new Long(hCtx),
                baseMbrName, attrDimName});
    }

    public EssAttributeInfo essMainGetAttributeInfo(long hCtx, String szAttributeName) throws EssException {
        return (EssAttributeInfo) invokeMethod(new Serializable[]{
                _IID(65575), m_sessId, new Long(hCtx), szAttributeName});
    }

    public EssATTRSPECS essMainGetAttributeSpecifications(long hCtx) throws EssException {
        return (EssATTRSPECS) invokeMethod(new Serializable[]{
                _IID(65576), m_sessId, new Long(hCtx)});
    }

    public EssLOADBUFFER[] essMainListExistingLoadBuffers(long hCtx, String AppName, String DbName) throws EssException {
        return (EssLOADBUFFER[]) invokeMethod(new Serializable[]{
                _IID(65749), m_sessId, new Long(hCtx), AppName,
                DbName});
    }

    public void essMainMergeDatabaseData(long hCtx, String AppName, String DbName, long options) throws EssException {
        invokeMethod(new Serializable[]{_IID(65748), m_sessId,
                new Long(hCtx), AppName, DbName, new Long(options)});
    }

    /**
     * All five numeric arguments are boxed as Long in the order bufferId,
     * duplicateAggregationMethod, options, size. Any reordering still compiles.
     */
    public void essMainLoadBufferInit(long hCtx, long bufferId, long duplicateAggregationMethod, long options,
            long size) throws EssException {
        invokeMethod(new Serializable[]{_IID(65738), m_sessId,
                new Long(hCtx), new Long(bufferId), new Long(duplicateAggregationMethod), new Long(options),
                new Long(size)});
    }

    /**
     * The buffer ids go as one long[] element, followed by three Longs in the order commitType,
     * actionType, options.
     */
    public void essMainLoadBufferTerm(long hCtx, long[] bufferIdArr, long commitType, long actionType, long options)
            throws EssException {
        invokeMethod(new Serializable[]{_IID(65739), m_sessId,
                bufferIdArr, new Long(commitType), new Long(actionType), new Long(options)});
    }

    /**
     * The result is returned uncast, and the caller decides its type. Store, Unlock and
     * abortOnError are three adjacent Booleans matched by position. bufferId is boxed as an
     * Integer last.
     */
    public Serializable essMainBeginDataload(long hCtx, boolean Store, boolean Unlock, boolean abortOnError,
            EssiObjectDef Rules, EssiObjectDef Data, String userName, String password, int bufferId) throws EssException {
        return invokeMethod(new Serializable[]{_IID(65577), m_sessId,
                new Long(hCtx), new Boolean(Store), new Boolean(Unlock), new Boolean(abortOnError), Rules, Data,
                userName, password, new Integer(bufferId)});
    }

    public void essMainClearDatabase(long hCtx) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65578), m_sessId, new Long(hCtx)});
    }

    /**
     * The names are packed as SrcApp, DestApp, SrcDb, DestDb, so the applications come before the
     * databases. They are not grouped by source and destination.
     */
    public void essMainCopyDatabase(long hCtx, long hSrcCtx, String SrcApp, String DestApp, String SrcDb, String DestDb)
            throws EssException {
        invokeMethod(new Serializable[]{_IID(65579), m_sessId, new Long(hCtx),
                new Long(hSrcCtx), SrcApp, DestApp, SrcDb, DestDb});
    }

    /**
     * DbType and otlNameType are both boxed as Short and sit next to each other, so swapping them
     * is not caught.
     */
    public void essMainCreateDatabase(long hCtx, String AppName, String DbName, short DbType, short otlNameType)
            throws EssException {
        invokeMethod(new Serializable[]{_IID(65580), m_sessId, new Long(hCtx),
                AppName, DbName, new Short(DbType), new Short(otlNameType)});
    }

    public void essMainDeleteDatabase(long hCtx, String AppName, String DbName) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65581), m_sessId, new Long(hCtx), AppName, DbName});
    }

    /**
     * The overwrite flag is boxed as a Boolean after the four names, in the order source app,
     * source db, destination app, destination db.
     */
    public void essMainMoveDatabase(long hCtx, String srcAppName, String srcDbName, String destnAppName,
            String destnDbName, boolean overwriteIfExists) throws EssException {
        invokeMethod(new Serializable[]{_IID(65881), m_sessId, srcAppName,
                srcDbName, destnAppName, destnDbName, new Boolean(overwriteIfExists)});
    }

    /**
     * The overwrite flag precedes the wait interval, which is boxed as an Integer.
     */
    public void essMainMoveApplication(long hCtx, String srcAppName, String destnAppName, boolean overwriteIfExists,
            int waitIntervalForGracefulCompletionOfOngoingOps) throws EssException {
        invokeMethod(new Serializable[]{_IID(65882), m_sessId, srcAppName,
                destnAppName, new Boolean(overwriteIfExists), new Integer(waitIntervalForGracefulCompletionOfOngoingOps)});
    }

    /**
     * The result is returned uncast, as in essMainBeginDataload.
     */
    public Serializable essMainEndDataload(long hCtx) throws EssException {
        return invokeMethod(
                new Serializable[]{_IID(65582), m_sessId, new Long(hCtx)});
    }

    public EssRATEINFO[] essMainGetCurrencyRateInfo(long hCtx) throws EssException {
        return (EssRATEINFO[]) invokeMethod(
                new Serializable[]{_IID(65583), m_sessId, new Long(hCtx)});
    }

    public EssCubeInformation essMainGetDatabaseInfo(long hCtx, String AppName, String DbName) throws EssException {
        return (EssCubeInformation) invokeMethod(new Serializable[]{
                _IID(65584), m_sessId, new Long(hCtx), AppName, DbName});
    }

    public String essMainGetDatabaseNote(long hCtx, String AppName, String DbName) throws EssException {
        return (String) invokeMethod(new Serializable[]{_IID(65585),
                m_sessId, new Long(hCtx), AppName, DbName});
    }

    public EssCubeState essMainGetDatabaseState(long hCtx, String appName, String cubeName) throws EssException {
        return (EssCubeState) invokeMethod(new Serializable[]{
                _IID(65586), m_sessId, new Long(hCtx), appName, cubeName});
    }

    public EssCubeStatistics essMainGetDatabaseStats(long hCtx, String AppName, String DbName) throws EssException {
        return (EssCubeStatistics) invokeMethod(new Serializable[]{_IID(65587),
                m_sessId, new Long(hCtx), AppName, DbName});
    }

    public EssSMStatistics[] essMainGetSMStats(long hCtx, String AppName, String DbName) throws EssException {
        return (EssSMStatistics[]) invokeMethod(
                new Serializable[]{_IID(65847), m_sessId, new Long(hCtx),
                        AppName, DbName});
    }

    public EssAPPDB[] essMainListCurrencyDatabases(long hCtx, String AppName) throws EssException {
        return (EssAPPDB[]) invokeMethod(
                new Serializable[]{_IID(65588), m_sessId, new Long(hCtx),
                        AppName});
    }

    public String[] essMainListDatabases(long hCtx, String AppName) throws EssException {
        return (String[]) invokeMethod(
                new Serializable[]{_IID(65589), m_sessId, new Long(hCtx), AppName});
    }

    public void essMainLoadDatabase(long hCtx, String AppName, String DbName) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65590), m_sessId, new Long(hCtx), AppName, DbName});
    }

    /**
     * AppName is sent first, followed by the old name and then the new name.
     */
    public void essMainRenameDatabase(long hCtx, String AppName, String OldName, String NewName) throws EssException {
        invokeMethod(new Serializable[]{_IID(65591), m_sessId, new Long(hCtx),
                AppName, OldName, NewName});
    }

    public void essMainSetDatabaseNote(long hCtx, String AppName, String DbName, String DbNote) throws EssException {
        invokeMethod(new Serializable[]{_IID(65592), m_sessId, new Long(hCtx),
                AppName, DbName, DbNote});
    }

    /**
     * The state object is placed last, after the application and database names.
     */
    public void essMainSetDatabaseState(long hCtx, String AppName, String DbName, EssCubeState dbState)
            throws EssException {
        invokeMethod(new Serializable[]{_IID(65593), m_sessId, new Long(hCtx),
                AppName, DbName, dbState});
    }

    public void essMainUnloadDatabase(long hCtx, String AppName, String DbName) throws EssException {
        invokeMethod(
                new Serializable[]{_IID(65594), m_sessId, new Long(hCtx), AppName, DbName});
    }
}
