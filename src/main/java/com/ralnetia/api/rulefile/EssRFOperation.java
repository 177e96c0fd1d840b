/*
 * Applies column transforms to preview records held as a 2D string array, where each row is one
 * record and each element is one field. Each transform method reads 1-based field positions that
 * are stored as strings in opField, opIndex, newField and beginIndex. It builds a new array row by
 * row, and a row it cannot change is kept as the input row. The two static runners create one
 * operation per rule or tree node and run it on the rules file's raw records, then add it to the
 * caller's operation list. The BPM helpers also keep per-record value columns in a map with keys
 * 0..n-1, used as a stack that is pushed to and merged from the top.
 */
package com.ralnetia.api.rulefile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *  class to holds transformation objects.
 * The function for each object does the pre-processing when the record is processed.
 */
public class EssRFOperation
{
  /**
   * The quote character is used to detect quoting on a field, to strip it before values are cut or
   * joined, and to add it back around the result.
   */
  public static final String DOUBLE_QUOTES = "\"";
   
  /**
   * {@code operation} of {@link java.lang.Short} type to hold the opcode value.
   */
  private short operation;
  
  /**
   * {@code opField} of {@link java.lang.String} type to hold the index value to be applied for operation
   */
  private String opField;
  
  /**
   * {@code opIndex} of {@link java.lang.String} type to hold the target index value
   */
  private String opIndex;
  
  /**
   * {@code isSuccess} of {@code boolean} type to hold the value to compute if files processing was sucessful
  */ 
  private boolean isSuccess;  
  
  /**
   * {@code TRIM_CASE} of {@link java.lang.Short} type holds the trim record case in preprocessing
  */ 
  public static final short TRIM_CASE                          = 11;
  
  /**
   * {@code CONVERT_SPACE_TO_UNDERSCORE_CASE} of {@link java.lang.Short} type holds the convert spaces to underscore case in preprocessing
  */ 
  public static final short CONVERT_SPACE_TO_UNDERSCORE_CASE   = 12;
  
  /**
   * {@code isBPM} of {@link Boolean} type holds a boolean value if the transform has BPM
  */ 
  private boolean isBPM;
  
  /**
   * {@code beginIndex} of {@link java.lang.String} type holds the begin index value in BPM
  */ 
  private String beginIndex;

  
  /**
   * {@code newField} of {@link java.lang.String} type holds the target field index value in a split field operation
  */ 
  private String newField;

  /**
   * @return the {@code newField}
   */
  public String getNewField()
  {
    return this.newField;
  }


  /**
   * @param newField the {@code newField} to set
   */
  public void setNewField( String newField )
  {
    this.newField = newField;
  }


/**
   * @return the {@code beginIndex} value
   */
  public String getBeginIndex()
  {
    return this.beginIndex;
  }

  
  /**
   * @param beginIndex the {@code beginIndex} value to set
   */
  public void setBeginIndex( String beginIndex )
  {
    this.beginIndex = beginIndex;
  }

  
  /**
   * @return the {@code isBPM} value
   */
  public boolean isBPM()
  {
    return this.isBPM;
  }

  /**
   * @param isBPM the {@code isBPM} value to set
   */
  public void setBPM( boolean isBPM )
  {
    this.isBPM = isBPM;
  }

  
  /**
   * Returns whatever the most recent transform call on this instance last stored; a new instance
   * reports false until a transform runs.
   */
  public boolean isSuccess()
  {
    return isSuccess;
  }


  /**
   * Private, so only the transform methods of this class change the flag.
   */
  private void setSuccess( boolean isSuccess )
  {
    this.isSuccess = isSuccess;
  }


  /**
   * @return the {@code opField}
   */
  public String getOpField()
  {
    return this.opField;
  }


  /**
   * @param OpField the {@code opField} to set
   */
  public void setOpField( String OpField )
  {
    this.opField = OpField;
  }


  /**
   * @return the {@code opIndex}
   */
  public String getOpIndex()
  {
    return this.opIndex;
  }


  /**
   * @param OpIndex the {@code opIndex} to set
   */
  public void setOpIndex( String OpIndex )
  {
    this.opIndex = OpIndex;
  }


/**
   *  components of EssRFOperation
   * @param operation
   * @param opField
   * @param newField
   * @param beginIndex
   * @param opIndex
   */
  public EssRFOperation( short operation, String opField, String newField,
                         String beginIndex, String opIndex )
  {
    // The five-value form is the one BPM splits use. newField is the 1-based field that receives
    // the substring, beginIndex is the 1-based start, and opIndex is the end offset.
    this.operation = operation;
    this.opField   = opField;
    this.newField  = newField;
    this.beginIndex = beginIndex;
    this.opIndex   = opIndex;
  }

  

  /**
   * @param operation
   * @param opField
   * @param opIndex
   */
  public EssRFOperation( short operation, String opField, String opIndex )
  {
    // newField and beginIndex stay null here, so this form fits operations that never parse them
    // (join, create, move, split without BPM).
    this.operation  = operation;
    this.opField    = opField;
    this.opIndex    = opIndex;
  }


  /**
   * opIndex also stays null. This suits operations that need only a position or a column list,
   * such as bpmTransOp, joins and parent concatenation.
   */
  public EssRFOperation ( short operation, String opField )
  {
    this.operation  = operation;
    this.opField    = opField;
  }


  /**
   * The transform methods of this class never read the opcode; callers choose which method to run,
   * and the opcode stays with the operation in the list.
   */
  public short getOperation()
  {
    return operation;
  }


  public void setOperation( short operation )
  {
    this.operation = operation; 
  }


  /**
   * moveField op on files records
   * @param previewRecords2Darray
   * @return the transformed records
   */
  public String[][] moveField( String[][] previewRecords2Darray )
  {
    // The field at position opField is moved to position opIndex (both 1-based), and the fields
    // between them shift by one. Example, row [a,b,c,d]: opField 1 and opIndex 3 give [b,c,a,d];
    // opField 3 and opIndex 1 give [c,a,b,d].
    List<String> strList = new ArrayList<String>();
    String[] lineSplitted;
    // A fresh output array is used, so rows are replaced rather than edited in the caller's array.
    String[][] previewRecord2DsArray = new String[previewRecords2Darray.length][];    
    for (int i = 0; i < previewRecords2Darray.length; i++)
    {
      lineSplitted = previewRecords2Darray[i];
      String temp = "" ;
      String toaddStr = "" ;
      boolean isFwdMovement = false;

      // The move runs only when both positions fit inside this row; otherwise the row is carried
      // over unchanged.
      if( Integer.parseInt(getOpField()) <= lineSplitted.length &&
          Integer.parseInt(getOpIndex()) <= lineSplitted.length )
      {
        // The moving value is captured before the loop because its slot is overwritten or dropped
        // while the row is rebuilt.
        temp = lineSplitted[ Integer.parseInt( getOpField() ) - 1];
        int lowIndex = 0;
        int highIndex = 0;
        
        // The smaller position becomes lowIndex and the larger becomes highIndex, so one range
        // test covers both directions.
        if( Integer.parseInt( getOpField() ) <
            Integer.parseInt( getOpIndex() ) )
        {
          lowIndex = Integer.parseInt( getOpField() );
          highIndex = Integer.parseInt( getOpIndex() );
          isFwdMovement = true;
        }
        else
        {
          lowIndex = Integer.parseInt( getOpIndex() );
          highIndex = Integer.parseInt( getOpField() );         
          isFwdMovement = false;
        }
        for (int iSep = 0; iSep < lineSplitted.length; iSep++)
        {          
          toaddStr = "" ;
          // Indexes lowIndex-1 through highIndex-2 are the fields that shift; with equal positions
          // this range is empty.
          if( iSep >= lowIndex-1 && iSep < highIndex -1 )
          {
            if( isFwdMovement == true )
            {
              // Moving forward, each slot in the range takes its right neighbour. With [a,b,c,d]
              // moving 1 to 3, slots 0 and 1 receive b and c.
              toaddStr = parseField( lineSplitted[iSep + 1] );
              strList.add( toaddStr );
            }
            else
            {
              // Moving backward, the captured value is emitted at the first slot of the range, and
              // then every field of the range follows in its own order, which pushes them one
              // place right.
              if( iSep == lowIndex-1 )
              {
                toaddStr = parseField( temp );
                strList.add(toaddStr);
              }              
              toaddStr = parseField( lineSplitted[iSep]);
              strList.add( toaddStr );
            }
          }
          else if( iSep == highIndex - 1 )
          {
            // The slot at highIndex-1 holds the captured value for a forward move or for a
            // zero-length move. On a backward move this is the value's old slot, which is skipped
            // because the value was already emitted.
            if( isFwdMovement == true || lowIndex == highIndex )
            {
              toaddStr = parseField( temp );
              strList.add( toaddStr );              
            }
          }
          else
          {
            // Fields outside the range are copied with line breaks removed.
            toaddStr = parseField(lineSplitted[iSep]);
            strList.add( toaddStr );
          }
        }
      }
      else
      {
        setSuccess( false );
        previewRecord2DsArray[i] = lineSplitted;
      }
      // The list is empty only for an empty row or for positions out of range, and in those cases
      // the input row object itself is reused.
      if(strList.size()>0)
      {
        previewRecord2DsArray[i] = strList.toArray(new String[strList.size()]);
      }
      else
      {
        previewRecord2DsArray[i] = lineSplitted;
      }
      
      // The list gathers one row at a time, so a new list is needed before the next row starts.
      strList = new ArrayList<String>();
    }
    setSuccess( true );
    return previewRecord2DsArray;
  }
 

  /**
   * check for the contains function for double quotes
   * @param str
   * @return boolean
   */
  private boolean containsQuoteCheck( String str )
  {
    // Matches a quote anywhere in the value, unlike doubleQuoteCheck, which looks only at the
    // first character.
    if( str.contains( EssRFOperation.DOUBLE_QUOTES ) )
      return true;
    
    return false;
  }


  /**
   * check for double quotes
   * @param str
   * @return boolean
   */
  private boolean doubleQuoteCheck( String str ) 
  {
    // A field counts as quoted only when its first character is a quote, so inner or trailing
    // quotes do not count.
    if( str.startsWith( EssRFOperation.DOUBLE_QUOTES ) )
      return true;
    
    return false;
  }


  /**
   * remove the line feed and carriage return characters from a value
   * @param value
   * @return String
   */
  private String parseField( String value )
  {
    // Every line feed and carriage return is removed; the patterns have no regex meaning, so each
    // is removed literally.
    if( value.contains( "\n" ) )
      value = value.replaceAll( "\n", "" );
    if( value.contains( "\r" ) )
      value = value.replaceAll( "\r", "" );
    
    return value;
  }


  /**
   * remove the double quotes from a value
   * @param value
   * @return String
   */
  private String trimDoubleQuote( String value )
  {
    // Every quote character in the value is removed, not only the enclosing pair, and then line
    // breaks are removed as with parseField.
    if( value.contains( EssRFOperation.DOUBLE_QUOTES ) )
      value = value.replaceAll(EssRFOperation.DOUBLE_QUOTES, "" );
    if( value.contains( "\n" ) )
      value = value.replaceAll( "\n", "" );
    if( value.contains( "\r" ) )
      value = value.replaceAll( "\r", "" );
    
    return value;
  }

  
  /**
   * splitField op on files records
   * @param previewRecords2DarrayInputRecords
   * @return the transformed records
   */
  public String[][] splitField(String[][] previewRecords2DarrayInputRecords)
  {
    // Two modes. Without BPM, field opField is cut at character offset opIndex into two adjacent
    // fields. With BPM, the substring from beginIndex up to offset opIndex is placed at position
    // newField.
    String[] lineSplitted;
    String[][] previewRecord2DsArray = new String[previewRecords2DarrayInputRecords.length][];
    List<String> strList = new ArrayList<String>();
    int beginIndex = 0;
    int lengthToCopy = 0;
    boolean isBPMAdded = false;
    String splitValue = "";
    
    // In BPM mode the 1-based beginIndex becomes a 0-based start. Without BPM the cut always
    // starts at character 0.
    if(this.isBPM() )
    {
      beginIndex = Integer.parseInt( getBeginIndex() ) - 1;
      lengthToCopy = Integer.parseInt( getOpIndex() );
    }
    else
    {
      beginIndex = 0;
     lengthToCopy = Integer.parseInt( getOpIndex() );
    }
    
    for (int i = 0; i < previewRecords2DarrayInputRecords.length; i++)
    {
      lineSplitted = previewRecords2DarrayInputRecords[i];
      // Reset for each row because BPM mode clamps lengthToCopy to the current field's length.
      lengthToCopy = Integer.parseInt( getOpIndex() );
      isBPMAdded = false;
      
      // If the source field is beyond any row, the whole input is returned unchanged and rows
      // built so far are discarded.
      if( Integer.parseInt( getOpField() ) > lineSplitted.length )
      {
        setSuccess( false );
        return previewRecords2DarrayInputRecords;
      }
      String toaddStr = "" ;
      for( int iSep = 0; iSep < lineSplitted.length; iSep++)
      {
        if( this.isBPM() == true )
        {          
          // BPM: the slot at newField is filled with the substring instead of its own value. When
          // opField lies after newField, nothing is emitted for this slot, and the substring is
          // appended at the end of the row further down.
          if( Integer.parseInt( getNewField() ) == iSep + 1)
          {
            if( Integer.parseInt( getOpField() ) <= iSep +1 )
            {
              toaddStr = trimDoubleQuote( lineSplitted[ Integer.parseInt( getOpField() ) -1 ] );
              // A start outside the unquoted value stops the whole call, and the input array is
              // returned as given.
              if( beginIndex < 0 || beginIndex >= toaddStr.length() )
              {
                setSuccess( false );
                return previewRecords2DarrayInputRecords;
              }
              else
              {
                isBPMAdded = true;
                // Flags the row so the end-of-row append below does not add the substring a second
                // time.
                if( lengthToCopy > toaddStr.length() )
                  lengthToCopy = toaddStr.length(); 
                // The quote test uses the raw field, and a quoted source produces a quoted
                // substring such as "\"bcd\"".
                if( doubleQuoteCheck( lineSplitted[Integer.parseInt( getOpField() ) -1] ) )
                {
                  splitValue = EssRFOperation.DOUBLE_QUOTES;
                  splitValue+=toaddStr.substring( beginIndex, lengthToCopy );
                  splitValue+=EssRFOperation.DOUBLE_QUOTES;
                  strList.add( splitValue );
                }
                else
                {
                  toaddStr = toaddStr.substring( beginIndex, lengthToCopy );
                  strList.add( toaddStr );
                }                
              }
            }
            
          }
          else
          {
            // Every other field is copied with line breaks removed, in BPM mode as well.
            toaddStr = parseField( lineSplitted[ iSep ] );
            strList.add(toaddStr);            
          }          
        }
        else
        {
          if( Integer.parseInt( getOpField() ) == iSep +1 )
          {
            // The cut is measured on the value with its quotes stripped, so the quote characters
            // do not count toward the offset.
            toaddStr = trimDoubleQuote( lineSplitted[ iSep ] );
            // Example without BPM: "abcdef" with opIndex 2 gives "ab" and "cdef", and a quoted
            // source gives "\"ab\"" and "\"cdef\"".
            if( lengthToCopy <= toaddStr.length() )
            {
              if( doubleQuoteCheck( lineSplitted[iSep] ) )
              {
                splitValue = EssRFOperation.DOUBLE_QUOTES;
                splitValue+=toaddStr.substring( beginIndex, lengthToCopy );
                splitValue+=EssRFOperation.DOUBLE_QUOTES;
              }
              else
              {
                splitValue = toaddStr.substring( beginIndex, lengthToCopy );
              }
              
              strList.add( splitValue );
              // A quoted source adds the second part only when it is non-empty, so an exact-length
              // quoted field yields one field. An unquoted source always adds the remainder, which
              // may be "".
              if( doubleQuoteCheck( lineSplitted[iSep] ) )
              {
                if( toaddStr.length() > lengthToCopy )
                {
                  splitValue = EssRFOperation.DOUBLE_QUOTES;
                  splitValue+=toaddStr.substring( lengthToCopy, toaddStr.length() );
                  splitValue+=EssRFOperation.DOUBLE_QUOTES;
                  strList.add( splitValue );                  
                }
              }
              else
              {
                splitValue = toaddStr.substring( lengthToCopy, toaddStr.length() );
                strList.add( splitValue );
              }
              
            }
            else
            {
              // A field shorter than the cut offset is kept as is and followed by an empty field,
              // so the row still grows by one field.
              strList.add( lineSplitted[iSep] );
              strList.add( "" );
            }
          }
          else
          {
            toaddStr = parseField( lineSplitted[ iSep ] );
            strList.add(toaddStr);            
          }
        }
        
      }
      // BPM rows where newField lies beyond the row, or where opField comes after newField, get
      // the substring appended as a new last field.
      if( this.isBPM() == true && isBPMAdded == false )
      {
        // The same start check as in the loop applies here, but an out-of-range start only skips
        // the append instead of ending the whole call.
        toaddStr = trimDoubleQuote( lineSplitted[ Integer.parseInt( getOpField() ) -1 ] );
        if( beginIndex < 0 || beginIndex >= toaddStr.length() )
        {
        }
        else
        {          
          if( lengthToCopy > toaddStr.length() )
            lengthToCopy = toaddStr.length();
          if( doubleQuoteCheck( lineSplitted[Integer.parseInt( getOpField() ) -1] ) )
          {
            splitValue = EssRFOperation.DOUBLE_QUOTES;
            splitValue+=toaddStr.substring( beginIndex, lengthToCopy );
            splitValue+=EssRFOperation.DOUBLE_QUOTES;
            strList.add( splitValue );
          }
          else
          {
            toaddStr = toaddStr.substring( beginIndex, lengthToCopy );
            strList.add( toaddStr );
          }
        }
        isBPMAdded = false;
      }
      // The list is empty only for an empty row, and then the input row is reused.
      if(strList.size()>0)
      {
        previewRecord2DsArray[i] = strList.toArray(new String[strList.size()]);
      }
      else
      {
        previewRecord2DsArray[i] = lineSplitted;
      }
      
      strList = new ArrayList<String>();     
    }
    setSuccess( true );
    return previewRecord2DsArray;
  }
  

  /**
   * joinField op on files records
   * @param previewRecords2Darray
   * @return the transformed records
   */
  public String[][] joinField(String[][] previewRecords2Darray)
  {
    // The fields listed in opField (space-separated 1-based positions) are concatenated into one
    // field at a target position. The other listed fields are dropped from the row.
    String[] lineSplitted;
    String[][] previewRecord2DsArray = new String[previewRecords2Darray.length][];
    List<String> strList = new ArrayList<String>();
    
    for (int i = 0; i < previewRecords2Darray.length; i++)
    {
      lineSplitted = previewRecords2Darray[i];
      String splitValue = "";
      int targetIndex = -1;
      boolean isOpIndex = false;

      // An explicit opIndex of zero or more becomes the target position; a negative or missing one
      // makes the target the smallest listed position that fits the row.
      if( getOpIndex() != null && getOpIndex().length() > 0 )
      {
          targetIndex = Integer.parseInt( getOpIndex() );
          if( targetIndex >= 0 )
            isOpIndex = true;
      }


      int[] joinIndex = null;
      boolean isDoubleQuotes = false;
      if( getOpField() != null && getOpField().length() > 0 )
      {
        String[] joinfields = getOpField().split(" ");
        
        joinIndex = new int[ joinfields.length ];
        isDoubleQuotes = false;
        
        if( isOpIndex == false )
        {
          // Without an explicit target, the first listed position is the starting guess, and
          // in-range positions that are smaller replace it below.
          targetIndex = Integer.parseInt( joinfields[0] );
        }       
        for(int k=0;k<joinfields.length;k++)
        {
          // Example: row [a,"b",c,d] with opField "2 4" gives target 2 and joined value "\"bd\"",
          // because the value of field 2 starts with a quote.
          int value = Integer.parseInt( joinfields[k] );
          if( value <= lineSplitted.length )
          {
            joinIndex[k] = value;
            if( isOpIndex == false &&
                targetIndex > value )
            {
              targetIndex = value;
            }
          }
          else
          {
            // A position past the end of the row is stored as -1, so it never matches a field
            // while the row is rebuilt.
            joinIndex[k] = -1;
          }
          if( value <= lineSplitted.length )
          {
            if( doubleQuoteCheck( lineSplitted[value-1] ) )
            {
              isDoubleQuotes = true;
            }
            String toaddStr = trimDoubleQuote( lineSplitted[value-1] );
            // Values are appended in the listed order, not in field order, and each has its quotes
            // and line breaks removed first.
            splitValue = splitValue + toaddStr;
          }
          else
          {
            setSuccess( false );
          }           
        }
        // If any joined field started with a quote, the whole joined value is wrapped in one pair
        // of quotes.
        if( isDoubleQuotes == true )
          splitValue = EssRFOperation.DOUBLE_QUOTES + 
                       splitValue +
                       EssRFOperation.DOUBLE_QUOTES;
      }
      //squash join field value to target index
      
      String toaddStr = "";
      // A target beyond the row leaves the list empty, so the row is carried over unchanged.
      if( targetIndex <= lineSplitted.length )
      {
        for( int iSep = 0; iSep < lineSplitted.length; iSep++)
        {
          boolean isSkip = false;
          
          // joinIndex is built only when opField is non-empty, so this scan relies on a column
          // list being given for any row that has fields.
          for( int k =0; k < joinIndex.length; k++ )
          {        
            if( iSep + 1 == joinIndex[k] )
            {
              // The joined value is emitted only at a slot that is both the target and one of the
              // joined fields. Other joined slots are skipped, which removes them from the row.
              if( iSep == targetIndex - 1 )
              {
                strList.add( splitValue );
                isSkip = true;
              }
              else
              {
                isSkip = true;
                break;
              }
            }
            
          }
          
          // Fields that are not listed are copied with line breaks removed. For the example row
          // this yields [a,"bd",c].
          if( isSkip == false )
          {
            toaddStr = parseField( lineSplitted[iSep] );
            strList.add( toaddStr );
          }              
        }
      }
      if(strList.size()>0)
      {
        previewRecord2DsArray[i] = strList.toArray(new String[strList.size()]);
      }
      else
      {
        previewRecord2DsArray[i] = lineSplitted;
      }
      
      strList = new ArrayList<String>();
    }
    setSuccess( true );
    return previewRecord2DsArray;
  }

  
  /**
   * createFieldUsingJoin op on files records
   * @param previewRecords2Darray
   * @return the transformed records
   */
  public String[][] createFieldUsingJoin(String[][] previewRecords2Darray)
  {
    // Builds a joined value like joinField does and inserts it as a new field before the target
    // position, keeping every source field. Example: row [a,b,c] with opField "1 3" gives
    // ["ac",a,b,c].
    String[] lineSplitted;
    String[][] previewRecord2DsArray = new String[previewRecords2Darray.length][];
    List<String> strList = new ArrayList<String>();
    
    for (int i = 0; i < previewRecords2Darray.length; i++)
    {
      lineSplitted = previewRecords2Darray[i];
      String splitValue = "";
      boolean isApplyIndex = false;
      
      int targetIndex = -1;
      
      // As in joinField, an explicit non-negative opIndex fixes the target, and otherwise the
      // smallest in-range listed position is used.
      if( getOpIndex() != null && getOpIndex().length() > 0 )
      {
        targetIndex = Integer.parseInt( getOpIndex() );
        if( targetIndex >= 0 )
          isApplyIndex = true;
      }
      
      // check if isBPM
      // if isBPM then opField should be the newfield index
      // else as usual.
      
      if( isBPM() == false )
      {
        boolean isDoubleQuotes = false;  
        if( getOpField() != null && getOpField().length() > 0 )
        {
          String[] joinfields = getOpField().split(" ");
          
          if( isApplyIndex == false )
            targetIndex = Integer.parseInt( joinfields[0] );
          isDoubleQuotes = false;
         
          for( int k=0; k<joinfields.length; k++ )
          {
            int value = Integer.parseInt( joinfields[k] );
            
            // An out-of-range position still marks the call as failed, but it adds nothing to the
            // joined value.
            if( value <= lineSplitted.length )
            {
              if( isApplyIndex == false && targetIndex > value )
              {
                targetIndex = value;
              }
            }
              
            if( value <= lineSplitted.length )
            {
              if( doubleQuoteCheck( lineSplitted[value-1] ) )
              {
                isDoubleQuotes = true;
              }
              String toaddStr = trimDoubleQuote( lineSplitted[value-1] );
              splitValue = splitValue + toaddStr;
            }
            else
            {
              setSuccess( false );
            }          }
          if( isDoubleQuotes == true )
            splitValue = DOUBLE_QUOTES + 
                         splitValue + 
                         DOUBLE_QUOTES;
        }
      }
      else
      {
        // BPM: opField is the position of the new field and opIndex is the 1-based source field.
        // The source value is copied raw, keeping its quotes and line breaks.
        if( getOpField() != null && getOpField().length() > 0 &&
            getOpIndex() != null && getOpIndex().length() > 0 ) 
        {
          targetIndex = Integer.parseInt( getOpField() );
          splitValue = lineSplitted[Integer.parseInt( getOpIndex() ) -1];  
        }
      }
      
      String toaddStr = "";
      // A target up to one past the row end is accepted. A target of zero or less also passes this
      // test, but it matches no slot, so the row comes out unchanged.
      if( targetIndex - 1 <= lineSplitted.length )
      {
        for( int iSep = 0; iSep < lineSplitted.length; iSep++ )
        {          
            toaddStr = parseField( lineSplitted[iSep] );
            // The new value goes in front of the existing field at the target, which moves that
            // field and all later ones one place right.
            if( iSep == targetIndex - 1 )
            {
              strList.add(splitValue);
              strList.add(toaddStr);
            }
            else
            {
              strList.add( toaddStr );
            }                                         
        }
        // A target one past the end appends the value. Example: row [a,b,c] with opIndex 4 gives
        // [a,b,c,"ac"].
        if( targetIndex - 1 == lineSplitted.length )
          strList.add(splitValue);
      }
      // Only in BPM mode is a target further past the end accepted; the value is then appended as
      // the last field.
      if( isBPM() == true && targetIndex - 1 > lineSplitted.length )
      {
        strList.add( splitValue );
      }
 
      if(strList.size()>0)
      {
        previewRecord2DsArray[i] = strList.toArray(new String[strList.size()]);
      }
      else
      {
        previewRecord2DsArray[i] = lineSplitted;
      }
      
      strList = new ArrayList<String>();
    }
    setSuccess( true );
    return previewRecord2DsArray;
  }
  
  /**
   * createFieldUsingTxt op on files records
   * @param previewRecords2Darray
   * @return the transformed records
   */
  public String[][] createFieldUsingTxt(String[][] previewRecords2Darray)
  {
      // Inserts the constant text held in opIndex as a new field at position opField. Example: row
      // [a,b] with text x gives [a,x,b] for position 2 and [a,b,x] for position 3.
      String[] lineSplitted;
      String[][] previewRecord2DsArray = new String[previewRecords2Darray.length][];
      List<String> strList = new ArrayList<String>();
      for (int i = 0; i < previewRecords2Darray.length; i++)
      {
        lineSplitted = previewRecords2Darray[i];
        int numElements = 0;
        String toaddStr = "" ;
        // The position may be one past the row end, which means append; beyond that, the row is
        // kept unchanged.
        if( Integer.parseInt(getOpField()) <= lineSplitted.length+1 )
        {
          numElements = lineSplitted.length;
          for (int iSep = 0; iSep < lineSplitted.length; iSep++)
          {            
              toaddStr = parseField( lineSplitted[iSep] );          
            
              if( iSep == Integer.parseInt(getOpField()) -1)
              {             
                String toaddStrIndex = "" ;
                // A null or empty text inserts an empty field, so the row still grows by one.
                if( getOpIndex() != null && getOpIndex().length() > 0 )
                {
                  toaddStrIndex+=parseField( getOpIndex() );
                }
                strList.add(toaddStrIndex);
                strList.add(toaddStr);
              }
              else
              {
                strList.add( toaddStr );
              }                                         
          }
          // Covers the append case, because the loop never reaches slot length.
          if( numElements+1 == Integer.parseInt(getOpField()) )
          {
            String toaddStrIndex = "" ;
            if( getOpIndex() != null && getOpIndex().length() > 0 )
            {
              toaddStrIndex = parseField( getOpIndex() );
            }
            strList.add(toaddStrIndex);
          }
        }
        else
        {
          setSuccess( false );
        }
        
        if(strList.size()>0)
        {
          previewRecord2DsArray[i] = strList.toArray(new String[strList.size()]);
        }
        else
        {
          previewRecord2DsArray[i] = lineSplitted;
        }
        
        strList = new ArrayList<String>();
      }
      setSuccess( true );
      return previewRecord2DsArray;
  }
  
  /**
   * Trim , lower, upper, proper Case record for files records
   * @param previewRecords2Darray
   * @param essRFField
   * @param opType
   * @return the transformed records
   */
  public String[][] _executeFieldOperation( String[][] previewRecords2Darray,
                                         EssRFField essRFField, short opType )
  {
    // Changes the single field at opField according to opType: 1 lower case, 2 upper case, 3 first
    // character upper case, 4 prefix, 5 suffix, TRIM_CASE trim, and
    // CONVERT_SPACE_TO_UNDERSCORE_CASE spaces to underscores.
    String[] lineSplitted;
    String[][] previewRecord2DsArray = new String[previewRecords2Darray.length][];
    List<String> strList = new ArrayList<String>();
    
    for (int i = 0; i < previewRecords2Darray.length; i++)
    {
      lineSplitted = previewRecords2Darray[i];
      // A row shorter than the position is carried over unchanged.
      if( Integer.parseInt(getOpField()) <= lineSplitted.length )
      {
        String toaddStr = "" ;
        
        for (int iSep = 0; iSep < lineSplitted.length; iSep++)
        {
            
            toaddStr = parseField( lineSplitted[iSep] );
            if( iSep == Integer.parseInt(getOpField()) -1)
            {
              // Each test requires a distinct opType value, so at most one value is added for the
              // target field. Trimming and underscore conversion also require the matching flag on
              // the field settings, and prefix and suffix require the text to be non-null.
              if( essRFField.getDropEnclosingSpaces() == true && opType == TRIM_CASE )
                strList.add(toaddStr.trim());
              
              if( essRFField.getConvertSpacesToUnderscore() == true && opType == CONVERT_SPACE_TO_UNDERSCORE_CASE )
                strList.add(toaddStr.replaceAll(" ", "_"));
              
              if( essRFField.getPrefix() != null && opType == 4 )
              {
                String prefixed = essRFField.getPrefix() + toaddStr;
                strList.add(prefixed);
              }
              if( essRFField.getSuffix() != null && opType == 5 )
              {
                String suffixed = toaddStr + essRFField.getSuffix();
                strList.add(suffixed);
              }
              if( opType == 1 )
              {
                strList.add(toaddStr.toLowerCase());
              }
              else if( opType == 2 )
                {
                  strList.add( toaddStr.toUpperCase() );
                }
                else if( opType == 3 )
                {
                    // Only the first character is raised and the rest keeps its case. Example:
                    // "abc" becomes "Abc" and "hELLO" becomes "HELLO", while an empty value stays
                    // empty.
                    String capitalized = toaddStr.isEmpty() ? toaddStr : toaddStr.substring(0,1).toUpperCase() + toaddStr.substring(1,toaddStr.length());
                    strList.add(capitalized);
                }
            }
            else
            {
              strList.add( toaddStr );
            }
            
        }
      }
      else
      {
        setSuccess( false );
      }
 
      if(strList.size()>0)
      {
        previewRecord2DsArray[i] = strList.toArray(new String[strList.size()]);
      }
      else
      {
        previewRecord2DsArray[i] = lineSplitted;
      }
      
      strList = new ArrayList<String>();
    }
    setSuccess( true );
    return previewRecord2DsArray;
  }


  /**
   * Replace with  for files records
   * @param previewRecords2Darray
   * @param essRFReplaceInfo
   * @return the transformed records
   */
  public String[][] replaceWith( String[][] previewRecords2Darray,
                                        EssRFReplaceInfo essRFReplaceInfo )
  {
    // Replaces text in field opField using the find and replace strings of the replace info. Case
    // sensitivity and whole-field matching select one of four ways to compare.
    String[] lineSplitted;
    String[][] previewRecord2DsArray = new String[previewRecords2Darray.length][];
    List<String> strList = new ArrayList<String>();
    
    String splitValue = "";
    if( getOpIndex() == null )
      setSuccess( false );
    for (int i = 0; i < previewRecords2Darray.length; i++)
    {
      lineSplitted = previewRecords2Darray[i];
      if( Integer.parseInt(getOpField()) <= lineSplitted.length )
      {
        
        for (int iSep = 0; iSep < lineSplitted.length; iSep++)
        {      
            if( iSep == Integer.parseInt(getOpField()) -1 )
            {
              // A quoted target loses only its line breaks, and its quotes are kept. So a
              // whole-value match against "\"foo\"" needs the quotes in the find string.
              if( doubleQuoteCheck( lineSplitted[iSep] ) )
              {
                splitValue = parseField( lineSplitted[iSep] );                               
              }
              else
              {
                splitValue = lineSplitted[iSep];
              }
              
              // now check if case sensitive check enabled
              if( essRFReplaceInfo.getCaseSensitiveSearch() == true )
              {
                // now check if whole word check enabled
               if( essRFReplaceInfo.getMatchWholeWord() == true )
               {
                 // A whole-word match compares the entire field value, so "foo bar" does not match
                 // "foo", while "foo" is replaced by the whole replacement string.
                 if( splitValue.equals( essRFReplaceInfo.getFindString() ) )
                 {
                   strList.add( essRFReplaceInfo.getReplaceString() );
                 }
                 else
                 {
                   strList.add( splitValue );
                 }                 
               }
               else
               {
                 if( splitValue.contains( essRFReplaceInfo.getFindString() ) )
                 {
                   // String.replace swaps every literal occurrence. Example: "a-a" with find "a"
                   // and replace "b" gives "b-b".
                   splitValue = 
                            splitValue.replace( essRFReplaceInfo.getFindString(), 
                                                   essRFReplaceInfo.getReplaceString() );
                   strList.add( splitValue );
                 }
                 else
                 {
                   strList.add( splitValue );
                 }                 
               }
                
              }
              else
              {
                // now check if whole word check enabled
                if( essRFReplaceInfo.getMatchWholeWord() == true )
                {
                  // Matches the entire value ignoring case, so "FOO" matches "foo".
                  if( splitValue.equalsIgnoreCase( essRFReplaceInfo.getFindString() ) )
                  {
                    strList.add( essRFReplaceInfo.getReplaceString() );
                  }
                  else
                  {
                    strList.add( splitValue );
                  }                 
                }
                else
                {
                  if( splitValue.toLowerCase().contains( essRFReplaceInfo.getFindString().toLowerCase() ) )
                  {
                    // The found text is matched ignoring case; the rest of the value keeps its case.
                    splitValue = 
                             splitValue.replaceAll( "(?iu)" + java.util.regex.Pattern.quote( essRFReplaceInfo.getFindString() ), 
                                                    java.util.regex.Matcher.quoteReplacement( essRFReplaceInfo.getReplaceString() ) );
                    strList.add( splitValue );
                  }
                  else
                  {
                    strList.add( splitValue );
                  }                 
                }

              }
              
            }
            else 
            {
              // Other fields lose their line breaks only when they start with a quote; unquoted
              // fields are copied untouched.
              if( doubleQuoteCheck( lineSplitted[iSep] ) )
              {
                strList.add( parseField(lineSplitted[iSep] ) );                               
              }
              else
              {
                strList.add(lineSplitted[iSep]);
                
              } 
            }
            
        }
      }
      else
      {
        setSuccess( false );
      }
 
      if(strList.size()>0)
      {
        previewRecord2DsArray[i] = strList.toArray(new String[strList.size()]);
      }
      else
      {
        previewRecord2DsArray[i] = lineSplitted;
      }
      
      strList = new ArrayList<String>();
    }
    setSuccess( true );
    return previewRecord2DsArray;
  }

  
  /**
   * addDummyField for files records
   * @param previewRecords2Darray
   * @return the values of the field for each record
   */
  public  String[] addDummyField( String[][] previewRecords2Darray )
  {
    // Returns one value per record rather than a new record set. Unlike the other transforms,
    // opField is read as a 0-based index, so "1" picks the second field.
    String[] lineSplitted;
    String[] toReturn = null;

    int verifyOrAdd = 0;
    if(getOpField() != null )
    {
    	verifyOrAdd = Integer.parseInt( getOpField() );
    }

    // A null record set or a null first row returns null.
    if(previewRecords2Darray != null && previewRecords2Darray[0] != null )
    {
      toReturn = new String[previewRecords2Darray.length];
      for(int i =0; i < previewRecords2Darray.length; i++)
      {
        lineSplitted = previewRecords2Darray[i];
        // Rows too short for the index give a single space. Example: with index 1, [a,b] yields
        // "b" and [a] yields " ".
        if(verifyOrAdd < lineSplitted.length )
        {
          toReturn[i] = lineSplitted[verifyOrAdd];
        }
        else
        {
            // If no more values are available, the new field should
            // contain spaces in each record.
            toReturn[i] = " ";
        }
      }
    }
    setSuccess( true ); 
    return toReturn;
  }


  /**
   * ignoreField for files records
   * @param previewRecords2Darray
   * @return the transformed records
   */
  public String[][] ignoreField( String[][] previewRecords2Darray )
  {
    // Drops field opField (1-based) from each row. Example: [a,b,c] with position 2 gives [a,c].
    String[] lineSplitted;
    String[][] previewRecord2DsArray = new String[previewRecords2Darray.length][];
    List<String> strList = new ArrayList<String>();

    if( getOpField() == null )
      setSuccess( false );
    
    for (int i = 0; i < previewRecords2Darray.length; i++)
    {
      lineSplitted = previewRecords2Darray[i];
      
      // Rows shorter than the position are carried over unchanged.
      if( Integer.parseInt(getOpField()) <= lineSplitted.length )
      {
        for (int iSep = 0; iSep < lineSplitted.length; iSep++)
        {
            
            if( iSep == Integer.parseInt(getOpField()) -1 )
            {
             // the ignored field is left out
            }
            else
            {
              // Kept fields lose line breaks only when they start with a quote.
              if( doubleQuoteCheck( lineSplitted[iSep] ) )
              {
                strList.add( parseField( lineSplitted[iSep] ) );
              }
              else
              {
                strList.add(lineSplitted[iSep]);
              }
            }
            
          
            
        }
      }
      else
      {
        setSuccess( false );
      }
 
      // Dropping the only field of a one-field row leaves an empty list, so the input row is kept
      // instead of an empty record.
      if(strList.size()>0)
      {
        previewRecord2DsArray[i] = strList.toArray(new String[strList.size()]);
      }
      else
      {
        previewRecord2DsArray[i] = lineSplitted;
      }
      
      strList = new ArrayList<String>();
    }
    setSuccess( true );
    return previewRecord2DsArray;
  }
  

  /**
   * bpmjoinFieldOp on files records
   * @param previewRecords2Darray
   * @return the transformed records
   */
  public String[][] bpmjoinFieldOp(String[][] previewRecords2Darray) 
  {
    // joinField never reads isBPM, so a BPM join behaves exactly like a rule-based join on the
    // given column list.
    previewRecords2Darray = joinField(previewRecords2Darray);
    
    return previewRecords2Darray;
  }
  
  
  public String[] bpmTransOp(String[][] previewRecords2Darray) 
  {
    // Pulls one column out of the records, using opField as a 0-based index. A null opField
    // selects column 0, and every row needs a field at that index.
    int index = 0;
    if( getOpField() != null ) {
      index = Integer.parseInt( getOpField() );
    }
    String[] toRet = null;
    if( previewRecords2Darray != null ) {
      toRet = new String[previewRecords2Darray.length];
      for( int i=0; i< previewRecords2Darray.length; i++ ) {
        toRet[i] = previewRecords2Darray[i][index];
      }
    }        
    return toRet;
  }


  public String[] bpmStaticOp(String[][] previewRecords2Darray) 
  {
    // Gives every record the same constant, which is the text held in opIndex (possibly null),
    // forming a column of the same length as the records.
    String[] toRet = null;
    if( previewRecords2Darray != null ) {
      toRet = new String[previewRecords2Darray.length];
      for( int i=0; i< previewRecords2Darray.length; i++ ) {
        toRet[i] = getOpIndex();
      }
    }        
    return toRet;
  }
  
  public Map<Integer, String[]> bpmParentSubstr(Map<Integer,String[]> toProcessTree) 
  {
    String[] toSubstr = null;   
    // The 1-based start becomes 0-based, and anything below zero is raised to 0.
    int beginIndex    = Integer.parseInt(getBeginIndex()) -1;
    
    if( beginIndex < 0 )
      beginIndex = 0;
    
    // Here opIndex is a count of characters, unlike splitField, which uses it as an end offset.
    int sizeToCopy   = Integer.parseInt( getOpIndex() );
    
    // The top of the stack is the entry under key size-1, so keys must run 0..n-1 without gaps.
    String[] temp = toProcessTree.get(toProcessTree.size() - 1);
    toSubstr = new String[temp.length];
    
    boolean isDoubleCheck = false;
    for( int j=0;j<toSubstr.length;j++ )
    {
      
      if( isDoubleCheck == false )
      {
        isDoubleCheck = containsQuoteCheck( temp[j] );
      }
      toSubstr[j] = new String();
      // Each value is cut with its quotes stripped. Example: "abcdef" with beginIndex 2 and
      // opIndex 3 gives "bcd", a start past the end gives "", and a range past the end is
      // shortened to the value's end.
      String origString = trimDoubleQuote(temp[j]);
      
      if( beginIndex >= origString.length() )
      {
        toSubstr[j] = "";
      }
      else
      {
        if( beginIndex + sizeToCopy > origString.length() )
        {
          toSubstr[j] = origString.substring( beginIndex, origString.length() );
        }
        else
        {
          toSubstr[j] = origString.substring( beginIndex, beginIndex + sizeToCopy );
        }         
      }
    }
    // If any value of the column contained a quote anywhere, every result in the column is wrapped
    // in quotes.
    if( isDoubleCheck == true )
    {
      for(int j=0;j<toSubstr.length;j++)
      {
        toSubstr[j] = DOUBLE_QUOTES + toSubstr[j] + DOUBLE_QUOTES;
      }
    }
    
    // Removing the top key and then putting at the new size puts the result back under the same
    // key, so the stack keeps its height.
    toProcessTree.remove( (Integer)( toProcessTree.size() - 1 ) );
    toProcessTree.put( toProcessTree.size(), toSubstr );
        
    return toProcessTree;
  }
  
  /**
   * Merges the top numOfChildren stack entries into one column by joining their values record by
   * record. The children are popped and the merged column is pushed in their place.
   */
  public Map<Integer, String[]> bpmParentConcat(Map<Integer,String[]> toProcessTree, int numOfChildren)
  {
    String[] toConcat = null; 
    
    int size = toProcessTree.size();
    toConcat = new String[toProcessTree.size()];
    
    boolean isInit = false;
    boolean isBooleanCheck = false;
    // The result length comes from entry 0, so every child column is expected to have the same
    // number of records.
    toConcat = new String[toProcessTree.get( 0 ).length];
    // Example: {0:[a1,a2], 1:[b1,b2], 2:[c1,c2]} with two children joins entries 1 and 2 into
    // [b1c1, b2c2] and stores it under key 1.
    for( int i= size - numOfChildren; i < toProcessTree.size(); i++ )
    {
      // The quote test looks only at each child's first record, and the first child found with a
      // quote turns quoting on for the whole result.
      if( isBooleanCheck == false )
        isBooleanCheck = containsQuoteCheck( toProcessTree.get( i )[0] );
      
      String[] temp = toProcessTree.get( i );
      for( int j=0;j<toConcat.length;j++ )
      {
        // The first child starts each slot as an empty string, and later children append to it.
        if( isInit == false )
        {
          toConcat[j] = new String();
        }
        toConcat[j] = toConcat[j] + trimDoubleQuote(temp[j]);
      }
      
      isInit = true;
    }
    if( isBooleanCheck == true )
    {
      for(int j=0;j<toConcat.length;j++)
      {
        toConcat[j] = DOUBLE_QUOTES + toConcat[j] + DOUBLE_QUOTES;
      }
    }

    
    int initSize = toProcessTree.size();
    // Children are removed from the highest key downward, which leaves keys 0..n-1 without gaps
    // for the put that follows.
    for( int i= initSize-1; i >= initSize - numOfChildren; i-- )
    {      
      toProcessTree.remove( (Integer)i );      
    }
    
    toProcessTree.put( toProcessTree.size(), toConcat );
    
    return toProcessTree;
  }
  
  public String[][] bpmSplitOp(String[][] previewRecords2Darray) 
  {
    // splitField reads isBPM itself, so callers set the BPM flag before calling this.
    previewRecords2Darray = splitField( previewRecords2Darray );
    
    return previewRecords2Darray;
  }
  
  /**
   * runs a transform operation on files records for preview (supporting bpm)
   * @param essRFRfuleFile - files file object
   * @param array - contains the bpm details
   * @param essRFOperationList - operation list to hold operations performed
   * @param fieldIndex
   * @param numOfTransOperation
   * @param txt
   * @param toProcessTree
   */
  public static void runPreviewTransformOperation( EssRFRulesFile essRFRfuleFile,
                                                   Integer[] array,
                                                   List<EssRFOperation> essRFOperationList,
                                                   int fieldIndex,
                                                   int numOfTransOperation,
                                                   String txt,
                                                   Map<Integer, String[]> toProcessTree )
  { 
    // Runs one BPM tree node on the raw records and keeps the per-record value columns on the
    // toProcessTree stack. array[0] selects a leaf (0) or a parent (1), and array[1] selects the
    // action. Both maps that are changed are the caller's own objects.
    String[][] previewRecords2DarrayOut = essRFRfuleFile.getRawRecords2D();
    if( array[0] == 0)
    {
      int shiftperTransExecution = 0;
      // The extra shift equals numOfTransOperation when that is above 1, and 0 otherwise.
      if( numOfTransOperation > 1 )
      {
        shiftperTransExecution = 1 * ( numOfTransOperation );
      }
      else
      {
        shiftperTransExecution = 0;
      }
      // Leaf action 0 pushes column array[2], read as a 0-based index, as a new stack entry.
      if( array[1] == 0 )
      {
        int toIndex = (Integer)array[2];
        EssRFOperation essRFOperation = new EssRFOperation( (short) 7,
                                                     String.valueOf( toIndex ) );
        essRFOperation.setBPM( true );
        String[] nodeText = essRFOperation.bpmTransOp( previewRecords2DarrayOut );
        toProcessTree.put( toProcessTree.size(), (String[])nodeText );
        essRFOperationList.add( essRFOperation );
      }
      if( array[1] == 1 )
      {
        int toIndex = (Integer)array[2];
        // Leaf action 1 splits in BPM mode. The source position is
        // array[2]+1+numOfTransOperation+shift, so array[2] 2 with three operations gives 2+1+3+3
        // = 9, and with one operation it gives 2+1+1+0 = 4. The result goes into field
        // fieldIndex+1 and spans offsets array[3] to array[4].
        EssRFOperation essRFOperation = new EssRFOperation( (short) 5,
                                                            String.valueOf( toIndex + 1 + numOfTransOperation + shiftperTransExecution ),
                                                            String.valueOf( fieldIndex + 1 ),
                                                            String.valueOf( array[3] ),
                                                            String.valueOf( array[4] ) );
        essRFOperation.setBPM( true );
        previewRecords2DarrayOut = essRFOperation.bpmSplitOp( previewRecords2DarrayOut );
        essRFOperationList.add( essRFOperation );
      } 
      else if( array[1] == 2 )
      {
        // no action to be performed here
      }
      else if( array[1] == 3 )
      {
        int toIndex = (Integer)array[2];
        // Leaf action 3 pushes a column holding txt for every record.
        EssRFOperation essRFOperation = new EssRFOperation( (short) 25,
                                                            String.valueOf( fieldIndex + 1 ),
                                                            txt );
        essRFOperation.setBPM( true );
        String[] staticText = essRFOperation.bpmStaticOp( previewRecords2DarrayOut );
        toProcessTree.put( toProcessTree.size(), staticText );
        essRFOperationList.add( essRFOperation );
      }
    }
    else if( array[0] == 1 )
    {     
      // Parent action 1 joins numChild fields starting after array[2]. Example: array[2] 2 with
      // three children gives the list "3 4 5". It then cuts a substring from the stack top using
      // start array[4] and length array[5].
      if( array[1] == 1 )
      {
       String    columnsText = ""; 
        int numChild = (Integer)array[3];
        int index    = (Integer)array[2];
        for(int j=0;j< numChild;j++)
        {
          columnsText = columnsText + String.valueOf(index + 1 + j);
          if( j != numChild-1 )
          columnsText = columnsText + " ";
        }
        EssRFOperation essRFOperation = new EssRFOperation( (short) 6,
                                                            columnsText );
        essRFOperation.setBPM( true );
        previewRecords2DarrayOut = essRFOperation.bpmjoinFieldOp( previewRecords2DarrayOut );
        
        essRFOperationList.add( essRFOperation );
        int toIndex    = (Integer)array[2];
        int begin      = (Integer)array[4];        
        int size       = (Integer)array[5];
        
        essRFOperation = new EssRFOperation( (short) 5,
                                        String.valueOf(fieldIndex + 1),
                                        String.valueOf( (fieldIndex + 1) + 1 ),
                                        String.valueOf(begin),
                                        String.valueOf(size) );
        essRFOperation.setBPM( true );
        // bpmParentSubstr changes the map in place and returns it, so the caller's map already
        // holds the result.
        toProcessTree = essRFOperation.bpmParentSubstr( toProcessTree );
        
        essRFOperationList.add( essRFOperation );
      }
      else if( array[1] == 2 )
      {
        int thisFieldNum = (Integer)array[2];
        int numChild     = (Integer)array[3];
        
        // Parent action 2 merges the top numChild stack entries. A single child is left as it is
        // because there is nothing to join.
        if( numChild > 1 )
        {
          EssRFOperation essRFOperation = new EssRFOperation( (short) 6,
                                                          String.valueOf( numChild ));        
          essRFOperation.setBPM( true );
          toProcessTree = essRFOperation.bpmParentConcat( toProcessTree, numChild );
          essRFOperationList.add( essRFOperation );
        }
      }
      else if( array[1] == 0)
      {
        int toIndex = (Integer)array[2];
        EssRFOperation essRFOperation = new EssRFOperation( (short) 7,
                                                            String.valueOf( toIndex ) );
        essRFOperation.setBPM( true );
        String[] nodeText = essRFOperation.bpmTransOp( previewRecords2DarrayOut );
        toProcessTree.put( toProcessTree.size(), (String[])nodeText );
        essRFOperationList.add( essRFOperation );
      }
    }
    // The records are written back in every case, even when only the stack changed.
    essRFRfuleFile.setRawRecords2D( previewRecords2DarrayOut );
  }
  

  /**
   * runs the rules of the list on files records for preview
   * @param ruleList - rules to apply
   * @param essRFRfuleFile    - files file object
   * @param essRFOperationList - operation list to hold operations performed
   */
  public static void runPreviewRulesRecords( List<EssRFRulesFile.Rule> ruleList,
                                             EssRFRulesFile essRFRfuleFile, 
                                             List<EssRFOperation> essRFOperationList
                                           )
  {
    // Applies the rules in list order, each one to the output of the previous, and records each
    // operation. A null or empty rule list leaves the stored records untouched.
    EssRFOperation essRFOperation;
    String[][] previewRecords2Darray;
    previewRecords2Darray = essRFRfuleFile.getRawRecords2D();
    int opType = 0;
  
    if( (ruleList != null ) &&
        ( ruleList.size() > 0 ) )
    {
      
      EssRFRulesFile.Rule rule;
      
      // Shared across rules, so each join case clears it before building its own list.
      String columnsText = "";
      for( int i = 0; i < ruleList.size(); i++ )
      {
        rule = ruleList.get( i );        
        opType = rule.getRuleType();
        
        switch( opType )
        {
          case 6:
            {
              columnsText = "";   
              if( rule._columnList != null &&
                  rule._columnList.length > 0 )
              {
                // The column positions are joined with single spaces, so {2,4} becomes "2 4", the
                // form joinField splits on.
                for(short j=0;j<rule._columnList.length;j++)
                {
                  columnsText = columnsText + String.valueOf( rule._columnList[j] );
                  if( j != rule._columnList.length-1 )
                    columnsText = columnsText + " ";                  
                }
              }              
              // _oldPos serves as the explicit target; a negative value makes joinField fall back
              // to the smallest listed position.
              essRFOperation = new EssRFOperation( (short) 6,
                                           columnsText, String.valueOf(rule._oldPos) );
              previewRecords2Darray = essRFOperation.joinField( previewRecords2Darray );
              essRFOperationList.add(essRFOperation);
            }
            break;
          case 5:
            {
              // _oldPos names the field to split, and _colSize is the character offset where the
              // second part starts.
              essRFOperation = new EssRFOperation( (short) 5,
                                                   String.valueOf(rule._oldPos), //SPLIT field
                                                   String.valueOf(rule._colSize) ); // end position
              previewRecords2Darray = 
                  essRFOperation.splitField( previewRecords2Darray );
              
              essRFOperationList.add( essRFOperation );
            }
            break;  
          case 7:
            {
              columnsText = "";   
              if( rule._columnList != null &&
                  rule._columnList.length > 0 )
              {
                for(short j=0;j<rule._columnList.length;j++)
                {
                  columnsText = columnsText + String.valueOf( rule._columnList[j] );
                  if( j != rule._columnList.length-1 )
                    columnsText = columnsText + " ";                  
                }
              }              
              // Same column-list format as the join rule, but the source fields are kept and the
              // joined value is inserted before position _oldPos.
              essRFOperation = new EssRFOperation( (short) 7,
                                                   columnsText, String.valueOf(rule._oldPos) );
              previewRecords2Darray = essRFOperation.createFieldUsingJoin( previewRecords2Darray );
              essRFOperationList.add(essRFOperation);
            }
            break;  
          case 22:
            // Moves the field at _oldPos to _newpos, with both positions 1-based.
            essRFOperation = new EssRFOperation( (short) 22 ,
                                                 String.valueOf(rule._oldPos),
                                                 String.valueOf(rule._newpos) );
            previewRecords2Darray = essRFOperation.moveField( previewRecords2Darray );
                      
            essRFOperationList.add(essRFOperation);
            break;

          case 25:
            // Inserts _columnText as a new field at position _oldPos.
            essRFOperation = new EssRFOperation( (short) 25 ,
                                                 String.valueOf(rule._oldPos),
                                                 rule._columnText );
            previewRecords2Darray = essRFOperation.createFieldUsingTxt( previewRecords2Darray );
                      
            essRFOperationList.add(essRFOperation);
            break;
          // Rule types not listed are skipped, and no operation is recorded for them.
          default:
            break;
        }
      }
      // Only the final result is stored, after every rule has run.
      essRFRfuleFile.setRawRecords2D( previewRecords2Darray );
    }
  }
}
