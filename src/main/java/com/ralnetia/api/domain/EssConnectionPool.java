package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.session.EssSignOnContext;

/**
 * Implementation class for the IEssConnectionPool interface.
 */
public class EssConnectionPool extends EssObject implements IEssConnectionPool {
  /**
   * Sign-on context read in the constructor; every store call in this class goes through its
   * orbPlugin.
   */
  private EssSignOnContext   m_signOnCxt;
  /**
   * Cached properties, null until the first load. Setters change only this object, and nothing
   * reaches the store until updatePropertyValues is called.
   */
  private EssConnPoolProperties m_props;

  //
  // CONSTRUCTORS:
  //

  /**
   * Creates an object to perform operations on the specified connection pool.
   * Depending on the factory option, the connection pool is created in the
   * domain store, its properties are refreshed, or nothing else is done.
   */
  public EssConnectionPool(String connPoolName, int iFactoryOption, EssDomain dom)
          throws EssException {
    super(connPoolName, dom);

    // Get the sign-on context info.
    m_signOnCxt = (EssSignOnContext) getContextValue("HySys_signOnContext");

    // FACTORY METHOD.
    switch (iFactoryOption) {
      // Option 1 creates the pool entry in the domain store under the given name. Properties are
      // still not loaded, so the first getter or setter fetches them.
      case 1:
        m_signOnCxt.orbPlugin.createDomainStoreObject(connPoolName,
                9, dom.getName(), null);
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

      // Any other option throws, after the name, parent and sign-on context have already been set.
      default:
        try {
          throw new EssException(EssApiResourceBundle.getString("Cannot_create_service_object_Invalid_factory_option"));
        } catch (EssException rte) {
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
    // Must equal the number of index cases in getOrSetPropertyValue (0 through 12). Connect delay
    // and allowed role names have no index and are reachable only through their own accessors.
    return 13;
  }

  /**
   * The shared arrays are returned as they are, not copied, so a caller that changes one changes
   * it for every caller.
   */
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
    // reads the matching type from the value (string, boolean or int).
    switch (index) {
      case 0 : // "Name"
        if (create) {
          setName(newAltIn.getString());
        }
        else {
          ret  = new EssValueAny(getName());
        }
        break;

      case 1 : // "Description"
        if (create) {
          setDescription(newAltIn.getString());
        }
        else {
          ret  = new EssValueAny(getDescription());
        }
        break;

      case 2 : // "ServiceComponentName"
        if (create) {
          setServiceComponentName(newAltIn.getString());
        }
        else {
          ret  = new EssValueAny(getServiceComponentName());
        }
        break;
    
      case 3 : // "ServiceComponentCluster"
        if (create) {
          setServiceComponentCluster(newAltIn.getBoolean());
        }
        else {
          ret  = new EssValueAny(isServiceComponentCluster());
        }
        break;
    
      case 4 : // "UserName"
        if (create) {
          setUserName(newAltIn.getString());
        }
        else {
          ret  = new EssValueAny(getUserName());
        }
        break;

      case 5 : // "Password"
        if (create) {
          setPassword(newAltIn.getString());
        }
        else {
          ret  = new EssValueAny(getPassword());
        }
        break;

      case 6 : // "InitialCapacity"
        if (create) {
          setInitialCapacity(newAltIn.getInt());
        }
        else {
          ret  = new EssValueAny(getInitialCapacity());
        }
        break;

      case 7 : // "MaximumCapacity"
        if (create) {
          setMaximumCapacity(newAltIn.getInt());
        }
        else {
          ret  = new EssValueAny(getMaximumCapacity());
        }
        break;

      case 8 : // "CapacityIncrement"
        if (create) {
          setCapacityIncrement(newAltIn.getInt());
        }
        else {
          ret  = new EssValueAny(getCapacityIncrement());
        }
        break;

      case 9 : // "AllowEveryone"
        if (create) {
          setAllowEveryone(newAltIn.getBoolean());
        }
        else {
          ret  = new EssValueAny(isAllowEveryone());
        }
        break;

      case 10 : // "AllowedUserNames"
        if (create) {
          setAllowedUserNames(newAltIn.getString());
        }
        else {
          ret  = new EssValueAny(getAllowedUserNames());
        }
        break;

      case 11 : // "AllowedGroupNames"
        if (create) {
          setAllowedGroupNames(newAltIn.getString());
        }
        else {
          ret  = new EssValueAny(getAllowedGroupNames());
        }
        break;

      case 12 : // "ConnectionWaitTimeout"
        if (create) {
          setConnectionWaitTimeout(newAltIn.getInt());
        }
        else {
          ret  = new EssValueAny(getConnectionWaitTimeout());
        }
        break;      

      default :
        {
          try {
            throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
          } catch (EssException rte) {
            throw rte;
          }
        }
    }

    // A setter returns the caller's own value object; only a getter returns the new wrapper, and
    // ret stays null on the setter path.
    return ((create) ? newAltIn : ret);
  }

  //
  // IEssConnectionPool Implementation:
  //

  /**
   * @return  The Name of this connection pool context.
   */
  public String getName() throws EssException {
    return super.getName();
  }

  /**
   * @param  name  The new Name for this connection pool context.
   */
  public void setName(String name) throws EssException {
     // Unlike the other setters, this loads no cache first. If the cache is still empty, the next
     // lazy load and every store call use the new name.
     super.setName(name);
  }

  /** 
   * @return  The description of this connection pool context.
   */
  public String getDescription() throws EssException {
    // Lazy load: the first accessor call fetches all properties in one store call, and later calls
    // read the cache.
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.desc;
  }

  /** 
   * @param  desc  The new description for this connection pool context.
   */
  public void setDescription(String desc)
          throws EssException {
    // The value is checked before the cache is loaded, so a rejected description costs no store
    // call.
    assertParamIsValid(2, desc);
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.desc = desc;
  }

  /** 
   * @return  Type of this connection pool context. 
   */
  public EEssConnectionPoolType getType() throws EssException {
    return EEssConnectionPoolType.CUBE_VIEW_CONN_POOL;
  }

  /** 
   * @param type of this connection pool context. 
   */
  public void setType(EEssConnectionPoolType type) throws EssException {
        //type should be CUBE_VIEW_CONN_POOL
        return;
  }

  //
  // Service component name of this connection pool
  //

  public String getServiceComponentName() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.svcCompName;
  }

  public void setServiceComponentName(String svcCompName)
          throws EssException {
    // Loading before writing keeps the other fields as read from the store, so
    // updatePropertyValues writes them back unchanged.
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.svcCompName = svcCompName;
  }

  public boolean isServiceComponentCluster() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.svcCompIsCluster;
  }

  public void setServiceComponentCluster(boolean svcCompIsCluster)
          throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.svcCompIsCluster = svcCompIsCluster;
  }

  //
  //  Connection info:
  //

  public String getUserName() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.userName;
  }

  public void setUserName(String userName)
          throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.userName = userName;
  }

  public String getPassword() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.password;
  }

  public void setPassword(String password)
          throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.password = password;
  }

  //
  //  Connection settings:
  //

  /**
   * @return  The seconds to wait before considering connection pool as active.
   */
  public int getConnectDelaySeconds() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.connectDelaySecs;
  }

  /**
   * @param  connectDelaySecs  The seconds to wait before considering connection pool as active.
   */
  public void setConnectDelaySeconds(int connectDelaySecs) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.connectDelaySecs = connectDelaySecs;
  }

  //-------------------------------------------------------------------

  /**
   * @return  The initial capacity of the connection pool.
   */
  public int getInitialCapacity() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.initialCapacity;
  }

  /**
   * @param  initialCapacity  The initial capacity of the connection pool.
   */
  public void setInitialCapacity(int initialCapacity) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.initialCapacity = initialCapacity;
  }

  /**
   * @return  The maximum capacity of the connection pool.
   */
  public int getMaximumCapacity() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.maxCapacity;
  }

  /**
   * @param  maxCapacity  The maximum capacity of the connection pool.
   */
  public void setMaximumCapacity(int maxCapacity) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.maxCapacity = maxCapacity;
  }

  /**
   * @return  The capacity increment for the connection pool.
   */
  public int getCapacityIncrement() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.capacityIncrement;
  }

  /**
   * @param  capacityIncrement  The capacity increment for the connection pool.
   */
  public void setCapacityIncrement(int capacityIncrement) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.capacityIncrement = capacityIncrement;
  }

  //-------------------------------------------------------------------

  /**
   * @return  Returns true if any user may connect to this connection pool,
   *  false otherwise.
   */
  public boolean isAllowEveryone() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.allowEveryone;
  }

  /**
   * @param  allowEveryone  Set true if any user may connect to this connection pool,
   *  false otherwise.
   */
  public void setAllowEveryone(boolean allowEveryone) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.allowEveryone = allowEveryone;
  }

  /**
   * @return  Comma-separated names of users allowed to connect to this connection pool.
   */
  public String getAllowedUserNames() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.allowUsers;
  }

  /**
   * @param  allowUsers  Comma-separated names of users allowed to connect to this connection pool.
   */
  public void setAllowedUserNames(String allowUsers) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.allowUsers = allowUsers;
  }

  /**
   * @return  Comma-separated names of groups allowed to connect to this
   *  connection pool.
   */
  public String getAllowedGroupNames() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.allowGroups;
  }

  /**
   * @param  allowGroups  Comma-separated names of groups allowed to connect to this
   *  connection pool.
   */
  public void setAllowedGroupNames(String allowGroups) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.allowGroups = allowGroups;
  }

  /**
   * @return  Comma-separated names of roles allowed to connect to this
   *  connection pool.
   */
  public String getAllowedRoleNames() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.allowRoles;
  }

  /**
   * @param  allowRoles  Comma-separated names of roles allowed to connect to this
   *  connection pool.
   */
  public void setAllowedRoleNames(String allowRoles) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.allowRoles = allowRoles;
  }

  //-------------------------------------------------------------------

  /**
   * @return  The maximum timeout in seconds to wait for free connection from
   *  the pool connections or the value for waiting indefinitely;
   */
  public int getConnectionWaitTimeout() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.waitForConnTimeout;
  }

  /**
   * @param  timeout  The maximum timeout in seconds to wait for free connection from
   *  the pool connections or the value for waiting indefinitely;
   */
  public void setConnectionWaitTimeout(int timeout) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    // Any negative value is stored as -1. For example, -5 and -1 both become -1, while 0 and 30
    // are kept as given.
    m_props.waitForConnTimeout = timeout < 0 ? -1 : timeout; // ensure strict values.
  }
  
  /**
   * For IEssConnectionPool interface.
   * <p>
   * Updates the database with any changed property values.
   * <p>
   *
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */
  public void updatePropertyValues() throws EssException {
    // With no cache loaded, no setter has run, so there is nothing to send and the store call is
    // skipped.
    if (m_props != null) {
      m_signOnCxt.orbPlugin.setDomainStoreObjectProperties(getName(),
              9, m_props, getParent().getName(), false);
    }
  }

  /**
   * For IEssConnectionPool interface.
   * <p>
   * Refreshes all property values associated with this entity.
   * <p>
   *
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */
  public void refreshPropertyValues() throws EssException {
    // Replaces the cache outright, dropping any setter changes not yet sent with
    // updatePropertyValues.
    m_props = (EssConnPoolProperties) m_signOnCxt.orbPlugin.getDomainStoreObjectProperties(getName(),
            9, getParent().getName());
  }

  /**
   * This is the only lazy-load path. A non-null cache is never reloaded here, so values stay as
   * first read until refreshPropertyValues is called.
   */
  private void refreshPropertyValues_ifNotAlreadyCached() throws EssException {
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
  
  public void delete() throws EssException {
    // The store entry is deleted before close, so if the delete throws, the object is left open.
    m_signOnCxt.orbPlugin.deleteDomainStoreObject(getName(),
            9, getParent().getName());
    super.close();
  }


}
