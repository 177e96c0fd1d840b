package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the attribute member information (essMainGetAttributeInfo).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssAttributeInfo implements java.io.Serializable
{
}
