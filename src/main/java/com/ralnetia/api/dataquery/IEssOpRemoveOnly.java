package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Remove the members of the given ranges from their axis.
 */
public interface IEssOpRemoveOnly extends IEssOperation
{
    public void addRange( int startRow, int startColumn, int countRows, int countColumns ) throws EssException;
}
