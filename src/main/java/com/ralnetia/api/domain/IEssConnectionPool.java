/*
 * Defines a domain-store connection pool as typed getter and setter pairs and as a property set
 * indexed by the PROP_ constants. Three tables, one entry per index from 0 to 12, give each
 * property its resource-bundle label, value type and mode, and all thirteen are READ_WRITE. A
 * nested enum with one constant names the pool type, and its lookups go through EssEnumBase using
 * the tables declared inside it. The connect delay and allowed role names have accessors but no
 * property index.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssEnumBase;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * This interface provides methods for managing a connection pool in the domain store.
 */
public interface IEssConnectionPool extends IEssExtendedObject, IEssProperties
{
    // Property indexes.
    public static final int PROP_NAME = 0;
    public static final int PROP_DESCRIPTION = 1;
    public static final int PROP_SERVICE_COMPONENT_NAME = 2;
    public static final int PROP_SERVICE_COMPONENT_CLUSTER = 3;
    public static final int PROP_USER_NAME = 4;
    public static final int PROP_PASSWORD = 5;
    public static final int PROP_INITIAL_CAPACITY = 6;
    public static final int PROP_MAXIMUM_CAPACITY = 7;
    public static final int PROP_CAPACITY_INCREMENT = 8;
    public static final int PROP_ALLOW_EVERYONE = 9;
    public static final int PROP_ALLOWED_USER_NAMES = 10;
    public static final int PROP_ALLOWED_GROUP_NAMES = 11;
    /**
     * s_countProperties is this last index plus one, 12 + 1 = 13, so a property added after it
     * needs the count expression and all three tables updated together.
     */
    public static final int PROP_CONNECTION_WAIT_TIMEOUT = 12;

    // Static data for property access.
    static final int s_countProperties = PROP_CONNECTION_WAIT_TIMEOUT + 1;
    /**
     * Index-aligned with the PROP_ constants: PROP_PASSWORD is 5, and position 5 here is the
     * Password label.
     */
    static final String[] s_propNames =
    {
        EssApiResourceBundle.getString("Name"),
        EssApiResourceBundle.getString("Description"),
        EssApiResourceBundle.getString("Service_component_name"),
        EssApiResourceBundle.getString("Service_component_is_cluster"),
        EssApiResourceBundle.getString("User_name"),
        EssApiResourceBundle.getString("Password"),
        EssApiResourceBundle.getString("Initial_capacity"),
        EssApiResourceBundle.getString("Maximum_capacity"),
        EssApiResourceBundle.getString("Capacity_increment"),
        EssApiResourceBundle.getString("Allow_everyone"),
        EssApiResourceBundle.getString("Allowed_user_names"),
        EssApiResourceBundle.getString("Allowed_group_names"),
        EssApiResourceBundle.getString("Connection_wait_timeout")
    };
    /**
     * By index: 3 and 9 BOOLEAN, 6 to 8 and 12 INT, all others STRING; for example
     * PROP_CONNECTION_WAIT_TIMEOUT, 12, is INT, matching the int timeout accessors.
     */
    static final IEssValueAny.EEssDataType[] s_propDataTypes =
    {
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING,
        IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING,
        IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT,
        IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING,
        IEssValueAny.EEssDataType.INT
    };
    /**
     * Thirteen READ_WRITE entries, one per index, so every indexed property is marked writable.
     */
    static final IEssProperties.EEssPropertyMode[] s_propModes =
    {
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE
    };


    /** Type of connection pool. */
    public static final class EEssConnectionPoolType extends EssEnumBase
    {
        /**
         * The only constant of this type.
         */
        public static final EEssConnectionPoolType CUBE_VIEW_CONN_POOL = new EEssConnectionPoolType();

        /** These equal the positions in s_values. */
        public static final int CUBE_VIEW_CONN_POOL_INT_VALUE = 0;

        /**
         * Position 0 is the label of CUBE_VIEW_CONN_POOL, in step with
         * CUBE_VIEW_CONN_POOL_INT_VALUE and s_values.
         */
        private static final String[] s_strValues = { "CUBE_VIEW_CONN_POOL" };
        /** Declared below the constants, so it holds them and not nulls. */
        private static final EEssConnectionPoolType[] s_values = { CUBE_VIEW_CONN_POOL };

        /**
         * Passes s_values with the string to the inherited sm_find, which does the matching.
         */
        public static EEssConnectionPoolType sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        /**
         * Same lookup keyed by int; 0 is the only value equal to a position in s_values.
         */
        public static EEssConnectionPoolType sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        /**
         * Returns the shared s_values array itself, not a copy.
         */
        public static EEssConnectionPoolType[] sm_values() throws EssException
        {
            return s_values;
        }

        /**
         * values() and labels() hand out parallel tables: index i of one matches index i of the
         * other.
         */
        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }

        /** A failed lookup throws with code 0. */
        protected int failCode()
        {
            return 0;
        }
    }


    public String getName() throws EssException;

    public void setName(String name) throws EssException;

    public String getDescription() throws EssException;

    public void setDescription(String desc) throws EssException;

    /** Always CUBE_VIEW_CONN_POOL. */
    public EEssConnectionPoolType getType() throws EssException;

    /** Has no effect; the type is always CUBE_VIEW_CONN_POOL. */
    public void setType(EEssConnectionPoolType type) throws EssException;

    /**
     * Property index 2, a STRING.
     */
    public String getServiceComponentName() throws EssException;

    public void setServiceComponentName(String svcCompName) throws EssException;

    /** Tells whether the service component is a cluster. */
    public boolean isServiceComponentCluster() throws EssException;

    /**
     * Property index 3, the BOOLEAN partner of the service component name.
     */
    public void setServiceComponentCluster(boolean svcCompIsCluster) throws EssException;

    public String getUserName() throws EssException;

    public void setUserName(String userName) throws EssException;

    public String getPassword() throws EssException;

    /**
     * Property index 5, STRING and READ_WRITE like the rest.
     */
    public void setPassword(String password) throws EssException;

    /**
     * Has no PROP_ index, so within this interface it is reached only through this pair and not
     * the indexed tables.
     */
    public int getConnectDelaySeconds() throws EssException;

    public void setConnectDelaySeconds(int connectDelaySecs) throws EssException;

    public int getInitialCapacity() throws EssException;

    public void setInitialCapacity(int initialCapacity) throws EssException;

    public int getMaximumCapacity() throws EssException;

    /**
     * Property index 7, INT.
     */
    public void setMaximumCapacity(int maxCapacity) throws EssException;

    public int getCapacityIncrement() throws EssException;

    public void setCapacityIncrement(int capacityIncrement) throws EssException;

    public boolean isAllowEveryone() throws EssException;

    /**
     * Property index 9, BOOLEAN.
     */
    public void setAllowEveryone(boolean allowEveryone) throws EssException;

    /** Comma-separated names. */
    public String getAllowedUserNames() throws EssException;

    /**
     * Property index 10, a STRING.
     */
    public void setAllowedUserNames(String allowUsers) throws EssException;

    public String getAllowedGroupNames() throws EssException;

    /**
     * Property index 11, a STRING.
     */
    public void setAllowedGroupNames(String allowGroups) throws EssException;

    /**
     * Like the connect delay, role names have no PROP_ index and no slot in the three tables.
     */
    public String getAllowedRoleNames() throws EssException;

    public void setAllowedRoleNames(String allowRoles) throws EssException;

    /** Seconds to wait for a free connection, or -1 to wait indefinitely. */
    public int getConnectionWaitTimeout() throws EssException;

    /** Any negative value is stored as -1. */
    public void setConnectionWaitTimeout(int timeout) throws EssException;

    /** Updates the properties of this connection pool in the domain store. */
    public void updatePropertyValues() throws EssException;

    /** Re-initializes the properties of this connection pool to the ones in the domain store. */
    public void refreshPropertyValues() throws EssException;

    /** Deletes this connection pool from the domain store. */
    public void delete() throws EssException;
} // interface IEssConnectionPool
