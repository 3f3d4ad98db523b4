package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.ColumnMask;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;

import java.awt.Component;
import java.sql.ResultSet;

/**
 * Displays a list of all the Column Masks in a particular schema.
 */

public class ColumnMaskList extends AbstractSchemaScopedList
{
  //------------------------------------------------------------------------
  // Class static members
  //------------------------------------------------------------------------

  /** Query constants. */
  private static final class Query
  {
    /**
     * Query column numbers are 1-based positions in the select list: CREATEDTS is the seventh
     * column and ALTERDTS the eighth.
     */
    private static final int DATE_CREATED_COLUMN = 7;
    private static final int LAST_ALTERED_COLUMN = 8;
  }

  //------------------------------------------------------------------------
  // Constructors and Initialization
  //------------------------------------------------------------------------

  /**
   * Constructor.
   *   @param e environment information for new view
   *   @param s the schema scope for the list
   */
  public ColumnMaskList( DBEnvironment e, Schema s)
  {
    super( e, s);

    m_actionHandler = new ColumnMaskActions(m_env);

    m_stickyColumnsId = this.getClass().getCanonicalName();

    // The displayed date columns are formatted expressions, so sorting is mapped to the raw
    // CREATEDTS and ALTERDTS columns.
    addSortOverride( Query.DATE_CREATED_COLUMN, "CREATEDTS");
    addSortOverride( Query.LAST_ALTERED_COLUMN, "ALTERDTS");
  }

  //------------------------------------------------------------------------
  // Methods implemented from superclass
  //------------------------------------------------------------------------

  /**
   * Obtain the result set that will back this view.
   *   @return column mask column/row information
   */
  protected ResultSet getResultSet() throws Exception
  {
    return m_env.getConnection().createStatement().executeQuery( getQuery());
  }

  /**
   * Get the list query.
   *   @return SQL query for column mask list
   */
  private String getQuery()
  {
    StringBuilder query = new StringBuilder( 250);

    query.append( "SELECT "); // $NON-NLS-1$

    addDelimitedNameColumn( query, "NAME",             AcsMriKeys_db.COLUMN_NAME);             //$NON-NLS-2$
    addDelimitedNameColumn( query, "TBSCHEMA",         "Table Schema");                        //$NON-NLS-3$
    addDelimitedNameColumn( query, "TBNAME",           AcsMriKeys_db.TABLE_NAME);              //$NON-NLS-4$
    addDelimitedNameColumn( query, "COLNAME",          AcsMriKeys_db.COLUMN_COLUMN_NAME);      //$NON-NLS-5$
    addYesNoColumn(         query, "ENABLE",          true, AcsMriKeys_db.ENABLED);           //$NON-NLS-6$
    addColumn(              query, "CREATOR",          AcsMriKeys_db.COLUMN_OWNER);            //$NON-NLS-7$
    addColumn(              query, formatDateTimeColumn( "CREATEDTS"), AcsMriKeys_db.COLUMN_DATE_CREATED);  //$NON-NLS-8$
    addColumn(              query, formatDateTimeColumn( "ALTERDTS"),  AcsMriKeys_db.COLUMN_LAST_ALTERED); //$NON-NLS-9$

    // A null LABEL becomes an empty string, so the text read back in getDbObject is never null.
    addColumn( query, "CASE WHEN LABEL IS NULL THEN '' ELSE TRIM(LABEL) END", AcsMriKeys_db.COLUMN_TEXT, true);

    // The schema separator comes from the environment, so the qualified catalog name follows the
    // connection's naming convention.
    query.append( "FROM QSYS2" + m_env.getSeparator() + "SYSCONTROLS ");

    query.append( "WHERE "); //$NON-NLS-1$

    try
    {
      // The trailing AND is appended only when the schema literal is built. If a NameException
      // occurs, the query still reads "WHERE CONTROL_TYPE = 'M'", but it is no longer limited to
      // this schema.
      query.append( "SCHEMA = "          + getSchemaName().toSqlLiteralData( NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA) + " AND "); //$NON-NLS-1$ //$NON-NLS-2$
    }
    catch( NameException e)
    {
      AcsLogUtil.logSevere( e);
    }
    // Only SYSCONTROLS rows of control type 'M' are listed.
    query.append( "CONTROL_TYPE = 'M' ");                    //$NON-NLS-1$
    addOrderByClause( query);

    AcsLogUtil.logFine( "Column Mask list query -> " + query.toString()); //$NON-NLS-1$

    return query.toString();
  }

  /**
   * This list has no include dialog, so false is always returned.
   */
  public boolean showIncludeDialog(Component parent)
  {
    return false;
  }

  /** The columns in the result set model. */
  private static final class Model
  {
    /**
     * Model indexes are 0-based and must stay in step with the select order in getQuery.
     * TEXT_COLUMN 8 is the LABEL expression, the ninth selected column.
     */
    private static final int NAME_COLUMN           = 0;
    private static final int TABLE_SCHEMA_COLUMN   = 1;
    private static final int TABLE_NAME_COLUMN     = 2;
    private static final int TEXT_COLUMN           = 8;
  }

  /**
   * Build a column mask object represented by the specified table/cell.
   *
   *   @param row the selected row
   *
   *   @return the column mask object
   */
  public DbObject getDbObject( int row)
  {
    ColumnMask cm = null;

    if( m_rsTable != null)
    {
      try
      {
        SQLIdentifier name = NameFactory.createSQLIdentifier( (String) m_rsTable.getModelValueAt( row, Model.NAME_COLUMN),         NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
        SQLIdentifier tbs  = NameFactory.createSQLIdentifier( (String) m_rsTable.getModelValueAt( row, Model.TABLE_SCHEMA_COLUMN), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
        SQLIdentifier tbn  = NameFactory.createSQLIdentifier( (String) m_rsTable.getModelValueAt( row, Model.TABLE_NAME_COLUMN),   NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);

        // The mask itself is placed in the listed schema. The table schema comes from the row and
        // may be a different schema.
        cm = DbObjectFactory.createColumnMask( name, m_schema.getName(), null, m_schema.getSystemName());

        cm.setTableSchema( tbs);
        cm.setTableName( tbn);
        cm.setText( (String) m_rsTable.getModelValueAt( row, Model.TEXT_COLUMN));
        cm.setAsp( m_schema.getAsp());
      }
      catch( NameException e)
      {
        AcsLogUtil.logInfo( e);
      }
    }

    // Null is returned when there is no table or any name in the row fails to parse.
    return cm;
  }
}
