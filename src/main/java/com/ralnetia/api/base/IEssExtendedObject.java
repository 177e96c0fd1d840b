package com.ralnetia.api.base;

/**
 * An API object with a name, a parent and context values looked up through the parent chain.
 */
public interface IEssExtendedObject extends IRalneTiaObject
{
    public String getName() throws EssException;

    public IEssExtendedObject getParent() throws EssException;

    public Object getContextValue(String varName) throws EssException;
}
