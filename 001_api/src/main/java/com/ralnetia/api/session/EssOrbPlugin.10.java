package com.ralnetia.api.session;
import com.ralnetia.api.base.EssException;
import com.ralnetia.api.base.EssValueAny;
import com.ralnetia.api.dataquery.EssCubeViewProperties;
import com.ralnetia.api.dataquery.EssGridRange;
import com.ralnetia.api.metadata.EssMemberProperties;
import com.ralnetia.api.metadata.EssOutlineProperties;
import com.ralnetia.api.metadata.EssPropertyInfo;
import com.ralnetia.api.metadata.EssPropertyState;
import com.hyperion.dsf.server.framework.DsfLoggingService;

import java.io.Serializable;

public abstract class EssOrbPlugin {

    /**
     * Routes one outline request to its typed method. aoParams[0] must be a non-null Integer
     * method id, and index 1 is never read here. Most calls take an int from aoParams[2] and
     * further arguments from index 3 up. Each index is cast to the exact wrapper type the case
     * expects, so a wrong type throws ClassCastException and a null that is unboxed throws
     * NullPointerException. Every case that doesn't return falls through to the final return of
     * null.
     */
    private Serializable _invokeOutlineMethod(Serializable[] aoParams)
            throws EssException {
        // The outline ids handled here run from 262145 to 262298, which is 0x40001 to 0x4009A.
        // There is no case for 262292, so that id goes to the default branch.
        int iMethodId = ((Integer) aoParams[0]).intValue();

        switch (iMethodId) {
            case 262145:
                // A 15-element array is the short form. It has no boolean at index 5, so false is
                // passed in that position. Every later argument sits one index lower than in the
                // 16-element form, so index 5 here lines up with index 6 there, and index 14 here
                // with index 15 there.
                if (aoParams.length == 15) {
                    return openOutline(
                            (String) aoParams[2],
                            (String) aoParams[3],
                            (String) aoParams[4],
                            false,
                            (String) aoParams[5],
                            (String) aoParams[6],
                            (String) aoParams[7],
                            ((Boolean) aoParams[8]).booleanValue(),
                            ((Boolean) aoParams[9]).booleanValue(),
                            ((Boolean) aoParams[10]).booleanValue(),
                            ((Boolean) aoParams[11]).booleanValue(),
                            (EssOutlineProperties) aoParams[12],
                            ((Boolean) aoParams[13]).booleanValue(),
                            ((Boolean) aoParams[14]).booleanValue());
                }
                // This is the full form, and it reads up to aoParams[15]. An array that is neither
                // 15 elements nor at least 16 throws ArrayIndexOutOfBoundsException.
                return openOutline(
                        (String) aoParams[2],
                        (String) aoParams[3],
                        (String) aoParams[4],
                        ((Boolean) aoParams[5]).booleanValue(),
                        (String) aoParams[6],
                        (String) aoParams[7],
                        (String) aoParams[8],
                        ((Boolean) aoParams[9]).booleanValue(),
                        ((Boolean) aoParams[10]).booleanValue(),
                        ((Boolean) aoParams[11]).booleanValue(),
                        ((Boolean) aoParams[12]).booleanValue(),
                        (EssOutlineProperties) aoParams[13],
                        ((Boolean) aoParams[14]).booleanValue(),
                        ((Boolean) aoParams[15]).booleanValue());

            case 262146:
                writeOutline(((Integer) aoParams[2]).intValue());
                break;

            case 262147:
                restructureCube(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        ((Short) aoParams[5]).shortValue());

                break;

            case 262148:
                closeOutline(((Integer) aoParams[2]).intValue(),
                        ((Boolean) aoParams[3]).booleanValue());

                break;

            case 262149:
                return createDimension(((Integer) aoParams[2]).intValue(),
                        (EssMemberProperties) aoParams[3],
                        ((Long) aoParams[4]).longValue(), (String) aoParams[5]);

            case 262150:
                return getChildMemberNames(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262151:
                return getChildMembers(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262152:
                return getSharedMembers(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262153:
                return verifyOutline(((Integer) aoParams[2]).intValue(),
                        ((Boolean) aoParams[3]).booleanValue());

            case 262154:
                essOtlSetOutlineInfo(((Integer) aoParams[2]).intValue(),
                        (EssOutlineProperties) aoParams[3]);

                break;

            case 262155:
                essOtlSortChildren(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Short) aoParams[4]).shortValue());

                break;

            case 262156:
                return essOtlGenerateCurrencyOutline(((Integer) aoParams[2])
                        .intValue());

            case 262157:
                return essOtlAddMember(((Integer) aoParams[2]).intValue(),
                        (EssMemberProperties) aoParams[3],
                        ((Long) aoParams[4]).longValue(),
                        ((Long) aoParams[5]).longValue());

            case 262158:
                return essOtlAddDimension(((Integer) aoParams[2]).intValue(),
                        (EssMemberProperties) aoParams[3],
                        ((Long) aoParams[4]).longValue(), (String) aoParams[5]);

            case 262159:
                essOtlDeleteMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Short) aoParams[4]).shortValue());

                break;

            case 262160:
                essOtlDeleteDimension(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262161:
                essOtlRenameMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262162:
                essOtlMoveMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue(),
                        ((Long) aoParams[5]).longValue());

                break;

            case 262163:
                essOtlMoveMember(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        (String) aoParams[5]);

                break;

            case 262164:
                return essOtlFindMember(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262165:
                return essOtlFindAlias(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

            case 262166:
                return essOtlGetMemberInfo(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262167:
                return essOtlGetRelatedMemberNames(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262168:
                return essOtlGetMembers(((Integer) aoParams[2]).intValue(),
                        (String[]) aoParams[3]);

            case 262169:
                return essOtlFindMemberInfoOnId(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3]);

            case 262170:
                return null;

            case 262171:
                essOtlSetMemberInfo(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        (EssMemberProperties) aoParams[4]);

                break;

            case 262172:
                return essOtlGetFirstMember(((Integer) aoParams[2]).intValue());

            case 262173:
                return essOtlGetChild(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262174:
                return essOtlGetParent(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262175:
                return essOtlGetNextSibling(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262176:
                return essOtlGetPrevSibling(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262177:
                return essOtlGetNextSharedMember(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262178:
                return essOtlGetMemberLastFormula(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262179:
                return essOtlGetMemberFormula(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262180:
                essOtlSetMemberFormula(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        (String) aoParams[4]);

                break;

            case 262181:
                essOtlDeleteMemberFormula(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

                break;

            case 262182:
                return essOtlGetMemberAlias(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

            case 262183:
                essOtlSetMemberAlias(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4],
                        (String) aoParams[5]);

                break;

            case 262184:
                essOtlDeleteMemberAlias(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262185:
                return essOtlGetMemberCommentEx(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262186:
                essOtlSetMemberCommentEx(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262187:
                return essOtlGetUserAttributes(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262188:
                essOtlSetUserAttribute(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262189:
                essOtlDeleteUserAttribute(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262190:
                return essOtlGetOutlineInfo(((Integer) aoParams[2]).intValue());

            case 262191:
                return essOtlGetUpdateTime(((Integer) aoParams[2]).intValue());

            case 262192:
                // This id always throws EssException, so the caller sees a failure. An unknown id,
                // by contrast, is only logged and returns null.
                throw new EssException("Not_implemented", new Object[0], 2, 5);

            case 262193:
                essOtlAddAliasCombination(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4],
                        (String) aoParams[5], (String) aoParams[6]);

                break;

            case 262194:
                essOtlDeleteAliasCombination(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(),
                        (String) aoParams[4], (String) aoParams[5]);

                break;

            case 262195:
                return essOtlGetAliasCombinations(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(),
                        (String) aoParams[4]);

            case 262196:
                return essOtlGetNextAliasCombination(
                        ((Integer) aoParams[2]).intValue(), ((Long)
                                aoParams[3]).longValue(), (String) aoParams[4],
                        (String) aoParams[5]);

            case 262197:
                essOtlCreateAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (Integer) aoParams[4]);

                break;

            case 262198:
                essOtlCopyAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        ((Boolean) aoParams[5]).booleanValue());

                break;

            case 262199:
                essOtlRenameAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

                break;

            case 262200:
                essOtlClearAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

                break;

            case 262201:
                essOtlDeleteAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

                break;

            case 262202:
                // Uniqueness defaults to true. Index 6 is read only when the array has exactly 7
                // elements. At any other length, including 8 or more, the default stays in place.
                boolean genUniqness = true;
                if (aoParams.length == 7)
                    genUniqness = ((Boolean) aoParams[6]).booleanValue();

                essOtlSetGenName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3],
                        ((Short) aoParams[4]).shortValue(),
                        (String) aoParams[5], genUniqness);

                break;

            case 262203:
                return essOtlGetGenName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

            case 262204:
                return essOtlGetGenNameEx(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

            case 262205:
                return null;

            case 262206:
                return essOtlGetGenNames(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262207:
                essOtlDeleteGenName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

                break;

            case 262208:
                // This uses the same rule as the generation name case. It defaults to true, and
                // aoParams[6] overrides it only when the array length is exactly 7.
                boolean levelUniqness = true;
                if (aoParams.length == 7)
                    levelUniqness = ((Boolean) aoParams[6]).booleanValue();

                essOtlSetLevelName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue(),
                        (String) aoParams[5], levelUniqness);

                break;

            case 262209:
                return essOtlGetLevelName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

            case 262210:
                return essOtlGetLevelNameEx(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

            case 262211:
                return null;

            case 262212:
                return essOtlGetLevelNames(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262213:
                essOtlDeleteLevelName(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue());

                break;

            case 262214:
                return essOtlGetDimensionUserAttributes(
                        ((Integer) aoParams[2]).intValue(), (String) aoParams[3]);

            case 262215:
                return essOtlGetAssociatedAttributesInfo(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue());

            case 262216:
                return essOtlGetDTSMemberAlias(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (String) aoParams[4]);

            case 262217:
                essOtlSetDTSMemberAlias(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        (String) aoParams[5]);

                break;

            case 262218:
                essOtlDeleteDTSMemberAlias(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

                break;

            case 262219:
                essOtlEnableDTSMember(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], ((Short) aoParams[4]).shortValue(),
                        ((Boolean) aoParams[5]).booleanValue());

                break;

            case 262220:
                return essOtlGetEnabledDTSMembers(((Integer) aoParams[2])
                        .intValue());

            case 262221:
                essOtlAssociateAttributeMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262222:
                essOtlAssociateAttributeMember(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

                break;

            case 262223:
                essOtlDisassociateAttributeMember(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262224:
                essOtlAssociateAttributeDimension(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262225:
                essOtlDisassociateAttributeDimension(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262226:
                return essOtlGetAssociatedAttributes(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262227:
                return null;

            case 262228:
                return null;

            case 262229:
                return essOtlFindAttributeMembers(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (String) aoParams[4]);


            case 262230:
                essOtlSetDimNameUniq(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Boolean) aoParams[4]).booleanValue());

                break;

            case 262231:
                return essOtlGetDimNameUniq(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262232:
                return essOtlGetOriginalMemberName(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262233:
                essOtlSetOriginalMemberName(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262234:
                essOtlSetMemberId(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(), (String) aoParams[4]);

                break;

            case 262235:
                essOtlDeleteMemberId(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

                break;

            case 262236:
                return essOtlIsMemberNameUniqueWithinDim(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue());

            case 262237:
                return essOtlIsMemberNameUniqueWithinDimAtGenLevel(
                        ((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Boolean) aoParams[4]).booleanValue(),
                        ((Short) aoParams[5]).shortValue());

            case 262238:
                return essOtlGetCountOfDupMemberNameInDim(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue());

            case 262239:
                return essOtlDimensionHasHybridChildren(
                        ((Integer) aoParams[2]).intValue());

            case 262240:
                return essOtlAddMemberAndID(((Integer) aoParams[2]).intValue(),
                        (EssMemberProperties) aoParams[3], (String) aoParams[4],
                        ((Long) aoParams[5]).longValue(), ((Long) aoParams[6]).longValue());

            case 262241:
                return wrapMemberNames(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262242:
                // The callee's primitive short is boxed into a Short here, because the dispatcher
                // can only return a Serializable.
                return new Short(essOtlGetAggLevelUsage(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue()));

            case 262243:
                essOtlSetAggLevelUsage(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Short) aoParams[4]).shortValue());

                break;

            case 262244:
                return essOtlGetASOCompressionDimension(((Integer) aoParams[2])
                        .intValue());

            case 262245:
                essOtlSetASOCompressionDimension(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

                break;

            case 262246:
                return new Short(essOtlGetNumQueryHints(((Integer) aoParams[2])
                        .intValue()));

            case 262247:
                return new Short(essOtlGetQueryHintSize(((Integer) aoParams[2])
                        .intValue()));

            case 262248:
                // The Short is passed boxed and is not unboxed here, so a null at index 3 reaches
                // the callee unchanged.
                essOtlDeleteQueryHint(((Integer) aoParams[2]).intValue(),
                        (Short) aoParams[3]);

                break;

            case 262249:
                essOtlAddQueryHint(((Integer) aoParams[2]).intValue(),
                        (long[]) aoParams[3]);

                break;

            case 262250:
                // Both Shorts are passed boxed without unboxing, so nulls are not caught at this
                // point.
                return essOtlGetQueryHint(((Integer) aoParams[2]).intValue(),
                        (Short) aoParams[3], (Short) aoParams[4]);

            case 262251:
                essOtlSetQueryHint(((Integer) aoParams[2]).intValue(),
                        (Short) aoParams[3], (long[]) aoParams[4]);

                break;

            case 262252:
                return essOtlCreateSmartList(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262253:
                return essOtlFindSmartList(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 262254:
                // This case does not follow the usual layout. aoParams[2] is a Long, not the int
                // that the other outline cases read at that index.
                essOtlDeleteSmartList(((Long) aoParams[2]));
                break;

            case 262255:
                return essOtlGetSmartListInfo(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue());

            case 262256:
                // Like the delete above, this reads a Long at index 2. The arrays at indexes 3 and
                // 4 and the strings at indexes 5 and 6 are passed as they are.
                essOtlPutSmartList(((Long) aoParams[2]),
                        (long[]) aoParams[3], (String[]) aoParams[4],
                        (String) aoParams[5], (String) aoParams[6]);

                break;

            case 262257:
                return essOtlGetAllSmartLists(((Integer) aoParams[2]).intValue());

            case 262258:
                return essOtlGetSmartList(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262259:
                essOtlSetSmartList(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262260:
                return essOtlExportSmartList(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262261:
                essOtlImportSmartList(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        (String) aoParams[4]);

                break;

            case 262262:
                return new Short(essOtlGetMemberType(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue()));

            case 262263:
                // The Short type is passed boxed, so it is not unboxed here.
                essOtlSetMemberType(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        (Short) aoParams[4]);

                break;

            case 262264:
                return essOtlGetFormatString(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262265:
                essOtlSetFormatString(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        (String) aoParams[4]);

                break;

            case 262266:
                return essOtlGetSmartListReferenceCount(
                        ((Integer) aoParams[2]).intValue(), ((Long) aoParams[3])
                                .longValue());

            case 262267:
                return essOtlGetSmartListReferences(((Integer) aoParams[2])
                        .intValue(), ((Long) aoParams[3]).longValue(), (Integer)
                        aoParams[4]);

            case 262268:
                return essOtlGetSMDateFormatString(((Integer) aoParams[2]).intValue());

            case 262269:
                essOtlSetSMDateFormatString(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

                break;

            case 262270:
                return essOtlGetMemberInfo(((Integer) aoParams[2]).intValue(),
                        (long[]) aoParams[3]);

            case 262271:
                essOtlSetAliasTableLanguage(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

                break;

            case 262272:
                return essOtlGetAliasTableLanguages(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3]);

            case 262273:
                essOtlClearAliasTableLanguage(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

                break;

            case 262274:
                return essOtlGetRenegadeMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue());

            case 262275:
                essOtlSetRenegadeMember(((Integer) aoParams[2]).intValue(),
                        ((Long) aoParams[3]).longValue(),
                        ((Long) aoParams[4]).longValue());

                break;

            case 262276:
                return new Short(essOtlGetOutlineNameType(
                        ((Integer) aoParams[2]).intValue()));

            case 262277:
                // The Short name type is passed boxed, so a null at index 3 is not rejected here.
                essOtlSetOutlineNameType(((Integer) aoParams[2]).intValue(),
                        (Short) aoParams[3]);

                break;

            case 262278:
                essOtlSetImpliedShare(((Integer) aoParams[2]).intValue(),
                        (Short) aoParams[3]);

                break;

            case 262279:
                // The int result is autoboxed to an Integer on return. For example, a version of 5
                // comes back as Integer 5.
                return Integer.valueOf(essOtlGetOutlineVersion(
                        ((Integer) aoParams[2]).intValue())).intValue();

            case 262280:
                essOtlSetAltMemberIdAliasTable(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

                break;

            case 262281:
                return essOtlExecuteQueryEditMode(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (Integer)
                        aoParams[4], (Integer) aoParams[5],
                        (String) aoParams[6], (String) aoParams[7],
                        (String) aoParams[8], (Integer) aoParams[9],
                        (Integer) aoParams[10]);

            case 262282:
                // As with the outline version, the int result is autoboxed to an Integer when it
                // is returned.
                return Integer.valueOf(essOtlGetOPGVersion(
                        ((Integer) aoParams[2]).intValue())).intValue();

            case 262283:
                return essOtlSetDimensionAddDataMember(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (String) aoParams[4]);

            case 262284:
                essOtlCreateProperty(((Integer) aoParams[2]).intValue(),
                        (EssPropertyInfo) aoParams[3], (String) aoParams[4]);

                break;

            case 262285:
                essOtlDeleteProperty(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4]);

                break;

            case 262286:
                return essOtlGetDimensionProperties(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (String[]) aoParams[4]);

            case 262287:
                essOtlUpdateProperty(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        (EssPropertyState) aoParams[5]);

                break;

            case 262288:
                essOtlEnableSystemProperties(((Integer) aoParams[2]).intValue(),
                        (Long) aoParams[3], (int[]) aoParams[4]);

                break;

            case 262289:
                return essOtlGetDimensionProperties(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3], (int[]) aoParams[4]);

            case 262290:
                // This case also reads a Long at aoParams[2] instead of an int.
                return essOtlGetAssociatedBaseDimension((Long) aoParams[2]);

            case 262291:
                // This case has no break. After the set call, execution runs into 262294, which
                // reads the same long array at aoParams[3], so the caller gets the counts for the
                // members it just configured. Adding a break here would make 262291 return null.
                essOtlsetCountMemberOnTheFly(((Integer) aoParams[2]).intValue(),
                        (long[]) aoParams[3], (short[]) aoParams[4]);
                // no break: continues into the count lookup below

            case 262294:
                // 262294 is also reachable on its own as a read-only lookup. Both ids expect the
                // long array at index 3.
                return essOtlGetCountMemberOnTheFly(
                        ((Integer) aoParams[2]).intValue(), (long[]) aoParams[3]);

            case 262293:
                return essOtlGetDimensionPropertyNames(((Integer) aoParams[2])
                        .intValue(), (String) aoParams[3]);

            case 262295:
                essOtlResetMOTFConfiguration(((Integer) aoParams[2]).intValue());
                break;

            case 262296:
                essOtlConvertToCurrencyOutline(((Integer) aoParams[2])
                        .intValue());

                break;

            case 262297:
                return verifyOutlineInfo(((Integer) aoParams[2]).intValue());

            case 262298:
                return verifyAllFormula(((Integer) aoParams[2]).intValue());

            default:
                // Unsupported ids are only logged as a warning, and the method then returns null.
                // A caller cannot tell that null apart from a void call that succeeded.
                DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties",
                        "Method_not_supported",new Object[] { iMethodId},"");
        }

        return null;
    }

    /**
     * Routes one cube view request using the same array convention as the outline routing. The id
     * is at index 0, index 1 is not read, and in most cases an int is at index 2. The ids handled
     * run from 131073 to 131084, which is 0x20001 to 0x2000C. An unknown id is logged and returns
     * null.
     */
    public Serializable _invokeCubeViewMethod(Serializable[] aoParams)
            throws EssException {
        int iMethodId = ((Integer) aoParams[0]).intValue();

        switch (iMethodId) {
            case 131073:
                // This is the long form, which needs at least 12 elements because it reads up to
                // aoParams[11]. It passes six booleans and three strings.
                return openCubeView(
                        (String) aoParams[2],
                        (String) aoParams[3],
                        (String) aoParams[4],
                        ((Boolean) aoParams[5]).booleanValue(),
                        (String) aoParams[6],
                        (String) aoParams[7],
                        ((Boolean) aoParams[8]).booleanValue(),
                        ((Boolean) aoParams[9]).booleanValue(),
                        ((Boolean) aoParams[10]).booleanValue(),
                        ((Boolean) aoParams[11]).booleanValue());

            case 131074:
                // This is the short form, which reads only up to aoParams[6]. Its boolean at index
                // 6 is a different argument from the string that the long form reads at that
                // index.
                return openCubeView(
                        (String) aoParams[2],
                        (String) aoParams[3],
                        (String) aoParams[4],
                        ((Boolean) aoParams[5]).booleanValue(),
                        ((Boolean) aoParams[6]).booleanValue());

            case 131075:
                return getCubeViewProperties(((Integer) aoParams[2]).intValue());

            case 131076:
                setCubeViewProperties(((Integer) aoParams[2]).intValue(),
                        (EssCubeViewProperties) aoParams[3]);

                break;

            case 131077:
                // The arguments are not taken in index order. Indexes 10 and 11 are passed right
                // after index 5, and indexes 6 to 9 come after them, so the array needs at least
                // 12 elements. Any reordering has to keep this mapping. aoParams[8] is passed
                // through without a cast.
                return performCubeViewOperation(
                        ((Integer) aoParams[2]).intValue(),
                        ((Boolean) aoParams[3]).booleanValue(),
                        (String[][]) aoParams[4], (byte[][]) aoParams[5], (int[][])
                        aoParams[10], (short[][]) aoParams[11],
                        (Short) aoParams[6], (EssGridRange[]) aoParams[7],
                        aoParams[8], ((Integer) aoParams[9]).intValue());

            case 131078:
                return getCubeViewResults(((Integer) aoParams[2]).intValue());

            case 131079:
                // Three ints from indexes 2 to 4 come before the value grid at index 5, and each
                // of them must be a non-null Integer.
                setGrid(((Integer) aoParams[2]).intValue(),
                        ((Integer) aoParams[3]).intValue(),
                        ((Integer) aoParams[4]).intValue(),
                        (EssValueAny[][]) aoParams[5]);

                break;

            case 131080:
                emailCubeViewOutput(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3], (String) aoParams[4],
                        (String) aoParams[5], (String) aoParams[6],
                        (String[][]) aoParams[7]);

                break;

            case 131081:
                return getHtmlOutput(((Integer) aoParams[2]).intValue(),
                        (String[][]) aoParams[3]);

            case 131082:
                return getHtmlOutput(((Integer) aoParams[2]).intValue(),
                        (String) aoParams[3]);

            case 131083:
                closeCubeView(((Integer) aoParams[2]).intValue());
                break;

            case 131084:
                // This case takes no int at index 2. aoParams[2] is the String[][] argument
                // itself.
                return setBPMDTColorCoding((String[][]) aoParams[2]);

            default:
                DsfLoggingService.logWarning("com.ralnetia.api.resources.ApiObjectProperties","Method_not_supported",
                        new Object[] {  iMethodId},  "");
        }

        return null;
    }
}
