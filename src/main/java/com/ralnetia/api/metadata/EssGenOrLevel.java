package com.ralnetia.api.metadata;

import com.ralnetia.api.base.EssException;

/**
 * This object represents either level or generation at the cube level.
 * it is obtained on demand and hence doesn't have a parent. It is simply an 
 * in memory representation of a level/genration attribute on a dimension.
 */
public class EssGenOrLevel implements IEssGeneration, IEssLevel
{
	
    /** Are we a Generation object?  */
    private boolean m_isGen;

    /** The generation or level number */
    private int m_number;
    
    /** The default name for the object */
    private String m_defName;
    
    /** The actual name for the object, empty if it equals the default name */
    private String m_actName;
    
    /** Default Name or actual name */
    private String m_defActName;
    
    /** Is this generation/level a unique one?  */
    private boolean m_uniqueness;

    /** Outline Context */
    private EssOutlineContext m_otlCxt;

    /** Member Selection flag */
    private boolean m_memSel;



    /**
     * The public constructor for this class.
     * @param isGen Is this a Gen or a Level?
     * @param number The generation or Level number.
     * @param defName The default name for the Gen/Level
     * @param defActName The default/actual name for the Gen/Level
     * @param uniqueness Is this a unique Gen or level?
     * @param otlCxt The Outline Context object.
     * @param memSel Member Selection
     */
    public EssGenOrLevel(boolean isGen, int number, String defName, String defActName, boolean uniqueness, EssOutlineContext otlCxt, boolean memSel) throws EssException {
        // Let's simply populate our variables.
        this.m_isGen = isGen;
        // The second constructor shares this field order. m_actName is derived from defName, so
        // defName must be non-null or equals throws NullPointerException.
        this.m_number = number;
        this.m_defName = defName;
        this.m_defActName = defActName;
        // If the names are equal, the actual name is stored as "". For example, defName "Gen2" and
        // defActName "Gen2" give m_actName "". defActName "Year" gives m_actName "Year".
        if (defName.equals(defActName) ) {
        	this.m_actName = "";
		} else {
			m_actName = defActName;
		}
        m_uniqueness = uniqueness;
        this.m_otlCxt = otlCxt;
        this.m_memSel = memSel;
    }

    /**
     * Constructor without outline context and member selection.
     */
    public EssGenOrLevel(boolean isGen, int number, String defName, String defActName, boolean uniqueness) throws EssException {
        // Let's simply populate our variables.
        this.m_isGen = isGen;
        // Same assignments as the full constructor, except m_otlCxt stays null and m_memSel stays
        // false.
        this.m_number = number;
        this.m_defName = defName;
        this.m_defActName = defActName;
        // Keeps the same rule as the full constructor: the actual name is empty when it matches
        // the default name.
        if (defName.equals(defActName) ) {
        	this.m_actName = "";
		} else {
			m_actName = defActName;
		}
        m_uniqueness = uniqueness;
    }

    /**
     * This method returns the name of this gen or level.
     * @return The default/actual name associated with this gen or level.
     */
    public String getName() throws EssException {
    	// Returns the actual name when one was given, otherwise the default name. This is never
    	// the empty string that getActualName can return.
    	return m_defActName;
    }

    /**
     * This method returns the default name of this generation.
     * @return The default name of this generation or level.
     */
    public String getDefaultName() throws EssException {
    	return m_defName;
    }
    
    /**
     * This method returns the actual name of this generation.
     * @return The actual name of this generation or level, empty if it equals the default name.
     */
    public String getActualName() throws EssException {
    	// Callers must treat "" as "same as the default name", not as a missing name.
    	return m_actName;
    }

    /**
     * This method returns the generation or level number.
     * @return The generation or level number.
     */
    public int getNumber() throws EssException {
    	return m_number;
    }

    /**
     * This method tells us if this Gen or Level is unique.
     * @return  is unique?
     */
    public boolean isUnique() throws EssException {
        return m_uniqueness;
    }

    /**
     * This method allows for easy display of the object.
     * @return A string representing this Gen or Level object.
     */
    public String toString() {
        // Simple - use a stringbuffer:
        return new StringBuffer(m_isGen ? "Gen#: " : "Level#").
            append(m_number).append("{").                                          // Gen#: or Level#
            append("DefaultName = " + m_defName + ", ").append("ActualName = " + m_defActName + ", ").
            append("isUnique = " + m_uniqueness).append("}").toString(); // DefaultName = <name>, ActualName = <name>, isUnique = <isUniqueness>
    }

}
