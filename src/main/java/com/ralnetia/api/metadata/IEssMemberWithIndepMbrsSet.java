package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;

/**
 * A member returned by a varying attribute query together with the independent member ranges in
 * which its attribute association holds.
 */
public interface IEssMemberWithIndepMbrsSet extends IEssMember
{
    public IEssIndepMbrsSet getValiditySet() throws EssException;
}
