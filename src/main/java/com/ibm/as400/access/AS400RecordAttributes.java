/*
 * Holds the library, file, record format name, record length and description of one record format,
 * filled in through package-private setters that store "" for null strings and 0 for negative
 * lengths. getAttributeNameByBit and getFieldValueByBit map the same five AS400RecordInput bit
 * codes to a label and its matching value, and both return null for any other code, so the two can
 * be paired to build name/value output.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

/**
 * Holds the attributes for a record format
 */

@Copyright("Licensed Materials - Property of Example Vendor\n" + "5733-XJ1\n" + ""
		+ "(C) Copyright Example Vendor 2012, 2014.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AS400RecordAttributes extends AS400Output {
	private String m_libName = "";
	private String m_fileName = "";
	private String m_recFmtName = "";
	private int m_recLen = 0;
	private String m_recFmtDesc = "";

	public String getLibraryName() {
		return m_libName;
	}

	public String getFileName() {
		return m_fileName;
	}

	public String getRecordFormat() {
		return m_recFmtName;
	}

	public String getRecordFormatDescription() {
		return m_recFmtDesc;
	}

	public int getRecordLength() {
		return m_recLen;
	}

	/**
	 * Each bit code maps to a fixed English label; for example BIT_RCD_INFO_LENGTH (4) gives
	 * "Record Length", while 0 or 6 give null.
	 */
	public Object getAttributeNameByBit(int bit) {
		switch (bit) {
		case AS400RecordInput.BIT_RCD_INFO_LIB:
			return "Library Name";

		case AS400RecordInput.BIT_RCD_INFO_FILE:
			return "File Name";

		case AS400RecordInput.BIT_RCD_INFO_FORMAT:
			return "Record Format";

		case AS400RecordInput.BIT_RCD_INFO_LENGTH:
			return "Record Length";

		case AS400RecordInput.BIT_RCD_INFO_DESC:
			return "Record Description";
		}
		return null;
	}

	public Object getFieldValueByBit(int bit) {
		switch (bit) {
		case AS400RecordInput.BIT_RCD_INFO_LIB:
			return getLibraryName();

		case AS400RecordInput.BIT_RCD_INFO_FILE:
			return getFileName();

		case AS400RecordInput.BIT_RCD_INFO_FORMAT:
			return getRecordFormat();

		case AS400RecordInput.BIT_RCD_INFO_LENGTH:
			// The int record length is autoboxed to an Integer here, unlike the other cases, which
			// return Strings.
			return getRecordLength();

		case AS400RecordInput.BIT_RCD_INFO_DESC:
			return getRecordFormatDescription();
		}
		return null;
	}

	public String toString() {
		return "<unimplemented>";
	}

	void setLibraryName(String libName) {
		// Storing "" instead of null means the getters never return null.
		m_libName = (libName != null) ? libName : "";
	}

	void setFileName(String fileName) {
		m_fileName = (fileName != null) ? fileName : "";
	}

	void setRecordFormat(String recFmt) {
		m_recFmtName = (recFmt != null) ? recFmt : "";
	}

	void setRecordFormatDescription(String recDesc) {
		m_recFmtDesc = (recDesc != null) ? recDesc : "";
	}

	void setRecordFormatLength(int recLength) {
		// Negative lengths are clamped, so -5 is stored as 0.
		m_recLen = (recLength >= 0) ? recLength : 0;
	}
}
