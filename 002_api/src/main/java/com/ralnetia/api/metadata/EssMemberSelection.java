/*
 * Wraps one server-side outline query on a cube and answers member and outline-metadata questions
 * through it. A constructor or open call obtains an int outline handle from the context's
 * orbPlugin, and each later query passes that handle back. The executeQuery overloads and
 * queryAttributesCommon follow one pattern: fetch member handles with parallel property records,
 * wrap each pair in a member object, then free the server handles. Outline properties, enabled DTS
 * members and per-dimension generation, level and UDA data are fetched on first use and cached.
 * Queries require the selection to be open; close frees pending handles, ends the query and drops
 * the per-dimension cache.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssApiResourceBundle;
import com.ralnetia.api.base.EssCollection;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.datasource.EssCube;
import com.ralnetia.api.datasource.EssOlapContext;
import com.ralnetia.api.datasource.IEssCube;
import com.ralnetia.api.datasource.IEssOlapApplication;
import com.ralnetia.api.datasource.IEssOlapServer;

import java.io.Serializable;
import java.util.HashMap;

public class EssMemberSelection extends EssObject implements IEssMemberSelection
{

    // fields
    private EssOlapContext m_olapCxt;
    /**
     * Outline query handle set by open or openWithPool and passed to every plugin call; also
     * exposed through getContextValue under "HySys_hOtl".
     */
    private int m_hOtl;
    /**
     * Server handles from the latest member query; non-null only between the fetch and the
     * freeMembers call that follows wrapping.
     */
    private long[] m_hMbrs;
    /**
     * Wrapped members of the latest executeQuery; null before any query, after a query that
     * returned no handles, or while a new query is running.
     */
    private EssCollection m_mbrs;
    /**
     * Member count reported by the server for the latest query, read from its third result slot
     * rather than from the handle array length.
     */
    private int m_countMbrs;
    /**
     * Value passed to the outline-open call; open() and all constructors pass false.
     */
    private boolean m_queryOverCache;
    /**
     * Flat array of name/generation string pairs, so element 2n is a member name and element 2n+1
     * its generation.
     */
    private String[] m_dtsMembersInfo;
    /**
     * Outline properties fetched once on first getter use and kept until refreshPropertyValues
     * replaces them.
     */
    private EssOutlineProperties m_otlProps;
    /**
     * Per-dimension cache: dimension name maps to an Object[] of {UDAs, generations iterator,
     * levels iterator}, indexed 0, 1 and 2 by getDimPropFromCache; replaced with an empty map on
     * close.
     */
    private HashMap m_dimProps = new HashMap();

    /**
     * Convenience constructor that passes false for forSessionOnly and opens the outline query
     * immediately.
     */
    public EssMemberSelection(String name, int otlFlags, EssCube cube, boolean enableAssertions) throws EssException
    {
        this(name, otlFlags, false, cube, enableAssertions);
    }


    /**
     *        Creates the member selection and opens the outline query.
     */
    public EssMemberSelection(String name, int otlFlags, boolean forSessionOnly, EssCube cube, boolean enableAssertions) throws EssException
    {
        // The cube becomes the parent object, which getCube later casts back.
        super(name, cube);
        // The context must be read before open, because open reads the server credentials and
        // plugin from it; this key is not intercepted by the getContextValue override, so it is
        // resolved by the superclass.
        m_olapCxt = (EssOlapContext) getContextValue("HySys_olapContext");

        // Opening here means a constructed selection is already open, so calling open() again on
        // it throws.
        open(false);
    }


    /**
     *          Creates the member selection and opens the outline query.
     */
    public EssMemberSelection(boolean pooledConn,
                              boolean calledFromPooledClient,
                              String poolName,
                              String name,
                              int otlFlags,
                              boolean forSessionOnly,
                              EssCube cube,
                              boolean enableAssertions) throws EssException
    {
        super(name, cube);
        m_olapCxt = (EssOlapContext) getContextValue("HySys_olapContext");

        // The pooled path also passes the access token's passwordIsToken flag, whereas open always
        // passes false for that argument.
        if (pooledConn)
            openWithPool(false, pooledConn, poolName);
        else
            open(false);
    }


    // implements IEssMemberSelection
    @Override
    public String getName() throws EssException
    {
        return super.getName();
    }

    /**
     * Opens without query-over-cache; fails if the selection is already open.
     */
    @Override
    public synchronized void open() throws EssException
    {
        open(false);
    }

    @Override
    public synchronized void open(boolean queryOverCache) throws EssException
    {
        // Rejects a second open so an existing outline handle is not overwritten and lost.
        assertMemberSelectionIsNotOpen();

        m_queryOverCache = queryOverCache;
        IEssCube cube = (getCube());
        IEssOlapApplication app = cube.getApplication();
        IEssOlapServer s = app.getOlapServer();

        // The cube name is passed as both the outline name and the cube name:
        m_hOtl = m_olapCxt.orbPlugin.openOutlineQuery(s.getName(),
                                                      m_olapCxt.signOnCxt.userName, m_olapCxt.signOnCxt.password,
                                                      false,
                                                      app.getName(), cube.getName(), cube.getName(), m_queryOverCache, m_olapCxt.m_spanRelSrc);

        // Marking the object open comes last, so if the plugin call throws, the selection stays
        // closed and open can be retried.
        super.open();
    }


    /**
     * Opens the outline query through a pooled connection.
     */
    public synchronized void openWithPool(boolean queryOverCache, boolean useMemberSelectionPool, String poolName)
            throws EssException
    {
        // Same open sequence as open(boolean), but the outline query is obtained from the named
        // pool when useMemberSelectionPool is true.
        assertMemberSelectionIsNotOpen();

        m_queryOverCache = queryOverCache;
        IEssCube cube = (getCube());
        IEssOlapApplication app = cube.getApplication();
        IEssOlapServer s = app.getOlapServer();

        m_hOtl = m_olapCxt.orbPlugin.openOutlineQueryPooled(useMemberSelectionPool, poolName,
                                                            s.getName(),
                                                            m_olapCxt.signOnCxt.userName, m_olapCxt.signOnCxt.password,
                                                            m_olapCxt.signOnCxt.accessToken.passwordIsToken,
                                                            app.getName(), cube.getName(), cube.getName(), m_queryOverCache, m_olapCxt.m_spanRelSrc);

        super.open();
    }


    @Override
    public synchronized void close() throws EssException
    {
        // Closing an already closed selection throws rather than being ignored.
        assertMemberSelectionIsOpen();

        if (super.isOpen())
        {
            // Member handles belong to the outline query, so they are freed before the query
            // itself is closed.
            freeMembers();

            m_olapCxt.orbPlugin.closeOutlineQuery(m_hOtl, false);

            // Cached iterators and UDA arrays were read through the old handle, so the dimension
            // cache is dropped.
            m_dimProps = new HashMap();

            super.close();
        }
    }


    /**
     *         Retrieves an EssCollection of EssMember objects and sets the number of members
     *         in the member selection object. Throws if no member is found.
     */
    @Override
    public synchronized void executeQuery(String memberName) throws EssException
    {
        // A null or empty name is rejected before any server call.
        assertParamIsNotNullOrEmpty(memberName);

        // Delegates to the general query with a null base member, relatives 11, searchP 1, and the
        // member name in the lvlName position.
        executeQuery(null, 11, 1, "",
                     memberName, "");

        // Unlike the general overloads, an empty result here is an error (code 1) instead of a
        // null member iterator.
        if (m_mbrs == null || m_mbrs.getCount() == 0)
            throw new EssException(EssApiResourceBundle.getString("Cannot_find_member_Object_not_found"),
                                   1);
    }



    @Override
	public synchronized void executeQuery(String baseMbrName,
            int relatives,
            int searchP,
            String genName,
            String lvlName,
            String filter) throws EssException
    {
    	// Uses start index 0 and a maximum of 10000000 members.
    	executeQuery( baseMbrName,relatives,searchP,genName,lvlName,filter,0,10000000);
    }
    /**
     * Executes a query that retrieves an EssCollection of EssMember objects and sets
     * the number of members. startMemberIndex and maxMemberCount limit the members
     * returned by the server.
     */
    @Override
	public synchronized void executeQuery(String baseMbrName,
                                          int relatives,
                                          int searchP,
                                          String genName,
                                          String lvlName,
                                          String filter,
                                          int startMemberIndex,
                                          int maxMemberCount)
   throws EssException
    {
        assertMemberSelectionIsOpen();

        // Frees handles left over from an earlier call that failed before its own freeMembers ran.
        if (m_hMbrs != null)
            freeMembers();

        // Cleared before the server call so that a failed or empty query leaves getMembers
        // returning null, not stale members.
        m_mbrs = null;

        // The result is a three-slot array: [0] long[] member handles, [1] EssMemberProperties[]
        // in the same order, [2] Integer count.
        Object[] retVal = m_olapCxt.orbPlugin.essOtlQueryMembersByName(m_hOtl, baseMbrName, relatives, searchP,
                                                                       genName, lvlName, filter,startMemberIndex,maxMemberCount);
        m_hMbrs = (long[]) retVal[0];

        // The count is stored before the null check, so it is updated even when no handles come
        // back.
        m_countMbrs = ((Integer) retVal[2]).intValue();

        if (m_hMbrs == null)
            return;

        EssMemberProperties[] memberProperties = (EssMemberProperties[]) retVal[1];
        // One argument array is reused for every member: slots 0, 1 and 4 hold the plugin, the
        // outline handle and this selection; slots 2 and 3 are overwritten for each member.
        Object[] args = new Object[5];

        args[0] = m_olapCxt.orbPlugin;
        args[1] = new Integer(m_hOtl);
        args[4] = this;

        m_mbrs = new EssCollection("", 0, this, m_hMbrs.length);

        // Handle i pairs with property record i, so both arrays are assumed to be the same length.
        for (int i = 0; i < m_hMbrs.length; i++)
        {
            args[2] = new Long(m_hMbrs[i]);
            args[3] = memberProperties[i];

            m_mbrs.add(new EssMember(args, this, m_hOtl, true));
        }

        // The server handles are released once every member is wrapped; m_hMbrs ends null after
        // each successful query.
        freeMembers();
    }

    /**
     *         Retrieves an EssCollection of EssMember objects and sets the number of members
     */

    public void executeQuery(String baseMbrName, String filter) throws EssException
    {    executeQuery (baseMbrName, filter, 10000000 );
    }

    /**
     *         Retrieves an EssCollection of EssMember objects and sets the number of members
     */

    public synchronized void executeQuery(String baseMbrName, String filter, int maxMemberCount)
    throws EssException
    {
        // Follows the same fetch, wrap and free sequence as the general executeQuery, but asks the
        // plugin for members by base member name and filter only.
        assertMemberSelectionIsOpen();

        if (m_hMbrs != null)
            freeMembers();    // Free the previous query results of a member selection

        m_mbrs = null;

        Object[] retVal = m_olapCxt.orbPlugin.essOtlQueryMembersEx(m_hOtl, baseMbrName, filter, maxMemberCount);

        m_hMbrs = (long[]) retVal[0];
        // As in the general query, the count comes from the third result slot and is set even when
        // the handle array is null.
        m_countMbrs = ((Integer) retVal[2]).intValue();
        if (m_hMbrs == null)
            return;

        // The member properties are in the same sequence as the member handles:
        EssMemberProperties[] memberProperties = (EssMemberProperties[]) retVal[1];

        // Argument array shared by all members; only slots 2 and 3 change per iteration.
        Object[] cparams = new Object[5];
        cparams[0] = m_olapCxt.orbPlugin;
        cparams[1] = new Integer(m_hOtl);
        cparams[4] = this;

        // Cache the result (collection of members) in a member selection:
        m_mbrs = new EssCollection("", 0, this, m_hMbrs.length);

        for (int i = 0; i < m_hMbrs.length; i++)
        {
            cparams[2] = new Long(m_hMbrs[i]);
            cparams[3] = memberProperties[i];

            m_mbrs.add(new EssMember(cparams, this, m_hOtl, true));
        }
        // Handles are freed after wrapping, leaving only the EssMember objects in m_mbrs.
        freeMembers();
    }


    @Override
	public synchronized int getCountMembers() throws EssException
    {
        assertMemberSelectionIsOpen();
        return m_countMbrs;
    }



    @Override
	public synchronized IEssIterator getMembers() throws EssException
    {
        assertMemberSelectionIsOpen();
        // Returns null, not an empty iterator, when no query has run or the last one returned no
        // handles.
        return m_mbrs == null ? null : m_mbrs.getIterator();
    }


    @Override
    public IEssCube getCube() throws EssException
    {
        // The parent is the cube passed to the constructor.
        return (IEssCube) getParent();
    }


    @Override
    public boolean isCaseSensitive() throws EssException
    {
        // The open check runs only when assertions are enabled; otherwise the getter proceeds
        // straight to the cached or fetched properties.
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        // First call fetches all outline properties in one server round trip; later getters read
        // the same cached object.
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.caseSensitive;
    }


    @Override
    public boolean isAutoConfigure() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.autoConfigure;
    }


    @Override
    public boolean isNonUniqueMemberNameEnabled() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.nonUniqueName;
    }


    @Override
    public boolean isMemberTypeEnabled() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.enableMemberType;
    }


    @Override
    public boolean isVaryingAttributeEnabled() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.varyingAttrs;
    }


    @Override
    public IEssCube.EEssCubeType getOutlineType() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        // The raw outline type number from the properties is converted to the cube-type enum.
        return EssOutlineProperties.convOutlineType(m_otlProps.outlineType);
    }


    @Override
    public int getCountAliasTables() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.numAliasTables;
    }


    @Override
    public String[] getAliasTableNames() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        // Returns the cached array itself, so changes made by the caller alter what later calls
        // see.
        return m_otlProps.aliasTables;
    }


    @Override
    public boolean isGenerationNameByPrefix() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        // True only when the raw setting equals 0; any other value gives false.
        return (m_otlProps.usGenNameBy == 0);
    }


    @Override
    public int getUseNameOf() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.usUseNameOf;
    }


    @Override
    public int getDelimiter() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.cDelimiter;
    }


    @Override
    public int getDateFormat() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.usDateFormat;
    }


    @Override
    public int getBucketingType() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.usBucketingType;
    }


    @Override
    public String getDefaultTrueString() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultTrueString;
    }


    @Override
    public String getDefaultFalseString() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultFalseString;
    }


    @Override
    public String getDefaultAttrCalcDimName() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultAttrCalcDimName;
    }


    @Override
    public String getDefaultSumMbrName() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultSumMbrName;
    }


    @Override
    public String getDefaultCountMbrName() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultCountMbrName;
    }


    @Override
    public String getDefaultAverageMbrName() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }

        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultAverageMbrName;
    }


    @Override
    public String getDefaultMinMbrName() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultMinMbrName;
    }


    @Override
    public String getDefaultMaxMbrName() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshPropertyValues_ifNotAlreadyCached();
        return m_otlProps.pszDefaultMaxMbrName;
    }


    @Override
    public String getDTSMemberAlias(String realMbrName, String aliasTableName) throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        // Not cached: every call goes to the server for the alias of the given member in the given
        // alias table.
        return m_olapCxt.orbPlugin.essOtlGetDTSMemberAliasMS(m_hOtl, realMbrName, aliasTableName);
    }


    @Override
    public int getCountEnabledDTSMembers() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        // Always refetches, replacing the cache used by the two per-index lookups below.
        refreshDTSMembersInfo();
        int countMembers = m_dtsMembersInfo.length;

        // The array holds name/generation pairs, so 6 strings give 3 members.
        if (countMembers != 0)    // pairs of member name, generation
        {
            countMembers = countMembers / 2;
        }
        return countMembers;
    }


    @Override
    public String getEnabledDTSMember(int dtsMemberNdx) throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        // Uses the cached pairs if present; call getCountEnabledDTSMembers first to force a fresh
        // list.
        refreshDTSMembersInfo_ifNotAlreadyCached();

        // Index n reads element 2n; with 6 strings, index 2 reads element 4 and index 3 throws the
        // out-of-bounds exception.
        if (2 * dtsMemberNdx < m_dtsMembersInfo.length)
        {
            return m_dtsMembersInfo[2 * dtsMemberNdx];
        } else
        {
            throw new EssException(EssApiResourceBundle.getString("Cannot_get_enabled_DTS_member_Index_out_of_bounds"));
        }
    }


    @Override
    public int getGenerationForEnabledDTSMember(int dtsMemberNdx) throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        refreshDTSMembersInfo_ifNotAlreadyCached();

        if (2 * dtsMemberNdx < m_dtsMembersInfo.length)
        {
            // The generation is the odd element after the name, parsed as a short; a non-numeric
            // string makes parseShort throw NumberFormatException.
            return Short.parseShort(m_dtsMembersInfo[2 * dtsMemberNdx + 1]);
        } else
        {
            throw new EssException(EssApiResourceBundle.getString("Index_out_of_bounds"));
        }
    }


    @Override
    public IEssIterator getDimensionGenerations(String dimName) throws EssException
    {
        assertMemberSelectionIsOpen();
        // Slot 1 of the cached array holds generations; the same iterator object is returned on
        // each call for this dimension until close.
        return (IEssIterator) getDimPropFromCache(dimName, 1);
    }


    @Override
    public IEssIterator getDimensionLevels(String dimName) throws EssException
    {
        assertMemberSelectionIsOpen();
        // Slot 2 of the cached array holds levels.
        return (IEssIterator) getDimPropFromCache(dimName, 2);
    }


    @Override
    public String[] getDimensionUDAs(String dimName) throws EssException
    {
        assertMemberSelectionIsOpen();
        // Slot 0 of the cached array holds the dimension's UDA names.
        return (String[]) getDimPropFromCache(dimName, 0);
    }


    @Override
    public IEssCube.EEssTimePeriod[] getTimePeriods(String dimName, int attrType) throws EssException
    {
        assertMemberSelectionIsOpen();

        // Not cached: each call asks the server for generation info for the dimension and
        // attribute type, returned as integers.
        int[] timePeriodNums =
                m_olapCxt.orbPlugin.essOtlQueryGenerationInfo(m_hOtl, dimName, attrType);

        // A null or empty server result yields an empty array, so callers never receive null.
        if (timePeriodNums != null && timePeriodNums.length > 0)
        {
            IEssCube.EEssTimePeriod[] periods = new IEssCube.EEssTimePeriod[timePeriodNums.length];
            for (int i = 0; i < timePeriodNums.length; i++)
            {
                // Each integer is mapped to its time-period enum value in the same position.
                periods[i] = IEssCube.EEssTimePeriod.sm_fromInt(timePeriodNums[i]);
            }
            return periods;
        }
        return new IEssCube.EEssTimePeriod[0];
    }


    /**
     * Refetches outline properties unconditionally, replacing the lazily cached copy used by all
     * property getters.
     */
    public void refreshPropertyValues() throws EssException
    {
        if (s_enableAssertions)
        {
            assertMemberSelectionIsOpen();
        }
        m_otlProps = m_olapCxt.orbPlugin.essOtlGetOutlineInfoMS(m_hOtl);
    }


	/**
	 * Guard used by every query method; throws when the selection has not been opened or has been
	 * closed.
	 */
	public void assertMemberSelectionIsOpen() throws EssException
    {
        if (!super.isOpen())
        {
            throw new EssException(EssApiResourceBundle.getString("Cannot_perform_operation_as_member_selection_is_not_open"));
        }
    }


    /**
     * Guard used before opening, so an open selection cannot be opened twice.
     */
    public void assertMemberSelectionIsNotOpen() throws EssException
    {
        if (super.isOpen())
        {
            throw new EssException(EssApiResourceBundle.getString("Cannot_perform_operation_as_member_selection_is_not_open"));
        }
    }


    /**
     * Lazy loader: fetches only when nothing is cached yet.
     */
    private void refreshPropertyValues_ifNotAlreadyCached() throws EssException
    {
        if (m_otlProps == null)
            refreshPropertyValues();
    }


    /**
     * Lazy loader for the DTS pair list, used by the per-index lookups.
     */
    private void refreshDTSMembersInfo_ifNotAlreadyCached() throws EssException
    {
        if (m_dtsMembersInfo == null)
            refreshDTSMembersInfo();
    }


    /**
     * Replaces the cached DTS list with the server's current name/generation pairs.
     */
    private void refreshDTSMembersInfo() throws EssException
    {
        m_dtsMembersInfo =
                m_olapCxt.orbPlugin.essOtlGetEnabledDTSMembersMS(m_hOtl);
    }


    /**
     * 'G' selects generation names; any other character selects level names. Both share the same
     * four-string record layout.
     */
    private IEssIterator getGenOrLevels(char which, String dimName) throws EssException
    {
        String[] dsts = which == 'G' ?
                m_olapCxt.orbPlugin.essOtlGetGenNamesMS(m_hOtl, dimName) : m_olapCxt.orbPlugin.essOtlGetLevelNamesMS(m_hOtl, dimName);

        EssCollection collection = new EssCollection("", 0, this);
        if (dsts.length > 0)
        {
            // Each generation or level comes as 4 strings: number, name, second string, boolean flag
            final int i = 4;
            // Integer division drops any incomplete trailing group, for example 9 strings give 2
            // entries.
            int n = dsts.length / i;
            for (int j = 0; j < n; j++)
            {
                // Fields per record j: dsts[4j] is parsed as a short number, then two strings,
                // then a flag where only "true" (ignoring case) gives true.
                collection.add(new EssGenOrLevel(which == 'G', Short.parseShort(dsts[j * i]),
                                         dsts[j * i + 1], dsts[j * i + 2], Boolean.valueOf(dsts[j * i + 3])));
            }
        }
        return collection.getIterator();
    }


    private Object getDimPropFromCache(String dimName, int which) throws EssException
    {
        // Cache lookup by dimension name; on a miss, generations, levels and UDAs are all fetched
        // together even if only one is requested.
        Object[] oa = (Object[]) m_dimProps.get(dimName);

        if (oa == null)
        {
            IEssIterator generations = getGenOrLevels('G', dimName),
                    levels = getGenOrLevels('L', dimName);
            String[] UDAs = m_olapCxt.orbPlugin.essOtlGetDimensionUserAttributesMS(m_hOtl, dimName);

            // Order must match the indexes used by the callers: 0 UDAs, 1 generations, 2 levels.
            oa = new Object[]{ UDAs, generations, levels};
            m_dimProps.put(dimName, oa);
        }

        return oa[which];
    }


    /**
     * Frees the member(s) in a member selection object.
     */
    private void freeMembers() throws EssException
    {
        // The null check and the reset make repeated calls harmless, so close and executeQuery may
        // both call this.
        if (m_hMbrs != null)
        {
            m_olapCxt.orbPlugin.essOtlFreeMembers(m_hOtl, m_hMbrs);
            m_hMbrs = null;
        }
    }


    /**************************************************************
     * Attribute Queries interface methods.
     **************************************************************/

    @Override
    public IEssAttributeQuery createAttributeQuery() throws EssException
    {
        // Returns a new empty query object for the caller to fill in before passing it to
        // queryAttributes.
        return new EssAttributeQuery();
    }


    @Override
    public IEssVaryingAttributeQuery createVaryingAttributeQuery() throws EssException
    {
        return new EssVaryingAttributeQuery();
    }


    @Override
    public IEssMember[] queryAttributes(IEssAttributeQuery attrQuery) throws EssException
    {
        // Op 0 makes queryAttributesCommon build a plain EssMember array.
        return (EssMember[]) queryAttributesCommon((EssAttributeQuery) attrQuery, (short) 0);
    }


    @Override
    public IEssMember[] queryVaryingAttributes(IEssVaryingAttributeQuery attrQuery) throws EssException
    {
        // Also uses op 0, so the result holds plain members without validity sets.
        return (EssMember[]) queryAttributesCommon((EssVaryingAttributeQuery) attrQuery, (short) 0);
    }


    @Override
    public IEssMemberWithIndepMbrsSet[] queryVaryingAttributes(IEssVaryingAttributeQuery vaQuery,
                                                         short op) throws EssException
    {
        // The array type of the result depends on op: only a positive op builds
        // EssMemberWithIndepMbrsSet entries.
        return (EssMemberWithIndepMbrsSet[]) queryAttributesCommon((EssVaryingAttributeQuery) vaQuery, op);
    }


    /**
     * Encodes the query for the plugin, calls essOtlQueryAttributes, wraps the returned handles as
     * members, optionally decodes per-member validity sets, then frees the handles.
     */
    private Object[] queryAttributesCommon(EssAttributeQuery attrQuery, short op ) throws EssException
    {
        IEssMemberWithIndepMbrsSet[] ret = null;

        assertMemberSelectionIsOpen();

        Object inputMbr = attrQuery.inputMbr;
        // An EssMember input is sent as its handle when it has a positive one, otherwise by its
        // unique name; any other input object is sent unchanged.
        if (inputMbr instanceof EssMember)
        {
            long hMember = ((EssMember) inputMbr).getMemberHandle();
            /* If already has handle, use it: */
            if (hMember > 0)
                inputMbr = new Long(hMember);
            else
            /* Otherwise use the member name: */
            inputMbr = ((EssMember) inputMbr).getUniqueName();
        }

        String[] attrValues = null;
        // Any value type other than 255 sends a two-string value filter built by string
        // concatenation, e.g. type 2 and value 5 give {"2", "5"}.
        if (attrQuery.attrValueType != 255)
            attrValues = new String[]
                    {
                    attrQuery.attrValueType + "",
                    attrQuery.attrValue + ""
            };


        /* Only EssVaryingAttributeQuery will have Varying Attribute Dimension and Independent Dimension Members list: */
        EssVAValiditySet vaValiditySet = null;
        Object attrDim = null;
        // Only varying-attribute queries send an attribute dimension, which is reduced to its name
        // when given as a member, and a validity set.
        if(attrQuery instanceof EssVaryingAttributeQuery)
        {
            EssVaryingAttributeQuery vaQuery = (EssVaryingAttributeQuery)attrQuery;

            attrDim = vaQuery.attrDim;
            if (attrDim instanceof EssMember)
                attrDim = ((EssMember) attrDim).getName();

            IEssIndepMbrsPerspective indepMbrsPerspective = vaQuery.getIndepMbrsPerspective();
            // Name-based ranges are sent as validity type 3 and member-reference ranges as type 2.
            if (indepMbrsPerspective instanceof IEssIndepMbrNamesSet)
            {
                vaValiditySet = new EssVAValiditySet();
                vaValiditySet.type = 3;

                IEssIndepMbrNamesSet.Range[] ranges = ((IEssIndepMbrNamesSet)indepMbrsPerspective).getRanges();
                if (ranges != null)
                {
                    vaValiditySet.countOfIndepRanges = ranges.length;
                    // The dimension count is taken from the first range's start tuple and applied
                    // to every range.
                    if (ranges[0].getStartTuple() != null)
                        vaValiditySet.countOfIndepDims = ranges[0].getStartTuple().length;
                    int ndx = 0;
                    // Flat layout per range: all start-tuple entries, then all end-tuple entries;
                    // 2 ranges over 3 dimensions give 12 slots, with range 0 in 0 to 5 and range 1
                    // in 6 to 11.
                    vaValiditySet.indepMbrs = new String[ranges.length * 2 * vaValiditySet.countOfIndepDims];
                    for (int i = 0; i < ranges.length; i++)
                    {
                        for (int j = 0; j < vaValiditySet.countOfIndepDims; j++)
                        {
                            vaValiditySet.indepMbrs[ndx++] = ranges[i].getStartTuple()[j];
                        }
                        for (int j = 0; j < vaValiditySet.countOfIndepDims; j++)
                        {
                            vaValiditySet.indepMbrs[ndx++] = ranges[i].getEndTuple()[j];
                        }
                    }
                }
            }
            else if(indepMbrsPerspective instanceof IEssIndepMbrRefsSet)
            {
                vaValiditySet = new EssVAValiditySet();
                vaValiditySet.type = 2;

                IEssIndepMbrRefsSet.Range[] ranges = ((IEssIndepMbrRefsSet)indepMbrsPerspective).getRanges();
                if (ranges != null)
                {
                    vaValiditySet.countOfIndepRanges = ranges.length;
                    if (ranges[0].getStartTuple() != null)
                        vaValiditySet.countOfIndepDims = ranges[0].getStartTuple().length;
                    int ndx = 0;
                    // Same flat layout as the name case, but each slot carries a member handle and
                    // its properties instead of a name.
                    vaValiditySet.indepMbrs = new EssVAValiditySet.EssMemberPropertiesAndHandle[ranges.length * 2 * vaValiditySet.countOfIndepDims];
                    EssVAValiditySet.EssMemberPropertiesAndHandle propsAndHandle = null;

                    for (int i = 0; i < ranges.length; i++)
                    {
                        for (int j = 0; j < vaValiditySet.countOfIndepDims; j++)
                        {
                            propsAndHandle = vaValiditySet.new EssMemberPropertiesAndHandle();
                            propsAndHandle.hMbrHdl =
                                    ((EssMember)ranges[i].getStartTuple()[j]).getMemberHandle();
                            propsAndHandle.mbrProps =
                                    ((EssMember)ranges[i].getStartTuple()[j]).getMemberProperties();

                            vaValiditySet.indepMbrs[ndx++] = propsAndHandle;
                        }
                        for (int j = 0; j < vaValiditySet.countOfIndepDims; j++)
                        {
                            propsAndHandle = vaValiditySet.new EssMemberPropertiesAndHandle();
                            propsAndHandle.hMbrHdl =
                                    ((EssMember)ranges[i].getEndTuple()[j]).getMemberHandle();
                            propsAndHandle.mbrProps =
                                    ((EssMember)ranges[i].getEndTuple()[j]).getMemberProperties();

                            vaValiditySet.indepMbrs[ndx++] = propsAndHandle;
                        }
                    }//end for
                }//end if
            }//end if IEssIndepMbrRefsSet
        }//end if EssVaryingAttributeQuery


        // Sends the encoded input member, types, value filter, attribute dimension, validity set,
        // op and paging limits in one call.
        Object[] retVals = m_olapCxt.orbPlugin.essOtlQueryAttributes(m_hOtl,
                                                                     (Serializable) inputMbr, attrQuery.inputMbrType,
                                                                     attrQuery.outputMbrType,
                                                                     attrQuery.opernType, attrValues,(Serializable) attrDim, vaValiditySet, op,attrQuery.startMemberIndex,attrQuery.maxMemberCount);
        // Handles and properties are parallel arrays, as in executeQuery.
        long[] mbrHandles   = (long[]) retVals[0];
        EssMemberProperties[] memberProperties = (EssMemberProperties[]) retVals[1];
        EssVAValiditySet[] validitySets = null;
        // Validity sets are read only for a positive op and only when the server returned a third
        // slot.
        if (op > 0 && retVals.length > 2)
            validitySets = (EssVAValiditySet[]) retVals[2];

        // A null handle array is treated as zero members, giving an empty result array rather than
        // null.
        int countMbrs = (mbrHandles != null) ? mbrHandles.length : 0;

        // Shared argument array as in executeQuery; only slots 2 and 3 change per member.
        Object[] cparams = new Object[5];

        cparams[0] = m_olapCxt.orbPlugin;
        cparams[1] = new Integer(m_hOtl);
        cparams[4] = this;

        Object[] attrMbrs = null;

        // A positive op wraps each member together with the validity set decoded from the matching
        // index.
        if (op > 0)
        {
            attrMbrs = new EssMemberWithIndepMbrsSet[countMbrs];
            for (int i = 0; i < countMbrs; i++)
            {
                cparams[2] = new Long(mbrHandles[i]);
                cparams[3] = memberProperties[i];

                ((EssMemberWithIndepMbrsSet[])attrMbrs)[i] =
                        new EssMemberWithIndepMbrsSet(cparams, this, m_hOtl, true);

                IEssIndepMbrsSet indepMbrsSet = null;
                // A member with no validity set gets null.
                if (validitySets[i] == null)
                {
                    ((EssMemberWithIndepMbrsSet[])attrMbrs)[i].setValiditySet(null);
                }
                else
                {
                    // Type 2 entries are decoded back into member-reference ranges, reading the
                    // flat array in the same start-then-end order used for encoding.
                    if (validitySets[i].type == 2)
                    {
                        if (validitySets[i].indepMbrs != null)
                        {
                            int ndx = 0;

                            EssIndepMbrRefsSet indpRefSet = new EssIndepMbrRefsSet();

                            IEssIndepMbrRefsSet.Range[] ranges =
                                    new IEssIndepMbrRefsSet.Range[validitySets[i].countOfIndepRanges];
                            IEssMember[] startTuple = new IEssMember[validitySets[i].countOfIndepDims];
                            IEssMember[] endTuple   = new IEssMember[validitySets[i].countOfIndepDims];
                            EssVAValiditySet.EssMemberPropertiesAndHandle propsAndHandle = null;

                            // New tuple arrays are made for each range so no two ranges share the
                            // same array.
                            for (int j = 0; j < ranges.length; j++)
                            {
                                startTuple = new IEssMember[validitySets[i].countOfIndepDims];
                                endTuple   = new IEssMember[validitySets[i].countOfIndepDims];
                                for (int k = 0; k < startTuple.length; k++)
                                {
                                    propsAndHandle = (EssVAValiditySet.EssMemberPropertiesAndHandle)
                                            validitySets[i].indepMbrs[ndx++];

                                    // Each reference becomes a member built from the name, handle
                                    // and properties sent back by the server.
                                    startTuple[k] =
                                      new EssMember(propsAndHandle.mbrProps.szMember,
                                                      5, this,
                                                      propsAndHandle.hMbrHdl, propsAndHandle.mbrProps);
                                }
                                for (int k = 0; k < startTuple.length; k++)
                                {
                                    propsAndHandle = (EssVAValiditySet.EssMemberPropertiesAndHandle)
                                        validitySets[i].indepMbrs[ndx++];
                                    endTuple[k] =
                                      new EssMember(propsAndHandle.mbrProps.szMember, 5,
                                                      this, propsAndHandle.hMbrHdl, propsAndHandle.mbrProps);
                                }
                                ranges[j] = new IEssIndepMbrRefsSet.Range(startTuple, endTuple);
                                indpRefSet.addRange(ranges[j]);
                            }
                            indepMbrsSet = indpRefSet;
                        }
                    }
                    else if (validitySets[i].type == 3)
                    {
                        // Type 3 entries are decoded into name ranges; each slot is cast to
                        // String.
                        if (validitySets[i].indepMbrs != null)
                        {
                            int ndx = 0;

                            EssIndepMbrNamesSet indpNameSet = new EssIndepMbrNamesSet();

                            IEssIndepMbrNamesSet.Range[] ranges =
                                    new IEssIndepMbrNamesSet.Range[validitySets[i].countOfIndepRanges];
                            String[] startTuple = new String[validitySets[i].countOfIndepDims];
                            String[] endTuple = new String[validitySets[i].countOfIndepDims];

                            for (int j = 0; j < ranges.length; j++)
                            {
                                startTuple = new String[validitySets[i].countOfIndepDims];
                                endTuple = new String[validitySets[i].countOfIndepDims];
                                for (int k = 0; k < startTuple.length; k++)
                                {
                                    startTuple[k] = (String)validitySets[i].indepMbrs[ndx++];
                                }
                                for (int k = 0; k < startTuple.length; k++)
                                {
                                    endTuple[k] = (String)validitySets[i].indepMbrs[ndx++];
                                }
                                ranges[j] = new IEssIndepMbrNamesSet.Range(startTuple, endTuple);
                                indpNameSet.addRange(ranges[j]);
                            }//end for
                            // A type other than 2 or 3, or a set without entries, leaves
                            // indepMbrsSet null.
                            indepMbrsSet = indpNameSet;
                        }//end if
                    }//end else
                }
                ((EssMemberWithIndepMbrsSet[])attrMbrs)[i].setValiditySet(indepMbrsSet);
            }//end for
        }//end if
        else
        {
            // Op 0 or below returns plain members without validity information.
            attrMbrs = new EssMember[countMbrs];
            for (int i = 0; i < countMbrs; i++)
            {
                cparams[2] = new Long(mbrHandles[i]);
                cparams[3] = memberProperties[i];

                ((EssMember[])attrMbrs)[i] = new EssMember(cparams, this, m_hOtl, true);
            }//end for
        }

        // Handles are freed only when some were returned, after all wrapping is done.
        if (countMbrs > 0)
            m_olapCxt.orbPlugin.essOtlFreeMembers(m_hOtl, mbrHandles);

        return attrMbrs;
    }


    @Override
    public Object getContextValue(String key) throws EssException
    {
        // Only this key is answered locally, returning the current outline handle boxed as an
        // Integer; every other key is resolved by the superclass.
        if (key.equals("HySys_hOtl"))
            return new Integer(this.m_hOtl);

        return super.getContextValue(key);
    }
}
