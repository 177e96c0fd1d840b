package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;

/**
 * Cascade operation: produces one output per member of the given ranges, as the cascade info
 * describes. The grid is left unchanged and the server's reply is kept as the result.
 */
public interface IEssOpCascade extends IEssOperation
{
    public void addRange( int startRow, int startColumn, int countRows, int countColumns ) throws EssException;

    public void setCascadeInfo( Serializable cascadeInfo ) throws EssException;

    /**
     * Options word sent to the server with the cascade; 0 by default.
     */
    public void setOptions( int options ) throws EssException;

    /**
     * The server's reply, or null before the operation is performed.
     */
    public Serializable getResult() throws EssException;
}
