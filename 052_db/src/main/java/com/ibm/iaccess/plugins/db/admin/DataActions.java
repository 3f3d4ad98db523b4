/*
 * Builds the popup menu and carries out the data actions (view, clear, copy, initialize,
 * reorganize) on selected aliases, tables, table partitions and views. handleAction splits the
 * selection by type and passes each group to a typed method. view opens a result set window on a
 * SELECT of the object, reaching a partition through a temporary alias in QTEMP. clear, initialize
 * and copy build CL commands (CLRPFM, INZPFM, CPYF) from the object's system schema and name and
 * prompt them before running, and reorganize opens a TableReorganize dialog per object.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.as400.access.AS400JDBCCallableStatement;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JPopupMenu;

/**
 * Actions on alias, file, and partition objects that deal with the data of the
 * object.
 * 
 */
public class DataActions extends DbActionHandler implements Constants {

  /**
   * Each constant holds a message key that getText resolves to the menu text through Utils.mri,
   * and each names DataActions as its handler class.
   */
  public static enum DataAction implements DbAction {
    VIEW(AcsMriKeys_db.MENUITEM_VIEW),
    EDIT(AcsMriKeys_db.MENUITEM_EDIT),
    CLEAR(AcsMriKeys_db.MENUITEM_CLEAR),
    COPY(AcsMriKeys_db.MENUITEM_COPY),
    EXPORT(AcsMriKeys_db.MENUITEM_EXPORT),
    IMPORT(AcsMriKeys_db.MENUITEM_IMPORT),
    INITIALIZE(AcsMriKeys_db.MENUITEM_INITIALIZE),
    REORGANIZE(AcsMriKeys_db.MENUITEM_REORGANIZE);

    private final String mriKey;

    private DataAction(final String mriKey) {
      this.mriKey = mriKey;
    }

    @Override
    public String getText() {
      return Utils.mri(mriKey);
    }

    @Override
    public Class<DataActions> getActionHandler() {
      return DataActions.class;
    }
  }

  public DataActions(final DBEnvironment env) {
    super(env);
  }

  @Override
  public AcsJPopupMenu getPopupMenu(final ActionListener listener, final DbObjectList selectedObjects) {
    AcsJPopupMenu pm = new AcsJPopupMenu();

    pm.add(createMenuItem(DataAction.VIEW, listener));
    pm.add(new JPopupMenu.Separator());

    pm.add(createMenuItem(DataAction.CLEAR, listener));
    pm.add(createMenuItem(DataAction.COPY, listener));
    pm.add(createMenuItem(DataAction.INITIALIZE, listener));
    pm.add(createMenuItem(DataAction.REORGANIZE, listener));

    return pm;
  }

  @Override
  public DbAction getDefaultAction() {
    return DataAction.VIEW;
  }

  @Override
  public boolean handleAction(final DbAction action, final DbObjectList selectedObjects) {
    // Actions of another handler, or a selection that fails isValidList, give false so that the
    // caller knows nothing was done here.
    if (!(action instanceof DataAction) || !isValidList(selectedObjects)) {
      return false;
    }

    // Each case filters the selection with getAllOfType and calls the typed method once per type;
    // the generic bounds decide the types, so clear, initialize and reorganize get tables and
    // partitions while view and copy also get aliases and views.
    switch ((DataAction)action) {
      case CLEAR:
        clear(selectedObjects.getAllOfType(Table.class));
        clear(selectedObjects.getAllOfType(TablePartition.class));
        break;
      case COPY:
        copy(selectedObjects.getAllOfType(Alias.class));
        copy(selectedObjects.getAllOfType(Table.class));
        copy(selectedObjects.getAllOfType(TablePartition.class));
        copy(selectedObjects.getAllOfType(View.class));
        break;
      case INITIALIZE:
        initialize(selectedObjects.getAllOfType(Table.class));
        initialize(selectedObjects.getAllOfType(TablePartition.class));
        break;
      case REORGANIZE:
        reorganize(selectedObjects.getAllOfType(Table.class));
        reorganize(selectedObjects.getAllOfType(TablePartition.class));
        break;
      case VIEW:
        view(selectedObjects.getAllOfType(Alias.class));
        view(selectedObjects.getAllOfType(Table.class));
        view(selectedObjects.getAllOfType(TablePartition.class));
        view(selectedObjects.getAllOfType(View.class));
        break;
      default:
        AcsMsgUtil.msg(m_parent, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText()
            + " not yet implemented")});
        break;
    }

    // The return value comes from the base class's actionHandled, not from the outcome of the
    // individual actions.
    return actionHandled(action, selectedObjects);
  }

  /**
   * Opens one result set window per object, titled with the object's qualified display name and
   * the system and database from the environment.
   */
  public <T extends DbObject & DbObject.Queryable> void view(final T... objects) {
    for (DbObject object : objects) {
      DbObject databaseObject = null;
      String objectReference = null;

      if (object instanceof TablePartition) {
        // A partition is viewed through a temporary alias in QTEMP
        TablePartition partition = (TablePartition)object;
        Table tableObject = partition.getTableObject();
        // The alias gets a newly generated unique system name in QTEMP, so viewing several
        // partitions, or the same one twice, does not reuse an alias name.
        objectReference = NameTools.formatObjectNameForSQL(NameTools.generateUniqueSystemIdentifier(), NameConstants.QTEMP, m_env);
        StringBuilder aliasCreationStatement = new StringBuilder();
        aliasCreationStatement.append("CREATE ALIAS " + objectReference + " FOR ");
        aliasCreationStatement.append(NameTools.formatObjectNameForSQL(tableObject.getName(), tableObject.getSchema(), m_env));
        // The partition name in parentheses after the table restricts the alias to that one
        // partition, for example CREATE ALIAS QTEMP.<generated> FOR MYLIB.MYTABLE(PART1).
        aliasCreationStatement.append("(" + partition.getName().toSqlObjectReference() + ")");
        Statement stmt = null;
        try {
          AcsLogUtil.logFine("Create alias for table partition: " + aliasCreationStatement);
          stmt = m_env.getConnection().createStatement();
          stmt.execute(aliasCreationStatement.toString());
        }
        catch (Exception e) {
          // A failed CREATE ALIAS is only logged; the SELECT below still runs against the alias
          // name, and any resulting SQL error is reported by the viewer's refresher.
          AcsLogUtil.logSevere(e);
        }
        finally {
          // The statement is closed whether or not the alias was created.
          Utils.closeStmt(stmt);
        }
      }
      else {
        objectReference = NameTools.formatObjectNameForSQL(object.getName(), object.getSchema(), m_env);
      }

      resultSetViewer("SELECT * FROM " + objectReference, Utils.mri(AcsMriKeys_db.TITLE_CONTENTS,
          object.getQualifiedDisplayName(m_env),
          m_env.getSystemAndDBForPanelTitle()), m_env, m_parent, null, null);
    }
  }

  /**
   * Opens a result set window for any query. The refresher reruns the query each time the window
   * asks for data, double-clicking a row toggles word-wrapped row height, and closing the window
   * by either route cleans up the table and then runs runOnClose if it is given.
   */
  public static void resultSetViewer(final String query, final String title, final DBEnvironment env, final Component parent, final Component focusComp, final Runnable runOnClose) {
    final AcsResultSetTable rst = new AcsResultSetTable();
    final Runnable closer;
    final AcsResultSetWindow rsw;
    AcsResultSetWindow.RefreshedResultSetGetter refresher = new AcsResultSetWindow.RefreshedResultSetGetter() {
      @Override
      public ResultSet getRefreshResultSet() throws AcsException {
        // get the contents of a table/view/whatnot
        try {
          AcsLogUtil.logFine("ResultSet Viewer Statement: " + query);
          // A scroll-insensitive, read-only result set lets the table move freely through the rows
          // without holding update locks.
          return ((AS400JDBCCallableStatement)env.getConnection().prepareCall(query,
              ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)).executeQuery();
        }
        catch (SQLException sqle) {
          AcsLogUtil.logFine(sqle);
          // The SQL state, error code and message are shown relative to the table, and the error
          // is then rethrown wrapped in HideWindowException.
          AcsMsgUtil.msg(rst, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
              Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR, sqle.getSQLState(), Integer.valueOf(sqle.getErrorCode()), sqle.getMessage()))});
          throw new HideWindowException(sqle);
        }
      }
    };
    rsw = new AcsResultSetWindow(parent, title, rst, true, focusComp, refresher, null);
    rsw.getTable().getTable().addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(final MouseEvent e) {
        // Clicks already consumed elsewhere and anything but double-clicks are ignored.
        if (e.isConsumed()) {
          return;
        }
        if (e.getClickCount() != 2) {
          return;
        }
        int row = rsw.getTable().getTable().getSelectedRow();
        // A negative row means no row is selected, so nothing is toggled.
        if (0 <= row) {
          rsw.getTable().getTable().toggleRowHeightForWordWrap(row);
        }
      }
    });
    rsw.getTable().getTable().setCellSelectionEnabled(true);
    // The same closer serves both the window-closing event and the window's close listener; it
    // runs off the event dispatch thread, and the table's cleanup always comes before the caller's
    // callback.
    closer = new Runnable() {
      @Override
      public void run() {
        rsw.getTable().cleanup();
        if (null != runOnClose) {
          runOnClose.run();
        }
      }
    };
    rsw.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(final WindowEvent e) {
        AcsGuiUtils.runOffEDT(closer);
      }
    });

    rsw.addCloseListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        AcsGuiUtils.runOffEDT(closer);
      }
    });
    rsw.setVisible(true);
  }

  /**
   * For each object, builds a CLRPFM command for its physical file and passes it, with the column
   * name CONFIRM_CLEAR_DATA, to promptAndRunClCommand.
   */
  public <T extends DbObject & DbObject.PhysicalFile> void clear(final T... objects) {
    for (DbObject object : objects) {
      Table table = ((DbObject.PhysicalFile)object).getPhysicalFile();

      if (!verifyDbObjectHasSystemNameAndSchema(table)) {
        // A failed check returns from the whole method, so any objects after it in the array are
        // not processed either.
        return;
      }

      String member = ((DbObject.PhysicalFile)object).getPhysicalFileMember();

      String columnName = "CONFIRM_CLEAR_DATA";
      // A null member clears all members, for example CLRPFM (MYLIB/MYFILE) MBR(*ALL); a partition
      // member P1 gives CLRPFM (MYLIB/MYFILE) MBR(P1).
      String clCommandstring = "CLRPFM"
          + " ("
          + table.getSystemSchema().toClParameter()
          + "/"
          + table.getSystemName().toClParameter()
          + ") "
          + "MBR("
          + (member == null
              ? "*ALL"
              : member) + ")";
      Utils.promptAndRunClCommand(clCommandstring, columnName, AcsGuiUtils.getParentFrame(m_parent), m_env);
    }
  }

  public <T extends DbObject & DbObject.PhysicalFile> void initialize(final T... objects) {
    for (DbObject object : objects) {
      Table table = ((DbObject.PhysicalFile)object).getPhysicalFile();

      if (!verifyDbObjectHasSystemNameAndSchema(table)) {
        return;
      }

      String member = ((DbObject.PhysicalFile)object).getPhysicalFileMember();
      // Unlike clear, a null member leaves out MBR entirely: INZPFM (MYLIB/MYFILE) for a table,
      // INZPFM (MYLIB/MYFILE) MBR(P1) for a partition.
      String clCommandstring = "INZPFM"
          + " ("
          + table.getSystemSchema().toClParameter()
          + "/"
          + table.getSystemName().toClParameter()
          + (member == null
              ? ")"
              : ") MBR(" + member + ")");
      Utils.promptAndRunClCommand(clCommandstring, AcsGuiUtils.getParentFrame(m_parent),m_env);
    }
  }

  public <T extends DbObject & DbObject.PhysicalFile> void reorganize(final T... objects) {
    for (DbObject object : objects) {
      // Each object gets its own reorganize dialog, with null passed as the last argument.
      new TableReorganize(m_env, m_parent, object, null).show();
    }
  }

  /**
   * Prompts and runs a CPYF command per object, prompting again after each failure until it
   * succeeds or the prompt gives back no command.
   */
  public <T extends DbObject & DbObject.Queryable> void copy(final T... objects) {
    for (DbObject object : objects) {
      boolean tryAgain = false;
      DbObject dbObject = object;

      if (object instanceof TablePartition) {
        TablePartition partition = (TablePartition)object;
        // A partition is copied from its owning table, so the table's system schema and name are
        // the ones that get checked and used as FROMFILE.
        dbObject = partition.getTableObject();
      }

      if (!verifyDbObjectHasSystemNameAndSchema(dbObject)) {
        return;
      }

      String member = null;
      if (object instanceof TablePartition) {
        TablePartition partition = (TablePartition)object;
        // The partition's system name becomes FROMMBR, giving for example CPYF
        // FROMFILE(MYLIB/MYFILE) FROMMBR(P1).
        member = partition.getSystemName().toClParameter();
      }

      String clCommandstring = "CPYF FROMFILE("
          + dbObject.getSystemSchema().toClParameter() + "/" + dbObject.getSystemName().toClParameter() +
          (member == null
              ? ")"
              : ") FROMMBR(" + member + ")");
      // Prompt again with the last command while it fails
      do {
        tryAgain = false;
        // The prompt result replaces the command, so after a failure the next prompt starts from
        // the text the user last entered.
        clCommandstring = Utils.promptClCommand(clCommandstring, AcsGuiUtils.getParentFrame(m_parent),m_env);
        // When the prompt returns an empty or invalid string nothing is run, tryAgain stays false
        // and the loop ends.
        if (AcsStringUtil.isValidNonEmptyString(clCommandstring)) {
          try {
            Utils.runClCommandOnJdbcConnection(clCommandstring, m_env);
          }
          catch (SQLException e) {
            // Only an SQLException leads to a retry; its message is shown through an
            // AuimlTaskMessage before the prompt reappears.
            tryAgain = true;
            AcsLogUtil.logFine(e);
            new AuimlTaskMessage(e, m_env, new AcsUserTaskManager(m_parent)).display();
          }
        }
      } while (tryAgain);
    }
  }
}
