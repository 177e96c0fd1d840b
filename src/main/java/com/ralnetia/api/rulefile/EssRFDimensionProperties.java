package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * The EssRFDimensionProperties class contains information of a dimension
 * that is used by the Dimension Build operations in Ralnetia Server.
 *
 * See EssRFRulesFile and EssRFOlap.
 */
public class EssRFDimensionProperties
{

  /**
   * A value of -1 in each option group below means the dimension keeps the setting it already has.
   * The matching fields start at -1, so an option that was never set reads as -1.
   */
  public static final short DIMENSION_TYPE_EXISTING = -1;
  public static final short DIMENSION_TYPE_NONE = 0;
  public static final short DIMENSION_TYPE_ACCOUNTS = 1;
  public static final short DIMENSION_TYPE_TIME = 2;
  public static final short DIMENSION_TYPE_COUNTRY = 3;

  /**
   * Types 4 and 5 have no constant here, but setType accepts any value from -1 upward, so they are
   * still stored.
   */
  public static final short DIMENSION_TYPE_ATTRIBUTES = 6;

  /**
   * Storage value 3 has no constant, and it is the only value in -1..5 that setStorageType
   * rejects.
   */
  public static final short STORAGE_TYPE_EXISTING = -1;

  public static final short STORAGE_TYPE_STORE = 0;
  public static final short STORAGE_TYPE_NEVER_SHARE = 1;
  public static final short STORAGE_TYPE_LABEL_ONLY = 2;

  public static final short STORAGE_TYPE_DYNAMIC_CALC_STORE = 4;
  public static final short STORAGE_TYPE_DYNAMIC_CALC = 5;

  public static final short CONFIG_EXISTING = -1;
  public static final short CONFIG_DENSE = 0;
  public static final short CONFIG_SPARSE = 1;

  public static final short HIERARCHY_EXISTING = -1;
  /**
   * Hierarchy values are not contiguous; setHierarchyType stores only -1, 4, 6 or 7.
   */
  public static final short HIERARCHY_MULTIPLE = 4;
  public static final short HIERARCHY_STORED = 6;
  public static final short HIERARCHY_DYNAMIC = 7;

  public static final short UNIQUE_EXISTING = -1;
  public static final short UNIQUE_UNIQUE = 1;
  public static final short UNIQUE_DUPLICATE = 2;

  /**
   * The named add-member options run from 1 to 6, while setAddMemberOption accepts 1 to 8.
   */
  public static final short ADD_MEMBER_GENERATION = 1;
  public static final short ADD_MEMBER_SIBLING_LOWEST_LEVEL = 2;

  public static final short ADD_MEMBER_CHILD = 3;
  public static final short ADD_MEMBER_SIBLING_MATCHING_STRING = 4;

  public static final short ADD_MEMBER_LEVEL = 5;
  public static final short ADD_MEMBER_PARENT_CHILD = 6;

  public static final short SORT_NONE = 1;
  public static final short SORT_ASCENDING = 2;
  public static final short SORT_DESCENDING = 3;

  /**
   * Only 1 and 3 are accepted by setUpdateOption; 2 is rejected.
   */
  public static final short UPDATE_MERGE = 1;
  public static final short UPDATE_REMOVE_UNSPECIFIED = 3;

  /**
   * allowMoves stores any short without checking it against these values.
   */
  public static final short MOVES_NOTOK = 0;
  public static final short MOVES_OK = 1;
  public static final short MOVES_IGNORE = 2;
  public static final short MOVES_GEN2 = 3;
  public static final short MOVES_NOTGEN2 = 4;

  /**
   * These short groups reuse the same numbers: ASC, ASO and DENSE are all 0, and DESC, BSO and
   * SPARSE are all 1. A bare value cannot tell which group it came from. DENSE and SPARSE also
   * equal CONFIG_DENSE and CONFIG_SPARSE.
   */
  public static final short ASC = 0;  /* Ascending dimension        */
  public static final short DESC = 1;  /* Descending dimension       */
  public static final short NONE = 2;
  public static final short ASO = 0;  /* Aso only  dimension        */
  public static final short BSO = 1;  /* Bso only dimension         */
  public static final short DENSE = 0;
  public static final short SPARSE = 1;

  /**
   * Both property objects start non-null and their setters reject null, so the getters never
   * return null and verify can call through them without a check.
   */
  private EssRFAccountsDimensionProperties _acctPrp =
  new EssRFAccountsDimensionProperties();
  private EssRFAttributeDimensionProperties _attrPrp =
  new EssRFAttributeDimensionProperties();

  /**
   * The name starts empty, so verify reports a missing name until setName is called with a
   * non-empty value.
   */
  private String _name = "";
  private short _sortOption = SORT_NONE;
  private short _updateOption = UPDATE_MERGE;
  private short _allowMoves = MOVES_NOTOK;

  private boolean _allowFormulaChanges = false;
  private boolean _allowUDAChanges = false;
  private boolean _allowPropertyChanges = false;
  private boolean _allowAssociationChanges = false;
  private boolean _doNotCreateAttrMembers = false;
  private boolean _noShare = false;


  private short _type = DIMENSION_TYPE_EXISTING;
  private short _storageType = STORAGE_TYPE_EXISTING;
  private short _config = CONFIG_EXISTING;
  private short _hierarchyType = HIERARCHY_EXISTING;
  /**
   * Both solve orders start at -1, the lowest value their setters accept.
   */
  private short _solveOrder = -1;
  private short _dimSolveOrder = -1;
  private short _isUnique = UNIQUE_EXISTING;

  private boolean _isAdded = false;
  private String _Mbrname = "";
  private short _mbrAddOption = ADD_MEMBER_GENERATION;
  /**
   * Zero by default; the setter rejects only negative values.
   */
  private short _aggLevelUsage = 0;
  /**
   * Generations and levels both hold EssRFGeneration objects in insertion order; the positions
   * passed to get and remove index into these lists.
   */
  private ArrayList _genList = new ArrayList();
  private ArrayList _levelList = new ArrayList();

  private boolean _attrChanges = false;
  private boolean _isFlexibleDimension = false;
  private boolean _autoFixShdMbrPrototype = false;
  private boolean _incrementalSort = false;

  /**
   * Set the flag value inidcating that the attribute member properties
   * (such as UpdateMember, UDAs, etc)
   * of this dimension's members should be updated.
   *
   * @param b  attribute member properties updated flag.
   */
  public void allowAttributeChanges(boolean b)
  {
    _attrChanges = b;
  }

  /**
   * Get the flag value indicating whether or not the attribute member
   * properties of this dimension's members should be updated.
   * return attribute member properties updated flag.
   */
  public boolean getAllowAttributeChanges()
  {
    return _attrChanges;
  }

  /**
   * Set the [A]ccount [P]roperties of this dimension
   *
   * @param acctDimProp
   * @exception IllegalArgumentException - thrown if value passed in
   *            is null.
   */
  public void setAccountProperties(EssRFAccountsDimensionProperties acctDimProp)
  {
    if (acctDimProp == null)
    {
      throw new IllegalArgumentException();
    }
    _acctPrp = acctDimProp;
  }

  /**
   * Get the [A]ccount [P]roperties of this dimension
   *
   * @return EssRFAccountsDimensionProperties - Account Properties.
   */
  public EssRFAccountsDimensionProperties getAccountProperties()
  {
    return _acctPrp;
  }

  /**
   * Set the [A]ttribute [P]roperties of this dimension
   *
   * @param attrDimProp
   * @exception IllegalArgumentException - thrown if value passed in
   *            is null.
   */
  public void setAttributeProperties(EssRFAttributeDimensionProperties attrDimProp)
  {
    if (attrDimProp == null)
    {
      throw new IllegalArgumentException();
    }
    _attrPrp = attrDimProp;
  }

  /**
   * Get the [A]ttribute [P]roperties of this dimension
   *
   * @return EssRFAttributeDimensionProperties - Attribute Properties.
   */
  public EssRFAttributeDimensionProperties getAttributeProperties()
  {
    return _attrPrp;
  }

  /**
   * Set the name of this dimension.
   *
   * @param name - name of the dimension.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is null.
   */
  public void setName(String name)
  {
    if (name == null)
    {
      throw new IllegalArgumentException();
    }
    _name = name;
  }

  /**
   * Get the name of this dimension.
   *
   * @return String - name of the dimension.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Set the sort option of this dimension.
   *
   * @param option - Sort option.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is outside valid options.
   */
  public void setSortOption(short option)
  {
    // Accepts 1..3 inclusive; for example, 0 and 4 both throw.
    if (option < SORT_NONE)
    {
      throw new IllegalArgumentException();
    }
    if (option > SORT_DESCENDING)
    {
      throw new IllegalArgumentException();
    }
    _sortOption = option;
  }

  /**
   * Get the sort option of this dimension.
   *
   * @return short - Sort option
   */
  public short getSortOption()
  {
    return _sortOption;
  }

  /**
   * Set the update option of this dimension.
   *
   * @param option - Update option.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is outside valid options.
   */
  public void setUpdateOption(short option)
  {
    // 2 lies between the two accepted values but is still rejected.
    if ((option != UPDATE_MERGE) && (option != UPDATE_REMOVE_UNSPECIFIED))
    {
      throw new IllegalArgumentException();
    }
    _updateOption = option;
  }

  /**
   * Get the update option of this dimension.
   *
   * @return short - Update option.
   */
  public short getUpdateOption()
  {
    return _updateOption;
  }

  /**
   * Set the value that allows moves.
   *
   * @param value - Value allows movements.
   */
  public void allowMoves(short value)
  {
    _allowMoves = value;
  }

  /**
   * Get the value that allows moves.
   *
   * @return short - Value allows movements.
   */
  public short getAllowMoves()
  {
    return _allowMoves;
  }

  /**
   * Set flag value in dimension properties if dimension formula changes are allowed.
   *
   * @param b  formula changes flag.
   */
  public void allowFormulaChanges(boolean b)
  {
    _allowFormulaChanges = b;
  }

  /**
   * Get flag value in dimension properties if formula changes are allowed.
   *
   * @return boolean - formula changes allowed if true.
   */
  public boolean getAllowFormulaChanges()
  {
    return _allowFormulaChanges;
  }

  /**
   * Set flag value in dimension properties if UDA changes are allowed.
   *
   * @param b  UDA changes flag.
   */
  public void allowUDAChanges(boolean b)
  {
    _allowUDAChanges = b;
  }

  /**
   * Get flag value in dimension properties if UDA changes are allowed.
   *
   * @return boolean - UDA changes allowed if true.
   */
  public boolean getAllowUDAChanges()
  {
    return _allowUDAChanges;
  }

  /**
   * Set flag value in dimension properties if property changes are allowed.
   *
   * @param b  property changes flag.
   */
  public void allowPropertyChanges(boolean b)
  {
    _allowPropertyChanges = b;
  }

  /**
   * Get flag value in dimension properties if property changes are allowed.
   *
   * @return boolean - property changes allowed if true.
   */
  public boolean getAllowPropertyChanges()
  {
    return _allowPropertyChanges;
  }

  /**
   * Set the flag value if association changes are allowed.
   *
   * @param b  associate changes flag.
   */
  public void allowAssociationChanges(boolean b)
  {
    _allowAssociationChanges = b;
  }

  /**
   * Get the flag value of association changes allowed. 
   *
   * return associate changes flag value.
   */
  public boolean getAllowAssociationChanges()
  {
    return _allowAssociationChanges;
  }

  /**
   * Set the flag value of creating members of the attribute dimension.
   *
   * @param doNot " TRUE - Attribute members are not created,
   *                FALSE - Attribute members created"
   */
  public void setDoNotCreateAttrMembers(boolean doNot)
  {
    _doNotCreateAttrMembers = doNot;
  }

  /**
   * Get the do not create attribute dimension members flag.
   *
   * @return boolean - " TRUE - Attribute members are not created, 
   *                    FALSE - Attribute members created"
   */
  public boolean getDoNotCreateAttrMembers()
  {
    return _doNotCreateAttrMembers;
  }

  /**
   * Set flag value that determines if the this dimension should not
   * have shared members.
   *
   * @param doNotShare " TRUE causes all members of the dimension to be
   *        set as never share."
   */
  public void setDoNotShare(boolean doNotShare)
  {
    _noShare = doNotShare;
  }

  /**
   * Get flag value for determining if the this dimension should or should not
   * have shared members.
   *
   * @return boolean - "TRUE causes all members of the dimension to be
   *         set as never share."
   */
  public boolean getDoNotShare()
  {
    return _noShare;
  }

  /**
   * Set the flag for automatically fixing the prototype of shared members.
   */
  public void setAutoFixShdMbrPrototype(boolean autoFix)
  {
    _autoFixShdMbrPrototype = autoFix;
  }

  public boolean isAutoFixShdMbrPrototype()
  {
    return _autoFixShdMbrPrototype;
  }

  /**
   * Set the flag for sorting only the members added or changed by the build.
   */
  public void setIncrementalSort(boolean incrementalSort)
  {
    _incrementalSort = incrementalSort;
  }

  public boolean getIncrementalSort()
  {
    return _incrementalSort;
  }

  /**
   * Set the type of the dimension. Attribute dimensions are also
   * given the dynamic calc storage type.
   *
   * @param type - Dimension type
   * @exception IllegalArgumentException - thrown if value passed in
   *            is outside valid options.
   */
  public void setType(short type)
  {
    // Only the lower bound is checked, so any type from -1 upward is stored.
    if (type < DIMENSION_TYPE_EXISTING)
    {
      throw new IllegalArgumentException();
    }
    _type = type;

    // The attributes type forces dynamic calc storage. A later setStorageType call overrides this,
    // and switching the type away from attributes leaves the storage type unchanged.
    if (type == DIMENSION_TYPE_ATTRIBUTES)
    {
      setStorageType(STORAGE_TYPE_DYNAMIC_CALC);
    }
  }

  /**
   * Get the type of the dimension.
   *
   * @return short - Dimension type..
   */
  public short getType()
  {
    return _type;
  }

  /**
   * Set the storage type of this dimension.
   *
   * @param type - Storage type option.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is outside valid options.
   */
  public void setStorageType(short type)
  {
    if (type < -1 /*STORAGE_TYPE_EXISTING*/)
    {
      throw new IllegalArgumentException();
    }
    if (type > 5 /*STORAGE_TYPE_DYNAMIC_CALC*/)
    {
      throw new IllegalArgumentException();
    }

    // 3 is inside -1..5 but is rejected, so the accepted values are -1, 0, 1, 2, 4 and 5.
    if (type == 3)
    {
      throw new IllegalArgumentException();
    }
    _storageType = type;
  }

  /**
   * Get the storage type of this dimension.
   *
   * @return short - Storage type option.
   */
  public short getStorgeType()
  {
    return _storageType;
  }

  /**
   * Set the configuration option of this dimension.
   *
   * @param config - Configuration option.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is outside valid options.
   */
  public void setConfigOption(short config)
  {
    // Only the lower bound is checked; any config value from -1 upward is stored.
    if (config < -1 /*CONFIG_EXISTING*/)
    {
      throw new IllegalArgumentException();
    }
    _config = config;
  }

  /**
   * Get the configuration option of this dimension.
   *
   * @return short - Configuration option.
   */
  public short getConfigOption()
  {
    return _config;
  }

  /**
   * Set the hierarchy type of this dimension.
   *
   * @param type- Hierarchy type.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is outside valid options.
   */
  public void setHierarchyType(short type)
  {
    // The check and the stored value both use the value narrowed to a byte, so the stored result
    // is always -1, 4, 6 or 7.
    byte _type = (byte) type;
    if (_type != -1 /*HIERARCHY_EXISTING*/ && _type != 7 /*HIERARCHY_DYNAMIC*/ &&
        _type != 4 /*HIERARCHY_MULTIPLE*/ && _type != 6 /*HIERARCHY_STORED*/)
    {
      throw new IllegalArgumentException();
    }
    _hierarchyType = (short) _type;
  }

  /**
   * Get the hierarchy type of this dimension.
   *
   * @return short - Hierarchy type.
   */
  public short getHierarchyType()
  {
    return _hierarchyType;
  }

  /**
   * Set the calculation order of this dimension's members.
   *
   * @param order - Solve order.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is outside valid options.
   */
  public void setSolveOrder(short order)
  {
    // The accepted range is -1..255 inclusive; for example, 256 throws.
    if (order < -1 || order > 255)
    {
      throw new IllegalArgumentException();
    }
    else
    {
      _solveOrder = order;
    }
  }

  /**
   * Get the calculation order of this dimension's members.
   *
   * @return The calculation order of this dimension's members
   */
  public short getSolveOrder()
  {
    return _solveOrder;
  }

  /**
   * Set the dimension's solve order
   *
   * @param order - Dimension's solve order
   * @exception IllegalArgumentException - thrown if value passed in
   *            is outside valid options.
   */
  public void setDimensionSolveOrder(short order)
  {
    // Same -1..255 range as the member solve order.
    if (order < -1 || order > 255)
    {
      throw new IllegalArgumentException();
    }
    else
    {
      _dimSolveOrder = order;
    }
  }

  /**
   * Get the dimension's solve order
   *
   * @return short - Dimension's solve order.
   */
  public short getDimensionSolveOrder()
  {
    return _dimSolveOrder;
  }

  /**
   * Set the value that determines if this dimension is unique.
   *
   * @param isUnique " UNIQUE (1) specifies that this dimension's members are unique.
   *        DUPLICATE= 2 specifies that the members may be duplicated."
   * @exception IllegalArgumentException - thrown if value passed in
   *            is outside valid options.
   */
  public void setDimensionUnique(short isUnique)
  {
    // Accepts -1..2, so 0 passes even though no constant names it.
    if (isUnique < -1 /*UNIQUE_EXISTING*/)
    {
      throw new IllegalArgumentException();
    }
    if (isUnique > 2 /*UNIQUE_DUPLICATE*/)
    {
      throw new IllegalArgumentException();
    }
    _isUnique = isUnique;
  }

  /**
   * Get the value that determines if this dimension is unique.
   *
   * @return  short - " UNIQUE specifies that this dimension's members are unique.
   *        DUPLICATE specifies that the members may be duplicated."
   */
  public short getDimensionUnique()
  {
    return _isUnique;
  }

  /**
   * Set flag that indicates whether a new dimension should
   * be added.
   *
   * @param b  add dimension flag.
   */
  public void setAdded(boolean b)
  {
    _isAdded = b;
  }

  /**
   * Get flag that indicates whether a new dimension should
   * be added.
   *
   * return boolean - add dimension flag.
   */
  public boolean isAdded()
  {
    return _isAdded;
  }

  /**
   * Set the name of the member that will be added to the dimension.
   *
   * @param memberName - member name to add to dimension.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is null.
   */
  public void setMemberName(String memberName)
  {
    if (memberName == null)
    {
      throw new IllegalArgumentException();
    }
    _Mbrname = memberName;
  }

  /**
   * Get the name of the member that will be added to the dimension.
   *
   * @return String -  member that will be added to the dimension.
   */
  public String getMemberName()
  {
    return _Mbrname;
  }

  /**
   * Set the add member option, which specifies how to add the member
   * to the dimension.
   *
   * @param addMemberOption Add member option
   * @exception IllegalArgumentException - thrown if value passed in
   *            is outside valid options.
   */

  public void setAddMemberOption(short addMemberOption)
  {
    // The accepted range is 1..8 inclusive, wider than the named options.
    if (addMemberOption < ADD_MEMBER_GENERATION)
    {
      throw new IllegalArgumentException();
    }
    if (addMemberOption > 8)
    {
      throw new IllegalArgumentException();
    }
    _mbrAddOption = addMemberOption;
  }

  /**
   * Get the add member option, which specifies how to add the member
   * to the dimension.
   *
   * @return Add member option
   */

  public short getAddMemberOption()
  {
    return _mbrAddOption;
  }

  /**
   * Gets the usage level of AggregateLevels.
   *
   * @return AggregateLevel usage level.
   */
  public short getAggregateLevelUsage()
  {
    return _aggLevelUsage;
  }
  /**
   * Sets the usage level of AggregateLevels.
   *
   * @param val AggregateLevel usage level.
   * @exception IllegalArgumentException - thrown if value passed in
   *            is negative.
   */
  public void setAggregateLevelUsage(short val)
  {
    // Zero is allowed.
    if (val < 0)
    {
      throw new IllegalArgumentException();
    }
    _aggLevelUsage = val;
  }

  /**
   * Add generation. Specifies the generation or extract file field that
   * is associated with the dimension member you want to create or
   * update during dimension build.
   *
   * See {@link #getGeneration(int) getGeneration(int)}
   * See {@link #removeGeneration(int) removeGeneration(int)}
   *
   * @param generation Object of class EssRFGeneration.
   */
  public void addGeneration(EssRFGeneration generation)
  {
    if (generation == null)
    {
      throw new IllegalArgumentException();
    }
    // Null is rejected here, but items added through getGenerationList skip this check.
    _genList.add(generation);
  }

  /**
   * Removes the reference to the generation objects stored
   * in this instance.
   *
   * See {@link #addGeneration addGeneration}
   * See {@link #getGeneration(int) getGeneration(int)}
   *
   * @param position Position in created array of generation objects
   */
  public void removeGeneration(int position)
  {
    // ArrayList.remove shifts later entries down by one, so positions held by callers move. An
    // out-of-range position throws IndexOutOfBoundsException.
    _genList.remove(position);
  }

  /**
   * Gets the reference to the generation objects stored in this instance.
   *
   * See {@link #addGeneration addGeneration}
   * See {@link #removeGeneration(int) removeGeneration(int)}
   *
   * @param  position  Position of generation object in created array.
   * @return Generation object.
   */
  public EssRFGeneration getGeneration(int position)
  {
    // The cast throws ClassCastException if some other type was put in through getGenerationList.
    return (EssRFGeneration) _genList.get(position);
  }

  /**
   * Add level. Specifies the level or extract file field that
   * is associated with the dimension member you want to create or
   * update during dimension build.
   *
   * See {@link #getLevel(int) getLevel(int)}
   * See {@link #removeLevel(int) removeLevel(int)}
   *
   * @param generation Object of class EssRFGeneration.
   */
  public void addLevel(EssRFGeneration generation)
  {
    if (generation == null)
    {
      throw new IllegalArgumentException();
    }
    // Levels use the same element type as generations but keep their own list.
    _levelList.add(generation);
  }

  /**
   * Removes the reference to the generation objects stored
   * in this instance.
   *
   * See {@link #addLevel addLevel}
   * See {@link #getLevel(int) getLevel(int)}
   *
   * @param position Position in created array of generation objects
   */
  public void removeLevel(int position)
  {
    // The same shifting and bounds rules apply as in removeGeneration.
    _levelList.remove(position);
  }

  /**
   * Gets the reference to the generation object stored in this instance.
   *
   * See {@link #addLevel addLevel}
   * See {@link #removeLevel(int) removeLevel(int)}
   *
   * @param  position  Position of generation object in created array.
   * @return Generation object.
   */
  public EssRFGeneration getLevel(int position)
  {
    return (EssRFGeneration) _levelList.get(position);
  }

  /**
   * Gets the array of generations of type EssRFGeneration
   * See {@link #addGeneration addGeneration}
   * See {@link #getGeneration(int) getGeneration(int)}
   * See {@link #removeGeneration(int) removeGeneration(int)}
   *
   * @return The array of generations.
   */
  public ArrayList getGenerationList()
  {
    // The list itself is returned, so changes made through it change this object.
    return _genList;
  }

  /**
   * Gets the array of level of type EssRFGeneration
   * See {@link #addLevel addLevel}
   * See {@link #getLevel(int) getLevel(int)}
   * See {@link #removeLevel(int) removeLevel(int)}
   *
   * @return The array of levels.
   */
  public ArrayList getLevelList()
  {
    // The list itself is returned, so changes made through it change this object.
    return _levelList;
  }

  /**
   * Set this dimension as a flexible dimension.
   *
   * @param isFlexible " TRUE marks this as a flexible dimension, FALSE marks
   *                this as not a flexible dimension"
   */
  public void setFlexibleDimension(boolean isFlexible)
  {
    _isFlexibleDimension = isFlexible;
  }

  /**
   * Method to determine if this is a flexible dimension.
   *
   * @return boolean - flexible dimension flag.
   */
  public boolean isFlexibleDimension()
  {
    return _isFlexibleDimension;
  }

  /**
   * Collects error text into errStack instead of throwing, so every problem is reported in one
   * pass. Messages appear in this order: generations, then levels, then account properties, then
   * attribute properties, then name and member checks.
   */
  void verify(ArrayList errStack ,EssRFRulesFile rf)
  {
    //check if the generation objects are valid
    for (int i = 0; i < _genList.size(); i++)
    {
      ((EssRFGeneration)_genList.get(i)).verify(errStack);
    }


    //check if the level objects are valid
    for (int i = 0; i < _levelList.size(); i++)
    {
      ((EssRFGeneration)_levelList.get(i)).verify(errStack);
    }

    // Account properties are always verified, whatever the dimension type.
    getAccountProperties().verify(errStack);

    EssRFAttributeDimensionProperties AttrProps = getAttributeProperties();

    // Attribute properties are verified only for attribute dimensions; for other types their
    // content goes unchecked.
    if (getType() == DIMENSION_TYPE_ATTRIBUTES)
    {
      AttrProps.verify(errStack,rf);
    }

    // setName rejects null but accepts an empty string, so this is where an empty name is caught.
    if (getName() == null || getName().length() == 0)
    {
      errStack.add("No name specified for dimension(s)");
    }

    // A member name is required only for ADD_MEMBER_CHILD; the other add options pass with an
    // empty member name.
    if (getAddMemberOption() == EssRFDimensionProperties.ADD_MEMBER_CHILD &&
        (_Mbrname == null || _Mbrname.length() == 0))
    {
      errStack.add("Member name not specified for dimension - " + getName());
    }

  }

  /**
   * Gets the string representation for this Rule object.<br><br>
   *
   * @return A String representation for this Rule object.
   */

  public String toString()
  {
    // 2000 is only the starting capacity; the buffer grows as needed.
    StringBuffer _tempBuff = new StringBuffer(2000);
    
    _tempBuff.append("Add Member Option: ");  
    _tempBuff.append(getAddMemberOption());
    _tempBuff.append("\n"); 
    _tempBuff.append("Association Changes: ");
    _tempBuff.append(getAllowAssociationChanges());
    _tempBuff.append("\n");
    _tempBuff.append("Formula Changes: ");
    _tempBuff.append(getAllowFormulaChanges());
    _tempBuff.append("\n");
    _tempBuff.append("Allow Moves: ");
    _tempBuff.append(getAllowMoves());
    _tempBuff.append("\n");
    _tempBuff.append("Allow Property Changes: ");
    _tempBuff.append(getAllowPropertyChanges());
    _tempBuff.append("\n");
    _tempBuff.append("UDA Changes: ");
    _tempBuff.append(getAllowUDAChanges());
    _tempBuff.append("\n");
    _tempBuff.append("Config Option: ");
    _tempBuff.append(getConfigOption());
    _tempBuff.append("\n");
    _tempBuff.append("Dimension Solve Order: ");
    _tempBuff.append(getDimensionSolveOrder());
    _tempBuff.append("\n");
    _tempBuff.append("Do Not share: ");
    _tempBuff.append(getDoNotShare());
    _tempBuff.append("\n");
    _tempBuff.append("Hierarchy Type: ");
    _tempBuff.append(getHierarchyType());
    _tempBuff.append("\n");
    _tempBuff.append("Member Name: ");
    _tempBuff.append(getMemberName());
    _tempBuff.append("\n");
    _tempBuff.append("Name: ");
    _tempBuff.append(getName());
    _tempBuff.append("\n");
    _tempBuff.append("Solve Order: ");
    _tempBuff.append(getSolveOrder());
    _tempBuff.append("\n");
    _tempBuff.append("Sort Option: ");
    _tempBuff.append(getSortOption());
    _tempBuff.append("\n");
    _tempBuff.append("Storage Type: ");
    _tempBuff.append(getStorgeType());
    _tempBuff.append("\n");
    _tempBuff.append("Type: ");
    _tempBuff.append(getType());
    _tempBuff.append("\n");
    _tempBuff.append("Update Option: ");
    _tempBuff.append(getUpdateOption());
    _tempBuff.append("\n");
    _tempBuff.append("Dimension Uniqueness: ");
    _tempBuff.append(getDimensionUnique());
    _tempBuff.append("\n");
    
    // The nested property objects append their own toString output.
    _tempBuff.append("Account Properties: \n");
    _tempBuff.append(getAccountProperties().toString());
    _tempBuff.append("\n");
    _tempBuff.append("Attribute Properties: \n");
    _tempBuff.append(getAttributeProperties().toString());
    _tempBuff.append("\n");
    
    // Each list is printed with its count first, then one element per line in list order.
    _tempBuff.append("Generation: \n"); 
    _tempBuff.append("Generation Count: " + _genList.size() + "\n"); 
    for (int i = 0; i < _genList.size(); i++)
    {
      _tempBuff.append(_genList.get(i).toString()); 
      _tempBuff.append("\n");
    }
    _tempBuff.append("\n");
    _tempBuff.append("Level: \n"); 
    _tempBuff.append("Level Count: " + _levelList.size() + "\n"); 
    for (int i = 0; i < _levelList.size(); i++)
    {
      _tempBuff.append(_levelList.get(i).toString()); 
      _tempBuff.append("\n");
    }
    return _tempBuff.toString();
  }

}
