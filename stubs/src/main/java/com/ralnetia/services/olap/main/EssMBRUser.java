package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the member user of a dimension build (essMainBuildDimension / essMainBuildDimFile).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssMBRUser implements java.io.Serializable
{
}
