/*
 * Declares the operations on one member of a dimension hierarchy: reading and changing its
 * properties, reaching its parent, children and siblings by name, creating, sorting, deleting and
 * renaming members, and managing formulas, aliases, UDAs and attribute links. A generic property
 * view is built from three parallel tables indexed by the PROP_* constants, giving each property's
 * label, data type and access mode. Short codes name the verify modes for delete(short), member
 * types and aggregation-level usage. Nested classes are closed enumerations whose singletons map
 * to an integer code by array position and to a matching label, with lookups that throw
 * EssException when nothing matches.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;

/**
 * Property access by index uses the PROP_* constants together with the parallel arrays s_propNames
 * and s_propDataTypes. Every accessor declares EssException, including plain getters.
 */
public interface IEssMember extends IEssExtendedObject, IEssProperties {
   /**
    * Property labels, read once from the resource bundle when the interface is initialised.
    * Position i holds the label for the PROP_* constant whose value is i, so inserting an entry
    * shifts every later label.
    */
   public static final String[] s_propNames = { EssApiResourceBundle
         .getString("Name"),
         EssApiResourceBundle.getString("Description"),
         EssApiResourceBundle.getString("Dimension_root"),
         EssApiResourceBundle.getString("Level_number"),
         EssApiResourceBundle.getString("Generation_number"),
         EssApiResourceBundle.getString("Consolidation_type"),
         EssApiResourceBundle.getString("Two_pass_calc_member"),
         EssApiResourceBundle.getString("Expense_member"),
         EssApiResourceBundle.getString("Currency_conversion_type"),
         EssApiResourceBundle.getString("Currency_category_name"),
         EssApiResourceBundle.getString("Time_balance_option"),
         EssApiResourceBundle.getString("Time_balance_skip_option"),
         EssApiResourceBundle.getString("Share_option"),
         EssApiResourceBundle.getString("Child_count"),
         EssApiResourceBundle.getString("Attributes_associated"),
         EssApiResourceBundle.getString("Attribute_value"),
         EssApiResourceBundle.getString("Dimension_name"),
         EssApiResourceBundle.getString("Unique_name"), 
         EssApiResourceBundle.getString("Independent_Dim"),
         EssApiResourceBundle.getString("Hierarchy_Type"),
         EssApiResourceBundle.getString("Dimension_Solve_Order"),
         EssApiResourceBundle.getString("Solve_Order")};

   /**
    * PROP_* values are positions in s_propNames and s_propDataTypes, so renumbering one constant
    * breaks both lookups. For example, PROP_CHILD_COUNT = 13 selects the "Child_count" label and
    * the INT type.
    */
   public static final int PROP_NAME = 0;
   /**
    * Index 1 selects the "Description" label, a STRING type and a READ_ONLY mode in the three
    * tables.
    */
   public static final int PROP_DESCRIPTION = 1;
   /**
    * Index 2 is a BOOLEAN entry in s_propDataTypes, matching the boolean result of
    * isDimensionRootMember.
    */
   public static final int PROP_IS_DIMENSION_ROOT = 2;
   /**
    * Level and generation numbers, at indexes 3 and 4, are both INT entries in s_propDataTypes.
    */
   public static final int PROP_LEVEL_NUMBER = 3;
   public static final int PROP_GENERATION_NUMBER = 4;
   /**
    * Index 5 is an ESS_ENUM entry. Its values are the seven EEssConsolidationType singletons,
    * which use codes 0 to 6.
    */
   public static final int PROP_CONSOLIDATION_TYPE = 5;
   public static final int PROP_IS_TWO_PASS_CALC_MEMBER = 6;
   public static final int PROP_IS_EXPENSE_MEMBER = 7;
   /**
    * Index 8 is ESS_ENUM and takes its values from EEssCurrencyConversionType, which has codes 0
    * to 2.
    */
   public static final int PROP_CURRENCY_CONVERSION_TYPE = 8;
   /**
    * Index 9 is a STRING entry, matching the String passed to setCurrencyCategoryOrName.
    */
   public static final int PROP_CURRENCY_CATEGORY_OR_NAME = 9;
   /**
    * Indexes 10 and 11 are both ESS_ENUM. Each is backed by its own four-value enumeration class
    * further down.
    */
   public static final int PROP_TIME_BALANCE_OPTION = 10;
   public static final int PROP_TIME_BALANCE_SKIP_OPTION = 11;
   /**
    * Index 12 is ESS_ENUM and is backed by EEssShareOption, whose codes run 0 to 6.
    */
   public static final int PROP_SHARE_OPTION = 12;
   public static final int PROP_CHILD_COUNT = 13;
   /**
    * Index 14 is BOOLEAN, matching isAttributesAssociated.
    */
   public static final int PROP_IS_ATTRIBUTES_ASSOCIATED = 14;
   public static final int PROP_ATTRIBUTE_VALUE = 15;
   /**
    * Indexes 16 and 17 are both STRING entries, for the dimension name and the unique name.
    */
   public static final int PROP_DIMENSION_NAME = 16;
   public static final int PROP_UNIQUE_NAME = 17;
   /**
    * Index 18 is a BOOLEAN entry, matching the boolean taken by setIndependentDim.
    */
   public static final int PROP_INDEPENDENT_DIM = 18;
   public static final int PROP_HIERARCHY_TYPE = 19;
   public static final int PROP_DIMENSION_SOLVE_ORDER = 20;
   /**
    * This is the highest index, 21, which is one less than s_countProperties. A new property must
    * take index 22, and the count must be raised with it.
    */
   public static final int PROP_SOLVE_ORDER = 21;

   /**
    * Each of the three property tables has exactly this many entries, so a loop from 0 to
    * s_countProperties - 1 stays inside every table. Adding a property means appending to all
    * three arrays and raising this count.
    */
   public static final int s_countProperties = 22;

   /**
    * Types run in PROP_* order. For example, PROP_SHARE_OPTION = 12 reads the thirteenth entry,
    * ESS_ENUM, and PROP_SOLVE_ORDER = 21 reads the last entry, INT.
    */
   public static final IEssValueAny.EEssDataType[] s_propDataTypes =
      { IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.ESS_ENUM,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.ESS_ENUM,
            IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.ESS_ENUM, IEssValueAny.EEssDataType.ESS_ENUM,
            IEssValueAny.EEssDataType.ESS_ENUM, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.BOOLEAN,
            IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING, IEssValueAny.EEssDataType.STRING,
            IEssValueAny.EEssDataType.BOOLEAN, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT, IEssValueAny.EEssDataType.INT};

   /**
    * Access mode for each PROP_* index, with 22 entries in the same order as the label and type
    * tables. Every entry in the shown list is READ_ONLY.
    */
   public static final EEssPropertyMode[] s_propModes = {
         EEssPropertyMode.READ_ONLY, 
		 EEssPropertyMode.READ_ONLY,
         EEssPropertyMode.READ_ONLY, 
         EEssPropertyMode.READ_ONLY,
         EEssPropertyMode.READ_ONLY, 
         EEssPropertyMode.READ_ONLY,
         EEssPropertyMode.READ_ONLY, 
         EEssPropertyMode.READ_ONLY,
         EEssPropertyMode.READ_ONLY, 
         EEssPropertyMode.READ_ONLY,
         EEssPropertyMode.READ_ONLY, 
         EEssPropertyMode.READ_ONLY,
		 EEssPropertyMode.READ_ONLY, 
         EEssPropertyMode.READ_ONLY,
         EEssPropertyMode.READ_ONLY, 
         EEssPropertyMode.READ_ONLY,
         EEssPropertyMode.READ_ONLY, 
         EEssPropertyMode.READ_ONLY,
         EEssPropertyMode.READ_ONLY, 
         EEssPropertyMode.READ_ONLY,
         EEssPropertyMode.READ_ONLY, 
         EEssPropertyMode.READ_ONLY};

   /**
    * Short codes of the same type as the verifyMode argument of delete(short).
    */
   public static final short ESS_VERIFY_ALL = 0;
   /**
    * The five verify codes are consecutive, from 0 to 4. Nothing in this interface checks that a
    * value passed to delete(short) falls within that range.
    */
   public static final short ESS_VERIFY_ORDER_INDEPENDENT = 1;
   public static final short ESS_VERIFY_ORDER_DEPENDENT = 2;
   public static final short ESS_VERIFY_DEFER = 3;
   public static final short ESS_VERIFY_NAMEONLY = 4;

   // ESS_MEMBERTYPE_CONSTANTS
   public static final short ESS_MEMBERTYPE_NONE = 0;
   /**
    * NUMERIC and NONE share the value 0, so a member type read back as 0 cannot tell the two
    * apart.
    */
   public static final short ESS_MEMBERTYPE_NUMERIC = 0;
   /**
    * The member type codes are short, the same type read and written by getMemberType and
    * setMemberType. They run from 0 to 2.
    */
   public static final short ESS_MEMBERTYPE_SMARTLIST = 1;
   public static final short ESS_MEMBERTYPE_DATE = 2;

   // ESS_AGGLEVELUSAGE_CONSTANTS
   public static final short ESS_AGGLEVELUSAGE_NOTSET = 0;    // Backward Compatibility Mode
   /**
    * Codes 1 to 10 are not defined here. NOTSET is 0 and the remaining codes run from 11 to 16.
    */
   public static final short ESS_AGGLEVELUSAGE_DEFAULT = 11;  // Same aggregation from lower to higher level. This is the default.
   /**
    * These codes share the short type of getAggregationLevelUsage and setAggregationLevelUsage. No
    * range check on the setter argument is declared here.
    */
   public static final short ESS_AGGLEVELUSAGE_ALL = 12;      // Calculate up and down. This setting is good for “hybrid measures” that doesn't fit into other settings.
   public static final short ESS_AGGLEVELUSAGE_NOAGGREGATION = 13;  // Do not load - once a data is loaded the value does not change.
   public static final short ESS_AGGLEVELUSAGE_BOTTOMONLY = 14;     // Only base level members
   public static final short ESS_AGGLEVELUSAGE_TOPONLY = 15;        // Only upper level members
   public static final short ESS_AGGLEVELUSAGE_BOTTOMTOP = 16;      // Base level plus top only

   /**
    * Returns the label that PROP_NAME (index 0) describes as a STRING property.
    */
   public String getName() throws EssException;
   public String getDescription() throws EssException;
   /**
    * Writes the value that getDescription returns. Like every method here, it reports failure
    * through EssException rather than through a return code.
    */
   public void setDescription(String desc) throws EssException;
   public boolean isDimensionRootMember() throws EssException;
   public int getLevelNumber() throws EssException;
   public int getGenerationNumber() throws EssException;
   /**
    * Returns one of the seven EEssConsolidationType singletons. Those are compared with ==, so the
    * result can be tested against ADDITION and the other constants directly.
    */
   public EEssConsolidationType getConsolidationType() throws EssException;
   public void setConsolidationType(EEssConsolidationType consoType)
         throws EssException;
   /**
    * The two-pass and expense flags each have a boolean getter and setter pair, at property
    * indexes 6 and 7.
    */
   public boolean isTwoPassCalculationMember() throws EssException;
   public void setTwoPassCalculationMember(boolean isTwoPassCalc)
         throws EssException;
   public boolean isExpenseMember() throws EssException;
   public void setExpenseMember(boolean isExpense) throws EssException;
   /**
    * The getter and setter exchange EEssCurrencyConversionType singletons, not the integer codes.
    * Use sm_fromInt to turn a code into a singleton.
    */
   public EEssCurrencyConversionType getCurrencyConversionType()
         throws EssException;
   public void setCurrencyConversionType(
         EEssCurrencyConversionType currencyConversionType)
         throws EssException;
   /**
    * The category or name is plain text, unlike the enum-valued conversion type that comes before
    * it.
    */
   public String getCurrencyCategoryOrName() throws EssException;
   public void setCurrencyCategoryOrName(String currencyCategoryOrName)
         throws EssException;
   /**
    * The time-balance option and its skip option are separate enumerations. Both have a NONE value
    * with code 0, but the two values are distinct instances.
    */
   public EEssTimeBalanceOption getTimeBalanceOption() throws EssException;
   public void setTimeBalanceOption(EEssTimeBalanceOption timeBalanceOption)
         throws EssException;
   public EEssTimeBalanceSkipOption getTimeBalanceSkipOption()
         throws EssException;
   public void setTimeBalanceSkipOption(
         EEssTimeBalanceSkipOption timeBalanceSkipOption) throws EssException;
   /**
    * The share option can be changed with this setter, or it can be given when a child is created
    * through the three-argument createChildMember.
    */
   public EEssShareOption getShareOption() throws EssException;
   public void setShareOption(EEssShareOption shareOption) throws EssException;
   /**
    * None of the PROP_* indexes from 0 to 21 covers the dimension storage and category values.
    * They can be reached only through these typed accessors.
    */
   public IEssDimension.EEssDimensionStorageType getDimensionStorageType()
         throws EssException;
   public IEssDimension.EEssDimensionCategory getDimensionCategory() throws EssException;
   public IEssDimension.EEssDimensionStorageCategory getDimensionStorageCategory()
         throws EssException;
   /**
    * The attribute data type can also be supplied at creation, through createChildAttributeMember.
    */
   public IEssDimension.EEssAttributeDataType getAttributeMemberDataType()
         throws EssException;
   public void setAttributeMemberDataType(IEssDimension.EEssAttributeDataType attribDataType)
         throws EssException;
   /**
    * Matches PROP_CHILD_COUNT. getChildMembers walks the same children through an iterator.
    */
   public int getChildCount() throws EssException;
   public boolean isAttributesAssociated() throws EssException;
   /**
    * Returns an IEssValueAny holder, which is a different form from the STRING type listed for
    * PROP_ATTRIBUTE_VALUE.
    */
   public IEssValueAny getAttributeValue() throws EssException;
   public String getDimensionName() throws EssException;
   /**
    * These four accessors reach neighbouring members by name, not by object. Passing a name to
    * another lookup is what turns it into an IEssMember.
    */
   public String getParentMemberName() throws EssException;
   public String getFirstChildMemberName() throws EssException;
   public String getPreviousSiblingMemberName() throws EssException;
   public String getNextSiblingMemberName() throws EssException;
   /**
    * The member and dimension numbers are plain ints, separate from the level and generation
    * numbers declared above.
    */
   public int getMemberNumber() throws EssException;
   public int getDimensionNumber() throws EssException;
   /**
    * The two relational flags are boolean getter and setter pairs that have no PROP_* index.
    */
   public boolean isRelationalDescendantPresent() throws EssException;
   public void setRelationalDescendantPresent(boolean present)
         throws EssException;
   public boolean isRelationalPartitionEnabled() throws EssException;
   public void setRelationalPartitionEnabled(boolean enabled)
         throws EssException;
   public void refreshPropertyValues() throws EssException;
   public void updatePropertyValues() throws EssException;
   /**
    * The single-argument form receives only the new child's name.
    */
   public IEssMember createChildMember(String memberName) throws EssException;
   /**
    * Takes an explicit parent, unlike the single-argument form, which receives only the new
    * member's name.
    */
   public IEssMember createChildMember(String memberName, IEssMember parent)
         throws EssException;
   /**
    * Extends the two-argument form with a share option, one of the seven EEssShareOption
    * singletons.
    */
   public IEssMember createChildMember(String memberName, IEssMember parent,
         EEssShareOption shareOption) throws EssException;
   /**
    * Sets every listed member property at creation time. The values are passed in one call rather
    * than through the separate setters.
    */
   public IEssMember createChildMember(String memberName, IEssMember parent,
         String formula, EEssConsolidationType consoType, boolean twoPassCalc,
         boolean expense, EEssCurrencyConversionType currencyConversionType,
         String currencyCategoryOrName,
         EEssTimeBalanceOption timeBalanceOption,
         EEssTimeBalanceSkipOption timeBalanceSkipOption,
         EEssShareOption shareOption) throws EssException;
   /**
    * Creates a member in an attribute hierarchy. The data type comes from IEssDimension, and the
    * parent is passed as an attribute member.
    */
   public IEssMember createChildAttributeMember(String memberName,
         IEssDimension.EEssAttributeDataType attribDataType, IEssMember parentAttribMember)
         throws EssException;

   /**
    * The sort direction is chosen by the flag: true sorts ascending.
    */
   public void sortChildren(boolean ascending) throws EssException;

   /**
    * Returns an IEssIterator rather than an array, unlike getRelatedMemberNames.
    */
   public IEssIterator getChildMembers() throws EssException;
   /**
    * The flag selects between two sets of child members. The no-argument form takes no such
    * choice.
    */
   public IEssIterator getChildMembers(boolean attribAssocMembers)
         throws EssException;

   /**
    * Returns names only, as a String array.
    */
   public String[] getRelatedMemberNames() throws EssException;

   /**
    * The no-argument form takes no verify code. The overload takes one of the ESS_VERIFY_* shorts.
    */
   public void delete() throws EssException;
   public void delete(short verifyMode) throws EssException;
   /**
    * Rename takes only the new name. The original-name accessors further down are separate
    * methods.
    */
   public void rename(String newMemberName) throws EssException;

   /**
    * The formula can be read in two ways, written, or deleted. It can also be set at creation
    * through the long createChildMember overload.
    */
   public String getLastFormula() throws EssException;
   public String getFormula() throws EssException;
   public void setFormula(String formula) throws EssException;
   public void deleteFormula() throws EssException;

   /**
    * Every alias operation is keyed by the name of an alias table, so the same member can hold a
    * different alias in each table.
    */
   public String getAlias(String aliasTable) throws EssException;
   public void setAlias(String aliasTable, String aliasName)
         throws EssException;
   public void deleteAlias(String aliasTable) throws EssException;
   /**
    * Combinations are stored per alias table as name and value pairs. The getter returns them as a
    * String array for one table.
    */
   public void addAliasCombination(String aliasTable, String combinationName,
         String combinationValue) throws EssException;
   public void deleteAliasCombination(String aliasTable,
         String combinationName) throws EssException;
   public String[] getAliasCombinations(String aliasTable)
         throws EssException;

   /**
    * UDAs are handled as plain strings. There is a getter that returns all of them, plus a create
    * and a delete for one UDA at a time.
    */
   public String[] getUDAs() throws EssException;
   public void createUDA(String UDA) throws EssException;
   public void deleteUDA(String UDA) throws EssException;

   /**
    * The uniqueness test returns a boolean, while getUniqueName returns the STRING value listed
    * under PROP_UNIQUE_NAME (index 17).
    */
   public boolean isNameUnique() throws EssException;

   public String getUniqueName() throws EssException;

   /**
    * The original name has its own setter and getter, separate from getName and rename.
    */
   public void setOriginalMemberName(String memberName) throws EssException;
   public String getOriginalMemberName() throws EssException;

   /**
    * The member id is a String with a getter, setter and delete, following the same pattern as
    * formula and alias.
    */
   public String getMemberId() throws EssException;
   public void setMemberId(String memberId) throws EssException;
   public void deleteMemberId() throws EssException;
   
   /**
    * Matches PROP_INDEPENDENT_DIM (index 18).
    */
   public boolean isIndependentDim() throws EssException;
   public void setIndependentDim(boolean indepDim) throws EssException;
   
   /**
    * Exchanges EEssHierarchyType singletons, whose codes run from 0 to 4.
    */
   public EEssHierarchyType getHierarchyType() throws EssException;
   public void setHierarchyType(EEssHierarchyType hierType) throws EssException;
   /**
    * Both solve orders are passed as short values.
    */
   public short getDimensionSolveOrder() throws EssException;
   public void setDimensionSolveOrder(short dimSolveOrder) throws EssException;
   public short getSolveOrder() throws EssException;
   public void setSolveOrder(short solveOrder) throws EssException;
   
   public String getMemberComment() throws EssException;
   public void setMemberComment(String memberComment) throws EssException;
   
   /**
    * Returns an iterator over the associated attributes. isAttributesAssociated answers only
    * whether there are any.
    */
   public IEssIterator getAssociatedAttributes() throws EssException;
   
   /**
    * These three methods ask about duplicate member names within the dimension. The count is
    * returned as a long.
    */
   public boolean isMemberNameUniqueWithinDim() throws EssException;
   /**
    * The meaning of the second argument depends on the flag. The short value is passed through
    * together with it.
    */
   public boolean isMemberNameUniqueWithinDimAtGenLevel(boolean bGenLevel, short memLevelorGen) throws EssException;
   public long getCountOfDupMemberNameInDim() throws EssException;
   
   /**
    * Takes and returns the short ESS_AGGLEVELUSAGE_* codes: 0, or 11 to 16.
    */
   public short getAggregationLevelUsage() throws EssException;
   public void setAggregationLevelUsage(short aggLevelUsage) throws EssException;
   public boolean isFlowType() throws EssException;
   public void setFlowType(boolean flowType) throws EssException;
   /**
    * The two attribute levels are read-only here, since no setter is declared for either.
    */
   public short getLinkedAttributeAttachLevel() throws EssException;
   public short getAttributeAssocLevel() throws EssException;
   // Smartlist info
   public IEssSmartList getSmartList() throws EssException;
   /**
    * The smart list, member type, and format string each have a getter and setter pair. The member
    * type uses the ESS_MEMBERTYPE_* shorts.
    */
   public void setSmartList(IEssSmartList smartList) throws EssException;
   public short getMemberType() throws EssException;
   public void setMemberType(short memberType) throws EssException;
   public String getFormatString() throws EssException;
   public void setFormatString(String formatString) throws EssException;
   
   
   /**
    * Enumeration built from singletons that are compared by identity. A value's integer code is
    * its position in s_values, and its text is the entry at the same position in s_strValues. The
    * three lists and the *_INT_VALUE constants must therefore stay in the same order.
    */
   public static final class EEssConsolidationType implements IEssEnum {
      /**
       * Singletons are created in this order during class initialisation. s_values below lists
       * them again in the same order.
       */
      public static final EEssConsolidationType ADDITION = new EEssConsolidationType();
      public static final EEssConsolidationType SUBTRACTION = new EEssConsolidationType();
      public static final EEssConsolidationType MULTIPLICATION = new EEssConsolidationType();
      public static final EEssConsolidationType DIVISION = new EEssConsolidationType();
      public static final EEssConsolidationType PERCENT = new EEssConsolidationType();
      public static final EEssConsolidationType IGNORE = new EEssConsolidationType();
      public static final EEssConsolidationType NEVER = new EEssConsolidationType();

      /**
       * These are compile-time constants, so they can be used as case labels in a switch on
       * intValue(). For example, the case SUBTRACTION_INT_VALUE matches SUBTRACTION.
       */
      public static final int ADDITION_INT_VALUE = 0;
      public static final int SUBTRACTION_INT_VALUE = 1;
      public static final int MULTIPLICATION_INT_VALUE = 2;
      public static final int DIVISION_INT_VALUE = 3;
      public static final int PERCENT_INT_VALUE = 4;
      public static final int IGNORE_INT_VALUE = 5;
      public static final int NEVER_INT_VALUE = 6;

      /**
       * Used as the loop bound and the upper limit of the range check. It must equal the length of
       * both s_strValues and s_values.
       */
      private static final int s_countValues = 7;

      /**
       * These are fixed literals, not resource-bundle text, so sm_fromString expects exactly these
       * strings in any locale and ignores only letter case. "* (MULTIPLICATION)" matches, but "*"
       * or "multiplication" on its own throws.
       */
      private static final String[] s_strValues =
         { "+ (addition)", "- (subtraction)", "* (multiplication)",
               "/ (division)", "% (percent)", "~ (ignore)", "^ (never)" };

      /**
       * Java fills static fields in textual order, so this array must stay below the singletons it
       * lists.
       */
      private static final EEssConsolidationType[] s_values =
         { ADDITION, SUBTRACTION, MULTIPLICATION, DIVISION, PERCENT, IGNORE,
               NEVER };

      /**
       * Scans the labels in order. A null argument matches no label and ends in the exception, as
       * does any unknown text.
       */
      public static EEssConsolidationType sm_fromString(String s)
            throws EssException {
         // First match wins. The labels differ from one another, so at most one entry can match.
         for (int i = 0; i < s_countValues; i++) {
            // The stored label is the receiver, so a null argument makes equalsIgnoreCase return
            // false instead of throwing NullPointerException.
            if (s_strValues[i].equalsIgnoreCase(s)) {
               return s_values[i];
            }
         }
         // Every lookup failure in the class uses this same bundle message, so the exception does
         // not show which input failed.
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * Codes outside 0..6 are rejected before indexing, so callers get an EssException rather
       * than an ArrayIndexOutOfBoundsException. sm_fromInt(4) returns PERCENT, and sm_fromInt(7)
       * throws.
       */
      public static EEssConsolidationType sm_fromInt(int v) throws EssException {
         // The two comparisons cover both negative codes and codes of 7 or more.
         if (v < 0 || v >= s_countValues) {
            throw new EssException(EssApiResourceBundle
                  .getString("No_matching_Enum_found"));
         }
         return s_values[v];
      }

      /**
       * Returns the class's own array, the one that stringValue, intValue and sm_fromInt index
       * into. Storing into it changes those lookups for every caller.
       */
      public static EEssConsolidationType[] sm_values() throws EssException {
         return s_values;
      }

      /**
       * Matches by identity (==), not equals, so only the instances listed in s_values have a
       * label.
       */
      public String stringValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            // The scan compares at most seven references and stops at the first one that matches.
            if (s_values[i] == this) return s_strValues[i];
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * The code comes from the value's position, not from a stored field. DIVISION sits at index
       * 3, so this returns 3, which equals DIVISION_INT_VALUE.
       */
      public int intValue() throws EssException {
         // A linear scan finds the position, so the result always agrees with sm_fromInt. For
         // example, sm_fromInt(x.intValue()) returns x itself.
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return i;
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * The constructor is public, so instances can exist that are not in s_values. Such an
       * instance has no code or label, and both stringValue and intValue throw for it.
       */
      public EEssConsolidationType() {}

      /**
       * An instance method that passes straight to the static lookup. The receiver's own value is
       * ignored, so any instance, such as ADDITION, can convert a code through IEssEnum.
       */
      public IEssEnum fromInt(int i) throws EssException {
         return EEssConsolidationType.sm_fromInt(i);
      }

      /**
       * Like fromInt, it ignores the receiver and resolves the text against the class's label
       * list.
       */
      public IEssEnum fromString(String s) throws EssException {
         return EEssConsolidationType.sm_fromString(s);
      }

      /**
       * Returns 7, the number of valid codes. Valid codes therefore run from 0 to 6.
       */
      public int getCountPossibleValues() throws EssException {
         return s_countValues;
      }

      /**
       * Returns the internal label array, the same one sm_fromString compares against. Writing
       * into it changes which text is accepted.
       */
      public String[] getPossibleValues() throws EssException {
         return s_strValues;
      }

      /**
       * Never throws. An instance without a label prints as an empty string, so logging or
       * concatenation needs no exception handling.
       */
      public String toString() {
         try {
            return stringValue();
         }
         catch (EssException exc) {
            return "";
         }
      }
   }

   /**
    * Follows the same pattern as EEssConsolidationType, with three values and codes 0..2.
    */
   public static final class EEssCurrencyConversionType implements IEssEnum {
      /**
       * Three singletons in code order: NONE is 0, CATEGORY is 1, NO_CONVERSION is 2.
       */
      public static final EEssCurrencyConversionType NONE = new EEssCurrencyConversionType();
      public static final EEssCurrencyConversionType CATEGORY = new EEssCurrencyConversionType();
      public static final EEssCurrencyConversionType NO_CONVERSION = new EEssCurrencyConversionType();

      /**
       * Compile-time constants that match the positions in s_values. They can be used as case
       * labels against intValue().
       */
      public static final int NONE_INT_VALUE = 0;
      public static final int CATEGORY_INT_VALUE = 1;
      public static final int NO_CONVERSION_INT_VALUE = 2;

      /**
       * Used as the loop bound and the range limit. It must equal the length of both arrays.
       */
      private static final int s_countValues = 3;

      /**
       * Fixed literals, so sm_fromString needs the full text, such as "None (use ancestor)",
       * compared ignoring case.
       */
      private static final String[] s_strValues =
         { "None (use ancestor)", "Category", "No conversion" };

      /**
       * Must stay below the singletons and keep the same order as the labels. Index 1 pairs
       * CATEGORY with "Category".
       */
      private static final EEssCurrencyConversionType[] s_values =
         { NONE, CATEGORY, NO_CONVERSION };

      /**
       * The comparison ignores case, so "category" resolves to CATEGORY. A null or unknown text
       * throws EssException.
       */
      public static EEssCurrencyConversionType sm_fromString(String s)
            throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_strValues[i].equalsIgnoreCase(s)) {
               return s_values[i];
            }
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      public static EEssCurrencyConversionType sm_fromInt(int v)
            throws EssException {
         // Only 0, 1 and 2 pass. sm_fromInt(2) returns NO_CONVERSION.
         if (v < 0 || v >= s_countValues) {
            throw new EssException(EssApiResourceBundle
                  .getString("No_matching_Enum_found"));
         }

         return s_values[v];
      }

      /**
       * Returns the class's own array, so storing into it changes what sm_fromInt and the instance
       * lookups return.
       */
      public static EEssCurrencyConversionType[] sm_values()
            throws EssException {
         return s_values;
      }

      /**
       * Finds this instance by reference and returns the label at the same index. An instance
       * created outside s_values throws.
       */
      public String stringValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return s_strValues[i];
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * The code is the position in s_values. CATEGORY is found at index 1.
       */
      public int intValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return i;
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * A public constructor. A new instance is not added to s_values, so it has no code or label.
       */
      public EEssCurrencyConversionType() {}

      /**
       * Delegates to the static lookup, so the same 0..2 range check applies.
       */
      public IEssEnum fromInt(int i) throws EssException {
         return EEssCurrencyConversionType.sm_fromInt(i);
      }

      /**
       * Delegates to sm_fromString, ignoring the receiver's value.
       */
      public IEssEnum fromString(String s) throws EssException {
         return EEssCurrencyConversionType.sm_fromString(s);
      }

      /**
       * Returns 3.
       */
      public int getCountPossibleValues() throws EssException {
         return s_countValues;
      }

      /**
       * Returns the internal label array itself, the same one sm_fromString compares against.
       */
      public String[] getPossibleValues() throws EssException {
         return s_strValues;
      }

      /**
       * Returns an empty string instead of throwing, for an instance that has no label.
       */
      public String toString() {
         try {
            return stringValue();
         }
         catch (EssException exc) {
            return "";
         }
      }
   }

   /**
    * Follows the same pattern as EEssConsolidationType, with four values and codes 0..3.
    */
   public static final class EEssTimeBalanceOption implements IEssEnum {
      /**
       * Four singletons in code order, from NONE at 0 to AVERAGE at 3.
       */
      public static final EEssTimeBalanceOption NONE = new EEssTimeBalanceOption();
      public static final EEssTimeBalanceOption FIRST = new EEssTimeBalanceOption();
      public static final EEssTimeBalanceOption LAST = new EEssTimeBalanceOption();
      public static final EEssTimeBalanceOption AVERAGE = new EEssTimeBalanceOption();

      /**
       * Constants that agree with the positions in s_values, so they can be used in a switch on
       * intValue().
       */
      public static final int NONE_INT_VALUE = 0;
      public static final int FIRST_INT_VALUE = 1;
      public static final int LAST_INT_VALUE = 2;
      public static final int AVERAGE_INT_VALUE = 3;

      /**
       * The loop bound and range limit. It matches the four entries in each array.
       */
      private static final int s_countValues = 4;

      /**
       * Labels come from the resource bundle, so sm_fromString matches the text of the current
       * bundle rather than a fixed spelling. The list is fixed when the class is initialised.
       */
      private static final String[] s_strValues =
         { EssApiResourceBundle.getString("None"),
               EssApiResourceBundle.getString("First"),
               EssApiResourceBundle.getString("Last"),
               EssApiResourceBundle.getString("Average") };

      /**
       * Must stay below the singletons it lists, and in the same order as the bundle labels.
       */
      private static final EEssTimeBalanceOption[] s_values =
         { NONE, FIRST, LAST, AVERAGE };

      /**
       * Compares against the bundle text loaded at class initialisation, ignoring case. Text that
       * does not match the current bundle throws.
       */
      public static EEssTimeBalanceOption sm_fromString(String s)
            throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_strValues[i].equalsIgnoreCase(s)) {
               return s_values[i];
            }
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * sm_fromInt(3) returns AVERAGE. sm_fromInt(4) or any negative code throws EssException.
       */
      public static EEssTimeBalanceOption sm_fromInt(int v) throws EssException {
         if (v < 0 || v >= s_countValues) {
            throw new EssException(EssApiResourceBundle
                  .getString("No_matching_Enum_found"));
         }
         return s_values[v];
      }

      /**
       * Exposes the internal array, so changes to it affect every lookup.
       */
      public static EEssTimeBalanceOption[] sm_values() throws EssException {
         return s_values;
      }

      /**
       * Identity scan that returns the bundle label at this instance's position.
       */
      public String stringValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return s_strValues[i];
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * The result is the position in s_values. LAST gives 2.
       */
      public int intValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return i;
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * Instances made with this constructor are not in s_values, so their lookups throw.
       */
      public EEssTimeBalanceOption() {}

      /**
       * Delegates to sm_fromInt, with the same 0..3 range.
       */
      public IEssEnum fromInt(int i) throws EssException {
         return EEssTimeBalanceOption.sm_fromInt(i);
      }

      /**
       * Delegates to sm_fromString, so the text must match a bundle label.
       */
      public IEssEnum fromString(String s) throws EssException {
         return EEssTimeBalanceOption.sm_fromString(s);
      }

      /**
       * Returns 4.
       */
      public int getCountPossibleValues() throws EssException {
         return s_countValues;
      }

      /**
       * Returns the bundle-derived labels in code order, as the same array that the lookups use.
       */
      public String[] getPossibleValues() throws EssException {
         return s_strValues;
      }

      /**
       * Falls back to an empty string for an instance that has no label.
       */
      public String toString() {
         try {
            return stringValue();
         }
         catch (EssException exc) {
            return "";
         }
      }
   }

   /**
    * Follows the same pattern, with four values and codes 0..3. Its labels are resource-bundle
    * text, as in EEssTimeBalanceOption.
    */
   public static final class EEssTimeBalanceSkipOption implements IEssEnum {
      /**
       * Four singletons in code order: NONE 0, MISSING 1, ZEROS 2, MISSING_AND_ZEROS 3.
       */
      public static final EEssTimeBalanceSkipOption NONE = new EEssTimeBalanceSkipOption();
      public static final EEssTimeBalanceSkipOption MISSING = new EEssTimeBalanceSkipOption();
      public static final EEssTimeBalanceSkipOption ZEROS = new EEssTimeBalanceSkipOption();
      public static final EEssTimeBalanceSkipOption MISSING_AND_ZEROS = new EEssTimeBalanceSkipOption();

      /**
       * Constants equal to the array positions, for use in a switch on intValue().
       */
      public static final int NONE_INT_VALUE = 0;
      public static final int MISSING_INT_VALUE = 1;
      public static final int ZEROS_INT_VALUE = 2;
      public static final int MISSING_AND_ZEROS_INT_VALUE = 3;

      /**
       * Matches the four entries in the label and value arrays.
       */
      private static final int s_countValues = 4;

      /**
       * The "None" key is also used by EEssTimeBalanceOption, so both enums show the same text for
       * their NONE value. Each enum resolves the text against its own list, so the shared label
       * causes no cross-matching.
       */
      private static final String[] s_strValues =
         { EssApiResourceBundle.getString("None"),
               EssApiResourceBundle.getString("Missing_Cells"),
               EssApiResourceBundle.getString("Zeros"),
               EssApiResourceBundle.getString("Missing_and_zeros") };

      /**
       * Order must match the labels above, so MISSING sits at index 1 beside the "Missing_Cells"
       * label.
       */
      private static final EEssTimeBalanceSkipOption[] s_values =
         { NONE, MISSING, ZEROS, MISSING_AND_ZEROS };

      /**
       * Compares the text, ignoring case, with this class's own labels. The shared "None" text
       * returns this class's NONE singleton.
       */
      public static EEssTimeBalanceSkipOption sm_fromString(String s)
            throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_strValues[i].equalsIgnoreCase(s)) {
               return s_values[i];
            }
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * sm_fromInt(-1) and sm_fromInt(4) both throw. Codes 0 to 3 return the singleton at that
       * index.
       */
      public static EEssTimeBalanceSkipOption sm_fromInt(int v)
            throws EssException {
         if (v < 0 || v >= s_countValues) {
            throw new EssException(EssApiResourceBundle
                  .getString("No_matching_Enum_found"));
         }
         return s_values[v];
      }

      /**
       * Returns the live internal array, not a separate list.
       */
      public static EEssTimeBalanceSkipOption[] sm_values()
            throws EssException {
         return s_values;
      }

      /**
       * Returns the label at this instance's index, found by reference comparison.
       */
      public String stringValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return s_strValues[i];
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * Position lookup. MISSING_AND_ZEROS returns 3.
       */
      public int intValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return i;
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * Instances outside s_values have no code or label.
       */
      public EEssTimeBalanceSkipOption() {}

      /**
       * Delegates to the static range-checked lookup.
       */
      public IEssEnum fromInt(int i) throws EssException {
         return EEssTimeBalanceSkipOption.sm_fromInt(i);
      }

      /**
       * Delegates to sm_fromString, ignoring the receiver.
       */
      public IEssEnum fromString(String s) throws EssException {
         return EEssTimeBalanceSkipOption.sm_fromString(s);
      }

      /**
       * Returns 4.
       */
      public int getCountPossibleValues() throws EssException {
         return s_countValues;
      }

      /**
       * Returns the internal label array. Writing to it changes which text sm_fromString accepts.
       */
      public String[] getPossibleValues() throws EssException {
         return s_strValues;
      }

      /**
       * Returns an empty string when stringValue throws.
       */
      public String toString() {
         try {
            return stringValue();
         }
         catch (EssException exc) {
            return "";
         }
      }
   }

   /**
    * Follows the same pattern, with seven values, codes 0..6 and resource-bundle labels.
    */
   public static final class EEssShareOption implements IEssEnum {
      /**
       * Seven singletons in code order, from STORE_DATA at 0 to EXTENDED_SHARED_MEMBER at 6.
       */
      public static final EEssShareOption STORE_DATA = new EEssShareOption();
      public static final EEssShareOption NEVER_SHARE = new EEssShareOption();
      public static final EEssShareOption LABEL_ONLY = new EEssShareOption();
      public static final EEssShareOption SHARED_MEMBER = new EEssShareOption();
      public static final EEssShareOption DYNAMIC_CALC_AND_STORE = new EEssShareOption();
      public static final EEssShareOption DYNAMIC_CALC = new EEssShareOption();
      public static final EEssShareOption EXTENDED_SHARED_MEMBER = new EEssShareOption();

      /**
       * Compile-time constants equal to the positions in s_values, usable as case labels against
       * intValue().
       */
      public static final int STORE_DATA_INT_VALUE = 0;
      public static final int NEVER_SHARE_INT_VALUE = 1;
      public static final int LABEL_ONLY_INT_VALUE = 2;
      public static final int SHARED_MEMBER_INT_VALUE = 3;
      public static final int DYNAMIC_CALC_AND_STORE_INT_VALUE = 4;
      public static final int DYNAMIC_CALC_INT_VALUE = 5;
      public static final int EXTENDED_SHARED_MEMBER_INT_VALUE = 6;

      /**
       * Loop bound and range limit. It equals the seven entries in each array.
       */
      private static final int s_countValues = 7;

      /**
       * DYNAMIC_CALC is labelled through the key "Dynamic_calc_no_store", so its text need not
       * resemble the constant name. sm_fromString must be given the bundle text, not the constant
       * name.
       */
      private static final String[] s_strValues =
         { EssApiResourceBundle.getString("Store_data"),
               EssApiResourceBundle.getString("Never_share"),
               EssApiResourceBundle.getString("Label_only"),
               EssApiResourceBundle.getString("Shared_member"),
               EssApiResourceBundle.getString("Dynamic_calc_and_store"),
               EssApiResourceBundle.getString("Dynamic_calc_no_store"),
               EssApiResourceBundle.getString("Extended_shared_member") };

      /**
       * Order must match both the labels above and the *_INT_VALUE constants.
       * EXTENDED_SHARED_MEMBER is last, at index 6.
       */
      private static final EEssShareOption[] s_values =
         { STORE_DATA, NEVER_SHARE, LABEL_ONLY, SHARED_MEMBER,
               DYNAMIC_CALC_AND_STORE, DYNAMIC_CALC, EXTENDED_SHARED_MEMBER };

      /**
       * Matches the bundle label, ignoring case. A null or a constant name such as "DYNAMIC_CALC"
       * throws unless it happens to equal the bundle text.
       */
      public static EEssShareOption sm_fromString(String s) throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_strValues[i].equalsIgnoreCase(s)) {
               return s_values[i];
            }
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * sm_fromInt(6) returns EXTENDED_SHARED_MEMBER. sm_fromInt(7) throws EssException.
       */
      public static EEssShareOption sm_fromInt(int v) throws EssException {
         if (v < 0 || v >= s_countValues) {
            throw new EssException(EssApiResourceBundle
                  .getString("No_matching_Enum_found"));
         }
         return s_values[v];
      }

      /**
       * Returns the internal value array, the same one that every lookup indexes.
       */
      public static EEssShareOption[] sm_values() throws EssException {
         return s_values;
      }

      /**
       * Identity scan. DYNAMIC_CALC returns the text loaded for "Dynamic_calc_no_store".
       */
      public String stringValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return s_strValues[i];
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * The result is the array position. SHARED_MEMBER returns 3.
       */
      public int intValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return i;
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * Instances made here are not registered, so their code and label lookups throw.
       */
      public EEssShareOption() {}

      /**
       * Delegates to sm_fromInt with the 0..6 check.
       */
      public IEssEnum fromInt(int i) throws EssException {
         return EEssShareOption.sm_fromInt(i);
      }

      /**
       * Delegates to sm_fromString, ignoring the receiver.
       */
      public IEssEnum fromString(String s) throws EssException {
         return EEssShareOption.sm_fromString(s);
      }

      /**
       * Returns 7.
       */
      public int getCountPossibleValues() throws EssException {
         return s_countValues;
      }

      /**
       * Returns the internal label array used for matching.
       */
      public String[] getPossibleValues() throws EssException {
         return s_strValues;
      }

      /**
       * Never throws. An instance without a label prints as an empty string.
       */
      public String toString() {
         try {
            return stringValue();
         }
         catch (EssException exc) {
            return "";
         }
      }
   }
   
   /**
    * Follows the same pattern, with five values, codes 0..4 and resource-bundle labels.
    */
   public static final class EEssHierarchyType implements IEssEnum {
      /**
       * Five singletons in code order, from MULTIPLE_HIERARCHY_NOT_ENABLED at 0 to
       * DYNAMIC_HIERARCHY at 4.
       */
      public static final EEssHierarchyType MULTIPLE_HIERARCHY_NOT_ENABLED = new EEssHierarchyType();
      public static final EEssHierarchyType MULTIPLE_HIERARCHY_IS_ENABLED = new EEssHierarchyType();
      public static final EEssHierarchyType NOT_HIERARCHY_MEMBER = new EEssHierarchyType();
      public static final EEssHierarchyType STORED_HIERARCHY = new EEssHierarchyType();
      public static final EEssHierarchyType DYNAMIC_HIERARCHY = new EEssHierarchyType();
      
      /**
       * Constants equal to the array positions, for use in a switch on intValue().
       */
      public static final int MULTIPLE_HIERARCHY_NOT_ENABLED_INT_VALUE = 0;
      public static final int MULTIPLE_HIERARCHY_IS_ENABLED_INT_VALUE = 1;
      public static final int NOT_HIERARCHY_MEMBER_INT_VALUE = 2;
      public static final int STORED_HIERARCHY_INT_VALUE = 3;
      public static final int DYNAMIC_HIERARCHY_INT_VALUE = 4;
      
      /**
       * Loop bound and range limit. It matches the five entries in each array.
       */
      private static final int s_countValues = 5;

      /**
       * Labels resolve from the bundle keys in the same order as s_values below.
       * NOT_HIERARCHY_MEMBER is the third entry, code 2.
       */
      private static final String[] s_strValues =
         { EssApiResourceBundle.getString("Multiple_hierarchy_not_enabled"),
               EssApiResourceBundle.getString("Multiple_hierarchy_is_enabled"),
         	EssApiResourceBundle.getString("Not_hierarchy_member"),
         	EssApiResourceBundle.getString("Stored_hierarchy"),
        	EssApiResourceBundle.getString("Dynamic_hierarchy")};
      
      /**
       * Must stay below the singletons and in the same order as the labels above.
       */
      private static final EEssHierarchyType[] s_values =
         { MULTIPLE_HIERARCHY_NOT_ENABLED, MULTIPLE_HIERARCHY_IS_ENABLED, NOT_HIERARCHY_MEMBER,
        	STORED_HIERARCHY, DYNAMIC_HIERARCHY };

      /**
       * Compares against the bundle labels, ignoring case. Unknown or null text throws
       * EssException.
       */
      public static EEssHierarchyType sm_fromString(String s) throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_strValues[i].equalsIgnoreCase(s)) {
               return s_values[i];
            }
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * sm_fromInt(4) returns DYNAMIC_HIERARCHY, and sm_fromInt(5) throws.
       */
      public static EEssHierarchyType sm_fromInt(int v) throws EssException {
         if (v < 0 || v >= s_countValues) {
            throw new EssException(EssApiResourceBundle
                  .getString("No_matching_Enum_found"));
         }
         return s_values[v];
      }

      /**
       * Returns the internal array, so storing into it changes every lookup.
       */
      public static EEssHierarchyType[] sm_values() throws EssException {
         return s_values;
      }

      /**
       * Returns the bundle label at this instance's position, found by ==.
       */
      public String stringValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return s_strValues[i];
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * Position lookup. STORED_HIERARCHY returns 3.
       */
      public int intValue() throws EssException {
         for (int i = 0; i < s_countValues; i++) {
            if (s_values[i] == this) return i;
         }
         throw new EssException(EssApiResourceBundle
               .getString("No_matching_Enum_found"));
      }

      /**
       * Instances created here lie outside s_values and have no code.
       */
      public EEssHierarchyType() {}

      /**
       * Delegates to sm_fromInt with the 0..4 check.
       */
      public IEssEnum fromInt(int i) throws EssException {
         return EEssHierarchyType.sm_fromInt(i);
      }

      /**
       * Delegates to sm_fromString, ignoring the receiver's value.
       */
      public IEssEnum fromString(String s) throws EssException {
         return EEssHierarchyType.sm_fromString(s);
      }

      /**
       * Returns 5.
       */
      public int getCountPossibleValues() throws EssException {
         return s_countValues;
      }

      /**
       * Returns the internal label array, the one sm_fromString compares against.
       */
      public String[] getPossibleValues() throws EssException {
         return s_strValues;
      }

      /**
       * Returns an empty string when the instance has no label, so printing never throws.
       */
      public String toString() {
         try {
            return stringValue();
         }
         catch (EssException exc) {
            return "";
         }
      }
   }

}
