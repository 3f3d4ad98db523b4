package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.ini.AcsIniFileKey;
import com.ibm.iaccess.base.ini.AcsIniFileSection;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsLineSeparator;
import com.ibm.iaccess.dataxfer.DataxferConst.DtBool;
import com.ibm.iaccess.dataxfer.DataxferConst.DtClientFileType;
import com.ibm.iaccess.dataxfer.DataxferConst.DtConvType;
import com.ibm.iaccess.dataxfer.DataxferConst.DtVersion;
import com.ibm.iaccess.dataxfer.DataxferConst.DtWarningsBitmap;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfClientInfoSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfDataTransferFromSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfFileOpsBitmap;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfHostInfoSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfOutputDevice;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfPropertiesSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfSection;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTableBitmap;
import com.ibm.iaccess.dataxfer.DataxferConst.DtfTextStyleBitmap;
import com.ibm.iaccess.dataxfer.app.DataxferConnection;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferWarning;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadAttrs extends DataxferAttrs implements DataxferConnectionAttrs
{
    private boolean m_isACSConverted = true;

    private final AcsIniValueConverters.EnumValueConverter2 <DtfOutputDevice>		parser_DtfOutputDevice;

    /**
     * Warnings added during the conversion collect here. The list is only ever appended to.
     */
    private final List <DataxferWarning> dtCvtWarningList = new ArrayList <> ();

    /**
     * Rewrites the iAWin keys of iniFile into ACS keys in place. It copies each value, then
     * removes the iAWin key. Keys already moved or removed stay that way if an exception is thrown
     * partway through.
     */
    public void convertToAcsDtf(String fdfFile, String parentPath) throws DataxferException
    {
        // Does nothing unless the file was read as iAWin and is not yet converted, so a second
        // call is a no-op.
        if (!isIAWinFileRead() || isDtfConverted()) return;

        //copy over the ClientFileType first, the checks below read it
        iniFile.addKeyValue(DtfSection.ClientInfo.getSectionName(), getClientInfoClientFileTypeKey().getKeyName(), getClientInfoClientFileTypeiAWin().getStringValue());

        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoClientFileTypeiAWinKey()); //remove the iAWin attribute

        //only convert Text, UnicodeText, HTML or the file types ACS supports

        boolean supportedFileType = false;

        // The original file type is kept here and used for every bitmap read and for the
        // UnicodeText check below, even after the Html device branch rewrites the stored file type
        // to Html.
        DtClientFileType fileType = getClientInfoClientFileType();

        switch(fileType)
        {
            case Text:
            case UnicodeText:
            case Html:
                supportedFileType = true;
            break;

            default:
                // The loop has no break, so it scans every type. A repeated match just sets the
                // flag again.
                DtClientFileType[] types = DtClientFileType.acsValues();
                for (DtClientFileType type : types) {
                    if (type == fileType) {
                        supportedFileType = true;

                    }
                }
            break;
        }

        if (!supportedFileType) {
            throw DataxferException.unsupportedOrInvalidFileType();//Throw an exception, we can't convert these file types!
        }

        //copy over the DtfVersion
        iniFile.addKeyValue(getDataTransferFromSection().getSectionName(), getDtfVersionKey().getKeyName(), DtVersion.AcsVersion1.getStringValue()); // only time we convert is to get to version 1
        iniFile.removeSection(getDataTransferFromSectioniAWin());

        //copy over any data file location
        String fileLocation = iniFile.getKeyValue(DtfSection.ClientInfo, getClientInfoClientFileiAWinKey());

        if ((null != fileLocation) && (!fileLocation.isEmpty()))
        {
            // A relative client file path is resolved against parentPath. A null parentPath is
            // passed on as a null parent.
            fileLocation = AcsFile.getFromParentAndChild(null == parentPath ? null : new AcsFile(parentPath), fileLocation).getPath();

            iniFile.addKeyValue(DtfSection.ClientInfo.getSectionName(), DtfClientInfoSection.ClientFile.getKeyName(), fileLocation);
        }
        else
        {
            // This branch is reached when the iAWin key is absent or empty, and it stores whatever
            // the getter returns for that case.
            iniFile.addKeyValue(DtfSection.ClientInfo.getSectionName(), DtfClientInfoSection.ClientFile.getKeyName(), getClientInfoClientFileiAWin());
        }
        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoClientFileiAWinKey()); //remove the iAWin attribute

        //Copy over the ClientInfo File Option bitmap
        int options = getClientInfoFileOptionBitmap();

        boolean enableSpreadSheetOverflow = DtfFileOpsBitmap.getSheetOverflowOn(options, fileType).getBooleanValue();

        boolean enableSpreadSheetHeadings = DtfFileOpsBitmap.getSheetHeadingsOn(options, fileType).getBooleanValue();

        boolean enableSecondaryHeadings = DtfFileOpsBitmap.getSheetSecondaryHeadingsOn(options, fileType).getBooleanValue();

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

        // The BOM flag must be read before the option bitmap key is removed below. The Utf8,
        // ClientUnicode and ServerUnicode branches use it to pick the encoding name.
        boolean addBOM = DtfFileOpsBitmap.getAddBom(options, fileType).getBooleanValue();

        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoFileOptionBitmapKey()); // we're done with it
        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoASCIITruncationKey());

        DtfOutputDevice outputDevice = getClientInfoOutputDevice();

        // An Html output device becomes a File device with the Html file type. A Printer device
        // stops the conversion with an exception.
        if (outputDevice == DtfOutputDevice.Html)  {
            this.setClientInfoOutputDevice(DtfOutputDevice.File);   //reset it (to file), but turn on the html option
            this.setClientInfoClientFileType(DtClientFileType.Html);
        }   else  if (outputDevice == DtfOutputDevice.Printer)  {
            throw DataxferException.unsupportedOrInvalidDeviceType();//Throw an exception, we can't convert this device type!
        }

        //we will need to convert from UnicodeText to Text if that is the case
        if (fileType == DtClientFileType.UnicodeText) {
            // This runs after the Html device reset and checks the original type, so a UnicodeText
            // file is always stored as Text.
            setClientInfoClientFileType(DtClientFileType.Text);
        }

        //handle the conversion type

        if (this.getClientInfoConvType().equals(DtConvType.Other)) //if the "other" CCSID is being used, we must look up the JAVA name for this CCSID
        {
            int otherCCSID = getClientInfoOtherCCSID();

            String encoding = DataxferConnection.getCcsidEncoding(otherCCSID);

            // The lookup result is replaced for these CCSIDs only: 13488 and 1200 become UTF-16BE,
            // 1202 becomes UTF-16LE, and 1208 becomes UTF-8. Any other CCSID keeps whatever
            // getCcsidEncoding returned.
            switch (otherCCSID) {
                case 13488:
                case 1200: {

                    encoding = "UTF-16BE";

                    break;
                }
                case 1202: {

                    encoding = "UTF-16LE";

                    break;
                }
                case 1208: {
                    encoding = "UTF-8";

                    break;
                }
                default:
                    break;
            }

            this.setClientInfoFileEncoding(encoding);
        }
        else if (this.getClientInfoConvType().equals(DtConvType.Ansi))
        {
            //We are just going to write it with the ANSI CCSID for you (and warn you about it!)
            String ansiEncoding = System.getProperty("file.encoding");

            // When file.encoding is null or empty, no encoding is written. The warning below is
            // still added, carrying that null or empty value.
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
            if (addBOM)
                this.setClientInfoFileEncoding("UTF-8-BOM");
            else
                this.setClientInfoFileEncoding("UTF-8");
        }
        else if (this.getClientInfoConvType().equals(DtConvType.ClientUnicode))
        {
            if (addBOM)
                this.setClientInfoFileEncoding("UTF-16");
            else
                this.setClientInfoFileEncoding("UTF-16LE");
        }
        else if (this.getClientInfoConvType().equals(DtConvType.ServerUnicode))
        {
            if (addBOM)
                this.setClientInfoFileEncoding("UTF-16");
            else
                this.setClientInfoFileEncoding("UTF-16BE");
        }
        else
        {
            // Any other conversion type is written as UTF-8, with no warning.
            this.setClientInfoFileEncoding("UTF-8");
        }

        // The conversion type and CCSID keys are removed only after the whole else-if chain. Each
        // branch rereads getClientInfoConvType, so removing them earlier would change which branch
        // runs.
        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoOtherCCSIDKey());

        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoConvTypeKey());

        //************************************************************************
        //Now, save those HTML attributes!
        //************************************************************************

        int capStyle = 			getHtmlCapStyleBitmap();
        int hdrRowStyle = 		getHtmlRowStyleHdrBitmap();
        int genRowStyle = 		getHtmlRowStyleGenBitmap();
        int tableBitmap = 		getHtmlTableBitmap();

        this.setHtmlCapStyleDefault(DtfTextStyleBitmap.Default.getValue(capStyle).getBooleanValue());
        this.setHtmlCapStyleBold(DtfTextStyleBitmap.Bold.getValue(capStyle).getBooleanValue());
        this.setHtmlCapStyleItalic(DtfTextStyleBitmap.Italic.getValue(capStyle).getBooleanValue());
        this.setHtmlCapStyleFixWidth(DtfTextStyleBitmap.FixedWidth.getValue(capStyle).getBooleanValue());
        this.setHtmlCapStyleUnderline(DtfTextStyleBitmap.Underline.getValue(capStyle).getBooleanValue());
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

        iniFile.removeKey(DtfSection.ClientInfo, getClientInfoFdfFormatKey());

        //copy over the Properties
        {
            // DisplayLongSchemaNames
            this.setPropertiesDisplayLongSchemaNames(getPropertiesDisplayLongSchemaNamesiAWin());
            iniFile.removeKey(getPropertiesSection(), getPropertiesDisplayLongSchemaNamesiAWinKey()); // remove the iAWin attribute

            // DisplayLongTableNames
            this.setPropertiesDisplayLongTableNames(getPropertiesDisplayLongTableNamesiAWin());
            // The enum constant is passed directly here instead of going through a key getter.
            iniFile.removeKey(getPropertiesSection(), DtfPropertiesSection.DisplayLongTableNamesiAWin); // remove the iAWin attribute

            // DisplayLongColumnNames
            this.setPropertiesDisplayLongColumnNames(getPropertiesDisplayLongColumnNamesiAWin());
            iniFile.removeKey(getPropertiesSection(), getPropertiesDisplayLongColumnNamesiAWinKey()); // remove the iAWin attribute

            //ShowWarnings
            this.setPropertiesShowWarnings(DtWarningsBitmap.getShowWarnings(this.getPropertiesShowWarningsiAWin()).getBooleanValue());
        }

        // The stored FDF path is only reset to fdfFile or removed when it has a name part. An
        // empty name leaves the key as it is.
        String strFileName = new File(this.getClientInfoFdfFile()).getName();

        if ((null != strFileName) && (!strFileName.isEmpty()))
        {
            if (this.getClientInfoUseOrSaveFdf())
                this.setClientInfoFDFFile(fdfFile);//reset it to our current fdf default file
            else
                iniFile.removeKey(DtfSection.ClientInfo, getClientInfoFDFFileKey());//remove it, it's no longer used!
        }

        // The Printer section is emptied rather than removed.
        if (hasPrinterSection())
            iniFile.clearSection(DtfSection.Printer);

        // Set last, so the flag is only raised by a conversion that ran to the end.
        m_isACSConverted = true;
    }

    private String getIAWinDtfVersion() {
        // Returns the raw stored value with no default applied. After the conversion removes that
        // section, this reads the key as absent.
        return iniFile.getKeyValue(getDataTransferFromSectioniAWin().getSectionName(), getDtfVersionKeyiAWin().getKeyName());
    }

    private String getAcsDtfVersion() {
        return iniFile.getKeyValue(getDataTransferFromSection().getSectionName(), getDtfVersionKey().getKeyName());
    }

    private DtfDataTransferFromSection getDtfVersionKeyiAWin() {
        return DtfDataTransferFromSection.VersioniAWin;
    }

    private DtfDataTransferFromSection getDtfVersionKey() {
        return DtfDataTransferFromSection.Version;
    }

    @Override
    public String getHostInfoDatabase()
    {
        DtfSection 			section 		= getHostInfoSection();
        DtfHostInfoSection 	attrSection 	= getHostInfoDatabaseKey();
        String				strVal			= iniFile.getKeyValue(section.getSectionName(), attrSection.getKeyName());

        // The key's default value is used only when the key is absent. An empty string is returned
        // as it is. The same applies to the other HostInfo getters.
        if (null == strVal) return attrSection.getDefaultValue();

        return strVal;
    }

    private DtfHostInfoSection getHostInfoDatabaseKey() {
        return DtfHostInfoSection.Database;
    }

    //Setters

    public void setHostInfoDatabase(String database)
    {
        DtfSection 				section 		= 	this.getHostInfoSection();
        DtfHostInfoSection 		attribute 		= 	this.getHostInfoDatabaseKey();

        // The value is written as given, with no check.
        iniFile.addKeyValue(section.getSectionName(), attribute.getKeyName(), database);
    }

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
        DtfSection 				section 		= 	this.getHostInfoSection();
        DtfHostInfoSection 		hostInfoAttr 	= 	this.getHostInfoHostFileKey();

        iniFile.addKeyValue(section.getSectionName(), hostInfoAttr.getKeyName(), hostFile);
    }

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
        DtfSection 				section 		= 	this.getHostInfoSection();
        DtfHostInfoSection  	hostInfoAttr 	= 	this.getHostInfoHostNameKey();

        iniFile.addKeyValue(section.getSectionName(), hostInfoAttr.getKeyName(), hostName);
    }

    public DtfOutputDevice getClientInfoOutputDevice()
    {
        DtfSection              section         = DtfSection.ClientInfo;
        DtfClientInfoSection    attrSection     = getClientInfoOutputDeviceKey();
        String                  strVal          = iniFile.getKeyValue(section.getSectionName(), attrSection.getKeyName());

        // The parser is handed the key's default enum to use when the stored string gives no
        // value.
        return parser_DtfOutputDevice.parse(strVal, (DtfOutputDevice) attrSection.getDefaultEnum());
    }

    private boolean getBoolean(AcsIniFileSection section, AcsIniFileKey key, DtBool defaultValue) {

        String          strVal          = iniFile.getKeyValue(section.getSectionName(), key.getKeyName());

        // The parser is given defaultValue to use when the stored string gives no value.
        return parser_DtBool.parse(strVal, defaultValue).getBooleanValue();
    }

    public AcsLineSeparator getClientInfoTextFileLineSeparator()
    {
        // CR and LF together give CRLF, CR alone gives CR, LF alone gives LF, and neither gives
        // DEFAULT.
        boolean crInLineEnding = getBoolean(DtfSection.ClientInfo, DtfClientInfoSection.CRInLineEnding, (DtBool) DtfClientInfoSection.CRInLineEnding.getDefaultEnum());
        boolean lfInLineEnding = getBoolean(DtfSection.ClientInfo, DtfClientInfoSection.LFInLineEnding, (DtBool) DtfClientInfoSection.LFInLineEnding.getDefaultEnum());

        return crInLineEnding ? (lfInLineEnding ? AcsLineSeparator.CRLF : AcsLineSeparator.CR) :
            (lfInLineEnding ? AcsLineSeparator.LF : AcsLineSeparator.DEFAULT);
    }

    private DtfClientInfoSection getClientInfoOutputDeviceKey() {
        return DtfClientInfoSection.OutputDevice;
    }

    public void setClientInfoOutputDevice(DtfOutputDevice outputDevice)
    {
        DtfSection                  section         = DtfSection.ClientInfo;
        DtfClientInfoSection        attrSection     = getClientInfoOutputDeviceKey();

        // The device's string value is stored, so outputDevice must not be null.
        iniFile.addKeyValue(section.getSectionName(), attrSection.getKeyName(), outputDevice.getStringValue());
    }

    public void setClientInfoTextFileLineSeparator(AcsLineSeparator lineSeparator)
    {
        // This is the inverse of the getter. DEFAULT, or any value other than CRLF, CR or LF,
        // writes both flags false, which reads back as DEFAULT.
        boolean lfInLineEnding = lineSeparator == AcsLineSeparator.CRLF || lineSeparator == AcsLineSeparator.LF;
        setBoolean(DtfSection.ClientInfo, DtfClientInfoSection.LFInLineEnding, lfInLineEnding);
        boolean crInLineEnding = lineSeparator == AcsLineSeparator.CRLF || lineSeparator == AcsLineSeparator.CR;
        setBoolean(DtfSection.ClientInfo, DtfClientInfoSection.CRInLineEnding, crInLineEnding);
    }
}
