package com.ralnetia.api.base;

/**
 * A list of API objects that can be added to and read through an iterator.
 */
public interface IEssCollection
{
    public void add(IRalneTiaObject obj) throws EssException;

    public IEssIterator getIterator() throws EssException;
}
