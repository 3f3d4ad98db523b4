package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.base.AcsConsole;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Display a table of Results to the console in headless mode.
 * The table columns are padded with spaces to a fixed width.
 * The rows are separated by new lines.
 */
public class DataxferDownloadDisplayHeadless implements AcsConstants
{
    /** Handle to the host SQL result set from a query */
    private final ResultSet m_resultSet;

    /** Download attributes */
    private final DataxferDownloadAttrs m_attrs;

    /** 
     * Constructor
     * @param resultSet       Handle to the host SQL result set from a query
     * @param attrs           Download attributes 
     */
    public DataxferDownloadDisplayHeadless(ResultSet resultSet, DataxferDownloadAttrs attrs)
    {
        m_resultSet = resultSet;
        m_attrs = attrs;
    }

    /** Make a String this length */
    private String makeStringThisLength(final String orig, final int length)
    {
        // The result is always exactly length characters: longer text is cut and shorter text gets
        // trailing spaces. For example, "ABCDEF" at length 4 gives "ABCD", and "AB" gives "AB  ".
        final int origLength = orig.length();
        if (origLength >= length) {
            return orig.substring(0,length);
        }
        final StringBuilder b = new StringBuilder(orig);
        for(int i=origLength; i<length; i++) {
            b.append(' ');
        }
        return b.toString();
    }

    /**
     * Reads the result set forward to its end, so a second call on a forward-only cursor writes no
     * rows. An empty result set writes only the heading line, if headings are enabled.
     */
    public void execute() throws SQLException
    {
        // Get result set meta data
        final ResultSetMetaData resultSetMetaData = m_resultSet.getMetaData();

        // Get property for column count
        final int columnCount = resultSetMetaData.getColumnCount();
        final AcsConsole console = AcsConsole.INSTANCE;
        
        // Output heading if headings are enabled
        if (m_attrs.getClientInfoEnableSpreadSheetHeadings()) {

            // JDBC column indexes start at 1. Each heading is fitted to display size + 5 + 1
            // characters, the same width as the data cells below, so the columns line up. A
            // display size of 10 gives a 16-character heading.
            for (int columnIndex = 1; columnIndex <= columnCount; columnIndex++) {
                // If property is set to names then output name else output label
                String columnValue = (m_attrs.getClientInfoSpreadSheetHeadingsAreNames()) ?
                    resultSetMetaData.getColumnName(columnIndex) : 
                    resultSetMetaData.getColumnLabel(columnIndex);

                // Build string for column
                final String metaColumn = makeStringThisLengthAndPad(columnValue,
                                                                     resultSetMetaData.getColumnDisplaySize(columnIndex) + 5,
                                                                     1);
                // Write a Column of meta data
                console.write(metaColumn);
                console.write("");
            }
            // End line
            console.write(AcsFile.lineSeparator);
        }

        //forall rows 
        while (m_resultSet.next()) {
            // Each value is fitted to display size + 6 characters and left-justified, so a display
            // size of 10 gives 16 characters. Values wider than that are cut.
            for (int columnIndex = 1; columnIndex <= columnCount; columnIndex++) {
                //left justified, to max output (column Length) plus 6 spaces; a NULL value shows as blanks
                console.write(makeStringThisLengthAndPad(java.util.Objects.toString(m_resultSet.getString(columnIndex), ""), 
                                                         resultSetMetaData.getColumnDisplaySize(columnIndex), 
                                                         6));
                console.write("");
            }
            // End line
            console.write(AcsFile.lineSeparator);
        }

    }

    /** Make a padded string */
    private String makeStringThisLengthAndPad(final String orig, final int length, final int pad) {
        // The pad is added to the target length, so it widens the column rather than following the
        // text.
        return makeStringThisLength(orig, length+pad);
    }

}
