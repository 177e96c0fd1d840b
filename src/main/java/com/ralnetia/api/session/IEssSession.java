package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;

/**
 * A session open on the server, as listed by IRalnetia.getSessions.
 */
public interface IEssSession
{
	public String getUserName() throws EssException;
}
