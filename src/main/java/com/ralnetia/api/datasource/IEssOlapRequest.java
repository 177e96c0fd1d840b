package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;

/**
 * A request running on an OLAP server, as the server lists it.
 */
public interface IEssOlapRequest extends IRalneTiaObject
{
    public String getUserName() throws EssException;

    public String getRequestSource() throws EssException;

    public String getOlapApplicationName() throws EssException;

    public String getCubeName() throws EssException;

    public short getRequestCode() throws EssException;

    public String getRequestString() throws EssException;

    /**
     * Seconds the request has been running.
     */
    public int getRequestTime() throws EssException;

    public short getRequestState() throws EssException;

    public long getLoginId() throws EssException;

    public void kill() throws EssException;
}
