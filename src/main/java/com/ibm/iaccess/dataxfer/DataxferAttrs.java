package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.ini.AcsIniFile;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Attributes for Data Transfer.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public abstract class DataxferAttrs implements AcsConstants
{
	// -------------------------------------------------------------------------
	// Static Nested Class
	// -------------------------------------------------------------------------

	/**
	 * This class is used to keep track of the library list entires.
	 * 
	 */
	@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
	public static class LibraryListEntry {
		/**
		 * Position tokens are matched exactly and case-sensitively by isListFront and isListEnd,
		 * so "b" counts as neither front nor end.
		 */
		public static final String FRONT = "B"; //$NON-NLS-1$
		public static final String END = "E"; //$NON-NLS-1$

		private final String m_libName;
		private final String m_libPosition;

		/**
		 * Neither argument may be null, because the getters, equals and the isList checks call
		 * methods on both fields. An empty position means the entry has no position token.
		 */
		public LibraryListEntry(String libName, String position) {
			m_libName = libName;
			m_libPosition = position;
		}

		/**
		 * Get the entry as it would appear as a simple string in the actual
		 * profile.
		 * 
		 * @return Get the entry as it would appear as a simple string in the
		 *         actual profile.
		 */
		public String getEntryProfileString() {
			// This is the inverse of createLibListEntryFromRawString. For example, position "B"
			// with name "QGPL" gives "B QGPL", and an empty position gives just "QGPL".
			if (m_libPosition.isEmpty()) {
				return m_libName;
			} else {
				return m_libPosition + " " + m_libName; //$NON-NLS-1$
			}
		}

		public String getLibraryName() {
			return m_libName;
		}

		public String getPosition() {
			return m_libPosition;
		}

		/**
		 * @return true if the library will be added at the front of the list.
		 */
		public boolean isListFront() {
			return m_libPosition.equals(FRONT);
		}

		/**
		 * @return true if the library will be added at the end of the list.
		 */
		public boolean isListEnd() {
			return m_libPosition.equals(END);
		}

		@Override
		public boolean equals(Object o)
		{
			// Two entries are equal only when both the library name and the position match
			// exactly.
			if (null == o || !(o instanceof LibraryListEntry))
			{
				return false;
			}
			LibraryListEntry entry2 = (LibraryListEntry)o;
			return entry2.getLibraryName().equals(m_libName) && entry2.getPosition().equals(m_libPosition);
		}

		@Override
		public int hashCode()
		{
			// The hash is built from the same two fields that equals compares, so equal entries
			// always hash alike.
			return new AcsBaseUtilities.AcsHashish(new Object[] { m_libName, m_libPosition }).get();
		}
	}

	// -------------------------------------------------------------------------
	// Data Members
	// -------------------------------------------------------------------------

	protected AcsIniFile iniFile = new AcsIniFile();

	/**
	 * Parsers and Formatters
	 */
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtVersion> parser_DtVersion = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtVersion>(
			DataxferConst.DtVersion.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtClientFileType> parser_DtClientFileType = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtClientFileType>(
			DataxferConst.DtClientFileType.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtBool> parser_DtBool = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtBool>(
			DataxferConst.DtBool.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtConvType> parser_DtConvType = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtConvType>(
			DataxferConst.DtConvType.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtTimeSep> parser_DtTimeSep = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtTimeSep>(
			DataxferConst.DtTimeSep.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtTimeFmt> parser_DtTimeFmt = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtTimeFmt>(
			DataxferConst.DtTimeFmt.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtDateSep> parser_DtDateSep = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtDateSep>(
			DataxferConst.DtDateSep.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtDateFmt> parser_DtDateFmt = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtDateFmt>(
			DataxferConst.DtDateFmt.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtDecimalSep> parser_DtDecimalSep = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtDecimalSep>(
			DataxferConst.DtDecimalSep.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtSortSeq> parser_DtSortSeq = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtSortSeq>(
			DataxferConst.DtSortSeq.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtLang> parser_DtLang = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtLang>(
			DataxferConst.DtLang.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtLangId> parser_DtLangId = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtLangId>(
			DataxferConst.DtLangId.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtSsl> parser_DtSsl = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtSsl>(
			DataxferConst.DtSsl.class);
	protected AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtUserOption> parser_DtUserOption = new AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtUserOption>(
			DataxferConst.DtUserOption.class);
	protected final AcsIniValueConverters.IntValueConverter parser_Integer = new AcsIniValueConverters.IntValueConverter();
	protected final AcsIniValueConverters.ShortValueConverter parser_Short = new AcsIniValueConverters.ShortValueConverter();
	
	/**
	 * This is a string created at construction time from the current time in milliseconds.
	 * It stays the same for a single instance.
	 */
	private final String m_uniqueToken;

	// by default put new entries at beginning
	private boolean m_libraryListRadioAddBeginning = true;

	/**
	 * This stays null until readFile loads a file or setRequestFile is called.
	 */
	private AcsFile m_attrsFile = null;

	/** Origin of this data transfer. */
	private final DataxferConst.DataxferOrigin m_dataxferOrigin;

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	protected DataxferAttrs(DataxferConst.DataxferOrigin whoCreatedItsOrNull) {
		// The origin is stored unchecked, so getOrigin returns whatever was passed here, including
		// null.
		m_dataxferOrigin = whoCreatedItsOrNull;

		// The token is the decimal text of System.currentTimeMillis at construction. It is never
		// reassigned afterwards.
		m_uniqueToken =""+ System.currentTimeMillis();
		AcsLogUtil.logInfo("New DataxferAttrs uniqueToken: " + m_uniqueToken);
	}

	public String getUniqueToken()
	{
		return m_uniqueToken;
	}
	
	// -------------------------------------------------------------------------
	// Package methods
	// -------------------------------------------------------------------------

	/**
	 * Read the specified ini file.
	 * 
	 * @param pathname
	 *            the file to read
	 * @return this object
	 * @throws DataxferException
	 */
	protected DataxferAttrs readFile(String pathname) throws DataxferException
	{
		// A null path is reported as a missing profile before any file access.
		if (pathname == null)
		{
			throw DataxferException.profileNotExist(null);
		}
		AcsFile file = new AcsFile(pathname);
		// Only an existing directory is rejected here. A path that does not exist is passed to
		// loadFromFile, and a FileNotFoundException from it is reported as fileNotExist.
		if (file.exists() && file.isDirectory())
		{
			throw DataxferException.fileIsADirectory(pathname);
		}

		// The old contents are cleared before loading so they cannot mix with the new file. After
		// a failed load the earlier values are therefore gone, and the request file is left
		// unchanged.
		iniFile.clear();

		try
		{
			iniFile.loadFromFile(file);
			
			// The request file is recorded only after the load succeeds.
			setRequestFile(file);
			
			return this;
		}
		catch (FileNotFoundException fnf)
		{
			throw DataxferException.fileNotExist(fnf, pathname);
		}
		catch (IOException e)
		{
			// This handler must stay after the FileNotFoundException handler.
			// FileNotFoundException is a subclass of IOException, so reversing the order would
			// report a missing file as an internal error.
			throw DataxferException.internalError(e);
		}
	}


	/**
	 * Write the specified ini file.
	 * 
	 * @param pathname
	 *            the file to write
	 * @throws DataxferException
	 */
	protected void writeFile(String pathname) throws DataxferException
	{
		try {
			iniFile.write(pathname);
		} catch (IOException e) {
			// Any write failure is reported as an internal error, with the IOException as its
			// cause.
			throw DataxferException.internalError(e);
		}
	}

	/**
	 * Write the specified ini file together with the given lines.
	 * 
	 * @param pathname
	 *            the file to write
	 * @param additionalLines
	 *            the lines passed on to the ini file writer
	 * @throws DataxferException
	 */
	protected void writeFile(String pathname, String[] additionalLines)
			throws DataxferException
	{
		try {
			iniFile.write(pathname, additionalLines);
		} catch (IOException e) {
			throw DataxferException.internalError(e);
		}
	}

	/**
	 * Parses one profile line, the inverse of getEntryProfileString. The text is split at the last
	 * space after trailing blanks are removed. Everything before that space becomes the position
	 * and the rest becomes the name.
	 */
	protected LibraryListEntry createLibListEntryFromRawString(
			String rawEntryWithSpace) {
		String rawEntry = DataxferUtil.removeTrailingBlanks(rawEntryWithSpace);
		// the first token is for "beginning" or "end" and
		// the last token is the actual library name

		String libName;
		String position;
		// For example, "E MYLIB  " gives position "E" and name "MYLIB". "MYLIB" gives an empty
		// position, and " MYLIB" gives position " ", which is neither front nor end.
		int lastSpaceIndex = rawEntry.lastIndexOf(' ');
		if (lastSpaceIndex < 0) {
				// just the library name without beginning or end entry
				libName = rawEntry;
				position = ""; //$NON-NLS-1$
		} else {
			position = rawEntry.substring(0, lastSpaceIndex);
			libName = rawEntry.substring(lastSpaceIndex + 1);
		}

		return new LibraryListEntry(libName, position);
	}

	/**
	 * @param libraryListRadioAddBeginning
	 *            the libraryListRadioAddBeginning to set See
	 *            m_libraryListRadioAddBeginning
	 */
	public void setLibraryListRadioBeginning(boolean libraryListRadioAddBeginning) {
		// The flag defaults to true until this setter is called.
		m_libraryListRadioAddBeginning = libraryListRadioAddBeginning;
	}

	/**
	 * @return Returns libraryListRadioAddBeginning, indicator if radio is
	 *         selected See m_libraryListRadioAddBeginning
	 */
	public boolean getLibraryListRadioBeginning() {
		return m_libraryListRadioAddBeginning;
	}

	public void setRequestFile(AcsFile file)
	{
		m_attrsFile = file;
	}
	
	public AcsFile getRequestFile()
	{
		return m_attrsFile;
	}
	
	// -------------------------------------------------------------------------
	// Getters

	public DataxferConst.DataxferOrigin getOrigin() {
		return m_dataxferOrigin;
	}

	/**
	 * These are supplied by each concrete attribute set.
	 */
	public abstract String getClientInfoClientFile();
	public abstract String getClientInfoFdfFile();
	public abstract boolean getClientInfoUseOrSaveFdf();

}
