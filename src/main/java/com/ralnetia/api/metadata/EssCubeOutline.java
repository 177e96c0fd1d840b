package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssCollection;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.EssMemberOnTheFly;
import com.ralnetia.api.datasource.EssOlapContext;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapApplication;
import com.ralnetia.api.datasource.IEssOlapServer;
import com.ralnetia.api.session.Ralnetia;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class represents an outline.
 *   
 */
public class EssCubeOutline
    extends EssObject
    implements IEssCubeOutline
{
    /**
     * Loaded once when the class initializes. If the bundle is missing, the class fails to load.
     */
    private static ResourceBundle essbasetojavalocale = ResourceBundle.getBundle("com.ralnetia.api.resources.Esslangs");

    /**
     * Each instance wraps one outline handle held in m_otlCxt.hOtl. Property getters and setters
     * work on a local copy in m_otlProps, and the remaining calls go straight through the plugin
     * on that handle. The handle stays unset until open or create succeeds.
     */
    private EssOutlineContext m_otlCxt;
    private String[] m_dtsMembersInfo;
    /**
     * Lazily filled with the server's outline info. The setters below change only this local copy,
     * and nothing reaches the server until updatePropertyValues is called.
     */
    private EssOutlineProperties m_otlProps;
    private boolean m_readOnly;
    

    /**
     * Constructor
     *     
     * @param name
     * Name of the object
     * 
     * @param factoryOptions
     * Factory Options
     * 
     * @param parent
     * Parent of the object
     * 
     * @exception EssException
     */
    public EssCubeOutline(String name, int factoryOptions, EssCube parent)
        throws EssException
    {
        // This form only binds the olap context and cube. No server handle exists until open or
        // create.
        super(name, parent);
        m_otlCxt = new EssOutlineContext();
        m_otlCxt.olapCxt = (EssOlapContext) getContextValue("HySys_olapContext");
        m_otlCxt.cube = parent;
        m_otlCxt.outline = this;
    }


    /**
     * Constructor (Internal)
     *     
     * @param cxt
     * Context Parameter
     * 
     * @exception EssException
     */
    public EssCubeOutline(Object cxt)
        throws EssException
    {
        super("", null);
        // The context must be an Object[] holding an Integer outline handle at index 0 and an
        // EssCube at index 1, as generateCurrencyOutline builds it.
        Object[] values = (Object[]) cxt;
        int hOtl = ((Integer) values[0]).intValue();
        EssCube cube = (EssCube) values[1];
        // The super constructor got no parent, so the cube is attached here before the context
        // lookup below.
        setParent(cube);
        m_otlCxt = new EssOutlineContext();
        m_otlCxt.olapCxt = (EssOlapContext) getContextValue("HySys_olapContext");
        m_otlCxt.cube = cube;
        m_otlCxt.outline = this;
        // The handle stored is the new currency outline, not the one passed in. The source outline
        // keeps its own handle.
        m_otlCxt.hOtl = m_otlCxt.olapCxt.orbPlugin.essOtlGenerateCurrencyOutline(hOtl);
        // Marks this object open without calling openOutline. The handle is already live.
        super.open();
        m_otlCxt.open = true;
    }


    /**
     * Get number of properties.     
     *     
     * @return
     * Number of properties     
     * 
     * @exception EssException
     */
    public int getCountProperties()
        throws EssException
    {
        // Fixed at 7 to cover ids 0 through 6 in getOrSetPropertyValue.
        int numProps = 7;
        return numProps;
    }


    /**
     * Get names of properties.     
     *     
     * @return
     * Array of property names     
     * 
     * @exception EssException
     */
    public String[] getPropertyNames()
        throws EssException
    {
        return s_propNames;
    }


    /**
     * Get types of properties.     
     *     
     * @return
     * Array of data types
     * 
     * @exception EssException
     */
    public IEssValueAny.EEssDataType[] getPropertyDataTypes()
        throws EssException
    {
        return s_propDataTypes;
    }


    /**
     * Get the modes of properties.     
     *     
     * @return
     * Array of modes
     * 
     * @exception EssException
     */
    public IEssProperties.EEssPropertyMode[] getPropertyModes()
        throws EssException
    {
        return s_propModes;
    }


    /**
     * Ids 0 to 6 match getCountProperties. Case 6 sits after case 3 in the switch, but only the id
     * value counts.
     */
    protected IEssValueAny getOrSetPropertyValue(int id, IEssValueAny value, boolean isOpSet)
        throws EssException
    {
        switch (id)
        {
            case 0:
                // A set returns the given value rather than re-reading it.
                if (isOpSet)
                {
                    setName(value.getString());
                    return value;
                }
                return new EssValueAny(getName());

            case 1:
                if (isOpSet)
                {
                    setCaseSensitive(value.getBoolean());
                    return value;
                }
                return new EssValueAny(isCaseSensitive());

            case 2:
                if (isOpSet)
                {
                    setOutlineType((IEssCube.EEssCubeType) value.getEssEnum());
                    return value;
                }
                return new EssValueAny(getOutlineType());

            case 3:
                if (isOpSet)
                {
                    setAutoConfigure(value.getBoolean());
                    return value;
                }
                return new EssValueAny(isAutoConfigure());

            case 6:
                if (isOpSet)
                {
                    setNonUniqueMemberNameEnabled(value.getBoolean());
                    return value;
                }
                return new EssValueAny(isNonUniqueMemberNameEnabled());
                
            // Ids 4 and 5 are read-only and reject any set.
            case 4:
                if (isOpSet)
                {
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                }
                return new EssValueAny(getCountAliasTables());

            case 5:
                if (isOpSet)
                {
                    throw new EssException("Operation_not_supported", new Object[0], 2, 5);
                }
                return new EssValueAny(getAliasTableNames());
            // Any id outside 0 to 6 is rejected.
            default:
                throw new EssException("Property_not_found", new Object[0], 2, 5);
        }
    }


    /**
     * Checks whether this outline is case sensitive.     
     *     
     * @return True if this outline is case sensitive.
     * 
     * @exception EssException
     */
    public boolean isCaseSensitive()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.caseSensitive;
    }


    /**
     * Sets the caseSensitive flag for this outline.     
     * <p>
     *
     * @param caseSensitive 
     * Flag whether caseSensitive should be set.
     * 
     * @exception EssException
     */
    public void setCaseSensitive(boolean caseSensitive)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.caseSensitive = caseSensitive;
    }


    /**
     * Returns the type of this outline.     
     *     
     * @return
     * Type of the outline     
     * 
     * @exception EssException
     */
    public IEssCube.EEssCubeType getOutlineType()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return EssOutlineProperties.convOutlineType(m_otlProps.outlineType);
    }


    /**
     * Sets the type of this outline.     
     * <p>
     *
     * @param otlType
     * Outline type to be set     
     * 
     * @exception EssException
     */
    public void setOutlineType(IEssCube.EEssCubeType otlType)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.outlineType = (short) EssOutlineProperties.convOutlineType(otlType);
    }

    /**
     * Returns the outline name type of this outline.     
     *     
     * @return
     * Outline name type of the outline     
     * 
     * @exception EssException
     */
    public short getOutlineNameType()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // Read from the server on every call, not from the cached properties.
        short outlineNameType = m_otlCxt.olapCxt.orbPlugin.essOtlGetOutlineNameType(m_otlCxt.hOtl);
        return (outlineNameType);
    }

    /**
     * Returns the outline implied share of this outline.     
     *     
     * @return
     * Implied share of the outline     
     * 
     * @exception EssException
     */
    public IEssCube.EEssImpliedShare getImpliedShare()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
    	refreshPropertyValues_ifNotAlreadyCached();
        return IEssCube.EEssImpliedShare.sm_fromInt(m_otlProps.impliedShare);
    }

    /**
     * Sets the implied share of this outline.     
     * <p>
     *
     * @param impliedShare
     * Outline implied share to be set     
     * 
     * @exception EssException
     */
    public void setImpliedShare(IEssCube.EEssImpliedShare impliedShare)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // This writes straight to the server and leaves m_otlProps alone. getImpliedShare keeps
        // returning the cached value until refreshPropertyValues runs.
        m_otlCxt.olapCxt.orbPlugin.essOtlSetImpliedShare(m_otlCxt.hOtl,
							 (short) impliedShare.intValue());
    }

    /**
     * Sets the outline name type of this outline.     
     * <p>
     *
     * @param outlineNameType
     * Outline name type to be set     
     * 
     * @exception EssException
     */
    public void setOutlineNameType(short outlineNameType)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // Sent straight to the server. Unlike most setters, nothing here is cached or held back
        // for updatePropertyValues.
        m_otlCxt.olapCxt.orbPlugin.essOtlSetOutlineNameType(m_otlCxt.hOtl, outlineNameType);
    }

    /**
     * Returns the outline version of this outline.     
     *     
     * @return
     * Outline version of the outline     
     * 
     * @exception EssException
     */
    public int getOutlineVersion()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        int outlineVersion = m_otlCxt.olapCxt.orbPlugin.essOtlGetOutlineVersion(m_otlCxt.hOtl);
        return (outlineVersion);
    }

    /**
     * Returns the OPG version of this outline.     
     *     
     * @return
     * OPG version of the outline     
     * 
     * @exception EssException
     */
    public int getOPGVersion()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        int opgVersion = m_otlCxt.olapCxt.orbPlugin.essOtlGetOPGVersion(m_otlCxt.hOtl);
        return (opgVersion);
    }

    /**
     * Checks whether autoConfigure is enabled.     
     *     
     * @return
     * True if autoConfigure is enabled.     
     * 
     * @exception EssException
     */
    public boolean isAutoConfigure()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.autoConfigure;
    }


    /**
     * Sets the autoConfigure flag for this outline.     
     * <p>
     *
     * @param autoConfigure
     * Flag whether autoConfigure should be enabled.     
     * 
     * @exception EssException
     */
    public void setAutoConfigure(boolean autoConfigure)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.autoConfigure = autoConfigure;
    }


    /**
     * Checks whether member names that are not unique are enabled in the outline.     
     *     
     * @return
     * True if member names that are not unique are enabled in the outline.     
     * 
     * @exception EssException
     */
    public boolean isNonUniqueMemberNameEnabled() 
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.nonUniqueName;   
    }


    /**
     * Sets whether member names that are not unique are enabled in the outline.     
     * <p>
     *
     * @param enabled
     * Flag whether member names that are not unique are enabled.    
     * 
     * @exception EssException
     */
    public void setNonUniqueMemberNameEnabled(boolean enabled)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.nonUniqueName = enabled;
    }
    

    /**
     * Gets the number of alias tables.     
     *     
     * @return
     * Number of alias tables     
     * 
     * @exception EssException
     */
    public int getCountAliasTables()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return (int) m_otlProps.numAliasTables;
    }


    /**
     * Gets the names of alias tables.     
     *     
     * @return
     * Array of alias names
     * 
     * @exception EssException
     */
    public String[] getAliasTableNames()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.aliasTables;
    }


    /**
     * Checks whether generation names are set by prefix.     
     *     
     * @return
     * True if generation names are set by prefix
     * 
     * @exception EssException
     */
    public boolean isGenerationNameByPrefix()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        // Only 0 reads as by prefix. Any other stored value reads as false.
        return (m_otlProps.usGenNameBy == 0);
    }


    /**
     * Sets whether generation names are set by prefix.     
     * <p>
     *
     * @param genNameByPrefix
     * Flag whether generation names are set by prefix
     * 
     * @exception EssException
     */
    public void setGenerationNameByPrefix(boolean genNameByPrefix)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        // false is stored as 1.
        m_otlProps.usGenNameBy = (short) (genNameByPrefix ? 0 : 1);
    }


    /**
     * Gets the generation number or level number for which the 
     * user-defined name will be used.      
     *     
     * @return
     * Generation level
     * 
     * @exception EssException
     */
    public int getUseNameOf()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return (int) m_otlProps.usUseNameOf;
    }


    /**
     * Sets the generation number or level number for which the 
     * user-defined name will be used.      
     * <p>
     *
     * @param whichGen
     * Generation level to set     
     * 
     * @exception EssException
     */
    public void setUseNameOf(int whichGen)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        // The range is checked after the cache load, so a bad value still leaves the properties
        // loaded. Accepted values are 0 through 4.
        if (whichGen < 0 || whichGen > 4)
        {
            throw new EssException("Invalid_value_for_generation", new Object[0], 2, 5);
        }
        m_otlProps.usUseNameOf = (short) whichGen;
    }
    

    /**
     * Gets the delimiter used to separate member and/or alias names
     * in full output paths.     
     *     
     * @return
     * Value of the delimiter setting
     * 
     * @exception EssException
     */
    public int getDelimiter()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return (int) m_otlProps.cDelimiter;
    }


    /**
     * Sets the delimiter used to separate member and/or alias names
     * in full output paths.     
     * <p>
     *
     * @param delimiter
     * Delimiter setting
     * 
     * @exception EssException
     */
    public void setDelimiter(int delimiter)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        // Accepted values are 0, 1 and 2. Anything else throws without changing the cached copy.
        if (delimiter < 0 || delimiter > 2)
        {
            throw new EssException("Invalid_value_for_delimiter", new Object[0], 2, 5);
        }
        m_otlProps.cDelimiter = (byte) delimiter;
    }
    

    /**
     * Gets the dateFormat.     
     *     
     * @return
     * Date format setting
     * 
     * @exception EssException
     */
    public int getDateFormat()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return (int) m_otlProps.usDateFormat;
    }


    /**
     * Sets the dateFormat.     
     * <p>
     *
     * @param dateFormat
     * Date format setting
     * 
     * @exception EssException
     */
    public void setDateFormat(int dateFormat)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        // Only 0 and 1 are accepted.
        if (dateFormat < 0 || dateFormat > 1)
        {
            throw new EssException("Invalid_value_for_date_format", new Object[0], 2, 5);
        }
        m_otlProps.usDateFormat = (short) dateFormat;
    }
    

    /**
     * Gets the bucketing type used for converting input text
     * strings to grouping buckets of varying attributes.      
     *     
     * @return
     * Bucketing type
     * 
     * @exception EssException
     */
    public int getBucketingType()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return (int) m_otlProps.usBucketingType;
    }


    /**
     * Sets the bucketing type used for converting input text
     * strings to grouping buckets of varying attributes.      
     * <p>
     *
     * @param bucketingType
     * Bucketing type setting
     * 
     * @exception EssException
     */
    public void setBucketingType(int bucketingType)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        // Accepted values are 0 through 3.
        if (bucketingType < 0 || bucketingType > 3)
        {
            throw new EssException("Invalid_value_for_bucketing_type", new Object[0], 2, 5);
        }
        m_otlProps.usBucketingType = (short) bucketingType;
    }
    

    /**
     * Gets the default true string used for the Boolean attributes 
     * in an outline.      
     *     
     * @return
     * Default true string
     * 
     * @exception EssException
     */
    public String getDefaultTrueString()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultTrueString;
    }


    /**
     * Sets the default true string used for the Boolean attributes 
     * in an outline.      
     * <p>
     *
     * @param defTrueString
     * Default true string
     * 
     * @exception EssException
     */
    public void setDefaultTrueString(String defTrueString)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.pszDefaultTrueString = defTrueString;
    }
    

    /**
     * Gets the default false string used for the Boolean attributes 
     * in an outline.      
     *     
     * @return
     * Default false string
     * 
     * @exception EssException
     */
    public String getDefaultFalseString()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultFalseString;
    }


    /**
     * Sets the default false string used for the Boolean attributes 
     * in an outline.      
     * <p>
     *
     * @param defFalseString
     * Default false string
     * 
     * @exception EssException
     */
    public void setDefaultFalseString(String defFalseString)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.pszDefaultFalseString = defFalseString;
    }
    

    /**
     * Gets the default dimension name used in formulas for attribute 
     * calculations that contain shortcuts to attributes based on member 
     * functions.      
     *     
     * @return
     * Default member function attribute calculation dimension name
     * 
     * @exception EssException
     */
    public String getDefaultAttrCalcDimName()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultAttrCalcDimName;
    }


    /**
     * Sets the default dimension name used in formulas for attribute 
     * calculations that contain shortcuts to attributes based on member 
     * functions.      
     * <p>
     *
     * @param defAttrCalcDimName
     * Default dimension name
     * 
     * @exception EssException
     */
    public void setDefaultAttrCalcDimName(String defAttrCalcDimName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.pszDefaultAttrCalcDimName = defAttrCalcDimName;
    }
    

    /**
     * Gets the string that identifies the Sum aggregation option 
     * when converting text attributes to grouping buckets of 
     * varying attribute values.      
     *     
     * @return
     * Sum aggregation option string
     * 
     * @exception EssException
     */
    public String getDefaultSumMbrName()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultSumMbrName;
    }


    /**
     * Sets the string that identifies the Sum aggregation option 
     * when converting text attributes to grouping buckets of 
     * varying attribute values.      
     * <p>
     *
     * @param defSumMbrName
     * Sum aggregation option string
     * 
     * @exception EssException
     */
    public void setDefaultSumMbrName(String defSumMbrName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.pszDefaultSumMbrName = defSumMbrName;
    }
    
    
    /**
     * Gets the string that identifies the Count aggregation option 
     * when converting text attributes to grouping buckets of 
     * varying attribute values.      
     *     
     * @return
     * Count aggregation option string
     * 
     * @exception EssException
     */
    public String getDefaultCountMbrName()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultCountMbrName;
    }


    /**
     * Sets the string that identifies the Count aggregation option 
     * when converting text attributes to grouping buckets of 
     * varying attribute values.      
     * <p>
     *
     * @param defCountMbrName
     * Count aggregation option string
     * 
     * @exception EssException
     */
    public void setDefaultCountMbrName(String defCountMbrName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.pszDefaultCountMbrName = defCountMbrName;
    }
    
    
    /**
     * Gets the string that identifies the Average aggregation option 
     * when converting text attributes to grouping buckets of 
     * varying attribute values.      
     *     
     * @return
     * Average aggregation option string
     * 
     * @exception EssException
     */
    public String getDefaultAverageMbrName()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultAverageMbrName;
    }


    /**
     * Sets the string that identifies the Average aggregation option 
     * when converting text attributes to grouping buckets of 
     * varying attribute values.      
     * <p>
     *
     * @param defAverageMbrName
     * Average aggregation option string
     * 
     * @exception EssException
     */
    public void setDefaultAverageMbrName(String defAverageMbrName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.pszDefaultAverageMbrName = defAverageMbrName;
    }
    
    
    /**
     * Gets the string that identifies the minimum option 
     * when converting text attributes to grouping buckets of 
     * varying attribute values.      
     *     
     * @return
     * Minimum option string
     * 
     * @exception EssException
     */
    public String getDefaultMinMbrName()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultMinMbrName;
    }


    /**
     * Sets the string that identifies the minimum option 
     * when converting text attributes to grouping buckets of 
     * varying attribute values.      
     * <p>
     *
     * @param defMinMbrName 
     * Minimum option string
     * 
     * @exception EssException
     */
    public void setDefaultMinMbrName(String defMinMbrName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.pszDefaultMinMbrName = defMinMbrName;
    }
    
    
    /**
     * Gets the string that identifies the maximum option 
     * when converting text attributes to grouping buckets of 
     * varying attribute values.      
     *     
     * @return
     * Maximum option string
     * 
     * @exception EssException
     */
    public String getDefaultMaxMbrName()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultMaxMbrName;
    }


    /**
     * Sets the string that identifies the maximum option 
     * when converting text attributes to grouping buckets of 
     * varying attribute values.      
     * <p>
     *
     * @param defMaxMbrName
     * Maximum option string
     * 
     * @exception EssException
     */
    public void setDefaultMaxMbrName(String defMaxMbrName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.pszDefaultMaxMbrName = defMaxMbrName;
    }
    
    
    /**
     * Checks if the outline has enabled member types.      
     *     
     * @return
     * True if enabled member types exist.
     * 
     * @exception EssException
     */
    public boolean isMemberTypeEnabled()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.enableMemberType;
    }


    /**
     * Sets the outline as enabled for member types.      
     * <p>
     *
     * @param enableMemberType
     * Flag whether member type should be enabled
     * 
     * @exception EssException
     */
    public void setMemberTypeEnabled(boolean enableMemberType)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        m_otlProps.enableMemberType = enableMemberType;
    }
    
    
    /**
     * Checks if the outline has enabled varying attributes.      
     *     
     * @return
     * True if enabled varying attributes exist.
     * 
     * @exception EssException
     */
    public boolean isVaryingAttributeEnabled()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.varyingAttrs;
    }
    

    /**
     * Loads the outline property information if it is not cached yet.    
     * <p>
     *
     * @exception EssException
     */
    private void refreshPropertyValues_ifNotAlreadyCached()
        throws EssException
    {
        // Every setter calls this before changing one field. The other fields must hold server
        // values, because updatePropertyValues sends the whole structure back. It also keeps the
        // field assignment from hitting a null copy.
        if (m_otlProps == null)
        {
            refreshPropertyValues();
        }
    }

    
    /**
     * Refresh the stored property information.     
     * 
     * @exception EssException
     */
    public void refreshPropertyValues()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // This replaces the whole cached copy, so any setter changes made since the last
        // updatePropertyValues are dropped.
        m_otlProps = m_otlCxt.olapCxt.orbPlugin.essOtlGetOutlineInfo(m_otlCxt.hOtl);
    }


    /**
     * Writes the stored property information to the server.    
     *  
     * @exception EssException
     */
    public void updatePropertyValues()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // With nothing ever read or set, there is no local copy, and no call is made.
        if (m_otlProps != null)
        {
            m_otlCxt.olapCxt.orbPlugin.essOtlSetOutlineInfo(m_otlCxt.hOtl, m_otlProps);
        }
    }


    /**
     * Opens this outline.     
     *     
     * @exception EssException
     */
    public void open()
        throws EssException
    {
        // The no-argument form always opens read-only and unlocked.
        open(true, false, false);
    }


    /**
     * Opens this outline.     
     *     
     * @param lock
     * Flag to lock the outline
     * 
     * @param keepTrans
     * Flag to have a transaction or not
     * 
     * @exception EssException
     */
    public void open(boolean lock, boolean keepTrans)
        throws EssException
    {
        // This form also always opens read-only. Only lock and keepTrans come from the caller.
        open(true, lock, keepTrans);
    }


    /**
     * Opens this outline.     
     *     
     * @param readOnly
     * Flag to open the outline as read-only
     * 
     * @param lock
     * Flag to lock the outline
     * 
     * @param keepTrans
     * Flag to have a transaction or not
     * 
     * @exception EssException
     */
    public void open(boolean readOnly, boolean lock, boolean keepTrans)
        throws EssException
    {
        open(readOnly, lock, keepTrans, false);
    }


    /**
     * Opens this outline.     
     *     
     * @param readOnly
     * Flag to open the outline as read-only
     * 
     * @param lock
     * Flag to lock the outline
     * 
     * @param keepTrans
     * Flag to have a transaction or not
     * 
     * @param dimBuild
     * Flag to open the outline incrementally
     * 
     * @exception EssException
     */
     public void open(boolean readOnly, boolean lock, boolean keepTrans, boolean dimBuild)
        throws EssException
    {
     	open(readOnly, lock, keepTrans, dimBuild, false);
     }
    
     /**
     * Opens this outline.     
     *     
     * @param readOnly
     * Flag to open the outline as read-only
     * 
     * @param lock
     * Flag to lock the outline
     * 
     * @param keepTrans
     * Flag to have a transaction or not
     *
     * @param dimBuild
     * Flag to open the outline incrementally
     * 
     * @param dimBldOtl
     * Flag to return the incremental outline          
     * @exception EssException
     */
    public void open(boolean readOnly, boolean lock, boolean keepTrans, boolean dimBuild, boolean dimBldOtl)
    	throws EssException
    {
        // Opening twice on one object is rejected when assertions are on.
        if (s_enableAssertions)
        {
            assertOutlineIsNotOpen();
        }

        IEssCube db = getCube();
        IEssOlapApplication app = db.getApplication();
        IEssOlapServer host = app.getOlapServer();
        Ralnetia ess = (Ralnetia) getRoot();

        // The password comes from the root session's context, not from this object.
        String password = (String) ess.getContextValue("HySys_password");

        // The database name is passed twice.
        m_otlCxt.hOtl = m_otlCxt.olapCxt.orbPlugin.openOutline(host.getName(),
                                                               ess.getUserName(),
                                                               password,
                                                               m_otlCxt.olapCxt.signOnCxt.isToken,
                                                               app.getName(),
                                                               db.getName(),
                                                               db.getName(),
                                                               readOnly,
                                                               lock,
                                                               keepTrans,
                                                               false, // changeStatus
                                                               null, // otlProps
                                                               dimBuild, // incremental
                                                               dimBldOtl // returnIncOtl
                                                               );
        // The open flags are set only after openOutline returns. If the server call fails, the
        // object stays closed.
        super.open();

        m_otlCxt.open = true;
        // m_readOnly is later reused by create.
        m_readOnly = readOnly;

    }


    /**
     * Returns true if the outline is open.    
     *  
     * @return
     * True if the outline is open.     
     * 
     * @exception EssException
     */
    public boolean isOpen()
        throws EssException
    {
        return super.isOpen();
    }

    /*
     * @param memberArray
     *                   - Array of member object.
     * @param counts
     *                   - Parallel Array of counts
     */
    public void setCountMemberOnTheFly(IEssMember[] memberArray, short[] counts)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // counts runs parallel to memberArray; counts[i] applies to memberArray[i]. The two
        // lengths are not compared here.
        assertParamIsNotNull(memberArray, counts);

        long[] hMbrs = null;
        hMbrs = new long[memberArray.length];
        for (int i = 0; i < hMbrs.length; i++)
        {
            // Every element must be an EssMember, since the handle comes from that class.
            EssMember essMember = (EssMember) memberArray[i];
            hMbrs[i] = essMember.getMemberHandle();
        }
        // An empty member array sends nothing to the server.
        if (hMbrs != null && hMbrs.length > 0)
        {
            m_otlCxt.olapCxt.orbPlugin.essOtlsetCountMemberOnTheFly(m_otlCxt.hOtl,
                                                                    hMbrs,
                                                                    counts);
        }                                                                    
    }


    /*
     * Resets the member-on-the-fly count configuration of this outline.
     */
    public void resetCountMemberOnTheFly()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        
        m_otlCxt.olapCxt.orbPlugin.essOtlResetMOTFConfiguration(m_otlCxt.hOtl);
    }
    
    /*
     * Returns the member-on-the-fly counts for the given members.
     * Returns null when no members are given.
     */
    public EssMemberOnTheFly[] getCountMemberOnTheFly(IEssMember[] memberArray)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }

        long[] hMbrs = null;
        // A null or empty array returns null, not an empty array.
        if (memberArray != null)
        {
            hMbrs = new long[memberArray.length];
            for (int i = 0; i < hMbrs.length; i++)
            {
                EssMember essMember = (EssMember) memberArray[i];
                hMbrs[i] = essMember.getMemberHandle();
            }
            if (hMbrs != null && hMbrs.length > 0)
            {
                return m_otlCxt.olapCxt.orbPlugin.essOtlGetCountMemberOnTheFly(m_otlCxt.hOtl, hMbrs);
            }
        }
        return null;
    }

    /**
     * Creates this outline.    
     * <p>
     *
     * @param caseSensitive
     * Flag whether the outline should be case sensitive
     * 
     * @param outlineType
     * Type of outline
     * 
     * @param autoConfigure
     * Flag whether autoConfigure should be enabled.  
     * 
     * @exception EssException
     */
    public void create(boolean caseSensitive, IEssCube.EEssCubeType outlineType, boolean autoConfigure)
        throws EssException
    {
        create(caseSensitive, outlineType, autoConfigure, false);
    }


    /**
     * Creates this outline.    
     * <p>
     *
     * @param caseSensitive
     * Flag whether the outline should be case sensitive
     * 
     * @param outlineType
     * Type of outline
     * 
     * @param autoConfigure
     * Flag whether autoConfigure should be enabled.  
     * 
     * @param allowNonUniqueNames
     * Flag whether to allow members that are not unique
     * 
     * @exception EssException
     */
    public void create(boolean caseSensitive, IEssCube.EEssCubeType outlineType, boolean autoConfigure, boolean allowNonUniqueNames)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsNotOpen();
        }

        IEssCube db = getCube();
        IEssOlapApplication app = db.getApplication();
        IEssOlapServer host = app.getOlapServer();

        Ralnetia ess = (Ralnetia) super.getRoot();

        String userName = ess.getUserName();
        String password = (String) ess.getContextValue("HySys_password");

        // Only these four fields are set. The rest keep the defaults of a new
        // EssOutlineProperties.
        EssOutlineProperties otlProps = new EssOutlineProperties();
        otlProps.autoConfigure = autoConfigure;
        otlProps.caseSensitive = caseSensitive;
        otlProps.nonUniqueName = allowNonUniqueNames;
        otlProps.outlineType = (short)(EssOutlineProperties.convOutlineType(outlineType));

        // Unlike open, this passes changeStatus true and the new properties. It uses m_readOnly as
        // left by any earlier open, which is false on a fresh object.
        m_otlCxt.hOtl = m_otlCxt.olapCxt.orbPlugin.openOutline(host.getName(),
                                                               userName,
                                                               password,
                                                               m_otlCxt.olapCxt.signOnCxt.accessToken.passwordIsToken,
                                                               app.getName(),
                                                               db.getName(),
                                                               db.getName(),
                                                               m_readOnly,
                                                               false, // lock
                                                               false, // keepTrans
                                                               true, // changeStatus
                                                               otlProps, // otlProps
                                                               false, // incremental
                                                               false // hybrid
                                                               );
        // m_readOnly is not changed here.
        super.open();
        m_otlCxt.open = true;
    }


    /**
     * Closes this outline.  
     *   
     * @exception EssException
     */
    public void close()
        throws EssException
    {
        close(false);
    }

    /**
     * Closes this outline.  
     *   
     * @param ignoreErrors
     *                     Flag to ignore errors.
     * 
     * @exception EssException
     */
    public void close(boolean ignoreErrors)  throws EssException
    {
    	// Strict path: if closeOutline throws, the exception propagates and local state still
    	// reads as open.
    	if(!ignoreErrors) {
	        if (s_enableAssertions)
	        {
	            assertOutlineIsOpen();
	        }
	
	        m_otlCxt.olapCxt.orbPlugin.closeOutline(m_otlCxt.hOtl, ignoreErrors);
	        super.close();
	
	        m_otlCxt.open = false;
	        // Handle 0 marks the outline as having no server handle.
	        m_otlCxt.hOtl = 0;
    	} else {
    		// Lenient path: any failure, including the outline not being open, is swallowed.
    		try {
    	        // Runs even with assertions off. On an already closed outline, no server call is
    	        // made, but local state is still reset.
    	        assertOutlineIsOpen();
    	        m_otlCxt.olapCxt.orbPlugin.closeOutline(m_otlCxt.hOtl, ignoreErrors);
    		} catch (Throwable t) {
    			return;
    		} finally {
    			// This runs whether or not closeOutline failed, and even after the return in the
    			// catch. After close(true) the object always counts as closed, with handle 0.
    			super.close();
                m_otlCxt.open = false;
                m_otlCxt.hOtl = 0;    			
    		}

    	}
    }


    /**
     * Saves this outline.    
     *  
     * @exception EssException
     */
    public void save()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        m_otlCxt.olapCxt.orbPlugin.writeOutline(m_otlCxt.hOtl);
    }


    /**
     * Verifies and saves this outline, then restructures the cube.    
     *
     * @param restructOption
     * Restructuring option
     * 
     * @exception EssException
     */
    public void save(IEssCube.EEssRestructureOption restructOption)
        throws EssException
    {
        // The order matters. verify throws on any error, so an invalid outline is neither written
        // nor restructured.
        verify();
        save();

        restructureCube(restructOption);
    }
    

    /**
     * Gets the date and time when this outline was last updated and saved
     *  
     * @exception EssException
     */
    public Date getUpdateTime()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // The server gives seconds while Date takes milliseconds. The cast to long comes before
        // the multiply so large values cannot overflow int. For example, 2,000,000,000 seconds
        // becomes 2,000,000,000,000 ms.
        return new Date(((long) m_otlCxt.olapCxt.orbPlugin.essOtlGetUpdateTime(m_otlCxt.hOtl)) *
                        1000);
    }


    /**
     * Verify that member formula can be parsed reflecting addition of 
     * single quotes to member names that contain spaces or other 
     * special characters.
     * 
     * @param formula
     * Formula to be verified
     *
     * @exception EssException
     */
    public void verifyFormula(String formula)
    throws EssException
    {
        String newFormula = formula;
        // Member names in the formula are quoted by the plugin first. The cube then checks the
        // rewritten text, not the caller's original. No open check is made here.
        newFormula = m_otlCxt.olapCxt.orbPlugin.wrapMemberNames(m_otlCxt.hOtl, 
                                                                       formula);
        getCube().verifyFormula(newFormula);
    }


    /**
     * Verify this outline.    
     *  
     * @exception EssException
     */
    public void verify()
        throws EssException
    {
        verify(false);
    }


    /**
     * Verify this outline.    
     * <p>
     *
     * @param verifyFormula
     * Flag whether formula should be verified.    
     * 
     * @exception EssException
     */
    public void verify(boolean verifyFormula)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // The cube is made active before each server-side verification, here and in verifyEx,
        // verifyOutline and verifyAllFormula.
        getCube().setActive();
    
        Vector otlErrs = m_otlCxt.olapCxt.orbPlugin.verifyOutline(m_otlCxt.hOtl, verifyFormula);
        // A null or empty list means the outline verified cleanly.
        if (otlErrs != null && otlErrs.size() > 0)
        {
        	int len = otlErrs.size();
        	StringBuffer errBuf = new StringBuffer();
        	for (int i = 0; i < len; i++) {
        		// Each server error goes on its own line after the bundle message. The same text
        		// goes into both the user message and the log message.
        		errBuf.append("\n");
        		errBuf.append(otlErrs.get(i));
        	}
            EssException ex = new EssException(EssApiResourceBundle.getString("Errors_found_during_outline_verification") + errBuf.toString());
            ex.setLogMessage(EssException.getSystemMessage("Errors_found_during_outline_verification", new Object[0], 2) + errBuf.toString());
            throw ex;
        }
    }


    /**
     * Verify this outline.    
     * <p>
     *
     * @param verifyFormula
     * Flag whether formula should be verified.  
     * 
     * @return errors in this outline.  
     * 
     * @exception EssException
     */
    public Vector verifyEx(boolean verifyFormula)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        
        getCube().setActive();
    
        Vector otlErrs = m_otlCxt.olapCxt.orbPlugin.verifyOutline(m_otlCxt.hOtl, verifyFormula);
        
        return otlErrs;
    }
    
    public ArrayList<EssOutlineError> verifyOutline() throws EssException {
        if (s_enableAssertions) {
            assertOutlineIsOpen();
        }
        
        getCube().setActive();
    
        ArrayList<EssOutlineError> otlErrs = m_otlCxt.olapCxt.orbPlugin.verifyOutlineInfo(m_otlCxt.hOtl);
        
        return otlErrs;
    }
    
    /**
     * Verify all formula of this outline.    
     *   
     * @return all errors in this outline.
     *   
     * @exception EssException
     */
    public ArrayList<com.ralnetia.api.metadata.EssOutlineError> verifyAllFormula()
        throws EssException
    {
        if (s_enableAssertions) {
            assertOutlineIsOpen();
        }
        
        getCube().setActive();
    
        ArrayList<com.ralnetia.api.metadata.EssOutlineError> otlErrs = m_otlCxt.olapCxt.orbPlugin.verifyAllFormula(m_otlCxt.hOtl);
        
        return otlErrs;
    }    
    
    /**
     * Creates a new dimension on this outline.    
     * <p>
     *
     * @param name
     * Name of the dimension to be created
     * 
     * @exception EssException
     */
    public IEssDimension createDimension(String name)
        throws EssException
    {
        return createDimension(name, null);
    }


    /**
     * Creates a new dimension on this outline.    
     * <p>
     *
     * @param name
     * Name of the dimension to be created
     * 
     * @param prevSibling
     * Previous sibling
     * 
     * @exception EssException
     */
    public IEssDimension createDimension(String name, IEssDimension prevSibling)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        
		// With no previous sibling, handle 0 is passed. Otherwise the sibling's handle is read
		// from its context.
		long hPrevSibling = (prevSibling==null ? 0 : ((Long)((EssObject) prevSibling).getContextValue("HySys_hMember")).longValue());
		return new EssDimension(name, 1, this, hPrevSibling);
    }


    /**
     * Creates a new property definition on this outline.    
     * <p>
     *
     * @param dimension
     * Dimension object
     * 
     * @param propertyName
     * Name of the property to be created
     * 
     * @param propertyType
     * Type of property
     * 
     * @param defaultValue
     * Default value of the property
     * 
     * @param flags
     * Flags of the property
     * 
     * @exception EssException
     */
    public IEssPropertyDefinition createPropertyDefinition(
      IEssDimension dimension,
      String propertyName,
      int    propertyType,
      IEssValueAny defaultValue,
      int flags)
        throws EssException
    {
      // The default value is checked before any definition object is built.
      EssPropertyDefinition.checkPropertyValue(defaultValue);
      
      return new EssPropertyDefinition(dimension, propertyName,
        propertyType, defaultValue, flags, 1, this
      );
    }


    /**
     * Delete a property definition on this outline.    
     * <p>
     *
     * @param property
     * Name of the property to be deleted
     * 
     * @exception EssException
     */
    public void deletePropertyDefinition(IEssPropertyDefinition property)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // The server call identifies the definition by dimension name and property name, not by
        // handle.
        IEssDimension dimension = property.getDimension();
        assertParamIsNotNull(property);
        assertParamIsNotNull(dimension);

        String propertyName = property.getName();
        String dimensionName = dimension.getName();

        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteProperty(m_otlCxt.hOtl,
                                                        dimensionName,
                                                        propertyName);
    }

    /* property definitions */

    /**
     * Get property definitions on this outline.    
     * <p>
     *
     * @param dimension
     * Dimension object
     * 
     * @param systemPropertyTags
     * Bitmap mask for the properties to set 
     * 
     * @return
     * The property definitions for the outline
     * 
     * @exception EssException
     */
    public IEssPropertyDefinition[] getDimensionPropertyDefinitions(
      IEssDimension dimension,
      IEssPropertyDefinition.EEssSystemPropertyTags[] systemPropertyTags)
        throws EssException
    {
      if (s_enableAssertions)
      {
          assertOutlineIsOpen();
      }

      int[] systemPropertyTagsInt  = new int[systemPropertyTags.length];
      
      for (int i = 0; i < systemPropertyTags.length; i++)
      {
          // Each tag goes out as its intValue plus one, so a tag whose intValue is 0 is sent as 1.
          // enableSystemProperties uses the same shift and must stay in step with this.
          systemPropertyTagsInt[i] = systemPropertyTags[i].intValue() + 1;
      }
      
      EssPropertyDefinition[] propDefns = null;
      EssPropertyInfo[] propInfos = m_otlCxt.olapCxt.orbPlugin.essOtlGetDimensionProperties(m_otlCxt.hOtl,
                                                                                            dimension.getName(),
                                                                                            systemPropertyTagsInt);
      // A null server result and an empty one are treated alike, and the method then returns null.
      int len = propInfos == null ? 0 : propInfos.length;
      if (len > 0)
      {
          propDefns = new EssPropertyDefinition[len];
      }
      for (int i = 0; i < len; i++)
      {
          // Null entries from the server stay null in the result, so the array length always
          // matches the server's.
          if (propInfos[i] != null)
          {
              propDefns[i] = new EssPropertyDefinition(dimension, propInfos[i]);
          }
      }
      return propDefns;
    }


    /**
     * Get property definitions on this outline.    
     * <p>
     *
     * @param dimension
     * Dimension object
     * 
     * @param propertyName
     * Property names to retrieve
     * 
     * @return
     * The specified property definitions
     * 
     * @exception EssException
     */
    public IEssPropertyDefinition[] getDimensionPropertyDefinitions(
      IEssDimension dimension,
      String[] propertyName)
        throws EssException
    {
      if (s_enableAssertions)
      {
          assertOutlineIsOpen();
      }

      EssPropertyDefinition[] propDefns = null;
      EssPropertyInfo[] propInfos = m_otlCxt.olapCxt.orbPlugin.essOtlGetDimensionProperties(m_otlCxt.hOtl,
                                                                                            dimension.getName(),
                                                                                            propertyName);
      int len = propInfos == null ? 0 : propInfos.length;
      if (len > 0)
      {
          propDefns = new EssPropertyDefinition[len];
      }
      for (int i = 0; i < len; i++)
      {
          if (propInfos[i] != null)
          {
              propDefns[i] = new EssPropertyDefinition(dimension, propInfos[i]);
          }
      }
      return propDefns;
    }
    

    /**
     * Get property names on this outline.    
     * <p>
     *
     * @param dimension
     * Dimension object
     * 
     * @return
     * The specified property names
     * 
     * @exception EssException
     */
    public String[] getDimensionPropertyNames(
      IEssDimension dimension)
        throws EssException
    {
      if (s_enableAssertions)
      {
          assertOutlineIsOpen();
      }
      String[] propNames = null;
      propNames = m_otlCxt.olapCxt.orbPlugin.essOtlGetDimensionPropertyNames(
                                             m_otlCxt.hOtl,
                                             dimension.getName());

    
      return propNames;
    }


    /**
     * Enables a property on this outline.
     *  
     *     
     * @param dimension
     * Dimension object
     * 
     * @param systemPropertyTags
     * Bitmap mask for the properties to set 
     * 
     * @exception EssException
     */
    public void enableSystemProperties(
      IEssDimension dimension,
      IEssPropertyDefinition.EEssSystemPropertyTags[] systemPropertyTags)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // Dimensions are identified to the server by handle, not by name.
        long hDim = ((Long)((EssDimension) dimension).getContextValue("HySys_hMember")).longValue();
        int[] systemPropertyTagsInt = new int[systemPropertyTags.length];
        
        for (int i = 0; i < systemPropertyTags.length; i++)
        {
            // Same plus-one shift as in getDimensionPropertyDefinitions.
            systemPropertyTagsInt[i] = systemPropertyTags[i].intValue() + 1;
        }
        m_otlCxt.olapCxt.orbPlugin.essOtlEnableSystemProperties(m_otlCxt.hOtl,
                                                                hDim,
                                                                systemPropertyTagsInt);              
    }


    /**
     * Creates an attribute dimension on this outline.    
     * <p>
     *
     * @param dimName
     * Name of the dimension to be created
     * 
     * @param attrDataType
     * Attribute dimension type
     * 
     * @param prevSibling
     * Previous sibling of this dimension
     * 
     * @exception EssException
     */
    public IEssDimension createAttributeDimension(String dimName, IEssDimension.EEssAttributeDataType attrDataType, IEssDimension prevSibling)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        return EssDimension.createInstance(1, dimName, attrDataType, prevSibling, this);
    }


    /**
     * Returns a collection of all first generation members across all dimensions 
     * in this outline.    
     *  
     * @return
     * Iterator of collection of all dimensions in the outline
     * 
     * @exception EssException
     */
    public IEssIterator getDimensions()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }

        return (EssCollection) EssObject.create("EssDimensions", "", 2, this);
    }


    /**
     * Moves a member to a new parent.    
     *  
     * @param mbrToMove
     * Member to be moved
     * 
     * @param newParent
     * New parent parameter
     * 
     * @param newPrevSibling
     * New previous sibling
     * 
     * @exception EssException
     */
    public void moveMember(IEssMember mbrToMove, IEssMember newParent, IEssMember newPrevSibling)
        throws EssException
    {
    	// The null check on the member to move happens only with assertions on.
    	if (s_enableAssertions && mbrToMove == null) {
    		throw new EssException("Cannot_move_member_The_object_cannot_be_null", new Object[0], 2, 5);
    	}
    	// A null parent or sibling is passed as handle 0.
    	long hNewParent = 0;
    	long hNewPrevSibling = 0;
    	long hMbrToMove = ((Long)((EssObject) mbrToMove).getContextValue("HySys_hMember")).longValue();
    	if (newParent!=null){
    		hNewParent = ((Long)((EssObject) newParent).getContextValue("HySys_hMember")).longValue();
    	}
    	if (newPrevSibling!=null){
    		hNewPrevSibling = ((Long)((EssObject) newPrevSibling).getContextValue("HySys_hMember")).longValue();
    	}
    	// The name-based call is used only when all three handles are 0. Otherwise the handles are
    	// passed as they are.
    	if (hMbrToMove==0 && hNewParent==0 && hNewPrevSibling==0) {
            m_otlCxt.olapCxt.orbPlugin.essOtlMoveMember(m_otlCxt.hOtl,
                                             mbrToMove.getName(),
                                             newParent == null ? null : newParent.getName(),
                                             newPrevSibling == null ? null : newPrevSibling.getName());    		
    	}
    	else {
    		m_otlCxt.olapCxt.orbPlugin.essOtlMoveMember(m_otlCxt.hOtl, hMbrToMove, hNewParent, hNewPrevSibling);
    	}
    }


    private void moveMember(String mbrToMove, String newParent, String newPrevSibling)
        throws EssException
    {
    }


    /**
     * Finds a member with the specified name in this outline.    
     * <p>
     *
     * @param mbrName
     * Name of the member to be found
     * 
     * @return
     * The member with the specified name
     * 
     * @exception EssException
     */
    public IEssMember findMember(String mbrName)
        throws EssException
    {
        // Looks up by name through findMembers. With several matches, the first is returned.
        IEssIterator mbrs = findMembers(new String[] { mbrName });   
        if (mbrs.getCount() == 0)
        {
            // Not found throws here, while findMemberOnId returns null instead.
            throw new EssException("Cannot_find_member_Object_not_found", new Object[0], 2, 1);
        }
        return (IEssMember) mbrs.getAt(0);
    }


    /**
     * Creates a new member selection object that allows iterating over specific members.    
     *  
     * @return
     * New member selection object
     * 
     * @exception EssException
     */
    public IEssMemberSelection openMemberSelection()
        throws EssException
    {
        return new EssMemberSelection("", this);
    }


    /**
     * Finds multiple members with the specified names in this outline.    
     * <p>
     *
     * @param mbrNames
     * Array of member names to be found
     * 
     * @return
     * Iterator of the members
     * 
     * @exception EssException
     */
    public IEssIterator findMembers(String[] mbrNames)
        throws EssException
    {
        // A null or empty name array returns an empty iterator without calling the server.
        if (mbrNames != null && mbrNames.length > 0)
        {
            EssMemberProperties[] mbrInfos = m_otlCxt.olapCxt.orbPlugin.essOtlGetMembers(m_otlCxt.hOtl,
                                                                                         mbrNames);
            int len = mbrInfos == null ? 0 : mbrInfos.length;
            if (len > 0)
            {
                EssCollection mbrs = new EssCollection("", 0, this, len);
                Object[] cxt = new Object[5];
                for (int i = 0; i < len; i++)
                {
                    // Names the server did not resolve come back null and are skipped. The
                    // collection can be shorter than the input.
                    if (mbrInfos[i] != null)
                    {
                        // The same cxt array is refilled for every member, and all five slots are
                        // overwritten each round.
                        cxt[0] = m_otlCxt.olapCxt.orbPlugin;
                        cxt[1] = new Integer(m_otlCxt.hOtl);
                        cxt[2] = new Long(mbrInfos[i].hMbr);
                        cxt[3] = mbrInfos[i];
                        cxt[4] = this;
                        mbrs.add(new EssMember(cxt, this, m_otlCxt.hOtl, false));
                    }
                }
                return mbrs.getIterator();
            }
        }
        return new EssCollection().getIterator();
    }

    /**
     * Finds a member with the specified ID in this outline.    
     * <p>
     *
     * @param mbrID
     * Member ID string.
     * 
     * @return
     * Object of the member with the specified id. 
     * If the member is not found, null is returned.
     * 
     * @exception EssException
     */
    public IEssMember findMemberOnId(String mbrID)
        throws EssException
    {
        EssMemberProperties mbrInfo = m_otlCxt.olapCxt.orbPlugin.essOtlFindMemberInfoOnId(m_otlCxt.hOtl,
                                                                     mbrID);  
        // Unlike findMember, a missing id returns null.
        if (mbrInfo == null) {
        	return null;        	
        }
        Object[] cxt = new Object[5];
        cxt[0] = m_otlCxt.olapCxt.orbPlugin;
        // Autoboxing gives the same Integer handle and Long member handle that the other builders
        // create explicitly.
        cxt[1] = m_otlCxt.hOtl;
        cxt[2] = mbrInfo.hMbr;
        cxt[3] = mbrInfo;
        cxt[4] = this;
        
        return new EssMember(cxt, this, m_otlCxt.hOtl, false);

    }

    /**
     * Finds a dimension with the specified name in this outline.    
     * <p>
     *
     * @param mbrName
     * Name of the dimension to be found
     * 
     * @return
     * The specified dimension
     * 
     * @exception EssException
     */
    public IEssDimension findDimension(String mbrName)
        throws EssException
    {
        // First find the member.
        long hMbr = m_otlCxt.olapCxt.orbPlugin.essOtlFindMember(m_otlCxt.hOtl, mbrName);
        // A handle of 0 means no member has that name.
        if (hMbr != 0)
        {
            EssMemberProperties mbrInfo = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(
                                            m_otlCxt.hOtl, hMbr);
            // If the name belongs to a non-dimension member, the search repeats with that member's
            // dimension name. Any member name therefore yields its dimension.
            if (mbrInfo.szDimName.equals(mbrName))
            {
                return new EssDimension(hMbr, mbrInfo, m_otlCxt, this);   
            }
            else
            {
                return (findDimension(mbrInfo.szDimName));
            }
        }
        throw new EssException("Cannot_find_dimension_Object_not_found", new Object[0], 2, 1);
    }


    /**
     * Performs a cube restructure any time outline changes are made and saved to the database.    
     * <p>
     *    
     * @param restructOption
     * Restructure option
     * 
     * @exception EssException
     */
    public void restructureCube(IEssCube.EEssRestructureOption restructOption)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        m_otlCxt.olapCxt.orbPlugin.restructureCube(m_otlCxt.hOtl,
                                                   getCube().getApplication().getName(),
                                                   getCube().getName(),
                                                   (short) restructOption.intValue());
    }


    /**
     * Creates a new alias table with the specified name in this outline.    
     * <p>
     *    
     * @param aliasTableName
     * Name of the new alias table
     * 
     * @exception EssException
     */
    public void createAliasTable(String aliasTableName)
        throws EssException
    {
        createAliasTable(aliasTableName, IEssCubeOutline.EEssAliasTableOption.DEFAULT);
    }


    /**
     * Creates a new alias table with the specified name in this outline.    
     * <p>
     *    
     * @param aliasTableName
     * Name of the new alias table
     * 
     * @param atOption
     * Alias table option
     *      
     * @exception EssException
     */
    public void createAliasTable(String aliasTableName, IEssCubeOutline.EEssAliasTableOption atOption)
        throws EssException
    {
        // The name check runs even with assertions off, before the open check.
        assertParamIsNotNullOrEmpty_and_trim(aliasTableName);
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        m_otlCxt.olapCxt.orbPlugin.essOtlCreateAliasTable(m_otlCxt.hOtl, aliasTableName, atOption.intValue());
    }

    /** Set alternate member id alias table in this outline.    
    * <p>
    *    
    * @param altAliasTableName
    * Name of the alternate member id alias table.
    *      
    * @exception EssException
    */
   public void setAltMemberIdAliasTable(String altAliasTableName)
   throws EssException
    {
        // No open or null check is made before the server call.
        m_otlCxt.olapCxt.orbPlugin.essOtlSetAltMemberIdAliasTable(m_otlCxt.hOtl, altAliasTableName);
    }
    
    /**
     * Copies one alias table to another in this outline.    
     * <p>
     *    
     * @param srcAliasTableName
     * Name of the source alias table.
     *
     *  @param destAliasTableName
     *   Name of the destination alias table.
     *        
     *  @param merge
     *    Flag whether the source table is merged into the destination table.
     * @exception EssException
     *    
     */
    public void copyAliasTable(String  srcAliasTableName, String destAliasTableName, boolean merge)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // Both names are checked for null before the copy.
        assertParamIsNotNull(srcAliasTableName, destAliasTableName);
        m_otlCxt.olapCxt.orbPlugin.essOtlCopyAliasTable(m_otlCxt.hOtl, srcAliasTableName, destAliasTableName, merge);
    }

    /**
     * Renames an alias table to another in this outline.    
     * <p>
     *    
     * @param aliasTableName
     * Name of the source alias table.
     *
     *  @param newAliasTableName
     *   New name of the alias table.
     *                
     * @exception EssException
     *    
     */
    public void renameAliasTable(String  aliasTableName, String newAliasTableName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        assertParamIsNotNull(aliasTableName, newAliasTableName);
        m_otlCxt.olapCxt.orbPlugin.essOtlRenameAliasTable(m_otlCxt.hOtl, aliasTableName, newAliasTableName);
    }

    /**
     * Clears an alias table in this outline.    
     * <p>
     *    
     * @param aliasTableName
     * Name of the source alias table.
     *                
     * @exception EssException
     *    
     */
    public void clearAliasTable(String  aliasTableName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        assertParamIsNotNull(aliasTableName);
        m_otlCxt.olapCxt.orbPlugin.essOtlClearAliasTable(m_otlCxt.hOtl, aliasTableName);
    }


    /**
     * Deletes an alias with the specified name in this outline.    
     * <p>
     *    
     * @param aliasTableName
     * Name of the alias table to be deleted
     * 
     * @exception EssException
     */
    public void deleteAliasTable(String aliasTableName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        assertParamIsNotNull(aliasTableName);
        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteAliasTable(m_otlCxt.hOtl, aliasTableName);
    }


    /**
     * Finds the member with a specified alias name in this outline.    
     * <p>
     *    
     * @param aliasName
     * Name of the alias
     * 
     * @param aliasTableName
     * Alias table
     * 
     * @return    
     * Member with the specified alias name
     * 
     * @exception EssException
     */
    public IEssMember findAlias(String aliasName, String aliasTableName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        long hMbr = m_otlCxt.olapCxt.orbPlugin.essOtlFindAlias(m_otlCxt.hOtl, aliasName, aliasTableName);
        if (hMbr != 0)
        {
            Object[] cxt = new Object[5];
            EssMemberProperties mbrInfo = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(
                                            m_otlCxt.hOtl, hMbr);
            cxt[0] = m_otlCxt.olapCxt.orbPlugin;
            cxt[1] = new Integer(m_otlCxt.hOtl);
            cxt[2] = new Long(hMbr);
            cxt[3] = mbrInfo;
            cxt[4] = this;
            if (mbrInfo.szDimName.equals(mbrInfo.szMember))
            {
                return new EssMember(cxt, this, m_otlCxt.hOtl, false);
            }
            return new EssMember(cxt, this, m_otlCxt.hOtl, false);
        }
        
        throw new EssException("Cannot_find_member_for_alias_Object_not_found", new Object[0], 2, 1);
    }


    /**
     * Returns an alias for a Dynamic Time Series member in an outline.    
     * <p>
     *    
     * @param dtsMemberName
     * Name of the Dynamic Time Series member
     * 
     * @param aliasTableName
     * Name of the alias table
     * 
     * @return
     * Alias of the member
     * 
     * @exception EssException
     */
    public String getDTSMemberAlias(String dtsMemberName, String aliasTableName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetDTSMemberAlias(m_otlCxt.hOtl, dtsMemberName, aliasTableName);
    }


    /**
     * Sets an alias for a Dynamic Time Series member in an outline.    
     * <p>
     *    
     * @param dtsMemberName
     * Name of the member
     * 
     * @param aliasTableName
     * Name of the alias table
     * 
     * @param alias
     * Value of the alias
     * 
     * @exception EssException
     */
    public void setDTSMemberAlias(String dtsMemberName, String aliasTableName, String alias)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        
            // These null checks run only with assertions on.
            assertParamIsNotNull(dtsMemberName,  aliasTableName, alias);
        }
        
        m_otlCxt.olapCxt.orbPlugin.essOtlSetDTSMemberAlias(m_otlCxt.hOtl, dtsMemberName, aliasTableName, alias);
    }


    /**
     * Deletes a Dynamic Time Series alias for a member in an outline.    
     * <p>
     *    
     * @param dtsMemberName
     * Name of the member whose alias is being deleted
     * 
     * @param aliasTableName
     * Name of the alias table for the member
     * 
     * @exception EssException
     */
    public void deleteDTSMemberAlias(String dtsMemberName, String aliasTableName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        
            assertParamIsNotNull(dtsMemberName,  aliasTableName);
        }
        
        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteDTSMemberAlias(m_otlCxt.hOtl, dtsMemberName, aliasTableName);
    }



    /**
     * Enables a Dynamic Time Series member or a Dynamic Time Series generation.
     * <p>    
     * @param dtsMemberName
     * Name of the member to be set
     * 
     * @param genNum
     * Dynamic Time Series generation number  
     * 
     * @param enable
     * Flag whether the member should be enabled
     *         
     * @exception EssException
     */
    public void enableDTSMember( String dtsMemberName, int genNum, boolean enable )
        throws EssException
    {
        if ( s_enableAssertions )
        {
            assertOutlineIsOpen();
            assertParamIsNotNull( dtsMemberName );
        }
        // The generation is cut to a short.
        m_otlCxt.olapCxt.orbPlugin.essOtlEnableDTSMember(m_otlCxt.hOtl, dtsMemberName, (short)genNum, enable );
    }


    /**
     * Returns the number of enabled Dynamic Time Series members or
     * Dynamic Time Series generations in an outline.
     *    
     * @return
     * number of Dynamic Time Series members
     *              
     * @exception EssException
     */
    public int getCountEnabledDTSMembers()
        throws EssException
    {
        if ( s_enableAssertions )
        {
            assertOutlineIsOpen();
        }
        // This always re-fetches rather than using the cache. Calling it therefore refreshes the
        // data that getEnabledDTSMember and getGenerationForEnabledDTSMember read, for example
        // after enableDTSMember.
        refreshDTSMembersInfo();
        // The array holds a name and a generation for each member, so 6 entries means 3 enabled
        // members.
        int count = m_dtsMembersInfo.length;
        if ( count != 0) {
        	count = (count / 2);
        }
        return count;
    }


    /**
     * Returns the name of an enabled Dynamic Time Series member by index.    
     * <p>
     *  
     * @param index
     * index of the member for which the name is returned  
     * 
     * @return name
     * name of the member
     * 
     * @exception EssException
     */
    public String getEnabledDTSMember(int index)
        throws EssException
    {
        if ( s_enableAssertions )
        {
            assertOutlineIsOpen();
        }
        
        // Uses the cached list. Changes made through enableDTSMember show up here only after
        // getCountEnabledDTSMembers or another refresh.
        refreshDTSMembersInfo_ifNotAlreadyCached();
        if ( index*2 >= m_dtsMembersInfo.length ) //the array holds member names and generations in pairs
        {
            throw new EssException( "Cannot_get_enabled_DTS_member_Index_out_of_bounds", new Object[0], 2, 5 );
        }
        // Index 1 maps to array slot 2, which holds the second member's name.
        return (m_dtsMembersInfo[index*2]);
    }


    /**
     * Returns the generation specified for an enabled Dynamic Time Series
     * member by index.    
     * <p>
     *  
     * @param index
     * Index of the enabled Dynamic Time Series member
     *  
     * @return
     * Generation specified for the Dynamic Time Series member 
     * 
     * @exception EssException
     */
    public int getGenerationForEnabledDTSMember(int index)
        throws EssException
    {
        if ( s_enableAssertions )
        {
            assertOutlineIsOpen();
        }
        
        refreshDTSMembersInfo_ifNotAlreadyCached();
        if ( index*2 >= m_dtsMembersInfo.length )   //the array holds member names and generations in pairs
        {
            throw new EssException( "Index_out_of_bounds", new Object[0], 2, 5 );
        }
        // The generation sits right after its name as a string, so index 1 reads slot 3.
        return Short.parseShort( m_dtsMembersInfo[index*2+1] );
    }


    /**
     * Returns a new currency outline and a new outline handle.    
     * <p>
     *  
     * @return
     * Currency outline object
     * 
     * @exception EssException
     */
    public IEssCubeOutline generateCurrencyOutline()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        
        // Packs the handle and cube in the layout the internal constructor reads. The returned
        // outline is already open with its own handle.
        Object[] cxt = new Object[2];
        cxt[0] = (new Integer(m_otlCxt.hOtl) );
        cxt[1] = (EssCube) getCube();
        
        return (new EssCubeOutline(cxt)); 
    }
    
    
    /**
     * Converts this outline to a Currency Conversion application 
     * outline.    
     *     
     * @exception EssException
     */
    public void convertToCurrencyOutline()
        throws EssException
    {
        // No open check is made here. The change applies to this outline's handle.
        m_otlCxt.olapCxt.orbPlugin.essOtlConvertToCurrencyOutline(m_otlCxt.hOtl);
    }

    /**
     * Makes an association between the specified standard dimension and
     *  its corresponding attribute dimension.    
     * <p>
     *
     * @param standardDim
     * Standard dimension to be associated to the attribute dimension 
     * 
     * @param attributeDim
     * Corresponding attribute dimension associated with the standard dimension
     * 
     * @exception EssException
     */
    public void associateAttributeDimension(
      IEssDimension standardDim, 
      IEssDimension attributeDim)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // Both arguments must be EssDimension objects carrying a member handle in their context.
        long hStandardDim = ((Long)((EssDimension) standardDim).getContextValue("HySys_hMember")).longValue();        
        long hAttributeDim = ((Long)((EssDimension) attributeDim).getContextValue("HySys_hMember")).longValue();
        m_otlCxt.olapCxt.orbPlugin.essOtlAssociateAttributeDimension(m_otlCxt.hOtl,
                                                                      hStandardDim,
                                                                      hAttributeDim);
    }


    /**
     * Associates the specified standard member with the corresponding 
     * attribute member.    
     * <p>
     *    
     * @param standardMbr
     * Standard member to be associated to the attribute member
     * 
     * @param attributeMbr
     * Corresponding attribute member associated with the standard member
     * 
     * @exception EssException
     */
    public void associateAttributeMember(IEssMember standardMbr, IEssMember attributeMbr)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // Both arguments must be EssMember objects carrying a member handle in their context.
        long hStandardMbr = ((Long)((EssMember) standardMbr).getContextValue("HySys_hMember")).longValue();        
        long hAttributeMbr = ((Long)((EssMember) attributeMbr).getContextValue("HySys_hMember")).longValue();
        m_otlCxt.olapCxt.orbPlugin.essOtlAssociateAttributeMember(m_otlCxt.hOtl,
                                                                  hStandardMbr,
                                                                  hAttributeMbr);
        
    }


    /**
     * Associates the specified standard member with the corresponding 
     * attribute member.    
     * <p>
     *    
     * @param standardMbrName
     * Standard member to be associated to the attribute member
     * 
     * @param attributeMbrName
     * Corresponding attribute member associated with the standard member
     * 
     * @exception EssException
     */
    public void associateAttributeMember(
      String standardMbrName, 
      String attributeMbrName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        m_otlCxt.olapCxt.orbPlugin.essOtlAssociateAttributeMember(m_otlCxt.hOtl,
                                                                  standardMbrName,
                                                                  attributeMbrName);
    }


    /**
     * Removes the association between the specified standard 
     * dimension and its corresponding attribute dimension.    
     * <p> 
     *  
     * @param standardDim
     * Standard dimension to be disassociated from the attribute dimension
     * 
     * @param attributeDim
     * Corresponding attribute dimension to be disassociated from the standard dimension
     * 
     * @exception EssException
     */
    public void disassociateAttributeDimension(
      IEssDimension standardDim,
      IEssDimension attributeDim)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        long hStandardDim = ((Long)((EssDimension) standardDim).getContextValue("HySys_hMember")).longValue();        
        long hAttributeDim = ((Long)((EssDimension) attributeDim).getContextValue("HySys_hMember")).longValue();
        m_otlCxt.olapCxt.orbPlugin.essOtlDisassociateAttributeDimension(m_otlCxt.hOtl,
                                                                         hStandardDim,
                                                                         hAttributeDim);
        
    }


    /**
     * Removes the association between the specified standard 
     * member and its corresponding attribute member.    
     * <p>     
     * @param standardMbr
     * Standard member to be disassociated from the attribute member
     * 
     * @param attributeMbr
     * Corresponding attribute member to be disassociated from the standard member
     * 
     * @exception EssException
     */
    public void disassociateAttributeMember(IEssMember standardMbr, IEssMember attributeMbr)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        long hStandardMbr = ((Long)((EssMember) standardMbr).getContextValue("HySys_hMember")).longValue();        
        long hAttributeMbr = ((Long)((EssMember) attributeMbr).getContextValue("HySys_hMember")).longValue();
        m_otlCxt.olapCxt.orbPlugin.essOtlDisassociateAttributeMember(m_otlCxt.hOtl,
                                                                     hStandardMbr,
                                                                     hAttributeMbr);        
    }


    /**
     * Returns the collection of members from an Ralnetia outline that are
     * associated with the specified attribute member short name or 
     * aliased name.  
     * <p>     
     * @param attShortName
     * Attribute member short name
     * 
     * @param dimName
     * Attribute dimension name
     * 
     * @return
     * Collection of the members found 
     * 
     * @exception EssException
     */
    public IEssIterator findAttributeMembers(
      String attShortName, 
      String dimName )
        throws EssException
    {
        if ( s_enableAssertions )
        {
            assertOutlineIsOpen();
        }
        long[] hMbrs = m_otlCxt.olapCxt.orbPlugin.essOtlFindAttributeMembers(
                                          m_otlCxt.hOtl,
                                          attShortName, 
                                          dimName);

        Ralnetia     ess         = (Ralnetia)    getRoot();
        IEssCollection  mbrs    = ess.createIEssCollection();
        
        // A null handle array yields an empty collection.
        if(hMbrs!=null) {
            Object[]                cxt         = new Object[5];        
            cxt[0]  = m_otlCxt.olapCxt.orbPlugin;
            cxt[1]  = new Integer(m_otlCxt.hOtl);
            cxt[4]  = this;

            EssMemberProperties[]   mbrInfos    = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(
                                                      m_otlCxt.hOtl,
                                                      hMbrs);


            for(int i=0; i<hMbrs.length; i++)
            {
                cxt[2] = new Long(hMbrs[i]);
                // mbrInfos is parallel to hMbrs, and slot i describes handle i.
                cxt[3] = mbrInfos[i];
                
                mbrs.add(new EssMember(cxt, this, m_otlCxt.hOtl, false));
            }
        }
        
        return mbrs.getIterator();
    }


    /**
     * Returns the list of members that share data storage for 
     * the specified member name in this outline.  
     * <p>    
     *    
     * @param mbrName
     * Name of the member to be found
     * 
     * @return
     * Iterator of all found members
     * 
     * @exception EssException
     */
    public IEssIterator getSharedMembers(String mbrName)
        throws EssException
    {
        EssMemberProperties[] infos =
            m_otlCxt.olapCxt.orbPlugin.getSharedMembers(m_otlCxt.hOtl, mbrName);
        EssCollection mbrs = new EssCollection("", 0, this);
        // A null result gives an empty iterator. This method makes no open check.
        if (infos != null)
        {
            int cnt = infos.length;
            for (int i = 0; i < cnt; i++)
            {
                mbrs.add(new EssMember(infos[i].szMember, 4, this, infos[i].hMbr, infos[i]));
            }
        }
        return mbrs.getIterator();
    }


    /**
     * Runs the browse function in Outline Editor.    
     * <p>  
     
     * @param mbrName
     * Member name 
     * 
     * @param queryType
     * Search type for generation, level, etc.
     * 
     * @param queryOptions
     * How the members should be returned
     * 
     * @param dimName
     * Dimension name
     * 
     * @param input1
     * Search string or generation/level number depending on queryType
     * 
     * @param input2
     * Filter to apply to the members returned
     * 
     * @return
     * EssCollection of all members returned
     * 
     * @exception EssException
     */ 
    public IEssIterator executeQuery(
        String          mbrName,
        int             queryType,
        int             queryOptions,
        String          dimName,
        String          input1,
        String          input2)
    throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }

        EssCollection mbrs = new EssCollection("", 0, this);
        Object[] out = m_otlCxt.olapCxt.orbPlugin.essOtlQueryMembersByName(m_otlCxt.hOtl,
                                                                           mbrName,
                                                                           queryType,
                                                                           queryOptions,
                                                                           dimName,
                                                                           input1,
                                                                           input2,
                                                                           0,
                                                                           10000000);
        // out[0] holds member handles and out[1] holds their properties, index for index.
        long[] hMbrs = (long[]) out[0];
        // If no members are returned then return the empty EssCollection.
        if (hMbrs == null)
        {
            return mbrs;
        }

        // Process the returned members.
        EssMemberProperties[] mbrInfos
          = (EssMemberProperties[])out[1];

        Object[] cxt = new Object[5];
        cxt[0] = m_otlCxt.olapCxt.orbPlugin;
        cxt[1] = new Integer(m_otlCxt.hOtl);
        cxt[4] = this;

        for (int i = 0; i < hMbrs.length; i++)
        {
            cxt[2] = new Long(hMbrs[i]);
            cxt[3] = mbrInfos[i];

            if (mbrInfos[i].usGen == 1)
            {
                mbrs.add(new EssMember(cxt, this, m_otlCxt.hOtl, false));
            }
            else
            {
                mbrs.add(new EssMember(cxt, this,  m_otlCxt.hOtl, false));
            }
        }
        return mbrs;
    }

    /**
     * Runs the browse function in Outline Editor.    
     * <p> 
     * This method gets overloaded to allow selection of more fields.    
     * @param fieldSelection
     * the provided fields that are used to select members
     * @param mbrSelection
     * the member filter
     *      
     * @return
     * EssCollection of all members returned
     * 
     * @exception EssException
     */ 
    public IEssIterator executeQuery(
        String fieldSelection,
        String mbrSelection
    )
    throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }

        EssCollection mbrs = new EssCollection("", 0, this);
        Object[] out = m_otlCxt.olapCxt.orbPlugin.essOtlQueryMembersEx(m_otlCxt.hOtl,
                                                                       fieldSelection,
                                                                       mbrSelection,
                                                                       10000000);
        // Same layout as the other executeQuery: handles in out[0], properties in out[1].
        long[] hMbrs = (long[]) out[0];
        // If no members are returned then return the empty EssCollection.
        if (hMbrs == null)
        {
            return mbrs;
        }

        // Process the returned members.
        EssMemberProperties[] mbrInfos
          = (EssMemberProperties[])out[1];

        Object[] cxt = new Object[5];
        cxt[0] = m_otlCxt.olapCxt.orbPlugin;
        cxt[1] = new Integer(m_otlCxt.hOtl);
        cxt[4] = this;

        for (int i = 0; i < hMbrs.length; i++)
        {
            cxt[2] = new Long(hMbrs[i]);
            cxt[3] = mbrInfos[i];

            if (mbrInfos[i].usGen == 1)
            {
                mbrs.add(new EssMember(cxt, this, m_otlCxt.hOtl, false));
            }
            else
            {
                mbrs.add(new EssMember(cxt, this,  m_otlCxt.hOtl, false));
            }
        }
        return mbrs;
    }

    
    /**
     * Returns the cube of this outline.     
     * <p>
     *     
     * @exception EssException
     */
    public IEssCube getCube()
    throws EssException
    {
        return (IEssCube) getParent();
    }


    /**********
     * Check if sub tree is hybrid.
     * 
     ***** @return
     ***** whether a sub tree is hybrid
     ******/
    public boolean dimensionHasHybridChildren()
        throws EssException
    {
        // These query hint and hybrid calls check the open state even with assertions off.
        assertOutlineIsOpen();

        return m_otlCxt.olapCxt.orbPlugin.essOtlDimensionHasHybridChildren(m_otlCxt.hOtl);
    }


    /**********
     * Get number of query hints
     * 
     ***** @return
     ***** query hint number
     ******/
    public int getQueryHintsCount()
        throws EssException
    {
        assertOutlineIsOpen();
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetNumQueryHints(m_otlCxt.hOtl);
    }


    /**********
     * Get size of query hint
     * 
     ***** @return
     ***** size of query hint
     ******/
    public int getQueryHintsSize()
        throws EssException
    {
        assertOutlineIsOpen();
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetQueryHintSize(m_otlCxt.hOtl);
    }


    /**********
     * Add query hint
     * 
     ***** @param memberArray
     ***** the array of members to be added.
     ******/
    public void addQueryHint(IEssMember[] memberArray)
        throws EssException
    {
        assertOutlineIsOpen();
        long[] hMbrs = null;
        // A null array sends nothing. An empty array still makes the server call.
        if (memberArray != null) 
        {
            hMbrs = new long[memberArray.length];
            for (int i = 0; i < hMbrs.length; i++)
            {
                hMbrs[i] = ((EssMember) memberArray[i]).getMemberHandle();
            }
            
            // Each element must be an EssMember.
            m_otlCxt.olapCxt.orbPlugin.essOtlAddQueryHint(m_otlCxt.hOtl, hMbrs);
        }
    }


    /**********
     * Delete query hint
     * 
     * <p>@param hintNumber 
     * <p>the specific overall hint number
     ******/
    public void deleteQueryHint(int hintNumber)
        throws EssException
    {
        assertOutlineIsOpen();
        
        // The hint number is cut to a short, so 70000 arrives as 4464.
        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteQueryHint(m_otlCxt.hOtl,
                                                         (short)hintNumber);
    }


    /**********
     * Get query hint
     * 
     * <p>@param hintNumber
     * <p>the specific hint number
     * <p>@param numMembers
     * <p>number of members to be retrieved
     * <p>@return
     * <p>Iterator of members
     ******/
    public IEssIterator getQueryHint(int hintNumber, int numMembers)
        throws EssException
    {
        assertOutlineIsOpen();
        
        EssMemberProperties[] mbrInfos =
            m_otlCxt.olapCxt.orbPlugin.essOtlGetQueryHint(m_otlCxt.hOtl,
                                                          (short)hintNumber,
                                                          (short)numMembers);  
        // A null or empty result returns the empty collection itself.
        if (mbrInfos == null || mbrInfos.length == 0) {
        	return new EssCollection("", 0, this);
        }       

        int len = mbrInfos.length;
        EssCollection mbrs = new EssCollection("", 0, this, len);
        Object[] cxt = new Object[5];
        for (int i = 0; i < len; i++)
        {
            if (mbrInfos[i] != null)
            {
                cxt[0] = m_otlCxt.olapCxt.orbPlugin;
                cxt[1] = new Integer(m_otlCxt.hOtl);
                cxt[2] = new Long(mbrInfos[i].hMbr);
                cxt[3] = mbrInfos[i];
                cxt[4] = this;
                mbrs.add(new EssMember(cxt, this, m_otlCxt.hOtl, false));
            }
        }
        return mbrs.getIterator();
    }


    /**********
     * Set query hint
     * 
     * <p>@param hintNumber 
     * <p>the specific hint number to be set
     * <p>@param memberArray
     * <p>members
     ******/
    public void setQueryHint(int hintNumber, IEssMember[] memberArray)
        throws EssException
    {
        assertOutlineIsOpen();
        long[] hMbrs = null;
        // A null array sends nothing and leaves the hint unchanged.
        if (memberArray != null)
        {
            hMbrs = new long[memberArray.length];
            for (int i = 0; i < hMbrs.length; i++)
            {
                hMbrs[i] = ((EssMember) memberArray[i]).getMemberHandle();
            }
            
            m_otlCxt.olapCxt.orbPlugin.essOtlSetQueryHint(m_otlCxt.hOtl,
                                                          (short)hintNumber,
                                                          hMbrs);
        }
    }

    /**
     * Gets the ASO compression dimension. Could be NULL.    
     * @exception EssException
     * @return
     * the ASO compression dimension
     */
    public IEssDimension getASOCompressionDimension()
    throws EssException
    {
        long hMbr = m_otlCxt.olapCxt.orbPlugin.essOtlGetASOCompressionDimension(m_otlCxt.hOtl);
        // Handle 0 means no compression dimension is set, and null is returned.
        if (hMbr == 0)
        {
        	return null;
        }
        else
        {
			EssMemberProperties mbrInfo = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(m_otlCxt.hOtl, hMbr);
			return new EssDimension(hMbr, mbrInfo, m_otlCxt, this);
        }
    }


    /**
     * Sets an ASO compression dimension     
     * @param dim
     * the outline dimension object
     * @exception EssException.
     */
    public void setASOCompressionDimension(IEssDimension dim)
    throws EssException
    {
        // The argument must be an EssDimension. This setter makes no open check.
        long hMbr = ((EssDimension) dim).getDimensionHandle();        
        m_otlCxt.olapCxt.orbPlugin.essOtlSetASOCompressionDimension(m_otlCxt.hOtl, hMbr);
    }
    
    


    /**
     * Retrieve an array of the web client date formats for this outline.
     * 
     * @param ralnetiaLocaleString - the Ralnetia string representation of
     * the locale to use.  These are like "French_FranceMS1252" etc.
     * 
     * @return The String[n][2] array of date formats.   The acceptable values for n are
     * 0-20.   The first entry of each row is one of the following example date formats:
     * <ul>
     <li>String[0][0] = "mon dd yyyy";
     * <li>String[1][0] = "Month dd yyyy";
     * <li>String[2][0] = "mm/dd/yy";
     * <li>String[3][0] = "mm/dd/yyyy";
     * <li>String[4][0] = "yy.mm.dd";
     * <li>String[5][0] = "dd/mm/yy";
     * <li>String[6][0] = "dd.mm.yy";
     * <li>String[7][0] = "dd-mm-yy";
     * <li>String[8][0] = "dd Month yy";
     * <li>String[9][0] = "dd mon yy";
     * <li>String[10][0] = "Month dd, yy";
     * <li>String[11][0] = "mon dd, yy";
     * <li>String[12][0] = "mm-dd-yy";
     * <li>String[13][0] = "yy/mm/dd";
     * <li>String[14][0] = "yymmdd";
     * <li>String[15][0] = "dd Month yyyy";
     * <li>String[16][0] = "dd mon yyyy";
     * <li>String[17][0] = "yyyy-mm-dd";
     * <li>String[18][0] = "yyyy/mm/dd";
     * <li>String[19][0] = "Long format";
     * <li>String[20][0] = "Short format";
     * </ul>
     *
     *  The second entry of each row is an example of the date format
     *  localized for the locale, using the current date.
     */
    public String[][] getServerDateFormats(String ralnetiaLocaleString) 
    throws EssException
    {
        // Row i pairs DATEEXAMPLES[i] with a localized sample. The pattern order below must match
        // that array, index for index.
        String[][] retval = new String[STD_DATEFORMATS][2];

        // copy the template date examples into the return value first
        // column
        for (int i = 0; i < STD_DATEFORMATS; i++)
        {
            retval[i][0] = DATEEXAMPLES[i];
        }

        // switch ralnetia to java locale
        java.util.Locale loc = getJavaLocale(ralnetiaLocaleString);
        // and create a simple date object
        java.text.SimpleDateFormat sdf = (java.text.SimpleDateFormat)
            SimpleDateFormat.getDateInstance(DateFormat.LONG, loc);
        // and initialize current date
        java.util.Date d = new Date();

        // and write out in sequence the actual localized examples  
        // respecting the ordering in the examples
        sdf.applyPattern("MMM dd yyyy" );
        // The templates use lowercase mm for month. SimpleDateFormat patterns need MM, because
        // lowercase mm means minutes.
        retval[0][1] = sdf.format(d);
        
        sdf.applyPattern("MMMM dd yyyy" );
        retval[1][1] = sdf.format(d);
        
        sdf.applyPattern("MM/dd/yy" );
        retval[2][1] = sdf.format(d);
        
        sdf.applyPattern("MM/dd/yyyy" );
        retval[3][1] = sdf.format(d);
        
        sdf.applyPattern("yy.MM.dd" );
        retval[4][1] = sdf.format(d);
        
        sdf.applyPattern("dd/MM/yy" );
        retval[5][1] = sdf.format(d);
        
        sdf.applyPattern("dd.MM.yy" );
        retval[6][1] = sdf.format(d);
        
        sdf.applyPattern("dd-MM-yy" );
        retval[7][1] = sdf.format(d);
       
        sdf.applyPattern("dd MMMM yy" );
        retval[8][1] = sdf.format(d);
        
        sdf.applyPattern("dd MMM yy" );
        retval[9][1] = sdf.format(d);
        
        sdf.applyPattern("MMMM dd yy" );
        retval[10][1] = sdf.format(d);
        
        sdf.applyPattern("MMM dd yy" );
        retval[11][1] = sdf.format(d);
        
        sdf.applyPattern("MM-dd-yy" );
        retval[12][1] = sdf.format(d);
        
        sdf.applyPattern("yy/MM/dd" );
        retval[13][1] = sdf.format(d);
        
        sdf.applyPattern("yyMMdd" );
        retval[14][1] = sdf.format(d);

        sdf.applyPattern("dd MMMM yyyy" );
        retval[15][1] = sdf.format(d);

        sdf.applyPattern("dd MMM yyyy" );
        retval[16][1] = sdf.format(d);

        sdf.applyPattern("yyyy-MM-dd" );
        retval[17][1] = sdf.format(d);

        sdf.applyPattern("yyyy/MM/dd" );
        retval[18][1] = sdf.format(d);

        // Rows 19 and 20 use these fixed patterns, not the locale's own long and short styles.
        sdf.applyPattern( "EEEE, MMMM dd, yyyy" );
        retval[19][1] = sdf.format(d);

        sdf.applyPattern( "M/d/yy" );
        retval[20][1] = sdf.format(d);
        
        return retval;
    }
    
    public IEssSmartList createSmartList(String smartListName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        long hSmartList = m_otlCxt.olapCxt.orbPlugin.essOtlCreateSmartList(m_otlCxt.hOtl, smartListName);
        // Only the handle is filled in. The other smart list properties keep their defaults.
        EssSmartListProperties smartListProps = new EssSmartListProperties();
        smartListProps.hSmartList = hSmartList;
        return new EssSmartList(smartListName, this, smartListProps);
    }
    
    public IEssSmartList findSmartList(String smartListName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        // A null result means no smart list has that name, and the method throws.
        EssSmartListProperties smartListProps = m_otlCxt.olapCxt.orbPlugin.essOtlFindSmartList(m_otlCxt.hOtl, smartListName);
        if (smartListProps == null)
        {
            throw new EssException("Cannot_find_smartlist_Object_not_found", new Object[0], 2, 1);
        }
        return new EssSmartList(smartListName, this, smartListProps);
    }
    
    public IEssSmartList getSmartListInfo(IEssSmartList smartList)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        EssSmartListProperties smartListProps = m_otlCxt.olapCxt.orbPlugin.essOtlGetSmartListInfo(m_otlCxt.hOtl, ((EssSmartList) smartList).getSmartListHandle());
        return new EssSmartList(smartList.getName(), this, smartListProps);
    }
    
    public IEssSmartList[] getAllSmartLists()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        long[] hSmartLists = m_otlCxt.olapCxt.orbPlugin.essOtlGetAllSmartLists(m_otlCxt.hOtl);
        // One extra server call is made per smart list to fetch its properties.
        EssSmartList[] retval = new EssSmartList[hSmartLists.length];
        for (int i = 0; i < hSmartLists.length; i++)
        {
            EssSmartListProperties smartListProps = m_otlCxt.olapCxt.orbPlugin.essOtlGetSmartListInfo(m_otlCxt.hOtl, hSmartLists[i]);
            retval[i] = new EssSmartList(smartListProps.szName, this, smartListProps);
        }
        return retval;        
    }
    
    public String getDateFormatString()
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetSMDateFormatString(m_otlCxt.hOtl);
    }
    
    public void setDateFormatString(String dateFormatString)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        m_otlCxt.olapCxt.orbPlugin.essOtlSetSMDateFormatString(m_otlCxt.hOtl, dateFormatString);
    }
    
    public String[] getAliasTableLanguages(String aliasTableName)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetAliasTableLanguages(m_otlCxt.hOtl, aliasTableName);
    }
    
    public void setAliasTableLanguage(String aliasTableName, String languageCode)
        throws EssException
    {
        if (s_enableAssertions)
        {
            assertOutlineIsOpen();
        }
        m_otlCxt.olapCxt.orbPlugin.essOtlSetAliasTableLanguage(m_otlCxt.hOtl, aliasTableName, languageCode);
    }

    public void clearAliasTableLanguage(String aliasTableName)
    throws EssException
{
    if (s_enableAssertions)
    {
        assertOutlineIsOpen();
    }
    m_otlCxt.olapCxt.orbPlugin.essOtlClearAliasTableLanguage(m_otlCxt.hOtl, aliasTableName);
}
    
    public Object getContextValue(String varName)
        throws EssException
    {
        // The handle is handed out as an Integer, and the context object itself is shared, not
        // copied.
        if (varName.equals("HySys_hOtl"))
        {
            return new Integer(m_otlCxt.hOtl);
        }
        if (varName.equals("HySys_outlineContext"))
        {
            return m_otlCxt;
        }
        return super.getContextValue(varName);
    }


    private void assertOutlineIsOpen()
        throws EssException
    {
        // Used both by the assertion-guarded checks and by the always-checked ones.
        if (!isOpen())
        {
            throw new EssException("Cannot_perform_operation_The_cube_outline_is_not_open", new Object[0], 2, 5);
        }
    }


    private void assertOutlineIsNotOpen()
        throws EssException
    {
        if (isOpen())
        {
            throw new EssException("Cannot_perform_operation_The_cube_outline_is_not_open", new Object[0], 2, 5);
        }
    }


    private void refreshDTSMembersInfo_ifNotAlreadyCached()
        throws EssException
    {
        if ( m_dtsMembersInfo == null )
        {
            refreshDTSMembersInfo();
        }
    }
    
    private void refreshDTSMembersInfo()
        throws EssException
    {
        // May replace the cached pair array with a different length, so callers read the length
        // after this returns.
        m_dtsMembersInfo = m_otlCxt.olapCxt.orbPlugin.essOtlGetEnabledDTSMembers( m_otlCxt.hOtl );
    }
    
    
    /**
     * Retrieve the Java locale given an Ralnetia locale
     * if it can be mapped.  Any exceptions are mapped
     * to the default locale.
     *
     * @param essLocale  Ralnetia locale, like "French_FranceMS1252"
     * @return Java locale, like "fr_FR"
     */
    private static Locale getJavaLocale(String essLocale) 
    {
        if (essLocale == null || essLocale.length() == 0)
            return java.util.Locale.getDefault();
        
        // A key missing from the bundle throws MissingResourceException. A value shorter than
        // three characters throws on substring. Both land in the catch and fall back to the
        // default locale.
        try {
            String temp = essbasetojavalocale.getString(essLocale);
            if (temp != null)
            {
                // The bundle value is read as a two-letter language, a separator, then the
                // country, so "fr_FR" gives "fr" and "FR".
                String lang = temp.substring(0, 2);
                String country = temp.substring(3);
                Locale ret = new Locale(lang, country);
                return ret;
            }
        } catch (Throwable t) {
        }
        
        return java.util.Locale.getDefault();
    }

    /**
     * Must equal the length of DATEEXAMPLES and the number of rows filled in getServerDateFormats.
     */
    private static final int STD_DATEFORMATS = 21;
    private static String[] DATEEXAMPLES = {
                                        "mon dd yyyy",
                                        "Month dd yyyy",
                                        "mm/dd/yy",
                                        "mm/dd/yyyy",
                                        "yy.mm.dd",
                                        "dd/mm/yy",
                                        "dd.mm.yy",
                                        "dd-mm-yy",
                                        "dd Month yy",
                                        "dd mon yy",
                                        "Month dd, yy",
                                        "mon dd, yy",
                                        "mm-dd-yy",
                                        "yy/mm/dd",
                                        "yymmdd",
                                        "dd Month yyyy",
                                        "dd mon yyyy",
                                        "yyyy-mm-dd",
                                        "yyyy/mm/dd",
                                        "Long format",
                                        "Short format"
                                    };
}
