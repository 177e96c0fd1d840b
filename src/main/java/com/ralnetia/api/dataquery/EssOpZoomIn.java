package com.ralnetia.api.dataquery;

import com.ralnetia.api.base.EssException;

/**
 * Zoom-in operation. Its options carry the drill level of the cube view it was created on, plus
 * 0x100 when attribute members are left out.
 */
public class EssOpZoomIn extends EssOpWithRanges implements IEssOpZoomIn
{
    private static final int s_OPT_NO_ATTRIBUTES = 0x100;

    private EssCubeView m_cubeView;
    private String m_querySpec;
    private boolean m_isNoAttributes;

    public EssOpZoomIn(EssCubeView cubeView) throws EssException
    {
        m_cubeView = cubeView;
    }

    public void setQuery(String querySpec, IEssCubeView.EEssQueryGrammar grammar) throws EssException
    {
        assertParamIsNotNull(querySpec);
        assertParamIsNotNull(grammar);
        m_querySpec = querySpec;
    }

    public void setNoAttributes(boolean noAttributes) throws EssException
    {
        m_isNoAttributes = noAttributes;
    }

    boolean isNoAttributes()
    {
        return m_isNoAttributes;
    }

    boolean isConditionalZoomIn()
    {
        return m_querySpec != null;
    }

    String getQuerySpec()
    {
        return m_querySpec;
    }

    /**
     * The drill level is read from the cube view when the operation is performed.
     */
    int getOptions() throws EssException
    {
        return m_cubeView.getDrillLevel().intValue() | (m_isNoAttributes ? s_OPT_NO_ATTRIBUTES : 0);
    }

    public IEssOperation.EEssOperationType getOperationType() throws EssException
    {
        return isConditionalZoomIn() ? IEssOperation.EEssOperationType.CONDITIONAL_ZOOM_IN
                                     : IEssOperation.EEssOperationType.ZOOM_IN;
    }
}
