package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

/**
 * The rows a MaxL statement returned, read one row at a time. Columns are numbered from 1.
 */
public interface IEssMaxlResultSet
{
    /**
     * Moves to the next row; false when there is none. The first call moves to the first row.
     */
    boolean next() throws EssException;

    int getColumnCount() throws EssException;

    EssMaxlColumn getColumn(int column) throws EssException;

    Object getObject(int column) throws EssException;

    String getString(int column) throws EssException;
}
