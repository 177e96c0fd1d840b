package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * This interface provides methods for managing a group and its users in the domain store.
 */
public interface IEssGroup extends IEssExtendedObject, IEssProperties
{
    // Property indexes.
    public static final int PROP_NAME = 0;
    public static final int PROP_DESCRIPTION = 1;
    public static final int PROP_EMAIL_ADDRESS = 2;
    public static final int PROP_COUNT_USERS = 3;

    // Static data for property access.
    static final int s_countProperties = PROP_COUNT_USERS + 1;
    static final String[] s_propNames =
    {
        EssApiResourceBundle.getString("Name"),
        EssApiResourceBundle.getString("Description"),
        EssApiResourceBundle.getString("Email_address"),
        EssApiResourceBundle.getString("Count_users")
    };
    static final IEssValueAny.EEssDataType[] s_propDataTypes =
    {
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING,
        IEssValueAny.EEssDataType.INT
    };
    /** The count of users is read-only. */
    static final IEssProperties.EEssPropertyMode[] s_propModes =
    {
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_ONLY
    };


    public String getName() throws EssException;

    public void setName(String name) throws EssException;

    public String getDescription() throws EssException;

    public void setDescription(String desc) throws EssException;

    public String getEmailAddress() throws EssException;

    public void setEmailAddress(String emailAddress) throws EssException;

    public int getAccess() throws EssException;

    public void setAccess(int access) throws EssException;

    public boolean isMigrated() throws EssException;

    public void setMigrated(boolean isMigrated) throws EssException;

    public int getCountUsers() throws EssException;

    /** Adds the user to this group and returns it. */
    public IEssUser addUser(String userName) throws EssException;

    public void addUser(IEssUser user) throws EssException;

    public void removeUser(String userName) throws EssException;

    public void removeUser(IEssUser user) throws EssException;

    /** Adds the users to this group and returns them. */
    public IEssIterator addUsers(String[] userNames) throws EssException;

    /** Adds the IEssUser objects of the iterator to this group. */
    public void addUsers(IEssIterator users) throws EssException;

    public void removeUsers(String[] userNames) throws EssException;

    public void removeUsers(IEssIterator users) throws EssException;

    /** Gets the users of this group. */
    public IEssIterator getUsers() throws EssException;

    /** Updates the properties of this group in the domain store. */
    public void updatePropertyValues() throws EssException;

    /** Re-initializes the properties of this group to the ones in the domain store. */
    public void refreshPropertyValues() throws EssException;

    /** Deletes this group from the domain store. */
    public void delete() throws EssException;
} // interface IEssGroup
