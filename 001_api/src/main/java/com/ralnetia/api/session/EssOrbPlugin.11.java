package com.ralnetia.api.session;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.datasource.SystemInfo;
import com.ralnetia.api.metadata.EssVAValiditySet;
import com.ralnetia.services.olap.main.EssPluginState;
import com.hyperion.dsf.server.framework.DsfLoggingService;

import java.io.Serializable;

/**
 * Each remote call packs a Serializable array whose first element comes from a method id and whose
 * second is m_sessId, followed by the arguments in the order the receiving method expects;
 * changing that order changes which value lands in which slot.
 */
public abstract class EssOrbPlugin
{
  /**
   * Sent as the second element of every parameter array built here.
   */
  protected String m_sessId;
  /**
   * Read by assertUserIsAdministrator, so it must be set before that is called.
   */
  protected EssAccessToken m_accessToken;

  /**
   * Dispatches a member-selection call to the matching outline method,
   * chosen by the method id held in params[0].
   */
  public Serializable _invokeMemberSelectionMethod(Serializable[] params)
    throws EssException
  {
    // params[0] must be a non-null Integer, or unboxing throws. params[1] is never read here; in
    // the arrays this class builds it holds m_sessId, so every case reads its arguments from
    // params[2] on.
    int methodID = ((Integer) params[0]).intValue();
    // Ids run from 196609 to 196639 with 196630 absent, so 196630 reaches the default branch. Each
    // case casts its slots to fixed types; an element of another type throws ClassCastException
    // before the target method is called.
    switch(methodID)
    {
      case 196609:
        // Nine arguments from params[2] to params[10]; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        return(openOutlineQuery(
            (String) params[2],
            (String) params[3],
            (String) params[4],
            (Boolean) params[5],
            (String) params[6],
            (String) params[7],

            (String) params[8],
            (Boolean) params[9],
            (Boolean) params[10]
            ));

      case 196610:
        // The pooled open takes a leading Boolean at params[2], so each later argument sits one
        // slot further on than in the non-pooled open above.
        return(openOutlineQueryPooled(
            (Boolean) params[2],
            (String) params[3],
            (String) params[4],
            (String) params[5],
            (String) params[6],
            (Boolean) params[7],
            (String) params[8],
            (String) params[9],
            (String) params[10],
            (Boolean) params[11],
            (Boolean) params[12]));

      case 196611:
        // Nothing is returned for a close, so the caller gets the null at the end of the method.
        closeOutlineQuery((Integer) params[2], (Boolean) params[3]);
        break;

      case 196612:
        // The member handles arrive as a Long at params[3], unlike the free call below, which
        // takes a long[].
        return(essOtlQueryMembers(
            (Integer) params[2],
            (Long) params[3],
            (String[]) params[4],
            (int[]) params[5]));

      case 196613:
        // Exactly 11 elements carry a start index at params[9] and a max count at params[10]. Any
        // other length falls back to start 0 and max 10000000, and still needs params[2] through
        // params[8].
        if (params.length == 11)
        {
          return(essOtlQueryMembersByName(
              (Integer) params[2],
              (String) params[3],
              (Integer) params[4],
              (Integer) params[5],
              (String) params[6],
              (String) params[7],

              (String) params[8],
              (Integer) params[9],
              (Integer) params[10] ));
        }
        else
        {
          return(essOtlQueryMembersByName(
              (Integer) params[2],
              (String) params[3],
              (Integer) params[4],
              (Integer) params[5],
              (String) params[6],
              (String) params[7],
              (String) params[8],
              0, // default ==> start member index
              10000000 // default ==> max member count
              ));
        }

      case 196614:
        return(essOtlQueryMembersEx(
          ((Integer) params[2]).intValue(),
          (String) params[3],
          (String) params[4],
          (params.length == 6)? ((Integer) params[5]).intValue() : 10000000
          ));

      case 196615:
        // params[3] and params[8] are passed as plain Serializable, so their types are not checked
        // here.
        return(essOtlQueryAttributes(
          (Integer) params[2],
          params[3],
          (Short) params[4],
          (Short) params[5],
          (Short) params[6],
          (String[]) params[7],
          params[8],
          (EssVAValiditySet) params[9],
          (Short) params[10],
          (Integer) params[11],
          (Integer) params[12] ));

      case 196616:
        // Void like the close above; the caller gets null.
        essOtlFreeMembers(
          (Integer) params[2],
          (long[]) params[3]);
        break;

      case 196617:
        return(essOtlGetOutlineInfoMS(
          (Integer) params[2]));

      case 196618:
        return(essOtlGetDTSMemberAliasMS(
          (Integer) params[2],
          (String) params[3],
          (String) params[4]));

      case 196619:
        return(essOtlGetEnabledDTSMembersMS(
          (Integer) params[2]) );

      case 196620:
        return(essOtlGetGenNamesMS(
          (Integer) params[2],
          (String) params[3]));

      case 196621:
        return(essOtlGetLevelNamesMS(
          (Integer) params[2],
          (String) params[3]));

      case 196622:
        return(essOtlGetDimensionUserAttributesMS(
          (Integer) params[2],
          (String) params[3]));

      case 196623:
        return(essOtlGetUserAttributesMS(
          (Integer) params[2],
          (Long) params[3]));

      case 196624:
        return(essOtlGetMemberAliasMS(
          (Integer) params[2],
          (Long) params[3],
          (String) params[4]));

      case 196625:
        return(essOtlGetMemberFormulaMS(
          (Integer) params[2],
          (Long) params[3] ));

      case 196626:
        return(essOtlGetMemberLastFormulaMS(
          (Integer) params[2],
          (Long) params[3] ));

      case 196627:
        return(essOtlGetMemberCommentExMS(
          (Integer) params[2],
          (Long) params[3] ));

      case 196628:
        return(essOtlGetAliasTableIndexMS(
          (Integer) params[2],
          (String) params[3] ));

      case 196629:
        return(essOtlQueryGenerationInfo(
          (Integer) params[2],
          (String) params[3],
          (Integer) params[4]
        ));

      case 196631:
        // Same target name as 196614, but the String[] and int[] at params[4] and params[5] select
        // the other overload, so the two ids are not interchangeable.
        return(essOtlQueryMembersEx(
          ((Integer) params[2]).intValue(),
          (String) params[3],
          (String[]) params[4],
          (int[]) params[5]
        ));

      case 196632:
        return (essOtlGetPropertyValuesMS(
          (Integer) params[2],
          (String) params[3],
          (String[]) params[4]
        ));

      case 196633:
        return (essOtlSetPropertyValuesMS
          ((Integer) params[2],
            (String) params[3],
            (String[]) params[4],
            (EssValueAny[]) params[5]
        ));

      case 196634:
        return (essOtlQueryMembersWithPropertyValue(
          (Integer) params[2],
          (String) params[3],
          (String) params[4],
          (Short) params[5],
          (EssValueAny) params[6],
          (Integer)params[7],
          (Integer)params[8]
        ));

      case 196635:
          return (essOtlGetDimensionPropertiesMS(
              ((Integer) params[2]).intValue(),
              (String) params[3],
              (String[]) params[4]
            ));

      case 196636:
          // Differs from 196635 only in taking an int[] instead of a String[] at params[4], which
          // selects the other overload.
          return (essOtlGetDimensionPropertiesMS(
              ((Integer) params[2]).intValue(),
              (String) params[3],
              (int[]) params[4]
            ));

      case 196637:
          return (essOtlGetDimensionPropertyNamesMS(
              (Integer) params[2],
              (String) params[3]
            ));

      case 196638:
          return (essOtlDeletePropertyValuesMS(
              (Integer) params[2],
              (String) params[3],
              (String[]) params[4]
            ));

      case 196639:
          // A null Boolean at params[4] throws on unboxing.
          return (essOtlGetCountMemberOnTheFly(
              ((Integer) params[2]).intValue(),
              (String[]) params[3],
              ((Boolean) params[4]).booleanValue()
            ));

      default:
        // An unknown id is only logged as a warning, never thrown; the method then returns null.
        DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Method_not_supported", new Object[] { methodID }, "");
        break;
    }
    // The two void cases and any unsupported id all end here, so a null result does not tell the
    // caller whether a call ran.
    return(null);
  }

  public void assertUserIsAdministrator()
    throws EssException
  {
    // A null m_accessToken throws NullPointerException instead of the access-denied EssException.
    if (!m_accessToken.isRoleAdmin)
      throw new EssException("Access_is_denied", new Object[0], 2, 5);
  }

  public void disableComponent(
        String clusterName,
        String componentName,
        boolean waitForDone )
        throws EssException
    {
        // Slot order is fixed: the id, the session id, then the arguments in declared order.
        // waitForDone is boxed to Boolean.
        Serializable[] params =
        {
            _IID( METHOD_ID_disableComponent ),
            m_sessId,
            clusterName,
            componentName,
            waitForDone
        };

        invokeMethod( params );
    }

    public void enableComponent(
        String clusterName,
        String componentName )
        throws EssException
    {
        // Same layout as disableComponent but with no wait flag, so the array has four elements.
        Serializable[] params =
        {
            _IID( METHOD_ID_enableComponent ),
            m_sessId,
            clusterName,
            componentName
        };

        invokeMethod( params );
    }

    public String[][] getClusterStatus(
        String clusterName )
        throws EssException
    {
        Serializable[] params =
        {
            _IID( METHOD_ID_getClusterStatus ),
            m_sessId,
            clusterName
        };

        // A result of any other type throws ClassCastException; null passes through as null.
        return (  String[][] ) invokeMethod( params );
    }

    public String getServerVersionDetail()
        throws EssException
    {
        Serializable[] params =
        {
            _IID( METHOD_ID_getServerVersionDetail ),
            m_sessId
        };

        // As with getClusterStatus, a non-String result throws ClassCastException and null is
        // returned as is.
        return ( String ) invokeMethod( params );
    }

  /**
   * Get essMainIgnoreCellProps
   * @param hCtx Context handle
   * @return True or False
  */
  public boolean essMainGetIgnoreCellProps(long hCtx)
      throws EssException
  {
      // Uses the literal 65843 rather than a METHOD_ID_ constant; no constant below has this
      // value, so it must be kept in step with the receiving side by hand.
      Serializable[] params =
      {
          _IID( 65843 ),
          m_sessId,
          new Long( hCtx )
      };

      // A null result throws NullPointerException on unboxing instead of reading as false.
      return ((Boolean)invokeMethod(params)).booleanValue();

  }
  /**
   * Set essMainIgnoreCellProps to a boolean value
   * @param hCtx Context handle
   * @param ignoreCellProps True or False
  */
  public void essMainSetIgnoreCellProps(long hCtx, boolean ignoreCellProps)
      throws EssException
  {
      // Setter id 65844 goes with the getter's 65843; the flag is sent boxed as the fourth
      // element.
      Serializable[] params =
      {
          _IID( 65844 ),
          m_sessId,
          new Long( hCtx ),
          new Boolean( ignoreCellProps )
      };

      invokeMethod(params);
  }
  /**
   * Get essMainKeepCellProps
   * @param hCtx Context handle
   * @return True or False
  */
  public boolean essMainGetKeepCellProps(long hCtx)
      throws EssException
  {
      // 65891 and 65892 form the get/set pair for the keep flag, apart from the ignore pair 65843
      // and 65844.
      Serializable[] params =
      {
          _IID( 65891 ),
          m_sessId,
          new Long( hCtx )
      };

      // Same unboxing rule as essMainGetIgnoreCellProps: a null result throws.
      return ((Boolean)invokeMethod(params)).booleanValue();
  }

  /**
   * Set essMainKeepCellProps to a boolean value
   * @param hCtx Context handle
   * @param keepCellProps True or False
  */
  public void essMainSetKeepCellProps(long hCtx, boolean keepCellProps)
      throws EssException
  {
      Serializable[] params =
      {
          _IID( 65892 ),
          m_sessId,
          new Long( hCtx ),
          new Boolean( keepCellProps )
      };

      invokeMethod(params);
  }

  /**
   * Set Active Plugin
   * @param hCtx : Context handle
   * @param pluginName : Plugin Name
   * @return string return value from execution in plugin, or null if none
  */
  public String essMainSetActivePlugin(long hCtx, String pluginName) throws EssException
  {
     String temp = null;
     // The plugin calls use the literal ids 65834 to 65840 and 65861; none equals a constant
     // below, so renumbering the constants does not reach them.
     Serializable[] params =
     {
       _IID( 65834 ),
       m_sessId,
       new Long( hCtx ),
       pluginName
     };

     Serializable res = invokeMethod( params);
     // Any non-String result, null included, is reported as null.
     if( res instanceof String)
       temp = (String)res;

     return temp;
  }

  /**
   * Clear Active Plugin
   * @param hCtx : Context handle
  */
  public void essMainClearActivePlugin(long hCtx) throws EssException
  {
    Serializable[] params =
    {
      _IID( 65835 ),
      m_sessId,
      new Long( hCtx )
    };

    invokeMethod( params );
  }

  /**
   * Get Active plugin
   * @param hCtx : Context handle
   * @return Active plugin
  */
  public Object essMainGetActivePlugin(long hCtx) throws EssException
  {
      Serializable[] params =
      {
        _IID( 65836 ),
        m_sessId,
        new Long( hCtx )
      };

     // The result is returned unchecked, so callers must test its type themselves.
     return  (Object) invokeMethod( params);
  }

  /**
   * Get Pluggable Engines
   * @param hCtx : Context handle
   * @param engineName : Engine name
   * @return Pluggable Engine names
  */
  public String[] essMainGetPluggableEngines(long hCtx, String engineName) throws EssException
  {
      Serializable[] params =
      {
        _IID( 65837 ),
        m_sessId,
        new Long( hCtx ),
        engineName
      };

     return (String[]) invokeMethod( params);
  }

  /**
   * Get System Info
   * @param hCtx : Context handle
   * @return System Info
  */
  public SystemInfo essMainGetSystemInfo(long hCtx) throws EssException
  {
      Serializable[] params =
      {
        _IID( 65861 ),
        m_sessId,
        new Long( hCtx )
      };

     return (SystemInfo) invokeMethod( params);
  }

  /**
   * Process request in plugin
   * Client call to invoke particular operational unit
   * @param hCtx : Context handle
   * @param name : Pluggable Engine name
   * @param instanceId : Instance id
   * @param request : Requested operational unit
   * @return string return value from execution of request
  */
  public String essMainProcessRequestInPlugin(long hCtx,
                                              String name,
                                              String instanceId,
                                              String request)
                                              throws EssException
  {
      Serializable[] params =
      {
        _IID( 65839 ),
        m_sessId,
        new Long( hCtx ),
        name,
        instanceId,
        request
      };

     Serializable result = invokeMethod( params);

     // A null result also fails the instanceof test, so a null reply becomes an EssException here,
     // unlike essMainSetActivePlugin, which returns null.
     if ( result instanceof String)
       return (String) result;
     else
       throw new EssException("Bad result type returned");

  }

  /**
   * Kill Pluggable Engine
   * Client call to kill a particular instance
   * @param hCtx : Context handle
   * @param name : Pluggable Engine name
   * @param instanceId : Instance id
  */
  public void essMainKillPluggableEngine(long hCtx, String name, String instanceId) throws EssException
  {
    Serializable[] params =
    {
      _IID( 65838 ),
      m_sessId,
      new Long( hCtx ),
      name,
      instanceId
    };

    invokeMethod( params );
  }

  /**
   * Get Pluggable Status
   * Client call to fetch status from instance
   * @param hCtx : Context handle
   * @param name : Pluggable Engine name
   * @param instanceId : Instance id
   * @return EssPluginState Object
  */

  public EssPluginState essMainGetPluggableStatus(long hCtx,
                                                  String name,
                                                  String instanceId)
                                                  throws EssException
  {
    Serializable[] params =
    {
      _IID( 65840 ),
      m_sessId,
      new Long( hCtx ),
      name,
      instanceId
    };

    // A result of another type throws ClassCastException; null is returned as null.
    return (EssPluginState)invokeMethod( params );

  }
  /**
   * Seven rows, each null until assigned. METHOD_ID and METHOD_WRITES stay null until set
   * elsewhere, and all three are public, non-final and shared by every instance.
   */
  public static String[][] METHOD_NAMES = new String[7][];
  public static Integer[][] METHOD_ID;
  public static boolean[][] METHOD_WRITES;

  /**
   * Session-level ids run densely from 1 to 69; a new one must not reuse any value in this run.
   */
  public static final int METHOD_ID_signOn = 1;
  public static final int METHOD_ID_signOn_and_connectToOlapService = 2;
  public static final int METHOD_ID_signOff = 3;
  public static final int METHOD_ID_restoreCssToken = 4;
  public static final int METHOD_ID_getExternalUsers = 5;
  public static final int METHOD_ID_changePassword = 6;
  public static final int METHOD_ID_getSessions = 7;
  public static final int METHOD_ID_getAIMServicePropertyValue = 8;
  public static final int METHOD_ID_addServer = 9;
  public static final int METHOD_ID_removeServer = 10;
  public static final int METHOD_ID_getServerNames = 11;
  public static final int METHOD_ID_addUser = 12;
  public static final int METHOD_ID_removeUser = 13;
  public static final int METHOD_ID_getUserNames = 14;
  public static final int METHOD_ID_getUser = 15;
  public static final int METHOD_ID_setUser = 16;
  public static final int METHOD_ID_addDomain = 17;
  public static final int METHOD_ID_getDomainProperties = 18;
  public static final int METHOD_ID_setDomainProperties = 19;
  public static final int METHOD_ID_removeDomain = 20;
  public static final int METHOD_ID_getDomainNames = 21;
  public static final int METHOD_ID_addService = 22;
  public static final int METHOD_ID_removeService = 23;
  public static final int METHOD_ID_getServiceNames = 24;
  public static final int METHOD_ID_getService = 25;
  public static final int METHOD_ID_setService = 26;
  public static final int METHOD_ID_addServiceComponent = 27;
  public static final int METHOD_ID_removeServiceComponent = 28;
  public static final int METHOD_ID_getServiceComponentNames = 29;
  public static final int METHOD_ID_getIntegrationServiceComponentNames = 30;
  public static final int METHOD_ID_openAllClustersAndConnectionPools = 31;
  public static final int METHOD_ID_closeAllClustersAndConnectionPools = 32;
  public static final int METHOD_ID_syncSecurityStores = 33;
  public static final int METHOD_ID_syncCubeReplicas = 34;

  /**
   * Used by disableComponent, enableComponent and getServerVersionDetail above as the first
   * element of their parameter arrays.
   */
  public static final int METHOD_ID_disableComponent                = 35;
  public static final int METHOD_ID_enableComponent                 = 36;
  public static final int METHOD_ID_getServerVersionDetail          = 37;

  public static final int METHOD_ID_getLastLoginId = 38;
  public static final int METHOD_ID_copyApplicationAcrossServers = 39;

  public static final int METHOD_ID_copyCubeAcrossServers = 40;
  public static final int METHOD_ID_createDomainStoreObject = 41;
  public static final int METHOD_ID_deleteDomainStoreObject = 42;
  public static final int METHOD_ID_getDomainStoreObjectNames = 43;
  public static final int METHOD_ID_getDomainStoreObjects = 44;
  public static final int METHOD_ID_getDomainStoreObjectProperties = 45;
  public static final int METHOD_ID_setDomainStoreObjectProperties = 46;
  public static final int METHOD_ID_addMembers = 47;
  public static final int METHOD_ID_removeMembers = 48;
  public static final int METHOD_ID_getMemberNames = 49;
  public static final int METHOD_ID_dsfExecuteReport = 50;
  public static final int METHOD_ID_getRalnetiaProperty = 51;
  public static final int METHOD_ID_registerDeploymentServer = 52;
  public static final int METHOD_ID_setExternalize = 53;

  public static final int METHOD_ID_setAdminRolesForUser = 54;
  public static final int METHOD_ID_getCSSNativeGroups = 55;
  public static final int METHOD_ID_associateUserToGroup = 56;

  public static final int METHOD_ID_rexec               = 57;
  /**
   * Named SERVICE_ID but drawn from the same run of numbers, so no METHOD_ID_ may reuse 58.
   */
  public static final int SERVICE_ID_messenger           = 58;

  public static final int METHOD_ID_setAPSProperties = 59;
  public static final int METHOD_ID_getAPSProperties = 60;
  public static final int METHOD_ID_setGridMaxRowsAndColsForSession =  61;

  public static final int METHOD_ID_setMessageHandler = 62;
  public static final int METHOD_ID_getMessageHandler = 63;

  /**
   * Used by getClusterStatus above.
   */
  public static final int METHOD_ID_getClusterStatus = 64;

  public static final int METHOD_ID_getSessionLocale = 65;
  public static final int METHOD_ID_setSessionLocale = 66;

  public static final int METHOD_ID_getFailoverClustersWithAssocdEssbases = 67;

  public static final int METHOD_ID_essJAPITimeout = 68;
  public static final int METHOD_ID_essJAPIresetTimeout = 69;

  /**
   * MaxL ids fill 327681 to 327687, apart from the essMain range 65537 to 65648 and the
   * member-selection range 196609 to 196639 handled in _invokeMemberSelectionMethod.
   */
  public static final int METHOD_ID_openMaxlSession = 327681;
  public static final int METHOD_ID_executeMaxlStatement = 327682;
  public static final int METHOD_ID_closeMaxlSession = 327683;
  public static final int METHOD_ID_resultsetNext = 327684;
  public static final int METHOD_ID_updateMaxlOptions = 327685;
  public static final int METHOD_ID_getMaxlMessages = 327686;
  public static final int METHOD_ID_validateMaxlScript = 327687;

  /**
   * essMain ids start at 65537 and run without gaps to 65648.
   */
  public static final int METHOD_ID_essMainLogin = 65537;
  public static final int METHOD_ID_essMainSetOlapPassword = 65538;
  public static final int METHOD_ID_essMainLogout = 65539;
  public static final int METHOD_ID_essMainCreateLocalContext = 65540;
  public static final int METHOD_ID_essMainDeleteLocalContext = 65541;
  public static final int METHOD_ID_essMainGetAPIVersion = 65542;
  public static final int METHOD_ID_essMainGetVersion = 65543;
  public static final int METHOD_ID_essMainLoginAndGetAppCubeNames = 65544;
  public static final int METHOD_ID_essMainLoginSetPassword = 65545;
  public static final int METHOD_ID_essMainLogoutUser = 65546;
  public static final int METHOD_ID_essMainLogSize = 65547;
  public static final int METHOD_ID_essMainShutdownServer = 65548;
  public static final int METHOD_ID_essMainValidateHCtx = 65549;
  public static final int METHOD_ID_essMainWriteToLogFile = 65550;
  public static final int METHOD_ID_essMainListAliases = 65551;
  public static final int METHOD_ID_essMainLoadAlias = 65552;
  public static final int METHOD_ID_essMainGetAlias = 65553;
  public static final int METHOD_ID_essMainSetAlias = 65554;
  public static final int METHOD_ID_essMainDisplayAlias = 65555;
  public static final int METHOD_ID_essMainRemoveAlias = 65556;
  public static final int METHOD_ID_essMainClearAliases = 65557;
  public static final int METHOD_ID_essMainGetActive = 65558;
  public static final int METHOD_ID_essMainSetActive = 65559;
  public static final int METHOD_ID_essMainClearActive = 65560;
  public static final int METHOD_ID_essMainListApplications = 65561;
  public static final int METHOD_ID_essMainCreateApplication = 65562;
  public static final int METHOD_ID_essMainCreateStorageTypedApplication = 65563;
  public static final int METHOD_ID_essMainDeleteApplication = 65564;
  public static final int METHOD_ID_essMainRenameApplication = 65565;
  public static final int METHOD_ID_essMainCopyApplication = 65566;
  public static final int METHOD_ID_essMainGetApplicationInfoEx = 65567;
  public static final int METHOD_ID_essMainGetApplicationState = 65568;
  public static final int METHOD_ID_essMainSetApplicationState = 65569;
  public static final int METHOD_ID_essMainGetApplicationInfo = 65570;
  public static final int METHOD_ID_essMainLoadApplication = 65571;
  public static final int METHOD_ID_essMainUnloadApplication = 65572;
  public static final int METHOD_ID_essMainCheckAttributes = 65573;
  public static final int METHOD_ID_essMainGetAssociatedAttributesInfo = 65574;
  public static final int METHOD_ID_essMainGetAttributeInfo = 65575;
  public static final int METHOD_ID_essMainGetAttributeSpecifications = 65576;
  public static final int METHOD_ID_essMainBeginDataload = 65577;
  public static final int METHOD_ID_essMainClearDatabase = 65578;
  public static final int METHOD_ID_essMainCopyDatabase = 65579;
  public static final int METHOD_ID_essMainCreateDatabase = 65580;
  public static final int METHOD_ID_essMainDeleteDatabase = 65581;
  public static final int METHOD_ID_essMainEndDataload = 65582;
  public static final int METHOD_ID_essMainGetCurrencyRateInfo = 65583;
  public static final int METHOD_ID_essMainGetDatabaseInfo = 65584;
  public static final int METHOD_ID_essMainGetDatabaseNote = 65585;
  public static final int METHOD_ID_essMainGetDatabaseState = 65586;
  public static final int METHOD_ID_essMainGetDatabaseStats = 65587;
  public static final int METHOD_ID_essMainListCurrencyDatabases = 65588;
  public static final int METHOD_ID_essMainListDatabases = 65589;
  public static final int METHOD_ID_essMainLoadDatabase = 65590;
  public static final int METHOD_ID_essMainRenameDatabase = 65591;
  public static final int METHOD_ID_essMainSetDatabaseNote = 65592;
  public static final int METHOD_ID_essMainSetDatabaseState = 65593;
  public static final int METHOD_ID_essMainUnloadDatabase = 65594;
  public static final int METHOD_ID_essMainValidateDB = 65595;
  public static final int METHOD_ID_essMainQueryDatabaseMembers = 65596;
  public static final int METHOD_ID_essMainCheckMemberName = 65597;
  public static final int METHOD_ID_essMainGetMemberInfo = 65598;
  public static final int METHOD_ID_essMainGetMemberCalc = 65599;
  public static final int METHOD_ID_essMainGetDimensionInfo = 65600;
  public static final int METHOD_ID_essMainSpanRelationalSource = 65601;
  public static final int METHOD_ID_essMainVerifyFormula = 65602;
  public static final int METHOD_ID_essMainGetCalcFunctions = 65603;
  public static final int METHOD_ID_createCDF = 65604;
  public static final int METHOD_ID_deleteCDF = 65605;
  public static final int METHOD_ID_createCDM = 65606;
  public static final int METHOD_ID_deleteCDM = 65607;
  public static final int METHOD_ID_getCDM_CDF = 65608;
  public static final int METHOD_ID_essMainConvertApplicationToUnicode = 65609;
  public static final int METHOD_ID_essMainSetServerMode = 65610;
  public static final int METHOD_ID_essMainGetServerMode = 65611;
  public static final int METHOD_ID_essMainBuildDimension = 65612;
  public static final int METHOD_ID_essMainBuildDimFile = 65613;
  public static final int METHOD_ID_essMainBuildDimStart = 65614;
  public static final int METHOD_ID_essMainArchiveBegin = 65615;
  public static final int METHOD_ID_essMainArchiveEnd = 65616;
  public static final int METHOD_ID_essMainCalcFile = 65617;
  public static final int METHOD_ID_essMainExportToFile = 65618;
  public static final int METHOD_ID_essMainImportToRalnetia = 65619;
  public static final int METHOD_ID_essMainListDbFiles = 65620;
  public static final int METHOD_ID_essMainReportFile = 65621;
  public static final int METHOD_ID_essMainSetDefaultCalcFile = 65622;
  public static final int METHOD_ID_essMainUpdateFile = 65623;
  public static final int METHOD_ID_essMainListOlapGroups = 65624;
  public static final int METHOD_ID_essMainCreateGroup = 65625;
  public static final int METHOD_ID_essMainDeleteGroup = 65626;
  public static final int METHOD_ID_essMainRenameGroup = 65627;
  public static final int METHOD_ID_essMainGetOlapGroup = 65628;
  public static final int METHOD_ID_essMainSetGroup = 65629;
  public static final int METHOD_ID_essMainGetOlapGroupList = 65630;
  public static final int METHOD_ID_essMainSetGroupList = 65631;
  public static final int METHOD_ID_essMainAddToGroup = 65632;
  public static final int METHOD_ID_essMainDeleteFromGroup = 65633;
  public static final int METHOD_ID_essMainLROAddObject = 65634;
  public static final int METHOD_ID_essMainLRODeleteCellObjects = 65635;
  public static final int METHOD_ID_essMainLRODeleteObject = 65636;
  public static final int METHOD_ID_essMainLROGetCatalog = 65637;
  public static final int METHOD_ID_essMainLROGetObject = 65638;
  public static final int METHOD_ID_essMainLROListObjects = 65639;
  public static final int METHOD_ID_essMainLROPurgeObjects = 65640;
  public static final int METHOD_ID_essMainLROUpdateObject = 65641;
  public static final int METHOD_ID_essMainCreateLocationAlias = 65642;
  public static final int METHOD_ID_essMainDeleteLocationAlias = 65643;
  public static final int METHOD_ID_essMainGetLocationAliasList = 65644;
  public static final int METHOD_ID_essMainGetProcessState = 65645;
  public static final int METHOD_ID_essMainCancelProcess = 65646;
  public static final int METHOD_ID_essMainGetLogFile = 65647;
  public static final int METHOD_ID_essMainDeleteLogFile = 65648;

}
