/*
 * Serializable settings of one load buffer: its id, duplicate aggregation method, option flags,
 * size, internal and active flags, and reserved values. It holds no logic; each field has a getter
 * and setter that store and return the value unchanged.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

public class EssLOADBUFFER implements Serializable
{
    /**
     * Package-private constant kept fixed so serialized instances stay compatible.
     */
    static final long serialVersionUID = 4469L;
    private int BufferId;
    private int DuplicateAggregationMethod;
	private int OptionFlags;
	/**
	 * Size is held twice: dSize as a double behind getSizeEx and setSizeEx, and Size as an int
	 * behind getSize and setSize. The two are never synced, so setting one leaves the other as it
	 * was.
	 */
	private double dSize;
	private int Size;
	private boolean Internal;
	private boolean Active;
	private boolean bReserved01;
	private boolean bReserved02;
	private int Reserved01;
	private int Reserved02;
	private int Reserved03;
    
    public boolean isActive() {
        return Active;
    }

    public void setActive(boolean active) {
		this.Active = active;
	}
    
    /**
     * isReserved01 and isReserved02 read the boolean bReserved fields, while getReserved01 and
     * getReserved02 read the separate int fields. setReserved01 is overloaded the same way, so the
     * argument type picks which field changes, e.g. setReserved01(true) versus setReserved01(1).
     */
    public boolean isReserved01() {
        return bReserved01;
    }

    public void setReserved01(boolean reserved01) {
    	bReserved01 = reserved01;
	}
    
    public boolean isReserved02() {
        return bReserved02;
    }

    public void setReserved02(boolean reserved02) {
    	bReserved02 = reserved02;
	}
    
    public int getBufferId() {
        return BufferId;
    }

    public void setBufferId(int bufferId) {
        this.BufferId = bufferId;
    }

    public int getDuplicateAggregationMethod() {
        return DuplicateAggregationMethod;
    }

    public void setDuplicateAggregationMethod(int duplicateAggregationMethod) {
        this.DuplicateAggregationMethod = duplicateAggregationMethod;
    }

    public boolean isInternal() {
        return Internal;
    }

    public void setInternal(boolean internal) {
        Internal = internal;
    }

    public int getOptionFlags() {
        return OptionFlags;
    }

    public void setOptionFlags(int optionFlags) {
        OptionFlags = optionFlags;
    }

    public int getReserved01() {
        return Reserved01;
    }

    public void setReserved01(int reserved01) {
        Reserved01 = reserved01;
    }

    public int getReserved02() {
        return Reserved02;
    }

    public void setReserved02(int reserved02) {
        Reserved02 = reserved02;
    }

    public int getReserved03() {
        return Reserved03;
    }

    public void setReserved03(int reserved03) {
        Reserved03 = reserved03;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }
    
    public double getSizeEx() {
        return dSize;
    }

    public void setSizeEx(double d) {
        dSize = d;
    }

}
