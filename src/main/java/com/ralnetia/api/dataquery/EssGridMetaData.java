package com.ralnetia.api.dataquery;

import java.io.Serializable;

/**
 * Grid metadata sent by the server as slot 9 of a grid reply when the cube view's grid metadata
 * option is on. EssGridMetaInfo and EssGridDimension give read access to it.
 */
public class EssGridMetaData implements Serializable
{
    public int numOfDispDims;
    /** 0 member names only, 1 member names and aliases. */
    public int inGridType;
    public int numOfDims;
    /** At least numOfDims entries. */
    public EssGridDimInfo[] dimList;
    public long startDataRow;
    public long startDataCol;
    public long totalNumOfRows;
    public long totalNumOfCols;
    public long startRow;
    public long startCol;

    /**
     * One dimension of the grid.
     */
    public static class EssGridDimInfo implements Serializable
    {
        public String dimName;
        /** IEssDimension.EEssDimensionCategory int value. */
        public int dimType;
        /** 0 none, 1 title (point of view), 2 column, 3 row. */
        public int locType;
        public long colLocation;
        public long rowLocation;
    }
}
