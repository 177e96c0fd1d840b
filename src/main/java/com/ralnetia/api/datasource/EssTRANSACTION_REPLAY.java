/*
 * Describes a transaction replay request as an input type byte, a start time and a sequence id
 * range. The time is stored as a Date, either parsed from a TIME_FORMAT string or taken as epoch
 * milliseconds, and is read back as milliseconds or as whole seconds.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EssTRANSACTION_REPLAY implements Serializable {
    public static final byte ESS_REPLAY_BASED_GIVENTIME     = 1;
    public static final byte ESS_REPLAY_BASED_LASTREPLAYTIME= 2;
    public static final byte ESS_REPLAY_BASED_SEQUENCEID    = 3;

    public static final String TIME_FORMAT = "MM/dd/yyyy:HH:mm:ss";
    
    private byte reserved1;
    private byte reserved2;
    private byte reserved3;
    private byte InpType;
    private Date InpTime;
    private long num_seq_id_range;
    
    public EssTRANSACTION_REPLAY(byte aInpType, String aInpTime, long aSeqIdRange) 
        throws EssException
    {
        InpType            = aInpType;
        // parse the date based on the date format
        try {
            // A new formatter is built on each call, since SimpleDateFormat is not thread-safe; it
            // parses in the default time zone, so the same string yields different instants on
            // hosts set to different zones.
            SimpleDateFormat dFormat = new SimpleDateFormat(TIME_FORMAT);
            InpTime = dFormat.parse(aInpTime);
        }
        catch(ParseException pe) {
            // A string that does not match becomes an EssException carrying the expected format;
            // the ParseException itself is not attached.
            throw new EssException("Invalid_Date_format_specified_specify_in", new Object[] {TIME_FORMAT}, 
                2, 5);
        }
        num_seq_id_range   = aSeqIdRange;
    }
 
    public EssTRANSACTION_REPLAY(byte aInpType, long aInpTime, long aSeqIdRange) 
    {
        InpType            = aInpType;
        InpTime            = new Date(aInpTime);
        num_seq_id_range   = aSeqIdRange;
        
    }
 
    /**
     * Nothing here assigns the reserved bytes, so objects built by either constructor return 0
     * from all three reserved getters.
     */
    public byte getReserved1()
    {
        return this.reserved1;
    }

    public byte getReserved2()
    {
        return this.reserved2;
    }

    public byte getReserved3()
    {
        return this.reserved3;
    }

    public byte getInpType()
    {
        return this.InpType;
    }

    public long getInpTime()
    {
        return this.InpTime.getTime();
    }

    /**
     * Divides milliseconds by 1000 and truncates, so 1999 ms gives 1; the int cast wraps for
     * instants beyond the int range of seconds.
     */
    public int getInputTimeAsTimestampSec() {
        return ((int) (this.InpTime.getTime()/1000));
    }

    public long getNum_seq_id_range()
    {
        return this.num_seq_id_range;
    }
}
