package com.ralnetia.api.datasource;

import java.io.Serializable;

/**
 * The settable state of a cube. Access is a cube access code (0, 273, 275, 279 or 311) and
 * CrConvType the int form of IEssCube.EEssCurrencyConversionType. isCompressionAllows tells
 * whether update strings may be sent compressed.
 */
public class EssCubeState implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String Description;
    public boolean Loadable;
    public boolean Autoload;
    public short Access;
    public long MaxMem;
    public long MaxMemDataFileCache;
    public long MaxMemIndex;
    public long IndexPageSize;
    public boolean CalcNoAggMissing;
    public boolean CalcNoAvgMissing;
    public boolean CalcTwoPass;
    public boolean CalcCreateBlock;
    public boolean DataCompress;
    public long RetrievalBuffer;
    public long RetrievalSortBuffer;
    public String CrDbName;
    public String CrTypeMember;
    public short CrConvType;
    public boolean isCompressionAllows;
}
