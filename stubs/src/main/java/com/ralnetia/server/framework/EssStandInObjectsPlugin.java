package com.ralnetia.server.framework;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of custom objects, allocations, audit, aggregation, reference cubes, drill-through URLs, functions, engines,
 * over EssStandInStore.
 */
public abstract class EssStandInObjectsPlugin extends EssStandInCubeViewPlugin
{
}
