package com.ralnetia.api.base;

/**
 * A value of any of the types in EEssDataType, together with its type.
 */
public interface IEssValueAny extends IRalneTiaObject
{
    public EEssDataType getDataType() throws EssException;

    public Object getObject() throws EssException;

    public String getString() throws EssException;

    public int getInt() throws EssException;

    public boolean getBoolean() throws EssException;

    public IEssEnum getEssEnum() throws EssException;

    /**
     * Type of a value. The constants are compared by identity; their int values are the type
     * codes that travel with values (e.g. drill-through column types) and that EssValueAny stores.
     */
    public static final class EEssDataType
    {
        public static final EEssDataType NULL = new EEssDataType(0);
        public static final EEssDataType BOOLEAN = new EEssDataType(1);
        public static final EEssDataType SHORT = new EEssDataType(2);
        public static final EEssDataType INT = new EEssDataType(3);
        public static final EEssDataType LONG = new EEssDataType(4);
        public static final EEssDataType FLOAT = new EEssDataType(5);
        public static final EEssDataType DOUBLE = new EEssDataType(6);
        public static final EEssDataType STRING = new EEssDataType(7);
        public static final EEssDataType STRING_ARR = new EEssDataType(8);
        public static final EEssDataType DATE = new EEssDataType(9);
        public static final EEssDataType VECTOR = new EEssDataType(10);
        public static final EEssDataType ESS_ENUM = new EEssDataType(11);
        public static final EEssDataType OBJECT = new EEssDataType(12);
        public static final EEssDataType MEMBERwKEY = new EEssDataType(13);

        // Must be declared after the constants and hold each at the index of its int value.
        private static final EEssDataType[] s_values = { NULL, BOOLEAN, SHORT, INT, LONG, FLOAT,
            DOUBLE, STRING, STRING_ARR, DATE, VECTOR, ESS_ENUM, OBJECT, MEMBERwKEY };

        private final int m_value;

        private EEssDataType(int value)
        {
            m_value = value;
        }

        public static EEssDataType sm_fromInt(int intValue) throws EssException
        {
            if (intValue < 0 || intValue >= s_values.length)
                throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
            return s_values[intValue];
        }

        public int intValue()
        {
            return m_value;
        }
    }
}
