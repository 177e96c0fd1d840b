/*
 * Represents one outline member of a cube, caching its properties in an EssMemberProperties object
 * and reaching the server through the plugin held in the outline context's OLAP context. Property
 * getters fill the cache on first use. With the outline open they read it by member handle; with
 * it closed they look the member up by name through the main-info call after making the owning
 * cube active. Setters for cached properties change only the cache, which updatePropertyValues
 * writes back in one call. Formulas, aliases, UDAs, member ids and child creation call the outline
 * API directly with the outline and member handles, and update the cache when one is held.
 * Assertions, when s_enableAssertions is set, check only that a context with a non-zero outline
 * handle exists.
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
 * Two sources feed one member object: the outline, addressed by m_otlCxt.hOtl and m_hMbr, and the
 * cube's main info, addressed by name through m_otlCxt.olapCxt.hCtx. Which one is used depends on
 * m_otlCxt.open, m_memSel and whether m_mbrProps is already filled.
 */
public class EssMember extends EssObject implements IEssMember {

    /***************************************************************************
     ************************** VARIABLES **************************************
     ***************************************************************************/

    private EssMemberProperties m_mbrProps;
    /**
     * Zero until set by a constructor, by essOtlAddMember or through setContextValue. It is what
     * getContextValue returns for the HySys_hMember key, so children created under this member use
     * it as their parent handle.
     */
    private long m_hMbr; // Handle of this member in the outline
    /**
     * Holds the outline handle, the open flag and the OLAP context used for every server call.
     * Most constructors replace a missing one with a fresh context holding only the OLAP context;
     * the properties-only constructor leaves it null.
     */
    private EssOutlineContext m_otlCxt;
    /**
     * Built lazily by getChildMembers and then reused for the life of this object.
     */
    private EssCollection m_childMembers;
    /**
     * Selects the MS variants of the formula, UDA and alias calls. It is also required before the
     * property-value methods at the end of the class will run.
     */
    private boolean m_memSel;  // True when this object was obtained through a member selection

    /***************************************************************************
     ************************** CONSTRUCTORS ***********************************
     ***************************************************************************/

    /**
     * Creates a member object from already retrieved member properties.
     */
    public EssMember(EssMemberProperties mbrProps)
            throws EssException {

        // The name comes from the given properties and no parent is set, so setCubeActive on this
        // object reaches its final throw, because null matches none of the parent types it tests.
        super(mbrProps.szMember, null);
        m_mbrProps = mbrProps;
        // Left null, unlike in the other constructors, so the outline assertions reject outline
        // operations on this member when assertions are on.
        m_otlCxt = null;
    }


    /**
     * Creates a member object from a context array holding the member handle (index 2), its properties (index 3) and its outline (index 4).
     */
    public EssMember(Object cxt, EssObject parent, int hOtl, boolean memsel)
            throws EssException {

        // Runs the six-argument constructor with factoryOptions 0, so nothing is added to the
        // outline. It only looks up or creates m_otlCxt; the handle and properties are then
        // overwritten from the array.
        this("", 0, parent, 0, null);
        // Only indices 2, 3 and 4 are read. The caller may reuse the array, because the handle is
        // unboxed here and only the properties reference is kept.
        Object[] ctxValues = (Object[]) cxt;
        m_hMbr = ((Long) ctxValues[2]).longValue();
        m_mbrProps = (EssMemberProperties) ctxValues[3];
        EssCubeOutline otl = null;
        // When index 4 holds an outline, its own context replaces the looked-up one and the
        // outline becomes the parent. Otherwise, as in getAssociatedAttributes where it holds a
        // member, the given parent and the looked-up context stay.
        if (ctxValues[4] instanceof EssCubeOutline) {
            otl = (EssCubeOutline) ctxValues[4];
            m_otlCxt = (EssOutlineContext) otl.getContextValue("HySys_outlineContext");
            super.setParent(otl);
        }

        // The given outline handle is written into whichever context object m_otlCxt now refers
        // to.
        m_otlCxt.hOtl = hOtl;
        // The name is set after the properties are assigned, so it takes the fetched szMember
        // instead of the empty name passed to this().
        super.setName(m_mbrProps.szMember);
        m_memSel = memsel;

        // Open the member only when the parent object is already open
        if (parent.isOpen())
            open();
    }


    /**
     * Creates a member object. When an outline context is available and factoryOptions is 1, the member is added to the outline.
     *
     * @param factoryOptions 1 to add a new member to the outline
     */
    public EssMember(String name, int factoryOptions, EssObject parent, long hMbr, EssMemberProperties mbrInfo)
            throws EssException {

        // Delegates with a previous-sibling handle of 0.
        this(name, factoryOptions, parent, hMbr, mbrInfo, 0);
    }


    /**
     * Creates a member object. When an outline context is available and factoryOptions is 1, the member is added to the outline.
     *
     * @param factoryOptions 1 to add a new member to the outline
     * @param hMbr The handle for this member; replaced by the new handle when the member is added.
     * @param hPrevSibling Handle of the previous sibling of a newly added member, 0 when there is none.
     */
    public EssMember(String name, int factoryOptions, EssObject parent, long hMbr, EssMemberProperties mbrProps, long hPrevSibling)
            throws EssException {

        // Runs first so that the context lookup below can walk through the parent's context.
        super(name, parent);

        // Find the correct outline context and save it here if it isn't null
        m_otlCxt = (EssOutlineContext) getContextValue("HySys_outlineContext");
        m_hMbr = hMbr;
        m_mbrProps = mbrProps;

        // Adding to the outline happens only when an outline context was found; without one,
        // factoryOptions has no effect.
        if (m_otlCxt != null) {
            if (factoryOptions == 1) {
                // Caller-supplied properties are sent as they are. Only a missing set is replaced
                // by a minimal one holding the name and empty currency and comment strings.
                if (m_mbrProps == null) {
                    m_mbrProps = new EssMemberProperties();
                    m_mbrProps.szMember = name;
                    m_mbrProps.szCurMember = "";
                    m_mbrProps.szComment = "";
                }
                // The parent's HySys_hMember value gives the handle to add under; for an EssMember
                // parent that is its m_hMbr. The handle returned by the add replaces hMbr.
                m_hMbr = m_otlCxt.olapCxt.orbPlugin.essOtlAddMember(m_otlCxt.hOtl, m_mbrProps, ((Long) parent.getContextValue("HySys_hMember")).longValue(), hPrevSibling);
            }
        } else {
            // Without an outline context, a fresh one is made holding only the OLAP context, so
            // main-info calls through olapCxt can still be made.
            m_otlCxt = new EssOutlineContext();
            m_otlCxt.olapCxt = (EssOlapContext) getContextValue("HySys_olapContext");
        }
    }


    // Constructor for a member of a cube
    public EssMember(String name, int factoryOptions, EssCube parentCube)
            throws EssException {

        // Cube members get handle 0 and no properties, so the first getter fetches them through
        // refreshPropertyValues.
        this(name, factoryOptions, parentCube, 0, null);
    }


    // Constructor for a member of a dimension with a given outline context
    public EssMember(String mbrName, int factoryOptions, long hMbr, EssMemberProperties mbrProps, EssDimension parentDim, EssOutlineContext otlCxt)
            throws EssException {

        super(mbrName, parentDim);

        // Use the given outline context
        m_otlCxt = otlCxt;
        m_hMbr = hMbr;
        m_mbrProps = mbrProps;

        // Unlike the six-argument constructor, factoryOptions 1 here always builds fresh minimal
        // properties and drops mbrProps. It adds the member under the dimension's handle with a
        // previous-sibling handle of 0.
        if (m_otlCxt != null) {
            if (factoryOptions == 1) {
                m_mbrProps = new EssMemberProperties();
                m_mbrProps.szMember = mbrName;
                m_mbrProps.szCurMember = "";
                m_mbrProps.szComment = "";
                m_hMbr = m_otlCxt.olapCxt.orbPlugin.essOtlAddMember(m_otlCxt.hOtl, m_mbrProps, ((Long) parentDim.getContextValue("HySys_hMember")).longValue(), 0);
            }
        } else {
            // Same fallback as in the six-argument constructor: an outline context holding only
            // the OLAP context.
            m_otlCxt = new EssOutlineContext();
            m_otlCxt.olapCxt = (EssOlapContext) getContextValue("HySys_olapContext");
        }
    }

    // Number of properties of the EssMember class
    public int getCountProperties()
            throws EssException {

        // Must equal the length of s_propNames and the number of cases in getOrSetPropertyValue,
        // which are IDs 0 to 21.
        return (s_countProperties);
    }


    /**
     * These accessors return the static arrays themselves rather than copies, so every EssMember
     * shares one instance of each.
     */
    public String[] getPropertyNames()
            throws EssException {

        return (s_propNames);
    }


    public IEssValueAny.EEssDataType[] getPropertyDataTypes()
            throws EssException {

        return (s_propDataTypes);
    }


    public IEssProperties.EEssPropertyMode[] getPropertyModes()
            throws EssException {

        return (s_propModes);
    }


    // Perform set or get property value based on property ID and data type
    protected IEssValueAny getOrSetPropertyValue(int propId, IEssValueAny propertyValue, boolean op_set)
            throws EssException {

        // Only IDs 0 and 1, name and description, accept a set; every other known ID throws on
        // set. On get, propertyValue is replaced by a new value. On set, the incoming value is
        // returned unchanged after the setter runs.
        switch (propId) {
            case 0: // Name
                if (op_set)
                    setName(propertyValue.getString());
                else
                    propertyValue = new EssValueAny(getName());
                break;
            case 1: // Description
                if (op_set)
                    setDescription(propertyValue.getString());
                else
                    propertyValue = new EssValueAny(getDescription());
                break;
            case 2: // RootMember
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(isDimensionRootMember());
                break;
            case 3: // LevelNumber
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getLevelNumber());
                break;
            case 4: // GenerationNumber
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getGenerationNumber());
                break;
            case 5: // ConsolidationType
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getConsolidationType());
                break;
            case 6: // TwoPassCalculation
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(isTwoPassCalculationMember());
                break;
            case 7: // ExpenseMember
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(isExpenseMember());
                break;
            case 8: // CurrencyConversionType
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getCurrencyConversionType());
                break;
            case 9: // CurrencyCategoryOrName
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getCurrencyCategoryOrName());
                break;
            case 10: // TimeBalanceOption
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getTimeBalanceOption());
                break;
            case 11: // TimeBalanceSkipOption
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getTimeBalanceSkipOption());
                break;
            case 12: // ShareOption
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getShareOption());
                break;
            case 13: // ChildCount
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getChildCount());
                break;
            case 14: // HasAttributes
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(isAttributesAssociated());
                break;
            // Unlike the other cases, the getter's result is returned as is, because
            // getAttributeValue already builds an IEssValueAny, which is empty when no attribute
            // is stored.
            case 15: // Attributevalue
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = getAttributeValue();
                break;
            case 16: // Dimensionname
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getDimensionName());
                break;
            case 17: // UniqueName
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getUniqueName());
                break;
            case 18: // IndependentDim
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(isIndependentDim());
                break;
            case 19: // HierarchyType
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getHierarchyType());
                break;
            case 20: // DimensionSolveOrder
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getDimensionSolveOrder());
                break;
            case 21: // SolveOrder
                if (op_set)
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                else
                    propertyValue = new EssValueAny(getSolveOrder());
                break;

            // Reached for any ID outside 0 to 21.
            default:
                throw new EssException("Property_not_found", new Object[0], 2, 5);
        }
        return (propertyValue);
    }

// ### Property access

    public String getName()
            throws EssException {

        return (super.getName());
    }


    public void setName(String mbrName)
            throws EssException {

        // The name goes to the base object and the cached properties only; rename is what sends a
        // new name to the outline, and updatePropertyValues sends the cached szMember with the
        // rest.
        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        super.setName(mbrName);
        // A member with no cached properties changes only its base name.
        if (m_mbrProps != null)
            m_mbrProps.szMember = mbrName;
    }


    public String getDescription()
            throws EssException {

        // Fetches once when nothing is cached; a null comment then reads as an empty string.
        refreshPropertyValues_ifNotAlreadyCached();
        return ((m_mbrProps.szComment != null) ? m_mbrProps.szComment : "");
    }


    public void setDescription(String mbrDesc)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        // The cache must exist before the field is written, so a first setter call fetches the
        // properties and then overwrites just this field. Nothing reaches the server until
        // updatePropertyValues is called.
        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.szComment = mbrDesc;
    }


    public boolean isDimensionRootMember()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        // The properties can still be null after the refresh, because refreshPropertyValues leaves
        // them untouched for member-selection objects of an open outline. A member is the root
        // when its dimension name matches its own name ignoring case: member "Year" in dimension
        // "year" gives true.
        if (m_mbrProps != null) {
            // Be careful - null pointer exceptions can crop up here 
            if ((m_mbrProps.szDimName == null) || (!m_mbrProps.szDimName.equalsIgnoreCase(getName())))
                return (false);
            else
                return (true);
        } else {
            return (false);
        }
    }


    public int getLevelNumber()
            throws EssException {

        // usLevel, and usGen below, are also overwritten by
        // refreshPropertyValues2_ifNotAlreadyCached, so they may change after a related-name
        // getter runs.
        refreshPropertyValues_ifNotAlreadyCached();
        return (m_mbrProps.usLevel);
    }


    public int getGenerationNumber()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        return (m_mbrProps.usGen);
    }


    public IEssMember.EEssConsolidationType getConsolidationType()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        // The stored short is mapped to the enum by sm_fromInt; the setter stores
        // consolidation.intValue() cast to short.
        return (IEssMember.EEssConsolidationType.sm_fromInt(m_mbrProps.usConsolidation));
    }


    public void setConsolidationType(IEssMember.EEssConsolidationType consolidation)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.usConsolidation = (short) consolidation.intValue();
    }


    public boolean isTwoPassCalculationMember()
            throws EssException {

        // This getter asserts the outline handle before reading, while getLevelNumber and
        // getGenerationNumber above do not.
        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        return (m_mbrProps.fTwoPass);
    }


    public void setTwoPassCalculationMember(boolean twoPass)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        // Changes the cached flag only; updatePropertyValues sends it.
        m_mbrProps.fTwoPass = twoPass;
    }


    public boolean isExpenseMember()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        return (m_mbrProps.fExpense);
    }


    public void setExpenseMember(boolean expense)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.fExpense = expense;
    }


    public IEssMember.EEssCurrencyConversionType getCurrencyConversionType()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        // Same short-to-enum mapping as the consolidation type, through
        // EssCurrencyConversionType.sm_fromInt.
        return (IEssMember.EEssCurrencyConversionType.sm_fromInt(m_mbrProps.usConversion));
    }


    public void setCurrencyConversionType(IEssMember.EEssCurrencyConversionType conversion)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.usConversion = (short) conversion.intValue();
    }


    public String getCurrencyCategoryOrName()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        // A null currency member reads as an empty string, matching the empty string the
        // constructors give new members.
        return ((m_mbrProps.szCurMember != null) ? m_mbrProps.szCurMember : "");
    }


    public void setCurrencyCategoryOrName(String curCatOrName)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.szCurMember = curCatOrName;
    }


    public IEssMember.EEssTimeBalanceOption getTimeBalanceOption()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        // Stored as a short and mapped back through sm_fromInt, like the other enum-valued
        // properties.
        return (IEssMember.EEssTimeBalanceOption.sm_fromInt(m_mbrProps.usTimeBalance));
    }


    public void setTimeBalanceOption(IEssMember.EEssTimeBalanceOption timeBalance)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.usTimeBalance = (short) timeBalance.intValue();
    }


    public IEssMember.EEssTimeBalanceSkipOption getTimeBalanceSkipOption()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        return (IEssMember.EEssTimeBalanceSkipOption.sm_fromInt(m_mbrProps.usSkip));
    }


    public void setTimeBalanceSkipOption(IEssMember.EEssTimeBalanceSkipOption timeBalSkip)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.usSkip = (short) timeBalSkip.intValue();
    }


    public IEssMember.EEssShareOption getShareOption()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        // Share options are converted by EssMemberProperties.convShareOption in both directions,
        // instead of the enum's own sm_fromInt and intValue.
        return (EssMemberProperties.convShareOption(m_mbrProps.usShare));
    }


    public void setShareOption(IEssMember.EEssShareOption share)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.usShare = (short) EssMemberProperties.convShareOption(share);
    }


    public boolean isFlowType()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        // Reads the cached flow flag without any outline assertion.
        return (m_mbrProps.fFlow);
    }


    public void setFlowType(boolean flow)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.fFlow = flow;
    }


    public IEssDimension.EEssDimensionStorageType getDimensionStorageType()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        // The storage type uses EssDimension.convDimensionStorageType in both directions, like the
        // share option uses its own converter.
        return (EssDimension.convDimensionStorageType(m_mbrProps.usStorage));
    }


    public void setDimensionStorageType(IEssDimension.EEssDimensionStorageType dimStorage)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.usStorage = (short) EssDimension.convDimensionStorageType(dimStorage);
    }


    public IEssDimension.EEssDimensionCategory getDimensionCategory()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        // The dimension category is kept in usCategory; createChildMember reads the same field to
        // decide whether to apply attribute-member settings.
        return (IEssDimension.EEssDimensionCategory.sm_fromInt(m_mbrProps.usCategory));
    }


    public void setDimensionCategory(IEssDimension.EEssDimensionCategory dimCategory)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.usCategory = (short) dimCategory.intValue();
    }


    public IEssDimension.EEssDimensionStorageCategory getDimensionStorageCategory()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        // Mapped through EssDimensionStorageCategory.sm_fromInt from the cached short.
        return (IEssDimension.EEssDimensionStorageCategory.sm_fromInt(m_mbrProps.usStorageCategory));
    }


    public void setDimensionStorageCategory(IEssDimension.EEssDimensionStorageCategory dimStorageCategory)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.usStorageCategory = (short) dimStorageCategory.intValue();
    }


    public IEssDimension.EEssAttributeDataType getAttributeMemberDataType()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        // Reads the type code, which is stored as text in Attribute[0], and converts it back to
        // the enum.
        return (EssDimension.convAttributeType(Short.parseShort(m_mbrProps.Attribute[0])));
    }


    public void setAttributeMemberDataType(IEssDimension.EEssAttributeDataType attrMbrDataType)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        // The enum is converted to the numeric code that both selects the default value below and
        // becomes Attribute[0].
        short type = (short) EssDimension.convAttributeType(attrMbrDataType);
        String val = "";
        switch (type) {
            case 9: // boolean
                val = "false";
                break;
            case 11: // date
                val = "0";
                break;
            case 8: // numeric
                val = "0.0";
                break;
            case 10: // string
                val = "";
                break;
            // Any other code keeps the empty default value.
            default:
        }
        // Stored as a two-entry array {code, value}; for boolean, code 9, it becomes {"9",
        // "false"}. Any previous attribute value is discarded.
        m_mbrProps.Attribute = new String[]{type + "", val};
    }


    public int getChildCount()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        refreshPropertyValues_ifNotAlreadyCached();
        return (m_mbrProps.ulChildCount);
    }


    public boolean isAttributesAssociated()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        // Reads the cached flag; no outline call is made.
        return (m_mbrProps.fAttributed);
    }


    public IEssValueAny getAttributeValue()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        // A missing attribute array yields an empty value rather than an error.
        if (m_mbrProps.Attribute == null)
            return (new EssValueAny());
        // Dispatches on the type code in Attribute[0] and parses Attribute[1] accordingly; unknown
        // codes give an empty value.
        switch (Short.parseShort(m_mbrProps.Attribute[0])) {
            case 9: // boolean
                return (new EssValueAny(Boolean.valueOf(m_mbrProps.Attribute[1]).booleanValue()));
            case 11: // date, stored in seconds
                // Seconds are scaled to milliseconds: "86400" becomes new Date(86400000L), one day
                // after the epoch.
                return (new EssValueAny(new Date(Long.parseLong(m_mbrProps.Attribute[1]) * 1000L)));
            case 8: // numeric
                return (new EssValueAny(Double.parseDouble(m_mbrProps.Attribute[1])));
            case 10: // string
                return (new EssValueAny(m_mbrProps.Attribute[1]));
            default:
                return (new EssValueAny());
        }
    }


    public String getDimensionName()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        // Returns the cached dimension name as is, which may be null, unlike the related-name
        // getters below.
        return (m_mbrProps.szDimName);
    }


    public String getParentMemberName()
            throws EssException {

        // Parent, child and sibling names come from the second-stage refresh, which fetches them
        // once; a missing name reads as an empty string.
        refreshPropertyValues2_ifNotAlreadyCached();
        return ((m_mbrProps.ParentMbrName != null) ? m_mbrProps.ParentMbrName : "");
    }


    public String getFirstChildMemberName()
            throws EssException {

        refreshPropertyValues2_ifNotAlreadyCached();
        return ((m_mbrProps.ChildMbrName != null) ? m_mbrProps.ChildMbrName : "");
    }


    public String getPreviousSiblingMemberName()
            throws EssException {

        refreshPropertyValues2_ifNotAlreadyCached();
        return ((m_mbrProps.PrevMbrName != null) ? m_mbrProps.PrevMbrName : "");
    }


    public String getNextSiblingMemberName()
            throws EssException {

        refreshPropertyValues2_ifNotAlreadyCached();
        return ((m_mbrProps.NextMbrName != null) ? m_mbrProps.NextMbrName : "");
    }


    public int getMemberNumber()
            throws EssException {

        // Zero counts as not yet known, so a cached 0 triggers the second-stage refresh. That
        // refresh returns early when related names are already cached, and in that case 0 is
        // returned again.
        if ((m_mbrProps == null) || (m_mbrProps.mbrNumber == 0)) {
            refreshPropertyValues2_ifNotAlreadyCached();
        }
        if (m_mbrProps == null)
            return (0);
        else
            return (m_mbrProps.mbrNumber);
    }


    public int getDimensionNumber()
            throws EssException {

        // Same rule as getMemberNumber: a zero dimension number triggers the second-stage refresh.
        if ((m_mbrProps == null) || (m_mbrProps.dimNumber == 0)) {
            refreshPropertyValues2_ifNotAlreadyCached();
        }
        if (m_mbrProps == null)
            return (0);
        else
            return (m_mbrProps.dimNumber);
    }


    public boolean isRelationalDescendantPresent()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        // Reads the cached flag; setRelationalDescendantPresent below changes only the cache.
        return (m_mbrProps.isRelDesc);
    }


    public void setRelationalDescendantPresent(boolean relDescendantPresent)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.isRelDesc = relDescendantPresent;
    }


    public boolean isRelationalPartitionEnabled()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        // Reads the cached flag without asserting the outline.
        return (m_mbrProps.isRelPartEnabled);
    }


    public void setRelationalPartitionEnabled(boolean relPartEnabled)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.isRelPartEnabled = relPartEnabled;
    }


    public int getCountChildMembers()
            throws EssException {

        // Reads only what is cached and never fetches, so a member without cached properties
        // reports 0 children, even where getChildCount would fetch a real count.
        if (m_mbrProps != null)
            return (m_mbrProps.ulChildCount);
        else
            return (0);
    }

// #### Operational methods

    /***************************************************************************
     ******************************* METHODS (implementation) ******************
     ***************************************************************************/

    /**
     * Writes the cached property values of this member back to the outline.
     */
    public void updatePropertyValues()
            throws EssException {

        // Every cached field, including those changed by the setters above, is written in one call
        // by handle. Without cached properties, nothing is sent.
        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        // Send the cached properties to the server
        if (m_mbrProps != null)
            m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberInfo(m_otlCxt.hOtl, m_hMbr, m_mbrProps);
    }


    // Retrieve the property values from Ralnetia and populate the m_mbrProps attributes
    private void refreshPropertyValues_ifNotAlreadyCached()
            throws EssException {

        // Fetches only when nothing is cached. Otherwise values stay as first read until
        // refreshPropertyValues is called explicitly, so changes made on the server after that are
        // not seen.
        if (m_mbrProps == null)
            refreshPropertyValues();
    }


    private void refreshPropertyValues2_ifNotAlreadyCached()
            throws EssException {

        EssMemberProperties props;
        // Ensures the base properties exist first, since the fields below are written into them.
        refreshPropertyValues_ifNotAlreadyCached();

        // Do not overwrite related member names that are already known
        if ((m_mbrProps.ParentMbrName != null) || (m_mbrProps.NextMbrName != null) || (m_mbrProps.PrevMbrName != null) || (m_mbrProps.ChildMbrName != null))
            return;

        // Without an outline context the related members can't be retrieved
        if (m_otlCxt == null)
            return;

        // Make the parent cube active
        setCubeActive();

        // The main-info call needs the owning cube active, which is why setCubeActive ran above. A
        // closed outline reads all related names, both numbers, generation and level from main
        // info. It looks the member up by unique name when one is known and by simple name
        // otherwise.
        if (m_otlCxt == null || !m_otlCxt.open) {
            // Outline is closed, so retrieve related member names from MainInfo (not from Outline info)
            props = m_otlCxt.olapCxt.orbPlugin.essMainGetMemberInfo(m_otlCxt.olapCxt.hCtx, (m_mbrProps.szUniqueName == null) ? m_mbrProps.szMember : m_mbrProps.szUniqueName);
            m_mbrProps.ParentMbrName = props.ParentMbrName;
            m_mbrProps.ChildMbrName = props.ChildMbrName;
            m_mbrProps.PrevMbrName = props.PrevMbrName;
            m_mbrProps.NextMbrName = props.NextMbrName;
            m_mbrProps.mbrNumber = props.mbrNumber;
            m_mbrProps.dimNumber = props.dimNumber;
            m_mbrProps.usGen = props.usGen;
            m_mbrProps.usLevel = props.usLevel;
        } else {
            // Outline is open: get parent, previous, next and first child names plus generation and level from the outline
            props = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(m_otlCxt.hOtl, m_hMbr);
            // The returned array is read by position as parent, previous sibling, next sibling and
            // first child.
            String[] relatedMembers = getRelatedMemberNames();

            m_mbrProps.ParentMbrName = relatedMembers[0];
            m_mbrProps.PrevMbrName = relatedMembers[1];
            m_mbrProps.NextMbrName = relatedMembers[2];
            m_mbrProps.ChildMbrName = relatedMembers[3];
            m_mbrProps.usGen = props.usGen;
            m_mbrProps.usLevel = props.usLevel;

            // Main info is queried here by simple name, not by the unique name used in the
            // closed-outline branch.
            try {
                // now get dimension and member numbers from MainInfo
                props = m_otlCxt.olapCxt.orbPlugin.essMainGetMemberInfo(m_otlCxt.olapCxt.hCtx, getName());
            }
            catch (EssException ex) {
                // Ignored; the numbers from the outline info are used instead
            }
            m_mbrProps.dimNumber = props.dimNumber;
            m_mbrProps.mbrNumber = props.mbrNumber;
        }
    }


    // Set state of parent cube active
    private void setCubeActive()
            throws EssException {

        // Walks from the parent to the owning cube and activates it. A null parent or any other
        // parent type throws.
        IEssExtendedObject obj = getParent();
        if (obj instanceof EssCubeOutline)
            ((EssCubeOutline) obj).getCube().setActive();
        else if (obj instanceof EssCube)
            ((IEssCube) obj).setActive();
        else if (obj instanceof EssMemberSelection)
            ((EssMemberSelection) obj).getCube().setActive();
        else if (obj instanceof EssDimension) {
            // For a dimension, its own parent decides: a cube is activated directly, an outline
            // through its cube.
            if ((obj = obj.getParent()) instanceof EssCube)
                ((EssCube) obj).setActive();
            else if (obj instanceof EssCubeOutline)
                ((EssCubeOutline) obj).getCube().setActive();
            else
                throw new EssException("Unable_to_set_cube_active_Unknown_parent_type", new Object[0], 2, 5);
        } else if (obj instanceof EssMember) {
            while ((obj = obj.getParent()) instanceof EssMember || obj instanceof EssDimension) ;
            // The empty-bodied loop has left obj at the first ancestor that is neither a member
            // nor a dimension. On this path only an outline is accepted, not a cube.
            if (obj instanceof EssCubeOutline)
                ((EssCubeOutline) obj).getCube().setActive();
            else
                throw new EssException("Unable_to_set_cube_active_Unknown_parent_type", new Object[0], 2, 5);
        } else
            throw new EssException("Unable_to_set_cube_active_Unknown_parent_type", new Object[0], 2, 5);
    }


    /**
     * Re-populates the member's property values from the open outline or, when the outline is closed, from the server.
     */
    public void refreshPropertyValues()
            throws EssException {

        // With an open outline, properties are re-read by handle unless this object came from a
        // member selection; in that case the current cache, possibly null, is kept.
        if (m_otlCxt != null && m_otlCxt.open) {
            if (!m_memSel)
                m_mbrProps = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(m_otlCxt.hOtl, m_hMbr);
        } else {
            // Outline has been closed, so set cube active for this member object and then re-fetch properties
            setCubeActive();

            // The closed-outline path looks the member up by simple name after activating the
            // cube, and replaces the whole cache including any related names fetched earlier.
            m_mbrProps = m_otlCxt.olapCxt.orbPlugin.essMainGetMemberInfo(m_otlCxt.olapCxt.hCtx, getName());
        }
    }

    // API calls are performed by using the member handle kept in m_hMbr

    public IEssMember createChildMember(String name)
            throws EssException {

        // Shorthand with no previous sibling and no share option.
        return (createChildMember(name, null, null));
    }


    public IEssMember createChildMember(String name, IEssMember prevSibling)
            throws EssException {

        return (createChildMember(name, prevSibling, null));
    }


    public IEssMember createChildMember(String name, IEssMember prevSibling, IEssMember.EEssShareOption shareOption)
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }

        // The previous sibling's handle comes from its HySys_hMember context value, or 0 when
        // there is none; the cast requires an EssObject implementation.
        long hPrevSibling = prevSibling == null ? 0 : ((Long) ((EssObject) prevSibling).getContextValue("HySys_hMember")).longValue();

        // Loaded first because the attribute-dimension check and the child-count update below read
        // this member's cache.
        refreshPropertyValues_ifNotAlreadyCached();
        EssMemberProperties mbrInfo = new EssMemberProperties();
        mbrInfo.szMember = name;
        mbrInfo.szCurMember = "";
        mbrInfo.szComment = "";

        // A null share option leaves usShare at whatever EssMemberProperties starts it with.
        if (shareOption != null) {
            mbrInfo.usShare = (short) EssMemberProperties.convShareOption(shareOption);
        }

        // This member belongs to an attribute dimension, so set member properties accordingly
        if (m_mbrProps.usCategory == 6) {
            // Children of an attribute-dimension member get the same fixed settings as
            // createChildAttributeMember and share this member's Attribute array reference. These
            // settings override any requested share option.
            mbrInfo.usStorage = 1;
            mbrInfo.usCategory = 6;
            mbrInfo.usStorageCategory = 12;
            mbrInfo.usShare = 5;
            mbrInfo.usConsolidation = 5;
            mbrInfo.fTwoPass = false;
            mbrInfo.fExpense = false;
            mbrInfo.Attribute = m_mbrProps.Attribute;
            mbrInfo.szDimName = "";
        }

        // factoryOptions 1 with this member as parent makes the constructor add the child under
        // m_hMbr, found through getContextValue, after hPrevSibling. The new handle ends up in the
        // returned object.
        IEssMember retval = new EssMember(name, 1, this, 0, mbrInfo, hPrevSibling);
        // The cached child count is raised only after the add succeeds, so it tracks the new child
        // without a re-fetch; m_childMembers is left as it is.
        m_mbrProps.ulChildCount++;
        return (retval);
    }


    public IEssMember createChildMember(String name, IEssMember prevSibling, String description, IEssMember.EEssConsolidationType consolidation, boolean twoPass, boolean expense,
                                        IEssMember.EEssCurrencyConversionType conversion, String curCatOrName, IEssMember.EEssTimeBalanceOption timeBalance,
                                        IEssMember.EEssTimeBalanceSkipOption timeBalSkip, IEssMember.EEssShareOption shareOption)
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }

        long hPrevSibling = prevSibling == null ? 0 : ((Long) ((EssObject) prevSibling).getContextValue("HySys_hMember")).longValue();

        refreshPropertyValues_ifNotAlreadyCached();
        EssMemberProperties mbrInfo = new EssMemberProperties();
        mbrInfo.szMember = name;
        mbrInfo.szComment = description;
        // Every enum argument is converted with intValue or convShareOption. Unlike the short
        // form, no attribute-dimension override is applied.
        mbrInfo.usConsolidation = (short) consolidation.intValue();
        mbrInfo.fTwoPass = twoPass;
        mbrInfo.fExpense = expense;
        mbrInfo.usConversion = (short) conversion.intValue();
        mbrInfo.szCurMember = curCatOrName;
        mbrInfo.usTimeBalance = (short) timeBalance.intValue();
        mbrInfo.usSkip = (short) timeBalSkip.intValue();
        mbrInfo.usShare = (short) EssMemberProperties.convShareOption(shareOption);

        IEssMember retval = new EssMember(name, 1, this, 0, mbrInfo, hPrevSibling);
        m_mbrProps.ulChildCount++;
        return (retval);
    }

    // Alternate version of createChildMember() to create only attribute types of members.


    public IEssMember createChildAttributeMember(String name, IEssDimension.EEssAttributeDataType attrDataType, IEssMember prevSibling)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        long hPrevSibling = prevSibling == null ? 0 : ((Long) ((EssObject) prevSibling).getContextValue("HySys_hMember")).longValue();
        refreshPropertyValues_ifNotAlreadyCached();
        EssMemberProperties mbrInfo = new EssMemberProperties();
        mbrInfo.szMember = name;
        mbrInfo.szCurMember = "";
        mbrInfo.szComment = "";
        // Uses the same fixed settings as the attribute branch of createChildMember.
        mbrInfo.usStorage = 1;
        mbrInfo.usCategory = 6;
        mbrInfo.usStorageCategory = 12;
        mbrInfo.usShare = 5;
        mbrInfo.usConsolidation = 5;
        mbrInfo.fTwoPass = false;
        mbrInfo.fExpense = false;
        // The attribute array is built by EssDimension.initAttribValue from the type code of
        // attrDataType.
        mbrInfo.Attribute = EssDimension.initAttribValue((short) EssDimension.convAttributeType(attrDataType));

        IEssMember retval = new EssMember(name, 1, this, 0, mbrInfo, hPrevSibling);
        m_mbrProps.ulChildCount++;
        return (retval);
    }


    public void sortChildren(boolean ascending)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        // ascending passes 0 and descending passes 1 as the sort flag. The cached first-child and
        // sibling names of this member are left as they are.
        m_otlCxt.olapCxt.orbPlugin.essOtlSortChildren(m_otlCxt.hOtl, m_hMbr, (ascending == true ? (short) 0 : 1));
    }


    public IEssIterator getChildMembers()
            throws EssException {

        return (getChildMembers(false));
    }


    public IEssIterator getChildMembers(boolean withAllProps)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        // The collection is created on the first call only. withAllProps therefore takes effect on
        // that call, and later calls return the same collection whatever they pass.
        if (m_childMembers == null) {
            m_childMembers = new EssCollection("com.ralnetia.api.metadata.EssMember", "", withAllProps ? 3
                            : 2,
                    this);
        }
        return (m_childMembers);
    }

// #### Other operations


    public void delete()
            throws EssException {

        // Delegates with verify type 0.
        delete((short) 0);
    }


    public void delete(short VerifyType)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteMember(m_otlCxt.hOtl, m_hMbr, VerifyType);

        // Client is responsible for not referencing deleted object after it has called this method.
    }


    public void rename(String newMbrName)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        // Only the outline is renamed; the base name and cached szMember keep the old name, while
        // setName changes only those two.
        m_otlCxt.olapCxt.orbPlugin.essOtlRenameMember(m_otlCxt.hOtl, m_hMbr, newMbrName);
    }


    public String getLastFormula()
            throws EssException {

        // A cached formula wins over the server. Only without cached properties is the outline
        // asked, using the MS call for member-selection objects.
        if (m_mbrProps == null) {
            if (s_enableAssertions) {
                assertOutlineIsOpen();
            }

            if (m_memSel) {
                return (m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberLastFormulaMS(m_otlCxt.hOtl, m_hMbr));
            } else {
                return (m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberLastFormula(m_otlCxt.hOtl, m_hMbr));
            }
        } else {
            return m_mbrProps.lastFormula;
        }
    }


    public short getAggregationLevelUsage() throws EssException {
        // Same cache-first rule as getLastFormula, with a single server call for both kinds of
        // object.
        if (m_mbrProps == null) {
            if (s_enableAssertions) {
                assertOutlineIsOpen();
            }

            return m_otlCxt.olapCxt.orbPlugin.essOtlGetAggLevelUsage(m_otlCxt.hOtl, m_hMbr);
        } else {
            return m_mbrProps.aggLevel;
        }
    }


    public void setAggregationLevelUsage(short aggLevel) throws EssException {
        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }

        // The server is updated first, so a failing call leaves the cache unchanged.
        m_otlCxt.olapCxt.orbPlugin.essOtlSetAggLevelUsage(m_otlCxt.hOtl, m_hMbr, aggLevel);

        if (m_mbrProps != null) {
            m_mbrProps.aggLevel = aggLevel;
        }
    }


    public String getFormula()
            throws EssException {

        if (m_mbrProps == null) {
            if (s_enableAssertions) {
                assertOutlineIsOpen();
            }

            if (m_memSel) {
                return (m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberFormulaMS(m_otlCxt.hOtl, m_hMbr));
            } else {
                return (m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberFormula(m_otlCxt.hOtl, m_hMbr));
            }
        } else {
            return m_mbrProps.formula;
        }
    }


    public void setFormula(String formula)
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }

        // Server first, then the cache if one is held, as in setAggregationLevelUsage.
        m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberFormula(m_otlCxt.hOtl, m_hMbr, formula);

        if (m_mbrProps != null) {
            m_mbrProps.formula = formula;
        }
    }


    public void deleteFormula()
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }

        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteMemberFormula(m_otlCxt.hOtl, m_hMbr);

        if (m_mbrProps != null) {
            // After deletion the cached formula reads back as an empty string.
            m_mbrProps.formula = "";
        }
    }


    public String getAlias(String aliasTableName)
            throws EssException {

        // The open-outline assertion is skipped only for members that came from a cube view. For
        // those members, the branch below throws instead when a non-default table is requested.
        if (s_enableAssertions && (m_mbrProps == null || !m_mbrProps.fromCubeView)) {
            assertOutlineIsOpen();
        }

        // A null table name means the default table.
        if (aliasTableName == null) {
            aliasTableName = "Default";
        }

        // The default alias is answered from the cache whenever properties are held, without a
        // server call. The match is case-insensitive, so "default" also hits it.
        if (m_mbrProps != null && aliasTableName.equalsIgnoreCase("Default")) {
            // the default alias is cached in m_mbrProps.defaultAlias
            return m_mbrProps.defaultAlias;
        } else if (m_mbrProps != null && m_mbrProps.fromCubeView) {
            // Cube-view members can answer only the default table; any other table raises an error
            // carrying both a user message and a log message.
            EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_perform_operation_The_cube_outline_is_not_open") + " " +
                    EssApiResourceBundle.getString("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCubeView.memberSelection"));
            String logMsg = EssException.getSystemMessage("Cannot_perform_operation_The_cube_outline_is_not_open", new Object[0], 2) + " " +
                    EssException.getSystemMessage("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCubeView.memberSelection", new Object[0], 2);
            ex.setLogMessage(logMsg);
            throw ex;
        } else {
            // Member-selection objects look the table up by index in their cached aliases array.
            // Index 0 or an index past the end gives "", so with aliases of length 3 only indices
            // 1 and 2 return an entry.
            if (m_memSel) {
                if (m_mbrProps != null && m_mbrProps.aliases != null) {
                    String[] aliases = m_mbrProps.aliases;
                    int index = m_otlCxt.olapCxt.orbPlugin.essOtlGetAliasTableIndexMS(m_otlCxt.hOtl, aliasTableName);

                    if (index > 0 && aliases.length > index) {
                        return aliases[index];
                    }
                }

                return "";
            } else {
                // Other members ask the outline by handle and table name.
                return (m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberAlias(m_otlCxt.hOtl, m_hMbr, aliasTableName));
            }
        }
    }


    public void setAlias(String aliasTableName, String alias)
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }

        if (aliasTableName == null) {
            aliasTableName = "Default";
        }

        // Written to the server first; the cache follows only for the default table, the one alias
        // it keeps.
        m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberAlias(m_otlCxt.hOtl, m_hMbr, aliasTableName, alias);

        if (m_mbrProps != null && aliasTableName.equalsIgnoreCase("Default")) {
            m_mbrProps.defaultAlias = alias;
        }
    }


    public void deleteAlias(String aliasTableName)
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }

        // There is no null-to-Default mapping here, unlike in getAlias and setAlias;
        // aliasTableName is compared as given.
        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteMemberAlias(m_otlCxt.hOtl, m_hMbr, aliasTableName);

        if (m_mbrProps != null && aliasTableName.equalsIgnoreCase("Default")) {
            m_mbrProps.defaultAlias = "";
        }
    }


    public void addAliasCombination(String aliasTableName, String alias, String mbrCombination)
            throws EssException {

        if (s_enableAssertions) {
            // Uses the read assertion rather than the write one. Both check the same condition and
            // differ only in their message.
            assertOutlineIsOpen();
            assertParamIsNotNull(aliasTableName, alias, mbrCombination);
        }

        m_otlCxt.olapCxt.orbPlugin.essOtlAddAliasCombination(m_otlCxt.hOtl, m_hMbr, aliasTableName, alias, mbrCombination);
    }


    public void deleteAliasCombination(String aliasTableName, String alias)
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
            // Only alias is null-checked, and only when assertions are on.
            assertParamIsNotNull(alias);
        }

        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteAliasCombination(m_otlCxt.hOtl, m_hMbr, aliasTableName, alias);
    }


    public String[] getAliasCombinations(String aliasTableName)
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpen();
        }

        return (m_otlCxt.olapCxt.orbPlugin.essOtlGetAliasCombinations(m_otlCxt.hOtl, m_hMbr, aliasTableName));
    }


    public String[] getUDAs()
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpen();
        }

        // Cached UDAs, including a null array, take precedence. Otherwise the outline is asked,
        // with the MS call for member-selection objects.
        if (m_mbrProps != null) {
            return (m_mbrProps.udas);
        } else if (m_memSel) {
            return (m_otlCxt.olapCxt.orbPlugin.essOtlGetUserAttributesMS(m_otlCxt.hOtl, m_hMbr));
        } else {
            return (m_otlCxt.olapCxt.orbPlugin.essOtlGetUserAttributes(m_otlCxt.hOtl, m_hMbr));
        }
    }


    public void createUDA(String uda)
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }

        refreshPropertyValues_ifNotAlreadyCached();
        m_otlCxt.olapCxt.orbPlugin.essOtlSetUserAttribute(m_otlCxt.hOtl, m_hMbr, uda);

        // The properties are loaded before the call, so the cache takes the change. The UDAs are
        // copied into an array one longer, for example {"A","B"} plus "C" gives {"A","B","C"}.
        int udasLen = 0;
        if (m_mbrProps.udas != null) {
            udasLen = m_mbrProps.udas.length;
        }

        String[] new_udas = new String[udasLen + 1];
        for (int i = 0; i < udasLen; i++) {
            new_udas[i] = new String(m_mbrProps.udas[i]);
        }
        new_udas[udasLen] = new String(uda);
        m_mbrProps.udas = new_udas;
    }


    public void deleteUDA(String uda)
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpenForWrite();
        }

        refreshPropertyValues_ifNotAlreadyCached();
        // The server call runs first; the cached list is then rebuilt one shorter, skipping
        // entries equal to uda ignoring case.
        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteUserAttribute(m_otlCxt.hOtl, m_hMbr, uda);

        int udasLen = m_mbrProps.udas.length;
        String[] new_udas = new String[udasLen - 1];
        // k counts kept entries and is capped at udasLen - 1, so writes stay inside the shorter
        // array. For example, {"A","B","C"} minus "b" skips i=1 and gives {"A","C"}; if no entry
        // matches, the cap drops the last entry instead.
        for (int i = 0, k = 0; i < udasLen; i++) {
            if (k < udasLen - 1 && !m_mbrProps.udas[i].equalsIgnoreCase(uda)) {
                new_udas[k++] = new String(m_mbrProps.udas[i]);
            }
        }
        m_mbrProps.udas = new_udas;
    }


    public IEssIterator getAssociatedAttributes()
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpen();
        }

        // The outline returns handles of the associated attribute members. A second call fetches
        // all their properties in one batch, matched to the handles by position.
        long[] hMbrs = m_otlCxt.olapCxt.orbPlugin.essOtlGetAssociatedAttributes(m_otlCxt.hOtl, m_hMbr);
        // An empty collection is returned when the handle array is null.
        IEssCollection mbrs = ((Ralnetia) getRoot()).createIEssCollection();

        if (hMbrs != null) {
            // One context array is reused for every member. Indices 0 and 1 are filled, but the
            // array constructor reads only 2 to 4; index 4 is this member, so each result keeps
            // this member as parent.
            Object[] cxt = new Object[5];
            cxt[0] = m_otlCxt.olapCxt.orbPlugin;
            cxt[1] = new Integer(m_otlCxt.hOtl);
            cxt[4] = this;

            EssMemberProperties[] mbrInfos = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(m_otlCxt.hOtl, hMbrs);
            for (int i = 0; i < hMbrs.length; i++) {
                cxt[2] = new Long(hMbrs[i]);
                cxt[3] = mbrInfos[i];
                // Each new member takes its handle and properties from the current slots, and is
                // opened at once if this member is open.
                mbrs.add(new EssMember(cxt, this, m_otlCxt.hOtl, false));
            }
        }

        return mbrs.getIterator();
    }


    public String[] getRelatedMemberNames()
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpen();
        }

        // The result is read by position in refreshPropertyValues2_ifNotAlreadyCached.
        return (m_otlCxt.olapCxt.orbPlugin.essOtlGetRelatedMemberNames(m_otlCxt.hOtl, m_hMbr));
    }


    public boolean isNameUnique()
            throws EssException {

        if (s_enableAssertions) {
            assertOutlineIsOpen();
        }

        // Read straight from the cache without fetching.
        return (!m_mbrProps.fNonUniqueName);
    }


    public String getUniqueName()
            throws EssException {

        // No open-outline assertion: getSmartList asks for the unique name with the outline closed.
        // Falls back to the simple name when no unique name is known.
        if (m_mbrProps != null && m_mbrProps.szUniqueName != null)
            return (m_mbrProps.szUniqueName);
        return (getName());
    }


    // The member handle is answered from this object; every other key is delegated.
    public Object getContextValue(String name)
            throws EssException {

        // Boxed fresh on each call. The constructors and the child-creation methods read this key
        // to find a parent or previous-sibling handle.
        if (name.equals("HySys_hMember"))
            return (new Long(m_hMbr));
        return (super.getContextValue(name));
    }


    // Only the member handle can be set.
    public void setContextValue(String name, Object obj)
            throws EssException {

        // Any other key throws instead of reaching the base class.
        if (name.equals("HySys_hMember"))
            m_hMbr = ((Long) obj).longValue();
        else
            throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    }


    /***************************************************************************
     ********************** ASSERTIONS *****************************************
     ***************************************************************************/

    /**
     * Ensures outline is open.
     */
    public void assertOutlineIsOpen()
            throws EssException {

        // The open flag m_otlCxt.open is not consulted; any context with a non-zero hOtl passes.
        if (m_otlCxt == null || m_otlCxt.hOtl == 0) {
            // The exception carries a localized message for the caller and a system message for
            // the log, both built from the same two keys.
            EssException ex = new EssException(EssApiResourceBundle.getString("Cannot_perform_operation_The_cube_outline_is_not_open") + " " +
                    EssApiResourceBundle.getString("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCube_getMember_and_is_allowed_only_on_member_objects_obtained_using_open_outline_or_member_selection_sequence"));
            String logMsg = EssException.getSystemMessage("Cannot_perform_operation_The_cube_outline_is_not_open", new Object[0], 2) + " " +
                    EssException.getSystemMessage("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCube_getMember_and_is_allowed_only_on_member_objects_obtained_using_open_outline_or_member_selection_sequence", new Object[0], 2);
            ex.setLogMessage(logMsg);
            throw ex;
        }
    }


    /**
     * Ensures outline is open for write.
     */
    public void assertOutlineIsOpenForWrite()
            throws EssException {

        // Same condition as assertOutlineIsOpen, reported with a single message key.
        if (m_otlCxt == null || m_otlCxt.hOtl == 0) {
            throw new EssException("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCube_getMember_and_is_allowed_only_on_member_objects_obtained_using_open_outline", new Object[0], 2, 5);
        }
    }


    /**
     * Ensures the member was obtained using an open outline or a member selection.
     */
    private void assertObjectObtainedUsingOpenOutlineOrMemberSelection()
            throws EssException {

        // Same condition again, with its own message key.
        if (m_otlCxt == null || m_otlCxt.hOtl == 0) {
            throw new EssException("Cannot_perform_operation_This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCubegetMember_and_is_allowed_only_on_member_objects_obtained_using_open_outline_or_member_selection_sequence", new Object[0], 2, 5);
        }
    }

    /*****************************************************************************************************
     ********************* Original member name and member id *****************
     ****************************************************************************************************/


    public void setOriginalMemberName(String origMbrName)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        // Null, empty and blank names are rejected before any server call; "  " trims to length 0
        // and throws.
        if (origMbrName == null || origMbrName.trim().length() == 0)
            throw new EssException("Invalid_parameter", new Object[0], 2, 5);
        else {
            // Server first, then the cached original name if properties are held.
            m_otlCxt.olapCxt.orbPlugin.essOtlSetOriginalMemberName(m_otlCxt.hOtl, m_hMbr, origMbrName);

            if (m_mbrProps != null) {
                m_mbrProps.szOrigMember = origMbrName;
            }
        }
    }


    public String getOriginalMemberName()
            throws EssException {

        // Reads the cached original name; a null value reads as an empty string.
        refreshPropertyValues_ifNotAlreadyCached();
        String retval = m_mbrProps.szOrigMember;
        return ((retval == null) ? "" : retval);
    }


    public void deleteMemberId()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteMemberId(m_otlCxt.hOtl, m_hMbr);
        if (m_mbrProps != null) {
            // Cleared to null in the cache, so getMemberId then reports "".
            m_mbrProps.szMemberId = null;
        }
    }


    public String getMemberId()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        return ((m_mbrProps.szMemberId != null) ? m_mbrProps.szMemberId : "");
    }


    public void setMemberId(String memberID)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        // Same blank-value rejection as setOriginalMemberName.
        if (memberID == null || memberID.trim().length() == 0)
            throw new EssException("Invalid_parameter", new Object[0], 2, 5);
        else {
            m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberId(m_otlCxt.hOtl, m_hMbr, memberID);

            if (m_mbrProps != null) {
                m_mbrProps.szMemberId = memberID;
            }
        }
    }


    /*****************************************************************************************************
     ********************* Linked Attributes *****************
     ****************************************************************************************************/


    public boolean isIndependentDim()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        return (m_mbrProps.fIndependentDim);
    }


    public IEssMember.EEssHierarchyType getHierarchyType()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        // The hierarchy type is converted by convHierarchyType in both directions.
        return (EssMemberProperties.convHierarchyType(m_mbrProps.ucHierarchyType));
    }


    public short getDimensionSolveOrder()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        return (m_mbrProps.ucDimSolveOrder);
    }


    public short getSolveOrder()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        return (m_mbrProps.ucSolveOrder);
    }


    public String getMemberComment()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpen();

        String comment = null;
        // Always asks the outline, never the cache, and maps a null reply to "".
        comment = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberCommentEx(m_otlCxt.hOtl, m_hMbr);

        return ((comment == null) ? "" : comment);
    }


    public void setMemberComment(String comment)
            throws EssException {

        if (comment == null)
            comment = ""; // can't set null value - only allowed to null string for clearing of value
        // No assertion runs before this call, unlike in setFormula or setAlias.
        m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberCommentEx(m_otlCxt.hOtl, m_hMbr, comment);
    }


    public void setIndependentDim(boolean independentDim)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.fIndependentDim = independentDim;
    }


    public void setHierarchyType(IEssMember.EEssHierarchyType hierType)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        // Stored in the cache only, after conversion by convHierarchyType; updatePropertyValues
        // sends it.
        m_mbrProps.ucHierarchyType = EssMemberProperties.convHierarchyType(hierType);
    }


    public void setDimensionSolveOrder(short dimSolveOrder)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        m_mbrProps.ucDimSolveOrder = dimSolveOrder;
    }


    public void setSolveOrder(short solveOrder)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        refreshPropertyValues_ifNotAlreadyCached();
        // Cache only, like the other linked-attribute setters.
        m_mbrProps.ucSolveOrder = solveOrder;
    }


    public short getLinkedAttributeAttachLevel()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        return (m_mbrProps.linkedAttrAttachLevel);
    }


    public short getAttributeAssocLevel()
            throws EssException {

        refreshPropertyValues_ifNotAlreadyCached();
        return (m_mbrProps.attrAssocnLevel);
    }


    public boolean isMemberNameUniqueWithinDim()
            throws EssException {

        // These uniqueness and duplicate queries use the write assertion, although they only read
        // from the outline.
        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        return (m_otlCxt.olapCxt.orbPlugin.essOtlIsMemberNameUniqueWithinDim(m_otlCxt.hOtl, m_hMbr));
    }


    public boolean isMemberNameUniqueWithinDimAtGenLevel(boolean bGen, short sGenLevel)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        return (m_otlCxt.olapCxt.orbPlugin.essOtlIsMemberNameUniqueWithinDimAtGenLevel(m_otlCxt.hOtl, m_hMbr, bGen, sGenLevel));
    }


    public long getCountOfDupMemberNameInDim()
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        return (m_otlCxt.olapCxt.orbPlugin.essOtlGetCountOfDupMemberNameInDim(m_otlCxt.hOtl, m_hMbr));
    }


    // Package access to the member handle
    long getMemberHandle() {

        // Gives package code the raw handle without going through the boxed context value.
        return (m_hMbr);
    }


    EssMemberProperties getMemberProperties() {

        // Returns the cache object itself, possibly null, so changes made by the caller show up in
        // this member.
        return (m_mbrProps);
    }

    /*****************************************************************************************************
     ********************* SmartList *****************
     ****************************************************************************************************/

    public IEssSmartList getSmartList()
            throws EssException {

        EssSmartListProperties smartListProp;

        // A closed outline or a missing context uses main info by unique name after activating the
        // cube. An open outline looks the smart list up by member handle.
        if (m_otlCxt == null || !m_otlCxt.open) {
            setCubeActive();
            smartListProp = m_otlCxt.olapCxt.orbPlugin.essMainGetSmartList(m_otlCxt.olapCxt.hCtx, getUniqueName());
        }
        // Is member associated with smartlist
        else {
            long hSmartList = m_otlCxt.olapCxt.orbPlugin.essOtlGetSmartList(m_otlCxt.hOtl, m_hMbr);

            // A zero smart-list handle raises an error, while the closed-outline path returns null
            // when main info returns nothing.
            if (hSmartList == 0)
                throw new EssException("Cannot_find_smartlist_Object_not_found", new Object[0], 2, 1);

            smartListProp = m_otlCxt.olapCxt.orbPlugin.essOtlGetSmartListInfo(m_otlCxt.hOtl, hSmartList);
        }

        if (smartListProp != null) {
            // The smart-list object keeps this member as its parent along with the fetched
            // properties.
            return (new EssSmartList(smartListProp.szName, this, smartListProp));
        } else {
            return (null);
        }
    }


    public void setSmartList(IEssSmartList smartList)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        // A null argument makes no call at all.
        if (smartList != null) {
            m_otlCxt.olapCxt.orbPlugin.essOtlSetSmartList(m_otlCxt.hOtl, m_hMbr, ((EssSmartList) smartList).getSmartListHandle());
        }
    }


    public short getMemberType()
            throws EssException {

        // With a closed or missing outline, the type comes from the cache, fetched once; with an
        // open outline it is asked from the server each time, behind the write assertion.
        if (m_otlCxt == null || m_otlCxt.hOtl == 0 || !m_otlCxt.open) {
            refreshPropertyValues_ifNotAlreadyCached();
            return (m_mbrProps.memberType);
        } else {
            if (s_enableAssertions)
                assertOutlineIsOpenForWrite();

            return (m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberType(m_otlCxt.hOtl, m_hMbr));
        }
    }


    public void setMemberType(short memberType)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        // Type 1 is the smartlist member type
        if (memberType == 1)
            throw new EssException("Cannot_set_membertype_to_smartlist", new Object[0], 2, 5);
        else
            m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberType(m_otlCxt.hOtl, m_hMbr, memberType);
    }


    /*****************************************************************************************************
     ********************* Format String *********************************************
     ****************************************************************************************************/

    public String getFormatString()
            throws EssException {

        // Same split as getMemberType: cache while closed, server while open.
        if (m_otlCxt == null || m_otlCxt.hOtl == 0 || !m_otlCxt.open) {
            refreshPropertyValues_ifNotAlreadyCached();
            return (m_mbrProps.szFormatString);
        } else {
            if (s_enableAssertions)
                assertOutlineIsOpenForWrite();

            return (m_otlCxt.olapCxt.orbPlugin.essOtlGetFormatString(m_otlCxt.hOtl, m_hMbr));
        }
    }


    public void setFormatString(String formatString)
            throws EssException {

        if (s_enableAssertions)
            assertOutlineIsOpenForWrite();

        // Only the server is updated. A cached szFormatString keeps its old value, though
        // getFormatString reads the server while the outline is open.
        m_otlCxt.olapCxt.orbPlugin.essOtlSetFormatString(m_otlCxt.hOtl, m_hMbr, formatString);
    }


    /*****************************************************************************************************
     ********************* Property API Methods *********************************************
     ****************************************************************************************************/

    public EssValueAny[] getPropertyValues(String[] propertyName)
            throws EssException {

        // Names are validated before the member-selection check, so invalid names fail first.
        EssPropertyDefinition.validatePropertyName(propertyName);

        // Allowed only for member-selection objects with a non-zero outline handle, and the server
        // is addressed by member name, not handle.
        if (m_otlCxt != null && m_otlCxt.hOtl != 0 && m_memSel) {
            return m_otlCxt.olapCxt.orbPlugin.essOtlGetPropertyValuesMS(m_otlCxt.hOtl, getName(), propertyName);
        } else {
            throw new EssException("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCube_getMember_and_is_not_allowed_on_member_objects_obtained_using_open_outline_and_is_allowed_on_member_objects_obtained_using_memberselection", new Object[0], 2, 5);
        }
    }


    public String[] setPropertyValues(String[] propertyName, IEssValueAny[] propertyValue)
            throws EssException {

        EssPropertyDefinition.validatePropertyNameValue(propertyName, propertyValue);

        if (m_otlCxt != null && m_otlCxt.hOtl != 0 && m_memSel) {
            // Arrays.copyOf re-types the IEssValueAny array as EssValueAny[] for the plugin call,
            // so every element must be an EssValueAny or an ArrayStoreException is thrown.
            return (String[]) m_otlCxt.olapCxt.orbPlugin.essOtlSetPropertyValuesMS(m_otlCxt.hOtl, getName(), propertyName, java.util.Arrays.copyOf(propertyValue, propertyValue.length, EssValueAny[].class));
        } else {
            throw new EssException("This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCube_getMember_and_is_not_allowed_on_member_objects_obtained_using_open_outline_and_is_allowed_on_member_objects_obtained_using_memberselection", new Object[0], 2, 5);
        }
    }

    public String[] deletePropertyValues(String[] propertyNames) throws EssException
    {
        // Same validation, gate and name-based addressing as getPropertyValues.
        EssPropertyDefinition.validatePropertyName( propertyNames );
        if ( m_otlCxt != null && m_otlCxt.hOtl != 0 && m_memSel )
            return( (String[])m_otlCxt.olapCxt.orbPlugin.essOtlDeletePropertyValuesMS( m_otlCxt.hOtl, getName(), propertyNames ) );
        else
            throw( new EssException( "This_operation_is_not_allowed_on_member_objects_obtained_using_IEssCube_getMember_and_is_not_allowed_on_member_objects_obtained_using_open_outline_and_is_allowed_on_member_objects_obtained_using_memberselection", new Object[0], 2, 5 ) );
    }

}
