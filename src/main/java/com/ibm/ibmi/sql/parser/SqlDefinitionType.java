package com.ibm.ibmi.sql.parser;

/**
 * The kind of SQL element a completion item stands for.
 */
public enum SqlDefinitionType {
    CATALOG, SCHEMA, TABLE, VIEW, COLUMN, COLUMN_LIST, COLUMN_LIST_ORDINAL, FUNCTION, UDTF, PROCEDURE, PARAMETER, TRIGGER,
    CATEGORY, CASE_EXPR
}
