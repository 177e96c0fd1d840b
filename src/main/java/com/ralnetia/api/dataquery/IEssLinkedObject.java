/*
 * Declares an object linked to a data cell, with an int id and a long native id, a type, a
 * description and object name, creator, last update time and member combination.
 * updatePropertyValues and two getObject forms deal with its content. IEssDataCell creates, lists
 * and deletes these objects. The nested EEssLinkedObjectType is a closed six-value type passed to
 * IEssDataCell.createLinkedObject. It maps between singleton instances, their index in s_values
 * and the bundle text at the same index.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssEnum;

import java.util.Date;

public interface IEssLinkedObject
    extends IRalneTiaObject
{
    /**
     * getId returns an int while getNativeId returns a long, so the two identifiers cannot be
     * mixed without a range check.
     */
    public abstract int getId()
        throws EssException;

    public abstract EEssLinkedObjectType getType()
        throws EssException;

    public abstract String getDescription()
        throws EssException;

    public abstract void setDescription(String s)
        throws EssException;

    public abstract String getObjectName()
        throws EssException;

    public abstract void setObjectName(String s)
        throws EssException;

    public abstract String getCreatedBy()
        throws EssException;

    public abstract Date getLastUpdateTime()
        throws EssException;

    public abstract String[] getMemberCombination()
        throws EssException;

    public abstract void updatePropertyValues()
        throws EssException;

    public abstract void getObject(String s)
        throws EssException;

    /**
     * The no-argument form returns the content as bytes, while the String form returns nothing.
     */
    public abstract byte[] getObject()
        throws EssException;
    public abstract long getNativeId() throws EssException;

    /**
     * Six link kinds with int values 0 to 5 matching array order: FILE is 2 and URL is 3.
     * sm_fromInt(5) returns BPM_DRILL_THROUGH, and 6 throws EssException.
     */
    public static final class EEssLinkedObjectType
        implements IEssEnum
    {

        /**
         * These are declared before s_values so its initializer holds them. Equality throughout
         * the class is by ==, which relies on the private constructor keeping them unique.
         */
        public static final EEssLinkedObjectType PARTITION = new EEssLinkedObjectType();
        public static final EEssLinkedObjectType CELL_NOTE = new EEssLinkedObjectType();
        public static final EEssLinkedObjectType FILE = new EEssLinkedObjectType();
        public static final EEssLinkedObjectType URL = new EEssLinkedObjectType();
        public static final EEssLinkedObjectType HIS_DRILL_THROUGH = new EEssLinkedObjectType();
        public static final EEssLinkedObjectType BPM_DRILL_THROUGH = new EEssLinkedObjectType();
        
        public static final int PARTITION_INT_VALUE = 0;
        public static final int CELL_NOTE_INT_VALUE = 1;
        public static final int FILE_INT_VALUE = 2;
        public static final int URL_INT_VALUE = 3;
        public static final int HIS_DRILL_THROUGH_INT_VALUE = 4;
        public static final int BPM_DRILL_THROUGH_INT_VALUE = 5;
        /**
         * The literal 6 in the loops and in getCountPossibleValues mirrors this count, so adding a
         * kind means changing each of them and both arrays.
         */
        private static final int s_countValues = 6;
        private static final String s_strValues[] = {
            EssApiResourceBundle.getString("Partition"), EssApiResourceBundle.getString("Cell_note"), EssApiResourceBundle.getString("File"), EssApiResourceBundle.getString("URL"), 
            EssApiResourceBundle.getString("HIS_Drillthrough"), EssApiResourceBundle.getString("BPM_Drillthrough")
        };
        private static final EEssLinkedObjectType s_values[] = {
            PARTITION, CELL_NOTE, FILE, URL, HIS_DRILL_THROUGH, BPM_DRILL_THROUGH
        };

        /**
         * Matching ignores case. A null or unknown name throws EssException instead of returning
         * null.
         */
        public static EEssLinkedObjectType sm_fromString(String s)
            throws EssException
        {
            for(int i = 0; i < 6; i++)
                if(s_strValues[i].equalsIgnoreCase(s))
                    return s_values[i];

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public static EEssLinkedObjectType sm_fromInt(int i)
            throws EssException
        {
            if(i < 0 || i >= 6)
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            else
                return s_values[i];
        }

        public static EEssLinkedObjectType[] sm_values()
            throws EssException
        {
            return s_values;
        }

        public String stringValue()
            throws EssException
        {
            for(int i = 0; i < 6; i++)
                if(s_values[i] == this)
                    return s_strValues[i];

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public int intValue()
            throws EssException
        {
            for(int i = 0; i < 6; i++)
                if(s_values[i] == this)
                    return i;

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public IEssEnum fromInt(int i)
            throws EssException
        {
            return sm_fromInt(i);
        }

        public IEssEnum fromString(String s)
            throws EssException
        {
            return sm_fromString(s);
        }

        public int getCountPossibleValues()
            throws EssException
        {
            return 6;
        }

        /**
         * Returns the internal string array, so changing an entry would change what sm_fromString
         * accepts.
         */
        public String[] getPossibleValues()
            throws EssException
        {
            return s_strValues;
        }

        public String toString()
        {
            try
            {
                return stringValue();
            }
            catch(EssException e)
            {
                // A failed lookup shows as an empty string rather than an exception.
                return "";
            }
        }

        private EEssLinkedObjectType()
        {
        }
    }


}
