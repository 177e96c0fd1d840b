package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssEnumBase;
import com.ralnetia.api.base.EssException;

/**
 * Zoom in on the member cells of the given ranges. The depth follows the cube view's drill level
 * (IEssCubeView.setDrillLevel). With a query the zoom in is conditional.
 */
public interface IEssOpZoomIn extends IEssOperation
{
    public void addRange( int startRow, int startColumn, int countRows, int countColumns ) throws EssException;

    /**
     * Makes the zoom in conditional: the query selects the members brought in.
     */
    public void setQuery( String querySpec, IEssCubeView.EEssQueryGrammar grammar ) throws EssException;

    /**
     * Leaves attribute members out. Accepted only for a conditional zoom in.
     */
    public void setNoAttributes( boolean noAttributes ) throws EssException;

    /**
     * How far a zoom in goes, identity-based like the enums in IEssCubeView. NEXT_LEVEL, the
     * default drill level, brings in the children, ALL_LEVELS all descendants and BOTTOM_LEVEL the
     * level-0 descendants.
     */
    public static final class EEssZoomInPreference extends EssEnumBase
    {
        public final static EEssZoomInPreference NEXT_LEVEL = new EEssZoomInPreference();
        public final static EEssZoomInPreference ALL_LEVELS = new EEssZoomInPreference();
        public final static EEssZoomInPreference BOTTOM_LEVEL = new EEssZoomInPreference();

        public static final int NEXT_LEVEL_INT_VALUE = 0;
        public static final int ALL_LEVELS_INT_VALUE = 1;
        public static final int BOTTOM_LEVEL_INT_VALUE = 2;

        private static final String[] s_strValues = { "NEXT_LEVEL", "ALL_LEVELS", "BOTTOM_LEVEL" };

        private static final EEssZoomInPreference[] s_values = { NEXT_LEVEL, ALL_LEVELS, BOTTOM_LEVEL };

        private EEssZoomInPreference()
        {
        }

        public static EEssZoomInPreference sm_fromString(String strValue) throws EssException
        {
            return sm_find(s_values, strValue);
        }

        public static EEssZoomInPreference sm_fromInt(int intValue) throws EssException
        {
            return sm_find(s_values, intValue);
        }

        public static EEssZoomInPreference[] sm_values() throws EssException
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
    }
}
