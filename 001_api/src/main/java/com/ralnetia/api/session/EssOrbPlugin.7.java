package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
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
import com.ralnetia.api.datasource.EssiObjectDef;
import com.ralnetia.api.domain.EssFailoverCluster;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Session-level wrappers that package their arguments and forward each call to invokeMethod.
 */
public abstract class EssOrbPlugin {
    // Handle for RALNETIA CORBA remote object.
    protected String m_sessId;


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
      return (EssOlapConnectionInfo[]) (EssOlapConnectionInfo[]) invokeMethod(_methodParams);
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
      return (EssCubeLock[]) (EssCubeLock[]) invokeMethod(_methodParams);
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
      return (EssOlapRequest[]) (EssOlapRequest[]) invokeMethod(_methodParams);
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
    	return (EssOlapSession[]) (EssOlapSession[]) invokeMethod(_methodParams);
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
      return (EssReferenceCubeInfo[]) (EssReferenceCubeInfo[]) invokeMethod(_methodParams);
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
      return (EssTRANSACTION[]) (EssTRANSACTION[]) invokeMethod(_methodParams);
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
      return (EssFailoverCluster[]) (EssFailoverCluster[]) invokeMethod(_methodParams);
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
      return (EssURLDrillThrough[]) (EssURLDrillThrough[]) invokeMethod(_methodParams);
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
      return (String[]) (String[]) invokeMethod(_methodParams);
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
      return (Object[]) (Object[]) invokeMethod(_methodParams);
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


}
