package com.ralnetia.api.session;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssCollection;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.IEssDomain;

/**
 * Entry point of the Java API: session settings, sign-on and
 * parallel data load.
 */
public interface IRalnetia extends IRalneTiaObject
{
  /**
   * As a constant String in an interface, this value is inlined into compiled callers. They see a
   * change only after they are recompiled.
   */
  public final String JAPI_VERSION = "11.1.1";

  /**
   * Return the release version of JAPI
   * @return A String containing the release version of JAPI.
   */
  public String getApiVersion()
    throws EssException;

  /**
   * Return a detailed version of JAPI
   * @return A String containing a detailed JAPI version.
   * @see #getServerVersionDetail
   */
  public String getApiVersionDetail()
    throws EssException;

  /**
   * Return a detailed version of Ralnetia server.
   * @return A String containing detailed Ralnetia version string.
   * @see #getApiVersionDetail
   */
  public String getServerVersionDetail()
    throws EssException;

  /**
   * Get name of current session user
   * @return A String containing name of user associated with current session.
   */
  public String getUserName()
    throws EssException;

  /**
   * Get name of security domain used to establish current session
   * @return A String containing name of the domain used to get the current login.
   * @see #getRootDomain
   */
  public String getDomainName()
    throws EssException;

  /**
   * Find out if JAPI global client caching is enabled
   * @return A boolean indicating if global client caching is enabled
   */
  public boolean isGlobalClientCachingEnabled()
    throws EssException;

  /**
   * Enable/disable global client caching.
   *
   * @param enabled flag to indicate if client should cache data
   * @see #isGlobalClientCachingEnabled
   */
  public void setGlobalClientCachingEnabled(boolean enabled)
    throws EssException;

  /**
   * Determines if data passed from JAPI to Ralnetia
   * should be encrypted.
   *
   * @return A boolean indicating if secure communication
   * is enabled
   */
  public boolean isSecureCommunicationEnabled()
    throws EssException;

  /**
   * Specifies if data passed from JAPI to Ralnetia
   * should be encrypted.
   *
   * @param enabled flag to indicate if JAPI should use secure communication
   * between JAPI and Ralnetia.
   *
   * @see #isSecureCommunicationEnabled
   */
  public void setSecureCommunicationEnabled(boolean enabled)
    throws EssException;

  /**
   * Retrieves the number of times JAPI will retry if a
   * call to Ralnetia fails as a result of a network error.
   *
   * @return Number of times a retry is attempted
   * @see #setNetRetryCount
   * @see #getNetRetryInterval
   */
  public int getNetRetryCount()
    throws EssException;

  /**
   * Specifies the number of times JAPI will retry if a
   * call to Ralnetia fails as a result of a network error.
   *
   * @param retryCount Number of times a retry is attempted
   * @see #getNetRetryCount
   * @see #setNetRetryInterval
   */
  public void setNetRetryCount(int retryCount)
    throws EssException;

  /**
   * Retrieves the interval JAPI waits between retries
   * if a call to Ralnetia fails as a result of a network error.
   *
   * @return Interval between retries
   * @see #setNetRetryInterval
   * @see #getNetRetryCount
   */
  public int getNetRetryInterval()
    throws EssException;

  /**
   * Specifies the interval JAPI waits between retries
   * if a call to Ralnetia fails as a result of a network error.
   *
   * @param retryInterval Interval between retries
   * @see #getNetRetryInterval
   */
  public void setNetRetryInterval(int retryInterval)
    throws EssException;

  /**
   * Get the flag which indicates if JAPI need a dedicated Server thread.
   */
  public boolean isDedicatedServerThreadNeeded()
    throws EssException;

  /**
   * Set the flag which indicates if JAPI need a dedicated Server thread.
   *
   * @param isDedicatedThreadNeeded flag for determining if JAPI need a dedicated Server thread
   * @see #isDedicatedServerThreadNeeded
   */
  public void setDedicatedServerThreadNeeded(boolean isDedicatedThreadNeeded)
    throws EssException;

  /**
   * find out if assertions are enabled or not
   * @return A boolean indicating if assertions are enabled.
   */

  boolean isAssertionsEnabled()
    throws EssException;

  /**
   * enable assertions or disable assertions
   *
   * @param enabled enable logging assertions
   *
   * @see #isAssertionsEnabled
   */
  void setAssertionsEnabled(boolean enabled)
    throws EssException;

  /**
  * Get Information about running Enterprise servers.
  * @return A array of currently running Enterprise servers
  */
  public IEssLocationInfo[] getLocationInfoForRunningEnterpriseServers()
    throws EssException;


 /**
  * Establishes new session between client and Ralnetia server
  * using given user name, password and domain name.
  *
  * @param userName Name identifying login to secure domain
  * @param password Login password for user
  * @param domainName Name of the security domain
  * @param orbPluginType Identify the protocol to use
  * @param port Port to connect to
  * @return IEssDomain for specified security domain
  * @see #getLocationInfoForRunningEnterpriseServers
  * @see #getRootDomain
  */
  public IEssDomain signOn(String userName,String password,String domainName,EEssOrbPluginType orbPluginType,int port)
    throws EssException;

  /**
  * Establishes new session between client and Ralnetia server
  * using given user name, password and domain name.
  *
  * @param userName Name identifying login to secure domain
  * @param password Login password for user
  * @param domainName Name of the security domain
  * @return IEssDomain for specified security domain
  * @see #getLocationInfoForRunningEnterpriseServers
  * @see #getRootDomain
  */
  public IEssDomain signOn(String userName,String password,String domainName)
    throws EssException;

  /**
  * Establishes new session between client and Ralnetia server
  * using given user name, password and domain name.
  *
  * @param userName Name identifying login to secure domain
  * @param password Login password for user
  * @param domainName Name of the security domain
  * @param serverName Server specified as Hostname:Port that the
  * connection is made to, optionally followed by a badge
  * like myhost::BADGE.
  * @param orbPluginType Identify the protocol to use
  * @param port Port to connect to
  * @return IEssDomain for specified security domain
  * @see #getLocationInfoForRunningEnterpriseServers
  * @see #getRootDomain
  */
  public IEssDomain signOn(String userName,String password,String domainName,String serverName,EEssOrbPluginType orbPluginType,int port)
    throws EssException;

  /**
  * Establishes new session between client and Ralnetia server
  * using given user name, password and domain name.
  *
  * @param userName Name identifying login to secure domain
  * @param password Login password for user
  * @param domainName Name of the security domain
  * @param serverName Server specified as Hostname:Port that the
  * connection is made to, optionally followed by a badge
  * like myhost::BADGE.
  * @return IEssDomain for specified security domain
  * @see #getLocationInfoForRunningEnterpriseServers
  * @see #getRootDomain
  */
  public IEssDomain signOn(String userName,String password,String domainName,String serverName)
    throws EssException;

  /**
  * Establishes new session between client and Ralnetia server.
  *
  * @param userName Name identifying login to secure domain
  * @param password Ralnetia login password for user
  * @param secure flag for indicating whether JAPI session needs encryption for data passed between JAPI and
  *  Ralnetia or not
  * @param serverName Server to signon to.
  *
  * @param domainName The domain which server above is known in.
  *
  * @return IEssDomain associated with signon.
  *
  * @see #getRootDomain
  */
  public IEssDomain signOn(String userName,String password,boolean secure,String serverName,String domainName)
    throws EssException;

  /**
  * Establishes new session between client and Ralnetia server.
  *
  * @param userName Name identifying login to secure domain
  * @param password Login password for user
  * @param secure flag for indicating whether JAPI session needs encryption for data passed between JAPI and
  *  Ralnetia or not
  * @param serverName Server specified as Hostname:Port that the
  * connection is made to.
  * @param domainName Name of the security domain
  * @param dbName Database associated with signon.
  *
  * @return IEssOlapServer associated with the signon.
  *
  * @see #getRootDomain
  */
  public IEssOlapServer signOn(String userName,String password,boolean secure, String serverName, String domainName, String dbName)
    throws EssException;

  /**
  * Establishes new session between client and Ralnetia server.
  *
  * @param userName Name identifying login to secure domain
  * @param password Ralnetia login password for user
  * @param domainName Name of the security domain
  * @param serverName Server to signon to.
  * @param secure flag for indicating whether JAPI session needs encryption for data passed between JAPI and
  *  Ralnetia or not
  *
  * @return IEssOlapServer associated with the signon.
  *
  * @see #getRootDomain
  */
  public IEssOlapServer signOn(String userName,String password,String domainName, String serverName, boolean secure)
    throws EssException;

  /**
  * Establishes new session between client and Ralnetia server.
  *
  * @param userName Name identifying login to secure domain
  * @param password Ralnetia login password for user
  * @param domainName Name of the security domain
  * @param serverName Server to signon to.
  * @param olapServerName Ralnetia server to connect to.
  *
  * @return IEssOlapServer associated with the signon.
  *
  * @see #getRootDomain
  */
  public IEssOlapServer signOn(String userName,String password,String domainName,String serverName,String olapServerName)
  throws EssException;

  /**
  * Return a token which identifies the current security session.
  *
  * @return Token that identifies the current session
  */
  public String getCssToken()
    throws EssException;

  /**
  * Restores a previously obtained token for subsequent sessions.
  * @param cssToken the old token.
  * @return the token.
  * @see #getCssToken
  */
  public String restoreCssToken(String cssToken)
    throws EssException;

  /**
  * Retrieve sessions for currently logged-in user.
  * @return An array of IEssSessions.
  */
  public IEssSession[] getSessions()
    throws EssException;

  /**
  * Signs off all of the user's sessions.
  */
  public void signOff()
    throws EssException;

  /**
  * Indicates if user is signed on
  * @return True if user is signed on, false otherwise
  */
  public boolean isSignedOn()
    throws EssException;

  /**
  * Get the root domain for current login
  * @return IEssDomain object representing the root domain.
  */
  public IEssDomain getRootDomain ()
    throws EssException;


  /**
  * Change the password for the current user.
  */
  public void changePassword( String sUserNewPassword )
    throws EssException;


 /**
  * Create an instance of a IEssValueAny.
  * @return An instance of a IEssValueAny.
  * @see com.ralnetia.api.base.IEssValueAny
  */
  public IEssValueAny createIEssValueAny ()
    throws EssException;

 /**
  * Create an instance of a IEssCollection.
  * @return An instance of an IEssCollection object.
  * @see com.ralnetia.api.base.IEssCollection
  */
  public IEssCollection createIEssCollection ()
    throws EssException;

  /**
   * Add an instance used in the parallel data load
   * @param serverName Name of the ralnetia server.
   *
   * @param serverPort Ralnetia server port, corresponds to the server name.
   *
   * @param userName The user name.
   *
   * @param isSecure boolean value which indicates if the
   * connection uses secure communication or not.
   *
   * @param bufferSize Buffer size.
   *
   * @param bufferCount Buffer count.
   *
   * @param writeFile Name of the file to write errors to.
   *
   * @param errorLimit Error limit.
   *
   * @param timeOutInSeconds Timeout value in seconds.
   *
   * @param maxSizeForValidRecord Maximum size of a valid record.
   *
   * @param flags Load flags.
   *
   * @exception EssException
   */
  public void addInstanceForParallelDataload(String serverName,
                                             int    serverPort,
                                             String userName,
                                             boolean isSecure,
                                             long bufferSize,
                                             long bufferCount,
                                             String writeFile,
                                             String errorLimit,
                                             long timeOutInSeconds,
                                             long  maxSizeForValidRecord,
                                             long  flags)
    throws EssException;

  /**
   * Set common options for all servers already
   * added for the parallel dataload.
   * @param bufferSize Buffer size.
   *
   * @param bufferCount Buffer count.
   *
   * @param timeOutInSeconds Timeout value in seconds.
   */
  public void setCommonBufferTermOptions(long bufferSize,
                                         long bufferCount,
                                         long timeOutInSeconds)
    throws EssException;

  /**
   * Clear all instances which were added for
   * parallel Dataload.
   */
  public void clearInstancesForDataload()
    throws EssException;

  /**
   * Get the status gathered from the
   * servers which are used for the parallel
   * dataload.
   * @return String array containing the status
   *
   * @exception EssException
   */
  public String[][] getStatusForDataload()
    throws EssException;

  /**
   * Start the data load process
   *
   * @param serverName Server name.
   *
   * @param serverUsername Ralnetia server username to use to connect to the server.
   *
   * @param serverPassword Ralnetia server password.
   *
   * @param serverIsSecure Whether this connection should be done in secure mode
   *
   * @param databaseName The database name.
   *
   * @param ruleName The name of the rule file to use for the dataload.
   *
   * @param dataFile Data file name which should be used for Dataload.
   *
   * @param writePerThread the number of records to write per thread.
   *
   * @return String array containing the status
   *
   * @exception EssException
   */
  public String[][] startParallelDataload(String serverName,
                                String serverUsername,
                                String serverPassword,
                                boolean serverIsSecure,
                                String databaseName,
                                String ruleName,
                                String dataFile,
                                int writePerThread)
    throws EssException;


 /**
  * <P>This is an enumerator to describe the supported
  * types of Ralnetia logins.
  * </P>
  * <BR><B>Field Summary</B>
  * <BR>The following enumerations are valid:
  * <UL>
  * <LI>EEssAuthenticatorType.ENTERPRISE_SERVER
  * <LI>EEssAuthenticatorType.LDAP
  * <LI>EEssAuthenticatorType.WINDOWS_NT
  * <LI>EEssAuthenticatorType.CUSTOM
  * <LI>EEssAuthenticatorType.CSS
  * <LI>EEssAuthenticatorType.CAS
  * </UL>
  */
 final class EEssAuthenticatorType implements IEssEnum
 {
  /**
   * Instances are told apart only by identity. Their int and string values come from their
   * position in s_values.
   */
  public static final EEssAuthenticatorType ENTERPRISE_SERVER = new EEssAuthenticatorType();
  public static final EEssAuthenticatorType LDAP = new EEssAuthenticatorType();
  public static final EEssAuthenticatorType WINDOWS_NT = new EEssAuthenticatorType();
  public static final EEssAuthenticatorType CUSTOM = new EEssAuthenticatorType();
  public static final EEssAuthenticatorType CSS = new EEssAuthenticatorType();
  public static final EEssAuthenticatorType CAS = new EEssAuthenticatorType();

  /**
   * Each number must equal its constant's index in s_values, because intValue returns that index
   * and sm_fromInt looks it up.
   */
  public static final int ENTERPRISE_SERVER_INT_VALUE =  0;
  public static final int LDAP_INT_VALUE =  1;
  public static final int WINDOWS_NT_INT_VALUE =   2;
  public static final int CUSTOM_INT_VALUE =   3;
  public static final int CSS_INT_VALUE =   4;
  public static final int CAS_INT_VALUE =   5;

  /**
   * Must equal the length of s_strValues and of s_values, since every loop uses it as its bound.
   */
  private static final int s_countValues =   6;

  /**
   * Three names come from the resource bundle, so sm_fromString matches them against the loaded
   * bundle's text. LDAP, CSS and CAS match fixed text. Entries must stay in the same order as
   * s_values.
   */
  private static final String [] s_strValues = { EssApiResourceBundle.getString("Deployment_server"),
                                           "LDAP",
                                           EssApiResourceBundle.getString("Windows_NT"),
                                           EssApiResourceBundle.getString("Custom"),
                                           "CSS",
                                           "CAS" };

  /**
   * Declared after the constants it lists. If moved above them, it would be filled while they are
   * still null.
   */
  private static final EEssAuthenticatorType [] s_values = { ENTERPRISE_SERVER,
                                                          LDAP,
                                                          WINDOWS_NT,
                                                          CUSTOM,
                                                          CSS,
                                                          CAS };

  /**
   * Case is ignored, so "ldap" gives LDAP. A null value matches nothing and ends in the exception.
   */
  public static EEssAuthenticatorType sm_fromString(String value)
    throws EssException
  {
    for (int i = 0; i < s_countValues; i ++)
    {
      if (s_strValues[i].equalsIgnoreCase(value))
      {
        return s_values[i];
      }
    }
    throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
  }

  /**
   * For example, 4 gives CSS, while -1 and 6 both throw.
   */
  public static EEssAuthenticatorType sm_fromInt(int i)
    throws EssException
  {
    if (i >= 0 && i < s_countValues)
    {
      return s_values[i];
    }

    throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
  }

  /**
   * Returns the array that the lookups use, not a copy, so writing into it changes every later
   * lookup.
   */
  public static EEssAuthenticatorType [] sm_values()
    throws EssException
  {
    return s_values;
  }

  /**
   * Compares by identity, so an instance not held in s_values throws here.
   */
  public String stringValue()
    throws EssException
  {
    for (int i = 0; i < s_countValues; i ++)
    {
      if (s_values[i] == this)
      {
        return s_strValues[i];
      }
    }
    throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
  }

  public int intValue()
    throws EssException
  {
    for (int i =  0; i < s_countValues; i ++)
    {
      if (s_values[i] == this)
      {
        return i;
      }
    }
    throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
  }

  public IEssEnum fromInt(int i)
                 throws EssException
  {
    return sm_fromInt(i);
  }

  public IEssEnum fromString(String sValue)
                 throws EssException
  {
    return sm_fromString(sValue);
  }

  public int getCountPossibleValues()
    throws EssException
  {
    return s_countValues;
  }

  /**
   * Also returns the backing array, whose order must match s_values.
   */
  public String[] getPossibleValues()
    throws EssException
  {
    return s_strValues;
  }

  /**
   * A failed lookup becomes an empty string here instead of an exception.
   */
  public String toString()
  {
    String result;

    try
    {
      result = stringValue();
    }
    catch (EssException e)
    {
      result = "";
    }

    return result;
  }
 }


 /**
  * <P>Protocols (plugins) used to map client calls to Ralnetia.
  * </P>
  * <BR><B>Field Summary</B>
  * <BR>The following enumerations are valid:
  * <UL>
  * <LI>EEssOrbPluginType.TCPIP
  * <LI>EEssOrbPluginType.HTTP
  * <LI>EEssOrbPluginType.EMBEDDED
  * <LI>EEssOrbPluginType.CORBA
  * <LI>EEssOrbPluginType.EJB
  * </UL>
  * DIRECT is only available through {@link #sm_fromString}.
  */
  final class EEssOrbPluginType implements IEssEnum
  {
  /**
   * DIRECT sits outside the public tables. It is missing from sm_values, getPossibleValues,
   * getCountPossibleValues and sm_fromInt, but sm_fromString and stringValue also search the
   * private tables.
   */
  public static final EEssOrbPluginType TCPIP = new EEssOrbPluginType();
  public static final EEssOrbPluginType HTTP = new EEssOrbPluginType();
  private static final EEssOrbPluginType DIRECT = new EEssOrbPluginType();
  public static final EEssOrbPluginType EMBEDDED = new EEssOrbPluginType();
  public static final EEssOrbPluginType CORBA = new EEssOrbPluginType();
  public static final EEssOrbPluginType EJB = new EEssOrbPluginType();

  /**
   * Each public value must equal its index in s_values: TCPIP 0, HTTP 1, EMBEDDED 2, CORBA 3, EJB
   * 4.
   */
  public static final int TCPIP_INT_VALUE =   0;
  public static final int HTTP_INT_VALUE =   1;

  /**
   * sm_fromInt never returns DIRECT for 5, because its bound is s_countValues, also 5. intValue
   * throws for DIRECT because it searches only the public table.
   */
  public static final int DIRECT_INT_VALUE =   5;
  public static final int EMBEDDED_INT_VALUE =   2;

  public static final int CORBA_INT_VALUE =   3;
  public static final int EJB_INT_VALUE =   4;


  /**
   * Counts only the public entries and must equal the length of s_strValues and of s_values.
   */
  private static final int s_countValues =   5;

  private static final String [] s_strValues = { "TCPIP",
                                           "HTTP",
                                           "EMBEDDED",
                                           "CORBA",
                                           "EJB" };

  private static final EEssOrbPluginType [] s_values = { TCPIP,
                                                      HTTP,
                                                      EMBEDDED,
                                                      CORBA,
                                                      EJB };


                                                      /**
                                                       * Must equal the length of the private arrays below.
                                                       */
                                                      private static final int s_privateCountValues = 1;

                                                      private static final String [] s_privateStrValues = { "DIRECT" };

                                                      /**
                                                       * Declared after DIRECT, so it holds the constant
                                                       * rather than null.
                                                       */
                                                      private static final EEssOrbPluginType [] s_privateValues = { DIRECT };




  /**
   * Public names are tried first, then private ones. Case is ignored, so "direct" gives DIRECT.
   */
  public static EEssOrbPluginType sm_fromString(String value)
    throws EssException
  {
    for (int i = 0; i < s_countValues; i ++)
    {
      if (s_strValues[i].equalsIgnoreCase(value))
      {
        return s_values[i];
      }
    }

    for (int i = 0; i < s_privateCountValues; i ++)
    {
      if (s_privateStrValues[i].equalsIgnoreCase(value))
      {
        return s_privateValues[i];
      }
    }

    throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
  }

  public static EEssOrbPluginType sm_fromInt(int i)
    throws EssException
  {
    if (i >= 0 && i < s_countValues)
    {
      return s_values[i];
    }
    throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
  }

  public static EEssOrbPluginType [] sm_values()
    throws EssException
  {
    return s_values;
  }

  public String stringValue()
    throws EssException
  {
    for (int i = 0; i < s_countValues; i ++)
    {
      if (s_values[i] == this)
      {
        return s_strValues[i];
      }
    }

    // Only stringValue reaches the private table; intValue does not.
    for (int i = 0; i < s_privateCountValues; i ++)
    {
      if (s_privateValues[i] == this)
      {
        return s_privateStrValues[i];
      }
    }
    throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
  }

  public int intValue()
    throws EssException
  {
    for (int i =  0; i < s_countValues; i ++)
    {
      if (s_values[i] == this)
      {
        return i;
      }
    }
    throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
  }

  public IEssEnum fromInt(int i)
                 throws EssException
  {
    return sm_fromInt(i);
  }

  public IEssEnum fromString(String sValue)
                 throws EssException
  {
    return sm_fromString(sValue);
  }

  public int getCountPossibleValues()
    throws EssException
  {
    return s_countValues;
  }

  public String[] getPossibleValues()
    throws EssException
  {
    return s_strValues;
  }

  public String toString()
  {
    String result;

    try
    {
      result = stringValue();
    }
    catch (EssException e)
    {
      result = "";
    }
    return result;
  }
  }


  /**
   * <P>Factory for IRalnetia instances.
   * </P>
   */
  public final class Home
  {
    /**
    * <B>Syntax:</B> create (host)
    * <UL>
    * <LI>Purpose:  Creates an IRalnetia instance, using the ESS_ES_HOME system property as home directory.
    * </UL>
    * <B>Parameters:</B>
    * <DL>
    *  <DT><CODE>host</CODE></DT>
    *    <DD>Passed to the new instance.</DD>
    * </DL>
    * <BR><B>Returns:</B> IRalnetia to use for future requests.
    */
    public static IRalnetia create(String host) 
       throws EssException
    {
      // System.getProperty returns null when ESS_ES_HOME is unset, and that null is passed on as
      // the home directory.
      String esshome = System.getProperty("ESS_ES_HOME");
      return new Ralnetia(host, esshome);
    }
  }
}
