/*
 * Serializable record of one partition validation error: its error type, line and overlap numbers,
 * the member involved, the server, application and database it came from, and the message text.
 * Every field is filled through setters and read back by getters, and toString joins them into one
 * line for logging.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

public class EssInvalidPartition implements Serializable
{
    private short errorType;
    private int lineNumber;
    private int overlapNumber;
    private String MemberName;
    private String errorMessage;
    private String ServerName;
    private String AppName;
    private String DbName;

    public short getErrorType() {
        return errorType;
    }

    public void setErrorType(short errorType) {
        this.errorType = errorType;
    }

    /**
     * The int field widens to long on return, so setLineNumber takes an int while this getter
     * hands back a long; getOverlapNumber works the same way.
     */
    public long getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public long getOverlapNumber() {
        return overlapNumber;
    }

    public void setOverlapNumber(int overlapNumber) {
        this.overlapNumber = overlapNumber;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getServerName() {
        return ServerName;
    }

    public void setServerName(String serverName) {
        ServerName = serverName;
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

    /**
     * Unset fields print as null, for example MemberName:null when no member was recorded.
     */
    public String toString()
    {
    	return "ErrorType:"+errorType+", LineNumber:"+lineNumber+", OverlapNumber:"+overlapNumber+", MemberName:"+MemberName+
        ", ServerName:"+ServerName+", AppName:"+AppName+", DbName:"+DbName+"Errmsg:"+errorMessage;
    }
}
