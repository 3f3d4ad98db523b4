package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJTableResultSet;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.JTable;

public abstract class AbstractList implements Constants, ActionListener
{
  public static enum Alignment
  {
    LEADING(javax.swing.SwingConstants.LEADING),
    TRAILING(javax.swing.SwingConstants.TRAILING),
    CENTER(javax.swing.SwingConstants.CENTER);
    
    private final int value;
    
    private Alignment(int alignment)
    {
      value = alignment;
    }
    
    public int getValue()
    {
      return value;
    }
  }
  
  public static interface FilteredList
  {
    public abstract boolean isFiltered();
    
    public abstract boolean showIncludeDialog(Component parent);
  }
  
  /**
   * This is the SQL literal of two single quotes, not an empty Java string.
   */
  protected static final String EMPTY_STRING = "''";
  protected String m_stickyColumnsId = null;
  protected DbActionHandler m_actionHandler;
  protected DBEnvironment   m_env;
  protected AcsResultSetTable m_rsTable;
  private final Object m_loadLock = new Object();
  
  protected boolean m_bRefreshAffectsTree = false;
  protected boolean m_bIncludeSupported = false;
  protected boolean m_bSortSupported = true;
  /**
   * Starts with one default sort column, so ORDER BY has at least one entry until setSorting
   * changes it.
   */
  protected SortColumn[]  m_sortColumns = { new SortColumn() };
  protected Hashtable<Integer,String[]> m_sortOverrides = new Hashtable<Integer,String[]>();
  protected Map<Integer,Integer> m_alignmentOverrides = null;

  protected String m_dateFormat;
  protected String m_dateTimeFormat;
  
  protected AbstractList(DBEnvironment env)
  {
	  m_env = env;
    m_dateTimeFormat = Utils.getDb2VarcharDateTimeFormat(m_env);
    
    // m_dateFormat is just the date portion of m_dateTimeFormat
    // It's formatted the same way as m_dateTimeFormat, minus the space + time portion
    m_dateFormat = m_dateTimeFormat.split(" ")[0];
  }

  protected AbstractList(DBEnvironment env, DbActionHandler actionHandler)
  {
    this(env);
    m_actionHandler = actionHandler;
  }
    
  protected abstract DbObject getDbObject(int row);
  
  /**
   * Gets the ResultSet for this list.
   * 
   * @return the resultset to use for generating the list.
   * @throws Exception if the result set cannot be produced
   */
  protected abstract ResultSet getResultSet() throws Exception;
  
  protected void setParent(Component comp)
  {
    // Without an action handler this does nothing.
    if (null != m_actionHandler)
    {
       m_actionHandler.setParent(comp);
    }
  }
  
  protected void setResultSetTable(AcsResultSetTable rsTable)
  {
    m_rsTable = rsTable;
    // The sticky id is applied only here, so m_stickyColumnsId must be set before this call. An
    // empty id or a null table skips it.
    if ( AcsStringUtil.isValidNonEmptyString(m_stickyColumnsId) && m_rsTable != null)
    {
       m_rsTable.setStickyColumnsId(m_stickyColumnsId);
    }
  }

  protected void close()
  {
    AcsGuiUtils.runOffEDT(new Runnable()
    {
      public static final String COPYRIGHT =
          "Licensed Materials - Property of Sample Vendor\n"
              + "5733-XJ1\n"
              + "(C) Copyright Sample Vendor 2012, 2017.\n"
              + "All Rights Reserved.\n"
              + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n";

      @Override
      public void run()
      {
        m_rsTable.cleanup();
      }
    });
  }
  
  public void showCustomizeColumnsDialog()
  {
    if (null != m_rsTable)
    {
      m_rsTable.showCustomizeColumnsDialog();
    }
  }
  
  protected synchronized void loadData()
  {
    if (null == m_rsTable)
    {
      return;
    }
    
    AcsGuiUtils.runOffEDT(new Runnable()
    {
      @Override
      public void run()
      {
        // One load of the list at a time: two at once (Include… OK loads it twice) mixed their models.
        synchronized (m_loadLock)
        {
          try
          {
            // Any earlier load is cancelled and the busy icon shown before the new result set
            // replaces it. Sorting is applied only after the rows are set.
            m_rsTable.cancel();
            m_rsTable.resetToBusyIcon();
            m_rsTable.setResultSet(getResultSet(), true, m_alignmentOverrides);
            
            if (isSortSupported())
            {
              Utils.applySortColumnsToResultSetTable(m_rsTable, getSorting());
            }
          }
          catch (Exception e)
          {
            AcsLogUtil.logSevere(e);
            
            try
            {
              // On failure an empty result set replaces the old rows, so stale data is not left
              // showing. A second failure here is only logged, and the user still sees the original
              // error.
              m_rsTable.setResultSet(new AcsJTableResultSet(new JTable(), ""), true);
            }
            catch (Exception ex2)
            {
              AcsLogUtil.logFine(ex2);
            }
            
            AcsMsgUtil.msg(m_rsTable, e);
          }
        }
      }
    });
  }
  
  protected DbActionHandler.DbAction getDefaultAction()
  {
    return (null == m_actionHandler) ? null : m_actionHandler.getDefaultAction();
  }
  
  public AcsJPopupMenu getPopupMenu()
  {
    if (null != m_actionHandler)
    {
      return m_actionHandler.getPopupMenu(this, getSelectedObjects());
    }

    AcsLogUtil.logFine("No action handler set for " + getClass().getSimpleName() + "!");
    return null;
  }

  @Override
  public void actionPerformed(final ActionEvent e)
  {     
    AcsGuiUtils.runOffEDT(new Runnable()
    {
      @Override
      public void run()
      {
        if (null != m_actionHandler)
        {
          // Pull the action out of the source
          final DbActionHandler.DbAction action = DbActionHandler.getAction(e.getSource());
          // Pull out the selected objects
          final DbObjectList list = getSelectedObjects();

          new AcsPleaseWaitDialog(m_rsTable, true, new Runnable()
          {
            @Override
            public void run()
            {
              // An unhandled action is only logged. The user is not told.
              if (!m_actionHandler.handleAction(action, list))
              {
                String items = (null == list) ? null : list.getQualifiedDisplayNames(m_env).toString();
                AcsLogUtil.logFine("Action [" + action.getText() + "] not handled for items " + items);
              }
            }
          }, true).run();
        }
        else
        {
          AcsLogUtil.logFine("No action handler set for " + AbstractList.this.getClass().getSimpleName() + "!");
        }
      }
    });
  }
  
  protected boolean isIncludeSupported()
  {
    // lists implementing FilteredList support the Include action
    return m_bIncludeSupported || this instanceof FilteredList;
  }

  /** Lists without an include filter show no dialog; returns true when the filter changed. */
  public boolean showIncludeDialog(Component parent)
  {
    return false;
  }

  /** Runs a list query; the values replace its parameter markers in order. */
  protected ResultSet executeListQuery(String sql, Object... values) throws SQLException
  {
    AcsLogUtil.logFine(getClass().getSimpleName() + " query -> " + sql);
    PreparedStatement stmt = m_env.getConnection().prepareStatement(sql);
    for (int i = 0; i < values.length; i++)
    {
      stmt.setObject(i + 1, values[i]);
    }
    return stmt.executeQuery();
  }
  
  protected boolean isFiltered()
  {
    // true when this is a FilteredList that currently has a filter in effect
    return this instanceof FilteredList && ((FilteredList)this).isFiltered();
  }
  
  protected boolean isSortSupported()
  {
    return m_bSortSupported;
  }
  
  protected boolean doesRefreshAffectTree()
  {
    return m_bRefreshAffectsTree;
  }
  
  protected void setSorting(SortColumn... columns)
  {
    // null resets to a single default sort column
    m_sortColumns = (columns == null) ? new SortColumn[] { new SortColumn() } : columns;
  }
  
  protected SortColumn[] getSorting()
  {
    return m_sortColumns;
  }
  
  /**
   * Add a sort override to the list.  This overrides the default column index based sorting.
   * 
   * @param columnIndex This is the column number (column 1 sorts by the leftmost column)
   * @param columnNames These arguments represent database column names to use if the given column is selected
   */
  protected void addSortOverride(int columnIndex, String... columnNames)
  {
    if (columnIndex < 1 || columnNames == null || columnNames.length == 0 || !AcsStringUtil.isAllValidNonEmptyStrings(columnNames))
    {
      AcsLogUtil.logFine("Invalid sort override" + columnNames);
    }
    else
    {
      // Index 1 is the leftmost column. Adding the same index again replaces the earlier names,
      // and an invalid override is only logged.
      m_sortOverrides.put(columnIndex, columnNames);
    }
  }

  /**
   * Overrides the alignment used for the given column when the result set is shown.
   * 
   * @param columnIndex the column number, starting at 1
   * @param alignment the alignment to use for that column
   */
  protected void addAlignmentOverride(int columnIndex, Alignment alignment)
  {
    if (columnIndex < 1 || alignment == null)
    {
      AcsLogUtil.logFine("Invalid alignment override: column=" + columnIndex + " alignment=" + alignment);
    }
    else
    {
      if (m_alignmentOverrides == null)
      {
        // Created on first use. It stays null until a valid override is added, and loadData passes
        // it as is.
        m_alignmentOverrides = new Hashtable<Integer,Integer>();
      }
      // Stores the SwingConstants value, e.g. TRAILING, keyed by the 1-based column.
      m_alignmentOverrides.put(columnIndex, alignment.getValue());
    }
  }
  
  protected DbObjectList getSelectedObjects()
  {
    DbObjectList list = new DbObjectList();
    
    if (null != m_rsTable)
    {
      int[] rows = m_rsTable.getTable().getSelectedRows();
      
      for (int i : rows)
      {
        // A null object is logged and still added, so the returned list may hold nulls. It is
        // empty when no table is set or nothing is selected.
        DbObject object = getDbObject(i);
        
        AcsLogUtil.logFine((null==object) ? "Selected object is null!" : 
                    "Selected object: " + object.getQualifiedDisplayName(m_env) + "\tType: " + object.getType() + "\tClass: " + object.getClass());

        list.add(object);
      }
    }
    
    return list;
  }

  /** The SQL name in a row's column, as the list queries give it (delimited where needed). */
  protected SQLIdentifier sqlNameAt(int row, int column) throws NameException
  {
    return NameFactory.createSQLIdentifier((String) m_rsTable.getModelValueAt(row, column), NameOrigin.OBJECT_MANAGEMENT_LIST.SQL_IDENTIFIER);
  }

  protected SystemIdentifier systemNameAt(int row, int column) throws NameException
  {
    return NameFactory.createSystemIdentifier((String) m_rsTable.getModelValueAt(row, column), NameOrigin.OBJECT_MANAGEMENT_LIST.SYSTEM_IDENTIFIER);
  }

  protected String stringAt(int row, int column)
  {
    Object value = m_rsTable.getModelValueAt(row, column);
    return value == null ? null : value.toString().trim();
  }

  protected void addOrderByClause(StringBuilder sql)
  {
    if (isSortSupported()&& sql != null)
    {
      // No space is added before ORDER BY, so the caller's SQL must already end in one. Nothing is
      // appended when sorting is unsupported or sql is null.
      StringBuilder orderBy = new StringBuilder("ORDER BY ");
      
      for (int i = 0; i < m_sortColumns.length; i++)
      {
        if (i > 0)
        {
          orderBy.append(", ");
        }
        
        SortColumn column = m_sortColumns[i];
        // An override replaces the numeric position for that sort column, and every listed name
        // gets the same ASC or DESC. For example, sorting by column 1 descending and column 3
        // ascending, with 3 overridden to {"A","B"}, gives "ORDER BY 1 DESC, A ASC, B ASC".
        String[] columnNames = m_sortOverrides.get(column.getIndex());
        boolean bDefaultColumnIndex = true;
        if (columnNames != null)
        {
          for (int cNameIndex = 0; cNameIndex < columnNames.length; cNameIndex++ )
          {
            String columnName = columnNames[cNameIndex];
            if (AcsStringUtil.isValidNonEmptyString(columnName))
            {
              bDefaultColumnIndex = false;
              if (cNameIndex > 0)
                orderBy.append(", ");
              orderBy.append(columnName + " " + (column.isAscending() ? "ASC" : "DESC"));
            }
          }
        }
  
        if (bDefaultColumnIndex)
        {
          // Without an override the 1-based column position is used, e.g. "2 ASC", so it follows
          // the order of the SELECT list.
          orderBy.append((column.getIndex()) + " " + (column.isAscending() ? "ASC" : "DESC"));
        }
      }
      
      sql.append(orderBy);
    }
  }

  protected static void addColumn(StringBuilder sql, String column, String mriKey)
  {
    addColumn(sql, column, mriKey, false);
  }

  /**
   * Adds a column (with optional mri key) to the SQL builder.
   * 
   * @param sql the sql builder to add the column to
   * @param column the column expression, appended as given
   * @param mriKey the mri key to the column's friendly name
   * @param excludeComma specifies whether to omit the trailing comma. Pass 'true'
   *                     for this parameter when it's the last column.
   */
  protected static void addColumn(StringBuilder sql, String column, String mriKey, boolean excludeComma)
  {
    if (null == sql)
    {
      return;
    }
    
    sql.append(column);

    if (AcsStringUtil.isValidNonEmptyString(mriKey))
    {
      // The translated text becomes a double-quoted column alias, e.g. addColumn(sql, "X", key)
      // appends X "Name", then a space.
      sql.append(" \"" + Utils.mri(mriKey) + "\"");
    }
    
    // Every column ends with a space, and all but the last with a comma first. Pass excludeComma
    // for the last column so FROM does not follow a comma.
    if (!excludeComma) sql.append(",");
    sql.append(" ");
  }
 
  /**
   * Adds a column (with optional mri key) to the SQL builder,
   * wrapping the column in QSYS2.DELIMIT_NAME.
   */
  protected static void addDelimitedNameColumn(StringBuilder sql, String column, String mriKey)
  {
    addColumn(sql, delimitName(column), mriKey);
  }
  
  protected static String delimitName(String name)
  {
    // The name is inserted unquoted, so it must already be a valid SQL expression.
    return "QSYS2.DELIMIT_NAME(" + name + ")";
  }

 
  protected static void addYesNoColumn(StringBuilder sql, String column, boolean useShortForm, String mriKey)
  {
    addYesNoColumn(sql, column, useShortForm, mriKey, false);
  }
  
  /** The CASE expression that shows a Y/N (or YES/NO) column as the translated Yes and No. */
  protected static String buildYesNoCase(String column, boolean useShortForm)
  {
    return "CASE " + column + " WHEN '" + (useShortForm ? "Y" : "YES") + "' THEN " + Utils.mriAsSqlLiteral(CwbMriKeys_cwbmsg.CWB_MSG_YES)
         + " WHEN '" + (useShortForm ? "N" : "NO") + "' THEN " + Utils.mriAsSqlLiteral(CwbMriKeys_cwbmsg.CWB_MSG_NO) + " ELSE " + column + " END";
  }

  protected static void addYesNoColumn(StringBuilder sql, String column, boolean useShortForm, String mriKey, boolean excludeComma)
  {
    StringBuilder field = new StringBuilder(250);
      
    field.append("CASE " + column + " ");
    // With useShortForm, 'Y' and 'N' are matched, otherwise 'YES' and 'NO'. Any other value passes
    // through unchanged by the ELSE branch.
    field.append("WHEN '" + ((useShortForm) ? "Y" : "YES") + "' THEN '"+ Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES)+"'" + " ");
    field.append("WHEN '" + ((useShortForm) ? "N" : "NO") + "' THEN '"+ Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_NO)+ "'" + " ");
    field.append("ELSE " + column + " END");

    addColumn(sql, field.toString(), mriKey, excludeComma);
  }
  
  protected String formatDateColumn(String baseColumn)
  {
    return varcharFormat(baseColumn, m_dateFormat);
  }
  
  protected String formatDateTimeColumn(String baseColumn)
  {
    return varcharFormat(baseColumn, m_dateTimeFormat);
  }
  
  protected String formatNumericColumn(String baseColumn)
  {
    // digits with group separators, surrounding blanks trimmed
    return "TRIM(" + varcharFormat(baseColumn, "999G999G999G999G999") + ")";
  }
  
  private static String varcharFormat(String baseColumn, String format)
  {
    // For example, ("C", "999G999G999G999G999") gives VARCHAR_FORMAT(C, '999G999G999G999G999').
    return "VARCHAR_FORMAT(" + baseColumn + "," + " " + "'" + format + "'" + ")";
  }
}
