package com.ralnetia.api.rulefile;

/**
 * One transform node class for every type: 0 column, 1 substring of a column (arguments begin,
 * size), 2 concat, 3 static string; any other type is written as ignore.
 */
public class EssRFFlatFileTxNode extends EssRFATransformNode
{
  private int columnIndex;
  private int[] args;
  private String strValue;

  public EssRFFlatFileTxNode(int type, int columnIndex, int[] arguments, String strValue)
  {
    transformType = type;
    this.columnIndex = columnIndex;
    args = arguments;
    this.strValue = strValue;
  }

  public int getColumnIndex() { return columnIndex; }

  public int[] getArguments() { return args; }

  public String getStrValue() { return strValue; }
}
