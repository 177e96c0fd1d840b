/*
 * Represents a cluster stored in a domain. Its description, member component names, primary
 * component and load-balance algorithm live in a properties object that is read from and written
 * to the domain store through the sign-on context's orbPlugin. Reads and writes use a lazily
 * loaded cached copy, which updatePropertyValues pushes back and refreshPropertyValues replaces.
 * The generic property interface exposes only name, description and component names, as indexes 0
 * to 2. Components are disabled and enabled by name directly through the plugin, apart from the
 * cached properties.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.session.EssSignOnContext;

public class EssCluster extends EssObject implements IEssCluster
{
    /**
     * Marked transient, so Java serialization skips it; the constructor is the only place shown
     * that sets it.
     */
    private transient EssSignOnContext m_signOnCxt;
    private EssClusterProperties m_props;

    public EssCluster(String name, int creationOption, EssDomain parent) throws EssException
    {
        super(name, parent);

        m_signOnCxt = (EssSignOnContext) getContextValue("HySys_signOnContext");

        // Option 1 creates the stored object under the parent domain with no initial properties,
        // and option 3 loads properties at once. Options 2, 4 and 5 defer loading, and any other
        // value fails construction.
        switch (creationOption)
        {
        case 1:
            m_signOnCxt.orbPlugin.createDomainStoreObject(name, 8, parent.getName(), null);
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
                setServiceComponentNames(value.getString());
            }
            else
            {
                value = new EssValueAny(getServiceComponentNames());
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
    public EEssClusterType getType() throws EssException
    {
        return EEssClusterType.CUBE_VIEW_CLUSTER;
    }

    @Override
    public void setType(EEssClusterType type) throws EssException
    {

    }

    @Override
    public String getServiceComponentNames() throws EssException
    {
        // Like the other accessors, this loads the cache on first use. The first read of any
        // cluster property costs one round trip, and later reads see cached data even if the store
        // changes.
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.svcCompNames;
    }

    @Override
    public void setServiceComponentNames(String names) throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.svcCompNames = names;
    }

    @Override
    public String getPrimaryServiceComponentName() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_props.primSvcCompName;
    }

    @Override
    public void setPrimaryServiceComponentName(String name) throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.primSvcCompName = name;
    }

    @Override
    public EEssLoadBalanceAlgorithm getLoadBalanceAlgorithm() throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        // The algorithm is cached as an int and converted through sm_fromInt on each read; the
        // setter stores intValue.
        return EEssLoadBalanceAlgorithm.sm_fromInt(m_props.loadBalAlgorithm);
    }

    @Override
    public void setLoadBalanceAlgorithm(IEssCluster.EEssLoadBalanceAlgorithm algorithm) throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        m_props.loadBalAlgorithm = algorithm.intValue();
    }

    @Override
    public void updatePropertyValues() throws EssException
    {
        if (m_props != null)
        {
            // Sends the whole cached object back; when nothing is cached, nothing is sent.
            m_signOnCxt.orbPlugin.setDomainStoreObjectProperties(getName(), 8, m_props, getParent().getName(), false);
        }
    }

    @Override
    public void refreshPropertyValues() throws EssException
    {
        // Replaces the cache with the stored copy and discards unsaved edits. The result is cast
        // to EssClusterProperties, so the store must return that type for this kind of object.
        m_props = (EssClusterProperties) m_signOnCxt.orbPlugin.getDomainStoreObjectProperties(getName(), 8, getParent().getName());
    }

    private void refreshPropertyValues_ifNotAlreadyCached() throws EssException
    {
        if (m_props == null)
        {
            refreshPropertyValues();
        }
    }

    @Override
    public void delete() throws EssException
    {
        // Removes the stored object, then calls the base close directly, since this class has no
        // close override of its own.
        m_signOnCxt.orbPlugin.deleteDomainStoreObject(getName(), 8, getParent().getName());

        super.close();
    }

    @Override
    public void disableComponent(String svcCompName) throws EssException
    {
        // Passes the cluster name along with the component name. The change goes through the
        // plugin at once and does not touch the cached properties.
        m_signOnCxt.orbPlugin.disableComponent(getName(), svcCompName, true);
    }

    @Override
    public void enableComponent(String svcCompName) throws EssException
    {
        m_signOnCxt.orbPlugin.enableComponent(getName(), svcCompName);
    }
}
