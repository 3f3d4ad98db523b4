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
 * row is a map from the lower-case column label to its value. Answers are kept until {@link #clearCache()}; the
 * current schema until {@link #resetCurrentSchema()}.
 */
public class DatabaseInfoProvider {

    private Connection connection;
    private String currentSchema = null;
    private final Map<String, List<Map<String, String>>> cache = new HashMap<>();

    public DatabaseInfoProvider(Connection connection) {
        this.connection = connection;
    }

    public synchronized void setConnection(Connection connection) {
        if (connection != this.connection) {
            clearCache();
        }
        this.connection = connection;
    }

    public synchronized String getCurrentSchema() throws SQLException {
        if (currentSchema == null) {
            List<Map<String, String>> rows = query(QueryBuilder.createQueryForCurrentSchema(), false);
            currentSchema = rows.isEmpty() ? null : rows.get(0).values().iterator().next();
        }
        return currentSchema;
    }

    public List<Map<String, String>> getSchemas() throws SQLException {
        return query(QueryBuilder.createQueryForAllSchemas(), true);
    }

    public List<Map<String, String>> getTables(String schema) throws SQLException {
        return query(QueryBuilder.createQueryForTablesForSchemaName(schema), true);
    }

    public List<Map<String, String>> getColumns(String schema, String table) throws SQLException {
        return query(QueryBuilder.createQueryForColumnsForTable(schema, table), true);
    }

    public synchronized void resetCurrentSchema() {
        currentSchema = null;
    }

    public synchronized void clearCache() {
        cache.clear();
        currentSchema = null;
    }

    private synchronized List<Map<String, String>> query(String sql, boolean cached) throws SQLException {
        List<Map<String, String>> rows = cached ? cache.get(sql) : null;
        if (rows == null) {
            rows = new ArrayList<>();
            try (Statement stmt = connection.createStatement(); ResultSet rs = stmt.executeQuery(sql)) {
                ResultSetMetaData md = rs.getMetaData();
                while (rs.next()) {
                    Map<String, String> row = new HashMap<>();
                    for (int i = 1; i <= md.getColumnCount(); i++) {
                        String value = rs.getString(i);
                        row.put(md.getColumnLabel(i).toLowerCase(Locale.ROOT), value == null ? null : value.trim());
                    }
                    rows.add(row);
                }
            }
            rows = Collections.unmodifiableList(rows);
            if (cached) {
                cache.put(sql, rows);
            }
        }
        return rows;
    }
}
