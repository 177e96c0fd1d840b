package com.ralnetia.api.rulefile;

/**
 * Transform node that yields nothing; it keeps the base type 4 (ignore).
 */
public class EssRFTransformNodeIgnore extends EssRFATransformNode
{
}
