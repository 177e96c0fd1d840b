/*
 * Holds one value of one of several kinds together with an integer type code. The kinds are
 * booleans, numbers, strings, string arrays, dates, vectors, enum objects, other objects, or a
 * member name joined to its key. Each constructor and setter writes the code and the value
 * together, and getDataType turns the code back into an EEssDataType. Most typed getters only cast
 * the stored value and ignore the code, so reading a type other than the one stored fails, and
 * that failure is rethrown as an EssException. toString picks its formatting from the type code.
 */
package com.ralnetia.api.base;

import com.ralnetia.api.dataquery.EssGridView;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class EssValueAny implements IEssValueAny, Serializable
{
	/**
	 * Fixed identifier checked when deserializing; writing an instance only succeeds if the held
	 * value is itself serializable, because m_value is a plain Object.
	 */
	static final long serialVersionUID = 4469;  // $JL-SERIAL$

	/**
	 * The held value, with primitives stored boxed; may be null, for example after the no-arg
	 * constructor, setObject(null) or setString(null).
	 */
	private Object	m_value;
	/**
	 * Integer code from EEssDataType.intValue() describing m_value; getString, getValueAndKey and
	 * toString branch on it, while the other getters ignore it.
	 */
	private int		m_valueType;

	public EssValueAny() throws EssException
	{
		m_value = null;
		// Empty value: toString returns an empty string, and unboxing getters such as getInt or
		// getLong fail with an EssException.
		m_valueType = IEssValueAny.EEssDataType.NULL.intValue();
	}

	public EssValueAny( Object value ) throws EssException
	{
		// The runtime check is needed because overloads are chosen by static type: a String[]
		// passed as an Object still gets STRING_ARR, whereas a String typed as Object is tagged
		// OBJECT, not STRING.
		if (value instanceof String[])
		{
			m_valueType = IEssValueAny.EEssDataType.STRING_ARR.intValue();
		}
		else
			m_valueType = IEssValueAny.EEssDataType.OBJECT.intValue();
		m_value = value;
	}

	public EssValueAny( EssObject value ) throws EssException
	{
		// Tagged as OBJECT like setObject, so getDataType cannot tell an EssObject from any other
		// object.
		setEssObject( value );
	}
	
	public EssValueAny( boolean value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.BOOLEAN.intValue();
		// Autoboxed to Boolean, which getBoolean casts back.
		m_value = value;
	}
	
	public EssValueAny( String value[] ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.STRING_ARR.intValue();
		m_value = value;
	}

	public EssValueAny( long value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.LONG.intValue();
		m_value = new Long( value );
	}

	public EssValueAny( int value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.INT.intValue();
		m_value = new Integer( value );
	}

	public EssValueAny( short value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.SHORT.intValue();
		m_value = new Short( value );
	}

	public EssValueAny( double value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.DOUBLE.intValue();
		m_value = new Double( value );
	}

	public EssValueAny( float value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.FLOAT.intValue();
		m_value = new Float (value);
	}

	public EssValueAny( String value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.STRING.intValue();
		m_value = value;
	}

	public EssValueAny( String memberName, String memberKey ) 
		throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.MEMBERwKEY.intValue();
		// The separator literal includes its double quotes, so name Jan and key K1 are stored as
		// Jan"MBR-KEY-SEP"K1; a null name or key becomes the text null through string
		// concatenation.
		String value = memberName + "\"MBR-KEY-SEP\"" + memberKey;
		m_value = value;
	}

	public EssValueAny( Date value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.DATE.intValue();
		m_value = value;
	}

	public EssValueAny( Vector value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.VECTOR.intValue();
		m_value = value;
	}

	public EssValueAny( IEssEnum value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.ESS_ENUM.intValue();
		m_value = value;
	}

	public IEssValueAny.EEssDataType getDataType() throws EssException
	{
		// The code is whatever the last constructor or setter wrote, converted back through
		// sm_fromInt.
		return IEssValueAny.EEssDataType.sm_fromInt( m_valueType );
	}

	public Object getObject() throws EssException
	{
		return m_value;
	}

	public long getLong() throws EssException
	{
		try
		{
			// A value stored as another type, such as an Integer from setInt, makes this cast
			// throw, and a null value throws on unboxing; both land in the catch below.
			return ((Long) m_value).longValue();
		}
		catch ( Throwable t )
		{
			// Same wrapping used by every getter: a localized message for the caller and a system
			// message for the log, each with the cause's message appended.
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	public String getString() throws EssException
	{
		try
		{
			// MemberWithKey (supported by grid api) in the format <memberName><"MBR-KEY-SEP"><key>
			if ( m_valueType == IEssValueAny.EEssDataType.MEMBERwKEY.intValue() )
			{
				// For member-with-key values only the member name, element 0 of the parsed pair,
				// is returned.
				return getValueAndKey()[0];
			}
			else
			{
				// Cast only, so a null value returns null and a non-String value fails into the
				// catch.
				return (String) m_value;
			}
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	public String[] getValueAndKey() throws EssException
	{
		try
		{
			// Parsing happens only when the code is 13; any other code falls through and returns
			// null rather than raising an error.
			if ( m_valueType == 13 )
			{
				// MemberWithKey (supported by grid api) in the format <memberName><"MBR-KEY-SEP"><key>
				return EssGridView.parseMemberAndKey((String) m_value);
			}
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
		return null;
	}

	public int getInt() throws EssException
	{
		try
		{
			return ((Integer) m_value).intValue();
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	public IEssEnum getEssEnum() throws EssException
	{
		try
		{
			// Null passes the cast and is returned as null; only a value of another class raises
			// the EssException.
			return (IEssEnum) m_value;
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	public void setEssEnum( IEssEnum value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.ESS_ENUM.intValue();
		m_value = value;
	}

	public void setObject(Object value) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.OBJECT.intValue();
		m_value = value;
	}
	
	public boolean getBoolean() throws EssException
	{
		try
		{
			return ((Boolean) m_value).booleanValue();
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}
	
	public void setBoolean( boolean value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.BOOLEAN.intValue();
		// Autoboxed, matching the Boolean that getBoolean casts to.
		m_value = value;
	}
	
	public short getShort() throws EssException
	{
		try
		{
			return ((Short) m_value).shortValue();
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	public void setShort( short value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.SHORT.intValue();
		m_value = new Short( value );
	}

	public void setInt( int value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.INT.intValue();
		m_value = new Integer( value );
	}

	public void setLong( long value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.LONG.intValue();
		m_value = new Long( value );
	}


	public double getDouble() throws EssException
	{
		try
		{
			return ((Double) m_value).doubleValue();
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	public void setDouble(double value) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.DOUBLE.intValue();
		m_value = new Double( value );
	}

	public float getFloat() throws EssException
	{
		try
		{
			return ((Float) m_value).floatValue();
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	public void setFloat( float value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.FLOAT.intValue();
		m_value = new Float( value );
	}

	public void setString( String value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.STRING.intValue();
		// Stores a copy of the given string
		if( value == null )
		{
		    m_value = null;
		}
		else 
		{
		    // The held value is a new String instance rather than the caller's reference; a null
		    // argument is kept as null but still tagged STRING, so toString prints it as empty.
		    m_value = new String(value);
		}
	}

	public Date getDate() throws EssException
	{
		try
		{
			return (Date) m_value;
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	public void setDate( Date value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.DATE.intValue();
		m_value = value;
	}

	public EssObject getEssObject() throws EssException
	{
		try
		{
			return (EssObject) m_value;
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	public void setEssObject( EssObject value ) throws EssException
	{
		// Uses the OBJECT code; getEssObject works after this and also after setObject with an
		// EssObject, since it does not check the code.
		m_valueType = IEssValueAny.EEssDataType.OBJECT.intValue();
		m_value = value;
	}

	public Vector getVector() throws EssException
	{
		try
		{
			return (Vector) m_value;
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	// MemberWithKey (supported by grid api) in the format <memberName><"MBR-KEY-SEP"><key>
	public void setValueAndKey( String memberName, String memberKey ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.MEMBERwKEY.intValue();
		// Same encoding as the two-string constructor; both must stay identical because
		// getValueAndKey parses the stored string with EssGridView.parseMemberAndKey.
		String value = memberName + "\"MBR-KEY-SEP\"" + memberKey;
		m_value = value;
	}

	public void setVector( Vector value ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.VECTOR.intValue();
		m_value = value;
	}

	public void setStringArr( String value[] ) throws EssException
	{
		m_valueType = IEssValueAny.EEssDataType.STRING_ARR.intValue();
		m_value = value;
	}

	public String [] getStringArr() throws EssException
	{
		try
		{
			return (String [])(String [])m_value;
		}
		catch ( Throwable t )
		{
			EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_get_value") + " " + t.getMessage());
			ex.setLogMessage(EssException.getSystemMessage("Cannot_get_value", new Object[0], 2) + " " + t.getMessage());
			throw ex;
		}
	}

	public String toString()
	{	
		try
		{
			// Checked before the type code, so a null value of any type, including STRING, prints
			// as an empty string.
			if ( m_value == null )
			{
				return "";
			}
			if( m_valueType == IEssValueAny.EEssDataType.STRING.intValue() )
				return (String)m_value;
			else if( m_valueType == IEssValueAny.EEssDataType.DOUBLE.intValue() )
				return ""+((Double)m_value).doubleValue();
			else if( m_valueType == IEssValueAny.EEssDataType.NULL.intValue() )
				return "";
			else if( m_valueType == 1 )
				return ""+((Boolean)m_value).booleanValue();
			else if( m_valueType == 3 )
				return ""+((Integer)m_value).intValue();		
	                else if( m_valueType == 13 )
	                {
	                    String[] arr = getValueAndKey();
	                    // Yields name:key, for example Jan:K1 for the value built from member Jan
	                    // and key K1.
	                    return arr[0] +":" + arr[1];
	                }
			else
				return m_value.toString();
		}
		catch ( EssException x )
		{
			// Reached only when getValueAndKey wraps a parse failure; the localized text for
			// Exception is returned instead of throwing.
			return EssApiResourceBundle.getString("Exception");
		}
	}
}
