/*
 * Wraps one database (cube) of an OLAP application and turns each API call into one or more calls
 * on the session plugin, m_olapCxt.orbPlugin, passing the context handle hCtx. Cube properties
 * come from three lazily loaded server snapshots (info, state and statistics), and the state
 * setters change only the cached state until updatePropertyValues writes it back. Most operations
 * first call setActive so that the session's active application and cube, tracked in the shared
 * context, match this cube. Streamed updates, data loads and stream builds share a string cache
 * and a keep-alive timestamp in that context, so their begin, send and end calls must run in that
 * order. File objects move in fixed-size chunks, and wildcard data loads can be split across
 * worker threads that each load files from one shared queue.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssBOMUtil;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssSequentialIterator;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssSequentialIterator;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.dataquery.EssCubeView;
import com.ralnetia.api.dataquery.EssURLDrillThrough;
import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.dataquery.IEssURLDrillThrough;
import com.ralnetia.api.domain.IEssAppComponent;
import com.ralnetia.api.metadata.EssCubeOutline;
import com.ralnetia.api.metadata.EssDimension;
import com.ralnetia.api.metadata.EssDimensionProperties;
import com.ralnetia.api.metadata.EssMember;
import com.ralnetia.api.metadata.EssMemberSelection;
import com.ralnetia.api.metadata.EssSmartList;
import com.ralnetia.api.metadata.EssSmartListProperties;
import com.ralnetia.api.metadata.IEssCubeOutline;
import com.ralnetia.api.metadata.IEssDimension;
import com.ralnetia.api.metadata.IEssMember;
import com.ralnetia.api.metadata.IEssMemberSelection;
import com.ralnetia.api.metadata.IEssSmartList;
import com.ralnetia.api.rulefile.EssRFRulesFile;
import com.ralnetia.api.session.CompressionUtils;
import com.ralnetia.api.session.EssOrbPluginEmbedded;
import com.ralnetia.api.session.EssOrbPluginHttp;
import com.ralnetia.api.session.IRalnetia;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Each instance is tied to one application, its parent, and names itself to the server by
 * application name plus cube name. The shared context fetched in the constructor is handed on to
 * helper objects created here, such as allocation, custom calc and drill-through URL objects, so
 * they act through the same session.
 */
public class EssCube extends EssObject implements IEssCube
{
   /**
    * Minimum number of cached characters a timed-out flush in sendString(String) needs before it
    * sends anything; it is also the length of EMPTY_STRING.
    */
   private static final int PACKET_CONTENT_LENGTH = 2018;
   /**
    * A string of PACKET_CONTENT_LENGTH spaces, built by turning the NUL characters of a fresh char
    * array into spaces. It is sent as a filler packet when the keep-alive timer expires during a
    * compressed update and the caller passed an empty string.
    */
   private static final String EMPTY_STRING = new String(new char[PACKET_CONTENT_LENGTH])
	   					.replace(((char)0), ' ');
   /**
    * Per-session context read from the object tree in the constructor. It holds the plugin, the
    * handle, the active application and cube names, the string cache and the keep-alive timestamp.
    * Any object given this context sees changes made through it, so setActive and the timer state
    * are shared.
    */
   private EssOlapContext				m_olapCxt;
   /**
    * Info snapshot from essMainGetDatabaseInfo, null until first needed. The read-only getters for
    * type, status, counts, cache settings, buffers and currency members read from it.
    */
   private EssCubeInformation           m_cubeInfo;
   /**
    * State snapshot from essMainGetDatabaseState and the only cache the setters change.
    * updatePropertyValues writes it back to the server. It also holds isCompressionAllows, which
    * sendString(String) reads, so it must be loaded before strings are streamed.
    */
   private EssCubeState                 m_cubeState;
   /**
    * Statistics snapshot, loaded only by the first statistics getter. refreshPropertyValues
    * reloads it only when it is already loaded.
    */
   private EssCubeStatistics            m_cubeStats;
   /**
    * Cube views opened through openCubeView. It is created by the first such call and stays null
    * until then.
    */
   private EssCollection                m_openCubeViews;
   /**
    * Per-thread error logs from the last threaded load. It is null before the first threaded load
    * and is replaced, not merged, by each later one.
    */
   private Hashtable<String,String> dataloadThreadErrors;
   /**
    * Buffer id used by updateData, by the loadData overload that sends an update spec, and by the
    * five-argument beginDataload.
    */
   public static final int AD_DL_BUFFERID_DEFAULT     = 0;
   
   /**
    * Short form that builds a NORMAL cube. The chain of constructors ends at the five-argument one
    * with outline name type 0.
    */
   public EssCube(String cubeName, int factoryOptions, EssOlapApplication parent)
   throws EssException
   {
   	this(cubeName, factoryOptions, parent, IEssCube.EEssCubeType.NORMAL);
   }
   
   /**
    * Adds the cube type and delegates with outline name type 0.
    */
   public EssCube(String name, int factoryOptions, EssOlapApplication parent,
   	IEssCube.EEssCubeType cubeType)
   throws EssException
   {
   	this(name, factoryOptions, parent, cubeType, (short)0);
   }
   
   public EssCube(String name, int factoryOptions, EssOlapApplication parent,
   	IEssCube.EEssCubeType cubeType, short otlNameType)	
   throws EssException
   {    
      // The parent is stored by EssObject first, which getContextValue needs before the session
      // context can be read.
      super(name, parent);
  		// Every later server call goes through this context, so it is fetched before the switch,
  		// where option 1 and option 3 already talk to the server.
  		m_olapCxt = (EssOlapContext)getContextValue("HySys_olapContext");      
      
   	// Client-side caching follows the session's sign-on setting.
   	super.setClientCachingEnabled(m_olapCxt.signOnCxt.enableCaching);
   	
      // factoryOptions decides what construction does: 1 creates the database on the server with
      // the given type and outline name type, 3 loads its properties at once, 2, 4 and 5 only
      // build the local wrapper (copy uses 4 after its own server copy), and any other value
      // throws.
      switch (factoryOptions)
      {
         case 1:
            // Creates the database under the parent application's name; the cube type enum is sent
            // as a short.
            m_olapCxt.orbPlugin.essMainCreateDatabase(m_olapCxt.hCtx, 
            	parent.getName(), 
            	name, 
            	(short)cubeType.intValue(),
            	otlNameType);
         break;

         case 2:
         case 4:
         case 5:
         break;

         case 3:
            // Loads info and state now, so the property getters need no server call later.
            refreshPropertyValues();
         break;

         default:
            throw new EssException("Cannot_create_application_object_Invalid_factory_option", new Object[0], 2, 5);
      }
   }
   
   public int getCountProperties()
   throws EssException
   {
   	// Matches the property ids 0 to 61 that getOrSetPropertyValue handles.
   	return 62;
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

   public String[] readRecordsFromFile(String dataFileName, int recordCount, int startRecord, int fileType)
   throws EssException
   {
   	// Only file types 2048 and 261 can be previewed; any other type throws before any server call.
   	if (fileType != 2048 
   		&& fileType != 261)
		{
			throw new EssException("Cannot_perform_operation_For_File", new Object []
				{
					"preview records"
				}, 2, 5);
		}
      // Object definition that scopes the file to this application and cube; recordCount and
      // startRecord pass through unchanged and the plugin returns the record lines.
      EssiObjectDef objDef = new EssiObjectDef(m_olapCxt.hCtx, fileType,
   		getApplication().getName(), getName(), dataFileName);
		return m_olapCxt.orbPlugin.eSSReadRecords(m_olapCxt.hCtx, recordCount, startRecord, objDef);      
   }
   
   public String getOwner()   
   throws EssException
   {
      // The first property getter loads both info and state through refreshPropertyValues. Later
      // calls read the cached copy, so the value can be out of date until refreshPropertyValues is
      // called again.
      refreshPropertyValues_ifNotAlreadyCached();

      return m_cubeInfo.owner;
   }
   
   public long getAreaCellCount(String area) throws EssException 
   {		
   	// The call names only the area, not the application or cube, so this cube is made active
   	// first.
   	setActive();
      return (long)m_olapCxt.orbPlugin.essMainPartitionGetAreaCellCount(m_olapCxt.hCtx,area);
   }
       
   public void addMemberOnTheFly(String boeXmlFile, OutputStream out)   throws EssException
   { 
   	setActive();
   	// Both arguments are checked before the server is called.
   	assertParamIsNotNull(boeXmlFile);
   	assertParamIsNotNull(out);
   	try
		{
			// The plugin returns one string per output line.
			String []strArr = (String [])m_olapCxt.orbPlugin.essAddMemberOnTheFly (m_olapCxt.hCtx, boeXmlFile);		
			// Each returned line is written with a trailing newline, using the platform default
			// charset. The stream is closed only when at least one line came back; otherwise it is
			// left open for the caller. An IOException is rethrown as EssException with the same
			// message.
			if (strArr != null && strArr.length > 0)
			{
				for (int i=0; i < strArr.length; i++)
				{
					out.write ((strArr [i] + "\n").getBytes());
				}
				out.close();
			}
		}	
   	catch (IOException ex)
   	{
   		throw new EssException(ex.getMessage());
   	}
   }  
   public String getModifiedBy()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();

      return m_cubeInfo.modifiedBy;
   }
   
   public long getCreationTime()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();

      return m_cubeInfo.creationTime;
   }
   
   public long getModifiedTime()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();

      return m_cubeInfo.modifiedTime;
   }

   /**
    * Single dispatcher behind the generic property interface. With isOpSet false, every listed id
    * calls its getter and wraps the result in EssValueAny. With isOpSet true, ids 0 to 14 call the
    * matching setter and then fall out of the switch; ids 15 to 61 are read-only and throw; any id
    * outside 0 to 61 throws in both modes.
    */
   protected IEssValueAny getOrSetPropertyValue(int id, IEssValueAny value, boolean isOpSet)
   throws EssException
   {
      switch (id)
      {
         case 0:
            // Name and description are changed through the same public setters, so they follow the
            // same rules as direct calls.
            if (isOpSet)
               setName(value.getString());
            else
               return new EssValueAny(getName());
         break;

         case 1:
            if (isOpSet)
               setDescription(value.getString());
            else
               return new EssValueAny(getDescription());
         break;

         case 2:
            if (isOpSet)
               setLoadable(value.getBoolean());
            else
               return new EssValueAny(isLoadable());
         break;

         case 3:
            if (isOpSet)
               setAutoLoad(value.getBoolean());
            else
               return new EssValueAny(isAutoLoad());
         break;

         case 4:
            // The enum is cast straight to EEssCubeAccess; setCubeAccess then rejects
            // FILTER_ACCESS and any unknown value.
            if (isOpSet)
               setCubeAccess((EEssCubeAccess)value.getEssEnum());
            else
               return new EssValueAny(getCubeAccess());
         break;

         case 5:
            // The int is widened to long by the int overload of the setter.
            if (isOpSet)
               setMaxMemNonCompBlocks(value.getInt());
            else
               return new EssValueAny(getMaxMemNonCompBlocks());
         break;

         case 6:
            if (isOpSet)
               setCalcNoAggMissing(value.getBoolean());
            else
               return new EssValueAny(isCalcNoAggMissing());
         break;

         case 7:
            if (isOpSet)
               setCalcNoAvgMissing(value.getBoolean());
            else
               return new EssValueAny(isCalcNoAvgMissing());
         break;

         case 8:
            if (isOpSet)
               setCalcTwoPass(value.getBoolean());
            else
               return new EssValueAny(isCalcTwoPass());
         break;

         case 9:
            if (isOpSet)
               setDataCompress(value.getBoolean());
            else
               return new EssValueAny(isDataCompress());
         break;

         case 10:
            if (isOpSet)
               setCalcCreateBlock(value.getBoolean());
            else
               return new EssValueAny(isCalcCreateBlock());
         break;

         case 11:
            if (isOpSet)
               setCurrencyCubeName(value.getString());
            else
               return new EssValueAny(getCurrencyCubeName());
         break;

         case 12:
            if (isOpSet)
               setCurrencyConvTypeMemberName(value.getString());
            else
               return new EssValueAny(getCurrencyConvTypeMemberName());
         break;

         case 13:
            if (isOpSet)
               setCurrencyConvType((EEssCurrencyConversionType)value.getEssEnum());
            else
               return new EssValueAny(getCurrencyConvType());
         break;

         case 14: 
            if (isOpSet)
               setIndexPageSize(value.getInt());
            else
               return new EssValueAny(getIndexPageSize());
         break;
			
         case 15:
            // Read-only ids throw on set; their values come from the info snapshot or the
            // statistics snapshot.
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getIndexCacheSize());
         
         case 16:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getApplicationName());
         
         case 17:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCubeType());
         
         case 18:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCubeLoadStatus());
         
         case 19:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCountUsersConnected());
         
         case 20:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCountLocks());
         
         case 21:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCountDimensions());
         
         case 22:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getDataLoadStatus());
         
         case 23:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getElapsedCubeTime());
         
         case 24:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCurrencyCountryMemberName());
         
         case 25:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCurrencyTimeMemberName());
         
         case 26:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCurrencyCategoryMemberName());
         
         case 27:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCurrencyPartitionMemberName());
         
         case 28:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCurrencyTypeMemberName());
         
         case 29:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getDataCacheSize());
         
         case 30:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getDeclaredBlockSize());
         
         case 31:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getActualBlockSize());
         
         case 32:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getDeclaredMaxBlocks());
         
         case 33:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getActualMaxBlocks());
         
         case 34:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getNonMissingLeafBlocks());
         
         case 35:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getPagedOutBlocks());
         
         case 36:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getPagedInBlocks());
         
         case 37:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getTotalBlocks());
         
         case 38:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getNonExclusiveLockCount());
         
         case 39:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getExclusiveLockCount());
         
         case 40:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getTotMemPagedInBlocks());
         
         case 41:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getTotMemBlocks());
         
         case 42:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getTotMemIndex());
         
         case 43:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getNonMissingNonLeafBlocks());
         
         case 44:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getBlockDensity());
         
         case 45:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getSparseDensity());
         
         case 46:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCompressionRatio());
         
         case 47:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getInMemCompBlocks());
         
         case 48:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getTotMemInMemCompBlocks());
			
         case 49:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getDataCacheSetting());

         case 50:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getDataFileCacheSize());

         case 51:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getDataFileCacheSetting());

         case 52:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getIndexCacheSetting());

         case 53:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getIndexPageSetting());

         case 54:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getRetrievalBuffer());

         case 55:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getRetrievalSortBuffer());

         case 56:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(isCacheMemoryLocking());

         case 57:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getIsolationLevel());

         case 58:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(isPreImage());

         case 59:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCommitBlocks());

         case 60:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getCommitRows());

         case 61:
            if (isOpSet)
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            else
               return new EssValueAny(getDataCompressType());

         default:
            throw new EssException("Property_not_found", new Object[0], 2, 5);
      }
      // Reached only after a set case breaks; the caller gets back the value it passed in.
      return value;
   }

   // ========================================
   // Cube
   // Overrides from EssObject
   // ========================================
   public String getCubeName()   
   throws EssException
   {
      // Reads the name held in the info snapshot rather than the local name kept by EssObject. The
      // snapshot is loaded once and rename does not reload it.
      refreshCubeInfo_ifNotAlreadyCached();

      return m_cubeInfo.Name;
   }

   public String getName()      
   throws EssException
   {
   	// Local name kept by EssObject; rename updates it after the server call succeeds.
   	return super.getName();
   }
   
   public void setName(String name)
   throws EssException
   {
   	super.setName(name);
   }

   public String getDescription()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      String retval = m_cubeState.Description;
      // A null description reads as an empty string.
      return retval != null? retval : "";
   }

   public void setDescription(String desc)   
   throws EssException
   {
      // The text is checked before it is cached; the server sees it only when updatePropertyValues
      // runs.
      assertParamIsValid(5, desc);
      refreshPropertyValues_ifNotAlreadyCached();
      // Setters load the state first, so a setter followed by updatePropertyValues sends the
      // server's other current values along with this one.
      m_cubeState.Description = desc;
   }

   public boolean isLoadable()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return m_cubeState.Loadable;
   }

   public void setLoadable(boolean loadable)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Changes only the cached state; nothing reaches the server until updatePropertyValues.
      m_cubeState.Loadable = loadable;
   }

   public boolean isAutoLoad()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return m_cubeState.Autoload;
   }

   public void setAutoLoad(boolean autoLoad)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      m_cubeState.Autoload = autoLoad;
   }
   
	public void setKeepCellProperties(boolean keepCellProperties)
   throws EssException
	{
   	setActive();
		// Unlike the cached state properties, this goes straight to the server for the active
		// cube.
		m_olapCxt.orbPlugin.essMainSetKeepCellProps(m_olapCxt.hCtx, keepCellProperties);
	}

	public boolean getKeepCellProperties()
	throws EssException
	{
   	setActive();
		// Read from the server on each call, not from any snapshot.
		return m_olapCxt.orbPlugin.essMainGetKeepCellProps(m_olapCxt.hCtx);
	}

   public EEssCubeAccess getCubeAccess()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Maps the numeric access code in the state to the enum: 0 is NONE, 272 FILTER_ACCESS, 273
      // READ_CUBE_DATA, 275 READ_WRITE_CUBE_DATA, 279 CALCULATE_CUBE_DATA and 311 DESIGN_CUBE. Any
      // other code throws, so a code stored through setDefaultAccessLevel that is not in this list
      // makes this getter fail.
      switch (m_cubeState.Access)
      {
      	case 0:
					return EEssCubeAccess.NONE;

         case 272:
            return EEssCubeAccess.FILTER_ACCESS;

         case 273:
            return EEssCubeAccess.READ_CUBE_DATA;

         case 275:
            return EEssCubeAccess.READ_WRITE_CUBE_DATA;

         case 279:
            return EEssCubeAccess.CALCULATE_CUBE_DATA;

         case 311:
            return EEssCubeAccess.DESIGN_CUBE;

         default:
            throw new EssException("Unknown_cube_access_value", new Object[0], 2, 5);
      }
   }

   public void setCubeAccess(EEssCubeAccess access)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Inverse of getCubeAccess, with one difference: FILTER_ACCESS throws here instead of being
      // stored as 272. A null access matches no branch and throws.
      if (access == EEssCubeAccess.NONE)
      	m_cubeState.Access = 0;
      else if (access == EEssCubeAccess.FILTER_ACCESS)
         throw new EssException("Filter_access_is_not_relevant_in_this_context", new Object[0], 2, 5);
      else if (access == EEssCubeAccess.READ_CUBE_DATA)
      	m_cubeState.Access = 273;
      else if (access == EEssCubeAccess.READ_WRITE_CUBE_DATA)
         m_cubeState.Access = 275;
      else if (access == EEssCubeAccess.CALCULATE_CUBE_DATA)
         m_cubeState.Access = 279;
      else if (access == EEssCubeAccess.DESIGN_CUBE)
         m_cubeState.Access = 311;
      else
         throw new EssException("Invalid_cube_access_value", new Object[0], 2, 5);
   }

   public int getMaxMemNonCompBlocks() 
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Narrowing cast: a stored size above Integer.MAX_VALUE comes back changed;
      // getMaxMemNonCompBlocksEx returns the full long.
      return (int)m_cubeState.MaxMem;
   }
   
   public long getMaxMemNonCompBlocksEx() throws EssException 
   {
   	refreshPropertyValues_ifNotAlreadyCached();
      return m_cubeState.MaxMem;
	}
   
   public void setMaxMemNonCompBlocks(int memSize) 
   throws EssException
   {
      // Widens and delegates, so both overloads update the same long field.
      setMaxMemNonCompBlocks((long)memSize);
   }
   
   public void setMaxMemNonCompBlocks(long memSize) 
   throws EssException 
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Changes only the cached state, like the other setters.
      m_cubeState.MaxMem = memSize;   	
   }
   public long getMaxMemDataFileCache() 
   throws EssException
   {
   	refreshPropertyValues_ifNotAlreadyCached();
   	// Long value from the state snapshot, with no int form.
   	return m_cubeState.MaxMemDataFileCache;
   }
   public void setMaxMemDataFileCache(long MaxMemDataFileCache) 
   throws EssException
   {
       refreshPropertyValues_ifNotAlreadyCached();
       m_cubeState.MaxMemDataFileCache = MaxMemDataFileCache;
   }
   public boolean isCalcNoAggMissing()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return m_cubeState.CalcNoAggMissing;
   }

	public void setCalcNoAggMissing(boolean value) 
   throws EssException 
   {
		refreshPropertyValues_ifNotAlreadyCached();		
		m_cubeState.CalcNoAggMissing = value;
	}

   public boolean isCalcNoAvgMissing()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return m_cubeState.CalcNoAvgMissing;
   }

	public void setCalcNoAvgMissing(boolean value) 
   throws EssException 
   {
		refreshPropertyValues_ifNotAlreadyCached();		
		m_cubeState.CalcNoAvgMissing = value;
	}
   
   public boolean isCalcTwoPass()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return m_cubeState.CalcTwoPass;
   }

   public void setCalcTwoPass(boolean twoPass)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      m_cubeState.CalcTwoPass = twoPass;
   }
   
   public boolean isDataCompress()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return m_cubeState.DataCompress;
   }

   public void setDataCompress(boolean dataCompress)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      m_cubeState.DataCompress = dataCompress;
   }
	
   
   /**
   * Set Retrieval buffer default size of the Database.
   * @param retrievalBuffer - long
   * @exception EssException Ralnetia exception
   */
  public void setRetrievalBuffer(long retrievalBuffer)
  throws EssException
  {
     refreshPropertyValues_ifNotAlreadyCached();
     // Stored in the state only; the getters for this buffer read the info snapshot, so they do
     // not show the new value until the info is reloaded.
     m_cubeState.RetrievalBuffer  = retrievalBuffer;
  }
  
  /**
   * Set Retrieval sort buffer of the Database.
   * @param retrievalSortBuffer - long
   * @exception EssException Ralnetia exception
   */
   public void setRetrievalSortBuffer(long retrievalSortBuffer)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Same split as setRetrievalBuffer: the state holds what is written and the info snapshot
      // holds what is read.
      m_cubeState.RetrievalSortBuffer = retrievalSortBuffer;
   }
   

   public boolean isCalcCreateBlock()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return m_cubeState.CalcCreateBlock;
   }

   public void setCalcCreateBlock(boolean value)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      m_cubeState.CalcCreateBlock = value;
   }
   
   public String getCurrencyCubeName()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      String retval = m_cubeState.CrDbName;
      // A null currency cube name reads as an empty string.
      return retval != null? retval : "";
   }

   public void setCurrencyCubeName(String dbName)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      m_cubeState.CrDbName = dbName;
   }

   public String getCurrencyConvTypeMemberName()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      String retval = m_cubeState.CrTypeMember;
      return retval != null? retval : "";
   }

   public void setCurrencyConvTypeMemberName(String mbrName)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      m_cubeState.CrTypeMember = mbrName;
   }

   public EEssCurrencyConversionType getCurrencyConvType()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Converts the stored short code through the enum's lookup.
      return EEssCurrencyConversionType.sm_fromInt(m_cubeState.CrConvType);
   }

   public void setCurrencyConvType(EEssCurrencyConversionType crConvType)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Stored as a short made from the enum's int value.
      m_cubeState.CrConvType = (short)crConvType.intValue();
   }

   public long getMaxMemIndex()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return m_cubeState.MaxMemIndex;
   }

   public void setMaxMemIndex(long MaxMemIndex)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      m_cubeState.MaxMemIndex = MaxMemIndex;
   }

   public int getIndexPageSize()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Narrowing cast of the stored page size.
      return (int)m_cubeState.IndexPageSize;
   }

   public void setIndexPageSize(int size)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Stored in the state; getIndexPageSetting reads a different field from the info snapshot.
      m_cubeState.IndexPageSize = size;
   }

   public int getIndexCacheSize()   
   throws EssException
   {
      // Index cache size comes from the info snapshot, not the state, so it is read-only here.
      refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.IndexCacheSize;
   }

   public long getIndexCacheSizeEx() 
   throws EssException
   {
   		refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.IndexCacheSize;
	}
	
   public int getDefaultAccessLevel()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
		// Raw access code, without the enum mapping that getCubeAccess applies.
		return m_cubeState.Access;
	}

   public void setDefaultAccessLevel(int accessLevel)   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Narrowed to short and stored without checking it against the codes getCubeAccess accepts.
      m_cubeState.Access = (short)accessLevel;
	}

   public String getApplicationName()   
   throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // The value comes from the parent application's name; the property refresh only loads the
      // cache.
      return getApplication().getName();
   }
   
   public IEssCube.EEssCubeType getCubeType()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      // Numeric type from the info snapshot, converted through the enum's lookup.
      return EEssCubeType.sm_fromInt(m_cubeInfo.DbType);
   }
   
   public EEssLoadStatus getCubeLoadStatus()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      // Load status from the info snapshot; it does not change until info is reloaded, for example
      // after start or stop.
      return EEssLoadStatus.sm_fromInt(m_cubeInfo.Status);
   }
   
   public int getCountUsersConnected()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      // Connection count as it was when the info snapshot was taken.
      return m_cubeInfo.nConnects;
   }

   public int getCountLocks()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.nLocks;
   }

   public int getCountDimensions()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.nDims;
   }

   public EEssDataLoadStatus getDataLoadStatus()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      return EEssDataLoadStatus.sm_fromInt(m_cubeInfo.Data);
   }

   public int getElapsedCubeTime()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.ElapsedDbTime;
   }

   public String getCurrencyCountryMemberName()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      String retval = m_cubeInfo.Country;
      // Null country member reads as an empty string; the time, partition and type member getters
      // do the same.
      return retval != null? retval : "";
   }

   public String getCurrencyTimeMemberName()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      String retval = m_cubeInfo.Time;
      return retval != null? retval : "";
   }

   public String getCurrencyCategoryMemberName()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.Category;
   }

   public String getCurrencyPartitionMemberName()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      String retval = m_cubeInfo.CrPartition;
      return retval != null? retval : "";
   }

   public String getCurrencyTypeMemberName()   
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.Type != null? m_cubeInfo.Type : "";
   }
   
   public long getDataCacheSizeEx() 
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      // Long form; the int form below narrows it.
      return m_cubeInfo.DataCacheSize;
   }
   public int getDataCacheSize()   
   throws EssException
   {
      // Narrowing cast of the long cache size.
      return (int)getDataCacheSizeEx();
   }
   
   public int getDataCacheSetting()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      // The Ex variants return the same fields without the int cast.
      return (int)m_cubeInfo.DataCacheSetting;
   }

   public long getDataCacheSettingEx()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.DataCacheSetting;
   }
   
   public long getDataFileCacheSize()
   throws EssException
   {
      refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.DataFileCacheSize;
   }

   public int getDataFileCacheSetting()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.DataFileCacheSetting;
   }

   public long getDataFileCacheSettingEx()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.DataFileCacheSetting;
   }

   public int getIndexCacheSetting()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.IndexCacheSetting;
   }

   public long getIndexCacheSettingEx()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.IndexCacheSetting;
   }

   public int getIndexPageSetting()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.IndexPageSetting;
   }

   public int getRetrievalBuffer()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      // Read from the info snapshot, while setRetrievalBuffer writes the state snapshot.
      return (int)m_cubeInfo.ulRetrievalBuffer;
   }

   public long getRetrievalBufferEx()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.ulRetrievalBuffer;
   }

   public int getRetrievalSortBuffer()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.ulRetrievalSortBuffer;
   }

   public long getRetrievalSortBufferEx()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.ulRetrievalSortBuffer;
   }

   public boolean isCacheMemoryLocking()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.bCacheMemLocking;
   }

   public int getIsolationLevel()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.usIsolationLevel;
   }

   public boolean isPreImage()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return m_cubeInfo.bPreImage;
   }

   public int getCommitBlocks()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.ulCommitBlocks;
   }

   public int getCommitRows()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.ulCommitRows;
   }

   public int getDataCompressType()
   throws EssException
   {
		refreshCubeInfo_ifNotAlreadyCached();
      return (int)m_cubeInfo.usDataCompressType;
   }

   public int getDeclaredBlockSize()   
   throws EssException
   {
      // Statistics load on first use only; after that only refreshPropertyValues reloads them, so
      // block counts and densities can lag behind later loads or calculations.
      refreshStatistics_ifNotAlreadyCached();
      return (int)m_cubeStats.DeclaredBlockSize;
   }

   public int getActualBlockSize()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return (int)m_cubeStats.ActualBlockSize;
   }

   public double getDeclaredMaxBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.DeclaredMaxBlocks;
   }

   public double getActualMaxBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.ActualMaxBlocks;
   }

   public double getNonMissingLeafBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.NonMissingLeafBlocks;
   }

   public double getPagedOutBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.PagedOutBlocks;
   }

   public double getPagedInBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.PagedInBlocks;
   }

   public double getTotalBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.TotalBlocks;
   }

   public double getClusterRatios()
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
   	return m_cubeStats.ClusterRatio;
   }

   public double getNonExclusiveLockCount()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.NonExclusiveLockCount;
   }

   public double getExclusiveLockCount()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.ExclusiveLockCount;
   }

   public double getTotMemPagedInBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.TotMemPagedInBlocks;
   }

   public double getTotMemBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.TotMemBlocks;
   }

   public double getTotMemIndex()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.TotMemIndex;
   }

   public double getNonMissingNonLeafBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.NonMissingNonLeafBlocks;
   }

   public double getBlockDensity()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.BlockDensity;
   }

   public double getSparseDensity()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.SparseDensity;
   }

   public double getCompressionRatio()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.CompressionRatio;
   }

   public double getInMemCompBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.InMemCompBlocks;
   }

   public double getTotMemInMemCompBlocks()   
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.TotMemInMemCompBlocks;
   }
   public double getAverageFragmentationQuotient() 
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.AverageFragmentationQuotient;
   }
   
   public double getBytesOfRecoverableFreeSpace() 
   throws EssException
   {
      refreshStatistics_ifNotAlreadyCached();
      return m_cubeStats.BytesOfRecoverableFreeSpace;
   }
   
   
	public EssSMStatistics [] getSMStats()
	throws EssException
	{
		// Fetched fresh on every call and never cached.
		EssSMStatistics [] cubeSMStats = m_olapCxt.orbPlugin.essMainGetSMStats(m_olapCxt.hCtx,
			getApplication().getName(), getName());
		
		return cubeSMStats;
	}
   
   public void updatePropertyValues()
   throws EssException
   {
      // Writes the cached state back only when it was loaded; with no cached state no setter has
      // run, and the method does nothing.
      if (m_cubeState != null)
      	m_olapCxt.orbPlugin.essMainSetDatabaseState(m_olapCxt.hCtx, 
      		getApplication().getName(), getName(), m_cubeState);
      return;
   }


   // ========================================
   // Cube
   // Other methods
   // ========================================
   private void refreshStatistics_ifNotAlreadyCached()
   throws EssException
   {
      // Loads statistics once; a loaded snapshot is kept until refreshPropertyValues replaces it.
      if (m_cubeStats == null)
      	m_cubeStats = m_olapCxt.orbPlugin.essMainGetDatabaseStats(m_olapCxt.hCtx, 
      		getApplication().getName(), getName());
   }

   private void refreshCubeInfo_ifNotAlreadyCached()
   throws EssException
   {
      // Loads info once; refreshPropertyValues replaces it.
      if (m_cubeInfo == null)
      	m_cubeInfo = m_olapCxt.orbPlugin.essMainGetDatabaseInfo(m_olapCxt.hCtx, 
      		getApplication().getName(), getName());
   }

   private void refreshPropertyValues_ifNotAlreadyCached()
   throws EssException
   {
      // State is the marker for the whole property cache: when it is missing,
      // refreshPropertyValues reloads info and state together.
      if (m_cubeState == null)
         refreshPropertyValues();
   }

   public void refreshPropertyValues()
   throws EssException
   {
      // Names are read once and reused for all three server calls.
      String appName = getApplication().getName();
		String cubeName = getName();
      m_cubeInfo = m_olapCxt.orbPlugin.essMainGetDatabaseInfo(m_olapCxt.hCtx, 
      	appName, cubeName);
      // Replaces the cached state, so setter changes not yet sent through updatePropertyValues are
      // lost.
      m_cubeState = m_olapCxt.orbPlugin.essMainGetDatabaseState(m_olapCxt.hCtx, 
      	appName, cubeName);
      // Statistics are reloaded only when already cached, so a snapshot that was never used stays
      // unloaded.
      if (m_cubeStats != null)
         m_cubeStats = m_olapCxt.orbPlugin.essMainGetDatabaseStats(m_olapCxt.hCtx, 
         	appName, cubeName);
   }

   public IEssIterator getLocks()   
   throws EssException
   {
      // Locks are listed fresh on each call.
      EssCubeLock[] locks = m_olapCxt.orbPlugin.essMainListLocks(m_olapCxt.hCtx, 
      	getApplication().getName(), getName());
		// Collection sized to the reply; a null reply gives an empty iterator.
		EssCollection col = new EssCollection("", 0, this, locks == null ? 0 : locks.length);
      if (locks != null)
      {
   		for (int i = 0; i < locks.length; i++)
   		{
   			// Each lock gets the context and this cube before it is added.
   			locks[i].initialize(m_olapCxt, this);
   			col.add(locks[i]);
   		}
      }
      return col.getIterator();
   }

   public void removeLocks(int loginId)   
   throws EssException
   {
      throw new EssException("Not_implemented_For_Future_use_only", new Object[0], 2, 5);
   }
   
   // ========================================
   // Cube
   // Conceptually part of the contained interface Outline,
   // so these are not really in the IEssCube interface, but are put

   // here for convenience.

   // ========================================
   public IEssCubeOutline getOutline()   
   throws EssException
   {
      // Creates a new outline wrapper on each call without opening it; the openOutline overloads
      // open it.
      return (EssCubeOutline)EssObject.create("com.ralnetia.api.metadata.EssCubeOutline", 
      	"Database Outlines", 5, this);
   }

   public IEssCubeOutline openOutline()   
   throws EssException
   {
      // The default open is read-only, without a lock and without keeping the transaction.
      return openOutline(true, false, false);
   }

   public IEssCubeOutline openOutline(boolean dimBldOtl)   
   throws EssException
   {
      // The dimension-build form opens read/write but without a lock, keep-transaction or
      // incremental mode.
      return openOutline(false, false, false, false, dimBldOtl);
   }
 
   public IEssCubeOutline openOutline(boolean readOnly, boolean lock, boolean keepTrans)   
   throws EssException
   {
      return openOutline(readOnly, lock, keepTrans, false);
   }

   public IEssCubeOutline openOutline(boolean readOnly, boolean lock, boolean keepTrans, boolean incremental)   
   throws EssException
   {

      // Dimension-build mode is off in this overload.
      return openOutline(readOnly, lock, keepTrans, incremental, false);
   }

   public IEssCubeOutline openOutline(boolean readOnly, boolean lock, boolean keepTrans, boolean incremental, boolean dimBldOtl)   
   throws EssException
   {
      // A new outline is created and opened on each call; the caller owns it.
      IEssCubeOutline otl = getOutline();
      otl.open(readOnly, lock, keepTrans, incremental, dimBldOtl);
      return otl;
   }
 
   public IEssCubeOutline openOutline(EssOutlineEditOption outlineEdit)
	throws EssException
	{
      // readOnly is always false on this path; lock, keep-transaction and incremental come from
      // the option object, and dimension-build mode is off.
      assertParamIsNotNull(outlineEdit);
      IEssCubeOutline otl = getOutline();
		otl.open(false, outlineEdit.isLock(), outlineEdit.isKeepTransaction(),
			outlineEdit.isIncremental(), false);
      return otl;
	}
   
   public IEssMemberSelection openMemberSelection(String name) 
   throws EssException
   {
      return openMemberSelection(name, false);
   }

   // ========================================
   // Cube
   // ========================================
   public IEssMemberSelection openMemberSelection(String name, boolean queryOverCache)   
   throws EssException
   {
      // Each call returns a new selection bound to this cube.
      return new EssMemberSelection(name, 0, true, this, queryOverCache);
   }
   
   
   public IEssMemberSelection openMemberSelection(boolean usePool, boolean useCluster, String connPoolOrClusterName, String name)   
   throws EssException
   {
      return new EssMemberSelection(usePool, useCluster, connPoolOrClusterName, 
      	name, 0, true, this, false);
   }
   
   public IEssCube copy(String newCubeName, IEssOlapApplication destApp)   
   throws EssException
   {
      // The server copies the database, with the handle passed for both sides, then a local
      // wrapper for the new cube is built with option 4, which makes no further server call.
      m_olapCxt.orbPlugin.essMainCopyDatabase(m_olapCxt.hCtx, m_olapCxt.hCtx, 
      	getApplication().getName(), destApp.getName(), getName(), newCubeName);
      IEssCube cube = new EssCube(newCubeName, 4, (EssOlapApplication)destApp);
      return cube;
   }

   public void delete()   
   throws EssException
   {
      // The server delete runs first; close is reached only if it returns, because an exception
      // skips it.
      m_olapCxt.orbPlugin.essMainDeleteDatabase(m_olapCxt.hCtx, 
         getApplication().getName(), getName());
      close();
   }

   public void rename(String newCubeName)   
   throws EssException
   {
      // The local name changes only after the server rename returns, so a failed rename leaves
      // this object on the old name.
      m_olapCxt.orbPlugin.essMainRenameDatabase(m_olapCxt.hCtx, 
         getApplication().getName(), getName(), newCubeName);
      setName(newCubeName);
   }

   public IEssOlapApplication getApplication()   
   throws EssException
   {
      return (IEssOlapApplication)getParent();
   }

   public IEssCubeView openCubeView(String name)   
   throws EssException
   {
      return openCubeView(name, false, false, false, false);
   }
   
   public IEssCubeView openCubeView(String name, boolean useConnPool, boolean connPerOp, 
   	boolean useCluster, boolean readOnly)
   throws EssException
   {
      // The name is checked, the view is created with mode 5 and the four flags, and it is
      // recorded in m_openCubeViews.
      assertParamIsValid(1, name);
    	EssCubeView cv = new EssCubeView(name, 5, 
   		this, useConnPool, connPerOp, useCluster, readOnly); 

      // The collection is created on the first view and kept for this cube's lifetime.
      if (m_openCubeViews == null)
         m_openCubeViews = new EssCollection("", 0, null);
      m_openCubeViews.add(cv);
      return cv;
   }

   public IEssIterator getOpenCubeViews()   
   throws EssException
   {
      // Returns the collection itself, or null when openCubeView was never called.
      return m_openCubeViews;
   }

   // ========================================
   // EssCube
   // ========================================
   public String report(String reportSpec, boolean output, boolean lockForUpdate) 
   throws EssException
   {
      setActive();
      // Passes null application and cube names; setActive has just made this cube the session's
      // active one.
      return m_olapCxt.orbPlugin.essMainReport(m_olapCxt.hCtx, null, null, 
      	output, lockForUpdate, reportSpec, false, 
       	0);
   }

   // ========================================
   // EssCube
   // ========================================
   public IEssSequentialIterator report(String reportSpecOrFileName, 
   	boolean isFileName, boolean isLocalFile, boolean output, boolean lockForUpdate)   
   throws EssException
   {
      setActive();
      // Three sources: inline spec text, a server-side report file named under this application
      // and cube, or a local file whose text is read here and sent as inline spec. The text result
      // is wrapped in a sequential iterator.
      String part = null;
      if (!isFileName)
      {
         part = m_olapCxt.orbPlugin.essMainReport(m_olapCxt.hCtx, null, null, 
         	output, lockForUpdate, reportSpecOrFileName, false, 
         	1);
      }
      else
      {
         // Only a server-side file is sent with the application and cube names and the file flag
         // set.
         if (!isLocalFile)
         {
            part = m_olapCxt.orbPlugin.essMainReport(m_olapCxt.hCtx, 
            	getApplicationName(), getName(), 
            	output, lockForUpdate, reportSpecOrFileName, true, 
            	1);
         }
         else
         {
            // A local report file is read here and its contents are sent as the report spec
            boolean mtsLocal = false;

            if (mtsLocal)
            {
               throw new EssException("Not_implemented_For_Future_use_only", new Object[0], 2, 5);
            }
            else
            {
               part = m_olapCxt.orbPlugin.essMainReport(m_olapCxt.hCtx, null, null, 
               	output, lockForUpdate, getStringFromFile(reportSpecOrFileName), 
               	false, 1);
            }
         }
      }
      // The iterator is given the context and the text the server returned.
      return new EssSequentialIterator(m_olapCxt, part);
   }
   
	// ========================================
	// EssCube
	// ========================================
	/**
	 * Executes an MDX query and returns the result as a string.
	 * @param query - the query to execute
	 * @param flags - the query flags passed to the server
	 * @return String
	 */
   public String executeMdxQuery(String query, int flags) 
   throws EssException
   {
		setActive();
      // Flags pass through unchanged; the result text is returned as the server sent it.
      return m_olapCxt.orbPlugin.essMainExecuteMdxQuery(m_olapCxt.hCtx, flags, query);
   }

   // ========================================
   // EssCube
   // ========================================
   public String report(boolean output, boolean lockForUpdate, String reportFileName, 
   	boolean isLocalFile)   
   throws EssException
   {
      setActive();

      // A server-side report file is named under the application and cube; a local file is read
      // here and its text sent as the spec.
      if (!isLocalFile)
      {
         return m_olapCxt.orbPlugin.essMainReport(m_olapCxt.hCtx, 
         	getApplicationName(), getName(), output, lockForUpdate, 
         	reportFileName, true, 0);
      }
      else
      {
	         boolean mtsLocal = false;
	
	         if (mtsLocal)
	         {
	            throw new EssException("Not_implemented_For_Future_use_only", new Object[0], 2, 5);
	         }
	         else
	         {
            String reportSpec = getStringFromFile(reportFileName);
	            return m_olapCxt.orbPlugin.essMainReport(m_olapCxt.hCtx, 
	   				null, null, output, lockForUpdate, reportSpec, false, 
	   				0);
	         }
	     }
   }

   // ========================================
   // EssCube
   // ========================================
   private String getStringFromFile(String fileName)   
   throws EssException
   {
      try
      {
      	// Any failure, unchecked ones included, is rethrown as EssException whose user message and
      	// log message both hold the client-file read error followed by the cause's text.
      	return EssBOMUtil.getFileContents(fileName);
      }
		catch (Throwable x)
		{
			EssException ex = new EssException(
				EssApiResourceBundle.getString("Error_reading_client_file") + x.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Error_reading_client_file", 
				new Object [] {}, 2) + x.getMessage());
			throw ex;
		}
   }

   public void calculate(String calcScript, boolean syntaxCheckOnly)   
   throws EssException
   {
      // Runs with no run-time substitution variables.
      calcWithRunTimeSubVars(syntaxCheckOnly, calcScript, null);
   }
   
   public void calculateWithClientParams(String calcScript, boolean syntaxCheckOnly, EssCalcClientParams clientParams) 
   throws EssException
   {
      // Same as calculate, with client parameters passed through.
      calcWithRunTimeSubVarsAndClientParams(syntaxCheckOnly, calcScript, null, clientParams);
   }
   
	/**
	* Calculate the database.
	* @param syntaxCheckOnly     just validate the syntax if this is true
	* @param calcScript          the calculation script
	* @param runTimeSubVars      a list of run-time substitution variables, in 
	*                             'VAR=VALUE, VAR2=VALUE2, etc' format
	*/
   public void calcWithRunTimeSubVars(boolean syntaxCheckOnly, String calcScript, 
   	String runTimeSubVars) 
   throws EssException
   {
      setActive();
      
      // The plugin takes an execute flag, so syntaxCheckOnly is negated: true means validate
      // without running.
      m_olapCxt.orbPlugin.essMainCalc(m_olapCxt.hCtx, !syntaxCheckOnly, calcScript, 
      	runTimeSubVars, null);
   }
   
   public void calcWithRunTimeSubVarsAndClientParams(boolean syntaxCheckOnly, String calcScript, String runTimeSubVars, 
   	EssCalcClientParams clientParams)
   throws EssException
   {
	   setActive();
      
		// Same call as calcWithRunTimeSubVars, with the client parameters in the last slot instead
		// of null.
		m_olapCxt.orbPlugin.essMainCalc(m_olapCxt.hCtx, !syntaxCheckOnly, calcScript, 
			runTimeSubVars, clientParams);
   }
   
   // ========================================
   // EssCube
   // ========================================
   public void calculate()   
   throws EssException
   {
      setActive();
      // Runs the cube's default calculation; the returned status is dropped here, while
      // calculate(EssCalcParams) returns it.
      m_olapCxt.orbPlugin.essMainDefaultCalc(m_olapCxt.hCtx);      
   }

   // ========================================
   // EssCube
   // ========================================
   public void calculate(boolean syntaxCheckOnly, String fileName)   
   throws EssException
   {
      // Delegates with no substitution-variable file.
      calcFileWithRunTimeSubVarFile(syntaxCheckOnly, fileName, null);
   }

   public void calcFileWithRunTimeSubVarFile(boolean syntaxCheckOnly, String fileName, String rtsvFileName)   
   throws EssException
   {
      // The last argument marks rtsvFileName as a file of run-time substitution variables
      setActive();
      // Negated syntaxCheckOnly becomes the execute flag; the file is named under this application
      // and cube.
      m_olapCxt.orbPlugin.essMainCalcFile(m_olapCxt.hCtx, m_olapCxt.hCtx, 
         getApplication().getName(), getName(), fileName, !syntaxCheckOnly, rtsvFileName, true);
   }

   public void calcFileWithRunTimeSubVars(boolean syntaxCheckOnly, String fileName, String runTimeSubVars)
   throws EssException
   {
      // The last argument marks runTimeSubVars as an inline list of run-time substitution variables
      setActive();
      m_olapCxt.orbPlugin.essMainCalcFile(m_olapCxt.hCtx, m_olapCxt.hCtx, 
         getApplication().getName(), getName(), fileName, !syntaxCheckOnly, runTimeSubVars, false);
   }

   // ========================================
   // EssCube
   // ========================================
   public void executeMdxScript(EssMdxScriptParams mdxScriptParams)
   throws EssException
   {
      setActive();

      // The final flag is true exactly when the params carry a script file name.
      if (mdxScriptParams.getMdxScriptFileName() != null)
      {
      	m_olapCxt.orbPlugin.essMainMdxScript(m_olapCxt.hCtx, 
      		getApplication().getName(), getName(), mdxScriptParams, true);
      }
      else
      {
      	m_olapCxt.orbPlugin.essMainMdxScript(m_olapCxt.hCtx, 
      		getApplication().getName(), getName(), mdxScriptParams, false);
      } 
   }

   // ========================================
   // EssCube
   // ========================================
   public EssCalcStatus calculate(EssCalcParams calcParams)   
   throws EssException
   {
   	EssCalcStatus retval = null;
   	
      setActive();
      // The default calculation ignores any script in the params; otherwise
      // getCalcInfoWithoutRtVals runs the file or the script text and returns its status.
      if (calcParams.isDefault())
      {
	      retval = m_olapCxt.orbPlugin.essMainDefaultCalc(m_olapCxt.hCtx);
      }
      else
      {
	      retval = getCalcInfoWithoutRtVals(calcParams);
      }
      return retval;
   }

   // ========================================
   // EssCube
   // ========================================
   private EssCalcStatus getCalcInfoWithoutRtVals(EssCalcParams calcParams)   
   throws EssException
   {
      EssCalcStatus calcInfo = null;
      // A file name wins over script text when both are set. Validate-only is negated into the
      // execute flag, and substitution variables are passed inline, marked by the trailing false.
      if (calcParams.getCalcScriptFileName() != null)
      {
         calcInfo = m_olapCxt.orbPlugin.essMainCalcFile(m_olapCxt.hCtx, m_olapCxt.hCtx, 
            getApplication().getName(), getName(), calcParams.getCalcScriptFileName(), 
            !calcParams.isValidateScriptOnly(), calcParams.getRunTimeSubVariables(), false);
      }
      else
      {
         calcInfo = m_olapCxt.orbPlugin.essMainCalc(m_olapCxt.hCtx, !calcParams.isValidateScriptOnly(), 
         	calcParams.getCalcScriptString(), calcParams.getRunTimeSubVariables(), null);
      }
      return calcInfo;
   }

	// ========================================
	// EssCube
	// ========================================
	public EssCalcStatus executeMdxScript(String fileName, String rtsvs, int flags) 
	throws EssException
	{
		setActive();
		// The file is named under this application and cube; substitution variables and flags pass
		// through.
		return m_olapCxt.orbPlugin.essMainMdxFile(m_olapCxt.hCtx, m_olapCxt.hCtx, 
			getApplication().getName(), getName(), fileName, rtsvs, flags);
	}
   
   public IEssIterator getCalcFileRunTimeSubVars(String calcFileNamePrefix)   
   throws EssException
   {
      setActive();
      // The prefix is sent as a calc file name, marked by true; getCalcRunTimeSubVars sends script
      // text, marked by false.
      ArrayList<EssCalcRunTimeSubVarDesc> rtParamArray = 
      	m_olapCxt.orbPlugin.getCalcRunTimeSubVars(m_olapCxt.hCtx, 
      	getApplication().getName(), getName(), calcFileNamePrefix, true);

		// Each descriptor is copied into a collection owned by this cube and returned as an
		// iterator.
		EssCollection rtsubVars = new EssCollection("", 0, this);
		
		for (int i = 0; i < rtParamArray.size(); i++)
		{
			rtsubVars.add(rtParamArray.get(i));
		}
		return rtsubVars.getIterator();
   }
   
   public IEssIterator getCalcRunTimeSubVars(String calcscript)   
   throws EssException
   {
      setActive();
      // Same as getCalcFileRunTimeSubVars, but the argument is calc script text.
      ArrayList<EssCalcRunTimeSubVarDesc> rtParamArray = m_olapCxt.orbPlugin.
      	getCalcRunTimeSubVars(m_olapCxt.hCtx, getApplication().getName(), 
      	getName(), calcscript, false);

		EssCollection rtsubVars = new EssCollection("", 0, this);
		
		for (int i = 0; i < rtParamArray.size(); i++)
		{
			rtsubVars.add(rtParamArray.get(i));
		}
		return rtsubVars.getIterator();
   }

   // ========================================
   // EssCube
   // ========================================
   public void importLRO(String fileName)   
   throws EssException
   {
      setActive();
      // Imports linked reporting objects for the active cube from the given file.
      m_olapCxt.orbPlugin.essMainImportLRO(m_olapCxt.hCtx, fileName);
   }
   
   public void exportLRO(String pszRoot, String fileName)   
   throws EssException
   {
      setActive();
      m_olapCxt.orbPlugin.essMainExportLRO(m_olapCxt.hCtx, pszRoot, fileName);
   }

   public String[][] updateData(String fileName, int objType, boolean isLocal, boolean syntaxCheckOnly, 
   	boolean unlockAfterUpdate, boolean abortOnError)  
   throws EssException      
   {
      setActive();

      // A data load is actually a formatted string update
      EssiObjectDef rules = new EssiObjectDef(m_olapCxt.hCtx, objType,
     		getApplication().getName(), getName(), fileName);      
      
      // The file object goes in the rules slot with no separate data object or credentials, and no
      // strings are sent between begin and end.
      m_olapCxt.orbPlugin.essMainBeginDataload(m_olapCxt.hCtx, !syntaxCheckOnly, unlockAfterUpdate,
      	abortOnError, rules, null, null, null,
				AD_DL_BUFFERID_DEFAULT);
      // The end call's reply is cast to the error rows.
      return (String[][])m_olapCxt.orbPlugin.essMainEndDataload(m_olapCxt.hCtx);
   }
/**
 * Begin a (single-shot or incremental) update:
 * @param store specify whether the block does not exist for the specified data location 
 * @param unlock specify whether to unlock the cube 
 * @exception EssException Ralnetia exception
 */
   public void beginUpdate(boolean store, boolean unlock)
   throws EssException
   {
      setActive();
      // Loads the cached state before the update starts, because sendString(String) reads its
      // compression flag.
      refreshPropertyValues_ifNotAlreadyCached();

      m_olapCxt.orbPlugin.essMainBeginUpdate(m_olapCxt.hCtx, store, unlock);      
      
      // Starts the keep-alive timer if none is running; the return value is not used here.
      doSendStringByTimeout();
   }
   
   /**
	* Starts the timer on the first call; afterwards returns true once more than
	* 15 seconds have passed since the last update.
	*/
   public boolean doSendStringByTimeout()
   {
		// avoid connection timeout
		if (m_olapCxt.lastUpdateTime == 0)
		{
			// The first call only records the start time; a zero timestamp means no timer is
			// running, which endUpdate, endDataload and the end build methods restore.
			m_olapCxt.lastUpdateTime = System.currentTimeMillis();
			return false;
		}
		long l = System.currentTimeMillis() - m_olapCxt.lastUpdateTime;
		// Example: a timestamp set 15001 ms ago gives true, one set 15000 ms ago gives false. The
		// timestamp is not reset here; callers reset it when they flush.
		return l > 15000L;      
   }

   public void sendString(String str) 
   throws EssException   
   {
      setActive();

	   // The state cache must be loaded, which beginUpdate and the begin methods that refresh
	   // properties ensure. Without compression each string goes to the server at once. With
	   // compression the timer is checked before the new text is appended, and that check also
	   // starts the timer if none is running.
	   if (!m_cubeState.isCompressionAllows)
   	{
			// Without compression, pass the String to the server directly
			m_olapCxt.orbPlugin.essMainSendString(m_olapCxt.hCtx, str);
   	}
		else
		{
			// With compression, cache the strings and send them in packets
			boolean isTimeout = doSendStringByTimeout();
			
			// Append the string to the internal cache 
			m_olapCxt.stringCache.append(str);
		
			// If the size of the String exceeds 8MB, send it immediately to the server
	      if(m_olapCxt.stringCache.length() >= 8388608)
	      {
	      	// The size trigger wins over the timer; it restarts the timer and flushes everything
	      	// cached. 8388608 characters is 8 × 1024 × 1024.
	      	m_olapCxt.lastUpdateTime = System.currentTimeMillis();
	        	sendString();
	      }
	      // If the timeout has passed, send the String in the cache to the server
	      else if(isTimeout)
	      {
		     	// Only an empty string produces the filler packet, and this branch does not flush,
		     	// so text already cached stays buffered.
		     	if("".equals(str))
		     	{
		     		//dummy packet to avoid connection dropping in the case for no data with compression
		        	m_olapCxt.lastUpdateTime = System.currentTimeMillis();
		        	// The filler is sent uncompressed through the plain send call, not through the
		        	// byte path used for cached text.
		        	m_olapCxt.orbPlugin.essMainSendString(m_olapCxt.hCtx, EMPTY_STRING);
		     	}
		     	else 
		     	{
		     		// Send the cached String only if it holds at least PACKET_CONTENT_LENGTH characters
		        	if(m_olapCxt.stringCache.length() >= PACKET_CONTENT_LENGTH)
		     		{
		     			// The timer restarts only when something is flushed. With fewer than
		     			// PACKET_CONTENT_LENGTH characters cached, for example 1500, nothing is
		     			// sent and later calls keep finding the timer expired until the cache
		     			// reaches 2018 characters or an end call flushes it.
		     			m_olapCxt.lastUpdateTime = System.currentTimeMillis();
		           	sendString();
		     		}
		     	}
	      }
		}
   }

	// ========================================
	// EssCube
	// ========================================  
    private void sendString() 
    throws EssException   
   {
    	// Gather the cached string into a single String and send it to the server
      if(m_olapCxt.stringCache.length() > 0)
      {
      	byte []bytes;
      	boolean isCompressed;
      	
      	// Compress if the cache holds at least 10,000 characters and the plugin is not embedded
      	try 
			{
				// Example: 12000 cached characters over a non-embedded plugin are compressed, 9999
				// are not, and the embedded plugin never compresses.
				if (m_olapCxt.stringCache.length() >= 10000 
					&& !m_olapCxt.orbPlugin.getType().equals(IRalnetia.EEssOrbPluginType.EMBEDDED))
				{
					// The text is encoded as UTF-8 in both branches; the flag tells the plugin
					// whether the bytes are compressed.
					bytes = CompressionUtils.compress(
						m_olapCxt.stringCache.toString().getBytes(Charset.forName("UTF-8")));
					isCompressed = true;
				}
				else
				{
					bytes = m_olapCxt.stringCache.toString().getBytes(Charset.forName("UTF-8"));
					isCompressed = false;
				}
			}
			catch (IOException e)
			{
				// A compression failure is rethrown as EssException and the cache keeps its text.
				throw new EssException(e.getMessage());
			}
			
      	// The cache is cleared only after this call returns, so a failed send leaves the text
      	// cached.
      	m_olapCxt.orbPlugin.essMainSendStringEx(m_olapCxt.hCtx, bytes, isCompressed);
      	
      	// Reset the cache
		   m_olapCxt.stringCache.setLength(0);
      }
   }
   
	// ========================================
	// EssCube
	// ========================================        
   public void endUpdate() 
   throws EssException
   {
      setActive();
     	// The timer is reset first so the next update starts it fresh; cached text is flushed
     	// before the server is told the update ended, so no buffered strings are lost.
     	m_olapCxt.lastUpdateTime = 0;
      if(m_olapCxt.stringCache.length() > 0)
         sendString();
      m_olapCxt.orbPlugin.essMainEndUpdate(m_olapCxt.hCtx);
   }

	// ========================================
	// EssCube
	// ========================================	
  /**
   * Begin a dataload.
   * @param Store specify whether the block does not exist for the specified data location 
   * @param Unlock specify whether to unlock the cube 
   * @param AbortOnError specify whether to abort on error 
   * @param rulesFileName specify the rules file name 
   * @param rulesObjectType specify the rules file type
   * @exception EssException Ralnetia exception
   */
   public void beginDataload(boolean Store, boolean Unlock, boolean AbortOnError,
      	String rulesFileName, int rulesObjectType) 
   throws EssException
   {
      // Uses the default buffer id.
      beginDataload(Store, Unlock, AbortOnError, rulesFileName, rulesObjectType, AD_DL_BUFFERID_DEFAULT);
   }

  /**
   * Begin a dataload.
   * @param Store specify whether the block does not exist for the specified data location 
   * @param Unlock specify whether to unlock the cube 
   * @param AbortOnError specify whether to abort on error 
   * @param rulesFileName specify the rules file name 
   * @param rulesObjectType specify the rules file type
   * @param bufferId specify the buffer Id
   * @exception EssException Ralnetia exception
   */   
   public void beginDataload(boolean Store, boolean Unlock, boolean AbortOnError,
      	String rulesFileName, int rulesObjectType, int bufferId) 
   throws EssException
   { 
		// Starts the keep-alive timer for the strings sent next; its return value is not used.
		doSendStringByTimeout();
		setActive();
      // Loads the state cache that sendString(String) needs.
      refreshPropertyValues_ifNotAlreadyCached();

      EssiObjectDef rules = null;
      // Without a rules file name the load runs with no rules object.
      if(rulesFileName != null)
         rules = new EssiObjectDef(m_olapCxt.hCtx, rulesObjectType,
      		getApplication().getName(), getName(), rulesFileName);
      // No data object or credentials: the data arrives later through sendString and ends with
      // endDataload.
      m_olapCxt.orbPlugin.essMainBeginDataload(m_olapCxt.hCtx, Store, Unlock, AbortOnError, 
      	rules, null, null, null, bufferId);
   }
   
 /**
   * Begin a dataload.
   * @param rulesFileName specify the rules file name 
   * @param rulesObjectType specify the rules file type
   * @param userName specify the user name 
   * @param password Specify the password
   * @param AbortOnError specify whether to abort on error
   * @exception EssException Ralnetia exception
   */
   public String[][] beginDataload(String rulesFileName, int rulesObjectType, String userName, 
   		String password, boolean AbortOnError, int bufferId)
   throws EssException
   {
		doSendStringByTimeout();
      String[][] _errs = (String[][])null;
		setActive();
      refreshPropertyValues_ifNotAlreadyCached();

      EssiObjectDef rules = null;
      if(rulesFileName != null)
         rules = new EssiObjectDef(m_olapCxt.hCtx, 
      		rulesObjectType,
      		getApplication().getName(), getName(), rulesFileName);
      // Store and unlock are passed false. A non-null reply from the begin call is returned as the
      // error rows; otherwise the method returns null.
      Serializable ser = m_olapCxt.orbPlugin.essMainBeginDataload(
      	m_olapCxt.hCtx, 
      	false,
      	false,
      	AbortOnError, 
      	rules, null, userName, password, bufferId);
      if (ser != null)
      	_errs = (String[][])ser;
      return _errs;
   }

  /**
   * Begin a dataload.
   * @param rulesFileName specify the rules file name 
   * @param rulesObjectType specify the rules file type
   * @param dataFileName specify the data file name
   * @param dataObjectType specify the data file type
   * @param userName specify the user name 
   * @param password Specify the password
   * @param AbortOnError specify whether to abort on error
   * @exception EssException Ralnetia exception
   */
	public String [][] beginDataload (String rulesFileName, int rulesObjectType, String dataFileName, 
		int dataObjectType, String userName, String password, boolean AbortOnError, int bufferId)
	throws EssException
	{
		// Unlike the overloads above, this one does not load the state cache before starting.
		doSendStringByTimeout();
		
		String [][] _errs = (String [][])null;
		setActive();

		EssiObjectDef rules = null;
		EssiObjectDef data = null;
		if (rulesFileName != null)
			rules = new EssiObjectDef(m_olapCxt.hCtx, 
				rulesObjectType,
				getApplication().getName(), 
				getName(), 
				rulesFileName);
		// Any non-null data file name is used, even a blank one.
		if (dataFileName != null)
			data = new EssiObjectDef(m_olapCxt.hCtx, 
				dataObjectType,
				getApplication().getName(), 
				getName(), 
				dataFileName);
	
		// Store and unlock are false, and the credentials pass through.
		Serializable ser = m_olapCxt.orbPlugin.essMainBeginDataload(m_olapCxt.hCtx, 
			false, false, AbortOnError, rules, data, userName, password, bufferId);
		if (ser != null)
			_errs = (String[][])ser;
			
		return _errs;
	}
   
 /**
  * Begin a dataload.
  * @param rulesFileName specify the rules file name 
  * @param rulesObjectType specify the rules file type
  * @param dataFileName specify the data file name
  * @param dataObjType specify the data file type
  * @param AbortOnError specify whether to abort on error
  * @exception EssException Ralnetia exception
  */
	public String [][] beginDataload (String rulesFileName, int rulesObjectType, String dataFileName, 
		int dataObjType, boolean AbortOnError, int bufferId)
	throws EssException
	{
		doSendStringByTimeout();
		String [][] _errs = (String [][])null;
		setActive();

		EssiObjectDef rules = null;
		EssiObjectDef data = null;
		if (rulesFileName != null)
			rules = new EssiObjectDef(m_olapCxt.hCtx,
				rulesObjectType,
				getApplication().getName(), 
				getName(), 
				rulesFileName);
		// A data file name that is empty or only spaces is treated as absent, unlike the overload
		// above.
		if (dataFileName != null && !dataFileName.trim().equals(""))
			data = new EssiObjectDef(m_olapCxt.hCtx,
				dataObjType,
				getApplication().getName(), 
				getName(), 
				dataFileName);
		// Runs without credentials, with store and unlock false.
		Serializable ser = m_olapCxt.orbPlugin.essMainBeginDataload(m_olapCxt.hCtx, 
			false, false, AbortOnError, rules, data, null, null, bufferId);
		if (ser != null)
			_errs = (String[][])ser;

		return _errs;
	}
   
  /**
   * End a dataload.
   * @exception EssException Ralnetia exception
   */   
   public String[][] endDataload() 
   throws EssException
   {
      // Clean out the string cache, if necessary
      if(m_olapCxt.stringCache.length() > 0)
         sendString();
			
		// avoid connection timeout
			m_olapCxt.lastUpdateTime = 0;
      // The cache was flushed and the timer reset to 0 just above, so the next load restarts the
      // timer; the end call's reply is cast to the error rows.
      return (String[][])m_olapCxt.orbPlugin.essMainEndDataload(m_olapCxt.hCtx);
   }
   
	// ========================================
	// EssCube
	// ========================================   
   public String[] getAliasTableNames() 
   throws EssException
   {
      setActive();
      // Alias table calls act on the active cube, so each one sets it first.
      return m_olapCxt.orbPlugin.essMainListAliases(m_olapCxt.hCtx);
   }

	// ========================================
	// EssCube
	// ========================================    
   public void loadAliasTable(String aliasTableName, String fileName) 
   throws EssException
   {
      setActive();
      // Loads the named alias table from the given file.
      m_olapCxt.orbPlugin.essMainLoadAlias(m_olapCxt.hCtx, aliasTableName, fileName);
   }

	// ========================================
	// EssCube
	// ========================================
   public String getAliasTableName() 
   throws EssException
   {
      setActive();
      return m_olapCxt.orbPlugin.essMainGetAlias(m_olapCxt.hCtx);
   }
   
	// ========================================
	// EssCube
	// ========================================
   public void setAliasTableName(String aliasTableName) 
   throws EssException
   {
      setActive();
      m_olapCxt.orbPlugin.essMainSetAlias(m_olapCxt.hCtx, aliasTableName);
   }
   
	// ========================================
	// EssCube
	// ========================================   
   public String[][] getAliasTableEntries(String aliasTableName) 
   throws EssException
   {
      setActive();
      // Returns the entries of the named table as the server lists them.
      return m_olapCxt.orbPlugin.essMainDisplayAlias(m_olapCxt.hCtx, aliasTableName);
   }

	// ========================================
	// EssCube
	// ========================================   
   public void deleteAliasTable(String aliasTableName) 
   throws EssException
   {
      setActive();
      m_olapCxt.orbPlugin.essMainRemoveAlias(m_olapCxt.hCtx, aliasTableName);
   }

	// ========================================
	// EssCube
	// ========================================   
   public void deleteAllAliasTables() 
   throws EssException
   {
      setActive();
      m_olapCxt.orbPlugin.essMainClearAliases(m_olapCxt.hCtx);
   }

	// ========================================
	// EssCube
	// ========================================   
	/**
	* Determine whether this database is the context of the current session
	*/
   public boolean isActive() 
   throws EssException
   {
		// info[0] is compared with the application name and info[1] with the cube name, ignoring
		// case; a null array or a null entry means this cube is not active.
		Object [] info = m_olapCxt.orbPlugin.essMainGetActive(m_olapCxt.hCtx);
		if (info != null && info[0] != null && info[1] != null
			&& ((String)info[0]).equalsIgnoreCase(getApplication().getName())
			&& ((String)info[1]).equalsIgnoreCase(getName()))
		{
			return true;
		}
		return false;
   }

	// ========================================
	// EssCube
	// ========================================   
	/**
	 * Set this database to be the context of the current session,
	 * unless it already is.
     */
   public void setActive() 
   throws EssException
   {
      String appName = getApplication().getName();
      String cubeName = getName();
   	// Skips the server call when the shared context already names this application and cube,
   	// ignoring case. Both names must match; a different cube in the same application still
   	// triggers the call.
   	if (!m_olapCxt.activeAppName.equalsIgnoreCase(appName)
   		|| !m_olapCxt.activeCubeName.equalsIgnoreCase(cubeName))
   	{
	      m_olapCxt.orbPlugin.essMainSetActive(m_olapCxt.hCtx, appName, cubeName);
	   	// The names are recorded only after the server call returns, so a failure leaves the old
	   	// names and the next call retries.
	   	m_olapCxt.activeAppName = appName;
	   	m_olapCxt.activeCubeName = cubeName;
   	}
   }

	// ========================================
	// EssCube
	// ========================================   
	/**
	 * Clear the current active database.
	 */
   public void clearActive() 
   throws EssException
   {
      m_olapCxt.orbPlugin.essMainClearActive(m_olapCxt.hCtx);
      // Empty names make the next setActive on any named cube call the server again.
      m_olapCxt.activeAppName = "";
      m_olapCxt.activeCubeName = "";
   }
     
   // ========================================
   // EssCube
   // ========================================   
   public void clearAllData() 
   throws EssException
   {
      setActive();
      // Clears all data of the active cube.
      m_olapCxt.orbPlugin.essMainClearDatabase(m_olapCxt.hCtx);
   }

   // ========================================
   // EssCube
   // ===================================
   public void validateCube(String errLogFileName)
   throws EssException
   {
      setActive();
      // Passes the cube name and the path for the validation error log.
      m_olapCxt.orbPlugin.essMainValidateDB(m_olapCxt.hCtx, getName(), errLogFileName);
   }
   
   // ========================================
   // EssCube
   // ===================================
   public void locateInvalidBlockHeaders()
   throws EssException
   {
      setActive();
      m_olapCxt.orbPlugin.essMainLocateIBH(m_olapCxt.hCtx);
   }
   
   // ========================================
   // EssCube
   // ===================================
   public void getInvalidBlockHeaders(String errLogFile)
   throws EssException
   {
      setActive();

      // With the embedded plugin, the plugin writes errLogFile itself. Otherwise the bytes come
      // back from the server and are written here into errLogFile opened read/write; a null reply
      // writes nothing.
      if (m_olapCxt.orbPlugin instanceof EssOrbPluginEmbedded)
      {
      	// Embedded plugin only - use the local filesystem to write the
      	// file, rather than sending it through buffer by buffer
      	m_olapCxt.orbPlugin.essMainGetIBH(m_olapCxt.hCtx, errLogFile);
      }
      else
      {
   		RandomAccessFile raf = null;
   		try
   		{
   			// A file that cannot be opened throws before any server call.
   			raf = new RandomAccessFile(errLogFile, "rw");
   		}
   		catch (IOException x)
   		{
   			throw new EssException("Cannot_open_file", 
   				new Object[]{errLogFile}, 2, 5);
   		}
   		try
   		{
         	// A null path asks the plugin for the bytes instead of a written file.
         	byte[] bytes = m_olapCxt.orbPlugin.essMainGetIBH(m_olapCxt.hCtx, null);
   			if (bytes != null)
   			   raf.write(bytes);
   		}
   		catch (IOException x)
   		{
   			throw new EssException(x.getMessage());
   		}
   		finally
   		{
   			// Closing is attempted even after a failed write; a close failure is also rethrown as
   			// EssException.
   			try
   			{
   				if (raf != null) raf.close();
   			}
   			catch (IOException x)
   			{
   				throw new EssException(x.getMessage());
   			}
   		}
      }
   }
   
   // ========================================
   // EssCube
   // ========================================
   public void start()
   throws EssException
   {
      // The Start and stop use the load database call..
      m_olapCxt.orbPlugin.essMainLoadDatabase(m_olapCxt.hCtx, 
         getApplication().getName(), getName());
   }
   
   // ========================================
   // EssCube 
   // ========================================
   public void stop()
   throws EssException
   {
      // Unloads the database, the counterpart of start.
      m_olapCxt.orbPlugin.essMainUnloadDatabase(m_olapCxt.hCtx, 
         getApplication().getName(), getName());
   }

   // ========================================
   // EssCube
   // ========================================
   public String getNoteOfTheDay()   
   throws EssException
   {
      // Note is read from the server on each call; null reads as an empty string.
      String retval = m_olapCxt.orbPlugin.essMainGetDatabaseNote(m_olapCxt.hCtx, 
         getApplication().getName(), getName());
      return retval != null? retval : "";
   }

   // ========================================
   // EssCube
   // ========================================
   public void setNoteOfTheDay(String note)   
   throws EssException
   {
      m_olapCxt.orbPlugin.essMainSetDatabaseNote(m_olapCxt.hCtx, 
         getApplication().getName(), getName(), note);
   }

	// ========================================
	// EssCube
	// ========================================
	public String getDefaultCalcScript()
	throws EssException
	{
      setActive();
		// Returns the default calc script of the active cube.
		return m_olapCxt.orbPlugin.essMainGetDefaultCalc(m_olapCxt.hCtx);
	}

	// ========================================
	// EssCube
	// ==================================================
	public void setDefaultCalcScript(boolean isFileName, String defCalcScriptOrFile)
	throws EssException
	{
      setActive();
		// isFileName picks between inline script text and a server calc file named under this
		// application and cube.
		if (isFileName == false)
			m_olapCxt.orbPlugin.essMainSetDefaultCalc(m_olapCxt.hCtx, defCalcScriptOrFile);
		else
			m_olapCxt.orbPlugin.essMainSetDefaultCalcFile(m_olapCxt.hCtx, 
				m_olapCxt.hCtx, getApplication().getName(), getName(), defCalcScriptOrFile);
	}

 
   // ========================================
   // EssCube
   // ========================================
	public String queryMembers(String mbrQuery)
   throws EssException
   {
      setActive();
		// Query text passes through and the result string is returned as is.
		return m_olapCxt.orbPlugin.essMainQueryDatabaseMembers(m_olapCxt.hCtx, mbrQuery);
   }
	
   // ========================================
   // EssCube
   // ========================================
	public boolean isValidMember(String mbrName)
   throws EssException
   {
      setActive();
		// Checks the member name against the active cube.
		return m_olapCxt.orbPlugin.essMainCheckMemberName(m_olapCxt.hCtx, mbrName);
   }
	
   // ========================================
   // EssCube
   // ========================================
   public IEssMember getMember(String mbrName) 
   throws EssException
   {
		setActive();
      // Returns a new member object bound to this cube on each call.
      return new EssMember(mbrName, 0, this);
   }
	
   // ========================================
   // EssCube
   // ========================================
   public String[] getMemberCalc(String mbrName) 
   throws EssException
   {
		setActive();
		return m_olapCxt.orbPlugin.essMainGetMemberCalc(m_olapCxt.hCtx, mbrName);
   }

   // ========================================
   // EssCube
   // ========================================
   public IEssDimension getDimension(String dimName) 
   throws EssException
   {
		setActive();
      // Returns a new dimension object bound to this cube on each call.
      return new EssDimension(dimName, 0, this);
   }

   // ========================================
   // EssCube
   // ========================================
   public IEssIterator getDimensions() 
   throws EssException
   {
		setActive();
      // A null dimension name asks for all dimensions; each property set becomes one EssDimension
      // in reply order.
      EssDimensionProperties[] dimInfoArr = 
         m_olapCxt.orbPlugin.essMainGetDimensionInfo(m_olapCxt.hCtx, null);
      EssCollection dims = new EssCollection("", 0, this);
      for (int i = 0; i < dimInfoArr.length; i++)
      {
         dims.add(new EssDimension(dimInfoArr[i], this));
      }
      return dims.getIterator();
   }

	// ========================================
	// EssCube
	// ========================================   
   public void buildDimension(String rulesFileName, int rulesFileType, 
   	String dataFileName, int dataFileType, String errOutFile) 
   throws EssException
   {
      setActive();

   	// Rules and data objects are both scoped to this application and cube; build errors go to
   	// errOutFile.
   	EssiObjectDef rulesObj = new EssiObjectDef(m_olapCxt.hCtx, rulesFileType,
      	getApplication().getName(), getName(), rulesFileName);
   	EssiObjectDef dataObj = new EssiObjectDef(m_olapCxt.hCtx, dataFileType,
      	getApplication().getName(), getName(), dataFileName);
   	
   		m_olapCxt.orbPlugin.essMainBuildDimension(m_olapCxt.hCtx, rulesObj, dataObj, 
   			null, errOutFile);
   }
   

	// ========================================
	// EssCube
	// ========================================
	/**
	 * Perform an incremental dimension build
	 * @return a new cube outline to merge changes on
	 */
   public IEssCubeOutline beginIncrementalBuildDim(EssOutlineEditOption outlineEdit) 
   throws EssException
   {
		// Starts the keep-alive timer before the build begins.
		doSendStringByTimeout();
		setActive();
		// After the server begins the incremental build, an outline is opened in dimension-build
		// mode, read/write with no lock, and returned for the caller to merge changes into.
		m_olapCxt.orbPlugin.essMainBeginIncrementalBuildDimEx(m_olapCxt.hCtx, outlineEdit);
		return openOutline(true);
   }
      
	public IEssCubeOutline beginIncrementalBuildDim() 
   throws EssException
   {
		doSendStringByTimeout();
		setActive();
		// Same as the overload above, without the edit options.
		m_olapCxt.orbPlugin.essMainBeginIncrementalBuildDim(m_olapCxt.hCtx);
		return openOutline(true);
   }
	
	// ========================================
	// EssCube
	// ========================================
   public void incrementalBuildDim(
   	String rulesFileName, 
   	int rulesFileType, 
   	String dataFileName, 
   	int dataFileType,
     	String userName,
       String password, 
       int incBuildOption, 
       String tmpOtlFilename, 
       StringBuffer errLog)   
   throws EssException
	{
		// Each incremental build step starts the timer if it is not already running.
		doSendStringByTimeout();
		setActive();
		EssiObjectDef rulesObj = new EssiObjectDef(m_olapCxt.hCtx,
			rulesFileType,
			getApplication().getName(), getName(), rulesFileName);
		EssiObjectDef dataObj = new EssiObjectDef(m_olapCxt.hCtx,
			dataFileType,
			getApplication().getName(), getName(), dataFileName);
		// Null error name: the messages come back in the returned buffer.
		StringBuffer retval = m_olapCxt.orbPlugin.essMainIncrementalBuildDim(
			m_olapCxt.hCtx,
			rulesObj, 
			dataObj,
			userName, password, incBuildOption, tmpOtlFilename, null);
		// Messages are appended only when both the reply and errLog are non-null; otherwise they
		// are dropped.
		if (retval != null && errLog != null)
		{
			errLog.append(retval);
		}
	}
   
   // ========================================
   // EssCube
   // ========================================
   public StringBuffer incrementalBuildDim(
   	String rulesFileName, 
    int rulesFileType, 
      String dataFileName, 
      int dataFileType, 
      String userName,
      String password, 
      int incBuildOption, 
      String tmpOtlFilename, 
      String ErrorName)
   throws EssException
     {
   		doSendStringByTimeout();
			setActive();
			EssiObjectDef rulesObj = new EssiObjectDef(m_olapCxt.hCtx,
				rulesFileType,
				getApplication().getName(), getName(), rulesFileName);
			EssiObjectDef dataObj = new EssiObjectDef(m_olapCxt.hCtx,
				dataFileType,
				getApplication().getName(), getName(), dataFileName);
   		// The returned buffer holds the messages; ErrorName passes through to the plugin.
   		return m_olapCxt.orbPlugin.essMainIncrementalBuildDim(m_olapCxt.hCtx,
   			rulesObj, dataObj,
   			userName, password, incBuildOption, tmpOtlFilename, ErrorName);
     }


	// ========================================
	// EssCube
	// ========================================   
    public StringBuffer incrementalBuildDim(
    	String rulesFileName, 
    	int rulesFileType, 
   		String dataFileName, 
   		int dataFileType,
   		String userName, 
   		String password, 
   		int incBuildOption, 
   		String tmpOtlFilename, 
   		String ErrorName,
   		boolean addToBuffer)
    throws EssException
    {
   		doSendStringByTimeout();
			setActive();
			EssiObjectDef rulesObj = new EssiObjectDef(m_olapCxt.hCtx,
				rulesFileType,
				getApplication().getName(), getName(), rulesFileName);
			EssiObjectDef dataObj = new EssiObjectDef(m_olapCxt.hCtx,
				dataFileType,
				getApplication().getName(), getName(), dataFileName);
    		// Same as above, with addToBuffer passed through.
    		return m_olapCxt.orbPlugin.essMainIncrementalBuildDim(m_olapCxt.hCtx,
    			rulesObj, 
    			dataObj,
    			userName, 
    			password, 
    			incBuildOption, 
    			tmpOtlFilename, 
    			ErrorName,
    			addToBuffer);
     }


	// ========================================
	// EssCube
	// ========================================   
   public void endIncrementalBuildDim(String tmpOtlFilename, short restructOption, StringBuffer errLog)     
   throws EssException
   {
	   // Resets the keep-alive timer before ending the build.
	   m_olapCxt.lastUpdateTime = 0;
		m_olapCxt.orbPlugin.essMainEndIncrementalBuildDim(m_olapCxt.hCtx, 
			tmpOtlFilename, restructOption, errLog);
   }
   
   // ========================================
   // EssCube
   // ========================================   
   public StringBuffer endIncrementalBuildDim(
   	short usRestruct, 
   	String tmpOtlFilename, 
   	String ErrorName)     
   throws EssException
   {
   	String fileName = null;
   	this.m_olapCxt.lastUpdateTime = 0;
      // With the embedded plugin, the plugin gets the full local path. Otherwise only the file
      // name part goes to the server, and the finally block copies the server's log back to
      // ErrorName and deletes the server copy, even when the end call throws.
      if (m_olapCxt.orbPlugin.getType() == IRalnetia.EEssOrbPluginType.EMBEDDED)
      {
      	return m_olapCxt.orbPlugin.essMainEndIncrementalBuildDim(m_olapCxt.hCtx, 
      		usRestruct, tmpOtlFilename, ErrorName);
      }
      try
      {
      	// Example with a '/' separator: '/logs/build.err' gives 'build.err'.
      	fileName = getFileName(ErrorName);
      	return m_olapCxt.orbPlugin.essMainEndIncrementalBuildDim(m_olapCxt.hCtx, 
      		usRestruct, tmpOtlFilename, fileName);
      }
      finally
      {
      	getErrorFile(ErrorName, fileName);
      }
   }

	// =======================
	// EssCube
	// =======================
   public StringBuffer endIncrementalBuildDim(
   	short usRestruct, 
   	String tmpOtlFilename, 
   	String ErrorName, boolean addToBuffer)     
   throws EssException
   {
   	String fileName = null;
   	this.m_olapCxt.lastUpdateTime = 0;
      // Same paths as the overload above, with addToBuffer passed through.
      if (m_olapCxt.orbPlugin.getType() == IRalnetia.EEssOrbPluginType.EMBEDDED)
      {
      	return m_olapCxt.orbPlugin.essMainEndIncrementalBuildDim(m_olapCxt.hCtx, 
      		usRestruct, tmpOtlFilename, ErrorName, addToBuffer);
      }
      try
      {
      	fileName = getFileName(ErrorName);
      	return m_olapCxt.orbPlugin.essMainEndIncrementalBuildDim(m_olapCxt.hCtx, 
      		usRestruct, tmpOtlFilename, fileName, addToBuffer);
      }
      finally
      {
      	getErrorFile(ErrorName, fileName);
      }
   }

	// =================================================
	// EssCube
	// =================================================
	/**
	* Perform an Incremental Build Dim using streams
	* @param rulesFileName Rules file name 
	* @param rulesFileType Rules file type
	* @param incBuildOption Incremental build option
	* @param tmpOtlFilename Temporary outline filename 
    * @exception EssException Ralnetia exception
    */
	public void beginStreamBuildDim(String rulesFileName, int rulesFileType, 
      	int incBuildOption, String tmpOtlFilename) 
	throws EssException {
		   // Starts the keep-alive timer for the strings that stream the build data.
		   doSendStringByTimeout();
		   setActive();
		   // Loads the state cache so the streamed sendString calls can read the compression flag.
		   refreshPropertyValues_ifNotAlreadyCached();

		   EssiObjectDef rulesObj = new EssiObjectDef(m_olapCxt.hCtx,
		    		rulesFileType,
		     		getApplication().getName(), getName(), rulesFileName);
		   // The rules file is scoped to this cube; the data arrives later through sendString.
		   m_olapCxt.orbPlugin.essMainBeginStreamBuildDim(m_olapCxt.hCtx, rulesObj, 
		    		incBuildOption, tmpOtlFilename);
	}

	public void endStreamBuildDim(StringBuffer errLog)
  	throws EssException
	{
	    // The timer is reset and cached text flushed before the build ends, so no streamed text is
	    // left behind.
	    m_olapCxt.lastUpdateTime = 0;
	    if(m_olapCxt.stringCache.length() > 0)
	      sendString();
	    // errLog must be non-null, since the server's messages are appended to it.
	    errLog.append(m_olapCxt.orbPlugin.essMainEndStreamBuildDim(m_olapCxt.hCtx, null));	    
  	}

 // =================================================
	// EssCube
	// =================================================
	/**
	* End a Stream Build Dim
	* @param ErrorFileName  The full path of the error log 
    * @exception EssException Ralnetia exception
    */
	//  Please specify the full file path for the error log.
  public StringBuffer endStreamBuildDim(String ErrorFileName)
  	throws EssException
  {
	    m_olapCxt.lastUpdateTime = 0;
	    if(m_olapCxt.stringCache.length() > 0)
	      sendString();
	    
	    String fileName = null;
	    // With the embedded plugin the full path goes to the server; otherwise the bare name is
	    // sent and the log is copied back in the finally block, as in endIncrementalBuildDim.
	    if(m_olapCxt.orbPlugin.getType() == IRalnetia.EEssOrbPluginType.EMBEDDED)
	    {
	      return m_olapCxt.orbPlugin.essMainEndStreamBuildDim(m_olapCxt.hCtx, 
	        ErrorFileName);
	    }
	    
	    try
	    {
	      fileName = getFileName(ErrorFileName);
	      return m_olapCxt.orbPlugin.essMainEndStreamBuildDim(m_olapCxt.hCtx, 
	        fileName);
	    }
	    finally
	    {
	      getErrorFile(ErrorFileName,fileName);
	    }
  }

  // ===========================================
	// EssCube
	// ===========================================
  public StringBuffer endStreamBuildDim(String ErrorFileName,boolean addToBuffer)
  	throws EssException
  {
  		String fileName = null;
	    m_olapCxt.lastUpdateTime = 0;
	    if(m_olapCxt.stringCache.length() > 0)
	      sendString();
	    
	    // Same as the overload above, with addToBuffer passed through.
	    if(m_olapCxt.orbPlugin.getType() == IRalnetia.EEssOrbPluginType.EMBEDDED)
	      return m_olapCxt.orbPlugin.essMainEndStreamBuildDim(m_olapCxt.hCtx, 
	        ErrorFileName,addToBuffer);
	    try
	    {
	      fileName = getFileName(ErrorFileName);
	      return m_olapCxt.orbPlugin.essMainEndStreamBuildDim(m_olapCxt.hCtx, 
	        fileName, addToBuffer);
	    }
	    finally
	    {
	      getErrorFile(ErrorFileName,fileName);
	    }
  }

 // ===========================================
  private String getFileName(String filePath) {
		  // Keeps the text after the last platform separator; a path with no separator comes back
		  // unchanged, and null gives null. Example on a '/' platform: 'a/b/c.log' gives 'c.log',
		  // while 'a\\b.log' is not split.
		  String fileName = null;
		  if(filePath != null) {
		    int index = filePath.lastIndexOf(File.separator);
		    fileName = index == -1 ? filePath : filePath.substring(index+1);
		  }
		  return fileName;
	}

	// ===================================================
  private void getErrorFile(String ErrorFileName, String fileName) throws EssException 
  {
	    // Does nothing unless both names are set. The server file is copied to the local path only
	    // when the server returns bytes, and any exception from fetching or writing is ignored.
	    // The server copy is deleted after the local stream is closed, and an IOException there is
	    // ignored.
	    if(ErrorFileName != null && fileName != null)
	    {
	      FileOutputStream fout = null;
	      try
	      {
	        // The server file is looked up by bare name, the same name that was sent to the end
	        // call.
	        byte[] byteArray = m_olapCxt.orbPlugin.essMainGetApsFile(fileName);
	        if(byteArray != null)
	        {
	          fout = new FileOutputStream(ErrorFileName);	        
	          fout.write(byteArray);
	        }
	      }
	      catch (Exception ex) 
	      {
	      }
	      finally
	      {
	        try 
	        {
	          if(fout != null)
	            fout.close();
	          m_olapCxt.orbPlugin.essMainDeleteApsFile(fileName);
	        } 
	        catch(IOException e) {}
	      }
	    }
  }
   
	// ========================================
	// EssCube
	// ========================================
   public void buildDimensionFile(String rulesFileName, int rulesFileType, 
   	String dataFileName, int dataFileType, String errOutFile, boolean overwriteErrFile) 

	throws EssException
   {
      setActive();
   	EssiObjectDef rulesObj = new EssiObjectDef(m_olapCxt.hCtx,
      	rulesFileType,
      	getApplication().getName(), getName(), rulesFileName);
   	EssiObjectDef dataObj = new EssiObjectDef(m_olapCxt.hCtx,
      	dataFileType,
      	getApplication().getName(), getName(), dataFileName);
   	  		
   	{
   		// The final flag decides whether errOutFile is overwritten.
   		m_olapCxt.orbPlugin.essMainBuildDimFile(m_olapCxt.hCtx, rulesObj, dataObj, 
   			null, errOutFile, overwriteErrFile);
   	}
   }
     
	// ========================================
	// EssCube
	// ========================================   
	public void buildDimensionXml(String xmlFileName, String errOutFile, boolean overwriteErrFile) 
	throws EssException
	{
		setActive();
		// The XML file is addressed as object type 33280, the same type exportOutline uses for its
		// exported XML.
		EssiObjectDef dataObj = new EssiObjectDef(m_olapCxt.hCtx, 
			33280, 
			getApplication().getName(), getName(), xmlFileName);
	
		m_olapCxt.orbPlugin.essMainBuildDimXml(m_olapCxt.hCtx, dataObj, errOutFile, overwriteErrFile);
	}
	
	/**
	 * Build a database dimension from a metadata (BOE) file.  This call
	 * differs from the old BuildDimensionXml in that in addition to errOutFile,
	 * it returns a string buffer with the BLDDIM messages
	 */
	public StringBuffer buildDimensionXmlEx(String xmlFileName, String errOutFile, boolean overwriteErrFile) 
	throws EssException
	{
		setActive();
		EssiObjectDef dataObj = new EssiObjectDef(m_olapCxt.hCtx, 
			33280, 
			getApplication().getName(), getName(), xmlFileName);
	
		// Same call as buildDimensionXml; the messages the plugin returns are passed back.
		return m_olapCxt.orbPlugin.essMainBuildDimXml(m_olapCxt.hCtx, dataObj, errOutFile, overwriteErrFile);
	}
	
	/**
	 * Builds dimensions from an XML file and appends the messages from
	 * the build dimension operation to errorLog
	 */
	public void buildDimensionXml(String xmlFileName,StringBuilder errorLog) throws EssException
	{
		setActive();
		// Both arguments are checked after setActive, so a null argument still changes the active
		// cube.
		assertParamIsNotNull(xmlFileName);
		assertParamIsNotNull(errorLog);
		EssiObjectDef dataObj = new EssiObjectDef(m_olapCxt.hCtx, 
			33280, 
			getApplication().getName(), getName(), xmlFileName);
		File tempErrorFile = null;
		String tempErrorFileName = null;
		String tempErrorFilePath = null;
		FileInputStream fin = null;
		try
		{
			// A local temp file supplies a unique name for the error log.
			tempErrorFile = File.createTempFile("error", ".err");
			tempErrorFilePath = tempErrorFile.getCanonicalPath();
			// With the embedded plugin, the plugin writes to the temp path and the file is read
			// back here. Otherwise the server writes a file under the bare temp name, and its
			// bytes are fetched by that name. Either way the log is appended as UTF-8 text in a
			// finally block, so it is collected even when the build throws.
			if (m_olapCxt.orbPlugin.getType() == IRalnetia.EEssOrbPluginType.EMBEDDED)
			{
				try
				{
					m_olapCxt.orbPlugin.essMainBuildDimXml(m_olapCxt.hCtx, dataObj, tempErrorFilePath,true);
				}
				finally
				{
					// The temp file is read only if it still exists as a regular file.
					if (tempErrorFile.isFile())
					{
						fin = new FileInputStream(tempErrorFile);
						// The whole file is read into an array sized to its length with one read
						// call.
						byte fileContentArray[] = new byte[(int) tempErrorFile.length()];
						fin.read(fileContentArray);
						errorLog.append(new String(fileContentArray,"UTF-8"));
						
					}
				}
			}
			else
			{
				// Only the name part of the temp path is sent to the server.
				tempErrorFileName = getFileName(tempErrorFilePath);
				try
				{
					m_olapCxt.orbPlugin.essMainBuildDimXml(m_olapCxt.hCtx, dataObj, tempErrorFileName,true);
				}
				finally
				{
					byte fileContentArray[] = m_olapCxt.orbPlugin.essMainGetApsFile(tempErrorFileName);
					if (fileContentArray != null)
					{
						errorLog.append(new String(fileContentArray,"UTF-8"));
					}
				}
			}	
		}
		catch (IOException e)
		{
			// Any IOException while creating the temp file or reading the log is reported as
			// failing to open the temp path.
			throw new EssException("Cannot_open_file",
				new Object[]{tempErrorFilePath},2, 5);
		}
		finally
		{
			// The local temp file is deleted in every case, after the log has been read.
			if (tempErrorFile != null && tempErrorFile.isFile())
			{
				tempErrorFile.delete();
			}
			// The stream is closed after the delete, and a close failure is rethrown as
			// EssException.
			if (fin != null)
			{
				try
				{
					fin.close();
				}
				catch (IOException e)
				{
					throw new EssException(e);
				}
			}
		}		
	}

	 // ===========================================
	 // EssCube
	 // ===========================================
	 /**
	 * This method opens a connection to the server to stream data for an incremental
	 * outline rebuild
	 * @exception EssException Ralnetia exception
	 */
	 public void beginStreamXMLOutline()
	   throws EssException
	 {
		 // Starts the timer and loads the state cache, as the other streaming begin methods do,
		 // before opening the stream.
		 doSendStringByTimeout();
		 setActive();
		 refreshPropertyValues_ifNotAlreadyCached();
		 m_olapCxt.orbPlugin.essMainBeginStreamXMLOutline(m_olapCxt.hCtx);
	 }
	 
	 // ===========================================
	 // EssCube
	 // ===========================================
	 /**
	 * This method closes a connection used to stream data for an incremental
	 * outline rebuild
	 * @exception EssException Ralnetia exception
	 */
	 public StringBuffer endStreamXMLOutline(String errOutFile, boolean addToBuffer)
	   throws EssException
	 {
		 setActive();
		 // Timer reset and cached text flushed before the server closes the stream.
		 m_olapCxt.lastUpdateTime = 0;
		 if (m_olapCxt.stringCache.length() > 0)
		 {
			 sendString();
		 }
		 // Error file and addToBuffer pass through; the messages come back in the buffer.
		 return m_olapCxt.orbPlugin.essMainEndStreamXMLOutline(m_olapCxt.hCtx, 
			 				errOutFile, addToBuffer);
	 }
	 
	 // ===========================================
	 // EssCube
	 // ===========================================
     /**
      * Builds an empty dimension onto the outline
      */
    public void buildDimensionStart() throws EssException
    {
    	setActive();
    	// Starts the build of an empty dimension on the active cube.
    	m_olapCxt.orbPlugin.essMainBuildDimStart(m_olapCxt.hCtx);
    }
   
	 // ===========================================
	 // EssCube
	 // ===========================================
    /**
     * Restructures a database.  The restructure option, as specified
     * by restructOption should be one of:
     * ESS_BLDDIM_RESTRUCT_ALL,
     * ESS_BLDDIM_RESTRUCT_NONE
     * ESS_BLDDIM_RESTRUCT_DATA_ONLY
     * ESS_BLDDIM_RESTRUCT_INDEX_ONLY
     */
    public void restructure(short restructOption) throws EssException
    {
    	setActive();
    	// The restructure option is passed through unchanged.
    	m_olapCxt.orbPlugin.essMainRestructure(m_olapCxt.hCtx, restructOption);
    }

	// ========================================
	// EssCube
	// ========================================   
    public IEssIterator getOlapFileObjects(int objType) 
    throws EssException
    {
   		EssOlapFileObjectProperties[] objs;
      // The server lists objects of the given type under this application and cube.
      objs = m_olapCxt.orbPlugin.essMainListObjects(m_olapCxt.hCtx, 
      	objType, getApplication().getName(), getName());
      EssCollection _objs = new EssCollection("", 0, this);
      // One EssOlapFileObject per listed entry, in reply order.
      for (int i = 0; i < objs.length; i++)
      {
         _objs.add(new EssOlapFileObject(objs[i]));
      }
    	return _objs.getIterator();
    }
   
	// ========================================
	// EssCube
	// ========================================    
   public IEssOlapFileObject getOlapFileObject(int objType, String objName) 
   throws EssException
   {
      // Looks up one object by type and name.
      return new EssOlapFileObject(m_olapCxt.orbPlugin.essMainGetObjectInfo(m_olapCxt.hCtx, 
         objType, getApplication().getName(), getName(), objName));
   }

	// ========================================
	// EssCube
	// ========================================   
    public IEssOlapFileObject isOlapFileObject(int objType, String objName) 
    throws EssException
    {
      EssOlapFileObject retval = null;
   		EssOlapFileObjectProperties[] objs;
      objs = m_olapCxt.orbPlugin.essMainListObjects(m_olapCxt.hCtx, 
      	objType, getApplication().getName(), getName());

      // Linear match on the exact, case-sensitive name; it stops at the first match and returns
      // null when the list is null, objName is null or nothing matches.
      for (int i = 0; objs != null && i < objs.length; i++)
      {
      	EssOlapFileObjectProperties fileObject = objs[i];
      	if (objName != null && objName.equals(fileObject.Name))
      	{
      		retval = new EssOlapFileObject(fileObject);
      		break;
      	}
      }
      return retval;
    }
   
	// ========================================
	// EssCube
	// ========================================   
   public void copyOlapFileObjectFromServer(int objType, String objName, String localName, boolean lock)   
   throws EssException
   {
      // Copies an OLAP file object from the server to the local file localName,
      // optionally locking the object on the server
      m_olapCxt.orbPlugin.essMainGetObject(m_olapCxt.hCtx, objType, 
         getApplication().getName(), getName(), objName, localName, lock);
   }
   

	// ========================================
	// EssCube
	// ========================================      
	public byte[] copyOlapFileObjectFromServer(int objType, String objName, boolean lock) 
	throws EssException
	{
		// With no stream, readChunks gathers the whole object into one array.
		return readChunks(objType, objName, null, lock);
	}

	// ========================================
	// EssCube
	// ========================================   
   public void copyOlapFileObjectFromServer(int objType, String objName, OutputStream out, boolean lock)
      throws EssException
   {
   	// The stream form writes every chunk to out and returns nothing; out is not closed here.
   	assertParamIsNotNull(out);
   	readChunks(objType, objName, out, lock);
   }

	/**
	 * Performs the I/O work for reading chunks of file contents 
	 * from a database and writing them to the given stream, or
	 * collecting them into a byte array when no stream is given.
	 */
	public byte[] readChunks(int objType, String objName, OutputStream out, boolean lock) 
	throws EssException
	{
		byte[] byteArray = null;
      int totalLength = 0;
      int position = 0;
   	try
   	{
	      // The first call returns the total length as a Long and the first chunk; later chunks
	      // come from essMainGetObjectInternal until the position reaches the total. Example: a
	      // total of 5 with chunks of 3 and 2 bytes copies 3 at position 0, sees 3 < 5 and
	      // fetches, copies 2 at position 3, reaches 5 and stops.
	      Serializable[] array = m_olapCxt.orbPlugin.essMainGetObject(
	      	m_olapCxt.hCtx, objType, getApplication().getName(), getName(), 
	      	objName, null, lock);
	      // The total length is narrowed to int, so it must fit in an array.
	      totalLength = ((Long)array[0]).intValue();
	      byte[] chunkData = (byte[])array[1];

	      // If only one chunk, then we can just return the byte array
	      if (totalLength <= chunkData.length && out == null)
	      	return chunkData;
	      // With a stream the method returns null; byteArray is allocated only for the in-memory
	      // case and sized to the total.
	      if (out == null)
	      	byteArray = new byte[totalLength];
	      
	      // Collate the chunks
	      while (true)
	      {
	      	if (out == null)
	   	      System.arraycopy(chunkData, 0, byteArray, position, chunkData.length);
	      	else
		      	out.write(chunkData);
	      	
	      	position += chunkData.length;
		      // Position counts the bytes handled so far; the loop ends once it reaches the total.
		      if (position >= totalLength)
		      	break;	
		      
		      chunkData = m_olapCxt.orbPlugin.essMainGetObjectInternal(m_olapCxt.hCtx);
	      }
   	}
   	catch (EssException ex)
   	{
   		// EssException passes through unchanged; any other failure, such as a write error on out,
   		// becomes the client-file write error.
   		throw ex;
   	}
   	catch (Exception e)
   	{
			EssException ex = new EssException(
				EssApiResourceBundle.getString("Cannot_copy_olap_file_object_Error_writing_client_file") 
				+ e.getMessage());
			ex.setLogMessage(EssException.getSystemMessage(
				"Cannot_copy_olap_file_object_Error_writing_client_file", 
				new Object [] {}, 2) + e.getMessage());
			throw ex;
		}
		return byteArray;
   }

	// ========================================
	// EssCube
	// ========================================
    public void copyOlapFileObjectToServer(int objType, String objName, String localName, boolean unlock)         
    throws EssException
    {
      // Copies the local file localName to the server as objName,
      // optionally unlocking the object on the server
    	m_olapCxt.orbPlugin.essMainPutObject(m_olapCxt.hCtx, objType, 
    		getApplication().getName(), getName(), objName, localName, null, unlock);
    }

	// ========================================
	// EssCube
	// ========================================
    public void copyOlapFileObjectToServer(int objType, String objName, byte[] content, boolean unlock)          
    throws EssException
    {
      // Copies the given contents to the server as objName, in chunks
    	writeChunks(objType, objName, null, unlock, content.length, content);
    }
   
	// ========================================
	// EssCube
	// ========================================    
    public void copyOlapFileObjectToServer(int objType, String objName, InputStream in, boolean unlock, long totalLength)
    throws EssException
    {
      // Copies totalLength bytes read from the stream to the server as objName, in chunks
    	   	assertParamIsNotNull(in);
    	// The stream must supply at least totalLength bytes.
    	writeChunks(objType, objName, in, unlock, totalLength, null);
    }
    
	// ========================================
	// EssCube
	// ========================================    	
   private void writeChunks(int objType, String objName, InputStream in, boolean unlock, long totalLength, byte[] content)  
   throws EssException
   {
   	// The first chunk, up to 2097152 bytes, goes with essMainPutObject together with the total
   	// length; the rest follow through essMainPutObjectInternal, each sized to the smaller of
   	// 2097152 and what remains. Example for 5,000,000 bytes: chunks of 2,097,152, 2,097,152 and
   	// 805,696.
   	try
		{
    	  int chunkLength, position = 0;
    	  // A total of 0 gives an empty first chunk; the loop then finds position 0 >= 0 and stops
    	  // after that one call.
    	  chunkLength = (int)(totalLength > 2097152L ? 2097152L : totalLength);
    	  byte[] chunkData = new byte[chunkLength];
    	  // From a byte array the chunk is copied at the current position; from a stream readFully
    	  // blocks until the chunk is full, and a stream shorter than totalLength ends in
    	  // EOFException, reported as the write error below.
    	  if (in == null)
    	  	System.arraycopy(content, position, chunkData, 0, chunkLength);
    	  else
    	  	new DataInputStream(in).readFully(chunkData);
   	      // The total length travels as a Long next to the first chunk, so the server knows how
   	      // many bytes to expect.
   	      m_olapCxt.orbPlugin.essMainPutObject(m_olapCxt.hCtx, objType, 
   	      	getApplication().getName(), getName(), objName, null, 
   	      	new java.io.Serializable[]{Long.valueOf(
   	      	totalLength), chunkData}, unlock);
   	      

	      do
	      {
	      	position += chunkData.length;	      	
	      	// Stops once every one of the totalLength bytes has been sent.
	      	if (position >= totalLength)
	      		break;
		      
	      	// The last chunk is cut to the remaining length so no padding is sent.
	      	if(position + 2097152 > totalLength)
	      	{
	      	    chunkData = new byte[(int)(totalLength - position)];
	      	}
	      	else
	      	{
	      	    chunkData = new byte[2097152];
	      	}
	      	
	      	// Cycle through the rest of the blocks and send them
	      	if (in == null)
		    	  	System.arraycopy(content, position, chunkData, 0, chunkData.length);
		    	  else
		    	  	new DataInputStream(in).readFully(chunkData);
		      // Every further chunk names the same object and carries the unlock flag.
		      m_olapCxt.orbPlugin.essMainPutObjectInternal(m_olapCxt.hCtx, objType, getApplication().getName(), 
		         getName(), objName, chunkData, unlock);
	      } while (true);
   	}
   	catch (EssException ex)
   	{
   		throw ex;
   	}
   	catch (Exception e)
   	{
			EssException ex = new EssException(
				EssApiResourceBundle.getString("Cannot_copy_olap_file_object_Error_writing_client_file") 
				+ e.getMessage());
			ex.setLogMessage(EssException.getSystemMessage(
				"Cannot_copy_olap_file_object_Error_writing_client_file", 
				new Object [] {}, 2) + e.getMessage());
			throw ex;
		}
      	
   }

	// ========================================
	// EssCube
	// ========================================      
   public void lockOlapFileObject(int objType, String objName) 
   throws EssException
   {
      // Locks the named object of this application and cube.
      m_olapCxt.orbPlugin.essMainLockObject(m_olapCxt.hCtx, objType, 
         getApplication().getName(), getName(), objName);
   }
      
	// ========================================
	// EssCube
	// ========================================      
   public void unlockOlapFileObject(int objType, String objName) 
   throws EssException
   {
      m_olapCxt.orbPlugin.essMainUnlockObject(m_olapCxt.hCtx, objType, 
         getApplication().getName(), getName(), objName);
   }
   
	// ========================================
	// EssCube
	// ========================================   
   public void createOlapFileObject(int objType, String objName) 
   throws EssException
   {
      m_olapCxt.orbPlugin.essMainCreateObject(m_olapCxt.hCtx, objType, 
         getApplication().getName(), getName(), objName);
   }
   
	// ========================================
	// EssCube
	// ========================================   
   public void deleteOlapFileObject(int objType, String objName) 
   throws EssException
   {
      m_olapCxt.orbPlugin.essMainDeleteObject(m_olapCxt.hCtx, objType, 
         getApplication().getName(), getName(), objName);
   }

	// ========================================
	// EssCube
	// ========================================      
   public void renameOlapFileObject(int objType, String objName, String newObjName) 
   throws EssException
   {
      m_olapCxt.orbPlugin.essMainRenameObject(m_olapCxt.hCtx, objType, 
         getApplication().getName(), getName(), objName, newObjName);
   }
   
	// ========================================
	// EssCube
	// ========================================
   public void copyOlapFileObject(int objType, String objName, 
   	String destAppName, String destCubeName, String destObjName) 
   throws EssException
   {
      // The copy goes from this application and cube to the destination names, with the handle
      // passed for both sides.
      m_olapCxt.orbPlugin.essMainCopyObject(m_olapCxt.hCtx, m_olapCxt.hCtx, 
         objType, getApplication().getName(), destAppName, getName(), destCubeName, 
         objName, destObjName);
   }

	// ========================================
	// EssCube
	// ========================================   
   public void createSubstitutionVariable(String varName, String varValue) 
   throws EssException
   {
      // Substitution variables are scoped to the session's host, this application and this cube.
      m_olapCxt.orbPlugin.essMainCreateVariable(m_olapCxt.hCtx, m_olapCxt.hostName, 
         getApplication().getName(), getName(), varName, varValue);
   }

	// ========================================
	// EssCube
	// ========================================      
   public void deleteSubstitutionVariable(String varName) 
   throws EssException
   {
      m_olapCxt.orbPlugin.essMainDeleteVariable(m_olapCxt.hCtx, m_olapCxt.hostName, 
         getApplication().getName(), getName(), varName);
   }

	// ========================================
	// EssCube
	// ========================================
   public String getSubstitutionVariableValue(String varName) 
   throws EssException
   {
      return m_olapCxt.orbPlugin.essMainGetVariable(m_olapCxt.hCtx, m_olapCxt.hostName, 
         getApplication().getName(), getName(), varName);
   }
   
	// ========================================
	// EssCube
	// ========================================      
   public String[][] getSubstitutionVariables() 
   throws EssException
   {
      // Returns the variables for this host, application and cube.
      return m_olapCxt.orbPlugin.essMainListVariables(m_olapCxt.hCtx, m_olapCxt.hostName, 
         getApplication().getName(), getName());
   }
   
	// ========================================
	// EssCube
	// ========================================   
   public void archiveBegin(String fileName) 
   throws EssException
   {
      // Starts archive mode for this cube; archiveEnd ends it.
      m_olapCxt.orbPlugin.essMainArchiveBegin(m_olapCxt.hCtx, 
         getApplication().getName(), getName(), fileName);
   }

	// ========================================
	// EssCube
	// ========================================         
   public void archiveEnd() 
   throws EssException
   {
      m_olapCxt.orbPlugin.essMainArchiveEnd(m_olapCxt.hCtx, 
         getApplication().getName(), getName());
   }
   
	// ========================================
	// EssCube
	// ========================================
    public void exportData(String fileName,  IEssCube.EEssDataLevel dataLevel, short columns)    
    throws EssException
    {
		// Any non-zero value means columns.
		exportData(fileName, dataLevel, (columns == 0? false: true));
    }
    
	// ========================================
	// EssCube
	// ========================================
    public void exportData(String fileName,  IEssCube.EEssDataLevel dataLevel, boolean columns)    
    throws EssException
    {
      setActive();
      // The level code sent is the enum's int value plus one; for example enum value 0 is sent as
      // 1.
      m_olapCxt.orbPlugin.essMainExportToFile(m_olapCxt.hCtx, 
      	getApplication().getName(), getName(), fileName, (short)(dataLevel.intValue() + 1), columns);
    }
    
	// ========================================
	// EssCube
	// ========================================    
    public void exportDataParallel(String fileName,  IEssCube.EEssDataLevel dataLevel, boolean columns, short numThreads, boolean fileOptions)    
    throws EssException
    {
      setActive();
      // Same level code as exportData, with the thread count and file options passed through.
      m_olapCxt.orbPlugin.essMainParallelExportToFile(m_olapCxt.hCtx, 
      	getApplication().getName(), getName(), fileName, (short)(dataLevel.intValue() + 1), columns, numThreads, fileOptions);
    }

	// ========================================
	// EssCube
	// ========================================
   public String[][] loadData(String     updateSpecs,
         int         rulesObjType,
		/* OPTIONAL */ String rulesFileName,
		/* OPTIONAL */ boolean syntaxCheckOnly,
		/* OPTIONAL */ boolean unlockAfterUpdate,
		/* OPTIONAL */ boolean abortOnError)
	throws EssException
	{
      // Full load in one call: begin with the optional rules object, send the whole spec once,
      // then end and return the error rows.
      setActive();
      refreshPropertyValues_ifNotAlreadyCached();

      EssiObjectDef rules = null;
      if (rulesFileName != null)
         rules = new EssiObjectDef(m_olapCxt.hCtx, rulesObjType,
    		getApplication().getName(), getName(), rulesFileName);
      m_olapCxt.orbPlugin.essMainBeginDataload(m_olapCxt.hCtx, !syntaxCheckOnly, unlockAfterUpdate,
        abortOnError, rules, null, null, null, AD_DL_BUFFERID_DEFAULT);
      // Sent directly rather than through sendString(String), so the string cache and timer are
      // not used.
      m_olapCxt.orbPlugin.essMainSendString(m_olapCxt.hCtx, updateSpecs);
      return (String[][])m_olapCxt.orbPlugin.essMainEndDataload(m_olapCxt.hCtx);
	}

	// ========================================
	// EssCube
	// ========================================
   public String[][] loadData(int rulesObjType, 
   		String rulesFileName, 
   		int    dataObjType,
   		String dataFileName,
   		boolean   abortOnError)
	throws EssException
	{
   		// No credentials and zero pipes.
   		return loadData(rulesObjType, rulesFileName, dataObjType, dataFileName, abortOnError, null, null, (short)0);
	}
   public String[][] loadDataParallel (IEssCubeDataloadInstance dataloadInstance) throws EssException {
	   			// The rules file is sent as object type 8, the type verifyRulesfile also uses when
	   			// it uploads a rules file; the instance's pipe count becomes numPipes.
	   			return loadData(8, dataloadInstance.getRulesFile(), dataloadInstance.getDataFileType(), dataloadInstance.getDataFile(), dataloadInstance.getAbortOnError(),
	   						null, null, dataloadInstance.getNumPipes());
	   }
	// ========================================
	// EssCube
	// ========================================
   public String[][] loadData(int rulesObjType, 
   		String rulesFileName, 
   		int    dataObjType,
   		String dataFileName,
   		boolean   abortOnError,
   		String userName,
   		String password
   		)
	throws EssException
	{
   		// Zero pipes with the given credentials.
   		return loadData(rulesObjType, rulesFileName, dataObjType, dataFileName, abortOnError, userName, password, (short)0);
	}

	public String[][] loadData(int rulesObjType, 
			String rulesFileName, 
			int    dataObjType,
			String dataFileName,
			boolean   abortOnError,
			String userName,
			String password,
			short numPipes)
				throws EssException
				{
		String[][] _errs = (String[][])null;

		setActive();
		refreshPropertyValues_ifNotAlreadyCached();

		EssiObjectDef rules = null;
		Object[] retval = null;
		String[] dataFiles = null;
		// Wildcard discovery runs only when no user name and no password are given and the data
		// file name contains '*' or '?'.
		if((userName==null || userName.length()==0) && (password==null || password.length()==0) && this.isWildcardFileName(dataFileName)) {
			int cubeIsolationLevel = 0;
			try {
				// If the isolation level cannot be read the failure is ignored and 0 is sent
				// instead.
				cubeIsolationLevel = this.getIsolationLevel();
			} catch (EssException ex) {}
			retval = m_olapCxt.orbPlugin.essMainFindDataFilesAndNumThreads(m_olapCxt.hCtx,
					dataFileName,
					dataObjType,
					numPipes, cubeIsolationLevel);

		}
		// A two-element reply holding the file names and a thread count switches to the threaded
		// load; any other reply, or no discovery, falls back to one server import.
		if(retval !=null  && retval.length == 2) {
			dataFiles = (String[])retval[0];
			int numThreads = (Integer)retval[1];
			return loadDataParallel_internal(rulesFileName,dataFiles,dataObjType, abortOnError, numThreads);
		}
		if (rulesFileName != null)
			rules = new EssiObjectDef(m_olapCxt.hCtx,rulesObjType,
					getApplication().getName(), getName(), rulesFileName);

		// The data object is always built, even when the name is null.
		EssiObjectDef data =  new EssiObjectDef(m_olapCxt.hCtx, dataObjType,
				getApplication().getName(), getName(), dataFileName);
		// abortOnError is sent as 1 or 0; a non-null reply is returned as the error rows,
		// otherwise null.
		java.io.Serializable ser =  m_olapCxt.orbPlugin.essMainImportToRalnetia(m_olapCxt.hCtx, 
				rules, data, (short)(abortOnError == true ? 1 : 0), userName, password, numPipes);
		if (ser != null)
			_errs = (String[][])ser;

		return _errs;
				}
	
	private String[][] loadDataParallel_internal(String rulesFile, String[] dataFiles, int dataObjType, boolean abortOnError,  int numThreads) throws EssException
	{
			// All workers share this thread-safe queue of file names.
			ConcurrentLinkedQueue<String> fileQ =  new ConcurrentLinkedQueue<String>(Arrays.asList(dataFiles));
			ArrayList<String[]> load_errors = new ArrayList<String[]>();
			// Replaced on every threaded load, so the thread errors of an earlier run are lost.
			dataloadThreadErrors = new Hashtable<String,String>();
			EssCubeDataloadInstance threadsList[] = new EssCubeDataloadInstance[numThreads];
			//EssCubeDataloadInstance is a thread which will load the files in the fileQ
			String provider = "Embedded";
			// The provider is 'Embedded' by default and for the embedded plugin, and the service
			// URL for the HTTP plugin.
			if (this.m_olapCxt.orbPlugin instanceof EssOrbPluginEmbedded)
				provider = "Embedded";
			else if (this.m_olapCxt.orbPlugin instanceof EssOrbPluginHttp)
				provider = this.m_olapCxt.signOnCxt.eesUrl;
			
			// The server name is taken from the application's parent.
			String olapServer = this.getParent().getParent().getName();
			String userName = this.m_olapCxt.signOnCxt.userName;
			String password = this.m_olapCxt.signOnCxt.password;
			// The stored password is passed together with the flag that says whether it is a
			// token.
			boolean passwordIsToken = this.m_olapCxt.signOnCxt.isToken;
			String appName = this.getParent().getName();
			String cubeName = this.getName();

			for(int i=0;i<numThreads;i++) {
				EssCubeDataloadInstance thread = new  EssCubeDataloadInstance(rulesFile,dataObjType,fileQ,abortOnError);
				threadsList[i] = thread;
				// Each worker gets the session's server, credentials, provider and this cube, then
				// starts at once.
				thread.setOlapInfo(olapServer, userName, password, passwordIsToken, provider, appName, cubeName);
				thread.start();
			}

			// Joins in creation order; an interrupted join is ignored and that worker's errors are
			// still collected.
			for(int i=0;i<numThreads;i++) {
			try{
				threadsList[i].join();
				}catch(InterruptedException e){}

				load_errors.addAll(threadsList[i].getLoadErrors());
				dataloadThreadErrors.putAll(threadsList[i].getThreadError());
			}
			// Returns null when no worker reported load errors; the per-thread logs are read
			// through getDataLoadThreadErrors.
			String[][] errors = load_errors.size() > 0 ? load_errors.toArray(new String[0][]) : (String[][]) null;
			return errors;
		
	}
	/**
	 * Method to get the threaded dataload error logs
	 * @return the errors of the last parallel dataload, or null if none has run
	 */
	public Hashtable<String,String> getDataLoadThreadErrors() {
		return dataloadThreadErrors;
	}
	/**
	 * Returns true if the filename contains a wildcard character
	 * @param dataFileName
	 * @return true if the name contains '*' or '?'
	 */
	private boolean isWildcardFileName(String dataFileName) {
		// True only for a non-empty name that contains '*' or '?'.
		if((dataFileName !=null && dataFileName.length() > 0) && (dataFileName.indexOf('*') >= 0 || dataFileName.indexOf('?') >= 0))
			return true;
		else
			return false;
	}
	/**
	 * This function will create an instance of IEssCubeDataLoadInstance
	 * 
	 */
	public IEssCubeDataloadInstance createDataloadInstance() {
		// Returns an empty instance for the caller to fill in before loadDataParallel.
		return new EssCubeDataloadInstance();
	}

   // ========================================
   // EssCube
   // ========================================
   public void loadData(boolean store, boolean unlock, String updSpec)
	throws EssException
	{
      setActive();
      refreshPropertyValues_ifNotAlreadyCached();

      // This form passes false and drops the result, while loadDataEx passes true and casts the
      // result to error rows.
      m_olapCxt.orbPlugin.essMainUpdate(m_olapCxt.hCtx, 
      	store, unlock, updSpec, false);
	}

   // ========================================
   // EssCube
   // ========================================
   public String[][] loadDataEx(boolean store, boolean unlock, String updSpec)
	throws EssException
	{
      setActive();
      // Unlike loadData, this form does not load the state cache first.
      return (String[][])m_olapCxt.orbPlugin.essMainUpdate(m_olapCxt.hCtx, store, unlock, updSpec, true);
	}

	/**
	* Initialize dataload buffer.
	* @param bufferId specify the buffer id
	* @param duplicateAggregationMethod Specify the method
	* @param options dataload buffer options
	* @param size specify the buffer size
	* @exception EssException Ralnetia exception
	*/
		  public void loadBufferInit(long bufferId, long duplicateAggregationMethod, long options,
		             long size)
		    throws EssException
		{
		     setActive();
		     refreshPropertyValues_ifNotAlreadyCached();
		     // Buffer id, aggregation method, options and size pass through unchanged.
		     m_olapCxt.orbPlugin.essMainLoadBufferInit(m_olapCxt.hCtx,bufferId,
		    		 duplicateAggregationMethod,options,size);

		}

	/**
	 * Terminate using the dataload buffer.
	 * @param bufferId specify the buffer id
	 * @param commitType specify the commit type
	 * @param actionType specify the action type
	 * @param options Specify the commit/migrate options
	 * @exception EssException Ralnetia exception
	 */
	 public void loadBufferTerm(long[] bufferId, long commitType, long actionType,
	         long options)
	   throws EssException
	{
	    setActive();
	    // Several buffer ids can be ended in one call.
	    m_olapCxt.orbPlugin.essMainLoadBufferTerm(m_olapCxt.hCtx,bufferId,
	          commitType,actionType,options);
	}

	 /**
	  * List the existing dataload buffers in the database.
	  * @exception EssException Ralnetia exception
	  */
	public EssLOADBUFFER[] listExistingLoadBuffers() throws EssException
	{
		 setActive();
		 // Lists the load buffers of this application and cube.
		 EssLOADBUFFER[] buffers = (EssLOADBUFFER[])m_olapCxt.orbPlugin.essMainListExistingLoadBuffers(m_olapCxt.hCtx,
			   getApplication().getName(), getName());
		 return buffers;
	}

  /**
   * List the database files of the given type
   * @return EssDBFILEINFO[]
   * @exception EssException Ralnetia exception
   */
  public EssDBFILEINFO[]  listDbFiles( short usFileType)
  throws EssException {
  	  
  	// Lists database files of the given type without setting the active cube.
  	EssDBFILEINFO[] dbInfos = m_olapCxt.orbPlugin.essMainListDbFiles(m_olapCxt.hCtx,
 			   getApplicationName(), getName(), usFileType);
     return dbInfos;
  }
  
  public void mergeDatabaseData (long options)
  throws EssException {
  	setActive();
  	m_olapCxt.orbPlugin.essMainMergeDatabaseData(m_olapCxt.hCtx,
	      	getApplication().getName(), getName(), options);
  	
  }

  // ========================================
  // EssCube
  // ========================================
  public void aggregateProcess() 
  throws EssException
  {
     setActive();
     // Defaults: ratio 0, no query data, no alternate rollups.
     aggregateProcess(0,false,false);
  }

  // ========================================
  // EssCube
  // ========================================
  public void aggregateProcess(double ratioToStop, boolean basedOnQueryData, 
    boolean enableAlternateRollups) 
    throws EssException
  {
     setActive();
     m_olapCxt.orbPlugin.essMainAsoAggregateProcess(m_olapCxt.hCtx, 
       ratioToStop, basedOnQueryData, enableAlternateRollups);
  }

  // ========================================
  // EssCube
  // ========================================
   public EEssCubeAccess getUserOrGroupAccess(String userOrGroupName)   
   throws EssException
   {
      int[] userdb;
      // Only the first int of the reply is used; a null or empty reply means NONE.
      userdb = (int[])m_olapCxt.orbPlugin.essMainGetDatabaseAccess(m_olapCxt.hCtx, 
         userOrGroupName, getApplication().getName(), getName());
      int access = 0;
      if (userdb != null && userdb.length > 0)
         access = userdb[0];

      // Match the access flag against the known access levels
      while (access != 0)
      {
         // Masks are tested from the widest code down, so a code holding several is reported as
         // the highest. Example: 275 is 0x113; & 0x137 gives 0x113, & 0x117 gives 0x113, & 0x113
         // gives 0x113, so the result is READ_WRITE_CUBE_DATA.
         if ((access & 0x137) == 0x137)
            return EEssCubeAccess.DESIGN_CUBE;
         else if ((access & 0x117) == 0x117)
            return EEssCubeAccess.CALCULATE_CUBE_DATA;
         else if ((access & 0x113) == 0x113)
            return EEssCubeAccess.READ_WRITE_CUBE_DATA;
         else if ((access & 0x111) == 0x111)
            return EEssCubeAccess.READ_CUBE_DATA;
         else if ((access & 0x110) == 0x110)
            return EEssCubeAccess.FILTER_ACCESS;
         else if ((access & 0x100) == 0x100)
            throw new EssException("Unknown_cube_access", new Object[0], 2, 5);
         access += 256;
      }

      // A zero code returns NONE.
      return EEssCubeAccess.NONE;
   }

  // ========================================
  // EssCube
  // ========================================
   public void setUserOrGroupAccess(String userOrGroupName, EEssCubeAccess access)   
   throws EssException
   {
      // Same codes as setCubeAccess, except that FILTER_ACCESS is allowed here and sent as 272.
      int olapAccess = 0;
      if (access == EEssCubeAccess.NONE)
         olapAccess = 0;
      else if (access == EEssCubeAccess.FILTER_ACCESS)
         olapAccess = 272;
      else if (access == EEssCubeAccess.READ_CUBE_DATA)
         olapAccess = 273;
      else if (access == EEssCubeAccess.READ_WRITE_CUBE_DATA)
         olapAccess = 275;
      else if (access == EEssCubeAccess.CALCULATE_CUBE_DATA)
         olapAccess = 279;
      else if (access == EEssCubeAccess.DESIGN_CUBE)
         olapAccess = 311;
      else
         throw new EssException("Invalid_cube_access_value", new Object[0], 2, 5);

      // Element order is user or group, application, cube, the access code twice as Long, and an
      // empty trailing string.
      Serializable[] userdb = new Serializable[]{userOrGroupName, 
         getApplication().getName(), getName(), 
         new Long((long)olapAccess), new Long((long)olapAccess), ""};
      m_olapCxt.orbPlugin.essMainSetDatabaseAccess(m_olapCxt.hCtx, userdb);
   }

  // ========================================
  // EssCube
  // ========================================
   public IEssSecurityFilter createSecurityFilter(String filterName)   
   throws EssException
   {
      // Mode 1 is used for creating a filter; getSecurityFilter uses 3 and setSecurityFilter uses
      // 4.
      return new EssSecurityFilter(filterName, 1, this);
   }
   
   public IEssSecurityFilter createExternalSecurityFilter(String filterName, String fullyQualifiedClassName, 
   		boolean Active, short Access) throws EssException
   {
   	   return new EssExternalSecurityFilter(filterName, fullyQualifiedClassName,
   		Active,Access,1,this);
   }

  // ========================================
  // EssCube
  // ========================================
   public void invalidateFilters(String[] userNames)   
   throws EssException
   {
      // The filters are invalidated for the listed users of this application and cube.
      m_olapCxt.orbPlugin.essMainInvalidateFilters(m_olapCxt.hCtx, getParent().getName(), getName(), userNames);
   }

  // ========================================
  // EssCube
  // ========================================
   public void deleteSecurityFilter(String filterName)   
   throws EssException
   {
      m_olapCxt.orbPlugin.essMainDeleteFilter(m_olapCxt.hCtx, getParent().getName(), getName(), filterName);
   }

  // ========================================
  // EssCube
  // ========================================
   public IEssSecurityFilter getSecurityFilter(String filterName)   
   throws EssException
   {
      return new EssSecurityFilter(filterName, 3, this);
   }

  // ========================================
  // EssCube
  // ========================================
   public IEssIterator getSecurityFilters()   
   throws EssException
   {
      String[] filterNames = null;
      filterNames = m_olapCxt.orbPlugin.essMainListFilters(m_olapCxt.hCtx, 
      	getApplication().getName(), getName());
      // One filter object per listed name, created with mode 3; the collection itself is returned
      // as the iterator.
      EssCollection filters = new EssCollection("", 0, this, filterNames.length);
      for (int i = 0; i < filterNames.length; i++)
         filters.add(new EssSecurityFilter(filterNames[i], 
              3, this));
      return filters;
   }

  // ========================================
  // EssCube
  // ========================================
  public IEssIterator getSecurityFiltersWithNameOnly()   
  throws EssException
  {
  	  String[] filterNames = null;
      filterNames = m_olapCxt.orbPlugin.essMainListFilters(m_olapCxt.hCtx, 
      	getApplication().getName(), getName());
      // Same list as getSecurityFilters, but each filter is created with mode 2.
      EssCollection filters = new EssCollection("", 0, this, filterNames.length);
      for (int i = 0; i < filterNames.length; i++)
             filters.add(new EssSecurityFilter(filterNames[i], 
                  2, this));
      return filters;
   }
    
  // ========================================
  // EssCube
  // ========================================
     public IEssSecurityFilter setSecurityFilter(String filterName, boolean Active,
                EEssCubeAccess Access)   
     throws EssException
     {
     	// The filter is created with mode 4, then the active flag and the access code, narrowed to
     	// short, are set on it.
     	EssSecurityFilter filter = new EssSecurityFilter(filterName, 4, this);
			filter.setActive(Active);
			filter.setAccess((short)Access.intValue());
			return filter;
     }
     
  // ========================================
  // EssCube
  // ========================================
     public void setSecurityFilterList(IEssSecurityFilter filter, String[] users)   
     throws EssException
     {
        // Assigns the filter, found by name, to the given users.
        m_olapCxt.orbPlugin.essMainSetFilterList(m_olapCxt.hCtx, 
           getParent().getName(), getName(), filter.getName(), users);
     }

  // ========================================
  // EssCube
  // ========================================

  public String getPerformanceStatistics()   
  throws EssException
  {
     setActive();
  	  String stats = m_olapCxt.orbPlugin.essMainDumpPerfStats(m_olapCxt.hCtx);
     // A null reply reads as an empty string.
     return stats == null? "" : stats;
  }

  // ========================================
  // EssCube
  // ========================================
  public void resetPerformanceStatisticsTables(int persistence, int scope)   
  throws EssException
  {
     setActive();
     // Persistence and scope pass through unchanged.
     m_olapCxt.orbPlugin.essMainResetPerfStats(m_olapCxt.hCtx, persistence, scope);
  }

  // ========================================
  // EssCube
  // ========================================
  public void createLocationAlias(String aliasName, String hostName, 
  		String appName, String cubeName, String userName, String password)
  throws EssException
  {
     setActive();
     // The alias is created for the given target host, application, cube and credentials.
     m_olapCxt.orbPlugin.essMainCreateLocationAlias(m_olapCxt.hCtx, 
       aliasName, hostName, appName, cubeName, userName, password);
  }

  // ========================================
  // EssCube
  // ========================================
  public void deleteLocationAlias(String aliasName)   
  throws EssException
  {
     setActive();
     m_olapCxt.orbPlugin.essMainDeleteLocationAlias(m_olapCxt.hCtx, aliasName);
  }

  // ========================================
  // EssCube
  // ========================================
  public String[][] getLocationAliases()   
  throws EssException
  {
     setActive();
     return m_olapCxt.orbPlugin.essMainGetLocationAliasList(m_olapCxt.hCtx);
  }

  // ========================================
  // EssCube
  // ========================================
  public String[][] getAssociatedAttributes(String baseMbrName, String attrDimName)   
  throws EssException
  {
     setActive();
     String[][] atts = m_olapCxt.orbPlugin.essMainGetAssociatedAttributesInfo(m_olapCxt.hCtx, baseMbrName, attrDimName);
     if(atts == null)
     {
     	// A null reply becomes an array with zero rows, so callers can loop without a null check.
     	atts = new String[0][4];
     }     
     return atts;
  }

  // ========================================
  // EssCube
  // ========================================
  public void setSpanRelationalSource(boolean spanRelSrc)   
  throws EssException
  {
     setActive();
     m_olapCxt.orbPlugin.essMainSpanRelationalSource(m_olapCxt.hCtx, spanRelSrc);
     // Stored in the shared context after the server call; isSpanRelationalSource reads this value
     // back without asking the server.
     m_olapCxt.m_spanRelSrc = spanRelSrc;
  }

  // ========================================
  // EssCube
  // ========================================
  public boolean isSpanRelationalSource()   
  throws EssException
  {
     setActive();
     return m_olapCxt.m_spanRelSrc;
  }

  // ========================================
  // EssCube
  // ========================================
  public boolean verifyFormula(String formula)   
  throws EssException
  {
     setActive();
     return m_olapCxt.orbPlugin.essMainVerifyFormula(m_olapCxt.hCtx, formula);
  }

  // ========================================
  // EssCube
  // ========================================
  public String getCalcFunctions()   
  throws EssException
  {
     setActive();
     return m_olapCxt.orbPlugin.essMainGetCalcFunctions(m_olapCxt.hCtx);
  }
  public void setGridMaxRowsAndColsForSession(int maxrows, int maxcols) throws EssException {
	  
	  // Session-wide grid limits go to the plugin with no handle and without changing the active
	  // cube.
	  m_olapCxt.orbPlugin.setGridMaxRowsAndColsForSession(maxrows,maxcols);
	  
  }
  // ========================================
  // EssCube
  // ========================================
	  public void createCDF(String appName, String name, String javaSpec, int options, String spec, String comment)
	  throws EssException
	  {
     // The application name is passed explicitly, so the active cube is not set.
     m_olapCxt.orbPlugin.createCDF(m_olapCxt.hCtx, appName, name, javaSpec, options, spec, comment);
  }
  
  // ========================================
  // EssCube
  // ========================================
  public void deleteCDF(String appName, String name)
  throws EssException
  {
     m_olapCxt.orbPlugin.deleteCDF(m_olapCxt.hCtx, appName, name);
  }
  
  // ========================================
  // EssCube
  // ========================================
  public void createCDM(String appName, String name, String definition, String signature, String spec, String comment)
  throws EssException
  {
  	  // Each signature word becomes one code letter: ANY A, SINGLE S, GROUP V, OPTIONAL O,
  	  // OPTIONAL_GROUP X, ignoring case; any other word throws. A null or empty signature becomes
  	  // '(Any)'. Example: '(Single, Group)' loses its first and last characters, splits on commas
  	  // and spaces into Single and Group, and is sent as 'SV'.
  	  if(signature == null || signature.length() == 0)
  	  {
  	  	signature = "(Any)";
  	  }else
  	  {
  	  	signature = signature.trim();
  	  }
  	  
  	  // Only the leading '(' is checked; the last character is dropped along with it.
  	  if(signature.charAt(0) == '(')
  	  	signature = signature.substring(1, signature.length()-1);
  	    	  
  	  // Commas and spaces both separate words, so 'Any,Any' and 'Any Any' give the same code.
  	  StringTokenizer st = new StringTokenizer(signature, ", ");
  	  StringBuffer buffer = new StringBuffer();
  	  
  	  while(st.hasMoreTokens())
  	  {
  	  	String token = st.nextToken();
  	  	if(token.equalsIgnoreCase("ANY"))
  	  	{
  	  		buffer.append('A');
  	  	}
  	  	else if(token.equalsIgnoreCase("SINGLE"))
  	  	{
  	  		buffer.append('S');
  	  	}
  	  	else if(token.equalsIgnoreCase("GROUP"))
  	  	{
  	  		buffer.append('V');
  	  	}
  	  	else if(token.equalsIgnoreCase("OPTIONAL"))
  	  	{
  	  		buffer.append('O');
  	  	}
  	  	else if(token.equalsIgnoreCase("OPTIONAL_GROUP"))
  	  	{
  	  		buffer.append('X');
  	  	}else
  	  	{
  	  		throw new EssException("Invalid_Signature_parameter", 
  					new Object[0], 2, 5);
  	  	}
  	  }
  	  m_olapCxt.orbPlugin.createCDM(m_olapCxt.hCtx, appName, name, definition, buffer.toString(), spec, comment);
  }
  
  // ========================================
  // EssCube
  // ========================================
  public void deleteCDM(String appName, String name)
  throws EssException
  {
  		m_olapCxt.orbPlugin.deleteCDM(m_olapCxt.hCtx, appName, name);
  }
  
  // ========================================
  // EssCube
  // ========================================
  public String[][] getCDM_CDF(String appName)
  throws EssException
  {
     setActive();
     // Lists the custom functions and macros of the named application.
     return m_olapCxt.orbPlugin.getCDM_CDF(m_olapCxt.hCtx, appName);
  }

  /**
   * Return a block count for a specified member selection
   * @param slice Member selection specification, comma separated
   */
  public double getAreaBlockCount(String slice) throws EssException
  {
  	// The slice is checked before the active cube is set.
  	assertParamIsNotNull(slice);
  	setActive();
   return (double)m_olapCxt.orbPlugin.essMainGetAreaBlockCount(m_olapCxt.hCtx, slice);
  }

  
  /**
 * create reference Cube
 * @param locAlias LocationAlias 
 * @param type Cubelettype : Refer IEssCube.EEssCubeletType
 * @param limit limit
 * @exception EssException Ralnetia exception
 */
  public void createReferenceCube(String locAlias, EEssCubeletType type, long limit)
   throws EssException 
   {
       setActive();
       // The cubelet type is sent as its enum int value.
       m_olapCxt.orbPlugin.essMainCreateRefCube(m_olapCxt.hCtx, locAlias,
           type.intValue(), limit);
   
   }
   
  public void removeReferenceCube(String locAlias)
   throws EssException {
       setActive();
       m_olapCxt.orbPlugin.essMainRemoveRefCube(m_olapCxt.hCtx,locAlias);
   }
  
  public void unloadReferenceCube(String locAlias)
   throws EssException {
       setActive();
       m_olapCxt.orbPlugin.essMainUnloadRefCube(m_olapCxt.hCtx,locAlias);
   }
  
  public void loadReferenceCube(String locAlias)
   throws EssException {
       setActive();
       m_olapCxt.orbPlugin.essMainLoadRefCube(m_olapCxt.hCtx,locAlias);
   }
  
  
  public IEssReferenceCubeInfo[] listReferenceCubes()
   throws EssException {
	  IEssReferenceCubeInfo[] arr = null;
      try {
          setActive();
          // Any failure, the cast of the reply included, is wrapped in EssException.
          arr = (IEssReferenceCubeInfo[])m_olapCxt.orbPlugin.essMainListRefCubes(m_olapCxt.hCtx);
      } catch(Exception x) {
          throw new EssException(x);
      }
      return arr;
   }
  
  // ========================================
  // EssCube
  // ========================================
  /**
  * list the transactions
  * @param startTimeSrc specify from where the starttime has to be considered for listing transaction
  * 			values can be IDX_TRANLIST_LASTTRAN, IDX_TRANLIST_LASTBACKUP, IDX_TRANLIST_CURTRAN;
  * @param startTime specify the startTime for transaction listing, Format is MM/dd/yyyy:HH:mm:ss
  * @param listOption specify for what the transactions should be listed
  * 		   can be ESS_TRAN_LOGS - to list transactions from the log file, ESS_TRANS_PATH - to list transactions for restore using the ESS_TRANS_PATH
  * @param fileName specify the log/backup filename
  * @exception EssException Ralnetia exception
  */
  public EssTRANSACTION [] listTransactions(short startTimeSrc, String startTime, short listOption, String fileName)  throws EssException {
  	EssTRANSACTION [] list = null;
  	String pattern = "MM/dd/yyyy:HH:mm:ss";
  	long UTCTime;
  	try
  	{
  		// Parsed in the default time zone and divided by 1000 to get seconds since the epoch; text
  		// that does not match the pattern throws. SimpleDateFormat is lenient by default, so
  		// out-of-range fields roll over.
  		UTCTime = new SimpleDateFormat(pattern).parse(startTime).getTime()/1000;
  	}catch(ParseException pe)
  	{
  		throw new EssException("Invalid_Date_format_specified_specify_in", 
  		 					new Object[]{pattern}, 2, 5);
  	}
  	setActive();
   	// The parsed seconds go to the server with the time source, list option and file name.
   	list = (EssTRANSACTION [])m_olapCxt.orbPlugin.essMainListTransactions(m_olapCxt.hCtx, startTimeSrc, UTCTime, listOption, fileName);
  	return list;
  }

  // ========================================
  // EssCube
  // ========================================
  public void replayTransactions(EssTRANSACTION_REPLAY replayTran, EssSEQID[] seqIds) throws EssException {
  	setActive();
  	// Replays the given transactions on this application and cube.
  	m_olapCxt.orbPlugin.essMainReplayTransactions(m_olapCxt.hCtx, 
  		getParent().getName(), getName(), replayTran, seqIds);
  }
  // ========================================
  // EssCube
  // ========================================
  public void archiveDatabase(String backupFileName, String optionsFileName, boolean overWrite) throws EssException {
  	try 
	{  	
  		setActive();
  		// Any failure, EssException included, is wrapped in a new EssException.
  		m_olapCxt.orbPlugin.essMainArchiveDatabase(m_olapCxt.hCtx, getApplicationName(), getName(), backupFileName, optionsFileName, overWrite);
	}catch(Exception x) {
		throw new EssException(x);
	}
  }

  // ========================================
  // EssCube
  // ========================================
  public void restoreDatabase(String backupFileName, boolean forceDiffName, String [] Src_Partitions, String [] Dest_Partitions) throws EssException {
  	try{
  		// Partition lists must both be null, or both present with equal length.
  		if((Src_Partitions == null && Dest_Partitions != null)||(Src_Partitions != null && Dest_Partitions == null)
  				||(Src_Partitions != null && Dest_Partitions != null && Src_Partitions.length != Dest_Partitions.length)){
  			throw new EssException("Src_And_Dest_Partition_Name_Lists_Do_Not_Match",new Object[0],2,5);
  		}
  		else{
  			// The force flag and both partition lists pass through unchanged.
  			m_olapCxt.orbPlugin.essMainRestoreDatabase(m_olapCxt.hCtx, getApplicationName(), getName(), backupFileName, forceDiffName, Src_Partitions, Dest_Partitions);
  		}
	}catch(Exception x) {
		throw new EssException(x);
	}  	
  }

  // ========================================
  // EssCube
  // ========================================
  public void setUMCData(String UMC) throws EssException {
  	setActive();
  	// Sets the UMC data of the active cube.
  	m_olapCxt.orbPlugin.essMainSetSrvUMCData(m_olapCxt.hCtx, UMC);
  }

  // ========================================
  // EssCube
  // ========================================
  public String getUMCData() throws EssException {  
  	setActive();
  	return m_olapCxt.orbPlugin.getSrvUMCData(m_olapCxt.hCtx);  	
  }

  // ========================================
  // EssCube
  // ========================================
  public void clearPartialData(String regionSpec, boolean isPhysical) throws EssException {  	
  	setActive();
  	// The region spec and the physical flag pass through unchanged.
  	m_olapCxt.orbPlugin.essMainPartialDataClear(m_olapCxt.hCtx, regionSpec, isPhysical);  	
  }

  // ========================================
  // EssCube
  // ========================================
  public void compactOutline() throws EssException {  	
  	setActive();
  	// Only ASO cubes can be compacted; any other type throws.
  	if(getCubeType() == IEssCube.EEssCubeType.ASO)
  		m_olapCxt.orbPlugin.essMainCompactOutline(m_olapCxt.hCtx);  	
  	else
  		throw new EssException("Operation_not_supported", new Object[0], 2, 5);
  }
  
  // ========================================
  // EssCube
  // ========================================
  public IEssPerformAllocation getPerformAllocationInstance () throws EssException
  {
  	setActive();
  	// The helper shares this session's context, with this cube made active first.
  	return new EssPerformAllocation(m_olapCxt);
  }
  
  
  // ========================================
  // EssCube
  // ========================================
  public IEssPerformCustomCalc getPerformCustomCalcInstance () throws EssException
  {
  	setActive();
  	return new EssPerformCustomCalc(m_olapCxt);
  }
  
  
  // ========================================
  // EssCube
  // ========================================
  public boolean verifyMDXExpression(String mdxExpression, long exprType, List appendErrorsAndWarningsIfAny) throws EssException
  {
  	setActive();
  	return m_olapCxt.orbPlugin.essMainVerifyMdxExpression(m_olapCxt.hCtx, mdxExpression, exprType, appendErrorsAndWarningsIfAny);
  }
 
  // ========================================
  // EssCube
  // ========================================
  public void createDrillThroughURL(String URLName, boolean bIsLevel0, 
  		String URLLink, String[] drillRegions) 
  throws EssException
  {
  	setActive();
  	// The URL object holds the level-0 flag, name, link and drill regions.
  	EssURLDrillThrough url = new EssURLDrillThrough(bIsLevel0, URLName, 
  		URLLink, drillRegions);
  	m_olapCxt.orbPlugin.essMainCreateDrillThroughURL(m_olapCxt.hCtx, url);
  }

  // ========================================
  // EssCube
  // ========================================
   public IEssURLDrillThrough [] listDrillThroughURLs() throws EssException
  {
  	setActive();   	
  	EssURLDrillThrough[] retval = 
  		(EssURLDrillThrough[])m_olapCxt.orbPlugin.essMainListDrillThroughURLs(m_olapCxt.hCtx);
  	// Each listed URL is given the session context before it is returned.
  	for (int i = 0; i < retval.length; i++)
  	{
  		retval[i].setOlapContext(m_olapCxt);
  	}
  	return retval;
  }

  // ========================================
  // EssCube
  // ========================================
   public IEssURLDrillThrough getDrillThroughURL(String URLName) 
   throws EssException
  {
  	setActive();
   	EssURLDrillThrough retval = 
  		(EssURLDrillThrough)m_olapCxt.orbPlugin.essMainGetDrillThroughURL(m_olapCxt.hCtx, URLName);
  	// The returned URL is given the session context.
  	retval.setOlapContext(m_olapCxt);
  	return retval;
  }

  // ========================================
  // EssCube
  // ========================================
  public String [] getCellDrillThroughReports(String [] mbrList) 
  throws EssException
  {
  	setActive();  	
  	// Returns the drill-through report names for the given member list.
  	return m_olapCxt.orbPlugin.essMainGetCellDrillThroughReports(m_olapCxt.hCtx, mbrList);
  }

  // ========================================
  // EssCube
  // ========================================
  public void beginGLAllocation(String allocRuleName, long creationUser,
  	long groupID, String loginToken) 
  throws EssException
  {
  	String sqlConnectStr = "";
  	int reservedNum1 = 0;
  	// Defaults: an empty SQL connect string and 0 for the reserved number.
  	beginGLAllocation(allocRuleName, creationUser, groupID, loginToken, sqlConnectStr,
  		reservedNum1);
  }

  // ========================================
  // EssCube
  // ========================================
  public void beginGLAllocation(String allocRuleName, long creationUser,
  	long groupID, String loginToken, String sqlConnectStr, int reservedNum1) 
  throws EssException
  {
  	setActive();
  	EssGL_BEGIN_ALLOC beginAllocInfo = new EssGL_BEGIN_ALLOC(creationUser, 
  		groupID, loginToken, sqlConnectStr, reservedNum1);
  	// The rule name is set after construction.
  	beginAllocInfo.setAllocRuleName(allocRuleName);
  	m_olapCxt.orbPlugin.essMainBeginGLAllocation(m_olapCxt.hCtx, beginAllocInfo);
  }

  // ========================================
  // EssCube
  // ========================================
  public void beginGLAllocationEx(EssGL_BEGIN_ALLOC beginAllocInfo) 
  throws EssException
  {
  	setActive();
  	m_olapCxt.orbPlugin.essMainBeginGLAllocation(m_olapCxt.hCtx, beginAllocInfo);
  }

  // ========================================
  // EssCube
  // ========================================
  public void endGLAllocation(long groupID, long interfaceRunID, long requestID, short usAbort) 
  throws EssException
  {
  	setActive();
  	// All four ids and the abort flag pass through unchanged.
  	m_olapCxt.orbPlugin.essMainEndGLAllocation(m_olapCxt.hCtx, groupID, 
  		interfaceRunID, requestID, usAbort);
  }

  // ========================================
  // EssCube
  // ========================================
  public void endGLAllocationEx(EssGL_END_ALLOC endAllocInfo) 
  throws EssException
  {
  	setActive();
  	m_olapCxt.orbPlugin.essMainEndGLAllocationEx(m_olapCxt.hCtx, endAllocInfo);
  }  
  
	public StringBuffer getAsyncProcessLog (String ErrorFileName, boolean overwrite, boolean addToBuffer)
	throws EssException
	{
		// Reads the log of the running or finished async process.
		return m_olapCxt.orbPlugin.essMainGetAsyncProcLog(m_olapCxt.hCtx, ErrorFileName, overwrite, addToBuffer);
	}
	
	public EssBuildDimDataLoadState getAsyncProcessState() throws EssException
	{
		// Returns the state of the async build or load.
		return m_olapCxt.orbPlugin.essMainGetAsyncProcState(m_olapCxt.hCtx);
	}
	
	public StringBuffer cancelAsyncProcess (String ErrorFileName, boolean overwrite, boolean addToBuffer) throws EssException
	{
		return m_olapCxt.orbPlugin.essMainCancelAsyncProc(m_olapCxt.hCtx, ErrorFileName, overwrite, addToBuffer);
	}
	
	public EssBuildDimDataLoadState closeAsyncProcess() throws EssException
	{
		// Closes the async process and returns its final state.
		return m_olapCxt.orbPlugin.essMainCloseAsyncProc(m_olapCxt.hCtx);
	}
	
	public void asyncBuildDimension(String rulesFileName, int rulesFileType,String dataFileName, int dataFileType,
				String userName, String password,int buildDimOptions,
				String tmpOtlFileName)
		throws EssException
	{
		setActive();

		EssiObjectDef rulesObj = new EssiObjectDef(m_olapCxt.hCtx, rulesFileType,
				getApplication().getName(), getName(), rulesFileName);
		EssiObjectDef dataObj = new EssiObjectDef(m_olapCxt.hCtx, dataFileType,
				getApplication().getName(), getName(), dataFileName);
		
		// Starts the build on the server and returns; progress is read through
		// getAsyncProcessState and getAsyncProcessLog.
		m_olapCxt.orbPlugin.essMainAsyncBuildDimension(m_olapCxt.hCtx,
				rulesObj, dataObj,
				userName, password, buildDimOptions, tmpOtlFileName);
	}
	
	public void asyncLoadData(int rulesFileType,
			String rulesFileName, int dataFileType, String dataFileName, boolean abortOnError, String userName,
			String password) throws EssException {
		setActive();
		EssiObjectDef Rules = null;
		if (rulesFileName != null)
		{
			Rules = new EssiObjectDef(m_olapCxt.hCtx, rulesFileType,
					getApplication().getName(), getName(), rulesFileName);
		}
		EssiObjectDef Data = new EssiObjectDef(m_olapCxt.hCtx, dataFileType,
				getApplication().getName(), getName(), dataFileName);

			// abortOnError is sent as 1 or 0; the data object is always built, while the rules
			// object is optional.
			m_olapCxt.orbPlugin.essMainAsyncImportToRalnetia(m_olapCxt.hCtx,
						Rules, Data, (short)(abortOnError== true ? 1 : 0), userName, password);

	}

	public void asyncLoadData(int rulesFileType, String rulesFileName, int dataFileType, String dataFileName, boolean abortOnError,
			String userName, String password, int bufferId) throws EssException {
		setActive();

			EssiObjectDef Rules = null;
			if (rulesFileName != null)
				Rules = new EssiObjectDef(m_olapCxt.hCtx, rulesFileType,
					getApplication().getName(), getName(), rulesFileName);
			EssiObjectDef Data = new EssiObjectDef(m_olapCxt.hCtx, dataFileType,
					getApplication().getName(), getName(), dataFileName);
			// Same as the overload above, through the ASO call with a buffer id.
			m_olapCxt.orbPlugin.essMainAsyncImportToRalnetiaASO(m_olapCxt.hCtx,
						Rules, Data, (short)(abortOnError == true ? 1 : 0), userName, password, bufferId);

	}
	
	public byte[] exportOutline(EssOtlExportOptions option, String XMLFileName) throws EssException {
		setActive();
		byte[] retval = null;
		String tempFileName = null;
		// The outline is object type 1, named after the cube itself.
		EssiObjectDef otlObj = new EssiObjectDef(m_olapCxt.hCtx, 1, getApplication().getName(), getName(), getName());
		try
		{
			// The server exports to a temporary XML object of type 33280. A non-empty XMLFileName
			// gets a local copy and the method returns null; otherwise the bytes are returned. The
			// temporary object is deleted in the finally block, ignoring delete errors.
			tempFileName = m_olapCxt.orbPlugin.essMainExportOutline(m_olapCxt.hCtx,otlObj,option);
			if(XMLFileName != null  && XMLFileName.length() != 0)
				this.copyOlapFileObjectFromServer(33280, tempFileName, XMLFileName,  false);
			else
				retval = this.copyOlapFileObjectFromServer(33280, tempFileName,  false);
		} 	finally {
			try {
				if(tempFileName != null)
					this.deleteOlapFileObject(33280, tempFileName);
			} catch (EssException ex) {}
		}
		return retval;
	}
	
    public IEssCustomObject getCustomObjectInstance(String schema, 
    		IEssCustomObject.CustomObjectType type, String name) throws EssException
    {
      // Builds a local wrapper from name, schema and type; no server call is made here.
      return new EssCustomObject(this, new EssCustObjState(name, schema, type));
    }
    
    protected void createCustomObject(EssCustObjState custObj, 
    		EssCustObjDefinition customObjDef) throws EssException
    {
    	setActive();
    	// The custom object calls below set this cube active and pass the state and definition
    	// through.
    	m_olapCxt.orbPlugin.essMainCreateCustomObject(m_olapCxt.hCtx, custObj,
    			customObjDef);
    }  
    
    protected void updateCustomObject(EssCustObjState custObj, 
    		EssCustObjDefinition customObjDef) throws EssException
    {
    	setActive();
    	m_olapCxt.orbPlugin.essMainUpdateCustomObject(m_olapCxt.hCtx, custObj,
    			customObjDef);
    }

    protected void deleteCustomObject(EssCustObjState customObj) throws EssException
    {
    	setActive();
    	m_olapCxt.orbPlugin.essMainDeleteCustomObject(m_olapCxt.hCtx,
    			customObj.type, customObj.schemaName, customObj.name);    	
    }

    protected void renameCustomObject(EssCustObjState customObj, String newName) throws EssException
    {
    	setActive();
    	m_olapCxt.orbPlugin.essMainRenameCustomObject(m_olapCxt.hCtx,
    			customObj.type, customObj.schemaName, customObj.name, newName);  
    }

    protected EssCustObjStateNDefinition getCustomObject(EssCustObjState customObj) throws EssException
    {
    	setActive();
    	// Looks the object up by type, schema and name.
    	return m_olapCxt.orbPlugin.essMainGetCustomObject(m_olapCxt.hCtx,
    			customObj.type, customObj.schemaName, customObj.name);  
    }
    
    protected void validateCustomObject(EssCustObjState customObj) throws EssException
    {
    	setActive();
    	m_olapCxt.orbPlugin.essMainValidateCustomObject(m_olapCxt.hCtx,
    			customObj.type, customObj.schemaName, customObj.name);
    }
    
    protected void copyCustomObject( IEssCustomObject.CustomObjectType type, 
	String srcSchema, String srcCustObjName, String destSchema, 
	String destCustObjName, IEssCustomObject.CustomObjectCopyOption option) throws EssException
    {
    	setActive();
    	m_olapCxt.orbPlugin.essMainCopyCustomObject(m_olapCxt.hCtx,
    			type, srcSchema, srcCustObjName, destSchema, destCustObjName, option);
    }
      
	/**
	 * Get the audit trail of all cell and/or application level changes for a specified time range.
	 */
	public ArrayList<EssAuditData> getAuditData(EssAuditQuery essAuditQuery) throws EssException
	{
		setActive();
		// The query object passes through; the plugin returns the audit rows.
		return m_olapCxt.orbPlugin.essMainGetAuditData(m_olapCxt.hCtx, essAuditQuery);
	}
	
	/**
	 * Get the audit trail of all metadata level changes for a specified time range.
	 */
	public ArrayList<EssAuditMetaData> getAuditMetaData(EssAuditQuery essAuditQuery) throws EssException
	{
		setActive();
		return m_olapCxt.orbPlugin.essMainGetAuditMetaData(m_olapCxt.hCtx, essAuditQuery);
	}
	
	/**
	 * Purges  all cell and/or application level changes for a specified time range.
	 */
	public boolean deleteAuditData(long timestamp) throws EssException
	{
		setActive();
		// Purges data changes up to the given timestamp.
		return m_olapCxt.orbPlugin.essMainDeleteAuditData(m_olapCxt.hCtx, timestamp);
	}
	
	/**
	 * Purges  all metadata level changes for a specified time range.
	 */
	public boolean deleteAuditMetaData(long timestamp) throws EssException
	{
		setActive();
		return m_olapCxt.orbPlugin.essMainDeleteAuditMetaData(m_olapCxt.hCtx, timestamp);
	}

	/**
	 * Retrieves subset of custom objects that belong to the 
	 * specified schema and are of the specified type. If the dimension parameter
	 * is specified and type is SMART_LIST, then only the smart lists
	 * that are attached to that dimension are returned.
	 */
	public IEssCustomObject[] getCustomObjects(
			java.lang.String schema, IEssCustomObject.CustomObjectType type,
			java.lang.String dimension) throws EssException
	{
		setActive();
		EssCustObjState[] custObjStateList =
			m_olapCxt.orbPlugin.essMainListCustomObjects(m_olapCxt.hCtx, 
    			schema, type, dimension);
		// One EssCustomObject per returned state, bound to this cube.
		if (custObjStateList != null)
		{
			int numOfCOs = custObjStateList.length;
			EssCustomObject[] custObjList = new EssCustomObject[numOfCOs];
			for (int i = 0; i < numOfCOs; i++)
			{
				custObjList[i] = new EssCustomObject(this, custObjStateList[i]);
			}
			return custObjList;
		}
		// Returns null, not an empty array, when the server returns no list.
		return null;
	}
	
	/**
	 * Exports all custom objects that belong to the specified schema into a file on
	 * the local system. See the description in IEssCustomObject.
	 *
	 * @param schema name of the custom schema whose custom objects are exported
	 * @param exportToFile name of the file on client system where the custom object definitions are to be exported to
	 * @exception EssException raised if an error occurs that prevents the operation
	 */	
	public void exportCustomObjects(java.lang.String schema, java.lang.String exportToFile) throws EssException
	{
      setActive();
      // The path is chosen by the sign-on context's plugin type: embedded writes exportToFile
      // itself, others fetch the XML bytes and write them here.
      if (m_olapCxt.signOnCxt.orbPlugin.getType() == IRalnetia.EEssOrbPluginType.EMBEDDED)
      	m_olapCxt.orbPlugin.essMainExportCustomObjects(m_olapCxt.hCtx, schema, exportToFile);
      else
      {
      	RandomAccessFile file = null;
      	try
      	{
      		byte[] cosXmlContents = m_olapCxt.orbPlugin.essMainExportCustomObjects(
      			m_olapCxt.hCtx, schema, null);
      		   // Opened read/write; the field is set to null after close so the finally block does
      		   // not close it again.
      		   file = new RandomAccessFile(exportToFile, "rw");
      		   file.write(cosXmlContents);
      		   file.close();
      		   file = null;
      	}
  		catch (Throwable x)
  		{
  			// Any failure, including a null reply, is rethrown with the client-file write error
  			// and the cause's message.
  			EssException ex = new EssException(
  				EssApiResourceBundle.getString("Error_writing_client_file", 
  					x.getMessage()));
  			ex.setLogMessage(EssException.getSystemMessage("Error_writing_client_file", 
  				new Object [] {x.getMessage()}, 2));
  			throw ex;
  		}
    	  finally
    	  {
  				try 
  				{
  					if (file != null)
  						file.close();
  				}
  				catch (IOException e) {}
    	  }
      }
   }
   
	/**
	 * Imports the custom objects from the specified XML file. See the description in IEssCustomObject.
	 *
	 * @param importXmlFile name of the file from which custom objects are to be imported.
	 * @exception EssException raised if an error occurs that prevents the operation
	 */

	public void importCustomObjects(String importXmlFile) throws EssException
	{
      setActive();
      // Embedded passes the path to the plugin; others read the file here and send its bytes.
      if (m_olapCxt.signOnCxt.orbPlugin.getType() == IRalnetia.EEssOrbPluginType.EMBEDDED)
      	m_olapCxt.orbPlugin.essMainImportCustomObjectsFromFile(m_olapCxt.hCtx, importXmlFile);
      else
      {
      	RandomAccessFile file = null;
      	try
      	{
  			   // The whole file is read into memory, sized by its length, before the bytes are
  			   // sent.
  			   file = new RandomAccessFile(importXmlFile, "r");
  			   byte[] cosXmlContents = new byte[(int)file.length()];
  			   file.readFully(cosXmlContents);
	  			   file.close();
	  			   file = null;
      		   m_olapCxt.orbPlugin.essMainImportCustomObjectsFromByteArray(m_olapCxt.hCtx, cosXmlContents);
      	}
		  	catch (Throwable x)
		  	{
					// Any failure is rethrown with the client-file read error followed by the
					// cause's text.
					EssException ex = new EssException(
						EssApiResourceBundle.getString("Error_reading_client_file") 
						+ x.getMessage());
					ex.setLogMessage(EssException.getSystemMessage("Error_reading_client_file", 
						new Object [] {}, 2) + x.getMessage());
					throw ex;
		  	}
    	  finally
    	  {
				try 
				{
					if (file != null)
						file.close();
				}
				catch (IOException e) {}
    	  }
      }  	  
	}
	
	public IEssAppComponent.EEssAppComponentType getAppComponentType() throws EssException {
		// Marks this component as an OLAP cube for the domain tree.
		return IEssAppComponent.EEssAppComponentType.OLAP_CUBE;
	}
	
	public IEssIterator getCubeViews() throws EssException
    {
        // Returns the views known to the sign-on domain, not only those opened through
        // openCubeView.
        return m_olapCxt.signOnCxt.domain.getCubeViews();
    }
	
    /**
     * Method To build a partition 
     *
     * If there are intermediate steps ( like the partition has to be 
     * synchronized after creating or refreshing) the application should do it.
     *
     * This method just creates a partition by using the APIs. 
	 * Use the resulting IEssPartition object to modify further parameters of the partition.
     *
     * @param opType partition operation type
     * @param dirType direction type (1 = out, 2 = in)
     * @param metadirType metadata direction type (1 = out, 2 = in)
     * @param isUpdatable whether the partition is updatable
     */
    public IEssPartition createPartition(short opType,  short dirType, 
    		short metadirType, boolean isUpdatable) throws EssException {        
        
        setActive();

        // Source and target definitions both point at this server, application and cube, read from
        // the context after setActive, with the session's credentials.
        String svrName = m_olapCxt.hostName;
        String appName = m_olapCxt.activeAppName;
        String cubeName = m_olapCxt.activeCubeName;
        String userName = m_olapCxt.signOnCxt.userName;
        String password = m_olapCxt.signOnCxt.password;

        String defaultDescriptionSrc = new String("");
        String defaultDescriptionTarget = new String("");

        long MaxSerialNo = 0;
        
        short PartCountSrc = 1;
        short PartCountTarget = 1;
        
        short 
        srcDirType = 1, 
        targetDirType = 2;
        
        short 
        srcMetaDirType = 1, 
        targetMetaDirType = 2;
        

        // dirType 1 gives source 1 and target 2; dirType 2 swaps them; any other value throws.
        switch(dirType) {
        case 1: //PARTITION_DIROUT
            srcDirType = 1;            
            targetDirType = 2;
            break;
            
        case 2: //PARTITION_DIRIN
            srcDirType = 2;
            targetDirType = 1;
            break;
           
        default:
            throw new EssException("Invalid Partition Dir Type");           
        }
        
        // metadirType is mapped the same way as dirType.
        switch(metadirType) {
        case 1: //PARTITION_META_OUT
            srcMetaDirType = 1;            
            targetMetaDirType = 2;
            break;
            
        case 2: //PARTITION_META_IN
            srcMetaDirType = 2;
            targetMetaDirType = 1;
            break;
           
        default:
            throw new EssException("Invalid Partition Meta Dir Type");           
        }
        
        EssPartDefAreas  
        shapeDefnSrc = new EssPartDefAreas();
        EssPartDefType typedataSrc = new EssPartDefType();
        
        // Source and target share the operation type, updatable flag and credentials; only the
        // direction codes differ.
        typedataSrc.setOperationType(opType);
        
        typedataSrc.setMetaDirectionType(srcMetaDirType);
        typedataSrc.setDirectionType(srcDirType);
        typedataSrc.setUpdatable(isUpdatable);
        typedataSrc.setDefaultUser(userName);
        typedataSrc.setDefaultPass(password);        
                    
        EssPartDefAreas
        shapeDefnTarget = new EssPartDefAreas();        
        EssPartDefType typedataTarget  = new EssPartDefType();
        
        typedataTarget.setOperationType(opType);  
        
        typedataTarget.setMetaDirectionType(targetMetaDirType);
        typedataTarget.setDirectionType(targetDirType);
        typedataTarget.setUpdatable(isUpdatable);
        typedataTarget.setDefaultUser(userName);
        typedataTarget.setDefaultPass(password);
        
        // Only the source gets a file header; the target's stays null.
        EssPartHeader FileHeaderSrc = new EssPartHeader(svrName, appName, cubeName, userName, 0);
        EssPartHeader FileHeaderTarget = null;
        
        // Both definitions start with empty descriptions and empty area definitions.
        EssPartDef partDefSrc = new EssPartDef(defaultDescriptionSrc, shapeDefnSrc, typedataSrc, 0, 0, svrName, appName, cubeName, userName, password);        
        EssPartDef partDefTarget = new EssPartDef(defaultDescriptionTarget, shapeDefnTarget, typedataTarget, 0, 0, svrName, appName, cubeName, userName, password);
        

        EssPartDef[] partsSrc = new EssPartDef[PartCountSrc];
        partsSrc[0] = partDefSrc;
        
        EssPartDef[] partsTarget = new EssPartDef[PartCountTarget];
        partsTarget[0] = partDefTarget;
        
        
        //setting connection info again
        EssPartDefConnect targetConnection = partDefTarget.getConnection();
        // The target connection is set again with the same values and stored back on the
        // definition.
        targetConnection.setSvrName(svrName);
        targetConnection.setAppName(appName);
        targetConnection.setDbName(cubeName);
        targetConnection.setUserName(userName);
        targetConnection.setPassword(password);
        partDefTarget.setConnection(targetConnection);        
        

        EssPart src = new EssPart(FileHeaderSrc, PartCountSrc, partsSrc, MaxSerialNo);
        EssPart target = new EssPart(FileHeaderTarget, PartCountTarget, partsTarget, MaxSerialNo);
        

        // Flag true marks the partition as new.
        IEssPartition partition = new EssPartition(src, target, "", 2, this, true); // true => New Partition
        
        return partition;
    }

    /**
     * Method To get a partition 
     *
     * @param partInfo the partition to get
     */
    public IEssPartition getPartition(EssPartitionInfo partInfo) throws EssException {

	    setActive();
	    	    
	    // The reply holds the source part at index 0 and the target part at index 1.
	    EssPart[]   parts=(EssPart[]) m_olapCxt.orbPlugin.essMainPartitionGet(m_olapCxt.hCtx,partInfo);
	    
	    IEssPartition partition = new EssPartition(parts[0], parts[1], "", 2, this, false); // false => get, open been already called
	    return partition;
	}
    //JAPI method added to get a partition in Passive mode without calling APS_PARTITION_OPEN
	public IEssPartition getPartitionPassive(EssPartitionInfo partInfo) throws EssException  {
		// The passive form names the application and cube explicitly and does not call setActive.
		EssPart[] parts = (EssPart[])m_olapCxt.orbPlugin.essMainPartitionGetPassive(
	 			m_olapCxt.hCtx,partInfo,getApplication().getName(),getName());
		IEssPartition partition = new EssPartition(parts[0], parts[1], "", 2, this, false);
		return partition;
	}
    /**
     * Method To get a partition List
     *
     * @param opType partition operation type
     * @param dirType direction type
     * @param metadirType metadata direction type
     */
    public EssPartitionInfo[] getPartitionList(short opType,  short dirType, short metadirType) throws EssException {                
        setActive();                
        // The selection is built from the three type codes passed in.
        EssPartSelection  SelectPartition = new EssPartSelection(opType, dirType, metadirType);
        
        EssPartitionInfo[] partsInfo = (EssPartitionInfo[])m_olapCxt.orbPlugin.essMainPartitionGetList(m_olapCxt.hCtx, SelectPartition);
        
        return partsInfo;
    }
    //JAPI method added to get a partition list in Passive mode without calling APS_PARTITION_OPEN
	public EssPartitionInfo[] getPartitionListPassive(short opType, short dirType, short metadirType) throws EssException {
		EssPartSelection  SelectPartition = new EssPartSelection(opType, dirType, metadirType);
		// Passive listing names the application and cube explicitly and does not call setActive.
		EssPartitionInfo[] partsInfo = (EssPartitionInfo[])m_olapCxt.
		                       orbPlugin.essMainPartitionListPassive(m_olapCxt.hCtx, SelectPartition,getApplication().getName(),getName());
		return partsInfo;
	}
    
    public void refreshReplicatedPartition(EssPartitionInfo partInfo, boolean updatedOnly) throws EssException {
       setActive();
       // updatedOnly passes through unchanged.
       m_olapCxt.orbPlugin.essMainRefreshReplicatedPartition(m_olapCxt.hCtx,partInfo,updatedOnly);
    }
    
    public void syncPartition(EssPartitionInfo partInfo, short apply_all_or_none) throws EssException {
        /*      
         *      APS_Apply_All_Options - 0 - Don't apply any option
         *      APS_Apply_All_Options - 1 - Apply all options
         */
        
        int ulDimFilter = 0;
        int ulMbrFilter = 0;
        int ulMbrAttrFilter = 0;
        
        // A value of 1 sends the filter values 63, 31 and 2047; any other value sends 0 for all
        // three.
        if(apply_all_or_none == 1)
        {
            ulDimFilter = 63;
            ulMbrFilter = 31;
            ulMbrAttrFilter = 2047;   
        }
        syncPartition(partInfo, ulDimFilter, ulMbrFilter, ulMbrAttrFilter);
    
    }
    
    public void syncPartition(EssPartitionInfo partInfo, int dimFilter, int mbrFilter, int mbrPropFilter) throws EssException {
        setActive();
        // The three filters pass through unchanged.
        m_olapCxt.orbPlugin.essMainSyncPartition(m_olapCxt.hCtx,partInfo, dimFilter, mbrFilter, mbrPropFilter);
    }

    
    public void purgePartition(EssPartitionInfo partInfo) throws EssException {
        setActive();        
		m_olapCxt.orbPlugin.essMainPurgePartition(m_olapCxt.hCtx,partInfo);
    }
    /**
     * Incremental build options and the restructure option, public for callers of the build
     * methods.
     */
    public static int ESS_INCDIMBUILD_BUILD        = 0x0;
    public static int ESS_INCDIMBUILD_VERIFY       = 0x1;
    public static int ESS_INCDIMBUILD_SAVEOTL      = 0x2;
    public static int ESS_INCDIMBUILD_ALL          = 0x3;
    
    public static short ESS_INCDIMBUILD_RESTRUCT_OPT1 = 0x0;
    
    // possible values for the audit trail type of the audit trail import and export calls
    public static final short ESS_AUDIT_TRAIL_METADATA = 0x0;
    /**
     * Audit trail type passed by the export and import methods below.
     */
    public static final short ESS_AUDIT_TRAIL_DATA     = 0x1;
    
	public EssAggregateView[] listExistingAggregateViews(boolean useQueryTrackingData) throws EssException
	{
		setActive();
		// The query-tracking flag passes through unchanged.
		return m_olapCxt.orbPlugin.essMainAsoListExistingAggregateViews(m_olapCxt.hCtx, useQueryTrackingData);
	}

    public EssAggregateView[] aggregateSelection( EssAggregationFilter aggregationFilter) throws EssException
	{
    	// The filter is checked before the active cube is set.
    	assertParamIsNotNull(aggregationFilter);
		setActive();
		return m_olapCxt.orbPlugin.essMainAsoAggregateSelection(m_olapCxt.hCtx, aggregationFilter);
	}
    
    public void aggregateBuild( EssAggregationFilter aggregationFilter) throws EssException
	{
    	assertParamIsNotNull(aggregationFilter);
		setActive();
		m_olapCxt.orbPlugin.essMainAsoAggregateBuild(m_olapCxt.hCtx, aggregationFilter);
	}

	public IEssSmartList[] getAllSmartLists() throws EssException {
		setActive();
		EssSmartListProperties[] smartListPropList = m_olapCxt.orbPlugin.essMainGetAllSmartLists(m_olapCxt.hCtx);
		// One EssSmartList per returned property set, named by its szName.
		EssSmartList[] retval = new EssSmartList[smartListPropList.length];
		for (int i = 0; i < smartListPropList.length; i++)
		{
			EssSmartListProperties smartListProp = smartListPropList[i];
			retval[i] = new EssSmartList(smartListProp.szName, this, smartListProp);
		}
		return retval;
	}

	public void exportDataAuditTrail(String targetCSVFileOnJAPIServer) throws EssException {
		assertParamIsNotNull (targetCSVFileOnJAPIServer);
		// Exports only the data trail of this application and cube; the active cube is not set.
		m_olapCxt.orbPlugin.essMainExportAuditTrail(m_olapCxt.hCtx, 
			this.getApplicationName(), this.getName(),
			targetCSVFileOnJAPIServer, ESS_AUDIT_TRAIL_DATA);
	}

	public void importDataAuditTrail(String sourceCSVFileOnJAPIServer) throws EssException {
		assertParamIsNotNull (sourceCSVFileOnJAPIServer);
		// Imports the data trail from a file the plugin reads.
		m_olapCxt.orbPlugin.essMainImportAuditTrail(m_olapCxt.hCtx, this.getApplicationName(), this.getName(),
				sourceCSVFileOnJAPIServer, ESS_AUDIT_TRAIL_DATA);
	}

	public void exportMetadataAuditTrail(String targetCSVFileOnJAPIServer) throws EssException {
		assertParamIsNotNull (targetCSVFileOnJAPIServer);
		// Same as the data export, for the metadata trail.
		m_olapCxt.orbPlugin.essMainExportAuditTrail(m_olapCxt.hCtx, 
			this.getApplicationName(), this.getName(),
			targetCSVFileOnJAPIServer, ESS_AUDIT_TRAIL_METADATA);
	}

	public void importMetadataAuditTrail(String sourceCSVFileOnJAPIServer) throws EssException {
		assertParamIsNotNull (sourceCSVFileOnJAPIServer);
		m_olapCxt.orbPlugin.essMainImportAuditTrail(m_olapCxt.hCtx, this.getApplicationName(), this.getName(),
				sourceCSVFileOnJAPIServer, ESS_AUDIT_TRAIL_METADATA);
	}
	
	public String[][] verifyRulesfile(String ruleFileName, EssRFRulesFile rulefile) throws EssException
	{
		setActive();
		
		// Stays empty when neither a rules object nor a file name is given.
		String[][] errors = new String[0][0];
		
		if (rulefile != null)
		{
			File tempRuleFile = null;
			String fileName = "";
			try
			{
				tempRuleFile = File.createTempFile("tmp", ".rul");
				// The server name is the first six characters of the temp name when it is longer
				// than seven, otherwise the whole name. Example: 'tmp12345.rul' has 12 characters
				// and becomes 'tmp123'.
				if(tempRuleFile.getName().length() > 7)
					fileName = tempRuleFile.getName().substring(0, 6);
				else
					fileName = tempRuleFile.getName();
										
				// The rules object is written to the temp file before upload.
				rulefile.write(tempRuleFile.getAbsolutePath());
	
				try (InputStream targetStream = new FileInputStream (tempRuleFile))
				{
					// Uploaded as object type 8 with unlock set; the stream is closed by
					// try-with-resources.
					copyOlapFileObjectToServer (8, fileName, targetStream,
						true, tempRuleFile.length());
				}
				// The server verifies the uploaded copy by its short name.
				errors = m_olapCxt.orbPlugin.essMainVerifyRulesfile (m_olapCxt.hCtx, fileName);
			}
			catch (EssException | IOException e)
			{
				// An EssException or IOException is rethrown as a new EssException carrying only
				// the message.
				throw new EssException(e.getMessage());
			}
			finally
			{
				// The uploaded server object is deleted whenever a name was chosen, and the local
				// temp file is deleted in every case.
				if (fileName.length() > 0)
					deleteOlapFileObject(8, fileName);
				if (tempRuleFile != null)
					tempRuleFile.delete();
			}
		}
		else if (ruleFileName != null)
		{
			try 
			{
				// An existing server rules file is verified by name, with no upload.
				errors = m_olapCxt.orbPlugin.essMainVerifyRulesfile (m_olapCxt.hCtx, ruleFileName);
			}
			catch (EssException e)
			{
				throw e;
			}
		}
		
		return errors;
	}
}
