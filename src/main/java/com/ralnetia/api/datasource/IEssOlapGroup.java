/*
 * Describes a user group on an OLAP server both as an indexed property set and as typed calls:
 * three index-aligned arrays give each property its display label, value type and access mode,
 * matching getName, getAccess, getDescription and getEmailID. Membership is handled through
 * getUsers, addUser and removeUser.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * A group of users on an OLAP server. Its four properties are indexed 0 Name, 1 Access,
 * 2 Description, 3 EmailID; only Access can be set.
 */
public interface IEssOlapGroup extends IEssExtendedObject, IEssProperties
{
    /**
     * Interface fields are implicitly public static final; the labels are fetched from the
     * resource bundle when the interface is initialized, and index 3 uses the Email_address key.
     */
    String[] s_propNames = { EssApiResourceBundle.getString("Name"), EssApiResourceBundle.getString("Access"),
            EssApiResourceBundle.getString("Description"), EssApiResourceBundle.getString("Email_address") };

    /**
     * Access is LONG, matching the long taken by setAccess and returned by getAccess.
     */
    IEssValueAny.EEssDataType[] s_propDataTypes = { IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.LONG,
            IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING };

    IEssProperties.EEssPropertyMode[] s_propModes = { IEssProperties.EEssPropertyMode.READ_ONLY,
            IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_ONLY,
            IEssProperties.EEssPropertyMode.READ_ONLY };

    String getName() throws EssException;

    long getAccess() throws EssException;

    void setAccess(long l_access) throws EssException;

    long getMaxAccess() throws EssException;

    String getDescription() throws EssException;

    String getEmailID() throws EssException;

    IEssIterator getUsers() throws EssException;

    void updatePropertyValues() throws EssException;

    void refreshPropertyValues() throws EssException;

    void syncGroupWithApp(IEssOlapApplication olapApp) throws EssException;

    void delete() throws EssException;

    void addUser(IEssOlapUser olapUser) throws EssException;

    void removeUser(IEssOlapUser olapUser) throws EssException;
}
