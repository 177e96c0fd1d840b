package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

import java.io.Serializable;

/**
 * Contains information for an MDX query operation.
 * Specifies information for an MDX query operation on a grid presentation.
 *
 *
 */

public class EssOpMdxQuery extends EssObject
                         implements IEssOpMdxQuery
{

    /**
     * Constructs an operation on the MDX query. 
     *
     * 
     * @exception EssException
     */
    public EssOpMdxQuery () throws EssException
    {
    }

    
    /**
     *
     * Returns/sets the type of identifier used by member cells.
     *
     * @return Type of identifier used by member cells. The default is NAME.
     * 
     * @param mbrIdType Type of identifier used by member cells.
     *
     *
     * @exception EssException
     */
    public IEssOpMdxQuery.EEssMemberIdentifierType getMemberIdentifierType ()  throws EssException
    {
        return m_mbrIdType;
    }

    /**
     * Null is rejected, so getMemberIdentifierType never returns null.
     */
    public void setMemberIdentifierType (IEssOpMdxQuery.EEssMemberIdentifierType mbrIdType)  throws EssException
    {
        assertParamIsNotNull (mbrIdType);
        m_mbrIdType = mbrIdType;
    }

    /**
     *
     * Returns/sets the specification for a MDX query.
     *
     * @return Specification for a MDX query.
     * 
     * @param querySpec MDX query string.
     *
     *
     * @exception EssException
     */
    public String getQuerySpec ()  throws EssException
    {
        return m_querySpec;
    }

    /**
     * Null is rejected; with the "" default, getQuerySpec never returns null.
     */
    public void setQuerySpec (String querySpec)  throws EssException
    {
        assertParamIsNotNull (querySpec);
        m_querySpec = querySpec;
    }


    /**
     * Sets the query information for a MDX query.
     * 
     * @param isDataless        A Boolean, indicating whether only headers for rows and columns (<b>true</b>) or 
     *                          both headers and data values (<b>false</b>), are returned.
     * @param querySpec         MDX query string.
     * @param isNeedCellAttributes 
     *                          A Boolean, indicating whether the cell details have to be returned (<b>true</b>) 
     *                          or not (<b>false</b>).
     * @param mbrIdType         Type of identifier used by member cells. The default is NAME.
     *
     * @exception EssException
     */
    public void setQuery (boolean isDataless,
                          String querySpec, 
                          boolean isNeedCellAttributes,
                          IEssOpMdxQuery.EEssMemberIdentifierType mbrIdType)  throws EssException
    {
        // This overload always passes false for hiding restricted data, replacing any earlier
        // setHideRestrictedData(true).
        setQuery (isDataless, false, querySpec, isNeedCellAttributes, mbrIdType);
    }

    /**
     * Sets the query information for a MDX query.
     * 
     * @param isDataless        A Boolean, indicating whether only headers for rows and columns (<b>true</b>) or 
     *                          both headers and data values (<b>false</b>), are returned.
     * @param isHideRestrictedData 
     *                          A Boolean, indicating true or false.
     * @param querySpec         MDX query string.
     * @param isNeedCellAttributes 
     *                          A Boolean, indicating whether the cell details have to be returned (<b>true</b>) 
     *                          or not (<b>false</b>).
     * @param mbrIdType         Type of identifier used by member cells. The default is NAME.
     *
     * @exception EssException
     */
    public void setQuery (boolean isDataless,     
                          boolean isHideRestrictedData,
                          String querySpec, 
                          boolean isNeedCellAttributes,
                          IEssOpMdxQuery.EEssMemberIdentifierType mbrIdType)  throws EssException
    {
        // Both checks run before any field is assigned, so a null argument leaves every setting
        // unchanged.
        assertParamIsNotNull (querySpec);
        assertParamIsNotNull (mbrIdType);

        m_isDataless = isDataless;
        m_isHideRestrictedData = isHideRestrictedData;
        m_querySpec = querySpec;
        m_isNeedCellAttributes = isNeedCellAttributes;
        m_mbrIdType = mbrIdType;
    }

    /**
     *
     * Indicates whether only headers for rows and columns are returned or both 
     *  headers and data values.
     *
     * @return A Boolean, indicating whether only headers for rows and columns 
     * are returned (<b>true</b>) or both headers and data values (<b>false</b>).
     * @exception EssException
     */

    public boolean isDataless ()  throws EssException
    {
        return m_isDataless;
    }

    /**
     *
     * Sets whether only headers for rows and columns are returned or both 
     *  headers and data values.
     *
     * @param isDataless A Boolean, indicating whether only headers for rows and columns 
     * are returned (<b>true</b>) or both headers and data values (<b>false</b>).
     * @exception EssException
     */

    public void setDataless (boolean isDataless)  throws EssException
    {
        m_isDataless = isDataless;
    }

    /**
     *
     * Indicates whether restricted data cells have to be returned or not.
     *
     * @return A Boolean, indicating whether restricted data cells have to be 
     * returned or not.
     * @exception EssException
     */
    public boolean isHideRestrictedData () throws EssException
    {
        return m_isHideRestrictedData;
    }

    /**
     *
     * Sets whether restricted data cells have to be returned or not.
     *
     * @param isHideRestrictedData A Boolean, indicating true or false.
     * @exception EssException
     */
    public void setHideRestrictedData (boolean isHideRestrictedData) throws EssException
    {
        m_isHideRestrictedData = isHideRestrictedData;
    }
    

    /**
     *
     * Indicates whether cell details are retrieved.
     *
     * @return A Boolean, indicating whether cells details are to be fetched 
     * (<b>true</b>) or not (<b>false</b>).
     * @exception EssException
     */
    public boolean isNeedCellAttributes ()  throws EssException
    {
        return m_isNeedCellAttributes;
    }

    /**
     *
     * Sets whether cell details are to be fetched.
     *
     * @param isNeedCellAttributes A Boolean, indicating whether cells details are to be fetched 
     * (<b>true</b>) or not (<b>false</b>).
     * @exception EssException
     */
    public void setNeedCellAttributes (boolean isNeedCellAttributes)  throws EssException
    {
        m_isNeedCellAttributes = isNeedCellAttributes;
    }

    /**
     * Returns whether XMLA mode is set.
     *
     * @return Whether XMLA mode is set (<b>true</b>) or not (<b>false</b>).
     * @exception EssException
     */
    public boolean isXMLAMode ()  throws EssException
    {
        return m_isXmlaMode;
    }

    /**
     *
     * Sets the value of XMLA mode.
     *
     * @param isXmlaMode    A Boolean, indicating whether XMLA mode is set.
     * @exception EssException
     */
    public void setXMLAMode (boolean isXmlaMode)  throws EssException
    {
        m_isXmlaMode = isXmlaMode;
    }

    /**
     *
     * Returns the property which specifies whether to get the format 
     * string property for data cells in MDX query. 
     *
     * Indicates whether the format string of a data cell is retrieved or not, 
     * in the case of MDXQuery.
     *
     * @return 
     * <ul> 
     * <li> TRUE    - Retrieve the format string.
     * <li> FALSE   - Don't retrieve the format string.
     * </ul>
     * The default value is <b>FALSE</b>.
     * @exception EssException
     */
    public boolean isNeedFormatString () throws EssException
    {
        return m_isNeedFormatString;
    }


    /**
     *
     * Returns the property which specifies whether to get the formatted
     * value for data cells in MDX query.
     *
     * Indicates whether the formatted value of a data cell is retrieved 
     * or not, in the case of MDXQuery.
     *
     * @return 
     * <ul> 
     * <li> TRUE    - Retrieves the formatted value.
     * <li> FALSE   - Doesnt retrieve the formatted value.
     * </ul>
     * The default value is <b>FALSE</b>.
     * @exception EssException
     */
    public boolean isNeedFormattedCellValue () throws EssException
    {
        return m_isNeedFormattedCellValue;
    }

    /**
     *
     * Returns the property which specifies whether to get the smart list name
     * for cells in MDX query.
     *
     * Indicates whether the smart list name associated with the data
     * cell is retrieved or not, in the case of MDXQuery.
     *
     * @return 
     * <ul> 
     * <li> TRUE    - Retrieve the smart list name.
     * <li> FALSE   - Dont retrieve the smartlist name.
     * </ul>
     * @exception EssException
     */

    public boolean isNeedSmartlistName () throws EssException
    {
        return m_isNeedSmartlistName;
    }

    /**
     * Returns the property which specifies whether to represent a missing 
     * Cell as formatted.
     *
     * @return 
     * <ul> 
     * <li> TRUE    - Represent missing cell as formatted.
     * <li> FALSE   - Does not represent missing cell as formatted.
     * </ul>
     * @exception EssException
     */
    public boolean isNeedFormattedMissingCells () throws EssException
    {
        return m_isOptionGetFormattedMissingCells;
    }

    /**
     * Returns the property which specifies whether to process missing data cells
     * in MDX query.
     *
     * @return TRUE    - Represent missing cell as formatted.
     *         FALSE   - Does not represent missing cell as formatted.
     * @exception EssException
     */
    public boolean isNeedProcessMissingCells () throws EssException
    {
        // Reads the same flag as isNeedFormattedMissingCells; the two getters always agree.
        return m_isOptionGetFormattedMissingCells;
    }


    /**
     * Returns the property which specifies whether to return 
     * meaniingless cells in MDX query.
     *
     * @return TRUE    - Return meaningless cells.
     *         FALSE   - Does not return meaningless cells.
     * @exception EssException
     */
    public boolean isNeedMeaninglessCells () throws EssException
    {
        return m_isOptionGetMeaninglessCells;
    }

   /**
     *
     * Indicates whether or not the client should retreive the format
     * string for data cells in the case of MDXQuery.
     *
     * @param isNeedFormatString Set the property which specifies whether to get the format string
     *                    property for the cells in MDX query.
     *
     * <ul>
     * <li> TRUE    - Retrieve the format string.
     * <li> FALSE   - Don't retrieve the format string.
     * </ul>
     * The default value is <b>FALSE</b>.
     *
     * @exception EssException
     */

    public void setNeedFormatString (boolean isNeedFormatString) throws EssException
    {
         m_isNeedFormatString = isNeedFormatString;
     }

    /**
     *
     * Indicates whether or not the client should retrieve the formatted
     * value for data cells in the case of MDXQuery.
     *
     * @param isNeedFormattedCellValue Property specifying whether to get the formatted value.
     * <ul>
     * <li> TRUE    - Retrieve the formatted value.
     * <li> FALSE   - Dont retrieve the formatted value.
     * </ul>
     * The default value is <b>FALSE</b>.
     * @exception EssException
     */
    public void setNeedFormattedCellValue (boolean isNeedFormattedCellValue) throws EssException
    {
         m_isNeedFormattedCellValue = isNeedFormattedCellValue;
    }

    /**
     *
     * Indicates whether missing cells should represent the missing value
     * as a formatted value for MDXquery. 
     *
     * @param isOptionGetFormattedMissingCells Property specifying when a missing cell should 
     *      represent the missing value as formatted.
     *
     *      <ul>
     *      <li> TRUE    - Represent the missing value  as formatted  
     *      <li> FALSE   - Doesn't represent the missing value as formatted 
     *      </ul>
     *
     * The default value is <b>FALSE</b>.
     * @exception EssException
     */
    public void setNeedFormattedMissingCells (boolean isOptionGetFormattedMissingCells) throws EssException
    {
         m_isOptionGetFormattedMissingCells = isOptionGetFormattedMissingCells;
    }
    /**
     *
     * Indicates whether missing cells should represent the missing value
     * as a formatted value for MDXquery. 
     *
     * @param isOptionGetFormattedMissingCells Property specifying when a missing cell should 
     *      represent the missing value as formatted.
     *
     *      <ul>
     *      <li> TRUE    - Represent the missing value  as formatted  
     *      <li> FALSE   - Doesn't represent the missing value as formatted 
     *      </ul>
     *
     * The default value is <b>FALSE</b>.
     * @exception EssException
     */
    public void setNeedProcessMissingCells (boolean isOptionGetFormattedMissingCells) throws EssException
    {
         // Writes the same flag as setNeedFormattedMissingCells, so whichever of the two is called
         // last wins.
         m_isOptionGetFormattedMissingCells = isOptionGetFormattedMissingCells;
    }    

    /**
     *
     * Indicates whether to return meaningless cells for MDXQuery. 
     *
     * @param isOptionGetMeaninglessCells If TRUE, meaningless cells should be returned.
     * @exception EssException
     */
    public void setNeedMeaninglessCells (boolean isOptionGetMeaninglessCells) throws EssException
    {
         m_isOptionGetMeaninglessCells = isOptionGetMeaninglessCells;
    }
    /**
     *
     * Indicates whether or not to retrieve the smart list names 
     * for cells in the case of MDXQuery.
     *
     * @param isNeedSmartlistName Property specifying whether to get  the smart list name for 
     * cells in MDX query.
     *
     * <ul>
     * <li> TRUE  - Retrieve the smartlist name 
     * <li> FALSE - Don't retrieve the smart list name.
     * </ul>
     * @exception EssException
     */
    public void setNeedSmartlistName (boolean isNeedSmartlistName) throws EssException
    {
         m_isNeedSmartlistName = isNeedSmartlistName;
    }

    /**
     * No getter exists for this flag; it only sets bit 0x08 of the cell property mask in
     * getMdxQueryInfo.
     */
    public void setURLDrillThrough (boolean isNeedURLDrillThrough) throws EssException
    {
         m_isNeedURLDrillThrough = isNeedURLDrillThrough;
    }

    /**
     * Returns the type of operation.
     *
     * @return Type of operation of type EEssOperationType.
     * @exception EssException
     */
    public IEssOperation.EEssOperationType getOperationType ()  throws EssException
    {
        // Fixed for this class; no field controls it.
        return IEssOperation.EEssOperationType.MDX_QUERY;
    }

    // Packs the query settings and the cell property and query option bit masks into an array.
    Serializable[]
    getMdxQueryInfo ()  throws EssException
    {
        // The slots are positional: 0 query text, 1 dataless, 2 cell attributes, 3 member
        // identifier type as int, 4 hide restricted data, 5 XMLA mode, 6 cell property mask, 7
        // query option mask. Moving one changes what each index carries.
        Serializable[] mdxQueryInfo = new Serializable[8];
        mdxQueryInfo[0] = m_querySpec;
        mdxQueryInfo[1] = (m_isDataless ? Boolean.TRUE : Boolean.FALSE);
        mdxQueryInfo[2] = (m_isNeedCellAttributes ? Boolean.TRUE : Boolean.FALSE);
        // m_mbrIdType cannot be null here: it defaults to NAME and every setter rejects null.
        mdxQueryInfo[3] = (new Integer(m_mbrIdType.intValue()));
        mdxQueryInfo[4] = (m_isHideRestrictedData ? Boolean.TRUE : Boolean.FALSE);
        mdxQueryInfo[5] = (m_isXmlaMode ? Boolean.TRUE : Boolean.FALSE);
        // Example: formatted value and smart list name requested give 0x01 | 0x04 = 5.
        int soptions = 0;
        soptions |= (m_isNeedFormattedCellValue ?
                             ESS_MDX_CELLPROP_FORMATTED_VALUE : 0);
        soptions |= (m_isNeedFormatString ?
                             ESS_MDX_CELLPROP_FORMAT_STRING : 0);
        soptions |= (m_isNeedSmartlistName ?
                             ESS_MDX_CELLPROP_SMLIST_NAME : 0);
        soptions |= (m_isNeedURLDrillThrough ?
                             ESS_MDX_CELLPROP_GLDRILLTHRU : 0);
        // Example: both missing and meaningless cells requested give 0x01 | 0x02 = 3.
        int qoptions = 0;

        qoptions |= (m_isOptionGetFormattedMissingCells ?
                     ESS_MDX_QRYOPT_GET_MI_CELLS : 0);

        qoptions |= (m_isOptionGetMeaninglessCells ?
                     ESS_MDX_QRYOPT_GET_ME_CELLS : 0);

        mdxQueryInfo[6] = (new Integer (soptions));
        mdxQueryInfo[7] = (new Integer (qoptions));
        return mdxQueryInfo;
    }

    /**
     * The cell property bits and the query option bits form separate masks, so 0x01 has one
     * meaning in slot 6 and another in slot 7.
     */
    private static final int ESS_MDX_CELLPROP_FORMATTED_VALUE = 0x01;
    private static final int ESS_MDX_CELLPROP_FORMAT_STRING   = 0x02;
    private static final int ESS_MDX_CELLPROP_SMLIST_NAME     = 0x04;
    private static final int ESS_MDX_CELLPROP_GLDRILLTHRU     = 0x08;
    private static final int ESS_MDX_QRYOPT_GET_MI_CELLS      = 0x01;
    private static final int ESS_MDX_QRYOPT_GET_ME_CELLS      = 0x02;

    /**
     * Defaults: NAME identifiers, cell attributes on, empty query text, every other flag false.
     */
    private IEssOpMdxQuery.EEssMemberIdentifierType m_mbrIdType = IEssOpMdxQuery.EEssMemberIdentifierType.NAME;
    private boolean m_isDataless;
    /**
     * The only flag that starts true; the setQuery overloads overwrite it.
     */
    private boolean m_isNeedCellAttributes = true;
    private boolean m_isXmlaMode;
    private boolean m_isNeedFormattedCellValue;
    private boolean m_isNeedSmartlistName;
    private boolean m_isNeedFormatString;
    private boolean m_isOptionGetFormattedMissingCells;
    private boolean m_isOptionGetMeaninglessCells;
    private boolean m_isNeedURLDrillThrough;
    private String m_querySpec = "";
    private boolean m_isHideRestrictedData;

}
