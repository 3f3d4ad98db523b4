// Stand-in for the host client library's request to the database server (com.ibm.as400.access.DBBaseRequestDS): a
// request carries its parameters, and the stand-in host's database server computes the reply by SQL on the system's
// database (reply), where a library is a schema, a file a table, and a file has one member named as the file.
// A request the stand-in can't compute is answered as the host answers one for an object it doesn't have (SQL0204).
package com.ibm.as400.access;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DBBaseRequestDS
{
    final int m_reqId;
    final Map<String, Object> m_parms = new HashMap<>();

    DBBaseRequestDS(int reqId)
    {
        m_reqId = reqId;
    }

    void returnToPool()
    {
    }

    void setLibraryName(String v, ConvTable ct) { m_parms.put("LIB", v); }
    void setFileName(String v, ConvTable ct) { m_parms.put("FILE", v); }
    void setMemberName(String v, ConvTable ct) { m_parms.put("MBR", v); }
    void addParameter(int codePoint, Object v) { m_parms.put(String.valueOf(codePoint), v); }

    DBReplyRequestedDS reply(StandInDbConnection c) throws SQLException
    {
        return notFound(1, "*N", "*N", "*N");
    }

    String name(String key)
    {
        Object v = m_parms.get(key);
        return v == null ? "" : v.toString().trim();
    }

    static DBReplyRequestedDS notFound(int errorClass, String object, String in, String type)
    {
        return new DBReplyRequestedDS(errorClass, new SQLException(object + " in " + in + " type " + type + " not found.", "42704", -204));
    }

    /** The libraries a library name stands for: the library list for *LIBL, *USRLIBL or none, the current one for *CURLIB. */
    static List<String> libraries(StandInDbConnection c, String lib) throws SQLException
    {
        List<String> libs = new ArrayList<>();
        if (lib.isEmpty() || lib.equals("*LIBL") || lib.equals("*USRLIBL") || lib.equals("*CURLIB"))
            for (String s : lib.equals("*CURLIB") ? List.of(c.getSchema()) : c.libl)
                libs.add('"' + s.replace("\"", "\"\"") + '"');
        else
            libs.add(lib);
        return libs;
    }

    /** A condition on a name (system or SQL name; NAME* for names that begin so; *ALL, *FIRST, *LAST for any). */
    static void where(StringBuilder w, List<String> parms, String sysCol, String sqlCol, String name)
    {
        if (name.isEmpty() || name.matches("\\*(ALL|ALLUSR|FIRST|LAST)"))
            return;
        if (name.endsWith("*") && !name.startsWith("\""))
        {
            w.append(" AND ").append(sysCol).append(" LIKE ? ESCAPE '!'");
            parms.add(name.substring(0, name.length() - 1).replaceAll("[!%_]", "!$0") + "%");
            return;
        }
        String n = name.startsWith("\"") ? JDUtilities.stripOutDoubleEmbededQuotes(name) : name.toUpperCase();
        w.append(" AND (").append(sysCol).append(" = ? OR ").append(sqlCol).append(" = ?)");
        parms.add(n);
        parms.add(n);
    }

    /** The rows of a query with parameters; a missing value is blank. */
    static List<String[]> query(StandInDbConnection c, String sql, List<String> parms) throws SQLException
    {
        List<String[]> rows = new ArrayList<>();
        try (PreparedStatement p = c.prepareStatement(sql))
        {
            for (int i = 0; i < parms.size(); i++)
                p.setString(i + 1, parms.get(i));
            ResultSet r = p.executeQuery();
            while (r.next())
            {
                String[] row = new String[r.getMetaData().getColumnCount()];
                for (int i = 0; i < row.length; i++)
                    row[i] = r.getString(i + 1) == null ? "" : r.getString(i + 1).trim();
                rows.add(row);
            }
        }
        return rows;
    }

    /** Schema, table and system name of a file, found in the library or, for *LIBL, the first library of the list that has it. */
    static String[] table(StandInDbConnection c, String lib, String file) throws SQLException
    {
        for (String l : libraries(c, lib))
        {
            StringBuilder w = new StringBuilder("SELECT TABLE_SCHEMA, TABLE_NAME, SYSTEM_TABLE_NAME FROM QSYS2.SYSTABLES WHERE 1 = 1");
            List<String> parms = new ArrayList<>();
            where(w, parms, "SYSTEM_TABLE_SCHEMA", "TABLE_SCHEMA", l);
            where(w, parms, "SYSTEM_TABLE_NAME", "TABLE_NAME", file.isEmpty() ? "\"\"" : file);
            List<String[]> rows = query(c, w.toString(), parms);
            if (!rows.isEmpty())
                return rows.get(0);
        }
        return null;
    }

    /** Whether a member name names the file's only member. */
    static boolean isMember(String member, String[] table)
    {
        return member.isEmpty() || member.matches("\\*(FIRST|LAST)") || (member.startsWith("\"") ? JDUtilities.stripOutDoubleEmbededQuotes(member) : member.toUpperCase()).equals(table[2]);
    }

    static String ident(String schema, String table)
    {
        return '"' + schema.replace("\"", "\"\"") + "\".\"" + table.replace("\"", "\"\"") + '"';
    }
}
