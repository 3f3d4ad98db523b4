package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.ini.AcsIniFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

/**
 * This class contains utility functionality to load and save an FDF file using
 * the AcsIniFile super class. In addition, it provides getters and setters to
 * prepare the FDF for writing and to extract information from an FDF when it is
 * loaded.
 *
 */
@Copyright("Licensed Materials - Property of Example Vendor\n" + "5733-XJ1\n"
        + "(C) Copyright Example Vendor Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class DataxferFDFFile extends AcsIniFile {

    /**
     * load rejects longer names with IDS_FIELD_NAME_TOO_LONG; a name of exactly 128 characters is
     * accepted.
     */
    private static final int MAX_LEN_FIELD_NAME = 128;

    /**
     * Field definitions in transfer order, where index 0 is written as section 1. getFields hands
     * out this same Vector, not a copy.
     */
    private final Vector<DataxferFieldDef> m_fields = new Vector<DataxferFieldDef>(); // field
                                                                                      // definitions
    private DataxferConst.DtDateFmt m_dateFmt = DataxferConst.DtDateFmt.MDY; // Date
                                                                             // format
    private DataxferConst.DtDateSep m_dateSep = DataxferConst.DtDateSep.Slash; // Date
                                                                               // separator
    private DataxferConst.DtTimeFmt m_timeFmt = DataxferConst.DtTimeFmt.HMS; // Time
                                                                             // format
    private DataxferConst.DtTimeSep m_timeSep = DataxferConst.DtTimeSep.Colon; // Time
                                                                               // separator
    private DataxferConst.DtDecimalSep m_decimalSep = DataxferConst.DtDecimalSep.Period; // Decimal
                                                                                         // separator

    public void setVersion(DataxferConst.FdfVersions version) {
        // write always calls this with Version_1, so any version set earlier is overwritten when
        // the file is saved.
        DataxferConst.FdfDataTransferFileDescriptionSection verKey = DataxferConst.FdfDataTransferFileDescriptionSection.FdfVersion;
        getData().put(
                DataxferConst.FdfSection.DataTransferFileDescription
                        .getSectionName(), verKey.getKeyName(),
                version.getStringValue());
    }

    /**
     * The value stored is m_fields.size(), not the argument, so from the constructor it is 0.
     */
    private void setFieldCount(int count) {
        getData().put(
                DataxferConst.FdfSection.DataTransferFileDescription
                        .getSectionName(),
                DataxferConst.FdfDataTransferFileDescriptionSection.FdfFieldCount
                        .getValue(), "" + m_fields.size());
    }

    public void setFileType(DataxferConst.DtClientFileType cft) {
        getData().put(
                DataxferConst.FdfSection.DataTransferFileDescription
                        .getSectionName(),
                DataxferConst.FdfDataTransferFileDescriptionSection.FdfFileType
                        .getKeyName(), cft.getStringValue());
    }

    public void setClientFileEncoding(String enc) {
        getData().put(
                DataxferConst.FdfSection.DataTransferFileDescription
                        .getSectionName(),
                DataxferConst.FdfDataTransferFileDescriptionSection.FdfClientFileEncoding
                        .getKeyName(), enc);
    }

    /**
     * Option values are stored in their FDF form. load turns them back into enums with
     * getEnumFromFdfValue.
     */
    public void setDateFormat(DataxferConst.DtDateFmt fmt) {
        getData().put(DataxferConst.FdfSection.Options.getSectionName(),
                DataxferConst.FdfOptionsSection.FdfDateFormat.getKeyName(),
                fmt.getFdfValue());
    }

    public void setDateSeparator(DataxferConst.DtDateSep sep) {
        getData().put(DataxferConst.FdfSection.Options.getSectionName(),
                DataxferConst.FdfOptionsSection.FdfDateSep.getKeyName(),
                sep.getFdfValue());
    }

    public void setTimeFormat(DataxferConst.DtTimeFmt fmt) {
        getData().put(DataxferConst.FdfSection.Options.getSectionName(),
                DataxferConst.FdfOptionsSection.FdfTimeFormat.getKeyName(),
                fmt.getFdfValue());
    }

    public void setTimeSeparator(DataxferConst.DtTimeSep sep) {
        getData().put(DataxferConst.FdfSection.Options.getSectionName(),
                DataxferConst.FdfOptionsSection.FdfTimeSep.getKeyName(),
                sep.getFdfValue());
    }

    public void setDecimalSeparator(DataxferConst.DtDecimalSep sep) {
        getData().put(DataxferConst.FdfSection.Options.getSectionName(),
                DataxferConst.FdfOptionsSection.FdfDecimalSep.getKeyName(),
                sep.getFdfValue());
    }

    /**
     * Constructs a new FDF object.
     */
    public DataxferFDFFile() {
        // UTF-16 and CRLF are handed to the AcsIniFile base for every FDF this object reads or
        // writes.
        super("UTF-16", "\r\n");
        // These locale defaults go only into the Options section of the map. m_dateFmt and the
        // other format fields keep their initial values (MDY, Slash, HMS, Colon, Period) until
        // load replaces them, so the getters do not reflect the locale.
        Locale locale = DataxferClientEnv.getEnvironmentInstance().getLocale();

        // Initially the FDF will have no fields
        setFieldCount(0);

        // Set the default format for the date/time/decimal based on the
        // locale of the client environment.
        this.setDateFormat(DataxferConst.DtLocaleDateFormat
                .getDateFormat(locale));
        this.setDateSeparator(DataxferConst.DtLocaleDateFormat
                .getDateSeparator(locale));
        // Only '.' and ',' map to a separator. Any other locale decimal character leaves the
        // decimal separator entry in Options unset.
        char decChar = (new DecimalFormatSymbols(locale)).getDecimalSeparator();
        if (decChar == '.') {
            this.setDecimalSeparator(DataxferConst.DtDecimalSep.Period);
        } else if (decChar == ',') {
            this.setDecimalSeparator(DataxferConst.DtDecimalSep.Comma);
        }

        this.setTimeFormat(DataxferConst.DtLocaleTimeFormat
                .getTimeFormat(locale));
        this.setTimeSeparator(DataxferConst.DtLocaleTimeFormat
                .getTimeSeparator(locale));

    }

    /**
     * Saves the FDF to the specified File object
     */
    public void write(File f) throws IOException {
        // Write the file description and options sections
        write(f, new String[] {
                DataxferConst.FdfSection.DataTransferFileDescription
                        .getSectionName(),
                DataxferConst.FdfSection.Options.getSectionName() });
    }

    /**
     * Write method is over-ridden to update the version in the FDF as well as
     * field count. Those changes are applied to the internal FDF data just
     * prior to actually writing it to a file.
     */
    @Override
    synchronized public void write(File f, String[] topSectKeys)
            throws IOException {

        // Bring the FDF up to the current version
        setVersion(DataxferConst.FdfVersions.Version_1);

        // Field sections are rebuilt from m_fields on every write. The clear after super.write
        // removes them again, so a later write never keeps the section of a removed field.
        for (int i = 0; i < m_fields.size(); i++) {
            DataxferFieldDef fld = m_fields.get(i);

            DataxferConst.FdfField fdfFld = null;
            String sectionName = DataxferConst.FdfField.getSectionName(i + 1); // 1-based

            // Field length
            fdfFld = DataxferConst.FdfField.FieldLength;
            getData().put(sectionName, fdfFld.getKeyName(), "" + fld.getFieldLen());

            // Field name
            fdfFld = DataxferConst.FdfField.FieldName;
            getData().put(sectionName, fdfFld.getKeyName(), fld.getFieldName());

            // DataxferFieldDef turns a null heading into "", so a ColumnHeader key is written only
            // for a non-empty heading.
            String heading = fld.getColumnHeading();
            if (AcsStringUtil.isValidNonEmptyString(heading)) {
                fdfFld = DataxferConst.FdfField.ColumnHeader;
                getData().put(sectionName, fdfFld.getKeyName(), heading);
            }

            // Scale is not written for character fields
            if ((fld.getFieldScale() > 0)
                    && (fld.getFieldType() != DataxferConst.FdfFieldType.Ascii)
                    && (fld.getFieldType() != DataxferConst.FdfFieldType.Wchar)) {
                // A scale that is not written is read back by load as the key's default value.
                fdfFld = DataxferConst.FdfField.FieldScale;
                getData().put(sectionName, fdfFld.getKeyName(), ""
                        + fld.getFieldScale());
            }

            // Field type
            fdfFld = DataxferConst.FdfField.FieldType;
            getData().put(sectionName, fdfFld.getKeyName(),
                    fld.getFieldTypeAsString());
        }

        // The field count has to be accurate
        getData().put(DataxferConst.FdfSection.DataTransferFileDescription
                .getSectionName(),
                DataxferConst.FdfDataTransferFileDescriptionSection.FdfFieldCount
                        .getValue(), "" + m_fields.size());

        // Call the parent implementation of write() to actually do the I/O
        super.write(f, topSectKeys);

        // Having written the file, clear away the field information
        clearFieldDataFromHashMap();

    }

    /**
     * Reads the FDF from the specified File and parses the contents. The
     * validity of the FDF is determined along the way and an exception is
     * thrown if it is not valid.
     */
    public void load(File f) throws IOException, DataxferException {

        // Errors are counted in errorStatus, and only the last message is kept. Each stage below
        // runs only while errorStatus is 0, so the message thrown at the end is the one from the
        // first failure.
        super.loadFromFile(f);

        int errorStatus = 0;
        String errorMessage = "";

        // Start reading the FDF file to populate the member object. First get
        // the version.
        DataxferConst.FdfDataTransferFileDescriptionSection fdfKey = DataxferConst.FdfDataTransferFileDescriptionSection.FdfVersion;
        String ver = getData().get(
                DataxferConst.FdfSection.DataTransferFileDescription
                        .getSectionName(), fdfKey.getValue());
        // A missing or empty version rejects the file. The older iAWin version key is checked only
        // to choose a more specific message.
        if ((ver == null) || ver.isEmpty()) {
            errorStatus++;

            // Get the old (iAWin) version that is used in the same spot. If it
            // is there, then give the user a better message than just "there
            // is no version".
            fdfKey = DataxferConst.FdfDataTransferFileDescriptionSection.iAWinFdfVersion;
            String oldver = getData().get(
                    DataxferConst.FdfSection.DataTransferFileDescription
                            .getSectionName(), fdfKey.getValue());
            if ((oldver == null) || oldver.isEmpty()) {
                errorMessage = AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF;
            } else {
                // An old version equal to Version_3 gets the beta message. Any other non-empty old
                // version gets the iAWin message.
                if (oldver
                        .compareTo(DataxferConst.iAWinFdfVersions.Version_3
                                .getStringValue()) == 0) {
                    errorMessage = AcsMriKeys_acsdataxfermsg.IDS_ACS_BETA_FDF_NO_LONGER_SUPPORTED;
                } else {
                    errorMessage = AcsMriKeys_acsdataxfermsg.IDS_IAWIN_FDF_NO_LONGER_SUPPORTED;
                }
            }
        }

        // Read and process each field definition only if there is no error
        // already
        int fieldCount = 0;
        if (errorStatus == 0) {
            // Get the total number of fields
            try {
                fdfKey = DataxferConst.FdfDataTransferFileDescriptionSection.FdfFieldCount;
                String strfldcnt = getData().get(
                        DataxferConst.FdfSection.DataTransferFileDescription
                                .getSectionName(), fdfKey.getValue());
                // A missing count reaches parseInt as null and throws, as does non-numeric text;
                // both mark the FDF invalid. A count of 0 or less loads no fields and is not an
                // error.
                fieldCount = Integer.parseInt(strfldcnt);
            } catch (Exception ex) {
                errorStatus++;
                errorMessage = AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF;
            }

            // Now proceed with each field in the FDF
            for (int fi = 1; (fi <= fieldCount) && (0 == errorStatus); fi++) {
                // Sections are read as 1..fieldCount. Because errorStatus is part of the loop
                // condition, each continue after an error also ends the loop.
                String actualField = DataxferConst.FdfField.getSectionName(fi);
                int fieldLen = 0;
                int fieldPosition = 0;

                // Field Length
                try {
                    // A missing length key gives parseInt a null and throws NumberFormatException,
                    // which is reported as a bad field length.
                    fieldLen = Integer.parseInt(getData().get(
                            actualField,
                            DataxferConst.FdfField.FieldLength.getValue()));

                    // Field scale, using the section's default value if it
                    // is not present
                    DataxferConst.FdfField scaleKey = DataxferConst.FdfField.FieldScale;
                    String strval = getData().get(actualField,
                            scaleKey.getValue(), scaleKey.getDefaultValue());
                    fieldPosition = (null != strval) ? Integer.parseInt(strval)
                            : 0;
                    // Scale may equal the length but not exceed it: length 5 with scale 5 passes,
                    // while scale 6 is rejected.
                    if (fieldPosition > fieldLen) { // The field position cannot
                                                    // be greater than the length
                        errorStatus++;
                        errorMessage = AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_DECIMAL_POSITION;
                        continue;
                    }
                } catch (NumberFormatException ex) {
                    errorStatus++;
                    errorMessage = AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDLEN;
                    continue;
                }

                // The name must be present, non-empty, at most MAX_LEN_FIELD_NAME characters, and
                // pass isValidFieldName. Empty and malformed names both report IDS_INVALID_FDF.
                String fieldName = getData().get(actualField,
                        DataxferConst.FdfField.FieldName.getValue());
                if ((fieldName != null) && (!fieldName.isEmpty())) {
                    if (fieldName.length() > MAX_LEN_FIELD_NAME) {
                        errorStatus++;
                        errorMessage = AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_TOO_LONG;
                        continue;
                    }
                    if (!isValidFieldName(fieldName)) {
                        errorStatus++;
                        errorMessage = AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF;
                        continue;
                    }
                } else {
                    // If not found or if has a 0 length, it's invalid
                    errorStatus++;
                    errorMessage = AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF;
                    continue;
                }

                // Field Type
                String fldType = getData().get(actualField,
                        DataxferConst.FdfField.FieldType.getValue());
                if (null == fldType) {
                    errorStatus++;
                    errorMessage = AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDTYPE;
                    continue;
                }

                // Parse the type; null is returned if it is not valid
                DataxferConst.FdfFieldType fieldType = DataxferConst.FdfFieldType
                        .parseFdfFieldType(fldType);
                // A type that is present but unknown gets the same message as a missing type.
                if (null == fieldType) {
                    errorStatus++;
                    errorMessage = AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDTYPE;
                    continue;
                }

                // Optional column heading
                String columnHeading = (getData().get(actualField,
                        DataxferConst.FdfField.ColumnHeader.getValue()));

                // Add the FDF field to internal storage if there were no
                // errors
                if (0 == errorStatus) {
                    DataxferFieldDef fld = new DataxferFieldDef(fieldName,
                            columnHeading, fieldType, fieldLen, fieldPosition);
                    m_fields.add(fld);
                }
            }

            // Once done reading the field information, clear out the field
            // data from the map
            clearFieldDataFromHashMap();
        } // if(errorStatus == 0)

        // Now parse the options
        if (errorStatus == 0) {
            // Options are read only after all fields are valid. The five values are assigned
            // together, so a failed load leaves the previous formats in place.
            String actualOptField = DataxferConst.FdfSection.Options
                    .getSectionName();

            DataxferConst.DtDateFmt dateFmt = DataxferConst.DtDateFmt
                    .getEnumFromFdfValue(getData().get(actualOptField,
                            DataxferConst.FdfOptionsSection.FdfDateFormat
                                    .getValue()));

            DataxferConst.DtTimeFmt timeFmt = DataxferConst.DtTimeFmt
                    .getEnumFromFdfValue(getData().get(actualOptField,
                            DataxferConst.FdfOptionsSection.FdfTimeFormat
                                    .getValue()));
            DataxferConst.DtDateSep dateSep = DataxferConst.DtDateSep
                    .getEnumFromFdfValue(getData().get(actualOptField,
                            DataxferConst.FdfOptionsSection.FdfDateSep
                                    .getValue()));
            DataxferConst.DtTimeSep timeSep = DataxferConst.DtTimeSep
                    .getEnumFromFdfValue(getData().get(actualOptField,
                            DataxferConst.FdfOptionsSection.FdfTimeSep
                                    .getValue()));
            DataxferConst.DtDecimalSep decimalSep = DataxferConst.DtDecimalSep
                    .getEnumFromFdfValue(getData().get(actualOptField,
                            DataxferConst.FdfOptionsSection.FdfDecimalSep
                                    .getValue()));

            m_dateFmt = dateFmt;
            m_timeFmt = timeFmt;
            m_dateSep = dateSep;
            m_timeSep = timeSep;
            m_decimalSep = decimalSep;
        }

        // Fail if some error occurred during parsing
        if ((errorStatus != 0)) {
            // errorMessage holds a message key, not display text.
            throw DataxferException
                    .createExceptionWithMessage(new AcsMessage(
                            AcsMessage.MESSAGETYPE.ERROR_MESSAGE, errorMessage));
        }

    }

    /**
     * Adds the given field to the definition
     */
    synchronized public void addField(String fldName, String colHead,
            DataxferConst.FdfFieldType fldType, int fldLen, int fldPos) {
        // Synchronized like write, so a field cannot be added halfway through building the field
        // sections.
        addField(new DataxferFieldDef(fldName, colHead, fldType, fldLen, fldPos));
    }

    /**
     * Adds the given field to the definition
     */
    synchronized public void addField(DataxferFieldDef fld) {
        m_fields.add(fld);
    }

    /**
     * Adds the source data field of a source physical file to the definition
     */
    synchronized public void addFieldForSourcePhysicalFile(int fld_width) {
        // A source physical file is described by one Ascii field named SRCDTA with scale 0.
        // DataxferInsertStatement treats a single-field source definition as the three source
        // columns.
        addField(new DataxferFieldDef("SRCDTA",
                null, DataxferConst.FdfFieldType.Ascii, fld_width, 0));
    }

    /**
     * Returns the field definitions
     */
    public List<DataxferFieldDef> getFields() {
        // Changes made through the returned list change what write saves.
        return m_fields;
    }

    public DataxferConst.DtDateFmt getDateFormat() {
        return m_dateFmt;
    }

    public DataxferConst.DtDateSep getDateSeparator() {
        return m_dateSep;
    }

    public DataxferConst.DtTimeFmt getTimeFormat() {
        return m_timeFmt;
    }

    public DataxferConst.DtTimeSep getTimeSeparator() {
        return m_timeSep;
    }

    public DataxferConst.DtDecimalSep getDecimalSeparator() {
        return m_decimalSep;
    }

    /**
     * Removes every section named F followed by an integer. The Options and description sections
     * stay.
     */
    private void clearFieldDataFromHashMap() {
        // Can now toss away the field name/value pairs in the FDF. A field key
        // is considered any key whose name begins with 'F' and ends with a
        // number
        Vector<String> keysToRemove = new Vector<String>();
        @SuppressWarnings({ "unchecked", "rawtypes" })
        Set<String> allFields = (Set<String>) (Set) getData().key1Set();
        Iterator<String> fldIter = allFields.iterator();
        while (fldIter.hasNext()) {
            String key = fldIter.next();
            // For example, F1 and F12 are removed, while "F" alone and "FX1" are kept. parseInt
            // also accepts a sign, so "F-1" is removed too.
            if (key.startsWith("F")) {
                // possible field section name
                try {
                    String num = key.substring(1); // already know it starts
                                                   // with 'F'
                    Integer.parseInt(num);
                    keysToRemove.add(key);
                } catch (Exception ex) {
                    // non-numeric part, continue
                    continue;
                }
            }
        }
        // Keys are collected first and removed after the loop, so the key set is not changed while
        // it is being iterated.
        for (int i = 0; i < keysToRemove.size(); i++) {
            getData().removeKey1(keysToRemove.elementAt(i));
        }
    }

    /**
     * Clears both the in-memory list and any field sections still in the map.
     */
    void clearAllFields() {
        m_fields.clear();
        clearFieldDataFromHashMap();
    }

    /**
     * Returns whether the name is an ordinary SQL identifier or a delimited
     * identifier enclosed in double quotes with embedded quotes doubled.
     */
    private static boolean isValidFieldName(String name) {
        // The quoted form needs more than two characters, so "" falls through to the ordinary
        // check and fails on the quote. "A""B" passes; "A"B" fails because a lone quote remains
        // inside.
        if (name.length() > 2 && name.startsWith("\"") && name.endsWith("\"")) {
            String inner = name.substring(1, name.length() - 1);
            return inner.replace("\"\"", "").indexOf('"') < 0;
        }
        // Letters and digits are tested by Character.isLetterOrDigit, so non-ASCII letters count.
        // An empty name returns true, but load has already rejected it.
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '$'
                    && c != '#' && c != '@') {
                return false;
            }
        }
        return true;
    }

    /**
     * cntNumberColumn is 1-based. A value of 0 or one above the field count ends up as an internal
     * error.
     */
    public void removeField(int cntNumberColumn) throws DataxferException {
        try {
            m_fields.remove(cntNumberColumn - 1);
        } catch (IndexOutOfBoundsException ex) {
            throw DataxferException.internalError(ex);
        }
    }
}
