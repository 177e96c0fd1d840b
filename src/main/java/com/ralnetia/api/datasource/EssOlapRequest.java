/*
 * Serializable record of one server request, whose public fields are returned by plain getters.
 * kill sends this request back to the server through the connection context that initialize sets.
 * The context is transient, so a deserialized or never-initialized request has a null context, and
 * kill throws NullPointerException until initialize is called.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;

/**
 * One request listed by the server. The server fills the public fields; the client then calls
 * initialize before kill is used.
 */
public class EssOlapRequest implements IEssOlapRequest, Serializable
{
    private static final long serialVersionUID = 1L;

    public String userName;
    public String requestSource;
    public String appName;
    public String cubeName;
    public short requestCode;
    public String requestString;
    public int requestTime;
    public short requestState;
    public long loginId;
    /**
     * Transient, so the connection handles are not part of the serialized form.
     */
    private transient EssOlapContext m_olapCxt;

    public void initialize(EssOlapContext olapCxt)
    {
        m_olapCxt = olapCxt;
    }

    public String getUserName() throws EssException
    {
        return userName;
    }

    public String getRequestSource() throws EssException
    {
        return requestSource;
    }

    public String getOlapApplicationName() throws EssException
    {
        return appName;
    }

    public String getCubeName() throws EssException
    {
        return cubeName;
    }

    public short getRequestCode() throws EssException
    {
        return requestCode;
    }

    public String getRequestString() throws EssException
    {
        return requestString;
    }

    public int getRequestTime() throws EssException
    {
        return requestTime;
    }

    public short getRequestState() throws EssException
    {
        return requestState;
    }

    public long getLoginId() throws EssException
    {
        return loginId;
    }

    public void kill() throws EssException
    {
        // Passes this whole object, not only loginId, along with the context's hCtx.
        m_olapCxt.orbPlugin.essMainKillRequest(m_olapCxt.hCtx, this);
    }
}
