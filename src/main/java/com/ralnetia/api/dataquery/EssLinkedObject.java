/*
 * Holds the properties of a linked object tied to a cube cell and forwards the operations that
 * need the server to a cube view. initialize attaches that view, either directly or from a data
 * cell's grid view. It must run before updatePropertyValues or either getObject, since these call
 * m_cubeView. The view, data cell and flags are transient, so a deserialized object comes back
 * uninitialized, with its flags false, and needs initialize again.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Date;

public class EssLinkedObject
    implements IEssLinkedObject, Serializable {

    static final long serialVersionUID = 4469L;

    private int    m_id;
    private int    m_type;
    private String m_description;
    private String m_objName;
    private String m_createdBy;
    private Date   m_lastUpdateTime;
    protected String[]  m_mbrComb;
    private long   m_nativeId;

    protected transient EssDataCell  m_dataCell;

    protected transient boolean      m_isInitialized   = false;
    protected transient EssCubeView  m_cubeView;
    protected transient boolean      m_isNewFileUpdate = false;


	
	
    public EssLinkedObject(int p_id, int p_type, String p_description, String p_objName, String p_createdBy,
                    Date p_lastUpdateTime, String[] p_mbrComb, long m_nativeId)
        throws EssException  {

        m_id   = p_id;
        m_type = p_type;
        m_description   = p_description;
        m_objName   = p_objName;
        m_createdBy = p_createdBy;
        m_lastUpdateTime = p_lastUpdateTime;
        m_mbrComb = p_mbrComb;
        this.m_nativeId  = m_nativeId;

    }

	
	    /**
	     * Takes the cube view from the data cell's grid view, so p_dataCell must not be null.
	     */
	    public void initialize(EssDataCell p_dataCell)
        throws EssException {

        m_dataCell = p_dataCell;
        m_cubeView = m_dataCell.getGridView().getCubeView();
        m_isInitialized = true;
    }

	
	    public void initialize(EssCubeView p_cubeView)
        throws EssException  {

        m_cubeView = p_cubeView;
        m_isInitialized = true;
    }


	
	public int getId()
        throws EssException {

        return(m_id);
    }
	
	/**
	 * The stored int code is mapped to the enum on each call through sm_fromInt.
	 */
	public EEssLinkedObjectType getType()
        throws EssException {

        return(EEssLinkedObjectType.sm_fromInt(m_type));
    }

	
	public String getDescription()
        throws EssException {

        return(m_description);
    }

	
	public void setDescription(String p_description)
        throws EssException {

        m_description = p_description;
    }

	
	public String getObjectName()
        throws EssException {

        return(m_objName);
    }

	
	/**
	 * For type code 2, a changed name sets m_isNewFileUpdate so the next updatePropertyValues
	 * reports it; the current name must then be non-null, because equals is called on it. Setting
	 * the same name leaves the flag unchanged.
	 */
	public void setObjectName(String p_objName)
        throws EssException {

        if (m_type == 2 &&
            ! m_objName.equals(p_objName)) {

            m_isNewFileUpdate = true;
        }

        m_objName = p_objName;
    }

	
	public String getCreatedBy()
        throws EssException {

        return(m_createdBy);
    }

	
	/**
	 * Always throws, since no last-updater value is kept.
	 */
	public String getLastUpdatedBy()
        throws EssException {

        throw new EssException(EssApiResourceBundle
                               .getString("Not_implemented_For_Future_use_only"));
    }

	
	public Date getLastUpdateTime()
        throws EssException {

        return(m_lastUpdateTime);
    }

	
    public String [] getMemberCombination()
	throws EssException {
     return(m_mbrComb);
    }

    public long getNativeId()
	throws EssException {
     return(m_nativeId);
    }

	
    public void updatePropertyValues()
        throws EssException {

        // The type is sent one higher than the stored code, so a stored 2 goes as 3. The new-file
        // flag is cleared only after updateLRO returns, so it is sent once per name change, and it
        // stays set for a retry if the call throws.
        m_cubeView.updateLRO(m_id, (short) (m_type + 1),
                             m_description, m_objName, m_isNewFileUpdate);
        m_isNewFileUpdate = false;
    }

	
    public byte[] getObject()
        throws EssException {

          return(getObjectBytes());
    }

	
    /**
     * Writes the bytes from the cube view to p_fileName, replacing any existing content. The
     * stream is closed in the finally block even if the write fails. Any failure, including
     * opening the file, is rethrown as an EssException carrying its message.
     */
    public void getObject(String p_fileName)
        throws EssException {

        boolean isClientDownload = true;

          if (isClientDownload) {
              byte[] bytes = getObjectBytes();


            try {
                FileOutputStream fileStream =
                    new FileOutputStream(p_fileName, false);

                try {
                    fileStream.write(bytes);
                } finally {
                    fileStream.close();
                }
            } catch (Throwable e) {
                throw new EssException(EssApiResourceBundle.getString(
                        "Cannot_get_linked_object_Error_writing_to_client_file")
                        + ": " + e.getMessage());
            }

        } else {
            throw new EssException(EssApiResourceBundle.getString(
                    "Internal_error_unexpected_path"));
        }
    }

/**
 * Both getObject forms read the content through this method, by id, from the attached cube view.
 */
private byte[] getObjectBytes()
             throws EssException
      {
         return(m_cubeView.getLROBytes(this.m_id));
    }

}
