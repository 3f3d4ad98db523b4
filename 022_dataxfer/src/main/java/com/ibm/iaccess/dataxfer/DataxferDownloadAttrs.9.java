package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferLibListEntry;
import com.ibm.iaccess.dataxfer.app.DataxferLibraryListEdit;
import java.util.ArrayList;
import java.util.List;

/**
 * Download settings kept in the profile held by iniFile. Getters fall back to the key's default
 * when a key is absent, and setters store the enum's string form. The connection password is the
 * one setting kept only in this object.
 */
@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class DataxferDownloadAttrs extends DataxferAttrs implements DataxferConnectionAttrs
{
	/* Properties section */
	public void setPropertiesDisplayLongColumnNames(boolean display)
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesDisplayLongColumnNamesKey();
		if (display)
		{
			iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
					DataxferConst.DtBool.True.getStringValue());
		}
		else
		{
			iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
					DataxferConst.DtBool.False.getStringValue());
		}
	}

	private boolean getPropertiesDisplayLongSchemaNamesiAWin()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesDisplayLongSchemaNamesiAWinKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		// An absent or unparsable value gives the key's default.
		DataxferConst.DtBool boolval = (DataxferConst.DtBool) parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesDisplayLongSchemaNamesiAWinKey()
	{
		return DataxferConst.DtfPropertiesSection.DisplayLongSchemaNamesiAWin;
	}

	@Override
	public boolean getPropertiesDisplayLongSchemaNames()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesDisplayLongSchemaNamesKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = (DataxferConst.DtBool) parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesDisplayLongSchemaNamesKey()
	{
		return DataxferConst.DtfPropertiesSection.DisplayLongSchemaNames;
	}

	public void setPropertiesDisplayLongSchemaNames(boolean display)
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesDisplayLongSchemaNamesKey();
		if (display)
		{
			iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
					DataxferConst.DtBool.True.getStringValue());
		}
		else
		{
			iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
					DataxferConst.DtBool.False.getStringValue());
		}
	}

	public boolean getPropertiesSQLStmt()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesSQLStmtKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = (DataxferConst.DtBool) parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesSQLStmtKey()
	{
		// This setting is stored under the SqlNativeFormat key.
		return DataxferConst.DtfPropertiesSection.SqlNativeFormat;
	}

	public void setPropertiesSQLStmt(boolean value)
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesSQLStmtKey();
		String strVal;
		if (value)
			strVal = DataxferConst.DtBool.True.getStringValue();
		else
			strVal = DataxferConst.DtBool.False.getStringValue();
		iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), strVal);
	}

	@Override
	public DataxferConst.DtUserOption getPropertiesUserOption()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUserOptionKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtUserOption option = (DataxferConst.DtUserOption) parser_DtUserOption.parse(value,
				(DataxferConst.DtUserOption) key.getDefaultEnum());
		return option;
	}

	private DataxferConst.DtfPropertiesSection getPropertiesUserOptionKey()
	{
		return DataxferConst.DtfPropertiesSection.ConnUserOption;
	}

	public void setPropertiesUserOption(DataxferConst.DtUserOption option)
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUserOptionKey();
		// The option must not be null, since its string form is taken directly.
		iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), option.getStringValue());
	}

	@Override
	public String getPropertiesUserID()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUserIDKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		// An absent key yields the key's default value. An empty string stored in the file is
		// returned as it is.
		if (null == value)
			value = key.getDefaultValue();
		return value;
	}

	private DataxferConst.DtfPropertiesSection getPropertiesUserIDKey()
	{
		return DataxferConst.DtfPropertiesSection.ConnUserId;
	}

	public void setPropertiesUserID(String value)
	{
		// The user ID is written only when the user option is already UseridSpecified, so set the
		// option first. With any other option the call changes nothing.
		DataxferConst.DtUserOption optionEnum = getPropertiesUserOption();
		if (optionEnum.equals(DataxferConst.DtUserOption.UseridSpecified))
		{
			DataxferConst.DtfSection section = getPropertiesSection();
			DataxferConst.DtfPropertiesSection key = getPropertiesUserIDKey();
			iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
		}
	}

	@Override
	public String getPropertiesUserPwd()
	{
		// The password is held only in memory. Nothing in this class writes it to the profile
		// file.
		return m_conn_pwd;
	}

	public void setPropertiesUserPwd(String value)
	{
		m_conn_pwd = value;
	}

	@Override
	public DataxferConst.DtSsl getPropertiesUseSSL()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUseSSLKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtSsl option = (DataxferConst.DtSsl) parser_DtSsl.parse(value,
				(DataxferConst.DtSsl) key.getDefaultEnum());
		return option;
	}

	private DataxferConst.DtfPropertiesSection getPropertiesUseSSLKey()
	{
		return DataxferConst.DtfPropertiesSection.ConnUseSSL;
	}

	public void setPropertiesUseSSL(DataxferConst.DtSsl value)
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUseSSLKey();
		iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value.getStringValue());
	}

	@Override
	public boolean getPropertiesUseCompression()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUseCompressionKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = (DataxferConst.DtBool) parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesUseCompressionKey()
	{
		return DataxferConst.DtfPropertiesSection.ConnUseCompression;
	}

	public void setPropertiesUseCompression(boolean value)
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUseCompressionKey();
		if (value)
		{
			iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
					DataxferConst.DtBool.True.getStringValue());
		}
		else
		{
			iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
					DataxferConst.DtBool.False.getStringValue());
		}
	}

	public boolean getPropertiesAutoRun()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesAutoRunKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = (DataxferConst.DtBool) parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesAutoRunKey()
	{
		return DataxferConst.DtfPropertiesSection.StartupAutoRun;
	}

	public void setPropertiesAutoRun(boolean value)
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesAutoRunKey();
		if (value)
		{
			iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
					DataxferConst.DtBool.True.getStringValue());
		}
		else
		{
			iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
					DataxferConst.DtBool.False.getStringValue());
		}
	}

	public boolean getPropertiesAutoClose()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesAutoCloseKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = (DataxferConst.DtBool) parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesAutoCloseKey()
	{
		return DataxferConst.DtfPropertiesSection.StartupAutoClose;
	}

	public void setPropertiesAutoClose(boolean value)
	{
		// Auto-close is stored only while auto-run is true, so call setPropertiesAutoRun(true)
		// first. Otherwise this call is silently ignored and the old value stays.
		boolean autoRun = getPropertiesAutoRun();
		if (autoRun)
		{
			DataxferConst.DtfSection section = getPropertiesSection();
			DataxferConst.DtfPropertiesSection key = getPropertiesAutoCloseKey();
			if (value)
			{
				iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
						DataxferConst.DtBool.True.getStringValue());
			}
			else
			{
				iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
						DataxferConst.DtBool.False.getStringValue());
			}
		}
	}

	public String getPropertiesBufferSize()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesBufferSizeKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		// An absent key yields the key's default value. A stored string is returned without any
		// numeric check.
		if (null == value)
			value = key.getDefaultValue();
		return value;
	}

	private DataxferConst.DtfPropertiesSection getPropertiesBufferSizeKey()
	{
		return DataxferConst.DtfPropertiesSection.BufferSize;
	}

	@Override
	public String getPropertiesBiDiStringType()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesBiDiStringTypeKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		if (null == value)
			value = key.getDefaultValue();
		return value;
	}

	private DataxferConst.DtfPropertiesSection getPropertiesBiDiStringTypeKey()
	{
		return DataxferConst.DtfPropertiesSection.BiDiStringType;
	}

	@Override
	public boolean getPropertiesBiDiImplicitReorder()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesBiDiImplicitReorderKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = (DataxferConst.DtBool) parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesBiDiImplicitReorderKey()
	{
		return DataxferConst.DtfPropertiesSection.BiDiImplicitReorder;
	}

	@Override
	public boolean getPropertiesBiDiNumericOrder()
	{
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesBiDiNumericOrderKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = (DataxferConst.DtBool) parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesBiDiNumericOrderKey()
	{
		return DataxferConst.DtfPropertiesSection.BiDiNumericOrder;
	}

	/* Library list section */
	@Override
	public List<LibraryListEntry> getLibraryList()
	{
		List<LibraryListEntry> lst = new ArrayList<LibraryListEntry>();
		DataxferConst.DtfSection section = getLibraryListSection();
		DataxferConst.DtfLibraryListSection libkey = getLibraryListLibKey();
		String prefixStr = libkey.getValue();
		// Entries are numbered from 1 and end at the first missing key
		for (int i = 1; i <= 268; i++)
		{
			String key = prefixStr + i;
			String value = iniFile.getKeyValue(section.getSectionName(), key);
			if (null == value)
				break;
            lst.add(createLibListEntryFromRawString(value));
		}
		return lst;
	}

    public LibraryListEntry getLibraryListLib(int index)
    {
        DataxferConst.DtfSection section = getLibraryListSection();
        DataxferConst.DtfLibraryListSection key = getLibraryListLibKey();
        String keystring = key.getValue() + index;
        String value = iniFile.getKeyValue(section.getSectionName(), keystring);
        // Returns null when no entry exists under prefix+index. The index is used as given, with
        // no range check.
        if (null == value)
        	return null;
        LibraryListEntry entry = createLibListEntryFromRawString(value);
        return entry;
    }

    private DataxferConst.DtfLibraryListSection getLibraryListLibKey()
    {
    	return DataxferConst.DtfLibraryListSection.Lib;
    }

	private void setLibraryListLib(LibraryListEntry entry, int index)
	{
		DataxferConst.DtfSection section = getLibraryListSection();
		DataxferConst.DtfLibraryListSection key = getLibraryListLibKey();
		// The key is the library prefix followed by the index, and any entry already stored under
		// it is overwritten.
		String keystring = key.getValue() + index;
		String valstring = entry.getEntryProfileString();
		iniFile.addKeyValue(section.getSectionName(), keystring, valstring);
	}

	private void updateLibraryList()
	{
		// With no edited list held, the stored library list is left as read. With one, the whole
		// section is cleared and rebuilt, so entries not written below are dropped.
		if (null != m_libList)
		{
			DataxferConst.DtfSection section = getLibraryListSection();
			iniFile.clearSection(section);
			int index = 0;
			for (DataxferLibListEntry app_entry:m_libList)
			{
				// Only entries whose library type is 101 are written. Within those, add-to-front
				// takes priority over add-to-end, and an entry with neither flag is skipped.
				if (app_entry.getLibraryType() == 101)
				{
					if (app_entry.doListAddFront())
					{
						LibraryListEntry initLibEntry = new LibraryListEntry(app_entry.getLibraryName(), "B");
						// The index grows only when an entry is written, so keys stay consecutive
						// from 1. Three written entries become prefix+1 to prefix+3 even if
						// skipped entries came between them. This keeps getLibraryList from
						// stopping early.
						++index;
						setLibraryListLib(initLibEntry, index);
					}
					else if (app_entry.doListAddEnd())
					{
						LibraryListEntry initLibEntry = new LibraryListEntry(app_entry.getLibraryName(), "E");
						++index;
						setLibraryListLib(initLibEntry, index);
					}
				}
			}
		}
	}

	/* Read/Write file */
	private boolean m_isACSConverted = true;

	private String m_conn_pwd = null;
	private DataxferLibraryListEdit<DataxferLibListEntry> m_libList = null;

	@Override
	public DataxferDownloadAttrs readFile(String filename)
			throws DataxferException
	{
		super.readFile(filename);

		// Only the ACS version is accepted. An iAWin version-2 profile first clears the converted
		// flag and then throws, so a later writeFile on this object writes nothing.
		if (isACSFileRead())
		{
			m_isACSConverted = true;
		}
		else if (isIAWinFileRead())
		{
			/*
			 * Not allow to have iAWin version file.
			 */
			m_isACSConverted = false;
			throw DataxferException.profileInvalid(null);
		}
		else
		{
			// Any other version, including a missing one, is rejected. The converted flag keeps
			// whatever value it had before.
			throw DataxferException.profileInvalid(null);
		}
		return this;
	}

	@Override
	public void writeFile(String output_filename)
			throws DataxferException
	{
		// When the profile did not come from an ACS version, nothing is written and no error is
		// raised.
		if (m_isACSConverted)
		{
			// The library list must be rebuilt before the superclass writes the file, or the
			// edited list would not be saved.
			updateLibraryList();
			DataxferConst.DtClientFileType type = getClientInfoClientFileType();
			switch (type)
			{
			// Text-like outputs drop the spreadsheet-only keys, and spreadsheet outputs drop the
			// text-only keys. This way the saved file holds only keys that apply to its type.
			case Text:
			case Csv:
			case Tsv:
				iniFile.removeKey(DataxferConst.DtfSection.ClientInfo,
						getClientInfoEnableSpreadSheetOverflowKey());
				iniFile.removeKey(DataxferConst.DtfSection.ClientInfo,
						DataxferConst.DtfClientInfoSection.SheetHeadingsOn);
				iniFile.removeKey(DataxferConst.DtfSection.ClientInfo,
						getClientInfoEnableSecondaryHeadingsKey());
				break;
			case ExcelOoXml:
			case Biff8:
			case Ods:
				iniFile.removeKey(DataxferConst.DtfSection.ClientInfo,
						getClientInfoTruncateEndSpacesKey());
				iniFile.removeKey(DataxferConst.DtfSection.ClientInfo,
						getClientInfoPadNumericFieldsKey());
				break;
			default:
				break;
			}
			// At most one of the two leading-padding keys is kept: the one matching the chosen
			// padding. When padding is off, both are removed.
			if (getClientInfoPadNumericFields())
			{
				if (getClientInfoPadNumericFieldsWithLeadingZeros())
				{
					iniFile.removeKey(DataxferConst.DtfSection.ClientInfo,
							getClientInfoPadNumericFieldsWithLeadingSpacesKey());
				}
				else
				{
					iniFile.removeKey(DataxferConst.DtfSection.ClientInfo,
							getClientInfoPadNumericFieldsWithLeadingZerosKey());
				}
			}
			else
			{
				iniFile.removeKey(DataxferConst.DtfSection.ClientInfo,
						getClientInfoPadNumericFieldsWithLeadingZerosKey());
				iniFile.removeKey(DataxferConst.DtfSection.ClientInfo,
						getClientInfoPadNumericFieldsWithLeadingSpacesKey());
			}
			super.writeFile(output_filename,
					new String[] { getDataTransferFromSection().getSectionName() });
		}
	}

	public boolean isDtfConverted()
	{
		return m_isACSConverted;
	}
	public boolean isACSFileRead()
	{
		String versionStr = getAcsDtfVersion();
		// The null check keeps a profile with no ACS version key from being compared. Such a
		// profile reads as not ACS.
		return versionStr != null && versionStr
				.equals(DataxferConst.DtVersion.AcsVersion1.getStringValue());
	}

	public boolean isIAWinFilePreviousVersion()
	{
		String versionStr = getIAWinDtfVersion();
		// Matches only iAWin version 1. Version 2 is reported by isIAWinFileRead.
		return versionStr != null && versionStr
				.equals(DataxferConst.DtVersioniAWin.iAWinVersion1.getStringValue());
	}

	public boolean isIAWinFileRead()
	{
		String versionStr = getIAWinDtfVersion();
		return versionStr != null && versionStr
				.equals(DataxferConst.DtVersioniAWin.iAWinVersion2.getStringValue());
	}

    private boolean hasPrinterSection()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Printer;
        // The section counts as present when its CPI key exists, whatever that key's value is.
        String versionStr = iniFile.getKeyValue(section.getSectionName(), "CPI");
        return null != versionStr;
    }
}
