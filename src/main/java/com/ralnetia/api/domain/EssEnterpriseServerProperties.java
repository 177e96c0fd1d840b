/*
 * Holds an enterprise server's settings as serializable public fields, and copyPropertiesTo copies
 * all seven into another instance.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssException;

/**
 * Flattened, serializable properties of an enterprise server.
 */
public class EssEnterpriseServerProperties
    extends EssDomainObject
    implements java.io.Serializable
{
    /**
     * An argument of another subclass fails the cast with ClassCastException; null fails at the
     * first field write.
     */
    public void copyPropertiesTo(EssDomainObject otherProps) throws EssException
    {
        EssEnterpriseServerProperties other = (EssEnterpriseServerProperties) otherProps;
        other.description = this.description;
        other.startCmd = this.startCmd;
        other.enabledClusterNames = this.enabledClusterNames;
        other.enabledConnPoolNames = this.enabledConnPoolNames;
        other.outlineCacheEnabled = this.outlineCacheEnabled;
        other.outlineCacheSources = this.outlineCacheSources;
        other.outlineCacheMaxIdleTime = this.outlineCacheMaxIdleTime;
    }

    public String  description;
    public String  startCmd;
    /** Comma-separated names. */
    public String  enabledClusterNames;
    public String  enabledConnPoolNames;
    public boolean outlineCacheEnabled;
    public String  outlineCacheSources;
    /** Minutes, at least 1. */
    public int     outlineCacheMaxIdleTime;

    /**
     * Changing this version breaks deserialization of forms written with the old value.
     */
    static final long serialVersionUID = 4469L;
}
