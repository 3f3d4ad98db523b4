package com.ibm.iaccess.dataxfer.app;

import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.DataxferConnectionAttrs;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;

import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;

/**
 * This class builds the insert statement used to post rows to a physical
 * file and retrieves the attributes of the target columns.
 * 
 */
@Copyright("Licensed Materials - Property of Example Vendor\n" + "5733-XJ1\n"
        + "(C) Copyright Example Vendor Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class DataxferInsertStatement implements AcsConstants {

    private DataxferConnectionAttrs m_attrs = null;
    private DataxferHostFile m_hostFile = null;
    private static final String m_nameSeparator = "/";
    private List<AS400FieldAttributes> m_hostFileFieldAttrs = null;
    private List<DataxferFieldDef> m_fdfFields = null;
    private boolean m_isSourcePhysicalFile = false;
    private JFrame m_mainFrame = null;

    /**
     * Creates the object for the given host file and fields.
     */
    public DataxferInsertStatement(JFrame frame, DataxferUploadAttrs attrs,
            DataxferHostFile hostFile, List<DataxferFieldDef> fdfFields,
            boolean isSrc) {
        // The field list is kept by reference. Its order defines both the column list and the
        // order of the attributes that are fetched.
        m_hostFile = hostFile;
        m_attrs = attrs;
        m_fdfFields = fdfFields;
        m_isSourcePhysicalFile = isSrc;
        m_mainFrame = frame;
    }

    /**
     * Gets the attributes of each column of the target file.
     * 
     */
    public List<AS400FieldAttributes> getFieldAttributeList()
            throws DataxferException {

        // Attributes are fetched once and cached. Later changes to the field list or host file are
        // not seen by this object.
        if (m_hostFileFieldAttrs == null) {
            DataxferConnection dbconn = DataxferClientEnv.getEnvironmentInstance()
                    .getDatabaseConnection(
                            m_mainFrame, 
                            m_hostFile.getHostName(),
                            m_attrs);

            StringBuilder sb = new StringBuilder("");
            // For a source member with a single field, get all table
            // fields (*ALL) instead of specific columns
            if (m_isSourcePhysicalFile && (m_fdfFields.size() == 1)) {
                // With *ALL the attributes cover every column of the source file, not only SRCDTA.
                sb.append("*ALL");
            } else {
                for (int i = 0; i < m_fdfFields.size(); i++) {
                    if (i > 0) {
                        sb.append(", ");
                    }
                    DataxferFieldDef fld = m_fdfFields.get(i);
                    sb.append(fld.getFieldName());
                }
            }
            m_hostFileFieldAttrs = dbconn
                    .retrieveFieldAttributesUsingPreparedStatement(m_hostFile,
                            sb.toString());
        }
        return m_hostFileFieldAttrs;
    }

    /**
     * Returns the length of the record, computed as the sum of the field
     * lengths from the field attributes.
     */

    public int getRecordLength() throws DataxferException {
        // Sums every attribute returned, so in the *ALL case all source columns are counted.
        int result = 0;
        Iterator<AS400FieldAttributes> valueIterator = getFieldAttributeList()
                .iterator();
        while (valueIterator.hasNext()) {
            AS400FieldAttributes fa = valueIterator.next();
            result = result + fa.getFieldLen();
        }
        return result;
    }

    /**
     * Builds the insert statement to include parameter markers
     */
    public String getInsertText() throws DataxferException {

        StringBuilder insert = new StringBuilder(1024);

        String tmp_name = "";
        insert.append("INSERT INTO ");
        tmp_name = m_hostFile.getLibraryName();
        // A name of at most 10 characters that contains '.' and is not already quoted is
        // uppercased and quoted, so my.lib becomes "MY.LIB". LOC_US keeps the uppercasing
        // independent of the default locale. Longer names and names without '.' are used as given.
        if ((10 >= tmp_name.length()) && tmp_name.indexOf('.') >= 0
                && !tmp_name.startsWith("\"")) {
            tmp_name = "\"" + tmp_name.toUpperCase(LOC_US) + "\"";
        }

        insert.append(tmp_name);
        insert.append(m_nameSeparator);
        tmp_name = m_hostFile.getFileName();
        if ((10 >= tmp_name.length()) && tmp_name.indexOf('.') >= 0
                && !tmp_name.startsWith("\"")) {
            tmp_name = "\"" + tmp_name.toUpperCase(LOC_US) + "\"";
        }

        insert.append(tmp_name);
        // A one-field source definition is inserted as SRCSEQ, SRCDAT, SRCDTA with three markers,
        // whatever the single field is named.
        if (m_isSourcePhysicalFile && m_fdfFields.size() == 1) {
            // Source members are inserted using the three source columns
            insert.append(" (SRCSEQ, SRCDAT, SRCDTA) VALUES (?, ?, ?)");
            return insert.toString();
        }
        int numcols = m_fdfFields.size();
        // bracket open
        insert.append(" (");
        for (int i = 0; i < numcols; i++) {
            if (i > 0) {
                insert.append(", ");
            }
            DataxferFieldDef fld = m_fdfFields.get(i);
            insert.append(fld.getFieldName());
        }
        // bracket close
        insert.append(") VALUES (");
        // The first call here may open a database connection to fetch the column attributes.
        if (m_hostFileFieldAttrs == null) {
            m_hostFileFieldAttrs = getFieldAttributeList();
        }
        // One parameter marker per column; DataLink columns are wrapped in
        // DLVALUE.
        for (int i = 0; i < numcols; i++) {
            // The i-th attribute must describe the i-th FDF field, which holds because the
            // attributes were requested in that same order.
            AS400FieldAttributes attrs = m_hostFileFieldAttrs.get(i);
            if (attrs.getFieldType().equalsIgnoreCase(
                    DataxferConst.DttCharDataTypes.Datalink.getStringValue())) {
                // A DataLink column of length 200 gets "DLVALUE(CAST(? AS VARCHAR(200)))".
                insert.append("DLVALUE(CAST(? AS VARCHAR(");
                insert.append("" + attrs.getFieldLen() + ")))"); // closes
                                                                 // VARCHAR,
                                                                 // CAST and
                                                                 // DLVALUE
            } else {
                insert.append("?");
            }
            // For plain columns A and B the result is "INSERT INTO LIB/FILE (A, B) VALUES (?,?)".
            if ((i + 1) < numcols) {
                insert.append(",");
            }
        }
        // bracket close
        insert.append(")");

        return insert.toString();
    }
}
