package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * This object represents all the attributes of a String filter.
 */
public class EssRFStringFilter extends EssRFFilter 
{
  /**
   * Equal To condition
   */
  public static final short EQUAL_TO = 1;
  
  /**
   * Not Equal To condition
   */
  public static final short NOT_EQUAL_TO = 2;
  
  /**
   * Greater Than condition
   */
  public static final short GREATER_THAN = 3;
  
  /**
   * Greater Than Equal To condition
   */
  public static final short GREATER_THAN_EQUAL_TO = 4;
  
  /**
   * Less Than condition
   */
  public static final short LESS_THAN  = 5;  
 
  /**
   * Less Than Equal To condition
   */
  public static final short LESS_THAN_EQUAL_TO = 6;
  
  /**
   * Contain condition
   */
  public static final short CONTAIN =  7;
  
  /**
   * Does Not Contain condition
   */
  public static final short DOES_NOT_CONTAIN =  8;
  
  /**
   * Defaults: an empty string, EQUAL_TO, and a case-insensitive match. The setter below never lets
   * the string become null.
   */
  private String _str = "";
  private short  _condition = EssRFStringFilter.EQUAL_TO;
  private boolean _isCaseSensitive = false;

  
  /**
   * Set the string used in the filter.
   * @param str A String representing the string to be filtered.
   * @exception IllegalArgumentException Thrown when the string is null.
   * @see EssRFStringFilter#getString
   */
  public void setString(String str)
  {
    // An empty string is accepted. A null argument throws and keeps the current string.
    if (null == str)
    {
       throw new IllegalArgumentException();
    }
    
    _str = str;
  }

  /**
   * Retrieves the string of this filter.
   * @see EssRFStringFilter#setString
   * @return A String representing the string of this filter.
   */
  public String getString()
  {
    return _str;
  }
  
  /**
   * Set the string filtering condition.
   * @param condition A short representing the string filtering condition.
   * @exception IllegalArgumentException Thrown when the condition is
   * negative.
   * @see EssRFStringFilter#getCondition
   */
  public void setCondition(short condition)
  {
    // Only negative values are refused. Zero and anything above DOES_NOT_CONTAIN (8) are stored
    // unchanged, so callers must choose from the constants above themselves.
    if (condition < 0)
    {
      throw new IllegalArgumentException();
    }
    else
    { 
      _condition = condition;
    }
  }

  /**
   * Retrieves the string condition of this filter.
   * @see EssRFStringFilter#setCondition
   * @return A short representing the string condition of this filter.
   */
  public short getCondition()
  {
    return _condition;
  }
  
  /**
   * Set the string case sensitivity flag of this filter.
   * @param b_isCaseSensitive A boolean representing whether or not
   * the filtering is case sensitive.
   * @see EssRFStringFilter#getCaseSensitive
   */
  public void setCaseSensitive(boolean b_isCaseSensitive)
  {
    _isCaseSensitive = b_isCaseSensitive;
  }

  /**
   * Get the string case sensitivity flag of this filter.
   * @see EssRFStringFilter#setCaseSensitive
   * @return A boolean representing whether or not
   * the filter is case sensitive
   */
  public boolean getCaseSensitive()
  {
    return _isCaseSensitive;
  }
  
  /**
   * Identifies this filter as a string filter.
   * @return Always true.
   */
  public boolean isStringFilter()
  {
    return true;
  }

  /**
   * Internal verification hook; the string filter performs no checks.
   */
  void verify(ArrayList errors)
  {
  }

  /**
   * Returns a String which contains textual information about the string
   * filter.
   * @return A String with information about the string filter.
   */
  public String toString()
  {
    StringBuffer out = new StringBuffer(1000);
    
    // The condition prints as its numeric code, for example 7 for CONTAIN. The filter string
    // appears under the "Number:" label, and case sensitivity prints as true or false.
    out.append("Type: String Filter\n");
    out.append("Case Sensitive: ");
    out.append(getCaseSensitive());
    out.append("\n");
    out.append("Condition: ");
    out.append(getCondition());
    out.append("\n");
    out.append("Number: ");
    out.append(getString());
    out.append("\n");
    
    return out.toString();
  }
  
}
