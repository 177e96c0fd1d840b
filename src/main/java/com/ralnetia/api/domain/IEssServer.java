package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssEnumBase;
import com.ralnetia.api.base.EssException;

/**
 * A server registered in the domain: an OLAP server or an enterprise server.
 */
public interface IEssServer
{
    /** Type of server. */
    public static final class EEssServerType extends EssEnumBase
    {
        public static final EEssServerType ENTERPRISE_SERVER = new EEssServerType();
        public static final EEssServerType OLAP_SERVER = new EEssServerType();

        /** These equal the positions in s_values. */
        public static final int ENTERPRISE_SERVER_INT_VALUE = 0;
        public static final int OLAP_SERVER_INT_VALUE = 1;

        private static final String[] s_strValues = { "ENTERPRISE_SERVER", "OLAP_SERVER" };
        /** Declared below the constants, so it holds them and not nulls. */
        private static final EEssServerType[] s_values = { ENTERPRISE_SERVER, OLAP_SERVER };

        public static EEssServerType sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssServerType sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssServerType[] sm_values() throws EssException
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }

        /** A failed lookup throws with code 0. */
        protected int failCode()
        {
            return 0;
        }
    }


    /**
     * Gets the type of this server.
     * @return enum  The server type.
     */
    public EEssServerType getServerType() throws EssException;
} // interface IEssServer
