package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * A member or dimension of an MDX result, with its read-only properties.
 */
public interface IEssMdMember
{
    public String getName() throws EssException;

    public boolean isDimension() throws EssException;

    public IEssMdMember getDimension() throws EssException;

    public int getCountProperties() throws EssException;

    public String[] getPropertyNames() throws EssException;

    public IEssValueAny.EEssDataType[] getPropertyDataTypes() throws EssException;

    public IEssProperties.EEssPropertyMode[] getPropertyModes() throws EssException;

    /**
     * Null for an unknown property name.
     */
    public IEssValueAny getPropertyValue( String propertyName ) throws EssException;

    /**
     * Milliseconds since the epoch for a DATE property, else 0.
     */
    public long getRawDatePropertyValue( int id ) throws EssException;

    public boolean isCalced() throws EssException;

    public boolean isCustomObject() throws EssException;

    public boolean isDrillThrough() throws EssException;

    public IEssIterator getLinkedObjects() throws EssException;
}
