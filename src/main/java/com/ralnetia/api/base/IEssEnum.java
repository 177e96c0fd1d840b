package com.ralnetia.api.base;

/**
 * An enumeration written as a class of shared instances, each with a name and a position.
 */
public interface IEssEnum
{
    public String stringValue() throws EssException;

    public int intValue() throws EssException;

    public IEssEnum fromInt(int intValue) throws EssException;

    public IEssEnum fromString(String strValue) throws EssException;

    public int getCountPossibleValues() throws EssException;

    public String[] getPossibleValues() throws EssException;
}
