/*
 * Declares the MDX query operation: an IEssOperation that carries a query text, a member
 * identifier type and boolean options for restricted data, dataless results, cell attributes,
 * formatting, missing and meaningless cells, and drill-through. These values can be set one at a
 * time or together through the setQuery overloads. A nested type-safe enum selects whether members
 * are identified by name, alias or unique name.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;

/**
 * Extending IEssOperation lets the result of IEssCubeView.createIEssOpMdxQuery be passed to
 * IEssCubeView.performOperation.
 */
public interface IEssOpMdxQuery extends IEssOperation
{
    /**
     * Same pattern as IEssCubeView.EEssIndentStyle: constants compared by reference whose int
     * value is their position in s_values and s_strValues.
     */
    public static final class EEssMemberIdentifierType implements IEssEnum
    {
        public final static EEssMemberIdentifierType NAME = new EEssMemberIdentifierType();

        public final static EEssMemberIdentifierType ALIAS = new EEssMemberIdentifierType();

        public final static EEssMemberIdentifierType UNIQUENAME = new EEssMemberIdentifierType();

        public static final int NAME_INT_VALUE = 0;

        public static final int ALIAS_INT_VALUE = 1;

        public static final int UNIQUENAME_INT_VALUE = 2;

        private static final int s_countValues = 3;

        /**
         * The NAME text comes from the same Name bundle key that IEssCubeView uses for its first
         * property name, so both resolve to one text.
         */
        private static final String[] s_strValues =
            { EssApiResourceBundle.getString( "Name" ),
                EssApiResourceBundle.getString( "Alias" ),
                EssApiResourceBundle.getString( "UniqueName" ) };

        /**
         * Must stay below the three constants so that static initialization fills it with them
         * rather than with nulls.
         */
        private static final EEssMemberIdentifierType[] s_values =
            { NAME, ALIAS,UNIQUENAME};

        public static EEssMemberIdentifierType sm_fromString( String strValue )
            throws EssException
        {
            // Matches the localized texts case-insensitively; null or unknown text throws.
            for ( int i = 0; i < s_countValues; i++)
                if ( s_strValues[i].equalsIgnoreCase( strValue ) )
                    return s_values[i];
            throw new EssException( "No_matching_Enum_found", new Object[0], 2, 5);
        }

        public static EEssMemberIdentifierType sm_fromInt(int intValue )
            throws EssException
        {
            // sm_fromInt(2) returns UNIQUENAME; 3 or any negative value throws.
            if ((intValue >= 0 ) && (intValue < s_countValues ) )
                return s_values[intValue];
            throw new EssException ("No_matching_Enum_found", new Object[0], 2, 5);
        }

        public static EEssMemberIdentifierType[] sm_values() throws EssException
        {
            return s_values;
        }
        public String stringValue() throws EssException
        {
            for (int i = 0; i < s_countValues; i++)
                if ( s_values[i] == this)
                    return s_strValues[i];
            throw new EssException( "No_matching_Enum_found", new Object[0],2,5);
        }

        public int intValue() throws EssException
        {
            for ( int i = 0; i < s_countValues; i++)
                if ( s_values[i] == this)
                    return i;
            throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
        }

        public IEssEnum fromInt(int intValue) throws EssException
        {
            return sm_fromInt( intValue );
        }

        public IEssEnum fromString( String strValue ) throws EssException
        {
            return sm_fromString( strValue );
        }

        public int getCountPossibleValues() throws EssException
        {
            return s_countValues;
        }

        public String[] getPossibleValues() throws EssException
        {
            return s_strValues;
        }

        /**
         * An instance that stringValue cannot find prints as an empty string.
         */
        public String toString()
        {
            try
            {
                return stringValue();
            }
            catch( EssException x )
            {
                return "";
            }
        }

    }

 
    public boolean isHideRestrictedData() throws EssException;      

  public void setHideRestrictedData(boolean HideRestrictedData) throws EssException;      

    public boolean isDataless() throws EssException;      

  public void setDataless(boolean dataless) throws EssException;      

    public boolean isNeedCellAttributes() throws EssException;      

  public void setNeedCellAttributes(boolean isNeedCellAttributes) throws EssException;  
  
  public boolean isXMLAMode() throws EssException;
  
  public void setXMLAMode(boolean isXMLAMode) throws EssException;    
  
public boolean isNeedFormattedCellValue() throws EssException;      

public void setNeedFormattedCellValue(boolean isNeedFormattedCellValue) throws EssException;  

public boolean isNeedSmartlistName() throws EssException;
public void setNeedSmartlistName(boolean b) throws EssException;

public boolean isNeedFormatString() throws EssException;
public void setNeedFormatString(boolean b) throws EssException;

public boolean isNeedFormattedMissingCells() throws EssException;
public void setNeedFormattedMissingCells(boolean b) throws EssException;

public boolean isNeedProcessMissingCells() throws EssException;
public void setNeedProcessMissingCells(boolean b) throws EssException;

public boolean isNeedMeaninglessCells() throws EssException;
public void setNeedMeaninglessCells(boolean b) throws EssException;

public boolean isURLDrillThrough() throws EssException;
public void setURLDrillThrough(boolean b) throws EssException;
  
/**
 * The two setQuery overloads order their arguments differently: here the query text is second and
 * dataless third, while the five-argument form puts dataless second and the query third and adds
 * needCellAttributes. Swapping hideRestrictedData and dataless in that form still compiles.
 */
public void setQuery(boolean hideRestrictedData, String querySpec, boolean dataless, EEssMemberIdentifierType memberIdentifierType) throws EssException;
    
public void setQuery(boolean hideRestrictedData,
       boolean dataless, String querySpec, boolean needCellAttributes, EEssMemberIdentifierType memberIdentifierType) throws EssException;

    public void setQuerySpec(String querySpec) throws EssException;
    

    public String getQuerySpec() throws EssException;
    
    public void setMemberIdentifierType(EEssMemberIdentifierType type) throws EssException;

    public EEssMemberIdentifierType getMemberIdentifierType() throws EssException;

   


}
