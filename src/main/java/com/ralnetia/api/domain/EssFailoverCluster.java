package com.ralnetia.api.domain;

/**
 * A failover cluster and the OLAP servers associated with it, as returned by
 * EssOrbPlugin.getFailoverClustersWithAssocdEssbases.
 */
public class EssFailoverCluster implements java.io.Serializable
{
    public String   name;
    public String[] olapServerNames;

    static final long serialVersionUID = 4469L;
}
