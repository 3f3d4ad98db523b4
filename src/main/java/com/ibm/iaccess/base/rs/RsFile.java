package com.ibm.iaccess.base.rs;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsOutputStreamWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Types;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * A PC file that rows of a result are saved into: comma separated values, tab separated text or
 * a spreadsheet.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class RsFile
{
    public enum Type
    {
        CSV("csv"), TXT("txt"), XLSX("xlsx");

        private final String m_extension;

        private Type(String extension)
        {
            m_extension = extension;
        }

        public String getExtension()
        {
            return m_extension;
        }

        @Override
        public String toString()
        {
            return name() + " (*." + m_extension + ")";
        }
    }

    private final File m_file;
    private final Type m_type;

    public RsFile(File file, Type type)
    {
        m_file = file;
        m_type = type;
    }

    /** Whether columns of the JDBC type hold numbers. */
    public static boolean isNumericType(int sqlType)
    {
        switch (sqlType)
        {
            case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER: case Types.BIGINT:
            case Types.REAL: case Types.FLOAT: case Types.DOUBLE: case Types.DECIMAL: case Types.NUMERIC:
                return true;
            default:
                return false;
        }
    }

    /**
     * Writes the rows into the file, replacing it. Text files are UTF-8 with a byte order mark.
     * @param headings the first row, or null for none
     * @param sqlTypes the JDBC type of each column; cells of numeric columns are written as numbers
     * @param rows the cell values; null is written as an empty cell
     */
    public void write(String[] headings, int[] sqlTypes, List<Object[]> rows) throws IOException
    {
        try (OutputStream out = new FileOutputStream(m_file))
        {
            if (Type.XLSX == m_type)
                writeSpreadsheet(out, headings, sqlTypes, rows);
            else
                writeText(out, headings, sqlTypes, rows);
        }
    }

    private void writeText(OutputStream out, String[] headings, int[] sqlTypes, List<Object[]> rows) throws IOException
    {
        AcsOutputStreamWriter writer = new AcsOutputStreamWriter(out, "UTF-8").setAutoBOM(true);
        if (null != headings)
            writeTextRow(writer, headings, null);
        for (Object[] row : rows)
            writeTextRow(writer, row, sqlTypes);
        writer.flush();
    }

    /** CSV quotes every value that is not a number, doubling its quotes; TXT writes values as they are. */
    private void writeTextRow(AcsOutputStreamWriter writer, Object[] row, int[] sqlTypes) throws IOException
    {
        StringBuilder line = new StringBuilder();
        for (int col = 0; col < row.length; ++col)
        {
            if (0 < col)
                line.append(Type.CSV == m_type ? ',' : '\t');
            if (null == row[col])
                continue;
            String value = row[col].toString();
            boolean isNumber = null != sqlTypes && isNumericType(sqlTypes[col]);
            line.append(Type.CSV == m_type && !isNumber ? '"' + value.replace("\"", "\"\"") + '"' : value);
        }
        writer.write(line.append("\r\n").toString());
    }

    private void writeSpreadsheet(OutputStream out, String[] headings, int[] sqlTypes, List<Object[]> rows) throws IOException
    {
        try (XSSFWorkbook workbook = new XSSFWorkbook())
        {
            Sheet sheet = workbook.createSheet();
            int rowNum = 0;
            if (null != headings)
            {
                Row row = sheet.createRow(rowNum++);
                for (int col = 0; col < headings.length; ++col)
                    row.createCell(col).setCellValue(headings[col]);
            }
            for (Object[] values : rows)
            {
                Row row = sheet.createRow(rowNum++);
                for (int col = 0; col < values.length; ++col)
                {
                    if (null == values[col])
                        continue;
                    String value = values[col].toString();
                    Double number = isNumericType(sqlTypes[col]) ? parseNumber(value) : null;
                    if (null == number)
                        row.createCell(col).setCellValue(value);
                    else
                        row.createCell(col).setCellValue(number);
                }
            }
            workbook.write(out);
        }
    }

    private static Double parseNumber(String value)
    {
        try
        {
            return Double.valueOf(value.trim());
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }
}
