package com.ralnetia.api.metadata;

/**
 * Condition of an attribute query run by IEssMemberSelection.queryAttributes: input and output
 * member types, one attribute value with its operation, the input member and the member range
 * returned.
 */
public interface IEssAttributeQuery {
  public void set(short inMemType, short outMemType);

  public void setAttributeValue(short operType, String value);

  public void setAttributeValue(short operType, boolean value);

  public void setAttributeValue(short operType, long value);

  public void setAttributeValue(short operType, double value);

  public void setInputMember(String mbrName);

  public void setInputMember(IEssMember mem);

  public void setMemberRange(int startIndex, int count);

  public short getInputMemberType();

  public short getOutputMemberType();

  public Object getInputMember();

  public short getOperationType();

  public Object getAttributeValue();

  public int getStartMemberIndex();

  public int getMaxMemberCount();
}
