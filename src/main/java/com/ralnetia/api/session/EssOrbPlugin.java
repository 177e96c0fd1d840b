package com.ralnetia.api.session;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssOlapContext;
import com.ralnetia.api.domain.EssApplicationProperties;
import com.ralnetia.api.domain.EssDomainProperties;
import com.ralnetia.api.domain.EssUserProperties;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.hyperion.dsf.server.framework.DsfLoggingService;
import java.util.Locale;
import com.ralnetia.api.datasource.EssiObjectDef;
import com.ralnetia.api.metadata.EssOutlineError;
import com.ralnetia.api.metadata.EssOutlineProperties;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.datasource.EssMemberOnTheFly;
import com.ralnetia.api.metadata.EssPropertyInfo;
import com.ralnetia.api.metadata.EssPropertyState;
import com.ralnetia.api.metadata.EssSmartListProperties;
import com.ralnetia.api.metadata.EssVAValiditySet;
import com.ralnetia.api.datasource.EssApplicationInformation;
import com.ralnetia.api.datasource.EssApplicationState;
import com.ralnetia.api.datasource.EssCubeInformation;
import com.ralnetia.api.datasource.EssCubeState;
import com.ralnetia.api.datasource.EssCubeStatistics;
import com.ralnetia.api.datasource.EssLOADBUFFER;
import com.ralnetia.api.datasource.EssOlapUserProperties;
import com.ralnetia.api.datasource.EssSMStatistics;
import com.ralnetia.api.datasource.EssSYSTEMCONFIG_INFO;
import com.ralnetia.services.olap.main.EssAPPDB;
import com.ralnetia.services.olap.main.EssATTRIBUTE;
import com.ralnetia.services.olap.main.EssATTRSPECS;
import com.ralnetia.services.olap.main.EssAppInfoEx;
import com.ralnetia.services.olap.main.EssAttributeInfo;
import com.ralnetia.services.olap.main.EssLOGIN;
import com.ralnetia.services.olap.main.EssRATEINFO;
import com.ralnetia.api.datasource.EssCalcRunTimeSubVarDesc;
import com.ralnetia.api.datasource.EssCalcStatus;
import com.ralnetia.api.datasource.EssDBFILEINFO;
import com.ralnetia.api.datasource.EssMdxScriptParams;
import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.metadata.EssDimensionProperties;
import com.ralnetia.services.olap.main.EssGLOBAL;
import com.ralnetia.services.olap.main.EssGroupInfo;
import com.ralnetia.services.olap.main.EssLRODESC;
import com.ralnetia.services.olap.main.EssLROHANDLE;
import com.ralnetia.services.olap.main.EssMBRUser;
import com.ralnetia.services.olap.main.EssPROCSTATE;
import com.ralnetia.api.datasource.EssCalcClientParams;
import com.ralnetia.api.datasource.EssFilterRow;
import com.ralnetia.api.datasource.EssInvalidPartition;
import com.ralnetia.api.datasource.EssOlapFileObjectProperties;
import com.ralnetia.api.datasource.EssOlapLicenseInfoProperties;
import com.ralnetia.api.datasource.EssPart;
import com.ralnetia.api.datasource.EssPartSelection;
import com.ralnetia.api.datasource.EssPartitionInfo;
import com.ralnetia.api.dataquery.EssURLDrillThrough;
import com.ralnetia.api.datasource.EssBuildDimDataLoadState;
import com.ralnetia.api.datasource.EssCalcLIST;
import com.ralnetia.api.datasource.EssCubeLock;
import com.ralnetia.api.datasource.EssCustObjDefinition;
import com.ralnetia.api.datasource.EssCustObjState;
import com.ralnetia.api.datasource.EssGL_BEGIN_ALLOC;
import com.ralnetia.api.datasource.EssGL_END_ALLOC;
import com.ralnetia.api.datasource.EssOlapConnectionInfo;
import com.ralnetia.api.datasource.EssOlapRequest;
import com.ralnetia.api.datasource.EssOlapSession;
import com.ralnetia.api.datasource.EssOtlExportOptions;
import com.ralnetia.api.datasource.EssPerformAllocation;
import com.ralnetia.api.datasource.EssPerformCustomCalc;
import com.ralnetia.api.datasource.EssReferenceCubeInfo;
import com.ralnetia.api.datasource.EssSEQID;
import com.ralnetia.api.datasource.EssTRANSACTION;
import com.ralnetia.api.datasource.EssTRANSACTION_REPLAY;
import com.ralnetia.api.domain.EssFailoverCluster;
import java.util.List;
import java.util.Properties;
import com.ralnetia.api.dataquery.EssCubeViewProperties;
import com.ralnetia.api.dataquery.EssGridRange;
import com.ralnetia.api.datasource.EssAppConfig;
import com.ralnetia.api.datasource.EssAuditData;
import com.ralnetia.api.datasource.EssAuditMetaData;
import com.ralnetia.api.datasource.EssAuditQuery;
import com.ralnetia.api.datasource.EssCustObjStateNDefinition;
import com.ralnetia.api.datasource.IEssCustomObject;
import com.ralnetia.server.framework.EssServerFramework;
import java.util.HashMap;
import com.ralnetia.api.datasource.EssAggregationFilter;
import com.ralnetia.api.datasource.SystemInfo;
import com.ralnetia.services.olap.main.EssPluginState;
import java.util.Date;
import com.ralnetia.api.datasource.EssAggregateView;
import java.util.Map;

/**
 * Base for the transports that carry API calls to the server. Every remote call builds a
 * Serializable array with the method id first and, except in signOn, the session id second, then
 * passes it to invokeMethod. The receiving side reads each argument by its position, so reordering
 * an array breaks the call even though it still compiles.
 */
public abstract class EssOrbPlugin {
  protected String m_sessId;
  protected EssAccessToken m_accessToken; // access token, which is set as property on this object
  protected long m_lastLoginIdCtx = -1;
  protected boolean m_isOlapSvc = false;
  protected EssOlapContext m_olapCxt;
  private Object filename;

  // per-thread user locale and session id
  private static ThreadLocal m_userThread = new ThreadLocal();

  /**
   * The preview mode and its locale are static, so one setting applies to every plugin and thread
   * in the process, unlike the per-thread locale kept in m_userThread.
   */
  private static boolean s_easPreviewDataMode = false; // set on when the api process is run in
  // EAS-Preview-Data-Mode
  private static Locale s_easPreviewDataLocale = null; // locale to be used for
  // EAS-Preview-Data-Mode

  public static final int NUMBER_OF_CATEGORIES = 7;
  /**
   * Each category number is the method id shifted right by 16 bits, 0 through 6.
   * NUMBER_OF_CATEGORIES must stay one more than the last of them.
   */
  public static final int METHOD_CATEGORY_ADMIN = 0;
  public static final int METHOD_CATEGORY_MAIN = 1;
  public static final int METHOD_CATEGORY_CUBEVIEW = 2;
  public static final int METHOD_CATEGORY_MEMSEL = 3;
  public static final int METHOD_CATEGORY_OTL = 4;
  public static final int METHOD_CATEGORY_MAXL = 5;
  public static final int METHOD_CATEGORY_OTHER = 6;
  // method ids carry their category in the bits above the low 16
  private static final int CATEGORY_ADMIN_MASK = 0;
  /**
   * Each mask is its category number shifted left 16 bits: MAIN is 1 << 16 = 65536 and OTHER is 6
   * << 16 = 393216. ADMIN's mask is 0, so admin ids are bare numbers such as 57 for rexec.
   */
  private static final int CATEGORY_MAIN_MASK = 65536;
  private static final int CATEGORY_CUBEVIEW_MASK = 131072;
  private static final int CATEGORY_MEMSEL_MASK = 196608;
  private static final int CATEGORY_OTL_MASK = 262144;
  private static final int CATEGORY_MAXL_MASK = 327680;
  private static final int CATEGORY_OTHER_MASK = 393216;
  private static final int CAT_ADMIN_METHODS = 70;
  private static final int CAT_MAIN_METHODS = 400;
  private static final int CAT_CUBEVIEW_METHODS = 20;
  private static final int CAT_MEMSEL_METHODS = 50;
  private static final int CAT_OTL_METHODS = 200;
  private static final int CAT_MAXL_METHODS = 20;
  private static final int CAT_OTHER_METHODS = 50;

  /**
   * Null until signOn has stored the id returned by the server.
   */
  public String getSessId() throws EssException {
    return m_sessId;
  }

  /**
   * Picks the transport by type. Anything thrown while building the embedded plugin, runtime
   * errors included, comes out as one EssException carrying both a localized message and a log
   * message, each with the cause's text appended. Errors from building the HTTP plugin pass
   * through as thrown.
   */
  public static EssOrbPlugin createPlugin(IRalnetia.EEssOrbPluginType orbPluginType, EssSignOnContext cxt,
      String prefEdsSvrName, int port, String eesUrl) throws EssException {
    EssOrbPlugin orbPlugin = null;
    if (orbPluginType == IRalnetia.EEssOrbPluginType.EMBEDDED) {
      try {
        orbPlugin = new EssOrbPluginEmbedded(cxt);
        // Called inside the try, so a failure while setting the name is wrapped the same way as a
        // constructor failure.
        orbPlugin.setUserName(cxt.userName);
      } catch (Throwable x) {
        EssException ex = new EssException(EssApiResourceBundle
                .getString("Error_initializing_the_ORB") + ". " + x.getMessage());
        String logMsg = EssException.getSystemMessage("Error_initializing_the_ORB",
            new Object[]{}, 2) + ". " + x.getMessage();
        ex.setLogMessage(logMsg);
        throw ex;
      }
    } else if (orbPluginType == IRalnetia.EEssOrbPluginType.HTTP) {
      // With no eesUrl the server is reached by preferred name and port; otherwise only the URL is
      // passed, and the name and port go unused.
      if (eesUrl == null) {
        orbPlugin = new EssOrbPluginHttp(prefEdsSvrName, port, cxt);
      } else {
        orbPlugin = new EssOrbPluginHttp(eesUrl, cxt);
      }
      // Stored on the context only after the plugin was built, and only for HTTP; a null URL is
      // stored as null.
      cxt.eesUrl = eesUrl;
    } else {
      // Any other type, null included, is rejected.
      throw new EssException("Invalid_ORB_plugin_type", new Object[]{}, 2, 5);
    }

    return orbPlugin;
  }

  /**
   * Empty in the base class; transports that need the name override it.
   */
  public void setUserName(String userName) throws EssException {
  }

  public abstract IRalnetia.EEssOrbPluginType getType() throws EssException;

  public void setOlapCxt(EssOlapContext olapCxt) throws EssException {
    m_olapCxt = olapCxt;
  }

  /**
   * Only "UserName" and "AccessToken" are known; any other name throws, and a null name throws
   * NullPointerException from equals.
   */
  public Object getPropertyValue(String propName) throws EssException {
    if (propName.equals("UserName")) {
      // Without a token the user name reads as "" rather than null.
      return m_accessToken != null ? m_accessToken.userName : "";
    } else if (propName.equals("AccessToken")) {
      return m_accessToken;
    } else {
      throw new EssException("Cannot_get_property_value", new Object[]{}, 2, 5);
    }
  }

  /**
   * Only the access token can be set. A value of another type fails the cast with
   * ClassCastException, and null clears the token.
   */
  public void setPropertyValue(String propName, Object value) throws EssException {
    if (propName.equals("AccessToken")) {
      m_accessToken = (EssAccessToken) value;
    } else {
      throw new EssException("Cannot_get_property_value", new Object[]{}, 2, 5);
    }
  }

  /**
   * Binds an id and locale to the calling thread for later getUserLocale and getUserSessionId
   * calls. A null locale leaves any earlier binding untouched, id included, so a stored locale is
   * never null. Nothing here removes the binding; it stays on the thread until replaced.
   */
  public static void associateUser(String id, Locale clLocale) {

    UserThreadDetail detail = null;

    detail = (UserThreadDetail) m_userThread.get();

    if (clLocale == null) {
      return;
    }

    // An existing detail is updated in place, so the locale and id are replaced together.
    if (detail == null) {
      detail = new UserThreadDetail();
    }

    try {
      detail.userLocale = clLocale;
      detail.uniqueId = id;
      m_userThread.set(detail);

    } catch (Exception esse) {
      // Failures are only logged; the caller is not told.
      DsfLoggingService.sm_logError(esse);
    }
  }

  /**
   * Falls back to the JVM default locale when the thread was never associated.
   */
  public static Locale getUserLocale() {
    UserThreadDetail detail = null;

    detail = (UserThreadDetail) m_userThread.get();
    if (detail == null) {
      return Locale.getDefault();
    } else {
      return detail.userLocale;
    }
  }

  /**
   * Returns "" when the thread was never associated; a null id passed to associateUser comes back
   * as null.
   */
  public static String getUserSessionId() {
    UserThreadDetail detail = null;
    detail = (UserThreadDetail) m_userThread.get();
    if (detail == null) {
      return "";
    } else {
      return detail.uniqueId;
    }
  }

  public static void setEASPreviewDataMode(boolean flag) {
    s_easPreviewDataMode = flag;
  }

  public static boolean isEASPreviewDataMode() {
    return s_easPreviewDataMode;
  }

  public static void setEASPreviewDataLocale(Locale locale) {
    s_easPreviewDataLocale = locale;
  }

  public static Locale getEASPreviewDataLocale() {
    return s_easPreviewDataLocale;
  }

  // params[0] is the method id; subclasses carry the call to the server
  public java.io.Serializable invokeMethod(java.io.Serializable[] params) throws EssException {
    // The base class cannot send anything; concrete plugins override invokeMethod.
    throw new EssException("Not_implemented", new Object[]{}, 2, 5);
  }

  /**
   * Messenger requests take the same path as every other call.
   */
  public java.io.Serializable messengerServiceRequest(java.io.Serializable[] params)
      throws EssException {
    return invokeMethod(params);
  }

  public String signOn(String domainName, String userName, String password,
      boolean passwordIsToken, String userNameAs, String prefHostName,
      boolean useDedicatedServerThread, String olapServerName) throws EssException {
    // This is the only call without a session id at params[1].
    java.io.Serializable[] params =
        new java.io.Serializable[] { _IID(1), domainName,
            userName, password, passwordIsToken, userNameAs, prefHostName,
            useDedicatedServerThread, olapServerName };
    java.io.Serializable[] results = (java.io.Serializable[]) invokeMethod(params);
    // Every later call sends this id, so they depend on signOn having succeeded first. The result
    // must be an array whose first element is the id string.
    m_sessId = (String) results[0];
    // The server hands the session's access token over after the id.
    if (results.length > 1) setPropertyValue("AccessToken", results[1]);
    return m_sessId;
  }

  public String restoreCssToken(String token) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(4), m_sessId, token };
    return (String) invokeMethod(params);
  }

  public String[][] getExternalUsers(String firstName, String lastName, String userName,
      String emailAddress) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(5), m_sessId, firstName, lastName,
        userName, emailAddress };
    return (String[][]) invokeMethod(params);
  }

  public void changePassword(String newPassword) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(6), m_sessId, newPassword };
    invokeMethod(params);
  }

  public EssSession[] getSessions() throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(7), m_sessId };
    return (EssSession[]) invokeMethod(params);
  }

  /**
   * The stored session id is not cleared here.
   */
  public void signOff() throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(3), m_sessId };
    invokeMethod(params);
  }

  /**
   * Does nothing in the base class.
   */
  public void close() throws EssException {
  }

  public void rexec(String reqDesc, String serverName,
      String cmdLine, String startIn, String ntUserName, String ntDomainName, String ntPassword)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(57), m_sessId, reqDesc, serverName, cmdLine, startIn,
        ntUserName, ntDomainName, ntPassword };
    invokeMethod(params);
  }

  public String getAIMServicePropertyValue(String propName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(8), m_sessId, propName };
    java.io.Serializable result = invokeMethod(params);
    return (String) result;
  }

  public void addServer(String domainName, String serverName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(9), m_sessId, domainName, serverName };
    invokeMethod(params);
  }

  public void removeServer(String domainName, String serverName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(10), m_sessId, domainName, serverName };
    invokeMethod(params);
  }

  public String[] getServerNames(String domainName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(11), m_sessId, domainName };
    java.io.Serializable result = invokeMethod(params);
    return (String[]) result;
  }

  public void createDomainStoreObject(String objName, // name of the domain store object
      int objType,
      String parentName,
      java.io.Serializable props
  ) throws EssException {
    // Here parentName comes before props; setDomainStoreObjectProperties sends them the other way
    // round. Keep each order as it is.
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(41), m_sessId, objName,
        objType, parentName, props };
    invokeMethod(params);
  }

  public void deleteDomainStoreObject(String objName, // name of the domain store object
      int objType,
      String parentName
  ) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(42), m_sessId, objName,
        objType, parentName };
    invokeMethod(params);
  }

  public String[] getDomainStoreObjectNames(String parentName,
      int objType
  ) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(43), m_sessId, parentName,
        objType };
    return (String[]) invokeMethod(params);
  }

  public java.io.Serializable[] getDomainStoreObjects(String parentName,
      int objType
  ) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(44), m_sessId, parentName,
        objType };
    return (java.io.Serializable[]) invokeMethod(params);
  }

  public java.io.Serializable getDomainStoreObjectProperties(String objName, // name of the domain
      // store object
      int objType,
      String parentName
  ) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(45), m_sessId, objName,
        objType, parentName };
    return invokeMethod(params);
  }

  public void setDomainStoreObjectProperties(String objName, // name of the domain store object
      int objType,
      java.io.Serializable props,
      String parentName,
      boolean createIfNotExists) throws EssException {
    // props comes before parentName here, the reverse of createDomainStoreObject.
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(46), m_sessId, objName,
        objType, props, parentName, createIfNotExists };
    invokeMethod(params);
  }

  public void addMembers(String objName, // name of the domain store object
      int objType,
      String parentName,
      String[] mbrNames) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(47), m_sessId, objName, objType,
        parentName, mbrNames };
    invokeMethod(params);
  }

  public void removeMembers(String objName, // name of the domain store object
      int objType,
      String parentName,
      String[] mbrNames) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(48), m_sessId, objName, objType,
        parentName, mbrNames };
    invokeMethod(params);
  }

  public String[] getMemberNames(String objName, // name of the domain store object
      int objType,
      String parentName
      ) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(49), m_sessId, objName, objType,
        parentName };
    return (String[]) invokeMethod(params);
  }

  public void setMyAnalyticsMode(boolean doEnable) throws EssException {
    // 65726 is 65536 + 190, a MAIN category id; 65727 to 65731 below follow in the same category.
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(65726), m_sessId, doEnable };
    invokeMethod(params);
  }

  public boolean getMyAnalyticsMode() throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] { _IID(
        65727), m_sessId };
    // A null or non-Boolean result throws here instead of yielding false; the same holds for every
    // unboxing cast below.
    return ((Boolean) invokeMethod(params)).booleanValue();
  }

  public void essMainMyAnalyticsInit(String userName, String password, String companyName)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(65728), m_sessId, userName, password,
        companyName };
    invokeMethod(params);
  }

  public String essMainGetLocale(long hCtx)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(65729), m_sessId, hCtx };
    return (String) invokeMethod(params);
  }

  public boolean essMainSetMyAnalyticsLocale(long hCtx,
      String locale) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(65730), m_sessId, hCtx, locale };
    return ((Boolean) invokeMethod(params)).booleanValue();
  }

  public double essMainGetAreaBlockCount(long hCtx,
      String Slice) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(65731), m_sessId, hCtx, Slice };
    return ((Double) invokeMethod(params)).doubleValue();
  }

  public void essMainInvalidateFilters(long hCtx, String AppName, String DbName,
      String[] userNames) throws EssException {
    // 65842 is 65536 + 306, also in the MAIN category.
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(65842), m_sessId, hCtx, AppName,
        DbName, userNames };
    invokeMethod(params);
  }

  public boolean essOtlGetDimNameUniq(int hOtl, long hMbr) throws EssException {
    // 262231 is 262144 + 87, an OTL id. The outline calls below run from 262230 (index 86) to
    // 262251 (index 107).
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262231), m_sessId, hOtl,
        hMbr };
    return ((Boolean) invokeMethod(params)).booleanValue();
  }

  public void essOtlSetDimNameUniq(int hOtl, long hMbr, boolean enableUnique) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262230), m_sessId, hOtl,
        hMbr, enableUnique };
    invokeMethod(params);
  }

  public String essOtlGetOriginalMemberName(int outlineHndl, long memberHndl) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262232), m_sessId, outlineHndl,
        memberHndl };
    return (String) invokeMethod(params);
  }

  public void essOtlSetOriginalMemberName(int outlineHndl, long memberHndl, String memberName)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262233), m_sessId, outlineHndl,
        memberHndl, memberName };
    invokeMethod(params);
  }

  public void essOtlSetMemberId(int outlineHndl, long memberHndl, String memberID)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262234), m_sessId, outlineHndl,
        memberHndl, memberID };
    invokeMethod(params);
  }

  public void essOtlDeleteMemberId(int outlineHndl, long memberHndl) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262235), m_sessId, outlineHndl,
        memberHndl };
    invokeMethod(params);
  }

  public boolean essOtlIsMemberNameUniqueWithinDim(int hOtl, long hMbr) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262236), m_sessId,
        hOtl, hMbr };
    return ((Boolean) invokeMethod(params)).booleanValue();
  }

  public boolean essOtlIsMemberNameUniqueWithinDimAtGenLevel(int hOtl, long hMbr,
      boolean bGen, short sGen) throws EssException {
    // sGen is wrapped so it travels as a Short.
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262237), m_sessId,
        hOtl, hMbr, bGen, new Short(sGen) };
    return ((Boolean) invokeMethod(params)).booleanValue();
  }

  public long essOtlGetCountOfDupMemberNameInDim(int hOtl, long hMbr) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262238), m_sessId,
        hOtl, hMbr };
    return ((Long) invokeMethod(params)).longValue();
  }

  public boolean essOtlDimensionHasHybridChildren(int hOtl) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] { _IID(
        262239), m_sessId, hOtl };
    return ((Boolean) invokeMethod(params)).booleanValue();
  }

  public short essOtlGetAggLevelUsage(int hOtl, long hMbr) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262242), m_sessId, hOtl,
        hMbr };
    return ((Short) invokeMethod(params)).shortValue();
  }

  public void essOtlSetAggLevelUsage(int hOtl, long hMbr, short level) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262243), m_sessId, hOtl,
        hMbr, new Short(level) };
    invokeMethod(params);
  }

  public long essOtlGetASOCompressionDimension(int hOtl) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262244), m_sessId, hOtl };
    return ((Long) invokeMethod(params)).longValue();
  }

  public void essOtlSetASOCompressionDimension(int hOtl, long hMbr) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262245), m_sessId, hOtl,
        hMbr };
    invokeMethod(params);
  }

  public short essOtlGetNumQueryHints(int hOtl) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262246), m_sessId, hOtl };
    return ((Short) invokeMethod(params)).shortValue();
  }

  public short essOtlGetQueryHintSize(int hOtl) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262247), m_sessId, hOtl };
    return ((Short) invokeMethod(params)).shortValue();
  }

  public void essOtlDeleteQueryHint(int hOtl, short hintNum) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262248), m_sessId, hOtl,
        new Short(hintNum) };
    invokeMethod(params);
  }

  public void essOtlAddQueryHint(int hOtl, long[] hMemberArray) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262249), m_sessId, hOtl, hMemberArray };
    invokeMethod(params);
  }

  public EssMemberProperties[] essOtlGetQueryHint(int hOtl, short hintNum, short numMembers)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262250), m_sessId, hOtl,
        new Short(hintNum), new Short(numMembers) };
    return (EssMemberProperties[]) invokeMethod(params);
  }

  public void essOtlSetQueryHint(int hOtl, short hintNum, long[] hMemberArray) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(262251), m_sessId, hOtl,
        new Short(hintNum), hMemberArray };
    invokeMethod(params);
  }

  public void addUser(String domainName, String userName, String password) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(12), m_sessId, domainName, userName, password };
    invokeMethod(params);
  }

  public void removeUser(String domainName, String userName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(13), m_sessId, domainName, userName };
    invokeMethod(params);
  }

  public String[] getUserNames(String domainName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(14), m_sessId, domainName };
    java.io.Serializable result = invokeMethod(params);
    return (String[]) result;
  }

  public EssUserProperties getUser(String domainName, String userName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(15), m_sessId, domainName, userName };
    java.io.Serializable result = invokeMethod(params);
    return (EssUserProperties) result;
  }

  public void setUser(String domainName, String userName, EssUserProperties userInfo)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(16), m_sessId, domainName, userName, userInfo };
    invokeMethod(params);
  }

  public void addDomain(String parentDomainName, String domainName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(17), m_sessId, parentDomainName, domainName };
    invokeMethod(params);
  }

  public EssDomainProperties getDomainProperties(String parentDomainName, String domainName)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(18), m_sessId, parentDomainName,
        domainName };
    java.io.Serializable result = invokeMethod(params);
    return (EssDomainProperties) result;
  }

  public void setDomainProperties(String domainName, EssDomainProperties domain,
      String parentDomainName) throws EssException {
    // The properties sit between domainName and parentDomainName, whereas getDomainProperties
    // sends the parent first.
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(19), m_sessId, domainName, domain,
        parentDomainName };
    invokeMethod(params);
  }

  public void removeDomain(String parentDomainName, String domainName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(20), m_sessId, parentDomainName, domainName };
    invokeMethod(params);
  }

  public String[] getDomainNames(String domainName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(21), m_sessId, domainName };
    java.io.Serializable result = invokeMethod(params);
    return (String[]) result;
  }

  public void addService(String domainName, String serviceName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(22), m_sessId, domainName, serviceName };
    invokeMethod(params);
  }

  public void removeService(String domainName, String serviceName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(23), m_sessId, domainName, serviceName };
    invokeMethod(params);
  }

  public String[] getServiceNames(String domainName) throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(24), m_sessId, domainName };
    java.io.Serializable result = invokeMethod(params);
    return (String[]) result;
  }

  public EssApplicationProperties getService(String domainName, String serviceName)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(25), m_sessId, domainName, serviceName };
    java.io.Serializable result = invokeMethod(params);
    return (EssApplicationProperties) result;
  }

  public void setService(String domainName, String serviceName, EssApplicationProperties service)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(26), m_sessId, domainName, serviceName, service };
    invokeMethod(params);
  }

  public void addServiceComponent(String domainName, String serviceName, String essSvrName)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(27), m_sessId, domainName, serviceName,
        essSvrName };
    invokeMethod(params);
  }

  public void removeServiceComponent(String domainName, String serviceName, String essSvrName)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(28), m_sessId, domainName,
        serviceName, essSvrName };
    invokeMethod(params);
  }

  public String[] getServiceComponentNames(String domainName, String serviceName)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(29), m_sessId, domainName,
        serviceName };
    java.io.Serializable result = invokeMethod(params);
    return (String[]) result;
  }

  public String[] getIntegrationServiceComponentNames(String domainName, String serviceName)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(30), m_sessId, domainName,
        serviceName };
    java.io.Serializable result = invokeMethod(params);
    return (String[]) result;
  }

  public void openAllClustersAndConnectionPools() throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(31), m_sessId };
    invokeMethod(params);
  }

  public void closeAllClustersAndConnectionPools() throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(32), m_sessId };
    invokeMethod(params);
  }

  public Object[] syncSecurityStores(boolean essSecFileToEdsStore, String domName,
      String olapSvrName, String defPwd, boolean syncPwd, String olapAdminName, String olapAdminPwd)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(33), m_sessId,
        essSecFileToEdsStore, domName, olapSvrName, defPwd, syncPwd,
        olapAdminName, olapAdminPwd };
    return (Object[]) invokeMethod(params);
  }

  public void syncCubeReplicas(String primaryCubeName, String[] replicaCubeNames)
      throws EssException {
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(34), m_sessId, primaryCubeName,
        replicaCubeNames };
    invokeMethod(params);
  }

  public long openMaxlSession(String olapSvrName, // server with which to establish a MAXL session
      String userName, // credentials: to open the maxl session
      String password, boolean passwordIsToken) throws EssException {
    // 327681 is 327680 + 1, the first MAXL id; executeMaxlStatement uses index 2.
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(327681), m_sessId, olapSvrName, userName,
        password, passwordIsToken };
    // The returned handle is what executeMaxlStatement takes as maxlHndl.
    return ((Long) invokeMethod(params)).longValue();
  }

  public java.io.Serializable executeMaxlStatement(long maxlHndl, // handle of a MAXL-session opened
      // via openMaxlSession
      String statement, // MAXL-statement
      int maxRowsFetchSize, // row-set fetch size
      int m_maxFldSize // maximum field size
  ) throws EssException {
    // The result is returned with no check on its type.
    java.io.Serializable[] params = new java.io.Serializable[] {
        _IID(327682), m_sessId, maxlHndl,
        statement, maxRowsFetchSize, m_maxFldSize };
    return (java.io.Serializable) invokeMethod(params);
  }

  // ---- part 2 ----
/**
 * Remote method wrappers that pack their arguments into an array and forward the call
 * through <code>invokeMethod</code>. The first element of each request is the method id
 * obtained from <code>_IID</code>, the second one the session id.
 */

    /**
     * Every request below carries this value as its second element, so it must be set before any
     * method here is called; a null would simply travel as a null element.
     */

    /**
     * This method closes a MaxL session.
     *
     * @param   maxlHndl handle of MaxL session.
     *
     * @exception   com.ralnetia.api.base.EssException    If an error has occurred.
     * <BR><B>Cookbook example:</B>
     * <UL>
     * <LI>None</LI>
     * </UL>
     *
     **/
    public void closeMaxlSession(long maxlHndl) throws EssException {
        // Elements are positional: method id, session id, then the arguments in declaration order.
        // The handle goes as a Long, so changing a parameter's type also changes the wrapper type
        // that is sent.
        Serializable[] lvector = { _IID(327683),  m_sessId, new Long(maxlHndl)  };
        invokeMethod(lvector);
    }

    /**
     * This method requests for query result set.
     *
     * @param   maxlHndl handle of MaxL session.
     * @param   maxFetchSize maximum number of records to return on this invokation.
     *
     * @return  the next part of the result set.
     * @exception   com.ralnetia.api.base.EssException    If an error has occurred.
     * <BR><B>Cookbook example:</B>
     * <UL>
     * <LI>None</LI>
     * </UL>
     *
     **/
    public Serializable resultsetNext(long maxlHndl,int maxFetchSize)
    throws EssException {
        // maxFetchSize follows the handle as an Integer. The reply is only cast to Serializable,
        // so callers must check its runtime type themselves.
        Serializable[] lvector = { _IID(327684),  m_sessId, new Long(maxlHndl),  new Integer(maxFetchSize)  };
        Serializable returnId = (Serializable)invokeMethod(lvector);
        return returnId;
    }

    /**
     * 
     * @param   maxlHndl handle of MaxL session
     * @param   boolcache2client whether results are cached on the client
     * @param   cDelimiter delimiter character
     * @param   reserved reserved
     * 
     * @exception   com.ralnetia.api.base.EssException    If an error has occurred.
     * <BR><B>Cookbook example:</B>
     * <UL>
     * <LI>None</LI>
     * </UL>
     *
     */
    public void updateMaxlOptions(long maxlHndl,boolean boolcache2client,
                                  char cDelimiter, Serializable reserved)
    throws EssException {
        // reserved is placed in the array unchanged, null included. The delimiter travels as a
        // Character, not a String.
        Serializable[] lvector = { _IID(327685),  m_sessId, new Long(maxlHndl),  new Boolean(boolcache2client), new Character(cDelimiter), reserved };
        invokeMethod(lvector);
    }

    /**
     * This method retrieves all messages collected in a MaxL session.
     *
     * @param   maxlHndl handle of MaxL session.
     * @return  the messages collected in the session
     * @exception   com.ralnetia.api.base.EssException   If an error occurred.
     * <BR><B>Cookbook example:</B>
     * <UL>
     * <LI>None</LI>
     * </UL>
     *
     **/
    public Serializable getMaxlMessages(long maxlHndl)
            throws EssException {
        Serializable[] lvector = { _IID(327686),  m_sessId, new Long(maxlHndl)  };
        Serializable returnId = (Serializable)invokeMethod(lvector);
        return returnId;
    }

    public void validateMaxlScript(String appName,String dbName,String maxlScriptName)
        throws EssException {
        // Only names are sent, no session handle, in the order application, database, script.
        Serializable[] lvector = { _IID(327687),  m_sessId, appName, dbName, maxlScriptName  };
        invokeMethod(lvector);
    }

    /**
     * This uses a different method id from essMainGetLoginID and returns the reply uncast, as a
     * plain Serializable rather than a Long.
     */
    public Serializable getLastLoginId()
        throws EssException {
        Serializable[] lvector = { _IID(38),  m_sessId };
        Serializable returnId = (Serializable)invokeMethod(lvector);
        return returnId;
    }

    /**
     * Returns the login id.
     *
     * @param   hCtx         handle of the API context: the login whose id is asked.
     * @return a <code>Long</code> object containing the login id.
     *
     * @exception   com.ralnetia.api.base.EssException    If an error has occurred.
     *
     */
    public Long essMainGetLoginID(long hCtx)
        throws EssException {
        // The reply is cast to Long, so a reply of any other type throws ClassCastException here.
        Serializable[] lvector = { _IID(65737),  m_sessId, new Long(hCtx) };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId;
    }

    /**
     * hCtx never enters the request. A non-String reply throws
     * ClassCastException.
     */
    public String essMainGetUserToken(long hCtx)
        throws EssException {
        Serializable[] lvector = { _IID(65863),  m_sessId };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    /**
     * countRecs comes before startRecs in the request, and both are autoboxed to Integer.
     * paramObject is sent as it stands, and hCtx is not sent.
     */
    public String[] eSSReadRecords(long hCtx,int countRecs, int startRecs, EssiObjectDef paramObject)
        throws EssException {
        Serializable[] lvector = { _IID(65864),  m_sessId, countRecs, startRecs, paramObject };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    /**
     * The front-end type is boxed as Short, and hCtx is not sent.
     */
    public void essMainSetApplicationFrontEndAppType(long hCtx, String AppName, short FrontEndAppType)
        throws EssException {
        Serializable[] lvector = { _IID(65751),  m_sessId, AppName, new Short(FrontEndAppType) };
        invokeMethod(lvector);
    }

    /**
     * The Short reply is auto-unboxed on return, so a null reply throws NullPointerException
     * rather than yielding a value.
     */
    public short essMainGetApplicationFrontEndAppType( long hCtx, String AppName)
        throws EssException {
        Serializable[] lvector = { _IID(65786),  m_sessId, AppName };
        Short returnId = (Short)invokeMethod(lvector);
        return returnId;
    }

    public void essMainSetApplicationId (long hCtx, String AppName, String PlanningAppId)
        throws EssException {
        Serializable[] lvector = { _IID(65752),  m_sessId, AppName, PlanningAppId };
        invokeMethod(lvector);
    }

    public void essMainSetApplicationIdEx (long hCtx, short appIdEx, String AppName, String PlanningAppId )
        throws EssException {
        // appIdEx is sent ahead of AppName, while PlanningAppId stays last, as it does in
        // essMainSetApplicationId.
        Serializable[] lvector = { _IID(65802),  m_sessId, new Short(appIdEx), AppName, PlanningAppId };
        invokeMethod(lvector);
    }

    public void copyApplicationAcrossServers(
            String sourceOlapSvr,
            String targetOlapSvr,
            String sourceApplication,
            String targetApplication,
            String userName,
            String password
            )
    throws EssException {
        // The servers are sent as a pair first, then the applications, then the credentials. All
        // six are Strings, so the compiler cannot catch a swapped source and target.
        Serializable[] lvector = { _IID(39),  m_sessId, sourceOlapSvr, targetOlapSvr, sourceApplication, targetApplication, userName, password };
        invokeMethod(lvector);
    }

    public void copyCubeAcrossServers(
            String sourceOlapSvr,
            String targetOlapSvr,
            String sourceApplication,
            String targetApplication,
            String sourceCube,
            String targetCube,
            String userName,
            String password
            )
    throws EssException {
        // The layout matches copyApplicationAcrossServers, with the cube pair inserted before the
        // credentials.
        Serializable[] lvector = { _IID(40),  m_sessId, sourceOlapSvr, targetOlapSvr, sourceApplication, targetApplication, sourceCube, targetCube, userName, password };
        invokeMethod(lvector);
    }

    public void checkOlapClusterComponentIsValid( String adminuser, String adminPassword, String serverName, String applicationName, String cubeName)
        throws EssException {
    
        throw new EssException("Not_implemented", new Object[0], 2, 5);
    }

    public int openOutline(String serverName,
                            String userName,
                            String password,
                            boolean passwordIsToken,
                            String appName,
                            String dbName,
                            String fileName,
                            boolean readOnly,
                            boolean lock,
                            boolean keepTrans,
                            boolean createNew,
                            EssOutlineProperties newOtlProps,
                            boolean incremental,
                            boolean dimBldOtl)
        throws EssException {
        // Fourteen arguments follow the session id in declaration order. The booleans are
        // autoboxed to Boolean, and newOtlProps is sent as given, null included.
        Serializable[] lvector = { _IID(262145),  m_sessId, serverName, userName, password, passwordIsToken, appName,
                                   dbName, fileName, readOnly, lock, keepTrans,
                                   createNew, newOtlProps, incremental, dimBldOtl};
        // The Integer reply is unboxed with intValue(), so a null reply throws
        // NullPointerException. The same holds for every method below that unboxes a Long, Integer
        // or Short reply.
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId.intValue();

    }

    public void closeOutline(int hOutline, boolean ignoreErrors)
        throws EssException {
        // ignoreErrors is forwarded to the remote call and is not acted on here.
        Serializable[] lvector = { _IID(262148),  m_sessId, new Integer(hOutline),  new Boolean(ignoreErrors)  };
        invokeMethod(lvector);
    }

    public int openOutlineQuery(String serverName,
                                String userName,
                                String password,
                                boolean passwordIsToken,
                                String appName,
                                String dbName,
                                String fileName,
                                boolean queryOverCache,
                                boolean spanRelSrc)
        throws EssException {
        // The credential layout matches openOutline, but the request ends with the two query flags
        // instead of the edit flags.
        Serializable[] lvector = { _IID(196609),  m_sessId, serverName, userName, password, passwordIsToken, appName, dbName,
                                       fileName, queryOverCache, spanRelSrc  };
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId.intValue();
    }

    public int openOutlineQueryPooled(boolean bUseCluster, String sPoolOrClusterName,
                                      String serverName, String userName,String password,
                                      boolean passwordIsToken, String appName,
                                      String dbName, String fileName,
                                      boolean queryOverCache,
                                      boolean spanRelSrc)
        throws EssException {
        // The cluster flag and the pool or cluster name come before the arguments shared with
        // openOutlineQuery.
        Serializable[] lvector = { _IID(196610),  m_sessId, new Boolean(bUseCluster), sPoolOrClusterName,
                                   serverName, userName, password, passwordIsToken, appName, dbName,
                                   fileName, queryOverCache, spanRelSrc  };
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId.intValue();
    }

    public void closeOutlineQuery(int hQuery, boolean ignoreErrors)
        throws EssException {
        // hQuery is sent as an Integer in the slot where closeOutline sends hOutline, but under a
        // different method id.
        Serializable[] lvector = { _IID(196611),  m_sessId, new Integer(hQuery),  new Boolean(ignoreErrors)  };
        invokeMethod(lvector);
    }

    public void writeOutline(int hOutline)
        throws EssException {
        Serializable[] lvector = { _IID(262146),  m_sessId, new Integer(hOutline)  };
        invokeMethod(lvector);
    }

    public void restructureCube(int hOutline, String application, String CubeName, short restructType)
        throws EssException {
        Serializable[] lvector = { _IID(262147),  m_sessId, new Integer(hOutline), application, CubeName, new Short( restructType) };
        invokeMethod(lvector);
    }

    public long createDimension(int hOutline, EssMemberProperties dimLevelProperties,
                                   long prevSibling, String strAppDefinedMbrName)
        throws EssException {
        // prevSibling is boxed as Long, and the Long reply is unboxed, so a null reply throws
        // NullPointerException.
        Serializable[] lvector = { _IID(262149),  m_sessId, new Integer(hOutline), dimLevelProperties, new Long( prevSibling), strAppDefinedMbrName };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public Serializable[] getChildMemberNames(int hOutline,long hParentMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262150),  m_sessId, new Integer(hOutline), new Long( hParentMbr)  };
        // getChildMemberNames and getChildMembers send identical arguments and differ only in
        // method id and reply element type.
        Serializable[] returnId = (Serializable[])invokeMethod(lvector);
        return returnId;
    }

    public Serializable[] getChildMembers(int hOutline,long hParentMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262151),  m_sessId, new Integer(hOutline), new Long( hParentMbr)  };
        Serializable[] returnId = (Serializable[])invokeMethod(lvector);
        return returnId;
    }

    public EssMemberProperties[] getSharedMembers(int hOutline,String strMemberName)
        throws EssException {
       Serializable[] lvector = { _IID(262152),  m_sessId, new Integer(hOutline), strMemberName  };
       // Array casts check the runtime component type, so a reply that is an Object[] holding
       // EssMemberProperties still throws ClassCastException here.
       EssMemberProperties[] returnId = (EssMemberProperties[])invokeMethod(lvector);
       return returnId;
   }

    public Vector verifyOutline(int hOutline, boolean verifyFormula)
        throws EssException {
        Serializable[] lvector = { _IID(262153),  m_sessId, new Integer(hOutline), new Boolean( verifyFormula)  };
        // The Vector is returned raw, and its element types are not checked here.
        Vector returnId = (Vector)invokeMethod(lvector);
        return returnId;
    }

    public ArrayList<EssOutlineError> verifyOutlineInfo(int hOutline)
        throws EssException {
        Serializable[] lvector = { _IID(262297),  m_sessId, new Integer(hOutline) };
        // The raw ArrayList is handed back as ArrayList<EssOutlineError> without its elements
        // being checked; an element of another type fails with ClassCastException only when a
        // caller reads it.
        ArrayList returnId = (ArrayList)invokeMethod(lvector);
        
        return returnId;
    }

    public ArrayList<EssOutlineError> verifyAllFormula(int hOutline)
        throws EssException {
        Serializable[] lvector = { _IID(262298),  m_sessId, new Integer(hOutline) };
        // This is the same unchecked conversion as in verifyOutlineInfo, so element types are only
        // checked when a caller reads them.
        ArrayList returnId = (ArrayList)invokeMethod(lvector);

        return returnId;
    }
    public String wrapMemberNames(int hOutline, String szWrapMemberMe)
        throws EssException {
        Serializable[] lvector = { _IID(262241),  m_sessId, new Integer(hOutline), szWrapMemberMe  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public EssOutlineProperties essOtlGetOutlineInfo(int hOutline)
        throws EssException {
        Serializable[] lvector = { _IID(262190),  m_sessId, new Integer(hOutline)  };
        EssOutlineProperties returnId = (EssOutlineProperties)invokeMethod(lvector);
        return returnId;
    }

    public EssOutlineProperties essOtlGetOutlineInfoMS(int hOutline)
        throws EssException {
        // This and the other methods ending in MS send the same arguments as their counterparts
        // but under different method ids, so the two forms are not interchangeable.
        Serializable[] lvector = { _IID(196617),  m_sessId, new Integer(hOutline)  };
        EssOutlineProperties returnId = (EssOutlineProperties)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetOutlineInfo(int hOutline, EssOutlineProperties dimensionInfo)
        throws EssException {
        Serializable[] lvector = { _IID(262154),  m_sessId, new Integer(hOutline), dimensionInfo  };
        invokeMethod(lvector);
    }

    public void essOtlSortChildren(int hOutline, long lMbr, short sSortOption)
        throws EssException {
        // lMbr is sent as a Long and sSortOption as a Short. Passing the option as an Integer
        // would change the element type that is sent.
        Serializable[] lvector = { _IID(262155),  m_sessId, new Integer(hOutline), new Long( lMbr), new Short( sSortOption)  };
        invokeMethod(lvector);
    }

    public int essOtlGenerateCurrencyOutline(int hOutline )
        throws EssException {
        Serializable[] lvector = { _IID(262156),  m_sessId, new Integer(hOutline)  };
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId.intValue();
    }

    public void essOtlConvertToCurrencyOutline(int hOutline )
        throws EssException {
        Serializable[] lvector = { _IID(262296),  m_sessId, new Integer(hOutline) };
        invokeMethod(lvector);
    }

    public long essOtlGetUpdateTime(int hOutline)
        throws EssException {
        Serializable[] lvector = { _IID(262191),  m_sessId, new Integer(hOutline)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlAddMember(int hOutline, EssMemberProperties memberInfo, long hParentMbr, long hSiblingMbr)
        throws EssException {
        // The parent handle is sent before the sibling handle. Both are longs, so a swap compiles
        // silently.
        Serializable[] lvector = { _IID(262157),  m_sessId, new Integer(hOutline), memberInfo, new Long( hParentMbr), new Long( hSiblingMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlAddMemberAndID(int aOutlineHandle,
                                     EssMemberProperties anEssOpaquePropertyObject,
                                     String aMemberId,
                                     long aParentMemberHandle,
                                     long aSiblingMemberHandle)
        throws EssException {
        // aMemberId sits between the properties object and the parent handle.
        Serializable[] lvector = { _IID(262240),  m_sessId, new Integer( aOutlineHandle), anEssOpaquePropertyObject, aMemberId, new Long( aParentMemberHandle), new Long( aSiblingMemberHandle)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlAddDimension(int hOutline, EssMemberProperties memberInfo, long hSiblingMbr,
                                   String strAppDefinedMbrName)
        throws EssException {
        // No parent handle is sent, only the sibling handle and the application-defined name.
        Serializable[] lvector = { _IID(262158),  m_sessId, new Integer(hOutline), memberInfo, new Long( hSiblingMbr), strAppDefinedMbrName  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public void essOtlDeleteMember(int hOutline, long hMbr, short delDataOrMember)
        throws EssException {
        Serializable[] lvector = { _IID(262159),  m_sessId, new Integer(hOutline), new Long( hMbr), new Short( delDataOrMember)  };
        invokeMethod(lvector);
    }

    public void essOtlDeleteDimension(int hOutline, long hMbr, String strAppDefined)
         throws EssException {
         Serializable[] lvector = { _IID(262160),  m_sessId, new Integer(hOutline), new Long( hMbr), strAppDefined  };
         invokeMethod(lvector);
     }

    public void essOtlRenameMember(int hOutline, long hMbr, String newname )
        throws EssException {
        Serializable[] lvector = { _IID(262161),  m_sessId, new Integer(hOutline), new Long( hMbr), newname  };
        invokeMethod(lvector);
    }

    public void essOtlMoveMember(int hOutline, long hMbr, long hNewParent, long hNewPrevSibling)
         throws EssException {
         // This is the handle-based overload. Java picks between the two essOtlMoveMember forms by
         // argument types, and each form sends its own method id.
         Serializable[] lvector = { _IID(262162),  m_sessId, new Integer(hOutline), new Long( hMbr), new Long( hNewParent), new Long( hNewPrevSibling)  };
         invokeMethod(lvector);
     }

    public void essOtlMoveMember(int hOutline, String strMbr, String strNewParent,
                                 String strNewPrevSibling)
        throws EssException {
        // This is the name-based overload. Null names are placed in the request as null elements.
        Serializable[] lvector = { _IID(262163),  m_sessId, new Integer(hOutline), strMbr, strNewParent, strNewPrevSibling  };
        invokeMethod(lvector);
    }

    public long essOtlFindMember(int hOutline, String memberName)
        throws EssException {
        Serializable[] lvector = { _IID(262164),  m_sessId, new Integer(hOutline), memberName  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlFindAlias(int hOutline, String alias, String AliasTableName)
        throws EssException {
        Serializable[] lvector = { _IID(262165),  m_sessId, new Integer(hOutline), alias, AliasTableName  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public EssMemberProperties essOtlGetMemberInfo(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262166),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        EssMemberProperties returnId = (EssMemberProperties)invokeMethod(lvector);
        return returnId;
    }

    public String[] essOtlGetRelatedMemberNames(int hOutline, long hMbrID)
        throws EssException {
        Serializable[] lvector = { _IID(262167),  m_sessId, new Integer(hOutline), new Long( hMbrID)  };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    public EssMemberProperties[] essOtlGetMembers(int hOutline, String[] strArrFullMbrPaths)
        throws EssException {
        // The whole path array is sent as one element, not spread across the request.
        Serializable[] lvector = { _IID(262168),  m_sessId, new Integer(hOutline), strArrFullMbrPaths  };
        EssMemberProperties[] returnId = (EssMemberProperties[])invokeMethod(lvector);
        return returnId;
    }

    public EssMemberProperties essOtlFindMemberInfoOnId(int hOutline, String szMbrID)
        throws EssException {
        Serializable[] lvector = { _IID(262169),  m_sessId, new Integer(hOutline), szMbrID  };
        EssMemberProperties returnId = (EssMemberProperties)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetMemberInfo(int hOutline, long hMbr, EssMemberProperties memberInfo)
        throws EssException {
        Serializable[] lvector = { _IID(262171),  m_sessId, new Integer(hOutline), new Long( hMbr), memberInfo  };
        invokeMethod(lvector);
    }

    public long essOtlGetFirstMember(int hOutline )
        throws EssException {
        Serializable[] lvector = { _IID(262172),  m_sessId, new Integer(hOutline)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlGetChild(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262173),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlGetParent(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262174),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlGetNextSibling(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262175),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlGetPrevSibling(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262176),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlGetNextSharedMember(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262177),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public String essOtlGetMemberLastFormula(int hOutline, long hMbr)
      throws EssException {
      Serializable[] lvector = { _IID(262178),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
      String returnId = (String)invokeMethod(lvector);
      return returnId;
    }

    public String essOtlGetMemberLastFormulaMS(int hOutline, long hMbr)
      throws EssException {
      Serializable[] lvector = { _IID(196626),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
      String returnId = (String)invokeMethod(lvector);
      return returnId;
    }

      public String essOtlGetMemberFormula(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262179),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

      public String essOtlGetMemberFormulaMS(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(196625),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetMemberFormula(int hOutline, long hMbr, String strFormula)
        throws EssException {
        Serializable[] lvector = { _IID(262180),  m_sessId, new Integer(hOutline), new Long( hMbr), strFormula  };
        invokeMethod(lvector);
    }

    public void essOtlDeleteMemberFormula(int hOutline, long hMbr )
        throws EssException {
        Serializable[] lvector = { _IID(262181),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        invokeMethod(lvector);
    }

    public String essOtlGetMemberAlias(int hOutline, long hMbr, String strAliasTable)
        throws EssException {
        Serializable[] lvector = { _IID(262182),  m_sessId, new Integer(hOutline), new Long( hMbr), strAliasTable  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public String essOtlGetMemberAliasMS(int hOutline, long hMbr, String strAliasTable)
        throws EssException {
        Serializable[] lvector = { _IID(196624),  m_sessId, new Integer(hOutline), new Long( hMbr), strAliasTable  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public int essOtlGetAliasTableIndexMS(int hOutline, String strAliasTable)
            throws EssException {
        Serializable[] lvector = { _IID(196628),  m_sessId, new Integer(hOutline), strAliasTable  };
        Integer returnId = (Integer)invokeMethod(lvector);
        // The Integer reply is auto-unboxed on return, so a null reply throws
        // NullPointerException.
        return returnId;
    }

    public void essOtlSetMemberAlias(int hOutline, long hMbr, String strAliasTable, String aliastext)
        throws EssException {
        Serializable[] lvector = { _IID(262183),  m_sessId, new Integer(hOutline), new Long(hMbr), strAliasTable, aliastext  };
        invokeMethod(lvector);
    }

    public void essOtlDeleteMemberAlias(int hOutline, long hMbr, String strAliasTable)
        throws EssException {
        Serializable[] lvector = { _IID(262184),  m_sessId, new Integer(hOutline), new Long( hMbr), strAliasTable  };
        invokeMethod(lvector);
    }

    public String essOtlGetMemberCommentEx(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262185),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public String essOtlGetMemberCommentExMS(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(196627),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetMemberCommentEx(int hOutline, long hMbr, String strComment)
        throws EssException {
        Serializable[] lvector = { _IID(262186),  m_sessId, new Integer(hOutline), new Long( hMbr), strComment  };
        invokeMethod(lvector);
    }

    public String[] essOtlGetDimensionUserAttributes(int hOutline, String szDimension)
        throws EssException {
        Serializable[] lvector = { _IID(262214),  m_sessId, new Integer(hOutline), szDimension  };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    public String[] essOtlGetDimensionUserAttributesMS(int hOutline, String szDimension)
        throws EssException {
        Serializable[] lvector = { _IID(196622),  m_sessId, new Integer(hOutline), szDimension  };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    public String[] essOtlGetUserAttributes(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262187),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    public String[] essOtlGetUserAttributesMS(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(196623),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetUserAttribute(int hOutline, long hMbr, String strUA)
        throws EssException {
        Serializable[] lvector = { _IID(262188),  m_sessId, new Integer(hOutline), new Long( hMbr), strUA  };
        invokeMethod(lvector);
    }

    public void essOtlDeleteUserAttribute(int hOutline, long hMbr, String strUA)
        throws EssException {
        Serializable[] lvector = { _IID(262189),  m_sessId, new Integer(hOutline), new Long( hMbr), strUA  };
        invokeMethod(lvector);
    }


    public EssMemberProperties essOtlGetRenegadeMember(int aOutlineHandle, long aBaseMemberHandle )
        throws EssException {
        Serializable[] lvector = { _IID(262274),  m_sessId, new Integer(aOutlineHandle), new Long( aBaseMemberHandle)  };
        EssMemberProperties returnId = (EssMemberProperties)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetRenegadeMember(int aOutlineHandle, long aBaseMemberHandle, long aKillerMemberHandle)
        throws EssException {
        Serializable[] lvector = { _IID(262275),  m_sessId, new Integer(aOutlineHandle), new Long( aBaseMemberHandle), new Long( aKillerMemberHandle)  };
        invokeMethod(lvector);
    }

    public long essOtlGetAssociatedBaseDimension(long aAttributeHandle)
        throws EssException {
        // Unlike the other essOtl methods, no outline handle is sent here, only the attribute
        // handle.
        Serializable[] lvector = { _IID(262290),  m_sessId, new Long( aAttributeHandle)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }


    public void essOtlsetCountMemberOnTheFly( int aOutlineHandle, long[] aMemberHandleArray, short[] aCountValueArray)
        throws EssException {
        // Both primitive arrays are Serializable, so each goes into the request as a single
        // element. Their lengths are not compared here.
        Serializable[] lvector = { _IID(262291),  m_sessId, new Integer(aOutlineHandle), aMemberHandleArray, aCountValueArray };
        invokeMethod(lvector);
    }

    public short essOtlGetOutlineNameType(int hOutline) throws EssException{

        Serializable[] lvector = { _IID(262276),  m_sessId, new Integer(hOutline)  };
        Short returnId = (Short)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetOutlineNameType(int hOutline,short outlineNameType) throws EssException{
        Serializable[] lvector = { _IID(262277),  m_sessId, new Integer(hOutline), new Short(outlineNameType)};
        invokeMethod(lvector);
    }

    public void essOtlSetImpliedShare(int hOutline,short impliedShare) throws EssException{
        Serializable[] lvector = { _IID(262278),  m_sessId, new Integer(hOutline), new Short(impliedShare)};
        invokeMethod(lvector);
    }

    public int essOtlGetOutlineVersion(int hOutline) throws EssException{
        Serializable[] lvector = { _IID(262279),  m_sessId, new Integer(hOutline)  };
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId;
    }

    public int essOtlGetOPGVersion(int hOutline) throws EssException{
        Serializable[] lvector = { _IID(262282),  m_sessId, new Integer(hOutline)  };
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId;
    }

    public Boolean essOtlSetDimensionAddDataMember(int hOutline, String dimensionName,String dataMemberName) throws EssException{
        Serializable[] lvector = { _IID(262283),  m_sessId, new Integer(hOutline), dimensionName, dataMemberName  };
        // booleanValue() unboxes the reply and the return statement boxes it again, so a null
        // reply throws NullPointerException here instead of reaching the caller as null, despite
        // the Boolean return type.
        Boolean returnId = (Boolean)invokeMethod(lvector);
        return returnId.booleanValue();
    }

    public long[] essOtlQueryMembers(int hOutline, long hMbr,String[] predicates,int[]  counts) throws EssException {
        // predicates and counts travel as two separate array elements, and nothing here checks
        // that their lengths agree.
        Serializable[] lvector = { _IID(196612),  m_sessId, new Integer(hOutline), new Long(hMbr),predicates,counts  };
        long[] returnId = (long[])invokeMethod(lvector);
        return returnId;
    }


  // ---- part 3 ----
/*
Every method follows the same pattern: the method id, the session id and the arguments are
packaged into a Serializable[] (short arguments wrapped as Short) and the call is forwarded to
invokeMethod(). The return value is cast to the method's declared return type.
*/
    /**
     * Read fresh on every call and sent second in each argument array, right after the operation
     * id, so a change here applies from the next call on. Nothing in this class assigns it, so
     * until it is set it stays null and every call sends null in that slot.
     */

    public Object[] essOtlExecuteQueryEditMode(int hOutline, String mbrName, int queryType, int queryOptions, String dimName, String input1, String input2, int startMemberIndex, int maxMemberCount) throws EssException {
        // This has the same parameter list as essOtlQueryMembersByName and only the id differs.
        // The positions in args are the contract with the remote side. Swapping two values of the
        // same type, such as input1 and input2, still compiles but sends each to the other's slot.
        Serializable[] args = {EssOrbPlugin._IID(262281), this.m_sessId, hOutline, mbrName, queryType, queryOptions, dimName, input1, input2, startMemberIndex, maxMemberCount};
        // A null result passes through this cast and is returned as null. A result of any other
        // runtime type throws ClassCastException here, not EssException.
        return (Object[]) invokeMethod(args);
    }

    public Object[] essOtlQueryMembersByName(int hOutline, String mbrName, int queryType, int queryOptions, String dimName, String input1, String input2, int startMemberIndex, int maxMemberCount) throws EssException {
        // startMemberIndex and maxMemberCount are passed through unchanged. Nothing here checks
        // their range, so zero or negative values reach invokeMethod as given.
        Serializable[] args = {EssOrbPlugin._IID(196613), this.m_sessId, hOutline, mbrName, queryType, queryOptions, dimName, input1, input2, startMemberIndex, maxMemberCount};
        return (Object[]) invokeMethod(args);
    }

    public Object[] essOtlQueryAttributes(int hOutline, Serializable szORhInputMember, short usInputMemberType, short usOutputMemberType, short usOperation, String[] Attribute, Serializable szORhAttrDim, EssVAValiditySet vSet, short typeOfIndepMbrsSetExpected, int startMbrIndx, int maxMbrCount) throws EssException {
        // The short arguments are wrapped as Short, while the int and long arguments autobox to
        // Integer and Long. The two Serializable parameters go in exactly as the caller passed
        // them, so their runtime type is whatever the caller chose.
        Serializable[] args = {EssOrbPlugin._IID(196615), this.m_sessId, hOutline, szORhInputMember, new Short(usInputMemberType), new Short(usOutputMemberType), new Short(usOperation), Attribute, szORhAttrDim, vSet, new Short(typeOfIndepMbrsSetExpected), startMbrIndx, maxMbrCount};
        return (Object[]) invokeMethod(args);
    }

    public int[] essOtlQueryGenerationInfo(int hOutline, String dimTopMember, int queryId) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196629), this.m_sessId, hOutline, dimTopMember, queryId};
        return (int[]) invokeMethod(args);
    }

    public void essOtlFreeMembers(int hOutline, long[] hMbrs) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196616), this.m_sessId, hOutline, hMbrs};
        // Void methods discard whatever invokeMethod returns. A failure shows only as an exception
        // thrown from invokeMethod.
        invokeMethod(args);
    }

    public Object[] essOtlQueryMembersEx(int hOutline, String fldSelection, String mbrSelection, int maxMemberCount) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196614), this.m_sessId, hOutline, fldSelection, mbrSelection, maxMemberCount};
        return (Object[]) invokeMethod(args);
    }

    public EssValueAny[] essOtlGetPropertyValuesMS(int hOutline, String memberName, String[] propertyName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196632), this.m_sessId, hOutline, memberName, propertyName};
        return (EssValueAny[]) invokeMethod(args);
    }

    public String [] essOtlSetPropertyValuesMS(int hOutline, String memberName, String[] propertyName, EssValueAny[] propertyValue) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196633), this.m_sessId, hOutline, memberName, propertyName, propertyValue};
        return (String[]) invokeMethod(args);
    }

    public String[] essOtlDeletePropertyValuesMS(int hOutline, String memberName, String[] propertyName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196638), this.m_sessId, hOutline, memberName, propertyName};
        return (String[]) invokeMethod(args);
    }

    public EssPropertyInfo[] essOtlGetDimensionPropertiesMS(int hOutline, String dimensionName, String[] propertyName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196635), this.m_sessId, hOutline, dimensionName, propertyName};
        return (EssPropertyInfo[]) invokeMethod(args);
    }

    /**
     * This overload has the same name and the same outline and dimension arguments as the one
     * above, but it sends a different id and passes int[] tags instead of property names. The id,
     * not the Java signature, selects the remote operation, so the two ids must stay distinct.
     */
    public EssPropertyInfo[] essOtlGetDimensionPropertiesMS(int hOutline, String dimensionName, int[] systemPropertyTags) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196636), this.m_sessId, hOutline, dimensionName, systemPropertyTags};
        return (EssPropertyInfo[]) invokeMethod(args);
    }

    public String[] essOtlGetDimensionPropertyNamesMS(int hOutline, String dimensionName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196637), this.m_sessId, hOutline, dimensionName};
        return (String[]) invokeMethod(args);
    }

    public Object[] essOtlQueryMembersWithPropertyValue(int hOutline, String dimensionName, String propertyName, short operator, EssValueAny propertyValue, int startMbrIndex, int maxMbrIndex) throws EssException {
        // operator is wrapped as Short. propertyValue goes as the caller's EssValueAny, between
        // the operator and the two trailing ints.
        Serializable[] args = {EssOrbPlugin._IID(196634), this.m_sessId, hOutline, dimensionName, propertyName, new Short(operator), propertyValue, startMbrIndex, maxMbrIndex};
        return (Object[]) invokeMethod(args);
    }

    public void essOtlAddAliasCombination(int hOutline, long hMbr, String aliastable, String alias, String combination) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262193), this.m_sessId, hOutline, hMbr, aliastable, alias, combination};
        invokeMethod(args);
    }

    public void essOtlDeleteAliasCombination(int hOutline, long hMbr, String aliastable, String alias) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262194), this.m_sessId, hOutline, hMbr, aliastable, alias};
        invokeMethod(args);
    }

    public String[] essOtlGetAliasCombinations(int hOutline, long hMbr, String aliasTableName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262195), this.m_sessId, hOutline, hMbr, aliasTableName};
        return (String[])invokeMethod(args);
    }

    public String[] essOtlGetNextAliasCombination(int hOutline, long hMbr, String aliastable, String alias) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262196), this.m_sessId, hOutline, hMbr, aliastable, alias};
        return (String[])invokeMethod(args);
    }

    public void essOtlCreateAliasTable(int hOutline, String name, int option) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262197), this.m_sessId, hOutline, name, option};
        invokeMethod(args);
    }

    public void essOtlSetAltMemberIdAliasTable(int hOutline, String name) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262280), this.m_sessId, hOutline, name};
        invokeMethod(args);
    }

    public void essOtlCopyAliasTable(int hOutline, String stSourceAliasTable, String stDestAliasTable, boolean bMerge) throws EssException {
        // bMerge autoboxes to Boolean and is sent last, after the source and destination table
        // names.
        Serializable[] args = {EssOrbPlugin._IID(262198), this.m_sessId, hOutline, stSourceAliasTable, stDestAliasTable, bMerge};
        invokeMethod(args);
    }

    public void essOtlResetMOTFConfiguration(int hOutline) throws EssException {
        // new Integer here and plain autoboxing in the other methods produce the same Integer
        // type, so hOutline arrives in the same form either way.
        Serializable[] args = {EssOrbPlugin._IID(262295), this.m_sessId, new Integer(hOutline)};
        invokeMethod(args);
    }

    public EssMemberOnTheFly[] essOtlGetCountMemberOnTheFly(int hOutline, long[] hMbrs) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262294), this.m_sessId, new Integer(hOutline), hMbrs};
        return (EssMemberOnTheFly[])invokeMethod(args);
    }

    /**
     * This overload takes names instead of handles and sends a different id from the handle form
     * above. isMbrId autoboxes to Boolean and follows the names array.
     */
    public EssMemberOnTheFly[] essOtlGetCountMemberOnTheFly(int hOutline, String[] names, boolean isMbrId) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196639), this.m_sessId, new Integer(hOutline), names, isMbrId};
        return (EssMemberOnTheFly[])invokeMethod(args);
    }

    public void essOtlRenameAliasTable(int hOutline, String currentname, String newname) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262199), this.m_sessId, hOutline, currentname, newname};
        invokeMethod(args);
    }

    public void essOtlClearAliasTable(int hOutline, String name) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262200), this.m_sessId, hOutline, name};
        invokeMethod(args);
    }

    public void essOtlDeleteAliasTable(int hOutline, String name) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262201), this.m_sessId, hOutline, name};
        invokeMethod(args);
    }

    public void essOtlSetGenName(int hOutline, String dimensionname, short generation, String genname, boolean uniqNamesOnly) throws EssException {
        // The generation is wrapped as Short and uniqNamesOnly autoboxes to Boolean. The argument
        // order is dimension, generation, name, flag.
        Serializable[] args = {EssOrbPlugin._IID(262202), this.m_sessId, hOutline, dimensionname, new Short(generation), genname, uniqNamesOnly};
        invokeMethod(args);
    }

    public String essOtlGetGenName(int hOutline, String dimensionname, short generation) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262203), this.m_sessId, hOutline, dimensionname, new Short(generation)};
        return (String)invokeMethod(args);
    }

    public String[] essOtlGetGenNameEx(int hOutline, String dimensionname, short generation) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262204), this.m_sessId, hOutline, dimensionname, new Short(generation)};
        return (String[])invokeMethod(args);
    }

    public String[] essOtlGetGenNames(int hOutline, String dimName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262206), this.m_sessId, hOutline, dimName};
        return (String[]) invokeMethod(args);
    }

    public String[] essOtlGetGenNamesMS(int hOutline, String dimName) throws EssException {
        // The MS variant sends its own id, separate from essOtlGetGenNames. The two ids are not
        // interchangeable even though the arguments match.
        Serializable[] args = {EssOrbPlugin._IID(196620), this.m_sessId, hOutline, dimName};
        return (String[]) invokeMethod(args);
    }

    public void essOtlDeleteGenName(int hOutline, String dimensionname, short generation) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262207), this.m_sessId, hOutline, dimensionname, new Short(generation)};
        invokeMethod(args);
    }

    public void essOtlSetLevelName(int hOutline, String dimensionname, short level, String levelname, boolean uniqNamesOnly) throws EssException {
        // This mirrors essOtlSetGenName with a level in place of a generation. The argument order
        // is the same, but the id differs.
        Serializable[] args = {EssOrbPlugin._IID(262208), this.m_sessId, hOutline, dimensionname, new Short(level), levelname, uniqNamesOnly};
        invokeMethod(args);
    }

    public String essOtlGetLevelName(int hOutline, String dimensionname, short level) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262209), this.m_sessId, hOutline, dimensionname, new Short(level)};
        return (String)invokeMethod(args);
    }
 
    public String[] essOtlGetLevelNameEx(int hOutline, String dimensionname, short level) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262210), this.m_sessId,hOutline, dimensionname, new Short(level)};
        return (String[])invokeMethod(args);
    }

    public String[] essOtlGetLevelNames(int hOutline, String dimName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262212), this.m_sessId, hOutline, dimName};
        return (String[]) invokeMethod(args);
    }

    public String[] essOtlGetLevelNamesMS(int hOutline, String dimName) throws EssException {
        // The MS variant sends its own id, separate from essOtlGetLevelNames, even though the
        // arguments match.
        Serializable[] args = {EssOrbPlugin._IID(196621), this.m_sessId, hOutline, dimName};
        return (String[]) invokeMethod(args);
    }

    public void essOtlDeleteLevelName(int hOutline, String dimensionname, short level) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262213), this.m_sessId, hOutline, dimensionname, new Short(level)};
        invokeMethod(args);
    }

    public String[] essOtlGetAssociatedAttributesInfo(int hOutline, long hMbr) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262215), this.m_sessId, hOutline, hMbr};
        return (String[]) invokeMethod(args);
    }

    public String essOtlGetDTSMemberAlias(int hOutline, String stDTSMember, String stAliasTable) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262216), this.m_sessId, hOutline, stDTSMember, stAliasTable};
        return (String) invokeMethod(args);
    }

    public String essOtlGetDTSMemberAliasMS(int hOutline, String stDTSMember, String stAliasTable) throws EssException {
        // The same arguments as essOtlGetDTSMemberAlias, but a different id selects the MS
        // operation.
        Serializable[] args = {EssOrbPlugin._IID(196618), this.m_sessId, hOutline, stDTSMember, stAliasTable};
        return (String) invokeMethod(args);
    }

    public void essOtlSetDTSMemberAlias(int hOutline, String stDTSMember, String stAliasTable, String stAlias) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262217), this.m_sessId, hOutline, stDTSMember, stAliasTable, stAlias};
        invokeMethod(args);
    }

    public void essOtlDeleteDTSMemberAlias(int hOutline, String stDTSMember, String stAliasTable) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262218), this.m_sessId, hOutline, stDTSMember, stAliasTable};
        invokeMethod(args);
    }

    public void essOtlEnableDTSMember(int hOutline, String stDTSMember, short gen, boolean bEnable) throws EssException {
        // gen is wrapped as Short and bEnable autoboxes to Boolean, in that order after the member
        // name.
        Serializable[] args = {EssOrbPlugin._IID(262219), this.m_sessId, hOutline, stDTSMember, new Short(gen), bEnable};
        invokeMethod(args);
    }

    public String[] essOtlGetEnabledDTSMembers(int hOutline) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262220), this.m_sessId, hOutline};
        return (String[]) invokeMethod(args);
    }

    public String[] essOtlGetEnabledDTSMembersMS(int hOutline) throws EssException {
        // The same empty argument list as essOtlGetEnabledDTSMembers, but a different id selects
        // the MS operation.
        Serializable[] args = {EssOrbPlugin._IID(196619), this.m_sessId, hOutline};
        return (String[]) invokeMethod(args);
    }

    public void essOtlAssociateAttributeMember(int hOutline, long hStandardMember, long hAttributeMember) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262221), this.m_sessId, hOutline, hStandardMember, hAttributeMember};
        invokeMethod(args);
    }

    /**
     * This name-based overload has its own id. The handle form above sends long handles in the
     * same positions.
     */
    public void essOtlAssociateAttributeMember(int hOutline, String standardMemberName, String attributeMemberName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262222), this.m_sessId, hOutline, standardMemberName, attributeMemberName};
        invokeMethod(args);
    }

    public void essOtlDisassociateAttributeMember(int hOutline, long hStandardMember, long hAttributeMember) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262223), this.m_sessId, hOutline, hStandardMember, hAttributeMember};
        invokeMethod(args);
    }

    public void essOtlAssociateAttributeDimension(int hOutline, long hStandardDimension, long hAttributeDimension) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262224), this.m_sessId, hOutline, hStandardDimension, hAttributeDimension};
        invokeMethod(args);
    }

    public void essOtlDisassociateAttributeDimension(int hOutline, long hStandardDimension, long hAttributeDimension) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262225), this.m_sessId, hOutline, hStandardDimension, hAttributeDimension};
        invokeMethod(args);
    }

    public long[] essOtlGetAssociatedAttributes(int hOutline, long hMbr) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262226), this.m_sessId, hOutline, hMbr};
        return (long[]) invokeMethod(args);
    }

    public long[] essOtlFindAttributeMembers(int hOutline, String stMember, String stDimName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262229), this.m_sessId, hOutline, stMember, stDimName};
        return (long[]) invokeMethod(args);
    }

    public long essOtlCreateSmartList(int hOutline, String smartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262252), this.m_sessId, hOutline, smartList};
        // Unboxing a null result throws NullPointerException, and a result that is not a Long
        // throws ClassCastException. Both are unchecked and escape the declared EssException.
        return ((Long)invokeMethod(args)).longValue();
    }

    public EssSmartListProperties essOtlFindSmartList(int hOutline, String smartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262253), this.m_sessId, hOutline, smartList};
        return (EssSmartListProperties) invokeMethod(args);
    }

    /**
     * No outline handle is sent here. The smart list handle alone follows the session id.
     */
    public void essOtlDeleteSmartList(long hSmartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262254), this.m_sessId, new Long(hSmartList)};
        invokeMethod(args);
    } 

    public EssSmartListProperties essOtlGetSmartListInfo(int hOutline, long hSmartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262255), this.m_sessId, hOutline, new Long(hSmartList)};
        return (EssSmartListProperties) invokeMethod(args);
    }

    /**
     * This call sends no outline handle either. IDs and text go as two separate arrays, and their
     * lengths are not compared here. A null array is sent as null.
     */
    public void essOtlPutSmartList(long hSmartList, long[] IDs, String[] text, String missingName, String outOfRangeName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262256), this.m_sessId, new Long(hSmartList), IDs, text, missingName, outOfRangeName};
        invokeMethod(args);
    }

    public long[] essOtlGetAllSmartLists(int hOutline) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262257), this.m_sessId, hOutline};
        return (long[])invokeMethod(args);
    }

    public long essOtlGetSmartList(int hOutline, long hMbr) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262258), this.m_sessId, hOutline, new Long(hMbr)};
        return ((Long)invokeMethod(args)).longValue();
    }

    /**
     * This is the only call in the class that takes a long context handle instead of an int
     * outline handle. The handle is wrapped as Long, in second place after the session id.
     */
    public EssSmartListProperties essMainGetSmartList(long hCtx, String MbrName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(65896), this.m_sessId, new Long(hCtx), MbrName};
        return (EssSmartListProperties) invokeMethod(args);
    }

    public void essOtlSetSmartList(int hOutline, long hMbr, long hSmartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262259), this.m_sessId, hOutline, new Long(hMbr), new Long(hSmartList)};
        invokeMethod(args);
    }

    public String essOtlExportSmartList(int hOutline, long hSmartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262260), this.m_sessId, hOutline, new Long(hSmartList)};
        return (String)invokeMethod(args);
    }

    public void essOtlImportSmartList(int hOutline, long hSmartList, String fileContent) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262261), this.m_sessId, hOutline, new Long(hSmartList), fileContent};
        invokeMethod(args);
    }

    public void essOtlSetMemberType(int hOutline, long hMember, short memberType) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262263), this.m_sessId, hOutline, new Long(hMember), new Short(memberType)};
        invokeMethod(args);
    }

    public void essOtlSetFormatString(int hOutline, long hMember, String formatString) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262265), this.m_sessId, hOutline, new Long(hMember), formatString};
        invokeMethod(args);
    }

    public short essOtlGetMemberType(int hOutline, long hMember) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262262), this.m_sessId, new Integer(hOutline), new Long(hMember)};
        // A null result or one that is not a Short fails here with NullPointerException or
        // ClassCastException, not EssException.
        return ((Short)invokeMethod(args)).shortValue();
    }         

    public String essOtlGetFormatString(int hOutline, long hMember) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262264), this.m_sessId, hOutline, new Long(hMember)};
        return (String)invokeMethod(args);
    }

    public int essOtlGetSmartListReferenceCount(int hOutline, long hSmartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262266), this.m_sessId, hOutline, new Long(hSmartList)};
        // A null result or one that is not an Integer fails here with NullPointerException or
        // ClassCastException, not EssException.
        return ((Integer)invokeMethod(args)).intValue();
    }

    public long[] essOtlGetSmartListReferences(int hOutline, long hSmartList, int maxCount) throws EssException {
        // maxCount is boxed explicitly as Integer. This yields the same type that autoboxing would
        // give.
        Serializable[] args = {EssOrbPlugin._IID(262267), this.m_sessId, hOutline, new Long(hSmartList), new Integer(maxCount)};
        return (long[])invokeMethod(args);
    }

    public String essOtlGetSMDateFormatString(int hOutline) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262268), this.m_sessId, hOutline};
        return (String) invokeMethod(args);
    }

    public void essOtlSetSMDateFormatString(int hOutline, String formatString) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262269), this.m_sessId, hOutline, formatString};
        invokeMethod(args);
    }

    /**
     * This array form of essOtlQueryMembersEx has its own id and returns Object[][] instead of
     * Object[]. mbrSelection and maxMemberCount are sent as arrays, and nothing here checks that
     * their lengths match.
     */
    public Object[][] essOtlQueryMembersEx(int hOutline, String fldSelection, String[] mbrSelection, int[] maxMemberCount) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196631), this.m_sessId, hOutline, fldSelection, mbrSelection, maxMemberCount};
        return (Object[][]) invokeMethod(args);
    }

    public EssMemberProperties[] essOtlGetMemberInfo(int hOutline, long[] hMbr) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262270), this.m_sessId, hOutline, hMbr};
        return (EssMemberProperties[]) invokeMethod(args);
    }
    
    public String[] essOtlGetAliasTableLanguages(int hOutline, String aliasTableName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262272), this.m_sessId, hOutline, aliasTableName};
        return (String[]) invokeMethod(args);
    }    
    
    public void essOtlSetAliasTableLanguage(int hOutline, String aliasTableName, String languageCode) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262271), this.m_sessId, hOutline, aliasTableName, languageCode};
        invokeMethod(args);        
    }
    
    public void essOtlClearAliasTableLanguage(int hOutline, String aliasTableName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262273), this.m_sessId, hOutline, aliasTableName};
        invokeMethod(args);        
    }

    public void essOtlCreateProperty(int hOutline, EssPropertyInfo propertyInfo, String dimensionName) throws EssException {
        // propertyInfo is placed before dimensionName. This is the reverse of the dimension-first
        // order used by essOtlDeleteProperty and essOtlUpdateProperty.
        Serializable[] args = {EssOrbPlugin._IID(262284), this.m_sessId, hOutline, propertyInfo, dimensionName };
        invokeMethod(args);
    }
    
    public void essOtlDeleteProperty(int hOutline, String dimensionName, String propertyName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262285), this.m_sessId, hOutline, dimensionName, propertyName };
        invokeMethod(args);
    }

    public void essOtlUpdateProperty(int hOutline, String dimensionName, String propertyName, EssPropertyState propertyState) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262287), this.m_sessId, hOutline, dimensionName, propertyName, propertyState };
        invokeMethod(args);
    }

    public EssPropertyInfo[] essOtlGetDimensionProperties(int hOutline, String dimensionName, String[] names) throws EssException {
        // This call has the same argument shape as essOtlGetDimensionPropertiesMS with names, but
        // its id differs, so the two reach different operations.
        Serializable[] args = {EssOrbPlugin._IID(262286), this.m_sessId, hOutline, dimensionName, names };
        return (EssPropertyInfo[]) invokeMethod(args);
    }

  // ---- part 4 ----
/*
 * Wrapper methods that pack a call's method id, session id and arguments into an array
 * and forward them to invokeMethod for dispatch, covering the main API and database operations.
 */
    /**
     * Sent as element 1 of every call, right after the call id. Whatever this field holds when a
     * wrapper runs is what goes out, including null.
     */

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

    public EssATTRIBUTE[] essMainCheckAttributes(long hCtx, short Count, String[] MbrNames) throws EssException {
        return (EssATTRIBUTE[]) invokeMethod(new Serializable[]{_IID(65573),
                m_sessId, new Long(hCtx), new Short(Count), MbrNames});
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

  // ---- part 5 ----
/*
 * Wrapper methods that pack their arguments into a parameter array and
 * forward them through invokeMethod.
 */

	/**
	 * Session id sent as element 1 of every request array. This class only reads it, so it must be
	 * set before any wrapper is called; if it is null, null is sent in that slot.
	 */




   // essMainValidateDB
   public void essMainValidateDB( long hCtx, String DbName,
			          String FileName)
                   throws EssException
   {
      // Layout shared by every wrapper: element 0 is the _IID value for this call, element 1 is
      // m_sessId, and the arguments follow in declared order. Here that gives 5 elements, and hCtx
      // is autoboxed to Long. Position is the only thing that ties a value to its meaning, so
      // reordering entries changes the request.
      Serializable params[] =
      { 
	_IID(65595),
	m_sessId,
	hCtx,
	DbName,
	FileName
      };

      // The result is ignored. Failure can only surface as an exception, and since this method
      // declares just EssException, invokeMethod can throw no other checked exception.
      Object ret = invokeMethod(params);
   }

   // essMainLocateIBH
   public void essMainLocateIBH( long hCtx) throws EssException
   {
      // Only the context follows the session id, so the array holds 3 elements.
      Serializable params[] =
      { 
	_IID( 65822),
	m_sessId,
	hCtx
      };

      Object ret = invokeMethod(params);
   }

   // essMainGetIBH
    public byte[]   essMainGetIBH( long hCtx, String AppName)
    throws EssException
	{
    	Serializable params[] =
    	{
    		_IID( 65823),
    		m_sessId,
    		hCtx,
    		AppName
    	};

    	Object ret = invokeMethod(params);
    	// Casting a null result yields null, so callers must handle a null array. A result of any
    	// other type throws ClassCastException here.
    	return (byte[])ret;
 
    }

   // essMainPartialDataClear
   public void essMainPartialDataClear( long hCtx,
					String RegionSpec,
					boolean isPhysical)
                   throws EssException
   {
      Serializable params[] =
      { 
	_IID(65779),
	m_sessId,
	RegionSpec,
	isPhysical
      };

      Object ret = invokeMethod(params);
   }

   // QueryDatabaseMembers
   public String essMainQueryDatabaseMembers( long hCtx,
						String MbrQuery)
   				throws EssException
	{
      		Serializable params[] =
      		{ 
			_IID(65596),
			m_sessId,
			hCtx,
			MbrQuery
      		};

      	Object ret = invokeMethod(params);
      	return (String)ret; 
	}

   // CheckMemberName
   public boolean  essMainCheckMemberName( long hCtx, String MbrName)
                   throws EssException
   {
      Serializable params[] =
      { 
	_IID(65597),
	m_sessId,
	hCtx,
	MbrName
      };

      Object ret = invokeMethod(params);
      // booleanValue() throws NullPointerException if the result is null, and the cast throws
      // ClassCastException if it is not a Boolean.
      return ((Boolean)ret).booleanValue();
   }

   // essMainGetMemberInfo
   public EssMemberProperties  essMainGetMemberInfo( long hCtx, String MbrName)
                   throws EssException
   {
      Serializable params[] =
      { 
	_IID(65598),
	m_sessId,
	hCtx,
	MbrName
      };

      // The cast is the only type check on the result; a null result passes through as null.
      final EssMemberProperties val = (EssMemberProperties) (invokeMethod(params));
      return val;
   }

   // GetMemberCalc
	public String[] essMainGetMemberCalc( long hCtx, String MbrName)
			throws EssException
	{
		Serializable params[] =
      { 
			_IID(65599),
			m_sessId,
			hCtx,
			MbrName
      };

		final String[] val = (String[]) (invokeMethod( params));
		return val;
	}

   // essMainGetDimensionInfo
   public EssDimensionProperties[]  essMainGetDimensionInfo( long hCtx, String MbrName)
                   throws EssException
   {
      Serializable params[] =
      { 
	_IID(65600),
	m_sessId,
	hCtx,
	MbrName
      };

      final EssDimensionProperties[] val = (EssDimensionProperties[]) (invokeMethod( params));
      return val;
   }

   // essMainSpanRelationalSource
   public void essMainSpanRelationalSource( long hCtx, boolean spansource) 
   				throws EssException
   {
      // spansource is autoboxed to Boolean so it can sit in the Serializable array.
      Serializable params[] =
      { 
	_IID(65601),
	m_sessId,
	hCtx,
	spansource
      };

      Object ret = invokeMethod(params);
   }


   // essMainVerifyFormula
   public boolean  essMainVerifyFormula( long hCtx, String formula)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65602),
		  m_sessId,
		  hCtx,
		  formula
      };

      Object ret = invokeMethod(params);
      return ((Boolean)ret).booleanValue();
   }


   // essMainGetCalcFunctions
   public String  essMainGetCalcFunctions( long hCtx)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65603),
		  m_sessId,
		  hCtx
      };

      Object ret = invokeMethod(params);
      return (String) ret;
   }

   // Cdf
   public void  createCDF( long hCtx,
		        String ApplicationName,
			String FunctionName,
			String JavaFuncName,
			int    argCount,
			String args,
			String Comment)
                   throws EssException
   {
      // argCount is autoboxed to Integer, giving 9 elements in total.
      Serializable params[] =
      { 
		  _IID(65604),
		  m_sessId,
		  hCtx,
		  ApplicationName,
		  FunctionName,
		  JavaFuncName,
		  argCount,
		  args,
		  Comment
      };

      Object ret = invokeMethod(params);
   }

   /**
    * Sends the same application and function name pair that createCDF sends, under its own _IID
    * value.
    */
   public void deleteCDF( long hCtx,
		        String ApplicationName,
			String FunctionName)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65605),
		  m_sessId,
		  hCtx,
		  ApplicationName,
		  FunctionName
      };

      Object ret = invokeMethod(params);
   }

   // Cdm
   public void  createCDM( long hCtx,
		        String ApplicationName,
			String MacroName,
			String MacroText,
			String args,
			String UsageText,
			String Comment)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65606),
		  m_sessId,
		  hCtx,
		  ApplicationName,
		  MacroName,
		  MacroText,
		  args,
		  UsageText,
		  Comment
      };

      Object ret = invokeMethod(params);
   }

   public void deleteCDM( long hCtx,
		        String ApplicationName,
			String MacroName)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65607),
		  m_sessId,
		  hCtx,
		  ApplicationName,
		  MacroName
      };

      Object ret = invokeMethod(params);
   }
   
   public String[][] getCDM_CDF( long hCtx,
		       String ApplicationName)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65608),
		  m_sessId,
		  hCtx,
		  ApplicationName
      };

      Object ret = invokeMethod(params);
      return (String[][])ret;
   }
   
   //convertToUnicode
   public void  essMainConvertApplicationToUnicode ( long hCtx,
		        String AppName)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65609),
		  m_sessId,
		  hCtx,
		  AppName
      };

      Object ret = invokeMethod(params);
   }

   // essMainSetServerMode
   public void essMainSetServerMode( long hCtx, boolean mlcServer) 
   				throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65610),
		  m_sessId,
		  hCtx,
		  mlcServer
      };

      Object ret = invokeMethod(params);
   }

	// essMainGetServerMode
	public boolean essMainGetServerMode( long hCtx) 
			throws EssException
	{
		Serializable params[] =
	      { 
				_IID(65611),
				m_sessId,
				hCtx
	      };

	   Object ret = invokeMethod(params);
	   return ((Boolean)ret).booleanValue();
	}

   // BuildDimension
   public void  essMainBuildDimension( long hCtx,
					                   EssiObjectDef objRuleDef,
					                   EssiObjectDef objRuleDataSrc,
					                   EssMBRUser MbrUser,
					                   String ErrorFileName)
                   throws EssException
   {
      // objRuleDef, objRuleDataSrc and MbrUser can only be placed in this array because their
      // types are Serializable.
      Serializable params[] =
      { 
	_IID(65612),
	m_sessId,
	hCtx,
	objRuleDef,
	objRuleDataSrc,
	MbrUser,
	ErrorFileName
      };

      Object ret = invokeMethod(params);
   }
		
   // essMainBeginIncrementalBuildDim
   public void essMainBeginIncrementalBuildDim( long hCtx )
   				throws EssException
	{
      Serializable params[] =
      { 
		  _IID(65732),
		  m_sessId,
		  hCtx
      };

      Object ret = invokeMethod(params);
	}
   
   // essMainBeginIncrementalBuildDimEx
   public void essMainBeginIncrementalBuildDimEx( long hCtx, EssOutlineEditOption editOptions )
   				throws EssException
	{
      // This Ex variant uses its own _IID value and adds editOptions after the context. The plain
      // begin call sends the context alone.
      Serializable params[] =
      { 
		  _IID(65904),
		  m_sessId,
		  hCtx,
		  editOptions
      };

      Object ret = invokeMethod(params);
	}

   // essMainIncrementalBuildDim
	public StringBuffer essMainIncrementalBuildDim( long hCtx,
						  EssiObjectDef RulesObj,
						  EssiObjectDef DataObj,
						  String UserName,
						  String Password,
						  int dataLoadOption,
						  String tmpOutlineFilePath, 
						  String ErrFileName)
			throws EssException
	{
		// dataLoadOption is autoboxed to Integer, giving 10 elements.
		Serializable params[] =
      { _IID(65733),
		  m_sessId,
		  hCtx,
		  RulesObj,
		  DataObj,
		  UserName,
		  Password,
		  dataLoadOption,
		  tmpOutlineFilePath, 
		  ErrFileName
      };

	StringBuffer ret = (StringBuffer) (invokeMethod( params));
	return ret;
	}

    /**
     * This parallel overload uses a different _IID value from the 8-argument form and appends
     * isParallelBuild as a trailing Boolean, giving 11 elements.
     */
    public StringBuffer essMainIncrementalBuildDim(long hCtx,
			EssiObjectDef pydRulesObj,
			EssiObjectDef pBldDimObj,
			String UserName,
			String Password,
			int dataLoadOption,
			String tmpOutlineFilePath, 
			String ErrFileName,
			boolean isParallelBuild)
	throws EssException
{
Serializable params[] =
{
_IID( 65775),
m_sessId,
hCtx,
pydRulesObj,
pBldDimObj,
UserName,
Password,
dataLoadOption,
tmpOutlineFilePath, 
ErrFileName,
isParallelBuild
};

StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}


	// essMainEndIncrementalBuildDim
	public void essMainEndIncrementalBuildDim(long hCtx,
			String tmpOutlineFilePath, short iRestructureOption, StringBuffer status)
			throws EssException
	{
		// Sent in the layout the server reads (option, outline path, error file); the returned
		// status text is appended to status.
		StringBuffer ret = essMainEndIncrementalBuildDim(hCtx, iRestructureOption, tmpOutlineFilePath, null);
		if (status != null && ret != null) status.append(ret);
	}

	// essMainEndIncrementalBuildDim
	public StringBuffer essMainEndIncrementalBuildDim(long hCtx,
	  short iRestructureOption,
	  String tmpOutlineFilePath, 
	  String ErrFileName) throws EssException
	{
		// In this overload the restructure option comes right after the context, followed by the
		// outline path and then the error file name.
		Serializable params[] =
      { _IID( 65734),
			m_sessId,
			hCtx,
			new Short(iRestructureOption),
			tmpOutlineFilePath, 
			ErrFileName
      };

		StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}

	public StringBuffer essMainEndIncrementalBuildDim(long hCtx,
	  short iRestructOption,
	  String tmpOutlineFilePath,
	  String errFileName,
	  boolean isParallelBuild) throws EssException
	{
	  // This parallel form differs from the one above by its _IID value and a trailing Boolean
	  // flag.
	  Serializable params[] =
      { _IID(65776),
	  m_sessId,
	  hCtx,
	  new Short(iRestructOption),
	  tmpOutlineFilePath, 
	  errFileName,
	  isParallelBuild
      };

	  StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}



	// essMainBeginStreamBuildDim
    public void essMainBeginStreamBuildDim(long hCtx, EssiObjectDef pydRulesObj, int incrementalLevel, String tmpOutlineFilePath)
			throws EssException
	{
		// incrementalLevel is autoboxed to Integer and sits between the rules object and the
		// outline path.
		Serializable params[] =
		{ 
				_IID( 65735), m_sessId, hCtx, pydRulesObj, 
				incrementalLevel, tmpOutlineFilePath
		};

		Object ret = invokeMethod(params);
	}

	//  essMainEndStreamBuildDim
	public StringBuffer essMainEndStreamBuildDim(long hCtx, String ErrFileName)
			throws EssException
	{
		Serializable params[] =
		{ _IID( 65736), m_sessId, hCtx, ErrFileName};

		StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}

	public StringBuffer essMainEndStreamBuildDim(long hCtx, String errFileName, boolean parallelBuild)
		throws EssException
	{
		// This parallel form uses its own _IID value rather than the one used by the two-argument
		// form.
		Serializable params[] =
		{ _IID( 65777), m_sessId, hCtx, errFileName, parallelBuild};

		StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}
	
	// StartXMLDimensionStream
	public void essMainBeginStreamXMLOutline(long hCtx)
		  throws EssException
	{
		// Serializable[] params and Serializable params[] declare the same type.
		Serializable[] params = { _IID( 65853), m_sessId, hCtx};
	
		Object ret = invokeMethod(params);
	}
	
	// EndXMLDimensionStream
	public StringBuffer essMainEndStreamXMLOutline(long hCtx, String errFileName, boolean isParallelBuild)
		throws EssException
	{
		Serializable[] params = { _IID( 65854),
		 	m_sessId, 
		 	hCtx,
		 	errFileName,
		 	isParallelBuild
		};
		StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}

	//ASO
	public void essMainAsoAggregateProcess(long hCtx, double pctToStop, boolean bqOnly, boolean bIsRollupAlternates)
			throws EssException
	{
		// pctToStop is boxed as Double, and both flags are autoboxed to Boolean after it.
		Serializable params[] =
		{
				_IID( 65778), m_sessId, hCtx, new Double(pctToStop),
				bqOnly, bIsRollupAlternates
		};

		Object ret = invokeMethod(params);
	}

   // BuildDimensionFile
   public void  essMainBuildDimFile( long hCtx,
					           EssiObjectDef objRuleDef,
					           EssiObjectDef objRuleDataSrc,
					           EssMBRUser MbrUser,
					           String ErrorFileName, boolean createNewFile)
                   throws EssException
   {
      Serializable params[] =
      { 
	_IID(65613),
	m_sessId,
	hCtx,
	objRuleDef,
	objRuleDataSrc,
	MbrUser,
	ErrorFileName,
	createNewFile
      };

      Object ret = invokeMethod(params);
   }

	// essMainBuildDimXML
	public StringBuffer  essMainBuildDimXml( long hCtx,
								   EssiObjectDef objRuleDataSrc, String ErrFileName, boolean createNewFile)
			                   throws EssException
	{
		Serializable params[] =
		{ 
				_IID( 65833),
				m_sessId,
				hCtx,
				objRuleDataSrc,
				ErrFileName,
				createNewFile
		};


      StringBuffer ret = (StringBuffer)(invokeMethod(params));
      return ret;
	}
	
   // BuildDimensionStart
   public void essMainBuildDimStart(long hCtx) throws EssException
   {
      Serializable params[] =
      { 
	_IID( 65614),
	m_sessId,
	hCtx
      };

      Object ret = invokeMethod(params);
   }

   // Restructure
   public void essMainRestructure( long hCtx, short iRestructureOption)
		   throws EssException
   {
      // The short option is sent boxed as Short, not widened to Integer.
      Serializable params[] =
      { 
		  _IID( 65755),
		  m_sessId,
		  hCtx,
		  new Short(iRestructureOption)
      };

      Object ret = invokeMethod(params);
   }

   // essMainArchiveBegin
	public void essMainArchiveBegin( long hCtx, 
						  String AppName,
						  String DbName,
						  String FileName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID(65615),
		  m_sessId,
		  hCtx,
		  AppName,
		  DbName,
		  FileName
      };

      Object ret = invokeMethod(params);
	}

   // essMainArchiveEnd
	public void essMainArchiveEnd( long hCtx, 
					String AppName,
					String DbName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID(65616),
		  m_sessId,
		  hCtx,
		  AppName,
		  DbName
      };

      Object ret = invokeMethod(params);
	}
	
	// CalculateDatabase
	public EssCalcStatus  essMainCalcFile( long hDestCtx,
		      				long hSrcCtx,
					      String AppName,
					      String DbName,
					      String CalcFile, 
					      boolean bIsCalcFileText, 
					      String FunctionName,
				          boolean bIsFunctionTypeCalcScript)

					      throws EssException
	{
		// Both contexts are sent as Long, destination first and then source. Swapping them changes
		// which context each slot carries.
		Serializable params[] =
      { 
			_IID( 65617),
			m_sessId,
			hDestCtx,
			hSrcCtx,
			AppName,
			DbName,
			CalcFile, 
			bIsCalcFileText, 
			FunctionName,
			bIsFunctionTypeCalcScript
      };

		final EssCalcStatus val = (EssCalcStatus) (invokeMethod(params));
		return val;
	}

	
	// essMainMdxFile
	public EssCalcStatus  essMainMdxFile( long hDestCtx,
		      				  long hSrcCtx,
					      	  String AppName,
					      	  String DbName,
					          String MdxFile, 
					          String FunctionName,
				          	  long pluginFlags)

					      throws EssException
	{
		// pluginFlags is a long and is autoboxed to Long, giving 11 elements.
		Serializable params[] =
      { 
			_IID( 65883),
			m_sessId,
			hDestCtx,
			hSrcCtx,
			AppName,
			DbName,
			MdxFile, 
			FunctionName,
			pluginFlags
      };

		final EssCalcStatus val = (EssCalcStatus) (invokeMethod(params));
		return val;
	}
	
	// essMainMdxScript
	public void essMainMdxScript( long hCtx, 
						String AppName,
						String DbName,
						EssMdxScriptParams objMdxScriptParams,
						boolean bIsMdxFile)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65890),
		  m_sessId,
		  hCtx,
		  AppName,
		  DbName,
		  objMdxScriptParams,
		  bIsMdxFile
      };

      Object ret = invokeMethod(params);
	}

   // getCalcRunTimeSubVars
   public ArrayList<EssCalcRunTimeSubVarDesc> getCalcRunTimeSubVars(	long hCtx, 
   		   String appName, 
   		   String DbName, 
   		   String calcFile, 
   		   boolean isCalFileText) throws EssException
   {
   		Serializable params[] =
      	{ 
	  		_IID( 65809),
	  		m_sessId,
	  		hCtx,
	  		appName,
	  		DbName,
	  		calcFile,
	  		isCalFileText
      	};

      	// This unchecked cast only checks that the result is an ArrayList. Element types are not
      	// checked until elements are read, so a wrong element type fails later with
      	// ClassCastException.
      	ArrayList<EssCalcRunTimeSubVarDesc> vars = 
      		(ArrayList<EssCalcRunTimeSubVarDesc>)(invokeMethod(params));

      	return vars;
   }

   // getCalcRunTimeSubVarsEx
   public ArrayList<EssCalcRunTimeSubVarDesc> getCalcRunTimeSubVarsEx(	long hCtx, 
   		   String appName, 
   		   String DbName, 
   		   String calcFile, 
   		   boolean isCalFileText,
   		   String commandText) throws EssException
   {
   		Serializable params[] =
      	{ 
	  		_IID( 65889),
	  		m_sessId,
	  		hCtx,
	  		appName,
	  		DbName,
	  		calcFile,
	  		isCalFileText,
	  		commandText
      	};

      	ArrayList<EssCalcRunTimeSubVarDesc> vars = 
      		(ArrayList<EssCalcRunTimeSubVarDesc>)(invokeMethod(params));

      	return vars;
   }

	// essMainExportToFile
	public void essMainExportToFile( long hCtx, 
							  String AppName,
							  String DbName,
							  String FileName,
							  short  Level,
							  boolean multFile)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65618),
		  m_sessId,
		  hCtx,
		  AppName,
		  DbName,
		  FileName,
		  new Short(Level),
		  multFile
      };

      Object ret = invokeMethod(params);
	}
	
	// essMainParallelExportToFile
	public void essMainParallelExportToFile( long hCtx, 
							  String AppName,
							  String DbName,
							  String FileName,
							  short  Level,
							  boolean multFile,
							  short Threads,
							  boolean bCreateFilePerThread)
			throws EssException
	{
      // Level and Threads are both boxed as Short, and the two booleans as Boolean, giving 10
      // elements.
      Serializable params[] =
      { 
		  _IID( 65850),
		  m_sessId,
		  hCtx,
		  AppName,
		  DbName,
		  FileName,
		  new Short(Level),
		  multFile,
		  new Short(Threads),
		  bCreateFilePerThread
      };

      Object ret = invokeMethod(params);
	}

	// essMainImportToRalnetia
	public Serializable essMainImportToRalnetia( long hCtx, 
					  EssiObjectDef Rules,
					  EssiObjectDef Data,
					  short abortOnError,
					  String UserName, 
					  String Password,
					  short numPipes)
			throws EssException
	{
      // abortOnError is boxed explicitly and numPipes is autoboxed, so both travel as Short.
      Serializable params[] =
      { 
		  _IID( 65619),
		  m_sessId,
		  hCtx,
		  Rules,
		  Data,
		  new Short ( abortOnError),
		  UserName, 
		  Password,
		  numPipes
      };

      Object ret = invokeMethod(params);
      // The cast only narrows to Serializable. Callers must know the concrete type to use the
      // result.
      return (Serializable) ret;
	}

	// essMainListDbFiles
	public EssDBFILEINFO[] essMainListDbFiles( long hCtx,
						   String szAppName, 
						   String szDbName, 
						   short usMask)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65620),
		  m_sessId,
		  hCtx,
		  szAppName, 
		  szDbName,
		  new Short( usMask)
      };

      final EssDBFILEINFO [] val = (EssDBFILEINFO[]) (invokeMethod( params));
      return val;
	}

	// essMainReportFile
	public String  essMainReportFile( long hDestCtx,
					  long hSrcCtx,
					  String AppName,
					  String DbName,
					  String FileName,
					  boolean Output,
					  boolean Lock)
			throws EssException
	{
		// Output and Lock are autoboxed to Boolean and sent after FileName, in that order.
		Serializable params[] =
      { 
			_IID( 65621),
			m_sessId,
			hDestCtx,
			hSrcCtx,
			AppName,
			DbName,
			FileName,
			Output,
			Lock
      };

		Object ret = invokeMethod(params);
		return (String)ret;

	}

	// essMainSetDefaultCalcFile
	public void essMainSetDefaultCalcFile( long hDestCtx,
						 long hSrcCtx,
						 String AppName,
						 String DbName,
						 String FileName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65622),
		  m_sessId,
		  hDestCtx,
		  hSrcCtx,
		  AppName,
		  DbName,
		  FileName
      };

      Object ret = invokeMethod(params);
	}

	// essMainUpdateFile
	public void essMainUpdateFile( long hDestCtx,
				       long hSrcCtx,
				       String AppName,
				       String DbName,
				       String FileName,
				       boolean Update,
				       boolean Unlock)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65623),
		  m_sessId,
		  hDestCtx,
		  hSrcCtx,
		  AppName,
		  DbName,
		  FileName,
		  Update,
		  Unlock
      };

      Object ret = invokeMethod(params);
	}

   // CreateGroup
   public void essMainCreateGroup( long hCtx, String GroupName)
		throws EssException
   {
      Serializable params[] =
      { 
		  _IID( 65625),
		  m_sessId,
		  hCtx,
		  GroupName
      };

      Object ret = invokeMethod(params);
   }

   //essMainDeleteGroup
   public void essMainDeleteGroup( long hCtx, String GroupName)
		throws EssException
   {
      Serializable params[] =
      { 
		  _IID( 65626),
		  m_sessId,
		  hCtx,
		  GroupName
      };

      Object ret = invokeMethod(params);
   }

	//essMainRenameGroup
	public void essMainRenameGroup( long hCtx,
					String OldGroupName,
					String NewGroupName)
			throws EssException
	{
    	Serializable params[] =
      	{ 
	  		_IID( 65627),
	  		m_sessId,
	  		hCtx,
	  		OldGroupName,
	  		NewGroupName
     	};

     	Object ret = invokeMethod(params);
	}

	//essMainGetOlapGroup
	public EssOlapUserProperties essMainGetOlapGroup( long hCtx,
								String GroupName)
			throws EssException
	{
		Serializable params[] =
      { 
			_IID( 65628),
			m_sessId,
			hCtx,
			GroupName
      };

      final EssOlapUserProperties val = (EssOlapUserProperties) (invokeMethod(params));
      return val;
	}

	//essMainSetGroup
	public void essMainSetGroup( long hCtx, EssGroupInfo GroupObj)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65629),
		  m_sessId,
		  hCtx,
		  GroupObj
      };

      Object ret = invokeMethod(params);
	}

	//essMainSetGroupList
	public void essMainSetGroupList( long hCtx, String GroupName, String[] pUserList)
			throws EssException
	{
      // The String[] array is placed in the request as a single element, which works because
      // arrays of Serializable elements are themselves Serializable.
      Serializable params[] =
      { 
		  _IID( 65631),
		  m_sessId,
		  hCtx,
		  GroupName,
		  pUserList
      };

      Object ret = invokeMethod(params);
	}

	//essMainAddToGroup
	public void essMainAddToGroup( long hCtx, String GroupName, String UserName)
			throws EssException
	{
		Serializable params[] =
      { 
			_IID( 65632),
			m_sessId,
			hCtx,
			GroupName,
			UserName
      };

      	Object ret = invokeMethod(params);
	}

	//essMainDeleteFromGroup
	public void essMainDeleteFromGroup( long hCtx, String GroupName, String UserName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65633),
		  m_sessId,
		  hCtx,
		  GroupName,
		  UserName
      };

      Object ret = invokeMethod(params);
	}

	//essMainLROAddObject
	public void essMainLROAddObject(long hCtx, String[] memArray, 
						short ulObjectType, EssLRODESC pLRODesc)
			throws EssException
	{
      // ulObjectType is a short boxed as Short, placed between the member array and the
      // descriptor.
      Serializable params[] =
      { 
		  _IID( 65634),
		  m_sessId,
		  hCtx,
		  memArray,
		  new Short( ulObjectType),
		  pLRODesc
      };

      	Object ret = invokeMethod(params);
	}

	//essMainLRODeleteCellObjects
	public EssLRODESC[] essMainLRODeleteCellObjects( long hCtx, String[] memArray)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65635),
		  m_sessId,
		  hCtx,
		  memArray
		};

	  final EssLRODESC [] val = (EssLRODESC[]) (invokeMethod(params));
	  return val;
	}

	//essMainLRODeleteObject
	public void essMainLRODeleteObject( long hCtx, EssLROHANDLE linkId)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65636),
		  m_sessId,
		  hCtx,
		  linkId
		};

	  Object ret = invokeMethod(params);
	}

	//essMainLROGetCatalog
	public EssLRODESC[] essMainLROGetCatalog( long hCtx, String[] memArray)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65637),
		  m_sessId,
		  hCtx,
		  memArray
		};

	  final EssLRODESC [] val = (EssLRODESC[]) (invokeMethod(params));
	  return val;
	}

	//essMainLROGetObject
	public EssLRODESC essMainLROGetObject( long hCtx, EssLROHANDLE linkId,
					       String OutputFile, 
					       short ulLoadOption)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65638),
		  m_sessId,
		  hCtx,
		  linkId,
		  OutputFile,
		  new Short( ulLoadOption)
		};

	  final EssLRODESC val = (EssLRODESC) (invokeMethod(params));
	  return val;
	}

	//essMainLROListObjects
	public EssLRODESC[] essMainLROListObjects( long hCtx,
							 String UserName,
							 int ulObjectIdFlags)
			throws EssException
	{
		// The int flags are boxed explicitly as Integer.
		Serializable params[] =
      { 
			_IID( 65639),
			m_sessId,
			hCtx,
			UserName,
			new Integer( ulObjectIdFlags)
		};

	    final EssLRODESC [] val = (EssLRODESC[]) (invokeMethod(params));
	    return val;
	}

	//essMainLROPurgeObjects
	public EssLRODESC[] essMainLROPurgeObjects( long hCtx, String UserName, int ulObjectType)
			throws EssException
	{
		Serializable params[] =
      	{ 
			_IID( 65640),
			m_sessId,
			hCtx,
			UserName,
			new Integer( ulObjectType)
		};

	    final EssLRODESC [] val = (EssLRODESC[]) (invokeMethod(params));
	    return val;
	}

	//essMainLROUpdateObject
	public void essMainLROUpdateObject( long hCtx, EssLROHANDLE linkId,
					    	short ulLoadOption, EssLRODESC pLRODesc)
			throws EssException
	{
      	Serializable params[] =
      	{ 
		  _IID( 65641),
		  m_sessId,
		  hCtx,
		  linkId,
		  new Short( ulLoadOption),
		  pLRODesc
		};

      Object ret = invokeMethod(params);
	}

	//essMainCreateLocationAlias
	public void essMainCreateLocationAlias( long pCtx,
						String AliasName, 
						String ServerName,
						String AppName,
						String DbName,
						String UserName,
						String UserPassword)
			throws EssException
	{
      // pCtx takes the context slot that other wrappers fill with hCtx, followed by six strings,
      // giving 9 elements.
      Serializable params[] =
      { 
		  _IID( 65642),
		  m_sessId,
		  pCtx,
		  AliasName, 
		  ServerName,
		  AppName,
		  DbName,
		  UserName,
		  UserPassword
      };

      Object ret = invokeMethod(params);
	}

	//essMainDeleteLocationAlias
	public void essMainDeleteLocationAlias( long hCtx, String AliasName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65643),
		  m_sessId,
		  hCtx,
		  AliasName
      };

      Object ret = invokeMethod(params);
	}

	//essMainGetLocationAliasList
	public String[][] essMainGetLocationAliasList( long hCtx)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65644),
		  m_sessId,
		  hCtx
		};

      Object ret = invokeMethod(params);
      return (String[][])ret;
	}

	//essMainGetProcessState
	public EssPROCSTATE essMainGetProcessState( long hCtx)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65645),
		  m_sessId,
		  hCtx
		};

      final EssPROCSTATE val = (EssPROCSTATE) (invokeMethod(params));
      return val;
	}

	//essMainCancelProcess
	public void essMainCancelProcess( long hCtx)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65646),
		  m_sessId,
		  hCtx
		};

      Object ret = invokeMethod(params);
	}

	//essMainGetLogFile
	public void essMainGetLogFile( long hCtx, 
				       String AppName,
				       int ulTimeStamp,
				       String OutputFile)
			throws EssException
	{
      // The int timestamp is sent as Integer between the application name and the output file.
      Serializable params[] =
      { 
		  _IID( 65647),
		  m_sessId,
		  hCtx,
		  AppName,
		  new Integer( ulTimeStamp),
		  OutputFile
		};

      Object ret = invokeMethod(params);
	}

	//essMainDeleteLogFile
	public void essMainDeleteLogFile( long hCtx, String AppName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65648),
		  m_sessId,
		  hCtx,
		  AppName
		};

      Object ret = invokeMethod(params);
	}
	
	//essMainGetSetGlobalState
	public EssGLOBAL essMainGetGlobalState( long hCtx) 
				throws EssException
	{
		
      Serializable params[] =
      { 
		  _IID(65649),
		  m_sessId,
		  hCtx
      };

      final EssGLOBAL val = (EssGLOBAL) (invokeMethod(params));
	return val;

	}

	/**
	 * Counterpart of essMainGetGlobalState: the whole EssGLOBAL object is sent as one element
	 * under a separate _IID value.
	 */
	public void essMainSetGlobalState( long hCtx, EssGLOBAL gState)
                   throws EssException
	{
      Serializable params[] =
      { 
		  _IID(65650),
		  m_sessId,
		  hCtx, 
		  gState
      };

      Object ret = invokeMethod(params);
	}

	//essMainSetPath
	public void essMainSetPath( String libPath) 
				throws EssException
	{
      // No context is sent here, only the _IID value, the session id and libPath, giving 3
      // elements.
      Serializable params[] =
      { 
		  _IID(65651),
		  m_sessId,
		  libPath
     };

      Object ret = invokeMethod(params);
	}


  // ---- part 6 ----
/*
 * Session wrappers for the main API calls covering objects, partitions,
 * reports, calculation, filters, variables and users. Each wrapper packs
 * its arguments into an array and passes them to the shared invoker.
 */

    /**
     * Every wrapper sends this in slot 1. Nothing in this class assigns it, so it is null until
     * set elsewhere. Each call sends whatever value it holds at that moment.
     */

//--------------------------------------------------------------------------
// Method Group "Ralnetia"
//--------------------------------------------------------------------------

    public String essMainGetLocalPath( int hLCtx,            int ObjType,
                                       String AppName,       String DbName,
                                       String ObjName,       boolean Create )
        throws EssException
    {
        String       ReturnValue = null;
        // Eight slots: the call number, the session id, and the six parameters. The size must
        // equal the number of stores below. One slot too few throws ArrayIndexOutOfBoundsException
        // at the last store, and one too many sends a trailing null.
        Serializable _IDs[] = new Serializable[ 8 ];

        int    i = 0;
        // Every wrapper keeps the same head: slot 0 holds the _IID result, slot 1 the session id,
        // and the rest follow parameter order. Moving or inserting a store shifts every later
        // position.
        _IDs[i++] = _IID( 65652 );
        _IDs[i++] = m_sessId;
        // The context here is an int, so this slot holds an Integer where every other wrapper puts
        // a Long. Changing the parameter type to long would change the boxed type sent in this
        // slot.
        _IDs[i++] = new Integer( hLCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = AppName;
        _IDs[i++] = DbName;
        _IDs[i++] = ObjName;
        _IDs[i++] = new Boolean( Create );
   
        // The reply comes back as Object, and the cast below fixes the return type. A null reply
        // passes the cast and is returned as null. A reply of another type throws
        // ClassCastException.
        Object result = invokeMethod( _IDs );

        ReturnValue = (String)result;
        return( ReturnValue );
    }
   
    /**
     * Six slots: the call number, the session id, the handle, the object type, and two names. The
     * reply must be an EssOlapFileObjectProperties array or null.
     */
    public EssOlapFileObjectProperties[]
                           essMainListObjects( long hCtx,           int ObjType,
                                               String AppName,      String DbName )
        throws EssException
    {
        EssOlapFileObjectProperties[] ReturnValue = null;
        Serializable  _IDs[] = new Serializable[ 6 ];

        int    i = 0;
        _IDs[i++] = _IID( 65653 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = AppName;
        _IDs[i++] = DbName;

        Object result = invokeMethod( _IDs );

        ReturnValue = (EssOlapFileObjectProperties[])result;
        return( ReturnValue );
    }
   
    /**
     * Seven slots, ending with the three names in parameter order. The reply is cast to a single
     * properties object.
     */
    public EssOlapFileObjectProperties   essMainGetObjectInfo
                                          ( long  hCtx,        int ObjType,
                                            String ApplicationName,
                                            String DatabaseName,
                                            String ObjectName )
       throws EssException
    {
       EssOlapFileObjectProperties ReturnValue = null;
       Serializable  _IDs[] = new Serializable[ 7 ];
       Object        result = null;

       int    i = 0;
       _IDs[i++] = _IID( 65654 );
       _IDs[i++] = m_sessId;
       _IDs[i++] = new Long( hCtx );
       _IDs[i++] = new Integer( ObjType );
       _IDs[i++] = ApplicationName;
       _IDs[i++] = DatabaseName;
       _IDs[i++] = ObjectName;

       result = invokeMethod( _IDs );

       ReturnValue = (EssOlapFileObjectProperties)result;
       return( ReturnValue );
    }

    /**
     * Nine slots, with the local name and the lock flag after the three server-side names. The
     * reply is cast to Serializable[].
     */
    public Serializable[] essMainGetObject( long hCtx,
                           int ObjType,
                           String ApplicationName,
                           String DatabaseName,
                           String ObjectName,
                           String LocalName,
                           boolean Lock )
        throws EssException
    {
       Serializable        ReturnValue[] = null;
       Serializable        _IDs[]  = new Serializable[ 9 ];

       int i = 0;
       _IDs[i++] = _IID( 65655 );
       _IDs[i++] = m_sessId;
       _IDs[i++] = new Long( hCtx );
       _IDs[i++] = new Integer( ObjType );
       _IDs[i++] = ApplicationName;
       _IDs[i++] = DatabaseName;
       _IDs[i++] = ObjectName;
       _IDs[i++] = LocalName;
       _IDs[i++] = new Boolean( Lock );

       Object result = invokeMethod( _IDs );

       ReturnValue = (Serializable[])result;
       return( ReturnValue );
    }

    /**
     * Three slots carry only the handle. The reply is cast to byte[].
     */
    public byte[] essMainGetObjectInternal( long hCtx )
        throws EssException
    {
        byte        ReturnValue[] = null;
        Serializable _IDs[] = new Serializable[ 3 ];

        int i = 0;
        _IDs[i++] = _IID( 65855 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
   
        Object result = invokeMethod( _IDs );
 
        ReturnValue = (byte[])result;
        return( ReturnValue );
    }

    /**
     * Ten slots. The object array sits between the local name and the unlock flag. No reply is
     * used.
     */
    public void   essMainPutObject( long hCtx,
                                    int  ObjType,
                                    String   ApplicationName,
                                    String   DatabaseName,
                                    String   ObjectName,
                                    String   LocalName,
                                    Serializable Object[],
                                    boolean      Unlock )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 10 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65656 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;
        _IDs[i++] = LocalName;
        // The Serializable[] sits in one slot as a nested array. A null array is stored as null.
        _IDs[i++] = Object;
        _IDs[i++] = new Boolean( Unlock );

        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Nine slots. The raw bytes take the place that LocalName and the object array have in
     * essMainPutObject.
     */
    public void  essMainPutObjectInternal( long hCtx,
                                    int  ObjType,
                                    String   ApplicationName,
                                    String   DatabaseName,
                                    String   ObjectName,
                                    byte[] bytes,
                                    boolean      Unlock )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 9 ];

        int i = 0;
        _IDs[i++] = _IID( 65856 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;
        _IDs[i++] = bytes;
        _IDs[i++] = new Boolean( Unlock );

        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Five slots: the handle and two file names. The reply is cast to byte[].
     */
    public byte[] essMainFTPGetObject( long   hCtx,
                                       String ServerFile,
                                       String LocalFile )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 5 ];
        byte result[] = null;

        int    i = 0;
        _IDs[i++] = _IID( 65754 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = ServerFile;
        _IDs[i++] = LocalFile;

        Object o = invokeMethod( _IDs );

        result = (byte[])o;
        return( result );
    }

    /**
     * Six slots. The byte array is the last slot, after both file names.
     */
    public void essMainFTPPutObject( long   hCtx,
                                     String ServerFile,
                                     String LocalFile,
                                     byte[] b )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 6 ];

        int i = 0;
        _IDs[i++] = _IID( 65753 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = ServerFile;
        _IDs[i++] = LocalFile;
        _IDs[i++] = b;
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Seven slots: the handle, the object type, and three names. The reply is ignored.
     */
    public void essMainLockObject( long hCtx,
                                   int  ObjType,
                                   String   ApplicationName,
                                   String   DatabaseName,
                                   String   ObjectName )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 7 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65657 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;

        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Same seven-slot layout as essMainLockObject, under a different call number.
     */
    public void essMainUnlockObject( long hCtx,
                                     int  ObjType,
                                     String   ApplicationName,
                                     String   DatabaseName,
                                     String   ObjectName)
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 7 ];

        int i = 0;
        _IDs[i++] = _IID( 65658 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Same seven-slot layout as essMainLockObject. The reply is ignored.
     */
    public void essMainCreateObject( long hCtx,
                                     int  ObjType,
                                     String   ApplicationName,
                                     String   DatabaseName,
                                     String   ObjectName )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 7 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65659 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;

        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Same seven-slot layout as essMainLockObject. The reply is ignored.
     */
    public void essMainDeleteObject( long hCtx,
                                     int  ObjType,
                                     String   ApplicationName,
                                     String   DatabaseName,
                                     String   ObjectName )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 7 ];

        int i = 0;
        _IDs[i++] = _IID( 65660 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Eight slots. The old name precedes the new name, so swapping the arguments swaps the
     * direction.
     */
    public void essMainRenameObject( long hCtx,
                                     int  ObjType,
                                     String   ApplicationName,
                                     String   DatabaseName,
                                     String   OldObjectName,
                                     String   NewObjectName )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 8 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65661 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = OldObjectName;
        _IDs[i++] = NewObjectName;
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Eleven slots: the call number, the session id, both handles, the type, then three
     * source/destination name pairs (app, db, object). Here both handles come before ObjType, so
     * slot 2 is the source handle and slot 3 the destination handle.
     */
    public void    essMainCopyObject( long hSrcCtx, long hDestCtx,
                                           int ObjType,
                                           String SrcApp, String DestApp,
                                           String SrcDb,  String DestDb,
                                           String SrcObj, String DestObj )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 11 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65662 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hSrcCtx );
        _IDs[i++] = new Long( hDestCtx );
        _IDs[i++] = new Integer( ObjType );

        _IDs[i++] = SrcApp;
        _IDs[i++] = DestApp;
        _IDs[i++] = SrcDb;
        _IDs[i++] = DestDb;
        _IDs[i++] = SrcObj;
        _IDs[i++] = DestObj;
   
 
        Object result = invokeMethod( _IDs );

        return;
    }

//--------------------------------------------------------------------------
// Method Group "Ralnetia-Partition"
//--------------------------------------------------------------------------

    public void essMainPartitionApplyOtlChangeFile( long      hCtx,
                                                    short     usFileName,
                                                    String[]  FileNames)
        throws EssException
    {
        // Five slots. The count and the array travel in separate slots. Nothing here checks
        // usFileName against FileNames.length.
        Serializable _IDs[] = new Serializable[ 5 ];

        int    i = 0;
        _IDs[i++] = _IID( 65663 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Short( usFileName );
        // Java arrays implement Serializable, so the whole String[] fills one slot rather than one
        // slot per name.
        _IDs[i++] = FileNames;
   
        Object o = invokeMethod( _IDs );
        return;
    }

    /**
     * Four slots. The file handle is boxed as an Integer after the context handle.
     */
    public void essMainPartitionCloseDefFile( long hCtx,int iFileHandle)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65664 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( iFileHandle );

        Object o = invokeMethod( _IDs );
        return;
    }

    /**
     * Three slots carry only the handle. The reply is ignored.
     */
    public void essMainPartitionFreeOtlChanges( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];

        int    i = 0;   
        _IDs[i++] = _IID( 65665 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
   
        Object o = invokeMethod( _IDs );
        return;
    }

    public void essMainPartitionReplaceDefFile( long hCtx )
        throws EssException
    {

    }

    /**
     * Four slots. The partition reference is boxed as a Short.
     */
    public short essMainPartitionValidateLocal( long  hCtx,
                                                short usPartRef )
                                                throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65667 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Short( usPartRef );

        Object result = invokeMethod( _IDs ); 

        // The reply is unboxed as a Short. A null reply throws NullPointerException. An Integer or
        // other numeric reply throws ClassCastException instead of being narrowed.
        return ( (Short)result ).shortValue();

    }

    /**
     * Four slots. The area string is sent unchanged, and the reply is read as a Double.
     */
    public double essMainPartitionGetAreaCellCount( long   hCtx,
                                                    String pszPartArea )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65668 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = pszPartArea;

        Object result = invokeMethod( _IDs );

        // The reply must be a Double. An Integer or Float reply is not widened and fails the cast.
        // A null reply fails the unboxing.
        return ( (Double)result ).doubleValue();
    }

    /**
     * Six slots. The source partition comes before the target. The reply is cast to String[][],
     * and null passes through.
     */
    public String[][]
           essMainPartitionSave( long hCtx,
                                 EssPart SrcPartition,
                                 EssPart TgtPartition,
                                 boolean    bAsWrite)
       throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 6 ];

        int i = 0;
        _IDs[i++] = _IID( 65824 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = SrcPartition;
        _IDs[i++] = TgtPartition;
        _IDs[i++] = new Boolean( bAsWrite );
   
        Object result = invokeMethod( _IDs );

        return (String[][])result;
    }

    /**
     * Five slots. Source comes before target, as in essMainPartitionSave. The reply is ignored.
     */
    public void  essMainPartitionDelete( long hCtx,
                                         EssPart SrcPartition,
                                         EssPart TgtPartition)
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 5 ];

        int i = 0;
        _IDs[i++] = _IID( 65825 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = SrcPartition;
        _IDs[i++] = TgtPartition;
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Six slots in the same order as essMainPartitionSave. The reply is a two-level array of
     * EssInvalidPartition.
     */
    public EssInvalidPartition[][]
           essMainPartitionValidate( long hCtx,
                                 EssPart SrcPartition,
                                 EssPart TgtPartition,
                                 boolean    bAsWrite )
       throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 6 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65831 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = SrcPartition;
        _IDs[i++] = TgtPartition;
        _IDs[i++] = new Boolean( bAsWrite );

        Object result = invokeMethod( _IDs );

        return (EssInvalidPartition[][])result;
    }

    /**
     * Nine slots. The two int arguments are boxed as Integer, and the two area names sit between
     * them.
     */
    public String[][]
           essMainPartitionAlter( long hCtx,
                                  EssPart    SrcPartition,
                                  EssPart    TgtPartition,
                                  int        LocalVersion,
                                  String     LocalAreaName,
                                  String     PartAreaName,
                                  int        WriteMode)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 9 ];

        int i = 0;
        _IDs[i++] = _IID( 65832 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = SrcPartition;
        _IDs[i++] = TgtPartition;
        _IDs[i++] = new Integer( LocalVersion );
        _IDs[i++] = LocalAreaName;
        _IDs[i++] = PartAreaName;
        _IDs[i++] = new Integer( WriteMode );
   
        Object result = invokeMethod( _IDs );

        return (String[][])result;
    }

    /**
     * Four slots. The reply is cast to EssPart[].
     */
    public EssPart[] essMainPartitionGet( long hCtx,EssPartitionInfo partitionInfo)
       throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65826 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = partitionInfo;

        Object result = invokeMethod( _IDs );
 
        return (EssPart[])result;
    }

    /**
     * Six slots. The server name and the port travel as two strings after the info object.
     */
    public EssPart[]
           essMainPartitionGetPassive( long hCtx,
                                 EssPartitionInfo info,
                                 String passiveOlapSvrName,
                                 String passiveServerPortStr)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 6 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65895 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = info;
        _IDs[i++] = passiveOlapSvrName;
        _IDs[i++] = passiveServerPortStr;
 
        Object result = invokeMethod( _IDs );
 
        return (EssPart[])result;
    }

    /**
     * Four slots. The selection object fills slot 3.
     */
    public EssPartitionInfo[]
           essMainPartitionGetList( long hCtx,  EssPartSelection Filter )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65827 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = Filter;

        Object result = invokeMethod( _IDs );
        return (EssPartitionInfo[])result;
    }

    /**
     * Six slots, laid out like essMainPartitionGetPassive but with a selection object in slot 3.
     */
    public EssPartitionInfo[]
           essMainPartitionListPassive( long hCtx,
                                 EssPartSelection selection,
                                 String passiveOlapSvrName,
                                 String passiveSvrPort)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 6 ];

        int i = 0;
        _IDs[i++] = _IID( 65894 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = selection;
        _IDs[i++] = passiveOlapSvrName;
        _IDs[i++] = passiveSvrPort;
   
        Object result = invokeMethod( _IDs );
        return (EssPartitionInfo[])result;
    }

    /**
     * Five slots. The flag is boxed as a Boolean after the info object.
     */
    public void
        essMainRefreshReplicatedPartition( long hCtx,
                                 EssPartitionInfo partitionInfo,
                                 boolean onlyIfUpdated)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 5 ];

        int i = 0;
        _IDs[i++] = _IID( 65828 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = partitionInfo;
        _IDs[i++] = new Boolean(onlyIfUpdated);
 
        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Seven slots. The three int IDs follow the info object in parameter order.
     */
    public void essMainSyncPartition(long hCtx, 
                                     EssPartitionInfo partitionInfo, 
                                     int dataValueCnaAreaID,
                                     int memberStatusCnaAreaID,
                                     int dimAttributeCnaAreaID )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 7 ];
  
        int i = 0;
        _IDs[i++] = _IID( 65829 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = partitionInfo;
        _IDs[i++] = new Integer(dataValueCnaAreaID);
        _IDs[i++] = new Integer(memberStatusCnaAreaID);
        _IDs[i++] = new Integer(dimAttributeCnaAreaID);

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Four slots. The reply is ignored.
     */
    public void essMainPurgePartition(long hCtx,  EssPartitionInfo partitionInfo)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65830 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = partitionInfo;
   
        Object result = invokeMethod( _IDs );
        return;
    }

//--------------------------------------------------------------------------
// Method Group "Ralnetia-Export, Import, and Load"
//--------------------------------------------------------------------------

    public String essMainDumpPerfStats( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];

        int i = 0;
        _IDs[i++] = _IID( 65669 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
   
        Object result = invokeMethod( _IDs );

        return (String)result;
    }

    /**
     * Three slots. The reply is unboxed as an int.
     */
    public int essMainGetStatBufSize( long hCtx )
            throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];
        int      result = 0;

        int i = 0;
        _IDs[i++] = _IID( 65670 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);

        Object o = invokeMethod( _IDs );

        // The reply must be an Integer. A null reply throws NullPointerException when unboxed.
        result = ( (Integer)o ).intValue();
        return( result );
    }

    /**
     * Five slots. Both ints are boxed as Integer in parameter order.
     */
    public void essMainResetPerfStats( long hCtx,
                                       int  Persistence,
                                       int  ExportFlag )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 5 ];

        int i = 0;
        _IDs[i++] = _IID( 65671 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = new Integer( Persistence );
        _IDs[i++] = new Integer( ExportFlag );

        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Ten slots. The slot order follows the parameter list, so Output precedes Lock. The spec text
     * and IsServerFile travel in separate slots.
     */
    public String essMainReport( long    hCtx,   String AppName,
                                    String DbName,          boolean Output,
                                    boolean Lock,           String ReportSpecOrServerFile,
                                    boolean IsServerFile,   int PartStreams )

        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 10 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65672 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = AppName;
        _IDs[i++] = DbName;
        _IDs[i++] = new Boolean( Output );
        _IDs[i++] = new Boolean( Lock );
        // This slot carries either spec text or a file name. This method sends it unchanged,
        // whichever it is.
        _IDs[i++] = ReportSpecOrServerFile;
        _IDs[i++] = new Boolean( IsServerFile );
        _IDs[i++] = new Integer( PartStreams );
   

        Object result = invokeMethod( _IDs );
        return( (String )result );
    }

    /**
     * Five slots. The query type is boxed as an Integer before the query text.
     */
    public String    essMainExecuteMdxQuery(
        long   hCtx,
        int     MdxQueryType,
        String    QueryOrQuerySpec )
        throws   EssException
    {
        String _result = null;
        Serializable   _IDs[] = new Serializable[ 5 ];
   
        // Fixed indices take the place of a counter. Adding an argument means growing the array
        // and renumbering every later slot by hand.
        _IDs[0] = _IID( 65673 );
        _IDs[1] = m_sessId;
        _IDs[2] = new Long( hCtx );
        _IDs[3] = new Integer( MdxQueryType );
        _IDs[4] = QueryOrQuerySpec;
   
        Object result = invokeMethod( _IDs );
   
        _result = (String)result;
   
        return( _result );
    }

    /**
     * Five slots. Output precedes Lock, as in essMainReport.
     */
    public void essMainBeginReport( long hCtx, boolean Output, boolean Lock )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 5 ];

        int i = 0;
        _IDs[i++] = _IID( 65674 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Boolean( Output );
        _IDs[i++] = new Boolean( Lock );

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Three slots carry only the handle.
     */
    public void essMainEndReport( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];

        int i = 0;
        _IDs[i++] = _IID( 65675 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );

        Object result = invokeMethod( _IDs );
        return;
    }
    
    /**
     * Seven slots. The two leading flags and the trailing flag are each boxed as Boolean.
     */
    public Serializable essMainUpdate( long   hCtx,
                                       boolean  Store,
                                       boolean  Unlock,
                                       String   UpdateSpec,
                                       boolean  bNeedMbrErrors )

        throws EssException
    {
        Serializable ReturnValue;
        Serializable _IDs[] = new Serializable[ 7 ];
      
        // Fixed indices 0 to 6, matching the array size of 7. Any new argument must extend both.
        _IDs[0] = _IID( 65676 );
        _IDs[1] = m_sessId;
        _IDs[2] = new Long(hCtx);
        _IDs[3] = new Boolean(Store);
        _IDs[4] = new Boolean(Unlock);
        _IDs[5] = UpdateSpec;
        _IDs[6] = new Boolean(bNeedMbrErrors);

        // The reply is returned without a cast. Callers receive whatever Serializable comes back,
        // including null.
        ReturnValue = invokeMethod( _IDs );
        return( ReturnValue );
    }

    /**
     * Five slots. Store precedes Unlock, as in essMainUpdate.
     */
    public void essMainBeginUpdate( long hCtx, boolean Store, boolean Unlock)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 5 ];

        int i = 0;
        _IDs[i++] = _IID( 65677 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = new Boolean(Store);
        _IDs[i++] = new Boolean(Unlock);
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Three slots carry only the handle.
     */
    public void essMainEndUpdate( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65678 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
   
        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Three slots. The reply is cast to String.
     */
    public String essMainGetString( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65679 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
   
        Object result = invokeMethod( _IDs );

        return (String) result;
    }

    /**
     * Four slots. The string is sent unchanged.
     */
    public void essMainSendString( long hCtx, String DataString )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65680 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = DataString;

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Five slots: the call number, the session id, the handle, the raw bytes, and the flag. This
     * method neither compresses nor checks the bytes; the flag is passed through as given.
     */
    public void essMainSendStringEx( long hCtx,
                                     byte dataString[],
                                     boolean compressed)
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 5 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65868 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = dataString;
        _IDs[i++] = new Boolean(compressed);

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Seven slots. The flag, the script, the variable string, and the parameter object follow the
     * handle.
     */
    public EssCalcStatus      essMainCalc( long hCtx, 
                                           boolean doMDCalc,
                                           String  calcScript, 
                                           String  runTimeSubVars, 
                                           EssCalcClientParams clientParams ) 
        throws EssException
    {
      Serializable _IDs[] = new Serializable[ 7 ];
        
      int i = 0;
      _IDs[i++] = _IID( 65681 );
      _IDs[i++] = m_sessId;
      _IDs[i++] = new Long( hCtx );
      _IDs[i++] = new Boolean( doMDCalc );
      _IDs[i++] = calcScript;
      _IDs[i++]= runTimeSubVars;
      _IDs[i++]= clientParams;

      // The cast is applied to the call's reply. A reply that is not an EssCalcStatus throws
      // ClassCastException before the return.
      EssCalcStatus result = (EssCalcStatus) invokeMethod(_IDs);
      return( result );     
    }


    /**
     * Four slots. The flag is boxed as a Boolean.
     */
    public void       essMainBeginCalc( long hCtx, boolean bCalculate )
        throws EssException
    {
      Serializable _IDs[] = new Serializable[ 4 ];
 
      int i = 0;
      _IDs[i++] = _IID( 65682 );
      _IDs[i++] = m_sessId;
      _IDs[i++] = new Long( hCtx );
      _IDs[i++] = new Boolean( bCalculate );
 
      Object result = invokeMethod( _IDs );
      return;
    }

     /**
      * Three slots carry only the handle.
      */
     public void       essMainEndCalc( long hCtx )
        throws EssException
     {
         Serializable _IDs[] = new Serializable[ 3 ];

         int i = 0;
         _IDs[i++] = _IID( 65683 );
         _IDs[i++] = m_sessId;
         _IDs[i++] = new Long( hCtx );

         Object result = invokeMethod( _IDs );
         return;
     }
 
    public EssCalcStatus essMainDefaultCalc( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];

        int i = 0;
        _IDs[i++] = _IID( 65684 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );

        // Same cast rule as essMainCalc. A null reply is returned as null.
        EssCalcStatus result = (EssCalcStatus) invokeMethod( _IDs );

        return( result );
    }

    public String  essMainGetDefaultCalc( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];

        int i = 0;
        _IDs[i++] = _IID( 65685 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );

        // The reply must be a String or null. Anything else fails the cast.
        String     result = (String) invokeMethod( _IDs );
        return( result );
    }

    /**
     * Four slots. The spec string fills slot 3.
     */
    public void       essMainSetDefaultCalc( long hCtx, String CalcSpec )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65686 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = CalcSpec;

        Object result = invokeMethod( _IDs );
        return;
    }

    public void essMainImportLRO( long hCtx, String fileName)
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 4 ];
       int          i;

       // i is set to 0 for the call number, and each ++i moves to the next slot before storing.
       // The last store lands at index length-1, here 3 of 4.
       _IDs[i=0] = _IID( 65865 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = fileName;

       Object result = invokeMethod( _IDs );
    }


     /**
      * Five slots. The root comes before the file name.
      */
     public void essMainExportLRO( long hCtx, String pszRoot, String pszFileName)
         throws EssException
     {
        Serializable _IDs[] = new Serializable[ 5 ];
        int          i;

        _IDs[i=0] = _IID( 65866 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = pszRoot;
        _IDs[++i] = pszFileName;

        Object result = invokeMethod( _IDs );
     }

//--------------------------------------------------------------------------
// Method Group "Ralnetia-Security"
//--------------------------------------------------------------------------


// Filters

    public String[] essMainListFilters( long    hCtx,
                                           String  AppName,
                                           String  DbName )
        throws EssException
    {
       String[]     result = null;
       Serializable _IDs[] = new Serializable[ 5 ];
       int          i;
   
       _IDs[i=0] = _IID( 65687 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = AppName;
       _IDs[++i] = DbName;

       Object _result = invokeMethod( _IDs );
       result = (String[])_result;
   
       return( result );
    }

    /**
     * Six slots. The filter name is last.
     */
    public Serializable             essMainGetFilter
                                     ( long    hCtx,
                                        String  AppName,
                                        String  DbName,
                                        String  FilterName )
        throws EssException
    {
   
        Serializable result = null;
        Serializable _IDs[] = new Serializable[ 6 ];

        int i = 0;

        // i is reset to 0 inside the index, so the initialisation above has no effect on where the
        // call number lands.
        _IDs[i=0] = _IID( 65688 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;

        // No cast is applied, so the reply is handed back as a plain Serializable and its concrete
        // type is left to the caller.
        result = invokeMethod( _IDs );
        return( result );
    }


    /**
     * Three slots. The reply is cast to EssFilterRow.
     */
    public EssFilterRow               essMainGetFilterRow( long hCtx )
        throws EssException
    {
        EssFilterRow  result = null;
        Serializable  _IDs[] = new Serializable[ 3 ];
        int           i;

        _IDs[i=0] = _IID( 65689 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );

        Object _result = invokeMethod( _IDs );
        result = (EssFilterRow)_result;
   
        return( result );
    }


    /**
     * Eight slots. The write flag is boxed as a Boolean and the cell representation as a Short.
     */
    public void          essMainCreateFilter( long hCtx,
                                                 String AppName,
                                                 String DbName,
                                                 String FilterName,
                                                 boolean   WriteFlag,
                                                 short  CellRepr )
        throws EssException
    {
        int i=0;
        Serializable _IDs[]  = new Serializable[ 8 ];

        _IDs[i=0] = _IID( 65691 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;
        _IDs[++i] = new Boolean( WriteFlag );
        _IDs[++i] = new Short( CellRepr );

        Object result = invokeMethod( _IDs );
    }

    /**
     * Nine slots, the same as essMainCreateFilter plus the class name in the last slot.
     */
    public  void  essMainCreateExternalFilter( long    hCtx,
                                            String  AppName,
                                            String  DbName,
                                            String  FilterName,
                                            boolean WriteFlag,
                                            short   CellRepr,
                                            String fullyQualifiedClassName)
        throws EssException
    {
        int i=0;
        Serializable _IDs[]  = new Serializable[ 9 ];

        _IDs[i=0] = _IID( 65841 );   
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;
        _IDs[++i] = new Boolean( WriteFlag );
        _IDs[++i] = new Short( CellRepr );
        _IDs[++i] = fullyQualifiedClassName;

        Object result = invokeMethod( _IDs );
    }

    public  void          essMainSetFilter( long   hCtx,
                                           String AppName,
                                           String DbName,
                                           String FilterName,
                                           boolean  ReadWrite,
                                           short CellRepr,
                                           Vector    Rows )
        throws EssException
    {
        Serializable _IDs[]     = new Serializable[ 9 ];
        int    i=0;

        _IDs[i=0] = _IID( 65690 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;
        _IDs[++i] = new Boolean( ReadWrite );
        _IDs[++i] = new Short( CellRepr );
        // Vector implements Serializable, so it fits a slot directly. Its elements are placed in
        // the array unchanged.
        _IDs[++i] = Rows;

        Object result = invokeMethod( _IDs );
        return;
    }
    
    /**
     * Five slots. The row spec comes before CellRepr.
     */
    public void          essMainSetFilterRow( long   hCtx,
                                              String RowSpec,
                                              short  CellRepr ) 
        throws EssException
    {
        int i=0;
        Serializable _IDs[]  = new Serializable[ 5 ];

        _IDs[i=0] = _IID( 65692 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = RowSpec;
        _IDs[++i] = new Short( CellRepr );

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Six slots. The reply is cast to String[].
     */
    public String[] essMainGetFilterList( long    hCtx,
                                              String  AppName,
                                              String  DbName,
                                              String  FilterName )
        throws EssException
   {
      String[] result = null;
      Serializable _IDs[]     = new Serializable[ 6 ];
      int    i=0;

      _IDs[i=0] = _IID( 65693 );
      _IDs[++i] = m_sessId;
      _IDs[++i] = new Long( hCtx );
      _IDs[++i] = AppName;
      _IDs[++i] = DbName;
      _IDs[++i] = FilterName;

      Object tmp = invokeMethod( _IDs);

      result = (String[])tmp;
      return( result );
   }
   
    /**
     * Seven slots. The user and group array fills the last slot.
     */
    public void essMainSetFilterList( long      hCtx,
                                        String    AppName,
                                        String    DbName,
                                        String    FilterName,
                                        String[]  UserGroupList )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 7 ];
        int    i=0;
        _IDs[i=0] = _IID( 65694 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;
        _IDs[++i] = UserGroupList;

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Six slots. The reply is ignored.
     */
    public void    essMainDeleteFilter( long     hCtx,
                                        String   AppName,
                                        String   DbName,
                                        String   FilterName )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 6 ];
        int    i=0;

        _IDs[i=0] = _IID( 65695 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;

        Object result  = invokeMethod( _IDs );
        return;
    }

    /**
     * Seven slots. The old name precedes the new name.
     */
    public void    essMainRenameFilter( long hCtx,
                                        String AppName,
                                        String DbName,
                                        String OldFilterName,
                                        String NewFilterName )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 7 ];
        int    i=0;

        _IDs[i=0] = _IID( 65696 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = OldFilterName;
        _IDs[++i] = NewFilterName;

        Object result  = invokeMethod( _IDs );
        return;
    }


    /**
     * Ten slots: the call number, the session id, both handles, then the six names alternating
     * source and destination. Unlike essMainCopyObject, there is no type slot, so the names start
     * at slot 4.
     */
    public void    essMainCopyFilter( long hSrcCtx, long hDestCtx,
                                        String SrcAppName, String DestAppName,
                                        String SrcDbName, String DestDbName,
                                        String SrcFilterName, String DestFilterName)
        throws EssException
    {
        Serializable  _IDs[] = new Serializable[ 10 ];
        int    i=0;

        _IDs[i=0] = _IID( 65697 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hSrcCtx );
        _IDs[++i] = new Long( hDestCtx );
        _IDs[++i] = SrcAppName;
        _IDs[++i] = DestAppName;
        _IDs[++i] = SrcDbName;
        _IDs[++i] = DestDbName;
        _IDs[++i] = SrcFilterName;
        _IDs[++i] = DestFilterName;

        Object result  = invokeMethod( _IDs );
        return;
    }


    /**
     * Six slots. The row spec array fills the last slot.
     */
    public void    essMainVerifyFilter( long hCtx,
                                        String  AppName,
                                        String  DbName,
                                        String[] RowSpecList )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 6 ];
        int    i=0;

        _IDs[i=0] = _IID( 65698 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = RowSpecList;

        Object result = null;
        result  = invokeMethod( _IDs );

        return;
    }


    /**
     * Four slots. The reply is ignored.
     */
    public void    essMainVerifyFilterRow( long  hCtx,
                                        String   RowSpec )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];
        Object result=null;
        int    i=0;
      
        _IDs[i=0] = _IID( 65699 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = RowSpec;

        result  = invokeMethod( _IDs );
        return;
    }

// Substitution Variables
    public void    essMainCreateVariable( long hCtx,
                                      String  olapSvrName,
                                      String  appName,
                                      String  dbName,
                                      String  variableName,
                                      String  variableValue)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 8 ];

        int    i=0;
        _IDs[i=0] = _IID( 65700 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = olapSvrName;
        _IDs[++i] = appName;
        _IDs[++i] = dbName;
        _IDs[++i] = variableName;
        _IDs[++i] = variableValue;

        invokeMethod( _IDs );
    }

   /**
    * Seven slots, laid out like essMainGetVariable.
    */
   public void essMainDeleteVariable(long hCtx, String olapSvrName, String appName, String dbName,  String variableName)
       throws EssException
   {
      Serializable _IDs[] = new Serializable[ 7 ];
      int    i=0;

      _IDs[i=0] = _IID( 65701 );
      _IDs[++i] = m_sessId;
      _IDs[++i] = new Long( hCtx );
      _IDs[++i] = olapSvrName;
      _IDs[++i] = appName;
      _IDs[++i] = dbName;
      _IDs[++i] = variableName;
      invokeMethod( _IDs );
   }

    /**
     * Seven slots. The reply must be a String or null.
     */
    public String essMainGetVariable(long hCtx, String olapSvrName, String appName, String dbName,  String variableName)
        throws EssException
    {
        String result=null;
        Serializable _IDs[] = new Serializable[ 7 ];
        int    i=0;

        _IDs[i=0] = _IID( 65702 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = olapSvrName;
        _IDs[++i] = appName;
        _IDs[++i] = dbName;
        _IDs[++i] = variableName;

        result = (String)invokeMethod( _IDs );

        return result;
    }

    /**
     * Six slots. The reply is cast to String[][].
     */
    public String[][] essMainListVariables(long hCtx, String olapSvrName, String appName, String dbName)
        throws EssException
    {
        String result[][]   = null;
        Serializable _IDs[] = new Serializable[ 6 ];
        int    i=0;

        _IDs[i=0] = _IID( 65703 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = olapSvrName;
        _IDs[++i] = appName;
        _IDs[++i] = dbName;

        result = (String[][])invokeMethod( _IDs );
        return result;
    }

// Users and Groups

    public EssOlapUserProperties   essMainGetOlapUser (long hCtx, String userName)
           throws EssException
    {
       EssOlapUserProperties result=null;
       Serializable _IDs[] = new Serializable[ 4 ];
       int i=0;

       _IDs[i=0] = _IID( 65708 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long(hCtx);
       _IDs[++i] = userName;

       result = (EssOlapUserProperties)invokeMethod(_IDs);
       return result;

    }

    /**
     * Seven slots. The flag is boxed as a Boolean in the last slot.
     */
    public EssOlapUserProperties[] essMainListOlapUsers
                                     ( long    hCtx,
                                       String  AppName,
                                       String  DbName,
                                       String  UserOrGroup,
                                       boolean ExcludeNTGroups )
        throws EssException
    {
       EssOlapUserProperties[] result=null;
       Serializable _IDs[] = new Serializable[ 7 ];
       int i=0;

       _IDs[i=0] = _IID( 65704 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = AppName;
       _IDs[++i] = DbName;
       _IDs[++i] = UserOrGroup;
       _IDs[++i] = new Boolean(ExcludeNTGroups);

       result = (EssOlapUserProperties[])invokeMethod( _IDs);
       return result;
    }

    /**
     * Four slots. The server and port travel together in one string.
     */
    public EssOlapLicenseInfoProperties essMainGetOlapLicenseInfo
                                     ( long hCtx,
                                       String ServerColonPort )
       throws EssException
    {
       EssOlapLicenseInfoProperties result = null;
       Serializable _IDs[] = new Serializable[ 4 ];
       int i = 0;

       _IDs[i=0] = _IID( 65724 );
       _IDs[++i] = m_sessId;
       _IDs [++i] = new Long(hCtx);     
       _IDs[++i] = ServerColonPort;

       result = (EssOlapLicenseInfoProperties)invokeMethod(_IDs);
       return result;
    }

    ///////////////////////////////////////////////////////////
    // check the security mode property in olap server for a
    // EssInstance.
    ///////////////////////////////////////////////////////////
    public short  essMainGetRalnetiaSecurityMode(long hCtx) 
        throws EssException
    {
       // This starting value is always overwritten when the call returns. It only gives the
       // variable a value before the assignment below.
       short securityMode = -1;
       Serializable _IDs[] = new Serializable[ 3 ];
       int i = 0;

       _IDs[i=0] = _IID( 65750 );
       _IDs[++i] = m_sessId;
       _IDs [++i] = new Long(hCtx);     

       // Unboxing a null reply throws NullPointerException, and a reply that is not a Short throws
       // ClassCastException. A failed call throws before the return, so the -1 set above is never
       // returned.
       securityMode = ( (Short)invokeMethod(_IDs) ).shortValue();

       return securityMode;
    }

    ///////////////////////////////////////////////////////////
    // get a list of custom-defined named sets
    ///////////////////////////////////////////////////////////
    public String[][] essMainGetNamedSets(long hCtx) throws EssException
    {
       String retVal[][] = null;
       Serializable _IDs[] = new Serializable[ 3 ];
       int i = 0;

       _IDs[i=0] = _IID( 65725 );
       _IDs[++i] = m_sessId;
       _IDs [++i] = new Long(hCtx);     

       retVal = (String[][]) invokeMethod(_IDs);

       return retVal;
    }

    /**
     * Five slots. The password is placed in the array as given.
     */
    public void essMainCreateUser(long hCtx, String UserName, String Password)
                throws EssException
    {
       Serializable _IDs[] = new Serializable[ 5 ];
       int i = 0;
       Object result = null;

       _IDs[i=0] = _IID( 65705 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = UserName;
       _IDs[++i] = Password;

       result = invokeMethod( _IDs);
       return;

    }

    /**
     * Four slots. The reply is ignored.
     */
    public void essMainDeleteUser( long hCtx, String UserName )
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 4 ];
       int i = 0;
       Object result = null;

       _IDs[i=0] = _IID( 65706 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = UserName;
  
       result = invokeMethod( _IDs );
    }
   
    /**
     * Five slots. The old name precedes the new name.
     */
    public void    essMainRenameUser( long hCtx,
                                            String OldName,
                                            String NewName )
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 5 ];
       int i = 0;
       Object result = null;

       _IDs[i=0] = _IID( 65707 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = OldName;
       _IDs[++i] = NewName;
      
       result = invokeMethod( _IDs);
    }

    /**
     * Four slots. The properties object fills slot 3.
     */
    public void  essMainSetUser( long hCtx, EssOlapUserProperties UserSpec)
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 4 ];
       int i = 0;
       Object result = null;

       _IDs[i=0] = _IID( 65709 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = UserSpec;
     
       result = invokeMethod( _IDs);
    }

    /**
     * Four slots. The reply is ignored.
     */
    public void essMainResetUser( long hCtx, String UserName )
       throws EssException
    {
       Serializable _IDs[] = new Serializable[ 4 ];
       int i = 0;
       Object result = null;

       _IDs[i=0] = _IID( 65710 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = UserName;
     
       result = invokeMethod( _IDs);
    }

    /**
     * Five slots. The password string is placed in the array unchanged.
     */
    public void essMainSetPassword( long hCtx,
                                    String UserName,
                                    String PlainPassword )
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 5 ];
       int i = 0;
       Object result = null;
     
       _IDs[i=0] = _IID( 65711 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = UserName;
       _IDs[++i] = PlainPassword;
       
       result = invokeMethod( _IDs);
    }

//Application Access

    public Serializable essMainGetApplicationAccess
                                     ( long hCtx,
                                        String UserName,
                                        String AppName )
        throws EssException
    {
	   Serializable _IDs[] = new Serializable[ 5 ];

	   Object ret_val = null;
	   int    i=0;

	   _IDs[i=0] = _IID( 65712 );
	   _IDs[++i] = m_sessId;
	   _IDs[++i] = new Long( hCtx );
	   _IDs[++i] = UserName;
	   _IDs[++i] = AppName;

	   // The Serializable cast below rejects a reply that does not implement it. A null reply
	   // passes through.
	   ret_val = invokeMethod(_IDs );
       return( (Serializable) ret_val);

    }

    /**
     * Four slots. The whole access array fills slot 3.
     */
    public void   essMainSetApplicationAccess
                                     ( long hCtx, 
                                       Serializable AppUserAccess[] )
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 4 ];
	   int i=0;

       _IDs[i=0] = _IID( 65713 );
	   _IDs[++i] = m_sessId;
	   _IDs[++i] = new Long( hCtx );
       // The access array fills a single slot as a nested array. This method does not check it for
       // null or empty.
       _IDs[++i] = AppUserAccess;

	   Object result = invokeMethod( _IDs);
    }


  // ---- part 7 ----
/**
 * Session-level wrappers that package their arguments and forward each call to invokeMethod.
 */
    // Handle for RALNETIA CORBA remote object.


   /**
    * Retrieves user access to a specified database
    * @param hCtx Context handle for this plugin instance
    * @param UserName Name of user whose rights to check
    * @param AppName Name of application for which to retrieve access
    * @param DbName Name of database in application
    * @return User access for the specified database
    * @exception EssException
    */
   public Serializable essMainGetDatabaseAccess(long hCtx, String UserName, String AppName,
         String DbName) throws EssException {
      // Every request array has the same layout: slot 0 is the _IID code for the operation, slot 1
      // is m_sessId, then the arguments in the order listed. Only position ties a value to its
      // meaning, so reordering slots changes what is sent. Each slot must be Serializable, which
      // is why primitives are boxed.
      Serializable[] _methodParams = { _IID(65714), m_sessId, hCtx, UserName, AppName, DbName };
      return invokeMethod(_methodParams);
   }

   /**
    * Sets user access to a specified database
    * @param hCtx The context handle for this plugin instance
    * @param UserDb Specifies user, access, and database
    * @exception EssException
    */
   public void essMainSetDatabaseAccess(long hCtx, Serializable[] UserDb) throws EssException {
      // The whole UserDb array goes into one slot; it is not spread over several.
      Serializable[] _methodParams = { _IID(65715), m_sessId, hCtx, UserDb };
      invokeMethod(_methodParams);
   }

   /**
    * Returns a list of available calculation scripts for a database
    * @param hCtx The context handle for this plugin instance
    * @param appName Name of Application for which to return scripts
    * @param dbName Name of Database for which to return scripts
    * @param userName User Name 
    * @return List of calculation scripts
    * @exception EssException
    */
   public EssCalcLIST essMainGetCalcList(long hCtx, String userName, String appName, String dbName)
         throws EssException {
      Serializable[] _methodParams = { _IID(65716), m_sessId, hCtx, userName, appName, dbName };
      return (EssCalcLIST) invokeMethod(_methodParams);
   }

   /**
    * Returns a list of available calculation scripts/rules for a database
    * @param hCtx The context handle for this plugin instance
    * @param appName Name of Application for which to return calc list.
    * @param dbName Name of Database for which to return calc list.
    */
   public EssCalcLIST essMainGetCalcListEx(long hCtx, String userName, String appName, String dbName)
         throws EssException {
      Serializable[] _methodParams = { _IID(65756), m_sessId, hCtx, userName, appName, dbName };
      return (EssCalcLIST) invokeMethod(_methodParams);
   }

   /**
    * Sets available calculation scripts for a database
    * @param hCtx The context handle for this plugin instance
    * @param appName Name of Application on which to set CalcList
    * @param dbName Name of Database on which to set CalcList
    * @param calcList List of scripts in a MainDB
    * @exception EssException
    */
   public void essMainSetCalcList(long hCtx, String userName, String appName, String dbName,
         EssCalcLIST calcList) throws EssException {
      // calcList comes last, after the three names.
      Serializable[] _methodParams = { _IID(65717), m_sessId, hCtx, userName, appName, dbName, calcList };
      invokeMethod(_methodParams);
   }

   /**
    * Lists current connections
    * @param hCtx The context handle for this plugin instance
    * @return List of current connections on this server
    * @exception EssException
    */
   public EssOlapConnectionInfo[] essMainListConnections(long hCtx) throws EssException {
      Serializable[] _methodParams = { _IID(65718), m_sessId, hCtx };
      return (EssOlapConnectionInfo[]) invokeMethod(_methodParams);
   }

   /**
    * List the locks for the given database
    * @param hCtx The context handle for this plugin instance
    * @param appName Name of Application that contains DbName
    * @param dbName Name of Database whose locks you want to list
    * @return List of locks on this database
    * @exception EssException
    */
   public EssCubeLock[] essMainListLocks(long hCtx, String appName, String dbName)
         throws EssException {
      Serializable[] _methodParams = { _IID(65719), m_sessId, hCtx, appName, dbName };
      return (EssCubeLock[]) invokeMethod(_methodParams);
   }

   /**
    * Removes database locks
    * @param hCtx The context handle for this plugin instance
    * @param appName Name of application that contains DbName
    * @param dbName Name of database from which to remove locks
    * @param LoginId Login id whose locks to remove
    * @exception EssException
    */
   public void essMainRemoveLocks(long hCtx, String appName, String dbName, long LoginId)
         throws EssException {
      // new Long and the autoboxing used for hCtx both put a Long in the array.
      Serializable[] _methodParams = { _IID(65720), m_sessId, hCtx, appName, dbName, new Long(LoginId) };
      invokeMethod(_methodParams);
   }

   /**
    * Lists all requests
    * @param hCtx The context handle for this plugin instance
    * @param userName Name of user with necessary privileges to reference appName.dbName
    * @param appName Name of application that contains dbName
    * @param dbName Name of database for which to list requests
    * @return List of pending requests
    * @exception EssException
    */
   public EssOlapRequest[] essMainListRequests(long hCtx, String userName, String appName,
         String dbName) throws EssException {
      Serializable[] _methodParams = { _IID(65721), m_sessId, hCtx, userName, appName, dbName };
      return (EssOlapRequest[]) invokeMethod(_methodParams);
   }

   /**
    * <p>Returns information about open sessions.
    * @param hCtx The context handle for this plugin instance
    * @param sessionID Identifier of a session for which information should be returned.
    * @param userName Name of a user who is requesting session information.
    * @param appName Name of the application containing the database for which session 
    * information should be returned.
    * @param dbName Name of the database for which session information should be returned.
    * @exception EssException
    * @return An array of objects representing active Ralnetia sessions
    * @see com.ralnetia.api.datasource.EssOlapSession
    */
    public EssOlapSession[] essMainListSessions(long hCtx, long sessionID, String userName,
       String appName, String dbName) throws EssException {
    	// sessionID is autoboxed to a Long and sits between hCtx and userName.
    	Serializable[] _methodParams = { _IID(65870), m_sessId, hCtx, sessionID, userName, appName, dbName };
    	return (EssOlapSession[]) invokeMethod(_methodParams);
    }
    
   /**
    * Kills a request using the supplied user name and password.
    * @param olapServerName The olapsvr of the olap server
    * @param userName User name
    * @param password Users' password
    * @param hCtx The context handle for this plugin instance
    * @exception EssException
    */
   public void essMainKillRequest(String olapServerName, String userName, String password,
         long hCtx) throws EssException {
      // Here hCtx comes last, after the credentials, and is boxed as a Long. The other overload
      // sends hCtx third and the request object fourth.
      Serializable[] _methodParams = { _IID(65723), m_sessId, olapServerName, userName, password, new Long(hCtx) };
      invokeMethod(_methodParams);
   }

   /**
    * Kills a request authenticated.  User should have the authority to kill the request.
    * @param hCtx The context handle for this plugin instance
    * @param request Specifies request to be killed
    * @exception EssException
    */
   public void essMainKillRequest(long hCtx, EssOlapRequest request) throws EssException {
      // Same operation name as the overload above, but a different code and a different slot
      // layout.
      Serializable[] _methodParams = { _IID(65722), m_sessId, hCtx, request };
      invokeMethod(_methodParams);
   }

   /**
    * Kills a request for the currently logged-in user.
    * @param hCtx The context handle for this plugin instance
    * @exception EssException
    */
   public void essMainKillOwnRequest(long hCtx) throws EssException {
      Serializable[] _methodParams = { _IID(65740), m_sessId, hCtx };
      invokeMethod(_methodParams);
   }

   /**
    * Sync user identified by external user Name.
    * @param hCtx The context handle for this plugin instance
    * @param User external user name
    * @exception EssException
    */
   public void essMainSyncUser(long hCtx, String User) throws EssException {
      Serializable[] _methodParams = { _IID(65741), m_sessId, hCtx, User };
      invokeMethod(_methodParams);
   }

   /**
    * Sync all users
    * @param hCtx The context handle for this plugin instance
    * @exception EssException
    */
   public void essMainSyncUsers(long hCtx) throws EssException {
      // This array differs from essMainSyncGroups only in the code, so the code alone selects
      // users or groups.
      Serializable[] _methodParams = { _IID(65742), m_sessId, hCtx };
      invokeMethod(_methodParams);
   }

   /**
    * Sync all groups
    * @param hCtx The context handle for this plugin instance
    * @exception EssException
    */
   public void essMainSyncGroups(long hCtx) throws EssException {
      // Identical layout to essMainSyncUsers apart from the code.
      Serializable[] _methodParams = { _IID(65743), m_sessId, hCtx };
      invokeMethod(_methodParams);
   }

   /**
    * Sync all users and groups within an application
    * @param hCtx The context handle for this plugin instance
    * @param AppName Name of the application to sync
    * @exception EssException
    */
   public void essMainSyncUsersAndGroupsWithApp(long hCtx, String AppName)
         throws EssException {
      Serializable[] _methodParams = { _IID(65744), m_sessId, hCtx, AppName };
      invokeMethod(_methodParams);
   }

   /**
    * Synchronizes a user with an application definition.
    * @param hCtx The context handle for this plugin instance
    * @param UserName User name to synchronize
    * @param AppName Name of the new application 
    * @exception EssException 
    */
   public void essMainSyncUserWithApp(long hCtx, String UserName, String AppName)
         throws EssException {
      // User and group sync share this layout, so only the code tells them apart.
      Serializable[] _methodParams = { _IID(65745), m_sessId, hCtx, UserName, AppName };
      invokeMethod(_methodParams);
   }

   /**
    * Synchronizes a group with an application definition.
    * @param hCtx The context handle for this plugin instance
    * @param UserName Name of the group to synchronize
    * @param AppName Name of the new application 
    * @exception EssException 
    */
   public void essMainSyncGroupWithApp(long hCtx, String UserName, String AppName)
         throws EssException {
      Serializable[] _methodParams = { _IID(65746), m_sessId, hCtx, UserName, AppName };
      invokeMethod(_methodParams);
   }

   /**
    * re-sync users and groups from Ralnetia to Shared Services.
    * @param hCtx The context handle for this plugin instance
    * @exception EssException 
    */
   public void essMainResyncSSSecurity(long hCtx) throws EssException {
      Serializable[] _methodParams = { _IID(65747), m_sessId, hCtx };
      invokeMethod(_methodParams);
   }

   /**
    * Create external user account
    * @param hCtx The context handle for this plugin instance
    * @param UserName user's name
    * @param Password user's password
    * @param Protocol
    * @param ConnParam
    * @exception EssException 
    */
   public void essMainCreateExtUser(long hCtx, String UserName, String Password,
         String Protocol, String ConnParam) throws EssException {
      // Protocol and ConnParam follow the password in that order.
      Serializable[] _methodParams = { _IID(65757), m_sessId, hCtx, UserName, Password, Protocol, ConnParam };
      invokeMethod(_methodParams);
   }

   /**
    * Create user account with specified type
    * @param hCtx The context handle for this plugin instance
    * @param UserName user's name
    * @param Password user's password
    * @param Type type of user to create
    * @exception EssException 
    */
   public void essMainCreateUserWithType(long hCtx, String UserName, String Password, short Type)
         throws EssException {
      // Type is boxed as a Short, so the receiver gets a Short, not an Integer.
      Serializable[] _methodParams = { _IID(65758), m_sessId, hCtx, UserName, Password, new Short(Type) };
      invokeMethod(_methodParams);
   }

   /**
    * Create external user account with specified type
    * @param hCtx The context handle for this plugin instance
    * @param UserName 
    * @param Password
    * @param Protocol
    * @param ConnParam
    * @param Type
    * @exception EssException 
    */
   public void essMainCreateExtUserWithType(long hCtx, String UserName, String Password,
         String Protocol, String ConnParam, short Type) throws EssException {
      // Same as essMainCreateExtUser with the Short type appended last.
      Serializable[] _methodParams = { _IID(65759), m_sessId, hCtx, UserName, Password, Protocol, ConnParam, new Short(Type) };
      invokeMethod(_methodParams);
   }

   /**
    * set user type
    * @param hCtx The context handle for this plugin instance
    * @param UserName
    * @param Type
    * @param Cmd
    * @exception EssException 
    */
   public void essMainSetUserType(long hCtx, String UserName, short Type, short Cmd)
         throws EssException {
      // Type comes before Cmd; both are boxed as Short.
      Serializable[] _methodParams = { _IID(65760), m_sessId, hCtx, UserName, new Short(Type), new Short(Cmd) };
      invokeMethod(_methodParams);
   }

   /**
    * get user type 
    * @param hCtx The context handle for this plugin instance
    * @param UserName
    * @exception EssException 
    */
   public short essMainGetUserType(long hCtx, String UserName) throws EssException {
      Serializable[] _methodParams = { _IID(65761), m_sessId, hCtx, UserName };
      // The reply must be a non-null Short. A null reply throws NullPointerException on unboxing,
      // and any other type throws ClassCastException.
      return ((Short) invokeMethod(_methodParams)).shortValue();
   }

   /**
    * Creates a reference cube within the specified database.
    * @param hCtx The context handle for this plugin instance
    * @param locAlias
    * @param type
    * @param limit
    * @exception EssException 
    */
   public void essMainCreateRefCube(long hCtx, String locAlias, int type, long limit)
         throws EssException {
      // type is boxed as an Integer and limit as a Long; swapping them changes the boxed types as
      // well as the order.
      Serializable[] _methodParams = { _IID(65764), m_sessId, hCtx, locAlias, new Integer(type), new Long(limit) };
      invokeMethod(_methodParams);
   }

   /**
    * Removes a reference cube by its alias.
    * @param hCtx The context handle for this plugin instance
    * @param locAlias
    * @exception EssException
    */
   public void essMainRemoveRefCube(long hCtx, String locAlias) throws EssException {
      Serializable[] _methodParams = { _IID(65765), m_sessId, hCtx, locAlias };
      invokeMethod(_methodParams);
   }

   /**
    * Unloads all reference cubes with the specified alias.
    * @param hCtx The context handle for this plugin instance
    * @param locAlias
    * @exception EssException
    */
   public void essMainUnloadRefCube(long hCtx, String locAlias) throws EssException {
      Serializable[] _methodParams = { _IID(65766), m_sessId, hCtx, locAlias };
      invokeMethod(_methodParams);
   }

   /**
    * Loads all reference cubes with the specified alias. 
    * @param hCtx The context handle for this plugin instance
    * @param locAlias
    * @exception EssException
    */
   public void essMainLoadRefCube(long hCtx, String locAlias) throws EssException {
      Serializable[] _methodParams = { _IID(65767), m_sessId, hCtx, locAlias };
      invokeMethod(_methodParams);
   }

   /**
    * Lists reference cubes within the specified database.
    * @param hCtx The context handle for this plugin instance
    * @return List of current reference cubes
    * @exception EssException
    */
   public EssReferenceCubeInfo[] essMainListRefCubes(long hCtx) throws EssException {
      Serializable[] _methodParams = { _IID(65768), m_sessId, hCtx };
      return (EssReferenceCubeInfo[]) invokeMethod(_methodParams);
   }

   /**
    * List database transactions
    * @param hCtx The context handle for this plugin instance
    * @param startTimeSrc Start time source
    * @param startTime Start time
    * @param listOption List option
    * @param fileName File name
    * @return List of transactions in a database transaction log
    * @exception EssException
    */
   public EssTRANSACTION[] essMainListTransactions(long hCtx, short startTimeSrc, long startTime,
         short listOption, String fileName) throws EssException {
      // Boxed widths follow the parameters: Short, Long, Short, then the file name.
      Serializable[] _methodParams = { _IID(65769), m_sessId, hCtx, new Short(startTimeSrc), new Long(startTime), new Short(listOption), fileName };
      return (EssTRANSACTION[]) invokeMethod(_methodParams);
   }

   /**
    * Replay a list of database transactions
    * @param hCtx The context handle for this plugin instance
    * @param appName Application name of the session
    * @param dbName Database name of the session
    * @param replayTran replay transaction from the start SEQID to the end SEQID
    * @param replays Optional list of explicit transactions to replay
    * @exception EssException
    */
   public void essMainReplayTransactions(long hCtx, String appName,
         String dbName, EssTRANSACTION_REPLAY replayTran, EssSEQID[] replays) throws EssException {
      // replays is passed as one slot, as given, null included.
      Serializable[] _methodParams = { _IID(65770), m_sessId, hCtx, appName, dbName, replayTran, replays };
      invokeMethod(_methodParams);
   }

   /**
    * Archives the databases blocks and data
    * @param hCtx The context handle for this plugin instance
    * @param appName 
    * @param dbName 
    * @param backup_path 
    * @param optionsFileName 
    * @param overWrite 
    * @exception EssException
    */
   public void essMainArchiveDatabase(long hCtx, String appName, String dbName,
         String backup_path, String optionsFileName, boolean overWrite) throws EssException {
      // overWrite is boxed as a Boolean in the last slot.
      Serializable[] _methodParams = { _IID(65771), m_sessId, appName, dbName, backup_path, optionsFileName, new Boolean(overWrite) };
      invokeMethod(_methodParams);
   }

   /**
    * Restores the database backup to the currently open database.
    * @param hCtx The context handle for this plugin instance
    * @param appName 
    * @param oldName 
    * @param backupPath 
    * @param forceDiffName 
    * @param srcPartitions 
    * @param destPartitions 
    * @exception EssException
    */
   public void essMainRestoreDatabase(long hCtx, String appName, String oldName,
        String backupPath, boolean forceDiffName, String srcPartitions[], String destPartitions[]) throws EssException {
      // Both partition arrays are passed whole, source before destination, after the forceDiffName
      // flag.
      Serializable[] _methodParams = { _IID(65772), m_sessId, appName, oldName, backupPath, new Boolean(forceDiffName), srcPartitions, destPartitions };
      invokeMethod(_methodParams);
   }

   /**
    * Register a custom message handler for this session
    * See IEssCustomMesageHandler and EssCustomMessage classes.
    */
   public void setMessageHandler(IEssCustomMessageHandler msgHandler) throws EssException {
      // The handler sits in a Serializable array, so its type must be Serializable.
      Serializable[] _methodParams = { _IID(62), m_sessId, msgHandler };
      invokeMethod(_methodParams);
   }

   /**
    * Get custom message handler for this session
    * See IEssCustomMesageHandler and EssCustomMessage classes.
    */
   public IEssCustomMessageHandler getMessageHandler() throws EssException {
      Serializable[] _methodParams = { _IID(63), m_sessId };
      // The reply must be an IEssCustomMessageHandler or null, or the cast throws.
      return (IEssCustomMessageHandler) invokeMethod(_methodParams);
   }

   /**
    * Set Shared Services/APS properties
    */
   public void setAPSProperties(Properties props) throws EssException {
      // Properties is a Hashtable and therefore Serializable, so the whole set goes in one slot.
      Serializable[] _methodParams = { _IID(59), m_sessId, props };
      invokeMethod(_methodParams);
   }

   /**
    * Get Shared Services/APS properties
    *
    * @param names  Array of names of properties to retrieve
    */
   public Properties getAPSProperties(String[] names) throws EssException {
      // The name array goes in one slot; the reply must be a Properties or null.
      Serializable[] _methodParams = { _IID(60), m_sessId, names };
      return (Properties) invokeMethod(_methodParams);
   }

  /**
   * Get UMC data for this server
   * @param hCtx The context handle for this plugin instance
   * @return UMC data for this server
   * @exception EssException
   */
   public String getSrvUMCData(long hCtx) throws EssException {
      Serializable[] _methodParams = { _IID(65774), m_sessId };
      return (String) invokeMethod(_methodParams);
   }


   /**
    * Sets the server's UMC data; the string goes right after the session id.
    */
   public void essMainSetSrvUMCData(long hCtx, String umcData) throws EssException {
      Serializable[] _methodParams = { _IID(65773), m_sessId, umcData };
      invokeMethod(_methodParams);
   }

   /**
    * Set the max number of rows and columns for the grid (rows per page and columns per page)
    * @param rowsPerPage
    * @param colsPerPage
    *
    * @exception EssException 
    */
   public void setGridMaxRowsAndColsForSession(int rowsPerPage, int colsPerPage)
         throws EssException {
      // Rows come before columns; both are boxed as Integer.
      Serializable[] _methodParams = { _IID(61), m_sessId, new Integer(rowsPerPage), new Integer(colsPerPage) };
      invokeMethod(_methodParams);
   }

   /**
    * Returns all the failover clusters and their associated ralnetia servers.
    * 
    * @return An array of EssFailoverCluster objects.
    * @throws EssException
    */
   public EssFailoverCluster[] getFailoverClustersWithAssocdEssbases() throws EssException {
      Serializable[] _methodParams = { _IID(67), m_sessId };
      // The reply must be an EssFailoverCluster array or null.
      return (EssFailoverCluster[]) invokeMethod(_methodParams);
   }

   /**
    * Re-registers the given application, or all applications.
    * 
    * @param hCtx
    * @throws EssException
    */
   public void essMainReRegisterApplication(long hCtx, String appName, boolean allApps)
       throws EssException {
       // appName is sent as given whatever allApps is, null included.
       Serializable[] _methodParams = { _IID(65788), m_sessId, appName,
           new Boolean(allApps) };
       invokeMethod(_methodParams);
   }

   /**
    * Compacts the outline.
    *
    * @param hCtx
    * @throws EssException
    */
   public void essMainCompactOutline(long hCtx) throws EssException {
       Serializable[] _methodParams = { _IID(65852), m_sessId };
       invokeMethod(_methodParams);
   }


   /*
    * This function is used to get session locale settings.
    *
    * @return Locale
    */
   public Locale getSessionLocale() throws EssException {
   	Serializable[] _methodParams = { _IID(65), m_sessId };
   	Serializable aReturnedLocale = (Serializable) invokeMethod(_methodParams);
	// A null reply falls back to the JVM default locale, so this method never returns null. A
	// non-null reply must be a Locale, or the cast throws ClassCastException.
	if (aReturnedLocale == null)
    	return (Locale.getDefault());
    else
    return (Locale)aReturnedLocale;
   }

   
   /*
    * This function is used to set session locale settings.
    *
    * @param clientLocale, Locale
    * @throws EssException
    */
   public void setSessionLocale(Locale clientLocale, boolean override) throws EssException {
  
      // override is boxed as a Boolean and follows the locale.
      Serializable[] _methodParams = { _IID(66), m_sessId, clientLocale, new Boolean(override) };
      invokeMethod(_methodParams);
   }

   /**
    * Set a connection parameter (name/value pair) for the data source owned by the given
    * application and database.
    * 
    * @param hCtx The context handle for this plugin instance
    * @param appName The name of the application which owns the data source.
    * @param dbName The name of the application datasource.
    * @param paramName The name of the connection parameter to specify (set).
    * @param paramValue The value to set for this parameter.
    * @throws EssException
    */
   public void essMainSetConnectionParameter(long hCtx, String appName, String dbName,
         String paramName, String paramValue) throws EssException {
      // Name and value go as separate slots, name first.
      Serializable[] _methodParams = { _IID(65845), m_sessId, appName, dbName, paramName, paramValue };
      invokeMethod(_methodParams);
   }

   /**
    * Get the connection parameters (name/value pairs) for the specified Ralnetia application
    * and database (datasource).
    * 
    * @param hCtx The context handle for this plugin instance
    * @param appName The name of Ralnetia application which owns the data source
    * @param dbName The name of Ralnetia datasource for which parameters to return.
    * @return All the set parameters and their values presented in a string
    * @throws EssException
    */
   public String essMainGetAllConnectionParameters(long hCtx, String appName, String dbName)
         throws EssException {
      Serializable[] _methodParams = { _IID(65846), m_sessId, appName, dbName };
      // All parameters come back as one String, not as separate pairs.
      return (String) invokeMethod(_methodParams);
   }

   /**
    * Wraps the protected three-argument overload and unpacks its reply. Element 0 is a List of
    * errors and warnings and element 1 is an EssException or null. The reply must be an Object[]
    * with at least two slots, or the cast or the index throws. Returns true only when no messages
    * were copied into the caller's list.
    */
   public boolean essMainPerformAllocationAso(long hCtx, boolean verifyOnly,
         EssPerformAllocation essASOAllocOnInfo, List outErrorsAndWarnings) throws EssException {

      boolean isOpernSuccessfulWithoutErrorsOrWarnings = false;
      Object[] returnedObjsArray = (Object[]) essMainPerformAllocationAso(hCtx, verifyOnly,
            essASOAllocOnInfo);
      // Messages are copied only when the caller passed a list. With a null list they are dropped
      // and the method returns true even if some came back. A null or empty element 0 also counts
      // as success.
      if ((outErrorsAndWarnings != null) && (returnedObjsArray[0] != null)
            && (((List) returnedObjsArray[0]).size() > 0)) {
         List eAndwRecvdFromRalnetia = (List) returnedObjsArray[0];
         // Appends in the order received and never clears the caller's list, so entries already in
         // it stay ahead of these.
         for (int i = 0; i < eAndwRecvdFromRalnetia.size(); i++) {
            outErrorsAndWarnings.add(eAndwRecvdFromRalnetia.get(i));
         }
         isOpernSuccessfulWithoutErrorsOrWarnings = false;
      } else {
         isOpernSuccessfulWithoutErrorsOrWarnings = true;
      }
   
      // The exception is thrown after the copy, so a caller that catches it still finds the
      // returned errors and warnings in its list.
      if (returnedObjsArray[1] != null)
         throw (EssException) returnedObjsArray[1];
   
      return isOpernSuccessfulWithoutErrorsOrWarnings;
   }

   /**
    * Returns the raw reply that the public overload unpacks. verifyOnly travels as a Boolean ahead
    * of the allocation definition.
    */
   protected Serializable essMainPerformAllocationAso(long hCtx, boolean verifyOnly,
         EssPerformAllocation essASOAllocOnInfo) throws EssException {
      Serializable[] _methodParams = { _IID(65789), m_sessId, new Boolean(verifyOnly),
            essASOAllocOnInfo };
      return (Serializable) invokeMethod(_methodParams);
   }
   
   /**
    * Same unpacking as essMainPerformAllocationAso: slot 0 holds messages, slot 1 an exception or
    * null. The result is true when no message was copied, including when outErrorsAndWarnings is
    * null.
    */
   public boolean essMainPerformCustomCalcAso(long hCtx, boolean verifyOnly,
         EssPerformCustomCalc essASOCustCalcOnInfo, List outErrorsAndWarnings)
         throws EssException {
      boolean isOpernSuccessfulWithoutErrorsOrWarnings = false;
      Object[] returnedObjsArray = (Object[]) essMainPerformCustomCalcAso(hCtx, verifyOnly,
            essASOCustCalcOnInfo);
      if ((outErrorsAndWarnings != null) && (returnedObjsArray[0] != null)
            && (((List) returnedObjsArray[0]).size() > 0)) {
         List eAndwRecvdFromRalnetia = (List) returnedObjsArray[0];
         for (int i = 0; i < eAndwRecvdFromRalnetia.size(); i++) {
            outErrorsAndWarnings.add(eAndwRecvdFromRalnetia.get(i));
         }
         isOpernSuccessfulWithoutErrorsOrWarnings = false;
      } else {
         isOpernSuccessfulWithoutErrorsOrWarnings = true;
      }

      // Thrown only after the messages are copied, so they survive in the caller's list.
      if (returnedObjsArray[1] != null)
         throw (EssException) returnedObjsArray[1];

      return isOpernSuccessfulWithoutErrorsOrWarnings;
   }

   /**
    * Raw reply for essMainPerformCustomCalcAso. Same slot order as the allocation call, but it
    * uses a different code.
    */
   protected Serializable essMainPerformCustomCalcAso(long hCtx, boolean verifyOnly,
         EssPerformCustomCalc essASOCustCalcOnInfo) throws EssException {
      Serializable[] _methodParams = { _IID(65790), m_sessId, new Boolean(verifyOnly),
            essASOCustCalcOnInfo };
      return (Serializable) invokeMethod(_methodParams);
   }
   
   /**
    * Same unpacking as the allocation and custom-calc wrappers. The expression is only checked
    * here, and the boolean reports whether any message was copied out.
    */
   public boolean essMainVerifyMdxExpression(long hCtx, String mdxExpr, long mdxExprType,
         List outErrorsAndWarnings) throws EssException {
      boolean isOpernSuccessfulWithoutErrorsOrWarnings = false;
      Object[] returnedObjsArray = (Object[]) essMainVerifyMdxExpression(hCtx, mdxExpr, mdxExprType);
      if ((outErrorsAndWarnings != null) && (returnedObjsArray[0] != null)
            && (((List) returnedObjsArray[0]).size() > 0)) {
         List eAndwRecvdFromRalnetia = (List) returnedObjsArray[0];
         for (int i = 0; i < eAndwRecvdFromRalnetia.size(); i++) {
            outErrorsAndWarnings.add(eAndwRecvdFromRalnetia.get(i));
         }
         isOpernSuccessfulWithoutErrorsOrWarnings = false;
      } else {
         isOpernSuccessfulWithoutErrorsOrWarnings = true;
      }

      // Rethrown after the copy, as in the other two wrappers.
      if (returnedObjsArray[1] != null)
         throw (EssException) returnedObjsArray[1];

      return isOpernSuccessfulWithoutErrorsOrWarnings;
   }

   /**
    * The expression type is boxed as a Long after the expression text.
    */
   protected Serializable essMainVerifyMdxExpression(long hCtx, String mdxExpr, long mdxExprType)
         throws EssException {
      Serializable[] _methodParams = { _IID(65791), m_sessId, mdxExpr, new Long(mdxExprType) };
      return (Serializable) invokeMethod(_methodParams);
   }

   /**
    * The whole drill-through definition travels as one slot.
    */
   public void essMainCreateDrillThroughURL(long hCtx, EssURLDrillThrough urlDrillthrough)
         throws EssException {
      Serializable[] _methodParams = { _IID(65780), m_sessId, urlDrillthrough };
      invokeMethod(_methodParams);
   }

   public void essMainUpdateDrillThroughURL(long hCtx, EssURLDrillThrough urlDrillthrough, boolean isMerge)
         throws EssException {
      // isMerge is boxed as a Boolean after the definition.
      Serializable[] _methodParams = { _IID(65781), m_sessId, urlDrillthrough, new Boolean(isMerge) };
      invokeMethod(_methodParams);
   }

   public void essMainDeleteDrillThroughURL(long hCtx, String urlDrillThroughName)
         throws EssException {
      Serializable[] _methodParams = { _IID(65782), m_sessId, urlDrillThroughName };
      invokeMethod(_methodParams);
   }

   public EssURLDrillThrough[] essMainListDrillThroughURLs(long hCtx) throws EssException {
      Serializable[] _methodParams = { _IID(65783), m_sessId };
      // The reply must be an EssURLDrillThrough array or null.
      return (EssURLDrillThrough[]) invokeMethod(_methodParams);
   }

   public EssURLDrillThrough essMainGetDrillThroughURL(long hCtx, String urlDrillThroughName)
         throws EssException {
      Serializable[] _methodParams = { _IID(65784), m_sessId, urlDrillThroughName };
      return (EssURLDrillThrough) invokeMethod(_methodParams);
   }

   /**
    * The member list goes in one slot; the reply must be a String array or null.
    */
   public String[] essMainGetCellDrillThroughReports(long hCtx, String[] curMbrList)
         throws EssException {
      Serializable[] _methodParams = { _IID(65785), m_sessId, curMbrList };
      return (String[]) invokeMethod(_methodParams);
   }

   /*
    * General Ledger functions
    */

   public void essMainBeginGLAllocation(long hCtx, EssGL_BEGIN_ALLOC beginAlloc) throws EssException {
      // The begin-allocation settings travel as one object.
      Serializable[] _methodParams = { _IID(65792), m_sessId, beginAlloc };
      invokeMethod(_methodParams);
   }

   /**
    * The three ids are boxed as Long and usAbort as a Short, in that order.
    */
   public void essMainEndGLAllocation(long hCtx, long lGroupId, long lInterfaceId, long lRunId, short usAbort)
         throws EssException {
      Serializable[] _methodParams = { _IID(65793), m_sessId, new Long(lGroupId), new Long(lInterfaceId),
            new Long(lRunId), new Short(usAbort) };
      invokeMethod(_methodParams);
   }

   /**
    * Carries the end-allocation values in one object, where essMainEndGLAllocation sends them as
    * four separate slots.
    */
   public void essMainEndGLAllocationEx(long hCtx, EssGL_END_ALLOC endAlloc) throws EssException {
      Serializable[] _methodParams = { _IID(65804), m_sessId, endAlloc };
      invokeMethod(_methodParams);
   }

   // Async functions

   public void essMainAsyncBuildDimension(long hCtx,
         EssiObjectDef rulesObj, EssiObjectDef dataFileObj,
         String userName, String password, int options,
         String dimBuildTmpOtlFileExpl) throws EssException {
      // options is boxed as an Integer between the password and the temporary outline file name.
      Serializable[] _methodParams = { _IID(65795), m_sessId, hCtx,
            rulesObj, dataFileObj, userName, password,
            new Integer(options), dimBuildTmpOtlFileExpl };
      invokeMethod(_methodParams);
   }

   public void essMainAsyncImportToRalnetia(long hCtx,
         EssiObjectDef rulesObj, EssiObjectDef dataFileObj, short options,
         String userName, String password) throws EssException {
      // options is a Short here and comes before the credentials, unlike the build-dimension call.
      Serializable[] _methodParams = { _IID(65800), m_sessId, hCtx, rulesObj,
            dataFileObj, new Short(options), userName, password };
      invokeMethod(_methodParams);
   }

   public void essMainAsyncImportToRalnetiaASO(long hCtx,
         EssiObjectDef rulesObj, EssiObjectDef dataFileObj, short options,
         String userName, String password, int bufferId)
         throws EssException {
      // Same layout as essMainAsyncImportToRalnetia with bufferId appended as an Integer.
      Serializable[] _methodParams = { _IID(65801), m_sessId, hCtx, rulesObj,
            dataFileObj, new Short(options), userName, password,
            new Integer(bufferId) };
      invokeMethod(_methodParams);
   }

   public EssBuildDimDataLoadState essMainGetAsyncProcState(long hCtx) throws EssException {
      Serializable[] _methodParams = { _IID(65796), m_sessId };
      // The reply must be an EssBuildDimDataLoadState or null.
      return (EssBuildDimDataLoadState) invokeMethod(_methodParams);
   }

   public StringBuffer essMainCancelAsyncProc(long hCtx, String Message, boolean Multiple, boolean Append)
         throws EssException {
      // Message comes first, then Multiple and Append, both boxed as Boolean; the reply must be a
      // StringBuffer or null.
      Serializable[] _methodParams = { _IID(65797), m_sessId, Message, new Boolean(Multiple), new Boolean(Append) };
      return (StringBuffer) invokeMethod(_methodParams);
   }

   public EssBuildDimDataLoadState essMainCloseAsyncProc(long hCtx) throws EssException {
      // Returns the same state type as essMainGetAsyncProcState.
      Serializable[] _methodParams = { _IID(65798), m_sessId };
      return (EssBuildDimDataLoadState) invokeMethod(_methodParams);
   }

   public StringBuffer essMainGetAsyncProcLog(long hCtx, String logFileName, boolean overwrite, boolean append)
         throws EssException {
      // overwrite comes before append; swapping them swaps their meaning.
      Serializable[] _methodParams = { _IID(65799), m_sessId,logFileName, new Boolean(overwrite), new Boolean(append) };
      return (StringBuffer) invokeMethod(_methodParams);
   }

   public String essMainExportOutline(long hCtx, EssiObjectDef outline, EssOtlExportOptions exportOptions)
         throws EssException {
      Serializable[] _methodParams = { _IID(65803), m_sessId, outline, exportOptions };
      // The outline definition comes before the export options; the result comes back as a String.
      return (String) invokeMethod(_methodParams);
   }

   public Object[] essMainFindDataFilesAndNumThreads(long hCtx, String dataFileSpec, int dataObjType,
         short numRequested, int cubeIsolationLevel) throws EssException {
      // The reply is handed back as the same Object[] with no check of its length or contents.
      Serializable[] _methodParams = { _IID(65808), m_sessId, dataFileSpec, new Integer(dataObjType),
            new Short(numRequested), new Integer(cubeIsolationLevel) };
      return (Object[]) invokeMethod(_methodParams);
   }
   
   public void essMainCreateCustomObject(long hCtx, EssCustObjState custObj, 
   		EssCustObjDefinition custObjDef) throws EssException {
   	// Create and update send the same slots and differ only in the code.
   	Serializable[] _methodParams = { _IID(65810), m_sessId, custObj, custObjDef };
   	invokeMethod(_methodParams);
   }
   
   public void essMainUpdateCustomObject(long hCtx, EssCustObjState custObj, 
   		EssCustObjDefinition custObjDef) throws EssException {
   	// Same layout as essMainCreateCustomObject; only the code selects update.
   	Serializable[] _methodParams = { _IID(65811), m_sessId, custObj, custObjDef };
   	invokeMethod(_methodParams);
   }



  // ---- part 8 ----
    
	public void essMainDeleteCustomObject (long hCtx, 
								IEssCustomObject.CustomObjectType objectType,
								String applicationName, 
								String objectName ) throws EssException {
    	Serializable arguments[] = { _IID(65812),
                m_sessId, objectType, applicationName, objectName };
		invokeMethod( arguments );	
	}
	
	public void essMainValidateCustomObject (long hCtx, 
								IEssCustomObject.CustomObjectType objectType,
								String applicationName, 
								String objectName ) throws EssException {
    	Serializable arguments[] = { _IID(65816),
                m_sessId, objectType, applicationName, objectName };
		invokeMethod( arguments );	
	}
	
	public void essMainRenameCustomObject(long hCtx, 
								IEssCustomObject.CustomObjectType objectType,
								String applicationName, 
								String oldObjectName, 
								String newObjectName ) throws EssException {
    	Serializable arguments[] = { _IID(65813),
                m_sessId, objectType, applicationName, oldObjectName, newObjectName };
		invokeMethod( arguments );	
	}
	
	public EssCustObjStateNDefinition essMainGetCustomObject (long hCtx, 
								IEssCustomObject.CustomObjectType objectType,
								String applicationName, 
								String objectName ) throws EssException {
    	Serializable arguments[] = { _IID(65814),
                m_sessId, objectType, applicationName, objectName };
		return (EssCustObjStateNDefinition) invokeMethod( arguments ); 
	}
	
	public String[] essAddMemberOnTheFly(long hCtx, String boeXmlFile) throws EssException {
        Serializable arguments[] = { _IID(65897),
                m_sessId, boeXmlFile };
			return (String[])invokeMethod( arguments ); 
	}
	
	public java.util.ArrayList<EssAuditData> essMainGetAuditData(long hCtx, EssAuditQuery essAuditQuery)
			throws EssException {
        Serializable arguments[] = { _IID(65871),
                                     m_sessId, essAuditQuery };
        return (java.util.ArrayList<EssAuditData>) invokeMethod( arguments );
	}
	
	public java.util.ArrayList<EssAuditMetaData> essMainGetAuditMetaData(long hCtx, EssAuditQuery essAuditQuery)
    throws EssException {
		Serializable arguments[] = { _IID(65884),
                                     m_sessId, essAuditQuery };
		return (java.util.ArrayList<EssAuditMetaData>) invokeMethod( arguments );
	}
	
	public boolean essMainDeleteAuditMetaData(long hCtx, long metaDataId)
    throws EssException {
		Serializable arguments[] = { _IID(65885),
                                     m_sessId, metaDataId };
		return (Boolean) invokeMethod( arguments );
	}
	
	public void essMainExportAuditTrail(long hCtx, String applicationName, String cubeName, String targetCSVFileLocationOnAPS, short flag)
    throws EssException {
		Serializable arguments[] = { _IID(65879),
                                     m_sessId, applicationName, cubeName, targetCSVFileLocationOnAPS, flag };
	     invokeMethod( arguments );
	}
	
	public void essMainImportAuditTrail(long hCtx, String applicationName, String cubeName, String sourceCSVFileLocationOnAPS, short flag)
    throws EssException {
		Serializable arguments[] = { _IID(65880),
                                     m_sessId, applicationName, cubeName, sourceCSVFileLocationOnAPS, flag };
	     invokeMethod( arguments );
	}
	
	public String[][] essMainVerifyRulesfile(long hCtx, String sRulesFileName) throws EssException
	{
        Serializable arguments[] = { _IID(65905),
                                     m_sessId, sRulesFileName };
        return (String[][]) invokeMethod(arguments);
	}	
	
	
    public byte[] essMainGetApsFile(String fileName) throws EssException {
        Serializable arguments[] = { _IID(65877),
                                     m_sessId, fileName };
        return (byte[]) invokeMethod( arguments );
    }
    
    public void essMainDeleteApsFile(String fileName) throws EssException {
        Serializable arguments[] = { _IID(65878),
                                     m_sessId, fileName };
	     invokeMethod( arguments );
	}
    
    public boolean essMainDeleteAuditData(long hCtx, long timestamp) throws EssException {
        Serializable arguments[] = { _IID(65876), m_sessId, 
                                                                           timestamp };
        return ((Boolean)invokeMethod( arguments )).booleanValue(); 
  }
    public EssCustObjState[] essMainListCustomObjects (
            		long hCtx,
            		String applicationName,
            		IEssCustomObject.CustomObjectType objectType,
            		String typeCriteria ) throws EssException {
        Serializable arguments[] = { _IID(65815),
                m_sessId, applicationName, objectType, typeCriteria };
		return (EssCustObjState[])invokeMethod( arguments ); 
	}
	
	public void essMainCopyCustomObject (
						long hCtx, 
						IEssCustomObject.CustomObjectType objectType,
						String srcApplicationName, 
						String srcObjectName, 
						String destApplicationName, 
						String destObjectName,
						IEssCustomObject.CustomObjectCopyOption copyType ) throws EssException {
        Serializable arguments[] = { _IID(65817), 
            m_sessId, objectType, srcApplicationName, srcObjectName, destApplicationName, 
            destObjectName, copyType };
		invokeMethod( arguments );
	}
	
	public byte[] essMainExportCustomObjects (
						long hCtx, 
						String applicationName,
						String cosXmlFileName ) throws EssException {
        Serializable arguments[] = { _IID(65819), 
            m_sessId, applicationName, cosXmlFileName };
		return (byte[])invokeMethod( arguments ); 
	}
	
	public void essMainImportCustomObjectsFromFile (long hCtx, String cosXmlFileName) throws EssException {
        Serializable arguments[] = { _IID(65820), 
            m_sessId, cosXmlFileName };
		invokeMethod( arguments );
	}
	
 	public void essMainImportCustomObjectsFromByteArray (long hCtx, byte []cosXml) throws EssException {
        Serializable arguments[] = { _IID(65821), 
            m_sessId, cosXml };
		invokeMethod( arguments );
	}

    public String[] essMainListSchemas(long hCtx) throws EssException {
        Serializable arguments[] = { _IID(65818),
                m_sessId};
            return (String[])invokeMethod( arguments ); 
    }
	
	public void essMainSetDBProperty(long hCtx, String AppName, String DbName, String Key, String Value) throws EssException {
        Serializable arguments[] = { _IID(65848),
                m_sessId, AppName, DbName, Key, Value};
		invokeMethod( arguments );
	}
	
	public String essMainGetDBProperty(long hCtx, String AppName, String DbName, String Key) throws EssException {
        Serializable arguments[] = { _IID(65849),
                m_sessId, AppName, DbName, Key};
		return (String)invokeMethod( arguments );
	}
    public void essMainSetApplicationConfigEntry(long hCtx, String appName, String key, String value) throws EssException {
        Serializable arguments[] = {_IID(65858),
                m_sessId, appName, key, value };
        invokeMethod(arguments);
    }

    public String essMainGetApplicationConfigEntry(long hCtx, String appName, String key) throws EssException {
        Serializable arguments[] = { _IID(65857),  m_sessId, appName, key};
        return (String) invokeMethod(arguments);
    }

    public void essMainDeleteApplicationConfigEntry(long hCtx, String appName, String key) throws EssException {
        Serializable arguments[] = { _IID(65859), m_sessId, appName, key};
        invokeMethod(arguments);
    }

    public EssAppConfig[] essMainListApplicationConfigEntries(long hCtx, String appName) throws EssException {
        Serializable arguments[] = { _IID(65860), m_sessId, appName};
        return (EssAppConfig[]) invokeMethod(arguments);
    }

	
	public int openCubeView (
						String olapServerName, 
						String userId, 
						String passwordOrToken, 
						boolean passwordIsToken,
						String applicationName, 
						String databaseName, 
						boolean useConnPool, 
						boolean connPerOp, 
						boolean useCluster, 
						boolean readOnly) throws EssException {
        Serializable arguments[] = { _IID(131073),
                m_sessId, olapServerName, userId, passwordOrToken, passwordIsToken, applicationName, databaseName, useConnPool, 
                connPerOp, useCluster, readOnly};
        return ((Integer)invokeMethod( arguments )).intValue(); 
	}
	
	public int openCubeView (
						String hybridConnPoolName, 
						String userId, 
						String passwordOrToken, 
						boolean passwordIsToken, 
						boolean shareIfPossible )	throws EssException {
        Serializable arguments[] = { _IID(131074),
                m_sessId, hybridConnPoolName, userId, passwordOrToken, passwordIsToken, shareIfPossible};
        return ((Integer)invokeMethod( arguments )).intValue(); 
	}
	
	public EssCubeViewProperties getCubeViewProperties(int hSession)  throws EssException {
	    
        Serializable arguments[] = { _IID(131075),
                m_sessId, hSession};
       
            return (EssCubeViewProperties)invokeMethod( arguments );     
	}
    
	public void setCubeViewProperties(int hCubeView, EssCubeViewProperties essCubeViewProperties)  throws EssException {
        
        Serializable arguments[] = { _IID(131076),
                m_sessId, hCubeView, essCubeViewProperties};
       
            invokeMethod( arguments );     
	}
	public Serializable performCubeViewOperation( 
						int ihCubeView, 
						boolean useGridInCache, 
						String[][] inputGrid, 
						byte[][] gridTypes,
						int[][] zoomInDist, 
						short[][] gridIndicators, 
						short operation, 
						EssGridRange[] rangeList, 
						Serializable dataSpec, 
						int options) throws EssException {
        Serializable arguments[] = { _IID(131077),
                m_sessId, ihCubeView, useGridInCache, inputGrid, gridTypes, new Short(operation), rangeList, dataSpec, options, zoomInDist, gridIndicators };
       
            return invokeMethod( arguments );  
	}
	
    
	public EssValueAny[][] getCubeViewResults(int hCubeView) throws EssException {
        Serializable arguments[] = { _IID(131078),
                m_sessId, hCubeView};
           return (EssValueAny[][])invokeMethod( arguments );     
	}
	
	public void setGrid(int ihCubeView, int rows, int cols, EssValueAny sValues[][]) throws EssException {
	    
        Serializable arguments[] = { _IID(131079),
                m_sessId, ihCubeView, rows, cols, sValues};
       
            invokeMethod( arguments );      
	}
	
	public void emailCubeViewOutput( 
						int ihCubeView, 
						String to,
						String cc, 
						String bcc, 	
						String subject, String[][] grid) throws EssException {
        Serializable arguments[] = { _IID(131080),
                m_sessId, ihCubeView,  to, cc, bcc, subject, grid};	    
       
            invokeMethod( arguments );     
	 }
	
	public String getHtmlOutput(int hCubeView, String[][] userDefinedGrid)  throws EssException {
        Serializable arguments[] = { _IID(131081), m_sessId, hCubeView, userDefinedGrid};
    	
        return (String) invokeMethod( arguments );
	}
    
	public String getHtmlOutput(int hCubeView, String htmlStr )  throws EssException {
        Serializable arguments[] = { _IID(131082), m_sessId, hCubeView, htmlStr};
        
            return (String) invokeMethod( arguments );
	}
		
	public void closeCubeView(int hCubeView) throws EssException {
        Serializable arguments[] = { _IID(131083), m_sessId, hCubeView };
            invokeMethod( arguments );
	}
	
	public Serializable setBPMDTColorCoding(String[][] userMemberCombination) throws EssException
	{
        Serializable arguments[] = { _IID(131084),
                m_sessId,  userMemberCombination};
        
            return (Serializable) invokeMethod( arguments );
	}		

    public String dsfExecuteReport(String report) throws EssException
    {
        Serializable arguments[] = { _IID(50), m_sessId, report };
    
    	return (String) invokeMethod(arguments);
    }

    public String getRalnetiaProperty(String key) throws EssException
    {
        Serializable arguments[] = { _IID(51), m_sessId, key };
    
    	return (String) invokeMethod(arguments);
    }

    public void setExternalize(boolean runAsSysAdm) throws EssException
    {
        Serializable arguments[] = { _IID(53), m_sessId, runAsSysAdm  };
    
    	invokeMethod(arguments);
    }

    public void setAdminRolesForUser( String localUserName) throws EssException
    {
        Serializable arguments[] = { _IID(54), m_sessId, localUserName  };
    
    	invokeMethod(arguments);
    } 

    public HashMap getCSSNativeGroups() throws EssException
    {
        Serializable arguments[] = { _IID(55), m_sessId  };
    
    	return (HashMap) invokeMethod(arguments);
    } 

    public void associateUserToGroup( String userName, String groupName) throws EssException
    {
        Serializable arguments[] = { _IID(56), m_sessId , userName, groupName };
    
    	invokeMethod(arguments);
    }      
    
public Serializable _invokeMethod(Serializable params[]) throws EssException
{
    String profileStr = getRalnetiaProperty("system.enable.profile");
    boolean systemenableProfile = Boolean.valueOf(profileStr);
  
    if(systemenableProfile){
        int tmethodId = ((Integer)params[0]).intValue();
        resetTimer();
        Serializable sresult = this._invokeMethod2(params);
        long printtime = printTimedMessage(getMethodName(tmethodId) + " time ...",true);
        EssServerFramework.logRequestMsg("", getMethodName(tmethodId), "'aps_profile' " + printtime + "", (String) params[1]);
        return sresult;
    }
    else
        return _invokeMethod2(params);
}

public Serializable _invokeProtected(Serializable params[])
    throws EssException
{
    throw new EssException("Not_implemented", new Object[0], 2, 5);
}

protected Serializable _invokeMethod2(Serializable params[])
    throws EssException
{
    int methodId = ((Integer)params[0]).intValue();
    // the upper 16 bits of the method id select the method category
    int offset = methodId >> 16;    
    if (!isMethodAllowed(methodId)) {
        throw new EssException("Write_operations_are_currently_not_allowed_in_cluster_mode",
                new Object[]{getMethodName(methodId)}, 2, 5);
    }
    switch(offset)
    {
    case 1:
        return _invokeMainMethod(params);

    case 2:
        return _invokeCubeViewMethod(params);

    case 3:
        return _invokeMemberSelectionMethod(params);

    case 4:
        return _invokeOutlineMethod(params);

    case 0:
        return _invokeAdminMethod(params);
        
    case 5:
        return _invokeMaxlMethod(params);

    case 6:
        return null;
    }
    return null;
}

protected long getMainConnection() throws EssException
{
    throw new EssException("Not_implemented", new Object[0], 2, 5);
}

protected Object getCubeViewConnection() throws EssException
{
    throw new EssException("Not_implemented", new Object[0], 2, 5);
}

private Serializable _invokeAdminMethod(Serializable params[])
    throws EssException
{
    int methodId = ((Integer)params[0]).intValue();
    EssAccessToken accessToken = m_accessToken;
    switch(methodId)
    {
    case 1:
        return signOn((String)params[1], (String)params[2], (String)params[3], (Boolean)params[4], (String)params[5], (String)params[6], (Boolean)params[7], (String)params[8]);

    case 2:
        return "//TBI";

    case 3:
        signOff();
        break;

    case 4:
        return restoreCssToken((String)params[2]);

    case 5:
        return getExternalUsers((String)params[2], (String)params[3], (String)params[4], (String)params[5]);

    case 6:
        changePassword((String)params[2]);
        break;

    case 7:
        assertUserIsAdministrator();
        return getSessions();

    case 8:
        return getAIMServicePropertyValue((String)params[2]);

    case 9:
        assertUserIsAdministrator();
        addServer((String)params[2], (String)params[3]);
        break;

    case 10:
        assertUserIsAdministrator();
        removeServer((String)params[2], (String)params[3]);
        break;

    case 11:
        return getServerNames((String)params[2]);

    case 12:
        assertUserIsAdministrator();
        addUser((String)params[2], (String)params[3], (String)params[4]);
        break;

    case 13:
        assertUserIsAdministrator();
        removeUser((String)params[2], (String)params[3]);
        break;

    case 14:
        return getUserNames((String)params[2]);

    case 15:
        return getUser((String)params[2], (String)params[3]);

    case 16:
        EssUserProperties userProps = (EssUserProperties) params[4];
        // users may change their own properties; changing another user's needs an administrator
        if(!userProps.name.equalsIgnoreCase(accessToken.userName)
            || !((String)params[3]).equalsIgnoreCase(accessToken.userName))
            assertUserIsAdministrator();
        setUser((String)params[2], (String)params[3], userProps);
        break;

    case 17:
        assertUserIsAdministrator();
        addDomain((String)params[2], (String)params[3]);
        break;

    case 18:
        return getDomainProperties((String)params[2], (String)params[3]);

    case 19:
        assertUserIsAdministrator();
        setDomainProperties((String)params[2], (EssDomainProperties)params[3], (String)params[4]);
        break;

    case 20:
        assertUserIsAdministrator();
        removeDomain((String)params[2], (String)params[3]);
        break;

    case 21:
        return getDomainNames((String)params[2]);

    case 22:
        assertUserIsAdministrator();
        addService((String)params[2], (String)params[3]);
        break;

    case 23:
        assertUserIsAdministrator();
        removeService((String)params[2], (String)params[3]);
        break;

    case 24:
        return getServiceNames((String)params[2]);

    case 25:
        return getService((String)params[2], (String)params[3]);

    case 26:
        assertUserIsAdministrator();
        setService((String)params[2], (String)params[3], (EssApplicationProperties)params[4]);
        break;

    case 27:
        assertUserIsAdministrator();
        addServiceComponent((String)params[2], (String)params[3], (String)params[4]);
        break;

    case 28:
        assertUserIsAdministrator();
        removeServiceComponent((String)params[2], (String)params[3], (String)params[4]);
        break;

    case 29:
        assertUserIsAdministrator();
        return getServiceComponentNames((String)params[2], (String)params[3]);

    case 30:
        return getIntegrationServiceComponentNames((String)params[2], (String)params[3]);
        
    case 31:
        assertUserIsAdministrator();
        openAllClustersAndConnectionPools();
        break;

    case 32:
        assertUserIsAdministrator();
        closeAllClustersAndConnectionPools();
        break;
        
    case 33: 
        assertUserIsAdministrator();
        return syncSecurityStores((Boolean)params[2], (String)params[3], (String)params[4], (String)params[5], (Boolean)params[6], (String)params[7], (String)params[8]);

    case 34:
        assertUserIsAdministrator();
        syncCubeReplicas((String)params[2], (String[])params[3]);
        break;

    case 35:
        assertUserIsAdministrator();
        disableComponent((String)params[2], (String)params[3], (Boolean)params[4]);
        break;    

    case 36:
        assertUserIsAdministrator();
        enableComponent((String)params[2], (String)params[3]);
        break;
        
    case 37:
        return getServerVersionDetail();

    case 38:
        return getLastLoginId();    

    case 39:
        copyApplicationAcrossServers((String)params[2], (String)params[3], (String)params[4], (String)params[5], (String)params[6], (String)params[7]);
        break;
    
    case 40:
        copyCubeAcrossServers((String)params[2], (String)params[3], (String)params[4], (String)params[5], (String)params[6], (String)params[7], (String)params[8], (String)params[9]);
        break;

    case 41: 
        assertUserIsAdministrator();
        createDomainStoreObject((String)params[2], (Integer)params[3], (String)params[4], params[5]);
        break;

    case 42: 
        assertUserIsAdministrator();
        deleteDomainStoreObject((String)params[2], (Integer)params[3], (String)params[4]);
        break;

    case 43: 
        return getDomainStoreObjectNames((String)params[2], (Integer)params[3]);

    case 44: 
        return getDomainStoreObjects((String)params[2], (Integer)params[3]);

    case 45: 
        return getDomainStoreObjectProperties((String)params[2], (Integer)params[3], (String)params[4]);

    case 46: 
        int compType = (Integer)params[3];
        if (compType != 3) {
            assertUserIsAdministrator();
        }
        setDomainStoreObjectProperties((String)params[2], (int)compType, params[4], (String)params[5], (Boolean)params[6]);
        break;

    case 47: 
        assertUserIsAdministrator();
        addMembers((String)params[2], (Integer)params[3], (String)params[4], (String[])params[5]);
        break;

    case 48: 
        assertUserIsAdministrator();
        removeMembers((String)params[2], (Integer)params[3], (String)params[4], (String[])params[5]);
        break;

    case 49: 
        return getMemberNames((String)params[2], (Integer)params[3], (String)params[4]);

    case 50:
        return dsfExecuteReport((String)params[2]);

    case 51:
        return getRalnetiaProperty((String)params[2]);

    case 52:
    	DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Method_not_supported", new Object[] {methodId}, "");
        break;

    case 53:         
        boolean runAsSysAdm = ((Boolean)params[2]).booleanValue();
        setExternalize(runAsSysAdm);
        break;
    case 54:         
        String localUserName = (String)params[2];
        setAdminRolesForUser(localUserName);
        break;
    case 55:            
        return getCSSNativeGroups();
    case 56:         
        String userName = (String)params[2];
        String groupName = (String)params[3];
        associateUserToGroup(userName,groupName);
        break;
        
    case 57:
    	assertUserIsAdministrator();
        
        rexec((String)params[2], (String)params[3], (String)params[4], (String)params[5], (String)params[6], (String)params[7], (String)params[8]);
        break;

    case 58:
        return messengerServiceRequest(params);

    case 59:
    	setAPSProperties((Properties)params[2]);
    	break;
    case 60:
    	return getAPSProperties((String [])params[2]);
    case 61:
    	setGridMaxRowsAndColsForSession((Integer)params[2],(Integer)params[3]);
    	break;
    
    // EssMessage Handling 
    case 62:
    	setMessageHandler( (IEssCustomMessageHandler) params[2]);
    	break;
    case 63:
    	return getMessageHandler();

    case 64:
        return getClusterStatus((String)params[2]);
        
    case 65:
        return getSessionLocale();
    
    case 66:
        setSessionLocale((Locale)params[2], (Boolean)params[3]);
        break;
    case 67:
        return getFailoverClustersWithAssocdEssbases();
    case 68:
        essSetTimeoutParameters((Integer)params[2], (Boolean)params[3]);
        break;
    case 69:
        essResetTimeoutParameters();
        break;
    default:
    	DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Method_not_supported", new Object[] {methodId}, "");
        break;
    }

    return null;
}

private Serializable _invokeMaxlMethod(Serializable params[])
        throws EssException
{
    int methodId = ((Integer)params[0]).intValue();
	switch(methodId)
	{
	case 327681:
		return openMaxlSession((String)params[2], 
							   (String)params[3], 
							   (String)params[4], 
							   (Boolean)params[5]);
	case 327682:
		return executeMaxlStatement((Long)params[2], 
									(String)params[3], 
									(Integer)params[4], 
									(Integer)params[5]);
	case 327683:
		closeMaxlSession((Long)params[2]);
		break;
	case 327684:
		return resultsetNext((Long)params[2], (Integer)params[3]);
	case 327685:
		updateMaxlOptions((Long)params[2], 
						  (Boolean)params[3], 
						  (Character)params[4], 
						  params[5]);
		break;
	case 327686:
		return getMaxlMessages((Long)params[2]);
	case 327687:
		validateMaxlScript((String)params[2], (String)params[3], (String)params[4]);
		break;
	default:
		DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Method_not_supported", new Object[] {methodId}, "");
	}
	return null;
}

  // ---- part 9 ----

    /**
     * This is -1 until the first successful getMainConnection call in _invokeMainMethod, and
     * nothing in this method resets it.
     */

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
                // The result is wrapped in a Short to fit the Serializable return.
                result = new Short(essMainPartitionValidateLocal(
                        hCtx,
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



  // ---- part 10 ----

    /**
     * Routes one outline request to its typed method. aoParams[0] must be a non-null Integer
     * method id, and index 1 is never read here. Most calls take an int from aoParams[2] and
     * further arguments from index 3 up. Each index is cast to the exact wrapper type the case
     * expects, so a wrong type throws ClassCastException and a null that is unboxed throws
     * NullPointerException. Every case that doesn't return falls through to the final return of
     * null.
     */
    private Serializable _invokeOutlineMethod(Serializable[] aoParams)
            throws EssException {
        // The outline ids handled here run from 262145 to 262298, which is 0x40001 to 0x4009A.
        // There is no case for 262292, so that id goes to the default branch.
        int iMethodId = ((Integer) aoParams[0]).intValue();

        switch (iMethodId) {
            case 262145:
                // A 15-element array is the short form. It has no boolean at index 5, so false is
                // passed in that position. Every later argument sits one index lower than in the
                // 16-element form, so index 5 here lines up with index 6 there, and index 14 here
                // with index 15 there.
                if (aoParams.length == 15) {
                    return openOutline(
                            (String) aoParams[2],
                            (String) aoParams[3],
                            (String) aoParams[4],
                            false,
                            (String) aoParams[5],
                            (String) aoParams[6],
                            (String) aoParams[7],
                            ((Boolean) aoParams[8]).booleanValue(),
                            ((Boolean) aoParams[9]).booleanValue(),
                            ((Boolean) aoParams[10]).booleanValue(),
                            ((Boolean) aoParams[11]).booleanValue(),
                            (EssOutlineProperties) aoParams[12],
                            ((Boolean) aoParams[13]).booleanValue(),
                            ((Boolean) aoParams[14]).booleanValue());
                }
                // This is the full form, and it reads up to aoParams[15]. An array that is neither
                // 15 elements nor at least 16 throws ArrayIndexOutOfBoundsException.
                return openOutline(
                        (String) aoParams[2],
                        (String) aoParams[3],
                        (String) aoParams[4],
                        ((Boolean) aoParams[5]).booleanValue(),
                        (String) aoParams[6],
                        (String) aoParams[7],
                        (String) aoParams[8],
                        ((Boolean) aoParams[9]).booleanValue(),
                        ((Boolean) aoParams[10]).booleanValue(),
                        ((Boolean) aoParams[11]).booleanValue(),
                        ((Boolean) aoParams[12]).booleanValue(),
                        (EssOutlineProperties) aoParams[13],
                        ((Boolean) aoParams[14]).booleanValue(),
                        ((Boolean) aoParams[15]).booleanValue());

            case 262146:
                writeOutline(((Integer) aoParams[2]).intValue());
                break;

            case 262147:
                restructureCube(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        ((Short) aoParams[5]).shortValue());

                break;

            case 262148:
                closeOutline(((Integer) aoParams[2]).intValue(),
                        ((Boolean) aoParams[3]).booleanValue());

                break;

            case 262149:
                return createDimension(((Integer) aoParams[2]).intValue(),
                        (EssMemberProperties) aoParams[3],
                        ((Long) aoParams[4]).longValue(), (String) aoParams[5]);

            case 262150:
                return getChildMemberNames(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262151:
                return getChildMembers(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262152:
                return getSharedMembers(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262153:
                return verifyOutline(((Integer) aoParams[2]).intValue(),
                        ((Boolean) aoParams[3]).booleanValue());

            case 262154:
                essOtlSetOutlineInfo(((Integer) aoParams[2]).intValue(),
                        (EssOutlineProperties) aoParams[3]);

                break;

            case 262155:
                essOtlSortChildren(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Short) aoParams[4]).shortValue());

                break;

            case 262156:
                return essOtlGenerateCurrencyOutline(((Integer) aoParams[2])
                        .intValue());

            case 262157:
                return essOtlAddMember(((Integer) aoParams[2]).intValue(),
                        (EssMemberProperties) aoParams[3],
                        ((Long) aoParams[4]).longValue(),
                        ((Long) aoParams[5]).longValue());

            case 262158:
                return essOtlAddDimension(((Integer) aoParams[2]).intValue(),
                        (EssMemberProperties) aoParams[3],
                        ((Long) aoParams[4]).longValue(), (String) aoParams[5]);

            case 262159:
                essOtlDeleteMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Short) aoParams[4]).shortValue());

                break;

            case 262160:
                essOtlDeleteDimension(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262161:
                essOtlRenameMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262162:
                essOtlMoveMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue(),
                        ((Long) aoParams[5]).longValue());

                break;

            case 262163:
                essOtlMoveMember(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        (String) aoParams[5]);

                break;

            case 262164:
                return essOtlFindMember(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262165:
                return essOtlFindAlias(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

            case 262166:
                return essOtlGetMemberInfo(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262167:
                return essOtlGetRelatedMemberNames(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262168:
                return essOtlGetMembers(((Integer) aoParams[2]).intValue(),
                        (String[]) aoParams[3]);

            case 262169:
                return essOtlFindMemberInfoOnId(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3]);

            case 262170:
                return null;

            case 262171:
                essOtlSetMemberInfo(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        (EssMemberProperties) aoParams[4]);

                break;

            case 262172:
                return essOtlGetFirstMember(((Integer) aoParams[2]).intValue());

            case 262173:
                return essOtlGetChild(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262174:
                return essOtlGetParent(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262175:
                return essOtlGetNextSibling(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262176:
                return essOtlGetPrevSibling(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262177:
                return essOtlGetNextSharedMember(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262178:
                return essOtlGetMemberLastFormula(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262179:
                return essOtlGetMemberFormula(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262180:
                essOtlSetMemberFormula(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        (String) aoParams[4]);

                break;

            case 262181:
                essOtlDeleteMemberFormula(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

                break;

            case 262182:
                return essOtlGetMemberAlias(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

            case 262183:
                essOtlSetMemberAlias(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4],
                        (String) aoParams[5]);

                break;

            case 262184:
                essOtlDeleteMemberAlias(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262185:
                return essOtlGetMemberCommentEx(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262186:
                essOtlSetMemberCommentEx(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262187:
                return essOtlGetUserAttributes(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262188:
                essOtlSetUserAttribute(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262189:
                essOtlDeleteUserAttribute(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262190:
                return essOtlGetOutlineInfo(((Integer) aoParams[2]).intValue());

            case 262191:
                return essOtlGetUpdateTime(((Integer) aoParams[2]).intValue());

            case 262192:
                // This id always throws EssException, so the caller sees a failure. An unknown id,
                // by contrast, is only logged and returns null.
                throw new EssException("Not_implemented", new Object[0], 2, 5);

            case 262193:
                essOtlAddAliasCombination(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4],
                        (String) aoParams[5], (String) aoParams[6]);

                break;

            case 262194:
                essOtlDeleteAliasCombination(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(),
                        (String) aoParams[4], (String) aoParams[5]);

                break;

            case 262195:
                return essOtlGetAliasCombinations(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(),
                        (String) aoParams[4]);

            case 262196:
                return essOtlGetNextAliasCombination(
                        ((Integer) aoParams[2]).intValue(), ((Long)
                                aoParams[3]).longValue(), (String) aoParams[4],
                        (String) aoParams[5]);

            case 262197:
                essOtlCreateAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (Integer) aoParams[4]);

                break;

            case 262198:
                essOtlCopyAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        ((Boolean) aoParams[5]).booleanValue());

                break;

            case 262199:
                essOtlRenameAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

                break;

            case 262200:
                essOtlClearAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

                break;

            case 262201:
                essOtlDeleteAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

                break;

            case 262202:
                // Uniqueness defaults to true. Index 6 is read only when the array has exactly 7
                // elements. At any other length, including 8 or more, the default stays in place.
                boolean genUniqness = true;
                if (aoParams.length == 7)
                    genUniqness = ((Boolean) aoParams[6]).booleanValue();

                essOtlSetGenName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3],
                        ((Short) aoParams[4]).shortValue(),
                        (String) aoParams[5], genUniqness);

                break;

            case 262203:
                return essOtlGetGenName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

            case 262204:
                return essOtlGetGenNameEx(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

            case 262205:
                return null;

            case 262206:
                return essOtlGetGenNames(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262207:
                essOtlDeleteGenName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

                break;

            case 262208:
                // This uses the same rule as the generation name case. It defaults to true, and
                // aoParams[6] overrides it only when the array length is exactly 7.
                boolean levelUniqness = true;
                if (aoParams.length == 7)
                    levelUniqness = ((Boolean) aoParams[6]).booleanValue();

                essOtlSetLevelName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue(),
                        (String) aoParams[5], levelUniqness);

                break;

            case 262209:
                return essOtlGetLevelName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

            case 262210:
                return essOtlGetLevelNameEx(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

            case 262211:
                return null;

            case 262212:
                return essOtlGetLevelNames(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262213:
                essOtlDeleteLevelName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

                break;

            case 262214:
                return essOtlGetDimensionUserAttributes(
                        ((Integer) aoParams[2]).intValue(), (String) aoParams[3]);

            case 262215:
                return essOtlGetAssociatedAttributesInfo(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue());

            case 262216:
                return essOtlGetDTSMemberAlias(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (String) aoParams[4]);

            case 262217:
                essOtlSetDTSMemberAlias(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        (String) aoParams[5]);

                break;

            case 262218:
                essOtlDeleteDTSMemberAlias(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

                break;

            case 262219:
                essOtlEnableDTSMember(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue(),
                        ((Boolean) aoParams[5]).booleanValue());

                break;

            case 262220:
                return essOtlGetEnabledDTSMembers(((Integer) aoParams[2])
                        .intValue());

            case 262221:
                essOtlAssociateAttributeMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262222:
                essOtlAssociateAttributeMember(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

                break;

            case 262223:
                essOtlDisassociateAttributeMember(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262224:
                essOtlAssociateAttributeDimension(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262225:
                essOtlDisassociateAttributeDimension(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262226:
                return essOtlGetAssociatedAttributes(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262227:
                return null;

            case 262228:
                return null;

            case 262229:
                return essOtlFindAttributeMembers(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (String) aoParams[4]);


            case 262230:
                essOtlSetDimNameUniq(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Boolean) aoParams[4]).booleanValue());

                break;

            case 262231:
                return essOtlGetDimNameUniq(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262232:
                return essOtlGetOriginalMemberName(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262233:
                essOtlSetOriginalMemberName(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262234:
                essOtlSetMemberId(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262235:
                essOtlDeleteMemberId(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

                break;

            case 262236:
                return essOtlIsMemberNameUniqueWithinDim(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue());

            case 262237:
                return essOtlIsMemberNameUniqueWithinDimAtGenLevel(
                        ((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Boolean) aoParams[4]).booleanValue(),
                        ((Short) aoParams[5]).shortValue());

            case 262238:
                return essOtlGetCountOfDupMemberNameInDim(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue());

            case 262239:
                return essOtlDimensionHasHybridChildren(
                        ((Integer) aoParams[2]).intValue());

            case 262240:
                return essOtlAddMemberAndID(((Integer) aoParams[2]).intValue(),
                        (EssMemberProperties) aoParams[3], (String) aoParams[4],
                        ((Long) aoParams[5]).longValue(), ((Long) aoParams[6]).longValue());

            case 262241:
                return wrapMemberNames(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262242:
                // The callee's primitive short is boxed into a Short here, because the dispatcher
                // can only return a Serializable.
                return new Short(essOtlGetAggLevelUsage(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue()));

            case 262243:
                essOtlSetAggLevelUsage(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Short) aoParams[4]).shortValue());

                break;

            case 262244:
                return essOtlGetASOCompressionDimension(((Integer) aoParams[2])
                        .intValue());

            case 262245:
                essOtlSetASOCompressionDimension(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

                break;

            case 262246:
                return new Short(essOtlGetNumQueryHints(((Integer) aoParams[2])
                        .intValue()));

            case 262247:
                return new Short(essOtlGetQueryHintSize(((Integer) aoParams[2])
                        .intValue()));

            case 262248:
                // The Short is passed boxed and is not unboxed here, so a null at index 3 reaches
                // the callee unchanged.
                essOtlDeleteQueryHint(((Integer) aoParams[2]).intValue(),
                        (Short) aoParams[3]);

                break;

            case 262249:
                essOtlAddQueryHint(((Integer) aoParams[2]).intValue(),
                        (long[]) aoParams[3]);

                break;

            case 262250:
                // Both Shorts are passed boxed without unboxing, so nulls are not caught at this
                // point.
                return essOtlGetQueryHint(((Integer) aoParams[2]).intValue(),
                        (Short) aoParams[3], (Short) aoParams[4]);

            case 262251:
                essOtlSetQueryHint(((Integer) aoParams[2]).intValue(),
                        (Short) aoParams[3], (long[]) aoParams[4]);

                break;

            case 262252:
                return essOtlCreateSmartList(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262253:
                return essOtlFindSmartList(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262254:
                // This case does not follow the usual layout. aoParams[2] is a Long, not the int
                // that the other outline cases read at that index.
                essOtlDeleteSmartList(((Long) aoParams[2]));
                break;

            case 262255:
                return essOtlGetSmartListInfo(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262256:
                // Like the delete above, this reads a Long at index 2. The arrays at indexes 3 and
                // 4 and the strings at indexes 5 and 6 are passed as they are.
                essOtlPutSmartList(((Long) aoParams[2]),
                        (long[]) aoParams[3], (String[]) aoParams[4],
                        (String) aoParams[5], (String) aoParams[6]);

                break;

            case 262257:
                return essOtlGetAllSmartLists(((Integer) aoParams[2]).intValue());

            case 262258:
                return essOtlGetSmartList(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262259:
                essOtlSetSmartList(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262260:
                return essOtlExportSmartList(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262261:
                essOtlImportSmartList(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        (String) aoParams[4]);

                break;

            case 262262:
                return new Short(essOtlGetMemberType(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue()));

            case 262263:
                // The Short type is passed boxed, so it is not unboxed here.
                essOtlSetMemberType(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        (Short) aoParams[4]);

                break;

            case 262264:
                return essOtlGetFormatString(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262265:
                essOtlSetFormatString(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        (String) aoParams[4]);

                break;

            case 262266:
                return essOtlGetSmartListReferenceCount(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue());

            case 262267:
                return essOtlGetSmartListReferences(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(), (Integer)
                        aoParams[4]);

            case 262268:
                return essOtlGetSMDateFormatString(((Integer) aoParams[2]).intValue());

            case 262269:
                essOtlSetSMDateFormatString(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

                break;

            case 262270:
                return essOtlGetMemberInfo(((Integer) aoParams[2]).intValue(),
                        (long[]) aoParams[3]);

            case 262271:
                essOtlSetAliasTableLanguage(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

                break;

            case 262272:
                return essOtlGetAliasTableLanguages(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3]);

            case 262273:
                essOtlClearAliasTableLanguage(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

                break;

            case 262274:
                return essOtlGetRenegadeMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262275:
                essOtlSetRenegadeMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262276:
                return new Short(essOtlGetOutlineNameType(
                        ((Integer) aoParams[2]).intValue()));

            case 262277:
                // The Short name type is passed boxed, so a null at index 3 is not rejected here.
                essOtlSetOutlineNameType(((Integer) aoParams[2]).intValue(),
                        (Short) aoParams[3]);

                break;

            case 262278:
                essOtlSetImpliedShare(((Integer) aoParams[2]).intValue(),
                        (Short) aoParams[3]);

                break;

            case 262279:
                // The int result is autoboxed to an Integer on return. For example, a version of 5
                // comes back as Integer 5.
                return Integer.valueOf(essOtlGetOutlineVersion(
                        ((Integer) aoParams[2]).intValue())).intValue();

            case 262280:
                essOtlSetAltMemberIdAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

                break;

            case 262281:
                return essOtlExecuteQueryEditMode(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (Integer)
                        aoParams[4], (Integer) aoParams[5],
                        (String) aoParams[6], (String) aoParams[7],
                        (String) aoParams[8], (Integer) aoParams[9],
                        (Integer) aoParams[10]);

            case 262282:
                // As with the outline version, the int result is autoboxed to an Integer when it
                // is returned.
                return Integer.valueOf(essOtlGetOPGVersion(
                        ((Integer) aoParams[2]).intValue())).intValue();

            case 262283:
                return essOtlSetDimensionAddDataMember(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (String) aoParams[4]);

            case 262284:
                essOtlCreateProperty(((Integer) aoParams[2]).intValue(),
                        (EssPropertyInfo) aoParams[3], (String) aoParams[4]);

                break;

            case 262285:
                essOtlDeleteProperty(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

                break;

            case 262286:
                return essOtlGetDimensionProperties(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (String[]) aoParams[4]);

            case 262287:
                essOtlUpdateProperty(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        (EssPropertyState) aoParams[5]);

                break;

            case 262288:
                essOtlEnableSystemProperties(((Integer) aoParams[2]).intValue(),
                        (Long) aoParams[3], (int[]) aoParams[4]);

                break;

            case 262289:
                return essOtlGetDimensionProperties(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (int[]) aoParams[4]);

            case 262290:
                // This case also reads a Long at aoParams[2] instead of an int.
                return essOtlGetAssociatedBaseDimension((Long) aoParams[2]);

            case 262291:
                // This case has no break. After the set call, execution runs into 262294, which
                // reads the same long array at aoParams[3], so the caller gets the counts for the
                // members it just configured. Adding a break here would make 262291 return null.
                essOtlsetCountMemberOnTheFly(((Integer) aoParams[2]).intValue(),
                        (long[]) aoParams[3], (short[]) aoParams[4]);
                // no break: continues into the count lookup below

            case 262294:
                // 262294 is also reachable on its own as a read-only lookup. Both ids expect the
                // long array at index 3.
                return essOtlGetCountMemberOnTheFly(
                        ((Integer) aoParams[2]).intValue(), (long[]) aoParams[3]);

            case 262293:
                return essOtlGetDimensionPropertyNames(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3]);

            case 262295:
                essOtlResetMOTFConfiguration(((Integer) aoParams[2]).intValue());
                break;

            case 262296:
                essOtlConvertToCurrencyOutline(((Integer) aoParams[2])
                        .intValue());

                break;

            case 262297:
                return verifyOutlineInfo(((Integer) aoParams[2]).intValue());

            case 262298:
                return verifyAllFormula(((Integer) aoParams[2]).intValue());

            default:
                // Unsupported ids are only logged as a warning, and the method then returns null.
                // A caller cannot tell that null apart from a void call that succeeded.
                DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties",
                        "Method_not_supported",new Object[] { iMethodId},"");
        }

        return null;
    }

    /**
     * Routes one cube view request using the same array convention as the outline routing. The id
     * is at index 0, index 1 is not read, and in most cases an int is at index 2. The ids handled
     * run from 131073 to 131084, which is 0x20001 to 0x2000C. An unknown id is logged and returns
     * null.
     */
    public Serializable _invokeCubeViewMethod(Serializable[] aoParams)
            throws EssException {
        int iMethodId = ((Integer) aoParams[0]).intValue();

        switch (iMethodId) {
            case 131073:
                // This is the long form, which needs at least 12 elements because it reads up to
                // aoParams[11]. It passes six booleans and three strings.
                return openCubeView(
                        (String) aoParams[2],
                        (String) aoParams[3],
                        (String) aoParams[4],
                        ((Boolean) aoParams[5]).booleanValue(),
                        (String) aoParams[6],
                        (String) aoParams[7],
                        ((Boolean) aoParams[8]).booleanValue(),
                        ((Boolean) aoParams[9]).booleanValue(),
                        ((Boolean) aoParams[10]).booleanValue(),
                        ((Boolean) aoParams[11]).booleanValue());

            case 131074:
                // This is the short form, which reads only up to aoParams[6]. Its boolean at index
                // 6 is a different argument from the string that the long form reads at that
                // index.
                return openCubeView(
                        (String) aoParams[2],
                        (String) aoParams[3],
                        (String) aoParams[4],
                        ((Boolean) aoParams[5]).booleanValue(),
                        ((Boolean) aoParams[6]).booleanValue());

            case 131075:
                return getCubeViewProperties(((Integer) aoParams[2]).intValue());

            case 131076:
                setCubeViewProperties(((Integer) aoParams[2]).intValue(),
                        (EssCubeViewProperties) aoParams[3]);

                break;

            case 131077:
                // The arguments are not taken in index order. Indexes 10 and 11 are passed right
                // after index 5, and indexes 6 to 9 come after them, so the array needs at least
                // 12 elements. Any reordering has to keep this mapping. aoParams[8] is passed
                // through without a cast.
                return performCubeViewOperation(
                        ((Integer) aoParams[2]).intValue(),
                        ((Boolean) aoParams[3]).booleanValue(),
                        (String[][]) aoParams[4], (byte[][]) aoParams[5], (int[][])
                        aoParams[10], (short[][]) aoParams[11],
                        (Short) aoParams[6], (EssGridRange[]) aoParams[7],
                        aoParams[8], ((Integer) aoParams[9]).intValue());

            case 131078:
                return getCubeViewResults(((Integer) aoParams[2]).intValue());

            case 131079:
                // Three ints from indexes 2 to 4 come before the value grid at index 5, and each
                // of them must be a non-null Integer.
                setGrid(((Integer) aoParams[2]).intValue(),
                        ((Integer) aoParams[3]).intValue(),
                        ((Integer) aoParams[4]).intValue(),
                        (EssValueAny[][]) aoParams[5]);

                break;

            case 131080:
                emailCubeViewOutput(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        (String) aoParams[5], (String) aoParams[6],
                        (String[][]) aoParams[7]);

                break;

            case 131081:
                return getHtmlOutput(((Integer) aoParams[2]).intValue(),
                        (String[][]) aoParams[3]);

            case 131082:
                return getHtmlOutput(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 131083:
                closeCubeView(((Integer) aoParams[2]).intValue());
                break;

            case 131084:
                // This case takes no int at index 2. aoParams[2] is the String[][] argument
                // itself.
                return setBPMDTColorCoding((String[][]) aoParams[2]);

            default:
                DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties","Method_not_supported",
                        new Object[] {  iMethodId},  "");
        }

        return null;
    }

  // ---- part 11 ----
/**
 * Each remote call packs a Serializable array whose first element comes from a method id and whose
 * second is m_sessId, followed by the arguments in the order the receiving method expects;
 * changing that order changes which value lands in which slot.
 */
  /**
   * Sent as the second element of every parameter array built here.
   */
  /**
   * Read by assertUserIsAdministrator, so it must be set before that is called.
   */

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


  // ---- part 12 ----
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


  // ---- part 13 ----
/**
 * Declares integer method identifier constants for the outline, outline query and cube view
 * API calls.
 */
    /**
     * Outline call ids run consecutively from 262189 to 262298, with no gaps or repeats. 262189 is
     * 4 * 65536 + 45, so the whole block lies in the 65536-wide range starting at 262144 and
     * overlaps neither the query nor the cube view ids. Add new ids after the last value rather
     * than renumbering. These are compile-time constants, so other classes compiled against them
     * keep their own copy of each number, and a changed value reaches them only when they are
     * rebuilt.
     */
    public static final int METHOD_ID_essOtlDeleteUserAttribute   = 262189;
    public static final int METHOD_ID_essOtlGetOutlineInfo        = 262190;
    public static final int METHOD_ID_essOtlGetUpdateTime         = 262191;

    public static final int METHOD_ID_essOtlGetMemberField        = 262192;
    public static final int METHOD_ID_essOtlAddAliasCombination   = 262193;
    public static final int METHOD_ID_essOtlDeleteAliasCombination= 262194;
    public static final int METHOD_ID_essOtlGetAliasCombinations  = 262195;
    public static final int METHOD_ID_essOtlGetNextAliasCombination = 262196;
    public static final int METHOD_ID_essOtlCreateAliasTable      = 262197;

    public static final int METHOD_ID_essOtlCopyAliasTable        = 262198;
    public static final int METHOD_ID_essOtlRenameAliasTable      = 262199;
    public static final int METHOD_ID_essOtlClearAliasTable       = 262200;
    public static final int METHOD_ID_essOtlDeleteAliasTable      = 262201;
    public static final int METHOD_ID_essOtlSetGenName            = 262202;
    public static final int METHOD_ID_essOtlGetGenName            = 262203;
    public static final int METHOD_ID_essOtlGetGenNameEx          = 262204;
    public static final int METHOD_ID_essOtlGetGenNames           = 262205;
    public static final int METHOD_ID_essOtlGetGenNames2          = 262206;
    public static final int METHOD_ID_essOtlDeleteGenName         = 262207;
    public static final int METHOD_ID_essOtlSetLevelName          = 262208;
    public static final int METHOD_ID_essOtlGetLevelName          = 262209;
    public static final int METHOD_ID_essOtlGetLevelNameEx        = 262210;
    public static final int METHOD_ID_essOtlGetLevelNames         = 262211;
    public static final int METHOD_ID_essOtlGetLevelNames2        = 262212;
    public static final int METHOD_ID_essOtlDeleteLevelName       = 262213;

    public static final int METHOD_ID_essOtlGetDimensionUserAttributes = 262214;
    public static final int METHOD_ID_essOtlGetAssociatedAttributesInfo   = 262215;
    public static final int METHOD_ID_essOtlGetDTSMemberAlias	   = 262216;
    public static final int METHOD_ID_essOtlSetDTSMemberAlias	   = 262217;
    public static final int METHOD_ID_essOtlDeleteDTSMemberAlias   = 262218;
    public static final int METHOD_ID_essOtlEnableDTSMember		   = 262219;
    public static final int METHOD_ID_essOtlGetEnabledDTSMembers   = 262220;
    public static final int METHOD_ID_essOtlAssociateAttributeMember   = 262221;
    public static final int METHOD_ID_essOtlAssociateAttributeMember2   = 262222;
    public static final int METHOD_ID_essOtlDisassociateAttributeMember   = 262223;

    public static final int METHOD_ID_essOtlAssociateAttributeDimension   = 262224;
    public static final int METHOD_ID_essOtlDisassociateAttributeDimension   = 262225;
	public static final int METHOD_ID_essOtlGetAssociatedAttributes		= 262226;
	public static final int METHOD_ID_essOtlGetAttributeSpecifications      = 262227;
	public static final int METHOD_ID_essOtlSetAttributeSpecifications      = 262228;

	public static final int METHOD_ID_essOtlFindAttributeMembers            = 262229;
    public static final int METHOD_ID_essOtlSetDimNameUniq                  = 262230;
	public static final int METHOD_ID_essOtlGetDimNameUniq                  = 262231;
	public static final int METHOD_ID_essOtlGetOriginalMemberName           = 262232;
	public static final int METHOD_ID_essOtlSetOriginalMemberName           = 262233;

    public static final int METHOD_ID_essOtlSetMemberId                     = 262234;
	public static final int METHOD_ID_essOtlDeleteMemberId                  = 262235;
	public static final int METHOD_ID_essOtlIsMemberNameUniqueWithinDim     = 262236;
    public static final int METHOD_ID_essOtlIsMemberNameUniqueWithinDimAtGenLevel = 262237;
    public static final int METHOD_ID_essOtlGetCountOfDupMemberNameInDim    = 262238;
    public static final int METHOD_ID_essOtlDimensionHasHybridChildren      = 262239;
    public static final int METHOD_ID_essOtlAddMemberAndID                  = 262240;
	/**
	 * wrapMemberNames lacks the essOtl prefix but still takes the next value in the outline
	 * sequence, 262241, right after essOtlAddMemberAndID.
	 */
	public static final int METHOD_ID_wrapMemberNames                          = 262241;


	public static final int METHOD_ID_essOtlGetAggLevelUsage            = 262242;
	public static final int METHOD_ID_essOtlSetAggLevelUsage            = 262243;
	public static final int METHOD_ID_essOtlGetASOCompressionDimension  = 262244;
	public static final int METHOD_ID_essOtlSetASOCompressionDimension  = 262245;
	public static final int METHOD_ID_essOtlGetNumQueryHints            = 262246;
	public static final int METHOD_ID_essOtlGetQueryHintSize            = 262247;

    public static final int METHOD_ID_essOtlDeleteQueryHint             = 262248;
	public static final int METHOD_ID_essOtlAddQueryHint                = 262249;
	public static final int METHOD_ID_essOtlGetQueryHint                = 262250;
	public static final int METHOD_ID_essOtlSetQueryHint                = 262251;

    public static final int METHOD_ID_essOtlCreateSmartList             = 262252;
	public static final int METHOD_ID_essOtlFindSmartList               = 262253;
	public static final int METHOD_ID_essOtlDeleteSmartList             = 262254;
	public static final int METHOD_ID_essOtlGetSmartListInfo            = 262255;
	public static final int METHOD_ID_essOtlPutSmartList                = 262256;
	public static final int METHOD_ID_essOtlGetAllSmartLists            = 262257;
	public static final int METHOD_ID_essOtlGetSmartList                = 262258;
	public static final int METHOD_ID_essOtlSetSmartList                = 262259;
	public static final int METHOD_ID_essOtlExportSmartList             = 262260;
	public static final int METHOD_ID_essOtlImportSmartList             = 262261;

	public static final int METHOD_ID_essOtlGetMemberType               = 262262;
	public static final int METHOD_ID_essOtlSetMemberType               = 262263;
	public static final int METHOD_ID_essOtlGetFormatString             = 262264;
	public static final int METHOD_ID_essOtlSetFormatString             = 262265;
	public static final int METHOD_ID_essOtlGetSmartListReferenceCount   = 262266;
	public static final int METHOD_ID_essOtlGetSmartListReferences        = 262267;
	public static final int METHOD_ID_essOtlGetSMDateFormatString       = 262268;
	public static final int METHOD_ID_essOtlSetSMDateFormatString       = 262269;
	public static final int METHOD_ID_essOtlGetMemberInfoArray          = 262270;
    public static final int METHOD_ID_essOtlSetAliasTableLanguage	    = 262271;
	public static final int METHOD_ID_essOtlGetAliasTableLanguages	    = 262272;
	public static final int METHOD_ID_essOtlClearAliasTableLanguage     = 262273;
    public static final int METHOD_ID_essOtlGetRenegadeMember	        = 262274;
	public static final int METHOD_ID_essOtlSetRenegadeMember	        = 262275;
	public static final int METHOD_ID_essOtlGetOutlineNameType	        = 262276;
	public static final int METHOD_ID_essOtlSetOutlineNameType	        = 262277;
	public static final int METHOD_ID_essOtlSetImpliedShare		        = 262278;
	public static final int METHOD_ID_essOtlGetOutlineVersion	        = 262279;
    public static final int METHOD_ID_essOtlSetAltMemberIdAliasTable    = 262280;
	public static final int METHOD_ID_essOtlExecuteQueryEditMode	    = 262281;
	public static final int METHOD_ID_essOtlGetOPGVersion	    		= 262282;


    // Property based apis
    public static final int METHOD_ID_essOtlRetainData                   = 262283;
    public static final int METHOD_ID_essOtlCreateProperty               = 262284;
    public static final int METHOD_ID_essOtlDeleteProperty               = 262285;
    public static final int METHOD_ID_essOtlGetDimensionProperties       = 262286;
    public static final int METHOD_ID_essOtlUpdateProperty               = 262287;
    public static final int METHOD_ID_essOtlEnableSystemProperties       = 262288;

    public static final int METHOD_ID_essOtlGetDimensionPropertiesByTag  = 262289;
    public static final int METHOD_ID_essOtlGetAssociatedBaseDimension   = 262290;
    /**
     * The lowercase "set" in this name is kept as written. It is a different constant from
     * essOtlgetCountMemberOnTheFly (262294) and essOtlgetCountMemberOnTheFly_query (196639).
     */
    public static final int METHOD_ID_essOtlsetCountMemberOnTheFly       = 262291;
    public static final int METHOD_ID_essOtlGetAltMemberIdAliasTable     = 262292;
    public static final int METHOD_ID_essOtlGetDimensionPropertyNames    = 262293;
    public static final int METHOD_ID_essOtlgetCountMemberOnTheFly       = 262294;
    public static final int METHOD_ID_essOtlresetMotfConfiguartion       = 262295;
    public static final int METHOD_ID_essOtlConvertToCurrencyOutline     = 262296;
    /**
     * verifyOutlineInfo and verifyAllFormula are also unprefixed, yet they are numbered 262297 and
     * 262298 and so close the outline range.
     */
    public static final int METHOD_ID_verifyOutlineInfo                  = 262297;
    public static final int METHOD_ID_verifyAllFormula                   = 262298;


    /**
     * Outline query ids restart at 196609, which is 3 * 65536 + 1, and run without gaps to 196639.
     * The first value ends in 1, not 0, and the cube view range below follows the same pattern.
     */
    public static final int METHOD_ID_openOutlineQuery            = 196609;
    public static final int METHOD_ID_openOutlineQueryPooled      = 196610;
    public static final int METHOD_ID_closeOutlineQuery           = 196611;
    public static final int METHOD_ID_essOtlQueryMembers          = 196612;
    public static final int METHOD_ID_essOtlQueryMembersByName    = 196613;
    public static final int METHOD_ID_essOtlQueryMembersEx        = 196614;
    public static final int METHOD_ID_essOtlQueryAttributes       = 196615;
    public static final int METHOD_ID_essOtlFreeMembers           = 196616;
    /**
     * Each ...MS id shares a name stem with an outline call above but has its own number in the
     * query range. For example, essOtlGetOutlineInfoMS is 196617 while essOtlGetOutlineInfo is
     * 262190, so the two constants are not interchangeable.
     */
    public static final int METHOD_ID_essOtlGetOutlineInfoMS      = 196617;
    public static final int METHOD_ID_essOtlGetDTSMemberAliasMS	  = 196618;
    public static final int METHOD_ID_essOtlGetEnabledDTSMembersMS= 196619;
    public static final int METHOD_ID_essOtlGetGenNames2MS        = 196620;
    public static final int METHOD_ID_essOtlGetLevelNames2MS      = 196621;
    public static final int METHOD_ID_essOtlGetDimensionUserAttributesMS   = 196622;
    public static final int METHOD_ID_essOtlGetUserAttributesMS   =196623;
    public static final int METHOD_ID_essOtlGetMemberAliasMS      =196624;
    public static final int METHOD_ID_essOtlGetMemberFormulaMS    =196625;
    public static final int METHOD_ID_essOtlGetMemberLastFormulaMS =196626;
    public static final int METHOD_ID_essOtlGetMemberCommentExMS   =196627;
    public static final int METHOD_ID_essOtlGetAliasTableIndexMS   =196628;

    
    /**
     * The blank line does not mark a gap in values: numbering continues at 196629 straight after
     * 196628.
     */
    public static final int METHOD_ID_essOtlQueryGenerationInfo   =196629;
    public static final int METHOD_ID_essOtlGetSmartlistInfoByName =196630;
    public static final int METHOD_ID_essOtlQueryMembersExArray    =196631;

    public static final int METHOD_ID_essOtlGetPropertyValuesMS          = 196632;
    public static final int METHOD_ID_essOtlSetPropertyValuesMS          = 196633;
    public static final int METHOD_ID_essOtlQueryMembersWithPropertyValue = 196634;
    public static final int METHOD_ID_essOtlGetDimensionPropertiesMS      = 196635;
    public static final int METHOD_ID_essOtlGetDimensionPropertiesByTagMS = 196636;
    public static final int METHOD_ID_essOtlGetDimensionPropertyNamesMS   = 196637;
    public static final int METHOD_ID_essOtlDeletePropertyValuesMS        = 196638;

    /**
     * The _query suffix is the only thing that separates this id (196639) from
     * essOtlgetCountMemberOnTheFly (262294) in the outline range, so pick the constant by suffix,
     * not by stem.
     */
    public static final int METHOD_ID_essOtlgetCountMemberOnTheFly_query = 196639;

    /**
     * Cube view ids start at 131073, which is 2 * 65536 + 1, and run consecutively to 131084. This
     * is the lowest of the three ranges.
     */
    public static final int METHOD_ID_openCubeView                = 131073;
    /**
     * openCubeViewForConnPool is a separate id, 131074, not an alias of openCubeView.
     */
    public static final int METHOD_ID_openCubeViewForConnPool      = 131074;
    public static final int METHOD_ID_getCubeViewProperties       = 131075;
    public static final int METHOD_ID_setCubeViewProperties       = 131076;
    public static final int METHOD_ID_performCubeViewOperation    = 131077;
    public static final int METHOD_ID_getCubeViewResults          = 131078;
    public static final int METHOD_ID_setGrid                     = 131079;
    public static final int METHOD_ID_emailCubeViewOutput         = 131080;
    public static final int METHOD_ID_getHtmlOutput               = 131081;
    /**
     * getHtmlOutput2 has its own id, 131082, one above getHtmlOutput.
     */
    public static final int METHOD_ID_getHtmlOutput2               = 131082;
    public static final int METHOD_ID_closeCubeView               = 131083;
    public static final int METHOD_ID_setBPMDTColorCoding         = 131084;

    private static Date _start;

  // ---- part 14 ----
/**
 * The class holds only static lookup tables. Being abstract, it cannot be instantiated, and the
 * tables are read through the class name. The static block runs once, when the class is first
 * initialized.
 */

        // Static Attributes
        public static String[][] METHOD_NAMES   = new String[7][];
        /**
         * Three parallel tables share one [group][index] layout: the names table above, this id
         * table, and the write-flag table below. An entry uses the same pair of subscripts in all
         * three. An inner array of one table must be at least as long as the matching inner arrays
         * of the other two, or an index that works in one throws ArrayIndexOutOfBoundsException in
         * another. The element type is Integer, not int, so any slot this block does not assign
         * holds null. Unboxing such a slot into an int throws NullPointerException, so an unused
         * index must be checked for null before it is read.
         */
        public static Integer [][] METHOD_ID     = new Integer[7][];
        /**
         * A new boolean array is filled with false, so an entry counts as writing only when this
         * block assigns true to it. Index 0 and every unassigned index read as false. These tables
         * are public and not final, so code outside this class can replace a whole group or change
         * a single entry, and every reader then sees the changed value.
         */
        public static boolean[][] METHOD_WRITES = new boolean[7][];

        // Method ids handled as concurrent requests
        private static final int[] CUNCURRENT_REQUESTS;

        // Static Constructor
        // Each table is indexed by method group and then by method number; entry 0 of a group is unused.
        static
        {

                // Inner arrays must be allocated before any entry is assigned, because assigning
                // into a group whose inner array is still null throws NullPointerException. Any
                // exception in this block, such as an index past the end of an inner array, fails
                // class initialization with ExceptionInInitializerError. Later uses of the class
                // then fail with NoClassDefFoundError. Group 0 is full: length 70 allows indices 0
                // to 69, and 69 is in use. A new group 0 entry therefore needs this length and the
                // matching group 0 lengths in the other two tables raised together.
                METHOD_NAMES[0] = new String[70];
                // This block fills indices 1 to 370 of group 1, leaving 371 to 399 free.
                METHOD_NAMES[1] = new String[400];
                // Group 2 uses indices 1 to 12, leaving 13 to 19 free.
                METHOD_NAMES[2] = new String[20];
                // Group 3 uses indices 1 to 31, leaving 32 to 49 free.
                METHOD_NAMES[3] = new String[50];
                // Group 4 uses indices 1 to 154, leaving 155 to 199 free.
                METHOD_NAMES[4] = new String[200];
                // Group 5 uses indices 1 to 7, leaving 8 to 19 free.
                METHOD_NAMES[5] = new String[20];
                // Group 6 is allocated, but this block assigns none of its entries. All its names
                // and ids are null, and all its flags are false.
                METHOD_NAMES[6] = new String[50];

                // These lengths repeat the names table group by group. A length changed there must
                // be changed here and in the write-flag table as well.
                METHOD_ID[0] = new Integer[70];
                METHOD_ID[1] = new Integer[400];
                METHOD_ID[2] = new Integer[20];
                METHOD_ID[3] = new Integer[50];
                METHOD_ID[4] = new Integer[200];
                METHOD_ID[5] = new Integer[20];
                METHOD_ID[6] = new Integer[50];

                // The same lengths again. A flag table shorter than the names table would throw on
                // a valid index.
                METHOD_WRITES[0] = new boolean[70];
                METHOD_WRITES[1] = new boolean[400];
                METHOD_WRITES[2] = new boolean[20];
                METHOD_WRITES[3] = new boolean[50];
                METHOD_WRITES[4] = new boolean[200];
                METHOD_WRITES[5] = new boolean[20];
                METHOD_WRITES[6] = new boolean[50];

                // Group 0 sets no write flag except at 68 and 69, which assign false, so every
                // group 0 entry reads as not writing.
                METHOD_NAMES[0][ 1] = "sign on";
                // With group part 0, the id of group 0 index 1 is 0 * 65536 + 1 = 1. Group 0 ids
                // in this block are all at most 69, below 65536. They therefore never equal an id
                // from groups 1 to 5, which all start above 65536.
                METHOD_ID   [0][ 1] = 1;
                METHOD_NAMES[0][ 2] = "sign on and connect to olap service";
                METHOD_ID   [0][ 2] = 2;
                METHOD_NAMES[0][ 3] = "sign off";
                METHOD_ID   [0][ 3] = 3;
                METHOD_NAMES[0][ 4] = "restore css token";
                METHOD_ID   [0][ 4] = 4;
                METHOD_NAMES[0][ 5] = "get external users";
                METHOD_ID   [0][ 5] = 5;
                METHOD_NAMES[0][ 6] = "change password";
                METHOD_ID   [0][ 6] = 6;
                METHOD_NAMES[0][ 7] = "get sessions";
                METHOD_ID   [0][ 7] = 7;
                METHOD_NAMES[0][ 8] = "get service property value";
                METHOD_ID   [0][ 8] = 8;
                METHOD_NAMES[0][ 9] = "add server";
                METHOD_ID   [0][ 9] = 9;
                METHOD_NAMES[0][10] = "remove server";
                METHOD_ID   [0][10] = 10;
                METHOD_NAMES[0][11] = "get server names";
                METHOD_ID   [0][11] = 11;
                METHOD_NAMES[0][12] = "add user";
                METHOD_ID   [0][12] = 12;
                METHOD_NAMES[0][13] = "remove user";
                METHOD_ID   [0][13] = 13;
                METHOD_NAMES[0][14] = "get user names";
                METHOD_ID   [0][14] = 14;
                METHOD_NAMES[0][15] = "get user properties";
                METHOD_ID   [0][15] = 15;
                METHOD_NAMES[0][16] = "set user properties";
                METHOD_ID   [0][16] = 16;
                METHOD_NAMES[0][17] = "add domain";
                METHOD_ID   [0][17] = 17;
                METHOD_NAMES[0][18] = "get domain properties";
                METHOD_ID   [0][18] = 18;
                METHOD_NAMES[0][19] = "set domain properties";
                METHOD_ID   [0][19] = 19;
                METHOD_NAMES[0][20] = "remove domain";
                METHOD_ID   [0][20] = 20;
                METHOD_NAMES[0][21] = "get domain names";
                METHOD_ID   [0][21] = 21;
                METHOD_NAMES[0][22] = "add service";
                METHOD_ID   [0][22] = 22;
                METHOD_NAMES[0][23] = "remove service";
                METHOD_ID   [0][23] = 23;
                METHOD_NAMES[0][24] = "get service names";
                METHOD_ID   [0][24] = 24;
                METHOD_NAMES[0][25] = "get service properties";
                METHOD_ID   [0][25] = 25;
                METHOD_NAMES[0][26] = "set service properties";
                METHOD_ID   [0][26] = 26;
                METHOD_NAMES[0][27] = "add service component";
                METHOD_ID   [0][27] = 27;
                METHOD_NAMES[0][28] = "remove service component";
                METHOD_ID   [0][28] = 28;
                METHOD_NAMES[0][29] = "get service component names";
                METHOD_ID   [0][29] = 29;
                METHOD_NAMES[0][30] = "get integration service component Names";
                METHOD_ID   [0][30] = 30;
                METHOD_NAMES[0][31] = "open all clusters and connection pools";
                METHOD_ID   [0][31] = 31;
                METHOD_NAMES[0][32] = "close all clusters and connection pools";
                METHOD_ID   [0][32] = 32;
                METHOD_NAMES[0][33] = "synchronize security stores";
                METHOD_ID   [0][33] = 33;
                METHOD_NAMES[0][34] = "synchronize cube replicas";
                METHOD_ID   [0][34] = 34;
                METHOD_NAMES[0][35] = "disable component connetion pool";
                METHOD_ID   [0][35] = 35;
                METHOD_NAMES[0][36] = "enable component connetion pool";
                METHOD_ID   [0][36] = 36;
                METHOD_NAMES[0][37] = "get server version detail";
                METHOD_ID   [0][37] = 37;
                METHOD_NAMES[0][38] = "get last login id of current session";
                METHOD_ID   [0][38] = 38;
                METHOD_NAMES[0][39] = "copy olap application across servers";
                METHOD_ID   [0][39] = 39;
                METHOD_NAMES[0][40] = "copy cube across servers";
                METHOD_ID   [0][40] = 40;
                METHOD_NAMES[0][41] = "create domain store object";
                METHOD_ID   [0][41] = 41;
                METHOD_NAMES[0][42] = "delete domain store object";
                METHOD_ID   [0][42] = 42;
                METHOD_NAMES[0][43] = "get domain store object names";
                METHOD_ID   [0][43] = 43;
                METHOD_NAMES[0][44] = "get domain store objects";
                METHOD_ID   [0][44] = 44;
                METHOD_NAMES[0][45] = "get domain store object properties";
                METHOD_ID   [0][45] = 45;
                METHOD_NAMES[0][46] = "set domain store object properties";
                METHOD_ID   [0][46] = 46;
                METHOD_NAMES[0][47] = "add members to domain store object";
                METHOD_ID   [0][47] = 47;
                METHOD_NAMES[0][48] = "remove members from domain store object";
                METHOD_ID   [0][48] = 48;
                METHOD_NAMES[0][49] = "get members from domain store object";
                METHOD_ID   [0][49] = 49;
                METHOD_NAMES[0][50] = "execute report in dsf";
                METHOD_ID   [0][50] = 50;
                METHOD_NAMES[0][51] = "get ralnetia property";
                METHOD_ID   [0][51] = 51;
                METHOD_NAMES[0][52] = "register deployment server";
                METHOD_ID   [0][52] = 52;
                METHOD_NAMES[0][53] = "set externalize";
                METHOD_ID   [0][53] = 53;
                METHOD_NAMES[0][54] = "set admin roles for user";
                METHOD_ID   [0][54] = 54;
                METHOD_NAMES[0][55] = "get css native groups";
                METHOD_ID   [0][55] = 55;
                METHOD_NAMES[0][56] = "associate group with user";
                METHOD_ID   [0][56] = 56;
                METHOD_NAMES[0][57] = "remote exec";
                METHOD_ID   [0][57] = 57;
                METHOD_NAMES[0][58] = "messenger service request";
                METHOD_ID   [0][58] = 58;
                METHOD_NAMES[0][59] = "set APS properties";
                METHOD_ID   [0][59] = 59;
                METHOD_NAMES[0][60] = "get APS properties";
                METHOD_ID   [0][60] = 60;
                METHOD_NAMES[0][61] = "set Max rows and cols for session";
                METHOD_ID   [0][61] = 61;
                METHOD_NAMES[0][62] = "set message handler for session";
                METHOD_ID   [0][62] = 62;
                METHOD_NAMES[0][63] = "get message handler for session";
                METHOD_ID   [0][63] = 63;
                METHOD_NAMES[0][64] = "get cluster status";
                METHOD_ID   [0][64] = 64;
                METHOD_NAMES[0][65] = "get session locale";
                METHOD_ID   [0][65] = 65;
                METHOD_NAMES[0][66] = "set session locale";
                METHOD_ID   [0][66] = 66;
                METHOD_NAMES[0][67] = "get failover clusters";
                METHOD_ID   [0][67] = 67;

                METHOD_NAMES[0][68] = "JAPI Timeout settings";
                // new Integer(68) always builds a fresh object, so it is never the same reference
                // as an autoboxed 68, though the two are equal under equals(). Ids should be
                // compared with equals() or intValue(), not ==.
                METHOD_ID   [0][68] = new Integer( 68 );
                // Assigning false keeps the value the array already holds, so the entry stays
                // read-only either way.
                METHOD_WRITES[0][68] = false;

                // Index 69 is the last slot of the length-70 group 0 arrays. An entry at 70 throws
                // during class initialization unless all three group 0 lengths grow first.
                METHOD_NAMES[0][69] = "Reset JAPI Timeout settings";
                METHOD_ID   [0][69] = new Integer( 69 );
                METHOD_WRITES[0][69] = false;

                // Group 5 is filled before group 1. The order between groups does not matter,
                // since each group writes only into its own inner arrays. Ids in groups 1 to 5 are
                // group * 65536 + index, here 5 * 65536 + 1 = 327681. Group 5 sets no write flag,
                // so all its entries read as not writing.
                METHOD_NAMES[5][1] = "open maxl session";
                METHOD_ID   [5][1] = 327681;
                METHOD_NAMES[5][2] = "execute maxl statement";
                METHOD_ID   [5][2] = 327682;
                METHOD_NAMES[5][3] = "close maxl session";
                METHOD_ID   [5][3] = 327683;
                METHOD_NAMES[5][4] = "next set of records from ResultSet";
                METHOD_ID   [5][4] = 327684;
                METHOD_NAMES[5][5] = "additional options for maxl execution";
                METHOD_ID   [5][5] = 327685;
                METHOD_NAMES[5][6] = "get messages generated during maxl execution";
                METHOD_ID   [5][6] = 327686;
                METHOD_NAMES[5][7] = "validate maxl script";
                METHOD_ID   [5][7] = 327687;

                // Group 1 ids are 1 * 65536 + index, so index 1 gives 65537 and index 370, the
                // last one here, gives 65906. Going the other way, id >> 16 gives the group and id
                // & 0xFFFF gives the index. For example, 65740 gives group 1, index 204. The index
                // part must stay below 65536, or it would carry into the group part and collide
                // with an id of the next group.
                METHOD_NAMES[1][1] = "connect to olap service";
                METHOD_ID   [1][1] = 65537;
                METHOD_NAMES[1][2] = "set olap password";
                METHOD_ID   [1][2] = 65538;
                METHOD_WRITES[1][2] = true;
                METHOD_NAMES[1][3] = "disconnect from olap service";
                METHOD_ID   [1][3] = 65539;
                METHOD_NAMES[1][4] = "create local context";
                METHOD_ID   [1][4] = 65540;
                METHOD_NAMES[1][5] = "delete local context";
                METHOD_ID   [1][5] = 65541;
                METHOD_NAMES[1][6] = "get C-API version";
                METHOD_ID   [1][6] = 65542;
                METHOD_NAMES[1][7] = "get olap server version";
                METHOD_ID   [1][7] = 65543;
                METHOD_NAMES[1][8] = "connect and get app/cube names";
                METHOD_ID   [1][8] = 65544;
                METHOD_NAMES[1][9] = "connect and set password";
                METHOD_ID   [1][9] = 65545;
                METHOD_WRITES[1][9] = true;
                METHOD_NAMES[1][10] = "disconnect user";
                METHOD_ID   [1][10] = 65546;
                METHOD_NAMES[1][11] = "get log size";
                METHOD_ID   [1][11] = 65547;
                METHOD_NAMES[1][12] = "shutdown server";
                METHOD_ID   [1][12] = 65548;
                METHOD_NAMES[1][13] = "validate context";
                METHOD_ID   [1][13] = 65549;
                METHOD_NAMES[1][14] = "write to log file";
                METHOD_ID   [1][14] = 65550;
                METHOD_NAMES[1][15] = "list aliases";
                METHOD_ID   [1][15] = 65551;
                METHOD_NAMES[1][16] = "load alias";
                METHOD_ID   [1][16] = 65552;
                METHOD_WRITES[1][16] = true;
                METHOD_NAMES[1][17] = "get alias";
                METHOD_ID   [1][17] = 65553;
                METHOD_NAMES[1][18] = "set alias";
                METHOD_ID   [1][18] = 65554;
                METHOD_NAMES[1][19] = "display alias";
                METHOD_ID   [1][19] = 65555;
                METHOD_NAMES[1][20] = "remove alias";
                METHOD_ID   [1][20] = 65556;
                METHOD_WRITES[1][20] = true;
                METHOD_NAMES[1][21] = "clear aliases";
                METHOD_ID   [1][21] = 65557;
                METHOD_WRITES[1][21] = true;
                METHOD_NAMES[1][22] = "get active application/cube";
                METHOD_ID   [1][22] = 65558;
                METHOD_NAMES[1][23] = "set active application/cube";
                METHOD_ID   [1][23] = 65559;
                METHOD_NAMES[1][24] = "clear active application/cube";
                METHOD_ID   [1][24] = 65560;
                METHOD_NAMES[1][25] = "list olap applications";
                METHOD_ID   [1][25] = 65561;
                METHOD_NAMES[1][26] = "create olap application";
                METHOD_ID   [1][26] = 65562;
                METHOD_WRITES[1][26] = true;
                // Index 27 repeats the name of index 26, and index 258 repeats it once more. Names
                // are labels, not keys, so an entry must be identified by group and index or by
                // id.
                METHOD_NAMES[1][27] = "create olap application";
                METHOD_ID   [1][27] = 65563;
                METHOD_WRITES[1][27] = true;
                METHOD_NAMES[1][28] = "delete olap application";
                METHOD_ID   [1][28] = 65564;
                METHOD_WRITES[1][28] = true;
                METHOD_NAMES[1][29] = "rename olap application";
                METHOD_ID   [1][29] = 65565;
                METHOD_WRITES[1][29] = true;
                METHOD_NAMES[1][30] = "copy olap application";
                METHOD_ID   [1][30] = 65566;
                METHOD_WRITES[1][30] = true;
                METHOD_NAMES[1][31] = "get olap application information Ex";
                METHOD_ID   [1][31] = 65567;
                METHOD_NAMES[1][32] = "get olap application state";
                METHOD_ID   [1][32] = 65568;
                METHOD_NAMES[1][33] = "set olap application state";
                METHOD_ID   [1][33] = 65569;
                METHOD_WRITES[1][33] = true;
                METHOD_NAMES[1][34] = "get olap application Information";
                METHOD_ID   [1][34] = 65570;
                METHOD_NAMES[1][35] = "load/start olap application";
                METHOD_ID   [1][35] = 65571;
                METHOD_NAMES[1][36] = "unload/stop olap application";
                METHOD_ID   [1][36] = 65572;
                METHOD_NAMES[1][37] = "check attributes";
                METHOD_ID   [1][37] = 65573;
                METHOD_NAMES[1][38] = "get associated attributes information";
                METHOD_ID   [1][38] = 65574;
                METHOD_NAMES[1][39] = "get attribute information";
                METHOD_ID   [1][39] = 65575;
                METHOD_NAMES[1][40] = "get attribute specifications";
                METHOD_ID   [1][40] = 65576;
                METHOD_NAMES[1][41] = "begin data load";
                METHOD_ID   [1][41] = 65577;
                METHOD_WRITES[1][41] = true;
                METHOD_NAMES[1][42] = "clear cube data";
                METHOD_ID   [1][42] = 65578;
                METHOD_WRITES[1][42] = true;
                METHOD_NAMES[1][43] = "copy cube";
                METHOD_ID   [1][43] = 65579;
                METHOD_WRITES[1][43] = true;
                METHOD_NAMES[1][44] = "create cube";
                METHOD_ID   [1][44] = 65580;
                METHOD_WRITES[1][44] = true;
                METHOD_NAMES[1][45] = "delete cube";
                METHOD_ID   [1][45] = 65581;
                METHOD_WRITES[1][45] = true;
                METHOD_NAMES[1][46] = "end dataload";
                METHOD_ID   [1][46] = 65582;
                METHOD_WRITES[1][46] = true;
                METHOD_NAMES[1][47] = "get currency rate information";
                METHOD_ID   [1][47] = 65583;
                METHOD_NAMES[1][48] = "get cube information";
                METHOD_ID   [1][48] = 65584;
                METHOD_NAMES[1][49] = "get cube note";
                METHOD_ID   [1][49] = 65585;
                METHOD_NAMES[1][50] = "get cube state";
                METHOD_ID   [1][50] = 65586;
                METHOD_NAMES[1][51] = "get cube statistics";
                METHOD_ID   [1][51] = 65587;
                METHOD_NAMES[1][52] = "list currency cubes";
                METHOD_ID   [1][52] = 65588;
                METHOD_NAMES[1][53] = "list cubes";
                METHOD_ID   [1][53] = 65589;
                METHOD_NAMES[1][54] = "load cube";
                METHOD_ID   [1][54] = 65590;
                METHOD_NAMES[1][55] = "rename cube";
                METHOD_ID   [1][55] = 65591;
                METHOD_WRITES[1][55] = true;
                METHOD_NAMES[1][56] = "set cube note";
                METHOD_ID   [1][56] = 65592;
                METHOD_WRITES[1][56] = true;
                METHOD_NAMES[1][57] = "set cube state";
                METHOD_ID   [1][57] = 65593;
                METHOD_WRITES[1][57] = true;
                METHOD_NAMES[1][58] = "unload cube";
                METHOD_ID   [1][58] = 65594;
                METHOD_NAMES[1][59] = "validate cube";
                METHOD_ID   [1][59] = 65595;
                METHOD_NAMES[1][60] = "query cube members";
                METHOD_ID   [1][60] = 65596;
                METHOD_NAMES[1][61] = "check member name";
                METHOD_ID   [1][61] = 65597;
                METHOD_NAMES[1][62] = "get main member information";
                METHOD_ID   [1][62] = 65598;
                METHOD_NAMES[1][63] = "get member calc";
                METHOD_ID   [1][63] = 65599;
                METHOD_NAMES[1][64] = "get main dimension information";
                METHOD_ID   [1][64] = 65600;
                METHOD_NAMES[1][65] = "set or clear span relational source";
                METHOD_ID   [1][65] = 65601;
                METHOD_NAMES[1][66] = "verify formula";
                METHOD_ID   [1][66] = 65602;
                METHOD_NAMES[1][67] = "get calc functions";
                METHOD_ID   [1][67] = 65603;
                METHOD_NAMES[1][68] = "create cdf";
                METHOD_ID   [1][68] = 65604;
                METHOD_WRITES[1][68] = true;
                METHOD_NAMES[1][69] = "delete cdf";
                METHOD_ID   [1][69] = 65605;
                METHOD_WRITES[1][69] = true;
                METHOD_NAMES[1][70] = "create cdm";
                METHOD_ID   [1][70] = 65606;
                METHOD_WRITES[1][70] = true;
                METHOD_NAMES[1][71] = "delete cdm";
                METHOD_ID   [1][71] = 65607;
                METHOD_WRITES[1][71] = true;
                METHOD_NAMES[1][72] = "get cdf/cdm";
                METHOD_ID   [1][72] = 65608;
                METHOD_NAMES[1][73] = "convert application to unicode";
                METHOD_ID   [1][73] = 65609;
                METHOD_WRITES[1][73] = true;
                METHOD_NAMES[1][74] = "set server mode";
                METHOD_ID   [1][74] = 65610;
                METHOD_WRITES[1][74] = true;
                METHOD_NAMES[1][75] = "get server mode";
                METHOD_ID   [1][75] = 65611;
                METHOD_NAMES[1][76] = "build dimension";
                METHOD_ID   [1][76] = 65612;
                METHOD_WRITES[1][76] = true;
                METHOD_NAMES[1][77] = "build dimension file";
                METHOD_ID   [1][77] = 65613;
                METHOD_WRITES[1][77] = true;
                METHOD_NAMES[1][78] = "start dimension build";
                METHOD_ID   [1][78] = 65614;
                METHOD_WRITES[1][78] = true;
                METHOD_NAMES[1][79] = "begin archive";
                METHOD_ID   [1][79] = 65615;
                METHOD_WRITES[1][79] = true;
                METHOD_NAMES[1][80] = "end archive";
                METHOD_ID   [1][80] = 65616;
                METHOD_WRITES[1][80] = true;
                METHOD_NAMES[1][81] = "calculate file";
                METHOD_ID   [1][81] = 65617;
                METHOD_WRITES[1][81] = true;
                METHOD_NAMES[1][82] = "export to file";
                METHOD_ID   [1][82] = 65618;
                METHOD_NAMES[1][83] = "import to cube";
                METHOD_ID   [1][83] = 65619;
                METHOD_WRITES[1][83] = true;
                METHOD_NAMES[1][84] = "list cube files";
                METHOD_ID   [1][84] = 65620;
                METHOD_NAMES[1][85] = "report file";
                METHOD_ID   [1][85] = 65621;
                METHOD_NAMES[1][86] = "set default calc file";
                METHOD_ID   [1][86] = 65622;
                METHOD_WRITES[1][86] = true;
                METHOD_NAMES[1][87] = "update file";
                METHOD_ID   [1][87] = 65623;
                METHOD_WRITES[1][87] = true;
                METHOD_NAMES[1][88] = "list olap groups";
                METHOD_ID   [1][88] = 65624;
                METHOD_NAMES[1][89] = "create group";
                METHOD_ID   [1][89] = 65625;
                METHOD_WRITES[1][89] = true;
                METHOD_NAMES[1][90] = "delete group";
                METHOD_ID   [1][90] = 65626;
                METHOD_WRITES[1][90] = true;
                METHOD_NAMES[1][91] = "rename group";
                METHOD_ID   [1][91] = 65627;
                METHOD_WRITES[1][91] = true;
                METHOD_NAMES[1][92] = "get olap group properties";
                METHOD_ID   [1][92] = 65628;
                METHOD_NAMES[1][93] = "set group properties";
                METHOD_ID   [1][93] = 65629;
                METHOD_WRITES[1][93] = true;
                METHOD_NAMES[1][94] = "get olap group list";
                METHOD_ID   [1][94] = 65630;
                METHOD_NAMES[1][95] = "set group list";
                METHOD_ID   [1][95] = 65631;
                METHOD_WRITES[1][95] = true;
                METHOD_NAMES[1][96] = "add to group";
                METHOD_ID   [1][96] = 65632;
                METHOD_WRITES[1][96] = true;
                METHOD_NAMES[1][97] = "delete from group";
                METHOD_ID   [1][97] = 65633;
                METHOD_WRITES[1][97] = true;
                METHOD_NAMES[1][98] = "add lro object";
                METHOD_ID   [1][98] = 65634;
                METHOD_WRITES[1][98] = true;
                METHOD_NAMES[1][99] = "delete lro objects";
                METHOD_ID   [1][99] = 65635;
                METHOD_WRITES[1][99] = true;
                METHOD_NAMES[1][100] = "delete lro object";
                METHOD_ID   [1][100] = 65636;
                METHOD_WRITES[1][100] = true;
                METHOD_NAMES[1][101] = "get lro catalog";
                METHOD_ID   [1][101] = 65637;
                METHOD_NAMES[1][102] = "get lro object";
                METHOD_ID   [1][102] = 65638;
                METHOD_NAMES[1][103] = "list lro objects";
                METHOD_ID   [1][103] = 65639;
                METHOD_NAMES[1][104] = "purge lro objects";
                METHOD_ID   [1][104] = 65640;
                METHOD_WRITES[1][104] = true;
                METHOD_NAMES[1][105] = "update lro object";
                METHOD_ID   [1][105] = 65641;
                METHOD_WRITES[1][105] = true;
                METHOD_NAMES[1][106] = "create location alias";
                METHOD_ID   [1][106] = 65642;
                METHOD_WRITES[1][106] = true;
                METHOD_NAMES[1][107] = "delete location alias";
                METHOD_ID   [1][107] = 65643;
                METHOD_WRITES[1][107] = true;
                METHOD_NAMES[1][108] = "get location alias list";
                METHOD_ID   [1][108] = 65644;
                METHOD_NAMES[1][109] = "get process state";
                METHOD_ID   [1][109] = 65645;
                METHOD_NAMES[1][110] = "cancel process";
                METHOD_ID   [1][110] = 65646;
                METHOD_NAMES[1][111] = "get log file";
                METHOD_ID   [1][111] = 65647;
                METHOD_NAMES[1][112] = "delete log file";
                METHOD_ID   [1][112] = 65648;
                METHOD_WRITES[1][112] = true;
                METHOD_NAMES[1][113] = "get global state";
                METHOD_ID   [1][113] = 65649;
                METHOD_NAMES[1][114] = "set global state";
                METHOD_ID   [1][114] = 65650;
                METHOD_WRITES[1][114] = true;
                METHOD_NAMES[1][115] = "set path";
                METHOD_ID   [1][115] = 65651;
                METHOD_WRITES[1][115] = true;
                METHOD_NAMES[1][116] = "get local path";
                METHOD_ID   [1][116] = 65652;
                METHOD_NAMES[1][117] = "list olap file objects";
                METHOD_ID   [1][117] = 65653;
                METHOD_NAMES[1][118] = "get olap file object information";
                METHOD_ID   [1][118] = 65654;
                METHOD_NAMES[1][119] = "get olap file object";
                METHOD_ID   [1][119] = 65655;
                METHOD_NAMES[1][120] = "put olap file object";
                METHOD_ID   [1][120] = 65656;
                METHOD_WRITES[1][120] = true;
                METHOD_NAMES[1][121] = "lock olap file object";
                METHOD_ID   [1][121] = 65657;
                METHOD_NAMES[1][122] = "unlock olap file object";
                METHOD_ID   [1][122] = 65658;
                METHOD_NAMES[1][123] = "create olap file object";
                METHOD_ID   [1][123] = 65659;
                METHOD_WRITES[1][123] = true;
                METHOD_NAMES[1][124] = "delete olap file object";
                METHOD_ID   [1][124] = 65660;
                METHOD_WRITES[1][124] = true;
                METHOD_NAMES[1][125] = "rename olap file object";
                METHOD_ID   [1][125] = 65661;
                METHOD_WRITES[1][125] = true;
                METHOD_NAMES[1][126] = "copy olap file object";
                METHOD_ID   [1][126] = 65662;
                METHOD_WRITES[1][126] = true;
                METHOD_NAMES[1][127] = "partitionApplyOtlChangeFile";
                METHOD_ID   [1][127] = 65663;
                METHOD_NAMES[1][128] = "partitionCloseDefFile";
                METHOD_ID   [1][128] = 65664;
                METHOD_NAMES[1][129] = "partitionFreeOtlChanges";
                METHOD_ID   [1][129] = 65665;
                METHOD_NAMES[1][130] = "partitionReplaceDefFile";
                METHOD_ID   [1][130] = 65666;
                METHOD_NAMES[1][131] = "partitionValidateLocal";
                METHOD_ID   [1][131] = 65667;
                METHOD_NAMES[1][132] = "partitionGetAreaCellCount";
                METHOD_ID   [1][132] = 65668;
                METHOD_NAMES[1][133] = "dump performance statistics";
                METHOD_ID   [1][133] = 65669;
                METHOD_NAMES[1][134] = "get statistics buffer size";
                METHOD_ID   [1][134] = 65670;
                METHOD_NAMES[1][135] = "reset performance statistics";
                METHOD_ID   [1][135] = 65671;
                METHOD_WRITES[1][135] = true;
                METHOD_NAMES[1][136] = "execute report";
                METHOD_ID   [1][136] = 65672;
                METHOD_NAMES[1][137] = "execute mdx query";
                METHOD_ID   [1][137] = 65673;
                METHOD_NAMES[1][138] = "begin report";
                METHOD_ID   [1][138] = 65674;
                METHOD_NAMES[1][139] = "end report";
                METHOD_ID   [1][139] = 65675;
                METHOD_NAMES[1][140] = "update";
                METHOD_ID   [1][140] = 65676;
                METHOD_WRITES[1][140] = true;
                METHOD_NAMES[1][141] = "begin update";
                METHOD_ID   [1][141] = 65677;
                METHOD_WRITES[1][141] = true;
                METHOD_NAMES[1][142] = "end update";
                METHOD_ID   [1][142] = 65678;
                METHOD_WRITES[1][142] = true;
                METHOD_NAMES[1][143] = "get result string";
                METHOD_ID   [1][143] = 65679;
                METHOD_NAMES[1][144] = "send string";
                METHOD_ID   [1][144] = 65680;
                METHOD_NAMES[1][145] = "calculate";
                METHOD_ID   [1][145] = 65681;
                METHOD_WRITES[1][145] = true;
                METHOD_NAMES[1][146] = "begin calculation";
                METHOD_ID   [1][146] = 65682;
                METHOD_WRITES[1][146] = true;
                METHOD_NAMES[1][147] = "end calculation";
                METHOD_ID   [1][147] = 65683;
                METHOD_WRITES[1][147] = true;
                METHOD_NAMES[1][148] = "default calculation";
                METHOD_ID   [1][148] = 65684;
                METHOD_WRITES[1][148] = true;
                METHOD_NAMES[1][149] = "get default calculation";
                METHOD_ID   [1][149] = 65685;
                METHOD_NAMES[1][150] = "set default calculation";
                METHOD_ID   [1][150] = 65686;
                METHOD_WRITES[1][150] = true;
                METHOD_NAMES[1][151] = "list filters";
                METHOD_ID   [1][151] = 65687;
                METHOD_NAMES[1][152] = "get filter";
                METHOD_ID   [1][152] = 65688;
                METHOD_NAMES[1][153] = "get filter row";
                METHOD_ID   [1][153] = 65689;
                METHOD_NAMES[1][154] = "set filter";
                METHOD_ID   [1][154] = 65690;
                METHOD_WRITES[1][154] = true;
                METHOD_NAMES[1][155] = "create filter";
                METHOD_ID   [1][155] = 65691;
                METHOD_WRITES[1][155] = true;
                METHOD_NAMES[1][156] = "set filter row";
                METHOD_ID   [1][156] = 65692;
                METHOD_WRITES[1][156] = true;
                METHOD_NAMES[1][157] = "get filter list";
                METHOD_ID   [1][157] = 65693;
                METHOD_NAMES[1][158] = "set filter list";
                METHOD_ID   [1][158] = 65694;
                METHOD_WRITES[1][158] = true;
                METHOD_NAMES[1][159] = "delete filter";
                METHOD_ID   [1][159] = 65695;
                METHOD_WRITES[1][159] = true;
                METHOD_NAMES[1][160] = "rename filter";
                METHOD_ID   [1][160] = 65696;
                METHOD_WRITES[1][160] = true;
                METHOD_NAMES[1][161] = "copy filter";
                METHOD_ID   [1][161] = 65697;
                METHOD_WRITES[1][161] = true;
                METHOD_NAMES[1][162] = "verify filter";
                METHOD_ID   [1][162] = 65698;
                METHOD_NAMES[1][163] = "verify filter row";
                METHOD_ID   [1][163] = 65699;
                METHOD_NAMES[1][164] = "create variable";
                METHOD_ID   [1][164] = 65700;
                METHOD_WRITES[1][164] = true;
                METHOD_NAMES[1][165] = "delete variable";
                METHOD_ID   [1][165] = 65701;
                METHOD_WRITES[1][165] = true;
                METHOD_NAMES[1][166] = "get variable";
                METHOD_ID   [1][166] = 65702;
                METHOD_NAMES[1][167] = "list variables";
                METHOD_ID   [1][167] = 65703;
                METHOD_NAMES[1][168] = "list olap users";
                METHOD_ID   [1][168] = 65704;
                METHOD_NAMES[1][169] = "create user";
                METHOD_ID   [1][169] = 65705;
                METHOD_WRITES[1][169] = true;
                METHOD_NAMES[1][170] = "delete user";
                METHOD_ID   [1][170] = 65706;
                METHOD_WRITES[1][170] = true;
                METHOD_NAMES[1][171] = "rename user";
                METHOD_ID   [1][171] = 65707;
                METHOD_WRITES[1][171] = true;
                METHOD_NAMES[1][172] = "get olap user";
                METHOD_ID   [1][172] = 65708;
                METHOD_NAMES[1][173] = "set user";
                METHOD_ID   [1][173] = 65709;
                METHOD_WRITES[1][173] = true;
                METHOD_NAMES[1][174] = "reset user";
                METHOD_ID   [1][174] = 65710;
                METHOD_WRITES[1][174] = true;
                METHOD_NAMES[1][175] = "set password";
                METHOD_ID   [1][175] = 65711;
                METHOD_WRITES[1][175] = true;
                METHOD_NAMES[1][176] = "get olap application access";
                METHOD_ID   [1][176] = 65712;
                METHOD_NAMES[1][177] = "set olap application access";
                METHOD_ID   [1][177] = 65713;
                METHOD_WRITES[1][177] = true;
                METHOD_NAMES[1][178] = "get cube access";
                METHOD_ID   [1][178] = 65714;
                METHOD_NAMES[1][179] = "set cube access";
                METHOD_ID   [1][179] = 65715;
                METHOD_WRITES[1][179] = true;
                METHOD_NAMES[1][180] = "get calc list";
                METHOD_ID   [1][180] = 65716;
                METHOD_NAMES[1][181] = "set calc list";
                METHOD_ID   [1][181] = 65717;
                METHOD_WRITES[1][181] = true;
                METHOD_NAMES[1][182] = "list connections";
                METHOD_ID   [1][182] = 65718;
                METHOD_NAMES[1][183] = "list locks";
                METHOD_ID   [1][183] = 65719;
                METHOD_NAMES[1][184] = "remove locks";
                METHOD_ID   [1][184] = 65720;
                METHOD_NAMES[1][185] = "list olap requests";
                METHOD_ID   [1][185] = 65721;
                METHOD_NAMES[1][186] = "kill another users olap request";
                METHOD_ID   [1][186] = 65722;
                METHOD_WRITES[1][186] = true;
                METHOD_NAMES[1][187] = "kill previous olap request";
                METHOD_ID   [1][187] = 65723;
                METHOD_WRITES[1][187] = true;
                METHOD_NAMES[1][188] = "get olap license info";
                METHOD_ID   [1][188] = 65724;
                METHOD_NAMES[1][189] = "get named sets";
                METHOD_ID   [1][189] = 65725;
                METHOD_NAMES[1][190] = "set my analytics mode";
                METHOD_ID   [1][190] = 65726;
                METHOD_NAMES[1][191] = "get my analytics mode";
                METHOD_ID   [1][191] = 65727;
                METHOD_NAMES[1][192] = "initalize my analytics";
                METHOD_ID   [1][192] = 65728;
                METHOD_NAMES[1][193] = "get locale";
                METHOD_ID   [1][193] = 65729;
                METHOD_NAMES[1][194] = "set locale for my analytics";
                METHOD_ID   [1][194] = 65730;
                METHOD_NAMES[1][195] = "get area block count";
                METHOD_ID   [1][195] = 65731;

                METHOD_NAMES[1][196] = "begin incremental build";
                METHOD_ID   [1][196] = 65732;
                METHOD_WRITES[1][196] = true;

                METHOD_NAMES[1][197] = "incremental build";
                METHOD_ID   [1][197] = 65733;
                METHOD_WRITES[1][197] = true;

                METHOD_NAMES[1][198] = "end incremental build";
                METHOD_ID   [1][198] = 65734;
                METHOD_WRITES[1][198] = true;

                METHOD_NAMES[1][199] = "begin stream build";
                METHOD_ID   [1][199] = 65735;
                METHOD_WRITES[1][199] = true;

                METHOD_NAMES[1][200] = "end stream build";
                METHOD_ID   [1][200] = 65736;
                METHOD_WRITES[1][200] = true;

                METHOD_NAMES[1][201] = "get Login ID";
                METHOD_ID   [1][201] = 65737;

                METHOD_NAMES[1][202] = "Load buffer Init";
                METHOD_ID   [1][202] = 65738;
                METHOD_WRITES[1][202] = true;

                METHOD_NAMES[1][203] = "Load buffer term";
                METHOD_ID   [1][203] = 65739;
                METHOD_WRITES[1][203] = true;

                METHOD_NAMES[1][204] = "kill own request";
                METHOD_ID   [1][204] = 65740;
                METHOD_WRITES[1][204] = true;

                METHOD_NAMES[1][205] = "sync user";
                METHOD_ID   [1][205] = 65741;
                METHOD_WRITES[1][205] = true;

                METHOD_NAMES[1][206] = "sync users";
                METHOD_ID   [1][206] = 65742;
                METHOD_WRITES[1][206] = true;

                METHOD_NAMES[1][207] = "sync groups";
                METHOD_ID   [1][207] = 65743;
                METHOD_WRITES[1][207] = true;

                METHOD_NAMES[1][208] = "sync users and groups with app";
                METHOD_ID   [1][208] = 65744;
                METHOD_WRITES[1][208] = true;

                METHOD_NAMES[1][209] = "sync user with app";
                METHOD_ID   [1][209] = 65745;
                METHOD_WRITES[1][209] = true;

                METHOD_NAMES[1][210] = "sync group with app";
                METHOD_ID   [1][210] = 65746;
                METHOD_WRITES[1][210] = true;

                METHOD_NAMES[1][211] = "resync SS security";
                METHOD_ID   [1][211] = 65747;
                METHOD_WRITES[1][211] = true;

                METHOD_NAMES[1][212] = "Merge database data";
                METHOD_ID   [1][212] = 65748;
                METHOD_WRITES[1][212] = true;

                METHOD_NAMES[1][213] = "List existing load  buffers";
                METHOD_ID   [1][213] = 65749;
                METHOD_WRITES[1][213] = true;

                METHOD_NAMES[1][214] = "get Ralnetia Security mode";
                METHOD_ID   [1][214] = 65750;
                METHOD_WRITES[1][214] = false;

                METHOD_NAMES[1][215] = "Set Application front-end app type";
                METHOD_ID   [1][215] = 65751;
                METHOD_WRITES[1][215] = true;

                METHOD_NAMES[1][216] = "Set application Id";
                METHOD_ID   [1][216] = 65752;
                METHOD_WRITES[1][216] = true;

                METHOD_NAMES[1][217] = "ftp put olap file object";
                METHOD_ID   [1][217] = 65753;
                METHOD_WRITES[1][217] = true;

                METHOD_NAMES[1][218] = "ftp get olap file object";
                METHOD_ID   [1][218] = 65754;
                METHOD_WRITES[1][218] = true;

                // Index 219 has the same name as 218, but its write flag stays false while 218's
                // is true. The flag belongs to the index and cannot be inferred from the name.
                METHOD_NAMES[1][219] = "ftp get olap file object";
                METHOD_ID   [1][219] = 65755;

                METHOD_NAMES[1][220] = "get calc list ex";
                METHOD_ID   [1][220] = 65756;

                METHOD_NAMES[1][221] = "create external user";
                METHOD_ID   [1][221] = 65757;
                METHOD_WRITES[1][221] = true;

                METHOD_NAMES[1][222] = "create user with type";
                METHOD_ID   [1][222] = 65758;
                METHOD_WRITES[1][222] = true;

                METHOD_NAMES[1][223] = "create extrnal user with type";
                METHOD_ID   [1][223] = 65759;
                METHOD_WRITES[1][223] = true;

                METHOD_NAMES[1][224] = "set user type";
                METHOD_ID   [1][224] = 65760;
                METHOD_WRITES[1][224] = true;

                METHOD_NAMES[1][225] = "get user type";
                METHOD_ID   [1][225] = 65761;
                METHOD_WRITES[1][225] = true;

                METHOD_NAMES[1][226] = "create planning app with app id ";
                METHOD_ID   [1][226] = 65762;
                METHOD_WRITES[1][226] = true;

                METHOD_NAMES[1][227] = "get planning app id ";
                METHOD_ID   [1][227] = 65763;
                METHOD_WRITES[1][227] = true;

                METHOD_NAMES[1][228] = "create cubelet";
                METHOD_ID   [1][228] = 65764;
                METHOD_WRITES[1][228] = true;

                METHOD_NAMES[1][229] = "remove cubelet";
                METHOD_ID   [1][229] = 65765;
                METHOD_WRITES[1][229] = true;

                METHOD_NAMES[1][230] = "unload cubelet";
                METHOD_ID   [1][230] = 65766;
                METHOD_WRITES[1][230] = true;

                METHOD_NAMES[1][231] = "load cubelet";
                METHOD_ID   [1][231] = 65767;
                METHOD_WRITES[1][231] = true;

                METHOD_NAMES[1][232] = "list cubelets";
                METHOD_ID   [1][232] = 65768;
                METHOD_WRITES[1][232] = true;

                METHOD_NAMES[1][233] = "list transactions";
                METHOD_ID   [1][233] = 65769;
                METHOD_WRITES[1][233] = true;

                METHOD_NAMES[1][234] = "replay transactions";
                METHOD_ID   [1][234] = 65770;
                METHOD_WRITES[1][234] = true;

                METHOD_NAMES[1][235] = "Archive Database";
                METHOD_ID   [1][235] = 65771;
                METHOD_WRITES[1][235] = true;

                METHOD_NAMES[1][236] = "Restore Database";
                METHOD_ID   [1][236] = 65772;
                METHOD_WRITES[1][236] = true;

                METHOD_NAMES[1][237] = "set UMC Data to database";
                METHOD_ID   [1][237] = 65773;
                METHOD_NAMES[1][238] = "get UMC Data";
                METHOD_ID   [1][238] = 65774;

                METHOD_NAMES[1][239] = "incremental build with addToBuffer";
                METHOD_ID   [1][239] = 65775;
                METHOD_WRITES[1][239] = true;

                METHOD_NAMES[1][240] = "end incremental build with addToBuffer";
                METHOD_ID   [1][240] = 65776;
                METHOD_WRITES[1][240] = true;

                // This name repeats that of index 200 with a different id: 65777 here against
                // 65736 there.
                METHOD_NAMES[1][241] = "end stream build";
                METHOD_ID   [1][241] = 65777;
                METHOD_WRITES[1][241] = true;

                METHOD_NAMES[1][242] = "ASO aggregate process";
                METHOD_ID   [1][242] = 65778;
                METHOD_WRITES[1][242] = true;

                METHOD_NAMES[1][243] = "Clear Partial Data";
                METHOD_ID   [1][243] = 65779;
                METHOD_WRITES[1][243] = true;

                METHOD_NAMES[1][244] = "Create Drill Through URL";
                METHOD_ID   [1][244] = 65780;
                METHOD_WRITES[1][244] = true;

                METHOD_NAMES[1][245] = "Update Drill Through URL";
                METHOD_ID   [1][245] = 65781;
                METHOD_WRITES[1][245] = true;

                METHOD_NAMES[1][246] = "Delete Drill Through URL";
                METHOD_ID   [1][246] = 65782;
                METHOD_WRITES[1][246] = true;

                METHOD_NAMES[1][247] = "List Drill Through URLs";
                METHOD_ID   [1][247] = 65783;

                METHOD_NAMES[1][248] = "Get Drill Through URL";
                METHOD_ID   [1][248] = 65784;

                METHOD_NAMES[1][249] = "Get Cell Drill Through Reports";
                METHOD_ID   [1][249] = 65785;

                METHOD_NAMES[1][250] = "Get Application front-end app type";
                METHOD_ID   [1][250] = 65786;

                METHOD_NAMES[1][251] = "Create Application with front-end app type";
                METHOD_ID   [1][251] = 65787;
                METHOD_WRITES[1][251] = true;

                METHOD_NAMES[1][252] = "Re-Register Application";
                METHOD_ID   [1][252] = 65788;
                METHOD_WRITES[1][252] = true;

                METHOD_NAMES[1][253] = "Perform Allocation";
                METHOD_ID   [1][253] = 65789;
                METHOD_WRITES[1][253] = true;

                METHOD_NAMES[1][254] = "Perform Custom Calc";
                METHOD_ID   [1][254] = 65790;
                METHOD_WRITES[1][254] = true;

                METHOD_NAMES[1][255] = "Verify MDX Expresssion";
                METHOD_ID   [1][255] = 65791;

                METHOD_NAMES[1][256] = "Begin GL allocation";
                METHOD_ID   [1][256] = 65792;
                METHOD_WRITES[1][256] = true;

                METHOD_NAMES[1][257] = "End GL Allocation";
                METHOD_ID   [1][257] = 65793;
                METHOD_WRITES[1][257] = true;

                METHOD_NAMES[1][258] = "create olap application";
                METHOD_ID   [1][258] = 65794;
                METHOD_WRITES[1][258] = true;

                METHOD_NAMES[1][259] = "Async build dimension";
                METHOD_ID   [1][259] = 65795;
                METHOD_WRITES[1][259] = true;

                METHOD_NAMES[1][260] = "get async process state";
                METHOD_ID   [1][260] = 65796;
                METHOD_WRITES[1][260] = true;

                METHOD_NAMES[1][261] = "Async cancel async process";
                METHOD_ID   [1][261] = 65797;
                METHOD_WRITES[1][261] = true;

                METHOD_NAMES[1][262] = "close async process";
                METHOD_ID   [1][262] = 65798;
                METHOD_WRITES[1][262] = true;

                METHOD_NAMES[1][263] = "get async process log";
                METHOD_ID   [1][263] = 65799;
                METHOD_WRITES[1][263] = true;

                METHOD_NAMES[1][264] = "async import to cube";
                METHOD_ID   [1][264] = 65800;
                METHOD_WRITES[1][264] = true;

                METHOD_NAMES[1][265] = "async import to ASO cube";
                METHOD_ID   [1][265] = 65801;
                METHOD_WRITES[1][265] = true;

                METHOD_NAMES[1][266] = "Set application Id Extended";
                METHOD_ID   [1][266] = 65802;
                METHOD_WRITES[1][266] = true;

                METHOD_NAMES[1][267] = "Export Outline";
                METHOD_ID   [1][267] = 65803;

                METHOD_NAMES[1][268] = "End GL Allocation Ex";
                METHOD_ID   [1][268] = 65804;
                METHOD_WRITES[1][268] = true;

                METHOD_NAMES[1][269] = "get olap user info Ex";
                METHOD_ID   [1][269] = 65805;

                METHOD_NAMES[1][270] = "get cube access Ex";
                METHOD_ID   [1][270] = 65806;

                METHOD_NAMES[1][271] = "Is Product enabled";
                METHOD_ID   [1][271] = 65807;

                METHOD_NAMES[1][272] = "Find data file";
                METHOD_ID   [1][272] = 65808;
                METHOD_WRITES[1][272] = false;

                METHOD_NAMES[1][273] = "Get runtime substitution variables";
                METHOD_ID   [1][273] = 65809;
                METHOD_WRITES[1][273] = false;

                METHOD_NAMES[1][274] = "Create Custom Object";
                METHOD_ID   [1][274] = 65810;
                METHOD_WRITES[1][274] = true;

                METHOD_NAMES[1][275] = "Update Custom Object";
                METHOD_ID   [1][275] = 65811;
                METHOD_WRITES[1][275] = true;

                METHOD_NAMES[1][276] = "Delete Custom Object";
                METHOD_ID   [1][276] = 65812;
                METHOD_WRITES[1][276] = true;

                METHOD_NAMES[1][277] = "Rename Custom Object";
                METHOD_ID   [1][277] = 65813;
                METHOD_WRITES[1][277] = true;

                METHOD_NAMES[1][278] = "Get Custom Object";
                METHOD_ID   [1][278] = 65814;

                METHOD_NAMES[1][279] = "List Custom Objects";
                METHOD_ID   [1][279] = 65815;

                METHOD_NAMES[1][280] = "Validate Custom Object";
                METHOD_ID   [1][280] = 65816;

                METHOD_NAMES[1][281] = "Copy Custom Object";
                METHOD_ID   [1][281] = 65817;
                METHOD_WRITES[1][281] = true;

                METHOD_NAMES[1][282] = "List Schemas";
                METHOD_ID   [1][282] = 65818;

                METHOD_NAMES[1][283] = "Export Custom Objects";
                METHOD_ID   [1][283] = 65819;

                METHOD_NAMES[1][284] = "Import Custom Objects";
                METHOD_ID   [1][284] = 65820;
                METHOD_WRITES[1][284] = true;

                // This name repeats that of index 284. Both entries are flagged as writing, with
                // ids 65820 and 65821.
                METHOD_NAMES[1][285] = "Import Custom Objects";
                METHOD_ID   [1][285] = 65821;
                METHOD_WRITES[1][285] = true;

                METHOD_NAMES[1][286] = "Locate IBH";
                METHOD_ID   [1][286] = 65822;
                METHOD_WRITES[1][286] = false;

                METHOD_NAMES[1][287] = "Get IBH";
                METHOD_ID   [1][287] = 65823;
                METHOD_WRITES[1][287] = false;

                METHOD_NAMES[1][288] = "Save Partition";
                METHOD_ID   [1][288] = 65824;
                METHOD_WRITES[1][288] = true;

                METHOD_NAMES[1][289] = "Delete Partition";
                METHOD_ID   [1][289] = 65825;
                METHOD_WRITES[1][289] = true;

                METHOD_NAMES[1][290] = "Get Partition";
                METHOD_ID   [1][290] = 65826;
                METHOD_WRITES[1][290] = true;

                METHOD_NAMES[1][291] = "Get Partition List";
                METHOD_ID   [1][291] = 65827;
                METHOD_WRITES[1][291] = true;

                METHOD_NAMES[1][292] = "Refresh Replicated Partition";
                METHOD_ID   [1][292] = 65828;
                METHOD_WRITES[1][292] = true;

                METHOD_NAMES[1][293] = "Sync Partition";
                METHOD_ID   [1][293] = 65829;
                METHOD_WRITES[1][293] = true;

                METHOD_NAMES[1][294] = "Purge Partition";
                METHOD_ID   [1][294] = 65830;
                METHOD_WRITES[1][294] = true;

                METHOD_NAMES[1][295] = "Validate Partition";
                METHOD_ID   [1][295] = 65831;
                METHOD_WRITES[1][295] = true;

                METHOD_NAMES[1][296] = "Alter Partition";
                METHOD_ID   [1][296] = 65832;
                METHOD_WRITES[1][296] = true;

                METHOD_NAMES[1][297] = "xml build dimension";
                METHOD_ID   [1][297] = 65833;
                METHOD_WRITES[1][297] = true;

                METHOD_NAMES[1][298] = "set active scripting plugin";
                METHOD_ID   [1][298] = 65834;

                METHOD_NAMES[1][299] = "clear active scripting plugin";
                METHOD_ID   [1][299] = 65835;

                // Indices 299 to 302 share one name, with ids 65835 to 65838. Only the index or id
                // tells them apart.
                METHOD_NAMES[1][300] = "clear active scripting plugin";
                METHOD_ID   [1][300] = 65836;

                METHOD_NAMES[1][301] = "clear active scripting plugin";
                METHOD_ID   [1][301] = 65837;

                METHOD_NAMES[1][302] = "clear active scripting plugin";
                METHOD_ID   [1][302] = 65838;

                METHOD_NAMES[1][303] = "process request in plugin";
                METHOD_ID   [1][303] = 65839;

                METHOD_NAMES[1][304] = "get status of the plugin";
                METHOD_ID   [1][304] = 65840;

                // Indices 305 and 306 reuse the name of index 155. The three ids are 65691, 65841
                // and 65842.
                METHOD_NAMES[1][305] = "create filter";
                METHOD_ID   [1][305] = 65841;
                METHOD_WRITES[1][305] = true;

                METHOD_NAMES[1][306] = "create filter";
                METHOD_ID   [1][306] = 65842;
                METHOD_WRITES[1][306] = true;

                METHOD_NAMES[1][307] = "get ignore cell props";
                METHOD_ID   [1][307] = 65843;

                METHOD_NAMES[1][308] = "set ignore cell props";
                METHOD_ID   [1][308] = 65844;
                METHOD_WRITES[1][308] = true;

                METHOD_NAMES[1][309] = "set connection parameter";
                METHOD_ID   [1][309] = 65845;

                METHOD_NAMES[1][310] = "get all connection parameters";
                METHOD_ID   [1][310] = 65846;

                METHOD_NAMES[1][311] = "get SM statistics";
                METHOD_ID   [1][311] = 65847;

                METHOD_NAMES[1][312] = "set DB Property";
                METHOD_ID   [1][312] = 65848;
                METHOD_WRITES[1][312] = true;

                METHOD_NAMES[1][313] = "get DB Property";
                METHOD_ID   [1][313] = 65849;

                METHOD_NAMES[1][314] = "parallel export to file";
                METHOD_ID   [1][314] = 65850;
                METHOD_WRITES[1][314] = true;

                METHOD_NAMES[1][315] = "get system config";
                METHOD_ID   [1][315] = 65851;

                METHOD_NAMES[1][316] = "compact outline";
                METHOD_ID   [1][316] = 65852;

                METHOD_NAMES[1][317] = "begin stream batch outline editing";
                METHOD_ID   [1][317] = 65853;
                METHOD_WRITES[1][317] = true;

                METHOD_NAMES[1][318] = "end stream batch outline editing";
                METHOD_ID   [1][318] = 65854;
                METHOD_WRITES[1][318] = true;

                METHOD_NAMES[1][319] = "get object internal";
                METHOD_ID   [1][319] = 65855;
                METHOD_NAMES[1][320] = "put object internal";
                METHOD_ID   [1][320] = 65856;

                METHOD_NAMES[1][321] = "get Application Config Entry";
                METHOD_ID   [1][321] = 65857;
                METHOD_WRITES[1][321] = false;

                METHOD_NAMES[1][322] = "set Application Config Entry";
                METHOD_ID   [1][322] = 65858;
                METHOD_WRITES[1][322] = true;

                METHOD_NAMES[1][323] = "delete Application Config Entry";
                METHOD_ID   [1][323] = 65859;
                METHOD_WRITES[1][323] = true;

                METHOD_NAMES[1][324] = "list Application Config Entry";
                METHOD_ID   [1][324] = 65860;
                METHOD_WRITES[1][324] = false;

                METHOD_NAMES[1][325] = "getSystemInfo";
                METHOD_ID   [1][325] = 65861;

                METHOD_NAMES[1][326] = "Ping Agent";
                METHOD_ID   [1][326] = 65862;
                METHOD_WRITES[1][326] = false;

                METHOD_NAMES[1][327] = "get User Token";
                METHOD_ID   [1][327] = 65863;
                METHOD_WRITES[1][327] = false;

                METHOD_NAMES[1][328] = "eSSRead Records";
                METHOD_ID   [1][328] = 65864;
                METHOD_WRITES[1][328] = false;

                METHOD_NAMES[1][329] = "import LRO";
                METHOD_ID   [1][329] = 65865;
                METHOD_WRITES[1][329] = true;

                METHOD_NAMES[1][330] = "export LRO";
                METHOD_ID   [1][330] = 65866;
                METHOD_WRITES[1][330] = false;

                METHOD_NAMES[1][331] = "get Ralnetia Config Value";
                METHOD_ID   [1][331] = 65867;
                METHOD_WRITES[1][331] = false;

                METHOD_NAMES[1][332] = "send string extended";
                METHOD_ID   [1][332] = 65868;

                METHOD_NAMES[1][333] = "get App Config Values";
                METHOD_ID   [1][333] = 65869;
                METHOD_WRITES[1][333] = false;

                METHOD_NAMES[1][334] = "list olap sessions";
                METHOD_ID   [1][334] = 65870;

                METHOD_NAMES[1][335] = "Get Audit Data Records";
                METHOD_ID   [1][335] = 65871;
                METHOD_WRITES[1][335] = false;

                METHOD_NAMES[1][336] = "list Existing Aggregate Views ";
                METHOD_ID   [1][336] = 65872;
                METHOD_WRITES[1][336] = false;

                METHOD_NAMES[1][337] = "aggregate View Selection";
                METHOD_ID   [1][337] = 65873;
                METHOD_WRITES[1][337] = false;

                METHOD_NAMES[1][338] = "aggregate View Build";
                METHOD_ID   [1][338] = 65874;
                METHOD_WRITES[1][338] = true;

                METHOD_NAMES[1][339] = "clear Aggregates";
                METHOD_ID   [1][339] = 65875;
                METHOD_WRITES[1][339] = true;

                METHOD_NAMES[1][340] = "Delete Audit Data Records";
                METHOD_ID   [1][340] = 65876;
                METHOD_WRITES[1][340] = true;

                METHOD_NAMES[1][341] = "Get Aps Server Files";
                METHOD_ID   [1][341] = 65877;
                METHOD_WRITES[1][341] = false;

                METHOD_NAMES[1][342] = "Delete Aps Server Files";
                METHOD_ID   [1][342] = 65878;
                METHOD_WRITES[1][342] = false;

                METHOD_NAMES[1][343] = "Export Audit Trail Records";
                METHOD_ID   [1][343] = 65879;
                METHOD_WRITES[1][343] = false;

                METHOD_NAMES[1][344] = "Import Audit Trail Records";
                METHOD_ID   [1][344] = 65880;
                METHOD_WRITES[1][344] = true;

                METHOD_NAMES[1][345] = "Move Cube";
                METHOD_ID   [1][345] = 65881;
                METHOD_WRITES[1][345] = true;

                METHOD_NAMES[1][346] = "Move Application";
                METHOD_ID   [1][346] = 65882;
                METHOD_WRITES[1][346] = true;

                METHOD_NAMES[1][347] = "Execute Mdx Script";
                METHOD_ID   [1][347] = 65883;
                METHOD_WRITES[1][347] = true;

                METHOD_NAMES[1][348] = "Get Audit MetaData Records";
                METHOD_ID   [1][348] = 65884;
                METHOD_WRITES[1][348] = false;

                METHOD_NAMES[1][349] = "Delete Audit MetaData Records";
                METHOD_ID   [1][349] = 65885;
                METHOD_WRITES[1][349] = true;

                METHOD_NAMES[1][350] = "Copy Application with Hidden Option";
                METHOD_ID   [1][350] = 65886;
                METHOD_WRITES[1][350] = true;

                METHOD_NAMES[1][351] = "List Hidden Applications";
                METHOD_ID   [1][351] = 65887;
                METHOD_WRITES[1][351] = true;

                METHOD_NAMES[1][352] = "Delete Application Forcefully";
                METHOD_ID   [1][352] = 65888;
                METHOD_WRITES[1][352] = true;

                METHOD_NAMES[1][353] = "Get runtime substitution variables extension";
                METHOD_ID   [1][353] = 65889;
                METHOD_WRITES[1][353] = false;

                METHOD_NAMES[1][354] = "Validate Mdx Script";
                METHOD_ID   [1][354] = 65890;
                METHOD_WRITES[1][354] = false;

                METHOD_NAMES[1][355] = "get load cell props";
                METHOD_ID   [1][355] = 65891;

                METHOD_NAMES[1][356] = "set load cell props";
                METHOD_ID   [1][356] = 65892;
                METHOD_WRITES[1][356] = true;

                METHOD_NAMES[1][357] = "Get All SmartList";
                METHOD_ID   [1][357] = 65893;
                METHOD_WRITES[1][357] = false;

                METHOD_NAMES[1][358] = "Get Passive Partition List";
                METHOD_ID   [1][358] = 65894;
                METHOD_WRITES[1][358] = false;

                METHOD_NAMES[1][359] = "Get Passive Partition";
                METHOD_ID   [1][359] = 65895;
                METHOD_WRITES[1][359] = false;

                METHOD_NAMES[1][360] = "Get SmartList";
                METHOD_ID   [1][360] = 65896;
                METHOD_WRITES[1][360] = false;

                METHOD_NAMES[1][361] = "Add Member on the Fly";
                METHOD_ID   [1][361] = 65897;
                METHOD_WRITES[1][361] = true;

                METHOD_NAMES[1][362] = "Backup olap application";
                METHOD_ID   [1][362] = 65898;
                METHOD_WRITES[1][362] = true;

                METHOD_NAMES[1][363] = "get agent app id ";
                METHOD_ID   [1][363] = 65899;
                METHOD_WRITES[1][363] = false;

                METHOD_NAMES[1][364] = "get app checksum ";
                METHOD_ID   [1][364] = 65900;
                METHOD_WRITES[1][364] = false;

                METHOD_NAMES[1][365] = "Create Shadow Application";
                // new Integer(65901) is equal by value to an autoboxed 65901. Integer.valueOf is
                // only required to cache -128 to 127, so even autoboxed ids in these groups may be
                // distinct objects, and == between two of them cannot be relied on.
                METHOD_ID   [1][365] = new Integer( 65901 );
                METHOD_WRITES[1][365] = true;

                METHOD_NAMES[1][366] = "pause writes ";
                METHOD_ID   [1][366] = 65902;
                METHOD_WRITES[1][366] = true;

                METHOD_NAMES[1][367] = "resume writes ";
                METHOD_ID   [1][367] = 65903;
                METHOD_WRITES[1][367] = true;

                METHOD_NAMES[1][368] = "begin incremental build ex";
                METHOD_ID   [1][368] = 65904;
                METHOD_WRITES[1][368] = true;

                METHOD_NAMES[1][369] = "verify rulesfile from server";
                METHOD_ID   [1][369] = 65905;
                METHOD_WRITES[1][369] = true;

                // Index 370 is the last entry of group 1. A next entry would take index 371 with
                // id 1 * 65536 + 371 = 65907, which still fits the length-400 arrays.
                METHOD_NAMES[1][370] = "get default config values";
                METHOD_ID   [1][370] = 65906;
                METHOD_WRITES[1][370] = false;

                // Group 4 ids are 4 * 65536 + index, so index 1 gives 262145 and index 154 gives
                // 262298. Entries 1 to 130 assign no write flag and read as not writing. Explicit
                // flags in this group start at index 131.
                METHOD_NAMES[4][1] = "open cube outline";
                METHOD_ID   [4][1] = 262145;
                METHOD_NAMES[4][2] = "write cube outline";
                METHOD_ID   [4][2] = 262146;
                METHOD_NAMES[4][3] = "restructure cube";
                METHOD_ID   [4][3] = 262147;
                METHOD_NAMES[4][4] = "close cube outline";
                METHOD_ID   [4][4] = 262148;
                METHOD_NAMES[4][5] = "create dimension";
                METHOD_ID   [4][5] = 262149;
                METHOD_NAMES[4][6] = "get child member names";
                METHOD_ID   [4][6] = 262150;
                METHOD_NAMES[4][7] = "get child members";
                METHOD_ID   [4][7] = 262151;
                METHOD_NAMES[4][8] = "get shared members";
                METHOD_ID   [4][8] = 262152;
                METHOD_NAMES[4][9] = "verify cube outline";
                METHOD_ID   [4][9] = 262153;
                METHOD_NAMES[4][10] = "set outline information";
                METHOD_ID   [4][10] = 262154;
                METHOD_NAMES[4][11] = "sort children";
                METHOD_ID   [4][11] = 262155;
                METHOD_NAMES[4][12] = "generate currency outline";
                METHOD_ID   [4][12] = 262156;
                METHOD_NAMES[4][13] = "add member";
                METHOD_ID   [4][13] = 262157;
                METHOD_NAMES[4][14] = "add dimension";
                METHOD_ID   [4][14] = 262158;
                METHOD_NAMES[4][15] = "delete member";
                METHOD_ID   [4][15] = 262159;
                METHOD_NAMES[4][16] = "delete dimension";
                METHOD_ID   [4][16] = 262160;
                METHOD_NAMES[4][17] = "rename member";
                METHOD_ID   [4][17] = 262161;
                METHOD_NAMES[4][18] = "move member";
                METHOD_ID   [4][18] = 262162;
                // Index 19 repeats the name of 18. The same holds for the pairs 59/60, 61/62,
                // 65/66, 67/68 and 77/78 in this group.
                METHOD_NAMES[4][19] = "move member";
                METHOD_ID   [4][19] = 262163;
                METHOD_NAMES[4][20] = "find member";
                METHOD_ID   [4][20] = 262164;
                METHOD_NAMES[4][21] = "find alias";
                METHOD_ID   [4][21] = 262165;
                METHOD_NAMES[4][22] = "get member information";
                METHOD_ID   [4][22] = 262166;
                METHOD_NAMES[4][23] = "get related member names";
                METHOD_ID   [4][23] = 262167;
                METHOD_NAMES[4][24] = "get members";
                METHOD_ID   [4][24] = 262168;
                METHOD_NAMES[4][25] = "find member on id";
                METHOD_ID   [4][25] = 262169;
                // The same name appears at group 1 index 39 with id 65575. Names repeat across
                // groups too, so the group is part of what identifies an entry.
                METHOD_NAMES[4][26] = "get attribute information";
                METHOD_ID   [4][26] = 262170;
                METHOD_NAMES[4][27] = "set member information";
                METHOD_ID   [4][27] = 262171;
                METHOD_NAMES[4][28] = "get first member";
                METHOD_ID   [4][28] = 262172;
                METHOD_NAMES[4][29] = "get child";
                METHOD_ID   [4][29] = 262173;
                METHOD_NAMES[4][30] = "get parent";
                METHOD_ID   [4][30] = 262174;
                METHOD_NAMES[4][31] = "get next sibling";
                METHOD_ID   [4][31] = 262175;
                METHOD_NAMES[4][32] = "get previous sibling";
                METHOD_ID   [4][32] = 262176;
                METHOD_NAMES[4][33] = "get next shared member";
                METHOD_ID   [4][33] = 262177;
                METHOD_NAMES[4][34] = "get member last formula";
                METHOD_ID   [4][34] = 262178;
                METHOD_NAMES[4][35] = "get member formula";
                METHOD_ID   [4][35] = 262179;
                METHOD_NAMES[4][36] = "set member formula";
                METHOD_ID   [4][36] = 262180;
                METHOD_NAMES[4][37] = "delete member formula";
                METHOD_ID   [4][37] = 262181;
                METHOD_NAMES[4][38] = "get member alias";
                METHOD_ID   [4][38] = 262182;
                METHOD_NAMES[4][39] = "set member alias";
                METHOD_ID   [4][39] = 262183;
                METHOD_NAMES[4][40] = "delete member alias";
                METHOD_ID   [4][40] = 262184;
                METHOD_NAMES[4][41] = "get member comment";
                METHOD_ID   [4][41] = 262185;
                METHOD_NAMES[4][42] = "set member comment";
                METHOD_ID   [4][42] = 262186;
                METHOD_NAMES[4][43] = "get user attributes";
                METHOD_ID   [4][43] = 262187;
                METHOD_NAMES[4][44] = "set user attribute";
                METHOD_ID   [4][44] = 262188;
                METHOD_NAMES[4][45] = "delete user attribute";
                METHOD_ID   [4][45] = 262189;
                METHOD_NAMES[4][46] = "get outline information";
                METHOD_ID   [4][46] = 262190;
                METHOD_NAMES[4][47] = "get update time";
                METHOD_ID   [4][47] = 262191;
                METHOD_NAMES[4][48] = "get member field";
                METHOD_ID   [4][48] = 262192;
                METHOD_NAMES[4][49] = "add alias combination";
                METHOD_ID   [4][49] = 262193;
                METHOD_NAMES[4][50] = "delete alias combination";
                METHOD_ID   [4][50] = 262194;
                METHOD_NAMES[4][51] = "get alias combinations";
                METHOD_ID   [4][51] = 262195;
                METHOD_NAMES[4][52] = "get next alias combination";
                METHOD_ID   [4][52] = 262196;
                METHOD_NAMES[4][53] = "create alias table";
                METHOD_ID   [4][53] = 262197;
                METHOD_NAMES[4][54] = "copy alias table";
                METHOD_ID   [4][54] = 262198;
                METHOD_NAMES[4][55] = "rename alias table";
                METHOD_ID   [4][55] = 262199;
                METHOD_NAMES[4][56] = "clear alias table";
                METHOD_ID   [4][56] = 262200;
                METHOD_NAMES[4][57] = "delete alias table";
                METHOD_ID   [4][57] = 262201;
                METHOD_NAMES[4][58] = "set generation name";
                METHOD_ID   [4][58] = 262202;
                METHOD_NAMES[4][59] = "get generation name";
                METHOD_ID   [4][59] = 262203;
                METHOD_NAMES[4][60] = "get generation name";
                METHOD_ID   [4][60] = 262204;
                METHOD_NAMES[4][61] = "get generation names";
                METHOD_ID   [4][61] = 262205;
                METHOD_NAMES[4][62] = "get generation names";
                METHOD_ID   [4][62] = 262206;
                METHOD_NAMES[4][63] = "delete generation name";
                METHOD_ID   [4][63] = 262207;
                METHOD_NAMES[4][64] = "set level name";
                METHOD_ID   [4][64] = 262208;
                METHOD_NAMES[4][65] = "get level name";
                METHOD_ID   [4][65] = 262209;
                METHOD_NAMES[4][66] = "get level name";
                METHOD_ID   [4][66] = 262210;
                METHOD_NAMES[4][67] = "get level names";
                METHOD_ID   [4][67] = 262211;
                METHOD_NAMES[4][68] = "get level names";
                METHOD_ID   [4][68] = 262212;
                METHOD_NAMES[4][69] = "delete level name";
                METHOD_ID   [4][69] = 262213;
                METHOD_NAMES[4][70] = "get dimension user attributes";
                METHOD_ID   [4][70] = 262214;
                METHOD_NAMES[4][71] = "get associated attributes info";
                METHOD_ID   [4][71] = 262215;
                METHOD_NAMES[4][72] = "get DTS member alias";
                METHOD_ID   [4][72] = 262216;
                METHOD_NAMES[4][73] = "set DTS member alias";
                METHOD_ID   [4][73] = 262217;
                METHOD_NAMES[4][74] = "delete DTS member alias";
                METHOD_ID   [4][74] = 262218;
                METHOD_NAMES[4][75] = "enable DTS member";
                METHOD_ID   [4][75] = 262219;
                METHOD_NAMES[4][76] = "get enabled DTS members";
                METHOD_ID   [4][76] = 262220;
                METHOD_NAMES[4][77] = "associate attribute member";
                METHOD_ID   [4][77] = 262221;
                METHOD_NAMES[4][78] = "associate attribute member";
                METHOD_ID   [4][78] = 262222;
                METHOD_NAMES[4][79] = "disassociate attribute member";
                METHOD_ID   [4][79] = 262223;
                METHOD_NAMES[4][80] = "associate attribute dimension";
                METHOD_ID   [4][80] = 262224;
                METHOD_NAMES[4][81] = "disassociate attribute dimension";
                METHOD_ID   [4][81] = 262225;
                METHOD_NAMES[4][82] = "get associated attributes";
                METHOD_ID   [4][82] = 262226;
                METHOD_NAMES[4][83] = "get attribute specifications";
                METHOD_ID   [4][83] = 262227;
                METHOD_NAMES[4][84] = "set attribute specifications";
                METHOD_ID   [4][84] = 262228;
                METHOD_NAMES[4][85] = "find attribute members";
                METHOD_ID   [4][85] = 262229;
                METHOD_NAMES[4][86] = "set dimension name uniqueness";
                METHOD_ID   [4][86] = 262230;
                METHOD_NAMES[4][87] = "get dimension name uniqueness";
                METHOD_ID   [4][87] = 262231;
                METHOD_NAMES[4][88] = "get original member name";
                METHOD_ID   [4][88] = 262232;
                METHOD_NAMES[4][89] = "set original member name";
                METHOD_ID   [4][89] = 262233;
                METHOD_NAMES[4][90] = "set member id";
                METHOD_ID   [4][90] = 262234;
                METHOD_NAMES[4][91] = "delete member id";
                METHOD_ID   [4][91] = 262235;
                METHOD_NAMES[4][92] = "is member name unique within dim";
                METHOD_ID   [4][92] = 262236;
                METHOD_NAMES[4][93] = "is member name unique within dim at gen level";
                METHOD_ID   [4][93] = 262237;
                METHOD_NAMES[4][94] = "get count of duplicate member name in dim";
                METHOD_ID   [4][94] = 262238;
                METHOD_NAMES[4][95] = "get if dimension has hybrid children";
                METHOD_ID   [4][95] = 262239;
                METHOD_NAMES[4][96] = "add member and id";
                METHOD_ID   [4][96] = 262240;
                METHOD_NAMES[4][97] = "wrap member names in formula";
                METHOD_ID   [4][97] = 262241;
                METHOD_NAMES[4][98] = "get aggregate level usage";
                METHOD_ID   [4][98] = 262242;
                METHOD_NAMES[4][99] = "set aggregate level usage";
                METHOD_ID   [4][99] = 262243;
                METHOD_NAMES[4][100] = "get ASO compression dimension";
                METHOD_ID   [4][100] = 262244;
                METHOD_NAMES[4][101] = "set ASO compression dimension";
                METHOD_ID   [4][101] = 262245;
                METHOD_NAMES[4][102] = "get number of query hints";
                METHOD_ID   [4][102] = 262246;
                METHOD_NAMES[4][103] = "get query hint size";
                METHOD_ID   [4][103] = 262247;
                METHOD_NAMES[4][104] = "delete query hint";
                METHOD_ID   [4][104] = 262248;
                METHOD_NAMES[4][105] = "add query hint";
                METHOD_ID   [4][105] = 262249;
                METHOD_NAMES[4][106] = "get query hint";
                METHOD_ID   [4][106] = 262250;
                METHOD_NAMES[4][107] = "set query hint";
                METHOD_ID   [4][107] = 262251;
                METHOD_NAMES[4][108] = "create smartlist";
                METHOD_ID   [4][108] = 262252;
                METHOD_NAMES[4][109] = "find smartlist";
                METHOD_ID   [4][109] = 262253;
                METHOD_NAMES[4][110] = "delete smartlist";
                METHOD_ID   [4][110] = 262254;
                METHOD_NAMES[4][111] = "get smartlist info";
                METHOD_ID   [4][111] = 262255;
                METHOD_NAMES[4][112] = "put smartlist";
                METHOD_ID   [4][112] = 262256;
                METHOD_NAMES[4][113] = "Get all smartlists";
                METHOD_ID   [4][113] = 262257;
                METHOD_NAMES[4][114] = "Get member smartlist";
                METHOD_ID   [4][114] = 262258;
                METHOD_NAMES[4][115] = "Set member smartlist";
                METHOD_ID   [4][115] = 262259;
                METHOD_NAMES[4][116] = "Export smartlist";
                METHOD_ID   [4][116] = 262260;
                METHOD_NAMES[4][117] = "Import smartlist";
                METHOD_ID   [4][117] = 262261;
                METHOD_NAMES[4][118] = "Get member Type";
                METHOD_ID   [4][118] = 262262;
                METHOD_NAMES[4][119] = "Set member Type";
                METHOD_ID   [4][119] = 262263;
                METHOD_NAMES[4][120] = "Get format String";
                METHOD_ID   [4][120] = 262264;
                METHOD_NAMES[4][121] = "Set format String";
                METHOD_ID   [4][121] = 262265;
                METHOD_NAMES[4][122] = "Get SmartList reference Count";
                METHOD_ID   [4][122] = 262266;
                METHOD_NAMES[4][123] = "Get SmartList references";
                METHOD_ID   [4][123] = 262267;
                METHOD_NAMES[4][124] = "Get SM DateFormat String";
                METHOD_ID   [4][124] = 262268;
                METHOD_NAMES[4][125] = "Set SM DateFormat String";
                METHOD_ID   [4][125] = 262269;
                METHOD_NAMES[4][126] = "get member info array";
                METHOD_ID   [4][126] = 262270;

                METHOD_NAMES[4][127] = "set Alias table language";
                METHOD_ID   [4][127] = 262271;

                METHOD_NAMES[4][128] = "get alias table languages";
                METHOD_ID   [4][128] = 262272;

                METHOD_NAMES[4][129] = "clear Alias table language";
                METHOD_ID   [4][129] = 262273;

                METHOD_NAMES[4][130] = "Get Renegade member";
                METHOD_ID   [4][130] = 262274;

                METHOD_NAMES[4][131] = "Set Renegade member";
                METHOD_ID   [4][131] = 262275;
                METHOD_WRITES[4][131] = true;

                METHOD_NAMES[4][132] = "Get OutlineName type";
                METHOD_ID   [4][132] = 262276;

                METHOD_NAMES[4][133] = "Set OutlineName type";
                METHOD_ID   [4][133] = 262277;
                METHOD_WRITES[4][133] = true;

                METHOD_NAMES[4][134] = "Set ImpliedShare setting";
                METHOD_ID   [4][134] = 262278;
                METHOD_WRITES[4][134] = true;

                METHOD_NAMES[4][135] = "Get Outline Version";
                METHOD_ID   [4][135] = 262279;

                METHOD_NAMES[4][136] = "set altMemberId alias table";
                METHOD_ID   [4][136] = 262280;

                METHOD_NAMES[4][137] = "executeQuery in edit mode";
                METHOD_ID   [4][137] = 262281;

                METHOD_NAMES[4][138] = "Get OPG Version";
                METHOD_ID   [4][138] = 262282;
                METHOD_WRITES[4][138] = false;

                METHOD_NAMES[4][139] = "Set Data Member";
                METHOD_ID   [4][139] = 262283;
                METHOD_WRITES[4][139] = true;

                METHOD_NAMES[4][140] = "create property";
                METHOD_ID   [4][140] = 262284;
                METHOD_WRITES[4][140] = true;

                METHOD_NAMES[4][141] = "delete property";
                METHOD_ID   [4][141] = 262285;
                METHOD_WRITES[4][141] = true;

                METHOD_NAMES[4][142] = "get dimension properties";
                METHOD_ID   [4][142] = 262286;

                METHOD_NAMES[4][143] = "Update dimension property";
                METHOD_ID   [4][143] = 262287;

                METHOD_NAMES[4][144] = "Enable System Properties";
                METHOD_ID   [4][144] = 262288;
                METHOD_WRITES[4][144] = true;

                METHOD_NAMES[4][145] = "get dimension properties by tag";
                METHOD_ID   [4][145] = 262289;

                METHOD_NAMES[4][146] = "Get Associated Attribute Base Dimension";
                METHOD_ID   [4][146] = 262290;

                METHOD_NAMES[4][147] = "Set Count Member on The Fly";
                METHOD_ID   [4][147] = 262291;
                METHOD_WRITES[4][147] = true;

                METHOD_NAMES[4][148] = "get altMemberId alias table";
                METHOD_ID   [4][148] = new Integer( 262292 );

                // This name also appears at group 3 index 29, with id 196637.
                METHOD_NAMES[4][149] = "get dimension property names";
                METHOD_ID   [4][149] = 262293;
                METHOD_WRITES[4][149] = false;

                // This name also appears at group 3 index 31, with id 196639.
                METHOD_NAMES[4][150] = "Get Member on The Fly";
                METHOD_ID   [4][150] = new Integer( 262294 );

                METHOD_NAMES[4][151] = "Clear Member on The Fly";
                METHOD_ID   [4][151] = new Integer( 262295 );
                METHOD_WRITES[4][151] = true;

                METHOD_NAMES[4][152] = "convert to currency outline";
                METHOD_ID   [4][152] = 262296;
                METHOD_WRITES[4][152] = true;

                METHOD_NAMES[4][153] = "verify outline and return member info";
                METHOD_ID   [4][153] = 262297;
                METHOD_WRITES[4][153] = true;

                // Index 154 is the last entry of group 4. A next entry at 155 would get id 262299
                // and still fit the length-200 arrays.
                METHOD_NAMES[4][154] = "verify all member with formula from the outline";
                METHOD_ID   [4][154] = 262298;
                METHOD_WRITES[4][154] = true;

                // Group 3 ids are 3 * 65536 + index, so index 1 gives 196609 and index 31 gives
                // 196639. Only indices 25 and 30 are flagged as writing. Every other entry in this
                // group reads as not writing.
                METHOD_NAMES[3][1] = "open member selection";
                METHOD_ID   [3][1] = 196609;
                METHOD_NAMES[3][2] = "open member selection pooled";
                METHOD_ID   [3][2] = 196610;
                METHOD_NAMES[3][3] = "close member selection";
                METHOD_ID   [3][3] = 196611;
                METHOD_NAMES[3][4] = "query members";
                METHOD_ID   [3][4] = 196612;
                METHOD_NAMES[3][5] = "query members by name";
                METHOD_ID   [3][5] = 196613;
                METHOD_NAMES[3][6] = "query members by specs";
                METHOD_ID   [3][6] = 196614;
                METHOD_NAMES[3][7] = "query attributes";
                METHOD_ID   [3][7] = 196615;
                METHOD_NAMES[3][8] = "free members";
                METHOD_ID   [3][8] = 196616;
                METHOD_NAMES[3][9] = "get outline information (query mode)";
                METHOD_ID   [3][9] = 196617;
                METHOD_NAMES[3][10] = "get DTS member alias (query mode)";
                METHOD_ID   [3][10] = 196618;
                METHOD_NAMES[3][11] = "get enabled DTS members (query mode)";
                METHOD_ID   [3][11] = 196619;
                METHOD_NAMES[3][12] = "get generation names (query mode)";
                METHOD_ID   [3][12] = 196620;
                METHOD_NAMES[3][13] = "get level names (query mode)";
                METHOD_ID   [3][13] = 196621;
                METHOD_NAMES[3][14] = "get dimension user attributes (query mode)";
                METHOD_ID   [3][14] = 196622;
                METHOD_NAMES[3][15] = "get user attributes (query mode)";
                METHOD_ID   [3][15] = 196623;
                METHOD_NAMES[3][16] = "get member alias (query mode)";
                METHOD_ID   [3][16] = 196624;
                METHOD_NAMES[3][17] = "get member formula (query mode)";
                METHOD_ID   [3][17] = 196625;
                METHOD_NAMES[3][18] = "get member last formula (query mode)";
                METHOD_ID   [3][18] = 196626;
                METHOD_NAMES[3][19] = "get member comment (query mode)";
                METHOD_ID   [3][19] = 196627;
                METHOD_NAMES[3][20] = "get alias table index (query mode)";
                METHOD_ID   [3][20] = 196628;
                METHOD_NAMES[3][21] = "query time dimension generation info";
                METHOD_ID   [3][21] = 196629;
                METHOD_NAMES[3][22] = "get smartlist info by name";
                METHOD_ID   [3][22] = 196630;
                METHOD_NAMES[3][23] = "query members by specs array";
                METHOD_ID   [3][23] = 196631;

                METHOD_NAMES[3][24] = "query property values";
                METHOD_ID   [3][24] = 196632;

                METHOD_NAMES[3][25] = "set property values (query mode)";
                METHOD_ID   [3][25] = 196633;
                METHOD_WRITES[3][25] = true;

                METHOD_NAMES[3][26] = "query members having property value";
                METHOD_ID   [3][26] = 196634;
                METHOD_WRITES[3][26] = false;

                METHOD_NAMES[3][27] = "get dimension propertyDefinations";
                METHOD_ID   [3][27] = 196635;
                METHOD_WRITES[3][27] = false;

                METHOD_NAMES[3][28] = "get dimension property definitions by tag";
                METHOD_ID   [3][28] = 196636;
                METHOD_WRITES[3][28] = false;

                METHOD_NAMES[3][29] = "get dimension property names";
                METHOD_ID   [3][29] = 196637;
                METHOD_WRITES[3][29] = false;

                METHOD_NAMES[3][30] = "delete property values (query mode)";
                METHOD_ID   [3][30] = 196638;
                METHOD_WRITES[3][30] = true;

                METHOD_NAMES[3][31] = "Get Member on The Fly";
                METHOD_ID   [3][31] = new Integer( 196639 );

                // Group 2 ids are 2 * 65536 + index, running from 131073 to 131084. This group
                // sets no write flag, so all its entries read as not writing. Indices 1 and 2
                // share a name, as do 9 and 10.
                METHOD_NAMES[2][1] = "open cube view";
                METHOD_ID   [2][1] = 131073;
                METHOD_NAMES[2][2] = "open cube view";
                METHOD_ID   [2][2] = 131074;
                METHOD_NAMES[2][3] = "get cube view properties";
                METHOD_ID   [2][3] = 131075;
                METHOD_NAMES[2][4] = "set cube view properties";
                METHOD_ID   [2][4] = 131076;
                METHOD_NAMES[2][5] = "perform cube view operation";
                METHOD_ID   [2][5] = 131077;
                METHOD_NAMES[2][6] = "get cube view results";
                METHOD_ID   [2][6] = 131078;
                METHOD_NAMES[2][7] = "set grid";
                METHOD_ID   [2][7] = 131079;
                METHOD_NAMES[2][8] = "email cube view output";
                METHOD_ID   [2][8] = 131080;
                METHOD_NAMES[2][9] = "get html output";
                METHOD_ID   [2][9] = 131081;
                METHOD_NAMES[2][10] = "get html output";
                METHOD_ID   [2][10] = 131082;
                METHOD_NAMES[2][11] = "close cube view";
                METHOD_ID   [2][11] = 131083;
                METHOD_NAMES[2][12] = "set BPM Drill Through Color Coding";
                METHOD_ID   [2][12] = 131084;

                // The list holds raw int ids, not group and index pairs. 65740 is the id of group
                // 1 index 204, that is 1 * 65536 + 204. Nothing links the two, so if that entry's
                // id changes, this value must change with it. The field is a blank final, so Java
                // requires this block to assign it exactly once. Only the reference is fixed: the
                // array contents stay writable by code in this class.
                CUNCURRENT_REQUESTS = new int[]{ 65740 };

        } // static


  // ---- part 15 ----
	// Method tables indexed by [category][id]




	// True if the method id is listed in CUNCURRENT_REQUESTS
	public static boolean needsConcurrentSession(int parId)
	{
		for (int i = 0; i < CUNCURRENT_REQUESTS.length; i++)
			if (parId == CUNCURRENT_REQUESTS[i])
				return true;
		return false;
	}

	/**
	 * Internal use method that returns the method's name, given a method
	 * Category and method id.
	 * 
	 * @param parId
	 *            Integer id of the method (category in the high 16 bits, id
	 *            in the low 16 bits)
	 * @return name of the method, or the "Uncategorized_request" text if
	 *         the id has no entry
	 */
	public static String getMethodName(int parId) throws EssException
	{
		// The id packs the category in the high 16 bits and the index in the low 16, so 65845
		// (0x10135) gives category 1 and index 309, and 68 gives category 0 and index 68. The
		// shift is signed, so a negative id yields a negative category.
		int category = parId >> 16;
		int id = parId & 0x0000FFFF;
		try
		{
			// Any lookup failure falls through to the fallback text: a category of 7 or more, a
			// negative index, or a missing row.
			String brs = METHOD_NAMES[category][id];
			return brs;
		}
		catch (Exception e)
		{
			// Unknown names are reported as text rather than thrown, unlike _IID and methodWrites.
			return (EssApiResourceBundle
					.getString("Uncategorized_request"));
		}
	}

	public static Integer _IID(int parId) throws EssException
	{
		int category = parId >> 16;
		int id = parId & 0x0000FFFF;
		try
		{
			return METHOD_ID[category][id];
		}
		catch (Exception e)
		{
			// An unknown id throws here, so a request with an unregistered id fails before
			// anything is sent.
			throw new EssException("Uncategorized_request", new Object[0], 2, 5);
		}
	}

	protected static boolean methodWrites(int parId) throws EssException
	{
		int category = parId >> 16;
		int id = parId & 0x0000FFFF;
		try
		{
			return METHOD_WRITES[category][id];
		}
		catch (Exception ex)
		{
			throw new EssException("Uncategorized_request", new Object[0], 2, 5);
		}
	}

	/**
	 * Every call throws, whatever the id.
	 */
	protected boolean isMethodAllowed(int parId) throws EssException
	{
		// Not implemented
		throw new EssException("Not_implemented", new Object[0], 2, 5);
	}


	private static void resetTimer()
	{
		_start = new Date();
	}

	private static long printTimedMessage(String message, boolean r)
	{
		// resetTimer must have run first, or _start is null and this throws. Returns the elapsed
		// milliseconds; r restarts the timer.
		long delta = new Date().getTime() - _start.getTime();
		if (r)
			resetTimer();
		return delta;
	}


	/**
	 * Method to set a connection parameter.
	 */
	public void setConnectionParameter(String parAppName, String parDbName,
			String parParamName, String parParamVal)
			throws EssException
	{
		// Every request array starts with the method id, followed by this plugin's session id and
		// then the call's arguments in order.
		Serializable params[] = { _IID(65845),m_sessId,parAppName, parDbName,parParamName, parParamVal };
		invokeMethod(params);
	}

	/**
	 * Method to get all the connection parameters as a String.
	 */
	public String getAllConnectionParameters(String parAppName, String parDbName)
			throws EssException
	{
		Serializable params[] = { _IID(65846),m_sessId,parAppName, parDbName };
		return (String) invokeMethod(params);
	}

	/**
	 * Returns Ralnetia configuration values in a key-value Map
	 * 
	 * @throws EssException
	 *             for exceptions returned by the method invocation.
	 */
	public Map<String, String> essMainGetRalnetiaConfigValues(long parSessId)
			throws EssException
	{
		Serializable params[] = { _IID(65867),
									m_sessId};
		return ((java.util.Map<String, String>) invokeMethod(params));
	}

	/**
	 * Returns application configuration values for the given keys
	 * 
	 * @throws EssException
	 *             for exceptions returned by the method invocation.
	 */
	public EssAppConfig[] essMainGetAppConfigValues(long parSessId,
			String appName, String[] parAppConfig) throws EssException
	{
		Serializable params[] = {
				_IID(65869),
				m_sessId, appName, parAppConfig };
		return ((com.ralnetia.api.datasource.EssAppConfig[]) invokeMethod(params));
	}

	public void essSetTimeoutParameters(int netRetryCount, boolean tryInfinite)
			throws EssException
	{
		// The int and boolean are boxed to Integer and Boolean, which are Serializable.
		Serializable params[] = { _IID(68),
									m_sessId,netRetryCount,tryInfinite };
		invokeMethod(params);
	}

	public void essResetTimeoutParameters() throws EssException
	{
		Serializable params[] = { _IID(69),
									m_sessId};
		invokeMethod(params);
	}

	public EssAggregateView[] essMainAsoListExistingAggregateViews(
			long sessId, boolean fromQueryTracking) throws EssException
	{
		Serializable params[] = { _IID(65872),
									m_sessId,fromQueryTracking};
		return (com.ralnetia.api.datasource.EssAggregateView[]) invokeMethod(params);
	}

	public EssAggregateView[] essMainAsoAggregateSelection(long sessId,
			EssAggregationFilter params) throws EssException
	{
		// The array is named paramss because the parameter already uses the name params.
		Serializable paramss[] = { _IID(65873),
										m_sessId,params};
		return (com.ralnetia.api.datasource.EssAggregateView[]) invokeMethod(paramss);
	}

	public void essMainAsoAggregateBuild(long sessId,
			EssAggregationFilter params) throws EssException
	{
		Serializable paramss[] = { _IID(65874),
										m_sessId, params};
		invokeMethod(paramss);
	}

	public void essMainAsoClearAggregates(long sessId) throws EssException
	{
		Serializable param[] = { _IID(65875), m_sessId };
		invokeMethod(param);
	}

	public long essMainGetApplicationChecksum(long parSessionId, String parAppName) throws EssException
	{
		// Both the stored session id and the caller's session id are sent.
		Serializable param[] = { _IID(65900), m_sessId, parSessionId, parAppName};
		// Unboxing the result throws if the call returns null.
		return (Long) invokeMethod(param);
	}

	public void essMainPauseDataFileWrites(long sessId, String parAppName) throws EssException
	{
		Serializable param[] = { _IID(65902), m_sessId, sessId, parAppName};
		invokeMethod(param);
	}

	public void essMainResumeDataFileWrites(long sessId, String parAppName) throws EssException
	{
		Serializable param[] = { _IID(65903), m_sessId, sessId, parAppName};
		invokeMethod(param);
	}

	public EssSmartListProperties[] essMainGetAllSmartLists(long sessId) throws EssException
	{
		Serializable param[] = { _IID(65893), m_sessId};
		return (EssSmartListProperties[]) invokeMethod(param);
	}

}
