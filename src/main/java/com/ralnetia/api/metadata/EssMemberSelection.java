package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.base.IRalneTiaObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssValueAny;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.EssMemberOnTheFly;
import com.ralnetia.api.datasource.EssOlapContext;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapApplication;
import com.ralnetia.api.datasource.IEssOlapServer;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This is the Hyperion<SUP><FONT SIZE=-2>R</FONT></SUP> Ralnetia<SUP><FONT SIZE=-2>R</FONT></SUP>
 * system object for the member selection in Ralnetia cube.  The following
 * method of the class <CODE>com.ralnetia.api.datasource.IEssCube</CODE> will return
 * an instance of this object:<p>
 *<ul>
 *   &quot;getMemberSelection()&quot;
 *</ul>
 *<p>
 *
 * The member selection cube object must be opened in order to retrieve metaproperties of
 * the members. The open and close methods provided in this object are done automatically by
 * other objects that use it such as &quot;<CODE>getChildren()</CODE>&quot; and &quot;<CODE>getParent()</CODE>&quot;
 * in <CODE>IEssMember</CODE> class.  This class is intended to be used
 * by the Ralnetia<SUP><FONT SIZE=-2>R</FONT></SUP>
 * Java<SUP><FONT SIZE=-2>TM</FONT></SUP>/C++ API Imp methods.
 *<p>
 *
 * @see IEssMemberSelection
 * @see IEssMember
 * @see IEssCube#getMemberSelection()
 */
public class EssMemberSelection extends EssObject
    implements IEssMemberSelection
{
    /**
     * This is true only for a selection built from a cube outline. In that case the outline handle
     * is borrowed, not opened, and operations guarded by assertQueryMode throw.
     */
    private boolean editMode;
    private EssOlapContext m_olapCxt;
    private EssOutlineContext m_otlCxt;
    /**
     * This handle is passed to every plugin call. In query mode open or openWithPool obtains it;
     * in edit mode it is copied from the outline context.
     */
    private int m_hOtl;
    /**
     * These are the server member handles from the last query, one row per query. freeMembers
     * releases them right after the members are wrapped, so between calls the field is normally
     * null.
     */
    private long[][] m_hMbrs;
    /**
     * This holds one collection per query of the last execution. A slot stays null when that query
     * returned no handles.
     */
    private EssCollection[] m_mbrs;

    /**
     * These are the per-query counts taken from the third element of the server result, not from
     * the handle array length. They are recorded even when no handles come back.
     */
    private int[] m_countMbrs;
    private boolean m_queryOverCache;
    /**
     * This is a flat array of pairs: a member name at each even index and its generation, as text,
     * at the following odd index.
     */
    private String[] m_dtsMembersInfo;
    /**
     * These properties are fetched on the first getter call and then served from this cache until
     * refreshPropertyValues is called again.
     */
    private EssOutlineProperties m_otlProps;
    /**
     * This cache is keyed by dimension name, and each value is Object[] {UDAs, generations,
     * levels}. close sets it to null in query mode, and getDimPropFromCache recreates it.
     */
    private HashMap m_dimProps = new HashMap();

    public EssMemberSelection( String name, int option, EssCube parent, boolean queryOverCache )
        throws EssException
    {
        this( name, option, false, parent, queryOverCache );
    }

    public EssMemberSelection( String name, int option, boolean open, EssCube parent, boolean queryOverCache )
        throws EssException
    {
        // The selection is opened here whatever the open argument is.
        super( name, parent );
        // The OLAP context must be in place before open, which reads its plugin and sign-on
        // details in query mode.
        m_olapCxt = (EssOlapContext) getContextValue( "HySys_olapContext" );
        open(queryOverCache);
    }

    /**
     * Creates a member selection object in edit mode that shares the outline
     * handle of the given cube outline.
     *
     * @param   name  The name of the member selection.
     * @param   cubeOutline  The cube outline for this member selection.
     *
     * @exception EssException  JAPI exceptions.
     */
    public EssMemberSelection( String name, EssCubeOutline cubeOutline )
        throws EssException
    {
        super( name, cubeOutline );
        // editMode must be set before open(false) runs. open branches on it, taking the handle
        // from m_otlCxt instead of opening a server query.
        editMode = true;
        // The outline context supplies the shared handle. In edit mode it also supplies the plugin
        // that executeQuery uses.
        m_otlCxt = (EssOutlineContext) cubeOutline.getContextValue( "HySys_outlineContext" );
        m_olapCxt = (EssOlapContext) getContextValue( "HySys_olapContext" );
        open(false);
    }

    /**
     * Creates a member selection object in query mode and opens it, through the
     * connection pool or the cluster when one of them is asked for.  The option
     * and open arguments are accepted but not used.
     *
     * @param usePool  Open through the Shared Connection Pool.
     * @param useCluster  Open through the cluster.
     * @param connPoolOrClusterName  Pool or cluster name.
     * @param name  the name of the MemberSelection
     * @param option  Not used.
     * @param open  Not used.
     * @param parent  the parent/cube of the member selection
     * @param queryOverCache  <I>true</I> if the result should come from Ralnetia cache.
     *
     * @exception  com.ralnetia.api.base.EssException
     */
    public EssMemberSelection( boolean usePool, boolean useCluster,
                         String connPoolOrClusterName, String name, int option, boolean open,
                         EssCube parent, boolean queryOverCache )
        throws EssException
    {
        super( name, parent );
        m_olapCxt = (EssOlapContext) getContextValue( "HySys_olapContext" );
        if (usePool || useCluster)
            openWithPool( queryOverCache, useCluster, connPoolOrClusterName );
        else
            open( queryOverCache );
    }

    /**
     * The name property of the object.<p>
     *
     * Useful for logging or debugging.
     *
     * @see IEssMemberSelection#getName()
     */
    public String getName()
        throws EssException
    {
        return super.getName();
    }

    /**
     * Opens the portal from Ralnetia<SUP><FONT SIZE=-2>R</FONT></SUP> for query mode
     * and makes a network call to establish connections.  This method will be called
     * by other objects such as &quot;<CODE>getChildren()</CODE>&quot; and
     * &quot;<CODE>getParent()</CODE>&quot; inside <CODE>IEssCubeOutline</CODE> class.
     *<p>
     *
     * @see IEssMemberSelection#open()
     */
    public synchronized void open()
        throws EssException
    {
       open(false);
    }

    /**
     * Opens the portal from Ralnetia<SUP><FONT SIZE=-2>R</FONT></SUP> for query mode
     * and makes a network call to establish connections.  This method will be called
     * by other objects such as &quot;<CODE>getChildren()</CODE>&quot; and
     * &quot;<CODE>getParent()</CODE>&quot; inside <CODE>IEssCubeOutline</CODE> class.
     *<p>
     *
     * @param queryOverCache  <I>true</I> if the result should come from Ralnetia cache,
     *        <I>false</I> otherwise.
     */
    public synchronized void open( boolean queryOverCache )
        throws EssException
    {
        // Opening an already open selection throws, so close must come first.
        assertMemberSelectionIsNotOpen();
        m_queryOverCache = queryOverCache;
        // Query mode opens a new server-side outline query with the signed-on credentials. The
        // application name is passed once and the cube name twice.
        if (!editMode) {
            IEssCube db = getCube();
            IEssOlapApplication app = db.getApplication();
            IEssOlapServer host = app.getOlapServer();
            m_hOtl = m_olapCxt.orbPlugin.openOutlineQuery( host.getName(),
                    m_olapCxt.signOnCxt.userName, m_olapCxt.signOnCxt.password,
                    false, app.getName(), db.getName(), db.getName(), queryOverCache,
                    m_olapCxt.m_spanRelSrc );
        } else {
            // Edit mode reuses the outline's handle without a network call, and close never
            // releases it.
            m_hOtl = m_otlCxt.hOtl;
        }
        // The base object is marked open last. If the plugin call above throws, the selection
        // stays closed.
        super.open();
    }

/** Opens the portal from Ralnetia<SUP><FONT SIZE=-2>R</FONT></SUP>
  * for query mode, through the Shared Connection Pool or the cluster.
  *
  * @see IEssMemberSelection#openWithPool(boolean, boolean, String)
  *
  * @param queryOverCache  <I>true</I> if the result should come from Ralnetia cache,
  *        <I>false</I> otherwise.
  * @param useCluster  Indicator to use the cluster instead of the connection pool.
  * @param connPoolOrClusterName  Shared Connection Pool name or cluster name,
  * depending on the parameter <I>useCluster</I>.
  *
  * @exception  com.ralnetia.api.base.EssException
  */
   public synchronized void openWithPool(boolean queryOverCache,
                                        boolean useCluster,
                                        String connPoolOrClusterName)
                                 throws EssException

   {

	assertMemberSelectionIsNotOpen();
	assertQueryMode();
	m_queryOverCache = queryOverCache;
	IEssCube db = getCube();
	IEssOlapApplication app = db.getApplication();
	IEssOlapServer host = app.getOlapServer();

	// Unlike open, this also tells the server whether the password is a token.
	m_hOtl = m_olapCxt.orbPlugin.openOutlineQueryPooled(

		useCluster, connPoolOrClusterName,
		host.getName(),
		m_olapCxt.signOnCxt.userName,
		m_olapCxt.signOnCxt.password,
		m_olapCxt.signOnCxt.accessToken.passwordIsToken,
		app.getName(), db.getName(), db.getName(),
		queryOverCache,
		m_olapCxt.m_spanRelSrc );

	super.open();

    }

    public EssMemberOnTheFly[] getCountMemberOnTheFly(String[] names, boolean isMbrId)
         throws EssException
    {
         // Null or empty names return null without contacting the server.
         EssMemberOnTheFly[] essCountMembers=null;
         if (names!=null&&names.length>0)
         {
            essCountMembers=m_olapCxt.orbPlugin.essOtlGetCountMemberOnTheFly( m_hOtl,names,isMbrId);
         }
        return essCountMembers;
    }

    /** Closes the portal and makes a network call to terminate connections, releases field
     * contexts, drops retrived members.
     *<p>
     *
     * @see IEssMemberSelection#close()
     */
    public synchronized void close()
        throws EssException
    {
        assertMemberSelectionIsOpen();
        if (super.isOpen()) {
            // In edit mode only the base object is closed. The handle belongs to the cube outline,
            // and freeMembers does nothing in this mode.
            if (!editMode) {
                // Member handles are freed before the outline query they belong to is closed.
                freeMembers();
                m_olapCxt.orbPlugin.closeOutlineQuery( m_hOtl, false );
                m_dimProps = null;
            }

            super.close();
        }
    }

    public IEssMember[] queryMembersWithPropertyValue( IEssDimension dimension,
        IEssPropertyDefinition property, short operator, IEssValueAny propValue,
        int startMbrIndex, int maxMbrIndex )
        throws EssException
    {
        assertMemberSelectionIsOpen();

        if (m_hMbrs != null) {
            freeMembers();
        }

        m_mbrs = null;
        m_hMbrs = new long[1][];
        m_countMbrs = new int[1];
        EssMember[] mbrs = null;

        Object[] out = m_olapCxt.orbPlugin.essOtlQueryMembersWithPropertyValue(
            m_hOtl, dimension.getName(), property.getName(), operator,
            (EssValueAny) propValue, startMbrIndex, maxMbrIndex );
        // The result layout is: out[0] member handles (null when none), out[1] member properties
        // parallel to the handles, and out[2] an Integer count.
        m_hMbrs[0] = (long[]) out[0];
        m_countMbrs[0] = ((Integer) out[2]).intValue();
        // When no handles come back, this returns null and m_mbrs stays null, but the count is
        // still recorded.
        if (m_hMbrs[0] == null) {
            return mbrs;
        }

        m_mbrs = new EssCollection[1];
        EssMemberProperties[] mbrInfos = (EssMemberProperties[]) out[1];
        // The same context array is reused for every member. Slots 0, 1 and 4 are fixed, and only
        // slots 2 and 3 change from one member to the next.
        Object[] cxt = new Object[5];
        cxt[0] = m_olapCxt.orbPlugin;
        cxt[1] = new Integer( m_hOtl );
        cxt[4] = this;

        m_mbrs[0] = new EssCollection( "", 0, this, m_hMbrs[0].length );
        for (int i = 0; i < m_hMbrs[0].length; i++) {
            cxt[2] = new Long( m_hMbrs[0][i] );
            cxt[3] = mbrInfos[i];
            m_mbrs[0].add( new EssMember( cxt, this, m_hOtl, true ) );
        }

        int mbrCount = m_mbrs[0].getCount();
        mbrs = new EssMember[mbrCount];
        for (int i = 0; i < mbrCount; i++) {
            mbrs[i] = (EssMember) m_mbrs[0].getAt( i );
        }
        // The handles are freed as soon as the members are built. The members also stay in
        // m_mbrs[0], so getMembers sees them after this returns.
        freeMembers();
        return mbrs;
    }

    public IEssPropertyDefinition[] getDimensionPropertyDefinitions(
        IEssDimension dimension, String[] propertyName )
        throws EssException
    {
        EssPropertyDefinition[] propDefns = null;
        EssPropertyInfo[] propInfos = m_olapCxt.orbPlugin.essOtlGetDimensionPropertiesMS(
                m_hOtl, dimension.getName(), propertyName );
        // A null reply counts as zero entries, and then null is returned rather than an empty
        // array. Null entries in the reply stay null in the result.
        int len = propInfos == null ? 0 : propInfos.length;
        if (len > 0) {
            propDefns = new EssPropertyDefinition[len];
        }

        for (int i = 0; i < len; i++) {
            if (propInfos[i] != null) {
                propDefns[i] = new EssPropertyDefinition( dimension, propInfos[i] );
            }
        }

        return propDefns;
    }

    public IEssPropertyDefinition[] getDimensionPropertyDefinitions(
        IEssDimension dimension, IEssPropertyDefinition.EEssSystemPropertyTags[] systemPropertyTags )
        throws EssException
    {
        EssPropertyDefinition[] propDefns = null;
        int[] systemPropertyTagsInt = new int[systemPropertyTags.length];
        for (int i = 0; i < systemPropertyTags.length; i++) {
            // Tags are sent shifted by one. For example, a tag whose intValue is 0 is sent as 1.
            systemPropertyTagsInt[i] = systemPropertyTags[i].intValue() + 1;
        }

        EssPropertyInfo[] propInfos = m_olapCxt.orbPlugin.essOtlGetDimensionPropertiesMS(
                m_hOtl, dimension.getName(), systemPropertyTagsInt );
        int len = propInfos == null ? 0 : propInfos.length;
        if (len > 0) {
            propDefns = new EssPropertyDefinition[len];
        }

        for (int i = 0; i < len; i++) {
            if (propInfos[i] != null) {
                propDefns[i] = new EssPropertyDefinition( dimension, propInfos[i] );
            }
        }

        return propDefns;
    }

    public String[] getDimensionPropertyNames( IEssDimension dimension )
        throws EssException
    {
        String[] propNames = null;
        propNames = m_olapCxt.orbPlugin.essOtlGetDimensionPropertyNamesMS(
                m_hOtl, dimension.getName() );

        return propNames;
    }

    /**
     * Executes the complex query or member name query, or query the damension for
     * members along accross vertical and horizontal axis. This method is only for query
     * only mode.
     *<p>
     *
     * Note: The executeQuery() operations overwrite member or members that specified by
     * previous operations.
     *<p>
     *
     * @param mbrName  Can be the member name, member handle, a drilldown generation,
     * a range of drilldata in the form <I>member A - memember B</I>,, a generation
     *        name and a level name in the form (&quot;x for generation&quot;,&quot;y
     *        for level&quot;), or a dimension name or blank, etc.
     *
     * @exception  com.ralnetia.api.base.EssException
     *
     * @see IEssMemberSelection#executeQuery(String)
     */

    public synchronized void executeQuery( String mbrName )
        throws EssException
    {
        assertParamIsNotNullOrEmpty( mbrName );
        // The member name goes in as input1, with a null mbrName, query type 11, options 1 and an
        // empty input2.
        executeQuery( null, 11, 1, "", mbrName, "" );
        // An empty result is raised as an exception here. The other executeQuery overloads leave
        // the selection empty instead.
        if ((m_mbrs == null) || (m_mbrs[0] == null) || (m_mbrs[0].getCount() == 0)) {
            throw new EssException( "Cannot_find_member_Object_not_found", new Object[0],
                2, 1 );
        }
    }

    /**
     * Executes the query starting at the first member with the default maximum
     * member count.
     *
     * @see #executeQuery(String, int, int, String, String, String, int, int)
     */
    public synchronized void executeQuery( String mbrName,
                                           int queryType,
                                           int queryOptions,
                                           String dimName,
                                           String input1,
                                           String input2 )
        throws EssException
    {
        // The query starts at member 0, with 10000000 as the default cap.
        executeQuery( mbrName, queryType, queryOptions, dimName, input1,
                      input2, 0, 10000000 );
    }

    /**
     * Executes the complex query or member name query, or query the damension for
     * members along accross vertical and horizontal axis. This method is only for query
     * only mode.
     *<p>
     *
     * Note: The executeQuery() operations overwrite member or members that specified by
     * previous operations.
     *<p>
     *
     * @param mbrName  Can be the member name, member handle, a drilldown generation,
     * a range of drilldata in the form <I>member A - memember B</I>,, a generation
     *        name and a level name in the form (&quot;x for generation&quot;,&quot;y
     *        for level&quot;), or a dimension name or blank, etc.
     * @param queryType  Defined queries. The list is below:<p>
     *
     *        <BR>  <OL>
     *
     *        <LI> 0 --- Crosstab</LI>
     *
     *        <LI> 1 --- Member</LI>
     *
     *        <LI> 2 --- Range of Members</LI>
     *
     *        <LI> 3 --- All Members by Dimension</LI>
     *
     *        <LI> 4 --- Related Members</LI>
     *
     *        <LI> 5 --- All Aliases per Member</LI>
     *
     *        <LI> 6 --- Specific Type of Aliases for a Member</LI>
     *
     *        <LI> 7 --- Formulas Only</LI>
     *
     *        <LI> 8 --- Selected Dimensions Only</LI>
     *
     *        <LI> 10 --- All members along Edge dimension</LI>
     *
     *        <LI> 11 --- Member Name Query</LI>
     *
     *        <LI> 12 --- Range of Members</LI>
     *
     *        <LI> 13 --- Host Dimension Query</LI>
     *
     *        <LI> 14 --- Visible Members Query</LI>
     *
     *        </OL>
     *<p>
     *
     * @param queryOptions  The possible valid query options.
     *<p>
     *
     * OPT_DRILL_TOP_ONLY   = 0x0002       (valid for Related Members)<BR>
     * OPT_DRILL_LOWEST     = 0x0004L      (valid for Range of Members Query)<BR>
     * OPT_DRILL_BOTTOM_UP  = 0x0008       (valid for Related Members)<BR>
     * OPT_NO_FORMULA       = 0x0010       (valid for All Members by Dimension,
     *                                     Visible Member Query)<BR>
     * OPT_BLANK_ROWS       = 0x0020       (valid for All Members by Dimension,
     *                                     Related Members Query)<BR>
     * OPT_DRILL_GENERATION = 0x0040       (valid for Range of Members Query,
     *                                     Related Members Query)<BR>
     * OPT_DRILL_RANGE      = 0x0080       (valid for Range of Members Query)<BR>
     * OPT_UPDATE_AXIS_MEMBER = 0x0100     (valid for the Restrict Query on Edge Dimension
     *                                     Option)<BR>
     * OPT_REMOVE_DUPLICATE_MEMBER = 0x0200 (valid for removing duplicate members)<BR>
     * OPT_WORK_ON_THE_FLY_ONLY    = 0x0400 (valid for work with Ralnetia server on the
     *                                     fly without calling on the JAPI data caches to
     *                                     do query.  A Java<SUP><FONT SIZE=-2>TM</FONT>
     *                                     </SUP> class EssMember parameter <EM>loaded</EM>
     *                                     must be set to false too.
     * OPT_NO_PROPERTY_FILTER_ON_THE_FLY  = 0x0800 (valid for Range of Members Query)<BR>
     * OPT_NO_INDENT               = 0x1000 (valid for member name query)<BR>
     * OPT_INCLUDE_DUPLICATE_MEMBERS  = 0x2000 (valid for Host Dimension Query)<BR>
     * OPT_INCLUDE_BOOKMARK_MEMBERS   = 0x4000 (valid for Host Dimension Query)<BR>
     * OPT_LAST_LEVEL_ONLY            = 0x8000 (valid for Range of Members Query)<BR>
     * OPT_HIERARCHYID_NEEDED         = 0x10000 (valid for optimized query performance)
     *<p>
     *
     * @param dimName  The host dimension name, or blank.
     *<p>
     *
     * @param input1   The input parameter 1 is depending on query type. <p>
     *
     *<BR>
     *<OL>
     *
     *<LI> Range of Members Query input1 --- {single member name/reference or dimension name to drill}</LI>
     *
     *<LI> Related Members Query input1 --- {related members type}</LI>
     *
     *<LI> Specific Type of Aliases for a Member input1 --- {alias type}</LI>
     *
     *<LI> Selected Dimensions Query input1  --- {dimension names}</LI>
     *
     *<LI> Host Dimension Query input1 --- {edge dimension name} </LI>
     *
     *<LI> Member Name Query File input1 --- {file names}</LI>
     *
     *<LI> Visible Members Query input1 --- {edge dimension name}</LI>
     *
     *<LI> Member Name Query input1 --- {edge name, &quot;x for generation&quot;, &quot;y for level&quot;..}</LI>
     *</OL>
     *
     *<BR>
     *
     * @param input2   The input parameter 2 is depending on query type. <p>
     *
     * <BR>
     * <OL>
     *<LI> Range of Members Query input2
     *--- {numeric field} </LI>
     *
     *<LI> Related Members Query input2
     *--- {alias table name, user alias table name} </LI>
     *<LI> Host Dimension Query input2
     *--- {alias table name}</LI>
     *<LI> Member Name Query input2
     *--- {alias table name}</LI>
     *</OL>
     *
     * @param startMemberIndex  starting member index
     * @param maxMemberCount  maximum member count
     *
     * @exception  com.ralnetia.api.base.EssException
     *
     * @see IEssMemberSelection#executeQuery(String, int, int, String, String, String, int,
     *                                       int)
     */
  public synchronized void executeQuery( String mbrName, 
			                             int queryType,
                                         int queryOptions, String dimName, String input1, 
			                             String input2, 
				 						 int startMemberIndex,
										 int maxMemberCount )
        throws EssException
    {
        assertMemberSelectionIsOpen();

        // Clean up member handles
        if (m_hMbrs != null) {
            // Handles from the previous query are freed before the arrays are replaced, because
            // they would otherwise stay allocated on the server.
            freeMembers();
        }
        m_mbrs = null;
        m_hMbrs = new long[1][];
        m_countMbrs = new int[1];
        Object[] out;
        // Edit mode calls through the plugin of the outline context, with the same result layout
        // as query mode.
        if (editMode) {
            out = m_otlCxt.olapCxt.orbPlugin.essOtlExecuteQueryEditMode( m_hOtl, mbrName,
                queryType, queryOptions, dimName, input1, input2, startMemberIndex,
                maxMemberCount  );
        } else {
            out = m_olapCxt.orbPlugin.essOtlQueryMembersByName(
                m_hOtl, mbrName, queryType, queryOptions, dimName, input1, input2, startMemberIndex,
                maxMemberCount );
        }
        m_hMbrs[0] = (long[]) out[0];
        m_countMbrs[0] = ((Integer) out[2]).intValue();
        // With no handles, getMembers returns null and getCountMembers returns the server's count.
        if (m_hMbrs[0] == null) {
            return;
        }

        m_mbrs = new EssCollection[1];
        EssMemberProperties[] mbrInfos = (EssMemberProperties[]) out[1];
        Object[] cxt = new Object[5];
        // The context's plugin is the one that produced these handles.
        if (editMode) {
            cxt[0] = m_otlCxt.olapCxt.orbPlugin;
        } else {
            cxt[0] = m_olapCxt.orbPlugin;
        }
        cxt[1] = new Integer( m_hOtl );
        cxt[4] = this;

        m_mbrs[0] = new EssCollection( "", 0, this, m_hMbrs[0].length );
        for (int i = 0; i < m_hMbrs[0].length; i++) {
            cxt[2] = new Long( m_hMbrs[0][i] );
            cxt[3] = mbrInfos[i];
            m_mbrs[0].add( new EssMember( cxt, this, m_hOtl, true ) );
        }
        freeMembers();
    }

    /**
     * Executes the multiple queries in one call the damension for
     * members along accross vertical and horizontal axes. This method is only for query
     * only mode.
     *<p>
     *
     * Note: The executeQuery() operations overwrite member or members that specified by
     * previous operations.
     *<p>
     *
     * @param fldSelection  The field selection command.
     * @param mbrSelection  The member selection command.
     *
     * @exception  com.ralnetia.api.base.EssException
     *
     * @see IEssMemberSelection#executeQuery(String, String)
     */
    public void executeQuery( String fldSelection, String mbrSelection )
        throws EssException
    {
        // 10000000 is the default member cap.
        executeQuery( fldSelection, mbrSelection, 10000000 );
    }

    /**
     * Executes the multiple queries in one call the damension for members along
	 *accross vertical and horizontal axes. This method is only for query only mode.
     *<p>
     *
     * Note: The executeQuery() operations overwrite member or members that specified by
     * previous operations.
     *<p>
     *
     * @param fldSelection  The field selection command.
     * @param mbrSelection  The member selection command.
     * @param maxMemberCount  Maximum count of the members to retrieve.
     *
     * @exception  com.ralnetia.api.base.EssException
     *
     * @see IEssMemberSelection#executeQuery(String, String, int)
     */
    public synchronized void executeQuery( String fldSelection, String mbrSelection,int maxMemberCount )
        throws EssException
    {
        assertMemberSelectionIsOpen();
        assertQueryMode();

        // Clean up member handles
        if (m_hMbrs != null) {
            freeMembers();
        }
        m_mbrs = null;
        m_hMbrs = new long[1][];
        m_countMbrs = new int[1];

        Object[] out = m_olapCxt.orbPlugin.essOtlQueryMembersEx( m_hOtl, fldSelection, mbrSelection, maxMemberCount );
        m_hMbrs[0] = (long[]) out[0];
        m_countMbrs[0] = ((Integer) out[2]).intValue();
        if (m_hMbrs[0] == null) {
            return;
        }

        m_mbrs = new EssCollection[1];
        EssMemberProperties[] mbrInfos = (EssMemberProperties[]) out[1];
        Object[] cxt = new Object[5];
        cxt[0] = m_olapCxt.orbPlugin;
        cxt[1] = new Integer( m_hOtl );
        cxt[4] = this;

        m_mbrs[0] = new EssCollection( "", 0, this, m_hMbrs[0].length );
        for (int i = 0; i < m_hMbrs[0].length; i++) {
            cxt[2] = new Long( m_hMbrs[0][i] );
            cxt[3] = mbrInfos[i];
            m_mbrs[0].add( new EssMember( cxt, this, m_hOtl, true ) );
        }
        freeMembers();
    }


    /**
     * The count of the members that resulted from the query.  This method is only for
     * query only mode.
     *<p>
     *
     * @see IEssMemberSelection#getCountMembers()
     */
    public synchronized int getCountMembers()
        throws EssException
    {
        assertMemberSelectionIsOpen();

        // Before any query the count is 0.
        if (m_countMbrs == null) {
            return 0;
        }
        int totalCnt = 0;
        // The counts are summed across all queries of the last execution. For example, {3, 0, 5}
        // gives 8.
        for (int i = 0; i < m_countMbrs.length; i++) {
            totalCnt += m_countMbrs[i];
        }
        return totalCnt;
    }

    /**
     * The count of the members that resulted from the query at <I>queryIndex;</I> This method is only for query only mode.
     *<p>
     *
     * @see IEssMemberSelection#getCountMembers(int)
     */
    public synchronized int getCountMembers( int queryIndex )
        throws EssException
    {
        assertMemberSelectionIsOpen();
        // An index past the last query returns 0 instead of throwing.
        if (m_countMbrs == null || m_countMbrs.length <= queryIndex) {
            return 0;
        }

        return m_countMbrs[queryIndex];
    }

    /**
     * Returns the members that resulted from the query.  This method is only for query
     * only mode.
     *<p>
     *
     * @see IEssMemberSelection#getMembers()
     */
    public synchronized IEssIterator getMembers()
        throws EssException
    {
        assertMemberSelectionIsOpen();
        // This is null before any query, or when a single query returned no handles.
        if (m_mbrs == null) {
            return null;
        }
        // Results from all queries are flattened in query order, and null slots are skipped.
        EssCollection allMbrs = new EssCollection();
        for (int i = 0; i < m_mbrs.length; i++) {
            if (m_mbrs[i] != null) {
                for (int j = 0; j < m_mbrs[i].getCount(); j++) {
                    allMbrs.add( m_mbrs[i].getAt( j ) );
                }
            }
        }
        return allMbrs.getIterator();
    }
    /**
     * Returns the members that resulted from the query  at <I>queryIndex</I>. This method is only for query only mode.
     *<p>
     *
     * @see IEssMemberSelection#getMembers(int)
     */


    public synchronized IEssIterator getMembers( int queryIndex )
        throws EssException
    {
        assertMemberSelectionIsOpen();
        // An index past the last query, or a query with no handles, returns null.
        if (m_mbrs == null || m_mbrs.length <= queryIndex) {
            return null;
        }
        return (m_mbrs[queryIndex] == null) ? null : m_mbrs[queryIndex].getIterator();
    }

    /**
     * Returns the cube that owns this member selection, going through the cube
     * outline when the parent is an outline.
     *<p>
     *
     * @see IEssMemberSelection#getCube()
     */
    public IEssCube getCube()
        throws EssException
    {
        IRalneTiaObject parent = getParent();
        // In edit mode the parent is the cube outline, so the cube is reached through it.
        if (parent instanceof IEssCubeOutline) {
            return ((IEssCubeOutline) parent).getCube();
        }

        return (IEssCube) parent;
    }

    /**
     * @see IEssMemberSelection#isCaseSensitive()
     */
    public boolean isCaseSensitive()
        throws EssException
    {
        // The open check runs only when assertions are enabled. The outline properties are loaded
        // once and reused by every getter below.
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.caseSensitive;
    }

    /**
     * @see IEssMemberSelection#isAutoConfigure()
     */
    public boolean isAutoConfigure()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.autoConfigure;
    }

    /**
     * @see IEssMemberSelection#isNonUniqueMemberNameEnabled()
     */
    public boolean isNonUniqueMemberNameEnabled()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.nonUniqueName;
    }

    /**
     * @see IEssMemberSelection#isMemberTypeEnabled()
     */
    public boolean isMemberTypeEnabled()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.enableMemberType;
    }

    /**
     * @see IEssMemberSelection#getDateFormatString()
     */
    public int getDateFormatString()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.dateFormatString;
    }

    /**
     * @see IEssMemberSelection#isVaryingAttributeEnabled()
     */
    public boolean isVaryingAttributeEnabled()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.varyingAttrs;
    }

    /**
     * @see IEssMemberSelection#getOutlineType()
     */
    public IEssCube.EEssCubeType getOutlineType()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return EssOutlineProperties.convOutlineType( m_otlProps.outlineType );
    }

    /**
     * @see IEssMemberSelection#getCountAliasTables()
     */
    public int getCountAliasTables()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.numAliasTables;
    }

    /**
     * @see IEssMemberSelection#getAliasTableNames()
     */
    public String[] getAliasTableNames()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.aliasTables;
    }

    /**
     * @see IEssMemberSelection#isGenerationNameByPrefix()
     */
    public boolean isGenerationNameByPrefix()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        // Only the value 0 means by prefix. Any other value returns false.
        return m_otlProps.usGenNameBy == 0;
    }

    /**
     * @see IEssMemberSelection#getUseNameOf()
     */
    public int getUseNameOf()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.usUseNameOf;
    }

    /**
     * @see IEssMemberSelection#getDelimiter()
     */
    public int getDelimiter()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.cDelimiter;
    }

    /**
     * @see IEssMemberSelection#getDateFormat()
     */
    public int getDateFormat()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.usDateFormat;
    }

    /**
     * Returns the method of bucketing selected for this outline.
     *<p>
     *
     * @see IEssMemberSelection#getBucketingType()
     */
    public int getBucketingType()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.usBucketingType;
    }

    /**
     * Returns the string representing <I>true</I> used when defining a
     * shared-dynamic-calc-member formula.
     *<p>
     *
     * @see IEssMemberSelection#getDefaultTrueString()
     */
    public String getDefaultTrueString()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultTrueString;
    }

    /**
     * Returns the string representing <I>false</I> used when defining a
     * shared-dynamic-calc-member formula.
     *<p>
     *
     * @see IEssMemberSelection#getDefaultFalseString()
     */
    public String getDefaultFalseString()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultFalseString;
    }

    /**
     * Returns the name of the default dimension for attributes.
     *<p>
     *
     * @see IEssMemberSelection#getDefaultAttrCalcDimName()
     */
    public String getDefaultAttrCalcDimName()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultAttrCalcDimName;
    }

    /**
     * Returns the name of the sum member inside the default attributes
     * dimension.
     *<p>
     *
     * @see IEssMemberSelection#getDefaultSumMbrName()
     */
    public String getDefaultSumMbrName()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultSumMbrName;
    }

    /**
     * Returns the name of the count member inside the default attributes
     * dimension.
     *<p>
     *
     * @see IEssMemberSelection#getDefaultCountMbrName()
     */
    public String getDefaultCountMbrName()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultCountMbrName;
    }

    /**
     * Returns the name of the averaging member inside the default attributes
     * dimension.
     *<p>
     *
     * @see IEssMemberSelection#getDefaultAverageMbrName()
     */
    public String getDefaultAverageMbrName()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultAverageMbrName;
    }

    /**
     * Returns the name of the member with the minimum value in a collection
     * of values in the default attributes dimension.
     *<p>
     *
     * @see IEssMemberSelection#getDefaultMinMbrName()
     */
    public String getDefaultMinMbrName()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultMinMbrName;
    }

    /**
     * Returns the name of the member with the maximum value in a collection
     * of values in the default attributes dimension.
     *<p>
     *
     * @see IEssMemberSelection#getDefaultMaxMbrName()
     */
    public String getDefaultMaxMbrName()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultMaxMbrName;
    }

    /**
     * Returns the name type of the outline.
     *<p>
     *
     * @see IEssMemberSelection#getOutlineNameType()
     */
    public short getOutlineNameType()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.outlineNameType;
    }

    /**
     * @see IEssMemberSelection#getDTSMemberAlias(String,String)
     */
    public String getDTSMemberAlias( String dtsMemberName, String aliasTableName )
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
            assertQueryMode();
        }
        // This is a direct server call each time, and nothing is cached.
        return m_olapCxt.orbPlugin.essOtlGetDTSMemberAliasMS(
                m_hOtl, dtsMemberName, aliasTableName );
    }

    /**
     * @see IEssMemberSelection#getCountEnabledDTSMembers()
     */
    public int getCountEnabledDTSMembers()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        // This always fetches again and replaces the cache that the index getters use.
        refreshDTSMembersInfo();
        // The entries come in pairs, so 6 entries give 3 members.
        int count = m_dtsMembersInfo.length;
        if (count != 0) {
            count /= 2;
        }
        return count;
    }

    /**
     * @see IEssMemberSelection#getEnabledDTSMember(int)
     */
    public String getEnabledDTSMember( int index )
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshDTSMembersInfo_ifNotAlreadyCached();
        // Index i reads entries 2i and 2i+1. For example, index 2 reads entries 4 and 5, and any i
        // with 2i at or beyond the length throws.
        if (index * 2 >= m_dtsMembersInfo.length) {
            throw new EssException( "Cannot_get_enabled_DTS_member_Index_out_of_bounds",
                    new Object[0], 2, 5 );
        }
        return m_dtsMembersInfo[index * 2];
    }

    /**
     * @see IEssMemberSelection#getGenerationForEnabledDTSMember(int)
     */
    public int getGenerationForEnabledDTSMember( int index )
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
        }
        refreshDTSMembersInfo_ifNotAlreadyCached();
        if (index * 2 >= m_dtsMembersInfo.length) {
            throw new EssException( "Index_out_of_bounds", new Object[0], 2, 5 );
        }
        // The generation arrives as text. Short.parseShort throws NumberFormatException if it is
        // not numeric.
        return Short.parseShort( m_dtsMembersInfo[index * 2 + 1] );
    }

    /**
     *  Returns an instance of <CODE>IEssIterator</CODE> with
     *  the information about generations located in this dimension.
     *   Example:<p>
     *  This example retrives generations information:<p>
     *  
     *  <ul><code>
     *        genIter = memberSelection.getDimensionGenerations(&quot;Market&quot;);<BR>
     *        while (genIter.hasNext()) <BR>
     *        {<BR>
     *           EssGenOrLevel genOrLevel = (EssGenOrLevel) genIter.next();<BR>
     *        }<BR>
     * </ul></code>
     *   
     *<p>
     *
     * @see IEssMemberSelection#getDimensionGenerations(String)
     */
    public IEssIterator getDimensionGenerations( String dimName )
        throws EssException
    {
        assertMemberSelectionIsOpen();
        // Index 1 selects generations in the cached {UDAs, generations, levels} triple.
        return (IEssIterator) getDimPropFromCache( dimName, 1 );
    }

    /**
     * Returns an instance of <CODE>IEssIterator</CODE> with the information about
     *  levels located in this dimension.
     *   Example:<p>
     *  This example retrives levels information:<p>
     *  <ul><code>
     *        levIter = memberSelection.getDimensionLevels(&quot;Market&quot;);<BR>
     *         while (levIter.hasNext())<BR>
     *         {<BR>
     *           EssGenOrLevel genOrLevel = (EssGenOrLevel) levIter.next();<BR>
     *         }<BR>
     *  </ul></code>
     *<p>
     *
     * @see IEssMemberSelection#getDimensionLevels(String)
     */
    public IEssIterator getDimensionLevels( String dimName )
        throws EssException
    {
        assertMemberSelectionIsOpen();
        // Index 2 selects levels.
        return (IEssIterator) getDimPropFromCache( dimName, 2 );
    }

    /**
     * Returns all <I>user-defined-attributes</I>(UDAs) defined in this dimension.
     *   Example: <P>
     *
     * <UL><code>
     *      String uda[]=  memberSelection.getDimensionUDAs(&quot;USMarket&quot;)<BR>
     *      for ( int i =0; i < uda.length; i++)<BR>
     *      { <BR>
     *                System.out.println(&quot;UDAs &quot; + uda[i] + &quot; are &quot; );<BR>
     *       }
     *</UL></code>

     *<p>
     *
     * @see IEssMemberSelection#getDimensionUDAs(String)
     */
    public String[] getDimensionUDAs( String dimName )
        throws EssException
    {
        assertMemberSelectionIsOpen();
        // Index 0 selects UDAs.
        return (String[]) getDimPropFromCache( dimName, 0 );
    }

    /**
     * Returns the time periods information defined in this dimension. Examples of time
     * period enumeration such as TimePeriodYear, TimePeriodMonth, etc, are needed for
     * dimensions, like time dimension, attribute dimension, etc, to detect time periods
     * like TimePeriodYear, TimePeriodMonth, etc.<P>
     *
     * This method is only for query only mode.
     *<p>
     *
     * @param dateTimeDimTopMember  Any dimension's top dimension member or its alias.
     * @param tiDimQueryID  Query options composed of the following flags:
     *        {TI_DIMENSION_HAS_GENERATIONS = 0x0001, TI_DIMENSION_HAS_LEVELS = 0x0002,
     *        TI_DIMENSION_HAS_MULTIPLE_HIERARCHIES = 0x0004,
     *        TI_DIMENSION_HAS_TIME_HIERARCHY_AMBIGUITY = 0x0008,
     *        TI_DIMENSION_HAS_MULTIPLE_CONTEXTS = 0x0010,
     *        TI_IS_CURRENT_TIME_CONTEXT = 0x0020,
     *        TI_DIMENSION_HAS_TIME_PERIODS = 0x0040 }
     *<p>
     *
     * @see IEssMemberSelection#getTimePeriods(String, int)
     */
    public IEssCube.EEssTimePeriod[] getTimePeriods( String dateTimeDimTopMember,
        int tiDimQueryID )
        throws EssException
    {
        assertMemberSelectionIsOpen();
        assertQueryMode();
        // A null or empty reply becomes an empty array, never null.
        int[] tpEnumIds = m_olapCxt.orbPlugin.essOtlQueryGenerationInfo( m_hOtl,
                dateTimeDimTopMember, tiDimQueryID );
        if (tpEnumIds != null && tpEnumIds.length > 0) {
            IEssCube.EEssTimePeriod[] timePrds = new IEssCube.EEssTimePeriod[tpEnumIds.length];
            for (int i = 0; i < tpEnumIds.length; i++) {
                timePrds[i] = IEssCube.EEssTimePeriod.sm_fromInt( tpEnumIds[i] );
            }
            return timePrds;
        }

        return new IEssCube.EEssTimePeriod[0];
    }

    /**
     * This method retrieves all the characteristics of the outline.
     *<p>
     *
     * @see IEssMemberSelection#refreshPropertyValues()
     */
    public void refreshPropertyValues()
        throws EssException
    {
        if (s_enableAssertions) {
            assertMemberSelectionIsOpen();
            assertQueryMode();
        }
        // This replaces the cached outline properties unconditionally.
        m_otlProps = m_olapCxt.orbPlugin.essOtlGetOutlineInfoMS( m_hOtl );
    }

    public void assertMemberSelectionIsOpen()
        throws EssException
    {
		 if (!super.isOpen()) {
            throw new EssException(
                "Cannot_perform_operation_as_member_selection_is_not_open",
                new Object[0], 2, 5 );
        }
    }

    public void assertMemberSelectionIsNotOpen()
        throws EssException
    {
        // This throws when the selection is already open.
        if (super.isOpen()) {
            throw new EssException(
                "Cannot_perform_operation_as_member_selection_is_not_open",
                new Object[0], 2, 5 );
        }
    }

    private void assertQueryMode()
        throws EssException
    {
        // Every query-only operation rejects edit mode here.
        if (editMode) {
            throw new EssException( "Cannot_perform_this_operation_in_edit_mode",
                new Object[0], 2, 5 );
        }
    }

    private void refreshPropertyValues_ifNotAlreadyCached()
        throws EssException
    {
        // This is loaded only once. Later changes on the server are not seen until
        // refreshPropertyValues is called.
        if (m_otlProps == null) {
            refreshPropertyValues();
        }
    }

    private void refreshDTSMembersInfo_ifNotAlreadyCached()
        throws EssException
    {
        if (s_enableAssertions) {
            assertQueryMode();
        }
        if (m_dtsMembersInfo == null) {
            refreshDTSMembersInfo();
        }
    }

    private void refreshDTSMembersInfo()
        throws EssException
    {
        if (s_enableAssertions) {
            assertQueryMode();
        }
        m_dtsMembersInfo = m_olapCxt.orbPlugin.essOtlGetEnabledDTSMembersMS( m_hOtl );
    }

    private IEssIterator getGenOrLevels( char opCode, String dimName )
        throws EssException
    {
        // 'G' fetches generation names. Any other code fetches level names.
        String[] info = (opCode == 'G') ? m_olapCxt.orbPlugin.essOtlGetGenNamesMS(
                m_hOtl, dimName ) : m_olapCxt.orbPlugin.essOtlGetLevelNamesMS(
                m_hOtl, dimName );
        EssCollection col;
        // This local context, not the field m_otlCxt, is handed to each generation or level entry, and
        // it carries this selection's handle.
        EssOutlineContext otlCxt = new EssOutlineContext();
        otlCxt.olapCxt = (EssOlapContext) getContextValue( "HySys_olapContext" );
        otlCxt.hOtl = m_hOtl;
        col = new EssCollection( "", 0, this );
        if (info.length > 0) {
            // Each entry is: number, name, alias/description, flag
            int tokenLength = 4;

            // Entries come in groups of four. A remainder is ignored, so 9 entries give 2 items.
            int loop = info.length / tokenLength;
            for (int i = 0; i < loop; i++) {
                // The number is parsed as a short and throws on non-numeric text. Boolean.valueOf
                // gives true only for "true", ignoring case.
                col.add( new EssGenOrLevel( opCode == 'G', Short.parseShort( info[i
                    * tokenLength] ), info[i * tokenLength + 1], info[i * tokenLength
                    + 2], Boolean.valueOf( info[i * tokenLength + 3] )
                    .booleanValue(), otlCxt, true ) );
            }
        }

        return col.getIterator();
    }

    private Object getDimPropFromCache( String dimName, int whatprop )
        throws EssException
    {
        assertQueryMode();
        if (m_dimProps == null) {
            m_dimProps = new HashMap();
        }
        // The first request for a dimension fetches UDAs, generations and levels together. Later
        // requests for any of the three use the cache until close.
        Object[] dimprops = (Object[]) m_dimProps.get( dimName );
        if (dimprops == null) {
            IEssIterator gens = getGenOrLevels( 'G', dimName );
            IEssIterator levels = getGenOrLevels( 'L', dimName );

            String[] udas = m_olapCxt.orbPlugin.essOtlGetDimensionUserAttributesMS(
                    m_hOtl, dimName );
            // The element order must match the whatprop indices used by the public getters.
            m_dimProps.put( dimName, new Object[] { udas, gens, levels } );
        }
        dimprops = (Object[]) m_dimProps.get( dimName );
        return dimprops[whatprop];
    }

    private void freeMembers()
        throws EssException
    {
        // In edit mode nothing is freed here.
        if (!editMode && m_hMbrs != null) {
            for (int i = 0; i < m_hMbrs.length; i++) {
                m_olapCxt.orbPlugin.essOtlFreeMembers( m_hOtl, m_hMbrs[i] );
            }
            // This is reset to null so that a second call does not free the same handles again.
            m_hMbrs = (long[][ ]) null;
        }
    }

    public IEssAttributeQuery createAttributeQuery()
        throws EssException
    {
        return new EssAttributeQuery();
    }

    public IEssVaryingAttributeQuery createVaryingAttributeQuery()
        throws EssException
    {
        return new EssVaryingAttributeQuery();
    }

    public IEssMember[] queryAttributes( IEssAttributeQuery queryDefn )
        throws EssException
    {
        // Passing 0 requests plain members without validity sets.
        return (EssMember[]) queryAttributesCommon(
            (EssAttributeQuery) queryDefn, (short) 0 );
    }

    public IEssMember[] queryVaryingAttributes( IEssVaryingAttributeQuery queryDefn )
        throws EssException
    {
        return (EssMember[]) queryAttributesCommon(
            (EssVaryingAttributeQuery) queryDefn, (short) 0 );
    }

    public IEssMemberWithIndepMbrsSet[] queryVaryingAttributes(
        IEssVaryingAttributeQuery queryDefn, short typeOfIndepMbrsSetExpected )
        throws EssException
    {
        return (EssMemberWithIndepMbrsSet[]) queryAttributesCommon(
            (EssVaryingAttributeQuery) queryDefn, typeOfIndepMbrsSetExpected );
    }

    /**
     * Executes the multiples complex query or member name query, or query the damension for
     * members along accross vertical and horizontal axis. This method is only for query
     * only mode.
     *<p>
     *
     * Note: The executeQuery() operations overwrite member or members that specified by
     * previous operations.
     *<p>
     *
     * @param fldSelection  The field selection command.
     * @param mbrSelection  The member selection commands, one per query.
	 *  @param maxMemberCount Maximum count of the number of members allowed to be retrieved
	 *
     * @exception  com.ralnetia.api.base.EssException
     *
     * @see IEssMemberSelection#executeQuery(String, String[], int[])
     */
    public synchronized void executeQuery( String fldSelection, String[] mbrSelection, int[] maxMemberCount )
        throws EssException
    {
        assertMemberSelectionIsOpen();
        assertQueryMode();

        // Clean up member handles if necessary
        if (m_hMbrs != null) {
            freeMembers();
        }
        // This sets one slot per member selection command, and the server replies with one result
        // triple per slot in the same order.
        int queryCount = mbrSelection.length;
        m_mbrs = null;
        m_hMbrs = new long[queryCount][];
        m_countMbrs = new int[queryCount];

        Object[][] out = m_olapCxt.orbPlugin.essOtlQueryMembersEx( m_hOtl, fldSelection, mbrSelection, maxMemberCount );

        m_mbrs = new EssCollection[queryCount];
        for (int qryInd = 0; qryInd < queryCount; qryInd++) {
            m_hMbrs[qryInd] = (long[]) out[qryInd][0];
            m_countMbrs[qryInd] = ((Integer) out[qryInd][2]).intValue();
            // A query with no handles leaves its collection slot null but keeps its count.
            if (m_hMbrs[qryInd] != null) {
                EssMemberProperties[] mbrInfos = (EssMemberProperties[]) out[qryInd][1];
                Object[] cxt = new Object[5];
                cxt[0] = m_olapCxt.orbPlugin;
                cxt[1] = new Integer( m_hOtl );
                cxt[4] = this;
                m_mbrs[qryInd] = new EssCollection( "", 0, this, m_hMbrs[qryInd].length );
                for (int i = 0; i < m_hMbrs[qryInd].length; i++) {
                    cxt[2] = new Long( m_hMbrs[qryInd][i] );
                    cxt[3] = mbrInfos[i];
                    m_mbrs[qryInd].add( new EssMember( cxt, this, m_hOtl, true ) );
                }
            }
        }
        freeMembers();
    }

    private Object[] queryAttributesCommon( EssAttributeQuery queryDefn,
        short typeOfIndepMbrsSetExpected )
        throws EssException
    {
        Object[] retval = null;
        assertMemberSelectionIsOpen();
        assertQueryMode();
        Object szORhInputMbr = queryDefn.inputMbr;
        // A member object is sent by handle when its handle is positive. Otherwise it is sent by
        // unique name, so the call can also go ahead with a member that has no handle.
        if (szORhInputMbr instanceof EssMember) {
            long mbrHdl = ((EssMember) szORhInputMbr).getMemberHandle();
            szORhInputMbr = (mbrHdl > 0L) ? (Object) new Long( mbrHdl )
                : (Object) ((EssMember) szORhInputMbr).getUniqueName();
        }

        String[] attrTypeAndValue = null;
        // An attrValueType of 255 sends no type and value pair (null). Any other type is sent
        // together with its value, both as strings.
        if (queryDefn.attrValueType != 255) {
            attrTypeAndValue = new String[] { "" + queryDefn.attrValueType,
                "" + queryDefn.attrValue };
        }
        EssVAValiditySet perspective = null;
        Object szORhAttrDim = null;
        if (queryDefn instanceof EssVaryingAttributeQuery) {
            EssVaryingAttributeQuery vQueryDefn;
            vQueryDefn = (EssVaryingAttributeQuery) queryDefn;
            szORhAttrDim = vQueryDefn.attrDim;
            // A member given as the attribute dimension is sent by its name.
            if (szORhAttrDim instanceof EssMember) {
                szORhAttrDim = ((EssMember) szORhAttrDim).getName();
            }
            IEssIndepMbrsPerspective persp = vQueryDefn.getIndepMbrsPerspective();
            if (persp instanceof IEssIndepMbrNamesSet) {
                perspective = new EssVAValiditySet();
                // 3: independent members given by name
                perspective.type = 3;

                IEssIndepMbrNamesSet.Range[] nameRanges = ((IEssIndepMbrNamesSet) persp).getRanges();
                if (nameRanges != null) {
                    perspective.countOfIndepRanges = nameRanges.length;
                    // The dimension count is taken from the first range's start tuple only. Every
                    // start and end tuple is read with that length, so all ranges are expected to
                    // have the same number of dimensions.
                    if (nameRanges[0].getStartTuple() != null) {
                        perspective.countOfIndepDims = nameRanges[0].getStartTuple().length;
                    }
                    int k = 0;
                    // Independent members are flattened range by range, each range giving its
                    // start tuple and then its end tuple. For example, 2 ranges over 3 dimensions
                    // give 12 entries: s0 s1 s2 e0 e1 e2 of the first range, then the same six of
                    // the second.
                    perspective.indepMbrs = new String[2 * nameRanges.length * perspective.countOfIndepDims];
                    for (int i = 0; i < nameRanges.length; i++) {
                        for (int j = 0; j < perspective.countOfIndepDims; j++) {
                            perspective.indepMbrs[k++] = nameRanges[i].getStartTuple()[j];
                        }
                        for (int j = 0; j < perspective.countOfIndepDims; j++) {
                            perspective.indepMbrs[k++] = nameRanges[i].getEndTuple()[j];
                        }
                    }
                }
            } else if (persp instanceof IEssIndepMbrRefsSet) {
                perspective = new EssVAValiditySet();
                // 2: independent members given by reference
                perspective.type = 2;

                IEssIndepMbrRefsSet.Range[] refRanges = ((IEssIndepMbrRefsSet) persp).getRanges();
                if (refRanges != null) {
                    perspective.countOfIndepRanges = refRanges.length;
                    if (refRanges[0].getStartTuple() != null) {
                        perspective.countOfIndepDims = refRanges[0].getStartTuple().length;
                    }
                    int k = 0;
                    // This uses the same start-then-end layout as the name ranges, but each entry
                    // carries a member handle together with its properties instead of a name.
                    perspective.indepMbrs = new EssVAValiditySet.EssMemberPropertiesAndHandle[2 * refRanges.length * perspective.countOfIndepDims];
                    for (int i = 0; i < refRanges.length; i++) {
                        for (int j = 0; j < perspective.countOfIndepDims; j++) {
                            EssVAValiditySet.EssMemberPropertiesAndHandle indepMbr = perspective.new EssMemberPropertiesAndHandle();
                            indepMbr.hMbrHdl = ((EssMember) refRanges[i].getStartTuple()[j]).getMemberHandle();
                            indepMbr.mbrProps = ((EssMember) refRanges[i].getStartTuple()[j]).getMemberProperties();
                            perspective.indepMbrs[k++] = indepMbr;
                        }
                        for (int j = 0; j < perspective.countOfIndepDims; j++) {
                            EssVAValiditySet.EssMemberPropertiesAndHandle indepMbr = perspective.new EssMemberPropertiesAndHandle();
                            indepMbr.hMbrHdl = ((EssMember) refRanges[i].getEndTuple()[j]).getMemberHandle();
                            indepMbr.mbrProps = ((EssMember) refRanges[i].getEndTuple()[j]).getMemberProperties();
                            perspective.indepMbrs[k++] = indepMbr;
                        }
                    }
                }
            }
        }
        Object[] out = m_olapCxt.orbPlugin.essOtlQueryAttributes( m_hOtl, (Serializable) szORhInputMbr,
            queryDefn.inputMbrType, queryDefn.outputMbrType, queryDefn.opernType,
            attrTypeAndValue, (Serializable) szORhAttrDim, perspective,
            typeOfIndepMbrsSetExpected, queryDefn.startMemberIndex,
            queryDefn.maxMemberCount );

        long[] hMbrs = (long[]) out[0];
        EssMemberProperties[] mbrInfos = (EssMemberProperties[]) out[1];
        // Validity sets are read only when the caller asked for them and the result has a third
        // element. Otherwise this stays null.
        EssVAValiditySet[] validitySets = typeOfIndepMbrsSetExpected > 0 && out.length > 2 ? (EssVAValiditySet[]) out[2]
            : null;
        Object[] cxt = new Object[5];
        cxt[0] = m_olapCxt.orbPlugin;
        cxt[1] = new Integer( m_hOtl );
        cxt[4] = this;
        int noOfMbrs = (hMbrs != null) ? hMbrs.length : 0;

        // A positive expected type builds members that carry independent member sets. Zero builds
        // plain members.
        if (typeOfIndepMbrsSetExpected > 0) {
            EssMemberWithIndepMbrsSet[] mbrsWithIMSet = new EssMemberWithIndepMbrsSet[noOfMbrs];
            for (int i = 0; i < noOfMbrs; i++) {
                cxt[2] = new Long( hMbrs[i] );
                cxt[3] = mbrInfos[i];
                mbrsWithIMSet[i] = new EssMemberWithIndepMbrsSet( cxt, this, m_hOtl,
                    true );
                IEssIndepMbrsSet indepMbrSet = null;
                // A null validity set for a member is passed on as null, so that member has no
                // independent member set.
                if (validitySets == null || validitySets[i] == null) {
                    mbrsWithIMSet[i].setValiditySet( null );
                } else if (validitySets[i].type == 2) {
                    if (validitySets[i].indepMbrs != null) {
                        int ind = 0;
                        EssIndepMbrRefsSet indepMbrRefs = new EssIndepMbrRefsSet();
                        IEssIndepMbrRefsSet.Range[] range = new IEssIndepMbrRefsSet.Range[validitySets[i].countOfIndepRanges];
                        IEssMember[] startTuple = new IEssMember[validitySets[i].countOfIndepDims];
                        IEssMember[] endTuple = new IEssMember[validitySets[i].countOfIndepDims];
                        // This rebuilds ranges from the flat layout the server returns. It reads
                        // exactly countOfIndepDims entries for the start tuple and then as many
                        // for the end tuple, advancing ind across all ranges.
                        for (int j = 0; j < range.length; j++) {
                            for (int k = 0; k < startTuple.length; k++) {
                                EssVAValiditySet.EssMemberPropertiesAndHandle indepMbr;
                                indepMbr = (EssVAValiditySet.EssMemberPropertiesAndHandle) validitySets[i].indepMbrs[ind++];
                                startTuple[k] = new EssMember( indepMbr.mbrProps.szMember,
                                    5, this, indepMbr.hMbrHdl, indepMbr.mbrProps );
                            }
                            for (int k = 0; k < startTuple.length; k++) {
                                EssVAValiditySet.EssMemberPropertiesAndHandle indepMbr;
                                indepMbr = (EssVAValiditySet.EssMemberPropertiesAndHandle) validitySets[i].indepMbrs[ind++];
                                endTuple[k] = new EssMember( indepMbr.mbrProps.szMember, 5,
                                    this, indepMbr.hMbrHdl, indepMbr.mbrProps );
                            }
                            range[j] = new IEssIndepMbrRefsSet.Range( startTuple,
                                endTuple );
                            indepMbrRefs.addRange( range[j] );
                        }
                        indepMbrSet = indepMbrRefs;
                    }
                } else if (validitySets[i].type == 3) {
                    if (validitySets[i].indepMbrs != null) {
                        int ind = 0;
                        EssIndepMbrNamesSet indepMbrNames = new EssIndepMbrNamesSet();
                        IEssIndepMbrNamesSet.Range[] range = new IEssIndepMbrNamesSet.Range[validitySets[i].countOfIndepRanges];
                        String[] startTuple = new String[validitySets[i].countOfIndepDims];
                        String[] endTuple = new String[validitySets[i].countOfIndepDims];
                        // This is the same decoding as the reference branch. Every entry here is a
                        // member name string rather than a handle-and-properties pair.
                        for (int j = 0; j < range.length; j++) {
                            for (int k = 0; k < endTuple.length; k++) {
                                startTuple[k] = (String) validitySets[i].indepMbrs[ind++];
                            }
                            for (int k = 0; k < endTuple.length; k++) {
                                endTuple[k] = (String) validitySets[i].indepMbrs[ind++];
                            }
                            range[j] = new IEssIndepMbrNamesSet.Range( startTuple,
                                endTuple );
                            indepMbrNames.addRange( range[j] );
                        }
                        indepMbrSet = indepMbrNames;
                    }
                }

                mbrsWithIMSet[i].setValiditySet( indepMbrSet );
            }
            retval = mbrsWithIMSet;
        } else {
            EssMember[] mbrs = new EssMember[noOfMbrs];
            for (int i = 0; i < noOfMbrs; i++) {
                cxt[2] = new Long( hMbrs[i] );
                cxt[3] = mbrInfos[i];
                mbrs[i] = new EssMember( cxt, this, m_hOtl, true );
            }
            retval = mbrs;
        }
        // Server member handles are released once they are wrapped. When the query returned
        // nothing, no free call is made.
        if (noOfMbrs > 0) {
            m_olapCxt.orbPlugin.essOtlFreeMembers( m_hOtl, hMbrs );
        }
        return retval;
    }

    /**
     * Returns the context value of this member selection given a string key.
     * The key &quot;HySys_hOtl&quot; yields the outline handle; other keys are
     * resolved by the superclass.
     *<p>
     *
     * @param varName  The context name.
     *<p>
     *
     * @see IRalneTiaObject#getContextValue(String)
     */
    public Object getContextValue( String varName )
        throws EssException
    {
        // The key is compared exactly, and the outline handle is returned boxed. All other keys
        // fall through to the base object.
        if( varName.equals( "HySys_hOtl" ) )
            return new Integer( m_hOtl );

        return super.getContextValue( varName );
    }
}
