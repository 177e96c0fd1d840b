package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the linked reporting object handle (essMainLRO... calls).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssLROHANDLE implements java.io.Serializable
{
}
