/*
 * Declares a two-dimensional grid addressed by row and column, with accessors for cell type,
 * content type code, attribute masks and values. Values can be read or written as String, double,
 * IEssValueAny or a value with a key, and bulk getters return whole-grid arrays. The int constants
 * group into cell kinds, content type codes and attribute bit masks, matching the int-returning
 * accessors by name. Linked objects for sets of cells are read by first creating IEssGridRange
 * objects and passing them to getLinkedObjects.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssValueAny;

public interface IEssGridView extends IRalneTiaObject
{
    /**
     * The CELL_TYPE_* values run from 1 to 3, while getCellType itself returns
     * IEssCell.EEssCellType rather than an int.
     */
    public static final int CELL_TYPE_MEMBER = 1;

    public static final int CELL_TYPE_DATA = 2;

    public static final int CELL_TYPE_TEXT = 3;

    /**
     * Content type codes are not contiguous: 2 and 5 are absent, and codes 18 to 25 are declared
     * out of numeric order, so a switch or table cannot assume a dense range. The largest code,
     * 25, fits in the byte elements of getAllCellContentTypes.
     */
    public static final int CELL_CONTENT_TYPE_STRING = 1;

    public static final int CELL_CONTENT_TYPE_DOUBLE = 3;

    public static final int CELL_CONTENT_TYPE_BLANK = 4;

    public static final int CELL_CONTENT_TYPE_ERROR = 6;

    public static final int CELL_CONTENT_TYPE_MISSING = 7;

    public static final int CELL_CONTENT_TYPE_ZERO = 8;

    public static final int CELL_CONTENT_TYPE_NOACCESS = 9;

    public static final int CELL_CONTENT_TYPE_MEMBER = 10;

    public static final int CELL_CONTENT_TYPE_MEMBEREX = 19;

    public static final int CELL_CONTENT_TYPE_STRINGEX = 18;

    public static final int CELL_CONTENT_TYPE_STRINGEXwFORMULA = 20;

    public static final int CELL_CONTENT_TYPE_FORMULAEX = 21;
    
    public static final int CELL_CONTENT_TYPE_HYBRID_MEMBER = 22;
    
    public static final int CELL_CONTENT_TYPE_MEMBERwKEY = 23;
    
    public static final int CELL_CONTENT_TYPE_FORMULA = 11;

    public static final int CELL_CONTENT_TYPE_ZEROwFORMULA = 12;

    public static final int CELL_CONTENT_TYPE_DOUBLEwFORMULA = 13;

    public static final int CELL_CONTENT_TYPE_BLANKwFORMULA = 14;

    public static final int CELL_CONTENT_TYPE_STRINGwFORMULA = 15;

    public static final int CELL_CONTENT_TYPE_MISSINGwFORMULA = 16;

    public static final int CELL_CONTENT_TYPE_NOACCESSwFORMULA = 17;
    
    //smartlist datatype
    public static final int CELL_CONTENT_TYPE_SMARTLIST = 24;

    //date datatype
    public static final int CELL_CONTENT_TYPE_DATE = 25;
    
    /**
     * Data cell attributes are single-bit masks, so several can be tested together. For example,
     * 0x1 | 0x10 = 0x11 marks a read-only cell with a cell note link.
     */
    public static final int DATA_CELL_ATTRIB_READ_ONLY = 1;

    public static final int DATA_CELL_ATTRIB_READ_WRITE = 2;

    public static final int DATA_CELL_ATTRIB_LINKED_OBJECT = 4;

    public static final int DATA_CELL_ATTRIB_LINKED_PARTITION = 8;

    public static final int DATA_CELL_ATTRIB_LINKED_CELL_NOTE = 0x10;

    public static final int DATA_CELL_ATTRIB_LINKED_WIN_APP = 0x20;

    public static final int DATA_CELL_ATTRIB_LINKED_URL = 0x40;

    public static final int DATA_CELL_ATTRIB_HIS_DT = 0x80;
    
    /**
     * BPM_LINKED_URL shares bit 0x40 with LINKED_URL, and BPM_DT below shares 0x80 with HIS_DT, so
     * a mask test cannot tell either pair apart.
     */
    public static final int DATA_CELL_ATTRIB_BPM_LINKED_URL = 0x40;

    public static final int DATA_CELL_ATTRIB_BPM_DT = 0x80;

    /**
     * GL_DT takes 0x400, above the 0x100 and 0x200 bits declared after it.
     */
    public static final int DATA_CELL_ATTRIB_GL_DT = 0x400;

    public static final int DATA_CELL_ATTRIB_MISSINGCELL = 0x100;

    public static final int DATA_CELL_ATTRIB_OUTOFRANGE = 0x200;

    /**
     * Member cell attributes are single bits from 1 to 1024, plus 0x4000 and 0x8000. Their low
     * values coincide numerically with the data cell bits, so a mask means something only
     * alongside the matching getter.
     */
    public static final int MEMBER_CELL_ATTRIB_DIMTOP = 1;

    public static final int MEMBER_CELL_ATTRIB_ZOOMINABLE = 2;

    public static final int MEMBER_CELL_ATTRIB_NEVERSHARE = 4;

    public static final int MEMBER_CELL_ATTRIB_LABELONLY = 8;

    public static final int MEMBER_CELL_ATTRIB_STOREDATA = 16;

    public static final int MEMBER_CELL_ATTRIB_EXPSHARE = 32;

    public static final int MEMBER_CELL_ATTRIB_IMPSHARE = 64;

    public static final int MEMBER_CELL_ATTRIB_DYNCALC = 128;

    public static final int MEMBER_CELL_ATTRIB_FORMULA = 256;

    public static final int MEMBER_CELL_ATTRIB_ATTRIBUTE = 512;

    /**
     * Masks the top five bits, and as an int literal it is negative. Extract with an unsigned
     * shift: (0x18000004 & 0xf8000000) >>> 27 gives 3, whereas >> would sign-extend any field
     * value of 16 or more.
     */
    public static final int MEMBER_CELL_ATTRIB_DIMNUMBITS = 0xf8000000;
    
    public static final int MEMBER_CELL_ATTRIB_NONUNIQUE = 1024;
    
    public static final int MEMBER_CELL_ATTRIB_BPM_LINKED_URL = 0x4000;

    public static final int MEMBER_CELL_ATTRIB_BPM_DT = 0x8000;

    /**
     * The double-quote characters are part of the separator text, so splitting or joining must
     * include them.
     */
    public static final String MEMBER_KEY_SEPARATOR = "\"MBR-KEY-SEP\""; 

    public abstract int getCountRows() throws EssException;

    public abstract int getCountColumns() throws EssException;

    public abstract IEssCell.EEssCellType getCellType(int rowId,
                                                      int columnId)
        throws EssException;

    public abstract int getCellContentType(int rowId,
                                           int columnId)
        throws EssException;

    public abstract byte[][] getAllCellContentTypes()
        throws EssException;

    public abstract void setCellContentType(int rowId,
                                            int columnId,
                                            int cellContentType)
        throws EssException;

    public abstract int getDataCellAttributes(int rowId,
                                              int columnId)
        throws EssException;

    public abstract int getMemberCellAttributes(int rowId,
                                                int columnId)
        throws EssException;

    public abstract int[][] getAllCellAttributes()
        throws EssException;

    public abstract String getStringValue(int rowId,
                                          int columnId)
        throws EssException;

    public abstract String[][] getAllStringValues()
        throws EssException;

    public abstract void setValue(int rowId,
                                  int columnId,
                                  String value)
        throws EssException;
    
    public abstract void setValue(int rowId,
            int columnId,
            String key,
            String value)
throws EssException;

    public abstract double getDoubleValue(int rowId,
                                          int columnId)
        throws EssException;

    public abstract void setValue(int rowId,
                                  int columnId,
                                  double value)
        throws EssException;

    public abstract IEssValueAny getValue(int rowId,
                                          int columnId)
        throws EssException;
    
    public abstract String[] getValueAndKey(int rowId,
            int columnId)
throws EssException;

    public abstract void setValue(int rowId,
                                  int columnId,
                                  IEssValueAny value)
        throws EssException;

    public abstract IEssCell getCell(int rowId,
                                     int columnId)
        throws EssException;

    public abstract void setSize(int rowId,
                                 int columnId)
        throws EssException;

    public abstract String[] getUnknownMemberNames()
        throws EssException;

    //Creates an IEssGridRange to be passed to getLinkedObjects(IEssGridRange[]).
    public abstract com.ralnetia.api.dataquery.IEssGridRange createIEssGridRange()
        throws com.ralnetia.api.base.EssException;

    //Gets the linked objects of the given cell ranges.
    public abstract com.ralnetia.api.base.IEssIterator getLinkedObjects(com.ralnetia.api.dataquery.IEssGridRange[] gridrange)
        throws com.ralnetia.api.base.EssException;

    public abstract String getFormattedValue(int rowid, int colid)
    		throws EssException;
    
    public abstract String getSmartListName(int rowid, int colid)
			throws EssException;

    public abstract EssGridMetaInfo getGridMetaInfo() throws EssException;

}
