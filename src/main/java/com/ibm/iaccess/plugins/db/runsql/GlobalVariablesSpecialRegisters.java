/*
 * Shows a read-only, two-column table of the connection's global variables and special registers,
 * with a Refresh button beside it. Each refresh first installs a fresh, empty GVTableModel on the
 * event thread and then fills it, either on the calling thread or on a daemon pool thread, by
 * running SQL through the RunSqlScripts environment. Between steps the model checks that it is
 * still the table's model and unwinds with an exception once a newer refresh or a reset has
 * replaced it. Rows are gathered in a local list and swapped in on the event thread at the end.
 * The recorded header, variable and register row indexes then drive header styling and per-row
 * icons. A failure in one query is logged, and the remaining sections still load.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

@Copyright("Licensed Materials - Property of Acme Software\n5733-XJ1\n(C) Copyright Acme Software 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.\n")
public class GlobalVariablesSpecialRegisters extends AcsJPanel implements Constants {
  /**
   * Source of the database environment for every query.
   */
  private final RunSqlScripts m_rss;

  private AcsJTable     m_table;
  private JButton       m_refreshBtn;

  /**
   * Cleared whenever a new model is installed, so the first completed fill afterwards sizes the
   * columns to the loaded data. It is set back to true on the event thread.
   */
  private boolean       m_bColumnWidthsInitialized = false;

  public GlobalVariablesSpecialRegisters(RunSqlScripts runSqlScripts)
  {
    m_rss = runSqlScripts;
    initGUI();
  }

  private void initGUI()
  {
    GridBagLayout layout = new GridBagLayout();
    // A single row with two columns. The table column takes all extra width (weight 1.0, minimum
    // 100), while the button column keeps its 15-pixel minimum and never stretches.
    layout.rowWeights = new double[] {1.0};
    layout.rowHeights = new int[] {1};
    layout.columnWeights = new double[] {1.0, 0.0};
    layout.columnWidths = new int[] {100, 15};
    this.setLayout(layout);

    JScrollPane scrollPane = new JScrollPane();
    scrollPane.setBorder(BorderFactory.createLoweredBevelBorder());
    add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
    m_table = new AcsJTable();
    scrollPane.setViewportView(m_table);

    // The table starts with an empty model and shows no rows until refresh is called.
    m_table.setModel(new GVTableModel());
    // let the user select individual cells
    m_table.setCellSelectionEnabled(true);

    m_refreshBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH));
    add(m_refreshBtn, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    // The pre-action step disables the button. The action step then refreshes synchronously, so
    // the button is re-enabled only after loading has finished or stopped.
    m_refreshBtn.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {
      public void acsPreActionPerformed(java.awt.event.ActionEvent e)
      {
        enableRefresh(false);
      }
      public void acsActionPerformed(java.awt.event.ActionEvent e)
      {
        refresh(true);
        enableRefresh(true);
      }
    }, true)); 
  }

  /**
   * Posted to the event thread, so this can be called from any thread.
   */
  public void enableRefresh(final boolean bEnable)
  {
    AcsGuiUtils.runOnEDT(new Runnable() {

      @Override
      public void run()
      {
        m_refreshBtn.setEnabled(bEnable);
      }
    });
  }

  /**
   * Installing a new empty model makes any fill still running fail its next model check and stop
   * without publishing. The width flag is cleared at once, even though the model swap may run
   * later.
   */
  public void reset()
  {
    AcsGuiUtils.runOnEDT(new Runnable() {

      @Override
      public void run()
      {
        m_table.setModel(new GVTableModel());
      }
    });
    m_bColumnWidthsInitialized = false;
  }

  /**
   * With bSynchronous true, the queries run on the caller's thread; otherwise they run on a global
   * daemon pool thread. The new model is installed synchronously first, so its own checks see it
   * as current while any older fill sees a different model and stops.
   */
  public void refresh(boolean bSynchronous)
  {
    final GVTableModel model = new GVTableModel();
    AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
      @Override
      public void run()
      {
        m_table.setModel(model);
      }
    }, true);
    m_bColumnWidthsInitialized = false;

    Runnable runnable = new Runnable() {
      @Override
      public void run()
      {
        try {
          AcsTimeElapsedCalculator stopWatch = new AcsTimeElapsedCalculator();
          model.refresh();
          AcsLogUtil.logFine("Global variables refresh took " + stopWatch.timeSince());
        } catch (RunSqlScripts.NotConnectedException nce) {
          AcsLogUtil.logFine("No connection to refresh global variables and special registers");
          AcsLogUtil.logFine(nce);
        } catch (GVTableModel.NoLongerTheModelException nltme) {
          AcsLogUtil.logFine("Stopping because the model has changed");
        }

        // This event-thread step runs after success, no connection or replacement alike, applying
        // whatever header and row indexes this model recorded.
        AcsGuiUtils.runOnEDT(new Runnable() {
          @Override
          public void run()
          {
            if (!m_bColumnWidthsInitialized) {
              m_table.resizeColumnsBasedOnData();
              m_bColumnWidthsInitialized = true;
            }
            m_table.setHeaderRows(model.getHeaderRows());
            m_table.setRowIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("globalvariable16.gif"), model.getVariableRows());
            m_table.setRowIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("immutableproperty.gif"), model.getRegisterRows());
          }
        });
      }
    };
    if (bSynchronous) {
      runnable.run();
    } else {
      AcsThreadPool.runInGlobalDaemonPool(runnable);
    }
  }

  @Copyright("Licensed Materials - Property of Acme Software\n5733-XJ1\n(C) Copyright Acme Software 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.\n")
  private class GVTableModel extends AbstractTableModel {
    /**
     * Two display columns: name and value.
     */
    private final String columnNames[] = { Utils.mri(AcsMriKeys_db.COLUMN_NAME),
                                           Utils.mri(AcsMriKeys_db.COLUMN_VALUE) };
    /**
     * Replaced as a whole on the event thread when a fill completes and never edited in place, so
     * getValueAt always reads one complete list.
     */
    private ArrayList<Object[]> m_rows = new ArrayList<Object[]>();

    /**
     * Guards the built-in global variable statement within this model instance. It becomes true
     * only after that statement executes without error.
     */
    private boolean m_bBuiltInGlobalVariablesInitialized = false;

    /**
     * Row indexes into the published row list, one list per row kind. They are appended during the
     * fill, before the rows themselves are published.
     */
    private final ArrayList<Integer> m_headerRows = new ArrayList<Integer>();
    private final ArrayList<Integer> m_variableRows = new ArrayList<Integer>();
    private final ArrayList<Integer> m_registerRows = new ArrayList<Integer>();

    public GVTableModel()
    {
    }

    @Override
    public int getColumnCount()
    {
      return columnNames.length;
    }
    @Override
    public String getColumnName(int column)
    {
      return columnNames[column];
    }
    @Override
    public int getRowCount()
    {
      return m_rows.size();
    }
    @Override
    public boolean isCellEditable(int row, int column)
    {
      return false;
    }
    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
      return m_rows.get(rowIndex)[columnIndex];
    }

    public Integer[] getHeaderRows()
    {
      // Each getter returns a new array, so callers get a snapshot of the indexes.
      return m_headerRows.toArray(new Integer[0]);
    }

    public Integer[] getVariableRows()
    {
      return m_variableRows.toArray(new Integer[0]);
    }

    public Integer[] getRegisterRows()
    {
      return m_registerRows.toArray(new Integer[0]);
    }

    /**
     * Runs the built-in variable statement, then the global variable call, then the special
     * register query, checking before and after each JDBC step that this model is still current.
     * Example: with 2 variables and 3 registers, header rows are 0 and 3, variable rows 1 and 2,
     * and register rows 4 to 6.
     */
    public void refresh() throws RunSqlScripts.NotConnectedException, NoLongerTheModelException
    {
      ArrayList<Object[]> rows = new ArrayList<Object[]>();
      int nextRow = 0;

      validateStillCurrentModel();

      DBEnvironment env = m_rss.getEnvironment();
      env.setConnectionUsedForInternalStatements();

      Statement stmt = null;

      /*
       * Read the built-in global variables once, before the other
       * global variables and special registers.
       */
      if (!m_bBuiltInGlobalVariablesInitialized && env.atVRMOrHigher(V7R2M0)) {
        // Runs only on V7R2M0 or higher and only until it first succeeds for this model. A failure
        // is logged and the fill continues.
        try {
          String statement = "VALUES(SYSIBM.CLIENT_HOST, SYSIBM.CLIENT_IPADDR, SYSIBM.CLIENT_PORT," +
          		                     " SYSIBM.PACKAGE_NAME, SYSIBM.PACKAGE_SCHEMA, SYSIBM.PACKAGE_VERSION," +
          		                     " SYSIBM.ROUTINE_SCHEMA, SYSIBM.ROUTINE_SPECIFIC_NAME, SYSIBM.ROUTINE_TYPE)";
          AcsLogUtil.logFine("Built-in Global Variables --> " + statement);

          stmt = env.getConnection().createStatement();
          validateStillCurrentModel();

          /* The data returned by this statement is ignored. */
          stmt.execute(statement);
          // The flag is set only after execute returns and the model is still current.
          validateStillCurrentModel();
          m_bBuiltInGlobalVariablesInitialized = true;
        } catch (Exception e) {
          AcsLogUtil.logFine("Failed to retrieve built-in global variables");
          AcsLogUtil.logSevere(e);
        } finally {
          // The statement is closed on every path, including when a model check throws.
          Utils.closeStmt(stmt);
        }
      }

      /* Fetch the global variables. */
      validateStillCurrentModel();
      try {
        // The schema and procedure name are joined with the environment's separator.
        String statement = "CALL QSYS2" + env.getSeparator() + "RETURN_VARIABLE_VALUES()";
        AcsLogUtil.logFine("Global Variables --> " + statement);

        stmt = env.getConnection().createStatement();
        validateStillCurrentModel();
        stmt.execute(statement);
        ResultSet rs = stmt.getResultSet();
        boolean bHaveAddedHeader = false;
        // A missing result set or one with no rows adds no header, so the section is omitted
        // entirely.
        while (rs != null && rs.next()) {
          validateStillCurrentModel();

          // The section header is added just before the first data row and takes the next index.
          if (!bHaveAddedHeader) {
            m_headerRows.add(Integer.valueOf(nextRow++));
            rows.add(new Object[] { Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLES), "" });
            bHaveAddedHeader = true;
          }
          Object[] row = new Object[columnNames.length];

          String scName = rs.getString(1);
          // A null or empty schema yields null, and the name cell is then left as an empty string
          // rather than showing the variable name alone.
          SQLIdentifier schemaName = AcsStringUtil.isNullOrEmptyString(scName) ? null : NameFactory.createSQLIdentifier(scName, NameOrigin.QSYS2_RETURN_VARIABLE_VALUES.VARIABLE_SCHEMA);
          SQLIdentifier variableName = NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_RETURN_VARIABLE_VALUES.VARIABLE_NAME);
          row[0] = (schemaName == null) ? "" : (schemaName.toDisplay() + env.getSeparator() + variableName.toDisplay());
          // A SQL null value is displayed as the text <NULL>.
          row[1] = (rs.getString(3) == null) ? "<NULL>" : rs.getString(3);

          rows.add(row);
          m_variableRows.add(Integer.valueOf(nextRow++));
        }
      } catch (Exception e) {
        AcsLogUtil.logFine("Failed to retrieve global variables");
        AcsLogUtil.logSevere(e);
      } finally {
        Utils.closeStmt(stmt);
      }

      /* Use a SELECT statement to read the special registers. */
      validateStillCurrentModel();
      try {
        StringBuilder buffer = new StringBuilder();
        // Builds one VALUES list of (name, value) pairs. Each register is included only at or
        // above the release that the check names.
        buffer.append("SELECT * FROM (VALUES");
        if (env.atVRMOrHigher(V6R1M0)) {
          buffer.append("('CURRENT CLIENT_ACCTNG', CURRENT CLIENT_ACCTNG), ");
          buffer.append("('CURRENT CLIENT_APPLNAME', CURRENT CLIENT_APPLNAME), ");
          buffer.append("('CURRENT CLIENT_PROGRAMID', CURRENT CLIENT_PROGRAMID), ");
          buffer.append("('CURRENT CLIENT_USERID', CURRENT CLIENT_USERID), ");
          buffer.append("('CURRENT CLIENT_WRKSTNNAME', CURRENT CLIENT_WRKSTNNAME), ");
        }
        // Dates, times, timestamps and the timezone are cast to VARCHAR(128) so that every value
        // in the shared VALUE column is character data.
        buffer.append("('CURRENT DATE', CAST(CURRENT DATE AS VARCHAR(128))), ");
        buffer.append("('CURRENT DEBUG MODE', CURRENT DEBUG MODE), ");
        if (env.atVRMOrHigher(V6R1M0)) {
          buffer.append("('CURRENT DECFLOAT ROUNDING MODE', CURRENT DECFLOAT ROUNDING MODE), ");
        }
        buffer.append("('CURRENT DEGREE', CURRENT DEGREE), ");
        if (env.atVRMOrHigher(V7R1M0)) {
          buffer.append("('CURRENT IMPLICIT XMLPARSE OPTION', CURRENT IMPLICIT XMLPARSE OPTION), ");
        }
        buffer.append("('CURRENT PATH', CURRENT PATH), ");
        buffer.append("('CURRENT SCHEMA', CURRENT SCHEMA), ");
        buffer.append("('CURRENT SERVER', CURRENT SERVER), ");
        if (env.atVRMOrHigher(V7R3M0)) {
          buffer.append("('CURRENT TEMPORAL SYSTEM_TIME', CAST(CURRENT TEMPORAL SYSTEM_TIME AS VARCHAR(128))), ");
        }
        buffer.append("('CURRENT TIME', CAST(CURRENT TIME AS VARCHAR(128))), ");
        buffer.append("('CURRENT TIMESTAMP', CAST(CURRENT TIMESTAMP AS VARCHAR(128))), ");
        if (env.atVRMOrHigher(V7R2M0)) {
          buffer.append("('CURRENT USER', CURRENT USER), ");
        }
        buffer.append("('CURRENT TIMEZONE', CAST(CURRENT TIMEZONE AS VARCHAR(128))), ");
        buffer.append("('SESSION_USER', SESSION_USER), ");
        buffer.append("('SYSTEM_USER', SYSTEM_USER), ");
        // The last pair has no trailing comma, so any pair added after it needs one.
        buffer.append("('USER', USER) ");
        buffer.append(") AS REGISTERS(NAME, VALUE) ");
        AcsLogUtil.logFine("Special Registers --> " + buffer.toString());

        stmt = env.getConnection().createStatement();
        validateStillCurrentModel();
        ResultSet rs = stmt.executeQuery(buffer.toString());
        validateStillCurrentModel();
        boolean bHaveAddedHeader = false;
        // executeQuery always returns a result set here, so no null check is made, unlike the
        // variable section.
        while (rs.next()) {
          validateStillCurrentModel();

          if (!bHaveAddedHeader) {
            m_headerRows.add(Integer.valueOf(nextRow++));
            rows.add(new Object[] { Utils.mri(AcsMriKeys_db.SPECIAL_REGISTERS), "" });
            bHaveAddedHeader = true;
          }
          Object[] row = new Object[columnNames.length];
          row[0] = rs.getString(1);
          row[1] = (rs.getString(2) == null) ? "<NULL>" : rs.getString(2);
          rows.add(row);
          m_registerRows.add(Integer.valueOf(nextRow++));
        }
      } catch (Exception e) {
        AcsLogUtil.logFine("Failed to retrieve special registers");
        AcsLogUtil.logSevere(e);
      } finally {
        Utils.closeStmt(stmt);
      }

      // A fill replaced after the last query never publishes its rows.
      validateStillCurrentModel();
      /* Getting here means we weren't interrupted in the middle of a refresh */
      final ArrayList<Object[]> finalRows = rows;
      AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
        @Override
        public void run()
        {
          // The swap and change notification happen together on the event thread, so the table
          // repaints against the new list.
          m_rows = finalRows;
          fireTableDataChanged();
        }
      }, true);
    }

    @Copyright("Licensed Materials - Property of Acme Software\n5733-XJ1\n(C) Copyright Acme Software 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.\n")
    private class NoLongerTheModelException extends AcsException
    {
      protected NoLongerTheModelException()
      {
        super("This is no longer the active model");
      }
    }

    /**
     * Compares by identity with the table's current model; any other model, including a newer
     * GVTableModel, counts as replaced.
     */
    private void validateStillCurrentModel() throws NoLongerTheModelException
    {
      if (m_table.getModel() != this) {
        throw new NoLongerTheModelException();
      }
    }
  }
}
