/*
 * Carries the attributes of one column used by a statistic: its SQL and system names, descriptive
 * text, SQL type, lengths, scale, precision, radix, CCSID, nullability and default flags, ordinal
 * position, translation table and blocking option. The constructor supplies only the two names.
 * Every other field keeps its default of null or zero until its setter is called. Lengths and
 * flags are held as strings and numeric attributes as ints, with no conversion or validation.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

/**
 * Contains information about a statistics column
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbfStatsColumnData {
	private SQLIdentifier m_name = null;
	private SystemIdentifier m_systemName = null;
	/**
	 * Has no initializer, unlike the other fields, but is still null by default.
	 */
	private String m_text;
	/**
	 * Column index and ordinal position are separate ints, both 0 until set; nothing here ties one
	 * to the other.
	 */
	private int m_columnIndex = 0;
	private String m_TranslationTableLib = null;
	private String m_TranslationTable = null;
	private String m_SQLType = null;
	/**
	 * Lengths are stored as strings exactly as supplied and are never parsed, so any formatting
	 * comes from the caller.
	 */
	private String m_charLength = null;
	private String m_byteLength = null;
	private int m_scale = 0;
	private int m_precision = 0;
	private int m_radix = 0;
	private String m_lengthDisplayed = null;
	private int m_ccsid = 0;
	private String m_nullCapable = null;
	private String m_hasDefault = null;
	private int m_ordinalPosition = 0;
	private String m_blockingOption = null;

	/**
	 * Constructor
	 */
	public DbfStatsColumnData(SQLIdentifier name, SystemIdentifier sysname) {
		super();
		setName(name);
		setSystemName(sysname);
	}
	
	public void setName(SQLIdentifier name) {
		m_name = name;
	}
	
	public SQLIdentifier getName() {
		return m_name;
	}
	
	/**
	 * Returns "" for a missing name instead of null; getDisplaySystemName follows the same rule.
	 */
	public String getDisplayName() {
		if (m_name == null)
			return "";
		return m_name.toDisplay();
	}

	public void setSystemName(SystemIdentifier name) {
		m_systemName = name;
	}
	
	public SystemIdentifier getSystemName() {
		return m_systemName;
	}
	
	public String getDisplaySystemName() {
		if (m_systemName == null)
			return "";
		return m_systemName.toDisplay();
	}

	public void setSQLType(String type) {
		m_SQLType = type;
	}

	public String getSQLType() {
		return m_SQLType;
	}

	public void setcharLength(String len) {
		m_charLength = len;
	}

	public String getcharLength() {
		return m_charLength;
	}

	public void setcolumnIndex(int ind) {
		m_columnIndex = ind;
	}

	public int getcolumnIndex() {
		return m_columnIndex;
	}

	public void setTranslationTableLib(String lib) {
		// Trims the library name; null input throws NullPointerException, as it also does in
		// setTranslationTable and setblockingOption.
		m_TranslationTableLib = lib.trim();
	}

	public String getTranslationTableLib() {
		return m_TranslationTableLib;
	}

	public void setTranslationTable(String table) {
		m_TranslationTable = table.trim();
	}

	public String getTranslationTable() {
		return m_TranslationTable;
	}

	public void setnullCapable(String nullable) {
		m_nullCapable = nullable;
	}

	public String getnullCapable() {
		return m_nullCapable;
	}

	public void sethasDefault(String hasDefault) {
		m_hasDefault = hasDefault;
	}

	public String gethasDefault() {
		return m_hasDefault;
	}

	public void setbyteLength(String len) {
		m_byteLength = len;
	}

	public String getbyteLength() {
		return m_byteLength;
	}

	public void setscale(int scale) {
		m_scale = scale;
	}

	public int getscale() {
		return m_scale;
	}

	public void setprecision(int prec) {
		m_precision = prec;
	}

	public int getprecision() {
		return m_precision;
	}

	public void setradix(int rad) {
		m_radix = rad;
	}

	public int getradix() {
		return m_radix;
	}

	public void setccsid(int ccsid) {
		m_ccsid = ccsid;
	}

	public int getccsid() {
		return m_ccsid;
	}

	public void setordinalPosition(int orderPos) {
		m_ordinalPosition = orderPos;
	}

	public int getordinalPosition() {
		return m_ordinalPosition;
	}

	public void setLengthDisplayed(String lengthDisplayed) {
		// Stored as given and kept separate from the character and byte lengths.
		m_lengthDisplayed = lengthDisplayed;
	}

	public String getlengthDisplayed() {
		return m_lengthDisplayed;
	}

	public void setblockingOption(String blocking) {
		// Trimmed on storage, so getblockingOption returns the value without surrounding
		// whitespace.
		m_blockingOption = blocking.trim();
	}

	public String getblockingOption() {
		return m_blockingOption;
	}

	public void setText(String text) {
		// Free-form text stored untrimmed, unlike the translation table and blocking option
		// values.
		m_text = text;
	}

	public String getText() {
		return m_text;
	}

}
