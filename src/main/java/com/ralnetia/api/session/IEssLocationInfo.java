package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;

/**
 * A running enterprise server found on the network.
 */
public interface IEssLocationInfo
{
	public String getServerName() throws EssException;

	// null when the server did not name its ORB types
	public IRalnetia.EEssOrbPluginType[] getSupportedOrbTypes() throws EssException;

	public String getContainerDescription() throws EssException;
}
