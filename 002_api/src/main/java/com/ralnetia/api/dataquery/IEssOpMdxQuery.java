/*
 * Declares the MDX query operation as paired getters and setters for result options, plus two
 * setQuery overloads that set the query text, boolean switches and a member identifier type in one
 * call. The nested EEssMemberIdentifierType is a closed two-value type. NAME and ALIAS are
 * singleton instances, and its lookups translate between an instance, its index in s_values and
 * the resource-bundle text at the same index in s_strValues. Every accessor declares EssException,
 * so callers must handle it even when they only read a flag.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;

public interface IEssOpMdxQuery
    extends IEssOperation
{
    public abstract EEssMemberIdentifierType getMemberIdentifierType()
        throws EssException;

    public abstract void setMemberIdentifierType(EEssMemberIdentifierType eessmemberidentifiertype)
        throws EssException;

    public abstract boolean isHideRestrictedData()
        throws EssException;

    public abstract void setHideRestrictedData(boolean flag)
        throws EssException;

    public abstract boolean isDataless()
        throws EssException;

    public abstract void setDataless(boolean flag)
        throws EssException;

    public abstract boolean isNeedCellAttributes()
        throws EssException;

    public abstract void setNeedCellAttributes(boolean flag)
        throws EssException;

    public abstract boolean isXMLAMode()
        throws EssException;

    public abstract void setXMLAMode(boolean flag)
        throws EssException;

    public abstract boolean isNeedFormattedCellValue()
        throws EssException;

    public abstract void setNeedFormattedCellValue(boolean flag)
        throws EssException;

    public abstract boolean isNeedSmartlistName()
        throws EssException;

    public abstract void setNeedSmartlistName(boolean flag)
        throws EssException;

    public abstract boolean isNeedFormatString()
        throws EssException;

    public abstract void setNeedFormatString(boolean flag)
        throws EssException;

    public abstract boolean isNeedFormattedMissingCells()
        throws EssException;

    public abstract void setNeedFormattedMissingCells(boolean flag)
        throws EssException;

    public abstract boolean isNeedProcessMissingCells()
        throws EssException;

    public abstract void setNeedProcessMissingCells(boolean flag)
        throws EssException;

    public abstract boolean isNeedMeaninglessCells()
        throws EssException;

    public abstract void setNeedMeaninglessCells(boolean flag)
        throws EssException;

    /**
     * Unlike the other options, URL drill-through is write-only here, because no getter is
     * declared for it.
     */
    public abstract void setURLDrillThrough(boolean flag)
        throws EssException;

    public abstract String getQuerySpec()
        throws EssException;

    public abstract void setQuerySpec(String s)
        throws EssException;

    /**
     * The two setQuery overloads differ by one extra leading boolean. Because the flags are all
     * booleans in positional order, swapping two flag arguments still compiles, so call sites must
     * be checked against the parameter order.
     */
    public abstract void setQuery(boolean flag,
                                  String s,
                                  boolean flag1,
                                  EEssMemberIdentifierType eessmemberidentifiertype)
        throws EssException;

    public abstract void setQuery(boolean flag,
                                  boolean flag1,
                                  String s,
                                  boolean flag2,
                                  EEssMemberIdentifierType eessmemberidentifiertype)
        throws EssException;

    public static final class EEssMemberIdentifierType
        implements IEssEnum
    {

        /**
         * Identity is by reference: stringValue and intValue compare with ==. That works because
         * the private constructor leaves these two constants as the only instances this interface
         * creates.
         */
        public static final EEssMemberIdentifierType NAME = new EEssMemberIdentifierType();
        public static final EEssMemberIdentifierType ALIAS = new EEssMemberIdentifierType();
        public static final int NAME_INT_VALUE = 0;
        public static final int ALIAS_INT_VALUE = 1;
        private static final int s_countValues = 2;
        /**
         * Display strings are read from EssApiResourceBundle when the class initializes, so
         * sm_fromString matches the text the bundle supplies rather than the constant names.
         */
        private static final String s_strValues[] = {
            EssApiResourceBundle.getString("Name"), EssApiResourceBundle.getString("Alias")
        };
        /**
         * Static initializers run top to bottom, so NAME and ALIAS already exist when this array
         * is filled; moving it above them would store nulls. Both arrays must keep the same order,
         * since index i in each describes the same value and also equals its *_INT_VALUE constant.
         */
        private static final EEssMemberIdentifierType s_values[] = {
            NAME, ALIAS
        };

        /**
         * Compares case-insensitively, so if the bundle text is "Alias", both "alias" and "ALIAS"
         * resolve to ALIAS. A null argument never matches because equalsIgnoreCase(null) is false,
         * and any miss throws EssException.
         */
        public static EEssMemberIdentifierType sm_fromString(String s)
            throws EssException
        {
            // The literal 2 here and in the other loops mirrors s_countValues, so adding a value
            // means updating every such bound.
            for(int i = 0; i < 2; i++)
                if(s_strValues[i].equalsIgnoreCase(s))
                    return s_values[i];

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        /**
         * Checks bounds before indexing, so sm_fromInt(1) returns ALIAS, while -1 or 2 raises
         * EssException instead of ArrayIndexOutOfBoundsException.
         */
        public static EEssMemberIdentifierType sm_fromInt(int i)
            throws EssException
        {
            if(i < 0 || i >= 2)
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            else
                return s_values[i];
        }

        /**
         * Returns the internal array itself, so writing into it changes what sm_fromInt later
         * returns.
         */
        public static EEssMemberIdentifierType[] sm_values()
            throws EssException
        {
            return s_values;
        }

        public String stringValue()
            throws EssException
        {
            for(int i = 0; i < 2; i++)
                if(s_values[i] == this)
                    return s_strValues[i];

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public int intValue()
            throws EssException
        {
            for(int i = 0; i < 2; i++)
                if(s_values[i] == this)
                    return i;

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public IEssEnum fromInt(int i)
            throws EssException
        {
            return sm_fromInt(i);
        }

        public IEssEnum fromString(String s)
            throws EssException
        {
            return sm_fromString(s);
        }

        public int getCountPossibleValues()
            throws EssException
        {
            return 2;
        }

        public String[] getPossibleValues()
            throws EssException
        {
            return s_strValues;
        }

        /**
         * Falls back to an empty string instead of propagating EssException, since toString cannot
         * declare a checked exception.
         */
        public String toString()
        {
            try
            {
                return stringValue();
            }
            catch(EssException e)
            {
                return "";
            }
        }

        private EEssMemberIdentifierType()
        {
        }
    }

}
