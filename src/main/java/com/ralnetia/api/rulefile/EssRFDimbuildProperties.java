/*
 * Holds the dimension-build settings of a rules file: the auto-configure and arrange-dimensions
 * flags, an alias table name, and a list of smart list object descriptors. The alias setter
 * rejects null. The smart list accessors work directly on the stored list, which the list setter
 * can replace wholesale.
 */
package com.ralnetia.api.rulefile;

import java.util.ArrayList;

public class EssRFDimbuildProperties {

	private boolean _autoConfig = false;
	private boolean _arrangeDim = false;
	private String _aliasTable = "";
	private ArrayList smartListObjectInfoList = new ArrayList();

	/**
	 * This flag corresponds to the automatic configuration
	 * option of the dimension build properties.
	 */
	public void setAutoConfig(boolean b) {
		_autoConfig = b;
	}

	public boolean getAutoConfig() {
		return _autoConfig;
	}

	/**
	 * This flag corresponds to the arrange dimensions option
	 * of the dimension build properties.
	 */
	public void setArrangeDimensions(boolean b) {
		_arrangeDim = b;
	}

	public boolean getArrangeDimensions() {
		return _arrangeDim;
	}

	/**
	 * Sets the alias table of the dimension build properties.
	 */
	public void setAliasTable(String s) {
		if( s==null ) {
			throw new IllegalArgumentException();
		}
		_aliasTable = s;
	}

	public String getAliasTable() {
		return _aliasTable;
	}

	void verify(ArrayList al) {
	}

	/**
	 * Replaces the list without a null check; the count, add and get methods dereference it, so
	 * callers must pass a non-null list.
	 */
	public void setSmartListObjectInfoList(ArrayList smartListObjectInfoList) {
		this.smartListObjectInfoList = smartListObjectInfoList;
	}

	public ArrayList getSmartListObjectInfoList() {
		return smartListObjectInfoList;
	}

	public int getSmartListObjectCount() {
		return smartListObjectInfoList.size();
	}

	/**
	 * Appends with no null or duplicate check, so the same descriptor can appear more than once.
	 */
	public void addSmartListObject(EssRFSmartListObjInfo smartListObjInfo) {
		smartListObjectInfoList.add(smartListObjInfo);
	}

	/**
	 * Unlike the null-returning getters elsewhere, a bad index throws IndexOutOfBoundsException,
	 * and a non-EssRFSmartListObjInfo element put in through the raw list throws
	 * ClassCastException.
	 */
	public EssRFSmartListObjInfo getSmartListObjectInfo(int index) {
		return (EssRFSmartListObjInfo) smartListObjectInfoList.get(index);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(1000);

		sb.append("Alias Table: ");
		sb.append(getAliasTable());
		sb.append("\n");
		sb.append("Arrange Dimensions: ");
		sb.append(getArrangeDimensions());
		sb.append("\n");
		sb.append("Auto Config: ");
		sb.append(getAutoConfig());
		sb.append("\n");
		return sb.toString();
	}

}
