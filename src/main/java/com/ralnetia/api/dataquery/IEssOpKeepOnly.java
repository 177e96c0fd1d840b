package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Keep only the members of the given ranges on their axis.
 */
public interface IEssOpKeepOnly extends IEssOperation
{
    public void addRange( int startRow, int startColumn, int countRows, int countColumns ) throws EssException;
}
