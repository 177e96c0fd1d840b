package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Zoom out on the member cells of the given ranges, replacing them by their parents.
 */
public class EssOpZoomOut extends EssOpWithRanges implements IEssOpZoomOut
{
    public EssOpZoomOut() throws EssException
    {
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return IEssOperation.EEssOperationType.ZOOM_OUT;
    }
}
