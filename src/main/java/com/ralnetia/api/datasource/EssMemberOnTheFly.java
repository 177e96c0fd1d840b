package com.ralnetia.api.datasource;

import com.ralnetia.api.metadata.IEssMember;

import java.io.Serializable;

/**
 * <code>EssMemberOnTheFly</code> holds an input member of an on-the-fly
 * attribute dimension, its parent member and their handles.
 */
public class EssMemberOnTheFly implements Serializable {

    /**
     * Fixed at 1. Changing it stops streams written earlier from being read back.
     */
    static final long serialVersionUID = 1L;

    /**
     * Handle to the <code>EssMember</code> that is associated with an
     * on-the-fly attribute dimension.
     */
    private long memberHandle;	
	
    /**
     * Handle to the parent <code>EssMember</code> of an input
     * <code>EssMember</code>.
     */
    private long parentHandle;    
	
    /**
     * The member objects and the long handles are set independently, and nothing here keeps them
     * consistent. Serializing a non-null member whose class is not Serializable throws
     * NotSerializableException.
     */
    private IEssMember inputMbr;
    
    private IEssMember parentMbr;
    
    /**
     * maxCount and freeCount are plain shorts. Nothing here checks that freeCount stays within
     * maxCount.
     */
    private short maxCount;
    
    private short freeCount;    
    
    // Method: setMemberHandle
    /**
     *  Sets the handle to the <code>EssMember</code> that is associated 
     *  with an on-the-fly attribute dimension.
     *
     *  @param memberHandle Handle to the <code>EssMember</code> to be set.
     */
	public void setMemberHandle(long memberHandle) {
		// The handle is stored as an opaque long and stays 0 until set.
		this.memberHandle = memberHandle;
	}

    // Method: getMemberHandle
    /**
     * Returns the handle to the <code>EssMember</code> that is associated 
     * with an on-the-fly attribute dimension.
     * 
     * @return Handle to the <code>EssMember</code>.
     */
	public long getMemberHandle() {
		return memberHandle;
	}

    // Method: setParentHandle
    /**
     *  Sets the handle to the parent <code>EssMember</code> of an input 
     *  <code>EssMember</code>.
     *
     *  @param parentHandle Handle to the parent member to be set.
     */
	public void setParentHandle(long parentHandle) {
		// The handle is stored as an opaque long and stays 0 until set.
		this.parentHandle = parentHandle;
	}

    // Method: getParentHandle
    /**
     *  Returns the handle to the parent <code>EssMember</code> of an input 
     *  <code>EssMember</code>.
     *
     *  @return Handle to the parent member.
     */
	public long getParentHandle() {
		return parentHandle;
	}

    // Method: setMemberInput
	/**
     * Sets the input <code>EssMember</code>.
     * 
     * @param inputMbr Input <code>EssMember</code>.
     */
	public void setMemberInput(IEssMember inputMbr) {
		this.inputMbr = inputMbr;
	}

	// Method: getMemberInput
    /**
     * Returns the input <code>EssMember</code>.
     * 
	 * @return Input <code>EssMember</code>.
	 */
	public IEssMember getMemberInput() {
		return inputMbr;
	}

	// Method: setMemberParent
    /**
     * Sets the parent <code>EssMember</code>.
     * 
     * @param parentMbr Parent <code>EssMember</code>.
     */
	public void setMemberParent(IEssMember parentMbr) {
		this.parentMbr = parentMbr;
	}

	// Method: getMemberParent
    /**
     * Returns the parent <code>EssMember</code>.
     * 
	 * @return Parent <code>EssMember</code>.
	 */
	public IEssMember getMemberParent() {
		return parentMbr;
	}

	// Method: setMaxCount
	/**
	 * Reserved for internal use.
     * 
     * @param maxCount Maximum count for the <code>EssMember</code> to be set.
	 */
	public void setMaxCount(short maxCount) {
		this.maxCount = maxCount;
	}

	// Method: getMaxCount
    /**
     * Reserved for internal use.
     * 
	 * @return Maximum count for the <code>EssMember</code>.
	 */
	public short getMaxCount() {
		return maxCount;
	}
	
	// Method: setFreeCount
    /**
     * Reserved for internal use.
     * 
     * @param freeCount Free count for the <code>EssMember</code> to be set.
	 */
	public void setFreeCount(short freeCount) {
		this.freeCount = freeCount;
	}

	// Method: getFreeCount
    /**
     * Reserved for internal use.
     * 
	 * @return Free count for the <code>EssMember</code>.
	 */
	public short getFreeCount() {
		return freeCount;
	}	
}
