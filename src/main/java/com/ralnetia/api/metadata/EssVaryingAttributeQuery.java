package com.ralnetia.api.metadata;

//Query condition of a varying attribute query, built by IEssMemberSelection.createVaryingAttributeQuery
public class EssVaryingAttributeQuery extends EssAttributeQuery implements IEssVaryingAttributeQuery {
  Object attrDim; //attribute dimension, by name or as a member
  private IEssIndepMbrsPerspective indepMbrsPerspective;

  EssVaryingAttributeQuery() {
  }

  public void setAttributeDimension(String attrDimName) {
    attrDim = attrDimName;
  }

  public void setAttributeDimension(IEssMember attrDimMbr) {
    attrDim = attrDimMbr;
  }

  public void setIndepMbrsPerspective(IEssIndepMbrsPerspective perspective) {
    indepMbrsPerspective = perspective;
  }

  public IEssIndepMbrsPerspective getIndepMbrsPerspective() {
    return indepMbrsPerspective;
  }
}
