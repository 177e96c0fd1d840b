/*
 * Transform node that stores a begin position and a size, with type code 1.
 */
package com.ralnetia.api.rulefile;

public class EssRFTransformNodeSubStr extends EssRFATransformNode
{
  private int[] args;
  
  public EssRFTransformNodeSubStr(int begin, int size)
  {
    // Assertions run only when enabled; otherwise zero or negative values are stored without a
    // check.
    assert (begin > 0);
    assert (size > 0);
    
    transformType = 1;
    args = new int[2];
    args[0] = begin;
    args[1] = size;
  }

  /**
   * Returns the stored array itself, with begin at index 0 and size at index 1.
   */
  public int[] getArguments() { return args; }

}
