/*
 * Displays the rows of one parsed SQL statement in a Swing grid and keeps a history of its runs in
 * the secondary status line. The constructor applies stored display settings and sends retrieval
 * errors to the script window's message tab. Refresh re-executes the statement on a pool thread,
 * reusing the saved cursor type and concurrency, and appends a run record. When the inactivity
 * timeout setting is on, an inner listener arms a one-shot Swing timer whenever fetching pauses
 * with rows left. Input on the table's own components restarts that timer, and expiry closes the
 * result set and posts a status message. Dialog-style actions pause the timer while they run, and
 * a context menu on the table and header dispatches to all of these actions.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400JDBCStatement;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.AcsResultSetTableColumn;
import com.ibm.iaccess.base.gui.va.AcsResultSetTableColumn.HeadingOption;
import com.ibm.iaccess.base.gui.va.AcsResultSetTableColumn.HeadingOption.HeadingMenu;
import com.ibm.iaccess.base.gui.va.AcsSaveRsDialog;
import com.ibm.iaccess.base.gui.va.VaWorkingEvent;
import com.ibm.iaccess.base.gui.va.VaWorkingListener;
import com.ibm.iaccess.base.mri;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.ScriptParser;
import com.ibm.iaccess.plugins.db.ScriptParser.ParseEntry;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScriptsMessages.MessageType;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.stream.Stream;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.TransferHandler;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class ResultsTable extends AcsResultSetTable {

  private static final long serialVersionUID = 1L;

  private final transient ScriptParser.ParseEntry parseEntry;
  /**
   * The constructor adds the first entry with the refreshed flag false, and each successful
   * refresh appends one. Entries are never removed here, and getRunHistory hands out this live
   * list.
   */
  private final transient LinkedList<RunInstance> runHistory = new LinkedList<>();
  /**
   * When null, the caption gets no "(n) " prefix.
   */
  private final Integer resultNumber;
  /**
   * These defaults stay in effect if setResultSet cannot read the cursor attributes. Refresh
   * reuses both values, so a re-run gets the same kind of cursor as the first run.
   */
  private int rsType = ResultSet.TYPE_FORWARD_ONLY;
  private int rsConcurrency = ResultSet.CONCUR_READ_ONLY;

  private final transient RunSqlScripts rss;
  private final transient DBEnvironment env;
  private String caption;
  /**
   * Read once at construction, so changing the setting later does not affect tables that already
   * exist.
   */
  private final boolean bTimeoutAfterInactivity =
      Settings.getInstance().isResultsInactivityTimeout();
  /**
   * Created on the first setResultSet when the timeout is enabled, and set back to null by
   * cleanup.
   */
  private ActivityListener activityListener = null;
  /**
   * Input events whose source is one of these components, compared by identity, count as user
   * activity. Duplicate entries are harmless because the check only asks whether any entry
   * matches.
   */
  private final List<Component> interactiveComponents;

  private static final int RESULTS_CAPTION_MAX_LENGTH = 100;

  public ResultsTable(ScriptParser.ParseEntry pe, Calendar runTimestamp, String duration,
      RunSqlScripts rss, DBEnvironment env) {
    this(pe, null, runTimestamp, duration, rss, env);
  }

  /**
   * The first run is recorded as not refreshed, using the timestamp and duration supplied by the
   * caller.
   */
  public ResultsTable(ScriptParser.ParseEntry pe, Integer resultNumber, Calendar runTimestamp,
      String duration, RunSqlScripts rss, DBEnvironment env) {

    this.parseEntry = pe;
    this.resultNumber = resultNumber;
    runHistory.add(new RunInstance(runTimestamp, duration, false));

    this.rss = rss;
    this.env = env;

    // Registered for font changes; cleanup removes it again.
    this.rss.getFontManager().addComponent(this);

    buildCaption();

    setAllowUserDumpOnNonSqlException(false);
    setSaveTimestampValueAsIso(true);
    setBitDataAsChar(true);
    setCellTextSelectionAllowed(true);

    // Apply stored settings preference.
    Settings settings = Settings.getInstance();
    setColumnHeadings(HeadingOption.getById(settings.getResultColumnHeadingId()));
    setMuliLineColumnLabel(true);
    setDisableHtmlRendering(true);
    setNullDisplayValue(settings.getNullDisplayValue());

    if (settings.isNullValueCellBackground()) {
      setNullValueCellBackground(settings.getNullValueCellBackgroundColor());
    }

    // Show retrieval errors in the Messages tab.
    addErrorListener(e -> {
      Exception ex = e.getException();
      if (Objects.nonNull(ex)) {
        AcsLogUtil.logFine(ex);
        if (ex instanceof SQLException) {
          this.rss.postSqlErrorToMessageTab((SQLException) ex);
        } else {
          this.rss.postOutputMessage(MessageType.ERROR, Utils
              .mri(AcsMriKeys_db.MSG_ERROR_RETRIEVING_RESULTS, ex.getLocalizedMessage()));
        }
      }
    });

    // Only one run exists at this point, so just the status is set and no tooltip.
    updateRunTimeStatus();

    m_table.setColumnsExpectedToBeSortable(false);
    m_table.setRowSelectionAllowed(false);
    m_table.setColumnSelectionAllowed(false);
    // In JTable this call turns both row and column selection back on, leaving cell-level
    // selection, so copy works on any selected block of cells.
    m_table.setCellSelectionEnabled(true);

    // A single instance listens on both the table and its header, so one popup menu serves both.
    ContextMenu cxMenu = new ContextMenu();

    m_table.addMouseListener(cxMenu);

    // Add a listener so we get a header tool-tip for the column under the mouse.
    JTableHeader header = m_table.getTableHeader();
    header.addMouseListener(cxMenu); // context menu

    header.addMouseMotionListener(new MouseMotionAdapter() {
      @Override
      public void mouseMoved(MouseEvent e) {
        // columnAtPoint returns -1 when no column is under the pointer. The tooltip is then
        // cleared, as it also is for columns that are not AcsResultSetTableColumn.
        TableColumn col =
            m_table.columnAtPoint(e.getPoint()) == -1 ? null : m_table.getColumnModel()
                .getColumn(m_table.columnAtPoint(e.getPoint()));
        header.setToolTipText(col instanceof AcsResultSetTableColumn
            ? ((AcsResultSetTableColumn) col).getToolTipText() : null);
      }
    });

    // Store list of interactive components (used to determine if user is doing something)
    interactiveComponents = AcsGuiUtils.getAllChildComponents(this);
    addInteractiveComponent(m_tableScroller, m_table, m_table.getTableHeader());
    interactiveComponents.addAll(AcsGuiUtils.getAllChildComponents(m_tableScroller));
    interactiveComponents.addAll(AcsGuiUtils.getAllChildComponents(m_table));
  }

  /**
   * On a SQLException the previous type and concurrency are kept. A later result set, such as one
   * from refresh, resets the existing listener: its AWT hook is removed and its timer discarded
   * until the next fetch pause arms it again.
   */
  @Override
  public void setResultSet(ResultSet rs) {

    // Save off ResultSet type and concurrency
    try {
      rsType = rs.getType();
      rsConcurrency = rs.getConcurrency();
    } catch (SQLException e2) {
      AcsLogUtil.logFine(e2);
    }

    if (this.bTimeoutAfterInactivity) {
      if (Objects.isNull(activityListener)) {
        activityListener = new ActivityListener();
      } else {
        activityListener.reset();
      }
    }

    super.setResultSet(rs);
  }

  /**
   * Does nothing when the setting is off or no result set has been set yet. Enabling restarts the
   * existing timer for its full period, or builds a new timer if reset discarded it.
   */
  protected void enableActivityListener(boolean enable) {
    if (bTimeoutAfterInactivity && Objects.nonNull(activityListener)) {
      if (enable) {
        activityListener.start();
      } else {
        activityListener.stop();
      }
    }
  }

  /**
   * Resetting removes the global AWT event listener, which would otherwise keep this table
   * referenced by the Toolkit.
   */
  @Override
  public void cleanup() {

    if (Objects.nonNull(activityListener)) {
      activityListener.reset();
      activityListener = null;
    }

    rss.getFontManager().removeComponent(this);

    super.cleanup();
  }

  /**
   * Example: with resultNumber 3 and a 150-character description equal to the bare statement, the
   * caption is "(3) " plus the first 100 characters plus "...". A description that differs from
   * the bare statement is never shortened, whatever its length.
   */
  private void buildCaption() {

    String statementText = parseEntry.getDescription();
    StringBuilder sb = new StringBuilder();


    // Prefix the caption with the results number, if present.
    if (Objects.nonNull(resultNumber)) {
      sb.append("(").append(resultNumber).append(")").append(" ");
    }

    if (statementText.equals(parseEntry.getBareStatement())
        && statementText.length() > RESULTS_CAPTION_MAX_LENGTH) {

      sb.append(statementText.substring(0, RESULTS_CAPTION_MAX_LENGTH)).append("...");
    } else {
      sb.append(statementText);
    }

    caption = sb.toString();
  }

  /**
   * The status always shows the newest run. With two or more runs the tooltip lists every run
   * newest first; for three runs the loop visits indices 2, 1, 0, joins them with newlines, and
   * converts the result to HTML.
   */
  private void updateRunTimeStatus() {

    if (!runHistory.isEmpty()) {

      RunInstance last = runHistory.getLast();
      if (Objects.nonNull(last)) {
        setSecondaryStatus(last.toString());
      }

      // If the statement has been run more than once then set a tool-tip showing all of the runs.
      if (runHistory.size() > 1) {

        StringJoiner joiner = new StringJoiner("\n", "", "");

        for (int i = (runHistory.size() - 1); i >= 0; i--) {
          joiner.add(runHistory.get(i).toString());
        }

        setSecondaryStatusToolTip(AcsStringUtil.toHtml(joiner.toString()));
      }
    }
  }

  /**
   * Re-run the SQL statement and get a new result set.
   */
  public void refresh() {
    refresh((Component) null);
  }

  /**
   * Re-run the SQL statement and get a new result set.
   * 
   * @param buttonsToDisable Buttons to be disabled during execution.
   */
  public void refresh(Component... buttonsToDisable) {

    AcsGuiUtils.enableComponents(false, buttonsToDisable);

    AcsThreadPool.runInGlobalDaemonPool(() -> {

      // Close out the previous result set.
      AS400JDBCStatement s = null;

      try {
        // Closing the current result set before executing releases its cursor before a new one is
        // opened.
        this.close();
        this.resetToBusyIcon();

        env.setConnectionUsedForUserStatements();

        s = (AS400JDBCStatement) env.getConnection().createStatement(rsType, rsConcurrency);
        // Taken just before execute, so the recorded duration covers only execution, not fetching
        // of rows.
        Calendar timestamp = Calendar.getInstance();

        // Statements of 2,097,152 characters or more are sent in their bare form; shorter ones are
        // sent as written.
        s.execute(rss.logStatement(parseEntry.getStatement().length() >= 2097152
            ? parseEntry.getBareStatement()
            : parseEntry.getStatement()));

        Calendar endTimestamp = Calendar.getInstance();
        runHistory.add(new RunInstance(timestamp,
            RunSqlScripts.generateDuration(timestamp, endTimestamp), true));

        // The statement is left open on success, because in JDBC closing a statement also closes
        // its result set.
        setResultSet(s.getResultSet());

        // Show the latest run in the status.
        updateRunTimeStatus();

      } catch (SQLException e) {
        AcsMsgUtil.msg(m_table,
            new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR, e.getSQLState(),
                    e.getErrorCode(), e.getMessage()))});
        // The statement is closed only on this error path, after the user has been shown the SQL
        // state, error code and message.
        goAwayAnErrorHappened(e.getMessage());
        Utils.closeStmt(s);
        return;

      } finally {
        env.setConnectionUsedForInternalStatements();

        AcsGuiUtils.enableComponents(true, buttonsToDisable);
      }
    });
  }

  /**
   * The timer is paused while the blocking print dialog and print job run. Any exception is logged
   * rather than thrown, so the timer is always re-enabled afterwards.
   */
  public void print() {
    enableActivityListener(false);
    try {
      PrintRequestAttributeSet pSet = new HashPrintRequestAttributeSet();

      pSet.add(new JobName(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS), AcsEnvironment.getLocale()));
      pSet.add(OrientationRequested.LANDSCAPE);

      // Print the table
      m_table.print(JTable.PrintMode.NORMAL, null, null, true, pSet, true);
    } catch (Exception e) {
      AcsLogUtil.logSevere(e);
    }
    enableActivityListener(true);
  }

  /**
   * Runs the table's registered "copy" action, the same one Ctrl+C triggers. If no such action is
   * registered, nothing happens.
   */
  public void copy() {
    Action a = m_table.getActionMap().get("copy");
    if (Objects.nonNull(a)) {
      a.actionPerformed(new ActionEvent(m_table, ActionEvent.ACTION_PERFORMED, null));
    }
  }

  public void selectAll() {
    m_table.selectAll();
    requestFocusInWindow();
  }

  public void showDetails() {
    enableActivityListener(false);
    (new ResultsDetailsDialog(this)).setVisible(true);
    enableActivityListener(true);
  }

  @Override
  public void showCustomizeColumnsDialog() {
    enableActivityListener(false);
    super.showCustomizeColumnsDialog();
    enableActivityListener(true);
  }

  /**
   * Runs on a pool thread so the polling loop below never blocks the event dispatch thread. The
   * dialog itself is shown on the EDT, and this thread waits for it to close.
   */
  @Override
  public void saveToFile() {

    AcsThreadPool.runInGlobalDaemonPool(() -> {

      enableActivityListener(false);

      // Show the save dialog on the EDT and wait for it to close.
      AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
        new AcsSaveRsDialog(ResultsTable.this).setVisible(true);
      }, false);

      // The save may still be running in the background after the dialog closes,
      // so wait for the results to get unlocked before turning the activity listener
      // back on again.

      while (m_model.isResultSetLocked()) {
        System.out.println("Results locked, waiting...");
        try {
          Thread.sleep(500);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
      System.out.println("Results unlocked, enable activity listener");
      enableActivityListener(true);
    });
  }

  /**
   * The inherited save runs on a pool thread, with the timer paused for its whole duration.
   */
  @Override
  public void saveToServerSideTable() {

    AcsThreadPool.runInGlobalDaemonPool(() -> {
      enableActivityListener(false);
      super.saveToServerSideTable();
      enableActivityListener(true);
    });
  }

  /**
   * The command is the name of a heading option. When it maps to no option, the headings stay
   * unchanged; otherwise the header is redrawn with the new labels.
   */
  protected void handleColumnHeadingAction(String command) {

    HeadingOption ho = HeadingOption.valueOf(command);
    if (Objects.nonNull(ho)) {
      setColumnHeadings(ho);
      refreshHeader();
    }
  }

  protected DBEnvironment getEnvironment() {
    return env;
  }

  protected String getCaption() {
    return caption;
  }

  protected void setCaption(String caption) {
    this.caption = caption;
  }

  protected String getStatementText() {
    return parseEntry.getStatement().trim();
  }

  /**
   * Carriage return plus line feed is replaced first so each line break becomes one tag. If line
   * feeds were replaced first, "\r\n" would turn into "\r<br>" and then into "<br><br>".
   */
  protected String getToolTip() {
    return Utils.formatHintText(parseEntry.getStatement()
        .replace("\r\n", "<br>")
        .replace("\r", "<br>")
        .replace("\n", "<br>"), 250, 25);
  }

  protected int getResultType() {
    return rsType;
  }

  protected int getResultConcurrency() {
    return rsConcurrency;
  }

  protected List<RunInstance> getRunHistory() {
    return runHistory;
  }

  /**
   * Used to enable or disable the Refresh menu item each time the menu opens.
   */
  protected boolean canBeRefreshed() {
    // CALL statements can't be refreshed.
    return !parseEntry.isStatementType(ParseEntry.ParseEntryType.CALL);
  }

  /**
   * Lets callers extend the set of components whose input keeps the inactivity timer from
   * expiring.
   */
  protected void addInteractiveComponent(Component... comps) {
    Stream.of(comps).forEach(interactiveComponents::add);
  }

  protected void removeInteractiveComponent(Component... comps) {
    Stream.of(comps).forEach(interactiveComponents::remove);
  }

  /**
   * Context menu for the results table and its header.
   */
  private class ContextMenu extends MouseAdapter implements ActionListener {
    private final AcsJPopupMenu menu;

    private final JMenuItem miDetails = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_DETAILS));
    private final JMenuItem miColumns = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS));
    private final JMenuItem miRefresh =
        new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH));
    private final JMenuItem miSaveResults =
        new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS));
    private final JMenuItem miSaveResultsToTable =
        new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE));
    private final JMenuItem miCopy =
        new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY));
    private final JMenuItem miSelectAll =
        new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_SELECTALL));
    private final JMenuItem miPrint =
        new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT));
    private final JMenuItem miShowVe =
        new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_VISUAL_EXPLAIN));
    private final JMenuItem miCancelVe =
        new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_VISUAL_EXPLAIN));

    private final HeadingMenu headingMenu;
    private final JSeparator sepPendingVe;

    public ContextMenu() {

      sepPendingVe = new JSeparator();

      menu = new AcsJPopupMenu();

      menu.add(miDetails);
      menu.addSeparator();
      menu.add(miColumns);
      headingMenu =
          HeadingOption.createMenu(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMN_HEADINGS),
              ResultsTable.this.getColumnHeadings(), ResultsTable.this.env.isExtendedMetaData());

      menu.add(headingMenu);
      menu.addSeparator();
      menu.add(miRefresh);
      menu.addSeparator();
      menu.add(miSaveResults);
      menu.add(miSaveResultsToTable);
      menu.addSeparator();
      menu.add(miCopy);
      menu.add(miSelectAll);
      menu.addSeparator();
      menu.add(miPrint);
      menu.add(sepPendingVe);
      menu.add(miShowVe);
      menu.add(miCancelVe);

      AcsGuiUtils.setMenuShortcut(miCopy, KeyEvent.VK_C, 0);
      miCopy.setActionCommand((String) TransferHandler.getCopyAction().getValue(Action.NAME));
      AcsGuiUtils.setMenuShortcut(miSelectAll, KeyEvent.VK_A, 0);

      // Registers this object as the action listener for the menu's items.
      Utils.setActionListenerForMenu(menu, this);
    }

    @Override
    public void mousePressed(MouseEvent e) {
      showContextMenu(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
      showContextMenu(e);
    }

    private void showContextMenu(MouseEvent e) {

      if (e.isPopupTrigger()) {

        miRefresh.setEnabled(canBeRefreshed());

        // Summing the selected column and row counts gives a nonzero value whenever any cell is
        // selected, which is all the copy item needs.
        int rowCount = m_table.getSelectedColumnCount() + m_table.getSelectedRowCount();
        miCopy.setEnabled(rowCount > 0);

        miSaveResults.setEnabled(isSaveToFileAllowed());
        miPrint.setEnabled(m_table.getRowCount() > 0);

        // The visual explain items and their separator show only while an explain is pending and
        // fetching is neither finished nor cancelled.
        AcsGuiUtils.setVisible(rss.isPendingVe() && !m_model.isDoneFetching()
            && !m_model.isCancelled(), new Component[] {sepPendingVe, miCancelVe, miShowVe});

        // Syncs the submenu's check marks with headings that may have changed since the menu was
        // last shown.
        headingMenu.setSelected(getColumnHeadings());

        menu.show(e.getComponent(), e.getX(), e.getY());
      }
    }

    @Override
    public void actionPerformed(ActionEvent e) {

      Object src = e.getSource();

      if (src == miRefresh) {
        refresh();
      } else if (src == miColumns) {
        showCustomizeColumnsDialog();
      } else if (src == miSaveResults) {
        saveToFile();
      } else if (src == miSaveResultsToTable) {
        saveToServerSideTable();
      } else if (src == miCopy) {
        copy();
      } else if (src == miSelectAll) {
        selectAll();
      } else if (src == miPrint) {
        print();
      } else if (src == miShowVe) {
        rss.showPendingVe();
      } else if (src == miCancelVe) {
        rss.cancelPendingVe();
      } else if (src == miDetails) {
        showDetails();
      } else {
        handleColumnHeadingAction(e.getActionCommand());
      }
    }
  }

  /**
   * toString gives the run's display date for the status line; a refreshed run uses the
   * "refreshed" message. toStringWithDuration also includes the execution time.
   */
  protected class RunInstance {
    private final Calendar timestamp;
    private final String duration;
    private final boolean bRefreshed;

    public RunInstance(Calendar timestamp, String duration, boolean bIsRefresh) {
      this.timestamp = timestamp;
      this.duration = duration;
      this.bRefreshed = bIsRefresh;
    }

    @Override
    public String toString() {
      return Utils.mri(bRefreshed ? AcsMriKeys_db.MSG_TIMESTAMP_REFRESHED : "%1$s",
          RunSqlScripts.generateDisplayDate(timestamp));
    }

    public String toStringWithDuration() {

      return Utils.mri(bRefreshed ? AcsMriKeys_db.MSG_TIMESTAMP_DURATION_REFRESHED
          : AcsMriKeys_db.MSG_TIMESTAMP_DURATION,
          RunSqlScripts.generateDisplayDate(timestamp), duration);
    }
  }

  /**
   * Provides services to close the result set object after user inactivity. Actually, the monitor
   * somewhat waits for background process activity (or rather, lack thereof) to consider the user
   * inactive.
   */
  private class ActivityListener
      implements AWTEventListener, VaWorkingListener, ActionListener {

    /**
     * Null means not armed. After stop it is still non-null, so the next start restarts it; reset
     * sets it back to null.
     */
    private Timer timer = null;

    public ActivityListener() {
      // Registering here lets the fetch start, update and stop events drive the timer.
      ResultsTable.this.addWorkingListener(this);
    }

    private void start() {

      // The first arm reads the period in minutes; for example, 30 gives 30 * 60 * 1000 =
      // 1,800,000 ms. It also installs a global listener for mouse, motion, key, scroll bar and
      // wheel events, and later calls only restart the timer.
      if (Objects.isNull(timer)) {

        int timeoutPeriod = Settings.getInstance().getResultsInactivityTimeoutPeriod();
        AcsLogUtil.logFine("Results timeout period (minutes): " + timeoutPeriod);

        timer = new Timer(timeoutPeriod * 60 * 1000, this);
        timer.setRepeats(false);
        timer.start();

        Toolkit.getDefaultToolkit().addAWTEventListener(this,
            AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK
                | AWTEvent.ADJUSTMENT_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);

      } else {
        timer.restart();
      }
    }

    private void stop() {
      if (Objects.nonNull(timer)) {
        timer.stop();
      }
    }

    /**
     * Removing the global listener and discarding the timer means the next start reads the period
     * setting again.
     */
    protected void reset() {
      Toolkit.getDefaultToolkit().removeAWTEventListener(this);
      stop();
      timer = null;
    }

    /**
     * The Toolkit delivers these events from every window, so only those from this table's
     * interactive components restart the timer, and only while it is running.
     */
    @Override
    public void eventDispatched(AWTEvent event) {

      /*
       * If the timer is running and the event comes from one of the results table's interactive
       * components then restart the timer. Events from other sources are ignored.
       */

      if (Objects.nonNull(timer) && timer.isRunning()) {

        if (interactiveComponents.stream()
            .anyMatch(c -> (c == event.getSource()))) {
          timer.restart();
        }
      }
    }

    /**
     * A pause with rows still unfetched and the cursor open arms the timer. A finished, cancelled
     * or closed result set has nothing left to close, so the listener is torn down instead.
     */
    @Override
    public void stopWorking(VaWorkingEvent e) {
      boolean okToClose =
          !m_model.isCancelled() && !m_model.isDoneFetching() && !m_model.isResultSetClosed();
      if (okToClose) {
        start();
      } else {
        reset();
      }
    }

    /**
     * Any fetch activity pauses the timer, so it never expires in the middle of a fetch.
     */
    @Override
    public void startWorking(VaWorkingEvent e) {
      stop();
    }

    @Override
    public void update(VaWorkingEvent e) {
      stop();
    }

    @Override
    public void actionPerformed(ActionEvent e) {

      // The state is checked again on expiry because fetching may have finished or been cancelled
      // since the timer was armed.
      boolean okToClose =
          !m_model.isCancelled() && !m_model.isDoneFetching() && !m_model.isResultSetClosed();

      if (okToClose) {

        AcsLogUtil.logFine("Closing ResultSet due to user inactivity");
        ResultsTable.this.close();

        // The row count is taken after closing, so the message reports the rows already fetched.
        int nRows = ResultsTable.this.getRowCount();
        String msg =
            String.format(mri.nls(AcsMriKeys_acsmsg.RSTABLE_XCEL), nRows) + " Cursor closed due to "
                + "inactivity at " + RunSqlScripts.generateDisplayDate(Calendar.getInstance());
        // The message is encoded before it is wrapped in HTML so that its text cannot be read as
        // markup.
        msg = AcsStringUtil.encodeForHtml(msg);
        msg = String.format("<html><font color=\"#C71414\">%1$s</font></html>", msg);
        ResultsTable.this.setStatus(msg);

        // After the close the listener is torn down, so no further events restart it.
        reset();
      }
    }
  }
}
