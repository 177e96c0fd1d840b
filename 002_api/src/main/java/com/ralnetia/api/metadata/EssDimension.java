/*
 * Represents one cube dimension in one of two modes: tied to an open outline through a member
 * handle, or read from a cube through the main API with no outline handle. Property getters pick
 * their source from the outline handle. When it is nonzero they read member info through outline
 * calls; otherwise they read dimension info through main-API calls. Each source is fetched lazily
 * into its own cache and kept until refreshPropertyValues reloads it. Setters change only the
 * cached member info, so updatePropertyValues must follow to write it to the outline. Generation,
 * level, UDA, uniqueness and delete calls go straight to the plugin and need the outline handle.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.EssOlapContext;

/**
 * Implementation of the IEssDimension interface
 */
public class EssDimension extends EssObject implements IEssDimension
{
    /**
     * Context shared by every plugin call here: olapCxt supplies the plugin and session handle,
     * and hOtl decides which mode the object is in. Cube-side constructors build a fresh context
     * and set only olapCxt, never hOtl.
     */
    private EssOutlineContext m_otlCxt;
    /**
     * Outline handle of this dimension's member. It is read and replaced through the
     * "HySys_hMember" context key and passed to the member-level outline calls.
     */
    private long m_hMbr;
    /**
     * Root member built on the first getDimensionRootMember call and returned unchanged after
     * that.
     */
    private EssMember m_rootMbr;
    /**
     * Main-API dimension info. It stays null until a getter needs it, and it is the only source
     * for dimension number, tag and sizes.
     */
    private EssDimensionProperties m_dimProps; // cached values
    /**
     * Outline member info. Setters edit this copy in place, and it reaches the outline only
     * through updatePropertyValues.
     */
    private EssMemberProperties m_mbrInfo;     // cached values

    /**
     * Factory that accepts only vendor mode 1 and throws for any other. It builds preset member
     * info and passes type 1, so the constructor adds the dimension to the outline when the parent
     * carries an outline context.
     */
    public static EssDimension createInstance (int iVendorMode, String szMbrName,
            EEssAttributeDataType attributeType, IEssDimension baseDim,
            EssCubeOutline outline) throws EssException
    {
        long hBaseMbrHandle;

        if (iVendorMode != 1)
        {
            throw new EssException(
                    EssApiResourceBundle.
                    getString("Internal_error_Invalid_factory_option"));
        }

        // A null baseDim gives base handle 0. Otherwise baseDim must be an EssObject whose
        // "HySys_hMember" value is a Long, or the casts throw ClassCastException.
        hBaseMbrHandle = (baseDim == null) ? 0 :
            ((Long)((EssObject)baseDim).getContextValue("HySys_hMember")).longValue();

        EssMemberProperties mbrInfo = new EssMemberProperties ();
        mbrInfo.szMember = szMbrName;
        mbrInfo.szCurMember = "";
        mbrInfo.szComment = "";
        mbrInfo.szDimName = szMbrName;
        // These four presets equal the values updatePropertyValues forces whenever the category is
        // 6, so a later update leaves them unchanged.
        mbrInfo.usCategory = 6;
        mbrInfo.usStorage = 1;
        mbrInfo.usStorageCategory = 12;
        mbrInfo.usShare = 5;
        // The enum goes to a numeric code and then to a code/default pair. For example, NUMERIC
        // gives 8, which gives {"8", "0.0"}, and NONE gives 0, which gives {"0", ""}.
        mbrInfo.Attribute = initAttribValue((short) convAttributeType(attributeType));

        return new EssDimension(szMbrName, 1, outline, mbrInfo, hBaseMbrHandle);
    }

    /**
     * Casts the outline to EssObject so the call reaches the private constructor instead of
     * calling itself again. The base member handle ends up as 0.
     */
    public EssDimension (String szDimName, int iType, EssCubeOutline parent)
        throws EssException
    {
        this (szDimName, iType, (EssObject) parent);
    }

    /**
     * Same routing for a cube parent. Without an outline context, construction loads dimension
     * info from the server immediately.
     */
    public EssDimension (String szDimName, int iType, EssCube parent)
            throws EssException
    {
        this(szDimName, iType, (EssObject) parent);
    }

    private EssDimension (String szDimName, int iType, EssObject parent)
            throws EssException
    {
        this(szDimName,iType,parent,0);
    }

    /**
     * Passes null member info, so the outline path builds default member info from the name alone.
     */
    public EssDimension (String szDimName, int eDimType, EssObject parent, long hBaseMbr)
            throws EssException
    {
        this(szDimName, eDimType, parent, null, hBaseMbr);
    }

    /**
     * With an outline context, only type 1 adds a dimension and stores the handle the plugin
     * returns. Other types leave m_hMbr at 0 and m_mbrInfo null. Without an outline context, the
     * method creates one from the OLAP context and fetches dimension info by name at once.
     */
    public EssDimension (String szMbrName, int eMbrType, EssObject parent,
            EssMemberProperties mbrInfo, long hBaseMbr) throws EssException
    {
        super(szMbrName, parent);

        // The context comes from the parent chain through EssObject. It is null when the parent is
        // a plain cube.
        m_otlCxt = (EssOutlineContext) getContextValue("HySys_outlineContext");

        if (m_otlCxt != null)
        {
            /*
             * m_otlCxt is not null if dimension object is being
             * created within an outline
             *
             */
            if (eMbrType == 1)
            {
                m_mbrInfo = mbrInfo;

                // If mbrInfo is null, create an EssMemberProperties object and
                // initialize it appropriately.
                //
                if (m_mbrInfo == null)
                {
                    m_mbrInfo = new EssMemberProperties ();
                    m_mbrInfo.szMember = szMbrName;
                    m_mbrInfo.szCurMember = "";
                    m_mbrInfo.szComment = "";
                    m_mbrInfo.szDimName = szMbrName;
                }

                // getName() is read after super() has set the name. The returned handle becomes
                // this object's identity for every later member-level outline call.
                m_hMbr = m_otlCxt.olapCxt.orbPlugin.
                    essOtlAddDimension(m_otlCxt.hOtl, m_mbrInfo, hBaseMbr, getName());
            }
        } else
        {
            /*
             * m_otlCxt is null when dimension objects are retrieved from a cube
             * In this case we retrieve the dimension properties through the main API
             *
             */
            m_otlCxt = new EssOutlineContext ();
            m_otlCxt.olapCxt = (EssOlapContext) getContextValue("HySys_olapContext");

            EssDimensionProperties[] ess = m_otlCxt.olapCxt.orbPlugin.
                    essMainGetDimensionInfo(m_otlCxt.olapCxt.hCtx, szMbrName);

            // Only the first element is used. An empty array throws ArrayIndexOutOfBoundsException
            // before the name is set.
            m_dimProps = ess[0];
            // The name is replaced by the server's DimName, so later main-API lookups by getName()
            // use the server's spelling.
            super.setName (m_dimProps.DimName);
        }
    }

    public EssDimension (long hMbr, EssMemberProperties mbrInfo,
            EssOutlineContext otlCxt, EssCubeOutline cubeOutline) throws EssException
    {
        // Wraps a member already in the outline without any plugin call. The name comes from
        // mbrInfo.szMember, and the main-API cache stays empty until first used.
        super("",cubeOutline);
        super.setName(mbrInfo.szMember);
        m_otlCxt = otlCxt;
        m_hMbr = hMbr;
        m_mbrInfo = mbrInfo;
    }

    public EssDimension (String name, EssObject parent, Object data) throws EssException
    {
        // Runs the main constructor with type 0, so an outline context adds nothing. Without one,
        // dimension info is fetched by name as usual.
        this(name,0,parent);
        // data must be an Object[] holding an Integer handle at index 2, member info at 3 and a
        // member selection at 4. Indices 0 and 1 are not read.
        Object[] v = (Object[]) data;
        m_hMbr = ((Integer) v[2]).intValue();
        m_mbrInfo = (EssMemberProperties) v[3];
        EssMemberSelection mbrSelect = (EssMemberSelection) v[4];

        super.setName(m_mbrInfo.szMember);
        // The parent is swapped after construction, so setCubeActive later reaches the cube
        // through the member selection.
        super.setParent(mbrSelect);
    }

    /**
     *  Dimension representing a Dimension of the Database Cube (object is lite)
     */
    public EssDimension (EssDimensionProperties dimInfo, EssCube parent) throws EssException
    {
        // Light object built from dimension info already fetched, with no server call. hOtl is
        // never set, so outline-only methods depend on EssOutlineContext's initial handle.
        super(dimInfo.DimName, parent);
        m_otlCxt = new EssOutlineContext();
        m_dimProps = dimInfo;
        m_otlCxt.olapCxt = (EssOlapContext) getContextValue("HySys_olapContext");
    }

    public int getCountProperties() throws EssException
    {
        // Matches cases 0 to 5 in getOrSetPropertyValue.
        return 6;
    }

    public String [] getPropertyNames() throws EssException
    {
        return s_propNames;
    }

    public IEssValueAny.EEssDataType [] getPropertyDataTypes () throws EssException
    {
        return s_propDataTypes;
    }

    public IEssProperties.EEssPropertyMode [] getPropertyModes() throws EssException
    {
        return s_propModes;
    }

    protected IEssValueAny getOrSetPropertyValue (int iPropIdx, IEssValueAny obj,
                                                  boolean bIsSet) throws EssException
    {
      // Index 0 is the name and the only writable property. Indices 1 to 5 are read-only and throw
      // on set, and any other index throws Property_not_found. Indices 1, 3, 4 and 5 always go
      // through the main API, even when the outline is open.
      switch (iPropIdx)
      {
      case 0:
          if (bIsSet)
          {
              setName(obj.getString());
              // A set returns the same value object it was given, not a fresh read.
              return obj;
          }
          return new EssValueAny(getName());

      case 1:
          if (bIsSet)
          {
              throw new EssException (EssApiResourceBundle.getString("Operation_not_supported"));
          }
          return new EssValueAny(getDimensionNumber());

      case 2:
          if (bIsSet)
          {
              throw new EssException (EssApiResourceBundle.getString("Operation_not_supported"));
          }
          return new EssValueAny(getStorageType());

      case 3:
          if (bIsSet)
          {
              throw new EssException (EssApiResourceBundle.getString("Operation_not_supported"));
          }
          return new EssValueAny(getTag());

      case 4:
          if (bIsSet)
          {
              throw new EssException (EssApiResourceBundle.getString("Operation_not_supported"));
          }
          return new EssValueAny(getDeclaredSize());

      case 5:
          if (bIsSet)
          {
              throw new EssException (EssApiResourceBundle.getString("Operation_not_supported"));
          }
          return new EssValueAny(getActualSize());

      default:
          throw new EssException (EssApiResourceBundle.getString("Property_not_found"));
      }
    }

    public String getName () throws EssException
    {
        return super.getName();
    }

    public void setName (String szDimToMbr) throws EssException
    {
        super.setName(szDimToMbr);
    }

    public String getDescription () throws EssException
    {
        // The outline comment is used when the handle is open, and the main-API description
        // otherwise.
        if (isOutlineOpenOrMemberSelection())
        {
            refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
            return m_mbrInfo.szComment;
        } else
        {
            refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
            return m_dimProps.Description;
        }
    }

    public void setDescription (String szDesc) throws EssException
    {
        // Loads member info only if it is not cached, then changes the cache alone. Nothing is
        // sent until updatePropertyValues runs.
        assertOutlineIsOpenForWrite();
        refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
        m_mbrInfo.szComment = szDesc;
    }

    public int getDimensionNumber() throws EssException
    {
        // Always uses the main API, so on an outline object the first call makes the cube active
        // and queries the server by the current name.
        refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
        return (int) m_dimProps.DimNumber;
    }

    public EEssDimensionStorageType getStorageType() throws EssException
    {
        if (isOutlineOpenOrMemberSelection())
        {
            refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
            // Both sources hold a numeric code, and code 3 maps to NONE in either case.
            return convDimensionStorageType(m_mbrInfo.usStorage);
        } else
        {
            refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
            return convDimensionStorageType(m_dimProps.DimType);
        }
    }

    public void setStorageType (EEssDimensionStorageType eStorageType) throws EssException
    {
        assertOutlineIsOpenForWrite();
        refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
        // NONE is stored as 3, which the getter maps back to NONE.
        m_mbrInfo.usStorage = (short) convDimensionStorageType(eStorageType);
    }

    public EEssDimensionCategory getCategory() throws EssException
    {
        // Objects without an outline handle throw, because category exists only in outline member
        // info.
        assertObjectObtainedUsingOpenOutlineOrMemberSelection();
        refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
        return EEssDimensionCategory.sm_fromInt(m_mbrInfo.usCategory);
    }

    public void setCategory(EEssDimensionCategory eCategory) throws EssException
    {
        assertOutlineIsOpenForWrite();
        refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
        m_mbrInfo.usCategory = (short) eCategory.intValue();
    }

    public EEssAttributeDataType getAttributeDimensionDataType() throws EssException
    {
        if (isOutlineOpenOrMemberSelection())
        {
            refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
            // Attribute[0] holds the type code as decimal text. For example, "9" gives BOOLEAN.
            // Text that is not a number throws NumberFormatException.
            return convAttributeType(Short.parseShort(m_mbrInfo.Attribute[0]));
        } else
        {
            refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
            return convAttributeType(m_dimProps.DimDataType);
        }
    }

    public void setAttributeDimensionDataType(EEssAttributeDataType eAttribDataType)
            throws EssException
    {
        assertOutlineIsOpenForWrite();
        refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
        // Replaces the whole pair, which also resets the stored attribute value to the default for
        // the new type.
        m_mbrInfo.Attribute = initAttribValue((short) convAttributeType(eAttribDataType));

    }

    public static String[] initAttribValue(short att)
    {
        // Returns {code as text, default value}. For example, 11 gives {"11", "0"}, and 9 gives
        // {"9", "false"}. Codes outside 8 to 11 keep the empty default, so 0 gives {"0", ""}.
        String s = "";
        switch (att)
        {
            case 11 : // date
                s = "0";
                break;

            case 8 : // numeric
                s = "0.0";
                break;

            case 9 : // boolean
                s = "false";
                break;

            case 10 : // text
                s = "";
                break;
        }
        return new String[] { "" + att, s };
    }

    public EEssDimensionTag getTag() throws EssException
    {
        // Tag, declared size and actual size come only from main-API info, whatever the outline
        // state.
        refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
        return EEssDimensionTag.sm_fromInt(m_dimProps.DimTag);
    }

    public int getDeclaredSize() throws EssException
    {
        refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
        return (int) m_dimProps.DeclaredDimSize;
    }

    public int getActualSize() throws EssException
    {
        refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
        return (int) m_dimProps.ActualDimSize;
    }

    public EEssDimensionStorageCategory getDimensionStorageCategory() throws EssException
    {
        assertObjectObtainedUsingOpenOutlineOrMemberSelection();
        refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
        return EEssDimensionStorageCategory.sm_fromInt(m_mbrInfo.usStorageCategory);
    }

    public void setDimensionStorageCategory(EEssDimensionStorageCategory eStorageCategory)
            throws EssException
    {
        assertOutlineIsOpenForWrite();
        refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
        m_mbrInfo.usStorageCategory = (short) eStorageCategory.intValue();
    }

    public void refreshPropertyValues() throws EssException
    {
        // With an open outline, member info is reloaded and any edits not yet pushed are
        // discarded. Otherwise, dimension info is reloaded only if it was loaded before. If
        // neither applies, nothing happens.
        if (isOutlineOpenOrMemberSelection())
        {
            refreshPropertyValues_fromOutlineApi();
        } else if (m_dimProps != null)
        {
            refreshPropertyValues_fromMainApi();
        }
    }

    public void updatePropertyValues() throws EssException
    {
        // Writes cached member info to the outline by handle. If member info was never loaded, no
        // call is made.
        assertOutlineIsOpenForWrite();
        if (m_mbrInfo != null)
        {
            // For category 6, storage, storage category and share are forced to fixed values. This
            // overrides anything set through setStorageType or setDimensionStorageCategory.
            if (m_mbrInfo.usCategory == 6)
            {
                m_mbrInfo.usStorage = 1;
                m_mbrInfo.usStorageCategory = 12;
                m_mbrInfo.usShare = 5;
            }
            m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberInfo (m_otlCxt.hOtl, m_hMbr, m_mbrInfo);
        }
    }

    private void refreshPropertyValues_fromMainApi_ifNotAlreadyCached()    throws EssException
    {
        // Lazy loading: the fetch happens only while the cache is null, so repeated getters cost
        // one server call until refreshPropertyValues.
        if (m_dimProps == null) refreshPropertyValues_fromMainApi();
    }

    private void refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached()    throws EssException
    {
        if (m_mbrInfo == null) refreshPropertyValues_fromOutlineApi();
    }

    /**
     * Public and unconditional. It replaces the cached member info, dropping any setter edits, and
     * uses whatever hOtl and m_hMbr hold.
     */
    public void refreshPropertyValues_fromOutlineApi() throws EssException
    {
        m_mbrInfo =  m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(m_otlCxt.hOtl, m_hMbr);
    }

    private void refreshPropertyValues_fromMainApi()    throws EssException
    {
        // The cube must be made active before the main-API query, because the query passes only
        // the session handle and the dimension name.
        setCubeActive();
        EssDimensionProperties[] ess = m_otlCxt.olapCxt.orbPlugin.
                essMainGetDimensionInfo(m_otlCxt.olapCxt.hCtx,getName());
        // Only the first element is kept. Querying by getName() means that renaming the object
        // changes which dimension is loaded.
        m_dimProps = ess[0];
    }

    private void setCubeActive() throws EssException
    {
        // The cube is found through the parent's type. Any parent other than the three listed
        // throws.
        IEssExtendedObject parent = getParent(); // parent is
                                                 // EssCubeOutline,
                                                 // EssCube or
                                                 // EssMemberSelection
        if (parent instanceof EssCubeOutline)
        {
            EssCubeOutline output = (EssCubeOutline) parent;
            output.getCube().setActive();
        } else if (parent instanceof EssCube)
        {
            EssCube output = (EssCube) parent;
            output.setActive();
        } else if (parent instanceof EssMemberSelection)
        {
            EssMemberSelection output = (EssMemberSelection) parent;
            output.getCube().setActive();
        } else
        {
            throw new EssException(EssApiResourceBundle.getString(
                    "Unable_to_set_cube_active_Unknown_parent_type"));
        }
    }

    public void delete (String szDelOpts) throws EssException
    {
        assertOutlineIsOpen();
        // Deletes by handle and passes the options through as given. This object's handle and
        // caches are left as they were.
        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteDimension (m_otlCxt.hOtl, m_hMbr, szDelOpts);
    }

    public String getGenerationName (int iGenNumber) throws EssException
    {
        assertOutlineIsOpen();
        // Generation and level names are looked up by dimension name, not by member handle.
        return m_otlCxt.olapCxt.orbPlugin.
            essOtlGetGenName (m_otlCxt.hOtl, getName(), (short) iGenNumber);
    }

    public void setGenerationName (int iGenNumber, String szGenName) throws EssException
    {
        // The two-argument form always overwrites an existing alias.
        setGenerationName(iGenNumber, szGenName, true);
    }

    public void clearGenerationName (int iGenNumber) throws EssException
    {
        assertOutlineIsOpen();
        m_otlCxt.olapCxt.orbPlugin.
            essOtlDeleteGenName (m_otlCxt.hOtl, getName(), (short) iGenNumber);
    }

    public IEssIterator getGenerations () throws EssException
    {
        assertOutlineIsOpen();
        // Generations and levels share one decoder, which is told apart by the type character.
        return getGenOrLevels('G');
    }

    public String getLevelName (int iLevelNumber) throws EssException
    {
        assertOutlineIsOpen();
        // No range check is made here, unlike setLevelName.
        return m_otlCxt.olapCxt.orbPlugin.
            essOtlGetLevelName(m_otlCxt.hOtl, getName(), (short) iLevelNumber);
    }

    public void setLevelName (int iLevelNumber, String szLevelName)
            throws EssException
    {
        // The two-argument form always allows overwriting system-defined names.
        setLevelName(iLevelNumber, szLevelName, true);
    }

    public void clearLevelName (int iLevelNumber) throws EssException
    {
        assertOutlineIsOpen();
        m_otlCxt.olapCxt.orbPlugin.
            essOtlDeleteLevelName(m_otlCxt.hOtl, getName(), (short) iLevelNumber);
    }

    public IEssIterator getLevels () throws EssException
    {
        assertOutlineIsOpen();
        return getGenOrLevels('L');
    }

    public String[] getUDAs() throws EssException
    {
        assertOutlineIsOpen();
        return m_otlCxt.olapCxt.orbPlugin.
            essOtlGetDimensionUserAttributes(m_otlCxt.hOtl, getName());
    }

    /**
     * @return Returns a Member (is a dimension)
     * @throws EssException
     */
    public IEssMember getDimensionRootMember() throws EssException
    {
        // The member is built once from the current handle and member info, which may still be
        // null. Later handle changes through setContextValue do not reach it.
        if (m_rootMbr == null)
        {
            m_rootMbr = new EssMember(getName(), 4,
                    m_hMbr, m_mbrInfo, this, m_otlCxt);
        }
        return m_rootMbr;
    }

    private IEssIterator getGenOrLevels (char chType) throws EssException
    {
        String values[];
        EssCollection coll;

        // The plugin returns a flat array of four-string groups: number, two name strings, and a
        // boolean as text.
        if (chType == 'G')
        { // chType == 'G'
            values = m_otlCxt.olapCxt.orbPlugin.essOtlGetGenNames(m_otlCxt.hOtl, getName());
        } else
        { // chType == 'L'
            values = m_otlCxt.olapCxt.orbPlugin.essOtlGetLevelNames(m_otlCxt.hOtl, getName());
        }
        // Created with this dimension as parent. An empty result gives an empty iterator.
        coll = new EssCollection("",0,this);

        if (values.length > 0)
        {
            int j = 4; // The number 4 is because Generation or Levels have 4 variables
            // Integer division drops leftover strings. For example, 9 values give 2 entries, built
            // from indices 0 to 3 and 4 to 7, and index 8 is ignored.
            for (int cnt = (values.length / j), i = 0; i < cnt; i++)
            {
                EssGenOrLevel genOrLevel = new EssGenOrLevel (chType == 'G',
                        Short.parseShort(values[i * j]), values[i * j + 1],
                        values[i * j + 2], Boolean.valueOf(values[i * j + 3]));
                coll.add(genOrLevel);
            }
        }
        return coll.getIterator();
    }

    public void setDimensionNameUniqueness (boolean bUnique) throws EssException
    {
        assertOutlineIsOpenForWrite();
        // Uniqueness is set and read by member handle, not by dimension name.
        m_otlCxt.olapCxt.orbPlugin.essOtlSetDimNameUniq(m_otlCxt.hOtl, m_hMbr, bUnique);
    }

    /**
     * @return Returns if uniqueness is true or false
     * @throws EssException
     */
    public boolean getDimensionNameUniqueness () throws EssException
    {
        assertOutlineIsOpen();
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetDimNameUniq(m_otlCxt.hOtl, m_hMbr);
    }

    /**
     * Assign alias name to a generation.
     *
     * @param iGenNumber   specifies number of the generation within this dimension.
     * @param szAliasValue     specifies name to assign to the generation.
     * @param bOverWriteExistingAlias specifies whether to overwrite
     *        the generation name Alias if one is already defined.
     *
     * @exception com.ralnetia.api.base.EssException if the outline is not open, the name is null
     * or the generation number is out of range.
     */
    public void setGenerationName(int iGenNumber, String szAliasValue, boolean bOverWriteExistingAlias) throws EssException
    {
        // The checks run in order: an open outline, a non-null name, then a generation number from
        // 1 to 65535. Each failure throws before the plugin is called.
        assertOutlineIsOpen();
        assertParamIsNotNull(szAliasValue);
        assertGenerationNumberIsValid(iGenNumber);
        m_otlCxt.olapCxt.orbPlugin.essOtlSetGenName(m_otlCxt.hOtl, getName(), (short) iGenNumber, szAliasValue, bOverWriteExistingAlias);
    }

    public IEssGeneration getGeneration(int iGenNumber) throws EssException
    {
        assertOutlineIsOpen();
        // A null array means the generation does not exist. Otherwise values[0] is the name and
        // values[1] the flag as text.
        String[] values =  m_otlCxt.olapCxt.orbPlugin.essOtlGetGenNameEx(m_otlCxt.hOtl, getName(), (short) iGenNumber);
        if (values == null)
        {
            throw new EssException("No such Generation #"+iGenNumber+" found.");
        }
        return new EssGenOrLevel(true,iGenNumber,values[0],values[0],Boolean.valueOf(values[1]));
    }

    /**
     * Assign name to a level.
     *
     * @param iLevelNumber specifies number of the level within this dimension.
     * @param szLevelName is the name to assign to the level.
     * @param bOverWriteSystemDefinedName specifies whether to overwrite System Defined Names.
     *
     * @exception com.ralnetia.api.base.EssException if the outline is not open, the name is null
     * or the level number is out of range.
     */
    public void setLevelName (int iLevelNumber, String szLevelName, boolean bOverWriteSystemDefinedName) throws EssException
    {
        // Level numbers may be 0, unlike generations, and must be at most 65535.
        assertOutlineIsOpen();
        assertParamIsNotNull(szLevelName);
        assertLevelNumberIsValid(iLevelNumber);
        m_otlCxt.olapCxt.orbPlugin.essOtlSetLevelName(m_otlCxt.hOtl, getName(), (short) iLevelNumber,
                                                      szLevelName, bOverWriteSystemDefinedName);
    }

    public IEssLevel getLevel (int iLevelNumber) throws EssException
    {
        assertOutlineIsOpen();
        String[] values = m_otlCxt.olapCxt.orbPlugin.essOtlGetLevelNameEx(m_otlCxt.hOtl,
                            getName(), (short) iLevelNumber);
        // A null array means no such level and is turned into an exception. No range check is made
        // before the lookup.
        if (values == null)
        {
            throw new EssException("No such Level #"+iLevelNumber+" found.");
        }
        return new EssGenOrLevel(false, iLevelNumber, values[0], values[0], Boolean.valueOf(values[1]));
    }




    /* ********************************************************** */
    // IEssExtendedObject methods

    /**
     * Get object or context related value (not object data)
     *
     * @param szKey - the key used to identify the object
     * @return value returned for this key
     * @exception EssException can throw exception
     */
    public Object getContextValue(String szKey) throws EssException
    {
        // This key returns the current handle boxed as a Long, which is the form createInstance
        // reads from a base dimension. Other keys go to EssObject.
        if (szKey.equals("HySys_hMember"))
        {
            return new Long(m_hMbr);
        }
        return super.getContextValue(szKey);
    }

    /**
     * Set context related value
     *
     * @param szKey - the key used to identify the object
     * @param value - the value to set
     * @exception EssException can throw exception
     */
    public void setContextValue(String szKey, Object value) throws EssException
    {
        // Only this key is accepted, and its value must be a Long. Any other key throws
        // Invalid_parameter instead of being passed to EssObject.
        if (szKey.equals("HySys_hMember"))
        {
            m_hMbr = ((Long) value).longValue();
        } else
        {
            throw new EssException(EssApiResourceBundle.getString("Invalid_parameter"));
        }
    }



    /* ********************************************************** */
    // asserter methods

    /* ---------------------------------------------------------- */
    /**
     * Asserts that the cube outline on which this object directly or indirectly belongs
     * is open, before edits are made to this object.
     * @exception EssException This method will throw an exception if the cube outline
     * is not open.
     */
    public void assertOutlineIsOpenForWrite() throws EssException
    {
        // Fails when there is no context or the outline handle is 0. The message combines both
        // resource strings.
        if ((m_otlCxt == null) || (m_otlCxt.hOtl == 0))
        {
            throw new EssException (
                    EssApiResourceBundle.getString("Cannot_perform_operation_The_cube_outline_is_not_open") + " " +
                    EssApiResourceBundle.getString("This_operation_is_not_allowed_on_dimension_objects_obtained_using_IEssCube_getDimension")
                    );
        }
    }

    /*----------------------------------------------------------*/
    /**
     * Asserts that the cube outline on which this object directly or indirectly belongs
     * is open.
     *
     * @exception EssException This method will throw an exception if the cube outline
     * is not open.
     */
    public void assertOutlineIsOpen()  throws EssException
    {
        // Performs the same check and message as the write form. The two are kept apart only by
        // which callers use them.
        if ((m_otlCxt == null) || (m_otlCxt.hOtl == 0))
        {
            throw new EssException (
                    EssApiResourceBundle.getString("Cannot_perform_operation_The_cube_outline_is_not_open") + " " +
                    EssApiResourceBundle.getString("This_operation_is_not_allowed_on_dimension_objects_obtained_using_IEssCube_getDimension")
                    );
        }
    }

    public void assertLevelNumberIsValid(int iLevelNumber)  throws EssException
    {
        // Accepts 0 to 65535 inclusive.
        if (iLevelNumber < 0 || iLevelNumber > 65535)
        {
            throw new EssException (EssApiResourceBundle.getString("Illegal_value_for_level_number_You_must_specify_a_number_between_0_and_65535"));
        }
    }

    public void assertGenerationNumberIsValid(int iGenNumber)  throws EssException
    {
        // Generations start at 1, so 0 is rejected here, while the level check accepts it.
        if (iGenNumber < 1 || iGenNumber > 65535)
        {
            throw new EssException("Illegal value for generation number. You must specify a number between 1 and 65535");
        }
    }

    private boolean isOutlineOpenOrMemberSelection()    throws EssException
    {
        // Only the handle matters in practice, because every constructor that runs the main path
        // creates a context.
        if ((m_otlCxt == null) || (m_otlCxt.hOtl == 0))
        {
            return false;
        } else
        {
            return true;
        }
    }

    private void assertObjectObtainedUsingOpenOutlineOrMemberSelection() throws EssException
    {
        // Same check as the outline asserts, but it throws only the message about objects obtained
        // from a cube.
        if ((m_otlCxt == null) || (m_otlCxt.hOtl == 0))
        {
            throw new EssException(
                    EssApiResourceBundle
                    .getString("This_operation_is_not_allowed_on_dimension_objects_obtained_using_IEssCube_getDimension"));
        }
    }


    /**
     * Converts an attribute data type code to an EEssAttributeDataType enum
     * @param typeCode
     * @return EEssAttributeDataType enum
     */
    public static EEssAttributeDataType convAttributeType(int typeCode)
    {
        // Codes 8 to 11 map to the four typed values, and anything else, including 0, maps to
        // NONE.
        switch (typeCode)
        {
        case 9:
            return EEssAttributeDataType.BOOLEAN;
        case 11:
            return EEssAttributeDataType.DATE;
        case 8:
            return EEssAttributeDataType.NUMERIC;
        case 10:
            return EEssAttributeDataType.TEXT;
        default:
            return EEssAttributeDataType.NONE;
        }
    }

    /**
     * Converts an EEssAttributeDataType enum to an attribute data type code
     * @param attribDataType
     * @return int attribute type code
     */
    public static int convAttributeType(EEssAttributeDataType attribDataType)
    {
        // The reverse of the int form. NONE, or any other value including null, gives 0, and
        // initAttribValue turns 0 into {"0", ""}.
        if (attribDataType == EEssAttributeDataType.NUMERIC)
        {
            return 8;
        } else if (attribDataType == EEssAttributeDataType.BOOLEAN)
        {
            return 9;
        } else if (attribDataType == EEssAttributeDataType.DATE)
        {
            return 11;
        } else if (attribDataType == EEssAttributeDataType.TEXT)
        {
            return 10;
        } else
            return 0;
    }

    static int convDimensionStorageType(EEssDimensionStorageType eDimStorageType)
            throws EssException
    {
        // NONE is stored as 3, and every other value uses its own intValue. A null argument fails
        // on intValue with a NullPointerException.
        if (eDimStorageType == EEssDimensionStorageType.NONE)
        {
            return 3;
        } else
        {
            return eDimStorageType.intValue();
        }

    }
    static EEssDimensionStorageType convDimensionStorageType(int iDimStorageType)
            throws EssException
    {
        // The reverse mapping: 3 gives NONE, and all other codes are resolved by the enum itself.
        if (iDimStorageType == 3)
        {
            return EEssDimensionStorageType.NONE;
        } else
        {
            return EEssDimensionStorageType.sm_fromInt(iDimStorageType);
        }
    }

    // package private methods

    long getDimensionHandle ()
    {
        // Gives the raw handle, the same value "HySys_hMember" returns boxed, to code in the same
        // package.
        return m_hMbr;
    }


 }
