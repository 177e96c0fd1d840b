package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the login answer with the application and cube names (essMainLoginAndGetAppCubeNames).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssLOGIN implements java.io.Serializable
{
}
