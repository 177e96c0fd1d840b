/*
 * Carries the settings of one custom calculation as get/set pairs that declare no exception, with
 * performCustomCalc the only call declaring EssException.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import java.util.List;

/**
 * A custom calculation on an ASO cube: its script, target and source region, and the call that
 * verifies or performs it.
 */
public interface IEssPerformCustomCalc
{
    public String getPOV();

    public void setPOV(String pov);

    public String getScript();

    public void setScript(String script);

    public String getTarget();

    public void setTarget(String target);

    public String getDebitMember();

    public void setDebitMember(String debitMember);

    public String getCreditMember();

    public void setCreditMember(String creditMember);

    public String getOffset();

    public void setOffset(String offset);

    public String getSourceRegion();

    public void setSourceRegion(String sourceRegion);

    public long getGroupID();

    public void setGroupID(long groupID);

    public long getRuleID();

    public void setRuleID(long ruleID);

    public long getDataloadOption();

    public void setDataloadOption(long dlOption);

    /**
     * A short here, while the allocation type keeps round digits as a String.
     */
    public short getRoundDigits();

    public void setRoundDigits(short roundDigits);

    /**
     * The raw List parameter is named as the place errors and warnings are appended; the
     * verify-only flag and boolean result follow the allocation call's shape.
     */
    public boolean performCustomCalc(boolean bVerifyOnly, List appendErrorsAndWarningsIfAny) throws EssException;
}
