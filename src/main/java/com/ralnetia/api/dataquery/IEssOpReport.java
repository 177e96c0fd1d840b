package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Report operation: runs a report script, given as text or as a report file name, on the cube
 * view. No grid is sent.
 */
public interface IEssOpReport extends IEssOperation
{
    public void setReportSpec( String reportSpec ) throws EssException;

    public void setReportFileName( String fileName ) throws EssException;

    /**
     * With no parsing the report output is kept as text (IEssGridView.toString) and the grid is
     * emptied.
     */
    public void setNoParsing( boolean noParsing ) throws EssException;

    /**
     * An XMLA report also keeps its XML output (EssCubeView.getXmlOutput).
     */
    public void setXmlaReport( boolean xmlaReport ) throws EssException;
}
