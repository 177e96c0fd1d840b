package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssCalcRunTimeSubVarDesc;
import com.ralnetia.api.datasource.EssCalcStatus;
import com.ralnetia.api.datasource.EssDBFILEINFO;
import com.ralnetia.api.datasource.EssMdxScriptParams;
import com.ralnetia.api.datasource.EssOlapUserProperties;
import com.ralnetia.api.datasource.EssOutlineEditOption;
import com.ralnetia.api.datasource.EssiObjectDef;
import com.ralnetia.api.metadata.EssDimensionProperties;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.services.olap.main.EssGLOBAL;
import com.ralnetia.services.olap.main.EssGroupInfo;
import com.ralnetia.services.olap.main.EssLRODESC;
import com.ralnetia.services.olap.main.EssLROHANDLE;
import com.ralnetia.services.olap.main.EssMBRUser;
import com.ralnetia.services.olap.main.EssPROCSTATE;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * Wrapper methods that pack their arguments into a parameter array and
 * forward them through invokeMethod.
 */
public abstract class EssOrbPlugin
{

	/**
	 * Session id sent as element 1 of every request array. This class only reads it, so it must be
	 * set before any wrapper is called; if it is null, null is sent in that slot.
	 */
	protected String 	m_sessId;




   // essMainValidateDB
   public void essMainValidateDB( long hCtx, String DbName,
			          String FileName)
                   throws EssException
   {
      // Layout shared by every wrapper: element 0 is the _IID value for this call, element 1 is
      // m_sessId, and the arguments follow in declared order. Here that gives 5 elements, and hCtx
      // is autoboxed to Long. Position is the only thing that ties a value to its meaning, so
      // reordering entries changes the request.
      Serializable params[] =
      { 
	_IID(65595),
	m_sessId,
	hCtx,
	DbName,
	FileName
      };

      // The result is ignored. Failure can only surface as an exception, and since this method
      // declares just EssException, invokeMethod can throw no other checked exception.
      Object ret = invokeMethod(params);
   }

   // essMainLocateIBH
   public void essMainLocateIBH( long hCtx) throws EssException
   {
      // Only the context follows the session id, so the array holds 3 elements.
      Serializable params[] =
      { 
	_IID( 65822),
	m_sessId,
	hCtx
      };

      Object ret = invokeMethod(params);
   }

   // essMainGetIBH
    public byte[]   essMainGetIBH( long hCtx, String AppName)
    throws EssException
	{
    	Serializable params[] =
    	{
    		_IID( 65823),
    		m_sessId,
    		hCtx,
    		AppName
    	};

    	Object ret = invokeMethod(params);
    	// Casting a null result yields null, so callers must handle a null array. A result of any
    	// other type throws ClassCastException here.
    	return (byte[])ret;
 
    }

   // essMainPartialDataClear
   public void essMainPartialDataClear( long hCtx,
					String RegionSpec,
					boolean isPhysical)
                   throws EssException
   {
      Serializable params[] =
      { 
	_IID(65779),
	m_sessId,
	RegionSpec,
	isPhysical
      };

      Object ret = invokeMethod(params);
   }

   // QueryDatabaseMembers
   public String essMainQueryDatabaseMembers( long hCtx,
						String MbrQuery)
   				throws EssException
	{
      		Serializable params[] =
      		{ 
			_IID(65596),
			m_sessId,
			hCtx,
			MbrQuery
      		};

      	Object ret = invokeMethod(params);
      	return (String)ret; 
	}

   // CheckMemberName
   public boolean  essMainCheckMemberName( long hCtx, String MbrName)
                   throws EssException
   {
      Serializable params[] =
      { 
	_IID(65597),
	m_sessId,
	hCtx,
	MbrName
      };

      Object ret = invokeMethod(params);
      // booleanValue() throws NullPointerException if the result is null, and the cast throws
      // ClassCastException if it is not a Boolean.
      return ((Boolean)ret).booleanValue();
   }

   // essMainGetMemberInfo
   public EssMemberProperties  essMainGetMemberInfo( long hCtx, String MbrName)
                   throws EssException
   {
      Serializable params[] =
      { 
	_IID(65598),
	m_sessId,
	hCtx,
	MbrName
      };

      // The cast is the only type check on the result; a null result passes through as null.
      final EssMemberProperties val = (EssMemberProperties) (invokeMethod(params));
      return val;
   }

   // GetMemberCalc
	public String[] essMainGetMemberCalc( long hCtx, String MbrName)
			throws EssException
	{
		Serializable params[] =
      { 
			_IID(65599),
			m_sessId,
			hCtx,
			MbrName
      };

		final String[] val = (String[]) (invokeMethod( params));
		return val;
	}

   // essMainGetDimensionInfo
   public EssDimensionProperties[]  essMainGetDimensionInfo( long hCtx, String MbrName)
                   throws EssException
   {
      Serializable params[] =
      { 
	_IID(65600),
	m_sessId,
	hCtx,
	MbrName
      };

      final EssDimensionProperties[] val = (EssDimensionProperties[]) (invokeMethod( params));
      return val;
   }

   // essMainSpanRelationalSource
   public void essMainSpanRelationalSource( long hCtx, boolean spansource) 
   				throws EssException
   {
      // spansource is autoboxed to Boolean so it can sit in the Serializable array.
      Serializable params[] =
      { 
	_IID(65601),
	m_sessId,
	hCtx,
	spansource
      };

      Object ret = invokeMethod(params);
   }


   // essMainVerifyFormula
   public boolean  essMainVerifyFormula( long hCtx, String formula)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65602),
		  m_sessId,
		  hCtx,
		  formula
      };

      Object ret = invokeMethod(params);
      return ((Boolean)ret).booleanValue();
   }


   // essMainGetCalcFunctions
   public String  essMainGetCalcFunctions( long hCtx)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65603),
		  m_sessId,
		  hCtx
      };

      Object ret = invokeMethod(params);
      return (String) ret;
   }

   // Cdf
   public void  createCDF( long hCtx,
		        String ApplicationName,
			String FunctionName,
			String JavaFuncName,
			int    argCount,
			String args,
			String Comment)
                   throws EssException
   {
      // argCount is autoboxed to Integer, giving 9 elements in total.
      Serializable params[] =
      { 
		  _IID(65604),
		  m_sessId,
		  hCtx,
		  ApplicationName,
		  FunctionName,
		  JavaFuncName,
		  argCount,
		  args,
		  Comment
      };

      Object ret = invokeMethod(params);
   }

   /**
    * Sends the same application and function name pair that createCDF sends, under its own _IID
    * value.
    */
   public void deleteCDF( long hCtx,
		        String ApplicationName,
			String FunctionName)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65605),
		  m_sessId,
		  hCtx,
		  ApplicationName,
		  FunctionName
      };

      Object ret = invokeMethod(params);
   }

   // Cdm
   public void  createCDM( long hCtx,
		        String ApplicationName,
			String MacroName,
			String MacroText,
			String args,
			String UsageText,
			String Comment)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65606),
		  m_sessId,
		  hCtx,
		  ApplicationName,
		  MacroName,
		  MacroText,
		  args,
		  UsageText,
		  Comment
      };

      Object ret = invokeMethod(params);
   }

   public void deleteCDM( long hCtx,
		        String ApplicationName,
			String MacroName)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65607),
		  m_sessId,
		  hCtx,
		  ApplicationName,
		  MacroName
      };

      Object ret = invokeMethod(params);
   }
   
   public String[][] getCDM_CDF( long hCtx,
		       String ApplicationName)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65608),
		  m_sessId,
		  hCtx,
		  ApplicationName
      };

      Object ret = invokeMethod(params);
      return (String[][])ret;
   }
   
   //convertToUnicode
   public void  essMainConvertApplicationToUnicode ( long hCtx,
		        String AppName)
                   throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65609),
		  m_sessId,
		  hCtx,
		  AppName
      };

      Object ret = invokeMethod(params);
   }

   // essMainSetServerMode
   public void essMainSetServerMode( long hCtx, boolean mlcServer) 
   				throws EssException
   {
      Serializable params[] =
      { 
		  _IID(65610),
		  m_sessId,
		  hCtx,
		  mlcServer
      };

      Object ret = invokeMethod(params);
   }

	// essMainGetServerMode
	public boolean essMainGetServerMode( long hCtx) 
			throws EssException
	{
		Serializable params[] =
	      { 
				_IID(65611),
				m_sessId,
				hCtx
	      };

	   Object ret = invokeMethod(params);
	   return ((Boolean)ret).booleanValue();
	}

   // BuildDimension
   public void  essMainBuildDimension( long hCtx,
					                   EssiObjectDef objRuleDef,
					                   EssiObjectDef objRuleDataSrc,
					                   EssMBRUser MbrUser,
					                   String ErrorFileName)
                   throws EssException
   {
      // objRuleDef, objRuleDataSrc and MbrUser can only be placed in this array because their
      // types are Serializable.
      Serializable params[] =
      { 
	_IID(65612),
	m_sessId,
	hCtx,
	objRuleDef,
	objRuleDataSrc,
	MbrUser,
	ErrorFileName
      };

      Object ret = invokeMethod(params);
   }
		
   // essMainBeginIncrementalBuildDim
   public void essMainBeginIncrementalBuildDim( long hCtx )
   				throws EssException
	{
      Serializable params[] =
      { 
		  _IID(65732),
		  m_sessId,
		  hCtx
      };

      Object ret = invokeMethod(params);
	}
   
   // essMainBeginIncrementalBuildDimEx
   public void essMainBeginIncrementalBuildDimEx( long hCtx, EssOutlineEditOption editOptions )
   				throws EssException
	{
      // This Ex variant uses its own _IID value and adds editOptions after the context. The plain
      // begin call sends the context alone.
      Serializable params[] =
      { 
		  _IID(65904),
		  m_sessId,
		  hCtx,
		  editOptions
      };

      Object ret = invokeMethod(params);
	}

   // essMainIncrementalBuildDim
	public StringBuffer essMainIncrementalBuildDim( long hCtx,
						  EssiObjectDef RulesObj,
						  EssiObjectDef DataObj,
						  String UserName,
						  String Password,
						  int dataLoadOption,
						  String tmpOutlineFilePath, 
						  String ErrFileName)
			throws EssException
	{
		// dataLoadOption is autoboxed to Integer, giving 10 elements.
		Serializable params[] =
      { _IID(65733),
		  m_sessId,
		  hCtx,
		  RulesObj,
		  DataObj,
		  UserName,
		  Password,
		  dataLoadOption,
		  tmpOutlineFilePath, 
		  ErrFileName
      };

	StringBuffer ret = (StringBuffer) (invokeMethod( params));
	return ret;
	}

    /**
     * This parallel overload uses a different _IID value from the 8-argument form and appends
     * isParallelBuild as a trailing Boolean, giving 11 elements.
     */
    public StringBuffer essMainIncrementalBuildDim(long hCtx,
			EssiObjectDef pydRulesObj,
			EssiObjectDef pBldDimObj,
			String UserName,
			String Password,
			int dataLoadOption,
			String tmpOutlineFilePath, 
			String ErrFileName,
			boolean isParallelBuild)
	throws EssException
{
Serializable params[] =
{
_IID( 65775),
m_sessId,
hCtx,
pydRulesObj,
pBldDimObj,
UserName,
Password,
dataLoadOption,
tmpOutlineFilePath, 
ErrFileName,
isParallelBuild
};

StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}


	// essMainEndIncrementalBuildDim
	public void essMainEndIncrementalBuildDim(long hCtx,
			String tmpOutlineFilePath, short iRestructureOption, StringBuffer status)
			throws EssException
	{
		// The restructure option is boxed explicitly as Short. The status buffer itself goes into
		// the array, which is allowed because StringBuffer is Serializable.
		Serializable params[] =
		{ _IID( 65734), m_sessId, hCtx, tmpOutlineFilePath, new Short(iRestructureOption),
			status};
		Object ret = invokeMethod(params);
	}

	// essMainEndIncrementalBuildDim
	public StringBuffer essMainEndIncrementalBuildDim(long hCtx,
	  short iRestructureOption,
	  String tmpOutlineFilePath, 
	  String ErrFileName) throws EssException
	{
		// In this overload the restructure option comes right after the context, followed by the
		// outline path and then the error file name.
		Serializable params[] =
      { _IID( 65734),
			m_sessId,
			hCtx,
			new Short(iRestructureOption),
			tmpOutlineFilePath, 
			ErrFileName
      };

		StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}

	public StringBuffer essMainEndIncrementalBuildDim(long hCtx,
	  short iRestructOption,
	  String tmpOutlineFilePath,
	  String errFileName,
	  boolean isParallelBuild) throws EssException
	{
	  // This parallel form differs from the one above by its _IID value and a trailing Boolean
	  // flag.
	  Serializable params[] =
      { _IID(65776),
	  m_sessId,
	  hCtx,
	  new Short(iRestructOption),
	  tmpOutlineFilePath, 
	  errFileName,
	  isParallelBuild
      };

	  StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}



	// essMainBeginStreamBuildDim
    public void essMainBeginStreamBuildDim(long hCtx, EssiObjectDef pydRulesObj, int incrementalLevel, String tmpOutlineFilePath)
			throws EssException
	{
		// incrementalLevel is autoboxed to Integer and sits between the rules object and the
		// outline path.
		Serializable params[] =
		{ 
				_IID( 65735), m_sessId, hCtx, pydRulesObj, 
				incrementalLevel, tmpOutlineFilePath
		};

		Object ret = invokeMethod(params);
	}

	//  essMainEndStreamBuildDim
	public StringBuffer essMainEndStreamBuildDim(long hCtx, String ErrFileName)
			throws EssException
	{
		Serializable params[] =
		{ _IID( 65736), m_sessId, hCtx, ErrFileName};

		StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}

	public StringBuffer essMainEndStreamBuildDim(long hCtx, String errFileName, boolean parallelBuild)
		throws EssException
	{
		// This parallel form uses its own _IID value rather than the one used by the two-argument
		// form.
		Serializable params[] =
		{ _IID( 65777), m_sessId, hCtx, errFileName, parallelBuild};

		StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}
	
	// StartXMLDimensionStream
	public void essMainBeginStreamXMLOutline(long hCtx)
		  throws EssException
	{
		// Serializable[] params and Serializable params[] declare the same type.
		Serializable[] params = { _IID( 65853), m_sessId, hCtx};
	
		Object ret = invokeMethod(params);
	}
	
	// EndXMLDimensionStream
	public StringBuffer essMainEndStreamXMLOutline(long hCtx, String errFileName, boolean isParallelBuild)
		throws EssException
	{
		Serializable[] params = { _IID( 65854),
		 	m_sessId, 
		 	hCtx,
		 	errFileName,
		 	isParallelBuild
		};
		StringBuffer ret = (StringBuffer) (invokeMethod( params));
		return ret;
	}

	//ASO
	public void essMainAsoAggregateProcess(long hCtx, double pctToStop, boolean bqOnly, boolean bIsRollupAlternates)
			throws EssException
	{
		// pctToStop is boxed as Double, and both flags are autoboxed to Boolean after it.
		Serializable params[] =
		{
				_IID( 65778), m_sessId, hCtx, new Double(pctToStop),
				bqOnly, bIsRollupAlternates
		};

		Object ret = invokeMethod(params);
	}

   // BuildDimensionFile
   public void  essMainBuildDimFile( long hCtx,
					           EssiObjectDef objRuleDef,
					           EssiObjectDef objRuleDataSrc,
					           EssMBRUser MbrUser,
					           String ErrorFileName, boolean createNewFile)
                   throws EssException
   {
      Serializable params[] =
      { 
	_IID(65613),
	m_sessId,
	hCtx,
	objRuleDef,
	objRuleDataSrc,
	MbrUser,
	ErrorFileName,
	createNewFile
      };

      Object ret = invokeMethod(params);
   }

	// essMainBuildDimXML
	public StringBuffer  essMainBuildDimXml( long hCtx,
								   EssiObjectDef objRuleDataSrc, String ErrFileName, boolean createNewFile)
			                   throws EssException
	{
		Serializable params[] =
		{ 
				_IID( 65833),
				m_sessId,
				hCtx,
				objRuleDataSrc,
				ErrFileName,
				createNewFile
		};


      StringBuffer ret = (StringBuffer)(invokeMethod(params));
      return ret;
	}
	
   // BuildDimensionStart
   public void essMainBuildDimStart(long hCtx) throws EssException
   {
      Serializable params[] =
      { 
	_IID( 65614),
	m_sessId,
	hCtx
      };

      Object ret = invokeMethod(params);
   }

   // Restructure
   public void essMainRestructure( long hCtx, short iRestructureOption)
		   throws EssException
   {
      // The short option is sent boxed as Short, not widened to Integer.
      Serializable params[] =
      { 
		  _IID( 65755),
		  m_sessId,
		  hCtx,
		  new Short(iRestructureOption)
      };

      Object ret = invokeMethod(params);
   }

   // essMainArchiveBegin
	public void essMainArchiveBegin( long hCtx, 
						  String AppName,
						  String DbName,
						  String FileName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID(65615),
		  m_sessId,
		  hCtx,
		  AppName,
		  DbName,
		  FileName
      };

      Object ret = invokeMethod(params);
	}

   // essMainArchiveEnd
	public void essMainArchiveEnd( long hCtx, 
					String AppName,
					String DbName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID(65616),
		  m_sessId,
		  hCtx,
		  AppName,
		  DbName
      };

      Object ret = invokeMethod(params);
	}
	
	// CalculateDatabase
	public EssCalcStatus  essMainCalcFile( long hDestCtx,
		      				long hSrcCtx,
					      String AppName,
					      String DbName,
					      String CalcFile, 
					      boolean bIsCalcFileText, 
					      String FunctionName,
				          boolean bIsFunctionTypeCalcScript)

					      throws EssException
	{
		// Both contexts are sent as Long, destination first and then source. Swapping them changes
		// which context each slot carries.
		Serializable params[] =
      { 
			_IID( 65617),
			m_sessId,
			hDestCtx,
			hSrcCtx,
			AppName,
			DbName,
			CalcFile, 
			bIsCalcFileText, 
			FunctionName,
			bIsFunctionTypeCalcScript
      };

		final EssCalcStatus val = (EssCalcStatus) (invokeMethod(params));
		return val;
	}

	
	// essMainMdxFile
	public EssCalcStatus  essMainMdxFile( long hDestCtx,
		      				  long hSrcCtx,
					      	  String AppName,
					      	  String DbName,
					          String MdxFile, 
					          String FunctionName,
				          	  long pluginFlags)

					      throws EssException
	{
		// pluginFlags is a long and is autoboxed to Long, giving 11 elements.
		Serializable params[] =
      { 
			_IID( 65883),
			m_sessId,
			hDestCtx,
			hSrcCtx,
			AppName,
			DbName,
			MdxFile, 
			FunctionName,
			pluginFlags
      };

		final EssCalcStatus val = (EssCalcStatus) (invokeMethod(params));
		return val;
	}
	
	// essMainMdxScript
	public void essMainMdxScript( long hCtx, 
						String AppName,
						String DbName,
						EssMdxScriptParams objMdxScriptParams,
						boolean bIsMdxFile)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65890),
		  m_sessId,
		  hCtx,
		  AppName,
		  DbName,
		  objMdxScriptParams,
		  bIsMdxFile
      };

      Object ret = invokeMethod(params);
	}

   // getCalcRunTimeSubVars
   public ArrayList<EssCalcRunTimeSubVarDesc> getCalcRunTimeSubVars(	long hCtx, 
   		   String appName, 
   		   String DbName, 
   		   String calcFile, 
   		   boolean isCalFileText) throws EssException
   {
   		Serializable params[] =
      	{ 
	  		_IID( 65809),
	  		m_sessId,
	  		hCtx,
	  		appName,
	  		DbName,
	  		calcFile,
	  		isCalFileText
      	};

      	// This unchecked cast only checks that the result is an ArrayList. Element types are not
      	// checked until elements are read, so a wrong element type fails later with
      	// ClassCastException.
      	ArrayList<EssCalcRunTimeSubVarDesc> vars = 
      		(ArrayList<EssCalcRunTimeSubVarDesc>)(invokeMethod(params));

      	return vars;
   }

   // getCalcRunTimeSubVarsEx
   public ArrayList<EssCalcRunTimeSubVarDesc> getCalcRunTimeSubVarsEx(	long hCtx, 
   		   String appName, 
   		   String DbName, 
   		   String calcFile, 
   		   boolean isCalFileText,
   		   String commandText) throws EssException
   {
   		Serializable params[] =
      	{ 
	  		_IID( 65889),
	  		m_sessId,
	  		hCtx,
	  		appName,
	  		DbName,
	  		calcFile,
	  		isCalFileText,
	  		commandText
      	};

      	ArrayList<EssCalcRunTimeSubVarDesc> vars = 
      		(ArrayList<EssCalcRunTimeSubVarDesc>)(invokeMethod(params));

      	return vars;
   }

	// essMainExportToFile
	public void essMainExportToFile( long hCtx, 
							  String AppName,
							  String DbName,
							  String FileName,
							  short  Level,
							  boolean multFile)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65618),
		  m_sessId,
		  hCtx,
		  AppName,
		  DbName,
		  FileName,
		  new Short(Level),
		  multFile
      };

      Object ret = invokeMethod(params);
	}
	
	// essMainParallelExportToFile
	public void essMainParallelExportToFile( long hCtx, 
							  String AppName,
							  String DbName,
							  String FileName,
							  short  Level,
							  boolean multFile,
							  short Threads,
							  boolean bCreateFilePerThread)
			throws EssException
	{
      // Level and Threads are both boxed as Short, and the two booleans as Boolean, giving 10
      // elements.
      Serializable params[] =
      { 
		  _IID( 65850),
		  m_sessId,
		  hCtx,
		  AppName,
		  DbName,
		  FileName,
		  new Short(Level),
		  multFile,
		  new Short(Threads),
		  bCreateFilePerThread
      };

      Object ret = invokeMethod(params);
	}

	// essMainImportToRalnetia
	public Serializable essMainImportToRalnetia( long hCtx, 
					  EssiObjectDef Rules,
					  EssiObjectDef Data,
					  short abortOnError,
					  String UserName, 
					  String Password,
					  short numPipes)
			throws EssException
	{
      // abortOnError is boxed explicitly and numPipes is autoboxed, so both travel as Short.
      Serializable params[] =
      { 
		  _IID( 65619),
		  m_sessId,
		  hCtx,
		  Rules,
		  Data,
		  new Short ( abortOnError),
		  UserName, 
		  Password,
		  numPipes
      };

      Object ret = invokeMethod(params);
      // The cast only narrows to Serializable. Callers must know the concrete type to use the
      // result.
      return (Serializable) ret;
	}

	// essMainListDbFiles
	public EssDBFILEINFO[] essMainListDbFiles( long hCtx,
						   String szAppName, 
						   String szDbName, 
						   short usMask)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65620),
		  m_sessId,
		  hCtx,
		  szAppName, 
		  szDbName,
		  new Short( usMask)
      };

      final EssDBFILEINFO [] val = (EssDBFILEINFO[]) (invokeMethod( params));
      return val;
	}

	// essMainReportFile
	public String  essMainReportFile( long hDestCtx,
					  long hSrcCtx,
					  String AppName,
					  String DbName,
					  String FileName,
					  boolean Output,
					  boolean Lock)
			throws EssException
	{
		// Output and Lock are autoboxed to Boolean and sent after FileName, in that order.
		Serializable params[] =
      { 
			_IID( 65621),
			m_sessId,
			hDestCtx,
			hSrcCtx,
			AppName,
			DbName,
			FileName,
			Output,
			Lock
      };

		Object ret = invokeMethod(params);
		return (String)ret;

	}

	// essMainSetDefaultCalcFile
	public void essMainSetDefaultCalcFile( long hDestCtx,
						 long hSrcCtx,
						 String AppName,
						 String DbName,
						 String FileName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65622),
		  m_sessId,
		  hDestCtx,
		  hSrcCtx,
		  AppName,
		  DbName,
		  FileName
      };

      Object ret = invokeMethod(params);
	}

	// essMainUpdateFile
	public void essMainUpdateFile( long hDestCtx,
				       long hSrcCtx,
				       String AppName,
				       String DbName,
				       String FileName,
				       boolean Update,
				       boolean Unlock)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65623),
		  m_sessId,
		  hDestCtx,
		  hSrcCtx,
		  AppName,
		  DbName,
		  FileName,
		  Update,
		  Unlock
      };

      Object ret = invokeMethod(params);
	}

   // CreateGroup
   public void essMainCreateGroup( long hCtx, String GroupName)
		throws EssException
   {
      Serializable params[] =
      { 
		  _IID( 65625),
		  m_sessId,
		  hCtx,
		  GroupName
      };

      Object ret = invokeMethod(params);
   }

   //essMainDeleteGroup
   public void essMainDeleteGroup( long hCtx, String GroupName)
		throws EssException
   {
      Serializable params[] =
      { 
		  _IID( 65626),
		  m_sessId,
		  hCtx,
		  GroupName
      };

      Object ret = invokeMethod(params);
   }

	//essMainRenameGroup
	public void essMainRenameGroup( long hCtx,
					String OldGroupName,
					String NewGroupName)
			throws EssException
	{
    	Serializable params[] =
      	{ 
	  		_IID( 65627),
	  		m_sessId,
	  		hCtx,
	  		OldGroupName,
	  		NewGroupName
     	};

     	Object ret = invokeMethod(params);
	}

	//essMainGetOlapGroup
	public EssOlapUserProperties essMainGetOlapGroup( long hCtx,
								String GroupName)
			throws EssException
	{
		Serializable params[] =
      { 
			_IID( 65628),
			m_sessId,
			hCtx,
			GroupName
      };

      final EssOlapUserProperties val = (EssOlapUserProperties) (invokeMethod(params));
      return val;
	}

	//essMainSetGroup
	public void essMainSetGroup( long hCtx, EssGroupInfo GroupObj)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65629),
		  m_sessId,
		  hCtx,
		  GroupObj
      };

      Object ret = invokeMethod(params);
	}

	//essMainSetGroupList
	public void essMainSetGroupList( long hCtx, String GroupName, String[] pUserList)
			throws EssException
	{
      // The String[] array is placed in the request as a single element, which works because
      // arrays of Serializable elements are themselves Serializable.
      Serializable params[] =
      { 
		  _IID( 65631),
		  m_sessId,
		  hCtx,
		  GroupName,
		  pUserList
      };

      Object ret = invokeMethod(params);
	}

	//essMainAddToGroup
	public void essMainAddToGroup( long hCtx, String GroupName, String UserName)
			throws EssException
	{
		Serializable params[] =
      { 
			_IID( 65632),
			m_sessId,
			hCtx,
			GroupName,
			UserName
      };

      	Object ret = invokeMethod(params);
	}

	//essMainDeleteFromGroup
	public void essMainDeleteFromGroup( long hCtx, String GroupName, String UserName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65633),
		  m_sessId,
		  hCtx,
		  GroupName,
		  UserName
      };

      Object ret = invokeMethod(params);
	}

	//essMainLROAddObject
	public void essMainLROAddObject(long hCtx, String[] memArray, 
						short ulObjectType, EssLRODESC pLRODesc)
			throws EssException
	{
      // ulObjectType is a short boxed as Short, placed between the member array and the
      // descriptor.
      Serializable params[] =
      { 
		  _IID( 65634),
		  m_sessId,
		  hCtx,
		  memArray,
		  new Short( ulObjectType),
		  pLRODesc
      };

      	Object ret = invokeMethod(params);
	}

	//essMainLRODeleteCellObjects
	public EssLRODESC[] essMainLRODeleteCellObjects( long hCtx, String[] memArray)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65635),
		  m_sessId,
		  hCtx,
		  memArray
		};

	  final EssLRODESC [] val = (EssLRODESC[]) (invokeMethod(params));
	  return val;
	}

	//essMainLRODeleteObject
	public void essMainLRODeleteObject( long hCtx, EssLROHANDLE linkId)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65636),
		  m_sessId,
		  hCtx,
		  linkId
		};

	  Object ret = invokeMethod(params);
	}

	//essMainLROGetCatalog
	public EssLRODESC[] essMainLROGetCatalog( long hCtx, String[] memArray)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65637),
		  m_sessId,
		  hCtx,
		  memArray
		};

	  final EssLRODESC [] val = (EssLRODESC[]) (invokeMethod(params));
	  return val;
	}

	//essMainLROGetObject
	public EssLRODESC essMainLROGetObject( long hCtx, EssLROHANDLE linkId,
					       String OutputFile, 
					       short ulLoadOption)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65638),
		  m_sessId,
		  hCtx,
		  linkId,
		  OutputFile,
		  new Short( ulLoadOption)
		};

	  final EssLRODESC val = (EssLRODESC) (invokeMethod(params));
	  return val;
	}

	//essMainLROListObjects
	public EssLRODESC[] essMainLROListObjects( long hCtx,
							 String UserName,
							 int ulObjectIdFlags)
			throws EssException
	{
		// The int flags are boxed explicitly as Integer.
		Serializable params[] =
      { 
			_IID( 65639),
			m_sessId,
			hCtx,
			UserName,
			new Integer( ulObjectIdFlags)
		};

	    final EssLRODESC [] val = (EssLRODESC[]) (invokeMethod(params));
	    return val;
	}

	//essMainLROPurgeObjects
	public EssLRODESC[] essMainLROPurgeObjects( long hCtx, String UserName, int ulObjectType)
			throws EssException
	{
		Serializable params[] =
      	{ 
			_IID( 65640),
			m_sessId,
			hCtx,
			UserName,
			new Integer( ulObjectType)
		};

	    final EssLRODESC [] val = (EssLRODESC[]) (invokeMethod(params));
	    return val;
	}

	//essMainLROUpdateObject
	public void essMainLROUpdateObject( long hCtx, EssLROHANDLE linkId,
					    	short ulLoadOption, EssLRODESC pLRODesc)
			throws EssException
	{
      	Serializable params[] =
      	{ 
		  _IID( 65641),
		  m_sessId,
		  hCtx,
		  linkId,
		  new Short( ulLoadOption),
		  pLRODesc
		};

      Object ret = invokeMethod(params);
	}

	//essMainCreateLocationAlias
	public void essMainCreateLocationAlias( long pCtx,
						String AliasName, 
						String ServerName,
						String AppName,
						String DbName,
						String UserName,
						String UserPassword)
			throws EssException
	{
      // pCtx takes the context slot that other wrappers fill with hCtx, followed by six strings,
      // giving 9 elements.
      Serializable params[] =
      { 
		  _IID( 65642),
		  m_sessId,
		  pCtx,
		  AliasName, 
		  ServerName,
		  AppName,
		  DbName,
		  UserName,
		  UserPassword
      };

      Object ret = invokeMethod(params);
	}

	//essMainDeleteLocationAlias
	public void essMainDeleteLocationAlias( long hCtx, String AliasName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65643),
		  m_sessId,
		  hCtx,
		  AliasName
      };

      Object ret = invokeMethod(params);
	}

	//essMainGetLocationAliasList
	public String[][] essMainGetLocationAliasList( long hCtx)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65644),
		  m_sessId,
		  hCtx
		};

      Object ret = invokeMethod(params);
      return (String[][])ret;
	}

	//essMainGetProcessState
	public EssPROCSTATE essMainGetProcessState( long hCtx)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65645),
		  m_sessId,
		  hCtx
		};

      final EssPROCSTATE val = (EssPROCSTATE) (invokeMethod(params));
      return val;
	}

	//essMainCancelProcess
	public void essMainCancelProcess( long hCtx)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65646),
		  m_sessId,
		  hCtx
		};

      Object ret = invokeMethod(params);
	}

	//essMainGetLogFile
	public void essMainGetLogFile( long hCtx, 
				       String AppName,
				       int ulTimeStamp,
				       String OutputFile)
			throws EssException
	{
      // The int timestamp is sent as Integer between the application name and the output file.
      Serializable params[] =
      { 
		  _IID( 65647),
		  m_sessId,
		  hCtx,
		  AppName,
		  new Integer( ulTimeStamp),
		  OutputFile
		};

      Object ret = invokeMethod(params);
	}

	//essMainDeleteLogFile
	public void essMainDeleteLogFile( long hCtx, String AppName)
			throws EssException
	{
      Serializable params[] =
      { 
		  _IID( 65648),
		  m_sessId,
		  hCtx,
		  AppName
		};

      Object ret = invokeMethod(params);
	}
	
	//essMainGetSetGlobalState
	public EssGLOBAL essMainGetGlobalState( long hCtx) 
				throws EssException
	{
		
      Serializable params[] =
      { 
		  _IID(65649),
		  m_sessId,
		  hCtx
      };

      final EssGLOBAL val = (EssGLOBAL) (invokeMethod(params));
	return val;

	}

	/**
	 * Counterpart of essMainGetGlobalState: the whole EssGLOBAL object is sent as one element
	 * under a separate _IID value.
	 */
	public void essMainSetGlobalState( long hCtx, EssGLOBAL gState)
                   throws EssException
	{
      Serializable params[] =
      { 
		  _IID(65650),
		  m_sessId,
		  hCtx, 
		  gState
      };

      Object ret = invokeMethod(params);
	}

	//essMainSetPath
	public void essMainSetPath( String libPath) 
				throws EssException
	{
      // No context is sent here, only the _IID value, the session id and libPath, giving 3
      // elements.
      Serializable params[] =
      { 
		  _IID(65651),
		  m_sessId,
		  libPath
     };

      Object ret = invokeMethod(params);
	}

}  // EssOrbPlugin
