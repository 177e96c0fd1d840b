package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * This object represents all the attributes of a SQL source rule file.
 */
public class EssRFSQLSource
{
  /**
   * All seven attributes start as empty strings and every setter refuses null, so each getter
   * always returns a non-null String. An empty string stands for an unset attribute.
   */
  private String sqlServer     = "";
  private String sqlApplication = "";
  private String sqlDatabase   = "";
  private String sqlDictionary = "";
  private String sqlFrom       = "";
  private String sqlWhere      = "";
  private String sqlSelect = "";

  
  /**
   * Retrieve the dictionary attribute of the SQL source rule file.
   * @see EssRFSQLSource#setDictionary
   * @return The dictionary attribute in the form of a String.
   */
  public String getDictionary()
  {
    return sqlDictionary;
  }
  
  
  /**
   * Set the dictionary attribute of the SQL source rule file.
   * @param dictionary The dictionary attribute in the form of a String.
   * @exception IllegalArgumentException Thrown when the dictionary is null.
   * @see EssRFSQLSource#getDictionary
   */
  public void setDictionary(String dictionary)
  {
    // Only null is refused; an empty string is stored as given. When the argument is null the
    // exception leaves the previous value in place.
    if (null == dictionary)
    {
       throw new IllegalArgumentException();
    }
    
    sqlDictionary = dictionary;
  }

  /**
   * Retrieve the server attribute of the SQL source rule file.
   * @see EssRFSQLSource#setServer
   * @return The server attribute in the form of a String.
   */
  public String getServer()
  {
    return sqlServer;
  }

  
  /**
   * Set the server attribute of the SQL source rule file.
   * @param server The server attribute in the form of a String.
   * @exception IllegalArgumentException Thrown when the server is
   * null.
   * @see EssRFSQLSource#getServer
   */
  public void setServer(String server)
  {
    // Keeping null out matters for toString: StringBuffer.append would print the text "null" for a
    // null String.
    if (null == server)
    {
       throw new IllegalArgumentException();
    }
    
    sqlServer = server;
  }
  
  /**
   * Set the database attribute of the SQL source rule file.
   * @param database The database attribute in the form of a String.
   * @exception IllegalArgumentException Thrown when the database
   * is null.
   * @see EssRFSQLSource#getDatabase
   */
  public void setDatabase(String database)
  {
    if (null == database)
    {
       throw new IllegalArgumentException();
    }
    
    sqlDatabase = database;
  }
  
  /**
   * Retrieve the database attribute of the SQL source rule file.
   * @see EssRFSQLSource#setDatabase
   * @return The database attribute in the form of a String.
   */  
  public String getDatabase()
  {
    return sqlDatabase;
  }

  /**
   * Set the application attribute of the SQL source rule file.
   * @param application The application attribute in the form of a String.
   * @exception IllegalArgumentException Thrown when the 
   * application is null.
   * @see EssRFSQLSource#getApplication
   */
  public void setApplication(String application)
  {
    if (null == application)
    {
       throw new IllegalArgumentException();
    }
    
    sqlApplication = application;
  }

  /**
   * Retrieve the application attribute of the SQL source rule file.
   * @see EssRFSQLSource#setApplication
   * @return The application attribute in the form of a String.
   */  
  public String getApplication()
  {
    return sqlApplication;
  }

  /**
   * Retrieve the select statement attribute of the SQL source rule file.
   * @see EssRFSQLSource#setSelectStatement
   * @return The select statement attribute in the form of a String.
   */
  public String getSelectStatement()
  {
    return sqlSelect;
  }
  
  /**
   * Retrieve the where statement attribute of the SQL source rule file.
   * @see EssRFSQLSource#setWhereStatement
   * @return The where statement attribute in the form of a String.
   */
  public String getWhereStatement()
  {
    return sqlWhere;
  }

  /**
   * Retrieve the from statement attribute of the SQL source rule file.
   * @see EssRFSQLSource#setFromStatement
   * @return The from statement attribute in the form of a String.
   */  
  public String getFromStatement()
  {
    return sqlFrom;
  }

  /**
   * Set the select statement attribute of the SQL source rule file.
   * @param select The select statement attribute in the form of a String.
   * @exception IllegalArgumentException Thrown when the select statement
   * is null.
   * @see EssRFSQLSource#getSelectStatement
   */
  public void setSelectStatement(String select)
  {
    // The statement text is stored exactly as passed, with no trimming or syntax check.
    if (null == select)
    {
      throw new IllegalArgumentException();
    }
    
    sqlSelect = select;
  }

  /**
   * Set the from statement attribute of the SQL source rule file.
   * @param from The from statement attribute in the form of a String.
   * @exception IllegalArgumentException Thrown when the from statement
   * is null.
   * @see EssRFSQLSource#getFromStatement
   */  
  public void setFromStatement(String from)
  {
    if (null == from)
    {
      throw new IllegalArgumentException();
    }
    
    sqlFrom = from;
  }

  /**
   * Set the where statement attribute of the SQL source rule file.
   * @param where The where statement attribute in the form of a String.
   * @exception IllegalArgumentException Thrown when the where statement
   * is null.
   * @see EssRFSQLSource#getWhereStatement
   */
  public void setWhereStatement(String where)
  {
    if (null == where)
    {
      throw new IllegalArgumentException();
    }
    
    sqlWhere = where;
  }

  /**
   * Internal verification hook; the SQL source performs no checks.
   */
  void verify(ArrayList errors)
  {
  }
  
  /**
   * Returns a String which contains textual information about 
   * the SQL source object.
   * @return A String with information about a SQL source object.
   */
  public String toString()
  {
    // 1000 is only the initial capacity; longer statement text simply grows the buffer.
    StringBuffer out = new StringBuffer(1000);
    
    // Attributes appear in label order, not declaration order, each as "Label: value" plus a
    // newline. An unset attribute shows an empty value after its label, so a fresh object yields
    // seven lines such as "Server: ".
    out.append("Application: ");
    out.append(getApplication());
    out.append("\n");
    out.append("Database: ");
    out.append(getDatabase());
    out.append("\n");
    out.append("Dictionary: ");
    out.append(getDictionary());
    out.append("\n");
    out.append("From: ");
    out.append(getFromStatement());
    out.append("\n");
    out.append("Select: ");
    out.append(getSelectStatement());
    out.append("\n");
    out.append("Server: ");
    out.append(getServer());
    out.append("\n");
    out.append("Where: ");
    out.append(getWhereStatement());
    out.append("\n");
    
    return out.toString();
  }

}
