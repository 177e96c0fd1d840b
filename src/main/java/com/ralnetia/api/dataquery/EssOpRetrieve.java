/*
 * Holds a retrieve request. The operation is a plain RETRIEVE until setQuery stores a query, after
 * which it is CONDITIONAL_RETRIEVE, and no method turns it back.
 */
package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

/**
 * Retrieve operation. The options carry the query grammar code.
 */
public class EssOpRetrieve extends EssObject implements IEssOpRetrieve
{
    private String m_querySpec;
    /**
     * 0 until setQuery stores the grammar's int value here.
     */
    private int m_options;

    public EssOpRetrieve() throws EssException
    {
    }

    public void setQuery(String querySpec, IEssCubeView.EEssQueryGrammar grammar) throws EssException
    {
        // Both checks run before either field changes, so a rejected call leaves the operation as
        // it was.
        assertParamIsNotNull(querySpec);
        assertParamIsNotNull(grammar);
        m_querySpec = querySpec;
        m_options = grammar.intValue();
    }

    boolean isConditionalRetrieve()
    {
        // A stored query, even an empty string, counts as conditional, since only null means no
        // query.
        return m_querySpec != null;
    }

    String getQuerySpec()
    {
        return m_querySpec;
    }

    int getOptions()
    {
        return m_options;
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return isConditionalRetrieve() ? IEssOperation.EEssOperationType.CONDITIONAL_RETRIEVE
                                       : IEssOperation.EEssOperationType.RETRIEVE;
    }
}
