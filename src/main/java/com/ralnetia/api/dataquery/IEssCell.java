/*
 * Declares the cell of a grid view as a type, a readable and writable value, and a fixed set of
 * cell kinds. EEssCellType has a private constructor, so its four public constants are the only
 * instances and can be compared by identity. Each kind's int constant equals its position in
 * s_values, and the labels are held in the same order.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssEnumBase;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssValueAny;

/**
 * A cell of a grid view (IEssGridView.getCell): a data, member or text cell.
 */
public interface IEssCell
{
    public EEssCellType getCellType() throws EssException;

    public IEssValueAny getValue() throws EssException;

    public void setValue( IEssValueAny value ) throws EssException;

    /**
     * Kind of a grid cell, identity-based like the other enums of this package.
     */
    public static final class EEssCellType extends EssEnumBase
    {
        public static final EEssCellType DATA = new EEssCellType();
        public static final EEssCellType MEMBER = new EEssCellType();
        public static final EEssCellType MEMBERwKEY = new EEssCellType();
        public static final EEssCellType TEXT = new EEssCellType();

        /**
         * These numbers match the positions in s_values and s_strValues, so all three lists must
         * keep the same order when a kind is added.
         */
        public static final int DATA_INT_VALUE = 0;
        public static final int MEMBER_INT_VALUE = 1;
        public static final int MEMBERwKEY_INT_VALUE = 2;
        public static final int TEXT_INT_VALUE = 3;

        /**
         * The labels are looked up in the resource bundle once, when the class is initialized.
         */
        private static final String s_strValues[] = {
            EssApiResourceBundle.getString("Data"), EssApiResourceBundle.getString("Member"),
            EssApiResourceBundle.getString("Member_with_key"), EssApiResourceBundle.getString("Text")
        };
        /**
         * Static initializers run in text order, so this array must stay below the four instance
         * fields, or it would hold nulls.
         */
        private static final EEssCellType s_values[] = { DATA, MEMBER, MEMBERwKEY, TEXT };

        /**
         * Private, so no other code can create a fifth kind.
         */
        private EEssCellType()
        {
        }

        public static EEssCellType sm_fromString(String strValue) throws EssException
        {
            // Lookup is delegated to the base class with this class's instances.
            return sm_find(s_values, strValue);
        }

        public static EEssCellType sm_fromInt(int intValue) throws EssException
        {
            // With the int constants above, sm_fromInt(3) is expected to yield TEXT.
            return sm_find(s_values, intValue);
        }

        public static EEssCellType[] sm_values() throws EssException
        {
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }

        /** A failed lookup throws with code 0. */
        protected int failCode()
        {
            return 0;
        }
    }
}
