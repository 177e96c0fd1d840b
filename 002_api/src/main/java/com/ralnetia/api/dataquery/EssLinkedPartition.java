/*
 * Represents a linked partition: a linked object that also carries the user, password, host,
 * application and cube of the partition's other side. Its main work is in openCubeView. That
 * method asks the source cube view to drill across from one cell via drillAcross, passing this
 * object's id. It then opens a new EssCubeView with the stored connection details and loads the
 * returned grid into it. The cell and source view come from the data cell given at construction
 * when there is one, otherwise from the member combination and cube view held by the base class.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.domain.EssDomain;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class EssLinkedPartition
    extends EssLinkedObject
    implements IEssLinkedPartition, Serializable {

    private String   m_userName;
    private String   m_password;
    private String   m_olapHostName;
    private String   m_appName;
    private String   m_cubeName;


    public EssLinkedPartition(int p_id, int p_type, String p_description, String p_objName, String p_createdBy,
                       Date p_lastUpdateTime, String[] p_mbrComb, long m_nativeId,
                       String p_userName, String p_password, String p_olapHostName,
                       String p_appName, String p_cubeName, EssDataCell p_dataCell)
        throws EssException {

        super(p_id, p_type, p_description, p_objName, p_createdBy, p_lastUpdateTime, p_mbrComb, m_nativeId);

        m_userName      = p_userName;
        m_password      = p_password;
        m_olapHostName  = p_olapHostName;
        m_appName       = p_appName;
        m_cubeName      = p_cubeName;

        // The inherited data cell is set here directly, so openCubeView can take the member
        // combination and source view from it even if initialize is never called; m_isInitialized
        // stays false.
        m_dataCell      = p_dataCell;
    }

    public void initialize(EssDataCell p_dataCell)
	    throws EssException {
        super.initialize(p_dataCell);
    }

    public String getUserName()
        throws EssException {

        String userName = m_userName;

        return(userName);
    }

    public String getPassword()
        throws EssException {

        String password = m_password;

        return(password);
    }

    public String getOlapServerName()
        throws EssException {

        String olapServName = m_olapHostName;

        return(olapServName);
    }

    public String getOlapApplicationName()
        throws EssException {

        String olapAppName = m_appName;

        return(olapAppName);
    }

    public String getCubeName()
        throws EssException {

        String olapCubeName = m_cubeName;

        return(olapCubeName);
    }

     public void setUserName(String p_userName) throws EssException{
          m_userName = p_userName;
     }

    public void setPassword(String p_password) throws EssException {
          m_password = p_password;
    }

    /**
     * Overrides the base version, which sends an LRO update through the cube view, so for a
     * partition no update is sent.
     */
    public void updatePropertyValues()
        throws EssException {

    }

    public void refreshPropertyValues()
        throws EssException {

    }


    /**
     * Drills across from the partition's cell and returns a new view named p_name onto the linked
     * cube, already filled with the grid the drill returned.
     */
    public IEssCubeView openCubeView(String p_name)
        throws EssException {

          IEssCubeView ecv = null;
          EssGridRange[] gridRange = new EssGridRange[1];

          String[][] allStringValues = null;
          byte[][]   allTypes        = null;

          boolean is5Up = true;

          if (! is5Up) {
              // No need to make this call for 5x.

              allStringValues =
                  m_dataCell.getGridView().getAllStringValues();

              allTypes =
                  m_dataCell.getGridView().getAllTypes();

              gridRange[0] = new EssGridRange(m_dataCell.getRowId(),
                                              m_dataCell.getColumnId(),
                                              1, 1);
          } else {
              int i;
              String mbrCombos[] = null;
              // The attached data cell's combination wins over the stored one; one of the two must
              // be present, because the length read below needs a non-null array.
              if(m_dataCell != null)
          		mbrCombos = m_dataCell.getMemberCombination();
          	else
          		mbrCombos = m_mbrComb;		
              int nDim = mbrCombos.length;

              // Builds a two-row grid with one column per dimension, with the first member in row
              // 1 and every other member in row 0; for example, {"Year","Sales","East"} gives row
              // 0 = [null,"Sales","East"] and row 1 = ["Year",null,null], and the range below
              // covers row 1, column 1.
              allStringValues = new String[2][nDim];
              allTypes = new byte[2][nDim];
              for (i = 0; i < nDim; i++) {
                  allStringValues[(i == 0) ? 1 : 0][i] = mbrCombos[i];
              }
              gridRange[0] = new EssGridRange(1, 1, 1, 1);

          }
          Vector drillVec = null;
          EssCubeView cv = null;
          // The source view follows the same preference: the data cell's grid view first, else the
          // cube view stored by initialize.
          if(m_dataCell != null)
          	cv = m_dataCell.getGridView().getCubeView();
          else
             cv = m_cubeView;

          // The returned Vector holds the new grid's int values, types and strings at positions 0,
          // 1 and 2, cast below in that order.
          drillVec = cv.drillAcross(gridRange, allStringValues, allTypes, getId());

          int[][] returnedIntValues = (int[][]) drillVec.elementAt(0);
          byte[][] returnedTypes = (byte[][]) drillVec.elementAt(1);
          String[][] returnedStringValues = (String[][]) drillVec.elementAt(2);

          EssCube cube = null;
          EssDomain domain = null;

          // The domain for the new view is reached from the source view's parent: through the
          // cube's application and server when the parent is a cube, or directly when it is a
          // domain; any other parent ends the call with an exception.
          IEssExtendedObject parent = cv.getParent();
         EssCubeView newView = null;
         if (parent instanceof EssCube) {
              cube = (EssCube) parent;
              domain = (EssDomain)
                  cube.getApplication().getOlapServer().getParent();

              // The new view connects with the partition's own host, credentials, application and
              // cube, not the source view's, after the host name goes through getFinalHostName.
              newView = new EssCubeView(p_name,
                                        EssObject.getFinalHostName(m_olapHostName),
                                        m_userName, m_password,
                                        m_appName, m_cubeName,
                                        false, false, false, false, domain);
          } else if (parent instanceof EssDomain) {
              domain = (EssDomain) parent;

              newView = new EssCubeView(p_name,
                                        EssObject.getFinalHostName(m_olapHostName),
                                        m_userName, m_password,
                                        m_appName, m_cubeName,
                                        false, false, false, false, domain);
          } else {
              throw new EssException(EssApiResourceBundle
                                     .getString("Cannot_open_cube_view_Unexpected_parent_object"));

          }
              // Row and column counts come from the string grid, so drillAcross must return at
              // least one row.
              int rowCount =  returnedStringValues.length;
              int colCount = returnedStringValues[0].length;

              ((EssGridView) newView.getGridView()).init(returnedStringValues,
                                                         returnedIntValues,
                                                         returnedTypes,
                                                         rowCount, colCount,
                                                         null, null, null, null,null, null);

              ecv = newView;

          return(ecv);

    }

}
