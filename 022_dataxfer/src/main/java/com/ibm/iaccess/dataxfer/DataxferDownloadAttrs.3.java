package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.ini.AcsIniFileKey;
import com.ibm.iaccess.base.ini.AcsIniFileSection;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.dataxfer.DataxferConst.DtBool;
import com.ibm.iaccess.dataxfer.DataxferConst.DtClientFileType;
import com.ibm.iaccess.dataxfer.DataxferConst.DtConvType;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfClientInfoSection;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadAttrs extends DataxferAttrs implements DataxferConnectionAttrs
{
    //reusable parser of strings into the create option enum
    private final AcsIniValueConverters.EnumValueConverter2<DataxferConst.DtfCrtOpt> parser_DtfCrtOpt;
    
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
        // Only null falls back to the key default. An empty stored value is returned as an empty
        // string.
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
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = DataxferConst.DtfClientInfoSection.ClientFile;
        final String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // Only an absent key gives the default. An empty stored file name comes back empty, not
        // defaulted.
        return (null==value) ? key.getDefaultValue() : value;
    }
    public void setClientInfoClientFile(String clientFilename)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = DataxferConst.DtfClientInfoSection.ClientFile; 
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), clientFilename);
    }
    /**
     * Get the "create option" for what to do when creating a file.
     */
    public DataxferConst.DtfCrtOpt getClientInfoCrtOpt()
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoCrtOptKey();
        final String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // A missing or unparsed value yields the CreateOpt key's default enum, so this never
        // returns the raw string.
        final DataxferConst.DtfCrtOpt op = parser_DtfCrtOpt.parse(str,(DataxferConst.DtfCrtOpt)key.getDefaultEnum());
        return op;
    }
    private DtfClientInfoSection getClientInfoCrtOptKey()
    {
        return DataxferConst.DtfClientInfoSection.CreateOpt;
    }
    public void setClientInfoCrtOpt(DataxferConst.DtfCrtOpt crtOpt)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoCrtOptKey();
        // crtOpt must not be null; getStringValue() on null throws NullPointerException before
        // anything is written.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), crtOpt.getStringValue());
    }
    /**
     * Get the client file type as stored under the ClientFileTypeiAWin key.
     * So is it a text file?  Binary file? Etc.
     */
    public DataxferConst.DtClientFileType getClientInfoClientFileTypeiAWin(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoClientFileTypeiAWinKey();
        final String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        final DataxferConst.DtClientFileType fileType = parser_DtClientFileType.parse(str,(DataxferConst.DtClientFileType)key.getDefaultEnum());
        return fileType;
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
        String filetypeStr = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        DtClientFileType def = (DataxferConst.DtClientFileType)key.getDefaultEnum();
        // The file type is guessed from the client file name only when the key is missing or
        // empty. A non-empty stored value keeps the key's own default as the parse fallback, so
        // the name is never consulted for it.
        if (null==filetypeStr || filetypeStr.isEmpty()){
            // This reads the ClientFile key, not ClientFileiAWin. A file with no type and no
            // extension-bearing ClientFile name gets whatever the guess returns for that name.
            String filename = getClientInfoClientFile();
            def = DataxferUtil.guessAtFileTypeFromFilenameExtension(filename);
        }
        // filetypeStr is passed unchanged, even when it is null or empty. The parser then decides
        // between it and def.
        final DataxferConst.DtClientFileType fileType = parser_DtClientFileType.parse(filetypeStr,def);
        return fileType;
    }
    private DtfClientInfoSection getClientInfoClientFileTypeKey()
    {
        return DataxferConst.DtfClientInfoSection.ClientFileType;
    }
    public void setClientInfoClientFileType(DataxferConst.DtClientFileType filetype)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoClientFileTypeKey();
        // filetype must not be null; the value is dereferenced before the write.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), filetype.getStringValue());
    }
    /**
     * Get conv type.
     */
    public DataxferConst.DtConvType getClientInfoConvType(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoConvTypeKey();
        String convtypeStr = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // A missing or unparsed conversion type gives the ConvType key's default enum.
        // getClientInfoOtherCCSID depends on this result.
        final DtConvType convType = parser_DtConvType.parse(convtypeStr,(DataxferConst.DtConvType)key.getDefaultEnum());
        return convType;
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
        // The OtherCcsid key is consulted only when the conversion type is Other. Any stored CCSID
        // is ignored for other types, and the method returns 0.
        final DataxferConst.DtConvType convType = getClientInfoConvType();
        if (convType.equals(DataxferConst.DtConvType.Other)){
            final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
            final DtfClientInfoSection key = getClientInfoOtherCCSIDKey();
            String convtypeStr = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
            // A missing OtherCcsid under Other also yields 0, so callers cannot tell "not set"
            // from "not applicable".
            int convCcsID = parser_Integer.parse(convtypeStr,0);
            return convCcsID;
            
        } else {
            return 0;
        }
    }
    private DtfClientInfoSection getClientInfoOtherCCSIDKey()
    {
        return DataxferConst.DtfClientInfoSection.OtherCcsid;
    }
    public String getClientInfoFileEncoding()
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoFileEncodingKey();
        final String encoding = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // Only null falls back to the default encoding. An empty stored encoding is returned
        // unchanged.
        return (null==encoding) ? key.getDefaultValue() : encoding;
    }
    private DtfClientInfoSection getClientInfoFileEncodingKey()
    {
        return DataxferConst.DtfClientInfoSection.FileEncoding;
    }
    public void setClientInfoFileEncoding(String encoding)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoFileEncodingKey();
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), encoding);
    }
    @Override
    public boolean getClientInfoUseOrSaveFdf(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSaveFDFKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        final DtBool value = parser_DtBool.parse(str,(DataxferConst.DtBool)key.getDefaultEnum());
        // The stored True/False text is turned into a boolean through DtBool. A missing value
        // takes the SaveFdf key's default.
        return value.getBooleanValue();
    }
    public boolean getClientInfoUseFDF(boolean dflt
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSaveFDFKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // This reads the same SaveFdf key as getClientInfoUseOrSaveFdf. The only difference is
        // that the caller's dflt replaces the key's default when the value is absent or unparsed.
        final DtBool value = parser_DtBool.parse(str,dflt ? DtBool.True : DtBool.False);
        return value.getBooleanValue();
    }
    private DtfClientInfoSection getClientInfoSaveFDFKey()
    {
        return DataxferConst.DtfClientInfoSection.SaveFdf;
    }
    public void setClientInfoSaveFDF(boolean saveFDF)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSaveFDFKey();
        // Booleans are stored as the DtBool string forms, so the DtBool parser in the getters can
        // read them back.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), saveFDF ? DtBool.True.getStringValue() : DtBool.False.getStringValue());  
    }
    @Override
    public String getClientInfoFdfFile()
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoFDFFileKey();
        final String value = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // Only an absent key falls back to the default FDF file name.
        return (null==value) ? key.getDefaultValue() : value;
        
    }
    private DtfClientInfoSection getClientInfoFDFFileKey()
    {
        return DataxferConst.DtfClientInfoSection.FdfFile;
    }
    public void setClientInfoFDFFile(String value)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoFDFFileKey(); 
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), value);
    }
    private DtfClientInfoSection getClientInfoFdfFormatKey()
    {
        return DataxferConst.DtfClientInfoSection.FdfFormat;
    }
    private int getClientInfoFileOptionBitmap(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoFileOptionBitmapKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        int dflt = 0;
        // fall back to zero if the key's default value is not a number
        try {
            // The key's default is text, so it must be converted before it can serve as the
            // integer fallback.
            dflt = Integer.valueOf(key.getDefaultValue());
        } catch (NumberFormatException dx) {
            DataxferClientEnv.logWarning(dx);
        }//try
        // The stored bitmap is parsed with the fallback computed above. A missing key gives the
        // key's numeric default, or 0 if that default was not a number.
        final int value = parser_Integer.parse(str,dflt);
        return value;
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
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoEnableSpreadSheetOverflowKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // A missing or unparsed value takes the SheetOverflowOn key's default.
        final DtBool value = parser_DtBool.parse(str,(DataxferConst.DtBool)key.getDefaultEnum());
        return value.getBooleanValue();
    }
    private DtfClientInfoSection getClientInfoEnableSpreadSheetOverflowKey()
    {
        return DataxferConst.DtfClientInfoSection.SheetOverflowOn;
    }
    public void setClientInfoEnableSpreadSheetOverflow(boolean enableOverflow)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoEnableSpreadSheetOverflowKey();
        // Written in the DtBool string form, which the matching getter parses.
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
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoUseSpreadsheetStartPositionKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // A missing or unparsed value takes the UseSheetStartPosition key's default.
        final DtBool value = parser_DtBool.parse(str,(DataxferConst.DtBool)key.getDefaultEnum());
        return value.getBooleanValue();
    }
    private DtfClientInfoSection getClientInfoUseSpreadsheetStartPositionKey()
    {
        return DataxferConst.DtfClientInfoSection.UseSheetStartPosition;
    }
    public void setClientInfoUseSpreadsheetStartPosition(boolean enable)
    {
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
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetNumberStartKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // The fallback here is the literal 1, not the key's default, so a missing SheetNumberStart
        // always means 1.
        final int value = parser_Integer.parse(str,1);
        return value;
    }
    private DtfClientInfoSection getClientInfoSheetNumberStartKey()
    {
        return DataxferConst.DtfClientInfoSection.SheetNumberStart;
    }
    
    public void setClientInfoSpreadsheetStart(int sheetNum)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetNumberStartKey(); 
        // Written as plain decimal text, e.g. 3 becomes "3". No range check is made, so 0 or
        // negative numbers are stored as given.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), ""+sheetNum);
    }
   /**
     * How to handle spread sheets.
     * SheetRowStart = 1        - User specified row number on which to start processing downloads
     */
    public int getClientInfoSpreadsheetRowStart(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetRowStartKey();
        String str = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());
        // As with the sheet number, a missing SheetRowStart always reads back as 1, whatever the
        // key's default says.
        final int value = parser_Integer.parse(str,1);
        return value;
    }
    private DtfClientInfoSection getClientInfoSheetRowStartKey()
    {
        return DataxferConst.DtfClientInfoSection.SheetRowStart;
    }
    public void setClientInfoSpreadsheetRowStart(int startRow)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetRowStartKey(); 
        // Stored as decimal text with no range check, e.g. 12 becomes "12".
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), ""+startRow);
    }    
   /**
     * How to handle spread sheets.
     * SheetColumnStart         - User specified column on which to start processing downloads
     */
    public String getClientInfoSpreadsheetColumnStart(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetColumnStartKey();
        final String secName = section.getSectionName();
        final String keyName = key.getKeyName();
        final String value = iniFile.getKeyValue(secName, keyName);
        // The column is kept as text. Only a missing key falls back to the default; an empty
        // string is returned as is.
        return (null==value) ? key.getDefaultValue() : value;
    }
    private DtfClientInfoSection getClientInfoSheetColumnStartKey()
    {
        return DataxferConst.DtfClientInfoSection.SheetColumnStart;
    }
    public void setClientInfoSpreadsheetColumnStart(String column)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoSheetColumnStartKey(); 
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), column);
    }    
    public boolean getClientInfoEnableSpreadSheetHeadings(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = DataxferConst.DtfClientInfoSection.SheetHeadingsOn;
        final String secName = section.getSectionName();
        final String keyName = key.getKeyName();
        final String str = iniFile.getKeyValue(secName, keyName);
        final DtBool dflt = (DtBool)key.getDefaultEnum();
        // A missing or unparsed SheetHeadingsOn value takes the key's default enum.
        final DtBool value = parser_DtBool.parse(str,dflt);
        return value.getBooleanValue();
    }
    public boolean getClientInfoSpreadSheetHeadingsAreNames(
    )
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = DataxferConst.DtfClientInfoSection.SheetHeadingsAreColumnNames;
        final String secName = section.getSectionName();
        final String keyName = key.getKeyName();
        final String str = iniFile.getKeyValue(secName, keyName);
        final DtBool dflt = (DtBool)key.getDefaultEnum();
        // A missing or unparsed SheetHeadingsAreColumnNames value takes the key's default enum.
        final DtBool value = parser_DtBool.parse(str,dflt);
        return value.getBooleanValue();
    }
    public void setClientInfoSpreadSheetHeadingsAreNames(boolean value)
    {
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
     * Takes the generic section and key types, so any section/key pair can be written. The boolean
     * is stored via DtBool.parse(boolean) rather than the True/False ternary used by the other
     * setters.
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
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoEnableSecondaryHeadingsKey();
        final String secName = section.getSectionName();
        final String keyName = key.getKeyName();
        final String str = iniFile.getKeyValue(secName, keyName);
        final DtBool dflt = (DtBool)key.getDefaultEnum();
        // A missing or unparsed SheetSecondaryHeadingsOn value takes the key's default enum.
        final DtBool value = parser_DtBool.parse(str,dflt);
        return value.getBooleanValue();
    }
    private DtfClientInfoSection getClientInfoEnableSecondaryHeadingsKey()
    {
        return DataxferConst.DtfClientInfoSection.SheetSecondaryHeadingsOn;
    }
    public void setClientInfoEnableSecondaryHeadings(boolean enableSecondary)
    {
        final DataxferConst.DtfSection section = DataxferConst.DtfSection.ClientInfo;
        final DtfClientInfoSection key = getClientInfoEnableSecondaryHeadingsKey(); 
        // Written in the DtBool string form, which getClientInfoEnableSecondaryHeadings parses.
        iniFile.addKeyValue(section.getSectionName(), key.getKeyName(), enableSecondary ? DtBool.True.getStringValue() : DtBool.False.getStringValue());
    }  
}
