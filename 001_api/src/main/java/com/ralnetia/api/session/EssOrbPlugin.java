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
}
