/*
 * Represents an application inside a domain and keeps its description and ORB plugin type in a
 * properties object fetched through the sign-on context's orbPlugin. Values load lazily on the
 * first read or write and are edited only in that cached copy. updatePropertyValues sends the copy
 * back, and refreshPropertyValues replaces it and drops unsent edits. The server and
 * integration-component collections are also built on first request, and close disconnects the
 * servers before handing off to the base class. The generic property interface maps indexes 0 to 2
 * onto name, description and plugin type.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.EssOlapServer;
import com.ralnetia.api.session.EssSignOnContext;
import com.ralnetia.api.session.IRalnetia;

public class EssApplication extends EssObject implements IEssApplication
{
    public static final String PROP_SERVICE_INFO = "Service Info";
    private EssSignOnContext m_signOnCxt;
    private String m_description;
    private IRalnetia.EEssOrbPluginType m_orbPluginType = IRalnetia.EEssOrbPluginType.HTTP;
    private EssApplicationProperties m_props;
    private EssCollection m_ralnetiaServers;
    private EssCollection m_integrationServers;

    public EssApplication(String name, int creationOption, EssDomain parent) throws EssException
    {
        super(name, parent);

        // Every later orbPlugin call goes through this context, so it must be set before the
        // creation switch below uses it.
        m_signOnCxt = (EssSignOnContext) getContextValue("HySys_signOnContext");

        // Option 1 registers a new service under the parent domain's name, and option 3 loads the
        // stored properties at once. Options 2, 4 and 5 leave loading until first access, and any
        // other value fails construction with EssException.
        switch (creationOption)
        {
        case 1:
            m_signOnCxt.orbPlugin.addService(parent.getName(), name);
            break;

        case 2:
        case 4:
        case 5:
            break;

        case 3:
            refreshPropertyValues();
            break;

        default:
            throw new EssException(EssApiResourceBundle.getString("Cannot_create_service_object_Invalid_factory_option"));
        }
    }

    @Override
    public int getCountProperties() throws EssException
    {
        // Matches the three indexes handled in getOrSetPropertyValue.
        return 3;
    }

    @Override
    public String[] getPropertyNames() throws EssException
    {
        return s_propNames;
    }

    @Override
    public IEssValueAny.EEssDataType[] getPropertyDataTypes() throws EssException
    {
        return s_propDataTypes;
    }

    @Override
    public IEssProperties.EEssPropertyMode[] getPropertyModes() throws EssException
    {
        return s_propModes;
    }

    @Override
    protected IEssValueAny getOrSetPropertyValue(int index, IEssValueAny value, boolean isSet) throws EssException
    {
        // Shared reader and writer for the generic property interface. With isSet true it applies
        // the incoming value and returns it unchanged; otherwise it ignores the argument and
        // returns a new value wrapping the current one. Index 2 expects the value to hold an
        // IRalnetia.EEssOrbPluginType, and any other enum type fails the cast.
        switch (index)
        {
        case 0:
            if (isSet)
            {
                setName(value.getString());
            }
            else
            {
                value = new EssValueAny(getName());
            }
            break;

        case 1:
            if (isSet)
            {
                setDescription(value.getString());
            }
            else
            {
                value = new EssValueAny(getDescription());
            }
            break;

        case 2:
            if (isSet)
            {
                setOrbPluginType((IRalnetia.EEssOrbPluginType) value.getEssEnum());
            }
            else
            {
                value = new EssValueAny(getOrbPluginType());
            }
            break;

        default:
            throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
        }

        return value;
    }

    @Override
    public String getName() throws EssException
    {
        return super.getName();
    }

    @Override
    public void setName(String name) throws EssException
    {
        super.setName(name);
    }

    @Override
    public String getDescription() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.desc;
    }

    @Override
    public void setDescription(String description) throws EssException
    {
        assertParamIsValid(2, description);
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.desc = description;
    }

    @Override
    public IRalnetia.EEssOrbPluginType getOrbPluginType() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        // The cache holds the plugin type as a short, converted back through sm_fromInt on every
        // read; setOrbPluginType stores intValue narrowed to short.
        return IRalnetia.EEssOrbPluginType.sm_fromInt(m_props.orbPluginType);
    }

    @Override
    public void setOrbPluginType(IRalnetia.EEssOrbPluginType orbPluginType) throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.orbPluginType = (short) orbPluginType.intValue();
    }

    @Override
    public void refreshPropertyValues() throws EssException
    {
        // Overwrites the whole cache with the copy keyed by domain and application name, so edits
        // not yet sent by updatePropertyValues are lost.
        m_props = m_signOnCxt.orbPlugin.getService(getParent().getName(), getName());
    }

    private void refreshPropertyValues_ifNotAlreadyCached() throws EssException
    {
        if (m_props == null)
        {
            refreshPropertyValues();
        }
    }

    @Override
    public void updatePropertyValues() throws EssException
    {
        // With nothing cached there are no edits to send, so the call returns without contacting
        // the server.
        if (m_props != null)
        {
            m_signOnCxt.orbPlugin.setService(getParent().getName(), getName(), m_props);
        }
    }

    @Override
    public IEssIterator getComponents() throws EssException
    {
        // An application's components are its server collection, so this shares the lazily created
        // object with getRalnetiaServers.
        return getRalnetiaServers();
    }

    @Override
    public void delete() throws EssException
    {
        // Removes the stored object under the parent domain, then closes this object so its server
        // connections are released.
        m_signOnCxt.orbPlugin.deleteDomainStoreObject(getName(), 5, getParent().getName());
        close();
    }

    @Override
    public IEssIterator getRalnetiaServers() throws EssException
    {
        if (m_ralnetiaServers == null)
        {
            // Created on first call with this application as parent; later calls return the same
            // instance.
            m_ralnetiaServers = (EssCollection) EssObject.create("EssOLAPAgents", "", 2, this);
        }
        return m_ralnetiaServers;
    }

    @Override
    public IEssIterator getIntegrationComponents() throws EssException
    {
        if (m_integrationServers == null)
        {
            m_integrationServers = (EssCollection) EssObject.create("EssIntegrationServers", "", 2, this);
        }

        return m_integrationServers;
    }

    @Override
    public void open() throws EssException
    {
        // Guards against opening twice, so repeated open calls reach the base class only once
        // while open.
        if (!isOpen())
        {
            super.open();
        }
    }

    @Override
    public void close() throws EssException
    {
        // Disconnects every server before dropping the collection, so a later getRalnetiaServers
        // builds a fresh one.
        if (m_ralnetiaServers != null)
        {
            // getCount is re-read on every pass, and each element is cast to EssOlapServer, so the
            // collection must hold only such servers. An exception from disconnect ends the loop
            // and leaves the field set.
            for (int i = 0; i < m_ralnetiaServers.getCount(); i++)
            {
                ((EssOlapServer) m_ralnetiaServers.getAt(i)).disconnect();
            }
            m_ralnetiaServers = null;
        }

        super.close();
    }
}
