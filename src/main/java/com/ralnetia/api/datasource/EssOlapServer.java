package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.domain.EssApplication;
import com.ralnetia.api.domain.EssDomain;
import com.ralnetia.api.domain.IEssAppComponent;
import com.ralnetia.api.domain.IEssServer;
import com.ralnetia.api.scripting.EssPluggableEngine;
import com.ralnetia.api.scripting.IEssPluggableEngine;
import com.ralnetia.api.session.EssSignOnContext;
import com.ralnetia.api.session.IEssCustomMessageHandler;
import com.ralnetia.api.session.IRalnetia;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

public class EssOlapServer extends EssObject implements IEssOlapServer {

    // the OLAP context, which may be used by other objects, such as EssCube
    // that is part of this EssOlapServer object
    protected EssOlapContext m_olapCxt = new EssOlapContext();

    private EssOlapServerProperties m_props;

    private EssCollection m_applications;

    public EssOlapServer(String olapServerName, int nFactoryOptions,
                         EssApplication parent) throws EssException {
        // The base object gets the lower-cased name, while hostName below keeps the caller's
        // casing until setConnected replaces it with getName().
        super(olapServerName.toLowerCase(), parent);

        // set up the private OLAP context
        m_olapCxt.signOnCxt = (EssSignOnContext)
                                getContextValue("HySys_signOnContext");
        m_olapCxt.hostName = olapServerName;

        // Only factory option 1 registers a service component. The registration uses the
        // grandparent's name, the parent application's name and the server name exactly as passed
        // in.
        if (nFactoryOptions == 1) {
            EssApplication component = (EssApplication) parent;
            m_olapCxt.signOnCxt.orbPlugin.
                                addServiceComponent(component.getParent().
                                                    getName(),
                                                    component.getName(),
                                                    olapServerName);
        }
    }

    public EssOlapServer(String serverName, EssDomain parent,
                         long[] hInstCxt) throws EssException {
        // Factory option 4 skips all domain store work in the delegated constructor. The object is
        // then marked connected through setConnected.
        this(serverName, 4, parent);
        setConnected(hInstCxt);
    }

    public EssOlapServer(String olapServerName, int nFactoryOptions,
                         EssDomain parent) throws EssException {
        super(olapServerName, parent);
        m_olapCxt.signOnCxt = (EssSignOnContext)
                                getContextValue("HySys_signOnContext");
        // The caching flag is copied from the sign-on context once, at construction, so later
        // changes to the context do not affect this object.
        setClientCachingEnabled(m_olapCxt.signOnCxt.enableCaching);
        // Factory option 1 creates the domain store entry under the parent domain. Options 2, 4
        // and 5 do nothing more, and option 3 reads the properties back. Any other value throws,
        // after the base object has already been constructed.
        switch (nFactoryOptions) {
        case 1:
            m_olapCxt.signOnCxt.orbPlugin.
                                createDomainStoreObject(olapServerName,
                                                        2,
                                                        parent.getName(), null);
            break;
        case 2:
        case 4:
        case 5:
            break;
        case 3:
            // Option 3 fills m_props eagerly, so the property getters need no further domain store
            // call until the cache is cleared.
            refreshPropertyValues(); // read it from the domain store
            break;
        default:
            throw new EssException("Cannot_create_olap_server_object_Invalid_factory_option",
                                   new Object[0], 2, 5);
        }
    }

    /**
     * This method clears the client side cache for this OLAP server object.
     * 
     * @exception EssException
     *                Thrown if the operation fails on the server.
     */
    public void refreshClientCache() throws EssException {
        clearClientCache();
    }

    /**
     * This method clears the client side cache for this OLAP Server object. The
     * local copy of the information is destroyed.
     * 
     * @exception EssException
     *                Thrown if the operation fails on the server.
     */
    public void clearClientCache() throws EssException {
        // Dropping m_props discards edits from the setters that were not saved with
        // updatePropertyValues. The next getter or setter reloads the properties.
        m_props = null;
        m_applications = null;
    }

    /**
     * Obtains the number of supported properties for this component.
     * 
     * @return The number of properties supported by this component.
     * @exception EssException
     *                If an error occurs
     */
    public int getCountProperties() throws EssException {
        return 2;
    }

    /**
     * Retrieves the names of supported properties for this component.
     * 
     * @return The names of the supported properties for this component.
     * @exception EssException
     *                If an error occurs
     */
    public String[] getPropertyNames() throws EssException {
        return s_propNames;
    }

    /**
     * Retrieves the data types of supported properties for this component.
     * 
     * @return The data types of the supported properties for this component.
     * @exception EssException
     *                If an error occurs
     */
    public IEssValueAny.EEssDataType[] getPropertyDataTypes() throws EssException {
        return s_propDataTypes;
    }

    /**
     * Retrieves the modes of supported properties for this component.
     * <p>
     * Modes indicate how properties can be manipulated.
     * </p>
     * 
     * @return The modes of the supported properties for this component.
     * @exception EssException
     *                If an error occurs
     */
    public IEssProperties.EEssPropertyMode[] getPropertyModes() throws EssException {
        return s_propModes;
    }

    /**
     * Index 0 is the name and index 1 the description, matching the count of 2 from
     * getCountProperties. The start command has no index here. A set returns the same pvValue it
     * was given, while a get returns a new EssValueAny. Any other index throws Property_not_found.
     */
    protected IEssValueAny getOrSetPropertyValue(int nPropIndex,
                                                 IEssValueAny pvValue,
                                                 boolean bSetOp)
                                                 throws EssException {
        String v;
        switch (nPropIndex) {

        case 0: // name
            if (bSetOp) {
                v = pvValue.getString();
                setName(v);
            } else {
                return new EssValueAny(getName());
            }
            break;

        case 1: // description
            if (bSetOp) {
                v = pvValue.getString();
                setDescription(v);
            } else {
                return new EssValueAny(getDescription());
            }
            break;

        default:
            throw new EssException("Property_not_found", new Object[0], 2, 5);
        }
        return pvValue;
    }

    /**
     * Retrieves the name for this OLAP server object.
     * <p>
     * Uses the cached value of this property, if one is available. Otherwise,
     * retrieves the property value from the Ralnetia server.
     * </p>
     * 
     * @return The name of this OLAP Server object.
     * @exception EssException
     *                If an error occurs
     */
    public String getName() throws EssException {
        return super.getName();
    }

    /**
     * Sets the OLAP Server name for this OLAP Server object.
     * <p>
     * The new name will be checked to adhere to restrictions set for Ralnetia
     * objects. Also, an Object with that name should not already exist in the
     * parent Domain.
     * </p>
     * <p>
     * Sets the cached value of this property to the specified value.
     * </p>
     * <p>
     * <b>Note: </b>Use saveResolvedProperty to save the name on the server.
     * </p>
     * 
     * @param sName
     *            The new name of this OLAP Server object.
     * @exception EssException
     *                If an error occurs
     */
    public void setName(String sName) throws EssException {
        super.setName(sName);
    }

    /**
     * Retrieves the description of this OLAP Server object.
     * <p>
     * Uses the cached value of this property, if one is available. Otherwise,
     * retrieves the property value from the Ralnetia server.
     * </p>
     * 
     * @return The description of this OLAP Server object.
     * @exception EssException
     *                If an error occurs
     */
    public String getDescription() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.desc;
    }

    /**
     * Sets the description of this OLAP Server application object.
     * <p>
     * Sets the cached value of this property to the specified value.
     * </p>
     * <p>
     * <b>Note: </b>Use saveResolvedProperty to save the description on the
     * server.
     * </p>
     * 
     * @param sDescription
     *            The new description of this OLAP Server object.
     * @exception EssException
     *                If an error occurs
     */
    public void setDescription(String sDescription) throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.desc = sDescription;
    }

    /**
     * Retrieves the startup command for this OLAP Server object.
     * <p>
     * Uses the cached value of this property, if one is available. Otherwise,
     * retrieves the property value from the Ralnetia server.
     * </p>
     * 
     * @return The startup command line for the OLAP Server.
     * @exception EssException
     *                If an error occurs
     */
    public String getStartCommand() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.startCmd;
    }

    /**
     * Sets the startup command for this OLAP Server object.
     * <p>
     * Sets the cached value of this property to the specified value.
     * </p>
     * <p>
     * <b>Note: </b>Use saveResolvedProperty to save the startup command on the
     * server.
     * </p>
     * 
     * @param sStartCommand
     *            The new startup command for this OLAP Server object.
     * @exception EssException
     *                If an error occurs
     */
    public void setStartCommand(java.lang.String sStartCommand) throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.startCmd = sStartCommand;
    }

    /**
     * Updates the OLAP Server object's properties, after having made changes to
     * those properties in the client-side cache.
     * <p>
     * Commits changes to the OLAP Server object's properties to the Ralnetia
     * server. (Note that this method does not automatically refresh the
     * client-side cached values of the OLAP Server's properties.)
     * </p>
     * 
     * @exception EssException
     *                If an error occurs
     * @see #updatePropertyValues()
     * @see #refreshPropertyValues()
     */
    public void updatePropertyValues() throws EssException {
        // Nothing is sent when the properties were never loaded. Every setter loads them first, so
        // a pending edit always means m_props is not null.
        if (m_props != null) {
            m_olapCxt.signOnCxt.orbPlugin.setDomainStoreObjectProperties(getName(),
                                                                         2,
                                                                         m_props,
                                                                         getParent().getName(),
                                                                         false);
        }
    }

    /**
     * Reads the OLAP Server object's property values from the Ralnetia server.
     * <p>
     * Retrieves the properties of this OLAP Server object from the Ralnetia
     * server, erasing all locally-cached property values. (Note that this method
     * does not automatically update the values of this client-side cached
     * copies.)
     * </p>
     * 
     * @exception EssException
     *                If an error occurs
     * @see #refreshPropertyValues()
     * @see #updatePropertyValues()
     */
    public void refreshPropertyValues() throws EssException {
        // An embedded plugin gets no domain store call. The property object is built locally from
        // getName() and an empty string. In both branches, any cached edits are replaced.
        if (m_olapCxt.signOnCxt.orbPlugin.getType() != IRalnetia.EEssOrbPluginType.EMBEDDED) {
            m_props = (EssOlapServerProperties)
                                 m_olapCxt.signOnCxt.orbPlugin.
                                                               getDomainStoreObjectProperties(getName(),
                                                                                              2,
                                                                                              getParent().
                                                                                                          getName());
        } else {
            m_props = new EssOlapServerProperties(getName(), "");
        }
    }

    private void refreshPropertyValues_ifNotAlreadyCached() throws EssException {
        // Loads the properties at most once until clearClientCache runs. Every setter calls this
        // first, so an edit never runs on a null cache.
        if (m_props == null) {
            if (m_olapCxt.signOnCxt.orbPlugin.getType() != IRalnetia.EEssOrbPluginType.EMBEDDED) {
                refreshPropertyValues();
            } else {
                m_props = new EssOlapServerProperties(getName(), "");
            }
        }
    }

    /**
     * Establishes a connection to this Ralnetia OLAP Server Agent.
     * 
     * @exception EssException
     *                If an error occurs
     */
    public void connect() throws EssException {
        connect(false, false, false, false, null);
    }

    public void connect(boolean useConnPool, boolean connPerOp) throws EssException {
        connect(false, useConnPool, connPerOp, false, null);
    }

    public void connect(boolean useConnPool, boolean connPerOp,
                        boolean fromCluster, String arg)
                        throws EssException {
        connect(false, useConnPool, connPerOp, fromCluster, arg);
    }

    // Desc: Logs in to the Ralnetia OLAP Server Agent using the host name
    // and server name of the object as well as the user name and password
    // of the object.
    public void connect(boolean dedicated) throws EssException {
        connect(dedicated, false, false, false, null);
    }

    // Logs in to the Ralnetia OLAP Server Agent using the host name
    // and server name of the object as well as the user name and password
    // of the object.
    public synchronized void connect(boolean dedicated, boolean useConnPool,
                                     boolean connPerOp, boolean fromCluster,
                                     String arg) throws EssException {
        // A second connect on an open object throws instead of replacing the session. The login
        // uses the access token and dedicated-thread flag from the sign-on context, and the
        // returned handles go to setConnected.
        assertConnectionNotExists();
        long[] ret = m_olapCxt.signOnCxt.orbPlugin.essMainLogin(getName(),
                                                        m_olapCxt.signOnCxt.accessToken,
                                                        m_olapCxt.signOnCxt.needDedicatedServerThread,
                                                        useConnPool, connPerOp,
                                                        fromCluster, arg);

        setConnected(ret);
    }

    protected void setConnected(long[] hInstCxt) throws EssException {
        // Within this class, the OLAP context's plugin is assigned only here. Most server calls,
        // and getContextValue("HySys_orbPlugin"), read it, so they rely on a prior connect or on
        // the constructor that takes handles.
        m_olapCxt.orbPlugin = m_olapCxt.signOnCxt.orbPlugin;
        m_olapCxt.hostName = getName();
        // The login handles, in the order the login returns them: instance, context, pool.
        m_olapCxt.hInst = hInstCxt[0];
        m_olapCxt.hCtx = hInstCxt[1];
        m_olapCxt.hConnPool = (int)hInstCxt[2];

        // The base object is opened before the connected flag is set, so isOpen() is already true
        // when connected becomes true.
        super.open();

        m_olapCxt.connected = true;
    }

    /**
     * Disconnects the session between client and Ralnetia Server.
     * <p>
     * This is for Ralnetia authentication group. <code>disconnect</code> just
     * closes the client side connection to the Ralnetia server. It does not stop
     * the Ralnetia server.
     * </p>
     * 
     * @exception EssException
     *                If an error occurs
     */
    public void disconnect() throws EssException {
        disconnect(true);
    }

    /**
     * Synchronized on the same monitor as the full connect overload, so a connect and a disconnect
     * on one object never interleave.
     */
    private synchronized void disconnect(boolean ignoreAnyErr) throws EssException {
        // Throws when the object is not open locally, so disconnecting twice fails on the second
        // call.
        assertConnectionExists();
        // isConnected() pings the agent. If the ping fails, nothing below runs: there is no
        // logout, no local close and no exception.
        if (isConnected()) {
            // Starting from ignoreAnyErr means that when it is true, the finally block closes the
            // local state even if essMainLogout throws. When it is false, a failed logout leaves
            // the object open so the caller can retry.
            boolean setObjStateClosed = ignoreAnyErr;
            try {
                m_olapCxt.orbPlugin.essMainLogout(m_olapCxt.hInst,
                                         m_olapCxt.hCtx,
                                         m_olapCxt.hConnPool);

                // Reached only after a successful logout, so in either mode the finally block then
                // closes the local state.
                setObjStateClosed = true;
            } catch (EssException x) {
                // The failure is rethrown with code 4 and the original native code and message.
                // When the local session is about to be closed anyway, the resource text saying
                // the error is ignored and the session closed is appended to the message.
                throw new EssException(4,
                                       ((x.getMessage()) +
                                        (setObjStateClosed ?
                                         EssApiResourceBundle.getString("This_error_is_ignored_and_the_client_session_is_closed") :
                                         "")),
                                       x.getNativeCode(), x.getNativeMessage());
            } finally {
                // The finally block runs super.close() first, so isOpen() is false by the time
                // hCtx is reset to 0 and the connected flag is cleared. hInst and hConnPool are
                // not reset here.
                if (setObjStateClosed) {
                    super.close();
                    m_olapCxt.hCtx = 0;
                    m_olapCxt.connected = false;

                }
            }
        }
    }

    /**
     * Returns <code>true</code> if the client is connected to the Ralnetia
     * server. Otherwise, returns <code>false</code>.
     * <p>
     * This can be used to validate the connection. An object for which
     * <code>isOpen()</code> returns <code>true</code> does not necessarily have
     * an active connection because all OLAP operations on the Agent are not
     * disconnected immediately, they wait for a disconnect time-out. In such a
     * case, an operation on the Agent may succeed, but the <code>open()</code>
     * operation on the object would have been set to <code>false</code>. To get
     * the present status, construct a new object with the Agent name and call
     * <code>open()</code> on it.
     * </p>
     * <p>
     * This is for Ralnetia authentication group. A call to the server agent may
     * be made to validate the connection.
     * </p>
     * 
     * @return <code>true</code> if the client is connected to the Ralnetia
     *         Server.
     * @exception EssException
     *                If an error occurs, for example, an application is no
     *                longer running even if it is connected.
     */

    public boolean isConnected() throws EssException {
        // Pings the agent only when the object is open locally. Any exception from the ping, not
        // only an EssException, turns the result to false. Each call on an open object therefore
        // costs a server round trip, while a closed object returns false without contacting the
        // server.
        boolean bPingAgent = true;
        if (isOpen()) {
            try {
              m_olapCxt.orbPlugin.essMainPingAgent(m_olapCxt.hCtx);              
            } catch (Exception e) {   
                bPingAgent = false;          
            }
        }

        return (isOpen() && bPingAgent);        
           
    }

    /**
     * Returns the version number of the connected Ralnetia OLAP Server Agent.
     * 
     * @return The version number of the connected Ralnetia OLAP Server Agent.
     * @exception EssException
     *                If an error occurs
     */
    public String getOlapServerVersion() throws EssException {
        assertConnectionExists();
        short[] out = m_olapCxt.orbPlugin.essMainGetVersion(m_olapCxt.hCtx);
        // Only the first three elements are used: {11, 1, 2} becomes "11.1.2".
        return out[0] + "." + out[1] + "." + out[2];
    }

    /**
     * Returns the collection of applications currently defined on the OLAP
     * Server.
     * 
     * @return The collection of applications currently defined on the OLAP
     *         Server.
     * @exception EssException
     *                If an error occurs
     */
    public IEssIterator getApplications() throws EssException {
        assertConnectionExists();
        return (EssCollection)
                       EssObject.create("EssOlapApplications", "",
                                        2,
                                        this);
    }

    /**
     * Retrieves an Application object from a Ralnetia OLAP Server Agent.
     * <p>
     * This operation creates in-memory object from existing fact in the
     * connected OLAP Server. In-memory objects may be used to refer to existing
     * Ralnetia OLAP objects even if they had been created using a non-java
     * client.
     * </p>
     * <p>
     * Use this operation to obtain an already existing Application object, if
     * you know the name of the Application.
     * </p>
     * 
     * @param sApplicationName
     *            The name of the Application in the OLAP Server.
     * @return An in-memory object for the Application for the OLAP server to
     *         which the object is currently connected.
     * @exception EssException
     *                If an error occurs
     */
    public IEssOlapApplication getApplication(String sApplicationName)
                                              throws EssException {
        assertConnectionExists();
        return (IEssOlapApplication)
                       EssObject.create("com.ralnetia.api.datasource.EssOlapApplication",
                                        sApplicationName,
                                        3,
                                        this);
    }

    /**
     * Retrieves an Ralnetia OLAP Server User object
     * 
     * @param sUserName
     *            The name of the user in the Ralnetia OLAP Server
     * @return An in-memory object for the User for the Ralnetia OLAP Server to
     *         which the object is currently connected
     * @throws EssException
     *                 If an error occurs
     */
    public IEssOlapUser getOlapUser(String sUserName) throws EssException {
        assertConnectionExists();
        return (IEssOlapUser)
                       EssObject.create("com.ralnetia.api.datasource.EssOlapUser",
                                        sUserName,
                                        3,
                                        this);
    }

    /**
     * Retrieves an Ralnetia OLAP Server Group object
     * 
     * @param sGroupName
     *            The name of the group in the Ralnetia OLAP Server
     * @return An in-memory object for the Group for the Ralnetia OLAP Server to
     *         which this object is currently connected
     * @throws EssException
     *                 If an error occurs
     */
    public IEssOlapGroup getOlapGroup(String sGroupName) throws EssException {
        assertConnectionExists();
        return (IEssOlapGroup)
                       EssObject.create("com.ralnetia.api.datasource.EssOlapGroup",
                                        sGroupName,
                                        3,
                                        this);
    }



    /**
     * Retrieves a list of OLAP User objects and their associated information.
     * 
     * @param appName
     *            The application to connect
     * @param dbName
     *            The database to connect
     * @param protocol
     *            The type of user (native, LDAP, etc.) to return
     * @param bExternalOnly
     *            If true, external users only, if false, both external and
     *            internal users
     * 
     * @return The information retrieved
     * @throws EssException
     *                 If an error occurs
     */
    public IEssIterator getOlapUsers(String appName, String dbName,
                                     String protocol, boolean bExternalOnly)
                                     throws EssException {

        assertConnectionExists();
        EssOlapUserProperties[] infos =
            m_olapCxt.orbPlugin.essMainListOlapUsers(m_olapCxt.hCtx,
                                            appName,
                                            dbName,
                                            protocol,
                                            bExternalOnly);
        EssCollection col = new EssCollection("", 0, null);
        for (int i = 0; i < infos.length; i++) {
            // Users are built from the listed properties with factory option 5.
            col.add(new EssOlapUser(infos[i].name, infos[i],
                                    5,
                                    this));
        }
        return col;
    }

    /**
     * Retrieves a list of Ralnetia OLAP groups and their associated information.
     * 
     * @param appName
     *            The application to connect
     * @param dbName
     *            The database to connect
     * 
     * @return The information retrieved
     * @throws EssException
     *                 If an error occurs
     */
    public IEssIterator getOlapGroups(String appName, String dbName)
                                      throws EssException {

        assertConnectionExists();
        EssOlapUserProperties[] infos =
            m_olapCxt.orbPlugin.essMainListOlapGroups(m_olapCxt.hCtx,
                                             appName,
                                             dbName);
        EssCollection col = new EssCollection("", 0, null);
        for (int i = 0; i < infos.length; i++) {
            // Groups are built from the listed properties with factory option 5.
            col.add(new EssOlapGroup(infos[i].name, infos[i],
                                     5,
                                     this));
        }
        return col;
    }

    /**
     * Retrieves the OlapLicenseInfo object for the given server. The server
     * can be specified in hostname:port or IP:port format, or as null for the
     * default server.
     * 
     * @param serverColumnPort
     *            Host:Port or null
     * @return The OlapLicenseInfo object on the server in the port specified.
     * @exception EssException
     *                If an error occurs
     */

    public IEssOlapLicenseInfo getOlapLicenseInfo(String serverColumnPort)
                                                  throws EssException {
        assertConnectionExists();
        return (IEssOlapLicenseInfo)
                       EssObject.create("com.ralnetia.api.datasource.EssOlapLicenseInfo",
                                        serverColumnPort,
                                        3,
                                        this);
    }

    /**
     * Retrieves the security mode from the server.
     * 
     * The security mode can be: <br>
     * ESS_SECURITY_MODE_NATIVE - Native security mode <br>
     * ESS_SECURITY_MODE_LDAP - Lightweight Directory Access Protocol security
     * mode
     * 
     * @exception EssException
     *                If an error occurs
     */
    public short getOlapSecurityMode() throws EssException {
        assertConnectionExists();
        return m_olapCxt.orbPlugin.essMainGetRalnetiaSecurityMode(m_olapCxt.hCtx);
    }

    /**
     * Creates an OLAP user in the OLAP Server. After creating the user, this
     * method returns an OLAP User object for the new user.
     * 
     * @param sUserName
     *            String the user name of the OLAP User
     * @param password
     *            String the password of the newly created user name
     * 
     * @return The OLAP User object for the new user name is returned.
     * 
     * @exception EssException
     *                If an error occurs
     */
    public IEssOlapUser createOlapUser(String sUserName,
                                       String password)
                                       throws EssException {
        assertConnectionExists();
        // The user is created first and then returned through getOlapUser by name. If creation
        // throws, nothing is returned.
        m_olapCxt.orbPlugin.essMainCreateUser(m_olapCxt.hCtx, sUserName, password);
        return getOlapUser(sUserName);
    }

    /**
     * Creates an OLAP external user. After creating the external user, this
     * method returns an OLAP User object for the new user.
     * 
     * @param userName
     *            String User name of the External user
     * @param password
     *            String Password of the newly created user name
     * @param protocol
     *            String The protocol used to authenticate the user
     * @param params
     *            String The connection parameters
     * 
     * @return The OLAP User object for the new user name is returned.
     * 
     * @exception EssException
     *                If an error occurs
     */
    public IEssOlapUser createOlapExtUser(String userName, String password,
                                          String protocol, String params)
                                          throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainCreateExtUser(m_olapCxt.hCtx,
                                        userName,
                                        password,
                                        protocol,
                                        params);
        return getOlapUser(userName);
    }

    /**
     * Create an OLAP user of type Ralnetia with the given name and password from
     * an OLAP Server. After creating the user, this method returns an OLAP User
     * object for the new user.
     * 
     * @param sUserName
     *            String User name of the OLAP user
     * @param sPassword
     *            String Password of the newly created OLAP user
     * @param userType
     *            short The userType. Possible values: <br>
     *            SCOPE_COMMUNITY = 1 (Private Application and Database users)
     *            <br>
     *            SCOPE_APPLICATION = 3 (Application level users) <br>
     *            SCOPE_GLOBAL = 4 (Ralnetia Server level Users)
     * 
     * @exception EssException
     *                If an error occurs
     */
    public IEssOlapUser createOlapUserWithType(String sUserName,
                                               String sPassword,
                                               short userType)
                                               throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainCreateUserWithType(m_olapCxt.hCtx,
                                             sUserName,
                                             sPassword,
                                             userType);

        return getOlapUser(sUserName);
    }


    /**
     * Create an OLAP external of type Ralnetia with the given name and password
     * from an OLAP Server. This method returns an OLAP External User object for
     * the new user.
     * <p>
     * <li>Normally, the connectionParams has the following format:
     * <li>"UserName=<user_name>, Password=<passwd>", where specifies
     * the external user name for the RDBMS to authenticate. or
     * <li>"Administrator=<user_name>, Password=<passwd>", where identifies
     * the user name and password that has authority to read all users defined
     * in the RDBMS user table.
     * </p>
     * 
     * 
     * @param userName
     *            String User name of the External user
     * @param password
     *            String Password of the newly created user name
     * @param protocol
     *            String The protocol used to authenticate the user
     * @param params
     *            String The connection parameters
     * @param userType
     *            short The userType. Possible values: <br>
     *            SCOPE_COMMUNITY = 1 (Private Application and Database users)
     *            <br>
     *            SCOPE_APPLICATION = 3 (Application level users) <br>
     *            SCOPE_GLOBAL = 4 (Ralnetia Server level Users)
     * 
     * @return The OLAP User object for the new user name is returned.
     * 
     * @exception EssException
     *                If an error occurs
     */
    public IEssOlapUser createOlapExtUserWithType(String userName,
                                                  String password,
                                                  String protocol,
                                                  String params,
                                                  short userType)
                                                  throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainCreateExtUserWithType(m_olapCxt.hCtx,
                                                userName,
                                                password,
                                                protocol,
                                                params,
                                                userType);

        return getOlapUser(userName);
    }

    public long getLoginId() throws EssException {
        Long loginId =  m_olapCxt.signOnCxt.orbPlugin.essMainGetLoginID(m_olapCxt.hCtx);
        return loginId.longValue();
    }

    /**
     * Creates a new Application object in an Ralnetia OLAP server (using the
     * default storage type defined on the server).
     * <p>
     * If the application name is not valid or an application with that name
     * already exists on the server, an error will occur.
     * </p>
     * <p>
     * For OLAP Server objects, applications are immediately created in the
     * connected Ralnetia server as soon as they are constructed; there is no
     * need to call <code>init()</code> or <code>save()</code>.
     * </p>
     * 
     * @param sAppName
     *            The name/identifier which specifies the new application uniquely
     *            in the OLAP Server to which you are connected
     * @return The newly created application
     * @exception EssException
     *                If an error occurs
     */
    public IEssOlapApplication createApplication(String sAppName)
                                                 throws EssException {
        assertConnectionExists();
        assertParamIsValid(6, sAppName);
        return new EssOlapApplication(sAppName,
                                      1,
                                      this);
    }

    /**
     * Creates a new Application object in an Ralnetia OLAP server (using the
     * default storage type defined on the server).
     * <p>
     * If the application name is not valid or an application with that name
     * already exists on the server, an error will occur.
     * </p>
     * <p>
     * <b>Note:</b> For OLAP Server objects, applications are immediately
     * created in the connected Ralnetia server as soon as they are constructed.
     * There is no need to call <code>init()</code> or <code>save()</code>.
     * </p>
     * 
     * @param sAppName
     *            String name of the new application
     * @param appType
     *            String application type, either "native" or "utf8"
     * 
     * @return The newly created application
     * @exception EssException
     *                If an error occurs
     */
    public IEssOlapApplication createApplication(String sAppName, String appType)
                                                 throws EssException {
        assertConnectionExists();
        // A case-insensitive "utf8" selects the Unicode name check, and any other value gets the
        // standard check. appType must not be null in this overload.
        if (appType.equalsIgnoreCase("utf8")) {
            assertUnicodeParamIsValid(6, sAppName);
        } else {
            assertParamIsValid(6, sAppName);
        }
        return new EssOlapApplication(sAppName,
                                      1,
                                      null, this, appType);
    }

    /**
     * Creates a new Application object in an Ralnetia OLAP server with the
     * specified application type, based on the specified plan application
     * (refer to <code>IEssCubeOutline.getPlanAppName</code>) and frontend
     * application type. For valid values <code>appType</code> and
     * <code>frontEndAppType</code> (which define the applications for which
     * Plan Types are available), refer to <code>createApplication</code>.
     * <p>
     * Note: For OLAP Server objects, applications are immediately created in
     * the connected Ralnetia server as soon as they are constructed. There is no
     * need to call <code>init()</code> or <code>save()</code>.
     * </p>
     * 
     * @param sAppName
     *            The name for the new application.
     * @param planAppId
     *            The identifier of plan application to be used. Can be null.
     * @param appType
     *            The application type.
     * @param storageType
     *            According to java.sql.Type.
     * @param frontEndAppType
     *            According to IEssCubeOutline.getAppType.
     * @return The application.
     * @exception EssException
     *                If a Java API error occurs.
     * @see com.ralnetia.api.datasource.IEssCubeOutline#getPlanAppName()
     * @see com.ralnetia.api.datasource.IEssCubeOutline#getAppType()
     * @see com.ralnetia.api.datasource.IEssCubeOutline#getLocalCurrency()
     * @see com.ralnetia.api.datasource.IEssOlapServer#createApplication(String,
     *      String)
     * @see com.ralnetia.api.datasource.IEssOlapServer#createApplication(String,
     *      short, String)
     */
    public IEssOlapApplication createAppWithFrontEndAppTypeAndId(
                                                                 String sAppName,
                                                                 String planAppId,
                                                                 String appType,
                                                                 short storageType,
                                                                 short frontEndAppType)
                                                                 throws EssException {
        assertConnectionExists();
        assertParamIsValid(6, sAppName);
        return new EssOlapApplication(sAppName,
                                      1,
                                      null, this, planAppId, appType,
                                      storageType, frontEndAppType);
    }

    /**
     * Creates a new Application object in an Ralnetia OLAP server with the
     * specified application type and frontend application type. For valid values
     * <code>appType</code> and <code>frontEndAppType</code> (which define
     * the applications for which Plan Types are available), refer to
     * <code>createApplication</code>.
     * <p>
     * Note: For OLAP Server objects, applications are immediately created in
     * the connected Ralnetia server as soon as they are constructed. There is no
     * need to call <code>init()</code> or <code>save()</code>.
     * </p>
     * 
     * @param sAppName
     *            Name of the new application
     * @param appType
     *            Application type.
     * @param storageType
     *            According to java.sql.Type.
     * @param frontEndAppType
     *            According to IEssCubeOutline.getAppType.
     * @return The application.
     * @exception EssException
     *                If a Java API error occurs.
     * @see com.ralnetia.api.datasource.IEssCubeOutline#getPlanAppName()
     * @see com.ralnetia.api.datasource.IEssCubeOutline#getAppType()
     * @see com.ralnetia.api.datasource.IEssCubeOutline#getLocalCurrency()
     * @see com.ralnetia.api.datasource.IEssOlapServer#createApplication(String,
     *      String)
     * @see com.ralnetia.api.datasource.IEssOlapServer#createApplication(String,
     *      short, String)
     */
    public IEssOlapApplication createApplicationWithFrontEndAppType(
                                                                    String sAppName,
                                                                    String appType,
                                                                    short storageType,
                                                                    short frontEndAppType)
                                                                    throws EssException {
        assertConnectionExists();
        // A null appType is treated as non-Unicode and passed on as an empty string.
        if (appType != null &&
            appType.equalsIgnoreCase("utf8")) {
            assertUnicodeParamIsValid(6, sAppName);
        } else {
            assertParamIsValid(6, sAppName);
        }
        return new EssOlapApplication(sAppName,
                                      1,
                                      null, this, null,
                                      appType != null ? appType : "",
                                      storageType, frontEndAppType);
    }

    /**
     * Creates a new Application object in an Ralnetia OLAP server.
     * <p>
     * If the application name is not valid or an application with that name
     * already exists on the server, an error will occur.
     * </p>
     * <p>
     * Note: For OLAP Server objects, applications are immediately created in
     * the connected Ralnetia server as soon as they are constructed. There is no
     * need to call <code>init()</code> or <code>save()</code>.
     * </p>
     * 
     * @param sAppName
     *            The name/identifier which specifies the new application uniquely
     *            in the OLAP Server to which you are connected
     * @param storageType
     *            According to java.sql.Type
     * @return The newly created application
     * @exception EssException
     *                If an error occurs
     * @see #createApplication(String)
     */
    public IEssOlapApplication createApplication(java.lang.String sAppName, short storageType)
                                                 throws EssException {
        assertConnectionExists();
        assertParamIsValid(6, sAppName);
        // This overload always creates the application with type "native".
        return new EssOlapApplication(sAppName,
                                      1,
                                      null, this,
                                      storageType,
                                      "native");
    }

    /**
     * Creates a new Application object in an Ralnetia OLAP server.
     * <p>
     * If the application name is not valid or an application with that name
     * already exists on the server, an error will occur.
     * </p>
     * <p>
     * Note: For OLAP Server objects, applications are immediately created in
     * the connected Ralnetia server as soon as they are constructed. There is no
     * need to call <code>init()</code> or <code>save()</code>.
     * </p>
     * 
     * @param sAppName
     *            String name of the new application
     * @param storageType
     *            According to java.sql.Type
     * @param appType
     *            String application type, either "native" or "utf8"
     * 
     * @return a new application
     * @exception EssException
     *                If an error occurs
     */
    public IEssOlapApplication createApplication(String sAppName,
                                                 short storageType,
                                                 String appType)
                                                 throws EssException {
        assertConnectionExists();
        // A null appType is treated as non-Unicode and passed on as an empty string.
        if (appType != null &&
            appType.equalsIgnoreCase("utf8")) {
            assertUnicodeParamIsValid(6, sAppName);
        } else {
            assertParamIsValid(6, sAppName);
        }
        return new EssOlapApplication(sAppName,
                                      1,
                                      null, this, storageType,
                                      appType != null ? appType : "");
    }

    /**
     * Creates a new Application on an Ralnetia OLAP server with the specified
     * configuration values
     * 
     * @param name
     *            The unique name for the new application in the server
     * @param description
     *            Description for the application
     * @param logSize
     *            Maximum LRO file size
     * @param loadOnStartup
     *            True for application to be loaded at startup of the server
     * @param autoLoad
     *            True for application to be automatically loaded when needed
     * @param cmdOpsEnabled
     *            True to allow commands executions
     * @param connectsEnabled
     *            True to allow connections to the application
     * @param updatesEnabled
     *            True to enable updates
     * @param securityFilterEnabled
     *            True enable the use of security filter defined for the
     *            application
     * @param lockTimeout
     *            Time out period for locking of files, in minutes
     * @param minCubeAccess
     *            Minimum access that users must have to load into memory or
     *            perform other operations on cubes in the application that they
     *            do not own
     * @return The newly created application
     * @throws EssException
     *                 If an error occurs
     */
    public IEssOlapApplication createApplication(String name,
                                                 String description,
                                                 int logSize,
                                                 boolean loadOnStartup,
                                                 boolean autoLoad,
                                                 boolean cmdOpsEnabled,
                                                 boolean connectsEnabled,
                                                 boolean updatesEnabled,
                                                 boolean securityFilterEnabled,
                                                 int lockTimeout,
                                                 IEssCube.EEssCubeAccess minCubeAccess)
                                                 throws EssException {
        assertConnectionExists();
        // The name is checked locally before the application constructor, which with option 1
        // creates the application on the server.
        assertParamIsValid(6, name);

        // lockTimeout is given in minutes and multiplied by 60, so 5 becomes 300. Values above
        // 35791394 overflow int in this product. connectsEnabled is passed before cmdOpsEnabled,
        // which differs from this method's parameter order.
        EssApplicationState appState =
            new EssApplicationState(description, loadOnStartup, autoLoad,
                                    EssOlapApplication.convMinimumCubeAccess(minCubeAccess),
                                    connectsEnabled, cmdOpsEnabled,
                                    updatesEnabled, securityFilterEnabled,
                                    lockTimeout * 60, logSize);

        return new EssOlapApplication(name,
                                      1,
                                      appState, this, null);
    }

    /**
     * Converts an application and all databases in the application to UTF8
     * encoding. The cost for conversion is approximately equal to the cost to
     * backup and restore of the applications. You must disconnect from an
     * application before conversion.
     * <p>
     * This operation internally performs three steps: backup, remove, and
     * restore.
     * </p>
     * 
     * @param name
     *            The name of the application to convert
     * @throws EssException
     *                 If an error occurs
     */
    public void convertApplicationToUnicode(String name) throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainConvertApplicationToUnicode(m_olapCxt.hCtx, name);
    }

    /**
     * Creates a shadow application from an existing base application. Users
     * can redirect their read-only requests to a shadow application instead
     * of the original base application.
     * 
     * @param baseApp
     *            String The name of the base application
     * @param shadowApp
     *            String The name of the shadow application
     * @param hideShadow
     *            boolean True to hide the shadow application
     * @param timeout
     *            int Waiting time in seconds for ongoing updates if exists, <br>
     *            times out if exceeded
     * @return IEssOlapApplication the shadow application
     * @throws EssException
     *                 If an error occurs
     */
    public IEssOlapApplication createShadowApplication(String baseApp,
                                                       String shadowApp,
                                                       boolean hideShadow,
                                                       int timeout)
                                                       throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainCreateShadowApp(m_olapCxt.hCtx, baseApp, shadowApp,
                                          hideShadow, timeout);
        // The shadow application is created and then looked up by the shadowApp name.
        return this.getApplication(shadowApp);
    }

    /**
     * Sets the Unicode Mode for this Ralnetia OLAP Server. When Unicode mode is
     * on, all new applications are created in UTF8 format.
     * 
     * @param UnicodeMode
     *            boolean True enable Unicode mode on the server
     * @throws EssException
     *                 If an error occurs
     */
    public void setUnicodeEnabled(boolean UnicodeMode) throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainSetServerMode(m_olapCxt.hCtx, UnicodeMode);
    }

    /**
     * Gets the configured (live) Unicode Mode for the connected Ralnetia OLAP
     * server.
     * 
     * @return boolean True if Unicode mode on the server is enabled
     * @throws EssException
     *                 If an error occurs
     */
    public boolean isUnicodeEnabled() throws EssException {
        assertConnectionExists();
        return m_olapCxt.orbPlugin.essMainGetServerMode(m_olapCxt.hCtx);
    }

    /**
     * Gets the connections to the connected Ralnetia OLAP Server Agent.
     * 
     * @return The collection of connections currently open on this OLAP Server
     *         Agent. Each element retrieved represents a single open connection
     *         between a client program and an Application (and Database).
     * @exception EssException
     *                If an error occurs
     */
    public IEssIterator getConnections() throws EssException {
        EssOlapConnectionInfo[] infos =
            m_olapCxt.orbPlugin.essMainListConnections(m_olapCxt.hCtx);
        EssCollection col = new EssCollection("", 0, null);
        for (int i = 0; i < infos.length; i++) {
            // Each connection entry is linked back to this server before it is added.
            infos[i].setOlapServer(this);
            col.add(infos[i]);
        }
        return col;
    }

    /**
     * Gets the connections for the specified SessionID from the connected
     * Ralnetia OLAP Server Agent.
     * 
     * @param sessionId
     *            long SessionID
     * @param user
     *            String User name
     * @param app
     *            String Application name
     * @param db
     *            String Database name
     * @return The collection of connections currently open on this OLAP Server
     *         Agent. Each element retrieved represents a single open connection
     *         between a client program and an Application (and Database).
     * @exception EssException
     *                If an error occurs
     */
    public IEssIterator getConnections(long sessionId, 
                                       String user, 
                                       String app, 
                                       String db)
                                       throws EssException {
        EssOlapSession[] infos =
            m_olapCxt.orbPlugin.essMainListSessions(m_olapCxt.hCtx,
                                           sessionId,
                                           user,
                                           app,
                                           db);
        EssCollection col = new EssCollection("", 0, null);
        // A null session list yields an empty collection.
        if (infos != null) {
            for (EssOlapSession session : infos) {
                session.setOlapServer(this);
                col.add(session);
            }
        }
        return col;
    }

    /**
     * Retrieves the active Application and Database (cube) on this Ralnetia OLAP
     * Server (that is, the application/database most recently set via
     * <code>setActive()</code>).
     * <p>
     * Application and database names are returned through the specified string
     * array argument.
     * </p>
     * <p>
     * <b>Note: </b>If there is not active application and database on the
     * server, null is returned for the application and database names.
     * </p>
     * 
     * @return The name of the Application currently active in the connected
     *         Ralnetia Server. (If no active application exists, then null is
     *         returned for the application name.) The second element contains
     *         the name of the Database (cube) in the active application. (If no
     *         active database exists, then null is returned for the database
     *         name.)
     * @exception EssException
     *                If an error occurs
     * @see #setActive(String, String):void
     */
    public String[] getActive() throws EssException {
        assertConnectionExists();
        Object[] out = m_olapCxt.orbPlugin.essMainGetActive(m_olapCxt.hCtx);

        // default values are set to null
        String[] names = null;

        // A null result from the server yields a null array, not an array holding two nulls.
        if (out != null) {
            String app = (String) out[0];
            String db = (String )out[1];

            // if the active app is set to empty, it means no app is selected
            if (app != null && app.length() == 0) {
                app = null;
            }
            // if the active db is set to empty, it means no db is selected
            if (db != null && db.length() == 0) {
                db = null;
            }
            names = new String[] {app, db};
        }
        return names;
    }

    /**
     * Sets the active application and database (cube) on the connected Ralnetia
     * OLAP Server. The first argument is the name of the application, and the
     * second argument is the name of a database (cube) in that application.
     * <p>
     * Both the application and database names must be valid. An application or
     * database name which is valid but which does not correspond to an actual
     * child object of the connected Ralnetia Server/OLAP Server Agent will cause
     * an EssException.
     * </p>
     * 
     * @param sApplication
     *            The name of an existing application in the connected Ralnetia
     *            Server.
     * @param sDatabase
     *            The name of an existing database in the specified application.
     * @exception EssException
     *                If an error occurs
     */
    public void setActive(String sApplication, String sDatabase) throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainSetActive(m_olapCxt.hCtx, sApplication, sDatabase);
        // EssCube.setActive skips the server call when these cached names match.
        m_olapCxt.activeAppName = sApplication;
        m_olapCxt.activeCubeName = sDatabase;
    }

    /**
     * Clears the active application and database (cube) which have been
     * previously set on the connected Ralnetia OLAP Server.
     * <p>
     * Normally, this method should only be used in conjunction with a prior call
     * to <code>setActive()</code>, specifying a <strong>valid</strong>
     * application and database.
     * </p>
     * 
     * @exception EssException
     *                If an error occurs
     * @see #setActive(String, String):void                       
     */
    public void clearActive() throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainClearActive(m_olapCxt.hCtx);
        m_olapCxt.activeAppName = "";
        m_olapCxt.activeCubeName = "";
    }

    /**
     * Starting the Ralnetia OLAP Server Agent is not supported.
     * 
     * @exception EssException
     *                Always thrown, the operation is not supported.
     */
    public void start() throws EssException {
    	throw new EssException("Operation_not_supported", new Object[0], 2, 5);

    }

    /**
     * Starting the Ralnetia OLAP Server Agent is not supported.
     * 
     * @exception EssException
     *                Always thrown, the operation is not supported.
     */
    public void start(String osUserName, String osUserPassword,
                      String osDomainName) throws EssException {
        throw new EssException("Operation_not_supported", new Object[0], 2, 5);
    }

    /**
     * Stops the connected Ralnetia OLAP Server Agent. The server name and server
     * name of this EssOlapServer object must both be valid.
     * 
     * @exception EssException
     *                If an error occurs. Because JAPI works in client/server
     *                architecture, this operation is implemented on the
     *                Authentication Service.
     */
    public void stop() throws EssException {
        // if connected to server disconnect else do nothing
        if(isConnected()){
      		// Disconnects first only when the agent answers a ping. Otherwise the local session is
      		// left as it is.
      		disconnect();
      	}
        // The shutdown uses the sign-on context's plugin with the server name and the stored user
        // name and password, not the session handle. It therefore runs after the disconnect above
        // and also when no connection was ever made.
        m_olapCxt.signOnCxt.orbPlugin.essMainShutdownServer(getName(), 
                                                   m_olapCxt.signOnCxt.userName,
                                                   m_olapCxt.signOnCxt.password);
    }

    /**
     * Retrieves the size of the application's log file or the server log
     * file.
     * 
     * @param isAgentLogFile
     *            boolean true for server log file or false for application log
     *            file.
     * @param sAppName
     *            String The application for retrieving application log file
     * 
     * @return The size of the log file
     * @exception EssException
     *                If an error occurs
     */
    public int getLogSize(boolean isAgentLogFile,
                          String sAppName)
                          throws EssException {
        assertConnectionExists();
        return m_olapCxt.orbPlugin.essMainLogSize(m_olapCxt.hCtx,
                                        isAgentLogFile,
                                        sAppName);
    }

    /**
     * Writes a message of specified type to either the OLAP Server Agent log
     * file or to an application's log file.
     * 
     * @param bAgentLog
     *            boolean Set to <code>true</code> if the log message is of a
     *            agent and set to <code>false</code> if it is an application
     *            log message
     * @param sLogMessage
     *            String The log message that is to be written to the agent log
     *            file or application log file
     * @exception EssException
     *                If an error occurs
     */
    public void writeToLogFile(boolean bAgentLog,
                               String sLogMessage)
                               throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainWriteToLogFile(m_olapCxt.hCtx, bAgentLog, sLogMessage);
    }

    /**
     * Deletes the OLAP Server Agent log file.
     * 
     * @exception EssException
     *                If an error occurs
     */
    public void deleteLogFile() throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainDeleteLogFile(m_olapCxt.hCtx, null);
    }

    public IEssIterator getRequests(String sUserName,
                                    String sApplication,
                                    String sDatabase)
                                    throws EssException {
        assertConnectionExists();
        EssOlapRequest[] reqs =
            m_olapCxt.orbPlugin.essMainListRequests(m_olapCxt.hCtx, sUserName,
                                           sApplication, sDatabase);
        EssCollection out =
            new EssCollection("", 0, this);

        if (reqs != null) {
            for (int i = 0; i < reqs.length; i++) {
                // Each request is initialized with this server's OLAP context before it is added.
                // A null list yields an empty iterator.
                reqs[i].initialize(m_olapCxt);
                out.add(reqs[i]);
            }
        }

        return out.getIterator();
    }

    public void setSpanRelationalSource(boolean spanRelSrc)
                                        throws EssException {
        assertConnectionExists();
        // The server call runs first and the cached flag is updated afterwards, so a failed call
        // leaves the flag unchanged.
        m_olapCxt.orbPlugin.essMainSpanRelationalSource(m_olapCxt.hCtx, spanRelSrc);
        m_olapCxt.m_spanRelSrc = spanRelSrc;
    }

    public boolean isSpanRelationalSource() throws EssException {
        assertConnectionExists();
        // Returns the flag cached by setSpanRelationalSource, without a server round trip.
        return m_olapCxt.m_spanRelSrc;
    }

    /**
     * Obtains user information from the server. External user authentication
     * only.
     * 
     * @param user
     *            String Name of the external host user
     * @throws EssException
     *                 If an error occurs
     */
    public void syncUser(String user) throws EssException {
        m_olapCxt.orbPlugin.essMainSyncUser(m_olapCxt.hCtx, user);
    }

    /**
     * Obtains all user information from the server. External user
     * authentication only.
     * 
     * @throws EssException
     *                 If an error occurs
     */
    public void syncUsers() throws EssException {
        m_olapCxt.orbPlugin.essMainSyncUsers(m_olapCxt.hCtx);
    }

    /**
     * Obtains all group information from the server. External user
     * authentication only.
     * 
     * @throws EssException
     *                 If an error occurs
     */
    public void syncGroups() throws EssException {
        m_olapCxt.orbPlugin.essMainSyncGroups(m_olapCxt.hCtx);
    }

    /**
     * Obtains all user and group information for a specified application from
     * the server. Externally authenticated users and groups for that
     * application are removed and re-populated with the latest user and group
     * information.
     * 
     * @param application
     *            IEssOlapApplication Application to be synchronized
     * @throws EssException
     *                 If an error occurs
     */
    public void syncUsersAndGroupsWithApp(IEssOlapApplication
                                          application) throws EssException {
        m_olapCxt.orbPlugin.essMainSyncUsersAndGroupsWithApp(m_olapCxt.hCtx,
                                                    application.getName());
    }

    /**
     * Rectifies Ralnetia security for all duplicate external users and groups.
     * External user authentication only.
     * 
     * @throws EssException
     *                 if an error occurs
     */
    public void resyncSSSecurity() throws EssException {
        m_olapCxt.orbPlugin.essMainResyncSSSecurity(m_olapCxt.hCtx);
    }

    /**
     * Re-synchronize with all applications currently loaded after a change in
     * SSO encryption. Causes info to be re-written to the applications, using
     * the current encryption key. Applicable to native authentication only.
     * 
     * @throws EssException
     *                 If an error occurs
     */
    public void reRegisterAllApplications() throws EssException {
        /**
         * @param appName String If blank, all applications are re-registered,
         *            otherwise only this application
         * @param bNewKey boolean New encryption key with native authentication.
         *            True to create a new encryption key
         */

        m_olapCxt.orbPlugin.essMainReRegisterApplication(m_olapCxt.hCtx, "", true);
    }

    /**
     * Creates an Ralnetia OLAP Group
     * 
     * @param groupName
     *            String Name of the group
     * @throws EssException
     *                 If an error occurs
     */
    public IEssOlapGroup createOlapGroup(String groupName)
                                         throws EssException {
        m_olapCxt.orbPlugin.essMainCreateGroup(m_olapCxt.hCtx, groupName);
        // The group is created first and then returned through getOlapGroup by name.
        return getOlapGroup(groupName);
    }

    /**
     * Defines a new Custom Defined Function in an Ralnetia server. All necessary
     * definition data is passed (through this function) to the server. The
     * server then persists the CDF definition to disk, and loads it (that is, a
     * call to <code>load CDF</code> would be implied for the definition to
     * become available for use in calculations).
     * <p>
     * Allowed values for the definition bit-flags are:
     * <ul>
     * <li>ESS_CDF_SINGLE_VALUED_ARG</li>
     * <li>ESS_CDF_RETURN_SINGLE_VALUE</li>
     * <li>ESS_CDF_MC_ENABLED</li>
     * </ul>
     * Values may be logically combined (include all flags desired).
     * </p>
     * 
     * @param sName
     *            The name of the CDF if its really one or
     *            if a null value is passed
     *            then sJavaClassName would be the CDF name
     * @param sJavaClassName
     *            The Java class that defines the new
     *            CDF (function).
     * @param nFlags
     *            Bit-flags that specify how args to CDF are specified and how
     *            value returned from CDF is interpreted.
     * @param sArgDef
     *            A string indicating allowed number of arguments for the CDF
     *            (and what types they are). Basically indicates single values,
     *            multiple values (variable number of arguments), and optional
     *            arguments).
     * @param sComment
     *            Comment for the CDF.
     * @exception EssException
     *                If an error occurs
     */
    public void createCDF(String sName,
                          String sJavaClassName,
                          int nFlags,
                          String sArgDef,
                          String sComment)
                          throws EssException {
        m_olapCxt.orbPlugin.createCDF(m_olapCxt.hCtx, null, sName, sJavaClassName, nFlags,
                             sArgDef, sComment);
    }

    /**
     * Deletes which CDF Type definition.
     * 
     * @param cdfName
     *            String The name of the CDF defintion to be deleted
     * @throws EssException
     *                 If an error occurs
     */
    public void deleteCDF(String cdfName) throws EssException {
        m_olapCxt.orbPlugin.deleteCDF(m_olapCxt.hCtx, null, cdfName);
    }

    /**
     * Defines a new Custom Defined Macro (CDM) for an Ralnetia server.
     * 
     * @param cdmName
     *            String Name of the CDM
     * @param cdmDef
     *            String CDM defintion
     * @param cdmArgDef
     *            String CDM signature defintion, for example "(Single, Group)";
     *            "(Any)" if null or empty
     * @param spec
     *            String CDM specification
     * @param comment
     *            String Comment for the CDM
     * @throws EssException
     *                 If an error occurs
     */
    public void createCDM(String cdmName,
                          String cdmDef,
                          String cdmArgDef,
                          String spec,
                          String comment)
                          throws EssException {
        // A null or empty signature defaults to "(Any)". Any other signature is trimmed before the
        // parentheses are removed.
        if (cdmArgDef == null || cdmArgDef.length() == 0) {
            cdmArgDef = "(Any)";
        } else {
            cdmArgDef = cdmArgDef.trim();
        }

        // Strip off parens if present
        if (cdmArgDef.charAt(0) == '(') {
            // When the signature starts with '(', both the first and the last character are
            // removed, and the last is taken to be ')'. "(Single, Group)" becomes "Single, Group".
            cdmArgDef = cdmArgDef.substring(1, cdmArgDef.length() - 1);
        }

        // Commas and spaces both separate tokens, and runs of them collapse, so "Single,Group" and
        // "Single , Group" split the same way.
        String delims = ", ";
        StringTokenizer st = new StringTokenizer(cdmArgDef, delims);
        StringBuffer buffer = new StringBuffer();
        String token;

        while (st.hasMoreTokens()) {
            token = st.nextToken();
            // Each token becomes one letter, matched on the whole token and ignoring case.
            // "Single, Group" encodes as "SV", the default "(Any)" as "A", and "Optional,
            // Optional_Group" as "OX". "()" encodes as an empty string.
            if (token.equalsIgnoreCase("ANY")) {
                // Any
                buffer.append('A');
            } else if (token.equalsIgnoreCase("SINGLE")) {
                // Single
                buffer.append('S');
            } else if (token.equalsIgnoreCase("GROUP")) {
                // Variable
                buffer.append('V');
            } else if (token.equalsIgnoreCase("OPTIONAL")) {
                // Optional
                buffer.append('O');
            } else if (token.equalsIgnoreCase("OPTIONAL_GROUP")) {
                // Optional Variable
                buffer.append('X');
            } else {
                /*
                 * Throw exception: Invalid signature parameter
                 */
                throw new EssException("Invalid_Signature_parameter",
                                       new Object[0], 2, 5);

            }
        }

        // The encoded letters replace the caller's signature. An unknown token has already thrown
        // by this point, before anything was sent to the server.
        cdmArgDef = buffer.toString();

        m_olapCxt.orbPlugin.createCDM(m_olapCxt.hCtx, null, cdmName, cdmDef, cdmArgDef,
                             spec, comment);
    }

    /**
     * Deletes which CDM Type definition and all CDFs.
     * 
     * @param cdmName
     *            String The name of the CDM defintion to be deleted
     * @throws EssException
     *                 If an error occurs
     */
    public void deleteCDM(String cdmName) throws EssException {
        m_olapCxt.orbPlugin.deleteCDM(m_olapCxt.hCtx, null, cdmName);
    }

    /**
     * Retrieves a list of available CDMs and their CDFs.
     * 
     * @return String[][] The CDMs and CDFs
     * 
     * @throws EssException
     *                 If an error occurs
     */
    public String[][] getCDM_CDF() throws EssException {
        return m_olapCxt.orbPlugin.getCDM_CDF(m_olapCxt.hCtx, null);
    }

    /**
     * Sets the IEssCustomMessageHandler object to be used by this OLAP Server.
     * 
     * @param handler
     *            IEssCustomMessageHandler to be used by this object
     * @throws EssException
     *                 if an error occurs
     */
    public void setMessageHandler(IEssCustomMessageHandler handler) throws EssException {
        m_olapCxt.orbPlugin.setMessageHandler(handler);
    }

    /**
     * Gets the IEssCustomMessageHandler object used by this OLAP Server.
     * 
     * @return The current IEssCustomMessageHandler object associated with this
     *         OLAP Server.
     */
    public IEssCustomMessageHandler getMessageHandler() throws EssException {
        return m_olapCxt.orbPlugin.getMessageHandler();
    }

    /**
     * Opens a MaxL session on this OLAP Server.
     */
    public IEssMaxlSession openMaxlSession(String sessionName)
                                           throws EssException {
        // The validity checks run only when s_enableAssertions is set. No connection check is made
        // here.
        if (s_enableAssertions) {
            assertObjectIsValid();
            assertParamIsValid(1, sessionName);
        }
        return new EssMaxlSession(sessionName, this);
    }

    public void createSubstitutionVariable(String name, String value)
                                           throws EssException {
        assertConnectionExists();
        // The server's hostName is passed with empty application and database names.
        m_olapCxt.orbPlugin.essMainCreateVariable(m_olapCxt.hCtx, m_olapCxt.hostName, "", "", name,
                                         value);
    }

    public void deleteSubstitutionVariable(String name)
                                           throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainDeleteVariable(m_olapCxt.hCtx, m_olapCxt.hostName, "", "", name);
    }

    public String getSubstitutionVariableValue(String name)
                                               throws EssException {
        assertConnectionExists();
        return m_olapCxt.orbPlugin.essMainGetVariable(m_olapCxt.hCtx, m_olapCxt.hostName, "",
                                             "", name);
    }

    public String[][] getSubstitutionVariables() throws EssException {
        assertConnectionExists();
        return m_olapCxt.orbPlugin.essMainListVariables(m_olapCxt.hCtx, m_olapCxt.hostName, "",
                                               "");
    }

    /**
     * Lists all objects of the specified type. Supported object types are
     * defined as constants in <code>IEssOlapFileObject</code>.
     * 
     * @param objType
     *            Type of object to list.
     * 
     * @return A collection of <code>IEssOlapFileObject</code> objects.
     * @see com.ralnetia.api.datasource.IEssOlapFileObject
     * @exception EssException
     *                If an error occurs.
     */
    public IEssIterator getOlapFileObjects(String appName, String dbName, int objType)
                                           throws EssException {
        EssOlapFileObjectProperties[] objs =
            m_olapCxt.orbPlugin.essMainListObjects(m_olapCxt.hCtx, objType, appName, dbName);
        EssCollection _objs = new EssCollection("", 0, this);
        for (int i = 0; i < objs.length; i++) {
            _objs.add(new EssOlapFileObject(objs[i]));
        }
        return _objs.getIterator();
    }

    public IEssOlapFileObject isOlapFileObject(String appName, String dbName, int objType, String objName) 
                                               throws EssException {

        EssOlapFileObject retval = null;
        
        EssOlapFileObjectProperties[] objs =
        m_olapCxt.orbPlugin.essMainListObjects(m_olapCxt.hCtx, objType, appName, dbName);
        // A null object list is treated as empty, and the method then returns null.
        for (int i = 0; (objs != null) && (i < (int)objs.length); ++i) {
          
            boolean bMatch = false;
            EssOlapFileObjectProperties fileObject = objs[i];
            
            // The object name must match exactly, including case. The application and database
            // names match ignoring case, and a null matches only a null. The first object that
            // matches is returned.
            if ((objName != null)
                && (objName.equals(fileObject.Name))) {
                
                // Now check appName for a match
                if ((appName == null) && (fileObject.AppName == null)) {
                    
                    // Both null or both same
                    bMatch = true;
                }
                else if ((appName != null) 
                         && (appName.equalsIgnoreCase(fileObject.AppName))) {
                    
                    // Both same and not null
                    bMatch = true;
                }
             
                // Now check the dbName
                if ((bMatch) && (dbName == null) && (fileObject.DbName == null)) {
                    // Both null or both same
                    bMatch = true;
                }
                else if ((bMatch) && (dbName != null) 
                         && (dbName.equalsIgnoreCase(fileObject.DbName))) {
                    // Both same
                    bMatch = true;
                }
                else {
                    // Don't match
                    bMatch = false;
                }

                // Matching object found.  return the values
                if (bMatch) {

                    retval = new EssOlapFileObject(fileObject);
                    break;
                }
            }
        }

        return retval;
    }

    /**
     * Obtains an object of the specified type. Supported object types are
     * defined as constants in <code>IEssOlapFileObject</code>
     * 
     * @param objType
     *            Type of object to get.
     * @param objName
     *            Name of the object to retrieve.
     * 
     * @return The <code>IEssOlapFileObject</code> object.
     * @see com.ralnetia.api.datasource.IEssOlapFileObject
     * @exception EssException
     *                If an error occurs.
     */
    public IEssOlapFileObject getOlapFileObject(String appName, String dbName, int objType,
                                                String objName) throws EssException {
        return new EssOlapFileObject(m_olapCxt.orbPlugin.essMainGetObjectInfo(m_olapCxt.hCtx, objType,
                                                                     appName,
                                                                     dbName,
                                                                     objName));
    }

    /**
     * Copies a file object (streams) from the server to the client.<br>
     * The object closes the output stream after use.
     * 
     * @param objType
     *            Type of object to copy.
     * @param objName
     *            Name of object to copy.
     * @param fileName
     *            Name of the file to which the object contents will be copied.
     * @param bLock
     *            true to lock the object.
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void copyOlapFileObjectFromServer(String appName, String dbName,
                                             int objType, String objName,
                                             String fileName, boolean bLock)
                                             throws EssException {
        OutputStream out = null;
        try {
            // Opened with append false, so an existing file is truncated before any server data
            // arrives. The stream is closed in the finally block, and close failures there are
            // ignored.
            out = new FileOutputStream(fileName, false);
            copyOlapFileObjectFromServer(appName, dbName, objType, objName, out,
                                         bLock);
        } catch (Throwable x) {
            EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_copy_olap_file_object_Error_writing_client_file")
                                               + x.getMessage());
            // The native code is carried over from an EssException cause and is 0 for any other
            // Throwable.
            ex.setNativeCode(x instanceof EssException ?
                             ((EssException) x).getNativeCode() : 0);
            ex.setLogMessage(EssException.getSystemMessage("Cannot_copy_olap_file_object_Error_writing_client_file",
                                                           new Object[] { },
                                                           2) +
                             x.getMessage());
            throw ex;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException x) {
            }
        }
    }

    /**
     * Copies a file object from the server to the client. It does not close the
     * stream after use. The client program must close the stream.
     * 
     * @param objType
     *            Type of object to copy.
     * @param objName
     *            Name of object to copy.
     * @param outputStream
     *            Stream to which the object will be copied.
     * @param bLock
     *            true to lock the object.
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void copyOlapFileObjectFromServer(String appName, String dbName,
                                             int objType, String objName,
                                             OutputStream outputStream,
                                             boolean bLock)
                                             throws EssException {
        // The first essMainGetObject call returns both the total length and the first chunk. Later
        // chunks come from essMainGetObjectInternal on the same hCtx until the bytes written reach
        // that total. For a total of 3000000, the first chunk is 2097152 bytes, position is then
        // 2097152 < 3000000, and one more chunk of 902848 bytes brings position to 3000000. The
        // stream is left open for the caller. On failure, whatever was already written stays in
        // the stream.
        assertParamIsNotNull(outputStream);
        try {
            // fetch file object in pieces
            
            Serializable[] array =
                m_olapCxt.orbPlugin.essMainGetObject(m_olapCxt.hCtx,
                                            objType,
                                            appName,
                                            dbName,
                                            objName,
                                            null,
                                            bLock);

            // array[0] holds the total length as a Long and array[1] holds the first chunk's
            // bytes.
            long totalLength = ((Long) array[0]).longValue();
            byte[] chunkData = (byte[]) array[1];

            long position = 0;
            while (true) {

                outputStream.write(chunkData);
                position += chunkData.length;

                // A chunk is always written before the length test, so an object whose total
                // length is 0 ends after one pass with the first (empty) chunk written.
                if (position >= totalLength) {
                    break;
                } else {
                    // fetch subsequent chunks
                    chunkData =
                            m_olapCxt.orbPlugin.essMainGetObjectInternal(m_olapCxt.hCtx);
                }
            }

        } catch (Throwable x) {
            // Every failure, including a failed write to the caller's stream, is reported with the
            // same resource message text. The native code is preserved only when the cause was an
            // EssException.
            EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_copy_olap_file_object_Error_writing_client_file")
                                               + x.getMessage());
            ex.setNativeCode(x instanceof EssException ?
                             ((EssException) x).getNativeCode() : 0);
            ex.setLogMessage(EssException.getSystemMessage("Cannot_copy_olap_file_object_Error_writing_client_file",
                                                           new Object[] { },
                                                           2) +
                             x.getMessage());
            throw ex;
        }
    }

    /**
     * Copies a file object from the client to the server.
     * 
     * @param objType
     *            Type of object to drop.
     * @param objName
     *            Name of the object to copy.
     * @param fileName
     *            Name of the file to be copied.
     * @param bUnLock
     *            true to unlock the object.
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void copyOlapFileObjectToServer(String appName, String dbName,
                                           int objType, String objName,
                                           String fileName, boolean bUnLock)
                                           throws EssException {
        InputStream in = null;
        try {
            // The file's length is taken as the total size for the stream overload, so the file
            // must not change size while it is being copied.
            File file = new File(fileName);
            in = new FileInputStream(file);
            copyOlapFileObjectToServer(appName, dbName, objType, objName, in,
                                       bUnLock, file.length());
        } catch (Throwable x) {
            EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_copy_olap_file_object_Error_writing_client_file")
                                               + x.getMessage());
            ex.setNativeCode(x instanceof EssException ?
                             ((EssException) x).getNativeCode() : 0);
            ex.setLogMessage(EssException.getSystemMessage("Cannot_copy_olap_file_object_Error_writing_client_file",
                                                           new Object[] { },
                                                           2) +
                             x.getMessage());
            throw ex;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException x) {
            }
        }
    }

    /**
     * Copies a file object from the client to the server.
     * 
     * @param objType
     *            Type of object to drop.
     * @param objName
     *            Name of the object to copy.
     * @param inStream
     *            Stream from which object will be copied.
     * @param bUnLock
     *            true to unlock the object.
     * @param lTotalSize
     *            Size of data in bytes.
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void copyOlapFileObjectToServer(String appName, String dbName,
                                           int objType, String objName,
                                           InputStream inStream,
                                           boolean bUnLock, long lTotalSize)
                                           throws EssException {
        // Sends the data in chunks of at most 2097152 bytes (2 MB). The first essMainPutObject
        // call carries the total size and the first chunk together. Chunk sizes and the stopping
        // point are computed from lTotalSize, not from the end of the stream, so lTotalSize must
        // be the number of bytes the stream will supply. The stream is not closed here. Any
        // Throwable is rethrown as an EssException, keeping the native code of an EssException and
        // using 0 for anything else.
        assertParamIsNotNull(inStream);
        // data is sent in chunks of at most 2 MB
        long l = lTotalSize > 2097152L ?
                 2097152L : lTotalSize;
        try {
            // The chunk length fits in an int because it is capped at 2097152.
            int chunkLength = (int) l;
            // The first chunk's buffer holds min(lTotalSize, 2097152) bytes.
            byte b[] = new byte[chunkLength];
            new DataInputStream(inStream).readFully(b);
            m_olapCxt.orbPlugin.essMainPutObject(m_olapCxt.hCtx,
                                        objType,
                                        appName,
                                        dbName,
                                        objName,
                                        null,
                                        new Serializable[] {
                                            Long.valueOf(lTotalSize),
                                            b}, bUnLock);

            // The remaining chunks go out through essMainPutObjectInternal, and only when the data
            // is larger than one chunk. For lTotalSize = 5242880 (5 MB), the first call above
            // sends 2097152 bytes. This loop then sends 2097152 bytes at position 2097152 and
            // 1048576 bytes at position 4194304, after which position reaches 5242880 and the loop
            // stops. When lTotalSize is at most 2097152, the first call carried everything and
            // this block is skipped.
            if (lTotalSize != chunkLength) {

                byte[] chunkData = b;
                long position = 0;
                while (true) {
                    // position counts the bytes already sent, including the first chunk, before
                    // deciding whether another chunk is needed.
                    position += chunkData.length;
                    if (position >= lTotalSize) {
                        break;
                    } else {
                        // The last chunk is sized to the remainder, so exactly lTotalSize bytes
                        // are sent in total. With 5242880 bytes, the third chunk is 5242880 -
                        // 4194304 = 1048576 bytes.
                        if (position + 2097152L > lTotalSize) {
                            chunkData = new byte[(int) (lTotalSize - position)];
                        } else {
                            chunkData = new byte[2097152];
                        }
                        new DataInputStream(inStream).readFully(chunkData);
                        m_olapCxt.orbPlugin.essMainPutObjectInternal(m_olapCxt.hCtx,
                                                            objType,
                                                            appName,
                                                            dbName,
                                                            objName,
                                                            chunkData,
                                                            bUnLock);
                    }
                }
            }

        } catch (Throwable x) {
            EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_copy_olap_file_object_Error_writing_client_file")
                                               + x.getMessage());
            ex.setNativeCode(x instanceof EssException ?
                             ((EssException) x).getNativeCode() : 0);
            ex.setLogMessage(EssException.getSystemMessage("Cannot_copy_olap_file_object_Error_writing_client_file",
                                                           new Object[] { },
                                                           2) +
                             x.getMessage());
            throw ex;
        }
    }

    /**
     * Locks the specified object.
     * 
     * @param objType
     *            Type of object to lock.
     * @param objName
     *            Name of the object to lock.
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void lockOlapFileObject(String appName, String dbName, int objType,
                                   String objName)
                                   throws EssException {
        m_olapCxt.orbPlugin.essMainLockObject(m_olapCxt.hCtx, objType, appName, dbName, objName);
    }

    /**
     * Unlocks the specified object.
     * 
     * @param objType
     *            Type of object to unlock, either an application or a catalog.
     * @param objName
     *            Name of the object to unlock.
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void unlockOlapFileObject(String appName, String dbName, int objType,
                                     String objName)
                                     throws EssException {
        m_olapCxt.orbPlugin.essMainUnlockObject(m_olapCxt.hCtx, objType, appName, dbName,
                                       objName);
    }

    /**
     * Creates a new file object.
     * 
     * @param objType
     *            Type of object to create.
     * @param objName
     *            Name of the file object to create.
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void createOlapFileObject(String appName, String dbName, int objType,
                                     String objName) throws EssException {
        m_olapCxt.orbPlugin.essMainCreateObject(m_olapCxt.hCtx, objType, appName, dbName,
                                       objName);
    }

    /**
     * Deletes the specified file object.
     * 
     * @param objType
     *            Type of object to drop.
     * @param objName
     *            Name of the object to drop.
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void deleteOlapFileObject(String appName, String dbName, int objType,
                                     String objName) throws EssException {
        m_olapCxt.orbPlugin.essMainDeleteObject(m_olapCxt.hCtx, objType, appName, dbName,
                                       objName);
    }

    /**
     * Renames an object.
     * 
     * @param objType
     *            Type of object to rename.
     * @param objName
     *            Name of the object to rename.
     * @param newObjName
     *            New name of the object.
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void renameOlapFileObject(String appName, String dbName,
                                     int objType, String objName,
                                     String newObjName)
                                     throws EssException {
        m_olapCxt.orbPlugin.essMainRenameObject(m_olapCxt.hCtx, objType, appName, dbName,
                                       objName, newObjName);
    }

    /**
     * Copies a file object from source to destination.
     * 
     * @param objType
     *            Type of object to copy into.
     * @param objName
     *            Name of the source object.
     * @param newObjName
     *            Name of the destination object.
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void copyOlapFileObject(String srcappName, String srcdbName, int objType,
                                   String objName,
                                   String destAppName, String destDbName, String newObjName)
                                       throws EssException {
        m_olapCxt.orbPlugin.essMainCopyObject(m_olapCxt.hCtx, m_olapCxt.hCtx, objType,
                                     srcappName, destAppName, srcdbName, destDbName, objName,
                                     newObjName);
    }

    /**
     * Change from the old password to the new password for the given user on
     * this server. This operation does not need to have the OperationLevel set.
     * The connection does not need to be live for this operation to be
     * performed. Note that the connection must be a master connection. In other
     * word, connection through EssOlapServer and not through any of its child
     * components. Also this operation is only allowed if native
     * authentication. is used.
     * 
     * @param userName
     *            String: User name of the current user
     * @param oldPassword
     *            String: This parameter is ignored for the administrator case.
     * @param newPassword
     *            String: This parameter is ignored for the administrator case.
     * @throws EssException
     *                 If an error occurs
     */
    public void changeOlapPassword(String userName, String oldPassword,
                                   String newPassword)
                                   throws EssException {
        // Uses the sign-on context's plugin with the server name and no session handle, so no live
        // session is needed.
        m_olapCxt.signOnCxt.orbPlugin.essMainSetOlapPassword(getName(), userName, oldPassword,
                                             newPassword);
    }

    /**
     * Transfers the specified Ralnetia file object from the server to the client
     * in ANSI/ ASCII mode.
     * 
     * @param fromSrvrFile
     *            String Full path name of Ess file on server including any
     *            prefix dir.
     * @param toTargetClientFile
     *            String Full path name of client file.
     * @throws EssException
     *                 If an error occurs
     */
    public void copyOlapFileFromServer(String fromSrvrFile,
                                       String toTargetClientFile)
                                       throws EssException {
        boolean mtsLocal = false;
        if (mtsLocal) {

            m_olapCxt.orbPlugin.essMainFTPGetObject(m_olapCxt.hCtx, fromSrvrFile, toTargetClientFile);
        } else {

            byte[] bytes =
                m_olapCxt.orbPlugin.essMainFTPGetObject(m_olapCxt.hCtx,
                                               fromSrvrFile,
                                               null);
            // client side write
            FileOutputStream fos = null;
            try {
                // The whole server file arrives as one array from essMainFTPGetObject, called with
                // a null target, and is written here. An existing client file is truncated. Unlike
                // the object copies, this wrapper sets no native code.
                fos = new FileOutputStream(toTargetClientFile, false);
                fos.write(bytes);
                fos.close();
            } catch (Throwable x) {
                EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_copy_olap_file_object_Error_writing_client_file")
                                                   + x.getMessage());
                ex.setLogMessage(EssException.getSystemMessage("Cannot_copy_olap_file_object_Error_writing_client_file",
                                                               new Object[] { },
                                                               2) +
                                 x.getMessage());
                throw ex;
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException x) {
                }
            }

        }

    }

    /**
     * Transfers the specified Ralnetia file object from the client to the server
     * in ANSI/ ASCII mode.
     * 
     * @param fromSrcClientFile
     *            String Full path name of client file.
     * @param toSvrFile
     *            String Full path name of Ess file on server including any
     *            prefix dir.
     * 
     * @throws EssException
     *                 If an error occurs
     */
    public void copyOlapFileToServer(String fromSrcClientFile,
                                     String toSvrFile)
                                     throws EssException {
        boolean mtsLocal = false;
        if (mtsLocal) {

            m_olapCxt.orbPlugin.essMainFTPPutObject(m_olapCxt.hCtx, toSvrFile, fromSrcClientFile,
                                           null);
        } else {

            // client side read
            byte[] bytes = null;
            RandomAccessFile raf = null;
            try {
                raf =
                    new RandomAccessFile(fromSrcClientFile, "r");
                // The whole client file is loaded into a single array and sent in one
                // essMainFTPPutObject call, without chunking.
                bytes = new byte[(int) raf.length()];
                raf.readFully(bytes);
                raf.close();
            } catch (Throwable x) {
                EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_copy_olap_file_object_Error_writing_client_file")
                                                   + x.getMessage());
                ex.setLogMessage(EssException.getSystemMessage("Cannot_copy_olap_file_object_Error_writing_client_file",
                                                               new Object[] { },
                                                               2) +
                                 x.getMessage());
                throw ex;
            } finally {
                try {
                    if (raf != null) {
                        raf.close();
                    }
                } catch (IOException x) {
                }
            }

            m_olapCxt.orbPlugin.essMainFTPPutObject(m_olapCxt.hCtx, toSvrFile, null,
                                           bytes);
        }
    }

    /**
     * Sets an Ralnetia object’s property to the value on the server.
     * 
     * @throws EssException
     *                 If an error occurs
     */
    public void setDBProperty(String sAppName, String sDbName,
                              String sKey, String sVal)
                              throws EssException {
        m_olapCxt.orbPlugin.essMainSetDBProperty(m_olapCxt.hCtx, sAppName, sDbName, sKey, sVal);
    }

    /**
     * Obtains an Ralnetia object’s property value from the server.
     * 
     * @throws EssException
     *                 If an error occurs
     */
    public String getDBProperty(String sAppName, String sDbName, String sKey)
                                throws EssException {
        return m_olapCxt.orbPlugin.essMainGetDBProperty(m_olapCxt.hCtx, sAppName, sDbName,
                                               sKey);
    }

    /**
     * Returns the type of this server. In this case, an OLAP server.
     * 
     * @return EEssServerType.
     * @exception EssException
     *                If an error occurs.
     */
    public IEssServer.EEssServerType getServerType() throws EssException {
        return IEssServer.EEssServerType.OLAP_SERVER;
    }

    public void killLastRequest() throws EssException {
        // Combines the stored sign-on credentials with this object's current session handle.
        m_olapCxt.orbPlugin.essMainKillRequest(getName(), 
                                     m_olapCxt.signOnCxt.userName, 
                                     m_olapCxt.signOnCxt.password, 
                                     m_olapCxt.hCtx);
    }

    public void killOwnRequest() throws EssException {
        m_olapCxt.orbPlugin.essMainKillOwnRequest(m_olapCxt.hCtx);
    }

    /**
     * Deletes the EssOlapServer object from the domain store. The object on the
     * domain store is deleted immediately. (However, the client can continue to
     * use the EssOlapServer object locally until the open() returns false).
     * 
     * @exception EssException
     *                If an error occurs.
     */
    public void delete() throws EssException {
        // The domain store entry is removed before the local close, so if the removal throws, the
        // object stays open.
        m_olapCxt.signOnCxt.orbPlugin.deleteDomainStoreObject(getName(), 2,
                                                              getParent().
                                                              getName());
        super.close();
    }

    public String getUserToken() throws EssException {
        return m_olapCxt.signOnCxt.orbPlugin.essMainGetUserToken(m_olapCxt.hCtx);
    }

    /**
     * Get the component type.
     * 
     * @return The component type, always OLAP_SERVER
     * @throws EssException
     *             if this is called when this object is uninitialized
     */
    public IEssAppComponent.EEssAppComponentType getAppComponentType() throws EssException {
        return IEssAppComponent.EEssAppComponentType.OLAP_SERVER;
    }

    /**
     * Get the locale for the OLAP Server agent.
     * 
     * @return String representing the Server's applicable locale.
     * @throws EssException
     *             If an error occurs.
     */
    public String getLocale() throws EssException {
        assertConnectionExists();
        return m_olapCxt.orbPlugin.essMainGetLocale(m_olapCxt.hCtx);
    }

    /**
     * Gets the value of the object specified by the name.
     */
    public Object getContextValue(String varName) 
                                  throws EssException {

        // Only these two keys are answered from this object's OLAP context, and every other key
        // goes to the parent chain. Child objects obtain the plugin and the context through this
        // method.
        if (varName.equals("HySys_orbPlugin")) {
            return m_olapCxt.orbPlugin;
        }
        else if (varName.equals("HySys_olapContext")) {
            return m_olapCxt;
        }

        return super.getContextValue(varName);
    }

    // ------------------------------------------------------------------------
    // -------------------- PROTECTED METHODS BELOW ---------------------------
    // ------------------------------------------------------------------------

    protected void assertConnectionExists() throws EssException {
        // A local check only, with no ping. An object whose server session has dropped still
        // passes and fails later at the server call.
        if (!isOpen()) {
            throw new EssException("Cannot_perform_operation_Not_connected_to_olap_agent",
                                   new Object[0], 2, 5);
        }
    }

    protected void assertConnectionNotExists() throws EssException {
        // Checks the local open state, the same state assertConnectionExists tests.
        if (isOpen()) {
            throw new EssException("Cannot_perform_operation_Connection_already_exists_to_olap_agent",
                                   new Object[0], 2, 5);
        }
    }
    
    /**
     * Allows the user to set APS properties
     * 
     * @param props
     * @throws EssException
     */
    public void setAPSProperties(Properties props) throws EssException{
        m_olapCxt.orbPlugin.setAPSProperties(props);
    }
    
    public Properties getAPSProperties(String[] keys) throws EssException{
        return m_olapCxt.orbPlugin.getAPSProperties(keys);
    }

    public String[] listSchemas() throws EssException {
        return m_olapCxt.orbPlugin.essMainListSchemas(m_olapCxt.hCtx);
    }

    public void moveApplication(String src, String dest, boolean persist,
                                int opsTimeOutInSecs) throws EssException {
        m_olapCxt.orbPlugin.essMainMoveApplication(m_olapCxt.hCtx, src, dest, persist,
                                          opsTimeOutInSecs);
    }

    public void promoteShadowApplication(String shadow, String dest,
                                         int opsTimeOutInSecs)
                                         throws EssException {
        // Promotion is a move whose persist argument is always true.
        m_olapCxt.orbPlugin.essMainMoveApplication(m_olapCxt.hCtx, shadow, dest, true,
                                          opsTimeOutInSecs);
    }

    public void dropShadowApplication(String shadow) throws EssException {
        m_olapCxt.orbPlugin.essMainDeleteApplicationForcefully(m_olapCxt.hCtx, shadow);
    }

    /**
     * Gets the names of hidden applications on this server.
     * 
     * @return Array of strings of the names of hidden applications.
     * @throws EssException
     */
    public String[] getHiddenApplicationNames() throws EssException {
        return m_olapCxt.orbPlugin.essMainListApplicationsEx(m_olapCxt.hCtx, ListApplicationExBitFlags.LIST_HIDDEN.bitMask());
    }

      /**
     * Gets the names of all applications on this server.
     *
     * @return Array of strings of the names of all applications.
     * @throws EssException
     */
    public String[] getAllApplicationNames() throws EssException {
        return m_olapCxt.orbPlugin.essMainListApplicationsEx(m_olapCxt.hCtx, ListApplicationExBitFlags.LIST_ALL.bitMask());
    }

    /**
     * Gets the names of regular i.e visible applications on this server.
     * 
     * @return Array of strings of the names of regular applications.
     * @throws EssException
     */
    public String[] getRegularApplicationNames() throws EssException {
        return m_olapCxt.orbPlugin.essMainListApplicationsEx(m_olapCxt.hCtx, ListApplicationExBitFlags.LIST_REGULAR.bitMask());
    }




    /**
     * The short values 0, 1 and 2 are passed unchanged to essMainListApplicationsEx. LIST_ALL is
     * 0.
     */
    private enum ListApplicationExBitFlags {
        LIST_ALL((short)0),     //0b00
        LIST_HIDDEN((short)1),  //0b01
        LIST_REGULAR((short)2); //0b10
        private final short bitMaskToDecideWhatToNotList;
        ListApplicationExBitFlags(short bitMask) {
            this.bitMaskToDecideWhatToNotList = bitMask; 
        }
        public short bitMask(){
            return bitMaskToDecideWhatToNotList;
        }
    }

   

    public IEssPluggableEngine setActivePlugin(String pluginName)
                                               throws EssException {
        String appId =
            m_olapCxt.orbPlugin.essMainSetActivePlugin(m_olapCxt.hCtx, pluginName);
        return createEssPluggableEngine(appId);
    }

    public void clearActivePlugin() throws EssException {
        m_olapCxt.orbPlugin.essMainClearActivePlugin(m_olapCxt.hCtx);        
    }

    public IEssPluggableEngine getActivePlugin() throws EssException {
        String appId =
            (String) m_olapCxt.orbPlugin.essMainGetActivePlugin(m_olapCxt.hCtx);
        return createEssPluggableEngine(appId);
    }


    // appId has the form "name:instanceId"
    private IEssPluggableEngine createEssPluggableEngine(String appId) {
        // The id is split at the first colon: "calc:3" gives name "calc" and id "3", and "a:b:c"
        // gives name "a" and id "b:c".
        int pos = appId.indexOf(':');
        String name = appId.substring(0, pos);
        String id = appId.substring(pos + 1);
        return new EssPluggableEngine(this, m_olapCxt, name, id);

    }

    public IEssPluggableEngine[] getPluggableEngines(String pluginName)
                                                     throws EssException {

        String[] engines =
            m_olapCxt.orbPlugin.essMainGetPluggableEngines(m_olapCxt.hCtx, pluginName);
        // The result has the same length and order as the list returned by the server.
        IEssPluggableEngine[] result = new IEssPluggableEngine[engines.length];

        int index = 0; 
        for (String appId: engines) {
            result[index++] = createEssPluggableEngine(appId);            
        }
        return result;
    }

    public SystemInfo getSystemInfo() throws EssException {
        SystemInfo systemInfo =  m_olapCxt.orbPlugin.essMainGetSystemInfo(m_olapCxt.hCtx);
        return systemInfo;
    }

    public void killPluggableEngines(IEssPluggableEngine[] engines)
                                     throws EssException {
        // Each element must be an EssPluggableEngine. Kills run in array order and stop at the
        // first failure, leaving earlier engines already killed.
        for (IEssPluggableEngine engine: engines) {
            m_olapCxt.orbPlugin.essMainKillPluggableEngine(m_olapCxt.hCtx, ((EssPluggableEngine)engine).getName(), 
                                                  ((EssPluggableEngine)engine).getInstanceId());
        }
    }

    public void setIgnoreCellProperties(boolean isOn) throws EssException {
        assertConnectionExists();
        m_olapCxt.orbPlugin.essMainSetIgnoreCellProps(m_olapCxt.hCtx, isOn);
    }

    public boolean getIgnoreCellProperties() throws EssException {
        assertConnectionExists();
        return m_olapCxt.orbPlugin.essMainGetIgnoreCellProps(m_olapCxt.hCtx);
    }

    public void setConnectionParameter(String appName, String dbName,
                                       String name, String val)
                                       throws EssException {
        m_olapCxt.orbPlugin.setConnectionParameter(appName, dbName, name, val);
    }

    public String getAllConnectionsParameters(String appName, String dbName)
                                              throws EssException {
        return m_olapCxt.orbPlugin.getAllConnectionParameters(appName, dbName);
    }

    public EssSYSTEMCONFIG_INFO getSystemConfig() throws EssException {
        return m_olapCxt.orbPlugin.essMainGetSystemConfig(m_olapCxt.hCtx);
    }

    public Map<String, String> getRalnetiaConfigValues() throws EssException {
            return m_olapCxt.orbPlugin.essMainGetRalnetiaConfigValues(m_olapCxt.hCtx);
    }

    @Override
    public void setTimeoutParameters(int netRetryCount, boolean tryInfiniteTimes) throws EssException {
    	// Timeout settings go through the sign-on context's plugin, which this object holds from
    	// construction.
    	m_olapCxt.signOnCxt.orbPlugin.essSetTimeoutParameters(netRetryCount, tryInfiniteTimes);
    }

    @Override
    public void resetTimeoutParameters() throws EssException {
    	m_olapCxt.signOnCxt.orbPlugin.essResetTimeoutParameters();
    }

    public String[] getDefaultConfigurationValues() throws EssException{
        return m_olapCxt.orbPlugin.essMainGetDefaultConfigValues(m_olapCxt.hCtx);
    }

}
