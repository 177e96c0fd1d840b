/*
 * Declares what a client can do with one OLAP server: connect and disconnect, create, move and
 * promote applications, manage and sync users and groups, list connections and requests, read,
 * copy and lock server-side file objects, register custom functions and macros, and read
 * configuration and logs. Through its five parent interfaces, an implementation is also a server,
 * an extended object, a property source, an application component and a holder of substitution
 * variables. The static arrays describe two properties, a name and a description, in parallel
 * arrays indexed by the PROP_ constants. Every method declares EssException, so callers can handle
 * any operation's failure the same way.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.domain.IEssAppComponent;
import com.ralnetia.api.domain.IEssServer;
import com.ralnetia.api.scripting.IEssPluggableEngine;
import com.ralnetia.api.session.IEssCustomMessageHandler;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public interface IEssOlapServer extends IEssServer, IEssExtendedObject, IEssProperties, IEssAppComponent, IEssSubstitutionVariables {
   /**
    * PROP_NAME and PROP_DESCRIPTION index the three parallel arrays below, so entry 0 of each
    * array describes the name and entry 1 the description. Adding a property means appending to
    * all three arrays and raising s_countProperties at the same time, or the indices fall out of
    * step.
    */
   int PROP_NAME = 0;
   int PROP_DESCRIPTION = 1;
   /**
    * This must equal the length of each s_prop array, which is 2 here.
    */
   int s_countProperties = 2;
   /**
    * Display names are looked up in the resource bundle once, when the interface is initialised,
    * because interface fields are implicitly static and final; a later locale change does not
    * alter them.
    */
   String[] s_propNames = new String[]{EssApiResourceBundle.getString("Name"), EssApiResourceBundle.getString("Description")};
   IEssValueAny.EEssDataType[] s_propDataTypes = new IEssValueAny.EEssDataType[]{IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING};
   /**
    * The name (index 0) is read-only and only the description (index 1) is read-write, which
    * matches the interface offering setDescription but no setName.
    */
   IEssProperties.EEssPropertyMode[] s_propModes = new IEssProperties.EEssPropertyMode[]{IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_WRITE};
   /**
    * Each UDF flag is a single distinct bit (2^4, 2^6, 2^10 and 2^12), so any set of them can be
    * ORed into one int and tested with a mask. For example, 16 | 64 gives 80, and 80 & 64 is
    * non-zero.
    */
   int ESS_UDF_FUNCTION_VECTOR = 16;
   int ESS_UDF_FUNCTION_SINGLECELL = 64;
   int ESS_UDF_FUNCTION_TRIGGER_FUNC = 1024;
   int ESS_UDF_FUNCTION_RUNTIME = 4096;

   String getName() throws EssException;

   String getDescription() throws EssException;

   void setDescription(String description) throws EssException;

   String getStartCommand() throws EssException;

   void setStartCommand(String startCommand) throws EssException;

   void refreshPropertyValues() throws EssException;

   void updatePropertyValues() throws EssException;

   /**
    * The four connect overloads differ only in arity and parameter types, so each boolean's
    * meaning depends entirely on its position in the call.
    */
   void connect() throws EssException;

   void connect(boolean firstOption, boolean secondOption) throws EssException;

   void connect(boolean firstOption, boolean secondOption, boolean thirdOption, String value) throws EssException;

   void connect(boolean option) throws EssException;

   void disconnect() throws EssException;

   boolean isConnected() throws EssException;

   String getUserToken() throws EssException;

   String getOlapServerVersion() throws EssException;

   IEssIterator getApplications() throws EssException;

   IEssOlapApplication getApplication(String appName) throws EssException;

   IEssOlapUser getOlapUser(String userName) throws EssException;

   IEssIterator getOlapUsers(String appName, String cubeName, String groupName, boolean flag) throws EssException;

   IEssOlapGroup getOlapGroup(String groupName) throws EssException;

   IEssIterator getOlapGroups(String appName, String cubeName) throws EssException;

   IEssOlapLicenseInfo getOlapLicenseInfo(String name) throws EssException;

   short getOlapSecurityMode() throws EssException;

   IEssOlapUser createOlapUser(String userName, String password) throws EssException;

   /**
    * The external-user variants add a provider and a connection parameter to the plain
    * user-and-password form. The WithType variants add a short type code, and
    * createOlapExtUserWithType combines both additions.
    */
   IEssOlapUser createOlapExtUser(String userName, String password, String provider, String connectionParam) throws EssException;

   IEssOlapUser createOlapUserWithType(String userName, String password, short type) throws EssException;

   IEssOlapUser createOlapExtUserWithType(String userName, String password, String provider, String connectionParam, short type) throws EssException;

   IEssOlapApplication createApplication(String appName) throws EssException;

   IEssOlapApplication createApplication(String appName, String appType) throws EssException;

   /**
    * Six booleans in a row, so callers must keep the exact argument order.
    */
   IEssOlapApplication createApplication(String name, String description, int logSize, boolean loadOnStartup, boolean autoLoad, boolean cmdOpsEnabled, boolean connectsEnabled, boolean updatesEnabled, boolean securityFilterEnabled, int lockTimeout, IEssCube.EEssCubeAccess minCubeAccess) throws EssException;

   /**
    * The application type can be passed as a String or as a short, and the short overload can also
    * take a storage type as a String.
    */
   IEssOlapApplication createApplication(String appName, short appType) throws EssException;

   IEssOlapApplication createApplication(String appName, short appType, String storageType) throws EssException;

   /**
    * Unlike the three-argument short overload, here the application type is a String and the
    * storage type is a short, so the two signatures are not interchangeable by reordering
    * arguments.
    */
   IEssOlapApplication createApplicationWithFrontEndAppType(String appName, String appType, short storageType,
         short frontEndAppType) throws EssException;

   void convertApplicationToUnicode(String appName) throws EssException;

   IEssOlapApplication createShadowApplication(String appName, String shadowAppName, boolean flag, int timeout) throws EssException;

   void setUnicodeEnabled(boolean enabled) throws EssException;

   boolean isUnicodeEnabled() throws EssException;

   IEssIterator getConnections() throws EssException;

   /**
    * loginId has the same long type that getLoginId returns on this interface and on
    * IEssOlapConnectionInfo, so a value read from either one fits here.
    */
   IEssIterator getConnections(long loginId, String userName, String appName, String cubeName) throws EssException;

   String[] getActive() throws EssException;

   void setActive(String appName, String cubeName) throws EssException;

   void clearActive() throws EssException;

   IEssPluggableEngine getActivePlugin() throws EssException;

   IEssPluggableEngine[] getPluggableEngines(String name) throws EssException;

   SystemInfo getSystemInfo() throws EssException;

   void killPluggableEngines(IEssPluggableEngine[] engines) throws EssException;

   IEssPluggableEngine setActivePlugin(String name) throws EssException;

   void clearActivePlugin() throws EssException;

   void start() throws EssException;

   void start(String first, String second, String third) throws EssException;

   void stop() throws EssException;

   int getLogSize(boolean flag, String appName) throws EssException;

   void writeToLogFile(boolean flag, String message) throws EssException;

   void deleteLogFile() throws EssException;

   IEssIterator getRequests(String userName, String appName, String cubeName) throws EssException;

   /**
    * The file-object methods address an object by application name, cube name and an int type,
    * plus a name for single objects, always in that order.
    */
   IEssIterator getOlapFileObjects(String appName, String cubeName, int type) throws EssException;

   IEssOlapFileObject getOlapFileObject(String appName, String cubeName, int type, String name) throws EssException;

   IEssOlapFileObject isOlapFileObject(String appName, String cubeName, int type, String name) throws EssException;

   void copyOlapFileObjectFromServer(String appName, String cubeName, int type, String name, String localPath, boolean unlock) throws EssException;

   void copyOlapFileObjectFromServer(String appName, String cubeName, int type, String name, OutputStream out, boolean unlock) throws EssException;

   void copyOlapFileObjectToServer(String appName, String cubeName, int type, String name, String localPath, boolean unlock) throws EssException;

   /**
    * The stream form takes an explicit length because an InputStream does not report its own size,
    * whereas the path form names a local file.
    */
   void copyOlapFileObjectToServer(String appName, String cubeName, int type, String name, InputStream in, boolean unlock, long length) throws EssException;

   void lockOlapFileObject(String appName, String cubeName, int type, String name) throws EssException;

   void unlockOlapFileObject(String appName, String cubeName, int type, String name) throws EssException;

   void createOlapFileObject(String appName, String cubeName, int type, String name) throws EssException;

   void deleteOlapFileObject(String appName, String cubeName, int type, String name) throws EssException;

   void renameOlapFileObject(String appName, String cubeName, int type, String oldName, String newName) throws EssException;

   /**
    * Source coordinates come first and destination application, cube and name after. The int type
    * is shared by both ends, so a copy cannot change an object's type.
    */
   void copyOlapFileObject(String appName, String cubeName, int type, String name, String destAppName, String destCubeName, String destName) throws EssException;

   void killLastRequest() throws EssException;

   void killOwnRequest() throws EssException;

   void delete() throws EssException;

   void changeOlapPassword(String userName, String oldPassword, String newPassword) throws EssException;

   long getLoginId() throws EssException;

   String getLocale() throws EssException;

   void syncUser(String userName) throws EssException;

   void syncUsers() throws EssException;

   void syncGroups() throws EssException;

   void syncUsersAndGroupsWithApp(IEssOlapApplication app) throws EssException;

   void resyncSSSecurity() throws EssException;

   IEssOlapGroup createOlapGroup(String groupName) throws EssException;

   /**
    * Custom functions and macros are created with an application name but deleted by name alone.
    * getCDM_CDF returns entries as a two-dimensional string array.
    */
   void createCDF(String appName, String functionName, int type, String javaSpec, String comment) throws EssException;

   void deleteCDF(String functionName) throws EssException;

   void createCDM(String appName, String macroName, String signature, String expansion, String comment) throws EssException;

   void deleteCDM(String macroName) throws EssException;

   String[][] getCDM_CDF() throws EssException;

   void setMessageHandler(IEssCustomMessageHandler handler) throws EssException;

   IEssCustomMessageHandler getMessageHandler() throws EssException;

   void reRegisterAllApplications() throws EssException;

   IEssMaxlSession openMaxlSession(String name) throws EssException;

   String[] listSchemas() throws EssException;

   void moveApplication(String appName, String destination, boolean flag, int timeout) throws EssException;

   void promoteShadowApplication(String shadowAppName, String appName, int timeout) throws EssException;

   void dropShadowApplication(String shadowAppName) throws EssException;

   String[] getHiddenApplicationNames() throws EssException;

   String[] getAllApplicationNames() throws EssException;

   String[] getRegularApplicationNames() throws EssException;

   void setIgnoreCellProperties(boolean ignore) throws EssException;

   boolean getIgnoreCellProperties() throws EssException;

   void setConnectionParameter(String appName, String cubeName, String paramName, String paramValue) throws EssException;

   String getAllConnectionsParameters(String appName, String cubeName) throws EssException;

   Map<String, String> getRalnetiaConfigValues() throws EssException;

   String[] getDefaultConfigurationValues() throws EssException;

   EssSYSTEMCONFIG_INFO getSystemConfig() throws EssException;

   void setTimeoutParameters(int timeout, boolean flag) throws EssException;

   void resetTimeoutParameters() throws EssException;

   /**
    * Describes one connection through its user, login time, application, cube and database connect
    * time, with a logoffUser action. Its getLoginId has the same long type as the server-level
    * method.
    */
   public interface IEssOlapConnectionInfo extends IRalneTiaObject {
      String getConnectedUserName() throws EssException;

      String getConnectedLoginTime() throws EssException;

      String getConnectedApplicationName() throws EssException;

      String getConnectedCubeName() throws EssException;

      String getDatabaseConnectTime() throws EssException;

      void logoffUser() throws EssException;

      long getLoginId() throws EssException;
   }
}
