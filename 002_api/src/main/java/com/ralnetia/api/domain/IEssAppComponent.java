package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;

/**
 * A component of an application: an OLAP server or a cube.
 */
public interface IEssAppComponent
{
    /** Type of application component. */
    public static final class EEssAppComponentType implements IEssEnum
    {
        public static final EEssAppComponentType OLAP_SERVER = new EEssAppComponentType();
        public static final EEssAppComponentType OLAP_CUBE = new EEssAppComponentType();

        /** These equal the positions in s_values. */
        public static final int OLAP_SERVER_INT_VALUE = 0;
        public static final int OLAP_CUBE_INT_VALUE = 1;

        private static final String[] s_strValues = { "OLAP_SERVER", "OLAP_CUBE" };
        /** Declared below the constants, so it holds them and not nulls. */
        private static final EEssAppComponentType[] s_values = { OLAP_SERVER, OLAP_CUBE };

        /** Matches ignoring case. */
        public static EEssAppComponentType sm_fromString(String string) throws EssException
        {
            for (int i = 0; i < s_values.length; i++)
                if (s_strValues[i].equalsIgnoreCase(string))
                    return s_values[i];
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public static EEssAppComponentType sm_fromInt(int intValue) throws EssException
        {
            if (intValue < 0 || intValue >= s_values.length)
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            return s_values[intValue];
        }

        public static EEssAppComponentType[] sm_values() throws EssException
        {
            return s_values;
        }

        public String stringValue() throws EssException
        {
            return s_strValues[intValue()];
        }

        public int intValue() throws EssException
        {
            for (int i = 0; i < s_values.length; i++)
                if (s_values[i] == this)
                    return i;
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public IEssEnum fromInt(int intValue) throws EssException
        {
            return sm_fromInt(intValue);
        }

        public IEssEnum fromString(String strValue) throws EssException
        {
            return sm_fromString(strValue);
        }

        public int getCountPossibleValues() throws EssException
        {
            return s_values.length;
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


    /**
     * Gets the type of this component.
     * @return enum  The component type.
     */
    public EEssAppComponentType getAppComponentType() throws EssException;
} // interface IEssAppComponent
