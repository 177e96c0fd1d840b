package com.ralnetia.api.metadata;

//Class which provides the query condition used by IEssAttibuteReference
public class EssAttributeQuery implements IEssAttributeQuery {
  static final short ESS_ATTRMBRDT_DOUBLE = 8, ESS_ATTRMBRDT_BOOL = 9,
      ESS_ATTRMBRDT_DATETIME = 11, ESS_ATTRMBRDT_STRING = 10,
      ESS_ATTRMBRDT_NONE = 0, ESS_ATTRMBRDT_AUTO = 255;

  short inputMbrType; // IEssCube.member_type
  Object inputMbr;
  short outputMbrType; // IEssCube.member_type
  short opernType; // exclude, include, equal specField
  short attrValueType; //attribute value type
  Object attrValue; //expected value (works on one operation at a time)
  int startMemberIndex; //start member position for the list of returned members
  int maxMemberCount; //number of members returned

  //constructor
  EssAttributeQuery() {
    // Until setAttributeValue is called the value type stays AUTO with no value. The range starts
    // at 0 and is capped at 10,000,000 members, so by default the whole list is returned.
    opernType = 7;
    attrValueType = ESS_ATTRMBRDT_AUTO;
    attrValue = null;
    inputMbr = null;
    startMemberIndex = 0;
    maxMemberCount = 10000000;
  }

  public void set(short inMemType, short outMemType) {
    inputMbrType = inMemType;
    outputMbrType = outMemType;
  }

  /**
   * Each setAttributeValue overload replaces the previous operation and value, so a query holds
   * one condition at a time.
   */
  public void setAttributeValue(short operType, String value) {
    opernType = operType;
    attrValueType = ESS_ATTRMBRDT_STRING;
    attrValue = value;
  }

  public void setAttributeValue(short operType, boolean value) {
    opernType = operType;
    attrValueType = ESS_ATTRMBRDT_BOOL;
    attrValue = new Boolean(value);
  }

  /**
   * A long value is tagged as a date/time. An int argument also binds here, because Java widens
   * int to long before double, so plain integers become date/time values.
   */
  public void setAttributeValue(short operType, long value) {
    opernType = operType;
    attrValueType = ESS_ATTRMBRDT_DATETIME;
    attrValue = new Long(value);
  }

  public void setAttributeValue(short operType, double value) {
    opernType = operType;
    attrValueType = ESS_ATTRMBRDT_DOUBLE;
    attrValue = new Double(value);
  }

  public void setInputMember(String mbrName) {
    inputMbr = mbrName;
  }

  /**
   * The input member is stored either as a name or as an IEssMember, so getInputMember callers
   * must check which type they get back.
   */
  public void setInputMember(IEssMember mem) {
    inputMbr = mem;
  }

  //set the starting and maximum number of members returned
  public void setMemberRange(int startIndex, int count) {
    startMemberIndex = startIndex;
    maxMemberCount = count;
  }
  //get functions

  public short getInputMemberType() {
    return inputMbrType;
  }

  public short getOutputMemberType() {
    return outputMbrType;
  }

  public Object getInputMember() {
    return inputMbr;
  }

  public short getOperationType() {
    return opernType;
  }

  public Object getAttributeValue() {
    return attrValue;
  }

  public int getStartMemberIndex() {
    return startMemberIndex;
  }

  public int getMaxMemberCount() {
    return maxMemberCount;
  }
}
