package com.ralnetia.api.base;

/**
 * An object that describes its properties: their names, data types and whether they can be set.
 */
public interface IEssProperties
{
    public int getCountProperties() throws EssException;

    public String[] getPropertyNames() throws EssException;

    public IEssValueAny.EEssDataType[] getPropertyDataTypes() throws EssException;

    public EEssPropertyMode[] getPropertyModes() throws EssException;

    /**
     * The value of the property of that name (one of getPropertyNames), or null for a name the
     * object does not have.
     */
    public IEssValueAny getPropertyValue(String propertyName) throws EssException;

    /**
     * Whether a property can be set. Compared by identity.
     */
    public static final class EEssPropertyMode
    {
        public static final EEssPropertyMode READ_ONLY = new EEssPropertyMode();
        public static final EEssPropertyMode READ_WRITE = new EEssPropertyMode();

        private EEssPropertyMode()
        {
        }
    }
}
