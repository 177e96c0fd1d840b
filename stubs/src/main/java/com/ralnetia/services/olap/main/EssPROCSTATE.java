package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the process state (essMainGetProcessState).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssPROCSTATE implements java.io.Serializable
{
}
