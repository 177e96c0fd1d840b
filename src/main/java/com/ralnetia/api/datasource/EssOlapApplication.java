/*
 * Represents one application on an OLAP server and forwards almost every operation to the server
 * through the plugin and handle held in the shared context. The constructors pick a factory
 * option: load the properties from the server, create the application on the server, or wrap an
 * existing name with no server call. Property getters and setters work on a local copy of the
 * application's info and state, which is loaded the first time any of them is used. Setter changes
 * stay local until updatePropertyValues() sends the state back, and a refresh or cache clear
 * before then discards them. The generic getOrSetPropertyValue maps property indices 0 to 18 onto
 * these accessors.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

import java.io.Serializable;
import java.util.StringTokenizer;

public class EssOlapApplication
  extends EssObject
  implements IEssOlapApplication
{
  /**
   * Shared per-connection context, looked up once in each constructor; every server call here uses
   * its plugin and handle.
   */
  private EssOlapContext m_olapCxt;
  /**
   * Read-only application info from the server (owner, times, type, status, cube count, storage
   * type); null until the first lazy load and again after clearClientCache.
   */
  private EssApplicationInformation m_appInfo;
  /**
   * Editable application state; setters change only this cached copy, and updatePropertyValues()
   * sends it to the server.
   */
  private EssApplicationState m_appState;
  private EssCollection m_databases;
  
  public EssOlapApplication(String name, int factoryOptions, EssOlapServer olapServer)
    throws EssException
  {
    // Passes a null state and app type, so factory option 1 here creates the application with
    // those nulls.
    this(name, factoryOptions, null, olapServer, null);
  }
  
  public EssOlapApplication(String name, int factoryOptions, EssApplicationState state, EssOlapServer olapServer, String appType)
    throws EssException
  {
    super(name, olapServer);
    // The context must already be stored under this key by the parent chain; the cast and the
    // field reads below fail if it is missing.
    this.m_olapCxt = ((EssOlapContext)getContextValue("HySys_olapContext"));
    setClientCachingEnabled(this.m_olapCxt.signOnCxt.enableCaching);
    switch (factoryOptions)
    {
    // Loads info and state at once, then takes the name the server reports, so the object's name
    // follows the server's form rather than the caller's.
    case 3: 
      refreshPropertyValues();
      super.setName(this.m_appInfo.name);
      break;
    case 1: 
      // Creates the application on the server; only the name is sent, and the local property cache
      // stays empty until first use.
      this.m_olapCxt.orbPlugin.essMainCreateApplication(this.m_olapCxt.hCtx, name, state, appType);
      break;
    case 2: 
    // Options 2, 4 and 5 only wrap the given name; no server call is made until a property or
    // operation is used.
    case 4: 
    case 5: 
      break;
    default: 
      throw new EssException("Cannot_create_application_object_Invalid_factory_option", new Object[0], 2, 5);
    }
  }
  
  public EssOlapApplication(String name, int factoryOptions, EssApplicationState state, EssOlapServer olapServer, String planningAppId, String appType, short storageType, short productId)
    throws EssException
  {
    super(name, olapServer);
    this.m_olapCxt = ((EssOlapContext)getContextValue("HySys_olapContext"));
    setClientCachingEnabled(this.m_olapCxt.signOnCxt.enableCaching);
    switch (factoryOptions)
    {
    case 3: 
      refreshPropertyValues();
      break;
    case 1: 
      // A non-null planning id chooses the create call that also records that id; otherwise the
      // app type, storage type and product id are sent without it.
      if (planningAppId != null) {
        this.m_olapCxt.orbPlugin.essMainCreateAppWithFrontEndAppTypeAndId(this.m_olapCxt.hCtx, name, state, planningAppId, appType, storageType, productId);
      } else {
        this.m_olapCxt.orbPlugin.essMainCreateApplicationWithFrontEndAppType(this.m_olapCxt.hCtx, name, state, appType, storageType, productId);
      }
      break;
    case 2: 
    case 4: 
    case 5: 
      break;
    default: 
      throw new EssException("Cannot_create_application_object_Invalid_factory_option", new Object[0], 2, 5);
    }
  }
  
  public EssOlapApplication(String name, int factoryOptions, EssApplicationState state, EssOlapServer olapServer, short storageType, String appType)
    throws EssException
  {
    super(name, olapServer);
    this.m_olapCxt = ((EssOlapContext)getContextValue("HySys_olapContext"));
    setClientCachingEnabled(this.m_olapCxt.signOnCxt.enableCaching);
    switch (factoryOptions)
    {
    case 3: 
      refreshPropertyValues();
      break;
    case 1: 
      // With factory option 1, appType must be non-null, because equals is called on it; "native"
      // chooses the create call that takes no app type argument.
      if (appType.equals("native"))
      {
        Short storType = new Short(storageType);
        this.m_olapCxt.orbPlugin.essMainCreateStorageTypedApplication(this.m_olapCxt.hCtx, name, state, storType);
      }
      else
      {
        Short storType = new Short(storageType);
        this.m_olapCxt.orbPlugin.essMainCreateStorageTypeApplicationWithAppType(this.m_olapCxt.hCtx, name, state, storType, appType);
      }
      break;
    case 2: 
    case 4: 
    case 5: 
      break;
    default: 
      throw new EssException("Cannot_create_application_object_Invalid_factory_option", new Object[0], 2, 5);
    }
  }
  
  /**
   * Refreshing only clears the cache; the reload happens lazily on the next property access.
   */
  public void refreshClientCache()
    throws EssException
  {
    clearClientCache();
  }
  
  public void clearClientCache()
    throws EssException
  {
    // Clearing also drops any setter changes not yet sent with updatePropertyValues().
    this.m_appInfo = null;
    this.m_appState = null;
    this.m_databases = null;
  }
  
  public int getCountProperties()
    throws EssException
  {
    // Matches the indices that getOrSetPropertyValue accepts, 0 through 18.
    return 19;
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
   * Reads or writes one property by index, using the public accessors so the lazy cache load
   * applies. For settable indices a set breaks out of the switch and returns the value passed in;
   * a set on a read-only index (2, 3, 4, 13, 14, 16, 17, 18) throws "Operation_not_supported", and
   * any index outside 0..18 throws "Property_not_found".
   */
  protected IEssValueAny getOrSetPropertyValue(int nPropIndex, IEssValueAny value, boolean bSet)
    throws EssException
  {
    switch (nPropIndex)
    {
    case 0: 
      if (bSet) {
        setName(value.getString());
      } else {
        return new EssValueAny(getName());
      }
      break;
    case 1: 
      if (bSet) {
        setDescription(value.getString());
      } else {
        return new EssValueAny(getDescription());
      }
      break;
    case 2: 
      if (bSet) {
        throw new EssException("Operation_not_supported", new Object[0], 2, 5);
      }
      return new EssValueAny(getCountUsersConnected());
    case 3: 
      if (bSet) {
        throw new EssException("Operation_not_supported", new Object[0], 2, 5);
      }
      return new EssValueAny(getAppLoadStatus());
    case 4: 
      if (bSet) {
        throw new EssException("Operation_not_supported", new Object[0], 2, 5);
      }
      return new EssValueAny(getElapsedAppTime());
    case 5: 
      if (bSet) {
        setLoadable(value.getBoolean());
      } else {
        return new EssValueAny(isLoadable());
      }
      break;
    case 6: 
      if (bSet) {
        setAutoLoad(value.getBoolean());
      } else {
        return new EssValueAny(isAutoLoad());
      }
      break;
    case 7: 
      if (bSet) {
        // The value's enum must be an EEssCubeAccess; FILTER_ACCESS is rejected by
        // convMinimumCubeAccess even though a get can return it.
        setMinimumCubeAccess((IEssCube.EEssCubeAccess)value.getEssEnum());
      } else {
        return new EssValueAny(getMinimumCubeAccess());
      }
      break;
    case 8: 
      if (bSet) {
        setAllowConnects(value.getBoolean());
      } else {
        return new EssValueAny(isAllowConnects());
      }
      break;
    case 9: 
      if (bSet) {
        setAllowCommands(value.getBoolean());
      } else {
        return new EssValueAny(isAllowCommands());
      }
      break;
    case 10: 
      if (bSet) {
        setAllowUpdates(value.getBoolean());
      } else {
        return new EssValueAny(isAllowUpdates());
      }
      break;
    case 11: 
      if (bSet) {
        setEnableSecurity(value.getBoolean());
      } else {
        return new EssValueAny(isEnableSecurity());
      }
      break;
    case 12: 
      if (bSet) {
        setLockTimeout(value.getInt());
      } else {
        return new EssValueAny(getLockTimeout());
      }
      break;
    case 13: 
      if (bSet) {
        throw new EssException("Operation_not_supported", new Object[0], 2, 5);
      }
      return new EssValueAny(getCountCubes());
    case 14: 
      if (bSet) {
        throw new EssException("Operation_not_supported", new Object[0], 2, 5);
      }
      return new EssValueAny(getServerName());
    case 15: 
      if (bSet) {
        setMaxAttachFileSize(value.getInt());
      } else {
        return new EssValueAny(getMaxAttachFileSize());
      }
      break;
    case 16: 
      if (bSet) {
        throw new EssException("Operation_not_supported", new Object[0], 2, 5);
      }
      return new EssValueAny(getType());
    case 17: 
      if (bSet) {
        throw new EssException("Operation_not_supported", new Object[0], 2, 5);
      }
      return new EssValueAny(getLocale());
    case 18: 
      if (bSet) {
        throw new EssException("Operation_not_supported", new Object[0], 2, 5);
      }
      return new EssValueAny(getDataStorageType());
    default: 
      throw new EssException("Property_not_found", new Object[0], 2, 5);
    }
    // Reached only after a successful set; the caller gets back the same value object it passed
    // in.
    return value;
  }
  
  public String getOwner()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appInfo.owner;
  }
  
  public String getModifiedBy()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appInfo.modifiedBy;
  }
  
  public long getCreationTime()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appInfo.creationTime;
  }
  
  public long getModifiedTime()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appInfo.modifiedTime;
  }
  
  public String getName()
    throws EssException
  {
    // The name is held by the base object and needs no server load, unlike the other getters.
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
    // A null description from the server comes back as an empty string.
    return this.m_appState.desc != null ? this.m_appState.desc : "";
  }
  
  public void setDescription(String description)
    throws EssException
  {
    // Validation runs before the cache load, so a bad description fails without a server round
    // trip.
    assertParamIsValid(5, description);
    refreshPropertyValues_ifNotAlreadyCached();
    this.m_appState.desc = description;
  }
  
  public String getType()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appInfo.type;
  }
  
  public String getLocale()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appInfo.locale;
  }
  
  public IEssOlapApplication.EEssLoadStatus getAppLoadStatus()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return IEssOlapApplication.EEssLoadStatus.sm_fromInt(this.m_appInfo.status);
  }
  
  public int getCountUsersConnected()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appInfo.nConnects;
  }
  
  public int getElapsedAppTime()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appInfo.elapsedAppTime;
  }
  
  public int getMaxAttachFileSize()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appState.lroFileSizeLimit;
  }
  
  public void setMaxAttachFileSize(int size)
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    this.m_appState.lroFileSizeLimit = size;
  }
  
  /**
   * Converts the server's numeric access code to the enum; any code not listed throws instead of
   * returning null.
   */
  public IEssCube.EEssCubeAccess getMinimumCubeAccess()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    switch (this.m_appState.access)
    {
    case 0: 
      return IEssCube.EEssCubeAccess.NONE;
    case 272: 
      return IEssCube.EEssCubeAccess.FILTER_ACCESS;
    case 273: 
      return IEssCube.EEssCubeAccess.READ_CUBE_DATA;
    case 275: 
      return IEssCube.EEssCubeAccess.READ_WRITE_CUBE_DATA;
    case 279: 
      return IEssCube.EEssCubeAccess.CALCULATE_CUBE_DATA;
    case 311: 
      return IEssCube.EEssCubeAccess.DESIGN_CUBE;
    }
    throw new EssException("Unknown_minimum_cube_access_value", new Object[0], 2, 5);
  }
  
  /**
   * Inverse of getMinimumCubeAccess for the settable values; FILTER_ACCESS cannot be set, and null
   * or any other value throws "Invalid_minimum_cube_access_value".
   */
  public static short convMinimumCubeAccess(IEssCube.EEssCubeAccess cubeAccess)
    throws EssException
  {
    if (cubeAccess == IEssCube.EEssCubeAccess.NONE) {
      return 0;
    }
    if (cubeAccess == IEssCube.EEssCubeAccess.FILTER_ACCESS) {
      throw new EssException("Filter_access_is_not_relevant_in_this_context", new Object[0], 2, 5);
    }
    if (cubeAccess == IEssCube.EEssCubeAccess.READ_CUBE_DATA) {
      return 273;
    }
    if (cubeAccess == IEssCube.EEssCubeAccess.READ_WRITE_CUBE_DATA) {
      return 275;
    }
    if (cubeAccess == IEssCube.EEssCubeAccess.CALCULATE_CUBE_DATA) {
      return 279;
    }
    if (cubeAccess == IEssCube.EEssCubeAccess.DESIGN_CUBE) {
      return 311;
    }
    throw new EssException("Invalid_minimum_cube_access_value", new Object[0], 2, 5);
  }
  
  public void setMinimumCubeAccess(IEssCube.EEssCubeAccess cubeAccess)
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    this.m_appState.access = convMinimumCubeAccess(cubeAccess);
  }
  
  public boolean isLoadable()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appState.loadable;
  }
  
  public void setLoadable(boolean loadable)
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    this.m_appState.loadable = loadable;
  }
  
  public boolean isAutoLoad()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appState.autoLoad;
  }
  
  public void setAutoLoad(boolean autoLoad)
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    this.m_appState.autoLoad = autoLoad;
  }
  
  public boolean isAllowCommands()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appState.commands;
  }
  
  public void setAllowCommands(boolean allowCommands)
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    this.m_appState.commands = allowCommands;
  }
  
  public boolean isAllowConnects()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appState.connects;
  }
  
  public void setAllowConnects(boolean allowConnects)
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    this.m_appState.connects = allowConnects;
  }
  
  public boolean isAllowUpdates()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appState.updates;
  }
  
  public void setAllowUpdates(boolean allowUpdates)
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    this.m_appState.updates = allowUpdates;
  }
  
  public boolean isEnableSecurity()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appState.security;
  }
  
  public void setEnableSecurity(boolean enableSecurity)
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    this.m_appState.security = enableSecurity;
  }
  
  // The server keeps the lock timeout in seconds; the API works in minutes.
  public int getLockTimeout()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    // Integer division drops the remainder, so 150 seconds reads as 2 minutes, and zero or
    // negative stored values read as 0.
    return this.m_appState.lockTimeOut > 0 ? this.m_appState.lockTimeOut / 60 : 0;
  }
  
  public void setLockTimeout(int lockTimeoutPeriod)
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    // Example: 5 minutes is stored as 300 seconds; int multiplication wraps for inputs above
    // 35791394.
    this.m_appState.lockTimeOut = (lockTimeoutPeriod * 60);
  }
  
  public int getCountCubes()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return this.m_appInfo.nDbs;
  }
  
  public String getServerName()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    // The name comes from the parent server object, but the cache load still runs first, so this
    // can throw on a server error.
    return getParent().getName();
  }
  
  public IEssOlapApplication.EEssDataStorageType getDataStorageType()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return convDataStorageType(this.m_appInfo.storageType);
  }
  
  /**
   * Sends the cached state as a whole; if nothing was loaded or the cache was cleared, nothing is
   * sent and pending setter changes are not restored.
   */
  public void updatePropertyValues()
    throws EssException
  {
    if (this.m_appState != null) {
      this.m_olapCxt.orbPlugin.essMainSetApplicationState(this.m_olapCxt.hCtx, getName(), this.m_appState);
    }
  }
  
  /**
   * Builds a new state from the arguments instead of changing the cache, converting the lock
   * timeout from minutes to seconds. Both conversions run before the server call, so FILTER_ACCESS
   * or an invalid description throws with nothing sent. The cache takes the new state only after
   * the server accepts it; the cached info is left as it was.
   */
  public void updatePropertyValues(String description, int maxLroFileSize, boolean bLoadable, boolean bAutoLoad, boolean bCommands, boolean bConnects, boolean bUpdates, boolean bSecurity, int lockTimeoutPeriod, IEssCube.EEssCubeAccess cubeAccess)
    throws EssException
  {
    assertParamIsValid(5, description);
    EssApplicationState tempState = new EssApplicationState(description, bLoadable, bAutoLoad, convMinimumCubeAccess(cubeAccess), bConnects, bCommands, bUpdates, bSecurity, lockTimeoutPeriod * 60, maxLroFileSize);
    this.m_olapCxt.orbPlugin.essMainSetApplicationState(this.m_olapCxt.hCtx, getName(), tempState);
    this.m_appState = tempState;
  }
  
  private void refreshPropertyValues_ifNotAlreadyCached()
    throws EssException
  {
    // Reloads both halves when either is missing, so both are always loaded together.
    if ((this.m_appInfo == null) || (this.m_appState == null)) {
      refreshPropertyValues();
    }
  }
  
  /**
   * Public and unconditional: it overwrites any unsent setter changes with the server's current
   * state.
   */
  public void refreshPropertyValues()
    throws EssException
  {
    this.m_appInfo = this.m_olapCxt.orbPlugin.essMainGetApplicationInfo(this.m_olapCxt.hCtx, getName());
    this.m_appState = this.m_olapCxt.orbPlugin.essMainGetApplicationState(this.m_olapCxt.hCtx, getName());
  }
  
  public IEssIterator getCubes()
    throws EssException
  {
    // Builds a new collection on each call, so getCube and callers see the server's current list
    // instead of a cached one.
    return (EssCollection)create("EssCubes", "", 2, this);
  }
  
  public IEssCube createCube(String cubeName, IEssCube.EEssCubeType cubeType)
    throws EssException
  {
    return createCube(cubeName, cubeType, false);
  }
  
  /**
   * Maps the flag to the outline name type passed on: false sends 0 and true sends 1.
   */
  public IEssCube createCube(String cubeName, IEssCube.EEssCubeType cubeType, boolean allowNonUniqNames)
    throws EssException
  {
    short otlNameType = 0;
    if (allowNonUniqNames) {
      otlNameType = 1;
    }
    return createCube(cubeName, cubeType, otlNameType);
  }
  
  public IEssCube createCube(String cubeName, IEssCube.EEssCubeType cubeType, short otlNameType)
    throws EssException
  {
    // getType loads the property cache first; for "utf8" applications (compared without case) the
    // name is checked with the Unicode rule, otherwise with the plain rule.
    if (getType().equalsIgnoreCase("utf8")) {
      assertUnicodeParamIsValid(6, cubeName);
    } else {
      assertParamIsValid(6, cubeName);
    }
    // ASO applications accept NORMAL or ASO cubes; every other storage type accepts NORMAL or
    // CURRENCY.
    if (getDataStorageType() == IEssOlapApplication.EEssDataStorageType.ASO)
    {
      if ((cubeType != IEssCube.EEssCubeType.NORMAL) && (cubeType != IEssCube.EEssCubeType.ASO)) {
        throw new EssException("Invalid_cube_type_specified", new Object[0], 2, 5);
      }
    }
    else if ((cubeType != IEssCube.EEssCubeType.NORMAL) && (cubeType != IEssCube.EEssCubeType.CURRENCY)) {
      throw new EssException("Invalid_cube_type_specified", new Object[0], 2, 5);
    }
    return new EssCube(cubeName, 1, this, cubeType, otlNameType);
  }
  
  /**
   * A linear, case-insensitive search over a freshly fetched cube list; a miss throws
   * "Database_does_not_exist" with the name as argument and the native code set.
   */
  public IEssCube getCube(String cubeName)
    throws EssException
  {
    IEssIterator collection = getCubes();
    for (int i = 0; i < collection.getCount(); i++)
    {
      IEssCube cube = (IEssCube)collection.getAt(i);
      if (cube.getName().equalsIgnoreCase(cubeName)) {
        return cube;
      }
    }
    int NativeCode = 1051032;
    EssException e = new EssException("Database_does_not_exist", new Object[] { cubeName }, 2, 1);
    
    e.setNativeCode(NativeCode);
    throw e;
  }
  
  public void deleteCube(String cubeName)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainDeleteDatabase(this.m_olapCxt.hCtx, getName(), cubeName);
    // After the server delete, the shared context's active app and cube are cleared only if both
    // match this deletion, ignoring case; both context names must be non-null.
    if ((this.m_olapCxt.activeCubeName.equalsIgnoreCase(cubeName)) && (this.m_olapCxt.activeAppName.equalsIgnoreCase(getName())))
    {
      this.m_olapCxt.activeAppName = "";
      this.m_olapCxt.activeCubeName = "";
    }
  }
  
  public void moveCube(String cubeName, IEssOlapApplication newOlapApplication, boolean overwriteIfExists)
    throws EssException
  {
    // The cube keeps its name in the target application.
    this.m_olapCxt.orbPlugin.essMainMoveDatabase(this.m_olapCxt.hCtx, getName(), cubeName, newOlapApplication.getName(), cubeName, overwriteIfExists);
  }
  
  public void rename(String newAppName)
    throws EssException
  {
    // The local name changes only after the server rename succeeds, so a failed rename leaves this
    // object pointing at the old name.
    this.m_olapCxt.orbPlugin.essMainRenameApplication(this.m_olapCxt.hCtx, getName(), newAppName);
    setName(newAppName);
  }
  
  public IEssOlapApplication copy(String newAppName)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainCopyApplication(this.m_olapCxt.hCtx, this.m_olapCxt.hCtx, getName(), newAppName);
    
    // Option 4 only wraps the new name, so the copy's properties load lazily on first use.
    IEssOlapApplication app = new EssOlapApplication(newAppName, 4, (EssOlapServer)getParent());
    
    return app;
  }
  
  public IEssOlapApplication copy(String newAppName, boolean hideApp, int waitForOngoingUpdatesInSecs)
    throws EssException
  {
    // Defaults excludeData to true.
    return copy(newAppName, hideApp, waitForOngoingUpdatesInSecs, true);
  }
  
  public IEssOlapApplication copy(String newAppName, boolean hideApp, int waitForOngoingUpdatesInSecs, boolean excludeData)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainCopyApplicationEx(this.m_olapCxt.hCtx, this.m_olapCxt.hCtx, getName(), newAppName, hideApp, waitForOngoingUpdatesInSecs, excludeData);
    
    IEssOlapApplication app = new EssOlapApplication(newAppName, 4, (EssOlapServer)getParent());
    
    return app;
  }
  
  public IEssOlapApplication copy(String newAppName, boolean hideApp)
    throws EssException
  {
    // Defaults the wait to 0 seconds and excludeData to true.
    return copy(newAppName, hideApp, 0, true);
  }
  
  public boolean backup(String backupPath, boolean isForce)
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.essMainBackupApplication(this.m_olapCxt.hCtx, getName(), backupPath, isForce);
  }
  
  public void delete()
    throws EssException
  {
    // Closes the local object only after the server delete succeeds.
    this.m_olapCxt.orbPlugin.essMainDeleteApplication(this.m_olapCxt.hCtx, getName());
    
    close();
  }
  
  public void start()
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainLoadApplication(this.m_olapCxt.hCtx, getName());
  }
  
  public void stop()
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainUnloadApplication(this.m_olapCxt.hCtx, getName());
  }
  
  public void deleteLogFile()
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainDeleteLogFile(this.m_olapCxt.hCtx, getName());
  }
  
  public IEssOlapApplication.EEssOlapApplicationAccess getUserOrGroupAccess(String userOrGroupName)
    throws EssException
  {
    int[] appAccess = null;
    
    appAccess = (int[])this.m_olapCxt.orbPlugin.essMainGetApplicationAccess(this.m_olapCxt.hCtx, userOrGroupName, getName());
    if ((appAccess != null) && (appAccess.length != 0))
    {
      int olapAccess = appAccess[0];
      // Design access (0x200) takes precedence over load access (0x100).
      if ((olapAccess & 0x200) == 512) {
        return IEssOlapApplication.EEssOlapApplicationAccess.DESIGN_APPLICATION;
      }
      if ((olapAccess & 0x100) == 256) {
        return IEssOlapApplication.EEssOlapApplicationAccess.LOAD_APPLICATION;
      }
      if (olapAccess == 0) {
        return IEssOlapApplication.EEssOlapApplicationAccess.NONE;
      }
      // A nonzero value with neither bit set, such as 1, throws here.
      throw new EssException("Unknown_application_access", new Object[0], 2, 5);
    }
    // A null or empty reply from the server yields null rather than an enum.
    return null;
  }
  
  public void setUserOrGroupAccess(String userOrGroupName, IEssOlapApplication.EEssOlapApplicationAccess appAccess)
    throws EssException
  {
    int olapAccess = 0;
    if (appAccess == IEssOlapApplication.EEssOlapApplicationAccess.NONE) {
      olapAccess = 0;
    } else if (appAccess == IEssOlapApplication.EEssOlapApplicationAccess.LOAD_APPLICATION) {
      olapAccess = 256;
    } else if (appAccess == IEssOlapApplication.EEssOlapApplicationAccess.DESIGN_APPLICATION) {
      olapAccess = 887;
    } else {
      throw new EssException("Invalid_application_access", new Object[0], 2, 5);
    }
    // The server receives the user or group, this application's name and the access value twice,
    // each boxed as a Long.
    Serializable[] userapp = { userOrGroupName, getName(), new Long(olapAccess), new Long(olapAccess) };
    
    this.m_olapCxt.orbPlugin.essMainSetApplicationAccess(this.m_olapCxt.hCtx, userapp);
  }
  
  public void createSubstitutionVariable(String varName, String varValue)
    throws EssException
  {
    // The substitution-variable methods all pass the context's host name and this application's
    // name with the same empty cube argument.
    this.m_olapCxt.orbPlugin.essMainCreateVariable(this.m_olapCxt.hCtx, this.m_olapCxt.hostName, getName(), "", varName, varValue);
  }
  
  public void deleteSubstitutionVariable(String varName)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainDeleteVariable(this.m_olapCxt.hCtx, this.m_olapCxt.hostName, getName(), "", varName);
  }
  
  public String getSubstitutionVariableValue(String varName)
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.essMainGetVariable(this.m_olapCxt.hCtx, this.m_olapCxt.hostName, getName(), "", varName);
  }
  
  public String[][] getSubstitutionVariables()
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.essMainListVariables(this.m_olapCxt.hCtx, this.m_olapCxt.hostName, getName(), "");
  }
  
  public IEssCalcList getCalcList(String userName, IEssCube database)
    throws EssException
  {
    // A null cube sends a null cube name, for all three calc-list methods.
    return this.m_olapCxt.orbPlugin.essMainGetCalcList(this.m_olapCxt.hCtx, userName, getName(), database != null ? database.getName() : null);
  }
  
  public IEssCalcList getCalcListEx(String userName, IEssCube database)
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.essMainGetCalcListEx(this.m_olapCxt.hCtx, userName, getName(), database != null ? database.getName() : null);
  }
  
  public void setCalcList(String userName, IEssCube database, boolean defaultCalc, String[] calcList)
    throws EssException
  {
    // The list carries both the default-calc flag and the explicit script names; the server
    // receives them together in one call.
    EssCalcLIST newCalcList = new EssCalcLIST();
    newCalcList.setAllCalcs(defaultCalc);
    newCalcList.setCalcList(calcList);
    this.m_olapCxt.orbPlugin.essMainSetCalcList(this.m_olapCxt.hCtx, userName, getName(), database != null ? database.getName() : null, newCalcList);
  }
  
  public IEssOlapServer getOlapServer()
    throws EssException
  {
    return (IEssOlapServer)getParent();
  }
  
  public String getApplicationId()
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.essMainGetApplicationId(this.m_olapCxt.hCtx, getName());
  }
  
  public String getAgentApplicationId()
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.essMainGetAgentApplicationId(this.m_olapCxt.hCtx, getName());
  }
  
  public long getApplicationChecksum()
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.essMainGetApplicationChecksum(this.m_olapCxt.hCtx, getName());
  }
  
  public void pauseDataFileWrites()
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainPauseDataFileWrites(this.m_olapCxt.hCtx, getName());
  }
  
  public void resumeDataFileWrites()
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainResumeDataFileWrites(this.m_olapCxt.hCtx, getName());
  }
  
  public void createCDF(String cdfName, String javaClassName, int scope, String library, String comment)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.createCDF(this.m_olapCxt.hCtx, getName(), cdfName, javaClassName, scope, library, comment);
  }
  
  public void deleteCDF(String cdfName)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.deleteCDF(this.m_olapCxt.hCtx, getName(), cdfName);
  }
  
  public void createCDM(String cdmName, String functionName, String phSignature, String library, String comment)
    throws EssException
  {
    // A missing or empty signature becomes "(Any)", so it encodes to "A".
    if ((phSignature == null) || (phSignature.length() == 0)) {
      phSignature = "(Any)";
    } else {
      phSignature = phSignature.trim();
    }
    // A leading parenthesis removes the first and last characters, so the text must end with a
    // closing one.
    if (phSignature.charAt(0) == '(') {
      phSignature = phSignature.substring(1, phSignature.length() - 1);
    }
    // Commas and spaces both split tokens, so "(Single, Group)" yields "Single" and "Group" and
    // encodes to "SV"; matching ignores case.
    StringTokenizer st = new StringTokenizer(phSignature, ", ");
    
    // Encode each signature keyword as its one-letter code.
    StringBuffer buffer = new StringBuffer();
    while (st.hasMoreTokens())
    {
      String token = st.nextToken();
      if (token.equalsIgnoreCase("ANY"))
      {
        buffer.append('A');
      }
      else if (token.equalsIgnoreCase("SINGLE"))
      {
        buffer.append('S');
      }
      else if (token.equalsIgnoreCase("GROUP"))
      {
        buffer.append('V');
      }
      else if (token.equalsIgnoreCase("OPTIONAL"))
      {
        buffer.append('O');
      }
      else
      {
        // Any token other than the five keywords throws, and nothing is sent to the server.
        if (!token.equalsIgnoreCase("OPTIONAL_GROUP")) {
          throw new EssException("Invalid_Signature_parameter", new Object[0], 2, 5);
        }
        buffer.append('X');
      }
    }
    // An empty token list, such as from "()", sends an empty code string.
    phSignature = buffer.toString();
    this.m_olapCxt.orbPlugin.createCDM(this.m_olapCxt.hCtx, getName(), cdmName, functionName, phSignature, library, comment);
  }
  
  public void deleteCDM(String cdmName)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.deleteCDM(this.m_olapCxt.hCtx, getName(), cdmName);
  }
  
  public String[][] getCDM_CDF()
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.getCDM_CDF(this.m_olapCxt.hCtx, getName());
  }
  
  public void setApplicationFrontEndAppType(short appType)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainSetApplicationFrontEndAppType(this.m_olapCxt.hCtx, getName(), appType);
  }
  
  public void setApplicationId(String planningAppId)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainSetApplicationId(this.m_olapCxt.hCtx, getName(), planningAppId);
  }
  
  public short getApplicationFrontEndAppType()
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.essMainGetApplicationFrontEndAppType(this.m_olapCxt.hCtx, getName());
  }
  
  public void reRegister()
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainReRegisterApplication(this.m_olapCxt.hCtx, getName(), false);
  }
  
  public void setApplicationIdEx(short type, String id)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainSetApplicationIdEx(this.m_olapCxt.hCtx, type, getName(), id);
  }
  
  public String getApplicationConfigEntry(String key)
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.essMainGetApplicationConfigEntry(this.m_olapCxt.hCtx, getName(), key);
  }
  
  public void setApplicationConfigEntry(String key, String value)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainSetApplicationConfigEntry(this.m_olapCxt.hCtx, getName(), key, value);
  }
  
  public void deleteApplicationConfigEntry(String key)
    throws EssException
  {
    this.m_olapCxt.orbPlugin.essMainDeleteApplicationConfigEntry(this.m_olapCxt.hCtx, getName(), key);
  }
  
  public EssAppConfig[] listApplicationConfigEntries()
    throws EssException
  {
    return this.m_olapCxt.orbPlugin.essMainListApplicationConfigEntries(this.m_olapCxt.hCtx, getName());
  }
  
  public void close()
    throws EssException
  {
    // Guards against closing twice, since delete() already closes the object.
    if (isOpen()) {
      super.close();
    }
  }
  
  /**
   * Maps the server's storage code: 1 is MULTIDIMENSIONAL, 4 is ASO, and any other value throws.
   */
  private static IEssOlapApplication.EEssDataStorageType convDataStorageType(int dataStorage)
    throws EssException
  {
    if (dataStorage == 1) {
      return IEssOlapApplication.EEssDataStorageType.MULTIDIMENSIONAL;
    }
    if (dataStorage == 4) {
      return IEssOlapApplication.EEssDataStorageType.ASO;
    }
    throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
  }
  
  public EssAppConfig[] getAppConfigValues(String[] configCategories)
    throws EssException
  {
    // A null category array is rejected before any server call.
    assertParamIsNotNull(configCategories);
    return this.m_olapCxt.orbPlugin.essMainGetAppConfigValues(this.m_olapCxt.hCtx, getName(), configCategories);
  }
}
