package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssValueAny;

/**
 * A member property built in memory. No member handle exists yet, so m_hMbr holds -1 until one is
 * assigned.
 */
public class EssMemberProperty extends EssObject implements IEssMemberProperty
{

	/** Outline Context */
	private EssOutlineContext m_otlCxt;

	/** Member handle that represents member */
	private long m_hMbr;

	/** Property Type */
	private short propertyType;

	/** Flags */
	private long flags;

	/** Default Value */
	private EssValueAny defaultValue;

	/**
	 * defaultValue must be an EssValueAny; any other IEssValueAny implementation fails the cast
	 * with ClassCastException.
	 */
	public EssMemberProperty(IEssDimension dimension, String name, short propertyType, IEssValueAny defaultValue, long flags, int instantiationType) throws EssException {
		super(name, dimension);

		// Initialize to defaults
		this.m_otlCxt = (EssOutlineContext)getContextValue("HySys_outlineContext");

		// Property Type
		this.propertyType = propertyType;

		// Default Value
		this.defaultValue = (EssValueAny)defaultValue;

		// Flags
		this.flags = flags;

		// Figure out the creation's context (or lack of...)
		switch (instantiationType) {
			// Valid factory options
			case 1:
			// Factory options 1 through 5 all take this path. Any other value is rejected below
			// before the object can be used.
			case 2:
			case 3:
			case 4:
			case 5:
				// Member handle - We do not have this yet ...
				m_hMbr = -1;
				// -1 marks "no member handle yet"; nothing in this class replaces it.
				break;

			// Unexpected condition - We should never get here.
			default:
				throw new EssException("Cannot_create_group_object_Invalid_factory_option", new Object[0], 2, 5);
		}
	}

	public String getName() throws EssException {
		return super.getName();
	}

	public short getType() throws EssException {
		return propertyType;
	}

	public EssValueAny getDefaultValue() throws EssException {
		return defaultValue;
	}

	public long getFlags() throws EssException {
		return flags;
	}

	public void addToEnumList(String[] eNumber) throws EssException {
	}

	public void renameEnumListItem(String[] eName, String[] eNumber) throws EssException {
	}

	public void rename(String newName) throws EssException {
		// Renames only the in-memory object through EssObject; nothing here sends the new name to
		// the outline.
		super.setName(newName);
	}

	public void delete(IEssDimension dimension) throws EssException {
	}

	public String[] getPropertyEnumList() throws EssException {
		return null;
	}

	public IEssDimension getDimension() throws EssException {
		// The parent passed to the constructor must be an EssDimension, or this cast throws
		// ClassCastException.
		return (EssDimension)getParent();
	}
}
