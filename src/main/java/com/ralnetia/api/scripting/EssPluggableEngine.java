/*
 * Represents one named instance of a pluggable engine on an OLAP server. Each call is forwarded to
 * the plugin service held in the supplied context, passing the context handle, the engine name
 * kept by the base object, and the instance id. Status queries fetch a fresh EssPluginState on
 * every call rather than caching it.
 */
package com.ralnetia.api.scripting;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.datasource.EssOlapContext;
import com.ralnetia.api.datasource.EssOlapServer;
import com.ralnetia.services.olap.main.EssPluginState;

public class EssPluggableEngine extends EssObject
    implements IEssPluggableEngine
{
    public EssPluggableEngine(EssOlapServer owner, EssOlapContext inOlapCtx, String name, String instance)
    {
        super(name, owner);
        m_instanceId = instance;
        m_olapCxt = inOlapCtx;
    }

    public String getInstanceId()
    {
        return m_instanceId;
    }

    public boolean hasActiveRequest()
        throws EssException
    {
        EssPluginState plugState = m_olapCxt.orbPlugin.essMainGetPluggableStatus(m_olapCxt.hCtx, super.getName(), m_instanceId);
        return isRequestActive(plugState);
    }

    public String processRequestInPlugin(String request)
        throws EssException
    {
        String result = m_olapCxt.orbPlugin.essMainProcessRequestInPlugin(m_olapCxt.hCtx, super.getName(), m_instanceId, request);
        return result;
    }

    public int getActiveRequestTime()
        throws EssException
    {
        // Elapsed time is the current epoch second, truncated to int, minus the start value. For a
        // start of 940 and a current second of 1000 the result is 60, so the start value must be
        // on the same seconds scale.
        EssPluginState plugState = m_olapCxt.orbPlugin.essMainGetPluggableStatus(m_olapCxt.hCtx, super.getName(), m_instanceId);
        if(!isRequestActive(plugState))
        {
            throw new EssException("The request is not running");
        } else
        {
            int currentTime = (int)(System.currentTimeMillis() / 1000L);
            int timestarted = plugState.getTimeStarted().intValue();
            return currentTime - timestarted;
        }
    }

    private boolean isRequestActive(EssPluginState rqState)
    {
        // State code 1 is the only value counted as active.
        return rqState.getState().shortValue() == 1;
    }

    public String getName()
        throws EssException
    {
        return super.getName();
    }

    /**
     * Holds the connection handle and plugin service used by every request; set once in the
     * constructor.
     */
    private EssOlapContext m_olapCxt;
    private String m_instanceId;
}
