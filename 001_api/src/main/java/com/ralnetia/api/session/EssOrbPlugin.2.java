package com.ralnetia.api.session;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssiObjectDef;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.api.metadata.EssOutlineError;
import com.ralnetia.api.metadata.EssOutlineProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Remote method wrappers that pack their arguments into an array and forward the call
 * through <code>invokeMethod</code>. The first element of each request is the method id
 * obtained from <code>_IID</code>, the second one the session id.
 */
public abstract class EssOrbPlugin {

    /**
     * Every request below carries this value as its second element, so it must be set before any
     * method here is called; a null would simply travel as a null element.
     */
    protected String m_sessId;

    /**
     * This method closes a MaxL session.
     *
     * @param   maxlHndl handle of MaxL session.
     *
     * @exception   com.ralnetia.api.base.EssException    If an error has occurred.
     * <BR><B>Cookbook example:</B>
     * <UL>
     * <LI>None</LI>
     * </UL>
     *
     **/
    public void closeMaxlSession(long maxlHndl) throws EssException {
        // Elements are positional: method id, session id, then the arguments in declaration order.
        // The handle goes as a Long, so changing a parameter's type also changes the wrapper type
        // that is sent.
        Serializable[] lvector = { _IID(327683),  m_sessId, new Long(maxlHndl)  };
        invokeMethod(lvector);
    }

    /**
     * This method requests for query result set.
     *
     * @param   maxlHndl handle of MaxL session.
     * @param   maxFetchSize maximum number of records to return on this invokation.
     *
     * @return  the next part of the result set.
     * @exception   com.ralnetia.api.base.EssException    If an error has occurred.
     * <BR><B>Cookbook example:</B>
     * <UL>
     * <LI>None</LI>
     * </UL>
     *
     **/
    public Serializable resultsetNext(long maxlHndl,int maxFetchSize)
    throws EssException {
        // maxFetchSize follows the handle as an Integer. The reply is only cast to Serializable,
        // so callers must check its runtime type themselves.
        Serializable[] lvector = { _IID(327684),  m_sessId, new Long(maxlHndl),  new Integer(maxFetchSize)  };
        Serializable returnId = (Serializable)invokeMethod(lvector);
        return returnId;
    }

    /**
     * 
     * @param   maxlHndl handle of MaxL session
     * @param   boolcache2client whether results are cached on the client
     * @param   cDelimiter delimiter character
     * @param   reserved reserved
     * 
     * @exception   com.ralnetia.api.base.EssException    If an error has occurred.
     * <BR><B>Cookbook example:</B>
     * <UL>
     * <LI>None</LI>
     * </UL>
     *
     */
    public void updateMaxlOptions(long maxlHndl,boolean boolcache2client,
                                  char cDelimiter, Serializable reserved)
    throws EssException {
        // reserved is placed in the array unchanged, null included. The delimiter travels as a
        // Character, not a String.
        Serializable[] lvector = { _IID(327685),  m_sessId, new Long(maxlHndl),  new Boolean(boolcache2client), new Character(cDelimiter), reserved };
        invokeMethod(lvector);
    }

    /**
     * This method retrieves all messages collected in a MaxL session.
     *
     * @param   maxlHndl handle of MaxL session.
     * @return  the messages collected in the session
     * @exception   com.ralnetia.api.base.EssException   If an error occurred.
     * <BR><B>Cookbook example:</B>
     * <UL>
     * <LI>None</LI>
     * </UL>
     *
     **/
    public Serializable getMaxlMessages(long maxlHndl)
            throws EssException {
        Serializable[] lvector = { _IID(327686),  m_sessId, new Long(maxlHndl)  };
        Serializable returnId = (Serializable)invokeMethod(lvector);
        return returnId;
    }

    public void validateMaxlScript(String appName,String dbName,String maxlScriptName)
        throws EssException {
        // Only names are sent, no session handle, in the order application, database, script.
        Serializable[] lvector = { _IID(327687),  m_sessId, appName, dbName, maxlScriptName  };
        invokeMethod(lvector);
    }

    /**
     * This uses a different method id from essMainGetLoginID and returns the reply uncast, as a
     * plain Serializable rather than a Long.
     */
    public Serializable getLastLoginId()
        throws EssException {
        Serializable[] lvector = { _IID(38),  m_sessId };
        Serializable returnId = (Serializable)invokeMethod(lvector);
        return returnId;
    }

    /**
     * Returns the login id.
     *
     * @param   hCtx         handle of the API context; not sent to the server.
     * @return a <code>Long</code> object containing the login id.
     *
     * @exception   com.ralnetia.api.base.EssException    If an error has occurred.
     *
     */
    public Long essMainGetLoginID(long hCtx)
        throws EssException {
        // The reply is cast to Long, so a reply of any other type throws ClassCastException here.
        Serializable[] lvector = { _IID(65737),  m_sessId };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId;
    }

    /**
     * As with essMainGetLoginID, hCtx never enters the request. A non-String reply throws
     * ClassCastException.
     */
    public String essMainGetUserToken(long hCtx)
        throws EssException {
        Serializable[] lvector = { _IID(65863),  m_sessId };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    /**
     * countRecs comes before startRecs in the request, and both are autoboxed to Integer.
     * paramObject is sent as it stands, and hCtx is not sent.
     */
    public String[] eSSReadRecords(long hCtx,int countRecs, int startRecs, EssiObjectDef paramObject)
        throws EssException {
        Serializable[] lvector = { _IID(65864),  m_sessId, countRecs, startRecs, paramObject };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    /**
     * The front-end type is boxed as Short, and hCtx is not sent.
     */
    public void essMainSetApplicationFrontEndAppType(long hCtx, String AppName, short FrontEndAppType)
        throws EssException {
        Serializable[] lvector = { _IID(65751),  m_sessId, AppName, new Short(FrontEndAppType) };
        invokeMethod(lvector);
    }

    /**
     * The Short reply is auto-unboxed on return, so a null reply throws NullPointerException
     * rather than yielding a value.
     */
    public short essMainGetApplicationFrontEndAppType( long hCtx, String AppName)
        throws EssException {
        Serializable[] lvector = { _IID(65786),  m_sessId, AppName };
        Short returnId = (Short)invokeMethod(lvector);
        return returnId;
    }

    public void essMainSetApplicationId (long hCtx, String AppName, String PlanningAppId)
        throws EssException {
        Serializable[] lvector = { _IID(65752),  m_sessId, AppName, PlanningAppId };
        invokeMethod(lvector);
    }

    public void essMainSetApplicationIdEx (long hCtx, short appIdEx, String AppName, String PlanningAppId )
        throws EssException {
        // appIdEx is sent ahead of AppName, while PlanningAppId stays last, as it does in
        // essMainSetApplicationId.
        Serializable[] lvector = { _IID(65802),  m_sessId, new Short(appIdEx), AppName, PlanningAppId };
        invokeMethod(lvector);
    }

    public void copyApplicationAcrossServers(
            String sourceOlapSvr,
            String targetOlapSvr,
            String sourceApplication,
            String targetApplication,
            String userName,
            String password
            )
    throws EssException {
        // The servers are sent as a pair first, then the applications, then the credentials. All
        // six are Strings, so the compiler cannot catch a swapped source and target.
        Serializable[] lvector = { _IID(39),  m_sessId, sourceOlapSvr, targetOlapSvr, sourceApplication, targetApplication, userName, password };
        invokeMethod(lvector);
    }

    public void copyCubeAcrossServers(
            String sourceOlapSvr,
            String targetOlapSvr,
            String sourceApplication,
            String targetApplication,
            String sourceCube,
            String targetCube,
            String userName,
            String password
            )
    throws EssException {
        // The layout matches copyApplicationAcrossServers, with the cube pair inserted before the
        // credentials.
        Serializable[] lvector = { _IID(40),  m_sessId, sourceOlapSvr, targetOlapSvr, sourceApplication, targetApplication, sourceCube, targetCube, userName, password };
        invokeMethod(lvector);
    }

    public void checkOlapClusterComponentIsValid( String adminuser, String adminPassword, String serverName, String applicationName, String cubeName)
        throws EssException {
    
        throw new EssException("Not_implemented", new Object[0], 2, 5);
    }

    public int openOutline(String serverName,
                            String userName,
                            String password,
                            boolean passwordIsToken,
                            String appName,
                            String dbName,
                            String fileName,
                            boolean readOnly,
                            boolean lock,
                            boolean keepTrans,
                            boolean createNew,
                            EssOutlineProperties newOtlProps,
                            boolean incremental,
                            boolean dimBldOtl)
        throws EssException {
        // Fourteen arguments follow the session id in declaration order. The booleans are
        // autoboxed to Boolean, and newOtlProps is sent as given, null included.
        Serializable[] lvector = { _IID(262145),  m_sessId, serverName, userName, password, passwordIsToken, appName,
                                   dbName, fileName, readOnly, lock, keepTrans,
                                   createNew, newOtlProps, incremental, dimBldOtl};
        // The Integer reply is unboxed with intValue(), so a null reply throws
        // NullPointerException. The same holds for every method below that unboxes a Long, Integer
        // or Short reply.
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId.intValue();

    }

    public void closeOutline(int hOutline, boolean ignoreErrors)
        throws EssException {
        // ignoreErrors is forwarded to the remote call and is not acted on here.
        Serializable[] lvector = { _IID(262148),  m_sessId, new Integer(hOutline),  new Boolean(ignoreErrors)  };
        invokeMethod(lvector);
    }

    public int openOutlineQuery(String serverName,
                                String userName,
                                String password,
                                boolean passwordIsToken,
                                String appName,
                                String dbName,
                                String fileName,
                                boolean queryOverCache,
                                boolean spanRelSrc)
        throws EssException {
        // The credential layout matches openOutline, but the request ends with the two query flags
        // instead of the edit flags.
        Serializable[] lvector = { _IID(196609),  m_sessId, serverName, userName, password, passwordIsToken, appName, dbName,
                                       fileName, queryOverCache, spanRelSrc  };
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId.intValue();
    }

    public int openOutlineQueryPooled(boolean bUseCluster, String sPoolOrClusterName,
                                      String serverName, String userName,String password,
                                      boolean passwordIsToken, String appName,
                                      String dbName, String fileName,
                                      boolean queryOverCache,
                                      boolean spanRelSrc)
        throws EssException {
        // The cluster flag and the pool or cluster name come before the arguments shared with
        // openOutlineQuery.
        Serializable[] lvector = { _IID(196610),  m_sessId, new Boolean(bUseCluster), sPoolOrClusterName,
                                   serverName, userName, password, passwordIsToken, appName, dbName,
                                   fileName, queryOverCache, spanRelSrc  };
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId.intValue();
    }

    public void closeOutlineQuery(int hQuery, boolean ignoreErrors)
        throws EssException {
        // hQuery is sent as an Integer in the slot where closeOutline sends hOutline, but under a
        // different method id.
        Serializable[] lvector = { _IID(196611),  m_sessId, new Integer(hQuery),  new Boolean(ignoreErrors)  };
        invokeMethod(lvector);
    }

    public void writeOutline(int hOutline)
        throws EssException {
        Serializable[] lvector = { _IID(262146),  m_sessId, new Integer(hOutline)  };
        invokeMethod(lvector);
    }

    public void restructureCube(int hOutline, String application, String CubeName, short restructType)
        throws EssException {
        Serializable[] lvector = { _IID(262147),  m_sessId, new Integer(hOutline), application, CubeName, new Short( restructType) };
        invokeMethod(lvector);
    }

    public long createDimension(int hOutline, EssMemberProperties dimLevelProperties,
                                   long prevSibling, String strAppDefinedMbrName)
        throws EssException {
        // prevSibling is boxed as Long, and the Long reply is unboxed, so a null reply throws
        // NullPointerException.
        Serializable[] lvector = { _IID(262149),  m_sessId, new Integer(hOutline), dimLevelProperties, new Long( prevSibling), strAppDefinedMbrName };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public Serializable[] getChildMemberNames(int hOutline,long hParentMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262150),  m_sessId, new Integer(hOutline), new Long( hParentMbr)  };
        // getChildMemberNames and getChildMembers send identical arguments and differ only in
        // method id and reply element type.
        Serializable[] returnId = (Serializable[])invokeMethod(lvector);
        return returnId;
    }

    public Serializable[] getChildMembers(int hOutline,long hParentMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262151),  m_sessId, new Integer(hOutline), new Long( hParentMbr)  };
        Serializable[] returnId = (Serializable[])invokeMethod(lvector);
        return returnId;
    }

    public EssMemberProperties[] getSharedMembers(int hOutline,String strMemberName)
        throws EssException {
       Serializable[] lvector = { _IID(262152),  m_sessId, new Integer(hOutline), strMemberName  };
       // Array casts check the runtime component type, so a reply that is an Object[] holding
       // EssMemberProperties still throws ClassCastException here.
       EssMemberProperties[] returnId = (EssMemberProperties[])invokeMethod(lvector);
       return returnId;
   }

    public Vector verifyOutline(int hOutline, boolean verifyFormula)
        throws EssException {
        Serializable[] lvector = { _IID(262153),  m_sessId, new Integer(hOutline), new Boolean( verifyFormula)  };
        // The Vector is returned raw, and its element types are not checked here.
        Vector returnId = (Vector)invokeMethod(lvector);
        return returnId;
    }

    public ArrayList<EssOutlineError> verifyOutlineInfo(int hOutline)
        throws EssException {
        Serializable[] lvector = { _IID(262297),  m_sessId, new Integer(hOutline) };
        // The raw ArrayList is handed back as ArrayList<EssOutlineError> without its elements
        // being checked; an element of another type fails with ClassCastException only when a
        // caller reads it.
        ArrayList returnId = (ArrayList)invokeMethod(lvector);
        
        return returnId;
    }

    public ArrayList<EssOutlineError> verifyAllFormula(int hOutline)
        throws EssException {
        Serializable[] lvector = { _IID(262298),  m_sessId, new Integer(hOutline) };
        // This is the same unchecked conversion as in verifyOutlineInfo, so element types are only
        // checked when a caller reads them.
        ArrayList returnId = (ArrayList)invokeMethod(lvector);

        return returnId;
    }
    public String wrapMemberNames(int hOutline, String szWrapMemberMe)
        throws EssException {
        Serializable[] lvector = { _IID(262241),  m_sessId, new Integer(hOutline), szWrapMemberMe  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public EssOutlineProperties essOtlGetOutlineInfo(int hOutline)
        throws EssException {
        Serializable[] lvector = { _IID(262190),  m_sessId, new Integer(hOutline)  };
        EssOutlineProperties returnId = (EssOutlineProperties)invokeMethod(lvector);
        return returnId;
    }

    public EssOutlineProperties essOtlGetOutlineInfoMS(int hOutline)
        throws EssException {
        // This and the other methods ending in MS send the same arguments as their counterparts
        // but under different method ids, so the two forms are not interchangeable.
        Serializable[] lvector = { _IID(196617),  m_sessId, new Integer(hOutline)  };
        EssOutlineProperties returnId = (EssOutlineProperties)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetOutlineInfo(int hOutline, EssOutlineProperties dimensionInfo)
        throws EssException {
        Serializable[] lvector = { _IID(262154),  m_sessId, new Integer(hOutline), dimensionInfo  };
        invokeMethod(lvector);
    }

    public void essOtlSortChildren(int hOutline, long lMbr, short sSortOption)
        throws EssException {
        // lMbr is sent as a Long and sSortOption as a Short. Passing the option as an Integer
        // would change the element type that is sent.
        Serializable[] lvector = { _IID(262155),  m_sessId, new Integer(hOutline), new Long( lMbr), new Short( sSortOption)  };
        invokeMethod(lvector);
    }

    public int essOtlGenerateCurrencyOutline(int hOutline )
        throws EssException {
        Serializable[] lvector = { _IID(262156),  m_sessId, new Integer(hOutline)  };
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId.intValue();
    }

    public void essOtlConvertToCurrencyOutline(int hOutline )
        throws EssException {
        Serializable[] lvector = { _IID(262296),  m_sessId, new Integer(hOutline) };
        invokeMethod(lvector);
    }

    public long essOtlGetUpdateTime(int hOutline)
        throws EssException {
        Serializable[] lvector = { _IID(262191),  m_sessId, new Integer(hOutline)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlAddMember(int hOutline, EssMemberProperties memberInfo, long hParentMbr, long hSiblingMbr)
        throws EssException {
        // The parent handle is sent before the sibling handle. Both are longs, so a swap compiles
        // silently.
        Serializable[] lvector = { _IID(262157),  m_sessId, new Integer(hOutline), memberInfo, new Long( hParentMbr), new Long( hSiblingMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlAddMemberAndID(int aOutlineHandle,
                                     EssMemberProperties anEssOpaquePropertyObject,
                                     String aMemberId,
                                     long aParentMemberHandle,
                                     long aSiblingMemberHandle)
        throws EssException {
        // aMemberId sits between the properties object and the parent handle.
        Serializable[] lvector = { _IID(262240),  m_sessId, new Integer( aOutlineHandle), anEssOpaquePropertyObject, aMemberId, new Long( aParentMemberHandle), new Long( aSiblingMemberHandle)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlAddDimension(int hOutline, EssMemberProperties memberInfo, long hSiblingMbr,
                                   String strAppDefinedMbrName)
        throws EssException {
        // No parent handle is sent, only the sibling handle and the application-defined name.
        Serializable[] lvector = { _IID(262158),  m_sessId, new Integer(hOutline), memberInfo, new Long( hSiblingMbr), strAppDefinedMbrName  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public void essOtlDeleteMember(int hOutline, long hMbr, short delDataOrMember)
        throws EssException {
        Serializable[] lvector = { _IID(262159),  m_sessId, new Integer(hOutline), new Long( hMbr), new Short( delDataOrMember)  };
        invokeMethod(lvector);
    }

    public void essOtlDeleteDimension(int hOutline, long hMbr, String strAppDefined)
         throws EssException {
         Serializable[] lvector = { _IID(262160),  m_sessId, new Integer(hOutline), new Long( hMbr), strAppDefined  };
         invokeMethod(lvector);
     }

    public void essOtlRenameMember(int hOutline, long hMbr, String newname )
        throws EssException {
        Serializable[] lvector = { _IID(262161),  m_sessId, new Integer(hOutline), new Long( hMbr), newname  };
        invokeMethod(lvector);
    }

    public void essOtlMoveMember(int hOutline, long hMbr, long hNewParent, long hNewPrevSibling)
         throws EssException {
         // This is the handle-based overload. Java picks between the two essOtlMoveMember forms by
         // argument types, and each form sends its own method id.
         Serializable[] lvector = { _IID(262162),  m_sessId, new Integer(hOutline), new Long( hMbr), new Long( hNewParent), new Long( hNewPrevSibling)  };
         invokeMethod(lvector);
     }

    public void essOtlMoveMember(int hOutline, String strMbr, String strNewParent,
                                 String strNewPrevSibling)
        throws EssException {
        // This is the name-based overload. Null names are placed in the request as null elements.
        Serializable[] lvector = { _IID(262163),  m_sessId, new Integer(hOutline), strMbr, strNewParent, strNewPrevSibling  };
        invokeMethod(lvector);
    }

    public long essOtlFindMember(int hOutline, String memberName)
        throws EssException {
        Serializable[] lvector = { _IID(262164),  m_sessId, new Integer(hOutline), memberName  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlFindAlias(int hOutline, String alias, String AliasTableName)
        throws EssException {
        Serializable[] lvector = { _IID(262165),  m_sessId, new Integer(hOutline), alias, AliasTableName  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public EssMemberProperties essOtlGetMemberInfo(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262166),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        EssMemberProperties returnId = (EssMemberProperties)invokeMethod(lvector);
        return returnId;
    }

    public String[] essOtlGetRelatedMemberNames(int hOutline, long hMbrID)
        throws EssException {
        Serializable[] lvector = { _IID(262167),  m_sessId, new Integer(hOutline), new Long( hMbrID)  };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    public EssMemberProperties[] essOtlGetMembers(int hOutline, String[] strArrFullMbrPaths)
        throws EssException {
        // The whole path array is sent as one element, not spread across the request.
        Serializable[] lvector = { _IID(262168),  m_sessId, new Integer(hOutline), strArrFullMbrPaths  };
        EssMemberProperties[] returnId = (EssMemberProperties[])invokeMethod(lvector);
        return returnId;
    }

    public EssMemberProperties essOtlFindMemberInfoOnId(int hOutline, String szMbrID)
        throws EssException {
        Serializable[] lvector = { _IID(262169),  m_sessId, new Integer(hOutline), szMbrID  };
        EssMemberProperties returnId = (EssMemberProperties)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetMemberInfo(int hOutline, long hMbr, EssMemberProperties memberInfo)
        throws EssException {
        Serializable[] lvector = { _IID(262171),  m_sessId, new Integer(hOutline), new Long( hMbr), memberInfo  };
        invokeMethod(lvector);
    }

    public long essOtlGetFirstMember(int hOutline )
        throws EssException {
        Serializable[] lvector = { _IID(262172),  m_sessId, new Integer(hOutline)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlGetChild(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262173),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlGetParent(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262174),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlGetNextSibling(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262175),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlGetPrevSibling(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262176),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public long essOtlGetNextSharedMember(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262177),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }

    public String essOtlGetMemberLastFormula(int hOutline, long hMbr)
      throws EssException {
      Serializable[] lvector = { _IID(262178),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
      String returnId = (String)invokeMethod(lvector);
      return returnId;
    }

    public String essOtlGetMemberLastFormulaMS(int hOutline, long hMbr)
      throws EssException {
      Serializable[] lvector = { _IID(196626),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
      String returnId = (String)invokeMethod(lvector);
      return returnId;
    }

      public String essOtlGetMemberFormula(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262179),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

      public String essOtlGetMemberFormulaMS(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(196625),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetMemberFormula(int hOutline, long hMbr, String strFormula)
        throws EssException {
        Serializable[] lvector = { _IID(262180),  m_sessId, new Integer(hOutline), new Long( hMbr), strFormula  };
        invokeMethod(lvector);
    }

    public void essOtlDeleteMemberFormula(int hOutline, long hMbr )
        throws EssException {
        Serializable[] lvector = { _IID(262181),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        invokeMethod(lvector);
    }

    public String essOtlGetMemberAlias(int hOutline, long hMbr, String strAliasTable)
        throws EssException {
        Serializable[] lvector = { _IID(262182),  m_sessId, new Integer(hOutline), new Long( hMbr), strAliasTable  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public String essOtlGetMemberAliasMS(int hOutline, long hMbr, String strAliasTable)
        throws EssException {
        Serializable[] lvector = { _IID(196624),  m_sessId, new Integer(hOutline), new Long( hMbr), strAliasTable  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public int essOtlGetAliasTableIndexMS(int hOutline, String strAliasTable)
            throws EssException {
        Serializable[] lvector = { _IID(196628),  m_sessId, new Integer(hOutline), strAliasTable  };
        Integer returnId = (Integer)invokeMethod(lvector);
        // The Integer reply is auto-unboxed on return, so a null reply throws
        // NullPointerException.
        return returnId;
    }

    public void essOtlSetMemberAlias(int hOutline, long hMbr, String strAliasTable, String aliastext)
        throws EssException {
        Serializable[] lvector = { _IID(262183),  m_sessId, new Integer(hOutline), new Long(hMbr), strAliasTable, aliastext  };
        invokeMethod(lvector);
    }

    public void essOtlDeleteMemberAlias(int hOutline, long hMbr, String strAliasTable)
        throws EssException {
        Serializable[] lvector = { _IID(262184),  m_sessId, new Integer(hOutline), new Long( hMbr), strAliasTable  };
        invokeMethod(lvector);
    }

    public String essOtlGetMemberCommentEx(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262185),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public String essOtlGetMemberCommentExMS(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(196627),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String returnId = (String)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetMemberCommentEx(int hOutline, long hMbr, String strComment)
        throws EssException {
        Serializable[] lvector = { _IID(262186),  m_sessId, new Integer(hOutline), new Long( hMbr), strComment  };
        invokeMethod(lvector);
    }

    public String[] essOtlGetDimensionUserAttributes(int hOutline, String szDimension)
        throws EssException {
        Serializable[] lvector = { _IID(262214),  m_sessId, new Integer(hOutline), szDimension  };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    public String[] essOtlGetDimensionUserAttributesMS(int hOutline, String szDimension)
        throws EssException {
        Serializable[] lvector = { _IID(196622),  m_sessId, new Integer(hOutline), szDimension  };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    public String[] essOtlGetUserAttributes(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(262187),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    public String[] essOtlGetUserAttributesMS(int hOutline, long hMbr)
        throws EssException {
        Serializable[] lvector = { _IID(196623),  m_sessId, new Integer(hOutline), new Long( hMbr)  };
        String[] returnId = (String[])invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetUserAttribute(int hOutline, long hMbr, String strUA)
        throws EssException {
        Serializable[] lvector = { _IID(262188),  m_sessId, new Integer(hOutline), new Long( hMbr), strUA  };
        invokeMethod(lvector);
    }

    public void essOtlDeleteUserAttribute(int hOutline, long hMbr, String strUA)
        throws EssException {
        Serializable[] lvector = { _IID(262189),  m_sessId, new Integer(hOutline), new Long( hMbr), strUA  };
        invokeMethod(lvector);
    }


    public EssMemberProperties essOtlGetRenegadeMember(int aOutlineHandle, long aBaseMemberHandle )
        throws EssException {
        Serializable[] lvector = { _IID(262274),  m_sessId, new Integer(aOutlineHandle), new Long( aBaseMemberHandle)  };
        EssMemberProperties returnId = (EssMemberProperties)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetRenegadeMember(int aOutlineHandle, long aBaseMemberHandle, long aKillerMemberHandle)
        throws EssException {
        Serializable[] lvector = { _IID(262275),  m_sessId, new Integer(aOutlineHandle), new Long( aBaseMemberHandle), new Long( aKillerMemberHandle)  };
        invokeMethod(lvector);
    }

    public long essOtlGetAssociatedBaseDimension(long aAttributeHandle)
        throws EssException {
        // Unlike the other essOtl methods, no outline handle is sent here, only the attribute
        // handle.
        Serializable[] lvector = { _IID(262290),  m_sessId, new Long( aAttributeHandle)  };
        Long returnId = (Long)invokeMethod(lvector);
        return returnId.longValue();
    }


    public void essOtlsetCountMemberOnTheFly( int aOutlineHandle, long[] aMemberHandleArray, short[] aCountValueArray)
        throws EssException {
        // Both primitive arrays are Serializable, so each goes into the request as a single
        // element. Their lengths are not compared here.
        Serializable[] lvector = { _IID(262291),  m_sessId, new Integer(aOutlineHandle), aMemberHandleArray, aCountValueArray };
        invokeMethod(lvector);
    }

    public short essOtlGetOutlineNameType(int hOutline) throws EssException{

        Serializable[] lvector = { _IID(262276),  m_sessId, new Integer(hOutline)  };
        Short returnId = (Short)invokeMethod(lvector);
        return returnId;
    }

    public void essOtlSetOutlineNameType(int hOutline,short outlineNameType) throws EssException{
        Serializable[] lvector = { _IID(262277),  m_sessId, new Integer(hOutline), new Short(outlineNameType)};
        invokeMethod(lvector);
    }

    public void essOtlSetImpliedShare(int hOutline,short impliedShare) throws EssException{
        Serializable[] lvector = { _IID(262278),  m_sessId, new Integer(hOutline), new Short(impliedShare)};
        invokeMethod(lvector);
    }

    public int essOtlGetOutlineVersion(int hOutline) throws EssException{
        Serializable[] lvector = { _IID(262279),  m_sessId, new Integer(hOutline)  };
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId;
    }

    public int essOtlGetOPGVersion(int hOutline) throws EssException{
        Serializable[] lvector = { _IID(262282),  m_sessId, new Integer(hOutline)  };
        Integer returnId = (Integer)invokeMethod(lvector);
        return returnId;
    }

    public Boolean essOtlSetDimensionAddDataMember(int hOutline, String dimensionName,String dataMemberName) throws EssException{
        Serializable[] lvector = { _IID(262283),  m_sessId, new Integer(hOutline), dimensionName, dataMemberName  };
        // booleanValue() unboxes the reply and the return statement boxes it again, so a null
        // reply throws NullPointerException here instead of reaching the caller as null, despite
        // the Boolean return type.
        Boolean returnId = (Boolean)invokeMethod(lvector);
        return returnId.booleanValue();
    }

    public long[] essOtlQueryMembers(int hOutline, long hMbr,String[] predicates,int[]  counts) throws EssException {
        // predicates and counts travel as two separate array elements, and nothing here checks
        // that their lengths agree.
        Serializable[] lvector = { _IID(196612),  m_sessId, new Integer(hOutline), new Long(hMbr),predicates,counts  };
        long[] returnId = (long[])invokeMethod(lvector);
        return returnId;
    }

}
