package com.ralnetia.server.framework;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of cube views, grid operations and MDX queries,
 * over EssStandInStore.
 */
public abstract class EssStandInCubeViewPlugin extends EssStandInRulesPlugin
{
}
