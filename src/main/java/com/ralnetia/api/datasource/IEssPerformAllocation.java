/*
 * Carries the settings of one allocation as plain get/set pairs, with four grouped setters that
 * take several related values at once. None of the accessors declares an exception;
 * performAllocation is the only call declaring EssException, and it takes a verify-only flag and a
 * list for errors and warnings and returns a boolean.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import java.util.List;

/**
 * An allocation on an ASO cube: the amount, basis, target and rounding settings, and the call
 * that verifies or performs it.
 */
public interface IEssPerformAllocation
{
    public String getPOV();

    public void setPOV(String pov);

    public String getAmount();

    public void setAmount(String amount);

    public String getAmountContext();

    public void setAmountContext(String amountContext);

    public String getAmountTimeSpan();

    public void setAmountTimeSpan(String amountTimeSpan);

    public String getTarget();

    public void setTarget(String target);

    public String getTargetTimeSpan();

    public void setTargetTimeSpan(String targetTimeSpan);

    public long getTargetTimeSpanOption();

    public void setTargetTimeSpanOption(long targetTimeSpanOption);

    public String getOffset();

    public void setOffset(String offset);

    public String getDebitMember();

    public void setDebitMember(String debitMember);

    public String getCreditMember();

    public void setCreditMember(String creditMember);

    public String getRange();

    public void setRange(String range);

    public String getExcludedRange();

    public void setExcludedRange(String excludedRange);

    public String getBasis();

    public void setBasis(String basis);

    public String getBasisTimeSpan();

    public void setBasisTimeSpan(String basisTimeSpan);

    public long getBasisTimeSpanOption();

    public void setBasisTimeSpanOption(long basisTimeSpanOption);

    public long getAllocationMethod();

    public void setAllocationMethod(long allocationMethod);

    public long getSpreadSkipOption();

    public void setSpreadSkipOption(long spreadSkipOption);

    public long getZeroAmountOption();

    public void setZeroAmountOption(long zeroAmountOption);

    public long getZeroBasisOption();

    public void setZeroBasisOption(long zeroBasisOption);

    public long getNegativeBasisOption();

    public void setNegativeBasisOption(long negativeBasisOption);

    public long getRoundMethod();

    public void setRoundMethod(long roundMethod);

    /**
     * Round digits are carried as a String here, unlike the short used by IEssPerformCustomCalc.
     */
    public String getRoundDigits();

    public void setRoundDigits(String roundDigits);

    public String getRoundToLocation();

    public void setRoundToLocation(String roundToLocation);

    public long getGroupID();

    public void setGroupID(long groupID);

    /**
     * The list parameter is a raw List, so its element type is not fixed by this signature; its
     * name marks it as the place errors and warnings are written.
     */
    public boolean performAllocation(boolean bVerifyOnly, List outErrorsAndWarnings) throws EssException;

    public void setAmountInfo(String amount, String context, String timeSpan, long option);

    /**
     * Its five parameters match, by name and type, the basis, basis time span and its option, zero
     * basis and negative basis setters.
     */
    public void setBasisInfo(String basis, String timeSpan, long spanOption, long zeroOption, long negOption);

    public void setTargetInfo(String target, String timeSpan, long allocOption);

    /**
     * Parameter types match setRoundMethod, setRoundDigits and setRoundToLocation in order: long,
     * String, String.
     */
    public void setRoundingInfo(long method, String digits, String loc);

    public long getRuleID();

    public void setRuleID(long ruleID);

    public long getDataloadOption();

    public void setDataloadOption(long dlOption);
}
