/*
 * Gives read-only access to one dimension record of grid metadata: its name, category, placement
 * and column and row position. Each getter reads a field of the wrapped EssGridDimInfo at call
 * time. The category code is decoded through EEssDimensionCategory.sm_fromInt and the placement
 * code through LocationType, and a null record makes every getter throw.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.metadata.IEssDimension;

public class EssGridDimension
{

    public enum LocationType
    {
        /**
         * getLocationType indexes values() by code, so this declaration order must stay equal to
         * the codes 0..3. ralnetiaCode is not consulted in the lookup.
         */
        NONE(0), TITLE(1), COLUMN(2), ROW(3);
        
        private int ralnetiaCode = 0;
        
        private LocationType() {}
        
        private LocationType(int code)
        {
            ralnetiaCode = code;
        }        
        
        /**
         * For example code 2 returns COLUMN, while -1 or 4 throws IllegalArgumentException with a
         * localized message containing the code.
         */
        public static final LocationType getLocationType(int locationTypeRalnetiaCode) throws IllegalArgumentException
        {
            LocationType[] alltypes = values();
            if(locationTypeRalnetiaCode >= 0 && locationTypeRalnetiaCode < alltypes.length)
            {       
                return alltypes[locationTypeRalnetiaCode];
            }
            else
            {
                throw new IllegalArgumentException(
                           EssApiResourceBundle.getString("Unknown_GridDimension_LocationType", new Object[]{""+locationTypeRalnetiaCode}));
            }
        }
    }
    
    private EssGridMetaData.EssGridDimInfo dimInfo = null;

    public EssGridDimension(EssGridMetaData.EssGridDimInfo gridDimInfo)
    {
        dimInfo = gridDimInfo;
    }

    public String getName()
    {
        return dimInfo.dimName;
    }

    public IEssDimension.EEssDimensionCategory getCategory() throws EssException
    {
        return IEssDimension.EEssDimensionCategory.sm_fromInt(dimInfo.dimType);
    }

    public LocationType getLocationType()
    {
        // An out-of-range locType reaches the caller as the unchecked IllegalArgumentException
        // from the lookup.
        return LocationType.getLocationType(dimInfo.locType);
    }

    public long getColumnLocation()
    {
        return dimInfo.colLocation;
    }

    public long getRowLocation()
    {
        return dimInfo.rowLocation;
    }

}
