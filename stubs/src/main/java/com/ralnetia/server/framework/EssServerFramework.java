package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.session.IRalnetia;

import java.util.logging.Logger;

/**
 * Stand-in for the server framework: building it sets up the stand-in store once per process, and
 * it logs the requests the plugins hand on.
 */
public class EssServerFramework
{
  public static boolean s_initilized = false;

  private static final Logger s_log = Logger.getLogger(EssServerFramework.class.getName());

  public EssServerFramework(IRalnetia.EEssOrbPluginType clientType, IRalnetia.EEssOrbPluginType serverType)
    throws EssException
  {
    EssStandInStore.getInstance();
    s_initilized = true;
  }

  public static void logRequestMsg(String orbType, String methodName, String userName, String sessId)
  {
    s_log.fine(orbType + " " + methodName + " " + userName + " " + sessId);
  }
}
