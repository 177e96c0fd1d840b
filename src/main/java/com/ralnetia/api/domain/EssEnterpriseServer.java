package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.session.EssSignOnContext;

/**
 * Implementation class for the IEssEnterpriseServer interface.
 */
public class EssEnterpriseServer extends EssObject implements IEssEnterpriseServer {
  /**
   * Sign-on context read in the constructor; every store call in this class goes through its
   * orbPlugin.
   */
  private EssSignOnContext               m_signOnCxt;
  /**
   * Cached properties, null until the first load. Setters change only this object until
   * updatePropertyValues sends them.
   */
  private EssEnterpriseServerProperties  m_props;

  //
  // CONSTRUCTORS:
  //

  /**
   * Creates an object to perform operations on the specified server.
   * Depending on the factory option, the server is created in the domain
   * store, its properties are refreshed, or nothing else is done.
   */
  public EssEnterpriseServer(String ServerName, int iFactoryOption, EssDomain dom)
          throws EssException {
    // The object keeps the server name in lower case.
    super(ServerName.toLowerCase(), dom);

    // Get the orb info.
    m_signOnCxt = (EssSignOnContext)getContextValue("HySys_signOnContext");

    switch(iFactoryOption)
    {
        case 1:
          // The store entry is created under the lower-cased name that getName and every later
          // store call use. For example, "Srv1" is created and later looked up as "srv1".
          m_signOnCxt.orbPlugin.createDomainStoreObject(getName(), 6, dom.getName(), null);
          break;

        // Options 2, 4 and 5 do nothing more here; properties load lazily on first access.
        case 2:
          break;

        // Option 3 fetches the properties now instead of on first access.
        case 3:
          refreshPropertyValues();
          break;

        case 4:
        case 5:
           break;            
        // Any other option throws, after the name, parent and sign-on context have already been
        // set.
        default:
            try
            {
                throw new EssException(EssApiResourceBundle.getString("Cannot_create_enterprise_server_object_Invalid_factory_option"));
            }
            catch (EssException rte)
            {
                throw rte;
            }
    }
  }

  //
  //  IEssProperties Implementation:
  //

  /**
   * For IEssProperties interface.
   * <p>
   *
   * @return    The number of properties available.
   * <p>
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */

  public int getCountProperties() throws EssException {
    // Must equal the number of index cases in getOrSetPropertyValue (0 through 6). The start
    // command has no index and is reachable only through its own accessors.
    return 7;
  }

  public String[] getPropertyNames() throws EssException {
    return s_propNames;
  }

  public IEssValueAny.EEssDataType[] getPropertyDataTypes() throws EssException {
    return s_propDataTypes;
  }

  public IEssProperties.EEssPropertyMode[] getPropertyModes() throws EssException {
    return s_propModes;
  }

  /*
   * Gets or sets the property at the given index. When setting, the passed
   * value is returned; an unknown index throws an exception.
   */
  protected IEssValueAny getOrSetPropertyValue(int index,
          IEssValueAny newAltIn, boolean create)
          throws EssException {
    IEssValueAny ret = null;

    // Each index maps to one accessor pair. The getter wraps a fresh EssValueAny, and the setter
    // reads the matching type from the value.
    switch (index) {
      case 0 : // "Name"
        if (create)
          setName(newAltIn.getString());
        else
          ret  = new EssValueAny(getName());
        break;

      case 1 : // "Description"
        if (create)
          setDescription(newAltIn.getString());
        else
          ret  = new EssValueAny(getDescription());
        break;

      case 2 : // "EnabledClusterNames"
        if (create)
          setEnabledClusterNames(newAltIn.getString());
        else
          ret  = new EssValueAny(getEnabledClusterNames());
        break;

      case 3 : // "EnabledConnectionPoolNames"
        if (create)
          setEnabledConnectionPoolNames(newAltIn.getString());
        else
          ret  = new EssValueAny(getEnabledConnectionPoolNames());
        break;

      case 4 : // "OutlineCacheEnabled"
        if (create)
          setOutlineCacheEnabled(newAltIn.getBoolean());
        else
          ret  = new EssValueAny(isOutlineCacheEnabled());
        break;

      case 5 : // "OutlineCacheSources"
        if (create)
          setOutlineCacheSources(newAltIn.getString());
        else
          ret  = new EssValueAny(getOutlineCacheSources());
        break;

      case 6 : // "OutlineCacheMaxIdleTime"
        if (create)
          setOutlineCacheMaxIdleTime(newAltIn.getInt());
        else
          ret  = new EssValueAny(getOutlineCacheMaxIdleTime());
        break;

      default :
        try
        {
          throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
        }
        catch (EssException rte)
        {
          throw rte;
        }
    }
    // A setter returns the caller's own value object; only a getter returns the new wrapper.
    return ((create)?newAltIn:ret);
  }

  //
  // IEssEnterpriseServer Implementation:
  //

  /**
   * @return  The Name of this server context.
   */
  public String getName() throws EssException {
    return super.getName();
  }

  /**
   * @param  name  The new Name for this server context.
   */
  public void setName(String name) throws EssException {
    // The cache is loaded under the old name before renaming. Once super.setName runs, a lazy load
    // would look up the new name instead.
    refreshPropertyValues_ifNotAlreadyCached();
    super.setName(name);
  }

  /**
   * For IEssEnterpriseServer interface.
   * @return  The description of this server context.
   */
  public String getDescription() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.description;
  }

  /**
   * For IEssEnterpriseServer interface.
   * @param  description  The new description for this server context.
   */
  public void setDescription(String description)
          throws EssException {
    // The value is checked before the cache is loaded, so a rejected description costs no store
    // call.
    assertParamIsValid(2, description);
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.description = description;
  }

  /**
   * For IEssEnterpriseServer interface.
   * @return  The start command of this server.
   */
  public String getStartCommand() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.startCmd;
  }

  /**
   * For IEssEnterpriseServer interface.
   * @param startCmd  The start command of this server.
   */
  public void setStartCommand(String startCmd)
          throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.startCmd = startCmd;
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * @return  Comma-delimited names of enabled clusters
   */
  public String getEnabledClusterNames() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.enabledClusterNames;
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * @param  enabledClusterNames  Comma-delimited names of enabled clusters for this server context.
   */
  public void setEnabledClusterNames(String enabledClusterNames) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.enabledClusterNames = enabledClusterNames;
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * @return  Comma-delimited names of enabled connection pools
   */
  public String getEnabledConnectionPoolNames() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.enabledConnPoolNames;
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * @param  enabledConnPoolNames  Comma-delimited names of enabled connection pools
   */
  public void setEnabledConnectionPoolNames(String enabledConnPoolNames)
          throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.enabledConnPoolNames = enabledConnPoolNames;
  }

  /**
   * For IEssEnterpriseServer interface
   */
  public boolean isOutlineCacheEnabled() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.outlineCacheEnabled;
  }

  /**
   * For IEssEnterpriseServer interface
   */
  public void setOutlineCacheEnabled(boolean outlineCacheEnabled) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.outlineCacheEnabled = outlineCacheEnabled;
  }

  /**
   * For IEssEnterpriseServer interface
   */
  public String getOutlineCacheSources() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.outlineCacheSources;
  }

  /**
   * For IEssEnterpriseServer interface
   */
  public void setOutlineCacheSources(String outlineCacheSources) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.outlineCacheSources = outlineCacheSources;
  }  

  /**
   * For IEssEnterpriseServer interface
   */
  public int getOutlineCacheMaxIdleTime() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.outlineCacheMaxIdleTime;
  }

  /**
   * For IEssEnterpriseServer interface
   */
  public void setOutlineCacheMaxIdleTime(int outlineCacheMaxIdleTime) throws EssException {
    // Rejected before the cache is loaded. A value of 0 or any negative throws, and 1 is the
    // smallest value kept.
    if(outlineCacheMaxIdleTime < 1) {
      try {
        throw new EssException(EssApiResourceBundle.getString("Cannot_set_outline_cache_maximum_idle_time_The_idle_time_value_cannot_be_less_than_1_minute"));
      } catch (EssException rte) {
        throw rte;
      }
    }
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.outlineCacheMaxIdleTime = outlineCacheMaxIdleTime;
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * Updates the database with any changed property values.
   * <p>
   *
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */
  public void updatePropertyValues() throws EssException {
    // With no cache loaded, no setter has run, so there is nothing to send and the store call is
    // skipped.
    if (m_props != null ) {
      m_signOnCxt.orbPlugin.setDomainStoreObjectProperties(getName(), 6, m_props, getParent().getName(), false);
    }
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * Refreshes all property values associated with this entity.
   * <p>
   *
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */
  public void refreshPropertyValues() throws EssException {
    // Replaces the cache outright, dropping any setter changes not yet sent with
    // updatePropertyValues.
    m_props = (EssEnterpriseServerProperties) m_signOnCxt.orbPlugin.getDomainStoreObjectProperties(getName(), 6, getParent().getName());
  }
    
  /**
   * This is the only lazy-load path. A non-null cache is never reloaded here.
   */
  private void refreshPropertyValues_ifNotAlreadyCached() throws EssException 
  {
    //-------------------------------------------------------------------------------
    //
    // If the present cache has not been set to null, then it is assumed to be 
    // a valid present-state of the cache.
    //
    // Note: To refresh the cache - the user has to call the "refreshPropertyValues()"
    // ===== function explicitly- from the client-side.
    //
    //-------------------------------------------------------------------------------
    if(m_props == null)
      refreshPropertyValues();
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * Not supported; always throws an exception.
   * <p>
   *
   * @exception com.ralnetia.api.base.EssException  Operation not supported.
   */
  public void start() throws EssException {
    // Always throws; nothing is started.
    try
    {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
    }
    catch (EssException rte)
    {
        throw rte;
    }
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * Not supported; always throws an exception.
   * @param command  startup command string 
   * @param user     user-name
   * @param passwd   password
   * <p>
   * @exception com.ralnetia.api.base.EssException  Operation not supported.
   */
  public void start(String command, String user, String passwd) throws EssException {
   // The arguments are ignored, and the method always throws.
   try
    {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
    }
    catch (EssException rte)
    {
        throw rte;
    }
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * Not currently available; always throws an exception.
   * <p>
   *
   * @exception com.ralnetia.api.base.EssException  Functionality not available.
   */
  public void stop() throws EssException {
    // Always throws; nothing is stopped.
    try
    {
        throw new EssException(EssApiResourceBundle.getString("This_functionality_is_not_currently_available"));
    }
    catch (EssException rte)
    {
        throw rte;
    }
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * Opens all clusters and connection pools.
   * <p>
   *
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */
  public void openAllClustersAndConnectionPools() throws EssException {
      // No server name is passed, so the call is not narrowed to this object's enabled cluster or
      // pool names.
      m_signOnCxt.orbPlugin.openAllClustersAndConnectionPools();
  }

  /**
   * For IEssEnterpriseServer interface.
   * <p>
   * Closes all clusters and connection pools.
   * <p>
   *
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */
  public void closeAllClustersAndConnectionPools() throws EssException {
     m_signOnCxt.orbPlugin.closeAllClustersAndConnectionPools();
  }

    public IEssServer.EEssServerType getServerType() throws EssException
    {
        return IEssServer.EEssServerType.ENTERPRISE_SERVER;
    }

  public void delete() throws EssException {
    // The store entry is deleted before close, so if the delete throws, the object is left open.
    m_signOnCxt.orbPlugin.deleteDomainStoreObject(getName(), 6, getParent().getName());
    super.close();
  }

}
