/*
 * Declares what a domain in the domain store offers: its own name, description and counts, plus
 * create, delete, count, get and iterate methods for each kind of object it holds. Properties are
 * reached by index: each PROP_ constant selects the same position in s_propNames, s_propDataTypes
 * and s_propModes, and s_countProperties is the length of all three. EEssDomainObjectType names
 * the child kinds for the generic child object methods, pairing each constant with an int value
 * and a label through two parallel arrays. Child domains are themselves IEssDomain, so domains
 * form a tree reached through getDomain and getDomains.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssEnumBase;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.datasource.EssMyAnalyticsServer;
import com.ralnetia.api.datasource.IEssMaxlSession;
import com.ralnetia.api.datasource.IEssOlapServer;

/**
 * This interface provides methods for managing a domain and the objects it holds in the domain
 * store: users, groups, roles, applications, servers, child domains, clusters, connection pools
 * and cube views.
 */
public interface IEssDomain extends IEssExtendedObject, IEssProperties
{
    // Property indexes.
    public static final int PROP_NAME = 0;
    public static final int PROP_DESCRIPTION = 1;
    public static final int PROP_HIERARCHICAL_NAME = 2;
    public static final int PROP_ROOT_DOMAIN = 3;
    public static final int PROP_COUNT_USERS = 4;
    public static final int PROP_COUNT_GROUPS = 5;
    public static final int PROP_COUNT_OLAP_SERVERS = 6;
    public static final int PROP_COUNT_ENTERPRISE_SERVERS = 7;
    /**
     * PROP_COUNT_DOMAINS is the last index, and s_countProperties is derived from it as 8 + 1 = 9.
     * A new property needs its index after this one, a new derivation of the count, and an entry
     * at that position in each of the three arrays.
     */
    public static final int PROP_COUNT_DOMAINS = 8;

    // Static data for property access.
    static final int s_countProperties = PROP_COUNT_DOMAINS + 1;
    /**
     * Labels in PROP_ index order, looked up from the resource bundle when the interface is
     * initialized, so s_propNames[PROP_ROOT_DOMAIN] is the entry for "Root_domain".
     */
    static final String[] s_propNames =
    {
        EssApiResourceBundle.getString("Name"),
        EssApiResourceBundle.getString("Description"),
        EssApiResourceBundle.getString("Hierarchical_name"),
        EssApiResourceBundle.getString("Root_domain"),
        EssApiResourceBundle.getString("Count_users"),
        EssApiResourceBundle.getString("Count_groups"),
        EssApiResourceBundle.getString("Count_olap_servers"),
        EssApiResourceBundle.getString("Count_enterprise_servers"),
        EssApiResourceBundle.getString("Count_domains")
    };
    /**
     * Parallel to s_propNames: indexes 0 to 2 are STRING, PROP_ROOT_DOMAIN (3) is BOOLEAN to match
     * isRootDomain, and indexes 4 to 8 are INT to match the int counts such as getCountUsers.
     */
    static final IEssValueAny.EEssDataType[] s_propDataTypes =
    {
        IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING,
        IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT,
        IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT
    };
    /** Only the name and the description can be written. */
    static final IEssProperties.EEssPropertyMode[] s_propModes =
    {
        IEssProperties.EEssPropertyMode.READ_WRITE, IEssProperties.EEssPropertyMode.READ_WRITE,
        IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
        IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
        IEssProperties.EEssPropertyMode.READ_ONLY, IEssProperties.EEssPropertyMode.READ_ONLY,
        IEssProperties.EEssPropertyMode.READ_ONLY
    };


    /** Type of a child object of a domain, for the generic child object methods. */
    public static final class EEssDomainObjectType extends EssEnumBase
    {
        /**
         * The constants are built without arguments; each one's int value and label come only from
         * its position in s_values and s_strValues, which values() and labels() hand to
         * EssEnumBase.
         */
        public static final EEssDomainObjectType USER = new EEssDomainObjectType();
        public static final EEssDomainObjectType GROUP = new EEssDomainObjectType();
        public static final EEssDomainObjectType OLAP_SERVER = new EEssDomainObjectType();
        public static final EEssDomainObjectType ENTERPRISE_SERVER = new EEssDomainObjectType();
        public static final EEssDomainObjectType APPLICATION = new EEssDomainObjectType();
        public static final EEssDomainObjectType DOMAIN = new EEssDomainObjectType();
        public static final EEssDomainObjectType ROLE = new EEssDomainObjectType();
        public static final EEssDomainObjectType CLUSTER = new EEssDomainObjectType();
        public static final EEssDomainObjectType CONNECTION_POOL = new EEssDomainObjectType();
        public static final EEssDomainObjectType CUBE_VIEW = new EEssDomainObjectType();

        /** These equal the positions in s_values. */
        public static final int USER_INT_VALUE = 0;
        public static final int GROUP_INT_VALUE = 1;
        public static final int OLAP_SERVER_INT_VALUE = 2;
        public static final int ENTERPRISE_SERVER_INT_VALUE = 3;
        public static final int APPLICATION_INT_VALUE = 4;
        public static final int DOMAIN_INT_VALUE = 5;
        public static final int ROLE_INT_VALUE = 6;
        public static final int CLUSTER_INT_VALUE = 7;
        public static final int CONNECTION_POOL_INT_VALUE = 8;
        public static final int CUBE_VIEW_INT_VALUE = 9;

        /**
         * Same order as s_values, so CLUSTER at index 7 pairs with the label "CLUSTER" and with
         * CLUSTER_INT_VALUE 7. A new type needs an entry at the same position in both arrays and a
         * matching _INT_VALUE constant.
         */
        private static final String[] s_strValues = { "USER", "GROUP", "OLAP_SERVER", "ENTERPRISE_SERVER", "APPLICATION", "DOMAIN", "ROLE", "CLUSTER", "CONNECTION_POOL", "CUBE_VIEW" };
        /** Declared below the constants, so it holds them and not nulls. */
        private static final EEssDomainObjectType[] s_values = { USER, GROUP, OLAP_SERVER, ENTERPRISE_SERVER, APPLICATION, DOMAIN, ROLE, CLUSTER, CONNECTION_POOL, CUBE_VIEW };

        /**
         * Delegates to the inherited sm_find over s_values; the matching of the string against the
         * labels happens there.
         */
        public static EEssDomainObjectType sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        /**
         * For example, sm_fromInt(CUBE_VIEW_INT_VALUE) passes 9, the position of CUBE_VIEW in
         * s_values.
         */
        public static EEssDomainObjectType sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        /**
         * Returns the class's own array rather than a copy, so callers must not write into it; a
         * change would alter s_values for every later lookup.
         */
        public static EEssDomainObjectType[] sm_values() throws EssException
        {
            return s_values;
        }

        /**
         * Hook for EssEnumBase; it must return an array with the same length and order as
         * labels().
         */
        protected EssEnumBase[] values()
        {
            return s_values;
        }

        /**
         * Hook for EssEnumBase; its entries pair with values() by position.
         */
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


    /**
     * Name and description are the only READ_WRITE entries in s_propModes, so these four accessors
     * back the two writable properties.
     */
    public String getName() throws EssException;

    public void setName(String name) throws EssException;

    /** Gets the name qualified by the parent domains, for example "sales.corp". */
    public String getHierarchicalName() throws EssException;

    public String getDescription() throws EssException;

    public void setDescription(String desc) throws EssException;

    /**
     * Backs PROP_ROOT_DOMAIN, the BOOLEAN entry of the property table.
     */
    public boolean isRootDomain() throws EssException;

    /** Updates the properties of this domain in the domain store. */
    public void updatePropertyValues() throws EssException;

    /** Re-initializes the properties of this domain to the ones in the domain store. */
    public void refreshPropertyValues() throws EssException;

    /** Deletes this domain from the domain store. */
    public void delete() throws EssException;

    // Users.
    public IEssUser createUser(String name) throws EssException;

    /**
     * Same as createUser(name), with a password given at creation.
     */
    public IEssUser createUser(String name, String pwd) throws EssException;

    public void deleteUser(String name) throws EssException;

    /**
     * Backs PROP_COUNT_USERS; getCountGroups likewise backs PROP_COUNT_GROUPS.
     */
    public int getCountUsers() throws EssException;

    public IEssUser getUser(String name) throws EssException;

    public IEssIterator getUsers() throws EssException;

    /**
     * Returns rows of strings for users found through the named provider, narrowed by the name and
     * description filters.
     */
    public String[][] getExternalUsers(String atsdFileName, String provider, String name_filter, String description_filter) throws EssException;

    // Groups.
    public IEssGroup createGroup(String name) throws EssException;

    public void deleteGroup(String name) throws EssException;

    public int getCountGroups() throws EssException;

    public IEssGroup getGroup(String name) throws EssException;

    public IEssIterator getGroups() throws EssException;

    // Roles.
    public IEssRole createRole(String name) throws EssException;

    public void deleteRole(String name) throws EssException;

    /**
     * The property table holds counts only for users, groups, OLAP servers, enterprise servers and
     * child domains, so the counts of roles, applications, clusters and connection pools are
     * reached only through their methods.
     */
    public int getCountRoles() throws EssException;

    public IEssRole getRole(String name) throws EssException;

    public IEssIterator getRoles() throws EssException;

    // Applications.
    public IEssApplication createApplication(String name) throws EssException;

    public void deleteApplication(String name) throws EssException;

    public int getCountApplications() throws EssException;

    public IEssApplication getApplication(String name) throws EssException;

    public IEssIterator getApplications() throws EssException;

    // OLAP servers.
    public IEssOlapServer createOlapServer(String olapSvrName) throws EssException;

    public void deleteOlapServer(String olapSvrName) throws EssException;

    /**
     * Backs PROP_COUNT_OLAP_SERVERS.
     */
    public int getCountOlapServers() throws EssException;

    public IEssOlapServer getOlapServer(String olapSvrName) throws EssException;

    public IEssIterator getOlapServers() throws EssException;

    /**
     * Set and read together with getMyAnalyticsMode.
     */
    public void setMyAnalyticsMode(boolean myAnalytics) throws EssException;

    public boolean getMyAnalyticsMode() throws EssException;

    /**
     * The overload below takes a port; this one takes none.
     */
    public EssMyAnalyticsServer getMyAnalyticsServer() throws EssException;

    /** Port 0 means the default port on localhost. */
    public EssMyAnalyticsServer getMyAnalyticsServer(int port) throws EssException;

    // Enterprise servers.
    public IEssEnterpriseServer createEnterpriseServer(String serverName) throws EssException;

    public void deleteEnterpriseServer(String edsServerName) throws EssException;

    /**
     * Backs PROP_COUNT_ENTERPRISE_SERVERS.
     */
    public int getCountEnterpriseServers() throws EssException;

    public IEssEnterpriseServer getEnterpriseServer(String edsServerName) throws EssException;

    public IEssIterator getEnterpriseServers() throws EssException;

    // Child domains.
    public IEssDomain createDomain(String domName) throws EssException;

    public void deleteDomain(String domName) throws EssException;

    /**
     * Backs PROP_COUNT_DOMAINS and counts child domains only.
     */
    public int getCountDomains() throws EssException;

    /**
     * The returned child is an IEssDomain, so its getHierarchicalName carries this domain's name
     * as a qualifier.
     */
    public IEssDomain getDomain(String domName) throws EssException;

    public IEssIterator getDomains() throws EssException;

    // Clusters.
    public IEssCluster createCluster(String clusterName) throws EssException;

    public void deleteCluster(String clusterName) throws EssException;

    public int getCountClusters() throws EssException;

    public IEssCluster getCluster(String clusterName) throws EssException;

    public IEssIterator getClusters() throws EssException;

    // Connection pools.
    public IEssConnectionPool createConnectionPool(String name) throws EssException;

    public void deleteConnectionPool(String connPoolName) throws EssException;

    public int getCountConnectionPools() throws EssException;

    public IEssConnectionPool getConnectionPool(String connPoolName) throws EssException;

    public IEssIterator getConnectionPools() throws EssException;

    // Child objects by type.
    public IRalneTiaObject createChildObject(String name, EEssDomainObjectType type) throws EssException;

    /**
     * The generic methods take the kind as an EEssDomainObjectType, and created or fetched objects
     * are typed only as IRalneTiaObject, unlike typed methods such as getGroup, which returns
     * IEssGroup.
     */
    public void deleteChildObject(String name, EEssDomainObjectType type) throws EssException;

    public int getCountChildObjects(EEssDomainObjectType type) throws EssException;

    public IRalneTiaObject getChildObject(String name, EEssDomainObjectType type) throws EssException;

    public IEssIterator getChildObjects(EEssDomainObjectType type) throws EssException;

    // Cube views and MaxL sessions.
    public IEssIterator getCubeViews() throws EssException;

    /**
     * The longer overload adds four boolean options that this form does not take.
     */
    public IEssCubeView openCubeView(String name, String serverHost, String appName, String cubeName) throws EssException;

    public IEssCubeView openCubeView(String name, String serverHost, String appName, String cubeName, boolean ignVarRefs, boolean ignWhrDims, boolean ignUnselRestr, boolean isPlanningApp) throws EssException;

    /** Opens a cube view on a connection pool. */
    public IEssCubeView openCubeView(String name, String source, boolean flag) throws EssException;

    /**
     * Opens a MaxL session by name against the given server host.
     */
    public IEssMaxlSession openMaxlSession(String name, String serverHost) throws EssException;

    // Security and replication.
    public Object[] syncSecurityStores(boolean firstSyncIsReference, String userDataSource, String targetDomainName) throws EssException;

    /**
     * Same as the three-argument form, adding the user name and password of a reference user.
     */
    public Object[] syncSecurityStores(boolean firstSyncIsReference, String userDataSource, String targetDomainName, String refUserName, String refPassword) throws EssException;

    /**
     * Takes the OLAP server name and the names of the replicas to synchronize.
     */
    public void syncCubeReplicas(String olapSvrName, String[] replicaNames) throws EssException;

    /** Source and target must be the same OLAP server. */
    public void copyOlapApplication(String srcOlapSvrName, String srcAppName, String destOlapSvrName, String destAppName) throws EssException;

    /** Source and target must be the same OLAP server. */
    public void copyCube(String srcOlapSvrName, String srcAppName, String srcCubeName, String destOlapSvrName, String destAppName, String destCubeName) throws EssException;

    // Session utilities.
    public void disableComponent(String componentName) throws EssException;

    /**
     * Pairs with disableComponent by component name.
     */
    public void enableComponent(String componentName) throws EssException;

    /**
     * Sets the maximum rows and columns of a grid for the current session.
     */
    public void setGridMaxRowsAndColsForSession(int maxNumRows, int maxNumCols) throws EssException;

    /**
     * Runs the given report script and returns the result as a string.
     */
    public String dsfExecuteReport(String reportScript) throws EssException;
} // interface IEssDomain
