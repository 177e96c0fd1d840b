package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;

/**
 * A file object on the server (outline, rules file, text file...), as listed by the server or a
 * cube. Object types: 1 outline, 8 rules file, 2048 text file, 33280 XML file.
 */
public interface IEssOlapFileObject extends IRalneTiaObject
{
    public String getName() throws EssException;

    public String getApplicationName() throws EssException;

    public String getCubeName() throws EssException;

    public int getType() throws EssException;

    public long getTimeModified() throws EssException;

    public boolean isLocked() throws EssException;

    public String getLockedBy() throws EssException;
}
