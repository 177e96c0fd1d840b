package com.ralnetia.api.scripting;

import com.ralnetia.api.base.EssException;

/**
 * An instance of a pluggable engine on an OLAP server: the requests it runs and their state.
 */
public interface IEssPluggableEngine
{
    public String getName() throws EssException;

    public boolean hasActiveRequest() throws EssException;

    public String processRequestInPlugin(String request) throws EssException;

    /**
     * Seconds the active request has been running; throws when no request is running.
     */
    public int getActiveRequestTime() throws EssException;
}
