package com.ralnetia.api.session;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssCollection;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.EssDomain;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.server.framework.EssServerFramework;

import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

public
class Ralnetia extends EssObject implements IRalnetia
{
    public static final int PROP_OBJECT_API_VERSION = 2;
    public static final int PROP_USER_NAME          = 3;
    public static final int PROP_DOMAIN_NAME        = 4;

    public static int s_countProperties = 3;

    /**
     * s_propNames, s_propDataTypes and s_propModes are parallel arrays of s_countProperties
     * entries. They are listed in the order of the ids PROP_OBJECT_API_VERSION, PROP_USER_NAME and
     * PROP_DOMAIN_NAME.
     */
    public static final String[] s_propNames =
    {
        EssApiResourceBundle.getString("Ralnetia_JAPI_version"),
        EssApiResourceBundle.getString("Sign-on_user_name"),
        EssApiResourceBundle.getString("Domain_name")
    };

    public static final IEssValueAny.EEssDataType[] s_propDataTypes =
    {
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING
    };

    public static final IEssProperties.EEssPropertyMode[] s_propModes =
    {
        IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
        IEssProperties.EEssPropertyMode.READ_ONLY
    };

    public static final boolean VERS_FOR_SRINI = false;

    public static EssLimitsAndDefaultValues s_limitsAndDefValues;

    public static boolean s_isLocalProcess = false;

    private  EssSignOnContext               m_cxt = new EssSignOnContext();
    private  String                         m_domainName = "";
    private  String                         m_preferredHostName;
    private  IRalnetia.EEssOrbPluginType     m_defaultOrbPluginType;
    private  EssDomain                      m_rootDomain;

    private  String                         m_rootDomainName;

    //Parallel dataload related variables
    private ArrayList dataloadInstances = new ArrayList();
    private boolean commonBufferTerm = false;

    private final int ESS_PARIMPORT_ASO_MAX_THREADS = 8;
    private final int ESS_PARIMPORT_ASO_MIN_THREADS = 1;

    /**
     * A null propsSrc gives this object its own RalnetiaProperties. Any other value, whatever its
     * content, selects the shared instance. The retry and SSL settings read here can be overridden
     * later through the setters. s_limitsAndDefValues is static, so each construction replaces the
     * value that every instance sees.
     */
    public Ralnetia(String apiVerUsed, String propsSrc)
    throws EssException
    {
        super("", null);
        m_cxt.apiVerUsed = apiVerUsed;

        if (propsSrc == null)
            m_cxt.essProps = new RalnetiaProperties(); // create local instance
        else
            m_cxt.essProps = RalnetiaProperties.getInstance();

        m_cxt.netRetryCnt = m_cxt.essProps.getIntValue("japi.netRetryCount");
        m_cxt.netRetryInvl = m_cxt.essProps.getIntValue("japi.netRetryInterval");
        m_cxt.sslEnabled = m_cxt.essProps.getBooleanValue("japi.tcpip.ssl.enable");

        // get the limits and default values
        s_limitsAndDefValues = new EssLimitsAndDefaultValues();
    }

    public int getCountProperties()
    throws EssException
    {
        return s_countProperties;
    }

    public String[] getPropertyNames()
    throws EssException
    {
        return s_propNames;
    }

    public IEssValueAny.EEssDataType[] getPropertyDataTypes()
    throws EssException
    {
        return s_propDataTypes;
    }

    public IEssProperties.EEssPropertyMode[] getPropertyModes()
    throws EssException
    {
        return s_propModes;
    }

    /**
     * Every property is read-only, so setting any id throws. Reading the user or domain name
     * before sign-on throws through assertUserIsSignedOn.
     */
    protected
    IEssValueAny getOrSetPropertyValue( int propertyId, IEssValueAny propValue, boolean isSetting )
    throws EssException
    {
        switch (propertyId)
        {
            case PROP_OBJECT_API_VERSION:

                if (isSetting)
                    throw new EssException(
                        EssApiResourceBundle.getString("Operation_not_supported") );
                else
                    return new EssValueAny( getApiVersion() );

            case PROP_USER_NAME:

                if (isSetting)
                    throw new EssException(
                        EssApiResourceBundle.getString("Operation_not_supported") );
                else
                    return new EssValueAny( getUserName() );

            case PROP_DOMAIN_NAME:

                if (isSetting)
                    throw new EssException(
                        EssApiResourceBundle.getString("Operation_not_supported") );
                else
                    return new EssValueAny( getDomainName() );

            // Id 1000 is not counted in s_countProperties. It reads through m_cxt.orbPlugin, so it
            // needs a plugin created by sign-on.
            case 1000:

                if (isSetting)
                    throw new EssException(
                        EssApiResourceBundle.getString("Operation_not_supported") );
                else
                    return new EssValueAny( m_cxt.orbPlugin.getAIMServicePropertyValue("Invest_Server") );

            default:

                throw new EssException(
                    EssApiResourceBundle.getString("Property_not_found") );
        }
    }

    public String getApiVersion()
    throws EssException
    {
        // The version string is fixed and does not depend on the package metadata used by
        // getApiVersionDetail.
        return "11.1.1";
    }

    /**
     * If the package is unavailable, only the label is returned. If its implementation version is
     * null, the text "null" is appended. No error escapes.
     */
    public String getApiVersionDetail()
    throws EssException
    {
        String apiVer = EssApiResourceBundle.getString("Ralnetia_JAPI_version");

        try
        {
            Package ourPack = this.getClass().getPackage();
            String verSpecifics = ourPack.getImplementationVersion();

            apiVer += ": " + verSpecifics + " ";  // has a separation space between version & build

            String str = ourPack.getImplementationTitle();

            if (str != null)
                apiVer += (", " + str);
        }
        catch (Throwable th)
        {
            ; // Ignore
        }

        return apiVer;
    }

    public String getUserName()
    throws EssException
    {
        assertUserIsSignedOn();
        return m_cxt.userName;
    }

    public boolean isUserAdmin()
    throws EssException
    {
        assertUserIsSignedOn();
        return m_cxt.accessToken.isRoleAdmin;
    }

    public String getDomainName()
    throws EssException
    {
        assertUserIsSignedOn();
        return m_domainName;
    }

    public boolean isGlobalClientCachingEnabled()
    throws EssException
    {
        assertUserIsSignedOn();
        return m_cxt.enableCaching;
    }

    public void setGlobalClientCachingEnabled( boolean enableCache )
    throws EssException
    {
        assertUserIsSignedOn();
        m_cxt.enableCaching = enableCache;
    }

    public boolean isSecureCommunicationEnabled()
    throws EssException
    {
        // The SSL flag and the other connection settings below can be read and changed without
        // signing on.
        return m_cxt.sslEnabled;
    }

    public void setSecureCommunicationEnabled( boolean sslValue )
    throws EssException
    {
        m_cxt.sslEnabled = sslValue;
    }

    public int getNetRetryCount()
    throws EssException
    {
        return m_cxt.netRetryCnt;
    }

    public void setNetRetryCount( int netRetryCount )
    throws EssException
    {
        // Negative counts are rejected; zero is accepted.
        assertParamIsNotNegative( netRetryCount );
        m_cxt.netRetryCnt = netRetryCount;
    }

    public int getNetRetryInterval()
    throws EssException
    {
        return m_cxt.netRetryInvl;
    }

    public void setNetRetryInterval( int netRetryInterval )
    throws EssException
    {
        // Negative intervals are rejected; zero is accepted.
        assertParamIsNotNegative( netRetryInterval );
        m_cxt.netRetryInvl = netRetryInterval;
    }

    public boolean isDedicatedServerThreadNeeded()
    throws EssException
    {
        return m_cxt.needDedicatedServerThread;
    }

    public void setDedicatedServerThreadNeeded( boolean needDedicatedThread )
    throws EssException
    {
        m_cxt.needDedicatedServerThread = needDedicatedThread;
    }

    public boolean isAssertionsEnabled()
    throws EssException
    {
        return s_enableAssertions;
    }

    public
    void setAssertionsEnabled( boolean enable )
    throws EssException
    {
        s_enableAssertions = enable;
    }

    public
    IEssLocationInfo[] getLocationInfoForRunningEnterpriseServers()
    throws EssException
    {
        Vector vSvrNames, vSvrInfo;
        UDPLocate udpLoc = null;
        IEssLocationInfo[] locInfo = null;

        try
        {
            udpLoc = new UDPLocate();
        }
        catch (Exception e)
        {
            String err = EssApiResourceBundle.getString("Cannot_locate_running_enterprise_servers") +
                         e.getMessage();

            throw new EssException(err);
        }

        // This blocks, polling every 40 ms, until the locator reports completion. Interruptions
        // are swallowed and polling continues.
        udpLoc.UDPPingAll("Hi All !");

        while (!udpLoc.ifComplete())
        {
            try { Thread.sleep(40); }
            catch (InterruptedException ie) { ; }
        }

        vSvrNames = udpLoc.getRespondingHostNames();
        vSvrInfo = udpLoc.getResponses();
        locInfo = new IEssLocationInfo[vSvrNames.size()];

        // Responses are matched to host names by index. A response that is not an EssLocationInfo
        // yields null orb types and the description "Unknown.".
        for (int idx=0; idx < vSvrNames.size(); idx++)
        {
           Object rObj = vSvrInfo.get(idx);

            if (rObj instanceof EssLocationInfo)
                 locInfo[idx] = new EssLocationInfo
                               ((String)vSvrNames.get(idx),
                                ((EssLocationInfo)rObj).getSupportedOrbTypeStrings(),
                                ((IEssLocationInfo)rObj).getContainerDescription());
            else
                locInfo[idx] = new EssLocationInfo((String)vSvrNames.get(idx), null, "Unknown.");
        }

        return locInfo;
    }

    /**
     * Signs on with a CSS token.
     *
     * @param cssToken
     *        CSS token, used as the sign-on password.
     * @param domainName
     *        Root domain name.
     * @param locInfo
     *        Preferred host name of the enterprise server.
     * @param enterpriseServerType
     *        Enterprise server type.
     * @param appServicePort
     *        Port to connect to.
     *
     * @return IEssDomain object representing the ralnetia domain.
     *
     * @exception EssException
     */
    public
    IEssDomain signOn( String cssToken,
                       String domainName,
                       String locInfo,
                       EEssOrbPluginType enterpriseServerType,
                       int appServicePort )
    throws EssException
    {
        Object obj = signOn( "cssToken", cssToken, true /* isToken */, null, domainName, locInfo,
                            enterpriseServerType, appServicePort, null, null );
        return  (IEssDomain)obj;
    }
    
   /**
    * Signs on with a user name and password and returns the ralnetia domain.
    *
    * @param userName
    *        Sign-on user name.
    * @param pswd
    *        Sign-on password.
    * @param domainName
    *        Root domain name.
    * @param locInfo
    *        Preferred host name of the enterprise server.
    * @param enterpriseServerType
    *        Enterprise server type.
    * @param appServPort
    *        Port to connect to.
    *
    * @return
    * The ralnetia domain object.
    *
    * @exception EssException
    */
    public
    IEssDomain signOn( String userName, String pswd, String domainName, 
                       String locInfo, EEssOrbPluginType enterpriseServerType,
                       int appServPort )
    throws EssException
    {
        // An invalid user name, password, domain name or location is reported with one generic
        // message that does not say which value failed. A bad port instead gets the underlying
        // detail appended.
        try
        {
            assertParamIsValid( 1, userName );  // login name
            assertParamIsNotNull( 0, pswd );  // password
            assertParamIsValid( 1, domainName );
            assertParamIsNotNull( 1, locInfo );
        }
        catch (EssException e)
        {
                String msg = EssApiResourceBundle.getString("Cannot_sign_on_user_Invalid_sign_on_attempt");
                throw new EssException(msg);
        }
        
        try
        {
            assertParamIsValid( 100, appServPort );  // network port number
        }
        catch (EssException e)
        {
            throw new EssException( EssApiResourceBundle.getString("Cannot_sign_on_user") +
                                    e.getMessage() );
        }

        Object obj = signOn( userName, pswd, false /* isToken */, null, domainName, locInfo,
                            enterpriseServerType, appServPort, null, null );
        return  (IEssDomain)obj;
    }

    /**
     * Signs on with a CSS token to the enterprise server given by the url.
     *
     * @param cssToken
     *        CSS token, used as the sign-on password.
     * @param cssPswd
     *        Not used.
     * @param urlInfo
     *        URL of the enterprise server.
     *
     * @return IEssDomain object representing the ralnetia domain.
     *
     * @exception EssException
     */
    public
    IEssDomain signOn( String cssToken, String cssPswd, String urlInfo )
    throws EssException
    {
        Object obj = signOn_internal( "cssToken", cssToken, true /* isToken */, null, urlInfo, null );
        return  (IEssDomain)obj;
    }

   /**
    * Signs on to the enterprise server given by the url and connects to the
    * given olap server.
    *
    * @param userName
    *        Sign-on user name.
    * @param password
    *        Sign-on password.
    * @param serverName
    *        Not used.
    * @param urlInfo
    *        "Embedded", "tcpip://host:port" or an http url of the enterprise server.
    * @param appServicePort
    *        Name of the olap server to connect to.
    *
    * @return
    * The olap server object.
    *
    * @exception EssException
    */
    public
    IEssOlapServer signOn( String userName, String password, String serverName, String urlInfo, String appServicePort )
    throws EssException
    {
        // appServicePort carries the olap server name, which is resolved through getFinalHostName
        // before sign-on. serverName is not used.
        assertParamIsValid( 1, appServicePort );  // olap server name

        Object obj = signOn_internal( userName, password,
                                      false /* isToken */, null, urlInfo, getFinalHostName(appServicePort) );
        return (IEssOlapServer)obj;
    }

    /**
     * Signs on to the enterprise server given by the url and connects to the
     * given olap server.
     *
     * @param userName
     *        Sign-on user name, or the token name when isToken is set.
     * @param password
     *        Sign-on password.
     * @param isToken
     *        Whether the credentials are a token.
     * @param userNameAs
     *        User name to run as.
     * @param url
     *        URL of the enterprise server.
     * @param olapSvrName
     *        Name of the olap server to connect to.
     *
     * @return IEssOlapServer object.
     *
     * @exception EssException
     */
    public
    IEssOlapServer signOn( String userName, String password, boolean isToken, String userNameAs, String url, String olapSvrName )
    throws EssException
    {
        assertParamIsValid( 1, olapSvrName );  // olap server name

        Object obj = signOn_internal( userName, password, isToken, userNameAs, url, getFinalHostName(olapSvrName) );
        return (IEssOlapServer)obj;
    }

   /**
    * Signs on to the enterprise server given by the url, using the provided
    * user name and password.
    *
    * @param userName
    *        Sign-on user name.
    * @param password
    *        Sign-on password.
    * @param serverName
    *        Not used.
    * @param url
    *        "Embedded", "tcpip://host:port" or an http url of the enterprise server.
    *
    * @return
    * The ralnetia domain object.
    *
    * @exception EssException
    */
    public
    IEssDomain signOn( String userName, String password, String serverName, String url )
    throws EssException
    {
        Object obj = signOn_internal( userName, password, false, /* isToken */ 
                                      null, url, null );
        return (IEssDomain)obj;
    }

   /**
    * Signs on with a CSS token to the enterprise server given by the url and
    * connects to the given olap server.
    *
    * @param cssToken
    *        CSS token, used as the sign-on password.
    * @param cssPswd
    *        Not used.
    * @param url
    *        URL of the enterprise server.
    * @param olapSvrName
    *        Name of the olap server to connect to.
    * @param useAdminServer
    *        Not used.
    *
    * @return
    * The olap server object.
    *
    * @exception EssException
    */
    public
    IEssOlapServer signOn( String cssToken, String cssPswd, String url, String olapSvrName, boolean useAdminServer )
    throws EssException
    {
        assertParamIsValid( 1, olapSvrName );  // olap server name

        Object obj = signOn_internal( "cssToken", cssToken,
                                      true /* isToken */, null, url, getFinalHostName(olapSvrName) );
        return (IEssOlapServer)obj;
    }

   /**
    * Signs on to the enterprise server given by the url.
    *
    * @param userName
    *        Sign-on user name, or the token name when isToken is set.
    * @param password
    *        Sign-on password.
    * @param isToken
    *        Whether the credentials are a token.
    * @param userNameAs
    *        User name to run as.
    * @param url
    *        URL of the enterprise server.
    *
    * @return
    * The ralnetia domain object.
    *
    * @exception EssException
    */
    public
    IEssDomain signOn( String userName, String password, boolean isToken, String userNameAs, String url )
    throws EssException
    {
        Object obj = signOn_internal( userName, password, isToken, userNameAs, url, null );
        return (IEssDomain)obj;
    }

    // parses the url and picks the orb plugin type, host and port from it
    private
    Object signOn_internal( String userName, String password, boolean isToken, String userNameAs,
                            String url, String olapSvrName )
    throws EssException
    {
        // Every url-based sign-on uses the root domain name "ralnetia".
        String domainName = "ralnetia";

        // A token sign-on with a null or empty name falls back to "cssToken".
        if (isToken && (userName == null || userName.length() == 0))
            userName = "cssToken";

        try
        {
            // A null password or url gets the same generic invalid sign-on message as the other
            // overloads.
            assertParamIsNotNull( 0, password );
            assertParamIsNotNull( url );
        }
        catch (EssException e)
        {
            String msg = EssApiResourceBundle.getString("Cannot_sign_on_user_Invalid_sign_on_attempt");
            throw new EssException(msg);
        }

        String[] urlParts = convStrToStrArr( url, ":" );
        int partCount;

        // A url that splits into nothing is rejected before any plugin is created.
        if (urlParts == null || (partCount = urlParts.length) == 0)
        {
            throw new EssException( EssApiResourceBundle.getString("Invalid_URL_specified_Valid_values_are") +
                                    " e.g: http://localhost:13080/aps/APS or Embedded" );
        }

        if (urlParts[0].equalsIgnoreCase("embedded"))
        {
            return signOn( userName, password, isToken, userNameAs, domainName, null,
                           EEssOrbPluginType.EMBEDDED, 0, url, olapSvrName );
        }

        if (urlParts[0].equalsIgnoreCase("tcpip"))
        {
            String hostName = "localhost";
            int port = 5001;

            switch (partCount)
            {
                case 1:
                    break;

                case 2:
                    // substring(2) drops the leading "//". A part shorter than two characters
                    // throws StringIndexOutOfBoundsException.
                    hostName = urlParts[1].substring(2);  // skip the leading "//"
                    break;

                case 3:
                    hostName = urlParts[1].substring(2);
                    // A non-numeric port makes Integer.parseInt throw NumberFormatException, which
                    // reaches the caller unwrapped rather than as EssException.
                    port = Integer.parseInt( convStrToStrArr(urlParts[2], "/")[0] );
                    break;

                default:
                    throw new EssException( EssApiResourceBundle.getString("Invalid_URL_specified_Valid_values_are") +
                                            " e.g: http://localhost:11080/eds/RalnetiaEnterprise or tcpip://localhost:5001" );
            }

            return signOn( userName, password, isToken, userNameAs, domainName, hostName,
                           EEssOrbPluginType.TCPIP, port, null, olapSvrName );
        }

        return signOn( userName, password, isToken, userNameAs, domainName, null,
                       EEssOrbPluginType.HTTP, 0, url, olapSvrName );
    }

    private
    Object signOn( String userName, String password, boolean isToken, String userNameAs,
                   String rootDomainName, String preferredHostName,
                   EEssOrbPluginType orbPluginType, int port, String url, String olapSvrName )
    throws EssException
    {
        // A second sign-on on the same object is refused until signOff clears signedOn.
        if (m_cxt.signedOn)
            throw new EssException(
                EssApiResourceBundle.getString("Cannot_sign_on_as_you_are_already_signed_on") );

        // User name and password are stored before createPlugin, which is handed m_cxt.
        m_cxt.applet = null;
        m_cxt.userName = userName;
        m_cxt.password = password;

        // replace a loopback name with the real local host name
        if (preferredHostName != null &&
            (preferredHostName.equalsIgnoreCase("localhost") || preferredHostName.equalsIgnoreCase("127.0.0.1")))
        {
            // If the local host name cannot be resolved, the loopback name is kept.
            try
            {
                preferredHostName = InetAddress.getLocalHost().getHostName();
            }
            catch (Exception e)
            {
                ; // Ignore
            }
        }

        try
        {
            m_cxt.orbPlugin = EssOrbPlugin.createPlugin( orbPluginType, m_cxt, preferredHostName, port, url );
        }
        catch (Throwable th)
        {
            String msg = EssApiResourceBundle.getString("Cannot_sign_on_to_domain");
            throw new EssException( msg + " " + th.getMessage() );
        }

        // signedOn is set only after the plugin sign-on returns. If that call throws, the object
        // stays signed off and another signOn may be tried; the plugin just created is closed and
        // cleared from m_cxt.
        boolean pluginSignedOn = false;
        try
        {
            m_cxt.orbPlugin.signOn( rootDomainName, userName, password, isToken, userNameAs, preferredHostName,
                                    m_cxt.needDedicatedServerThread, olapSvrName );
            pluginSignedOn = true;
        }
        finally
        {
            if (!pluginSignedOn)
            {
                try
                {
                    m_cxt.orbPlugin.close();
                }
                catch (Throwable th)
                {
                    ; // Ignore
                }
                m_cxt.orbPlugin = null;
            }
        }

        m_rootDomainName = rootDomainName;
        m_cxt.userName = userName;
        m_cxt.isToken = isToken;
        m_cxt.userNameAs = userNameAs;
        m_domainName = rootDomainName;
        m_preferredHostName = preferredHostName;
        m_defaultOrbPluginType = orbPluginType;
        m_cxt.edsSvrName = preferredHostName;
        m_cxt.domainName = rootDomainName;
        // This is the domain returned by sign-on. getRootDomain builds and caches a separate
        // EssDomain object.
        m_cxt.domain = new EssDomain( rootDomainName, 4, m_cxt, this );
        m_cxt.port = port;
        m_cxt.signedOn = true;

        // When an olap server name is given, that server is also connected. If connect throws, the
        // sign-on itself stays in effect.
        if (olapSvrName == null)
            return m_cxt.domain;

        IEssOlapServer olapServer = m_cxt.domain.getOlapServer( olapSvrName );
        olapServer.connect();
        return olapServer;
    }

    /**
     * getCssToken and restoreCssToken always return null.
     */
    public String  getCssToken() throws EssException { return null; }
    
    public String  restoreCssToken( String cssToken ) throws EssException { return null; }

    public IEssSession[]  getSessions()
    throws EssException
    {
        assertUserIsSignedOn();

        EssSession[] sessions = m_cxt.orbPlugin.getSessions();
        // The plugin's sessions are copied into a new array of the same length. A null result
        // gives an empty array.
        EssSession[] retSessions = new EssSession[(sessions == null) ? 0 : sessions.length];

        for (int idx=0; idx < retSessions.length; idx++)
            retSessions[idx] = sessions[idx];

        return retSessions;
    }

    public String getSessionId() throws EssException
    {
        // This works before sign-on and after signOff, returning null when there is no plugin.
        if (m_cxt == null || m_cxt.orbPlugin == null)
            return null;

        return m_cxt.orbPlugin.getSessId();
    }

    public void signOff()
    throws EssException
    {
        assertUserIsSignedOn();

        if (!m_cxt.signedOn)
            return;

        // The root domain is closed while the plugin is still open, then the plugin signs off and
        // is closed. signedOn is cleared last, so a failure in either plugin call leaves the
        // object signed on.
        if (m_rootDomain != null)
        {
            m_rootDomain.close();
            m_rootDomain = null;
        }

        m_cxt.orbPlugin.signOff();
        m_cxt.orbPlugin.close();
        m_cxt.orbPlugin = null;
        m_cxt.signedOn = false;
    }

    public boolean isSignedOn()
    throws EssException
    {
        return m_cxt.signedOn;
    }

    public IEssDomain getRootDomain()
    throws EssException
    {
        assertUserIsSignedOn();

        // The root domain is created on first use and kept until signOff.
        if (m_rootDomain == null)
        {
            m_rootDomain = (EssDomain)EssObject.create( "com.ralnetia.api.domain.EssDomain",
                                                        m_rootDomainName, 2, this );
        }

        return m_rootDomain;
    }

    public
    void changePassword( String newUserPassword )
    throws EssException
    {
        assertUserIsSignedOn();
        m_cxt.orbPlugin.changePassword( newUserPassword );
    }

    public IEssValueAny createIEssValueAny()
    throws EssException
    {
        return (IEssValueAny)createObject("com.ralnetia.api.base.IEssValueAny");
    }

    public IEssCollection createIEssCollection()
    throws EssException
    {
        return (IEssCollection)createObject("com.ralnetia.api.base.IEssCollection");
    }

    public  Object  getContextValue( String whichCxt )
    throws EssException
    {
        // A null key throws NullPointerException, and unrecognized keys go to the superclass.
        // "HySys_password" returns the password kept from sign-on.
        if (whichCxt.equals("HySys_password"))
            return m_cxt.password;
        else
        if (whichCxt.equals("HySys_userName"))
            return m_cxt.userName;
        else
        if (whichCxt.equals("HySys_ssOrbPlugin"))
            return m_cxt.orbPlugin;
        else
        if (whichCxt.equals("HySys_signOnContext"))
            return m_cxt;
        else
            return super.getContextValue(whichCxt);
    }

    private
    IRalneTiaObject createObject( String clientClassName )
    throws EssException
    {
        // Only the two interface names used by the public factory methods are accepted; any other
        // name throws.
        if (clientClassName.equals("com.ralnetia.api.base.IEssValueAny"))
        {
            return new EssValueAny();
        }
        else
        if (clientClassName.equals("com.ralnetia.api.base.IEssCollection"))
        {
            return new EssCollection( "", 0, null );
        }

        throw new EssException( EssApiResourceBundle.getString("Operation_not_supported") );
    }

    private void assertUserIsSignedOn()
    throws EssException
    {
        if (!m_cxt.signedOn)
            throw new EssException(
                EssApiResourceBundle.getString("Cannot_perform_operation_User_is_not_signed_on") );
    }

    /*
     * return the information about the Ralnetia Server the japi is currently
     * connected to.
     *
     * @return version information of the Ralnetia Server
     */
    public String getServerVersionDetail()
    throws EssException
    {
        assertUserIsSignedOn();
        return m_cxt.orbPlugin.getServerVersionDetail();
    }

    public String getBuildDetail() throws EssException
    {
        // Each jar's part is built independently, and a failure leaves that part empty. The two
        // parts are joined by a newline.
        String japiVer = "", svrVer = "";

        try
        {
            Package ourPack = EssException.class.getPackage();

            japiVer = "ess_japi.jar " + EssApiResourceBundle.getString("VERSION") + ": " +
                      ourPack.getImplementationVersion() + " ";

            String str = ourPack.getImplementationTitle();

            if (str != null)
                japiVer += (", " + str);
        }
        catch (Throwable ee)
        { ;
            // Ignore
        }

        try
        {
            Package svrPack = EssServerFramework.class.getPackage();
            svrVer = "ess_es_server.jar " + EssApiResourceBundle.getString("VERSION") + ": " +
                     svrPack.getImplementationVersion() + " ";

            String str = svrPack.getImplementationTitle();

            if (str != null)
                svrVer += (", " + str);
        }
        catch (Throwable ee)
        { ;
            // Ignore
        }

        String ret = japiVer + "\n" + svrVer;
        return ret;
    }

    public int getBuildNumber() throws EssException
    {
        // This returns 0 when the resource is missing, lacks build.number, or holds a non-integer.
        // The stream is closed in every case.
        int sourceIndex = 0;
        InputStream in = null;

        try
        {
            Properties properties = new Properties();
            ClassLoader loader = getClass().getClassLoader();
            in = loader.getResourceAsStream("japi.default.properties");

            if (in != null)
            {
                properties.load(in);
                String lastSourceChanged = properties.getProperty("build.number");

                if (lastSourceChanged != null)
                {
                    sourceIndex = Integer.parseInt(lastSourceChanged);
                }
            }
        }
        catch (Throwable ee)
        {
            // Ignore
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (Throwable e)
                {
                    // ignore
                }
            }
        }

        return sourceIndex;
    }


    public java.lang.String getLastSourceChanged() throws EssException
    {
        return "03/18/2010 11:38 am";
    }


    /**
    * gets value for the specified property.
    *
    * @param key
    * The property name
    *
    * @return
    * Property value for the given property name.
    *
    * @exception EssException
    */
    public String getProperty( String key ) throws EssException
    {
        assertUserIsSignedOn();
        return m_cxt.orbPlugin.getRalnetiaProperty(key);
    }

    public void setExternalize(boolean enable) throws EssException
    {
        assertUserIsSignedOn();
        m_cxt.orbPlugin.setExternalize(enable);
    }

    public void setAdminRolesForUser(String adminRoleNames) throws EssException
    {
        assertUserIsSignedOn();
        m_cxt.orbPlugin.setAdminRolesForUser(adminRoleNames);
    }

    public HashMap getCSSNativeGroups() throws EssException
    {
        assertUserIsSignedOn();
        return m_cxt.orbPlugin.getCSSNativeGroups();
    }

    public void associateUserToGroup(String csgGroup, String csgUser) throws EssException
    {
        assertUserIsSignedOn();
        m_cxt.orbPlugin.associateUserToGroup(csgGroup,csgUser);
    }

    public void addInstanceForParallelDataload(String hostName, int instId, String cubeName, boolean abortOnError,
                                           long bufferSize, long bufferCount, String statusFile, String clearDataCmd,
                                           long savePct, long timeOut,
                                           long delay) throws EssException
    {
        // Instances must be added before setCommonBufferTermOptions. After that, adding throws
        // until clearInstancesForDataload resets the flag.
        if(commonBufferTerm)
        {
            throw new EssException("Cannot add instance after commonBufferTermOptions set.");
        }

        //silently drop those instances beyond MAX_VALUE
        if(dataloadInstances.size() < this.ESS_PARIMPORT_ASO_MAX_THREADS)
        {
            // The same cap of eight sizes the buffer arrays in startParallelDataload.
            EssDataloadInstance instance = new EssDataloadInstance( hostName, instId, cubeName, abortOnError,
                                                                    bufferSize, bufferCount, statusFile, clearDataCmd,
                                                                    savePct, timeOut,
                                                                    delay);

            dataloadInstances.add(instance);
        }
    }

    public void setCommonBufferTermOptions(long timeout, long bufNumber, long irmBufId) throws EssException
    {
        // At least one instance is required. The options are applied to each current instance, and
        // the flag then blocks further additions.
        if(dataloadInstances.size() < 1)
        {
            throw new EssException("No instances available to set CommonBufferTermOptions. Please add instances first.");
        }

        commonBufferTerm = true;

        for (int i = 0; i < dataloadInstances.size(); i++)
        {
            ((EssDataloadInstance)dataloadInstances.get(i)).setBufferTermOptions(timeout, bufNumber, irmBufId);
        }
    }

    public void clearInstancesForDataload() throws EssException
    {
        // Both the flag and the list are reset, so the next load starts from an empty set.
        commonBufferTerm = false;
        dataloadInstances.clear();
    }

	public String[][] getStatusForDataload() throws EssException
	{
        // Returns null when no instances exist. Otherwise each row holds the buffer id, the import
        // status as text and the thread error.
        if(dataloadInstances.size() < 1)
        {
            return null;
        }

	    String [][] status = new String[dataloadInstances.size()][3];

	    //collect total progress status from all instances
	    for(int i=0; i<dataloadInstances.size(); i++)
	    {
	        EssDataloadInstance inst = (EssDataloadInstance)dataloadInstances.get(i);

	        status[i][0] = inst.getBufferId()+"";
			status[i][1] = inst.getImportStatus()+"";
			status[i][2] = inst.getThreadError();
	    }

	    return status;
	}

    public String[][] startParallelDataload(String oltpServer, String oltpApp, String oltpDb,
                                           boolean asoHybrid,
                                           String userName, String password,
                                           String statusFile,
                                           int bufResId) throws EssException
    {
        String [][] result = null, loadErrors = null;
        int errRow = 0, bufId, bufRes = bufResId;

        // With no instances nothing is started and null is returned.
        if(dataloadInstances.size() < 1)
        {
            return result;
        }

        //initialize instances
        for (int i = 0; i < dataloadInstances.size(); i++)
        {
            EssDataloadInstance inst = (EssDataloadInstance)dataloadInstances.get(i);

            // Buffer resource ids are handed out consecutively from bufResId, so bufResId 10 with
            // three instances gives 10, 11 and 12.
            inst.setOlapInfo(oltpServer, oltpApp, oltpDb, asoHybrid, userName, password, statusFile, bufRes++);
            // Integer division gives each instance an equal share of 100. Three instances get 33
            // each (99 in all) and eight get 12 each (96).
            inst.setSize(100 / dataloadInstances.size());
        }

        //start all the dataload threads
        for (int i = 0; i < dataloadInstances.size(); i++)
        {
            EssDataloadInstance instance = (EssDataloadInstance)dataloadInstances.get(i);
            instance.start();
        }

        // Joins start only after every thread has been started, so the loads run concurrently. An
        // interrupted join is retried until the thread finishes, and the interrupt status is
        // restored afterwards.
        boolean wasInterrupted = false;
        for (int i = 0; i < dataloadInstances.size(); i++)
        {
            EssDataloadInstance instance = (EssDataloadInstance)dataloadInstances.get(i);
            boolean joined = false;
            while (!joined)
            {
                try
                {
                    instance.join();
                    joined = true;
                }
                catch (InterruptedException e)
                {
                    wasInterrupted = true;
                }
            }

            errRow += instance.getLoadErrors() != null? instance.getLoadErrors().length : 0;
        }

        if (wasInterrupted)
        {
            Thread.currentThread().interrupt();
        }

        //collect errors from all instances
        result = new String[errRow][4];
        // Up to here errRow held the total error count used to size result. From here on it is
        // reused as the write index into result.
        errRow = 0;

        //collect bufId by import status and call bufterm with common options set.
        if(commonBufferTerm)
        {
            // Both arrays can hold every instance because addInstanceForParallelDataload keeps at
            // most ESS_PARIMPORT_ASO_MAX_THREADS of them.
            long [] abortBuffers = new long[this.ESS_PARIMPORT_ASO_MAX_THREADS];
            long [] passedBuffers = new long[this.ESS_PARIMPORT_ASO_MAX_THREADS];
            int ab = 0, ps = 0;

            for(int i=0; i<dataloadInstances.size(); i++)
            {
                EssDataloadInstance instance = (EssDataloadInstance)dataloadInstances.get(i);

                // Buffers of instances with import status 2 are terminated together with true.
                // Buffers with status 3 go into the false call unless their instance aborts on
                // error; in that case they appear in neither list.
                if(instance.getImportStatus() == 2)
                {
                    passedBuffers[ps++] = instance.getBufferId();
                }
                else if(instance.getImportStatus() == 3 ||
                        instance.getImportStatus() == 2)
                {
                    //skip buffers of instances that abort on error
                    if(!instance.getAbortOnError())
                    {
                        abortBuffers[ab++] = instance.getBufferId();
                    }
                }
            }

            //then call bufterm with common parameters
            long [] passedShortCut = new long[ps];
            // The fixed-size arrays are trimmed to their filled length. The first instance issues
            // both bufferTerm calls for all buffers, and the size check at the top guarantees it
            // exists.
            System.arraycopy(passedBuffers, 0, passedShortCut, 0, ps);
            ((EssDataloadInstance)dataloadInstances.get(0)).bufferTerm(passedShortCut, true);

            long [] failedShortCut = new long[ab];
            System.arraycopy(abortBuffers, 0, failedShortCut, 0, ab);
            ((EssDataloadInstance)dataloadInstances.get(0)).bufferTerm(failedShortCut, false);

            //after abort or bufterm we can disconnect all the instances here...
            for (int i = 0; i < dataloadInstances.size(); i++)
            {
                ((EssDataloadInstance)dataloadInstances.get(i)).disconnect();
            }
        }
        else
        {
            // Without common options each instance terminates its own buffer, and no disconnect is
            // issued here.
            for(int i=0; i<dataloadInstances.size(); i++)
            {
                ((EssDataloadInstance)dataloadInstances.get(i)).bufferTerm();
            }
        }

        // Each result row holds the buffer id followed by the three fields of one load error, in
        // instance order.
        for(int i=0; i<dataloadInstances.size(); i++)
        {
            EssDataloadInstance instance = (EssDataloadInstance)dataloadInstances.get(i);

            loadErrors = instance.getLoadErrors();
            bufId = instance.getBufferId();

            for(int k=0; loadErrors != null && k<loadErrors.length; k++)
            {
                result[errRow][0] = bufId+"";
                result[errRow][1] = loadErrors[k][0];
                result[errRow][2] = loadErrors[k][1];
                result[errRow][3] = loadErrors[k][2];
                errRow++;
            }
        }

        return result;
    }

  public String test() throws EssException
  {
      // This reads "default.properties", not "japi.default.properties". It returns null when the
      // resource is missing and "0" when build.number is absent. Load failures are wrapped in
      // EssException.
      Properties defaultProperties = new Properties();
      ClassLoader classLoader = getClass().getClassLoader();
      InputStream inputStream = null;

      try
      {
          inputStream = classLoader.getResourceAsStream("default.properties");

          if (inputStream == null)
          {
              return null;
          }

          defaultProperties.load(inputStream);
          String buildNumber = defaultProperties.getProperty("build.number");

          if (buildNumber != null)
          {
              return buildNumber;
          }
      }
      catch (Exception e)
      {
          throw new EssException(e.getMessage());
      }
      finally
      {
          if (inputStream != null)
          {
              try
              {
                  inputStream.close();
              }
              catch (Throwable e )
              {
                  // Ignore
              }
          }
      }

      return "0";
  }
}
