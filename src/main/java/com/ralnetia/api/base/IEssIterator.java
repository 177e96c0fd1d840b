package com.ralnetia.api.base;

/**
 * Read access by position to a list of API objects.
 */
public interface IEssIterator
{
    public int getCount() throws EssException;

    public IRalneTiaObject getAt(int index) throws EssException;
}
