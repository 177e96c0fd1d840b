package com.hyperion.dsf.server.framework;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Stand-in for the server framework's logging service: writes to java.util.logging. Messages are
 * resource keys of the named bundle, formatted with their arguments.
 */
public class DsfLoggingService
{
  private static final Logger s_log = Logger.getLogger(DsfLoggingService.class.getName());

  public static void logWarning(String bundleName, String key, Object[] args, String logMsg)
  {
    log(Level.WARNING, bundleName, key, args);
  }

  public static void logInfo(String bundleName, String key, Object[] args, String logMsg)
  {
    log(Level.INFO, bundleName, key, args);
  }

  public static void sm_logError(Throwable x)
  {
    s_log.log(Level.SEVERE, x.getMessage(), x);
  }

  private static void log(Level level, String bundleName, String key, Object[] args)
  {
    LogRecord rec = new LogRecord(level, key);
    rec.setParameters(args);
    try
    {
      rec.setResourceBundle(ResourceBundle.getBundle(bundleName));
    }
    catch (MissingResourceException x)
    {
      // the key itself is logged
    }
    s_log.log(rec);
  }
}
