package com.ralnetia.api.datasource;

/**
 * The calc scripts a user may run on a cube.
 */
public interface IEssCalcList
{
    /**
     * True when the user may run every calc script.
     */
    public boolean isAllCalcs();

    public String[] getCalcList();
}
