package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;

/**
 * One session on the server; the server sends an array of them for getSessions.
 */
public class EssSession implements IEssSession, Serializable
{
	private String m_userName;

	public EssSession( String userName )
	{
		m_userName = userName;
	}

	public String getUserName() throws EssException
	{
		return ( m_userName );
	}
}
