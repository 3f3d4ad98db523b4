package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

/**
* Use AS400RecordInput to specify the record information to be retrieved
*/

@Copyright("Licensed Materials - Property of Example Vendor\n" + "5733-XJ1\n" + ""
		+ "(C) Copyright Example Vendor 2012, 2014.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AS400RecordInput extends AS400Input {

	/**
	 * These selector values are also the switch keys in
	 * AS400RecordAttributes.getAttributeNameByBit and getFieldValueByBit. Renumbering one here
	 * changes both lookups.
	 */
	public static final int BIT_RCD_INFO_LIB = 1;
	public static final int BIT_RCD_INFO_FILE = 2;
	public static final int BIT_RCD_INFO_FORMAT = 3;
	public static final int BIT_RCD_INFO_LENGTH = 4;
	public static final int BIT_RCD_INFO_DESC = 5;

	// No search pattern check is done.
	public static final int RCD_NO_SEARCH_PATTERN_CHECK = 0x0000;
	// Search pattern check should be done.
	public static final int RCD_SEARCH_PATTERN_CHECK = 0x0001;

	private String m_libName = "";
	private String m_fileName = "";
	// The search string type.
	private int m_searchPattern = RCD_NO_SEARCH_PATTERN_CHECK;

	public AS400RecordInput(String libName, String fileName) {
		// A null or empty argument keeps the "" default, so neither name is ever null.
		if (libName != null && !libName.isEmpty()) {
			m_libName = libName;
		}
		if (fileName != null && !fileName.isEmpty()) {
			m_fileName = fileName;
		}
	}

	/**
	 * Copy constructor. rhs must not be null. The search pattern and the info return mask are
	 * copied along with both names.
	 */
	public AS400RecordInput(AS400RecordInput rhs) {
		setFileName(rhs.getFileName());
		setLibraryName(rhs.getLibraryName());
		setSearchPattern(rhs.getSearchPattern());
		setInfoReturnMask(rhs.getInfoToReturnMask());
	}

	/**
	 * Return the library name to be searched.
	 * 
	 * @return library name.
	 */
	public String getLibraryName() {
		return m_libName;
	}

	/**
	 * Set the library name to be searched.
	 * 
	 * @param libName library name.
	 */
	public void setLibraryName(String libName) {
		if (libName != null) {
			m_libName = libName;
		} else {
			m_libName = "";
		}
	}

	/**
	 * return the file name to be searched.
	 * 
	 * @return file name.
	 */
	public String getFileName() {
		return m_fileName;
	}

	/**
	 * Set the file name to be searched.
	 * 
	 * @param fileName file name.
	 */
	public void setFileName(String fileName) {
		if (fileName != null) {
			m_fileName = fileName;
		} else {
			m_fileName = "";
		}
	}

	/**
	 * Return the Search pattern type specified for searching of library.
	 * 
	 * @return search pattern type.
	 */
	public int getSearchPattern() {
		return m_searchPattern;
	}

	/**
	 * Set the Search pattern type to be used for searching of library list.
	 */
	public void setSearchPattern(int searchPattern) {
		// There is no range check. Values other than the two RCD_* constants are stored as given.
		m_searchPattern = searchPattern;
	}

	/**
	 * Returns a <i>human-readable</i> representation of the object.
	 * 
	 * @return The string representation of the object.
	 */
	public String toString() {
		// Gives "library/file", for example "QGPL/MYFILE". With both names unset the result is
		// just "/".
		return "" + m_libName + "/" + m_fileName;
	}
}
