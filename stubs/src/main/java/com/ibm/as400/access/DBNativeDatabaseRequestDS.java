// Stand-in for the host client library's native database request (com.ibm.as400.access.DBNativeDatabaseRequestDS): the
// stand-in host's database server creates a source physical file (6144) or a file like another (6145), adds (6146),
// clears (6147) or removes (6148) a member, adds (6149) or removes (6150) a file override, on the system's database.
package com.ibm.as400.access;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The setters only store parameters, and reply answers the request by SQL. Creating a source file
 * makes the columns SRCSEQ, SRCDAT and SRCDTA, with SRCDTA the record length less 12 (92 by
 * default gives CHAR(80)); creating a file like another reuses the based table's SCRIPT NODATA DDL
 * and copies its rows when the copy flag is 0xF1. As each file has one member, adding a member
 * fails, removing one reports not found, and clearing deletes all rows; removing an override
 * always succeeds, and SQL errors become class 5 replies.
 */
class DBNativeDatabaseRequestDS extends DBBaseRequestDS
{
    DBNativeDatabaseRequestDS(int reqId)
    {
        super(reqId);
    }

    void setFileDescription(String v, ConvTable ct) { m_parms.put("TEXT", v); }
    void setMemberDescription(String v, ConvTable ct) { m_parms.put("MBRTEXT", v); }
    void setBasedLibraryName(String v, ConvTable ct) { m_parms.put("BLIB", v); }
    void setBasedFileName(String v, ConvTable ct) { m_parms.put("BFILE", v); }
    void setOverrideLibraryName(String v, ConvTable ct) { m_parms.put("OLIB", v); }
    void setOverrideFileName(String v, ConvTable ct) { m_parms.put("OFILE", v); }
    void setOverrideMemberName(String v, ConvTable ct) { m_parms.put("OMBR", v); }
    void setCopyBasedFileData(int v) { m_parms.put("COPY", v); }
    void setRecordLength(short v) { m_parms.put("RECLEN", v); }
    void setMaxNumberOfMembers(int v) { m_parms.put("MAXMBRS", v); }

    DBReplyRequestedDS reply(StandInDbConnection c) throws SQLException
    {
        String lib = name("LIB"), file = name("FILE"), mbr = name("MBR");
        try
        {
            if (m_reqId == 6144 || m_reqId == 6145)
            {
                String schema = c.schema(lib);
                if (schema == null)
                    return notFound(5, lib, "QSYS", "*LIB");
                String newFile = file.startsWith("\"") ? JDUtilities.stripOutDoubleEmbededQuotes(file) : file.toUpperCase();
                if (m_reqId == 6144)
                {
                    if (!mbr.isEmpty() && !mbr.equals(file))
                        return notFound(5, mbr, lib + "/" + file, "*MEM");
                    int len = m_parms.get("RECLEN") == null ? 92 : (Short) m_parms.get("RECLEN");
                    sql(c, "CREATE TABLE " + ident(schema, newFile) + " (SRCSEQ NUMERIC(6, 2) NOT NULL DEFAULT 0, SRCDAT NUMERIC(6, 0) NOT NULL DEFAULT 0, SRCDTA CHAR("
                            + Math.max(1, len - 12) + ") NOT NULL DEFAULT '')");
                }
                else
                {
                    String[] based = table(c, name("BLIB"), name("BFILE"));
                    if (based == null)
                        return notFound(5, name("BFILE"), name("BLIB").isEmpty() ? "*LIBL" : name("BLIB"), "*FILE");
                    String ddl = null;
                    try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SCRIPT NODATA TABLE " + ident(based[0], based[1])))
                    {
                        while (ddl == null && r.next())
                            if (r.getString(1).startsWith("CREATE ") && r.getString(1).contains(ident(based[0], based[1])))
                                ddl = r.getString(1).replace(ident(based[0], based[1]), ident(schema, newFile));
                    }
                    sql(c, ddl);
                    if (Integer.valueOf(0xF1).equals(m_parms.get("COPY")))
                        sql(c, "INSERT INTO " + ident(schema, newFile) + " SELECT * FROM " + ident(based[0], based[1]));
                }
                String text = name("TEXT").isEmpty() ? name("MBRTEXT") : name("TEXT");
                if (!text.isEmpty())
                    try (PreparedStatement p = c.prepareStatement("COMMENT ON TABLE " + ident(schema, newFile) + " IS ?"))
                    {
                        p.setString(1, text);
                        p.execute();
                    }
                return new DBReplyRequestedDS(null, null);
            }
            if (m_reqId == 6149)
            {
                lib = name("OLIB");
                file = name("OFILE");
                mbr = name("OMBR");
            }
            if (m_reqId < 6146 || m_reqId > 6150)
                return super.reply(c);
            if (m_reqId == 6150)
                return new DBReplyRequestedDS(null, null);
            String[] t = table(c, lib, file);
            if (t == null)
                return notFound(5, file, lib.isEmpty() ? "*LIBL" : lib, "*FILE");
            if (m_reqId == 6146 && isMember(mbr, t))
                return new DBReplyRequestedDS(5, new SQLException("Member " + t[2] + " already exists in file " + lib + "/" + file + ".", "42710", -601));
            if (!isMember(mbr, t) || m_reqId == 6146 || m_reqId == 6148)
                return notFound(5, mbr, lib + "/" + file, "*MEM");
            if (m_reqId == 6147)
                sql(c, "DELETE FROM " + ident(t[0], t[1]));
            return new DBReplyRequestedDS(null, null);
        }
        catch (SQLException e)
        {
            return new DBReplyRequestedDS(5, e);
        }
    }

    private static void sql(StandInDbConnection c, String sql) throws SQLException
    {
        try (Statement s = c.createStatement())
        {
            s.execute(sql);
        }
    }
}
