/*
 * Holds partition information (a header, a declared part count, an array of part definitions and a
 * maximum serial number) and renders it as a multi-line text report. The constructors and setters
 * only store references and validate nothing, so PartCount and the length of the Parts array can
 * disagree. toString walks the header first, then each EssPartDef in array order. For each one it
 * goes into the connection, the shape definition and the type data, including the type data's area
 * map and slice maps. Each of these nested objects may be null, and a null one prints a marker
 * line instead of throwing.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

public class EssPart implements Serializable {
    /**
     * Optional; a null header is reported as "Partition:Header is NULL" rather than causing an
     * error.
     */
    private EssPartHeader FileHeader;
    /**
     * Declared number of parts; printed as it is and never compared with Parts.length.
     */
    private short PartCount;
    /**
     * Stored by reference, so changes a caller makes to the array after passing it in show up here
     * and in toString.
     */
    private EssPartDef[] Parts;
    private long MaxSerialNo;

    /**
     * Leaves PartCount and MaxSerialNo at zero and Parts null, so toString then prints the single
     * "essPartDef is NULL" line.
     */
    public EssPart() {
        this.FileHeader = null;
    }

    public EssPart(EssPartHeader FileHeader, short PartCount, EssPartDef[] Parts, long MaxSerialNo) {
        this.FileHeader = FileHeader;
        this.PartCount = PartCount;
        this.Parts = Parts;
        this.MaxSerialNo = MaxSerialNo;
    }

    /**
     * Leaves both FileHeader and Parts null; callers fill them through the setters before the
     * report shows any header or part data.
     */
    public EssPart(short PartCount, long MaxSerialNo) {
        this.FileHeader = null;
        this.PartCount = PartCount;
        this.MaxSerialNo = MaxSerialNo;
    }

    /**
     * Parts stays null until setParts is called.
     */
    public EssPart(EssPartHeader FileHeader, short PartCount, long MaxSerialNo) {
        this.FileHeader = FileHeader;
        this.PartCount = PartCount;
        this.MaxSerialNo = MaxSerialNo;
    }

    public EssPartHeader getFileHeader() {
        return FileHeader;
    }

    public void setFileHeader(EssPartHeader FileHeader) {
       this.FileHeader = FileHeader;
    }

    public short getPartCount() {
        return PartCount;
    }

    public void setPartCount(short PartCount){
        this.PartCount = PartCount;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object.
     */
    public EssPartDef[] getParts() {
        return Parts;
    }

    public void setParts(EssPartDef[] Parts){
        this.Parts = Parts;
    }

    public long getMaxSerialNo() {
        return MaxSerialNo;
    }

    public void setMaxSerialNo(long MaxSerialNo){
        this.MaxSerialNo = MaxSerialNo;
    }

    /**
     * Turns null into an empty string so the report shows nothing after the " = " instead of the
     * word null; any non-null string, empty or not, comes back unchanged.
     */
    private String checkNULLorEmpty(String str) {
        if (str == null || str.length() == 0)
            return "";
        return str;
    }

    /**
     * Builds the whole report in one StringBuilder, one value per line, each ended with "\n".
     * Missing pieces never stop the walk: at every level a null object or empty array produces one
     * marker line and the walk moves on to the next sibling. Example: a part whose connection is
     * null but whose shape and type data are set prints its Desc, Serialno and MetaLastUpdated
     * lines, then "EssPartDefConnect is NULL", then the full shape and type sections.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String nl = "\n";
        // Suffix appended to the lines the report flags as mandatory; values such as User, Time
        // and MaxSerialNo get no suffix.
        String mPa = "\t=> [Mandatory parameter]";

        // Display the partition
        builder.append(nl).append("Fetching Partition Info .. ").append(nl);
        // Legend for the numeric codes printed later under Typedata, where the codes themselves
        // are written as raw short values.
        builder.append("[Operation Type : Replicated-1; Linked-2; Transparent-4; Federated-8; Lazy Transparent-16]").append(nl);
        builder.append("[Direction Type : Source-1; Target-2; Both-3]").append(nl);
        builder.append("[Meta Direction Type : Source-1; Target-2; Both-3]").append(nl);

        // PartCount comes from the field, not from the array, so a count of 2 with a three-element
        // array prints 2 here and still lists three entries below.
        builder.append("Partition:Part Count = ").append(getPartCount()).append(mPa).append(nl);
        builder.append("Partition:MaxSerialNo = ").append(getMaxSerialNo()).append(nl);

        // Display Partition header
        EssPartHeader essPartHeader = getFileHeader();
        // Server, User, Application and DB go through checkNULLorEmpty, so a null value prints as
        // an empty string; Time is appended directly.
        if (essPartHeader != null) {
        builder.append("Partition:Header:Server = ").append(checkNULLorEmpty(essPartHeader.getServer()))
                .append(mPa).append(nl);
        builder.append("Partition:Header:User = ").append(checkNULLorEmpty(essPartHeader.getUser())).append(nl);
        builder.append("Partition:Header:Time = ").append(essPartHeader.getTime()).append(nl);
        builder.append("Partition:Header:Application = ").append(
                checkNULLorEmpty(essPartHeader.getApplication())).append(mPa).append(nl);
        builder.append("Partition:Header:DB = ").append(
                checkNULLorEmpty(essPartHeader.getDatabase())).append(mPa).append(nl);
        } else {
            builder.append("Partition:Header is NULL").append(mPa).append(nl);
        }

        EssPartDef[] partsArray = getParts();
        // A null array and an empty array both yield the same single "essPartDef is NULL" line.
        if (partsArray != null && partsArray.length > 0) {
            // The array position i appears in every line for that entry, so lines from different
            // parts can be told apart.
            for (int i = 0; i < partsArray.length; i++) {
                EssPartDef essPartDef = partsArray[i];
                // A null entry gets one line and the loop skips to the next index; later entries
                // are still printed.
                if (essPartDef == null) {
                    builder.append("Partition:" + "essPartDef[" + i + "]: is null").append(nl);
                    continue;
                }
                builder.append("Partition:" + "essPartDef[" + i + "]:Desc = ").append(
                    checkNULLorEmpty(essPartDef.getDescription())).append(nl);
                builder.append("Partition:" + "essPartDef[" + i  +"]:Serialno = ").append(
                    essPartDef.getSerialno()).append(nl);
                builder.append("Partition:" + "essPartDef[" + i  +"]:MetaLastUpdated = ").append(
                    essPartDef.getMetaLastUpdated()).append(nl);
                // Connection names print through checkNULLorEmpty; the password itself is never
                // written out, only "****" or "NULL".
                EssPartDefConnect essPartDefConnect = essPartDef.getConnection();
                if (essPartDefConnect != null) {
                    builder.append("Partition:" + "essPartDef[" + i + "]:EssPartDefConnect:SvrName = ").append(
                        checkNULLorEmpty(essPartDefConnect.getSvrName())).append(mPa).append(nl);
                    builder.append("Partition:" + "essPartDef[" + i + "]:EssPartDefConnect:AppName = ").append(
                        checkNULLorEmpty(essPartDefConnect.getAppName())).append(mPa).append(nl);
                    builder.append("Partition:" + "essPartDef[" + i + "]:EssPartDefConnect:DbName = ").append(
                        checkNULLorEmpty(essPartDefConnect.getDbName())).append(mPa).append(nl);
                    builder.append("Partition:" + "essPartDef[" + i + "]:EssPartDefConnect:UserName =").append(
                        checkNULLorEmpty(essPartDefConnect.getUserName())).append(nl);
                    // Mask the password, only show whether one is set
                    if (essPartDefConnect != null && essPartDefConnect.getPassword() != null && essPartDefConnect.getPassword().length() > 0) {
                        builder.append("Partition:" + "essPartDef[" + i + "]:EssPartDefConnect:Password = ").append("****").append(nl);
                    } else {
                        builder.append("Partition:" + "essPartDef[" + i + "]:EssPartDefConnect:Password = ").append("NULL").append(nl);
                    }
                } else {
                    builder.append("Partition:" + "essPartDef[" + i + "]:EssPartDefConnect is NULL ").
                        append(mPa).append(nl);
                }

                EssPartDefAreas shapeDefn = essPartDef.getShapeDefn();
                if (shapeDefn != null) {
                    // SliceCount is printed from the shape definition and is not checked against
                    // the length of the slices array.
                    builder.append("Partition:" + "essPartDef[" + i + "]:shapeDefn:SliceCount = ").append(
                        shapeDefn.getSliceCount()).append(mPa).append(nl);
                    String[] slices = shapeDefn.getSlices();
                    if (slices != null && slices.length > 0) {
                        for (int j = 0; j < slices.length; j++) {
                            String slice = slices[j];
                            // A null or empty slice prints " is null" after the " = ", so the line
                            // ends "slice[0] =  is null" with two spaces, and the index still
                            // matches the array slot.
                            if (slice != null && slice.length() > 0) {
                                builder.append("Partition:" + "essPartDef[" + i + "]:shapeDefn:slice[" + j +"] = ").append(
                                        checkNULLorEmpty(slice)).append(mPa).append(nl);
                            } else {
                                builder.append("Partition:" + "essPartDef[" + i + "]:shapeDefn:slice[" + j +"] = ").append(
                                        " is null").append(mPa).append(nl);
                            }
                        }
                    } else {
                        builder.append("Partition:" + "essPartDef[" + i + "]:shapeDefn:slices are NULL").
                            append(mPa).append(nl);
                    }
                } else  {
                    builder.append("Partition:" + "essPartDef[" + i + "]:shapeDefn is NULL").
                        append(mPa).append(nl);
                }

                // Type data fields are printed in a fixed order; OperationType, DirectionType and
                // MetaDirectionType carry the mandatory suffix and are read with the legend at the
                // top of the report.
                EssPartDefType typedata = essPartDef.getTypedata();
                if (typedata != null) {
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:OperationType = ").append(
                            typedata.getOperationType()).append(mPa).append(nl);
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:DirectionType = ").append(
                            typedata.getDirectionType()).append(mPa).append(nl);
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:MetaDirectionType = ").append(
                            typedata.getMetaDirectionType()).append(mPa).append(nl);
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:LastRefreshed = ").append(
                            typedata.getLastRefreshed()).append(nl);
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:IncrRefresh = ").append(
                            typedata.getIncrRefresh()).append(nl);
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:Updatable = ").append(
                            typedata.getUpdatable()).append(nl);
                    // DefaultUser is appended without checkNULLorEmpty, so a null value prints as
                    // the text "null" rather than an empty string.
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:DefaultUser = ").append(
                            typedata.getDefaultUser()).append(nl);
                    // Mask the password, only show whether one is set
                    if (typedata.getDefaultPass() != null && typedata.getDefaultPass().length() > 0) {
                        builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:DefaultPass = ").append("****").append(nl);
                    } else {
                        builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:DefaultPass = ").append("NULL").append(nl);
                    }
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:enableQueryOpt = ").append(
                            typedata.isEnableQueryOpt()).append(nl);
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:optValidateTime = ").append(
                            typedata.getOptValidateTime()).append(nl);
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:otlUpdateTime = ").append(
                            typedata.getOtlUpdateTime()).append(nl);
                    EssPartDefMap areaMap = typedata.getAreaMap();
                    // The area map prints MbrCount, then its source members, then its destination
                    // members, each list indexed by k.
                    if (areaMap != null) {
                        builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:AreaMap:MbrCount = ").append(
                                areaMap.getMbrCount()).append(nl);

                        String[] srcmbrs = areaMap.getSrcmbrs();
                        if (srcmbrs != null && srcmbrs.length > 0)  {
                            for (int k = 0; k < srcmbrs.length; k++) {
                                String srcmbr = srcmbrs[k];
                                // Non-empty members are appended as they are; null or empty ones
                                // print " is null" in their slot so indices stay aligned with the
                                // array.
                                if (srcmbr != null && srcmbr.length() > 0) {
                                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:AreaMap:Srcmrs[" + k +"] = ").
                                        append(srcmbrs[k]).append(nl);
                                } else {
                                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:AreaMap:Srcmrs[" + k +"] = ").
                                        append(" is null").append(nl);
                                }
                            }
                        } else {
                            builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:AreaMap:Srcmrs are NULL").
                                append(nl);
                        }
                        String[] destmbrs = areaMap.getDestmbrs();
                        // The destination list also requires its first entry to be non-null; if
                        // destmbrs[0] is null the whole list becomes the single "Destmrs are NULL"
                        // line even when later entries are set, while the source list above has no
                        // such condition.
                        if (destmbrs != null && destmbrs.length > 0 && destmbrs[0] != null) {
                            for (int k = 0; k < destmbrs.length; k++) {
                                String destmbr = destmbrs[k];
                                if (destmbr != null && destmbr.length() > 0) {
                                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:AreaMap:Destmrs[" + k +"] = ").
                                        append(destmbrs[k]).append(nl);
                                } else {
                                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:AreaMap:Destmrs[" + k +"] = ").
                                        append(" is null").append(nl);
                                }
                            }
                        } else {
                            builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:AreaMap:Destmrs are NULL").
                                append(nl);
                        }
                    } else {
                        builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:AreaMap is NULL").append(nl);
                    }

                    // Each slice map is printed like the area map under its own index k, and a
                    // null slice map gets a single marker line.
                    EssPartDefMap[] sliceMaps = typedata.getSliceMaps();
                    if (sliceMaps != null && sliceMaps.length > 0) {
                        for (int k = 0; k < sliceMaps.length; k++) {
                            EssPartDefMap sliceMap = sliceMaps[k];
                            if (sliceMap != null) {
                                builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:SliceMaps[" + k + "]:MbrCount = ").append(
                                        sliceMap.getMbrCount()).append(nl);
                                String[] srcmbrs = sliceMap.getSrcmbrs();
                                if (srcmbrs != null && srcmbrs.length > 0) {
                                    for (int m = 0; m < srcmbrs.length; m++) {
                                        String srcmbr = srcmbrs[m];
                                        if (srcmbr != null && srcmbr.length() > 0) {
                                            builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:SliceMap[" + k + "]Map:Srcmrs[" + m +"] = ").
                                                append(srcmbrs[m]).append(nl);
                                        } else {
                                            builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:SliceMap[" + k + "]Map:Srcmrs[" + m +"] = ").
                                                append(" is null").append(nl);
                                        }
                                    }
                                } else {
                                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:SliceMap[" + k +  "]:Srcmrs are NULL").append(nl);
                                }
                                String[] destmbrs = sliceMap.getDestmbrs();
                                // Here a null first entry does not replace the list with one line;
                                // it prints its own " is null" line like any other empty slot.
                                if (destmbrs != null && destmbrs.length > 0) {
                                    for (int m = 0; m < destmbrs.length; m++) {
                                        String destmbr = destmbrs[m];
                                        if (destmbr != null && destmbr.length() > 0) {
                                            builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:SliceMap[" + k +  "]:Destmrs[" + m +"] = ").
                                                append(destmbrs[m]).append(nl);
                                        } else {
                                            builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:SliceMap[" + k +  "]:Destmrs[" + m +"] = ").
                                                append(" is null").append(nl);
                                        }
                                    }
                                } else {
                                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:SliceMap[" + k +  "]:Destmrs are NULL").append(nl);
                                }
                            } else {
                                builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:SliceMap[" + k + "] is NULL").append(nl);
                            }
                        }
                    } else {
                        builder.append("Partition:" + "essPartDef[" + i + "]:Typedata:SliceMaps are NULL").append(nl);
                    }
                } else {
                    // Missing type data replaces the whole type section, including area and slice
                    // maps, with this one line.
                    builder.append("Partition:" + "essPartDef[" + i + "]:Typedata is NULL").append(nl);
                }
            }
        } else {
            builder.append("Partition:essPartDef is NULL").append(nl);
        }
        // The report is rebuilt on each call and nothing is cached, so later setter calls show up
        // in the next report.
        return builder.toString();
    }
}
