package com.ralnetia.services.olap.main;

/**
 * Stand-in for a data class of the OLAP server:
 * the application and database pair (a currency database in essMainListCurrencyDatabases).
 * It only travels in requests and replies; nothing on the client reads its content.
 */
public class EssAPPDB implements java.io.Serializable
{
}
