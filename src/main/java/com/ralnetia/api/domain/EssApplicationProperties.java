package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssException;

/**
 * Flattened, serializable properties of an application (service) in the domain store.
 */
public class EssApplicationProperties
    extends EssDomainObject
    implements java.io.Serializable
{
    public void copyPropertiesTo(EssDomainObject otherProps) throws EssException
    {
        EssApplicationProperties other = (EssApplicationProperties) otherProps;
        other.desc = this.desc;
        other.orbPluginType = this.orbPluginType;
    }

    public String desc;
    /** The int value of an IRalnetia.EEssOrbPluginType. */
    public short  orbPluginType;

    static final long serialVersionUID = 4469L;
}
