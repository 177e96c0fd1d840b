package com.ralnetia.api.rulefile;

import java.util.ArrayList;

/**
 * The properties or methods of this class
 * - <CODE> EssRFFieldDataloadProperties </CODE> are used to retrieve and
 * set the Dataload properties of an <CODE>EssRFField</CODE>.
 */
public class EssRFFieldDataloadProperties
{
  /**
   * The Dataload field properties
   */
  private boolean _dataField = false;
  /**
   * All dataload settings start off or zero, except the scaling factor, which starts at 1.
   */
  private boolean _scaleValue = false;
  private boolean _ignoreField = false;
  /**
   * Stored as given; zero and negative factors are not refused.
   */
  private double _scalingFactor = 1;
  /**
   * The reference number, option and flag are stored as given with no range checks.
   */
  private int _refNo = 0;
  private short _refOption = 0;
  private boolean _ref = false;
  /**
   * A private variable which indicates the name of the dimension corresponding
   * to this field in the application outline, specified for dataload
   */
  private String _dim = "";
  private boolean _storeTypeFlag = false;
  private short _storeType = 0;
  private boolean _storeTypeCountMissing = false;

  /**
   * Sets the field as Data field
   *
   * @param DataField - a boolean value indicating the field as data field
   */
  public void setDataField( boolean DataField )
  {
    _dataField = DataField;
  }

  /**
   * Indicates whether the field is Data field
   *
   * @return boolean value indicating the field is data field
   */
  public boolean isDataField()
  {
    return _dataField;
  }

  /**
   * Sets the field as scale value
   *
   * @param ScaleFlag - a boolean value indicating the field to be scalable
   */
  public void setScaleFlag( boolean ScaleFlag )
  {
    _scaleValue = ScaleFlag;
  }

  /**
   * Indicates whether the field is scalable
   *
   * @return boolean value indicating the field is scalable
   */
  public boolean getScaleFlag()
  {
    return _scaleValue;
  }

  /**
   * Sets the scaling factor to the loading field.
   *
   * @param ScalingFactor - a double value used as the scaling factor of
   *					numeric value in the field.
   */
  public void setScalingFactor( double ScalingFactor )
  {
    _scalingFactor = ScalingFactor;
  }

  /**
   * Gets the scaling factor of the field.
   *
   * @return double value indicating the loading field's scale factor.
   */
  public double getScalingFactor()
  {
    return _scalingFactor;
  }

  /**
   * Sets the field to be ignored during the loading
   *
   * @param ignore - a boolean value
   */
  public void setIgnoreField( boolean ignore )
  {
    _ignoreField = ignore;
  }

  /**
   * Gets the ignore property of the field
   *
   * @return the boolean value indicating whether the field is ignored during
   *					loading
   */
  public boolean getIgnoreField()
  {
    return _ignoreField;
  }

  public void setDataloadReferenceNumber( int reference )
  {
    _refNo = reference;
  }

  public int getDataloadReferenceNumber()
  {
    return _refNo;
  }
  
  public void setDataloadReferenceOption( short option )
  {
    _refOption = option;
  }

  public short getDataloadReferenceOption()
  {
    return _refOption;
  }

  /**
   * Sets the name of the dimension for reference
   *
   * @param dimensionName - the name of the dimension of the field.
   * @return void
   */
  public void setDataloadReferenceDimension( String dimensionName )
  {
    // Null is not refused here, unlike the name setters on EssRFField.
    _dim = dimensionName;
  }

  /**
   * Gets the name of the dimension for reference.
   *
   * @return the name of the dimension.
   */
  public String getDataloadReferenceDimensionName()
  {
    return _dim;
  }

  public void setUseDataloadReference( boolean reference )
  {
    _ref = reference;
  }

  public boolean getUseDataloadReference( )
  {
    return _ref;
  }

  /**
   * Store-type rule of the field: whether it is set, the store type and whether missing values
   * count.
   */
  public void setStoreTypeFlag( boolean storeTypeFlag ) { _storeTypeFlag = storeTypeFlag; }

  public boolean isStoreTypeFlag() { return _storeTypeFlag; }

  public void setStoreType( short storeType ) { _storeType = storeType; }

  public short getStoreType() { return _storeType; }

  public void setStoreTypeCountMissing( boolean countMissing ) { _storeTypeCountMissing = countMissing; }

  public boolean getStoreTypeCountMissing() { return _storeTypeCountMissing; }

  /**
   * Linear scan that matches the dimension name exactly, so case matters; returns null when no
   * dimension matches. Each dimension's name must be non-null.
   */
  private EssRFDimensionProperties getDim( EssRFRulesFile file, String name )
  {
    for( int i = 0; i < file.getDimensionCount(); i++ )
    {
      EssRFDimensionProperties dim = file.getDimension( i );
      if( dim.getName().equals( name ) )
        return dim;
    }
    return null;
  }

  void verify( ArrayList allErrors, EssRFRulesFile rulesFile, int index )
  {
    // Nothing is checked in view mode 2
    if( rulesFile.getEditorProperties().getViewMode() == 2 ) return;
    // An ignored field produces no errors at all, whatever its name.
    if( getIgnoreField() ) return;
    // Only non-data fields must match a dimension and have a unique name; data fields are not
    // checked.
    if(!isDataField())
    {
      // The name is read from the rules file's field at this index, so index must point to the
      // field that owns these properties.
      EssRFField field = rulesFile.getField( index );
			
      //Check whether the field name matches a dimension
      //of the rules file
      if ( getDim( rulesFile, field.getName() ) == null )
      {
        // The message does not include the field's name or index.
        allErrors.add( "Incorrect dimension name specified for dataload field " );
      }
                        
      //Check whether any field names are duplicated.
      if( index+1 >= rulesFile.getFieldCount() ) return;
      // Only later fields are compared, so each matching pair is reported once, by its earlier
      // field. For names A, B, A, only index 0 reports one duplicate; for A, A, A, index 0 reports
      // two and index 1 reports one, giving three messages.
      for( int i = index+1; i < rulesFile.getFieldCount(); i++)
      {
        EssRFField compareField = rulesFile.getField( i );
                                
        // Later fields with empty names are skipped, so empty names are never reported as
        // duplicates.
        if( compareField.getName().length() == 0 ) continue;
        // The comparison is exact and case-sensitive, so "Sales" and "sales" count as different
        // names.
        if( field.getName().equals( compareField.getName() ) )
          allErrors.add( "Duplicate field name specified." );
      }
    } 
    return;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer( 1000 );

    sb.append( "Reference Dim: " ); sb.append( getDataloadReferenceDimensionName() ); sb.append( "\n" );
    sb.append( "Reference No: " ); sb.append( getDataloadReferenceNumber() ); sb.append( "\n" );
    sb.append( "Reference Option: " ); sb.append( getDataloadReferenceOption() ); sb.append( "\n" );
    sb.append( "Datafield: " ); sb.append( isDataField() ); sb.append( "\n" );
    sb.append( "Ignore Field: " ); sb.append( getIgnoreField() ); sb.append( "\n" );
    sb.append( "Scale Flag: "); sb.append( getScaleFlag() ); sb.append( "\n" );
    sb.append( "Scaling Factor: " ); sb.append( getScalingFactor() ); sb.append( "\n" );
    sb.append( "Use Dataload Reference "); sb.append( getUseDataloadReference() ); sb.append( "\n" );

    return sb.toString();
  }

}
