package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Pivot operation: moves the dimension of the member cell at (row, column) between rows, columns
 * and the point of view.
 */
public interface IEssOpPivot extends IEssOperation
{
    public void set( int row, int column ) throws EssException;
}
