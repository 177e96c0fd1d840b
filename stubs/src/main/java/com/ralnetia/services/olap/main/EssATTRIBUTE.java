package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the attribute association of a member (essMainCheckAttributes).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssATTRIBUTE implements java.io.Serializable
{
}
