/*
 * Opens a MaxL session through the ORB plugin of the sign-on context and keeps the handle it
 * returns, which every later call passes back. Statements run through execute, which sends the
 * current fetch size and field size; when the driver reports a result set, execute wraps the
 * returned rows and columns in a result set that getResultSet hands out. More rows are fetched
 * with resultsetNext, and close ends the handle. The session exposes one read-only property, its
 * name.
 */
package com.ralnetia.api.datasource;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.session.EssOrbPlugin;
import com.ralnetia.api.session.EssSignOnContext;

import java.io.Serializable;
import java.util.List;

/**
 * This class is used by the API to open and close
 * MaxlSessions.
 * 
 * <BR><DL><DT><B>Product:  </B>Ralnetia API</DL>
 * 
 * @see IEssMaxlResultSet
 */

public class EssMaxlSession extends EssObject 
	implements IEssMaxlSession 
{

/**
 * @see IEssMaxlSession#getCountProperties
 */
public int getCountProperties() throws EssException {
    // The count is 1 because index 0, the session name, is the only property handled in
    // getOrSetPropertyValue.
    return 1;
}
/**
 * @see IEssMaxlSession#getPropertyNames
 */
public String[] getPropertyNames() throws EssException {
    return s_propNames;
}
/**
 * @see IEssMaxlSession#getPropertyDataTypes()
 */
public IEssValueAny.EEssDataType[] getPropertyDataTypes() throws EssException {
    return s_propDataTypes;
}
/**
 * @see IEssMaxlSession#getPropertyModes()
 */
public IEssProperties.EEssPropertyMode[] getPropertyModes() throws EssException {
    return s_propModes;
}

protected IEssValueAny getOrSetPropertyValue(int nProperty, IEssValueAny valueAny, boolean bIsSet) throws EssException 
{
	// property numbers here must correspond to the array indices in s_propNames, s_propDataTypes and s_propModes.
	switch ( nProperty )
	{
		case 0:
		// Setting the name is refused; reading it returns the session name wrapped in a value.
		if ( bIsSet )
			throw new EssException( EssApiResourceBundle.getString( "Operation_not_supported" ));
		else
		    return new EssValueAny (getName());
		// Any other index, including a negative one, throws a not-found error.
		default :
		throw new EssException( EssApiResourceBundle.getString( "Property_not_found" ));
	}
}

private EssSignOnContext m_signOnCxt;
private EssOrbPlugin m_ifsDrvr;
private String m_name;
private String m_userName;
private String m_olapSvrName;
private String m_statement;
private IEssMaxlResultSet m_resultSet;
/**
 * The handle from openMaxlSession, passed back on every execute, fetch and close call.
 */
private long m_maxlHndl; 
private int m_maxFetchSize;
/**
 * This field starts at 0 and is sent with every execute call; no setter for it appears here.
 */
private int m_maxFieldSize;

private static int DEFAULT_MAX_FETCH_SIZE = 256;

/**
 * Opens the session on olapSvr as the user it was signed on with.
 */
public EssMaxlSession ( String sessionName, EssOlapServer olapSvr ) throws EssException
{
    // The session is opened with the user name and password held in the server's own sign-on
    // context.
    this( sessionName, olapSvr.getName(), olapSvr.m_olapCxt.signOnCxt.userName, olapSvr.m_olapCxt.signOnCxt.password, olapSvr );
}

public EssMaxlSession ( String sessionName, String olapSvrName, String userName, String password, IRalneTiaObject messageProvider ) throws EssException
{
	super(sessionName, messageProvider);
    // The server name is checked before anything is opened, so an empty or null name fails early.
    assertParamIsNotNullOrEmpty_and_trim( olapSvrName );
    m_signOnCxt = (EssSignOnContext)getContextValue( "HySys_signOnContext" );
    m_name = sessionName;
    m_userName = userName;
    m_olapSvrName = olapSvrName;
    m_ifsDrvr = m_signOnCxt.orbPlugin;
    // Along with the credentials, the passwordIsToken flag from the sign-on context's access token
    // is passed to the plugin.
    m_maxlHndl = m_ifsDrvr.openMaxlSession( olapSvrName, userName, password, m_signOnCxt.accessToken.passwordIsToken );
    m_resultSet = null;
    m_maxFetchSize = DEFAULT_MAX_FETCH_SIZE;
    m_maxFieldSize = 0;
    // super.open runs only after the plugin returns a handle, so if openMaxlSession throws, the
    // object is never marked open.
    super.open();
}

public String getName() throws EssException
{
    return super.getName();
}

public boolean execute(String maxlStatement) throws EssException 
{
	Serializable[] results;
    assertParamIsNotNull( maxlStatement );
    m_statement = maxlStatement;
    // Element 0 of the result is a Boolean; elements 1 and 2 (a list of rows and an array of
    // columns) are read only when that flag is true and the array has length 3.
    results = (Serializable[])m_ifsDrvr.executeMaxlStatement( m_maxlHndl, maxlStatement, m_maxFetchSize, m_maxFieldSize);
    Boolean isSetFlag = (Boolean) results[0];
    // If no new result set is built, m_resultSet keeps whatever a previous call stored.
    if (isSetFlag.booleanValue() == true && results.length==3) {
        m_resultSet = new EssMaxlResultSet( this, (List)results[1], (EssMaxlColumn[])results[2]);
    }
    return isSetFlag.booleanValue();
}

public IEssMaxlResultSet getResultSet() throws EssException 
{
    return m_resultSet;
}

public void close () throws EssException 
{ 
    // Only the driver handle is closed here.
    m_ifsDrvr.closeMaxlSession( m_maxlHndl);
}
public void setResultSetFetchSize(int rows) 
{
	// A value of 100 gives 100, while 0 or -5 fall back to 256.
	m_maxFetchSize = (rows > 0) ? rows : DEFAULT_MAX_FETCH_SIZE;
}
int getResultSetFetchSize()
{
	return m_maxFetchSize;
}
/**
 * Asks the plugin for the next rows on this session's handle, passing the current fetch size.
 */
List resultsetNext() throws EssException
{
    return (List)m_ifsDrvr.resultsetNext( m_maxlHndl, m_maxFetchSize);
}
}
