package com.ralnetia.api.rulefile;

/**
 * Smart-list properties of a rules-file field.
 */
public class EssRFFieldSmartListProperties
{
  private String _smartListName = "";

  public void setSmartListName(String smartListName) { _smartListName = smartListName; }

  public String getSmartListName() { return _smartListName; }
}
