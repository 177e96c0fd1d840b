package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssValueAny;

/**
 * A cell of a grid view (IEssGridView.getCell): a data, member or text cell.
 */
public interface IEssCell
{
    public EEssCellType getCellType() throws EssException;

    public IEssValueAny getValue() throws EssException;

    public void setValue( IEssValueAny value ) throws EssException;

    /**
     * Kind of a grid cell, identity-based like the other enums of this package.
     */
    public static final class EEssCellType implements IEssEnum
    {
        public static final EEssCellType DATA = new EEssCellType();
        public static final EEssCellType MEMBER = new EEssCellType();
        public static final EEssCellType MEMBERwKEY = new EEssCellType();
        public static final EEssCellType TEXT = new EEssCellType();

        public static final int DATA_INT_VALUE = 0;
        public static final int MEMBER_INT_VALUE = 1;
        public static final int MEMBERwKEY_INT_VALUE = 2;
        public static final int TEXT_INT_VALUE = 3;

        private static final int s_countValues = 4;
        private static final String s_strValues[] = {
            EssApiResourceBundle.getString("Data"), EssApiResourceBundle.getString("Member"),
            EssApiResourceBundle.getString("Member_with_key"), EssApiResourceBundle.getString("Text")
        };
        private static final EEssCellType s_values[] = { DATA, MEMBER, MEMBERwKEY, TEXT };

        private EEssCellType()
        {
        }

        public static EEssCellType sm_fromString(String s) throws EssException
        {
            for (int i = 0; i < s_countValues; i++)
                if (s_strValues[i].equalsIgnoreCase(s))
                    return s_values[i];
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public static EEssCellType sm_fromInt(int i) throws EssException
        {
            if (i < 0 || i >= s_countValues)
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            return s_values[i];
        }

        public static EEssCellType[] sm_values() throws EssException
        {
            return s_values;
        }

        public String stringValue() throws EssException
        {
            return s_strValues[intValue()];
        }

        public int intValue() throws EssException
        {
            for (int i = 0; i < s_countValues; i++)
                if (s_values[i] == this)
                    return i;
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public IEssEnum fromInt(int i) throws EssException
        {
            return sm_fromInt(i);
        }

        public IEssEnum fromString(String s) throws EssException
        {
            return sm_fromString(s);
        }

        public int getCountPossibleValues() throws EssException
        {
            return s_countValues;
        }

        public String[] getPossibleValues() throws EssException
        {
            return s_strValues;
        }

        public String toString()
        {
            try
            {
                return stringValue();
            }
            catch (EssException e)
            {
                return "";
            }
        }
    }
}
