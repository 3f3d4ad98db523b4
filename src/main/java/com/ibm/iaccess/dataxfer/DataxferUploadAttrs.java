/*
 * Holds a data-transfer profile as an INI-style store, kept in the inherited iniFile, with typed
 * getters and setters for the HostInfo, ClientInfo, Options, Properties and LibraryList sections.
 * Each getter reads a raw string by section and key name and parses it, falling back to the key's
 * default when the value is absent or cannot be parsed; each setter writes a string form back.
 * convertToAcsDtt rewrites a profile read in the iAWin layout into the ACS layout and collects
 * warnings for the UI. writeFile saves only after m_isACSConverted is true, and first rebuilds the
 * LibraryList section from the attached library list edit. The nested ScanOptions singleton keeps
 * scan defaults that ScanConfig loads from and saves to the client settings store.
 */
package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsSetting;
import com.ibm.iaccess.base.ini.AcsIniValueConverters.EnumValueConverter2;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsSavableNotFoundException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.dataxfer.DataxferConst.*;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferConnection;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferLibListEntry;
import com.ibm.iaccess.dataxfer.app.DataxferLibraryListEdit;
import com.ibm.iaccess.dataxfer.app.DataxferWarning;
import com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbWizardFieldDetailsConfig;

import java.io.File;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferUploadAttrs extends DataxferAttrs implements DataxferConnectionAttrs {

	public static final String EXTENSION_IAWIN = "dtt";
	public static final String EXTENSION_ACS   = "dttx";

	//
	// ATTRIBUTES
	//

	private boolean m_isACSConverted = true;
	/**
	 * Connection password, held only in this field. No code here writes it to iniFile, so it is
	 * never part of a saved profile and must be set again after a profile is read.
	 */
	private String  m_conn_pwd       = null;

	/**
	 * Enum converters, one per enum class. Each getter passes the key's default enum, so a missing
	 * or unrecognised string yields that default rather than null. The other parsers used below,
	 * such as parser_DtBool, parser_Integer and parser_Short, come from the superclass.
	 */
	private final EnumValueConverter2<DttCrtOpt>             parser_DttCrtOpt             ;
	private final EnumValueConverter2<DttHostFileType>       parser_DttHostFileType       ;
	private final EnumValueConverter2<DttObjAuth>            parser_DttObjAuth            ;
	private final EnumValueConverter2<DttSendExtraSheets>    parser_DttSendExtraSheets    ;
	private final EnumValueConverter2<DttInputDevice>        parser_DttInputDevice        ;


	/**
	 * Builds a new profile in the ACS layout. The order matters: defaults are loaded first, then
	 * the locale-derived date, time and decimal settings overwrite them. If the reset ran
	 * afterwards, it would wipe out the locale values.
	 */
	public DataxferUploadAttrs(DataxferOrigin orig) {
		super(orig);
		// Loads every ACS section's default values, so a fresh profile already carries the ACS
		// version marker that isACSFileRead checks.
		iniFile.resetToDefaults(DttSection.acsValues());
		// Runs before the final parser fields are assigned. This is safe only because
		// setLocaleSpecificAttributes calls setters, and none of those setters reads the enum
		// converters declared above.
		setLocaleSpecificAttributes();

		parser_DttCrtOpt              = new EnumValueConverter2<DttCrtOpt>(DttCrtOpt.class);
		parser_DttHostFileType        = new EnumValueConverter2<DttHostFileType>(DttHostFileType.class);
		parser_DttObjAuth             = new EnumValueConverter2<DttObjAuth>(DttObjAuth.class);
		parser_DttSendExtraSheets     = new EnumValueConverter2<DttSendExtraSheets>(DttSendExtraSheets.class);
		parser_DttInputDevice         = new EnumValueConverter2<DttInputDevice>(DttInputDevice.class);

		// A profile built from scratch counts as converted, so writeFile will save it without a
		// call to convertToAcsDtt.
		m_isACSConverted = true;
	}

	/**
	 * Calls super.readFile directly, not this class's readFile override. That means a profile in
	 * the iAWin layout is loaded here instead of being rejected, and the file's values replace the
	 * defaults and locale settings that this(orig) wrote.
	 */
	public DataxferUploadAttrs(DataxferOrigin orig, String file) throws DataxferException {
		this(orig);
		super.readFile(file);
		// An ACS profile loaded through this constructor counts as converted; any other profile
		// writes nothing until convertToAcsDtt sets this flag to true.
		m_isACSConverted = isACSFileRead();
	}

	// support for UI
	private final List<DataxferWarning>							dtCvtWarningList = new ArrayList<DataxferWarning>();
	/**
	 * Stays null until setLibraryListEdit is called. While it is null, updateLibraryList does
	 * nothing, so the LibraryList section keeps whatever was read from the file.
	 */
	private DataxferLibraryListEdit<DataxferLibListEntry>		m_libList        = null;


	public void setLibraryListEdit(DataxferLibraryListEdit<DataxferLibListEntry> libList) {
		m_libList = libList;
	}
	@Override
	public DataxferLibraryListEdit<DataxferLibListEntry> getLibraryListEdit() {
		return m_libList;
	}

	/**
	 * Returns the live list, not a copy. convertToAcsDtt appends ANSI, ASCII and FDFX regeneration
	 * warnings to it, and nothing in this class ever clears it.
	 */
	public List<DataxferWarning> getConversionWarningList() {
		return dtCvtWarningList;
	}

	//
	// INIT
	//

	private final void setLocaleSpecificAttributes() {

		// Every value set here goes through the public setters, so it lands in iniFile exactly as
		// a user change would.
		DataxferClientEnv jClientEnv = DataxferClientEnv.getEnvironmentInstance();

		Locale locale = jClientEnv.getLocale();

		// date format of the locale
		DtDateFmt _dateFormat = DtLocaleDateFormat.getDateFormat(locale);
		// The date format is always written. Only the DMY, MDY and YMD formats also take a
		// separator from the locale; any other format keeps the separator default from
		// resetToDefaults.
		setOptionsDateFmt(_dateFormat);

		// the DMY, MDY and YMD formats also take the locale's date separator
		if (_dateFormat.equals(DtDateFmt.DMY) ||
		    _dateFormat.equals(DtDateFmt.MDY) ||
		    _dateFormat.equals(DtDateFmt.YMD)) {
			DtDateSep _dateSep = DtLocaleDateFormat.getDateSeparator(locale);
			setOptionsDateSep(_dateSep);
		}

		// time format of the locale
		DtTimeFmt _timeFormat = DtLocaleTimeFormat.getTimeFormat(locale);
		// Follows the same pattern as the date: the format is always taken from the locale, and
		// the separator only when the format is HMS.
		setOptionsTimeFmt(_timeFormat);

		// only the HMS format takes the locale's time separator
		if (_timeFormat.equals(DtTimeFmt.HMS)) {
			DtTimeSep _timeSep = DtLocaleTimeFormat.getTimeSeparator(locale);
			setOptionsTimeSep(_timeSep);
		}

		// check if the decimal separator needs to be set
		DecimalFormatSymbols _decimalFormatSymbols = new DecimalFormatSymbols(locale);
		char _decimalSeparator = _decimalFormatSymbols.getDecimalSeparator();
		// Only a period or a comma maps to a DtDecimalSep. A locale with any other decimal
		// character leaves the default in place. For example, Locale.US gives '.' and writes
		// Period, while Locale.GERMANY gives ',' and writes Comma.
		if (_decimalSeparator == '.') {
			setOptionsDecimalSep(DataxferConst.DtDecimalSep.Period);
		} else if (_decimalSeparator == ',') {
			setOptionsDecimalSep(DataxferConst.DtDecimalSep.Comma);
		}
	}

	//
	// IAWIN-TO-ACS CONVERSION
	//

	// CONSTANTS
	private DttSection getDataTransferToSectioniAWin() { return DttSection.DataTransferToiAWin; }
	/**
	 * Fixed section identifiers. Routing every access through these methods keeps the section used
	 * by each getter and setter in one place.
	 */
	private DttSection getDataTransferToSection()      { return DttSection.DataTransferTo; }
	private DttSection getHostInfoSection()            { return DttSection.HostInfo; }
	private DttSection getClientInfoSection()          { return DttSection.ClientInfo; }
	private DttSection getOptionsSection()             { return DttSection.Options; }
	private DttSection getPropertiesSection()          { return DttSection.Properties; }
	private DttSection getLibraryListSection()         { return DttSection.LibraryList; }

	// CONVERSION

	public void convertToAcsDtt(String workspaceFdfPath, String dttParent) throws DataxferException {
		// Does nothing unless the iAWin version-2 marker is present and the profile has not yet
		// been converted. After a successful run, the iAWin DataTransferTo section is gone and
		// m_isACSConverted is true, so a second call is a no-op. The steps must run in this order
		// because each iAWin key is read before it is removed.
		if (isIAWinFileRead() && !isDttConverted()) {


			//
			// "ClientInfo"
			//

			// handle "ClientFileTypeiAWin"
			iniFile.addKeyValue(getClientInfoSection().getSectionName(),
					            getClientInfoClientFileTypeKey().getKeyName(), getClientInfoClientFileTypeiAWin().getStringValue() );
			// Removed only after its value has been copied. getClientInfoClientFileTypeiAWin reads
			// this key, and if the key were missing it would return the default instead.
			iniFile.removeKey(getClientInfoSection(), getClientInfoClientFileTypeiAWinKey());

			// check on all allowed values for ClientInfo:ClientFileType
			DtClientFileType tempClientFileType = getClientInfoClientFileType();
			boolean isFileTypeValid = false;
			// Text and UnicodeText are accepted at once; any other type must be one of
			// DtClientFileType.acsValues(). A type in neither group throws, so m_isACSConverted
			// stays false and writeFile will not save the profile.
			switch (tempClientFileType) {
			case UnicodeText:
			case Text:
				isFileTypeValid = true;
				break;
			default:
				DtClientFileType[] validClientFileTypes = DtClientFileType.acsValues();
				for (DtClientFileType clientFileType : validClientFileTypes) {
					if (clientFileType == tempClientFileType) {
						isFileTypeValid = true;
						break;
					}
				}
				break;
			}
			if (!isFileTypeValid) {
				throw DataxferException.unsupportedOrInvalidFileType();
			}

			// handle DataTransferTo:Version:
			iniFile.addKeyValue(getDataTransferToSection().getSectionName(),
		            getDttVersionKey().getKeyName(), DtVersion.AcsVersion1.getStringValue() );
			// The iAWin version key lives in the section removed here. Once it is gone,
			// isIAWinFileRead returns false and isACSFileRead returns true, because AcsVersion1
			// was written just above.
			iniFile.removeSection(getDataTransferToSectioniAWin());

			// handle ClientFile
			String dttClientFile = iniFile.getKeyValue(getClientInfoSection(), getClientInfoClientFileiAWinKey());
			// When the iAWin ClientFile key is absent, the ACS ClientFile is set from
			// getClientInfoClientFileiAWin, which then returns the key's default. When the key is
			// present but empty, the empty string is copied unchanged.
			if (null == dttClientFile || dttClientFile.isEmpty()) {
				// no iAWin client file set, use the iAWin key's value or default
				iniFile.addKeyValue(getClientInfoSection().getSectionName(),
									getClientInfoClientFileKey().getKeyName(), getClientInfoClientFileiAWin() );
			} else {
				// resolve the client file against the given parent folder
				AcsFile acsDtt = (null == dttParent ? null : new AcsFile(dttParent));
				// A null dttParent is passed to AcsFile.getFromParentAndChild as a null AcsFile.
				// The resulting path replaces the raw iAWin value.
				dttClientFile = AcsFile.getFromParentAndChild(acsDtt, dttClientFile).getPath();
				iniFile.addKeyValue(getClientInfoSection().getSectionName(),
						getClientInfoClientFileKey().getKeyName(), dttClientFile );
			}
			// Runs for both branches, so after conversion only the ACS ClientFile key remains in
			// ClientInfo.
			iniFile.removeKey(getClientInfoSection(), getClientInfoClientFileiAWinKey());

			// iAWin-specific
			iniFile.removeKey(getClientInfoSection(), getClientInfoSendExtraSheetsBitmapKey());

			// handle FileEncoding
			if (getClientInfoConvType().equals(DtConvType.Other)) {
				// getClientInfoOtherCCSID returns 0 when the stored CCSID is missing or not a
				// number. The encoding looked up from DataxferConnection is then replaced for the
				// four Unicode CCSIDs listed in the switch below.
				int ccsid = getClientInfoOtherCCSID();
				String encoding = DataxferConnection.getCcsidEncoding(ccsid);
				// Unicode CCSIDs map to fixed Java encodings
				switch (ccsid) {
					case DataxferConst.UTF16BE_CCSID:
					case DataxferConst.UNICODE_BE_CCSID:	encoding = "UTF-16BE"; break;
					case DataxferConst.UTF16LE_CCSID: encoding = "UTF-16LE"; break;
					case DataxferConst.UTF8_CCSID:	encoding = "UTF-8";	   break;
				}
				setClientInfoFileEncoding(encoding);
			} else if (getClientInfoConvType().equals(DtConvType.Ansi)) {
				// Uses the JVM's file.encoding property as the ANSI encoding. The encoding is
				// written only when the property is non-empty, but the warning is added in every
				// case, even when the property is null.
				String defaultEncoding = System.getProperty("file.encoding");
				if (null != defaultEncoding && !defaultEncoding.isEmpty()) {
					setClientInfoFileEncoding(DataxferUtil.getCanonicalEncodingName(defaultEncoding));
				}
				// add warning to warning list
				dtCvtWarningList.add(DataxferWarning.ConvertToEncodingWarning("ANSI", defaultEncoding));
			} else if (getClientInfoConvType().equals(DtConvType.Ascii)) {
				// ASCII profiles are widened to UTF-8, and a warning records the change so the UI
				// can report it.
				setClientInfoFileEncoding("UTF-8");
				// add warning to warning list
				dtCvtWarningList.add(DataxferWarning.ConvertToEncodingWarning("ASCII", "UTF-8"));
			} else if (getClientInfoConvType().equals(DtConvType.Utf8)) {
				setClientInfoFileEncoding("UTF-8");
			} else if (getClientInfoConvType().equals(DtConvType.ClientUnicode)) {
				setClientInfoFileEncoding("UTF-16LE");
			} else if (getClientInfoConvType().equals(DtConvType.ServerUnicode)) {
				setClientInfoFileEncoding("UTF-16BE");
			} else {
				// any other conversion type falls back to UTF-8
				setClientInfoFileEncoding("UTF-8");
			}

			// iAWin-specific
			iniFile.removeKey(getClientInfoSection(), getClientInfoOtherCCSIDKey());
			// OtherCcsid and ConvType are dropped only after FileEncoding has been derived from
			// them. Removing them earlier would make the getters above return defaults instead.
			iniFile.removeKey(getClientInfoSection(), getClientInfoConvTypeKey());


			//
			// "Properties"
			//

			// iAWin-specific
			setPropertiesConvSpreadsheetDateTime(getPropertiesConvertExcelDateTime()); // use the value parsed from ConvertExcelDateTime
			// The iAWin ConvertExcelDateTime value is copied to ConvertSpreadsheetDateTime before
			// its key is removed.
			iniFile.removeKey(getPropertiesSection(), getPropertiesConvertExcelDateTimeKey());
			setPropertiesDisplayLongSchemaNames(getPropertiesDisplayLongSchemaNamesiAWin());
			iniFile.removeKey(getPropertiesSection(), getPropertiesDisplayLongSchemaNamesiAWinKey());
			// getPropertiesDisplayLongTableNamesiAWin negates the stored value. For example, an
			// iAWin value of True is written as False in the ACS DisplayLongTableNames key.
			setPropertiesDisplayLongTableNames(getPropertiesDisplayLongTableNamesiAWin());
			iniFile.removeKey(getPropertiesSection(), getPropertiesDisplayLongTableNamesiAWinKey());

			// handle ShowWarnings
			boolean showWarnings = DataxferConst.DtWarningsBitmap.getShowWarnings(getPropertiesShowWarningsiAWin()).getBooleanValue();
			// The iAWin integer warnings value is mapped through DtWarningsBitmap to a single
			// boolean for the ACS DisplayWarnings key.
			setPropertiesShowWarnings(showWarnings);

			//
			// "ClientInfo"
			//

			// iAWin-specific
			String fdfName = new File(getClientInfoFdfFile()).getName();
			// File.getName returns an empty string for an empty path, and in that case the FdfFile
			// key is left as it is. Otherwise the UseFdf flag decides the outcome: either the
			// FdfFile is pointed at workspaceFdfPath and a warning asks for the FDFX file to be
			// regenerated, or the FdfFile key is dropped.
			if (null != fdfName && !fdfName.isEmpty()) {
				if (getClientInfoUseOrSaveFdf()) {
					// add warning that FDFX has to be regenerated
					setClientInfoFdfFile(workspaceFdfPath);
					dtCvtWarningList.add(DataxferWarning.RegenerateFdfxFile());
				} else {
					iniFile.removeKey(getClientInfoSection(), getClientInfoFdfFileKey());
				}
			}


			// Set only after every step above has succeeded. An exception thrown earlier leaves
			// the flag false, so writeFile will not save a half-converted profile.
			m_isACSConverted = true;

		}
	}

	// WHAT FILE WAS READ?
	private String getIAWinDttVersion() { return iniFile.getKeyValue(getDataTransferToSectioniAWin().getSectionName(), getDttVersionKeyiAWin().getKeyName()); }
	/**
	 * Returns null when the ACS DataTransferTo section or its Version key is absent. isACSFileRead
	 * treats null as not ACS.
	 */
	private String getAcsDttVersion()   { return iniFile.getKeyValue(getDataTransferToSection().getSectionName(),      getDttVersionKey().getKeyName()     ); }

	// DataTransferTo::Version: / DttVersionKey
	private DttDataTransferToSection      getDttVersionKeyiAWin()                        { return DttDataTransferToSection.VersioniAWin;                                                    }
	private DttDataTransferToSection      getDttVersionKey()                             { return DttDataTransferToSection.Version;                                                         }

	// HostInfo::Database:
	@Override
	public String getHostInfoDatabase()                                        { DttSection        sec   = getHostInfoSection(); DttHostInfoSection key = getHostInfoDatabaseKey(); String value = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName()); return (null == value ? key.getDefaultValue() : value ); }
	private DttHostInfoSection            getHostInfoDatabaseKey()                       { return DttHostInfoSection.Database;                                                              }
	/**
	 * Writes the value unchanged; no check is made on the database name here.
	 */
	public void setHostInfoDatabase(String database)                           { DttSection        sec   = getHostInfoSection(); DttHostInfoSection key = getHostInfoDatabaseKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), database); }

	// HostInfo::HostName:
	@Override
	public String getHostInfoHostName()                                        { DttSection        sec   = getHostInfoSection(); DttHostInfoSection key = getHostInfoHostNameKey(); String value = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName()); return (null == value ? key.getDefaultValue() : value ); }
	private DttHostInfoSection            getHostInfoHostNameKey()                       { return DttHostInfoSection.HostName;                                                              }
	public void setHostInfoHostName(String hostName)                           { DttSection        sec   = getHostInfoSection(); DttHostInfoSection key = getHostInfoHostNameKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), hostName); }


	// HostInfo::HostFile:
	@Override
	public String getHostInfoHostFile()                                        { DttSection        sec   = getHostInfoSection(); DttHostInfoSection key = getHostInfoHostFileKey(); String value = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName()); return (null == value ? key.getDefaultValue() : value ); }
	/**
	 * Reads HostInfo HostFile; an absent key gives the key's default and any stored string,
	 * including an empty one, is returned unchanged.
	 */
	private DttHostInfoSection            getHostInfoHostFileKey()                       { return DttHostInfoSection.HostFile;                                                              }
	public void setHostInfoHostFile(String hostFile)                           { DttSection        sec   = getHostInfoSection(); DttHostInfoSection key = getHostInfoHostFileKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), hostFile); }

	// HostInfo::FieldRefFile:
	public String getHostInfoFieldRefFile()                                    { DttHostInfoSection key = getHostInfoFieldRefFileKey(); String frfName = iniFile.getKeyValue(getHostInfoSection().getSectionName(), key.getKeyName()); return (null == frfName ? key.getDefaultValue() : frfName); }
	private DttHostInfoSection            getHostInfoFieldRefFileKey()                   { return DttHostInfoSection.FrfFile;                                                               }
	public void setHostInfoFieldRefFile(String frfFile)                        { DttHostInfoSection key = getHostInfoFieldRefFileKey();                                                            iniFile.addKeyValue(getHostInfoSection().getSectionName(), key.getKeyName(), frfFile); }

	// HostInfo::CrtOpt:
	public DttCrtOpt getHostInfoCrtOpt() {
		// The default enum comes from the key definition, so a missing or unknown CrtOpt string
		// returns that default instead of null.
		DttHostInfoSection key = getHostInfoCrtOptKey(); String crtOpt = iniFile.getKeyValue(getHostInfoSection().getSectionName(), key.getKeyName());
		return parser_DttCrtOpt.parse(crtOpt, (DttCrtOpt)key.getDefaultEnum());
	}
	private DttHostInfoSection getHostInfoCrtOptKey() { return DttHostInfoSection.CrtOpt;                                                                                            }
	/**
	 * Stores the enum's string form, which is the same form the matching getter parses back.
	 */
	public void setHostInfoCrtOpt(DttCrtOpt crtOpt)   { DttHostInfoSection key = getHostInfoCrtOptKey(); iniFile.addKeyValue(getHostInfoSection().getSectionName(), key.getKeyName(), crtOpt.getStringValue()); }

	// HostInfo::HostFileType:
	public DttHostFileType getHostInfoHostFileType() {
		DttHostInfoSection key = getHostInfoHostFileTypeKey(); String fileType = iniFile.getKeyValue(getHostInfoSection().getSectionName(), key.getKeyName());
		return parser_DttHostFileType.parse(fileType, (DttHostFileType)key.getDefaultEnum());
	}
	private DttHostInfoSection getHostInfoHostFileTypeKey() { return DttHostInfoSection.HostFileType;                                                                                                       }
	/**
	 * Writes the HostFileType key that getHostInfoHostFileType reads, so the two round-trip.
	 */
	public void setHostInfoFileType(DttHostFileType fType) { DttHostInfoSection key = getHostInfoHostFileTypeKey(); iniFile.addKeyValue(getHostInfoSection().getSectionName(), key.getKeyName(), fType.getStringValue()); }

	// HostInfo::ObjAuth:
	public DttObjAuth getHostInfoObjAuth() {
		// Parsed like CrtOpt: an unknown or missing string falls back to the key's default enum.
		DttHostInfoSection key = getHostInfoObjAuthKey(); String objAuth = iniFile.getKeyValue(getHostInfoSection().getSectionName(), key.getKeyName());
		return parser_DttObjAuth.parse(objAuth, (DttObjAuth)key.getDefaultEnum());
	}
	private DttHostInfoSection getHostInfoObjAuthKey()  { return DttHostInfoSection.ObjAuth;                                                                                                     }
	public void setHostInfoObjAuth(DttObjAuth objAut)   { DttHostInfoSection key = getHostInfoObjAuthKey(); iniFile.addKeyValue(getHostInfoSection().getSectionName(), key.getKeyName(), objAut.getStringValue()); }

	// HostInfo::RecLen:
	public short getHostInfoRecLen() {
		DttHostInfoSection key = getHostInfoRecLenKey(); String recLenStr = iniFile.getKeyValue(getHostInfoSection().getSectionName(), key.getKeyName());
		// The key's default string is turned into a Short on every call, before the stored value
		// is parsed. The parser returns that default when the stored value is missing or not a
		// short.
		return parser_Short.parse(recLenStr, Short.valueOf(key.getDefaultValue()));
	}
	private DttHostInfoSection getHostInfoRecLenKey()   { return DttHostInfoSection.RecLen;                                                                               }
	/**
	 * Written as plain decimal text, for example 80 becomes "80", so parser_Short can read it
	 * back.
	 */
	public void setHostInfoRecLen(short recLen)         { DttHostInfoSection key = getHostInfoRecLenKey(); iniFile.addKeyValue(getHostInfoSection().getSectionName(), key.getKeyName(), "" + recLen); }

	// HostInfo::FileText:
	public String getHostInfoFileText()                                        { DttHostInfoSection key = getHostInfoFileTextKey(); String fileText = iniFile.getKeyValue(getHostInfoSection().getSectionName(), key.getKeyName()); return (null == fileText ? key.getDefaultValue() : fileText); }
	private DttHostInfoSection            getHostInfoFileTextKey()                       { return DttHostInfoSection.FileText;                                                               }
	public void setHostInfoFileText(String fileText)                           { DttHostInfoSection key = getHostInfoFileTextKey();                                                            iniFile.addKeyValue(getHostInfoSection().getSectionName(), key.getKeyName(), fileText); }

	// HostInfo::MbrText:
	public String getHostInfoMbrText()                                         { DttHostInfoSection key = getHostInfoMbrTextKey(); String mbrText = iniFile.getKeyValue(getHostInfoSection().getSectionName(), key.getKeyName()); return (null == mbrText ? key.getDefaultValue() : mbrText); }
	private DttHostInfoSection            getHostInfoMbrTextKey()                        { return DttHostInfoSection.MbrText;                                                                }
	public void setHostInfoMbrText(String mbrText)                             { DttHostInfoSection key = getHostInfoMbrTextKey();                                                             iniFile.addKeyValue(getHostInfoSection().getSectionName(), key.getKeyName(), mbrText); }

	// ClientInfo::InputDevice:
	public DttInputDevice getClientInfoInputDevice() {
		DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoInputDeviceKey(); String inputDevice = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		// A missing or unrecognised InputDevice string yields the key's default device.
		return parser_DttInputDevice.parse(inputDevice, (DttInputDevice)key.getDefaultEnum());
	}
	private DttClientInfoSection getClientInfoInputDeviceKey()         { return DttClientInfoSection.InputDevice;                                                                                   }
	public void setClientInfoInputDevice(DttInputDevice inputDevice) { DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoInputDeviceKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), inputDevice.getStringValue()); }

	// ClientInfo::ClientFileiAWin:
	public String getClientInfoClientFileiAWin()                                  { DttClientInfoSection key = getClientInfoClientFileiAWinKey(); String clientFile = iniFile.getKeyValue(getClientInfoSection().getSectionName(), key.getKeyName()); return (null == clientFile ? key.getDefaultValue() : clientFile ); }
	private DttClientInfoSection          getClientInfoClientFileiAWinKey()               { return DttClientInfoSection.ClientFileiAWin;                                                                      }

	// ClientInfo::ClientFile:
	@Override
	public String getClientInfoClientFile()                                   { DttClientInfoSection key = getClientInfoClientFileKey(); String clientFile = iniFile.getKeyValue(getClientInfoSection().getSectionName(), key.getKeyName()); return (null == clientFile ? key.getDefaultValue() : clientFile ); }
	private DttClientInfoSection          getClientInfoClientFileKey()                    { return DttClientInfoSection.ClientFile;                                                                           }
	public void setClientInfoClientFile(String clientFile)                      { DttClientInfoSection key = getClientInfoClientFileKey();                                                                           iniFile.addKeyValue(getClientInfoSection().getSectionName(), key.getKeyName(), clientFile); }

	// ClientInfo::UseFdf:
	@Override
	public boolean getClientInfoUseOrSaveFdf() {
		// The UseFdf key drives both using and saving the FDF, and a missing value becomes the
		// key's default boolean.
		DttClientInfoSection key = getClientInfoUseFdfKey();
		String useFdf = iniFile.getKeyValue(getClientInfoSection().getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(useFdf, (DataxferConst.DtBool) key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttClientInfoSection getClientInfoUseFdfKey()        { return DttClientInfoSection.UseFdf;                                                                     }
	/**
	 * Booleans are stored as DtBool string forms, not as Java's "true" and "false", so
	 * parser_DtBool can read them back.
	 */
	public void setClientInfoUseFdf(boolean useFdf)              { DttClientInfoSection key = getClientInfoUseFdfKey(); iniFile.addKeyValue(getClientInfoSection().getSectionName(), key.getKeyName(), (useFdf ? DtBool.True.getStringValue() : DtBool.False.getStringValue())); }

	// ClientInfo::ClientFileTypeiAWin:
	public DtClientFileType getClientInfoClientFileTypeiAWin() {
		// Parses the iAWin ClientFileType with the same converter as the ACS key. This lets
		// convertToAcsDtt copy the value's string form across directly.
		DttClientInfoSection key = getClientInfoClientFileTypeiAWinKey(); String clientFileType = iniFile.getKeyValue(getClientInfoSection().getSectionName(), key.getKeyName());
		return parser_DtClientFileType.parse(clientFileType, (DtClientFileType)key.getDefaultEnum());
	}
	private DttClientInfoSection getClientInfoClientFileTypeiAWinKey()      { return DttClientInfoSection.ClientFileTypeiAWin;                                                                              }

	// ClientInfo::ClientFileType:
	public DtClientFileType getClientInfoClientFileType() {
		DttClientInfoSection key = getClientInfoClientFileTypeKey(); String clientFileType = iniFile.getKeyValue(getClientInfoSection().getSectionName(), key.getKeyName());
		return parser_DtClientFileType.parse(clientFileType, (DtClientFileType)key.getDefaultEnum());
	}
	private DttClientInfoSection getClientInfoClientFileTypeKey()              { return DttClientInfoSection.ClientFileType;                                                                    }
	/**
	 * Writes the ACS ClientFileType key. convertToAcsDtt checks this value against the allowed ACS
	 * file types.
	 */
	public void setClientInfoClientFileType(DtClientFileType clientFileType) { DttClientInfoSection key = getClientInfoClientFileTypeKey(); iniFile.addKeyValue(getClientInfoSection().getSectionName(), key.getKeyName(), clientFileType.getStringValue()); }

	// ClientInfo::FdfFile:
	@Override
	public String getClientInfoFdfFile()                                      { DttClientInfoSection key = getClientInfoFdfFileKey(); String fdfFile = iniFile.getKeyValue(getClientInfoSection().getSectionName(), key.getKeyName()); return (null == fdfFile ? key.getDefaultValue() : fdfFile ); }
	private DttClientInfoSection          getClientInfoFdfFileKey()                       { return DttClientInfoSection.FdfFile;                                                                         }
	public void setClientInfoFdfFile(String fdfFile)                            { DttClientInfoSection key = getClientInfoFdfFileKey();                                                                         iniFile.addKeyValue(getClientInfoSection().getSectionName(), key.getKeyName(), fdfFile); }

	// ClientInfo::ConvType:
	public DtConvType getClientInfoConvType() {
		// ConvType exists only in iAWin profiles. convertToAcsDtt reads it to choose FileEncoding
		// and then removes it.
		DttClientInfoSection key = getClientInfoConvTypeKey(); String convType = iniFile.getKeyValue(getClientInfoSection().getSectionName(), key.getKeyName());
		return parser_DtConvType.parse(convType, (DtConvType)key.getDefaultEnum());
	}
	private DttClientInfoSection getClientInfoConvTypeKey() { return DttClientInfoSection.ConvType;                                          }

	// ClientInfo::OtherCcsid:
	public int getClientInfoOtherCCSID() {
		// The stored CCSID is consulted only when ConvType is Other. For any other conversion
		// type, or an unparsable value, the result is 0.
		if (getClientInfoConvType().equals(DtConvType.Other)) {
			DttClientInfoSection key = getClientInfoOtherCCSIDKey(); String ccsidStr = iniFile.getKeyValue(getClientInfoSection().getSectionName(), key.getKeyName());
			return parser_Integer.parse(ccsidStr, 0);
		}
		return 0;
	}
	private DttClientInfoSection getClientInfoOtherCCSIDKey() { return DttClientInfoSection.OtherCcsid; }

	// ClientInfo::FileEncoding:
	public String getClientInfoFileEncoding()                                   { DttClientInfoSection key = getClientInfoFileEncodingKey(); String fileEnc = iniFile.getKeyValue(getClientInfoSection().getSectionName(), key.getKeyName()); return (null == fileEnc ? key.getDefaultValue() : fileEnc ); }
	private DttClientInfoSection          getClientInfoFileEncodingKey()                    { return DttClientInfoSection.FileEncoding;                                                                        }
	public void setClientInfoFileEncoding(String fileEncoding)                  { DttClientInfoSection key = getClientInfoFileEncodingKey();                                                                        iniFile.addKeyValue(getClientInfoSection().getSectionName(), key.getKeyName(), fileEncoding); }

	// ClientInfo::SendExtraSheets:
	public DttSendExtraSheets getClientInfoSpreadsheetSendExtraSheets() {
		DttClientInfoSection key = getClientInfoSpreadsheetSendExtraSheetsKey(); String sendExtraSheets = iniFile.getKeyValue(getClientInfoSection().getSectionName(), key.getKeyName());
		// A missing or unrecognised SendExtraSheets string yields the key's default enum.
		return parser_DttSendExtraSheets.parse(sendExtraSheets, (DttSendExtraSheets)key.getDefaultEnum());
	}
	private DttClientInfoSection getClientInfoSpreadsheetSendExtraSheetsKey() { return DttClientInfoSection.SendExtraSheets;                                                                                          }
	public void setClientInfoSpreadsheetSendExtraSheets(DttSendExtraSheets s) { DttClientInfoSection key = getClientInfoSpreadsheetSendExtraSheetsKey(); iniFile.addKeyValue(getClientInfoSection().getSectionName(), key.getKeyName(), s.getStringValue()); }

	// ClientInfo::UseSheetStartPosition:
	public boolean getClientInfoUseSpreadsheetStartPosition() {
		// The two use-position flags decide whether the start and end sheet, row and column keys
		// below apply. This class stores them but does not itself enforce that link.
		DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoUseSpreadsheetStartPositionKey(); String useSpreadsheetStartPosition = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(useSpreadsheetStartPosition, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttClientInfoSection getClientInfoUseSpreadsheetStartPositionKey() { return DttClientInfoSection.UseSheetStartPosition;                                                                                                                              }
	public void setClientInfoUseSpreadsheetStartPosition(boolean startPos)    { DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoUseSpreadsheetStartPositionKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), (startPos ? DtBool.True.getStringValue() : DtBool.False.getStringValue())); }

	// ClientInfo::UseSheetEndPosition:
	public boolean getClientInfoUseSpreadsheetEndPosition() {
		DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoUseSpreadsheetEndPositionKey(); String useSpreadsheetEndPosition = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(useSpreadsheetEndPosition, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttClientInfoSection getClientInfoUseSpreadsheetEndPositionKey() { return DttClientInfoSection.UseSheetEndPosition;                                                                                                                              }
	public void setClientInfoUseSpreadsheetEndPosition(boolean endPos)       { DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoUseSpreadsheetEndPositionKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), (endPos ? DtBool.True.getStringValue() : DtBool.False.getStringValue())); }

	// ClientInfo::SheetNumberStart:
	public int getClientInfoSpreadsheetStart() {
		DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetNumberStartKey(); String sstart = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		// Unlike most getters, the fallback here is a literal 1 rather than the key's default, and
		// the same holds for the row start, sheet end and row end getters below.
		return parser_Integer.parse(sstart, 1);
	}
	private DttClientInfoSection getClientInfoSheetNumberStartKey()      { return DttClientInfoSection.SheetNumberStart;                                                                         }
	/**
	 * Numbers are written as decimal text, for example 3 becomes "3".
	 */
	public void setClientInfoSpreadsheetStart(int start)                 { DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetNumberStartKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), ""+start); }

	// ClientInfo::SheetRowStart:
	public int getClientInfoSpreadsheetRowStart() {
		DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetRowStartKey(); String rowStart = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		return parser_Integer.parse(rowStart, 1);
	}
	private DttClientInfoSection getClientInfoSheetRowStartKey()  { return DttClientInfoSection.SheetRowStart;                                                                                }
	public void setClientInfoSpreadsheetRowStart(int rowStart)    { DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetRowStartKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), ""+rowStart); }

	// ClientInfo::SheetColumnStart:
	public String getClientInfoSpreadsheetColumnStart() {
		DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetColumnStartKey(); String columnStart = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		// Column positions are kept as strings and returned as stored; only an absent key becomes
		// the key's default.
		return (null == columnStart ? key.getDefaultValue() : columnStart);
	}
	private DttClientInfoSection getClientInfoSheetColumnStartKey()  { return DttClientInfoSection.SheetColumnStart;                                                                    }
	public void setClientInfoSpreadsheetColumnStart(String startCol) { DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetColumnStartKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), startCol); }

	// ClientInfo::SheetNumberEnd:
	public int getClientInfoSpreadsheetEnd() {
		DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetNumberEndKey(); String sEnd = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		// A missing or unparsable SheetNumberEnd value becomes 1.
		return parser_Integer.parse(sEnd, 1);
	}
	private DttClientInfoSection getClientInfoSheetNumberEndKey()      { return DttClientInfoSection.SheetNumberEnd;                                                                         }
	public void setClientInfoSpreadsheetEnd(int end)                   { DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetNumberEndKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), ""+end); }

	// ClientInfo::SheetRowEnd:
	public int getClientInfoSpreadsheetRowEnd() {
		DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetRowEndKey(); String rowEnd = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		// A missing or unparsable SheetRowEnd value becomes 1.
		return parser_Integer.parse(rowEnd, 1);
	}
	private DttClientInfoSection getClientInfoSheetRowEndKey()  { return DttClientInfoSection.SheetRowEnd;                                                                            }
	public void setClientInfoSpreadsheetRowEnd(int endRow)      { DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetRowEndKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), ""+endRow); }

	// ClientInfo::SheetColumnEnd:
	public String getClientInfoSpreadsheetColumnEnd() {
		DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetColumnEndKey(); String columnEnd = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		// Returned as stored, with the key's default only when the key is absent.
		return (null == columnEnd ? key.getDefaultValue() : columnEnd);
	}
	private DttClientInfoSection getClientInfoSheetColumnEndKey()  { return DttClientInfoSection.SheetColumnEnd;                                                                      }
	public void setClientInfoSpreadsheetColumnEnd(String endCol)   { DttSection sec = getClientInfoSection(); DttClientInfoSection key = getClientInfoSheetColumnEndKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), endCol); }

	// ClientInfo::SendExtraSheetsBitmap: (iAWin-specific)
	private DttClientInfoSection getClientInfoSendExtraSheetsBitmapKey() { return DttClientInfoSection.SendExtraSheetsBitmap; }

	// Options::DateFmt:
	@Override
	public DtDateFmt getOptionsDateFmt() {
		// Set from the locale in the constructor, but a value read from a profile replaces it.
		DttSection sec = getOptionsSection(); DttOptionsSection key = getOptionsDateFmtKey(); String dateFmt = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		return parser_DtDateFmt.parse(dateFmt, (DtDateFmt)key.getDefaultEnum());
	}
	private DttOptionsSection getOptionsDateFmtKey() { return DttOptionsSection.DateFmt; }
	public final void setOptionsDateFmt(DtDateFmt dataFmt) {
		DttSection sec = getOptionsSection(); DttOptionsSection key = getOptionsDateFmtKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), dataFmt.getStringValue());
	}

	// Options::DateSep:
	@Override
	public DtDateSep getOptionsDateSep() {
		DttSection sec = getOptionsSection(); DttOptionsSection key = getOptionsDateSepKey(); String dateSep = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		// Separators are stored wrapped in square brackets. Both brackets are stripped before
		// parsing, so a stored "[/]" is parsed as "/".
		if (dateSep != null) dateSep = dateSep.replaceAll("[\\[\\]]", ""); // Remove brackets
		return parser_DtDateSep.parse(dateSep, (DtDateSep)key.getDefaultEnum());
	}
	private DttOptionsSection getOptionsDateSepKey() { return DttOptionsSection.DateSep; }
	public final void setOptionsDateSep(DtDateSep dateSep) {
		// Wraps the separator in brackets, which matches the stripping done in getOptionsDateSep.
		// For example, a separator whose string value is "." is stored as "[.]".
		DttSection sec = getOptionsSection(); DttOptionsSection key = getOptionsDateSepKey(); String brDateSep = "[" + dateSep.getStringValue() + "]";
		iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), brDateSep);
	}

	// Options::TimeFmt:
	@Override
	public DtTimeFmt getOptionsTimeFmt() {
		// A missing or unrecognised TimeFmt string yields the key's default format.
		DttSection sec = getOptionsSection(); DttOptionsSection key = getOptionsTimeFmtKey(); String timeFmt = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		return parser_DtTimeFmt.parse(timeFmt, (DtTimeFmt)key.getDefaultEnum());
	}
	private DttOptionsSection getOptionsTimeFmtKey() { return DttOptionsSection.TimeFmt; }
	public final void setOptionsTimeFmt(DtTimeFmt timeFmt) {
		DttSection sec = getOptionsSection(); DttOptionsSection key = getOptionsTimeFmtKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), timeFmt.getStringValue());
	}

	// Options::TimeSep:
	@Override
	public DtTimeSep getOptionsTimeSep() {
		DttSection sec = getOptionsSection(); DttOptionsSection key = getOptionsTimeSepKey(); String timeSep = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		// Strips the brackets in the same way as the date separator, so "[:]" is parsed as ":".
		if (timeSep != null) timeSep = timeSep.replaceAll("[\\[\\]]", ""); // Remove brackets
		return parser_DtTimeSep.parse(timeSep, (DtTimeSep)key.getDefaultEnum());
	}
	private DttOptionsSection getOptionsTimeSepKey() { return DttOptionsSection.TimeSep; }
	public final void setOptionsTimeSep(DtTimeSep timeSep) {
		// Stored wrapped in brackets so that getOptionsTimeSep's stripping recovers the bare
		// value.
		DttSection sec = getOptionsSection(); DttOptionsSection key = getOptionsTimeSepKey(); String brTimeSep = "[" + timeSep.getStringValue() + "]";
		iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), brTimeSep);
	}

	// Options::IgnoreDecErr: always true
	@Override
	public boolean getOptionsIgnoreDecErr() {
		// Fixed answer; no IgnoreDecErr key is read or written, so a value in the file has no
		// effect.
		return true;
	}

	// Options::DecimalSep:
	@Override
	public DtDecimalSep getOptionsDecimalSep() {
		DttSection sec = getOptionsSection(); DttOptionsSection key = getOptionsDecimalSepKey(); String decSep = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		// Written by the constructor only when the locale uses a period or a comma; otherwise the
		// stored or default value is returned.
		return parser_DtDecimalSep.parse(decSep, (DtDecimalSep)key.getDefaultEnum());
	}
	private DttOptionsSection getOptionsDecimalSepKey() { return DttOptionsSection.DecimalSep; }
	public final void setOptionsDecimalSep(DtDecimalSep decimalSep) {
		DttSection sec = getOptionsSection(); DttOptionsSection key = getOptionsDecimalSepKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), decimalSep.getStringValue());
	}

	// Options::SortSequence:
	@Override
	public DtSortSeq getOptionsSortSequence() {
		// Like the options that follow, this is a fixed value that ignores any matching key in the
		// profile.
		return DtSortSeq.Default; // always the default
	}

	// Options::SortTable:
	@Override
	public String getOptionsSortTable() {
		return ""; // always empty
	}

	// Options::Language:
	@Override
	public DtLang getOptionsLanguage() {
		return DtLang.Default; // always the default
	}

	// Options::LangID:
	@Override
	public DtLangId getOptionsLangID() {
		return DtLangId.ENU; // always ENU
	}

	// Properties::ConvConvert65535:
	@Override
	public boolean getPropertiesConvert65535() {
		// Uses the enum constant directly instead of a key helper method. The default and parsing
		// follow the same DtBool pattern as the other flags.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = DttPropertiesSection.ConvConvert65535; String statusStr = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool status = parser_DtBool.parse(statusStr, (DtBool)key.getDefaultEnum());
		return status.getBooleanValue();
	}

	// Properties::RoundDecimals:
	public boolean getPropertiesRoundDecimals() {
		// DttSection.Properties is the same section that getPropertiesSection returns.
		DttSection sec = DttSection.Properties; DttPropertiesSection key = DttPropertiesSection.RoundDecimals; String statusStr = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool status = parser_DtBool.parse(statusStr, (DtBool)key.getDefaultEnum());
		return status.getBooleanValue();
	}

	// Properties::ConvConvert65535:
	public void setPropertiesConvert65535(boolean status) {
		// The ConvConvert65535 flag is stored as a DtBool string form so the getter can parse it
		// back.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = DttPropertiesSection.ConvConvert65535;
		iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), (status ? DtBool.True.getStringValue() : DtBool.False.getStringValue()));
	}

	// Properties::RoundDecimals:
	public void setPropertiesRoundDecimals(boolean status) {
		DttSection sec = DttSection.Properties; DttPropertiesSection key = DttPropertiesSection.RoundDecimals;
		iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), (status ? DtBool.True.getStringValue() : DtBool.False.getStringValue()));
	}

	// Properties::ConvPreserveTabs:
	public boolean getPropertiesConvPreserveTabs() {
		// A missing or unrecognised ConvPreserveTabs value yields the key's default boolean.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesConvPreserveTabsKey(); String s = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(s, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesConvPreserveTabsKey()   { return DttPropertiesSection.ConvPreserveTabs;                                                                          }
	public void setPropertiesConvPreserveTabs(boolean status)    { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesConvPreserveTabsKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), (status ? DtBool.True.getStringValue() : DtBool.False.getStringValue())); }

	// ConvertExcelDateTime: (iAWin)
	public boolean getPropertiesConvertExcelDateTime() {
		// Reads the iAWin ConvertExcelDateTime flag. convertToAcsDtt copies it to
		// ConvertSpreadsheetDateTime and then deletes the key.
		DttPropertiesSection key = getPropertiesConvertExcelDateTimeKey(); String status = iniFile.getKeyValue(getPropertiesSection().getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(status, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesConvertExcelDateTimeKey() { return DttPropertiesSection.ConvConvertExcelDateTime; }

	// Properties::ConvertSpreadsheetDateTime:
	public boolean getPropertiesConvSpreadsheetDateTime() {
		DttPropertiesSection key = getPropertiesConvSpreadsheetDateTimeKey(); String s = iniFile.getKeyValue(getPropertiesSection().getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(s, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesConvSpreadsheetDateTimeKey()     { return DttPropertiesSection.ConvConvertSpreadsheetDateTime;                                      }
	public void setPropertiesConvSpreadsheetDateTime(boolean status)      { DttPropertiesSection key = getPropertiesConvSpreadsheetDateTimeKey(); iniFile.addKeyValue(getPropertiesSection().getSectionName(), key.getKeyName(), (status ? DtBool.True.getStringValue() : DtBool.False.getStringValue())); }

	// Properties::ConvAllowNumericsInChar:
	public boolean getPropertiesAllowNumericsInChar() {
		// A missing or unrecognised ConvAllowNumericsInChar value yields the key's default
		// boolean.
		DttPropertiesSection key = getPropertiesAllowNumericsInCharKey(); String s = iniFile.getKeyValue(getPropertiesSection().getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(s, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesAllowNumericsInCharKey()     { return DttPropertiesSection.ConvAllowNumericsInChar;                                      }
	public void setPropertiesAllowNumericsInChar(boolean status)      { DttPropertiesSection key = getPropertiesAllowNumericsInCharKey(); iniFile.addKeyValue(getPropertiesSection().getSectionName(), key.getKeyName(), (status ? DtBool.True.getStringValue() : DtBool.False.getStringValue())); }

	// Properties::DisplayCompletionMessage:
	public boolean getPropertiesNotify() {
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesNotifyKey(); String s = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(s, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesNotifyKey()    { return DttPropertiesSection.DisplayCompletionMessage;                                                                           }
	/**
	 * The getter and setter work on the DisplayCompletionMessage key. Both branches write a DtBool
	 * string form, just like the ternary setters elsewhere.
	 */
	public void setPropertiesNotify(boolean notify)     { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesNotifyKey(); if (notify) { iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), DtBool.True.getStringValue()); } else { iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), DtBool.False.getStringValue()); } }

	// Properties::DisplayLongColumnNames:
	@Override
	public boolean getPropertiesDisplayLongColumnNames() {
		// Fixed answer; no DisplayLongColumnNames key is consulted.
		return false; // always false
	}

	/**
	 * Reads the iAWin warnings setting as an integer. The key's default string is parsed first,
	 * and if it is not an integer a warning is logged and 0 is used. For example, with an absent
	 * stored value and a default of "1", the result is 1.
	 */
	private int getPropertiesShowWarningsiAWin() {
		int dispWarnings = 0;
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesShowWarningsiAWinKey(); String displayWarnings = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		Integer defVal = dispWarnings;
		try {
			defVal = Integer.valueOf(key.getDefaultValue());
		} catch (NumberFormatException e) {
			DataxferClientEnv.logWarning(e);
		}
		return parser_Integer.parse(displayWarnings, defVal);
	}
	private DttPropertiesSection getPropertiesShowWarningsiAWinKey()  { return DttPropertiesSection.DisplayWarningsiAWin; }

	/**
	 * Reads the ACS DisplayWarnings flag. During conversion it is set from the iAWin integer
	 * through DtWarningsBitmap.
	 */
	public boolean getPropertiesShowWarnings() {
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesShowWarningsKey(); String s = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(s, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesShowWarningsKey()    { return DttPropertiesSection.DisplayWarnings;                                                                  }
	public void setPropertiesShowWarnings(boolean status)     { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesShowWarningsKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), (status ? DtBool.True.getStringValue() : DtBool.False.getStringValue())); }

	// Properties::DisplayLongTableNamesiAWin: (iAWin-specific)
	// NOTE: the iAWin value is stored with reversed logic
	private boolean getPropertiesDisplayLongTableNamesiAWin() {
		// Returns the negation of the stored flag. In the iAWin layout the key has the opposite
		// sense to the ACS DisplayLongTableNames key.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesDisplayLongTableNamesiAWinKey(); String fls = iniFile.getKeyValue (sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(fls, (DtBool)key.getDefaultEnum());
		return (!dtb.getBooleanValue());
	}
	private DttPropertiesSection getPropertiesDisplayLongTableNamesiAWinKey() { return DttPropertiesSection.DisplayLongTableNamesiAWin; }

	// Properties::DisplayLongTableNames:
	@Override
	public boolean getPropertiesDisplayLongTableNames() {
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesDisplayLongTableNamesKey(); String fls = iniFile.getKeyValue (sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(fls, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesDisplayLongTableNamesKey() { return DttPropertiesSection.DisplayLongTableNames; }
	public void setPropertiesDisplayLongTableNames(boolean fls)     { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesDisplayLongTableNamesKey(); if (fls) { iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), DtBool.True.getStringValue()); } else { iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), DtBool.False.getStringValue()); } }

	// Properties::DisplayLongSchemaNamesiAWin: (iAWin-specific)
	private boolean getPropertiesDisplayLongSchemaNamesiAWin() {
		// Unlike the table-name flag, the iAWin schema-name flag has the same sense as the ACS key
		// and is copied without negation.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesDisplayLongSchemaNamesiAWinKey(); String fls = iniFile.getKeyValue (sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(fls, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesDisplayLongSchemaNamesiAWinKey() { return DttPropertiesSection.DisplayLongSchemaNamesiAWin; }

	// Properties::DisplayLongSchemaNames:
	@Override
	public boolean getPropertiesDisplayLongSchemaNames() {
		// A missing or unrecognised DisplayLongSchemaNames value yields the key's default boolean.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesDisplayLongSchemaNamesKey(); String fls = iniFile.getKeyValue (sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(fls, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesDisplayLongSchemaNamesKey() { return DttPropertiesSection.DisplayLongSchemaNames; }
	public void setPropertiesDisplayLongSchemaNames(boolean fls)     { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesDisplayLongSchemaNamesKey(); if (fls) { iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), DtBool.True.getStringValue()); } else { iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), DtBool.False.getStringValue()); } }

	// Properties::ConnUserOption:
	@Override
	public DtUserOption getPropertiesUserOption() {
		// A missing or unrecognised ConnUserOption string yields the key's default option.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesUserOptionKey(); String userOption = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		return parser_DtUserOption.parse(userOption, (DtUserOption)key.getDefaultEnum());
	}
	private DttPropertiesSection getPropertiesUserOptionKey()  { return DttPropertiesSection.ConnUserOption;                                                                     }
	public void setPropertiesUserOption(DtUserOption service)  { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesUserOptionKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), service.getStringValue()); }

	// Properties::ConnUserID:
	@Override
	public String getPropertiesUserID() {
		// Returns the stored user ID even when the user option is not UseridSpecified, with the
		// key's default used if the key is absent.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesUserIDKey(); String userId = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		return (null == userId ? key.getDefaultValue() : userId);
	}
	private DttPropertiesSection getPropertiesUserIDKey()  { return DttPropertiesSection.ConnUserId;                                                                 }
	/**
	 * Writes only while the stored user option is UseridSpecified. Callers must therefore set the
	 * user option before the user ID, or the ID is silently dropped.
	 */
	public void setPropertiesUserID(String userId) { if (getPropertiesUserOption().equals(DtUserOption.UseridSpecified)) { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesUserIDKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), userId); } }// nothing if not needed

	// Properties::ConnUserPwd: kept in memory only
	@Override
	public String getPropertiesUserPwd() {
		return m_conn_pwd;
	}
	/**
	 * Replaces the in-memory password; iniFile is not touched.
	 */
	public void setPropertiesUserPwd(String password) {
		m_conn_pwd = password;
	}

	// Properties::ConnUseSSL:
	@Override
	public DtSsl getPropertiesUseSSL() {
		// A missing or unrecognised ConnUseSSL string yields the key's default setting.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesUseSSLKey(); String sslAvoid = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		return parser_DtSsl.parse(sslAvoid, (DtSsl)key.getDefaultEnum());
	}
	private DttPropertiesSection getPropertiesUseSSLKey()   { return DttPropertiesSection.ConnUseSSL;                                                              }
	public void setPropertiesUseSSL(DtSsl ssl) { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesUseSSLKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), ssl.getStringValue()); }

	// Properties::ConnUseCompression:
	@Override
	public boolean  getPropertiesUseCompression() {
		// A missing or unrecognised ConnUseCompression value yields the key's default boolean.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesUseCompressionKey(); String useCompression = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(useCompression, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesUseCompressionKey()    { return DttPropertiesSection.ConnUseCompression;                                                                               }
	public void setPropertiesUseCompression(boolean compression) { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesUseCompressionKey(); iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), (compression ? DtBool.True.getStringValue() : DtBool.False.getStringValue())); }

	// Properties::StartupAutoRun:Key
	public boolean getPropertiesAutoRun() {
		// Read by setPropertiesAutoClose, which writes its own key only while this flag is true.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesAutoRunKey(); String autoRun = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(autoRun, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesAutoRunKey()  { return DttPropertiesSection.StartupAutoRun;                                                                      }
	public void setPropertiesAutoRun(boolean status) { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesAutoRunKey(); if (status) { iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), DtBool.True.getStringValue()); } else { iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), DtBool.False.getStringValue()); } }

	// Properties::StartupAutoClose:Key
	public boolean getPropertiesAutoClose() {
		DttSection       sec = getPropertiesSection(); DttPropertiesSection key  = getPropertiesAutoCloseKey(); String autoClose = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(autoClose, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesAutoCloseKey()   { return DttPropertiesSection.StartupAutoClose;                                                                                 }
	/**
	 * Writes only when AutoRun is currently true, so AutoRun must be enabled first. With AutoRun
	 * false, the AutoClose key keeps its previous value.
	 */
	public void setPropertiesAutoClose(boolean autoClose) { if (getPropertiesAutoRun()) { DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesAutoCloseKey();
	if (autoClose) { iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), DtBool.True.getStringValue()); } else { iniFile.addKeyValue(sec.getSectionName(), key.getKeyName(), DtBool.False.getStringValue());  } } } // nothing if autoRun is false

	// Properties::BiDiStringType:
	@Override
	public String getPropertiesBiDiStringType() {
		// Read-only here; the BiDi keys have getters but no setters in this class.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesBiDiStringTypeKey(); String biDirType = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		return (null == biDirType ? key.getDefaultValue() : biDirType);
	}
	private DttPropertiesSection getPropertiesBiDiStringTypeKey() { return DttPropertiesSection.BiDiStringType; };

	// Properties::BiDiImplicitReorder:
	@Override
	public boolean getPropertiesBiDiImplicitReorder() {
		// A missing or unrecognised BiDiImplicitReorder value yields the key's default boolean.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesBiDiImplicitReorderKey(); String biDirReorder = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(biDirReorder, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesBiDiImplicitReorderKey() { return DttPropertiesSection.BiDiImplicitReorder; };

	// Properties::BiDiNumericOrder:
	@Override
	public boolean getPropertiesBiDiNumericOrder() {
		// A missing or unrecognised BiDiNumericOrder value yields the key's default boolean.
		DttSection sec = getPropertiesSection(); DttPropertiesSection key = getPropertiesBiDiNumericOrderKey(); String numOrder = iniFile.getKeyValue(sec.getSectionName(), key.getKeyName());
		DtBool dtb = parser_DtBool.parse(numOrder, (DtBool)key.getDefaultEnum());
		return dtb.getBooleanValue();
	}
	private DttPropertiesSection getPropertiesBiDiNumericOrderKey() { return DttPropertiesSection.BiDiNumericOrder; };

	// LibraryList:
	@Override
	public List<LibraryListEntry> getLibraryList() {
		// Builds keys as the base key name followed by 1, 2 and so on, up to 268, and stops at the
		// first missing key. A gap therefore hides every later entry: with the keys for 1 and 3
		// present and 2 absent, only one entry is returned.
		ArrayList<LibraryListEntry> libList = new ArrayList<LibraryListEntry>();
		DttSection sec = getLibraryListSection();
		String libKeyBase = getLibraryListLibKey().getValue();
		final int maxLibListLength = 268; // highest Lib<n> key read
		for (int libNumber = 1; libNumber <= maxLibListLength; ++libNumber) {
			String libKey = libKeyBase + libNumber;
			String libEntry = iniFile.getKeyValue(sec.getSectionName(), libKey);
			if (null == libEntry) break; // no more entries
			libList.add(createLibListEntryFromRawString(libEntry));
		}
		return libList;
	}
	/**
	 * Stores one entry under the base key name followed by its number, using the entry's
	 * profile-string form.
	 */
	private void setLibraryListLib(LibraryListEntry libListEntry, int libNumber) {
		DttSection sec = getLibraryListSection(); DttLibraryListSection key = getLibraryListLibKey(); String libKey = key.getValue() + libNumber;
		String libEntry = libListEntry.getEntryProfileString();
		iniFile.addKeyValue(sec.getSectionName(), libKey, libEntry);
	}
	/**
	 * Replaces the whole LibraryList section from m_libList. Only entries of library type 101 that
	 * are added at the front ("B") or at the end ("E") are written, numbered from 1 without gaps.
	 * For example, front A, unpositioned B and end C become entry 1 = A "B" and entry 2 = C "E".
	 * This matches the contiguous numbering that getLibraryList requires.
	 */
	private void updateLibraryList() {
		if (null == m_libList) return;
		// The section is cleared before renumbering, so old higher-numbered entries cannot survive
		// past the new last one.
		DttSection sec = getLibraryListSection(); iniFile.clearSection(sec);
		int libCount = 0;
		for (DataxferLibListEntry entry : m_libList) {
			if (entry.getLibraryType() == 101) {
				LibraryListEntry newEntry = null;
				if (entry.doListAddFront()) {
					newEntry = new LibraryListEntry(entry.getLibraryName(), "B");
				} else if (entry.doListAddEnd()) {
					newEntry = new LibraryListEntry(entry.getLibraryName(), "E");
				} else {
					continue; // skip items missing position
				}
				++libCount;
				setLibraryListLib(newEntry, libCount);
			}
		}
	}
	private DttLibraryListSection getLibraryListLibKey() {
		return DttLibraryListSection.Lib;
	}

	// only ACS files are accepted; iAWin files are rejected
	@Override
	public DataxferUploadAttrs readFile(String fullFilename) throws DataxferException {

		// The inherited read loads the values into iniFile before the version checks. On the
		// failure paths below, those values are left in place even though an exception is thrown.
		super.readFile(fullFilename);

		if (isACSFileRead()) {
			m_isACSConverted = true;
			return this;
		}

		// An iAWin profile also clears the converted flag, so writeFile will do nothing until
		// convertToAcsDtt succeeds.
		if (isIAWinFileRead()) {
			m_isACSConverted = false;
			throw DataxferException.profileInvalid(null);
		}

		throw DataxferException.profileInvalid(null);

	}

	@Override
	public void writeFile(String fullFilename) throws DataxferException {
		// When the profile has not been converted, the call returns without writing and without an
		// error.
		if (m_isACSConverted) {
			// update library list
			updateLibraryList();
			// The DataTransferTo section name is passed to the inherited writer along with the
			// target path.
			super.writeFile(fullFilename, new String[]{getDataTransferToSection().getSectionName()});
		}
	}

	public boolean isDttConverted() {
		return m_isACSConverted;
	}

	public boolean isACSFileRead() {
		// True only when the ACS DataTransferTo Version key equals AcsVersion1 exactly; an absent
		// key gives false.
		String dttVer = getAcsDttVersion();
		return ((null != dttVer) && (dttVer.equals(DtVersion.AcsVersion1.getStringValue())));
    }

	/**
	 * Detects the older iAWin version-1 marker. Only version 2 satisfies isIAWinFileRead, and so
	 * only version 2 can be converted.
	 */
	public boolean isIAWinFilePreviousVersion() {
		String dttVer = getIAWinDttVersion();
		return ((null != dttVer) && (dttVer.equals(DtVersioniAWin.iAWinVersion1.getStringValue())));
	}

	public boolean isIAWinFileRead() {
		String dttVer = getIAWinDttVersion();
		return ((null != dttVer) && (dttVer.equals(DtVersioniAWin.iAWinVersion2.getStringValue())));
    }

	// Scan options
	public ScanOptions getScanOptionsInstance() {
		// Every call returns the same enum constant, so scan settings are shared by all profiles
		// in the JVM.
		return ScanOptions.getInstance(); // the instance
	}

	/**
	 * Process-wide holder for scan defaults and the wizard's field list. The constructor runs
	 * once, on first use of the enum, and loads the persisted character type, numeric type and
	 * CCSID. m_isFirstRowHeaders and the field list live in memory only.
	 */
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public enum ScanOptions {
		INSTANCE; // the instance

		// CCSID constant indicating System determines CCSID (use server/system default)
		private static final int SYSTEM_DETERMINES_CCSID = -1;

		/**
		 * Each setter ignores null, so once a value is set it can only be replaced by another
		 * non-null value.
		 */
		private DttCharDataTypes 	m_charType; // Default type of character column
		private DttNumericDataTypes m_numType;  // Default type of numeric column
		/**
		 * Holds a value from 0 to 65535, or SYSTEM_DETERMINES_CCSID. setCharCcsid maps any
		 * out-of-range value to the latter.
		 */
		private int 				m_ccsid;   	// CCSID for character data, -1 when the system determines it
		private boolean				m_isFirstRowHeaders;

		private List<DataxferDbWizardFieldDetailsConfig> m_fieldList;

		/**
		 * Kept so that save writes through the same ScanConfig that was loaded, or through the one
		 * created when none was found.
		 */
		private ScanConfig m_scanConfig;

		ScanOptions() {
			m_charType = DttCharDataTypes.SystemDeterminesType;
			m_numType  = DttNumericDataTypes.SystemDeterminesType;
			m_ccsid    = SYSTEM_DETERMINES_CCSID;
			m_isFirstRowHeaders = true;

			m_fieldList = new ArrayList<DataxferDbWizardFieldDetailsConfig>();

			 // config never null, either stored settings or defaults
			DataxferClientEnv dataxferClientEnv = DataxferClientEnv.getEnvironmentInstance();
			ScanConfig config = null;
			try {
				// Looks up the ScanConfig stored under DT_SCAN_OPTIONS, the same key that
				// getUniqueKey returns. Both a missing and a corrupted entry are logged and leave
				// config null, which falls back to a fresh ScanConfig and the defaults set above.
				config = (ScanConfig)dataxferClientEnv.getSettings(ScanConfig.class, ScanConfig.DT_SCAN_OPTIONS);
			} catch (AcsSavableNotFoundException intentionallyIgnored) {
				DataxferClientEnv.logWarning(intentionallyIgnored);
			} catch (AcsCorruptedSavableException corruptedSavable) {
				DataxferClientEnv.logSevere(corruptedSavable);
			}

			if (null == config) {
				config = new ScanConfig();
			}
			else { // if was NULL, do not bother checking settings
				AcsSetting charTypeSetting = config.getSetting(ScanConfig.DT_SCAN_CHAR_TYPE);
				if (null != charTypeSetting) {
					// The stored string is looked up in DttCharDataTypes' map, and whatever the
					// lookup returns becomes the character type.
					m_charType = (DttCharDataTypes)DttCharDataTypes.getHashMap().get(charTypeSetting.getValue());
				}

				AcsSetting numTypeSetting = config.getSetting(ScanConfig.DT_SCAN_NUM_TYPE);
				if (null != numTypeSetting) {
					// Unlike the character type, an unrecognised numeric type string yields null
					// here and the default is kept.
					DttNumericDataTypes numType = DataxferConst.getValueFromFileString(DttNumericDataTypes.class, numTypeSetting.getValue());
					if (null != numType) {
						m_numType = numType;
					}
				}

				AcsSetting charCcsidSetting = config.getSetting(ScanConfig.DT_SCAN_CHAR_CCSID);
				if (null != charCcsidSetting) {
					try {
						// A non-numeric stored CCSID leaves m_ccsid at SYSTEM_DETERMINES_CCSID. A
						// numeric one is taken as it is, without the 0 to 65535 check that
						// setCharCcsid applies.
						int ccsid = Integer.parseInt(charCcsidSetting.getValue());
						m_ccsid = ccsid;
					} catch (NumberFormatException isCaughtAndSuppressed) {
						// m_ccsid remains system default
					}
				}
			}
			m_scanConfig = config;
		}


		public boolean isCharCcsidSysDefault() {
			// True while the CCSID is the -1 marker, whether it was set on load or by a setter.
			return (SYSTEM_DETERMINES_CCSID == m_ccsid);
		}
		public void setCharCcsidToSysDefault() {
			m_ccsid = SYSTEM_DETERMINES_CCSID;
		}

		public DttCharDataTypes getCharType() {
			return m_charType;
		}
		public void setCharType(DttCharDataTypes type) {
			if (null != type) {
				m_charType = type;
			}
		}

		public DttNumericDataTypes getNumType() {
			return m_numType;
		}
		public void setNumType(DttNumericDataTypes type) {
			if (null != type) {
				m_numType = type;
			}
		}

		public boolean isFirstRowColHeaders() {
			return m_isFirstRowHeaders;
		}
		public void setFirstRowColHeaders(boolean isTrue) {
			m_isFirstRowHeaders = isTrue;
		}

		public int getCharCcsid() {
			return m_ccsid;
		}
		public void setCharCcsid(int ccsid) {
			// Accepts 0 to 65535 inclusive; anything else becomes -1, meaning the system
			// determines the CCSID. For example, 37 is kept, while 70000 and -5 both become -1.
			if (0 <= ccsid && ccsid <= 65535) {
				m_ccsid = ccsid;
			} else {
				m_ccsid = -1;
			}
		}

		public static ScanOptions getInstance() {
			return INSTANCE;
		}

		// save to ACS settings area
		public void save() throws AcsSettingsManagerException {
			// Persists only the character type, numeric type and CCSID; the first-row-headers flag
			// and the field list are not saved.
			m_scanConfig.save(m_charType, m_numType, m_ccsid);
		}


		/**
		 * Removes by the config's own field index, not by identity: whatever element sits at that
		 * index is removed if it is non-null. The elements after it are then renumbered so that
		 * each field index equals its list position. For example, removing index 1 from four
		 * entries turns the former indexes 2 and 3 into 1 and 2.
		 */
		public void removeFieldFromList (DataxferDbWizardFieldDetailsConfig fieldDetailsConfig){

			if ( fieldDetailsConfig != null ){

				int indx = fieldDetailsConfig.getFieldIndex ();

				if (indx >= 0 && indx < m_fieldList.size ()) {

					if ( m_fieldList.get(indx) != null ){

						m_fieldList.remove(fieldDetailsConfig.getFieldIndex());

						// Starts at the removed index because elements before it keep their
						// positions and already have correct indexes.
						for (int jndx = fieldDetailsConfig.getFieldIndex(); jndx < m_fieldList.size(); ++jndx) {
							m_fieldList.get(jndx).setFieldIndex(jndx);
						} // end for
					} // end if
				} // end if
			} // end if
		}

		/**
		 * Inserts a config at its requested index and keeps the field indexes equal to list
		 * positions. Configs already in the list, as judged by equals, leave the list unchanged.
		 * An index past the end appends: with three entries and index 5, the index becomes 3. An
		 * index of 0 or less inserts at the front.
		 */
		public void addFieldToList (DataxferDbWizardFieldDetailsConfig fieldConfig) {

			if (fieldConfig != null){

				int jndx = fieldConfig.getFieldIndex ();

				if (m_fieldList == null){

					if (jndx < 0)
						jndx = 0;

					m_fieldList = new ArrayList<DataxferDbWizardFieldDetailsConfig>(jndx+1);
					m_fieldList.add(jndx, fieldConfig);
				}
				else {
					// already in the list: the list is left unchanged
					if ( m_fieldList.contains(fieldConfig)){

						if (getFieldFromList(fieldConfig.getFieldName()) != null){
							new DataxferDbWizardFieldDetailsConfig(fieldConfig);

						} // end if
					} // endif
					else {
						// Not in Field List
						// Set to right index and add
						if (jndx > 0 && jndx < m_fieldList.size()){
							// An index strictly inside the list shifts the entries from that
							// position onward one place to the right. The loop below then
							// renumbers them.
							m_fieldList.add(fieldConfig.getFieldIndex(), fieldConfig);
						} // end if
						else if ( jndx >= m_fieldList.size ()){
							//set to highest index and add
							fieldConfig.setFieldIndex(m_fieldList.size());
							// Also covers an empty list with index 0: since 0 is not greater than
							// 0 but is at least the size 0, the config is appended with index 0.
							m_fieldList.add(fieldConfig);

						} // end else if
						else if ( jndx <= 0 ){
							//set to index 0 and add
							fieldConfig.setFieldIndex(0);
							m_fieldList.add(0, fieldConfig);


						} // end else if

						// Only entries after the inserted one need new indexes; those before it
						// did not move.
						for (int kndx = (fieldConfig.getFieldIndex() + 1); kndx < m_fieldList.size();++kndx){
							m_fieldList.get(kndx).setFieldIndex(kndx);
						} // end for
					} // end else

				} //end else
			} // end if
		}

		/**
		 * Returns the first entry whose field name matches the column name ignoring case, or null
		 * when none matches.
		 */
		public DataxferDbWizardFieldDetailsConfig getFieldFromList (String columnName){
			DataxferDbWizardFieldDetailsConfig retroDefConfig = null;

			if (m_fieldList != null){

				for ( DataxferDbWizardFieldDetailsConfig currentConfig:m_fieldList){

					if ( currentConfig.getFieldName().equalsIgnoreCase(columnName)){
						retroDefConfig = currentConfig;
						break;
					} // end if
				} // end for
			}
			return retroDefConfig;
		}
		/**
		 * Returns the live list, so changes made by callers bypass the index bookkeeping in the
		 * add and remove methods.
		 */
		public List<DataxferDbWizardFieldDetailsConfig> getFieldList(){

			return m_fieldList;
		}

	}


	/**
	 * Savable settings record for the scan defaults. The three setting keys below are written by
	 * save and read back in the ScanOptions constructor.
	 */
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static class ScanConfig extends AcsAbstractSavable {
		/**
		 * Identifies this record in the settings store; ScanOptions looks it up by this key.
		 */
		protected static final String DT_SCAN_OPTIONS = "DataxferScanConfig";

		protected static final String DT_SCAN_CHAR_TYPE = "DataxferScanCharType";

		protected static final String DT_SCAN_NUM_TYPE = "DataxferScanNumType";

		protected static final String DT_SCAN_CHAR_CCSID = "DataxferScanCharCcsid";

		/**
		 * The save and restore hooks need no extra work, because the settings are plain strings.
		 */
		public void prepareForSave() {
			// no special condition
		}

		public void restoreBegin() {
			// no special condition
		}

		public void restoreDone(String error) throws AcsCorruptedSavableException {
			// no special condition
		}

		/**
		 * Stores each value as a string setting, with the CCSID in decimal form such as "-1" or
		 * "37". The whole record is then passed to the client environment for saving. The setting
		 * key names must match those read in the ScanOptions constructor.
		 */
		public void save(DttCharDataTypes charType, DttNumericDataTypes numType, int charCcsid) throws AcsSettingsManagerException {
			super.addSetting(new AcsSetting(ScanConfig.DT_SCAN_CHAR_TYPE, charType.getStringValue()), true);
			super.addSetting(new AcsSetting(ScanConfig.DT_SCAN_NUM_TYPE,  numType.getStringValue() ), true);
			super.addSetting(new AcsSetting(ScanConfig.DT_SCAN_CHAR_CCSID, charCcsid + ""),            true);
			DataxferClientEnv.getEnvironmentInstance().saveSettings(this);
		}

		/**
		 * Must stay equal to DT_SCAN_OPTIONS, because the constructor's getSettings lookup uses
		 * that constant.
		 */
		public String getUniqueKey() {
			return ScanConfig.DT_SCAN_OPTIONS;
		}
	}
}
