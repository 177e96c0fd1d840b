package com.ralnetia.server.framework;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of calculation, reports, data load, dimension build, export, alias tables, file objects,
 * over EssStandInStore.
 */
public abstract class EssStandInDataPlugin extends EssStandInOutlinePlugin
{
}
