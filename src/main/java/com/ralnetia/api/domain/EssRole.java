/*
 * Wraps one role in the domain store behind the generic indexed-property interface, reading and
 * writing its name and description. The constructor creates the role in the store, loads its
 * properties, or does neither, depending on the factory option. The description lives in a lazily
 * loaded EssRoleProperties cache. Getters and setters fill the cache on first use, and setters
 * change only the cache. updatePropertyValues writes the cache back, while refreshPropertyValues
 * replaces it from the store and discards unsaved edits. Store calls go through the sign-on
 * context's orbPlugin with the role's name, object type 7 and the parent domain's name.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.session.EssSignOnContext;

/**
 * Represents a role in the domain store.
 */
public class EssRole extends EssObject implements IEssRole
{
    //- PUBLIC ----------------------------------------------------------------------------------------------------------

    /**
     * Constructor. Opens an existing role, or creates a new role.
     */
    public EssRole(String name, int optionCreate, EssDomain parentDomain) throws EssException
    {
        super(name, parentDomain);

        // Option 1 creates the role in the store, 3 loads its properties at once, and 2, 4 and 5
        // make no store call here. m_signOnCxt is already set at this point because field
        // initializers run after super() returns.
        switch (optionCreate)
        {
        case 1:
            // create the role in the domain store (object type 7)
            m_signOnCxt.orbPlugin.createDomainStoreObject(name, 7, parentDomain.getName(), null);
            break;
        case 2:
        case 4:
        case 5:
            break;
        case 3:
            refreshPropertyValues();
            break;
        default:
            throw new EssException(EssApiResourceBundle.getString("Cannot_create_service_object_Invalid_factory_option"));
        } // switch
    } // constructor


    /**
     * Matches the two indexes, 0 and 1, that getOrSetPropertyValue handles.
     */
    public int getCountProperties() throws EssException
    {
        return 2;
    }


    public String[] getPropertyNames() throws EssException
    {
        return s_propNames;
    }


    public IEssValueAny.EEssDataType[] getPropertyDataTypes() throws EssException
    {
        return s_propDataTypes;
    }


    public IEssProperties.EEssPropertyMode[] getPropertyModes() throws EssException
    {
        return s_propModes;
    }


    protected IEssValueAny getOrSetPropertyValue(int propIndex, IEssValueAny valFromUser, boolean setProperty)
                                                 throws EssException
    {

        // A get returns a fresh EssValueAny. A set writes through the setter, breaks out of the
        // switch and returns the caller's own value. Any index other than 0 or 1 throws
        // Property_not_found.
        switch (propIndex)
        {
        case 0:                     if (setProperty) setName(valFromUser.getString());
                                    else return new EssValueAny(getName());
                                    break;
        case 1:                     if (setProperty) setDescription(valFromUser.getString());
                                    else return new EssValueAny(getDescription());
                                    break;
        default:                    throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
        } // switch

        return valFromUser;
    } // getOrSetPropertyValue()


    public String getName() throws EssException
    {
        return super.getName();
    }


    public void setName(String name) throws EssException
    {
        super.setName(name);
    }


    public String getDescription() throws EssException
    {
        // Loads the cache on first access, so the first read costs a store round trip. Later reads
        // return the cached value even if the store has changed since.
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.desc;
    }


    public void setDescription(String description) throws EssException
    {
        // Validation runs before the cache is loaded, so if it throws, the store is never
        // contacted.
        assertParamIsValid(2, description);
        refreshPropertyValues_ifNotAlreadyCached();
        // Only the local cache changes; nothing reaches the store until updatePropertyValues.
        m_props.desc = description;
    }


    public void updatePropertyValues() throws EssException
    {
        // With nothing loaded there are no edits to send, so the call does nothing.
        if (m_props != null)
        {
            m_signOnCxt.orbPlugin.setDomainStoreObjectProperties(getName(),
                                                  7,
                                                  m_props,
                                                  getParent().getName(),
                                                  false);
        }
    }


    public void refreshPropertyValues() throws EssException
    {
        // Replaces the whole cache, so setter changes not yet sent by updatePropertyValues are
        // lost.
        m_props = (EssRoleProperties) m_signOnCxt.orbPlugin.getDomainStoreObjectProperties(getName(),
                                                            7,
                                                            getParent().getName());
    }


    private void refreshPropertyValues_ifNotAlreadyCached() throws EssException
    {
        if (m_props == null)
        {
            refreshPropertyValues();
        }
    }


    public void grantPrivilege(int privilege) throws EssException
    {
        throw new EssException(EssApiResourceBundle.getString("Not_implemented"));
    }


    public void revokePrivilege(int privilege) throws EssException
    {
        throw new EssException(EssApiResourceBundle.getString("Not_implemented"));
    }


    public boolean isPrivilegeGranted(int privilege) throws EssException
    {
        throw new EssException(EssApiResourceBundle.getString("Not_implemented"));
    }


    public void updatePrivilegeValues() throws EssException
    {
        throw new EssException(EssApiResourceBundle.getString("Not_implemented"));
    }


    public void refreshPrivilegeValues() throws EssException
    {
        throw new EssException(EssApiResourceBundle.getString("Not_implemented"));
    }


    public void delete() throws EssException
    {
        // The store deletion runs before close, so if it throws, close is never reached and the
        // object stays open.
        m_signOnCxt.orbPlugin.deleteDomainStoreObject(getName(),
                                       7,
                                       getParent().getName());
        super.close();
    } // delete()


    //- PRIVATE ---------------------------------------------------------------------------------------------------------

    private EssRoleProperties m_props;
    /**
     * Filled from the context value under this key once the superclass constructor returns; every
     * store call in this class uses it.
     */
    private EssSignOnContext m_signOnCxt =
            (EssSignOnContext) getContextValue("HySys_signOnContext");

} // class EssRole
