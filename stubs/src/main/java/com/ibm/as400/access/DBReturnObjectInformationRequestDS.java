// Stand-in for the host client library's object information request (com.ibm.as400.access.DBReturnObjectInformationRequestDS):
// the stand-in host's database server lists libraries (6144), files (6148), members (6149), record formats (6150) and
// fields (6151) from the catalog views; a row has one column for each bit of the return mask, from the highest bit.
package com.ibm.as400.access;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The setters store parameters, and reply picks the catalog columns for the request. For each bit
 * set in the return mask, counting the highest bit as bit 1, it selects that column or a blank, so
 * mask 0xA0000000 selects columns 1 and 3. Each library the name stands for is queried with the
 * name filters; a leading '' column keeps the select list valid when the mask is 0 and is then cut
 * off. An empty result reports a missing library or file as class 3, and values go as text of
 * CCSID 1208.
 */
class DBReturnObjectInformationRequestDS extends DBBaseRequestDS
{
    private static final String OF_TABLE = " FROM QSYS2.SYSCOLUMNS C WHERE C.TABLE_SCHEMA = T.TABLE_SCHEMA AND C.TABLE_NAME = T.TABLE_NAME";

    DBReturnObjectInformationRequestDS(int reqId)
    {
        super(reqId);
    }

    void setFieldName(String v, ConvTable ct) { m_parms.put("FLD", v); }
    void setLibraryReturnInfoBitmap(int mask) { m_parms.put("MASK", mask); }
    void setFileReturnInfoBitmap(int mask) { m_parms.put("MASK", mask); }
    void setMemberReturnInfoBitmap(int mask) { m_parms.put("MASK", mask); }
    void setFieldReturnInfoBitmap(int mask) { m_parms.put("MASK", mask); }
    void setLibraryNameSearchPatternIndicator(int v) { m_parms.put("LIBPAT", v); }
    void setFileNameSearchPatternIndicator(int v) { m_parms.put("FILEPAT", v); }

    DBReplyRequestedDS reply(StandInDbConnection c) throws SQLException
    {
        String[] cols;
        String from = " FROM QSYS2.SYSTABLES T WHERE 1 = 1", order = " ORDER BY SYSTEM_TABLE_NAME";
        switch (m_reqId)
        {
            case 6144:
                cols = new String[] { "SYSTEM_SCHEMA_NAME", "TEXT", "OWNER" };
                from = " FROM QSYS2.SYSSCHEMAS WHERE 1 = 1";
                order = " ORDER BY SYSTEM_SCHEMA_NAME";
                break;
            case 6148:
                cols = new String[] { "SYSTEM_TABLE_SCHEMA", "REMARKS", "SYSTEM_TABLE_NAME", "TABLE_TYPE",
                        "CASE WHEN (SELECT COUNT(*)" + OF_TABLE + " AND C.COLUMN_NAME IN ('SRCSEQ', 'SRCDAT', 'SRCDTA')) = 3 THEN 'S' ELSE 'D' END",
                        "LABEL", "(SELECT COUNT(*)" + OF_TABLE + ")", "''" };
                break;
            case 6149:
                cols = new String[] { "SYSTEM_TABLE_SCHEMA", "SYSTEM_TABLE_NAME", "SYSTEM_TABLE_NAME", "REMARKS" };
                break;
            case 6150:
                cols = new String[] { "SYSTEM_TABLE_SCHEMA", "SYSTEM_TABLE_NAME", "SYSTEM_TABLE_NAME", "(SELECT SUM(C.LENGTH)" + OF_TABLE + ")", "REMARKS" };
                break;
            case 6151:
                cols = new String[] { "SYSTEM_TABLE_SCHEMA", "REMARKS", "SYSTEM_TABLE_NAME", "''", "COLUMN_NAME", "COLUMN_TEXT", "DATA_TYPE", "LENGTH",
                        "IS_NULLABLE", "NUMERIC_PRECISION_RADIX", "NUMERIC_PRECISION", "NUMERIC_SCALE", "''", "CCSID", "ORDINAL_POSITION" };
                from = " FROM QSYS2.SYSCOLUMNS WHERE 1 = 1";
                order = " ORDER BY ORDINAL_POSITION";
                break;
            default:
                return super.reply(c);
        }
        int mask = m_parms.get("MASK") == null ? 0 : (Integer) m_parms.get("MASK");
        List<String> select = new ArrayList<>(), names = new ArrayList<>();
        for (int i = 1; i <= 32; i++)
            if ((mask & (1 << (32 - i))) != 0)
            {
                select.add(i <= cols.length ? cols[i - 1] : "''");
                names.add("BIT_" + i);
            }
        String lib = name("LIB"), file = name("FILE");
        List<String[]> rows = new ArrayList<>();
        for (String l : libraries(c, lib))
        {
            StringBuilder w = new StringBuilder(from);
            List<String> parms = new ArrayList<>();
            where(w, parms, m_reqId == 6144 ? "SYSTEM_SCHEMA_NAME" : "SYSTEM_TABLE_SCHEMA", m_reqId == 6144 ? "SCHEMA_NAME" : "TABLE_SCHEMA", l);
            if (m_reqId != 6144)
                where(w, parms, "SYSTEM_TABLE_NAME", "TABLE_NAME", file);
            if (m_reqId == 6149)
                where(w, parms, "SYSTEM_TABLE_NAME", "SYSTEM_TABLE_NAME", name("MBR"));
            if (m_reqId == 6151)
                where(w, parms, "SYSTEM_COLUMN_NAME", "COLUMN_NAME", name("FLD"));
            rows.addAll(query(c, "SELECT '' " + (select.isEmpty() ? "" : ", " + String.join(", ", select)) + w + order, parms));
        }
        if (rows.isEmpty() && m_reqId != 6144 && !lib.startsWith("*") && !lib.endsWith("*") && c.schema(lib) == null)
            return notFound(3, lib, "QSYS", "*LIB");
        if (rows.isEmpty() && m_reqId != 6144 && m_reqId != 6148 && !file.matches("\\*ALL|.*\\*") && table(c, lib, file) == null)
            return notFound(3, file, lib.isEmpty() ? "*LIBL" : lib, "*FILE");
        for (int i = 0; i < rows.size(); i++)
            rows.set(i, Arrays.copyOfRange(rows.get(i), 1, select.size() + 1));
        int[] lengths = new int[select.size()];
        Arrays.fill(lengths, 128);
        DBDataFormat format = new DBDataFormat(names.toArray(new String[0]), lengths, 1208);
        return new DBReplyRequestedDS(format, new DBData(format, rows));
    }
}
