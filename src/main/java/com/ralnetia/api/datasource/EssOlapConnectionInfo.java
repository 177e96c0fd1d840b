package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

/**
 * One connection as the server lists it. It carries the same data as a session.
 */
public class EssOlapConnectionInfo extends EssOlapSession
{
    private static final long serialVersionUID = 1L;

    public EssOlapConnectionInfo(long sessionId, String userName, long loginDuration,
            String clientHostName, String clientIpAddress,
            String olapAppName, String dbName, long setActiveDuration,
            short reqCode, String reqString, String reqState,
            long reqDuration) throws EssException
    {
        super(sessionId, userName, loginDuration, clientHostName, clientIpAddress, olapAppName,
                dbName, setActiveDuration, reqCode, reqString, reqState, reqDuration);
    }
}
