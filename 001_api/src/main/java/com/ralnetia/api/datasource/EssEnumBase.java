package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;

/**
 * Lookups shared by the enum-like classes of this package. Values are compared by reference; the
 * label of a value sits at its position in labels(), and its int form is that position unless
 * codes() gives a code for each position.
 */
abstract class EssEnumBase implements IEssEnum
{
    abstract EssEnumBase[] values();

    abstract String[] labels();

    int[] codes()
    {
        return null;
    }

    static <T extends EssEnumBase> T sm_find(T[] values, int intValue) throws EssException
    {
        int[] codes = values[0].codes();
        for (int i = 0; i < values.length; i++)
        {
            if ((codes == null ? i : codes[i]) == intValue)
                return values[i];
        }
        throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
    }

    static <T extends EssEnumBase> T sm_find(T[] values, String strValue) throws EssException
    {
        String[] labels = values[0].labels();
        for (int i = 0; i < values.length; i++)
        {
            if (labels[i].equalsIgnoreCase(strValue))
                return values[i];
        }
        throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
    }

    private int position() throws EssException
    {
        EssEnumBase[] values = values();
        for (int i = 0; i < values.length; i++)
        {
            if (values[i] == this)
                return i;
        }
        throw new EssException("No_matching_Enum_found", new Object[0], 2, 5);
    }

    public int intValue() throws EssException
    {
        return codes() == null ? position() : codes()[position()];
    }

    public String stringValue() throws EssException
    {
        return labels()[position()];
    }

    public IEssEnum fromInt(int intValue) throws EssException
    {
        return sm_find(values(), intValue);
    }

    public IEssEnum fromString(String strValue) throws EssException
    {
        return sm_find(values(), strValue);
    }

    public int getCountPossibleValues() throws EssException
    {
        return labels().length;
    }

    public String[] getPossibleValues() throws EssException
    {
        return labels();
    }

    /**
     * toString cannot throw, so a failed lookup gives an empty string.
     */
    public String toString()
    {
        try
        {
            return stringValue();
        }
        catch (EssException x)
        {
            return "";
        }
    }
}
