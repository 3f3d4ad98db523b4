// Stand-in host (stubs/): the host optimizer's plan consolidator for Visual Explain, QIWS.QQQDBVE2 / QQQDBVE (created by
// standin-host-schema-perf.sql): P1 the statement's id (QQJFLD), P2 the data file's name and library (ten characters each)
// and the program's options; outputs P3 the return code (0, 1000 no such statement record, 94 no access plan, 91 the data
// file can't be read) and P5 its message, answered beside the result. The stand-in's optimizer is not rebuilt: the plan shown
// is the one the stand-in database's optimizer chose for the statement when it ran (its EXPLAIN, recorded in the statement
// record by StandInPerformanceMonitors), read into nodes: a table scan or an index lookup for each table read (its schema,
// name, index and key condition, and the rows the table holds now), a nested loop join for each join, a view, derived table
// or subquery over the tables it reads, grouping, distinct and sort where the statement asks for them, and the final select
// or data change with the statement's text, kind, rows, processing time and job. The result: one row an attribute of a
// node, in the columns the program reads (VeConstants.ResultColumns): node number, attribute type (111 the heading, whose
// value is the node's kind; 11 the number of inputs, 12 on each input's node number), context type and id (a table's or an
// index's schema 1 and name 2), tool tip order, link type (2 the rows along the arrow), data type (C, N, X a piece of a long
// value), heading and the value.
// In debug mode, the run of a statement leaves the optimizer's messages for the tables its plan reads in the job's log.
package com.ibm.as400.access;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.h2.tools.SimpleResultSet;

public final class StandInVisualExplain
{
    private static final int HEADING = 111, CHILD_COUNT = 11, TABLE = 21, INDEX = 22, SCHEMA = 1, NAME = 2, ROWS_LINK = 2;
    private static final Pattern TABLE_SCAN = Pattern.compile("(?s)([^\\s.:]+)\\.([^\\s.:]+)\\.tableScan.*");
    private static final Pattern INDEX_LOOKUP = Pattern.compile("(?s)([^\\s.:]+)\\.([^\\s.:]+)(?::\\s*(.*))?");
    /** The words that end a table reference or a clause. */
    private static final String KEYWORDS = "ON|WHERE|INNER|LEFT|RIGHT|FULL|CROSS|NATURAL|JOIN|GROUP|HAVING|ORDER|FETCH|OFFSET|LIMIT|UNION|EXCEPT|INTERSECT|MINUS|SET|USING|WHEN|QUALIFY|WINDOW|FOR";

    private StandInVisualExplain()
    {
    }

    /** An operation of the plan: its kind, attributes (heading, value, context type, context id), inputs and the rows it passes on. */
    private static final class Node
    {
        final String kind;
        final List<Object[]> attributes = new ArrayList<>();
        final List<Node> inputs = new ArrayList<>();
        Long rows;

        Node(String kind)
        {
            this.kind = kind;
        }

        Node add(String heading, Object value, int contextType, int contextId)
        {
            if (value != null)
                attributes.add(new Object[] { heading, value, contextType, contextId });
            return this;
        }
    }

    public static ResultSet qqqdbve2(Connection c, byte[] id, String parms, Integer p3, Integer p4, String p5) throws SQLException
    {
        SimpleResultSet rs = new SimpleResultSet();
        for (String col : new String[] { "NODE_NUMBER", "ATTRIBUTE_TYPE", "CONTEXT_TYPE", "CONTEXT_ATTRIBUTE_ID", "TOOL_TIP_FLAG", "LINK_NUMBER", "LINK_TYPE",
            "FORMAT_VALUE", "DATA_SORTED" })
            rs.addColumn(col, Types.INTEGER, 10, 0);
        rs.addColumn("DATA_TYPE", Types.CHAR, 1, 0);
        rs.addColumn("COLUMN_HEADING", Types.VARCHAR, 100, 0);
        rs.addColumn("SUBGRAPH_ID", Types.VARCHAR, 10, 0);
        rs.addColumn("FUTURE_USE1", Types.VARCHAR, 10, 0);
        rs.addColumn("FUTURE_USE2", Types.VARCHAR, 10, 0);
        rs.addColumn("CHARACTER_DATA", Types.VARCHAR, 1000, 0);
        rs.addColumn("NUMERIC_DATA", Types.DECIMAL, 31, 6);
        rs.addColumn("FUTURE_USE3", Types.VARCHAR, 10, 0);
        rs.addColumn("BINARY_DATA", Types.VARBINARY, 100, 0);
        rs.addColumn("DOUBLE_BYTE_DATA", Types.VARCHAR, 1000, 0);
        rs.addColumn("FUTURE_USE4", Types.VARCHAR, 10, 0);
        rs.addColumn("FUTURE_USE5", Types.VARCHAR, 10, 0);
        if (StandInPrograms.columnsOnly(c))
            return rs;
        String p = parms == null ? "" : parms;
        String file = p.length() >= 10 ? p.substring(0, 10).trim() : p.trim(), library = p.length() >= 20 ? p.substring(10, 20).trim() : "";
        String sql = "SELECT QQ1000L, ACCESS_PLAN, STATEMENT_KIND, ROWS_PROCESSED, ELAPSED_TIME, QQTIME, DEFAULT_SCHEMA, USER_NAME,"
                + " TRIM(JOB_NUMBER) || '/' || TRIM(JOB_USER) || '/' || TRIM(JOB_NAME) FROM " + StandInPerformanceMonitors.qualified(library, file)
                + " WHERE QQRID = 1000 AND QQJFLD = ? ORDER BY QQTIME DESC FETCH FIRST 1 ROW ONLY";
        Object[] record;
        try (PreparedStatement s = c.prepareStatement(sql))
        {
            s.setBytes(1, id);
            ResultSet r = s.executeQuery();
            record = r.next() ? new Object[] { r.getString(1), r.getString(2), r.getString(3), r.getLong(4), r.getBigDecimal(5), r.getTimestamp(6), r.getString(7),
                r.getString(8), r.getString(9) } : null;
        }
        catch (SQLException e)
        {
            return answer(rs, 91, e.getMessage());
        }
        if (record == null)
            return answer(rs, 1000, "The statement is not in the performance data " + file + " in " + library + ".");
        if (record[1] == null)
            return answer(rs, 94, "The statement has no access plan: the stand-in database explains the queries and data changes that ran without error.");
        String kind = (String) record[2];
        Node top = new Node(kind.equals("SELECT") ? "Final Select" : kind.substring(0, 1) + kind.substring(1).toLowerCase());
        top.inputs.addAll(level(c, (String) record[1], top));
        top.add(kind.equals("SELECT") ? "Rows Returned" : "Rows Changed", record[3], 0, 0).add("Processing Time (seconds)", record[4], 0, 0)
                .add("Time Run", String.valueOf(record[5]), 0, 0).add("Statement Kind", kind, 0, 0).add("Default Schema", record[6], 0, 0)
                .add("User", record[7], 0, 0).add("Job", record[8], 0, 0).add("Statement Text", record[0], 0, 0);
        List<Node> nodes = new ArrayList<>();
        number(top, nodes);
        for (int n = 0; n < nodes.size(); n++)
        {
            Node node = nodes.get(n);
            rs.addRow(row(n + 1, HEADING, 0, 0, 1, 0, "C", "Operation", node.kind));
            for (Object[] a : node.attributes)
            {
                String value = String.valueOf(a[1]);
                if (a[1] instanceof Number)
                    rs.addRow(row(n + 1, 0, (Integer) a[2], (Integer) a[3], 1, 0, "N", (String) a[0], new BigDecimal(value)));
                else
                    for (int i = 0; i == 0 || i < value.length(); i += 1000)
                        rs.addRow(row(n + 1, 0, (Integer) a[2], (Integer) a[3], 1, 0, value.length() > 1000 ? "X" : "C", (String) a[0],
                                value.substring(i, Math.min(value.length(), i + 1000))));
            }
            rs.addRow(row(n + 1, CHILD_COUNT, 0, 0, 0, 0, "N", "Inputs", BigDecimal.valueOf(node.inputs.size())));
            for (int i = 0; i < node.inputs.size(); i++)
                rs.addRow(row(n + 1, CHILD_COUNT + 1 + i, 0, 0, 0, 0, "N", "Input", BigDecimal.valueOf(nodes.indexOf(node.inputs.get(i)) + 1)));
            if (node.rows != null)
                rs.addRow(row(n + 1, 0, 0, 0, 0, ROWS_LINK, "N", "Rows", BigDecimal.valueOf(node.rows)));
        }
        return answer(rs, 0, "");
    }

    /**
     * While the job whose database session the connection is runs in debug mode (STRDBG), a statement's run leaves the
     * optimizer's message for the access its plan uses on each table in the job's log: CPI4329 a table scan, CPI4328 an index.
     */
    static void optimizerMessages(Connection c, String kind, String plan) throws SQLException
    {
        if (plan == null)
            return;
        try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("CALL @STANDIN_DEBUG"))
        {
            if (!r.next() || !r.getBoolean(1))
                return;
        }
        Node top = new Node(kind.equals("SELECT") ? "Final Select" : kind.substring(0, 1) + kind.substring(1).toLowerCase());
        top.inputs.addAll(level(c, plan, top));
        List<Node> nodes = new ArrayList<>();
        number(top, nodes);
        List<AS400Message> messages = new ArrayList<>();
        for (Node node : nodes)
        {
            Map<String, Object> a = new HashMap<>();
            for (Object[] attribute : node.attributes)
                a.put((String) attribute[0], attribute[1]);
            String file = a.get("Table Name") + " in library " + a.get("Table Schema");
            if (node.kind.equals("Table Scan"))
                messages.add(new QueuedMessage("CPI4329", "Arrival sequence access was used for file " + a.get("Table Name") + ".", AS400Message.INFORMATIONAL, 0,
                        "Arrival sequence access was used to select records from file " + file + ".", null));
            else if (node.kind.equals("Index Lookup"))
                messages.add(new QueuedMessage("CPI4328", "Access path of file " + a.get("Index Name") + " was used by query.", AS400Message.INFORMATIONAL, 0,
                        "Access path of file " + a.get("Index Name") + " in library " + a.get("Index Schema") + " was used to access records in file " + file + ".", null));
        }
        JobLog.log(c, messages.toArray(new AS400Message[0]));
    }

    private static ResultSet answer(SimpleResultSet rs, int rc, String message)
    {
        AS400JDBCStatement.answer(null, new Object[] { null, null, rc, 0, message });
        return rs;
    }

    private static void number(Node node, List<Node> nodes)
    {
        nodes.add(node);
        for (Node input : node.inputs)
            number(input, nodes);
    }

    private static Object[] row(int node, int attributeType, int contextType, int contextId, int toolTip, int linkType, String dataType, String heading, Object value)
    {
        boolean numeric = value instanceof BigDecimal;
        return new Object[] { node, attributeType, contextType, contextId, toolTip, 0, linkType, 0, 0, dataType, heading, null, null, null, numeric ? null : value,
            numeric ? value : null, null, null, null, null, null };
    }

    /** The plan's text in pieces: names and words, comments (/*), parenthesized text ((), each whole; literals are dropped. */
    static List<String> tokens(String plan)
    {
        List<String> tokens = new ArrayList<>();
        int i = 0, n = plan.length();
        while (i < n)
        {
            char ch = plan.charAt(i);
            int start = i;
            if (Character.isWhitespace(ch))
            {
                i++;
                continue;
            }
            if (ch == '/' && plan.startsWith("/*", i) || ch == '(')
            {
                int depth = 0;
                do
                {
                    if (plan.startsWith("/*", i) || plan.charAt(i) == '(' && ch == '(')
                        depth++;
                    else if (plan.startsWith("*/", i) || plan.charAt(i) == ')' && ch == '(')
                        depth--;
                    else if (plan.charAt(i) == '\'' || plan.charAt(i) == '"')
                        i = Math.max(i, plan.indexOf(plan.charAt(i), i + 1));
                    i += plan.startsWith("/*", i) || plan.startsWith("*/", i) ? 2 : 1;
                }
                while (i < n && i > 0 && depth > 0);
                tokens.add(plan.substring(start, Math.min(i, n)));
            }
            else if (ch == '\'')
                i = plan.indexOf('\'', i + 1) < 0 ? n : plan.indexOf('\'', i + 1) + 1;
            else if (Character.isLetterOrDigit(ch) || ch == '"' || ch == '_' || ch == '$' || ch == '#' || ch == '@')
            {
                while (i < n && (Character.isLetterOrDigit(plan.charAt(i)) || "\"_$#@.".indexOf(plan.charAt(i)) >= 0))
                    i = plan.charAt(i) == '"' ? plan.indexOf('"', i + 1) < 0 ? n : plan.indexOf('"', i + 1) + 1 : i + 1;
                tokens.add(plan.substring(start, i));
            }
            else
                tokens.add(plan.substring(start, ++i));
        }
        return tokens;
    }

    static boolean word(String token, String words)
    {
        return token.toUpperCase().matches(words);
    }

    /** The inner text of a comment or parenthesized token. */
    static String inner(String token)
    {
        return token.startsWith("/*") ? token.substring(2, token.length() - (token.endsWith("*/") ? 2 : 0)).trim()
                : token.substring(1, token.length() - (token.endsWith(")") ? 1 : 0)).trim();
    }

    /** The parts of a name (schema and name), undelimited. */
    static String[] name(String token)
    {
        List<String> parts = new ArrayList<>();
        Matcher m = Pattern.compile("\"((?:[^\"]|\"\")*)\"|([^.\"]+)").matcher(token);
        while (m.find())
            parts.add(m.group(1) != null ? m.group(1).replace("\"\"", "\"") : m.group(2));
        return parts.size() > 1 ? new String[] { parts.get(parts.size() - 2), parts.get(parts.size() - 1) } : new String[] { null, parts.get(0) };
    }

    /** The rows a table holds, or null where it can't be counted. */
    private static Long rows(Connection c, String[] table)
    {
        try (Statement s = c.createStatement();
                ResultSet r = s.executeQuery("SELECT COUNT(*) FROM " + (table[0] == null ? "" : StandInPerformanceMonitors.quote(table[0]) + ".") + StandInPerformanceMonitors.quote(table[1])))
        {
            return r.next() ? r.getLong(1) : null;
        }
        catch (SQLException e)
        {
            return null;
        }
    }

    /** A node that reads a table (or a view or derived table) as the comment that follows it in the plan says. */
    private static Node access(Connection c, String[] table, String comment)
    {
        String how = inner(comment);
        Matcher scan = TABLE_SCAN.matcher(how), index = INDEX_LOOKUP.matcher(how);
        Node node;
        if (how.matches("(?is)(SELECT|WITH|\\().*"))
        {
            node = new Node(table == null ? "Derived Table" : "View");
            node.inputs.addAll(level(c, how, node));
        }
        else if (!scan.matches() && index.matches())
            node = new Node("Index Lookup").add("Index Name", index.group(2), INDEX, NAME).add("Index Schema", index.group(1), INDEX, SCHEMA)
                    .add("Key Condition", index.group(3), 0, 0);
        else
            node = new Node("Table Scan");
        if (table != null)
        {
            node.add("Table Name", table[1], TABLE, NAME).add("Table Schema", table[0], TABLE, SCHEMA);
            Long rows = node.inputs.isEmpty() ? rows(c, table) : null;
            node.add("Rows in Table", rows, 0, 0);
            node.rows = node.kind.equals("Table Scan") ? rows : null;
        }
        return node;
    }

    /**
     * The inputs of one level of a plan (a statement, view, derived table or subquery): the tables read, joined in their
     * order, beside the subqueries, under the grouping, distinct and sort that the level asks for. The node of a data change
     * is told its table.
     */
    private static List<Node> level(Connection c, String plan, Node owner)
    {
        List<String> t = tokens(plan);
        List<Node> inputs = new ArrayList<>();
        Node chain = null;
        boolean distinct = false, sorted = false;
        String group = null, order = null;
        for (int i = 0; i < t.size(); i++)
        {
            String tok = t.get(i);
            if (word(tok, "FROM|JOIN|UPDATE|INTO") && i + 1 < t.size())
            {
                String ref = t.get(i + 1);
                // an alias may follow the table
                int k = i + 2 < t.size() && t.get(i + 2).matches("(?s)[\"\\p{L}_].*") && !word(t.get(i + 2), KEYWORDS) ? i + 3 : i + 2;
                if (ref.startsWith("/*") || word(ref, KEYWORDS))
                    continue;
                if (owner.kind.matches("Insert|Update|Delete|Merge") && word(tok, "UPDATE|INTO") || owner.kind.equals("Delete") && word(tok, "FROM") && inputs.isEmpty() && chain == null)
                    owner.add("Table Name", name(ref)[1], TABLE, NAME).add("Table Schema", name(ref)[0], TABLE, SCHEMA);
                if (k >= t.size() || !t.get(k).startsWith("/*"))
                    continue;
                Node read = access(c, ref.startsWith("(") ? null : name(ref), t.get(k));
                if (word(tok, "JOIN") && chain != null)
                {
                    StringBuilder how = new StringBuilder();
                    for (int j = i - 1; j >= 0 && word(t.get(j), "INNER|LEFT|RIGHT|FULL|OUTER|CROSS|NATURAL"); j--)
                        how.insert(0, t.get(j).toUpperCase() + " ");
                    Node join = new Node("Nested Loop Join").add("Join Type", (how.length() == 0 ? "INNER " : how.toString()) + "JOIN", 0, 0);
                    join.inputs.add(chain);
                    join.inputs.add(read);
                    chain = join;
                }
                else
                {
                    if (chain != null)
                        inputs.add(chain);
                    chain = read;
                }
                i = k;
            }
            else if (tok.startsWith("(") && inner(tok).matches("(?is)(SELECT|WITH)\\b.*"))
            {
                Node sub = new Node("Subquery");
                sub.inputs.addAll(level(c, inner(tok), sub));
                inputs.add(sub);
            }
            else if (word(tok, "DISTINCT") && i > 0 && word(t.get(i - 1), "SELECT"))
                distinct = true;
            else if (word(tok, "GROUP|ORDER") && i + 1 < t.size() && word(t.get(i + 1), "BY"))
            {
                StringBuilder b = new StringBuilder();
                for (int j = i + 2; j < t.size() && !word(t.get(j), KEYWORDS) && !t.get(j).startsWith("/*"); j++)
                    b.append(t.get(j).equals(",") ? "," : (b.length() == 0 ? "" : " ") + t.get(j));
                if (word(tok, "GROUP"))
                    group = b.toString();
                else
                    order = b.toString();
            }
            else if (tok.startsWith("/*") && inner(tok).equals("index sorted"))
                sorted = true;
        }
        if (chain != null)
            inputs.add(0, chain);
        for (Object[] step : new Object[][] { { "Grouping", "Grouping Columns", group }, { "Distinct", null, distinct ? "" : null },
            { "Sort", "Sort Keys", sorted ? null : order } })
            if (step[2] != null)
            {
                Node node = new Node((String) step[0]);
                if (step[1] != null)
                    node.add((String) step[1], step[2], 0, 0);
                node.inputs.addAll(inputs);
                inputs.clear();
                inputs.add(node);
            }
        return inputs;
    }
}
