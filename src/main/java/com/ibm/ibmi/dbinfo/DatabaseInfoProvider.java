/*
 * Runs catalog SQL over the current connection and caches each result under its exact SQL text, so
 * a repeated request costs only a map lookup. Each public getter builds its SQL with QueryBuilder
 * and goes through the synchronized query method, which is the only path to the database and to
 * the cache.
 */
package com.ibm.ibmi.dbinfo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the database's schemas, tables and columns from the catalog with the queries of {@link QueryBuilder}. Each
 * row is a map from the lower-case column label to its value. Answers, the current schema among them, are kept
 * until {@link #clearCache()}.
 */
public class DatabaseInfoProvider {

    private Connection connection;
    private final Map<String, List<Map<String, String>>> cache = new HashMap<>();

    public DatabaseInfoProvider(Connection connection) {
        this.connection = connection;
    }

    public synchronized void setConnection(Connection connection) {
        // Connections are compared by identity: a different Connection object drops all cached
        // answers, even for the same database, while setting the same object keeps them.
        if (connection != this.connection) {
            clearCache();
        }
        this.connection = connection;
    }

    public String getCurrentSchema() throws SQLException {
        List<Map<String, String>> rows = query(QueryBuilder.createQueryForCurrentSchema());
        // With a one-column query, the first map value is the schema; no rows gives null.
        return rows.isEmpty() ? null : rows.get(0).values().iterator().next();
    }

    public List<Map<String, String>> getSchemas() throws SQLException {
        return query(QueryBuilder.createQueryForAllSchemas());
    }

    public List<Map<String, String>> getTables(String schema) throws SQLException {
        return query(QueryBuilder.createQueryForTablesForSchemaName(schema));
    }

    public List<Map<String, String>> getColumns(String schema, String table) throws SQLException {
        return query(QueryBuilder.createQueryForColumnsForTable(schema, table));
    }

    public synchronized void clearCache() {
        cache.clear();
    }

    private synchronized List<Map<String, String>> query(String sql) throws SQLException {
        List<Map<String, String>> rows = cache.get(sql);
        if (rows == null) {
            rows = new ArrayList<>();
            try (Statement stmt = connection.createStatement(); ResultSet rs = stmt.executeQuery(sql)) {
                ResultSetMetaData md = rs.getMetaData();
                String[] labels = new String[md.getColumnCount()];
                for (int i = 0; i < labels.length; i++) {
                    // Locale.ROOT keeps keys such as "table_type" independent of the default
                    // locale; if two columns share a label, they share one key and the later value
                    // wins.
                    labels[i] = md.getColumnLabel(i + 1).toLowerCase(Locale.ROOT);
                }
                while (rs.next()) {
                    Map<String, String> row = new HashMap<>();
                    for (int i = 0; i < labels.length; i++) {
                        String value = rs.getString(i + 1);
                        // Trimming removes surrounding blanks, such as the padding of fixed-length
                        // catalog values; SQL NULL stays null.
                        row.put(labels[i], value == null ? null : value.trim());
                    }
                    rows.add(row);
                }
            }
            // Only a completed read is cached, empty results included; an SQLException leaves no
            // entry, so the next call tries again.
            rows = Collections.unmodifiableList(rows);
            cache.put(sql, rows);
        }
        return rows;
    }
}
