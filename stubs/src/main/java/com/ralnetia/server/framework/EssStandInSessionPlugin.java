package com.ralnetia.server.framework;

import com.ralnetia.api.session.EssOrbPlugin;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of the session jobs: the root object's admin calls and sessions,
 * over EssStandInStore.
 */
public abstract class EssStandInSessionPlugin extends EssOrbPlugin
{
}
