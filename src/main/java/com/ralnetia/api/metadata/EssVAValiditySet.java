package com.ralnetia.api.metadata;

import java.io.Serializable;

/**
 * Independent member ranges of a varying attribute query in the flat form sent to and returned by
 * the server: for each range its start tuple, then its end tuple, one entry per independent
 * dimension. Entries are member names (type 3) or EssMemberPropertiesAndHandle objects (type 2).
 */
public class EssVAValiditySet implements Serializable
{
    static final long serialVersionUID = 4469L;

    public int type;
    public int countOfIndepRanges;
    public int countOfIndepDims;
    public Object[] indepMbrs;

    /** One independent member given by reference. */
    public class EssMemberPropertiesAndHandle implements Serializable
    {
        static final long serialVersionUID = 4469L;

        public long hMbrHdl;
        public EssMemberProperties mbrProps;
    }
}
