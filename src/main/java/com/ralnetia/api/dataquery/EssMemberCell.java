package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssValueAny;

import java.util.Vector;

/**
 *
 * Contains information about a member cell.
 *
 * 
 */

public class EssMemberCell implements IEssMemberCell
{
    /**
     * Constructs a member cell.
     *
     * 
     * @param gridView     Grid view that contains the cell.
     * @param rowNumber    Row number of the member cell.
     * @param colNumber    Column number of the member cell.
     * @exception EssException
     */

    public EssMemberCell(IEssGridView gridView, int rowNumber, int colNumber)
        throws EssException
    {
        // No cell data is copied here. Every getter reads the grid view at these coordinates on
        // each call, so results follow later changes to the grid.
        this.m_gridView = gridView;
        this.m_row = rowNumber;
        this.m_column = colNumber;
    }


    /**
     * Returns the name of the member.
     *
     * @return Name of the member.
     * @exception EssException
     */
    public String getMemberName()
        throws EssException
    {
        return m_gridView.getStringValue(m_row, m_column);
    }

    /**
     *
     * Returns the key of the member.
     *
     * @return Key of the member or null if keys are not present.
     * @exception EssException
     */
    public String getMemberKey()
        throws EssException
    {
        // Slot 0 is the name and slot 1 the key. A null array means the grid has no keys, and null
        // is returned.
        String[] nameAndKey = m_gridView.getValueAndKey(m_row, m_column);
        if (nameAndKey != null) {
            return (nameAndKey[1]);
        } else {
            return null;
        }
    }

    /**
     * Determines whether the cell is a dimension top.
     *
     * @return <b>true</b> if the cell is a dimension top;  <b>false</b> otherwise.
     * @exception EssException
     */
    public boolean isDimensionTop()
        throws EssException
    {
        // The member cell attributes are a bit set; this bit is 0x1.
        int cellAttr = m_gridView.getMemberCellAttributes(m_row, m_column);
        return ((cellAttr & 1) == 1);
    }

    /**
     * Determines whether the cell can be zoomed into.
     *
     * @return <b>true</b> if the cell can be zoomed into; <b>false</b> otherwise.
     * @exception EssException
     */
    public boolean isZoominable()
        throws EssException
    {
        int cellAttr = m_gridView.getMemberCellAttributes(m_row, m_column);
        return ((cellAttr & 2) == 2);
    }

    /**
     * Determines whether the member is not unique.
     *
     * @return <b>true</b> if the member is not unique; <b>false</b> otherwise.
     * @exception EssException
     */
    public boolean isNonUnique()
        throws EssException
    {
        int cellAttr = m_gridView.getMemberCellAttributes(m_row, m_column);
        // 1024 is 0x400, so this is a plain single-bit test like the others.
        return ((cellAttr & 0x400) == 1024);
    }

    /**
     *
     * Determines whether the member is designated as never share.
     *
     * @return <b>true</b> if the member is designated as never share; <b>false</b> otherwise.
     * @exception EssException
     */
    public boolean isNeverShare()
        throws EssException
    {
        int cellAttr = m_gridView.getMemberCellAttributes(m_row, m_column);
        return ((cellAttr & 4) == 4);
    }

    /**
     *
     * Determines whether the member is designated as label only.
     *
     * @return <b>true</b> if the member is designated as label only; <b>false</b> otherwise.
     * @exception EssException
     */
    public boolean isLabelOnly()
        throws EssException
    {
        int cellAttr = m_gridView.getMemberCellAttributes(m_row, m_column);
        return ((cellAttr & 8) == 8);
    }

    /**
     *
     * Determines whether the member is designated as Store.
     *
     * @return <b>true</b> if the member is designated as Store; <b>false</b> otherwise.
     * @exception EssException
     */
    public boolean isStoreData()
        throws EssException
    {
        int cellAttr = m_gridView.getMemberCellAttributes(m_row, m_column);
        return ((cellAttr & 0x10) == 16);
    }

    /**
     *
     * Determines whether the member is designated as exp share.
     *
     * @return <b>true</b> if the member is designated as exp share; <b>false</b> otherwise.
     * @exception EssException
     */
    public boolean isExpShare()
        throws EssException
    {
        int cellAttr = m_gridView.getMemberCellAttributes(m_row, m_column);
        return ((cellAttr & 0x20) == 32);
    }

    /**
     *
     * Determines whether the member is designated as imp share.
     *
     * @return <b>true</b> if the member is designated as imp share; <b>false</b> otherwise.
     * @exception EssException
     */
    public boolean isImpShare()
        throws EssException
    {
        int cellAttr = m_gridView.getMemberCellAttributes(m_row, m_column);
        return ((cellAttr & 0x40) == 64);
    }

    /**
     *
     * Determines whether the member is designated as dyn calc.
     *
     * @return <b>true</b> if the member is designated as dyn calc; <b>false</b> otherwise.
     * @exception EssException
     */
    public boolean isDynCalc()
        throws EssException
    {
        int cellAttr = m_gridView.getMemberCellAttributes(m_row, m_column);
        return ((cellAttr & 0x80) == 128);
    }

    /**
     *
     * Returns the number of the dimension of which the member is a part.
     *
     * The number is held in the top five bits of the member cell attributes.
     *
     * @return Number of the dimension of which the member is a part.
     * @exception EssException
     */
    public int getDimensionNumber()
        throws EssException
    {
        int cellAttr = m_gridView.getMemberCellAttributes(m_row, m_column);
        // The mask is a negative int, so the unsigned shift >>> is needed; >> would sign-extend
        // and give a negative result. The five bits give 0..31, so results run 1..32. Example:
        // attributes 0x18000000 give 3, so 4 is returned.
        return 1 + ((cellAttr & 0xf8000000) >>> 27);
    }


    /**
     * Reserved
     */

    public IEssIterator getLinkedObjects()
        throws EssException
    {
        // m_gridView must be an EssGridView, and its parent an EssCubeView, or the casts throw.
        EssCubeView parent = (EssCubeView) ((EssGridView)m_gridView).getParent();
        EssGridRange[] gridRng = new EssGridRange[1];
        gridRng[0] = new EssGridRange(m_row, m_column, 1, 1);
        String[][] sourceNames = new String[1][1];
        // 23: member cell that carries a key
        if (m_gridView.getCellContentType(m_row, m_column) == 23) {
            String[] nameKeyVal  = m_gridView.getValueAndKey(m_row, m_column);
            // For a keyed member the key is sent when present, otherwise the name.
            sourceNames[0][0] = nameKeyVal[1] != null ? nameKeyVal[1] : nameKeyVal[0];
        } else {
            sourceNames[0][0] = m_gridView.getStringValue(m_row, m_column);
        }

        byte[][] sourceNameTypes = new byte[1][1];
        // The source type sent is the cell's own content type, narrowed to a byte.
        sourceNameTypes[0][0] =
            (byte)m_gridView.getCellContentType(m_row, m_column);
        Vector lroVec = parent.getLROs(sourceNames, sourceNameTypes, gridRng);
        return getLROs(lroVec, this);
    }

    /**
     * Reserved
     */

    public IEssIterator getLROs(Vector lros, EssMemberCell memCell) 
        throws EssException
    {
        // Only the first vector element is read. A null array gives an empty iterator.
        EssLinkedObject[] linkedObjects   = (EssLinkedObject[])lros.elementAt(0);
        
        EssCollection linkedObjectsCollection = new EssCollection("", 0, null);
        if(linkedObjects != null) {
            for(int cntr=0; cntr < linkedObjects.length; cntr++) {
                // Only BPM drill-through is wrapped here, bound to this cell. HIS drill-through
                // and all other types are initialized with the grid's cube view and added
                // unchanged.
                if(linkedObjects[cntr].getType() == 
                   IEssLinkedObject.EEssLinkedObjectType.BPM_DRILL_THROUGH) {
                    linkedObjectsCollection.add(new EssDrillThrough (linkedObjects[cntr].getId(),
                                                                     linkedObjects[cntr].getType().intValue(),
                                                                     linkedObjects[cntr].getDescription(),
                                                                     linkedObjects[cntr].getObjectName(),
                                                                     linkedObjects[cntr].getCreatedBy(),
                                                                     linkedObjects[cntr].getLastUpdateTime(),
                                                                     linkedObjects[cntr].getMemberCombination(),
                                                                     linkedObjects[cntr].getNativeId(),
                                                                     memCell));
                } else {
                    linkedObjects[cntr].initialize(((EssGridView)m_gridView).getCubeView());
                    linkedObjectsCollection.add(linkedObjects[cntr]);
                }
            }
        }
        return linkedObjectsCollection.getIterator();
    }


    /**
     * Returns the grid view that uses the receiver.
     *
     * @return Grid view that uses the receiver.
     * @exception EssException
     */
    public EssGridView getGridView()
        throws EssException
    {
        return (EssGridView) m_gridView;
    }

    /**
     * Determines if the grid cell has drill through capability.
     *
     * @return <b>true</b> if the cell has drill through capability; <b>false</b> if it does not.
     * @exception EssException
     */
    public boolean isDrillThrough()
        throws EssException
    {
        // This reads the data cell attributes, not the member cell attributes used by the other
        // flags.
        int dataCellAtrribute = 
        m_gridView.getDataCellAttributes(m_row, m_column);
        return ((dataCellAtrribute & 
                 0x8000) == 32768);
    }


    /**
     * Returns the type of the cell.
     *
     * @return Type of the cell.
     * @exception EssException
     */
    public IEssCell.EEssCellType getCellType()
        throws EssException
    {
        // Content type 23 is the only one reported as MEMBERwKEY; every other content type is
        // reported as MEMBER.
        if (m_gridView.getCellContentType(m_row, m_column) ==
            23) {
            return IEssCell.EEssCellType.MEMBERwKEY;
        } else {
            return IEssCell.EEssCellType.MEMBER;
        }
    }

    /**
     *
     * Returns the value of the cell.
     *
     * @return Value of the cell.
     * @exception EssException
     */
    public IEssValueAny getValue()
        throws EssException
    {
        return m_gridView.getValue(m_row, m_column);
    }

    /**
     *
     * Sets the value of the cell.
     *
     * @param  value Value to which to set the cell. 
     * @exception EssException
     */

    public void setValue(IEssValueAny value)
        throws EssException
    {
        // Writes go straight to the grid view; this object keeps no copy.
        m_gridView.setValue(m_row, m_column, value);
    }

    private IEssGridView m_gridView;
    int                 m_row;
    int                 m_column;
}
