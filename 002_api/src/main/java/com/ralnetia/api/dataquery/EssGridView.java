package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.session.EssOrbPlugin;

import java.text.DecimalFormat;
import java.util.Vector;

/**
<code>EssGridView</code> represents a grid view containing information including the values of member cells, data cells
and unknown members. In order to retrieve these values it is necessary to use the properties or methods of
<code>EssGridView</code>, or use <code>EssCell</code> and its subclasses.

@see com.ralnetia.api.dataquery.IEssGridView
@see com.ralnetia.api.dataquery.IEssCubeView
@see com.ralnetia.api.dataquery.IEssCell
@see com.ralnetia.api.dataquery.IEssDataCell
@see com.ralnetia.api.dataquery.IEssTextCell
@see com.ralnetia.api.dataquery.IEssMemberCell
*/

public class EssGridView extends EssObject implements IEssGridView
{
  private String[][] m_gridValues;
  private int[][] m_attributes;
  private byte[][] m_types;
  private String[] m_unknownMbrNames;
  private int[][] m_presFormulaInfo;
  private int[][] m_mbrNos;
  private short[][] m_dimNos;
  private String m_reportOutput;

  private int m_countRows;
  private int m_countColumns;

  private EssOrbPlugin m_orbPlugin;
  private int m_hCubeView;

  private boolean m_gridChanged = false;

  private String[][] m_frmtValues;
  private String[][] m_smartListNames;

  /**
  * Class constructor. Constructs a grid view.
  *
  * @param grdName
              the name of the grid view
  * @param parent
              the parent object
  */
  public EssGridView(String grdName, EssCubeView parent) throws EssException
  {
    // The grid starts at 0 by 0, so every checked cell access throws until setSize or init gives
    // it a size.
    this(grdName, new String[0][0], new int[0][0], new byte[0][0], 0, 0, parent);
  }


  /**
  * Constructs a grid view. Users do not need to use this constructor.
  *
  * @param grdName
              the name of the grid view
  * @param gridValues
              a two-dimensional array that represents the values in a grid view
  * @param attributes
              a two-dimensional array specifying the attributes associated with each cell in the grid.
  * @param types
              a two-dimensional array specifying what a grid view cell contains.
  * @param numRows
              the number of rows in a grid view
  * @param numColumns
              the number of columns in a grid view
  * @param parent
              the parent object
  */
  public EssGridView(String grdName, String[][] gridValues, int[][] attributes, byte[][] types,
                     int numRows, int numColumns, EssCubeView parent) throws EssException
  {
    super(grdName, parent);

    // The plugin and the cube view handle come from the parent's context. The handle is unboxed
    // from an Integer, so the parent must supply it.
    m_orbPlugin = (EssOrbPlugin) getContextValue("HySys_orbPlugin");
    m_hCubeView = ((Integer) getContextValue("HySys_hCubeView")).intValue();

    init(gridValues, attributes, types, numRows, numColumns, null, (int[][])null, (int[][])null, (short[][])null, (String[][])null, (String[][])null);
  }


  /**
  * Initializes the grid view with a report output and an empty grid. Users do not need to use this
  * <code>init()</code> method.
  *
  * @param grdRpt
              the report output returned by <code>toString()</code>
  */
  public void init(String grdRpt) throws EssException
  {
    // The grid is emptied and the changed flag cleared. Unknown members, formula info and member
    // and dimension numbers keep their previous values. toString returns the stored report text.
    m_reportOutput = grdRpt;
    m_gridValues = new String[0][0];
    m_attributes = new int[0][0];
    m_types = new byte[0][0];
    m_countRows = 0;
    m_countColumns = 0;
    m_gridChanged = false;
  }


  /**
  * Initializes a grid view given the values of a grid view.
  *
  * @param gridValues
              a two-dimensional array that represents the values in a grid view
  * @param attributes
              a two-dimensional array specifying the attributes associated with each cell in the grid.
  * @param types
              a two-dimensional array specifying what a grid view cell contains.
  * @param countRows
              the number of rows in a grid view
  * @param countColumns
              the number of columns in a grid view
  * @param unknownMbrNames
              an array of unknown members for a grid view, if any
  * @param presFormulaInfo
              a two-dimensional array specifying the locations in a grid view where calculated results
              are preserved
  * @param mbrNos
              an array representing a grid view axis in terms of member number(s)
  * @param dimNos
              an array of dimension numbers of the grid view cells
  * @param frmtValues
              a two-dimensional array specifying formatted values in a grid view
  * @param smartListNames
              a two-dimensional array specifying the smartlist names of the grid view cells
  *
  */
  public void init(String[][] gridValues, int[][] attributes, byte[][] types,
                int countRows, int countColumns, String[] unknownMbrNames, int[][] presFormulaInfo,
                int[][] mbrNos, short [][] dimNos, String[][] frmtValues, String[][] smartListNames) throws EssException
  {
    // Arrays are kept by reference, not copied, and the counts are taken as given rather than
    // derived from the arrays. Loading a grid clears the changed flag. A null unknown-member list
    // becomes empty, so getUnknownMemberNames never returns null.
    m_gridValues = gridValues;
    m_attributes = attributes;
    m_types = types;
    m_countRows = countRows;
    m_countColumns = countColumns;
    m_gridChanged = false;
    m_unknownMbrNames = (unknownMbrNames == null) ? new String[0] : unknownMbrNames;
    m_presFormulaInfo = presFormulaInfo;
    m_mbrNos = mbrNos;
    m_dimNos = dimNos;
    m_frmtValues = frmtValues;
    m_smartListNames = smartListNames;
  }

  /**
  * Returns the number of rows in a grid view.
  *
  * @return the number of rows displayed in a grid view.
  *
  * @see #setSize(int numRows, int numColumns)
  * @see #getCountColumns()
  */
  public int getCountRows() throws EssException
  {
    return m_countRows;
  }


  /**
  * Returns the number of columns in a grid view.
  *
  * @return the number of columns displayed in a grid view.
  *
  * @see #getCountRows()
  */
  public int getCountColumns() throws EssException
  {
    return m_countColumns;
  }


  /**
  * Returns the type of the specified cell, given the current grid view. Note that valid row and grid IDs must be
  * specified;  the method will fail if a grid row or column ID is outside the bounds of the grid.
  *
  * @param rowId
              the grid view row ID of the cell
  * @param colId
              the grid view column ID of the cell
  *
  * @return The method returns one of the following <code>IEssCell</code> constants: <code>DATA</code>,
  *          <code>MEMBER</code>, <code>MEMBERwKEY</code>, <code>TEXT</code>.
  */
  public IEssCell.EEssCellType getCellType(int rowId, int colId) throws EssException
  {
    // Bounds are checked only when s_enableAssertions is set. Otherwise a bad index surfaces as
    // ArrayIndexOutOfBoundsException from the array access.
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    // map the cell content type code to the cell type
    switch(m_types[rowId][colId])
    {
      // Codes 3, 6, 7, 8, 9, 24 and 25 are data cells, 10, 19 and 22 are members, and 23 is a
      // member with key. Any other code, including 0 in a freshly sized grid and the 1 stored for
      // text, is text. getCell picks its cell class from this mapping.
      case 3:
      case 6:
      case 7:
      case 8:
      case 9:
      case 24:
      case 25:
        return IEssCell.EEssCellType.DATA;
      case 10:
      case 19:
      case 22:
        return IEssCell.EEssCellType.MEMBER;
      case 23:
        return IEssCell.EEssCellType.MEMBERwKEY;
      default:
        return IEssCell.EEssCellType.TEXT;
    }
  }

  /**
  * Returns the cell content type of a cell, given the current grid view. Note that valid row and grid IDs must be
  * specified;  the method will fail if a grid row or column ID is outside the bounds of the grid.
  *
  * @param rowId
              the grid view row ID of the cell
  * @param colId
              the grid view column ID of the cell
  *
  * @return The cell content type code of the cell.
  *
  * @see IEssCell
  */
  public int getCellContentType(int rowId, int colId) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    return m_types[rowId][colId];
  }


  /**
  * Returns a two-dimensional array specifying the cell Content Types of a grid view.
  *
  * @return two-dimensional array specifying the cell Content Types of a grid view.
  *
  * @see #getCellContentType(int rowId, int colId)
  */
  public byte[][] getAllCellContentTypes() throws EssException
  {
    // The internal array is returned, so writes through it change the grid without setting the
    // changed flag.
    return m_types;
  }

  public void setCellContentType(int rowId, int colId, int cellContentType) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    m_types[rowId][colId] = (byte)cellContentType;
  }

  /**
  * Returns the attributes associated with the specified data cell, given the current grid view. Note that valid row
  * and grid IDs must be specified.
  *
  * @param rowId
              the grid view row ID of the cell
  * @param colId
              the grid view column ID of the cell
  *
  * @return The attributes of the data cell.
  *
  * @see #getMemberCellAttributes(int rowId, int colId)
  * @see com.ralnetia.api.dataquery.IEssDataCell
  */
  public int getDataCellAttributes(int rowId, int colId) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    return m_attributes[rowId][colId];
  }


  /**
  * Returns the attributes associated with the specified member cell, given the current grid view. Note that valid
  * row and grid IDs must be specified.
  *
  * @param rowId
              the grid view row ID of the cell
  * @param colId
              the grid view column ID of the cell
  *
  * @return The attributes of the member cell.
  *
  * @see #getDataCellAttributes(int rowId, int colId)
  * @see com.ralnetia.api.dataquery.IEssMemberCell
  */
  public int getMemberCellAttributes(int rowId, int colId) throws EssException
  {
    // Unlike the other accessors, this one checks bounds whether or not s_enableAssertions is set.
    assertRowIdAndColIdAreValid(rowId, colId);
    return m_attributes[rowId][colId];
  }


  /**
  * Returns a two-dimensional array specifying the attributes associated with the grid cells, given the
  * current grid view.
  *
  * @return A two-dimensional array specifying the attributes associated with the grid cells, given the
  *         current grid view.
  *
  * @see #getDataCellAttributes(int rowId, int colId)
  * @see #getMemberCellAttributes(int rowId, int colId)
  */
  public int[][] getAllCellAttributes() throws EssException
  {
    return m_attributes;
  }


  /**
  * Returns the specified grid view cell, given a row and column ID (example: IEssCell cell =
  * IEssGridView.getCell(2,3)). Note that valid row and grid IDs must be specified;  the method will fail if a grid
  * row or column ID is outside the bounds of the grid.
  * <p>Note:  The API returns a type specific cell object: <code>EssDataCell</code> for a data cell,
  *           <code>EssMemberCell</code> for a member cell (with or without key) and <code>EssTextCell</code>
  *           for any other cell.
  *
  * @param rowId
              the grid view row ID of the cell
  * @param colId
              the grid view column ID of the cell
  *
  * @return The type specific cell selected by given row and column ID.
  *
  * @see com.ralnetia.api.dataquery.IEssDataCell
  * @see com.ralnetia.api.dataquery.IEssMemberCell
  * @see com.ralnetia.api.dataquery.IEssTextCell
  */
  public IEssCell getCell(int rowId, int colId) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    IEssCell.EEssCellType type = getCellType(rowId, colId);
    if (type == IEssCell.EEssCellType.DATA)
    {
      return new EssDataCell(this, rowId, colId);
    }
    else if (type == IEssCell.EEssCellType.MEMBER || type == IEssCell.EEssCellType.MEMBERwKEY)
    {
      return new EssMemberCell(this, rowId, colId);
    }
    else
    {
      return new EssTextCell(this, rowId, colId);
    }
  }

  public String [] getValueAndKey(int rowId, int colId) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    return parseMemberAndKey(m_gridValues[rowId][colId]);
  }

  /**
  * Returns a <code>IEssValueAny</code> object that contains the value of the specified grid cell, given the current
  * grid view. Note that valid row and grid IDs must be specified;  the method will fail if a grid row or column ID
  * is outside the bounds of the grid.
  *
  * @param rowId
              the grid view row ID of the cell
  * @param colId
              the grid view column ID of the cell
  *
  * @return An <code>IEssValueAny</code> object that contains the value of the specified grid cell, given the
  *         current grid view.
  *
  * @see IEssValueAny
  */
  public IEssValueAny  getValue(int rowId, int colId) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    // Types 3, 24 and 25 prefer the formatted value when init supplied one for this cell.
    // Otherwise the raw text is parsed with Double.parseDouble, with no locale fallback.
    if (m_types[rowId][colId] == 3)
    {
      if (m_frmtValues != null && m_frmtValues[rowId][colId] != null)
       return new EssValueAny(m_frmtValues[rowId][colId]);
      else
       return new EssValueAny(Double.parseDouble(m_gridValues[rowId][colId]));
    }
    else if (m_types[rowId][colId] == 7)
    {
      // Type 7 yields the formatted value if there is one, else "#Missing". Type 8 yields 0.0 and
      // type 9 yields "#NoAccess", regardless of the stored text.
      if (m_frmtValues != null && m_frmtValues[rowId][colId] != null)
       return new EssValueAny(m_frmtValues[rowId][colId]);
      else
       return new EssValueAny("#Missing");
    }
    else if (m_types[rowId][colId] == 8)
    {
      return new EssValueAny(0.0);
    }
    else if (m_types[rowId][colId] == 9)
    {
      return new EssValueAny("#NoAccess");
    }
    else if (m_types[rowId][colId] == 23)
    {
      String[] valKeys = parseMemberAndKey(m_gridValues[rowId][colId]);
      return new EssValueAny(valKeys[0], valKeys[1]);
    }
    else if (m_types[rowId][colId] == 24 || m_types[rowId][colId] == 25)
    {
      if (m_frmtValues != null && m_frmtValues[rowId][colId] != null)
       return new EssValueAny(m_frmtValues[rowId][colId]);
      else
       return new EssValueAny(Double.parseDouble(m_gridValues[rowId][colId]));
    }
    else
    {
      // Any other type, including the 1 that setValue stores for text and null, returns the raw
      // string, which may be null.
      return new EssValueAny(m_gridValues[rowId][colId]);
    }
  }


  /**
  * Sets a view cell to a member with a key. Note that valid row and column IDs must be specified;  the method
  * will fail if a grid row or column ID is outside the bounds of the grid.
  *
  * @param rowId
              the view row ID of  "cell"
  * @param colId
              the view column ID of "cell"
  * @param member
              the member name to be set
  * @param key
              the member key to be set
  */
  public void setValue(int rowId, int colId, String member, String key) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    // Member and key are packed as "member++key" and the cell becomes type 23, which
    // parseMemberAndKey splits back at the first "++". A member "A++B" with key "K" therefore
    // reads back as member "A" and key "B++K".
    String buff = member + "++" + key;
    m_types[rowId][colId] = 23;
    m_gridValues[rowId][colId] = buff;
    m_gridChanged = true;
  }


  /**
  * Sets the contents of a view cell. The parameters of this method can be a data value, a member
  * or even text. Note that valid row and column IDs must be specified;  the method will fail if
  * a grid row or column ID is outside the bounds of the grid.
  *
  * @param rowId
              the view row ID of "cell"
  * @param colId
              the view column ID of "cell"
  * @param anyValue
              a value of any type to be set
  */
  public void setValue(int rowId, int colId, IEssValueAny anyValue) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);

    // A null value clears the cell to type 1 with no text. Doubles become type 3, stored as their
    // toString text. Members with key become type 23, holding the object's string. Every other
    // data type is stored as type 1. Every path marks the grid changed.
    if (anyValue == null)
    {
      m_gridValues[rowId][colId] = null;
      m_types[rowId][colId] = 1;
    }
    else
    {
      m_gridValues[rowId][colId] = anyValue.toString();
      if (anyValue.getDataType() == IEssValueAny.EEssDataType.DOUBLE)
        m_types[rowId][colId] = 3;
      else if (anyValue.getDataType() == IEssValueAny.EEssDataType.MEMBERwKEY)
      {
        m_types[rowId][colId] = 23;
        m_gridValues[rowId][colId] = (String)anyValue.getObject();
      }
      else
        m_types[rowId][colId] = 1;
    }
    if (m_frmtValues != null)
      m_frmtValues[rowId][colId] = null;
    m_gridChanged = true;
  }

  /**
   * Splits at the first "++" only when it is past position 0. "East++E1" gives {"East", "E1"},
   * "East" gives {"East", null}, and "++E1" gives {"++E1", null}, so a member with an empty name
   * loses its key. A null input throws NullPointerException. The result array is never null.
   */
  static public String[] parseMemberAndKey(String inputStr)
  {
    String member = null;
    String key = null;
    int index = inputStr.indexOf("++");
    if (index > 0)
    {
      member = inputStr.substring(0, index);
      key = inputStr.substring(index + "++".length());
    }
    else
      member = inputStr;
    String[] valKeys = {member, key};
    return valKeys;
  }

  /**
  * Returns the value of the specified grid cell as a string, given the current grid view. Note that valid row and grid
  * IDs must be specified;  the method will fail if a grid row or column ID is outside the bounds of the grid.
  * This method will also work on grid cells that are actually numerically valued. In this case, the string returned
  * represent the numerical string value of the cell.
  *
  * @param rowId
              the grid view row ID of the cell
  * @param colId
              the grid view column ID of the cell
  *
  * @return A string representing the value of the specified grid cell.
  *
  * @see #getDoubleValue(int rowId, int colId)
  */
  public String getStringValue(int rowId, int colId) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);

    // Types 7, 8 and 9 return fixed text regardless of what is stored. Numeric types return their
    // stored text unformatted.
    if (m_types[rowId][colId] == 7)
    {
      return "#Missing";
    }
    else if (m_types[rowId][colId] == 8)
    {
      return "0";
    }
    else if(m_types[rowId][colId] == 9)
    {
      return "#NoAccess";
    }
    else if (m_types[rowId][colId] == 23)
    {
      // Only the member part is returned; the key is dropped.
      String[] valKeys = parseMemberAndKey(m_gridValues[rowId][colId]);
      if (valKeys != null)
         return valKeys[0];
      else
         return m_gridValues[rowId][colId];
    }
    else
    {
      return m_gridValues[rowId][colId];
    }
  }

  /**
  * Returns a two-dimensional array specifying the string values of a grid view, given the current grid view.
  *
  * @return A two-dimensional array representing the values of a grid view.
  *
  * @see #getDoubleValue(int, int)
  * @see #getStringValue(int, int)
  */
  public String[][] getAllStringValues() throws EssException
  {
    // The internal array is returned, as in getAllCellContentTypes.
    return m_gridValues;
  }

  /**
  * Sets the contents of a view cell. The parameters of this method can be a data value, a member
  * or even text. Note that valid row and column IDs must be specified;  the method will fail if
  * a grid row or column ID is outside the bounds of the grid.
  *
  * @param rowId
              the view row ID of  "cell"
  * @param colId
              the view column ID of "cell"
  * @param strValue
              the value to be set
  */
  public void setValue(int rowId, int colId, String strValue) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    // The type code then depends on the data type EssValueAny gives the string, following the
    // mapping in setValue(int, int, IEssValueAny).
    setValue(rowId, colId, new EssValueAny(strValue));
  }


  /**
  * Returns the value of the specified grid cell as a double, given the current grid view. Note that valid row and grid
  * IDs must be specified;  the method will fail if a grid row or column ID is outside the bounds of the grid.
  * This method will also work for grid cells that are actually numerically integer valued.
  *
  * @param rowId
              the grid view row ID of the cell
  * @param colId
              the grid view column ID of the cell
  *
  * @return A double representing the value of the specified grid cell.
  *
  * @see #getStringValue(int rowId, int colId)
  */
  public double getDoubleValue(int rowId, int colId) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    // Types 3, 24 and 25 hold numeric text. If the plain parse fails, a DecimalFormat for the
    // default locale gets a second try, so with comma grouping "1,234.5" gives 1234.5. Text that
    // neither accepts is wrapped in EssException.
    if (m_types[rowId][colId] == 3 || m_types[rowId][colId] == 24 || m_types[rowId][colId] == 25)
    {
      try
      {
        return Double.parseDouble(m_gridValues[rowId][colId]);
      }
      catch (Throwable th) // numbers may come locale-formatted, e.g. with grouping separators
      {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        try
        {
          return df.parse(m_gridValues[rowId][colId]).doubleValue();
        }
        catch (Exception ex2)
        {
          throw ex("get double value", ex2);
        }
      }
    }
    else if (m_types[rowId][colId] == 8)
    {
      // Type 8 reads as 0.0 here and as "0" in getStringValue. Types 7 and 9 throw instead of
      // returning a placeholder.
      return 0.0;
    }
    else if (m_types[rowId][colId] == 7)
    {
      throw new EssException(com.ralnetia.api.base.EssApiResourceBundle.getString("Cannot_get_double_value_Value_is_Missing"));
    }
    else if (m_types[rowId][colId] == 9)
    {
      throw new EssException(com.ralnetia.api.base.EssApiResourceBundle.getString("Cannot_get_double_value_No_access"));
    }
    else
    {
      throw new EssException(com.ralnetia.api.base.EssApiResourceBundle.getString("Cannot_get_double_value_Cell_content_type_is_not_double"));
    }
  }


  /**
  * Sets the contents of a view cell to a double value. Note that valid row and column IDs must be specified;
  * the method will fail if a grid row or column ID is outside the bounds of the grid.
  *
  * @param rowId
              the view row ID of  "cell"
  * @param colId
              the view column ID of "cell"
  * @param dblValue
              the value to be set
  */
  public void setValue(int rowId, int colId, double dblValue) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    setValue(rowId, colId, new EssValueAny(dblValue));
  }

  /**
  * Returns a two-dimensional array of <code>IEssValueAny</code> types that represents the values in a grid view,
  * given the current grid view.
  *
  * @return A two-dimensional array of <code>IEssValueAny</code> types that represents the values of a grid view.
  *
  * @see IEssValueAny
  */
  public IEssValueAny[][] getAllValues() throws EssException
  {
    // The array is sized from the counts, not the array lengths. Every cell goes through getValue,
    // so one cell whose text does not parse throws, and no partial result is returned.
    EssValueAny[][] allVals = new EssValueAny[m_countRows][m_countColumns];
    for (int i = 0; i < m_countRows; i++)
      for (int j = 0; j < m_countColumns; j++)
        allVals[i][j] = (EssValueAny)getValue(i, j);
    return allVals;
  }

  /**
  * Sets the size of the grid view, given the number of rows and columns in a grid view. Note that both the
  * number of rows and the number of columns must be positive for the method to succeed, unless both parameters are
  * zero, in which case the information in the grid view is removed.
  *
  * @param numRows
              the number of rows in the grid
  * @param numColumns
              the number of columns in the grid
  */
  public void setSize(int numRows, int numColumns) throws EssException
  {
    // Both counts must be positive, or both zero to empty the grid. So (0, 0) clears the grid,
    // while (3, 0) and (-1, 2) throw.
    if ((numRows <= 0 || numColumns <= 0) && (numRows != 0 || numColumns != 0))
        throw ex(com.ralnetia.api.base.EssApiResourceBundle.getString("The_param_is_not_valid"));

    // Values, types and attributes are reallocated empty, so all earlier cell contents are
    // dropped. Each type starts at 0, which getCellType treats as text.
    m_countRows = numRows;
    m_countColumns = numColumns;
    m_gridValues = new String[numRows][numColumns];
    m_types = new byte[numRows][numColumns];
    m_attributes = new int[numRows][numColumns];
    m_frmtValues = null;
    m_gridChanged = true;
  }

  /**
  * Returns a one-dimensional array of strings containing the names of unknown members. This array contains the
  * unknown members for a given grid view.
  *
  * @return A one-dimensional array of strings representing the names of unknown members in a grid view.
  *
  * @see #getAllCellContentTypes()
  * @see #getAllStringValues()
  * @see #getAllCellAttributes()
  */
  public String[] getUnknownMemberNames() throws EssException
  {
    return m_unknownMbrNames;
  }

  void setUnknownMemberNames(String [] unknownMbrNames) throws EssException
  {
    // Null is stored as an empty array, which keeps getUnknownMemberNames non-null.
    if (unknownMbrNames == null)
       unknownMbrNames = new String[0];
    m_unknownMbrNames = unknownMbrNames;
  }
  /**
  * Returns the two-dimensional array specifying the locations in a grid view where calculated results are
  * preserved.
  *
  * @return A two-dimensional array with the preserved formula information.
  *
  * @see #getAllCellContentTypes()
  * @see #getAllStringValues()
  * @see #getAllCellAttributes()
  */
  public int[][] getPreservedFormulaInfo() throws EssException
  {
    return m_presFormulaInfo;
  }

  /**
   * Returns the collection of valid
   * <code>IEssLinkedObject</code> objects for a subgrid in
   * the grid.
   *
   * @param args an array of <code>IEssGridRange</code> objects specifying the range in
   *      the grid.
   *
   * @return a collection of <code>IEssLinkedObject</code> objects.
   *
   * @see IEssGridRange
   * @see IEssLinkedObject
   */

 public IEssIterator getLinkedObjects( IEssGridRange[] args) throws EssException
 {
    EssCubeView parent = (EssCubeView)this.getParent();
    // Copy IEssGridRange[] into EssGridRange[], since the array itself cannot be cast
    EssGridRange[] argsArray = new EssGridRange[args.length];
    // Each element must be an EssGridRange, otherwise the cast throws ClassCastException. A null
    // array throws NullPointerException.
    for (int i = 0; i < args.length; i++)
        argsArray[i] = (EssGridRange) args[i];
    // The current values and types are sent, including any local edits made through setValue.
    Vector result =  parent.getLROs(getAllStringValues(), getAllTypes(), (EssGridRange[]) argsArray);
    return getLROs(result, (EssGridRange[]) argsArray);
 }

/**
  * Creates and returns a sub-grid range object which specifies a contiguous set of grid cells on the EssGridView.
  *
  * @return           The created <code>IEssGridRange</code> object.
  *
  * @see IEssGridRange
  */

  public IEssGridRange createIEssGridRange() throws EssException
  {
    EssGridRange result = new EssGridRange();
    return result;
  }

  /**
  * Returns the formatted value of a data cell.
  *
  * @param rowId           The row ID of the data cell
  * @param colId           The column ID of the data cell
  * @return           The formatted value
  */

  public String getFormattedValue(int rowId, int colId) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    // Formatted values exist only when init received them. Both constructors pass none, so this
    // array may be null.
    return (m_frmtValues == null) ? null : m_frmtValues[rowId][colId];
  }

  /**
  * Returns the smartlist name associated with a smartlist cell at the specified row and column IDs
  *
  * @param rowId
              the row ID of the smartlist cell
  * @param colId
              the column ID of the smartlist cell
  *
  * @return the smartlist name associated with a smartlist cell
  */

  public String getSmartListName(int rowId, int colId) throws EssException
  {
    if (s_enableAssertions)
      assertRowIdAndColIdAreValid(rowId, colId);
    // Only type 24 carries a smartlist name; type 25, though a data cell, throws here.
    if (m_types[rowId][colId] == 24)
      return m_smartListNames[rowId][colId];
    else
      throw ex(com.ralnetia.api.base.EssApiResourceBundle.getString("Cannot_get_smartlist_name_Cell_content_type_is_not_smartlist"));
  }

  /**
  * Helper method which checks if the row and column ids passed in are valid.
  *
  * @param rowId  The row ID of the data cell
  * @param colId  The column ID of the data cell
  *
  * @exception EssException thrown if an ID is negative, the grid size is not set or an ID is outside the grid.
  *
  * @see com.ralnetia.api.base.EssException
  */
  public void assertRowIdAndColIdAreValid(int rowId, int colId) throws EssException
  {
    // Checks run in this order: negative IDs, then an empty grid, then bounds, so any ID on a 0 by
    // 0 grid reports that the size is not set. On a 2 by 3 grid, (1, 2) passes and (2, 0) fails.
    if (rowId < 0 || colId < 0)
      throw ex(com.ralnetia.api.base.EssApiResourceBundle.getString("The_row_or_column_id_cannot_be_negative"));

    if (m_countRows == 0 || m_countColumns == 0)
        throw ex(com.ralnetia.api.base.EssApiResourceBundle.getString("The_size_of_the_grid_is_not_set_yet"));

    if (rowId >= m_countRows || colId >= m_countColumns)
      throw ex(com.ralnetia.api.base.EssApiResourceBundle.getString("The_row_or_column_id_is_outside_the_bounds_of_the_grid"));
  }

  /**
  * Returns the context value for the given property name. "HySys_isGridChanged" returns whether the grid was
  * changed; any other name is looked up by the parent class.
  *
  * @param propName The name of the context property
  *
  * @return the context value, consumers must cast the returned value to its type.
  */
  public Object getContextValue(String propName) throws EssException
  {
    // The changed flag lives in this object, not in the parent's context. setValue and setSize set
    // it, and both init methods clear it.
    if (propName.equals("HySys_isGridChanged"))
    {
      return new Boolean(m_gridChanged);
    }
    else
    {
      return super.getContextValue(propName);
    }
  }

  /**
  * Sets a context value. "HySys_isGridChanged" sets whether the grid was changed; any other context type is
  * passed to the parent class.
  *
  * @param contextType  The context Type
  * @param obj          The new value being set against a context, consumers must ensure that it is of the same
  *                     type as required by the call.
  *
  */
  public void setContextValue(String contextType, Object obj) throws EssException
  {
    if (contextType.equals("HySys_isGridChanged"))
    {
      // The value must be a Boolean; any other type throws ClassCastException, and null throws
      // NullPointerException.
      m_gridChanged = ((Boolean)obj).booleanValue();
    }
    else
    {
      super.setContextValue(contextType, obj);
    }
  }

   /**
   * For API use only.
   */
  public byte[][] getAllTypes() throws EssException
  {
     return m_types;
  }
   /**
   * For API use only.
   */

  public int[][] getMbrNos() throws EssException
  {
      return m_mbrNos;
  }
   /**
   * For API use only.
   */

  public short[][] getDimNos() throws EssException
  {
     return m_dimNos;
  }

  public EssCubeView getCubeView() throws EssException
  {
    return (EssCubeView) this.getParent();
  }

  public String toString()
  {
     // Null unless init(String) stored a report output.
     return m_reportOutput;
  }

  // For API use only
  public IEssIterator getLROs(Vector args, EssGridRange[] gridRange) throws EssException
  {
     // Element 0 of the result is the linked-object array; when it is null the iterator is empty.
     // HIS drill-through entries are rebuilt as EssDrillThrough objects bound to the given ranges.
     // All others are initialized with this cube view and returned as they are.
     EssLinkedObject [] myLRO = (EssLinkedObject []) args.elementAt(0);
     EssCollection res = new EssCollection("", 0, null);
     if (myLRO != null)
     {
        for (int i=0; i < myLRO.length; i++)
            if (myLRO[i].getType() == IEssLinkedObject.EEssLinkedObjectType.HIS_DRILL_THROUGH)
              res.add(new EssDrillThrough(myLRO[i].getId(),
        	                          myLRO[i].getType().intValue(),
        	                          myLRO[i].getDescription(),
        	                          myLRO[i].getObjectName(),
        	                          myLRO[i].getCreatedBy(),
        	                          myLRO[i].getLastUpdateTime(),
        	                          myLRO[i].getMemberCombination(),
        	                          myLRO[i].getNativeId(),
        	                          (EssCubeView) this.getParent(),
        	                          gridRange));
            else
            {
               myLRO[i].initialize(getCubeView());
               res.add(myLRO[i]);
            }
     }
     return res.getIterator();
  }
}
