package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
   Defines the numeric critieria that may be used when setting up a filter.

   <p><b>Sample Code to Create EssRFNumericFilter object and then used to Set,
   Get NumberString filter value,<code>NumberFilter=new EssRFNumericFilter();NumberFilter.setNumberString("abc")
   </code>.</b></p>
  * @see EssRFListBoxFilter
  * @see EssRFTextFilter
*/

public class EssRFNumericFilter extends EssRFFilter
{

    /**
       Specifies the filter condition is equal to.
    */
    public final static short EQUAL_TO = 1;

    /**

       Specifies the filter condition is not equal to.
    */
    public final static short NOT_EQUAL_TO = 2;

    /**

       Specifies the filter condition is greater than.
    */
    public final static short GREATER_THAN = 3;

     /**
       Specifies the filter condition is greater than or equal to.
    */
    public final static short GREATER_THAN_EQUAL_TO = 5;

    /**
       Specifies the filter condition is less than.
    */
    public final static short LESS_THAN = 4;

    /**

       Specifies the filter condition is less than or equal to.
    */
    public final static short LESS_THAN_EQUAL_TO = 6;

    /**
     * The number is kept as text and is never parsed here, so a value such as "abc" is accepted.
     */
    private String _number = "";
    private short _condition = EQUAL_TO;

    /**
       Sets the numeric criteria.

       @param number numeric criteria
    */
    public void setNumberString(String number)
    {
        if(number == null)
	{
	    throw new IllegalArgumentException();
	}

	_number = number;
    }

     /**
       Gets the numeric criteria.

       @return - numeric criteria
    */


    public String getNumberString()
    {
        return _number;
    }

    /**
       Sets the condition to be applied to the numeric filter.

       @param condition the condition to be applied.
    */
    public void setCondition(short condition)
    {

        // Only 1 to 6 are accepted, and each has a constant. LESS_THAN is 4 and
        // GREATER_THAN_EQUAL_TO is 5, so numeric order differs from the order in which they are
        // declared.
        if(condition < EQUAL_TO)
	{
	    throw new IllegalArgumentException();
	}

	if(condition > LESS_THAN_EQUAL_TO)
	{
	    throw new IllegalArgumentException();
	}

        _condition = condition;

    }
     /**

       Gets the condition applied to the numeric filter.

       @return - condition
    */


    public short getCondition()
    {
        return _condition;
    }

    /**
     * Always false for this class.
     */
    public boolean isStringFilter()
    {
        return false;
    }

    /**
     * Adds no messages to result.
     */
    void verify(ArrayList result)
    {
	return ;
    }

    public String toString()
    {
        StringBuffer output = new StringBuffer(1000);
        output.append("Type: Numeric Filter\n");
        output.append("Condition: ");
        // The condition prints as its number, for example 5 for GREATER_THAN_EQUAL_TO.
        output.append(getCondition());
        output.append("\n");
        output.append("Number: ");
        output.append(getNumberString());
        output.append("\n");
	return output.toString();
    }

}
