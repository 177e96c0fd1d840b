package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * Description of one file object on the server: its name, owning application and cube (null for
 * server-level objects), type, time of last change (seconds since the epoch) and lock.
 */
public class EssOlapFileObjectProperties implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String Name;
    public String AppName;
    public String DbName;
    public int Type;
    public long TimeModified;
    public boolean Locked;
    public String LockedBy;
}
