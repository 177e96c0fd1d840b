package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;

/**
 * A smart list of an outline: a named list of id/text pairs a member can be bound to.
 */
public interface IEssSmartList
{
    public String getName() throws EssException;
}
