package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.ini.AcsIniValueConverters.EnumValueConverter2;
import com.ibm.iaccess.dataxfer.DataxferConst.DtDateFmt;
import com.ibm.iaccess.dataxfer.DataxferConst.DtDecimalSep;
import com.ibm.iaccess.dataxfer.DataxferConst.DtLocaleDateFormat;
import com.ibm.iaccess.dataxfer.DataxferConst.DtLocaleTimeFormat;
import com.ibm.iaccess.dataxfer.DataxferConst.DtTimeFmt;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfCapAlign;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfCrtOpt;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfDateTimeLoc;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfHtmlConvInd;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfMaxRowsBehavior;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfMinRowsBehavior;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfOutputDevice;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfRowHorizontalAlignment;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfRowVerticalAlignment;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTableAlignment;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTableWidthOption;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTextSize;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferLibListEntry;
import com.ibm.iaccess.dataxfer.app.DataxferLibraryListEdit;
import com.ibm.iaccess.dataxfer.app.DataxferWarning;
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
     * True for attributes built from defaults, false once a file has been read in the constructor.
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
     * The getter hands out this list itself, so callers see and change the same instance.
     */
    private final List<DataxferWarning> dtCvtWarningList = new ArrayList<DataxferWarning>();
    
    private String m_conn_pwd = null;

    // Library List File Edits
    private DataxferLibraryListEdit<DataxferLibListEntry> m_libList = null;
    
    /**
     * Builds attributes from ACS defaults, not from a file. The order matters: the ini is reset
     * first, so the locale-based date, time and decimal settings applied next overwrite those
     * defaults rather than being wiped by them.
     */
    public DataxferDownloadAttrs(DataxferConst.DataxferOrigin origin) {
        super(origin);
        iniFile.resetToDefaults(DataxferConst.DtfSection.acsValues());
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
     * The one-argument constructor runs first, so defaults and locale values stay in place for any
     * key the file leaves out. Values read from the file then override them.
     */
    public DataxferDownloadAttrs(DataxferConst.DataxferOrigin origin, String filepath) throws DataxferException {
        this(origin);
        super.readFile(filepath);
        // Marks the attributes as file-loaded; every object built without a file path keeps the
        // flag true.
        m_isACSConverted = false;
    }
    
    public void setLibraryListEdit(DataxferLibraryListEdit<DataxferLibListEntry> libList) {
        m_libList = libList;
    }
    
    @Override
    public DataxferLibraryListEdit<DataxferLibListEntry> getLibraryListEdit() {
        return m_libList;
    }
    
    public List<DataxferWarning> getConversionWarningList() {
        return dtCvtWarningList;
    }
    
    /**
     * Only the separator that a format actually uses is taken from the locale. DMY, MDY and YMD
     * are the date formats with a separator placeholder in getDateFormatString, and HMS is the
     * only such time format in getTimeFormatString. Other formats keep the default separator.
     */
    private final void setLocaleSpecificAttributes() {
        DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
        Locale locale = env.getLocale();
        char sep;

        // Set date format and separator from the locale
        DtDateFmt ldf = DtLocaleDateFormat.getDateFormat(locale);

        setOptionsDateFmt(ldf);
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
        if (ltf.equals(DtTimeFmt.HMS)) {
            setOptionsTimeSep(DtLocaleTimeFormat.getTimeSeparator(locale));
        }

        // Set Decimal Separator using the decimal separator
        DecimalFormatSymbols df = new DecimalFormatSymbols(locale);

        sep = df.getDecimalSeparator();

        // A decimal separator other than a period or a comma is not mapped, so the default from
        // resetToDefaults stays in effect.
        if (sep == '.') {
            setOptionsDecimalSep(DtDecimalSep.Period);
        } else if (sep == ',') {
            setOptionsDecimalSep(DtDecimalSep.Comma);
        }
    }
    
    public String getDateSeparator() {
        return (getOptionsDateSep().getStringValue());
    }
    
    /**
     * Returns a date pattern with the date separator filled in. For example, MDY with separator
     * "-" gives "MM-dd-yy". An unmatched format yields an empty string.
     */
    public String getDateFormatString() {
        DtDateFmt dateFmt = getOptionsDateFmt();
        String tmpDateFmtStrNoSep = "";
        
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

        // Each %1$s becomes the separator. Patterns without a placeholder, such as ISO or USA, are
        // returned unchanged, because String.format ignores unused arguments.
        return String.format(tmpDateFmtStrNoSep, getDateSeparator());
    }
    
    private String getTimeSeparator() {
        return (getOptionsTimeSep().getStringValue());
    }
    
    /**
     * Returns a time pattern. For example, HMS with separator ":" gives "HH:mm:ss". An unmatched
     * format yields an empty string.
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
            // Lowercase hh is a 12-hour clock, and "a" adds the AM/PM marker. The other formats
            // use a 24-hour HH.
            case USA:
                // hh:mm a
                tmpTimeFmtStrNoSep = "hh:mm a";
                break;
            case JIS:
                // HH:mm:ss
                tmpTimeFmtStrNoSep = "HH:mm:ss";
                break;
        }
        
        // Only the HMS pattern holds a placeholder, so the separator affects no other time format.
        return String.format(tmpTimeFmtStrNoSep, getTimeSeparator());
    }
    
    // Property Section Methods
    private DataxferConst.DtfSection getDataTransferFromSectioniAWin() {
        return DataxferConst.DtfSection.DataTransferFromiAWin;
    }
    
    private DataxferConst.DtfSection getDataTransferFromSection() {
        return DataxferConst.DtfSection.DataTransferFrom;
    }
    
    private DataxferConst.DtfSection getHostInfoSection() {
        return DataxferConst.DtfSection.HostInfo;
    }
    
    private DataxferConst.DtfSection getSqlSection() {
        return DataxferConst.DtfSection.Sql;
    }

    private DataxferConst.DtfSection getOptionsSection() {
        return DataxferConst.DtfSection.Options;
    }
    
    private DataxferConst.DtfSection getPropertiesSection() {
        return DataxferConst.DtfSection.Properties;
    }
    
    private DataxferConst.DtfSection getLibraryListSection() {
        return DataxferConst.DtfSection.LibraryList;
    }
    
}
