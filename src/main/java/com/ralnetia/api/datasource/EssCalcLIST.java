package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * The calc scripts a user may run on a cube, as read from and sent to the server.
 */
public class EssCalcLIST implements IEssCalcList, Serializable
{
    private static final long serialVersionUID = 1L;

    private boolean m_allCalcs;
    private String[] m_calcList;

    public boolean isAllCalcs()
    {
        return m_allCalcs;
    }

    public void setAllCalcs(boolean allCalcs)
    {
        m_allCalcs = allCalcs;
    }

    public String[] getCalcList()
    {
        return m_calcList;
    }

    public void setCalcList(String[] calcList)
    {
        m_calcList = calcList;
    }
}
