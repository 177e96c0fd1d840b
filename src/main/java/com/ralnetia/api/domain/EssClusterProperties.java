package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssException;

/**
 * Flattened, serializable properties of a cluster.
 */
public class EssClusterProperties
    extends EssDomainObject
    implements java.io.Serializable
{
    public void copyPropertiesTo(EssDomainObject otherProps) throws EssException
    {
        EssClusterProperties other = (EssClusterProperties) otherProps;
        other.desc = this.desc;
        other.svcCompNames = this.svcCompNames;
        other.primSvcCompName = this.primSvcCompName;
        other.loadBalAlgorithm = this.loadBalAlgorithm;
    }

    public String desc;
    /** Comma-separated names of the service components. */
    public String svcCompNames;
    public String primSvcCompName;
    /** The int value of an IEssCluster.EEssLoadBalanceAlgorithm. */
    public int    loadBalAlgorithm;

    static final long serialVersionUID = 4469L;
}
