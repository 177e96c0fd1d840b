package com.ralnetia.api.base;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Base of the API objects: a name, a parent, an open/closed state, context values that are looked
 * up through the parent chain, the parameter checks, and the factory that builds objects and
 * collections by class name.
 */
public class EssObject implements IEssExtendedObject
{
    /**
     * Turns the parameter checks that callers guard with it on or off.
     */
    public static boolean s_enableAssertions = true;

    /**
     * Collection names given to create, each with the class name of its elements as the
     * EssCollection class-name constructor knows it.
     */
    private static final String[][] s_collClassNames = {
        { "EssUsers", "com.ralnetia.api.domain.EssUser" },
        { "EssGroups", "com.ralnetia.api.domain.EssGroup" },
        { "EssServices", "com.ralnetia.api.domain.EssService" },
        { "EssOLAPAgents", "com.ralnetia.api.datasource.EssOLAPAgent" },
        { "EssEdsServers", "com.ralnetia.api.domain.EssEdsServer" },
        { "EssDomains", "com.ralnetia.api.domain.EssDomain" },
        { "EssRoles", "com.ralnetia.api.domain.EssRole" },
        { "EssClusters", "com.ralnetia.api.domain.EssCluster" },
        { "EssConnPools", "com.ralnetia.api.domain.EssConnectionPool" },
        { "EssCubeViews", "com.ralnetia.api.dataquery.EssCubeView" },
        { "EssCubes", "com.ralnetia.api.datasource.EssCube" },
        { "EssDimensions", "com.ralnetia.api.metadata.EssDimension" },
        { "EssIntegrationServers", "com.ralnetia.api.datasource.EssIntegrationServer" },
        { "EssOlapApplications", "com.ralnetia.api.datasource.EssOlapApplication" } };

    /**
     * Class names that callers use for a class that stands under another name.
     */
    private static final String[][] s_classAliases = {
        { "com.ralnetia.api.domain.EssService", "com.ralnetia.api.domain.EssApplication" },
        { "com.ralnetia.api.domain.EssEdsServer", "com.ralnetia.api.domain.EssEnterpriseServer" },
        { "com.ralnetia.api.datasource.EssOLAPAgent", "com.ralnetia.api.datasource.EssOlapServer" },
        { "com.ralnetia.api.datasource.EssOLAPServer", "com.ralnetia.api.datasource.EssMyAnalyticsServer" } };

    private String m_name;
    private String m_description;
    private IRalneTiaObject m_parent;
    private boolean m_isOpen;
    private boolean m_isDeleted;
    private boolean m_clientCachingEnabled;
    private HashMap m_contextValues = new HashMap();

    /**
     * For objects that keep their own name and get their parent through setParent.
     */
    protected EssObject()
    {
    }

    public EssObject(String name, IRalneTiaObject parent)
    {
        m_name = name;
        m_parent = parent;
    }

    /**
     * Builds the object of className named name under parent with factory option factoryOption
     * (1 create, 2 and 4 get without loading, 3 get and load, as each class reads it). A
     * collection name ("EssUsers", "EssCubes" ...) gives an EssCollection filled with objects of
     * its element class. Otherwise the class's public constructor is used whose first parameter
     * is the name, last the parent and last but one the option; any parameters between get null.
     */
    public static EssObject create(String className, String name, int factoryOption, IRalneTiaObject parent)
        throws EssException
    {
        for (int i = 0; i < s_collClassNames.length; i++)
            if (s_collClassNames[i][0].equals(className))
                return new EssCollection(s_collClassNames[i][1], name, factoryOption, parent);
        for (int i = 0; i < s_classAliases.length; i++)
            if (s_classAliases[i][0].equals(className))
                className = s_classAliases[i][1];

        try
        {
            // The constructor with the fewest parameters that fits wins.
            Constructor ctor = null;
            Class[] types = null;
            Constructor[] ctors = Class.forName(className).getConstructors();
            for (int i = 0; i < ctors.length; i++)
            {
                Class[] t = ctors[i].getParameterTypes();
                int n = t.length;
                boolean fits = n >= 3 && t[0] == String.class && t[n - 2] == int.class && t[n - 1].isInstance(parent);
                for (int j = 1; fits && j < n - 2; j++)
                    fits = !t[j].isPrimitive();
                if (fits && (ctor == null || n < types.length))
                {
                    ctor = ctors[i];
                    types = t;
                }
            }
            if (ctor == null)
                throw new EssException("Cannot_create_object_for_the_class_name_Not_supported", new Object[] { className }, 2, 5);

            Object[] args = new Object[types.length];
            args[0] = name;
            args[args.length - 2] = Integer.valueOf(factoryOption);
            args[args.length - 1] = parent;
            return (EssObject) ctor.newInstance(args);
        }
        catch (InvocationTargetException x)
        {
            Throwable t = x.getTargetException();
            if (t instanceof EssException)
                throw (EssException) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new EssException(t);
        }
        catch (ReflectiveOperationException x)
        {
            throw new EssException("Cannot_create_object_for_the_class_name_Not_supported", new Object[] { className }, 2, 5);
        }
    }

    public String getName() throws EssException
    {
        return m_name;
    }

    public void setName(String name) throws EssException
    {
        m_name = name;
    }

    public String getDescription() throws EssException
    {
        return m_description;
    }

    public void setDescription(String description) throws EssException
    {
        m_description = description;
    }

    public IEssExtendedObject getParent() throws EssException
    {
        return (IEssExtendedObject) m_parent;
    }

    public void setParent(IRalneTiaObject parent) throws EssException
    {
        m_parent = parent;
    }

    /**
     * The top of the parent chain (the Ralnetia object for a signed-on tree).
     */
    public IEssExtendedObject getRoot() throws EssException
    {
        IEssExtendedObject obj = this;
        while (obj.getParent() != null)
            obj = obj.getParent();
        return obj;
    }

    /**
     * A value set on this object, else the parent's answer; null when no object on the chain has
     * it. Subclasses answer their own keys first and pass the others here.
     */
    public Object getContextValue(String varName) throws EssException
    {
        Object value = m_contextValues.get(varName);
        if (value == null && m_parent != null)
            value = ((IEssExtendedObject) m_parent).getContextValue(varName);
        return value;
    }

    public void setContextValue(String varName, Object value) throws EssException
    {
        m_contextValues.put(varName, value);
    }

    public void open() throws EssException
    {
        m_isOpen = true;
    }

    public void close() throws EssException
    {
        m_isOpen = false;
    }

    public boolean isOpen() throws EssException
    {
        return m_isOpen;
    }

    /**
     * Marks the object as deleted from its store; assertObjectIsValid fails from then on.
     */
    protected void setDeleted()
    {
        m_isDeleted = true;
    }

    /**
     * Whether property values, once loaded from the server, are kept and reused.
     */
    public boolean isClientCachingEnabled() throws EssException
    {
        return m_clientCachingEnabled;
    }

    public void setClientCachingEnabled(boolean enabled) throws EssException
    {
        m_clientCachingEnabled = enabled;
    }

    /**
     * The property description (IEssProperties) of an object that has no properties; objects
     * with properties override these four.
     */
    public int getCountProperties() throws EssException
    {
        return 0;
    }

    public String[] getPropertyNames() throws EssException
    {
        return new String[0];
    }

    public IEssValueAny.EEssDataType[] getPropertyDataTypes() throws EssException
    {
        return new IEssValueAny.EEssDataType[0];
    }

    public IEssProperties.EEssPropertyMode[] getPropertyModes() throws EssException
    {
        return new IEssProperties.EEssPropertyMode[0];
    }

    /**
     * Reads the property of that name through getOrSetPropertyValue, at its index in
     * getPropertyNames.
     */
    public IEssValueAny getPropertyValue(String propertyName) throws EssException
    {
        int index = java.util.Arrays.asList(getPropertyNames()).indexOf(propertyName);
        return index < 0 ? null : getOrSetPropertyValue(index, null, false);
    }

    /**
     * Hook of the properties by index: gets (isSet false) or sets property id. Subclasses that
     * have properties override it.
     */
    protected IEssValueAny getOrSetPropertyValue(int id, IEssValueAny value, boolean isSet) throws EssException
    {
        throw new EssException("Property_not_found", new Object[0], 2, 5);
    }

    protected void assertObjectIsValid() throws EssException
    {
        if (m_isDeleted)
            throw new EssException("Cannot_perform_operation_The_object_is_deleted", new Object[0], 2, 5);
    }

    /**
     * paramType tells what value is: 0 password, 1 name, 2 and 5 description, 3 e-mail address,
     * 4 tag, 6 application or cube name. None may be null; a name, tag or application/cube name
     * may not be blank. Returns the value trimmed.
     */
    protected String assertParamIsValid(int paramType, String value) throws EssException
    {
        if (value == null
            || ((paramType == 1 || paramType == 4 || paramType == 6) && value.trim().length() == 0))
            throw new EssException("Invalid_parameter", new Object[0], 2, 5);
        return value.trim();
    }

    protected void assertParamIsValid(int paramType, String[] values) throws EssException
    {
        assertParamIsNotNull(values);
        for (int i = 0; i < values.length; i++)
            assertParamIsValid(paramType, values[i]);
    }

    /**
     * Names of objects created in a Unicode application: the same rules as assertParamIsValid.
     */
    protected void assertUnicodeParamIsValid(int paramType, String value) throws EssException
    {
        assertParamIsValid(paramType, value);
    }

    /**
     * paramType 100: a network port, 0 to 65535 (0 = the default).
     */
    protected void assertParamIsValid(int paramType, int value) throws EssException
    {
        if (paramType == 100 && (value < 0 || value > 65535))
            throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    }

    protected void assertParamIsNotNull(int paramType, String value) throws EssException
    {
        assertParamIsNotNull(value);
    }

    protected void assertParamIsNotNull(Object value) throws EssException
    {
        if (value == null)
            throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    }

    protected void assertParamIsNotNull(Object value1, Object value2) throws EssException
    {
        assertParamIsNotNull(value1);
        assertParamIsNotNull(value2);
    }

    protected void assertParamIsNotNull(Object value1, Object value2, Object value3) throws EssException
    {
        assertParamIsNotNull(value1, value2);
        assertParamIsNotNull(value3);
    }

    protected void assertParamIsNotNullOrEmpty(String value) throws EssException
    {
        if (value == null || value.length() == 0)
            throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    }

    /**
     * Fails for null or blank; returns the value trimmed.
     */
    protected String assertParamIsNotNullOrEmpty_and_trim(String value) throws EssException
    {
        if (value == null || value.trim().length() == 0)
            throw new EssException("Invalid_parameter", new Object[0], 2, 5);
        return value.trim();
    }

    /**
     * A ready exception with message, for the caller to throw; with cause, the cause's message is
     * appended.
     */
    protected EssException ex(String message)
    {
        return new EssException(message);
    }

    protected EssException ex(String message, Throwable cause)
    {
        return new EssException(message + ": " + cause.getMessage());
    }

    protected void assertParamIsNotNegative(int value) throws EssException
    {
        if (value < 0)
            throw new EssException("Invalid_parameter", new Object[0], 2, 5);
    }

    /**
     * Splits str at each delim (taken literally) and trims the pieces. Empty pieces are kept, so
     * "true,,,30" gives four pieces; null gives null and an empty string no pieces.
     */
    public static String[] convStrToStrArr(String str, String delim)
    {
        if (str == null)
            return null;
        if (str.isEmpty())
            return new String[0];
        String[] pieces = str.split(Pattern.quote(delim), -1);
        for (int i = 0; i < pieces.length; i++)
            pieces[i] = trimBothSides(pieces[i]);
        return pieces;
    }

    public static String trimBothSides(String str)
    {
        return str.trim();
    }

    /**
     * The host name to use for a server given as host or host:port: a loopback name (e.g.
     * localhost) becomes this machine's host name. If the lookup fails the name stays as given.
     */
    public static String getFinalHostName(String hostName)
    {
        try
        {
            int colon = hostName.indexOf(':');
            String host = colon < 0 ? hostName : hostName.substring(0, colon);
            if (InetAddress.getByName(host).isLoopbackAddress())
                return InetAddress.getLocalHost().getHostName() + (colon < 0 ? "" : hostName.substring(colon));
        }
        catch (Exception x)
        {
            // keep the name as given
        }
        return hostName;
    }

    public static byte[] getByteStreamFromSerializableObj(Object obj) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(obj);
        out.close();
        return bytes.toByteArray();
    }

    public static Object getSerializableObjFromByteStream(byte[] bytes) throws IOException, ClassNotFoundException
    {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
        try
        {
            return in.readObject();
        }
        finally
        {
            in.close();
        }
    }
}
