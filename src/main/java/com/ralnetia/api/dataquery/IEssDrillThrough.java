package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;

/**
 * A drill-through linked object: the integration server and data source it reads from and its
 * reports (IEssDrillThroughReport).
 */
public interface IEssDrillThrough extends IEssLinkedObject
{
    public String getIntegrationServerName() throws EssException;

    public void setIntegrationServerName( String name ) throws EssException;

    public String getDataSourceName() throws EssException;

    public String getUserName() throws EssException;

    public void setUserName( String userName ) throws EssException;

    public void setPassword( String password ) throws EssException;

    public int getInputOption() throws EssException;

    public IEssIterator getReports() throws EssException;
}
