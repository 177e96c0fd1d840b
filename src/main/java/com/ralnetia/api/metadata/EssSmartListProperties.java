package com.ralnetia.api.metadata;

import java.io.Serializable;

/**
 * Handle and name of a smart list of an outline.
 */
public class EssSmartListProperties implements Serializable
{
    static final long serialVersionUID = 4469L;

    public long hSmartList;
    public String szName;
}
