package com.ralnetia.api.metadata;

import com.ralnetia.api.datasource.IEssCube;

import java.io.Serializable;

/**
 * This object represents property settings at the outline level.
 */

public class EssOutlineProperties implements Serializable
{

    /**
     * Fixed so that serialized instances stay readable. Changing it makes previously serialized
     * forms fail to deserialize.
     */
    static final long serialVersionUID = 4469L;           // For Serialization programming compliance.

    /** Is the outline case-sensitive?   */
    public boolean caseSensitive;                         // Is the outline case-sensitive?

    /** What type of outline property is this?   */
    public short outlineType;                             // What type of outline property is this?  (normal, currency, etc)



    /** Does the system controls space allocation?   */
    public boolean autoConfigure;                         // Does the system controls space allocation?

    /** Number of alias tables   */
    public short numAliasTables;                          // Number of alias tables

    /** Alias tables   */
    public String[] aliasTables;                          // Alias tables

    /** Not Unique names permitted   */
    public boolean nonUniqueName;                         // Not Unique names permitted

    /** Varying attribute permitted   */
    public boolean varyingAttrs;                          // Varying attribute permitted

    /** Enable member type   */
    public boolean enableMemberType;                      // Enable member type

    /** For Data Values   */
    public short dateFormatString;                        // For Data Values





    /** Outline name type   */
    public short outlineNameType;                           // Outline name type



    /** Implied share settings   */
    public short impliedShare;                            // Implied share settings




    /**
     * In displaying the name of a generation, which of the following
     *             is it namedby ? (See DimensionGenNameBy
     */
    public short usGenNameBy;

    /**
     * Uses of the names of the above
     *             enum (USENAMETYPE enum)
     */
    public short usUseNameOf;

    /** Delimiter for above if generation is a concatenation with a delimited string.   */
    public byte cDelimiter;

    /** Date format type (See DateFormatType enum )   */
    public short usDateFormat;

    /** How to display bucketing hierarchies (like the dynamic time)?   */
    public short usBucketingType;

    /** String to represent "TRUE" state   */
    public String pszDefaultTrueString;

    /** String to represent "FALSE" state   */
    public String pszDefaultFalseString;

    /** Name of the attribute calculation dimension   */
    public String pszDefaultAttrCalcDimName;

    /** Default member name for the first SUM ( used in creating default attribute calc dimension members   */
    public String pszDefaultSumMbrName;

    /** Default member name for the first COUNT (used in creating default attribute calc dimension members   */
    public String pszDefaultCountMbrName;

    /** Default member name for the first AVERAGE (used in creating default attribute calc dimension members   */
    public String pszDefaultAverageMbrName;

    /** Default member name for the first MIN (used in creating default attribute calc dimension members   */
    public String pszDefaultMinMbrName;

    /** Default member name for the first MAX (used in creating default attribute calc dimension members)   */
    public String pszDefaultMaxMbrName;

    /**
     * Constructor.
     */
    public EssOutlineProperties() {
    }

    /**
     * Creates outline properties from the given settings.
     */
    public EssOutlineProperties(boolean bCaseSensitive, short usCubeType, boolean autoConfigure, boolean nonUniqueName,
    boolean varyingAttrs, boolean enableMemberType, short dateFormatString, short numAliasTables,
    String[] aliasTables, short outlineType, short impliedShare) {

        this.caseSensitive = bCaseSensitive;
        // outlineType takes usCubeType, not the outlineType argument.
        this.outlineType = usCubeType;

        this.autoConfigure = autoConfigure;
        // numAliasTables is stored as given and is not checked against aliasTables.length.
        this.numAliasTables = numAliasTables;
        // The caller's array is stored, not copied, so later changes to it show through this
        // object.
        this.aliasTables = aliasTables;
        this.nonUniqueName = nonUniqueName;
        this.varyingAttrs = varyingAttrs;
        this.enableMemberType = enableMemberType;
        this.dateFormatString = dateFormatString;
        // Here the outlineType parameter shadows the field, so outlineNameType receives the
        // last-but-one argument, not usCubeType.
        this.outlineNameType = outlineType;
        this.impliedShare = impliedShare;

    }

    /**
     * Set the attribute calculation specs for this Outline
     */
    public void setAttributeSpecs(short usGenNameBy, short usUseNameOf, byte cDelimiter, short usDateFormat,
    short usBucketingType, String pszDefaultTrueString, String pszDefaultFalseString, String pszDefaultAttrCalcDimName,
    String pszDefaultSumMbrName, String pszDefaultCountMbrName, String pszDefaultAverageMbrName,
    String pszDefaultMinMbrName, String pszDefaultMaxMbrName) {

        // Fills only the attribute-calculation fields. The constructor does not set them, so they
        // keep Java defaults (0 or null) until this is called.
        this.usGenNameBy = usGenNameBy;
        this.usUseNameOf = usUseNameOf;
        this.cDelimiter = cDelimiter;
        this.usDateFormat = usDateFormat;
        this.usBucketingType = usBucketingType;
        this.pszDefaultTrueString = pszDefaultTrueString;
        this.pszDefaultFalseString = pszDefaultFalseString;
        this.pszDefaultAttrCalcDimName = pszDefaultAttrCalcDimName;
        this.pszDefaultSumMbrName = pszDefaultSumMbrName;
        this.pszDefaultCountMbrName = pszDefaultCountMbrName;
        this.pszDefaultAverageMbrName = pszDefaultAverageMbrName;
        this.pszDefaultMinMbrName = pszDefaultMinMbrName;
        this.pszDefaultMaxMbrName = pszDefaultMaxMbrName;
    }

/**
 * @param iType
 * @return cube type
 */
public static IEssCube.EEssCubeType convOutlineType(int iType) {

    // Codes 0, 1 and 3 map directly. Every other code, including 2 and negatives, falls back to
    // NORMAL.
    switch (iType) {
        case 0 :
            return IEssCube.EEssCubeType.NORMAL;

        case 1 :
            return IEssCube.EEssCubeType.CURRENCY;

        case 3 :
            return IEssCube.EEssCubeType.ASO;

        default:
            return IEssCube.EEssCubeType.NORMAL;
    }
}


/**
 * @param iType
 * @return outline type number
 */
public static int convOutlineType(IEssCube.EEssCubeType iType) {

    // Inverse of the int overload. NORMAL, null and any other type give 0, so 2 round-trips as 2
    // to NORMAL to 0.
    if(iType == IEssCube.EEssCubeType.CURRENCY)
       return 1;
    else if(iType == IEssCube.EEssCubeType.ASO)
       return 3;
    else
       return 0;
}




}
