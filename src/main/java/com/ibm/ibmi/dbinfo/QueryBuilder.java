/*
 * Builds the text of SQL queries against the QSYS2 catalog views and table functions that report
 * schemas, tables, columns, routines, routine parameters, the current path and schema, and a job
 * CCSID. Fixed templates are held in static strings, one of them assembled in the static
 * initializer, and each public static method returns either a template as is or a copy with the
 * <schema>, <routine>, <table> or <schema phrase> markers replaced. Every caller-supplied name
 * passes through escapeLiteral before it is spliced into a quoted literal. A separate group of
 * queries reads QTEMP objects through object_statistics and the session column view, returning
 * mostly the same column names as the regular table and column queries, with empty base-table
 * fields.
 */
package com.ibm.ibmi.dbinfo;

import com.ibm.ibmi.sql.parser.SqlDefinitionType;

/**
 * Creates the queries used to get all the database info.
 *
 */
public class QueryBuilder {

    /*
     * Templates broken into parts to be assembled based on collection of catalog
     * info.
     */

    // @formatter:off
    private static final String SelectCols_Table =
          "       -- table columns\n"
        + "        qsys2.delimit_name(a.table_name) As table\n"
        + "       ,qsys2.delimit_name(a.system_table_name) As file\n"
        + "       ,a.table_type, a.table_text, a.long_comment as table_comment\n"
        + "       ,qsys2.delimit_name(a.table_schema) As schema, \n"
        + "-- base table info\n"
        + "       qsys2.delimit_name(b.table_name) As base_table,\n"
        + "       qsys2.delimit_name(b.system_table_name) As base_file,\n"
        + "\t\tb.table_type as base_table_type, \n"
        + "       b.table_text as base_table_text, \n"
        + "       b.long_comment as base_table_comment,\n"
        + "       qsys2.delimit_name(b.table_schema) As base_schema,\n"
        + "       qsys2.delimit_name(e.objname) As base_library \n";

    /**
     * Schema-level select list: the short library name and text come from an object_statistics row
     * aliased c, and the catalog name from a syscatalogs row aliased d, so any query using it must
     * define both correlation names.
     */
    private static final String SelectCols_Schema =
          "       -- schema columns      \n"
        + "       qsys2.delimit_name(c.objname) As library,\n"
        + "       c.objtext as schema_text,\n"
        + "       -- catalog column\n"
        + "       d.catalog_name\n";

    /**
     * Marker for a schema name inside quoted literals; String.replace swaps every occurrence, so
     * one call fills all of them in a template.
     */
    private static final String SCHEMA_PLACEHOLDER = "<schema>";
    /**
     * Marker for a routine name, always replaced after the schema marker in the parameter and
     * return-column queries.
     */
    private static final String ROUTINE_PLACEHOLDER = "<routine>";
    /**
     * Marker for a whole WHERE predicate built by the caller; its text does not contain the
     * <schema> marker, so the two replacements cannot interfere.
     */
    private static final String SCHEMA_PHRASE_PLACEHOLDER = "<schema phrase>";

    /**
     * Marker used only by the QTEMP column query to insert the escaped table name.
     */
    private static final String TABLE_PLACEHOLDER = "<table>";

    /**
     * Keeps only data files (file_type D) and drops the listed catalog tables unless they live in
     * QSYS2, so a copy of a catalog name in another schema is excluded while the QSYS2 ones
     * remain.
     */
    private static final String TABLE_FILTER =
              "a.file_type = 'D' AND \n"
            + "(a.table_schema = 'QSYS2' OR a.table_name NOT IN ('SYSCHKCST', 'SYSCOLUMNS',\n"
            + " 'SYSCST', 'SYSCSTCOL', 'SYSCSTDEP', 'SYSFIELDS', 'SYSINDEXES', 'SYSKEYCST', 'SYSKEYS',\n"
            + " 'SYSPACKAGE', 'SYSREFCST', 'SYSTABLEDEP', 'SYSTABLES', 'SYSTRIGCOL',\n"
            + " 'SYSTRIGDEP', 'SYSTRIGGERS', 'SYSTRIGUPD', 'SYSVIEWDEP', 'SYSVIEWS'))\n";

    /**
     * uses a CASE statement to get the actual object type in the OBJECT_STATISTICS
     * value for the table type
     */
    private static final String OBJECT_TYPE_MAPPING =
          "CASE \n"
        + "WHEN o.sql_object_type = 'TABLE' THEN 'T'\n"
        + "WHEN o.sql_object_type = 'VIEW' THEN 'V'\n"
        + "WHEN o.sql_object_type = 'ALIAS' THEN 'A'\n"
        + "WHEN o.objattribute = 'PF' THEN 'P'\n"
        + "WHEN o.objattribute = 'LF' THEN 'L'\n"
        + "ELSE ''\n"
        + "END AS table_type \n";

    /**
     * Accepts only physical and logical files that are not aliases; the IS NULL test is needed
     * because comparing a null sql_object_type with <> yields unknown in SQL and would drop
     * non-SQL files.
     */
    private static final String TABLE_FILTER_FOR_QTEMP =
              "(o.objattribute = 'PF' OR o.objattribute = 'LF') AND \n"
            + "(o.sql_object_type IS NULL OR o.sql_object_type <> 'ALIAS')\n";
    // @formatter:on

    private static final String Query_TablesColumnsForSchemas;

    /**
     * Matches the schema four ways: the delimited long name, the delimited system name, and both
     * raw names. A plain MYLIB matches the raw columns, while a quoted mixed-case name matches the
     * delimit_name forms.
     */
    private static final String Query_TablesForSchema_schema =
              "(qsys2.delimit_name(a.table_schema) = '" + SCHEMA_PLACEHOLDER + "' or\n"
            + " qsys2.delimit_name(a.system_table_schema) = '" + SCHEMA_PLACEHOLDER + "' or\n"
            + " a.table_schema = '" + SCHEMA_PLACEHOLDER + "' or\n"
            + " a.system_table_schema = '" + SCHEMA_PLACEHOLDER + "')";

    /**
     * Lists the tables of one schema. Alias b is the base object of a view or alias, matched by
     * system name when b is a view and by SQL name otherwise; c and e are the library rows of the
     * table and of its base, and d is the local catalog whose ASP number equals c's, with a null
     * catalog_aspnum counted as 0. Both <schema> and <schema phrase> must be filled before use.
     */
    private static final String Query_TablesForSchemaName = "select        -- table columns\n"
        + "        qsys2.delimit_name(a.table_name) As table\n"
        + "       ,qsys2.delimit_name(a.system_table_name) As file\n"
        + "       ,a.table_type, a.table_text, a.long_comment as table_comment\n"
        + "       ,qsys2.delimit_name(a.table_schema) As schema, \n"
        + "-- base table info\n"
        + "       qsys2.delimit_name(b.table_name) As base_table,\n"
        + "       qsys2.delimit_name(b.system_table_name) As base_file,\n"
        + "\t\tb.table_type as base_table_type, \n"
        + "       b.table_text as base_table_text, \n"
        + "       b.long_comment as base_table_comment,\n"
        + "       qsys2.delimit_name(b.table_schema) As base_schema,\n"
        + "       qsys2.delimit_name(e.objname) As base_library \n" + ",\n"
        + "       -- schema columns      \n" + "       qsys2.delimit_name(c.objname) As library,\n"
        + "       c.objtext as schema_text,\n" + "       -- catalog column\n" + "       d.catalog_name\n"
        + "  From qsys2.systables a\n" + "  Left join qsys2.systables b\n"
        + "   On b.system_table_schema = a.base_table_schema and (b.table_type = 'V' and b.system_table_name = a.base_table_name \n"
        + "        or b.table_type <> 'V' and b.table_name = a.base_table_name)" + "   Left Join Table (qsys2.object_statistics('"
        + SCHEMA_PLACEHOLDER + "', 'LIB    ')) c\n" + "   On a.table_schema = c.objlongname\n"
        + "  Left Join Table (qsys2.object_statistics(b.table_schema, 'LIB    ')) e\n" + "   On b.table_schema = e.objlongname"
        + "  Left Join qsys2.syscatalogs d\n" + "    On coalesce(d.catalog_aspnum, 0) = c.iasp_number\n" + "  Where " + TABLE_FILTER
        + "        And " + SCHEMA_PHRASE_PLACEHOLDER + "     And d.catalog_type = 'LOCAL'\n" + "   Order By c.iasp_number, schema, table\n"
        + "  Optimize For All Rows\n" + "  For Read Only";

    /**
     * Returns the CURRENT PATH special register as a single value.
     */
    private static final String Query_CurrentPath = "values current path";

    /**
     * Returns the CURRENT SCHEMA special register as a single value.
     */
    private static final String Query_CurrentSchema = "values current schema";

    /**
     * Lists every library from object_statistics with its long and short names, text and the local
     * catalog name, joining on the ASP number with a null catalog_aspnum treated as 0.
     */
    private static final String Query_AllSchemas = "Select  qsys2.delimit_name(c.objlongname) As schema,\n"
        + "       -- schema columns      \n"
        + "       qsys2.delimit_name(c.objname) As library,\n"
        + "       c.objtext as schema_text,\n"
        + "       -- catalog column\n"
        + "       d.catalog_name\n   From Table (qsys2.object_statistics('*ALL', 'LIB    ')) c        Left Join qsys2.syscatalogs d           "
        + "On Coalesce(d.catalog_aspnum, 0) = c.iasp_number   Where catalog_type = 'LOCAL'";

    /**
     * Same columns as the all-schemas query, but object_statistics receives the <schema> marker
     * instead of *ALL, so it restricts the library list to that name.
     */
    private static final String Query_SchemasWithName = "Select qsys2.delimit_name(c.objlongname) As schema,\n"
        + "       -- schema columns      \n"
        + "       qsys2.delimit_name(c.objname) As library,\n"
        + "       c.objtext as schema_text,\n"
        + "       -- catalog column\n"
        + "       d.catalog_name\n   From Table (qsys2.object_statistics('" + SCHEMA_PLACEHOLDER + "', 'LIB    ')) c        "
        + "Left Join qsys2.syscatalogs d           On Coalesce(d.catalog_aspnum, 0) = c.iasp_number   Where catalog_type = 'LOCAL'";

    /**
     * Reads the library list and keeps only USER entries that belong to the local catalog; the
     * column names match the other schema queries so the same row reader can handle them.
     */
    private static final String Query_SchemasInUsrLibl = "Select qsys2.delimit_name(system_schema_name) As library,\n"
        + "       qsys2.delimit_name(schema_name) As schema,\n" + "       type,\n" + "       text_description As schema_text \n"
        + "       ,d.catalog_name\n" + "  From qsys2.library_list_info a\n" + "  Left Join qsys2.syscatalogs d\n"
        + "    On coalesce(d.catalog_aspnum, 0) = a.iasp_number\n" + "  where catalog_type = 'LOCAL' and type = 'USER'";

    /**
     * The rtn CTE finds routines whose schema and name match the markers either raw or delimited,
     * then joins their IN parameters from sysparms by specific schema and specific name. Coalesce
     * gives unnamed parameters a fixed label so the name column is never null, and rows are
     * ordered by specific name so overloaded versions stay grouped.
     */
    private static final String Query_ParameterNamesForFunction = "with rtn (schema, sn, routine_name, routine_comment) as (\n"
        + "\t    select qsys2.delimit_name(specific_schema), qsys2.delimit_name(specific_name), qsys2.delimit_name(routine_name), long_comment\n"
        + "\t      from qsys2.sysroutine\n" + "\t      where (qsys2.delimit_name(routine_schema) = '" + SCHEMA_PLACEHOLDER + "' or routine_schema = '"
        + SCHEMA_PLACEHOLDER + "')\n" + "\t            and (qsys2.delimit_name(routine_name) = '" + ROUTINE_PLACEHOLDER + "' or routine_name = '"
        + ROUTINE_PLACEHOLDER + "')\n" + " \t\t  )\n"
        + " \t  select coalesce(qsys2.delimit_name(parameter_name), '&#60no-name&#62') as parameter_name, ordinal_position,\n"
        + "            schema, \n" + "\t\t\t qsys2.delimit_name(specific_name) as specific_name, \n" + "\t\t\t routine_name, routine_comment,\n"
        + "\t\t\t data_type, numeric_scale, numeric_precision, \"CCSID\",\n"
        + "\t         character_maximum_length, character_octet_length, numeric_precision_radix,\n"
        + "\t         datetime_precision, is_nullable, long_comment, row_type, data_type_schema,\n"
        + "\t         data_type_name, as_locator, iasp_number, normalize_data, parameter_mode, \"DEFAULT\"\n" + "\t    from rtn, qsys2.sysparms\n"
        + "\t    where qsys2.delimit_name(specific_schema) = schema and\n" + "\t          qsys2.delimit_name(specific_name) = sn and\n"
        + "\t          parameter_mode = 'IN' \n" + "\t    order by specific_name, ordinal_position\n";

    /**
     * Uses the same routine lookup as the function-parameter query but returns OUT parameters,
     * ordered only by ordinal_position, which describes the columns a function hands back.
     */
    private static final String Query_ReturnColumns = "with rtn (schema, sn, routine_name, routine_comment) as (\n"
        + "\t    select qsys2.delimit_name(specific_schema), qsys2.delimit_name(specific_name), qsys2.delimit_name(routine_name), long_comment\n"
        + "\t      from qsys2.sysroutine\n" + "\t      where (qsys2.delimit_name(routine_schema) = '" + SCHEMA_PLACEHOLDER + "' or routine_schema = '"
        + SCHEMA_PLACEHOLDER + "')\n" + "\t            and (qsys2.delimit_name(routine_name) = '" + ROUTINE_PLACEHOLDER + "' or routine_name = '"
        + ROUTINE_PLACEHOLDER + "')\n" + "\t  )\n"
        + "\t  select coalesce(qsys2.delimit_name(parameter_name), '&#60no-name&#62') as parameter_name, \n" + "\t\t\t ordinal_position, \n"
        + "\t\t\t qsys2.delimit_name(specific_schema) as specific_schema, \n" + "\t\t\t qsys2.delimit_name(specific_name) as specific_name, \n"
        + "\t\t\t routine_name, routine_comment,\n" + "            data_type, numeric_scale, numeric_precision, \"CCSID\",\n"
        + "\t         character_maximum_length, character_octet_length, numeric_precision_radix,\n"
        + "\t         datetime_precision, is_nullable, long_comment, row_type, data_type_schema,\n"
        + "\t         data_type_name, as_locator, iasp_number, normalize_data, \"DEFAULT\"\n" + "\t    from rtn, qsys2.sysparms\n"
        + "\t    where qsys2.delimit_name(specific_schema) = schema and\n" + "\t          qsys2.delimit_name(specific_name) = sn and\n"
        + "\t          parameter_mode = 'OUT' \n" + "\t    order by ordinal_position\n";

    /**
     * Differs from the function version in two ways: the schema may also match the long name that
     * object_statistics reports for a library of that name in QSYS, so a system library name finds
     * the routine, and no parameter_mode filter is applied, so every parameter mode is returned.
     */
    private static final String Query_ParameterNamesForProcedure = "with rtn (schema, sn, routine_name, routine_comment) as (\n"
        + "\t    select qsys2.delimit_name(specific_schema), qsys2.delimit_name(specific_name), qsys2.delimit_name(routine_name), long_comment\n"
        + "\t      from qsys2.sysroutine\n" + "\t      where (qsys2.delimit_name(routine_schema) = '" + SCHEMA_PLACEHOLDER + "' or routine_schema = '"
        + SCHEMA_PLACEHOLDER + "' or\n" + "                qsys2.delimit_name(routine_schema) = "
        + "(select objlongname from table(qsys2.object_statistics( 'QSYS','*LIB','" + SCHEMA_PLACEHOLDER + "'))))\n"
        + "\t            and (qsys2.delimit_name(routine_name) = '" + ROUTINE_PLACEHOLDER + "' or routine_name = '" + ROUTINE_PLACEHOLDER + "')\n"
        + " \t\t  )\n"
        + " \t  select coalesce(qsys2.delimit_name(parameter_name), '&#60no-name&#62') as parameter_name, ordinal_position,\n"
        + "            schema, \n" + "\t\t\t qsys2.delimit_name(specific_name) as specific_name, \n" + "\t\t\t routine_name, routine_comment,\n"
        + "\t\t\t data_type, numeric_scale, numeric_precision, \"CCSID\",\n"
        + "\t         character_maximum_length, character_octet_length, numeric_precision_radix,\n"
        + "\t         datetime_precision, is_nullable, long_comment, row_type, data_type_schema,\n"
        + "\t         data_type_name, as_locator, iasp_number, normalize_data, parameter_mode, \"DEFAULT\"\n" + "\t    from rtn, qsys2.sysparms\n"
        + "\t    where qsys2.delimit_name(specific_schema) = schema and\n" + "\t          qsys2.delimit_name(specific_name) = sn \n"
        + "\t    order by specific_name, ordinal_position\n";

    /**
     * Lists routines whose raw or delimited schema equals the marker; the schema test is the whole
     * WHERE clause, so no other filter applies.
     */
    private static final String Query_RoutinesForSchemaName = "select qsys2.delimit_name(routine_name) as routine_name,\n"
        + "       routine_type, long_comment as routine_comment, qsys2.delimit_name(specific_name) as specific_name \n" + "      from qsys2.sysroutine\n"
        + "      where routine_schema = '" + SCHEMA_PLACEHOLDER + "' or qsys2.delimit_name(routine_schema) = '" + SCHEMA_PLACEHOLDER + "'\n"
        + "  Optimize for all rows\n" + "  For read only";

    /**
     * Reads the CCSID column from active_job_info with a job name filter of '*'; the string
     * contains no markers and is returned unchanged.
     */
    private static final String Query_DefaultCcsidForJob =
        "select CCSID from table(qsys2.active_job_info(job_name_filter => '*', detailed_info => 'ALL'))";

    // @formatter:off
    private static final String Query_TablesColumnsForQTEMP =
        "WITH sysc (ts, tn, col, syscol, dt, len, prec, scale, nulla, dateprec, ccsid, lc, coltext, ord, s, c, t) AS (\n" +
        "       SELECT qsys2.delimit_name(table_schema), qsys2.delimit_name(table_name), \n" +
        "              qsys2.delimit_name(column_name), qsys2.delimit_name(system_column_name), data_type,\n" +
        "              length, numeric_precision, numeric_scale, is_nullable, datetime_precision, ccsid,\n" +
        "              long_comment, column_text, ordinal_position, table_schema, column_name, table_name\n" +
        "         FROM qsys2.syscolumns2_session),\n" +
        "     -- Find tables and views\n" +
        "     syst (tn, systn, ttyp, ttext, lc, schema, s, t) AS (\n" +
        "        --Select qsys2.delimit_name(table_name), qsys2.delimit_name(system_table_name), table_type,\n" +
        "        --       table_text, long_comment, qsys2.delimit_name(table_schema), table_schema, table_name\n" +
        "        --   From qsys2.systables\n" +
        "        SELECT qsys2.delimit_name(o.objlongname) AS table, \n" +
        "               qsys2.delimit_name(o.objname) AS file,\n" +
        OBJECT_TYPE_MAPPING +
        ",\n" +
        "               o.objtext AS table_text,\n" +
        "               '' AS table_comment,\n" +
        "               qsys2.delimit_name(o.objlongschema) AS schema,\n" +
        "               o.objlongschema,\n" +
        "               o.objlongname\n" +
        "          FROM TABLE(qsys2.object_statistics('QTEMP', '*FILE')) o\n" +
        "  WHERE \n" +
        TABLE_FILTER_FOR_QTEMP +
        "      )\n" +
        "      SELECT col AS column, syscol AS field, dt AS data_type, len AS length, prec AS numeric_precision,\n" +
        "             scale AS numeric_scale, nulla AS is_nullable, dateprec AS datetime_precision, ccsid,\n" +
        "             a.lc AS column_comment, coltext AS column_text, ord AS ordinal_position,\n" +
        "             -- table columns\n" +
        "             b.tn AS table, b.systn AS file, ttyp AS table_type, ttext AS table_text,\n" +
        "             b.lc AS table_comment, schema,\n" +
        "       \t '' As base_table,\n" +
        "       \t '' As base_file,\n" +
        "      \t \t '' As base_schema,\n" +
        "       \t '' As base_library, \n" +
        "       \t '' As base_table_type, \n" +
        "       \t '' As BASE_TABLE_TEXT, \n" +
        "       \t '' As BASE_TABLE_COMMENT" +
        " \n" +
        "        FROM sysc a\n" +
        "          LEFT JOIN syst b\n" +
        "            ON a.t = b.t\n" +
        "              AND a.s = b.s\n" +
        "        WHERE b.tn='" + TABLE_PLACEHOLDER + "' OR \n" +
        "\t\t\t   b.systn='" + TABLE_PLACEHOLDER + "' OR \n" +
        "              qsys2.delimit_name(b.tn)='" + TABLE_PLACEHOLDER + "' OR \n" +
        "\t\t\t   qsys2.delimit_name(b.systn)='" + TABLE_PLACEHOLDER + "'\n" +
        "      ORDER BY a.s, a.t, col";

    static {
        // Builds the columns-for-table query from three CTEs. alias finds alias rows (type A) and
        // joins each to its base object; alias_with_columns takes the columns of that base from
        // syscolumns2 but reports them under the alias names; non_alias takes columns of every
        // other data file with empty base fields. Both CTE column lists have the same order
        // because UNION DISTINCT pairs columns by position, and duplicate rows are dropped before
        // the final sort by schema, table and column.
        StringBuilder query = new StringBuilder();

        // @formatter:off
        query.append(""
                + "WITH alias (table, file, schema, library, type, text, comment, base_table, base_file, base_schema, \n"
                + "            base_library, base_table_type, base_table_text, base_table_comment) AS (\n"
                + "    SELECT a.table_name, a.system_table_name, a.table_schema, a.system_table_schema, a.table_type, a.table_text, a.long_comment, \n"
                + "           b.table_name, b.system_table_name, b.table_schema, b.system_table_schema, b.table_type, b.table_text, b.long_comment\n"
                + "      FROM qsys2.systables a, LATERAL (\n"
                + "             SELECT *\n"
                + "               FROM qsys2.systables\n"
                + "               WHERE table_schema = a.base_table_schema\n"
                + "                     AND (table_type = 'V' AND system_table_name = a.base_table_name \n"
                + "                       OR table_type <> 'V' AND table_name = a.base_table_name)"
                + "           ) b\n"
                + "      WHERE a.table_type = 'A'\n"
                + "        AND a.file_type = 'D'\n"
                + "        AND <schema phrase>" // filled out during processing of request
                + "     ),\n"
                + "  alias_with_columns(column, field, data_type, length, numeric_precision, numeric_scale, is_nullable, datetime_precision, ccsid, ordinal_position,\n"
                + "           column_comment, column_text, table, file, schema, library, table_type, table_text, table_comment, base_table, base_file, base_schema, \n"
                + "           base_library, base_table_type, base_table_text, base_table_comment) AS (\n"
                + "    SELECT qsys2.delimit_name(column_name), qsys2.delimit_name(system_column_name),\n"
                + "         data_type, length, numeric_precision, numeric_scale, is_nullable, datetime_precision, ccsid, ordinal_position,\n"
                + "         long_comment, column_text, qsys2.delimit_name(table), qsys2.delimit_name(file), qsys2.delimit_name(schema), qsys2.delimit_name(library), type, text, comment,\n"
                + "         qsys2.delimit_name(base_table), qsys2.delimit_name(base_file), qsys2.delimit_name(base_schema), qsys2.delimit_name(base_library), qsys2.delimit_name(base_table_type),\n"
                + "         base_table_text, base_table_comment\n"
                + "    FROM alias, LATERAL (\n"
                + "           SELECT *\n"
                + "             FROM qsys2.syscolumns2 \n"
                + "             WHERE base_schema = table_schema\n"
                + "                   AND base_table = table_name) a\n"
                + "  ), \n"
                + "  non_alias(column, field, data_type, length, numeric_precision, numeric_scale, is_nullable, datetime_precision, ccsid, ordinal_position,\n"
                + "           column_comment, column_text, table, file, schema, library, table_type, table_text, table_comment, base_table, base_file, base_schema, \n"
                + "           base_library, base_table_type, base_table_text, base_table_comment) AS (\n"
                + "     SELECT qsys2.delimit_name(a.column_name) AS column,\n"
                + "           qsys2.delimit_name(a.system_column_name) AS field, a.data_type, a.length,\n"
                + "           a.numeric_precision, a.numeric_scale, a.is_nullable, a.datetime_precision, a.ccsid,a.ordinal_position,\n"
                + "           a.long_comment AS column_comment, a.column_text,\n"
                + "           qsys2.delimit_name(a.table_name) AS table,\n"
                + "           qsys2.delimit_name(a.system_table_name) AS file, qsys2.delimit_name(a.table_schema) AS schema, qsys2.delimit_name(a.system_table_schema) AS library, b.table_type, b.table_text,\n"
                + "           b.long_comment AS table_comment, '' as base_table, '' as base_file, '' as base_schema, '' as base_library, '' as base_table_type, '' as base_table_text, '' as base_table_comment\n"
                + "      FROM qsys2.syscolumns2 a\n"
                + "           LEFT JOIN qsys2.systables b\n"
                + "             ON a.table_name = b.table_name\n"
                + "               AND a.table_schema = b.table_schema\n"
                + "      WHERE table_type <> 'A'\n"
                + "        AND file_type = 'D'\n"
                + "        AND <schema phrase>" // filled out during processing of request
                + "      ORDER BY schema, table, column\n"
                + "    )\n"
                + " SELECT * FROM non_alias UNION DISTINCT \n"
                + " SELECT * FROM alias_with_columns\n"
                + " ORDER BY schema, table, column");
        // @formatter:on

        // used when requesting tables and columns for schemas
        // contains table elements
        Query_TablesColumnsForSchemas = query.toString();
    }

    /**
     * Doubles single quotes so the value can be placed inside an SQL string literal.
     */
    private static String escapeLiteral(String value) {
        // Doubles each single quote, so O'Brien becomes O''Brien and stays inside its literal.
        // Null comes back as null, and passing that null to String.replace as the replacement
        // throws NullPointerException in the callers.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Creates a query for retrieving current SCHEMA special register
     *
     * @return The text for the query
     */
    public static String createQueryForCurrentSchema() {
        // Takes no input, so the fixed text is returned without substitution.
        return Query_CurrentSchema;
    }

    /**
     * Creates a query for retrieving schemas in library list
     *
     * @return The text for the query
     */
    public static String createQueryForSchemasInLibl() {
        // No markers in this query, so it is returned unchanged.
        return Query_SchemasInUsrLibl;
    }

    /**
     * Creates a query for retrieving all schemas
     *
     * @return The text for the query
     */
    public static String createQueryForAllSchemas() {
        // No markers in this query, so it is returned unchanged.
        return Query_AllSchemas;
    }

    /**
     * Creates a query for retrieving schemas with a name
     *
     * @return The text for the query
     */
    public static String createQueryForSchemasWithName(String schemaName) {
        // The escaped name goes into the object_statistics library argument, so only libraries of
        // that name are listed.
        return Query_SchemasWithName.replace(SCHEMA_PLACEHOLDER, escapeLiteral(schemaName));
    }

    /**
     * Creates a query for retrieving current PATH
     *
     * @return The text for the query
     */
    public static String createQueryForCurrentPath() {
        // No markers in this query, so it is returned unchanged.
        return Query_CurrentPath;
    }

    /**
     * Gives the fixed query that reads a CCSID from active_job_info.
     */
    public static String createQueryForJobCcsid() {
        // Returned as is; the template contains no markers.
        return Query_DefaultCcsidForJob;
    }

    /**
     * Creates a query to get tables for a given schema name
     *
     * @return The text for the query
     */
    public static String createQueryForTablesForSchemaName(String schemaName) {
        // Escaped once and reused for both substitutions, so quotes are doubled exactly once.
        String schema = escapeLiteral(schemaName);
        // Fills the object_statistics library argument of the main template.
        String query = Query_TablesForSchemaName.replace(SCHEMA_PLACEHOLDER, schema);
        // Builds the four-way schema match from its own template with the same escaped value.
        String schemaPhrase = Query_TablesForSchema_schema.replace(SCHEMA_PLACEHOLDER, schema);
        // Drops the finished predicate into the WHERE clause, which already carries TABLE_FILTER
        // and the local-catalog test.
        query = query.replace(SCHEMA_PHRASE_PLACEHOLDER, schemaPhrase);
        // The result has no markers left and can be run directly.
        return query;
    }

    /**
     * Creates a query to get columns for a given table.
     *
     * @param schemaName The name of the schema
     * @param tableName The name of the table
     * @return The text for the query
     */
    public static String createQueryForColumnsForTable(String schemaName, String tableName) {
        // A null table name stays null here, and string concatenation then writes the word null
        // into each literal of the phrase.
        String table = escapeLiteral(tableName);
        String schema = escapeLiteral(schemaName);
        // The predicate refers to correlation name a, which is systables in the alias CTE and
        // syscolumns2 in non_alias; both have table_name, system_table_name and table_schema, so
        // one phrase serves both. The table matches raw or delimited, by SQL or system name, and
        // the schema raw or delimited.
        String schemaPhrase =
            "(a.table_name='" + table + "' or a.system_table_name='" + table + "'\n" + " or qsys2.delimit_name(a.table_name)='" + table
                + "' or qsys2.delimit_name(a.system_table_name)='" + table + "')\n" + "and (a.table_schema='" + schema
                + "' or qsys2.delimit_name(a.table_schema)='" + schema + "')\n";
        // Both <schema phrase> markers in the template are replaced by this single call, so the
        // alias and non-alias branches filter on the same table.
        return Query_TablesColumnsForSchemas.replace(SCHEMA_PHRASE_PLACEHOLDER, schemaPhrase);
    }

    /**
     * Creates a query to get the parameter names for a given function or procedure.
     *
     * @param schemaName The name of the schema for the routine
     * @param routine The name of the routine
     * @param type The kind of routine
     * @return The text for the query or null if no query can be created.
     */
    public static String createQueryForParameterNames(String schemaName, String routine, SqlDefinitionType type) {
        // Switching on a null type throws NullPointerException before any query is built.
        switch (type) {
            // Functions get only IN parameters; return values are fetched separately with
            // createQueryForReturnedColumns.
            case FUNCTION:
                // Schema is replaced before routine, and both values are escaped first.
                return Query_ParameterNamesForFunction.replace(SCHEMA_PLACEHOLDER, escapeLiteral(schemaName)).replace(ROUTINE_PLACEHOLDER, escapeLiteral(routine));
            // Procedures get every parameter mode, and the schema may also be matched through the
            // library's long name.
            case PROCEDURE:
                // Same replacement order as the function case.
                return Query_ParameterNamesForProcedure.replace(SCHEMA_PLACEHOLDER, escapeLiteral(schemaName)).replace(ROUTINE_PLACEHOLDER, escapeLiteral(routine));
            // Any other definition type has no parameter query, and callers must handle the null
            // result.
            default:
                return null;
        }
    }

    /**
     * Creates a query to get the column information for a given function.
     *
     * @param schemaName The name of the schema for the function
     * @param routine The name of the function
     * @return The text for the query
     */
    public static String createQueryForReturnedColumns(String schemaName, String routine) {
        // Fills the OUT-parameter query, giving one row per column the function returns, in
        // ordinal order.
        return Query_ReturnColumns.replace(SCHEMA_PLACEHOLDER, escapeLiteral(schemaName)).replace(ROUTINE_PLACEHOLDER, escapeLiteral(routine));
    }

    /**
     * Creates a query to get the routines for a given schema name.
     *
     * @param schemaName The name of the schema for the routines
     * @return The text for the query
     */
    public static String createQueryForRoutines(String schemaName) {
        // Both the raw and the delimited schema comparisons use the same escaped value.
        return Query_RoutinesForSchemaName.replace(SCHEMA_PLACEHOLDER, escapeLiteral(schemaName));
    }

    // Queries used for qtemp support
    public static String createQueryForQTEMP() {
        // @formatter:off
        return "SELECT COUNT(*)\n" +
               "  FROM TABLE (\n" +
               "      qsys2.object_statistics('QSYS2', '*FILE', 'SYSCOLUMNS2_SESSION')\n" +
               "    )";
        // @formatter:on
    }

    /**
     * Lists PF and LF files in QTEMP with the same column names as the regular table query; base
     * fields are empty strings, and table_type comes from OBJECT_TYPE_MAPPING, where the SQL type
     * is tested before the attribute, so a PF created as an SQL table gives T, and one with no SQL
     * type gives P.
     */
    public static String createQueryForTablesInQTEMP() {
        // The <filter> marker is filled only after the text is assembled.
        StringBuilder query = new StringBuilder();
        // @formatter:off
        query.append(""
            + "SELECT qsys2.delimit_name(o.objlongname) AS table, \n"
            + "       qsys2.delimit_name(o.objname) AS file,\n"
            + "       o.objlongschema AS schema,\n"
            + "       o.objlib AS library,\n"
            + "       o.objtext AS table_text,\n"
            + "       '' AS schema_text,\n"
            + "       '' AS table_comment,\n"
            + "-- base table info\n"
            + "       '' As base_table,\n"
            + "       '' As base_file,\n"
            + "\t\t'' as base_table_type, \n"
            + "       '' as base_table_text, \n"
            + "       '' as base_table_comment,\n"
            + "       '' As base_schema,\n"
            + "       '' As base_library, \n"
            + OBJECT_TYPE_MAPPING
            + ",\n"
            + "       d.catalog_name AS catalog_name\n"
            + "  FROM TABLE(qsys2.object_statistics('QTEMP', '*FILE')) o\n"
            + "  LEFT JOIN qsys2.syscatalogs d\n"
            + "    ON COALESCE(d.catalog_aspnum, 0) = o.iasp_number\n"
            + "  WHERE \n<filter>"
            + "AND d.catalog_type = 'LOCAL'\n"
            + "  ORDER BY schema, table\n"
            + "  OPTIMIZE FOR ALL ROWS\n"
            + "  FOR READ ONLY");
        // @formatter:on

        // since queries for non-QTEMP tables already have the filter set up, add the filter
        // for the QTEMP query here.
        return query.toString().replace("<filter>", TABLE_FILTER_FOR_QTEMP);
    }

    /**
     * DISTINCT collapses the per-file rows of object_statistics into one QTEMP schema row; if
     * QTEMP holds no PF or LF that passes the filter, the query returns no rows.
     */
    public static String createQueryForQTEMPSchema() {
        // @formatter:off
        return "SELECT DISTINCT qsys2.delimit_name(o.objlongschema) AS schema,\n"
            + "       qsys2.delimit_name(o.objlib) AS library,\n"
            + "       o.objtext AS schema_text,\n" + "       d.catalog_name AS catalog_name\n"
            + "  FROM TABLE(qsys2.object_statistics('QTEMP', '*FILE')) o\n" + "  LEFT JOIN qsys2.syscatalogs d\n"
            + "    ON COALESCE(d.catalog_aspnum, 0) = o.iasp_number  WHERE \n" + TABLE_FILTER_FOR_QTEMP + "AND d.catalog_type = 'LOCAL'\n"
            + "  OPTIMIZE FOR ALL ROWS\n" + "  FOR READ ONLY";
        // @formatter:on
    }

    /**
     * The sysc CTE reads qsys2.syscolumns2_session and syst reads QTEMP files; they are joined on
     * raw schema and table names. Because the WHERE clause tests columns of syst, column rows with
     * no matching file are dropped even though the join is a left join.
     */
    public static String createQueryForColumnsOfTableInQTEMP(String tableName) {
        // The table name is compared four ways: the delimited long name, the delimited system
        // name, and each of those passed through delimit_name again.
        return Query_TablesColumnsForQTEMP.replace(TABLE_PLACEHOLDER, escapeLiteral(tableName));
    }
}
