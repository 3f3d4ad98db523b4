/*
 * Keeps the settings of a download transfer profile as string keys in the inherited iniFile. Each
 * setting has a getter and a setter: getters read a fixed section and key and fall back to the
 * key's default through an enum converter, a DtBool parse or an integer parse, and setters write
 * the string form back. The constructors reset iniFile to defaults and then overlay date, time and
 * decimal settings from the client locale; given a path, they also load a profile through the
 * superclass reader. A profile in the iAWin layout loads only through that constructor, since the
 * readFile override rejects it, and convertToAcsDtf rewrites it into the ACS layout in place.
 * writeFile rebuilds the library list, drops keys that do not fit the chosen file type and saves
 * only when the profile counts as converted.
 */
package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.ini.AcsIniFileKey;
import com.ibm.iaccess.base.ini.AcsIniFileSection;
import com.ibm.iaccess.base.ini.AcsIniValueConverters.EnumValueConverter2;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsLineSeparator;
import com.ibm.iaccess.dataxfer.DataxferConst.DtBool;
import com.ibm.iaccess.dataxfer.DataxferConst.DtClientFileType;
import com.ibm.iaccess.dataxfer.DataxferConst.DtConvType;
import com.ibm.iaccess.dataxfer.DataxferConst.DtDateFmt;
import com.ibm.iaccess.dataxfer.DataxferConst.DtDecimalSep;
import com.ibm.iaccess.dataxfer.DataxferConst.DtLocaleDateFormat;
import com.ibm.iaccess.dataxfer.DataxferConst.DtLocaleTimeFormat;
import com.ibm.iaccess.dataxfer.DataxferConst.DtTimeFmt;
import com.ibm.iaccess.dataxfer.DataxferConst.DtVersion;
import com.ibm.iaccess.dataxfer.DataxferConst.DtWarningsBitmap;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfCapAlign;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfClientInfoSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfCrtOpt;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfDataTransferFromSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfDateTimeLoc;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfFileOpsBitmap;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfHostInfoSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfHtmlConvInd;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfHtmlSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfMaxRowsBehavior;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfMinRowsBehavior;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfOutputDevice;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfPropertiesSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfRowVerticalAlignment;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTableAlignment;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTableBitmap;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTableWidthOption;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTextSize;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTextStyleBitmap;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferConnection;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferLibListEntry;
import com.ibm.iaccess.dataxfer.app.DataxferLibraryListEdit;
import com.ibm.iaccess.dataxfer.app.DataxferWarning;
import java.io.File;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" +
        " Schedule Contract with Example Corp.\n")
public class DataxferDownloadAttrs extends DataxferAttrs implements DataxferConnectionAttrs {
    
    /**
     * True when iniFile holds an ACS-layout profile or was built without a file. writeFile saves
     * nothing while it is false, and convertToAcsDtf returns at once while it is true. The
     * readFile override sets it to false just before it rejects an iAWin profile.
     */
    private boolean m_isACSConverted = true;
    
    /**
     * File extension for ACS dtfx files.
     */
    public static final String EXTENSION_ACS = "dtfx";
    
    /**
     * File extension for iAWin dtf files.
     */
    public static final String EXTENSION_IAWIN = "dtf";
    
    /*
     * Value converters.
     */
    
    private final EnumValueConverter2<DataxferConst.DtfOutputDevice> parser_DtfOutputDevice;
    /**
     * Each converter turns a stored string into one enum type, using the fallback constant the
     * caller passes, usually the key's default enum. These fields are assigned in the constructor
     * after setLocaleSpecificAttributes runs, so they are still null during that call.
     */
    private final EnumValueConverter2<DataxferConst.DtfCrtOpt> parser_DtfCrtOpt;
    private final EnumValueConverter2<DataxferConst.DtfHtmlConvInd> parser_DtfHtmlConvInd;
    private final EnumValueConverter2<DataxferConst.DtfDateTimeLoc> parser_DtfDateTimeLoc;
    private final EnumValueConverter2<DataxferConst.DtfTableAlignment> parser_DtfTableAlignment;
    private final EnumValueConverter2<DataxferConst.DtfTableWidthOption> parser_DtfTableWidthOption;
    private final EnumValueConverter2<DataxferConst.DtfMaxRowsBehavior> parser_DtfMaxRowsBehavior;
    private final EnumValueConverter2<DataxferConst.DtfMinRowsBehavior> parser_DtfMinRowsBehavior;
    private final EnumValueConverter2<DataxferConst.DtfCapAlign> parser_DtfCapAlign;
    private final EnumValueConverter2<DataxferConst.DtfTextSize> parser_DtfTextSize;
    private final EnumValueConverter2<DataxferConst.DtfRowVerticalAlignment> parser_DtfRowVerticalAlignment;
    private final EnumValueConverter2<DataxferConst.DtfRowHorizontalAlignment> parser_DtfRowHorizontalAlignment;

    /**
     * Filled by convertToAcsDtf, which adds one warning when an ANSI or ASCII conversion type is
     * mapped to another encoding. Nothing in this class empties it, and a profile converts at most
     * once, so it holds at most one entry from this class.
     */
    private final List<DataxferWarning> dtCvtWarningList = new ArrayList<DataxferWarning>();
    
    /**
     * Connection password kept only in memory. It starts as null, and the getter returns whatever
     * setPropertiesUserPwd last stored.
     */
    private String m_conn_pwd = null;

    // Library List File Edits
    private DataxferLibraryListEdit<DataxferLibListEntry> m_libList = null;
    
    /**
     * Builds a profile with no backing file. iniFile is first reset to the defaults of the
     * sections that DtfSection.acsValues() returns, and then the locale-derived date, time and
     * decimal settings overwrite some of those defaults.
     */
    public DataxferDownloadAttrs(DataxferConst.DataxferOrigin origin) {
        super(origin);
        // The reset must come before setLocaleSpecificAttributes, because a later reset would undo
        // the locale values that call writes.
        iniFile.resetToDefaults(DataxferConst.DtfSection.acsValues());
        // Runs before the converter fields below are assigned. The setters it calls write only
        // through iniFile, so they never touch the still-null converters; calling a getter here
        // that uses one of them would throw a NullPointerException.
        setLocaleSpecificAttributes();

        // Value converters.
        this.parser_DtfOutputDevice = new EnumValueConverter2<DtfOutputDevice>(DtfOutputDevice.class);
        this.parser_DtfCrtOpt = new EnumValueConverter2<DtfCrtOpt>(DtfCrtOpt.class);
        this.parser_DtfHtmlConvInd = new EnumValueConverter2<DtfHtmlConvInd>(DtfHtmlConvInd.class);
        this.parser_DtfDateTimeLoc = new EnumValueConverter2<DtfDateTimeLoc>(DtfDateTimeLoc.class);
        this.parser_DtfTableAlignment = new EnumValueConverter2<DtfTableAlignment>(DtfTableAlignment.class);
        this.parser_DtfTableWidthOption = new EnumValueConverter2<DtfTableWidthOption>(DtfTableWidthOption.class);
        this.parser_DtfMaxRowsBehavior = new EnumValueConverter2<DtfMaxRowsBehavior>(DtfMaxRowsBehavior.class);
        this.parser_DtfMinRowsBehavior = new EnumValueConverter2<DtfMinRowsBehavior>(DtfMinRowsBehavior.class);
        this.parser_DtfCapAlign = new EnumValueConverter2<DtfCapAlign>(DtfCapAlign.class);
        this.parser_DtfTextSize = new EnumValueConverter2<DtfTextSize>(DtfTextSize.class);
        this.parser_DtfRowVerticalAlignment = new EnumValueConverter2<DtfRowVerticalAlignment>(DtfRowVerticalAlignment.class);
        this.parser_DtfRowHorizontalAlignment = new EnumValueConverter2<DtfRowHorizontalAlignment>(
                DtfRowHorizontalAlignment.class);
        m_isACSConverted = true;
    }
    
    /**
     * Builds a profile from a file. The result can be in either layout, and isDtfConverted shows
     * whether convertToAcsDtf still has work to do.
     */
    public DataxferDownloadAttrs(DataxferConst.DataxferOrigin origin, String filepath) throws DataxferException {
        this(origin);
        // Calls DataxferAttrs.readFile directly, not the override in this class. An iAWin profile
        // is therefore accepted here and left for convertToAcsDtf instead of being rejected.
        super.readFile(filepath);
        // An ACS profile counts as converted; any other profile is marked file-loaded. Every
        // object built without a file path keeps the flag true.
        m_isACSConverted = isACSFileRead();
    }
    
    /**
     * Stores only the reference. updateLibraryList reads the list when writeFile runs, so changes
     * made to it after this call still count. With null, writeFile leaves the LibraryList section
     * as it was loaded.
     */
    public void setLibraryListEdit(DataxferLibraryListEdit<DataxferLibListEntry> libList) {
        m_libList = libList;
    }
    
    @Override
    public DataxferLibraryListEdit<DataxferLibListEntry> getLibraryListEdit() {
        // Returns null until setLibraryListEdit has been called.
        return m_libList;
    }
    
    /**
     * Returns the field itself, not a copy. Callers see warnings that a later convertToAcsDtf call
     * adds, and changes they make to the list affect this object.
     */
    public List<DataxferWarning> getConversionWarningList() {
        return dtCvtWarningList;
    }
    
    /**
     * Takes its defaults from the locale of the shared DataxferClientEnv instance. The date format
     * and time format are always written, but each separator is written only for the formats whose
     * pattern uses it.
     */
    private final void setLocaleSpecificAttributes() {
        DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
        Locale locale = env.getLocale();
        char sep;

        // Set date format and separator from the locale
        DtDateFmt ldf = DtLocaleDateFormat.getDateFormat(locale);

        setOptionsDateFmt(ldf);
        // These three formats are the ones whose patterns in getDateFormatString contain a %1$s
        // slot. The other formats have their punctuation built into the pattern, so a stored
        // separator would have no effect on them.
        if (ldf.equals(DtDateFmt.DMY)
                || ldf.equals(DtDateFmt.MDY)
                || ldf.equals(DtDateFmt.YMD)) {
            // Set separator only
            // for DMY/MDY/YMD only.
            setOptionsDateSep(DtLocaleDateFormat.getDateSeparator(locale));
        }

        // Set time format and separator
        DtTimeFmt ltf = DtLocaleTimeFormat.getTimeFormat(locale);

        setOptionsTimeFmt(ltf);
        // HMS is the only time format whose pattern in getTimeFormatString takes the separator.
        if (ltf.equals(DtTimeFmt.HMS)) {
            setOptionsTimeSep(DtLocaleTimeFormat.getTimeSeparator(locale));
        }

        // Set Decimal Separator using the decimal separator
        DecimalFormatSymbols df = new DecimalFormatSymbols(locale);

        // DecimalFormatSymbols gives the decimal mark of the locale, for example ',' for a German
        // locale and '.' for an English one.
        sep = df.getDecimalSeparator();

        // Any decimal mark other than '.' or ',' leaves the DecimalSep value that resetToDefaults
        // put in place.
        if (sep == '.') {
            setOptionsDecimalSep(DtDecimalSep.Period);
        } else if (sep == ',') {
            setOptionsDecimalSep(DtDecimalSep.Comma);
        }
    }
    
    /**
     * getOptionsDateSep has already removed the square brackets that setOptionsDateSep wraps
     * around the value, so this returns the bare separator string.
     */
    public String getDateSeparator() {
        return (getOptionsDateSep().getStringValue());
    }
    
    /**
     * Builds a date pattern for the stored format and fills every %1$s slot with the date
     * separator. For example, MDY with a '-' separator becomes "MM-dd-yy". Patterns without a slot
     * ignore the extra String.format argument, so USA, JUL, ISO, EUR and JIS keep their fixed
     * punctuation.
     */
    public String getDateFormatString() {
        DtDateFmt dateFmt = getOptionsDateFmt();
        String tmpDateFmtStrNoSep = "";
        
        // A format constant not listed in the cases leaves the pattern empty, and the method then
        // returns an empty string.
        switch (dateFmt) {
            case USA:
                // MM/dd/yyyy
                tmpDateFmtStrNoSep = "MM/dd/yyyy";
                break;
            case MDY:
                // MM.dd.yy
                tmpDateFmtStrNoSep = "MM%1$sdd%1$syy";
                break;
            case YMD:
                // yy.MM.dd
                tmpDateFmtStrNoSep = "yy%1$sMM%1$sdd";
                break;
            // In the usual Java date-pattern letters, DDD is the day of the year, so this gives a
            // two-digit year followed by a three-digit day number.
            case JUL:
                // yy/DDD
                tmpDateFmtStrNoSep = "yy/DDD";
                break;
            case ISO:
                // yyyy-MM-dd
                tmpDateFmtStrNoSep = "yyyy-MM-dd";
                break;
            case EUR:
                // dd.MM.yyyy
                tmpDateFmtStrNoSep = "dd.MM.yyyy";
                break;
            case JIS:
                // yyyy-MM-dd
                tmpDateFmtStrNoSep = "yyyy-MM-dd";
                break;
            case DMY:
                // dd.MM.yy
                tmpDateFmtStrNoSep = "dd%1$sMM%1$syy";
                break;
        }

        // The separator is argument 1 of String.format. With YMD and a '.' separator,
        // "yy%1$sMM%1$sdd" becomes "yy.MM.dd".
        return String.format(tmpDateFmtStrNoSep, getDateSeparator());
    }
    
    /**
     * The time separator with its storage brackets already removed by getOptionsTimeSep.
     */
    private String getTimeSeparator() {
        return (getOptionsTimeSep().getStringValue());
    }
    
    /**
     * Only HMS substitutes the separator. ISO and EUR share the fixed dotted form, USA uses a
     * 12-hour clock with an AM/PM marker, and JIS uses colons. A format constant not listed gives
     * an empty string.
     */
    public String getTimeFormatString() {
        String tmpTimeFmtStrNoSep = "";
        DtTimeFmt timeFmt = getOptionsTimeFmt();
        
        switch (timeFmt) {
            case HMS:
                // HH.mm.ss
                tmpTimeFmtStrNoSep = "HH%1$smm%1$sss";
                break;
            case ISO:
            case EUR:
                // HH.mm.ss
                tmpTimeFmtStrNoSep = "HH.mm.ss";
                break;
            case USA:
                // hh:mm a
                tmpTimeFmtStrNoSep = "hh:mm a";
                break;
            case JIS:
                // HH:mm:ss
                tmpTimeFmtStrNoSep = "HH:mm:ss";
                break;
        }
        
        // With HMS, a ':' separator gives "HH:mm:ss" and a '.' separator gives "HH.mm.ss". For the
        // fixed patterns the argument is ignored.
        return String.format(tmpTimeFmtStrNoSep, getTimeSeparator());
    }
    
    // Property Section Methods
    private DataxferConst.DtfSection getDataTransferFromSectioniAWin() {
        // The DataTransferFrom section as it is named in iAWin profiles. It holds the version key
        // that isIAWinFileRead checks, and convertToAcsDtf removes the whole section once the ACS
        // version key has been written.
        return DataxferConst.DtfSection.DataTransferFromiAWin;
    }
    
    /**
     * The ACS DataTransferFrom section. Its Version key is what isACSFileRead checks, and
     * writeFile passes this section's name to the superclass writer.
     */
    private DataxferConst.DtfSection getDataTransferFromSection() {
        return DataxferConst.DtfSection.DataTransferFrom;
    }
    
    /**
     * HostInfo section, read and written by the database, host file and host name accessors.
     */
    private DataxferConst.DtfSection getHostInfoSection() {
        return DataxferConst.DtfSection.HostInfo;
    }
    
    /**
     * The section for the SQL clause keys, the full statement key and the two SQL flags.
     */
    private DataxferConst.DtfSection getSqlSection() {
        return DataxferConst.DtfSection.Sql;
    }

    /**
     * The Options section, which holds the date, time, decimal, sort and language settings.
     */
    private DataxferConst.DtfSection getOptionsSection() {
        return DataxferConst.DtfSection.Options;
    }
    
    /**
     * The Properties section, which holds both ACS keys and the iAWin-suffixed keys that
     * convertToAcsDtf translates and removes.
     */
    private DataxferConst.DtfSection getPropertiesSection() {
        return DataxferConst.DtfSection.Properties;
    }
    
    /**
     * The section whose numbered keys hold the library list. updateLibraryList clears and rewrites
     * it on each writeFile when an edit list is attached.
     */
    private DataxferConst.DtfSection getLibraryListSection() {
        return DataxferConst.DtfSection.LibraryList;
    }

    /**
     * Rewrites an iAWin profile in iniFile into the ACS layout in place. Each iAWin-specific key
     * is copied or decoded into its ACS keys and then removed, and the converted flag is set at
     * the end. fdfFile replaces the stored FDF path when the profile keeps one, and parentPath is
     * the directory used to resolve the stored client file location. It throws for an unsupported
     * file type or a Printer device, and changes made before the throw remain in iniFile.
     */
    public void convertToAcsDtf(String fdfFile, String parentPath) throws DataxferException
    {
        // Returns without change unless the iAWin version key equals iAWinVersion2 and the profile
        // is not yet converted. A profile marked iAWinVersion1 is not converted. Because the flag
        // becomes true at the end, a second call does nothing.
        if (!isIAWinFileRead() || isDtfConverted()) return;

        //copy over the ClientFileType first, the checks below read it
        iniFile.addKeyValue(DtfSection.ClientInfo.getSectionName(), getClientInfoClientFileTypeKey().getKeyName(), getClientInfoClientFileTypeiAWin().getStringValue());

        // The iAWin key is removed right after it is copied, so the type lookup below reads only
        // the ACS key.
        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoClientFileTypeiAWinKey()); //remove the iAWin attribute

        //only convert Text, UnicodeText, HTML or the file types ACS supports

        boolean supportedFileType = false;

        // Reads back the value just copied. If the iAWin key was absent, the copy holds the string
        // form of that key's default enum.
        DtClientFileType fileType = getClientInfoClientFileType();

        // Text, UnicodeText and Html are accepted directly. Any other type is accepted only if it
        // is one of DtClientFileType.acsValues().
        switch(fileType)
        {
            case Text:
            case UnicodeText:
            case Html:
                supportedFileType = true;
            break;

            default:
                DtClientFileType[] types = DtClientFileType.acsValues();
                for (DtClientFileType type : types) {
                    if (type == fileType) {
                        supportedFileType = true;

                    }
                }
            break;
        }

        if (!supportedFileType) {
            // The file type key has already been moved at this point, so a caller that catches
            // this exception holds a partly changed profile.
            throw DataxferException.unsupportedOrInvalidFileType();//Throw an exception, we can't convert these file types!
        }

        //copy over the DtfVersion
        iniFile.addKeyValue(getDataTransferFromSection().getSectionName(), getDtfVersionKey().getKeyName(), DtVersion.AcsVersion1.getStringValue()); // only time we convert is to get to version 1
        // Removing the iAWin section after the ACS version is written makes isIAWinFileRead false
        // and isACSFileRead true from here on.
        iniFile.removeSection(getDataTransferFromSectioniAWin());

        //copy over any data file location
        String fileLocation = iniFile.getKeyValue(DtfSection.ClientInfo, getClientInfoClientFileiAWinKey());

        if ((null != fileLocation) && (!fileLocation.isEmpty()))
        {
            // A non-empty location is joined with parentPath through
            // AcsFile.getFromParentAndChild, and the resulting path is stored. A null parentPath
            // passes a null parent, so handling the bare location is left to that method.
            fileLocation = AcsFile.getFromParentAndChild(null == parentPath ? null : new AcsFile(parentPath), fileLocation).getPath();

            iniFile.addKeyValue(DtfSection.ClientInfo.getSectionName(), DtfClientInfoSection.ClientFile.getKeyName(), fileLocation);
        }
        else
        {
            // When the stored location is missing or empty, ClientFile gets the result of
            // getClientInfoClientFileiAWin: the key default when the key is missing, or the empty
            // string when the key is present but empty.
            iniFile.addKeyValue(DtfSection.ClientInfo.getSectionName(), DtfClientInfoSection.ClientFile.getKeyName(), getClientInfoClientFileiAWin());
        }
        // The iAWin key is removed on both branches, so only ClientFile remains.
        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoClientFileiAWinKey()); //remove the iAWin attribute

        //Copy over the ClientInfo File Option bitmap
        int options = getClientInfoFileOptionBitmap();

        // The spreadsheet and padding flags are all decoded from the one FileOpsBitmap integer,
        // and each decoder is given fileType as context.
        boolean enableSpreadSheetOverflow = DtfFileOpsBitmap.getSheetOverflowOn(options, fileType).getBooleanValue();

        boolean enableSpreadSheetHeadings = DtfFileOpsBitmap.getSheetHeadingsOn(options, fileType).getBooleanValue();

        boolean enableSecondaryHeadings = DtfFileOpsBitmap.getSheetSecondaryHeadingsOn(options, fileType).getBooleanValue();

        // Secondary headings stay on only when overflow and headings are both on. For example,
        // overflow on, headings off and secondary on ends with secondary off.
        if (!enableSpreadSheetOverflow && enableSecondaryHeadings) {
            enableSecondaryHeadings = false;
        }

        if (!enableSpreadSheetHeadings && enableSecondaryHeadings)	{
            enableSecondaryHeadings = false;
        }

        setClientInfoEnableSpreadSheetOverflow(enableSpreadSheetOverflow);
        setClientInfoEnableSpreadSheetHeadings(enableSpreadSheetHeadings);
        setClientInfoEnableSecondaryHeadings(enableSecondaryHeadings);
        setClientInfoTruncateEndSpaces(DtfFileOpsBitmap.getTruncateTrailingSpaces(options, fileType).getBooleanValue());
        setClientInfoPadNumericFields(DtfFileOpsBitmap.getPadNumericFields(options, fileType).getBooleanValue());
        setClientInfoPadNumericFieldsWithLeadingSpaces(DtfFileOpsBitmap.getPadNumericFieldsWithLeadingSpaces(options, fileType).getBooleanValue());
        setClientInfoPadNumericFieldsWithLeadingZeros(DtfFileOpsBitmap.getPadNumericFieldsWithLeadingZeros(options, fileType).getBooleanValue());

        // addBOM is read before the bitmap key is removed below. Later it decides between the BOM
        // and plain encoding names for UTF8, ClientUnicode and ServerUnicode.
        boolean addBOM = DtfFileOpsBitmap.getAddBom(options, fileType).getBooleanValue();

        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoFileOptionBitmapKey()); // we're done with it
        // ASCIITruncation is removed without being copied to any other key.
        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoASCIITruncationKey());

        // The device is read once, and this local value is reused below. The UnicodeText check
        // therefore still sees Html even after the stored device has been reset to File.
        DtfOutputDevice outputDevice = getClientInfoOutputDevice();

        if (outputDevice == DtfOutputDevice.Html)  {
            this.setClientInfoOutputDevice(DtfOutputDevice.File);   //reset it (to file), but turn on the html option
            this.setClientInfoClientFileType(DtClientFileType.Html);
        }   else  if (outputDevice == DtfOutputDevice.Printer)  {
            // A Printer device cannot be converted. As with the file type check, the keys already
            // changed stay changed.
            throw DataxferException.unsupportedOrInvalidDeviceType();//Throw an exception, we can't convert this device type!
        }

        //we will need to convert from UnicodeText to Text if that is the case
        if (fileType == DtClientFileType.UnicodeText && outputDevice != DtfOutputDevice.Html) {
            // This runs after the Html device reset and checks the original type, so a UnicodeText
            // file is stored as Text unless the Html device set the Html file type.
            setClientInfoClientFileType(DtClientFileType.Text);
        }

        //handle the conversion type

        if (this.getClientInfoConvType().equals(DtConvType.Other)) //if the "other" CCSID is being used, we must look up the JAVA name for this CCSID
        {
            // This branch runs only when the conversion type is Other, so this returns the stored
            // OtherCcsid number, or 0 when that key is missing.
            int otherCCSID = getClientInfoOtherCCSID();

            // For the four Unicode CCSID constants below, the lookup result is replaced by a fixed
            // Java charset name: big-endian UTF-16 for the first two, little-endian for the third
            // and UTF-8 for the last.
            String encoding = DataxferConnection.getCcsidEncoding(otherCCSID);

            switch (otherCCSID) {
                case DataxferConst.UNICODE_BE_CCSID:
                case DataxferConst.UTF16BE_CCSID: {

                    encoding = "UTF-16BE";

                    break;
                }
                case DataxferConst.UTF16LE_CCSID: {

                    encoding = "UTF-16LE";

                    break;
                }
                case DataxferConst.UTF8_CCSID: {
                    encoding = "UTF-8";

                    break;
                }
                default:
                    break;
            }

            // Any other CCSID keeps whatever DataxferConnection.getCcsidEncoding returned for it.
            this.setClientInfoFileEncoding(encoding);
        }
        else if (this.getClientInfoConvType().equals(DtConvType.Ansi))
        {
            //We are just going to write it with the ANSI CCSID for you (and warn you about it!)
            String ansiEncoding = System.getProperty("file.encoding");

            // When file.encoding is unset or empty, the FileEncoding key keeps its earlier value.
            // The warning below is still added and carries that null or empty name.
            if ((null != ansiEncoding) && (!ansiEncoding.isEmpty()))
            {
                this.setClientInfoFileEncoding(DataxferUtil.getCanonicalEncodingName(ansiEncoding));
            }

            dtCvtWarningList.add(DataxferWarning.ConvertToEncodingWarning("ANSI", ansiEncoding));
        }
        else if (this.getClientInfoConvType().equals(DtConvType.Ascii)) //we will only write this in UTF-8!
        {
            //We are just going to write it with UTF-8 (and warn you about it!)
            this.setClientInfoFileEncoding("UTF-8");

            dtCvtWarningList.add(DataxferWarning.ConvertToEncodingWarning("ASCII", "UTF-8"));
        }
        else if (this.getClientInfoConvType().equals(DtConvType.Utf8))
        {
            // UTF8 with the BOM bit set is stored under the name "UTF-8-BOM"; without the bit it
            // is stored as plain "UTF-8".
            if (addBOM)
                this.setClientInfoFileEncoding("UTF-8-BOM");
            else
                this.setClientInfoFileEncoding("UTF-8");
        }
        else if (this.getClientInfoConvType().equals(DtConvType.ClientUnicode))
        {
            // ClientUnicode without a BOM becomes little-endian "UTF-16LE". With the BOM bit it
            // becomes "UTF-16".
            if (addBOM)
                this.setClientInfoFileEncoding("UTF-16");
            else
                this.setClientInfoFileEncoding("UTF-16LE");
        }
        else if (this.getClientInfoConvType().equals(DtConvType.ServerUnicode))
        {
            // ServerUnicode differs from ClientUnicode only when there is no BOM, where it picks
            // big-endian "UTF-16BE".
            if (addBOM)
                this.setClientInfoFileEncoding("UTF-16");
            else
                this.setClientInfoFileEncoding("UTF-16BE");
        }
        else
        {
            // Any conversion type not matched above is stored as UTF-8.
            this.setClientInfoFileEncoding("UTF-8");
        }

        // These keys are removed only after every branch above has read the conversion type and
        // CCSID. Removing them earlier would make getClientInfoConvType return its default.
        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoOtherCCSIDKey());

        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoConvTypeKey());

        //************************************************************************
        //Now, save those HTML attributes!
        //************************************************************************

        int capStyle = 			getHtmlCapStyleBitmap();
        // All four bitmaps are read into locals before any of their keys is removed below.
        int hdrRowStyle = 		getHtmlRowStyleHdrBitmap();
        int genRowStyle = 		getHtmlRowStyleGenBitmap();
        int tableBitmap = 		getHtmlTableBitmap();

        // The Default setter runs first because, when given true, it clears bold, italic, fixed
        // width and underline; the setters after it then write the bitmap's own bits. For example,
        // a caption bitmap with both the Default and Bold bits set ends with Default true and Bold
        // true.
        this.setHtmlCapStyleDefault(DtfTextStyleBitmap.Default.getValue(capStyle).getBooleanValue());
        this.setHtmlCapStyleBold(DtfTextStyleBitmap.Bold.getValue(capStyle).getBooleanValue());
        this.setHtmlCapStyleItalic(DtfTextStyleBitmap.Italic.getValue(capStyle).getBooleanValue());
        this.setHtmlCapStyleFixWidth(DtfTextStyleBitmap.FixedWidth.getValue(capStyle).getBooleanValue());
        this.setHtmlCapStyleUnderline(DtfTextStyleBitmap.Underline.getValue(capStyle).getBooleanValue());
        // The caption bitmap key is removed once its five flags are stored. The header and general
        // row bitmaps below follow the same order.
        iniFile.removeKey(DtfSection.Html, getHtmlCapStyleBitmapKey());

        //now set the Header style
        this.setHtmlRowHdrStyleDefault(DtfTextStyleBitmap.Default.getValue(hdrRowStyle).getBooleanValue());
        this.setHtmlRowHdrStyleBold(DtfTextStyleBitmap.Bold.getValue(hdrRowStyle).getBooleanValue());
        this.setHtmlRowHdrStyleItalic(DtfTextStyleBitmap.Italic.getValue(hdrRowStyle).getBooleanValue());
        this.setHtmlRowHdrStyleFixWidth(DtfTextStyleBitmap.FixedWidth.getValue(hdrRowStyle).getBooleanValue());
        this.setHtmlRowHdrStyleUnderlined(DtfTextStyleBitmap.Underline.getValue(hdrRowStyle).getBooleanValue());
        iniFile.removeKey(DtfSection.Html, getHtmlRowStyleHdrBitmapKey());

        //now set the General style
        this.setHtmlGenStyleDefault(DtfTextStyleBitmap.Default.getValue(genRowStyle).getBooleanValue());
        this.setHtmlGenStyleBold(DtfTextStyleBitmap.Bold.getValue(genRowStyle).getBooleanValue());
        this.setHtmlGenStyleItalic(DtfTextStyleBitmap.Italic.getValue(genRowStyle).getBooleanValue());
        this.setHtmlGenStyleFixWidth(DtfTextStyleBitmap.FixedWidth.getValue(genRowStyle).getBooleanValue());
        this.setHtmlGenStyleUnderlined(DtfTextStyleBitmap.Underline.getValue(genRowStyle).getBooleanValue());
        iniFile.removeKey(DtfSection.Html, getHtmlRowStyleGenBitmapKey());

        //copy over table attributes.

        this.setHtmlTabBInd(DtfTableBitmap.EnableBorderWidth.getValue(tableBitmap).getBooleanValue());
        this.setHtmlTabCPInd(DtfTableBitmap.EnableCellPadding.getValue(tableBitmap).getBooleanValue());
        this.setHtmlTabCSInd(DtfTableBitmap.EnableCellSpacing.getValue(tableBitmap).getBooleanValue());
        this.setHtmlTabColsInd(DtfTableBitmap.EnableNumberOfColumns.getValue(tableBitmap).getBooleanValue());
        this.setHtmlTabRowsInd(DtfTableBitmap.EnableNumberOfRows.getValue(tableBitmap).getBooleanValue());
        this.setHtmlTabWidthInd(DtfTableBitmap.EnableTableWidth.getValue(tableBitmap).getBooleanValue());
        this.setHtmlColHeaderInd(DtfTableBitmap.IncludeColumnNames.getValue(tableBitmap).getBooleanValue());
        iniFile.removeKey(DtfSection.Html, getHtmlTableBitmapKey());

        // FdfFormat is removed without a replacement.
        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoFdfFormatKey());

        //copy over the Properties
        {
            // DisplayLongSchemaNames
            this.setPropertiesDisplayLongSchemaNames(getPropertiesDisplayLongSchemaNamesiAWin());
            // Each iAWin property is read before its key is removed, because its getter would
            // otherwise return the key default.
            iniFile.removeKey(getPropertiesSection(), getPropertiesDisplayLongSchemaNamesiAWinKey()); // remove the iAWin attribute

            // DisplayLongTableNames
            this.setPropertiesDisplayLongTableNames(getPropertiesDisplayLongTableNamesiAWin());
            // getPropertiesDisplayLongTableNamesiAWin returns the negation of its stored flag, so
            // a stored iAWin value of True is written here as false. The schema and column flags
            // are copied unchanged.
            iniFile.removeKey(getPropertiesSection(), DtfPropertiesSection.DisplayLongTableNamesiAWin); // remove the iAWin attribute

            // DisplayLongColumnNames
            this.setPropertiesDisplayLongColumnNames(getPropertiesDisplayLongColumnNamesiAWin());
            // The ShowWarnings value that follows is derived from the iAWin integer by
            // DtWarningsBitmap.getShowWarnings.
            iniFile.removeKey(getPropertiesSection(), getPropertiesDisplayLongColumnNamesiAWinKey()); // remove the iAWin attribute

            //ShowWarnings
            this.setPropertiesShowWarnings(DtWarningsBitmap.getShowWarnings(this.getPropertiesShowWarningsiAWin()).getBooleanValue());
        }

        // Only the name part of the stored FDF path is tested. An empty stored path gives an empty
        // name and leaves the FdfFile key as it is.
        String strFileName = new File(this.getClientInfoFdfFile()).getName();

        if ((null != strFileName) && (!strFileName.isEmpty()))
        {
            // When the profile uses or saves an FDF, the stored path is replaced by the caller's
            // fdfFile; otherwise the key is removed.
            if (this.getClientInfoUseOrSaveFdf())
                this.setClientInfoFDFFile(fdfFile);//reset it to our current fdf default file
            else
                iniFile.removeKey(DtfSection.ClientInfo, getClientInfoFDFFileKey());//remove it, it's no longer used!
        }

        // The Printer section is detected only by its CPI key and is emptied rather than removed.
        if (hasPrinterSection())
            iniFile.clearSection(DtfSection.Printer);

        // Marks the profile converted. This lets writeFile save it and makes later calls to this
        // method return at once.
        m_isACSConverted = true;
    }

    /**
     * Returns the raw iAWin version string, or null when the section or key is missing.
     * isIAWinFileRead and isIAWinFilePreviousVersion compare it with the two iAWin version
     * constants.
     */
    private String getIAWinDtfVersion() {
        return iniFile.getKeyValue(getDataTransferFromSectioniAWin().getSectionName(), getDtfVersionKeyiAWin().getKeyName());
    }

    /**
     * Returns the raw ACS version string, or null when it is missing. convertToAcsDtf writes
     * AcsVersion1 here.
     */
    private String getAcsDtfVersion() {
        return iniFile.getKeyValue(getDataTransferFromSection().getSectionName(), getDtfVersionKey().getKeyName());
    }

    private DtfDataTransferFromSection getDtfVersionKeyiAWin() {
        return DtfDataTransferFromSection.VersioniAWin;
    }

    private DtfDataTransferFromSection getDtfVersionKey() {
        return DtfDataTransferFromSection.Version;
    }

    /**
     * The key default is used only when the key is absent. A stored empty string is returned as
     * the empty string.
     */
    @Override
    public String getHostInfoDatabase()
    {
        DtfSection 			section 		= getHostInfoSection();
        DtfHostInfoSection 	attrSection 	= getHostInfoDatabaseKey();
        String				strVal			= iniFile.getKeyValue(section.getSectionName(), attrSection.getKeyName());

        if (null == strVal) return attrSection.getDefaultValue();

        return strVal;
    }

    private DtfHostInfoSection getHostInfoDatabaseKey() {
        return DtfHostInfoSection.Database;
    }

    //Setters

    public void setHostInfoDatabase(String database)
    {
        // Overwrites the Database key in HostInfo with the value as given.
        DtfSection 				section 		= 	this.getHostInfoSection();
        DtfHostInfoSection 		attribute 		= 	this.getHostInfoDatabaseKey();

        iniFile.addKeyValue(section.getSectionName(), attribute.getKeyName(), database);
    }

    /**
     * Uses the same absent-key fallback as getHostInfoDatabase, with the HostFile key.
     */
    @Override
    public String getHostInfoHostFile()
    {
        DtfSection 			section 		= getHostInfoSection();
        DtfHostInfoSection 	attrSection 	= getHostInfoHostFileKey();
        String				strVal			= iniFile.getKeyValue(section.getSectionName(), attrSection.getKeyName());

        if (null == strVal) return attrSection.getDefaultValue();

        return strVal;
    }

    private DtfHostInfoSection getHostInfoHostFileKey() {
        return DtfHostInfoSection.HostFile;
    }

    //Setters

    public void setHostInfoHostFile(String hostFile)
    {
        // Overwrites the HostFile key in HostInfo.
        DtfSection 				section 		= 	this.getHostInfoSection();
        DtfHostInfoSection 		hostInfoAttr 	= 	this.getHostInfoHostFileKey();

        iniFile.addKeyValue(section.getSectionName(), hostInfoAttr.getKeyName(), hostFile);
    }

    /**
     * Returns the stored host name, or the HostName key default when the key is absent.
     */
    @Override
    public String getHostInfoHostName()
    {
        DtfSection 			section 		= getHostInfoSection();
        DtfHostInfoSection 	attrSection 	= getHostInfoHostNameKey();
        String				strVal			= iniFile.getKeyValue(section.getSectionName(), attrSection.getKeyName());

        if (null == strVal) return attrSection.getDefaultValue();

        return strVal;
    }

    private DtfHostInfoSection getHostInfoHostNameKey() {
        return DtfHostInfoSection.HostName;
    }

    public void setHostInfoHostName(String hostName)
    {
        // Overwrites the HostName key in HostInfo.
        DtfSection 				section 		= 	this.getHostInfoSection();
        DtfHostInfoSection  	hostInfoAttr 	= 	this.getHostInfoHostNameKey();

        iniFile.addKeyValue(section.getSectionName(), hostInfoAttr.getKeyName(), hostName);
    }

    /**
     * Parses the stored device with the OutputDevice converter and falls back to the key's default
     * enum. convertToAcsDtf turns Html into File and rejects Printer.
     */
    public DtfOutputDevice getClientInfoOutputDevice()
    {
        DtfSection              section         = DtfSection.ClientInfo;
        DtfClientInfoSection    attrSection     = getClientInfoOutputDeviceKey();
        String                  strVal          = iniFile.getKeyValue(section.getSectionName(), attrSection.getKeyName());

        return parser_DtfOutputDevice.parse(strVal, (DtfOutputDevice) attrSection.getDefaultEnum());
    }

    /**
     * Shared reader for True/False keys. It looks the key up in the given section and parses it
     * with the inherited DtBool converter, with defaultValue as the fallback.
     */
    private boolean getBoolean(AcsIniFileSection section, AcsIniFileKey key, DtBool defaultValue) {

        String          strVal          = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(strVal, defaultValue).getBooleanValue();
    }

    /**
     * Rebuilds the line separator from two independent flags, each read with its own key default.
     */
    public AcsLineSeparator getClientInfoTextFileLineSeparator()
    {
        boolean crInLineEnding = getBoolean(DtfSection.ClientInfo, DtfClientInfoSection.CRInLineEnding, (DtBool) DtfClientInfoSection.CRInLineEnding.getDefaultEnum());
        boolean lfInLineEnding = getBoolean(DtfSection.ClientInfo, DtfClientInfoSection.LFInLineEnding, (DtBool) DtfClientInfoSection.LFInLineEnding.getDefaultEnum());

        // CR and LF both true give CRLF, only CR gives CR, only LF gives LF, and neither gives
        // DEFAULT.
        return crInLineEnding ? (lfInLineEnding ? AcsLineSeparator.CRLF : AcsLineSeparator.CR) :
            (lfInLineEnding ? AcsLineSeparator.LF : AcsLineSeparator.DEFAULT);
    }

    private DtfClientInfoSection getClientInfoOutputDeviceKey() {
        return DtfClientInfoSection.OutputDevice;
    }

    /**
     * Writes the string form of the device; a null argument throws a NullPointerException at
     * getStringValue.
     */
    public void setClientInfoOutputDevice(DtfOutputDevice outputDevice)
    {
        DtfSection                  section         = DtfSection.ClientInfo;
        DtfClientInfoSection        attrSection     = getClientInfoOutputDeviceKey();

        iniFile.addKeyValue(section.getSectionName(), attrSection.getKeyName(), outputDevice.getStringValue());
    }

    /**
     * Inverse of getClientInfoTextFileLineSeparator. CRLF sets both flags, CR and LF set one each,
     * and DEFAULT, like any other value, sets neither, which reads back as DEFAULT.
     */
    public void setClientInfoTextFileLineSeparator(AcsLineSeparator lineSeparator)
    {
        boolean lfInLineEnding = lineSeparator == AcsLineSeparator.CRLF || lineSeparator == AcsLineSeparator.LF;
        setBoolean(DtfSection.ClientInfo, DtfClientInfoSection.LFInLineEnding, lfInLineEnding);
        boolean crInLineEnding = lineSeparator == AcsLineSeparator.CRLF || lineSeparator == AcsLineSeparator.CR;
        setBoolean(DtfSection.ClientInfo, DtfClientInfoSection.CRInLineEnding, crInLineEnding);
    }
    
    /**
     * Get the name of the client file.
     * Could be "X:\temp\foo.txt"
     * Could be "foo.txt"
     */
    private String getClientInfoClientFileiAWin(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoClientFileiAWinKey();
        final String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // Called only from convertToAcsDtf, which moves this value into ClientFile and removes the
        // iAWin key.
        return (null==value) ? key.getDefaultValue() : value;
    }
    private DataxferConst.DtfClientInfoSection getClientInfoClientFileiAWinKey()
    {
        return DataxferConst.DtfClientInfoSection.ClientFileiAWin;
    }
    /**
     * Get the name of the client file.
     * Could be "X:\temp\foo.txt"
     * Could be "foo.txt"
     */
    @Override
    public String getClientInfoClientFile(
    )
    {
        // getClientInfoClientFileType uses this value to guess a type from the file extension when
        // no type is stored.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = DataxferConst.DtfClientInfoSection.ClientFile;
        final String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return (null==value) ? key.getDefaultValue() : value;
    }
    public void setClientInfoClientFile(String clientFilename)
    {
        // Changing the client file name can change what getClientInfoClientFileType returns when
        // no type key is stored.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = DataxferConst.DtfClientInfoSection.ClientFile; 
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), clientFilename);
    }
    /**
     * Get the "create option" for what to do when creating a file.
     */
    public DataxferConst.DtfCrtOpt getClientInfoCrtOpt()
    {
        // Parses the stored create option with its own converter, with the key's default enum as
        // the fallback.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoCrtOptKey();
        final String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return parser_DtfCrtOpt.parse(str,(DataxferConst.DtfCrtOpt)key.getDefaultEnum());
    }
    private DtfClientInfoSection getClientInfoCrtOptKey()
    {
        return DataxferConst.DtfClientInfoSection.CreateOpt;
    }
    public void setClientInfoCrtOpt(DataxferConst.DtfCrtOpt crtOpt)
    {
        // Writes the string form of the option; a null argument throws a NullPointerException.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoCrtOptKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), crtOpt.getStringValue());
    }
    /**
     * Get the client file type as stored under the ClientFileTypeiAWin key.
     * So is it a text file?  Binary file? Etc.
     */
    public DataxferConst.DtClientFileType getClientInfoClientFileTypeiAWin(
    )
    {
        // convertToAcsDtf copies the string form of this value into the ACS ClientFileType key and
        // then removes this key.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoClientFileTypeiAWinKey();
        final String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return parser_DtClientFileType.parse(str,(DataxferConst.DtClientFileType)key.getDefaultEnum());
    }
    private DtfClientInfoSection getClientInfoClientFileTypeiAWinKey()
    {
        return DataxferConst.DtfClientInfoSection.ClientFileTypeiAWin;
    }
    /**
     * Get the type of file we're working with.
     * So is it a text file?  Binary file? Etc.
     * If no type is set, it is guessed from the client file name extension.
     */
    public DataxferConst.DtClientFileType getClientInfoClientFileType(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoClientFileTypeKey();
        // The guess replaces only the fallback handed to parse, and only when the key is missing
        // or empty. For example, with no type key the result is the DataxferUtil guess for the
        // ClientFile name.
        String filetypeStr = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DtClientFileType def = (DataxferConst.DtClientFileType)key.getDefaultEnum();
        if (null==filetypeStr || filetypeStr.isEmpty()){
            String filename = getClientInfoClientFile();
            def = DataxferUtil.guessAtFileTypeFromFilenameExtension(filename);
        }
        return parser_DtClientFileType.parse(filetypeStr,def);
    }
    private DtfClientInfoSection getClientInfoClientFileTypeKey()
    {
        return DataxferConst.DtfClientInfoSection.ClientFileType;
    }
    public void setClientInfoClientFileType(DataxferConst.DtClientFileType filetype)
    {
        // writeFile reads this type to decide which spreadsheet-only or text-only keys to drop
        // before saving.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoClientFileTypeKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), filetype.getStringValue());
    }
    /**
     * Get conv type.
     */
    public DataxferConst.DtConvType getClientInfoConvType(
    )
    {
        // convertToAcsDtf branches on this value to choose FileEncoding and then removes the key,
        // so a converted profile reads the key default.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoConvTypeKey();
        String convtypeStr = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return parser_DtConvType.parse(convtypeStr,(DataxferConst.DtConvType)key.getDefaultEnum());
    }
    private DtfClientInfoSection getClientInfoConvTypeKey()
    {
        return DataxferConst.DtfClientInfoSection.ConvType;
    }
    /**
     * Get the CCSID for conversion.
     * Only used when the conv type is Other; otherwise 0.
     */
    public int getClientInfoOtherCCSID(
    )
    {
        // Within the Other case, a missing key also yields 0, so a return of 0 does not tell the
        // two situations apart.
        final DataxferConst.DtConvType convType = getClientInfoConvType();
        if (convType.equals(DataxferConst.DtConvType.Other)){
            final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
            final DtfClientInfoSection key = getClientInfoOtherCCSIDKey();
            String convtypeStr = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
            return parser_Integer.parse(convtypeStr,0);
            
        } else {
            return 0;
        }
    }
    private DtfClientInfoSection getClientInfoOtherCCSIDKey()
    {
        return DataxferConst.DtfClientInfoSection.OtherCcsid;
    }
    /**
     * Returns the stored encoding name, for example "UTF-8" or "UTF-8-BOM" as written by
     * convertToAcsDtf, or the key default when the key is absent.
     */
    public String getClientInfoFileEncoding()
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoFileEncodingKey();
        final String encoding = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return (null==encoding) ? key.getDefaultValue() : encoding;
    }
    private DtfClientInfoSection getClientInfoFileEncodingKey()
    {
        return DataxferConst.DtfClientInfoSection.FileEncoding;
    }
    public void setClientInfoFileEncoding(String encoding)
    {
        // convertToAcsDtf calls this once per conversion, and the last write wins.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoFileEncodingKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), encoding);
    }
    /**
     * Reads the SaveFdf key with that key's own default. convertToAcsDtf uses the result to decide
     * whether to keep the FDF path.
     */
    @Override
    public boolean getClientInfoUseOrSaveFdf(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSaveFDFKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        final DtBool value = parser_DtBool.parse(str,(DataxferConst.DtBool)key.getDefaultEnum());
        return value.getBooleanValue();
    }
    /**
     * Reads the same SaveFdf key as getClientInfoUseOrSaveFdf but lets the caller choose the
     * fallback: a dflt of true gives true when the key is absent.
     */
    public boolean getClientInfoUseFDF(boolean dflt
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSaveFDFKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        final DtBool value = parser_DtBool.parse(str,dflt ? DtBool.True : DtBool.False);
        return value.getBooleanValue();
    }
    private DtfClientInfoSection getClientInfoSaveFDFKey()
    {
        return DataxferConst.DtfClientInfoSection.SaveFdf;
    }
    public void setClientInfoSaveFDF(boolean saveFDF)
    {
        // Writes the True or False string. Both FDF getters read this key.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSaveFDFKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), saveFDF ? DtBool.True.getStringValue() : DtBool.False.getStringValue());  
    }
    /**
     * Returns the stored FDF path, or the key default when it is absent. convertToAcsDtf checks
     * the file name part of this path.
     */
    @Override
    public String getClientInfoFdfFile()
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoFDFFileKey();
        final String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return (null==value) ? key.getDefaultValue() : value;
        
    }
    private DtfClientInfoSection getClientInfoFDFFileKey()
    {
        return DataxferConst.DtfClientInfoSection.FdfFile;
    }
    public void setClientInfoFDFFile(String value)
    {
        // convertToAcsDtf calls this with its fdfFile argument when the profile uses or saves an
        // FDF.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoFDFFileKey(); 
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }
    /**
     * Used only to remove this iAWin key during conversion.
     */
    private DtfClientInfoSection getClientInfoFdfFormatKey()
    {
        return DataxferConst.DtfClientInfoSection.FdfFormat;
    }
    /**
     * Returns the integer option bitmap that convertToAcsDtf decodes into separate flags. The
     * fallback is the key default parsed as an integer.
     */
    private int getClientInfoFileOptionBitmap(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoFileOptionBitmapKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        int dflt = 0;
        // fall back to zero if the key's default value is not a number
        try {
            // Integer.valueOf throws NumberFormatException for a null or non-numeric default. The
            // fallback then stays 0 after the warning is logged.
            dflt = Integer.valueOf(key.getDefaultValue());
        } catch (NumberFormatException dx) {
            DataxferClientEnv.logWarning(dx);
        }//try
        return parser_Integer.parse(str,dflt);
    }
    private DtfClientInfoSection getClientInfoFileOptionBitmapKey()
    {
        return DataxferConst.DtfClientInfoSection.FileOpsBitmap;
    }
    /**
     * How to handle spread sheets.
     * Whether spreadsheet overflow is enabled.
     */
    public boolean getClientInfoEnableSpreadSheetOverflow(
    )
    {
        // writeFile removes this key before saving when the file type is Text, Csv or Tsv, so such
        // a profile reads the default afterward.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoEnableSpreadSheetOverflowKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        final DtBool value = parser_DtBool.parse(str,(DataxferConst.DtBool)key.getDefaultEnum());
        return value.getBooleanValue();
    }
    private DtfClientInfoSection getClientInfoEnableSpreadSheetOverflowKey()
    {
        return DataxferConst.DtfClientInfoSection.SheetOverflowOn;
    }
    public void setClientInfoEnableSpreadSheetOverflow(boolean enableOverflow)
    {
        // convertToAcsDtf writes this from the overflow bit of FileOpsBitmap.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoEnableSpreadSheetOverflowKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), enableOverflow ? DtBool.True.getStringValue() : DtBool.False.getStringValue());
    }
    /**
     * How to handle spread sheets.
     * 
     * Use the user specified starting position.
     */
   public boolean getClientInfoUseSpreadsheetStartPosition(
    )
    {
        // Returns the stored True/False value, with the key's default enum as the fallback.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoUseSpreadsheetStartPositionKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        final DtBool value = parser_DtBool.parse(str,(DataxferConst.DtBool)key.getDefaultEnum());
        return value.getBooleanValue();
    }
    private DtfClientInfoSection getClientInfoUseSpreadsheetStartPositionKey()
    {
        return DataxferConst.DtfClientInfoSection.UseSheetStartPosition;
    }
    public void setClientInfoUseSpreadsheetStartPosition(boolean enable)
    {
        // Writes the True or False string for UseSheetStartPosition.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoUseSpreadsheetStartPositionKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), enable ? DtBool.True.getStringValue() : DtBool.False.getStringValue());
    }
       /**
     * How to handle spread sheets.
     * SheetNumberStart = 1     - User specified sheet number to start processing with downloads
     */
    public int getClientInfoSpreadsheetStart(
    )
    {
        // Unlike most integer getters here, the fallback is a fixed 1 rather than the key default.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetNumberStartKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return parser_Integer.parse(str,1);
    }
    private DtfClientInfoSection getClientInfoSheetNumberStartKey()
    {
        return DataxferConst.DtfClientInfoSection.SheetNumberStart;
    }
    
    public void setClientInfoSpreadsheetStart(int sheetNum)
    {
        // Written as decimal text with no range check, so 0 or a negative number is stored as
        // given.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetNumberStartKey(); 
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), ""+sheetNum);
    }
   /**
     * How to handle spread sheets.
     * SheetRowStart = 1        - User specified row number on which to start processing downloads
     */
    public int getClientInfoSpreadsheetRowStart(
    )
    {
        // As with the sheet number, the fallback is a fixed 1.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetRowStartKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return parser_Integer.parse(str,1);
    }
    private DtfClientInfoSection getClientInfoSheetRowStartKey()
    {
        return DataxferConst.DtfClientInfoSection.SheetRowStart;
    }
    public void setClientInfoSpreadsheetRowStart(int startRow)
    {
        // Stored as decimal text with no range check.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetRowStartKey(); 
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), ""+startRow);
    }    
   /**
     * How to handle spread sheets.
     * SheetColumnStart         - User specified column on which to start processing downloads
     */
    public String getClientInfoSpreadsheetColumnStart(
    )
    {
        // The value is kept as text and not parsed. The key default covers only a missing key.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetColumnStartKey();
        final String secName = section.getSectionName();
        final String keyName = key.getKeyName();
        final String value = iniFile.getKeyValue(secName, keyName);
        return (null==value) ? key.getDefaultValue() : value;
    }
    private DtfClientInfoSection getClientInfoSheetColumnStartKey()
    {
        return DataxferConst.DtfClientInfoSection.SheetColumnStart;
    }
    public void setClientInfoSpreadsheetColumnStart(String column)
    {
        // Stores the column text as given.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetColumnStartKey(); 
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), column);
    }    
    public boolean getClientInfoEnableSpreadSheetHeadings(
    )
    {
        // writeFile removes this key for the Text, Csv and Tsv types. convertToAcsDtf sets it from
        // the headings bit of FileOpsBitmap.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = DataxferConst.DtfClientInfoSection.SheetHeadingsOn;
        final String secName = section.getSectionName();
        final String keyName = key.getKeyName();
        final String str = iniFile.getKeyValue(secName, keyName);
        final DtBool dflt = (DtBool)key.getDefaultEnum();
        final DtBool value = parser_DtBool.parse(str,dflt);
        return value.getBooleanValue();
    }
    public boolean getClientInfoSpreadSheetHeadingsAreNames(
    )
    {
        // Returns the stored SheetHeadingsAreColumnNames flag, with its default enum as the
        // fallback.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = DataxferConst.DtfClientInfoSection.SheetHeadingsAreColumnNames;
        final String secName = section.getSectionName();
        final String keyName = key.getKeyName();
        final String str = iniFile.getKeyValue(secName, keyName);
        final DtBool dflt = (DtBool)key.getDefaultEnum();
        final DtBool value = parser_DtBool.parse(str,dflt);
        return value.getBooleanValue();
    }
    public void setClientInfoSpreadSheetHeadingsAreNames(boolean value)
    {
        // Writes through setBoolean, like the headings setter below.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = DataxferConst.DtfClientInfoSection.SheetHeadingsAreColumnNames;
        setBoolean(section,key,value);
    }
    public void setClientInfoEnableSpreadSheetHeadings(boolean value)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = DataxferConst.DtfClientInfoSection.SheetHeadingsOn;
        setBoolean(section,key,value);
    }
    /**
     * Converts the boolean with DtBool.parse and writes its string form. getBoolean reads keys
     * written this way.
     */
    private void setBoolean(AcsIniFileSection section, AcsIniFileKey key,boolean value)
    {
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DtBool.parse(value).getStringValue());
    }
    /**
     * Whether secondary headings are enabled for spreadsheets.
     */
    public boolean getClientInfoEnableSecondaryHeadings()
    {
        // convertToAcsDtf stores true here only when overflow and headings are both on. The setter
        // below writes whatever it is given.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoEnableSecondaryHeadingsKey();
        final String secName = section.getSectionName();
        final String keyName = key.getKeyName();
        final String str = iniFile.getKeyValue(secName, keyName);
        final DtBool dflt = (DtBool)key.getDefaultEnum();
        final DtBool value = parser_DtBool.parse(str,dflt);
        return value.getBooleanValue();
    }
    private DtfClientInfoSection getClientInfoEnableSecondaryHeadingsKey()
    {
        return DataxferConst.DtfClientInfoSection.SheetSecondaryHeadingsOn;
    }
    public void setClientInfoEnableSecondaryHeadings(boolean enableSecondary)
    {
        // writeFile removes this key for the Text, Csv and Tsv types.
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoEnableSecondaryHeadingsKey(); 
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), enableSecondary ? DtBool.True.getStringValue() : DtBool.False.getStringValue());
    }
    // --- Accessors for Client Information -----------------------------------

    public boolean getClientInfoTruncateEndSpaces()
    {
        // writeFile removes this key for the ExcelOoXml, Biff8 and Ods types.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoTruncateEndSpacesKey();
        String sValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DataxferConst.DtBool bValue = parser_DtBool.parse(sValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return bValue.getBooleanValue();
    }
    private DataxferConst.DtfClientInfoSection getClientInfoTruncateEndSpacesKey()
    {
        return DataxferConst.DtfClientInfoSection.TruncateTrailingSpaces;
    }
    public void setClientInfoTruncateEndSpaces(boolean value)
    {
        // convertToAcsDtf sets this from the trailing-spaces bit of FileOpsBitmap.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoTruncateEndSpacesKey();
        String sValue = value ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), sValue);
    }

    public boolean getClientInfoPadNumericFields()
    {
        // writeFile removes this key for the spreadsheet types and uses its value to decide which
        // of the leading-zeros and leading-spaces keys to keep.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsKey();
        String sValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DataxferConst.DtBool bValue = parser_DtBool.parse(sValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return bValue.getBooleanValue();
    }
    public void setClientInfoPadNumericFields(boolean value)
    {
        // Turning padding off makes writeFile drop both the leading-zeros and the leading-spaces
        // keys.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsKey();
        String sValue = value ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), sValue);
    }
    private DataxferConst.DtfClientInfoSection getClientInfoPadNumericFieldsKey()
    {
        return DataxferConst.DtfClientInfoSection.PadNumericFields;
    }

    public boolean getClientInfoPadNumericFieldsWithLeadingZeros()
    {
        // When padding is on and this is true, writeFile keeps this key and drops the
        // leading-spaces key.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsWithLeadingZerosKey();
        String sValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DataxferConst.DtBool bValue = parser_DtBool.parse(sValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return bValue.getBooleanValue();
    }
    private DataxferConst.DtfClientInfoSection getClientInfoPadNumericFieldsWithLeadingZerosKey()
    {
        return DataxferConst.DtfClientInfoSection.PadNumericFieldsWithLeadingZeros;
    }
    public void setClientInfoPadNumericFieldsWithLeadingZeros(boolean value)
    {
        // The leading-spaces flag is not cleared when this is set; writeFile resolves the pair at
        // save time.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsWithLeadingZerosKey();
        String sValue = value ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), sValue);
    }

    public boolean getClientInfoPadNumericFieldsWithLeadingSpaces()
    {
        // writeFile keeps this key only when padding is on and leading zeros is false.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsWithLeadingSpacesKey();
        String sValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DataxferConst.DtBool bValue = parser_DtBool.parse(sValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return bValue.getBooleanValue();
    }
    private DataxferConst.DtfClientInfoSection getClientInfoPadNumericFieldsWithLeadingSpacesKey()
    {
        return DataxferConst.DtfClientInfoSection.PadNumericFieldsWithLeadingSpaces;
    }
    public void setClientInfoPadNumericFieldsWithLeadingSpaces(boolean value)
    {
        // Stored independently of the leading-zeros flag.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsWithLeadingSpacesKey();
        String sValue = value ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), sValue);
    }

    /**
     * Used only to remove the iAWin ASCIITruncation key during conversion.
     */
    private DataxferConst.DtfClientInfoSection getClientInfoASCIITruncationKey()
    {
        return DataxferConst.DtfClientInfoSection.ASCIITruncation;
    }

    public String getSQLSelect()
    {
        // Returns the stored select list, or the key default when absent. An empty stored value is
        // returned as it is.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLSelectKey();
        String keyValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return (null == keyValue)?key.getDefaultValue():keyValue;
    }

    private DataxferConst.DtfSqlSection getSQLSelectKey() {
        return DataxferConst.DtfSqlSection.Select;
    }

    public void setSQLSelect(String value)
    {
        // Writes the select list text as given.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLSelectKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLWhere()
    {
        // Returns the stored WHERE text, or the key default when absent.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLWhereKey();
        String keyValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return (null == keyValue)?key.getDefaultValue():keyValue;
    }

    private DataxferConst.DtfSqlSection getSQLWhereKey() {
        return DataxferConst.DtfSqlSection.Where;
    }

    public void setSQLWhere(String value)
    {
        // Writes the WHERE text as given.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLWhereKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLOrderBy()
    {
        // Returns the stored ORDER BY text, or the key default when absent.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLOrderByKey();
        String keyValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return (null == keyValue)?key.getDefaultValue():keyValue;
    }

    private DataxferConst.DtfSqlSection getSQLOrderByKey() {
        return DataxferConst.DtfSqlSection.OrderBy;
    }

    public void setSQLOrderBy(String value)
    {
        // Writes the ORDER BY text as given.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLOrderByKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLGroupBy()
    {
        // Returns the stored GROUP BY text, or the key default when absent. getSQLEnableGroup
        // holds a separate flag.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLGroupByKey();
        String keyValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return (null == keyValue)?key.getDefaultValue():keyValue;
    }

    private DataxferConst.DtfSqlSection getSQLGroupByKey() {
        return DataxferConst.DtfSqlSection.GroupBy;
    }

    public void setSQLGroupBy(String value)
    {
        // Writes the GROUP BY text without changing the EnableGroup flag.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLGroupByKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLHaving()
    {
        // Returns the stored HAVING text, or the key default when absent.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLHavingKey();
        String keyValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return (null == keyValue)?key.getDefaultValue():keyValue;
    }

    private DataxferConst.DtfSqlSection getSQLHavingKey() {
        return DataxferConst.DtfSqlSection.Having;
    }

    public void setSQLHaving(String value)
    {
        // Writes the HAVING text as given.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLHavingKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLJoinBy()
    {
        // Returns the stored JoinBy text, or the key default when absent.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLJoinByKey();
        String keyValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return (null == keyValue)?key.getDefaultValue():keyValue;
    }

    private DataxferConst.DtfSqlSection getSQLJoinByKey() {
        return DataxferConst.DtfSqlSection.JoinBy;
    }

    public void setSQLJoinBy(String value)
    {
        // Writes the JoinBy text as given.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLJoinByKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLSelectStmt()
    {
        // Reads the SqlSelect key, which is separate from the Select key that getSQLSelect reads.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLSelectStmtKey();
        String keyValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return (null == keyValue)?key.getDefaultValue():keyValue;
    }

    private DataxferConst.DtfSqlSection getSQLSelectStmtKey() {
        return DataxferConst.DtfSqlSection.SqlSelect;
    }

    public void setSQLSelectStmt(String value)
    {
        // Writes the full statement key; the separate clause keys are left unchanged.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLSelectStmtKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public boolean getSQLEnableGroup()
    {
        // Parses the EnableGroup key as a DtBool, with the key's default enum as the fallback.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLEnableGroupKey();
        String storedValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DataxferConst.DtBool parsedValue = parser_DtBool.parse(storedValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return parsedValue.getBooleanValue();
    }

    private DataxferConst.DtfSqlSection getSQLEnableGroupKey()
    {
        return DataxferConst.DtfSqlSection.EnableGroup;
    }

    public void setSQLEnableGroup(boolean bool)
    {
        // Writes the True or False string for EnableGroup.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLEnableGroupKey();
        String value;

        if (bool) {
            value = DataxferConst.DtBool.True.getStringValue();
        } else {
            value = DataxferConst.DtBool.False.getStringValue();
        }

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public boolean getSQLMissingFields()
    {
        // Parses the MissingFields key as a DtBool, with the key's default enum as the fallback.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLMissingFieldsKey();
        String storedValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DataxferConst.DtBool parsedValue = parser_DtBool.parse(storedValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return parsedValue.getBooleanValue();
    }

    private DataxferConst.DtfSqlSection getSQLMissingFieldsKey()
    {
        return DataxferConst.DtfSqlSection.MissingFields;
    }

    public void setSQLMissingFields(boolean bool)
    {
        // Writes the True or False string for MissingFields.
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLMissingFieldsKey();
        String value;

        if (bool) {
            value = DataxferConst.DtBool.True.getStringValue();
        } else {
            value = DataxferConst.DtBool.False.getStringValue();
        }

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    // --- Accessors for Options ----------------------------------------------

    @Override
    public DataxferConst.DtDateFmt getOptionsDateFmt()
    {
        // getDateFormatString switches on this value. The constructor writes a locale-derived
        // value over the reset default.
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsDateFmtKey();

        String storedValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return parser_DtDateFmt.parse(storedValue, (DataxferConst.DtDateFmt)key.getDefaultEnum());
    }

    private DataxferConst.DtfOptionsSection getOptionsDateFmtKey()
    {
        return DataxferConst.DtfOptionsSection.DateFmt;
    }

    /**
     * Declared final, so a subclass cannot override it even though the constructor calls it
     * through setLocaleSpecificAttributes.
     */
    public final void setOptionsDateFmt(DataxferConst.DtDateFmt df)
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsDateFmtKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), df.getStringValue());
    }


    @Override
    public DataxferConst.DtDateSep getOptionsDateSep()
    {
        // Removes every square bracket from the stored text before parsing. For example, "[.]"
        // becomes "." and a missing key goes to parse as null.
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsDateSepKey();

        String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        if(value != null)
        {
            //the separator is stored wrapped in brackets, so strip them before parsing
            value =  value.replaceAll("[\\[\\]]", "");
        }
        DataxferConst.DtDateSep parsedValue = null;
        if (value != null)
        {
           parsedValue =  parser_DtDateSep.parse(value, (DataxferConst.DtDateSep)key.getDefaultEnum());
        }
        else
        {
            parsedValue =  parser_DtDateSep.parse(null, (DataxferConst.DtDateSep)key.getDefaultEnum());
        }
        return parsedValue;
    }

    private DataxferConst.DtfOptionsSection getOptionsDateSepKey()
    {
        return DataxferConst.DtfOptionsSection.DateSep;
    }

    /**
     * Stores the separator wrapped in square brackets, so "/" becomes "[/]". getOptionsDateSep
     * strips them again on the way back.
     */
    public final void setOptionsDateSep(DataxferConst.DtDateSep ds)
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsDateSepKey();
        String ds_val = "[" + ds.getStringValue() +  "]";
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), ds_val);
    }

    @Override
    public DataxferConst.DtTimeFmt getOptionsTimeFmt()
    {
        // getTimeFormatString switches on this value.
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsTimeFmtKey();

        String storedValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return parser_DtTimeFmt.parse(storedValue, (DataxferConst.DtTimeFmt)key.getDefaultEnum());
    }

    private DataxferConst.DtfOptionsSection getOptionsTimeFmtKey()
    {
        return DataxferConst.DtfOptionsSection.TimeFmt;
    }

    /**
     * Final for the same reason as setOptionsDateFmt: the constructor calls it.
     */
    public final void setOptionsTimeFmt(DataxferConst.DtTimeFmt tf)
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsTimeFmtKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), tf.getStringValue());
    }


    @Override
    public DataxferConst.DtTimeSep getOptionsTimeSep()
    {
        // Strips the storage brackets in the same way as getOptionsDateSep.
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsTimeSepKey();

        String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        if(value != null)
        {
            //the separator is stored wrapped in brackets, so strip them before parsing
            value =  value.replaceAll("[\\[\\]]", "");
        }
        DataxferConst.DtTimeSep parsedValue = null;
        if (value != null)
        {
           parsedValue =  parser_DtTimeSep.parse(value, (DataxferConst.DtTimeSep)key.getDefaultEnum());
        }
        else
        {
            parsedValue =  parser_DtTimeSep.parse(null, (DataxferConst.DtTimeSep)key.getDefaultEnum());
        }
        return parsedValue;
    }

    private DataxferConst.DtfOptionsSection getOptionsTimeSepKey()
    {
        return DataxferConst.DtfOptionsSection.TimeSep;
    }

    /**
     * Wraps the separator in square brackets, so ":" becomes "[:]".
     */
    public final void setOptionsTimeSep(DataxferConst.DtTimeSep ts)
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsTimeSepKey();
        String ts_val = "[" + ts.getStringValue() +  "]";
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), ts_val);
    }

    @Override
    public boolean getOptionsIgnoreDecErr()
    {
        // Parses the IgnoreDecErr key as a DtBool, with the key's default enum as the fallback.
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsIgnoreDecErrKey();
        String sValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DataxferConst.DtBool bValue = parser_DtBool.parse(sValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return bValue.getBooleanValue();
    }
    private DataxferConst.DtfOptionsSection getOptionsIgnoreDecErrKey()
    {
        return DataxferConst.DtfOptionsSection.IgnoreDecErr;
    }
    public void setOptionsIgnoreDecErr(boolean value)
    {
        // Writes the True or False string for IgnoreDecErr.
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsIgnoreDecErrKey();
        if(value)
        {
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DataxferConst.DtBool.True.getStringValue());
        }
        else
        {
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DataxferConst.DtBool.False.getStringValue());
        }
    }

    @Override
    public DataxferConst.DtDecimalSep getOptionsDecimalSep()
    {
        // setLocaleSpecificAttributes writes Period or Comma here from the locale's decimal mark.
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsDecimalSepKey();

        String storedValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        return parser_DtDecimalSep.parse(storedValue, (DataxferConst.DtDecimalSep)key.getDefaultEnum());
    }

    private DataxferConst.DtfOptionsSection getOptionsDecimalSepKey()
    {
        return DataxferConst.DtfOptionsSection.DecimalSep;
    }

    /**
     * Final because the constructor calls it through setLocaleSpecificAttributes.
     */
    public final void setOptionsDecimalSep(DataxferConst.DtDecimalSep newVal)
    {
        DataxferConst.DtfSection section = getOptionsSection(); 
        DataxferConst.DtfOptionsSection iniKey = getOptionsDecimalSepKey();
        iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal.getStringValue());
    }
                
   @Override
   public DataxferConst.DtSortSeq getOptionsSortSequence()
   {
       // setOptionsSortTable and setOptionsLang check this value before they write anything.
       DataxferConst.DtfSection section = getOptionsSection(); 
       DataxferConst.DtfOptionsSection iniKey = getOptionsSortSeqKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtSortSeq.parse(val, (DataxferConst.DtSortSeq) iniKey.getDefaultEnum());
   }
   
   private DataxferConst.DtfOptionsSection getOptionsSortSeqKey()
   {
       return DataxferConst.DtfOptionsSection.SortSeq;
   }
   
   public void setOptionsSortSeq(DataxferConst.DtSortSeq newVal)
   {
       // Changing the sequence does not clear SortTable or Lang values written earlier.
       DataxferConst.DtfSection section = getOptionsSection(); 
       DataxferConst.DtfOptionsSection iniKey = getOptionsSortSeqKey();
       iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal.getStringValue());
   }
   
   @Override
   public String getOptionsSortTable()
   {
       // Returns the stored table name, or the key default when it is absent.
       DataxferConst.DtfSection section = getOptionsSection(); 
       DataxferConst.DtfOptionsSection iniKey = getOptionsSortTableKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return val == null ? iniKey.getDefaultValue() : val;
   }
   
   private DataxferConst.DtfOptionsSection getOptionsSortTableKey()
   {
       return DataxferConst.DtfOptionsSection.SortTable;
   }
   
   public void setOptionsSortTable(String newVal)
   {
       // Ignored unless the sort sequence is UserSort, so setOptionsSortSeq(UserSort) must come
       // first; otherwise the call is dropped without notice.
       if(getOptionsSortSequence().equals(DataxferConst.DtSortSeq.UserSort))
       {
           DataxferConst.DtfSection section = getOptionsSection(); 
           DataxferConst.DtfOptionsSection iniKey = getOptionsSortTableKey();
           iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal);
       }
   }
       
   @Override
   public DataxferConst.DtLang getOptionsLanguage()
   {
       // setOptionsLangID checks this value before writing.
       DataxferConst.DtfSection section = getOptionsSection(); 
       DataxferConst.DtfOptionsSection iniKey = getOptionsLangKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtLang.parse(val, (DataxferConst.DtLang) iniKey.getDefaultEnum());
   }
   
   private DataxferConst.DtfOptionsSection getOptionsLangKey()
   {
       return DataxferConst.DtfOptionsSection.Lang;
   }
   
   public void setOptionsLang(DataxferConst.DtLang newVal)
   {
       // Written only when the sort sequence is Shared or Unique; for any other sequence the call
       // does nothing.
       DataxferConst.DtSortSeq sortSeq = getOptionsSortSequence();
       if(sortSeq.equals(DataxferConst.DtSortSeq.Shared) || sortSeq.equals(DataxferConst.DtSortSeq.Unique))
       {
           DataxferConst.DtfSection section = getOptionsSection(); 
           DataxferConst.DtfOptionsSection iniKey = getOptionsLangKey();
           iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal.getStringValue());
       }
   }
   
   @Override
   public DataxferConst.DtLangId getOptionsLangID()
   {
       // Parses the stored ID with the DtLangId converter, with the key's default enum as the
       // fallback.
       DataxferConst.DtfSection section = getOptionsSection(); 
       DataxferConst.DtfOptionsSection iniKey = getOptionsLangIDKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtLangId.parse(val, (DataxferConst.DtLangId) iniKey.getDefaultEnum());
   }
   
   private DataxferConst.DtfOptionsSection getOptionsLangIDKey()
   {
       return DataxferConst.DtfOptionsSection.LangId;
   }
   
   public void setOptionsLangID(String newVal)
   {
       // Written only when the language is UserSpecified, so set the sort sequence, then the
       // language, then the ID. The string is stored unparsed, while getOptionsLangID parses it as
       // a DtLangId.
       if(getOptionsLanguage().equals(DataxferConst.DtLang.UserSpecified))
       {
           DataxferConst.DtfSection section = getOptionsSection(); 
           DataxferConst.DtfOptionsSection iniKey = getOptionsLangIDKey();
           iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal);
       }
   }
   
   public boolean getHtmlAutoSize()
   {
       // Parses the FileAutoSize key as a DtBool, with its default enum as the fallback.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlAutoSizeKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtBool.parse(val, (DataxferConst.DtBool) iniKey.getDefaultEnum()).getBooleanValue();
   }
   
   private DataxferConst.DtfHtmlSection getHtmlAutoSizeKey()
   {
       return DataxferConst.DtfHtmlSection.FileAutoSize;
   }
   
   public void setHtmlAutoSize(boolean newVal)
   {
       // Writes the True or False string for FileAutoSize.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlAutoSizeKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());      
   }
   
   public int getHtmlAutoSizeKB()
   {
       // The fallback is the key default parsed as an integer, or 0 when that default is null or
       // not numeric.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlAutoSizeKBKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       Integer def = 0;
       try
       {
           def = Integer.valueOf (iniKey.getDefaultValue());
       }
       catch(NumberFormatException ex)
       {
           DataxferClientEnv.logWarning(ex);
       }
       return parser_Integer.parse(val, def);
   }
   
   private DataxferConst.DtfHtmlSection getHtmlAutoSizeKBKey()
   {
       return DataxferConst.DtfHtmlSection.FileAutoSizeKb;
   }
   
   public void setHtmlAutoSizeKB(int newVal)
   {
       // Stores the size as decimal text with no range check.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlAutoSizeKBKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            "" + newVal);
   }

   public boolean getHtmlOverWrite()
   {
       // This flag is stored under the FilePromptBeforeOverWrite key.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlOverWriteKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtBool.parse(val, (DataxferConst.DtBool) iniKey.getDefaultEnum()).getBooleanValue();
   }
   
   private DataxferConst.DtfHtmlSection getHtmlOverWriteKey()
   {
       return DataxferConst.DtfHtmlSection.FilePromptBeforeOverWrite;
   }
   
   public void setHtmlOverWrite(boolean newVal)
   {
       // Writes the True or False string to FilePromptBeforeOverWrite.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlOverWriteKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());
   }
   
   public DataxferConst.DtfHtmlConvInd getHtmlConvInd()
   {
       // Parses the FileConvInd key with its own converter.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlConvIndKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtfHtmlConvInd.parse(val, (DataxferConst.DtfHtmlConvInd) iniKey.getDefaultEnum()); 
   }
   
   private DataxferConst.DtfHtmlSection getHtmlConvIndKey()
   {
       return DataxferConst.DtfHtmlSection.FileConvInd;
   }
   public void setHtmlConvIndKey(DataxferConst.DtfHtmlConvInd newVal)
   {
       // The setter paired with getHtmlConvInd. It writes the string form of newVal to
       // FileConvInd.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlConvIndKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal.getStringValue());
   }

   public String getHtmlCharset()
   {
       // Returns the stored charset text, or the key default when it is absent.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlCharsetKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return val == null ? iniKey.getDefaultValue() : val;
   }

   private DataxferConst.DtfHtmlSection getHtmlCharsetKey()
   {
       return DataxferConst.DtfHtmlSection.FileCharset;
   }
   
   public void setHtmlCharset(String newVal)
   {
       // Stores the charset text as given.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlCharsetKey();
       iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal); 
   }
   
   public String getHtmlTitle()
   {
       // Returns the stored title, or the key default when it is absent.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlTitleKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return val == null ? iniKey.getDefaultValue() : val;
       
   }
   private DataxferConst.DtfHtmlSection getHtmlTitleKey()
   {
        return DataxferConst.DtfHtmlSection.DocumentTitle;
   }
   
   public void setHtmlTitle(String newVal)
   {
       // Stores the title text as given.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlTitleKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal);   
   }
   
   public boolean getHtmlIncDateTime()
   {
       // Parses the DocIncDateTime key as a DtBool.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlIncDateTimeKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtBool.parse(val, (DataxferConst.DtBool) iniKey.getDefaultEnum()).getBooleanValue();  
       
   }
   private DataxferConst.DtfHtmlSection getHtmlIncDateTimeKey()
   {
       return DataxferConst.DtfHtmlSection.DocIncDateTime;
   }
   
   public void setHtmlIncDateTime(boolean newVal)
   {
       // Writes the True or False string for DocIncDateTime.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlIncDateTimeKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());  
   }
   
   public DataxferConst.DtfDateTimeLoc getHtmlDateTimeLoc()
   {
       // Parses the DocDateTimeLoc key with the DtfDateTimeLoc converter.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlDateTimeLocKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtfDateTimeLoc.parse(val, (DataxferConst.DtfDateTimeLoc) iniKey.getDefaultEnum());
   }
   private DataxferConst.DtfHtmlSection getHtmlDateTimeLocKey()
   {
       return DataxferConst.DtfHtmlSection.DocDateTimeLoc;
   }
   public void setHtmlDateTimeLoc(DataxferConst.DtfDateTimeLoc newVal)
   {
       // Writes the string form of the location.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlDateTimeLocKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal.getStringValue());
   }
   
   public DataxferConst.DtfTableAlignment getHtmlTabAlign()
   {
       // Parses the TableAlignment key with its converter.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabAlignKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtfTableAlignment.parse(val, (DataxferConst.DtfTableAlignment) iniKey.getDefaultEnum());
   }
   private DataxferConst.DtfHtmlSection getHtmlTabAlignKey()
   {
       return DataxferConst.DtfHtmlSection.TableAlignment;
   }
   public void setHtmlTabAlign(DataxferConst.DtfTableAlignment newVal)
   {
       // Writes the string form of the alignment.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabAlignKey();
       iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal.getStringValue());
   }
   
   public int getHtmlTableBitmap()
   {
       // convertToAcsDtf reads this integer, spreads its bits over the separate table flags and
       // then removes the key.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlTableBitmapKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       Integer def = 0;
       try
       {
           def = Integer.valueOf(iniKey.getDefaultValue());
       }
       catch(NumberFormatException ex)
       {
           DataxferClientEnv.logWarning(ex);
       }
       return parser_Integer.parse(val, def);
   }
   
   private DataxferConst.DtfHtmlSection getHtmlTableBitmapKey()
   {
       return DataxferConst.DtfHtmlSection.TableBitmap;
   }
   
   public boolean getHtmlColHeaderInd()
   {
       // convertToAcsDtf fills this from the IncludeColumnNames bit of the table bitmap.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlColHeaderIndKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtBool.parse(val, (DataxferConst.DtBool) iniKey.getDefaultEnum()).getBooleanValue();
   }
    
   private DataxferConst.DtfHtmlSection getHtmlColHeaderIndKey()
   {
       return DataxferConst.DtfHtmlSection.TableIncludeColumnNames;
   }
   
   public void setHtmlColHeaderInd(boolean newVal)
   {
       // Writes the True or False string for TableIncludeColumnNames.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlColHeaderIndKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());
   }
   
   public boolean getHtmlTabRowsInd()
   {
       // convertToAcsDtf fills this from the EnableNumberOfRows bit.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabRowsIndKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtBool.parse(val, (DataxferConst.DtBool) iniKey.getDefaultEnum()).getBooleanValue();
   }
   
   private DataxferConst.DtfHtmlSection getHtmlTabRowsIndKey()
   {
       return DataxferConst.DtfHtmlSection.TableEnableNumberOfRows;
   }
   
   public void setHtmlTabRowsInd(boolean newVal)
   {
       // Writes the flag only; the row count itself is set through setHtmlTabRows.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabRowsIndKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());
   }
   
   public boolean getHtmlTabColsInd()
   {
       // convertToAcsDtf fills this from the EnableNumberOfColumns bit.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabColsIndKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtBool.parse(val, (DataxferConst.DtBool) iniKey.getDefaultEnum()).getBooleanValue();
   }
   
   private DataxferConst.DtfHtmlSection getHtmlTabColsIndKey()
   {
       return DataxferConst.DtfHtmlSection.TableEnableNumberOfColumns;
   }
   
   public void setHtmlTabColsInd(boolean newVal)
   {
       // Writes the flag only; the column count is set through setHtmlTabCols.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;  
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabColsIndKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());
   }
   
   public boolean getHtmlTabBInd()
   {
       // convertToAcsDtf fills this from the EnableBorderWidth bit.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;  
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabBIndKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtBool.parse(val, (DataxferConst.DtBool) iniKey.getDefaultEnum()).getBooleanValue();
   }
   
   private DataxferConst.DtfHtmlSection getHtmlTabBIndKey()
   {
       return DataxferConst.DtfHtmlSection.TableEnableBorderWidth;
   }
   
   public void setHtmlTabBInd(boolean newVal)
   {
       // Writes the flag only; the width value is set through setHtmlTabBW.
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabBIndKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());

   }

    /**
     * convertToAcsDtf fills this from the EnableCellSpacing bit.
     */
    public boolean getHtmlTabCSInd() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCSIndKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        DtBool boolValue = parser_DtBool.parse(data, (DtBool)secKey.getDefaultEnum());
        return boolValue.getBooleanValue();
    }
    private DtfHtmlSection getHtmlTabCSIndKey() {
        return DtfHtmlSection.TableEnableCellSpacing;
    }
    /**
     * Starts from True and switches to False when value is false.
     */
    public void setHtmlTabCSInd(boolean value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCSIndKey();
        String strValue = DtBool.True.getStringValue();
        if(!value)
            strValue = DtBool.False.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    /**
     * convertToAcsDtf fills this from the EnableCellPadding bit.
     */
    public boolean getHtmlTabCPInd() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCPIndKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        DtBool boolValue = parser_DtBool.parse(data, (DtBool)secKey.getDefaultEnum());
        return boolValue.getBooleanValue();
    }
    private DtfHtmlSection getHtmlTabCPIndKey() {
        return DtfHtmlSection.TableEnableCellPadding;
    }
    /**
     * Writes the True or False string for TableEnableCellPadding.
     */
    public void setHtmlTabCPInd(boolean value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCPIndKey();
        String strValue = DtBool.True.getStringValue();
        if(!value)
            strValue = DtBool.False.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    /**
     * convertToAcsDtf fills this from the EnableTableWidth bit.
     */
    public boolean getHtmlTabWidthInd() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabWidthIndKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        DtBool boolValue = parser_DtBool.parse(data, (DtBool)secKey.getDefaultEnum());
        return boolValue.getBooleanValue();
    }
    private DtfHtmlSection getHtmlTabWidthIndKey() {
        return DtfHtmlSection.TableEnableTableWidth;
    }
    /**
     * Writes the flag only; the width value is set through setHtmlTabWidth.
     */
    public void setHtmlTabWidthInd(boolean value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabWidthIndKey();
        String strValue = DtBool.True.getStringValue();
        if(!value)
            strValue = DtBool.False.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    /**
     * Read through the DtfMaxRowsBehavior converter from the TableMaxRowsBehavior key.
     */
    public DtfMaxRowsBehavior getHtmlRemainRows() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlRemainRowsKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        return parser_DtfMaxRowsBehavior.parse(data, (DtfMaxRowsBehavior)secKey.getDefaultEnum());
    }
    private DtfHtmlSection getHtmlRemainRowsKey() {
        return DtfHtmlSection.TableMaxRowsBehavior;
    }
    /**
     * Writes the string form of the behavior; a null argument throws a NullPointerException.
     */
    public void setHtmlRemainRows(DtfMaxRowsBehavior value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlRemainRowsKey();
        String strValue = value.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    /**
     * Read through the DtfMinRowsBehavior converter from the TableMinRowsBehavior key.
     */
    public DtfMinRowsBehavior getHtmlLessRows() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlLessRowsKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        return parser_DtfMinRowsBehavior.parse(data, (DtfMinRowsBehavior)secKey.getDefaultEnum());
    }
    private DtfHtmlSection getHtmlLessRowsKey() {
        return DtfHtmlSection.TableMinRowsBehavior;
    }
    /**
     * Writes the string form of the behavior.
     */
    public void setHtmlLessRows(DtfMinRowsBehavior value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlLessRowsKey();
        String strValue = value.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    /**
     * The fallback is the key default parsed as an integer, or 0 when that default cannot be
     * parsed.
     */
    public int getHtmlTabRows() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabRowsKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        Integer defaultInteger = 0;
        try {
            defaultInteger = Integer.valueOf(secKey.getDefaultValue());
        } catch (NumberFormatException e) {
            DataxferClientEnv.logWarning(e);
        }
        return parser_Integer.parse(data, defaultInteger);
    }
    private DtfHtmlSection getHtmlTabRowsKey() {
        return DtfHtmlSection.TableRows;
    }
    /**
     * Stored as decimal text with no range check.
     */
    public void setHtmlTabRows(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabRowsKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

    /**
     * Same integer fallback as getHtmlTabRows, using the TableCols key.
     */
    public int getHtmlTabCols() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabColsKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        Integer defaultInteger = 0;
        try {
            defaultInteger = Integer.valueOf(secKey.getDefaultValue());
        } catch (NumberFormatException e) {
            DataxferClientEnv.logWarning(e);
        }
        return parser_Integer.parse(data, defaultInteger);
    }
    private DtfHtmlSection getHtmlTabColsKey() {
        return DtfHtmlSection.TableCols;
    }
    /**
     * Stored as decimal text.
     */
    public void setHtmlTabCols(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabColsKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

    /**
     * Same integer fallback pattern, using the TableBorderWidth key.
     */
    public int getHtmlTabBW() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabBWKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        Integer defaultInteger = 0;
        try {
            defaultInteger = Integer.valueOf(secKey.getDefaultValue());
        } catch (NumberFormatException e) {
            DataxferClientEnv.logWarning(e);
        }
        return parser_Integer.parse(data, defaultInteger);
    }
    private DtfHtmlSection getHtmlTabBWKey() {
        return DtfHtmlSection.TableBorderWidth;
    }
    /**
     * Stored as decimal text.
     */
    public void setHtmlTabBW(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabBWKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

    /**
     * Same integer fallback pattern, using the TableCellSpacing key.
     */
    public int getHtmlTabCS() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCSKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        Integer defaultInteger = 0;
        try {
            defaultInteger = Integer.valueOf(secKey.getDefaultValue());
        } catch (NumberFormatException e) {
            DataxferClientEnv.logWarning(e);
        }
        return parser_Integer.parse(data, defaultInteger);
    }
    private DtfHtmlSection getHtmlTabCSKey() {
        return DtfHtmlSection.TableCellSpacing;
    }
    /**
     * Stored as decimal text.
     */
    public void setHtmlTabCS(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCSKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

    /**
     * Same integer fallback pattern, using the TableCellPadding key.
     */
    public int getHtmlTabCP() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCPKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        Integer defaultInteger = 0;
        try {
            defaultInteger = Integer.valueOf(secKey.getDefaultValue());
        } catch (NumberFormatException e) {
            DataxferClientEnv.logWarning(e);
        }
        return parser_Integer.parse(data, defaultInteger);
    }
    private DtfHtmlSection getHtmlTabCPKey() {
        return DtfHtmlSection.TableCellPadding;
    }
    /**
     * Stored as decimal text.
     */
    public void setHtmlTabCP(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCPKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

    /**
     * Same integer fallback pattern, using the TableWidth key.
     */
    public int getHtmlTabWidth() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabWidthKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        Integer defaultInteger = 0;
        try {
            defaultInteger = Integer.valueOf(secKey.getDefaultValue());
        } catch (NumberFormatException e) {
            DataxferClientEnv.logWarning(e);
        }
        return parser_Integer.parse(data, defaultInteger);
    }
    private DtfHtmlSection getHtmlTabWidthKey() {
        return DtfHtmlSection.TableWidth;
    }
    /**
     * Stored as decimal text with no range check.
     */
    public void setHtmlTabWidth(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabWidthKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

    /**
     * Read through the DtfTableWidthOption converter. It is separate from the numeric width that
     * getHtmlTabWidth returns.
     */
    public DtfTableWidthOption getHtmlTabWidthP() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabWidthPKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        return parser_DtfTableWidthOption.parse(data, (DtfTableWidthOption)secKey.getDefaultEnum());
    }
    private DtfHtmlSection getHtmlTabWidthPKey() {
        return DtfHtmlSection.TableWidthOption;
    }
    /**
     * Writes the string form of the width option.
     */
    public void setHtmlTabWidthP(DtfTableWidthOption value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabWidthPKey();
        String strValue = value.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    /**
     * Returns the stored caption, or the key default when it is absent.
     */
    public String getHtmlCaption() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCaptionKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        return (null == data) ? secKey.getDefaultValue() : data;
    }
    private DtfHtmlSection getHtmlCaptionKey() {
        return DtfHtmlSection.CapText;
    }
    /**
     * Stores the caption text as given.
     */
    public void setHtmlCaption(String value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCaptionKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), value);
    }

    /**
     * Parses the CapIncludeTableNumber key as a DtBool.
     */
    public boolean getHtmlCapIncNum() {
        final DtfSection secSection = DtfSection.Html;
        final DtfHtmlSection secKey = DtfHtmlSection.CapIncludeTableNumber;
        String data = iniFile.getKeyValue(secSection.getSectionName(), secKey.getKeyName());
        DtBool boolValue = parser_DtBool.parse(data, (DtBool)secKey.getDefaultEnum());
        return boolValue.getBooleanValue();
    }
    /**
     * Writes through setBoolean.
     */
    public void setHtmlCapIncNum(boolean value) {
        setBoolean(DtfSection.Html, DtfHtmlSection.CapIncludeTableNumber, value);
    }

    /**
     * Parses the CapAlignment key with the DtfCapAlign converter.
     */
    public DtfCapAlign getHtmlCapAlign() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapAlignKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        return parser_DtfCapAlign.parse(data, (DtfCapAlign)secKey.getDefaultEnum());
    }
    private DtfHtmlSection getHtmlCapAlignKey() {
        return DtfHtmlSection.CapAlignment;
    }
    /**
     * Writes the string form of the alignment.
     */
    public void setHtmlCapAlign(DtfCapAlign value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapAlignKey();
        String strValue = value.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    /**
     * Parses the CapSize key with the DtfTextSize converter, the same converter that
     * getHtmlCellSize uses.
     */
    public DtfTextSize getHtmlCapSize() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapSizeKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        return parser_DtfTextSize.parse(data, (DtfTextSize)secKey.getDefaultEnum());
    }
    private DtfHtmlSection getHtmlCapSizeKey() {
        return DtfHtmlSection.CapSize;
    }
    /**
     * Writes the string form of the size.
     */
    public void setHtmlCapSize(DtfTextSize value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapSizeKey();
        String strValue = value.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    /**
     * convertToAcsDtf reads this bitmap into the five caption style flags and then removes the
     * key. The fallback is the key default parsed as an integer, or 0.
     */
    public int getHtmlCapStyleBitmap() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapStyleBitmapKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        Integer defaultInteger = 0;
        try {
            defaultInteger = Integer.valueOf(secKey.getDefaultValue());
        } catch (NumberFormatException e) {
            DataxferClientEnv.logWarning(e);
        }
        return parser_Integer.parse(data, defaultInteger);
    }
    private DtfHtmlSection getHtmlCapStyleBitmapKey() {
        return DtfHtmlSection.CapStyleBitmap;
    }

    /**
     * Parses the CapStyleDefault key as a DtBool.
     */
    public boolean getHtmlCapStyleDefault() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapStyleDefaultKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        DtBool boolValue = parser_DtBool.parse(data, (DtBool)secKey.getDefaultEnum());
        return boolValue.getBooleanValue();
    }
    private DtfHtmlSection getHtmlCapStyleDefaultKey() {
        return DtfHtmlSection.CapStyleDefault;
    }
    /**
     * Setting false leaves bold, fixed width, italic and underline as they were; only true clears
     * them.
     */
    public void setHtmlCapStyleDefault(boolean value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapStyleDefaultKey();
        String strValue = DtBool.True.getStringValue();
        if(!value)
            strValue = DtBool.False.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
        // The default style excludes every explicit caption style
        if (value) {
            setHtmlCapStyleBold(false);
            setHtmlCapStyleFixWidth(false);
            setHtmlCapStyleItalic(false);
            setHtmlCapStyleUnderline(false);
        }
    }

    /**
     * Parses the CapStyleBold key as a DtBool.
     */
    public boolean getHtmlCapStyleBold() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapStyleBoldKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        DtBool boolValue = parser_DtBool.parse(data, (DtBool)secKey.getDefaultEnum());
        return boolValue.getBooleanValue();
    }
    private DtfHtmlSection getHtmlCapStyleBoldKey() {
        return DtfHtmlSection.CapStyleBold;
    }

    /**
    * Set DL style bold of captions for HTML output. <br>
    * @param bold true for bold captions.
    */
    public void setHtmlCapStyleBold(boolean bold)
    {
        // Setting bold does not clear CapStyleDefault, so both can be stored as true.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlCapStyleBoldKey().getKeyName(), bold? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }
             
    /**
    * Get DL style italic of captions for HTML output. <br>
    * @return italic {@link com.ibm.iaccess.dataxfer.DataxferConst.DtBool}.
    */
    public boolean getHtmlCapStyleItalic()
    {
        // Reads CapStyleItalic, with its default enum as the fallback.
        DtfHtmlSection key = getHtmlCapStyleItalicKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlCapStyleItalicKey()
    {
        return DtfHtmlSection.CapStyleItalic;
    }

    /**
    * Set DL style italic of captions for HTML output. <br>
    * @param italic true for italic captions.
    */
    public void setHtmlCapStyleItalic(boolean italic)
    {
        // Writes the True or False string for CapStyleItalic.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlCapStyleItalicKey().getKeyName(), italic? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }
             
    /**
    * Get DL style underline of captions for HTML output. <br>
    * @return underline {@link com.ibm.iaccess.dataxfer.DataxferConst.DtBool}.
    */
    public boolean getHtmlCapStyleUnderline()
    {
        // Reads CapStyleUnderline, with its default enum as the fallback.
        DtfHtmlSection key = getHtmlCapStyleUnderlineKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlCapStyleUnderlineKey()
    {
        return DtfHtmlSection.CapStyleUnderline;
    }

    /**
    * Set DL style underline of captions for HTML output. <br>
    * @param underline true for underlined captions.
    */
    public void setHtmlCapStyleUnderline(boolean underline)
    {
        // Writes the True or False string for CapStyleUnderline.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlCapStyleUnderlineKey().getKeyName(), underline? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

    /**
    * Get DL style fixed width of captions for HTML output. <br>
    * @return fixed width {@link com.ibm.iaccess.dataxfer.DataxferConst.DtBool}.
    */
    public boolean getHtmlCapStyleFixWidth()
    {
        // Reads CapStyleFixedWidth, with its default enum as the fallback.
        DtfHtmlSection key = getHtmlCapStyleFixWidthKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlCapStyleFixWidthKey()
    {
        return DtfHtmlSection.CapStyleFixedWidth;
    }

    /**
    * Set DL style fixed width of captions for HTML output. <br>
    * @param fixedWidth true for fixed width captions.
    */
    public void setHtmlCapStyleFixWidth(boolean fixedWidth)
    {
        // Writes the True or False string for CapStyleFixedWidth.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlCapStyleFixWidthKey().getKeyName(), fixedWidth? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

    /**
    * Row title alignment style, vertically, for HTML output.<br> 
    * @return {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowVerticalAlignment}.
    */
    public DtfRowVerticalAlignment getHtmlRowAlignHdrV()
    {
        // Shares the vertical alignment converter with getHtmlRowAlignGenV.
        DtfHtmlSection key = getHtmlRowAlignHdrVKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtfRowVerticalAlignment.parse(val, (DtfRowVerticalAlignment)key.getDefaultEnum());
    }

    private DtfHtmlSection getHtmlRowAlignHdrVKey()
    {
        return DtfHtmlSection.RowAlignHdrV;
    }

    /**
    * Row title alignment style, vertically, for HTML output.<br> 
    */
    public void setHtmlRowAlignHdrV(DtfRowVerticalAlignment alignment)
    {
        // Writes the string form; a null alignment throws a NullPointerException.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowAlignHdrVKey().getKeyName(), alignment.getStringValue());
    }

    /**
    * Row title alignment style, horizontally, for HTML output.<br> 
    * @return {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment}.
    */
    public DtfRowHorizontalAlignment getHtmlRowAlignHdrH()
    {
        // Shares the horizontal alignment converter with the general row and cell alignment
        // getters.
        DtfHtmlSection key = getHtmlRowAlignHdrHKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtfRowHorizontalAlignment.parse(val, (DtfRowHorizontalAlignment)key.getDefaultEnum());
    }

    private DtfHtmlSection getHtmlRowAlignHdrHKey()
    {
        return DtfHtmlSection.RowAlignHdrH;
    }

    /**
    * Row title alignment style, horizontally, for HTML output.<br>
    * @param alignment {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment}. 
    */
    public void setHtmlRowAlignHdrH(DtfRowHorizontalAlignment alignment)
    {
        // Writes the string form of the alignment.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowAlignHdrHKey().getKeyName(), alignment.getStringValue());
    }

    /**
    * General row alignment style, vertically, for HTML output.<br>
    * @return {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowVerticalAlignment}. 
    */
    public DtfRowVerticalAlignment getHtmlRowAlignGenV()
    {
        // Reads the RowAlignGenV key with the vertical alignment converter.
        DtfHtmlSection key = getHtmlRowAlignGenVKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtfRowVerticalAlignment.parse(val, (DtfRowVerticalAlignment)key.getDefaultEnum());
    }

    private DtfHtmlSection getHtmlRowAlignGenVKey()
    {
        return DtfHtmlSection.RowAlignGenV;
    }

    /**
    * General row alignment style, vertically, for HTML output.<br>
    * @param alignment {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowVerticalAlignment}.
    */
    public void setHtmlRowAlignGenV(DtfRowVerticalAlignment alignment)
    {
        // Writes the string form of the alignment.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowAlignGenVKey().getKeyName(), alignment.getStringValue());
    }

    /**
    * General row alignment style, horizontally, for HTML output.<br>
    * @return {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment}. 
    */
    public DtfRowHorizontalAlignment getHtmlRowAlignGenH()
    {
        // Reads the RowAlignGenH key with the horizontal alignment converter.
        DtfHtmlSection key = getHtmlRowAlignGenHKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtfRowHorizontalAlignment.parse(val, (DtfRowHorizontalAlignment)key.getDefaultEnum());
    }

    private DtfHtmlSection getHtmlRowAlignGenHKey()
    {
        return DtfHtmlSection.RowAlignGenH;
    }

    /**
    * General row alignment style, horizontally, for HTML output.<br>
    * @param alignment {@link com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment}.
    */
    public void setHtmlRowAlignGenH(DtfRowHorizontalAlignment alignment)
    {
        // Writes the string form of the alignment.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowAlignGenHKey().getKeyName(), alignment.getStringValue());
    }

    /**
    * Row header style, in bit representation, for HTML output.<br>
    * Falls back to 0 when the key's default value is not a number.
    * @return DL style bitmap.
    */
    public int getHtmlRowStyleHdrBitmap()
    {
        // convertToAcsDtf reads this bitmap into the five header style flags and then removes the
        // key.
        DtfHtmlSection key = getHtmlRowStyleHdrBitmapKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        Integer defaultVal = 0;
        try
        {
            defaultVal = Integer.valueOf(key.getDefaultValue());
        }
        catch (NumberFormatException nfe)
        {
            DataxferClientEnv.logWarning(nfe);
        }
        return parser_Integer.parse(val, defaultVal);
    }

    private DtfHtmlSection getHtmlRowStyleHdrBitmapKey()
    {
        return DtfHtmlSection.RowStyleHdrBitmap;
    }

    /**
     * Row header style when DEFAULT, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowHdrStyleDefault()
    {
        // Reads RowStyleHdrDefault, with its default enum as the fallback.
        DtfHtmlSection key = getHtmlHdrStyleDefaultKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlHdrStyleDefaultKey()
    {
        return DtfHtmlSection.RowStyleHdrDefault;
    }

    /**
     * Row header style when DEFAULT, on HTML output
     * @param defaultStyle 
     */
    public void setHtmlRowHdrStyleDefault(boolean defaultStyle)
    {
        // A false value clears nothing; only true resets the four other header styles.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlHdrStyleDefaultKey().getKeyName(), defaultStyle? DtBool.True.getStringValue():DtBool.False.getStringValue());
        // The default style clears all other styles
        if (defaultStyle)
        {
            setHtmlRowHdrStyleBold(false);
            setHtmlRowHdrStyleFixWidth(false);
            setHtmlRowHdrStyleItalic(false);
            setHtmlRowHdrStyleUnderlined(false);
        }
    }

    /**
     * Row header style, bold, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowHdrStyleBold()
    {
        // Reads RowStyleHdrBold, with its default enum as the fallback.
        DtfHtmlSection key = getHtmlRowHdrStyleBoldKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlRowHdrStyleBoldKey()
    {
        return DtfHtmlSection.RowStyleHdrBold;
    }

    /**
     * Row header style, bold, on HTML output
     * @param bold 
     */
    public void setHtmlRowHdrStyleBold(boolean bold)
    {
        // Setting bold does not clear RowStyleHdrDefault.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowHdrStyleBoldKey().getKeyName(), bold? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

    /**
     * Row header style, italic, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowHdrStyleItalic()
    {
        // Reads RowStyleHdrItalic, with its default enum as the fallback.
        DtfHtmlSection key = getHtmlRowHdrStyleItalicKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlRowHdrStyleItalicKey()
    {
        return DtfHtmlSection.RowStyleHdrItalic;
    }

    /**
     * Row header style, italic, on HTML output
     * @param italic 
     */
    public void setHtmlRowHdrStyleItalic(boolean italic)
    {
        // Writes the True or False string for RowStyleHdrItalic.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowHdrStyleItalicKey().getKeyName(), italic? DtBool.True.getStringValue():DtBool.False.getStringValue());

    }

    /**
     * Row header style, underlined, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowHdrStyleUnderlined()
    {
        // Reads RowStyleHdrUnderline, with its default enum as the fallback.
        DtfHtmlSection key = getHtmlRowHdrStyleUnderlineKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlRowHdrStyleUnderlineKey()
    {
        return DtfHtmlSection.RowStyleHdrUnderline;
    }

    /**
     * Row header style, underlined, on HTML output
     * @param underlined 
     */
    public void setHtmlRowHdrStyleUnderlined(boolean underlined)
    {
        // Writes the True or False string for RowStyleHdrUnderline.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowHdrStyleUnderlineKey().getKeyName(), underlined? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

    /**
     * Row header style, fixed width, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowHdrStyleFixWidth()
    {
        // Reads RowStyleHdrFixedWidth, with its default enum as the fallback.
        DtfHtmlSection key = getHtmlRowHdrStyleFixWidthKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlRowHdrStyleFixWidthKey()
    {
        return DtfHtmlSection.RowStyleHdrFixedWidth;
    }

    /**
     * Row header style, fixed width, on HTML output
     * @param fixedWidth 
     */
    public void setHtmlRowHdrStyleFixWidth(boolean fixedWidth)
    {
        // Writes the True or False string for RowStyleHdrFixedWidth.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowHdrStyleFixWidthKey().getKeyName(), fixedWidth? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

     /**
    * General row style, in bit representation, for HTML output.<br>
    * Falls back to 0 when the key's default value is not a number.
    * @return DL style bitmap.
    */
    public int getHtmlRowStyleGenBitmap()
    {
        // convertToAcsDtf reads this bitmap into the five general row style flags and then removes
        // the key.
        DtfHtmlSection key = getHtmlRowStyleGenBitmapKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        Integer defaultVal = 0;
        try
        {
            defaultVal = Integer.valueOf(key.getDefaultValue());
        }
        catch (NumberFormatException nfe)
        {
            DataxferClientEnv.logWarning(nfe);
        }
        return parser_Integer.parse(val, defaultVal);
    }

    private DtfHtmlSection getHtmlRowStyleGenBitmapKey()
    {
        return DtfHtmlSection.RowStyleGenBitmap;
    }
    
    /**
     * General row style when DEFAULT, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowGenStyleDefault()
    {
        // Reads RowStyleGenDefault, with its default enum as the fallback.
        DtfHtmlSection key = getHtmlGenStyleDefaultKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlGenStyleDefaultKey()
    {
        return DtfHtmlSection.RowStyleGenDefault;
    }

    /**
     * General row style when DEFAULT, on HTML output
     * @param defaultStyle 
     */
    public void setHtmlGenStyleDefault(boolean defaultStyle)
    {
        // As with the header style, only true resets the other general styles.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlGenStyleDefaultKey().getKeyName(), defaultStyle? DtBool.True.getStringValue():DtBool.False.getStringValue());
        // The default style clears all other styles
        if (defaultStyle)
        {
            setHtmlGenStyleBold(false);
            setHtmlGenStyleFixWidth(false);
            setHtmlGenStyleItalic(false);
            setHtmlGenStyleUnderlined(false);
        }
    }

    /**
     * General row style, bold, on HTML output
     * @return true or false
     */
    public boolean getHtmlRowGenStyleBold()
    {
        // Reads RowStyleGenBold, with its default enum as the fallback.
        DtfHtmlSection key = getHtmlRowGenStyleBoldKey();
        String val = iniFile.getKeyValue(DtfSection.Html.getSectionName(), key.getKeyName());
        return parser_DtBool.parse(val, (DtBool)key.getDefaultEnum()).getBooleanValue();
    }

    private DtfHtmlSection getHtmlRowGenStyleBoldKey()
    {
        return DtfHtmlSection.RowStyleGenBold;
    }

    /**
     * General row style, bold, on HTML output
     * @param bold 
     */
    public void setHtmlGenStyleBold(boolean bold)
    {
        // Setting bold does not clear RowStyleGenDefault.
        iniFile.addKeyValue(DtfSection.Html.getSectionName(), getHtmlRowGenStyleBoldKey().getKeyName(), bold? DtBool.True.getStringValue():DtBool.False.getStringValue());
    }

    public boolean getHtmlRowGenStyleItalic()
    {
        // Reads RowStyleGenItalic, with its default enum as the fallback.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleItalicKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    private DataxferConst.DtfHtmlSection getHtmlRowGenStyleItalicKey()
    {
        return DataxferConst.DtfHtmlSection.RowStyleGenItalic;
    }

    public void setHtmlGenStyleItalic(boolean isSet)
    {
        // Writes the True or False string for RowStyleGenItalic.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleItalicKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
                (isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    public boolean getHtmlRowGenStyleUnderlined()
    {
        // Reads RowStyleGenUnderline, with its default enum as the fallback.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleUnderlinedKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    private DataxferConst.DtfHtmlSection getHtmlRowGenStyleUnderlinedKey()
    {
        return DataxferConst.DtfHtmlSection.RowStyleGenUnderline;
    }

    public void setHtmlGenStyleUnderlined(boolean isSet)
    {
        // Writes the True or False string for RowStyleGenUnderline.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleUnderlinedKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
                (isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    public boolean getHtmlRowGenStyleFixWidth()
    {
        // Reads RowStyleGenFixedWidth, with its default enum as the fallback.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleFixWidthKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    private DataxferConst.DtfHtmlSection getHtmlRowGenStyleFixWidthKey()
    {
        return DataxferConst.DtfHtmlSection.RowStyleGenFixedWidth;
    }

    public void setHtmlGenStyleFixWidth(boolean isSet)
    {
        // Writes the True or False string for RowStyleGenFixedWidth.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleFixWidthKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
                (isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    public DataxferConst.DtfRowHorizontalAlignment getHtmlCellAlignT()
    {
        // Read with the horizontal alignment converter, the same one used for the row alignments.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellAlignTKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtfRowHorizontalAlignment.parse(valueString, (DataxferConst.DtfRowHorizontalAlignment)(key.getDefaultEnum()));
    }

    private DataxferConst.DtfHtmlSection getHtmlCellAlignTKey()
    {
        return DataxferConst.DtfHtmlSection.CellAlignT;
    }

    public void setHtmlCellAlignT(DataxferConst.DtfRowHorizontalAlignment htmlCellAlignT)
    {
        // Writes the string form; a null argument throws a NullPointerException.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellAlignTKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), htmlCellAlignT.getStringValue());
    }

    public DataxferConst.DtfRowHorizontalAlignment getHtmlCellAlignN()
    {
        // Reads the CellAlignN key with the horizontal alignment converter.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellAlignNKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtfRowHorizontalAlignment.parse(valueString, (DataxferConst.DtfRowHorizontalAlignment)(key.getDefaultEnum()));
    }

    private DataxferConst.DtfHtmlSection getHtmlCellAlignNKey()
    {
        return DataxferConst.DtfHtmlSection.CellAlignN;
    }

    public void setHtmlCellAlignN(DataxferConst.DtfRowHorizontalAlignment htmlCellAlignN)
    {
        // Writes the string form of the alignment.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellAlignNKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), htmlCellAlignN.getStringValue());
    }

    public boolean getHtmlCellWrap()
    {
        // Parses the CellWrap key as a DtBool.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellWrapKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    private DataxferConst.DtfHtmlSection getHtmlCellWrapKey()
    {
        return DataxferConst.DtfHtmlSection.CellWrap;
    }

    public void setHtmlCellWrap(boolean isSet)
    {
        // Writes the True or False string for CellWrap.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellWrapKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
                (isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    public DataxferConst.DtfTextSize getHtmlCellSize()
    {
        // Parses the CellSize key with the same DtfTextSize converter as the caption size.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellSizeKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtfTextSize.parse(valueString, (DataxferConst.DtfTextSize)(key.getDefaultEnum()));
    }

    private DataxferConst.DtfHtmlSection getHtmlCellSizeKey()
    {
        return DataxferConst.DtfHtmlSection.CellSize;
    }

    public void setHtmlCellSize(DataxferConst.DtfTextSize htmlCellSize)
    {
        // Writes the string form of the size.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellSizeKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), htmlCellSize.getStringValue());
    }

    public boolean getHtmlUseTemplate()
    {
        // setHtmlTemplate checks this flag before writing.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
    	DataxferConst.DtfHtmlSection key = getHtmlUseTemplateKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    private DataxferConst.DtfHtmlSection getHtmlUseTemplateKey()
    {
        return DataxferConst.DtfHtmlSection.TemplateUseTemplateFile;
    }

    public void setHtmlUseTemplate(boolean isSet)
    {
        // Turning the flag off does not remove a template file name stored earlier.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlUseTemplateKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
        		(isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    public String getHtmlTemplate()
    {
        // Returns the stored template path, or the key default when it is absent.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = DataxferConst.DtfHtmlSection.TemplateFile;
        String template = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return (null == template)?key.getDefaultValue():template;
    }

    public void setHtmlTemplate(String filename)
    {
    	// only set it if template use is true.
        if(getHtmlUseTemplate()) {
            // Reached only when getHtmlUseTemplate is true, so call setHtmlUseTemplate(true)
            // first; otherwise the file name is dropped without notice.
            DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
            DataxferConst.DtfHtmlSection key = DataxferConst.DtfHtmlSection.TemplateFile;

            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), filename);
        }
    }

    public String getHtmlTemplateTag()
    {
        // Returns the stored tag, or the key default when it is absent.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = DataxferConst.DtfHtmlSection.TemplateTag;
        String htmlTemplateTag = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return (null == htmlTemplateTag)?key.getDefaultValue():htmlTemplateTag;
    }

    public void setHtmlTemplateTag(String tag)
    {
        // Stores the tag as given, whether or not template use is on.
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = DataxferConst.DtfHtmlSection.TemplateTag;

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), tag);
    }

    /**
     * Retrieve the convert 65535 properties file download attribute.
     * 
     * @return true if 65535 should be converted
     */
    @Override
    public boolean getPropertiesConvert65535()
    {
        // Parses the ConvConvert65535 key as a DtBool.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.ConvConvert65535;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * Set the convert 65535 properties file download attribute.
     * 
     * @param isSet set to <code>true</code> if 65535 should be converted, else
     * set to <code>false</code>
     */
    public void setPropertiesConvert65535(boolean isSet)
    {
        // Writes the True or False string for ConvConvert65535.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.ConvConvert65535;

        if (isSet)
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DataxferConst.DtBool.True.getStringValue());
        else
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DataxferConst.DtBool.False.getStringValue());
        
    }

    /**
     * Retrieve the check for untranslatable data properties file download attribute.
     * 
     * @return true if a check for untranslatable data should be performed
     */
    public boolean getPropertiesCheck4Untrans()
    {
        // The value is stored under the ConvLogUntrans key.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.ConvLogUntrans;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * Set the check for untranslatable data properties file download attribute.
     * 
     * @param isSet set to <code>true</code> if a check for untranslatable data should be performed, else
     * set to <code>false</code>
     */
    public void setPropertiesCheck4Untrans( boolean isSet )
    {
        // Writes the True or False string to ConvLogUntrans.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.ConvLogUntrans;

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
                (isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    /**
     * Retrieve the store decfloat as character properties file download attribute.
     * 
     * @return true if decfloat values will be stored as character
     */
    public boolean getPropertiesStoreDecFAsChar()
    {
        // Parses the ConvStoreDecFloatAsChar key as a DtBool.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.ConvStoreDecFloatAsChar;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * Set the store decfloat as character properties file download attribute.
     * 
     * @param isSet set to <code>true</code> if decfloat values should be stored as character, else
     * set to <code>false</code>
     */
    public void setPropertiesStoreDecFAsChar( boolean isSet )
    {
        // Writes the True or False string for ConvStoreDecFloatAsChar.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.ConvStoreDecFloatAsChar;
        
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
                (isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

	/**
     * Retrieve the properties notification attribute.
     * 
     * @return true if a completion message should be displayed
     */
    public boolean getPropertiesNotify()
    {
        // The value is stored under the DisplayCompletionMessage key.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayCompletionMessage;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * Set the properties notification attribute. This attribute
     * specifies whether or not a completion message should be displayed.
     * 
     * @param isSet
     * set to <code>true</code> if completion message should be displayed, else
     * set to <code>false</code>
     */
    public void setPropertiesNotify( boolean isSet)
    {
        // Writes the True or False string to DisplayCompletionMessage.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayCompletionMessage;

        if (isSet)
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DataxferConst.DtBool.True.getStringValue());
        else
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DataxferConst.DtBool.False.getStringValue());
        
    }

    /**
     * Retrieve the iAWin display warnings properties download attribute.
     * 
     * @return the stored integer setting
     */
    private int getPropertiesShowWarningsiAWin()
    {
        // convertToAcsDtf passes this integer to DtWarningsBitmap.getShowWarnings to get the ACS
        // flag.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = getPropertiesShowWarningsiAWinKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        Integer intVal = 0;
        try {
			intVal = Integer.valueOf(key.getDefaultValue());
		} catch (NumberFormatException e) {
			// If the default is not a number, log it and carry on.
			DataxferClientEnv.logWarning(e);
		}
        return parser_Integer.parse(valueString, intVal);
    }

    
    private DataxferConst.DtfPropertiesSection getPropertiesShowWarningsiAWinKey()
    {
    	return DataxferConst.DtfPropertiesSection.DisplayWarningsiAWin;
    }
    
    /**
     * Retrieve the display warnings list properties download attribute.
     * 
     * @return true if any warnings that occurred during a properties download should be displayed
     */
    public boolean getPropertiesShowWarnings()
    {
        // After conversion this holds the value derived from the iAWin integer.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayWarnings;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * Set the display warnings list properties attribute. This attribute
     * specifies whether or not warnings occurred during a properties download
     * should be displayed.
     * 
     * @param doDisplay
     * set to <code>true</code> if any warnings should be displayed, else
     * set to <code>false</code>
     */
    public void setPropertiesShowWarnings(boolean doDisplay)
    {
        // Writes the True or False string for DisplayWarnings.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayWarnings;

        if (doDisplay)
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DataxferConst.DtBool.True.getStringValue());
        else
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DataxferConst.DtBool.False.getStringValue());
    }

    
    /**
     * Retrieve the iAWin long format table names properties attribute.
     * 
     * @return the inverse of the stored setting
     */
    private boolean getPropertiesDisplayLongTableNamesiAWin()
    {
        // Used only by convertToAcsDtf. For example, a stored True gives false here, and that
        // false is what DisplayLongTableNames receives.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayLongTableNamesiAWin;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        return !parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * Retrieve the use long format table names properties attribute.
     * 
     * @return true if long table names should be displayed
     */
    @Override
    public boolean getPropertiesDisplayLongTableNames()
    {
        // Parses the DisplayLongTableNames key as a DtBool.
        DataxferConst.DtfSection section = getPropertiesSection();
    	DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayLongTableNames;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * Set the use long format table names properties attribute.
     * 
     * @param isSet
     * set to <code>true</code> if long table names should be displayed, else
     * set to <code>false</code>
     */
    public void setPropertiesDisplayLongTableNames(boolean isSet)
    {
        // Writes the True or False string for DisplayLongTableNames.
        DataxferConst.DtfSection section = getPropertiesSection();
    	DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayLongTableNames;

        if (isSet)
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DataxferConst.DtBool.True.getStringValue());
        else
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), DataxferConst.DtBool.False.getStringValue());
    }
        
    /**
     * Retrieve the iAWin long format column names properties attribute.
     * 
     * @return true if long column names should be displayed
     */
    private boolean getPropertiesDisplayLongColumnNamesiAWin()
    {
        // Unlike the table-name variant, this returns the stored flag without negation.
        DataxferConst.DtfSection section = getPropertiesSection();
    	DataxferConst.DtfPropertiesSection key = getPropertiesDisplayLongColumnNamesiAWinKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    private DataxferConst.DtfPropertiesSection getPropertiesDisplayLongColumnNamesiAWinKey()
    {
    	return DataxferConst.DtfPropertiesSection.DisplayLongColumnNamesiAWin;
    }
    
    /**
     * Retrieve the use long format column names properties attribute.
     * 
     * @return true if long column names should be displayed
     */
    @Override
    public boolean getPropertiesDisplayLongColumnNames()
    {
        // Parses the DisplayLongColumnNames key as a DtBool.
        DataxferConst.DtfSection section = getPropertiesSection();
    	DataxferConst.DtfPropertiesSection key = getPropertiesDisplayLongColumnNamesKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    private DataxferConst.DtfPropertiesSection getPropertiesDisplayLongColumnNamesKey()
    {
    	return DataxferConst.DtfPropertiesSection.DisplayLongColumnNames;
    }
	/* Properties section */
	public void setPropertiesDisplayLongColumnNames(boolean display)
	{
		// Writes the True or False string for DisplayLongColumnNames.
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
		// Used only by convertToAcsDtf, which copies this flag unchanged.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesDisplayLongSchemaNamesiAWinKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = parser_DtBool.parse(value,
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
		// Parses the DisplayLongSchemaNames key as a DtBool.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesDisplayLongSchemaNamesKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesDisplayLongSchemaNamesKey()
	{
		return DataxferConst.DtfPropertiesSection.DisplayLongSchemaNames;
	}

	public void setPropertiesDisplayLongSchemaNames(boolean display)
	{
		// Writes the True or False string for DisplayLongSchemaNames.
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
		// The value is stored under the SqlNativeFormat key.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesSQLStmtKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesSQLStmtKey()
	{
		return DataxferConst.DtfPropertiesSection.SqlNativeFormat;
	}

	public void setPropertiesSQLStmt(boolean value)
	{
		// Writes the True or False string to SqlNativeFormat.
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
		// setPropertiesUserID checks this value before writing.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUserOptionKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtUserOption option = parser_DtUserOption.parse(value,
				(DataxferConst.DtUserOption) key.getDefaultEnum());
		return option;
	}

	private DataxferConst.DtfPropertiesSection getPropertiesUserOptionKey()
	{
		return DataxferConst.DtfPropertiesSection.ConnUserOption;
	}

	public void setPropertiesUserOption(DataxferConst.DtUserOption option)
	{
		// Changing the option does not remove a user ID stored earlier.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUserOptionKey();
		iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), option.getStringValue());
	}

	@Override
	public String getPropertiesUserID()
	{
		// Returns the stored user ID, or the key default when it is absent.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUserIDKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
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
		// Written only when the user option is UseridSpecified; call setPropertiesUserOption
		// first, or the ID is dropped without notice.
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
		// Returns the in-memory value only. It is null until setPropertiesUserPwd is called and is
		// never read from iniFile.
		return m_conn_pwd;
	}

	public void setPropertiesUserPwd(String value)
	{
		// Kept in the field; no method in this class copies it into iniFile.
		m_conn_pwd = value;
	}

	@Override
	public DataxferConst.DtSsl getPropertiesUseSSL()
	{
		// Parses the ConnUseSSL key with the DtSsl converter.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUseSSLKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtSsl option = parser_DtSsl.parse(value,
				(DataxferConst.DtSsl) key.getDefaultEnum());
		return option;
	}

	private DataxferConst.DtfPropertiesSection getPropertiesUseSSLKey()
	{
		return DataxferConst.DtfPropertiesSection.ConnUseSSL;
	}

	public void setPropertiesUseSSL(DataxferConst.DtSsl value)
	{
		// Writes the string form of the SSL option.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUseSSLKey();
		iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value.getStringValue());
	}

	@Override
	public boolean getPropertiesUseCompression()
	{
		// Parses the ConnUseCompression key as a DtBool.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesUseCompressionKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesUseCompressionKey()
	{
		return DataxferConst.DtfPropertiesSection.ConnUseCompression;
	}

	public void setPropertiesUseCompression(boolean value)
	{
		// Writes the True or False string for ConnUseCompression.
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
		// setPropertiesAutoClose checks this flag before writing.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesAutoRunKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesAutoRunKey()
	{
		return DataxferConst.DtfPropertiesSection.StartupAutoRun;
	}

	public void setPropertiesAutoRun(boolean value)
	{
		// Turning AutoRun off does not clear a stored AutoClose value.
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
		// Parses the StartupAutoClose key as a DtBool.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesAutoCloseKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = parser_DtBool.parse(value,
				(DataxferConst.DtBool) key.getDefaultEnum());
		return boolval.getBooleanValue();
	}

	private DataxferConst.DtfPropertiesSection getPropertiesAutoCloseKey()
	{
		return DataxferConst.DtfPropertiesSection.StartupAutoClose;
	}

	public void setPropertiesAutoClose(boolean value)
	{
		// AutoClose is written only while AutoRun is true. With AutoRun false the call does
		// nothing, so set AutoRun first.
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
		// Returned as the raw string without numeric parsing, or the key default when it is
		// absent.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesBufferSizeKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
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
		// Returned as the raw string, or the key default when it is absent.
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
		// Parses the BiDiImplicitReorder key as a DtBool.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesBiDiImplicitReorderKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = parser_DtBool.parse(value,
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
		// Parses the BiDiNumericOrder key as a DtBool.
		DataxferConst.DtfSection section = getPropertiesSection();
		DataxferConst.DtfPropertiesSection key = getPropertiesBiDiNumericOrderKey();
		String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
		DataxferConst.DtBool boolval = parser_DtBool.parse(value,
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
		// Reads the numbered keys in order, starting at 1, and stops at the first missing number
		// or after 268 entries.
		List<LibraryListEntry> lst = new ArrayList<LibraryListEntry>();
		DataxferConst.DtfSection section = getLibraryListSection();
		DataxferConst.DtfLibraryListSection libkey = getLibraryListLibKey();
		String prefixStr = libkey.getValue();
		// Entries are numbered from 1 and end at the first missing key
		for (int i = 1; i <= 268; i++)
		{
			// For example, with keys numbered 1, 2 and 4, the loop stops at 3 and returns two
			// entries.
			String key = prefixStr + i;
			String value = iniFile.getKeyValue(section.getSectionName(), key);
			if (null == value)
				break;
            lst.add(createLibListEntryFromRawString(value));
		}
		return lst;
	}

    /**
     * Reads one numbered entry with no range check. A missing key returns null rather than
     * throwing.
     */
    public LibraryListEntry getLibraryListLib(int index)
    {
        DataxferConst.DtfSection section = getLibraryListSection();
        DataxferConst.DtfLibraryListSection key = getLibraryListLibKey();
        String keystring = key.getValue() + index;
        String value = iniFile.getKeyValue(section.getSectionName(), keystring);
        if (null == value)
        	return null;
        return createLibListEntryFromRawString(value);
    }

    private DataxferConst.DtfLibraryListSection getLibraryListLibKey()
    {
    	return DataxferConst.DtfLibraryListSection.Lib;
    }

	/**
	 * The index becomes part of the key name, so an existing entry with the same index is
	 * overwritten.
	 */
	private void setLibraryListLib(LibraryListEntry entry, int index)
	{
		DataxferConst.DtfSection section = getLibraryListSection();
		DataxferConst.DtfLibraryListSection key = getLibraryListLibKey();
		String keystring = key.getValue() + index;
		String valstring = entry.getEntryProfileString();
		iniFile.addKeyValue(section.getSectionName(), keystring, valstring);
	}

	/**
	 * Rebuilds the LibraryList section from the attached edit list. When no list is attached, the
	 * section keeps what was loaded.
	 */
	private void updateLibraryList()
	{
		if (null != m_libList)
		{
			DataxferConst.DtfSection section = getLibraryListSection();
			// The section is cleared first, so entries left out of the edit list are gone after
			// the rebuild.
			iniFile.clearSection(section);
			int index = 0;
			for (DataxferLibListEntry app_entry:m_libList)
			{
				// Only entries whose library type equals 101 are written. Within them, an entry
				// with neither the add-to-front nor the add-to-end flag is skipped.
				if (app_entry.getLibraryType() == 101)
				{
					// Add-to-front is checked first, so an entry with both flags is written with
					// the "B" marker.
					if (app_entry.doListAddFront())
					{
						LibraryListEntry initLibEntry = new LibraryListEntry(app_entry.getLibraryName(), "B");
						// The index rises only when an entry is written. The keys therefore stay
						// consecutive from 1, which getLibraryList needs, since it stops at the
						// first gap.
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

	/**
	 * Loads the file and accepts only the ACS layout; it returns this object so that calls can be
	 * chained.
	 */
	@Override
	public DataxferDownloadAttrs readFile(String filename)
			throws DataxferException
	{
		// The version checks below run after this load, so they see the keys of the new file.
		super.readFile(filename);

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
			// Both rejection paths throw the same profileInvalid error. Only the iAWin path first
			// sets the converted flag to false, which stops a later writeFile.
			throw DataxferException.profileInvalid(null);
		}
		else
		{
			throw DataxferException.profileInvalid(null);
		}
		return this;
	}

	/**
	 * Saves only a converted profile. When the flag is false the method returns without writing
	 * and without raising an error.
	 */
	@Override
	public void writeFile(String output_filename)
			throws DataxferException
	{
		if (m_isACSConverted)
		{
			// The library list is rebuilt before the save, so the edit list attached by
			// setLibraryListEdit decides the saved section.
			updateLibraryList();
			DataxferConst.DtClientFileType type = getClientInfoClientFileType();
			// The pruning below changes iniFile itself. After writeFile, getters for the removed
			// keys return their defaults.
			switch (type)
			{
			// Text, Csv and Tsv drop the three spreadsheet keys; ExcelOoXml, Biff8 and Ods drop
			// the trailing-space and padding keys. Other types keep all five.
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
			// For example, with padding on and leading zeros true, the leading-spaces key is
			// removed and only the leading-zeros key is saved. With padding off, both are removed.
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
			// The ACS DataTransferFrom section name is passed along with the output file name to
			// the superclass writer.
			super.writeFile(output_filename,
					new String[] { getDataTransferFromSection().getSectionName() });
		}
	}

	/**
	 * Returns the same flag that writeFile and convertToAcsDtf check.
	 */
	public boolean isDtfConverted()
	{
		return m_isACSConverted;
	}
	/**
	 * True only when the ACS version key equals AcsVersion1. A missing key gives false.
	 */
	public boolean isACSFileRead()
	{
		String versionStr = getAcsDtfVersion();
		return versionStr != null && versionStr
				.equals(DataxferConst.DtVersion.AcsVersion1.getStringValue());
	}

	/**
	 * True only for the iAWinVersion1 marker. convertToAcsDtf does not convert profiles with this
	 * marker.
	 */
	public boolean isIAWinFilePreviousVersion()
	{
		String versionStr = getIAWinDtfVersion();
		return versionStr != null && versionStr
				.equals(DataxferConst.DtVersioniAWin.iAWinVersion1.getStringValue());
	}

	/**
	 * True only for the iAWinVersion2 marker, which is the one convertToAcsDtf converts.
	 */
	public boolean isIAWinFileRead()
	{
		String versionStr = getIAWinDtfVersion();
		return versionStr != null && versionStr
				.equals(DataxferConst.DtVersioniAWin.iAWinVersion2.getStringValue());
	}

    private boolean hasPrinterSection()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Printer;
        // Only the CPI key is checked, so a Printer section without it counts as absent.
        String versionStr = iniFile.getKeyValue(section.getSectionName(), "CPI");
        return null != versionStr;
    }
}
