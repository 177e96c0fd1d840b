package com.ralnetia.server.framework;

import com.ralnetia.api.base.EssException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the server's session manager: the signed-on sessions by session id. A session is
 * borrowed for each request and returned after it, with the same exclusive flag.
 */
public class HASSessionManager
{
  private static final Map<String, HASSession> s_sessions = new ConcurrentHashMap<String, HASSession>();

  static void addSession(HASSession sess) throws EssException
  {
    s_sessions.put(sess.getOrbPlugin().getSessId(), sess);
  }

  static void removeSession(String sessId)
  {
    s_sessions.remove(sessId);
  }

  static Iterable<HASSession> sessions()
  {
    return s_sessions.values();
  }

  public static Object borrowSession(String sessId, boolean exclusive) throws EssException
  {
    HASSession sess = sessId == null ? null : s_sessions.get(sessId);
    if (sess == null)
    {
      throw new EssException("Cannot_perform_operation_User_is_not_signed_on", new Object[0], 2, 5);
    }
    if (exclusive)
    {
      sess.m_exclusive.acquireUninterruptibly();
    }
    return sess;
  }

  public static void returnSession(HASSession sess, boolean exclusive)
  {
    if (exclusive)
    {
      sess.m_exclusive.release();
    }
  }
}
