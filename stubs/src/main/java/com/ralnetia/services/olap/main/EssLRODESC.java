package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the linked reporting object description (essMainLRO... calls).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssLRODESC implements java.io.Serializable
{
}
