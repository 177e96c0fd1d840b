/*
 * Carries the full parameter set of one allocation as plain strings and numeric option codes, and
 * runs it through the context's plugin. A caller either fills every value at once with the long
 * constructor, or builds the object from an EssOlapContext and then sets values one by one or in
 * groups through the set...Info methods, which write the same fields the single setters do.
 * performAllocation passes this object itself, with the context handle, to
 * essMainPerformAllocationAso, so every field must be set before that call. The context field is
 * transient, so a serialized copy keeps the parameters but not the context.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;
import java.util.List;

public class EssPerformAllocation implements Serializable, IEssPerformAllocation
{
    private String pov;
    private String amount;
    private String amountContext;
    private String amountTimeSpan;
    private String target;
    private String targetTimeSpan;
    /**
     * Option codes like this one are held as long values and passed on exactly as given; nothing
     * in this class checks their range or meaning.
     */
    private long targetTimeSpanOption;
    private String offset;
    private String debitMember;
    private String creditMember;
    private String range;
    private String excludedRange;
    private String basis;
    private String basisTimeSpan;
    private long basisTimeSpanOption;
    private long allocationMethod;
    private long spreadSkipOption;
    private long zeroAmountOption;
    private long zeroBasisOption;
    private long negativeBasisOption;
    private long roundMethod;
    /**
     * Rounding digits and the rounding location are kept as strings, unlike the numeric rounding
     * method, and are never parsed here.
     */
    private String roundDigits;
    private String roundToLocation;
    private long groupID;
    private long ruleID;
    private long dataloadOption;
    /**
     * Only the one-argument constructor assigns this field, and only performAllocation reads it;
     * because it is transient, it is null again after deserialization.
     */
    private transient EssOlapContext m_olapCxt;
    
    /**
     * Sets only the context: string fields start null and numeric options 0 until setters fill
     * them, which is the route to an object that performAllocation can run.
     */
    public EssPerformAllocation(EssOlapContext olapCxt) {
    	this.m_olapCxt = olapCxt;
    }
    
    /**
     * Sets every parameter in one call but leaves the context null, so the object is a plain value
     * holder; the argument order follows the field order, and neighbouring long options of the
     * same type can be swapped without a compile error.
     */
    public EssPerformAllocation(String pov, String amount, String amountContext,
            				  String amountTimeSpan, String target, String targetTimeSpan, 
            				  long targetTimeSpanOption, String offset, String debitMember, 
            				  String creditMember, String range, String excludedRange, 
            				  String basis, String basisTimeSpan, long basisTimeSpanOption,
            				  long allocationMethod, long spreadSkipOption, long zeroAmountOption, 
            				  long zeroBasisOption, long negativeBasisOption, long roundMethod, 
            				  String roundDigits, String roundToLocation, long groupID, long ruleID, long dataloadOption)
    {
        this.pov = pov;
        this.amount = amount;
        this.amountContext = amountContext;
        this.amountTimeSpan = amountTimeSpan;
        this.target = target;
        this.targetTimeSpan = targetTimeSpan;
        this.targetTimeSpanOption = targetTimeSpanOption;
        this.offset = offset;
        this.debitMember = debitMember;
        this.creditMember = creditMember;
        this.range = range;
        this.excludedRange = excludedRange;
        this.basis = basis;
        this.basisTimeSpan = basisTimeSpan;
        this.basisTimeSpanOption = basisTimeSpanOption;
        this.allocationMethod = allocationMethod;
        this.spreadSkipOption = spreadSkipOption;
        this.zeroAmountOption = zeroAmountOption;
        this.zeroBasisOption = zeroBasisOption;
        this.negativeBasisOption = negativeBasisOption;
        this.roundMethod = roundMethod;
        this.roundDigits = roundDigits;
        this.roundToLocation = roundToLocation;
        this.groupID = groupID;
        this.ruleID = ruleID;
        this.dataloadOption= dataloadOption;
    }

    public String getPOV()
    {
        return this.pov;
    }

    public void setPOV(String pov)
    {
        this.pov = pov;
    }

    public String getAmount()
    {
        return this.amount;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public String getAmountContext()
    {
        return this.amountContext;
    }

    public void setAmountContext(String amountContext)
    {
        this.amountContext = amountContext;
    }

    public String getAmountTimeSpan()
    {
        return this.amountTimeSpan;
    }

    public void setAmountTimeSpan(String amountTimeSpan)
    {
        this.amountTimeSpan = amountTimeSpan;
    }

    public String getTarget()
    {
        return this.target;
    }

    public void setTarget(String target)
    {
        this.target = target;
    }

    public String getTargetTimeSpan()
    {
        return this.targetTimeSpan;
    }

    public void setTargetTimeSpan(String targetTimeSpan)
    {
        this.targetTimeSpan = targetTimeSpan;
    }

    public long getTargetTimeSpanOption()
    {
        return this.targetTimeSpanOption;
    }

    public void setTargetTimeSpanOption(long targetTimeSpanOption)
    {
        this.targetTimeSpanOption = targetTimeSpanOption;
    }

    public String getOffset()
    {
        return this.offset;
    }

    public void setOffset(String offset)
    {
        this.offset = offset;
    }

    public String getDebitMember()
    {
        return this.debitMember;
    }

    public void setDebitMember(String debitMember)
    {
        this.debitMember = debitMember;
    }

    public String getCreditMember()
    {
        return this.creditMember;
    }

    public void setCreditMember(String creditMember)
    {
        this.creditMember = creditMember;
    }

    public String getRange()
    {
        return this.range;
    }

    public void setRange(String range)
    {
        this.range = range;
    }

    public String getExcludedRange()
    {
        return this.excludedRange;
    }

    public void setExcludedRange(String excludedRange)
    {
        this.excludedRange = excludedRange;
    }

    public String getBasis()
    {
        return this.basis;
    }

    public void setBasis(String basis)
    {
        this.basis = basis;
    }

    public String getBasisTimeSpan()
    {
        return this.basisTimeSpan;
    }

    public void setBasisTimeSpan(String basisTimeSpan)
    {
        this.basisTimeSpan = basisTimeSpan;
    }

    public long getBasisTimeSpanOption()
    {
        return this.basisTimeSpanOption;
    }

    public void setBasisTimeSpanOption(long basisTimeSpanOption)
    {
        this.basisTimeSpanOption = basisTimeSpanOption;
    }

    public long getAllocationMethod()
    {
        return this.allocationMethod;
    }

    public void setAllocationMethod(long allocationMethod)
    {
        this.allocationMethod = allocationMethod;
    }

    public long getSpreadSkipOption()
    {
        return this.spreadSkipOption;
    }

    public void setSpreadSkipOption(long spreadSkipOption)
    {
        this.spreadSkipOption = spreadSkipOption;
    }

    public long getZeroAmountOption()
    {
        return this.zeroAmountOption;
    }

    public void setZeroAmountOption(long zeroAmountOption)
    {
        this.zeroAmountOption = zeroAmountOption;
    }

    public long getZeroBasisOption()
    {
        return this.zeroBasisOption;
    }

    public void setZeroBasisOption(long zeroBasisOption)
    {
        this.zeroBasisOption = zeroBasisOption;
    }

    public long getNegativeBasisOption()
    {
        return this.negativeBasisOption;
    }

    public void setNegativeBasisOption(long negativeBasisOption)
    {
        this.negativeBasisOption = negativeBasisOption;
    }

    public long getRoundMethod()
    {
        return this.roundMethod;
    }

    public void setRoundMethod(long roundMethod)
    {
        this.roundMethod = roundMethod;
    }

    public String getRoundDigits()
    {
        return this.roundDigits;
    }

    public void setRoundDigits(String roundDigits)
    {
        this.roundDigits = roundDigits;
    }

    public String getRoundToLocation()
    {
        return this.roundToLocation;
    }

    public void setRoundToLocation(String roundToLocation)
    {
        this.roundToLocation = roundToLocation;
    }

    public long getGroupID()
    {
        return this.groupID;
    }

    public void setGroupID(long groupID)
    {
        this.groupID = groupID;
    }

    /**
     * bVerifyOnly and outErrorsAndWarnings are handed to the plugin as is, and the plugin's
     * boolean result or its EssException comes straight back to the caller.
     */
    public boolean performAllocation(boolean bVerifyOnly, List outErrorsAndWarnings) throws EssException 
    {
      // m_olapCxt is dereferenced without a check, so this call requires an object built with the
      // context constructor and not deserialized since.
      return this.m_olapCxt.orbPlugin.essMainPerformAllocationAso(this.m_olapCxt.hCtx, bVerifyOnly, this, outErrorsAndWarnings);
    }

    /**
     * Sets the amount together with its context and time span; option goes into zeroAmountOption,
     * the same field that setZeroAmountOption writes, so whichever of the two runs last wins.
     */
    public void setAmountInfo(String   amount, String   context, String   timeSpan, long option)
    {
      this.amount = amount;
      this.amountContext = context;
      this.amountTimeSpan = timeSpan;
      this.zeroAmountOption = option;
    }

    /**
     * Writes all five basis fields at once: spanOption into basisTimeSpanOption, zeroOption into
     * zeroBasisOption and negOption into negativeBasisOption.
     */
    public void setBasisInfo(String basis, String timeSpan, long spanOption, long zeroOption, long negOption)
    {
      this.basis = basis;
      this.basisTimeSpan = timeSpan;
      this.basisTimeSpanOption = spanOption;
      this.zeroBasisOption = zeroOption;
      this.negativeBasisOption = negOption;
    }

    /**
     * allocOption lands in targetTimeSpanOption, so this method and setTargetTimeSpanOption
     * overwrite each other.
     */
    public void setTargetInfo(String target, String timeSpan, long allocOption)
    {
      this.target = target;
      this.targetTimeSpan = timeSpan;
      this.targetTimeSpanOption = allocOption;
    }

    /**
     * Groups the three rounding fields: method is the numeric code, while digits and loc stay
     * strings.
     */
    public void setRoundingInfo(long method, String digits, String loc)
    {
      this.roundMethod = method;
      this.roundDigits = digits;
      this.roundToLocation = loc;
    }

    /**
     * Rule and group IDs are stored as given, with no check for uniqueness or range.
     */
    public long getRuleID()
    {
      return this.ruleID;
    }

    public void setRuleID(long ruleID)
    {
      this.ruleID = ruleID;
    }

    /**
     * Like the other options, this value reaches the plugin only through the object that
     * performAllocation passes on.
     */
    public long getDataloadOption() {
    	return this.dataloadOption;
    }
    
    public void setDataloadOption(long dlOption) {
    	this.dataloadOption = dlOption;
    }
}
