package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
   Each Field in the EssRFFile is defined for its Field properties. A
   Rule file can contain varied field properties for each field, for e.g
   the level information, alias information, generation information etc. This
   class contains all the Field properties information. It also contains the
   information about Field type and the data type. More information about
   Dimension Build and rule file, refer the Ralnetia Technical Reference
   Manual, the Oracle OLAP Database Administration Guide (UNIX) or the Oracle
   OLAP Database Administration (Windows). This class is used in EssRFField
   class.

   <p><b>Sample Code to Construct EssRFFieldDimbuildProperties object and to
   set generation information,
   <code>EssRFFieldDimbuildProperties fdProps = new
   EssRFFieldDimbuildProperties()</code>,Set field type for generation,
   <code>fdProps.setType(EssRFFieldDimbuildProperties.FIELD_TYPE_GENERATION)
   </code>, Set DimensionName <code>fdProps.setDimensionName("Dimension 2")
   </code>, Set GenerationValue, <code>fdProps.setGenerationValue((short)0)
   </code>.</b>

   @see EssRFField
   @see EssRFAttributeBuildProperties
*/

public class EssRFFieldDimbuildProperties
{
    
    /**
       Specifies Field type is NONE.
    */
    public static final short FIELD_TYPE_NONE = 0;

    /**
       Specifies Field type is GENERATION.
    */
    public static final short FIELD_TYPE_GENERATION = 1;

    /**
       Specifies Field type is DUPGEN.
    */
    public static final short FIELD_TYPE_DUPGEN = 2;

    /**
       Specifies Field type is ALIAS.
    */
    public static final short FIELD_TYPE_ALIAS = 3;

    /**
       Specifies Field type is PROPERTY.
    */
    public static final short FIELD_TYPE_PROPERTY = 4;

    /**
       Specifies Field type is FORMULA.
    */
    public static final short FIELD_TYPE_FORMULA = 5;

    /**
       Specifies Field type is LEVEL.
    */
    public static final short FIELD_TYPE_LEVEL = 6;

    /**
       Specifies Field type is DUPLEVEL.
    */
    public static final short FIELD_TYPE_DUPLEVEL = 7;

    /**
       Specifies Field type is PARENT.
    */
    public static final short FIELD_TYPE_PARENT = 8;

    /**
       Specifies Field type is CHILD.
    */
    public static final short FIELD_TYPE_CHILD = 9;

    /**
       Specifies Field type is DUPGEN+ALIAS.
    */
    public static final short FIELD_TYPE_DUPGEN_ALIAS = 10;

    /**
       Specifies Field type is DUPLEVEL+ALIAS.
    */
    public static final short FIELD_TYPE_DUPLEVEL_ALIAS = 11;

    /**
       Specifies Field type is CURR_NAME.
    */
    public static final short FIELD_TYPE_CURRENCY_NAME = 12;

    /**
       Specifies Field type is CURR_CAT.
    */
    public static final short FIELD_TYPE_CURRENCY_CATEGORY = 13;

    /**
       Specifies Field type is UDA.
    */
    public static final short FIELD_TYPE_UDA = 14;

    /**
     * Holds 14, the same value as FIELD_TYPE_UDA. The types declared below it are numbered 15 to
     * 35, so they are all greater than this value.
     */
    public static final short FIELD_TYPE_NUMTYPES = 14;

    /**
       Specifies Field type is ATTRIBUTE+DIMLABEL
    */
    public static final short FIELD_TYPE_ATTRIBUTE_DIM_LABEL = 15;

    /**
       Specifies Field type is ATTRIBUTE+MEMBER
    */
    public static final short FIELD_TYPE_ATTRIBUTE_MEMBER = 16;

    /**
       Specifies Field type is ATTRIBUTE+PARENT
    */
    public static final short FIELD_TYPE_ATTRIBUTE_PARENT = 17;

    /**
       Specifies Field type is SOLVE ORDER.
    */
    public static final short FIELD_TYPE_SOLVE_ORDER = 18;

    /**
       Specifies Field type is DUPGEN_CAPTION.
    */
    public static final short FIELD_TYPE_DUPGEN_CAPTION = 19;

    /**
       Specifies Field type is DUPLEVEL_CAPTION.
    */
    public static final short FIELD_TYPE_DUPLEVEL_CAPTION = 20;

   /**
      Specifies Field type is MEMBER_ID.
   */
    public static final short FIELD_TYPE_MEMBER_ID = 21;

    /**
       Specifies Field type is AGG_LEVEL_USAGE.
    */
    public static final short FIELD_TYPE_AGGLEVELUSAGE = 22;

    /**
       Specifies Field type is ATTR_ASSOCIATE.
    */
    public static final short FIELD_TYPE_ATTR_ASSOCIATE = 23;

    /**
       Specifies Field type is REFMEMBER.
    */
    public static final short FIELD_TYPE_REFMEMBER = 24;

    /**
       Specifies Field type is GENERATION with Right join property.
    */
    public static final short FIELD_TYPE_GEN_RIGHTJOIN = 25;

     
    /**
       Specifies Field type is COMMENT.
    */
    public static final short FIELD_TYPE_COMMENT = 26;

    /**
       Specifies Field type is Shared Generation.
    */
    public static final short FIELD_TYPE_SHARED_GEN = 27;

    /**
       Specifies Field type is GENERATION with Natural join property.
    */
    public static final short FIELD_TYPE_GEN_NATUREJOIN = 28;

    /**
       Specifies Field type is GENERATION with Left join property.
    */
    public static final short FIELD_TYPE_GEN_LEFTJOIN = 29;

    /**
       Specifies Field type is GENERATION with Outline member.
    */
    public static final short FIELD_TYPE_GEN_OTLMBR = 30;

    /**
       Specifies Field type is COMMENT (extended).
    */
    public static final short FIELD_TYPE_COMMENT_EX = 31;

    /**
       Specifies Field type is Refer member with id.
    */
    public static final short FIELD_TYPE_REFMEMBERID = 32;

    /**
       Specifies Field type is SmartList.
    */
    public static final short FIELD_TYPE_SMARTLISTID = 33;

    /**
       Specifies Field type is SmartList text.
    */
    public static final short FIELD_TYPE_SMARTLISTTEXT = 34;

    /**
       Specifies Field type is Format string.
    */
    public static final short FIELD_TYPE_FORMATSTRING = 35;



    /**
       Field property types.
     */
    public static final short FIELDTYPE_PROPERTY_NONE = 0;
    /**
     * Property-type codes are kept apart from the FIELD_TYPE codes, so the same number means
     * different things: 4 is SKIP here but PROPERTY among the field types.
     */
    public static final short FIELDTYPE_PROPERTY_CONSOLIDATIONTYPE = 1;
    public static final short FIELDTYPE_PROPERTY_STORAGETYPE = 2;
    public static final short FIELDTYPE_PROPERTY_TIMEBALANCE = 3;
    public static final short FIELDTYPE_PROPERTY_SKIP = 4;
    public static final short FIELDTYPE_PROPERTY_VARIANCEREPORT = 5;
    public static final short FIELDTYPE_PROPERTY_TWOPASSCALC = 6;
    public static final short FIELDTYPE_PROPERTY_HIERARCHYTYPE = 7;



    /**
     * A new object starts with no type, is not ignored, has empty names, generation 0 and no
     * parents. The name members start non-null.
     */
    private short _fieldType = FIELD_TYPE_NONE;
    private short _fieldPropertyType = FIELDTYPE_PROPERTY_NONE;
    private boolean _ignore = false;
    /**
     * Each instance starts with its own attribute build properties object until
     * setAttributeBuildProperties replaces the reference.
     */
    private EssRFAttributeBuildProperties _prp = new EssRFAttributeBuildProperties();

    private short _shared = 0;

    private short _referField = 0;
    private short _referIndex = 0;

    /**
     * Holds field numbers boxed as Short. _parentCount is reset to the list size after every add,
     * remove and verify, but setParentCount can set it to a different value.
     */
    ArrayList _parentList = new ArrayList();
    private short _parentCount = 0;
    private boolean _static = false;
    private short _genValue = 0;
    private String _attrDimName = "";

    private String _dimName = "";

    /**
     * These start as zero-length arrays rather than null, so the getters return an empty array
     * until a setter is called.
     */
    private short[] usStartIndepColumns = new short[] { };
    private short[] usEndIndepColumns = new short[] { };



    /**
       Creates a EssRFFieldDimbuildProperties object.
    */
    public EssRFFieldDimbuildProperties()
    {
    }

    /**
       Sets field type.

       @param type - Type of the field.
       This should be one of the predefined FIELD_TYPE constants.
    */
    public void setType(short type)
    {
	// No range check is made, so any short is stored, including values that match no FIELD_TYPE
	// constant.
	_fieldType = type;
    }

    /**
       Gets the field type.

       @return type - Type of the field populated in this
       EssRFFieldDimbuildProperties object.
    */
    public short getType()
    {
	return _fieldType;
    }

    /**
     * When set to true, verify returns before any build-type check runs for this field.
     */
    public void setIgnoreField(boolean ignore)
    {
	_ignore = ignore;
    }

    public boolean getIgnoreField()
    {
	return _ignore;
    }

    /**
       Set attribute build properties.

       @param prp - EssRFAttributeBuildProperties
    */
    public void setAttributeBuildProperties(EssRFAttributeBuildProperties prp)
    {
	_prp = prp;
    }

    /**
       Gets attribute build properties.

       @return - attribute dimension build field properties as EssRFAttributeBuildProperties
    */
    public EssRFAttributeBuildProperties getAttributeBuildProperties()
    {
	return _prp;
    }

    /**
       Sets generation type.

       @param type - generation type
    */
    public void setGenerationType(short type)
    {
	// The generation type and the field type share one member, so setting either one changes both
	// getters.
	setType(type);
    }

    /**
       Gets generation type information.

       @return - generation type
    */
    public short getGenerationType()
    {
	return getType();
    }

    /**
     * Expects one of the FIELDTYPE_PROPERTY codes, but any short is stored unchecked.
     */
    public void setGenerationPropertyType(short type)
    {
	_fieldPropertyType = type;
    }

    /**
       Gets generation property type information.

       @return - generation property type
    */
    public short getGenerationPropertyType()
    {
	return _fieldPropertyType;
    }

    /**
       Sets dimension name.

       @param dimension - dimension name
    */

    public void setDimensionName(String dimension)
    {
	// The name is stored as given. verifyBuildType calls length() on it for the types it checks,
	// so a null name there throws NullPointerException.
	_dimName = dimension;
    }

    /**
       Gets dimension name.

       @return - dimension name
    */

    public String getDimensionName()
    {
	return _dimName;
    }

    /**
       Sets attribute dimension name. A null name is ignored.

       @param attrDimName - attribute dimension name
    */

    public void setAttributeDimensionName(String attrDimName)
    {
        // Ignoring null keeps the earlier name and means this member never holds null.
        if (attrDimName == null) return;

	_attrDimName = attrDimName;
    }

    /**
       Gets attribute dimension name.

       @return - attribute dimension name
    */
    public String getAttributeDimensionName()
    {
	return _attrDimName;
    }

    /**
       Sets generation value.

       @param generationNumber
    */
    public void setGenerationValue(short generationNumber)
    {
	_genValue = generationNumber;
    }

    /**
       Gets generation value.

       @return - generation value
    */
    public short getGenerationValue()
    {
	return _genValue;
    }

    public void setStatic(boolean static_)
    {
	_static = static_;
    }

    /**
       Gets status of static dimension flag.

       @return - if true, static flag is specified, else false for dynamic flag dimension.
    */
    public boolean getStatic()
    {
	return _static;
    }

    /**
       Sets the parent count .

       @param count - parent count
    */
    public void setParentCount(short count)
    {
	// Changes only the count, not the list. toString loops up to this count, and getParentField
	// throws IndexOutOfBoundsException once the count passes the list size.
	_parentCount = count;
    }

    /**
       Gets the parent count.

       @return - number of parent fields
    */
    public short getParentCount()
    {
	return _parentCount;
    }

    /**
       Adds a parent field number .

       @param field - field number
    */
    public void addParentField(short field)
    {
	// The count follows the list after each add: adding fields 3 and 5 to an empty list gives a
	// count of 2.
	_parentList.add(new Short(field));
	_parentCount = (short)_parentList.size();
    }

    /**
       Removes the parent field at the specified position.

       @param field - position in the parent list
    */
    public void removeParentField(short field)
    {
        // Positions at or past the end are ignored silently. A negative position reaches
        // ArrayList.remove, which throws IndexOutOfBoundsException.
        if (field >= _parentList.size())
            return;

	// The short widens to int, so ArrayList.remove(int) removes by position, not by the stored
	// field value.
	_parentList.remove(field);
	_parentCount = (short)_parentList.size();
    }

    /**
       Gets the parent field number at the specified position.

       @return - field number
       @exception IndexOutOfBoundsException - Thrown if the position is not in the parent list
    */
    public short getParentField(short field)
    {
        // A negative position passes this check, and ArrayList.get then throws
        // IndexOutOfBoundsException itself.
        if (field >= _parentList.size())
            throw new IndexOutOfBoundsException();

	return ((Short)_parentList.get(field)).shortValue();
    }

    /**
       Gets reference index number .

       @return - refer index
    */

    public short getReferIndex()
    {
	return _referIndex;
    }

    /**
       Sets reference index number .

       @param referIndex - refer index
    */

    public void setReferIndex(short referIndex)
    {
	_referIndex = referIndex;
    }

    /**
       Gets reference field number .

       @return - refer field
    */

    public short getReferField()
    {
	return _referField;
    }

    /**
       Sets reference field number.

       @param referField - refer field
    */

    public void setReferField(short referField)
    {
	_referField = referField;
    }


    /**
       Gets Shared status for this field .

       @return - shared if this field is shared
    */

    public short getShared()
    {
	return _shared;
    }

    /**
       Sets shared field type.

       @param shared
    */

    public void setShared(short shared)
    {
	_shared = shared;
    }

    /**
     * Does a linear search with exact, case-sensitive equals. The first dimension with that name
     * wins, and null is returned when no dimension matches.
     */
    private EssRFDimensionProperties getDim(EssRFRulesFile rule, String dimName)
    {
	for(int index = 0; index < rule.getDimensionCount(); index++)
	{
	    EssRFDimensionProperties dim = rule.getDimension(index);
	    if(dim.getName().equals(dimName))
	    {
		return dim;
	    }
	}

	return null;
    }

    /**
     * Problems are added to result as messages instead of being thrown. columnNumber is this
     * field's position, and only fields before it are searched for a match. Types with no branch
     * here, such as PARENT, CHILD or the currency types, get no checks.
     */
    void verifyBuildType(ArrayList result, EssRFRulesFile rule, int columnNumber)
    {
	if(getType() == FIELD_TYPE_GENERATION)
	{
	    if(getDimensionName().length() == 0)
	    {
		result.add("Dimension name not specified for generation build");
	    }

	    EssRFDimensionProperties dim = getDim(rule, getDimensionName());

	    // Each branch returns as soon as a dimension lookup fails, because the checks after it
	    // need the dimension.
	    if(dim == null)
	    {
		result.add("Incorrect dimension name specified for generation build");
		return;
	    }

	    // Generation-style fields require the dimension's add-member option to be 1. Level-style
	    // fields require 5.
	    if(dim.getAddMemberOption() != 1)
	    {
		result.add("Field build type doesn't match with dimension build type");
	    }

	}

	else if(getType() == FIELD_TYPE_DUPGEN || getType() == FIELD_TYPE_DUPGEN_ALIAS)
	{
	    if(getDimensionName().length() == 0)
	    {
		result.add("Dimension name not specified for generation build");
	    }

	    EssRFDimensionProperties dim = getDim(rule, getDimensionName());

	    if(dim == null)
	    {
		result.add("Incorrect dimension name specified for generation build");
		return;
	    }

	    if(dim.getAddMemberOption() != 1)
	    {
		result.add("Field build type doesn't match with dimension build type");
	    }

	    // For column 0 the loop below does not run, so the not-found check also adds its message.
	    if(columnNumber < 1)
	    {
		result.add("No previous generation information corresponding to DUPGEN");
	    }

	    boolean found = false;
	    // A match needs an earlier field with the same generation value and the same dimension
	    // name; that field's type is not checked. For example, a DUPGEN field with generation 3 in
	    // column 4 passes if any of columns 0 to 3 has generation 3 for the same dimension.
	    for(int index = 0; index < columnNumber; index++)
	    {
		EssRFField field = rule.getField(index);
		if((field.getDimbuildProperties().getGenerationValue() == getGenerationValue()) &&
		   (field.getDimbuildProperties().getDimensionName().equals(getDimensionName())))
		{
		    found = true;
		    break;
		}
	    }
	    if(!found)
	    {
		result.add("No previous generation information corresponding to DUPGEN");
	    }

	}
	else if(getType() == FIELD_TYPE_LEVEL)
	{
	    if(getDimensionName().length() == 0)
	    {
		result.add("Dimension name not specified for generation build");
	    }

	    EssRFDimensionProperties dim = getDim(rule, getDimensionName());

	    if(dim == null)
	    {
		result.add("Incorrect dimension name specified for generation build");
		return;
	    }

	    // Level fields require add-member option 5, unlike generation fields, which require 1.
	    if(dim.getAddMemberOption() != 5)
	    {
		result.add("Field build type doesn't match with dimension build type");
	    }

	}
	else if(getType() == FIELD_TYPE_DUPLEVEL || getType() == FIELD_TYPE_DUPLEVEL_ALIAS)
	{
	    if(getDimensionName().length() == 0)
	    {
		result.add("Dimension name not specified for generation build");
	    }

	    EssRFDimensionProperties dim = getDim(rule, getDimensionName());

	    if(dim == null)
	    {
		result.add("Incorrect dimension name specified for generation build");
		return;
	    }

	    if(dim.getAddMemberOption() != 5)
	    {
		result.add("Field build type doesn't match with dimension build type");
	    }

	    // Level 0 is rejected only for the DUPLEVEL types; a plain LEVEL field accepts 0.
	    if(getGenerationValue() == 0)
	    {
		result.add("Incorrect level number 0 specified for duplevel");
	    }

	    if(columnNumber < 1)
	    {
		result.add("No previous level information corresponding to DUPLEVEL");
	    }

	    boolean found = false;
	    for(int index = 0; index < columnNumber; index++)
	    {
		EssRFField field = rule.getField(index);
		if((field.getDimbuildProperties().getGenerationValue() == getGenerationValue()) &&
		   (field.getDimbuildProperties().getDimensionName().equals(getDimensionName())))
		{
		    found = true;
		    break;
		}
	    }
	    if(!found)
	    {
		result.add("No previous level information corresponding to DUPLEVEL");
	    }
	}
	else if(getType() == FIELD_TYPE_ATTRIBUTE_MEMBER || getType() == FIELD_TYPE_ATTRIBUTE_PARENT)
	{
	    // Here getDimensionName holds the base dimension and getAttributeDimensionName holds the
	    // attribute dimension. Both must name dimensions in the rule, and the add-member option is
	    // not checked.
	    if(getDimensionName().length() == 0)
	    {
		result.add("Base dimension name specified for generation build");
	    }

	    EssRFDimensionProperties dim = getDim(rule, getDimensionName());

	    if(dim == null)
	    {
		result.add("Incorrect base dimension name not specified for generation build");
		return;
	    }

	    if(getAttributeDimensionName() == null || getAttributeDimensionName().length() == 0)
	    {
		result.add("Attribute dimension name not specified for generation build");
	    }

	    // The same variable is reused to look up the attribute dimension among the rule's
	    // dimensions.
	    dim = getDim(rule, getAttributeDimensionName());

	    if(dim == null)
	    {
		result.add("Incorrect attribute dimension name specified for generation build");
		return;
	    }

	    if(columnNumber < 1)
	    {
		result.add("No previous generation information corresponding to DUPGEN");
	    }

	    boolean found = false;
	    for(int index = 0; index < columnNumber; index++)
	    {
		EssRFField field = rule.getField(index);
		if((field.getDimbuildProperties().getGenerationValue() == getGenerationValue()) &&
		   (field.getDimbuildProperties().getDimensionName().equals(getDimensionName())))
		{
		    found = true;
		    break;
		}
	    }
	    if(!found)
	    {
		result.add("No previous generation information corresponding to DUPGEN");
	    }
	}
	else if(getType() == FIELD_TYPE_ALIAS || getType() == FIELD_TYPE_FORMULA || getType() == FIELD_TYPE_PROPERTY || getType() == FIELD_TYPE_SOLVE_ORDER || getType() == FIELD_TYPE_UDA || getType() == FIELD_TYPE_FORMULA)
	{
	    if(getDimensionName().length() == 0)
	    {
		result.add("Dimension name not specified for generation build");
	    }

	    EssRFDimensionProperties dim = getDim(rule, getDimensionName());

	    if(dim == null)
	    {
		result.add("Incorrect dimension name specified for generation build");
		return;
	    }

	    if(columnNumber < 1)
	    {
		result.add("No previous generation information corresponding to DUPGEN");
	    }

	    boolean found = false;
	    for(int index = 0; index < columnNumber; index++)
	    {
		EssRFField field = rule.getField(index);
		if((field.getDimbuildProperties().getGenerationValue() == getGenerationValue()) &&
		   (field.getDimbuildProperties().getDimensionName().equals(getDimensionName())))
		{
		    found = true;
		    break;
		}
	    }
	    if(!found)
	    {
		result.add("No previous generation information corresponding to DUPGEN");
	    }
	}

    }



    /**
     * In view mode 1, and for ignored fields, this returns before any check and before the parent
     * count is reset.
     */
    void verify(ArrayList result, EssRFRulesFile rule, int columnNumber)
    {
	// no field checks in view mode 1
	if(rule.getEditorProperties().getViewMode() == 1)
	{
	    return;
	}

	if(getIgnoreField())
	{
	    return;
	}

	verifyBuildType(result, rule, columnNumber);
	// Resets the count to the real list size, replacing any value given to setParentCount. This
	// runs only after the checks have run.
	_parentCount = (short)_parentList.size();
    }

    /**
     * Returns the object's data, one property per line.
     *
     * @return String
     */

    public String toString()
    {
        StringBuffer output = new StringBuffer(2000);
        output.append("Dimension name: ");
        output.append(getDimensionName());
        output.append("\n");
        output.append("Generation Type: ");
        output.append(getGenerationType());
        output.append("\n");
	output.append("Generation Value: ");
        output.append(getGenerationValue());
        output.append("\n");
        output.append("Ignore Field: ");
        output.append(getIgnoreField());
        output.append("\n");
        output.append("Refer Field: ");
        output.append(getReferField());
        output.append("\n");
        output.append("Refer Index: ");
        output.append(getReferIndex());
        output.append("\n");
        output.append("Shared Flag: ");
        output.append(getShared());
        output.append("\n");
        output.append("Static Flag: ");
        output.append(getStatic());
        output.append("\n");
        output.append("Type: ");
        output.append(getType());
        output.append("\n");
        output.append("Attribute Dimension: ");
        output.append(getAttributeDimensionName());
        output.append("\n");
        output.append("Attribute Build Properties: \n");
	// Appends the attribute properties' toString, or "null" if a null reference was set.
	output.append(getAttributeBuildProperties());
        output.append("\n");
        output.append("Parents: \n");
        output.append("Parent Count: ");
        output.append(getParentCount());
        output.append("\n");

	// The loop is bounded by getParentCount rather than the list size, so a count set larger than
	// the list makes getParentField throw here.
	for(short i = 0; i < getParentCount(); i++)
	{
            output.append("Parent Number: "  + i + "\n");
            output.append(getParentField(i));
	}

        output.append("\n");
        return output.toString();
    }

    /**
     * Each of these setters writes the generation value, dimension name and type. They touch
     * separate members, so the call order does not change the result.
     */
    public void setGeneration(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_GENERATION);
    }

    public void setDupGeneration(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_DUPGEN);
    }

    public void setDupGenerationAlias(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_DUPGEN_ALIAS);
    }

    public void setLevel(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_LEVEL);
    }

    public void setDupLevel(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_DUPLEVEL);
    }

    public void setDupLevelAlias(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_DUPLEVEL_ALIAS);
    }

    public void setAlias(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_ALIAS);
    }

    public void setProperty(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_PROPERTY);
    }

    public void setFormula(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_FORMULA);
    }

    public void setUDA(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_UDA);
    }

    public void setSolveOrder(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_SOLVE_ORDER);
    }

    public void setCurrencyName(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_CURRENCY_NAME);
    }

    public void setCurrencyCategory(short genValue, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_CURRENCY_CATEGORY);
    }

    /**
     * setParent and setChild leave the generation value from any earlier call unchanged.
     */
    public void setParent(String dimensionName)
    {
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_PARENT);
    }

    public void setChild(String dimensionName)
    {
	setDimensionName(dimensionName);
	setGenerationType(FIELD_TYPE_CHILD);
    }

    /**
     * The attribute dimension name comes before the base dimension name in the arguments. A null
     * attribute name keeps the earlier value.
     */
    public void setAttribute(short genValue, String attrDimName, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setAttributeDimensionName(attrDimName);
	setGenerationType(FIELD_TYPE_ATTRIBUTE_MEMBER);
    }

    /**
     * Works like setAttribute, but sets FIELD_TYPE_ATTRIBUTE_PARENT.
     */
    public void seAttributeParent(short genValue, String attrDimName, String dimensionName)
    {
	setGenerationValue(genValue);
	setDimensionName(dimensionName);
	setAttributeDimensionName(attrDimName);
	setGenerationType(FIELD_TYPE_ATTRIBUTE_PARENT);
    }

    /**
     * The getters return the stored arrays themselves and the setters store the caller's
     * reference, so changes made through either side show in this object. A setter given null
     * stores null.
     */
    public short[] getStartIndepColumns() {
        return usStartIndepColumns;
    }
    
    public void setStartIndepColumns(short[] usStartIndepColumns) {
        this.usStartIndepColumns = usStartIndepColumns;
    }
    
    public short[] getEndIndepColumns() {
        return usEndIndepColumns;
    }
    
    public void setEndIndepColumns(short[] usEndIndepColumns) {
        this.usEndIndepColumns = usEndIndepColumns;
    }



}
