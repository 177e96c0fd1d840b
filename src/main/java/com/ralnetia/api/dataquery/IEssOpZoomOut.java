package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Zoom out on the member cells of the given ranges, replacing them by their parents.
 */
public interface IEssOpZoomOut extends IEssOperation
{
    public void addRange( int startRow, int startColumn, int countRows, int countColumns ) throws EssException;
}
