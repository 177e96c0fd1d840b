package com.ralnetia.api.rulefile;

/**
 * Transform node that yields a fixed text.
 */
public class EssRFTransformNodeString extends EssRFATransformNode
{
  private String strValue;

  public EssRFTransformNodeString(String value)
  {
    transformType = 3;
    strValue = value;
  }

  public String getStrValue() { return strValue; }
}
