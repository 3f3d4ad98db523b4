package com.ibm.ibmi.sql.parser.proposals.impl;

import com.ibm.ibmi.dbinfo.DatabaseInfoProvider;
import com.ibm.ibmi.sql.formatter.ISqlUpperCaseSettings;
import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.proposals.ICompletionItem;
import com.ibm.ibmi.sql.proposals.ICompletionItemSettings;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Proposes the database elements that fit at the cursor of a statement: after FROM, JOIN, INTO, UPDATE or TABLE (or
 * a comma in such a clause) the schemas and the tables of the current schema; after "name." the tables of that
 * schema, or the columns of the table that the statement names so; elsewhere the columns of the tables the
 * statement reads. The proposals are filtered by the name part already typed and, while the list is shown, by each
 * character typed after it.
 */
public class SqlCompletionItemProvider {

    private static final String NAME = "(?:\"[^\"]*\"|[\\w#@$]+)";
    private static final Set<String> TABLE_CLAUSES = new HashSet<>(Arrays.asList("FROM", "JOIN", "INTO", "UPDATE", "TABLE"));
    private static final Pattern CLAUSE = Pattern.compile("(?i)\\b(SELECT|FROM|JOIN|INTO|UPDATE|TABLE|WHERE|ON|GROUP|HAVING|ORDER|SET|VALUES)\\b");
    /** A table a statement reads: its schema (group 1), name (group 2) and correlation name (group 3). */
    private static final Pattern TABLE_REFERENCE = Pattern.compile("(?i)\\b(?:FROM|JOIN|UPDATE|INTO)\\s+(?:(" + NAME + ")\\s*[./]\\s*)?(" + NAME
        + ")(?:\\s+(?:AS\\s+)?(?!(?:WHERE|ON|JOIN|INNER|LEFT|RIGHT|FULL|CROSS|GROUP|ORDER|SET|VALUES|UNION|EXCEPT|INTERSECT|FETCH|LIMIT|WITH)\\b)([\\w#@$]+))?");

    private final DatabaseInfoProvider info;
    private boolean displaySystemNames = false;
    private ICompletionItemSettings settings = null;
    private ISqlUpperCaseSettings caseSettings = null;
    private volatile boolean cancelled = false;

    /** A proposal before filtering: the name, its details and what it names. */
    private record Candidate(String name, String details, SqlDefinitionType type) {
    }

    // the last proposals before filtering, where they replace text, and the name part typed so far
    private final List<Candidate> candidates = new ArrayList<>();
    private int replaceBegin = 0;
    private String filter = "";

    public SqlCompletionItemProvider(Connection connection) {
        info = new DatabaseInfoProvider(connection);
    }

    public void setConnection(Connection connection) {
        info.setConnection(connection);
    }

    public void setDisplaySystemNames(boolean displaySystemNames) {
        this.displaySystemNames = displaySystemNames;
    }

    public void setPreferences(ICompletionItemSettings settings, ISqlUpperCaseSettings caseSettings) {
        this.settings = settings;
        this.caseSettings = caseSettings;
    }

    public void clearCache() {
        info.clearCache();
    }

    public void cancelRequest() {
        cancelled = true;
    }

    /**
     * Syntax proposals come from the SQL grammar's parser, which this program does not hold; there are none.
     */
    public List<ICompletionItem> provideSyntaxCompletionItems(String sqlText, int cursorOffset, int triggerOffset) {
        return Collections.emptyList();
    }

    /** Categories are syntax proposals; see {@link #provideSyntaxCompletionItems}. */
    public List<ICompletionItem> provideProposalsInCategory(ICompletionItem category) {
        return Collections.emptyList();
    }

    public synchronized List<ICompletionItem> provideDatabaseCompletionItems(String sqlText, int cursorOffset, int triggerOffset) {
        cancelled = false;
        candidates.clear();
        int cursor = Math.max(0, Math.min(cursorOffset, sqlText.length()));
        String before = sqlText.substring(0, cursor);
        int start = nameStart(before, cursor);
        replaceBegin = start;
        filter = before.substring(start);
        String qualifier = null;
        int end = start;
        if (start > 0 && (before.charAt(start - 1) == '.' || before.charAt(start - 1) == '/')) {
            end = nameStart(before, start - 1);
            qualifier = before.substring(end, start - 1);
        }
        try {
            List<String[]> tables = tableReferences(sqlText);
            if (qualifier != null) {
                // in a clause that names tables the qualifier is a schema, else a table or correlation name
                String[] table = isTableClause(before.substring(0, end)) ? null : findTable(tables, qualifier);
                if (table != null) {
                    addColumns(table);
                } else {
                    addTables(unquoted(qualifier));
                }
            } else if (isTableClause(before.substring(0, end))) {
                for (Map<String, String> row : info.getSchemas()) {
                    candidates.add(new Candidate(name(row, "schema", "library"), details(row.get("schema_text"), null), SqlDefinitionType.SCHEMA));
                }
                String schema = info.getCurrentSchema();
                if (schema != null) {
                    addTables(schema);
                }
            } else {
                for (String[] table : tables) {
                    addColumns(table);
                }
            }
        } catch (SQLException e) {
            candidates.clear();
            return Collections.singletonList(new CompletionItem(ICompletionItem.CompletionType.ERROR, e.getMessage(), cursor) {});
        }
        return cancelled ? Collections.emptyList() : filtered();
    }

    /** A character typed while the list is shown narrows it; a backspace ('\b') widens it again. */
    public synchronized List<ICompletionItem> refilterItems(char c) {
        if (c == '\b') {
            filter = filter.isEmpty() ? filter : filter.substring(0, filter.length() - 1);
        } else {
            filter += c;
        }
        return filtered();
    }

    private List<ICompletionItem> filtered() {
        String typed = unquoted(filter);
        List<ICompletionItem> items = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if (unquoted(candidate.name()).startsWith(typed)) {
                String content = caseSettings == null ? candidate.name() : caseSettings.uppercaseIdentifier(candidate.name());
                items.add(new CompletionItem(candidate.name(), candidate.details(), ICompletionItem.CompletionType.DATABASE_ELEMENT,
                    candidate.type(), content, replaceBegin, replaceBegin + filter.length() - 1) {});
            }
        }
        return items;
    }

    private void addTables(String schema) throws SQLException {
        for (Map<String, String> row : info.getTables(schema)) {
            SqlDefinitionType type = "V".equals(row.get("table_type")) ? SqlDefinitionType.VIEW : SqlDefinitionType.TABLE;
            candidates.add(new Candidate(name(row, "table", "file"), details(row.get("table_text"), null), type));
        }
    }

    private void addColumns(String[] table) throws SQLException {
        String schema = table[0] != null ? table[0] : info.getCurrentSchema();
        if (schema == null) {
            return;
        }
        for (Map<String, String> row : info.getColumns(unquoted(schema), unquoted(table[1]))) {
            String scale = row.get("numeric_scale");
            String dataType = row.get("data_type") + "(" + row.get("length") + (scale == null ? "" : ", " + scale) + ")";
            candidates.add(new Candidate(name(row, "column", "field"), details(row.get("column_text"), dataType), SqlDefinitionType.COLUMN));
        }
    }

    private String name(Map<String, String> row, String sqlName, String systemName) {
        String name = row.get(displaySystemNames ? systemName : sqlName);
        return name != null ? name : row.get(sqlName);
    }

    private String details(String text, String dataType) {
        StringBuilder sb = new StringBuilder();
        if (dataType != null && (settings == null || settings.isDataTypeIncluded())) {
            sb.append(dataType);
        }
        if (text != null && !text.isEmpty() && (settings == null || settings.isTextDescriptionIncluded())) {
            sb.append(sb.length() > 0 ? "<br>" : "").append(text.replace("&", "&amp;").replace("<", "&lt;"));
        }
        return sb.length() > 0 ? "<html>" + sb + "</html>" : "";
    }

    /** Whether the text before the name ends in a clause that names tables, directly or after a comma. */
    private static boolean isTableClause(String text) {
        String last = null;
        Matcher m = CLAUSE.matcher(text);
        int clauseEnd = 0;
        while (m.find()) {
            last = m.group(1).toUpperCase(Locale.ROOT);
            clauseEnd = m.end();
        }
        if (last == null || !TABLE_CLAUSES.contains(last)) {
            return false;
        }
        String rest = text.substring(clauseEnd).trim();
        return rest.isEmpty() || rest.endsWith(",");
    }

    /** The tables the statement reads, each as schema (or null), name and correlation name (or null). */
    private static List<String[]> tableReferences(String sql) {
        List<String[]> tables = new ArrayList<>();
        Matcher m = TABLE_REFERENCE.matcher(sql);
        while (m.find()) {
            tables.add(new String[] { m.group(1), m.group(2), m.group(3) });
        }
        return tables;
    }

    private static String[] findTable(List<String[]> tables, String qualifier) {
        for (String[] table : tables) {
            if (qualifier.equalsIgnoreCase(table[2]) || qualifier.equalsIgnoreCase(table[1])) {
                return table;
            }
        }
        return null;
    }

    private static int nameStart(String text, int end) {
        int start = end;
        while (start > 0 && isNameChar(text.charAt(start - 1))) {
            start--;
        }
        return start;
    }

    private static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '#' || c == '@' || c == '$' || c == '"';
    }

    /** A delimited name keeps its case; an ordinary one is compared in upper case. */
    private static String unquoted(String name) {
        return name.startsWith("\"") ? name.replace("\"", "") : name.toUpperCase(Locale.ROOT);
    }
}
