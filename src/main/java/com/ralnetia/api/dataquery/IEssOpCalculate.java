package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;

/**
 * Calculate operation: runs a calc script, given as text or as a calc file name, on the cube of
 * the view. The grid is left unchanged and the server's reply is kept as the result.
 */
public interface IEssOpCalculate extends IEssOperation
{
    public void setCalcScript( String calcScript ) throws EssException;

    public void setCalcFileName( String fileName ) throws EssException;

    /**
     * Runtime substitution variables, each as "name=value;". They are sent joined with no
     * separator.
     */
    public void setRTSV( String[] rtsv ) throws EssException;

    /**
     * The server's reply, or null before the operation is performed.
     */
    public Serializable getResult() throws EssException;
}
