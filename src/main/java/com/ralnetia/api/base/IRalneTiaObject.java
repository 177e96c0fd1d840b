package com.ralnetia.api.base;

/**
 * Root type of everything the API hands out: API objects, collections and values.
 */
public interface IRalneTiaObject
{
}
