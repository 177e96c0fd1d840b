/*
 * Defines the operation type that IEssCubeView.performOperation reads from each operation.
 * EEssOperationType ties three parallel pieces together: its singleton constants, their int codes
 * and their labels. Lookups by int or by label pass s_values to sm_find in EssEnumBase. values()
 * and labels() give the base class the same two arrays. Adding an operation means appending it at
 * the same position in both arrays and giving its *_INT_VALUE that index.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssEnumBase;
import com.ralnetia.api.base.EssException;

/**
 * An operation performed on a cube view with IEssCubeView.performOperation. Its type is the
 * operation code sent to the server.
 */
public interface IEssOperation
{
    /**
     * Each implementation returns one of the EEssOperationType constants. A variant, such as a
     * report given by file, answers with its own code.
     */
    public EEssOperationType getOperationType() throws EssException;

    /**
     * Operation codes, identity-based like the enums in IEssCubeView. Each *_INT_VALUE equals the
     * position in s_values and is the code performCubeViewOperation receives. The second code of
     * report, retrieve, zoom in and calculate marks the variant: a report or calc script given by
     * file name, a retrieve or zoom in with a query.
     */
    public static final class EEssOperationType extends EssEnumBase
    {
        /**
         * Each constant is a distinct object made by the private constructor. They are created in
         * this textual order, before s_values is filled.
         */
        public final static EEssOperationType REPORT = new EEssOperationType();
        public final static EEssOperationType RETRIEVE = new EEssOperationType();
        public final static EEssOperationType KEEP_ONLY = new EEssOperationType();
        public final static EEssOperationType REMOVE_ONLY = new EEssOperationType();
        public final static EEssOperationType ZOOM_IN = new EEssOperationType();
        public final static EEssOperationType ZOOM_OUT = new EEssOperationType();
        public final static EEssOperationType LOCK = new EEssOperationType();
        public final static EEssOperationType UNLOCK = new EEssOperationType();
        public final static EEssOperationType PIVOT = new EEssOperationType();
        public final static EEssOperationType UPDATE = new EEssOperationType();
        public final static EEssOperationType UNDO = new EEssOperationType();
        public final static EEssOperationType REPORT_FILE = new EEssOperationType();
        public final static EEssOperationType CONDITIONAL_RETRIEVE = new EEssOperationType();
        public final static EEssOperationType CONDITIONAL_ZOOM_IN = new EEssOperationType();
        public final static EEssOperationType CALCULATE = new EEssOperationType();
        public final static EEssOperationType CALCULATE_FILE = new EEssOperationType();
        public final static EEssOperationType CASCADE = new EEssOperationType();
        public final static EEssOperationType MDX_QUERY = new EEssOperationType();

        /**
         * These codes follow the array order from 0 to 17. For example,
         * CONDITIONAL_RETRIEVE_INT_VALUE is 12, and s_values[12] is CONDITIONAL_RETRIEVE.
         */
        public static final int REPORT_INT_VALUE = 0;
        public static final int RETRIEVE_INT_VALUE = 1;
        public static final int KEEP_ONLY_INT_VALUE = 2;
        public static final int REMOVE_ONLY_INT_VALUE = 3;
        public static final int ZOOM_IN_INT_VALUE = 4;
        public static final int ZOOM_OUT_INT_VALUE = 5;
        public static final int LOCK_INT_VALUE = 6;
        public static final int UNLOCK_INT_VALUE = 7;
        public static final int PIVOT_INT_VALUE = 8;
        public static final int UPDATE_INT_VALUE = 9;
        public static final int UNDO_INT_VALUE = 10;
        public static final int REPORT_FILE_INT_VALUE = 11;
        public static final int CONDITIONAL_RETRIEVE_INT_VALUE = 12;
        public static final int CONDITIONAL_ZOOM_IN_INT_VALUE = 13;
        public static final int CALCULATE_INT_VALUE = 14;
        public static final int CALCULATE_FILE_INT_VALUE = 15;
        public static final int CASCADE_INT_VALUE = 16;
        public static final int MDX_QUERY_INT_VALUE = 17;

        /**
         * Index i here is the label of s_values[i], so s_strValues[12] is "CONDITIONAL_RETRIEVE".
         * Reordering one array without the other mislabels the constants.
         */
        private static final String[] s_strValues =
            { "REPORT", "RETRIEVE", "KEEP_ONLY", "REMOVE_ONLY", "ZOOM_IN", "ZOOM_OUT", "LOCK",
                "UNLOCK", "PIVOT", "UPDATE", "UNDO", "REPORT_FILE", "CONDITIONAL_RETRIEVE",
                "CONDITIONAL_ZOOM_IN", "CALCULATE", "CALCULATE_FILE", "CASCADE", "MDX_QUERY" };

        /**
         * Must stay below the constants, which initialise first in textual order.
         */
        private static final EEssOperationType[] s_values =
            { REPORT, RETRIEVE, KEEP_ONLY, REMOVE_ONLY, ZOOM_IN, ZOOM_OUT, LOCK, UNLOCK, PIVOT,
                UPDATE, UNDO, REPORT_FILE, CONDITIONAL_RETRIEVE, CONDITIONAL_ZOOM_IN, CALCULATE,
                CALCULATE_FILE, CASCADE, MDX_QUERY };

        /**
         * Being private, this constructor limits instances to those built inside the class, which
         * keeps comparison by identity reliable.
         */
        private EEssOperationType()
        {
        }

        public static EEssOperationType sm_fromString(String strValue) throws EssException
        {
            // The label lookup runs over s_values, paired with labels() through EssEnumBase.
            return sm_find(s_values, strValue);
        }

        public static EEssOperationType sm_fromInt(int intValue) throws EssException
        {
            // The int lookup passes the same array. Because codes equal positions, 16 corresponds
            // to CASCADE.
            return sm_find(s_values, intValue);
        }

        public static EEssOperationType[] sm_values() throws EssException
        {
            // Returns the shared array itself, ordered by code.
            return s_values;
        }

        protected EssEnumBase[] values()
        {
            // Both overrides return the static arrays, so the base class sees exactly the pairing
            // kept above.
            return s_values;
        }

        protected String[] labels()
        {
            return s_strValues;
        }
    }
}
