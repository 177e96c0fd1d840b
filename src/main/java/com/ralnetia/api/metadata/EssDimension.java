/*
 * Wraps one dimension of a cube and reads or changes its properties through two server paths. When
 * the outline context has a non-zero outline handle, member properties are fetched by member
 * handle into m_mbrInfo. Otherwise dimension properties are fetched by dimension name into
 * m_dimProps, after the parent's cube is made active. Both caches load lazily when null and are
 * reloaded only by refreshPropertyValues. Setters change only the cached m_mbrInfo, so edits reach
 * the outline only when updatePropertyValues runs afterwards. Generation, level, UDA and renegade
 * calls go straight to the plugin and need an open outline.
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
import com.ralnetia.api.datasource.IEssCube;

/**
 * An EssDimension represents a Ralnetia dimension.
 *
 * @see com.ralnetia.api.metadata.IEssDimension
 */

public class EssDimension extends EssObject
     implements IEssDimension
   {

   //==========================================================
   // Static Constructor
   //==========================================================

   public static EssDimension createInstance(int factoryOption, String dimName, IEssDimension.EEssAttributeDataType attrDataType, IEssDimension prevSibling, EssCubeOutline parent)
      throws EssException
      {
      // Only factory option 1 is accepted; any other value ends in the exception below.
      if (factoryOption == 1){

         // The sibling's handle is read through its "HySys_hMember" context value, which an
         // EssDimension answers from m_hMbr. A null sibling gives handle 0. An argument that is
         // not an EssObject, or whose value is not a Long, fails with ClassCastException.
         long    hPrevSibling = ((prevSibling == null) ? 0 : ((Long)((EssObject)prevSibling).getContextValue("HySys_hMember")).longValue());
         EssMemberProperties mbrInfo = new EssMemberProperties();
         mbrInfo.szMember         = dimName;
         mbrInfo.szCurMember      = "";
         mbrInfo.szComment        = "";
         mbrInfo.szDimName        = dimName;
         // These four fixed codes are the same ones that updatePropertyValues writes back when
         // usCategory is 6.
         mbrInfo.usCategory       = 6;
         mbrInfo.usStorage        = 1;
         mbrInfo.usStorageCategory= 12;
         mbrInfo.usShare          = 5;
         // The enum is turned into its numeric code and then into a two-string pair. For example,
         // NUMERIC becomes 8, which becomes {"8", "0.0"}.
         mbrInfo.Attribute        = EssDimension.initAttribValue((short)EssDimension.convAttributeType(attrDataType));
         // Goes through the five-argument constructor with option 1, which adds the dimension to
         // the outline when the parent supplies an outline context.
         return new EssDimension(dimName, 1, parent, mbrInfo ,hPrevSibling );

      }else{
         throw new EssException("Internal_error_Invalid_factory_option", new Object[0], 2, 5);
      }
   }


   //==========================================================
   // Constructors
   //==========================================================


   public EssDimension(String name, int factoryOptions, EssCubeOutline parent)
      throws EssException
      {
      // The cast to EssObject selects the private constructor rather than calling this same
      // overload again.
      this(name, factoryOptions, (EssObject) parent);
      }

   public EssDimension(String name, int factoryOptions, EssCube parent)
      throws EssException
      {
      this(name, factoryOptions, (EssObject) parent);
      }

   private EssDimension(String name, int factoryOptions, EssObject parent)
      throws EssException
      {
      // Handle 0 means there is no previous sibling.
      this(name, factoryOptions, parent, 0);
      }

   public EssDimension(String name, int factoryOptions, EssObject parent, long hPrevSibling)
      throws EssException
      {
    // A null mbrInfo makes the five-argument constructor build minimal properties from the name if
    // option 1 is used.
    this(name, factoryOptions, parent, null, hPrevSibling);
      }

   public boolean setDataMember(IEssMember iEssMember) throws EssException {
       // Needs an open outline. The dimension and the data member are passed by name, not by
       // handle.
       assertOutlineIsOpen();
       return m_otlCxt.olapCxt.orbPlugin.essOtlSetDimensionAddDataMember(
                       m_otlCxt.hOtl,
                       getName(),
                       ((IEssMember) iEssMember).getName());
   }

    /**
     *  @param mbrInfo the member properties of the dimension (only used during creation of the dimension)
     *
     */
   public EssDimension(String name,
                       int factoryOptions,
                       EssObject parent,
                       EssMemberProperties mbrInfo,
                       long hPrevSibling)
      throws EssException
      {
      super(name, parent);
      // Any key other than "HySys_hMember" is resolved by EssObject.getContextValue through the
      // parent that super just set. A null result selects the main-API branch below.
      m_otlCxt = (EssOutlineContext) getContextValue("HySys_outlineContext");

      if (m_otlCxt != null){
         // With any option other than 1, no server call is made here: m_hMbr stays 0 and m_mbrInfo
         // stays null until a caller supplies them, for example through setContextValue.
         if (factoryOptions == 1){
                m_mbrInfo = mbrInfo;
                // Without supplied properties, only the member name, dimension name and blank
                // current-member and comment strings are filled in.
                if (m_mbrInfo == null){
                        m_mbrInfo = new EssMemberProperties();
                  m_mbrInfo.szMember      = name;
                  m_mbrInfo.szCurMember   = "";
                  m_mbrInfo.szComment     = "";
                  m_mbrInfo.szDimName     = name;

                }
            // The handle returned for the new dimension becomes m_hMbr, which every later outline
            // call for this object uses.
            m_hMbr = m_otlCxt.olapCxt.orbPlugin.essOtlAddDimension(m_otlCxt.hOtl, m_mbrInfo,
hPrevSibling, getName());
         }
      }else{

                    // Only olapCxt is filled in on this new context, so this object works through
                    // the main-API path.
                    m_otlCxt = new EssOutlineContext();
         m_otlCxt.olapCxt = (EssOlapContext) getContextValue("HySys_olapContext");

                    // The dimension is looked up by the given name at once. Only the first element
                    // is kept, and an empty result fails with ArrayIndexOutOfBoundsException.
                    EssDimensionProperties[] dims =
m_otlCxt.olapCxt.orbPlugin.essMainGetDimensionInfo(
                                                        m_otlCxt.olapCxt.hCtx,name
                                                        );
         m_dimProps = dims[0];
                    // The object takes the name the server reports, which may differ from the name
                    // passed in.
                    super.setName(m_dimProps.DimName);

      }
         }

   /**
    * Wraps an existing outline member without any server call. The name comes from
    * mbrInfo.szMember, so mbrInfo must not be null.
    */
   public EssDimension(long hMbr, EssMemberProperties mbrInfo, EssOutlineContext otlCxt, EssCubeOutline parent)
      throws EssException
      {
      super("", parent);
      super.setName(mbrInfo.szMember);
      m_otlCxt = otlCxt;
      m_hMbr = hMbr;
      m_mbrInfo = mbrInfo;
         }

   /**
    * cxt must be an Object[] of at least five entries: an Integer handle at index 2, member
    * properties at index 3 and an EssMemberSelection at index 4.
    */
   public EssDimension(String dimName, EssObject parent, Object cxt) throws
EssException {
      // Option 0 makes sure nothing is added to the outline while this object is built.
      this(dimName, 0, parent);
      Object[] cxtArr = (Object[]) cxt;
      m_hMbr = ((Integer)cxtArr[2]).intValue();
      m_mbrInfo = (EssMemberProperties)cxtArr[3];
      EssMemberSelection otl = (EssMemberSelection)cxtArr[4];

      super.setName(m_mbrInfo.szMember);
      // Re-parenting to the member selection sends setCubeActive through its EssMemberSelection
      // branch.
      super.setParent(otl);
   }

   /**
    * The main-API cache is filled from dimProps at once, so getters such as getDimensionNumber
    * make no server call until refreshPropertyValues.
    */
   public EssDimension(EssDimensionProperties dimProps, EssCube cube) throws EssException {
      super(dimProps.DimName, cube);
      m_otlCxt = new EssOutlineContext();
      m_dimProps = dimProps;
      m_otlCxt.olapCxt = (EssOlapContext)getContextValue("HySys_olapContext");
   }

   //==========================================================
   // Methods from IEssProperties
   //==========================================================

   public int getCountProperties()
      throws EssException
      {
      // Six matches cases 0 to 5 of getOrSetPropertyValue.
      return 6;
      }

   public String[] getPropertyNames()
      throws EssException
      {
      // Returns the shared static array itself, so a caller that changes it changes what every
      // dimension reports.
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

   protected IEssValueAny getOrSetPropertyValue(int ixProp, IEssValueAny value, boolean bIsSet)
      throws EssException
      {
      // Index 0 is the name and is the only writable property. Indexes 1 to 5 are number, storage
      // type, tag, declared size and actual size, which are read-only. For example, ixProp 3 with
      // bIsSet false returns the tag wrapped in an EssValueAny. Any other index throws
      // Property_not_found.
      switch (ixProp) {
         case 0:
            if (bIsSet) {
               // The new name is returned unchanged as the value that was set.
               setName(value.getString());
               return value;
            }
            else {
               return new EssValueAny(getName());
            }

         case 1:
            if (bIsSet) {
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            }
            else {
               return new EssValueAny(getDimensionNumber());
            }

         case 2:
            if (bIsSet) {
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            }
            else {
               return new EssValueAny(getStorageType());
            }

         case 3:
            if (bIsSet) {
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            }
            else {
               return new EssValueAny(getTag());
            }

         case 4:
            if (bIsSet) {
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            }
            else {
               return new EssValueAny(getDeclaredSize());
            }

         case 5:
            if (bIsSet) {
               throw new EssException("Operation_not_supported", new Object[0], 2, 5);
            }
            else {
               return new EssValueAny(getActualSize());
            }

         default:
            throw new EssException("Property_not_found", new Object[0], 2, 5);
         }
    }

    /**
     * Returns the name of this dimensions
     *
     * @return  the name of this dimension
     */
   public String getName()
      throws EssException
      {
      return super.getName();
      }

    /**
     * Renames the dimension.
     *
     * @param   dimName   the new name for the dimension
     */
   public void setName(String dimName)
      throws EssException
      {
      super.setName(dimName);
      }

    /**
     * Returns the description of this dimension
     *
     * @return  the description of this dimension
     */
   public String getDescription()
      throws EssException
      {
         // Which source is used depends only on whether the outline handle is non-zero. A cached
         // value is returned as it is and can be stale until refreshPropertyValues runs.
         if( isOutlineOpenOrMemberSelection() ) {
           refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
                    return m_mbrInfo.szComment;
         }
         else {
           refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
           return m_dimProps.Description;
         }

      }

    /**
     * Sets the description of this dimension
     *
     * @param   desc   the description
     */
   public void setDescription(String desc)
      throws EssException
      {
      // The new comment stays in m_mbrInfo until updatePropertyValues sends it to the outline.
      assertOutlineIsOpenForWrite();
      // Loading first keeps the other member fields in the cached record, because
      // updatePropertyValues later sends the whole record.
      refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
      m_mbrInfo.szComment = desc;
      }

    /**
     * Returns the dimension number of this dimension
     *
     * @return  the dimension number of this dimension
     */
   public int getDimensionNumber()
      throws EssException
      {
      // Always uses the main API, even when an outline is open.
      refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
      return (int) m_dimProps.DimNumber;
      }

    /**
     * Returns the type of this dimension.
     *
     * @return  the type of this dimension
     * @see     EEssDimensionStorageType
     */
   public IEssDimension.EEssDimensionStorageType getStorageType()
      throws EssException
      {
         if( isOutlineOpenOrMemberSelection() ) {
           refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
                    // The outline field and the main-API field are both decoded by
                    // convDimensionStorageType(int), where 3 means NONE.
                    return convDimensionStorageType((int) m_mbrInfo.usStorage);
         }
         else {
           refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
           return convDimensionStorageType(m_dimProps.DimType);
         }
      }


    /**
     * Sets the type of this dimension.<p>
     *
     * <strong> IMPORTANT NOTE: </strong><em>Instead of using setStorageType it is recommended to use setCategory</em>
     */
   public void setStorageType(IEssDimension.EEssDimensionStorageType storageType)
      throws EssException
      {
                assertOutlineIsOpenForWrite();
                refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
                // NONE is stored as 3, and any other type as its own intValue.
                m_mbrInfo.usStorage = (short)convDimensionStorageType(storageType);
      }

   /**
     * Returns the category of this dimension.
     *
     * @return  the category of this dimension
     * @see     EEssDimensionCategory
     */
   public IEssDimension.EEssDimensionCategory getCategory ()
      throws EssException
      {
       // Category exists only in outline member info, so objects without an open outline throw
       // here.
       assertObjectObtainedUsingOpenOutlineOrMemberSelection();
       refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
       return IEssDimension.EEssDimensionCategory.sm_fromInt((int) m_mbrInfo.usCategory) ;
      }

    /**
     * Sets the category of this dimension.
     */
   public void setCategory (IEssDimension.EEssDimensionCategory category)
      throws EssException
      {
        assertOutlineIsOpenForWrite();
    refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
     m_mbrInfo.usCategory = (short)(category.intValue());

      }

    /**
     * Returns the data type of this dimension (if it's an attribute dimension).
     *
     * @return  the data type of this dimension
     * @see     EEssAttributeDataType
     */
   public  IEssDimension.EEssAttributeDataType getAttributeDimensionDataType()
      throws EssException
      {
         if( isOutlineOpenOrMemberSelection() ) {
           refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
                    // Attribute[0] holds the type code as a decimal string, for example "9", which
                    // gives BOOLEAN. A non-numeric string throws NumberFormatException.
                    return convAttributeType(Short.parseShort(m_mbrInfo.Attribute[0]));
         }
         else {
           refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
           // The main API supplies the same numeric code directly in DimDataType.
           return convAttributeType(m_dimProps.DimDataType);
         }

      }

    /**
     * Sets the data type of this dimension (if it's an attribute dimension)
     */
   public void setAttributeDimensionDataType(IEssDimension.EEssAttributeDataType attrDimDataType)
      throws EssException
      {
                assertOutlineIsOpenForWrite();
                refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
                // Both entries are replaced, so the stored default value always matches the new
                // type. For example, DATE gives {"11", "0"}.
                m_mbrInfo.Attribute = initAttribValue((short)(convAttributeType(attrDimDataType)));
      }

   /**
    * Returns {code, default value}. Codes 8 to 11 each get a typed default, and any other code,
    * such as 0 for NONE, gets an empty string.
    */
   public static String[] initAttribValue(short attrType){
         String attrVal = "";

                switch(attrType){
                  case 8:
                     attrVal = "0.0";
                     break;
                  case 9:
                     attrVal = "false";
                     break;
                  case 10:
                     attrVal = "";
                     break;
                  case 11:
                     attrVal = "0";
                     break;
                  default :
                     break;
                }

         String[] rstVal = new String[2];
         // String concatenation writes the short in decimal, for example 10 becomes "10".
         rstVal[0] = "" + attrType;
         rstVal[1] = attrVal;
         return rstVal;
   }

    /**
     * Returns the tag of this dimension.
     *
     * @return  the tag of this dimension
     * @see     EEssDimensionTag
     */
   public IEssDimension.EEssDimensionTag getTag()
      throws EssException
      {
      // Tag, declared size and actual size come only from the main-API cache.
      refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
      return IEssDimension.EEssDimensionTag.sm_fromInt(m_dimProps.DimTag);
      }

    /**
     * Returns the declared size of this dimension.
     *
     * @return  the declared size of this dimension
     */
   public int getDeclaredSize()
      throws EssException
      {
      refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
      return (int) m_dimProps.DeclaredDimSize;
      }

    /**
     * Returns the actual size of this dimension.
     *
     * @return  the actual size of this dimension
     */
   public int getActualSize()
      throws EssException
      {
      refreshPropertyValues_fromMainApi_ifNotAlreadyCached();
      return (int) m_dimProps.ActualDimSize;
      }

               /**
     * Returns the storage category of this dimension.
     *
     * @see     EEssDimensionStorageCategory
     */

   public IEssDimension.EEssDimensionStorageCategory
getDimensionStorageCategory() throws EssException {
       // Storage category exists only in outline member info, so objects without an open outline
       // throw here.
       assertObjectObtainedUsingOpenOutlineOrMemberSelection();
       refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
       return
IEssDimension.EEssDimensionStorageCategory.sm_fromInt((int) m_mbrInfo.usStorageCategory
) ;
   }

               /**
     * Sets the storage category of this dimension.
     */

   public void
setDimensionStorageCategory(IEssDimension.EEssDimensionStorageCategory
dimStorageCategory)
       throws EssException {
    assertOutlineIsOpenForWrite();
    refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached();
    // Stored as the enum's intValue. updatePropertyValues may overwrite it when the category is 6.
    m_mbrInfo.usStorageCategory =
(short)(dimStorageCategory.intValue());
   }


   /**
    * Reloads even when a cache is already full, which drops unsaved edits in m_mbrInfo. Without an
    * open outline, the main API is queried only if m_dimProps was loaded before; otherwise the
    * lazy getters fetch it on demand.
    */
   public void refreshPropertyValues()
      throws EssException
      {
         if( isOutlineOpenOrMemberSelection() )
                    refreshPropertyValues_fromOutlineApi();
         else if( m_dimProps != null )
            refreshPropertyValues_fromMainApi();
      }


    /**
     * Updates the property values of this dimension in the open outline
     *
     * @see IEssProperties
     */
   public void updatePropertyValues()
      throws EssException
      {
         assertOutlineIsOpenForWrite();

                 // If m_mbrInfo was never loaded or set, nothing is sent.
                 if (m_mbrInfo != null){
                        // For category 6, storage, storage category and share are forced to the
                        // same codes createInstance uses, overriding values set through
                        // setStorageType or setDimensionStorageCategory.
                        if (m_mbrInfo.usCategory == 6){
                            //Manually set storage fields to their default values
                            m_mbrInfo.usStorage = 1;
                            m_mbrInfo.usStorageCategory = 12;
                            m_mbrInfo.usShare = 5;
                        }
      // Sends the whole cached record for m_hMbr, not just the changed fields.
      m_otlCxt.olapCxt.orbPlugin.essOtlSetMemberInfo(m_otlCxt.hOtl, m_hMbr, m_mbrInfo);
           }
      }

   private void refreshPropertyValues_fromMainApi_ifNotAlreadyCached()
      throws EssException
      {
      // A null cache means it has not been loaded yet; a loaded value is never reloaded here.
      if (m_dimProps == null)
         refreshPropertyValues_fromMainApi();
      }

   private void refreshPropertyValues_fromOutlineApi_ifNotAlreadyCached()
      throws EssException
      {
      if (m_mbrInfo == null)
         refreshPropertyValues_fromOutlineApi();
      }

   public void refreshPropertyValues_fromOutlineApi()
      throws EssException
      {
      // Reloads unconditionally by outline and member handle, replacing the m_mbrInfo reference.
      m_mbrInfo = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(m_otlCxt.hOtl, m_hMbr);
      }

   private void refreshPropertyValues_fromMainApi()
      throws EssException
      {
      // The lookup below names only the context and the dimension, so the parent's cube is
      // activated first.
      setCubeActive();
      // Looks the dimension up by its current name, so a local rename changes which dimension is
      // fetched.
      EssDimensionProperties[] info = m_otlCxt.olapCxt.orbPlugin.essMainGetDimensionInfo(m_otlCxt.olapCxt.hCtx,
            getName());
      m_dimProps = info[0];
      }

   private void setCubeActive()
      throws EssException
      {
      // The parent's type decides how its cube is reached. Any parent type not listed here throws.
      IEssExtendedObject obj = getParent();
      if (obj instanceof EssCubeOutline)
         ((EssCubeOutline) obj).getCube().setActive();
      else if (obj instanceof EssCube)
         ((IEssCube) obj).setActive();
      else if (obj instanceof EssMemberSelection)
         ((EssMemberSelection) obj).getCube().setActive();
      else
         throw new EssException("Unable_to_set_cube_active_Unknown_parent_type", new Object[0], 2, 5);
      }

    //==========================================================
    // Dimension operations
    //==========================================================

    /**
     * Removes a dimension from its outline.
     */
   public void delete(String dataMbrName)
      throws EssException
      {
          assertOutlineIsOpen();
      // The handle and dataMbrName go to the server together. This object keeps its handle
      // afterwards.
      m_otlCxt.olapCxt.orbPlugin.essOtlDeleteDimension(m_otlCxt.hOtl, m_hMbr, dataMbrName);
         }

    /**
     * Returns an optional name for a dimension generation
     *
     * @param   genNum   the generation number
     *
     * @return  an optional name for a dimension generation
     */
   public String getGenerationName(int genNum)
      throws EssException
      {
        assertOutlineIsOpen();
        // The generation number is cast to short, which keeps its low 16 bits. For example, 40000
        // is passed as -25536.
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetGenName(m_otlCxt.hOtl,
getName(), (short) genNum);
         }

    /**
     * Sets an optional name for a dimension generation
     *
     * @param   genNum   the generation number
     * @param   genName  the generation name
     */
   public void setGenerationName(int genNum, String genName)
      throws EssException
      {
    // Two-argument form; uniqueness defaults to true.
    setGenerationName(genNum, genName, true);
         }


    /**
     * Removes an optional name for a dimension generation
     *
     * @param   genNum   the generation number
     */
   public void clearGenerationName(int genNum)
      throws EssException
      {
        assertOutlineIsOpen();
        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteGenName(m_otlCxt.hOtl, getName(),
        (short) genNum);
      }


    /**
     * Returns an iterator of generation objects
     *
     * @return  an iterator of generation objects
     * @see     IEssGeneration
     */
   public IEssIterator getGenerations()
      throws EssException
      {
        assertOutlineIsOpen();
        // 'G' selects generations; any other code selects levels.
        return getGenOrLevels('G');
         }

    /**
     * Returns an optional name for a dimension level
     *
     * @param   levelNum   the level number
     *
     * @return  an optional name for a dimension level
     */
   public String getLevelName(int levelNum)
      throws EssException
      {
        assertOutlineIsOpen();
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetLevelName(m_otlCxt.hOtl,
getName(), (short) levelNum);
         }

    /**
     * Sets an optional name for a dimension level
     *
     * @param   levelNum   the level number
     * @param   levelName  the level name
     */
   public void setLevelName(int levelNum, String levelName)
      throws EssException
      {
        // Two-argument form; uniqueness defaults to true.
        setLevelName(levelNum, levelName, true);
         }

    /**
     * Removes an optional name for a dimension level
     *
     * @param   levelNum   the level number
     */
   public void clearLevelName(int levelNum)
      throws EssException
      {
        assertOutlineIsOpen();
        m_otlCxt.olapCxt.orbPlugin.essOtlDeleteLevelName(m_otlCxt.hOtl, getName
(), (short) levelNum);
         }

    /**
     * Returns an iterator of level objects
     *
     * @return  an iterator of level objects
     * @see     IEssLevel
     */
   public IEssIterator getLevels()
      throws EssException
      {
   assertOutlineIsOpen();
        return getGenOrLevels('L');
         }

    /**
     * Returns a string array of all user defined attributes of a dimension.
     *
     * @return  an string array holding all user defined attributes of the dimension
     */
   public String[] getUDAs()
      throws EssException
      {
   assertOutlineIsOpen();
        // UDAs are looked up by dimension name in the open outline.
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetDimensionUserAttributes
(m_otlCxt.hOtl, getName());
         }

    /**
     * Returns the root member of the dimension
     *
     * @return  the root member of the dimension
     * @see     IEssMember
     */
   public IEssMember getDimensionRootMember()
      throws EssException
      {
        // The root member is built once and then reused. It receives m_mbrInfo as it is at that
        // first call, which may be null, and later reassignments of m_mbrInfo here are not passed
        // on to it. No open-outline check is made.
        if(m_rootMbr == null){
           m_rootMbr = new EssMember (getName(),
                                      4,
                                      m_hMbr,
                                      m_mbrInfo,
                                      this,
                                      m_otlCxt
                                      );

      }

     return m_rootMbr;
        }

    /**
     * Sets the member as renegade for the dimension
     *
     * @param   rengMbr  the member renegade
     */
   public void setRenegadeMember(IEssMember rengMbr)
      throws EssException
      {
        // A null rengMbr sends handle 0. Otherwise the handle comes from the member's
        // "HySys_hMember" value, which must be a Long.
        assertOutlineIsOpen();
        String mbrName = null;
        Object obj = null;
        long memberHandle = 0;
        if( rengMbr != null ) {
                obj = ((EssMember)rengMbr).getContextValue("HySys_hMember");
                memberHandle = ((Long) obj).longValue() ;
         }
         m_otlCxt.olapCxt.orbPlugin.essOtlSetRenegadeMember(m_otlCxt.hOtl,
m_hMbr, memberHandle );

      }

    /**
     * Returns the member renegade of the dimension
     *
     * @return  the member renegade
     * @see     IEssMember
     */
   public IEssMember getRenegadeMember()
      throws EssException
      {

        assertOutlineIsOpen();
        EssMemberProperties mbrInfo =
m_otlCxt.olapCxt.orbPlugin.essOtlGetRenegadeMember(m_otlCxt.hOtl, m_hMbr);

        // A null result means the dimension has no renegade member, and null is returned.
        if (mbrInfo != null){
           // Context layout: 0 is the plugin, 1 is the outline handle as an Integer, 2 is the
           // member handle as a Long, 3 is the member info and 4 is this dimension.
           Object[] cxt = new Object[5];


           cxt[0] = m_otlCxt.olapCxt.orbPlugin;
           cxt[1] = new Integer(m_otlCxt.hOtl);
           cxt[2] = new Long(mbrInfo.hMbr);
           cxt[3] = mbrInfo;
           cxt[4] = this;


           return new EssMember(cxt, this, m_otlCxt.hOtl, false);
        }

        return null ;
      }


    /**
     * Returns the associated base dimension.
    *
     * @return  the associated base dimension.
     * @see     IEssDimension
     */
   public IEssDimension getAssociatedBaseDimension()
            throws EssException{
                 assertOutlineIsOpen();
     // Only this member's handle is passed, not the outline handle. A return of 0 means there is
     // no associated base dimension.
     long hMbr = m_otlCxt.olapCxt.orbPlugin.essOtlGetAssociatedBaseDimension(m_hMbr);
                 if (hMbr == 0){
                    return null;
                 }
        EssMemberProperties mbrInfo = m_otlCxt.olapCxt.orbPlugin.essOtlGetMemberInfo(m_otlCxt.hOtl, hMbr);

        // The new object shares this outline context and is parented to the context's outline.
        return new EssDimension(hMbr, mbrInfo, m_otlCxt, m_otlCxt.outline) ;
   }


   //==========================================================
   // Implementation
   //==========================================================

   private IEssIterator getGenOrLevels(char opCode)
      throws EssException
      {
                        // Both plugin calls return one flat string array for all generations or
                        // all levels of this dimension, by name.
                        String[] info = ( opCode == 'G' ) ? m_otlCxt.olapCxt.orbPlugin.essOtlGetGenNames( m_otlCxt.hOtl, getName() ) :
               m_otlCxt.olapCxt.orbPlugin.essOtlGetLevelNames( m_otlCxt.hOtl, getName());
                        // An empty result leaves the collection empty, so the iterator has no
                        // elements.
                        EssCollection col = new EssCollection("", 0, this);

      if ( info.length > 0){
         // Integer division drops any trailing partial group. For example, 8 tokens give 2
         // entries, the second using indexes 4 to 7, and 10 tokens also give 2.
         int tokenLength = 4;    /* each entry spans 4 tokens, the last one is the uniqueness flag */
                        int loop = info.length / tokenLength;
         for(int i = 0; i < loop; i++){
                            col.add(
               new EssGenOrLevel(
                                                ( opCode == 'G' ),
                                                Short.parseShort(
info[i*tokenLength]),
                                                info[i*tokenLength+1],
                                                info[i*tokenLength+2],
                                                java.lang.Boolean.valueOf(
info[i*tokenLength+3]).booleanValue()
                                                )
            );
         }
      }

      return col.getIterator();
      }

   //==========================================================
   // extended methods
    /**
     * Sets/Clears the dimension name uniqueness under this dimension
     *
     * @param   enableUnique true if dimension name is unique
     */
   public void setDimensionNameUniqueness(boolean enableUnique)
      throws EssException
      {
        assertOutlineIsOpenForWrite();
        // Writes straight to the server by member handle; nothing is cached.
        m_otlCxt.olapCxt.orbPlugin.essOtlSetDimNameUniq(m_otlCxt.hOtl, m_hMbr,
enableUnique);
      }
    /**
     * Returns dimension name uniqueness for this dimension
     *
     * @return  true if dimension name is unique
     */
   public boolean getDimensionNameUniqueness()
      throws EssException
      {
        assertOutlineIsOpen();
        return m_otlCxt.olapCxt.orbPlugin.essOtlGetDimNameUniq(m_otlCxt.hOtl,
m_hMbr);
      }

    /**
     * Sets an optional name for a dimension generation
     *
     * @param   genNum   the generation number
     * @param   genName  the generation name
     * @param   uniqNamesOnly true if unique name is required
     */
   public void setGenerationName(int genNum, String genName, boolean
uniqNamesOnly)                            throws EssException
                {
                        // Checks run in order: open outline, non-null name, then a generation
                        // number from 1 to 65535.
                        assertOutlineIsOpen();
     assertParamIsNotNull(genName);
     assertGenerationNumberIsValid(genNum);
        m_otlCxt.olapCxt.orbPlugin.essOtlSetGenName(m_otlCxt.hOtl, getName(),
(short) genNum, genName, uniqNamesOnly);
                }

   public IEssGeneration getGeneration(int genNum)
      throws EssException
      {

                        assertOutlineIsOpen();
                        String[] nameAndUniqueness =
m_otlCxt.olapCxt.orbPlugin.essOtlGetGenNameEx( m_otlCxt.hOtl, getName(),
(short) genNum );
      // A null reply becomes an exception that carries the requested number as its argument.
      if ( nameAndUniqueness == null) {
         throw new EssException("No_such_Generation_found", new Object[] {  new
Integer (genNum) }, 2, 5);
      }

      // The single returned name fills both name fields. The flag string is true only for "true",
      // ignoring case.
      return new EssGenOrLevel(
                                                  true,
                                                  genNum,
                                                  nameAndUniqueness[0],
                                                  nameAndUniqueness[0],
                                                  java.lang.Boolean.valueOf(
nameAndUniqueness[1]).booleanValue()
                                             );
   }
    /**
     * Sets an optional name for a dimension level
     *
     * @param   levelNum   the level number
     * @param   levelName  the level name
     * @param   uniqNamesOnly    true if unique name is required
     */

   public void setLevelName(int levelNum, String levelName, boolean
uniqNamesOnly)
         throws EssException {

                        assertOutlineIsOpen();
         assertParamIsNotNull(levelName);
        // Levels start at 0, unlike generations, which start at 1.
        assertLevelNumberIsValid(levelNum);

        m_otlCxt.olapCxt.orbPlugin.essOtlSetLevelName(m_otlCxt.hOtl, getName
(), (short) levelNum, levelName,uniqNamesOnly);

   }

   public IEssLevel getLevel(int levelNum) throws EssException
   {
                        assertOutlineIsOpen();
                        String[] nameAndUniqueness =
                       m_otlCxt.olapCxt.orbPlugin.essOtlGetLevelNameEx( m_otlCxt.hOtl, getName(), (short) levelNum );

      // A null reply becomes an exception that carries the requested level number.
      if ( nameAndUniqueness == null) {
         throw new EssException("No_such_Level_found", new Object[] {  new
Integer (levelNum) }, 2, 5);        }

      return new EssGenOrLevel(
                                                  false,
                                                  levelNum,
                                                  nameAndUniqueness[0],
                                                  nameAndUniqueness[0],
                                                  java.lang.Boolean.valueOf(
nameAndUniqueness[1]).booleanValue()
                                             );
   }

   // Implementation of Meta Data
   public Object getContextValue(String name)
      throws EssException
      {
      // Serves the member handle from m_hMbr as a Long, which createInstance and setRenegadeMember
      // read back from other dimensions and members. Every other key goes to EssObject.
      if (name.equals("HySys_hMember"))
         return new Long(m_hMbr);
      else
         return super.getContextValue(name);
      }

   public void setContextValue(String name, Object obj)
      throws EssException
      {
      // Only the member handle can be set, and obj must be a Long. Any other key throws
      // Invalid_parameter.
      if (name.equals("HySys_hMember"))
         m_hMbr = ((Long) obj).longValue();
      else
         throw new EssException("Invalid_parameter", new Object[0], 2, 5);
      }


   public void  assertOutlineIsOpenForWrite () throws EssException{
      // The same condition as assertOutlineIsOpen. The message comes from the resource bundle and
      // the log message from the system text.
      if ( m_otlCxt == null ||  m_otlCxt.hOtl == 0 ){
        EssException e = new EssException (
            EssApiResourceBundle.getString ("Cannot_perform_operation_The_cube_outline_is_not_open") +
                " " +
                EssApiResourceBundle.getString("This_operation_is_not_allowed_on_dimension_objects_obtained_using_IEssCube_getDimension")
        );
        e.setLogMessage(
            EssException.getSystemMessage("Cannot_perform_operation_The_cube_outline_is_not_open", new Object[0], 2)
            + " "
            + EssException.getSystemMessage("This_operation_is_not_allowed_on_dimension_objects_obtained_using_IEssCube_getDimension", new Object[0], 2)
        );
        throw e;
      }
   }


   public void  assertOutlineIsOpen () throws EssException{
       if ( m_otlCxt == null ||  m_otlCxt.hOtl == 0 ){
          EssException e = new EssException (
              EssApiResourceBundle.getString ("Cannot_perform_operation_The_cube_outline_is_not_open") +
                  " " +
                  EssApiResourceBundle.getString("This_operation_is_not_allowed_on_dimension_objects_obtained_using_IEssCube_getDimension")
          );
          e.setLogMessage(
              EssException.getSystemMessage("Cannot_perform_operation_The_cube_outline_is_not_open", new Object[0], 2)
              + " "
              + EssException.getSystemMessage("This_operation_is_not_allowed_on_dimension_objects_obtained_using_IEssCube_getDimension", new Object[0], 2)
          );
          throw e;
       }
   }

   public void  assertLevelNumberIsValid(int number) throws EssException{
           // The range 0 to 65535 is inclusive at both ends.
           if ( (number < 0) || (number > 65535) ){
                  throw new EssException ("Illegal_value_for_level_number_You_must_specify_a_number_between_0_and_65535", new Object[0], 2, 5);
           }
   }

   public void  assertGenerationNumberIsValid(int number) throws EssException{
           // The range 1 to 65535 is inclusive; 0 is rejected here but allowed for levels.
           if ( (number < 1) || (number > 65535) ){
                  throw new EssException ("Illegal_value_for_generation_number_You_must_specify_a_number_between_1_and_65535", new Object[0], 2, 5);
           }

   }

   private boolean isOutlineOpenOrMemberSelection()
                throws EssException {
                // "Open" means an outline context exists with a non-zero outline handle. This
                // choice decides between the outline and main-API paths throughout.
                if( this.m_otlCxt == null ||  this.m_otlCxt.hOtl == 0 ) {
                        return false;
                }
                else {
                        return true;
                }
   }

   private void assertObjectObtainedUsingOpenOutlineOrMemberSelection()
                 throws EssException {
                if( isOutlineOpenOrMemberSelection() ) {
                        return;
                }
                else {
                        throw new EssException (
                        "This_operation_is_not_allowed_on_dimension_objects_obtained_using_IEssCube_getDimension",
                        new Object[0], 2, 5);
                }
   }

   //==========================================================
   // Static helpers
   //==========================================================

   public static IEssDimension.EEssAttributeDataType convAttributeType (int
attrType){
             // Codes 8 to 11 map to NUMERIC, BOOLEAN, TEXT and DATE. Any other code, including 0,
             // gives NONE.
             switch (attrType) {
        case 8:
           return IEssDimension.EEssAttributeDataType.NUMERIC;
        case 9:
           return IEssDimension.EEssAttributeDataType.BOOLEAN;
        case 10:
           return IEssDimension.EEssAttributeDataType.TEXT;
        case 11:
            return IEssDimension.EEssAttributeDataType.DATE;
        default:
            return IEssDimension.EEssAttributeDataType.NONE;
             }
      }

   public static int convAttributeType (IEssDimension.EEssAttributeDataType
attrType){
                     // The reverse mapping: NONE and null both give 0, which
                     // convAttributeType(int) turns back into NONE.
                     if (attrType == IEssDimension.EEssAttributeDataType.NUMERIC){
                        return (int)8;
                }else if (attrType == IEssDimension.EEssAttributeDataType.BOOLEAN){
                        return (int)9;
                }else if (attrType == IEssDimension.EEssAttributeDataType.DATE){
                        return (int)11;
                }else if (attrType == IEssDimension.EEssAttributeDataType.TEXT){
                 return (int)10;
         }else{
                return (int)0;
         }
   }

   static int convDimensionStorageType (IEssDimension.EEssDimensionStorageType storageType ) throws
EssException {

       // NONE is encoded as 3, and other types as their intValue. A null argument fails with
       // NullPointerException.
       if( storageType == IEssDimension.EEssDimensionStorageType.NONE )
         return 3;
       else
                  return storageType.intValue();

    }

   static IEssDimension.EEssDimensionStorageType convDimensionStorageType (int storageType ) throws
EssException {

      // The inverse of the method above: 3 gives NONE, and any other value is decoded by
      // sm_fromInt.
      if ( storageType == 3 )
                        return IEssDimension.EEssDimensionStorageType.NONE;
      else
             return ( IEssDimension.EEssDimensionStorageType.sm_fromInt(storageType) );

    }

   long getDimensionHandle (){
      // Package access to the raw handle, without the Long boxing that getContextValue adds.
      return m_hMbr;
   }


   //==========================================================
   // Data Members
   //==========================================================

   private EssOutlineContext m_otlCxt;

   private long m_hMbr;                            // hMbr of dimension as a member
   /**
    * Filled lazily by getDimensionRootMember and never cleared.
    */
   private EssMember m_rootMbr;
   /**
    * Main-API cache; null until first loaded, which triggers a fetch by name.
    */
   private EssDimensionProperties m_dimProps;
   /**
    * Outline cache and pending edits; null until loaded or supplied by a constructor.
    */
   private EssMemberProperties m_mbrInfo;


}
