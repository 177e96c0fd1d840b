/*
 * Holds the parameters of one custom calculation (a script with its target, offset, debit and
 * credit members and source region) and runs it through the context's plugin. Values come either
 * from the long constructor or from the context constructor followed by setters; performCustomCalc
 * then hands this object and the context handle to essMainPerformCustomCalcAso. The context is
 * transient, so it is lost when the object is serialized.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;
import java.util.List;

public class EssPerformCustomCalc implements Serializable, IEssPerformCustomCalc
{
  /**
   * Only the context constructor applies this default; the long constructor takes the caller's
   * value instead, so passing 0 there means 0 and not this default.
   */
  public static final int NO_ROUNDING_DEFAULT     = 101;
  private String     pov;
  private String     script;
  private String     target;
  private String     debitMember;
  private String     creditMember;
  private String     offset;
  private String     sourceRegion;
  private long       groupID;
  private long       ruleID;
  private long       dataloadOption;
  private short      roundDigits;
  private transient EssOlapContext  m_olapCxt;

  /**
   * Besides storing the context, this seeds roundDigits with NO_ROUNDING_DEFAULT; every other
   * field starts null or 0.
   */
  public EssPerformCustomCalc(EssOlapContext olapCtx)
  {
	  m_olapCxt= olapCtx;
	  roundDigits = NO_ROUNDING_DEFAULT;
  }
  /**
   * Fills every parameter but not the context, which performCustomCalc needs. roundDigits is a
   * short, so an int such as NO_ROUNDING_DEFAULT needs an explicit cast when passed here.
   */
  public EssPerformCustomCalc(String   pov,
                              String   script,
                              String   target,
                              String   debitMember,
                              String   creditMember,
                              String   offset,
                              String   sourceRegion,
                              long     groupID,
                              long     ruleID,
                              long     dataloadOption,
                              short    roundDigits)
  {
    this.pov                = pov;
    this.script             = script;
    this.target             = target;
    this.debitMember        = debitMember;
    this.creditMember       = creditMember;
    this.offset             = offset;
    this.sourceRegion       = sourceRegion;
    this.groupID            = groupID;
    this.ruleID             = ruleID;
    this.dataloadOption		= dataloadOption;
    this.roundDigits        = roundDigits;
  }

  public String getPOV()
  {
    return pov;
  }

  public void setPOV(String pov)
  {
    this.pov = pov;
  }

  public String getScript()
  {
    return script;
  }

  public void setScript(String script)
  {
    this.script = script;
  }

  public String getTarget()
  {
    return target;
  }

  public void setTarget(String target)
  {
    this.target = target;
  }

  public String getDebitMember()
  {
    return debitMember;
  }

  public void setDebitMember(String debitMember)
  {
    this.debitMember = debitMember;
  }

  public String getCreditMember()
  {
    return creditMember;
  }

  public void setCreditMember(String creditMember)
  {
    this.creditMember = creditMember;
  }

  public String getOffset()
  {
    return offset;
  }

  public void setOffset(String offset)
  {
    this.offset = offset;
  }

  public String getSourceRegion()
  {
    return sourceRegion;
  }

  public void setSourceRegion(String sourceRegion)
  {
    this.sourceRegion = sourceRegion;
  }

  public long getGroupID()
  {
    return groupID;
  }

  public void setGroupID(long groupID)
  {
    this.groupID = groupID;
  }

  public long getRuleID()
  {
    return ruleID;
  }

  public void setRuleID(long ruleID)
  {
    this.ruleID = ruleID;
  }

  public long getDataloadOption() {
	  return this.dataloadOption;
  }
	
  public void setDataloadOption(long dlOption) {
	  this.dataloadOption = dlOption;
  }
  
  public short getRoundDigits()
  {
    return this.roundDigits;
  }

  public void setRoundDigits(short roundDigits)
  {
    this.roundDigits = roundDigits;
  }

  public boolean performCustomCalc(boolean bVerifyOnly, List appendErrorsAndWarningsIfAny)
    throws EssException
  {
    // The context is read without a null check; the verify flag and the list are passed on
    // unchanged, and the plugin's result is returned.
    return this.m_olapCxt.orbPlugin.essMainPerformCustomCalcAso(this.m_olapCxt.hCtx, bVerifyOnly, this, appendErrorsAndWarningsIfAny); 
  }

}
