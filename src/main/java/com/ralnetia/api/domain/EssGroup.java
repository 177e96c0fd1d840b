package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.session.EssSignOnContext;

/**
 * Implementation class for the IEssGroup interface.
 */
public class EssGroup extends EssObject implements IEssGroup {
  /**
   * Sign-on context read in the constructor; every store call in this class goes through its
   * orbPlugin.
   */
  private EssSignOnContext m_signOnCxt;
  /**
   * Cached properties, null until the first load. Setters change only this object until
   * updatePropertyValues sends them.
   */
  private EssGroupProperties m_props;
  /**
   * Name the store knows the group by while a rename is pending; null when no rename is pending.
   */
  private String m_storeName;

  //
  // CONSTRUCTORS:
  //

  /**
   * Creates an object to perform operations on the specified group.
   * Depending on the factory option, the group is created in the domain
   * store, its properties are refreshed, or nothing else is done.
   */
  public EssGroup(String groupName, int iFactoryOption, EssDomain dom)
          throws EssException {
    super(groupName, dom);

    // Get the sign-on context info.
    m_signOnCxt = (EssSignOnContext)getContextValue("HySys_signOnContext");

    // FACTORY METHOD.
    switch(iFactoryOption)
    {
        // Option 1 creates the group entry in the domain store; properties still load on first
        // access.
        case 1:
          m_signOnCxt.orbPlugin.createDomainStoreObject(groupName, 4, dom.getName(), null);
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
                throw new EssException(EssApiResourceBundle.getString("Cannot_create_group_object_Invalid_factory_option"));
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
   * @return The number of properties available.
   * <p>
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */

  public int getCountProperties() throws EssException {
    // Must equal the number of index cases in getOrSetPropertyValue (0 through 3). The migrated
    // flag and access have no index.
    return 4;
  }


  public String[] getPropertyNames()
          throws EssException {
    return s_propNames;
  }

  public IEssValueAny.EEssDataType[] getPropertyDataTypes()
          throws EssException {
    return s_propDataTypes;
  }

  public IEssProperties.EEssPropertyMode[] getPropertyModes()
          throws EssException {
    return s_propModes;
  }

  /*
   * Gets or sets the property at the given index. When setting, the passed
   * value is returned; an unknown index throws an exception.
   */  
  protected IEssValueAny getOrSetPropertyValue(int index,
          IEssValueAny newValueIn, boolean isSetter)
          throws EssException {
    IEssValueAny newValueOut = null;

    switch (index) {
      case 0 : // 0: "Name"
        if (isSetter) {
          setName(newValueIn.getString());
        }
        else {
          newValueOut  = new EssValueAny(getName());
        }
        break;

      case 1 : // 1: "Description"
        if (isSetter) {
          setDescription(newValueIn.getString());
        }
        else {
          newValueOut  = new EssValueAny(getDescription());
        }
        break;

      case 2 : // 2: "EmailAddress"
        if (isSetter) {
          setEmailAddress(newValueIn.getString());
        }
        else {
          newValueOut  = new EssValueAny(getEmailAddress());
        }
        break;

      case 3 :
        // 3: "CountUsers"       (Int;Get ,OnLine)
        // This property CANNOT be set from the client-side
        // of the OracleRalnetia-API.
        if (isSetter) {
          // CountUsers is read-only. Setting it by index always throws, and the class has no
          // setter for it.
          try
          {
            throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
          }
          catch (EssException rte)
          {
            throw rte;
          }
        }
        else {
          newValueOut  = new EssValueAny(getCountUsers());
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
    // A setter returns the caller's own value object; only a getter returns the new wrapper.
    return ((isSetter) ? newValueIn : newValueOut);
  }

  //
  // IEssGroup Implementation:
  //

  public boolean isMigrated() throws EssException{
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.isMigrated;   
  }
  
  public void setMigrated(boolean isMigrated) throws EssException{
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.isMigrated = isMigrated; 
  }

  public String getName() throws EssException {
    return super.getName();
  }

  public void setName(String name) throws EssException {
    // Loads the cache under the old name before renaming, then updates the cached name as well.
    // That way updatePropertyValues sends the new name and addresses the object by the stored name.
    refreshPropertyValues_ifNotAlreadyCached();
    if (m_storeName == null)
      m_storeName = super.getName();
    m_props.name = name;
    super.setName(name);
  }

  public String getDescription() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.desc;
  }

  public void setDescription(String desc)
          throws EssException {
    // The value is checked before the cache is loaded, so a rejected value costs no store call.
    assertParamIsValid(2, desc);
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.desc = desc;
  }

  public String getEmailAddress() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.emailAddress;
  }

  public void setEmailAddress(String emailAddress)
          throws EssException {
    // The email is checked before the cache is loaded, so a rejected value costs no store call.
    assertParamIsValid(3, emailAddress);
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.emailAddress = emailAddress;
  }

  public int getAccess() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.access;
  }

  public void setAccess(int access) throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    m_props.access = access;
  }

  public int getCountUsers() throws EssException {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_props.countUsers;
  }

  public void updatePropertyValues() throws EssException {
    if (m_props != null) {
      String storeName = (m_storeName != null) ? m_storeName : getName();
      m_signOnCxt.orbPlugin.setDomainStoreObjectProperties(storeName, 4, m_props, getParent().getName(), false);
      m_storeName = null;
    }
  }
    
  public void refreshPropertyValues() throws EssException {
    m_props = (EssGroupProperties)m_signOnCxt.orbPlugin.getDomainStoreObjectProperties(getName(), 4, getParent().getName());
  }
    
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
  
  public IEssUser addUser(String userName) throws EssException {
    assertParamIsValid(1, userName);

    // A single name goes through the array path, so the iterator holds exactly one user, at index
    // 0.
    IEssIterator ret = addUsers(new String[] {userName});
    return (IEssUser)ret.getAt(0);
  }

  public void addUser(IEssUser userName) throws EssException {
    // Unlike addUser(String), this overload builds no EssUser object and returns nothing; only the
    // name is sent to the store.
    assertParamIsNotNull(userName);
    String[] names = new String[1];
    names[0] = userName.getName();
    assertParamIsValid(1, names[0]);

    // Ask the orb directly:
    m_signOnCxt.orbPlugin.addMembers(getName(), 4, getParent().getName(), names);
  }

  public void removeUser(String userName) throws EssException {
    assertParamIsValid(1, userName);
    removeUsers(new String[] {userName});
  }

  public void removeUser(IEssUser userName) throws EssException {
    assertParamIsNotNull(userName);
    String[] names = new String[1];
    names[0] = userName.getName();
    assertParamIsValid(1, names[0]);

    // Ask the orb directly:
    m_signOnCxt.orbPlugin.removeMembers(getName(), 4, getParent().getName(), names);
  }

  public IEssIterator addUsers(String[] userNames) throws EssException
  {
      assertParamIsValid(1, userNames);
      // The store call comes first, so if it throws, no user objects are built.
      m_signOnCxt.orbPlugin.addMembers(getName(), 4, getParent().getName(), userNames);
      EssCollection ret = new EssCollection("", 0, getParent());

      // Builds one EssUser per name in the order given, so a name listed twice yields two objects.
      for (int i=0; i<userNames.length; i++) {
          EssUser dm = (EssUser)EssObject.create("com.ralnetia.api.domain.EssUser",
                  userNames[i], 4, getParent());

          ret.add(dm);
      }
      return (IEssIterator)ret.getIterator();
  }

  /**
   * For IEssGroup interface.
   * <p>
   * Adds a collection of users to this group.
   * <p>
   *
   * @param users IEssIterator of users.
   * <p>
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */
  public void addUsers(IEssIterator users) throws EssException {
    assertParamIsNotNull(users);

    // All names are collected before the store call, so a failure reading any element leaves
    // membership unchanged.
    String[] userNames = getUserNamesFromIterator(users);

    // Make the call to the orb directly.
    m_signOnCxt.orbPlugin.addMembers(getName(), 4, getParent().getName(), userNames);
  }

  /**
   * For IEssGroup interface.
   * <p>
   * Removes a collection of user names from this group.
   * <p>
   *
   * @param userList is an array of user names as String.
   * <p>
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */
  public void removeUsers(String[] userList) throws EssException {
    assertParamIsValid(1, userList);

    // Ask the orb directly.
    m_signOnCxt.orbPlugin.removeMembers(getName(), 4, getParent().getName(), userList);
  }

  /**
   * For IEssGroup interface.
   * <p>
   * Removes a collection of users from this group.
   * <p>
   *
   * @param users IEssIterator of users.
   * <p>
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */
  public void removeUsers(IEssIterator users) throws EssException {
    assertParamIsNotNull(users);
    String[] userNames = getUserNamesFromIterator(users);

    // Ask the orb directly.
    m_signOnCxt.orbPlugin.removeMembers(getName(), 4, getParent().getName(), userNames);
  }

  /**
   * For IEssGroup interface.
   * <p>
   * Gets all users' names associated with this GroupName & returns the same in an iterator.
   * <p>
   * @return IEssIterator of all associated users names.
   * <p>
   * @exception com.ralnetia.api.base.EssException  Unhandled exception occurred.
   */
  public IEssIterator getUsers() throws EssException {
    // One EssUser is built per name returned by the store, in that order; an empty array gives an
    // empty iterator.
    String[] users = m_signOnCxt.orbPlugin.getMemberNames(getName(), 4, getParent().getName());

    EssCollection ret = new EssCollection("", 0, getParent());

    for (int i=0; i<users.length; i++) {
      EssUser dm = (EssUser)EssObject.create("com.ralnetia.api.domain.EssUser", users[i], 4, getParent());
      ret.add(dm);
    }

    return (IEssIterator)ret.getIterator();
  }

  public void delete() throws EssException {
    // The store entry is deleted before close, so if the delete throws, the object is left open.
    m_signOnCxt.orbPlugin.deleteDomainStoreObject(getName(), 4, getParent().getName());
    super.close();
  }

  /**
   * Any exception while reading the iterator, including an element that is not an IEssUser, is
   * replaced by one EssException that drops the original cause. A count of zero yields an empty
   * array.
   */
  private String[] getUserNamesFromIterator(IEssIterator users) throws EssException {
    String[] names;
    try {
      int count = users.getCount();
      names = new String[count];

      for (int i=0; i<count; i++) {
        IEssUser user = (IEssUser)users.getAt(i);
        names[i] = user.getName();
      }
    } catch (Exception e) {
      try
      {
          throw new EssException(EssApiResourceBundle.getString("Cannot_get_names_from_the_iterator"));
      }
      catch (EssException rte)
      {
          throw rte;
      }
    }
    return names;
  }
}
