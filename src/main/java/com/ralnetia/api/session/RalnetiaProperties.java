/*
 * Collects server configuration keys with their typed defaults, and serves them through one lazily
 * created shared instance. Construction first builds a default table. It then loads entries from a
 * file path, a classpath resource or an alternate file named by a key, into a table chained to JVM
 * system properties. After that it checks the domain store type, creates the data directory and
 * copies a few values into public fields. The typed getters resolve a key through the loaded
 * entries, then system properties, then the defaults, and trim the result; each setter rewrites
 * the whole properties file, and a static validator checks types and minimums for a fixed set of
 * keys. The default table must exist before any lookup or data-directory step, since both read or
 * write it.
 */
package com.ralnetia.api.session;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssGeneralMessage;
import com.ralnetia.api.base.EssObject;
import com.hyperion.dsf.server.framework.DsfLoggingService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * RalnetiaProperties
 *
 */
public class RalnetiaProperties
{
	/**
	 * Name of the JVM system property holding the home directory; checkIfDataDirExists builds
	 * "<home>/data" from it and initPropertiesFileName looks for "<home>/bin/ralnetia.properties".
	 */
	static final public String EDS_HOME                 = "ESS_ES_HOME";
	static final public String HYPERION_HOME            = "HYPERION_HOME";
	/**
	 * System property read by initializeBasedOnProviderId after all files load; a non-empty value,
	 * together with a known home directory, replaces the configured log file name.
	 */
	static final public String SYS_PROP_PROVIDER_ID     = "PROVIDER_ID";
	/**
	 * licenseKey
	 *
	 * (default=xxxxx)
	 */
	public static final String PROP_LICENSE_KEY       = "licenseKey";

	public static final String DEF_LICENSE_KEY = "xxxxx";

	/**
	 * ESSLANG
	 *
	 * (default=English_UnitedStates.Latin1@Binary)
	 */
	public static final String PROP_ESSLANG       = "ESSLANG";

	public static final String DEFVAL_ESSLANG = "English_UnitedStates.Latin1@Binary";	

	/**
	 * olap.server.netRetryCount
	 *
	 * (type=int, default=2950, min value = 300)
	 */
	public static final String PROP_OLAP_SERVER_NET_RETRY_COUNT       = "olap.server.netRetryCount";
	
	/**
	 * Default retry count, written into the default table as the string "2950" by
	 * loadDefaultPropertyValues.
	 */
	public static final int DEFVAL_OLAP_SERVER_NET_RETRY_COUNT = 2950;
	/**
	 * Lowest retry count validatePropertyValue accepts, registered in propertyValidValMap: "300"
	 * passes, "299" fails with the Property_Min_Value message.
	 */
	public static final int VALID_VAL_OLAP_SERVER_NET_RETRY_COUNT = 300;

	public static final String PROP_OLAP_SERVER_NET_CONNECT_RETRY       = "olap.server.netConnectRetry";
	/**
	 * olap.server.netConnectRetry 
	 *
	 * (type=int, default=3)
	 */
	public static final int DEFVAL_OLAP_SERVER_NET_CONNECT_RETRY = 3;
	
	/**
	 * Registered as INTEGER in propertyDataTypeMap, so validation rejects a non-numeric value but
	 * applies no minimum.
	 */
	public static final String PROP_OLAP_SERVER_NET_DELAY       = "olap.server.netDelay";
	/**
	 * olap.server.netDelay
	 *
	 * (type=int, default=200)
	 */
	public static final int DEFVAL_OLAP_SERVER_NET_DELAY = 200;
	
	public static final String PROP_OLAP_SERVER_NET_DEBUG       = "olap.server.netDebug";
	/**
	 * olap.server.netDebug - debugging
	 *
	 * (type=boolean, default=false)
	 */
	public static final boolean DEFVAL_OLAP_SERVER_NET_DEBUG= false;

	
	public static final String PROP_OLAP_SERVER_SOCKET_DEBUG = "olap.server.socketDebug";	
	/**
	 * olap.server.socketDebug -- default is false
	 */
	public static final boolean DEFVAL_OLAP_SERVER_SOCKET_DEBUG = false;

	
	public static final String PROP_TURNOFF_THREAD_VALIDATION="olap.server.turnOffThreadValidation";
	/**
	 * olap.server.turnOffThreadValidation -- default is false
	 */
	public static final boolean DEFVAL_PROP_TURNOFF_THREAD_VALIDATION = false;
	
	public static final String PROP_OLAP_SERVER_NET_SOCKET_TIMEOUT       = "olap.server.netSocketTimeOut";

	/**
	 * olap.server.netSocketTimeOut (type=int, default=200, min value = 100)
	 */
	public static final int DEFVAL_OLAP_SERVER_NET_SOCKET_TIMEOUT = 200;
	/**
	 * Lowest accepted socket timeout: "100" passes validation and "99" is rejected, while the
	 * default of 200 sits above it.
	 */
	public static final int VALID_VAL_OLAP_SERVER_NET_SOCKET_TIMEOUT = 100;
	
	public static final String PROP_OLAP_SERVER_NET_CONNECT_TIMEOUT       = "olap.server.netConnectTimeOut";
	/**
	 * olap.server.netConnectTimeOut (type=int, default=10000)
	 */
	public static final int DEFVAL_OLAP_SERVER_NET_CONNECT_TIMEOUT = 10000;
	
	public static final String PROP_OLAP_SERVER_NET_LINGER_TIME       = "olap.server.netLingerTime";
	/**
	 * olap.server.netLingerTime (type=int, default=0)
	 */
	public static final int DEFVAL_OLAP_SERVER_NET_LINGER_TIME = 0;
	
	public static final String PROP_OLAP_SERVER_NET_ENABLE_LINGER       = "olap.server.netEnableLinger";
	/**
	 * olap.server.netEnableLinger
	 * true or false (default=false)
	 */
	public static final boolean DEFVAL_OLAP_SERVER_NET_ENABLE_LINGER	= false;
	
	/**
	 * Typed INTEGER for validation with no minimum; its default of 300 is added near the end of
	 * loadDefaultPropertyValues.
	 */
	public static final String PROP_OLAP_SERVER_SOCKET_IDLE_TIMEOUT = "olap.server.socketIdleTime";
	
	/**
	 * olap.server.socketIdleTime -- default is 300
	 */
	public static final int DEFVAL_OLAP_SERVER_SOCKET_IDLE_TIMEOUT = 300;
	
	public static final String PROP_JAPI_NET_RETRY_COUNT       = "japi.netRetryCount";
	
	public static final int DEFVAL_JAPI_NET_RETRY_COUNT = 20;

	public static final String PROP_JAPI_NET_RETRY_INTERVAL = "japi.netRetryInterval";
	
	public static final int DEFVAL_JAPI_NET_RETRY_INTERVAL = 1000;
	
	/**
	 * JAPI TCPIP port
	 *
	 * (type=int, default=5001)
	 */
	public static final String PROP_JAPI_TCPIP_PORT= "japi.tcpip.port";

	public static final int DEFVAL_JAPI_TCPIP_PORT= 5001;

	/*
	 * controls SSL enablement for TCP/IP subsystem.
	 * (type=boolean, default=false)
	 */
	public static final String PROP_japi_tcpip_ssl_enable = "japi.tcpip.ssl.enable";
	public static final boolean DEFVAL_japi_tcpip_ssl_enable = false;

	/**
	 * use SeverClassLoader for resources in japi.jar
	 * (type=boolean, default=true)
	 */
	public static final String PROP_JAPI_RESOURCE_CLASS_LOADER = "japi.useSeverClassLoaderForResources";
	/**
	 * Not final: additionalInit overwrites it from the configured value, useServerClassLoader
	 * returns it, and loadDefaultPropertyValues copies its current value into each new default
	 * table, so it is shared by every instance in the class loader.
	 */
	static private boolean DEFVAL_JAPI_RESOURCE_CLASS_LOADER = true;
	
       public static final String PROP_service_olap_dataQuery_grid_maxRows = "service.olap.dataQuery.grid.maxRows";
	/**
	 * A default of 0 is stored as "0" and read back through getIntValue.
	 */
	public static final int DEFVAL_service_olap_dataQuery_grid_maxRows = 0;
	public static final String PROP_service_olap_dataQuery_grid_maxColumns = "service.olap.dataQuery.grid.maxColumns";
	public static final int DEFVAL_service_olap_dataQuery_grid_maxColumns = 0;

	/**
     * server.tcpip.port
     *
     * (type=int, default=5001)
     */
    public static final String PROP_SERVER_TCPIP_PORT = "server.tcpip.port";

    public static final int DEFVAL_SERVER_TCPIP_PORT = 5001;
    /**
     * server.tcpip.host
     *
     * (type=String, default="")
     */
    public static final String PROP_SERVER_TCPIP_HOST_NAME = "server.tcpip.host";

    /**
     * Because getPropertyValue treats a blank entry as missing, an unset or whitespace-only host
     * resolves to this empty default.
     */
    public static final String DEFVAL_SERVER_TCPIP_HOST_NAME = "";

	/**
	 * server.tcpip.backlog
	 * this defines the no. of max connections that can be queued up
	 * waiting on the server's ServerSocket.
	 *
	 * (type=int, default=1000)
	 */
	public static final String PROP_SERVER_TCPIP_BACKLOG = "server.tcpip.backlog";

	public static final int DEFVAL_SERVER_TCPIP_BACKLOG = 1000;

    /**
     * server.tcpip.threadPool.enable    
     *
     * (type=boolean, default=false)
     */
    public static final String PROP_SERVER_TCPIP_THREADPOOL_ENABLE = "server.tcpip.threadPool.enable";

    public static final boolean DEFVAL_SERVER_TCPIP_THREADPOOL_ENABLE = false;
	
	/**
     * server.tcpip.threadPool.size
     *
     * (type=int, default=10)
     */
    public static final String PROP_SERVER_TCPIP_THREADPOOL_SIZE = "server.tcpip.threadPool.size";

    public static final int DEFVAL_SERVER_TCPIP_THREADPOOL_SIZE = 10;

	/**
     * server.tcpip.maxReqQueueSize
     *
     * (type=int, default=1000)
     */
    public static final String PROP_server_tcpip_maxReqQueueSize="server.tcpip.maxReqQueueSize";
	
    public static final int DEFVAL_server_tcpip_maxReqQueueSize = 1000;

    /**
     * server.tcpip.waitIfQueueFull
     *
     * (type=boolean, default=false)
     */
    public static final String PROP_server_tcpip_waitIfQueueFull="server.tcpip.waitIfQueueFull";
    public static final boolean DEFVAL_server_tcpip_waitIfQueueFull = false;
	 /**
     * server.tcpip.bufferedSocketIO
     *
     * (type=boolean, default=false)
     */
    public static final String PROP_server_tcpip_bufferedSocketIO="server.tcpip.bufferedSocketIO";
    public static final boolean DEFVAL_server_tcpip_bufferedSocketIO = false;

    /**
     * server.maxSessions
     * maximum number of sessions allowed on the server
     * (type=int, default=5000)
     */
    public static final String PROP_server_maxSessions="server.maxSessions";
    public static final int DEFVAL_server_maxSessions = 5000;

	/**
	 * (type=boolean, default=true)
	 */
	public static final String PROP_service_olap_direct = "service.olap.direct";
	public static final boolean DEFVAL_service_olap_direct = true;

	/**
	 * (type=boolean, default=false)
	 */
	public static final String PROP_service_olap_localGridOperations = "service.olap.localGridOperations";
	public static final boolean DEFVAL_service_olap_localGridOperations = false;

	/**
	 * (type=boolean, default=false)
	 */
	public static final String PROP_service_olap_localMemberSelection= "service.olap.localMemberSelection";
	public static final boolean DEFVAL_service_olap_localMemberSelection = false;

	/**
	 * srini.useDomainStoreForConfig
	 *
	 * (type=boolean, default=true)
	 */
	public static final String PROP_srini_useDomainStoreForConfig = "srini.useDomainStoreForConfig";
	public static final boolean DEFVAL_srini_useDomainStoreForConfig = true;

	/**
	 * srini.enableClusterUpdates
	 *
	 * (type=boolean, default=false)
	 */
	public static final String PROP_srini_enableClusterUpdates = "srini.enableClusterUpdates";
	public static final boolean DEFVAL_srini_enableClusterUpdates = false;

	public static final String PROP_system_dataDir = "system.dataDir";
	/**
	 * Default-table entry only; checkIfDataDirExists replaces it with the directory it resolves,
	 * so getStringValue for this key returns that resolved path.
	 */
	public static final String DEF_system_dataDir = "../data";

        public static final String PROP_system_arborPath = "system.arborPath";
	public static final String DEF_system_arborPath = "../essserver";
	/**
	 * system.i18n.encoding
	 *
	 * (type=String, default=utf-8)
	 */
	public static final String PROP_system_i18n_encoding = "system.i18n.encoding";
	public static final String DEFVAL_system_i18n_encoding = "utf-8";
	/**
	 * system.log.console.enable
	 *
	 * (type=boolean, default=false)
	 */
	public static final String PROP_system_log_console_enable = "system.log.console.enable";
	public static final boolean DEFVAL_system_log_console_enable = false;
	/**
	 * system.log.file.enable
	 *
	 * (type=boolean, default=false)
	 */
	public static final String PROP_system_log_file_enable = "system.log.file.enable";
	public static final boolean DEFVAL_system_log_file_enable = false;
	/**
	 * system.log.file.name
	 *
	 * (type=String, default=../apsserver.log)
	 */
	public static final String PROP_system_log_file_name = "system.log.file.name";
	public static final String DEFVAL_system_log_file_name = "../apsserver.log";
	/**
	 * system.log.file.option
	 *
	 * (type=int, default=1)
	 */
	public static final String PROP_system_log_file_option = "system.log.file.option";
	public static final int DEFVAL_system_log_file_option = 1;
	/**
	 * system.log.file.buffer.size (default=0)
	 *
	 * (type=int)
	 */
	public static final String PROP_system_log_file_buffer_size = "system.log.file.buffer.size";
	public static final int DEFVAL_system_log_file_buffer_size = 0;

	public static final String PROP_system_log_truncate_sessionid = "system.log.truncate.sessionid";
	public static final boolean DEFVAL_system_log_truncate_sessionid = true;

	public static final String PROP_system_log_job_timeTaken = "system.log.job.timeTaken";
	public static final boolean DEFVAL_system_log_job_timeTaken = true;

	public static final String PROP_system_job_logTime = "system.log.job.defaultTime";
	public static final long DEFVAL_system_job_logTime = 180000L;

	public static final String PROP_system_faultTolerance_retryTime = "system.faultTolerance.retryTime";   
	/**
	 * system.faultTolerance.retryTime
	 *
	 * (type=int, default=5)
	 */
	public static final int DEFVAL_system_faultTolerance_retryTime = 5;
	/**
	 *  system.faultTolerance.reconnectRetryOnSameSvcComp.onErrorCodes (comma separated error codes)
	 */

	public static final String PROP_system_faultTolerance_reconnectRetryOnSameSvcComp_onErrorCodes = "system.faultTolerance.reconnectRetryOnSameSvcComp.onErrorCodes";
	/**
	 * Comma-separated list meant for getIntArrayValue, which turns each element into an int; a
	 * blank configured value falls back to this whole list.
	 */
	public static final String DEFVAL_system_faultTolerance_reconnectRetryOnSameSvcComp_onErrorCodes = "1013095,1042006,1013136,1051021,1051010,1042017,1042013,1013013";

	/**
	 * system.faultTolerance.retryOnSameSvcComp.onErrorCodes (comma separated error codes)
	 */
	public static final String PROP_system_faultTolerance_retryOnSameSvcComp_onErrorCodes = "system.faultTolerance.retryOnSameSvcComp.onErrorCodes";
	public static final String DEFVAL_system_faultTolerance_retryOnSameSvcComp_onErrorCodes = "1013009";

	/**
	 * system.faultTolerance.retryOnNextSvcComp.onErrorCodes (comma separated error codes)
	 */
	public static final String PROP_system_faultTolerance_retryOnNextSvcComp_onErrorCodes = "system.faultTolerance.retryOnNextSvcComp.onErrorCodes";
	public static final String DEFVAL_system_faultTolerance_retryOnNextSvcComp_onErrorCodes = "1013009,1013204,1054009,1054010,1013110,1290001";

	public static final String PROP_system_cluster_monitorInterval = "system.cluster.monitorInterval";
	/**
	 * system.cluster.monitorInterval
	 *
	 * (type=int, default=30)
	 */
	public static final int DEFVAL_system_cluster_monitorInterval = 30;

	/**
	 * system.allowAppserverScaling
	 *
	 * (type=boolean, default=true)
	 */
	public static final String PROP_system_allowAppserverScaling = "system.allowAppserverScaling";
	public static final boolean DEFVAL_system_allowAppserverScaling = true;

	/**
	 * system.cmdShell.start
	 *
	 * (type=boolean, default=false)
	 */
	public static final String PROP_system_cmdShell_start = "system.cmdShell.start";
	public static final boolean DEFVAL_system_cmdShell_start = false;

	/**
	 * service.location.start
	 *
	 * (type=boolean, default=false)
	 */
	public static final String PROP_service_location_start = "service.location.start";
	public static final boolean DEFVAL_service_location_start = false;

	/**
	 * service.messaging.start
	 *
	 * (type=boolean, default=false)
	 */
	public static final String PROP_service_messaging_start = "service.messaging.start";
	public static final boolean DEFVAL_service_messaging_start = false;
   public static final String PROP_service_messaging_email_server = "service.messaging.email.server";	
   public static final String DEFVAL_service_messaging_email_server = "";	
   public static final String PROP_service_messaging_email_sender = "service.messaging.email.sender";	
   public static final String DEFVAL_service_messaging_email_sender = "";	

	/**
	 * service.event.start
	 *
	 * (type=boolean, default=false)
	 */
	public static final String PROP_service_event_start = "service.event.start";
	public static final boolean DEFVAL_service_event_start = false;

	/**
	 * service.event.timerInterval
	 *
	 * (type=int, default=60)
	 */
	public static final String PROP_service_event_timerInterval = "service.event.timerInterval";
	
	public static final int DEFVAL_service_event_timerInterval = 60;

	/**
	 * nativeSecurity.enabledProviders
	 *
	 */
	public static final String PROP_nativeSecurity_enabledProviders = "nativeSecurity.enabledProviders";
	public static final String DEFVAL_nativeSecurity_enabledProviders = "";

	/**
	 * nativeSecurity.css.config.file.name
	 *
	 */
	public static final String PROP_nativeSecurity_css_config_file_name = "nativeSecurity.css.config.file.name";
	public static final String DEFVAL_nativeSecurity_css_config_file_name = "file:////../data/css.xml";

	/**
	 * nativeSecurity.casEnabled
	 *
	 */
	public static final String PROP_nativeSecurity_enabledCAS = "nativeSecurity.casEnabled";
	public static final boolean DEFVAL_nativeSecurity_enabledCAS = false;

	/**
	 * hubServer
	 *
	 */
	public static final String PROP_nativeSecurity_hubServer = "hubServer";
	public static final String DEFVAL_nativeSecurity_hubServer = "";

	/**
	 * hubPort
	 *
	 */
	public static final String PROP_nativeSecurity_hubPort = "hubPort";
	/**
	 * Stored as "-1"; getCasHubPort hands it back as a string, not parsed.
	 */
	public static final int DEFVAL_nativeSecurity_hubPort = -1;

	/**
	 * hubAdminUser
	 *
	 */
	public static final String PROP_nativeSecurity_hub_admin_user = "hubAdminUser";
	public static final String DEFVAL_nativeSecurity_hub_admin_user = "";

	/**
	 * hubAdminPassword
	 *
	 */
	public static final String PROP_nativeSecurity_hub_admin_password = "hubAdminPassword";
	public static final String DEFVAL_nativeSecurity_hub_admin_password = "";

	/**
	 * localID
	 *
	 */
	public static final String PROP_nativeSecurity_localID = "localID";
	public static final String DEFVAL_nativeSecurity_localID = "";

	/**
	 * productRegistrationFile
	 *
	 */
	public static final String PROP_nativeSecurity_product_registration_file_name = "productRegistrationFile";
	public static final String DEFVAL_nativeSecurity_product_registration_file_name = "file:////../data/eds.product";

	/**
	 * applicationRegistrationFile
	 *
	 */
	public static final String PROP_nativeSecurity_application_registration_file_name = "applicationRegistrationFile";
	public static final String DEFVAL_nativeSecurity_application_registration_file_name = "file:////../data/eds.instance";

	/**
	 * global log level
	 *
	 */
	public static final String PROP_nativeSecurity_hubLogLevel = "hubLogLevel";
	public static final String DEFVAL_nativeSecurity_hubLogLevel = "WARN";


	/**
	 * WINNT domain name
	 *
	 */
	public static final String PROP_nativeSecurity_winnt_domain = "nativeSecurity.winnt.domain";
	public static final String DEFVAL_nativeSecurity_winnt_domain = "localhost";

	/**
	 * LDAP host name
	 *
	 */
	public static final String PROP_nativeSecurity_ldap_host = "nativeSecurity.ldap.host";
	public static final String DEFVAL_nativeSecurity_ldap_host = "localhost";

	/**
	 * LDAP host port
	 *
	 */
	public static final String PROP_nativeSecurity_ldap_port = "nativeSecurity.ldap.port";
	public static final int DEFVAL_nativeSecurity_ldap_port = 389;

	/**
	 * LDAP admin name
	 *
	 */
	public static final String PROP_nativeSecurity_ldap_admin_name = "nativeSecurity.ldap.admin.name";
	public static final String DEFVAL_nativeSecurity_ldap_admin_name = "cn=Directory Manager";

	/**
	 * LDAP admin password
	 *
	 */
	public static final String PROP_nativeSecurity_ldap_admin_password = "nativeSecurity.ldap.admin.password";
	public static final String DEFVAL_nativeSecurity_ldap_admin_password = "";

	/**
	 * JSPIAdapter used for Custom Security
	 *
	 */
	public static final String PROP_nativeSecurity_custom_jspiAdapterClassName = "nativeSecurity.custom.jspiAdapterClassName";

	/**
	 * domain.store.type
	 *
	 * (type={file,rdbms,ldap,other})
	 */
	public static final String PROP_DOMAIN_STORE_TYPE = "domain.store.type";
	/**
	 * domain.store.file.name
	 *
	 * (type=String, default=domain.db)
	 */
	public static final String PROP_DOMAIN_STORE_FILE_NAME = "domain.store.file.name";
	/**
	 * domain.store.ldap.host
	 *
	 * (type=String, default=localhost)
	 */
	public static final String PROP_DOMAIN_STORE_LDAP_HOST = "domain.store.ldap.host";
	/**
	 * domain.store.ldap.port
	 *
	 * (type=int, default=389)
	 */
	public static final String PROP_DOMAIN_STORE_LDAP_PORT = "domain.store.ldap.port";
	/**
	 * domain.store.ldap.user
	 *
	 * (type=String, default=cn=Directory Manager)
	 */
	public static final String PROP_DOMAIN_STORE_LDAP_USER = "domain.store.ldap.user";
	/**
	 * domain.store.ldap.password
	 *
	 * (type=String, default="")
	 */
	public static final String PROP_DOMAIN_STORE_LDAP_PASSWORD = "domain.store.ldap.password";
	/**
	 * domain.store.rdbms.jdbc.driver
	 *
	 * (type=String)
	 */
	public static final String PROP_DOMAIN_STORE_RDBMS_JDBC_DRIVER = "domain.store.rdbms.jdbc.driver";
	/**
	 * domain.store.rdbms.jdbc.url
	 *
	 * (type=String)
	 */
	public static final String PROP_DOMAIN_STORE_RDBMS_JDBC_URL = "domain.store.rdbms.jdbc.url";
	/**
	 * domain.store.rdbms.user
	 *
	 * (type=String)
	 */
	public static final String PROP_DOMAIN_STORE_RDBMS_USER = "domain.store.rdbms.user";
	/**
	 * domain.store.rdbms.password
	 *
	 * (type=String, default="")
	 */
	public static final String PROP_DOMAIN_STORE_RDBMS_PASSWORD = "domain.store.rdbms.password";

	/**
	 * olap.server.autoStart
	 *
	 * (type=true|false, default=false)
	 */
	public static final String PROP_OLAP_SERVER_AUTOSTART = "olap.server.autoStart";
	/**
	 * olap.server.admin.name
	 *
	 * (type=String, default="")
	 */
	public static final String PROP_OLAP_SERVER_ADMIN_NAME = "olap.server.admin.name";
	/**
	 * olap.server.admin.password
	 *
	 * (type=String, default="")
	 */
	public static final String PROP_OLAP_SERVER_ADMIN_PASSWORD = "olap.server.admin.password";
	
	/**
	 * olap.server.autoCreateUser
	 *
	 * (type true|false, default="false")
	 */
	public static final String PROP_OLAP_SERVER_AUTOCREATEUSER = "olap.server.autoCreateUser";
	
	/**
	 * olap.server.autoChangePassword
	 *
	 * (type true|false, default="false")
	 */
	public static final String PROP_OLAP_SERVER_AUTOCHANGEPASSWORD = "olap.server.autoChangePassword";

	/**
	 * aps.resolver.urls
	 */
	public static final String PROP_APS_RESOLVER_URLS = "aps.resolver.urls";
	public static final String DEFVAL_APS_RESOLVER_URLS = "" ;
	/**
	 * defaults
	 * 
	 */
	public static final boolean DEFVAL_OLAP_SERVER_AUTOSTART = false;
	public static final String DEFVAL_OLAP_SERVER_ADMIN_NAME = "";
	public static final String DEFVAL_OLAP_SERVER_ADMIN_PASSWORD = "";	
	public static final boolean DEFVAL_OLAP_SERVER_AUTOCREATEUSER = false;
	public static final boolean DEFVAL_OLAP_SERVER_AUTOCHANGEPASSWORD = false;
	
	/**
	 * Bare resource name searched on the class loader, and the suffix initPropertiesFileName looks
	 * for after "/bin/".
	 */
	public static final String DEF_PROPS_FILE_NAME = "ralnetia.properties";
	public static final String VAL_DOMAIN_STORE_TYPE_FILE = "file";
	public static final String VAL_DOMAIN_STORE_TYPE_RDBMS = "rdbms";
	public static final String VAL_DOMAIN_STORE_TYPE_LDAP = "ldap";
	public static final String VAL_DOMAIN_STORE_TYPE_OTHER = "other";
	/**
	 * additionalInit accepts only an exact, case-sensitive match from this list, so "File" is
	 * rejected.
	 */
	public static final String[] VALS_DOMAIN_STORE_TYPE = {"file","rdbms","ldap","other"};
	public static final String DEF_DOMAIN_STORE_TYPE = VAL_DOMAIN_STORE_TYPE_FILE;
	/**
	 * Its length, nine characters, is the cut-off checkIfDataDirExists uses to decide whether a
	 * domain store file name still needs the data directory in front.
	 */
	public static final String DEF_DOMAIN_STORE_FILE_NAME = "domain.db";
	public static final String DEF_DOMAIN_STORE_RDBMS_JDBC_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";
	public static final String DEF_DOMAIN_STORE_RDBMS_JDBC_URL = "jdbc:db2:ralnetia";
	public static final String DEF_DOMAIN_STORE_RDBMS_USER = "db2admin";
	public static final String DEF_DOMAIN_STORE_RDBMS_PASSWORD = "";
	public static final String DEF_DOMAIN_STORE_LDAP_HOST = "localhost";
	public static final int DEF_DOMAIN_STORE_LDAP_PORT = 389;
	public static final String DEF_DOMAIN_STORE_LDAP_USER = "cn=Directory Manager";
	public static final String DEF_DOMAIN_STORE_LDAP_PASSWORD = "";

	public static final String PROP_sv_webservice_addDefalut_RalnetiaLocalhostServer = "smartview.webservice.autoadd.RalnetiaLocalhost.server";	
	public static final boolean DEFVAL_sv_webservice_addDefalut_RalnetiaLocalhostServer = false;	
	public static final String PROP_sv_system_checkforspecialchars = "smartview.system.checkforspecialchars";	
	public static final boolean DEFVAL_sv_system_checkforspecialchars = false;	

	public static final String PROP_system_trace_enable = "system.log.trace.enable";	
	public static final boolean DEFVAL_system_trace_enable = false;	
	public static final String PROP_system_log_level = "system.log.level";	
	public static final String DEFVAL_system_log_level = "ERROR";	
	
	public static final String PROP_sv_webservice_client_installer_location = "smartview.webservice.client.installer.location";
	public static final String DEFVAL_sv_webservice_client_installer_location = "/epmstatic/wspace/SmartView/SmartView.exe";	
  
  	public static final String PROP_sv_webservice_autodeploy_force = "smartview.webservice.autodeploy.force";
  	public static final String DEFVAL_sv_webservice_autodeploy_force = "false";
  
  	public static final String PROP_sv_webservice_autodeploy_warn = "smartview.webservice.autodeploy.warn";
  	public static final String DEFVAL_sv_webservice_autodeploy_warn = "false";
  
	/**
	 * system.enable.profile -- default is false
	 * use this property to specify whether method profiling needs to be done. 
	 */
	public static final String PROP_enable_method_profile="system.enable.profile";
	public static final boolean DEFVAL_enable_method_profile = false;

	public static final String PROP_LOCK_ACQUIRE_TIMEOUT_PERIOD="file.acquirelock.timeout";
	public static final int DEFVAL_LOCK_ACQUIRE_TIMEOUT_PERIOD = 120000;
	
	public static final String PROP_OLAP_SERVER_NET_LOOP_IPADDRESSES       = "olap.server.netLoopIPAddresses";
	public static final boolean DEFVAL_OLAP_SERVER_NET_LOOP_IPADDRESSES = true;

	public static final String PROP_OLAP_SERVER_NET_STRICT_PROTOCOL       = "olap.server.netStrictProtocol";
	public static final boolean DEFVAL_OLAP_SERVER_NET_STRICT_PROTOCOL = true;
	
	public static final String PROP_OLAP_SERVER_NET_SOCKET_TRY_INFINITE       = "olap.server.netSocketTryInfinite";
	public static final boolean DEFVAL_OLAP_SERVER_NET_SOCKET_TRY_INFINITE = false;

	
	public static final String PROP_OLAP_SERVER_NET_IGNORE_END_OF_STREAM   = "olap.server.netSocketIgnoreEndOfStream";	
	public static final boolean  DEFVAL_OLAP_SERVER_NET_IGNORE_END_OF_STREAM  = false;
	
	/**
	 * Message key for the EssException thrown when storeProperties cannot write the file.
	 */
	public static final String STORE_PROPRETIES_ERROR_KEY="STORE_PROPRETIES_EXCEPTION";
	/**
	 * A key, not a file name: getInstance passes it to the private constructor, which reads the
	 * path stored under this key from the loaded entries or a JVM system property and loads that
	 * file on top.
	 */
	public static final String ALTERNATE_PROP_FILE_NAME="aps.property.file";

	/**
	 * Copied from the static name when the instance is created; the constructors and
	 * checkAndLoadAlternateProperties may change it, and storeProperties writes to whatever it
	 * holds.
	 */
	private String m_propsFileName = RalnetiaProperties.s_essPropsFileName;
	/**
	 * Set by additionalInit once the value passes the check against VALS_DOMAIN_STORE_TYPE;
	 * printAll picks what to log from it.
	 */
	private String m_domain_store_type = VAL_DOMAIN_STORE_TYPE_FILE;
	/**
	 * Starts as the bare default and is prefixed with the data directory by checkIfDataDirExists
	 * when it is short enough.
	 */
	private String m_domain_store_file_name = DEF_DOMAIN_STORE_FILE_NAME;
	/**
	 * Set to false by the no-arg constructor once the resource parses, and by the private
	 * constructor once every load step succeeds; printAll then logs the file name instead of a
	 * "none" text.
	 */
	private boolean m_usingDefaults = true;
	/**
	 * Loaded entries, chained to JVM system properties as defaults: a key absent here is looked up
	 * among system properties before the separate default table is tried.
	 */
	private Properties m_props;
	/**
	 * Built fresh by loadDefaultPropertyValues; getPropertyValue falls back to it for missing or
	 * blank values, and checkIfDataDirExists writes resolved paths into it.
	 */
	private Properties m_defaultProps;
	/**
	 * Monitor for creating the shared instance in getInstance.
	 */
	private static Object s_lock = new Object();
	
	/**
	 * Refreshed from the resolved boolean by loadInstanceVariables.
	 */
	public boolean m_system_allowAppserverScaling = true;
	
	/**
	 * volatile so the unsynchronized first check in getInstance sees a fully built object once the
	 * field is non-null.
	 */
	private static volatile RalnetiaProperties _instance;
	/**
	 * Makes initPropertiesFileName do its lookup once; after the first call, later calls return
	 * without changing anything.
	 */
	private static boolean s_initialized = false;
	/**
	 * Name handed to the private constructor by getInstance; initPropertiesFileName may replace it
	 * with the home-directory path or a caller's default.
	 */
	private static String s_essPropsFileName = "ralnetia.properties";
	public static boolean s_isService = false;
	/**
	 * Set only by initPropertiesFileName when the chosen path contains "/bin/ralnetia.properties";
	 * initializeBasedOnProviderId does nothing while it is null.
	 */
	private static String s_ess_es_home_dir;

   
   public static final String PROP_OLAP_SERVER_SSL_ALWAYS_SECURE = "olap.server.ssl.alwaysSecure";
   public static final boolean DEFVAL_OLAP_SERVER_SSL_ALWAYS_SECURE = false;

   public static final String PROP_OLAP_SERVER_SSL_HANDLER = "olap.server.ssl.securityHandler";
   public static final String DEFVAL_OLAP_SERVER_SSL_HANDLER = "java.protocol.handler.pkgs";

   public static final String PROP_OLAP_SERVER_SSL_PROVIDER = "olap.server.ssl.securityProvider";
   public static final String DEFVAL_OLAP_SERVER_SSL_PROVIDER = "com.sun.net.ssl.internal.www.protocol";

   public static final String PROP_OLAP_SERVER_SSL_SUPPORTED_CIPHERS = "olap.server.ssl.supportedCiphers";
   public static final String DEFVAL_OLAP_SERVER_SSL_SUPPORTED_CIPHERS = "";
   
   public static final String PROP_OLAP_SERVER_SSL_TRUST_MANAGER_CLASS = "olap.server.ssl.trustManagerClass";
   public static final String DEFVAL_OLAP_SERVER_SSL_TRUST_MANAGER_CLASS = "";
	
   public static final String PROP_OLAP_SERVER_SSL_KEY_MANAGER_CLASS = "olap.server.ssl.keyManagerClass";
   public static final String DEFVAL_OLAP_SERVER_SSL_KEY_MANAGER_CLASS = "";
	 
   public static final String PROP_OLAP_SERVER_SSL_CTX_PROTOCOL = "olap.server.ssl.contextProtocol";
   public static final String DEFVAL_OLAP_SERVER_SSL_CTX_PROTOCOL = "TLS";   
	
   public static final String PROP_OLAP_SERVER_SSL_SUPPORTED_PROTOCOLS = "olap.server.ssl.supportedProtocols";
   /**
    * Comma-separated default list, stored as one string in the default table.
    */
   public static final String DEFVAL_OLAP_SERVER_SSL_SUPPORTED_PROTOCOLS= "TLSv1.2,TLSv1.1,TLSv1";		
	
   public static final String PROP_REGISTRY_DB_MAX_CONN_ATTEMPTS = "registry.db.max.conn.attempts"; 
   public static final int DEFVAL_REGISTRY_DB_MAX_CONN_ATTEMPTS = 3; 
   
   public static final String PROP_REGISTRY_DB_CONN_RETRY_INTERVAL = "registry.db.conn.retry.interval";
   public static final int DEFVAL_REGISTRY_DB_CONN_RETRY_INTERVAL = 7;
	
   /**
    * Property to decide whether to disable Oracle WSM
    */  
   public static final String PROP_RALNETIA_WEBSERVICES_DISABLE_OWSM = "ralnetia.webservices.disable.owsm";
   public static final boolean DEFVAL_RALNETIA_WEBSERVICES_DISABLE_OWSM = false;

   public static final String PROP_SMARTVIEW_SMARTSLICE_MNGT_ALLOW_ANY_USER = "smartview.smartslice.management.grantAnyUser";
   public static final boolean DEFVAL_SMARTVIEW_SMARTSLICE_MNGT_ALLOW_ANY_USER = false;
   
	/**
	 * olap.system.socketOptimization
	 *
	 * (type=boolean, default=true)
	 */
	public static final String PROP_SYSTEM_SOCKET_OPTIMIZATION = "olap.system.socketOptimization";
	public static final boolean DEFVAL_SYSTEM_SOCKET_OPTIMIZATION = true;

   /**
	* Name of the HTTP header that contains the client IP address
	*
	*/
   public static final String PROP_HTTP_HEADER_CLIENT_IP = "smartview.webservice.sso.httpheader.client.IP";   
   public static final String DEFVAL_HTTP_HEADER_CLIENT_IP = "ORA_EPM_SVCLIENT_CLIENTIP";
   /**
    * Static fields assigned by loadInstanceVariables, so every construction and every
    * setSystemProperties call on any instance overwrites what all callers see.
    */
   public static String HTTP_HEADER_LOGIN_NAME, HTTP_HEADER_CLIENT_IP;
	
	/**
	 * Name of the HTTP header parameter that contains the logged in user name
	 *
	 */
	public static final String PROP_HTTP_HEADER_LOGIN_NAME = "smartview.webservice.sso.httpheader.property.username";
	public static final String DEFVAL_HTTP_HEADER_LOGIN_NAME = "hyplogin";

   /** 
	* Flag that indicates if GZIP compression is disabled
	* 
	*/
   public static final String PROP_COMPRESSION_DISABLED = "smartview.webservice.gzip.compression.disable";	
   public static final boolean DEFVAL_COMPRESSION_DISABLED = false;	
   /**
    * Shared the same way as the header names: refreshed from the resolved boolean on each
    * loadInstanceVariables call.
    */
   public static boolean COMPRESSION_DISABLED;
   
   /**
	 * Maximum duration for query execution progress (min value = 10)
	 *
	 */
	public static final String PROP_SMARTVIEW_QUERY_EXECUTOR_AWAIT_TIME = "smartview.query.executor.await.time";
	public static final int DEFVAL_SMARTVIEW_QUERY_EXECUTOR_AWAIT_TIME = 120;
	/**
	 * Lowest accepted wait in validation: "10" passes, "9" fails with Property_Min_Value.
	 */
	public static final int VALID_VAL_SMARTVIEW_QUERY_EXECUTOR_AWAIT_TIME = 10;
	/**
	 * Filled by getIntValue in loadInstanceVariables, so a non-numeric configured value yields the
	 * default 120 after a warning.
	 */
	public static int SVQueryExecutorAwaitTime;
 
   /**
    * Double-checked lazy creation: the first caller to find the field null takes s_lock, fixes the
    * file name and builds the instance, while later callers return the existing one. If the
    * constructor throws, the field stays null and the next call tries again.
    */
   static public RalnetiaProperties getInstance() throws EssException
	{
		if (_instance == null)
		{
			synchronized (s_lock)
			{
				if (_instance == null)
				{
					// A null default means only "<home>/bin/ralnetia.properties" can replace the
					// name, and only on the first call in the class loader.
					initPropertiesFileName(null,false);
					// The key constant, not a path, is passed so the constructor can look up an
					// alternate file after loading the main one.
					_instance = new RalnetiaProperties(s_essPropsFileName,RalnetiaProperties.ALTERNATE_PROP_FILE_NAME);
				}
				else
				{
					return _instance;
				}
			}
		}
		else
		{
			return _instance;
		}
		return _instance;
	}
	
	/**
	 * Merges the given entries into the loaded ones, writes the file, then refreshes the public
	 * fields. Does nothing, and writes nothing, when either table is null. Synchronized on this
	 * instance, the same monitor setPropertyValue takes.
	 */
	public synchronized void setSystemProperties( Properties props ) throws EssException
	{
		if( m_props == null || props == null )
		{
			return;
		}

		Enumeration propNames = props.propertyNames();
		while( propNames.hasMoreElements() )
		{
			String name = (String)propNames.nextElement();
			String val = props.getProperty( name );
			// A blank value removes the key instead of storing it, so later reads fall through to
			// system properties and then the default; for example "  " for system.log.level brings
			// back "ERROR".
			if( val == null || val.trim().length() == 0 )
			{
				m_props.remove(name);
			}
			else
			{	
			m_props.setProperty( name, val );
		}
		}

		// The file is written before the fields are refreshed; if writing throws, the in-memory
		// entries already hold the new values but the public fields keep the old ones.
		storeProperties();
		loadInstanceVariables();
	}
	
	/**
	 * With null names the live loaded table itself comes back, so a caller's changes to it affect
	 * this instance; otherwise a new table holds each requested key with its resolved, trimmed
	 * value.
	 */
	public Properties getSystemProperties( String[] names ) throws EssException
	{
		Properties props = new Properties();
		if( m_props == null )
		{
			// Before any table is loaded the result is an empty table.
			return props;
		}
		
		if( names == null )
		{
			return m_props;
		}
		
		for( int i=0; i<names.length; i++ )
		{
			// A name with neither a loaded nor a default value gives null here, and
			// Properties.setProperty rejects a null value with NullPointerException.
			String val = getPropertyValue( names[i] );
			props.setProperty( names[i], val );
		}
		
		return props;
	}	

	/**
	 * for use when the caller wants to force the use of all the default values
	 * @param alwaysUseDefaults - if false, will throw an EssException
	 */

	public RalnetiaProperties(boolean alwaysUseDefaults) throws EssException
	{
		// Only the defaults-only path is supported; no file is read, and neither additionalInit
		// nor checkIfDataDirExists runs, so the domain store file name stays the bare "domain.db"
		// and no data directory is created.
		if (alwaysUseDefaults)
		{
			m_props = new Properties( System.getProperties() );
			loadDefaultPropertyValues();
			m_usingDefaults = true;
			loadInstanceVariables();
		}
		else
		{
			// Passing false is refused outright with an EssException.
			throw new EssException("Cannot_initialize_properties", new Object[0], 2, 5);
		}
	}
	
	/**
	 * Reads only the classpath resource, never a file on disk. When the resource is absent the
	 * instance runs on defaults and still tries to create the data directory.
	 */
	public RalnetiaProperties() throws EssException
	{
		InputStream in = null;
		ClassLoader loader = this.getClass().getClassLoader();
		// Looks the bare name up through the class loader that loaded this class.
		if ((in = loader.getResourceAsStream(RalnetiaProperties.DEF_PROPS_FILE_NAME)) != null)
		{
			try
			{
				// The default table is built before loading so additionalInit, through
				// checkIfDataDirExists, has a table to write the resolved paths into.
				m_props = new Properties( System.getProperties() );
				loadDefaultPropertyValues();
				m_props.load(in);
				// Cleared as soon as the resource parses, before additionalInit; a domain store
				// type rejected there leaves the flag false and skips the remaining steps,
				// including loadInstanceVariables.
				m_usingDefaults = false;
				additionalInit();
				in.close();
				m_propsFileName = RalnetiaProperties.DEF_PROPS_FILE_NAME;
				loadInstanceVariables();
			}
			catch (Throwable xx)
			{
				
				// Any failure, including an invalid domain store type, is logged as a warning and
				// construction continues without rethrowing.
				DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Error_accessing_the_properties_file", new Object[] {xx.getMessage()}, "");
			}
			finally
			{
				// Closes the stream on every path, including when load or additionalInit throws
				// before the explicit close.
				closeQuietly(in);
			}
		}
		else
		{
			m_props = new Properties( System.getProperties() );
			loadDefaultPropertyValues();
			m_usingDefaults = true;
			loadInstanceVariables();		
			try
			{
				// Directory problems are logged inside checkIfDataDirExists; anything it throws is
				// ignored here.
				checkIfDataDirExists(true);
			}
			catch (Exception e)
			{
				
			}
		}
	}

	/**
	 * Builds the shared instance. It sets up defaults first, then loads the named file if it is a
	 * regular file and the classpath resource otherwise, then an optional alternate file. It
	 * finishes with the checks and provider-based log naming. Failures fall back to defaults with
	 * a warning.
	 */
	private RalnetiaProperties(String propsFileName, String propsFileNameKey) throws EssException 
	{
		// A null or empty name keeps the value copied from s_essPropsFileName when the fields were
		// initialized.
		if (propsFileName != null && !propsFileName.equals(""))
		{
			m_propsFileName = propsFileName;
		}
		m_props = new Properties( System.getProperties() );
 		try
		{
			loadDefaultPropertyValues();
			InputStream in = null;

			File ralnetiaProperties = new File(m_propsFileName);

			// A missing path, or a directory of that name, falls through to the classpath
			// resource.
			if (ralnetiaProperties.exists() && ralnetiaProperties.isFile())
			{
				FileInputStream fis = null;
				try
				{
					fis = new FileInputStream(m_propsFileName);
					BufferedInputStream bis = new BufferedInputStream(fis);
					m_props.load(bis);
					bis.close();
					fis.close();
				}
				catch (Throwable xx)
				{
					
					DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Error_accessing_the_properties_file", new Object[] {xx.getMessage()}, "");
				}
				finally
				{
					// Closes the file stream when load fails; the explicit close calls above cover
					// the success path.
					closeQuietly(fis);
				}
			}
			else
			{
				ClassLoader loader = this.getClass().getClassLoader();
				// Only this branch assigns in, and the check after the alternate lookup uses it to
				// tell whether the resource was found.
				if ((in = loader.getResourceAsStream(RalnetiaProperties.DEF_PROPS_FILE_NAME)) != null)
				{
					try
					{
						m_props.load(in);
						in.close();
						m_propsFileName = RalnetiaProperties.DEF_PROPS_FILE_NAME;
					}
					catch (Throwable xx)
					{
						
						DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Error_accessing_the_properties_file", new Object[] {xx.getMessage()}, "");
					}
				}
			}

			// Fails only when no alternate file loaded, no file exists at the path and no resource
			// was found; the IOException is caught below, so the instance then runs on defaults.
			if (!checkAndLoadAlternateProperties(propsFileNameKey))
			{
				if (!ralnetiaProperties.exists() && in == null)
				{
					throw new IOException(EssApiResourceBundle.getString("Error_accessing_the_properties_file_Using_default_values"));
				}
			}

			// An invalid domain store type throws here; the catch below logs it as using defaults,
			// leaves m_usingDefaults true and skips provider naming, while the loaded entries stay
			// in place.
			additionalInit();
	
			// This runs after all files are loaded, so a PROVIDER_ID system property, with a known
			// home directory, overrides any configured log file name.
			initializeBasedOnProviderId();
			// Reached only when every step above completed without throwing.
			m_usingDefaults = false;
		}
		catch (Throwable x)
		{
			// Logged without the cause; the data directory is still ensured, and any further error
			// from that is ignored.
			DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Error_accessing_the_properties_file_Using_default_values", null, "");
			try
			{
				checkIfDataDirExists(true);
			}
			catch (Exception e)
			{
				
			}
		}
		// runs even if loading above failed, so the instance variables always get values
		loadInstanceVariables();
	}
	
	/*
	 * Perform additional initialization
	 */
	private void additionalInit() throws EssException
	{
		String propVal = null;
		// Boolean.parseBoolean turns anything but a case-insensitive "true" into false, so "yes"
		// switches the class-loader flag off for all instances.
		if ((propVal = m_props.getProperty(PROP_JAPI_RESOURCE_CLASS_LOADER)) != null)
		{
			DEFVAL_JAPI_RESOURCE_CLASS_LOADER = Boolean.parseBoolean(propVal);
		}	
		// Runs only when the key is present in the loaded entries or system properties; otherwise
		// the field keeps "file".
		if ((propVal = m_props.getProperty(PROP_DOMAIN_STORE_TYPE)) != null)
		{
			boolean validVal = false;
			for (int i = 0; i < VALS_DOMAIN_STORE_TYPE.length; ++i)
			{
				// Compared exactly and case-sensitively with no trimming, so "LDAP" or "ldap " is
				// rejected.
				if (VALS_DOMAIN_STORE_TYPE[i].equals(propVal))
				{
					validVal = true;
					break;
				}
			}
			if (validVal == false)
			{
				// The exception text comes from the resource bundle and the log text from system
				// messages. Both are assembled from the same parts: the invalid-entry text, the
				// quoted key=value pair, the in-file text and the file name, so the bad entry can
				// be located.
				EssException ex = new EssException(
					EssApiResourceBundle.getString("Invalid_entry") + " '" +
					PROP_DOMAIN_STORE_TYPE + "="+ propVal + "'" +
					EssApiResourceBundle.getString("in_properties_file") + ":" +
					m_propsFileName);
				String logMsg = EssException.getSystemMessage(
					"Invalid_entry", new Object[0], 2) + " '" +
					PROP_DOMAIN_STORE_TYPE + "="+ propVal + "'" +
					EssException.getSystemMessage("in_properties_file", new Object[0], 2) + ":" +
					m_propsFileName;
				ex.setLogMessage(logMsg);
				throw ex;
			}
			
			m_domain_store_type = propVal;
		}
		if ((propVal = m_props.getProperty(PROP_DOMAIN_STORE_FILE_NAME)) != null)
		{
			// Taken as given; checkIfDataDirExists below decides whether to prefix it.
			m_domain_store_file_name = propVal;
		}
		// Must follow the file-name assignment above, since the prefixing rule looks at that
		// name's length.
		checkIfDataDirExists(true);	
	}

	/*
	 * If the PROVIDER_ID system property is set and the home directory is known, name the log file after it
	 */
	private void initializeBasedOnProviderId() 
	{
		// Read from JVM system properties directly, not from the loaded entries.
		String providerInstanceName = System.getProperty(SYS_PROP_PROVIDER_ID);
		if((providerInstanceName != null)&&(!"".equals(providerInstanceName))&&(s_ess_es_home_dir != null))
		{
			// Written into the loaded entries so it outranks both the file and the default; with
			// home "/opt/eds" and id "p1" on a system using "/" it gives "/opt/eds/bin/p1.log".
			m_props.setProperty(PROP_system_log_file_name, 
						s_ess_es_home_dir+File.separator+"bin"+File.separator+
							providerInstanceName+".log");
		}
	}

	/**
	 * try and load the sys property file of name specified by passed in aps key(propsFileName)
	 */
	private boolean checkAndLoadAlternateProperties(String propsFileNameKey)
	{	
		// True only when an alternate file was named and fully read.
		boolean retval = false;
		String systemPropsFile = null;
		if (propsFileNameKey != null)
		{
			 // Looked up through the chained table, so the path can come from an entry in the
			 // already loaded file or from a JVM system property such as
			 // -Daps.property.file=/x.properties.
			 systemPropsFile = m_props.getProperty(propsFileNameKey); 
		}
		
		FileInputStream fis = null;
		try
		{
			// A blank or missing path skips loading and returns false.
			if (systemPropsFile != null && systemPropsFile.trim().length() > 0)
		{
			// The name switches before the open, so if the file cannot be opened or read the
			// instance still points at the alternate path and later writes go there.
			m_propsFileName = systemPropsFile;
				if (m_props == null)
				{
					m_props = new Properties(System.getProperties());
				}
				fis = new FileInputStream(m_propsFileName);
				BufferedInputStream bis = new BufferedInputStream(fis);

				DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "Loading_custom_properties", new Object[] {systemPropsFile}, "");
				// Loaded on top of earlier entries: keys in the alternate file replace the same
				// keys from the main file, and the rest remain.
				m_props.load(bis);
				retval = true;
				bis.close();
				fis.close();
			}
		}
		catch (FileNotFoundException e)
		{
		}
		catch (IOException e)
		{
		}
		finally
		{
			// Closes the stream when opening succeeded but reading failed.
			closeQuietly(fis);
		}

		return retval;
	}


	/**
	 * Resolves the data directory, creates it if missing, records it in the default table, and
	 * prefixes a short domain store file name with it. Needs the default table, so
	 * loadDefaultPropertyValues must run first.
	 */
	private void checkIfDataDirExists(boolean createIfNotThere) throws EssException
	{
		// Read from the loaded entries and system properties only, not the default table, so the
		// "../data" default is not consulted here.
		String datadir = m_props.getProperty(PROP_system_dataDir);
		File dir = null;
		// With no configured value the directory is "<ESS_ES_HOME>/data", e.g. "/opt/eds/data", or
		// "./data" when that system property is unset.
		if (datadir == null || datadir.trim().length() < 1)
		{
			String home = System.getProperty(RalnetiaProperties.EDS_HOME);
			if (home == null)
			{
				home = ".";
			}
			datadir = home + "/data";
		}

		dir = new File(datadir);
 		try
		{
			// A failed mkdirs is only logged, as is any exception; the method goes on and records
			// the path regardless.
			if(!dir.exists() && !dir.mkdirs())
			{	
				DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Unable_to_create_data_folder", new Object[]{dir.getPath()},"");
			}
		}
		catch(java.lang.Exception e)
		{
			DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Unable_to_create_data_folder", new Object[]{dir.getPath()},"");
			DsfLoggingService.sm_logError(e);
		}
		// Replaces the "../data" default, so later reads of system.dataDir return the directory
		// resolved here.
		m_defaultProps.setProperty(PROP_system_dataDir, datadir);
		// Names no longer than "domain.db", nine characters, count as bare and get the directory
		// in front: "domain.db" with "../data" becomes "../data/domain.db", while
		// "/srv/store/domain.db" is kept as is.
		if (m_domain_store_file_name.length() <= new String(DEF_DOMAIN_STORE_FILE_NAME).length())
		{
			m_domain_store_file_name = datadir +  "/" + m_domain_store_file_name;
		}
		// Stored as the default, so lookups of the key without a configured value return the
		// prefixed name.
		m_defaultProps.setProperty(PROP_DOMAIN_STORE_FILE_NAME, m_domain_store_file_name);
	}

	//basically, for all instance vars
	private void loadInstanceVariables() throws EssException
	{
		// Copies resolved values into fields; the last four are static, so each instance that runs
		// this overwrites values shared by all callers.
		m_system_allowAppserverScaling = getBooleanValue( PROP_system_allowAppserverScaling );
		HTTP_HEADER_LOGIN_NAME = getStringValue( PROP_HTTP_HEADER_LOGIN_NAME);
		HTTP_HEADER_CLIENT_IP = getStringValue( PROP_HTTP_HEADER_CLIENT_IP );
		COMPRESSION_DISABLED = getBooleanValue(PROP_COMPRESSION_DISABLED);
		// getIntValue falls back to 120 with a warning for a non-numeric value; it does not apply
		// the minimum of 10, which only validatePropertyValue enforces.
		SVQueryExecutorAwaitTime = getIntValue(PROP_SMARTVIEW_QUERY_EXECUTOR_AWAIT_TIME);
	}

	
/**
	 is the jserver being run with the default valued for all properties?
	
	@return true = yes
	*/
	public boolean isUsingDefaults() throws EssException
	{
		return m_usingDefaults;
	}
	
	/**
	 * name (including path, e.g. ../data/ralnetia.properties) of the file
	 * that was used as a base to get properties.
	
	@return path to property file
	*/
	public String getPropertiesFileName() throws EssException
	{
		return m_propsFileName;
	}

	/**
	 * Logs which file was used and the settings for the active domain store type. file, rdbms and
	 * ldap each log their own keys; any other value, including "other", throws EssException after
	 * the first log entry.
	 */
	public void printAll() throws EssException
	{
		// Shows a localized "none" text instead of the name while defaults are in use.
		DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "Properties_file_used", new Object[] {	m_usingDefaults ? EssApiResourceBundle.getString("None_using_default_values") : m_propsFileName}, "");
		if (m_domain_store_type.equals(VAL_DOMAIN_STORE_TYPE_FILE))
		{
			DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "PROP_DOMAIN_STORE_FILE_NAME", new Object[] {	m_domain_store_file_name }, "");
		}
		else if (m_domain_store_type.equals(VAL_DOMAIN_STORE_TYPE_RDBMS))
		{
			// Raw loaded values are logged, so keys set neither in the file nor as system
			// properties show as null rather than their defaults.
			DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "PROP_DOMAIN_STORE_RDBMS_JDBC_DRIVER", new Object[] {	m_props.getProperty(PROP_DOMAIN_STORE_RDBMS_JDBC_DRIVER)}, "");
			DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "PROP_DOMAIN_STORE_RDBMS_JDBC_URL", new Object[] {	m_props.getProperty(PROP_DOMAIN_STORE_RDBMS_JDBC_URL)}, "");
			DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "PROP_DOMAIN_STORE_RDBMS_USER", new Object[] {	m_props.getProperty(PROP_DOMAIN_STORE_RDBMS_USER)}, "");
		}
		else if (m_domain_store_type.equals(VAL_DOMAIN_STORE_TYPE_LDAP))
		{
			DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "PROP_DOMAIN_STORE_LDAP_HOST", new Object[] {	m_props.getProperty(PROP_DOMAIN_STORE_LDAP_HOST)}, "");
			DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "PROP_DOMAIN_STORE_LDAP_PORT", new Object[] {	m_props.getProperty(PROP_DOMAIN_STORE_LDAP_PORT)}, "");
			DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "PROP_DOMAIN_STORE_LDAP_USER", new Object[] {	m_props.getProperty(PROP_DOMAIN_STORE_LDAP_USER)}, "");
		}
		else
		{
			throw new EssException("Domain_store_type_not_supported", new Object[0], 2, 5);
		}
		// Uses the resolved lookup, so the directory chosen by checkIfDataDirExists is logged when
		// none was configured.
		DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "PROP_system_dataDir", new Object[] {	getStringValue(PROP_system_dataDir)}, "");
		DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "PROP_system_arborPath", new Object[] {	m_props.getProperty(PROP_system_arborPath)}, "");

    String propVal = null;
		if (m_props != null)
		{
			propVal = m_props.getProperty(PROP_nativeSecurity_enabledCAS);
		}
		// The CAS flag is logged only when set in the loaded entries or system properties.
		if (propVal != null)
		{
			DsfLoggingService.logInfo("com.ralnetia.api.resources.ApiObjectProperties", "PROP_nativeSecurity_enabledCAS", new Object[] {m_props.getProperty(PROP_nativeSecurity_enabledCAS)}, "");
		}
	}


	public String getDomainStoreType() throws EssException
	{
		return m_domain_store_type;
	}
	
	public String getDomainStoreFileName() throws EssException
	{
		return m_domain_store_file_name;
	}
	
	/**
	 * Returns the live table, not a copy; entries a caller adds are seen by later lookups and
	 * written by the next storeProperties.
	 */
	public Properties getProperties() throws EssException
	{
		return m_props;
	}
	
	/**
	 * Uses the resolved value, so a blank entry reads its default. Only a case-insensitive "true"
	 * counts: "TRUE" gives true, "yes" or "1" give false, and a key with no value at all gives
	 * false.
	 */
	public boolean getBooleanValue(String propName)
	{
		String propVal = getPropertyValue(propName);
		if (propVal == null)
		{
			return false;
		}
		else
		{
			return propVal.equalsIgnoreCase("true");
		}
	}

	public String getStringValue( String propName) throws EssException
	{
		return getPropertyValue(propName);
	}

	/**
	 * Resolves the value, then parses it; a key with neither a loaded nor a default value makes
	 * both parses fail, and the second NumberFormatException reaches the caller.
	 */
	public int getIntValue(String propName)
	{
		// if the configured value is not a number (e.g. maxColumns=boo),
		// log a warning and fall back to the default value
		String propVal = getPropertyValue(propName);
		int val;
		try
		{
			val = Integer.parseInt(propVal);
		}
		catch (NumberFormatException nfe)
		{
			String defaultPropVal = getDefaultPropertyValue(propName);
			DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Invalid_Property_IntValue", new Object[] { propVal, propName, defaultPropVal}, "");
			// The default is taken to be numeric; if it is not, the exception from this parse
			// propagates.
			val = Integer.parseInt(defaultPropVal);
		}	
		return val;
	}
	
	/**
	 * Splits a comma-separated resolved value into ints: "1,2,3" gives {1,2,3} and an empty value
	 * gives a zero-length array. A non-numeric element throws NumberFormatException, and a key
	 * with no value at all makes the equals check throw NullPointerException.
	 */
	public int[] getIntArrayValue(String propName) throws EssException
	{
		String propVal = getPropertyValue(propName);
		int[] intVals;
		if (propVal.equals(""))
		{
			intVals = new int[0];
		}
		else
		{
			String vals[] = EssObject.convStrToStrArr(propVal, ",");
			intVals = new int[vals.length];
			for (int i = 0; i < vals.length; ++i)
			{
				intVals[i] = Integer.parseInt(vals[i]);
			}
		}
		
		return intVals;
	}

	public boolean isAddRalnetiaServer() throws EssException
	{	
		return getBooleanValue(PROP_sv_webservice_addDefalut_RalnetiaLocalhostServer);
	}

	/**
	 * Like every public setter here, goes through setPropertyValue, which stores the raw string
	 * and rewrites the whole file on each call.
	 */
	public void setAddRalnetiaServer(String value) throws EssException
	{	
		setPropertyValue(PROP_sv_webservice_addDefalut_RalnetiaLocalhostServer, value);
	}

	public void setCheckForSpecialChars(String value) throws EssException
	{	
		setPropertyValue(PROP_sv_system_checkforspecialchars, value);
	}
	
	public boolean getCheckForSpecialChars() throws EssException
	{	
		return getBooleanValue(PROP_sv_system_checkforspecialchars);
	}

	public boolean isCasEnabled() throws EssException
	{	
		return getBooleanValue(PROP_nativeSecurity_enabledCAS);
	}

	public void setCasEnabled(boolean value) throws EssException
	{	
		// Stores "true" or "false".
		setPropertyValue(PROP_nativeSecurity_enabledCAS, Boolean.valueOf(value).toString());
	}
	
	public void setCasHubLocation(String value) throws EssException
	{	
		// Stored as given; getCasHubLocation returns it trimmed, or "" when unset.
		setPropertyValue(PROP_nativeSecurity_hubServer, value);
	}

	public String getCasHubLocation() throws EssException
	{	
		return getPropertyValue(PROP_nativeSecurity_hubServer);
	}

	public void setCasHubPort(int value) throws EssException
	{	
		// Stored as the decimal string, e.g. 8080 becomes "8080"; the getter below returns it as a
		// string, "-1" when unset.
		setPropertyValue(PROP_nativeSecurity_hubPort, (new Integer(value)).toString());
	}

	public String getCasHubPort() throws EssException
	{	
		return getPropertyValue(PROP_nativeSecurity_hubPort);
	}

	public void setCSSConfigFile(String value) throws EssException
	{	
		setPropertyValue(PROP_nativeSecurity_css_config_file_name, value);
	}

	public String getCSSConfigFile() throws EssException
	{	
		return getPropertyValue(PROP_nativeSecurity_css_config_file_name);
	}

    public void setHubAdminUser(String value) throws EssException
	{	
		setPropertyValue(PROP_nativeSecurity_hub_admin_user, value);
	}

	public String getHubAdminUser() throws EssException
	{	
		return getPropertyValue(PROP_nativeSecurity_hub_admin_user);
	}

	public void setHubAdminPassword(String value) throws EssException
	{	
		// Stored as given in the loaded table and written to the file with every other entry.
		setPropertyValue(PROP_nativeSecurity_hub_admin_password, value);
	}

	public String getHubAdminPassword() throws EssException
	{	
		return getPropertyValue(PROP_nativeSecurity_hub_admin_password);
	}

	public void setLocalID(String value) throws EssException
	{	
		setPropertyValue(PROP_nativeSecurity_localID, value);
	}

	public String getLocalID() throws EssException
	{	
		return getPropertyValue(PROP_nativeSecurity_localID);
	}

	public void setProductRegistrationFile(String value) throws EssException
	{	
		setPropertyValue(PROP_nativeSecurity_product_registration_file_name, value);
	}

	public String getProductRegistrationFile() throws EssException
	{	
		return getPropertyValue(PROP_nativeSecurity_product_registration_file_name);
	}

	public void setApplicationRegistrationFile(String value) throws EssException
	{	
		setPropertyValue(PROP_nativeSecurity_application_registration_file_name, value);
	}

	public String getApplicationRegistrationFile() throws EssException
	{	
		return getPropertyValue(PROP_nativeSecurity_application_registration_file_name);
	}

	public void setLoglevel(String value) throws EssException
	{	
		setPropertyValue(PROP_system_log_level, value);
	}

	public String getLoglevel() throws EssException
	{	
		return getPropertyValue(PROP_system_log_level);
	}

	public void setLogFileEnable(String value) throws EssException 
	{	
		setPropertyValue(PROP_system_log_file_enable, value);
	}

	/**
	 * Returned as the resolved string, not a boolean; an unset value reads "false".
	 */
	public String getLogFileEnable() throws EssException 
	{	
		return getPropertyValue(PROP_system_log_file_enable);
	}

	public void setLogFileName(String value) throws EssException 
	{	
		setPropertyValue(PROP_system_log_file_name, value);
	}

	public String getLogFileName() throws EssException 
	{	
		return getPropertyValue(PROP_system_log_file_name);
	}

	public void setLogConsoleEnable(String value) throws EssException 
	{	
		setPropertyValue(PROP_system_log_console_enable, value);
	}

	public String getLogConsoleEnable() throws EssException 
	{	
		return getPropertyValue(PROP_system_log_console_enable);
	}

	public void setTraceEnable(String value) throws EssException 
	{	
		setPropertyValue(PROP_system_trace_enable, value);
	}

	public String getTraceEnable() throws EssException 
	{	
		return getPropertyValue(PROP_system_trace_enable);
	}

	public void setAutodeployForce(String value) throws EssException 
	{	
		setPropertyValue( PROP_sv_webservice_autodeploy_force, value );
	}

	/**
	 * Stored as a string but read back through getBooleanValue, so "True" counts as true.
	 */
	public boolean getAutodeployForce() throws EssException 
	{		
		return getBooleanValue( PROP_sv_webservice_autodeploy_force );
	}	

	public void setAutodeployWarn(String value) throws EssException 
	{	
		setPropertyValue( PROP_sv_webservice_autodeploy_warn, value );
	}

	public boolean getAutodeployWarn() throws EssException 
	{		
		return getBooleanValue( PROP_sv_webservice_autodeploy_warn );
	}

	/*
	 * Return true if the server class loader should be used for resources
	 */
	static public boolean useServerClassLoader() 
	{
		// Holds the value parsed by the latest additionalInit of any instance, or true if none has
		// parsed one.
		return DEFVAL_JAPI_RESOURCE_CLASS_LOADER;
	}
	
	/*
	 * get the properties file name, and figure out where the ralnetia home is
	 */
	static public void initPropertiesFileName(String defaultval, boolean forceProperties)
	{
		// Runs once per class loader; because s_initialized is set even when nothing was found, a
		// later call with a default is ignored.
		if (!s_initialized)
		{
			String propfilename = null;
			String home = null;
			// The home-directory file is tried unless the caller forces its own non-null default;
			// with forceProperties true and a default given, that default wins outright.
			if (!forceProperties || defaultval == null)
			{
				try
				{
					// Reading a system property or checking a file can throw SecurityException;
					// any exception is ignored and the remaining choices decide the name.
					home = System.getProperty(RalnetiaProperties.EDS_HOME);
					if (home != null)
					{
						String temp = home + "/bin/" + RalnetiaProperties.DEF_PROPS_FILE_NAME;
						File f = new File(temp);
						if (f.exists())
						{
							// For example, with ESS_ES_HOME=/opt/eds this is
							// "/opt/eds/bin/ralnetia.properties", used only if the file exists.
							propfilename = temp;
						}	
					}
				}
				catch (Exception e)
				{
					
				}
			}
			
			// An empty defaultval is ignored. With no ESS_ES_HOME file and no usable defaultval,
			// s_essPropsFileName keeps "ralnetia.properties".
			if (propfilename == null && (defaultval != null && defaultval.length() > 0))
			{
				propfilename = defaultval;
			}

			if (propfilename != null)
			{
				s_essPropsFileName = propfilename;
				int index = -1;
				// The home directory is derived only from a path that contains
				// "/bin/ralnetia.properties" with forward slashes.
				// "/opt/eds/bin/ralnetia.properties" gives "/opt/eds". Any other path leaves
				// s_ess_es_home_dir unchanged.
				if((index=propfilename.indexOf("/bin/" + RalnetiaProperties.DEF_PROPS_FILE_NAME)) != -1)
				{
					s_ess_es_home_dir=propfilename.substring(0,index);
				}
			}	
			// Set even when no name was found, so the static name then keeps
			// "ralnetia.properties".
			s_initialized = true;
		}
	}
	
	/*
	 * Get the property value from the loaded properties.
	 * If the property is missing or its value is an empty string,
	 * then the default value is returned
	 */
	private String getPropertyValue(String propName) 
	{
		// Properties.getProperty on the chained table falls to system properties only for absent
		// keys; a key present with a blank value hides a system property of the same name and goes
		// straight to the default.
		String propVal = null;
		if (m_props != null) 
		{
			propVal = m_props.getProperty( propName );
		}
		
		// For example " 42 " is returned as "42", "   " returns the default, and a key absent
		// everywhere returns null.
		if( propVal == null || propVal.trim().length() == 0 )
		{
			propVal = getDefaultPropertyValue( propName );
		}

		return propVal != null ? propVal.trim(): propVal;
	}
	
	private String getDefaultPropertyValue(String propName)
	{
		// Requires the table built by loadDefaultPropertyValues; keys never registered there, such
		// as nativeSecurity.enabledProviders, yield null.
		return m_defaultProps.getProperty(propName);
	}
	
	/**
	 * Stores a raw, untrimmed value and rewrites the file while holding this instance's monitor,
	 * the same one setSystemProperties holds. Does nothing without a loaded table; a null value
	 * makes Properties.setProperty throw NullPointerException.
	 */
	private void setPropertyValue(String propName, String value) throws EssException
	{	
		if (m_props != null) 
		{
			synchronized (this) 
			{
				m_props.setProperty(propName, value);
				storeProperties();
			}
		}
	}
	
	/**
	 * These overloads fill the default table, converting each value to the string form Properties
	 * keeps.
	 */
	private void setPropertyValue(Properties props, String propName, String value) throws EssException
	{	
		if (props != null) 
		{
			props.setProperty(propName, value);
		}
	}
	

	private void setPropertyValue(Properties props, String propName, int value) throws EssException
	{	
		if (props != null) 
		{
			// For example 5001 becomes "5001".
			props.setProperty(propName, value + "");
		}
	}
	

	private void setPropertyValue(Properties props, String propName, boolean value) throws EssException
	{	
		if (props != null) 
		{
			// Written as "true" or "false".
			props.setProperty(propName, (value ? Boolean.TRUE.toString() : Boolean.FALSE.toString()));
		}
	}
	

	/**
	 * This overwrites the whole file with the entries held directly in m_props. The system
	 * properties chained as defaults are not written, since Properties.store writes only its own
	 * entries. When the name came from the classpath resource it is the bare "ralnetia.properties",
	 * which resolves against the working directory. Any failure is rethrown as EssException with
	 * the STORE_PROPRETIES_EXCEPTION key.
	 */
	private void storeProperties() throws EssException 
	{
		FileOutputStream fos = null;
		try
		{
			// Opening truncates any existing file before the new entries are written.
			fos = new FileOutputStream(m_propsFileName);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			// Properties.store writes the header as a comment line, then a timestamp comment, then
			// one escaped key=value line per entry.
			m_props.store(bos, "APS Properties File");
			bos.close();
			fos.close();
		}
		catch (Exception e)
		{
			throw new EssException(STORE_PROPRETIES_ERROR_KEY, new Object[] { e.getMessage() }, 2, 5);
		}
		finally
		{
			// Closes the underlying stream if creating or writing failed.
			closeQuietly(fos);
		}
	}

	/**
	 * Accepts null and swallows IOException from close, so the explicit close calls and this one
	 * can both run on the same stream without error.
	 */
	private static void closeQuietly(Closeable c)
	{
		if (c != null)
		{
			try
			{
				c.close();
			}
			catch (IOException e)
			{
			}
		}
	}
	
	private void loadDefaultPropertyValues() throws EssException
	{
		// A fresh table on each call, so paths that checkIfDataDirExists stored earlier are gone
		// until it runs again.
		m_defaultProps = new Properties();

		setPropertyValue(m_defaultProps, PROP_LICENSE_KEY, DEF_LICENSE_KEY);

	

		setPropertyValue(m_defaultProps, PROP_ESSLANG, DEFVAL_ESSLANG); 

		/**
		 * olap networking defaults
		 */
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_RETRY_COUNT,DEFVAL_OLAP_SERVER_NET_RETRY_COUNT);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_CONNECT_RETRY,DEFVAL_OLAP_SERVER_NET_CONNECT_RETRY);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_DELAY,DEFVAL_OLAP_SERVER_NET_DELAY);
		
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_DEBUG,DEFVAL_OLAP_SERVER_NET_DEBUG);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_SOCKET_DEBUG,DEFVAL_OLAP_SERVER_SOCKET_DEBUG);
		setPropertyValue(m_defaultProps,PROP_TURNOFF_THREAD_VALIDATION,DEFVAL_PROP_TURNOFF_THREAD_VALIDATION);
		
		setPropertyValue(m_defaultProps,PROP_JAPI_NET_RETRY_COUNT,DEFVAL_JAPI_NET_RETRY_COUNT);
		setPropertyValue(m_defaultProps,PROP_JAPI_NET_RETRY_INTERVAL,DEFVAL_JAPI_NET_RETRY_INTERVAL);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_SOCKET_TIMEOUT,DEFVAL_OLAP_SERVER_NET_SOCKET_TIMEOUT);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_ENABLE_LINGER,DEFVAL_OLAP_SERVER_NET_ENABLE_LINGER);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_CONNECT_TIMEOUT, DEFVAL_OLAP_SERVER_NET_CONNECT_TIMEOUT);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_LINGER_TIME, DEFVAL_OLAP_SERVER_NET_LINGER_TIME);

		/**
		 * TCPIP defaults
		 */
		setPropertyValue(m_defaultProps,PROP_JAPI_TCPIP_PORT,DEFVAL_JAPI_TCPIP_PORT);
		setPropertyValue(m_defaultProps,PROP_japi_tcpip_ssl_enable,DEFVAL_japi_tcpip_ssl_enable);

		/**
		 * jserver setup
		 */
		setPropertyValue(m_defaultProps,PROP_service_olap_dataQuery_grid_maxRows,DEFVAL_service_olap_dataQuery_grid_maxRows);
		setPropertyValue(m_defaultProps,PROP_service_olap_dataQuery_grid_maxColumns,DEFVAL_service_olap_dataQuery_grid_maxColumns);
		/**
		 * server networking
		 */
		setPropertyValue(m_defaultProps,PROP_SERVER_TCPIP_PORT, DEFVAL_SERVER_TCPIP_PORT);
		setPropertyValue(m_defaultProps,PROP_SERVER_TCPIP_HOST_NAME, DEFVAL_SERVER_TCPIP_HOST_NAME);
		setPropertyValue(m_defaultProps,PROP_SERVER_TCPIP_BACKLOG, DEFVAL_SERVER_TCPIP_BACKLOG);
		
		setPropertyValue(m_defaultProps,PROP_SERVER_TCPIP_THREADPOOL_ENABLE, DEFVAL_SERVER_TCPIP_THREADPOOL_ENABLE);
		setPropertyValue(m_defaultProps,PROP_SERVER_TCPIP_THREADPOOL_SIZE, DEFVAL_SERVER_TCPIP_THREADPOOL_SIZE );
		setPropertyValue(m_defaultProps,PROP_server_tcpip_maxReqQueueSize, DEFVAL_server_tcpip_maxReqQueueSize);
		setPropertyValue(m_defaultProps,PROP_server_tcpip_waitIfQueueFull, DEFVAL_server_tcpip_waitIfQueueFull);
		setPropertyValue(m_defaultProps,PROP_server_tcpip_bufferedSocketIO, DEFVAL_server_tcpip_bufferedSocketIO);

		setPropertyValue(m_defaultProps,PROP_server_maxSessions, DEFVAL_server_maxSessions);
		setPropertyValue(m_defaultProps,PROP_service_olap_direct, DEFVAL_service_olap_direct );
		setPropertyValue(m_defaultProps,PROP_service_olap_localGridOperations, DEFVAL_service_olap_localGridOperations);
		setPropertyValue(m_defaultProps,PROP_service_olap_localMemberSelection, DEFVAL_service_olap_localMemberSelection );
		setPropertyValue(m_defaultProps,PROP_srini_useDomainStoreForConfig, DEFVAL_srini_useDomainStoreForConfig );
		setPropertyValue(m_defaultProps,PROP_srini_enableClusterUpdates, DEFVAL_srini_enableClusterUpdates);
		
		setPropertyValue(m_defaultProps,PROP_system_dataDir, DEF_system_dataDir );
		setPropertyValue(m_defaultProps,PROP_system_arborPath, DEF_system_arborPath );
		setPropertyValue(m_defaultProps,PROP_system_i18n_encoding, DEFVAL_system_i18n_encoding);
		setPropertyValue(m_defaultProps,PROP_system_log_console_enable, DEFVAL_system_log_console_enable );
		setPropertyValue(m_defaultProps,PROP_system_log_file_enable, DEFVAL_system_log_file_enable );
		setPropertyValue(m_defaultProps,PROP_system_log_file_name, DEFVAL_system_log_file_name );
		setPropertyValue(m_defaultProps,PROP_system_log_file_option, DEFVAL_system_log_file_option );
		setPropertyValue(m_defaultProps,PROP_system_log_file_buffer_size, DEFVAL_system_log_file_buffer_size );
		
		setPropertyValue(m_defaultProps,PROP_system_faultTolerance_retryTime, DEFVAL_system_faultTolerance_retryTime );
		setPropertyValue(m_defaultProps,PROP_system_faultTolerance_reconnectRetryOnSameSvcComp_onErrorCodes, DEFVAL_system_faultTolerance_reconnectRetryOnSameSvcComp_onErrorCodes );
		setPropertyValue(m_defaultProps,PROP_system_faultTolerance_retryOnSameSvcComp_onErrorCodes, DEFVAL_system_faultTolerance_retryOnSameSvcComp_onErrorCodes ); 
		setPropertyValue(m_defaultProps,PROP_system_faultTolerance_retryOnNextSvcComp_onErrorCodes, DEFVAL_system_faultTolerance_retryOnNextSvcComp_onErrorCodes );
		setPropertyValue(m_defaultProps,PROP_system_cluster_monitorInterval, DEFVAL_system_cluster_monitorInterval );
		setPropertyValue(m_defaultProps,PROP_system_allowAppserverScaling, DEFVAL_system_allowAppserverScaling ); 

		setPropertyValue(m_defaultProps,PROP_system_cmdShell_start, DEFVAL_system_cmdShell_start );  
		setPropertyValue(m_defaultProps,PROP_service_location_start, DEFVAL_service_location_start );
		setPropertyValue(m_defaultProps,PROP_service_messaging_start, DEFVAL_service_messaging_start ); 
		setPropertyValue(m_defaultProps,PROP_service_messaging_email_server, DEFVAL_service_messaging_email_server ); 
      setPropertyValue(m_defaultProps,PROP_service_messaging_email_sender, DEFVAL_service_messaging_email_sender ); 
      setPropertyValue(m_defaultProps,PROP_service_event_start, DEFVAL_service_event_start );   
		setPropertyValue(m_defaultProps,PROP_service_event_timerInterval, DEFVAL_service_event_timerInterval ); 
		
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_css_config_file_name, DEFVAL_nativeSecurity_css_config_file_name );
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_enabledCAS, DEFVAL_nativeSecurity_enabledCAS ); 
		
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_hubServer, DEFVAL_nativeSecurity_hubServer );  
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_hubPort, DEFVAL_nativeSecurity_hubPort );  
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_hub_admin_user, DEFVAL_nativeSecurity_hub_admin_user );
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_hub_admin_password, DEFVAL_nativeSecurity_hub_admin_password ); 
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_localID, DEFVAL_nativeSecurity_localID ); 
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_product_registration_file_name, DEFVAL_nativeSecurity_product_registration_file_name ) ;
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_application_registration_file_name, DEFVAL_nativeSecurity_application_registration_file_name ); 
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_hubLogLevel, DEFVAL_nativeSecurity_hubLogLevel ); 

		setPropertyValue(m_defaultProps,PROP_nativeSecurity_winnt_domain, DEFVAL_nativeSecurity_winnt_domain ); 
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_ldap_host, DEFVAL_nativeSecurity_ldap_host );  
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_ldap_port, DEFVAL_nativeSecurity_ldap_port );
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_ldap_admin_name, DEFVAL_nativeSecurity_ldap_admin_name );  
		setPropertyValue(m_defaultProps,PROP_nativeSecurity_ldap_admin_password, DEFVAL_nativeSecurity_ldap_admin_password );  
		
// smartview properties
		setPropertyValue(m_defaultProps,PROP_sv_webservice_addDefalut_RalnetiaLocalhostServer, DEFVAL_sv_webservice_addDefalut_RalnetiaLocalhostServer );
		setPropertyValue(m_defaultProps,PROP_sv_system_checkforspecialchars, DEFVAL_sv_system_checkforspecialchars );
		setPropertyValue(m_defaultProps,PROP_system_trace_enable, DEFVAL_system_trace_enable );
		setPropertyValue(m_defaultProps,PROP_system_log_level, DEFVAL_system_log_level );  

		setPropertyValue(m_defaultProps,PROP_sv_webservice_client_installer_location, DEFVAL_sv_webservice_client_installer_location ); 

		setPropertyValue(m_defaultProps,PROP_sv_webservice_autodeploy_force, DEFVAL_sv_webservice_autodeploy_force );  
		setPropertyValue(m_defaultProps,PROP_sv_webservice_autodeploy_warn, DEFVAL_sv_webservice_autodeploy_warn );
   
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_AUTOSTART,DEFVAL_OLAP_SERVER_AUTOSTART);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_ADMIN_NAME,DEFVAL_OLAP_SERVER_ADMIN_NAME);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_ADMIN_PASSWORD, DEFVAL_OLAP_SERVER_ADMIN_PASSWORD);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_AUTOCREATEUSER,DEFVAL_OLAP_SERVER_AUTOCREATEUSER);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_AUTOCHANGEPASSWORD,DEFVAL_OLAP_SERVER_AUTOCHANGEPASSWORD);

		setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_TYPE, DEF_DOMAIN_STORE_TYPE);
		setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_FILE_NAME, DEF_DOMAIN_STORE_FILE_NAME);
		setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_RDBMS_JDBC_DRIVER, DEF_DOMAIN_STORE_RDBMS_JDBC_DRIVER);
		setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_RDBMS_JDBC_URL, DEF_DOMAIN_STORE_RDBMS_JDBC_URL);
		setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_RDBMS_USER, DEF_DOMAIN_STORE_RDBMS_USER);
		setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_RDBMS_PASSWORD, DEF_DOMAIN_STORE_RDBMS_PASSWORD);
		setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_LDAP_HOST, DEF_DOMAIN_STORE_LDAP_HOST);
		setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_LDAP_PORT, DEF_DOMAIN_STORE_LDAP_PORT);
		setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_LDAP_USER, DEF_DOMAIN_STORE_LDAP_USER);
		setPropertyValue(m_defaultProps, PROP_DOMAIN_STORE_LDAP_PASSWORD, DEF_DOMAIN_STORE_LDAP_PASSWORD);

		setPropertyValue(m_defaultProps,PROP_enable_method_profile,DEFVAL_enable_method_profile);
		setPropertyValue(m_defaultProps,PROP_LOCK_ACQUIRE_TIMEOUT_PERIOD,DEFVAL_LOCK_ACQUIRE_TIMEOUT_PERIOD);
		
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_LOOP_IPADDRESSES,DEFVAL_OLAP_SERVER_NET_LOOP_IPADDRESSES);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_STRICT_PROTOCOL,DEFVAL_OLAP_SERVER_NET_STRICT_PROTOCOL);
		

		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_SOCKET_TRY_INFINITE,DEFVAL_OLAP_SERVER_NET_SOCKET_TRY_INFINITE);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_NET_IGNORE_END_OF_STREAM,DEFVAL_OLAP_SERVER_NET_IGNORE_END_OF_STREAM);
		
		setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_SSL_ALWAYS_SECURE, DEFVAL_OLAP_SERVER_SSL_ALWAYS_SECURE);
		setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_SSL_HANDLER, DEFVAL_OLAP_SERVER_SSL_HANDLER);
		setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_SSL_PROVIDER, DEFVAL_OLAP_SERVER_SSL_PROVIDER);
		setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_SSL_SUPPORTED_CIPHERS, DEFVAL_OLAP_SERVER_SSL_SUPPORTED_CIPHERS);
		setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_SSL_TRUST_MANAGER_CLASS, DEFVAL_OLAP_SERVER_SSL_TRUST_MANAGER_CLASS);
		setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_SSL_KEY_MANAGER_CLASS, DEFVAL_OLAP_SERVER_SSL_KEY_MANAGER_CLASS);
		setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_SSL_CTX_PROTOCOL, DEFVAL_OLAP_SERVER_SSL_CTX_PROTOCOL);
		setPropertyValue(m_defaultProps,PROP_OLAP_SERVER_SSL_SUPPORTED_PROTOCOLS, DEFVAL_OLAP_SERVER_SSL_SUPPORTED_PROTOCOLS);
		// Copies the current static flag, which an earlier instance's additionalInit may already
		// have changed.
		setPropertyValue(m_defaultProps, PROP_JAPI_RESOURCE_CLASS_LOADER, DEFVAL_JAPI_RESOURCE_CLASS_LOADER);
		setPropertyValue(m_defaultProps, PROP_APS_RESOLVER_URLS, DEFVAL_APS_RESOLVER_URLS);
		setPropertyValue(m_defaultProps, PROP_system_log_truncate_sessionid, DEFVAL_system_log_truncate_sessionid);
		setPropertyValue(m_defaultProps, PROP_system_log_job_timeTaken, DEFVAL_system_log_job_timeTaken);
		// The long is turned into "180000" explicitly, so the String overload stores it.
		setPropertyValue(m_defaultProps, PROP_system_job_logTime, String.valueOf(DEFVAL_system_job_logTime));
		setPropertyValue(m_defaultProps, PROP_REGISTRY_DB_MAX_CONN_ATTEMPTS, DEFVAL_REGISTRY_DB_MAX_CONN_ATTEMPTS);
		setPropertyValue(m_defaultProps, PROP_REGISTRY_DB_CONN_RETRY_INTERVAL, DEFVAL_REGISTRY_DB_CONN_RETRY_INTERVAL);
		setPropertyValue(m_defaultProps, PROP_SMARTVIEW_SMARTSLICE_MNGT_ALLOW_ANY_USER, DEFVAL_SMARTVIEW_SMARTSLICE_MNGT_ALLOW_ANY_USER);
		setPropertyValue(m_defaultProps, PROP_SYSTEM_SOCKET_OPTIMIZATION, DEFVAL_SYSTEM_SOCKET_OPTIMIZATION);
		setPropertyValue(m_defaultProps, PROP_OLAP_SERVER_SOCKET_IDLE_TIMEOUT, DEFVAL_OLAP_SERVER_SOCKET_IDLE_TIMEOUT);
		setPropertyValue(m_defaultProps, PROP_HTTP_HEADER_LOGIN_NAME, DEFVAL_HTTP_HEADER_LOGIN_NAME);
		setPropertyValue(m_defaultProps, PROP_HTTP_HEADER_CLIENT_IP, DEFVAL_HTTP_HEADER_CLIENT_IP);
		setPropertyValue(m_defaultProps, PROP_COMPRESSION_DISABLED, DEFVAL_COMPRESSION_DISABLED);
		setPropertyValue(m_defaultProps, PROP_SMARTVIEW_QUERY_EXECUTOR_AWAIT_TIME, DEFVAL_SMARTVIEW_QUERY_EXECUTOR_AWAIT_TIME);
	} 

	/**
	 * Type tags compared with equals in validatePropertyValue.
	 */
	private static String INTEGER = "INTEGER";
	private static String BOOLEAN = "BOOLEAN";
	private static String STRING = "STRING";
	/**
	 * Only keys listed here are checked at all; STRING entries pass every check, and any unlisted
	 * key is valid as given.
	 */
	private static HashMap<String, String> propertyDataTypeMap = new HashMap<String, String>();
	static
	{
		propertyDataTypeMap.put(PROP_OLAP_SERVER_NET_RETRY_COUNT, INTEGER);
		propertyDataTypeMap.put(PROP_OLAP_SERVER_NET_SOCKET_TIMEOUT, INTEGER);
		propertyDataTypeMap.put(PROP_OLAP_SERVER_NET_DELAY, INTEGER);
		propertyDataTypeMap.put(PROP_OLAP_SERVER_NET_CONNECT_RETRY, INTEGER);
		propertyDataTypeMap.put(PROP_OLAP_SERVER_SOCKET_IDLE_TIMEOUT, INTEGER);
		propertyDataTypeMap.put(PROP_system_faultTolerance_retryTime, INTEGER );
		propertyDataTypeMap.put(PROP_system_cluster_monitorInterval, INTEGER);
		propertyDataTypeMap.put(PROP_OLAP_SERVER_NET_SOCKET_TRY_INFINITE, BOOLEAN);
		propertyDataTypeMap.put(PROP_SYSTEM_SOCKET_OPTIMIZATION, BOOLEAN);
		propertyDataTypeMap.put(PROP_COMPRESSION_DISABLED, BOOLEAN);
		propertyDataTypeMap.put(PROP_SMARTVIEW_SMARTSLICE_MNGT_ALLOW_ANY_USER, BOOLEAN);
		propertyDataTypeMap.put(PROP_HTTP_HEADER_CLIENT_IP, STRING);
		propertyDataTypeMap.put(PROP_HTTP_HEADER_LOGIN_NAME, STRING);
		propertyDataTypeMap.put(PROP_SMARTVIEW_QUERY_EXECUTOR_AWAIT_TIME, INTEGER);

	}

	/**
	 * Minimums, autoboxed to Integer so validatePropertyValue can test them with instanceof; each
	 * of the three keys here is typed INTEGER above, so the minimum check only sees values that
	 * already parsed.
	 */
	private static HashMap<String, Object> propertyValidValMap = new HashMap<String, Object>();
	static
	{
		propertyValidValMap.put(PROP_OLAP_SERVER_NET_RETRY_COUNT, VALID_VAL_OLAP_SERVER_NET_RETRY_COUNT);
		propertyValidValMap.put(PROP_OLAP_SERVER_NET_SOCKET_TIMEOUT, VALID_VAL_OLAP_SERVER_NET_SOCKET_TIMEOUT);
		propertyValidValMap.put(PROP_SMARTVIEW_QUERY_EXECUTOR_AWAIT_TIME, VALID_VAL_SMARTVIEW_QUERY_EXECUTOR_AWAIT_TIME);
	}

	/**
	 * Message key per property for validateAPSProperties; keys with Property_Min_Value also get
	 * the minimum as a second argument.
	 */
	private static HashMap<String, String> propertyResourceBundleKeyMap = new HashMap<String, String>();
	static
	{
		propertyResourceBundleKeyMap.put(PROP_OLAP_SERVER_NET_RETRY_COUNT, "Property_Min_Value");
		propertyResourceBundleKeyMap.put(PROP_OLAP_SERVER_NET_SOCKET_TIMEOUT, "Property_Min_Value");
		propertyResourceBundleKeyMap.put(PROP_OLAP_SERVER_NET_DELAY, "Property_Should_Be_Numeric");
		propertyResourceBundleKeyMap.put(PROP_OLAP_SERVER_NET_CONNECT_RETRY, "Property_Should_Be_Numeric");
		propertyResourceBundleKeyMap.put(PROP_OLAP_SERVER_SOCKET_IDLE_TIMEOUT, "Property_Should_Be_Numeric");
		propertyResourceBundleKeyMap.put(PROP_system_faultTolerance_retryTime, "Property_Should_Be_Numeric" );
		propertyResourceBundleKeyMap.put(PROP_system_cluster_monitorInterval, "Property_Should_Be_Numeric");
		propertyResourceBundleKeyMap.put(PROP_OLAP_SERVER_NET_SOCKET_TRY_INFINITE, "Property_Should_Be_Boolean");
		propertyResourceBundleKeyMap.put(PROP_SYSTEM_SOCKET_OPTIMIZATION, "Property_Should_Be_Boolean");
		propertyResourceBundleKeyMap.put(PROP_COMPRESSION_DISABLED, "Property_Should_Be_Boolean");
		propertyResourceBundleKeyMap.put(PROP_SMARTVIEW_SMARTSLICE_MNGT_ALLOW_ANY_USER, "Property_Should_Be_Boolean");
		propertyResourceBundleKeyMap.put(PROP_SMARTVIEW_QUERY_EXECUTOR_AWAIT_TIME, "Property_Min_Value");
	}
	
	/**
	 * Validates the given properties.
	 * This also sets each property's value as value.trim
	 * @param props - the properties to validate
	 * @param errorMessages - receives a localized error message for each invalid property
	 * @param errorProperties - list of properties that have invalid values.
	 * @return true if all values are valid
	 * @throws EssException
	 */
	public static boolean validateAPSProperties(Properties props, List<String> errorMessages, List<String> errorProperties) throws EssException
	{
		// Every property is checked even after a failure, so all errors come back from one call.
		boolean bValid = true;
		String propName;
		String propVal;
		// propertyNames also lists keys from any defaults table chained under props.
		for(Enumeration<String> list = (Enumeration<String>) props.propertyNames(); list.hasMoreElements();)
		{
			propName = list.nextElement();
			propVal = props.getProperty(propName);
			if( !validatePropertyValue(propName, propVal))
			{
				// For a minimum failure, e.g. olap.server.netRetryCount=100, the message gets the
				// name and 300; a type failure gets just the name.
				Object limitVal = propertyValidValMap.get(propName);
				String key = propertyResourceBundleKeyMap.get(propName);
				List<Object> args = new ArrayList<Object>();
				args.add(propName);
				if (limitVal != null)
					args.add(limitVal);
				// Messages and property names are appended in step, so errorMessages.get(i)
				// describes errorProperties.get(i).
				errorMessages.add(EssGeneralMessage.getLocalizedMessageString(key, args.toArray(new Object[args.size()]), 3));
				errorProperties.add(propName);
				bValid = false;
			}
			// Invalid values are stored trimmed too; a key with surrounding spaces is added under
			// its trimmed name while the original key remains.
			props.setProperty(propName.trim(), propVal.trim());
		} 
		return bValid;
	}
	
	public static boolean validatePropertyValue(String propertyName, String propertyValue)
	{
		// Keys without a registered type are valid whatever their value.
		Set<String> keys = propertyDataTypeMap.keySet();
		if (!keys.contains(propertyName))
		{
			return true;
		}
		
		// Blank counts as valid, since reads then fall back to the default.
		if (propertyValue == null || propertyValue.trim().length() == 0)
		{
			//while getting values back, return the default value if property value is empty string
			return true;
		}
		
		// STRING keys match neither branch below and have no minimum, so they pass.
		String dataTypeStr = propertyDataTypeMap.get(propertyName);
		if (INTEGER.equals(dataTypeStr))
		{
			try
			{
				// The value is parsed untrimmed, so " 12" fails here even though the caller stores
				// the trimmed "12".
				Integer.valueOf(propertyValue);
			}
			catch (NumberFormatException ex)
			{
				return false;
			}
		}
		else if (BOOLEAN.equals(dataTypeStr))
		{
			// Returns at once, so booleans never reach the minimum check; "True" passes and "yes"
			// fails.
			return (propertyValue.equalsIgnoreCase("TRUE") ||
				propertyValue.equalsIgnoreCase("FALSE"));

		}
		keys = propertyValidValMap.keySet();
		
		if (!keys.contains(propertyName))
		{
			return true;
		}
		
		Object limit = propertyValidValMap.get(propertyName);
		if (limit instanceof Integer)
		{
			int limitVal = ((Integer) limit).intValue();
			// The value parsed above is parsed again for the comparison: 2950 against 300 passes,
			// 299 fails.
			if (Integer.valueOf(propertyValue).intValue() < limitVal)
			{
				return false;
			}
		}
		return true;
	}
		
}
