package com.ralnetia.server.framework;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of an OLAP server: connection, applications, cubes, security, MaxL, licence, variables,
 * over EssStandInStore.
 */
public abstract class EssStandInOlapPlugin extends EssStandInDomainPlugin
{
}
