/*
 * Declares the operations on a named custom object of a cube (create, update, delete, rename,
 * validate, copy, definition access and refresh), plus two enums that turn integer codes back into
 * types and copy options.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;

public interface IEssCustomObject extends IEssExtendedObject
{
  
  public static enum CustomObjectType
  {
   CUSTOBJ_CUSTOMSETS, 
   CUSTOBJ_CUSTOMMEASURES, 
   CUSTOBJ_CUSTOMAGGREGATES, 
   CUSTOBJ_LAYOUTS, 
   CUSTOBJ_CUSTOMMETRICS, 
   CUSTOBJ_ALL;
    
    
    /**
     * Maps an ordinal to a constant: 0 gives CUSTOBJ_CUSTOMSETS and 5 gives CUSTOBJ_ALL, while 6
     * or any negative id hits the caught exception and returns null. Reordering the constants
     * changes every mapping.
     */
    public static final CustomObjectType getCustomObjectType(int id)
    {
      try
      {
        return values()[id];
      }
      catch (ArrayIndexOutOfBoundsException invalidTypeErr)
      {
      }
      return null;
    }
  }
  

  
  public static enum CustomObjectCopyOption
  {
   COPYNEWER_CONFLICT,
   ACCEPTEXISTING_CONFLICT, 
   ERROROUT_CONFLICT;
    
    
    /**
     * Uses the same ordinal lookup: ids 0 to 2 map to the three options in declaration order, and
     * any other id returns null.
     */
    public static final CustomObjectCopyOption getCustomObjectCopyOption(int id)
    {
      try
      {
        return values()[id];
      }
      catch (ArrayIndexOutOfBoundsException invalidOptionErr)
      {
      }
      return null;
    }
  }
  

  
  public abstract String getName();
  
  
  
  public abstract IEssCustomObject.CustomObjectType getType();
  
  
  
  public abstract String getSchemaName();
  
  
  
  public abstract IEssCube getCube();
  
  
  
  public abstract void create()
    throws EssException;
  
  
  
  public abstract void update()
    throws EssException;
  
  
  
  public abstract void delete()
    throws EssException;
  
  
  
  public abstract void rename(String newName)
    throws EssException;
  
  
  
  public abstract void validate()
    throws EssException;
  
  
  
  public abstract void copyTo(String appName, String cubeName, IEssCustomObject.CustomObjectCopyOption copyOption)
    throws EssException;
  
  
  
  public abstract EssCustObjDefinition getDefinition()
    throws EssException;
  
  
  
  public abstract void setDefinition(EssCustObjDefinition definition)
    throws EssException;
  
  
  public abstract boolean isEditable()
    throws EssException;
  
  
  public abstract void setEditable(boolean editable)
    throws EssException;
  
  
  public abstract void refresh()
    throws EssException;

}
