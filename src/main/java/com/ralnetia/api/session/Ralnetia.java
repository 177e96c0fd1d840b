/*
 * Manages one client sign-on session around a shared EssSignOnContext: the constructor loads retry
 * and SSL settings from RalnetiaProperties, and after sign-on the context also holds the ORB
 * plugin, credentials, access token and domain. Each URL-based signOn overload goes through
 * signOn_internal, which picks an embedded, TCP/IP or HTTP plugin from the URL, and then through
 * the private signOn, which creates the plugin, signs on and records the session; signOff tears it
 * down so signOn can run again. Many session queries pass the assertUserIsSignedOn guard and are
 * then forwarded to the plugin. Parallel data loads are queued with
 * addInstanceForParallelDataload, can be given common buffer-term options, and are run as a group
 * by startParallelDataload.
 */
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
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

public class Ralnetia extends EssObject implements IRalnetia
{
	/**
	 * Separates the domain name from its version suffix: signOn_internal joins the two with it and
	 * the private signOn splits on it. String.split takes a regex, but "#" has no special meaning
	 * there, so it matches literally.
	 */
	private static final String DELIMITER = "#";

	/**
	 * The one context shared with the ORB plugin through createPlugin and with the EssDomain built
	 * at sign-on; it carries the settings made before sign-on, the credentials, the plugin and the
	 * signedOn flag that the guard reads.
	 */
	private EssSignOnContext m_cxt;

	/**
	 * Indices into the three parallel arrays below and the cases of getOrSetPropertyValue;
	 * s_countProperties matches the arrays' length of three.
	 */
	public static final int PROP_OBJECT_API_VERSION = 0;
	public static final int PROP_USER_NAME = 1;
	public static final int PROP_DOMAIN_NAME = 2;

	public static int s_countProperties = 3;

	/**
	 * The names are looked up in the resource bundle once, when the class initializes, and every
	 * instance shares them.
	 */
	public static final String[] s_propNames = {
		EssApiResourceBundle.getString ( "Ralnetia_JAPI_version" ),
		EssApiResourceBundle.getString ( "Sign-on_user_name" ),
		EssApiResourceBundle.getString ( "Domain_name" ) };

	public static final IEssValueAny.EEssDataType[] s_propDataTypes = {
		IEssValueAny.EEssDataType.STRING,
		IEssValueAny.EEssDataType.STRING,
		IEssValueAny.EEssDataType.STRING };

	public static final IEssProperties.EEssPropertyMode[] s_propModes = {
		IEssProperties.EEssPropertyMode.READ_ONLY,
		IEssProperties.EEssPropertyMode.READ_ONLY,
		IEssProperties.EEssPropertyMode.READ_ONLY };

	public static final boolean VERS_FOR_SRINI = false;

	public static EssLimitsAndDefaultValues s_limitsAndDefValues;

	public static boolean s_isLocalProcess = false;

	/**
	 * Empty until sign-on, then set to the domain name with any "#version" suffix removed.
	 */
	private String m_domainName = "";
	private String m_preferredHostName;
	private EEssOrbPluginType m_defaultOrbPluginType;
	/**
	 * Built lazily by getRootDomain and closed by signOff; it is a separate object from the domain
	 * that the private signOn stores in the context.
	 */
	private EssDomain m_rootDomain;
	private String m_rootDomainName;
	
	/**
	 * Queued parallel-load instances in the order they were added; that order decides the buffer
	 * IDs startParallelDataload assigns. The list holds at most ESS_PARIMPORT_ASO_MAX_THREADS
	 * entries.
	 */
	private ArrayList dataloadInstances = new ArrayList();
	/**
	 * Set by setCommonBufferTermOptions and cleared by clearInstancesForDataload; while it is set,
	 * no instances can be added, and startParallelDataload ends all buffers with two grouped calls
	 * instead of one call per instance.
	 */
	private boolean commonBufferTerm = false;
	/**
	 * Caps the instance list and also sizes the commit and abort buffer-ID arrays in
	 * startParallelDataload, which therefore cannot overflow.
	 */
	private final int ESS_PARIMPORT_ASO_MAX_THREADS     =    8;
	/**
	 * With a minimum of one, only an empty list falls below it, so the status, common-options and
	 * start methods refuse or return null on an empty list.
	 */
	private final int ESS_PARIMPORT_ASO_MIN_THREADS     =    1;

	// @Constructor
	public Ralnetia( String apiVerUsed,
		String essPropsFileName )
		throws EssException
	{
		// Starts with an empty name and no parent; the session stays signed off until a signOn
		// call succeeds.
		super ( "", null );

		m_cxt = new EssSignOnContext();
		m_cxt.apiVerUsed = apiVerUsed;
		// A null file name gives a fresh RalnetiaProperties, and any other value gives the shared
		// instance. The retry and SSL settings below come from whichever one is used.
		if ( essPropsFileName == null )
		{
			m_cxt.essProps = new RalnetiaProperties();
		}
		else
		{
			m_cxt.essProps = RalnetiaProperties.getInstance();
		}

		m_cxt.netRetryCnt = m_cxt.essProps.getIntValue (
			"japi.netRetryCount" );
		m_cxt.netRetryInvl = m_cxt.essProps.getIntValue (
			"japi.netRetryInterval" );
		m_cxt.sslEnabled = m_cxt.essProps.getBooleanValue (
			"japi.tcpip.ssl.enable" );

		// Static, so each new Ralnetia replaces the value seen by every instance.
		s_limitsAndDefValues = new EssLimitsAndDefaultValues();

	}

	// *************************************************************************
	// Implementations of methods in IEssProperties interface
	// *************************************************************************

	//
	// @Methods for accessing and setting properties
	//

	public int getCountProperties()
		throws EssException
	{
		// Covers indices 0 to 2 only; index 1000, which getOrSetPropertyValue also handles, is not
		// counted.
		return ( s_countProperties );
	}

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the names
	 * seen by every instance.
	 */
	public String[] getPropertyNames()
		throws EssException
	{
		return ( s_propNames );
	}

	public IEssValueAny.EEssDataType[] getPropertyDataTypes()
		throws EssException
	{
		return ( s_propDataTypes );
	}

	public IEssProperties.EEssPropertyMode[] getPropertyModes()
		throws EssException
	{
		return ( s_propModes );
	}

	//
	// @Methods for accessing and setting properties
	//

	//@Method
	protected IEssValueAny getOrSetPropertyValue(
		int index,
		IEssValueAny value,
		boolean isSet )
		throws EssException
	{
		IEssValueAny retVal = null;

		// Each known index rejects a set with the same Operation_not_supported error, which
		// matches the READ_ONLY modes. A get delegates to the matching getter, and getUserName and
		// getDomainName throw unless the user is signed on.
		switch ( index )
		{
			case PROP_OBJECT_API_VERSION:
			{
				if ( isSet )
				{
					throw new EssException ( "Operation_not_supported" , new Object[0], 2, 0x5 );
				}
				retVal = new EssValueAny ( getApiVersion() );
				break;
			}

			case PROP_USER_NAME:
			{
				if ( isSet )
				{
					throw new EssException ( "Operation_not_supported" , new Object[0], 2, 0x5 );
				}
				retVal = new EssValueAny ( getUserName() );
				break;
			}

			case PROP_DOMAIN_NAME:
			{
				if ( isSet )
				{
					throw new EssException ( "Operation_not_supported" , new Object[0], 2, 0x5 );
				}
				retVal = new EssValueAny ( getDomainName() );
				break;
			}
			// Invest server property
			case 1000:
			{
				// The value comes from the ORB plugin that sign-on puts in the context, so this
				// case depends on that plugin being present.
				if ( isSet )
				{
					throw new EssException ( "Operation_not_supported" , new Object[0], 2, 0x5 );
				}
				retVal = new EssValueAny ( m_cxt.orbPlugin.getAIMServicePropertyValue("Invest_Server") );
				break;
			}

			default:
			{
				// Any index other than 0, 1, 2 or 1000 ends up here.
				throw new EssException ( "Property_not_found" , new Object[0], 2, 0x5 );
			}
		}

		return ( retVal );
	}

	// *************************************************************************
	// Implementations of methods in IRalnetia interface
	// *************************************************************************

	//
	// @Methods for accessing and setting properties
	//

	//@Method
	public String getApiVersion()
		throws EssException
	{
		return ( "21.1.0" );
	}

	///@Method
	public String getApiVersionDetail()
		throws EssException
	{
		String essJapiJarVersion = EssApiResourceBundle.getString ( "Ralnetia_JAPI_version" );

		try
		{
			// If getPackage returns null, the exception is swallowed and only the label is
			// returned. A missing implementation version is appended as "null", and the title is
			// added only when it is present.
			Package p = this.getClass().getPackage();
			essJapiJarVersion += ": " + p.getImplementationVersion() + " ";

			String title = p.getImplementationTitle();
			if ( title != null )
			{
				essJapiJarVersion += ", "+ title;
			}
		}
		catch ( Throwable t )
		{
			// ignore
		}

		return ( essJapiJarVersion );
	}

	//@Method
	public String getUserName()
		throws EssException
	{
		// The guard keeps the name from being read before sign-on or after signOff.
		assertUserIsSignedOn();
		return ( m_cxt.userName );
	}

	// Returns true if the current user has administrative rights
	public boolean isUserAdmin()
		throws EssException
	{
		assertUserIsSignedOn();
		// The access token is read from the plugin during sign-on, before signedOn is set, so it
		// is in place whenever the guard passes.
		return ( m_cxt.accessToken.isRoleAdmin );
	}

	//@Method
	public String getDomainName()
		throws EssException
	{
		assertUserIsSignedOn();
		return ( m_domainName );
	}

	//@Method
	public boolean isGlobalClientCachingEnabled()
		throws EssException
	{
		assertUserIsSignedOn();
		return ( m_cxt.enableCaching );
	}

	//@Method
	public void setGlobalClientCachingEnabled(
		boolean enableCaching )
		throws EssException
	{
		assertUserIsSignedOn();
		m_cxt.enableCaching = enableCaching;
	}

	//@Method
	public boolean isSecureCommunicationEnabled()
		throws EssException
	{
		// These network settings need no sign-on. Values set before signOn are already in the
		// context when EssOrbPlugin.createPlugin receives it.
		return ( m_cxt.sslEnabled );
	}

	//@Method
	public void setSecureCommunicationEnabled(
		boolean secureCommunication )
		throws EssException
	{
		m_cxt.sslEnabled = secureCommunication;
	}

	//@Method
	public int getNetRetryCount()
		throws EssException
	{
		return ( m_cxt.netRetryCnt );
	}

	//@Method
	public void setNetRetryCount(
		int netRetryCnt )
		throws EssException
	{
		// Negative values are rejected; zero is accepted.
		assertParamIsNotNegative ( netRetryCnt );
		m_cxt.netRetryCnt = netRetryCnt;
	}

	//@Method
	public int getNetRetryInterval()
		throws EssException
	{
		return ( m_cxt.netRetryInvl );
	}

	//@Method
	public void setNetRetryInterval(
		int netRetryInvl )
		throws EssException
	{
		assertParamIsNotNegative ( netRetryInvl );
		m_cxt.netRetryInvl = netRetryInvl;
	}

	//@Method
	public boolean isDedicatedServerThreadNeeded()
		throws EssException
	{
		return ( m_cxt.needDedicatedServerThread );
	}

	//@Method
	public void setDedicatedServerThreadNeeded(
		boolean needDedicatedServerThread )
		throws EssException
	{
		// Read by the private signOn and passed to the plugin's signOn, so it only affects
		// sign-ons made after it is set.
		m_cxt.needDedicatedServerThread = needDedicatedServerThread;
	}

	//@Method
	public boolean isAssertionsEnabled()
		throws EssException
	{
		return ( s_enableAssertions );
	}

	//
	// @Methods for accessing and setting properties
	//

	//@Method
	public void setAssertionsEnabled (
		boolean assertionsEnabled )
		throws EssException
	{
		// The flag is static, so the change applies to everything that reads it, not only to this
		// session.
		s_enableAssertions = assertionsEnabled;
	}

	//@Method
	public IEssLocationInfo[] getLocationInfoForRunningEnterpriseServers()
		throws EssException
	{
		UDPLocate locator = null;
		try
		{
			locator = new UDPLocate();
		}
		catch ( Exception x )
		{
			// Any failure to create the locator becomes an EssException whose message and log
			// message both end with the cause's message.
			EssException ex = new EssException ( EssApiResourceBundle.getString ( "Cannot_locate_running_enterprise_servers" ) + x.getMessage() );
        	ex.setLogMessage ( EssException.getSystemMessage ( "Cannot_locate_running_enterprise_servers", new Object[0], 2 ) + x.getMessage() );
        	throw ex;
		}

		// Broadcasts a ping, then polls every 40 ms until the locator reports completion. An
		// interrupt during the sleep is swallowed and polling continues.
		locator.UDPPingAll ( "Hi All !" );

		while ( locator.ifComplete() == false )
		{
			try
			{
				Thread.sleep ( 40 );
			}
			catch ( java.lang.InterruptedException e )
			{
				// ignore
			}
		}

		Vector hosts = locator.getRespondingHostNames();
		Vector responses = locator.getResponses();

		// There is one entry per responding host. Hosts and responses are read by the same index,
		// so the two vectors are taken to be aligned. A response that is not an EssLocationInfo
		// still yields an entry, with null ORB types and the description "Unknown.".
		IEssLocationInfo[] edsServers = new IEssLocationInfo[hosts.size()];

		for ( int i = 0; i < hosts.size(); i++ )
		{
			Object response = responses.get ( i );

			if ( response instanceof EssLocationInfo )
			{
				edsServers[i] = new EssLocationInfo (
					(String)hosts.get ( i ),
					( (EssLocationInfo)response ).getSupportedOrbTypeStrings(),
					( (IEssLocationInfo)response ).getContainerDescription() );
			}
			else
			{
				edsServers[i] = new EssLocationInfo (
					(String)hosts.get ( i ),
					null,
					"Unknown." );
			}
		}

		return ( edsServers );
	}

	//@Method
	public void setOAMParams(
		String user,
		String password,
		String languages )
		throws EssException
	{
		// The user name must pass assertParamIsValid, while the password only has to be non-null.
		assertParamIsValid ( 1, user );
		assertParamIsNotNull ( 0, password );

		m_cxt.OAMUser = user;
		m_cxt.OAMPassword = password;

		// A null or empty languages string leaves any earlier value in place.
		if ( languages != null
			&& languages.length() > 0 )
		{
			m_cxt.OAMLanguages = languages;
		}
	}

	//@Method
	//@MetadataEnd
	public void setUserLocale(
		Locale locale,
		boolean override )
		throws EssException
	{
		assertParamIsNotNull ( locale );

		// associate the current thread with a pseudo user for this locale
		EssOrbPlugin.associateUser ( "", locale );

		// Before sign-on there is no plugin, so the locale is kept in the context and the private
		// signOn applies it once the plugin exists. After sign-on it goes straight to the plugin.
		if ( m_cxt.orbPlugin != null )
		{
			m_cxt.orbPlugin.setSessionLocale ( locale, override );
		}
		else
		{
			m_cxt.userLocale = locale;
			m_cxt.overrideLocale = override;
		}
	}

	//@Method
	public Locale getUserLocale()
		throws EssException
	{
		// Mirrors setUserLocale: returns the plugin's session locale once signed on, otherwise the
		// stored value, which is null if none was set.
		if ( m_cxt.orbPlugin != null )
		{
			return ( m_cxt.orbPlugin.getSessionLocale() );
		}
		else
		{
			return ( m_cxt.userLocale );
		}
	}

	//@Method
	public IEssDomain signOn(
		String cssToken,
		String domainName,
		String prefEesSvrName,
		IRalnetia.EEssOrbPluginType orbPluginType,
		int port )
		throws EssException
	{
		// Token sign-on passes the fixed user name "cssToken" and puts the token in the password
		// slot with isToken true. It skips URL parsing and uses the given host, plugin type and
		// port.
		return((IEssDomain)this.signOn("cssToken", cssToken, true, null, domainName, prefEesSvrName, orbPluginType, port, null, null));
	}

	//@Method
	public IEssDomain signOn(
		String userName,
		String password,
		String domainName,
		String prefEdsSvrName,
		IRalnetia.EEssOrbPluginType orbPluginType,
		int port )
		throws EssException
	{
		try
		{
			// A failure in any of these four checks is replaced by one generic invalid-sign-on
			// error, so the caller is not told which argument failed. The port check below keeps
			// the underlying message.
			assertParamIsValid ( 1, userName );
			assertParamIsNotNull ( 0, password );
			assertParamIsValid ( 1, domainName );
			assertParamIsNotNull ( 1, prefEdsSvrName );
		}
		catch ( EssException x )
		{
			throw new EssException ( "Cannot_sign_on_user_Invalid_sign_on_attempt" , new Object[0], 2, 0x5 );
		}

		try
		{
			assertParamIsValid ( 100, port );
		}
		catch ( EssException x )
		{
			EssException ex = new EssException ( EssApiResourceBundle.getString ( "Cannot_sign_on_user" ) + x.getMessage() );
			ex.setLogMessage ( EssException.getSystemMessage ( "Cannot_sign_on_user", new Object[0], 2 ) + x.getMessage() );
			throw ex;
		}

		// Goes straight to the private signOn with no URL; the plugin type and port come from the
		// caller.
		return( (IEssDomain)this.signOn(userName, password, false, null, domainName, prefEdsSvrName, orbPluginType, port, null, null));

	}

	public IEssDomain signOn(String cssToken, String domainName, String eesUrl) throws EssException {

		return( (IEssDomain) signOn_internal("cssToken", cssToken, true, null, eesUrl, null ));
	}


	public IEssDomain signOn(String userName, String password, String domainName, String edsUrl) throws EssException {
		
		return( (IEssDomain) signOn_internal(userName, password, false, null, edsUrl, null));
	}


	public IEssOlapServer signOn(String userName, String password, String domainName, String edsUrl, String olapServerName) throws EssException {

		// The OLAP server name is validated and then normalized with getFinalHostName before
		// sign-on. The result is the connected server, not the domain.
		assertParamIsValid(1, olapServerName);
		return( (IEssOlapServer) signOn_internal(userName, password, false, null, edsUrl, EssObject.getFinalHostName(olapServerName)));
	}

	public IEssOlapServer signOn(String cssToken, String domainName, String edsUrl, String olapServerName, boolean bReserved) throws EssException
	{
		assertParamIsValid(1, olapServerName);
		return (IEssOlapServer)signOn_internal("cssToken", cssToken, true, null, edsUrl, EssObject.getFinalHostName(olapServerName));
	}
	public IEssDomain signOn(String userName, String password, boolean passwordIsToken, String userNameAs, String eesUrl) throws EssException {

		return((IEssDomain) signOn_internal(userName, password, passwordIsToken, userNameAs, eesUrl, null));

	}

	public IEssOlapServer signOn(String userName, String password, boolean passwordIsToken, String userNameAs, String edsUrl, String olapServerName) throws EssException {

		assertParamIsValid(1, olapServerName);

		return((IEssOlapServer) signOn_internal(userName, password, passwordIsToken, userNameAs, edsUrl, EssObject.getFinalHostName(olapServerName)));

	}

	/**
	 * Every URL-based sign-on goes through here. The domain name is always built as "ralnetia#<jar
	 * version>", and the URL picks the ORB plugin type, host and port.
	 */
	private Object signOn_internal(String userName, String password, boolean isToken, String userNameAs, String eesUrl, String olapServerName) throws EssException {

		// goes to signOn(userName,., domainName,....)

		// with domainName constructed from impl version
		// If running from classes then implementationVersion is null; in this case use "dev"
		String implementationVersion = this.getClass().getPackage().getImplementationVersion();
		String version = implementationVersion == null ? "dev" : implementationVersion;
		// For example, version 21.1.0 gives "ralnetia#21.1.0". The private signOn keeps only the
		// part before "#".
		String domainName = "ralnetia" + DELIMITER + version;


		// A null or empty user name with a token is replaced, so the plugin always receives a name
		// for token sign-on.
		if (isToken && (userName == null || userName.length() == 0)) {
			userName = "cssToken";
		}

		try {
			// Both failures map to the same generic error; a null URL is stopped here, before it
			// reaches the split below.
			assertParamIsNotNull(0, password);
			assertParamIsNotNull(eesUrl);
		}
		catch (EssException x) {
			throw new EssException ("Cannot_sign_on_user_Invalid_sign_on_attempt", new Object[0], 2, 0x5);
		}

		// These defaults apply when a tcpip URL gives no host or no port.
		String prefEdsSvrName = "localhost";
		int port = 5001;

		String[] parts = EssObject.convStrToStrArr(eesUrl, ":");

		int countParts = 0;
		// A split that yields null or no parts is treated as an invalid URL.
		if (parts == null || (countParts = parts.length) == 0) {
			EssException ex = new EssException(EssApiResourceBundle.getString("Invalid_URL_specified_Valid_values_are") + " e.g: http://localhost:13080/aps/APS or Embedded");
			ex.setLogMessage(EssException.getSystemMessage("Invalid_URL_specified_Valid_values_are", new Object[0], 2) + " e.g: http://localhost:13080/aps/APS or Embedded");
			throw ex;
		}

		// Embedded is chosen when the first part is "embedded" in any case, or when a third part
		// ends with "/capi". The full URL is passed on, and host and port are not used.
		if(parts[0].equalsIgnoreCase("embedded") ||( parts.length > 2 && parts[2].toLowerCase().endsWith("/capi"))){
			return(signOn(userName, password, isToken, userNameAs, domainName, null, IRalnetia.EEssOrbPluginType.EMBEDDED, 0, eesUrl, olapServerName));
		}
		else if(parts[0].equalsIgnoreCase("tcpip")){
			// Switches on the number of parts. For example, the parts "tcpip", "//db1" and
			// "5001/x" reach case 3: dropping the first two characters gives host "db1", and the
			// text before the first "/" gives port 5001. One part keeps localhost and 5001; two
			// parts keep port 5001. A non-numeric port throws NumberFormatException, which is not
			// wrapped.
			switch (countParts) {
			case 1:
				break;

			case 2:
				prefEdsSvrName = parts[1].substring(2);
				break;

			case 3:
				prefEdsSvrName = parts[1].substring(2);
				String[] subparts = EssObject.convStrToStrArr(parts[2], "/");
				port = Integer.parseInt(subparts[0]);
				break;

			default:
				// too many ':' separated parts in the URL
				EssException ex = new EssException(EssApiResourceBundle.getString("Invalid_URL_specified_Valid_values_are") + " e.g: http://localhost:11080/eds/RalnetiaEnterprise or tcpip://localhost:5001");
				ex.setLogMessage(EssException.getSystemMessage("Invalid_URL_specified_Valid_values_are", new Object[0], 2) + " e.g: http://localhost:13080/aps/APS or Embedded");
				throw ex;
			}
			// TCP/IP passes the parsed host and port and no URL.
			return(signOn(userName, password, isToken, userNameAs, domainName, prefEdsSvrName, IRalnetia.EEssOrbPluginType.TCPIP, port, null, olapServerName));
		} 


		// Any other first part, such as http, is treated as HTTP and passes the whole URL with no
		// host or port.
		return(signOn(userName, password, isToken, userNameAs, domainName, null, IRalnetia.EEssOrbPluginType.HTTP, 0, eesUrl, olapServerName));

	}


	private Object signOn(
		String userName,
		String password,
		boolean isToken,
		String userNameAs,
		String domainName,
		String prefEdsSvrName,
		EEssOrbPluginType orbPluginType,
		int port,
		String eesUrl,
		String olapServerName)
		throws EssException
	{
		// strip the version suffix from the domain name

		String [] domainVersion = domainName.split(DELIMITER);

		// For example, "ralnetia#dev" gives "ralnetia". A name without "#" is kept as is.
		String domainNamewithoutVersion = domainVersion[0];

		// Checked before anything is stored, so a second signOn leaves the current session
		// untouched; signOff has to run first.
		if ( m_cxt.signedOn )
		{
			throw new EssException ( "Cannot_sign_on_as_you_are_already_signed_on" , new Object[0], 2, 0x5 );
		}

		m_cxt.applet = null;
		
		// save login credentials
		m_cxt.userName = userName;
		// The credentials go into the context before createPlugin receives it. If a later step
		// throws, they stay there while signedOn stays false.
		m_cxt.password = password;
		if ( isToken ){
			m_cxt.isTokenSpecified = true;
		}
		// The host name is null for embedded and HTTP sign-ons, so only TCP/IP and port-based
		// calls reach the lookup. A lookup failure is ignored and the name passes through
		// unchanged.
		if ( prefEdsSvrName != null )
		{
			try
			{
				InetAddress addr = InetAddress.getByName ( prefEdsSvrName );
				// replace a loopback address with the local host name

				if ( addr.isLoopbackAddress() )
				{
					prefEdsSvrName = InetAddress.getLocalHost().getHostName();
				}
			}
			catch ( Exception x )
			{
				// ignore
			}
		}
		try
		{
			// Any Throwable from plugin creation, errors included, is wrapped in an EssException
			// that carries the cause's message; the context's plugin field then keeps its previous
			// value.
			m_cxt.orbPlugin = EssOrbPlugin.createPlugin ( orbPluginType, m_cxt, prefEdsSvrName, port, eesUrl );
		}
		catch ( Throwable x )
		{
			String lerr = EssApiResourceBundle.getString ( "Cannot_sign_on_to_domain" );
			EssException ex = new EssException ( lerr + " " + x.getMessage() );
			ex.setLogMessage ( EssException.getSystemMessage ( "Cannot_sign_on_to_domain", new Object[0], 2 ) + " " + x.getMessage() );
			throw ex;
		}

		// The plugin receives the full domain name with its version suffix, while everything
		// stored below uses the stripped name. If this call throws, orbPlugin stays set but
		// signedOn stays false.
		m_cxt.orbPlugin.signOn ( domainName, userName, password, isToken, userNameAs, prefEdsSvrName, m_cxt.needDedicatedServerThread, olapServerName );

		m_rootDomainName = domainNamewithoutVersion;
		m_cxt.userName = userName;
		m_cxt.isToken = isToken;
		m_cxt.userNameAs = userNameAs;
		m_domainName = domainNamewithoutVersion;
		m_preferredHostName = prefEdsSvrName;
		m_defaultOrbPluginType = orbPluginType;
		m_cxt.edsSvrName = prefEdsSvrName;
		m_cxt.domainName = domainNamewithoutVersion;
		m_cxt.domain = new EssDomain ( domainNamewithoutVersion, 4, m_cxt, this );
		m_cxt.port = port;
		m_cxt.accessToken = (EssAccessToken) m_cxt.orbPlugin.getPropertyValue ( "AccessToken" );
		// Set last, so the guard passes only once the domain, port and access token are all in
		// place.
		m_cxt.signedOn = true;

		// Locale passed in prior to signOn? -> pass it on
		if ( m_cxt.userLocale != null )
		{
			m_cxt.orbPlugin.setSessionLocale ( m_cxt.userLocale, m_cxt.overrideLocale );
		}

		if (olapServerName == null) {
			return(m_cxt.domain);
		}
		else {
			// When a server name is given, the caller gets that server already connected instead
			// of the domain.
			IEssOlapServer olapServer = m_cxt.domain.getOlapServer(olapServerName);
			olapServer.connect();
			return(olapServer);
		}
	}
	
	
	// always returns null
	public String getCssToken() throws EssException
	{
		return null;
	}

	// always returns null
	public String restoreCssToken(String CssToken) throws EssException
	{
		return null;
	}
	
	@Deprecated
	//@Method
	public IEssSession[] getSessions()
		throws EssException
	{
		assertUserIsSignedOn();

		// A null array from the plugin yields an empty result; otherwise each element is copied
		// into a new array.
		EssSession[] dsfSessions = (EssSession[])m_cxt.orbPlugin.getSessions();

		IEssSession[] essSessions = new EssSession[dsfSessions != null ? dsfSessions.length : 0];

		for ( int i = 0; i < essSessions.length; i++ )
		{
			essSessions[i] = ( IEssSession )dsfSessions[i];
		}

		return ( essSessions );
	}
	
	public String getSessionId() throws EssException
	{
		// Returns null instead of throwing when no plugin exists, as before sign-on or after
		// signOff.
		if( m_cxt == null || m_cxt.orbPlugin == null)
			return null;
		else
			return(m_cxt.orbPlugin.getSessId() );
	}

	//@Method
	public void signOff()
		throws EssException
	{
		assertUserIsSignedOn();

		// The root domain is closed first, then the plugin signs off and closes. The plugin field
		// and the flag are cleared last, so a new signOn is accepted. If the plugin's signOff
		// throws, close is skipped and the session still counts as signed on.
		if ( m_cxt.signedOn )
		{
			if ( m_rootDomain != null )
			{
				m_rootDomain.close();
				m_rootDomain = null;
			}

			//
			// Signoff session
			//
			m_cxt.orbPlugin.signOff();
			
			//
			// Close orb plugin
			//
			m_cxt.orbPlugin.close();
			m_cxt.orbPlugin = null;

			m_cxt.signedOn = false;
		}
	}

	//@Method
	public boolean isSignedOn()
		throws EssException
	{
		return ( m_cxt.signedOn );
	}

	//@Method
	public IEssDomain getRootDomain()
		throws EssException
	{
		assertUserIsSignedOn();

		// Created once per sign-on from the version-stripped name and cached until signOff closes
		// it; later calls return the same object.
		if ( m_rootDomain == null )
		{
			m_rootDomain = ( EssDomain ) EssObject.create ( "com.ralnetia.api.domain.EssDomain",
				m_rootDomainName,
				2,
				this );
		}

		return ( m_rootDomain );
	}

	//@Method
	//@MetadataEnd
	public void changePassword(
		String newPassword )
		throws EssException
	{
		assertUserIsSignedOn();
		// Forwards to the plugin, which exists only while signed on; the guard turns a missing
		// session into an EssException instead.
		m_cxt.orbPlugin.changePassword ( newPassword );
	}

	// *************************************************************************
	// Class specific methods
	// *************************************************************************

	//@Method
	public IEssValueAny createIEssValueAny() throws EssException
	{
		return( ( IEssValueAny )createObject ( "com.ralnetia.api.base.IEssValueAny" ) );
	}

	//@Method
	public IEssCollection createIEssCollection() throws EssException
	{
		return ( ( IEssCollection )createObject ( "com.ralnetia.api.base.IEssCollection" ) );
	}

	//@Method
	public Object getContextValue ( String varName )
		throws EssException
	{
		// Fixed names map to the context's stored user name, password and plugin, or to the
		// context itself; any other name goes to the superclass. A null name throws
		// NullPointerException from equals.
		if ( varName.equals( "HySys_password" ) )
		{
			return ( m_cxt.password );
		}

		if ( varName.equals( "HySys_userName" ) )
		{
			return ( m_cxt.userName );
		}

		if ( varName.equals( "HySys_ssOrbPlugin" ) )
		{
			return ( m_cxt.orbPlugin );
		}

		if ( varName.equals( "HySys_signOnContext" ) )
		{
			return ( m_cxt );
		}

		return ( super.getContextValue ( varName ) );
	}

	//@Method
	private IRalneTiaObject createObject ( String interfaceName )
		throws EssException
	{
		// Only these two interface names are supported; any other name throws
		// Operation_not_supported.
		if ( interfaceName.equals( "com.ralnetia.api.base.IEssValueAny" ) )
		{
			return ( new com.ralnetia.api.base.EssValueAny() );
		}

		if ( interfaceName.equals( "com.ralnetia.api.base.IEssCollection" ) )
		{
			return ( new EssCollection ( "", 0, null ) );
		}

		throw new EssException ( "Operation_not_supported" , new Object[0], 2, 0x5 );
	}

	//@Method
	private void assertUserIsSignedOn()
		throws EssException
	{
		// Reads only the signedOn flag, which the private signOn sets last and signOff clears.
		if ( !m_cxt.signedOn )
		{
			throw new EssException ( "Cannot_perform_operation_User_is_not_signed_on" , new Object[0], 2, 0x5 );
		}
	}

	public String getServerVersionDetail() throws EssException
	{
		assertUserIsSignedOn();
		return ( m_cxt.orbPlugin.getServerVersionDetail() );
	}

	public String getBuildDetail() throws EssException
	{
		// Each jar line starts empty. If reading its package fails, for example when getPackage
		// returns null, the error is swallowed and that line stays empty. A missing manifest
		// version appears as "null".
		String essJapiJarVersion = "";
		String essEsServerJarVersion = "";
		try
		{
			Package p = EssException.class.getPackage();
			essJapiJarVersion = "ess_japi.jar " + EssApiResourceBundle.getString ( "VERSION" ) + ": " + p.getImplementationVersion() + " ";

			String title = p.getImplementationTitle();
			if ( title != null )
			{
				essJapiJarVersion += ", "+ title;
			}
		}
		catch ( Throwable t )
		{
			//ignore
		}

		try
		{
			Package p = EssServerFramework.class.getPackage();
			essEsServerJarVersion = "ess_es_server.jar " + EssApiResourceBundle.getString ( "VERSION" ) + ": " + p.getImplementationVersion() + " ";

			String title = p.getImplementationTitle();
			if ( title != null )
			{
				essEsServerJarVersion += ", "+ title;
			}
		}
		catch ( Throwable t )
		{
			//ignore
		}

		// The two lines are joined with a newline, so the result always has two lines, and either
		// may be empty.
		return ( essJapiJarVersion + "\n" + essEsServerJarVersion );
	}

	public int getBuildNumber() throws EssException {
		InputStream in = null;
		int buildNumber = 0;
		try {
			Properties props = new Properties();
			ClassLoader clsLdr = this.getClass().getClassLoader();
			in = clsLdr.getResourceAsStream("japi.default.properties");
			if (in == null) {
				return buildNumber;
			}
			props.load(in);
			String buildNumberStr = props.getProperty("build.number");
			if (buildNumberStr != null) {
				buildNumber = Integer.parseInt(buildNumberStr);
			}
		} catch (Throwable x) {
			// DO nothing
		} finally {
			// Closed in finally, so the stream is released on every path, including the early
			// return.
			if (in != null) {
				try {
					in.close();
				} catch (Throwable x) {
				}
			}
		}
		return buildNumber;
	}

	public String getLastSourceChanged() throws EssException
	{
		return("09/20/2020 12:00 pm");
	}

	public String getProperty ( String key ) throws EssException
	{
		assertUserIsSignedOn();
		// The lookup is answered by the plugin, not by RalnetiaProperties; the forwarding methods
		// that follow work the same way behind the same guard.
		return ( m_cxt.orbPlugin.getRalnetiaProperty ( key ) );
	}

	// Marks the current session as externalized (or not) in the ORB plugin
	public void setExternalize( boolean isExternalize ) throws EssException {
		assertUserIsSignedOn();
		m_cxt.orbPlugin.setExternalize( isExternalize );
	}

	public void setAdminRolesForUser ( String user ) throws EssException
    {
		assertUserIsSignedOn();
		m_cxt.orbPlugin.setAdminRolesForUser( user );
    }


    /** @Method */
    public HashMap getCSSNativeGroups () throws EssException
    {
            assertUserIsSignedOn();
            return( m_cxt.orbPlugin.getCSSNativeGroups() );
    }


    /** @Method */
    public void associateUserToGroup ( String user, String group ) throws EssException
    {
		assertUserIsSignedOn();
		m_cxt.orbPlugin.associateUserToGroup ( user, group );
    }

	/* returns "Embedded" for the embedded plugin, the URL for the HTTP plugin,
	 * null otherwise
	 */ 
	public String getConnectMode()
	{
		if(m_cxt == null )
			return null;
		if(m_cxt.orbPlugin instanceof EssOrbPluginEmbedded )
			return "Embedded";
		else if ( m_cxt.orbPlugin instanceof EssOrbPluginHttp)
			return m_cxt.eesUrl;
		else 
			return null;
	}
	
	


	@Override
	public void addInstanceForParallelDataload(String rulesFile,
			int dataFileType, String dataFile, boolean abortOnError,
			long duplicateAggregationMethod, long initOption, String SQLUserName,
			String SQLPassword, long commitOption, long actionType, long termOption )
			throws EssException {
		// Once common buffer-term options are set, the instance set is frozen until
		// clearInstancesForDataload runs.
		if(commonBufferTerm) {
			throw new EssException("Cannot_add_instance_after_commonBufferTermOptions_set", new Object[0], 2, 0x5);
		}
		// When eight instances are already queued, the call returns without adding anything or
		// throwing.
		if(dataloadInstances.size() < ESS_PARIMPORT_ASO_MAX_THREADS) {
			EssDataloadInstance instance = new EssDataloadInstance(rulesFile, dataFileType, dataFile,
					abortOnError, duplicateAggregationMethod, initOption, SQLUserName, SQLPassword,
					commitOption, actionType, termOption);
			dataloadInstances.add(instance);
		}
	}


	@Override
	public void setCommonBufferTermOptions(long commitOption, long actionType,
			long termOption) throws EssException {
		// Needs at least one instance. The flag is set before the loop, so new additions are
		// blocked even if applying the options throws partway through.
		if(dataloadInstances.size() < ESS_PARIMPORT_ASO_MIN_THREADS) {
			throw new EssException("No_instances_available_to_set_CommonBufferTermOptions", new Object[0], 2, 0x5);
		}
		commonBufferTerm = true;
		for(int index = 0; index < dataloadInstances.size(); index++) {
			EssDataloadInstance instance = (EssDataloadInstance) dataloadInstances.get(index);
			instance.setBufferTermOptions(commitOption, actionType, termOption);
		}
	}


	@Override
	public void clearInstancesForDataload() throws EssException {
		// Resets both the freeze flag and the list, so instances can be added again.
		commonBufferTerm = false;
		//clear the arraylist
		dataloadInstances.clear();
	}

	@Override
	public String[][] getStatusForDataload() throws EssException {
		if(dataloadInstances.size() < ESS_PARIMPORT_ASO_MIN_THREADS) {
			return null;
		}
		// One row per instance: the buffer ID and import status as text, then the thread error as
		// returned.
		String[][] retval = new String[dataloadInstances.size()][3];
		for(int index = 0; index < dataloadInstances.size(); index++) {
			EssDataloadInstance thread = (EssDataloadInstance) dataloadInstances.get(index);
			retval[index][0] = "" + thread.getBufferId();
			retval[index][1] = "" + thread.getImportStatus();
			retval[index][2] = thread.getThreadError();
		}

		return retval;
	}

	@Override
	public String[][] startParallelDataload(String serverName, String olapUserName, 
											String olapPassword, boolean isPasswordToken, 
											String providerURL,
											String appName, String cubeName, 
											int startBufferId)
	throws EssException
	{
		String [][] retval = null;
		int k=0, errors_size=0;
		// With no instances queued, returns null without starting anything.
		if(dataloadInstances.size() < ESS_PARIMPORT_ASO_MIN_THREADS) {
			return retval;
		}
		for(int index = 0; index < dataloadInstances.size(); index++) {
			EssDataloadInstance thread = (EssDataloadInstance) dataloadInstances.get(index);
			// Buffer IDs run consecutively from startBufferId in list order; for example, a start
			// of 10 with three instances gives 10, 11 and 12. Each size is 100 divided by the
			// count in integer math, so three instances get 33 each.
			thread.setOlapInfo(serverName, olapUserName, olapPassword, isPasswordToken, providerURL, appName, cubeName, startBufferId++);
			thread.setSize(100 / dataloadInstances.size());
		}
	
		// All instances are started before any join, so the loads run at the same time.
		for(int index = 0; index < dataloadInstances.size(); index++) {
			EssDataloadInstance thread = (EssDataloadInstance) dataloadInstances.get(index);
			thread.start();
		}

		// An interrupt during join does not end the wait for that thread. It is restored once every
		// thread has finished. The error count is read only after the join, so it includes
		// everything that thread recorded.
		boolean interrupted = false;
		for(int index = 0; index < dataloadInstances.size(); index++) {
			EssDataloadInstance thread = (EssDataloadInstance) dataloadInstances.get(index);
			while(true) {
				try {
					thread.join();
					break;
				} catch (InterruptedException lerr) {
					interrupted = true;
				}
			}
			errors_size += (thread.getLoadErrors() != null ? thread.getLoadErrors().length : 0);
		}
		if(interrupted) {
			Thread.currentThread().interrupt();
		}
		// Sized from the error counts gathered after the joins; the rows are filled at the end
		// from getLoadErrors.
		retval = new String[errors_size][4];
		if(commonBufferTerm) {
			// Eight slots are enough because the list never holds more instances than that.
			long[] tempCommitList = new long[ESS_PARIMPORT_ASO_MAX_THREADS];
			long[] tempAbortList = new long[ESS_PARIMPORT_ASO_MAX_THREADS];
			int tempCommitSize = 0, tempAbortSize = 0;
			for(int index = 0; index < dataloadInstances.size(); index++) {
				EssDataloadInstance thread = (EssDataloadInstance) dataloadInstances.get(index);
				// Buffers with status 2 go to the commit list. A buffer with status 3 goes to the
				// abort list only if its instance's abortOnError is false.
				if(thread.getImportStatus() == 2) {
					tempCommitList[tempCommitSize++] = thread.getBufferId();
				}
				else if((thread.getImportStatus() == 3 || thread.getImportStatus() == 2) && !thread.getAbortOnError()) {
						tempAbortList[tempAbortSize++] = thread.getBufferId();
				}
			}
			long[] BufferList = new long[tempCommitSize];
			System.arraycopy(tempCommitList, 0, BufferList, 0, tempCommitSize);
			// Both grouped bufferTerm calls go through the first instance: first the commit list
			// with true, then the abort list with false, and either list may be empty. All
			// instances are disconnected only after both calls.
			EssDataloadInstance thread = (EssDataloadInstance) dataloadInstances.get(0);
			//call bufferTerm with specific IDs
			thread.bufferTerm(BufferList, true);

			long[] BufferAbortList = new long[tempAbortSize];
			System.arraycopy(tempAbortList, 0, BufferAbortList, 0, tempAbortSize);
			thread = (EssDataloadInstance) dataloadInstances.get(0);
			//call bufferTerm with specific IDs
			thread.bufferTerm(BufferAbortList, false);
			//Now disconnect all instances
			for(int index = 0; index < dataloadInstances.size(); index++) {
				EssDataloadInstance instance = (EssDataloadInstance) dataloadInstances.get(index);
				instance.disconnect();
			}
			//don't clear instances, clearInstancesForDataload() can be called from outside

		}
		else {
			//else call bufferTerm of each instance 
			for(int index = 0; index < dataloadInstances.size(); index++) {
				EssDataloadInstance thread = (EssDataloadInstance) dataloadInstances.get(index);
				thread.bufferTerm();
			}
		}
			// Each error row is prefixed with its instance's buffer ID, giving the buffer ID plus
			// three error fields; k walks the rows in instance order.
			for(int index = 0; index < dataloadInstances.size(); index++) {
				EssDataloadInstance thread = (EssDataloadInstance) dataloadInstances.get(index);
				String[][] errors = thread.getLoadErrors();
				int threadBufferId = thread.getBufferId();
				for(int i = 0; errors != null && i < errors.length; i++) {
					retval[k][0] = "" + threadBufferId;
					retval[k][1] = errors[i][0];
					retval[k][2] = errors[i][1];
					retval[k][3] = errors[i][2];
					k++;
				}
			}
			return retval;
	}
	// returns the build number from default.properties
	public String test() throws EssException
	{
		// Reads default.properties, not the japi.default.properties that getBuildNumber reads. A
		// missing file returns null, a missing key returns "0", and a read failure is wrapped in
		// an EssException.
		Properties props = new Properties();
		Class cls = this.getClass();
		ClassLoader clsLdr = cls.getClassLoader();
		InputStream in = null;

		try
		{
			in = clsLdr.getResourceAsStream ( "default.properties" );
			if ( in == null )
			{
				return ( null );
			}

			props.load ( in );
			String buildNum = props.getProperty ( "build.number" );

			if ( buildNum != null )
			{
				return ( buildNum );
			}
			else
			{
				return ( "0" );
			}
		}
		catch ( Exception x )
		{
			throw new EssException ( x );
		}
		finally
		{
			if ( in != null )
			{
				try
				{
					in.close();
				}
				catch ( Throwable e )
				{
					// ignore
				}
			}
		}		
	}	
}
