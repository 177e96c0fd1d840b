package com.ralnetia.services.olap.main;

import java.io.Serializable;

/**
 * Stand-in for a data class of the OLAP server: the status of a pluggable engine instance
 * (essMainGetPluggableStatus), read by EssPluggableEngine.
 */
public class EssPluginState implements Serializable
{
  private Short m_state;         // 1 while the instance runs a request
  private Integer m_timeStarted; // start of that request, in seconds since 1970

  public EssPluginState(short state, int timeStarted)
  {
    m_state = state;
    m_timeStarted = timeStarted;
  }

  public Short getState()
  {
    return m_state;
  }

  public Integer getTimeStarted()
  {
    return m_timeStarted;
  }
}
