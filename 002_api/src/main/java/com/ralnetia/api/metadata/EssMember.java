/*
 * Represents one outline member and keeps its properties in a cached EssMemberProperties record,
 * which is fetched lazily through the orbPlugin calls reached from the outline context m_otlCxt.
 * Most property getters first call refreshPropertyValues_ifNotAlreadyCached, which goes to the
 * server only when no record is cached. The field setters change only that cached record, and
 * updatePropertyValues writes the whole record back with essOtlSetMemberInfo. Formula, alias, UDA,
 * member ID, smart list and structure operations instead call the outline directly with the
 * outline handle hOtl and the member handle m_hMbr, then patch the cached record if one exists.
 * When s_enableAssertions is set, those calls are first guarded by a check that an outline handle
 * is present.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssCollection;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.EssOlapContext;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.session.Ralnetia;

import java.util.Date;

/**
 * A member object comes from one of three sources, and the source decides which paths work. It can
 * come from an open outline (context with a nonzero hOtl), from a member selection (m_memSel,
 * which routes some reads to the MS plugin calls), or from a plain lookup that has only the OLAP
 * context and is read by name through essMainGetMemberInfo.
 */
public class EssMember extends EssObject
     implements IEssMember
{

  // If m_memSel flag, it means it is from MEMBER_SELECTION structure of
  // cube view..Here operations which are possible on dim operations will
  // work with handle from MEMBER_SELECTION..It is basically like member of
  // an olap outline..
  public EssMember(Object initData, EssObject parentObj, int hOtl, boolean memSel)
    throws EssException
  {
    // Delegates with type 0, so the other constructor adds nothing to the outline. It then fills
    // the member from initData: slot 2 holds the member handle as a Long, slot 3 the properties
    // and slot 4 the owning object, which is the layout getAssociatedAttributes builds.
    this("", 0, (EssObject)parentObj, 0L, null);
    Object aobj[] = (Object[])initData;
    m_hMbr = ((Long)aobj[2]).longValue();
    m_mbrProps = (EssMemberProperties)aobj[3];
    EssOutlineContext essOutlineContext = null;
    // Only a cube outline owner switches the context to that outline's context and reparents the
    // member under it. Any other owner keeps the context found by the delegated constructor.
    if(aobj[4] instanceof EssCubeOutline)
    {
      EssCubeOutline essCubeOutline = (EssCubeOutline)aobj[4];
      m_otlCxt = (EssOutlineContext)essCubeOutline.getContextValue("HySys_outlineContext");
      super.setParent(essCubeOutline);
    }
    // The outline handle comes from the argument in both branches, so a member selection can point
    // the context at its own handle.
    m_otlCxt.hOtl = hOtl;
    // Replaces the empty name passed to the delegated constructor with the member name from the
    // properties.
    super.setName(m_mbrProps.szMember);
    m_memSel = memSel;
  }

  /**
   * Builds a detached member with no parent and no outline context, so only cached properties
   * serve its getters. The outline assertions reject write calls on it, because m_otlCxt stays
   * null.
   */
  public EssMember(EssMemberProperties mbrProps)
    throws EssException
  {
    super(mbrProps.szMember, null);
    m_mbrProps = mbrProps;
    // Don't set the outline context or parent object.
    m_otlCxt = null;
  }

  public EssMember(String szMember, int type, EssObject parentObj, long hMbr, EssMemberProperties mbrProps)
    throws EssException
  {
    this(szMember, type, parentObj, hMbr, mbrProps, 0L);
  }

  /**
   * Finds the outline context by walking the parent chain through getContextValue. With type 1 and
   * an outline context, it inserts the member into the outline under the parent's HySys_hMember
   * handle. hSibling is passed through, and 0 is used when no sibling is given.
   */
  public EssMember(String szMember, int type, EssObject parentObj, long hMbr, EssMemberProperties mbrProps, long hSibling)
    throws EssException
  {
    super(szMember, parentObj);
    m_otlCxt = (EssOutlineContext)getContextValue("HySys_outlineContext");
    m_hMbr = hMbr;
    m_mbrProps = mbrProps;

    if(m_otlCxt != null)
    {
      if(type == 1)
      {
        //
        // We're adding ourselves to an existing outline
        //
        if(m_mbrProps == null)
        {
          // Supplies a properties record when the caller gave none, so the name is set and the
          // currency and comment strings are empty rather than null when the record is sent to
          // essOtlAddMember.
          m_mbrProps = new EssMemberProperties();

          m_mbrProps.szMember    = szMember;
          m_mbrProps.szCurMember = "";
          m_mbrProps.szComment   = "";
        }
        // Add member object to outline and get member handle.
        m_hMbr = m_otlCxt.olapCxt.orbPlugin.essOtlAddMember(
          m_otlCxt.hOtl, m_mbrProps, ((Long)parentObj.getContextValue("HySys_hMember")).longValue(), hSibling);
      }
    }
    else
    {
      // Initialise the outline context if it has not been supplied.
      m_otlCxt     = new EssOutlineContext();
      // Only olapCxt is filled in and no outline handle is set here. This leaves the member to
      // read its properties through the OLAP context by name.
      m_otlCxt.olapCxt = (EssOlapContext)getContextValue("HySys_olapContext");
    }
  }

  /**
   * Creates a member whose parent is a cube, with no handle and no cached properties. With type 1
   * it is added only if the cube's context chain yields an outline context.
   */
  public EssMember(String szMember, int type, EssCube cube)
    throws EssException
  {
    this(szMember, type, cube, 0L, null);
  }

  /**
   * Takes the outline context and dimension explicitly instead of looking them up. With type 1 it
   * discards any supplied properties and adds a fresh record under the dimension's HySys_hMember
   * handle, where the sibling handle is 0.
   */
  public EssMember(String szMember, int type, long hMbr, EssMemberProperties mbrProps, EssDimension dim, EssOutlineContext otlCxt)
    throws EssException
  {
    super(szMember, dim);

    m_otlCxt = otlCxt;
    m_hMbr = hMbr;
    m_mbrProps = mbrProps;

    if(m_otlCxt != null)
    {
      // Type 1 is the only case handled. Any other type just keeps the given handle and properties
      // as they are.
      switch(type)
      {
        case 1: //Add
          m_mbrProps = new EssMemberProperties();
          m_mbrProps.szMember     = szMember;
          m_mbrProps.szCurMember  = "";
          m_mbrProps.szComment    = "";

          m_hMbr = m_otlCxt.olapCxt.orbPlugin.essOtlAddMember(
            m_otlCxt.hOtl, m_mbrProps, ((Long)dim.getContextValue("HySys_hMember")).longValue(), 0L);
          break;
      }
    }
    else
    {
      // Initialise the outline context if it has not been supplied.
      m_otlCxt     = new EssOutlineContext();
      m_otlCxt.olapCxt = (EssOlapContext)getContextValue("HySys_olapContext");
    }
  }

  // Property access

  public int getCountProperties()
    throws EssException
  {
    // The OFS_ offsets run from 0 to 17, so this count of 18 covers each of them once.
    return NUM_PROPS;
  }

  public String[] getPropertyNames()
    throws EssException
  {
    return s_propNames;
  }

  public IEssValueAny.EEssDataType[] getPropertyDataTypes()
    throws EssException
  {
    return s_propDataTypes;
  }

  public IEssProperties.EEssPropertyMode[] getPropertyModes()
    throws EssException
  {
    return s_propModes;
  }

  /**
   * Dispatches on an OFS_ offset. Only name and description accept a set. Every other known offset
   * throws Operation_not_supported on a set, and an unknown offset throws Property_not_found. A
   * get returns a new value object and ignores the one passed in, while a set returns the passed
   * value unchanged.
   */
  protected IEssValueAny getOrSetPropertyValue(int index, IEssValueAny value, boolean set)
    throws EssException
  {
    switch(index)
    {
    case OFS_NAME:
      if(set)
      {
        // Goes through setName, so the cached szMember stays in step with the object name.
        this.setName(value.getString());
      }
      else
      {
        value = new EssValueAny(getName());
      }
      break;
    case OFS_DESCRIPTION:
      if(set)
      {
        this.setDescription(value.getString());
      }
      else
      {
        value = new EssValueAny(getDescription());
      }
      break;
    case OFS_IS_DIMENSION_ROOT_MEMBER:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(isDimensionRootMember());
      }
      break;
    case OFS_LEVEL_NUMBER:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getLevelNumber());
      }
      break;
    case OFS_GENERATION_NUMBER:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getGenerationNumber());
      }
      break;
    case OFS_CONSOLIDATION_TYPE:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getConsolidationType());
      }
      break;
    case OFS_IS_TWO_PASS_CALCULATION_MEMBER:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(isTwoPassCalculationMember());
      }
      break;
    case OFS_IS_EXPENSE_MEMBER:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(isExpenseMember());
      }
      break;
    case OFS_CURRENCY_CONVERSION_TYPE:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getCurrencyConversionType());
      }
      break;
    case OFS_CURRENCY_CATEGORY_OR_NAME:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getCurrencyCategoryOrName());
      }
      break;
    case OFS_TIME_BALANCE_OPTION:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getTimeBalanceOption());
      }
      break;
    case OFS_TIME_BALANCE_SKIP_OPTION:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getTimeBalanceSkipOption());
      }
      break;
    case OFS_SHARE_OPTION:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getShareOption());
      }
      break;
    case OFS_CHILD_COUNT:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getChildCount());
      }
      break;
    case OFS_IS_ATTRIBUTES_ASSOCIATED:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(isAttributesAssociated());
      }
      break;
    case OFS_ATTRIBUTE_VALUE:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        // getAttributeValue already returns an IEssValueAny typed by the attribute code, so no
        // wrapping is needed.
        value = getAttributeValue();
      }
      break;
    case OFS_DIMENSION_NAME:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getDimensionName());
      }
      break;
    case OFS_UNIQUE_NAME:
      if(set)
      {
        throw new EssException(EssApiResourceBundle.getString("Operation_not_supported"));
      }
      else
      {
        value = new EssValueAny(getUniqueName());
      }
      break;
    default:
      throw new EssException(EssApiResourceBundle.getString("Property_not_found"));
    }
    return value;
  }

  // IEssMember methods

  public String getName()
    throws EssException
  {
    return super.getName();
  }

  public void setName(String name)
    throws EssException
  {
    // The write check runs only when assertions are enabled; otherwise the rename is purely local.
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }

    // Changes only the object name and the cached record. The server sees the new name only after
    // updatePropertyValues, whereas rename() is the direct server call.
    super.setName(name);

    if(m_mbrProps != null)
    {
      m_mbrProps.szMember = name;
    }
  }

  public String getDescription()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();

    // A null comment is reported as an empty string.
    return m_mbrProps.szComment != null ? m_mbrProps.szComment : "";
  }

  public void setDescription(String description)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // Fetches the record before writing so that a field can be assigned, and so that the other
    // fields hold server values when updatePropertyValues later sends the whole record.
    refreshPropertyValues_ifNotAlreadyCached();

    m_mbrProps.szComment = description;
  }

  public boolean isDimensionRootMember()
    throws EssException
  {
    boolean isRootMember = false;

    refreshPropertyValues_ifNotAlreadyCached();

    if(m_mbrProps != null)
    {
      // A member counts as the dimension root when its name equals the dimension name, ignoring
      // case. For example, member "Year" in dimension "year" gives true, and a missing dimension
      // name gives false.
      isRootMember = ( m_mbrProps.szDimName != null && m_mbrProps.szDimName.equalsIgnoreCase(this.getName()) );
    }

    return isRootMember;
  }

  public int getLevelNumber()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();

    return m_mbrProps.usLevel;
  }

  public int getGenerationNumber()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();

    return m_mbrProps.usGen;
  }

  public IEssMember.EEssConsolidationType getConsolidationType()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();

    // The stored short code is mapped back to the enum with sm_fromInt, which is the reverse of
    // the intValue cast in the setter.
    return IEssMember.EEssConsolidationType.sm_fromInt(m_mbrProps.usConsolidation);
  }

  public void setConsolidationType(IEssMember.EEssConsolidationType consolidationType)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    // Stores the enum's int code narrowed to short in the cached record; updatePropertyValues
    // persists it.
    m_mbrProps.usConsolidation = (short)consolidationType.intValue();
  }

  public boolean isTwoPassCalculationMember()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    // Reads the cached flag, so a change made by another client is seen only after
    // refreshPropertyValues replaces the record.
    return m_mbrProps.fTwoPass;
  }

  public void setTwoPassCalculationMember(boolean isTwoPassCalculationMember)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    m_mbrProps.fTwoPass = isTwoPassCalculationMember;
  }

  public boolean isExpenseMember()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    return m_mbrProps.fExpense;
  }

  public void setExpenseMember(boolean isExpenseMember)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    m_mbrProps.fExpense = isExpenseMember;
  }

  public IEssMember.EEssCurrencyConversionType getCurrencyConversionType()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    // Currency conversion is held as a short code, and the setter and getter round-trip it through
    // intValue and sm_fromInt.
    return IEssMember.EEssCurrencyConversionType.sm_fromInt(m_mbrProps.usConversion);
  }

  public void setCurrencyConversionType(IEssMember.EEssCurrencyConversionType currencyConversionType)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    m_mbrProps.usConversion = (short)currencyConversionType.intValue();
  }

  public String getCurrencyCategoryOrName()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    // A null currency member is reported as an empty string. This mirrors the empty string the
    // constructors store for new members.
    return m_mbrProps.szCurMember != null ? m_mbrProps.szCurMember : "";
  }


  public void setCurrencyCategoryOrName(String currencyCategoryOrName)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    m_mbrProps.szCurMember = currencyCategoryOrName;
  }

  public IEssMember.EEssTimeBalanceOption getTimeBalanceOption()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    return IEssMember.EEssTimeBalanceOption.sm_fromInt(m_mbrProps.usTimeBalance);
  }

  public void setTimeBalanceOption(IEssMember.EEssTimeBalanceOption timeBalanceOption)
     throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    m_mbrProps.usTimeBalance = (short)timeBalanceOption.intValue();
  }

  public IEssMember.EEssTimeBalanceSkipOption getTimeBalanceSkipOption()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    return IEssMember.EEssTimeBalanceSkipOption.sm_fromInt(m_mbrProps.usSkip);
  }

  public void setTimeBalanceSkipOption(IEssMember.EEssTimeBalanceSkipOption timeBalanceSkipOption)
     throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    m_mbrProps.usSkip = (short)timeBalanceSkipOption.intValue();
  }

  public IEssMember.EEssShareOption getShareOption()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    // Share option codes go through EssMemberProperties.convShareOption in both directions rather
    // than through intValue, so the stored code need not equal the enum's int value.
    return EssMemberProperties.convShareOption(m_mbrProps.usShare);
  }

  public void setShareOption(IEssMember.EEssShareOption shareOption)
     throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    // Uses the reverse convShareOption mapping, so getShareOption returns the same enum after this
    // write.
    m_mbrProps.usShare = (short)EssMemberProperties.convShareOption(shareOption);
  }


  public boolean isFlowType()
     throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    // Flow type is read without an outline assertion, so it also works for members read by name.
    return m_mbrProps.fFlow;
  }

  public void setFlowType(boolean flowType)
     throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();
    m_mbrProps.fFlow = flowType;
  }


  public IEssDimension.EEssDimensionStorageType getDimensionStorageType()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    // Storage type is mapped through EssDimension.convDimensionStorageType in both directions,
    // like the share option.
    return EssDimension.convDimensionStorageType(m_mbrProps.usStorage);
  }

  public void setDimensionStorageType(IEssDimension.EEssDimensionStorageType dimStorageCategory)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    m_mbrProps.usStorage = (short)EssDimension.convDimensionStorageType(dimStorageCategory);
  }


  public IEssDimension.EEssDimensionCategory getDimensionCategory()
     throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    // Dimension category uses the plain intValue and sm_fromInt round trip.
    return IEssDimension.EEssDimensionCategory.sm_fromInt(m_mbrProps.usCategory);
  }

  public void setDimensionCategory(IEssDimension.EEssDimensionCategory dimCategory)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    m_mbrProps.usCategory = (short)dimCategory.intValue();
  }

  public IEssDimension.EEssDimensionStorageCategory getDimensionStorageCategory()
     throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    // Storage category is stored as its enum int code narrowed to short.
    return IEssDimension.EEssDimensionStorageCategory.sm_fromInt(m_mbrProps.usStorageCategory);
  }

  public void setDimensionStorageCategory(IEssDimension.EEssDimensionStorageCategory dimStorageCat)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    m_mbrProps.usStorageCategory = (short)dimStorageCat.intValue();
  }

  public IEssDimension.EEssAttributeDataType getAttributeMemberDataType()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();

    // Requires a cached Attribute array whose slot 0 holds the type code as a decimal string,
    // since parseShort reads it directly.
    return EssDimension.convAttributeType(Short.parseShort(m_mbrProps.Attribute[0]));
  }

  public void setAttributeMemberDataType(IEssDimension.EEssAttributeDataType attribMemberDataType)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }

    refreshPropertyValues_ifNotAlreadyCached();

    // The type code is produced by EssDimension.convAttributeType, the reverse of the mapping that
    // getAttributeMemberDataType applies.
    short  usDtype = (short)EssDimension.convAttributeType(attribMemberDataType);
    String szVal = "";

    // 8 numeric, 9 boolean, 10 text, 11 date
    switch(usDtype)
    {
      // Each known type gets a default value that getAttributeValue can parse. For example, code 9
      // stores {"9", "false"}, and any other code stores an empty value string.
      case 8:  szVal = "0.0"; break;
      case 9:  szVal = "false"; break;
      case 10: szVal = ""; break;
      // A date default of "0" is read back by getAttributeValue as 0 seconds, which is the start
      // of the epoch.
      case 11: szVal = "0"; break;
    }
    // Replaces the whole two-element array, discarding any previous attribute value.
    m_mbrProps.Attribute = new String[] {""+usDtype, szVal};
  }

  public int getChildCount()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    refreshPropertyValues_ifNotAlreadyCached();

    // The child count is held as a wider integer and narrowed to int here.
    return (int)m_mbrProps.ulChildCount;
  }

  public boolean isAttributesAssociated()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();

    return m_mbrProps.fAttributed;
  }

  public IEssValueAny getAttributeValue()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();

    // A member with no attribute array yields an empty value instead of failing on the parse.
    if(m_mbrProps.Attribute == null)
    {
      return new EssValueAny();
    }
    // Slot 0 selects how slot 1 is parsed. For example, {"8", "2.5"} yields the double 2.5, and an
    // unlisted code falls through to an empty value.
    switch(Short.parseShort(m_mbrProps.Attribute[0]))
    {
      case 8:
        return new EssValueAny(Double.parseDouble(m_mbrProps.Attribute[1]));
      case 9:
        // The Boolean string constructor yields true only for "true" in any letter case; every
        // other text becomes false.
        return new EssValueAny(new Boolean(m_mbrProps.Attribute[1]).booleanValue());
      case 10:
        return new EssValueAny(m_mbrProps.Attribute[1]);
      case 11:
        // Stored as seconds
        return new EssValueAny(new Date(Long.parseLong(m_mbrProps.Attribute[1]) * 1000));
    }
    return new EssValueAny();
  }

  public String getDimensionName()
     throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    // Returns the cached dimension name, which may be null.
    return m_mbrProps.szDimName;
  }

  public String getParentMemberName()
     throws EssException
  {
    // The relative member names come from the second-level fetch, which queries by name and fills
    // in fields that the first-level fetch may leave empty.
    refreshPropertyValues2_ifNotAlreadyCached();
    return m_mbrProps.ParentMbrName != null ? m_mbrProps.ParentMbrName : "";
  }

  public String getFirstChildMemberName()
     throws EssException
  {
    refreshPropertyValues2_ifNotAlreadyCached();
    return m_mbrProps.ChildMbrName != null ? m_mbrProps.ChildMbrName : "";
  }

  public String getPreviousSiblingMemberName()
    throws EssException
  {
    refreshPropertyValues2_ifNotAlreadyCached();
    return m_mbrProps.PrevMbrName != null ? m_mbrProps.PrevMbrName : "";
  }

  public String getNextSiblingMemberName()
    throws EssException
  {
    refreshPropertyValues2_ifNotAlreadyCached();
    return m_mbrProps.NextMbrName != null ? m_mbrProps.NextMbrName : "";
  }

  public int getMemberNumber()
    throws EssException
  {
    // A cached number of 0 is taken to mean not yet fetched. The refresh still skips the query
    // when any relative member name is already cached, and then 0 is returned.
    if(m_mbrProps == null || m_mbrProps.mbrNumber == 0)
    {
      refreshPropertyValues2_ifNotAlreadyCached();
    }
    // The record can still be null when there is no outline context to fetch from, so 0 is
    // returned then.
    if(m_mbrProps == null)
    {
      return 0;
    }
    else
    {
      return m_mbrProps.mbrNumber;
    }
  }

  public int getDimensionNumber()
    throws EssException
  {
    // Follows the same rule as getMemberNumber: 0 triggers the second-level refresh, and a null
    // record gives 0.
    if(m_mbrProps == null || m_mbrProps.dimNumber == 0)
    {
      refreshPropertyValues2_ifNotAlreadyCached();
    }
    if(m_mbrProps == null)
    {
      return 0;
    }
    else
    {
      return m_mbrProps.dimNumber;
    }
  }

  public boolean isRelationalDescendantPresent()
     throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    // Requires a cached record or a successful fetch; the flag is read from that record.
    return m_mbrProps.isRelDesc;
  }

  public void setRelationalDescendantPresent(boolean isRelDesc)
     throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();
    m_mbrProps.isRelDesc = isRelDesc;
  }

  public boolean isRelationalPartitionEnabled()
     throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_mbrProps.isRelPartEnabled;
  }

  public void setRelationalPartitionEnabled(boolean isRelPartitionEnabled)
     throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();
    m_mbrProps.isRelPartEnabled = isRelPartitionEnabled;
  }

  public int getCountChildMembers() throws EssException
  {
    int iChildCount = 0;

    // Unlike getChildCount, this never fetches; it returns 0 when nothing is cached.
    if(m_mbrProps != null)
    {
      iChildCount = (int)m_mbrProps.ulChildCount;
    }
    return iChildCount;
  }

  /**
   * Persists every change made through the property setters in one call. When no record is cached,
   * nothing is sent.
   */
  public void updatePropertyValues()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    if(m_mbrProps != null)
    {
      m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberInfo(
        m_otlCxt.hOtl, m_hMbr, m_mbrProps);
    }
  }

  /**
   * Fetches only when no record is cached, so later setter edits in the record are never
   * overwritten by this call.
   */
  private void refreshPropertyValues_ifNotAlreadyCached()
    throws EssException
  {
    if(m_mbrProps == null)
    {
      refreshPropertyValues();
    }
  }

  //
  //Method to refresh the propertyvalues
  //which are not retrieved by default.

  private void refreshPropertyValues2_ifNotAlreadyCached()
    throws EssException
  {
    // Only fetch when none of the relative member names is cached yet.
    if(m_mbrProps == null ||
       (m_mbrProps.ParentMbrName == null && m_mbrProps.NextMbrName == null &&
        m_mbrProps.PrevMbrName == null && m_mbrProps.ChildMbrName == null))
    {
      // Without an outline context there is nothing to query, so any cached record is left as it
      // is.
      if(m_otlCxt == null)
      {
        return;
      }
      // Activates the member's cube before the query, because essMainGetMemberInfo runs against
      // the session context hCtx rather than an outline handle.
      setCubeActive();

      if(m_mbrProps == null)
      {
        // With no record cached yet, the whole record is fetched by the object's name.
        m_mbrProps = m_otlCxt.olapCxt.orbPlugin.essMainGetMemberInfo(
          m_otlCxt.olapCxt.hCtx, this.getName());
      }
      else
      {
        // Queries by unique name when one is known, else by the simple name. Only the relative
        // names, the member and dimension numbers, and the generation and level are copied, so
        // unsaved edits to other cached fields survive.
        EssMemberProperties tmpProps = m_otlCxt.olapCxt.orbPlugin.essMainGetMemberInfo(
              m_otlCxt.olapCxt.hCtx,
              m_mbrProps.szUniqueName != null ? m_mbrProps.szUniqueName : m_mbrProps.szMember);

        m_mbrProps.ParentMbrName = tmpProps.ParentMbrName;
        m_mbrProps.ChildMbrName  = tmpProps.ChildMbrName;
        m_mbrProps.PrevMbrName   = tmpProps.PrevMbrName;
        m_mbrProps.NextMbrName   = tmpProps.NextMbrName;
        m_mbrProps.mbrNumber     = tmpProps.mbrNumber;
        m_mbrProps.dimNumber     = tmpProps.dimNumber;

        m_mbrProps.usGen   = tmpProps.usGen;
        m_mbrProps.usLevel = tmpProps.usLevel;
      }
    }
  }

  // Activates the cube this member belongs to, found through its parent object.
  private void setCubeActive()
    throws EssException
  {
    // Resolves the cube in this order: cube outline, cube, member selection, then a dimension's
    // parent. Any other parent throws.
    IEssExtendedObject parent = getParent();

    // In case of cube outline, set the cube active.
    if(parent instanceof EssCubeOutline)
    {
      IEssCube cube = ((EssCubeOutline)parent).getCube();
      cube.setActive();
    }
    else if(parent instanceof EssCube)
    {
      ((IEssCube)parent).setActive();
    }
    // (If the member came from a member selection.)
    else if (parent instanceof EssMemberSelection)
    {
      IEssCube cube = ((EssMemberSelection)parent).getCube();
      cube.setActive();
    }
    // (If the member belongs to a dimension, use the dimension's parent.)
    else if(parent instanceof EssDimension)
    {
      // A dimension gives no direct cube, so its own parent must be a cube or a cube outline.
      IEssExtendedObject grandParent = parent.getParent();
      if(grandParent instanceof EssCube)
      {
        ((EssCube)grandParent).setActive();
      }
      else if(grandParent instanceof EssCubeOutline)
      {
        IEssCube cube = ((EssCubeOutline)grandParent).getCube();
        cube.setActive();
      }
      else
      {
        throw new EssException(EssApiResourceBundle.getString("Unable_to_set_cube_active_Unknown_parent_type"));
      }
    }
    else
    {
      throw new EssException(EssApiResourceBundle.getString("Unable_to_set_cube_active_Unknown_parent_type"));
    }
  }

  /**
   * Replaces the whole cached record and drops any setter changes not yet saved with
   * updatePropertyValues. Without an open outline it activates the cube and reads by name. With an
   * open outline it reads by handle, except for member-selection members, whose cache is left
   * untouched.
   */
  public void refreshPropertyValues()
    throws EssException
  {
    if(m_otlCxt == null || !m_otlCxt.open)
    {
      setCubeActive();
      m_mbrProps = m_otlCxt.olapCxt.orbPlugin.essMainGetMemberInfo(
        m_otlCxt.olapCxt.hCtx, this.getName());
    }
    else
    {
      if(!m_memSel)
      {
        m_mbrProps = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(
          m_otlCxt.hOtl, m_hMbr);
      }
    }
  }

  public IEssMember createChildMember(String childMemberName)
    throws EssException
  {
    // Passes null sibling and share option, so the child gets the default share setting and a
    // sibling handle of 0.
    return createChildMember(childMemberName, null, null);
  }

  public IEssMember createChildMember(String childMemberName, IEssMember siblingMember)
    throws EssException
  {
    return createChildMember(childMemberName, siblingMember, null);
  }

  public IEssMember createChildMember(String childMemberName, IEssMember siblingMember, IEssMember.EEssShareOption eShareOption)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }

    // The sibling is located by its own HySys_hMember handle, and 0 means no sibling.
    long hSibling = (siblingMember == null) ? 0 :
    ((Long) ((EssObject)siblingMember).getContextValue("HySys_hMember")).longValue();

    EssMemberProperties propsChildMember = new EssMemberProperties();
    propsChildMember.szMember   = childMemberName;
    propsChildMember.szCurMember = "";
    propsChildMember.szComment   = "";
    // The share option is set only when given; otherwise the record's default stays.
    if(eShareOption != null)
    {
      propsChildMember.usShare = (short)EssMemberProperties.convShareOption(eShareOption);
    }
    // Attribute member: the child gets the same settings as createChildAttributeMember.
    if(m_mbrProps.usCategory == 6)
    {
      propsChildMember.usStorage         = 1;
      propsChildMember.usCategory        = 6;
      propsChildMember.usStorageCategory = 12;
      propsChildMember.usShare           = 5;
      propsChildMember.usConsolidation   = 5;
      propsChildMember.fTwoPass          = false;
      propsChildMember.fExpense          = false;
      // The child's Attribute refers to the same array as this member's, so a later replacement of
      // either member's array leaves the other unchanged.
      propsChildMember.Attribute         = m_mbrProps.Attribute;
      propsChildMember.szDimName         = "";
    }

    // Type 1 makes the constructor call essOtlAddMember under this member's handle, which it gets
    // through getContextValue("HySys_hMember").
    EssMember childMember = new EssMember(childMemberName, 1, this, 0L, propsChildMember, hSibling);
    // Bumps the cached count so that getChildCount and getCountChildMembers reflect the new child
    // without a refetch. This requires a cached record.
    m_mbrProps.ulChildCount++;

    return childMember;
  }

  public IEssMember createChildMember(String strChildMemberName, 
    IEssMember siblingMember, String newParentLevel, 
    IEssMember.EEssConsolidationType eConsolidationType, 
    boolean bIsTwoPassCalc, boolean bIsExpenseMember, 
    IEssMember.EEssCurrencyConversionType eCurrencyConvType, 
    String strCurrencyCategorOrName, 
    IEssMember.EEssTimeBalanceOption eTimeBalOption,
    IEssMember.EEssTimeBalanceSkipOption eTimeBalSkipOpt, 
    IEssMember.EEssShareOption eShareOption)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }

    long hSibling = 
      (siblingMember == null) ? 0 :
        ((Long) ((EssObject)siblingMember).getContextValue("HySys_hMember")).longValue();

    EssMemberProperties propsChildMember = new EssMemberProperties();
    propsChildMember.szMember       = strChildMemberName;
    // The newParentLevel argument is stored as the child's comment.
    propsChildMember.szComment      = newParentLevel;
    // Every enum argument must be non-null, since intValue or convShareOption is applied to each
    // of them.
    propsChildMember.usConsolidation= (short)eConsolidationType.intValue();
    propsChildMember.fTwoPass       = bIsTwoPassCalc;
    propsChildMember.fExpense       = bIsExpenseMember;
    propsChildMember.usConversion   = (short)eCurrencyConvType.intValue();
    propsChildMember.szCurMember    = strCurrencyCategorOrName;
    propsChildMember.usTimeBalance  = (short)eTimeBalOption.intValue();
    propsChildMember.usSkip         = (short)eTimeBalSkipOpt.intValue();
    propsChildMember.usShare        = (short)EssMemberProperties.convShareOption(eShareOption);

    // Adds the child through the type-1 constructor path, exactly as the shorter overloads do.
    EssMember childMember = new EssMember(strChildMemberName,
                                 1, this, 0L, propsChildMember, hSibling);
    m_mbrProps.ulChildCount++;

    return childMember;
  }

  public IEssMember createChildAttributeMember(String strChildMemberName,
    IEssDimension.EEssAttributeDataType eAttributeMemberDataType, IEssMember siblingMember)
   throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }

    long hSibling = (siblingMember == null) ? 0 :
          ((Long)((EssObject)siblingMember).getContextValue("HySys_hMember")).longValue();

    EssMemberProperties propsChildMember = new EssMemberProperties();
    propsChildMember.szMember   = strChildMemberName;
    propsChildMember.szCurMember = "";
    propsChildMember.szComment   = "";

    // These fixed settings match the ones createChildMember copies when this member's category is
    // 6.
    propsChildMember.usStorage         = 1;
    propsChildMember.usCategory        = 6;
    propsChildMember.usStorageCategory = 12;
    propsChildMember.usShare           = 5;
    propsChildMember.usConsolidation   = 5;
    propsChildMember.fTwoPass          = false;
    propsChildMember.fExpense          = false;

    short usDtype = (short)EssDimension.convAttributeType(eAttributeMemberDataType);
    // The initial attribute value array comes from EssDimension.initAttribValue for the converted
    // type code.
    propsChildMember.Attribute = EssDimension.initAttribValue(usDtype);

    EssMember childMember = new EssMember(strChildMemberName,
                                   1, this, 0L, propsChildMember, hSibling);
    m_mbrProps.ulChildCount++;

    return childMember;
  }

  public void sortChildren(boolean ascending)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    // Ascending order is passed as 0 and descending as 1. The cached child collection is not
    // rebuilt here.
    m_otlCxt.olapCxt.orbPlugin.essOtlSortChildren(m_otlCxt.hOtl, m_hMbr,
      (short)(ascending? 0 : 1));
  }

  public IEssIterator getChildMembers()
    throws EssException
  {
    return getChildMembers(false);
  }

  public IEssIterator getChildMembers(boolean sortChildren)
    throws EssException
  {

    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }

    // The collection is created on the first call and then reused. The sortChildren argument
    // therefore matters only on that first call, and later calls return the same collection
    // whatever they pass.
    if(m_childMembers == null)
    {
      // Collection type 3 is sorted, 2 unsorted.
      m_childMembers = new EssCollection("com.ralnetia.api.metadata.EssMember", "", sortChildren?
        3 : 2, this);
    }

    return m_childMembers;
  }

  public void delete()
    throws EssException
  {
     // Deletes with option 0.
     delete((short)0);
  }

  public void delete(short opt)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // Removes the member on the server only; this object keeps its handle and cached record.
    m_otlCxt.olapCxt.orbPlugin.essOtlDeleteMember(m_otlCxt.hOtl, m_hMbr, opt);
  }

  public void rename(String newName)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // Renames on the server only. The object name and the cached szMember keep the old name,
    // unlike setName.
    m_otlCxt.olapCxt.orbPlugin.essOtlRenameMember(m_otlCxt.hOtl, m_hMbr, newName);
  }

  public String getLastFormula()
    throws EssException
  {
    // Prefers the cached formula. The outline is queried only when no record is cached, with the
    // MS variant for member-selection members.
    if(m_mbrProps == null)
    {
      if(s_enableAssertions)
      {
        assertOutlineIsOpen();
      }
      if(m_memSel)
      {
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberLastFormulaMS
               (m_otlCxt.hOtl, m_hMbr);
      }
      return m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberLastFormula
             (m_otlCxt.hOtl, m_hMbr);
    }
    else
    {
      return m_mbrProps.lastFormula;
    }
  }

  public short getAggregationLevelUsage()
    throws EssException
  {
    if(m_mbrProps == null)
    {
      if(s_enableAssertions)
      {
        assertOutlineIsOpen();
      }
      // Follows the same rule as getLastFormula: the cache is used if present, otherwise the
      // outline is queried by handle.
      return m_otlCxt.olapCxt.orbPlugin.essOtlGetAggLevelUsage
             (m_otlCxt.hOtl, m_hMbr);
    }
    else
    {
      return m_mbrProps.aggLevel;
    }
  }

  public void setAggregationLevelUsage(short usAggLevelUsage)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // The server is updated first, so if that call throws, the cached value stays unchanged.
    m_otlCxt.olapCxt.orbPlugin.essOtlSetAggLevelUsage
    (m_otlCxt.hOtl, m_hMbr, usAggLevelUsage);

    if(m_mbrProps != null)
    {
      m_mbrProps.aggLevel = usAggLevelUsage;
    }
  }

  public String getFormula()
    throws EssException
  {
    if(m_mbrProps == null)
    {
      if(s_enableAssertions)
      {
        assertOutlineIsOpen();
      }
      if(m_memSel)
      {
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberFormulaMS
               (m_otlCxt.hOtl, m_hMbr);
      }
      return m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberFormula
             (m_otlCxt.hOtl, m_hMbr);
    }
    else
    {
      return m_mbrProps.formula;
    }
  }

  public void setFormula(String formula)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // Writes to the server first and mirrors the value into the cache only afterwards.
    m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberFormula
      (m_otlCxt.hOtl, m_hMbr, formula);

    if(m_mbrProps != null)
    {
      m_mbrProps.formula = formula;
    }
  }

  public void deleteFormula()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    m_otlCxt.olapCxt.orbPlugin.essOtlDeleteMemberFormula
      (m_otlCxt.hOtl, m_hMbr);

    if(m_mbrProps != null)
    {
      // A deleted formula is cached as an empty string rather than null.
      m_mbrProps.formula = "";
    }
  }

  public String getAlias(String aliasTableName)
    throws EssException
  {
    // Members taken from a cube view carry their aliases in the record, so the open-outline check
    // is skipped for them.
    if(s_enableAssertions && (m_mbrProps == null || m_mbrProps.fromCubeView == false))
    {
      assertOutlineIsOpen();
    }

    // A null table name means the table named "Default".
    if(aliasTableName == null)
    {
      aliasTableName = "Default";
    }

    // The default alias is cached in the member properties.
    if(m_mbrProps != null && aliasTableName.equalsIgnoreCase("Default"))
    {
      return m_mbrProps.defaultAlias;
    }
    else if (m_mbrProps != null && m_mbrProps.fromCubeView)
    {
      throw new EssException(
        EssApiResourceBundle.getString("Cannot_perform_operation_The_cube_outline_is_not_open") + " " +
        EssApiResourceBundle.getString("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCubeView.memberSelection"));
    }

    // Member selection: look the alias up by the alias table's index.
    if(m_memSel)
    {
      String szAlias = "";
      if ((m_mbrProps != null) && (m_mbrProps.aliases != null)) 
      {
        String[] aliases = m_mbrProps.aliases;
        // The alias table's index selects the entry in the cached aliases array. It must be above
        // 0 and inside the array: for example, index 2 with three aliases gives aliases[2], while
        // index 0 or an index past the end gives "".
        int idx = 
          m_otlCxt.olapCxt.orbPlugin.essOtlGetAliasTableIndexMS (
          m_otlCxt.hOtl, aliasTableName);

        if (idx > 0 && aliases.length > idx)
        {
          szAlias = aliases[idx];
        }
      }
      return szAlias;
    }

    // In every other case the alias is read from the outline by member handle and table name.
    return m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberAlias
      (m_otlCxt.hOtl, m_hMbr, aliasTableName);
  }

  public void setAlias(String aliasTableName, String alias)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    if(aliasTableName == null)
    {
      aliasTableName = "Default";
    }

    m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberAlias
      (m_otlCxt.hOtl, m_hMbr, aliasTableName, alias);

    // Only the Default table's alias is cached, so only that one is mirrored.
    if(m_mbrProps != null)
    {
      if (aliasTableName.equalsIgnoreCase("Default"))
        m_mbrProps.defaultAlias = alias;
    }
  }

  public void deleteAlias(String aliasTableName)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    m_otlCxt.olapCxt.orbPlugin.essOtlDeleteMemberAlias
      (m_otlCxt.hOtl, m_hMbr, aliasTableName);

    if(m_mbrProps != null)
    {
      // Only the Default table's alias is cached, so only its entry is cleared.
      if (aliasTableName.equalsIgnoreCase("Default"))
        m_mbrProps.defaultAlias = "";
    }
  }

  public void addAliasCombination(String aliasTableName, String aliasName, String memberName)
   throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
      assertParamIsNotNull(aliasTableName, aliasName, memberName);
    }
    // The alias combination is stored in the outline only; nothing is cached locally.
    m_otlCxt.olapCxt.orbPlugin.essOtlAddAliasCombination
      (m_otlCxt.hOtl, m_hMbr, aliasTableName, aliasName, memberName);
  }

  public void deleteAliasCombination(String aliasTableName, String memberName)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
      assertParamIsNotNull(memberName);
    }
    m_otlCxt.olapCxt.orbPlugin.essOtlDeleteAliasCombination
      (m_otlCxt.hOtl, m_hMbr, aliasTableName, memberName);
  }

  public String[] getAliasCombinations(String aliasTableName)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    // Always read from the outline; no combinations are cached.
    return m_otlCxt.olapCxt.orbPlugin.essOtlGetAliasCombinations
      (m_otlCxt.hOtl, m_hMbr, aliasTableName);
  }

  public String[] getUDAs()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }

    // When a record is cached, its UDA list is returned as is, and it may be null if the record
    // never held one.
    if(m_mbrProps != null)
    {
      return m_mbrProps.udas;
    }
    else
    {
      if(m_memSel)
      {
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetUserAttributesMS(m_otlCxt.hOtl, m_hMbr);
      }
      return m_otlCxt.olapCxt.orbPlugin.essOtlGetUserAttributes(m_otlCxt.hOtl, m_hMbr);
    }
  }

  public void createUDA(String uda)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // Adds on the server first, then appends to the cached list, which requires a cached record.
    m_otlCxt.olapCxt.orbPlugin.essOtlSetUserAttribute(m_otlCxt.hOtl, m_hMbr, uda);

    int len = m_mbrProps.udas == null ? 0 : m_mbrProps.udas.length;

    // Copies into a new array one slot longer. For example, ["A", "B"] plus "C" gives ["A", "B",
    // "C"], and a null list gives ["C"].
    String[] newUDAs = new String[len+1];
    for(int i=0; i<len; i++)
    {
      newUDAs[i] = new String(m_mbrProps.udas[i]);
    }
    newUDAs[len] = new String(uda);
    m_mbrProps.udas = newUDAs;
  }

  public void deleteUDA(String uda)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    m_otlCxt.olapCxt.orbPlugin.essOtlDeleteUserAttribute(m_otlCxt.hOtl, m_hMbr, uda);

    // Rebuilds an array one slot shorter, skipping entries equal to the UDA while ignoring case.
    // For example, ["A", "B", "C"] minus "b" gives ["A", "C"]. The j guard stops writes past the
    // end of the new array.
    int len = m_mbrProps.udas.length;
    String[] newUDAs = new String[len - 1];
    for(int i=0, j=0; i<len; i++)
    {
      if(j >= (len - 1) || m_mbrProps.udas[i].equalsIgnoreCase(uda))
      {
        continue;
      }
      newUDAs[j++] = new String(m_mbrProps.udas[i]);
    }
    m_mbrProps.udas = newUDAs;
  }

  public IEssIterator getAssociatedAttributes()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }

    // Fetches the handles of the associated attribute members and wraps each one as a member of
    // this outline.
    long[] handles = m_otlCxt.olapCxt.orbPlugin.essOtlGetAssociatedAttributes(m_otlCxt.hOtl, m_hMbr);
    // The root object is the Ralnetia session, which creates the collection.
    IEssCollection coll = ((Ralnetia)(this.getRoot())).createIEssCollection();
    if(handles != null)
    {
      // Builds initData in the layout that the initData constructor reads: slots 2 to 4 are used
      // and slot 4 is this member.
      Object[] initData = new Object[5];
      initData[0] = m_otlCxt.olapCxt.orbPlugin;
      initData[1] = new Integer(m_otlCxt.hOtl);
      initData[4] = this;
      // One array is reused for every handle. The constructor reads slots 2 to 4 at once and keeps
      // only the objects they refer to, so rewriting them on the next pass does not change earlier
      // members.
      for(int i=0; i<handles.length; i++)
      {
        // Each attribute member's properties are fetched by handle, and the member is built with
        // m_memSel set to false.
        EssMemberProperties mbrProps = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(
          m_otlCxt.hOtl, handles[i]);

        initData[2] = new Long(handles[i]);
        initData[3] = mbrProps;
        coll.add(new EssMember(initData, this, m_otlCxt.hOtl, false));
      }
    }
    return coll.getIterator();
  }

  public String [] getRelatedMemberNames()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    return m_otlCxt.olapCxt.orbPlugin.essOtlGetRelatedMemberNames(m_otlCxt.hOtl, m_hMbr);
  }

  public boolean isNameUnique()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }

    // Reads the cached flag directly and needs a cached record, since no refresh is done here.
    return !m_mbrProps.fNonUniqueName;
  }

  public String getUniqueName()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }

    // Fall back to the simple name when no unique name is known.
    if (this.m_mbrProps != null && this.m_mbrProps.szUniqueName != null)
    {
      return this.m_mbrProps.szUniqueName;
    }
    else 
    {
      return this.getName();
    }
  }

  public Object getContextValue(String key)
      throws EssException
  {
    // The member handle is answered here. Children created with this member as parent use it as
    // their parent handle in essOtlAddMember.
    if(key.equals("HySys_hMember"))
    {
      return new Long(m_hMbr);
    }
    return super.getContextValue(key);
  }

  public void setContextValue(String key, Object value)
    throws EssException
  {
    // Only the member handle key can be set; any other key throws Invalid_parameter.
    if(key.equals("HySys_hMember"))
    {
      m_hMbr = ((Long)value).longValue();
    }
    else
    {
      throw new EssException(EssApiResourceBundle.getString("Invalid_parameter"));
    }
  }

  public void assertOutlineIsOpen()
    throws EssException
  {
    // The outline counts as open when a context exists and its handle is nonzero; the context's
    // open flag is not consulted here.
    if(m_otlCxt == null || m_otlCxt.hOtl == 0)
    {
      throw new EssException(
        EssApiResourceBundle.getString("Cannot_perform_operation_The_cube_outline_is_not_open") + " " +
        EssApiResourceBundle.getString("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCube_getMember_and_is_allowed_only_on_member_objects_obtained_using_open_outline_or_member_selection_sequence"));
    }
  }

  public void assertOutlineIsOpenForWrite()
    throws EssException
  {
    // Uses the same test as assertOutlineIsOpen but with a message that names only the
    // open-outline source.
    if(m_otlCxt == null || m_otlCxt.hOtl == 0)
    {
      throw new EssException(EssApiResourceBundle.getString("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCube_getMember_and_is_allowed_only_on_member_objects_obtained_using_open_outline"));
    }
  }

  private void assertObjectObtainedUsingOpenOutlineOrMemberSelection()
    throws EssException
  {
    if(m_otlCxt != null && m_otlCxt.hOtl != 0)
    {
      return;
    }
    throw new EssException(
      EssApiResourceBundle.getString("Cannot_perform_operation_This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCubegetMember_and_is_allowed_only_on_member_objects_obtained_using_open_outline_or_member_selection_sequence"));
  }

  public void setOriginalMemberName(String origMemberName)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }

    // Null and blank names are rejected; for example, "   " trims to length 0 and throws.
    if ( origMemberName == null || origMemberName.trim().length() == 0 )
    {
      throw new EssException(EssApiResourceBundle.getString("Invalid_parameter"));
    }

    // Sets the name on the server first, then mirrors it into the cache.
    m_otlCxt.olapCxt.orbPlugin.essOtlSetOriginalMemberName(m_otlCxt.hOtl, m_hMbr, origMemberName);

    if(m_mbrProps != null)
    {
      m_mbrProps.szOrigMember = origMemberName;
    }
  }

  public String getOriginalMemberName()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    String origMemberName = m_mbrProps.szOrigMember;

    // A null original name is reported as an empty string.
    return origMemberName == null ? "" : origMemberName;
  }

  public void deleteMemberId()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    m_otlCxt.olapCxt.orbPlugin.essOtlDeleteMemberId(m_otlCxt.hOtl, m_hMbr);

    if(m_mbrProps != null)
    {
      // Clears the cached ID to null, and getMemberId then reports it as "".
      m_mbrProps.szMemberId = null;
    }
  }

  public String getMemberId()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();

    return m_mbrProps.szMemberId != null ? m_mbrProps.szMemberId : "";
  }

  public void setMemberId(String memberId)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // Uses the same blank check as setOriginalMemberName: null or whitespace-only IDs throw
    // Invalid_parameter.
    if(memberId == null || memberId.trim().length() == 0)
    {
      throw new EssException(EssApiResourceBundle.getString("Invalid_parameter"));
    }

    m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberId(m_otlCxt.hOtl, m_hMbr, memberId);

    if(m_mbrProps != null)
    {
      m_mbrProps.szMemberId = memberId;
    }
  }

 /** Return the independent dim flag. */
  public boolean isIndependentDim()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_mbrProps.fIndependentDim;
  }

 /** Return the hierarchy type.
  */
  public IEssMember.EEssHierarchyType getHierarchyType()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    // The hierarchy type byte is mapped through EssMemberProperties.convHierarchyType in both
    // directions.
    return EssMemberProperties.convHierarchyType(m_mbrProps.ucHierarchyType);
  }

 /** Return the dim solve order.
  */
  public short getDimensionSolveOrder()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_mbrProps.ucDimSolveOrder;
  }

 /** Return the solve order.
  */
  public short getSolveOrder()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_mbrProps.ucSolveOrder;
  }

  /** Get the Member comments.
      *
      * @return comments, or an empty string if there are none.
      *
      * @exception EssException
      */
  public String getMemberComment()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpen();
    }
    Object oMbr = null;

    // Reads the extended comment from the outline on every call, separately from the cached
    // szComment used by getDescription.
    String szComments = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberCommentEx(m_otlCxt.hOtl, m_hMbr);

    if (szComments == null)
      szComments = "";

    return szComments;
  }

  /** Set the Member comments.
      *
      * @param  strComments String (Comments); null is stored as an empty string.
      *
      * @exception EssException
      */
  public void setMemberComment (String strComments)
    throws EssException
  {
      if(strComments == null)
      {
          strComments = "";
      }
      // Writes straight to the outline without touching the cached record.
      m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberCommentEx(m_otlCxt.hOtl, m_hMbr, strComments);
  }


 /** Set independent dim flag by first retrieving members properties from
  * the outline and then updating the value.
  *
  */
  public void setIndependentDim(boolean fIndependentDim)
  throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();
    // Like the other field setters, this changes only the cache until updatePropertyValues is
    // called.
    m_mbrProps.fIndependentDim = fIndependentDim;
  }

 /** Set the hierarchy type by first retrieving members
  * properties from the outline and then updating the value.
  */
  public void setHierarchyType(IEssMember.EEssHierarchyType htype)
  throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();
    // Converts the enum back to the stored byte code with the same convHierarchyType mapping that
    // the getter uses.
    m_mbrProps.ucHierarchyType = EssMemberProperties.convHierarchyType(htype);
  }

 /** Set the dim solve order by first retrieving members properties
  * from the outline and then updating the value.
  */
  public void setDimensionSolveOrder(short solveOrder)
   throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();
    m_mbrProps.ucDimSolveOrder = solveOrder;
  }

 /** Set solveOrder. */
  public void setSolveOrder(short solveOrder)
   throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    refreshPropertyValues_ifNotAlreadyCached();
    m_mbrProps.ucSolveOrder = solveOrder;
  }

 /** Return linked attribute member attach level. */
  public short getLinkedAttributeAttachLevel()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_mbrProps.linkedAttrAttachLevel;
  }

 /** Return attribute member association level. */
  public short getAttributeAssocLevel()
    throws EssException
  {
    refreshPropertyValues_ifNotAlreadyCached();
    return m_mbrProps.attrAssocnLevel;
  }

 /** Return whether the member name is unique within a dim. */
  public boolean isMemberNameUniqueWithinDim()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // Asks the outline on every call; nothing is cached.
    return m_otlCxt.olapCxt.orbPlugin.essOtlIsMemberNameUniqueWithinDim(m_otlCxt.hOtl, m_hMbr);
  }

  public boolean isMemberNameUniqueWithinDimAtGenLevel(boolean toBottom, short affectedLevel)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // Passes the direction flag and the affected level through to the outline unchanged.
    return m_otlCxt.olapCxt.orbPlugin.essOtlIsMemberNameUniqueWithinDimAtGenLevel(m_otlCxt.hOtl, m_hMbr, toBottom, affectedLevel);
  }

  public long getCountOfDupMemberNameInDim()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    return m_otlCxt.olapCxt.orbPlugin.essOtlGetCountOfDupMemberNameInDim(m_otlCxt.hOtl, m_hMbr);
  }

  long getMemberHandle()
  {
    return m_hMbr;
  }

  EssMemberProperties getMemberProperties()
  {
    return m_mbrProps;
  }

  public IEssSmartList getSmartList()
     throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    long hSl = m_otlCxt.olapCxt.orbPlugin.essOtlGetSmartList(m_otlCxt.hOtl, m_hMbr);
    // A smart list handle of 0 means the member has none, and the exception carries code 1.
    if (hSl == 0)
    {
      throw new EssException(
        EssApiResourceBundle.getString("Cannot_find_smartlist_Object_not_found"), 1);
    }

    EssSmartListProperties slProps = 
      m_otlCxt.olapCxt.orbPlugin.essOtlGetSmartListInfo(m_otlCxt.hOtl, hSl);
    // The smart list object is built from the info fetched for that handle and is named from its
    // szName.
    return new EssSmartList(slProps.szName, this, slProps);
  }

  public void setSmartList(IEssSmartList sl)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // A null smart list is ignored and nothing is sent.
    if(sl != null)
    {
      m_otlCxt.olapCxt.orbPlugin.essOtlSetSmartList(
        m_otlCxt.hOtl, m_hMbr, ((EssSmartList)sl).getSmartListHandle());
    }
  }

  public short getMemberType()
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    return m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberType(m_otlCxt.hOtl, m_hMbr);
  }

  public void setMemberType(short uType)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }
    // If uType is smartlist throw proper exception.
    if(uType == 1)
    {
      throw new EssException(
        EssApiResourceBundle.getString("Cannot_set_membertype_to_smartlist"));
    }

    m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberType(
      m_otlCxt.hOtl, m_hMbr, uType);
  }

  public String getFormatString()
   throws EssException
  {
    // When the outline is open, the format string is read from it by handle. Otherwise the cached
    // record's value is used, and it is fetched first if needed.
    if(m_otlCxt != null && m_otlCxt.hOtl != 0 && m_otlCxt.open)
    {
      if(s_enableAssertions)
      {
        assertOutlineIsOpenForWrite();
      }
      return m_otlCxt.olapCxt.orbPlugin.essOtlGetFormatString(m_otlCxt.hOtl, m_hMbr);
    }

    refreshPropertyValues_ifNotAlreadyCached();
    return m_mbrProps.szFormatString;
  }

  public void setFormatString(String fmtStr)
    throws EssException
  {
    if(s_enableAssertions)
    {
      assertOutlineIsOpenForWrite();
    }

    // Writes to the outline only; the cached szFormatString is not updated.
    m_otlCxt.olapCxt.orbPlugin.essOtlSetFormatString(
      m_otlCxt.hOtl, m_hMbr, fmtStr);
  }

  private static final int NUM_PROPS = 18;

  /**
   * These offsets are the indexes that getOrSetPropertyValue switches on.
   */
  private static final int OFS_NAME = 0;
  private static final int OFS_DESCRIPTION = 1;
  private static final int OFS_IS_DIMENSION_ROOT_MEMBER = 2;
  private static final int OFS_LEVEL_NUMBER = 3;
  private static final int OFS_GENERATION_NUMBER = 4;
  private static final int OFS_CONSOLIDATION_TYPE = 5;
  private static final int OFS_IS_TWO_PASS_CALCULATION_MEMBER = 6;
  private static final int OFS_IS_EXPENSE_MEMBER = 7;
  private static final int OFS_CURRENCY_CONVERSION_TYPE = 8;
  private static final int OFS_CURRENCY_CATEGORY_OR_NAME = 9;
  private static final int OFS_TIME_BALANCE_OPTION = 10;
  private static final int OFS_TIME_BALANCE_SKIP_OPTION = 11;
  private static final int OFS_SHARE_OPTION = 12;
  private static final int OFS_CHILD_COUNT = 13;
  private static final int OFS_IS_ATTRIBUTES_ASSOCIATED = 14;
  private static final int OFS_ATTRIBUTE_VALUE = 15;
  private static final int OFS_DIMENSION_NAME = 16;
  private static final int OFS_UNIQUE_NAME = 17;

  /**
   * The cached member record. It is null until fetched, replaced whole by refreshPropertyValues,
   * and sent whole by updatePropertyValues.
   */
  private EssMemberProperties m_mbrProps;
  /**
   * The member's handle in the outline, which every essOtl call uses. It is exposed and settable
   * through the HySys_hMember context key.
   */
  private long m_hMbr;
  /**
   * Holds the outline handle hOtl, the open flag and the OLAP context whose orbPlugin performs
   * every server call.
   */
  private EssOutlineContext m_otlCxt;
  /**
   * The child collection, created lazily by getChildMembers and then reused.
   */
  private EssCollection m_childMembers;
  private boolean m_memSel;   // The object comes from a member selection
}
