/*
 * Carries cube-view display and retrieval options as public fields that callers read and write
 * directly. Both short constructors fill in defaults and delegate to the 41-argument constructor,
 * the one place fields are assigned at creation. clone rebuilds a copy through that same
 * constructor, and the generic copyPropertiesTo casts its argument and hands off to the typed
 * overload, which pushes every field onto an existing instance. The same field list therefore
 * appears in the constructor, clone and the typed copy, and the three must stay in step.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.domain.EssDomainObject;

import java.io.Serializable;

/**
 * Public-field property bag. The fixed serialVersionUID keeps serialized forms readable across
 * builds, so keep the fields compatible when changing it. A new field must be added to the full
 * constructor, clone and copyPropertiesTo.
 */
public class EssCubeViewProperties extends EssDomainObject
  implements Serializable, Cloneable
{
  /**
   * Declared package-private rather than private; Java serialization reads this field whatever its
   * access, so the value still governs compatibility.
   */
  static final long serialVersionUID = 4469L;

  public String name;
  public String description;

  public boolean aliasNames;
  /**
   * Set to "Default" by both short constructors; the full constructor stores whatever it is given,
   * null included, with no check.
   */
  public String aliasTable;

  public boolean enableDatalessNavigation;
  /**
   * drillLevel and indentStyle are shorts, so callers passing an int literal must cast, as the
   * short constructors do with (short)0 and (short)2.
   */
  public short drillLevel;
  public boolean drillOnLeaf;

  public boolean emptyGridError;
  public boolean includeSelection;
  public short indentStyle;
  /**
   * latest and latestMember are stored independently; a latestMember value is kept even while
   * latest is false.
   */
  public boolean latest;
  public String latestMember;

  public boolean repeatMemberNames;
  public boolean retainThread;
  public boolean withinSelectedGroup;
  public boolean selectionOnly;
  public boolean suppressMissing;
  public boolean suppressUnderscore;
  public boolean suppressZeros;
  public boolean updateMode;
  public boolean useBothForRowDims;

  /**
   * Every constructor goes through the full constructor, which overwrites these initializers. Both
   * short constructors therefore leave enableHybridAnalysis false, not true.
   */
  public boolean mtCachingEnabled = false;

  /**
   * Like the other initialized fields here, this "" is replaced by the constructor argument, which
   * is also "" from both short constructors, so the initializer never shows through.
   */
  public String usedConnPoolName = "";
  public boolean enableHybridAnalysis = true;

  public boolean displayUnknownMembers = false;

  public boolean formulas;
  public boolean formulaZoom;
  public boolean formulaKarOnly;
  public boolean formulaFill;
  /**
   * Nothing here stops uniqueNameOnly and memberAndUniqueName from both being true; this class
   * stores each flag without checking combinations.
   */
  public boolean uniqueNameOnly;
  public boolean memberAndUniqueName;
  public boolean extendedMemberComment;
  public boolean formattedValues;
  public boolean suppressNumValues;
  public boolean processMissing;
  public boolean dtCoding;
  public boolean urlDT;
  public boolean gridMetaData;
  public boolean meaninglessCells;
  public boolean preserveSingleMemberPOV;
  public boolean ancestorOnTop;

  public EssCubeViewProperties()
  {
    // Defaults: aliasTable "Default", drillLevel 0, indentStyle 2, latestMember and
    // usedConnPoolName "", and every flag false.
    this("", "", false, "Default", false, (short)0, false, false, false, (short)2, 
      false, "", false, false, false, false, false, false, false, false, false, 
      false, "", false, false, false, false, false, false, false, 
      false, false, false, false, false, false, false, false, false, false, false);
  }

  /**
   * Only name and description differ from the no-argument defaults; every other argument matches
   * that constructor value for value.
   */
  public EssCubeViewProperties(String cubeViewName, String description)
  {
    this(cubeViewName, description, false, "Default", false, (short)0, 
      false, false, false, (short)2, false, "", false, false, 
      false, false, false, false, false, false, false, false, "", false, false, 
      false, false, false, false, false, false, false, false, false, 
      false, false, false, false, false, false, false);
  }

  /**
   * 41 positional parameters, mostly adjacent booleans. Swapping two of them still compiles and
   * silently sets the wrong option, so callers must follow this exact order.
   */
  public EssCubeViewProperties(String cubeViewName, String description, boolean aliasNames, 
    String aliasTable, boolean enableDatalessNavigation, short drillLevel, boolean drillOnLeaf, 
    boolean emptyGridError, boolean includeSelection, short indentStyle, boolean latest, 
    String latestMember, boolean repeatMemberNames, boolean retainThread, 
    boolean withinSelectedGroup, boolean selectionOnly, boolean suppressMissing, 
    boolean suppressUnderscore, boolean suppressZeros, boolean updateMode, 
    boolean useBothForRowDims, boolean mtCachingEnabled, String usedConnPoolName, 
    boolean enableHybridAnalysis, boolean displayUnknownMembers, boolean formulas, 
    boolean formulaZoom, boolean formulaKarOnly, boolean formulaFill, boolean uniqueNameOnly, 
    boolean memberAndUniqueName, boolean extendedMemberComment, boolean formattedValues, 
    boolean suppressNumValues, boolean processMissing, boolean dtCoding, boolean urlDT, 
    boolean gridMetaData, boolean meaninglessCells, boolean preserveSingleMemberPOV, boolean ancestorOnTop)
  {
    // Plain assignments with no validation: null strings, negative shorts and any mix of flags are
    // accepted and kept as given.
    this.name = cubeViewName;
    this.description = description;

    this.aliasNames = aliasNames;
    this.aliasTable = aliasTable;

    this.enableDatalessNavigation = enableDatalessNavigation;
    this.drillLevel = drillLevel;
    this.drillOnLeaf = drillOnLeaf;

    this.emptyGridError = emptyGridError;
    this.includeSelection = includeSelection;
    this.indentStyle = indentStyle;
    this.latest = latest;
    this.latestMember = latestMember;

    this.repeatMemberNames = repeatMemberNames;
    this.retainThread = retainThread;
    this.withinSelectedGroup = withinSelectedGroup;
    this.selectionOnly = selectionOnly;
    this.suppressMissing = suppressMissing;
    this.suppressUnderscore = suppressUnderscore;
    this.suppressZeros = suppressZeros;
    this.updateMode = updateMode;
    this.useBothForRowDims = useBothForRowDims;

    // Traced from either short constructor: argument 22 (mtCachingEnabled) is false, 23
    // (usedConnPoolName) is "", and 24 (enableHybridAnalysis) is false.
    this.mtCachingEnabled = mtCachingEnabled;

    this.usedConnPoolName = usedConnPoolName;
    this.enableHybridAnalysis = enableHybridAnalysis;

    this.displayUnknownMembers = displayUnknownMembers;

    this.formulas = formulas;
    this.formulaZoom = formulaZoom;
    this.formulaKarOnly = formulaKarOnly;
    this.formulaFill = formulaFill;
    this.uniqueNameOnly = uniqueNameOnly;
    this.memberAndUniqueName = memberAndUniqueName;
    this.extendedMemberComment = extendedMemberComment;
    this.formattedValues = formattedValues;
    this.suppressNumValues = suppressNumValues;
    this.processMissing = processMissing;
    this.dtCoding = dtCoding;
    this.urlDT = urlDT;
    this.gridMetaData = gridMetaData;
    this.meaninglessCells = meaninglessCells;
    this.preserveSingleMemberPOV = preserveSingleMemberPOV;
    this.ancestorOnTop = ancestorOnTop;
  }

  /**
   * Builds a new object through the full constructor instead of super.clone. The result is always
   * a plain EssCubeViewProperties, and only the fields listed here are carried over. The String
   * fields are shared, which is harmless because strings are immutable.
   */
  public Object clone()
  {
    // clone is public here and declares no checked exception, unlike Object.clone, so callers need
    // no try block or CloneNotSupportedException handling.
    return new EssCubeViewProperties(this.name, this.description, this.aliasNames, 
      this.aliasTable, this.enableDatalessNavigation, this.drillLevel, this.drillOnLeaf, 
      this.emptyGridError, this.includeSelection, this.indentStyle, this.latest, 
      this.latestMember, this.repeatMemberNames, this.retainThread, this.withinSelectedGroup, 
      this.selectionOnly, this.suppressMissing, this.suppressUnderscore, this.suppressZeros, 
      this.updateMode, this.useBothForRowDims, this.mtCachingEnabled, this.usedConnPoolName, 
      this.enableHybridAnalysis, this.displayUnknownMembers, this.formulas, this.formulaZoom, 
      this.formulaKarOnly, this.formulaFill, this.uniqueNameOnly, this.memberAndUniqueName, 
      this.extendedMemberComment, this.formattedValues, this.suppressNumValues, 
      this.processMissing, this.dtCoding, this.urlDT, this.gridMetaData, this.meaninglessCells, 
      this.preserveSingleMemberPOV, this.ancestorOnTop);
  }

  /**
   * Any argument that is not an EssCubeViewProperties throws ClassCastException.
   */
  public void copyPropertiesTo(EssDomainObject o)
    throws EssException
  {
    // The cast makes overload resolution pick the EssCubeViewProperties version; without it this
    // call would resolve to this same method and recurse until the stack overflows. A null
    // argument casts without error and then fails with NullPointerException at the first field
    // write in the typed overload.
    copyPropertiesTo((EssCubeViewProperties)o);
  }

  /**
   * Overwrites every field of cvp, including name and description, and leaves cvp's base-class
   * state unchanged.
   */
  public void copyPropertiesTo(EssCubeViewProperties cvp)
    throws EssException
  {
    // Each step is a plain assignment, so only a null cvp can fail, and it does so here, before
    // any field changes. Copying an object onto itself leaves it unchanged, and afterwards both
    // objects share the same String instances.
    cvp.name = this.name;
    cvp.description = this.description;

    cvp.aliasNames = this.aliasNames;
    cvp.aliasTable = this.aliasTable;

    cvp.enableDatalessNavigation = this.enableDatalessNavigation;
    cvp.drillLevel = this.drillLevel;
    cvp.drillOnLeaf = this.drillOnLeaf;

    cvp.emptyGridError = this.emptyGridError;
    cvp.includeSelection = this.includeSelection;
    cvp.indentStyle = this.indentStyle;
    cvp.latest = this.latest;
    cvp.latestMember = this.latestMember;

    cvp.repeatMemberNames = this.repeatMemberNames;
    cvp.retainThread = this.retainThread;
    cvp.withinSelectedGroup = this.withinSelectedGroup;
    cvp.selectionOnly = this.selectionOnly;
    cvp.suppressMissing = this.suppressMissing;
    cvp.suppressUnderscore = this.suppressUnderscore;
    cvp.suppressZeros = this.suppressZeros;
    cvp.updateMode = this.updateMode;
    cvp.useBothForRowDims = this.useBothForRowDims;

    cvp.mtCachingEnabled = this.mtCachingEnabled;

    cvp.usedConnPoolName = this.usedConnPoolName;
    cvp.enableHybridAnalysis = this.enableHybridAnalysis;

    cvp.displayUnknownMembers = this.displayUnknownMembers;

    cvp.formulas = this.formulas;
    cvp.formulaZoom = this.formulaZoom;
    cvp.formulaKarOnly = this.formulaKarOnly;
    cvp.formulaFill = this.formulaFill;
    cvp.uniqueNameOnly = this.uniqueNameOnly;
    cvp.memberAndUniqueName = this.memberAndUniqueName;
    cvp.extendedMemberComment = this.extendedMemberComment;
    cvp.formattedValues = this.formattedValues;
    cvp.suppressNumValues = this.suppressNumValues;
    cvp.processMissing = this.processMissing;
    cvp.dtCoding = this.dtCoding;
    cvp.urlDT = this.urlDT;
    cvp.gridMetaData = this.gridMetaData;
    cvp.meaninglessCells = this.meaninglessCells;
    cvp.preserveSingleMemberPOV = this.preserveSingleMemberPOV;
    cvp.ancestorOnTop = this.ancestorOnTop;
  }
}
