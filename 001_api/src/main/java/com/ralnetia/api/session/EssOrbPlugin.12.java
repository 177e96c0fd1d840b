package com.ralnetia.api.session;

public abstract class EssOrbPlugin
{
    /**
     * First id of group 0x0001. Its index starts at 0x0071, not 0x0000, and nothing in this class
     * uses indices 0x0000 to 0x0070 of this group. Every later id in the group is the previous one
     * plus 1, up to 0x00010172.
     */
    public final static int METHOD_ID_essMainGetGlobalState                        = 0x00010071;
    public final static int METHOD_ID_essMainSetGlobalState                        = 0x00010072;
    public final static int METHOD_ID_essMainSetPath                               = 0x00010073;
    public final static int METHOD_ID_essMainGetLocalPath                          = 0x00010074;
    public final static int METHOD_ID_essMainListObjects                           = 0x00010075;
    public final static int METHOD_ID_essMainGetObjectInfo                         = 0x00010076;
    public final static int METHOD_ID_essMainGetObject                             = 0x00010077;
    public final static int METHOD_ID_essMainPutObject                             = 0x00010078;
    public final static int METHOD_ID_essMainLockObject                            = 0x00010079;
    public final static int METHOD_ID_essMainUnlockObject                          = 0x0001007A;
    public final static int METHOD_ID_essMainCreateObject                          = 0x0001007B;
    public final static int METHOD_ID_essMainDeleteObject                          = 0x0001007C;
    public final static int METHOD_ID_essMainRenameObject                          = 0x0001007D;
    public final static int METHOD_ID_essMainCopyObject                            = 0x0001007E;
    public final static int METHOD_ID_essMainPartitionApplyOtlChangeFile           = 0x0001007F;
    public final static int METHOD_ID_essMainPartitionCloseDefFile                 = 0x00010080;
    public final static int METHOD_ID_essMainPartitionFreeOtlChanges               = 0x00010081;
    public final static int METHOD_ID_essMainPartitionReplaceDefFile               = 0x00010082;
    public final static int METHOD_ID_essMainPartitionValidateLocal                = 0x00010083;
    public final static int METHOD_ID_essMainPartitionGetAreaCellCount             = 0x00010084;
    public final static int METHOD_ID_essMainDumpPerfStats                         = 0x00010085;
    public final static int METHOD_ID_essMainGetStatBufSize                        = 0x00010086;
    public final static int METHOD_ID_essMainResetPerfStats                        = 0x00010087;
    public final static int METHOD_ID_essMainReport                                = 0x00010088;
    public final static int METHOD_ID_essMainExecuteMdxQuery                       = 0x00010089;
    public final static int METHOD_ID_essMainBeginReport                           = 0x0001008A;
    public final static int METHOD_ID_essMainEndReport                             = 0x0001008B;
    public final static int METHOD_ID_essMainUpdate                                = 0x0001008C;
    public final static int METHOD_ID_essMainBeginUpdate                           = 0x0001008D;
    public final static int METHOD_ID_essMainEndUpdate                             = 0x0001008E;
    public final static int METHOD_ID_essMainGetString                             = 0x0001008F;
    public final static int METHOD_ID_essMainSendString                            = 0x00010090;
    public final static int METHOD_ID_essMainCalc                                  = 0x00010091;
    public final static int METHOD_ID_essMainBeginCalc                             = 0x00010092;
    public final static int METHOD_ID_essMainEndCalc                               = 0x00010093;
    public final static int METHOD_ID_essMainDefaultCalc                           = 0x00010094;
    public final static int METHOD_ID_essMainGetDefaultCalc                        = 0x00010095;
    public final static int METHOD_ID_essMainSetDefaultCalc                        = 0x00010096;
    public final static int METHOD_ID_essMainListFilters                           = 0x00010097;
    public final static int METHOD_ID_essMainGetFilter                             = 0x00010098;
    public final static int METHOD_ID_essMainGetFilterRow                          = 0x00010099;
    public final static int METHOD_ID_essMainSetFilter                             = 0x0001009A;
    public final static int METHOD_ID_essMainCreateFilter                          = 0x0001009B;
    public final static int METHOD_ID_essMainSetFilterRow                          = 0x0001009C;
    public final static int METHOD_ID_essMainGetFilterList                         = 0x0001009D;
    public final static int METHOD_ID_essMainSetFilterList                         = 0x0001009E;
    public final static int METHOD_ID_essMainDeleteFilter                          = 0x0001009F;
    public final static int METHOD_ID_essMainRenameFilter                          = 0x000100A0;
    public final static int METHOD_ID_essMainCopyFilter                            = 0x000100A1;
    public final static int METHOD_ID_essMainVerifyFilter                          = 0x000100A2;
    public final static int METHOD_ID_essMainVerifyFilterRow                       = 0x000100A3;
    public final static int METHOD_ID_essMainCreateVariable                        = 0x000100A4;
    public final static int METHOD_ID_essMainDeleteVariable                        = 0x000100A5;
    public final static int METHOD_ID_essMainGetVariable                           = 0x000100A6;
    public final static int METHOD_ID_essMainListVariables                         = 0x000100A7;
    public final static int METHOD_ID_essMainListOlapUsers                         = 0x000100A8;
    public final static int METHOD_ID_essMainCreateUser                            = 0x000100A9;
    public final static int METHOD_ID_essMainDeleteUser                            = 0x000100AA;
    public final static int METHOD_ID_essMainRenameUser                            = 0x000100AB;
    public final static int METHOD_ID_essMainGetOlapUser                           = 0x000100AC;
    public final static int METHOD_ID_essMainSetUser                               = 0x000100AD;
    public final static int METHOD_ID_essMainResetUser                             = 0x000100AE;
    public final static int METHOD_ID_essMainSetPassword                           = 0x000100AF;
    public final static int METHOD_ID_essMainGetApplicationAccess                  = 0x000100B0;
    public final static int METHOD_ID_essMainSetApplicationAccess                  = 0x000100B1;
    public final static int METHOD_ID_essMainGetDatabaseAccess                     = 0x000100B2;
    public final static int METHOD_ID_essMainSetDatabaseAccess                     = 0x000100B3;
    public final static int METHOD_ID_essMainGetCalcList                           = 0x000100B4;
    public final static int METHOD_ID_essMainSetCalcList                           = 0x000100B5;
    public final static int METHOD_ID_essMainListConnections                       = 0x000100B6;
    public final static int METHOD_ID_essMainListLocks                             = 0x000100B7;
    public final static int METHOD_ID_essMainRemoveLocks                           = 0x000100B8;
    public final static int METHOD_ID_essMainListRequests                          = 0x000100B9;
    public final static int METHOD_ID_essMainKillRequest                           = 0x000100BA;
    /**
     * A separate id, one above KillRequest at 0x000100BA. The trailing 2 shares no bits with the
     * first id beyond the normal +1 step.
     */
    public final static int METHOD_ID_essMainKillRequest2                          = 0x000100BB;
    public final static int METHOD_ID_essMainGetOlapLicenseInfo                    = 0x000100BC;
    public final static int METHOD_ID_essMainGetNamedSets                          = 0x000100BD;
    /**
     * This name lacks the essMain prefix, yet its value puts it in group 0x0001. The same holds
     * for getMyAnalyticsMode, getCalcRunTimeSubVars, setConnectionParameter,
     * getAllConnectionParameters, essGetSystemConfig, eSSReadRecords, getCalcRunTimeSubVarsEx and
     * essAddMemberOnTheFly. The group comes from the high 16 bits of the value, not from the
     * spelling of the name.
     */
    public final static int METHOD_ID_setMyAnalyticsMode                           = 0x000100BE;
    public final static int METHOD_ID_getMyAnalyticsMode                           = 0x000100BF;
    public final static int METHOD_ID_essMainMyAnalyticsInit                       = 0x000100C0;
    public final static int METHOD_ID_essMainGetLocale                             = 0x000100C1;
    public final static int METHOD_ID_essMainSetMyAnalyticsLocale                  = 0x000100C2;
    public final static int METHOD_ID_essMainGetAreaBlockCount                     = 0x000100C3;
    public final static int METHOD_ID_essMainBeginIncrementalBuildDim              = 0x000100C4;
    public final static int METHOD_ID_essMainIncrementalBuildDim                   = 0x000100C5;
    public final static int METHOD_ID_essMainEndIncrementalBuildDim                = 0x000100C6;
    public final static int METHOD_ID_essMainBeginStreamBuildDim                   = 0x000100C7;
    public final static int METHOD_ID_essMainEndStreamBuildDim                     = 0x000100C8;
    public final static int METHOD_ID_essMainGetLoginID                            = 0x000100C9;
    public final static int METHOD_ID_essMainLoadBufferInit                        = 0x000100CA;
    public final static int METHOD_ID_essMainLoadBufferTerm                        = 0x000100CB;
    public final static int METHOD_ID_essMainKillOwnRequest                        = 0x000100CC;
    public final static int METHOD_ID_essMainSyncUser                              = 0x000100CD;
    public final static int METHOD_ID_essMainSyncUsers                             = 0x000100CE;
    public final static int METHOD_ID_essMainSyncGroups                            = 0x000100CF;
    public final static int METHOD_ID_essMainSyncUsersAndGroupsWithApp             = 0x000100D0;
    public final static int METHOD_ID_essMainSyncUserWithApp                       = 0x000100D1;
    public final static int METHOD_ID_essMainSyncGroupWithApp                      = 0x000100D2;
    public final static int METHOD_ID_essMainResyncSSSecurity                      = 0x000100D3;
    public final static int METHOD_ID_essMainMergeDatabaseData                     = 0x000100D4;
    public final static int METHOD_ID_essMainListExistingLoadBuffers               = 0x000100D5;
    public final static int METHOD_ID_essMainGetRalnetiaSecurityMode                = 0x000100D6;
    public final static int METHOD_ID_essMainSetApplicationFrontEndAppType         = 0x000100D7;
    public final static int METHOD_ID_essMainSetApplicationId                      = 0x000100D8;
    public final static int METHOD_ID_essMainFTPPutObject                          = 0x000100D9;
    public final static int METHOD_ID_essMainFTPGetObject                          = 0x000100DA;
    public final static int METHOD_ID_essMainRestructure                           = 0x000100DB;
    public final static int METHOD_ID_essMainGetCalcListEx                         = 0x000100DC;
    public final static int METHOD_ID_essMainCreateExtUser                         = 0x000100DD;
    public final static int METHOD_ID_essMainCreateUserWithType                    = 0x000100DE;
    public final static int METHOD_ID_essMainCreateExtUserWithType                 = 0x000100DF;
    public final static int METHOD_ID_essMainSetUserType                           = 0x000100E0;
    public final static int METHOD_ID_essMainGetUserType                           = 0x000100E1;
    public final static int METHOD_ID_essMainCreateAppWithFrontEndAppTypeAndId     = 0x000100E2;
    public final static int METHOD_ID_essMainGetApplicationId                      = 0x000100E3;
    public final static int METHOD_ID_essMainCreateRefCube                         = 0x000100E4;
    public final static int METHOD_ID_essMainRemoveRefCube                         = 0x000100E5;
    public final static int METHOD_ID_essMainUnloadRefCube                         = 0x000100E6;
    public final static int METHOD_ID_essMainLoadRefCube                           = 0x000100E7;
    public final static int METHOD_ID_essMainListRefCubes                          = 0x000100E8;
    public final static int METHOD_ID_essMainListTransactions                      = 0x000100E9;
    public final static int METHOD_ID_essMainReplayTransactions                    = 0x000100EA;
    public final static int METHOD_ID_essMainArchiveDatabase                       = 0x000100EB;
    public final static int METHOD_ID_essMainRestoreDatabase                       = 0x000100EC;
    public final static int METHOD_ID_essMainSetSrvUMCData                         = 0x000100ED;
    public final static int METHOD_ID_essMainGetSrvUMCData                         = 0x000100EE;
    public final static int METHOD_ID_essMainIncrementalBuildDimBuff               = 0x000100EF;
    public final static int METHOD_ID_essMainEndIncrementalBuildDimBuff            = 0x000100F0;
    public final static int METHOD_ID_essMainEndStreamBuildDimBuff                 = 0x000100F1;
    public final static int METHOD_ID_essMainAsoAggregateProcess                   = 0x000100F2;
    public final static int METHOD_ID_essMainPartialDataClear                      = 0x000100F3;
    public final static int METHOD_ID_essMainCreateDrillThroughURL                 = 0x000100F4;
    public final static int METHOD_ID_essMainUpdateDrillThroughURL                 = 0x000100F5;
    public final static int METHOD_ID_essMainDeleteDrillThroughURL                 = 0x000100F6;
    public final static int METHOD_ID_essMainListDrillThroughURLs                  = 0x000100F7;
    public final static int METHOD_ID_essMainGetDrillThroughURL                    = 0x000100F8;
    public final static int METHOD_ID_essMainGetCellDrillThroughReports            = 0x000100F9;
    public final static int METHOD_ID_essMainGetApplicationFrontEndAppType         = 0x000100FA;
    public final static int METHOD_ID_essMainCreateApplicationWithFrontEndAppType  = 0x000100FB;
    public final static int METHOD_ID_essMainReRegisterApplication                 = 0x000100FC;
    public final static int METHOD_ID_essMainPerformAllocattion                    = 0x000100FD;
    public final static int METHOD_ID_essMainPerformCustomCalc                     = 0x000100FE;
    public final static int METHOD_ID_essMainVerifyMDXExpression                   = 0x000100FF;
    /**
     * The index passes from 0xFF to 0x100 here without touching the group half. 0x000100FF + 1 =
     * 0x00010100, and the high 16 bits still read 0x0001 because the index field is 16 bits wide,
     * not 8.
     */
    public final static int METHOD_ID_essMainBeginGLAllocation                     = 0x00010100;
    public final static int METHOD_ID_essMainEndGLAllocation                       = 0x00010101;
    public final static int METHOD_ID_essMainCreateStorageTypeApplicationWithAppType = 0x00010102;
    public final static int METHOD_ID_essMainAsyncBuildDimension                   = 0x00010103;
    public final static int METHOD_ID_essMainGetAsyncProcState                     = 0x00010104;
    public final static int METHOD_ID_essMainCancelAsyncProc                       = 0x00010105;
    public final static int METHOD_ID_essMainCloseAsyncProc                        = 0x00010106;
    public final static int METHOD_ID_essMainGetAsyncProcLog                       = 0x00010107;
    public final static int METHOD_ID_essMainAsyncImportToRalnetia                  = 0x00010108;
    public final static int METHOD_ID_essMainAsyncImportToRalnetiaASO               = 0x00010109;
    public final static int METHOD_ID_essMainSetApplicationIdEx                    = 0x0001010A;
    public final static int METHOD_ID_essMainExportOutline                         = 0x0001010B;
    public final static int METHOD_ID_essMainEndGLAllocationEx                     = 0x0001010C;
    public final static int METHOD_ID_essMainGetOlapUserInfoEx                     = 0x0001010D;
    public final static int METHOD_ID_essMainGetDatabaseAccessEx                   = 0x0001010E;
    public final static int METHOD_ID_essMainIsProductEnabled                      = 0x0001010F;
    public final static int METHOD_ID_essMainFindDataFiles                         = 0x00010110;
    public final static int METHOD_ID_getCalcRunTimeSubVars                        = 0x00010111;
    public final static int METHOD_ID_essMainCreateCustomObject                    = 0x00010112;
    public final static int METHOD_ID_essMainUpdateCustomObject                    = 0x00010113;
    public final static int METHOD_ID_essMainDeleteCustomObject                    = 0x00010114;
    public final static int METHOD_ID_essMainRenameCustomObject                    = 0x00010115;
    public final static int METHOD_ID_essMainGetCustomObject                       = 0x00010116;
    public final static int METHOD_ID_essMainListCustomObjects                     = 0x00010117;
    public final static int METHOD_ID_essMainValidateCustomObject                  = 0x00010118;
    public final static int METHOD_ID_essMainCopyCustomObject                      = 0x00010119;
    public final static int METHOD_ID_essMainListSchemas                           = 0x0001011A;
    public final static int METHOD_ID_essMainExportCustomObjects                   = 0x0001011B;
    public final static int METHOD_ID_essMainImportCustomObjectsFromFile           = 0x0001011C;
    public final static int METHOD_ID_essMainImportCustomObjectsFromByteArray      = 0x0001011D;
    public final static int METHOD_ID_essMainLocateIBH                             = 0x0001011E;
    public final static int METHOD_ID_essMainGetIBH                                = 0x0001011F;
    public final static int METHOD_ID_essMainPartitionSave                         = 0x00010120;
    public final static int METHOD_ID_essMainPartitionDelete                       = 0x00010121;
    public final static int METHOD_ID_essMainPartitionGet                          = 0x00010122;
    public final static int METHOD_ID_essMainPartitionGetList                      = 0x00010123;
    public final static int METHOD_ID_essMainRefreshReplicatedPartition            = 0x00010124;
    public final static int METHOD_ID_essMainSyncPartition                         = 0x00010125;
    public final static int METHOD_ID_essMainPurgePartition                        = 0x00010126;
    public final static int METHOD_ID_essMainPartitionValidate                     = 0x00010127;
    public final static int METHOD_ID_essMainPartitionAlter                        = 0x00010128;
    public final static int METHOD_ID_essMainBuildDimXml                           = 0x00010129;
    public final static int METHOD_ID_essMainSetActivePlugin                       = 0x0001012A;
    public final static int METHOD_ID_essMainClearActivePlugin                     = 0x0001012B;
    public final static int METHOD_ID_essMainGetActivePlugin                       = 0x0001012C;
    public final static int METHOD_ID_essMainGetPluggableEngines                   = 0x0001012D;
    public final static int METHOD_ID_essMainKillPlugableEngine                    = 0x0001012E;
    public final static int METHOD_ID_essMainProcessRequestInPlugin                = 0x0001012F;
    public final static int METHOD_ID_essMainGetPluginStatus                       = 0x00010130;
    public final static int METHOD_ID_essMainCreateExternalFilter                  = 0x00010131;
    public final static int METHOD_ID_essMainInvalidateFilters                     = 0x00010132;
    public final static int METHOD_ID_essMainGetIgnoreCellProps                    = 0x00010133;
    public final static int METHOD_ID_essMainSetIgnoreCellProps                    = 0x00010134;
    public final static int METHOD_ID_setConnectionParameter                       = 0x00010135;
    public final static int METHOD_ID_getAllConnectionParameters                   = 0x00010136;
    public final static int METHOD_ID_essMainGetSMStats                            = 0x00010137;
    public final static int METHOD_ID_essMainSetDBProperty                         = 0x00010138;
    public final static int METHOD_ID_essMainGetDBProperty                         = 0x00010139;
    public final static int METHOD_ID_essMainParallelExportToFile                  = 0x0001013A;
    public final static int METHOD_ID_essGetSystemConfig                           = 0x0001013B;
    public final static int METHOD_ID_essMainCompactOutline                        = 0x0001013C;
    public final static int METHOD_ID_essMainBeginStreamXMLOutline                 = 0x0001013D;
    public final static int METHOD_ID_essMainEndStreamXMLOutline                   = 0x0001013E;
    /**
     * The Internal forms get their own ids, 0x0001013F and 0x00010140. They are not derived from
     * GetObject at 0x00010077 or PutObject at 0x00010078.
     */
    public final static int METHOD_ID_essMainGetObjectInternal                     = 0x0001013F;
    public final static int METHOD_ID_essMainPutObjectInternal                     = 0x00010140;
    public final static int METHOD_ID_essMainGetApplicationConfigEntry             = 0x00010141;
    public final static int METHOD_ID_essMainSetApplicationConfigEntry             = 0x00010142;
    public final static int METHOD_ID_essMainDeleteApplicationConfigEntry          = 0x00010143;
    public final static int METHOD_ID_essMainListApplicationConfigEntries          = 0x00010144;
    public final static int METHOD_ID_essMainGetSystemInfo                         = 0x00010145;
    public final static int METHOD_ID_essMainPingAgent                             = 0x00010146;
    public final static int METHOD_ID_essMainGetUserToken                          = 0x00010147;
    public final static int METHOD_ID_eSSReadRecords                               = 0x00010148;
    public final static int METHOD_ID_essMainImportLRO                             = 0x00010149;
    public final static int METHOD_ID_essMainExportLRO                             = 0x0001014A;
    public final static int METHOD_ID_essMainGetRalnetiaConfigValues                = 0x0001014B;
    public final static int METHOD_ID_essMainSendStringEx                          = 0x0001014C;
    public final static int METHOD_ID_essMainGetAppConfigValues                    = 0x0001014D;
    public final static int METHOD_ID_essMainListSessions                          = 0x0001014E;
    public final static int METHOD_ID_essMainGetAuditData                          = 0x0001014F;
    public final static int METHOD_ID_essMainAsoListExistingAggregateViews         = 0x00010150;
    public final static int METHOD_ID_essMainAsoAggregateSelection                 = 0x00010151;
    public final static int METHOD_ID_essMainAsoAggregateBuild                     = 0x00010152;
    public final static int METHOD_ID_essMainAsoClearAggregates                    = 0x00010153;
    public final static int METHOD_ID_essMainDeleteAuditData                       = 0x00010154;
    public final static int METHOD_ID_essMainGetApsFile                            = 0x00010155;
    public final static int METHOD_ID_essMainDeleteApsFile                         = 0x00010156;
    public final static int METHOD_ID_essMainExportAuditTrail                      = 0x00010157;
    public final static int METHOD_ID_essMainImportAuditTrail                      = 0x00010158;
    public final static int METHOD_ID_essMainMoveDatabase                          = 0x00010159;
    public final static int METHOD_ID_essMainMoveApplication                       = 0x0001015A;
    public final static int METHOD_ID_essMainMdxFile                               = 0x0001015B;
    public final static int METHOD_ID_essMainGetAuditMetaData                      = 0x0001015C;
    public final static int METHOD_ID_essMainDeleteAuditMetaData                   = 0x0001015D;
    public final static int METHOD_ID_essMainCopyApplicationEx                     = 0x0001015E;
    public final static int METHOD_ID_essMainListApplicationsEx                    = 0x0001015F;
    public final static int METHOD_ID_essMainDeleteApplicationForcefully           = 0x00010160;
    /**
     * An Ex name sits at no fixed offset from its base name. Here 0x00010161 - 0x00010111 = 0x50,
     * or 80. SendStringEx against SendString gives 0x0001014C - 0x00010090 = 0xBC, or 188. No
     * arithmetic on a base id yields its Ex id, so each pair has to be looked up by name.
     */
    public final static int METHOD_ID_getCalcRunTimeSubVarsEx                      = 0x00010161;
    public final static int METHOD_ID_essMainMdxScript                             = 0x00010162;
    public final static int METHOD_ID_essMainGetKeepCellProps                      = 0x00010163;
    public final static int METHOD_ID_essMainSetKeepCellProps                      = 0x00010164;
    public final static int METHOD_ID_essMainGetAllSmartLists                      = 0x00010165;
    public final static int METHOD_ID_essMainPartitionGetPassiveList               = 0x00010166;
    public final static int METHOD_ID_essMainPartitionPassiveGet                   = 0x00010167;
    public final static int METHOD_ID_essMainGetSmartList                          = 0x00010168;
    public final static int METHOD_ID_essAddMemberOnTheFly                         = 0x00010169;
    public final static int METHOD_ID_essMainBackupApplication                     = 0x0001016A;
    public final static int METHOD_ID_essMainGetAgentApplicationId                 = 0x0001016B;
    public final static int METHOD_ID_essMainGetApplicationChecksum                = 0x0001016C;
    public final static int METHOD_ID_essMainCreateShadowApp                       = 0x0001016D;
    public final static int METHOD_ID_essMainPauseDataFileWrites                   = 0x0001016E;
    public final static int METHOD_ID_essMainResumeDataFileWrites                  = 0x0001016F;
    public final static int METHOD_ID_essMainBeginIncrementalBuildDimEx            = 0x00010170;
    public final static int METHOD_ID_essMainVerifyRulesfile                       = 0x00010171;
    /**
     * Last id of group 0x0001, so the next unused index in this group is 0x00010173. The index has
     * room up to 0xFFFF. One step past that, 0x0001FFFF + 1 = 0x00020000, would carry into the
     * group half and land in group 0x0002.
     */
    public final static int METHOD_ID_essMainGetDefaultConfigValues                = 0x00010172;
    /**
     * First id of group 0x0004, decimal 262145 (0x40000 + 1). The index restarts at 0x0001 here
     * rather than carrying on from group 0x0001. So the same low half, for example 0x0001, can
     * appear in both groups and still give distinct ints. Groups 0x0002 and 0x0003 have no
     * constants in this class. Names here include openOutline, writeOutline and others without the
     * essOtl prefix, yet they belong to group 0x0004 by value.
     */
    public final static int METHOD_ID_openOutline                                  = 0x00040001;
    public final static int METHOD_ID_writeOutline                                 = 0x00040002;
    public final static int METHOD_ID_restructureCube                              = 0x00040003;
    public final static int METHOD_ID_closeOutline                                 = 0x00040004;
    public final static int METHOD_ID_createDimension                              = 0x00040005;
    public final static int METHOD_ID_getChildMemberNames                          = 0x00040006;
    public final static int METHOD_ID_getChildMembers                              = 0x00040007;
    public final static int METHOD_ID_getSharedMembers                             = 0x00040008;
    public final static int METHOD_ID_verifyOutline                                = 0x00040009;
    public final static int METHOD_ID_essOtlSetOutlineInfo                         = 0x0004000A;
    public final static int METHOD_ID_essOtlSortChildren                           = 0x0004000B;
    public final static int METHOD_ID_essOtlGenerateCurrencyOutline                = 0x0004000C;
    public final static int METHOD_ID_essOtlAddMember                              = 0x0004000D;
    public final static int METHOD_ID_essOtlAddDimension                           = 0x0004000E;
    public final static int METHOD_ID_essOtlDeleteMember                           = 0x0004000F;
    public final static int METHOD_ID_essOtlDeleteDimension                        = 0x00040010;
    public final static int METHOD_ID_essOtlRenameMember                           = 0x00040011;
    public final static int METHOD_ID_essOtlMoveMember                             = 0x00040012;
    /**
     * A separate id, one above MoveMember at 0x00040012. It is not a variant encoded in spare bits
     * of that value.
     */
    public final static int METHOD_ID_essOtlMoveMember2                            = 0x00040013;
    public final static int METHOD_ID_essOtlFindMember                             = 0x00040014;
    public final static int METHOD_ID_essOtlFindAlias                              = 0x00040015;
    public final static int METHOD_ID_essOtlGetMemberInfo                          = 0x00040016;
    public final static int METHOD_ID_essOtlGetRelatedMemberNames                  = 0x00040017;
    public final static int METHOD_ID_essOtlGetMembers                             = 0x00040018;
    public final static int METHOD_ID_essOtlFindMemberInfoOnId                     = 0x00040019;
    public final static int METHOD_ID_essOtlGetAttributeInfo                       = 0x0004001A;
    public final static int METHOD_ID_essOtlSetMemberInfo                          = 0x0004001B;
    public final static int METHOD_ID_essOtlGetFirstMember                         = 0x0004001C;
    public final static int METHOD_ID_essOtlGetChild                               = 0x0004001D;
    public final static int METHOD_ID_essOtlGetParent                              = 0x0004001E;
    public final static int METHOD_ID_essOtlGetNextSibling                         = 0x0004001F;
    public final static int METHOD_ID_essOtlGetPrevSibling                         = 0x00040020;
    public final static int METHOD_ID_essOtlGetNextSharedMember                    = 0x00040021;
    public final static int METHOD_ID_essOtlGetMemberLastFormula                   = 0x00040022;
    public final static int METHOD_ID_essOtlGetMemberFormula                       = 0x00040023;
    public final static int METHOD_ID_essOtlSetMemberFormula                       = 0x00040024;
    public final static int METHOD_ID_essOtlDeleteMemberFormula                    = 0x00040025;
    public final static int METHOD_ID_essOtlGetMemberAlias                         = 0x00040026;
    public final static int METHOD_ID_essOtlSetMemberAlias                         = 0x00040027;
    public final static int METHOD_ID_essOtlDeleteMemberAlias                      = 0x00040028;
    public final static int METHOD_ID_essOtlGetMemberCommentEx                     = 0x00040029;
    public final static int METHOD_ID_essOtlSetMemberCommentEx                     = 0x0004002A;
    public final static int METHOD_ID_essOtlGetUserAttributes                      = 0x0004002B;
    /**
     * Last id of group 0x0004, so the next unused index in this group is 0x0004002D. Adding at the
     * end of a group keeps every earlier value as it is, which already-compiled readers depend on.
     */
    public final static int METHOD_ID_essOtlSetUserAttribute                       = 0x0004002C;

}
