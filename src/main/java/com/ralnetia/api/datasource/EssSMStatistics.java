/*
 * Holds one statistic as a short number, a keyword and a double value, set by the three-argument
 * constructor and only read afterwards, since there are no setters.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

public class EssSMStatistics implements Serializable
{
    /**
     * A fixed serial version keeps serialized instances compatible for as long as the field layout
     * stays the same.
     */
    static final long serialVersionUID = 4469L;
    
    private short     usNo;
    private String    KeyWord;
    private double    dValue;
    
    public EssSMStatistics() {}
    
    public EssSMStatistics(short aUsNo, String aKeyWord, double aDValue) {
        usNo = aUsNo;
        KeyWord = aKeyWord;
        dValue = aDValue;
    }
    
    public short getUsNo() {
        return usNo;
    }
    
    public String getKeyWord() {
        return KeyWord;
    }
    
    public double getdValue() {
        return dValue;
    }
}
