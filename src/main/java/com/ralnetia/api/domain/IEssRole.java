package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * This interface provides methods for managing a role in the domain store.
 */
public interface IEssRole extends IEssExtendedObject, IEssProperties
{
    // Property indexes.
    public static final int PROP_NAME = 0;
    public static final int PROP_DESCRIPTION = 1;

    // Static data for property access.
    static final int s_countProperties = PROP_DESCRIPTION + 1;
    static final String[] s_propNames =
    {
        EssApiResourceBundle.getString("Name"),
        EssApiResourceBundle.getString("Description")
    };
    static final IEssValueAny.EEssDataType[] s_propDataTypes =
    {
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING
    };
    static final IEssProperties.EEssPropertyMode[] s_propModes =
    {
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE
    };


    public String getName() throws EssException;

    public void setName(String name) throws EssException;

    public String getDescription() throws EssException;

    public void setDescription(String description) throws EssException;

    /** Not implemented; throws. */
    public void grantPrivilege(int privilege) throws EssException;

    /** Not implemented; throws. */
    public void revokePrivilege(int privilege) throws EssException;

    /** Not implemented; throws. */
    public boolean isPrivilegeGranted(int privilege) throws EssException;

    /** Not implemented; throws. */
    public void updatePrivilegeValues() throws EssException;

    /** Not implemented; throws. */
    public void refreshPrivilegeValues() throws EssException;

    /** Updates the properties of this role in the domain store. */
    public void updatePropertyValues() throws EssException;

    /** Re-initializes the properties of this role to the ones in the domain store. */
    public void refreshPropertyValues() throws EssException;

    /** Deletes this role from the domain store. */
    public void delete() throws EssException;
} // interface IEssRole
