/*
 * Serializable record of a server's license data, with public fields only. Counts come in pairs, a
 * total followed by its matching InUseCount field, and each feature is one boolean. No field is
 * checked or derived, so a count that is never filled reads as zero and a feature that is never
 * filled reads as false.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * License information of an OLAP server: port and user counts with the number in use, and the
 * enabled features.
 */
public class EssOlapLicenseInfoProperties implements Serializable
{
    private static final long serialVersionUID = 1L;

    public short serverSolutions;
    public short licenseType;
    public int port;
    public int portsInUseCount;
    public int namedUsers;
    public int namedUsersInUseCount;
    public int viewOnlyUsers;
    public int viewOnlyUsersInUseCount;
    public int readOnlyUsers;
    public int readOnlyUsersInUseCount;
    /**
     * CPUS and the admin user counts are short, unlike the int user counts beside them, so they
     * cannot hold values above 32767.
     */
    public short CPUS;
    public short adminUsers;
    public short adminUsersInUseCount;
    public int planningUsers;
    public int planningUsersInUseCount;
    public int restrictedPlanningUsers;
    public int restrictedPlanningUsersInUseCount;
    public int maxConnections;
    public boolean spreadsheetToolkit;
    public boolean spreadsheetAddin;
    public boolean ASO;
    public boolean BSO;
    public boolean appmanEAS;
    public boolean API;
    public boolean reports;
    public boolean businessRules;
    public boolean EDS;
    public boolean objects;
    public boolean EIS;
    public boolean crystal;
    public boolean readOnlySpreadsheet;
    public boolean readOnlySpreadsheetToolkit;
    public boolean limitedSKUAppman;
    public boolean limitedSKUSpreadsheet;
    public boolean partition;
    public boolean currencyConversion;
    public boolean SQL;
    public boolean visualExplorer;
    public boolean triggers;
    public boolean dataMining;
    public boolean expiring;
    /**
     * The expiry date is kept as text, unlike the numeric times in other records, and nothing here
     * parses it.
     */
    public String licenseExpiryDate;
    public boolean macrovisionEnabled;
    public boolean b64bit;
    public boolean SAPBW;
    public boolean reserved3;
    public boolean reserved4;
    public boolean reserved5;
    public boolean reserved6;
    public boolean reserved7;
}
