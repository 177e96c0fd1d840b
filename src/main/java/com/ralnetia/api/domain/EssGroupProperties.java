package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssException;

/**
 * Flattened, serializable properties of a group. countUsers is kept by the store from the
 * membership and is not copied.
 */
public class EssGroupProperties
    extends EssDomainObject
    implements java.io.Serializable
{
    public void copyPropertiesTo(EssDomainObject otherProps) throws EssException
    {
        EssGroupProperties other = (EssGroupProperties) otherProps;
        other.name = this.name;
        other.desc = this.desc;
        other.emailAddress = this.emailAddress;
        other.access = this.access;
        other.isMigrated = this.isMigrated;
    }

    public String  name;
    public String  desc;
    public String  emailAddress;
    public int     access;
    public int     countUsers;
    public boolean isMigrated;

    static final long serialVersionUID = 4469L;
}
