/*
 * Serializable holder for one file's details within an application and database: its path, size,
 * sequence number, count, type and whether it is open. Values arrive either all at once through
 * the full constructor or one at a time through the setters. The getters return them unchanged,
 * with no checks or conversions in between.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

public class EssDBFILEINFO implements Serializable
{

    /**
     * Kept fixed so serialized copies stay readable while the field layout stays compatible;
     * change it only along with an incompatible field change.
     */
    private static final long serialVersionUID = 8959374431646320732L;
    private String AppName;
    private String DbName;
    private String FilePath;
    private long FileSize;
    private short FileSequenceNum;
    private short FileCount;
    private short FileType;
    private boolean FileOpen;
    
    /**
     * Strings start as empty rather than null, so callers can read them without a null check;
     * FileOpen is not assigned here and keeps the Java default of false.
     */
    public EssDBFILEINFO()
    {
        AppName = "";
        DbName = "";
        FilePath = "";
        FileSize = 0;
        FileSequenceNum = 0;
        FileCount = 0;
        FileType = 0;
    }

    /**
     * Stores each argument as given, including nulls, with no range checks on the short counters.
     */
    public EssDBFILEINFO(String AppName, String DbName, String FilePath, long FileSize, 
            short FileSequenceNum, short FileCount, short FileType, boolean FileOpen )
    {
        this.AppName 		    = AppName;
        this.DbName             = DbName;
        this.FilePath           = FilePath;
        this.FileSize           = FileSize;
        this.FileSequenceNum    = FileSequenceNum;
        this.FileCount          = FileCount;
        this.FileType           = FileType;
        this.FileOpen           = FileOpen;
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

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public long getFileSize() {
        return FileSize;
    }

    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }

    public short getFileSequenceNum() {
        return FileSequenceNum;
    }

    public void setFileSequenceNum(short fileSequenceNum) {
        FileSequenceNum = fileSequenceNum;
    }

    public short getFileCount() {
        return FileCount;
    }

    public void setFileCount(short fileCount) {
        FileCount = fileCount;
    }

    public short getFileType() {
        return FileType;
    }

    public void setFileType(short fileType) {
        FileType = fileType;
    }

    public boolean getFileOpen() {
        return FileOpen;
    }

    public void setFileOpen(boolean fileOpen) {
        FileOpen = fileOpen;
    }
}
