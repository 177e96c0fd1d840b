package com.ralnetia.api.metadata;

/**
 * A set of independent member ranges, such as the validity set of a varying attribute.
 */
public interface IEssIndepMbrsSet
{
}
