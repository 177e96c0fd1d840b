/*
 * Represents one data cell of a grid view by its row and column. It reads and writes the cell's
 * value and decodes its content type, access mode and link flags from the grid view's per-cell
 * codes. Linked-object, URL drill-through and member-combination requests go to the grid view's
 * parent cube view. Each such request is addressed by the cached member combination when one is
 * held, or otherwise by the whole grid's strings and types with a 1x1 range at the cell's own
 * position. getMemberCombination and getLinkedObjects fill that cache, so calls made after them
 * switch to the compact two-row area form.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssValueAny;

import java.util.LinkedHashSet;
import java.util.Vector;

public class EssDataCell implements IEssDataCell
{

    //Parent
    private EssGridView m_gridView;
    
    private int m_row;
    private int m_column;
    /**
     * Lazily filled member combination; null or empty selects the whole-grid addressing path in
     * the link and drill-through methods.
     */
    private String[] m_mbrComb;
    
    public EssDataCell(IEssGridView gridView, int row, int column) 
													throws EssException
	{
		// The cast throws ClassCastException if the argument is another implementation of the
		// interface.
		this.m_gridView = (EssGridView)gridView;
		this.m_row = row;
		this.m_column = column;
	}
    
    public int getRowId() throws EssException
    {
       return m_row;
    }
    
    public int getColumnId() throws EssException
    {
        return m_column;
    }
    
    public IEssDataCell.EEssDataCellType getDataCellType() 
    													throws EssException 
	{
		// Maps the grid's numeric content code to the enum, e.g. code 7 yields MISSING; any code
		// outside the eight listed reaches the exception below.
		int contentType = m_gridView.getCellContentType(m_row, m_column);

		if (contentType == 3)
			return IEssDataCell.EEssDataCellType.DOUBLE;
		else if (contentType == 24)
			return IEssDataCell.EEssDataCellType.SMARTLIST;
		else if (contentType == 25)
			return IEssDataCell.EEssDataCellType.DATE;
		else if (contentType == 4)
			return IEssDataCell.EEssDataCellType.BLANK;
		else if (contentType == 7)
			return IEssDataCell.EEssDataCellType.MISSING;
		else if (contentType == 8)
			return IEssDataCell.EEssDataCellType.ZERO;
		else if (contentType == 6)
			return IEssDataCell.EEssDataCellType.ERROR;
		else if (contentType == 9)
			return IEssDataCell.EEssDataCellType.NO_ACCESS;

		throw new EssException(EssApiResourceBundle
				.getString("Unknown_data_cell_content_type"));
	}

    public IEssDataCell.EEssAccessMode getAccessMode()
		throws EssException 
	{
		// The content code is checked first, so a cell with code 9 reports NO_ACCESS whatever its
		// attribute bits.
		if (m_gridView.getCellContentType(m_row, m_column) == 9)
			return IEssDataCell.EEssAccessMode.NO_ACCESS;

		int dataCellAttributes = m_gridView.getDataCellAttributes(m_row, m_column);

		// Bit 1 is tested before bit 2, so attributes 3 give READ_ONLY; with neither bit set, e.g.
		// 0, the exception below is thrown.
		if ((dataCellAttributes & 1) == 1)
			return IEssDataCell.EEssAccessMode.READ_ONLY;
		else if ((dataCellAttributes & 2) == 2)
			return IEssDataCell.EEssAccessMode.READ_WRITE;

		throw new EssException(EssApiResourceBundle
				.getString("Unknown_data_cell_access_mode"));
	}

	public boolean isObjectsLinked() throws EssException 
	{
		// Each link predicate re-reads the attributes from the grid and tests one bit: 4 here,
		// then 8, 0x10, 0x20, 0x40 and 0x80 in the methods that follow.
		return (m_gridView.getDataCellAttributes(m_row, m_column) & 4) == 4;
	}

	public boolean isPartitionLinked() throws EssException
	{
	    return (m_gridView.getDataCellAttributes(m_row, m_column) & 8) == 8;
	}

	public boolean isCellNoteLinked() throws EssException 
	{
		return (m_gridView.getDataCellAttributes(m_row, m_column) & 0x10) == 0x10;
	}

	public boolean isWinAppLinked() throws EssException 
	{
		return (m_gridView.getDataCellAttributes(m_row, m_column) & 0x20) == 0x20;
	}

	public boolean isUrlLinked() throws EssException 
	{
		return (m_gridView.getDataCellAttributes(m_row, m_column) & 0x40) == 0x40;
	}

	public boolean isDrillThrough() throws EssException 
	{
		return (m_gridView.getDataCellAttributes(m_row, m_column) & 0x80) == 0x80;
	}

	public double getDoubleValue() throws EssException
	{
	    return m_gridView.getDoubleValue(m_row, m_column);
	}

	public void setValue(double doubleValue) throws EssException
	{
	    m_gridView.setValue(m_row, m_column, doubleValue);
	}
    
    public String[] getMemberCombination() throws EssException
    {
        // Computed only when nothing is cached: the cube view resolves a 1x1 range at this cell
        // against the full grid strings and types, and the result is kept for the link and
        // drill-through methods.
        if(m_mbrComb == null || m_mbrComb.length == 0)
        {
            EssCubeView cubeview = (EssCubeView)m_gridView.getParent();
            EssGridRange [] 
            ranges = new EssGridRange[1];
            ranges[0] = new EssGridRange(m_row, m_column, 1, 1);
            m_mbrComb = cubeview.getMemberCombination(  m_gridView.getAllStringValues(), 
            											m_gridView.getAllTypes(), 
            											ranges);
        }
        return m_mbrComb;
    }
    
    
    
    public IEssLinkedObject createLinkedObject(IEssLinkedObject.EEssLinkedObjectType type, String sObjectName, String sDescription)
                                                throws EssException
    {
        // Delegates with no file bytes; the private overload builds the request.
        return createLinkedObject(type, sObjectName, sDescription, null);
    }
    
    private IEssLinkedObject createLinkedObject(IEssLinkedObject.EEssLinkedObjectType type, String sObjectName, String sDescription, byte[] linkedFileData)
                                                 throws EssException
    {
        EssCubeView cubeview =(EssCubeView)m_gridView.getParent();
        EssGridRange [] ranges = new EssGridRange[1];
        
       
            if(m_mbrComb != null && m_mbrComb.length != 0)
            {
                int dimension = m_mbrComb.length;
                String[][] areaStringValues   = new String[2][dimension];
                byte[][] areaTypes            = new byte[2][dimension];
                for(int index=0; index < dimension; index++)
                {
                    // Member 0 goes to area row 1 and all others to row 0, e.g. {A,B,C} gives row
                    // 1 = {A,null,null} and row 0 = {null,B,C}, addressed by the range at (1,1).
                    int areaIndex = (index == 0 ? 1 : 0);
                    areaStringValues[areaIndex][index] = m_mbrComb[index];
                }
                ranges[0] = new EssGridRange(1, 1, 1, 1);
                
                
                // The type is sent shifted by one from its enum integer value, e.g. an intValue of
                // 2 is sent as 3.
                cubeview.createLRO((short)(type.intValue() + 1), sDescription, sObjectName, linkedFileData, areaStringValues, areaTypes, ranges);
            }
            else 
            {
                // Without a cached combination the cube view receives the whole grid and locates
                // the cell through the 1x1 range.
                ranges[0] = new EssGridRange(m_row, m_column, 1, 1);
                cubeview.createLRO((short)(type.intValue() + 1), sDescription, sObjectName, linkedFileData, m_gridView.getAllStringValues(), m_gridView.getAllTypes(), ranges);
                
            
            }
        
        return null; 
    }
    
    public IEssLinkedObject createLinkedFileObject(String sObjectName, String sDescription, byte[] linkedFileData)
                                                    throws EssException
    {
        // Only path that hands file bytes to the private overload.
        return createLinkedObject(IEssLinkedObject.EEssLinkedObjectType.FILE, sObjectName, sDescription, linkedFileData);
    }
    
    public IEssIterator getLinkedObjects()
                                             throws EssException
    {
        EssCubeView cubeview = (EssCubeView)m_gridView.getParent();
        EssGridRange[] ranges = new EssGridRange[1];
       
            if(m_mbrComb != null && m_mbrComb.length != 0)
            {
                int dimension = m_mbrComb.length;
                String[][] areaStringValues   = new String[2][dimension];
                byte[][] areaTypes            = new byte[2][dimension];
                for(int index=0; index < dimension; index++)
                {
                    int areaIndex = (index == 0 ? 1 : 0);
                    areaStringValues[areaIndex][index] = m_mbrComb[index];
                }
                ranges[0] = new EssGridRange(1, 1, 1, 1);
                    
                // The cube view's result vector carries the linked objects at index 0, which
                // getLROs unpacks.
                Vector v = cubeview.getLROs(areaStringValues, areaTypes, ranges);
                
                return getLROs(v,this);
            }
            else 
            {
                ranges[0] = new EssGridRange(m_row, m_column, 1, 1);
                Vector v = cubeview.getLROs(m_gridView.getAllStringValues(), m_gridView.getAllTypes(), ranges);
                // Element 1 of the result is cached as the member combination, so later link calls
                // use the two-row area form.
                m_mbrComb = ((String[]) (v).elementAt(1));
                return getLROs(v,this);
            }
       
    }
    
   public void deleteLinkedObject(IEssLinkedObject LinkedObject)    throws EssException
   {
       EssCubeView cubeview =(EssCubeView)m_gridView.getParent();
       // Deletes by the object's id alone; this cell's position plays no part.
       cubeview.deleteLRO(LinkedObject.getId());
   }
   
   public void deleteLinkedObjects() throws EssException
   {
       EssCubeView cubeview = (EssCubeView)m_gridView.getParent();
       EssGridRange[] ranges = new EssGridRange[1];
       
            // Same two-row area layout as in createLinkedObject, here passed to deleteLROs.
            if(m_mbrComb != null && m_mbrComb.length != 0)
            {
                int dimension = m_mbrComb.length;
                String[][] areaStringValues   = new String[2][dimension];
                byte[][] areaTypes            = new byte[2][dimension];
                for(int index=0; index < dimension; index++)
                {
                    int areaIndex = (index == 0 ? 1 : 0);
                    areaStringValues[areaIndex][index] = m_mbrComb[index];
                }
                ranges[0] = new EssGridRange(1, 1, 1, 1);
                cubeview.deleteLROs(areaStringValues, areaTypes, ranges);
            }
            else {
                      ranges[0] = new EssGridRange(m_row, m_column, 1, 1);
                      cubeview.deleteLROs(m_gridView.getAllStringValues(), m_gridView.getAllTypes(), ranges); 
            }
   } 
   
   public boolean isURLDrillThrough() throws EssException
   {
       // Tests attribute bit 0x400, distinct from the 0x80 bit tested by isDrillThrough.
       return (( m_gridView.getDataCellAttributes(m_row, m_column) & 0x400) == 0x400);
   }
   
   public String[] getURLDrillThrough() throws EssException
   {
       EssCubeView cubeview = (EssCubeView) m_gridView.getParent();
       EssGridRange[] ranges= new EssGridRange[1];
       String[] urlPaths=null;
             if(m_mbrComb != null && m_mbrComb.length != 0)
                 urlPaths = cubeview.getURLDrillThrough(m_mbrComb);
             else 
             {
                 ranges[0] = new EssGridRange(m_row, m_column, 1, 1);
                 // Without a cached combination the members are derived locally by
                 // getMemberIntersection from the grid area at this cell, not through the cube
                 // view as getMemberCombination does, and nothing is cached.
                 urlPaths = cubeview.getURLDrillThrough(getMemberIntersection(m_gridView.getAllStringValues(), m_gridView.getAllTypes(), ranges[0]));
             }
        return urlPaths;
       
   }
    
   
    
    public IEssCell.EEssCellType getCellType() throws EssException
    {
        return IEssCell.EEssCellType.DATA;
    }
    
    public IEssValueAny getValue() throws EssException 
	{
		return m_gridView.getValue(m_row, m_column);
	}

    public void setValue(IEssValueAny v) throws EssException 
	{
		m_gridView.setValue(m_row, m_column, v);
	}

    public EssGridView getGridView() throws EssException 
	{
		return m_gridView;
	}
    
    public IEssIterator getLROs(Vector v, EssDataCell dc) throws EssException
    {
        // Expects an EssLinkedObject array at index 0; a null array yields an empty iterator.
        EssLinkedObject[] objects = (EssLinkedObject[]) v.elementAt(0);
        EssCollection col = new EssCollection("", 0, null);
        if(objects != null)
        {
            for(int i=0; i<objects.length; i++)
            {
                // The two drill-through types are rebuilt as EssDrillThrough objects bound to dc
                // with the same fields; all other objects are initialized with this cell and kept
                // as they are.
                if(objects[i].getType()==IEssLinkedObject.EEssLinkedObjectType.HIS_DRILL_THROUGH ||
                   objects[i].getType()==IEssLinkedObject.EEssLinkedObjectType.BPM_DRILL_THROUGH )
                    col.add(new EssDrillThrough(objects[i].getId(), objects[i].getType().intValue(), objects[i].getDescription(), objects[i].getObjectName(), objects[i].getCreatedBy(), objects[i].getLastUpdateTime(),objects[i].getMemberCombination(),objects[i].getNativeId(),dc));
                else 
                {
                    objects[i].initialize(this);
                    col.add(objects[i]);
                }
            }
        }
        return col.getIterator();
    }
    
   // Collects the non-empty page, column and row header members that intersect at the start of the given range
   static String[] getMemberIntersection(String[][] areaStringValues, byte[][] areaTypes, EssGridRange range) throws EssException
    {
        int startrow = range.getStartRow();
        int startcol = range.getStartColumn();
        // rowcount is the number of grid rows and colcount the length of the last row, so the area
        // needs at least one row.
        int rowcount = areaStringValues.length;
        int colcount = areaStringValues[rowcount-1].length;

        int dim1Index = 0, columnIndex = 0;
        int k = 0, l = 0, m = 0, n = 0, level = 0, row = 0, column = 0;
        short type = 0;
        
        // Scans column 0 from row 1 down for the first type 10, 19, 22 or 23 and stores that row
        // index in column; setting k to rowcount ends the loop, and with no match column stays 0.
        for(k = 1; k < rowcount; k++)
        {
            type = (short)areaTypes[k][level];
            if(type == 10 || type == 19 || type == 22 || type == 23) 
            {
                column = k;
                k = rowcount;
            }
        }
        m = rowcount - 1;
        if (column == 1)
            l = 0;
        else 
            l = 1;
        // Scans row l across all columns for the first cell of the same four types and stores its
        // column index in row; with no match row stays 0.
        for( level = 0; level < colcount; level++)
        {
            type = (short)areaTypes[l][level];
            if(type == 10 || type == 19 || type == 22 || type == 23) 
            {
                row = level;
                level = colcount;
            }
        }
        n = colcount - 1;
        // LinkedHashSet keeps first-seen order and drops duplicates, so a member found in more
        // than one header area appears once.
        LinkedHashSet set = new LinkedHashSet();
        // Every non-empty value in row 0 is collected across its whole length.
        for(k=0;k<areaStringValues[0].length;k++)
        {
            
            if(areaStringValues[0][k]==null)
            continue;
            if(areaStringValues[0][k] != null && areaStringValues[0][k].length() > 0)
            	set.add(areaStringValues[0][k]);
        }
           k = startcol;
           // Reads column startcol from row l up to but not including row column; skipped when
           // both found indices are 1.
           if(!(column==1 && row==1))
           {
           for(l=l;l<column;l++)
           {
               if(areaStringValues[l][k]==null )
               continue;
               if(areaStringValues[l][k]!= null && areaStringValues[l][k].length() > 0)
               		set.add(areaStringValues[l][k]);
            }   
           }
           
           int i = startrow;
           // Reads row startrow from column 0 up to but not including column row. For example,
           // with matches at column=3 and row=2 for a cell at (4,5): all of row 0, then rows 1 and
           // 2 of column 5, then columns 0 and 1 of row 4.
           for( level = 0; level < row; level++)
        {
            if(areaStringValues[i][level]==null)
            continue;  
        	if(areaStringValues[i][level] != null && areaStringValues[i][level].length() > 0)
                set.add(areaStringValues[i][level]);
        }
        // Null and empty strings are skipped throughout, so the result can be shorter than the
        // header count, or empty.
        return (String[]) set.toArray(new String[0]); 
    }
}
