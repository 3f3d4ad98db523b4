package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.dataxfer.DataxferConst.DtBool;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfCapAlign;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfHtmlSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfMaxRowsBehavior;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfMinRowsBehavior;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTableWidthOption;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTextSize;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;

/**
 * Download settings kept in the Html section of the ini file. Each getter reads the raw string for
 * one key and passes it to a converter together with that key's default, and each setter writes a
 * string form back under the same section and key.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadAttrs extends DataxferAttrs implements DataxferConnectionAttrs {

    /**
     * Converters from stored strings to the enum types used by the table and caption settings.
     * Each getter passes the key's default enum as the fallback.
     */
    private final AcsIniValueConverters.EnumValueConverter2<DtfTableWidthOption> parser_DtfTableWidthOption;
    private final AcsIniValueConverters.EnumValueConverter2<DtfMaxRowsBehavior> parser_DtfMaxRowsBehavior;
    private final AcsIniValueConverters.EnumValueConverter2<DtfMinRowsBehavior> parser_DtfMinRowsBehavior;
    private final AcsIniValueConverters.EnumValueConverter2<DtfCapAlign> parser_DtfCapAlign;
    private final AcsIniValueConverters.EnumValueConverter2<DtfTextSize> parser_DtfTextSize;

    public boolean getHtmlTabCSInd() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCSIndKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        // The cast ties this key to a DtBool default. If the key's default enum were of another
        // type, this line would throw ClassCastException on every read.
        DtBool boolValue = parser_DtBool.parse(data, (DtBool)secKey.getDefaultEnum());
        return boolValue.getBooleanValue();
    }
    private DtfHtmlSection getHtmlTabCSIndKey() {
        // The getter and setter both take the key from this method, so they always address the
        // same ini entry.
        return DtfHtmlSection.TableEnableCellSpacing;
    }
    public void setHtmlTabCSInd(boolean value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCSIndKey();
        // Writes DtBool's own string forms rather than Boolean.toString, matching the DtBool type
        // the getter parses back.
        String strValue = DtBool.True.getStringValue();
        if(!value)
            strValue = DtBool.False.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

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
    public void setHtmlTabCPInd(boolean value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCPIndKey();
        String strValue = DtBool.True.getStringValue();
        if(!value)
            strValue = DtBool.False.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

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
    public void setHtmlTabWidthInd(boolean value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabWidthIndKey();
        String strValue = DtBool.True.getStringValue();
        if(!value)
            strValue = DtBool.False.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    public DtfMaxRowsBehavior getHtmlRemainRows() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlRemainRowsKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        return parser_DtfMaxRowsBehavior.parse(data, (DtfMaxRowsBehavior)secKey.getDefaultEnum());
    }
    private DtfHtmlSection getHtmlRemainRowsKey() {
        return DtfHtmlSection.TableMaxRowsBehavior;
    }
    public void setHtmlRemainRows(DtfMaxRowsBehavior value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlRemainRowsKey();
        // value must not be null, because getStringValue is called on it directly and would throw
        // NullPointerException.
        String strValue = value.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    public DtfMinRowsBehavior getHtmlLessRows() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlLessRowsKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        return parser_DtfMinRowsBehavior.parse(data, (DtfMinRowsBehavior)secKey.getDefaultEnum());
    }
    private DtfHtmlSection getHtmlLessRowsKey() {
        return DtfHtmlSection.TableMinRowsBehavior;
    }
    public void setHtmlLessRows(DtfMinRowsBehavior value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlLessRowsKey();
        String strValue = value.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    public int getHtmlTabRows() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabRowsKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        // If the key's built-in default is not a decimal integer, the value stays 0.
        // Integer.valueOf also throws NumberFormatException for null, so a key with no default
        // text lands here too; it is logged rather than thrown.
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
    public void setHtmlTabRows(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabRowsKey();
        // Written as plain decimal text, so 25 becomes "25" and -1 becomes "-1". No range check is
        // done before storing.
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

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
    public void setHtmlTabCols(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabColsKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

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
    public void setHtmlTabBW(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabBWKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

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
    public void setHtmlTabCS(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCSKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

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
    public void setHtmlTabCP(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabCPKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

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
    public void setHtmlTabWidth(int value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabWidthKey();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), "" + value);
    }

    public DtfTableWidthOption getHtmlTabWidthP() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabWidthPKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        // The key's default must be a DtfTableWidthOption, or the cast throws ClassCastException.
        return parser_DtfTableWidthOption.parse(data, (DtfTableWidthOption)secKey.getDefaultEnum());
    }
    private DtfHtmlSection getHtmlTabWidthPKey() {
        return DtfHtmlSection.TableWidthOption;
    }
    public void setHtmlTabWidthP(DtfTableWidthOption value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlTabWidthPKey();
        // value must not be null, because its string form is taken directly.
        String strValue = value.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    public String getHtmlCaption() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCaptionKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        // Only a missing entry (null) falls back to the key's default caption. A stored empty
        // string is returned as empty, not replaced by the default.
        return (null == data) ? secKey.getDefaultValue() : data;
    }
    private DtfHtmlSection getHtmlCaptionKey() {
        return DtfHtmlSection.CapText;
    }
    public void setHtmlCaption(String value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCaptionKey();
        // The caption is stored exactly as given, with no conversion or trimming.
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), value);
    }

    public boolean getHtmlCapIncNum() {
        final DtfSection secSection = DtfSection.Html;
        final DtfHtmlSection secKey = DtfHtmlSection.CapIncludeTableNumber;
        String data = iniFile.getKeyValue(secSection.getSectionName(), secKey.getKeyName());
        DtBool boolValue = parser_DtBool.parse(data, (DtBool)secKey.getDefaultEnum());
        return boolValue.getBooleanValue();
    }
    public void setHtmlCapIncNum(boolean value) {
        // Writes the same section and key that getHtmlCapIncNum reads, but through the inherited
        // setBoolean helper rather than direct ini access.
        setBoolean(DtfSection.Html, DtfHtmlSection.CapIncludeTableNumber, value);
    }

    public DtfCapAlign getHtmlCapAlign() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapAlignKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        return parser_DtfCapAlign.parse(data, (DtfCapAlign)secKey.getDefaultEnum());
    }
    private DtfHtmlSection getHtmlCapAlignKey() {
        return DtfHtmlSection.CapAlignment;
    }
    public void setHtmlCapAlign(DtfCapAlign value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapAlignKey();
        String strValue = value.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    public DtfTextSize getHtmlCapSize() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapSizeKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        return parser_DtfTextSize.parse(data, (DtfTextSize)secKey.getDefaultEnum());
    }
    private DtfHtmlSection getHtmlCapSizeKey() {
        return DtfHtmlSection.CapSize;
    }
    public void setHtmlCapSize(DtfTextSize value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapSizeKey();
        String strValue = value.getStringValue();
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
    }

    public int getHtmlCapStyleBitmap() {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapStyleBitmapKey();
        String data = iniFile.getKeyValue(secName.getSectionName(), secKey.getKeyName());
        Integer defaultInteger = 0;
        try {
            // Uses the same fallback of 0 as the table sizes when the key's default text is not a
            // decimal integer.
            defaultInteger = Integer.valueOf(secKey.getDefaultValue());
        } catch (NumberFormatException e) {
            DataxferClientEnv.logWarning(e);
        }
        return parser_Integer.parse(data, defaultInteger);
    }
    private DtfHtmlSection getHtmlCapStyleBitmapKey() {
        return DtfHtmlSection.CapStyleBitmap;
    }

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
    public void setHtmlCapStyleDefault(boolean value) {
        final DtfSection secName = DtfSection.Html;
        final DtfHtmlSection secKey = getHtmlCapStyleDefaultKey();
        String strValue = DtBool.True.getStringValue();
        if(!value)
            strValue = DtBool.False.getStringValue();
        // The flag is stored before the explicit styles are cleared. Passing false only writes the
        // flag and leaves bold, fixed width, italic and underline as they were.
        iniFile.addKeyValue(secName.getSectionName(), secKey.getKeyName(), strValue);
        // The default style excludes every explicit caption style
        if (value) {
            setHtmlCapStyleBold(false);
            setHtmlCapStyleFixWidth(false);
            setHtmlCapStyleItalic(false);
            setHtmlCapStyleUnderline(false);
        }
    }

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

}
