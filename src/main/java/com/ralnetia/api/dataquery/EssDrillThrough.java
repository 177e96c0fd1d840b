/*
 * A linked object of a drill-through kind that fetches its server settings and report list from
 * the cube view on first use. It is bound to a data cell, to a member cell, or only to a cube view
 * with optional explicit ranges; when no member combination is held, the binding decides how the
 * drill-through request is addressed. For type code 5 the report list is built at construction
 * from the description. For HIS_DRILL_THROUGH the first getter or setter replaces it with the cube
 * view's answer and marks the object cached, so later calls reuse the stored values. executeReport
 * runs a single report by name or by id.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;

import java.util.Date;
import java.util.Vector;

public class EssDrillThrough extends EssLinkedObject implements IEssDrillThrough
{
    /**
     * Both m_cell and m_memberCell stay null when a cube-view constructor is used.
     */
    private EssDataCell     m_cell;
    private EssMemberCell   m_memberCell;
    private String          m_hisName;
    private String          m_dsName;
    private String          m_userName;
    private String          m_password;
    private int             m_inputOption;
    /**
     * False until performDrillThrough_ifNotAlreadyDone has stored the cube view's answer.
     */
    private boolean         m_cached;
    private EssCollection   m_reports;
    /**
     * Set only by the constructor taking ranges; m_ranges then replaces the single-cell range when
     * no member combination is held.
     */
    private boolean         m_rangeSpecified;
    private EssGridRange[]  m_ranges;
	
    public EssDrillThrough(int id, 
            				int linkedObjectType, 
            				String description, 
            				String objectName, 
            				String lastUpdatedBy, 
            				Date lastUpdateTime, 
            				String[] mbrCombination, 
            				long nativeId, EssDataCell cell)
        									throws EssException
	{
		super(id, linkedObjectType, description, objectName, lastUpdatedBy, lastUpdateTime, mbrCombination,nativeId);
		m_cell=cell;
		m_cached = false;
		m_rangeSpecified = false;
		// The cube view is reached through the cell's grid view.
		m_cubeView = m_cell.getGridView().getCubeView();
	
		// One report per semicolon-separated record of the description, e.g. "a;b" gives two
		// reports.
		if(linkedObjectType == 5)
		{
			String[] sRecords = description.split(";");
   
			m_reports = new EssCollection("", 0, this);
			for(int i = 0; i < sRecords.length; i++)
			{
				m_reports.add(new EssDrillThroughReport(sRecords[i], this));
			}
		}
	}

    
    
    public EssDrillThrough(int id, 
    					   int linkedObjectType, 
    					   String description, 
    					   String objectName, 
    					   String lastUpdatedBy, 
    					   Date lastUpdateTime, 
    					   String[] mbrCombination, 
    					   long nativeId, EssMemberCell memberCell)
        									throws EssException
	{
		super(id, linkedObjectType, description, objectName, lastUpdatedBy, lastUpdateTime, mbrCombination,nativeId);
		m_memberCell=memberCell;
		m_cached = false;
		m_rangeSpecified = false;
		m_cubeView = m_memberCell.getGridView().getCubeView();
	
		if(linkedObjectType == 5)
		{
			String[] sRecords = description.split(";");
			m_reports = new EssCollection("", 0, this);
			for(int i = 0; i < sRecords.length; i++)
			{
				m_reports.add(new EssDrillThroughReport(sRecords[i], this));
			}
		}
	}
    
    public EssDrillThrough(int id, int linkedObjectType, String description, String objectName, String lastUpdatedBy, Date lastUpdateTime, String[] mbrCombination, long nativeId, 
    				EssCubeView cubeview, EssGridRange[] range) throws EssException
    {
        // Chains to the cube-view constructor, then records the explicit ranges.
        this(id, linkedObjectType, description, objectName, lastUpdatedBy, lastUpdateTime, mbrCombination, nativeId, cubeview);
        m_rangeSpecified = true;
        m_ranges = range;
    }
    
    public EssDrillThrough(int id, int 
            		linkedObjectType, String description, String objectName, String lastUpdatedBy, 
            		Date lastUpdateTime, 
            		String[] mbrCombination, long nativeId, 
            		EssCubeView cubeview)
        									throws EssException
	{
		super(id, linkedObjectType, description, objectName, lastUpdatedBy, lastUpdateTime, mbrCombination,nativeId);

		m_cached = false;
		m_rangeSpecified = false;
		m_cubeView = cubeview;

		if(linkedObjectType == 5)
		{
			String[] sRecords = description.split(";");

			m_reports = new EssCollection("", 0, this);
			for(int i = 0; i < sRecords.length; i++)
			{
				m_reports.add(new EssDrillThroughReport(sRecords[i], this));
			}
		}
	}
    
   
    public String getIntegrationServerName() throws EssException
    {
        performDrillThrough_ifNotAlreadyDone();
        return m_hisName;
    }

    public void setIntegrationServerName(String sName) throws EssException
    {
        performDrillThrough_ifNotAlreadyDone();
        m_hisName = sName;
    }

    public String getDataSourceName() throws EssException
    {
        performDrillThrough_ifNotAlreadyDone();
        return m_dsName;
    }

    public String getUserName() throws EssException
    {
        performDrillThrough_ifNotAlreadyDone();
        return m_userName;
    }

    public void setUserName(String sName) throws EssException
    {
        performDrillThrough_ifNotAlreadyDone();
        m_userName = sName;
    }

    public void setPassword(String sPassword) throws EssException
    {
        performDrillThrough_ifNotAlreadyDone();
        m_password = sPassword;
    }

    public int getInputOption() throws EssException
    {
        performDrillThrough_ifNotAlreadyDone();
        return m_inputOption;
    }

    public void updatePropertyValues() throws EssException
    {
    }

    public void refreshPropertyValues() throws EssException
    {
    }

    public IEssIterator getReports() throws EssException
    {
        performDrillThrough_ifNotAlreadyDone();
        return m_reports.getIterator();  
    }

    private void performDrillThrough_ifNotAlreadyDone() throws EssException
    {
        // Runs only for HIS_DRILL_THROUGH and only until m_cached is set; other types keep the
        // reports built at construction.
        if(getType() == IEssLinkedObject.EEssLinkedObjectType.HIS_DRILL_THROUGH && !m_cached)
        {
            EssGridRange ranges []= new EssGridRange[1];
            String areaStringValues[][] = null;
            byte[][] areaTypes = null;
           
                // With a member combination the area is two rows, member 0 in row 1 and the rest
                // in row 0, each typed 10, addressed by the range at (1,1); e.g. {A,B} gives row 1
                // = {A,null} and row 0 = {null,B}.
                if(m_mbrComb != null && m_mbrComb.length > 0)
                {
                    areaStringValues= new String[2][m_mbrComb.length];
                    areaTypes = new byte[2][m_mbrComb.length];
                    for(int i = 0; i < m_mbrComb.length; i++)
                    {
                        if(i == 0)
                        {
                            areaStringValues[1][i] = m_mbrComb[i];
                            areaTypes[1][i] = 10;
                        } else
                        {
                            areaStringValues[0][i] = m_mbrComb[i];
                            areaTypes[0][i] = 10;
                        }
                    }
                    ranges[0] = new EssGridRange(1, 1, 1, 1);
                } else
                if(!m_rangeSpecified)
                {
                    // m_cell is set only by the data-cell constructor, m_memberCell only by the
                    // member-cell one.
                    ranges[0] = m_cell != null ? new EssGridRange(m_cell.getRowId(), m_cell.getColumnId(), 1, 1)
                                               : new EssGridRange(m_memberCell.m_row, m_memberCell.m_column, 1, 1);
                } else
                {
                    ranges = m_ranges;
                }
                
                     // Called with -1 as the report id, where executeReport(int) passes a caller's
                     // id. Index 0 of the result supplies the four settings read below, and index
                     // 1 supplies one record per report.
                     Vector v= m_cubeView.drillThrough(ranges,areaStringValues,areaTypes,-1);
                     String s1[] = (String[])v.get(0);
                     m_hisName = s1[0];
                     m_dsName = s1[1];
                     m_userName = s1[2];
                     // A non-numeric input option throws NumberFormatException before m_cached is
                     // set, so the next call fetches again.
                     m_inputOption = Integer.parseInt(s1[3]);
                     m_cached = true;
                     String s[][] = (String[][])v.get(1);
                    
                     // Replaces any reports built from the description; each record passes field 0
                     // as text, fields 4, 1, 2 and 3 as integers, and its position i.
                     m_reports = new EssCollection("", 0, this);
                     for(int i = 0; i < s.length; i++)
                         m_reports.add(new EssDrillThroughReport(s[i][0], Integer.parseInt(s[i][4]), i, Integer.parseInt(s[i][1]), Integer.parseInt(s[i][2]), Integer.parseInt(s[i][3]), this));
          
        }
    }

   
    
    public Vector executeReport(String sName) throws EssException
    {
    	// Runs by name through a cube-view overload that takes no area or range.
    	return m_cubeView.drillThrough(sName);
    }

    public Vector executeReport(int nId) throws EssException
    {
        EssGridRange ranges []= new EssGridRange[1];
        String areastrings[][] = null;
        byte atypes[][] = null;
      
            // Builds the same area and range as performDrillThrough_ifNotAlreadyDone, but passes
            // nId as the report id.
            if(m_mbrComb != null && m_mbrComb.length > 0)
            {
                areastrings = new String[2][m_mbrComb.length];
                atypes = new byte[2][m_mbrComb.length];
                for(int i = 0; i < m_mbrComb.length; i++)
                {
                    if(i == 0)
                    {
                        areastrings[1][i] = m_mbrComb[i];
                        atypes[1][i] =  10;
                    } else
                    {
                        areastrings[0][i] = m_mbrComb[i];
                        atypes[0][i] = 10;
                    }
                }
                ranges[0] = new EssGridRange(1, 1, 1, 1);
            } else
            if(!m_rangeSpecified)
            {
                ranges[0] = m_cell != null ? new EssGridRange(m_cell.getRowId(), m_cell.getColumnId(), 1, 1)
                                           : new EssGridRange(m_memberCell.m_row, m_memberCell.m_column, 1, 1);
            } else
            {
                ranges = m_ranges;
            }
            return m_cubeView.drillThrough(ranges,areastrings,atypes, nId);
      
    }

}
