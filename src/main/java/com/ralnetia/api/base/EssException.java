package com.ralnetia.api.base;

import java.text.MessageFormat;

/**
 * The exception of the API. Built either from a ready text or from a resource key and its
 * arguments, which are looked up in EssApiResourceBundle and formatted with MessageFormat. It
 * carries a code (e.g. 1 = object not found, 5 = operation failed), the native code and message
 * a server returned, and a separate text meant for the log. It travels across the wire as a
 * serialized object.
 */
public class EssException extends Exception
{
    static final long serialVersionUID = 1L;

    private int m_code;
    private int m_nativeCode;
    private String m_nativeMessage;
    private String m_logMessage;

    public EssException()
    {
    }

    public EssException(String message)
    {
        super(message);
    }

    public EssException(String message, int code)
    {
        super(message);
        m_code = code;
    }

    /**
     * key is looked up in the resource bundle and args are put in its {n} places; msgType is the
     * message source that getSystemMessage takes.
     */
    public EssException(String key, Object[] args, int msgType, int code)
    {
        super(getSystemMessage(key, args, msgType));
        m_code = code;
    }

    public EssException(int code, String message, int nativeCode, String nativeMessage)
    {
        super(message);
        m_code = code;
        m_nativeCode = nativeCode;
        m_nativeMessage = nativeMessage;
    }

    public EssException(Throwable cause)
    {
        super(cause);
    }

    /**
     * The text of key with args put in its {n} places. A key missing from the bundle gives the key
     * itself.
     */
    public static String getSystemMessage(String key, Object[] args, int msgType)
    {
        String text = EssApiResourceBundle.getString(key);
        return (args == null || args.length == 0) ? text : MessageFormat.format(text, args);
    }

    public int getCode()
    {
        return m_code;
    }

    public int getNativeCode()
    {
        return m_nativeCode;
    }

    public void setNativeCode(int nativeCode)
    {
        m_nativeCode = nativeCode;
    }

    public String getNativeMessage()
    {
        return m_nativeMessage;
    }

    public void setLogMessage(String logMessage)
    {
        m_logMessage = logMessage;
    }
}
