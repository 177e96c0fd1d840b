/*
 * Loads, layers and saves the API's configuration. Each key resolves in order from a Properties
 * loaded from ralnetia.properties (or the class-path resource of that name), then from JVM system
 * properties through that object's defaults chain, and last from hardcoded fallbacks built by
 * loadDefaultPropertyValues. getInstance picks the file once through initPropertiesFileName, then
 * the private constructor loads it, may follow a system.props.file redirect, checks the domain
 * store type and resolves the data directory. Typed getters convert the resolved text, and the
 * public setters change the in-memory value and rewrite the whole file through storeProperties.
 * Every constructor must create m_props before calling loadDefaultPropertyValues.
 */
package com.ralnetia.api.session;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Instances come from getInstance (file chosen via ESS_ES_HOME), from the no-argument constructor
 * (class-path resource only) or from the boolean constructor (system properties and hardcoded
 * values only). Only the private file constructor, and only when its file loads, applies the
 * PROVIDER_ID log-name rule.
 */
public class RalnetiaProperties
{
    // system property names
    public static final String EDS_HOME  = "ESS_ES_HOME";
    /**
     * Read by initializeBasedOnProviderId from the JVM system properties, never from the
     * properties file.
     */
    public static final String SYS_PROP_PROVIDER_ID  = "PROVIDER_ID";

    /**
     * Each PROP_ constant names a key, and the DEF or DEFVAL constant beside it is the fallback
     * that loadDefaultPropertyValues registers; int and boolean fallbacks are stored as their text
     * forms.
     */
    public static final String PROP_LICENSE_KEY = "licenseKey";
    public static final String DEF_LICENSE_KEY = "xxxxx";

    public static final String PROP_ESSLANG = "ESSLANG";
    public static final String DEFVAL_ESSLANG = "English_UnitedStates.Latin1@Binary";

    public static final String PROP_OLAP_SERVER_NET_RETRY_COUNT = "olap.server.netRetryCount";
    public static final int DEFVAL_OLAP_SERVER_NET_RETRY_COUNT = 600;

    public static final String PROP_OLAP_SERVER_NET_CONNECT_RETRY =
        "olap.server.netConnectRetry";
    public static final int DEFVAL_OLAP_SERVER_NET_CONNECT_RETRY = 3;

    public static final String PROP_OLAP_SERVER_NET_DELAY = "olap.server.netDelay";
    public static final int DEFVAL_OLAP_SERVER_NET_DELAY = 200;

    public static final String PROP_OLAP_SERVER_NET_DEBUG = "olap.server.netDebug";
    public static final boolean DEFVAL_OLAP_SERVER_NET_DEBUG = false;

    public static final String PROP_OLAP_SERVER_SOCKET_DEBUG = "olap.server.socketDebug";
    public static final boolean DEFVAL_OLAP_SERVER_SOCKET_DEBUG = false;

    public static final String PROP_TURNOFF_THREAD_VALIDATION =
            "olap.server.turnOffThreadValidation";
    public static final boolean DEFVAL_PROP_TURNOFF_THREAD_VALIDATION = false;

    public static final String PROP_OLAP_SERVER_NET_SOCKET_TIMEOUT =
        "olap.server.netSocketTimeOut";
    public static final int DEFVAL_OLAP_SERVER_NET_SOCKET_TIMEOUT = 200;

    public static final String PROP_OLAP_SERVER_NET_CONNECT_TIMEOUT =
        "olap.server.netConnectTimeOut";
    public static final int DEFVAL_OLAP_SERVER_NET_CONNECT_TIMEOUT = 10000;

    public static final String PROP_OLAP_SERVER_NET_LINGER_TIME =
        "olap.server.netLingerTime";
    public static final int DEFVAL_OLAP_SERVER_NET_LINGER_TIME = 0;

    public static final String PROP_OLAP_SERVER_NET_ENABLE_LINGER =
        "olap.server.netEnableLinger";
    public static final boolean DEFVAL_OLAP_SERVER_NET_ENABLE_LINGER = false;

    public static final String PROP_JAPI_NET_RETRY_COUNT =
        "japi.netRetryCount";
    public static final int DEFVAL_JAPI_NET_RETRY_COUNT = 20;

    public static final String PROP_JAPI_NET_RETRY_INTERVAL =
        "japi.netRetryInterval";
    public static final int DEFVAL_JAPI_NET_RETRY_INTERVAL = 1000;

    public static final String PROP_JAPI_TCPIP_PORT = "japi.tcpip.port";
    public static final int DEFVAL_JAPI_TCPIP_PORT = 5001;

    public static final String PROP_japi_tcpip_ssl_enable = "japi.tcpip.ssl.enable";
    public static final boolean DEFVAL_japi_tcpip_ssl_enable = false;

    public static final String PROP_service_olap_dataQuery_grid_maxRows =
       "service.olap.dataQuery.grid.maxRows";
    public static final int DEFVAL_service_olap_dataQuery_grid_maxRows = 1000;

    public static final String PROP_service_olap_dataQuery_grid_maxColumns =
       "service.olap.dataQuery.grid.maxColumns";
    public static final int DEFVAL_service_olap_dataQuery_grid_maxColumns = 256;

    public static final String PROP_SERVER_TCPIP_PORT = "server.tcpip.port";
    public static final int DEFVAL_SERVER_TCPIP_PORT = 5001;

    public static final String PROP_SERVER_TCPIP_HOST_NAME = "server.tcpip.host";
    public static final String DEFVAL_SERVER_TCPIP_HOST_NAME = "";

    public static final String PROP_SERVER_TCPIP_BACKLOG = "server.tcpip.backlog";
    public static final int DEFVAL_SERVER_TCPIP_BACKLOG = 1000;

    public static final String PROP_SERVER_TCPIP_THREADPOOL_ENABLE =
        "server.tcpip.threadPool.enable";
    public static final boolean DEFVAL_SERVER_TCPIP_THREADPOOL_ENABLE = false;

    public static final String PROP_SERVER_TCPIP_THREADPOOL_SIZE =
        "server.tcpip.threadPool.size";
    public static final int DEFVAL_SERVER_TCPIP_THREADPOOL_SIZE = 10;

    public static final String PROP_server_tcpip_maxReqQueueSize =
        "server.tcpip.maxReqQueueSize";
    public static final int DEFVAL_server_tcpip_maxReqQueueSize = 1000;

    public static final String PROP_server_tcpip_waitIfQueueFull =
        "server.tcpip.waitIfQueueFull";
    public static final boolean DEFVAL_server_tcpip_waitIfQueueFull = false;

    public static final String PROP_server_tcpip_bufferedSocketIO =
        "server.tcpip.bufferedSocketIO";
    public static final boolean DEFVAL_server_tcpip_bufferedSocketIO = false;


    public static final String PROP_server_maxSessions = "server.maxSessions";
    public static final int DEFVAL_server_maxSessions = 5000;

    public static final String PROP_service_olap_direct = "service.olap.direct";
    public static final boolean DEFVAL_service_olap_direct = true;

    public static final String PROP_service_olap_localGridOperations =
        "service.olap.localGridOperations";
    public static final boolean DEFVAL_service_olap_localGridOperations = false;

    public static final String PROP_service_olap_localMemberSelection =
        "service.olap.localMemberSelection";
    public static final boolean DEFVAL_service_olap_localMemberSelection = false;

    public static final String PROP_srini_useDomainStoreForConfig =
        "srini.useDomainStoreForConfig";
    public static final boolean DEFVAL_srini_useDomainStoreForConfig = true;

    public static final String PROP_srini_enableClusterUpdates =
        "srini.enableClusterUpdates";
    public static final boolean DEFVAL_srini_enableClusterUpdates = false;

    public static final String PROP_system_dataDir = "system.dataDir";
    /**
     * Reached only through getStringValue when system.dataDir is absent from m_props. Once
     * additionalInit has run, checkIfDataDirExists has written a resolved path into m_props, and
     * this fallback no longer shows.
     */
    public static final String DEF_system_dataDir = "../data";

    public static final String PROP_system_arborPath = "system.arborPath";
    public static final String DEF_system_arborPath = "../ralnetia";

    public static final String PROP_system_i18n_encoding = "system.i18n.encoding";
    public static final String DEFVAL_system_i18n_encoding = "utf-8";

    public static final String PROP_system_log_console_enable =
        "system.log.console.enable";
    public static final boolean DEFVAL_system_log_console_enable = false;

    public static final String PROP_system_log_file_enable =
        "system.log.file.enable";
    public static final boolean DEFVAL_system_log_file_enable = false;

    public static final String PROP_system_log_file_name =
        "system.log.file.name";
    /**
     * initializeBasedOnProviderId may overwrite this value in m_props with a per-provider path
     * under the home's bin directory.
     */
    public static final String DEFVAL_system_log_file_name = "../apsserver.log";

    public static final String PROP_system_log_file_option =
        "system.log.file.option";
    public static final int DEFVAL_system_log_file_option = 1;

    public static final String PROP_system_log_file_buffer_size =
        "system.log.file.buffer.size";
    public static final int DEFVAL_system_log_file_buffer_size = 0;

    public static final String PROP_system_log_file_max_backup_files =
        "system.log.file.max.backup.files";
    public static final int DEFVAL_system_log_file_max_backup_files = 10;

    public static final String PROP_system_faultTolerance_retryTime =
        "system.faultTolerance.retryTime";
    public static final int DEFVAL_system_faultTolerance_retryTime = 5;

    /**
     * The error-code lists are comma-separated integers, the form getIntArrayValue parses into an
     * int array.
     */
    public static final String PROP_system_faultTolerance_reconnectRetryOnSameSvcComp_onErrorCodes =
        "system.faultTolerance.reconnectRetryOnSameSvcComp.onErrorCodes";
       public static final String DEFVAL_system_faultTolerance_reconnectRetryOnSameSvcComp_onErrorCodes =
           "1013095,1042006,1013136,1051021,1051010,1042017,1042013,1013013";


    public static final String PROP_system_faultTolerance_retryOnSameSvcComp_onErrorCodes =
        "system.faultTolerance.retryOnSameSvcComp.onErrorCodes";
    public static final String DEFVAL_system_faultTolerance_retryOnSameSvcComp_onErrorCodes =
        "1013009";

    public static final String PROP_system_faultTolerance_retryOnNextSvcComp_onErrorCodes =
        "system.faultTolerance.retryOnNextSvcComp.onErrorCodes";
    public static final String DEFVAL_system_faultTolerance_retryOnNextSvcComp_onErrorCodes =
        "1013009,1013204,1054009,1054010,1013110,1290001";

    public static final String PROP_system_cluster_monitorInterval =
        "system.cluster.monitorInterval";
    public static final int DEFVAL_system_cluster_monitorInterval = 30;

    public static final String PROP_system_session_timeout =
        "system.session.timeout";
    public static final int DEFVAL_system_session_timeout = 60;

    public static final String PROP_system_allowAppserverScaling =
        "system.allowAppserverScaling";
    public static final boolean DEFVAL_system_allowAppserverScaling = true;

    public static final String PROP_system_cmdShell_start =
        "system.cmdShell.start";
    public static final boolean DEFVAL_system_cmdShell_start = false;

    public static final String PROP_service_location_start =
        "service.location.start";
    public static final boolean DEFVAL_service_location_start = false;

    public static final String PROP_service_messaging_start =
        "service.messaging.start";
    public static final boolean DEFVAL_service_messaging_start = false;

    public static final String PROP_service_messaging_email_server =
        "service.messaging.email.server";
    public static final String DEFVAL_service_messaging_email_server = "";

    public static final String PROP_service_messaging_email_sender =
        "service.messaging.email.sender";
    public static final String DEFVAL_service_messaging_email_sender = "";

    public static final String PROP_service_event_start =
        "service.event.start";
    public static final boolean DEFVAL_service_event_start = false;

    public static final String PROP_service_event_timerInterval =
        "service.event.timerInterval";
    public static final int DEFVAL_service_event_timerInterval = 60;

    public static final String PROP_nativeSecurity_enabledProviders =
        "nativeSecurity.enabledProviders";
    /**
     * Not registered in m_defaultProps; loadDefaultPropertyValues puts this value straight into
     * m_props instead.
     */
    public static final String DEFVAL_nativeSecurity_enabledProviders = "";

    public static final String PROP_nativeSecurity_css_config_file_name =
        "nativeSecurity.css.config.file.name";
    public static final String DEFVAL_nativeSecurity_css_config_file_name =
        "file:////../data/css.xml";

    public static final String PROP_nativeSecurity_enabledCAS =
        "nativeSecurity.casEnabled";
    public static final boolean DEFVAL_nativeSecurity_enabledCAS = false;

    public static final String PROP_nativeSecurity_hubServer =
        "hubServer";
    public static final String DEFVAL_nativeSecurity_hubServer = "";

    public static final String PROP_nativeSecurity_hubPort =
        "hubPort";
    public static final int DEFVAL_nativeSecurity_hubPort = -1;

    public static final String PROP_nativeSecurity_hub_admin_user =
        "hubAdminUser";
    public static final String DEFVAL_nativeSecurity_hub_admin_user = "";

    public static final String PROP_nativeSecurity_hub_admin_password =
        "hubAdminPassword";
    public static final String DEFVAL_nativeSecurity_hub_admin_password = "";

    public static final String PROP_nativeSecurity_localID =
        "localID";
    public static final String DEFVAL_nativeSecurity_localID = "";

    public static final String PROP_nativeSecurity_product_registration_file_name =
        "productRegistrationFile";

    public static final String DEFVAL_nativeSecurity_product_registration_file_name =
        "file:////../data/eds.product";

    public static final String PROP_nativeSecurity_application_registration_file_name =
        "applicationRegistrationFile";
    public static final String DEFVAL_nativeSecurity_application_registration_file_name =
        "file:////../data/eds.instance";

    public static final String PROP_nativeSecurity_hubLogLevel =
        "hubLogLevel";
    public static final String DEFVAL_nativeSecurity_hubLogLevel = "WARN";

    public static final String PROP_nativeSecurity_winnt_domain =
        "nativeSecurity.winnt.domain";
    public static final String DEFVAL_nativeSecurity_winnt_domain = "localhost";

    public static final String PROP_nativeSecurity_ldap_host =
        "nativeSecurity.ldap.host";
    public static final String DEFVAL_nativeSecurity_ldap_host =
        "localhost";

    public static final String PROP_nativeSecurity_ldap_port =
        "nativeSecurity.ldap.port";
    public static final int DEFVAL_nativeSecurity_ldap_port = 389;

    public static final String PROP_nativeSecurity_ldap_admin_name =
        "nativeSecurity.ldap.admin.name";
    public static final String DEFVAL_nativeSecurity_ldap_admin_name =
        "cn=Directory Manager";

    public static final String PROP_nativeSecurity_ldap_admin_password =
        "nativeSecurity.ldap.admin.password";
    public static final String DEFVAL_nativeSecurity_ldap_admin_password = "password";

    /**
     * No fallback is registered for this key, so getStringValue returns null unless the file or a
     * JVM option sets it.
     */
    public static final String PROP_nativeSecurity_custom_jspiAdapterClassName =
        "nativeSecurity.custom.jspiAdapterClassName";

    /**
     * No default constant shares this name pattern; the domain store fallbacks are the
     * DEF_DOMAIN_STORE_ constants further down.
     */
    public static final String PROP_DOMAIN_STORE_TYPE = "domain.store.type";

    public static final String PROP_DOMAIN_STORE_FILE_NAME =
        "domain.store.file.name";

    public static final String PROP_DOMAIN_STORE_LDAP_HOST =
        "domain.store.ldap.host";
    public static final String PROP_DOMAIN_STORE_LDAP_PORT =
        "domain.store.ldap.port";
    public static final String PROP_DOMAIN_STORE_LDAP_USER =
        "domain.store.ldap.user";
    public static final String PROP_DOMAIN_STORE_LDAP_PASSWORD =
        "domain.store.ldap.password";

    public static final String PROP_DOMAIN_STORE_RDBMS_JDBC_DRIVER =
        "domain.store.rdbms.jdbc.driver";
    public static final String PROP_DOMAIN_STORE_RDBMS_JDBC_URL =
        "domain.store.rdbms.jdbc.url";
    public static final String PROP_DOMAIN_STORE_RDBMS_USER =
        "domain.store.rdbms.user";
    public static final String PROP_DOMAIN_STORE_RDBMS_PASSWORD =
        "domain.store.rdbms.password";

    public static final String PROP_OLAP_SERVER_AUTOSTART = "olap.server.autoStart";
    public static final String PROP_OLAP_SERVER_ADMIN_NAME = "olap.server.admin.name";
    public static final String PROP_OLAP_SERVER_ADMIN_PASSWORD = "olap.server.admin.password";
    public static final String PROP_OLAP_SERVER_AUTOCREATEUSER = "olap.server.autoCreateUser";
    public static final String PROP_OLAP_SERVER_AUTOCHANGEPASSWORD = "olap.server.autoChangePassword";


    // These are the default hardcoded values in case those values are still not specified
    public static final boolean DEFVAL_OLAP_SERVER_AUTOSTART = false;
    public static final String DEFVAL_OLAP_SERVER_ADMIN_NAME = "";
    public static final String DEFVAL_OLAP_SERVER_ADMIN_PASSWORD = "";
    public static final boolean DEFVAL_OLAP_SERVER_AUTOCREATEUSER = false;
    public static final boolean DEFVAL_OLAP_SERVER_AUTOCHANGEPASSWORD = false;

    /**
     * Used both as the file name under the home's bin directory and as the class-path resource
     * name the constructors fall back to.
     */
    public static final String DEF_PROPS_FILE_NAME = "ralnetia.properties";

    public static final String VAL_DOMAIN_STORE_TYPE_FILE = "file";
    public static final String VAL_DOMAIN_STORE_TYPE_RDBMS = "rdbms";
    public static final String VAL_DOMAIN_STORE_TYPE_LDAP = "ldap";
    public static final String VAL_DOMAIN_STORE_TYPE_OTHER = "other";
    /**
     * additionalInit accepts domain.store.type only when it equals one of these four strings
     * exactly.
     */
    public static final String[] VALS_DOMAIN_STORE_TYPE = {VAL_DOMAIN_STORE_TYPE_FILE,
            VAL_DOMAIN_STORE_TYPE_RDBMS, VAL_DOMAIN_STORE_TYPE_LDAP,
            VAL_DOMAIN_STORE_TYPE_OTHER};

    public static final String DEF_DOMAIN_STORE_TYPE = "file";
        /**
         * Its length, 9, is also the cut-off: checkIfDataDirExists prefixes any store file name of
         * that length or shorter with the data directory.
         */
        public static final String DEF_DOMAIN_STORE_FILE_NAME = "domain.db";
        public static final String DEF_DOMAIN_STORE_RDBMS_JDBC_DRIVER =
            "COM.ibm.db2.jdbc.app.DB2Driver";
        public static final String DEF_DOMAIN_STORE_RDBMS_JDBC_URL =
            "jdbc:db2:ralnetia";
        public static final String DEF_DOMAIN_STORE_RDBMS_USER =
            "db2admin";
        public static final String DEF_DOMAIN_STORE_RDBMS_PASSWORD =
            "password";
        public static final String DEF_DOMAIN_STORE_LDAP_HOST =
            "localhost";
        public static final int DEF_DOMAIN_STORE_LDAP_PORT =
            389;
        public static final String DEF_DOMAIN_STORE_LDAP_USER =
            "cn=Directory Manager";
        public static final String DEF_DOMAIN_STORE_LDAP_PASSWORD =
            "password";

    public static final String PROP_sv_webservice_addDefalut_RalnetiaLocalhostServer = "smartview.webservice.autoadd.RalnetiaLocalhost.server";
    public static final boolean DEFVAL_sv_webservice_addDefalut_RalnetiaLocalhostServer = false;

    public static final String PROP_sv_system_checkforspecialchars = "smartview.system.checkforspecialchars";
    public static final boolean DEFVAL_sv_system_checkforspecialchars = false;

    public static final String PROP_system_trace_enable = "system.log.trace.enable";
    public static final boolean DEFVAL_system_trace_enable = false;

    public static final String PROP_system_log_level = "system.log.level";
    public static final String DEFVAL_system_log_level = "ERROR";

    public static final String PROP_sv_webservice_client_installer_location = "smartview.webservice.client.installer.location";
    public static final String DEFVAL_sv_webservice_client_installer_location = "SmartView.exe";

    public static final String PROP_sv_webservice_autodeploy_force = "smartview.webservice.autodeploy.force";
    /**
     * Kept as text rather than boolean; getAutodeployForce and getAutodeployWarn turn it into a
     * boolean with Boolean, so an unset key reads as false.
     */
    public static final String DEFVAL_sv_webservice_autodeploy_force = "false";

    public static final String PROP_sv_webservice_autodeploy_warn = "smartview.webservice.autodeploy.warn";
    public static final String DEFVAL_sv_webservice_autodeploy_warn = "false";


    public static final String PROP_enable_method_profile = "system.enable.profile";
    public static final boolean DEFVAL_enable_method_profile = false;

    public static final String PROP_LOCK_ACQUIRE_TIMEOUT_PERIOD = "file.acquirelock.timeout";
    public static final int DEFVAL_LOCK_ACQUIRE_TIMEOUT_PERIOD = 120000;


    // used for localizing error message
    public static final String STORE_PROPRETIES_ERROR_KEY =
        "STORE_PROPRETIES_EXCEPTION";

    /**
     * Path that getInstance reads. It starts as the bare resource name, which FileInputStream
     * resolves against the working directory, and initPropertiesFileName may replace it.
     */
    public static String s_essPropsFileName = DEF_PROPS_FILE_NAME;
    public static boolean s_isService = false;


    /**
     * volatile so that a thread seeing a non-null reference outside the lock also sees the fully
     * constructed object.
     */
    private static volatile RalnetiaProperties              _instance;
    /**
     * Set by the first initPropertiesFileName call, whether or not that call chose a file.
     */
    private static boolean                      s_initialized;

    /**
     * Set only when the properties path contains "/bin/ralnetia.properties"; otherwise it stays
     * null.
     */
    private static String s_ess_es_home_dir = null;

    /**
     * Copy of s_essPropsFileName taken when the instance is created. Constructors may replace it,
     * and storeProperties writes to whatever it holds.
     */
    private String m_propsFileName = s_essPropsFileName;
    /**
     * Starts as file and changes only to a value that additionalInit has matched against
     * VALS_DOMAIN_STORE_TYPE.
     */
    private String m_domain_store_type = DEF_DOMAIN_STORE_TYPE;
    /**
     * Bare name at first; checkIfDataDirExists may prefix it with the data directory.
     */
    private String m_domain_store_file_name = DEF_DOMAIN_STORE_FILE_NAME;
    /**
     * False once a file or resource has been read in; printAll then names m_propsFileName instead
     * of reporting defaults.
     */
    private boolean m_usingDefaults = true;
    /**
     * Values from the loaded file plus entries set at run time. It is created with
     * System.getProperties() as its defaults, so JVM -D options fill any key the file lacks. A
     * system.props.file redirect replaces it instead of merging into it.
     */
    private java.util.Properties  m_props;
    /**
     * Hardcoded fallbacks that getPropertyValue consults only when m_props and the system
     * properties give nothing or an empty string.
     */
    private java.util.Properties  m_defaultProps;

    /**
     * Lock used only by getInstance, so creating the instance never contends with the synchronized
     * instance methods.
     */
    private static Object object=new Object();

    // Instance attributes
    public boolean m_system_allowAppserverScaling = DEFVAL_system_allowAppserverScaling;

    /**
     * Double-checked locking. The unlocked null test keeps the common path free of locking, and
     * the second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static RalnetiaProperties getInstance() throws EssException
    {
        if (_instance == null) {
            synchronized (object) {
                if (_instance == null) {
                    // With a null proposal and embedded false, only the ESS_ES_HOME/bin file can
                    // be chosen here, unless an earlier call already fixed the name.
                    initPropertiesFileName(null, false);
                    // The second argument is the key the constructor looks up in the loaded file
                    // to redirect to another file. Passing system.props.file itself also skips the
                    // constructor's second-chance lookup of that same key.
                    _instance = new RalnetiaProperties(s_essPropsFileName, "system.props.file");
                } else
                    return _instance;
            }
        }

        return _instance;
    }

    /**
     * Copies every entry of prop into m_props, then rewrites the properties file once. It is
     * synchronized on this, the same lock setPropertyValue takes, so their writes do not
     * interleave. A null prop, or an instance without m_props, does nothing and writes nothing.
     */
    public synchronized void setSystemProperties(Properties prop) throws EssException {
        if ( null == m_props || null == prop )
                return;

            String newkey, newval;
            // propertyNames also yields keys from prop's own defaults chain, so those entries are
            // copied too.
            for (Enumeration e = prop.propertyNames(); e.hasMoreElements();)
            {
                newkey = (String)e.nextElement();
                newval = (String)prop.getProperty(newkey);
                m_props.setProperty(newkey, newval);
            }

            // Stores all of m_props, not just the new keys. System properties are m_props's
            // defaults, and Properties.store leaves them out.
            storeProperties();
    }

    // Returns the values of the given keys, or all properties when no keys are given
    public Properties getSystemProperties(String[] key) throws EssException {

        Properties retProperties = new Properties();

        // An instance without m_props returns an empty, separate Properties.
        if (m_props == null)
            return retProperties;
            // A null key array returns m_props itself. Changes the caller makes to it therefore
            // alter this instance's values, but nothing reaches disk until a setter runs.
            if(key == null)
                return m_props;

            // Each requested key goes through getPropertyValue, so a key that is unset or empty in
            // the file and the JVM comes back with its hardcoded default.
            for(int i=0; i<key.length; i++){
                String retVal = getPropertyValue(key[i]);
                retProperties.setProperty(key[i], retVal);
            }
            return retProperties;
    }

    /**
     * true gives an instance backed only by system properties and hardcoded defaults: no file is
     * read and no data directory is created. false always throws. m_propsFileName still holds
     * s_essPropsFileName, so a later setter writes there.
     */
    public RalnetiaProperties(boolean shouldConstruct) throws EssException {
        if(shouldConstruct) {
            m_props = new Properties(System.getProperties());
            loadDefaultPropertyValues();
            m_usingDefaults = true;
            loadInstanceVariables();
        } else {
            throw new EssException(EssApiResourceBundle.getString("Cannot_initialize_properties"));
        }
    }

    /**
     * Reads ralnetia.properties from the class path rather than the file system. If the resource is
     * absent, only defaults and system properties apply.
     */
    public RalnetiaProperties() throws EssException
    {
        InputStream is = null;

        ClassLoader cl = null;
        // Only the class-path resource is consulted here, not s_essPropsFileName and not
        // ESS_ES_HOME.
        cl = getClass().getClassLoader();
        is = cl.getResourceAsStream(DEF_PROPS_FILE_NAME);
        if (is != null)
        {
            try
            {
                m_props = new Properties(System.getProperties());
                loadDefaultPropertyValues();
                // Loaded after the defaults, so the resource's entries sit in m_props on top of
                // the nativeSecurity.enabledProviders entry that loadDefaultPropertyValues put
                // there.
                m_props.load(is);
                loadInstanceVariables();
                m_usingDefaults = false;
                // Runs after m_usingDefaults is set. A rejected domain.store.type still leaves the
                // flag false, while the exception is only printed below.
                additionalInit();
                is.close();
                // Reached only when every step above succeeded. Otherwise m_propsFileName keeps
                // the s_essPropsFileName copy, which is where storeProperties would then write.
                m_propsFileName = DEF_PROPS_FILE_NAME;
            }
            catch(Throwable e)
            {
                // Any failure is printed and not rethrown, so the instance is still created with
                // whatever m_props holds at that point.
                System.out.println( EssApiResourceBundle.getString("Error_accessing_the_properties_file") +
                    " " + e.getMessage());
            }
            finally
            {
                // Closing again does no harm when is.close() already ran, and it covers the
                // failure path, where that call was skipped.
                closeQuietly(is);
            }
        }
        else
        {
            // Without the resource, additionalInit does not run, so the data directory is not
            // created and the domain store file name stays the bare default.
            m_props = new Properties(System.getProperties());
            loadDefaultPropertyValues();
            m_usingDefaults = true;
            loadInstanceVariables();
        }
    } // RalnetiaProperties(void)


    /**
     * Builds the instance from a file on disk. It registers the defaults, reads propsFileName, may
     * replace everything with the file named under systemPropsFileKey, then checks the settings
     * and derives paths. Any failure along the way, including an invalid domain.store.type from
     * additionalInit, drops into the catch, which retries with the class-path resource.
     */
    private RalnetiaProperties(String propsFileName, String systemPropsFileKey) throws EssException
    {
        InputStream is = null;
        BufferedInputStream bis =null;
        // A null or empty name keeps the field initializer's copy of s_essPropsFileName.
        if(propsFileName != null && !propsFileName.equals(""))
            m_propsFileName = propsFileName;
        m_props = new Properties(System.getProperties());

        try
        {
            loadDefaultPropertyValues();
            is = new FileInputStream(m_propsFileName);
            bis = new BufferedInputStream(is);
            m_props.load(bis);
            bis.close();
            is.close();
            String propsFileName2 = null;
            // Because m_props falls back to system properties, the redirect can come from the file
            // or from a -Dsystem.props.file JVM option.
            if (systemPropsFileKey != null) {
                propsFileName2 = m_props.
                                    getProperty(systemPropsFileKey);
            }
            // When the caller asked for a different key and it is unset, the usual
            // system.props.file key is tried as a second chance.
            if ((propsFileName2 == null) &&
                (!systemPropsFileKey.equalsIgnoreCase("system.props.file"))) {
                propsFileName2 = m_props.
                                    getProperty("system.props.file");
            }
            // A redirect replaces rather than merges. A fresh m_props drops the first file's
            // entries and the enabledProviders entry put there by loadDefaultPropertyValues, and
            // storeProperties later writes to the redirected file.
            if (propsFileName2 != null) {
                m_propsFileName = propsFileName2;
                m_props = new Properties(System.getProperties());
                is = new FileInputStream(m_propsFileName);
                bis = new BufferedInputStream(is);
                m_props.load(bis);
                bis.close();
                is.close();
            }
            // The check and path resolution run against the final file's contents. An EssException
            // here is caught below and triggers the class-path fallback.
            additionalInit();
            // Applied only on this success path; neither the catch below nor the other
            // constructors call it.
            initializeBasedOnProviderId();
            // Set last, so any earlier failure leaves it true unless the class-path fallback
            // succeeds.
            m_usingDefaults = false;
        }
        catch(Throwable e)
        {
            // The fallback loads the resource into whatever m_props holds now, which may already
            // contain entries from a partly read file.
            closeQuietly(is);
            is = getClass().getClassLoader().getResourceAsStream(DEF_PROPS_FILE_NAME);
            if (is != null)
            {
                try
                {
                    m_props.load(is);
                    // Set before additionalInit, so it stays false even if additionalInit then
                    // rejects the resource's store type. m_propsFileName is replaced only when
                    // every step succeeds.
                    m_usingDefaults = false;
                    additionalInit();
                    is.close();
                    m_propsFileName = DEF_PROPS_FILE_NAME;
                }
                catch(Throwable e1)
                {
                    System.out.println( EssApiResourceBundle.getString("Error_accessing_the_properties_file") +
                        " " + e1.getMessage());
                }
                finally
                {
                    closeQuietly(is);
                }
            }
            else
            {
                // With neither source readable, m_props keeps whatever was loaded before the
                // failure, and lookups fall back to system properties and hardcoded values.
                System.out.println( EssApiResourceBundle.getString("Error_accessing_the_properties_file") + " " +
                    m_propsFileName + ": " + e.getMessage() + ". " +
                    EssApiResourceBundle.getString("Using_default_values"));
            }
        }

        // Runs on every path, so m_system_allowAppserverScaling reflects whichever values ended up
        // loaded.
        loadInstanceVariables();
    }

    /**
     * Checks and applies the domain store settings, then resolves and creates the data directory.
     * An unknown store type aborts with an EssException that names the offending entry and the
     * file.
     */
    private void additionalInit() throws EssException
    {
        String tempVal;
        // check domain store type
        if ((tempVal = m_props.getProperty(PROP_DOMAIN_STORE_TYPE)) != null)
        {
            int i, valsLength = VALS_DOMAIN_STORE_TYPE.length;
            boolean found = false;
            for (i = 0; i < valsLength; i++)
            {
                // Exact, case-sensitive match, so FILE or Ldap is rejected.
                if (VALS_DOMAIN_STORE_TYPE[i].equals(tempVal))
                {
                    found = true;
                    break;
                }
            }

            if (found != true)
            {
                throw new EssException(
                    EssApiResourceBundle.getString("Invalid_entry") + " " +
                    "'" + PROP_DOMAIN_STORE_TYPE + "=" + tempVal + "'" +
                    EssApiResourceBundle.getString("in_properties_file") + ":" + m_propsFileName);
            }

            m_domain_store_type = tempVal;
        }


        // A custom store file name is taken as given here; checkIfDataDirExists may still prefix
        // it with the data directory.
        if ((tempVal = m_props.getProperty(PROP_DOMAIN_STORE_FILE_NAME)) != null)
        {
            m_domain_store_file_name = tempVal;
        }
        checkIfDataDirExists(true);
    }

    /**
     * When the JVM was started with a non-empty PROVIDER_ID and initPropertiesFileName found the
     * home directory, points the log file name at a per-provider file in the home's bin directory.
     * This overrides any value from the file.
     */
    private void initializeBasedOnProviderId() {
        String providerId = System.getProperty(SYS_PROP_PROVIDER_ID);
        if (providerId != null && !"".equals(providerId) && s_ess_es_home_dir != null) {
            // For example, home /opt/h and PROVIDER_ID p1 with separator / give /opt/h/bin/p1.log.
            m_props.setProperty(PROP_system_log_file_name, s_ess_es_home_dir+File.separator+"bin"+File.separator+providerId+".log");
        }
    }

    /**
     * Used in finally blocks after the explicit close calls. Exceptions from close are swallowed,
     * so they cannot replace the exception or result already in flight.
     */
    private static void closeQuietly(Closeable c)
    {
        if (c != null)
        {
            try { c.close(); } catch (Exception e) { }
        }
    }

    /**
     * Resolves system.dataDir, creates that directory when it is missing, writes the resolved path
     * back into m_props and qualifies a short domain store file name with it.
     */
    private void checkIfDataDirExists(boolean checkForDomainStoreFileName) throws EssException
    {
        // Reads m_props directly, so only a file entry or a JVM system property counts; the
        // ../data hardcoded fallback is not consulted here.
        String dataDir = m_props.getProperty(PROP_system_dataDir);
        File dirHandle = null;
        if (dataDir == null || dataDir.trim().length() < 1)
        {
            String essHome = System.getProperty(EDS_HOME);
            if (essHome == null) {
                essHome = ".";
            }
            // For example, ESS_ES_HOME=/opt/h gives /opt/h/data, and without ESS_ES_HOME the
            // relative ./data is used.
            dataDir = essHome+"/data";
        }
        dirHandle  =  new File(dataDir);
        if(!dirHandle.exists()) {
            // mkdir creates only the final directory, and its boolean result is ignored. If a
            // parent directory is missing, nothing is created and no error is raised here.
            dirHandle.mkdir();
        }
        // Written back so that later getStringValue calls and storeProperties see the resolved
        // path rather than the ../data fallback.
        m_props.setProperty(PROP_system_dataDir, dataDir);

        // Length, not path form, decides. A name of 9 characters or fewer is prefixed, so
        // domain.db with /opt/h/data becomes /opt/h/data/domain.db, while /var/store.db, at 13
        // characters, is kept as written.
        if (m_domain_store_file_name.length() <=
            new String(DEF_DOMAIN_STORE_FILE_NAME).length())
        {
            m_domain_store_file_name = dataDir+"/"+m_domain_store_file_name;
        }
        // Stored back so that the next storeProperties writes the resolved name to the file.
        m_props.setProperty(PROP_DOMAIN_STORE_FILE_NAME, m_domain_store_file_name);
    }

    /**
     * Caches allowAppserverScaling in the public field through the full lookup chain; with no
     * setting anywhere it is true from the hardcoded default. It must run after
     * loadDefaultPropertyValues, because the lookup may fall back to m_defaultProps.
     */
    private void loadInstanceVariables() throws EssException
    {
        m_system_allowAppserverScaling = getBooleanValue(PROP_system_allowAppserverScaling);
    }

    /**
     * True until a file or the class-path resource has been read in and accepted; the constructors
     * set it at the points where that happens.
     */
    public boolean isUsingDefaults() throws EssException
    {
        return m_usingDefaults;
    }

    /**
     * The path storeProperties writes to. It may be a redirect target, the class-path resource
     * name, or the initial name even when that file was never read.
     */
    public String getPropertiesFileName() throws EssException
    {
        return m_propsFileName;
    }


    /**
     * Prints to standard output the file in use, the settings of the selected domain store, the
     * data directory, the arbor path and, when set, the CAS flag.
     */
    public void printAll() throws EssException
    {
        {
            System.out.println( EssApiResourceBundle.getString("Properties_file_used") + ": " +
                ( (m_usingDefaults)?(EssApiResourceBundle.getString("None_using_default_values")):
                m_propsFileName)
            );

            // additionalInit accepts the value other, but that value reaches the final branch here
            // and throws after the first line has already been printed.
            if (m_domain_store_type.equals(VAL_DOMAIN_STORE_TYPE_FILE))
            {
                System.out.println("<" + EssApiResourceBundle.getString("prop") +
                    ">" + PROP_DOMAIN_STORE_FILE_NAME + "=" +
                    m_domain_store_file_name);
            }
            else if (m_domain_store_type.equals(VAL_DOMAIN_STORE_TYPE_RDBMS))
            {
                // For a database store only the driver, URL and user are printed; the password key
                // is not.
                System.out.println("<" + EssApiResourceBundle.getString("prop") +
                    ">" + PROP_DOMAIN_STORE_RDBMS_JDBC_DRIVER + "=" +
                    m_props.getProperty(PROP_DOMAIN_STORE_RDBMS_JDBC_DRIVER));

                System.out.println("<" + EssApiResourceBundle.getString("prop") +
                    ">" + PROP_DOMAIN_STORE_RDBMS_JDBC_URL + "=" +
                    m_props.getProperty(PROP_DOMAIN_STORE_RDBMS_JDBC_URL));

                System.out.println("<" + EssApiResourceBundle.getString("prop") +
                    ">" + PROP_DOMAIN_STORE_RDBMS_USER + "=" +
                    m_props.getProperty(PROP_DOMAIN_STORE_RDBMS_USER));
            }
            else if (m_domain_store_type.equals(VAL_DOMAIN_STORE_TYPE_LDAP))
            {
                System.out.println("<" + EssApiResourceBundle.getString("prop") +
                    ">" + PROP_DOMAIN_STORE_LDAP_HOST + "=" +
                    m_props.getProperty(PROP_DOMAIN_STORE_LDAP_HOST));

                System.out.println("<" + EssApiResourceBundle.getString("prop") +
                    ">" + PROP_DOMAIN_STORE_LDAP_PORT + "=" +
                    m_props.getProperty(PROP_DOMAIN_STORE_LDAP_PORT));


                System.out.println("<" + EssApiResourceBundle.getString("prop") +
                    ">" + PROP_DOMAIN_STORE_LDAP_USER + "=" +
                    m_props.getProperty(PROP_DOMAIN_STORE_LDAP_USER));
            }
            else
            {
                throw new EssException(EssApiResourceBundle.getString("Domain_store_type_not_supported"));

            }
            // Uses getStringValue, so a directory resolved by checkIfDataDirExists shows the
            // resolved path, while an instance that never ran it shows the ../data fallback.
            System.out.println("<" + EssApiResourceBundle.getString("prop") +
                ">" + PROP_system_dataDir + "=" +
                getStringValue(PROP_system_dataDir));

            System.out.println("<" + EssApiResourceBundle.getString("prop") +
                ">" + PROP_system_arborPath + "=" +
                getStringValue(PROP_system_arborPath));

            // print cas enabled
            String casValue = null;
            // Read from m_props and its system-property defaults only, so the hardcoded false is
            // not printed when nothing set the key.
            if(m_props != null)
                casValue = m_props.getProperty(PROP_nativeSecurity_enabledCAS);
            if(casValue != null)
                System.out.println("<" + EssApiResourceBundle.getString("prop") +
                ">" + PROP_nativeSecurity_enabledCAS + "=" +
                casValue);

        }
    } // end printAll()

    public String getDomainStoreType() throws EssException
    {
        return m_domain_store_type;
    }

    public String getDomainStoreFileName() throws EssException
    {
        return m_domain_store_file_name;
    }

    public Properties getProperties() throws EssException
    {
        return m_props;
    }

    /**
     * Only a case-insensitive "true" gives true. Any other text, such as yes or 1, gives false, as
     * does a key with no value at any level.
     */
    public boolean getBooleanValue(String key) throws EssException
    {
        boolean retVal = false;
        String propValue = getPropertyValue(key);
        if (propValue == null)
            return false;

        retVal = propValue.equalsIgnoreCase("true");

        return retVal;
    }

    /**
     * Returns null only when the key has no hardcoded fallback and is unset or empty in both the
     * file and the JVM.
     */
    public String getStringValue(String key) throws EssException
    {
        String retVal = null;
        retVal = getPropertyValue(key);
        return retVal;
    }

    /**
     * Integer.parseInt throws an unchecked NumberFormatException for non-numeric text or for a key
     * that resolves to null; it is not wrapped in EssException.
     */
    public int getIntValue(String key) throws EssException
    {
        int retVal = 0;
        String propValue = getPropertyValue(key);
        retVal = Integer.parseInt(propValue);
        return retVal;
    }

    /**
     * Parses a comma-separated list of integers, such as the fault-tolerance error-code lists,
     * into an int array.
     */
    public int[] getIntArrayValue(String key) throws EssException
    {
        String propVal = getPropertyValue(key);
        // Empty text comes back only when the key's hardcoded fallback is itself empty, because
        // getPropertyValue swaps an empty configured value for the fallback. It yields a
        // zero-length array.
        if (propVal.equals(""))
            return new int[0];
        // Each piece from EssObject.convStrToStrArr goes to Integer.parseInt, so a piece that is
        // not a plain integer throws NumberFormatException.
        String[] retvals = EssObject.convStrToStrArr(propVal, ",");
        int[] ret = new int[retvals.length];
        for (int i=0; i<retvals.length;i++)
            ret[i] = Integer.parseInt(retvals[i]);

        return ret;
    }

    /**
     * new Boolean(String) is true only for a case-insensitive "true", so null or any other text
     * gives false, the same rule as getBooleanValue.
     */
    public boolean isAddRalnetiaServer() throws EssException{
        String val = getStringValue(PROP_sv_webservice_addDefalut_RalnetiaLocalhostServer);
        return new Boolean(val).booleanValue();
    }

    /**
     * Stores the text as given, without checking that it is a boolean, and rewrites the properties
     * file.
     */
    public void setAddRalnetiaServer(String val) throws EssException{
        this.setPropertyValue(PROP_sv_webservice_addDefalut_RalnetiaLocalhostServer,val);
    }

    public void setCheckForSpecialChars(String val) throws EssException{
        this.setPropertyValue(PROP_sv_system_checkforspecialchars,val);
    }

    public boolean getCheckForSpecialChars() throws EssException{
        String val = getStringValue(PROP_sv_system_checkforspecialchars);
        return new Boolean(val).booleanValue();
    }

    public boolean isCasEnabled() throws EssException{
        String val = getStringValue(PROP_nativeSecurity_enabledCAS);
        return new Boolean(val).booleanValue();
    }

    /**
     * The flag is stored as true or false text, and the whole file is rewritten.
     */
    public void setCasEnabled(boolean val) throws EssException{
        this.setPropertyValue(PROP_nativeSecurity_enabledCAS,new Boolean(val).toString());
    }

    public void setCasHubLocation(String val) throws EssException{
        this.setPropertyValue(PROP_nativeSecurity_hubServer,val);
    }

    public String getCasHubLocation() throws EssException {
        return getStringValue(PROP_nativeSecurity_hubServer);
    }

    public void setCasHubPort(int val) throws EssException{
        this.setPropertyValue(PROP_nativeSecurity_hubPort,new Integer(val).toString());
    }

    /**
     * Returned as text; with nothing configured this is "-1", the registered fallback.
     */
    public String getCasHubPort() throws EssException {
        return getStringValue(PROP_nativeSecurity_hubPort);
    }

    public void setCSSConfigFile(String val) throws EssException{
        this.setPropertyValue(PROP_nativeSecurity_css_config_file_name,val);
    }

    public  String getCSSConfigFile() throws EssException {
        return getStringValue(PROP_nativeSecurity_css_config_file_name);
    }

    public void setHubAdminUser(String val) throws EssException{
        this.setPropertyValue(PROP_nativeSecurity_hub_admin_user,val);
    }
    public String getHubAdminUser() throws EssException {
        return getStringValue(PROP_nativeSecurity_hub_admin_user);
    }

    /**
     * The value is kept in m_props and written to the properties file as text, like every other
     * entry.
     */
    public void setHubAdminPassword(String val) throws EssException{
        this.setPropertyValue(PROP_nativeSecurity_hub_admin_password,val);
    }
    public String getHubAdminPassword() throws EssException {
        return getStringValue(PROP_nativeSecurity_hub_admin_password);
    }

    public void setLocalID(String val) throws EssException{
        this.setPropertyValue(PROP_nativeSecurity_localID,val);
    }
    public String getLocalID() throws EssException {
        return getStringValue(PROP_nativeSecurity_localID);
    }

    public void setProductRegistrationFile(String val) throws EssException{
        this.setPropertyValue(PROP_nativeSecurity_product_registration_file_name,val);
    }
    public String getProductRegistrationFile() throws EssException {
        return getStringValue(PROP_nativeSecurity_product_registration_file_name);
    }

    public void setApplicationRegistrationFile(String val) throws EssException{
        this.setPropertyValue(PROP_nativeSecurity_application_registration_file_name,val);
    }
    public String getApplicationRegistrationFile() throws EssException {
        return getStringValue(PROP_nativeSecurity_application_registration_file_name);
    }

    /**
     * Each setter in this group writes one key through setPropertyValue, so every call rewrites
     * the whole file. The paired getters return the raw text, not a parsed value.
     */
    public void setLoglevel(String val) throws EssException{
        this.setPropertyValue(PROP_system_log_level,val);
    }
    public String getLoglevel() throws EssException {
        return getStringValue(PROP_system_log_level);
    }

    public void setLogFileEnable(String val) throws EssException{
        this.setPropertyValue(PROP_system_log_file_enable,val);
    }
    public String getLogFileEnable() throws EssException {
        return getStringValue(PROP_system_log_file_enable);
    }

    public void setLogFileName(String val) throws EssException{
        this.setPropertyValue(PROP_system_log_file_name,val);
    }
    public String getLogFileName() throws EssException {
        return getStringValue(PROP_system_log_file_name);
    }

    public void setLogConsoleEnable(String val) throws EssException{
        this.setPropertyValue(PROP_system_log_console_enable,val);
    }
    public String getLogConsoleEnable() throws EssException {
        return getStringValue(PROP_system_log_console_enable);
    }

    public void setTraceEnable(String val) throws EssException{
        this.setPropertyValue(PROP_system_trace_enable,val);
    }
    public String getTraceEnable() throws EssException {
        return getStringValue(PROP_system_trace_enable);
    }

    public void setAutodeployForce(String val) throws EssException{
        this.setPropertyValue(PROP_sv_webservice_autodeploy_force,val);
    }

    public boolean getAutodeployForce() throws EssException{
        String val = getStringValue(PROP_sv_webservice_autodeploy_force);
        return new Boolean(val).booleanValue();
    }

    public void setAutodeployWarn(String val) throws EssException{
        this.setPropertyValue(PROP_sv_webservice_autodeploy_warn,val);
    }

    public boolean getAutodeployWarn() throws EssException{
        String val = getStringValue(PROP_sv_webservice_autodeploy_warn);
        return new Boolean(val).booleanValue();
    }


    /**
     * Chooses the file getInstance loads, once per JVM. It takes
     * ESS_ES_HOME/bin/ralnetia.properties when that exists, except that an embedded caller with a
     * proposed name skips this check; otherwise it takes the proposed name if non-empty. When
     * neither applies, s_essPropsFileName keeps its bare default.
     */
    public static void initPropertiesFileName(String proposedPropsFileName, boolean embedded) {
        // Later calls return at once, even with a different proposal, because the flag is set
        // whether or not a name was chosen.
        if (!s_initialized) {
            String essPropsFileName = null;

            // When Embedded, use passed ralnetia.properties file
            if (!embedded || proposedPropsFileName == null) {
                try {
                    // Built with forward slashes; for example, ESS_ES_HOME=/opt/h checks
                    // /opt/h/bin/ralnetia.properties.
                    String ralnetiaESHome = System.getProperty(EDS_HOME);
                    if (ralnetiaESHome != null) {
                        String propsFileName = ralnetiaESHome + "/bin/" + DEF_PROPS_FILE_NAME;
                        File f = new File(propsFileName);
                        if (f.exists()) {
                            essPropsFileName = propsFileName;
                        }
                    }

                } catch (Exception e) {
                }
            }

            // A non-embedded caller's proposal is used only when the ESS_ES_HOME file was not
            // found.
            if (essPropsFileName == null) {
                if ((proposedPropsFileName != null) && proposedPropsFileName.length() > 0) {
                    essPropsFileName = proposedPropsFileName;
                }
            }

            if (essPropsFileName != null) {
                s_essPropsFileName = essPropsFileName;
                int lastPos = -1;
                // The home is the text before "/bin/ralnetia.properties", so
                // "/opt/h/bin/ralnetia.properties" gives "/opt/h". Only forward slashes match; any
                // other path leaves s_ess_es_home_dir null.
                if ((lastPos = essPropsFileName.indexOf("/bin/" + DEF_PROPS_FILE_NAME)) != -1) {
                    s_ess_es_home_dir = essPropsFileName.substring(0, lastPos);
                }
            }

            s_initialized = true;
        }
    }

    /**
     * Resolves a key in three layers: the entry in m_props, then the JVM system property through
     * m_props's defaults, then m_defaultProps.
     */
    private String getPropertyValue(String key) throws EssException
    {
        String propValue = null;

        if (m_props != null)
            propValue = m_props.getProperty(key);

        // Empty counts as missing: an explicit key= line in the file yields the hardcoded
        // fallback. Because that empty entry hides the JVM layer, a -D value for the same key is
        // not seen either.
        if (propValue == null || propValue.length() == 0)
        {
            propValue = getDefaultPropertyValue(key);
        }
        return propValue;
    }

    /**
     * Returns null for keys that loadDefaultPropertyValues never registered, such as
     * system.props.file or the custom JSPI adapter class name.
     */
    private String getDefaultPropertyValue(String key) throws EssException
    {
        return m_defaultProps.getProperty(key);
    }

    /**
     * Holding the lock on this instance keeps the change and the file write together for concurrent
     * callers of this method and setSystemProperties. Without m_props the change is dropped and
     * nothing is written.
     */
    private void setPropertyValue(String key, String value) throws EssException
    {
        if (m_props != null)
        {
            synchronized(this)
            {
                // Properties rejects a null value with NullPointerException, so callers must pass
                // text. The change is made in memory before the write, so if the write fails the
                // new value remains in memory.
                m_props.setProperty(key, value);
                storeProperties();
            }
        }
    }

    /**
     * These overloads fill the given table without touching the file. loadDefaultPropertyValues
     * uses them to build m_defaultProps, turning int values into decimal text and boolean values
     * into true or false.
     */
    private void setPropertyValue(Properties props,String key, String value) throws EssException
    {
        if (props != null)
        {
            props.setProperty(key, value);
        }
    }

    private void setPropertyValue(Properties props,String key, int value) throws EssException
    {
        if (props != null)
        {
            props.setProperty(key, value + "");
        }
    }

    private void setPropertyValue(Properties props,String key, boolean value) throws EssException
    {
        if (props != null)
        {
            props.setProperty(key, value ? Boolean.TRUE.toString() : Boolean.FALSE.toString());
        }
    }


    /**
     * Overwrites m_propsFileName with the current m_props. Properties.store adds a header comment
     * and a timestamp, drops any comments and ordering the file had, and leaves out m_props's
     * defaults, so system properties are never copied into the file.
     */
    private void storeProperties() throws EssException
    {
        FileOutputStream fileOut = null;
        try
        {
            // A relative name resolves against the working directory. When the values came from
            // the class-path resource, this writes a new ralnetia.properties there rather than
            // updating the resource.
            fileOut = new FileOutputStream(m_propsFileName);
            BufferedOutputStream bufOut = new BufferedOutputStream(fileOut);
            m_props.store(bufOut, "APS Properties File");
            // Closing the buffered stream flushes it; the finally block closes only fileOut, which
            // would not flush the buffered bytes.
            bufOut.close();
            fileOut.close();
        }
        catch(Exception e)
        {
            // Any I/O failure becomes an EssException with a localized message under
            // STORE_PROPRETIES_ERROR_KEY; the in-memory change made before the call is kept.
            throw new EssException(
                EssApiResourceBundle.getString(STORE_PROPRETIES_ERROR_KEY, e.getMessage()));
        }
        finally
        {
            closeQuietly(fileOut);
        }
    }



    /**
     * Replaces m_defaultProps with a fresh table on every call and fills it from the DEF and
     * DEFVAL constants.
     */
    private void loadDefaultPropertyValues() throws EssException
    {   m_defaultProps = new Properties();
        setPropertyValue(m_defaultProps, PROP_LICENSE_KEY, DEF_LICENSE_KEY);
        setPropertyValue(m_defaultProps, PROP_ESSLANG, DEFVAL_ESSLANG);
        setPropertyValue(m_defaultProps , PROP_OLAP_SERVER_NET_RETRY_COUNT,
             DEFVAL_OLAP_SERVER_NET_RETRY_COUNT);
        setPropertyValue(m_defaultProps , PROP_OLAP_SERVER_NET_CONNECT_RETRY,
            DEFVAL_OLAP_SERVER_NET_CONNECT_RETRY);
        setPropertyValue(m_defaultProps , PROP_OLAP_SERVER_NET_DELAY,
             DEFVAL_OLAP_SERVER_NET_DELAY);
        setPropertyValue(m_defaultProps , PROP_OLAP_SERVER_NET_DEBUG,
            DEFVAL_OLAP_SERVER_NET_DEBUG);
        setPropertyValue(m_defaultProps , PROP_OLAP_SERVER_SOCKET_DEBUG,
            DEFVAL_OLAP_SERVER_SOCKET_DEBUG);
        setPropertyValue(m_defaultProps , PROP_TURNOFF_THREAD_VALIDATION,
                DEFVAL_PROP_TURNOFF_THREAD_VALIDATION);
        setPropertyValue(m_defaultProps , PROP_JAPI_NET_RETRY_COUNT,
            DEFVAL_JAPI_NET_RETRY_COUNT);
        setPropertyValue(m_defaultProps , PROP_JAPI_NET_RETRY_INTERVAL,
            DEFVAL_JAPI_NET_RETRY_INTERVAL);
        setPropertyValue(m_defaultProps , PROP_OLAP_SERVER_NET_SOCKET_TIMEOUT,
             DEFVAL_OLAP_SERVER_NET_SOCKET_TIMEOUT);

        setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_NET_ENABLE_LINGER,
             DEFVAL_OLAP_SERVER_NET_ENABLE_LINGER);

        setPropertyValue(m_defaultProps , PROP_OLAP_SERVER_NET_CONNECT_TIMEOUT,
             DEFVAL_OLAP_SERVER_NET_CONNECT_TIMEOUT);
        setPropertyValue(m_defaultProps , PROP_OLAP_SERVER_NET_LINGER_TIME,
             DEFVAL_OLAP_SERVER_NET_LINGER_TIME);
        setPropertyValue(m_defaultProps , PROP_JAPI_TCPIP_PORT,
             DEFVAL_JAPI_TCPIP_PORT);
        setPropertyValue(m_defaultProps, PROP_japi_tcpip_ssl_enable,
             DEFVAL_japi_tcpip_ssl_enable);

        setPropertyValue(m_defaultProps, PROP_service_olap_dataQuery_grid_maxRows,
             DEFVAL_service_olap_dataQuery_grid_maxRows);
        setPropertyValue(m_defaultProps, PROP_service_olap_dataQuery_grid_maxColumns,
             DEFVAL_service_olap_dataQuery_grid_maxColumns);


        setPropertyValue(m_defaultProps , PROP_SERVER_TCPIP_PORT,
             DEFVAL_SERVER_TCPIP_PORT);
        setPropertyValue(m_defaultProps , PROP_SERVER_TCPIP_HOST_NAME,
             DEFVAL_SERVER_TCPIP_HOST_NAME);
        setPropertyValue(m_defaultProps , PROP_SERVER_TCPIP_BACKLOG,
             DEFVAL_SERVER_TCPIP_BACKLOG);
        setPropertyValue(m_defaultProps , PROP_SERVER_TCPIP_THREADPOOL_ENABLE,
                 DEFVAL_SERVER_TCPIP_THREADPOOL_ENABLE);
        setPropertyValue(m_defaultProps , PROP_SERVER_TCPIP_THREADPOOL_SIZE,
                 DEFVAL_SERVER_TCPIP_THREADPOOL_SIZE);
        setPropertyValue(m_defaultProps , PROP_server_tcpip_maxReqQueueSize,
                DEFVAL_server_tcpip_maxReqQueueSize);
        setPropertyValue(m_defaultProps , PROP_server_tcpip_waitIfQueueFull,
                DEFVAL_server_tcpip_waitIfQueueFull);

        setPropertyValue(m_defaultProps , PROP_server_tcpip_bufferedSocketIO,
                DEFVAL_server_tcpip_bufferedSocketIO);

        setPropertyValue(m_defaultProps , PROP_server_maxSessions,
                 DEFVAL_server_maxSessions);

        setPropertyValue(m_defaultProps , PROP_service_olap_direct,
                 DEFVAL_service_olap_direct);
        setPropertyValue(m_defaultProps , PROP_service_olap_localGridOperations,
                 DEFVAL_service_olap_localGridOperations);
        setPropertyValue(m_defaultProps , PROP_service_olap_localMemberSelection,
                DEFVAL_service_olap_localMemberSelection);
        setPropertyValue(m_defaultProps , PROP_srini_useDomainStoreForConfig,
                 DEFVAL_srini_useDomainStoreForConfig);
        setPropertyValue(m_defaultProps , PROP_srini_enableClusterUpdates,
                 DEFVAL_srini_enableClusterUpdates);
        setPropertyValue(m_defaultProps , PROP_system_dataDir,
                 DEF_system_dataDir);
        setPropertyValue(m_defaultProps , PROP_system_arborPath,
                 DEF_system_arborPath);
        setPropertyValue(m_defaultProps, PROP_system_i18n_encoding,
                 DEFVAL_system_i18n_encoding);
        setPropertyValue(m_defaultProps, PROP_system_log_console_enable,
                 DEFVAL_system_log_console_enable);
        setPropertyValue(m_defaultProps, PROP_system_log_file_enable,
                 DEFVAL_system_log_file_enable);
        setPropertyValue(m_defaultProps, PROP_system_log_file_name,
                 DEFVAL_system_log_file_name);
        setPropertyValue(m_defaultProps, PROP_system_log_file_option,
                 DEFVAL_system_log_file_option);
        setPropertyValue(m_defaultProps, PROP_system_log_file_buffer_size,
                 DEFVAL_system_log_file_buffer_size);

        setPropertyValue(m_defaultProps, PROP_system_faultTolerance_retryTime,
                 DEFVAL_system_faultTolerance_retryTime);
         setPropertyValue(m_defaultProps, PROP_system_faultTolerance_reconnectRetryOnSameSvcComp_onErrorCodes,
                 DEFVAL_system_faultTolerance_reconnectRetryOnSameSvcComp_onErrorCodes);
         setPropertyValue(m_defaultProps, PROP_system_faultTolerance_retryOnSameSvcComp_onErrorCodes,
                 DEFVAL_system_faultTolerance_retryOnSameSvcComp_onErrorCodes);
         setPropertyValue(m_defaultProps, PROP_system_faultTolerance_retryOnNextSvcComp_onErrorCodes,
                 DEFVAL_system_faultTolerance_retryOnNextSvcComp_onErrorCodes);

        setPropertyValue(m_defaultProps, PROP_system_cluster_monitorInterval,
             DEFVAL_system_cluster_monitorInterval);

        setPropertyValue(m_defaultProps, PROP_system_session_timeout,
             DEFVAL_system_session_timeout);

        setPropertyValue(m_defaultProps, PROP_system_allowAppserverScaling,
             DEFVAL_system_allowAppserverScaling);

        setPropertyValue(m_defaultProps, PROP_system_cmdShell_start,
             DEFVAL_system_cmdShell_start);

        setPropertyValue(m_defaultProps, PROP_service_location_start,
             DEFVAL_service_location_start);

        setPropertyValue(m_defaultProps, PROP_service_messaging_start,
             DEFVAL_service_messaging_start);

        setPropertyValue(m_defaultProps, PROP_service_messaging_email_server,
             DEFVAL_service_messaging_email_server);

        setPropertyValue(m_defaultProps, PROP_service_messaging_email_sender,
             DEFVAL_service_messaging_email_sender);

        setPropertyValue(m_defaultProps, PROP_service_event_start,
             DEFVAL_service_event_start);

        setPropertyValue(m_defaultProps, PROP_service_event_timerInterval,
             DEFVAL_service_event_timerInterval);

        // This entry goes into m_props, not m_defaultProps, so m_props must already exist. The
        // file's value can overwrite it, a redirect drops it, and storeProperties writes it out.
        // While empty it has no fallback, so getStringValue returns null for it.
        m_props.put(PROP_nativeSecurity_enabledProviders,
                 DEFVAL_nativeSecurity_enabledProviders);

        setPropertyValue(m_defaultProps, PROP_nativeSecurity_css_config_file_name, DEFVAL_nativeSecurity_css_config_file_name);

        setPropertyValue(m_defaultProps, PROP_nativeSecurity_enabledCAS,
                 DEFVAL_nativeSecurity_enabledCAS);
        setPropertyValue(m_defaultProps, PROP_nativeSecurity_hubServer,
                 DEFVAL_nativeSecurity_hubServer);
               setPropertyValue(m_defaultProps,PROP_nativeSecurity_hubPort ,
                 DEFVAL_nativeSecurity_hubPort);
               setPropertyValue(m_defaultProps,PROP_nativeSecurity_hub_admin_user,
                 DEFVAL_nativeSecurity_hub_admin_user );
                setPropertyValue(m_defaultProps,PROP_nativeSecurity_hub_admin_password,
                 DEFVAL_nativeSecurity_hub_admin_password );

                   setPropertyValue(m_defaultProps,PROP_nativeSecurity_localID ,
                     DEFVAL_nativeSecurity_localID);
                   setPropertyValue(m_defaultProps, PROP_nativeSecurity_product_registration_file_name,
                     DEFVAL_nativeSecurity_product_registration_file_name );
                     setPropertyValue(m_defaultProps,PROP_nativeSecurity_application_registration_file_name,
                     DEFVAL_nativeSecurity_application_registration_file_name);
                   setPropertyValue(m_defaultProps, PROP_nativeSecurity_hubLogLevel,
                     DEFVAL_nativeSecurity_hubLogLevel);


        setPropertyValue(m_defaultProps, PROP_nativeSecurity_winnt_domain,
                 DEFVAL_nativeSecurity_winnt_domain);

        setPropertyValue(m_defaultProps, PROP_nativeSecurity_ldap_host,
                 DEFVAL_nativeSecurity_ldap_host);

        setPropertyValue(m_defaultProps, PROP_nativeSecurity_ldap_port,
                 DEFVAL_nativeSecurity_ldap_port);

        setPropertyValue(m_defaultProps, PROP_nativeSecurity_ldap_admin_name,
                 DEFVAL_nativeSecurity_ldap_admin_name);

        setPropertyValue(m_defaultProps, PROP_nativeSecurity_ldap_admin_password,
                 DEFVAL_nativeSecurity_ldap_admin_password);
        setPropertyValue(m_defaultProps, PROP_sv_webservice_addDefalut_RalnetiaLocalhostServer,
                DEFVAL_sv_webservice_addDefalut_RalnetiaLocalhostServer);
        setPropertyValue(m_defaultProps, PROP_sv_system_checkforspecialchars,
                DEFVAL_sv_system_checkforspecialchars);
        setPropertyValue(m_defaultProps, PROP_system_trace_enable,
                DEFVAL_system_trace_enable);
        setPropertyValue(m_defaultProps, PROP_system_log_level,
                DEFVAL_system_log_level);
        setPropertyValue(m_defaultProps, PROP_system_log_file_max_backup_files,
                DEFVAL_system_log_file_max_backup_files);
        setPropertyValue(m_defaultProps, PROP_sv_webservice_client_installer_location,
                DEFVAL_sv_webservice_client_installer_location);
        setPropertyValue(m_defaultProps, PROP_sv_webservice_autodeploy_force,
                 DEFVAL_sv_webservice_autodeploy_force);
        setPropertyValue(m_defaultProps, PROP_sv_webservice_autodeploy_warn,
                 DEFVAL_sv_webservice_autodeploy_warn);

        setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_AUTOSTART,
             DEFVAL_OLAP_SERVER_AUTOSTART);
        setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_ADMIN_NAME,
             DEFVAL_OLAP_SERVER_ADMIN_NAME);
        setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_ADMIN_PASSWORD,
             DEFVAL_OLAP_SERVER_ADMIN_PASSWORD);
        setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_AUTOCREATEUSER,
             DEFVAL_OLAP_SERVER_AUTOCREATEUSER);
        setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_AUTOCHANGEPASSWORD,
             DEFVAL_OLAP_SERVER_AUTOCHANGEPASSWORD);


        // These domain store fallbacks reach callers only through getStringValue and
        // getSystemProperties. additionalInit and printAll read m_props directly and never see
        // them.
        setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_TYPE,
                 DEF_DOMAIN_STORE_TYPE);
        setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_FILE_NAME,
                 DEF_DOMAIN_STORE_FILE_NAME);
        setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_RDBMS_JDBC_DRIVER,
                 DEF_DOMAIN_STORE_RDBMS_JDBC_DRIVER);
        setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_RDBMS_JDBC_URL,
                 DEF_DOMAIN_STORE_RDBMS_JDBC_URL);
        setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_RDBMS_USER,
                 DEF_DOMAIN_STORE_RDBMS_USER);
        setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_RDBMS_PASSWORD,
                 DEF_DOMAIN_STORE_RDBMS_PASSWORD);
        setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_LDAP_HOST,
                 DEF_DOMAIN_STORE_LDAP_HOST);
        setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_LDAP_PORT,
                 DEF_DOMAIN_STORE_LDAP_PORT);
        setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_LDAP_USER,
                 DEF_DOMAIN_STORE_LDAP_USER);
        setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_LDAP_PASSWORD,
                 DEF_DOMAIN_STORE_LDAP_PASSWORD);
        setPropertyValue(m_defaultProps, PROP_enable_method_profile,
                DEFVAL_enable_method_profile);
        setPropertyValue(m_defaultProps, PROP_LOCK_ACQUIRE_TIMEOUT_PERIOD,DEFVAL_LOCK_ACQUIRE_TIMEOUT_PERIOD);
      }
}
