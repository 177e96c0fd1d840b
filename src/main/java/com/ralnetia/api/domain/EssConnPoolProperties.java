/*
 * Holds a connection pool's settings as public fields so they can be serialized, and
 * copyPropertiesTo passes all fourteen of them to another instance.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssException;

/**
 * Flattened, serializable properties of a connection pool.
 */
public class EssConnPoolProperties
    extends EssDomainObject
    implements java.io.Serializable
{
    /**
     * The cast throws ClassCastException if otherProps is another EssDomainObject subclass, and a
     * null otherProps fails on the first field assignment; Strings are shared by reference rather
     * than copied.
     */
    public void copyPropertiesTo(EssDomainObject otherProps) throws EssException
    {
        EssConnPoolProperties other = (EssConnPoolProperties) otherProps;
        other.desc = this.desc;
        other.svcCompName = this.svcCompName;
        other.svcCompIsCluster = this.svcCompIsCluster;
        other.userName = this.userName;
        other.password = this.password;
        other.connectDelaySecs = this.connectDelaySecs;
        other.initialCapacity = this.initialCapacity;
        other.maxCapacity = this.maxCapacity;
        other.capacityIncrement = this.capacityIncrement;
        other.allowEveryone = this.allowEveryone;
        other.allowUsers = this.allowUsers;
        other.allowGroups = this.allowGroups;
        other.allowRoles = this.allowRoles;
        other.waitForConnTimeout = this.waitForConnTimeout;
    }

    public String  desc;
    public String  svcCompName;
    public boolean svcCompIsCluster;
    public String  userName;
    public String  password;
    public int     connectDelaySecs;
    public int     initialCapacity;
    public int     maxCapacity;
    public int     capacityIncrement;
    public boolean allowEveryone;
    /** Comma-separated names. */
    public String  allowUsers;
    public String  allowGroups;
    public String  allowRoles;
    /** Seconds, or -1 to wait indefinitely. */
    public int     waitForConnTimeout;

    /**
     * Pins the serialization stream version; changing it stops earlier serialized forms of this
     * class from deserializing.
     */
    static final long serialVersionUID = 4469L;
}
