/*
 * A plain mutable holder with no checks. Each setter stores its argument unchanged and each getter
 * returns the stored value. It keeps the smart list name, the names for missing and out-of-range
 * values, the start and step numbers and a remove-unspecified flag.
 */
package com.ralnetia.api.rulefile;

/**
 * One smart-list entry of the dimension build properties (BPM rules files).
 */
public class EssRFSmartListObjInfo
{
  /**
   * Text fields start as empty strings, not null, so their getters return "" until set.
   */
  private String _smartListName = "";
  private String _missingName = "";
  private String _outOfRangeName = "";
  /**
   * The numbers start at 0, and any int is accepted, including negative ones.
   */
  private int _startNumber = 0;
  private int _incrementalNumber = 0;
  /**
   * The flag starts at 0, and any short is stored as given.
   */
  private short _removeUnspecified = 0;

  public void setSmartListName(String smartListName) { _smartListName = smartListName; }

  public String getSmartListName() { return _smartListName; }

  public void setMissingName(String missingName) { _missingName = missingName; }

  public String getMissingName() { return _missingName; }

  public void setOutOfRangeName(String outOfRangeName) { _outOfRangeName = outOfRangeName; }

  public String getOutOfRangeName() { return _outOfRangeName; }

  public void setStartNumber(int startNumber) { _startNumber = startNumber; }

  public int getStartNumber() { return _startNumber; }

  public void setIncrementalNumber(int incrementalNumber) { _incrementalNumber = incrementalNumber; }

  public int getIncrementalNumber() { return _incrementalNumber; }

  public void setRemoveUnspecified(short removeUnspecified) { _removeUnspecified = removeUnspecified; }

  public short getRemoveUnspecified() { return _removeUnspecified; }
}
