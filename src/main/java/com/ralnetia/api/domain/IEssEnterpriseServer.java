/*
 * Declares an enterprise server entry in the domain store, combining getServerType from IEssServer
 * with a property table of seven entries. Each PROP_ constant indexes the same slot in
 * s_propNames, s_propDataTypes and s_propModes, and every slot is READ_WRITE. The accessors pair
 * with those properties, and the start command sits outside the table. Property changes reach the
 * store through updatePropertyValues.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * This interface provides methods for managing an enterprise server in the domain store.
 */
public interface IEssEnterpriseServer extends IEssServer, IEssExtendedObject, IEssProperties
{
    // Property indexes.
    public static final int PROP_NAME = 0;
    public static final int PROP_DESCRIPTION = 1;
    public static final int PROP_ENABLED_CLUSTER_NAMES = 2;
    public static final int PROP_ENABLED_CONNECTION_POOL_NAMES = 3;
    public static final int PROP_OUTLINE_CACHE_ENABLED = 4;
    public static final int PROP_OUTLINE_CACHE_SOURCES = 5;
    /**
     * PROP_OUTLINE_CACHE_MAX_IDLE_TIME is the last index, so the count is 6 + 1 = 7. A new
     * property must follow it and update this count and all three arrays.
     */
    public static final int PROP_OUTLINE_CACHE_MAX_IDLE_TIME = 6;

    // Static data for property access.
    static final int s_countProperties = PROP_OUTLINE_CACHE_MAX_IDLE_TIME + 1;
    /**
     * Labels in PROP_ index order, read from the resource bundle when the interface is
     * initialized.
     */
    static final String[] s_propNames =
    {
        EssApiResourceBundle.getString("Name"),
        EssApiResourceBundle.getString("Description"),
        EssApiResourceBundle.getString("Enabled_cluster_names"),
        EssApiResourceBundle.getString("Enabled_connection_pool_names"),
        EssApiResourceBundle.getString("Outline_cache_enabled"),
        EssApiResourceBundle.getString("Outline_cache_sources"),
        EssApiResourceBundle.getString("Outline_cache_maximum_idle_time")
    };
    /**
     * Index 4 is BOOLEAN for the outline cache flag, index 6 is INT for the idle time in minutes,
     * and the rest are STRING, including the enabled name lists, which are held as single
     * comma-separated strings.
     */
    static final IEssValueAny.EEssDataType[] s_propDataTypes =
    {
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING,
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.STRING,
        IEssValueAny.EEssDataType.INT
    };
    /**
     * All seven properties can be written, so every setter below has a matching property slot
     * except setStartCommand.
     */
    static final IEssProperties.EEssPropertyMode[] s_propModes =
    {
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE
    };


    public String getName() throws EssException;

    public void setName(String name) throws EssException;

    public String getDescription() throws EssException;

    public void setDescription(String description) throws EssException;

    /**
     * The start command has no PROP_ index, so it is reached only through this getter and
     * setStartCommand.
     */
    public String getStartCommand() throws EssException;

    public void setStartCommand(String startCmd) throws EssException;

    /** Comma-separated names. */
    public String getEnabledClusterNames() throws EssException;

    public void setEnabledClusterNames(String enabledClusterNames) throws EssException;

    /** Comma-separated names. */
    public String getEnabledConnectionPoolNames() throws EssException;

    public void setEnabledConnectionPoolNames(String enabledConnPoolNames) throws EssException;

    public boolean isOutlineCacheEnabled() throws EssException;

    public void setOutlineCacheEnabled(boolean outlineCacheEnabled) throws EssException;

    public String getOutlineCacheSources() throws EssException;

    public void setOutlineCacheSources(String outlineCacheSources) throws EssException;

    /** Minutes. */
    public int getOutlineCacheMaxIdleTime() throws EssException;

    /** Values below 1 minute throw. */
    public void setOutlineCacheMaxIdleTime(int outlineCacheMaxIdleTime) throws EssException;

    /** Not supported; throws. */
    public void start() throws EssException;

    /** Not supported; throws. */
    public void start(String command, String user, String passwd) throws EssException;

    /** Not available; throws. */
    public void stop() throws EssException;

    /**
     * Pairs with closeAllClustersAndConnectionPools, acting on the clusters and pools of this
     * server together.
     */
    public void openAllClustersAndConnectionPools() throws EssException;

    public void closeAllClustersAndConnectionPools() throws EssException;

    /** Updates the properties of this server in the domain store. */
    public void updatePropertyValues() throws EssException;

    /** Re-initializes the properties of this server to the ones in the domain store. */
    public void refreshPropertyValues() throws EssException;

    /** Deletes this server from the domain store. */
    public void delete() throws EssException;
} // interface IEssEnterpriseServer
