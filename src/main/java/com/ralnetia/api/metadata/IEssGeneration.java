package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;

/**
 * A generation of a dimension: its number and its default and user-defined names.
 */
public interface IEssGeneration extends IRalneTiaObject
{
    public String getName() throws EssException;

    public String getDefaultName() throws EssException;

    public String getActualName() throws EssException;

    public int getNumber() throws EssException;

    public boolean isUnique() throws EssException;
}
