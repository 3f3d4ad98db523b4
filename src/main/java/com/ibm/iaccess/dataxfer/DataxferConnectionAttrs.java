/*
 * Declares the getters that a data transfer connection reads its settings from: host name,
 * database and file, sign-on user and option, SSL, compression, date, time and decimal formats,
 * sort sequence, language, BiDi handling and the library list. Implementations supply the values;
 * the interface holds no state of its own.
 */
package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.app.DataxferLibListEntry;
import com.ibm.iaccess.dataxfer.app.DataxferLibraryListEdit;

import java.util.List;

/**
 * A set of Getters providing the profile and option values needed for a
 * data transfer connection.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public interface DataxferConnectionAttrs {
	
	public DataxferConst.DtSsl getPropertiesUseSSL();
	public DataxferConst.DtDateFmt getOptionsDateFmt();
	public DataxferConst.DtDateSep getOptionsDateSep();
	public DataxferConst.DtTimeFmt getOptionsTimeFmt();
	public DataxferConst.DtTimeSep getOptionsTimeSep();
	public DataxferConst.DtDecimalSep getOptionsDecimalSep();
	public boolean getPropertiesUseCompression();
	public String getHostInfoHostName();
	public String getHostInfoDatabase();
	public boolean getOptionsIgnoreDecErr();
	public boolean getPropertiesDisplayLongColumnNames();
	public DataxferConst.DtSortSeq getOptionsSortSequence();
	public String getOptionsSortTable();
	public DataxferConst.DtLang getOptionsLanguage();
	public DataxferConst.DtLangId getOptionsLangID();
	public boolean getPropertiesConvert65535();
	public String getPropertiesUserID();
	public String getPropertiesUserPwd();
	public DataxferConst.DtUserOption getPropertiesUserOption();
	public boolean getPropertiesDisplayLongTableNames();
	public boolean getPropertiesDisplayLongSchemaNames();
	public String getPropertiesBiDiStringType();
	public boolean getPropertiesBiDiImplicitReorder();
	public boolean getPropertiesBiDiNumericOrder();

	/**
	 * Each entry pairs a library name with a position string: "B" for front, "E" for end, or empty
	 * when only a name was given.
	 */
	public List<DataxferAttrs.LibraryListEntry> getLibraryList();

	public DataxferLibraryListEdit<DataxferLibListEntry> getLibraryListEdit();

	/**
	 * DataxferAttrs already has public getOrigin and getUniqueToken methods with these exact
	 * signatures, so a subclass of it that implements this interface gets both of them from the
	 * superclass.
	 */
	public DataxferConst.DataxferOrigin getOrigin();

	public String getUniqueToken();
	
	public String getHostInfoHostFile();

}
