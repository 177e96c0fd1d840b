package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

/**
 * A custom object of a cube's application, named by its state (name, schema, type). The
 * definition is held here until create or update sends it; refresh reads both from the server.
 */
public class EssCustomObject extends EssObject implements IEssCustomObject
{
    private EssCube m_cube;
    private EssCustObjState m_state;
    private EssCustObjDefinition m_definition;

    public EssCustomObject(EssCube cube, EssCustObjState state)
    {
        super(state.name, cube);
        m_cube = cube;
        m_state = state;
    }

    public String getName()
    {
        return m_state.name;
    }

    public IEssCustomObject.CustomObjectType getType()
    {
        return m_state.type;
    }

    public String getSchemaName()
    {
        return m_state.schemaName;
    }

    public IEssCube getCube()
    {
        return m_cube;
    }

    public void create() throws EssException
    {
        m_cube.createCustomObject(m_state, m_definition);
    }

    public void update() throws EssException
    {
        m_cube.updateCustomObject(m_state, m_definition);
    }

    public void delete() throws EssException
    {
        m_cube.deleteCustomObject(m_state);
    }

    public void rename(String newName) throws EssException
    {
        m_cube.renameCustomObject(m_state, newName);
        m_state.name = newName;
        setName(newName);
    }

    public void validate() throws EssException
    {
        m_cube.validateCustomObject(m_state);
    }

    /**
     * Copies the object, under its own name, to the schema of application appName.
     */
    public void copyTo(String appName, String cubeName, IEssCustomObject.CustomObjectCopyOption copyOption)
        throws EssException
    {
        m_cube.copyCustomObject(m_state.type, m_state.schemaName, m_state.name, appName, m_state.name, copyOption);
    }

    /**
     * Reads the definition from the server when none is held yet.
     */
    public EssCustObjDefinition getDefinition() throws EssException
    {
        if (m_definition == null)
            refresh();
        return m_definition;
    }

    public void setDefinition(EssCustObjDefinition definition) throws EssException
    {
        m_definition = definition;
    }

    public boolean isEditable() throws EssException
    {
        return m_state.editable;
    }

    public void setEditable(boolean editable) throws EssException
    {
        m_state.editable = editable;
    }

    public void refresh() throws EssException
    {
        EssCustObjStateNDefinition objAndDef = m_cube.getCustomObject(m_state);
        m_state = objAndDef.state;
        m_definition = objAndDef.definition;
    }
}
