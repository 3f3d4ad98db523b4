/*
 * Lists the catalog objects related to one view by running a single UNION ALL query against QSYS2
 * catalog views. The query covers the tables and views it references, views built on it, and the
 * functions, distinct types and global variables it uses, plus aliases and triggers. The
 * constructor sets the action handler, sticky-column id and default sort. getResultSet first
 * refreshes the view's details and then runs the text built by getQuery. Each query branch emits
 * the same six columns in the same order, and the Model indexes rely on that order when
 * getDbObject turns a selected row back into a DbObject.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Trigger;
import com.ibm.iaccess.plugins.db.objects.View;

import java.sql.ResultSet;

/**
 * Work with View Relations List
 */
public class WorkWithViewRelationsList extends AbstractList
{
  /**
   * The view whose relations are listed; its name and schema feed every WHERE clause in getQuery,
   * and retrieveData is called on it before each query runs.
   */
  private final View m_view;

  /**
   * Creates the relations list for the given view
   *
   * @param env
   * @param view
   */
  public WorkWithViewRelationsList(final DBEnvironment env, final View view)
  {
    super(env);

    m_view = view;
    m_actionHandler = new AllObjectActions(m_env);
    // Sticky column settings are keyed by the canonical class name, so every instance of this list
    // shares them.
    m_stickyColumnsId = this.getClass().getCanonicalName();

    // set default sorting of the list to type and then
    // name if type is the same
    m_sortColumns = new SortColumn[]
    { new SortColumn(4, true), new SortColumn(1, true) };

  }

  @Override
  protected ResultSet getResultSet() throws Exception
  {
    // load the view data in case we haven't done that yet
    try
    {
      // Loads the view details first; a failure is only logged, so the relations query still runs
      // with the name and schema already held by the view.
      m_view.retrieveData(m_env);
    }
    catch (final Exception ex1)
    {
      Utils.logException("Failed to retrieve view details", ex1);
    }

    // Runs the query on a new Statement from the environment's connection; any SQL failure here
    // propagates to the caller as declared.
    return m_env.getConnection().createStatement().executeQuery(getQuery());
  }

  /**
   * Builds the query listing the objects related to the view
   *
   * @return the query text
   */
  private String getQuery()
  {
    // 250 is only a starting capacity; the builder grows as the seven branches are appended.
    final StringBuilder selectStrBuilder = new StringBuilder(250);
    selectStrBuilder.append("SELECT ");

    // Tables, materialized query tables and views referenced by the view
    // ONAME of the object
    addDelimitedNameColumn(selectStrBuilder, "D.ONAME", AcsMriKeys_db.COLUMN_NAME);
    // SYS_TNAME of the object
    addColumn(selectStrBuilder, "D.SYS_TNAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
    addDelimitedNameColumn(selectStrBuilder, "D.OSCHEMA", AcsMriKeys_db.COLUMN_SCHEMA);
    // The CASE expression turns the catalog type values TABLE, MATERIALIZED QUERY TABLE and VIEW
    // into localized display text, and any other OTYPE passes through unchanged.
    final StringBuilder caseStatementBuilder = new StringBuilder(250);
    caseStatementBuilder.append("CASE D.OTYPE ");
    caseStatementBuilder
        .append("WHEN 'TABLE' THEN '" + Utils.mri(AcsMriKeys_db.TABLE) + "'" + " ");
    caseStatementBuilder.append("WHEN 'MATERIALIZED QUERY TABLE' THEN '"
        + Utils.mri(AcsMriKeys_db.TABLE_MATERIALIZED_QUERY) + "'" + " ");
    caseStatementBuilder.append("WHEN 'VIEW' THEN '" + Utils.mri(AcsMriKeys_db.VIEW) + "'" + " ");
    caseStatementBuilder.append("ELSE D.OTYPE END");

    // Type is the fourth column of every branch; getDbObject reads it back at Model.TYPE_COLUMN
    // and converts it with DbObject.getTypeFromDisplayType, so the text produced here decides
    // which object class a row becomes.
    addColumn(selectStrBuilder, caseStatementBuilder.toString(), AcsMriKeys_db.COLUMN_TYPE);

    addColumn(selectStrBuilder, "D.BCREATOR", AcsMriKeys_db.COLUMN_OWNER);
    // A null label becomes an empty string, otherwise it is trimmed; the extra true argument is
    // passed only for the last column of each branch, directly before FROM is appended.
    addColumn(selectStrBuilder,
        "CASE WHEN T.LABEL IS NULL THEN '' ELSE TRIM(T.LABEL) END", AcsMriKeys_db.COLUMN_TEXT,
        true);

    // The qualifier between QSYS2 and the catalog name comes from the environment's separator
    // rather than being fixed in the text.
    selectStrBuilder.append("FROM QSYS2" + m_env.getSeparator() + "SYSVIEWDEP D ");
    // Outer join, so a dependency row is still listed when no matching SYSTABLES row exists, with
    // an empty text column from the CASE above.
    selectStrBuilder.append("LEFT OUTER JOIN QSYS2" + m_env.getSeparator()
        + "SYSTABLES T ON D.ONAME = T.NAME AND D.OSCHEMA = T.DBNAME ");

    try
    {
      // In this branch the view is the dependent side, so its name and schema are compared with
      // DNAME and DDBNAME; toSqlLiteralData renders each one as a SQL literal for the named
      // catalog column.
      selectStrBuilder.append("WHERE D.DNAME = "
          + m_view.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVIEWDEP.VIEW_NAME));
      selectStrBuilder.append(" AND D.DDBNAME = "
          + m_view.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVIEWDEP.VIEW_SCHEMA) + " ");
      selectStrBuilder
          .append(" AND D.OTYPE IN ('TABLE', 'MATERIALIZED QUERY TABLE', 'VIEW') ");
    } catch (NameException e) {
        // On a NameException the error is logged and building continues with whatever part of this
        // WHERE clause was already appended.
        AcsLogUtil.logSevere(e);
    }

    // Views that depend on this view
    selectStrBuilder.append("UNION ALL SELECT ");
    // This branch reverses the roles: the view is matched as ONAME/OSCHEMA, and each row describes
    // an object built on it, so name, system name, schema and owner come from the D-prefixed
    // dependent columns.
    addDelimitedNameColumn(selectStrBuilder, "D.DNAME", AcsMriKeys_db.COLUMN_NAME);
    addColumn(selectStrBuilder, "D.SYS_VNAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
    addDelimitedNameColumn(selectStrBuilder, "D.DDBNAME", AcsMriKeys_db.COLUMN_SCHEMA);
    // Type is a constant localized view label for every row of this branch, not a CASE on OTYPE.
    addColumn(selectStrBuilder, "'" + Utils.mri(AcsMriKeys_db.VIEW) + "'",
        AcsMriKeys_db.COLUMN_TYPE);
    addColumn(selectStrBuilder, "D.DCREATOR", AcsMriKeys_db.COLUMN_OWNER);
    addColumn(selectStrBuilder,
        "CASE WHEN T.LABEL IS NULL THEN '' ELSE TRIM(T.LABEL) END", AcsMriKeys_db.COLUMN_TEXT,
        true);

    selectStrBuilder.append("FROM QSYS2" + m_env.getSeparator() + "SYSVIEWDEP D ");
    selectStrBuilder.append("LEFT OUTER JOIN QSYS2" + m_env.getSeparator()
        + "SYSTABLES T ON D.DNAME = T.TABLE_NAME AND D.DDBNAME = T.DBNAME ");

    try
    {
      selectStrBuilder.append("WHERE D.ONAME = "
          + m_view.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVIEWDEP.OBJECT_NAME));
      selectStrBuilder.append(" AND D.OSCHEMA = "
          + m_view.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVIEWDEP.OBJECT_SCHEMA) + " ");
    } catch (NameException e) {
        AcsLogUtil.logSevere(e);
    }

    // Functions
    selectStrBuilder.append("UNION ALL SELECT ");
    addDelimitedNameColumn(selectStrBuilder, "D.ONAME", AcsMriKeys_db.COLUMN_NAME);
    // For functions the specific name from SYSROUTINES fills the system name column; getDbObject
    // later parses it as an SQL identifier on its routine path instead of as a system identifier.
    addColumn(selectStrBuilder, "R.SPECNAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
    addDelimitedNameColumn(selectStrBuilder, "D.OSCHEMA", AcsMriKeys_db.COLUMN_SCHEMA);
    addColumn(selectStrBuilder, "'" + Utils.mri(AcsMriKeys_db.FUNCTION) + "'",
        AcsMriKeys_db.COLUMN_TYPE);
    addColumn(selectStrBuilder, "D.BCREATOR", AcsMriKeys_db.COLUMN_OWNER);
    addColumn(selectStrBuilder,
        "CASE WHEN R.LABEL IS NULL THEN '' ELSE TRIM(R.LABEL) END", AcsMriKeys_db.COLUMN_TEXT,
        true);

    selectStrBuilder.append("FROM QSYS2" + m_env.getSeparator() + "SYSVIEWDEP D ");
    selectStrBuilder.append("LEFT OUTER JOIN QSYS2" + m_env.getSeparator()
        + "SYSROUTINES R ON D.ONAME = R.RTNNAME AND D.OSCHEMA = R.RTNSCHEMA ");

    try
    {
      selectStrBuilder.append("WHERE D.DNAME = "
          + m_view.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVIEWDEP.VIEW_NAME));
      selectStrBuilder.append(" AND D.DDBNAME = "
          + m_view.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVIEWDEP.VIEW_SCHEMA) + " ");
      // The function, distinct type and global variable branches each repeat the view-as-dependent
      // filter and narrow OTYPE to a single object kind.
      selectStrBuilder.append(" AND D.OTYPE = 'FUNCTION' ");
    } catch (NameException e) {
        AcsLogUtil.logSevere(e);
    }

    // Distinct Types
    selectStrBuilder.append("UNION ALL SELECT ");
    addDelimitedNameColumn(selectStrBuilder, "D.ONAME", AcsMriKeys_db.COLUMN_NAME);
    addColumn(selectStrBuilder, "T.SYSTNAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
    addDelimitedNameColumn(selectStrBuilder, "D.OSCHEMA", AcsMriKeys_db.COLUMN_SCHEMA);
    addColumn(selectStrBuilder, "'" + Utils.mri(AcsMriKeys_db.DISTINCT_TYPE) + "'",
        AcsMriKeys_db.COLUMN_TYPE);
    addColumn(selectStrBuilder, "D.BCREATOR", AcsMriKeys_db.COLUMN_OWNER);
    addColumn(selectStrBuilder,
        "CASE WHEN T.LABEL IS NULL THEN '' ELSE TRIM(T.LABEL) END", AcsMriKeys_db.COLUMN_TEXT,
        true);

    selectStrBuilder.append("FROM QSYS2" + m_env.getSeparator() + "SYSVIEWDEP D ");
    selectStrBuilder.append("LEFT OUTER JOIN QSYS2" + m_env.getSeparator()
        + "SYSTYPES T ON D.ONAME = T.TYPENAME AND D.OSCHEMA = T.TYPESCHEMA ");

    try
    {
      selectStrBuilder.append("WHERE D.DNAME = "
          + m_view.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVIEWDEP.VIEW_NAME));
      selectStrBuilder.append(" AND D.DDBNAME = "
          + m_view.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVIEWDEP.VIEW_SCHEMA) + " ");
      selectStrBuilder.append(" AND D.OTYPE = 'TYPE' ");
    } catch (NameException e) {
        AcsLogUtil.logSevere(e);
    }

    // Global Variables
    selectStrBuilder.append("UNION ALL SELECT ");
    addDelimitedNameColumn(selectStrBuilder, "D.ONAME", AcsMriKeys_db.COLUMN_NAME);
    addColumn(selectStrBuilder, "V.SYSVNAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
    addDelimitedNameColumn(selectStrBuilder, "D.OSCHEMA", AcsMriKeys_db.COLUMN_SCHEMA);
    addColumn(selectStrBuilder,
        "'" + Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLE) + "'", AcsMriKeys_db.COLUMN_TYPE);

    addColumn(selectStrBuilder, "D.BCREATOR", AcsMriKeys_db.COLUMN_OWNER);
    addColumn(selectStrBuilder,
        "CASE WHEN V.LABEL IS NULL THEN '' ELSE TRIM(V.LABEL) END", AcsMriKeys_db.COLUMN_TEXT,
        true);

    selectStrBuilder.append("FROM QSYS2" + m_env.getSeparator() + "SYSVIEWDEP D ");
    selectStrBuilder.append("LEFT OUTER JOIN QSYS2" + m_env.getSeparator()
        + "SYSVARIABLES V ON D.ONAME = V.VARNAME AND D.OSCHEMA = V.VARSCHEMA ");

    try
    {
      selectStrBuilder.append("WHERE D.DNAME = "
          + m_view.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVIEWDEP.VIEW_NAME));
      selectStrBuilder.append(" AND D.DDBNAME = "
          + m_view.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVIEWDEP.VIEW_SCHEMA) + " ");
      selectStrBuilder.append(" AND D.OTYPE = 'VARIABLE' ");
    } catch (NameException e) {
        AcsLogUtil.logSevere(e);
    }

    // Alias for VIEW
    selectStrBuilder.append("UNION ALL SELECT ");
    // The alias branch reads SYSTABLES directly with no D alias and keeps rows whose TBNAME and
    // TBDBNAME match the view's name and schema.
    addDelimitedNameColumn(selectStrBuilder, "NAME", AcsMriKeys_db.COLUMN_NAME);
    addColumn(selectStrBuilder, "SYS_TNAME", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
    addDelimitedNameColumn(selectStrBuilder, "DBNAME", AcsMriKeys_db.COLUMN_SCHEMA);
    addColumn(selectStrBuilder,
        "'" + Utils.mri(AcsMriKeys_db.ALIAS_FOR_VIEW) + "'", AcsMriKeys_db.COLUMN_TYPE);
    addColumn(selectStrBuilder, "CREATOR", AcsMriKeys_db.COLUMN_OWNER);
    addColumn(selectStrBuilder, "CASE WHEN LABEL IS NULL THEN '' ELSE TRIM(LABEL) END",
        AcsMriKeys_db.COLUMN_TEXT, true);

    selectStrBuilder.append("FROM QSYS2" + m_env.getSeparator() + "SYSTABLES ");

    try
    {
      selectStrBuilder.append("WHERE TBNAME = "
          + m_view.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_NAME));
      selectStrBuilder.append(" AND TBDBNAME = "
          + m_view.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA) + " ");
    } catch (NameException e) {
        AcsLogUtil.logSevere(e);
    }

    // Event triggers
    selectStrBuilder.append("UNION ALL SELECT ");
    addDelimitedNameColumn(selectStrBuilder, "TRIGNAME", AcsMriKeys_db.COLUMN_NAME);
    // Trigger rows carry empty literals for system name and owner; the empty system name makes
    // getDbObject pass null for it.
    addColumn(selectStrBuilder, "''", AcsMriKeys_db.COLUMN_SYSTEM_NAME);
    addDelimitedNameColumn(selectStrBuilder, "TRIGSCHEMA", AcsMriKeys_db.COLUMN_SCHEMA);
    addColumn(selectStrBuilder, "'" + Utils.mri(AcsMriKeys_db.TRIGGER) + "'",
        AcsMriKeys_db.COLUMN_TYPE);
    addColumn(selectStrBuilder, "''", AcsMriKeys_db.COLUMN_OWNER);
    addColumn(selectStrBuilder, "CASE WHEN LABEL IS NULL THEN '' ELSE TRIM(LABEL) END",
        AcsMriKeys_db.COLUMN_TEXT, true);

    selectStrBuilder.append("FROM QSYS2" + m_env.getSeparator() + "SYSTRIGGER ");

    try
    {
      selectStrBuilder.append("WHERE TABNAME = "
          + m_view.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_TABLE));
          selectStrBuilder.append(" AND TABSCHEMA = "
              + m_view.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_SCHEMA) + " ");
    } catch (NameException e) {
        AcsLogUtil.logSevere(e);
    }

    // Appended after the final branch, so the ordering applies to the combined UNION ALL result.
    addOrderByClause(selectStrBuilder);

    // The complete SQL text is logged at fine level so the generated statement can be inspected.
    AcsLogUtil.logFine("View relations list query -> " + selectStrBuilder.toString());

    return selectStrBuilder.toString();
  }

  /**
   * Indexes of the columns in the list model
   *
   */
  private static final class Model
  {
    /**
     * Zero-based indexes into a model row, matching the select order name, system name, schema,
     * type, owner, text; owner at index 4 has no constant because getDbObject never reads it.
     */
    private static final int NAME_COLUMN = 0;
    private static final int SYSTEM_NAME_COLUMN = 1;
    private static final int SCHEMA_COLUMN = 2;
    private static final int TYPE_COLUMN = 3;
    private static final int TEXT_COLUMN = 5;
  }

  @Override
  public DbObject getDbObject(final int row)
  {
    // Stays null when no result table is loaded or a name cannot be parsed, so callers must handle
    // a null return.
    DbObject dbObject = null;

    if (m_rsTable != null)
    {
      try
      {
        final String displayString = (String)m_rsTable.getModelValueAt(row, Model.TYPE_COLUMN);

        // The localized type label is mapped back to a short type code; the codes FU and PR select
        // the routine path below.
        String tempType = DbObject.getTypeFromDisplayType(displayString);
        AcsLogUtil.logFine("Display type: " + displayString + "   DbObject type: " + tempType);

        // Name and schema come from the delimited name columns and are parsed as SQL identifiers
        // of the object management list origin.
        final SQLIdentifier dboName = NameFactory.createSQLIdentifier(
            (String)m_rsTable.getModelValueAt(row, Model.NAME_COLUMN),
            NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
        final SQLIdentifier dboSchema = NameFactory.createSQLIdentifier(
            (String)m_rsTable.getModelValueAt(row, Model.SCHEMA_COLUMN),
            NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
        final String sysName = (String)m_rsTable.getModelValueAt(row,
            Model.SYSTEM_NAME_COLUMN);
        // determine what type of object this is and instantiate it
        if ("FU".equals(tempType) || "PR".equals(tempType))
        {
          // For routines a non-empty system name, which is the specific name for function rows, is
          // parsed as an SQL identifier; a null or empty one passes null.
          dbObject = DbObjectFactory.createRoutine(dboName, dboSchema,
              AcsStringUtil.isNullOrEmptyString(sysName)
                  ? null
                  : NameFactory.createSQLIdentifier(
                      (String)m_rsTable.getModelValueAt(row, Model.SYSTEM_NAME_COLUMN),
                      NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER), null, tempType);
        }
        else
        {
          // All other types parse the system name as a system identifier; for example, a trigger
          // row's empty system name passes null.
          dbObject = DbObjectFactory.create(dboName, dboSchema,
              AcsStringUtil.isNullOrEmptyString(sysName)
                  ? null
                  : NameFactory.createSystemIdentifier(sysName,
                      NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER),
              null, tempType);

        }
        // Triggers on a view are INSTEAD OF triggers
        if (dbObject instanceof Trigger)
        {
          ((Trigger)dbObject).setTriggerTime("INSTEAD");
        }
        // Text sits at index 5, one past the unused owner column.
        dbObject.setText((String)m_rsTable.getModelValueAt(row, Model.TEXT_COLUMN));
      }
      catch (NameException e)
      {
        // A name that cannot be parsed is logged at info level, and the row yields null because
        // the failure happens before the object is created.
        AcsLogUtil.logInfo(e);
      }
    }

    return dbObject;
  }

}
