/*
 * Holds a user's fields as a flat serializable record that EssUser caches, edits and sends to the
 * store. The constructor fills the editable fields and starts the group and role lists empty.
 * copyPropertiesTo copies the editable fields onto another record and leaves its group, role and
 * domain fields alone.
 */
package com.ralnetia.api.domain;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;
import java.util.Vector;

/**
 * Flattened, serializable properties of a user.
 */
public class EssUserProperties
    extends EssDomainObject
    implements java.io.Serializable
{
    public EssUserProperties(String name,
                             String password,
                             String desc,
                             String email,
                             int    userAccess,
                             String domainName,
                             boolean isRoleAdmin,
                             byte   authenticatorType,
                             long   passwordKey,
                             short  platformToken,
                             String firstname,
                             String lastname,
                             String identity )
    {
        this.name = name;
        this.password = password;
        this.desc = desc;
        this.emailAddress = email;
        this.access = userAccess;
        this.countGroups = 0;
        // Vector(0, 1) starts with no capacity and grows by one element per add. customProps is
        // left null, so a new record has no custom properties.
        this.groupNames = new Vector(0, 1);
        this.countRoles = 0;
        this.roleNames = new Vector(0, 1);
        this.parentDomainName = domainName;
        this.isRoleAdmin = isRoleAdmin;
        this.authenticator = authenticatorType;
        this.passwordKey = passwordKey;
        this.platformToken = platformToken;
        this.firstName = firstname;
        this.lastName  = lastname;
        this.identity  = identity;
        this.isMigrated = isMigrated;
    }

    public void copyPropertiesTo(EssDomainObject otherProps) throws EssException
    {
        // The cast makes the call resolve to the EssUserProperties overload; passing any other
        // EssDomainObject subtype throws ClassCastException.
        copyPropertiesTo((EssUserProperties) otherProps);
    }

    public void copyPropertiesTo(EssUserProperties otherProps) throws EssException
    {
        otherProps.name         = this.name;
        otherProps.password     = this.password;
        otherProps.desc         = this.desc;
        otherProps.emailAddress = this.emailAddress;
        otherProps.access       = this.access;
        // Copies the reference, so both records share the same custom-property object.
        otherProps.customProps  = this.customProps;
        otherProps.isRoleAdmin = this.isRoleAdmin;
        otherProps.authenticator = this.authenticator;
        otherProps.passwordKey = this.passwordKey;
        otherProps.platformToken = this.platformToken;
        otherProps.firstName = this.firstName;
        otherProps.lastName = this.lastName;
        otherProps.identity = this.identity;
        // countGroups, groupNames, countRoles, roleNames and parentDomainName are not copied, so
        // the target keeps its own values.
        otherProps.isMigrated = this.isMigrated;
    } // copyPropertiesTo

    public String name;
    public String password;
    public String desc;
    public String emailAddress;
    public int    access;
    public Serializable   customProps;    
    public int    countGroups;
    public Vector groupNames;
    public int     countRoles;
    public Vector  roleNames;
    public String  parentDomainName;
    public boolean isRoleAdmin;
    public byte    authenticator;
    public long    passwordKey;
    public short   platformToken;
    /**
     * The constructor overwrites these defaults with whatever arguments it receives, null
     * included.
     */
    public String  firstName = "";
    public String  lastName = "";
    public String  identity = "";
    public boolean isMigrated;

    /**
     * Kept fixed so serialized records stay readable across compatible class changes; changing it
     * makes older streams fail to deserialize.
     */
    static final long serialVersionUID = 4469L;
} // class EssUserProperties
