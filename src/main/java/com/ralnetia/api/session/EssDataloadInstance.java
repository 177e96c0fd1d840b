package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.domain.IEssDomain;

/****************************************************************************************************************************************************
 * Loads data into a cube on its own thread. It has end points separate for data
 * load and buffer terminate. 
 * This enables data load and buffer terminate to be done on separate threads. 
**/

public class EssDataloadInstance extends Thread {
	
        // Action type that aborts the load buffer on termination
        private final long ESS_ASO_DATA_LOAD_BUFFER_ABORT = 2; 
        
	private String rulesFile		= null;
	private int dataFileType		= 0;
	private String dataFile  		= null;
	private boolean abortOnError	= false;
	private long duplicateAggregationMethod = 0;
	private long initOption			= 0;
	private long size				= 0;
	private transient String UserName		= null;   // data source user name
	private transient String Password		= null;   // data source password
	private long commitOption		= 0;
	private long actionType			= 0;	
	private long termOption			= 0;
	private String serverName		= null;
	private transient String olapUserName	= null; 
	private transient String olapPassword	= null;
	private transient boolean isPasswordToken   = false; 
	private String providerURL		= null;
	private String appName			= null;
	private String cubeName			= null;
	private int BufferId			= 100; 
        public static final int YET_TO_START_STATE = 0;
        public static final int RUNNING_STATE = 1;
        public static final int COMPLETED_STATE = 2;
        public static final int FAILED_STATE = 3;

	// private members
	private volatile IEssCube cube						= null;
	private IEssOlapServer olapSvr		= null;
	private IRalnetia ess						= null;

	/**
	 * Moves to RUNNING after the buffer is initialised, to COMPLETED when beginDataload returns,
	 * or to FAILED when loadData throws inside run; bufferTerm decides between commit and abort
	 * from it.
	 */
	private volatile int ImportThreadStatus		= YET_TO_START_STATE; // 0: Yet to start, 1: Running, 2: Completed, 3: Failed 
	private volatile Exception threadException	= null;
	private volatile String[][] errors			= null;
	
	/**
	 * Connection details are supplied separately through setOlapInfo, which must be called before
	 * loadData or run.
	 */
	public EssDataloadInstance(
			String RulesFile,
			int DataFileType,
			String DataFile,
			boolean AbortOnError,
			long DuplicateAggregationMethod, 
			long InitOption,
			String UserName,
			String Password,
			long CommitOption,
			long ActionType,
			long TermOption)
	{
		this.rulesFile = RulesFile;
		this.dataFileType = DataFileType;
		this.dataFile = DataFile;
		this.abortOnError = AbortOnError;
		this.duplicateAggregationMethod = DuplicateAggregationMethod;
		this.initOption = InitOption;
		this.UserName = UserName;
		this.Password = Password;
		this.commitOption = CommitOption;
		this.actionType = ActionType;
		this.termOption = TermOption;
	}
	
	public void setOlapInfo(
			String serverName,
			String olapUserName,
			String olapPassword,
			boolean isPasswordToken,
			String providerURL,
			String appName,
			String cubeName,
			int BufferId)
		{
		// store the connection details used later by loadData()
			this.serverName = serverName;
			this.olapUserName = olapUserName;
			this.olapPassword = olapPassword;
			this.isPasswordToken = isPasswordToken;
			this.providerURL = providerURL;
			this.appName = appName;
			this.cubeName = cubeName;
			this.BufferId = BufferId;
		}
	
	/**
	 * Only affects a later bufferTerm; a completed load is terminated with these values.
	 */
	public void setBufferTermOptions(long CommitOption, long ActionType, long TermOption)
	{
		this.commitOption = CommitOption;
		this.actionType = ActionType;
		this.termOption = TermOption;
	}
	
	public void loadData() throws EssException
	{
		ess = IRalnetia.Home.create("21.1.0");
  		IEssDomain dom = ess.signOn(olapUserName, olapPassword, isPasswordToken, null, providerURL);
  		olapSvr = dom.getOlapServer(serverName);
  		olapSvr.connect();
		cube = olapSvr.getApplication(appName).getCube(cubeName);
		// size is read only here, so setSize has to be called before loadData.
		cube.loadBufferInit(BufferId, duplicateAggregationMethod, initOption, size);
		ImportThreadStatus = RUNNING_STATE;
		if(UserName != null && UserName.length()>0 && Password != null && Password.length() >0)
                {
                    if(dataFile != null && dataFile.trim().length()>0 && (dataFile.startsWith("FTP://") || dataFile.startsWith("ftp://")))
                    {
                            errors = cube.beginDataload(rulesFile, 8,dataFile, dataFileType, UserName,Password, abortOnError, BufferId);
                    }
                    else
                    {
                            errors = cube.beginDataload(rulesFile, 8, UserName,Password, abortOnError, BufferId);
                    }
		}
		else
		{
                    errors = cube.beginDataload(rulesFile, 8, dataFile, dataFileType, abortOnError, BufferId);
		}
		ImportThreadStatus = COMPLETED_STATE;
	}

	public void bufferTerm() throws EssException
	{
		// A load that never started or never found its cube, or one that is running or failed with
		// abortOnError set, terminates no buffer here; the session is still closed.
		long[] BufferList = { BufferId };
                // abort the buffer if the load did not complete and abortOnError is off
                if((ImportThreadStatus == RUNNING_STATE || ImportThreadStatus == FAILED_STATE) && !abortOnError && cube != null)
                {
                    cube.loadBufferTerm(BufferList, commitOption, ESS_ASO_DATA_LOAD_BUFFER_ABORT, termOption);
                }
                else if(ImportThreadStatus == COMPLETED_STATE)
                {
                    cube.loadBufferTerm(BufferList, commitOption, actionType, termOption);
                }
		disconnect();
	}
	
	/**
	 * Commit or abort a list of buffers instead of terminating all the buffers.
	 * @param BufferList the list of buffer IDs
	 * @param Commit whether to commit or abort the list
	 * @throws EssException
	**/
	
	public void bufferTerm(long[] BufferList, boolean Commit) throws EssException
	{
		// An empty list is a no-op; a null list throws NullPointerException.
		if (BufferList.length == 0)
			return;

		if (Commit){
			cube.loadBufferTerm(BufferList, commitOption, actionType, termOption);
		}
		else if (cube != null) {
			// Abort failures are not reported to the caller; only commit failures propagate. An
			// instance that never found its cube has no buffer to abort.
			try
			{
				cube.loadBufferTerm(BufferList, commitOption, ESS_ASO_DATA_LOAD_BUFFER_ABORT, termOption);
			}
			catch (EssException e){}
		}
	}
	
	public void disconnect()
	{
    try
	{
      // Each step has its own try so a failing disconnect does not prevent signOff.
      if(olapSvr != null && olapSvr.isConnected())
			olapSvr.disconnect();
    }
    catch (EssException egnore){}
    try
	{
      if(ess != null && ess.isSignedOn())
		    ess.signOff();
    }
    catch (EssException egnore){}
	}
	
	/**
	 * Only loads data; buffer termination is left to bufferTerm, called from another thread.
	 */
	public void run()
	{
		try {
			loadData();
		}
		catch(Exception e)
		{

			ImportThreadStatus = FAILED_STATE;
			threadException = e;
		}
	}
	
	public void setSize(long size)
	{
		this.size = size;
	}
	
	public int getBufferId()
	{
		return BufferId;
	}
	
	 public String[][] getLoadErrors() {
		 return errors;
	 }

	 public boolean getAbortOnError() {
		 return abortOnError;
	 }
	 
	 public int getImportStatus() {
		 return ImportThreadStatus;
	 }

	 public String getThreadError() {
		 // Returns an empty string rather than null when no failure was recorded.
		 return (threadException != null ? threadException.getMessage() : "");
	 }
}
