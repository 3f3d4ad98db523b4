/*
 * Lists the indexes over one table, together with its primary, unique and foreign key constraints,
 * in one query. The query is a UNION ALL of SYSINDEXES and SYSCST rows, renamed to the common
 * columns N, S, C, T, U and X in the derived table O, so both kinds are sorted together by the
 * outer ORDER BY. Before querying, retrieveTable fills in the table's SQL names when either is
 * missing, because both filters use them. getDbObject hands each row to relatedObject, which makes
 * a Constraint for constraint types and an object of the row's own type otherwise.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Table;

import java.sql.ResultSet;

/**
 * The indexes and key constraints over one table, from QSYS2.SYSINDEXES and QSYS2.SYSCST.
 */
public class WorkWithIndexesList extends AbstractList
{
    /**
     * Model positions of N, S, C, T and X; the index type column U, at position 4, is display
     * only.
     */
    private static final int NAME = 0, SYSTEM_NAME = 1, SCHEMA = 2, TYPE = 3, TEXT = 5;
    private final Table m_table;

    public WorkWithIndexesList(DBEnvironment env, Table table)
    {
        super(env, new WorkWithIndexesActions(env));
        m_table = table;
        m_stickyColumnsId = getClass().getCanonicalName();
    }

    @Override
    protected ResultSet getResultSet() throws Exception
    {
        // Must come before the SQL name and schema are read below, or they could be null for a
        // table known only by its system name.
        retrieveTable(m_table, m_env);
        // Prefix shared by both catalog views in the union.
        String q = "QSYS2" + m_env.getSeparator();
        StringBuilder sql = new StringBuilder(900).append("SELECT ");
        addDelimitedNameColumn(sql, "N", AcsMriKeys_db.COLUMN_NAME);
        addColumn(sql, "S", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
        addDelimitedNameColumn(sql, "C", AcsMriKeys_db.COLUMN_SCHEMA);
        addColumn(sql, "T", AcsMriKeys_db.COLUMN_TYPE);
        addColumn(sql, "U", AcsMriKeys_db.INDEX_TYPE);
        addColumn(sql, "COALESCE(TRIM(X), '')", AcsMriKeys_db.COLUMN_TEXT, true);
        // Index rows get the translated word for an index as their kind, and their uniqueness text
        // from IndexList.uniqueCase.
        sql.append("FROM (SELECT INDEX_NAME N, SYSTEM_INDEX_NAME S, INDEX_SCHEMA C, ").append(Utils.mriAsSqlLiteral(AcsMriKeys_db.INDEX))
           .append(" T, ").append(IndexList.uniqueCase("IS_UNIQUE")).append(" U, INDEX_TEXT X FROM ").append(q)
           .append("SYSINDEXES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? ");
        // Constraint rows give empty text for the system name and index type; the UNION takes its
        // column names from the first SELECT, so each position here must match N, S, C, T, U and
        // X.
        sql.append("UNION ALL SELECT CONSTRAINT_NAME, '', CONSTRAINT_SCHEMA, ").append(constraintTypeCase("CONSTRAINT_TYPE"))
           .append(", '', CONSTRAINT_TEXT FROM ").append(q)
           .append("SYSCST WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? AND CONSTRAINT_TYPE IN ('PRIMARY KEY', 'UNIQUE', 'FOREIGN KEY')) O ");
        // Applied outside the derived table, so indexes and constraints sort as one list.
        addOrderByClause(sql);
        String schema = m_table.getSchema().toContainer(NameConstants.CATALOG_SQL_NAME);
        String name = m_table.getName().toContainer(NameConstants.CATALOG_SQL_NAME);
        // Each filter pair is passed twice, first for SYSINDEXES and then for SYSCST, in the order
        // of the four markers.
        return executeListQuery(sql.toString(), schema, name, schema, name);
    }

    /** The translated kind of a catalog constraint type. */
    static String constraintTypeCase(String column)
    {
        // Any type other than the three named maps to the check constraint text; in this list's
        // query only those three are selected.
        return "CASE " + column + " WHEN 'PRIMARY KEY' THEN " + Utils.mriAsSqlLiteral(AcsMriKeys_db.PRIMARY_KEY_CONSTRAINT)
             + " WHEN 'UNIQUE' THEN " + Utils.mriAsSqlLiteral(AcsMriKeys_db.UNIQUE_KEY_CONSTRAINT)
             + " WHEN 'FOREIGN KEY' THEN " + Utils.mriAsSqlLiteral(AcsMriKeys_db.FOREIGN_KEY_CONSTRAINT)
             + " ELSE " + Utils.mriAsSqlLiteral(AcsMriKeys_db.CHECK_CONSTRAINT) + " END";
    }

    /** Reads a table's names when it was given by system name only; a failure is only logged. */
    static void retrieveTable(Table table, DBEnvironment env)
    {
        // Retrieval runs only when the SQL name or the schema is missing; a table with both set is
        // used as is.
        if (table.getName() == null || table.getSchema() == null)
        {
            try
            {
                table.retrieveData(env);
            }
            catch (Exception e)
            {
                // The failure is only logged, and the caller goes on with the names it has.
                Utils.logException("Failed to retrieve table details", e);
            }
        }
    }

    @Override
    public DbObject getDbObject(int row)
    {
        // With no loaded model there is no row to read, so null is returned.
        return m_rsTable == null ? null : relatedObject(this, row, m_table, NAME, SYSTEM_NAME, SCHEMA, TYPE, TEXT);
    }

    /**
     * The object named by a row of a list of objects related to a table: a constraint of the
     * table, or an object of the type the row's translated type names.
     */
    static DbObject relatedObject(AbstractList list, int row, Table table, int nameColumn, int systemNameColumn, int schemaColumn, int typeColumn, int textColumn)
    {
        try
        {
            // The translated kind is mapped back to a catalog type, for example the translated
            // primary key text to PRIMARY KEY.
            String type = DbObject.getTypeFromDisplayType(list.stringAt(row, typeColumn));
            String systemName = list.stringAt(row, systemNameColumn);
            DbObject object;
            if ("PRIMARY KEY".equals(type) || "UNIQUE".equals(type) || "FOREIGN KEY".equals(type) || "CHECK".equals(type))
            {
                // A constraint is made without a system name, and it is linked to the given table.
                Constraint constraint = DbObjectFactory.createConstraint(list.sqlNameAt(row, nameColumn), list.sqlNameAt(row, schemaColumn), null, type);
                constraint.setConstrainedTable(table);
                object = constraint;
            }
            else
            {
                // An empty or null system name, as in the constraint rows of this list, is passed
                // as null instead of being parsed.
                object = DbObjectFactory.create(list.sqlNameAt(row, nameColumn), list.sqlNameAt(row, schemaColumn),
                                                systemName == null || systemName.isEmpty() ? null : list.systemNameAt(row, systemNameColumn), null, type);
            }
            // The text column is set as it stands; the queries turn a null text into empty text.
            object.setText(list.stringAt(row, textColumn));
            return object;
        }
        catch (NameException e)
        {
            // A name that fails to parse is logged at info level, and that row yields null.
            AcsLogUtil.logInfo(e);
            return null;
        }
    }
}
