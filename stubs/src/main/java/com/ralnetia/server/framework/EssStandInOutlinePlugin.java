package com.ralnetia.server.framework;

/**
 * Stand-in for the servers (part of EssOrbPluginDirect): the typed requests of outlines and member selection,
 * over EssStandInStore.
 */
public abstract class EssStandInOutlinePlugin extends EssStandInOlapPlugin
{
}
