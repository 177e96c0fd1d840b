/*
 * Declares a data cell of a query grid: its row and column position, data type, access mode, link
 * flags, numeric value and member combination, plus management of the linked objects attached to
 * it. Linked objects are created from an IEssLinkedObject.EEssLinkedObjectType with a name and
 * description, or as a file object from a byte array. They are enumerated through getLinkedObjects
 * and removed either one at a time or all together. The two nested closed value types map between
 * singleton instances, indexes and resource-bundle text, and each int constant equals the position
 * in s_values and s_strValues.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssEnum;
import com.ralnetia.api.base.IEssIterator;

public interface IEssDataCell
    extends IEssCell
{
    public abstract int getRowId()
        throws EssException;

    public abstract int getColumnId()
        throws EssException;

    public abstract EEssDataCellType getDataCellType()
        throws EssException;

    public abstract EEssAccessMode getAccessMode()
        throws EssException;

    public abstract boolean isObjectsLinked()
        throws EssException;

    public abstract boolean isPartitionLinked()
        throws EssException;

    public abstract boolean isCellNoteLinked()
        throws EssException;

    public abstract boolean isWinAppLinked()
        throws EssException;

    public abstract boolean isUrlLinked()
        throws EssException;

    public abstract boolean isDrillThrough()
        throws EssException;

    public abstract double getDoubleValue()
        throws EssException;

    public abstract void setValue(double d)
        throws EssException;

    public abstract String[] getMemberCombination()
        throws EssException;

    /**
     * The general create method takes its link kind from IEssLinkedObject.EEssLinkedObjectType,
     * while the file variant takes the content as bytes and has no type parameter.
     */
    public abstract IEssLinkedObject createLinkedObject(IEssLinkedObject.EEssLinkedObjectType objectType, String objectName, String description)
        throws EssException;

    public abstract IEssLinkedObject createLinkedFileObject(String objectName, String description, byte data[])
        throws EssException;

    public abstract IEssIterator getLinkedObjects()
        throws EssException;

    public abstract void deleteLinkedObject(IEssLinkedObject iEssLinkedObject)
        throws EssException;

    public abstract void deleteLinkedObjects()
        throws EssException;

    public abstract boolean isURLDrillThrough()
        throws EssException; 

    public abstract String[] getURLDrillThrough()
        throws EssException;



    /**
     * Eight kinds of cell content. Each constant's *_INT_VALUE equals its position in s_values:
     * MISSING is index 2, so sm_fromInt(2) returns MISSING and MISSING.intValue() returns 2.
     */
    public static final class EEssDataCellType
        implements IEssEnum
    {

        /**
         * stringValue and intValue compare instances by reference, and the private constructor
         * keeps these eight as the only instances. They must stay declared before s_values so its
         * initializer does not capture nulls.
         */
        public static final EEssDataCellType NO_ACCESS = new EEssDataCellType();
        public static final EEssDataCellType BLANK = new EEssDataCellType();
        public static final EEssDataCellType MISSING = new EEssDataCellType();
        public static final EEssDataCellType ZERO = new EEssDataCellType();
        public static final EEssDataCellType DOUBLE = new EEssDataCellType();
        public static final EEssDataCellType ERROR = new EEssDataCellType();
        public static final EEssDataCellType SMARTLIST = new EEssDataCellType();
        public static final EEssDataCellType DATE = new EEssDataCellType();

        public static final int NO_ACCESS_INT_VALUE = 0;
        public static final int BLANK_INT_VALUE = 1;
        public static final int MISSING_INT_VALUE = 2;
        public static final int ZERO_INT_VALUE = 3;
        public static final int DOUBLE_INT_VALUE = 4;
        public static final int ERROR_INT_VALUE = 5;
        public static final int SMARTLIST_INT_VALUE = 6;
        public static final int DATE_INT_VALUE = 7;
        /**
         * The loops and getCountPossibleValues use the literal 8 rather than this field, so adding
         * a type means changing each of them along with both arrays.
         */
        private static final int s_countValues = 8;
        /**
         * Each string is looked up in EssApiResourceBundle at class initialization. The
         * "No_access" key is also used by EEssAccessMode, so both types show the same text for
         * NO_ACCESS while remaining distinct instances that never compare equal.
         */
        private static final String s_strValues[] = {
            EssApiResourceBundle.getString("No_access"), EssApiResourceBundle.getString("Blank"), EssApiResourceBundle.getString("Missing"), EssApiResourceBundle.getString("Zero"), 
            EssApiResourceBundle.getString("Double"), EssApiResourceBundle.getString("Error"), EssApiResourceBundle.getString("Smartlist"), EssApiResourceBundle.getString("Date")
        };
        private static final EEssDataCellType s_values[] = {
            NO_ACCESS, BLANK, MISSING, ZERO, 
            DOUBLE, ERROR, SMARTLIST, DATE
        };

        /**
         * Matches against bundle text ignoring case. A null or unknown string throws EssException
         * rather than returning null.
         */
        public static EEssDataCellType sm_fromString(String s)
            throws EssException
        {
            for(int i = 0; i < 8; i++)
                if(s_strValues[i].equalsIgnoreCase(s))
                    return s_values[i];

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public static EEssDataCellType sm_fromInt(int i)
            throws EssException
        {
            // Rejects indexes outside 0..7 before the array access, so 8 throws EssException.
            if(i < 0 || i >= 8)
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            else
                return s_values[i];
        }

        /**
         * Returns the internal array, not a copy, so a caller that modifies it alters later
         * lookups.
         */
        public static EEssDataCellType[] sm_values()
            throws EssException
        {
            return s_values;
        }

        /**
         * Scans by identity over eight entries. The final throw is reached only for an instance
         * absent from s_values.
         */
        public String stringValue()
            throws EssException
        {
            for(int i = 0; i < 8; i++)
                if(s_values[i] == this)
                    return s_strValues[i];

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public int intValue()
            throws EssException
        {
            for(int i = 0; i < 8; i++)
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
            return 8;
        }

        public String[] getPossibleValues()
            throws EssException
        {
            // The internal string array is returned directly; changing an entry would change what
            // sm_fromString accepts.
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
                // Hides a lookup failure as an empty string, because toString cannot throw
                // EssException.
                return "";
            }
        }

        private EEssDataCellType()
        {
        }
    }



    /**
     * Three access levels, ordered NO_ACCESS, READ_ONLY, READ_WRITE, with int values 0 to 2.
     * sm_fromInt(1) yields READ_ONLY, while 3 or a negative value throws EssException.
     */
    public static final class EEssAccessMode
        implements IEssEnum
    {

        public static final EEssAccessMode NO_ACCESS = new EEssAccessMode();
        public static final EEssAccessMode READ_ONLY = new EEssAccessMode();
        public static final EEssAccessMode READ_WRITE = new EEssAccessMode();

        public static final int NO_ACCESS_INT_VALUE = 0;
        public static final int READ_ONLY_INT_VALUE = 1;
        public static final int READ_WRITE_INT_VALUE = 2;
        /**
         * The loops and getCountPossibleValues repeat this count as the literal 3, so the count
         * must change in all of them together.
         */
        private static final int s_countValues = 3;
        private static final String s_strValues[] = {
            EssApiResourceBundle.getString("No_access"), EssApiResourceBundle.getString("Read_only"), EssApiResourceBundle.getString("Read_write")
        };
        private static final EEssAccessMode s_values[] = {
            NO_ACCESS, READ_ONLY, READ_WRITE
        };

        /**
         * A null or unmatched string falls through the loop and throws EssException.
         */
        public static EEssAccessMode sm_fromString(String s)
            throws EssException
        {
            for(int i = 0; i < 3; i++)
                if(s_strValues[i].equalsIgnoreCase(s))
                    return s_values[i];

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public static EEssAccessMode sm_fromInt(int i)
            throws EssException
        {
            if(i < 0 || i >= 3)
                throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
            else
                return s_values[i];
        }

        public static EEssAccessMode[] sm_values()
            throws EssException
        {
            return s_values;
        }

        public String stringValue()
            throws EssException
        {
            for(int i = 0; i < 3; i++)
                if(s_values[i] == this)
                    return s_strValues[i];

            throw new EssException(EssApiResourceBundle.getString("No_matching_Enum_found"));
        }

        public int intValue()
            throws EssException
        {
            for(int i = 0; i < 3; i++)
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
            return 3;
        }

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
                return "";
            }
        }

        private EEssAccessMode()
        {
        }
    }

}
