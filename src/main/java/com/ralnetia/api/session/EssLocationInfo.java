package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;

/**
 * Location of a running enterprise server. A server sends one, serialized, as its answer to the
 * UDPLocate ping; the ORB types travel by name.
 */
public class EssLocationInfo implements IEssLocationInfo, Serializable
{
	private String m_serverName;
	private String[] m_orbTypes;
	private String m_containerDesc;

	public EssLocationInfo( String serverName, String[] orbTypes, String containerDesc )
	{
		m_serverName = serverName;
		m_orbTypes = orbTypes;
		m_containerDesc = containerDesc;
	}

	public String getServerName() throws EssException
	{
		return ( m_serverName );
	}

	public IRalnetia.EEssOrbPluginType[] getSupportedOrbTypes() throws EssException
	{
		if ( m_orbTypes == null )
		{
			return ( null );
		}
		IRalnetia.EEssOrbPluginType[] types = new IRalnetia.EEssOrbPluginType[m_orbTypes.length];
		for ( int i = 0; i < types.length; i++ )
		{
			types[i] = IRalnetia.EEssOrbPluginType.sm_fromString ( m_orbTypes[i] );
		}
		return ( types );
	}

	public String[] getSupportedOrbTypeStrings()
	{
		return ( m_orbTypes );
	}

	public String getContainerDescription() throws EssException
	{
		return ( m_containerDesc );
	}
}
