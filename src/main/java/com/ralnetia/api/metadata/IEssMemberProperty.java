/*
 * Declares one member property of a dimension: reading its name, type, default value, flags and
 * enumeration list, and changing it by adding or renaming enumeration items, renaming the property
 * or deleting it from a dimension.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssValueAny;

/**
 * A member property of a dimension, as EssMemberProperty builds it in memory.
 */
public interface IEssMemberProperty
{
	public String getName() throws EssException;

	public short getType() throws EssException;

	public EssValueAny getDefaultValue() throws EssException;

	public long getFlags() throws EssException;

	public void addToEnumList(String[] eNumber) throws EssException;

	public void renameEnumListItem(String[] eName, String[] eNumber) throws EssException;

	public void rename(String newName) throws EssException;

	public void delete(IEssDimension dimension) throws EssException;

	public String[] getPropertyEnumList() throws EssException;

	public IEssDimension getDimension() throws EssException;
}
