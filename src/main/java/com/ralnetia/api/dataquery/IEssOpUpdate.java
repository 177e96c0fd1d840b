package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Update operation: sends the values of the whole grid to the cube.
 */
public interface IEssOpUpdate extends IEssOperation
{
    /**
     * Options word sent to the server with the update; 0 by default.
     */
    public void setOptions( int options ) throws EssException;
}
