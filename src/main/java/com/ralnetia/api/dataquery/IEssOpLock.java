package com.ralnetia.api.dataquery;

/**
 * Lock the data blocks of the whole grid for this user.
 */
public interface IEssOpLock extends IEssOperation
{
}
