/*
 * Carries one outline member's properties as public serializable fields. The long constructors set
 * the values that come with the member record, and the remaining fields are assigned directly
 * afterward. Static converter pairs translate the share option and the hierarchy type between the
 * IEssMember enums and numeric codes; the hierarchy pair is an exact inverse over its five values.
 * toString renders the fields as a single line.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;

import java.io.Serializable;

public class EssMemberProperties implements Serializable
{

    /**
     * Fixed version number checked during Java deserialization; changing it makes previously
     * serialized instances fail to load.
     */
    static final long serialVersionUID = 4469L;

    /**
     * Leaves every field at its Java default (null, 0 or false), so each property has to be
     * assigned through the public fields afterward.
     */
    public EssMemberProperties()
    {

    }

    // Same as the full constructor, with no format string.
    public EssMemberProperties(long hMbr, String szMember, short usLevel, short usGen, short usConsolidation,
                boolean fTwoPass, boolean fExpense, short usConversion, String szCurMember, short usTimeBalance,
                short usSkip, short usShare, short usStorage, short usCategory, short usStorageCategory,
                String szComment, int ulChildCount, String szDimName, boolean fAttributed, String[] attribute,
                boolean isRelDesc, boolean isRelPartEnabled, int mbrNumber, int dimNumber, boolean fIndependentDim,
                short ucHierarchyType, short ucDimSolveOrder, short ucSolveOrder, boolean fNonUniqueName,
                String szUniqueName, String szMemberId, String szOrigMember, boolean fFlow)
    {

        // Passing null as the last argument leaves szFormatString null; all field assignments
        // happen only in the full constructor, so a new constructor parameter has to be stored
        // there.
        this(hMbr, szMember, usLevel, usGen, usConsolidation, fTwoPass, fExpense, usConversion, szCurMember,
                usTimeBalance, usSkip, usShare, usStorage, usCategory, usStorageCategory, szComment, ulChildCount,
                szDimName, fAttributed, attribute, isRelDesc, isRelPartEnabled, mbrNumber, dimNumber, fIndependentDim,
                ucHierarchyType, ucDimSolveOrder, ucSolveOrder, fNonUniqueName, szUniqueName, szMemberId, szOrigMember,
                fFlow, null);
    }

    public EssMemberProperties(long hMbr, String szMember, short usLevel, short usGen, short usConsolidation,
                boolean fTwoPass, boolean fExpense, short usConversion, String szCurMember, short usTimeBalance,
                short usSkip, short usShare, short usStorage, short usCategory, short usStorageCategory,
                String szComment, int ulChildCount, String szDimName, boolean fAttributed, String[] attribute,
                boolean isRelDesc, boolean isRelPartEnabled, int mbrNumber, int dimNumber, boolean fIndependentDim,
                short ucHierarchyType, short ucDimSolveOrder, short ucSolveOrder, boolean fNonUniqueName,
                String szUniqueName, String szMemberId, String szOrigMember, boolean fFlow, String szFormatString)
    {

        // Only the values passed in are set; ParentMbrName, ChildMbrName, PrevMbrName,
        // NextMbrName, defaultAlias, udas, formula, aliases, lastFormula, fromCubeView, aggLevel,
        // memberType, linkedAttrAttachLevel and attrAssocnLevel stay null, false or 0 until
        // assigned directly.
        this.hMbr = hMbr;
        this.szMember = szMember;
        this.usLevel = usLevel;
        this.usGen = usGen;
        this.usConsolidation = usConsolidation;
        this.fTwoPass = fTwoPass;
        this.fExpense = fExpense;
        this.usConversion = usConversion;
        this.szCurMember = szCurMember;
        this.usTimeBalance = usTimeBalance;
        this.usSkip = usSkip;
        this.usShare = usShare;
        this.usStorage = usStorage;
        this.usCategory = usCategory;
        this.usStorageCategory = usStorageCategory;
        this.szComment = szComment;
        this.ulChildCount = ulChildCount;
        this.szDimName = szDimName;
        this.fAttributed = fAttributed;
        // The attribute array is stored by reference in the capitalised field Attribute, so the
        // caller and this object share one array.
        this.Attribute = attribute;
        this.isRelDesc = isRelDesc;
        this.isRelPartEnabled = isRelPartEnabled;
        this.mbrNumber = mbrNumber;
        this.dimNumber = dimNumber;
        this.fIndependentDim = fIndependentDim;
        this.ucHierarchyType = ucHierarchyType;
        this.ucDimSolveOrder = ucDimSolveOrder;
        this.ucSolveOrder = ucSolveOrder;
        this.fNonUniqueName = fNonUniqueName;
        this.szUniqueName = szUniqueName;
        this.szMemberId = szMemberId;
        this.szOrigMember = szOrigMember;
        this.fFlow = fFlow;
        this.szFormatString = szFormatString;
    }

    public static IEssMember.EEssShareOption convShareOption(int type)
            throws EssException
    {

        switch (type)
        {
            // Code 9 is matched before the generic lookup so it becomes EXTENDED_SHARED_MEMBER;
            // every other code goes to EEssShareOption.sm_fromInt, and its result, or any
            // EssException it throws, is passed back unchanged.
            case ESS_SHARE_REFNME:
                return IEssMember.EEssShareOption.EXTENDED_SHARED_MEMBER;
            default:
                return IEssMember.EEssShareOption.sm_fromInt(type);
        }
    }

    public static int convShareOption(IEssMember.EEssShareOption e)
            throws EssException
    {
        // Reverse of the int overload: EXTENDED_SHARED_MEMBER becomes 9 and any other option uses
        // its own intValue; a null argument fails with NullPointerException at e.intValue().
        if (e == IEssMember.EEssShareOption.EXTENDED_SHARED_MEMBER)
        {
            return ESS_SHARE_REFNME;
        }
        else
        {
            return e.intValue();
        }
    }

    // Maps the API hierarchy type (0..4) to the native code (3..7).
    public static short convHierarchyType(IEssMember.EEssHierarchyType eType)
            throws EssException
    {
        // Starting at -1 lets a null argument fall through to the default branch, which throws
        // EssException with a message ending in "null" rather than a NullPointerException.
        short es = -1;
        if (eType != null)
        {
            es = (short) eType.intValue();
        }
        // Example: an enum whose intValue is 2 selects ESS_NOT_HIERARCHY_MEMBER and returns 5,
        // while an intValue of 5 matches no case and throws.
        switch (es)
        {
            case 0: {
                return ESS_MULTIPLE_HIERARCHY_NOT_ENABLED;
            }
            case 1: {
                return ESS_MULTIPLE_HIERARCHY_IS_ENABLED;
            }
            case 2: {
                return ESS_NOT_HIERARCHY_MEMBER;
            }
            case 3: {
                return ESS_STORED_HIERARCHY;
            }
            case 4: {
                return ESS_DYNAMIC_HIERARCHY;
            }
            default: {
                throw new EssException("Unknown or Incorrect Hierarchy type: " + eType);
            }
        }
    }

    /**
     * Inverse of the enum overload: native codes 3 through 7 map back to the five enum values, so
     * 6 returns STORED_HIERARCHY, and 0, 1, 2 or 8 throw EssException naming the code.
     */
    public static IEssMember.EEssHierarchyType convHierarchyType(short type)
            throws EssException
    {

        switch (type)
        {
            case ESS_MULTIPLE_HIERARCHY_NOT_ENABLED: {
                return IEssMember.EEssHierarchyType.MULTIPLE_HIERARCHY_NOT_ENABLED;
            }
            case ESS_MULTIPLE_HIERARCHY_IS_ENABLED: {
                return IEssMember.EEssHierarchyType.MULTIPLE_HIERARCHY_IS_ENABLED;
            }
            case ESS_NOT_HIERARCHY_MEMBER: {
                return IEssMember.EEssHierarchyType.NOT_HIERARCHY_MEMBER;
            }
            case ESS_STORED_HIERARCHY: {
                return IEssMember.EEssHierarchyType.STORED_HIERARCHY;
            }
            case ESS_DYNAMIC_HIERARCHY: {
                return IEssMember.EEssHierarchyType.DYNAMIC_HIERARCHY;
            }
            default: {
                throw new EssException("Unknown or Incorrect Hierarchy type: " + type);
            }
        }
    }

    public String ParentMbrName;
    public String ChildMbrName;
    public String PrevMbrName;
    public String NextMbrName;
    public long hMbr;
    public String szMember;
    public short usLevel;
    public short usGen;
    public short usConsolidation;
    public boolean fTwoPass;
    public boolean fExpense;
    public short usConversion;
    public String szCurMember;
    public short usTimeBalance;
    public short usSkip;
    public short usShare;
    public short usStorage;
    public short usCategory;
    public short usStorageCategory;
    public String szComment;
    public int ulChildCount;
    public String szDimName;
    public boolean fAttributed;
    public String[] Attribute;
    public boolean isRelDesc;
    public boolean isRelPartEnabled;
    public int mbrNumber;
    public int dimNumber;
    public String defaultAlias;
    public String[] udas;
    public String formula;
    public boolean fIndependentDim;
    public short ucHierarchyType;
    public short ucDimSolveOrder;
    public short ucSolveOrder;
    public String[] aliases;
    public String lastFormula;
    public boolean fromCubeView;
    public String szUniqueName;
    public boolean fNonUniqueName;
    public String szMemberId;
    public String szOrigMember;
    public boolean fFlow;
    public short aggLevel;
    public String szFormatString;
    /** Member type (1 = smart list), read by EssMember.getMemberType when the outline is closed. */
    public short memberType;
    public short linkedAttrAttachLevel;
    public short attrAssocnLevel;

    /**
     * Native share code that gets its own branch in both convShareOption overloads instead of
     * going through the enum's numeric value.
     */
    private final static int ESS_SHARE_REFNME = 9;

    /**
     * Private native hierarchy codes read only by the two convHierarchyType overloads, so a change
     * here has to be matched in both switch statements.
     */
    private static final short ESS_MULTIPLE_HIERARCHY_NOT_ENABLED = 3;
    private static final short ESS_MULTIPLE_HIERARCHY_IS_ENABLED = 4;
    private static final short ESS_NOT_HIERARCHY_MEMBER = 5;
    private static final short ESS_STORED_HIERARCHY = 6;
    private static final short ESS_DYNAMIC_HIERARCHY = 7;

    /**
     * Public aggregation usage codes, 0 for not set and 11 through 16 for the other settings,
     * which outside code can compare against directly.
     */
    public static final short ESS_AGGLEVELUSAGE_NOTSET = 0;
    public static final short ESS_AGGLEVELUSAGE_DEFAULT = 11;
    public static final short ESS_AGGLEVELUSAGE_ALL = 12;
    public static final short ESS_AGGLEVELUSAGE_NOAGGREGATION = 13;
    public static final short ESS_AGGLEVELUSAGE_BOTTOMONLY = 14;
    public static final short ESS_AGGLEVELUSAGE_TOPONLY = 15;
    public static final short ESS_AGGLEVELUSAGE_BOTTOMTOP = 16;

    /**
     * Builds "{name = value, ...}" over the fields in declaration order, printing null strings as
     * null; the arrays Attribute, udas and aliases are concatenated as objects, so they appear as
     * a type and hash code rather than their elements, and memberType does not appear.
     */
    public String toString()
    {
        return "{" + "ParentMbrName = " + ParentMbrName + ", " + "ChildMbrName = " + ChildMbrName + ", "
                + "PrevMbrName = " + PrevMbrName + ", " + "NextMbrName = " + NextMbrName + ", " + "hMbr = " + hMbr
                + ", " + "szMember = " + szMember + ", " + "usLevel = " + usLevel + ", " + "usGen = " + usGen + ", "
                + "usConsolidation = " + usConsolidation + ", " + "fTwoPass = " + fTwoPass + ", " + "fExpense = "
                + fExpense + ", " + "usConversion = " + usConversion + ", " + "szCurMember = " + szCurMember + ", "
                + "usTimeBalance = " + usTimeBalance + ", " + "usSkip = " + usSkip + ", " + "usShare = " + usShare
                + ", " + "usStorage = " + usStorage + ", " + "usCategory = " + usCategory + ", "
                + "usStorageCategory = " + usStorageCategory + ", " + "szComment = " + szComment + ", "
                + "ulChildCount = " + ulChildCount + ", " + "szDimName = " + szDimName + ", " + "fAttributed = "
                + fAttributed + ", " + "Attribute = " + Attribute + ", " + "isRelDesc = " + isRelDesc + ", "
                + "isRelPartEnabled = " + isRelPartEnabled + ", " + "mbrNumber = " + mbrNumber + ", " + "dimNumber = "
                + dimNumber + ", " + "defaultAlias = " + defaultAlias + ", " + "udas = " + udas + ", " + "formula = "
                + formula + ", " + "fIndependentDim = " + fIndependentDim + ", " + "ucHierarchyType = "
                + ucHierarchyType + ", " + "ucDimSolveOrder = " + ucDimSolveOrder + ", " + "ucSolveOrder = "
                + ucSolveOrder + ", " + "aliases = " + aliases + ", " + "lastFormula = " + lastFormula + ", "
                + "fromCubeView = " + fromCubeView + ", " + "szUniqueName = " + szUniqueName + ", "
                + "fNonUniqueName = " + fNonUniqueName + ", " + "szMemberId = " + szMemberId + ", " + "szOrigMember = "
                + szOrigMember + ", " + "fFlow = " + fFlow + ", " + "aggLevel = " + aggLevel + ", "
                + "szFormatString = " + szFormatString + ", " + "linkedAttrAttachLevel = " + linkedAttrAttachLevel
                + ", " + "attrAssocnLevel = " + attrAssocnLevel + ", " + "}";
    }
}
