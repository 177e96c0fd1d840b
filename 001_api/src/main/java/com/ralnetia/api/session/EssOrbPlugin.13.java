package com.ralnetia.api.session;

import java.util.Date;

/**
 * Declares integer method identifier constants for the outline, outline query and cube view
 * API calls.
 */
public abstract class EssOrbPlugin
{
    /**
     * Outline call ids run consecutively from 262189 to 262298, with no gaps or repeats. 262189 is
     * 4 * 65536 + 45, so the whole block lies in the 65536-wide range starting at 262144 and
     * overlaps neither the query nor the cube view ids. Add new ids after the last value rather
     * than renumbering. These are compile-time constants, so other classes compiled against them
     * keep their own copy of each number, and a changed value reaches them only when they are
     * rebuilt.
     */
    public static final int METHOD_ID_essOtlDeleteUserAttribute   = 262189;
    public static final int METHOD_ID_essOtlGetOutlineInfo        = 262190;
    public static final int METHOD_ID_essOtlGetUpdateTime         = 262191;

    public static final int METHOD_ID_essOtlGetMemberField        = 262192;
    public static final int METHOD_ID_essOtlAddAliasCombination   = 262193;
    public static final int METHOD_ID_essOtlDeleteAliasCombination= 262194;
    public static final int METHOD_ID_essOtlGetAliasCombinations  = 262195;
    public static final int METHOD_ID_essOtlGetNextAliasCombination = 262196;
    public static final int METHOD_ID_essOtlCreateAliasTable      = 262197;

    public static final int METHOD_ID_essOtlCopyAliasTable        = 262198;
    public static final int METHOD_ID_essOtlRenameAliasTable      = 262199;
    public static final int METHOD_ID_essOtlClearAliasTable       = 262200;
    public static final int METHOD_ID_essOtlDeleteAliasTable      = 262201;
    public static final int METHOD_ID_essOtlSetGenName            = 262202;
    public static final int METHOD_ID_essOtlGetGenName            = 262203;
    public static final int METHOD_ID_essOtlGetGenNameEx          = 262204;
    public static final int METHOD_ID_essOtlGetGenNames           = 262205;
    public static final int METHOD_ID_essOtlGetGenNames2          = 262206;
    public static final int METHOD_ID_essOtlDeleteGenName         = 262207;
    public static final int METHOD_ID_essOtlSetLevelName          = 262208;
    public static final int METHOD_ID_essOtlGetLevelName          = 262209;
    public static final int METHOD_ID_essOtlGetLevelNameEx        = 262210;
    public static final int METHOD_ID_essOtlGetLevelNames         = 262211;
    public static final int METHOD_ID_essOtlGetLevelNames2        = 262212;
    public static final int METHOD_ID_essOtlDeleteLevelName       = 262213;

    public static final int METHOD_ID_essOtlGetDimensionUserAttributes = 262214;
    public static final int METHOD_ID_essOtlGetAssociatedAttributesInfo   = 262215;
    public static final int METHOD_ID_essOtlGetDTSMemberAlias	   = 262216;
    public static final int METHOD_ID_essOtlSetDTSMemberAlias	   = 262217;
    public static final int METHOD_ID_essOtlDeleteDTSMemberAlias   = 262218;
    public static final int METHOD_ID_essOtlEnableDTSMember		   = 262219;
    public static final int METHOD_ID_essOtlGetEnabledDTSMembers   = 262220;
    public static final int METHOD_ID_essOtlAssociateAttributeMember   = 262221;
    public static final int METHOD_ID_essOtlAssociateAttributeMember2   = 262222;
    public static final int METHOD_ID_essOtlDisassociateAttributeMember   = 262223;

    public static final int METHOD_ID_essOtlAssociateAttributeDimension   = 262224;
    public static final int METHOD_ID_essOtlDisassociateAttributeDimension   = 262225;
	public static final int METHOD_ID_essOtlGetAssociatedAttributes		= 262226;
	public static final int METHOD_ID_essOtlGetAttributeSpecifications      = 262227;
	public static final int METHOD_ID_essOtlSetAttributeSpecifications      = 262228;

	public static final int METHOD_ID_essOtlFindAttributeMembers            = 262229;
    public static final int METHOD_ID_essOtlSetDimNameUniq                  = 262230;
	public static final int METHOD_ID_essOtlGetDimNameUniq                  = 262231;
	public static final int METHOD_ID_essOtlGetOriginalMemberName           = 262232;
	public static final int METHOD_ID_essOtlSetOriginalMemberName           = 262233;

    public static final int METHOD_ID_essOtlSetMemberId                     = 262234;
	public static final int METHOD_ID_essOtlDeleteMemberId                  = 262235;
	public static final int METHOD_ID_essOtlIsMemberNameUniqueWithinDim     = 262236;
    public static final int METHOD_ID_essOtlIsMemberNameUniqueWithinDimAtGenLevel = 262237;
    public static final int METHOD_ID_essOtlGetCountOfDupMemberNameInDim    = 262238;
    public static final int METHOD_ID_essOtlDimensionHasHybridChildren      = 262239;
    public static final int METHOD_ID_essOtlAddMemberAndID                  = 262240;
	/**
	 * wrapMemberNames lacks the essOtl prefix but still takes the next value in the outline
	 * sequence, 262241, right after essOtlAddMemberAndID.
	 */
	public static final int METHOD_ID_wrapMemberNames                          = 262241;


	public static final int METHOD_ID_essOtlGetAggLevelUsage            = 262242;
	public static final int METHOD_ID_essOtlSetAggLevelUsage            = 262243;
	public static final int METHOD_ID_essOtlGetASOCompressionDimension  = 262244;
	public static final int METHOD_ID_essOtlSetASOCompressionDimension  = 262245;
	public static final int METHOD_ID_essOtlGetNumQueryHints            = 262246;
	public static final int METHOD_ID_essOtlGetQueryHintSize            = 262247;

    public static final int METHOD_ID_essOtlDeleteQueryHint             = 262248;
	public static final int METHOD_ID_essOtlAddQueryHint                = 262249;
	public static final int METHOD_ID_essOtlGetQueryHint                = 262250;
	public static final int METHOD_ID_essOtlSetQueryHint                = 262251;

    public static final int METHOD_ID_essOtlCreateSmartList             = 262252;
	public static final int METHOD_ID_essOtlFindSmartList               = 262253;
	public static final int METHOD_ID_essOtlDeleteSmartList             = 262254;
	public static final int METHOD_ID_essOtlGetSmartListInfo            = 262255;
	public static final int METHOD_ID_essOtlPutSmartList                = 262256;
	public static final int METHOD_ID_essOtlGetAllSmartLists            = 262257;
	public static final int METHOD_ID_essOtlGetSmartList                = 262258;
	public static final int METHOD_ID_essOtlSetSmartList                = 262259;
	public static final int METHOD_ID_essOtlExportSmartList             = 262260;
	public static final int METHOD_ID_essOtlImportSmartList             = 262261;

	public static final int METHOD_ID_essOtlGetMemberType               = 262262;
	public static final int METHOD_ID_essOtlSetMemberType               = 262263;
	public static final int METHOD_ID_essOtlGetFormatString             = 262264;
	public static final int METHOD_ID_essOtlSetFormatString             = 262265;
	public static final int METHOD_ID_essOtlGetSmartListReferenceCount   = 262266;
	public static final int METHOD_ID_essOtlGetSmartListReferences        = 262267;
	public static final int METHOD_ID_essOtlGetSMDateFormatString       = 262268;
	public static final int METHOD_ID_essOtlSetSMDateFormatString       = 262269;
	public static final int METHOD_ID_essOtlGetMemberInfoArray          = 262270;
    public static final int METHOD_ID_essOtlSetAliasTableLanguage	    = 262271;
	public static final int METHOD_ID_essOtlGetAliasTableLanguages	    = 262272;
	public static final int METHOD_ID_essOtlClearAliasTableLanguage     = 262273;
    public static final int METHOD_ID_essOtlGetRenegadeMember	        = 262274;
	public static final int METHOD_ID_essOtlSetRenegadeMember	        = 262275;
	public static final int METHOD_ID_essOtlGetOutlineNameType	        = 262276;
	public static final int METHOD_ID_essOtlSetOutlineNameType	        = 262277;
	public static final int METHOD_ID_essOtlSetImpliedShare		        = 262278;
	public static final int METHOD_ID_essOtlGetOutlineVersion	        = 262279;
    public static final int METHOD_ID_essOtlSetAltMemberIdAliasTable    = 262280;
	public static final int METHOD_ID_essOtlExecuteQueryEditMode	    = 262281;
	public static final int METHOD_ID_essOtlGetOPGVersion	    		= 262282;


    // Property based apis
    public static final int METHOD_ID_essOtlRetainData                   = 262283;
    public static final int METHOD_ID_essOtlCreateProperty               = 262284;
    public static final int METHOD_ID_essOtlDeleteProperty               = 262285;
    public static final int METHOD_ID_essOtlGetDimensionProperties       = 262286;
    public static final int METHOD_ID_essOtlUpdateProperty               = 262287;
    public static final int METHOD_ID_essOtlEnableSystemProperties       = 262288;

    public static final int METHOD_ID_essOtlGetDimensionPropertiesByTag  = 262289;
    public static final int METHOD_ID_essOtlGetAssociatedBaseDimension   = 262290;
    /**
     * The lowercase "set" in this name is kept as written. It is a different constant from
     * essOtlgetCountMemberOnTheFly (262294) and essOtlgetCountMemberOnTheFly_query (196639).
     */
    public static final int METHOD_ID_essOtlsetCountMemberOnTheFly       = 262291;
    public static final int METHOD_ID_essOtlGetAltMemberIdAliasTable     = 262292;
    public static final int METHOD_ID_essOtlGetDimensionPropertyNames    = 262293;
    public static final int METHOD_ID_essOtlgetCountMemberOnTheFly       = 262294;
    public static final int METHOD_ID_essOtlresetMotfConfiguartion       = 262295;
    public static final int METHOD_ID_essOtlConvertToCurrencyOutline     = 262296;
    /**
     * verifyOutlineInfo and verifyAllFormula are also unprefixed, yet they are numbered 262297 and
     * 262298 and so close the outline range.
     */
    public static final int METHOD_ID_verifyOutlineInfo                  = 262297;
    public static final int METHOD_ID_verifyAllFormula                   = 262298;


    /**
     * Outline query ids restart at 196609, which is 3 * 65536 + 1, and run without gaps to 196639.
     * The first value ends in 1, not 0, and the cube view range below follows the same pattern.
     */
    public static final int METHOD_ID_openOutlineQuery            = 196609;
    public static final int METHOD_ID_openOutlineQueryPooled      = 196610;
    public static final int METHOD_ID_closeOutlineQuery           = 196611;
    public static final int METHOD_ID_essOtlQueryMembers          = 196612;
    public static final int METHOD_ID_essOtlQueryMembersByName    = 196613;
    public static final int METHOD_ID_essOtlQueryMembersEx        = 196614;
    public static final int METHOD_ID_essOtlQueryAttributes       = 196615;
    public static final int METHOD_ID_essOtlFreeMembers           = 196616;
    /**
     * Each ...MS id shares a name stem with an outline call above but has its own number in the
     * query range. For example, essOtlGetOutlineInfoMS is 196617 while essOtlGetOutlineInfo is
     * 262190, so the two constants are not interchangeable.
     */
    public static final int METHOD_ID_essOtlGetOutlineInfoMS      = 196617;
    public static final int METHOD_ID_essOtlGetDTSMemberAliasMS	  = 196618;
    public static final int METHOD_ID_essOtlGetEnabledDTSMembersMS= 196619;
    public static final int METHOD_ID_essOtlGetGenNames2MS        = 196620;
    public static final int METHOD_ID_essOtlGetLevelNames2MS      = 196621;
    public static final int METHOD_ID_essOtlGetDimensionUserAttributesMS   = 196622;
    public static final int METHOD_ID_essOtlGetUserAttributesMS   =196623;
    public static final int METHOD_ID_essOtlGetMemberAliasMS      =196624;
    public static final int METHOD_ID_essOtlGetMemberFormulaMS    =196625;
    public static final int METHOD_ID_essOtlGetMemberLastFormulaMS =196626;
    public static final int METHOD_ID_essOtlGetMemberCommentExMS   =196627;
    public static final int METHOD_ID_essOtlGetAliasTableIndexMS   =196628;

    
    /**
     * The blank line does not mark a gap in values: numbering continues at 196629 straight after
     * 196628.
     */
    public static final int METHOD_ID_essOtlQueryGenerationInfo   =196629;
    public static final int METHOD_ID_essOtlGetSmartlistInfoByName =196630;
    public static final int METHOD_ID_essOtlQueryMembersExArray    =196631;

    public static final int METHOD_ID_essOtlGetPropertyValuesMS          = 196632;
    public static final int METHOD_ID_essOtlSetPropertyValuesMS          = 196633;
    public static final int METHOD_ID_essOtlQueryMembersWithPropertyValue = 196634;
    public static final int METHOD_ID_essOtlGetDimensionPropertiesMS      = 196635;
    public static final int METHOD_ID_essOtlGetDimensionPropertiesByTagMS = 196636;
    public static final int METHOD_ID_essOtlGetDimensionPropertyNamesMS   = 196637;
    public static final int METHOD_ID_essOtlDeletePropertyValuesMS        = 196638;

    /**
     * The _query suffix is the only thing that separates this id (196639) from
     * essOtlgetCountMemberOnTheFly (262294) in the outline range, so pick the constant by suffix,
     * not by stem.
     */
    public static final int METHOD_ID_essOtlgetCountMemberOnTheFly_query = 196639;

    /**
     * Cube view ids start at 131073, which is 2 * 65536 + 1, and run consecutively to 131084. This
     * is the lowest of the three ranges.
     */
    public static final int METHOD_ID_openCubeView                = 131073;
    /**
     * openCubeViewForConnPool is a separate id, 131074, not an alias of openCubeView.
     */
    public static final int METHOD_ID_openCubeViewForConnPool      = 131074;
    public static final int METHOD_ID_getCubeViewProperties       = 131075;
    public static final int METHOD_ID_setCubeViewProperties       = 131076;
    public static final int METHOD_ID_performCubeViewOperation    = 131077;
    public static final int METHOD_ID_getCubeViewResults          = 131078;
    public static final int METHOD_ID_setGrid                     = 131079;
    public static final int METHOD_ID_emailCubeViewOutput         = 131080;
    public static final int METHOD_ID_getHtmlOutput               = 131081;
    /**
     * getHtmlOutput2 has its own id, 131082, one above getHtmlOutput.
     */
    public static final int METHOD_ID_getHtmlOutput2               = 131082;
    public static final int METHOD_ID_closeCubeView               = 131083;
    public static final int METHOD_ID_setBPMDTColorCoding         = 131084;

    private static final int CUNCURRENT_REQUESTS[];
    private static Date _start;
}
