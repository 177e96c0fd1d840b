package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;

/**
 * A member from a varying attribute query, carrying its validity set (null when none).
 */
public class EssMemberWithIndepMbrsSet extends EssMember implements IEssMemberWithIndepMbrsSet
{
    private IEssIndepMbrsSet m_validitySet;

    public EssMemberWithIndepMbrsSet(Object cxt, EssObject parent, int hOtl, boolean memSel)
            throws EssException {

        super(cxt, parent, hOtl, memSel);
    }

    public IEssIndepMbrsSet getValiditySet()
            throws EssException {

        return (m_validitySet);
    }

    public void setValiditySet(IEssIndepMbrsSet validitySet) {

        m_validitySet = validitySet;
    }
}
