package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;

/**
 * Represents a single library list entry.  DataxferLibList entries may be added 
 * to the list, as well as removed from the list.  Each entry contains a value for the
 * library list type indicating whether the library list entry belongs to the system library 
 * list or the user library list.  This may be important when adding or changing 
 * the contents of the user library list.  
 */
@Copyright(
		"Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)

public class DataxferLibListEntry implements AcsConstants {
	
	/**
	 * Stays the empty default if the constructor gets a null or empty name, because setLibraryName
	 * ignores those, so the name is never null.
	 */
	private String 		m_libName 		= "";   // library name
	/**
	 * Only ever ADD_FRONT, ADD_END or REMOVE, since only the three setters below assign it.
	 */
	private int    		m_changeOpt 	= 0;	// add to front
	private int			m_libType		= DataxferLibListEntry.LIB_TYPE_SYSTEM;
	
	// represents a library list entry for the system library list
	public static final int 	LIB_TYPE_SYSTEM	  	= 100;   
	// represents a library list entry for the user library list
	public static final int 	LIB_TYPE_USER		= LIB_TYPE_SYSTEM + 1;
	
	// if the library list entry should be added to front of list
	private static final int	ADD_FRONT	        = 0;
	// if the library list entry should be added to end of list
	private static final int	ADD_END             = 1;
	// if the library list entry should be removed from list
	private static final int	REMOVE              = 2;
	
	/**
     * DataxferLibListEntry representing a library list entry. Adds library name and library list 
     * type to entry.  
     * @param libName the library name
     * @param libListType library list type (i.e. system or user)
	 */
	public DataxferLibListEntry(String libName, int libListType) {
		super();
		setLibraryName(libName);
		m_libType = libListType;
	}
	
	/**
     * DataxferLibListEntry representing a library list entry. Adds library name to entry.  
     * @param libName the library name
	 */
	public DataxferLibListEntry(String libName) {
		super();
		setLibraryName(libName);
		m_libType = LIB_TYPE_SYSTEM;
	}

	/**
     * Sets name of the library.  Library name cannot be empty or null
     * @param libName library name 
	 */
	public final void setLibraryName(String libName) {
		// A null or empty name keeps the current name instead of replacing it.
		if (libName != null && libName.isEmpty() == false) {
			m_libName = libName;
		}
	}
	
	/**
     * Gets name of the library.  
     * @return m_libName library name 
	 */
	public String getLibraryName() {
		return m_libName;
	}
	
	/**
     * Gets type of the library.  
     * @return m_libType library type (system or user)
	 */
	public int getLibraryType() {
		return m_libType;
	}
	
	/**
     * Sets type of the library.  
     * @param libType library type (system or user)
	 */
	public void setLibraryType(int libType) {
		// No range check: any int is stored, not only LIB_TYPE_SYSTEM (100) or LIB_TYPE_USER
		// (101).
		m_libType = libType;
	}
	
	/**
	 * Sets library list value to a add library to front of the list
	 */
	public void addListFront() {
		m_changeOpt = ADD_FRONT;
	}
	
	/**
	 * Sets library list value to a add library to end of the list
	 */
	public void addListEnd() {
		m_changeOpt = ADD_END;
	}

	/**
	 * Sets library list value to remove library  from the list
	 */
	public void removeFromList() {
		m_changeOpt = REMOVE;
	}
	
	/**
	 * Checks if library list value is to add entry at front of list
	 * @return true, if entry should be added at beginning of list; false, otherwise.
	 */
	public boolean doListAddFront() {
		return (m_changeOpt == ADD_FRONT ? true : false);
	}
	
	/**
	 * Checks if library list value is to add entry at end of list
	 * @return true, if entry should be added at end of list; false, otherwise.
	 */
	public boolean doListAddEnd() {
		return (m_changeOpt == ADD_END ? true : false);
	}
	
	/**
	 * Checks if library list value is to remove entry from list
	 * @return true, if entry should be removed; false, otherwise.
	 */
	public boolean doListRemove() {
		return (m_changeOpt == REMOVE ? true : false);
	}
	
	/**
	 * Equality uses the exact, case-sensitive name and the change option. Library type is ignored,
	 * so a system entry and a user entry with the same name and option are equal.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof DataxferLibListEntry) {
			DataxferLibListEntry other = (DataxferLibListEntry)obj;
			return  (other.m_libName.equals(m_libName)) &&
					(other.m_changeOpt == m_changeOpt );
		}
		return false;
	}

	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal entries hash alike.
		return new AcsBaseUtilities.AcsHashish(new Object[]{m_libName, m_changeOpt}).get(); 
	}

	public String toString() {
		StringBuilder buff = new StringBuilder();
		// Exactly one prefix always applies, since the option is always one of the three values;
		// e.g. an entry for MYLIB marked for removal prints "Remove: MYLIB".
		if (doListAddFront()) {
			buff.append("Add Front: ");
		}
		else if (doListAddEnd()) {
			buff.append("Add End: ");
		}
		else if (doListRemove()) {
			buff.append("Remove: ");
		}
		buff.append(m_libName);

		return buff.toString();
	}
}
