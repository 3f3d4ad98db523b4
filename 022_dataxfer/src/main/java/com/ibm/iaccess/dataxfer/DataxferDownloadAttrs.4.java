package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;

/**
 * Typed accessors for download transfer settings kept in iniFile. Each getter reads the raw string
 * for one section/key pair and converts it, falling back to that key's default. Each setter writes
 * the string form back under the same pair.
 */
@Copyright(
   "Licensed Materials - Property of Sample Vendor\n" +
   "5733-XJ1\n" +
   "(C) Copyright Sample Vendor 2012, 2014.\n" +
   "All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n"
)
public class DataxferDownloadAttrs extends DataxferAttrs implements DataxferConnectionAttrs
{
    // --- Accessors for Client Information -----------------------------------

    public boolean getClientInfoTruncateEndSpaces()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoTruncateEndSpacesKey();
        String sValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // The stored text goes to the DtBool parser with this key's default enum, which the parser
        // falls back on when the key is absent.
        DataxferConst.DtBool bValue = (DataxferConst.DtBool)parser_DtBool.parse(sValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return bValue.getBooleanValue();
    }
    /**
     * Each key has one helper, so the getter and setter for a setting always address the same key.
     * Change the key here, not in the accessors.
     */
    private DataxferConst.DtfClientInfoSection getClientInfoTruncateEndSpacesKey()
    {
        return DataxferConst.DtfClientInfoSection.TruncateTrailingSpaces;
    }
    public void setClientInfoTruncateEndSpaces(boolean value)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoTruncateEndSpacesKey();
        // Only the string values of DtBool.True and DtBool.False are written, so the getter's
        // DtBool parser reads back exactly what was stored.
        String sValue = value ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), sValue);
    }

    public boolean getClientInfoPadNumericFields()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsKey();
        String sValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // PadNumericFields is read separately from the two leading-zeros and leading-spaces flags.
        // Each flag has its own key and default, and none is derived from another.
        DataxferConst.DtBool bValue = (DataxferConst.DtBool)parser_DtBool.parse(sValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return bValue.getBooleanValue();
    }
    public void setClientInfoPadNumericFields(boolean value)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsKey();
        String sValue = value ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), sValue);
    }
    private DataxferConst.DtfClientInfoSection getClientInfoPadNumericFieldsKey()
    {
        return DataxferConst.DtfClientInfoSection.PadNumericFields;
    }

    /**
     * This flag is independent of getClientInfoPadNumericFields. It is read from its own key, and
     * nothing here makes one depend on the other.
     */
    public boolean getClientInfoPadNumericFieldsWithLeadingZeros()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsWithLeadingZerosKey();
        String sValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DataxferConst.DtBool bValue = (DataxferConst.DtBool)parser_DtBool.parse(sValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return bValue.getBooleanValue();
    }
    private DataxferConst.DtfClientInfoSection getClientInfoPadNumericFieldsWithLeadingZerosKey()
    {
        return DataxferConst.DtfClientInfoSection.PadNumericFieldsWithLeadingZeros;
    }
    public void setClientInfoPadNumericFieldsWithLeadingZeros(boolean value)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsWithLeadingZerosKey();
        String sValue = value ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), sValue);
    }

    public boolean getClientInfoPadNumericFieldsWithLeadingSpaces()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsWithLeadingSpacesKey();
        String sValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DataxferConst.DtBool bValue = (DataxferConst.DtBool)parser_DtBool.parse(sValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return bValue.getBooleanValue();
    }
    private DataxferConst.DtfClientInfoSection getClientInfoPadNumericFieldsWithLeadingSpacesKey()
    {
        return DataxferConst.DtfClientInfoSection.PadNumericFieldsWithLeadingSpaces;
    }
    public void setClientInfoPadNumericFieldsWithLeadingSpaces(boolean value)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        DataxferConst.DtfClientInfoSection key = getClientInfoPadNumericFieldsWithLeadingSpacesKey();
        String sValue = value ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), sValue);
    }

    private DataxferConst.DtfClientInfoSection getClientInfoASCIITruncationKey()
    {
        return DataxferConst.DtfClientInfoSection.ASCIITruncation;
    }

    public String getSQLSelect()
    {
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLSelectKey();
        String keyValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // The key's default value is used only when the key is absent (null). A stored empty
        // string is returned as is, not replaced by the default.
        return (null == keyValue)?key.getDefaultValue():keyValue;
    }

    private DataxferConst.DtfSqlSection getSQLSelectKey() {
        return DataxferConst.DtfSqlSection.Select;
    }

    public void setSQLSelect(String value)
    {
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLSelectKey();
        // The value is written unchanged. Once it is stored, getSQLSelect returns it instead of
        // the default, even if it is empty.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLWhere()
    {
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
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLWhereKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLOrderBy()
    {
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
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLOrderByKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLGroupBy()
    {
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
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLGroupByKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLHaving()
    {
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
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLHavingKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public String getSQLJoinBy()
    {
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
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLJoinByKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    /**
     * This reads the SqlSelect key, which is separate from the Select key used by getSQLSelect.
     * Setting one never changes the other.
     */
    public String getSQLSelectStmt()
    {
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
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLSelectStmtKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public boolean getSQLEnableGroup()
    {
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLEnableGroupKey();
        String storedValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // EnableGroup is parsed like the Client Information flags, with the key's default enum
        // used when no value is stored.
        DataxferConst.DtBool parsedValue = (DataxferConst.DtBool)parser_DtBool.parse(storedValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return parsedValue.getBooleanValue();
    }

    private DataxferConst.DtfSqlSection getSQLEnableGroupKey()
    {
        return DataxferConst.DtfSqlSection.EnableGroup;
    }

    public void setSQLEnableGroup(boolean bool)
    {
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLEnableGroupKey();
        String value;

        // The flag is stored as the DtBool string value, not as Java's "true" or "false", so it
        // must be read back through parser_DtBool.
        if (bool) {
            value = DataxferConst.DtBool.True.getStringValue();
        } else {
            value = DataxferConst.DtBool.False.getStringValue();
        }

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }

    public boolean getSQLMissingFields()
    {
        DataxferConst.DtfSection section = getSqlSection();
        DataxferConst.DtfSqlSection key = getSQLMissingFieldsKey();
        String storedValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // MissingFields uses the same DtBool round trip as EnableGroup, including the default when
        // the key is absent.
        DataxferConst.DtBool parsedValue = (DataxferConst.DtBool)parser_DtBool.parse(storedValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return parsedValue.getBooleanValue();
    }

    private DataxferConst.DtfSqlSection getSQLMissingFieldsKey()
    {
        return DataxferConst.DtfSqlSection.MissingFields;
    }

    public void setSQLMissingFields(boolean bool)
    {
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
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsDateFmtKey();

        String storedValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // An absent key yields null here. The parser is given the DateFmt default enum to fall
        // back on.
        DataxferConst.DtDateFmt parsedValue = (DataxferConst.DtDateFmt)parser_DtDateFmt.parse(storedValue, (DataxferConst.DtDateFmt)key.getDefaultEnum());
        return parsedValue;
    }

    private DataxferConst.DtfOptionsSection getOptionsDateFmtKey()
    {
        return DataxferConst.DtfOptionsSection.DateFmt;
    }

    public final void setOptionsDateFmt(DataxferConst.DtDateFmt df)
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsDateFmtKey();

        // A null df throws NullPointerException at getStringValue() before anything is written, so
        // the stored value stays unchanged.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), df.getStringValue());
    }


    @Override
    public DataxferConst.DtDateSep getOptionsDateSep()
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsDateSepKey();

        String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // replaceAll removes every '[' and ']' anywhere in the value, not only the outer pair. So
        // "[/]" becomes "/", and a value stored without brackets reaches the parser unchanged.
        if(value != null)
        {
            //the separator is stored wrapped in brackets, so strip them before parsing
            value =  value.replaceAll("[\\[\\]]", "");
        }
        DataxferConst.DtDateSep parsedValue = null;
        // Both branches call the same parser with the key's default enum. In the else branch the
        // key is absent, so null is passed and only the default is there to fall back on.
        if (value != null)
        {
           parsedValue =  (DataxferConst.DtDateSep)parser_DtDateSep.parse(value, (DataxferConst.DtDateSep)key.getDefaultEnum());
        }
        else
        {
            parsedValue =  (DataxferConst.DtDateSep)parser_DtDateSep.parse(null, (DataxferConst.DtDateSep)key.getDefaultEnum());
        }
        return parsedValue;
    }

    private DataxferConst.DtfOptionsSection getOptionsDateSepKey()
    {
        return DataxferConst.DtfOptionsSection.DateSep;
    }

    public final void setOptionsDateSep(DataxferConst.DtDateSep ds)
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsDateSepKey();
        // The separator is written wrapped in square brackets, so a separator whose string value
        // is "/" is stored as "[/]". getOptionsDateSep strips the brackets again, so the two
        // methods must agree on this format.
        String ds_val = "[" + ds.getStringValue() +  "]";
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), ds_val);
    }

    @Override
    public DataxferConst.DtTimeFmt getOptionsTimeFmt()
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsTimeFmtKey();

        String storedValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // As with the date format, the TimeFmt default enum is supplied for the case where the key
        // is absent.
        DataxferConst.DtTimeFmt parsedValue = (DataxferConst.DtTimeFmt)parser_DtTimeFmt.parse(storedValue, (DataxferConst.DtTimeFmt)key.getDefaultEnum());
        return parsedValue;
    }

    private DataxferConst.DtfOptionsSection getOptionsTimeFmtKey()
    {
        return DataxferConst.DtfOptionsSection.TimeFmt;
    }

    public final void setOptionsTimeFmt(DataxferConst.DtTimeFmt tf)
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsTimeFmtKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), tf.getStringValue());
    }


    @Override
    public DataxferConst.DtTimeSep getOptionsTimeSep()
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsTimeSepKey();

        String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // As for the date separator, all brackets are removed, so "[:]" becomes ":" before it is
        // parsed.
        if(value != null)
        {
            //the separator is stored wrapped in brackets, so strip them before parsing
            value =  value.replaceAll("[\\[\\]]", "");
        }
        DataxferConst.DtTimeSep parsedValue = null;
        // When the key is missing, null goes to the parser together with the key's default enum.
        if (value != null)
        {
           parsedValue =  (DataxferConst.DtTimeSep)parser_DtTimeSep.parse(value, (DataxferConst.DtTimeSep)key.getDefaultEnum());
        }
        else
        {
            parsedValue =  (DataxferConst.DtTimeSep)parser_DtTimeSep.parse(null, (DataxferConst.DtTimeSep)key.getDefaultEnum());
        }
        return parsedValue;
    }

    private DataxferConst.DtfOptionsSection getOptionsTimeSepKey()
    {
        return DataxferConst.DtfOptionsSection.TimeSep;
    }

    public final void setOptionsTimeSep(DataxferConst.DtTimeSep ts)
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsTimeSepKey();
        // Same bracket wrapping as setOptionsDateSep. getOptionsTimeSep removes the brackets
        // before parsing, so a change here must be matched there.
        String ts_val = "[" + ts.getStringValue() +  "]";
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), ts_val);
    }

    @Override
    public boolean getOptionsIgnoreDecErr()
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsIgnoreDecErrKey();
        String sValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DataxferConst.DtBool bValue = (DataxferConst.DtBool)parser_DtBool.parse(sValue, (DataxferConst.DtBool)key.getDefaultEnum());
        return bValue.getBooleanValue();
    }
    private DataxferConst.DtfOptionsSection getOptionsIgnoreDecErrKey()
    {
        return DataxferConst.DtfOptionsSection.IgnoreDecErr;
    }
    public void setOptionsIgnoreDecErr(boolean value)
    {
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsIgnoreDecErrKey();
        // Both branches write the same section and key. Only the DtBool string differs, matching
        // what getOptionsIgnoreDecErr parses.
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
        DataxferConst.DtfSection section = getOptionsSection();
        DataxferConst.DtfOptionsSection key = getOptionsDecimalSepKey();

        String storedValue = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // The DecimalSep default enum is passed for use when nothing is stored. Unlike the date
        // and time separators, this value is not wrapped in brackets.
        DataxferConst.DtDecimalSep parsedValue = (DataxferConst.DtDecimalSep)parser_DtDecimalSep.parse(storedValue, (DataxferConst.DtDecimalSep)key.getDefaultEnum());
        return parsedValue;
    }

    private DataxferConst.DtfOptionsSection getOptionsDecimalSepKey()
    {
        return DataxferConst.DtfOptionsSection.DecimalSep;
    }
}
