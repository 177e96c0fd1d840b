package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the global server state (essMainGetGlobalState / essMainSetGlobalState).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssGLOBAL implements java.io.Serializable
{
}
