package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssValueAny;

/**
 * A report of a drill-through object. After execute it holds either a relational result (rows
 * and columns) or a URL.
 */
public interface IEssDrillThroughReport extends IRalneTiaObject
{
    public int getId() throws EssException;

    public String getName() throws EssException;

    public int getCustomize() throws EssException;

    public int getRowGoverner() throws EssException;

    public int getTimeGoverner() throws EssException;

    public void execute() throws EssException;

    public int getCountRows() throws EssException;

    public int getCountColumns() throws EssException;

    public String getColumnName( int colId ) throws EssException;

    public String getViewName( int colId ) throws EssException;

    public IEssValueAny.EEssDataType getColumnDataType( int colId ) throws EssException;

    public int getIntValue( int rowId, int colId ) throws EssException;

    public String getStringValue( int rowId, int colId ) throws EssException;

    public float getFloatValue( int rowId, int colId ) throws EssException;

    public double getDoubleValue( int rowId, int colId ) throws EssException;

    public IEssValueAny getValue( int rowId, int colId ) throws EssException;

    /**
     * The URL a BPM report answered with, or null for a relational report.
     */
    public String getURL() throws EssException;
}
