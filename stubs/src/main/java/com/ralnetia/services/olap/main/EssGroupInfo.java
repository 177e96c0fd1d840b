package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the group description (essMainSetGroup).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssGroupInfo implements java.io.Serializable
{
}
