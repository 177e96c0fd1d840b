/*
 * Base for nodes of a transform tree, holding a type code and a lazily created child list;
 * descendant counts are computed recursively over that list.
 */
package com.ralnetia.api.rulefile;

import java.util.ArrayList;

public abstract class EssRFATransformNode implements EssRFITransformNode
{
  /**
   * Default type code; subclasses overwrite it in their constructors.
   */
  protected int transformType = 4;
  protected ArrayList<EssRFITransformNode> children = null;
  
  /**
   * Returns null until the first addChild call.
   */
  public ArrayList<EssRFITransformNode> getChildren() { return children; }
  
  public void addChild(EssRFITransformNode child)
  {
    if (children == null) {
      children = new ArrayList<>();
    }
    children.add(child);
  }
  
  public int getTransformType()
  {
    return transformType;
  }
  
  public int getCountOfChildren() { if (children != null) return children.size();
    return 0;
  }
  
  /**
   * Sums each child's own descendants, then adds the direct children: a node with two children,
   * one having three, gives 3 + 0 + 2 = 5.
   */
  public int getCountOfDescendants()
  {
    int count = 0;
    
    for (int i = 0; i < getCountOfChildren(); ++i) {
      count += children.get(i).getCountOfDescendants();
    }
    
    count += getCountOfChildren();
    
    return count;
  }
}
