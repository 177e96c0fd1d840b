package com.ralnetia.api.base;

/**
 * Lookups shared by the enum-like classes of the API. Values are compared by reference; the label
 * of a value sits at its position in labels(), and its int form is that position unless codes()
 * gives a code for each position. A failed lookup throws No_matching_Enum_found with failCode().
 */
public abstract class EssEnumBase implements IEssEnum
{
    protected abstract EssEnumBase[] values();

    protected abstract String[] labels();

    protected int[] codes()
    {
        return null;
    }

    protected int failCode()
    {
        return 5;
    }

    private static EssException sm_noMatch(EssEnumBase value)
    {
        return new EssException("No_matching_Enum_found", new Object[0], 2, value.failCode());
    }

    protected static <T extends EssEnumBase> T sm_find(T[] values, int intValue) throws EssException
    {
        int[] codes = values[0].codes();
        for (int i = 0; i < values.length; i++)
        {
            if ((codes == null ? i : codes[i]) == intValue)
                return values[i];
        }
        throw sm_noMatch(values[0]);
    }

    protected static <T extends EssEnumBase> T sm_find(T[] values, String strValue) throws EssException
    {
        String[] labels = values[0].labels();
        for (int i = 0; i < values.length; i++)
        {
            if (labels[i].equalsIgnoreCase(strValue))
                return values[i];
        }
        throw sm_noMatch(values[0]);
    }

    private int position() throws EssException
    {
        EssEnumBase[] values = values();
        for (int i = 0; i < values.length; i++)
        {
            if (values[i] == this)
                return i;
        }
        throw sm_noMatch(this);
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
