package com.ralnetia.api.session;

import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.datasource.EssMemberOnTheFly;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.api.metadata.EssPropertyInfo;
import com.ralnetia.api.metadata.EssPropertyState;
import com.ralnetia.api.metadata.EssSmartListProperties;
import com.ralnetia.api.metadata.EssVAValiditySet;

import java.io.Serializable;

/*
Every method follows the same pattern: the method id, the session id and the arguments are
packaged into a Serializable[] (short arguments wrapped as Short) and the call is forwarded to
invokeMethod(). The return value is cast to the method's declared return type.
*/
public abstract class EssOrbPlugin {
    /**
     * Read fresh on every call and sent second in each argument array, right after the operation
     * id, so a change here applies from the next call on. Nothing in this class assigns it, so
     * until it is set it stays null and every call sends null in that slot.
     */
    protected String m_sessId;

    public Object[] essOtlExecuteQueryEditMode(int hOutline, String mbrName, int queryType, int queryOptions, String dimName, String input1, String input2, int startMemberIndex, int maxMemberCount) throws EssException {
        // This has the same parameter list as essOtlQueryMembersByName and only the id differs.
        // The positions in args are the contract with the remote side. Swapping two values of the
        // same type, such as input1 and input2, still compiles but sends each to the other's slot.
        Serializable[] args = {EssOrbPlugin._IID(262281), this.m_sessId, hOutline, mbrName, queryType, queryOptions, dimName, input1, input2, startMemberIndex, maxMemberCount};
        // A null result passes through this cast and is returned as null. A result of any other
        // runtime type throws ClassCastException here, not EssException.
        return (Object[]) invokeMethod(args);
    }

    public Object[] essOtlQueryMembersByName(int hOutline, String mbrName, int queryType, int queryOptions, String dimName, String input1, String input2, int startMemberIndex, int maxMemberCount) throws EssException {
        // startMemberIndex and maxMemberCount are passed through unchanged. Nothing here checks
        // their range, so zero or negative values reach invokeMethod as given.
        Serializable[] args = {EssOrbPlugin._IID(196613), this.m_sessId, hOutline, mbrName, queryType, queryOptions, dimName, input1, input2, startMemberIndex, maxMemberCount};
        return (Object[]) invokeMethod(args);
    }

    public Object[] essOtlQueryAttributes(int hOutline, Serializable szORhInputMember, short usInputMemberType, short usOutputMemberType, short usOperation, String[] Attribute, Serializable szORhAttrDim, EssVAValiditySet vSet, short typeOfIndepMbrsSetExpected, int startMbrIndx, int maxMbrCount) throws EssException {
        // The short arguments are wrapped as Short, while the int and long arguments autobox to
        // Integer and Long. The two Serializable parameters go in exactly as the caller passed
        // them, so their runtime type is whatever the caller chose.
        Serializable[] args = {EssOrbPlugin._IID(196615), this.m_sessId, hOutline, szORhInputMember, new Short(usInputMemberType), new Short(usOutputMemberType), new Short(usOperation), Attribute, szORhAttrDim, vSet, new Short(typeOfIndepMbrsSetExpected), startMbrIndx, maxMbrCount};
        return (Object[]) invokeMethod(args);
    }

    public int[] essOtlQueryGenerationInfo(int hOutline, String dimTopMember, int queryId) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196629), this.m_sessId, hOutline, dimTopMember, queryId};
        return (int[]) invokeMethod(args);
    }

    public void essOtlFreeMembers(int hOutline, long[] hMbrs) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196616), this.m_sessId, hOutline, hMbrs};
        // Void methods discard whatever invokeMethod returns. A failure shows only as an exception
        // thrown from invokeMethod.
        invokeMethod(args);
    }

    public Object[] essOtlQueryMembersEx(int hOutline, String fldSelection, String mbrSelection, int maxMemberCount) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196614), this.m_sessId, hOutline, fldSelection, mbrSelection, maxMemberCount};
        return (Object[]) invokeMethod(args);
    }

    public EssValueAny[] essOtlGetPropertyValuesMS(int hOutline, String memberName, String[] propertyName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196632), this.m_sessId, hOutline, memberName, propertyName};
        return (EssValueAny[]) invokeMethod(args);
    }

    public String [] essOtlSetPropertyValuesMS(int hOutline, String memberName, String[] propertyName, EssValueAny[] propertyValue) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196633), this.m_sessId, hOutline, memberName, propertyName, propertyValue};
        return (String[]) invokeMethod(args);
    }

    public String[] essOtlDeletePropertyValuesMS(int hOutline, String memberName, String[] propertyName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196638), this.m_sessId, hOutline, memberName, propertyName};
        return (String[]) invokeMethod(args);
    }

    public EssPropertyInfo[] essOtlGetDimensionPropertiesMS(int hOutline, String dimensionName, String[] propertyName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196635), this.m_sessId, hOutline, dimensionName, propertyName};
        return (EssPropertyInfo[]) invokeMethod(args);
    }

    /**
     * This overload has the same name and the same outline and dimension arguments as the one
     * above, but it sends a different id and passes int[] tags instead of property names. The id,
     * not the Java signature, selects the remote operation, so the two ids must stay distinct.
     */
    public EssPropertyInfo[] essOtlGetDimensionPropertiesMS(int hOutline, String dimensionName, int[] systemPropertyTags) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196636), this.m_sessId, hOutline, dimensionName, systemPropertyTags};
        return (EssPropertyInfo[]) invokeMethod(args);
    }

    public String[] essOtlGetDimensionPropertyNamesMS(int hOutline, String dimensionName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196637), this.m_sessId, hOutline, dimensionName};
        return (String[]) invokeMethod(args);
    }

    public Object[] essOtlQueryMembersWithPropertyValue(int hOutline, String dimensionName, String propertyName, short operator, EssValueAny propertyValue, int startMbrIndex, int maxMbrIndex) throws EssException {
        // operator is wrapped as Short. propertyValue goes as the caller's EssValueAny, between
        // the operator and the two trailing ints.
        Serializable[] args = {EssOrbPlugin._IID(196634), this.m_sessId, hOutline, dimensionName, propertyName, new Short(operator), propertyValue, startMbrIndex, maxMbrIndex};
        return (Object[]) invokeMethod(args);
    }

    public void essOtlAddAliasCombination(int hOutline, long hMbr, String aliastable, String alias, String combination) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262193), this.m_sessId, hOutline, hMbr, aliastable, alias, combination};
        invokeMethod(args);
    }

    public void essOtlDeleteAliasCombination(int hOutline, long hMbr, String aliastable, String alias) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262194), this.m_sessId, hOutline, hMbr, aliastable, alias};
        invokeMethod(args);
    }

    public String[] essOtlGetAliasCombinations(int hOutline, long hMbr, String aliasTableName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262195), this.m_sessId, hOutline, hMbr, aliasTableName};
        return (String[])invokeMethod(args);
    }

    public String[] essOtlGetNextAliasCombination(int hOutline, long hMbr, String aliastable, String alias) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262196), this.m_sessId, hOutline, hMbr, aliastable, alias};
        return (String[])invokeMethod(args);
    }

    public void essOtlCreateAliasTable(int hOutline, String name, int option) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262197), this.m_sessId, hOutline, name, option};
        invokeMethod(args);
    }

    public void essOtlSetAltMemberIdAliasTable(int hOutline, String name) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262280), this.m_sessId, hOutline, name};
        invokeMethod(args);
    }

    public void essOtlCopyAliasTable(int hOutline, String stSourceAliasTable, String stDestAliasTable, boolean bMerge) throws EssException {
        // bMerge autoboxes to Boolean and is sent last, after the source and destination table
        // names.
        Serializable[] args = {EssOrbPlugin._IID(262198), this.m_sessId, hOutline, stSourceAliasTable, stDestAliasTable, bMerge};
        invokeMethod(args);
    }

    public void essOtlResetMOTFConfiguration(int hOutline) throws EssException {
        // new Integer here and plain autoboxing in the other methods produce the same Integer
        // type, so hOutline arrives in the same form either way.
        Serializable[] args = {EssOrbPlugin._IID(262295), this.m_sessId, new Integer(hOutline)};
        invokeMethod(args);
    }

    public EssMemberOnTheFly[] essOtlGetCountMemberOnTheFly(int hOutline, long[] hMbrs) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262294), this.m_sessId, new Integer(hOutline), hMbrs};
        return (EssMemberOnTheFly[])invokeMethod(args);
    }

    /**
     * This overload takes names instead of handles and sends a different id from the handle form
     * above. isMbrId autoboxes to Boolean and follows the names array.
     */
    public EssMemberOnTheFly[] essOtlGetCountMemberOnTheFly(int hOutline, String[] names, boolean isMbrId) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196639), this.m_sessId, new Integer(hOutline), names, isMbrId};
        return (EssMemberOnTheFly[])invokeMethod(args);
    }

    public void essOtlRenameAliasTable(int hOutline, String currentname, String newname) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262199), this.m_sessId, hOutline, currentname, newname};
        invokeMethod(args);
    }

    public void essOtlClearAliasTable(int hOutline, String name) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262200), this.m_sessId, hOutline, name};
        invokeMethod(args);
    }

    public void essOtlDeleteAliasTable(int hOutline, String name) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262201), this.m_sessId, hOutline, name};
        invokeMethod(args);
    }

    public void essOtlSetGenName(int hOutline, String dimensionname, short generation, String genname, boolean uniqNamesOnly) throws EssException {
        // The generation is wrapped as Short and uniqNamesOnly autoboxes to Boolean. The argument
        // order is dimension, generation, name, flag.
        Serializable[] args = {EssOrbPlugin._IID(262202), this.m_sessId, hOutline, dimensionname, new Short(generation), genname, uniqNamesOnly};
        invokeMethod(args);
    }

    public String essOtlGetGenName(int hOutline, String dimensionname, short generation) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262203), this.m_sessId, hOutline, dimensionname, new Short(generation)};
        return (String)invokeMethod(args);
    }

    public String[] essOtlGetGenNameEx(int hOutline, String dimensionname, short generation) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262204), this.m_sessId, hOutline, dimensionname, new Short(generation)};
        return (String[])invokeMethod(args);
    }

    public String[] essOtlGetGenNames(int hOutline, String dimName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262206), this.m_sessId, hOutline, dimName};
        return (String[]) invokeMethod(args);
    }

    public String[] essOtlGetGenNamesMS(int hOutline, String dimName) throws EssException {
        // The MS variant sends its own id, separate from essOtlGetGenNames. The two ids are not
        // interchangeable even though the arguments match.
        Serializable[] args = {EssOrbPlugin._IID(196620), this.m_sessId, hOutline, dimName};
        return (String[]) invokeMethod(args);
    }

    public void essOtlDeleteGenName(int hOutline, String dimensionname, short generation) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262207), this.m_sessId, hOutline, dimensionname, new Short(generation)};
        invokeMethod(args);
    }

    public void essOtlSetLevelName(int hOutline, String dimensionname, short level, String levelname, boolean uniqNamesOnly) throws EssException {
        // This mirrors essOtlSetGenName with a level in place of a generation. The argument order
        // is the same, but the id differs.
        Serializable[] args = {EssOrbPlugin._IID(262208), this.m_sessId, hOutline, dimensionname, new Short(level), levelname, uniqNamesOnly};
        invokeMethod(args);
    }

    public String essOtlGetLevelName(int hOutline, String dimensionname, short level) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262209), this.m_sessId, hOutline, dimensionname, new Short(level)};
        return (String)invokeMethod(args);
    }
 
    public String[] essOtlGetLevelNameEx(int hOutline, String dimensionname, short level) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262210), this.m_sessId,hOutline, dimensionname, new Short(level)};
        return (String[])invokeMethod(args);
    }

    public String[] essOtlGetLevelNames(int hOutline, String dimName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262212), this.m_sessId, hOutline, dimName};
        return (String[]) invokeMethod(args);
    }

    public String[] essOtlGetLevelNamesMS(int hOutline, String dimName) throws EssException {
        // The MS variant sends its own id, separate from essOtlGetLevelNames, even though the
        // arguments match.
        Serializable[] args = {EssOrbPlugin._IID(196621), this.m_sessId, hOutline, dimName};
        return (String[]) invokeMethod(args);
    }

    public void essOtlDeleteLevelName(int hOutline, String dimensionname, short level) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262213), this.m_sessId, hOutline, dimensionname, new Short(level)};
        invokeMethod(args);
    }

    public String[] essOtlGetAssociatedAttributesInfo(int hOutline, long hMbr) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262215), this.m_sessId, hOutline, hMbr};
        return (String[]) invokeMethod(args);
    }

    public String essOtlGetDTSMemberAlias(int hOutline, String stDTSMember, String stAliasTable) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262216), this.m_sessId, hOutline, stDTSMember, stAliasTable};
        return (String) invokeMethod(args);
    }

    public String essOtlGetDTSMemberAliasMS(int hOutline, String stDTSMember, String stAliasTable) throws EssException {
        // The same arguments as essOtlGetDTSMemberAlias, but a different id selects the MS
        // operation.
        Serializable[] args = {EssOrbPlugin._IID(196618), this.m_sessId, hOutline, stDTSMember, stAliasTable};
        return (String) invokeMethod(args);
    }

    public void essOtlSetDTSMemberAlias(int hOutline, String stDTSMember, String stAliasTable, String stAlias) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262217), this.m_sessId, hOutline, stDTSMember, stAliasTable, stAlias};
        invokeMethod(args);
    }

    public void essOtlDeleteDTSMemberAlias(int hOutline, String stDTSMember, String stAliasTable) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262218), this.m_sessId, hOutline, stDTSMember, stAliasTable};
        invokeMethod(args);
    }

    public void essOtlEnableDTSMember(int hOutline, String stDTSMember, short gen, boolean bEnable) throws EssException {
        // gen is wrapped as Short and bEnable autoboxes to Boolean, in that order after the member
        // name.
        Serializable[] args = {EssOrbPlugin._IID(262219), this.m_sessId, hOutline, stDTSMember, new Short(gen), bEnable};
        invokeMethod(args);
    }

    public String[] essOtlGetEnabledDTSMembers(int hOutline) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262220), this.m_sessId, hOutline};
        return (String[]) invokeMethod(args);
    }

    public String[] essOtlGetEnabledDTSMembersMS(int hOutline) throws EssException {
        // The same empty argument list as essOtlGetEnabledDTSMembers, but a different id selects
        // the MS operation.
        Serializable[] args = {EssOrbPlugin._IID(196619), this.m_sessId, hOutline};
        return (String[]) invokeMethod(args);
    }

    public void essOtlAssociateAttributeMember(int hOutline, long hStandardMember, long hAttributeMember) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262221), this.m_sessId, hOutline, hStandardMember, hAttributeMember};
        invokeMethod(args);
    }

    /**
     * This name-based overload has its own id. The handle form above sends long handles in the
     * same positions.
     */
    public void essOtlAssociateAttributeMember(int hOutline, String standardMemberName, String attributeMemberName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262222), this.m_sessId, hOutline, standardMemberName, attributeMemberName};
        invokeMethod(args);
    }

    public void essOtlDisassociateAttributeMember(int hOutline, long hStandardMember, long hAttributeMember) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262223), this.m_sessId, hOutline, hStandardMember, hAttributeMember};
        invokeMethod(args);
    }

    public void essOtlAssociateAttributeDimension(int hOutline, long hStandardDimension, long hAttributeDimension) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262224), this.m_sessId, hOutline, hStandardDimension, hAttributeDimension};
        invokeMethod(args);
    }

    public void essOtlDisassociateAttributeDimension(int hOutline, long hStandardDimension, long hAttributeDimension) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262225), this.m_sessId, hOutline, hStandardDimension, hAttributeDimension};
        invokeMethod(args);
    }

    public long[] essOtlGetAssociatedAttributes(int hOutline, long hMbr) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262226), this.m_sessId, hOutline, hMbr};
        return (long[]) invokeMethod(args);
    }

    public long[] essOtlFindAttributeMembers(int hOutline, String stMember, String stDimName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262229), this.m_sessId, hOutline, stMember, stDimName};
        return (long[]) invokeMethod(args);
    }

    public long essOtlCreateSmartList(int hOutline, String smartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262252), this.m_sessId, hOutline, smartList};
        // Unboxing a null result throws NullPointerException, and a result that is not a Long
        // throws ClassCastException. Both are unchecked and escape the declared EssException.
        return ((Long)invokeMethod(args)).longValue();
    }

    public EssSmartListProperties essOtlFindSmartList(int hOutline, String smartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262253), this.m_sessId, hOutline, smartList};
        return (EssSmartListProperties) invokeMethod(args);
    }

    /**
     * No outline handle is sent here. The smart list handle alone follows the session id.
     */
    public void essOtlDeleteSmartList(long hSmartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262254), this.m_sessId, new Long(hSmartList)};
        invokeMethod(args);
    } 

    public EssSmartListProperties essOtlGetSmartListInfo(int hOutline, long hSmartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262255), this.m_sessId, hOutline, new Long(hSmartList)};
        return (EssSmartListProperties) invokeMethod(args);
    }

    /**
     * This call sends no outline handle either. IDs and text go as two separate arrays, and their
     * lengths are not compared here. A null array is sent as null.
     */
    public void essOtlPutSmartList(long hSmartList, long[] IDs, String[] text, String missingName, String outOfRangeName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262256), this.m_sessId, new Long(hSmartList), IDs, text, missingName, outOfRangeName};
        invokeMethod(args);
    }

    public long[] essOtlGetAllSmartLists(int hOutline) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262257), this.m_sessId, hOutline};
        return (long[])invokeMethod(args);
    }

    public long essOtlGetSmartList(int hOutline, long hMbr) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262258), this.m_sessId, hOutline, new Long(hMbr)};
        return ((Long)invokeMethod(args)).longValue();
    }

    /**
     * This is the only call in the class that takes a long context handle instead of an int
     * outline handle. The handle is wrapped as Long, in second place after the session id.
     */
    public EssSmartListProperties essMainGetSmartList(long hCtx, String MbrName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(65896), this.m_sessId, new Long(hCtx), MbrName};
        return (EssSmartListProperties) invokeMethod(args);
    }

    public void essOtlSetSmartList(int hOutline, long hMbr, long hSmartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262259), this.m_sessId, hOutline, new Long(hMbr), new Long(hSmartList)};
        invokeMethod(args);
    }

    public String essOtlExportSmartList(int hOutline, long hSmartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262260), this.m_sessId, hOutline, new Long(hSmartList)};
        return (String)invokeMethod(args);
    }

    public void essOtlImportSmartList(int hOutline, long hSmartList, String fileContent) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262261), this.m_sessId, hOutline, new Long(hSmartList), fileContent};
        invokeMethod(args);
    }

    public void essOtlSetMemberType(int hOutline, long hMember, short memberType) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262263), this.m_sessId, hOutline, new Long(hMember), new Short(memberType)};
        invokeMethod(args);
    }

    public void essOtlSetFormatString(int hOutline, long hMember, String formatString) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262265), this.m_sessId, hOutline, new Long(hMember), formatString};
        invokeMethod(args);
    }

    public short essOtlGetMemberType(int hOutline, long hMember) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262262), this.m_sessId, new Integer(hOutline), new Long(hMember)};
        // A null result or one that is not a Short fails here with NullPointerException or
        // ClassCastException, not EssException.
        return ((Short)invokeMethod(args)).shortValue();
    }         

    public String essOtlGetFormatString(int hOutline, long hMember) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262264), this.m_sessId, hOutline, new Long(hMember)};
        return (String)invokeMethod(args);
    }

    public int essOtlGetSmartListReferenceCount(int hOutline, long hSmartList) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262266), this.m_sessId, hOutline, new Long(hSmartList)};
        // A null result or one that is not an Integer fails here with NullPointerException or
        // ClassCastException, not EssException.
        return ((Integer)invokeMethod(args)).intValue();
    }

    public long[] essOtlGetSmartListReferences(int hOutline, long hSmartList, int maxCount) throws EssException {
        // maxCount is boxed explicitly as Integer. This yields the same type that autoboxing would
        // give.
        Serializable[] args = {EssOrbPlugin._IID(262267), this.m_sessId, hOutline, new Long(hSmartList), new Integer(maxCount)};
        return (long[])invokeMethod(args);
    }

    public String essOtlGetSMDateFormatString(int hOutline) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262268), this.m_sessId, hOutline};
        return (String) invokeMethod(args);
    }

    public void essOtlSetSMDateFormatString(int hOutline, String formatString) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262269), this.m_sessId, hOutline, formatString};
        invokeMethod(args);
    }

    /**
     * This array form of essOtlQueryMembersEx has its own id and returns Object[][] instead of
     * Object[]. mbrSelection and maxMemberCount are sent as arrays, and nothing here checks that
     * their lengths match.
     */
    public Object[][] essOtlQueryMembersEx(int hOutline, String fldSelection, String[] mbrSelection, int[] maxMemberCount) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(196631), this.m_sessId, hOutline, fldSelection, mbrSelection, maxMemberCount};
        return (Object[][]) invokeMethod(args);
    }

    public EssMemberProperties[] essOtlGetMemberInfo(int hOutline, long[] hMbr) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262270), this.m_sessId, hOutline, hMbr};
        return (EssMemberProperties[]) invokeMethod(args);
    }
    
    public String[] essOtlGetAliasTableLanguages(int hOutline, String aliasTableName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262272), this.m_sessId, hOutline, aliasTableName};
        return (String[]) invokeMethod(args);
    }    
    
    public void essOtlSetAliasTableLanguage(int hOutline, String aliasTableName, String languageCode) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262271), this.m_sessId, hOutline, aliasTableName, languageCode};
        invokeMethod(args);        
    }
    
    public void essOtlClearAliasTableLanguage(int hOutline, String aliasTableName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262273), this.m_sessId, hOutline, aliasTableName};
        invokeMethod(args);        
    }

    public void essOtlCreateProperty(int hOutline, EssPropertyInfo propertyInfo, String dimensionName) throws EssException {
        // propertyInfo is placed before dimensionName. This is the reverse of the dimension-first
        // order used by essOtlDeleteProperty and essOtlUpdateProperty.
        Serializable[] args = {EssOrbPlugin._IID(262284), this.m_sessId, hOutline, propertyInfo, dimensionName };
        invokeMethod(args);
    }
    
    public void essOtlDeleteProperty(int hOutline, String dimensionName, String propertyName) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262285), this.m_sessId, hOutline, dimensionName, propertyName };
        invokeMethod(args);
    }

    public void essOtlUpdateProperty(int hOutline, String dimensionName, String propertyName, EssPropertyState propertyState) throws EssException {
        Serializable[] args = {EssOrbPlugin._IID(262287), this.m_sessId, hOutline, dimensionName, propertyName, propertyState };
        invokeMethod(args);
    }

    public EssPropertyInfo[] essOtlGetDimensionProperties(int hOutline, String dimensionName, String[] names) throws EssException {
        // This call has the same argument shape as essOtlGetDimensionPropertiesMS with names, but
        // its id differs, so the two reach different operations.
        Serializable[] args = {EssOrbPlugin._IID(262286), this.m_sessId, hOutline, dimensionName, names };
        return (EssPropertyInfo[]) invokeMethod(args);
    }
}
