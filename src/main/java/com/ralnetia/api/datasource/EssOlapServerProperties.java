/*
 * Domain-object properties of an OLAP server. copyPropertiesTo copies desc and startCmd onto
 * another instance but leaves its name alone, so the target keeps its own identity.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.domain.EssDomainObject;

/**
 * Domain-store properties of an OLAP server: its description and start command.
 */
public class EssOlapServerProperties extends EssDomainObject
{
    private static final long serialVersionUID = 1L;

    public String name;
    public String desc;
    public String startCmd;

    public EssOlapServerProperties(String name, String desc)
    {
        this.name = name;
        this.desc = desc;
    }

    public void copyPropertiesTo(EssDomainObject otherProps) throws EssException
    {
        // The cast throws ClassCastException when otherProps is a different kind of
        // EssDomainObject.
        EssOlapServerProperties other = (EssOlapServerProperties)otherProps;
        other.desc = desc;
        other.startCmd = startCmd;
    }
}
