package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the group description (essMainSetGroup): its name and access.
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssGroupInfo implements java.io.Serializable
{
  public String name;
  public long access;

  public EssGroupInfo(String name, long access)
  {
    this.name = name;
    this.access = access;
  }
}
