package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.datasource.EssCalcClientParams;
import com.ralnetia.api.datasource.EssCalcStatus;
import com.ralnetia.api.datasource.EssFilterRow;
import com.ralnetia.api.datasource.EssInvalidPartition;
import com.ralnetia.api.datasource.EssOlapFileObjectProperties;
import com.ralnetia.api.datasource.EssOlapLicenseInfoProperties;
import com.ralnetia.api.datasource.EssOlapUserProperties;
import com.ralnetia.api.datasource.EssPart;
import com.ralnetia.api.datasource.EssPartSelection;
import com.ralnetia.api.datasource.EssPartitionInfo;

import java.io.Serializable;
import java.util.Vector;

/*
 * Session wrappers for the main API calls covering objects, partitions,
 * reports, calculation, filters, variables and users. Each wrapper packs
 * its arguments into an array and passes them to the shared invoker.
 */
public abstract class EssOrbPlugin  {

    /**
     * Every wrapper sends this in slot 1. Nothing in this class assigns it, so it is null until
     * set elsewhere. Each call sends whatever value it holds at that moment.
     */
    protected String m_sessId;

//--------------------------------------------------------------------------
// Method Group "Ralnetia"
//--------------------------------------------------------------------------

    public String essMainGetLocalPath( int hLCtx,            int ObjType,
                                       String AppName,       String DbName,
                                       String ObjName,       boolean Create )
        throws EssException
    {
        String       ReturnValue = null;
        // Eight slots: the call number, the session id, and the six parameters. The size must
        // equal the number of stores below. One slot too few throws ArrayIndexOutOfBoundsException
        // at the last store, and one too many sends a trailing null.
        Serializable _IDs[] = new Serializable[ 8 ];

        int    i = 0;
        // Every wrapper keeps the same head: slot 0 holds the _IID result, slot 1 the session id,
        // and the rest follow parameter order. Moving or inserting a store shifts every later
        // position.
        _IDs[i++] = _IID( 65652 );
        _IDs[i++] = m_sessId;
        // The context here is an int, so this slot holds an Integer where every other wrapper puts
        // a Long. Changing the parameter type to long would change the boxed type sent in this
        // slot.
        _IDs[i++] = new Integer( hLCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = AppName;
        _IDs[i++] = DbName;
        _IDs[i++] = ObjName;
        _IDs[i++] = new Boolean( Create );
   
        // The reply comes back as Object, and the cast below fixes the return type. A null reply
        // passes the cast and is returned as null. A reply of another type throws
        // ClassCastException.
        Object result = invokeMethod( _IDs );

        ReturnValue = (String)result;
        return( ReturnValue );
    }
   
    /**
     * Six slots: the call number, the session id, the handle, the object type, and two names. The
     * reply must be an EssOlapFileObjectProperties array or null.
     */
    public EssOlapFileObjectProperties[]
                           essMainListObjects( long hCtx,           int ObjType,
                                               String AppName,      String DbName )
        throws EssException
    {
        EssOlapFileObjectProperties[] ReturnValue = null;
        Serializable  _IDs[] = new Serializable[ 6 ];

        int    i = 0;
        _IDs[i++] = _IID( 65653 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = AppName;
        _IDs[i++] = DbName;

        Object result = invokeMethod( _IDs );

        ReturnValue = (EssOlapFileObjectProperties[])result;
        return( ReturnValue );
    }
   
    /**
     * Seven slots, ending with the three names in parameter order. The reply is cast to a single
     * properties object.
     */
    public EssOlapFileObjectProperties   essMainGetObjectInfo
                                          ( long  hCtx,        int ObjType,
                                            String ApplicationName,
                                            String DatabaseName,
                                            String ObjectName )
       throws EssException
    {
       EssOlapFileObjectProperties ReturnValue = null;
       Serializable  _IDs[] = new Serializable[ 7 ];
       Object        result = null;

       int    i = 0;
       _IDs[i++] = _IID( 65654 );
       _IDs[i++] = m_sessId;
       _IDs[i++] = new Long( hCtx );
       _IDs[i++] = new Integer( ObjType );
       _IDs[i++] = ApplicationName;
       _IDs[i++] = DatabaseName;
       _IDs[i++] = ObjectName;

       result = invokeMethod( _IDs );

       ReturnValue = (EssOlapFileObjectProperties)result;
       return( ReturnValue );
    }

    /**
     * Nine slots, with the local name and the lock flag after the three server-side names. The
     * reply is cast to Serializable[].
     */
    public Serializable[] essMainGetObject( long hCtx,
                           int ObjType,
                           String ApplicationName,
                           String DatabaseName,
                           String ObjectName,
                           String LocalName,
                           boolean Lock )
        throws EssException
    {
       Serializable        ReturnValue[] = null;
       Serializable        _IDs[]  = new Serializable[ 9 ];

       int i = 0;
       _IDs[i++] = _IID( 65655 );
       _IDs[i++] = m_sessId;
       _IDs[i++] = new Long( hCtx );
       _IDs[i++] = new Integer( ObjType );
       _IDs[i++] = ApplicationName;
       _IDs[i++] = DatabaseName;
       _IDs[i++] = ObjectName;
       _IDs[i++] = LocalName;
       _IDs[i++] = new Boolean( Lock );

       Object result = invokeMethod( _IDs );

       ReturnValue = (Serializable[])result;
       return( ReturnValue );
    }

    /**
     * Three slots carry only the handle. The reply is cast to byte[].
     */
    public byte[] essMainGetObjectInternal( long hCtx )
        throws EssException
    {
        byte        ReturnValue[] = null;
        Serializable _IDs[] = new Serializable[ 3 ];

        int i = 0;
        _IDs[i++] = _IID( 65855 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
   
        Object result = invokeMethod( _IDs );
 
        ReturnValue = (byte[])result;
        return( ReturnValue );
    }

    /**
     * Ten slots. The object array sits between the local name and the unlock flag. No reply is
     * used.
     */
    public void   essMainPutObject( long hCtx,
                                    int  ObjType,
                                    String   ApplicationName,
                                    String   DatabaseName,
                                    String   ObjectName,
                                    String   LocalName,
                                    Serializable Object[],
                                    boolean      Unlock )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 10 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65656 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;
        _IDs[i++] = LocalName;
        // The Serializable[] sits in one slot as a nested array. A null array is stored as null.
        _IDs[i++] = Object;
        _IDs[i++] = new Boolean( Unlock );

        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Nine slots. The raw bytes take the place that LocalName and the object array have in
     * essMainPutObject.
     */
    public void  essMainPutObjectInternal( long hCtx,
                                    int  ObjType,
                                    String   ApplicationName,
                                    String   DatabaseName,
                                    String   ObjectName,
                                    byte[] bytes,
                                    boolean      Unlock )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 9 ];

        int i = 0;
        _IDs[i++] = _IID( 65856 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;
        _IDs[i++] = bytes;
        _IDs[i++] = new Boolean( Unlock );

        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Five slots: the handle and two file names. The reply is cast to byte[].
     */
    public byte[] essMainFTPGetObject( long   hCtx,
                                       String ServerFile,
                                       String LocalFile )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 5 ];
        byte result[] = null;

        int    i = 0;
        _IDs[i++] = _IID( 65754 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = ServerFile;
        _IDs[i++] = LocalFile;

        Object o = invokeMethod( _IDs );

        result = (byte[])o;
        return( result );
    }

    /**
     * Six slots. The byte array is the last slot, after both file names.
     */
    public void essMainFTPPutObject( long   hCtx,
                                     String ServerFile,
                                     String LocalFile,
                                     byte[] b )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 6 ];

        int i = 0;
        _IDs[i++] = _IID( 65753 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = ServerFile;
        _IDs[i++] = LocalFile;
        _IDs[i++] = b;
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Seven slots: the handle, the object type, and three names. The reply is ignored.
     */
    public void essMainLockObject( long hCtx,
                                   int  ObjType,
                                   String   ApplicationName,
                                   String   DatabaseName,
                                   String   ObjectName )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 7 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65657 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;

        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Same seven-slot layout as essMainLockObject, under a different call number.
     */
    public void essMainUnlockObject( long hCtx,
                                     int  ObjType,
                                     String   ApplicationName,
                                     String   DatabaseName,
                                     String   ObjectName)
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 7 ];

        int i = 0;
        _IDs[i++] = _IID( 65658 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Same seven-slot layout as essMainLockObject. The reply is ignored.
     */
    public void essMainCreateObject( long hCtx,
                                     int  ObjType,
                                     String   ApplicationName,
                                     String   DatabaseName,
                                     String   ObjectName )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 7 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65659 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;

        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Same seven-slot layout as essMainLockObject. The reply is ignored.
     */
    public void essMainDeleteObject( long hCtx,
                                     int  ObjType,
                                     String   ApplicationName,
                                     String   DatabaseName,
                                     String   ObjectName )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 7 ];

        int i = 0;
        _IDs[i++] = _IID( 65660 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = ObjectName;
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Eight slots. The old name precedes the new name, so swapping the arguments swaps the
     * direction.
     */
    public void essMainRenameObject( long hCtx,
                                     int  ObjType,
                                     String   ApplicationName,
                                     String   DatabaseName,
                                     String   OldObjectName,
                                     String   NewObjectName )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 8 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65661 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( ObjType );
        _IDs[i++] = ApplicationName;
        _IDs[i++] = DatabaseName;
        _IDs[i++] = OldObjectName;
        _IDs[i++] = NewObjectName;
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Eleven slots: the call number, the session id, both handles, the type, then three
     * source/destination name pairs (app, db, object). Here both handles come before ObjType, so
     * slot 2 is the source handle and slot 3 the destination handle.
     */
    public void    essMainCopyObject( long hSrcCtx, long hDestCtx,
                                           int ObjType,
                                           String SrcApp, String DestApp,
                                           String SrcDb,  String DestDb,
                                           String SrcObj, String DestObj )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 11 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65662 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hSrcCtx );
        _IDs[i++] = new Long( hDestCtx );
        _IDs[i++] = new Integer( ObjType );

        _IDs[i++] = SrcApp;
        _IDs[i++] = DestApp;
        _IDs[i++] = SrcDb;
        _IDs[i++] = DestDb;
        _IDs[i++] = SrcObj;
        _IDs[i++] = DestObj;
   
 
        Object result = invokeMethod( _IDs );

        return;
    }

//--------------------------------------------------------------------------
// Method Group "Ralnetia-Partition"
//--------------------------------------------------------------------------

    public void essMainPartitionApplyOtlChangeFile( long      hCtx,
                                                    short     usFileName,
                                                    String[]  FileNames)
        throws EssException
    {
        // Five slots. The count and the array travel in separate slots. Nothing here checks
        // usFileName against FileNames.length.
        Serializable _IDs[] = new Serializable[ 5 ];

        int    i = 0;
        _IDs[i++] = _IID( 65663 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Short( usFileName );
        // Java arrays implement Serializable, so the whole String[] fills one slot rather than one
        // slot per name.
        _IDs[i++] = FileNames;
   
        Object o = invokeMethod( _IDs );
        return;
    }

    /**
     * Four slots. The file handle is boxed as an Integer after the context handle.
     */
    public void essMainPartitionCloseDefFile( long hCtx,int iFileHandle)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65664 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Integer( iFileHandle );

        Object o = invokeMethod( _IDs );
        return;
    }

    /**
     * Three slots carry only the handle. The reply is ignored.
     */
    public void essMainPartitionFreeOtlChanges( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];

        int    i = 0;   
        _IDs[i++] = _IID( 65665 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
   
        Object o = invokeMethod( _IDs );
        return;
    }

    public void essMainPartitionReplaceDefFile( long hCtx )
        throws EssException
    {

    }

    /**
     * Four slots. The partition reference is boxed as a Short.
     */
    public short essMainPartitionValidateLocal( long  hCtx,
                                                short usPartRef )
                                                throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65667 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Short( usPartRef );

        Object result = invokeMethod( _IDs ); 

        // The reply is unboxed as a Short. A null reply throws NullPointerException. An Integer or
        // other numeric reply throws ClassCastException instead of being narrowed.
        return ( (Short)result ).shortValue();

    }

    /**
     * Four slots. The area string is sent unchanged, and the reply is read as a Double.
     */
    public double essMainPartitionGetAreaCellCount( long   hCtx,
                                                    String pszPartArea )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65668 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = pszPartArea;

        Object result = invokeMethod( _IDs );

        // The reply must be a Double. An Integer or Float reply is not widened and fails the cast.
        // A null reply fails the unboxing.
        return ( (Double)result ).doubleValue();
    }

    /**
     * Six slots. The source partition comes before the target. The reply is cast to String[][],
     * and null passes through.
     */
    public String[][]
           essMainPartitionSave( long hCtx,
                                 EssPart SrcPartition,
                                 EssPart TgtPartition,
                                 boolean    bAsWrite)
       throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 6 ];

        int i = 0;
        _IDs[i++] = _IID( 65824 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = SrcPartition;
        _IDs[i++] = TgtPartition;
        _IDs[i++] = new Boolean( bAsWrite );
   
        Object result = invokeMethod( _IDs );

        return (String[][])result;
    }

    /**
     * Five slots. Source comes before target, as in essMainPartitionSave. The reply is ignored.
     */
    public void  essMainPartitionDelete( long hCtx,
                                         EssPart SrcPartition,
                                         EssPart TgtPartition)
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 5 ];

        int i = 0;
        _IDs[i++] = _IID( 65825 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = SrcPartition;
        _IDs[i++] = TgtPartition;
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Six slots in the same order as essMainPartitionSave. The reply is a two-level array of
     * EssInvalidPartition.
     */
    public EssInvalidPartition[][]
           essMainPartitionValidate( long hCtx,
                                 EssPart SrcPartition,
                                 EssPart TgtPartition,
                                 boolean    bAsWrite )
       throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 6 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65831 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = SrcPartition;
        _IDs[i++] = TgtPartition;
        _IDs[i++] = new Boolean( bAsWrite );

        Object result = invokeMethod( _IDs );

        return (EssInvalidPartition[][])result;
    }

    /**
     * Nine slots. The two int arguments are boxed as Integer, and the two area names sit between
     * them.
     */
    public String[][]
           essMainPartitionAlter( long hCtx,
                                  EssPart    SrcPartition,
                                  EssPart    TgtPartition,
                                  int        LocalVersion,
                                  String     LocalAreaName,
                                  String     PartAreaName,
                                  int        WriteMode)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 9 ];

        int i = 0;
        _IDs[i++] = _IID( 65832 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = SrcPartition;
        _IDs[i++] = TgtPartition;
        _IDs[i++] = new Integer( LocalVersion );
        _IDs[i++] = LocalAreaName;
        _IDs[i++] = PartAreaName;
        _IDs[i++] = new Integer( WriteMode );
   
        Object result = invokeMethod( _IDs );

        return (String[][])result;
    }

    /**
     * Four slots. The reply is cast to EssPart[].
     */
    public EssPart[] essMainPartitionGet( long hCtx,EssPartitionInfo partitionInfo)
       throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65826 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = partitionInfo;

        Object result = invokeMethod( _IDs );
 
        return (EssPart[])result;
    }

    /**
     * Six slots. The server name and the port travel as two strings after the info object.
     */
    public EssPart[]
           essMainPartitionGetPassive( long hCtx,
                                 EssPartitionInfo info,
                                 String passiveOlapSvrName,
                                 String passiveServerPortStr)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 6 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65895 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = info;
        _IDs[i++] = passiveOlapSvrName;
        _IDs[i++] = passiveServerPortStr;
 
        Object result = invokeMethod( _IDs );
 
        return (EssPart[])result;
    }

    /**
     * Four slots. The selection object fills slot 3.
     */
    public EssPartitionInfo[]
           essMainPartitionGetList( long hCtx,  EssPartSelection Filter )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65827 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = Filter;

        Object result = invokeMethod( _IDs );
        return (EssPartitionInfo[])result;
    }

    /**
     * Six slots, laid out like essMainPartitionGetPassive but with a selection object in slot 3.
     */
    public EssPartitionInfo[]
           essMainPartitionListPassive( long hCtx,
                                 EssPartSelection selection,
                                 String passiveOlapSvrName,
                                 String passiveSvrPort)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 6 ];

        int i = 0;
        _IDs[i++] = _IID( 65894 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = selection;
        _IDs[i++] = passiveOlapSvrName;
        _IDs[i++] = passiveSvrPort;
   
        Object result = invokeMethod( _IDs );
        return (EssPartitionInfo[])result;
    }

    /**
     * Five slots. The flag is boxed as a Boolean after the info object.
     */
    public void
        essMainRefreshReplicatedPartition( long hCtx,
                                 EssPartitionInfo partitionInfo,
                                 boolean onlyIfUpdated)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 5 ];

        int i = 0;
        _IDs[i++] = _IID( 65828 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = partitionInfo;
        _IDs[i++] = new Boolean(onlyIfUpdated);
 
        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Seven slots. The three int IDs follow the info object in parameter order.
     */
    public void essMainSyncPartition(long hCtx, 
                                     EssPartitionInfo partitionInfo, 
                                     int dataValueCnaAreaID,
                                     int memberStatusCnaAreaID,
                                     int dimAttributeCnaAreaID )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 7 ];
  
        int i = 0;
        _IDs[i++] = _IID( 65829 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = partitionInfo;
        _IDs[i++] = new Integer(dataValueCnaAreaID);
        _IDs[i++] = new Integer(memberStatusCnaAreaID);
        _IDs[i++] = new Integer(dimAttributeCnaAreaID);

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Four slots. The reply is ignored.
     */
    public void essMainPurgePartition(long hCtx,  EssPartitionInfo partitionInfo)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65830 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = partitionInfo;
   
        Object result = invokeMethod( _IDs );
        return;
    }

//--------------------------------------------------------------------------
// Method Group "Ralnetia-Export, Import, and Load"
//--------------------------------------------------------------------------

    public String essMainDumpPerfStats( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];

        int i = 0;
        _IDs[i++] = _IID( 65669 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
   
        Object result = invokeMethod( _IDs );

        return (String)result;
    }

    /**
     * Three slots. The reply is unboxed as an int.
     */
    public int essMainGetStatBufSize( long hCtx )
            throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];
        int      result = 0;

        int i = 0;
        _IDs[i++] = _IID( 65670 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);

        Object o = invokeMethod( _IDs );

        // The reply must be an Integer. A null reply throws NullPointerException when unboxed.
        result = ( (Integer)o ).intValue();
        return( result );
    }

    /**
     * Five slots. Both ints are boxed as Integer in parameter order.
     */
    public void essMainResetPerfStats( long hCtx,
                                       int  Persistence,
                                       int  ExportFlag )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 5 ];

        int i = 0;
        _IDs[i++] = _IID( 65671 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = new Integer( Persistence );
        _IDs[i++] = new Integer( ExportFlag );

        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Ten slots. The slot order follows the parameter list, so Output precedes Lock. The spec text
     * and IsServerFile travel in separate slots.
     */
    public String essMainReport( long    hCtx,   String AppName,
                                    String DbName,          boolean Output,
                                    boolean Lock,           String ReportSpecOrServerFile,
                                    boolean IsServerFile,   int PartStreams )

        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 10 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65672 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = AppName;
        _IDs[i++] = DbName;
        _IDs[i++] = new Boolean( Output );
        _IDs[i++] = new Boolean( Lock );
        // This slot carries either spec text or a file name. This method sends it unchanged,
        // whichever it is.
        _IDs[i++] = ReportSpecOrServerFile;
        _IDs[i++] = new Boolean( IsServerFile );
        _IDs[i++] = new Integer( PartStreams );
   

        Object result = invokeMethod( _IDs );
        return( (String )result );
    }

    /**
     * Five slots. The query type is boxed as an Integer before the query text.
     */
    public String    essMainExecuteMdxQuery(
        long   hCtx,
        int     MdxQueryType,
        String    QueryOrQuerySpec )
        throws   EssException
    {
        String _result = null;
        Serializable   _IDs[] = new Serializable[ 5 ];
   
        // Fixed indices take the place of a counter. Adding an argument means growing the array
        // and renumbering every later slot by hand.
        _IDs[0] = _IID( 65673 );
        _IDs[1] = m_sessId;
        _IDs[2] = new Long( hCtx );
        _IDs[3] = new Integer( MdxQueryType );
        _IDs[4] = QueryOrQuerySpec;
   
        Object result = invokeMethod( _IDs );
   
        _result = (String)result;
   
        return( _result );
    }

    /**
     * Five slots. Output precedes Lock, as in essMainReport.
     */
    public void essMainBeginReport( long hCtx, boolean Output, boolean Lock )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 5 ];

        int i = 0;
        _IDs[i++] = _IID( 65674 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = new Boolean( Output );
        _IDs[i++] = new Boolean( Lock );

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Three slots carry only the handle.
     */
    public void essMainEndReport( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];

        int i = 0;
        _IDs[i++] = _IID( 65675 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );

        Object result = invokeMethod( _IDs );
        return;
    }
    
    /**
     * Seven slots. The two leading flags and the trailing flag are each boxed as Boolean.
     */
    public Serializable essMainUpdate( long   hCtx,
                                       boolean  Store,
                                       boolean  Unlock,
                                       String   UpdateSpec,
                                       boolean  bNeedMbrErrors )

        throws EssException
    {
        Serializable ReturnValue;
        Serializable _IDs[] = new Serializable[ 7 ];
      
        // Fixed indices 0 to 6, matching the array size of 7. Any new argument must extend both.
        _IDs[0] = _IID( 65676 );
        _IDs[1] = m_sessId;
        _IDs[2] = new Long(hCtx);
        _IDs[3] = new Boolean(Store);
        _IDs[4] = new Boolean(Unlock);
        _IDs[5] = UpdateSpec;
        _IDs[6] = new Boolean(bNeedMbrErrors);

        // The reply is returned without a cast. Callers receive whatever Serializable comes back,
        // including null.
        ReturnValue = invokeMethod( _IDs );
        return( ReturnValue );
    }

    /**
     * Five slots. Store precedes Unlock, as in essMainUpdate.
     */
    public void essMainBeginUpdate( long hCtx, boolean Store, boolean Unlock)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 5 ];

        int i = 0;
        _IDs[i++] = _IID( 65677 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = new Boolean(Store);
        _IDs[i++] = new Boolean(Unlock);
   
        Object result = invokeMethod( _IDs );

        return;
    }

    /**
     * Three slots carry only the handle.
     */
    public void essMainEndUpdate( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65678 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
   
        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Three slots. The reply is cast to String.
     */
    public String essMainGetString( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65679 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
   
        Object result = invokeMethod( _IDs );

        return (String) result;
    }

    /**
     * Four slots. The string is sent unchanged.
     */
    public void essMainSendString( long hCtx, String DataString )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65680 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = DataString;

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Five slots: the call number, the session id, the handle, the raw bytes, and the flag. This
     * method neither compresses nor checks the bytes; the flag is passed through as given.
     */
    public void essMainSendStringEx( long hCtx,
                                     byte dataString[],
                                     boolean compressed)
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 5 ];
   
        int i = 0;
        _IDs[i++] = _IID( 65868 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long(hCtx);
        _IDs[i++] = dataString;
        _IDs[i++] = new Boolean(compressed);

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Seven slots. The flag, the script, the variable string, and the parameter object follow the
     * handle.
     */
    public EssCalcStatus      essMainCalc( long hCtx, 
                                           boolean doMDCalc,
                                           String  calcScript, 
                                           String  runTimeSubVars, 
                                           EssCalcClientParams clientParams ) 
        throws EssException
    {
      Serializable _IDs[] = new Serializable[ 7 ];
        
      int i = 0;
      _IDs[i++] = _IID( 65681 );
      _IDs[i++] = m_sessId;
      _IDs[i++] = new Long( hCtx );
      _IDs[i++] = new Boolean( doMDCalc );
      _IDs[i++] = calcScript;
      _IDs[i++]= runTimeSubVars;
      _IDs[i++]= clientParams;

      // The cast is applied to the call's reply. A reply that is not an EssCalcStatus throws
      // ClassCastException before the return.
      EssCalcStatus result = (EssCalcStatus) invokeMethod(_IDs);
      return( result );     
    }


    /**
     * Four slots. The flag is boxed as a Boolean.
     */
    public void       essMainBeginCalc( long hCtx, boolean bCalculate )
        throws EssException
    {
      Serializable _IDs[] = new Serializable[ 4 ];
 
      int i = 0;
      _IDs[i++] = _IID( 65682 );
      _IDs[i++] = m_sessId;
      _IDs[i++] = new Long( hCtx );
      _IDs[i++] = new Boolean( bCalculate );
 
      Object result = invokeMethod( _IDs );
      return;
    }

     /**
      * Three slots carry only the handle.
      */
     public void       essMainEndCalc( long hCtx )
        throws EssException
     {
         Serializable _IDs[] = new Serializable[ 3 ];

         int i = 0;
         _IDs[i++] = _IID( 65683 );
         _IDs[i++] = m_sessId;
         _IDs[i++] = new Long( hCtx );

         Object result = invokeMethod( _IDs );
         return;
     }
 
    public EssCalcStatus essMainDefaultCalc( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];

        int i = 0;
        _IDs[i++] = _IID( 65684 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );

        // Same cast rule as essMainCalc. A null reply is returned as null.
        EssCalcStatus result = (EssCalcStatus) invokeMethod( _IDs );

        return( result );
    }

    public String  essMainGetDefaultCalc( long hCtx )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 3 ];

        int i = 0;
        _IDs[i++] = _IID( 65685 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );

        // The reply must be a String or null. Anything else fails the cast.
        String     result = (String) invokeMethod( _IDs );
        return( result );
    }

    /**
     * Four slots. The spec string fills slot 3.
     */
    public void       essMainSetDefaultCalc( long hCtx, String CalcSpec )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];

        int i = 0;
        _IDs[i++] = _IID( 65686 );
        _IDs[i++] = m_sessId;
        _IDs[i++] = new Long( hCtx );
        _IDs[i++] = CalcSpec;

        Object result = invokeMethod( _IDs );
        return;
    }

    public void essMainImportLRO( long hCtx, String fileName)
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 4 ];
       int          i;

       // i is set to 0 for the call number, and each ++i moves to the next slot before storing.
       // The last store lands at index length-1, here 3 of 4.
       _IDs[i=0] = _IID( 65865 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = fileName;

       Object result = invokeMethod( _IDs );
    }


     /**
      * Five slots. The root comes before the file name.
      */
     public void essMainExportLRO( long hCtx, String pszRoot, String pszFileName)
         throws EssException
     {
        Serializable _IDs[] = new Serializable[ 5 ];
        int          i;

        _IDs[i=0] = _IID( 65866 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = pszRoot;
        _IDs[++i] = pszFileName;

        Object result = invokeMethod( _IDs );
     }

//--------------------------------------------------------------------------
// Method Group "Ralnetia-Security"
//--------------------------------------------------------------------------


// Filters

    public String[] essMainListFilters( long    hCtx,
                                           String  AppName,
                                           String  DbName )
        throws EssException
    {
       String[]     result = null;
       Serializable _IDs[] = new Serializable[ 5 ];
       int          i;
   
       _IDs[i=0] = _IID( 65687 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = AppName;
       _IDs[++i] = DbName;

       Object _result = invokeMethod( _IDs );
       result = (String[])_result;
   
       return( result );
    }

    /**
     * Six slots. The filter name is last.
     */
    public Serializable             essMainGetFilter
                                     ( long    hCtx,
                                        String  AppName,
                                        String  DbName,
                                        String  FilterName )
        throws EssException
    {
   
        Serializable result = null;
        Serializable _IDs[] = new Serializable[ 6 ];

        int i = 0;

        // i is reset to 0 inside the index, so the initialisation above has no effect on where the
        // call number lands.
        _IDs[i=0] = _IID( 65688 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;

        // No cast is applied, so the reply is handed back as a plain Serializable and its concrete
        // type is left to the caller.
        result = invokeMethod( _IDs );
        return( result );
    }


    /**
     * Three slots. The reply is cast to EssFilterRow.
     */
    public EssFilterRow               essMainGetFilterRow( long hCtx )
        throws EssException
    {
        EssFilterRow  result = null;
        Serializable  _IDs[] = new Serializable[ 3 ];
        int           i;

        _IDs[i=0] = _IID( 65689 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );

        Object _result = invokeMethod( _IDs );
        result = (EssFilterRow)_result;
   
        return( result );
    }


    /**
     * Eight slots. The write flag is boxed as a Boolean and the cell representation as a Short.
     */
    public void          essMainCreateFilter( long hCtx,
                                                 String AppName,
                                                 String DbName,
                                                 String FilterName,
                                                 boolean   WriteFlag,
                                                 short  CellRepr )
        throws EssException
    {
        int i=0;
        Serializable _IDs[]  = new Serializable[ 8 ];

        _IDs[i=0] = _IID( 65691 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;
        _IDs[++i] = new Boolean( WriteFlag );
        _IDs[++i] = new Short( CellRepr );

        Object result = invokeMethod( _IDs );
    }

    /**
     * Nine slots, the same as essMainCreateFilter plus the class name in the last slot.
     */
    public  void  essMainCreateExternalFilter( long    hCtx,
                                            String  AppName,
                                            String  DbName,
                                            String  FilterName,
                                            boolean WriteFlag,
                                            short   CellRepr,
                                            String fullyQualifiedClassName)
        throws EssException
    {
        int i=0;
        Serializable _IDs[]  = new Serializable[ 9 ];

        _IDs[i=0] = _IID( 65841 );   
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;
        _IDs[++i] = new Boolean( WriteFlag );
        _IDs[++i] = new Short( CellRepr );
        _IDs[++i] = fullyQualifiedClassName;

        Object result = invokeMethod( _IDs );
    }

    public  void          essMainSetFilter( long   hCtx,
                                           String AppName,
                                           String DbName,
                                           String FilterName,
                                           boolean  ReadWrite,
                                           short CellRepr,
                                           Vector    Rows )
        throws EssException
    {
        Serializable _IDs[]     = new Serializable[ 9 ];
        int    i=0;

        _IDs[i=0] = _IID( 65690 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;
        _IDs[++i] = new Boolean( ReadWrite );
        _IDs[++i] = new Short( CellRepr );
        // Vector implements Serializable, so it fits a slot directly. Its elements are placed in
        // the array unchanged.
        _IDs[++i] = Rows;

        Object result = invokeMethod( _IDs );
        return;
    }
    
    /**
     * Five slots. The row spec comes before CellRepr.
     */
    public void          essMainSetFilterRow( long   hCtx,
                                              String RowSpec,
                                              short  CellRepr ) 
        throws EssException
    {
        int i=0;
        Serializable _IDs[]  = new Serializable[ 5 ];

        _IDs[i=0] = _IID( 65692 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = RowSpec;
        _IDs[++i] = new Short( CellRepr );

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Six slots. The reply is cast to String[].
     */
    public String[] essMainGetFilterList( long    hCtx,
                                              String  AppName,
                                              String  DbName,
                                              String  FilterName )
        throws EssException
   {
      String[] result = null;
      Serializable _IDs[]     = new Serializable[ 6 ];
      int    i=0;

      _IDs[i=0] = _IID( 65693 );
      _IDs[++i] = m_sessId;
      _IDs[++i] = new Long( hCtx );
      _IDs[++i] = AppName;
      _IDs[++i] = DbName;
      _IDs[++i] = FilterName;

      Object tmp = invokeMethod( _IDs);

      result = (String[])tmp;
      return( result );
   }
   
    /**
     * Seven slots. The user and group array fills the last slot.
     */
    public void essMainSetFilterList( long      hCtx,
                                        String    AppName,
                                        String    DbName,
                                        String    FilterName,
                                        String[]  UserGroupList )
        throws EssException
    {
        Serializable _IDs[]  = new Serializable[ 7 ];
        int    i=0;
        _IDs[i=0] = _IID( 65694 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;
        _IDs[++i] = UserGroupList;

        Object result = invokeMethod( _IDs );
        return;
    }

    /**
     * Six slots. The reply is ignored.
     */
    public void    essMainDeleteFilter( long     hCtx,
                                        String   AppName,
                                        String   DbName,
                                        String   FilterName )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 6 ];
        int    i=0;

        _IDs[i=0] = _IID( 65695 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = FilterName;

        Object result  = invokeMethod( _IDs );
        return;
    }

    /**
     * Seven slots. The old name precedes the new name.
     */
    public void    essMainRenameFilter( long hCtx,
                                        String AppName,
                                        String DbName,
                                        String OldFilterName,
                                        String NewFilterName )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 7 ];
        int    i=0;

        _IDs[i=0] = _IID( 65696 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = OldFilterName;
        _IDs[++i] = NewFilterName;

        Object result  = invokeMethod( _IDs );
        return;
    }


    /**
     * Ten slots: the call number, the session id, both handles, then the six names alternating
     * source and destination. Unlike essMainCopyObject, there is no type slot, so the names start
     * at slot 4.
     */
    public void    essMainCopyFilter( long hSrcCtx, long hDestCtx,
                                        String SrcAppName, String DestAppName,
                                        String SrcDbName, String DestDbName,
                                        String SrcFilterName, String DestFilterName)
        throws EssException
    {
        Serializable  _IDs[] = new Serializable[ 10 ];
        int    i=0;

        _IDs[i=0] = _IID( 65697 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hSrcCtx );
        _IDs[++i] = new Long( hDestCtx );
        _IDs[++i] = SrcAppName;
        _IDs[++i] = DestAppName;
        _IDs[++i] = SrcDbName;
        _IDs[++i] = DestDbName;
        _IDs[++i] = SrcFilterName;
        _IDs[++i] = DestFilterName;

        Object result  = invokeMethod( _IDs );
        return;
    }


    /**
     * Six slots. The row spec array fills the last slot.
     */
    public void    essMainVerifyFilter( long hCtx,
                                        String  AppName,
                                        String  DbName,
                                        String[] RowSpecList )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 6 ];
        int    i=0;

        _IDs[i=0] = _IID( 65698 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = AppName;
        _IDs[++i] = DbName;
        _IDs[++i] = RowSpecList;

        Object result = null;
        result  = invokeMethod( _IDs );

        return;
    }


    /**
     * Four slots. The reply is ignored.
     */
    public void    essMainVerifyFilterRow( long  hCtx,
                                        String   RowSpec )
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 4 ];
        Object result=null;
        int    i=0;
      
        _IDs[i=0] = _IID( 65699 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = RowSpec;

        result  = invokeMethod( _IDs );
        return;
    }

// Substitution Variables
    public void    essMainCreateVariable( long hCtx,
                                      String  olapSvrName,
                                      String  appName,
                                      String  dbName,
                                      String  variableName,
                                      String  variableValue)
        throws EssException
    {
        Serializable _IDs[] = new Serializable[ 8 ];

        int    i=0;
        _IDs[i=0] = _IID( 65700 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = olapSvrName;
        _IDs[++i] = appName;
        _IDs[++i] = dbName;
        _IDs[++i] = variableName;
        _IDs[++i] = variableValue;

        invokeMethod( _IDs );
    }

   /**
    * Seven slots, laid out like essMainGetVariable.
    */
   public void essMainDeleteVariable(long hCtx, String olapSvrName, String appName, String dbName,  String variableName)
       throws EssException
   {
      Serializable _IDs[] = new Serializable[ 7 ];
      int    i=0;

      _IDs[i=0] = _IID( 65701 );
      _IDs[++i] = m_sessId;
      _IDs[++i] = new Long( hCtx );
      _IDs[++i] = olapSvrName;
      _IDs[++i] = appName;
      _IDs[++i] = dbName;
      _IDs[++i] = variableName;
      invokeMethod( _IDs );
   }

    /**
     * Seven slots. The reply must be a String or null.
     */
    public String essMainGetVariable(long hCtx, String olapSvrName, String appName, String dbName,  String variableName)
        throws EssException
    {
        String result=null;
        Serializable _IDs[] = new Serializable[ 7 ];
        int    i=0;

        _IDs[i=0] = _IID( 65702 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = olapSvrName;
        _IDs[++i] = appName;
        _IDs[++i] = dbName;
        _IDs[++i] = variableName;

        result = (String)invokeMethod( _IDs );

        return result;
    }

    /**
     * Six slots. The reply is cast to String[][].
     */
    public String[][] essMainListVariables(long hCtx, String olapSvrName, String appName, String dbName)
        throws EssException
    {
        String result[][]   = null;
        Serializable _IDs[] = new Serializable[ 6 ];
        int    i=0;

        _IDs[i=0] = _IID( 65703 );
        _IDs[++i] = m_sessId;
        _IDs[++i] = new Long( hCtx );
        _IDs[++i] = olapSvrName;
        _IDs[++i] = appName;
        _IDs[++i] = dbName;

        result = (String[][])invokeMethod( _IDs );
        return result;
    }

// Users and Groups

    public EssOlapUserProperties   essMainGetOlapUser (long hCtx, String userName)
           throws EssException
    {
       EssOlapUserProperties result=null;
       Serializable _IDs[] = new Serializable[ 4 ];
       int i=0;

       _IDs[i=0] = _IID( 65708 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long(hCtx);
       _IDs[++i] = userName;

       result = (EssOlapUserProperties)invokeMethod(_IDs);
       return result;

    }

    /**
     * Seven slots. The flag is boxed as a Boolean in the last slot.
     */
    public EssOlapUserProperties[] essMainListOlapUsers
                                     ( long    hCtx,
                                       String  AppName,
                                       String  DbName,
                                       String  UserOrGroup,
                                       boolean ExcludeNTGroups )
        throws EssException
    {
       EssOlapUserProperties[] result=null;
       Serializable _IDs[] = new Serializable[ 7 ];
       int i=0;

       _IDs[i=0] = _IID( 65704 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = AppName;
       _IDs[++i] = DbName;
       _IDs[++i] = UserOrGroup;
       _IDs[++i] = new Boolean(ExcludeNTGroups);

       result = (EssOlapUserProperties[])invokeMethod( _IDs);
       return result;
    }

    /**
     * Four slots. The server and port travel together in one string.
     */
    public EssOlapLicenseInfoProperties essMainGetOlapLicenseInfo
                                     ( long hCtx,
                                       String ServerColonPort )
       throws EssException
    {
       EssOlapLicenseInfoProperties result = null;
       Serializable _IDs[] = new Serializable[ 4 ];
       int i = 0;

       _IDs[i=0] = _IID( 65724 );
       _IDs[++i] = m_sessId;
       _IDs [++i] = new Long(hCtx);     
       _IDs[++i] = ServerColonPort;

       result = (EssOlapLicenseInfoProperties)invokeMethod(_IDs);
       return result;
    }

    ///////////////////////////////////////////////////////////
    // check the security mode property in olap server for a
    // EssInstance.
    ///////////////////////////////////////////////////////////
    public short  essMainGetRalnetiaSecurityMode(long hCtx) 
        throws EssException
    {
       // This starting value is always overwritten when the call returns. It only gives the
       // variable a value before the assignment below.
       short securityMode = -1;
       Serializable _IDs[] = new Serializable[ 3 ];
       int i = 0;

       _IDs[i=0] = _IID( 65750 );
       _IDs[++i] = m_sessId;
       _IDs [++i] = new Long(hCtx);     

       // Unboxing a null reply throws NullPointerException, and a reply that is not a Short throws
       // ClassCastException. A failed call throws before the return, so the -1 set above is never
       // returned.
       securityMode = ( (Short)invokeMethod(_IDs) ).shortValue();

       return securityMode;
    }

    ///////////////////////////////////////////////////////////
    // get a list of custom-defined named sets
    ///////////////////////////////////////////////////////////
    public String[][] essMainGetNamedSets(long hCtx) throws EssException
    {
       String retVal[][] = null;
       Serializable _IDs[] = new Serializable[ 3 ];
       int i = 0;

       _IDs[i=0] = _IID( 65725 );
       _IDs[++i] = m_sessId;
       _IDs [++i] = new Long(hCtx);     

       retVal = (String[][]) invokeMethod(_IDs);

       return retVal;
    }

    /**
     * Five slots. The password is placed in the array as given.
     */
    public void essMainCreateUser(long hCtx, String UserName, String Password)
                throws EssException
    {
       Serializable _IDs[] = new Serializable[ 5 ];
       int i = 0;
       Object result = null;

       _IDs[i=0] = _IID( 65705 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = UserName;
       _IDs[++i] = Password;

       result = invokeMethod( _IDs);
       return;

    }

    /**
     * Four slots. The reply is ignored.
     */
    public void essMainDeleteUser( long hCtx, String UserName )
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 4 ];
       int i = 0;
       Object result = null;

       _IDs[i=0] = _IID( 65706 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = UserName;
  
       result = invokeMethod( _IDs );
    }
   
    /**
     * Five slots. The old name precedes the new name.
     */
    public void    essMainRenameUser( long hCtx,
                                            String OldName,
                                            String NewName )
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 5 ];
       int i = 0;
       Object result = null;

       _IDs[i=0] = _IID( 65707 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = OldName;
       _IDs[++i] = NewName;
      
       result = invokeMethod( _IDs);
    }

    /**
     * Four slots. The properties object fills slot 3.
     */
    public void  essMainSetUser( long hCtx, EssOlapUserProperties UserSpec)
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 4 ];
       int i = 0;
       Object result = null;

       _IDs[i=0] = _IID( 65709 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = UserSpec;
     
       result = invokeMethod( _IDs);
    }

    /**
     * Four slots. The reply is ignored.
     */
    public void essMainResetUser( long hCtx, String UserName )
       throws EssException
    {
       Serializable _IDs[] = new Serializable[ 4 ];
       int i = 0;
       Object result = null;

       _IDs[i=0] = _IID( 65710 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = UserName;
     
       result = invokeMethod( _IDs);
    }

    /**
     * Five slots. The password string is placed in the array unchanged.
     */
    public void essMainSetPassword( long hCtx,
                                    String UserName,
                                    String PlainPassword )
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 5 ];
       int i = 0;
       Object result = null;
     
       _IDs[i=0] = _IID( 65711 );
       _IDs[++i] = m_sessId;
       _IDs[++i] = new Long( hCtx );
       _IDs[++i] = UserName;
       _IDs[++i] = PlainPassword;
       
       result = invokeMethod( _IDs);
    }

//Application Access

    public Serializable essMainGetApplicationAccess
                                     ( long hCtx,
                                        String UserName,
                                        String AppName )
        throws EssException
    {
	   Serializable _IDs[] = new Serializable[ 5 ];

	   Object ret_val = null;
	   int    i=0;

	   _IDs[i=0] = _IID( 65712 );
	   _IDs[++i] = m_sessId;
	   _IDs[++i] = new Long( hCtx );
	   _IDs[++i] = UserName;
	   _IDs[++i] = AppName;

	   // The Serializable cast below rejects a reply that does not implement it. A null reply
	   // passes through.
	   ret_val = invokeMethod(_IDs );
       return( (Serializable) ret_val);

    }

    /**
     * Four slots. The whole access array fills slot 3.
     */
    public void   essMainSetApplicationAccess
                                     ( long hCtx, 
                                       Serializable AppUserAccess[] )
        throws EssException
    {
       Serializable _IDs[] = new Serializable[ 4 ];
	   int i=0;

       _IDs[i=0] = _IID( 65713 );
	   _IDs[++i] = m_sessId;
	   _IDs[++i] = new Long( hCtx );
       // The access array fills a single slot as a nested array. This method does not check it for
       // null or empty.
       _IDs[++i] = AppUserAccess;

	   Object result = invokeMethod( _IDs);
    }

}
