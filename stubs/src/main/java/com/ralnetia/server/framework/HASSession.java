package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.session.EssOrbPlugin;

import java.util.concurrent.Semaphore;

/**
 * Stand-in for a signed-on session on the server: the plugin that runs its requests. Requests that
 * borrow it exclusively run one at a time.
 */
public class HASSession
{
  final Semaphore m_exclusive = new Semaphore(1);
  private EssOrbPlugin m_orbPlugin;

  public HASSession(EssOrbPlugin orbPlugin)
  {
    m_orbPlugin = orbPlugin;
  }

  public String getUserName() throws EssException
  {
    return (String) m_orbPlugin.getPropertyValue("UserName");
  }

  public EssOrbPlugin getOrbPlugin()
  {
    return m_orbPlugin;
  }
}
