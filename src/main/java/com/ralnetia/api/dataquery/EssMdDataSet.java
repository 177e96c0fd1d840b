/*
 * Holds the result of one multidimensional query: axes of tuples of members, a flat array of cells
 * and, optionally, a parallel array of per-cell status bits. init unpacks a 12-element serialized
 * array into EssMdAxis, EssMdCluster and shared EssMdMember objects, then sets the cell count to
 * the product of all axis tuple counts. Cell accessors map a flat offset to its value, flags and
 * status. The drill-through and linked-object lookups turn an offset into a member-name
 * combination and send it to the parent, which must be an open EssCubeView. updateColorCodeInfo
 * and convertToGridView work on data already loaded by init.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class EssMdDataSet extends EssObject implements IEssMdDataSet
{
    /**
     * Value stored in dbVal for a missing cell. The methods below compare against the literal, not
     * this constant, so changing it here alone changes nothing in this class.
     */
    public static final double s_MISSGCELL = -2E-15D;

    /**
     * Value for an invalid cell; getCellInfo reports it with bit 1, the same bit it sets for a
     * missing cell.
     */
    public static final double s_INVALCELL = -1E-15D;

    /**
     * Value for a cell the user may not read: the double getters throw on it, isNoAccessCell tests
     * it and getCellInfo adds bit 2.
     */
    public static final double s_NOACCESSCELL = -7E-15D;

    /**
     * Bit masks for entries of m_nCellAttributes; the is*Cell methods test the same bit values
     * written as literals.
     */
    private static final int s_ESS_MDX_CELLSTATUS_LINKEDOBJS = 1;

    private static final int s_ESS_MDX_CELLSTATUS_DYNCALC = 2;

    private static final int s_ESS_MDX_CELLSTATUS_CALCEDMBR = 4;

    private static final int s_ESS_MDX_CELLSTATUS_READONLY = 8;

    /**
     * Bit masks for m_cellProperties; bits 1, 2 and 4 gate getFormattedValue, getFormatString and
     * getSmartListName.
     */
    private static final int s_ESS_MDX_CELLPROP_FORMATTED_VALUE = 1;

    private static final int s_ESS_MDX_CELLPROP_FORMAT_STRING = 2;

    private static final int s_ESS_MDX_CELLPROP_SMLIST_NAME = 4;

    private static final int s_ESS_MDX_CELLPROP__GLDRILLTHRU = 8;

    /**
     * Set by init when no cell values arrived; every cell check then throws.
     */
    private boolean m_bDataLess;

    /**
     * True only when cells exist and a non-empty attribute array arrived; the status checks throw
     * while it is false.
     */
    private boolean m_bCellStatus;

    /**
     * Axes in received order; index 0 is the slicer only when init was told one is present.
     */
    private IEssMdAxis[] m_axes;

    /**
     * Status bits per cell, indexed by the same offset as m_cellValues.
     */
    private int[] m_nCellAttributes;

    private ESS_MDX_CELL[] m_cellValues;

    /**
     * Default 7 sets the formatted-value, format-string and smart-list-name bits, so all three
     * getters return data.
     */
    private int m_cellProperties = 7;

    /**
     * Product of all axis tuple counts, or 0 when dataless; the offset checks use it as the
     * exclusive upper bound.
     */
    private int m_nCellCount;

    /**
     * init must still run before any accessor, or the fields stay null.
     */
    public EssMdDataSet()
    throws EssException
    {
    }

    /**
     * The parent is later cast to EssCubeView by the drill-through and linked-object lookups and
     * handed to every member built in init.
     */
    public EssMdDataSet(EssObject parent)
    throws EssException
    {
        setParent(parent);
    }

    /**
     * Returns the internal array; it is empty when init got null and null before init runs.
     */
    public IEssMdAxis[] getAllAxes()
    throws EssException
    {
        return m_axes;
    }

    public int getCellCount()
    throws EssException
    {
        return m_nCellCount;
    }

    /**
     * Unlike getDoubleValue, this does not require type 0. A cell holding -2E-15 with type 1 is
     * returned as -2E-15, while the same value with any other type throws as missing.
     */
    public double getCellValue(int offset)
    throws EssException
    {
        assertCellIsValid(offset);
        double dval = m_cellValues[offset].dbVal;
        if ((dval == -2E-15D) && (m_cellValues[offset].type != 1))
        {
            throw new EssException("Cannot_get_double_value_Value_is_Missing", new Object[0], 2, 5);
        }
        if (dval == -7E-15D)
        {
            throw new EssException("Cannot_get_double_value_No_access", new Object[0], 2, 5);
        }
        return dval;
    }

    /**
     * Performs no dataless or range check, unlike the other cell accessors.
     */
    public int getCellType(int offset)
    {
        return m_cellValues[offset].type;
    }

    /**
     * Merges server flags with derived bits: bit 1 for the missing or invalid value, bit 2 for no
     * access. For example, flags 0x4 with dbVal -2E-15 give 0x5. The Ex check throws the shared
     * message-less exception.
     */
    public int getCellInfo(int offset)
    throws EssException
    {
        assertCellIsValidEx(offset);
        int ulCellInfo = m_cellValues[offset].flags;
        double dVal = m_cellValues[offset].dbVal;
        if ((dVal == -2E-15D) || (dVal == -1E-15D))
        {
            ulCellInfo |= 1;
        }
        else if (dVal == -7E-15D)
        {
            ulCellInfo |= 2;
        }
        return ulCellInfo;
    }

    public double getDoubleValue(int offset)
    throws EssException
    {
        assertCellIsValid(offset);
        if (m_cellValues[offset].type != 0)
        {
            throw new EssException("Cannot_get_double_value_Cell_content_type_is_not_double", new Object[0], 2, 5);
        }
        double dVal = m_cellValues[offset].dbVal;
        if (dVal == -2E-15D)
        {
            throw new EssException("Cannot_get_double_value_Value_is_Missing", new Object[0], 2, 5);
        }
        if (dVal == -7E-15D)
        {
            throw new EssException("Cannot_get_double_value_No_access", new Object[0], 2, 5);
        }
        return dVal;
    }

    /**
     * True when getCellInfo has bit 1 (missing or invalid value) and lacks bit 4. A cell with both
     * bits, which isMeaninglessCell reports, counts as not missing here.
     */
    public boolean isMissingCell(int offset)
    throws EssException
    {
        assertCellIsValid(offset);
        ESS_MDX_CELL cell = m_cellValues[offset];
        int cellInfo = getCellInfo(offset);


        return ((cellInfo & 0x4) <= 0) && ((cellInfo & 0x1) > 0);
    }

    /**
     * Only the no-access value counts; flags are not consulted.
     */
    public boolean isNoAccessCell(int offset)
    throws EssException
    {
        assertCellIsValid(offset);
        return m_cellValues[offset].dbVal == -7E-15D;
    }

    /**
     * Throws unless cell status was received with the query.
     */
    public boolean isDynamicCalcCell(int offset)
    throws EssException
    {
        assertCellStatusIsValid(offset);
        int status = m_nCellAttributes[offset];
        return (status & 0x2) > 0;
    }

    /**
     * Uses the Ex check, so a bad offset or absent status raises the shared exception with no
     * message.
     */
    public boolean isReadOnlyCell(int offset)
    throws EssException
    {
        assertCellStatusIsValidEx(offset);
        int status = m_nCellAttributes[offset];
        return (status & 0x8) > 0;
    }

    public boolean isCalcedMemberCell(int offset)
    throws EssException
    {
        assertCellStatusIsValid(offset);
        int status = m_nCellAttributes[offset];
        return (status & 0x4) > 0;
    }

    public boolean isLinkedCell(int offset)
    throws EssException
    {
        assertCellStatusIsValid(offset);
        int status = m_nCellAttributes[offset];
        return (status & 0x1) > 0;
    }

    /**
     * Reads the server flags directly, not getCellInfo, so both bits 1 and 4 must come from the
     * server along with the missing value.
     */
    public boolean isMeaninglessCell(int offset)
    throws EssException
    {
        assertCellIsValid(offset);
        ESS_MDX_CELL cell = m_cellValues[offset];
        return (cell.dbVal == -2E-15D) && ((cell.flags & 0x1) > 0) && ((cell.flags & 0x4) > 0);
    }

    /**
     * Checking offset 0 makes this throw when dataless or when the cell count is 0. Returns the
     * internal array, so changes made through it are seen by all accessors.
     */
    public ESS_MDX_CELL[] getAllCellValues()
    throws EssException
    {
        assertCellIsValid(0);
        return m_cellValues;
    }

    /**
     * Same offset-0 check, plus the cell-status requirement.
     */
    public int[] getAllCellAttributes()
    throws EssException
    {
        assertCellStatusIsValid(0);
        return m_nCellAttributes;
    }

    /**
     * No offset check; returns null whenever property bit 1 is clear.
     */
    public String getFormattedValue(int offset)
    {
        if ((m_cellProperties & 0x1) > 0)
        {
            ESS_MDX_CELL thisCell = m_cellValues[offset];
            return thisCell.fmtVal;
        }
        return null;
    }

    public String getFormatString(int offset)
    {
        if ((m_cellProperties & 0x2) > 0)
        {
            return m_cellValues[offset].fmtStr;
        }
        return null;
    }

    public String getSmartListName(int offset)
    {
        if ((m_cellProperties & 0x4) > 0)
        {
            return m_cellValues[offset].smartlistName;
        }
        return null;
    }

    public int getCellProperties()
    {
        return m_cellProperties;
    }

    /**
     * Only the three property getters read these bits.
     */
    public void setCellProperties(int cellProps)
    {
        m_cellProperties = cellProps;
    }

    /**
     * Sets bit 0x100000 in the cell's flags, the bit isDrillThrough tests. The change is made in
     * the shared cell array.
     */
    public void setBPMDrillThrough(int offset)
    throws EssException
    {
        assertCellIsValid(offset);
        m_cellValues[offset].flags |= 1048576;
    }

    public boolean isDrillThrough(int offset)
    throws EssException
    {
        assertCellIsValid(offset);
        return (m_cellValues[offset].flags & 0x100000) != 0;
    }

    /**
     * Bit 0x40 comes only from the server flags; nothing in this class sets it.
     */
    public boolean isURLDrillThrough(int offset)
    throws EssException
    {
        assertCellIsValid(offset);
        return (m_cellValues[offset].flags & 0x40) != 0;
    }

    /**
     * Builds the member names for one cell: every slicer member first, then the tuple members that
     * the offset selects on each remaining axis. The cube view resolves that list. The offset is
     * not validated here.
     */
    public String[] getURLDrillThrough(int offset)
    throws EssException
    {
        EssCubeView cv = (EssCubeView)getParent();
        if ((cv != null) && (cv.isOpen()))
        {
            String[] mbrComb = (String[])null;
            ArrayList memCombList = new ArrayList();
            int startAxis = 0;
            boolean isSlicer = m_axes[0].isSlicerAxis();
            if (isSlicer)
            {
                IEssMdAxis slicerAxis = m_axes[0];
                startAxis = 1;
                int slicerTupleCount = slicerAxis.getClusterCount();
                // Loops over the slicer's cluster count and takes tuple i for each one.
                for (int i = 0; i < slicerTupleCount; i++)
                {
                    IEssMdMember[] slicerTupleMbrs = slicerAxis.getAllTupleMembers(i);
                    for (int j = 0; j < slicerTupleMbrs.length; j++)
                    {
                        memCombList.add(slicerTupleMbrs[j].getName());
                    }
                }
            }
            // Decomposes the offset with the lower-index axes varying fastest: axis x takes
            // (offset / product of tuple counts of axes below x) % its own tuple count. With a
            // 3-tuple axis 0 and a 4-tuple axis 1, offset 7 gives tuples 1 and 2.
            for (int x = startAxis; x < m_axes.length; x++)
            {
                int pos = offset;
                for (int y = 0; y < x; y++)
                {
                    pos /= m_axes[y].getTupleCount();
                }
                int axisOffset = pos % m_axes[x].getTupleCount();

                IEssMdMember[] members = m_axes[x].getAllTupleMembers(axisOffset);
                for (int i = 0; i < members.length; i++)
                {
                    memCombList.add(members[i].getName());
                }
            }
            mbrComb = (String[]) memCombList.toArray(new String[0]);
            return cv.getURLDrillThrough(mbrComb);
        }
        throw new EssException("Cannot_perform_operation_Cube_view_is_closed", new Object[0], 2, 5);
    }

    /**
     * Only the upper bound is checked; a negative offset passes and fails later when the array is
     * read.
     */
    private void assertCellIsValid(int offset)
    throws EssException
    {
        if (m_bDataLess)
        {
            throw new EssException("Cannot_get_cells_in_dataless_query_execution_mode", new Object[0], 2, 5);
        }
        if (offset >= m_nCellCount)
        {
            // Builds a user message from the resource bundle and a separate log message, each with
            // the offset appended.
            EssException ex = new EssException(EssApiResourceBundle.getString("Invalid_cell_offset") + " [" + offset + "]");

            ex.setLogMessage(EssException.getSystemMessage("Invalid_cell_offset", new Object[0], 2) + " [" + offset + "]");

            throw ex;
        }
    }

    /**
     * One exception instance with no message, reused by both Ex checks; its stack trace is the one
     * recorded when the class was initialised.
     */
    private static final EssException ESSEXCEPTION = new EssException();
    private void assertCellIsValidEx(int offset) throws EssException {
        if (m_bDataLess || offset >= m_nCellCount) {
            throw ESSEXCEPTION;
        }
    }
    /**
     * Checks only the dataless mode; the indices are not examined.
     */
    private void assertCellIsValid(int[] indices) throws EssException
    {
        if (m_bDataLess)
        {
            throw new EssException("Cannot_get_cells_in_dataless_query_execution_mode", new Object[0], 2, 5);
        }
    }

    /**
     * Checks run in order: dataless mode, then the status option, then the offset upper bound.
     */
    private void assertCellStatusIsValid(int offset)
    throws EssException
    {
        if (m_bDataLess)
        {
            throw new EssException("Cannot_get_cells_in_dataless_query_execution_mode", new Object[0], 2, 5);
        }
        if (!m_bCellStatus)
        {
            throw new EssException("Cannot_get_cell_status_unless_the_option_is_turned_on", new Object[0], 2, 5);
        }
        if (offset >= m_nCellCount)
        {
            EssException ex = new EssException(EssApiResourceBundle.getString("Invalid_cell_offset") + " [" + offset + "]");

            ex.setLogMessage(EssException.getSystemMessage("Invalid_cell_offset", new Object[0], 2) + " [" + offset + "]");

            throw ex;
        }
    }
    private void assertCellStatusIsValidEx(int offset) throws EssException {
        if (m_bDataLess || !m_bCellStatus || offset >= m_nCellCount) {
            throw ESSEXCEPTION;
        }
    }

    /**
     * Checks only the status option; dataless mode and the indices are not examined.
     */
    private void assertCellStatusIsValid(int[] indices)
    throws EssException
    {
        if (!m_bCellStatus)
        {
            throw new EssException("Cannot_get_cell_status_unless_the_option_is_turned_on", new Object[0], 2, 5);
        }
    }

    /**
     * Null input yields zero axes and leaves the cells unset. A non-null array of any length other
     * than 12 throws.
     */
    public void init(Serializable in)
    throws EssException
    {
        Serializable[] arr = (Serializable[])in;
        if (arr == null)
        {
            m_axes = new IEssMdAxis[0];
            return;
        }
        if (arr.length != 12)
        {
            throw new EssException("Internal_EDS_error_Contact_EDS_admin", new Object[0], 2, 5);
        }
        // Slots: 0 tuple counts per axis, 1 cluster counts, 2 dimension names, 3 property types, 4
        // property names, 5 cluster sizes, 6 member names, 7 member property values, 8 cells, 9
        // cell attributes, 10 slicer Boolean, 11 member flags.
        int nAxes = 0;
        int[] tupleCounts = (int[])arr[0];
        if (tupleCounts != null)
        {
            nAxes = tupleCounts.length;
        }
        m_axes = new IEssMdAxis[nAxes];
        // With no axes, the method returns before reading the cells, so the cell count stays 0.
        if (nAxes == 0)
        {
            return;
        }
        m_cellValues = ((ESS_MDX_CELL[]) arr[8]);
        m_nCellAttributes = ((int[]) arr[9]);
        boolean bslicerpresent = ((Boolean)arr[10]).booleanValue();
        if ((m_cellValues == null) || (m_cellValues.length == 0))
        {
            m_bDataLess = true;
        }
        if ((!m_bDataLess) && (m_nCellAttributes != null) && (m_nCellAttributes.length > 0))
        {
            m_bCellStatus = true;
        }
        int[] tuplecounts = (int[])arr[0];
        int[] clustercounts = (int[])arr[1];
        String[][] dimnames = (String[][])arr[2];
        int[][][] proptypes = (int[][][])arr[3];
        String[][][] propnames = (String[][][])arr[4];
        int[][] clustersizes = (int[][])arr[5];
        String[][][][] mbrnames = (String[][][][])arr[6];
        String[][][][][] mbrpropvalues = (String[][][][][])arr[7];
        int[][][][] mbrFlags = (int[][][][])arr[11];
        IEssMdAxis[] axes = new IEssMdAxis[nAxes];
        m_axes = axes;
        int nvalues = 1;
        // For each axis, builds the dimension header members, then each cluster's per-dimension
        // member arrays, then the axis itself.
        for (int axisind = 0; axisind < nAxes; axisind++)
        {
            int ndims = dimnames[axisind].length;
            int tuplecount = tuplecounts[axisind];
            int clustercount = clustercounts[axisind];

            // The cell count is the product of all tuple counts, slicer included; axes with 1, 3
            // and 4 tuples give 12.
            nvalues *= tuplecount;

            IEssMdMember[] dims = new IEssMdMember[ndims];
            for (int dimind = 0; dimind < ndims; dimind++)
            {
                // Dimension members are built directly with property names and types and are not
                // cached.
                dims[dimind] = new EssMdMember(true, dimnames[axisind][dimind], null, propnames[axisind][dimind], proptypes[axisind][dimind], null, 0, getParent());
            }
            IEssMdCluster[] clusters = new IEssMdCluster[clustercount];
            for (int clusterind = 0; clusterind < clustercount; clusterind++)
            {
                int clustertuplecount = clustersizes[axisind][clusterind];

                IEssMdMember[][] dimmbrs = new IEssMdMember[ndims][];
                for (int dimind = 0; dimind < ndims; dimind++)
                {
                    int dimmbrcount = mbrnames[axisind][clusterind][dimind].length;
                    dimmbrs[dimind] = new IEssMdMember[dimmbrcount];
                    for (int dimmbrind = 0; dimmbrind < dimmbrcount; dimmbrind++)
                    {
                        // Members with the same name, dimension, properties and flag become one
                        // shared instance across clusters and axes.
                        dimmbrs[dimind][dimmbrind] = getCachedMember(false, mbrnames[axisind][clusterind][dimind][dimmbrind], dims[dimind], mbrpropvalues[axisind][clusterind][dimind][dimmbrind], mbrFlags[axisind][clusterind][dimind][dimmbrind], getParent());
                    }
                }
                clusters[clusterind] = new EssMdCluster(clustertuplecount, dimmbrs);
            }
            // Only axis 0 can be marked as the slicer.
            axes[axisind] = new EssMdAxis(((axisind == 0) && (bslicerpresent)), tuplecount, clustercount, dims, clusters);
        }
        // Clearing the cache limits sharing to this one init call.
        memCache.clear();
        // A dataless result reports 0 cells even though the axes are built.
        if (m_bDataLess)
        {
            nvalues = 0;
        }
        m_nCellCount = nvalues;
    }

    /**
     * Filled and emptied within init only.
     */
    private final Map<String, EssMdMember> memCache = new HashMap();

    /**
     * The interned key joins isDim, member name, dimension name, property names, property values
     * and flag. Identical inputs return the cached object, so flagging one member marks every
     * tuple position that holds it.
     */
    private EssMdMember getCachedMember(boolean isDim, String mbr, IEssMdMember dimMbr, String[] mbrPropVal, int iflag, IRalneTiaObject parent) throws EssException
    {
        String[] props = dimMbr.getPropertyNames();
        String key = (isDim + mbr + dimMbr.getName() + Arrays.toString(props) + Arrays.toString(mbrPropVal) + iflag).intern();

        EssMdMember retval = (EssMdMember)memCache.get(key);
        if (retval == null)
        {
            retval = new EssMdMember(isDim, mbr, dimMbr, null, null, mbrPropVal, iflag, parent);
            memCache.put(key, retval);
        }
        return retval;
    }

    /**
     * Returns null when there are no axes. Otherwise it returns one row per element of
     * m_cellValues (none if that is null). Each row holds the slicer names, then one tuple's names
     * from each remaining axis.
     */
    public String[][] getMemberCombination()
    throws EssException
    {
        String[][][] axesMbrs = (String[][][])null;
        String[][] slicerMbrs = (String[][])null;
        int startAxis = 0;
        if ((m_axes == null) || (m_axes.length == 0))
        {
            return (String[][])null;
        }
        boolean isSlicer = m_axes[0].isSlicerAxis();
        if (isSlicer)
        {
            IEssMdAxis slicerAxis = m_axes[0];
            startAxis = 1;
            axesMbrs = new String[m_axes.length - 1][][];
            int slicerTupleCount = slicerAxis.getClusterCount();
            slicerMbrs = new String[slicerTupleCount][];
            for (int i = 0; i < slicerTupleCount; i++)
            {
                IEssMdMember[] slicerTupleMbrs = slicerAxis.getAllTupleMembers(i);
                slicerMbrs[i] = new String[slicerTupleMbrs.length];
                for (int j = 0; j < slicerTupleMbrs.length; j++)
                {
                    slicerMbrs[i][j] = slicerTupleMbrs[j].getName();
                }
            }
        }
        else
        {
            axesMbrs = new String[m_axes.length][][];
        }
        // Counts entries of axesMbrs separately from axisIndex, because the slicer is skipped.
        int i = 0;
        for (int axisIndex = startAxis; axisIndex < m_axes.length; axisIndex++)
        {
            int axisTupleCount = m_axes[axisIndex].getTupleCount();
            axesMbrs[i] = new String[axisTupleCount][];
            for (int j = 0; j < axisTupleCount; j++)
            {
                IEssMdMember[] axisTupleMbrs = m_axes[axisIndex].getAllTupleMembers(j);
                axesMbrs[i][j] = new String[axisTupleMbrs.length];
                for (int k = 0; k < axisTupleMbrs.length; k++)
                {
                    axesMbrs[i][j][k] = axisTupleMbrs[k].getName();
                }
            }
            i++;
        }
        String[][] retval = (String[][])null;
        int nAxes = axesMbrs.length;
        int totalRows = 0;
        if (m_cellValues != null)
        {
            totalRows = m_cellValues.length;
        }
        retval = new String[totalRows][];
        for (int ind = 0; ind < totalRows; ind++)
        {
            ArrayList memComb = new ArrayList();
            if (isSlicer)
            {
                for (int i1 = 0; i1 < slicerMbrs.length; i1++)
                {
                    for (int j = 0; j < slicerMbrs[i1].length; j++)
                    {
                        memComb.add(slicerMbrs[i1][j]);
                    }
                }
            }
            // Only non-slicer axes divide the index: with 2 column tuples and 3 row tuples, row 5
            // gives column tuple 1 and row tuple (5/2)%3 = 2.
            for (int x = 0; x < nAxes; x++)
            {
                int pos = ind;
                for (int y = 0; y < x; y++)
                {
                    pos /= axesMbrs[y].length;
                }
                int offset = pos % axesMbrs[x].length;
                String[][] tuples = axesMbrs[x];
                String[] members = tuples[offset];
                for (int i1 = 0; i1 < members.length; i1++)
                {
                    memComb.add(members[i1]);
                }
            }
            retval[ind] = ((String[]) memComb.toArray(new String[0]));
        }
        return retval;
    }

    /**
     * Slot 0 holds one drill-through flag per cell and slot 1 holds member names. Cells with
     * getCellInfo bit 2 (no access) are skipped. An index at or beyond the cell count makes
     * getCellInfo throw the shared exception after earlier cells were already marked.
     */
    public void updateColorCodeInfo(Serializable colorCodingInfo)
    throws EssException
    {
        Serializable[] vals = (Serializable[])colorCodingInfo;
        boolean[] datacellDT = (boolean[])vals[0];
        String[] memberDT = (String[])vals[1];
        for (int i = 0; i < datacellDT.length; i++)
        {
            if ((getCellInfo(i) & 0x2) != 2)
            {
                if (datacellDT[i])
                {
                    setBPMDrillThrough(i);
                }
            }
        }
        // Matching is case-insensitive; because members are shared, one match flags that member
        // wherever it appears.
        for (int axisIndex = 0; axisIndex < m_axes.length; axisIndex++)
        {
            int axisTupleCount = m_axes[axisIndex].getTupleCount();
            for (int j = 0; j < axisTupleCount; j++)
            {
                IEssMdMember[] axisTupleMbrs = m_axes[axisIndex].getAllTupleMembers(j);
                for (int k = 0; k < axisTupleMbrs.length; k++)
                {
                    // find the first drill-through member name matching this member
                    int memInd;
                    // The loop has an empty body: memInd stops at the first matching name, or at
                    // the array length when none matches.
                    for (memInd = 0; (memInd < memberDT.length) && (!axisTupleMbrs[k].getName().equalsIgnoreCase(memberDT[memInd])); memInd++)
                    {
                    }
                    if (memInd < memberDT.length)
                    {
                        ((EssMdMember)axisTupleMbrs[k]).setBPMDrillThrough(true);
                    }
                }
            }
        }
    }

    /**
     * Builds the same slicer-first member combination as getURLDrillThrough, packs it into a
     * two-row grid for the cube view and wraps the result with getLROs.
     */
    public IEssIterator getLinkedObjects(int offset)
    throws EssException
    {
        EssCubeView cv = (EssCubeView)getParent();
        if ((cv != null) && (cv.isOpen()))
        {
            EssGridRange[] ranges = new EssGridRange[1];
            String[] mbrComb = (String[])null;
            ArrayList memCombList = new ArrayList();
            int startAxis = 0;
            boolean isSlicer = m_axes[0].isSlicerAxis();
            if (isSlicer)
            {
                IEssMdAxis slicerAxis = m_axes[0];
                startAxis = 1;
                int slicerTupleCount = slicerAxis.getClusterCount();
                for (int i = 0; i < slicerTupleCount; i++)
                {
                    IEssMdMember[] slicerTupleMbrs = slicerAxis.getAllTupleMembers(i);
                    for (int j = 0; j < slicerTupleMbrs.length; j++)
                    {
                        memCombList.add(slicerTupleMbrs[j].getName());
                    }
                }
            }
            for (int x = startAxis; x < m_axes.length; x++)
            {
                int pos = offset;
                for (int y = 0; y < x; y++)
                {
                    pos /= m_axes[y].getTupleCount();
                }
                int axisOffset = pos % m_axes[x].getTupleCount();

                IEssMdMember[] members = m_axes[x].getAllTupleMembers(axisOffset);
                for (int i = 0; i < members.length; i++)
                {
                    memCombList.add(members[i].getName());
                }
            }
            mbrComb = (String[]) memCombList.toArray(new String[0]);
            int len = mbrComb.length;
            // All names except the last go in row 1, and the last goes in row 0 at the final
            // column, each with type 10. For names [A, B, C], row 0 is [null, null, C] and row 1
            // is [A, B, null].
            String[][] grid = new String[2][len];
            byte[][] types = new byte[2][len];
            for (int i = 0; i < len; i++)
            {
                if (i < len - 1)
                {
                    grid[1][i] = mbrComb[i];
                    types[1][i] = 10;
                }
                else
                {
                    grid[0][i] = mbrComb[i];
                    types[0][i] = 10;
                }
            }
            ranges[0] = new EssGridRange(1, len - 1, 1, 1);
            // getLROs reads the first element of the returned vector.
            Vector v = cv.getLROs(grid, types, ranges);
            return getLROs(v);
        }
        throw new EssException("Cannot_perform_operation_Cube_view_is_closed", new Object[0], 2, 5);
    }

    /**
     * Expects element 0 to be an EssLinkedObject array. Drill-through types are rewrapped as
     * EssDrillThrough bound to the parent cube view. Other objects are initialised with the cube
     * view and added as they are. A null array gives an empty iterator.
     */
    public IEssIterator getLROs(Vector res)
    throws EssException
    {
        EssLinkedObject[] objs = (EssLinkedObject[])res.elementAt(0);
        EssCollection col = new EssCollection("", 0, null);
        if (objs != null)
        {
            for (int i = 0; i < objs.length; i++)
            {
                if ((objs[i].getType() == IEssLinkedObject.EEssLinkedObjectType.HIS_DRILL_THROUGH) || (objs[i].getType() == IEssLinkedObject.EEssLinkedObjectType.BPM_DRILL_THROUGH))
                {
                    col.add(new EssDrillThrough(objs[i].getId(), objs[i].getType().intValue(), objs[i].getDescription(), objs[i].getObjectName(), objs[i].getCreatedBy(), objs[i].getLastUpdateTime(), objs[i].getMemberCombination(), objs[i].getNativeId(), (EssCubeView)getParent()));
                }
                else
                {
                    objs[i].initialize((EssCubeView)getParent());
                    col.add(objs[i]);
                }
            }
        }
        return col.getIterator();
    }

    /**
     * Writes member names only, never cell values, into the cube view's grid. The first axis after
     * an optional slicer is the column axis, the next is the row axis and the rest are page axes
     * starting at pageIndex. It needs at least one axis and a tuple 0 on every axis it uses.
     */
    public void convertToGridView(IEssCubeView cv)
    throws EssException
    {
        IEssMdAxis[] axes = getAllAxes();
        IEssMdAxis slicerOrPovAxis = null;
        IEssMdAxis columnAxis = null;
        IEssMdAxis rowAxis = null;

        int axisIndex = 0;
        int pageIndex = 2;
        if (axes[axisIndex].isSlicerAxis())
        {
            slicerOrPovAxis = axes[(axisIndex++)];
            pageIndex++;
        }
        columnAxis = axes[(axisIndex++)];

        int noOfGridRows = 0;
        int noOfGridCols = 0;
        int noOfSlicerMbrs = 0;
        int startDataRowIx = 0;
        int startDataColIx = 0;
        // Slicer members widen the grid only when the slicer has exactly one tuple.
        if ((slicerOrPovAxis != null) && (slicerOrPovAxis.getTupleCount() == 1))
        {
            noOfSlicerMbrs = slicerOrPovAxis.getAllTupleMembers(0).length;
        }
        int rowTupleMbrCnt = 0;int rowTupleCnt = 0;
        int dataCellCnt = getCellCount();
        if (axisIndex < axes.length)
        {
            rowAxis = axes[(axisIndex++)];
            rowTupleMbrCnt = rowAxis.getAllTupleMembers(0).length;
            rowTupleCnt = rowAxis.getTupleCount();
        }
        // Width is the row-header width plus the data columns, or the slicer width if larger. A
        // 2-member row tuple, 4 row tuples and 24 cells give 2 + 6 = 8 columns.
        noOfGridCols += rowTupleMbrCnt + Math.max(noOfSlicerMbrs, rowTupleCnt != 0 ? dataCellCnt / rowTupleCnt : dataCellCnt);


        noOfGridRows += slicerOrPovAxis != null ? 1 : 0;
        for (int i = axisIndex; i < axes.length; i++)
        {
            noOfGridRows += axes[i].getAllTupleMembers(0).length;
        }
        noOfGridRows += columnAxis.getAllTupleMembers(0).length;
        startDataRowIx = noOfGridRows;
        startDataColIx = rowTupleMbrCnt;
        // At least one data row is reserved even when there is no row axis.
        noOfGridRows += (rowTupleCnt == 0 ? 1 : rowTupleCnt);

        IEssGridView grid = cv.getGridView();
        grid.setSize(noOfGridRows, noOfGridCols);

        int gridColLayoutMetaDataSize = rowTupleCnt != 0 ? dataCellCnt / rowTupleCnt : dataCellCnt;

        int rowCursor = 0;
        if (slicerOrPovAxis != null)
        {
            IEssMdMember[] slicerMbrs = slicerOrPovAxis.getAllTupleMembers(0);
            for (int i = 0; i < slicerMbrs.length; i++)
            {
                grid.setValue(rowCursor, startDataColIx + i, slicerMbrs[i].getName());
            }
            rowCursor++;
        }

        // Page axes go from the highest index down, each on its own rows. Each later axis repeats
        // across the sections of the one before, so the column axis ends up innermost.
        int repeatTupleSet = 1;
        for (int i = axes.length - 1; i >= pageIndex; i--)
        {
            int tupleCnt = axes[i].getTupleCount();
            int tupleMbrCnt = axes[i].getAllTupleMembers(0).length;
            int colCursor = startDataColIx;
            // With 12 data columns, a 2-tuple page axis gets sections of 6. A 6-tuple column axis
            // then repeats twice with sections of 12/(2*6) = 1.
            int sectionSize = gridColLayoutMetaDataSize / (repeatTupleSet * tupleCnt);
            for (int x = 0; x < repeatTupleSet; x++)
            {
                for (int j = 0; j < tupleCnt; j++)
                {
                    IEssMdMember[] mbrs = axes[i].getAllTupleMembers(j);
                    for (int k = 0; k < mbrs.length; k++)
                    {
                        grid.setValue(rowCursor + k, colCursor, mbrs[k].getName());
                    }
                    colCursor += sectionSize;
                }
            }
            rowCursor += tupleMbrCnt;
            repeatTupleSet *= tupleCnt;
        }

        int tupleCnt = columnAxis.getTupleCount();
        int tupleMbrCnt = columnAxis.getAllTupleMembers(0).length;
        int colCursor = startDataColIx;
        int sectionSize = gridColLayoutMetaDataSize / (repeatTupleSet * tupleCnt);
        for (int x = 0; x < repeatTupleSet; x++)
        {
            for (int j = 0; j < tupleCnt; j++)
            {
                IEssMdMember[] mbrs = columnAxis.getAllTupleMembers(j);
                for (int k = 0; k < mbrs.length; k++)
                {

                    grid.setValue(rowCursor + k, colCursor, mbrs[k].getName());
                }
                colCursor += sectionSize;
            }
        }
        rowCursor += tupleMbrCnt;
        // Row-axis names fill the leftmost columns, one row per tuple, starting below all header
        // rows.
        if (rowAxis != null)
        {
            colCursor = 0;
            tupleCnt = rowAxis.getTupleCount();
            tupleMbrCnt = rowAxis.getAllTupleMembers(0).length;
            for (int i = 0; i < tupleCnt; i++)
            {
                IEssMdMember[] mbrs = rowAxis.getAllTupleMembers(i);
                for (int j = 0; j < tupleMbrCnt; j++)
                {

                    grid.setValue(rowCursor, colCursor + j, mbrs[j].getName());
                }
                rowCursor++;
            }
        }
    }
}
