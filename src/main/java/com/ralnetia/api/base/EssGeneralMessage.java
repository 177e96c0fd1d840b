package com.ralnetia.api.base;

/**
 * Text of a message key in the user's language, with its arguments filled in.
 */
public class EssGeneralMessage
{
	// type is the message kind, as given to EssException; it does not change the text
	public static String getLocalizedMessageString( String key, Object[] args, int type )
	{
		return ( EssApiResourceBundle.getString ( key, args ) );
	}
}
