/*
 * Holds the type settings of one partition definition: three numeric codes for operation,
 * direction and metadata direction, an area map and an array of slice maps, refresh and update
 * timestamps, boolean flags, and a default user and password. Fields are set through the
 * constructors and plain setters with no checks, and EssPart.toString reads them back through the
 * getters.
 */
package com.ralnetia.api.datasource;

import java.io.Serializable;

public class EssPartDefType implements Serializable {
    private short OperationType;
    private short DirectionType;
    private short MetaDirectionType;
    private EssPartDefMap AreaMap;
    private EssPartDefMap[] SliceMaps;
    private long LastRefreshed;
    private boolean IncrRefresh;
    private boolean Updatable;
    private String DefaultUser;
    /**
     * Kept as given; EssPart.toString prints only whether it is set and non-empty.
     */
    private String DefaultPass;
    private boolean enableQueryOpt;
    private long optValidateTime;
    private long otlUpdateTime;

    /**
     * Every field keeps its Java default: zero codes and times, false flags, and null strings and
     * maps.
     */
    public EssPartDefType() {
        this.AreaMap = null;
    }

    /**
     * Sets only the codes, refresh data and default credentials; AreaMap and SliceMaps stay null,
     * enableQueryOpt stays false and both time fields stay zero until their setters run.
     */
    public EssPartDefType(short OperationType, short DirectionType, short MetaDirectionType,
            long LastRefreshed, boolean IncrRefresh, boolean Updatable, String DefaultUser,
            String DefaultPass) {
        this.OperationType = OperationType;
        this.DirectionType = DirectionType;
        this.MetaDirectionType = MetaDirectionType;
        this.AreaMap = null;
        this.LastRefreshed = LastRefreshed;
        this.IncrRefresh = IncrRefresh;
        this.Updatable = Updatable;
        this.DefaultUser = DefaultUser;
        this.DefaultPass = DefaultPass;
    }

    public short getOperationType() {
        return OperationType;
    }

    public void setOperationType(short OperationType) {
       this.OperationType = OperationType;
    }

    public short getDirectionType() {
        return DirectionType;
    }

    public void setDirectionType(short DirectionType){
        this.DirectionType = DirectionType;
    }

    public short getMetaDirectionType() {
        return MetaDirectionType;
    }

    public void setMetaDirectionType(short MetaDirectionType){
        this.MetaDirectionType = MetaDirectionType;
    }

    public EssPartDefMap getAreaMap() {
        return AreaMap;
    }

    public void setAreaMap(EssPartDefMap AreaMap) {
        this.AreaMap = AreaMap;
    }

    public EssPartDefMap[] getSliceMaps() {
        return SliceMaps;
    }

    /**
     * Stores the caller's array by reference; getSliceMaps returns that same array.
     */
    public void setSliceMaps(EssPartDefMap[] SliceMaps) {
        this.SliceMaps = SliceMaps;
    }

    public long getLastRefreshed() {
        return LastRefreshed;
    }

    public void setLastRefreshed(long LastRefreshed){
        this.LastRefreshed = LastRefreshed;
    }

    public boolean getIncrRefresh() {
        return IncrRefresh;
    }

    public void setIncrRefresh(boolean IncrRefresh){
        this.IncrRefresh = IncrRefresh;
    }

    public boolean getUpdatable() {
        return Updatable;
    }

    public void setUpdatable(boolean Updatable) {
        this.Updatable = Updatable;
    }

    public String getDefaultUser() {
        return DefaultUser;
    }

    public void setDefaultUser(String DefaultUser) {
        this.DefaultUser = DefaultUser;
    }

    public String getDefaultPass() {
        return DefaultPass;
    }

    public void setDefaultPass(String DefaultPass) {
        this.DefaultPass = DefaultPass;
    }

    /**
     * Delegates to AreaMap, so setAreaMap must first be called with a non-null map; with the
     * default null this throws NullPointerException.
     */
    public long getAreaMapMbrCount() {
        return AreaMap.getMbrCount();
    }

    /**
     * Same precondition as getAreaMapMbrCount; the array comes back exactly as the area map
     * returns it.
     */
    public String[] getAreaMapSrcmbrs() {
        return AreaMap.getSrcmbrs();
    }

    public boolean isEnableQueryOpt() {
        return this.enableQueryOpt;
    }

    public void setEnableQueryOpt(boolean enableQueryOpt) {
        this.enableQueryOpt = enableQueryOpt;
    }

    public long getOptValidateTime() {
        return this.optValidateTime;
    }

    public void setOptValidateTime(long optValidateTime) {
        this.optValidateTime = optValidateTime;
    }

    public long getOtlUpdateTime() {
        return this.otlUpdateTime;
    }

    public void setOtlUpdateTime(long otlUpdateTime) {
        this.otlUpdateTime = otlUpdateTime;
    }
}
