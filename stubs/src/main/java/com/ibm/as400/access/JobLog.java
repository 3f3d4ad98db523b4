// Stand-in for the host client library's job log (com.ibm.as400.access.JobLog), and the stand-in host's job logs: the
// messages of the commands each job runs (StandInCommands) and, in debug mode, the optimizer's (StandInVisualExplain), kept
// in the database, in its table PUBLIC.STANDIN_JOBLOG (standin-host-schema.sql), by job (number, user and name, as the
// stand-in driver names a database session's server job: AS400JDBCConnection), and entered by a session of the job logs'
// own, so that neither the job's commitment control nor its failing statement takes them back, and every program on the
// database reads them; QSYS2.JOBLOG_INFO('number/user/name') gives a job's messages in the columns the program reads.
// A message's key is its number in the table. A list read starts at the starting message (index 0), by default the
// oldest; MessageQueue.NEWEST and OLDEST name the places after the newest and before the oldest message (index -1 of
// NEWEST is the newest message, index 1 of OLDEST the oldest); indices outside the log are left out, and a count of 0
// reads to its end.
package com.ibm.as400.access;

import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import org.h2.tools.SimpleResultSet;

public class JobLog
{
    /** The job logs' own database sessions, by database. */
    private static final Map<String, Connection> s_writers = new ConcurrentHashMap<>();
    /** QSYS2.JOBLOG_INFO's columns: name, type, length, and the stand-in's column (null where it has none). */
    private static final Object[][] COLUMNS = { { "MESSAGE_ID", Types.VARCHAR, 7, "MESSAGE_ID" }, { "MESSAGE_TYPE", Types.VARCHAR, 13, "MESSAGE_TYPE" },
        { "MESSAGE_SUBTYPE", Types.VARCHAR, 22, null }, { "SEVERITY", Types.SMALLINT, 5, "SEVERITY" }, { "MESSAGE_TIMESTAMP", Types.TIMESTAMP, 26, "MESSAGE_TIMESTAMP" },
        { "MESSAGE_TEXT", Types.VARCHAR, 1024, "MESSAGE_TEXT" }, { "MESSAGE_SECOND_LEVEL_TEXT", Types.VARCHAR, 4096, "MESSAGE_HELP" }, { "FROM_USER", Types.VARCHAR, 10, null },
        { "FROM_LIBRARY", Types.VARCHAR, 10, null }, { "FROM_PROGRAM", Types.VARCHAR, 256, null }, { "FROM_MODULE", Types.VARCHAR, 10, null },
        { "FROM_PROCEDURE", Types.VARCHAR, 4096, null }, { "FROM_INSTRUCTION", Types.VARCHAR, 10, null }, { "TO_LIBRARY", Types.VARCHAR, 10, null },
        { "TO_PROGRAM", Types.VARCHAR, 10, null }, { "TO_MODULE", Types.VARCHAR, 10, null }, { "TO_PROCEDURE", Types.VARCHAR, 4096, null },
        { "TO_INSTRUCTION", Types.VARCHAR, 10, null } };
    private static final String[] TYPES = { null, "COMPLETION", "DIAGNOSTIC", null, "INFORMATIONAL" };
    private final AS400 m_system;
    private final String m_name, m_user, m_number;
    private byte[] m_start;
    private QueuedMessage[] m_messages = new QueuedMessage[0];

    public JobLog(AS400 system, String name, String user, String number)
    {
        m_system = system;
        m_name = name;
        m_user = user;
        m_number = number;
    }

    public void setStartingMessageKey(byte[] key)
    {
        m_start = key;
    }

    public void load() throws SQLException
    {
        List<QueuedMessage> messages = new ArrayList<>();
        try (StandInDbConnection c = (StandInDbConnection) new AS400JDBCDriver().connect(m_system, new Properties(), null);
                PreparedStatement p = c.c().prepareStatement("SELECT MESSAGE_KEY, MESSAGE_ID, MESSAGE_TEXT, MESSAGE_TYPE, SEVERITY, COALESCE(MESSAGE_HELP, '') FROM PUBLIC.STANDIN_JOBLOG"
                        + " WHERE JOB_NUMBER = ? AND JOB_USER = ? AND JOB_NAME = ? ORDER BY MESSAGE_KEY"))
        {
            p.setString(1, m_number);
            p.setString(2, m_user);
            p.setString(3, m_name);
            ResultSet r = p.executeQuery();
            while (r.next())
                messages.add(new QueuedMessage(r.getString(2), r.getString(3), r.getInt(4), r.getInt(5), r.getString(6), ByteBuffer.allocate(4).putInt(r.getInt(1)).array()));
        }
        m_messages = messages.toArray(new QueuedMessage[0]);
    }

    public int getLength()
    {
        return m_messages.length;
    }

    /** The messages of the log as it is now, from index start (count of them; 0: to the end) of the list read from the starting message. */
    public QueuedMessage[] getMessages(int start, int count) throws SQLException
    {
        load();
        int n = m_messages.length, first = 0;
        int key = m_start == null ? 0 : ByteBuffer.wrap(m_start).getInt();
        while (m_start != null && first < n && ByteBuffer.wrap(m_messages[first].getKey()).getInt() < key)
            first++;
        // index 0 is a place between messages, not a message
        boolean place = m_start != null && (first == n || ByteBuffer.wrap(m_messages[first].getKey()).getInt() != key);
        List<QueuedMessage> list = new ArrayList<>();
        for (int i = start; count <= 0 || i < start + count; i++)
        {
            int at = i < 0 || !place ? first + i : i == 0 ? -1 : first + i - 1;
            if (at >= n)
                break;
            if (at >= 0)
                list.add(m_messages[at]);
        }
        return list.toArray(new QueuedMessage[0]);
    }

    public void close()
    {
    }

    /** Enters the messages (with their help where they are QueuedMessages) in the log of the job whose database session the connection is. */
    static void log(Connection c, AS400Message... messages) throws SQLException
    {
        if (messages.length == 0)
            return;
        String path;
        int session;
        try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT DATABASE_PATH(), SESSION_ID()"))
        {
            r.next();
            path = r.getString(1);
            session = r.getInt(2);
        }
        Connection w = s_writers.get(path);
        if (w == null || w.isClosed())
        {
            Properties h2 = new Properties();
            h2.setProperty("user", "sa");
            h2.setProperty("password", "");
            s_writers.put(path, w = new org.h2.Driver().connect("jdbc:h2:" + path + ";AUTO_SERVER=TRUE", h2));
        }
        try (PreparedStatement p = w.prepareStatement("INSERT INTO PUBLIC.STANDIN_JOBLOG (JOB_NUMBER, JOB_USER, JOB_NAME, MESSAGE_ID, MESSAGE_TEXT, MESSAGE_TYPE,"
                + " SEVERITY, MESSAGE_HELP, MESSAGE_TIMESTAMP) VALUES (?, 'QUSER', 'QZDASOINIT', ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)"))
        {
            for (AS400Message m : messages)
            {
                p.setString(1, String.format("%06d", session % 1000000));
                p.setString(2, m.getID());
                p.setString(3, m.getText());
                p.setInt(4, m.getType());
                p.setInt(5, m.getSeverity());
                p.setString(6, m instanceof QueuedMessage ? ((QueuedMessage) m).getHelp() : null);
                p.executeUpdate();
            }
        }
    }

    /** QSYS2.JOBLOG_INFO: the messages of the job named (number/user/name), oldest first. */
    public static ResultSet joblogInfo(Connection c, String job) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        for (Object[] col : COLUMNS)
            rs.addColumn((String) col[0], (Integer) col[1], (Integer) col[2], col[1].equals(Types.TIMESTAMP) ? 6 : 0);
        if (StandInPrograms.columnsOnly(c))
            return rs;
        String[] j = (job == null ? "" : job.trim()).split("/");
        if (j.length != 3)
            throw new SQLException("Job " + job + " not found.", "42704", -204);
        try (PreparedStatement p = c.prepareStatement("SELECT * FROM PUBLIC.STANDIN_JOBLOG WHERE JOB_NUMBER = ? AND JOB_USER = ? AND JOB_NAME = ? ORDER BY MESSAGE_KEY"))
        {
            for (int i = 0; i < 3; i++)
                p.setString(i + 1, j[i].trim().toUpperCase());
            ResultSet r = p.executeQuery();
            while (r.next())
            {
                Object[] row = new Object[COLUMNS.length];
                for (int i = 0; i < row.length; i++)
                    row[i] = COLUMNS[i][3] == null ? null : r.getObject((String) COLUMNS[i][3]);
                int type = r.getInt("MESSAGE_TYPE");
                row[1] = type < TYPES.length ? TYPES[type] : "ESCAPE";
                rs.addRow(row);
            }
        }
        return rs;
    }
}
