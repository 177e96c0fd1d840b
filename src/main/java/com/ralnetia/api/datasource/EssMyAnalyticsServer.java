package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.domain.EssDomain;

/**
 * The OLAP server on the local host that a domain reaches in my-analytics mode
 * (EssDomain.getMyAnalyticsServer).
 */
public class EssMyAnalyticsServer extends EssOlapServer
{
    public EssMyAnalyticsServer(String olapServerName, int nFactoryOptions, EssDomain parent) throws EssException
    {
        super(olapServerName, nFactoryOptions, parent);
    }
}
