package com.ralnetia.api.metadata;

/**
 * The independent members from which a varying attribute query looks at the attribute values.
 */
public interface IEssIndepMbrsPerspective
{
}
