/*
 * Wraps one server user, combining a lazily loaded property cache with direct server calls.
 * Getters and setters go through info(), which loads the cache on first use. The generic property
 * interface in getOrSetPropertyValue maps a property index onto those same getters and setters.
 * Password, deletion, rename, group and user-type operations go straight to the orb plugin of the
 * shared olap context, using the user's current name, and do not touch the cache. setUser is the
 * one setter that sends its change at once; the others wait for updatePropertyValues.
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

/**
 * A user on an OLAP server, named by its user name. Its properties are fetched from the server by
 * that name and cached in m_userInfo; the setters change the cache, and updatePropertyValues
 * sends it back.
 */
public class EssOlapUser
    extends EssObject
    implements IEssOlapUser
{
    private EssOlapUserProperties m_userInfo = null;
    /**
     * Field initializers run after super(sName, parent), so the parent server's context is already
     * reachable here. The constructor's refresh for option 3 relies on this field being set.
     */
    private EssOlapContext m_olapCxt = (EssOlapContext)getContextValue("HySys_olapContext");

    public EssOlapUser(String sName, EssOlapUserProperties userInfo, int nFactoryOption, EssOlapServer parent)
        throws EssException
    {
        super(sName, parent);

        // Options 1, 2 and 4 leave the cache empty for the first getter to fill, 3 loads it now,
        // and 5 adopts userInfo. Any other value throws.
        switch(nFactoryOption)
        {
        case 1:
        case 2:
        case 4:
            break;

        case 3:
            refreshPropertyValues();
            break;

        case 5:
            // userInfo is adopted by reference, so later setters change that same object.
            m_userInfo = userInfo;
            break;

        default:
            throw new EssException(EssApiResourceBundle.getString("Cannot_create_user_object_Invalid_factory_option"));
        }
    }

    public int getCountProperties()
        throws EssException
    {
        return s_countProperties;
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

    /**
     * A set is refused up front when the index is out of range or marked read-only in s_propModes.
     * Only ACCESS, EXPIRATION and PASSWORD_CHANGE_NOW act on bSet; any other writable index
     * returns its current value and ignores valAny. On a get, an unknown index reaches the
     * Property_not_found exception. After a set, the returned value is read back from the cache.
     * For example, setting ACCESS with valAny holding 3 stores 3 in the cache and returns a value
     * holding 3.
     */
    protected IEssValueAny getOrSetPropertyValue(int nPropIndex, IEssValueAny valAny, boolean bSet)
        throws EssException
    {
        if (bSet && (nPropIndex < 0 || nPropIndex >= s_countProperties
                || s_propModes[nPropIndex] == IEssProperties.EEssPropertyMode.READ_ONLY))
            throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));

        switch(nPropIndex)
        {
        case PROP_NAME:
            return new EssValueAny(getName());
        case PROP_APP_NAME:
            return new EssValueAny(getApplicationName());
        case PROP_DB_NAME:
            return new EssValueAny(getCubeName());
        case PROP_LOGIN:
            return new EssValueAny(getLogin());
        case PROP_ACCESS:
            if (bSet)
                setAccess(valAny.getInt());
            return new EssValueAny(getAccess());
        case PROP_MAX_ACCESS:
            return new EssValueAny(getMaxAccess());
        case PROP_EXPIRATION:
            if (bSet)
                setPasswordExpirationDate(valAny.getInt());
            return new EssValueAny(getPasswordExpirationDate());
        case PROP_LAST_LOGIN:
            return new EssValueAny(getLastLoginDate());
        case PROP_DB_CONNECTION_TIME:
            return new EssValueAny(getCubeConnectionTime());
        case PROP_FAIL_COUNT:
            return new EssValueAny(getFailedLoginCount());
        case PROP_LOGIN_ID:
            // The login id is returned as a string rather than as a number.
            return new EssValueAny(String.valueOf(getLoginId()));
        case PROP_DESCRIPTION:
            return new EssValueAny(getDescription());
        case PROP_EMAIL_ID:
            return new EssValueAny(getEmailID());
        case PROP_LOCKED_OUT:
            return new EssValueAny(isLockedOut());
        case PROP_PASSWORD_CHANGE_NOW:
            if (bSet)
                setPasswordChangeNeededNow(valAny.getBoolean());
            return new EssValueAny(isPasswordChangeNeededNow());
        case PROP_PROTOCOL:
            return new EssValueAny(getAuthenticationProtocol());
        case PROP_CONNECTION_PARAM:
            return new EssValueAny(getAuthenticationConnectionParam());
        case PROP_PASSWORD:
            return new EssValueAny(getPassword());
        default:
            throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
        }
    }

    /**
     * Returns the object name held by EssObject, which renameUser replaces; it does not read the
     * cache.
     */
    public String getName()
        throws EssException
    {
        return super.getName();
    }

    /**
     * Loads the properties at most once; after that only refreshPropertyValues rereads them.
     */
    private EssOlapUserProperties info()
        throws EssException
    {
        if (m_userInfo == null)
            refreshPropertyValues();
        return m_userInfo;
    }

    public String getPassword() throws EssException
    {
        return info().password;
    }

    public String getApplicationName() throws EssException
    {
        return info().appName;
    }

    public String getCubeName() throws EssException
    {
        return info().dbName;
    }

    public boolean getLogin() throws EssException
    {
        return info().login;
    }

    public long getAccess() throws EssException
    {
        return info().access;
    }

    public void setAccess(long access) throws EssException
    {
        info().access = access;
    }

    public long getMaxAccess() throws EssException
    {
        return info().maxAccess;
    }

    public long getPasswordExpirationDate() throws EssException
    {
        return info().expiration;
    }

    public void setPasswordExpirationDate(long expirationDate) throws EssException
    {
        info().expiration = expirationDate;
    }

    public long getLastLoginDate() throws EssException
    {
        return info().lastLogin;
    }

    public long getCubeConnectionTime() throws EssException
    {
        return info().dbConnectTime;
    }

    public short getFailedLoginCount() throws EssException
    {
        return info().failCount;
    }

    public long getLoginId() throws EssException
    {
        return info().loginId;
    }

    public String getDescription() throws EssException
    {
        return info().description;
    }

    public String getEmailID() throws EssException
    {
        return info().emailId;
    }

    public boolean isLockedOut() throws EssException
    {
        return info().lockedOut;
    }

    public boolean isPasswordChangeNeededNow() throws EssException
    {
        return info().passwordChangeNow;
    }

    public void setPasswordChangeNeededNow(boolean changeNeeded) throws EssException
    {
        info().passwordChangeNow = changeNeeded;
    }

    public String getAuthenticationProtocol() throws EssException
    {
        return info().protocol;
    }

    public String getAuthenticationConnectionParam() throws EssException
    {
        return info().connectionParam;
    }

    public IEssIterator getGroups() throws EssException
    {
        String[] groups = info().groups;
        // Builds a fresh collection on every call from the cached group names. A null array yields
        // an empty collection. Each EssOlapGroup is made with option 2 and no properties, under
        // this user's server parent.
        EssCollection col = new EssCollection("", 0, null);
        for (int i = 0; groups != null && i < groups.length; i++)
            col.add(new EssOlapGroup(groups[i], null, 2, (EssOlapServer)getParent()));
        return col;
    }

    public void changePassword(String newPassword) throws EssException
    {
        // Uses the current name; the cached password field is not changed.
        m_olapCxt.orbPlugin.essMainSetPassword(m_olapCxt.hCtx, getName(), newPassword);
    }

    public void deleteUser() throws EssException
    {
        // Deletes on the server only; this object and its cache stay in memory.
        m_olapCxt.orbPlugin.essMainDeleteUser(m_olapCxt.hCtx, getName());
    }

    public void renameUser(String newName) throws EssException
    {
        m_olapCxt.orbPlugin.essMainRenameUser(m_olapCxt.hCtx, getName(), newName);
        // The server rename runs first, so setName runs only if that call returns without an
        // exception. The cached name field is left as it was.
        setName(newName);
    }

    /**
     * Replaces the cache, so values set and not yet sent with updatePropertyValues are lost.
     */
    public void refreshPropertyValues() throws EssException
    {
        // The assignment happens only after the call returns, so a failing call leaves the
        // previous cache in place.
        m_userInfo = m_olapCxt.orbPlugin.essMainGetOlapUser(m_olapCxt.hCtx, getName());
    }

    /**
     * Sends the cached properties; nothing is sent when they were never loaded.
     */
    public void updatePropertyValues() throws EssException
    {
        if (m_userInfo != null)
            m_olapCxt.orbPlugin.essMainSetUser(m_olapCxt.hCtx, m_userInfo);
    }

    public void syncUserWithApp(IEssOlapApplication application) throws EssException
    {
        // Sends only the user's name and the application's name; the application object itself is
        // not changed here.
        m_olapCxt.orbPlugin.essMainSyncUserWithApp(m_olapCxt.hCtx, getName(), application.getName());
    }

    /**
     * Grants (enable true) or withdraws the privilege access, whose access bits are value, and
     * sends the user's properties at once.
     */
    public void setUser(IEssOlapUser.EEssAccess access, long value, boolean enable) throws EssException
    {
        EssOlapUserProperties info = info();
        // Bitwise: enable ORs value in, and disable clears those bits. For example, access 5 with
        // value 2 becomes 7 when enabled, and 7 with value 2 becomes 5 when disabled.
        info.access = enable ? (info.access | value) : (info.access & ~value);
        // info() has just ensured the cache is loaded, so updatePropertyValues always sends here,
        // together with any other unsent changes in the cache.
        updatePropertyValues();
    }

    public void setUserType(short userType, short option) throws EssException
    {
        m_olapCxt.orbPlugin.essMainSetUserType(m_olapCxt.hCtx, getName(), userType, option);
    }

    public short getUserType() throws EssException
    {
        // Read from the server on every call, not from the cache.
        return m_olapCxt.orbPlugin.essMainGetUserType(m_olapCxt.hCtx, getName());
    }

    public void addToGroup(IEssOlapGroup group) throws EssException
    {
        // The group name comes first, then the user name.
        m_olapCxt.orbPlugin.essMainAddToGroup(m_olapCxt.hCtx, group.getName(), getName());
    }

    public void removeFromGroup(IEssOlapGroup group) throws EssException
    {
        m_olapCxt.orbPlugin.essMainDeleteFromGroup(m_olapCxt.hCtx, group.getName(), getName());
    }
}
