/*
 * Holds an outline's settings as public serializable fields, set by the full constructor or left
 * at defaults by the no-argument one. Attribute naming settings are added later through
 * setAttributeSpecs. Two static overloads translate between numeric outline type codes and
 * IEssCube.EEssCubeType, pairing 0, 1 and 3 with NORMAL, CURRENCY and ASO.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.datasource.IEssCube;

import java.io.Serializable;

public class EssOutlineProperties implements Serializable
{

    /**
     * Fixed version number checked during Java deserialization; changing it makes instances
     * serialized earlier fail to load with InvalidClassException.
     */
    static final long serialVersionUID = 4469L;

    /**
     * Every field other than outlineType keeps its Java default (false, 0 or null), including
     * aliasTables and all attribute settings.
     */
    public EssOutlineProperties()
    {
        outlineType = 0;
    }

    public EssOutlineProperties(boolean caseSensitive, short outlineType, boolean autoConfigure, boolean nonUniqueName,
                boolean varyingAttrs, boolean enableMemberType, short numAliasTables, String[] aliasTables)
    {

        this.caseSensitive = caseSensitive;
        this.outlineType = outlineType;
        this.autoConfigure = autoConfigure;
        this.numAliasTables = numAliasTables;
        // Keeps the caller's array reference, so later changes to that array show through here;
        // numAliasTables is stored as given and is not checked against aliasTables.length.
        this.aliasTables = aliasTables;
        this.nonUniqueName = nonUniqueName;
        this.varyingAttrs = varyingAttrs;
        this.enableMemberType = enableMemberType;
    }

    /**
     * Attribute settings belong to neither constructor, so they stay 0 or null until this is
     * called; each call overwrites all thirteen fields.
     */
    public void setAttributeSpecs(short usGenNameBy, short usUseNameOf, byte cDelimiter, short usDateFormat,
                short usBucketingType, String pszDefaultTrueString, String pszDefaultFalseString,
                String pszDefaultAttrCalcDimName, String pszDefaultSumMbrName, String pszDefaultCountMbrName,
                String pszDefaultAverageMbrName, String pszDefaultMinMbrName, String pszDefaultMaxMbrName)
    {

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

    public static IEssCube.EEssCubeType convOutlineType(int um)
    {

        switch (um)
        {
            case 0:
                return IEssCube.EEssCubeType.NORMAL;
            case 1:
                return IEssCube.EEssCubeType.CURRENCY;
            case 3:
                return IEssCube.EEssCubeType.ASO;
            // Any unlisted code, such as 2 or -1, falls back to NORMAL, so converting 2 to the
            // enum and back yields 0, not 2.
            default:
                return IEssCube.EEssCubeType.NORMAL;
        }
    }

    public static int convOutlineType(IEssCube.EEssCubeType value)
    {

        if (value == IEssCube.EEssCubeType.CURRENCY)
        {
            return 1;
        }
        else if (value == IEssCube.EEssCubeType.ASO)
        {
            return 3;
        }
        else
        {
            // NORMAL, null and any other enum value all give 0; the == comparisons mean a null
            // argument does not throw.
            return 0;
        }
    }


    public boolean caseSensitive;
    public short outlineType;
    public boolean autoConfigure;
    public short numAliasTables;
    public String[] aliasTables;
    public boolean nonUniqueName;
    public boolean varyingAttrs;
    public boolean enableMemberType;
    public short usGenNameBy;
    public short usUseNameOf;
    public byte cDelimiter;
    public short usDateFormat;
    public short usBucketingType;
    public String pszDefaultTrueString;
    public String pszDefaultFalseString;
    public String pszDefaultAttrCalcDimName;
    public String pszDefaultSumMbrName;
    public String pszDefaultCountMbrName;
    public String pszDefaultAverageMbrName;
    public String pszDefaultMinMbrName;
    public String pszDefaultMaxMbrName;
}
