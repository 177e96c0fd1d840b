package com.ralnetia.api.session;

/**
 * Holder of the API's limits and default values, built by each new Ralnetia.
 */
public class EssLimitsAndDefaultValues
{
}
