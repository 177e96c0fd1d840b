package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * The EssRFEditorProperties class contains information relating to
 * search options for Ralnetia tasks on a rules file.
 *
 * See EssRFRulesFile and EssRFOlap.
 */
public class EssRFEditorProperties
{

  /**
   * View Mode. View Data Load Field and Ignored data for viewing in the spreadsheet tab.
   */
  public static final short VIEW_DATALOAD_FIELD = 1;
  /**
   * View Mode. View Dimension Build Field and Ignored data for viewing in the spreadsheet tab.
   */
  public static final short VIEW_DIMBUILD_FIELD = 2;
  /**
   * ViewOther. Not a file
   */
  public static final short FILE_NONE = 0;
  /**
   * ViewOther. Microsoft Excel
   */
  public static final short FILE_EXCEL = 256;
  /**
   * ViewOther. Lotus 2.x
   */
  public static final short FILE_LOTUS2 = 512;
  /**
   * ViewOther. Lotus 3.x
   */
  public static final short FILE_LOTUS3 = 1024;
  /**
   * ViewOther. Lotus 4.x
   */
  public static final short FILE_LOTUS4 = -32768;
  /**
   * ViewOther. text file
   */
  public static final short FILE_TEXT = 2048;


  /**
   * The view flags all start true. The FILE_ constants above each use a single bit: 256 = 1 << 8,
   * 512 = 1 << 9, 1024 = 1 << 10, 2048 = 1 << 11, and -32768 is bit 15 (0x8000) read as a signed
   * short.
   */
  private boolean _viewIgnoreFields = true;
  private boolean _viewGridLines = true;
  private boolean _viewToolbar = true;
  private boolean _viewRawData = true;
  /**
   * By default the view shows data load fields, 50 records, starting at record 0.
   */
  private short _viewMode = VIEW_DATALOAD_FIELD;
  private short _viewCount = 50;
  /**
   * Record counts and positions are shorts, so 32767 is the largest value the setters can take.
   */
  private short _startRecord = 0;

  /**
   * All name fields start as "" and their setters reject null, so the getters never return null.
   */
  private String _dataFileServer = "";
  private String _dataFileApp = "";
  private String _dataFileDb = "";
  private String _dataFile = "";
  /**
   * Any non-negative int is stored; the value is not checked against the FILE_ constants.
   */
  private int _dataFileType = 0;

  private String _associatedServer = "";
  private String _associatedApp = "";
  private String _associatedDb = "";
  private String _associatedObject = "";

  /**
   * Set the view mode for viewing data.
   *
   * @param viewMode Type of view.  
   * @exception IllegalArgumentException if value passed in is outside valid options.
   */
  public void setViewMode(short viewMode)
  {
    // Only 1 and 2 are accepted.
    if (viewMode < EssRFEditorProperties.VIEW_DATALOAD_FIELD) // VIEW_DATALOAD_FIELD=1
    {
      throw new IllegalArgumentException();
    }
    if (viewMode > EssRFEditorProperties.VIEW_DIMBUILD_FIELD) // VIEW_DIMBUILD_FIELD=2
    {
      throw new IllegalArgumentException();
    }
    _viewMode = viewMode;
  }

  /**
   * Get the view mode for viewing data.
   *
   * @return Type of view.
   */
  public short getViewMode()
  {
    return _viewMode;
  }

  /**
   * Set the number of records to view.
   *
   * @param viewCount Count of records to view.
   * @exception IllegalArgumentException - thrown if value passed 
   * in is negative.
   */
  public void setViewCount(short viewCount)
  {
    // Zero is accepted; only negative values throw.
    if (viewCount < 0)
    {
      throw new IllegalArgumentException();
    }
    _viewCount = viewCount;
  }

  /**
   * Get the number of records to view.
   *
   * @return Count of records to view.
   */
  public short getViewCount()
  {
    return _viewCount;
  }

  /**
   * Set the start record for viewing data.
   *
   * @param startRecord Record number to start viewng values.
   *  Use 0 (zero) to indicate record counting starts at the beginning.
   * @exception IllegalArgumentException - thrown if value passed in is
   *    negative.
   */
  public void setStartRecord(short startRecord)
  {
    if (startRecord < 0)
    {
      throw new IllegalArgumentException();
    }
    _startRecord = startRecord;
  }

  /**
   * Get the start record for viewing data.
   *
   * 0 (zero) indicates record counting starts at the beginning. 
   *
   * @return Record number to start viewng values.
   */
  public short getStartRecord()
  {
    return _startRecord;
  }
  
  /**
   * Method to set the datafile type.
   *
   * @param type Datafile type.
   * @exception IllegalArgumentException - thrown if value passed in is negative.
   */
  public void setDataFileType(int type)
  {
    // Negative values throw, and there is no upper bound.
    if (type < 0)
    {
      throw new IllegalArgumentException();
    }
    _dataFileType = type;
  }

  /**
   * Method to get the datafile type.
   *
   * @return Datafile type.
   */
  public int getDataFileType()
  {
    return _dataFileType;
  }
  
  /**
   * Set the server from which to load the  datafile.
   * 
   * @param dataFileServer Server name.
   * 
   * @exception IllegalArgumentException - thrown if value passed in is null.  
   */
  public void setDataFileServer(String dataFileServer)
  {
    // An empty string is accepted; only null is rejected.
    if (dataFileServer == null)
    {
      throw new IllegalArgumentException();
    }
    _dataFileServer = dataFileServer;
  }

  /**
   * Get the server from which to load the datafile.
   * 
   * @return Server name.
   * If no value is specified the vale "" is returned.
   */
  public String getDataFileServer()
  {
    return _dataFileServer;
  }

  /**
   * Set the application from which to load the datafile.
   * 
   * @param dataFileApp Application name.
   * 
   * @exception IllegalArgumentException - thrown if value passed in is null.  
   */
  public void setDataFileApplication(String dataFileApp)
  {
    if (dataFileApp == null)
    {
      throw new IllegalArgumentException();
    }
    _dataFileApp = dataFileApp;
  }

  /**
   * Get the application from which to load the datafile.
   * 
   * @return Application name.
   * If no value is specified the vale "" is returned.
   */
  public String getDataFileApplication()
  {
    return _dataFileApp;
  }

  /**
   * Set the database from which to load the datafile.
   * 
   * @param dataFileDb Database name.
   * 
   * @exception IllegalArgumentException - thrown if value passed in is null
   */
  public void setDataFileDatabase(String dataFileDb)
  {
    if (dataFileDb == null)
    {
      throw new IllegalArgumentException();
    }
    _dataFileDb = dataFileDb;
  }

  /**
   * Get the database from which to load the datafile.
   *
   * @return  Database name.
   *      If no value is specified the vale "" is returned.
   */
  public String getDataFileDatabase()
  {
    return _dataFileDb;
  }

  /**
   * Set the name of the datafile to load.
   * 
   * @param dataFile Datafile name.
   * 
   * @exception IllegalArgumentException - thrown if value passed in is null
   */
  public void setDataFile(String dataFile)
  {
    if (dataFile == null)
    {
      throw new IllegalArgumentException();
    }
    _dataFile = dataFile;
  }

  /**
   * Get the name of the datafile to load.
   * 
   * @return Datafile name.
   * If no value is specified the vale "" is returned.
   */
  public String getDataFile()
  {
    return _dataFile;
  }
  
  /**
   * Set the server to which the current rules file is associated.
   * 
   * @param associatedServer Server name.
   * @exception IllegalArgumentException - thrown if value passed in is null
   */
  public void setAssociatedServer(String associatedServer)
  {
    // An empty string is accepted; only null is rejected.
    if (associatedServer == null)
    {
      throw new IllegalArgumentException();
    }
    _associatedServer = associatedServer;
  }

  /**
   * Get the server to which the current rules file is associated.
   * 
   * @return Server name.
   * If no value is specified the vale "" is returned.
   */
  public String getAssociatedServer()
  {
    return _associatedServer;
  }

  /**
   * Set the application to which the current rules file is associated.
   * 
   * @param associatedApp Application name.
   * @exception IllegalArgumentException - thrown if value passed in is null
   */
  public void setAssociatedApplication(String associatedApp)
  {
    if (associatedApp == null)
    {
      throw new IllegalArgumentException();
    }
    _associatedApp = associatedApp;
  }

  /**
   * Get the application to which the current rules file is associated.
   * 
   * @return  Application name.
   * If no value is specified the vale "" is returned.
   */
  public String getAssociatedApplication()
  {
    return _associatedApp;
  }

  /**
   * Set the database to which the current rules file is associated.
   * 
   * @param associatedDb Database name.
   * @exception IllegalArgumentException - thrown if value passed in is null
   */
  public void setAssociatedDatabase(String associatedDb)
  {
    if (associatedDb == null)
    {
      throw new IllegalArgumentException();
    }
    _associatedDb = associatedDb;
  }

  /**
   * Get the database to which the current rules file is associated.
   * 
   * @return Database name.
   * If no value is specified the vale "" is returned.
   */
  public String getAssociatedDatabase()
  {
    return _associatedDb;
  }

  /**
   * Set the object to which the current rules file is associated.
   * 
   * @param associatedObject Object name.
   * @exception IllegalArgumentException - thrown if value passed in is null
   */
  public void setAssociatedObject(String associatedObject)
  {
    if (associatedObject == null)
    {
      throw new IllegalArgumentException();
    }
    _associatedObject = associatedObject;
  }

  /**
   * Get the object to which the current rules file is associated.
   * 
   * @return Object name.
   * If no value is specified the vale "" is returned.
   */
  public String getAssociatedObject()
  {
    return _associatedObject;
  }

  /**
   * Set the flag that determines if ignored fields are viewable.
   * 
   * @param viewIgnoredFields " TRUE indicates that records in the data source 
   *          that are not used in the rules file are viewable, 
   *          FALSE indicates that records in the data source 
   *          that are not used in the rules file are not viewable."
   */
  public void setViewIgnoredFields(boolean viewIgnoredFields)
  {
    _viewIgnoreFields = viewIgnoredFields;
  }

  /**
   * Get the flag that determines if ignored fields are viewable.
   * 
   * @return boolean - "True  indicates that records in the data source that
   *       are not used in the rules file are viewable, 
   *       False  indicates that records in the data source that
   *       are not used in the rules file are not viewable."
   */
  public boolean getViewIgnoredFields()
  {
    return _viewIgnoreFields;
   }

  /**
   * Set the flag that determines if the user can view grid lines.
   * 
   * @param viewGridLines - " True  indicates that the user can view grid lines, 
   *              False  indicates that the user cannot view grid lines."
   */
  public void setViewGridLines(boolean viewGridLines)
  {
    _viewGridLines = viewGridLines;
   }

  /**
   * Get the flag that determines if the user can view grid lines.
   * 
   * @return boolean - " True  indicates that the user can view grid lines, 
   *        False  indicates that the user cannot view grid lines."
   */
  public boolean getViewGridLines()
  {
   return _viewGridLines;
  }

  /**
   * Set the flag that determines if the user can view a toolbar.
   * 
   * @param viewToolbar " True  indicates that the user can view a toolbar, 
   *        False  indicates that the user cannot view a toolbar."
   */
  public void setViewToolbar(boolean viewToolbar)
  {
    _viewToolbar = viewToolbar;
  }

  /**
   * Gets the flag that determines if the user can view a toolbar.
   * 
   * @return boolean - " True  indicates that the user can view a toolbar, 
   *        False  indicates that the user cannot view a toolbar."
   */
  public boolean getViewToolbar()
  {
    return _viewToolbar;
  }
  
  /**
   * Set flag value that determines whether raw data can be viewed.
   *
   * @param viewRawData " True  indicates that the raw data can be viewed, 
   *          False  indicates that the raw data cannot be viewed."
   */
  public void setViewRawData(boolean viewRawData)
  {
    _viewRawData = viewRawData;
  }

  /**
   * Get flag value that determines whether raw data can be viewed.
   *
   * @return boolean - " True  indicates that the raw data can be viewed, 
   *          False  indicates that the raw data cannot be viewed."
   */
  public boolean getViewRawData()
  {
    return _viewRawData;
  }
   
  /**
   * Adds nothing to errStack, so every combination of these settings passes verification.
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
    // 1000 is only the starting capacity. The associated fields are written first, then the
    // datafile fields, then the view settings, one per line.
    StringBuffer _tempBuff = new StringBuffer(1000);
		
    _tempBuff.append("Associated Application: ");
    _tempBuff.append(getAssociatedApplication());
    _tempBuff.append("\n");
    _tempBuff.append("Associated Database: ");
    _tempBuff.append(getAssociatedDatabase());
    _tempBuff.append("\n");
    _tempBuff.append("Associated Object: ");
    _tempBuff.append(getAssociatedObject());
    _tempBuff.append("\n");
    _tempBuff.append("Associated Server: ");
    _tempBuff.append(getAssociatedServer());
    _tempBuff.append("\n");
   
    _tempBuff.append("Datafile: ");
    _tempBuff.append(getDataFile());
    _tempBuff.append("\n");
    _tempBuff.append("Datafile Application: ");
    _tempBuff.append(getDataFileApplication());
    _tempBuff.append("\n");
    _tempBuff.append("Datafile Database: ");
    _tempBuff.append(getDataFileDatabase());
    _tempBuff.append("\n");
    _tempBuff.append("Datafile Server: ");
    _tempBuff.append(getDataFileServer());
    _tempBuff.append("\n");
    _tempBuff.append("Datafile Type: ");
    _tempBuff.append(getDataFileType());
    _tempBuff.append("\n");
   
    _tempBuff.append("Start Record: ");
    _tempBuff.append(getStartRecord());
    _tempBuff.append("\n");
    _tempBuff.append("View Count: ");
    _tempBuff.append(getViewCount());
    _tempBuff.append("\n");
    _tempBuff.append("View Gridlines: ");
    _tempBuff.append(getViewGridLines());
    _tempBuff.append("\n");
    _tempBuff.append("View Ignored Fields: ");
    _tempBuff.append(getViewIgnoredFields());
    _tempBuff.append("\n");
    _tempBuff.append("View Mode: ");
    _tempBuff.append(getViewMode());
    _tempBuff.append("\n");
    _tempBuff.append("View Raw Data: ");
    _tempBuff.append(getViewRawData());
    _tempBuff.append("\n");
    _tempBuff.append("View Toolbar: ");
    _tempBuff.append(getViewToolbar());
    _tempBuff.append("\n");

    return _tempBuff.toString();
  }

}
