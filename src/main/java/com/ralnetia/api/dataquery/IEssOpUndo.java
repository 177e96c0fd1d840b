package com.ralnetia.api.dataquery;

/**
 * Undo the last grid operation of this cube view.
 */
public interface IEssOpUndo extends IEssOperation
{
}
