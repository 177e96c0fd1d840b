/*
 * Exposes an OLAP server's license data as 49 indexed properties and as typed getters. Three
 * parallel arrays, each 49 long, give every index its bundle label, value type and mode, so index
 * i in one array describes the same value as index i in the others. Port and user counts come back
 * as short or int, feature flags as boolean, and the expiry date as the only string. Changing one
 * array's length or order without the others misaligns every later index.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * License information of an OLAP server. The 49 properties are indexed as in
 * EssOlapLicenseInfo.getOrSetPropertyValue and are all read-only.
 */
public interface IEssOlapLicenseInfo extends IEssExtendedObject, IEssProperties
{
    /**
     * Labels are fetched from EssApiResourceBundle when the interface is initialized; positions
     * run from Server_solutions at 0 to Reserved7 at 48, so an index found here also selects the
     * type and mode at the same position.
     */
    String[] s_propNames =
        {
            EssApiResourceBundle.getString("Server_solutions"),
            EssApiResourceBundle.getString("License_type"),
            EssApiResourceBundle.getString("Ports"),
            EssApiResourceBundle.getString("Ports_in_use"),
            EssApiResourceBundle.getString("Named_users"),
            EssApiResourceBundle.getString("Named_users_in_use"),
            EssApiResourceBundle.getString("View_only_users"),
            EssApiResourceBundle.getString("View_only_users_in_use"),
            EssApiResourceBundle.getString("Read_only_users"),
            EssApiResourceBundle.getString("Read_only_users_in_use"),
            EssApiResourceBundle.getString("CPUs"),
            EssApiResourceBundle.getString("Admin_users"),
            EssApiResourceBundle.getString("Admin_users_in_use"),
            EssApiResourceBundle.getString("Planning_users"),
            EssApiResourceBundle.getString("Planning_users_in_use"),
            EssApiResourceBundle.getString("Restricted_planning_users"),
            EssApiResourceBundle.getString("Max_connections"),
            EssApiResourceBundle.getString("Spreadsheet_toolkit"),
            EssApiResourceBundle.getString("Spreadsheet_addin"),
            EssApiResourceBundle.getString("ASO"),
            EssApiResourceBundle.getString("BSO"),
            EssApiResourceBundle.getString("Appman_EAS"),
            EssApiResourceBundle.getString("API"),
            EssApiResourceBundle.getString("Reports"),
            EssApiResourceBundle.getString("Business_rules"),
            EssApiResourceBundle.getString("EDS"),
            EssApiResourceBundle.getString("Objects"),
            EssApiResourceBundle.getString("EIS"),
            EssApiResourceBundle.getString("Crystal"),
            EssApiResourceBundle.getString("Read_only_spreadsheet"),
            EssApiResourceBundle.getString("Read_only_spreadsheet_toolkit"),
            EssApiResourceBundle.getString("Limited_SKU_appman"),
            EssApiResourceBundle.getString("Limited_SKU_spreadsheet"),
            EssApiResourceBundle.getString("Partition"),
            EssApiResourceBundle.getString("Currency_conversion"),
            EssApiResourceBundle.getString("SQL"),
            EssApiResourceBundle.getString("Visual_explorer"),
            EssApiResourceBundle.getString("Triggers"),
            EssApiResourceBundle.getString("Data_mining"),
            EssApiResourceBundle.getString("Expiring"),
            EssApiResourceBundle.getString("License_expiry_date"),
            EssApiResourceBundle.getString("Macrovision"),
            EssApiResourceBundle.getString("64_bit"),
            EssApiResourceBundle.getString("SAP_BW"),
            EssApiResourceBundle.getString("Reserved3"),
            EssApiResourceBundle.getString("Reserved4"),
            EssApiResourceBundle.getString("Reserved5"),
            EssApiResourceBundle.getString("Reserved6"),
            EssApiResourceBundle.getString("Reserved7")
        };

    /**
     * By index: 0 to 1 SHORT (solutions, license type), 2 to 9 INT (ports and user counts), 10 to
     * 12 SHORT (CPUs, admin users and in use), 13 to 16 INT (planning, restricted planning, max
     * connections), 17 to 39 BOOLEAN, 40 STRING for the expiry date, 41 to 48 BOOLEAN. Example:
     * getCPUS returns short, and its label CPUs sits at 10, where this array holds SHORT.
     */
    IEssValueAny.EEssDataType[] s_propDataTypes =
        {
            IEssValueAny.EEssDataType.SHORT, IEssValueAny.EEssDataType.SHORT, IEssValueAny.EEssDataType.INT,
            IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT,
            IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT,
            IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.SHORT, IEssValueAny.EEssDataType.SHORT,
            IEssValueAny.EEssDataType.SHORT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT,
            IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.BOOLEAN
        };

    /**
     * Builds 49 READ_ONLY entries from an immutable list; toArray with an empty array allocates a
     * new array of the list's size. The 49 is written out by hand and must equal the length of the
     * other two arrays.
     */
    IEssProperties.EEssPropertyMode[] s_propModes = java.util.Collections.nCopies(49,
            IEssProperties.EEssPropertyMode.READ_ONLY).toArray(new IEssProperties.EEssPropertyMode[0]);

    void refreshPropertyValues() throws EssException;

    void updatePropertyValues() throws EssException;

    /**
     * Property 11 (Admin_users), SHORT; the in-use count below is property 12.
     */
    short getAdminUsers() throws EssException;

    short getAdminUsersInUseCount() throws EssException;

    short getCPUS() throws EssException;

    /**
     * Property 1, SHORT.
     */
    short getLicenseType() throws EssException;

    /**
     * Property 16 (Max_connections), the last INT slot before the boolean run that starts at 17.
     */
    int getMaxConnections() throws EssException;

    int getNamedUsersInUseCount() throws EssException;

    int getNamedUsers() throws EssException;

    int getPlanningUsers() throws EssException;

    int getPlanningUsersInUseCount() throws EssException;

    /**
     * Property 2, the first INT slot; ports in use follow at 3.
     */
    int getPorts() throws EssException;

    int getPortsInUse() throws EssException;

    int getReadOnlyUsers() throws EssException;

    int getReadOnlyUsersInUseCount() throws EssException;

    /**
     * Properties 44 to 48 hold Reserved3 to Reserved7, read by these five boolean getters in
     * order.
     */
    boolean getReserverd3() throws EssException;

    boolean getReserverd4() throws EssException;

    boolean getReserverd5() throws EssException;

    boolean getReserverd6() throws EssException;

    boolean getReserverd7() throws EssException;

    int getRestrictedPlanningUsers() throws EssException;

    /**
     * No label names a restricted planning in-use count; the arrays end that group at
     * Restricted_planning_users, index 15, so this value has no property index.
     */
    int getRestrictedPlanningUsersInUseCount() throws EssException;

    /**
     * Property 0, SHORT, the first slot.
     */
    short getServerSolutions() throws EssException;

    int getViewOnlyUsers() throws EssException;

    /**
     * Property 7 (View_only_users_in_use), INT.
     */
    int getViewOnlyUsersInCount() throws EssException;

    /**
     * Property 42 (64_bit), BOOLEAN.
     */
    boolean is64bit() throws EssException;

    boolean isAPIEnabled() throws EssException;

    boolean isAppmanEASEnabled() throws EssException;

    /**
     * Property 19 (ASO); BSO follows at 20.
     */
    boolean isASOEnabled() throws EssException;

    boolean isBSOEnabled() throws EssException;

    boolean isBusinessRulesEnabled() throws EssException;

    boolean isCrystalEnabled() throws EssException;

    boolean isCurrencyConversionEnabled() throws EssException;

    boolean isDataMiningEnabled() throws EssException;

    boolean isEDSEnabled() throws EssException;

    boolean isEISEnabled() throws EssException;

    /**
     * Property 39, the last boolean before the STRING slot at 40.
     */
    boolean isExpiring() throws EssException;

    /**
     * Property 40, the only STRING slot among the 49.
     */
    String getLicenseExpiryDate() throws EssException;

    boolean isLimitedSKUAppmanEnabled() throws EssException;

    boolean isLimitedSKUSpreadsheetEnabled() throws EssException;

    /**
     * Property 41 (Macrovision), BOOLEAN.
     */
    boolean isMacrovisionEnabled() throws EssException;

    boolean isObjectsEnabled() throws EssException;

    boolean isPartitionEnabled() throws EssException;

    /**
     * Property 29 (Read_only_spreadsheet), BOOLEAN.
     */
    boolean isReadOnlySpradsheetEnabled() throws EssException;

    boolean isReadOnlySpreadsheetToolkitEnabled() throws EssException;

    boolean isReportsEnabled() throws EssException;

    /**
     * Property 43 (SAP_BW), BOOLEAN.
     */
    boolean isSAPBW() throws EssException;

    boolean isSpreadsheetAddinEnabled() throws EssException;

    /**
     * Property 17, where the BOOLEAN run begins.
     */
    boolean isSpreadsheetToolkitEnabled() throws EssException;

    boolean isSQLEnabled() throws EssException;

    boolean isTriggersEnabled() throws EssException;

    /**
     * Property 36 (Visual_explorer), BOOLEAN.
     */
    boolean isVisualExplorerEnabled() throws EssException;
}
