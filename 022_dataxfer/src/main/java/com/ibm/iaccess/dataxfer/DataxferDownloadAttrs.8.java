package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDownloadAttrs extends DataxferAttrs implements DataxferConnectionAttrs
{
	/**
	 * Parses the text-size setting into DtfTextSize. Callers pass the key's default enum as the
	 * fallback.
	 */
	private final AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtfTextSize> parser_DtfTextSize;
    /**
     * Parses the cell alignment settings into DtfRowHorizontalAlignment. Both CellAlignT and
     * CellAlignN use this one converter.
     */
    private final AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtfRowHorizontalAlignment> parser_DtfRowHorizontalAlignment;

    public boolean getHtmlRowGenStyleItalic()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleItalicKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        // The key's default enum is cast to DtBool, so the RowStyleGenItalic key must have a
        // DtBool default or this throws ClassCastException.
        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * The getter and the setter both take their key from here, so changing the key moves both
     * together. The setter's name leaves out "Row", but it still writes this same key.
     */
    private DataxferConst.DtfHtmlSection getHtmlRowGenStyleItalicKey()
    {
        return DataxferConst.DtfHtmlSection.RowStyleGenItalic;
    }

    public void setHtmlGenStyleItalic(boolean isSet)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleItalicKey();

        // Booleans are stored as the DtBool True or False strings so that parser_DtBool can read
        // them back.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
                (isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    public boolean getHtmlRowGenStyleUnderlined()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleUnderlinedKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * Shared by getHtmlRowGenStyleUnderlined and setHtmlGenStyleUnderlined so that both touch the
     * same key.
     */
    private DataxferConst.DtfHtmlSection getHtmlRowGenStyleUnderlinedKey()
    {
        return DataxferConst.DtfHtmlSection.RowStyleGenUnderline;
    }

    public void setHtmlGenStyleUnderlined(boolean isSet)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleUnderlinedKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
                (isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    public boolean getHtmlRowGenStyleFixWidth()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleFixWidthKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * Shared by getHtmlRowGenStyleFixWidth and setHtmlGenStyleFixWidth so that both touch the same
     * key.
     */
    private DataxferConst.DtfHtmlSection getHtmlRowGenStyleFixWidthKey()
    {
        return DataxferConst.DtfHtmlSection.RowStyleGenFixedWidth;
    }

    public void setHtmlGenStyleFixWidth(boolean isSet)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlRowGenStyleFixWidthKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
                (isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    public DataxferConst.DtfRowHorizontalAlignment getHtmlCellAlignT()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellAlignTKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        // The CellAlignT default enum must be a DtfRowHorizontalAlignment for this cast to
        // succeed.
        return parser_DtfRowHorizontalAlignment.parse(valueString, (DataxferConst.DtfRowHorizontalAlignment)(key.getDefaultEnum()));
    }

    private DataxferConst.DtfHtmlSection getHtmlCellAlignTKey()
    {
        return DataxferConst.DtfHtmlSection.CellAlignT;
    }

    public void setHtmlCellAlignT(DataxferConst.DtfRowHorizontalAlignment htmlCellAlignT)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellAlignTKey();

        // A null alignment throws NullPointerException here before anything is written.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), htmlCellAlignT.getStringValue());
    }

    public DataxferConst.DtfRowHorizontalAlignment getHtmlCellAlignN()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellAlignNKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        // Same converter and cast rule as getHtmlCellAlignT, applied to the CellAlignN key.
        return parser_DtfRowHorizontalAlignment.parse(valueString, (DataxferConst.DtfRowHorizontalAlignment)(key.getDefaultEnum()));
    }

    private DataxferConst.DtfHtmlSection getHtmlCellAlignNKey()
    {
        return DataxferConst.DtfHtmlSection.CellAlignN;
    }

    public void setHtmlCellAlignN(DataxferConst.DtfRowHorizontalAlignment htmlCellAlignN)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellAlignNKey();

        // A null alignment throws NullPointerException before the ini file is touched.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), htmlCellAlignN.getStringValue());
    }

    public boolean getHtmlCellWrap()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellWrapKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        // A missing or unreadable CellWrap value falls back to the key's DtBool default.
        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    private DataxferConst.DtfHtmlSection getHtmlCellWrapKey()
    {
        return DataxferConst.DtfHtmlSection.CellWrap;
    }

    public void setHtmlCellWrap(boolean isSet)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellWrapKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
                (isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    public DataxferConst.DtfTextSize getHtmlCellSize()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellSizeKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        // The CellSize default enum must be a DtfTextSize for this cast to succeed.
        return parser_DtfTextSize.parse(valueString, (DataxferConst.DtfTextSize)(key.getDefaultEnum()));
    }

    private DataxferConst.DtfHtmlSection getHtmlCellSizeKey()
    {
        return DataxferConst.DtfHtmlSection.CellSize;
    }

    public void setHtmlCellSize(DataxferConst.DtfTextSize htmlCellSize)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlCellSizeKey();

        // A null size throws NullPointerException before anything is written.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), htmlCellSize.getStringValue());
    }

    public boolean getHtmlUseTemplate()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
    	DataxferConst.DtfHtmlSection key = getHtmlUseTemplateKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        // setHtmlTemplate reads this value to decide whether it writes the filename.
        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    private DataxferConst.DtfHtmlSection getHtmlUseTemplateKey()
    {
        return DataxferConst.DtfHtmlSection.TemplateUseTemplateFile;
    }

    public void setHtmlUseTemplate(boolean isSet)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = getHtmlUseTemplateKey();

        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(),
        		(isSet ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue()));
    }

    public String getHtmlTemplate()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = DataxferConst.DtfHtmlSection.TemplateFile;
        String template = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        // Only null falls back to the key's default. A stored empty string is returned as it is.
        return (null == template)?key.getDefaultValue():template;
    }

    /**
     * Call setHtmlUseTemplate(true) before this setter. Otherwise the filename is dropped without
     * any error, and a filename stored earlier is left as it was.
     */
    public void setHtmlTemplate(String filename)
    {
    	// only set it if template use is true.
        if(getHtmlUseTemplate()) {
            DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
            DataxferConst.DtfHtmlSection key = DataxferConst.DtfHtmlSection.TemplateFile;

            // The filename is stored as given; it is not checked or changed here.
            iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), filename);
        }
    }

    public String getHtmlTemplateTag()
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = DataxferConst.DtfHtmlSection.TemplateTag;
        String htmlTemplateTag = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        // Only null falls back to the default tag. A stored empty string is returned unchanged.
        return (null == htmlTemplateTag)?key.getDefaultValue():htmlTemplateTag;
    }

    public void setHtmlTemplateTag(String tag)
    {
        DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
        DataxferConst.DtfHtmlSection key = DataxferConst.DtfHtmlSection.TemplateTag;

        // The tag is stored as given, and getHtmlTemplateTag returns it unchanged unless it is
        // null.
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
        // All properties attributes use the section returned by getPropertiesSection() rather than
        // a fixed section name.
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.ConvConvert65535;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        // A missing ConvConvert65535 value falls back to the key's DtBool default.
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
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.ConvConvert65535;

        // Writes the same DtBool strings as the ternary form used by the other setters.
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
        DataxferConst.DtfSection section = getPropertiesSection();
        // The key is ConvLogUntrans, so the "check" flag shares its value with the
        // untranslatable-data logging setting.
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
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.ConvStoreDecFloatAsChar;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        // A missing or unreadable value falls back to the ConvStoreDecFloatAsChar default.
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
        DataxferConst.DtfSection section = getPropertiesSection();
        // A missing DisplayCompletionMessage value falls back to the key's DtBool default.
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
        DataxferConst.DtfSection section = getPropertiesSection();
        // The iAWin warning setting is read as an integer, not as a DtBool. It lives under a
        // different key from DisplayWarnings.
        DataxferConst.DtfPropertiesSection key = getPropertiesShowWarningsiAWinKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // If the key's default is not a number, 0 is the fallback. Integer.valueOf throws
        // NumberFormatException for a null default as well as a non-numeric one, so both cases end
        // up at 0.
        Integer intVal = 0;
        try {
			intVal = Integer.valueOf(key.getDefaultValue());
		} catch (NumberFormatException e) {
			// If the default is not a number, log it and carry on.
			DataxferClientEnv.logWarning(e);
		}
        // intVal is the fallback handed to the parser. It is the key's default, or 0 when that
        // default could not be read as a number.
        return parser_Integer.parse(valueString, intVal);
    }

    
    /**
     * Key for the integer iAWin warnings setting. Keep it separate from DisplayWarnings, which
     * holds a DtBool.
     */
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
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayWarnings;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        // A missing DisplayWarnings value falls back to the key's DtBool default.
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
        DataxferConst.DtfSection section = getPropertiesSection();
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayWarnings;

        // Writes DtBool strings so getPropertiesShowWarnings can parse them back.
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
        DataxferConst.DtfSection section = getPropertiesSection();
        // This key is separate from DisplayLongTableNames, and the value read from it is inverted
        // before it is returned.
        DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayLongTableNamesiAWin;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        // The stored value and the key's default are both negated here. A missing key returns the
        // opposite of the default enum's boolean, and a stored True returns false.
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
        DataxferConst.DtfSection section = getPropertiesSection();
    	DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayLongTableNames;
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        // Unlike the iAWin variant, this value is returned without inversion.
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
        DataxferConst.DtfSection section = getPropertiesSection();
    	DataxferConst.DtfPropertiesSection key = DataxferConst.DtfPropertiesSection.DisplayLongTableNames;

        // Writes the DisplayLongTableNames key only. The iAWin key is not touched.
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
        DataxferConst.DtfSection section = getPropertiesSection();
    	DataxferConst.DtfPropertiesSection key = getPropertiesDisplayLongColumnNamesiAWinKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        // Unlike the table-name iAWin variant, this value is not inverted.
        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    /**
     * Key of the iAWin column-name setting, kept apart from DisplayLongColumnNames.
     */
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
        DataxferConst.DtfSection section = getPropertiesSection();
    	// The key comes from a helper so that lookups of this setting use one definition.
    	DataxferConst.DtfPropertiesSection key = getPropertiesDisplayLongColumnNamesKey();
        String valueString = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        
        return parser_DtBool.parse(valueString, (DataxferConst.DtBool)(key.getDefaultEnum())).getBooleanValue();
    }

    private DataxferConst.DtfPropertiesSection getPropertiesDisplayLongColumnNamesKey()
    {
    	return DataxferConst.DtfPropertiesSection.DisplayLongColumnNames;
    }
        
}
