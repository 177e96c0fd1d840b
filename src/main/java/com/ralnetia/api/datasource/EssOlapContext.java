package com.ralnetia.api.datasource;

import com.ralnetia.api.session.EssOrbPlugin;
import com.ralnetia.api.session.EssSignOnContext;

/**
 * Connection state of one OLAP server object, shared with every object below it (applications,
 * cubes, outlines, filters...) through getContextValue("HySys_olapContext").
 */
public class EssOlapContext
{
    public EssSignOnContext signOnCxt;
    public String hostName;
    public EssOrbPlugin orbPlugin;
    public boolean connected;
    public long hInst;
    public long hCtx;
    public int hConnPool;
    public boolean m_spanRelSrc;
    /**
     * The application and cube last made active on the server, compared without regard to case.
     * They start empty, never null.
     */
    public String activeAppName = "";
    public String activeCubeName = "";
    /**
     * Time of the last packet sent during an update or load, 0 when no update is running.
     */
    public long lastUpdateTime;
    /**
     * Text passed to sendString and not yet sent to the server.
     */
    public StringBuffer stringCache = new StringBuffer();
}
