package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.IEssIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

/**
*	This is the implementation class for interface <code>IEssMdDataSet</code>.
*
*	A multidimensional dataset is returned from the execution of an MDX query

* @see com.ralnetia.api.dataquery.IEssMdDataSet
* @see com.ralnetia.api.dataquery.IEssMdAxis
*/
public class EssMdDataSet extends EssObject implements IEssMdDataSet
{
	public static final double s_MISSGCELL=		-2.0e-15;			//Missing cell
	public static final double s_INVALCELL=		-1.0e-15;			//Invalid cell
	public static final double s_NOACCESSCELL = -7.0e-15;			//No access cell

	private static final int s_ESS_MDX_CELLSTATUS_LINKEDOBJS =	0x01;	//Linked objects?
	private static final int s_ESS_MDX_CELLSTATUS_DYNCALC =		0x02;	//Dynamic Calc?
	private static final int s_ESS_MDX_CELLSTATUS_CALCEDMBR =	0x04;	//Calced Member?
	private static final int s_ESS_MDX_CELLSTATUS_READONLY =	0x08;	//Read only

	private static final int s_ESS_MDX_CELLPROP_FORMATTED_VALUE = 1;
	private static final int s_ESS_MDX_CELLPROP_FORMAT_STRING = 2;
	private static final int s_ESS_MDX_CELLPROP_SMLIST_NAME = 4;
	private static final int s_ESS_MDX_CELLPROP__GLDRILLTHRU = 8;
	
	private boolean	m_bDataLess;
	private boolean m_bCellStatus;
	
	private IEssMdAxis[] m_axes;
	private int[] m_nCellAttributes;
	private ESS_MDX_CELL[] m_cellValues;
	/**
	 * By default formatted value, format string and SmartList name are requested. The
	 * drill-through property bit is not.
	 */
	private int m_cellProperties = s_ESS_MDX_CELLPROP_FORMATTED_VALUE | s_ESS_MDX_CELLPROP_FORMAT_STRING | s_ESS_MDX_CELLPROP_SMLIST_NAME;

	private int m_nCellCount;

	/**
	*	Constructor.<br>
	*	This object is instantiated automatically. Application developers do not need to
	*	instantiate or initialize this object.
	*/
	public EssMdDataSet() throws EssException
	{
	}


	public EssMdDataSet(EssObject parent) throws EssException
	{
		this.setParent( parent );
	}
	
	/**
	*	Retrieves the axes for this dataset.
	*/
	public IEssMdAxis[] getAllAxes()
		throws EssException
	{
		return m_axes;
	}
		
	/**
	*	Retrieves the number of cells in this dataset.<br>
	*	This value is arrived at by doing a cross-product multiplication the tuple count in all axes
	*/
	public int getCellCount() throws EssException
	{
		return m_nCellCount;
	}
		
	/**
	* Retrieves the double value found at the cell position (or offset) specified.
	* @param nCellOffset Cell offset (or position) in the dataset
	*/
	public double getCellValue( int nCellOffset )
		throws EssException
	{
		assertCellIsValid( nCellOffset );
	
		double dCellValue = m_cellValues[nCellOffset].dbVal;

		// The sentinels are compared with == against exact double values, so only those exact
		// values count as special.
		if( dCellValue == s_MISSGCELL )	//Missing cell
		{
			// a missing text cell (type 1) is allowed through
			if( m_cellValues[nCellOffset].type != 1 )
				throw new EssException( EssApiResourceBundle.getString("Cannot_get_double_value_Value_is_Missing") );
		}

		if( dCellValue == s_NOACCESSCELL )
			throw new EssException( EssApiResourceBundle.getString("Cannot_get_double_value_No_access") );

		return dCellValue;
	}
		
	/**
	* Retrieves the cell type of the cell at the specified cell location.
	* @param nCellOffset Cell offset (or position) in the dataset
	* @see IEssMdDataSet#s_CELLTYPE_DOUBLE
	* @see IEssMdDataSet#s_CELLTYPE_TEXT
	*/
	public int getCellType(int nCellOffset)
	{
		// Unlike the other accessors, the offset and dataless mode are not checked here.
		return m_cellValues[nCellOffset].type;
	}

	/**
	* Retrieves the cell status.
	* @param nCellOffset Cell offset (or position) in the dataset
	* 
	* @see IEssMdDataSet#CELL_INFO_MISSING
	* @see IEssMdDataSet#CELL_INFO_NOACCESS
	*/
	public int getCellInfo(int nCellOffset)
		throws EssException
	{
		assertCellIsValid( nCellOffset );
		int nCellStatus = m_cellValues[nCellOffset].flags;

		double dCellValue = m_cellValues[nCellOffset].dbVal;
		// Invalid cells are reported as missing (bit 1) as well, and no-access cells set bit 2.
		// Both are ORed into the flags the server supplied.
		if( (dCellValue == s_MISSGCELL) || (dCellValue == s_INVALCELL))
			nCellStatus |= 1;	//missing
		else if( dCellValue == s_NOACCESSCELL )
			nCellStatus |= 2;	//no access

		return nCellStatus;
	}

	/**
	* request the values of the cell in double
	* @param nCellOffset Specify the cell number
	* @throws EssException An error occured. Common reasons:<br>
	*     1. Value is missing. <br>
	*     2. Invalid Cell position <br>
	*     3. This is not a double cell. <br>
	**/
	public double getDoubleValue( int nCellOffset )
		throws EssException
	{
		assertCellIsValid( nCellOffset );

		// type 0 is a double cell
		if( m_cellValues[nCellOffset].type != 0 )
			throw new EssException( EssApiResourceBundle.getString("Cannot_get_double_value_Cell_content_type_is_not_double") );

		double dbVal = m_cellValues[nCellOffset].dbVal;

		if( dbVal == s_MISSGCELL )
			throw new EssException( EssApiResourceBundle.getString("Cannot_get_double_value_Value_is_Missing") );

		if( dbVal == s_NOACCESSCELL )
			throw new EssException( EssApiResourceBundle.getString("Cannot_get_double_value_No_access") );

		return dbVal;
	}

	/**
	* request whether the cell is a missing cell
	* @param nCellOffset Specify the cell number
	* @throws EssException
	*/
	public boolean isMissingCell( int nCellOffset )
		throws EssException
	{
		assertCellIsValid( nCellOffset );
		ESS_MDX_CELL aCell = m_cellValues[nCellOffset];
		int nCellStatus = getCellInfo( nCellOffset );
		// Bit 4 marks a meaningless cell, which is reported as not missing even when bit 1 is set.
		return( ( nCellStatus & 4) <= 0 &&
				( nCellStatus & 1) > 0 );
	}

	/**
	* request whether the cell is a no access cell
	* @param nCellOffset Specify the cell number
	* @throws EssException
	*/
	public boolean isNoAccessCell( int nCellOffset )
		throws EssException
	{
		assertCellIsValid( nCellOffset );
		return( m_cellValues[nCellOffset].dbVal == s_NOACCESSCELL );
	}

	/**
	* request the status of a cell; DynamicCalc or not
	* @param nCellOffset Specify the cell number
	* @throws EssException
	*/
	public boolean isDynamicCalcCell( int nCellOffset )
		throws EssException
	{
		assertCellStatusIsValid( nCellOffset );
		return ( (m_nCellAttributes[nCellOffset] & s_ESS_MDX_CELLSTATUS_DYNCALC) > 0 ) ;
	}

	/**
	* request the status of a cell; ReadOnly or not
	* @param nCellOffset Specify the cell number
	* @throws EssException
	*/
	public boolean isReadOnlyCell( int nCellOffset )
		throws EssException
	{
		assertCellStatusIsValid( nCellOffset );
		return ( (m_nCellAttributes[nCellOffset] & s_ESS_MDX_CELLSTATUS_READONLY) > 0 ) ;
	}

	/**
	* request the status of a cell; CalcedMember or not
	* @param nCellOffset Specify the cell number
	* @throws EssException
	*/
	public boolean isCalcedMemberCell( int nCellOffset )
		throws EssException
	{
		assertCellStatusIsValid( nCellOffset );
		return ( (m_nCellAttributes[nCellOffset] & s_ESS_MDX_CELLSTATUS_CALCEDMBR) > 0 ) ;
	}

	/**
	* request the status of a cell; LinkedCell or not
	* @param nCellOffset Specify the cell number
	* @throws EssException
	*/
	public boolean isLinkedCell( int nCellOffset )
		throws EssException
	{
		assertCellStatusIsValid( nCellOffset );
		return ( (m_nCellAttributes[nCellOffset] & s_ESS_MDX_CELLSTATUS_LINKEDOBJS) > 0 ) ;
	}

	/**
	* request the value info of the cell as missing cell;
	* this is for a dynamic calc cell (or a constant cell) underneath which
	* no any other data cells yet are of interests
	* @param nCellOffset Specify the cell number
	* @throws EssException
	*/
	public boolean isMeaninglessCell( int nCellOffset )
		throws EssException
	{
		assertCellIsValid( nCellOffset );
		ESS_MDX_CELL aCell = m_cellValues[nCellOffset];
		// A meaningless cell carries the missing value with both flag bits 1 and 4 set.
		return (    ( aCell.dbVal == s_MISSGCELL ) &&
					( ( aCell.flags & 1 ) > 0 ) &&
					( ( aCell.flags & 4 ) > 0 )
				);
	}

	/**
	* Retrieves all data cell value info as an array of structures that contain various bits of info on each cell
	* @see com.ralnetia.api.dataquery.ESS_MDX_CELL
	*/
	public ESS_MDX_CELL[] getAllCellValues() throws EssException
	{
		// Offset 0 is checked so that a dataless or zero-cell dataset throws. The internal array
		// is returned as is, not copied.
		assertCellIsValid( 0 );
		return m_cellValues;
	}
		

	/**
	* Retrieves status info for all the cells in an array of integers.<br>
	* To check the status of a cell, you would do something like the following:<br>
	* <pre>
	*	aIsLinkedCell := anIntArray[0] & 0x01 > 0
	* </pre>
	* Status bits: 0x01 linked objects, 0x02 dynamic calc, 0x04 calced member, 0x08 read only.
	* @see com.ralnetia.api.dataquery.ESS_MDX_CELL
	*/
	public int[] getAllCellAttributes() throws EssException
	{
		// Throws unless cell status was enabled by init. The internal array is returned as is, not
		// copied.
		assertCellStatusIsValid( 0 );
		return m_nCellAttributes;
	}
		
	/**
	 * Retrieve the formatted value.
     * @param nCellOffset Specify the cell number.
	 */
	public String getFormattedValue(int nCellOffset)
	{
		// Returns null when this property is not requested for the dataset. The offset is not
		// checked.
		if ((m_cellProperties & s_ESS_MDX_CELLPROP_FORMATTED_VALUE) > 0) {
			return m_cellValues[nCellOffset].fmtVal;
		} else {
			return null;
		}
	}
	
	/**
	 * Retrieve the format string.
     * @param nCellOffset Specify the cell number.
	 */
	public String getFormatString(int nCellOffset)
	{
		if ((m_cellProperties & s_ESS_MDX_CELLPROP_FORMAT_STRING) > 0) {
			return m_cellValues[nCellOffset].fmtStr;
		} else {
			return null;
		}
	}
	
	/**
	 * Retrieve the SmartList name. If SmartList is not enabled on this cell, return <code>null</code>.
     * @param nCellOffset Specify the cell number.
	 */
	public String getSmartListName(int nCellOffset)
	{
		if ((m_cellProperties & s_ESS_MDX_CELLPROP_SMLIST_NAME) > 0) {
			return m_cellValues[nCellOffset].smartlistName;
		} else {
			return null;
		}
	}

	/**
	 * Retrieve cell properties.
	 */
	public int getCellProperties()
	{
		return m_cellProperties;
	}

	/**
	 * Set cell properties at per-dataset level.
	 * @param nProperties Specify cell properties - <code>ESS_MDX_CELLPROP_FORMATTED_VALUE</code> and/or <code>ESS_MDX_CELLPROP_FORMAT_STRING</code> and/or <code>ESS_MDX_CELLPROP_SMLIST_NAME</code>
	 */
	public void setCellProperties(int nProperties)
	{
		m_cellProperties = nProperties;
	}

	/**
	* Set a BPMDrill Through for the specified cell.
    * @param nCellOffset Specify the cell number.
	*/
	public void setBPMDrillThrough(int nCellOffset)
		throws EssException
	{
		assertCellIsValid( nCellOffset );
		ESS_MDX_CELL aCell = m_cellValues[nCellOffset];
		// Bit 0x100000 is the same bit that isDrillThrough tests.
		aCell.flags |= 0x100000;
	}

	/**
	* Are there any DrillThrough for the specified cell.
    * @param nCellOffset Specify the cell number.
	*/
	public boolean isDrillThrough(int nCellOffset)
		throws EssException
	{
		assertCellIsValid( nCellOffset );
		ESS_MDX_CELL aCell = m_cellValues[nCellOffset];
		return (aCell.flags & 0x100000) != 0;
	}

	/**
	* Are there any URL DrillThroughs for the specified cell.
    * @param nCellOffset Specify the cell number.
	*/
	public boolean isURLDrillThrough(int nCellOffset)
		throws EssException
	{
		assertCellIsValid( nCellOffset );
		ESS_MDX_CELL aCell = m_cellValues[nCellOffset];
		return (aCell.flags & 0x40) != 0;
	}

	/**
	* Find out any URL DrillThrough for the specified cell.
    * @param nCellOffset Specify the cell number.
	*/
	public String[] getURLDrillThrough(int nCellOffset)
		throws EssException
	{
		int i;
		String[] sURLDrillThrough, sMemCombination;
		EssCubeView ecv = (EssCubeView)getParent();
		// Resolving URLs needs the open cube view that is the parent. Throws when the parent is
		// null or closed.
		if ((ecv==null) || (!ecv.isOpen()))
		{
			throw new EssException(EssApiResourceBundle.getString("Cannot_perform_operation_Cube_view_is_closed"));
		}
		else
		{
			EssDrillThrough adt = null;
			ArrayList al = new ArrayList();
			int j = 0;
			// A slicer axis can only be axis 0. Its members from every cluster lead the
			// combination, whatever the offset.
			if (m_axes[0].isSlicerAxis() == true)
			{
				IEssMdAxis anAxis = m_axes[0];
				j = 1;
				int nCIndex = anAxis.getClusterCount();
				for (int k=0; k<nCIndex; k++)
				{
					IEssMdMember[] anEaMdMember = anAxis.getAllTupleMembers(k);
					for(i=0; i<anEaMdMember.length; i++)
						al.add(anEaMdMember[i].getName());
				}
			}
			// The tuple on each axis comes from the offset divided by the tuple counts of every
			// axis before it, including axis 0, then modulo this axis's count.
			for(i=j; i<m_axes.length; i++)
			{
				int nCIndex = nCellOffset;
				for(int k=0; k<i; k++)
				{
					IEssMdAxis anAxis = m_axes[k];
					nCIndex /= anAxis.getTupleCount();
				}
				nCIndex %= m_axes[i].getTupleCount();
				IEssMdMember[] anEaMdMember = m_axes[i].getAllTupleMembers(nCIndex);
				for(int k=0; k<anEaMdMember.length; k++)
					al.add(anEaMdMember[k].getName());
			}
			sMemCombination = new String[0];
			sMemCombination = (String[])al.toArray(sMemCombination);
			sURLDrillThrough = ecv.getURLDrillThrough(sMemCombination);
		}
		return sURLDrillThrough;
	}

	private void assertCellIsValid( int nCellOffset ) throws EssException
	{
		if( m_bDataLess )
			throw new EssException( EssApiResourceBundle.getString("Cannot_get_cells_in_dataless_query_execution_mode") );
		// Only offsets at or past m_nCellCount are rejected here.
		if( nCellOffset >= m_nCellCount )
			throw new EssException(EssApiResourceBundle.getString("Invalid_cell_offset")+" ["+nCellOffset+"]");
	}

	private void assertCellIsValid( int[] anArrayOfnCellOffset ) throws EssException
	{
		// Only dataless mode is checked; the offsets themselves are not.
		if( m_bDataLess )
			throw new EssException( EssApiResourceBundle.getString("Cannot_get_cells_in_dataless_query_execution_mode") );
	}

	private void assertCellStatusIsValid( int nCellOffset ) throws EssException
	{
		if( m_bDataLess )
			throw new EssException( EssApiResourceBundle.getString("Cannot_get_cells_in_dataless_query_execution_mode") );
		if( !m_bCellStatus )
			throw new EssException( EssApiResourceBundle.getString("Cannot_get_cell_status_unless_the_option_is_turned_on") );
		if( nCellOffset >= m_nCellCount )
			throw new EssException(EssApiResourceBundle.getString("Invalid_cell_offset")+" ["+nCellOffset+"]");
	}

	private void assertCellStatusIsValid( int[] anArrayOfnCellOffset ) throws EssException
	{
		// Only the status option is checked here. Dataless mode is not.
		if( !m_bCellStatus )
			throw new EssException( EssApiResourceBundle.getString("Cannot_get_cell_status_unless_the_option_is_turned_on") );
	}
	
	public void init( Serializable oData ) throws EssException
	{
		int iAxis, iAxisCount = 0;
		Serializable[] anInfo = (Serializable[]) oData;
		
		// A null payload gives an empty axis array, so getAllAxes returns an empty array, not
		// null.
		if( anInfo == null )
		{
			m_axes = new IEssMdAxis[0];
			return;
		}

		// The payload is a fixed 12-slot array. Slot 0 holds tuple counts, slots 1-7 describe
		// axes, clusters and tuples, 8 holds cells, 9 holds attributes, 10 holds the slicer flag
		// and 11 holds memberized flags.
		if( anInfo.length != 12 )
		{
			throw new EssException(EssApiResourceBundle.getString("Internal_EDS_error_Contact_EDS_admin"));
		}

		int[] anTmp = (int[]) anInfo[0];

		if( anTmp != null ){
			iAxisCount = anTmp.length;
		}

		m_axes = new IEssMdAxis[iAxisCount];

		// With no axes the method returns before reading cell data, so m_bDataLess stays false and
		// m_nCellCount stays 0.
		if(iAxisCount == 0) return;

		m_cellValues = (ESS_MDX_CELL[]) anInfo[8];
		m_nCellAttributes = (int[]) anInfo[9];
		boolean bHasSlicerAxis = ((Boolean)anInfo[10]).booleanValue();

		// A null or empty cell array switches to dataless mode, and every cell accessor then
		// throws.
		if(( m_cellValues == null ) || ( m_cellValues.length == 0 ))
			m_bDataLess = true;

		// Per-cell status is only available when cell data exists and the attribute array is
		// non-empty.
		if( !m_bDataLess && m_nCellAttributes != null && m_nCellAttributes.length > 0)
			m_bCellStatus = true;

		int[] anTupleCounts = (int[]) anInfo[0];
		int[] anClusterCount = (int[]) anInfo[1];
		String[][] aMember_Name = (String[][]) anInfo[2];
		int[][][] anMember_ChildCount = (int[][][]) anInfo[3];
		String[][][] aMember_Alias = (String[][][]) anInfo[4];
		int[][] anCluster_StartTuple = (int[][]) anInfo[5];		
		String[][][][] aTuple_MemberName = (String[][][][]) anInfo[6];
		String[][][][][] aTuple_MemberAlias = (String[][][][][]) anInfo[7];
		
		boolean[][][][] aTuple_MemberizedFlag = (boolean[][][][]) anInfo[11];

		IEssMdMember[] anArrayOfEaMember;
		IEssMdCluster[] anArrayOfCluster;
		IEssMdAxis[] anArrayOfAxis = new IEssMdAxis[iAxisCount];
		m_axes = anArrayOfAxis;

		int iMember_Count;
		int iTupleCount;
		int iCellCount = 1;
		for( iAxis = 0; iAxis < iAxisCount; iAxis++ )
		{
			iMember_Count = aMember_Name[iAxis].length;
			iTupleCount = anTupleCounts[iAxis];

			int iClusterCount = anClusterCount[iAxis];
			// The cell count is the product of all axis tuple counts, e.g. 3 x 4 = 12. An axis
			// with zero tuples makes it 0.
			iCellCount *= iTupleCount;

			anArrayOfEaMember = new IEssMdMember[iMember_Count];
			for( int i = 0; i < iMember_Count; i++ )
				anArrayOfEaMember[i] = new EssMdMember( true, aMember_Name[iAxis][i], null, // parent
						aMember_Alias[iAxis][i], anMember_ChildCount[iAxis][i], // count of children
						null,
						false,
						this.getParent() );

			anArrayOfCluster = new IEssMdCluster[iClusterCount];

			for( int i = 0; i < iClusterCount; i++ )
			{
				int iStartTuple = anCluster_StartTuple[iAxis][i];
				IEssMdMember[][] anArrayOfTupleMember =
					new IEssMdMember[iMember_Count][];

				for( int t = 0; t < iMember_Count; t++ )
				{
					int iTupleMemberCount =
						aTuple_MemberName[iAxis][i][t].length;

					anArrayOfTupleMember[t] =
						new IEssMdMember[iTupleMemberCount];

					for( int m = 0; m < iTupleMemberCount; m++ )
						anArrayOfTupleMember[t][m] = new EssMdMember( false,
							aTuple_MemberName[iAxis][i][t][m],
							anArrayOfEaMember[t], null, null,
							aTuple_MemberAlias[iAxis][i][t][m],
							aTuple_MemberizedFlag[iAxis][i][t][m],
							this.getParent() );
				}

				anArrayOfCluster[i] = new EssMdCluster(
					iStartTuple,
					anArrayOfTupleMember );
			}

			// Only axis 0 can be flagged as the slicer.
			anArrayOfAxis[iAxis] =
				new EssMdAxis( (iAxis == 0 && bHasSlicerAxis),
					iTupleCount,
					iClusterCount,
					anArrayOfEaMember,
					anArrayOfCluster );
		}

		// In dataless mode no cell can be read, so the count drops to 0 even though axes were
		// built.
		if( m_bDataLess )
			iCellCount = 0;

		m_nCellCount = iCellCount;
	}

	/**
	* Retrieve all the member combination related to a IEssMdDataSet object
	*/
	public String[][] getMemberCombination() throws EssException
	{
		int i,j,k,l,j00;
		int nAxisCount = 0;
		String[][] sMemberCombination2D = (String[][])null;
		String[] sMemberCombination = (String[])null;
		String[][][] sTemp = (String[][][])null;
		String[][][] sAxis = (String[][][])null;
		String[][] anArrayOfLine = (String[][])null;
		String[] anArrayOfMember = (String[])null;
		ArrayList al = null;
		String aStr = null;
		String[][] sSlicerAxis = (String[][]) null;
		i = 0;
		// With no axes the result is null rather than an empty array.
		if( m_axes == null || m_axes.length == 0 )
			return (String[][])null;

		// Slicer members are kept apart from sAxis and prepended to every row, so sAxis holds only
		// the axes that move with the offset.
		if (m_axes[0].isSlicerAxis() == true)
		{
			IEssMdAxis anAxis = m_axes[0];
			i = 1;
			sAxis = new String[m_axes.length-1][][];
			int nCIndex = anAxis.getClusterCount();
			sSlicerAxis = new String[nCIndex][];
			for (k=0; k<nCIndex; k++)
			{
				IEssMdMember[] anEaMdMember = anAxis.getAllTupleMembers(k);
				sSlicerAxis[k] = new String[anEaMdMember.length];
				for(j=0; j<anEaMdMember.length; j++)
					sSlicerAxis[k][j] = anEaMdMember[j].getName();
			}
		} else {
			sAxis = new String[m_axes.length][][];
		}
		j00 = 0;
		for (j=i; j<m_axes.length; j++)
		{
			IEssMdAxis anAxis = m_axes[j];
			nAxisCount = anAxis.getTupleCount();
			sAxis[j00] = new String[nAxisCount][];
			for(k=0; k<nAxisCount; k++)
			{
				IEssMdMember[] anEaMdMember = anAxis.getAllTupleMembers(k);
				sAxis[j00][k] = new String[anEaMdMember.length];
				for(l=0; l<anEaMdMember.length; l++)
					sAxis[j00][k][l] = anEaMdMember[l].getName();
			}
			j00++;
		}

		int nAxesSize = sAxis.length, nAxisM;
		int nCellOffset, nSlicerPos;

		int nCellCount = 0;
		// The number of rows follows the length of the cell array, so a dataless set returns an
		// empty array.
		if (m_cellValues != null ) nCellCount =m_cellValues.length;
		sMemberCombination2D = new String[nCellCount][];
		for (i=0; i<nCellCount; i++)
		{
			al = new ArrayList();
			if (sSlicerAxis != null)
			{
				for(k=0; k<sSlicerAxis.length; k++)
				{
					for(l=0; l<sSlicerAxis[k].length; l++)
						al.add(sSlicerAxis[k][l]);
				}
			}
			// Cell offsets put the first non-slicer axis fastest: the offset is divided by the
			// tuple counts of earlier axes, then taken modulo this axis's count. With axes of 3
			// and 4 tuples, offset 7 gives tuple 1 on the first axis and tuple 2 on the second.
			for(j=0; j<nAxesSize; j++)
			{
				nCellOffset = i;
				for(k=0; k<j; k++)
					nCellOffset /= sAxis[k].length;
				nAxisM = sAxis[j].length;
				nSlicerPos = nCellOffset % nAxisM;	//Tuple position on this axis
				anArrayOfMember = sAxis[j][nSlicerPos];
				for(k=0; k<anArrayOfMember.length; k++)
				{
					aStr = anArrayOfMember[k];
					al.add(aStr);
				}
			}
			sMemberCombination = new String[al.size()];
			sMemberCombination = (String[])al.toArray(sMemberCombination);
			sMemberCombination2D[i] = sMemberCombination;
		}

		return sMemberCombination2D;
	}

	/**
	* Update every color code info
	*/
	public void updateColorCodeInfo(Serializable anInfo) throws EssException
	{
		int i,j,k,l;
		Serializable[] serAnInfo = (Serializable[]) anInfo;
		// Slot 0 holds one flag per cell offset and slot 1 holds the member names to mark.
		boolean[] aArrayOfbMimeMap = (boolean[]) serAnInfo[0];
		String[] sMimeMapName = (String[]) serAnInfo[1];

		for (i=0;i<aArrayOfbMimeMap.length; i++)
		{
			// A cell marked no access (bit 2) never gets the drill-through flag. getCellInfo
			// throws for offsets past the cell count, so the flag array must not be longer than
			// it.
			if ((getCellInfo(i)& 2)!=2)
			{
				if (aArrayOfbMimeMap[i])
				{
					setBPMDrillThrough(i);
				}
			}
		}
		for (j=0; j<m_axes.length; j++)
		{
			IEssMdAxis anAxis = m_axes[j];
			int nAxisCount = anAxis.getTupleCount();
			for(k=0; k<nAxisCount; k++)
			{
				IEssMdMember[] anEaMdMember = anAxis.getAllTupleMembers(k);
				for(l=0; l<anEaMdMember.length; l++)
				{
					int iMapFound;
					for (iMapFound = 0;iMapFound<sMimeMapName.length; iMapFound++) {
						// Member names are matched to map names case-insensitively, and the first
						// match is enough.
						if (anEaMdMember[l].getName().equalsIgnoreCase(sMimeMapName[iMapFound]))
							break;
					}
					if (iMapFound < sMimeMapName.length)
						((EssMdMember)anEaMdMember[l]).setBPMDrillThrough(true);
				}
			}
		}
	}


	/**
	 * Retrieves linked objects (LROs) associated with the specified cell from the server.<br>
	 * @param iCellOffset Specifies the cell for which linked objects are being requested
	 * @return Iterator over the LROs, which includes both URL and file type of linked objects.
	 * @see com.ralnetia.api.dataquery.IEssLinkedObject
	 */
	public IEssIterator getLinkedObjects(int iCellOffset) throws EssException
	{
		EssCubeView ecv = (EssCubeView)getParent();
		// Linked objects are fetched through the parent cube view, which must be non-null and
		// open.
		if ((ecv != null) && (ecv.isOpen()))
		{
			int i,j,k,l;
        	EssGridRange[] anArrayOfGridRange = new EssGridRange[1];
        	String[] sMemCombination;
        	String[][] sTextPointArray;
        	byte[][] bQueryTypeArray;
			Object obj = null;
			ArrayList al = new ArrayList();
			i = 0;
			if (m_axes[0].isSlicerAxis() == true)
			{
				IEssMdAxis anAxis = m_axes[0];
				i = 1;
				int nCIndex = anAxis.getClusterCount();
				for (k=0; k<nCIndex; k++)
				{
					IEssMdMember[] anEaMdMember;
					anEaMdMember = anAxis.getAllTupleMembers(k);
					for(j=0; j<anEaMdMember.length; j++)
					{
						al.add(anEaMdMember[j].getName());
					}

				}
			}
			// Same offset decomposition as getURLDrillThrough: divide by the tuple counts of all
			// earlier axes, including axis 0, then take the remainder on this axis.
			for(j=i; j<m_axes.length; j++)
			{
				int nCIndex = iCellOffset;
				for(k=0; k<j; k++)
				{
					IEssMdAxis anAxis = m_axes[k];
					nCIndex /= anAxis.getTupleCount();
				}
				nCIndex %= m_axes[j].getTupleCount();
				IEssMdMember[] anEaMdMember = m_axes[j].getAllTupleMembers(nCIndex);
				for(k=0; k<anEaMdMember.length; k++)
				{
					al.add(anEaMdMember[k].getName());
				}
			}

			sMemCombination = (String[])(al.toArray(new String[0]));
			l = sMemCombination.length;
        	sTextPointArray = new String[2][l];
        	bQueryTypeArray = new byte[2][l];
			// all but the last member go in row 1; the last one goes in row 0
			for (k=0; k<l; k++)
			{
				if (k<l-1)
				{
					sTextPointArray[1][k] = sMemCombination[k];
					bQueryTypeArray[1][k] = 10;
				}
				else
				{
					sTextPointArray[0][k] = sMemCombination[k];
					bQueryTypeArray[0][k] = 10;
				}
			}
			// Row 0 holds the last member in column l-1, and row 1 holds the rest in columns 0 to
			// l-2. With one member the range width is 0.
			anArrayOfGridRange[0] = new EssGridRange(1, (l-1),1,1);
			Vector vLro = ecv.getLROs(sTextPointArray, bQueryTypeArray, anArrayOfGridRange);
			return getLROs(vLro);
		}
		else
			throw new EssException(EssApiResourceBundle.getString("Cannot_perform_operation_Cube_view_is_closed"));
	}

	public IEssIterator getLROs(Vector aVector) 
       		throws EssException
	{
		int i;
		// Element 0 must be an array of linked objects. If it is null, an empty iterator is
		// returned.
		EssLinkedObject[] eea = (com.ralnetia.api.dataquery.EssLinkedObject[])aVector.elementAt(0);
		EssDrillThrough adt = null;
		Object obj = null;
		EssLinkedObject[] anArrayOfELO = eea;
		EssCollection results = new EssCollection("",0,null);

		if ( eea != null )
			for (i=0; i< anArrayOfELO.length; i++)
            {
				// Both drill-through types are wrapped in EssDrillThrough. Every other linked
				// object is bound to the cube view and added unchanged.
				if (anArrayOfELO[i].getType() != IEssLinkedObject.EEssLinkedObjectType.HIS_DRILL_THROUGH && anArrayOfELO[i].getType() != IEssLinkedObject.EEssLinkedObjectType.BPM_DRILL_THROUGH){
					anArrayOfELO[i].initialize(((EssCubeView)(this.getParent())));
					results.add(anArrayOfELO[i]);
				} else {
					adt = new EssDrillThrough(anArrayOfELO[i].getId(), anArrayOfELO[i].getType().intValue(), anArrayOfELO[i].getDescription(), anArrayOfELO[i].getObjectName(), anArrayOfELO[i].getCreatedBy(), anArrayOfELO[i].getLastUpdateTime(), anArrayOfELO[i].getMemberCombination(), anArrayOfELO[i].getNativeId(), (EssCubeView)this.getParent());
					obj = adt;
					results.add(obj);
				}				
            }

		return results.getIterator();
	}
}
