package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Retrieve operation: fills the grid with data. With a query the retrieve is conditional.
 */
public interface IEssOpRetrieve extends IEssOperation
{
    public void setQuery( String querySpec, IEssCubeView.EEssQueryGrammar grammar ) throws EssException;
}
