package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the currency rate information (essMainGetCurrencyRateInfo).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssRATEINFO implements java.io.Serializable
{
}
