package com.ralnetia.api.base;

/**
 * Reads a result that the server sends in parts (e.g. a report), one part after the other.
 */
public interface IEssSequentialIterator
{
    /**
     * The next part, or null when all parts have been read.
     */
    public String getNextString() throws EssException;
}
