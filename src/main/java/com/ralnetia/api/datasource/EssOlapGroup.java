/*
 * Wraps one named group on an OLAP server and caches its properties in an EssOlapUserProperties
 * object, which is filled from the back end through the olap context's orbPlugin using the group
 * name as key. Reads of access, description and e-mail go through
 * refreshPropertyValues_ifNotAlreadyCached, so the first read fetches and later reads reuse the
 * cache until refreshPropertyValues runs again. setAccess changes only the cache, and
 * updatePropertyValues must then be called to send the name and access back to the server.
 * Membership, sync and delete actions skip the cache and call the server directly every time.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.session.EssSignOnContext;
import com.ralnetia.services.olap.main.EssGroupInfo;

public class EssOlapGroup
    extends EssObject
    implements IEssOlapGroup
{
    private EssOlapUserProperties m_groupInfo = null;
    private EssSignOnContext m_signOnCxt;
    /**
     * Field initializers run after super(sName, parent) returns and before the constructor body,
     * so this context is already set when factory option 3 fetches properties inside the
     * constructor.
     */
    private EssOlapContext m_olapCxt = (EssOlapContext)getContextValue("HySys_olapContext");

    public EssOlapGroup(String sName, EssOlapUserProperties groupInfo, int nFactoryOption, EssOlapServer parent)
        throws EssException
    {
        super(sName, parent);

        // Options 1, 2 and 4 leave the cache null so the first read fetches, option 3 fetches at
        // once, and option 5 adopts the caller's groupInfo; if that groupInfo is null, the first
        // read still fetches. Any other value throws.
        switch(nFactoryOption)
        {
        case 1:
        case 2:
        case 4:
            // nothing to do
            break;

        case 3:
            refreshPropertyValues();
            break;

        case 5:
            m_groupInfo = groupInfo;
            break;

        default:
            throw new EssException(EssApiResourceBundle.getString("Cannot_create_group_object_Invalid_factory_option"));
        }
    }


    //////////////////////////////////////////////////////////////////////
    // IEssProvidePropertyNames methods

    public int getCountProperties()
        throws EssException
    {
        // The count matches indices 0 to 3 handled in getOrSetPropertyValue: Name, Access,
        // Description and EmailID.
        return 4;
    }

    public String[] getPropertyNames()
        throws EssException
    {
        return s_propNames;
    }

    public IEssValueAny.EEssDataType[] getPropertyDataTypes()
        throws EssException
    {
        return s_propDataTypes;
    }

    public IEssProperties.EEssPropertyMode[] getPropertyModes()
        throws EssException
    {
        return s_propModes;
    }

    //////////////////////////////////////////////////////////////////////

    protected IEssValueAny getOrSetPropertyValue(
        int nPropIndex, IEssValueAny valAny, boolean bSet)
            throws EssException
    {
        IEssValueAny valAnyRet = null;

        // Only Access (index 1) accepts a set. The other known indices throw on a set, and an
        // unknown index throws Property_not_found for both reads and writes.
        switch(nPropIndex)
        {
        case 0: // Name
            if(bSet)
                throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
            else
                valAnyRet = new EssValueAny(getName());
            break;

        case 1: // Access
            if(bSet)
            {
                // The int from valAny is widened to long for setAccess, which only updates the
                // cached properties; the value passed in is returned as the result.
                setAccess(valAny.getInt());
                valAnyRet = valAny;
            }
            else
                valAnyRet = new EssValueAny(getAccess());
            break;

        case 2: // Description
            if(bSet)
                throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
            else
                valAnyRet = new EssValueAny(getDescription());
            break;

        case 3: // EmailID
            if(bSet)
                throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
            else
                valAnyRet = new EssValueAny(getEmailID());
            break;

        default:
            throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
        }

        return valAnyRet;
    }


    //////////////////////////////////////////////////////////////////////
    // IEssOlapGroup methods

    public String getName()
        throws EssException
    {
        return super.getName();
    }

    public long getAccess()
        throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_groupInfo.access;
    }

    public void setAccess(long l_access)
        throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        m_groupInfo.access = l_access;
    }

    public long getMaxAccess()
        throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_groupInfo.maxAccess;
    }

    public String getDescription()
        throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_groupInfo.description;
    }

    public String getEmailID()
        throws EssException
    {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_groupInfo.emailId;
    }

    public IEssIterator getUsers()
        throws EssException
    {
        // The server returns the member names of this group; a null result yields an empty
        // collection rather than an error.
        String[] asGroupList = m_olapCxt.orbPlugin.essMainGetOlapGroupList(m_olapCxt.hCtx, getName());
        EssCollection oGroupList = new EssCollection("", 0, null);
        if (asGroupList != null)
        {
            for (int i = 0; i < asGroupList.length; i++)
            {
                // Each member is wrapped with factory option 2 and no properties, with this
                // group's server as parent.
                oGroupList.add(new EssOlapUser(asGroupList[i], null, 2,
                            (EssOlapServer)getParent()));
            }
        }
        return oGroupList;
    }


    //////////////////////////////////////////////////////////////////////
    // IEssOlapGroup methods - Utility methods

    public void updatePropertyValues()
        throws EssException
    {
        // When nothing has been read or set yet, there is nothing to send. Only the name and
        // access are sent, so description and e-mail are not written here.
        if (m_groupInfo != null)
        {
            m_olapCxt.orbPlugin.essMainSetGroup(m_olapCxt.hCtx, new EssGroupInfo(getName(), m_groupInfo.access));
        }
    }

    private void refreshPropertyValues_ifNotAlreadyCached()
        throws EssException
    {
        // If the properties have not been extracted or wrapped lazily on demand, ...
        if (m_groupInfo == null)
        {
            // read the values from the back end.
            refreshPropertyValues();
        }
    }

    public void refreshPropertyValues()
        throws EssException
    {
        // retrieve group
       m_groupInfo = m_olapCxt.orbPlugin.essMainGetOlapGroup(m_olapCxt.hCtx, getName());
    }


    //////////////////////////////////////////////////////////////////////
    // IEssOlapGroup methods - Action methods

    public void syncGroupWithApp(IEssOlapApplication olapApp) throws EssException
    {
        m_olapCxt.orbPlugin.essMainSyncGroupWithApp(m_olapCxt.hCtx, getName(), olapApp.getName());
    }

    public void delete() throws EssException
    {
        m_olapCxt.orbPlugin.essMainDeleteGroup(m_olapCxt.hCtx, getName());
    }

    /**
     * A null user is ignored without contacting the server; removeUser follows the same rule.
     */
    public void addUser(IEssOlapUser olapUser) throws EssException
    {
        if (olapUser != null)
        {
            m_olapCxt.orbPlugin.essMainAddToGroup(m_olapCxt.hCtx, getName(), olapUser.getName());
        }
    }
    public void removeUser(IEssOlapUser olapUser) throws EssException
    {
        if (olapUser != null)
        {
            m_olapCxt.orbPlugin.essMainDeleteFromGroup(m_olapCxt.hCtx, getName(), olapUser.getName());
        }
    }
}
