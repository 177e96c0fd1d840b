/*
 * Holds a report request: either the report specification text or a report file name, plus
 * no-parsing and XMLA flags. The last of setReportSpec and setReportFileName chooses both the
 * stored text and the operation type. The package-private getters expose these to code in this
 * package.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

/**
 * Report operation. A report file is sent as REPORT_FILE, and the options are 1 for an XMLA
 * report, else 0.
 */
public class EssOpReport extends EssObject implements IEssOpReport
{
    /**
     * Empty by default so the getter never returns null, and with the false flag a fresh operation
     * is REPORT.
     */
    private String m_reportSpecOrFileName = "";
    private boolean m_isReportFile;
    private boolean m_isNoParsing;
    private boolean m_isXmlaReport;

    public EssOpReport() throws EssException
    {
    }

    public void setReportSpec(String reportSpec) throws EssException
    {
        // The null check runs before fields change, so a rejected call keeps the earlier text and
        // type.
        assertParamIsNotNull(reportSpec);
        m_reportSpecOrFileName = reportSpec;
        m_isReportFile = false;
    }

    public void setReportFileName(String fileName) throws EssException
    {
        assertParamIsNotNull(fileName);
        m_reportSpecOrFileName = fileName;
        m_isReportFile = true;
    }

    /**
     * Only stored and read back by isNoParsing; it plays no part in getOptions.
     */
    public void setNoParsing(boolean noParsing) throws EssException
    {
        m_isNoParsing = noParsing;
    }

    public void setXmlaReport(boolean xmlaReport) throws EssException
    {
        m_isXmlaReport = xmlaReport;
    }

    String getReportSpecOrFileName()
    {
        return m_reportSpecOrFileName;
    }

    boolean isNoParsing()
    {
        return m_isNoParsing;
    }

    boolean isXmlaReport()
    {
        return m_isXmlaReport;
    }

    /**
     * Derived only from the XMLA flag: setXmlaReport(true) gives 1 and false gives 0, whatever the
     * no-parsing flag is.
     */
    int getOptions()
    {
        return m_isXmlaReport ? 1 : 0;
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return m_isReportFile ? IEssOperation.EEssOperationType.REPORT_FILE
                              : IEssOperation.EEssOperationType.REPORT;
    }
}
