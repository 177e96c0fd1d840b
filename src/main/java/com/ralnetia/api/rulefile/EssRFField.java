package com.ralnetia.api.rulefile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 *
 * The properties or methods of this <CODE>EssRFField</CODE> class are for
 * retrieving and setting the Field properties in the rules file. Each field
 * has a set of properties which include methods to get and set them.
 * In order to set Dataload and Dimbuild properties, the classes
 * <CODE> EssRFFieldDataloadProperties </CODE> and
 * <CODE> EssRFFieldDimbuildProperties </CODE> respectively are used. Objects
 * of these classes are held by <CODE> EssRFField </CODE>.
 *
 */
public class EssRFField
{
  /** Represents 'AND' - select if all of the filters are true */
  public static final short AND = 1;

  /** Represents 'OR' - select if any of the filters are true */
  public static final short OR = 2;

  /** Represents 'NOOP' - no operation performed */
  public static final short NOOP = 0;

  /** Represents 'LOWER_CASE' - convert the field to lower case */
  public static final short LOWER_CASE = 1;

  /** Represents 'UPPER_CASE' - convert the field to upper case. */
  public static final short UPPER_CASE = 2;

  /** Represents 'FIRST_CAPITAL_CASE' - convert first character to upper case and the rest to lower case. */
  public static final short FIRST_CAPITAL_CASE = 3;
 
  /**
  * A list of the <CODE>EssRFFilter</CODE> objects used to select the field
  */
  private ArrayList _selectFilter = new ArrayList();
  
  /**
   * A list of the <CODE>EssRFFilter</CODE> objects used to reject the field
   */
  private ArrayList _rejectFilter = new ArrayList();

  /**
   * A list of the <CODE>EssRFReplaceInfo</CODE> objects used to replace portion of 
   * field value
   */
  private ArrayList _replace = new ArrayList();

  /**
   * A private variable which indicates the case of the field values, it can be
   * any of the values from <code>EssRFField.NOOP, EssRFField.LOWER_CASE,
   * EssRFField.UPPER_CASE, EssRFField.FIRST_CAPITAL_CASE</code> 
   */
  private short _case = NOOP;

  /**
   * A private variable which indicates whether any spaces in the field 
   * value should be converted to '_' characters.
   */
  private boolean _convertSpaces = false;

  /**
   * A private variable which indicates whether any preceding or trailing spaces
   * enclosing the field should be dropped
   */
  private boolean _dropSpaces = false;

  /**
   * Starts equal to OR, so a new field combines its select filters with OR until told otherwise.
   */
  private short _selectFilterCombineOption = (short)2;
  /**
   * Also starts equal to OR; the reject setter only ever stores AND or OR, so this field never
   * holds NOOP.
   */
  private short _rejectFilterCombineOption = (short)2;

  /**
   * A private variable which indicates the field prefix property of the field.
   */
  private String _prefix = "";

  /**
   * A private variable which indicates the field suffix property of the field.  
   */
  private String _suffix = "";

  /**
   * A private variable which indicates the width of the field in the source 
   * data file.  Negative values are ignored by the setter.
   */
  private double _width = 12;

  /**
   * A private variable which stores the properties of a field which is to be 
   * used in dataload operations
   */
  private EssRFFieldDataloadProperties _dataloadPrp = new EssRFFieldDataloadProperties();

  /**
   * A private variable which stores the properties of a field which is to be
   * used in dimbuild operations
   */
  private EssRFFieldDimbuildProperties _dimbuildPrp = new EssRFFieldDimbuildProperties();

  /**
   * A private variable which stores the properties of a smartlist field
   */
  private EssRFFieldSmartListProperties _smartlistPrp = new EssRFFieldSmartListProperties();

  /**
   * A private string which indicates the name of the field
   */
  private String _name = "";

  /**
   * Stays null until setTransform is called, so getTransform may return null.
   */
  private EssRFITransformNode _transform = null;

  /**
   * Starts at zero and is stored as given with no range check.
   */
  private byte _option = (byte)0;
  
  /**
   * Starts null, and setDateFormat accepts null, unlike name, prefix and suffix.
   */
  private String _dateFormat = null;
  /*
   * Stores the option value for the field
   */
  public void setOption( byte option ) { _option = option; }

  public byte getOption() { return _option; }

  public void setTransform( EssRFITransformNode txNode )
  {
    _transform = txNode;
  }

  public EssRFITransformNode getTransform()
  {
    return _transform;
  }


  /**
   * Sets the <CODE>Case</CODE> property of the field.  The allowed values are
   * <CODE>LOWER_CASE, UPPER_CASE, FIRST_CAPITAL_CASE, or NOOP</CODE>.  
   * NOOP indicates no change in case.
   * 
   * @param Case - indicates the case of the field
   * @return void
   */
  public void setCase(short Case)
  {
    // No range check: any short is stored, including values other than NOOP, LOWER_CASE,
    // UPPER_CASE and FIRST_CAPITAL_CASE.
    _case = Case;
  }

  /**
   * Gets the <CODE>Case</CODE> property of the field
   *
   * @return the <CODE>Case</CODE> property
   */
  public short getCase()
  {
    return _case;
  }
  /**
   * Sets the Suffix property of the field
   *
   * @param Suffix - indicates the suffix property of the field.
   * @return void
   */
  public void setSuffix(String Suffix)
  {
    // Null is refused but an empty string is accepted, so getSuffix never returns null.
    if(Suffix == null) throw new IllegalArgumentException();
    _suffix = Suffix;
  }

  /**
   * Gets the Suffix property of the field
   *
   * @return the Suffix property
   */
  public String getSuffix()
  {
    return _suffix;
  }

  /**
   * Sets the Prefix property of the field
   *
   * @param Prefix - indicates the Prefix property of the field.
   * @return void
   */
  public void setPrefix( String Prefix )
  {
    // Null is refused but an empty string is accepted, so getPrefix never returns null.
    if( Prefix == null ) throw new IllegalArgumentException();
    _prefix = Prefix;
  }

  /**
   * Gets the prefix property of the field
   *
   * @return the Prefix property.
   */
  public String getPrefix()
  {
    return _prefix;
  }

  /**
   * Sets the width of the field in the source data file
   *
   * @param width - indicates the width of the field.
   * @return void
   */
  public void setWidth( double width )
  {
    // A negative width is dropped silently and the old value (12 by default) is kept; zero is
    // accepted.
    if( width < 0 ) return;
    _width = width;
  }

  /**
   * Gets the width of the field.
   *
   * @return the Width property
   */
  public double getWidth()
  {
    return _width;
  }

  /**
   * Sets the drop enclosing spaces property of the field.
   *
   * @param dropEnclosingSpaces
   * @return void
   */
  public void setDropEnclosingSpaces( boolean dropEnclosingSpaces )
  {
    _dropSpaces = dropEnclosingSpaces;
  }

  /**
   * Gets the drop enclosing spaces property of the field
   *
   * @return the Drop Enclosing Spaces property.
   */
  public boolean getDropEnclosingSpaces()
  {
    return _dropSpaces;
  }

  /**
   * Sets the convert spaces to underscore property of the field
   *
   * @param convertSpacesToUnderScore
   * @return void
   */
  public void setConvertSpacesToUnderscore( boolean convertSpacesToUnderScore )
  {
    _convertSpaces = convertSpacesToUnderScore;
  }

  /**
   * Gets the convert spaces to underscore property of the field
   *
   * @return the Convert Spaces To UnderScore property.
   */
  public boolean getConvertSpacesToUnderscore()
  {
    return _convertSpaces;
  }

  /**
   * Adds a select filter to the field so that the field is selected if
   * that particular filter is satisfied.
   *
   * @param Filter - an <CODE>EssRFFilter</CODE> object
   * @return void
   */
  public void addSelectFilter( EssRFFilter Filter )
  {
    if( Filter == null ) throw new IllegalArgumentException();
    _selectFilter.add( Filter );
  }

  /**
   * Removes a select filter from the field
   *
   * @param index - the index of the filter to be removed from the list of
   *					select filters.
   * @return void
   */
  public void removeSelectFilter( int index )
  {
    // An index outside 0 to size-1 leaves the list unchanged and throws nothing.
    if( index < 0 ) return;
    if( index >= _selectFilter.size() ) return;

    _selectFilter.remove( index );
  }

  /**
   * Gets the Select filter object
   *
   * @param index - the index of the filter object to be returned from the
   *					list of select filters.
   * @return the <CODE>EssRFFilter</CODE> object
   */
  public EssRFFilter getSelectFilter( int index )
  {
    // An index outside the list yields null rather than an exception, so callers must check for
    // null.
    if( index < 0 ) return null;
    if( index >= _selectFilter.size() ) return null;

    return (EssRFFilter)_selectFilter.get( index );
  }

  /**
   * Adds a reject filter to the field so that the field to be rejected if
   * that particular filter is satisfied.
   *
   * @param RejectFilter - an <CODE>EssRFFilter</CODE> object.
   */
  public void addRejectFilter( EssRFFilter RejectFilter )
  {
    if( RejectFilter == null ) throw new IllegalArgumentException();
    _rejectFilter.add( RejectFilter );
  }

  /**
   * Removes a reject filter from the field
   *
   * @param index - the index of the filter to be removed from the list of
   *					reject filters
   */
  public void removeRejectFilter( int index )
  {
    if( index < 0 ) return;
    if( index >= _rejectFilter.size() ) return;

    _rejectFilter.remove( index );
  }

  /**
   * Gets the Reject filter object
   *
   * @param index - the index of the filter object to be returned from the
   *					list of reject filters.
   * @return the <CODE>EssRFFilter</CODE> object
   */
  public EssRFFilter getRejectFilter( int index )
  {
    // An index outside the list yields null rather than an exception.
    if( index < 0 ) return null;
    if( index >= _rejectFilter.size() ) return null;

    return ( EssRFFilter )_rejectFilter.get( index );
  }

  /**
   * Adds a replace expression info to the field so that the portion of field 
   * value be replace with a certain string value.
   *
   * @param Replace - an <CODE>EssRFReplaceInfo</CODE> object.
   * @return void
   */
  public void addReplace( EssRFReplaceInfo Replace )
  {
    if( Replace == null ) throw new IllegalArgumentException();
    _replace.add( Replace );
  }

  /**
   * Removes a replace expression info from the field 
   *
   * @param index - the index of the expression replace de removed from the
   *					list of replace expression info.
   * @return void
   */
  public void removeReplace( int index )
  {
    // An index outside the list leaves the replace list unchanged.
    if( index < 0 ) return;
    if( index >= _replace.size() ) return;

    _replace.remove( index );
  }

  /**
   * Gets the replace expression object
   *
   * @param index - the index of the expression replace object to be returned 
   *					from the list of replace expression info.
   * @return the <CODE>EssRFReplaceInfo</CODE> object
   */
  public EssRFReplaceInfo getReplace( int index )
  {
    // An index outside the list yields null rather than an exception.
    if( index < 0 ) return null;
    if( index >= _replace.size() ) return null;

    return ( EssRFReplaceInfo )_replace.get( index );
  }

  /**
   * Sets the select filter combine option.  The allowed values are
   * <CODE>AND, OR, NOOP</CODE>.  NOOP means none.
   * 
   * @param Option - single character indicating the combine filter option
   * @return void
   */
  public void setSelectFilterCombineOption( short Option )
  {
    // Unlike the reject setter, this stores any short without checking it against AND, OR or NOOP.
    _selectFilterCombineOption = Option;
  }

  /**
   * Gets the select filter combine option
   *
   * @return the CombineOption property
   */
  public short getSelectFilterCombineOption()
  {
    return _selectFilterCombineOption;
  }

  /**
   * Sets the reject filter combine option
   * 
   * @param Option - single character indicating the combine filter option
   */
  public void setRejectFilterCombineOption( short Option )
  {
    // Only AND or OR are kept; NOOP or any other value throws, so NOOP cannot be set here.
    if( Option != EssRFField.AND &&
      Option != EssRFField.OR ) throw new IllegalArgumentException();
    _rejectFilterCombineOption = Option;
  }

  /**
   * Gets the reject combine option
   *
   * @return the combine option
   */
  public short getRejectFilterCombineOption()
  {
    return _rejectFilterCombineOption;
  }

  /**
   * Gets the dataload properties of field
   *
   * @return the <CODE>EssRFFieldDataloadProperties</CODE> object
   */
  public EssRFFieldDataloadProperties getDataloadProperties()
  {
    // Returns the held object itself, so changes made through it change this field.
    return _dataloadPrp;
  }

  /**
   * Sets the dataload properties of field
   *
   * @param Properties - an <CODE>EssRFFieldDataLoadProperties</CODE> object
   * @return void
   */
  public void setDataloadProperties(EssRFFieldDataloadProperties properties)
  {
    if( properties == null ) throw new IllegalArgumentException();
    // Keeps the given object rather than a copy, and null is refused so verify and toString can
    // always call it.
    _dataloadPrp = properties;
  }


  /**
   * Gets the dimbuild properties of field
   *
   * @return the <CODE>EssRFFieldDimBuildProperties</CODE> object
   */
  public EssRFFieldDimbuildProperties getDimbuildProperties()
  {
    return _dimbuildPrp;
  }

  /**
   * Sets the dimbuild properties of field
   *
   * @param Properties - an <CODE>EssRFFieldDimBuildProperties</CODE> object
   * @return void
   */
  public void setDimbuildProperties(EssRFFieldDimbuildProperties properties)
  {
    if( properties == null ) throw new IllegalArgumentException();
    _dimbuildPrp = properties;
  }

  /**
   * Gets the smartlist properties of field
   *
   * @return the <CODE>EssRFFieldSmartListProperties</CODE> object
   */
  public EssRFFieldSmartListProperties getSmartListProperties()
  {
    return _smartlistPrp;
  }

  /**
   * Sets the smartlist properties of field
   *
   * @param Properties - an <CODE>EssRFFieldSmartListProperties</CODE> object
   * @return void
   */
  public void setSmartListProperties(EssRFFieldSmartListProperties properties)
  {
    if( properties == null ) throw new IllegalArgumentException();
    _smartlistPrp = properties;
  }


  /**
   *Sets the name of the field
   *
   * @param Name - the name of the field.
   * @return void
   */
  public void setName( String Name )
  {
    // Null is refused so that name comparisons in the dataload check can call equals on it; an
    // empty name is allowed.
    if( Name == null ) throw new IllegalArgumentException();
    _name = Name;
  }

  /**
   *Gets the name of the field
   *
   * @return the name of the field.
   */
  public String getName()
  {
    return _name;
  }
  /**
   * Gets the list of replace expressions of the field
   *
   * @return the Replace List specified in this filed
   */
  public ArrayList getReplaceList()
  {
    // Returns the live list, so changes to it change this field, and elements added through it do
    // not pass addReplace's null check.
    return _replace;
  }


  /**
   * Indicates whether the select filter list has minimum one filter count of 
   * the field
   *
   * @return true - if the select filter exist
   *         false - if the select filter doesn't exist
   */
  public boolean getAcceptExist()
  {
    if( _selectFilter == null || _selectFilter.size() == 0 ) return false;

    return true;
  }

  /**
   * Indicates whether the reject filter list has minimum one filter count of
   * the field
   *
   * @return true - if the reject filter exist
   *         false - if the reject filter does not exist
   */
  public boolean getRejectExist()
  {
    if( _rejectFilter == null || _rejectFilter.size() == 0 ) return false;

    return true;
  }

  /**
   * Gets the total number of filter in select filter list of the field
   * present in this record
   *
   * @return the count of select filter count
   */
  public int getSelectFilterCount()
  {
    if( _selectFilter == null || _selectFilter.size() == 0 )
      return 0;

    return _selectFilter.size();
  }

  /**
   * Gets the total number of filter in reject filter list of the field
   * present in this record
   *
   * @return the count of reject filter count
   */
  public int getRejectFilterCount()
  {
    if( _rejectFilter == null || _rejectFilter.size() == 0 )
      return 0;

    return _rejectFilter.size();
  }

  /**
   * Appends error messages to allErrors. The index must be this field's position in rulesFile,
   * because the dataload check reads the field back by that index.
   */
  void verify(ArrayList allErrors, EssRFRulesFile rulesFile, int index)
  {

    //Call the verify methods for dataload and dimbuild properties
    EssRFFieldDataloadProperties dataloadPrp = _dataloadPrp;
    EssRFFieldDimbuildProperties dimbuildPrp = _dimbuildPrp;

    // Dataload messages are added before dimbuild messages, and both come before filter and
    // replace messages.
    dataloadPrp.verify( allErrors, rulesFile, index );
    dimbuildPrp.verify( allErrors, rulesFile, index );

    //---Call the verify methods for EssRFFilter and EssRFReplaceInfo
    for( int i = 0; i < _selectFilter.size(); i++ )
    {
      // The loop bound keeps the index in range, and addSelectFilter refuses null, so this never
      // dereferences null.
      getSelectFilter( i ).verify( allErrors );
			  
    }

    for( int i = 0; i < _rejectFilter.size(); i++ )
    {
      getRejectFilter( i ).verify( allErrors );
    }

    for( int i = 0; i < _replace.size(); i++ )
    {
      getReplace( i ).verify( allErrors );
    }
    //---End Call the verify methods for EssRFFilter and EssRFReplaceInfo
    return;
  }  

/**
 * Sets the date format of the field.
 * 
 * @param dateFmt the date format
 */
  public void setDateFormat(String dateFmt)
  {
	  _dateFormat = dateFmt;
  }
  public String getDateFormat()
  {
    return _dateFormat;
  }

  /**
   * Preview: applies this field's replaces, drop spaces, underscores, prefix, suffix and case, in
   * the order the rules file stores them, to column fieldIndex of the records of rulesFile. Each
   * operation is coded with its rules-file action (9 replace, 3 drop spaces, 4 underscore, 12
   * prefix, 13 suffix, 15 lower, 14 upper, 32 first capital).
   */
  void _executeFieldOperation( int fieldIndex, EssRFRulesFile rulesFile, List<EssRFOperation> essRFOperationList )
  {
    String[][] records = rulesFile.getRawRecords2D();
    String[][] out = records;
    String opField = String.valueOf( fieldIndex + 1 );

    for( int i = 0; i < _replace.size(); i++ )
    {
      EssRFOperation op = new EssRFOperation( (short)9, opField, getReplace( i ).getReplaceString() );
      out = op.replaceWith( out, getReplace( i ) );
      essRFOperationList.add( op );
    }
    if( _dropSpaces ) out = fieldOperation( (short)3, EssRFOperation.TRIM_CASE, opField, out, essRFOperationList );
    if( _convertSpaces ) out = fieldOperation( (short)4, EssRFOperation.CONVERT_SPACE_TO_UNDERSCORE_CASE, opField, out, essRFOperationList );
    if( _prefix.length() > 0 ) out = fieldOperation( (short)12, (short)4, opField, out, essRFOperationList );
    if( _suffix.length() > 0 ) out = fieldOperation( (short)13, (short)5, opField, out, essRFOperationList );
    if( _case == LOWER_CASE ) out = fieldOperation( (short)15, LOWER_CASE, opField, out, essRFOperationList );
    else if( _case == UPPER_CASE ) out = fieldOperation( (short)14, UPPER_CASE, opField, out, essRFOperationList );
    else if( _case == FIRST_CAPITAL_CASE ) out = fieldOperation( (short)32, FIRST_CAPITAL_CASE, opField, out, essRFOperationList );

    rulesFile.setRawRecords2D( out );
    // A fields-only preview returns the virtual records, which are then the same array as the raw ones.
    if( rulesFile.getVirtualRecords2D() == records ) rulesFile.setVirtualRecords2D( out );
  }

  private String[][] fieldOperation( short action, short opType, String opField, String[][] records,
                                     List<EssRFOperation> essRFOperationList )
  {
    EssRFOperation op = new EssRFOperation( action, opField );
    essRFOperationList.add( op );
    return op._executeFieldOperation( records, this, opType );
  }

  /**
   * Preview of a transform tree. Walks the tree below parent depth first, starting at currNode, its
   * child number iTrans (null when parent has no children), and runs every node after its
   * children, so that substring and concat nodes work on the values their children put into
   * toProcessTree. consolidationList and childIndexList hold the parents still waiting for their
   * children and the number of the child being walked in each. numOfTransOp is not used.
   */
  static void traverseTreeExecute( EssRFRulesFile rulesFile, EssRFITransformNode parent, EssRFITransformNode currNode,
                                   List<EssRFOperation> essRFOperationList, int fieldIndex, int numOfTransOperation,
                                   int iTrans, ArrayList<EssRFITransformNode> consolidationList,
                                   ArrayList<Integer> childIndexList, int numOfTransOp,
                                   Map<Integer, String[]> toProcessTree )
  {
    while( true )
    {
      if( currNode != null )
      {
        consolidationList.add( parent );
        childIndexList.add( iTrans );
        parent = currNode;
        iTrans = 0;
        currNode = ( parent.getCountOfChildren() > 0 ) ? parent.getChildren().get( 0 ) : null;
      }
      else
      {
        executeTransformNode( rulesFile, parent, essRFOperationList, fieldIndex, numOfTransOperation, toProcessTree );
        if( consolidationList.isEmpty() ) return;
        int last = consolidationList.size() - 1;
        parent = consolidationList.remove( last );
        iTrans = childIndexList.remove( last ) + 1;
        currNode = ( iTrans < parent.getCountOfChildren() ) ? parent.getChildren().get( iTrans ) : null;
      }
    }
  }

  /**
   * Runs one node through EssRFOperation.runPreviewTransformOperation, whose array is {0 leaf or
   * 1 parent, type, column, ...}: a substring adds its child count, begin and size, a concat its
   * child count (with the field as column).
   */
  private static void executeTransformNode( EssRFRulesFile rulesFile, EssRFITransformNode node,
                                            List<EssRFOperation> essRFOperationList, int fieldIndex,
                                            int numOfTransOperation, Map<Integer, String[]> toProcessTree )
  {
    int type = node.getTransformType();
    int numChild = node.getCountOfChildren();
    int column = 0;
    int[] args = null;
    String text = null;

    if( node instanceof EssRFFlatFileTxNode )
    {
      column = ( (EssRFFlatFileTxNode)node ).getColumnIndex();
      args = ( (EssRFFlatFileTxNode)node ).getArguments();
      text = ( (EssRFFlatFileTxNode)node ).getStrValue();
    }
    else if( node instanceof EssRFTransformNodeColumn ) column = ( (EssRFTransformNodeColumn)node ).getColumnIndex();
    else if( node instanceof EssRFTransformNodeSubStr ) args = ( (EssRFTransformNodeSubStr)node ).getArguments();
    else if( node instanceof EssRFTransformNodeString ) text = ( (EssRFTransformNodeString)node ).getStrValue();

    if( type < 0 || type > 3 )
    {
      // An ignore node yields an empty value in every record.
      String[] none = new String[rulesFile.getRawRecords2D().length];
      Arrays.fill( none, "" );
      toProcessTree.put( toProcessTree.size(), none );
      return;
    }
    Integer[] array;
    if( type == 1 )
    {
      // A substring without children works on its own column, which is taken into the tree first.
      if( numChild == 0 )
        EssRFOperation.runPreviewTransformOperation( rulesFile, new Integer[] { 0, 0, column }, essRFOperationList,
                                                     fieldIndex, numOfTransOperation, null, toProcessTree );
      array = new Integer[] { 1, 1, column, Math.max( numChild, 1 ), args[0], args[1] };
    }
    else
      array = new Integer[] { ( numChild > 0 ) ? 1 : 0, type, ( type == 2 ) ? fieldIndex : column, numChild };
    EssRFOperation.runPreviewTransformOperation( rulesFile, array, essRFOperationList, fieldIndex,
                                                 numOfTransOperation, text, toProcessTree );
  }

  public String toString()
  {
    // 1000 is only the starting capacity; the buffer grows as needed.
    StringBuffer sb = new StringBuffer( 1000 );

    sb.append( "Accept Exist: " ); sb.append( getAcceptExist() ); sb.append( "\n" );
    sb.append( "Reject Exist: " ); sb.append( getRejectExist() ); sb.append( "\n" );
    sb.append( "Case: " ); sb.append( getCase() ); sb.append( "\n" );
    sb.append( "Convert Spaces: " ); sb.append( getConvertSpacesToUnderscore() ); sb.append( "\n" );
    sb.append( "Drop Spaces: " ); sb.append( getDropEnclosingSpaces() ); sb.append( "\n" );

    // The dataload text ends each of its lines with a newline, so the next label starts on its own
    // line.
    sb.append( getDataloadProperties().toString() );
    sb.append( getDimbuildProperties().toString() );

    sb.append( "Name: " ); sb.append( getName() ); sb.append( "\n" );
    sb.append( "Prefix: " ); sb.append( getPrefix() ); sb.append( "\n" );
    sb.append( "Suffix: " ); sb.append( getSuffix() ); sb.append( "\n" );
    sb.append( "Width: " ); sb.append( getWidth() ); sb.append( "\n" );
    sb.append( "Select Filters: \n" );
    sb.append( "Select Filter Count: " ); sb.append( getSelectFilterCount() ); sb.append( "\n" );
    sb.append( "Select Filter Combine Option: " ); sb.append( getSelectFilterCombineOption() ); sb.append( "\n" );

    for( int i = 0; i < getSelectFilterCount(); i++ )
    {
      sb.append( "Select Filter Number: " + i + "\n" );
      sb.append( getSelectFilter( i ).toString() );
    }
			
    sb.append( "\n" );
    sb.append( "Reject Filters: \n" );
    sb.append( "Reject Filter Count: " ); sb.append( getRejectFilterCount() );sb.append( "\n" );
    sb.append( " Reject Filter Combine Option: " ); sb.append( getRejectFilterCombineOption() ); sb.append( "\n" );
		  
    for( int i = 0; i < getRejectFilterCount(); i++)
    {
      sb.append( "Reject Filter Number: " + i + "\n" );
      sb.append( getRejectFilter( i ).toString() );
    }

    sb.append( "\n" );
    // No newline follows this label, so the count prints on the same line.
    sb.append( "Replace Expressions: " ); 
    sb.append( "Expression Count: " + getReplaceList().size() + "\n" );
    for( int i = 0; i < getReplaceList().size(); i++ )
    {
      sb.append( "Replace Express Number: " + i + "\n" );
      sb.append( getReplace( i ).toString() );
    }

    sb.append( "\n" );
    return sb.toString();
  }

}
