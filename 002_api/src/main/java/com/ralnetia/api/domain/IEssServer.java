package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;

/**
 * A server registered in the domain: an OLAP server or an enterprise server.
 */
public interface IEssServer
{
    /** Type of server. */
    public static final class EEssServerType implements IEssEnum
    {
        public static final EEssServerType ENTERPRISE_SERVER = new EEssServerType();
        public static final EEssServerType OLAP_SERVER = new EEssServerType();

        /** These equal the positions in s_values. */
        public static final int ENTERPRISE_SERVER_INT_VALUE = 0;
        public static final int OLAP_SERVER_INT_VALUE = 1;

        private static final String[] s_strValues = { "ENTERPRISE_SERVER", "OLAP_SERVER" };
        /** Declared below the constants, so it holds them and not nulls. */
        private static final EEssServerType[] s_values = { ENTERPRISE_SERVER, OLAP_SERVER };

        /** Matches ignoring case. */
        public static EEssServerType sm_fromString(String string) throws EssException
        {
            for (int i = 0; i < s_values.length; i++)
                if (s_strValues[i].equalsIgnoreCase(string))
                    return s_values[i];
            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public static EEssServerType sm_fromInt(int intValue) throws EssException
        {
            if (intValue < 0 || intValue >= s_values.length)
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            return s_values[intValue];
        }

        public static EEssServerType[] sm_values() throws EssException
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
     * Gets the type of this server.
     * @return enum  The server type.
     */
    public EEssServerType getServerType() throws EssException;
} // interface IEssServer
