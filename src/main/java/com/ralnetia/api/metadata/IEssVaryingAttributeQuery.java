package com.ralnetia.api.metadata;

/**
 * Condition of a varying attribute query: an attribute query that also names the varying
 * attribute dimension and the independent members it is looked at from.
 */
public interface IEssVaryingAttributeQuery extends IEssAttributeQuery {
  public void setAttributeDimension(String attrDimName);

  public void setAttributeDimension(IEssMember attrDim);

  public void setIndepMbrsPerspective(IEssIndepMbrsPerspective perspective);
}
