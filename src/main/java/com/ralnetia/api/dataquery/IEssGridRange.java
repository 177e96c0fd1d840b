package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;

/**
 * A rectangle of grid cells, as passed to IEssGridView.getLinkedObjects. Get an empty one from
 * IEssGridView.createIEssGridRange and set it.
 */
public interface IEssGridRange extends IRalneTiaObject
{
    public void set( int startRow, int startColumn, int countRows, int countColumns ) throws EssException;

    public int getStartRow() throws EssException;

    public int getStartColumn() throws EssException;

    public int getCountRows() throws EssException;

    public int getCountColumns() throws EssException;
}
