package com.ralnetia.api.session;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.dataquery.EssCubeViewProperties;
import com.ralnetia.api.dataquery.EssGridRange;
import com.ralnetia.api.datasource.EssAppConfig;
import com.ralnetia.api.datasource.EssAuditData;
import com.ralnetia.api.datasource.EssAuditMetaData;
import com.ralnetia.api.datasource.EssAuditQuery;
import com.ralnetia.api.datasource.EssCustObjState;
import com.ralnetia.api.datasource.EssCustObjStateNDefinition;
import com.ralnetia.api.datasource.IEssCustomObject;
import com.ralnetia.api.domain.EssApplicationProperties;
import com.ralnetia.api.domain.EssDomainProperties;
import com.ralnetia.api.domain.EssUserProperties;
import com.ralnetia.server.framework.EssServerFramework;
import com.hyperion.dsf.server.framework.DsfLoggingService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

public abstract class EssOrbPlugin {
    protected String m_sessId;
    protected EssAccessToken m_accessToken;
    
	public void essMainDeleteCustomObject (long hCtx, 
								IEssCustomObject.CustomObjectType objectType,
								String applicationName, 
								String objectName ) throws EssException {
    	Serializable arguments[] = { _IID(65812),
                m_sessId, objectType, applicationName, objectName };
		invokeMethod( arguments );	
	}
	
	public void essMainValidateCustomObject (long hCtx, 
								IEssCustomObject.CustomObjectType objectType,
								String applicationName, 
								String objectName ) throws EssException {
    	Serializable arguments[] = { _IID(65816),
                m_sessId, objectType, applicationName, objectName };
		invokeMethod( arguments );	
	}
	
	public void essMainRenameCustomObject(long hCtx, 
								IEssCustomObject.CustomObjectType objectType,
								String applicationName, 
								String oldObjectName, 
								String newObjectName ) throws EssException {
    	Serializable arguments[] = { _IID(65813),
                m_sessId, objectType, applicationName, oldObjectName, newObjectName };
		invokeMethod( arguments );	
	}
	
	public EssCustObjStateNDefinition essMainGetCustomObject (long hCtx, 
								IEssCustomObject.CustomObjectType objectType,
								String applicationName, 
								String objectName ) throws EssException {
    	Serializable arguments[] = { _IID(65814),
                m_sessId, objectType, applicationName, objectName };
		return (EssCustObjStateNDefinition) invokeMethod( arguments ); 
	}
	
	public String[] essAddMemberOnTheFly(long hCtx, String memberPaths) throws EssException {
        Serializable arguments[] = { _IID(65897),
                m_sessId, memberPaths };
			return (String[])invokeMethod( arguments ); 
	}
	
	public java.util.ArrayList<EssAuditData> essMainGetAuditData(long hCtx, EssAuditQuery essAuditQuery)
			throws EssException {
        Serializable arguments[] = { _IID(65871),
                                     m_sessId, essAuditQuery };
        return (java.util.ArrayList<EssAuditData>) invokeMethod( arguments );
	}
	
	public java.util.ArrayList<EssAuditMetaData> essMainGetAuditMetaData(long hCtx, EssAuditQuery essAuditQuery)
    throws EssException {
		Serializable arguments[] = { _IID(65884),
                                     m_sessId, essAuditQuery };
		return (java.util.ArrayList<EssAuditMetaData>) invokeMethod( arguments );
	}
	
	public boolean essMainDeleteAuditMetaData(long hCtx, long metaDataId)
    throws EssException {
		Serializable arguments[] = { _IID(65885),
                                     m_sessId, metaDataId };
		return (Boolean) invokeMethod( arguments );
	}
	
	public void essMainExportAuditTrail(long hCtx, String applicationName, String cubeName, String targetCSVFileLocationOnAPS, short flag)
    throws EssException {
		Serializable arguments[] = { _IID(65879),
                                     m_sessId, applicationName, cubeName, targetCSVFileLocationOnAPS, flag };
	     invokeMethod( arguments );
	}
	
	public void essMainImportAuditTrail(long hCtx, String applicationName, String cubeName, String sourceCSVFileLocationOnAPS, short flag)
    throws EssException {
		Serializable arguments[] = { _IID(65880),
                                     m_sessId, applicationName, cubeName, sourceCSVFileLocationOnAPS, flag };
	     invokeMethod( arguments );
	}
	
	public String[][] essMainVerifyRulesfile(long hCtx, String sRulesFileName) throws EssException
	{
        Serializable arguments[] = { _IID(65905),
                                     m_sessId, sRulesFileName };
        return (String[][]) invokeMethod(arguments);
	}	
	
	
    public byte[] essMainGetApsFile(String fileName) throws EssException {
        Serializable arguments[] = { _IID(65877),
                                     m_sessId, fileName };
        return (byte[]) invokeMethod( arguments );
    }
    
    public void essMainDeleteApsFile(String fileName) throws EssException {
        Serializable arguments[] = { _IID(65878),
                                     m_sessId, fileName };
	     invokeMethod( arguments );
	}
    
    public boolean essMainDeleteAuditData(long hCtx, long timestamp) throws EssException {
        Serializable arguments[] = { _IID(65876), m_sessId, 
                                                                           timestamp };
        return ((Boolean)invokeMethod( arguments )).booleanValue(); 
  }
    public EssCustObjState[] essMainListCustomObjects (
            		long hCtx,
            		String applicationName,
            		IEssCustomObject.CustomObjectType objectType,
            		String typeCriteria ) throws EssException {
        Serializable arguments[] = { _IID(65815),
                m_sessId, applicationName, objectType, typeCriteria };
		return (EssCustObjState[])invokeMethod( arguments ); 
	}
	
	public void essMainCopyCustomObject (
						long hCtx, 
						IEssCustomObject.CustomObjectType objectType,
						String srcApplicationName, 
						String srcObjectName, 
						String destApplicationName, 
						String destObjectName,
						IEssCustomObject.CustomObjectCopyOption copyType ) throws EssException {
        Serializable arguments[] = { _IID(65817), 
            m_sessId, objectType, srcApplicationName, srcObjectName, destApplicationName, 
            destObjectName, copyType };
		invokeMethod( arguments );
	}
	
	public byte[] essMainExportCustomObjects (
						long hCtx, 
						String applicationName,
						String cosXmlFileName ) throws EssException {
        Serializable arguments[] = { _IID(65819), 
            m_sessId, applicationName, cosXmlFileName };
		return (byte[])invokeMethod( arguments ); 
	}
	
	public void essMainImportCustomObjectsFromFile (long hCtx, String cosXmlFileName) throws EssException {
        Serializable arguments[] = { _IID(65820), 
            m_sessId, cosXmlFileName };
		invokeMethod( arguments );
	}
	
 	public void essMainImportCustomObjectsFromByteArray (long hCtx, byte []cosXml) throws EssException {
        Serializable arguments[] = { _IID(65821), 
            m_sessId, cosXml };
		invokeMethod( arguments );
	}

    public String[] essMainListSchemas(long hCtx) throws EssException {
        Serializable arguments[] = { _IID(65818),
                m_sessId};
            return (String[])invokeMethod( arguments ); 
    }
	
	public void essMainSetDBProperty(long hCtx, String AppName, String DbName, String Key, String Value) throws EssException {
        Serializable arguments[] = { _IID(65848),
                m_sessId, AppName, DbName, Key, Value};
		invokeMethod( arguments );
	}
	
	public String essMainGetDBProperty(long hCtx, String AppName, String DbName, String Key) throws EssException {
        Serializable arguments[] = { _IID(65849),
                m_sessId, AppName, DbName, Key};
		return (String)invokeMethod( arguments );
	}
    public void essMainSetApplicationConfigEntry(long hCtx, String appName, String key, String value) throws EssException {
        Serializable arguments[] = {_IID(65858),
                m_sessId, appName, key, value };
        invokeMethod(arguments);
    }

    public String essMainGetApplicationConfigEntry(long hCtx, String appName, String key) throws EssException {
        Serializable arguments[] = { _IID(65857),  m_sessId, appName, key};
        return (String) invokeMethod(arguments);
    }

    public void essMainDeleteApplicationConfigEntry(long hCtx, String appName, String key) throws EssException {
        Serializable arguments[] = { _IID(65859), m_sessId, appName, key};
        invokeMethod(arguments);
    }

    public EssAppConfig[] essMainListApplicationConfigEntries(long hCtx, String appName) throws EssException {
        Serializable arguments[] = { _IID(65860), m_sessId, appName};
        return (EssAppConfig[]) invokeMethod(arguments);
    }

	
	public int openCubeView (
						String olapServerName, 
						String userId, 
						String passwordOrToken, 
						boolean passwordIsToken,
						String applicationName, 
						String databaseName, 
						boolean useConnPool, 
						boolean connPerOp, 
						boolean useCluster, 
						boolean readOnly) throws EssException {
        Serializable arguments[] = { _IID(131073),
                m_sessId, olapServerName, userId, passwordOrToken, passwordIsToken, applicationName, databaseName, useConnPool, 
                connPerOp, useCluster, readOnly};
        return ((Integer)invokeMethod( arguments )).intValue(); 
	}
	
	public int openCubeView (
						String hybridConnPoolName, 
						String userId, 
						String passwordOrToken, 
						boolean passwordIsToken, 
						boolean shareIfPossible )	throws EssException {
        Serializable arguments[] = { _IID(131074),
                m_sessId, hybridConnPoolName, userId, passwordOrToken, passwordIsToken, shareIfPossible};
        return ((Integer)invokeMethod( arguments )).intValue(); 
	}
	
	public EssCubeViewProperties getCubeViewProperties(int hSession)  throws EssException {
	    
        Serializable arguments[] = { _IID(131075),
                m_sessId, hSession};
       
            return (EssCubeViewProperties)invokeMethod( arguments );     
	}
    
	public void setCubeViewProperties(int hCubeView, EssCubeViewProperties essCubeViewProperties)  throws EssException {
        
        Serializable arguments[] = { _IID(131076),
                m_sessId, hCubeView, essCubeViewProperties};
       
            invokeMethod( arguments );     
	}
	public Serializable performCubeViewOperation( 
						int ihCubeView, 
						boolean useGridInCache, 
						String[][] inputGrid, 
						byte[][] gridTypes,
						int[][] zoomInDist, 
						short[][] gridIndicators, 
						short operation, 
						EssGridRange[] rangeList, 
						Serializable dataSpec, 
						int options) throws EssException {
        Serializable arguments[] = { _IID(131077),
                m_sessId, ihCubeView, useGridInCache, inputGrid, gridTypes, new Short(operation), rangeList, dataSpec, options, zoomInDist, gridIndicators };
       
            return invokeMethod( arguments );  
	}
	
    
	public EssValueAny[][] getCubeViewResults(int hCubeView) throws EssException {
        Serializable arguments[] = { _IID(131078),
                m_sessId, hCubeView};
           return (EssValueAny[][])invokeMethod( arguments );     
	}
	
	public void setGrid(int ihCubeView, int rows, int cols, EssValueAny sValues[][]) throws EssException {
	    
        Serializable arguments[] = { _IID(131079),
                m_sessId, ihCubeView, rows, cols, sValues};
       
            invokeMethod( arguments );      
	}
	
	public void emailCubeViewOutput( 
						int ihCubeView, 
						String to,
						String cc, 
						String bcc, 	
						String subject, String[][] grid) throws EssException {
        Serializable arguments[] = { _IID(131080),
                m_sessId, ihCubeView,  to, cc, bcc, subject, grid};	    
       
            invokeMethod( arguments );     
	 }
	
	public String getHtmlOutput(int hCubeView, String[][] userDefinedGrid)  throws EssException {
        Serializable arguments[] = { _IID(131081), m_sessId, hCubeView, userDefinedGrid};
    	
        return (String) invokeMethod( arguments );
	}
    
	public String getHtmlOutput(int hCubeView, String htmlStr )  throws EssException {
        Serializable arguments[] = { _IID(131082), m_sessId, hCubeView, htmlStr};
        
            return (String) invokeMethod( arguments );
	}
		
	public void closeCubeView(int hCubeView) throws EssException {
        Serializable arguments[] = { _IID(131083), m_sessId, hCubeView };
            invokeMethod( arguments );
	}
	
	public Serializable setBPMDTColorCoding(String[][] userMemberCombination) throws EssException
	{
        Serializable arguments[] = { _IID(131084),
                m_sessId,  userMemberCombination};
        
            return (Serializable) invokeMethod( arguments );
	}		

    public String dsfExecuteReport(String report) throws EssException
    {
        Serializable arguments[] = { _IID(50), m_sessId, report };
    
    	return (String) invokeMethod(arguments);
    }

    public String getRalnetiaProperty(String key) throws EssException
    {
        Serializable arguments[] = { _IID(51), m_sessId, key };
    
    	return (String) invokeMethod(arguments);
    }

    public void setExternalize(boolean runAsSysAdm) throws EssException
    {
        Serializable arguments[] = { _IID(53), m_sessId, runAsSysAdm  };
    
    	invokeMethod(arguments);
    }

    public void setAdminRolesForUser( String localUserName) throws EssException
    {
        Serializable arguments[] = { _IID(54), m_sessId, localUserName  };
    
    	invokeMethod(arguments);
    } 

    public HashMap getCSSNativeGroups() throws EssException
    {
        Serializable arguments[] = { _IID(55), m_sessId  };
    
    	return (HashMap) invokeMethod(arguments);
    } 

    public void associateUserToGroup( String userName, String groupName) throws EssException
    {
        Serializable arguments[] = { _IID(56), m_sessId , userName, groupName };
    
    	invokeMethod(arguments);
    }      
    
public Serializable _invokeMethod(Serializable aobj[]) throws EssException
{
    String profileStr = getRalnetiaProperty("system.enable.profile");
    boolean systemenableProfile = Boolean.valueOf(profileStr);
  
    if(systemenableProfile){
        int tmethodId = ((Integer)aobj[0]).intValue();
        resetTimer();
        Serializable sresult = this._invokeMethod2(aobj);
        long printtime = printTimedMessage(getMethodName(tmethodId) + " time ...",true);
        EssServerFramework.logRequestMsg("", getMethodName(tmethodId), "'aps_profile' " + printtime + "", (String) aobj[1]);
        return sresult;
    }
    else
        return _invokeMethod2(aobj);
}

public Serializable _invokeProtected(Serializable aobj[])
    throws EssException
{
    throw new EssException("Not_implemented", new Object[0], 2, 5);
}

protected Serializable _invokeMethod2(Serializable aobj[])
    throws EssException
{
    int methodId = ((Integer)aobj[0]).intValue();
    // the upper 16 bits of the method id select the method category
    int offset = methodId >> 16;    
    if (!isMethodAllowed(methodId)) {
        throw new EssException("Write_operations_are_currently_not_allowed_in_cluster_mode",
                new Object[]{getMethodName(methodId)}, 2, 5);
    }
    switch(offset)
    {
    case 1:
        return _invokeMainMethod(aobj);

    case 2:
        return _invokeCubeViewMethod(aobj);

    case 3:
        return _invokeMemberSelectionMethod(aobj);

    case 4:
        return _invokeOutlineMethod(aobj);

    case 0:
        return _invokeAdminMethod(aobj);
        
    case 5:
        return _invokeMaxlMethod(aobj);

    case 6:
        return null;
    }
    return null;
}

protected long getMainConnection() throws EssException
{
    throw new EssException("Not_implemented", new Object[0], 2, 5);
}

protected Object getCubeViewConnection() throws EssException
{
    throw new EssException("Not_implemented", new Object[0], 2, 5);
}

private Serializable _invokeAdminMethod(Serializable aobj[])
    throws EssException
{
    int methodId = ((Integer)aobj[0]).intValue();
    EssAccessToken accessToken = m_accessToken;
    switch(methodId)
    {
    case 1:
        return signOn((String)aobj[1], (String)aobj[2], (String)aobj[3], (Boolean)aobj[4], (String)aobj[5], (String)aobj[6], (Boolean)aobj[7], (String)aobj[8]);

    case 2:
        return "//TBI";

    case 3:
        signOff();
        break;

    case 4:
        return restoreCssToken((String)aobj[2]);

    case 5:
        return getExternalUsers((String)aobj[2], (String)aobj[3], (String)aobj[4], (String)aobj[5]);

    case 6:
        changePassword((String)aobj[2]);
        break;

    case 7:
        assertUserIsAdministrator();
        return getSessions();

    case 8:
        return getAIMServicePropertyValue((String)aobj[2]);

    case 9:
        assertUserIsAdministrator();
        addServer((String)aobj[2], (String)aobj[3]);
        break;

    case 10:
        assertUserIsAdministrator();
        removeServer((String)aobj[2], (String)aobj[3]);
        break;

    case 11:
        return getServerNames((String)aobj[2]);

    case 12:
        assertUserIsAdministrator();
        addUser((String)aobj[2], (String)aobj[3], (String)aobj[4]);
        break;

    case 13:
        assertUserIsAdministrator();
        removeUser((String)aobj[2], (String)aobj[3]);
        break;

    case 14:
        return getUserNames((String)aobj[2]);

    case 15:
        return getUser((String)aobj[2], (String)aobj[3]);

    case 16:
        EssUserProperties userProps = (EssUserProperties) aobj[4];
        // users may change their own properties; changing another user's needs an administrator
        if(!userProps.name.equalsIgnoreCase(accessToken.userName))
            assertUserIsAdministrator();
        setUser((String)aobj[2], (String)aobj[3], userProps);
        break;

    case 17:
        assertUserIsAdministrator();
        addDomain((String)aobj[2], (String)aobj[3]);
        break;

    case 18:
        return getDomainProperties((String)aobj[2], (String)aobj[3]);

    case 19:
        assertUserIsAdministrator();
        setDomainProperties((String)aobj[2], (EssDomainProperties)aobj[3], (String)aobj[4]);
        break;

    case 20:
        assertUserIsAdministrator();
        removeDomain((String)aobj[2], (String)aobj[3]);
        break;

    case 21:
        return getDomainNames((String)aobj[2]);

    case 22:
        assertUserIsAdministrator();
        addService((String)aobj[2], (String)aobj[3]);
        break;

    case 23:
        assertUserIsAdministrator();
        removeService((String)aobj[2], (String)aobj[3]);
        break;

    case 24:
        return getServiceNames((String)aobj[2]);

    case 25:
        return getService((String)aobj[2], (String)aobj[3]);

    case 26:
        assertUserIsAdministrator();
        setService((String)aobj[2], (String)aobj[3], (EssApplicationProperties)aobj[4]);
        break;

    case 27:
        assertUserIsAdministrator();
        addServiceComponent((String)aobj[2], (String)aobj[3], (String)aobj[4]);
        break;

    case 28:
        assertUserIsAdministrator();
        removeServiceComponent((String)aobj[2], (String)aobj[3], (String)aobj[4]);
        break;

    case 29:
        assertUserIsAdministrator();
        return getServiceComponentNames((String)aobj[2], (String)aobj[3]);

    case 30:
        return getIntegrationServiceComponentNames((String)aobj[2], (String)aobj[3]);
        
    case 31:
        assertUserIsAdministrator();
        openAllClustersAndConnectionPools();
        break;

    case 32:
        assertUserIsAdministrator();
        closeAllClustersAndConnectionPools();
        break;
        
    case 33: 
        assertUserIsAdministrator();
        return syncSecurityStores((Boolean)aobj[2], (String)aobj[3], (String)aobj[4], (String)aobj[5], (Boolean)aobj[6], (String)aobj[7], (String)aobj[8]);

    case 34:
        assertUserIsAdministrator();
        syncCubeReplicas((String)aobj[2], (String[])aobj[3]);
        break;

    case 35:
        assertUserIsAdministrator();
        disableComponent((String)aobj[2], (String)aobj[3], (Boolean)aobj[4]);
        break;    

    case 36:
        assertUserIsAdministrator();
        enableComponent((String)aobj[2], (String)aobj[3]);
        break;
        
    case 37:
        return getServerVersionDetail();

    case 38:
        return getLastLoginId();    

    case 39:
        copyApplicationAcrossServers((String)aobj[2], (String)aobj[3], (String)aobj[4], (String)aobj[5], (String)aobj[6], (String)aobj[7]);
        break;
    
    case 40:
        copyCubeAcrossServers((String)aobj[2], (String)aobj[3], (String)aobj[4], (String)aobj[5], (String)aobj[6], (String)aobj[7], (String)aobj[8], (String)aobj[9]);
        break;

    case 41: 
        assertUserIsAdministrator();
        createDomainStoreObject((String)aobj[2], (Integer)aobj[3], (String)aobj[4], aobj[5]);
        break;

    case 42: 
        assertUserIsAdministrator();
        deleteDomainStoreObject((String)aobj[2], (Integer)aobj[3], (String)aobj[4]);
        break;

    case 43: 
        return getDomainStoreObjectNames((String)aobj[2], (Integer)aobj[3]);

    case 44: 
        return getDomainStoreObjects((String)aobj[2], (Integer)aobj[3]);

    case 45: 
        return getDomainStoreObjectProperties((String)aobj[2], (Integer)aobj[3], (String)aobj[4]);

    case 46: 
        int compType = (Integer)aobj[3];
        if (compType != 3) {
            assertUserIsAdministrator();
        }
        setDomainStoreObjectProperties((String)aobj[2], (int)compType, aobj[4], (String)aobj[5], (Boolean)aobj[6]);
        break;

    case 47: 
        assertUserIsAdministrator();
        addMembers((String)aobj[2], (Integer)aobj[3], (String)aobj[4], (String[])aobj[5]);
        break;

    case 48: 
        assertUserIsAdministrator();
        removeMembers((String)aobj[2], (Integer)aobj[3], (String)aobj[4], (String[])aobj[5]);
        break;

    case 49: 
        return getMemberNames((String)aobj[2], (Integer)aobj[3], (String)aobj[4]);

    case 50:
        return dsfExecuteReport((String)aobj[2]);

    case 51:
        return getRalnetiaProperty((String)aobj[2]);

    case 52:
    	DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Method_not_supported", new Object[] {methodId}, "");
        break;

    case 53:         
        boolean runAsSysAdm = ((Boolean)aobj[2]).booleanValue();
        setExternalize(runAsSysAdm);
        break;
    case 54:         
        String localUserName = (String)aobj[2];
        setAdminRolesForUser(localUserName);
        break;
    case 55:            
        return getCSSNativeGroups();
    case 56:         
        String userName = (String)aobj[2];
        String groupName = (String)aobj[3];
        associateUserToGroup(userName,groupName);
        break;
        
    case 57:
    	assertUserIsAdministrator();
        
        rexec((String)aobj[2], (String)aobj[3], (String)aobj[4], (String)aobj[5], (String)aobj[6], (String)aobj[7], (String)aobj[8]);
        break;

    case 58:
        return messengerServiceRequest(aobj);

    case 59:
    	setAPSProperties((Properties)aobj[2]);
    	break;
    case 60:
    	return getAPSProperties((String [])aobj[2]);
    case 61:
    	setGridMaxRowsAndColsForSession((Integer)aobj[2],(Integer)aobj[3]);
    	break;
    
    // EssMessage Handling 
    case 62:
    	setMessageHandler( (IEssCustomMessageHandler) aobj[2]);
    	break;
    case 63:
    	return getMessageHandler();

    case 64:
        return getClusterStatus((String)aobj[2]);
        
    case 65:
        return getSessionLocale();
    
    case 66:
        setSessionLocale((Locale)aobj[2], (Boolean)aobj[3]);
        break;
    case 67:
        return getFailoverClustersWithAssocdEssbases();
    case 68:
        essSetTimeoutParameters((Integer)aobj[2], (Boolean)aobj[3]);
        break;
    case 69:
        essResetTimeoutParameters();
        break;
    default:
    	DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Method_not_supported", new Object[] {methodId}, "");
        break;
    }

    return null;
}

private Serializable _invokeMaxlMethod(Serializable aobj[])
        throws EssException
{
    int methodId = ((Integer)aobj[0]).intValue();
	switch(methodId)
	{
	case 327681:
		return openMaxlSession((String)aobj[2], 
							   (String)aobj[3], 
							   (String)aobj[4], 
							   (Boolean)aobj[5]);
	case 327682:
		return executeMaxlStatement((Long)aobj[2], 
									(String)aobj[3], 
									(Integer)aobj[4], 
									(Integer)aobj[5]);
	case 327683:
		closeMaxlSession((Long)aobj[2]);
		break;
	case 327684:
		return resultsetNext((Long)aobj[2], (Integer)aobj[3]);
	case 327685:
		updateMaxlOptions((Long)aobj[2], 
						  (Boolean)aobj[3], 
						  (Character)aobj[4], 
						  aobj[5]);
		break;
	case 327686:
		return getMaxlMessages((Long)aobj[2]);
	case 327687:
		validateMaxlScript((String)aobj[2], (String)aobj[3], (String)aobj[4]);
		break;
	default:
		DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties", "Method_not_supported", new Object[] {methodId}, "");
	}
	return null;
}
}
