package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
   This class contains information on rules file. A rules file contains
   all the information required to define a data load or a dimension build. More
   Information on EssRFFlatFile, refer the Ralnetia Technical Reference
   Manual, the Oracle OLAP Database Administration Guide (UNIX) or the Oracle
   OLAP Database Administration (Windows). This class is used in EssRFProperties
   class.

   <p><b>Sample Code to set the LineSkipCount,
   <code>EssRFFlatFile</code>,<code>ff.setLineSkipCount((short)3)</code>.</b></p>
*/

public class EssRFFlatFile {

    /**
     * The codes are 0, 1, 2 and 4; no constant has the value 3.
     */
    public static final byte COMMMA = 0;
    public static final byte TAB = 1;
    public static final byte WHITESPACE = 2;
    public static final byte NONE = 4;

    private short numSkipLines = 0;
    private short headerRecordNumber = 0;
    private short dataLoadRecordNumber = 0;
    private short dimBuildRecordNumber = 0;
    private short columnWidth = 0;
    /**
     * The delimiter defaults to TAB, and every count and record number defaults to 0.
     */
    private byte columnDelimiter = EssRFFlatFile.TAB;



    /**
       Sets the data dimbuild record number.

       @param dataDimbuildRecord - data dimbuild record number.
       @exception IllegalArgumentException - Thrown if dataDimbuildRecord number specified is negative
    */

    public void setDimBuildRecordNumber(short dataDimbuildRecord)
    {
        // The record-number setters reject only negative values. 0 is accepted and is the default,
        // and the short type caps values at 32767.
        if(dataDimbuildRecord < 0)
	{
	    throw new IllegalArgumentException();
	}

	dimBuildRecordNumber = dataDimbuildRecord;
    }

    /**
       Gets dimbuild record number.

       @return dimBuildRecordNumber - dimbuild record number.
    */

    public short getDimBuildRecordNumber()
    {
        return dimBuildRecordNumber;
    }

    /**
       Sets the dataload record number.

       @param dataLoadRecord - dataload record number.
       @exception IllegalArgumentException - Thrown if dataload record Number
       is negative
        */

    public void setDataLoadRecordNumber(short dataLoadRecord)
    {
        if(dataLoadRecord < 0)
	{
	    throw new IllegalArgumentException();
	}

	dataLoadRecordNumber = dataLoadRecord;
    }

     /**
       Gets dataload record number.

       @return dataLoadRecordNumber - dataload record number.
    */

    public short getDataLoadRecordNumber()
    {
        return dataLoadRecordNumber;
    }

    /**
       Sets the header record number.

       @param type - header record number.
       @exception IllegalArgumentException - Thrown if header record number
       is negative
    */

    public void setHeaderRecordNumber(short type)
    {
        if(type < 0)
	{
	    throw new IllegalArgumentException();
	}

	headerRecordNumber = type;
    }

    /**
       Gets header Record Number.

       @return - header Record Number.
    */

    public short getHeaderRecordNumber()
    {
        return headerRecordNumber;
    }

    /**
       Sets the line skip count.

       @param type - line skip count.
       @exception IllegalArgumentException - Thrown if line skip count
       is negative
    */

    public void setLineSkipCount(short type)
    {
        if(type < 0)
	{
	    throw new IllegalArgumentException();
	}

	numSkipLines = type;
    }

    /**
       Gets line skip count.

       @return - line skip count
    */

    public short getLineSkipCount()
    {
        return numSkipLines;
    }

    /**
       Sets column width.

       @param type - column width.
       @exception IllegalArgumentException - Thrown if column width specified
       is negative
    */

    public void setColumnWidth(short type)
    {
        if(type < 0)
	{
	    throw new IllegalArgumentException();
	}

	columnWidth = type;
    }

    /**
       Gets column width.

       @return - column width.
    */

    public short getColumnWidth()
    {
        return columnWidth;
    }

    /**
       Sets Column delimiter.

       @param type - column delimiter.
       @exception IllegalArgumentException - Thrown if column delimiter specified is
       negative
    */

    public void setColumnDelimiter(byte type)
    {
        // Only negative bytes are rejected, so 0 to 127 are all stored, including 3 and values
        // above 4 that have no constant.
        if(type < 0)
	{
	    throw new IllegalArgumentException();
	}

	columnDelimiter = type;
    }

    /**
       Gets column delimiter.

       @return - column delimiter.
    */

    public byte getColumnDelimiter()
    {
        return columnDelimiter;
    }

    /**
     * Adds no messages; flat-file settings are never reported by verification.
     */
    void verify(ArrayList result)
    {
	return ;
    }
    /**
     * Returns the object's data, one property per line.
     *
     */

    public String toString()
    {
	StringBuffer output = new StringBuffer(1000);
        output.append("Column Delimiter: ");
        // The delimiter prints as its number, so TAB appears as "Column Delimiter: 1".
        output.append(getColumnDelimiter());
        output.append("\n");
        output.append("Column Width: ");
        output.append(getColumnWidth());
        output.append("\n");
        output.append("Dataload Record Number: ");
        output.append(getDataLoadRecordNumber());
        output.append("\n");
        output.append("Dim Build Record Number: ");
        output.append(getDimBuildRecordNumber());
        output.append("\n");
        output.append("Header Record Number: ");
        output.append(getHeaderRecordNumber());
        output.append("\n");
        output.append("Line Skip Count: ");
        output.append(getLineSkipCount());
        output.append("\n");

	return output.toString();
    }
}
