/*
 * Carries the settable properties of an application in public fields, filled all at once by the
 * only constructor.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * The settable state of an application. access is a cube access code (0, 273, 275, 279 or 311),
 * lockTimeOut is in seconds.
 */
public class EssApplicationState implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String desc;
    public boolean loadable;
    public boolean autoLoad;
    public short access;
    public boolean connects;
    public boolean commands;
    public boolean updates;
    public boolean security;
    public int lockTimeOut;
    public int lroFileSizeLimit;

    /**
     * Each argument is copied unchanged into the field of the same name, with no range or code
     * checks. Because the fields are public, callers can still change any of them after
     * construction.
     */
    public EssApplicationState(String desc, boolean loadable, boolean autoLoad, short access,
            boolean connects, boolean commands, boolean updates, boolean security,
            int lockTimeOut, int lroFileSizeLimit)
    {
        this.desc = desc;
        this.loadable = loadable;
        this.autoLoad = autoLoad;
        this.access = access;
        this.connects = connects;
        this.commands = commands;
        this.updates = updates;
        this.security = security;
        this.lockTimeOut = lockTimeOut;
        this.lroFileSizeLimit = lroFileSizeLimit;
    }
}
