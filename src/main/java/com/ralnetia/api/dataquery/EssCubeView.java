/*
 * Wraps one cube view opened on an OLAP server, held through a numeric handle from the ORB plugin
 * taken from the sign-on context. The constructors open that handle and attach an EssGridView.
 * Property getters and setters work on a local EssCubeViewProperties copy that is fetched on first
 * use and reaches the server only through updatePropertyValues. performOperation turns each
 * operation object into a query spec, options and grid ranges, sends the grid or reuses the
 * mid-tier cached one through performCubeViewOperation, and loads the reply into the grid view, an
 * MDX data set or the operation itself. Member selection, linked objects and drill-through call
 * the same driver entry with fixed opcodes.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.EssOlapServer;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapApplication;
import com.ralnetia.api.domain.EssDomain;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.metadata.EssMember;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.api.metadata.IEssMember;
import com.ralnetia.api.session.EssOrbPlugin;
import com.ralnetia.api.session.EssSignOnContext;
import com.ralnetia.api.session.IEssCustomMessageHandler;
import com.ralnetia.api.session.IRalnetia;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Vector;

/**
 * A named child of a domain or cube whose open or closed state comes from EssObject;
 * m_cubeViewHndl identifies the server-side view in every driver call, so the handle must be valid
 * for as long as the object is open.
 */
public class EssCubeView extends EssObject
   implements IEssCubeView
{
   /**
    * Opcodes for performCubeViewOperation used by the helper methods below, which pass the same
    * values as literals (31 drillThrough, 33 createLRO, 34 deleteLROs, 35 getLROs, 36
    * getMemberCombination, 38 deleteLRO, 39 getLROBytes, 40 updateLRO, 41 drillAcross, 42
    * memberSelection, 43 named drillThrough). They sit above the 0–17 range that performOperation
    * accepts, so the two sets do not collide.
    */
   public static final short OP_DT_getInfo_listReports_executeFirstReport = 31;
   public static final short OP_CreateLRO = 33;
   public static final short OP_DeleteLROs = 34;
   public static final short OP_DrillOrLink = 35;
   public static final short OP_DataPoint = 36;
   public static final short OP_ReportXMLA = 37;
   public static final short OP_DeleteLRO = 38;
   public static final short OP_GetLROBytes = 39;
   public static final short OP_UpdateLRO = 40;
   public static final short OP_DrillAcross = 41;
   public static final short OP_MemberSelection = 42;
   public static final short OP_DT_BPM_ExecuteReport = 43;
   /**
    * Stays null until the first property access; refreshPropertyValues replaces it whole, so any
    * edits not yet pushed with updatePropertyValues are lost.
    */
   private EssCubeViewProperties m_cubeViewProps;
   private EssCube m_db;
   private EssSignOnContext m_signOnCxt;
   private EssOrbPlugin m_ifsDrvr;
   /**
    * Server handle returned by openCubeView; it is passed to every driver call and closed in
    * close().
    */
   private int m_cubeViewHndl;
   /**
    * Holds the grid sent with and refreshed by operations; the domain constructor leaves it null,
    * and getGridView then creates an empty one.
    */
   private EssGridView m_gridView;
   /**
    * Set only when an XMLA report returns, and never cleared in this class, so getHtmlOutput keeps
    * preferring it on later calls.
    */
   private String m_xmlOutput;
   /**
    * Becomes true after a grid-producing operation while mid-tier caching is on; with it set and
    * the grid unchanged, the next operation sends no grid and asks the server to use its cached
    * copy.
    */
   private boolean m_mtCached = false;
   /**
    * Cleared at the start of every performOperation and filled only by an MDX query (opcode 17).
    */
   private IEssMdDataSet m_mdDataSet;
   /**
    * When true, close() also signs off the grandparent session object.
    */
   private boolean m_isPartitionInstance = false;

   /**
    * Opens a view from explicit server, application and cube names. The grid view is made only
    * after the handle exists, and super.open() comes last, so a failing openCubeView leaves the
    * object unopened and all property access refused.
    */
   public EssCubeView(String name, String olapSvrName, String userName, String password, String appName, String cubeName, boolean useConnPool, boolean connPerOp, boolean useCluster, boolean readOnly, EssDomain parent)
      throws EssException
   {
      super(name, parent);
      // The sign-on context must be in the context chain; if it is null, the next line throws
      // NullPointerException.
      this.m_signOnCxt = ((EssSignOnContext)getContextValue("HySys_signOnContext"));
      this.m_ifsDrvr = this.m_signOnCxt.orbPlugin;
      this.m_cubeViewHndl = this.m_ifsDrvr.openCubeView(olapSvrName, userName, password, false, appName, cubeName, useConnPool, connPerOp, useCluster, readOnly);
      this.m_gridView = new EssGridView(name, this);
      super.open();
   }

   /**
    * Opens a view through a named connection pool instead of server, application and cube names;
    * the order of the remaining steps is the same as in the first constructor.
    */
   public EssCubeView(String name, String userName, String password, String connPoolName, boolean connPerOp, EssDomain parent)
      throws EssException
   {
      super(name, parent);
      this.m_signOnCxt = ((EssSignOnContext)getContextValue("HySys_signOnContext"));
      this.m_ifsDrvr = this.m_signOnCxt.orbPlugin;
      this.m_cubeViewHndl = this.m_ifsDrvr.openCubeView(connPoolName, userName, password, false, connPerOp);
      this.m_gridView = new EssGridView(name, this);
      super.open();
   }

   /**
    * Delegates with connection pool, connection per operation, cluster and read-only all false.
    */
   public EssCubeView(String name, int factoryOptions, EssCube parent)
      throws EssException
   {
      this(name, factoryOptions, parent, false, false, false, false);
   }

   /**
    * Records the context and driver only: no server handle is opened, no grid view is made and
    * open() is not called, so isOpen() stays false and every cached-property accessor throws the
    * closed-view exception.
    */
   public EssCubeView(String name, int factoryOptions, EssDomain parent)
      throws EssException
   {
      super(name, parent);
      this.m_signOnCxt = ((EssSignOnContext)getContextValue("HySys_signOnContext"));
      this.m_ifsDrvr = this.m_signOnCxt.orbPlugin;
   }

   /**
    * Derives the server, application and cube names by walking up the parent chain from the cube,
    * and takes the credentials and driver from context values rather than from the arguments.
    */
   public EssCubeView(String name, int factoryOptions, EssCube parent, boolean useConnPool, boolean connPerOp, boolean useCluster, boolean readOnly)
      throws EssException
   {
      super(name, parent);
      this.m_signOnCxt = ((EssSignOnContext)getContextValue("HySys_signOnContext"));
      // The driver here comes from the HySys_orbPlugin context value, not from the sign-on context
      // as in the other constructors.
      this.m_ifsDrvr = ((EssOrbPlugin)getContextValue("HySys_orbPlugin"));
      String userName = (String)getContextValue("HySys_userName");
      String password = (String)getContextValue("HySys_password");
      EssCube cube = parent;
      // Requires the cube's parent to be an IEssOlapApplication and its parent an EssOlapServer;
      // any other shape throws ClassCastException before a handle is opened.
      IEssOlapApplication app = (IEssOlapApplication)cube.getParent();
      EssOlapServer essSvr = (EssOlapServer)app.getParent();
      this.m_cubeViewHndl = this.m_ifsDrvr.openCubeView(essSvr.getName(), userName, password, false, app.getName(), cube.getName(), useConnPool, connPerOp, useCluster, readOnly);
      this.m_gridView = new EssGridView(name, this);
      super.open();
   }

   /**
    * Must stay equal to the number of property ids that getOrSetPropertyValue handles, 0 through
    * 30; adding a property means changing both.
    */
   public int getCountProperties()
      throws EssException
   {
      return 31;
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

   /**
    * Generic property access by numeric id. For a read, the matching getter's result is wrapped in
    * a new EssValueAny; for a write, the value is converted with getString, getBoolean or
    * getEssEnum, passed to the setter, and the caller's own value is returned. For example, id 7
    * with isOpSet false returns isSuppressMissing() wrapped, while id 7 with isOpSet true and a
    * true value calls setSuppressMissing(true) and returns that same value.
    */
   protected IEssValueAny getOrSetPropertyValue(int id, IEssValueAny value, boolean isOpSet)
      throws EssException
   {
      switch (id)
      {
      case 0:
         if (isOpSet)
            setName(value.getString());
         else
            return new EssValueAny(getName()); break;
      case 1:
         if (isOpSet)
            setDescription(value.getString());
         else
            return new EssValueAny(getDescription()); break;
      case 2:
         // The value must hold a zoom-in preference enum; any other enum type throws
         // ClassCastException here.
         if (isOpSet)
            setDrillLevel((IEssOpZoomIn.EEssZoomInPreference)value.getEssEnum());
         else
            return new EssValueAny(getDrillLevel()); break;
      case 3:
         if (isOpSet)
            setIncludeSelection(value.getBoolean());
         else
            return new EssValueAny(isIncludeSelection()); break;
      case 4:
         if (isOpSet)
            setSelectionOnly(value.getBoolean());
         else
            return new EssValueAny(isSelectionOnly()); break;
      case 5:
         if (isOpSet)
            setWithinSelectedGroup(value.getBoolean());
         else
            return new EssValueAny(isWithinSelectedGroup()); break;
      case 6:
         // The value must hold an EEssIndentStyle, otherwise the cast fails.
         if (isOpSet)
            setIndentStyle((EEssIndentStyle)value.getEssEnum());
         else
            return new EssValueAny(getIndentStyle()); break;
      case 7:
         if (isOpSet)
            setSuppressMissing(value.getBoolean());
         else
            return new EssValueAny(isSuppressMissing()); break;
      case 8:
         if (isOpSet)
            setSuppressZero(value.getBoolean());
         else
            return new EssValueAny(isSuppressZero()); break;
      case 9:
         if (isOpSet)
            setSuppressUnderscore(value.getBoolean());
         else
            return new EssValueAny(isSuppressUnderscore()); break;
      case 10:
         if (isOpSet)
            setAliasNames(value.getBoolean());
         else
            return new EssValueAny(isAliasNames()); break;
      case 11:
         if (isOpSet)
            setAliasTable(value.getString());
         else
            return new EssValueAny(getAliasTable()); break;
      case 12:
         if (isOpSet)
            setDatalessNavigation(value.getBoolean());
         else
            return new EssValueAny(isDatalessNavigation()); break;
      case 13:
         if (isOpSet)
            setEmptyGridError(value.getBoolean());
         else
            return new EssValueAny(isEmptyGridError()); break;
      case 14:
         if (isOpSet)
            setRepeatMemberNames(value.getBoolean());
         else
            return new EssValueAny(isRepeatMemberNames()); break;
      case 15:
         if (isOpSet)
            setUseBothForRowDimensions(value.getBoolean());
         else
            return new EssValueAny(isUseBothForRowDimensions()); break;
      case 16:
         if (isOpSet)
            setSpecifyLatestMember(value.getBoolean());
         else
            return new EssValueAny(isSpecifyLatestMember()); break;
      case 17:
         if (isOpSet)
            setLatestMemberName(value.getString());
         else
            return new EssValueAny(getLatestMemberName()); break;
      case 18:
         if (isOpSet)
            setMidTierCachingEnabled(value.getBoolean());
         else
            return new EssValueAny(isMidTierCachingEnabled()); break;
      // The connection pool name is read-only: a write throws, and the read returns directly, so
      // this case needs no break.
      case 19:
         if (isOpSet)
           throw new EssException("Operation_not_supported", new Object[0], 2, 5);
         return new EssValueAny(getConnectionPoolName());
      case 20:
         if (isOpSet)
            setHybridAnalysisEnabled(value.getBoolean());
         else
            return new EssValueAny(isHybridAnalysisEnabled()); break;
      case 21:
         if (isOpSet)
            setDisplayUnknownMembers(value.getBoolean());
         else
            return new EssValueAny(isDisplayUnknownMembers()); break;
      case 22:
         if (isOpSet)
            setUniqueNameOnly(value.getBoolean());
         else
            return new EssValueAny(isUniqueNameOnly()); break;
      case 23:
         if (isOpSet)
            setBothMemberAndUniqueName(value.getBoolean());
         else
            return new EssValueAny(isBothMemberAndUniqueName()); break;
      case 24:
         if (isOpSet)
            setExtendedMemberComment(value.getBoolean());
         else
            return new EssValueAny(isExtendedMemberComment()); break;
      case 25:
         if (isOpSet)
            setSuppressNumValues(value.getBoolean());
         else
            return new EssValueAny(isSuppressNumValues()); break;
      case 26:
         if (isOpSet)
            setFormattedValues(value.getBoolean());
         else
            return new EssValueAny(isFormattedValues()); break;
      case 27:
         if (isOpSet)
            setFormatMissing(value.getBoolean());
         else
            return new EssValueAny(isFormatMissing()); break;
      case 28:
         if (isOpSet)
            setDrillThroughCoding(value.getBoolean());
         else
            return new EssValueAny(isDrillThroughCoding()); break;
      case 29:
         if (isOpSet)
            setURLDrillThrough(value.getBoolean());
         else
            return new EssValueAny(isURLDrillThrough()); break;
      case 30:
         if (isOpSet)
            setAncestorOnTop(value.getBoolean());
         else
            return new EssValueAny(isAncestorOnTop()); break;
      // Ids outside 0–30 are rejected, which keeps this switch in step with getCountProperties.
      default:
         throw new EssException("Property_not_found", new Object[0], 2, 5);
      }

      // Reached only after a successful write, so writes echo back the caller's value rather than
      // a fresh read.
      return value;
   }

   public String getName()
      throws EssException
   {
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
      return super.getDescription();
   }

   /**
    * The description is validated only when assertions are enabled; otherwise any string is passed
    * to the base class.
    */
   public void setDescription(String desc)
      throws EssException
   {
      if (s_enableAssertions) {
         assertParamIsValid(2, desc);
      }
      super.setDescription(desc);
   }

   /**
    * Each cached-property setter first loads the properties, so that the edit lands on the
    * server's current values, and then changes only the local copy. The server sees it only after
    * updatePropertyValues; for example, setSuppressZero(true) followed by retrieve without an
    * update still retrieves with the server's old setting.
    */
   public void setDrillLevel(IEssOpZoomIn.EEssZoomInPreference drillLevel)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Enums are stored as their short int value; getDrillLevel converts them back with
      // sm_fromInt.
      this.m_cubeViewProps.drillLevel = (short)drillLevel.intValue();
   }

   public IEssOpZoomIn.EEssZoomInPreference getDrillLevel()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return IEssOpZoomIn.EEssZoomInPreference.sm_fromInt(this.m_cubeViewProps.drillLevel);
   }

   public void setIncludeSelection(boolean value)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.includeSelection = value;
   }

   public boolean isIncludeSelection()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.includeSelection;
   }

   public void setSelectionOnly(boolean value)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.selectionOnly = value;
   }

   public boolean isSelectionOnly()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.selectionOnly;
   }

   public void setWithinSelectedGroup(boolean value)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.withinSelectedGroup = value;
   }

   public boolean isWithinSelectedGroup()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.withinSelectedGroup;
   }

   public void setIndentStyle(EEssIndentStyle indentStyle)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // Stored as a short in the same way as the drill level and read back through
      // EEssIndentStyle.sm_fromInt.
      this.m_cubeViewProps.indentStyle = (short)indentStyle.intValue();
   }

   public EEssIndentStyle getIndentStyle()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return EEssIndentStyle.sm_fromInt(this.m_cubeViewProps.indentStyle);
   }

   public void setSuppressMissing(boolean value)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.suppressMissing = value;
   }

   public boolean isSuppressMissing()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.suppressMissing;
   }

   public void setSuppressZero(boolean value)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.suppressZeros = value;
   }

   public boolean isSuppressZero()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.suppressZeros;
   }

   public void setSuppressUnderscore(boolean value)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.suppressUnderscore = value;
   }

   public boolean isSuppressUnderscore()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.suppressUnderscore;
   }

   public void setUpdateMode(boolean value)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.updateMode = value;
   }

   public boolean isUpdateMode()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.updateMode;
   }

   public void setAliasNames(boolean value)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.aliasNames = value;
   }

   public boolean isAliasNames()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.aliasNames;
   }

   /**
    * A null name becomes an empty string if the assertion lets it through, and an empty name makes
    * getAliasTable fetch the name from the driver.
    */
   public void setAliasTable(String aliasTableName)
      throws EssException
   {
      assertParamIsNotNull(aliasTableName);
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.aliasTable = ((aliasTableName == null) ? "" : aliasTableName);
   }

   public String getAliasTable()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // An empty or null alias table is filled from the driver and written into the cached
      // properties, so later reads make no further calls and a later updatePropertyValues sends
      // the fetched name.
      if ((this.m_cubeViewProps.aliasTable == null) || (this.m_cubeViewProps.aliasTable.length() == 0)) {
         this.m_cubeViewProps.aliasTable = this.m_ifsDrvr.essMainGetAlias(0L);
      }
      return this.m_cubeViewProps.aliasTable;
   }

   public boolean isDatalessNavigation()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.enableDatalessNavigation;
   }

   public void setDatalessNavigation(boolean datalessNavigation)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.enableDatalessNavigation = datalessNavigation;
   }

   public boolean isDrillOnLeaf()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.drillOnLeaf;
   }

   public void setDrillOnLeaf(boolean drillOnLeaf)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.drillOnLeaf = drillOnLeaf;
   }

   public boolean isEmptyGridError()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.emptyGridError;
   }

   public void setEmptyGridError(boolean emptyGridError)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.emptyGridError = emptyGridError;
   }

   public boolean isSpecifyLatestMember()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.latest;
   }

   public void setSpecifyLatestMember(boolean specifyLatestMember)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.latest = specifyLatestMember;
   }

   public String getLatestMemberName()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.latestMember;
   }

   public void setLatestMemberName(String latestMemberName)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      // A null name is stored as an empty string, so the getter never returns null after a set.
      this.m_cubeViewProps.latestMember = ((latestMemberName == null) ? "" : latestMemberName);
   }

   public boolean isMidTierCachingEnabled()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.mtCachingEnabled;
   }

   /**
    * Turning caching off also clears m_mtCached, so the next operation sends the full grid.
    * Turning it on does not set the flag; only a later successful grid operation does.
    */
   public void setMidTierCachingEnabled(boolean mtCachingEnabled)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.mtCachingEnabled = mtCachingEnabled;
      if (!mtCachingEnabled)
         this.m_mtCached = false;
   }

   /**
    * Read-only; getOrSetPropertyValue refuses writes to it.
    */
   public String getConnectionPoolName()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.usedConnPoolName;
   }

   public boolean isRetainThread()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.retainThread;
   }

   public void setRetainThread(boolean retainThread)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.retainThread = retainThread;
   }

   public boolean isRepeatMemberNames()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.repeatMemberNames;
   }

   public void setRepeatMemberNames(boolean repeatMemberNames)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.repeatMemberNames = repeatMemberNames;
   }

   public boolean isUseBothForRowDimensions()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.useBothForRowDims;
   }

   public void setUseBothForRowDimensions(boolean useBothForRowDimensions)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.useBothForRowDims = useBothForRowDimensions;
   }

   public boolean isHybridAnalysisEnabled()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.enableHybridAnalysis;
   }

   public void setHybridAnalysisEnabled(boolean enableHybridAnalysis)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.enableHybridAnalysis = enableHybridAnalysis;
   }

   public boolean isDisplayUnknownMembers()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.displayUnknownMembers;
   }

   public void setDisplayUnknownMembers(boolean dispUnknown)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.displayUnknownMembers = dispUnknown;
   }

   public boolean isUniqueNameOnly()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.uniqueNameOnly;
   }

   public void setUniqueNameOnly(boolean uniqueNameOnly)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.uniqueNameOnly = uniqueNameOnly;
   }

   public boolean isBothMemberAndUniqueName()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.memberAndUniqueName;
   }

   public void setBothMemberAndUniqueName(boolean bothMemberAnduniqueName)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.memberAndUniqueName = bothMemberAnduniqueName;
   }

   public boolean isExtendedMemberComment()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.extendedMemberComment;
   }

   public void setExtendedMemberComment(boolean EMC)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.extendedMemberComment = EMC;
   }

   public boolean isFormattedValues()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.formattedValues;
   }

   public void setFormattedValues(boolean formattedValues)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.formattedValues = formattedValues;
   }

   public boolean isSuppressNumValues()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.suppressNumValues;
   }

   public void setSuppressNumValues(boolean suppressNumValues)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.suppressNumValues = suppressNumValues;
   }

   /**
    * Reads the same processMissing field as isProcessMissing, so the two property names always
    * report one shared flag.
    */
   public boolean isFormatMissing()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.processMissing;
   }

   /**
    * Writes processMissing, the same field that setProcessMissing changes.
    */
   public void setFormatMissing(boolean formatMissing)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.processMissing = formatMissing;
   }

   public boolean isProcessMissing()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.processMissing;
   }

   public void setProcessMissing(boolean ProcessMissing)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.processMissing = ProcessMissing;
   }

   public boolean isDrillThroughCoding()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.dtCoding;
   }

   public void setDrillThroughCoding(boolean dtCoding)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.dtCoding = dtCoding;
   }

   public boolean isFormulas()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.formulas;
   }

   public void setFormulas(boolean formulas)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.formulas = formulas;
   }

   public boolean isFormulaZoom()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.formulaZoom;
   }

   public void setFormulaZoom(boolean formulaZoom)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.formulaZoom = formulaZoom;
   }

   public boolean isFormulaKarOnly()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.formulaKarOnly;
   }

   public void setFormulaKarOnly(boolean formulaKarOnly)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.formulaKarOnly = formulaKarOnly;
   }

   public boolean isFormulaFill()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.formulaFill;
   }

   public void setFormulaFill(boolean formulaFill)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.formulaFill = formulaFill;
   }

   /**
    * Pushes the whole cached property object in one call. If the properties were never loaded,
    * nothing is sent. Suppressing numeric values without formatted values is refused before the
    * call: suppressNumValues true with formattedValues false throws and leaves the server
    * unchanged.
    */
   public void updatePropertyValues()
      throws EssException
   {
      assertCubeViewIsOpen();
      if (this.m_cubeViewProps != null)
      {
         if ((this.m_cubeViewProps.suppressNumValues) && (!this.m_cubeViewProps.formattedValues)) {
            throw new EssException("Cannot_perform_cube_view_update", new Object[0], 2, 5);
         }
         this.m_ifsDrvr.setCubeViewProperties(this.m_cubeViewHndl, this.m_cubeViewProps);
      }
   }

   /**
    * Every cached-property accessor goes through here, so the first access costs one server round
    * trip and later ones none, until refreshPropertyValues is called again.
    */
   protected void refreshPropertyValues_ifNotAlreadyCached()
      throws EssException
   {
      assertCubeViewIsOpen();
      if (this.m_cubeViewProps == null)
         refreshPropertyValues();
   }

   /**
    * Replaces the local copy with the server's, dropping pending edits, and stamps it with this
    * object's current name so that update and save carry that name.
    */
   public void refreshPropertyValues()
      throws EssException
   {
      assertCubeViewIsOpen();
      this.m_cubeViewProps = this.m_ifsDrvr.getCubeViewProperties(this.m_cubeViewHndl);
      this.m_cubeViewProps.name = getName();
   }

   /**
    * Synchronized so that concurrent operations on one view cannot interleave grid sends and
    * result loads. The steps are: clear the grid-changed flag, build the request from the
    * operation type, choose between the cached grid and a full grid, make one driver call, and
    * route the result by opcode.
    */
   public synchronized void performOperation(IEssOperation operation)
      throws EssException
   {
      if (s_enableAssertions)
      {
         assertParamIsNotNull(operation);
         assertCubeViewIsOpen();
      }

      // Because this is always true, the grid-changed flag is cleared on every call that has a
      // grid view, while gridChanged keeps the value read before clearing.
      boolean sendGridEveryTime = true;
      IEssIterator gridRanges = null;
      Serializable querySpec = "";
      int options = 0;
      boolean xmlaReport = false;
      // Each branch below casts the operation to the concrete class for its opcode; an operation
      // whose type does not match its class throws ClassCastException.
      int opCode = operation.getOperationType().intValue();
      boolean gridChanged = true;
      boolean reportWithNoParsing = false;
      // Cleared first so that getMdDataSet returns null after any non-MDX operation, and also
      // after a failed MDX call.
      this.m_mdDataSet = null;

      if (this.m_gridView != null)
      {
         // Read before the reset below; the value decides later whether the server-cached grid may
         // stand in for the local one.
         gridChanged = ((Boolean)this.m_gridView.getContextValue("HySys_isGridChanged")).booleanValue();
         
         if ((gridChanged) || (sendGridEveryTime))
         {
            this.m_gridView.setContextValue("HySys_isGridChanged", Boolean.FALSE);
         }
      }

      // Opcodes 1 and 12 are retrieves; only a conditional retrieve carries a query spec,
      // otherwise the spec stays the empty string.
      if ((opCode == 1) || (opCode == 12))
      {
         EssOpRetrieve op = (EssOpRetrieve)operation;
         options = op.getOptions();
         if (op.isConditionalRetrieve())
         {
            querySpec = op.getQuerySpec();
         }
      }
      else if ((opCode == 0) || (opCode == 11))
      {
         // Opcodes 0 and 11 are reports. The spec becomes a two-string array: the report text or
         // file name, then "true" or "false" for no-parsing. For example, a no-parsing report
         // gives {spec, "true"}, and the result is later read as a raw string.
         EssOpReport op = (EssOpReport)operation;

         if (op.isXmlaReport())
         {
            xmlaReport = true;
         }
         String[] repInp = new String[2];
         repInp[0] = op.getReportSpecOrFileName();
         reportWithNoParsing = op.isNoParsing();
         repInp[1] = (reportWithNoParsing == true ? "true" : "false");
         querySpec = repInp;
         options = op.getOptions();
      }
      else if ((opCode == 14) || (opCode == 15))
      {
         // Opcodes 14 and 15 are calculations. Runtime substitution values are concatenated with
         // no separator, so {"a=1;", "b=2;"} gives "a=1;b=2;", and the spec becomes {script,
         // joined}. With none, the spec is the script or file name alone. Options become 1 for an
         // inline script and 2 for a file.
         EssOpCalculate op = (EssOpCalculate)operation;

         String[] rtsvs = op.getRTSV();
         String rtsv = null;

         if ((rtsvs != null) && (rtsvs.length >= 1))
         {
            StringBuilder builder = new StringBuilder();

            for (String val : rtsvs)
            {
               builder.append(val);
            }

            rtsv = builder.toString();

            String[] querySpecification = new String[2];
            querySpecification[0] = op.getCalcScriptOrFileName();
            querySpecification[1] = rtsv;
            querySpec = querySpecification;
         }
         else
         {
            querySpec = op.getCalcScriptOrFileName();
         }

         if (!op.isCalcFile())
         {
            options = 1;
         }
         else
         {
            options = 2;
         }
      }
      else if ((opCode == 4) || (opCode == 13))
      {
         // Opcodes 4 and 13 are zoom-ins. The no-attributes option is valid only with a
         // conditional zoom-in, so an unconditional zoom-in that asks for it fails before any
         // server call.
         EssOpZoomIn op = (EssOpZoomIn)operation;
         gridRanges = op.getRanges();
         options = op.getOptions();
         
         if (op.isConditionalZoomIn())
         {
            querySpec = op.getQuerySpec();
         }
         else if (op.isNoAttributes())
         {
            throw new EssException("NoAttributes_option_can_be_applied_to_conditional_zoomin_operation_only", new Object[0], 2, 5);
         }
      }
      else if (opCode == 5)
      {
         EssOpZoomOut op = (EssOpZoomOut)operation;
         gridRanges = op.getRanges();
      }
      else if (opCode == 8)
      {
         EssOpPivot op = (EssOpPivot)operation;
         // Pivot sends the extra members kept by the grid view; this dereferences m_gridView
         // without a null check, so the grid view must exist.
         querySpec = this.m_gridView.getAdditionalMembersForPivot();
         gridRanges = op.getRanges();
      }
      else if (opCode == 2)
      {
         EssOpKeepOnly op = (EssOpKeepOnly)operation;
         gridRanges = op.getRanges();
      }
      else if (opCode == 3)
      {
         EssOpRemoveOnly op = (EssOpRemoveOnly)operation;
         gridRanges = op.getRanges();
      }
      else if (opCode == 6)
      {
         // Lock always covers the whole grid: one range from row 0 and column 0 spanning every row
         // and column, for example 0,0,10,4 for a 10×4 grid. Without a grid view the ranges stay
         // null.
         EssOpLock op = (EssOpLock)operation;
         if (this.m_gridView != null)
         {
            EssCollection col = new EssCollection("", 0, null);
            col.add(new EssGridRange(0, 0, this.m_gridView.getCountRows(), this.m_gridView.getCountColumns()));
            gridRanges = col.getIterator();
         }
      }
      else if (opCode == 7)
      {
         // Unlock carries no ranges, spec or options; only the grid itself is sent.
         EssOpUnlock unlock = (EssOpUnlock)operation;
      }
      else if (opCode == 10)
      {
         // Undo, like unlock, sends the grid with no ranges.
      }
      else if (opCode == 9)
      {
         // Update needs a grid and, like lock, sends one range covering all of it, together with
         // the operation's options.
         EssOpUpdate op = (EssOpUpdate)operation;
         if (this.m_gridView == null)
         {
            throw new EssException("You_need_to_set_the_grid_before_update", new Object[0], 2, 5);
         }
         EssCollection col = new EssCollection("", 0, null);
         col.add(new EssGridRange(0, 0, this.m_gridView.getCountRows(), this.m_gridView.getCountColumns()));
         gridRanges = col.getIterator();
         options = op.getOptions();
      }
      else if (opCode == 16)
      {
         // Cascade sends its ranges, its options and its cascade info as the spec; the reply is
         // stored on the operation further down.
         EssOpCascade op = (EssOpCascade)operation;
         gridRanges = op.getRanges();
         options = op.getOptions();
         querySpec = op.getCascadeInfo();
      }
      else if (opCode == 17)
      {
         // An MDX query sends only its query info; below, no grid arrays are built for opcode 17.
         EssOpMdxQuery op = (EssOpMdxQuery)operation;
         querySpec = op.getMdxQueryInfo();
      }
      else {
         // Unknown opcodes are refused before any server call, but the grid-changed flag has
         // already been cleared by then.
         throw new EssException("Operation_not_supported", new Object[0], 2, 5);
      }

      // Copies the operation's range iterator into the array the driver expects; with no ranges,
      // null is passed.
      EssGridRange[] _gridRanges = null;
      if (gridRanges != null)
      {
         _gridRanges = new EssGridRange[gridRanges.getCount()];
         for (int i = 0; i < gridRanges.getCount(); i++)
         {
            _gridRanges[i] = ((EssGridRange)gridRanges.getAt(i));
         }

      }

      String[][] inputValues = (String[][])null;
      byte[][] inputTypes = (byte[][])null;
      int[][] mbrNos = (int[][])null;
      short[][] dimNos = (short[][])null;

      boolean useGridInCache = false;
      // The cached grid is used only when a previous call cached it and the grid has not changed
      // since. Otherwise every opcode except reports (0, 11) and MDX (17) sends the full string,
      // type, member-number and dimension-number arrays. A report sends nulls either way; for
      // example, a retrieve after an edit sends the whole grid, while a retrieve with the grid
      // unchanged and cached sends none.
      if ((this.m_mtCached) && (!gridChanged))
         useGridInCache = true;
      else if ((opCode != 0) && (opCode != 11) && (opCode != 17))
      {
         inputValues = this.m_gridView.getAllStringValues();
         inputTypes = this.m_gridView.getAllTypes();
         mbrNos = this.m_gridView.getMbrNos();
         dimNos = this.m_gridView.getDimNos();
      }

      Serializable values = null;
      // The one server round trip; the shape of the returned value depends on the opcode and is
      // decoded below.
      values = this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, useGridInCache, inputValues, inputTypes, mbrNos, dimNos, (short)opCode, _gridRanges, querySpec, options);

      // A calculation's result goes to the operation object and the method returns, so neither the
      // grid view nor m_mtCached changes.
      if ((opCode == 14) || (opCode == 15))
      {
         EssOpCalculate op = (EssOpCalculate)operation;
         op.setResult(values);
         return;
      }
      if (opCode == 16)
      {
         EssOpCascade op = (EssOpCascade)operation;
         op.setResult(values);
         return;
      }
      // An MDX result builds a new data set. Colour coding is requested only when properties have
      // been loaded and drill-through coding is on, and it is merged only when the driver returns
      // something.
      if (opCode == 17)
      {
         this.m_mdDataSet = new EssMdDataSet(this);
         ((EssMdDataSet)this.m_mdDataSet).init(values);
         if ((this.m_cubeViewProps != null) && (this.m_cubeViewProps.dtCoding))
         {
            String[][] memComb = ((EssMdDataSet)this.m_mdDataSet).getMemberCombination();
            Serializable retval = this.m_ifsDrvr.setBPMDTColorCoding(memComb);
            if (retval != null)
            {
               ((EssMdDataSet)this.m_mdDataSet).updateColorCodeInfo(retval);
            }

         }

         return;
      }
      // Only grid-producing operations get this far, so only they mark the server-side grid as
      // cached.
      if ((this.m_cubeViewProps != null) && (this.m_cubeViewProps.mtCachingEnabled))
        this.m_mtCached = true;

      // A null or String[] reply means no new grid: the reply is passed as unknown member names
      // and the grid is left as it was.
      if ((values == null) || ((values instanceof String[])))
      {
         this.m_gridView.setUnknownMemberNames((String[])values);
      }
      else {
         if (reportWithNoParsing)
         {
            // A report with no parsing returns a Vector whose first element is the raw output
            // string, which initialises the grid.
            this.m_gridView.init((String)((Vector)values).elementAt(0));
         }
         else
         {
            // Reply layout: element 0 is int[][], 1 byte[][], 2 the String[][] cell values, 3
            // String[], 4 int[][]. Elements 5–6 are read only when size ≥ 7, 7–8 when ≥ 9, 9 when
            // ≥ 10 and 10 when ≥ 11. The column count comes from the first row, so an empty matrix
            // gives 0×0. For a reply of size 8, elements 5 and 6 are used and everything from 7
            // onward is passed as null.
            Vector values2 = (Vector)values;
            String[][] val = (String[][]) values2.elementAt(2);
            int countRows = val.length;
            int countColumns = 0;
            if (countRows != 0)
            {
               countColumns = val[0].length;
            }
            int retSize = values2.size();
            this.m_gridView.init((String[][]) values2.elementAt(2), (int[][]) values2.elementAt(0), (byte[][]) values2.elementAt(1), countRows, countColumns, (String[]) values2.elementAt(3), (int[][]) values2.elementAt(4), retSize >= 7 ? (int[][]) values2.elementAt(5) : (int[][])null, retSize >= 7 ? (short[][]) values2.elementAt(6) : (short[][])null, retSize >= 9 ? (String[][]) values2.elementAt(7) : (String[][])null, retSize >= 9 ? (String[][]) values2.elementAt(8) : (String[][])null, retSize >= 10 ? (EssGridMetaData)values2.elementAt(9) : null, retSize >= 11 ? (String[]) values2.elementAt(10) : null);

            if (xmlaReport)
            {
               // For an XMLA report, the first string of element 3 is kept as the XML output that
               // getHtmlOutput later prefers.
               String[] tmp = (String[]) values2.elementAt(3);
               if ((tmp != null) && (tmp.length > 0))
               {
                  this.m_xmlOutput = tmp[0];
               }
            }
            // Cleared after init whatever init did to the flag, so the next operation treats the
            // grid loaded from the server as unchanged and may use the cached copy.
            this.m_gridView.setContextValue("HySys_isGridChanged", Boolean.FALSE);
         } } }

   /**
    * Packs the member and field selection strings into a two-element array for the shared
    * selection call.
    */
   public synchronized IEssMember[] memberSelection(String mbrSel, String fldSel)
      throws EssException
   {
      Serializable in = new Serializable[] { mbrSel, fldSel };
      return memberSelection(in);
   }

   public synchronized IEssMember[] memberSelection(String mbrName, int queryType, int queryOptions, String dimName, String input1, String input2)
      throws EssException
   {
      // Numeric query type and options are sent as decimal strings, so 3 becomes "3", in a
      // six-element array.
      Serializable in = new Serializable[] { mbrName, "" + queryType, "" + queryOptions, dimName, input1, input2 };

      return memberSelection(in);
   }

   /**
    * Opcode 42 sends no grid and no ranges. A null reply yields an empty array rather than null,
    * and each returned property record is flagged as coming from a cube view after its member
    * wrapper is built.
    */
   private IEssMember[] memberSelection(Serializable in)
      throws EssException
   {
      EssMemberProperties[] props = (EssMemberProperties[]) this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, (String[][])null, (byte[][])null, (int[][])null, (short[][])null, (short)42, null, in, 0);

      if (props == null)
      {
         return new IEssMember[0];
      }

      IEssMember[] mbrs = new IEssMember[props.length];

      for (int i = 0; i < props.length; i++)
      {
         mbrs[i] = new EssMember(props[i]);
         props[i].fromCubeView = true;
      }

      return mbrs;
   }

   /**
    * Opcode 36 on the given grid and ranges; the reply Vector's first element is the member
    * combination.
    */
   public synchronized String[] getMemberCombination(String[][] grid, byte[][] types, EssGridRange[] ranges)
      throws EssException
   {
      Vector v = (Vector)this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, grid, types, (int[][])null, (short[][])null, (short)36, ranges, null, 0);

      return (String[]) v.elementAt(0);
   }

   /**
    * The linked-object request is [description, reference, bytes]. For type 3 with a non-empty
    * reference and no bytes supplied, the file at that path is read whole and the reference is cut
    * to its bare name, so "/tmp/a.txt" is sent as "a.txt" with its contents. Any failure while
    * reading is rethrown as an EssException carrying the cause's message, and the type is passed
    * in the options slot.
    */
   public synchronized void createLRO(short lroType, String desc, String objRef, byte[] objBytes, String[][] grid, byte[][] types, EssGridRange[] ranges)
      throws EssException
   {
      boolean mtsLocal = false;
      Serializable[] objProps = new Serializable[3];
      objProps[0] = desc;
      objProps[1] = objRef;
      objProps[2] = null;

      if ((!mtsLocal) && (lroType == 3) && (objRef != null) && (!objRef.equals("")))
      {
         if (objBytes == null)
         {
            try
            {
               File file = new File(objRef);
               objProps[1] = file.getName();
               RandomAccessFile raf = new RandomAccessFile(file, "r");
               try
               {
                  // The file length is narrowed to int, so the buffer holds the file only when its
                  // length fits in an int.
                  objProps[2] = new byte[(int)raf.length()];
                  raf.readFully((byte[]) objProps[2]);
               }
               finally
               {
                  // Closing in finally releases the file even when readFully throws.
                  raf.close();
               }
            }
            catch (Throwable x)
            {
               EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_create_linked_object_Error_accessing_file") + " " + x.getMessage());

               ex.setLogMessage(EssException.getSystemMessage("Cannot_create_linked_object_Error_accessing_file", new Object[0], 2) + " " + x.getMessage());

               throw ex;
            }

         }
         else
         {
            // Caller-supplied bytes are sent as given, and the reference is kept unchanged, with
            // no file access.
            objProps[1] = objRef;
            objProps[2] = objBytes;
         }
      }

      this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, grid, types, (int[][])null, (short[][])null, (short)33, ranges, objProps, lroType);
   }

   /**
    * The update request is [description, reference, bytes, type as Short]. For type 3 with a
    * reference, bytes come from the named file when isNewFileUpdate is true, otherwise from the
    * server through getLROBytes. The object handle goes in the options slot.
    */
   public synchronized void updateLRO(int hLro, short lroType, String desc, String objRef, boolean isNewFileUpdate)
      throws EssException
   {
      boolean mtsLocal = false;
      Serializable[] objProps = new Serializable[4];
      objProps[0] = desc;
      objProps[1] = objRef;
      objProps[2] = null;
      objProps[3] = new Short(lroType);

      if ((!mtsLocal) && (lroType == 3) && (objRef != null) && (!objRef.equals("")))
      {
         try
         {
            if (isNewFileUpdate)
            {
               File file = new File(objRef);
               objProps[1] = file.getName();
               RandomAccessFile raf = new RandomAccessFile(file, "r");
               try
               {
                  objProps[2] = new byte[(int)raf.length()];
                  raf.readFully((byte[]) objProps[2]);
               }
               finally
               {
                  raf.close();
               }
            }
            else
            {
               // The call re-enters this object's monitor, which Java allows, and costs a second
               // server round trip before the update.
               objProps[2] = getLROBytes(hLro);
            }
         }
         catch (Throwable x)
         {
            EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_create_linked_object_Error_accessing_file") + " " + x.getMessage());

            ex.setLogMessage(EssException.getSystemMessage("Cannot_create_linked_object_Error_accessing_file", new Object[0], 2) + " " + x.getMessage());

            throw ex;
         }
      }

      this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, (String[][])null, (byte[][])null, (int[][])null, (short[][])null, (short)40, null, objProps, hLro);
   }

   /**
    * Deletes every linked object on the given grid ranges (opcode 34); the spec is an empty
    * string.
    */
   public synchronized void deleteLROs(String[][] grid, byte[][] types, EssGridRange[] ranges)
      throws EssException
   {
      this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, grid, types, (int[][])null, (short[][])null, (short)34, ranges, "", 0);
   }

   /**
    * Deletes one linked object by handle (opcode 38), passed in the options slot with no grid.
    */
   public synchronized void deleteLRO(int hLro)
      throws EssException
   {
      this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, (String[][])null, (byte[][])null, (int[][])null, (short[][])null, (short)38, null, "", hLro);
   }

   /**
    * Fetches a linked object's contents (opcode 39); the bytes are the first element of the reply
    * Vector.
    */
   public synchronized byte[] getLROBytes(int hLro)
      throws EssException
   {
      Vector v = (Vector)this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, (String[][])null, (byte[][])null, (int[][])null, (short[][])null, (short)39, null, "", hLro);

      return (byte[]) v.elementAt(0);
   }

   /**
    * If either values or types is null, both are replaced with the grid view's current arrays, so
    * a caller cannot pass just one of them. The report id goes in the options slot.
    */
   public synchronized Vector drillThrough(EssGridRange[] ranges, String[][] values, byte[][] types, int reportId)
      throws EssException
   {
      if ((values == null) || (types == null))
      {
         values = this.m_gridView.getAllStringValues();
         types = this.m_gridView.getAllTypes();
      }
      return (Vector)this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, values, types, (int[][])null, (short[][])null, (short)31, ranges, "", reportId);
   }

   /**
    * Runs a drill-through report by name (opcode 43) with no grid, returning the driver's Vector
    * unchanged.
    */
   public synchronized Vector drillThrough(String reportName)
      throws EssException
   {
      return (Vector)this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, (String[][])null, (byte[][])null, (int[][])null, (short[][])null, (short)43, null, reportName, 0);
   }

   /**
    * Lists the linked objects on the given ranges (opcode 35) and returns the driver's Vector.
    */
   public synchronized Vector getLROs(String[][] grid, byte[][] types, EssGridRange[] ranges)
      throws EssException
   {
      return (Vector)this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, grid, types, (int[][])null, (short[][])null, (short)35, ranges, "", 0);
   }

   /**
    * Follows the same null-replacement rule as drillThrough, then sends opcode 41 with the
    * linked-object handle as options.
    */
   public synchronized Vector drillAcross(EssGridRange[] ranges, String[][] values, byte[][] types, int hLro)
      throws EssException
   {
      if ((values == null) || (types == null))
      {
         values = this.m_gridView.getAllStringValues();
         types = this.m_gridView.getAllTypes();
      }
      return (Vector)this.m_ifsDrvr.performCubeViewOperation(this.m_cubeViewHndl, false, values, types, (int[][])null, (short[][])null, (short)41, ranges, "", hLro);
   }

   public void setIsPartitionInstance(boolean isPartitionInstance)
   {
      this.m_isPartitionInstance = isPartitionInstance;
   }

   /**
    * Creates an empty 0×0 grid view on first use when none exists, so callers always receive a
    * grid view.
    */
   public IEssGridView getGridView()
      throws EssException
   {
      if (s_enableAssertions) {
         assertCubeViewIsOpen();
      }
      if (this.m_gridView == null)
         this.m_gridView = new EssGridView(getName(), (String[][])null, (int[][])null, (byte[][])null, 0, 0, this);

      return this.m_gridView;
   }

   public IEssMdDataSet getMdDataSet()
      throws EssException
   {
      if (s_enableAssertions) {
         assertCubeViewIsOpen();
      }
      return this.m_mdDataSet;
   }

   /**
    * Sends the grid view's current cell strings, not the last XML output.
    */
   public void emailOutput(String to, String cc, String bcc, String subject)
      throws EssException
   {
      if (s_enableAssertions) {
         assertCubeViewIsOpen();
      }
      this.m_ifsDrvr.emailCubeViewOutput(this.m_cubeViewHndl, to, cc, bcc, subject, this.m_gridView.getAllStringValues());
   }

   /**
    * Prefers the XML output of the last XMLA report when one exists; otherwise it renders the
    * current grid cells.
    */
   public String getHtmlOutput()
      throws EssException
   {
      if (s_enableAssertions) {
         assertCubeViewIsOpen();
      }
      if (this.m_xmlOutput != null)
      {
         return this.m_ifsDrvr.getHtmlOutput(this.m_cubeViewHndl, this.m_xmlOutput);
      }
      return this.m_ifsDrvr.getHtmlOutput(this.m_cubeViewHndl, this.m_gridView.getAllStringValues());
   }

   public void save()
      throws EssException
   {
      save(getName());
   }

   /**
    * Copies the cached properties, including edits not yet pushed, into a new object under the
    * given name, so the view's own cached name stays the same, and stores it in the sign-on
    * domain's object store.
    */
   public void save(String cubeViewName)
      throws EssException
   {
      if (s_enableAssertions) {
         assertCubeViewIsOpen();
      }
      EssCubeViewProperties viewToStore = new EssCubeViewProperties();
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.copyPropertiesTo(viewToStore);
      viewToStore.name = cubeViewName;

      this.m_ifsDrvr.setDomainStoreObjectProperties(cubeViewName, 10, viewToStore, this.m_signOnCxt.domainName, true);
   }

   /**
    * Closes the server handle and the base object, then removes this view from its cube's
    * open-view list. Navigation failures are ignored, for example getCube throwing for a view
    * whose parent is a domain. A second call skips all of this because the view is no longer open.
    */
   public synchronized void close()
      throws EssException
   {
      if (isOpen())
      {
         this.m_ifsDrvr.closeCubeView(this.m_cubeViewHndl);
         super.close();

         try
         {
            IEssCube parent = getCube();
            EssCollection views = (EssCollection)parent.getOpenCubeViews();
            views.remove(this);
         }
         catch (Throwable e)
         {
         }
      }

      // A partition instance owns its session and signs it off on close.
      if ((this.m_isPartitionInstance) && ((getParent() instanceof IEssDomain)))
      {
         // This runs on every call, even when the view was already closed, and errors from
         // navigation or sign-off are ignored.
         try
         {
            // The grandparent is cast before the instanceof test, so a grandparent of another type
            // fails with ClassCastException, which the catch below absorbs.
            Object esbObj = (IRalnetia)getParent().getParent();
            if ((esbObj instanceof IRalnetia))
               ((IRalnetia)esbObj).signOff();
         }
         catch (Exception e)
         {
         }
      }
   }

   /**
    * Each create method asks createOperation for the matching interface name; zoom-in and pivot
    * get a reference to this view.
    */
   public IEssOpZoomIn createIEssOpZoomIn()
      throws EssException
   {
      return (IEssOpZoomIn)createOperation("com.ralnetia.api.dataquery.IEssOpZoomIn");
   }

   public IEssOpZoomOut createIEssOpZoomOut()
      throws EssException
   {
      return (IEssOpZoomOut)createOperation("com.ralnetia.api.dataquery.IEssOpZoomOut");
   }

   public IEssOpPivot createIEssOpPivot()
      throws EssException
   {
      return (IEssOpPivot)createOperation("com.ralnetia.api.dataquery.IEssOpPivot");
   }

   public IEssOpKeepOnly createIEssOpKeepOnly()
      throws EssException
   {
      return (IEssOpKeepOnly)createOperation("com.ralnetia.api.dataquery.IEssOpKeepOnly");
   }

   public IEssOpRemoveOnly createIEssOpRemoveOnly()
      throws EssException
   {
      return (IEssOpRemoveOnly)createOperation("com.ralnetia.api.dataquery.IEssOpRemoveOnly");
   }

   public IEssOpRetrieve createIEssOpRetrieve()
      throws EssException
   {
      return (IEssOpRetrieve)createOperation("com.ralnetia.api.dataquery.IEssOpRetrieve");
   }

   public IEssOpReport createIEssOpReport()
      throws EssException
   {
      return (IEssOpReport)createOperation("com.ralnetia.api.dataquery.IEssOpReport");
   }

   public IEssOpLock createIEssOpLock()
      throws EssException
   {
      return (IEssOpLock)createOperation("com.ralnetia.api.dataquery.IEssOpLock");
   }

   public IEssOpUnlock createIEssOpUnlock()
      throws EssException
   {
      return (IEssOpUnlock)createOperation("com.ralnetia.api.dataquery.IEssOpUnlock");
   }

   public IEssOpUpdate createIEssOpUpdate()
      throws EssException
   {
      return (IEssOpUpdate)createOperation("com.ralnetia.api.dataquery.IEssOpUpdate");
   }

   public IEssOpUndo createIEssOpUndo()
      throws EssException
   {
      return (IEssOpUndo)createOperation("com.ralnetia.api.dataquery.IEssOpUndo");
   }

   public IEssOpCalculate createIEssOpCalculate()
      throws EssException
   {
      return (IEssOpCalculate)createOperation("com.ralnetia.api.dataquery.IEssOpCalculate");
   }

   public IEssOpCascade createIEssOpCascade()
      throws EssException
   {
      return (IEssOpCascade)createOperation("com.ralnetia.api.dataquery.IEssOpCascade");
   }

   public IEssOpMdxQuery createIEssOpMdxQuery()
      throws EssException
   {
      return (IEssOpMdxQuery)createOperation("com.ralnetia.api.dataquery.IEssOpMdxQuery");
   }

   /**
    * Works only when the parent is an EssCube; views opened under a domain throw here.
    */
   public IEssCube getCube()
      throws EssException
   {
      if ((getParent() instanceof EssCube)) {
         return (IEssCube)getParent();
      }
      throw new EssException("Cannot_navigate_to_cube", new Object[0], 2, 5);
   }

   /**
    * The handler is set on the shared driver, not on this view, so it reaches whatever else uses
    * the same driver.
    */
   public void setMessageHandler(IEssCustomMessageHandler handler)
      throws EssException
   {
      this.m_ifsDrvr.setMessageHandler(handler);
   }

   public IEssCustomMessageHandler getMessageHandler()
      throws EssException
   {
      return this.m_ifsDrvr.getMessageHandler();
   }

   public boolean isURLDrillThrough()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.urlDT;
   }

   public void setURLDrillThrough(boolean enable)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.urlDT = enable;
   }

   public boolean isGridMetaDataInfo()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.gridMetaData;
   }

   public void setGridMetaDataInfo(boolean fetchMetaData)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.gridMetaData = fetchMetaData;
   }

   public boolean isMeaningless()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.meaninglessCells;
   }

   public void setMeaningless(boolean enableMeaninglessCells)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.meaninglessCells = enableMeaninglessCells;
   }

   public boolean isPreserveSingleMmeberPOV()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.preserveSingleMemberPOV;
   }

   public void setPreserveSingleMmeberPOV(boolean preserveSingleMemberPOV)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.preserveSingleMemberPOV = preserveSingleMemberPOV;
   }

   public boolean isAncestorOnTop()
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      return this.m_cubeViewProps.ancestorOnTop;
   }

   public void setAncestorOnTop(boolean ancestorOnTop)
      throws EssException
   {
      refreshPropertyValues_ifNotAlreadyCached();
      this.m_cubeViewProps.ancestorOnTop = ancestorOnTop;
   }

   private void assertCubeViewIsOpen()
      throws EssException
   {
      if (!isOpen())
        throw new EssException("Cannot_perform_operation_Cube_view_is_closed", new Object[0], 2, 5);
   }

   /**
    * Answers the handle key from this object, boxed as an Integer, and defers every other name to
    * the base class.
    */
   public Object getContextValue(String varName)
      throws EssException
   {
      if (varName.equals("HySys_hCubeView"))
         return new Integer(this.m_cubeViewHndl);

      return super.getContextValue(varName);
   }

   /**
    * Maps an interface name to a new operation instance. Only zoom-in and pivot receive this view;
    * unknown names throw Not_implemented.
    */
   private IEssOperation createOperation(String interfaceName)
      throws EssException
   {
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpZoomIn"))
         return new EssOpZoomIn(this);
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpZoomOut"))
         return new EssOpZoomOut();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpPivot"))
         return new EssOpPivot(this);
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpKeepOnly"))
         return new EssOpKeepOnly();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpRemoveOnly"))
         return new EssOpRemoveOnly();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpRetrieve"))
         return new EssOpRetrieve();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpReport"))
         return new EssOpReport();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpLock"))
         return new EssOpLock();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpUnlock"))
         return new EssOpUnlock();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpUpdate"))
         return new EssOpUpdate();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpUndo"))
         return new EssOpUndo();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpCalculate"))
         return new EssOpCalculate();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpCascade"))
         return new EssOpCascade();
      if (interfaceName.equals("com.ralnetia.api.dataquery.IEssOpMdxQuery")) {
         return new EssOpMdxQuery();
      }
      throw new EssException("Not_implemented", new Object[0], 2, 5);
   }

   /**
    * Returns the XML from the last XMLA report, or null if none has run.
    */
   public String getXmlOutput() throws EssException {
      return this.m_xmlOutput;
   }

   /**
    * Returns a fixed string from the resource bundle.
    */
   public String getXslForXml() throws EssException {
      return EssApiResourceBundle.getString( "This_is_XSL" );
   }

    /**
     * Returns four fixed pairs, each a display name followed by report spec text.
     */
    public String[][] getXmlReports() throws EssException {
        String[][] s = new String[4][2];
        s[0][0] = "MD-XML Query #1";
        s[0][1] = "<PAGE (Measures, Market) \n"+
                  "South Sales \n"+
                  "<SYM \n"+
                  "<outxml \n"+
                  "<COLUMN (Scenario, Year) \n"+
                  "Actual Budget \n"+
                  "Jan Feb \n"+
                  "<IDESC \"100\" \n"+
                  "! ";
        s[1][0] = "MD-XML Query #2";
        s[1][1] = "<PAGE (Measures) Sales  \n"+
                  "<SYM \n"+
                  "<outxml \n"+
                  "<COLUMN (Scenario, Year) Actual Budget Jan Feb \n"+
                  "<ROW(Market, Product) South East <IDESC \"100\" !";
        s[2][0] = "MD-XML Query #3";
        s[2][1] = "<PAGE (Measures) Sales  \n"+
                  "<SYM \n"+
                  "<outxml \n"+
                  "<COLUMN (Scenario, Year) Actual Budget Jan Feb  \n"+
                  "<ROW(Market, Product) South East <IDESC \"100\" !";
        s[3][0] = "MD-XML Query #4";
        s[3][1] = "<PAGE (Measures) Sales \n"+
                  "<outxml \n"+
                  "<SYM \n"+
                  "<COLUMN (Market, Scenario, Year) South East Actual Budget Jan Feb\n"+
                  "<ROW(Product) <IDESC \"100\" !";
        return s;
    }
    
    /**
     * Passes the member list to the driver with a fixed context value of 1 and returns the path
     * names it gives back unchanged.
     */
    public String[] getURLDrillThrough( String[] mbrList )
    	throws EssException
    {
    	long hCtx=1;
		String[] pathNames=m_ifsDrvr.essMainGetCellDrillThroughReports(hCtx, mbrList);
		return pathNames;
    }
}
