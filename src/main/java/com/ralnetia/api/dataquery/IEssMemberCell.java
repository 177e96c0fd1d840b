package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssIterator;

/**
 * A grid cell holding a member, with the member attributes the server sent for it.
 */
public interface IEssMemberCell extends IEssCell
{
    public String getMemberName() throws EssException;

    /**
     * Null when the cell has no member key.
     */
    public String getMemberKey() throws EssException;

    public boolean isDimensionTop() throws EssException;

    public boolean isZoominable() throws EssException;

    public boolean isNonUnique() throws EssException;

    public boolean isNeverShare() throws EssException;

    public boolean isLabelOnly() throws EssException;

    public boolean isStoreData() throws EssException;

    public boolean isExpShare() throws EssException;

    public boolean isImpShare() throws EssException;

    public boolean isDynCalc() throws EssException;

    /**
     * 1-based number of the member's dimension.
     */
    public int getDimensionNumber() throws EssException;

    public IEssIterator getLinkedObjects() throws EssException;

    public boolean isDrillThrough() throws EssException;
}
