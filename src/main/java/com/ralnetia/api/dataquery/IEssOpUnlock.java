package com.ralnetia.api.dataquery;

/**
 * Release the data blocks locked through this cube view.
 */
public interface IEssOpUnlock extends IEssOperation
{
}
