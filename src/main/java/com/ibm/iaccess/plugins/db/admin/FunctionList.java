/*
 * Lists a schema's SQL functions by building one catalog query over QSYS2 SYSROUTINES and
 * SYSPARMS, running it through the inherited list support, and turning a chosen row back into a
 * Function object. The include settings supply an optional extra WHERE expression, and the
 * filtered flag is recomputed from it in the constructor, after the include dialog and on every
 * query build. Query indexes feed the sort overrides and Model indexes read row values, so both
 * must follow the SELECT column order in getQuery.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Function;

import java.awt.Component;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

/**
 * Function list that is shown as a child node for a schema node.
 */
public class FunctionList extends AbstractSchemaScopedList implements AbstractList.FilteredList {
    /**
     * Holds the user's include filter; its WHERE expression is ANDed into both branches of the
     * list query.
     */
    private final RoutineListInclude m_includeSettings;
    /**
     * True whenever the include WHERE expression is a non-empty string.
     */
    private boolean m_bFiltered = false;

    /**
     * One-based positions of selected columns, used to key sort overrides; RETURNS is the fourth
     * selected column, so 4 here versus 3 in Model.
     */
    private static final class Query {
        private static final int RETURN_TYPE_COLUMN = 4;
        private static final int DATE_CREATED_COLUMN = 10;
        private static final int LAST_ALTERED_COLUMN = 11;
    }

    /**
     * Zero-based model indexes used to read cells from the result table; they must match the outer
     * SELECT order, where the text column is the thirteenth, index 12.
     */
    private static final class Model {
        private static final int NAME_COLUMN = 0;
        private static final int SPECIFIC_NAME_COLUMN = 1;
        private static final int RETURNS_COLUMN = 3;
        private static final int TEXT_COLUMN = 12;
    }

    public FunctionList(DBEnvironment env, Schema schema) {
        super(env, schema, new RoutineActions(env));
        m_includeSettings = new RoutineListInclude(env, schema, RoutineListInclude.ListType.FUNCTIONS);
        m_bFiltered = AcsStringUtil.isValidNonEmptyString(m_includeSettings.getWhereClauseExpression());
        // Sorting on the displayed returns text or formatted dates would not order correctly, so
        // these columns sort on the raw type name parts and timestamps instead.
        addSortOverride(Query.RETURN_TYPE_COLUMN, new String[] { "TYPESCHEMA", "TYPENAME", "RETURNTYPE" } );
        addSortOverride(Query.DATE_CREATED_COLUMN, new String[] { "RTNCREATE" } );
        addSortOverride(Query.LAST_ALTERED_COLUMN, new String[] { "ALTEREDTS" } );
    }

    /**
     * @return true if the user dismissed the dialog by clicking OK
     * @see com.ibm.iaccess.plugins.db.admin.AbstractList.FilteredList#showIncludeDialog(java.awt.Component)
     */
    @Override
    public boolean showIncludeDialog(Component parentComponent) {
        boolean bChanged = m_includeSettings.showDialog(parentComponent);
        // The dialog may have changed the expression, so the flag is refreshed even when nothing
        // is reported as changed.
        m_bFiltered = AcsStringUtil.isValidNonEmptyString(m_includeSettings.getWhereClauseExpression());
        return bChanged;
    }

    /* (non-Javadoc)
     * @see com.ibm.iaccess.plugins.db.admin.AbstractList.FilteredList#isFiltered()
     */
    @Override
    public boolean isFiltered() {
        return m_bFiltered;
    }

    /* (non-Javadoc)
     * @see com.ibm.iaccess.plugins.db.admin.AbstractSchemaScopedList#getResultSet()
     */
    @Override
    protected ResultSet getResultSet() throws SQLException {
        // The query is rebuilt on every call, so the latest include settings and sort order apply.
        return executeListQuery(getQuery());
    }

    /**
     * Returns the query used to populate the function list. The query selects from the
     * QSYS2.SYSROUTINES and QSYS2.SYSPARMS catalog views with the following set of columns:
     * <ol>
     * <li>NAME - name of the function</li>
     * <li>SPECIFIC_NAME - specific name of the function</li>
     * <li>TYPE - Type of the function implementation:
     * 		<ul>
     * 		<li>External</li>
     * 		<li>SQL</li>
     * 		<li>Sourced</li>
     * 		</ul>
     * </li>
     * <li>RETURNS - The data type or database object that the function returns</li>
     * <li>PARAMETERS - The input parameters to the function</li>
     * <li>FENCED - Whether the function is fenced (Yes/No)</li>
     * <li>SECURE - Whether the function is secure</li>
     * <li>EXTNAME - The external program name, if any, for an external function or
     *     null for an SQL or sourced function</li>
     * <li>PROGRAM_LANGUAGE - The language of a function that is not an SQL function</li>
     * <li>DATE_CREATED - When the function was created</li>
     * <li>LAST_ALTERED - When the function was last changed</li>
     * <li>DEFINER - The definer of the function</li>
     * <li>DESCRIPTION - The description of the function</li>
     * </ol>
     * in the specified sort order.
     *
     * @return query to obtain function list
     */
    private String getQuery() {
        StringBuilder sb = new StringBuilder(250);
        // Shared WHERE clause, appended after the FROM of both UNION branches so each applies the
        // same schema and user filters.
        sb.append("WHERE ");
        try {
            // A name conversion failure is logged rather than thrown.
            sb.append("RTNSCHEMA = ").append(getSchemaName().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA)).append(" AND ");
        } catch (NameException e1) {
            AcsLogUtil.logSevere(e1);
        }
        // The trailing space keeps the next appended condition from running into this text.
        sb.append("RTNTYPE = 'FUNCTION' AND ORIGIN <> 'S' ");
        String whereClause = m_includeSettings.getWhereClauseExpression();
        m_bFiltered = AcsStringUtil.isValidNonEmptyString(whereClause);
        if (m_bFiltered)
             sb.append(" AND ").append(whereClause).append(" ");
        StringBuilder query = new StringBuilder(250);
        // The FUNCTIONS common table expression unions non-table functions, whose return type
        // comes from their SYSPARMS row, with table functions, which have no single return type.
        query.append("WITH FUNCTIONS AS (");
        query.append("SELECT RTNNAME, RT.SPECNAME, BODY, ORIGIN, ");
        // Long catalog type names are shortened for display, and a distinct type is shown as its
        // delimited schema, the separator and its delimited name.
        query.append("CASE PM.DATA_TYPE ");
        query.append("WHEN 'CHARACTER VARYING' THEN 'VARCHAR' ");
        query.append("WHEN 'BINARY VARYING' THEN 'VARBINARY' ");
        query.append("WHEN 'REAL' THEN 'FLOAT' ");
        query.append("WHEN 'DOUBLE PRECISION' THEN 'FLOAT' ");
        query.append("WHEN 'GRAPHIC VARYING' THEN 'VARGRAPHIC' ");
        query.append("WHEN 'CHARACTER LARGE OBJECT' THEN 'CLOB' ");
        query.append("WHEN 'BINARY LARGE OBJECT' THEN 'BLOB' ");
        query.append("WHEN 'DOUBLE-BYTE CHARACTER LARGE OBJECT' THEN 'DBCLOB' ");
        query.append("WHEN 'DISTINCT' THEN ").append(delimitName("TYPESCHEMA")).append(" || '").append(m_env.getSeparator()).append("' || ").append(delimitName("TYPENAME")).append(" ");
        query.append("ELSE DATA_TYPE END AS RETURNTYPE, ");
        query.append("CASE WHEN TYPESCHEMA IS NULL THEN NULL ELSE ").append(delimitName("TYPESCHEMA")).append(" END TYPESCHEMA, ");
        query.append("CASE WHEN TYPENAME IS NULL THEN NULL ELSE ").append(delimitName("TYPENAME")).append(" END TYPENAME, ");
        query.append("IN_PARMS, FENCED, ");
        // Before V7R2M0 the SECURE column is replaced by the constant localized No text, so both
        // branches still return the same column count.
        query.append(m_env.atVRMOrHigher(V7R2M0) ? buildYesNoCase("SECURE", true) : Utils.mriAsSqlLiteral(CwbMriKeys_cwbmsg.CWB_MSG_NO)).append(" SECURE, ");
        query.append("EXTNAME, LANGUAGE, RTNCREATE, ALTEREDTS, DEFINER, RT. LABEL ");
        query.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSROUTINES RT ");
        query.append("LEFT OUTER JOIN QSYS2").append(m_env.getSeparator()).append("SYSPARMS PM ");
        query.append("ON (PM.SPECSCHEMA = RT.SPECSCHEMA AND PM.SPECNAME = RT.SPECNAME) ");
        // sb begins with WHERE, so this places the filters after the join; its trailing space lets
        // the next AND follow.
        query.append(sb.toString());
        // Keeps only the SYSPARMS rows with ROWTYPE 'C' for functions whose TYPE is not 'T'.
        query.append("AND TYPE <> 'T' AND ROWTYPE = 'C' ");
        // The table function branch skips the join and reports the localized TABLE text as its
        // return type; the casted NULLs give TYPESCHEMA and TYPENAME a type compatible with the
        // first branch.
        query.append("UNION SELECT RTNNAME, RT.SPECNAME, BODY, ORIGIN, ");
        query.append(Utils.mriAsSqlLiteral(AcsMriKeys_db.TABLE)).append(" AS RETURNTYPE, ");
        query.append("CAST(NULL AS VARCHAR(128)) TYPESCHEMA, CAST(NULL AS VARCHAR(128)) TYPENAME, ");
        query.append("IN_PARMS, FENCED, ");
        query.append(m_env.atVRMOrHigher(V7R2M0) ? buildYesNoCase("SECURE", true) : Utils.mriAsSqlLiteral(CwbMriKeys_cwbmsg.CWB_MSG_NO)).append(" SECURE, ");
        query.append("EXTNAME, LANGUAGE, RTNCREATE, ALTEREDTS, DEFINER, RT. LABEL ");
        query.append("FROM QSYS2").append(m_env.getSeparator()).append("SYSROUTINES RT ");
        query.append(sb.toString());
        query.append("AND TYPE = 'T' ");
        query.append(")").append(" ");

        // The order of the columns added below fixes the Model and Query indexes declared above.
        query.append("SELECT ");
		addDelimitedNameColumn(query, "RTNNAME", AcsMriKeys_sql.COLUMN_NAME);
		addDelimitedNameColumn(query, "SPECNAME", AcsMriKeys_sql.COLUMN_SPECIFIC_NAME);

		StringBuilder type = new StringBuilder(250);
		// ORIGIN 'U' shows as sourced and BODY 'EXTERNAL' as external; any other BODY value, such
		// as SQL, is shown as its own text cut to VARCHAR(8).
		type.append("CASE WHEN ORIGIN = 'U' THEN ").append(Utils.mriAsSqlLiteral(AcsMriKeys_db.SOURCED)).append(" ");
		type.append("WHEN BODY = 'EXTERNAL' THEN ").append(Utils.mriAsSqlLiteral(AcsMriKeys_db.EXTERNAL));
		type.append(" ELSE CAST(BODY AS VARCHAR(8)) END");
		addColumn(query, type.toString(), AcsMriKeys_sql.COLUMN_TYPE);
		addColumn(query, "RETURNTYPE", AcsMriKeys_sql.COLUMN_RETURNS);
		addColumn(query, "IN_PARMS", AcsMriKeys_sql.COLUMN_INPUT_PARAMETERS);
		addYesNoColumn(query, "FENCED", false, AcsMriKeys_sql.COLUMN_FENCED);
		addColumn(query, "SECURE", AcsMriKeys_sql.COLUMN_SECURE);
		addColumn(query, "EXTNAME", AcsMriKeys_sql.COLUMN_PROGRAM);
		addColumn(query, "LANGUAGE", AcsMriKeys_sql.COLUMN_PROGRAM_LANGUAGE);
        addColumn(query, formatDateTimeColumn("RTNCREATE"), AcsMriKeys_sql.COLUMN_DATE_CREATED);
        addColumn(query, formatDateTimeColumn("ALTEREDTS"), AcsMriKeys_sql.COLUMN_LAST_ALTERED);
		addColumn(query, "DEFINER", AcsMriKeys_sql.COLUMN_DEFINER);
        // A null label becomes an empty string, so the text cell read by getDbObject is never
        // null.
        addColumn(query, "CASE WHEN LABEL IS NULL THEN '' ELSE TRIM(LABEL) END", AcsMriKeys_sql.COLUMN_TEXT, true);
        query.append("FROM FUNCTIONS ");
        // The ORDER BY comes from the inherited sort state, which uses the overrides registered in
        // the constructor.
        addOrderByClause(query);

        AcsLogUtil.logFine("Function list query -> " + query.toString());
        return query.toString();
	}

	/* (non-Javadoc)
	 * @see com.ibm.iaccess.plugins.db.admin.AbstractList#getDbObject(int)
	 */
	@Override
    public DbObject getDbObject(int row) {
		Function function = null;
		
		// Without a loaded result table no object can be built and null is returned.
		if (Objects.nonNull(m_rsTable)) {
            try {
            	// Both names are parsed from the displayed values; a NameException skips the rest
            	// and is logged at info level, returning whatever function was built so far,
            	// possibly null.
            	SQLIdentifier name = NameFactory.createSQLIdentifier((String)m_rsTable.getModelValueAt(row, Model.NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
            	SQLIdentifier specificName = NameFactory.createSQLIdentifier((String)m_rsTable.getModelValueAt(row, Model.SPECIFIC_NAME_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
                function = DbObjectFactory.createFunction(name, m_schema.getName(), specificName, m_schema.getSystemName());

				final String returnType = (String)m_rsTable.getModelValueAt(row, Model.RETURNS_COLUMN);
				// A row whose returns cell equals the localized TABLE text, as selected by the
				// second UNION branch, is marked "T"; any other value, such as INTEGER, is marked
				// "S".
				function.setFunctionType(Utils.mri(AcsMriKeys_db.TABLE).equals(returnType) ? "T" : "S");

                function.setText((String)m_rsTable.getModelValueAt(row, Model.TEXT_COLUMN));
                function.setAsp(m_schema.getAsp());
            } catch (NameException e) {
                AcsLogUtil.logInfo(e);
            }
		}

		return function;
	}
}
