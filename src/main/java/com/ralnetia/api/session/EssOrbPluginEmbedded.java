/*
 * Routes client API calls to an in-process server instead of a network connection. The constructor
 * initializes the server framework if needed, then stores the sign-on context and creates its own
 * direct plugin. invokeMethod switches on the method id in params[0]: id 1 signs on through that
 * direct plugin, id 3 borrows the session named by params[1] and signs it off, and any other id
 * borrows that session, runs the call on its plugin and returns the session. Failures other than
 * EssException are rethrown as EssException carrying only their message.
 */
package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.server.framework.EssOrbPluginDirect;
import com.ralnetia.server.framework.EssServerFramework;
import com.ralnetia.server.framework.HASSession;
import com.ralnetia.server.framework.HASSessionManager;

import java.io.Serializable;

public class EssOrbPluginEmbedded extends EssOrbPlugin
{
  /**
   * Passed by the public invokeMethod to the private overload as its faultTolerant argument.
   */
  private static boolean s_enableFaultTolerance = false;

  private EssSignOnContext m_signOnCxt;
  private EssOrbPluginDirect m_orbDirect;


  public EssOrbPluginEmbedded(EssSignOnContext signOnCxt)
    throws EssException
  {
    // Constructing EssServerFramework is what initializes it; DIRECT is looked up by name because
    // its constant is private to EEssOrbPluginType.
    if (!EssServerFramework.s_initilized)
    {
      new EssServerFramework(IRalnetia.EEssOrbPluginType.EMBEDDED,
                             IRalnetia.EEssOrbPluginType.sm_fromString("DIRECT"));
    }

    // The shared properties instance is set on the caller's context before the context is kept.
    signOnCxt.essProps = RalnetiaProperties.getInstance();
    m_signOnCxt = signOnCxt;
    m_orbDirect = new EssOrbPluginDirect(true);
  }

  public IRalnetia.EEssOrbPluginType getType()
    throws EssException
  {
    return IRalnetia.EEssOrbPluginType.EMBEDDED;
  }

  public void setUserName(String userName)
    throws EssException
  {
    m_orbDirect.setUserName(userName);
  }

  public Serializable invokeMethod(Serializable[] params)
    throws EssException
  {
    return invokeMethod(params, s_enableFaultTolerance);
  }

  private Serializable invokeMethod(Serializable[] params, boolean faultTolerant)
    throws EssException
  {
    Serializable resVal = null;
    // params[0] holds the method id, params[1] the session id (or sign-on data)
    int methodId = ((Integer) params[0]).intValue();

    switch (methodId)
    {
    case 1:
    {
      String sessID = null;

      try
      {
        // Sign-on values are read by position from params[1] to params[8], so callers must follow
        // this order and these types; a wrong type throws ClassCastException, which the catch
        // rethrows as EssException.
        sessID = m_orbDirect.signOn(
                   (String)params[1],
                   (String)params[2],
                   (String)params[3],
                   (Boolean)params[4],
                   (String)params[5],
                   (String)params[6],
                   (Boolean)params[7],
                   (String)params[8]);

        // params[2] fills the user-name slot of the log line.
        EssServerFramework.logRequestMsg(this.getOrbType(), this.getMethodName(methodId),
                                         (String) params[2],
                                         sessID);
        // The session id is returned in an array, followed by the session's access token.
        resVal = new Serializable[] { sessID, (Serializable) m_orbDirect.getPropertyValue("AccessToken") };
      }
      catch (Throwable e)
      {
        if (e instanceof EssException)
        {
          throw (EssException)e;
        }
        else
        {
          throw new EssException(e.getMessage());
        }
      }

      break;
    }

    case 3:
    {
      HASSession sess = null;

      try
      {
        String sessID = (String)params[1];
        sess = (HASSession) HASSessionManager.borrowSession(sessID, true);

        EssServerFramework.logRequestMsg(this.getOrbType(), this.getMethodName(methodId), sess.getUserName(), sessID);
        sess.getOrbPlugin().signOff();
      }
      catch (Throwable e)
      {
        if (e instanceof EssException)
        {
          throw (EssException)e;
        }
        else
        {
          throw new EssException(e.getMessage());
        }
      }

      break;
    }


    default:
    {
      HASSession sess = null;

      try
      {
        String sessID = (String)params[1];

        // The same needsConcurrentSession test picks the flag for returnSession in the finally
        // block, so each borrow and its return use matching flags.
        if (needsConcurrentSession(methodId))
        {
          sess = (HASSession) HASSessionManager.borrowSession(sessID, false);
        }
        else
        {
          sess = (HASSession) HASSessionManager.borrowSession(sessID, true);
        }

        EssServerFramework.logRequestMsg(this.getOrbType(),
                                         this.getMethodName(methodId),
                                         sess.getUserName(),
                                         sessID);

        // The call runs on the borrowed session's own plugin, not on m_orbDirect.
        resVal = sess.getOrbPlugin()._invokeProtected(params);
      }
      catch (Throwable e)
      {
        if (e instanceof EssException)
        {
          throw (EssException)e;
        }
        else
        {
          throw new EssException(e.getMessage());
        }
      }
      finally
      {
        // sess stays null when borrowSession throws, so no session is returned in that case.
        if (sess != null)
        {
          if (needsConcurrentSession(methodId))
          {
            HASSessionManager.returnSession(sess, false);
          }
          else
          {
            HASSessionManager.returnSession(sess, true);
          }
        }
      }

      break;
    }
    }

    return resVal;
  }

  private String getOrbType()
  {
   return "EMBEDDED";
  }
}
