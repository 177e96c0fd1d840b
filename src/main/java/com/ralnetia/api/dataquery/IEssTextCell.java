package com.ralnetia.api.dataquery;

/**
 * A grid cell holding plain text (neither data nor a member).
 */
public interface IEssTextCell extends IEssCell
{
}
