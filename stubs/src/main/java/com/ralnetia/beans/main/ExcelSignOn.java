package com.ralnetia.beans.main;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.domain.IEssDomain;
import com.ralnetia.api.session.IRalnetia;

/**
 * Stand-in for the Swing beans' spreadsheet-style sign-on, for EssGuiManager.showExcelSignOn: the
 * sign-on dialog, then the OLAP servers panel to choose a cube. Null when either is cancelled.
 */
public class ExcelSignOn
{
    /**
     * Signs on through ralnetia, or through a new IRalnetia when it is null.
     */
    public static IEssCube showSignOnPanel(IRalnetia ralnetia, String user, String password, String domain,
            String server, String provider, String port) throws EssException
    {
        IEssDomain dom = SignOnDialog.showSignOnPanel(ralnetia != null ? ralnetia
                : IRalnetia.Home.create(IRalnetia.JAPI_VERSION), false, false, user, password, domain, server,
                provider, port);
        return dom == null ? null : (IEssCube) new EssComponents(true, false).showOLAPServers("Select a Cube", dom);
    }
}
