/*
 * Exposes an OLAP server's license information as 49 indexed properties and as typed getters, all
 * backed by one EssOlapLicenseInfoProperties record that is fetched from the back end through the
 * olap context's orbPlugin. Every getter first calls refreshPropertyValues_ifNotAlreadyCached, so
 * the first read pulls the whole record and later reads return cached values until
 * refreshPropertyValues runs again. getOrSetPropertyValue maps an index to the matching getter and
 * wraps the result in an EssValueAny. The constructor's factory option decides whether the record
 * is fetched immediately, supplied by the caller, or left for the first read.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.session.EssSignOnContext;

public class EssOlapLicenseInfo
    extends EssObject
    implements IEssOlapLicenseInfo
{
    /**
     * Cache for the whole license record. While it is null, every getter triggers a fetch before
     * returning its field.
     */
    private EssOlapLicenseInfoProperties m_licenseInfo = null;
    private EssSignOnContext m_signOnCxt;
    /**
     * Resolved in a field initializer, which runs after the superclass constructor and before the
     * constructor body, so option 3 can use it to fetch during construction.
     */
    private EssOlapContext m_olapCxt = (EssOlapContext)getContextValue("HySys_olapContext");

    public EssOlapLicenseInfo(String sName, EssOlapLicenseInfoProperties licenseInfo,
        int nFactoryOption, EssOlapServer parent)
        throws EssException
    {
        super(sName, parent);

        // Option 5 stores the caller's record as the cache, option 3 fetches immediately, and
        // options 1, 2 and 4 defer the fetch to the first getter. With option 5 and a null record,
        // the first getter still fetches. Any other value throws.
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
            m_licenseInfo = licenseInfo;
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
        // Matches the case labels 0 to 48 in getOrSetPropertyValue, so index 48 (getReserverd7) is
        // the last one the switch handles.
        return 49;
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

        // The mode check runs before the switch, so a write to an index marked READ_ONLY fails
        // before the back end is queried. s_propModes is indexed by the same numbers as the cases
        // below.
        if(bSet && s_propModes[nPropIndex] == IEssProperties.EEssPropertyMode.READ_ONLY)
            throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));

        // Each case calls the public getter, so a read through this method also loads the cache on
        // first use. For example, index 3 returns getPortsInUse(), which is the record's
        // portsInUseCount wrapped in an EssValueAny.
        switch(nPropIndex)
        {
        case 0: // ServerSolutions
            valAnyRet = new EssValueAny(getServerSolutions());
            break;

        case 1: // LicenseType
            valAnyRet = new EssValueAny(getLicenseType());
            break;

        case 2: // Ports
            valAnyRet = new EssValueAny(getPorts());
            break;

        case 3: // PortsInUseCount
            valAnyRet = new EssValueAny(getPortsInUse());
            break;

        case 4: // NamedUsers
            valAnyRet = new EssValueAny(getNamedUsers());
            break;

        case 5: // NamedUsersInUseCount
            valAnyRet = new EssValueAny(getNamedUsersInUseCount());
            break;

        case 6: // ViewOnlyUsers
            valAnyRet = new EssValueAny(getViewOnlyUsers());
            break;

        case 7: // ViewOnlyUsersInUseCount
            valAnyRet = new EssValueAny(getViewOnlyUsersInCount());
            break;

        case 8: // ReadOnlyUsers
            valAnyRet = new EssValueAny(getReadOnlyUsers());
            break;

        case 9: // ReadOnlyUsersInUseCount
            valAnyRet = new EssValueAny(getReadOnlyUsersInUseCount());
            break;

        case 10: //CPUS
            valAnyRet = new EssValueAny(getCPUS());
            break;

        case 11: //AdminUsers
            valAnyRet = new EssValueAny(getAdminUsers());
            break;

        case 12: //getAdminUsersInUseCount
            valAnyRet = new EssValueAny(getAdminUsersInUseCount());
            break;

        case 13: //getPlanningUsers
            valAnyRet = new EssValueAny(getPlanningUsers());
            break;

        case 14: //getPlanningUsersInUseCount
            valAnyRet = new EssValueAny(getPlanningUsersInUseCount());
            break;

        // Only the restricted planning user total has an index here; its in-use count is reachable
        // only through getRestrictedPlanningUsersInUseCount.
        case 15: //getRestrictedPlanningUsers
            valAnyRet = new EssValueAny(getRestrictedPlanningUsers());
            break;

        case 16: //getMaxConnections
            valAnyRet = new EssValueAny(getMaxConnections());
            break;

        // Indices 17 to 38 are boolean feature flags, each read from the cached record through its
        // own getter.
        case 17: //isSpreadsheetToolkitEnabled
            valAnyRet = new EssValueAny(isSpreadsheetToolkitEnabled());
            break;

        case 18: //isSpreadsheetAddinEnabled
            valAnyRet = new EssValueAny(isSpreadsheetAddinEnabled());
            break;

        case 19: //isASOEnabled
            valAnyRet = new EssValueAny(isASOEnabled());
            break;

        case 20: //isBSOEnabled
            valAnyRet = new EssValueAny(isBSOEnabled());
            break;

        case 21: //isAppmanEASEnabled
            valAnyRet = new EssValueAny(isAppmanEASEnabled());
            break;

        case 22: //isAPIEnabled
            valAnyRet = new EssValueAny(isAPIEnabled());
            break;

        case 23: //isReportsEnabled
            valAnyRet = new EssValueAny(isReportsEnabled());
            break;

        case 24: //isBusinessRulesEnabled
            valAnyRet = new EssValueAny(isBusinessRulesEnabled());
            break;

        case 25: //isEDSEnabled
            valAnyRet = new EssValueAny(isEDSEnabled());
            break;

        case 26: //isObjectsEnabled
            valAnyRet = new EssValueAny(isObjectsEnabled());
            break;

        case 27: //isEISEnabled
            valAnyRet = new EssValueAny(isEISEnabled());
            break;

        case 28: //isCrystalEnabled
            valAnyRet = new EssValueAny(isCrystalEnabled());
            break;

        case 29: //isReadOnlySpradsheetEnabled
            valAnyRet = new EssValueAny(isReadOnlySpradsheetEnabled());
            break;

        case 30: //isReadOnlySpreadsheetToolkitEnabled
            valAnyRet = new EssValueAny(isReadOnlySpreadsheetToolkitEnabled());
            break;

        case 31: //isLimitedSKUAppmanEnabled
            valAnyRet = new EssValueAny(isLimitedSKUAppmanEnabled());
            break;

        case 32: //isLimitedSKUSpreadsheetEnabled
            valAnyRet = new EssValueAny(isLimitedSKUSpreadsheetEnabled());
            break;

        case 33: //isPartitionEnabled
            valAnyRet = new EssValueAny(isPartitionEnabled());
            break;

        case 34: //isCurrencyConversionEnabled
            valAnyRet = new EssValueAny(isCurrencyConversionEnabled());
            break;

        case 35: //isSQLEnabled
            valAnyRet = new EssValueAny(isSQLEnabled());
            break;

        case 36: //isVisualExplorerEnabled
            valAnyRet = new EssValueAny(isVisualExplorerEnabled());
            break;

        case 37: //isTriggersEnabled
            valAnyRet = new EssValueAny(isTriggersEnabled());
            break;

        case 38: //isDataMiningEnabled
            valAnyRet = new EssValueAny(isDataMiningEnabled());
            break;

        // Indices 39 and 40 together describe expiry: a boolean flag, then the date text from
        // getLicenseExpiryDate.
        case 39: //isExpiring
            valAnyRet = new EssValueAny(isExpiring());
            break;

        case 40: //getLicenseExpiryDate
            valAnyRet = new EssValueAny(getLicenseExpiryDate());
            break;

        case 41: //isMacrovisionEnabled
            valAnyRet = new EssValueAny(isMacrovisionEnabled());
            break;

        case 42: //is64bit
            valAnyRet = new EssValueAny(is64bit());
            break;

        case 43: //isSAPBW
            valAnyRet = new EssValueAny(isSAPBW());
            break;

        // Indices 44 to 48 expose the boolean fields reserved3 to reserved7 in that order.
        case 44: //getReserverd3
            valAnyRet = new EssValueAny(getReserverd3());
            break;

        case 45: //getReserverd4
            valAnyRet = new EssValueAny(getReserverd4());
            break;

        case 46: //getReserverd5
            valAnyRet = new EssValueAny(getReserverd5());
            break;

        case 47: //getReserverd6
            valAnyRet = new EssValueAny(getReserverd6());
            break;

        case 48: //getReserverd7
            valAnyRet = new EssValueAny(getReserverd7());
            break;


        // Reached for a read of any index outside 0 to 48.
        default:
            throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
        }

        return valAnyRet;
    }

    public void updatePropertyValues()
        throws EssException
    {
        if (m_licenseInfo != null)
        {
            // TODO: Update license info properties.
        }
    }

    /**
     * The first call from any getter fetches the whole record, so one back-end request serves all
     * 49 values until refreshPropertyValues is called.
     */
    private void refreshPropertyValues_ifNotAlreadyCached()
        throws EssException
    {
        // If the properties have not been extracted or wrapped lazily on demand, ...
        if (m_licenseInfo == null)
        {
            // read the values from the back end.
            refreshPropertyValues();
        }
    }

    public void refreshPropertyValues()
        throws EssException
    {
        // retrieve license info
       m_licenseInfo = m_olapCxt.orbPlugin.essMainGetOlapLicenseInfo(m_olapCxt.hCtx, getName());
    }

    /**
     * Throws Access_is_denied unless the signed-on access token carries the admin role.
     */
    private void assertUserIsAdministrator()
        throws EssException
    {
        if(! m_signOnCxt.accessToken.isRoleAdmin)
        {
            throw new EssException(EssApiResourceBundle.getString("Access_is_denied"));
        }
    }

    /**
     * Passes for an administrator, or for a signed-on user whose name matches this object's name
     * ignoring case. For example, an object named "Admin" and a user named "admin" pass without
     * the admin role.
     */
    private void assertUserIsAdministratorOrSignedOn()
        throws EssException
        {
            if(! m_signOnCxt.accessToken.isRoleAdmin &&
                    ! getName().equalsIgnoreCase(m_signOnCxt.userName))
            {
                throw new EssException(EssApiResourceBundle.getString("Access_is_denied"));
            }
        }

    ////////////////////////////////////////////////////////////////////////////
    // IEssOlapLicenseInfo - Get Methods
    ////////////////////////////////////////////////////////////////////////////
    public short getAdminUsers() throws EssException {
        // Each getter below does the same two steps: it makes sure the record is cached, then
        // returns one field. Return types are short for admin users, their in-use count, CPUS,
        // license type and server solutions, int for the other counts, and boolean for flags.
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.adminUsers;
    }

    public short getAdminUsersInUseCount() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.adminUsersInUseCount;
    }

    public short getCPUS() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.CPUS;
    }

    public short getLicenseType() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.licenseType;
    }

    /**
     * Maximum connections is index 16 and comes from the same cached record as the user counts.
     */
    public int getMaxConnections() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.maxConnections;
    }

    /**
     * The named-user total (index 4) and its in-use count (index 5) are separate fields. A caller
     * seeing 10 named and 7 in use gets both from the same cached fetch, so the two match each
     * other until the next refresh.
     */
    public int getNamedUsersInUseCount() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.namedUsersInUseCount;
    }

    public int getNamedUsers() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.namedUsers;
    }

    public int getPlanningUsers() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.planningUsers;
    }

    public int getPlanningUsersInUseCount() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.planningUsersInUseCount;
    }

    /**
     * Reads the field port, which backs index 2; the in-use figure in the next getter backs index
     * 3.
     */
    public int getPorts() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.port;
    }

    public int getPortsInUse() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.portsInUseCount;
    }

    public int getReadOnlyUsers() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.readOnlyUsers;
    }

    public int getReadOnlyUsersInUseCount() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.readOnlyUsersInUseCount;
    }

    /**
     * Reserved flags are returned exactly as the record stores them, with no interpretation here.
     */
    public boolean getReserverd3() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.reserved3;
    }

    public boolean getReserverd4() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.reserved4;
    }

    public boolean getReserverd5() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.reserved5;
    }

    public boolean getReserverd6() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.reserved6;
    }

    public boolean getReserverd7() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.reserved7;
    }

    public int getRestrictedPlanningUsers() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.restrictedPlanningUsers;
    }

    public int getRestrictedPlanningUsersInUseCount() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.restrictedPlanningUsersInUseCount;
    }

    public short getServerSolutions() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.serverSolutions;
    }

    public int getViewOnlyUsers() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.viewOnlyUsers;
    }

    /**
     * This returns viewOnlyUsersInUseCount and backs index 7.
     */
    public int getViewOnlyUsersInCount() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.viewOnlyUsersInUseCount;
    }

    /**
     * Reads the b64bit field, which backs index 42.
     */
    public boolean is64bit() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.b64bit;
    }

    public boolean isAPIEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.API;
    }

    public boolean isAppmanEASEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.appmanEAS;
    }

    public boolean isASOEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.ASO;
    }

    public boolean isBSOEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.BSO;
    }

    public boolean isBusinessRulesEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.businessRules;
    }

    public boolean isCrystalEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.crystal;
    }

    public boolean isCurrencyConversionEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.currencyConversion;
    }

    public boolean isDataMiningEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.dataMining;
    }

    public boolean isEDSEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return  m_licenseInfo.EDS;
    }

    public boolean isEISEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return  m_licenseInfo.EIS;
    }

    public boolean isExpiring() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.expiring;
    }

    /**
     * Returns the expiry date as the String the record holds, with no parsing or formatting, and
     * backs index 40.
     */
    public String getLicenseExpiryDate() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.licenseExpiryDate;
    }

    public boolean isLimitedSKUAppmanEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.limitedSKUAppman;
    }

    public boolean isLimitedSKUSpreadsheetEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.limitedSKUSpreadsheet;
    }

    public boolean isMacrovisionEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.macrovisionEnabled;
    }

    public boolean isObjectsEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.objects;
    }

    public boolean isPartitionEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.partition;
    }

    public boolean isReadOnlySpradsheetEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.readOnlySpreadsheet;
    }

    public boolean isReadOnlySpreadsheetToolkitEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.readOnlySpreadsheetToolkit;
    }

    public boolean isReportsEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return  m_licenseInfo.reports;
    }

    /**
     * Backs index 43, read from the SAPBW field.
     */
    public boolean isSAPBW() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return  m_licenseInfo.SAPBW;
    }

    public boolean isSpreadsheetAddinEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return  m_licenseInfo.spreadsheetAddin;
    }

    public boolean isSpreadsheetToolkitEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return  m_licenseInfo.spreadsheetToolkit;
    }

    public boolean isSQLEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.SQL;
    }

    public boolean isTriggersEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.triggers;
    }

    /**
     * Backs index 36; this is the last getter, and like the others it fetches on first use.
     */
    public boolean isVisualExplorerEnabled() throws EssException {
        refreshPropertyValues_ifNotAlreadyCached();
        return m_licenseInfo.visualExplorer;
    }

}
