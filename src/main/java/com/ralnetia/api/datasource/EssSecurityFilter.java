package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

import java.io.Serializable;

/**
 * A security filter of a cube. The server keeps the filter; this object caches whether it is
 * active and its default access code, which essMainGetFilter returns as
 * Serializable[]{Boolean active, Short access}.
 */
public class EssSecurityFilter extends EssObject implements IEssCube.IEssSecurityFilter
{
    private EssOlapContext m_olapCxt;
    private EssCube m_cube;
    private boolean m_active = true;
    private short m_access;
    private boolean m_loaded;
    /**
     * True while getFilterRow is handing out the rows of this filter.
     */
    private boolean m_readingRows;

    /**
     * Option 1 creates the filter on the server, active and with no access. Option 3 reads it
     * from the server now. Option 4 starts a filter whose settings the caller is about to set;
     * options 2 and 5 only keep the name. Any other value throws.
     */
    public EssSecurityFilter(String filterName, int factoryOption, EssCube parent) throws EssException
    {
        super(filterName, parent);
        m_cube = parent;
        m_olapCxt = (EssOlapContext)getContextValue("HySys_olapContext");
        switch (factoryOption)
        {
        case 1:
            m_olapCxt.orbPlugin.essMainCreateFilter(m_olapCxt.hCtx, appName(), m_cube.getName(),
                    filterName, m_active, m_access);
            m_loaded = true;
            break;
        case 4:
            m_loaded = true;
            break;
        case 2:
        case 5:
            break;
        case 3:
            refreshPropertyValues();
            break;
        default:
            throw new EssException("Cannot_create_filter_object_Invalid_factory_option", new Object[0], 2, 5);
        }
    }

    private String appName() throws EssException
    {
        return m_cube.getApplication().getName();
    }

    /**
     * Reads the active flag and the access, and starts the server's row listing of this filter
     * for getFilterRow.
     */
    public void refreshPropertyValues() throws EssException
    {
        Serializable[] state = (Serializable[])m_olapCxt.orbPlugin.essMainGetFilter(m_olapCxt.hCtx,
                appName(), m_cube.getName(), getName());
        m_active = ((Boolean)state[0]).booleanValue();
        m_access = ((Short)state[1]).shortValue();
        m_loaded = true;
    }

    private void load() throws EssException
    {
        if (!m_loaded)
            refreshPropertyValues();
    }

    public boolean isActive() throws EssException
    {
        load();
        return m_active;
    }

    public short getAccess() throws EssException
    {
        load();
        return m_access;
    }

    /**
     * Sends the active flag and the access together; a null row list leaves the rows unchanged.
     */
    private void sendFilter() throws EssException
    {
        m_olapCxt.orbPlugin.essMainSetFilter(m_olapCxt.hCtx, appName(), m_cube.getName(), getName(),
                m_active, m_access, null);
    }

    public void setActive(boolean active) throws EssException
    {
        load();
        m_active = active;
        sendFilter();
    }

    public void setAccess(short access) throws EssException
    {
        load();
        m_access = access;
        sendFilter();
    }

    /**
     * Adds a row to the filter: the filter is named to the server with essMainSetFilter, then the
     * row follows with essMainSetFilterRow.
     */
    public void setFilterRow(String row, short access) throws EssException
    {
        load();
        sendFilter();
        m_olapCxt.orbPlugin.essMainSetFilterRow(m_olapCxt.hCtx, row, access);
    }

    public void setFilterRow(String row, IEssCube.EEssCubeAccess access) throws EssException
    {
        setFilterRow(row, (short)access.intValue());
    }

    public IEssCube.IEssSecurityFilter.IEssFilterRow getFilterRow() throws EssException
    {
        if (!m_readingRows)
            refreshPropertyValues();
        EssFilterRow row = m_olapCxt.orbPlugin.essMainGetFilterRow(m_olapCxt.hCtx);
        m_readingRows = row != null;
        return row;
    }

    public String[] getSecurityFilterList() throws EssException
    {
        return m_olapCxt.orbPlugin.essMainGetFilterList(m_olapCxt.hCtx, appName(), m_cube.getName(), getName());
    }

    public void verifyFilter(String[] rowStrings) throws EssException
    {
        m_olapCxt.orbPlugin.essMainVerifyFilter(m_olapCxt.hCtx, appName(), m_cube.getName(), rowStrings);
    }

    public void delete() throws EssException
    {
        m_olapCxt.orbPlugin.essMainDeleteFilter(m_olapCxt.hCtx, appName(), m_cube.getName(), getName());
    }

    public void rename(String newName) throws EssException
    {
        m_olapCxt.orbPlugin.essMainRenameFilter(m_olapCxt.hCtx, appName(), m_cube.getName(), getName(), newName);
        setName(newName);
    }

    public void copyFilter(String destName) throws EssException
    {
        copyFilter(destName, appName(), m_cube.getName());
    }

    public void copyFilter(String destName, String destApp, String destCube) throws EssException
    {
        m_olapCxt.orbPlugin.essMainCopyFilter(m_olapCxt.hCtx, m_olapCxt.hCtx, appName(), destApp,
                m_cube.getName(), destCube, getName(), destName);
    }

    public IEssCube.IEssSecurityFilter copy(String destName) throws EssException
    {
        copyFilter(destName);
        return new EssSecurityFilter(destName, 2, m_cube);
    }

    /**
     * The copy is returned under a cube object for destApp and destCube, built without any server
     * call.
     */
    public IEssCube.IEssSecurityFilter copy(String destName, String destApp, String destCube) throws EssException
    {
        copyFilter(destName, destApp, destCube);
        EssOlapApplication app = new EssOlapApplication(destApp, 4, (EssOlapServer)m_cube.getApplication().getOlapServer());
        return new EssSecurityFilter(destName, 2, new EssCube(destCube, 4, app));
    }
}
