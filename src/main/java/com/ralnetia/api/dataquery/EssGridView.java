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
 * EssGridView provides access to the results of a cube view retrieval.
 */
public class EssGridView
	extends EssObject
	implements IEssGridView
{
	/**
	 * Holds the raw text of each cell. Member cells with a key hold the name and key joined by the
	 * "MBR-KEY-SEP" separator that parseMemberAndKey splits on.
	 */
	private String[][]			m_gridValues;
	private int[][]				m_attributes;
	/**
	 * Cell content type codes. getCellType and getValue interpret these, and every typed accessor
	 * branches on them.
	 */
	private byte[][]			m_types;
	private String[]			m_unknownMbrNames;
	private int[][]				m_presFormulaInfo;
	private int[][]				m_mbrNos;
	private short[][]			m_dimNos;
	private String				m_reportOutput;
	private int					m_countRows;
	private int					m_countColumns;
	private EssOrbPlugin		m_orbPlugin;
	private int					m_hCubeView;
	private boolean				m_gridChanged	= false;
	private String[][]			m_frmtValues;
	private String[][]			m_smartListNames;
	private EssGridMetaData		m_gridMetaData;
	private String				m_addnlpovmbrsforpivot[];

	/**
	 * Constructs a grid view object.
	 * 
	 * @param name  String representing the grid view object name.
	 * @param cubeView  EssCubeView object representing the cube view
	 *            object that contains the grid.
	 */
	public EssGridView (String name, EssCubeView cubeView)
		throws EssException
	{
		// Starts with a 0x0 grid, so every cell accessor fails until setSize or init supplies
		// dimensions.
		this (name, new String[0][0], new int[0][0], new byte[0][0], 0, 0, cubeView);
	}

	/**
	 * Constructs a grid view object.
	 * 
	 * @param name  String representing the grid view object name.
	 * @param gridValues String[][] of grid values.
	 * @param attributes int[][] of grid attributes.
	 * @param types byte[][] of grid content types.
	 * @param countRows Number of rows in this grid.
	 * @param countColumns Number of columns in this grid.
	 * @param cubeView EssCubeView object representing the cube view
	 *            object that contains the grid. 
	 */
	public EssGridView (String name, String[][] gridValues, int[][] attributes, 
		byte[][] types, int countRows, int countColumns, EssCubeView cubeView)
		throws EssException
	{
		super (name, cubeView);
		// Both values are read from the parent cube view's context before init runs. These names
		// are not intercepted by this class's getContextValue override, so they go to the parent.
		m_orbPlugin		= (EssOrbPlugin) getContextValue ("HySys_orbPlugin");
		m_hCubeView		= ((Integer) getContextValue ("HySys_hCubeView")).intValue();
		init (gridValues, attributes, types, countRows, countColumns, null,
				(int[][]) null, (int[][]) null, (short[][]) null,
				(String[][]) null, (String[][]) null, null, null);
	}

	/**
	 * Initializes the grid object with report output and clears the
	 * grid contents.
	 * 
	 * @param reportOutput String containing the report output contents.
	 */
	public void init (String reportOutput)
		throws EssException
	{
		// Only the value arrays, types, attributes and counts are reset. Unknown member names,
		// formatted values and metadata keep their earlier contents. With both counts at zero, the
		// cell accessors reject every id whenever the bounds check runs.
		m_reportOutput	= reportOutput;

		// Reset grid contents
		m_gridValues	= new String [0][0];
		m_attributes	= new int [0][0];
		m_types			= new byte [0][0];
		m_countRows		= 0;
		m_countColumns	= 0;
		m_gridChanged	= false;
	}

	/**
	 * Initializes and updates the grid object with grid output.
	 * 
	 * @param gridValues
	 *            String[][] of grid values.
	 * @param attributes
	 *            int[][] of grid attributes.
	 * @param types
	 *            byte[][] of grid content types.
	 */
	public void init (String[][] gridValues, int[][] attributes,
			byte[][] types, int countRows, int countColumns,
			String[] unknownMbrNames, int[][] presFormulaInfo,
			int[][] mbrNos, short[][] dimNos, String[][] frmtVals, 
			String[][] slNames, EssGridMetaData gridMetaData, String addnlpovmbrsforpivot[])
		throws EssException
	{
		m_gridValues		= gridValues;
		m_attributes		= attributes;
		m_types				= types;
		m_countRows			= countRows;
		m_countColumns		= countColumns;
		// A fresh grid from the server starts as unchanged. Only the setters and setSize raise the
		// flag.
		m_gridChanged		= false;
		// Null unknown member names become an empty array, so getUnknownMemberNames never returns
		// null after init.
		m_unknownMbrNames	= unknownMbrNames == null ? new String[0] : unknownMbrNames;
		m_presFormulaInfo	= presFormulaInfo;
		m_mbrNos			= mbrNos;
		m_dimNos			= dimNos;
		m_frmtValues		= frmtVals;
		m_smartListNames	= slNames;
		m_gridMetaData		= gridMetaData;
		m_addnlpovmbrsforpivot = addnlpovmbrsforpivot;
	}

	/**
	 * Retrieve the number of rows in the grid.
	 * 
	 * @return Number of rows in the grid.
	 */
	public int getCountRows()
		throws EssException
	{
		return m_countRows;
	}

	/**
	 * Retrieve the number of columns in the grid.
	 * 
	 * @return Number of columns in the grid.
	 */
	public int getCountColumns()
		throws EssException
	{
		return m_countColumns;
	}

	/**
	 * Retrieve the type of this cell. This will return DATA, MEMBER, 
	 * MEMBERwKEY or TEXT for convenience only; otherwise use
	 * getCellContentType to get the exact type.
	 * 
	 * @param rowId  Row index.
	 * @param columnId Column index.
	 * @return EEssCellType associated with this cell.
	 */
	public IEssCell.EEssCellType getCellType (int rowId, int columnId)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }

		// Any code not listed here, including 1 and 26, is reported as TEXT. getCellContentType
		// gives the exact code.
		switch (m_types[rowId][columnId]) {
			case 3:
			case 6:
			case 7:
			case 8:
			case 9:
			case 24:
			case 25:
			case 27:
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
	 * Retrieve the type of this cell contents.
	 * 
	 * @param rowId  Row index.
	 * @param columnId Column index. 
	 * @return Cell content type.
	 */
	public int getCellContentType (int rowId, int columnId)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		// Returns the code exactly as stored, because the byte is widened to int without
		// remapping.
		return (int) m_types[rowId][columnId];
	}

	/**
	 * Retrieve all cell content types.
	 * 
	 * @return All cell content types for this grid.
	 */
	public byte[][] getAllCellContentTypes()
		throws EssException
	{
		// This is the live array, not a copy. Writing into it changes the grid without raising
		// m_gridChanged.
		return m_types;
	}

	/**
	 * Set the type of this cell contents.
	 * 
	 * @param rowId  Row index.
	 * @param columnId Column index. 
	 * @param newType Cell content type.
	 */
	public void setCellContentType (int rowId, int columnId, int newType)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		// The code is narrowed to a byte, so values outside -128..127 wrap. For example, 300 is
		// stored as 44.
		m_types[rowId][columnId] = (byte) newType;
		m_gridChanged = true;
	}

	/**
	 * Retrieve the cell attributes of a data cell specified by 'rowId'
	 * and 'columnId'.
	 * 
	 * @param rowId  Row index of the data cell. 
	 * @param columnId Column index of the data cell.
	 * @return Integer value representing the data cell attributes.
	 */
	public int getDataCellAttributes (int rowId, int columnId)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		return m_attributes[rowId][columnId];
	}
	
	/**
	 * Retrieve the cell attributes of a member cell specified by 'rowId'
	 * and 'columnId'.
	 * 
	 * @param rowId  Row index of the member cell. 
	 * @param columnId Column index of the member cell.
	 * @return Integer value representing the member cell attributes.
	 */
	public int getMemberCellAttributes (int rowId, int columnId)
		throws EssException
	{
		// Unlike the other accessors, this one checks bounds even when s_enableAssertions is off.
		assertRowIdAndColIdAreValid (rowId, columnId);
		return m_attributes[rowId][columnId];
	}
	
	/**
	 * Retrieve all cell attributes.
	 * 
	 * @return Two-dimensional int, where each integer represents cell attributes.
	 */
	public int[][] getAllCellAttributes()
		throws EssException
	{
		return m_attributes;
	}

	/**
	 * Retrieve a type-specific cell at a specified location in the grid.
	 * 
	 * @param rowId Row index of the member cell. 
	 * @param columnId Column index of the member cell.
	 * @return Type-specific cell at the specified location.
	 */
	public IEssCell getCell (int rowId, int columnId)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }

		IEssCell.EEssCellType cellType = getCellType (rowId, columnId);
		if (cellType == IEssCell.EEssCellType.DATA) {
			return new EssDataCell (this, rowId, columnId);
		}
		else if (cellType == IEssCell.EEssCellType.MEMBER ||
				cellType == IEssCell.EEssCellType.MEMBERwKEY) {
			return new EssMemberCell (this, rowId, columnId);
		}
		else {
			return new EssTextCell (this, rowId, columnId);
		}
	}

	/**
	 * Retrieves the value and key associated with a <i>member</i> cell.
	 * 
	 * @param rowId Row index of the data cell.
	 * @param columnId Column index of the data cell.
	 * @return [0] - Value of the cell. [1] - Member key.
	 */
	public String[] getValueAndKey (int rowId, int columnId)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		return parseMemberAndKey(m_gridValues[rowId][columnId]);
	}
	
	/**
	 * Returns the value of the grid cell specified by rowId and columnId OR
	 * a member and associated member key if there is one.
	 * 
	 * @param rowId Row index of the data cell. 
	 * @param columnId Column index of the data cell.
	 * @return IEssValueAny's type is set appropriate to the object returned
	 *         from the grid.
	 */
	public IEssValueAny getValue (int rowId, int columnId)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		
		// For numeric codes 3, 24 and 25, a formatted value takes precedence. The result is then a
		// string, not a double.
		if (m_types[rowId][columnId] == 3) {
			if ((m_frmtValues != null) && (m_frmtValues[rowId][columnId] != null)) {
				return new EssValueAny (m_frmtValues[rowId][columnId]);
			} else {
				// Throws NumberFormatException if the raw text is not plain numeric.
				// getDoubleValue handles that case by falling back to a locale parse.
				return new EssValueAny (Double.parseDouble (m_gridValues[rowId][columnId]));
			}
		} else if (m_types[rowId][columnId] == 7) {
			if ((m_frmtValues != null) && (m_frmtValues[rowId][columnId] != null)) {
				return new EssValueAny (m_frmtValues[rowId][columnId]);
			} else {
				return new EssValueAny ("#Missing");
			}
		} else if (m_types[rowId][columnId] == 8) {
			// Code 8 is returned as the number 0.0, while 7, 9 and 26 are returned as fixed marker
			// strings.
			return new EssValueAny (0.0);
		} else if (m_types[rowId][columnId] == 9) {
			return new EssValueAny ("#NoAccess");
		} else if (m_types[rowId][columnId] == 26) {
			return new EssValueAny ("#Meaningless");
		} else if (m_types[rowId][columnId] == 23){
			String[] valAndKey = parseMemberAndKey(m_gridValues[rowId][columnId]);
			return new EssValueAny (valAndKey[0], valAndKey[1]);
		} else if ((m_types[rowId][columnId] == 24) ||
				   (m_types[rowId][columnId] == 25)) {
			if ((m_frmtValues != null) && (m_frmtValues[rowId][columnId] != null)) {
				return new EssValueAny (m_frmtValues[rowId][columnId]);
			} else {
				return new EssValueAny (Double.parseDouble (m_gridValues[rowId][columnId]));
			}
		} else {
			return new EssValueAny (m_gridValues[rowId][columnId]);
		}
	}

	/**
	 * Set the grid cell specified by rowId and columnId to a member
	 * name together with its member key.
	 * 
	 * @param rowId Row index of the data cell. 
	 * @param columnId Column index of the data cell.
	 * @param val Member name.
	 * @param key Member key.
	 */
	public void setValue (int rowId, int columnId, String val, String key)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		
		// Stored in the combined form that parseMemberAndKey reverses. An empty val puts the
		// separator at index 0, and parseMemberAndKey does not split at that position.
		String value = val + "\"MBR-KEY-SEP\"" + key;

		m_types[rowId][columnId] = (byte) 23;
		m_gridValues[rowId][columnId] = value;
		m_gridChanged = true;
	}
	

	/**
	 * Set the value of the grid cell specified by rowId and columnId to 
	 * the EssValueAny provided. 
	 * 
	 * @param rowId Row index of the data cell. 
	 * @param columnId Column index of the data cell.
	 * @param value the value to set
	 */
	public void setValue (int rowId, int columnId, IEssValueAny value)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		// A null value clears the cell and marks it with code 1.
		if (value == null) {
			m_gridValues[rowId][columnId] = null;
			m_types[rowId][columnId] = 1;
		} else {
			m_gridValues[rowId][columnId] = value.toString();
			if (value.getDataType() == IEssValueAny.EEssDataType.DOUBLE) {
				m_types[rowId][columnId] = 3;
			} else if (value.getDataType() == IEssValueAny.EEssDataType.MEMBERwKEY){
				m_types[rowId][columnId] = 23;
				// For a member with a key, the stored text comes from getObject rather than
				// toString.
				m_gridValues[rowId][columnId] = (String) value.getObject ();
			} else {
				m_types[rowId][columnId] = 1;
			}
		}
		// A formatted value read with the grid no longer stands for the new value.
		if (m_frmtValues != null)
			m_frmtValues[rowId][columnId] = null;
		// Every IEssValueAny write marks the grid changed, whatever type was set. The String and
		// double overloads route through here.
		m_gridChanged = true;
	}

	/**
	 * Splits a combined member and key string at the separator.
	 * 
	 * @return [0] - Member name. [1] - Member key, or null if none.
	 */
	public static String[] parseMemberAndKey (String input){
		
		String val = null;
		String key = null;
		
		// Only the first occurrence of the separator splits the input, so any later separators
		// stay inside the key.
		int index = input.indexOf("\"MBR-KEY-SEP\"");
		// A separator at index 0 is not treated as a split, and the whole input becomes the name
		// with a null key. The input must not be null.
		if (index > 0){
			val = input.substring(0, index);
			key = input.substring(index + "\"MBR-KEY-SEP\"".length());
		} else {
			val = input;
		}
		
		String[] valAndKey = new String[2];
		valAndKey[0] = val;
		valAndKey[1] = key;
		
		return valAndKey;
	}
	
	public String getStringValue (int rowId, int columnId)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		// Marker codes are returned as fixed strings regardless of the stored text. Code 8 is
		// returned as "0".
		if (m_types[rowId][columnId] == 7) {
			return "#Missing";
		} else if(m_types[rowId][columnId] == 8) {
			return "0";
		} else if (m_types[rowId][columnId] == 9){
			return "#NoAccess";
		} else if (m_types[rowId][columnId] == 23){
			String[] valAndKey = parseMemberAndKey (m_gridValues[rowId][columnId]);
			// The key is dropped, and only the member name is returned.
			return valAndKey != null ? valAndKey[0] : m_gridValues[rowId][columnId];	
		} else {

			return m_gridValues[rowId][columnId];
		}
	}

	public String[][] getAllStringValues()
		throws EssException
	{
		// This is the live value array, not a copy.
		return m_gridValues;
	}

	public void setValue (int rowId, int columnId, String value)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		// Becomes code 1 unless the EssValueAny built from the string reports DOUBLE or
		// MEMBERwKEY.
		setValue (rowId, columnId, new EssValueAny (value));
	}

	/**
	 * Returns the double value of the grid cell specified by rowId and columnId.
	 * 
	 * @param rowId Row index of the data cell. 
	 * @param columnId Column index of the data cell.
	 * @return double value of the cell specified by rowId and columnId. 
	 */
	public double getDoubleValue (int rowId, int columnId)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		if (m_types[rowId][columnId] == 3 ||
			m_types[rowId][columnId] == 24 ||
			m_types[rowId][columnId] == 25) {
			try {
				// Plain numeric text is tried first.
				return Double.parseDouble (m_gridValues[rowId][columnId]);
			} catch (Throwable x){
				try {
					// Falls back to a parse using the default locale's symbols. For example,
					// "1,234.5" fails Double.parseDouble but parses here as 1234.5 where comma is
					// the grouping separator.
					DecimalFormat df = new DecimalFormat ();
					return (df.parse (m_gridValues[rowId][columnId])).doubleValue ();
				} catch (Exception x2){
					throw ex ("get double value", x2);	
				}
			}
		} else if(m_types[rowId][columnId] == 8){
			return 0.0;
		} else if (m_types[rowId][columnId] == 7){
			// Missing and no-access cells have no numeric value, so they throw instead of
			// returning 0.
			throw new EssException("Cannot_get_double_value_Value_is_Missing", new Object[0], 2, 5);
		} else if (m_types[rowId][columnId] == 9){
			throw new EssException("Cannot_get_double_value_No_access", new Object[0], 2, 5);
		} else {
			throw new EssException ("Cannot_get_double_value_Cell_content_type_is_not_double", new Object[0], 2, 5);
		}
	}

	/**
	 * Sets the value of the grid cell specified by rowId and columnId
	 * to the double value provided. 
	 * 
	 * @param rowId Row index of the data cell. 
	 * @param columnId Column index of the data cell. 
	 * @param value Value to set the cell to.
	 */
	public void setValue (int rowId, int columnId, double value)
		throws EssException
	{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		setValue (rowId, columnId, new EssValueAny (value));
	}

	/**
	 * Returns the values of all of the cells in the grid. 
	 * 
	 * @return Two-dimensional IEssValueAny, where each element represents the
	 *         value of the cell at that row and column.
	 */
	public IEssValueAny[][] getAllValues()
		throws EssException
	{
		// Sized from the counts, not the arrays. Each cell goes through getValue, so one
		// unparsable numeric cell makes the whole call throw.
		IEssValueAny[][] valAny = new EssValueAny [m_countRows][m_countColumns];
		for (int i = 0; i < m_countRows; i++) {
			for (int j = 0; j < m_countColumns; j++) {
				valAny [i][j] = getValue (i, j);
			}
		}
		return valAny;
	}

	/**
	 * Set the number of rows and columns in the grid.<br>
	 * <b>Note:</b> This will clear the contents of the grid.
	 * 
	 * @param countRows Number of rows in the grid. 
	 * @param countColumns Number of columns in the grid.
	 */
	public void setSize (int countRows, int countColumns)
		throws EssException
	{
		// Both dimensions must be positive, or both must be zero. For example, (0, 5) or (-1, 3)
		// throws. A 0x0 size empties the grid.
		if ((countRows > 0 && countColumns > 0) ||
				(countRows == 0 && countColumns == 0)) {
			m_countRows		= countRows;
			m_countColumns	= countColumns;
			// New arrays discard all previous values, types, attributes and formatted values. The
			// new types are all 0.
			m_gridValues	= new String [countRows][countColumns];
			m_types			= new byte [countRows][countColumns];
			m_attributes	= new int [countRows][countColumns];
			m_frmtValues	= null;
			m_gridChanged	= true;
		} else {
			throw ex (EssApiResourceBundle.getString ("The_param_is_not_valid"));
		}
	}

	/**
	 * Retrieves an array that contains the unknown members encountered during
	 * a grid operation.
	 * 
	 * @return Unknown Member names.
	 */
	public String[] getUnknownMemberNames()
		throws EssException
	{
		return m_unknownMbrNames;
	}

	void setUnknownMemberNames (String[] unknownmbrs)
		throws EssException
	{
		if (unknownmbrs == null) {
			// Null is stored as an empty array, matching init.
			m_unknownMbrNames = new String [0];
		} else {
			m_unknownMbrNames = unknownmbrs;
		}
	}

	public int[][] getPreservedFormulaInfo()
		throws EssException
	{
		return m_presFormulaInfo;
	}
	/**
	 * Retrieves the linked objects associated with the given grid ranges.
	 *  
	 * @return Iterator over the linked objects.
	 */
	public IEssIterator getLinkedObjects(IEssGridRange[] rangesIn) 
		throws EssException
	{
		EssCubeView cv = (EssCubeView)this.getParent(); 
 		// Each range must be an EssGridRange, because other IEssGridRange implementations fail the
 		// cast.
 		EssGridRange[] ranges = new EssGridRange[rangesIn.length];
		for (int i=0; i<rangesIn.length; i++)
			ranges[i] = (EssGridRange)rangesIn[i];
		// The current values and types are sent along with the ranges, so edits not yet sent are
		// included in the lookup.
		Vector v = cv.getLROs(this.getAllStringValues(), this.getAllTypes(),
										(EssGridRange[])ranges);
			
		return getLROs (v, (EssGridRange[])ranges);
	}
	
	/**
	 * Used to instantiate an IEssGridRange object.
	 * @return an empty IEssGridRange object
	 * @throws EssException
	 */
	public IEssGridRange createIEssGridRange () throws EssException {
		return new EssGridRange ();
	}

	public String getFormattedValue (int rowId, int columnId) throws EssException{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		// Returns null when no formatted values were supplied, and also for individual unformatted
		// cells.
		return ( m_frmtValues != null ? m_frmtValues[rowId][columnId] : null );
	}
	public String getSmartListName (int rowId, int columnId) throws EssException{
		if (s_enableAssertions) { assertRowIdAndColIdAreValid (rowId, columnId); }
		// Only code 24 cells have a smart list name. Any other code throws.
		if (m_types[rowId][columnId] != 24) {
			throw ex (EssApiResourceBundle.getString ("Cannot_get_smartlist_name_Cell_content_type_is_not_smartlist"));
		} else {
			return m_smartListNames[rowId][columnId];
		}
	}

	public EssGridMetaInfo getGridMetaInfo () throws EssException {
		// Returns a new wrapper on each call, or null when no metadata was supplied.
		return ( m_gridMetaData != null ? new EssGridMetaInfo (m_gridMetaData) : null );
	}

	/**
	 * Throws if the row or column id is negative, the grid size is not set,
	 * or the id lies outside the grid.
	 * 
	 * @param rowId
	 * @param columnId
	 */
	public void assertRowIdAndColIdAreValid (int rowId, int columnId)
		throws EssException
	{
		// The checks run in order, so a negative id is reported before an unset size.
		if (rowId < 0 || columnId < 0) {
			throw ex (EssApiResourceBundle.getString ("The_row_or_column_id_cannot_be_negative"));
		} else if (m_countRows == 0 || m_countColumns == 0) {
			throw ex (EssApiResourceBundle.getString ("The_size_of_the_grid_is_not_set_yet"));
		} else if (rowId >= m_countRows || columnId >= m_countColumns) {
			throw ex (EssApiResourceBundle.getString ("The_row_or_column_id_is_outside_the_bounds_of_the_grid"));
		}
	}

	public Object getContextValue (String varName)
		throws EssException
	{
		// The grid-changed flag is served from this object and is not stored in the parent
		// context.
		if (varName.equals ("HySys_isGridChanged")) {
			return Boolean.valueOf (m_gridChanged);
		} else {
			return super.getContextValue (varName);
		}
	}

	public void setContextValue (String varName, Object value)
		throws EssException
	{
		if (varName.equals ("HySys_isGridChanged")) {
			// The value must be a Boolean. Any other type fails the cast, and null fails on
			// unboxing.
			m_gridChanged = ((Boolean) value).booleanValue ();
		} else {
			super.setContextValue (varName, value);
		}
	}

	public byte[][] getAllTypes()
		throws EssException
	{
		return m_types;
	}
	
	public int[][] getMbrNos ()
		throws EssException
	{
		return m_mbrNos;
	}
	
	public short[][] getDimNos ()
		throws EssException
	{
		return m_dimNos;
	}

	public EssCubeView getCubeView ()
		throws EssException
	{
		return (EssCubeView) getParent ();
	}

	public String toString ()
	{
		return m_reportOutput;
	}

	public IEssIterator getLROs (Vector res, EssGridRange[] ranges)
		throws EssException
	{
		// The first element of the result is the array of linked objects. A null array yields an
		// empty iterator.
		EssLinkedObject[] objs = (EssLinkedObject[]) res.
				elementAt (0);
		EssCollection col = new EssCollection ("", 0, null);
		if (objs != null) {
			for (int i = 0; i < objs.length; i++) {
				// Drill-through objects are rebuilt with the request ranges and the parent cube
				// view, while others are initialised in place and added as they are.
				if (objs[i].getType () == IEssLinkedObject.EEssLinkedObjectType.HIS_DRILL_THROUGH ||
						objs[i].getType () == IEssLinkedObject.EEssLinkedObjectType.BPM_DRILL_THROUGH) {
					// Drill-through objects are wrapped with the grid ranges
					col.add (new EssDrillThrough (
							objs[i].getId (), objs[i].getType ().intValue (),
							objs[i].getDescription (), objs[i].getObjectName (),
							objs[i].getCreatedBy (), objs[i].getLastUpdateTime (),
							objs[i].getMemberCombination (),
							objs[i].getNativeId (), (EssCubeView) getParent (), ranges));
				} else {
					objs[i].initialize (getCubeView ());
					col.add (objs[i]);
				}
			}
		}

		return col.getIterator ();
	}

	public String[] getAdditionalMembersForPivot()
		throws EssException
	{
		return m_addnlpovmbrsforpivot;
	}

	public void setAdditionalMembersForPivot(String addnlpovmbrsforpivot[])
		throws EssException
	{
		m_addnlpovmbrsforpivot = addnlpovmbrsforpivot;
	}
}
