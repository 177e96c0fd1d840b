package com.ralnetia.api.session;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.dataquery.EssURLDrillThrough;
import com.ralnetia.api.datasource.EssAggregationFilter;
import com.ralnetia.api.datasource.EssApplicationState;
import com.ralnetia.api.datasource.EssAuditQuery;
import com.ralnetia.api.datasource.EssCalcClientParams;
import com.ralnetia.api.datasource.EssCalcLIST;
import com.ralnetia.api.datasource.EssCubeState;
import com.ralnetia.api.datasource.EssCustObjDefinition;
import com.ralnetia.api.datasource.EssCustObjState;
import com.ralnetia.api.datasource.EssGL_BEGIN_ALLOC;
import com.ralnetia.api.datasource.EssGL_END_ALLOC;
import com.ralnetia.api.datasource.EssMdxScriptParams;
import com.ralnetia.api.datasource.EssOlapRequest;
import com.ralnetia.api.datasource.EssOlapUserProperties;
import com.ralnetia.api.datasource.EssOtlExportOptions;
import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.datasource.EssPart;
import com.ralnetia.api.datasource.EssPartSelection;
import com.ralnetia.api.datasource.EssPartitionInfo;
import com.ralnetia.api.datasource.EssPerformAllocation;
import com.ralnetia.api.datasource.EssPerformCustomCalc;
import com.ralnetia.api.datasource.EssSEQID;
import com.ralnetia.api.datasource.EssTRANSACTION_REPLAY;
import com.ralnetia.api.datasource.EssiObjectDef;
import com.ralnetia.api.datasource.IEssCustomObject;
import com.ralnetia.services.olap.main.EssGLOBAL;
import com.ralnetia.services.olap.main.EssGroupInfo;
import com.ralnetia.services.olap.main.EssLRODESC;
import com.ralnetia.services.olap.main.EssLROHANDLE;
import com.ralnetia.services.olap.main.EssMBRUser;
import com.hyperion.dsf.server.framework.DsfLoggingService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

public abstract class EssOrbPlugin {

    /**
     * This is -1 until the first successful getMainConnection call in _invokeMainMethod, and
     * nothing in this method resets it.
     */
    protected long m_lastLoginIdCtx = -1;

    /**
     * Unpacks one request. args[0] must be an Integer request code, and args[1] is never read
     * here. Calls bound to the current connection get hCtx from getMainConnection, not from the
     * array. Most of them read their own arguments from args[3] on and leave args[2] unread. A
     * later group (65739, 65751, 65771, most codes from 65779 on) reads from args[2] instead. The
     * context-free calls (login, local context, path, local path, APS file, analytics mode) also
     * start at args[2]. Each cast fixes the type a caller must put at that index, so a wrong type
     * throws ClassCastException. A null reaching an explicit intValue, shortValue, longValue or
     * booleanValue throws NullPointerException. None of these exceptions is caught in this method.
     */
    private Serializable _invokeMainMethod(Serializable args[]) throws EssException {
        Serializable result = null;
        int method = ((Integer) args[0]).intValue();
        // When the lookup fails with a code other than 9, context-bound calls still run and
        // receive 0 here; they are not skipped.
        long hCtx = 0;
        try {
            // The lookup runs for every request, including those that never use hCtx. A code-9
            // failure therefore stops even context-free requests such as login or
            // essMainGetAPIVersion.
            hCtx = getMainConnection();
            // This is updated only on success. After a swallowed failure it keeps the earlier
            // context while hCtx is 0, so the two differ for the rest of this call. It is set
            // before the requested operation runs, so it also records the context that a logout
            // request (65539, 65546) is about to end.
            m_lastLoginIdCtx = hCtx;
        } catch (EssException e) {
            // only error code 9 is rethrown; otherwise hCtx stays 0
            if (e.getCode() == 9) {
                throw e;
            }
        }

        // Case order carries no meaning because the switch matches on value, and 65897, 65893 and
        // 65898 sit out of sequence. The codes shown run from 65537 to 65906 and must stay unique.
        switch (method) {
            // Login takes no hCtx, so of the lookup failures above only code 9 stops it.
            case 65537:
                // Exactly seven elements means no cluster settings were sent, so clustering is off
                // with null properties. Any other length reads args[7] and args[8], so the array
                // then needs at least nine elements.
                if (args.length == 7) {
                    result = essMainLogin(
                            (String) args[2], // encrypted user
                            (EssAccessToken) args[3],
                            (Boolean) args[4],
                            (Boolean) args[5],
                            (Boolean) args[6],
                            false,            // clusterEnabled
                            null);            // clusterProperties
                } else {
                    result = essMainLogin(
                            (String) args[2], // encrypted user
                            (EssAccessToken) args[3],
                            (Boolean) args[4],
                            (Boolean) args[5],
                            (Boolean) args[6],
                            (Boolean) args[7],
                            (String) args[8]);
                }
                break;
            case 65538:
                essMainSetOlapPassword(
                        (String) args[2],
                        (String) args[3],
                        (String) args[4],
                        (String) args[5]);
                break;
            case 65539:
                // args[2] is a Long and args[4] an Integer. args[3] is skipped, and the live hCtx
                // goes in the middle position instead.
                essMainLogout(
                        (Long) args[2], hCtx, (Integer) args[4]);
                break;
            case 65540:
                // This takes no hCtx and reads two Strings from args[2] and args[3].
                result = essMainCreateLocalContext(
                        (String) args[2], // encrypted user
                        (String) args[3]);
                break;
            case 65541:
                // This takes no hCtx; args[2] must be a Long.
                essMainDeleteLocalContext((Long) args[2]);
                break;
            case 65542:
                result = essMainGetAPIVersion();
                break;
            case 65543:
                result = essMainGetVersion(hCtx);
                break;
            case 65544:
                result = essMainLoginAndGetAppCubeNames(
                        (String) args[2], // encUser
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65545:
                // This takes no hCtx and reads four Strings from args[2] to args[5].
                result = essMainLoginSetPassword(
                        (String) args[2], // encryptedUser
                        (String) args[3],          // currentEncryptedPassword
                        (String) args[4], // newEncryptedPassword
                        (String) args[5]);

                break;
            case 65546:
                essMainLogoutUser(
                        hCtx,
                        (Long) args[3]); // user of hctx to log out
                break;
            case 65547:
                result = essMainLogSize(
                        hCtx,
                        (Boolean) args[3], // true to get size of client application log
                        (String) args[4]);
                break;
            case 65548:
                // This takes no hCtx and reads from args[2].
                essMainShutdownServer(
                        (String) args[2], // encryptedUser
                        (String) args[3], // encryptedPassword
                        (String) args[4]); // dataSourceName
                break;
            case 65549:
                essMainValidateHCtx(hCtx);
                break;
            case 65550:
                essMainWriteToLogFile(
                        hCtx,
                        (Boolean) args[3], // true to write to client application log
                        (String) args[4]); // text to write
                break;
            case 65551:
                result = essMainListAliases(hCtx);
                break;
            case 65552:
                essMainLoadAlias(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65553:
                result = essMainGetAlias(hCtx);
                break;
            case 65554:
                essMainSetAlias(
                        hCtx,
                        (String) args[3]);
                break;
            case 65555:
                result = essMainDisplayAlias(
                        hCtx,
                        (String) args[3]);
                break;
            case 65556:
                essMainRemoveAlias(
                        hCtx,
                        (String) args[3]); // name of alias to remove
                break;
            case 65557:
                essMainClearAliases(hCtx);
                break;
            case 65558:
                result = essMainGetActive(hCtx);
                break;
            case 65559:
                essMainSetActive(
                        hCtx,
                        (String) args[3], // application name
                        (String) args[4]);           // database name
                break;
            case 65560:
                essMainClearActive(hCtx);
                break;
            case 65561:
                result = essMainListApplications(hCtx);
                break;
            case 65562:
                // A five-element array creates the application with null as the last argument.
                // Longer arrays supply that argument as a String at args[5].
                if (args.length == 5) {
                    essMainCreateApplication(
                            hCtx,
                            (String) args[3], // application name
                            (EssApplicationState) args[4],
                            null);
                } else {
                    essMainCreateApplication(
                            hCtx,
                            (String) args[3], // application name
                            (EssApplicationState) args[4],
                            (String) args[5]);
                }
                break;
            case 65563:
                essMainCreateStorageTypedApplication(
                        hCtx,
                        (String) args[3], // application name
                        (EssApplicationState) args[4],
                        (Short) args[5]); // storage type
                break;

            case 65564:
                essMainDeleteApplication(
                        hCtx,
                        (String) args[3]); // name of application to delete
                break;
            case 65565:
                essMainRenameApplication(
                        hCtx,
                        (String) args[3], // current application name
                        (String) args[4]); // new application name
                break;
            case 65566:
                essMainCopyApplication(
                        hCtx,
                        (Long) args[3], // destination hCtx
                        (String) args[4], // name of application to copy
                        (String) args[5]); // new application name
                break;
            case 65567:
                result = essMainGetApplicationInfoEx(
                        hCtx,
                        (String) args[3]); // Name of the application.
                break;
            case 65568:
                result = essMainGetApplicationState(
                        hCtx,
                        (String) args[3]); // Name of the application.
                break;
            case 65569:
                essMainSetApplicationState(
                        hCtx,
                        (String) args[3],          // Name of application.
                        (EssApplicationState) args[4]); // applicationState
                break;
            case 65570:
                result = essMainGetApplicationInfo(
                        hCtx,
                        (String) args[3]); // Name of the application.
                break;
            case 65571:
                essMainLoadApplication(
                        hCtx,
                        (String) args[3]); // application name
                break;
            case 65572:
                essMainUnloadApplication(
                        hCtx,
                        (String) args[3]); // application name
                break;
            case 65573:
                result = essMainCheckAttributes(
                        hCtx,
                        (Short) args[3], // attribute type
                        (String[]) args[4]);
                break;
            case 65574:
                result = essMainGetAssociatedAttributesInfo(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65575:
                result = essMainGetAttributeInfo(
                        hCtx,
                        (String) args[3]);
                break;
            case 65576:
                result = essMainGetAttributeSpecifications(hCtx);
                break;
            case 65577:
                int nParamId = 0;
                // Any array length other than six must carry the parameter id as an Integer at
                // args[10]. A null there throws on intValue.
                if (args.length == 6) {
                    nParamId = 0;
                } else {
                    nParamId = ((Integer) args[10]).intValue();
                }
                // Booleans are expected at args[3] to args[5] and EssiObjectDef at args[6] and
                // args[7].
                result = essMainBeginDataload(
                        hCtx,
                        (Boolean) args[3],
                        (Boolean) args[4],
                        (Boolean) args[5],
                        (EssiObjectDef) args[6],
                        (EssiObjectDef) args[7],
                        (String) args[8],
                        (String) args[9],
                        nParamId);
                break;
            case 65578:
                essMainClearDatabase(
                        hCtx);
                break;
            case 65579:
                essMainCopyDatabase(
                        hCtx,
                        (Long) args[3], // destination hCtx
                        (String) args[4],
                        (String) args[5],
                        (String) args[6],
                        (String) args[7]);
                break;
            case 65580:
                essMainCreateDatabase(
                        hCtx,
                        (String) args[3], // application name
                        (String) args[4],
                        (Short) args[5],
                        (Short) args[6]);
                break;
            case 65581:
                essMainDeleteDatabase(
                        hCtx,
                        (String) args[3], // application name
                        (String) args[4]); // name of database to delete
                break;
            case 65582:
                result = essMainEndDataload(
                        hCtx);
                break;
            case 65583:
                result = essMainGetCurrencyRateInfo(hCtx);
                break;
            case 65584:
                result = essMainGetDatabaseInfo(
                        hCtx,
                        (String) args[3], // application name
                        (String) args[4]);
                break;
            case 65585:
                result = essMainGetDatabaseNote(
                        hCtx,
                        (String) args[3], // application name
                        (String) args[4]); // database name
                break;
            case 65586:
                result = essMainGetDatabaseState(
                        hCtx,
                        (String) args[3], // application name
                        (String) args[4]); // database name
                break;
            case 65587:
                result = essMainGetDatabaseStats(
                        hCtx,
                        (String) args[3], // application name
                        (String) args[4]); // database name
                break;
            case 65588:
                result = essMainListCurrencyDatabases(
                        hCtx,
                        (String) args[3]);  // application name
                break;
            case 65589:
                result = essMainListDatabases(
                        hCtx,
                        (String) args[3]); // Application name.
                break;
            case 65590:
                essMainLoadDatabase(
                        hCtx,
                        (String) args[3], // application
                        (String) args[4]); // database
                break;
            case 65591:
                essMainRenameDatabase(
                        hCtx,
                        (String) args[3], // application name
                        (String) args[4], // current database name
                        (String) args[5]);// new database name
                break;
            case 65592:
                essMainSetDatabaseNote(
                        hCtx,
                        (String) args[3], // application name
                        (String) args[4], // database name
                        (String) args[5]); // note
                break;
            case 65593:
                essMainSetDatabaseState(
                        hCtx,
                        (String) args[3], // application name
                        (String) args[4], // database name
                        (EssCubeState) args[5]); // databaseState
                break;
            case 65594:
                essMainUnloadDatabase(
                        hCtx,
                        (String) args[3], // application
                        (String) args[4]); // name
                break;
            case 65595:
                essMainValidateDB(
                        hCtx,
                        (String) args[3],      // appname
                        (String) args[4]);     // dbName
                break;
            case 65596:
                result = essMainQueryDatabaseMembers(
                        hCtx,
                        (String) args[3]);
                break;
            case 65597:
                result = essMainCheckMemberName(
                        hCtx,
                        (String) args[3]);
                break;
            case 65598:
                result = essMainGetMemberInfo(
                        hCtx,
                        (String) args[3]);            // member name
                break;
            case 65599:
                result = essMainGetMemberCalc(
                        hCtx,
                        (String) args[3]);            // member name
                break;
            case 65600:
                result = essMainGetDimensionInfo(
                        hCtx,
                        (String) args[3]);            // dim name
                break;
            case 65601:
                essMainSpanRelationalSource(hCtx,
                        (Boolean) args[3]);        //true to span relational data source.
                break;
            case 65602:
                result = essMainVerifyFormula(
                        hCtx,
                        (String) args[3]); // formula
                break;
            case 65603:
                result = essMainGetCalcFunctions(hCtx);
                break;
            case 65604:
                createCDF(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (Integer) args[6],
                        (String) args[7],
                        (String) args[8]);
                break;
            case 65605:
                deleteCDF(
                        hCtx,
                        (String) args[3],     // appname
                        (String) args[4]);       // CDF name
                break;
            case 65606:
                createCDM(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6],
                        (String) args[7],
                        (String) args[8]);
                break;
            case 65607:
                deleteCDM(
                        hCtx,
                        (String) args[3],     // appname
                        (String) args[4]);       // CDM name
                break;
            case 65608:
                result = getCDM_CDF(
                        hCtx,
                        (String) args[3]);
                break;
            case 65609:
                essMainConvertApplicationToUnicode(
                        hCtx,
                        (String) args[3]);  //appName
                break;
            case 65610:
                essMainSetServerMode(
                        hCtx,
                        (Boolean) args[3]);
                break;
            case 65611:
                result = essMainGetServerMode(hCtx);
                break;
            /// Build Dimension.
            case 65612:
                essMainBuildDimension(
                        hCtx,
                        (EssiObjectDef) args[3],
                        (EssiObjectDef) args[4],
                        (EssMBRUser) args[5],
                        (String) args[6]);
                break;
            case 65613:
                essMainBuildDimFile(
                        hCtx,
                        (EssiObjectDef) args[3],
                        (EssiObjectDef) args[4],
                        (EssMBRUser) args[5],
                        (String) args[6],
                        (Boolean) args[7]);
                break;
            case 65614:
                essMainBuildDimStart(hCtx);
                break;
            case 65615:
                essMainArchiveBegin(
                        hCtx,
                        (String) args[3],    // app name
                        (String) args[4],    // db name
                        (String) args[5]);
                break;
            case 65616:
                essMainArchiveEnd(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65617:
                // args[3] must be a Long, with Booleans at args[7] and args[9].
                result = essMainCalcFile(
                        hCtx,
                        (Long) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6],
                        (Boolean) args[7],
                        (String) args[8],
                        (Boolean) args[9]);
                break;
            case 65618:
                essMainExportToFile(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (Short) args[6],
                        (Boolean) args[7]);
                break;
            case 65619:
                // Shorts are expected at args[5] and args[8].
                result = essMainImportToRalnetia(
                        hCtx,
                        (EssiObjectDef) args[3],
                        (EssiObjectDef) args[4],
                        (Short) args[5],
                        (String) args[6],
                        (String) args[7],
                        (Short) args[8]);
                break;
            case 65620:
                result = essMainListDbFiles(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (Short) args[5]);
                break;
            case 65621:
                result = essMainReportFile(
                        hCtx,
                        (Long) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6],
                        (Boolean) args[7],
                        (Boolean) args[8]);
                break;
            case 65622:
                essMainSetDefaultCalcFile(
                        hCtx,
                        (Long) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6]);
                break;
            case 65623:
                essMainUpdateFile(
                        hCtx,
                        (Long) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6],
                        (Boolean) args[7],
                        (Boolean) args[8]);
                break;
            case 65624:
                result = essMainListOlapGroups(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65625:
                essMainCreateGroup(
                        hCtx,
                        (String) args[3]);     // group name
                break;
            case 65626:
                essMainDeleteGroup(
                        hCtx,
                        (String) args[3]);     // group name
                break;
            case 65627:
                essMainRenameGroup(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65628:
                result = essMainGetOlapGroup(
                        hCtx,
                        (String) args[3]);     // group name
                break;
            case 65629:
                essMainSetGroup(
                        hCtx,
                        (EssGroupInfo) args[3]);
                break;
            case 65630:
                result = essMainGetOlapGroupList(
                        hCtx,
                        (String) args[3]);     // group name
                break;
            case 65631:
                essMainSetGroupList(
                        hCtx,
                        (String) args[3],   // group name
                        (String[]) args[4]);
                break;
            case 65632:
                essMainAddToGroup(
                        hCtx,
                        (String) args[3],   // group name
                        (String) args[4]);
                break;
            case 65633:
                essMainDeleteFromGroup(
                        hCtx,
                        (String) args[3],   // group name
                        (String) args[4]);
                break;
            case 65634:
                essMainLROAddObject(
                        hCtx,
                        (String[]) args[3], // coordinate
                        (Short) args[4],
                        (EssLRODESC) args[5]);
                break;
            case 65635:
                result = essMainLRODeleteCellObjects(
                        hCtx,
                        (String[]) args[3]); // coordinate
                break;
            case 65636:
                essMainLRODeleteObject(
                        hCtx,
                        (EssLROHANDLE) args[3]);
                break;
            case 65637:
                result = essMainLROGetCatalog(
                        hCtx,
                        (String[]) args[3]); // coordinate
                break;
            case 65638:
                result = essMainLROGetObject(
                        hCtx,
                        (EssLROHANDLE) args[3],
                        (String) args[4],
                        (Short) args[5]);
                break;
            case 65639:
                result = essMainLROListObjects(
                        hCtx,
                        (String) args[3],
                        (Integer) args[4]);
                break;
            case 65640:
                result = essMainLROPurgeObjects(
                        hCtx,
                        (String) args[3],
                        (Integer) args[4]);
                break;
            case 65641:
                essMainLROUpdateObject(
                        hCtx,
                        (EssLROHANDLE) args[3],
                        (Short) args[4],
                        (EssLRODESC) args[5]);
                break;
            case 65642:
                essMainCreateLocationAlias(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6],
                        (String) args[7],
                        (String) args[8]);
                break;
            case 65643:
                essMainDeleteLocationAlias(
                        hCtx,
                        (String) args[3]); // name of location alias to delete
                break;
            case 65644:
                result = essMainGetLocationAliasList(
                        hCtx);
                break;
            case 65645:
                result = essMainGetProcessState(
                        hCtx);
                break;
            case 65646:
                essMainCancelProcess(hCtx);
                break;
            case 65647:
                essMainGetLogFile(
                        hCtx,
                        (String) args[3],
                        (Integer) args[4],
                        (String) args[5]);
                break;
            case 65648:
                essMainDeleteLogFile(
                        hCtx,
                        (String) args[3]);
                break;
            case 65649:
                result = essMainGetGlobalState(hCtx);
                break;
            case 65650:
                essMainSetGlobalState(
                        hCtx,
                        (EssGLOBAL) args[3]);
                break;
            case 65651:
                // This takes no hCtx and reads from args[2].
                essMainSetPath(
                        (String) args[2]);         // Path to set
                break;
            case 65652:
                // This takes no hCtx. Integers go at args[2] and args[3], Strings at args[4] to
                // args[6] and a Boolean at args[7].
                result = essMainGetLocalPath(
                        (Integer) args[2],
                        (Integer) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6],
                        (Boolean) args[7]);
                break;
            case 65653:
                result = essMainListObjects(
                        hCtx,
                        (Integer) args[3],      // type
                        (String) args[4],       // app name
                        (String) args[5]);         // db name
                break;
            case 65654:
                result = essMainGetObjectInfo(
                        hCtx,
                        (Integer) args[3],      // type
                        (String) args[4],       // app name
                        (String) args[5],       // db name
                        (String) args[6]);          // srv object name
                break;
            case 65655:
                result = essMainGetObject(
                        hCtx,
                        (Integer) args[3],                // objectType
                        (String) args[4],       // appName
                        (String) args[5],       // dbName
                        (String) args[6],       // serverObjectName
                        (String) args[7],       // localPath
                        (Boolean) args[8]);
                break;
            case 65656:
                essMainPutObject(
                        hCtx,
                        (Integer) args[3],                // objectType
                        (String) args[4],       // appName
                        (String) args[5],       // dbName
                        (String) args[6],       // serverObjectName
                        (String) args[7],       // localPath
                        (Serializable[]) args[8],
                        (Boolean) args[9]);
                break;
            case 65657:
                essMainLockObject(
                        hCtx,
                        (Integer) args[3],                // objectType
                        (String) args[4],       // appName
                        (String) args[5],       // dbName
                        (String) args[6]);          // serverObjectName
                break;
            case 65658:
                essMainUnlockObject(
                        hCtx,
                        (Integer) args[3],                // objectType
                        (String) args[4],       // appName
                        (String) args[5],       // dbName
                        (String) args[6]);          // serverObjectName
                break;
            case 65659:
                essMainCreateObject(
                        hCtx,
                        (Integer) args[3],                // objectType
                        (String) args[4],       // appName
                        (String) args[5],       // dbName
                        (String) args[6]);          // serverObjectName
                break;
            case 65660:
                essMainDeleteObject(
                        hCtx,
                        (Integer) args[3],                // objectType
                        (String) args[4],       // appName
                        (String) args[5],       // dbName
                        (String) args[6]);          // serverObjectName
                break;
            case 65661:
                essMainRenameObject(
                        hCtx,
                        (Integer) args[3],                // objectType
                        (String) args[4],       // appName
                        (String) args[5],       // dbName
                        (String) args[6],       // srv name
                        (String) args[7]);          // new name
                break;
            case 65662:
                essMainCopyObject(
                        hCtx,
                        (Long) args[3],  // target hCtx
                        (Integer) args[4],     // objectType
                        (String) args[5],  // SrcAppName
                        (String) args[6],  // SrcDbName
                        (String) args[7],  // SrcObjName
                        (String) args[8],   // TrgtAppName
                        (String) args[9],   // TrgtDbName
                        (String) args[10]);    // TrgtObjName
                break;
            case 65663:
                essMainPartitionApplyOtlChangeFile(
                        hCtx,
                        (Short) args[3],
                        (String[]) args[4]);
                break;
            case 65664:
                essMainPartitionCloseDefFile(
                        hCtx,
                        (Integer) args[3]);
                break;
            case 65665:
                essMainPartitionFreeOtlChanges(hCtx);
                break;
            case 65666:
                essMainPartitionReplaceDefFile(hCtx);
                break;
            case 65667:
                // This takes no hCtx, and both arguments are unboxed, so a null at args[2] or
                // args[3] throws NullPointerException. The result is wrapped in a Short to fit the
                // Serializable return.
                result = new Short(essMainPartitionValidateLocal(
                        ((Integer) args[2]).intValue(),
                        ((Short) args[3]).shortValue()));
                break;
            case 65668:
                // The result is wrapped in a Double to fit the Serializable return.
                result = new Double(essMainPartitionGetAreaCellCount(hCtx, (String) args[3]));
                break;
            case 65669:
                result = essMainDumpPerfStats(hCtx);
                break;
            case 65670:
                result = essMainGetStatBufSize(hCtx);
                break;
            case 65671:
                essMainResetPerfStats(
                        hCtx,
                        (Integer) args[3],
                        (Integer) args[4]);
                break;
            case 65672:
                // Booleans are expected at args[5], args[6] and args[8] and an Integer at args[9].
                result = essMainReport(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (Boolean) args[5],
                        (Boolean) args[6],
                        (String) args[7],
                        (Boolean) args[8],
                        (Integer) args[9]);
                break;
            case 65673:
                result = essMainExecuteMdxQuery(
                        hCtx,
                        (Integer) args[3],
                        (String) args[4]);
                break;
            case 65674:
                essMainBeginReport(
                        hCtx,
                        (Boolean) args[3],
                        (Boolean) args[4]);
                break;
            case 65675:
                essMainEndReport(
                        hCtx);
                break;
            case 65676:
                result = essMainUpdate(
                        hCtx,
                        (Boolean) args[3],
                        (Boolean) args[4],
                        (String) args[5],
                        (Boolean) args[6]);
                break;
            case 65677:
                essMainBeginUpdate(
                        hCtx,
                        (Boolean) args[3],
                        (Boolean) args[4]);
                break;
            case 65678:
                essMainEndUpdate(
                        hCtx);
                break;
            case 65679:
                result = essMainGetString(hCtx);
                break;
            case 65680:
                essMainSendString(
                        hCtx,
                        (String) args[3]); // Data to be sent to server.
                break;
            case 65681:
                result = essMainCalc(
                        hCtx,
                        (Boolean) args[3],
                        (String) args[4],
                        (String) args[5],
                        (EssCalcClientParams) args[6]);        // calcParams
                break;
            case 65682:
                essMainBeginCalc(
                        hCtx,
                        (Boolean) args[3]);
                break;
            case 65683:
                essMainEndCalc(
                        hCtx);
                break;
            //// Default Calcs
            case 65684:
                result = essMainDefaultCalc(
                        hCtx);
                break;
            case 65685:
                result = essMainGetDefaultCalc(
                        hCtx);
                break;
            case 65686:
                essMainSetDefaultCalc(
                        hCtx,
                        (String) args[3]);
                break;
            case 65687:
                result = essMainListFilters(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65688:
                result = essMainGetFilter(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5]);
                break;
            case 65689:
                result = essMainGetFilterRow(
                        hCtx);
                break;
            case 65690:
                // args[8] is taken as a raw Vector, so its element types are not checked here.
                essMainSetFilter(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (Boolean) args[6],
                        (Short) args[7],
                        (Vector) args[8]);
                break;
            case 65691:
                essMainCreateFilter(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (Boolean) args[6],
                        (Short) args[7]);
                break;
            case 65692:
                essMainSetFilterRow(
                        hCtx,
                        (String) args[3],
                        (Short) args[4]);
                break;
            case 65693:
                result = essMainGetFilterList(
                        hCtx,             // context
                        (String) args[3],
                        (String) args[4],
                        (String) args[5]);
                break;
            case 65694:
                essMainSetFilterList(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String[]) args[6]); //  list of filter names
                break;
            case 65695:
                essMainDeleteFilter(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5]);
                break;
            case 65696:
                essMainRenameFilter(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6]);
                break;
            case 65697:
                // The arguments run from args[3] to args[9]. Only args[3] is narrowed; the rest
                // are Strings.
                essMainCopyFilter(
                        hCtx,
                        ((Long) args[3]).intValue(),
                        (String) args[4],
                        (String) args[5],
                        (String) args[6],
                        (String) args[7],
                        (String) args[8],
                        (String) args[9]);
                break;

            case 65698:
                essMainVerifyFilter(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String[]) args[5]);
                break;
            case 65699:
                essMainVerifyFilterRow(
                        hCtx,
                        (String) args[3]);
                break;
            case 65700:
                essMainCreateVariable(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6],
                        (String) args[7]);
                break;
            case 65701:
                essMainDeleteVariable(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6]);
                break;
            case 65702:
                result = essMainGetVariable(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (String) args[6]);
                break;
            case 65703:
                result = essMainListVariables(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5]);
                break;
            case 65704:
                result = essMainListOlapUsers(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (Boolean) args[6]);
                break;
            case 65705:
                essMainCreateUser(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65706:
                essMainDeleteUser(
                        hCtx,
                        (String) args[3]);
                break;
            case 65707:
                essMainRenameUser(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65708:
                result = essMainGetOlapUser(
                        hCtx,
                        (String) args[3]);
                break;
            case 65709:
                essMainSetUser(
                        hCtx,
                        (EssOlapUserProperties) args[3]);
                break;
            case 65710:
                essMainResetUser(
                        hCtx,
                        (String) args[3]);         // user
                break;
            case 65711:
                essMainSetPassword(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);    // newPassword
                break;
            case 65712:
                result = essMainGetApplicationAccess(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65713:
                // args[3] must be an array whose runtime type is Serializable[] or a subtype such
                // as String[].
                essMainSetApplicationAccess(
                        hCtx,
                        (Serializable[]) args[3]);
                break;
            case 65714:
                result = essMainGetDatabaseAccess(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5]);
                break;
            case 65715:
                essMainSetDatabaseAccess(
                        hCtx,
                        (Serializable[]) args[3]);
                break;
            case 65716:
                result = essMainGetCalcList(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5]);
                break;
            case 65717:
                essMainSetCalcList(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5],
                        (EssCalcLIST) args[6]); // calcList
                break;

            case 65718:
                result = essMainListConnections(
                        hCtx);
                break;
            case 65719:
                result = essMainListLocks(
                        hCtx,
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65720:
                essMainRemoveLocks(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        ((Long) args[5]).intValue());
                break;
            case 65721:
                result = essMainListRequests(
                        hCtx,
                        (String) args[3],
                        (String) args[4],
                        (String) args[5]);
                break;
            case 65722:
                essMainKillRequest(
                        hCtx,
                        (EssOlapRequest) args[3]);
                break;
            case 65723:
                // This is a different overload from 65722. Three Strings come from args[2] to
                // args[4], with hCtx as the last parameter rather than the first.
                essMainKillRequest(
                        (String) args[2],
                        (String) args[3],
                        (String) args[4],
                        hCtx);          // hCtx
                break;
            case 65724:
                result = essMainGetOlapLicenseInfo(
                        hCtx,
                        (String) args[3]);
                break;
            case 65725:
                result = essMainGetNamedSets(hCtx);
                break;
            case 65726:
                // This, 65727 and 65728 take no hCtx and read from args[2].
                setMyAnalyticsMode(
                        (Boolean) args[2]);
                break;
            case 65727:
                result = getMyAnalyticsMode();
                break;
            case 65728:
                essMainMyAnalyticsInit(
                        (String) args[2],
                        (String) args[3],
                        (String) args[4]);
                break;
            case 65729:
                result = essMainGetLocale(hCtx);
                break;
            case 65730:
                result = essMainSetMyAnalyticsLocale(
                        hCtx,
                        (String) args[3]);
                break;
            case 65731:
                // The result is wrapped in a Double to fit the Serializable return.
                result = new Double(essMainGetAreaBlockCount(hCtx, (String) args[3]));
                break;
            case 65732:
                essMainBeginIncrementalBuildDim(hCtx);
                break;
            case 65733:
                // args[7] is unboxed with intValue, so it must be a non-null Integer.
                result = essMainIncrementalBuildDim(
                        hCtx,
                        (EssiObjectDef) args[3],
                        (EssiObjectDef) args[4],
                        (String) args[5],
                        (String) args[6],
                        ((Integer) args[7]).intValue(),
                        (String) args[8],
                        (String) args[9]);
                break;
            case 65734:
                // args[3] is unboxed with shortValue, so it must be a non-null Short.
                result = essMainEndIncrementalBuildDim(
                        hCtx,
                        ((Short) args[3]).shortValue(),
                        (String) args[4],
                        (String) args[5]);
                break;
            case 65735:
                essMainBeginStreamBuildDim(
                        hCtx,
                        (EssiObjectDef) args[3],
                        (Integer) args[4],
                        (String) args[5]);
                break;
            case 65736:
                result = essMainEndStreamBuildDim(
                        hCtx,
                        (String) args[3]);
                break;
            case 65737:
                result = essMainGetLoginID(hCtx);
                break;
            case 65738:
                // All four trailing arguments must be Long objects at args[3] to args[6].
                essMainLoadBufferInit( hCtx, (Long)args[3], (Long)args[4], (Long)args[5], (Long)args[6]);
                break;
            case 65739:
                // Unlike 65738, this reads from args[2], which must be a primitive long[]; a
                // Long[] fails the cast. args[3] to args[5] must be Long.
                essMainLoadBufferTerm( hCtx, (long [])args[2], (Long)args[3], (Long)args[4], (Long)args[5] );
                break;
            case 65740:
                essMainKillOwnRequest(hCtx);
                break;
            /// User Sync Related.
            case 65741:
                essMainSyncUser(hCtx, (String) args[3]);
                break;
            case 65742:
                essMainSyncUsers(hCtx);
                break;
            case 65743:
                essMainSyncGroups(hCtx);
                break;
            case 65744:
                essMainSyncUsersAndGroupsWithApp(hCtx, (String) args[3]);
                break;
            case 65745:
                essMainSyncUserWithApp(hCtx, (String) args[3], (String) args[4]);
                break;
            case 65746:
                essMainSyncGroupWithApp(hCtx, (String) args[3], (String) args[4]);
                break;
            case 65747:
                essMainResyncSSSecurity(hCtx);
                break;
            case 65748:
                essMainMergeDatabaseData(hCtx, (String) args[3], (String) args[4], (Long) args[5]);
                break;
            case 65749:
                result = essMainListExistingLoadBuffers(hCtx, (String) args[3], (String) args[4]);
                break;
            case 65750:
                // The result is wrapped in a Short to fit the Serializable return.
                result = new Short(essMainGetRalnetiaSecurityMode(hCtx));
                break;
            case 65751:
                // This and 65752 use hCtx yet take their first argument at args[2], not args[3].
                // Callers must follow each code's own layout.
                essMainSetApplicationFrontEndAppType(hCtx, (String) args[2], (Short) args[3]);
                break;
            case 65752:
                essMainSetApplicationId(hCtx, (String) args[2], (String) args[3]);
                break;
            //// FTP
            case 65753:
                // args[5] must be a byte[], passed on as the same array object.
                essMainFTPPutObject(hCtx, (String) args[3], (String) args[4], (byte[]) args[5]);
                break;
            case 65754:
                result = essMainFTPGetObject(hCtx, (String) args[3], (String) args[4]);
                break;

            case 65755:
                essMainRestructure(hCtx, (Short) args[3]);
                break;
            case 65756:
                result = essMainGetCalcListEx(hCtx, (String) args[3], (String) args[4], (String) args[5]);
                break;
            case 65757:
                essMainCreateExtUser(hCtx, (String) args[3], (String) args[4], (String) args[5], (String) args[6]);
                break;
            case 65758:
                essMainCreateUserWithType(hCtx, (String) args[3], (String) args[4], (Short) args[5]);
                break;
            case 65759:
                essMainCreateExtUserWithType(hCtx, (String) args[3], (String) args[4], (String) args[5], (String) args[6], (Short) args[7]);
                break;
            case 65760:
                essMainSetUserType(hCtx, (String) args[3], (Short) args[4], (Short) args[5]);
                break;
            case 65761:
                // The result is wrapped in a Short to fit the Serializable return.
                result = new Short(essMainGetUserType(hCtx, (String) args[3]));
                break;
            case 65762:
                // This starts at args[3], with Shorts at args[7] and args[8].
                essMainCreateAppWithFrontEndAppTypeAndId(hCtx, (String) args[3], (EssApplicationState) args[4],
                    (String) args[5], (String) args[6], (Short) args[7], (Short) args[8]);
                break;
            case 65763:
                result = essMainGetApplicationId(hCtx, (String) args[3]);
                break;
            /// Ref Cube.
            case 65764:
                // args[4] must be an Integer and args[5] a Long.
                essMainCreateRefCube(hCtx, (String) args[3], (Integer) args[4], (Long) args[5]);
                break;
            case 65765:
                essMainRemoveRefCube(hCtx, (String) args[3]);
                break;
            case 65766:
                essMainUnloadRefCube(hCtx, (String) args[3]);
                break;
            case 65767:
                essMainLoadRefCube(hCtx, (String) args[3]);
                break;
            case 65768:
                result = essMainListRefCubes(hCtx);
                break;
            // SEQID
            case 65769:
                // Shorts are expected at args[3] and args[5] and a Long at args[4].
                result = essMainListTransactions(hCtx, (Short) args[3], (Long) args[4], (Short) args[5], (String) args[6]);
                break;
            case 65770:
                // args[6] must be an EssSEQID[]; an Object[] holding EssSEQID elements still fails
                // the cast.
                essMainReplayTransactions(hCtx, (String) args[3], (String) args[4], (EssTRANSACTION_REPLAY) args[5], (EssSEQID[]) args[6]);
                break;

            case 65771:
                // The arguments run from args[2] to args[6], with a Boolean at args[6]. args[3] is
                // not skipped here.
                essMainArchiveDatabase(hCtx, (String) args[2], (String) args[3], (String) args[4], (String) args[5], (Boolean) args[6]);
                break;
            case 65772:
                // args[6] and args[7] must both be String[].
                essMainRestoreDatabase(hCtx, (String) args[2], (String) args[3], (String) args[4], (Boolean) args[5], (String[]) args[6], (String[]) args[7]);
                break;
            case 65773:
                essMainSetSrvUMCData(hCtx, (String) args[2]);
                break;
            case 65774:
                result = getSrvUMCData(hCtx);
                break;
            case 65775:
                // This uses the same layout as 65733 plus a Boolean at args[10]. The extra
                // argument selects the other essMainIncrementalBuildDim overload, and a null there
                // throws on booleanValue.
                result = essMainIncrementalBuildDim(
                        hCtx, (EssiObjectDef)args[3], (EssiObjectDef)args[4], (String)args[5],
                        (String)args[6], ((Integer)args[7]).intValue(),(String)args[8], (String)args[9],
                        ((Boolean)args[10]).booleanValue());
                break;
            case 65776:
                // This uses 65734's layout plus a Boolean at args[6], unboxed, so it must not be
                // null.
                result = essMainEndIncrementalBuildDim(hCtx,
                                    ((Short)args[3]).shortValue(), (String)args[4],
                                        (String)args[5], ((Boolean)args[6]).booleanValue());
                break;
            case 65777:
                // This uses 65736's layout plus a Boolean at args[4], unboxed, so it must not be
                // null.
                result = essMainEndStreamBuildDim(hCtx,
                                                        (String)args[3],
                                                        ((Boolean)args[4]).booleanValue());
                break;

            case 65778:
                 // args[3] must be a Double, followed by two Booleans.
                 essMainAsoAggregateProcess(hCtx, (Double) args[3], (Boolean) args[4], (Boolean) args[5] );
                break;
            /// Partial Data Load Related.
            case 65779:
                 // This reads from args[2] like the other codes that follow it; the caller must
                 // not leave a placeholder there.
                 essMainPartialDataClear(hCtx, (String) args[2], (Boolean) args[3]);
                break;
            /// Drill-Through URL Methods.
            case 65780:
                 // The drill-through calls from here to 65786 all take their first argument at
                 // args[2].
                 essMainCreateDrillThroughURL(hCtx, (EssURLDrillThrough) args[2]);
                break;
            case 65781:
                 essMainUpdateDrillThroughURL(hCtx, (EssURLDrillThrough) args[2], (Boolean) args[3]);
                break;
            case 65782:
                 essMainDeleteDrillThroughURL(hCtx, (String) args[2]);
                break;
            case 65783:
                result = essMainListDrillThroughURLs(hCtx);
                break;
            case 65784:
                result = essMainGetDrillThroughURL(hCtx, (String) args[2]);
                break;
            case 65785:
                result = essMainGetCellDrillThroughReports(hCtx, (String[]) args[2]);
                break;
            case 65786:
                // The result is wrapped in a Short to fit the Serializable return.
                result = new Short(essMainGetApplicationFrontEndAppType(hCtx, (String) args[2]));
                break;
            case 65787:
                 // Unlike its neighbours, this one starts at args[3] again, with Shorts at args[6]
                 // and args[7].
                 essMainCreateApplicationWithFrontEndAppType(hCtx, (String) args[3], (EssApplicationState) args[4],
                    (String) args[5], (Short) args[6], (Short) args[7]);
                break;
            case 65788:
                essMainReRegisterApplication(hCtx, (String) args[2], (Boolean)args[3]);
                break;
            case 65789:
                // args[2] is unboxed with booleanValue, so a null there throws
                // NullPointerException.
                result = essMainPerformAllocationAso(hCtx, ((Boolean)args[2]).booleanValue(),(EssPerformAllocation)args[3]);
                break;
            case 65790:
                // args[2] is unboxed the same way as in 65789 and must not be null.
                result = essMainPerformCustomCalcAso(hCtx, ((Boolean)args[2]).booleanValue(), (EssPerformCustomCalc)args[3]);
                break;
            case 65791:
                // args[3] must be a non-null Long because it is passed on as a primitive long.
                result = essMainVerifyMdxExpression(hCtx, (String)args[2],  ((Long)args[3]).longValue() );
                break;
            case 65792:
                 essMainBeginGLAllocation(hCtx, (EssGL_BEGIN_ALLOC)args[2] );
                break;
            case 65793:
                // args[2] to args[4] must be Long and args[5] a Short.
                essMainEndGLAllocation(hCtx, (Long)args[2],(Long)args[3],(Long)args[4],(Short)args[5]);
                break;
            case 65794:
                // This starts at args[3], with a Short at args[5] and the last String at args[6].
                essMainCreateStorageTypeApplicationWithAppType(hCtx, (String) args[3], (EssApplicationState) args[4],
                    (Short) args[5], (String) args[6]);
                break;
            case 65795:
                // This starts at args[3], with an Integer at args[7].
                essMainAsyncBuildDimension(hCtx, (EssiObjectDef) args[3], (EssiObjectDef) args[4], (String) args[5], (String) args[6], (Integer)args[7], (String) args[8]);
                break;
            case 65796:
                result = essMainGetAsyncProcState(hCtx);
                break;
            case 65797:
                // This reads from args[2], with Booleans at args[3] and args[4].
                result = essMainCancelAsyncProc(hCtx, (String) args[2], (Boolean) args[3], (Boolean) args[4]);
                break;
            case 65798:
                result = essMainCloseAsyncProc(hCtx);
                break;
            case 65799:
                result = essMainGetAsyncProcLog(hCtx, (String) args[2], (Boolean) args[3], (Boolean) args[4]);
                break;
            case 65800:
                essMainAsyncImportToRalnetia(hCtx, (EssiObjectDef) args[3], (EssiObjectDef) args[4], (Short) args[5], (String) args[6], (String) args[7]);
                break;
            case 65801:
                essMainAsyncImportToRalnetiaASO(hCtx, (EssiObjectDef) args[3], (EssiObjectDef) args[4], (Short) args[5], (String) args[6], (String) args[7], (Integer)args[8]);
                break;
            case 65802:
                essMainSetApplicationIdEx(hCtx, (Short)args[2], (String) args[3], (String) args[4]);
                break;
            case 65803:
                result = essMainExportOutline(hCtx, (EssiObjectDef)args[2], (EssOtlExportOptions)args[3]);
                break;
            case 65804:
                essMainEndGLAllocationEx(hCtx, (EssGL_END_ALLOC) args[2] );
                break;
            case 65808:
                // This reads from args[2], with an Integer at args[3], a Short at args[4] and an
                // Integer at args[5].
                result = essMainFindDataFilesAndNumThreads(hCtx, (String)args[2],(Integer)args[3],(Short)args[4], (Integer)args[5]);
                break;
            case 65809:
                // This starts at args[3] and ends with a Boolean at args[6].
                result = getCalcRunTimeSubVars(hCtx, (String)args[3], (String)args[4],(String)args[5], (Boolean)args[6]);
                break;
            case 65810:
                // The custom object calls from here to 65821 all start at args[2].
                essMainCreateCustomObject(hCtx, (EssCustObjState)args[2], (EssCustObjDefinition)args[3]);
                break;
            case 65811:
                essMainUpdateCustomObject(hCtx, (EssCustObjState)args[2], (EssCustObjDefinition)args[3]);
                break;
            case 65812:
                essMainDeleteCustomObject(hCtx, (IEssCustomObject.CustomObjectType) args[2], (String)args[3], (String)args[4]);
                break;
            case 65813:
                essMainRenameCustomObject(hCtx, (IEssCustomObject.CustomObjectType) args[2], (String)args[3], (String)args[4], (String)args[5]);
                break;
            case 65814:
                result = essMainGetCustomObject(hCtx, (IEssCustomObject.CustomObjectType) args[2], (String)args[3], (String)args[4]);
                break;
            case 65815:
                result = essMainListCustomObjects(hCtx, (String)args[2], (IEssCustomObject.CustomObjectType) args[3], (String)args[4]);
                break;
            case 65816:
                essMainValidateCustomObject(hCtx, (IEssCustomObject.CustomObjectType) args[2], (String)args[3], (String)args[4]);
                break;
            case 65817:
                essMainCopyCustomObject(hCtx, (IEssCustomObject.CustomObjectType) args[2], (String)args[3], (String)args[4],
                         (String)args[5], (String)args[6], (IEssCustomObject.CustomObjectCopyOption) args[7]);
                break;
            case 65818:
                result = essMainListSchemas(hCtx);
                break;
            case 65819:
                result = essMainExportCustomObjects(hCtx, (String)args[2], (String)args[3]);
                break;
            case 65820:
                essMainImportCustomObjectsFromFile(hCtx, (String)args[2]);
                break;
            case 65821:
                // args[2] must be a byte[], passed on as the same array object.
                essMainImportCustomObjectsFromByteArray(hCtx, (byte[])args[2]);
                break;
            case 65822:
                essMainLocateIBH(hCtx);
                break;
            case 65823:
                // This starts at args[3] again, as do the partition and plugin calls that follow.
                result = essMainGetIBH(hCtx, (String)args[3]);
                break;

            case 65824:
                result = essMainPartitionSave(hCtx, (EssPart)args[3], (EssPart)args[4], (Boolean)args[5]);
                break;
            case 65825:
                essMainPartitionDelete(hCtx, (EssPart)args[3], (EssPart)args[4]);
                break;
            case 65826:
                result = essMainPartitionGet(hCtx, (EssPartitionInfo)args[3]);
                break;
            case 65827:
                result = essMainPartitionGetList(hCtx, (EssPartSelection)args[3]);
                break;
            case 65828:
                essMainRefreshReplicatedPartition(hCtx, (EssPartitionInfo)args[3],(Boolean)args[4]);
                break;
            case 65829:
                // Three Integers are expected at args[4] to args[6].
                essMainSyncPartition(hCtx, (EssPartitionInfo)args[3],(Integer)args[4],(Integer)args[5],(Integer)args[6]);
                break;
            case 65830:
                essMainPurgePartition(hCtx, (EssPartitionInfo)args[3]);
                break;
            case 65831:
                result = essMainPartitionValidate(hCtx, (EssPart)args[3], (EssPart)args[4],
                                                    (Boolean)args[5]);
                break;
            case 65832:
                // Integers are expected at args[5] and args[8] and Strings at args[6] and args[7].
                result = essMainPartitionAlter(hCtx, (EssPart)args[3], (EssPart)args[4], (Integer)args[5],
                                (String)args[6], (String)args[7], (Integer)args[8]);
                break;
            case 65833:
                result = essMainBuildDimXml(hCtx, (EssiObjectDef)args[3], (String)args[4], (Boolean)args[5]);
                break;
            case 65834:
                result = essMainSetActivePlugin(hCtx, (String)args[3]);
                break;
            case 65835:
                essMainClearActivePlugin(hCtx);
                break;
            case 65836:
                // The cast accepts only a String or null from essMainGetActivePlugin.
                result = (String)essMainGetActivePlugin(hCtx);
                break;
            case 65837:
                result = essMainGetPluggableEngines(hCtx, (String)args[3]);
                break;
            case 65838:
                essMainKillPluggableEngine(hCtx, (String)args[3], (String)args[4]);
                break;
            case 65839:
                result = essMainProcessRequestInPlugin(hCtx, (String)args[3],(String)args[4],(String)args[5]);
                break;
            case 65840:
                result = essMainGetPluggableStatus(hCtx, (String)args[3],(String)args[4]);
                break;
            case 65841:  //external filter
                // This starts at args[3], with a Boolean at args[6], a Short at args[7] and a
                // String at args[8].
                essMainCreateExternalFilter(hCtx, (String)args[3],(String)args[4],(String)args[5],(Boolean)args[6],(Short)args[7],(String)args[8]);
                break;
            /// Need to invalidate filters.
            case 65842:
                essMainInvalidateFilters(hCtx, (String)args[3], (String)args[4], (String[])args[5]);
                break;
            case 65843:
                result = essMainGetIgnoreCellProps(hCtx);
                break;
            case 65844:
                essMainSetIgnoreCellProps(hCtx, (Boolean)args[3]);
                break;
            case 65845:
                // This reads four Strings from args[2] to args[5].
                essMainSetConnectionParameter(hCtx, (String)args[2], (String)args[3],
                    (String)args[4], (String)args[5]);
                break;
            case 65846:
                result = essMainGetAllConnectionParameters(hCtx, (String)args[2], (String)args[3]);
                break;
            case 65847:
                result = essMainGetSMStats(hCtx, (String)args[3], (String)args[4]);
                break;
            case 65848:
                // This reads four Strings from args[2] to args[5]; 65849 reads three from args[2].
                essMainSetDBProperty(hCtx, (String)args[2], (String)args[3], (String)args[4], (String)args[5]);
                break;
            case 65849:
                result = essMainGetDBProperty(hCtx, (String)args[2], (String)args[3], (String)args[4]);
                break;
            case 65850:
                // This starts at args[3], with Short at args[6] and args[8] and Boolean at args[7]
                // and args[9].
                essMainParallelExportToFile(hCtx, (String)args[3], (String)args[4], (String)args[5],
                        (Short)args[6], (Boolean)args[7], (Short)args[8], (Boolean)args[9]);
                break;
            case 65851:
                result = essMainGetSystemConfig(hCtx);
                break;
            case 65852:
                essMainCompactOutline(hCtx);
                break;
            case 65853:
                essMainBeginStreamXMLOutline(hCtx);
                break;
            case 65854:
                result = essMainEndStreamXMLOutline(hCtx, (String)args[3], (Boolean)args[4]);
                break;
            case 65855:
                result = essMainGetObjectInternal(hCtx);
                break;
            case 65856:
                // This starts at args[3], with an Integer at args[3], a byte[] at args[7] and a
                // Boolean at args[8].
                essMainPutObjectInternal(hCtx, (Integer)args[3],(String)args[4],(String)args[5], (String)args[6],(byte[]) args[7], (Boolean)args[8]);
                break;
            case 65857:
                // The application config entry calls from here to 65860 start at args[2].
                result = essMainGetApplicationConfigEntry(hCtx, (String)args[2], (String)args[3]);
                break;
            case 65858:
                essMainSetApplicationConfigEntry(hCtx, (String)args[2], (String)args[3], (String)args[4]);
                break;

            case 65859:
                essMainDeleteApplicationConfigEntry(hCtx, (String)args[2], (String)args[3]);
                break;

            case 65860:
                result = essMainListApplicationConfigEntries(hCtx, (String)args[2]);
                break;
            case 65861:
                result = essMainGetSystemInfo(hCtx);
                break;
            case 65862:
                essMainPingAgent(hCtx);
                break;

            // This code is placed out of numeric order, which has no effect on matching.
            case 65897:
                    result = essAddMemberOnTheFly(hCtx, (String) args[2]);
                    break;

            case 65863:
                result = essMainGetUserToken(hCtx);
                break;

            case 65864:
                // This reads from args[2], with Integers at args[2] and args[3].
                result = eSSReadRecords(hCtx, (Integer) args[2], (Integer) args[3], (EssiObjectDef) args[4]);
                break;

            case 65865:
                essMainImportLRO(hCtx, (String) args[3]);
                break;
            case 65866:
                essMainExportLRO(hCtx, (String) args[3], (String) args[4]);
                break;

            case 65867:
                // The cast accepts only a HashMap or null; any other type throws
                // ClassCastException.
                result = (HashMap)essMainGetRalnetiaConfigValues(hCtx);
                break;
            case 65868:
                // args[3] must be a byte[] and args[4] a Boolean.
                essMainSendStringEx(hCtx, (byte[]) args[3], (Boolean)args[4]);
                break;

            case 65869:
                // This reads from args[2], with a String[] at args[3].
                result = essMainGetAppConfigValues(hCtx, (String)args[2], (String[]) args[3]);
                break;
            case 65870:
                // This starts at args[3], which must be a Long.
                result = essMainListSessions(hCtx, (Long)args[3], (String) args[4], (String)args[5], (String)args[6]);
                break;
            case 65871:
                result = essMainGetAuditData(hCtx, (EssAuditQuery)args[2]);
                break;
            case 65872:
                // The aggregate and audit calls from here to 65882 take their first argument at
                // args[2].
                result = essMainAsoListExistingAggregateViews( hCtx ,(Boolean) args[2] );
                break;
            case 65873:
                result = essMainAsoAggregateSelection( hCtx ,(EssAggregationFilter) args[2] );
                break;
            case 65874:
                essMainAsoAggregateBuild( hCtx ,(EssAggregationFilter) args[2] );
                break;
            case 65875:
                essMainAsoClearAggregates( hCtx );
                break;
            case 65876:
                result = essMainDeleteAuditData(hCtx,(Long)args[2]);
                break;
            case 65877:
                // This takes no hCtx; neither does 65878.
                result = essMainGetApsFile((String)args[2]);
                break;
            case 65878:
                essMainDeleteApsFile((String)args[2]);
                break;
            case 65879:
                // A Short is expected at args[5].
                essMainExportAuditTrail(hCtx, (String)args[2], (String)args[3], (String)args[4], (Short) args[5]);
                break;
            case 65880:
                essMainImportAuditTrail(hCtx, (String)args[2], (String)args[3], (String)args[4], (Short) args[5]);
                break;
            case 65881:
                essMainMoveDatabase(hCtx, (String)args[2], (String)args[3], (String)args[4], (String)args[5], (Boolean) args[6]);
                break;
            case 65882:
                // A Boolean is expected at args[4] and an Integer at args[5].
                essMainMoveApplication(hCtx, (String)args[2], (String)args[3], (Boolean) args[4], (Integer) args[5]);
                break;
            case 65883:
                // This starts at args[3], with Long at args[3] and args[8].
                result = essMainMdxFile(hCtx, (Long) args[3], (String)args[4],(String)args[5], (String)args[6],(String)args[7], (Long)args[8]);
                break;
            case 65884:
                result = essMainGetAuditMetaData(hCtx, (EssAuditQuery)args[2]);
                break;
            case 65885:
                result = essMainDeleteAuditMetaData(hCtx,(Long)args[2]);
                break;
            case 65886:
                // This starts at args[3], which must be a Long, with Booleans at args[6] and
                // args[8] and an Integer at args[7].
                essMainCopyApplicationEx(hCtx,(Long) args[3],(String)args[4],(String)args[5],(Boolean)args[6],(Integer)args[7],(Boolean)args[8]);
                break;
            case 65887:
                // args[3] must be a Short.
                result = essMainListApplicationsEx(hCtx,(Short) args[3]);
                break;
            case 65888:
                essMainDeleteApplicationForcefully(hCtx,(String)args[3]);
                break;
            case 65889:
                result = getCalcRunTimeSubVarsEx(hCtx, (String) args[3],(String) args[4],(String) args[5],(Boolean) args[6],(String) args[7]);
                break;
            case 65890:
                essMainMdxScript(hCtx, (String) args[3],(String) args[4],(EssMdxScriptParams) args[5],(Boolean) args[6]);
                break;
            case 65891:
                result = essMainGetKeepCellProps(hCtx);
                break;
            case 65892:
                essMainSetKeepCellProps(hCtx, (Boolean)args[3]);
                break;
            case 65894:
                result = essMainPartitionListPassive(hCtx, (EssPartSelection) args[3], (String) args[4], (String) args[5]);
                break;
            case 65895:
                result = essMainPartitionGetPassive(hCtx, (EssPartitionInfo) args[3], (String) args[4], (String) args[5]);
                break;
            case 65896:
                result = essMainGetSmartList(hCtx, (String) args[3]);
                break;
            // This code is placed out of numeric order, which has no effect on matching.
            case 65893:
                result = essMainGetAllSmartLists(hCtx);
                break;
            case 65899:
                result = essMainGetAgentApplicationId(hCtx, (String)args[3]);
                break;
            case 65900:
                result = essMainGetApplicationChecksum(hCtx, (String)args[3]);
                break;
            case 65901:
                // A Boolean is expected at args[5] and an Integer at args[6].
                essMainCreateShadowApp(hCtx, (String) args[3], (String) args[4], (Boolean) args[5], (Integer)args[6]);
                break;
            case 65902:
                essMainPauseDataFileWrites(hCtx, (String) args[3]);
                break;
            case 65903:
                essMainResumeDataFileWrites(hCtx, (String) args[3]);
                break;
            // This code is placed out of numeric order, which has no effect on matching.
            case 65898:
                result=essMainBackupApplication(hCtx,(String) args[3], (String) args[4],(Boolean) args[5]);
                break;
            case 65904:
                    essMainBeginIncrementalBuildDimEx(hCtx, (EssOutlineEditOption) args[3]);
                    break;
            case 65905:
                // This reads from args[2], unlike 65904 just above, which starts at args[3].
                result = essMainVerifyRulesfile(hCtx, (String) args[2]);
                break;

            case 65906:
                result = essMainGetDefaultConfigValues(hCtx);
                break;

            // Unknown codes, including the gaps 65805 to 65807, are only logged, with the code
            // boxed as the single message argument. Nothing is thrown and the method returns null,
            // the same as a void operation, so the return value alone cannot tell the two apart.
            default:
                DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties",
                        "Method_not_supported",
                        new Object[]{
                                new Integer(method)
                        },
                        "");
                break;
        }
        // This is null for every operation that returns nothing and for unknown codes.
        return result;
    }


}
