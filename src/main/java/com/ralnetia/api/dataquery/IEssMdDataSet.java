package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;

/**
 * Result of an MDX query (IEssCubeView.getMdDataSet): its axes and cells. A cell offset is
 * mixed-radix over the axes' tuple counts, axis 0 varying fastest.
 */
public interface IEssMdDataSet
{
    public IEssMdAxis[] getAllAxes() throws EssException;

    public int getCellCount() throws EssException;

    public double getCellValue( int offset ) throws EssException;

    public int getCellType( int offset ) throws EssException;

    public int getCellInfo( int offset ) throws EssException;

    public double getDoubleValue( int offset ) throws EssException;

    public boolean isMissingCell( int offset ) throws EssException;

    public boolean isNoAccessCell( int offset ) throws EssException;

    public boolean isDynamicCalcCell( int offset ) throws EssException;

    public boolean isReadOnlyCell( int offset ) throws EssException;

    public boolean isCalcedMemberCell( int offset ) throws EssException;

    public boolean isLinkedCell( int offset ) throws EssException;

    public boolean isMeaninglessCell( int offset ) throws EssException;

    public ESS_MDX_CELL[] getAllCellValues() throws EssException;

    public int[] getAllCellAttributes() throws EssException;

    public String getFormattedValue( int offset ) throws EssException;

    public String getFormatString( int offset ) throws EssException;

    public String getSmartListName( int offset ) throws EssException;

    public int getCellProperties() throws EssException;

    public void setCellProperties( int cellProps ) throws EssException;

    public boolean isDrillThrough( int offset ) throws EssException;

    public boolean isURLDrillThrough( int offset ) throws EssException;

    public String[] getURLDrillThrough( int offset ) throws EssException;

    public IEssIterator getLinkedObjects( int offset ) throws EssException;

    /**
     * Lays the axes' member names out in the grid of the cube view; the cells are not copied.
     */
    public void convertToGridView( IEssCubeView cv ) throws EssException;
}
