/*
 * Holds an ordered list of IRalneTiaObject elements that acts as its own iterator, so getIterator,
 * getCount, getAt and getAll all read one shared Vector. The class-name constructor fills the list
 * when it is built: it picks a private loader by the element class name, and the loader fetches
 * names (and for outline members, handles) from a plugin stored in the context. The loader then
 * turns each name into an element through setNames and add. Each element gets this collection's
 * parent as its parent. add and remove can change the list afterwards, and every iterator a caller
 * holds sees those changes.
 */
package com.ralnetia.api.base;

import com.ralnetia.api.datasource.EssOlapContext;
import com.ralnetia.api.metadata.EssMember;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.api.session.EssOrbPlugin;

import java.io.Serializable;
import java.util.Vector;

/**
 * Ordered list of IRalneTiaObject that is also its own iterator, so every caller of getIterator
 * shares this one object and its elements. The class-name constructor fills it from the server
 * when it is built.
 */
public class EssCollection extends EssObject
  implements IEssCollection, IEssIterator, IEssExtendedObject
{
  /**
   * Backing store for the elements, in insertion order; it may hold duplicates, because add never
   * checks for them.
   */
  private Vector m_objects;

  /**
   * Delegates with a capacity of 0, so the Vector starts with no reserved slots and grows on the
   * first add.
   */
  public EssCollection()
  {
    this("", 0, null, 0);
  }

  /**
   * factoryOptions is accepted but not used here; the collection starts empty.
   */
  public EssCollection(String name, int factoryOptions, IRalneTiaObject parent)
  {
    super(name, parent);
    this.m_objects = new Vector();
  }

  /**
   * capacity only presizes the Vector; getCount is still 0 until elements are added.
   */
  public EssCollection(String name, int factoryOptions, IRalneTiaObject parent, int capacity)
  {
    super(name, parent);
    this.m_objects = new Vector(capacity);
  }

  public EssCollection(String classname, String name, int factoryOptions, IRalneTiaObject parent)
    throws EssException
  {
    super(name, parent);
    this.m_objects = new Vector();

    // Exact string match on the element class name; a subclass or any other name falls through to
    // the final unsupported-class exception.
    if (classname.equals("com.ralnetia.api.metadata.EssDimension"))
      getDimensions(factoryOptions);
    else if (classname.equals("com.ralnetia.api.metadata.EssMember"))
      getMembers(factoryOptions);
    else if (classname.equals("com.ralnetia.api.domain.EssDomain"))
      getDomains(factoryOptions);
    else if (classname.equals("com.ralnetia.api.domain.EssGroup"))
      getGroups(factoryOptions);
    else if (classname.equals("com.ralnetia.api.domain.EssRole"))
      getDomainStoreObjects(factoryOptions, 7, classname);
    else if (classname.equals("com.ralnetia.api.domain.EssCluster"))
      getDomainStoreObjects(factoryOptions, 8, classname);
    else if (classname.equals("com.ralnetia.api.domain.EssConnectionPool"))
      getDomainStoreObjects(factoryOptions, 9, classname);
    else if (classname.equals("com.ralnetia.api.dataquery.EssCubeView"))
      getDomainStoreObjects(factoryOptions, 10, classname);
    else if (classname.equals("com.ralnetia.api.domain.EssService"))
      getServices(factoryOptions);
    else if (classname.equals("com.ralnetia.api.domain.EssUser"))
      getUsers(factoryOptions);
    else if (classname.equals("com.ralnetia.api.datasource.EssOlapApplication"))
      getOlapApplications(factoryOptions);
    else if (classname.equals("com.ralnetia.api.datasource.EssCube"))
      getDatabases(factoryOptions);
    else if (classname.equals("com.ralnetia.api.datasource.EssOLAPAgent")) {
      // OLAP agents are listed two ways, chosen by the parent's runtime class: under an
      // application they are service components, under a domain they are domain store objects; any
      // other parent fails.
      if (parent.getClass().getName().equals("com.ralnetia.api.domain.EssApplication"))
        getServiceComponents(factoryOptions);
      else if (parent.getClass().getName().equals("com.ralnetia.api.domain.EssDomain"))
        getOlapServers(factoryOptions);
      else
        throw new EssException(
          EssApiResourceBundle.getString("Unexpected_error"));
    }
    else if (classname.equals("com.ralnetia.api.domain.EssEdsServer"))
      getEdsServers(factoryOptions);
    else if (classname.equals("com.ralnetia.api.datasource.EssIntegrationCatalog"))
      getIntegrationCatalogs(factoryOptions);
    else if (classname.equals("com.ralnetia.api.datasource.EssIntegrationServer"))
      getIntegrationServers(factoryOptions);
    else
      throw new EssException(
        EssApiResourceBundle.getString("Cannot_create_collection_for_the_class_name_Not_supported"));
  }

  /**
   * Any failure from the Vector is rewrapped with its message appended to the localized text.
   */
  public void add(IRalneTiaObject obj)
    throws EssException
  {
    try
    {
      this.m_objects.addElement(obj);
    }
    catch (Throwable th) {
      throw new EssException(EssApiResourceBundle.getString("Cannot_add_the_object_to_the_collection") + th.getMessage());
    }
  }

  /**
   * Removes only the first element equal to obj; when nothing matches, the method throws an
   * exception with code 1 instead of returning quietly.
   */
  public void remove(IRalneTiaObject obj)
    throws EssException
  {
    boolean ret;
    try
    {
      ret = this.m_objects.removeElement(obj);
    } catch (Throwable th) {
      throw new EssException(EssApiResourceBundle.getString("Cannot_remove_the_object_from_the_collection") + th.getMessage());
    }

    if (!(ret))
      throw new EssException(EssApiResourceBundle.getString("Cannot_remove_the_object_from_the_collection") + 
        EssApiResourceBundle.getString("The_object_is_not_found"), 1);
  }

  /**
   * Returns the collection itself, not a snapshot, so later add or remove calls are visible
   * through every iterator already handed out.
   */
  public IEssIterator getIterator() throws EssException
  {
    return this;
  }

  public int getCount() throws EssException
  {
    return this.m_objects.size();
  }

  /**
   * An out-of-range index or a non-IRalneTiaObject element is swallowed and rethrown as a generic
   * EssException without the cause.
   */
  public IRalneTiaObject getAt(int index)
    throws EssException
  {
    try
    {
      return ((IRalneTiaObject)this.m_objects.elementAt(index));
    }
    catch (Exception e) {
    }
    throw new EssException(
      EssApiResourceBundle.getString("Cannot_get_object_at_the_specified_index"));
  }

  /**
   * Sizes the array from getCount once and then fills it by index through getAt, so a failing
   * getAt aborts the whole copy.
   */
  public IRalneTiaObject[] getAll()
    throws EssException
  {
    int count = getCount();

    IRalneTiaObject[] objs = new IRalneTiaObject[count];

    for (int i = 0; i < count; i++)
    {
      objs[i] = getAt(i);
    }

    return objs;
  }

  /**
   * Reads the outline handle and the plugin from the context, then asks for the children of member
   * handle 0.
   */
  private void getDimensions(int factoryOptions) throws EssException {
    EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_orbPlugin");
    int hOtl = ((Integer)getContextValue("HySys_hOtl")).intValue();

    Serializable[] retVal = orbPlugin.getChildMemberNames(((Integer)
      getContextValue("HySys_hOtl")).intValue(), 0L);

    // The reply is positional: index 0 holds the names and index 1 holds the matching handles.
    String[] names = (String[])retVal[0];

    long[] childHandles = null;
    childHandles = (long[])retVal[1];

    setNames(names, "com.ralnetia.api.metadata.EssDimension");

    // Pairs element i with childHandles[i], which holds only while the list was empty before
    // setNames ran, as it is during construction. For example, names {A,B} and handles {11,22}
    // give A the handle 11 and B the handle 22.
    for (int i = 0; i < getCount(); i++) {
      EssObject currDim = (EssObject)getAt(i);
      currDim.setContextValue("HySys_hMember", new Long(childHandles[i]));
    }
  }

  /**
   * Option 2 builds members from names and attaches handles afterwards through the context; option
   * 3 passes handles and properties straight to each EssMember. Any other value throws an
   * exception.
   */
  private void getMembers(int factoryOptions)
    throws EssException
  {
    EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_orbPlugin");
    int hOtl = ((Integer)getContextValue("HySys_hOtl")).intValue();

    long hMember = ((Long)getContextValue("HySys_hMember")).longValue();
    String[] vNames = null;
    long[] vHandles = null;
    EssMemberProperties[] vProps = null;

    if (factoryOptions == 2)
    {
      // The outline handle is read again from the context rather than from hOtl; both reads use
      // the same key.
      Serializable[] retVal = orbPlugin.getChildMemberNames(
        ((Integer)getContextValue("HySys_hOtl")).intValue(), hMember);

      vNames = (String[])retVal[0];
      vHandles = (long[])retVal[1];

      if (vNames != null)
      {
        EssObject module;
        for (int i = 0; i < vNames.length; i++) {
          // Each member is built with handle 0 and no properties; the loop below supplies the real
          // handle.
          module = new EssMember(vNames[i], 4, 
            (EssObject)getParent(), 0L, null);

          add(module);
        }
      }

      // When vNames is null nothing was added, so this loop never indexes vHandles.
      for (int i = 0; i < getCount(); i++) {
        EssObject currMember = (EssObject)getAt(i);
        currMember.setContextValue("HySys_hMember", new Long(vHandles[i]));
      }
    } else if (factoryOptions == 3) {
      Serializable[] retVal = orbPlugin.getChildMembers(
        ((Integer)getContextValue("HySys_hOtl")).intValue(), hMember);

      vNames = (String[])retVal[0];
      vHandles = (long[])retVal[1];
      vProps = (EssMemberProperties[])retVal[2];

      // A null name array leaves the collection empty without error.
      if (vNames == null) {
        return;
      }
      for (int i = 0; i < vNames.length; i++) {
        EssObject module = new EssMember(vNames[i], 4, (EssObject)
          getParent(), vHandles[i], vProps[i]);

        add(module);
      }
    } else {
      throw new EssException(
        EssApiResourceBundle.getString("Invalid_factory_option"));
    }
  }

  private void getDomains(int factoryOptions)
    throws EssException
  {
    // Domain-level loaders read the plugin under HySys_ssOrbPlugin, a different context key from
    // the one the outline loaders use, and query by the parent's name.
    EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_ssOrbPlugin");
    String[] names = null;
    names = orbPlugin.getDomainNames(getParent().getName());
    setNames(names, "com.ralnetia.api.domain.EssDomain");
  }

  private void getGroups(int factoryOptions)
    throws EssException
  {
    EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_ssOrbPlugin");
    String[] names = null;
    names = orbPlugin.getDomainStoreObjectNames(getParent().getName(), 4);
    setNames(names, "com.ralnetia.api.domain.EssGroup");
  }

  /**
   * Shared by roles, clusters, connection pools and cube views; the constructor supplies the
   * numeric store type, and objectClassName decides what setNames creates.
   */
  private void getDomainStoreObjects(int factoryOptions, int objectType, String objectClassName) throws EssException {
    EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_ssOrbPlugin");
    String[] names = null;
    names = orbPlugin.getDomainStoreObjectNames(getParent().getName(), objectType);

    setNames(names, objectClassName);
  }

  private void getServices(int factoryOptions) throws EssException {
    EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_ssOrbPlugin");
    String[] names = null;
    names = orbPlugin.getServiceNames(getParent().getName());
    setNames(names, "com.ralnetia.api.domain.EssService");
  }

  private void getUsers(int factoryOptions)
    throws EssException
  {
    EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_ssOrbPlugin");
    String[] names = null;
    names = orbPlugin.getUserNames(getParent().getName());
    setNames(names, "com.ralnetia.api.domain.EssUser");
  }

  private void getOlapApplications(int factoryOptions)
    throws EssException
  {
    // Application and database listing go through the EssOlapContext's own plugin and context
    // handle instead of the context plugin keys.
    EssOlapContext oCtx = (EssOlapContext)getContextValue("HySys_olapContext");
    String[] names = null;
    names = oCtx.orbPlugin.essMainListApplications(oCtx.hCtx);
    setNames(names, "com.ralnetia.api.datasource.EssOlapApplication");
  }

  private void getDatabases(int factoryOptions) throws EssException {
    EssOlapContext oCtx = (EssOlapContext)getContextValue("HySys_olapContext");
    String[] names = null;
    names = oCtx.orbPlugin.essMainListDatabases(oCtx.hCtx, getParent().getName());
    setNames(names, "com.ralnetia.api.datasource.EssCube");
  }

  /**
   * Service components are looked up by two names: the grandparent's and the parent's.
   */
  private void getServiceComponents(int factoryOptions) throws EssException {
    EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_ssOrbPlugin");

    String[] names = null;
    names = orbPlugin.getServiceComponentNames(
      getParent().getParent().getName(), 
      getParent().getName());
    setNames(names, "com.ralnetia.api.datasource.EssOLAPAgent");
  }

  private void getOlapServers(int factoryOptions) throws EssException
  {
    EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_ssOrbPlugin");
    String[] names = null;
    names = orbPlugin.getDomainStoreObjectNames(getParent().getName(), 2);
    setNames(names, "com.ralnetia.api.datasource.EssOLAPAgent");
  }

  private void getEdsServers(int factoryOptions)
    throws EssException
  {
    EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_ssOrbPlugin");
    String[] names = null;
    names = orbPlugin.getDomainStoreObjectNames(getParent().getName(), 6);
    setNames(names, "com.ralnetia.api.domain.EssEdsServer");
  }

  private void getIntegrationCatalogs(int factoryOptions) throws EssException
  {
  }

  /**
   * Only factoryOptions 2 loads anything; any other value leaves the collection empty and raises
   * no error.
   */
  private void getIntegrationServers(int factoryOptions)
    throws EssException
  {
    if (factoryOptions == 2)
    {
      EssOrbPlugin orbPlugin = (EssOrbPlugin)getContextValue("HySys_ssOrbPlugin");
      String[] names = null;
      names = orbPlugin.getIntegrationServiceComponentNames(
        getParent().getParent().getName(), 
        getParent().getName());
      setNames(names, "com.ralnetia.api.datasource.EssIntegrationServer");
    }
  }

  /**
   * Turns each name into an element through the inherited create factory and appends it in array
   * order; a null array is a no-op. Elements are parented to this collection's parent, not to the
   * collection.
   */
  protected void setNames(String[] names, String objectClassName)
    throws EssException
  {
    if (names == null) {
      return;
    }
    for (int i = 0; i < names.length; i++) {
      EssObject module = create(objectClassName, 
        names[i], 4, 
        (EssObject)getParent());
      add(module);
    }
  }
}
