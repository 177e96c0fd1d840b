/*
 * Wraps one user in the domain store, exposing eleven indexed properties, tagged custom values,
 * group membership and deletion. Depending on the factory option, the constructor adds the user
 * with a password, loads its properties, or does neither. Field values are held in a lazily loaded
 * EssUserProperties cache. Each getter and setter loads the cache on first use, and setters change
 * only the cache. updatePropertyValues sends the cache with setUser, and refreshPropertyValues
 * reloads it with getUser. Most setters first require the signed-on access token to be a role
 * administrator, while setPassword and setCustomProperty also let signed-on users change their own
 * record.
 */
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
import com.ralnetia.api.session.IRalnetia;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The User Object represents the user in the domain store.
 *
 * @see EssUserProperties for flattened properties of a user.
 */
public class EssUser
    extends EssObject
    implements IEssUser
{

    /**
     * Constructor. Opens an existing object, or creates a new object.
     */
    public EssUser(String name, String password, int optionCreate, EssDomain parentDomain) throws EssException
    {
        super(name, parentDomain);

        // Option 1 adds the user with the given password, 3 loads its properties at once, and 2, 4
        // and 5 make no store call here.
        switch (optionCreate)
        {
        case 1:
            m_signOnCxt.orbPlugin.addUser(parentDomain.getName(), name, password);
            break;
        case 2:
        case 4:
        case 5:
            break;
        case 3:
            refreshPropertyValues();
            break;
        default:
            throw new EssException(EssApiResourceBundle.getString("Cannot_create_group_object_Invalid_factory_option"));
        } // switch
    } // constructor


    /**
     * Equals the eleven indexes, 0 through 10, that getOrSetPropertyValue handles.
     */
    public int getCountProperties() throws EssException
    {
        return 11;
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
        // On get, each readable index returns a new EssValueAny; on set, the setter runs and the
        // caller's value is returned. Index 3 is write-only. Indexes 5 and 6 are read-only and
        // return directly without a break. Indexes outside 0 to 10 throw Property_not_found.
        switch (propIndex)
        {
        case 0:                      if (setProperty) setName(valFromUser.getString());
                                     else return new EssValueAny(getName());
                                     break;
        case 1:                      if (setProperty) setDescription(valFromUser.getString());
                                     else return new EssValueAny(getDescription());
                                     break;
        case 2:
                                     // The value must hold an EEssAuthenticatorType; any other
                                     // enum type fails the cast with ClassCastException.
                                     if (setProperty) setAuthenticatorType((IRalnetia.EEssAuthenticatorType)valFromUser.getEssEnum());
                                     else return new EssValueAny(getAuthenticatorType());
                                     break;
        case 3:                      if (setProperty) setPassword(valFromUser.getString());
                                     else throw new EssException(EssApiResourceBundle.getString("Cannot_get_the_password_Operation_not_supported"));
                                     break;
        case 4:                      if (setProperty) setEmailAddress(valFromUser.getString());
                                     else return new EssValueAny(getEmailAddress());
                                     break;
        case 5:                      if (setProperty) throw new EssException(
                    EssApiResourceBundle.getString("Cannot_set_the_count_of_groups_Operation_not_supported"));
                                     return new EssValueAny(getCountGroups());
        case 6:                      if (setProperty) throw new EssException(
                    EssApiResourceBundle.getString("Cannot_set_the_groups_names_Operation_not_supported"));
                                     return new EssValueAny(getGroupNames());
        case 7:                      if (setProperty) setRoleAdministrator(valFromUser.getBoolean());
                                     else return new EssValueAny(isRoleAdministrator());
                                     break;
        case 8:                      if (setProperty) setFirstName(valFromUser.getString());
                                     else return new EssValueAny(getFirstName());
                                     break;
        case 9:                      if (setProperty) setLastName(valFromUser.getString());
                                     else return new EssValueAny(getLastName());
                                     break;
        case 10:                     if (setProperty) setIdentity(valFromUser.getString());
                                     else return new EssValueAny(getIdentity());
                                     break;
        default:                     throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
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


    public String getFirstName() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.firstName;
    }


    public void setFirstName(String firstName) throws EssException
    {
        // The administrator check comes before the cache load, so a denied caller never triggers a
        // store read.
        assertUserIsAdministrator();
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.firstName = firstName;
    }


    public String getLastName() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.lastName;
    }


    public void setLastName(String lastName) throws EssException
    {
        assertUserIsAdministrator();
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.lastName = lastName;
    }


    public String getDescription() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.desc;
    }


    public void setDescription(String description) throws EssException
    {
        assertUserIsAdministrator();
        assertParamIsValid(2, description);
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.desc = description;
    }


    public void setPassword(String password) throws EssException
    {
        // For a non-administrator this check loads the cache itself to compare names, which makes
        // the later load a no-op.
        assertUserIsAdministratorOrSignedOn();
        assertParamIsValid(0, password);
        refreshPropertyValues_ifNotAlreadyCached();
        // Held in the cache with the other fields and sent by setUser on the next
        // updatePropertyValues.
        m_props.password = password;
    }


    public String getEmailAddress() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.emailAddress;
    }


    public void setEmailAddress(String email) throws EssException
    {
        assertUserIsAdministrator();
        assertParamIsValid(3, email);
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.emailAddress = email;
    }

    public String getIdentity() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.identity;
    }


    public void setIdentity(String identity) throws EssException
    {
        assertUserIsAdministrator();
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.identity = identity;
    }

    public Serializable getCustomProperty(String tag) throws EssException
    {
        assertParamIsValid(4, tag);
        refreshPropertyValues_ifNotAlreadyCached();

        try
        {
            // customProps holds a Hashtable serialized to bytes; it is deserialized on every call
            // and never kept as a table.
            Hashtable table = null;
            if (m_props.customProps != null)
            {
                table =
                    (Hashtable) EssObject.getSerializableObjFromByteStream((byte[])
                            m_props.customProps);
            }

            // With no stored table, any tag fails. With a table, an unknown tag returns null from
            // Hashtable.get rather than throwing.
            if (table == null)
            {
                throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
            }

            return (Serializable) table.get(tag);
        }
        catch (Throwable t)
        {
            // Every failure is rewrapped with the cause's message appended, including the
            // Property_not_found thrown above and any deserialization or cast error.
            throw new EssException(EssApiResourceBundle.getString("Cannot_get_custom_property") + t.getMessage());
        }
    }

    public void setCustomProperty(String tag, Serializable value) throws EssException
    {
        // Allowed for a role administrator, or for the signed-on user whose name matches this
        // object's cached name.
        assertUserIsAdministratorOrSignedOn();
        assertParamIsValid(4, tag);
        refreshPropertyValues_ifNotAlreadyCached();

        try
        {
            Hashtable table = null;
            if (m_props.customProps != null)
            {
                table =
                    (Hashtable) EssObject.getSerializableObjFromByteStream((byte[])
                            m_props.customProps);
            }

            // Starts an empty table when the user has no custom properties yet, so the first set
            // creates the stored table.
            if (table == null)
            {
                table = new Hashtable(1);
            }
            // Hashtable rejects a null tag or value with NullPointerException, which the catch
            // below turns into an EssException. Example: with table {a=1}, setting b to 2
            // re-serializes {a=1, b=2} into customProps, and the store sees this only after
            // updatePropertyValues.
            table.put(tag, value);
            m_props.customProps = EssObject.getByteStreamFromSerializableObj(table);
        }
        catch (Throwable t)
        {
            throw new EssException(EssApiResourceBundle.getString("Cannot_get_custom_property") + t.getMessage());
        }

    }


    public int getCountGroups() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        // Returns the stored count as loaded, not the size of groupNames.
        return m_props.countGroups;
    }


    public String[] getGroupNames() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();

        // Copies the Vector into a new array, so callers cannot alter the cached list through the
        // result.
        String[] sa = new String[m_props.groupNames.size()];
        for (int i = 0; i < sa.length; i++)
        {
            sa[i] = (String) m_props.groupNames.elementAt(i);
        }
        return sa;
    }

    public boolean isRoleAdministrator() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.isRoleAdmin;
    }

    public void setRoleAdministrator(boolean bIsAdmin) throws EssException
    {
        assertUserIsAdministrator();

        refreshPropertyValues_ifNotAlreadyCached();
        m_props.isRoleAdmin = bIsAdmin;
    }

    public IRalnetia.EEssAuthenticatorType getAuthenticatorType() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        // The authenticator is cached as a byte and mapped back to the enum through sm_fromInt by
        // its integer value.
        return IRalnetia.EEssAuthenticatorType.sm_fromInt(m_props.authenticator);
    }

    public void setAuthenticatorType(IRalnetia.EEssAuthenticatorType authenticator) throws EssException
    {
        assertUserIsAdministrator();

        refreshPropertyValues_ifNotAlreadyCached();
        // Narrowed to a byte to fit the cached field; getAuthenticatorType reverses this mapping.
        m_props.authenticator = (byte) authenticator.intValue();
    }


    public void updatePropertyValues() throws EssException
    {
        // Nothing is sent when the cache was never loaded, since every setter here that edits
        // cached fields loads the cache first.
        if (m_props != null)
        {
            m_signOnCxt.orbPlugin.setUser(getParent().getName(),
                                           getName(),
                                           m_props);
        }
    }


    private void refreshPropertyValues_ifNotAlreadyCached() throws EssException
    {
        if (m_props == null)
        {
            refreshPropertyValues();
        }
    }


    public void refreshPropertyValues() throws EssException
    {
        // Replaces the cache with a fresh copy from the store, discarding edits not yet sent.
        m_props = m_signOnCxt.orbPlugin.getUser(getParent().getName(), getName());
    }


    public IEssIterator getGroups() throws EssException
    {
        String groupNames[] = getGroupNames();

        // Each group name is opened as an EssGroup by class name, with factory option 4, in this
        // user's parent domain, and added to the collection whose iterator is returned.
        EssCollection coll = new EssCollection("", 0, getParent());
        for (int i = 0; i < groupNames.length; i++)
        {
            EssGroup essGroup = (EssGroup) EssObject.create("com.ralnetia.api.domain.EssGroup",
                                                groupNames[i],
                                                4,
                                                getParent());
            coll.add(essGroup);
        }

        return coll.getIterator();
    }


    public void delete() throws EssException
    {
        // delete the user from the domain store (object type 3)
        m_signOnCxt.orbPlugin.deleteDomainStoreObject(getName(),
                                       3,
                                       getParent().getName());
        // The store delete runs first, so if it throws, close is never reached.
        super.close();
    }


    public boolean isMigrated() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.isMigrated;
    }

    public void setMigrated(boolean isMigrated) throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        // Changes only the cache; the value is sent along with the rest by updatePropertyValues.
        m_props.isMigrated = isMigrated;
    }

    private void assertUserIsAdministrator() throws EssException
    {
        // Depends only on the sign-on access token, not on which user this object holds.
        if (!m_signOnCxt.accessToken.isRoleAdmin)
        {
            throw new EssException(EssApiResourceBundle.getString("Access_is_denied"));
        }
    }

    private void assertUserIsAdministratorOrSignedOn() throws EssException
    {
        // Administrators pass without loading the cache.
        if (m_signOnCxt.accessToken.isRoleAdmin)
        {
            return;
        }

        // the user name is compared against the cached properties, so they must be loaded
        refreshPropertyValues_ifNotAlreadyCached();
        // Names match ignoring case. Example: signed on as JSMITH and editing the user whose
        // stored name is jsmith passes, while any other user is denied.
        if (m_props.name.equalsIgnoreCase(m_signOnCxt.userName))
        {
            return;
        }

        throw new EssException(EssApiResourceBundle.getString("Access_is_denied"));
    }

    /**
     * Null until the first getter, setter or access check loads it through refreshPropertyValues.
     */
    private EssUserProperties m_props;
    /**
     * Set from the context once the superclass constructor returns, so it is ready when the
     * constructor's switch runs.
     */
    private EssSignOnContext m_signOnCxt =
            (EssSignOnContext) getContextValue("HySys_signOnContext");

} // class EssUser
