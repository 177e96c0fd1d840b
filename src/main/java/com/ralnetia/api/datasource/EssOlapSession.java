/*
 * Snapshot of one connected session on the OLAP server together with its current request. It
 * answers the connection-info and request interfaces from values fixed at construction. Most
 * getters return stored fields directly, two turn durations into strings, and getRequestTime and
 * getRequestState derive their values. Only logoffUser and kill reach the server; both look up the
 * OLAP context through the server given to setOlapServer and pass the session id or this object to
 * the plugin.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;

public class EssOlapSession extends EssOlapRequest implements IEssOlapServer.IEssOlapConnectionInfo, IEssOlapRequest, Serializable
{
    private static final long serialVersionUID = -9033494218505261901L;
    public long m_sessionId;
    public String m_userName;
    public long m_loginDuration;
    public String m_clientHostName;
    public String m_clientIpAddress;
    public String m_olapAppName;
    public String m_dbName;
    public long m_setActiveDuration;
    public short m_reqCode;
    public String m_reqString;
    public String m_reqState;
    public long m_reqDuration;
    /**
     * Transient, so it is null after deserialization, and after construction until setOlapServer
     * is called; logoffUser and kill depend on it.
     */
    private transient EssOlapServer m_olapServer;

    public EssOlapSession(long sessionId, String userName, long loginDuration, 
            String clientHostName, String clientIpAddress, 
            String olapAppName, String dbName, long setActiveDuration, 
            short reqCode, String reqString, String reqState, 
            long reqDuration) throws EssException 
    {

        m_sessionId = sessionId;
        m_userName = userName;
        m_loginDuration =loginDuration;
        m_clientHostName = clientHostName;
        m_clientIpAddress = clientIpAddress;
        m_olapAppName = olapAppName;
        m_dbName = dbName;
        m_setActiveDuration = setActiveDuration;
        m_reqCode = reqCode;
        m_reqString = reqString;
        m_reqState = reqState;
        m_reqDuration = reqDuration;
    }
    
    
    public void setOlapServer(EssOlapServer olapServer)
    {
        m_olapServer = olapServer;
    }


    public String getUserName() throws EssException {
        return m_userName;
    }

    public String getConnectedLoginTime() throws EssException {
        return String.valueOf(m_loginDuration);
    }

    public String getConnectedApplicationName() throws EssException {
        return m_olapAppName;
    }


    public String getConnectedCubeName() throws EssException {
        return m_dbName;
    }


    public String getDatabaseConnectTime() throws EssException {
        return String.valueOf(m_setActiveDuration);
    }


    public void logoffUser() throws EssException {
        EssOlapContext olapCxt = (EssOlapContext)m_olapServer.getContextValue("HySys_olapContext");
        olapCxt.orbPlugin.essMainLogoutUser(olapCxt.hCtx, m_sessionId);
    }

    public String getRequestSource() throws EssException {
        return m_clientHostName;
    }


    public String getOlapApplicationName() throws EssException {
        return m_olapAppName;
    }


    public String getCubeName() throws EssException {
        return m_dbName;
    }


    public short getRequestCode() throws EssException {
        return m_reqCode;
    }


    public String getRequestString() throws EssException {
        return m_reqString;
    }


    // request duration is held in milliseconds
    public int getRequestTime() throws EssException {
        // Integer division truncates, so 2999 becomes 2 seconds and 999 becomes 0.
        return (int)(m_reqDuration/1000);
    }


    public short getRequestState() throws EssException {
        // A null state falls back to 2. Otherwise the string must parse as a short: "1" gives 1,
        // and a non-numeric value makes Short.valueOf throw NumberFormatException.
        if( m_reqState != null)
            return Short.valueOf(m_reqState).shortValue();
        else
            return 2;
    }


    public long getLoginId() throws EssException {
        return m_sessionId;
    }


    public void kill() throws EssException {
        EssOlapContext olapCxt = (EssOlapContext)m_olapServer.getContextValue("HySys_olapContext");
        // Unlike logoffUser, which sends only m_sessionId, this hands the plugin the whole session
        // object.
        olapCxt.orbPlugin.essMainKillRequest(olapCxt.hCtx, this);
    }

    public String getConnectedUserName() throws EssException {
        return m_userName;
    }
}
