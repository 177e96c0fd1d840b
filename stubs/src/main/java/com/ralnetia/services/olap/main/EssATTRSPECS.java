package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the attribute specifications of a cube (essMainGetAttributeSpecifications).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssATTRSPECS implements java.io.Serializable
{
}
