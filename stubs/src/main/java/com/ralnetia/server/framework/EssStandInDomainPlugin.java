package com.ralnetia.server.framework;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of the domain store: users, groups, roles, applications, servers, clusters, connection pools, cube views,
 * over EssStandInStore.
 */
public abstract class EssStandInDomainPlugin extends EssStandInSessionPlugin
{
}
