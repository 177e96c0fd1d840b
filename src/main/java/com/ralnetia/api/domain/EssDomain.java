/*
 * Models one domain in a hierarchy and serves as the factory and registry for the objects in it:
 * users, groups, roles, applications, OLAP and enterprise servers, sub-domains, clusters,
 * connection pools and cube views. Server-side work is delegated to the orbPlugin of the shared
 * sign-on context. Most children are built by EssObject.create from a class name, a name, a
 * numeric create-or-get code and this domain as parent; users are instead built by calling the
 * EssUser constructor directly. Domain properties, including per-kind child counts, are fetched
 * once into a local record, adjusted locally on each create and delete, and written back only by
 * updatePropertyValues. Collection iterators are cached per kind while client caching is on, and
 * close releases cached applications before the base close.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.dataquery.EssCubeView;
import com.ralnetia.api.dataquery.IEssCubeView;
import com.ralnetia.api.datasource.EssMaxlSession;
import com.ralnetia.api.datasource.EssMyAnalyticsServer;
import com.ralnetia.api.datasource.IEssMaxlSession;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.session.EssSignOnContext;

public class EssDomain extends EssObject implements IEssDomain {
    /**
     * Indices into s_collNames and m_collsCache; the trailing comment on each names the interface
     * its collection holds. Each getXxxs method passes one of these to getCollection.
     */
    public static final int COLL_USERS = 0; // IEssUser
    public static final int COLL_GROUPS = 1; // IEssGroup
    public static final int COLL_APPLICATIONS = 2; // IEssApplication
    public static final int COLL_OLAP_SERVERS = 3; // IEssOlapServer
    public static final int COLL_EDS_SERVERS = 4; // IEssEnterpriseServer
    public static final int COLL_DOMAINS = 5; // IEssDomain
    public static final int COLL_ROLES = 6; // IEssRole
    public static final int COLL_CLUSTERS = 7; // IEssCluster
    public static final int COLL_CONN_POOLS = 8; // IEssConnectionPool
    public static final int COLL_CUBE_VIEWS = 9; // IEssCubeView
    /**
     * Length of m_collsCache and the bound checked in getCollection; it must stay one more than
     * the highest COLL_ index, and s_collNames must have this many entries in the same order.
     */
    public static final int s_countColls    = 10;

    /**
     * Passed to EssObject.create as the first argument, the slot where other calls here pass a
     * fully qualified class name, so position i must match COLL_ index i. For example, index 2
     * (COLL_APPLICATIONS) is "EssServices" and index 3 (COLL_OLAP_SERVERS) is "EssOLAPAgents".
     */
    public static final String[] s_collNames = {"EssUsers", "EssGroups", "EssServices", "EssOLAPAgents", "EssEdsServers", "EssDomains", "EssRoles", "EssClusters", "EssConnPools", "EssCubeViews"};

    /**
     * Supplies the orbPlugin used for server calls, the user name and password passed to copies,
     * syncs and sessions, and the caching flag; it must be set before initialize runs.
     */
    private EssSignOnContext    m_signOnCxt;
    /**
     * Null until the first call that needs a property triggers refreshPropertyValues; after that
     * the same record is reused and edited in place.
     */
    private EssDomainProperties m_props;

    /**
     * Holds one slot per COLL_ index, filled by getCollection only when client caching is enabled.
     */
    private EssCollection[]    m_collsCache  = new EssCollection[s_countColls];

    /**
     * Stays null unless the dotted-name constructor set it; getContainerName tests for null, so ""
     * (no dot given) still counts as set.
     */
    private String              m_parentName;


    /**
     * Takes a name whose first dot-separated piece is the domain name and whose second piece, if
     * any, names the container. Example: "Sales.Corp" gives the name "sales" and m_parentName
     * "Corp"; the second piece keeps its case, and any pieces after it are not used. The base is
     * built with an empty name, which setName then replaces.
     */
    public EssDomain(String name, int createOrGet, EssSignOnContext signOnCxt, IRalneTiaObject parent) throws EssException {
        super("", parent);
        String[] namelist = EssObject.convStrToStrArr(name, ".");
        // domain names are kept in lower case
        setName(namelist[0].toLowerCase());
        
        // m_parentName is assigned before initialize because a create (code 1) calls
        // getContainerName, which reads it.
        if (namelist.length == 1)
            m_parentName = "";
        else
            m_parentName = namelist[1];
            
        // Must be set before initialize, which reads the caching flag and the orbPlugin from it;
        // initialize receives null as its parent argument and does not read it.
        m_signOnCxt = signOnCxt;
        initialize(getName(), createOrGet, null);
    }


    /**
     * Rejects any name that splits on "." into more than one piece, so "a.b" throws while "ab"
     * passes.
     */
    private void assertDotDoesNotExists(String name) throws EssException {
      if (EssObject.convStrToStrArr(name, ".").length > 1)
          throw new EssException(EssApiResourceBundle.getString("The_domain_name_cannot_have_dot_as_part_of_it"));
    }

    
    /**
     * Handles names without a dot: the base gets the lower-cased name, and m_parentName stays
     * null, so the container comes from the parent object. The sign-on context is looked up from
     * the object's context under "HySys_signOnContext" instead of being passed in.
     */
    public EssDomain(String name, int createOrGet, IRalneTiaObject parent) throws EssException {
        super(name.toLowerCase(), parent); // domain names are kept in lower case
        
        // Rejects dotted names, which only the other constructor accepts.
        assertDotDoesNotExists(name);
        
        m_signOnCxt = (EssSignOnContext)getContextValue("HySys_signOnContext");

        initialize(name, createOrGet, parent);
    }


    /**
     * Applies the caching flag, then acts on the create-or-get code. Code 1 registers the domain
     * on the server under its container, and 3 loads the properties at once. Codes 2, 4 and 5
     * defer loading until a property is first needed, and any other code throws.
     */
    private void initialize(String name, int createOrGet, IRalneTiaObject parent) throws EssException {
        // Set here, before any collection is requested, because getCollection reads this flag to
        // decide whether to cache.
        setClientCachingEnabled(m_signOnCxt.enableCaching);

        switch (createOrGet) {
        case 1:
            m_signOnCxt.orbPlugin.addDomain(getContainerName(), name);
            return;
        case 2:
        case 4:
        case 5:
            return;
        case 3:
            refreshPropertyValues();
            return;
        default:
            throw new EssException(EssApiResourceBundle.getString("Cannot_create_domain_object_Invalid_factory_option"));
        }
    }


    /**
     * Fixed at 9, matching indices 0 to 8 handled by getOrSetPropertyValue.
     */
    public int getCountProperties() throws EssException {
        assertObjectIsValid();
        
        return 9;
    }


    public String[] getPropertyNames() throws EssException {
        assertObjectIsValid();
        
        return s_propNames;
    }


    public IEssValueAny.EEssDataType[] getPropertyDataTypes() throws EssException {
        assertObjectIsValid();
        
        return s_propDataTypes;
    }


    public IEssProperties.EEssPropertyMode[] getPropertyModes() throws EssException {
        assertObjectIsValid();
        
        return s_propModes;
    }


    /**
     * Reads (bSetProperty false) or writes (true) one property by index. Only 0 (name) and 1
     * (description) are writable. On a write the caller's val is returned unchanged; on a read a
     * new EssValueAny replaces it. Indices 4 to 8 report cached child counts, so they include
     * local create and delete adjustments since the last load.
     */
    protected IEssValueAny getOrSetPropertyValue(int iProperty, IEssValueAny val, boolean bSetProperty) throws EssException {
        switch (iProperty) {
        case 0: // name
            // Renaming changes only the base object's name through setName; the cached record's
            // name, which getHierarchicalName uses, is not touched.
            if (bSetProperty) setName(val.getString());
            else val = new EssValueAny(getName());
            break;
        case 1: // description
            // A description write only changes the cached record; it reaches the server after
            // updatePropertyValues.
            if (bSetProperty) setDescription(val.getString());
            else val = new EssValueAny(getDescription());
            break;
        case 2: // hierarchical name
            // Read-only properties throw before computing anything, so a rejected write never
            // triggers a property load.
            if (bSetProperty) throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
            val = new EssValueAny(getHierarchicalName());
            break;
        case 3: // root domain
            if (bSetProperty) throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
            val = new EssValueAny(isRootDomain());
            break;
        case 4: // users
            if (bSetProperty) throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
            val = new EssValueAny(getCountUsers());
            break;
        case 5: // groups
            if (bSetProperty) throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
            val = new EssValueAny(getCountGroups());
            break;
        case 6: // olap servers
            if (bSetProperty) throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
            val = new EssValueAny(getCountOlapServers());
            break;
        case 7: // enterprise servers
            if (bSetProperty) throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
            val = new EssValueAny(getCountEnterpriseServers());
            break;
        case 8: // domains
            if (bSetProperty) throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
            val = new EssValueAny(getCountDomains());
            break;
        // Any index outside 0 to 8, including a negative one, ends here.
        default:
            throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
        }
        
        return val;
    }


    /**
     * Checks validity only when s_enableAssertions is set; both constructors give the base a
     * lower-cased name unless setName changes it later.
     */
    public String getName() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        return super.getName();
    }


    public void setName(String name) throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        super.setName(name);
    }

    /**
     * Built from the cached record, not from getName(): the domain's name followed by the parent's
     * hierarchical name. Example: name "sales" with parentDomHierName "corp" gives "sales.corp",
     * and an empty parent gives just "sales".
     */
    public String getHierarchicalName() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        if (m_props.parentDomHierName.equals(""))
            return m_props.name;
        else
            return m_props.name + '.' + m_props.parentDomHierName;
    }


    public String getDescription() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.desc;
    }


    /**
     * Loads the record first so the edit lands on a full, server-fetched record. The change stays
     * local until updatePropertyValues, and a refreshPropertyValues before that discards it.
     */
    public void setDescription(String desc) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(2, desc);
        }

        refreshPropertyValues_ifNotAlreadyCached();
        m_props.desc = desc;
    }


    public boolean isRootDomain() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.rootDomain;
    }


    /**
     * Writes the cached record back; if nothing was ever loaded, the call does nothing. The
     * argument order here is name, record, container, while getDomainProperties takes the
     * container first.
     */
    public void updatePropertyValues() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        if (m_props != null)
            m_signOnCxt.orbPlugin.setDomainProperties(getName(), m_props, getContainerName());
    }


    /**
     * Replaces the whole record, so local edits and counter adjustments made since the last load
     * give way to the server's values.
     */
    public void refreshPropertyValues() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        m_props = m_signOnCxt.orbPlugin.getDomainProperties(getContainerName(), getName());
    }


    public IEssUser createUser(String name) throws EssException {
        // each such user gets its own random password until one is set
        return createUser(name, java.util.UUID.randomUUID().toString());
    }


    /**
     * The record is loaded before the create, so m_props exists for the increment, and the
     * increment happens only after the EssUser constructor returns, so a failed create leaves the
     * count unchanged. Unlike the other create methods, the user is built by calling its
     * constructor with code 1 instead of going through EssObject.create.
     */
    public IEssUser createUser(String name, String pwd) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        	assertParamIsValid(0, pwd);
        }

        refreshPropertyValues_ifNotAlreadyCached();

        EssUser user = new EssUser(name, pwd, 1, this);

        m_props.countUsers++;

        return user;
    }


    /**
     * Looks the user up with code 3 and deletes it through that object. The counter drops only
     * after a successful delete and is held at zero, so a count of 0 stays 0.
     */
    public void deleteUser(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        getUser(name).delete();

        if (m_props.countUsers > 0) m_props.countUsers--;
    }


    public int getCountUsers() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.countUsers;
    }


    /**
     * Fetched through EssObject.create with code 3, the code every single-object lookup here uses
     * except getOlapServer and getMyAnalyticsServer, which use 2.
     */
    public IEssUser getUser(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        return (IEssUser)EssObject.create("com.ralnetia.api.domain.EssUser", name, 3, this);
    }


    /**
     * With caching on, returns the same cached iterator on every call.
     */
    public IEssIterator getUsers() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();

        return getCollection(COLL_USERS);
    }


    /**
     * Passed straight to the orbPlugin without the validity assertion the other methods make; the
     * array comes back as the plugin returns it.
     */
    public String[][] getExternalUsers(String atsdFileName, String provider, String name_filter, String description_filter) throws EssException {
        return m_signOnCxt.orbPlugin.getExternalUsers(atsdFileName, provider, name_filter, description_filter);
    }


    /**
     * Follows the same pattern as the other creates: load the record, create through the factory
     * with code 1, then bump the matching counter.
     */
    public IEssGroup createGroup(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        EssGroup group = (EssGroup)EssObject.create("com.ralnetia.api.domain.EssGroup", name, 1, this);

        m_props.countGroups++;

        return group;
    }


    /**
     * Follows the same delete pattern as deleteUser, adjusting countGroups.
     */
    public void deleteGroup(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        getGroup(name).delete();

        if (m_props.countGroups > 0) m_props.countGroups--;
    }


    public int getCountGroups() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.countGroups;
    }

    public IEssGroup getGroup(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        return (IEssGroup)EssObject.create("com.ralnetia.api.domain.EssGroup", name, 3, this);
    }

    public IEssIterator getGroups() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();

        return getCollection(COLL_GROUPS);
    }


    /**
     * Roles have a counter and a collection but no index in getOrSetPropertyValue, so their count
     * is available only through getCountRoles or getCountChildObjects; applications, clusters and
     * connection pools are the same.
     */
    public IEssRole createRole(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        EssRole role = (EssRole)EssObject.create("com.ralnetia.api.domain.EssRole", name, 1, this);

        m_props.countRoles++;

        return role;
    }


    public void deleteRole(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        getRole(name).delete();

        if (m_props.countRoles > 0) m_props.countRoles--;
    }


    public int getCountRoles() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.countRoles;
    }


    public IEssRole getRole(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        return (IEssRole)EssObject.create("com.ralnetia.api.domain.EssRole", name, 3, this);
    }


    public IEssIterator getRoles() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();

        return getCollection(COLL_ROLES);
    }


    /**
     * The factory class name is "com.ralnetia.api.domain.EssService" and the result is cast to
     * EssApplication, so that class must produce an EssApplication; the collection name for this
     * kind is likewise "EssServices".
     */
    public IEssApplication createApplication(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        EssApplication app = (EssApplication)EssObject.create("com.ralnetia.api.domain.EssService", name, 1, this);

        m_props.countApplications++;

        return app;
    }


    public void deleteApplication(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        getApplication(name).delete();

        if (m_props.countApplications > 0) m_props.countApplications--;
    }


    public int getCountApplications() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.countApplications;
    }


    public IEssApplication getApplication(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        return (IEssApplication)EssObject.create("com.ralnetia.api.domain.EssService", name, 3, this);
    }


    public IEssIterator getApplications() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();

        return getCollection(COLL_APPLICATIONS);
    }


    /**
     * The given name passes through EssObject.getFinalHostName before the factory call, so the
     * object is created under the name that call returns. Unlike getOlapServer, this create is not
     * blocked in My Analytics mode.
     */
    public IEssOlapServer createOlapServer(String olapSvrName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, olapSvrName);
        }

        refreshPropertyValues_ifNotAlreadyCached();

        IEssOlapServer olapSvr = (IEssOlapServer)EssObject.create("com.ralnetia.api.datasource.EssOLAPAgent", EssObject.getFinalHostName(olapSvrName), 1, this);

        m_props.countOlapServers++;

        return olapSvr;
    }


    /**
     * Goes through getOlapServer, so in My Analytics mode it throws before anything is deleted and
     * the counter is left alone.
     */
    public void deleteOlapServer(String olapSvrName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, olapSvrName);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        getOlapServer(olapSvrName).delete();

        if (m_props.countOlapServers > 0) m_props.countOlapServers--;
    }
    
    public int getCountOlapServers() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.countOlapServers;
    }
    
    /**
     * The mode is held in the orbPlugin, not in this object. It decides which of getOlapServer and
     * getMyAnalyticsServer may be used, since each throws when the mode is the other one.
     */
    public void setMyAnalyticsMode(boolean myAnalytics) throws EssException{
        m_signOnCxt.orbPlugin.setMyAnalyticsMode(myAnalytics);
    }
    
    public boolean getMyAnalyticsMode() throws EssException{
        return m_signOnCxt.orbPlugin.getMyAnalyticsMode();
    }
    
    public EssMyAnalyticsServer getMyAnalyticsServer() throws EssException {
        return getMyAnalyticsServer(0);
    }
    
    // port 0 means the default port on localhost
    public EssMyAnalyticsServer getMyAnalyticsServer(int port) throws EssException {
        // The mode is checked before the assertions, so in the wrong mode the call fails before
        // object validity is considered.
        if(!getMyAnalyticsMode()){
            throw new EssException(
                    EssApiResourceBundle.getString("Invalid_Operation_Mode_set_to_Analytic_Services_Cannot_Connect_to_My_Analytics_Server"));
        }
        // Example: port 9000 gives "localhost:9000" and port 0 gives "localhost", which then
        // passes through getFinalHostName. The factory uses the class
        // "com.ralnetia.api.datasource.EssOLAPServer" with code 2, and the result is cast to
        // EssMyAnalyticsServer.
        String olapSvrName="localhost";
        if(port!=0){
            olapSvrName += (":"+Integer.toString(port));
        }

        if (s_enableAssertions) {
            assertObjectIsValid();
            assertParamIsValid(1, olapSvrName);
        }
        return (EssMyAnalyticsServer)EssObject.create(
                "com.ralnetia.api.datasource.EssOLAPServer", 
                EssObject.getFinalHostName(olapSvrName),
                2, this);
    }

    /**
     * Throws in My Analytics mode; otherwise builds the EssOLAPAgent for the normalised host name
     * with code 2.
     */
    public IEssOlapServer getOlapServer(String olapSvrName) throws EssException {
        if(getMyAnalyticsMode()){
            throw new EssException(
                    EssApiResourceBundle.getString("Invalid_Operation_Mode_set_to_My_Analytics_Cannot_Connect_to_Analytic_Services"));
        }
        
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, olapSvrName);
        }
        
        return (IEssOlapServer)EssObject.create("com.ralnetia.api.datasource.EssOLAPAgent", EssObject.getFinalHostName(olapSvrName), 2, this);
    }


    /**
     * Uses the collection name "EssOLAPAgents", matching the factory class used for single
     * servers.
     */
    public IEssIterator getOlapServers() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();

        return getCollection(COLL_OLAP_SERVERS);
    }


    /**
     * With assertions on, assertParamIsValid's return value replaces serverName, so the name that
     * reaches getFinalHostName is what that check returns; with them off, the raw argument is
     * used. No object-validity assertion is made here.
     */
    public IEssEnterpriseServer createEnterpriseServer(String serverName) throws EssException {
        if (s_enableAssertions) {
        	serverName = assertParamIsValid(1, serverName);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        IEssEnterpriseServer edsServer = (IEssEnterpriseServer)EssObject.create("com.ralnetia.api.domain.EssEdsServer", EssObject.getFinalHostName(serverName), 1, this);

        m_props.countEdsServers++;

        return edsServer;
    }


    /**
     * The host name is normalised inside getEnterpriseServer, not here, before the lookup and
     * delete.
     */
    public void deleteEnterpriseServer(String edsServerName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, edsServerName);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        getEnterpriseServer(edsServerName).delete();

        if (m_props.countEdsServers > 0) m_props.countEdsServers--;
    }


    public int getCountEnterpriseServers() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.countEdsServers;
    }


    public IEssEnterpriseServer getEnterpriseServer(String edsServerName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, edsServerName);
        }
        
        return (IEssEnterpriseServer)EssObject.create("com.ralnetia.api.domain.EssEdsServer", EssObject.getFinalHostName(edsServerName), 3, this);
    }


    public IEssIterator getEnterpriseServers() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();

        return getCollection(COLL_EDS_SERVERS);
    }


    /**
     * The child domain is created by the factory with code 1 and this domain as parent;
     * countDomains is the value that property 8 reports.
     */
    public IEssDomain createDomain(String domName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, domName);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        EssDomain dom = (EssDomain)EssObject.create("com.ralnetia.api.domain.EssDomain", domName, 1, this);

        m_props.countDomains++;

        return dom;
    }


    public void deleteDomain(String domName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, domName);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        getDomain(domName).delete();

        if (m_props.countDomains > 0) m_props.countDomains--;
    }


    public int getCountDomains() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.countDomains;
    }


    public IEssDomain getDomain(String domName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, domName);
        }
        
        return (IEssDomain)EssObject.create("com.ralnetia.api.domain.EssDomain", domName, 3, this);
    }


    public IEssIterator getDomains() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();

        return getCollection(COLL_DOMAINS);
    }


    /**
     * Clusters and, below, connection pools follow the same create, count, get and delete pattern,
     * each with its own counter.
     */
    public IEssCluster createCluster(String clusterName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, clusterName);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        EssCluster cluster = (EssCluster)EssObject.create("com.ralnetia.api.domain.EssCluster", clusterName, 1, this);

        m_props.countClusters++;

        return cluster;
    }


    public void deleteCluster(String clusterName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, clusterName);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        getCluster(clusterName).delete();

        if (m_props.countClusters > 0) m_props.countClusters--;
    }


    public int getCountClusters() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.countClusters;
    }


    public IEssCluster getCluster(String clusterName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, clusterName);
        }
        
        return (IEssCluster)EssObject.create("com.ralnetia.api.domain.EssCluster", clusterName, 3, this);
    }


    public IEssIterator getClusters() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();

        return getCollection(COLL_CLUSTERS);
    }


    public IEssConnectionPool createConnectionPool(String name) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, name);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        EssConnectionPool connPool = (EssConnectionPool)EssObject.create("com.ralnetia.api.domain.EssConnectionPool", name, 1, this);

        m_props.countConnPools++;

        return connPool;
    }


    public void deleteConnectionPool(String connPoolName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, connPoolName);
        }
        
        refreshPropertyValues_ifNotAlreadyCached();

        getConnectionPool(connPoolName).delete();

        if (m_props.countConnPools > 0) m_props.countConnPools--;
    }


    public int getCountConnectionPools() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.countConnPools;
    }


    public IEssConnectionPool getConnectionPool(String connPoolName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsValid(1, connPoolName);
        }
        
        return (IEssConnectionPool)EssObject.create("com.ralnetia.api.domain.EssConnectionPool", connPoolName, 3, this);
    }


    public IEssIterator getConnectionPools() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();

        return getCollection(COLL_CONN_POOLS);
    }


    /**
     * Dispatches to the matching create method. CUBE_VIEW and a null type fall through to the
     * exception because no cube-view create exists here. deleteChildObject, getCountChildObjects
     * and getChildObject handle the same nine types.
     */
    public IRalneTiaObject createChildObject(String name, EEssDomainObjectType type) throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        if (type == EEssDomainObjectType.USER)
            return createUser(name);
        else if (type == EEssDomainObjectType.GROUP)
            return createGroup(name);
        else if (type == EEssDomainObjectType.OLAP_SERVER)
            return createOlapServer(name);
        else if (type == EEssDomainObjectType.ENTERPRISE_SERVER)
            return createEnterpriseServer(name);
        else if (type == EEssDomainObjectType.APPLICATION)
            return createApplication(name);
        else if (type == EEssDomainObjectType.DOMAIN)
            return createDomain(name);
        else if (type == EEssDomainObjectType.ROLE)
            return createRole(name);
        else if (type == EEssDomainObjectType.CLUSTER)
            return createCluster(name);
        else if (type == EEssDomainObjectType.CONNECTION_POOL)
            return createConnectionPool(name);
        else
            throw new EssException(EssApiResourceBundle.getString("Invalid_domain_object_type"));
    }


    public void deleteChildObject(String name, EEssDomainObjectType type) throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        if (type == EEssDomainObjectType.USER)
            deleteUser(name);
        else if (type == EEssDomainObjectType.GROUP)
            deleteGroup(name);
        else if (type == EEssDomainObjectType.OLAP_SERVER)
            deleteOlapServer(name);
        else if (type == EEssDomainObjectType.ENTERPRISE_SERVER)
            deleteEnterpriseServer(name);
        else if (type == EEssDomainObjectType.APPLICATION)
            deleteApplication(name);
        else if (type == EEssDomainObjectType.DOMAIN)
            deleteDomain(name);
        else if (type == EEssDomainObjectType.ROLE)
            deleteRole(name);
        else if (type == EEssDomainObjectType.CLUSTER)
            deleteCluster(name);
        else if (type == EEssDomainObjectType.CONNECTION_POOL)
            deleteConnectionPool(name);
        else
            throw new EssException(EssApiResourceBundle.getString("Invalid_domain_object_type"));
    }


    public int getCountChildObjects(EEssDomainObjectType type) throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        if (type == EEssDomainObjectType.USER)
            return getCountUsers();
        else if (type == EEssDomainObjectType.GROUP)
            return getCountGroups();
        else if (type == EEssDomainObjectType.OLAP_SERVER)
            return getCountOlapServers();
        else if (type == EEssDomainObjectType.ENTERPRISE_SERVER)
            return getCountEnterpriseServers();
        else if (type == EEssDomainObjectType.APPLICATION)
            return getCountApplications();
        else if (type == EEssDomainObjectType.DOMAIN)
            return getCountDomains();
        else if (type == EEssDomainObjectType.ROLE)
            return getCountRoles();
        else if (type == EEssDomainObjectType.CLUSTER)
            return getCountClusters();
        else if (type == EEssDomainObjectType.CONNECTION_POOL)
            return getCountConnectionPools();
        else
            throw new EssException(EssApiResourceBundle.getString("Invalid_domain_object_type"));
    }


    public IRalneTiaObject getChildObject(String name, EEssDomainObjectType type) throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        if (type == EEssDomainObjectType.USER)
            return getUser(name);
        else if (type == EEssDomainObjectType.GROUP)
            return getGroup(name);
        else if (type == EEssDomainObjectType.OLAP_SERVER)
            return getOlapServer(name);
        else if (type == EEssDomainObjectType.ENTERPRISE_SERVER)
            return getEnterpriseServer(name);
        else if (type == EEssDomainObjectType.APPLICATION)
            return getApplication(name);
        else if (type == EEssDomainObjectType.DOMAIN)
            return getDomain(name);
        else if (type == EEssDomainObjectType.ROLE)
            return getRole(name);
        else if (type == EEssDomainObjectType.CLUSTER)
            return getCluster(name);
        else if (type == EEssDomainObjectType.CONNECTION_POOL)
            return getConnectionPool(name);
        else
            throw new EssException(EssApiResourceBundle.getString("Invalid_domain_object_type"));
    }


    /**
     * The only dispatcher that also accepts CUBE_VIEW, for which it returns the cube-view
     * collection.
     */
    public IEssIterator getChildObjects(EEssDomainObjectType type) throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        if (type == EEssDomainObjectType.USER)
            return getUsers();
        else if (type == EEssDomainObjectType.GROUP)
            return getGroups();
        else if (type == EEssDomainObjectType.OLAP_SERVER)
            return getOlapServers();
        else if (type == EEssDomainObjectType.ENTERPRISE_SERVER)
            return getEnterpriseServers();
        else if (type == EEssDomainObjectType.APPLICATION)
            return getApplications();
        else if (type == EEssDomainObjectType.DOMAIN)
            return getDomains();
        else if (type == EEssDomainObjectType.ROLE)
            return getRoles();
        else if (type == EEssDomainObjectType.CLUSTER)
            return getClusters();
        else if (type == EEssDomainObjectType.CONNECTION_POOL)
            return getConnectionPools();
        else if (type == EEssDomainObjectType.CUBE_VIEW)
            return getCubeViews();
        else
            throw new EssException(EssApiResourceBundle.getString("Invalid_domain_object_type"));
    }



    /**
     * Cube views are reachable here only as a collection; single views are opened with
     * openCubeView instead of a factory lookup.
     */
    public IEssIterator getCubeViews() throws EssException {
      if (s_enableAssertions) assertObjectIsValid();

      return getCollection(COLL_CUBE_VIEWS);
    }


    /**
     * Uses the signed-on user's name and password as the reference login.
     */
    public Object[] syncSecurityStores(boolean firstSyncIsReference, String userDataSource, String targetDomainName) throws EssException {
        return syncSecurityStores(firstSyncIsReference, userDataSource, targetDomainName, null, false, m_signOnCxt.userName, m_signOnCxt.password);
    }


    /**
     * Same as the three-argument form but with caller-supplied reference credentials; both pass a
     * null file name and false for the command-line flag.
     */
    public Object[] syncSecurityStores(boolean firstSyncIsReference, String userDataSource, String targetDomainName, String refUserName, String refPassword) throws EssException {
        return syncSecurityStores(firstSyncIsReference, userDataSource, targetDomainName, null, false, refUserName, refPassword);
    }


    private Object[] syncSecurityStores(boolean firstSyncIsReference, String userDataSource, String targetDomainName, String atsdFileName, boolean useCommandLineFileOp, String refUserName, String refPassword) throws EssException {
        if (s_enableAssertions) {
            assertObjectIsValid();
            assertParamIsNotNull(targetDomainName); 
        }
        
        // Sends this domain's name as the source domain and targetDomainName as the target.
        return m_signOnCxt.orbPlugin.syncSecurityStores(firstSyncIsReference, getName(), targetDomainName, atsdFileName, useCommandLineFileOp, refUserName, refPassword);
    }


    public void syncCubeReplicas(String olapSvrName, String[] replicaNames) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsNotNullOrEmpty(olapSvrName);
        }
        
        // This null check runs whether or not assertions are enabled, while olapSvrName is checked
        // only when they are.
        assertParamIsNotNull(replicaNames);
        
        m_signOnCxt.orbPlugin.syncCubeReplicas(olapSvrName, replicaNames);
    }


    /**
     * Copies within one OLAP server only. The names are compared ignoring case, so "HostA" and
     * "hosta" pass, while different hosts throw before any server call. The signed-on user's name
     * and password are passed through.
     */
    public void copyOlapApplication(String srcOlapSvrName, String srcAppName, String destOlapSvrName, String destAppName) throws EssException {
        if (s_enableAssertions) {
        	assertObjectIsValid();
        	assertParamIsNotNullOrEmpty_and_trim(srcOlapSvrName);
        	assertParamIsNotNullOrEmpty_and_trim(srcAppName);
        	assertParamIsNotNullOrEmpty_and_trim(destOlapSvrName);
        	assertParamIsNotNullOrEmpty_and_trim(destAppName);
        }

        if (!srcOlapSvrName.equalsIgnoreCase(destOlapSvrName))
            throw new EssException(EssApiResourceBundle.getString("Operation_not_supported_across_different_olap_servers"));

        m_signOnCxt.orbPlugin.copyApplicationAcrossServers(srcOlapSvrName, destOlapSvrName, srcAppName, destAppName, m_signOnCxt.userName, m_signOnCxt.password);
    }


    /**
     * Applies the same single-server rule and credentials as copyOlapApplication, extended to a
     * cube within the application.
     */
    public void copyCube(String srcOlapSvrName, String srcAppName, String srcCubeName, String destOlapSvrName, String destAppName, String destCubeName) throws EssException {
        if (s_enableAssertions) { 
        	assertObjectIsValid();
        	assertParamIsNotNullOrEmpty_and_trim(srcOlapSvrName);
        	assertParamIsNotNullOrEmpty_and_trim(srcAppName);
        	assertParamIsNotNullOrEmpty_and_trim(srcCubeName);
        	assertParamIsNotNullOrEmpty_and_trim(destOlapSvrName);
        	assertParamIsNotNullOrEmpty_and_trim(destAppName);
        	assertParamIsNotNullOrEmpty_and_trim(destCubeName);
        }
        
        if (!srcOlapSvrName.equalsIgnoreCase(destOlapSvrName))
            throw new EssException(EssApiResourceBundle.getString("Operation_not_supported_across_different_olap_servers"));

        m_signOnCxt.orbPlugin.copyCubeAcrossServers(srcOlapSvrName, destOlapSvrName, srcAppName, destAppName, srcCubeName, destCubeName, m_signOnCxt.userName, m_signOnCxt.password);
    }


    /**
     * serverHost is normalised through getFinalHostName but is not covered by the assertions; the
     * session uses the signed-on credentials and this domain as parent.
     */
    public IEssMaxlSession openMaxlSession(String name, String serverHost) throws EssException {
      if (s_enableAssertions) {
          assertObjectIsValid();
          assertParamIsValid(1, name);
      }

      return new EssMaxlSession(name, EssObject.getFinalHostName(serverHost), m_signOnCxt.userName, m_signOnCxt.password, this);
    }


    public IEssCubeView openCubeView(String name, String serverHost, String appName, String cubeName) throws EssException {
      if (s_enableAssertions) {
        assertObjectIsValid();
        assertParamIsValid(1, name);
      }

      // Passes false for the four trailing flags, which the longer overload takes as ignVarRefs,
      // ignWhrDims, ignUnselRestr and isPlanningApp.
      return new EssCubeView(name, EssObject.getFinalHostName(serverHost), m_signOnCxt.userName, m_signOnCxt.password, appName, cubeName, false, false, false, false, this);
    }


    public IEssCubeView openCubeView(String name, String serverHost, String appName, String cubeName, boolean ignVarRefs, boolean ignWhrDims, boolean ignUnselRestr, boolean isPlanningApp) throws EssException {
      if (s_enableAssertions) {
        assertObjectIsValid();
        assertParamIsValid(1, name);
      }
      
      return new EssCubeView(name, EssObject.getFinalHostName(serverHost), m_signOnCxt.userName, m_signOnCxt.password, appName, cubeName, ignVarRefs, ignWhrDims, ignUnselRestr, isPlanningApp, this);
    }


    /**
     * Uses the constructor that takes a source string and a flag instead of host, application and
     * cube; with assertions on, both name and source are checked.
     */
    public IEssCubeView openCubeView(String name, String source, boolean flag) throws EssException {
      if (s_enableAssertions) {
          assertObjectIsValid();
          assertParamIsValid(1, name);
          assertParamIsValid(1, source);
      }

      return new EssCubeView(name, m_signOnCxt.userName, m_signOnCxt.password, source, flag, this);
    }


  /**
   * The server-side delete runs first, so if it throws, the object is not marked deleted.
   */
  public void delete() throws EssException {
        if (s_enableAssertions) assertObjectIsValid();
        
        m_signOnCxt.orbPlugin.deleteDomainStoreObject(getName(), 1, getContainerName());

        // mark this object as deleted
        super.setDeleted();
    }


    /**
     * Forwarded with null as the first argument and true as the third; enableComponent likewise
     * passes null first. Neither checks object validity.
     */
    public void disableComponent(String componentName) throws EssException {
        m_signOnCxt.orbPlugin.disableComponent(null, componentName, true);
    }


    public void enableComponent(String componentName) throws EssException {
        m_signOnCxt.orbPlugin.enableComponent(null, componentName);
    }


    /**
     * Forwarded to the orbPlugin unchanged, with no range check on the two limits here.
     */
    public void setGridMaxRowsAndColsForSession(int maxNumRows, int maxNumCols) throws EssException {
        m_signOnCxt.orbPlugin.setGridMaxRowsAndColsForSession(maxNumRows, maxNumCols);
    }


    /**
     * Maps the two supported server types to the factory class names used elsewhere in this class;
     * any other type throws.
     */
    private String getServerClassName(IEssServer.EEssServerType serverType) throws EssException {
        if (serverType == IEssServer.EEssServerType.ENTERPRISE_SERVER)
            return "com.ralnetia.api.domain.EssEdsServer";
        else if (serverType == IEssServer.EEssServerType.OLAP_SERVER)
            return "com.ralnetia.api.datasource.EssOLAPAgent";
        else
            throw new EssException(EssApiResourceBundle.getString("Server_type_not_supported"));
    }


    /**
     * Loads at most once. Later calls reuse the record, so counts and description reflect local
     * changes until refreshPropertyValues is called explicitly.
     */
    private void refreshPropertyValues_ifNotAlreadyCached() throws EssException {
        if (m_props == null)
            refreshPropertyValues();
    }


    /**
     * The container name is m_parentName when it has been set, which only the dotted-name
     * constructor does, and there it is "" when no dot was given. Otherwise the parent's name is
     * used, or "" when the parent's class is com.ralnetia.api.domain.Ralnetia.
     */
    private String getContainerName() throws EssException {
        if (m_parentName != null)
            return m_parentName;

        return (getParent().getClass().getName() == "com.ralnetia.api.domain.Ralnetia") ? "" : getParent().getName();
    }


    /**
     * Only ids at or above s_countColls are rejected here. With caching on, the first call builds
     * the collection with an empty name and code 2, and later calls return that same object; with
     * caching off, each call builds a new one. Example: two getUsers calls with caching on return
     * one object.
     */
    private EssCollection getCollection(int collId) throws EssException {
        if (collId >= s_countColls)
            throw new EssException(EssApiResourceBundle.getString("Invalid_collection_type"));

        int createOrGet = 2;
        boolean cachingOn = isClientCachingEnabled();
        if (cachingOn && m_collsCache[collId] != null) return m_collsCache[collId];

        EssCollection collObject = (EssCollection)EssObject.create(s_collNames[collId], "", createOrGet, this);

        // store collection object
        if (cachingOn) m_collsCache[collId] = collObject;

        return collObject;
    }


    /**
     * Only applications that are already in the cache get closed, and each is closed before
     * super.close(), which runs whether or not any were cached. Clearing the slot makes a later
     * getApplications build a new collection.
     */
    public void close() throws EssException {
        EssCollection appCollObject;

        // close applications & their children (only those that are instantiated & cached) first
        if ((appCollObject = m_collsCache[COLL_APPLICATIONS]) != null) {
            // getCount is re-read on every pass. An exception from one application's close stops
            // the loop and skips both the slot reset and super.close().
            for (int idx = 0; idx < appCollObject.getCount(); idx++) {
                EssApplication app = (EssApplication)appCollObject.getAt(idx);
                app.close();
            }
            // Only the applications slot is cleared; the other cached collections stay in
            // m_collsCache.
            m_collsCache[COLL_APPLICATIONS] = null;
        }
        super.close();
    }
    
    /**
     * Runs the report script through the orbPlugin and returns its string result as is, without
     * the validity assertion.
     */
    public String dsfExecuteReport(String reportScript) throws EssException{
        return m_signOnCxt.orbPlugin.dsfExecuteReport(reportScript); 
    }
}
