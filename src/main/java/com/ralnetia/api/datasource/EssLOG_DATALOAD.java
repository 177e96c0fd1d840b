/*
 * Serializable description of one data load: the data file's type, location and name, a rules file
 * with its location and name, SQL credentials, whether to abort on error, and three reserved ints.
 * The two flags are set from bytes and read back as booleans; every other field is stored and
 * returned as given. toString gives a short multi-line summary.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

public class EssLOG_DATALOAD implements Serializable
{
    private int datfile_type;
    private byte datfile_loc;
    private String dat_filename;
    private boolean isRuleFile;
    private byte rulfile_loc;
    private String rul_filename;
    private String sql_username;
    private String sql_password;
    private boolean isAbortOnErr;
    private int reserved0;
    private int reserved1;
    private int reserved2;
    
    public int getDatfile_type() {
        return datfile_type;
    }

    public byte getDatfile_loc() {
        return datfile_loc;
    }

    public String getDat_filename() {
        return dat_filename;
    }

    public boolean isRuleFile() {
        return isRuleFile;
    }

    public byte getRulfile_loc() {
        return rulfile_loc;
    }

    public String getRul_filename() {
        return rul_filename;
    }

    public String getSql_username() {
        return sql_username;
    }

    public String getSql_password() {
        return sql_password;
    }

    public boolean isAbortOnErr() {
        return isAbortOnErr;
    }

    public void setDatfile_type(int datfile_type) {
        this.datfile_type = datfile_type;
    }

    public void setDatfile_loc(byte datfile_loc) {
        this.datfile_loc = datfile_loc;
    }

    public void setDat_filename(String dat_filename) {
        this.dat_filename = dat_filename;
    }

    /**
     * Any nonzero byte counts as true, so 1, -1 and 5 all make isRuleFile return true and only 0
     * makes it false; setAbortOnErr follows the same rule.
     */
    public void setRuleFile(byte isRuleFile) {
        if(isRuleFile == 0)
            this.isRuleFile = false;
        else
            this.isRuleFile = true;
    }

    public void setRulfile_loc(byte rulfile_loc) {
        this.rulfile_loc = rulfile_loc;
    }

    public void setRul_filename(String rul_filename) {
        this.rul_filename = rul_filename;
    }

    public void setSql_username(String sql_username) {
        this.sql_username = sql_username;
    }

    public void setSql_password(String sql_password) {
        this.sql_password = sql_password;
    }

    public void setAbortOnErr(byte isAbortOnErr) {
        if(isAbortOnErr == 0)
            this.isAbortOnErr = false;
        else
            this.isAbortOnErr = true;
    }

    public int getReserved0()
    {
        return reserved0;
    }
    
    public int getReserved1()
    {
        return reserved1;
    }
    
    public int getReserved2()
    {
        return reserved2;
    }
    
    public void setReserved0(int res)
    {
	this.reserved0 = res;
    }
    
    public void setReserved1(int res)
    {
    	this.reserved1 = res;
    }
    
    public void setReserved2(int res)
    {
    	this.reserved2 = res;    	
    }
    
    /**
     * Lists only the data file name, its type and the rules file name, each on its own line after
     * a leading newline. Credentials, locations and the flags do not appear, and unset names print
     * as null.
     */
    public String toString()
    {
        return "\nDataFile Name : "+dat_filename+"\n"+
               "DataFile Type : "+datfile_type+"\n"+
               "RuleFile Name : "+rul_filename+"\n"; 
    }
}
