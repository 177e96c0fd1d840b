package com.ralnetia.api.session;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssAggregateView;
import com.ralnetia.api.datasource.EssAggregationFilter;
import com.ralnetia.api.datasource.EssAppConfig;
import com.ralnetia.api.metadata.EssSmartListProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public abstract class EssOrbPlugin
{
	// Method tables indexed by [category][id]
	public static String[][] METHOD_NAMES = new String[7][];

	public static Integer[][] METHOD_ID;

	public static boolean[][] METHOD_WRITES;

	private static final int[] CUNCURRENT_REQUESTS;

	// True if the method id is listed in CUNCURRENT_REQUESTS
	public static boolean needsConcurrentSession(int parId)
	{
		for (int i = 0; i < CUNCURRENT_REQUESTS.length; i++)
			if (parId == CUNCURRENT_REQUESTS[i])
				return true;
		return false;
	}

	/**
	 * Internal use method that returns the method's name, given a method
	 * Category and method id.
	 * 
	 * @param parId
	 *            Integer id of the method (category in the high 16 bits, id
	 *            in the low 16 bits)
	 * @return name of the method, or the "Uncategorized_request" text if
	 *         the id has no entry
	 */
	public static String getMethodName(int parId) throws EssException
	{
		// The id packs the category in the high 16 bits and the index in the low 16, so 65845
		// (0x10135) gives category 1 and index 309, and 68 gives category 0 and index 68. The
		// shift is signed, so a negative id yields a negative category.
		int category = parId >> 16;
		int id = parId & 0x0000FFFF;
		try
		{
			// Any lookup failure falls through to the fallback text: a category of 7 or more, a
			// negative index, or a missing row.
			String brs = METHOD_NAMES[category][id];
			return brs;
		}
		catch (Exception e)
		{
			// Unknown names are reported as text rather than thrown, unlike _IID and methodWrites.
			return (EssApiResourceBundle
					.getString("Uncategorized_request"));
		}
	}

	public static Integer _IID(int parId) throws EssException
	{
		int category = parId >> 16;
		int id = parId & 0x0000FFFF;
		try
		{
			return METHOD_ID[category][id];
		}
		catch (Exception e)
		{
			// An unknown id throws here, so a request with an unregistered id fails before
			// anything is sent.
			throw new EssException("Uncategorized_request", new Object[0], 2, 5);
		}
	}

	protected static boolean methodWrites(int parId) throws EssException
	{
		int category = parId >> 16;
		int id = parId & 0x0000FFFF;
		try
		{
			return METHOD_WRITES[category][id];
		}
		catch (Exception ex)
		{
			throw new EssException("Uncategorized_request", new Object[0], 2, 5);
		}
	}

	/**
	 * Every call throws, whatever the id.
	 */
	protected boolean isMethodAllowed(int parId) throws EssException
	{
		// Not implemented
		throw new EssException("Not_implemented", new Object[0], 2, 5);
	}

	private static Date _start;

	private static void resetTimer()
	{
		_start = new Date();
	}

	private static long printTimedMessage(String message, boolean r)
	{
		// resetTimer must have run first, or _start is null and this throws. Returns the elapsed
		// milliseconds; r restarts the timer.
		long delta = new Date().getTime() - _start.getTime();
		if (r)
			resetTimer();
		return delta;
	}

	protected String m_sessId;

	/**
	 * Method to set a connection parameter.
	 */
	public void setConnectionParameter(String parAppName, String parDbName,
			String parParamName, String parParamVal)
			throws EssException
	{
		// Every request array starts with the method id, followed by this plugin's session id and
		// then the call's arguments in order.
		Serializable params[] = { _IID(65845),m_sessId,parAppName, parDbName,parParamName, parParamVal };
		invokeMethod(params);
	}

	/**
	 * Method to get all the connection parameters as a String.
	 */
	public String getAllConnectionParameters(String parAppName, String parDbName)
			throws EssException
	{
		Serializable params[] = { _IID(65846),m_sessId,parAppName, parDbName };
		return (String) invokeMethod(params);
	}

	/**
	 * Returns Ralnetia configuration values in a key-value Map
	 * 
	 * @throws EssException
	 *             for exceptions returned by the method invocation.
	 */
	public Map<String, String> essMainGetRalnetiaConfigValues(long parSessId)
			throws EssException
	{
		Serializable params[] = { _IID(65867),
									m_sessId};
		return ((java.util.Map<String, String>) invokeMethod(params));
	}

	/**
	 * Returns application configuration values for the given keys
	 * 
	 * @throws EssException
	 *             for exceptions returned by the method invocation.
	 */
	public EssAppConfig[] essMainGetAppConfigValues(long parSessId,
			String appName, String[] parAppConfig) throws EssException
	{
		Serializable params[] = {
				_IID(65869),
				m_sessId, appName, parAppConfig };
		return ((com.ralnetia.api.datasource.EssAppConfig[]) invokeMethod(params));
	}

	public void essSetTimeoutParameters(int netRetryCount, boolean tryInfinite)
			throws EssException
	{
		// The int and boolean are boxed to Integer and Boolean, which are Serializable.
		Serializable params[] = { _IID(68),
									m_sessId,netRetryCount,tryInfinite };
		invokeMethod(params);
	}

	public void essResetTimeoutParameters() throws EssException
	{
		Serializable params[] = { _IID(69),
									m_sessId};
		invokeMethod(params);
	}

	public EssAggregateView[] essMainAsoListExistingAggregateViews(
			long sessId, boolean fromQueryTracking) throws EssException
	{
		Serializable params[] = { _IID(65872),
									m_sessId,fromQueryTracking};
		return (com.ralnetia.api.datasource.EssAggregateView[]) invokeMethod(params);
	}

	public EssAggregateView[] essMainAsoAggregateSelection(long sessId,
			EssAggregationFilter params) throws EssException
	{
		// The array is named paramss because the parameter already uses the name params.
		Serializable paramss[] = { _IID(65873),
										m_sessId,params};
		return (com.ralnetia.api.datasource.EssAggregateView[]) invokeMethod(paramss);
	}

	public void essMainAsoAggregateBuild(long sessId,
			EssAggregationFilter params) throws EssException
	{
		Serializable paramss[] = { _IID(65874),
										m_sessId, params};
		invokeMethod(paramss);
	}

	public void essMainAsoClearAggregates(long sessId) throws EssException
	{
		Serializable param[] = { _IID(65875), m_sessId };
		invokeMethod(param);
	}

	public long essMainGetApplicationChecksum(long parSessionId, String parAppName) throws EssException
	{
		// Both the stored session id and the caller's session id are sent.
		Serializable param[] = { _IID(65900), m_sessId, parSessionId, parAppName};
		// Unboxing the result throws if the call returns null.
		return (Long) invokeMethod(param);
	}

	public void essMainPauseDataFileWrites(long sessId, String parAppName) throws EssException
	{
		Serializable param[] = { _IID(65902), m_sessId, sessId, parAppName};
		invokeMethod(param);
	}

	public void essMainResumeDataFileWrites(long sessId, String parAppName) throws EssException
	{
		Serializable param[] = { _IID(65903), m_sessId, sessId, parAppName};
		invokeMethod(param);
	}

	public EssSmartListProperties[] essMainGetAllSmartLists(long sessId) throws EssException
	{
		Serializable param[] = { _IID(65893), m_sessId};
		return (EssSmartListProperties[]) invokeMethod(param);
	}

}
