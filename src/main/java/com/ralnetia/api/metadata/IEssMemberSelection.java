/*
 * Declares the contract for selecting members of a cube outline: callers pick members with one of
 * the executeQuery overloads, then read the result through getCountMembers and getMembers. The
 * same interface also exposes outline-level settings, such as case sensitivity, alias table names,
 * default attribute member names, enabled DTS members, dimension generations, levels and UDAs, and
 * time periods. It also builds attribute and varying-attribute query objects and runs them. Every
 * declared method can throw EssException, so callers must handle it on each call.
 */
package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.IEssExtendedObject;
import com.ralnetia.api.base.IEssIterator;
import com.ralnetia.api.base.IEssProperties;
import com.ralnetia.api.datasource.IEssCube;

public interface IEssMemberSelection extends IEssExtendedObject, IEssProperties {

    /**
     * Query type codes for the queryType argument of executeQuery; each value is a distinct int.
     */
    public final static int QUERY_TYPE_CHILDREN = 1;
    public final static int QUERY_TYPE_DESCENDANTS = 2;
    public final static int QUERY_TYPE_BOTTOMLEVEL = 3;
    public final static int QUERY_TYPE_SIBLINGS = 4;
    public final static int QUERY_TYPE_SAMELEVEL = 5;
    public final static int QUERY_TYPE_SAMEGENERATION = 6;
    public final static int QUERY_TYPE_PARENT = 7;
    public final static int QUERY_TYPE_DIMENSION = 8;
    public final static int QUERY_TYPE_NAMEDGENERATION = 9;
    public final static int QUERY_TYPE_NAMEDLEVEL = 10;
    public final static int QUERY_TYPE_SEARCH = 11;
    public final static int QUERY_TYPE_WILDSEARCH = 12;
    public final static int QUERY_TYPE_USERATTRIBUTE = 13;
    public final static int QUERY_TYPE_ANCESTORS = 14;
    public final static int QUERY_TYPE_DTSMEMBERS = 15;
    public final static int QUERY_TYPE_DIMUSERATTRIBUTES = 16;
    public final static int QUERY_TYPE_INDEPDIMS = 17;
    public final static int QUERY_TYPE_INDEPDIMS_DISCRETE = 19;
    public final static int QUERY_TYPE_INDEPDIMS_CONTINUOUS = 20;
    /**
     * Option flags for queryOption are single bits (0x1 through 0x400), so they can be combined
     * with bitwise OR; for example MEMBERSONLY | FORCECASESENSITIVE is 0x1 | 0x40 = 0x41.
     */
    public static final int QUERY_OPTION_MEMBERSONLY = 0x1;
    public static final int QUERY_OPTION_ALIASESONLY = 0x2;
    public static final int QUERY_OPTION_MEMBERSANDALIASES = 0x4;
    public static final int QUERY_OPTION_COUNTONLY = 0x8;
    public static final int QUERY_OPTION_INCLUDEHYBRIDANALYSIS = 0x10;
    public static final int QUERY_OPTION_EXCLUDEHYBRIDANALYSIS = 0x20;
    public static final int QUERY_OPTION_FORCECASESENSITIVE = 0x40;
    public static final int QUERY_OPTION_FORCEIGNORECASE = 0x80;
    public static final int QUERY_OPTION_NOTOTALCOUNTS = 0x100;
    public static final int QUERY_OPTION_UNIQUENAME = 0x200;
    public static final int QUERY_OPTION_USESUBSTITUTIONVAR = 0x400;
    public static final int QUERY_TIDIM_TIMEPERIODS = 0;

    public String getName() throws EssException;

    public void open() throws EssException;

    public void close() throws EssException;

    /**
     * The overloads differ only in how the selection is described: a lone string, a type code with
     * options, or an evaluation string.
     */
    public void executeQuery(String in)
            throws EssException;

    /**
     * queryType takes a QUERY_TYPE constant and queryOption an OR of QUERY_OPTION flags; alias,
     * filterX and filterY are passed as plain strings.
     */
    public void executeQuery(String in, int queryType, int queryOption, String alias, String filterX, String filterY)
            throws EssException;

    /**
     * Same arguments as the six-parameter form, plus two int bounds named min and max.
     */
    public void executeQuery(String in, int queryType, int queryOption, String alias, String filterX, String filterY, int min, int max)
            throws EssException;

    public void executeQuery(String in, String evalQuery)
            throws EssException;

    /**
     * Lets a QUERY_OPTION mask accompany an evaluation string, which the two-string form has no
     * way to carry.
     */
    public void executeQuery(String in, String evalQuery, int queryOption)
            throws EssException;

    /**
     * Results are read through a count and an IEssIterator rather than returned by executeQuery,
     * which is void.
     */
    public int getCountMembers() throws EssException;

    public IEssIterator getMembers()
            throws EssException;

    public IEssCube getCube() throws EssException;

    public boolean isCaseSensitive() throws EssException;

    public boolean isAutoConfigure() throws EssException;

    public boolean isNonUniqueMemberNameEnabled() throws EssException;

    public boolean isMemberTypeEnabled() throws EssException;

    public boolean isVaryingAttributeEnabled() throws EssException;

    public IEssCube.EEssCubeType getOutlineType() throws EssException;

    public int getCountAliasTables() throws EssException;

    public String[] getAliasTableNames() throws EssException;

    public boolean isGenerationNameByPrefix() throws EssException;

    public int getUseNameOf() throws EssException;

    public int getDelimiter() throws EssException;

    public int getDateFormat() throws EssException;

    public int getBucketingType() throws EssException;

    public String getDefaultTrueString() throws EssException;

    public String getDefaultFalseString() throws EssException;

    public String getDefaultAttrCalcDimName() throws EssException;

    public String getDefaultSumMbrName() throws EssException;

    public String getDefaultCountMbrName() throws EssException;

    public String getDefaultAverageMbrName() throws EssException;

    public String getDefaultMinMbrName() throws EssException;

    public String getDefaultMaxMbrName() throws EssException;

    public String getDTSMemberAlias(String strDTSMember, String aliasName) throws EssException;

    public int getCountEnabledDTSMembers() throws EssException;

    /**
     * The index parameter is shared with getGenerationForEnabledDTSMember, so both methods take
     * the same int form of member position.
     */
    public String getEnabledDTSMember(int outmbrIdx) throws EssException;

    public int getGenerationForEnabledDTSMember(int outmbrIdx) throws EssException;

    public IEssIterator getDimensionGenerations(String dimName) throws EssException;

    public IEssIterator getDimensionLevels(String dimName) throws EssException;

    public String[] getDimensionUDAs(String dimName) throws EssException;

    public IEssCube.EEssTimePeriod[] getTimePeriods(String tidim, int mode) throws EssException;

    public void refreshPropertyValues() throws EssException;

    /**
     * The query objects created here are the argument types of queryAttributes and
     * queryVaryingAttributes below.
     */
    public IEssAttributeQuery createAttributeQuery() throws EssException;

    public IEssVaryingAttributeQuery createVaryingAttributeQuery() throws EssException;

    public IEssMember[] queryAttributes(IEssAttributeQuery attrQuery) throws EssException;

    public IEssMember[] queryVaryingAttributes(IEssVaryingAttributeQuery attrQuery) throws EssException;

    /**
     * Unlike the one-argument overload, this one takes a short flags value and returns
     * IEssMemberWithIndepMbrsSet[] instead of IEssMember[].
     */
    public IEssMemberWithIndepMbrsSet[] queryVaryingAttributes(IEssVaryingAttributeQuery attrQuery, short flags) throws EssException;
}
