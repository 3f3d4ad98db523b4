package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;

/**
 * Download settings kept as INI key/value pairs. Option keys sit under the section that
 * getOptionsSection() returns, and HTML keys always sit under the Html section. Each getter falls
 * back to the key's own default when the key is absent.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDownloadAttrs extends DataxferAttrs implements DataxferConnectionAttrs
{
    /**
     * Parsers for enum-valued HTML keys. Each is handed the key's default enum to use as its
     * fallback.
     */
    private final AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtfHtmlConvInd> parser_DtfHtmlConvInd;
    private final AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtfDateTimeLoc> parser_DtfDateTimeLoc;
    private final AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtfTableAlignment> parser_DtfTableAlignment;

    public final void setOptionsDecimalSep(DataxferConst.DtDecimalSep newVal)
    {
        DataxferConst.DtfSection section = getOptionsSection(); 
        DataxferConst.DtfOptionsSection iniKey = getOptionsDecimalSepKey();
        // A null newVal throws NullPointerException here before anything is written.
        iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal.getStringValue());
    }
                
   @Override
   public DataxferConst.DtSortSeq getOptionsSortSequence()
   {
       DataxferConst.DtfSection section = getOptionsSection(); 
       DataxferConst.DtfOptionsSection iniKey = getOptionsSortSeqKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       // The key's default enum is cast to DtSortSeq, so the SortSeq key must declare a default of
       // that type. Otherwise this throws ClassCastException.
       return parser_DtSortSeq.parse(val, (DataxferConst.DtSortSeq) iniKey.getDefaultEnum());
   }
   
   /**
    * The getter and setter both go through this, so they always address the same key.
    */
   private DataxferConst.DtfOptionsSection getOptionsSortSeqKey()
   {
       return DataxferConst.DtfOptionsSection.SortSeq;
   }
   
   public void setOptionsSortSeq(DataxferConst.DtSortSeq newVal)
   {
       DataxferConst.DtfSection section = getOptionsSection(); 
       DataxferConst.DtfOptionsSection iniKey = getOptionsSortSeqKey();
       // Changing the sort sequence changes what later setOptionsSortTable and setOptionsLang
       // calls accept. Entries already written are not cleared.
       iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal.getStringValue());
   }
   
   @Override
   public String getOptionsSortTable()
   {
       DataxferConst.DtfSection section = getOptionsSection(); 
       DataxferConst.DtfOptionsSection iniKey = getOptionsSortTableKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       // Only a missing key (null) falls back to the default. A key stored as an empty string is
       // returned as "".
       return val == null ? iniKey.getDefaultValue() : val;
   }
   
   private DataxferConst.DtfOptionsSection getOptionsSortTableKey()
   {
       return DataxferConst.DtfOptionsSection.SortTable;
   }
   
   public void setOptionsSortTable(String newVal)
   {
       // The table is written only when the stored or default sort sequence is UserSort; otherwise
       // the call does nothing. Callers must call setOptionsSortSeq(UserSort) first, or the table
       // is dropped.
       if(getOptionsSortSequence().equals(DataxferConst.DtSortSeq.UserSort))
       {
           DataxferConst.DtfSection section = getOptionsSection(); 
           DataxferConst.DtfOptionsSection iniKey = getOptionsSortTableKey();
           // newVal is passed through unchecked; it is not validated against any table list.
           iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal);
       }
   }
       
   @Override
   public DataxferConst.DtLang getOptionsLanguage()
   {
       DataxferConst.DtfSection section = getOptionsSection(); 
       DataxferConst.DtfOptionsSection iniKey = getOptionsLangKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       // The Lang key's default enum must be a DtLang for this cast to hold.
       return parser_DtLang.parse(val, (DataxferConst.DtLang) iniKey.getDefaultEnum());
   }
   
   private DataxferConst.DtfOptionsSection getOptionsLangKey()
   {
       return DataxferConst.DtfOptionsSection.Lang;
   }
   
   public void setOptionsLang(DataxferConst.DtLang newVal)
   {
       DataxferConst.DtSortSeq sortSeq = getOptionsSortSequence();
       // The language is stored only for the Shared or Unique sort sequence; any other sequence
       // makes this call a no-op. The sort sequence has to be set before the language for the
       // value to stick.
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
       DataxferConst.DtfSection section = getOptionsSection(); 
       DataxferConst.DtfOptionsSection iniKey = getOptionsLangIDKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       // The LangId key's default enum must be a DtLangId for this cast to hold.
       return parser_DtLangId.parse(val, (DataxferConst.DtLangId) iniKey.getDefaultEnum());
   }
   
   private DataxferConst.DtfOptionsSection getOptionsLangIDKey()
   {
       return DataxferConst.DtfOptionsSection.LangId;
   }
   
   public void setOptionsLangID(String newVal)
   {
       // This is the last link of a chain: sort sequence, then language, then language ID. The ID
       // is kept only when the language reads as UserSpecified. If that language was never written
       // because the sort sequence blocked it, the key's default decides instead.
       if(getOptionsLanguage().equals(DataxferConst.DtLang.UserSpecified))
       {
           DataxferConst.DtfSection section = getOptionsSection(); 
           DataxferConst.DtfOptionsSection iniKey = getOptionsLangIDKey();
           // newVal is written as a raw string, so it is never checked against DtLangId values.
           // getOptionsLangID falls back to the default if the string does not parse.
           iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal);
       }
   }
   
   public boolean getHtmlAutoSize()
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlAutoSizeKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       // The stored text is parsed as a DtBool and then turned into a primitive boolean. The
       // setters below write the DtBool True/False strings so that this parse reads them back.
       return parser_DtBool.parse(val, (DataxferConst.DtBool) iniKey.getDefaultEnum()).getBooleanValue();
   }
   
   private DataxferConst.DtfHtmlSection getHtmlAutoSizeKey()
   {
       return DataxferConst.DtfHtmlSection.FileAutoSize;
   }
   
   public void setHtmlAutoSize(boolean newVal)
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlAutoSizeKey();
       // A boolean is stored as the DtBool True or False string value, not as Java's "true" or
       // "false".
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());      
   }
   
   public int getHtmlAutoSizeKB()
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlAutoSizeKBKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       // If the key's default string is not a valid integer, the warning is logged and 0 is used.
       // For example, a default of "abc" yields 0, and a default of "512" yields 512.
       Integer def = 0;
       try
       {
           def = Integer.valueOf (iniKey.getDefaultValue());
       }
       catch(NumberFormatException ex)
       {
           DataxferClientEnv.logWarning(ex);
       }
       // def is what the parser is handed as the default for the stored string.
       return parser_Integer.parse(val, def);
   }
   
   private DataxferConst.DtfHtmlSection getHtmlAutoSizeKBKey()
   {
       return DataxferConst.DtfHtmlSection.FileAutoSizeKb;
   }
   
   public void setHtmlAutoSizeKB(int newVal)
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlAutoSizeKBKey();
       // The value is written in decimal; for example, -5 is stored as "-5". No range check is
       // made here.
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            "" + newVal);
   }

   public boolean getHtmlOverWrite()
   {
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
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlOverWriteKey();
       // The key behind this setter is FilePromptBeforeOverWrite. So true means "prompt before
       // overwriting", not "overwrite".
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());
   }
   
   public DataxferConst.DtfHtmlConvInd getHtmlConvInd()
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlConvIndKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       return parser_DtfHtmlConvInd.parse(val, (DataxferConst.DtfHtmlConvInd) iniKey.getDefaultEnum()); 
   }
   
   private DataxferConst.DtfHtmlSection getHtmlConvIndKey()
   {
       return DataxferConst.DtfHtmlSection.FileConvInd;
   }
   /**
    * This stores the conversion indicator, and it reads back through getHtmlConvInd.
    */
   public void setHtmlConvIndKey(DataxferConst.DtfHtmlConvInd newVal)
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlConvIndKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal.getStringValue());
   }

   public String getHtmlCharset()
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlCharsetKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       // A null lookup gives the default charset. An empty stored value is returned unchanged.
       return val == null ? iniKey.getDefaultValue() : val;
   }

   private DataxferConst.DtfHtmlSection getHtmlCharsetKey()
   {
       return DataxferConst.DtfHtmlSection.FileCharset;
   }
   
   public void setHtmlCharset(String newVal)
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlCharsetKey();
       // The string is stored as given. A later getHtmlCharset returns it unchanged unless the key
       // is absent.
       iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal); 
   }
   
   public String getHtmlTitle()
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlTitleKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       // A null lookup gives the default title. An empty stored title is returned as "".
       return val == null ? iniKey.getDefaultValue() : val;
       
   }
   private DataxferConst.DtfHtmlSection getHtmlTitleKey()
   {
        return DataxferConst.DtfHtmlSection.DocumentTitle;
   }
   
   public void setHtmlTitle(String newVal)
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlTitleKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal);   
   }
   
   public boolean getHtmlIncDateTime()
   {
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
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlIncDateTimeKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());  
   }
   
   public DataxferConst.DtfDateTimeLoc getHtmlDateTimeLoc()
   {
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
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlDateTimeLocKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal.getStringValue());
   }
   
   public DataxferConst.DtfTableAlignment getHtmlTabAlign()
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabAlignKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       // The stored text is parsed into a DtfTableAlignment, with the key's default enum as the
       // fallback.
       return parser_DtfTableAlignment.parse(val, (DataxferConst.DtfTableAlignment) iniKey.getDefaultEnum());
   }
   private DataxferConst.DtfHtmlSection getHtmlTabAlignKey()
   {
       return DataxferConst.DtfHtmlSection.TableAlignment;
   }
   public void setHtmlTabAlign(DataxferConst.DtfTableAlignment newVal)
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabAlignKey();
       iniFile.addKeyValue(section.getSectionName(), iniKey.getKeyName(), newVal.getStringValue());
   }
   
   public int getHtmlTableBitmap()
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlTableBitmapKey();
       String val = iniFile.getKeyValue(section.getSectionName(), iniKey.getKeyName());
       // Same fallback as for the auto-size KB value: a non-numeric default logs a warning and
       // becomes 0.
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
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlColHeaderIndKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());
   }
   
   public boolean getHtmlTabRowsInd()
   {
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
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html; 
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabRowsIndKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());
   }
   
   public boolean getHtmlTabColsInd()
   {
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
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;  
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabColsIndKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());
   }
   
   public boolean getHtmlTabBInd()
   {
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;  
       // The key is TableEnableBorderWidth. This flag only turns the border width on or off.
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
       DataxferConst.DtfSection section = DataxferConst.DtfSection.Html;
       DataxferConst.DtfHtmlSection iniKey = getHtmlTabBIndKey();
       iniFile.addKeyValue( section.getSectionName(),
                            iniKey.getKeyName(),
                            newVal == true ? DataxferConst.DtBool.True.getStringValue() : DataxferConst.DtBool.False.getStringValue());

   }
   
}
