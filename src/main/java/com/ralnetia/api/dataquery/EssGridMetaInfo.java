package com.ralnetia.api.dataquery;

/**
 A <code>EssGridMetaInfo</code> object gives read access to the meta-info
 of a grid, backed by an <code>EssGridMetaData</code> object.
 **/
public class EssGridMetaInfo
{
    private EssGridMetaData metaData = null;

    public enum GridType
    {
        /**
         * getInputGridType maps inGridType by ordinal: 0 is DISPLAY_MBR, 1 is
         * DISPLAY_MBR_AND_ALIAS. Reordering these changes that mapping.
         */
        DISPLAY_MBR, DISPLAY_MBR_AND_ALIAS;
        
    }


    /**
     * Only getDimensions checks for null metadata. The other getters throw NullPointerException
     * when gMetaData is null.
     */
    public EssGridMetaInfo(EssGridMetaData gMetaData)
    {
        metaData = gMetaData;
    }

    /**
    The number of displayable dimensions.
    */
    public int getNumOfDisplayableDimensions()
    {
        return metaData.numOfDispDims;
    }


    /**
    Returns the grid type of the input grid.
    */
    public GridType getInputGridType()
    {
        // Any inGridType other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return GridType.values()[metaData.inGridType];
    }

    /**
     The first data row in the relevant displayed data grid.
     @return start data row.
     */
    public long getStartDataRow()
    {
        return metaData.startDataRow;
    }

    /**
     The first data column in the relevant displayed data grid.
     @return start data column.
     */
    public long getStartDataColumn()
    {
        return metaData.startDataCol;
    }

    /**
     The number of columns in the current displayed data grid.
     @return total num of columns.
     */
    public long getTotalNumOfColumns()
    {
        return metaData.totalNumOfCols;
    }

    /**
     The number of rows in the current displayed data grid.
     @return total num of rows.
     */
    public long getTotalNumOfRows()
    {
        return metaData.totalNumOfRows;
    }

    /**
     @return start row number of the currently displayed info.
     */
    public long getStartRow()
    {
        return metaData.startRow;
    }


    /**
     @return start column number of the currently displayed info.
     */
    public long getStartColumn()
    {
        return metaData.startCol;
    }

    /**
     Use this call to obtain all dimensions of the current view.
     @return dimensions.  Will be null if there is no meta data.
     */
    public EssGridDimension[] getDimensions()
    {
        if (metaData != null)
        {
            // Sized by numOfDims, not numOfDispDims, so dimList must hold at least numOfDims
            // entries. Each call creates new wrappers around the same dimension info objects.
            EssGridDimension[] dims = new EssGridDimension[metaData.numOfDims];
            for (int i = 0; i < metaData.numOfDims; i++)
            {
                dims[i] = new EssGridDimension(metaData.dimList[i]);
            }
            return dims;
        }
        return null;
    }
}
