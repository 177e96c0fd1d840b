package com.ralnetia.api.session;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssCollection;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.IEssDomain;

import java.util.Locale;

/**
 * The IRalnetia interface represents the root of the Java API
 * object hierarchy.
 */
public interface IRalnetia extends IRalneTiaObject {
    /**
     * As a compile-time constant String, this value is copied into each class that references it
     * when that class is compiled, so callers keep the value they were built with until
     * recompiled.
     */
    public static final String JAPI_VERSION = "21.1.0";

    /**
     * Returns the Java API version.
     */
    String getApiVersion() throws EssException;

    /**
     * Returns a detailed version of the API.
     */
    String getApiVersionDetail() throws EssException;

    /**
     * Returns a detailed version of the server.
     */
    String getServerVersionDetail() throws EssException;

    /**
     * Returns the user name with which the current session was signed on.
     */
    String getUserName() throws EssException;

    /**
     * Returns the domain name to which you are connected.
     */
    String getDomainName() throws EssException;

    /**
     * Returns the value of the client caching flag.
     */
    boolean isGlobalClientCachingEnabled() throws EssException;

    /**
     * Change client caching at the global level.
     */
    void setGlobalClientCachingEnabled(boolean enabled) throws EssException;

    /**
     * Gets the secure communication flag.
     */
    boolean isSecureCommunicationEnabled() throws EssException;

    /**
     * Sets the secure communication flag.
     */
    void setSecureCommunicationEnabled(boolean enabled) throws EssException;

    /**
     * Gets the value of the net retry count parameter.
     */
    int getNetRetryCount() throws EssException;

    /**
     * Sets the value of the net retry count parameter.
     */
    void setNetRetryCount(int count) throws EssException;

    /**
     * Gets the value of the net retry interval parameter.
     */
    int getNetRetryInterval() throws EssException;

    /**
     * Sets the value of the net retry interval parameter.
     */
    void setNetRetryInterval(int interval) throws EssException;

    /**
     * Gets the current setting of the dedicated server thread flag.
     */
    boolean isDedicatedServerThreadNeeded() throws EssException;

    /**
     * Sets the dedicated server thread flag.
     */
    void setDedicatedServerThreadNeeded(boolean needed) throws EssException;

    /**
     * Gets the current setting of the assertions enabled flag.
     */
    boolean isAssertionsEnabled() throws EssException;

    /**
     * Sets the assertions enabled flag.
     */
    void setAssertionsEnabled(boolean enabled) throws EssException;

    /**
     * Gets the information for the running Ralnetia servers.
     */
    public IEssLocationInfo[] getLocationInfoForRunningEnterpriseServers()
        throws EssException;

    /**
     * This method sets the locale for this Ralnetia object.
     */
    void setUserLocale(Locale locale, boolean isPersistent) throws EssException;

    /**
     * This method returns the locale for this Ralnetia object.
     */
    Locale getUserLocale() throws EssException;

     /**
      * This method sets the OAM parameters
      */
    public void setOAMParams(String url, String secKey, String identDom)
        throws EssException;

    //-------------------------------------------------------------------------------------------
    //------------------------- signOn & signOff ------------------------------------------------
    //-------------------------------------------------------------------------------------------

    /**
     * Signs on to an Ralnetia Server or Ralnetia Enterprise location with the
     * specified parameters.
     */
    IEssDomain signOn(String user, String password, String host, String cssDomain, EEssOrbPluginType pType, int hops) throws EssException;

    /**
     * Signs on to an Ralnetia Server or Ralnetia Enterprise location with the
     * specified parameters.
     */
    IEssDomain signOn(String user, String password, String host, EEssOrbPluginType pType, int hops) throws EssException;

    /**
     * Signs on to an Ralnetia Server or an Ralnetia Enterprise location with the
     * specified parameters.
     */
    IEssDomain signOn(String user, String password, String host, String cssDomain) throws EssException;

   /**
    * Signs on to an Ralnetia Server or Ralnetia Enterprise location with the
    *  specified user name and password.
    */
   IEssDomain signOn(String user, String password, String host) throws EssException;

    /**
     * Signs on to an Ralnetia Server or Ralnetia Enterprise location with the
     * specified parameters and secure flag.
     */
    IEssDomain signOn(String user, String password, boolean secure, String host, String cssDomain) throws EssException;


    /**
     * Connects to an Ralnetia Server and logs in to an application with the
     * specified parameters.
     */
    IEssOlapServer signOn(String user, String password, String host, String cssDomain, String appName) throws EssException;

    /**
     * Sign on to an Ralnetia server with the specified parameters.
     */
    IEssOlapServer signOn(String user, String password, String host, String cssDomain, boolean secure) throws EssException;

    /**
     * Connects to an Ralnetia Server and logs in to an application using the
     * specified parameters and secure flag.
     */
    IEssOlapServer signOn(String user, String password, boolean secure, String host, String cssDomain, String appName) throws EssException;

    /**
     * Returns the CSS Token identifying the Current User session.
     */
    String getCssToken() throws EssException;

    /**
     * Restores the CSS Token used to identify the Current User session.
     */
    String restoreCssToken(String cssToken) throws EssException;

    /**
     * Returns an array of signed-on sessions.
     */
    @Deprecated IEssSession[] getSessions() throws EssException;

    /**
     * Signs off from an Ralnetia Server.
     */
    void signOff() throws EssException;

    /**
     * Returns true if current object is signed on to a server.
     */
    boolean isSignedOn() throws EssException;

    /**
     * Returns the Java API Domain object instantiated when the session was
     * signed on.
     */
    IEssDomain getRootDomain() throws EssException;

    /**
     * Changes the signed on user's password.
     */
    public void changePassword(String newPassword) throws EssException;

    /**
     * Creates a new Java API ValueAny object.
     */
    IEssValueAny createIEssValueAny() throws EssException;

    /**
     * Creates a new Java API TypedObjectCollection object.
     */
    IEssCollection createIEssCollection() throws EssException;

        /**
	 * This method is used for parallel dataload operations. It is used to set the instances to perform the dataload.
	 * Parameters:
	 * String serverName
	 * int portNumber
	 * String appName
	 * boolean encryptCommun
	 * long waitingTimeInterval
	 * long maxWaitingTime
	 * String dbName
	 * String dlDirectory
	 * long bufferSize
	 * long blockSize
	 * long maxBlocksToAccumulates
	 * Return Type:  void
	 * Thrown Exceptions: EssException 
	 */
	public void addInstanceForParallelDataload(String serverName, int portNumber, String appName, boolean encryptCommun,
                long waitingTimeInterval, long maxWaitingTime, String dbName, String dlDirectory, long bufferSize,
                long blockSize, long maxBlocksToAccumulates) throws EssException;
	
	/**
	 * This method takes the min, max and step Values as parameters for initializing the parallel dataload.
	 * Return Type:  void
	 * Thrown Exceptions:  EssException
	 */
	public void setCommonBufferTermOptions(long minValue, long maxValue, long step) throws EssException;
	
	/**
	 * This method is called to remove the instances set for the parallel dataload.
	 * Return Type:  void
	 * Thrown Exceptions:  EssException
	 */
	public void clearInstancesForDataload() throws EssException;
	
	/**
	 * This method is called to get the status of the parallel dataload. 
	 * Return Type:  String[][]
	 * Thrown Exceptions: EssException
	 */
	public String[][] getStatusForDataload() throws EssException;
	
	/**
	 * This method is used to start the parallel dataload. It takes parameter Server name, Application name, Database name, 
	 * encryption option flag ,User name, Password, File name and No of threads.
	 * Parameters: 
	 * 			Server name
	 * 			Application name
	 * 			Database name
	 * 			Encryption option flag
	 * 			User name
	 * 			Password
	 * 			Dataload File name
	 * 			No of threads
	 * 
	 * Return Type:    String[][]
	 * Thrown Exceptions:  EssException
	 */
	public String[][] startParallelDataload(String serverName, String appName, String dbName, boolean encryptCommun,
		      String userName, String password, String fileName, int numThreads) throws EssException;

        public final static class Home {
                public static IRalnetia create(String japiVerUsed) throws EssException {
                	// This is null when the ESS_ES_HOME system property is not set, and is passed
                	// on unchanged with no check here.
                	String essPropsFileName = System.getProperty("ESS_ES_HOME");

                	 // japiVerUsed is forwarded as given, not compared with JAPI_VERSION at this
                	 // point.
                	 return new Ralnetia(japiVerUsed, essPropsFileName);
                }
                
        }

        // nested class defined so "enum" impl can be enforced
        public final static class EEssOrbPluginType implements IEssEnum {

                /**
                 * Lookups below compare instances by identity, so each constant must be this exact
                 * object. Another object made with new matches no table entry.
                 */
                public static final EEssOrbPluginType TCPIP = new EEssOrbPluginType();
                public static final EEssOrbPluginType HTTP = new EEssOrbPluginType();
            /**
             * DIRECT has an int constant of 5 but no slot in s_values, so sm_fromInt(5) throws and
             * intValue() on DIRECT throws. Only sm_fromString and stringValue reach it.
             */
            private static final EEssOrbPluginType DIRECT = new EEssOrbPluginType();
                public static final EEssOrbPluginType EMBEDDED = new EEssOrbPluginType();

                public static final EEssOrbPluginType CORBA = new EEssOrbPluginType();   			//NOSONAR. (suppression of static object)
                public static final EEssOrbPluginType EJB = new EEssOrbPluginType();    			//NOSONAR. (suppression of static object)

                /**
                 * The public int constants equal the positions in s_values: TCPIP 0, HTTP 1,
                 * EMBEDDED 2, CORBA 3, EJB 4. Reordering either side breaks sm_fromInt and
                 * intValue.
                 */
                public static final int TCPIP_INT_VALUE = 0;
                public static final int HTTP_INT_VALUE = 1;
                public static final int DIRECT_INT_VALUE = 5;
                public static final int EMBEDDED_INT_VALUE = 2;

                public static final int CORBA_INT_VALUE = 3;
                public static final int EJB_INT_VALUE = 4;
                
                // public values only; DIRECT is kept in the private tables below
                private static final int s_countValues = 5;
                /**
                 * The loops are bounded by s_countValues, not the array length, so it must stay
                 * equal to the length of both s_strValues and s_values, with entries in matching
                 * order.
                 */
                private static final String[] s_strValues = { "TCPIP", "HTTP",
                    "EMBEDDED", "CORBA", "EJB" };
                /**
                 * Static fields initialize in textual order, so the constants above must be
                 * declared before this array or it would hold nulls.
                 */
                private static final EEssOrbPluginType[] s_values = { TCPIP, HTTP,
                    EMBEDDED, CORBA, EJB };

            // private types
            private static final int s_privateCountValues = 1;
            /**
             * These must stay in matching order and as long as s_privateCountValues.
             */
            private static final String[] s_privateStrValues = { "DIRECT" };
            private static final EEssOrbPluginType[] s_privateValues = { DIRECT };

            /**
             * Matching ignores case, so "tcpip" and "Direct" both resolve, with public names tried
             * first. A null or unknown string matches nothing and throws.
             */
            public static EEssOrbPluginType sm_fromString(String strValue) throws EssException {
                for (int i = 0; i < s_countValues; i++) {
                    if (s_strValues[i].equalsIgnoreCase(strValue))
                        return s_values[i];
                }
                for (int i = 0; i < s_privateCountValues; i++) {
                    if (s_privateStrValues[i].equalsIgnoreCase(strValue))
                        return s_privateValues[i];
                }
                throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
            }

            /**
             * Negative values and values from 5 up are rejected before indexing, so a bad int
             * surfaces as EssException rather than an array index error.
             */
            public static EEssOrbPluginType sm_fromInt(int intValue) throws EssException {
                if (intValue < 0 || intValue >= s_countValues) // private types are not reachable by int
                    throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
                return s_values[intValue];
            }

            /**
             * Returns the shared internal array, not a copy, so writing into it changes what
             * sm_fromInt and intValue see for every caller. DIRECT is not in it.
             */
            public static EEssOrbPluginType[] sm_values() throws EssException {
                return s_values;
            }

            @Override
            public String stringValue() throws EssException {
                // The public table is searched first, then the private one, so DIRECT still has a
                // name though it has no int value.
                for (int i = 0; i < s_countValues; i++)
                    if (s_values[i] == this)
                        return s_strValues[i];
                for (int i = 0; i < s_privateCountValues; i++)
                    if (s_privateValues[i] == this)
                        return s_privateStrValues[i];
                throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
            }

            @Override
            public int intValue() throws EssException {
                // Only the public table is searched, so DIRECT or any instance outside the tables
                // throws here.
                for (int i = 0; i < s_countValues; i++)
                    if (s_values[i] == this)
                        return i;
                throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
            }

            /**
             * fromInt and fromString ignore the receiver and delegate to the static lookups, so
             * any instance serves as a factory for the others.
             */
            @Override
            public IEssEnum fromInt(int intValue) throws EssException {
                return sm_fromInt(intValue);
            }

            @Override
            public IEssEnum fromString(String strValue) throws EssException {
                return sm_fromString(strValue);
            }

            /**
             * Counts public values only; DIRECT is left out, matching getPossibleValues.
             */
            @Override
            public int getCountPossibleValues() throws EssException {
                return s_countValues;
            }

            @Override
            public String[] getPossibleValues() throws EssException {
                // Same shared array the lookups use; writes by a caller alter sm_fromString and
                // stringValue.
                return s_strValues;
            }

                @Override
                public String toString() {
                        // toString never throws; an instance found in neither table yields the
                        // empty string.
                        try {
                                return stringValue();
                        } catch (EssException x) {
                                return "";
                        }
                }
        }
        

        public final static class EEssAuthenticatorType implements IEssEnum {

                /**
                 * Same identity-based scheme as EEssOrbPluginType, but with no private values. The
                 * int constants 0 to 5 equal the positions in s_values.
                 */
                public static final EEssAuthenticatorType ENTERPRISE_SERVER = new EEssAuthenticatorType();      //NOSONAR. (suppression of static object)
                public static final EEssAuthenticatorType LDAP = new EEssAuthenticatorType();                   //NOSONAR. (suppression of static object)
                public static final EEssAuthenticatorType WINDOWS_NT = new EEssAuthenticatorType();             //NOSONAR. (suppression of static object)
                public static final EEssAuthenticatorType CUSTOM = new EEssAuthenticatorType();                 //NOSONAR. (suppression of static object)
                public static final EEssAuthenticatorType CSS = new EEssAuthenticatorType();                    //NOSONAR. (suppression of static object)
                public static final EEssAuthenticatorType CAS = new EEssAuthenticatorType();                    //NOSONAR. (suppression of static object)

                public static final int ENTERPRISE_SERVER_INT_VALUE = 0;
                public static final int LDAP_INT_VALUE = 1;
                public static final int WINDOWS_NT_INT_VALUE = 2;
                public static final int CUSTOM_INT_VALUE = 3;
                public static final int CSS_INT_VALUE = 4;
                public static final int CAS_INT_VALUE = 5;

                private static final int s_countValues = 6;                                                     //NOSONAR
                /**
                 * Three names come from the resource bundle and are read once, when the class is
                 * initialized. sm_fromString compares against that text, so those three match the
                 * bundle's wording rather than the field names, while "LDAP", "CSS" and "CAS" are
                 * fixed.
                 */
                private static final String[] s_strValues = {
                        EssApiResourceBundle.getString("Deployment_server"),
                        "LDAP",
                        EssApiResourceBundle.getString("Windows_NT"),
                        EssApiResourceBundle.getString("Custom"),
                        "CSS",
                        "CAS"
                };
                /**
                 * Order must match s_strValues and the int constants, and the constants must be
                 * declared above for static initialization to fill this array.
                 */
                private static final EEssAuthenticatorType[] s_values = {ENTERPRISE_SERVER, LDAP, WINDOWS_NT, CUSTOM, CSS, CAS};

            /**
             * All six names are matched ignoring case; null or unmatched input throws.
             */
            public static EEssAuthenticatorType sm_fromString(String strValue) throws EssException {
                for (int i = 0; i < s_countValues; i++) {
                    if (s_strValues[i].equalsIgnoreCase(strValue))
                        return s_values[i];
                }
                
                throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
            }

            /**
             * The valid range is 0 to 5; anything else throws before indexing.
             */
            public static EEssAuthenticatorType sm_fromInt(int intValue) throws EssException {
                if (intValue < 0 || intValue >= s_countValues)
                    throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
                return s_values[intValue];
            }

            /**
             * Returns the shared internal array, not a copy; writes into it change later lookups.
             */
            public static EEssAuthenticatorType[] sm_values() throws EssException {
                return s_values;
            }

            @Override
            public String stringValue() throws EssException {
                for (int i = 0; i < s_countValues; i++)
                    if (s_values[i] == this)
                        return s_strValues[i];
                throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
            }

            @Override
            public int intValue() throws EssException {
                for (int i = 0; i < s_countValues; i++)
                    if (s_values[i] == this)
                        return i;
                throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
            }

            @Override
            public IEssEnum fromInt(int intValue) throws EssException {
                return sm_fromInt(intValue);
            }

            @Override
            public IEssEnum fromString(String strValue) throws EssException {
                return sm_fromString(strValue);
            }

            @Override
            public int getCountPossibleValues() throws EssException {
                return s_countValues;
            }

            /**
             * Same array sm_fromString searches, including the bundle-derived names.
             */
            @Override
            public String[] getPossibleValues() throws EssException {
                return s_strValues;
            }

                @Override
                public String toString() {
                        // Never throws; an instance outside s_values yields the empty string.
                        try {
                                return stringValue();
                        } catch (EssException x) {
                                return "";
                        }
                }
        }
}
