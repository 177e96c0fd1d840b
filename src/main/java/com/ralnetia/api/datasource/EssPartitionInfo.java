/*
 * Holds one partition's description as plain serializable values: operation type, data and
 * metadata direction, server, application and database names, three long time values and two
 * flags. Every field has a getter and setter with no checks. toString renders most fields as a
 * multi-line text report.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * This structure holds partition info 
 * 
 */
public class EssPartitionInfo implements Serializable
{
	/**
	 * Keeps the serialized form's id constant across builds, so field changes must stay compatible
	 * with instances already written.
	 */
	private static final long serialVersionUID = 1L;
	private short OperationType;
	private short DataDirection;
	private short MetaDirection;
	private String SvrName;
	private String AppName;
	private String DbName;
	private long LastMetaUpdateTime;
	private long LastRefreshTime;
	private boolean AreaUpdatable;
	private boolean IncrRefreshAllowed;
	private long LastUpdateTime;
	
	/**
	 * Names start as empty strings rather than null, so toString prints blanks; numbers default to
	 * 0 and flags to false.
	 */
	public EssPartitionInfo()
	{
		SvrName="";
		AppName="";
		DbName="";
	}

	/**
	 * Arguments are stored as given with no validation, so a null name is kept and prints as
	 * "null".
	 */
	public EssPartitionInfo(short OperationType, short DataDirection, short MetaDirection, String SvrName,	String AppName, 
			String DbName, long LastMetaUpdateTime, long LastRefreshTime, boolean AreaUpdatable, boolean IncrRefreshAllowed,	long LastUpdateTime)
	{
		this.OperationType=OperationType;
		this.DataDirection=DataDirection;
		this.MetaDirection=MetaDirection;
		this.SvrName=SvrName;
		this.AppName=AppName;
		this.DbName=DbName;
		this.LastMetaUpdateTime=LastMetaUpdateTime;
		this.LastRefreshTime=LastRefreshTime;
		this.AreaUpdatable=AreaUpdatable;
		this.IncrRefreshAllowed=IncrRefreshAllowed;
		this.LastUpdateTime=LastUpdateTime;
	}

	public short getOperationType() {
		return OperationType;
	}

	public void setOperationType(short operationType) {
		OperationType = operationType;
	}

	public short getDataDirection() {
		return DataDirection;
	}

	public void setDataDirection(short dataDirection) {
		DataDirection = dataDirection;
	}

	public short getMetaDirection() {
		return MetaDirection;
	}

	public void setMetaDirection(short metaDirection) {
		MetaDirection = metaDirection;
	}

	public String getSvrName() {
		return SvrName;
	}

	public void setSvrName(String svrName) {
		SvrName = svrName;
	}

	public String getAppName() {
		return AppName;
	}

	public void setAppName(String appName) {
		AppName = appName;
	}

	public String getDbName() {
		return DbName;
	}

	public void setDbName(String dbName) {
		DbName = dbName;
	}

	public long getLastMetaUpdateTime() {
		return LastMetaUpdateTime;
	}

	public void setLastMetaUpdateTime(long lastMetaUpdateTime) {
		LastMetaUpdateTime = lastMetaUpdateTime;
	}

	public long getLastRefreshTime() {
		return LastRefreshTime;
	}

	public void setLastRefreshTime(long lastRefreshTime) {
		LastRefreshTime = lastRefreshTime;
	}

	public boolean getAreaUpdatable() {
		return AreaUpdatable;
	}

	public void setAreaUpdatable(boolean areaUpdatable) {
		AreaUpdatable = areaUpdatable;
	}

	public boolean getIncrRefreshAllowed() {
		return IncrRefreshAllowed;
	}

	public void setIncrRefreshAllowed(boolean incrRefreshAllowed) {
		IncrRefreshAllowed = incrRefreshAllowed;
	}

	public long getLastUpdateTime() {
		return LastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		LastUpdateTime = lastUpdateTime;
	}

	@Override
	public String toString()
	{
		// Each line holds a label and a value. The first six fields also get a mandatory marker,
		// and AreaUpdatable is not printed. Example first field line: "PartitionInfo:OperationType
		// = 1\t=> [Mandatory parameter]".
		StringBuilder sb = new StringBuilder();
		String NEW_LINE="\n";
		String MANDATORY_PARAM="\t=> [Mandatory parameter]";
		// The report starts with a newline, so it begins on a fresh line when appended to other
		// text.
		sb.append(NEW_LINE).append("Fetching Partition Info .. ").append(NEW_LINE);
		sb.append("PartitionInfo:OperationType = ").append(getOperationType()).append(MANDATORY_PARAM).append(NEW_LINE);
        sb.append("PartitionInfo:DataDirection = ").append(getDataDirection()).append(MANDATORY_PARAM).append(NEW_LINE);
        sb.append("PartitionInfo:MetaDirection = ").append(getMetaDirection()).append(MANDATORY_PARAM).append(NEW_LINE);
        sb.append("PartitionInfo:ServerName = ").append(getSvrName()).append(MANDATORY_PARAM).append(NEW_LINE);
        sb.append("PartitionInfo:AppName = ").append(getAppName()).append(MANDATORY_PARAM).append(NEW_LINE);
        sb.append("PartitionInfo:DBName = ").append(getDbName()).append(MANDATORY_PARAM).append(NEW_LINE);
        // Time values print as raw long numbers with no formatting.
        sb.append("PartitionInfo:LastMetaUpdateTime = ").append(getLastMetaUpdateTime()).append(NEW_LINE);
        sb.append("PartitionInfo:LastRefreshTime = ").append(getLastRefreshTime()).append(NEW_LINE);
        sb.append("PartitionInfo:IncrRefreshAllowed = ").append(getIncrRefreshAllowed()).append(NEW_LINE);
        sb.append("PartitionInfo:LastUpdateTime = ").append(getLastUpdateTime()).append(NEW_LINE);	
		return sb.toString();
	}
}
