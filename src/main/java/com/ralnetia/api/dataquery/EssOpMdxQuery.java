package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

import java.io.Serializable;

/**
 * Represents an MDX Query for execution on the Ralnetia Enterprise Server.
 * 
 *
 * @see com.ralnetia.api.datasource.IEssOlapServer
 * @see com.ralnetia.api.datasource.IEssCube
 * @see com.ralnetia.api.datasource.IEssOlapApplication
 * @see com.ralnetia.api.dataquery.IEssCubeView
 * @see com.ralnetia.api.dataquery.IEssOpRetrieve
 *
 */
public class EssOpMdxQuery extends EssObject implements IEssOpMdxQuery
{
    /**
     * Members are identified by name until a caller sets another type.
     */
    private EEssMemberIdentifierType m_mbrIdType = EEssMemberIdentifierType.NAME;
	private boolean m_isDataless;
	/**
	 * Cell attributes are the only flag on at construction. Every other option starts false.
	 */
	private boolean m_isNeedCellAttributes = true;
	private boolean m_isXmlaMode;
	private boolean m_isNeedFormattedCellValue;
	private boolean m_isNeedSmartlistName;
	private boolean m_isNeedFormatString;
	private boolean m_isOptionGetFormattedMissingCells;
	private boolean m_isOptionGetMeaninglessCells;
	private boolean m_isNeedURLDrillThrough;

	/**
	 * The query text starts empty, and every setter rejects null, so it never becomes null.
	 */
	private String 	m_querySpec = "";
	private boolean m_isHideRestrictedData;
    
	// Cell property flags
	private static final int ESS_MDX_CELLPROP_FORMATTED_VALUE =  0x0001;	// 0x01
	private static final int ESS_MDX_CELLPROP_FORMAT_STRING	=	 0x0002;	// 0x02
	private static final int ESS_MDX_CELLPROP_SMLIST_NAME =		 0x0004;	// 0x04
    private static final int ESS_MDX_CELLPROP_GLDRILLTHRU =      0x0008;   // 0x08

    // Query option flags
    private static final int ESS_MDX_QRYOPT_GET_MI_CELLS	=	 0x0001; // 0x01
	private static final int ESS_MDX_QRYOPT_GET_ME_CELLS	=	 0x0002; // 0x02


	/**
	 * Creates an MDX Query.
	 * 
	 * @throws EssException
	 *             the Ralnetia Java API encountered an error.
	 */
    public EssOpMdxQuery() throws EssException
    {
    }

    /**
     *  Gets the member identifier type.
     *  
     *  @see #setMemberIdentifierType
     *  
     *  @return the member identifier type.
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     */
    public EEssMemberIdentifierType getMemberIdentifierType() throws EssException
    {
        return m_mbrIdType;
    }

    /**
     *  Sets the member identifier type.
     *  
     *  @see #getMemberIdentifierType
     *
	 *  @param idtype
	 *              the member identifier type.
     */
    public void setMemberIdentifierType(EEssMemberIdentifierType idtype) throws EssException
    {
    	// A null type is rejected before assignment, so the previous type stays.
    	assertParamIsNotNull(idtype);
        m_mbrIdType = idtype;
    }

    /**
     *  Gets the MDX query specification.
     *  
     *  @see #setQuerySpec
     *  
     *  @return the MDX query text.
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     */
    public String getQuerySpec() throws EssException
	{
		return m_querySpec;
	}
	
    /**
     *  Sets the MDX query specification.
     *  
     *  @see #getQuerySpec
     *
	 *  @param querySpec
	 *              query text string in EssOp object.
     */
    public void setQuerySpec(String querySpec) throws EssException
    {
        // A null query text is rejected, so the earlier text stays.
        assertParamIsNotNull(querySpec);
        m_querySpec = querySpec;
    }

    /**
     * Sets all members of MDX query in a single method.
     *
     * @param dataLess
     *              if <code>true</code>, no cells are returned; if <code>false</code>, cells are returned.
     * @param querySpec
     *              specifies the MDX query text.
     * @param needCellStatus
     *              if <code>true</code>, cell status is returned in the result set; if <code>false</code>, cell status is not returned.
     * @param idtype
     *              member identification type.
     *
     * @see #setQuery(boolean, boolean, String, boolean, EEssMemberIdentifierType)
     *
     */
    public void setQuery(boolean dataLess, String querySpec, boolean needCellStatus, EEssMemberIdentifierType idtype)
    throws EssException
    {
        // This overload always sets hide-restricted-data to false, which clears any earlier true.
        setQuery(dataLess, false, querySpec, needCellStatus, idtype);
    }

    /**
     *  Sets all members of the MDX query in a single method.
     *  @param dataLess
     *              if <code>true</code>, no cells are returned; <code>false</code> otherwise.
     *  @param hideRestrictedData
     *              if <code>true</code>, restricted data is hidden; <code>false</code> otherwise.
     *
     *  @see #setQuery(boolean, String, boolean, EEssMemberIdentifierType)
     */
    public void setQuery(boolean dataLess, boolean hideRestrictedData, String querySpec, boolean needCellStatus, EEssMemberIdentifierType idtype)
    throws EssException
    {
        // Both checks run before any field is assigned, so a null argument leaves the query
        // unchanged.
        assertParamIsNotNull(querySpec);
        assertParamIsNotNull(idtype);

        m_isDataless = dataLess;
        m_isHideRestrictedData = hideRestrictedData;
        m_querySpec = querySpec;
        // Fields not set here, such as XMLA mode and the cell property and query option flags,
        // keep their earlier values.
        m_isNeedCellAttributes = needCellStatus;
        m_mbrIdType = idtype;
    }

    /** Retrieves whether cells are dataless or not.
     *  
     *  @return <code>true</code>, if no cells are returned; <code>false</code> if cells are returned.
     *
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     *
     *  @see #setDataless
     */
    public boolean isDataless() throws EssException
    {
        return m_isDataless;
    }

    /** Specifies if no cells are returned.
     *  
     * @param dataLess
     *              If <code>true</code>, no cells will be returned; <code>false</code> if cells are returned.
     *
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     *
     *  @see #isDataless
     */
    public void setDataless(boolean dataLess) throws EssException
    {
        m_isDataless = dataLess;
    }

    /** Retrieves whether restricted data must be hidden in this cube view.
     *  
     *  @return <code>true</code>, if restricted data in this cube view is hidden; <code>false</code> if restricted data in this cube view is returned.
     *
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     *
     *  @see #setHideRestrictedData
     */
	public boolean isHideRestrictedData() throws EssException
	{
		return m_isHideRestrictedData;
	}

    /** Specifies whether restricted data must be hidden in this cube view.
     *  
     * @param hideRestrictedData
     *              if <code>true</code>, does not allow restricted data to be returned.
     *
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     *
     *  @see #isHideRestrictedData
     */
	public void setHideRestrictedData(boolean hideRestrictedData) throws EssException
	{
		m_isHideRestrictedData = hideRestrictedData;
	}

    /** Retrieves whether cell statuses are returned or not.
     *  
     *  @return <code>true</code>, if cell statuses are requested, <code>false</code> if cell statuses are not requested.
     *
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     *
     *  @see #setNeedCellAttributes
     */
    public boolean isNeedCellAttributes() throws EssException
    {
        return m_isNeedCellAttributes;
    }

    /**
     *  Specifies if cell statuses are requested or not.
     *  
     *  @see #isNeedCellAttributes
     *
     *  @param needCellAttributes
     *              if <code>true</code>, cell status is requested; <code>false</code>, otherwise.
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     */
    public void setNeedCellAttributes(boolean needCellAttributes) throws EssException
    {
        m_isNeedCellAttributes = needCellAttributes;
    }

    /** 
     *  Retrieves whether cell status is returned in an XMLA-compliant format.
     *  
     *  @return <code>true</code>, if cell status is returned in an XMLA-compliant format; <code>false</code> otherwise.
     *
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     *
     *  @see #setXMLAMode
     */
    public boolean isXMLAMode() throws EssException
    {
        return m_isXmlaMode;
    }

    /** 
     * Specifies whether the returned cell status is XMLA compliant format or not.
     *  
     * @see #isXMLAMode
     *
     *  @param xmlaMode
     *              if <code>true</code>, returns cell status in an XMLA-compliant format; <code>false</code> otherwise.
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     */
    public void setXMLAMode(boolean xmlaMode) throws EssException
    {
        m_isXmlaMode = xmlaMode;
    }

    /**
     *  Indicates whether format strings are returned with the cell values.
     * 
     *  @return <code>true</code>, if format strings are returned; <code>false</code> otherwise.
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     *
     *  @see #setNeedFormatString
     */
    public boolean isNeedFormatString() throws EssException
    {
        return m_isNeedFormatString;
    }

    /**
     *  Indicates whether cell values are returned formatted or not.
     * 
     *  @return <code>true</code>, if cell values are returned formatted; <code>false</code> otherwise.
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     *
     *  @see #setNeedFormattedCellValue
     *
     */
    public boolean isNeedFormattedCellValue() throws EssException
    {
        return m_isNeedFormattedCellValue;
    }

    /**
     *  Indicates whether SmartList names are returned with the cell values.
     * 
     *  @return <code>true</code>, if SmartList names are returned with the cell values; <code>false</code> otherwise.
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     *
     *  @see #setNeedSmartlistName
     *
     */
    public boolean isNeedSmartlistName() throws EssException
    {
    	return m_isNeedSmartlistName;
    }

    /**
     *  Indicates whether missing cells are retrieved.
     * 
     *  @return <code>true</code>, if missing cells are retrieved; <code>false</code>, otherwise.
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     *
     *  @see #setNeedFormattedMissingCells
     *
     */
    public boolean isNeedFormattedMissingCells() throws EssException
    {
        // This field is also returned by isNeedProcessMissingCells, so the two getters always
        // agree.
        return m_isOptionGetFormattedMissingCells;
    }

    /**
     *  Indicates if missing cell values should be processed.
     * 
     *  @see #setNeedProcessMissingCells
     *
     *  @return <code>true</code>, if missing cell values should be processed; <code>false</code>, otherwise.
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     */
    public boolean isNeedProcessMissingCells() throws EssException
    {
        // This is the same field as isNeedFormattedMissingCells, so it is set by either setter.
        return m_isOptionGetFormattedMissingCells;
    }
    
    /**
     *  Indicates whether meaningless cells are retrieved.
     * 
     *  @see #setNeedMeaninglessCells
     *
     *  @return <code>true</code>, if meaningless cells should be retrieved; <code>false</code>, otherwise.
	 *  @throws EssException
	 *             an Ralnetia Java API error occurred.
     */

    public boolean isNeedMeaninglessCells() throws EssException
    {
        return m_isOptionGetMeaninglessCells;
    }


    /** 
     *  Specifies whether format strings should be returned with the cell values.
     * 
     * @param  needFmtString
     *               specifies whether a format string is needed.
     * @throws EssException
     *              an Ralnetia Java API error occurred.
     * @see #isNeedFormatString
     *
     */
    public void setNeedFormatString(boolean needFmtString) throws EssException
    {
        m_isNeedFormatString = needFmtString;
    }

    /**
     *  Indicates whether cell values are retrieved formatted.
     * 
     *  @param needFmtdCellVal
     *               if <code>true</code>, returns cell values formatted. 
     * @throws EssException
     *              an Ralnetia Java API error occurred.
     *
	 *  @see #isNeedFormattedCellValue
     *
     */
    public void setNeedFormattedCellValue(boolean needFmtdCellVal) throws EssException
    {
        m_isNeedFormattedCellValue = needFmtdCellVal;
    }


    /**
     *  Specifies whether missing cells are retrieved.
     * 
     *  @param fmtMissingCells
     *              if <code>true</code>, retrieves missing cells; <code>false</code>, otherwise.
     * @throws EssException
     *              an Ralnetia Java API error occurred.
     *
     *  @see #isNeedFormattedMissingCells
     *
     */
    public void setNeedFormattedMissingCells(boolean fmtMissingCells) throws EssException
    {
        // This writes the same field as setNeedProcessMissingCells, so whichever is called last
        // wins.
        m_isOptionGetFormattedMissingCells = fmtMissingCells;
    }


    /**
     *  Indicates whether missing cells should be processed.
     *
     * @param procMissingCells
     *              if <code>true</code>, processes missing cells; <code>false</code>, otherwise.
	 * @throws EssException
	 *              an Ralnetia Java API error occurred.
	 * 
	 * @see #isNeedProcessMissingCells()
	 */
	public void setNeedProcessMissingCells(boolean procMissingCells) throws EssException
	{
		// This writes the same field as setNeedFormattedMissingCells, so whichever is called last
		// wins.
		m_isOptionGetFormattedMissingCells = procMissingCells;
	}
    
    /**
     *  Retrieves meaningless cells in addition to meaningful or missing cells in this view.
     *
     * @param getMeaninglessCells
     *              if <code>true</code>, retrieves meaningless cells; <code>false</code>, otherwise.
	 * @throws EssException
	 *              an Ralnetia Java API error occurred.
	 * 
	 */
	public void setNeedMeaninglessCells(boolean getMeaninglessCells) throws EssException
	{
		// This sets bit 0x02 of the query option mask.
		m_isOptionGetMeaninglessCells = getMeaninglessCells;
	}

    /**
     *  Indicates whether to retrieve SmartList names associated with the cell values.
     * 
     * @param needAssocdSmartlistName Indicates if smartlist names need to be retrieved.
     * 
     * @throws EssException
     *              an Ralnetia Java API error occurred.
     *
	 * @see #isNeedSmartlistName
     *
     */
    public void setNeedSmartlistName(boolean needAssocdSmartlistName) throws EssException
    {
    	m_isNeedSmartlistName = needAssocdSmartlistName;
    }
    
    /**
     * Checks whether URL drill through retrieval has been enabled. */
	public boolean isURLDrillThrough() throws EssException
	{
		return m_isNeedURLDrillThrough;
	}

    /**
     *  Enables retrieval of cells containing URL drill through data.
     * 
     * @param  enable <code>true</code>, if URL drill through data is to be retrieved; <code>false</code>, otherwise.
     *
     *  @see #isURLDrillThrough()
     */
	public void setURLDrillThrough(boolean enable) throws EssException
    {
        // This sets bit 0x08 of the cell property mask.
        m_isNeedURLDrillThrough = enable;    	
	}
    /**
     * Retrieves the operation type.
     *
     * @return the operation type, EEssOperationType.MDX_QUERY.
     * @throws EssException
     *             an Ralnetia Java API error occurred.
     */
    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        // Always MDX_QUERY, whatever the settings.
        return IEssOperation.EEssOperationType.MDX_QUERY;
    }
       
	/**
	 * A new array is built on each call from the current field values, so later setter calls do
	 * not change an array already returned.
	 */
	Serializable[] getMdxQueryInfo() throws EssException
	{
		// The slot order is fixed, and readers depend on it: 0 query text, 1 dataless, 2 cell
		// attributes, 3 identifier type code, 4 hide restricted data, 5 XMLA mode, 6 cell property
		// mask, 7 query option mask.
		Serializable [] mdxInfo = new Serializable[8];
		int cellProps, queryOptions;
		mdxInfo[0] = m_querySpec;
		mdxInfo[1] = m_isDataless ? Boolean.TRUE : Boolean.FALSE;
		mdxInfo[2] = m_isNeedCellAttributes ? Boolean.TRUE : Boolean.FALSE;
		// The type is sent as its integer code.
		mdxInfo[3] = new Integer(m_mbrIdType.intValue());
		mdxInfo[4] = m_isHideRestrictedData ? Boolean.TRUE : Boolean.FALSE;
		mdxInfo[5] = m_isXmlaMode ? Boolean.TRUE : Boolean.FALSE;
		// Each requested cell property adds its own bit. For example, a formatted value plus
		// SmartList names gives 0x1 | 0x4 = 0x5, and all four requests give 0xF.
		cellProps = (m_isNeedFormattedCellValue ?ESS_MDX_CELLPROP_FORMATTED_VALUE : 0x0) | 
					(m_isNeedFormatString ? ESS_MDX_CELLPROP_FORMAT_STRING : 0x0) | 
					(m_isNeedSmartlistName ?ESS_MDX_CELLPROP_SMLIST_NAME : 0x0) |
					(m_isNeedURLDrillThrough ? ESS_MDX_CELLPROP_GLDRILLTHRU : 0x0);
		// This mask is separate from the cell property mask, so the shared value 0x1 does not
		// clash. Requesting both missing and meaningless cells gives 0x3.
		queryOptions = (m_isOptionGetFormattedMissingCells ? ESS_MDX_QRYOPT_GET_MI_CELLS : 0x0) |
					(m_isOptionGetMeaninglessCells ? ESS_MDX_QRYOPT_GET_ME_CELLS : 0x0);
		mdxInfo[6] = new Integer(cellProps);
		mdxInfo[7] = new Integer(queryOptions);		
		return mdxInfo;
	}
}
