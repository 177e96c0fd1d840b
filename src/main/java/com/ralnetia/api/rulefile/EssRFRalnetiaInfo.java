package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * The EssRFRalnetiaInfo class contains information used to connect
 * to an Ralnetia Server.
 *
 * See EssRFRulesFile and EssRFOlap.
 */
public class EssRFRalnetiaInfo
{

  /**
   * All strings start as "" and their setters reject null, so the getters never return null; an
   * empty value is accepted.
   */
  private String serverName = "";
  private String appName = "";
  private String dbName = "";
  private String userName = "";
  private String userPassword = "";
  /**
   * Stays 0 until setTime is called.
   */
  private long _time = 0;

  /**
   *  Sets the server name.
   *
   *  @param serverName Name of the server.
   *  @exception IllegalArgumentException - thrown if value passed in
   *            is null.
   */
  public void setServerName(String serverName)
  {
    if (serverName == null)
    {
      throw new IllegalArgumentException();
    }
    this.serverName = serverName;
  }

  /**
   * Gets the server name.
   *
   * @return Server name. If no value is specified the vale "" is returned.
   */
  public String getServerName()
  {
    return serverName;
  }

  /**
   * Sets the Application name.
   *
   * @param appName Name of the application.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is null.
   */
  public void setApplicationName(String appName)
  {
    if (appName == null)
    {
      throw new IllegalArgumentException();
    }
    this.appName = appName;
  }

  /**
   * Gets the Application name.
   *
   * @return Name of the application.
   *    If no value is specified the vale "" is returned.
   */
  public String getApplicationName()
  {
    return appName;
  }

  /**
   * Set the database name.
   *
   * @param dbName Name of the database.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is null.
   */
  public void setDatabaseName(String dbName)
  {
    if (dbName == null)
    {
      throw new IllegalArgumentException();
    }
    this.dbName = dbName;
  }

  /**
   * Get the database name.
   *
   * @return Database name.
   *          If no value is specified the vale "" is returned.
   */
  public String getDatabaseName()
  {
    return dbName;
  }

  /**
   * Set the user name.
   *
   * @param username Name of user defined to connect.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is null.
   */
  public void setUserName(String username)
  {
    if (username == null)
    {
      throw new IllegalArgumentException();
    }
    userName = username;
  }

  /**
   * Get the user name used by the connection.
   *
   * @return Name of the user connecting to Ralnetia.  
   * If no value is specified the vale "" is returned.
   */
  public String getUserName()
  {
    return userName;
  }

  /**
   * Set the user password used for the connection.
   *
   * @param password Password used with the user name to authenticate user in Ralnetia connection.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is null.
   */
   public void setUserPassword(String password)
   {
     if (password == null)
     {
       throw new IllegalArgumentException();
     }
     userPassword = password;
   }
   
   /**
    * Get the user password used for the connection.
    *
    * @return Password used with user name for Ralnetia connection.  
    * If no value is specified the vale "" is returned.
    */
   public String getUserPassword()
   {
     return userPassword;
   }
   
   /**
    * Set the time for the Ralnetia connection. 
    *
    * @param time time value in milliseconds for the time that 
    *    the connection was established.
    * @exception IllegalArgumentException - thrown if value passed in
    *            is less than -1.
    */
  public void setTime(long time)
  {
    // -1 is the lowest accepted value, so -2 throws; there is no upper bound.
    if (time < -1)
    {
      throw new IllegalArgumentException();
    }
    this._time = time;
  }

  /**
   * Get the time for the Ralnetia connection.
   * 
   * @return Time in milliseconds when the connection was established.
   */
  public long getTime()
  {
    return _time;
  }
   
  /**
   * Adds nothing to errStack, so these settings never fail verification.
   */
  void verify(ArrayList errStack)
  {
  }

  /**
   * Gets the string representation for this Rule object.<br><br>
   *
   * @return A String representation for this Rule object.
   */

  public String toString()
  {
    // 1000 is only the starting capacity; the fields are written in a fixed order, one per line.
    StringBuffer _tempBuff = new StringBuffer(1000);
    _tempBuff.append("Application: ");
    _tempBuff.append(getApplicationName());
    _tempBuff.append("\n");
    _tempBuff.append("Database: ");
    _tempBuff.append(getDatabaseName());
    _tempBuff.append("\n");
    _tempBuff.append("Server: ");
    _tempBuff.append(getServerName());
    _tempBuff.append("\n");
    _tempBuff.append("Time: ");
    _tempBuff.append(getTime());
    _tempBuff.append("\n");
    _tempBuff.append("User: ");
    _tempBuff.append(getUserName());
    _tempBuff.append("\n");
    _tempBuff.append("Password: ");
    _tempBuff.append("********");
    _tempBuff.append("\n");

    return _tempBuff.toString();
  }


}
