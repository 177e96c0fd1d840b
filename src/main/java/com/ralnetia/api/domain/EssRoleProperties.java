/*
 * Holds a role's single field, its description, and copies it into another EssRoleProperties
 * through an inline cast.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssException;

/**
 * Flattened, serializable properties of a role.
 */
public class EssRoleProperties
    extends EssDomainObject
    implements java.io.Serializable
{
    public void copyPropertiesTo(EssDomainObject otherProps) throws EssException
    {
        ((EssRoleProperties) otherProps).desc = this.desc;
    }

    public String desc;

    static final long serialVersionUID = 4469L;
}
