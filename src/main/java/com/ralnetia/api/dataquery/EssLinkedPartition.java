/*
 * Stores the connection details of a linked partition next to the linked-object fields passed to
 * the superclass, and opens a cube view on the partition's cube. openCubeView takes the member
 * combination from the attached data cell, or from the object's own combination when there is no
 * cell. It places those members in a small grid and sends it through drillAcross on the current
 * cube view. It then signs on to a new session with the stored user name and password and opens a
 * cube view on the stored host, application and cube. Finally it marks that view as a partition
 * instance and loads the drill-across result into its grid view.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.domain.EssDomain;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.session.Ralnetia;
import com.ralnetia.api.session.IRalnetia;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * Represents an existing linked partition. A linked partition links a target
 * cube to a source cube.
 */
public class EssLinkedPartition extends EssLinkedObject implements IEssLinkedPartition, Serializable
{

	private String m_userName;
	private String m_password;
	private String m_olapHostName;
	private String m_appName;
	private String m_cubeName;
	private IEssCubeView m_linkedCv;
	
	public EssLinkedPartition (
		int id, int type, String description, String objName, 
			String createdBy, Date lastUpdateTime, 
			String[] mbrComb, long nativeId, String userName,
			String password, String olapServerName, String appName, 
			String cubeName, EssDataCell cell) throws EssException {
		
		super (id, type, description, objName, createdBy, lastUpdateTime, mbrComb, nativeId);
		m_userName 		= userName;
		m_password 		= password;
		m_olapHostName 	= olapServerName;
		m_appName 		= appName;
		m_cubeName 		= cubeName;
		// m_dataCell is inherited; when it is set, openCubeView takes both the member combination
		// and the cube view from this cell rather than from m_mbrComb and m_cubeView.
		m_dataCell 		= cell;
	}

	public void initialize (EssDataCell dataCell) throws EssException {
		super.initialize (dataCell);
	}

	public String getUserName () throws EssException {
		return m_userName;
	}

	public String getPassword () throws EssException {
		return m_password;
	}

	public String getOlapServerName () throws EssException {
		return m_olapHostName;
	}

	public String getOlapApplicationName () throws EssException {
		return m_appName;
	}

	public String getCubeName () throws EssException {
		return m_cubeName;
	}
	/**
	 * Sets the username property
	 * @param userName java.lang.String
	 * @throws EssException
	 */
	public void setUserName(String userName)
		throws EssException {
			m_userName = userName;
	}	
	/**
	 * Sets the password property
	 * @param password java.lang.String
	 * @throws EssException
	 */
	public void setPassword(String password)
		throws EssException {
			m_password = password;
	}	

	/**
	 * Does nothing for a linked partition.
	 * @throws EssException
	 */
	public void updatePropertyValues() throws EssException {
	}	
	
	/**
	 * Does nothing for a linked partition.
	 * @throws EssException
	 */
	public void refreshPropertyValues() throws EssException {
	}
	/**
	 * Opens a Cube View on the linked partition.
	 * The EssDataCell property (if any) of this linked partition will 
	 * be used to determine the current context.  
	 * @return IEssCubeView the opened cube view
	 * @throws EssException 
	 */
	public IEssCubeView openCubeView (String cubeViewName) throws EssException{
		// Build a two-row grid from the member combination
		EssGridRange[] ranges = new EssGridRange[1];
		String[][] grid = (String[][])null;
		byte[][] types = (byte[][])null;
		boolean useMbrComb = true;
		if (useMbrComb){
			String[] mbrComb = null;
			if (m_dataCell != null){
				mbrComb = m_dataCell.getMemberCombination();
			} else {
				mbrComb = m_mbrComb;
			}
			// An empty combination yields a two-row grid with no columns.
			int len = mbrComb.length;
			grid = new String[2][len];
			types = new byte[2][len];
			for (int i =0; i<len; i++){
				// The first member goes to row 1 and every other member to row 0, so {A, B, C}
				// gives row 0 = {null, B, C} and row 1 = {A, null, null}; all types stay 0.
				grid[(i==0 ? 1:0)][i] = mbrComb[i];
			}
			ranges[0] = new EssGridRange(1,1,1,1);
		} else {
			ranges[0] = new EssGridRange (
				m_dataCell.getRowId(), m_dataCell.getColumnId(), 1, 1);
			grid = m_dataCell.getGridView().getAllStringValues();
			types = m_dataCell.getGridView().getAllTypes();
		}
		
		EssCubeView cv = null;
		if (m_dataCell != null){
			cv = m_dataCell.getGridView().getCubeView();
		} else {
			cv = m_cubeView;
		}
		// The returned Vector holds attributes, types and values at indexes 0, 1 and 2, and its
		// types replace the local grid's types.
		Vector out = cv.drillAcross(ranges ,grid, types, getId ());
		
		int[][] attributes = (int[][]) out.elementAt (0);
		types = (byte[][]) out.elementAt (1);
		String[][] values = (String[][]) out.elementAt (2);
		
		// Open a cube view on the linked partition
		Object parent = cv.getParent();
		// Both branches reach the parent Ralnetia through the domain, a cube's domain being found
		// via its application and server, and sign on with the parent's connect mode.
		if (parent instanceof EssCube){
			EssCube cube = (EssCube) parent;
			EssDomain domain = (EssDomain)cube.getApplication().getOlapServer().getParent();
			Ralnetia parentRalnetia = (Ralnetia)domain.getParent ();
			IRalnetia linkedRal = IRalnetia.Home.create(
				"21.1.0");
			IEssDomain linkedDom = linkedRal.
					signOn (m_userName, m_password, false, null, parentRalnetia.getConnectMode());
			// If opening the view fails, the session just signed on to is signed off before the
			// original exception is rethrown.
			try {
				m_linkedCv = linkedDom.openCubeView (
					cubeViewName, EssObject.getFinalHostName (m_olapHostName), m_appName, m_cubeName);
			} catch (EssException e) {
				signOffQuietly (linkedRal);
				throw e;
			}
		} else if (parent instanceof EssDomain){
			EssDomain domain = (EssDomain) parent;
			Ralnetia parentRalnetia = (Ralnetia)domain.getParent ();
			IRalnetia linkedRal = IRalnetia.Home.create(
				"21.1.0");
			IEssDomain linkedDom = linkedRal.
					signOn (m_userName, m_password, false, null, parentRalnetia.getConnectMode());
			try {
				m_linkedCv = linkedDom.openCubeView (
					cubeViewName, EssObject.getFinalHostName (m_olapHostName), m_appName, m_cubeName);
			} catch (EssException e) {
				signOffQuietly (linkedRal);
				throw e;
			}
		} else {
			throw new EssException ("Cannot_open_cube_view_Unexpected_parent_object", new Object[0], 2, 5);
		} 
		((EssCubeView)m_linkedCv).setIsPartitionInstance (true);
		// The column count is read from the first row, so a drill result with no rows would throw
		// here.
		int countRows	 = values.length;
		int countColumns = values[0].length;
		EssGridView gridView = (EssGridView)m_linkedCv.getGridView();
		// init replaces the linked view's grid contents and clears its changed flag, and the null
		// unknown-member list becomes an empty array.
		gridView.init (
			values, attributes, types, countRows, 
				countColumns, null, (int[][])null, 
					(int[][])null, (short[][])null, 
						(String[][])null, (String[][])null,
							null, null);
					
		return m_linkedCv;
	}

	private static void signOffQuietly (IRalnetia ral) {
		try {
			// Any EssException from signOff is swallowed so that the caller sees the failure that
			// triggered the cleanup.
			ral.signOff ();
		} catch (EssException ignore) {
		}
	}
}
