package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * How an outline is opened for editing: locked, keeping the transaction, incrementally. All are
 * off until set.
 */
public class EssOutlineEditOption implements Serializable
{
    private static final long serialVersionUID = 1L;

    private boolean m_lock;
    private boolean m_keepTransaction;
    private boolean m_incremental;

    public boolean isLock()
    {
        return m_lock;
    }

    public void setLock(boolean lock)
    {
        m_lock = lock;
    }

    public boolean isKeepTransaction()
    {
        return m_keepTransaction;
    }

    public void setKeepTransaction(boolean keepTransaction)
    {
        m_keepTransaction = keepTransaction;
    }

    public boolean isIncremental()
    {
        return m_incremental;
    }

    public void setIncremental(boolean incremental)
    {
        m_incremental = incremental;
    }
}
