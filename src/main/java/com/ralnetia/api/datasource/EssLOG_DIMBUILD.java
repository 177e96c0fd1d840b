/*
 * Serializable description of one dimension build: the build file's type, location and name, an
 * option value, a rules file location and name, SQL credentials, a no-verify flag, a temporary
 * outline file name, a bKeepTrans value and three reserved ints. Only the no-verify flag is
 * converted, from a byte to a boolean; every other field is stored and returned exactly as passed.
 * toString summarizes the build file and rules file.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

public class EssLOG_DIMBUILD implements Serializable
{
    private int dimbldfile_type;
    private short option;
    private byte dimbldfile_loc;
    private String dimbld_filename;
    private byte rulfile_loc;
    private String rul_filename;
    private String sql_username;
    private String sql_password;
    private boolean isNoVerify;
    private String tmpotl_filename;
    private short bKeepTrans;
    private int reserved1;
    private int reserved2;
    private int reserved3;
    
    public int getDimbldfile_type() {
        return dimbldfile_type;
    }

    public void setDimbldfile_type(int dimbldfile_type) {
        this.dimbldfile_type = dimbldfile_type;
    }

    public short getOption() {
        return option;
    }

    public void setOption(short option) {
        this.option = option;
    }

    public byte getDimbldfile_loc() {
        return dimbldfile_loc;
    }

    public void setDimbldfile_loc(byte dimbldfile_loc) {
        this.dimbldfile_loc = dimbldfile_loc;
    }

    public String getDimbld_filename() {
        return dimbld_filename;
    }

    public void setDimbld_filename(String dimbld_filename) {
        this.dimbld_filename = dimbld_filename;
    }

    public byte getRulfile_loc() {
        return rulfile_loc;
    }

    public void setRulfile_loc(byte rulfile_loc) {
        this.rulfile_loc = rulfile_loc;
    }

    public String getRul_filename() {
        return rul_filename;
    }

    public void setRul_filename(String rul_filename) {
        this.rul_filename = rul_filename;
    }

    public String getSql_username() {
        return sql_username;
    }

    public void setSql_username(String sql_username) {
        this.sql_username = sql_username;
    }

    public String getSql_password() {
        return sql_password;
    }

    public void setSql_password(String sql_password) {
        this.sql_password = sql_password;
    }

    public boolean isNoVerify() {
        return isNoVerify;
    }

    /**
     * Nonzero means true: setNoVerify((byte)2) makes isNoVerify return true, and only 0 gives
     * false.
     */
    public void setNoVerify(byte isNoVerify) {
        if(isNoVerify == 0)
            this.isNoVerify = false;
        else
            this.isNoVerify = true;
    }

    public String getTmpotl_filename() {
        return tmpotl_filename;
    }

    public void setTmpotl_filename(String tmpotl_filename) {
        this.tmpotl_filename = tmpotl_filename;
    }
    
    /**
     * bKeepTrans stays a short rather than a boolean, so any value the caller sets, not just 0 or
     * 1, is returned as is.
     */
    public short getbKeepTrans()
    {
    	return bKeepTrans;
    }
    
    public void setbKeepTrans(short bKeepTrans)
    {
    	this.bKeepTrans  = bKeepTrans;
    }
    
    public int getReserved1() {
        return reserved1;
    }

    public void setReserved1(int reserved) {
        this.reserved1 = reserved;
    }
    public int getReserved2() {
        return reserved2;
    }

    public void setReserved2(int reserved) {
        this.reserved2 = reserved;
    }
    public int getReserved3() {
        return reserved3;
    }

    public void setReserved3(int reserved) {
        this.reserved3 = reserved;
    }
    
    /**
     * Shows the build file name and type and the rules file name on separate lines; credentials,
     * option, flags and the temporary outline name are left out.
     */
    public String toString()
    {
        return "\nDimBuild File Name : "+dimbld_filename+"\n"+
               "DimBuild File Type : "+dimbldfile_type+"\n"+
               "Rule File Name : "+rul_filename+"\n"; 
    }
}
