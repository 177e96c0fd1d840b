package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.session.IRalnetia;

/**
 * This interface provides methods for managing an application (service) in the domain store and
 * reaching its components.
 */
public interface IEssApplication extends IEssExtendedObject, IEssProperties
{
    // Property indexes.
    public static final int PROP_NAME = 0;
    public static final int PROP_DESCRIPTION = 1;
    public static final int PROP_ORB_PLUGIN_TYPE = 2;

    // Static data for property access.
    static final int s_countProperties = PROP_ORB_PLUGIN_TYPE + 1;
    static final String[] s_propNames =
    {
        EssApiResourceBundle.getString("Name"),
        EssApiResourceBundle.getString("Description"),
        EssApiResourceBundle.getString("Orb_plugin_type")
    };
    static final IEssValueAny.EEssDataType[] s_propDataTypes =
    {
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.ESS_ENUM
    };
    static final IEssProperties.EEssPropertyMode[] s_propModes =
    {
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE
    };


    public String getName() throws EssException;

    public void setName(String name) throws EssException;

    public String getDescription() throws EssException;

    public void setDescription(String description) throws EssException;

    public IRalnetia.EEssOrbPluginType getOrbPluginType() throws EssException;

    public void setOrbPluginType(IRalnetia.EEssOrbPluginType orbPluginType) throws EssException;

    /** Gets the OLAP servers of this application; same as getRalnetiaServers. */
    public IEssIterator getComponents() throws EssException;

    /** Gets the OLAP servers of this application. */
    public IEssIterator getRalnetiaServers() throws EssException;

    /** Gets the integration servers of this application. */
    public IEssIterator getIntegrationComponents() throws EssException;

    public void open() throws EssException;

    /** Disconnects the OLAP servers of this application that were reached, then closes it. */
    public void close() throws EssException;

    /** Updates the properties of this application in the domain store. */
    public void updatePropertyValues() throws EssException;

    /** Re-initializes the properties of this application to the ones in the domain store. */
    public void refreshPropertyValues() throws EssException;

    /** Deletes this application from the domain store. */
    public void delete() throws EssException;
} // interface IEssApplication
