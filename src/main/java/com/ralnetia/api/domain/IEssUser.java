/*
 * Declares the user side of the domain API: typed getters and setters, group membership queries,
 * custom properties, and calls that sync with the domain store. The PROP_ constants index three
 * parallel tables of names, data types and access modes. Generic property access through
 * IEssProperties can therefore describe any indexed user field from one integer. Each table must
 * keep eleven entries in PROP_ order.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.session.IRalnetia;

import java.io.Serializable;

/**
 * This interface provides methods for managing a user in the domain store.
 */
public interface IEssUser extends IEssExtendedObject, IEssProperties
{
    // Property indexes.
    public static final int PROP_NAME = 0;
    /**
     * Indexes start at zero and run without gaps. They are the positions in s_propNames,
     * s_propDataTypes and s_propModes.
     */
    public static final int PROP_DESCRIPTION = 1;
    public static final int PROP_AUTHENTICATOR_TYPE = 2;
    public static final int PROP_PASSWORD = 3;
    public static final int PROP_EMAIL_ADDRESS = 4;
    public static final int PROP_COUNT_GROUPS = 5;
    /**
     * This property has type STRING_ARR, so one property carries every group name of the user.
     */
    public static final int PROP_GROUP_NAMES = 6;
    public static final int PROP_ROLE_ADMINISTRATOR = 7;
    public static final int PROP_FIRST_NAME = 8;
    public static final int PROP_LAST_NAME = 9;
    /**
     * This is the last index, and s_countProperties is derived from it. A property added after it
     * must also move that derivation, or generic access will not see the new entry.
     */
    public static final int PROP_IDENTITY = 10;

    // Static data for property access.
    static final int s_countProperties = PROP_IDENTITY + 1;
    /**
     * Names are looked up in the resource bundle by key, so they may be localized. Their order
     * must match the PROP_ indexes.
     */
    static final String[] s_propNames =
    {
        EssApiResourceBundle.getString("Name"),
        EssApiResourceBundle.getString("Description"),
        EssApiResourceBundle.getString("Authenticator_type"),
        EssApiResourceBundle.getString("Password"),
        EssApiResourceBundle.getString("Email_address"),
        EssApiResourceBundle.getString("Count_groups"),
        EssApiResourceBundle.getString("Group_names"),
        EssApiResourceBundle.getString("Role_administrator"),
        EssApiResourceBundle.getString("First_name"),
        EssApiResourceBundle.getString("Last_name"),
        EssApiResourceBundle.getString("Identity")
    };
    /**
     * Types are matched to properties by position. For example, index 5 (PROP_COUNT_GROUPS) maps
     * to INT, index 2 to ESS_ENUM and index 7 to BOOLEAN.
     */
    static final IEssValueAny.EEssDataType[] s_propDataTypes =
    {
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.ESS_ENUM,
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.INT,
        IEssValueAny.EEssDataType.STRING_ARR, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.STRING,
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING
    };
    /**
     * The count of groups and the group names are read-only. The password can only be set; reading
     * it throws.
     */
    static final IEssProperties.EEssPropertyMode[] s_propModes =
    {
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_ONLY,
        IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE
    };


    public String getName() throws EssException;

    public void setName(String name) throws EssException;

    /**
     * First and last names are indexes 8 and 9 in the tables, after role administrator, even
     * though their accessors come earlier here.
     */
    public String getFirstName() throws EssException;

    public void setFirstName(String firstName) throws EssException;

    public String getLastName() throws EssException;

    public void setLastName(String lastName) throws EssException;

    public String getDescription() throws EssException;

    public void setDescription(String description) throws EssException;

    /** Administrators may set any password, other users only their own. */
    public void setPassword(String password) throws EssException;

    public String getEmailAddress() throws EssException;

    public void setEmailAddress(String email) throws EssException;

    /**
     * Identity is index 10, the last entry in each table.
     */
    public String getIdentity() throws EssException;

    public void setIdentity(String identity) throws EssException;

    /**
     * Custom properties are keyed by tag and hold any Serializable value. They have no PROP_
     * index, so generic property access does not list them.
     */
    public Serializable getCustomProperty(String tag) throws EssException;

    public void setCustomProperty(String tag, Serializable value) throws EssException;

    /**
     * This property is read-only in s_propModes, like the group names; neither has a setter.
     */
    public int getCountGroups() throws EssException;

    public String[] getGroupNames() throws EssException;

    /** Gets the groups this user belongs to. */
    public IEssIterator getGroups() throws EssException;

    public boolean isRoleAdministrator() throws EssException;

    public void setRoleAdministrator(boolean bIsAdmin) throws EssException;

    /**
     * These accessors take and return the enum itself, while generic property access types this
     * property as ESS_ENUM.
     */
    public IRalnetia.EEssAuthenticatorType getAuthenticatorType() throws EssException;

    public void setAuthenticatorType(IRalnetia.EEssAuthenticatorType authenticator) throws EssException;

    /**
     * The migration flag is not among the indexed properties, so generic property access does not
     * list it.
     */
    public boolean isMigrated() throws EssException;

    public void setMigrated(boolean isMigrated) throws EssException;

    /** Updates the properties of this user in the domain store. */
    public void updatePropertyValues() throws EssException;

    /** Re-initializes the properties of this user to the ones in the domain store. */
    public void refreshPropertyValues() throws EssException;

    /** Deletes this user from the domain store. */
    public void delete() throws EssException;
} // interface IEssUser
