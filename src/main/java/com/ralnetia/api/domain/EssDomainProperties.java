package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssException;

/**
 * Flattened, serializable properties of a domain. The counts and the parent are kept by the store.
 */
public class EssDomainProperties
    extends EssDomainObject
    implements java.io.Serializable
{
    /** Only the name and the description can be set, so only they are copied. */
    public void copyPropertiesTo(EssDomainObject otherProps) throws EssException
    {
        EssDomainProperties other = (EssDomainProperties) otherProps;
        other.name = this.name;
        other.desc = this.desc;
    }

    public String  name;
    public String  desc;
    public String  parentDomHierName;
    public boolean rootDomain;
    public int     countUsers;
    public int     countGroups;
    public int     countRoles;
    public int     countApplications;
    public int     countOlapServers;
    public int     countEdsServers;
    public int     countDomains;
    public int     countClusters;
    public int     countConnPools;

    static final long serialVersionUID = 4469L;
}
