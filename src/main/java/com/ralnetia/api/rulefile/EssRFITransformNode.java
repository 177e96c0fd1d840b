package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * A node of a field's transform tree (column, substring, concat, static string or ignore).
 */
public interface EssRFITransformNode
{
  public ArrayList<EssRFITransformNode> getChildren();

  public void addChild(EssRFITransformNode child);

  public int getTransformType();

  public int getCountOfChildren();

  public int getCountOfDescendants();
}
