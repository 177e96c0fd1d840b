package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssEnumBase;
import com.ralnetia.api.base.EssException;

/**
 * A component of an application: an OLAP server or a cube.
 */
public interface IEssAppComponent
{
    /** Type of application component. */
    public static final class EEssAppComponentType extends EssEnumBase
    {
        public static final EEssAppComponentType OLAP_SERVER = new EEssAppComponentType();
        public static final EEssAppComponentType OLAP_CUBE = new EEssAppComponentType();

        /** These equal the positions in s_values. */
        public static final int OLAP_SERVER_INT_VALUE = 0;
        public static final int OLAP_CUBE_INT_VALUE = 1;

        private static final String[] s_strValues = { "OLAP_SERVER", "OLAP_CUBE" };
        /** Declared below the constants, so it holds them and not nulls. */
        private static final EEssAppComponentType[] s_values = { OLAP_SERVER, OLAP_CUBE };

        public static EEssAppComponentType sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssAppComponentType sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssAppComponentType[] sm_values() throws EssException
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
     * Gets the type of this component.
     * @return enum  The component type.
     */
    public EEssAppComponentType getAppComponentType() throws EssException;
} // interface IEssAppComponent
