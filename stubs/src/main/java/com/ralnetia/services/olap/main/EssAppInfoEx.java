package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the extended application information (essMainGetApplicationInfoEx).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssAppInfoEx implements java.io.Serializable
{
}
