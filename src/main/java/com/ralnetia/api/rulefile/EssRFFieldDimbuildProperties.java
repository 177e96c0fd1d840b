package com.ralnetia.api.rulefile;

import com.ralnetia.api.base.EssApiResourceBundle;

import java.util.ArrayList;

/**
 * Rules file field dim build properties.
 */
public class EssRFFieldDimbuildProperties
{

   /**
    * No dimbuild info.
    */
   public final static short FIELD_TYPE_NONE = 0;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_GENERATION = 1;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_DUPGEN = 2;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_ALIAS = 3;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_PROPERTY = 4;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_FORMULA = 5;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_LEVEL = 6;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_DUPLEVEL = 7;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_PARENT = 8;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_CHILD = 9;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_DUPGEN_ALIAS = 10;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_DUPLEVEL_ALIAS = 11;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_CURRENCY_NAME = 12;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_CURRENCY_CATEGORY = 13;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_UDA = 14;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_NUMTYPES = 14;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_ATTRIBUTE_DIM_LABEL = 15;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_ATTRIBUTE_MEMBER = 16;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_ATTRIBUTE_PARENT = 17;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_SOLVE_ORDER = 18;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_DUPGEN_CAPTION = 19;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_DUPLEVEL_CAPTION = 20;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_MEMBER_ID = 21;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_AGGLEVELUSAGE = 22;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_ATTR_ASSOCIATE = 23;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_REFMEMBER = 24;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_GEN_RIGHTJOIN = 25;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_COMMENT = 26;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_SHARED_GEN = 27;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_GEN_NATUREJOIN = 28;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_GEN_LEFTJOIN = 29;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_GEN_OTLMBR = 30;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_COMMENT_EX = 31;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_REFMEMBERID = 32;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_SMARTLISTID = 33;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_SMARTLISTTEXT = 34;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_FORMATSTRING = 35;
   /**
    * More about this property field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_MEMBERPROPERTY = 36;
   /**
    * More about this field also which dimension it applies to.
    */
   public final static short FIELD_TYPE_PROTOTYPEMBR = 37;

   /**
    * No property.
    */
   public final static short FIELDTYPE_PROPERTY_NONE = 0;
   /**
    * More about the property also defines the field type.
    */
   public final static short FIELDTYPE_PROPERTY_CONSOLIDATIONTYPE = 1;
   /**
    * More about the property also defines the field type.
    */
   public final static short FIELDTYPE_PROPERTY_STORAGETYPE = 2;
   /**
    * More about the property also defines the field type.
    */
   public final static short FIELDTYPE_PROPERTY_TIMEBALANCE = 3;
   /**
    * More about the property also defines the field type.
    */
   public final static short FIELDTYPE_PROPERTY_SKIP = 4;
   /**
    * More about the property also defines the field type.
    */
   public final static short FIELDTYPE_PROPERTY_VARIANCEREPORT = 5;
   /**
    * More about the property also defines the field type.
    */
   public final static short FIELDTYPE_PROPERTY_TWOPASSCALC = 6;
   /**
    * More about the property also defines the field type.
    */
   public final static short FIELDTYPE_PROPERTY_HIERARCHYTYPE = 7;

   /**
    * No Member Property type.
    */
   public final static short MEMBERPROPERTY_TYPE_NONE = 0;
   /**
    * Member property of type string.
    */
   public final static short MEMBERPROPERTY_TYPE_STRING = 1;
   /**
    * Member property of type boolean.
    */
   public final static short MEMBERPROPERTY_TYPE_BOOLEAN = 2;
   /**
    * Member property of type numeric.
    */
   public final static short MEMBERPROPERTY_TYPE_NUMERIC = 3;
   /**
    * Member property of type enumeration.
    */
   public final static short MEMBERPROPERTY_TYPE_ENUM = 4;

   /**
    * Resolve column share settings using file setting.
    */
   public final static short FIELD_SHARE_DEFAULT = 0;
   /**
    * Use field share settings when specified.
    */
   public final static short FIELD_SHARE_OK = 1;
   /**
    * Use field share settings when specified, else use error setting.
    * that is, might overwrite base members.
    */
   public final static short FIELD_SHARE_ERROR = 2;
   /**
    * Use field share settings when specified, else do not share
    * ie. allow overwrite of base members.
    */
   public final static short FIELD_SHARE_BLIND = 3;

   /**
    * Field type names used in verification messages.
    */
   private enum essDimFieldType
   {
      /**
       * Only the constant names are used, through toString in verification messages, so renaming
       * an entry changes the text users see.
       */
      NONE,
      GENERATION,
      DUPGEN,
      ALIAS,
      PROPERTY,
      FORMULA,
      LEVEL,
      DUPLEVEL,
      PARENT,
      CHILD,
      DUPGEN_ALIAS,
      DUPLEVEL_ALIAS,
      CURRENCY_NAME,
      CURRENCY_CATEGORY,
      UDA,
      NUMTYPES,
      ATTRIBUTE_DIM_LABEL,
      ATTRIBUTE_MEMBER,
      ATTRIBUTE_PARENT,
      SOLVE_ORDER,
      DUPGEN_CAPTION,
      DUPLEVEL_CAPTION,
      MEMBER_ID,
      AGGLEVELUSAGE,
      ATTR_ASSOCIATE,
      REFMEMBER,
      GEN_RIGHTJOIN,
      COMMENT,
      SHARED_GEN,
      GEN_NATUREJOIN,
      GEN_LEFTJOIN,
      GEN_OTLMBR,
      COMMENT_EX,
      REFMEMBERID,
      SMARTLISTID,
      SMARTLISTTEXT,
      FORMATSTRING,
      MEMBERPROPERTY,
      PROTOTYPEMBR,
   }

   /**
    * Holds one of the FIELD_TYPE_ values. setType, setGenerationType and the setGeneration-style
    * helpers all write this same field.
    */
   private short   _fieldType = FIELD_TYPE_NONE;
   private short   _fieldPropertyType = FIELDTYPE_PROPERTY_NONE;
   private short   _fieldMemberPropertyType = MEMBERPROPERTY_TYPE_NONE;
   /**
    * Defaults are empty strings rather than null, so the length() checks in verifyBuildType work
    * on a new object.
    */
   private String  _fieldMemberPropertyName = "";
   private boolean _ignore = false;
   private EssRFAttributeBuildProperties _prp = new EssRFAttributeBuildProperties ();
   /**
    * One of the FIELD_SHARE_ values. FIELD_SHARE_DEFAULT defers to the file setting.
    */
   private short   _shared = FIELD_SHARE_DEFAULT;
   private short   _referField = 0;
   private short   _referIndex = 0;
   /**
    * Holds Short values. It is package-private, so code in this package can change it directly;
    * verify resyncs _parentCount from its size.
    */
   ArrayList _parentList = new ArrayList ();
   private short   _parentCount = 0;
   private boolean _static = false;
   /**
    * Generation number for generation types and level number for level types. verifyBuildType
    * matches earlier fields on it.
    */
   private short   _genValue = 0;
   private String  _attrDimName = "";
   private String  _dimName = "";
   /**
    * These start as empty arrays rather than null. The setters store whatever array is passed,
    * including null.
    */
   private short[] usStartIndepColumns = {};
   private short[] usEndIndepColumns = {};

   public void setType (short type)
   {
      _fieldType = type;
   }

   public short getType ()
   {
      return _fieldType;
   }

   /**
    * Sets member property type.
    */
   public void setMemberPropertyType ( short _fieldMemberPropertyType )
   {
      this._fieldMemberPropertyType = _fieldMemberPropertyType;
   }

   /**
    * Sets member property name.
    */
   public void setMemberPropertyName ( String _fieldMemberPropertyName )
   {
      this._fieldMemberPropertyName = _fieldMemberPropertyName;
   }

   /**
    * Member property name.
    */
   public String getMemberPropertyName ()
   {
      return this._fieldMemberPropertyName;
   }

   /**
    * Member property type.
    */
   public short getMemberPropertyType ()
   {
      return this._fieldMemberPropertyType;
   }

   public void setIgnoreField (boolean value)
   {
      _ignore = value;
   }

   public boolean getIgnoreField ()
   {
      return _ignore;
   }

   public void setAttributeBuildProperties (EssRFAttributeBuildProperties value)
   {
      _prp = value;
   }

   public EssRFAttributeBuildProperties getAttributeBuildProperties ()
   {
      return _prp;
   }

   /**
    * Alias of setType; both write _fieldType.
    */
   public void setGenerationType (short value)
   {
      setType (value);
   }

   public short getGenerationType ()
   {
      return getType ();
   }

   /**
    * Takes one of the FIELDTYPE_PROPERTY_ values. Among the helpers, only the three-argument
    * setProperty sets it; the others leave any earlier value in place.
    */
   public void setGenerationPropertyType ( short value )
   {
      _fieldPropertyType = value;
   }

   public short getGenerationPropertyType ()
   {
      return _fieldPropertyType;
   }

   public void setDimensionName (String value)
   {
      // Null is stored as given. verifyBuildType calls length() on this name for every type it
      // checks.
      _dimName = value;
   }

   public String getDimensionName ()
   {
      return _dimName;
   }

   public void setAttributeDimensionName (String value)
   {
      // Null keeps the previous value, so this field, which starts as "", never holds null.
      if (value == null) {
         return;
      }
      _attrDimName = value;
   }

   public String getAttributeDimensionName ()
   {
      return _attrDimName;
   }

   public void setGenerationValue (short value)
   {
      _genValue = value;
   }

   public short getGenerationValue ()
   {
      return _genValue;
   }

   public void setStatic (boolean value)
   {
      _static = value;
   }

   public boolean getStatic ()
   {
       return _static;
   }

   /**
    * Stored as given. addParentField, removeParentField and verify overwrite it with the list
    * size, and toString uses it as the loop bound for getParentField.
    */
   public void setParentCount (short value)
   {
      _parentCount = value;
   }

   public short getParentCount ()
   {
      return _parentCount;
   }

   /**
    * Add a parent field.
    */
   public void addParentField (short value)
   {
      // The count is recomputed from the list after each add, so getParentCount matches the list.
      _parentList.add (new Short (value));
      _parentCount = (short)_parentList.size ();
   }
   /**
    * Removes the parent field at the given index.
    */
   public void removeParentField (short index)
   {
      // An index past the end is ignored silently. A negative index is not caught here; it reaches
      // ArrayList.remove, which throws.
      if (index >= _parentList.size ())
         return;
      // The short argument widens to int, so this calls remove(int index), not remove(Object).
      _parentList.remove (index);
      _parentCount = (short) _parentList.size ();
   }

   /**
    * Returns the parent field at the given index.
    */
   public short getParentField (short index)
   {
      // A negative index is left to ArrayList.get, which also throws IndexOutOfBoundsException.
      if (index >= _parentList.size ())
         throw new IndexOutOfBoundsException ();

      Short s = (Short) _parentList.get (index);
      // Unboxed to short on return.
      return s;
   }

   public short getReferIndex ()
   {
      return _referIndex;
   }

   public void setReferIndex (short value)
   {
      _referIndex = value;
   }

   /**
    * For reference member name.
    */
   public short getReferField ()
   {
      return _referField;
   }

   public void setReferField (short value)
   {
      _referField = value;
   }

   public short getShared ()
   {
      return _shared;
   }

   public void setShared (short value)
   {
      _shared = value;
   }

   /**
    * This is a linear scan by exact, case-sensitive name, and the first match wins. Null means no
    * dimension has that name, and a null dimName never matches.
    */
   private EssRFDimensionProperties getDim (EssRFRulesFile rulefile, String dimName)
   {
      for (int i = 0; i < rulefile.getDimensionCount (); i++)
      {
         EssRFDimensionProperties dim = rulefile.getDimension (i);
         if (dim.getName ().equals (dimName)) {
            return dim;
         }
      }
      return null;
   }

   /**
    * Checks this field's build type settings against the rules file.
    */
   void verifyBuildType (ArrayList<String> errors, EssRFRulesFile rulefile, int index)
   {
      // Problems are added to errors as localized messages instead of being thrown. The arguments
      // are the 1-based field position (index + 1) and the build type name. Types with no branch
      // here, such as PARENT, CHILD or the currency types, pass without checks.
      if (getType () == FIELD_TYPE_GENERATION)
      {
         // An empty name does not return early. The lookup below still runs, so usually both the
         // missing-name and the incorrect-name messages are added.
         if (getDimensionName ().length () == 0)
         {
            errors.add (
                EssApiResourceBundle.getString (
                    "Generation_Build_Missing_Dimension_Name",
                    new Object[] { String.valueOf (index + 1), essDimFieldType.GENERATION.toString () }));
         }
         EssRFDimensionProperties dim = getDim (rulefile, getDimensionName ());
         if (dim == null)
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Incorrect_Dimension_Name",
                    new Object[] { String.valueOf (index + 1), essDimFieldType.GENERATION.toString () }));
            return;
         }
         // A GENERATION field is accepted only when its dimension's add-member option is 1. A
         // mismatch is reported but does not stop checking; only a missing dimension returns
         // early.
         if (dim.getAddMemberOption () != 1)
         {
            errors.add (
                EssApiResourceBundle.getString ("Dimension_Build_Type_Field_Type_Mismatch",
                    new Object[] { String.valueOf (index + 1), essDimFieldType.GENERATION.toString () }));
         }
      }
      else if (getType () == FIELD_TYPE_DUPGEN || getType () == FIELD_TYPE_DUPGEN_ALIAS)
      {
         String buildType = "";
         if ( getType () == FIELD_TYPE_DUPGEN )
            buildType = essDimFieldType.DUPGEN.toString ();
         else
            buildType = essDimFieldType.DUPGEN_ALIAS.toString ();

         if (getDimensionName ().length () == 0)
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Missing_Dimension_name",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }
         EssRFDimensionProperties dim = getDim (rulefile, getDimensionName ());
         if (dim == null)
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Incorrect_Dimension_name",
                    new Object[] { String.valueOf (index + 1), buildType }));
            return;
         }

         // Dimension must be built by generation
         if (dim.getAddMemberOption () != 1)
         {
            errors.add (
                EssApiResourceBundle.getString ("Dimension_Build_Type_Field_Type_Mismatch",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }

         // The first field has no preceding definition
         if (index >= 1)
         {
            // Look if GENERATION Field exists
            boolean genDefFound = false;
            // An earlier field counts as a match when it has the same generation value and the
            // same dimension name. Its own field type is not checked. For example, a DUPGEN at
            // index 3 for generation 2 of "Market" passes if any of fields 0 to 2 carries
            // generation 2 and the name "Market".
            for (int i = 0; i < index; i++)
            {
               EssRFField field = rulefile.getField (i);
               if (field.getDimbuildProperties ().getGenerationValue () == getGenerationValue () &&
                   ( field.getDimbuildProperties ().getDimensionName ().equals (
                         getDimensionName ())))
               {
                  genDefFound = true;
                  break;
               }
            }
            if (genDefFound == false)
            {
               errors.add (
                   EssApiResourceBundle.getString ("Dup_Gen_Missing_Prev_Gen_Info",
                       new Object[] { String.valueOf (index + 1), buildType }));
            }
            return;
         }
         else
         {
            // Index 0 has no earlier field, so a DUPGEN or DUPGEN_ALIAS in the first column always
            // gets this message.
            errors.add (
                EssApiResourceBundle.getString ("Dup_Gen_Missing_Prev_Gen_Info",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }
      }
      else if ( getType () == FIELD_TYPE_LEVEL )
      {
         if (getDimensionName ().length () == 0)
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Missing_Dimension_name",
                    new Object[] { String.valueOf (index + 1), essDimFieldType.LEVEL.toString () }));
         }
         EssRFDimensionProperties dim = getDim (rulefile, getDimensionName ());
         if (dim == null)
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Incorrect_Dimension_name",
                    new Object[] { String.valueOf (index + 1), essDimFieldType.LEVEL.toString () }));
            return;
         }

         // Dimension must be built by level
         if (dim.getAddMemberOption () != 5)
         {
            errors.add (
                EssApiResourceBundle.getString ("Dimension_Build_Type_Field_Type_Mismatch",
                    new Object[] { String.valueOf (index + 1), essDimFieldType.LEVEL.toString () }));
         }
      }
      else if ( getType () == FIELD_TYPE_DUPLEVEL || getType () == FIELD_TYPE_DUPLEVEL_ALIAS )
      {
         String buildType = "";
         if ( getType () == FIELD_TYPE_DUPLEVEL )
            buildType = essDimFieldType.DUPLEVEL.toString ();
         else
            buildType = essDimFieldType.DUPLEVEL_ALIAS.toString ();

         if (getDimensionName ().length () == 0)
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Missing_Dimension_name",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }
         EssRFDimensionProperties dim = getDim (rulefile, getDimensionName ());
         if (dim == null)
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Incorrect_Dimension_name",
                    new Object[] { String.valueOf (index + 1), buildType }));
            return;
         }

         // Dimension must be built by level
         if (dim.getAddMemberOption () != 5)
         {
            errors.add (
                EssApiResourceBundle.getString ("Dimension_Build_Type_Field_Type_Mismatch",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }
         // A level number of 0 is rejected for duplicate-level fields. The lookback below still
         // runs.
         if (getGenerationValue () == 0)
         {
            errors.add (
                EssApiResourceBundle.getString ("Dup_Level_Incorrect_Level_Num",
                    new Object[] { String.valueOf (0), buildType }));
         }

         // The first field has no preceding definition
         if (index >= 1)
         {
            // Look if LEVEL Field exists
            boolean genDefFound = false;
            // This is the same lookback as for DUPGEN. The generation value being compared holds
            // the level number for these fields.
            for (int i = 0; i < index; i++)
            {
               EssRFField field = rulefile.getField (i);
               if (field.getDimbuildProperties ().getGenerationValue () == getGenerationValue () &&
                   ( field.getDimbuildProperties ().getDimensionName ().equals (                       getDimensionName ())))
               {
                  genDefFound = true;
                  break;
               }
            }
            if (genDefFound == false)
            {
               errors.add (
                   EssApiResourceBundle.getString ("Dup_Level_Missing_Level_Num",
                       new Object[] { String.valueOf (index + 1), buildType }));
            }
            return;
         }
         else
         {
            errors.add (
                EssApiResourceBundle.getString ("Dup_Level_Missing_Level_Num",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }
      }

      else if (getType () == FIELD_TYPE_ATTRIBUTE_MEMBER || getType () == FIELD_TYPE_ATTRIBUTE_PARENT)
      {
         String buildType = getType () ==  FIELD_TYPE_ATTRIBUTE_MEMBER ?
                            essDimFieldType.ATTRIBUTE_MEMBER.toString (): essDimFieldType.ATTRIBUTE_PARENT.toString () ;
         if ( getDimensionName ().length () == 0 )
         {
            errors.add (
                EssApiResourceBundle.getString ("Gen_Build_Missing_Base_Dimension",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }
         // The base dimension must exist before the attribute dimension is checked. If it is
         // missing, the method returns with no attribute-dimension message.
         EssRFDimensionProperties dim = getDim (rulefile, getDimensionName ());
         if (dim == null)
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Incorrect_Dimension_name",
                    new Object[] { String.valueOf (index + 1), buildType }));
            return;
         }
         // setAttributeDimensionName never stores null, so in practice only the empty-string test
         // decides here.
         if ( getAttributeDimensionName () == null || getAttributeDimensionName ().length () == 0 )
         {
            errors.add (
                EssApiResourceBundle.getString ("Gen_Build_Missing_Attribute_Dimension",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }
         // The attribute dimension is looked up among the same rules-file dimensions as the base
         // dimension.
         EssRFDimensionProperties dim1 = getDim (rulefile, getAttributeDimensionName ());
         if (dim1 == null)
         {
            errors.add (
                EssApiResourceBundle.getString ("Gen_Build_Incorrect_Attribute_Dimension",
                    new Object[] { String.valueOf (index + 1), buildType }));
            return;
         }
         if ( index >= 1 )
         {
            // Look if GENERATION Field exists
            boolean genDefFound = false;
            for ( int i = 0; i < index; i++)
            {
               EssRFField field = rulefile.getField (i);
               if ( field.getDimbuildProperties ().getGenerationValue () == getGenerationValue () &&
                    ( field.getDimbuildProperties ().getDimensionName  ().equals ( getDimensionName () ) ) )
               {
                  genDefFound = true;
                  break;
               }
            }
            if (genDefFound == false)
            {
               errors.add (
                   EssApiResourceBundle.getString ("Dup_Gen_Missing_Prev_Gen_Info",
                       new Object[] { String.valueOf (index + 1), buildType }));
            }
            return;
         }
         else
         {
            errors.add (
                EssApiResourceBundle.getString ("Dup_Gen_Missing_Prev_Gen_Info",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }
      }
      else if (rulefile.getBpmRules () == false && getType () == FIELD_TYPE_ALIAS)
      {
         if ( getDimensionName ().length () == 0 )
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Missing_Dimension_name",
                    new Object[] { String.valueOf (index + 1), essDimFieldType.ALIAS.toString () }));
         }
         EssRFDimensionProperties dim = getDim (rulefile, getDimensionName ());
         if (dim == null)
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Incorrect_Dimension_name",
                    new Object[] { String.valueOf (index + 1), essDimFieldType.ALIAS.toString () }));
            return;
         }

         if ( index >= 1 )
         {
            // Look if GENERATION Field exists
            boolean genDefFound = false;
            for ( int i = 0; i < index; i++)
            {
               EssRFField field = rulefile.getField (i);
               if ( field.getDimbuildProperties ().getGenerationValue () == getGenerationValue () &&
                    ( field.getDimbuildProperties ().getDimensionName  ().equals ( getDimensionName () ) ) )
               {
                  genDefFound = true;
                  break;
               }
            }
            if (genDefFound == false)
            {
               errors.add (
                   EssApiResourceBundle.getString ("Dup_Gen_Missing_Prev_Gen_Info",
                       new Object[] { String.valueOf (index + 1), essDimFieldType.ALIAS.toString () }));
            }
            return;
         }
         else
         {
            errors.add (
                EssApiResourceBundle.getString ("Dup_Gen_Missing_Prev_Gen_Info",
                    new Object[] { String.valueOf (index + 1), essDimFieldType.ALIAS.toString () }));
         }
      }
      else if (getType () ==  FIELD_TYPE_FORMULA || getType () ==  FIELD_TYPE_PROPERTY
               || getType () ==  FIELD_TYPE_SOLVE_ORDER || getType () ==  FIELD_TYPE_UDA )
      {
         String buildType = "";
         if ( getType () == FIELD_TYPE_FORMULA )
            buildType = essDimFieldType.FORMULA.toString ();
         else if ( getType () == FIELD_TYPE_PROPERTY )
            buildType = essDimFieldType.PROPERTY.toString ();
         else if ( getType () == FIELD_TYPE_SOLVE_ORDER )
            buildType = essDimFieldType.SOLVE_ORDER.toString ();
         else
            buildType = essDimFieldType.UDA.toString ();

         if ( getDimensionName ().length () == 0 )
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Missing_Dimension_name",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }
         EssRFDimensionProperties dim = getDim (rulefile, getDimensionName ());
         if (dim == null)
         {
            errors.add (
                EssApiResourceBundle.getString ("Generation_Build_Incorrect_Dimension_name",
                    new Object[] { String.valueOf (index + 1), buildType }));
            return;
         }

         // FORMULA, PROPERTY, SOLVE_ORDER and UDA fields get no add-member option check. They only
         // need an existing dimension and an earlier field with the same generation value and
         // dimension name.
         if ( index >= 1 )
         {
            // Look if GENERATION Field exists
            boolean genDefFound = false;
            for ( int i = 0; i < index; i++)
            {
               EssRFField field = rulefile.getField (i);
               if ( field.getDimbuildProperties ().getGenerationValue () == getGenerationValue () &&
                    ( field.getDimbuildProperties ().getDimensionName  ().equals ( getDimensionName () ) ) )
               {
                  genDefFound = true;
                  break;
               }
            }
            if (genDefFound == false)
            {
               errors.add (
                   EssApiResourceBundle.getString ("Dup_Gen_Missing_Prev_Gen_Info",
                       new Object[] { String.valueOf (index + 1), buildType }));
            }
            return;
         }
         else
         {
            errors.add (
                EssApiResourceBundle.getString ("Dup_Gen_Missing_Prev_Gen_Info",
                    new Object[] { String.valueOf (index + 1), buildType }));
         }
      }
   }

   void verify (ArrayList errors, EssRFRulesFile rulefile, int index)
   {
      // View mode 1 skips everything, including the parent count resync below.
      if (rulefile.getEditorProperties ().getViewMode () == 1)
         return;

      // Ignored fields are not verified, and their parent count is left as it is.
      if ( getIgnoreField () )
         return;

      verifyBuildType (errors, rulefile, index);

      // Resets the count from the list, in case setParentCount put it out of step.
      _parentCount = (short)_parentList.size ();
   }

   /**
    * Generates a string description of this object.
    *
    * @return a String containing a description of this object.
    */
   @Override
   public String toString()
   {
      // 2000 is only an initial capacity; the buffer grows as needed.
      StringBuffer s = new StringBuffer (2000);

      s.append ("Dimension name: ");
      s.append (getDimensionName ());
      s.append ("\n");

      s.append ("Generation Type: ");
      s.append (getGenerationType ());
      s.append ("\n");

      s.append ("Generation Value: ");
      s.append (getGenerationValue ());
      s.append ("\n");

      s.append ("Ignore Field: ");
      s.append (getIgnoreField ());
      s.append ("\n");

      s.append ("Refer Field: ");
      s.append (getReferField ());
      s.append ("\n");

      s.append ("Refer Index: ");
      s.append (getReferIndex ());
      s.append ("\n");

      s.append ("Shared Flag: ");
      s.append (getShared ());
      s.append ("\n");

      s.append ("Static Flag: ");
      s.append (getStatic ());
      s.append ("\n");

      s.append ("Type: ");
      s.append (getType ());
      s.append ("\n");

      s.append ("Attribute Dimension: ");
      s.append (getAttributeDimensionName ());
      s.append ("\n");

      s.append ("Attribute Build Properties: \n");
      // setAttributeBuildProperties accepts null, and a null object prints here as "null".
      s.append (getAttributeBuildProperties ());
      s.append ("\n");

      s.append ("Parents: \n");

      s.append ("Parent Count: ");
      s.append (getParentCount ());
      s.append ("\n");

      // Loops to getParentCount rather than the list size, so getParentField throws if the count
      // was set above the number of stored parents.
      short cnt = getParentCount ();
      for (short i = 0; i < cnt; i++)
      {
         s.append ("Parent Number: " + i + "\n");
         // Parent values follow the "Parent Number" line with no separator.
         s.append (getParentField (i));
      }

      s.append ("\n");

      return s.toString ();
   }

   /**
    * Each of these helpers sets the generation value, dimension name and type in one call. The
    * property type, attribute settings and parent list are left untouched.
    */
   public void setGeneration ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_GENERATION);
   }

   public void setDupGeneration ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_DUPGEN);
   }

   public void setDupGenerationAlias ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_DUPGEN_ALIAS);
   }

   public void setLevel ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_LEVEL);
   }

   public void setDupLevel ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_DUPLEVEL);
   }

   public void setDupLevelAlias ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_DUPLEVEL_ALIAS);
   }

   public void setAlias ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_ALIAS);
   }

   public void setProperty ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_PROPERTY);
   }

   public void setProperty ( short value, String dimensionName, short propertyValue )
   {
      setProperty ( value, dimensionName );
      setGenerationPropertyType (propertyValue);
   }

   public void setFormula ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_FORMULA);
   }

   public void setUDA ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_UDA);
   }

   public void setSolveOrder ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_SOLVE_ORDER);
   }

   public void setCurrencyName ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_CURRENCY_NAME);
   }

   public void setCurrencyCategory ( short value, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_CURRENCY_CATEGORY);
   }

   /**
    * Parent and child fields take no generation value, so the previous one stays.
    */
   public void setParent ( String dimensionName )
   {
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_PARENT);
   }

   public void setChild ( String dimensionName )
   {
      setDimensionName ( dimensionName );
      setGenerationType (FIELD_TYPE_CHILD);
   }

   /**
    * A null attrDimName keeps the earlier attribute dimension name, since
    * setAttributeDimensionName ignores null.
    */
   public void setAttribute ( short value, String attrDimName, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setAttributeDimensionName (attrDimName);
      setGenerationType (FIELD_TYPE_ATTRIBUTE_MEMBER);
   }

   public void seAttributeParent ( short value, String attrDimName, String dimensionName )
   {
      setGenerationValue ( value );
      setDimensionName ( dimensionName );
      setAttributeDimensionName (attrDimName);
      setGenerationType (FIELD_TYPE_ATTRIBUTE_PARENT);
   }

   public short[] getStartIndepColumns ()
   {
      return this.usStartIndepColumns;
   }

   /**
    * The array is kept by reference, not copied, so later changes by the caller show through
    * getStartIndepColumns.
    */
   public void setStartIndepColumns ( short [] columns )
   {
      this.usStartIndepColumns = columns;
   }

   public short [] getEndIndepColumns ()
   {
      return this.usEndIndepColumns;
   }

   public void setEndIndepColumns  ( short [] columns )
   {
      this.usEndIndepColumns = columns;
   }
}
