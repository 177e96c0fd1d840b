package com.ralnetia.api.dataquery;

import java.io.Serializable;

/**
 * One cell of an MDX result, as sent by the server in slot 8 of the reply.
 */
public class ESS_MDX_CELL implements Serializable
{
    /** The value, or -2E-15 missing, -1E-15 invalid, -7E-15 no access. */
    public double dbVal;
    /** 0 numeric; 1 lets a missing value be read with getCellValue. */
    public int type;
    /** 1 missing, 2 no access, 4 meaningless, 0x40 URL drill-through, 0x100000 BPM drill-through. */
    public int flags;
    public String fmtVal;
    public String fmtStr;
    public String smartlistName;
}
