package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

/**
 * A partition between a source and a target cube: its connections, areas and member maps, and
 * the calls that save, validate, alter and delete it on the server.
 */
public interface IEssPartition
{
    public void setLocalConnection(String user, String password) throws EssException;

    public void setLocalConnection(String svrName, String user, String password) throws EssException;

    public void setRemoteConnection(String svrName, String appName, String dbName, String userName,
            String password) throws EssException;

    public void setDescription(String srcDescription, String targetDescription) throws EssException;

    public void setArea(String[] sourcePartionArea, String[] targetPartitionArea) throws EssException;

    public void setMemberMap(String[] sourceMbrs, String[] targetMbrs) throws EssException;

    public void setSliceMap(String[] sourceMbrs, String[] targetMbrs, String sliceName) throws EssException;

    public double getAreaCellCount(String area) throws EssException;

    public void save() throws EssException;

    public void delete() throws EssException;

    public void validate() throws EssException;

    public EssInvalidPartition[][] validateEx() throws EssException;

    public void alter(int setType, String oldName, String newName, int prtDirType) throws EssException;

    public String[] getSourceArea() throws EssException;

    public String[] getTargetArea() throws EssException;
}
