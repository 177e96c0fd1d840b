/*
 * Serializable holder for the settings of one data-load log entry, filled through setters and read
 * back through getters with no checks. The setters for the two flags take a byte and turn it into
 * a boolean, while every other setter stores its argument as given. toString shows only the data
 * file name, the data file type and the rule file name.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

public class EssLOG_DATALOAD implements Serializable
{
/**
 * Both the type and the location are stored exactly as passed, with no range check, so any int or
 * byte is accepted.
 */
private int datfile_type;
private byte datfile_loc;
private String dat_filename;
private boolean isRuleFile;
private byte rulfile_loc;
private String rul_filename;
private String sql_username;
private String sql_password;
private boolean isAbortOnErr;
private int reserved0 ;
private int reserved1 ;
private int reserved2 ;

public EssLOG_DATALOAD()
{
}
public int getDatfile_type()
{
    return datfile_type;
}
public byte getDatfile_loc()
{
    return datfile_loc;
}
public String getDat_filename()
{
    return dat_filename;
}
public boolean isRuleFile()
{
    return isRuleFile;
}
public byte getRulfile_loc()
{
    return rulfile_loc;
}
public String getRul_filename()
{
    return rul_filename;
}
public String getSql_username()
{
    return sql_username;
}
public String getSql_password()
{
    return sql_password;
}
public boolean isAbortOnErr()
{
    return isAbortOnErr;
}
public void setDatfile_type(int type)
{
    datfile_type = type;
}
public void setDatfile_loc(byte loc)
{
    datfile_loc = loc;
}
public void setDat_filename(String filename)
{
    dat_filename = filename;
}
/**
 * Any nonzero byte sets the flag, so 1, -1 and 127 all give true and only 0 gives false; the value
 * is read back through isRuleFile.
 */
public void setRuleFile(byte flag)
{
    if(flag == 0)
       isRuleFile  = false;
    else
       isRuleFile  = true;
}
public void setRulfile_loc(byte loc)
{
    rulfile_loc = loc;
}
public void setRul_filename(String filename)
{
    rul_filename = filename;
}
public void setSql_username(String username)
{
    sql_username = username;
}
public void setSql_password(String password)
{
    sql_password = password;
}
/**
 * The same byte rule as setRuleFile applies: 0 clears the flag, and any other value such as 1 or
 * -128 sets it.
 */
public void setAbortOnErr(byte flag)
{
    if(flag == 0)
        isAbortOnErr  = false;
     else
        isAbortOnErr = true;
}
public int getReserved0() {
    return reserved0;
}

public int getReserved1() {
    return reserved1;
}

public int getReserved2() {
    return reserved2;
}

public void setReserved0(int i) {
	reserved0 = i;
}

public void setReserved1(int i) {
	reserved1 = i;
}

public void setReserved2(int i) {
	reserved2 = i;
}

/**
 * The text starts with a newline, and a null name prints as "null"; credentials, locations, flags
 * and reserved values are left out.
 */
public String toString() {
	  return
		  "\nDataFile Name : "+ dat_filename  +
		  "\n"          +
		  "DataFile Type : "+ datfile_type  +
		  "\n"          +
		  "RuleFile Name : "+ rul_filename  +
	      "\n" ;

}

}
