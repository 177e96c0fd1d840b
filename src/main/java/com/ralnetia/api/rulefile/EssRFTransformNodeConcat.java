package com.ralnetia.api.rulefile;

/**
 * Transform node that joins the values of its children in order.
 */
public class EssRFTransformNodeConcat extends EssRFATransformNode
{
  public EssRFTransformNodeConcat()
  {
    transformType = 2;
  }
}
