package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * This interface provides methods for managing a cluster in the domain store.
 */
public interface IEssCluster extends IEssExtendedObject, IEssProperties
{
    // Property indexes.
    public static final int PROP_NAME = 0;
    public static final int PROP_DESCRIPTION = 1;
    public static final int PROP_SERVICE_COMPONENT_NAMES = 2;

    // Static data for property access.
    static final int s_countProperties = PROP_SERVICE_COMPONENT_NAMES + 1;
    static final String[] s_propNames =
    {
        EssApiResourceBundle.getString("Name"),
        EssApiResourceBundle.getString("Description"),
        EssApiResourceBundle.getString("Service_component_names")
    };
    static final IEssValueAny.EEssDataType[] s_propDataTypes =
    {
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING
    };
    /**
     * The name is read-only. The description and the service component names can be written.
     */
    static final IEssProperties.EEssPropertyMode[] s_propModes =
    {
        IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_WRITE
    };


    /** Type of cluster */
    public static final class EEssClusterType implements IEssEnum
    {
        public static final EEssClusterType CUBE_VIEW_CLUSTER = new EEssClusterType();
        public static final EEssClusterType OLAP_SERVER_CLUSTER = new EEssClusterType();
        public static final EEssClusterType EES_SERVER_CLUSTER = new EEssClusterType();

        /**
         * These must equal the positions in s_values, for example sm_fromInt(1) returns
         * OLAP_SERVER_CLUSTER. sm_fromInt(3) throws.
         */
        public static final int CUBE_VIEW_CLUSTER_INT_VALUE = 0;
        public static final int OLAP_SERVER_CLUSTER_INT_VALUE = 1;
        public static final int EES_SERVER_CLUSTER_INT_VALUE = 2;


        /** Gets an enum value from a string. */
        public static EEssClusterType sm_fromString(String string) throws EssException
        {
            for (int i = 0; i < s_countValues; i++)
            {
                // The match ignores case, and it is made against strings from the resource bundle,
                // so the accepted text follows the bundle in use.
                if (s_strValues[i].equalsIgnoreCase(string))
                {
                    return s_values[i];
                }
            }
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }


        /** Gets an enum value from an integer. */
        public static EEssClusterType sm_fromInt(int intValue) throws EssException
        {
            if (intValue < 0 || intValue >= s_countValues)
            {
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            }
            return s_values[intValue];
        }


        /** Returns the string value of the enum value. */
        public String stringValue() throws EssException
        {
            for (int i = 0; i < s_countValues; i++)
            {
                if (s_values[i] == this)
                {
                    return s_strValues[i];
                }
            }
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }


        /** Returns the integer value of the enum value. */
        public int intValue() throws EssException
        {
            // The index is found by searching the array, which costs at most s_countValues
            // comparisons.
            for (int i = 0; i < s_countValues; i++)
            {
                if (s_values[i] == this)
                {
                    return i;
                }
            }
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }


        public static EEssClusterType[] sm_values() throws EssException
        {
            return s_values;
        }


        public int getCountPossibleValues() throws EssException
        {
            return s_countValues;
        }


        public String[] getPossibleValues() throws EssException
        {
            return s_strValues;
        }


        public IEssEnum fromInt(int intValue) throws EssException
        {
            return sm_fromInt(intValue);
        }


        public IEssEnum fromString(String strValue) throws EssException
        {
            return sm_fromString(strValue);
        }


        /* Static data */
        private static final int s_countValues = 3;
        private static final String[] s_strValues =
        {
            EssApiResourceBundle.getString("Cube_view_cluster"),
            EssApiResourceBundle.getString("Olap_server_cluster"),
            EssApiResourceBundle.getString("EES_server_cluster")
        };
        /**
         * This array is declared after the constants, so static initialization fills it with them.
         * If it were placed above them, it would hold nulls.
         */
        private static final EEssClusterType[] s_values =
        {
            EEssClusterType.CUBE_VIEW_CLUSTER,
            EEssClusterType.OLAP_SERVER_CLUSTER,
            EEssClusterType.EES_SERVER_CLUSTER
        };
    }


    /** Load balancing algorithm used for the cluster. */
    public static final class EEssLoadBalanceAlgorithm implements IEssEnum
    {
        /**
         * There is only one algorithm, so sm_fromInt accepts only 0.
         */
        public static final EEssLoadBalanceAlgorithm ROUND_ROBIN = new EEssLoadBalanceAlgorithm();

        public static final int ROUND_ROBIN_INT_VALUE = 0;


        /** Gets an enum value from a string. */
        public static EEssLoadBalanceAlgorithm sm_fromString(String string) throws EssException
        {
            for (int i = 0; i < s_countValues; i++)
            {
                if (s_strValues[i].equalsIgnoreCase(string))
                {
                    return s_values[i];
                }
            }
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }


        /** Gets an enum value from an integer. */
        public static EEssLoadBalanceAlgorithm sm_fromInt(int intValue) throws EssException
        {
            if (intValue < 0 || intValue >= s_countValues)
            {
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            }
            return s_values[intValue];
        }


        /** Returns the string value of the enum value. */
        public String stringValue() throws EssException
        {
            for (int i = 0; i < s_countValues; i++)
            {
                if (s_values[i] == this)
                {
                    return s_strValues[i];
                }
            }
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }


        /** Returns the integer value of the enum value. */
        public int intValue() throws EssException
        {
            for (int i = 0; i < s_countValues; i++)
            {
                if (s_values[i] == this)
                {
                    return i;
                }
            }
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }


        public static EEssLoadBalanceAlgorithm[] sm_values() throws EssException
        {
            return s_values;
        }


        public int getCountPossibleValues() throws EssException
        {
            return s_countValues;
        }


        public String[] getPossibleValues() throws EssException
        {
            return s_strValues;
        }


        public IEssEnum fromInt(int intValue) throws EssException
        {
            return sm_fromInt(intValue);
        }


        public IEssEnum fromString(String strValue) throws EssException
        {
            return sm_fromString(strValue);
        }


        public String toString()
        {
            try
            {
                return stringValue();
            }
            catch (EssException e)
            {
                // toString cannot throw, so it returns "" when no matching string is found.
                return "";
            }
        }


        /* Static data */
        private static final int s_countValues = 1;
        private static final String[] s_strValues =
        {
            EssApiResourceBundle.getString("Round_robin")
        };
        /**
         * This must stay below ROUND_ROBIN so static initialization stores the constant instead of
         * null.
         */
        private static final EEssLoadBalanceAlgorithm[] s_values =
        {
            EEssLoadBalanceAlgorithm.ROUND_ROBIN
        };
    }


    /**
     * Gets the name of the cluster.
     * @return String  The name of the cluster.
     */
    public String getName() throws EssException;


    /**
     * Gets the description for the cluster.
     * @return String  The cluster description.
     */
    public String getDescription() throws EssException;


    /**
     * Sets the description for the cluster.
     * @param description The cluster description.
     */
    public void setDescription(String description) throws EssException;


    /**
     * Gets the cluster type.
     * @return enum  The cluster type.
     */
    public EEssClusterType getType() throws EssException;


    /**
     * Sets the cluster type.
     * @param type The cluster type.
     */
    public void setType(EEssClusterType type) throws EssException;


    /**
     * Gets the names of the service components for the cluster.
     * @return String  The names of the service components for the cluster.
     */
    public String getServiceComponentNames() throws EssException;


    /**
     * Sets the names of the service components for the cluster.
     * @param serviceObjectNames The names of the service components for the cluster.
     */
    public void setServiceComponentNames(String serviceObjectNames) throws EssException;


    /**
     * Gets the name of the primary service component of the cluster.
     * @return String  The primary service component name.
     */
    public String getPrimaryServiceComponentName() throws EssException;


    /**
     * Sets the name of the primary service component of the cluster.
     * @param name The primary service component name.
     */
    public void setPrimaryServiceComponentName(String name) throws EssException;


    /**
     * Gets the load balancing algorithm of the cluster.
     * @return enum  The load balancing algorithm.
     */
    public EEssLoadBalanceAlgorithm getLoadBalanceAlgorithm() throws EssException;


    /**
     * Sets the load balancing algorithm of the cluster.
     * @param algorithm The load balancing algorithm.
     */
    public void setLoadBalanceAlgorithm(EEssLoadBalanceAlgorithm algorithm) throws EssException;


    /**
     * Re-initializes properties of this object to the ones in the domain store.
     * @see #updatePropertyValues()
     */
    public void refreshPropertyValues() throws EssException;


    /**
     * Updates the properties of this domain store object in the domain store.
     * @see #refreshPropertyValues()
     */
    public void updatePropertyValues() throws EssException;


    /** Deletes this cluster from the domain store. */
    public void delete() throws EssException;


    /**
     * Disables the service component in the current cluster.
     * @param serviceComponentName  The service component name to be disabled in the current cluster.
     */
    public void disableComponent(String serviceComponentName) throws EssException;


    /**
     * Enables the service component in the cluster that was previously disabled.
     * @param serviceComponentName  The service component name to be enabled in the current cluster.
     */
    public void enableComponent(String serviceComponentName) throws EssException;


} // interface IEssCluster
