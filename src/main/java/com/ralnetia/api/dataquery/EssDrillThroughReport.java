package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssValueAny;

import java.util.Vector;

/**
<code>EssDrillThroughReport</code> represents the drill Through report object and is used for the Hybrid Analysis
feature. A drill through report is a linked reporting object, defined for an intersection of member combination, which
allows triggering a reporting application.

@see IEssDrillThroughReport
@see IEssLinkedObject
@see EssLinkedObject
*/

public class EssDrillThroughReport implements IEssDrillThroughReport
{
  /**
   * A report is in one of three states: not executed, executed with relational data, or executed
   * with a report URL. m_isExecuted and m_reportURL together tell them apart, and every result
   * getter checks them first.
   */
  private String m_name;
  private int m_index;
  private int m_id;
  private int m_rowGoverner;
  private int m_timeGoverner;
  private int m_customize;
  private boolean m_isExecuted = false;
  private String[] m_colNames;
  private String[] m_viewNames;
  private int[] m_colTypes;
  private String[][] m_values;
  private String m_reportURL;
  private EssDrillThrough m_parent;

/**
 * Constructs a drill through report as a child of the specified LRO object and with the specified report name.
 * Consumers would not need to use this constructor.
 * @param name 
              the name of the drill through report
 * @param parent 
              the instance of the LRO object this drill through report is a child of
*/
  public EssDrillThroughReport(String name, EssDrillThrough parent) throws EssException
  {
    // Only the name and parent are set. The id, index and governors stay 0, so execute on a
    // non-BPM parent runs the report at index 0.
    this.m_name = name;
    this.m_parent = parent;
  }

/**
 * Constructs a drill through report as a child of the specified LRO object, drill through report ID, report index,
 * row governor, time governer and report name. The report is not executed yet. Consumers would not need to use
 * this constructor.
 * @param name 
              the name of the drill through report
 * @param rptID 
              the ID of the drill through report
 * @param rptIdx 
              the index of the drill through report
 * @param rowGov 
              the value of row governor for the drill through report deinition
 * @param timeGov 
              the value of time governor for the drill through report definition
 * @param cust 
              the index of type of drill through report, basic or customize drill through report
 * @param parent 
              the instance of the LRO object this drill through report is a child of
*/
  public EssDrillThroughReport(String name, int rptID, int rptIdx, int rowGov, int timeGov, int cust,
                               EssDrillThrough parent) throws EssException
  {
    // The result arrays stay null until execute runs, and every result getter throws before that.
    this.m_name = name;
    this.m_id = rptID;
    this.m_index = rptIdx;
    this.m_rowGoverner = rowGov;
    this.m_timeGoverner = timeGov;
    this.m_customize = cust;
    this.m_parent = parent;
    this.m_isExecuted = false;
  }

/**
 * Constructs a drill through report as a child of the specified LRO object, drill through report ID, report index,
 * row governor, time governor and report name, together with its results. The report is treated as already
 * executed. Users would not need to use this constructor.
 * @param name 
              the name of the drill through report
 * @param rptID 
              the ID of the drill through report
 * @param rptIdx 
              the index of the drill through report
 * @param rowGov 
              the value of row governor for the drill through report deinition
 * @param timeGov 
              the value of time governor for the drill through report definition
 * @param cust 
              the index of type of drill through report, basic or customize drill through report
 * @param cols 
              the array of name of columns in the result
 * @param types 
              the array of name of types of columns in the result
 * @param vnames 
              the array of name of dimensions in selected member combination
 * @param values 
              the array of name of data values in the result
 * @param parent 
              the instance of the LRO object this drill through report is a child of
*/
  public EssDrillThroughReport(String name, int rptID, int rptIdx, int rowGov, int timeGov, int cust,
                               String[] cols, int[] types, String[] vnames, String[][] values,
                               EssDrillThrough parent) throws EssException
  {
    // The result arrays are kept as passed, not copied. The report counts as executed with no URL,
    // so the relational getters work without calling execute.
    this.m_name = name;
    this.m_id = rptID;
    this.m_index = rptIdx;
    this.m_rowGoverner = rowGov;
    this.m_timeGoverner = timeGov;
    this.m_customize = cust;
    this.m_colNames = cols;
    this.m_colTypes = types;
    this.m_viewNames = vnames;
    this.m_values = values;
    this.m_parent = parent;
    this.m_isExecuted = true;
  }

  /**
  * Returns the drill through report ID.
  *
  * @return An integer specifying the drill through report ID.
  *
  * @see #getName()
  */
  public int getId() throws EssException
  {
    return this.m_id;
  }

  /**
  * Returns the name of the drill through report as known on the Ralnetia Server.
  *
  * @return A string specifying the name of the drill through report.
  *
  * @see #getId()
  */
  public String getName() throws EssException
  {
    return this.m_name;
  }

  /**
  * Returns the index of the type of drill through report.
  *
  * @return An integer specifying the index of the type of drill through report, basic or customized drill through
  * report.
  */
  public int getCustomize() throws EssException
  {
    return this.m_customize;
  }

  /**
  * Returns the row governer value of the drill through report.
  *
  * @return An integer specifying the row governer value of the drill through report.
  *
  * @see #getTimeGoverner()
  */
  public int getRowGoverner() throws EssException
  {
    return this.m_rowGoverner;
  }

  /**
  * Returns the time governer value of the drill through report.
  *
  * @return An integer representing the time governer value of the drill through report.
  *
  * @see #getRowGoverner()
  */
  public int getTimeGoverner() throws EssException
  {
    return this.m_timeGoverner;
  }

  /**
  * Executes the drill through report through the parent LRO object. For a BPM drill through the result may be a
  * report URL instead of relational data.
  *
  * <code>execute()</code> must be called before any getXXX method will return valid results.
  *
  * @see #getCountRows()
  * @see #getCountColumns()
  */
  public void execute() throws EssException
  {
    // Parents of BPM drill-through type run the report by name and may answer with nothing or with
    // a URL. Every other parent runs it by index. Only when a vector of relational results comes
    // back are its elements 2 to 5 read, as column names, column types, view names and the value
    // grid. Elements 0 and 1 are not used here.
    Vector v = null;
    if (m_parent.getType() == IEssLinkedObject.EEssLinkedObjectType.BPM_DRILL_THROUGH)
    {
      v = m_parent.executeReport(m_name);
      // A null result still marks the report executed, so later getters pass the execute check.
      // The counts then reflect whatever arrays were held before, or 0 if there were none.
      if (v == null)
      {
        m_isExecuted = true;
        return;
      }
      else
      if (v.get(0) instanceof String)
      {
        // A String in element 0 means a URL result. Once stored, every relational getter throws,
        // while getURL returns it.
        m_reportURL = (String)v.get(0);
        m_isExecuted = true;
        return;
      }
    }
    else
      v = m_parent.executeReport(m_index);

    m_colNames = (String[])v.get(2);
    m_colTypes = (int[])v.get(3);
    m_viewNames = (String[])v.get(4);
    m_values = (String[][])v.get(5);
    m_isExecuted = true;
  }

  /**
  * Returns the number of rows in the drill through report given the current grid view.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @return An integer representing the number of rows in the grid view.
  *
  * @see #getCountColumns()
  */
  public int getCountRows() throws EssException
  {
    assertRelationalReportIsExecuted();
    // A null value grid, as after an execute that returned nothing, counts as 0 rows rather than
    // throwing.
    return (m_values != null)?m_values.length:0;
  }

  /**
  * Returns the number of columns in the drill through report given the current grid view.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @return An integer representing the number of columns in the grid view.
  *
  * @see #getCountRows()
  */
  public int getCountColumns() throws EssException
  {
    assertRelationalReportIsExecuted();
    // Columns are counted from the column names, not from the value rows.
    return (m_colNames != null)?m_colNames.length:0;
  }

  /**
  * Returns the name of the column specified by the column ID. This is the name of the column as returned by the
  * resultset for the drill through report.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @param colId 
              the index of the column for which the name is requested
  *
  * @return A String representing the name of the column.
  *
  * @see #getViewName(int)
  * @see #getColumnDataType(int)
  */
  public String getColumnName(int colId) throws EssException
  {
    assertRelationalReportIsExecuted();
    return m_colNames[colId];
  }

  /**
  * Returns the name of the view, which is basically the name of the dimension to which the column corresponds.
  * For a BPM drill through an empty string is returned.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @param colId 
              the index of the column for which the view name is requested
  *
  * @return A String representing the name of the view.
  *
  * @see #getColumnName(int)
  */
  public String getViewName(int colId) throws EssException
  {
    assertRelationalReportIsExecuted();
    // For BPM drill-throughs the view names are never read, so this works even when execute stored
    // none.
    if (m_parent.getType() == IEssLinkedObject.EEssLinkedObjectType.BPM_DRILL_THROUGH)
      return "";
    else
      return m_viewNames[colId];
  }

  /**
  * Returns the data type of the column for the given column ID. This data type would correspond to the IEssValueAny
  * data type.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @param colId 
              the index of the column for which the value type is requested
  *
  * @return An <code>EEssDataType</code> as an object, which is a static member of <code>IEssValueAny</code> class,
  *         specifying the data type of the column.
  *
  * @see IEssValueAny.EEssDataType
  */
  public IEssValueAny.EEssDataType getColumnDataType(int colId) throws EssException
  {
    assertRelationalReportIsExecuted();
    // No bounds check is made, so an out-of-range colId throws ArrayIndexOutOfBoundsException
    // before sm_fromInt runs.
    return IEssValueAny.EEssDataType.sm_fromInt(m_colTypes[colId]);
  }

  /**
  * Returns the value of the specified data cell as an integer, given the current grid view. Note that valid row and
  * column IDs must be specified;  the method will fail if a grid row or column ID is outside the bounds of the grid.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @param rowId 
              the index of the row
  * @param colId 
              the index of the column
  *
  * @return An integer representing the value of the specified data cell.
  *
  * @see #getDoubleValue(int rowId, int colId)
  * @see #getStringValue(int rowId, int colId)
  * @see #getFloatValue(int rowId, int colId)
  */
  public int getIntValue(int rowId, int colId) throws EssException
  {
    assertRelationalReportIsExecuted();
    // Integer.parseInt accepts only plain integer text: "42" gives 42, while "42.0" or a null cell
    // throws NumberFormatException.
    return Integer.parseInt(m_values[rowId][colId]);
  }

  /**
  * Returns the value of the specified data cell as a string, given the current grid view. Note that valid row and
  * column IDs must be specified;  the method will fail if a grid row or column ID is outside the bounds of the grid.
  * This method will also work for data cells that are actually numerically valued.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @param rowId 
              the index of the row
  * @param colId 
              the index of the column
  *
  * @return A String representing the value of the specified data cell.
  *
  * @see #getDoubleValue(int rowId, int colId)
  * @see #getIntValue(int rowId, int colId)
  */
  public String getStringValue(int rowId, int colId) throws EssException
  {
    assertRelationalReportIsExecuted();
    String n = m_values[rowId][colId];
    // Null cells are returned as an empty string, so this getter never returns null for an
    // in-range cell.
    if (n == null) n = "";
    return n;
  }

  /**
  * Returns the value of the specified data cell as a float, given the current grid view. Note that valid row and
  * column IDs must be specified;  the method will fail if a grid row or column ID is outside the bounds of the grid.
  * This method will also work for data cells that are actually type long or int.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @param rowId 
              the index of the row
  * @param colId 
              the index of the column
  *
  * @return A float representing the value of the specified data cell.
  *
  * @see #getDoubleValue(int rowId, int colId)
  */
  public float getFloatValue(int rowId, int colId) throws EssException
  {
    assertRelationalReportIsExecuted();
    // "3" gives 3.0f. A null cell throws NullPointerException rather than NumberFormatException.
    return Float.parseFloat(m_values[rowId][colId]);
  }

  /**
  * Returns the value of the specified data cell as a double, given the current grid view. Note that valid row and
  * column IDs must be specified;  the method will fail if a grid row or column ID is outside the bounds of the grid.
  * This method will also work for cells that are actually type floate or long.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @param rowId 
              the index of the row
  * @param colId 
              the index of the column
  *
  * @return A double value representing the value of the specified data cell.
  *
  * @see #getIntValue(int rowId, int colId)
  * @see #getStringValue(int rowId, int colId)
  * @see #getFloatValue(int rowId, int colId)
  */
  public double getDoubleValue(int rowId, int colId) throws EssException
  {
    assertRelationalReportIsExecuted();
    return Double.parseDouble(m_values[rowId][colId]);
  }

  /**
  * Returns the URL of the drill through report.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @return A String specifying the URL of the drill through report.
  */
  public String getURL() throws EssException
  {
    // Only an executed report is required, so on a relational report this returns null instead of
    // throwing.
    assertReportIsExecuted();
    return m_reportURL;
  }

  /**
  * Returns an <code>IEssValueAny</code> object that contains the value of the specified grid cell given the current
  * grid view. Note that valid row and column IDs must be specified;  the method will fail if a grid row or column ID
  * is outside the bounds of the grid.
  * <p>NOTE:  <code>execute()</code> must be called before this method will return a valid response.
  *
  * @param rowId 
              the index of the row
  * @param colId 
              the index of the column
  *
  * @return An <code>IEssValueAny</code> object representing the value of the specified grid cell.
  *
  * @see IEssValueAny
  */
  public IEssValueAny  getValue(int rowId, int colId) throws EssException
  {
    // Codes 7 and 9 both come back as strings, with a null cell given as an empty string. Codes 5,
    // 3 and 6 are parsed from the cell text, so a cell that does not parse escapes as
    // NumberFormatException rather than EssException. Any other code throws.
    assertRelationalReportIsExecuted();
    // column type codes as delivered with the report result
    if (m_colTypes[colId] == 5)
      return new EssValueAny(getFloatValue(rowId,colId));
    else if (m_colTypes[colId] == 7)
      return new EssValueAny(getStringValue(rowId,colId));
    else if (m_colTypes[colId] == 3)
      return new EssValueAny(getIntValue(rowId,colId));
    else if (m_colTypes[colId] == 6)
      return new EssValueAny(getDoubleValue(rowId,colId));
    else if (m_colTypes[colId] == 9)
      return new EssValueAny(getStringValue(rowId,colId));
    else
      throw new EssException(EssApiResourceBundle.getString("Cannot_get_value_Unknown_type"));
  }

  private void assertReportIsExecuted() throws EssException
  {
    if (! m_isExecuted)
      throw new EssException(EssApiResourceBundle.getString("Cannot_perform_operation_Make_sure_to_execute_the_HIS_report_first"));
  }

  /**
   * The order matters: the execute check runs first, so an unexecuted report gets the
   * execute-first message rather than the not-relational one. A non-null URL is the only marker
   * that separates a URL result from relational data.
   */
  private void assertRelationalReportIsExecuted() throws EssException
  {
    assertReportIsExecuted();
    if (m_reportURL != null)
    {
      throw new EssException(EssApiResourceBundle.getString("Cannot_perform_operation_This_is_not_a_relational_report"));
    }
  }

}
