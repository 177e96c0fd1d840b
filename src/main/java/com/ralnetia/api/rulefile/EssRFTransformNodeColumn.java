package com.ralnetia.api.rulefile;

/**
 * Transform node that takes the value of one data-file column.
 */
public class EssRFTransformNodeColumn extends EssRFATransformNode
{
  private int columnIndex;

  public EssRFTransformNodeColumn(int index)
  {
    transformType = 0;
    columnIndex = index;
  }

  public int getColumnIndex() { return columnIndex; }
}
