package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Read-only information about a cube, as the server reports it. DbType is the int form of
 * IEssCube.EEssCubeType, Status that of IEssCube.EEssLoadStatus and Data that of
 * IEssCube.EEssDataLoadStatus.
 */
public class EssCubeInformation implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String Name;
    public int DbType;
    public int Status;
    public int nConnects;
    public int nLocks;
    public long nDims;
    public int Data;
    public long ElapsedDbTime;
    public String Country;
    public String Time;
    public String Category;
    public String CrPartition;
    public String Type;
    public long DataCacheSize;
    public long DataCacheSetting;
    public long DataFileCacheSize;
    public long DataFileCacheSetting;
    public long IndexCacheSize;
    public long IndexCacheSetting;
    public long IndexPageSetting;
    public long ulRetrievalBuffer;
    public long ulRetrievalSortBuffer;
    public boolean bCacheMemLocking;
    public short usIsolationLevel;
    public boolean bPreImage;
    public long ulCommitBlocks;
    public long ulCommitRows;
    public short usDataCompressType;
    public String owner;
    public String modifiedBy;
    public long creationTime;
    public long modifiedTime;
}
