package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
    

    Defines multi generation/level information in rules file. All the information
    relating to generation name, number and duplicate generation/level information need to be captured.
    More information on EssRFGeneration, refer the Ralnetia Technical Reference
    Manual, the Oracle OLAP Database Administration Guide (UNIX) or the Oracle
    OLAP Database Administration (Windows).This class is used in EssRFField
    class to get the multi generation information for the dimension in the rule file.

    <p><b>Sample Code to Create EssRFGeneration object and then set the values of
    number, name, unique,<code>genProperties=new EssRFGeneration()</code>,
    <code>genProperties.setNumber((short)2)</code><code>genProperties.setName("Gen2")</code>
    <code>genProperties.setUnique(true)</code>.</b></p>

 */

public class EssRFGeneration
{
    /**
     * Defaults are an empty name, number 0 and not unique. setName rejects null, so getName never
     * returns null.
     */
    private String _name = "";
    private short _genLevelNumber = 0;
    private boolean _isUnique = false;



    /**
       Sets generation/level name.
       @param name
    */
    public void setName(String name)
    {
        // Null throws IllegalArgumentException; an empty name is accepted.
        if(name == null)
	{
	    throw new IllegalArgumentException();
	}

	_name = name;
    }

    /**
       Sets dimension generation\level number.
       @param number
    */
    public void setNumber(short number)
    {
        // Negative numbers throw IllegalArgumentException; 0 is accepted and is also the default.
        if(number < 0)
	{
	    throw new IllegalArgumentException();
	}
	_genLevelNumber = number;
    }

    /**
       Sets the unique name option for generation.
       @param isUnique
    */
    public void setUnique(boolean isUnique)
    {
       _isUnique = isUnique;
    }

    /**
       Gets generation\level name information.

       @return - generation name
    */
    public String getName()
    {
       return _name;
    }

    /**
       Gets generation/level number information.

       @return - generation level number
    */
    public short getNumber()
    {
       return _genLevelNumber;
    }

    /**
       Gets unique member option for generation.

       @return - true if unique member name is specified for generation
    */

    public boolean isUnique()
    {
       return _isUnique;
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
        output.append("Generation/Level Number: ");
        output.append(getNumber());
        output.append("\n");
        output.append("Generation/Level Name: ");
        output.append(getName());
        output.append("\n");
        output.append("Unique Flag: ");
        output.append(isUnique());
        output.append("\n");
	return output.toString();
    }

}
