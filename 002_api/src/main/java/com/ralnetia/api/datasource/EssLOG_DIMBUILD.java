/*
 * Serializable holder for the settings of one dimension-build log entry, read and written through
 * plain getters and setters. Only the no-verify flag is converted, from a byte to a boolean; all
 * other values, including the short option and the reserved fields, are stored exactly as passed.
 * toString shows the build file name and type and the rule file name, and omits the credentials
 * and all other fields.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

public class EssLOG_DIMBUILD implements Serializable {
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
	/**
	 * This reserved field is a short, unlike the three int reserved fields after it, so its getter
	 * and setter use short as well.
	 */
	private short reserved ;
	private int reserved1 ;
	private int reserved2 ;
	private int reserved3 ;
	
	public EssLOG_DIMBUILD() {
	}

	public int getDimbldfile_type() {
		return dimbldfile_type;
	}
	public void setDimbldfile_type(int type) {
		dimbldfile_type = type;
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
	public void setDimbldfile_loc(byte loc) {
		dimbldfile_loc = loc;
	}
	
	public String getDimbld_filename() {
		return dimbld_filename;
	}
	public void setDimbld_filename(String filename) {
		dimbld_filename = filename;
	}
	
	public byte getRulfile_loc() {
		return rulfile_loc;
	}
	public void setRulfile_loc(byte loc) {
		rulfile_loc = loc;
	}
	
	public String getRul_filename() {
		return rul_filename;
	}
	public void setRul_filename(String filename) {
		rul_filename = filename;
	}
	
	public String getSql_username() {
		return sql_username;
	}
	public void setSql_username(String username) {
		sql_username = username;
	}
	
	public String getSql_password() {
		return sql_password;
	}
	public void setSql_password(String password) {
		sql_password = password;
	}
	
	public boolean isNoVerify() {
		return isNoVerify;
	}
	/**
	 * The argument is a byte, not a boolean: 0 gives false, and any nonzero value such as 1 or -1
	 * gives true, so a caller holding a boolean must convert it first.
	 */
	public void setNoVerify(byte noVerify) {
		if(noVerify == 0)
			isNoVerify  = false;
		else
			isNoVerify = true;
	}
	
	public String getTmpotl_filename() {
		return tmpotl_filename;
	}
	/**
	 * The temporary file name is stored without any check, so null or an empty string is kept as
	 * given.
	 */
	public void setTmpotl_filename(String filename) {
		tmpotl_filename = filename;
	}
	

	public short getReserved() {
		return reserved;
	}
	public void setReserved(short reserved) {
		this.reserved = reserved;
	}

	public int getReserved1() {
		return reserved1;
	}
	public void setReserved1(int reserved1) {
		this.reserved1 = reserved1;
	}
	
	public int getReserved2() {
		return reserved2;
	}
	public void setReserved2(int reserved2) {
		this.reserved2 = reserved2;
	}
	
	public int getReserved3() {
		return reserved3;
	}
	public void setReserved3(int reserved3) {
		this.reserved3 = reserved3;
	}

	/**
	 * A null file name prints as "null", and the text both starts and ends with a newline, so
	 * consecutive entries separate cleanly when they are concatenated.
	 */
	public String toString() {
		return "\nDimBuild File Name : "		+ dimbld_filename + 
				"\n" + "DimBuild File Type : " + dimbldfile_type + 
				"\n" + "Rule File Name : "		+ rul_filename +
				"\n";
	}
	
}
