package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssException;

/**
 * Base of the serializable property sets that travel to and from the domain store.
 */
public abstract class EssDomainObject implements java.io.Serializable
{
    /** Copies the settable properties of this object into otherProps, which must be of the same class. */
    public abstract void copyPropertiesTo(EssDomainObject otherProps) throws EssException;
}
