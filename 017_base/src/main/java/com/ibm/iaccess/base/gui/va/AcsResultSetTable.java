/*
 * Shows a JDBC result set as a Swing table, with a busy icon until data arrives, a status bar for
 * progress or error text, and an error icon when loading fails. The constructor builds one table
 * and scroll pane that are reused. Each setResultSet call swaps in a new VaResultSetModel, carries
 * the old model's working-event support over to it, wires error and status listeners, rebuilds the
 * column headings unless the column shape is unchanged, swaps the busy label for the scroll pane,
 * and starts an asynchronous fetch. Screen changes are handed to the event thread, while models
 * and flags are also read from background threads. The rows can also be copied into a new
 * server-side table with a generated CREATE TABLE and batched INSERTs.
 */
package com.ibm.iaccess.base.gui.va;

import com.ibm.as400.access.AS400JDBCResultSet;
import com.ibm.as400.access.AS400JDBCResultSetMetaData;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsCancelableTask;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsStatusBar;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.base.gui.AcsWaitCancelDialogDisplayer;
import com.ibm.iaccess.base.rs.RsFile;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The layout is a BorderLayout. CENTER holds either the busy label, the error label or the table's
 * scroll pane, and SOUTH holds the status bar.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsResultSetTable extends JComponent implements AcsConstants
{
    private     static final long serialVersionUID = 1L;


    // Column Type Codes
    private static final int    TYPE_CHAR           = 1;
    /**
     * refreshHeadings maps java.sql.Types values onto these codes. Only TYPE_NUMBER columns are
     * aligned trailing by default, and TYPE_BIT doubles the width estimate.
     */
    private static final int    TYPE_TIME           = 2;
    private static final int    TYPE_TIMESTAMP      = 3;
    private static final int    TYPE_DATE           = 4;
    private static final int    TYPE_BIT            = 5;
    private static final int    TYPE_NUMBER         = 6;


    /**
     * Shows "working", row-count or cancelled text from the working listener, or the HTML error
     * text from setErrorMessage. It is added SOUTH in the constructor and added again on each
     * setResultSet.
     */
    AcsStatusBar                        m_statusBar                 = new AcsStatusBar();

    /**
     * Replaced by every setResultSet call and read from the wait-dialog task, the window-close
     * cleanup and the save task, so it is volatile and readers see whichever model was installed
     * last.
     */
    volatile VaResultSetModel           model_;
    /**
     * Created once in the constructor and kept across result sets, so selection listeners, sticky
     * column settings and the column model survive model swaps.
     */
    volatile AcsJTable                  table_;
    /**
     * Wraps table_. It is put into CENTER by setResultSet and taken out again by resetToBusyIcon.
     */
    volatile JScrollPane                tablePane_;
    /**
     * Animated from the constructor until setResultSet stops it. resetToBusyIcon restarts it for a
     * new query.
     */
    private  AcsBusyIcon                m_busyIcon;             // Don't access except from event thread
    private  JLabel                     m_busyLabel;            // Don't access except from event thread
             /**
              * Set by the model error listener and cleared only by resetToBusyIcon. While it is
              * true, setStatus ignores every call, so the error text stays in the status bar even
              * after later stopWorking events.
              */
             protected boolean          m_errorOccurred = false;


    /**
     * Set when the parent window closes and cleared when it opens. While it is set, the error
     * listener shows no message dialog.
     */
    volatile boolean                    m_isWindowClosed = false;
    
    /**
     * Copied into each new model inside setResultSet, so a change made after a result set is set
     * only affects the next one.
     */
    private boolean                     m_bBitDataAsChar = true;
    /**
     * A null value leaves the model's own null display text in place. Any non-null value is pushed
     * into each new model.
     */
    private String                      m_nullDisplayValueOverride = null;
    private boolean                     m_bSaveTimestampValuesAsIso = false;
    private boolean                     m_bShowExceptionMessageDialog = true;
    /**
     * Chooses between a dump-capable and a no-dump error message for exceptions that are not
     * SQLExceptions. SQL errors always get the no-dump form.
     */
    private boolean                     m_bAllowUserDumpOnNonSqlException = true;

    /**
     * Added as an error listener to every new model, so callers registered here hear model errors
     * across result sets. refreshHeadings and setResultSet also fire SQL failures on it directly.
     */
    private final VaErrorEventSupport   errorListeners_         = new VaErrorEventSupport(this);
    /**
     * Registered once on the first model's working support. Because setResultSet hands that
     * support on to each new model, this one instance keeps seeing working events for all later
     * result sets.
     */
    private final FirstWorkingListener  m_firstWorkingListener  = new FirstWorkingListener();
    
    // Whether the columns should be sized from the data once the first rows are loaded.
    // This is not needed when sticky column info is present.
    private boolean                     m_isColumnAutoResizeNeeded;

    /**
     * Built in the constructor around a task that waits for the first result set. It is started
     * only when a cancel action is supplied.
     */
    private final AcsWaitCancelDialogDisplayer<Exception> m_waitDialog; 
    
    // The wait dialog task parks on this lock until a result set has been set.
    private final AcsLock               m_waitDialogParker = new AcsLock(AcsResultSetTable.class.getSimpleName() + " init lock");

    /**
     * Placed in CENTER by goAwayAnErrorHappened in place of the busy label, and removed again at
     * the start of the next setResultSet.
     */
    private final Component             m_errorLabel = new JLabel(AcsJarAccessor.getIconFromMrmResourcesIcons("msg_error.png"));
    
    /**
     * Volatile because it may be read off the event thread. isSaveToFileAllowed also returns true
     * when the save-from-UI system property is set, whatever this value is.
     */
    private volatile boolean            m_isSaveToFileAllowed = true;
    /**
     * Read only by refreshHeadings, which stops adding columns once the table holds this many.
     */
    private int                         m_maxColsToShow = Integer.MAX_VALUE;
    /**
     * Only stored by the setter and returned by the getter here.
     */
    private boolean                     m_isAutoCloseConnection;

    
    /**
     * Constructor.
     */
    public AcsResultSetTable()
    {
        // Passes a null cancel action, so the wait dialog is cancelled at once and never shown.
        this(null);
    }


    /**
     * With a non-null _cancelAction, a wait dialog is started on a daemon thread. Choosing cancel
     * there shows the cancel error and then runs the action.
     */
    public AcsResultSetTable(final Runnable _cancelAction)
    {
        // Create Table and Scroll Pane.
        model_ = new VaResultSetModel();
        table_ = new AcsJTable();
        // Columns come only from refreshHeadings. Turning this off stops table_.setModel from
        // rebuilding the column model on every model swap, which would lose the sticky column
        // layout.
        table_.setAutoCreateColumnsFromModel(false);
        // Send the model into the table to get it's TableColumnModel.
        table_.setModel(model_);

        // The same link is made for each replacement model in setResultSet.
        model_.setTable(this, table_);

        // Turn off Table's AutoResize so that the table can
        // do it's own resize when ResultSet Data is present.
        table_.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
        // Enable selection of multiple rows.
        table_.setSelectionMode (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Set selection modes.
        table_.setRowSelectionAllowed (true);   // Allow Row Selection.
        table_.setColumnSelectionAllowed (false); // No Column Selection.
        table_.setCellSelectionEnabled(false);    // No Cell Selection.
        table_.setRowSelectionAllowed(true);
        setLayout(new BorderLayout());
        tablePane_ = new JScrollPane(table_);
        // The busy label is the first CENTER component. It stays until setResultSet swaps in the
        // scroll pane or an error swaps in the error label.
        add(m_busyLabel = new JLabel(m_busyIcon = new AcsBusyIcon()), BorderLayout.CENTER);
        add(m_statusBar, BorderLayout.SOUTH);

        // doublebuffer the table and its viewport; also set the viewport's
        // scroll mode to faster backing store
        table_.setDoubleBuffered(true);
        tablePane_.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
        tablePane_.setDoubleBuffered(true);
        tablePane_.getViewport().setDoubleBuffered(true);

        // Re-fires the table's focus changes as this component's own focus events (see
        // handleFocus), so listeners on this wrapper see the table gaining and losing focus.
        table_.addFocusListener(new FocusListener()
        {
            public void  focusGained(FocusEvent event) { handleFocus(event); }
            public void  focusLost(FocusEvent event)   { handleFocus(event); }
        });

        // Registered on the initial model. From then on it is handed on through the shared working
        // support instead of being added again.
        addWorkingListener(m_firstWorkingListener);

        // ====================================
        //   Wait Dialog
        final AcsCancelableTask<Exception> cancelableTask = new AcsCancelableTask<Exception>()
        {
            // Polls every 50 ms under the lock until the current model reports a result set.
            // setResultSet's notifyAll arrives before the new model is installed, so a woken task
            // may see no result set yet, wait another 50 ms, and return on a later check.
            @Override public void run() throws Exception
            {
                synchronized (m_waitDialogParker)
                {
                    while (null == model_.getResultSet())
                    {
                        m_waitDialogParker.wait(50);
                    }
                }
            }

            // Replaces the busy icon with the error label showing the user-cancel message, then
            // runs the caller's cancel action.
            @Override public void cancel()
            {
                // Takes the text of the first element returned by unwrap() on a fresh user-cancel
                // exception and uses it as the error message.
                goAwayAnErrorHappened(new AcsUserCanceledException().unwrap()[0].toString());
                // Run the cancel action.
                _cancelAction.run();
            }
        };

        // The dialog title comes from the sign-on-in-progress message resource, and the body from
        // the please-wait resource.
        String dialogTitle = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS).toString();
        m_waitDialog = new AcsWaitCancelDialogDisplayer<Exception>(this, 1, cancelableTask,
                dialogTitle, AcsResourceUtil.getString(AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT));

        // Only a caller that can cancel the operation gets the wait dialog. Without an action, the
        // dialog is cancelled right away in the else branch.
        if (null != _cancelAction)
        {
            // The wait dialog needs to start on a new thread.
            new AcsDaemonThread()
            {
                @Override public void run()
                {
                    try
                    {
                        // If starting the dialog fails, the stack trace is printed and logged. The
                        // component itself carries on without the dialog.
                        m_waitDialog.startTaskAndSetVisibleAfterDelay();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        AcsLogUtil.logFine(e);
                    }
                }
            }.start();
        }
        else
        {
            // Do not display the wait dialog if we have no cancel action.
            m_waitDialog.cancel(false);
        }
    }


    /**
     Set the maximum number of columns to show.  This is defaulted to Integer.MAX_VALUE,
     so if the caller does not set this, then we will display the full result set.
     @return this object
     */

    public AcsResultSetTable setMaxColumns(int _n)
    {
        // Takes effect at the next refreshHeadings, so it must be set before setResultSet. For
        // example, a value of 3 with a 5-column result set adds only model columns 0 to 2.
        m_maxColsToShow = _n;
        return this;
    }


    /**
     * This puts the 'busy icon' back in the main area of this component, replacing
     * the table.  Useful when starting to run a new query on a table that had
     * been showing results from before.
     */

    public void resetToBusyIcon()
    {
        // All of the swap runs on the event thread. The busy label goes back into CENTER in place
        // of the scroll pane, and the animation restarts.
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            @Override public void run()
            {
                // The flag must be cleared before setStatus(""), or the empty status would be
                // ignored and the old error text would stay.
                m_errorOccurred = false;
                setStatus("");

                remove(tablePane_);

                m_busyIcon.startAnimation();
                AcsGuiUtils.setVisible(true, m_busyLabel);
                add(m_busyLabel, BorderLayout.CENTER);

                // Re-lays out this component so the busy label replaces the table on screen.
                AcsGuiUtils.offThreadValidate(AcsResultSetTable.this);
            }
        });
    }


    /**
     Set whether bit data columns are retrieved as character data.
     */

    public void setBitDataAsChar(boolean _bitDataAsChar)
    {
        // Applied to each model created by setResultSet. A model already loading keeps its old
        // setting.
        m_bBitDataAsChar = _bitDataAsChar;
    }


    /**
     For all fields that turn out to be null, put in this String as the value displayed in the grid.
     If this is not set, the model's default null display value is used.
     */

    public void setNullDisplayValueOverride(String _nullDisplayValueOverride)
    {
        // Pushed into new models only when non-null. Passing null later stops overriding the next
        // model but does not reset one already set.
        m_nullDisplayValueOverride = _nullDisplayValueOverride;
    }


    /**
     * Set whether timestamp values are saved in iso format.
     */

    public void setSaveTimestampValueAsIso(boolean _bSaveTimestampValuesAsIso)
    {
        // Only stored here and returned by isSaveTimestampValueAsIso.
        m_bSaveTimestampValuesAsIso = _bSaveTimestampValuesAsIso;
    }


    public boolean isSaveTimestampValueAsIso()
    {
        return m_bSaveTimestampValuesAsIso;
    }


    /**
     Turn on or off the (default) modal dialog popup when an error occurs.
     */
    public void setShowExceptionMessageDialog(boolean _bShowExceptionMessageDialog)
    {
        // Checked together with m_isWindowClosed in the model error listener. The status-bar error
        // text is shown either way.
        m_bShowExceptionMessageDialog = _bShowExceptionMessageDialog;
    }


    /**
     The default is to allow users to dump on exceptions not related to SQL errors thrown from
     this component.  Callers may turn this off.
     */

    public void setAllowUserDumpOnNonSqlException(boolean _bAllowUserDumpOnNonSqlException)
    {
        // Read by the model error listener only for exceptions that are not SQLExceptions.
        m_bAllowUserDumpOnNonSqlException = _bAllowUserDumpOnNonSqlException;
    }


    //---------------------------------------------------------------------------
    //
    //  Method -  addErrorListener
    //
    /**
     * Adds a VaErrorListener object as a listener of this class's API level
     * errors.
     */
    public void addErrorListener(VaErrorListener listener)
    {
        // Listeners added here hear errors from every model, because setResultSet adds
        // errorListeners_ to each new model.
        errorListeners_.addErrorListener(listener);
    }


    public void addListSelectionListener (ListSelectionListener listener)
    {
        // Goes on the table's selection model, which is not replaced when the data model changes,
        // so the listener stays attached across result sets.
        table_.getSelectionModel ().addListSelectionListener (listener);
    }


    public void addPropertyChangeListener(PropertyChangeListener listen)
    { super.addPropertyChangeListener(listen); }

    public void addVetoableChangeListener(VetoableChangeListener listen)
    { super.addVetoableChangeListener(listen); }

    //---------------------------------------------------------------------------
    //
    //  Method -  addWorkingListener
    //
    /**
     * Adds a VaWorkingListener object as a listener of this object.
     */

    public void
    addWorkingListener(VaWorkingListener listener)
    {
        // Adds the listener to the current model's working support. setResultSet moves that same
        // support object to each new model, so the listener keeps receiving events after model
        // swaps.
        model_.addWorkingListener(listener);
    }

    public void
    clearWarnings()
    {
        // Delegates to whichever model the latest setResultSet installed, as close() and cancel()
        // do too.
        model_.clearWarnings();
    }

    public void
    close()
    {
        model_.close();
    }


    /**
     Cancel any in-process fetching.
     */
    
    public void cancel()
    {
        // Stops the current model's fetch. The status listener then reports the cancelled row
        // count when stopWorking arrives.
        model_.cancel ();
    }

    public TableColumnModel
    getColumnModel()
    {
        // Other methods here cast this to AcsStickyColumnModel, so the table is expected to supply
        // that model type.
        return table_.getColumnModel();
    }

    /**
     * The column index is a view index into the column model. A bad index or a header value that
     * is not a String is caught, logged as a warning, and turned into null.
     */
    public String
    getColumnTitle(int column)
    {
        try
        {
            TableColumnModel        columnModel = table_.getColumnModel();
            TableColumn             tableColumn = columnModel.getColumn(column);
            Object                  headerValue = tableColumn.getHeaderValue();

            return (String) headerValue;
        }
        catch (Exception e)
        {
            AcsLogUtil.logWarning("getColumnTitle() error:" + e);
            return null;
        }
    }

    /**
     * Returns the preferred width, which refreshHeadings sets from the data size. A bad index is
     * logged and turned into 0.
     */
    public int
    getColumnWidth(int column)
    {
        try
        {
            TableColumnModel        columnModel = table_.getColumnModel();
            TableColumn             tableColumn = columnModel.getColumn(column);
            return                  tableColumn.getPreferredWidth();
        }
        catch (Exception e)
        {
            AcsLogUtil.logWarning("getColumnWidth() error:" + e);
            return 0;
        }
    }

    public SQLWarning getWarnings()
    {
        return model_.getWarnings(); 
    }


    /**
     * Runs on the caller's thread without switching to the event thread. It ends the working state
     * so listeners settle, then puts the error label in place of the busy label with the message
     * in red. m_errorOccurred is not set here, so a later setStatus can still overwrite the text.
     */
    public void goAwayAnErrorHappened (final String _msg)
    {
        // Fired first so the status listener and FirstWorkingListener see the operation end before
        // the layout changes.
        model_.workingEventSupport_.fireStopWorking();

        m_busyLabel.setVisible(false); // Redundant since I remove it in next line.
        remove(m_busyLabel);
        add(m_errorLabel, BorderLayout.CENTER);
        setErrorMessage(_msg);

        // Re-lays out this component so the error label is drawn where the busy icon was.
        AcsGuiUtils.offThreadValidate(AcsResultSetTable.this);
    }


    /**
     * The event is rebuilt with this component as its source, keeping the original id and
     * temporary flag, and then processed as this component's own event.
     */
    void handleFocus(FocusEvent event)
    {
        processFocusEvent(new FocusEvent(this, event.getID(), event.isTemporary()));
    }


    /**
     When we are loaded with a new result set, we need to resize the columns once.
     When we know we have results is when we get 'stopWorking'.  So, implement that and keep a flag
     so that we only handle it the first time.
     */

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class FirstWorkingListener implements VaWorkingListener
    {
        /**
         * Stays true across result sets with identical columns, which keeps widths the user has
         * adjusted. setResultSet clears it when the columns change so the next load sizes them
         * again.
         */
        private boolean m_isResized = false;

        @Override public void startWorking(VaWorkingEvent _event)
        {
            // no op
        }


        /**
         * Returns when sizing is already done, or when sticky column info exists and supplies the
         * widths. Otherwise the first stopWorking of a new column layout resizes the columns on
         * the event thread with the fixed arguments shown, and later batches return early.
         */
        @Override public void stopWorking(VaWorkingEvent _event)
        {
            if (m_isResized || !m_isColumnAutoResizeNeeded)
            {
                return;
            }

            // Set before the resize is queued, so a second stopWorking that arrives before the
            // event thread runs does not queue it again.
            m_isResized = true;

            AcsGuiUtils.runOnEDT(new Runnable()
            {
                @Override public void run()
                {
                    table_.resizeColumnsBasedOnData(50, 750, 10, 16);
                }
            });
        }
    }


    /**
     * Returns while rows are still being fetched. Progress is reported through the working
     * listeners.
     */
    private void loadAsynchronously()
    {
        // When this returns, we will be pumping data.  This call
        // starts another task.
        model_.loadAsynchronously();
    }


    /**
     Regenerate the column headings.  If the caller passes
     in a Map<Integer, Integer> (column index to alignment) then for these
     column indexes use this for the column alignment.  If not, then
     figure out the column type and align number type columns trailing
     and all other columns leading.
     */

    public void refreshHeadings(final Map<Integer, Integer> columnAlignments)
    {
        // Rebuilds the column model from scratch. Every column is removed, then one TableColumn is
        // created per result-set column, with alignment and preferred width worked out from the
        // SQL type and size.
        Runnable runnable = new Runnable()
        {
            @Override public void run()
            {
                TableColumnModel            localTableColumnModel   = table_.getColumnModel();

                int                         missingColumnCount      = localTableColumnModel.getColumnCount();
                // The columns are copied into an array first, because removing them while the
                // column model's enumeration is being walked would change what it returns.
                TableColumn[] missingColumns = new TableColumn[missingColumnCount];

                // Copy the current columns so they can be removed.
                {
                    Enumeration             localEnumeration        = localTableColumnModel.getColumns();
                    int                     tableColumnIndex        = 0;
                    while (localEnumeration.hasMoreElements())
                    {
                        missingColumns[tableColumnIndex++] = (TableColumn) localEnumeration.nextElement();
                    }
                }

                // Remove all of the columns from the table.
                for (int index = 0; index < missingColumnCount; ++index)
                {
                    localTableColumnModel.removeColumn(missingColumns[index]);
                }

                int                         resultSetColumnCount    = 0;

                try
                {
                    // If the metadata fails, the error goes to listeners and is logged, and the
                    // method returns with every column already removed, so the table shows no
                    // columns.
                    resultSetColumnCount = model_.getResultSet().getMetaData().getColumnCount();
                }
                catch (SQLException e1)
                {
                    errorListeners_.fireError(e1);
                    AcsLogUtil.logSevere(e1);
                    return;
                }

                // Determine the displayed width of an 'M' character in the current font.
                int                         digitSize               = 0;
                // digitSize stays 0 when the table has no font. The width step below is then
                // skipped and the columns keep their default widths.
                if (table_.getFont() != null)
                {
                    FontMetrics             fontMetrics             = table_.getFontMetrics (table_.getFont ());
                    digitSize = fontMetrics.charWidth ('M');
                }

                // Add the columns back into the table and set appropriate
                // widths for them for their field size in characters.

                for (int index = 0; index < resultSetColumnCount; ++index)
                {
                    boolean                 justifyLeading;
                    // The constructor argument binds this view column to model column index. The
                    // identifier comes from the model so sticky layouts can match columns by id.
                    TableColumn             tableColumn         = new TableColumn(index);
                    tableColumn.setIdentifier(model_.getColumnID(index));

                    int                     type                = 0;
                    int                     fieldSize           = 0;

                    // BIT and TINYINT count as numbers here, so they get trailing alignment.
                    // Binary types get TYPE_BIT, and date and time types get their own codes.
                    // Anything else, such as VARCHAR, CLOB or BOOLEAN, falls to TYPE_CHAR.
                    int nType = model_.getColumnType (index);

                    switch (nType)
                    {
                        case Types.BIT:
                        case Types.TINYINT:
                            type = TYPE_NUMBER;
                            break;
                        case Types.BIGINT:
                            type = TYPE_NUMBER;
                            break;
                        case Types.INTEGER:
                            type = TYPE_NUMBER;
                            break;
                        case Types.SMALLINT:
                            type = TYPE_NUMBER;
                            break;
                        case Types.DECIMAL:
                            type = TYPE_NUMBER;
                            break;
                        case Types.NUMERIC:
                            type = TYPE_NUMBER;
                            break;
                        case Types.REAL:
                            type = TYPE_NUMBER;
                            break;
                        case Types.FLOAT:
                            type = TYPE_NUMBER;
                            break;
                        case Types.DOUBLE:
                            type = TYPE_NUMBER;
                            break;
                        case Types.BINARY:
                        case Types.VARBINARY:
                        case Types.LONGVARBINARY:
                            type = TYPE_BIT;
                            break;
                        case Types.DATE:
                            type = TYPE_DATE;
                            break;
                        case Types.TIME:
                            type = TYPE_TIME;
                            break;
                        case Types.TIMESTAMP:
                            type = TYPE_TIMESTAMP;
                            break;
                        default:
                            type = TYPE_CHAR;
                            break;
                    }

                    String              heading             = model_.getColumnName (index);
                    // The caller's map is keyed by 0-based model index, and an entry there wins
                    // over the type-based choice. A null map or a missing key falls back to the
                    // type rule.
                    Integer             alignTemp           = columnAlignments != null ? columnAlignments.get(index) : null;
                    if (alignTemp != null)
                    {
                        table_.setColumnAlignment(index, alignTemp);
                    }
                    else
                    {
                        // Only TYPE_NUMBER gives false, so DECIMAL or INTEGER columns align
                        // trailing while DATE, binary and character columns align leading.
                        justifyLeading = (
                            TYPE_CHAR    == type ||
                            TYPE_BIT  == type ||
                            TYPE_DATE    == type ||
                            TYPE_TIME    == type ||
                            TYPE_TIMESTAMP    == type
                        );

                        table_.setColumnAlignment(index, justifyLeading ? SwingConstants.LEADING : SwingConstants.TRAILING);
                    }

                    // The width is the larger of the model column width and the heading length,
                    // times the width of 'M', plus 10 pixels. For example, a width of 20, heading
                    // NAME and an M of 9 pixels give 20*9+10=190. A binary width of 8 doubles to
                    // 16, so with heading ID it gives 16*9+10=154.
                    if (digitSize != 0)
                    {
                        fieldSize = model_.getColumnWidth(index);

                        // Binary data needs double the width.
                        if (TYPE_BIT == type)
                        {
                            fieldSize *= 2;
                        }

                        int             headingLength       = heading.length();
                        int             size                =  fieldSize > headingLength ? fieldSize : headingLength;

                        // Leave some padding for the column separator and the cell edge.
                        tableColumn.setPreferredWidth((size * digitSize) + 2 + 8);
                    }

                    // Columns past the cap get a width computed but are never added. With a cap of
                    // 3 and 5 result-set columns, model columns 3 and 4 are not shown.
                    if (table_.getColumnCount() < m_maxColsToShow)
                    {
                        table_.addColumn(tableColumn);
                    }
                }

                // Once the columns are rebuilt, the stored sticky layout is re-applied when the
                // column model supports it.
                if (table_.getColumnModel() instanceof AcsStickyColumnModel)
                {
                    ((AcsStickyColumnModel) table_.getColumnModel()).applyStickyId();
                }

                // Runs inside the runnable, so layout and repaint happen on whichever thread ran
                // the rebuild.
                AcsResultSetTable.this.validate();
                AcsResultSetTable.this.repaint();
            }
        };

        // Run this on the event thread; if we are already on it, run it directly.
        try
        {
            // invokeAndWait throws an Error when called from the event thread. That case is caught
            // below and the runnable is run directly. Other failures, such as interruption, are
            // only printed and logged, and the headings may not have been rebuilt.
            SwingUtilities.invokeAndWait(runnable);
        }
        catch (Error e)
        {
            AcsLogUtil.logSevere("invokeAndWait error:" + e);
            runnable.run();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AcsLogUtil.logSevere("invokeAndWait exception:" + e);
        }

        // Column-margin monitoring is turned back on after the rebuild, even if it failed. This
        // pairs with setResultSet switching it off.
        final AcsStickyColumnModel columnModel = (AcsStickyColumnModel) getColumnModel();
        columnModel.setMonitoringColumnMargin(true);
    }


    public void removeErrorListener(VaErrorListener listener)
    {
        // Counterpart of addErrorListener. It removes the listener from the shared support that
        // every model forwards to.
        errorListeners_.removeErrorListener(listener);
    }


    public void removeListSelectionListener (ListSelectionListener listener)
    {
        // Removes from the same selection model addListSelectionListener used. That model survives
        // data model swaps.
        table_.getSelectionModel ().removeListSelectionListener (listener);
    }


    /**
     * Uses no alignment overrides, so numeric columns trail and all others lead.
     */
    public void setResultSet (final ResultSet resultSet, final boolean autoClose)
    {
        setResultSet(resultSet, autoClose, null);
    }

    /**
     * Can be called from any thread. Layout changes go to the event thread and the fetch starts at
     * the end. The order matters: the old working support must be captured before the swap, and
     * listeners must be registered before loadAsynchronously so they see the first events.
     */
    public void setResultSet (final ResultSet resultSet, final boolean autoClose, final Map<Integer, Integer> columnAlignments)
    {
        // Wakes the parked wait-dialog task. Its loop checks again and only returns once the new
        // model below is in place.
        synchronized (m_waitDialogParker)
        {
            m_waitDialogParker.notifyAll();  // Unpark the wait dialog.
        }

        // The outgoing model is kept so its working support, with all registered working
        // listeners, can be moved to the new model.
        final VaResultSetModel          oldModel = model_;

        try
        {
            // The call goes to the model still installed, before the swap, and passes the new
            // result set's connection. SQL failures here are only logged.
            model_.setRetainedConnection(resultSet.getStatement().getConnection());
        }
        catch (SQLException e)
        {
            AcsLogUtil.logWarning(e);
        }

        // Column-margin monitoring is switched off while the columns are rebuilt. It is switched
        // back on by refreshHeadings, or directly in the event-thread block when the columns are
        // unchanged.
        final AcsStickyColumnModel columnModel = (AcsStickyColumnModel) getColumnModel();
        {
            // Turn this off while we do the initial layout/load of the table.
            columnModel.setMonitoringColumnMargin(false);
        }

        // Clears any error label left by an earlier goAwayAnErrorHappened before new data is
        // shown.
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            @Override public void run()
            {
                remove(m_errorLabel);
            }
        });

        boolean isColumnsIdentical;

        try
        {
            // With no previous result set the columns count as different, which forces a heading
            // rebuild. A metadata failure is reported and the method returns before the model is
            // swapped.
            isColumnsIdentical = null == model_.getResultSet() ? false : isColumnsIdentical(model_.getResultSet(), resultSet);
        }
        catch (SQLException e1)
        {
            e1.printStackTrace();
            AcsLogUtil.logSevere(e1);
            errorListeners_.fireError(e1); // Tell the caller we aren't happy.
            return;
        }

        // The first working listener uses this to decide whether to size the columns from the data.
        m_isColumnAutoResizeNeeded = !table_.isStickyColumnInfoPresent();

        // The old model is cleaned up before being replaced. Its working support stays in use
        // through oldModel.
        model_.cleanup();

        // The row sorter is cleared so that no sort keys from the previous columns apply to the
        // new model.
        table_.setModel(model_ = new VaResultSetModel(resultSet, autoClose));
        table_.setRowSorter(null);
        // Per-component settings are copied onto each freshly created model, because the model
        // does not keep them across swaps.
        model_.setBitDataAsChar(m_bBitDataAsChar);
        
        if (null != m_nullDisplayValueOverride)
        {
            model_.setNullDisplayValue(m_nullDisplayValueOverride);
        }

        // Re-target the working event support of the old model to the new model.
        model_.workingEventSupport_ = oldModel.workingEventSupport_;

        // Links the new model back to this component and the table, as the constructor does for
        // the first model.
        model_.setTable(this, table_);

        // Columns that are unchanged keep m_isResized true, so re-running the same query keeps the
        // current widths. Different columns re-arm the one-time data-based sizing.
        if (!isColumnsIdentical)
        {
            m_firstWorkingListener.m_isResized = false;
        }

        // Errors from the new model are forwarded to every listener registered through
        // addErrorListener.
        model_.addErrorListener(errorListeners_);

        // Each model gets its own listener that records the error, writes it to the status bar,
        // and may pop up a message.
        model_.addErrorListener(new VaErrorListener()
        {
            @Override public void errorOccurred(VaErrorEvent _event)
            {
                // The flag is set first so that later stopWorking status updates are ignored by
                // setStatus and the error text stays visible.
                m_errorOccurred = true;

                setErrorMessage (_event.getException().getLocalizedMessage ());
                
                // Only show a message while the window is open.  SQL errors get a
                // message without the dump option.
                if (!m_isWindowClosed && m_bShowExceptionMessageDialog)
                {
                    final AcsMessage msg;
                    // SQL errors are shown without the dump option, with the SQLState, vendor
                    // error code and message filled into the SQL error template.
                    if (_event.getException() instanceof SQLException)
                    {
                        SQLException sqlEx = (SQLException) _event.getException();
                        msg = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, 
                            String.format(AcsResourceUtil.getString(AcsMriKeys_acsmsg.MSG_SQL_ERROR), sqlEx.getSQLState(), sqlEx.getErrorCode(), sqlEx.getMessage()));
                    }
                    else
                    {
                        msg = new AcsMessage(m_bAllowUserDumpOnNonSqlException ? AcsMessage.MESSAGETYPE.ERROR_MESSAGE : AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                _event.getException().getMessage());
                    }
                    
                    AcsMsgUtil.msg(AcsResultSetTable.this, msg);
                }
            }
        });

        // Keeps the status bar in step with the fetch. startWorking shows the working text, and
        // stopWorking shows one of three row-count messages and then revalidates.
        addWorkingListener (new VaWorkingListener()
        {
            @Override public void startWorking(VaWorkingEvent e)
            {
                String working = AcsResourceUtil.getString(AcsMriKeys_acsmsg.WORKING_DOTDOTDOT);
                setStatus(working);
            }


            @Override public void stopWorking(VaWorkingEvent e)
            {
                // Done fetching shows the final count, for example 250 rows. Otherwise cancelled
                // shows the partial count. Otherwise, unless an error occurred, the more-data
                // message shows the count so far.
                if (model_.isDoneFetching())
                { setStatus(String.format(AcsResourceUtil.getString(AcsMriKeys_acsmsg.RSTABLE_DONE), Integer.valueOf(model_.getRowCount()))); }
                else
                if (model_.isCancelled())
                { setStatus(String.format(AcsResourceUtil.getString(AcsMriKeys_acsmsg.RSTABLE_XCEL), Integer.valueOf(model_.getRowCount()))); }
                else
                if (!m_errorOccurred)
                {
                    setStatus(String.format(AcsResourceUtil.getString(AcsMriKeys_acsmsg.RSTABLE_MOREDATAAVL), Integer.valueOf(model_.getRowCount())));
                }

                // The tree is revalidated after every batch so the scroll pane picks up the new
                // row count.
                validateMyTree();
            }
        });


        AcsGuiUtils.runOnEDT(new Runnable()
        {
            @Override public void run()
            {
                // Adding the status bar again keeps it in SOUTH, even if a layout change elsewhere
                // removed it.
                add(m_statusBar, BorderLayout.SOUTH);

                // If the component is not in a window yet, no listener is added and
                // m_isWindowClosed stays false.
                Window parentWindow = AcsGuiUtils.getParentWindow(AcsResultSetTable.this);
                if (null != parentWindow)
                {
                    parentWindow.addWindowListener(new WindowAdapter()
                    {
                        @Override public void windowOpened(WindowEvent e)
                        {
                            m_isWindowClosed = false;
                        }

                        // If the component was moved into another window before this one closed,
                        // the listener follows it there and this close is ignored.
                        @Override public void windowClosed(WindowEvent e)
                        {
                            // If this component now lives in another window, move the listener there.
                            Window currentWindow = AcsGuiUtils.getParentWindow(AcsResultSetTable.this);
                            if (currentWindow != e.getWindow())
                            {
                                if (null != currentWindow)
                                {
                                    currentWindow.addWindowListener(this);
                                }
                                e.getWindow().removeWindowListener(this);
                                return;
                            }

                            // The flag suppresses later error dialogs. The model is cleaned up on
                            // a daemon pool thread so closing the window does not wait on the
                            // database.
                            m_isWindowClosed = true;

                            AcsThreadPool.runInGlobalDaemonPool(new Runnable()
                            {
                                @Override public void run()
                                {
                                    try
                                    { model_.cleanup(); }
                                    catch (Exception e)
                                    { AcsLogUtil.logWarning(e); }
                                }
                            });
                        }
                    });
                }

                // Headings are rebuilt only when the column shape changed. When they are
                // unchanged, refreshHeadings is skipped, so monitoring must be switched back on
                // here.
                if (!isColumnsIdentical)
                {
                    // This turns column margin monitoring back on when it is done.
                    refreshHeadings(columnAlignments);
                }
                else
                {
                    ((AcsStickyColumnModel) getColumnModel()).setMonitoringColumnMargin(true);
                }

                // The busy label is swapped for the scroll pane. tablePane_ is removed before
                // being added so it ends up in CENTER even if it was already present.
                m_busyIcon.stopAnimation();
                remove(m_busyLabel);
                remove(tablePane_);
                add(tablePane_, BorderLayout.CENTER);
            }
        });


        // Fetching starts only after the error and working listeners above are registered, so the
        // first startWorking and stopWorking events reach them.
        loadAsynchronously();
    }

    /**
     * Validate the component tree on the event thread and repaint.
     */
    
    private void validateMyTree()
    {
        // validateTree must run under the component tree lock, so it is queued on the event thread
        // with that lock held. The repaint is requested straight away from the calling thread.
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override public void run()
            {
                synchronized (getTreeLock())
                {
                    validateTree();
                }
            }
        });
        AcsGuiUtils.offThreadRepaint(this);
    }


    /**
     * These are types whose DDL type name takes no length or precision. saveToServerSideTable
     * writes them as the bare type name.
     */
    private static boolean isUnsizedType(int _type)
    {
        return Types.DATE == _type || Types.TIME == _type || Types.BOOLEAN == _type || Types.ROWID == _type || Types.SQLXML == _type;
    }

    /**
        Check whether the two result sets have the same columns, that is the same
        class names, labels, names and types in the same order.
    */
    
    private static boolean isColumnsIdentical (ResultSet _rs1, ResultSet _rs2)
    throws
        SQLException
    {
        // Columns are compared 1-based by class name, label, name and SQL type, and the first
        // difference returns false. For example, SELECT A, B and SELECT A, B AS C differ in the
        // label of column 2.
        ResultSetMetaData       metaData1   = _rs1.getMetaData();
        ResultSetMetaData       metaData2   = _rs2.getMetaData();

        int                     columnCount = metaData1.getColumnCount();

        // A different column count returns false at once, so the loop never reads past the end of
        // either result set.
        if (columnCount != metaData2.getColumnCount())
        {
            return false;
        }

        for (int index = 1; index <= columnCount; ++index)
        {
            if (!metaData1.getColumnClassName(index).equals(metaData2.getColumnClassName(index)))
            {
                return false;
            }

            //  Check the other metadata, too.
            if (!metaData1.getColumnLabel(index).equals(metaData2.getColumnLabel(index)))
            {
                return false;
            }

            if (!metaData1.getColumnName(index).equals(metaData2.getColumnName(index)))
            {
                return false;
            }

            if (metaData1.getColumnType(index) != metaData2.getColumnType(index))
            {
                return false;
            }
        }

        return true;
    }

    public int
    getRowCount()
    {
        return model_.getRowCount();
    }

    public int
    getColumnCount()
    {
        return model_.getColumnCount();
    }


    /**
     * Row and column are both model indices, so under a sorter this reads the model's order, not
     * the order on screen.
     */
    public Object getModelValueAt(int row, int column)
    { return table_.getModel().getValueAt(row, column); }


    /**
     * Only the row is converted from view to model through the row sorter. The column is passed
     * through unchanged as a model index.
     */
    public Object getModelValueAtFromView(int row, int column)
    { return table_.getModel().getValueAt(table_.convertRowIndexToModel(row), column); }


    /**
     * Pass in some unique identifier of your choosing under which the column
     * layout of the table is remembered.
     */
    public AcsResultSetTable setStickyColumnsId(String stickyColumnsId)
    {
        // The id is used by the table to remember the column layout. Once sticky info exists,
        // setResultSet skips the data-based column sizing.
        table_.setStickyColumnsId(stickyColumnsId);
        return this;
    }

    /////////////////  setStatus  ///////////////////////////////////////////////

    public void setStatus(String text)
    {
        // Once an error is recorded, every status update is dropped until resetToBusyIcon clears
        // the flag.
        if (!m_errorOccurred) // Leave the error message in place when something bad has happened.
        {
            m_statusBar.setStatus(text);
        }
    }

    /**
     * The message is HTML-escaped together with its error prefix and wrapped in a fixed font
     * color. It is written straight to the status bar, bypassing the m_errorOccurred check in
     * setStatus.
     */
    private void setErrorMessage (String _sErrorMessage)
    {
        String sErrorMessage_pre = "<html><font color=\"#C71414\">";
        String sErrorMessage_midfix = AcsStringUtil.encodeForHtml(AcsResourceUtil.getString(AcsMriKeys_acsmsg.ERROR_COLON) + " " + _sErrorMessage);
        String sErrorMessage_post = "</font></html>";
        
        String sHtmlErrorMessage = sErrorMessage_pre + sErrorMessage_midfix + sErrorMessage_post;
        
        m_statusBar.setStatus(sHtmlErrorMessage);
        
    }

    ////////////////////  getTable  /////////////////////////////////////

    public AcsJTable getTable()
    {
        return table_;
    }


    public void cleanup()
    {
        // Acts on the current model only. Earlier models were cleaned up when setResultSet
        // replaced them.
        model_.cleanup();
    }


    /**
     * Wait for all result set pumping to end, then come back. This is only good
     * for a smallish number of rows, and generally used on a background thread.
     */
    public void loadAllResultsSynchronously() throws InterruptedException
    {
        // Blocks until the model has pumped every row. saveToServerSideTable uses it when the
        // force-load system property is set.
        model_.loadAllResultsSynchronously();
    }


    /**
     Bring up the table column customization dialog.
     */

    public void showCustomizeColumnsDialog()
    {
        table_.showCustomizeColumnsDialog();
    }


    /**
     Show the dialog for saving the result set to a file.
     */
    
    public void saveToFile()
    {
        // Opens the save dialog on the event thread with this component as its data source.
        // Exceptions from showing it are swallowed.
        AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(new AcsSaveRsDialog(this), true/*setVisibleFlag*/, true/*sizeToFitOnSetVisible*/);
    }
    
    
    /**
     Ask the user for a table name and save the result set rows into that table on the server,
     optionally replacing it if it exists.
     */
    
    public void saveToServerSideTable()
    {
        // Prompts for a table name and whether to replace it. A task that creates the table and
        // copies every row into it is then run off the event thread behind a wait dialog that can
        // cancel it.
        try
        {
            String tableName = AcsMsgUtil.txtInqMsg(this, 
                "Destination table:",
                false); // noBlanks
            
            // A blank or null name is treated as a user cancel, which the outer catch drops
            // silently.
            if (AcsStringUtil.isNullOrEmptyString(tableName))
            {
                throw new AcsUserCanceledException();
            }
            
            AcsInquiryMessage.InquiryChoice result = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage("Do you want to replace the table, if it exists?", 
                AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO));
            // CANCEL aborts silently. YES turns on CREATE OR REPLACE and the extra ON REPLACE
            // clause, and NO creates a plain table.
            if (AcsInquiryMessage.InquiryChoice.CANCEL == result)
            {
                throw new AcsUserCanceledException();
            }
            
            final boolean isReplace = AcsInquiryMessage.InquiryChoice.YES == result;
            
            final String _tableName = tableName;
            
            AcsCancelableTask<Exception> task = new AcsCancelableTask<Exception>()
            {
                // Set by cancel() on another thread and checked between each database step and for
                // each row, so it is volatile.
                private volatile boolean m_isCancelled = false;
                private PreparedStatement m_insertStmt = null;
                
                
                @Override public void run() throws Exception
                {
                    try 
                    {
                        if (m_isCancelled) throw new AcsUserCanceledException();
                        // The metadata comes from the model installed when the task runs, so a
                        // result set set after the dialog opened would be the one saved.
                        AS400JDBCResultSetMetaData metaData = (AS400JDBCResultSetMetaData) model_.getResultSet().getMetaData();
                        
                        // Columns are matched by name, and only the first column with each name is
                        // kept. For ID, NAME, ID, column 3 goes into duplicateColumns, and both
                        // the DDL and the INSERT use two columns.
                        HashSet<String> dupColsSet = new HashSet<String>();
                        HashSet<Integer> duplicateColumns = new HashSet<Integer>();
                        
                        // The DDL is built as CREATE [OR REPLACE] TABLE name followed by one
                        // column definition per line. Each line ends with ",\n" and the last comma
                        // is later turned into the closing parenthesis.
                        String createTable = "CREATE ";
                        if (isReplace) createTable += "OR REPLACE ";
                        createTable += "TABLE " + _tableName + "\n";
                        createTable += "                 (";
                        for (int i = 1; i <= metaData.getColumnCount(); ++i)
                        {
                            if (1 != i) createTable += "                 ";
                            String colName = metaData.getColumnName(i);
                            if (dupColsSet.contains(colName))
                            {
                                duplicateColumns.add(i);
                            }
                            else
                            {
                                dupColsSet.add(colName);
                                
                                createTable += colName + " ";
                                
                                // A type name containing "()" has the display size put inside it,
                                // so a display size of 10 turns "()" into "(10)".
                                if (metaData.getColumnTypeName(i).contains("()"))
                                {
                                    createTable += metaData.getColumnTypeName(i).replace("()", "(" + metaData.getColumnDisplaySize(i) + ")");
                                }
                                else if ("TIMESTAMP".equals(metaData.getColumnTypeName(i)))
                                {
                                    // TIMESTAMP takes its scale as the precision, so a scale of 6
                                    // gives TIMESTAMP(6).
                                    createTable += metaData.getColumnTypeName(i);
                                    createTable += "(" + metaData.getScale(i) + ")";
                                }
                                else if (isUnsizedType(metaData.getColumnType(i)))
                                {
                                    // Date, time, boolean, ROWID and XML types are written with no
                                    // size.
                                    createTable += metaData.getColumnTypeName(i);
                                }
                                else if (!RsFile.isNumericType(metaData.getColumnType(i)))
                                {
                                    // Other non-numeric types take the display size, so a VARCHAR
                                    // with display size 50 gives VARCHAR(50).
                                    createTable += metaData.getColumnTypeName(i);
                                    createTable += "(" + metaData.getColumnDisplaySize(i) + ")";
                                }
                                else if (!RsFile.isNumericType(metaData.getColumnType(i)))
                                {
                                    createTable += metaData.getColumnTypeName(i);
                                    createTable += "(" + metaData.getColumnDisplaySize(i) + ")";
                                }
                                else if (metaData.getColumnType(i) == Types.NUMERIC)
                                {
                                    // NUMERIC and DECIMAL take precision and scale, so precision 9
                                    // and scale 2 give DECIMAL(9,2). Other numeric types, such as
                                    // INTEGER or DOUBLE, fall through to the bare name.
                                    createTable += metaData.getColumnTypeName(i);
                                    createTable += "(" + metaData.getPrecision(i) + "," + metaData.getScale(i) + ")";
                                }
                                else if (metaData.getColumnType(i) == Types.DECIMAL)
                                {
                                    createTable += metaData.getColumnTypeName(i);
                                    createTable += "(" + metaData.getPrecision(i) + "," + metaData.getScale(i) + ")";
                                }
                                else
                                {
                                    createTable += metaData.getColumnTypeName(i);
                                }
                                // NOT NULL is added only when the driver reports columnNoNulls.
                                // Unknown nullability leaves the column nullable.
                                if (ResultSetMetaData.columnNoNulls == metaData.isNullable(i))
                                {
                                    createTable += " NOT NULL";
                                }
                                createTable += ",\n";
                            }
                        }
                        // trim removes the final newline so the trailing comma sits at the very
                        // end (\Z), where it is replaced by ")". For example, "...NAME
                        // VARCHAR(50),\n" becomes "...NAME VARCHAR(50))".
                        createTable = createTable.trim();
                        createTable = createTable.replaceAll(",\\Z", Matcher.quoteReplacement(")"));
                        
                        if (isReplace)
                        {
                            // This clause is added only for the replace form of the statement.
                            createTable += "\n                     ON REPLACE DELETE ROWS";
                        }
                        
                        AcsLogUtil.logFine(createTable);
                        
                        // The live result set is used only when it is scrollable and still open,
                        // because the copy starts with first(). Otherwise the rows already
                        // buffered in the table are wrapped in AcsScrollableTableResultSet.
                        boolean bUseRealResultSet = model_.isForwardOnlyResultSet() || model_.isResultSetClosed() ? false : true;                     
                        // The save-from-UI property always forces the buffered rows to be used,
                        // even when the live result set could be scrolled.
                        if (Boolean.getBoolean("com.ibm.iaccess.RSSSaveResultsFromUI"))
                        {
                            // Use the rows buffered in the table instead of the real result set.
                            bUseRealResultSet = false;
                        }
                        // With the force-load property as well, every remaining row is fetched
                        // into the table first so the buffered copy is complete. A failure shows a
                        // message and saves nothing.
                        if (Boolean.getBoolean("com.ibm.iaccess.RSSSaveResultsFromUI") && Boolean.getBoolean("com.ibm.iaccess.RSSSaveResultsFromUIForceLoad"))
                        {
                            try
                            {
                                loadAllResultsSynchronously();
                                bUseRealResultSet = false;
                            }
                            catch (Exception e)
                            {
                                AcsMsgUtil.msg(AcsResultSetTable.this, e);
                                return;
                            }
                        }
                        AcsLogUtil.logFine("Using real result set? " + bUseRealResultSet);
                        
                        // lockResultSet is taken only for the live result set and released in the
                        // finally block under the same condition.
                        ResultSet resultSet = bUseRealResultSet ? (AS400JDBCResultSet) model_.lockResultSet() : new AcsScrollableTableResultSet(model_);
                        try
                        {
                            if (m_isCancelled) throw new AcsUserCanceledException();
                            // The DDL runs on a new statement from the connection behind the
                            // result set's statement, so the table is created on the same server
                            // session that produced the data.
                            Statement stmt = resultSet.getStatement().getConnection().createStatement();
                            if (m_isCancelled) throw new AcsUserCanceledException();
                            stmt.execute(createTable);
                            if (m_isCancelled) throw new AcsUserCanceledException();
                            stmt.close();
                            if (m_isCancelled) throw new AcsUserCanceledException();
                            
                            // There is one marker per kept column. For 3 columns with 1 duplicate
                            // the text becomes "INSERT INTO T VALUES (?,?)" once the trailing
                            // comma is replaced.
                            String insertTable = "INSERT INTO " + _tableName + " VALUES (";
                            for (int i = 1; i <= metaData.getColumnCount() - duplicateColumns.size(); ++i)
                            {
                                insertTable += "?,";
                            }
                            insertTable = insertTable.trim();
                            insertTable = insertTable.replaceAll(",\\Z", Matcher.quoteReplacement(")"));
                            
                            m_insertStmt = resultSet.getStatement().getConnection().prepareStatement(insertTable);
                            if (m_isCancelled) throw new AcsUserCanceledException();
                            // The loop starts at the first row and advances with next() after each
                            // row until the cursor is past the last row.
                            resultSet.first();
                            if (m_isCancelled) throw new AcsUserCanceledException();
                            while (!resultSet.isAfterLast())
                            {
                                if (m_isCancelled) throw new AcsUserCanceledException();
                                // j is the parameter index, which skips duplicate columns. For ID,
                                // NAME, ID, result-set columns 1 and 2 bind parameters 1 and 2,
                                // and column 3 is skipped.
                                int j = 1;
                                for (int i = 1; i <= metaData.getColumnCount(); ++i)
                                {
                                    if (!duplicateColumns.contains(i))
                                    {
                                        if (bUseRealResultSet)
                                        {
                                            m_insertStmt.setObject(j++, resultSet.getObject(i));
                                        }
                                        else
                                        {
                                            // For buffered rows, String values are bound with
                                            // setString and everything else with setObject.
                                            Object o = resultSet.getObject(i);
                                            if (o instanceof String) m_insertStmt.setString(j++, resultSet.getString(i));
                                            else m_insertStmt.setObject(j++, o);
                                        }
                                    }
                                }
                                // The flush is decided by the row number read after next(). Once
                                // row 99 is batched, next() lands on row 100 and the 99 queued
                                // inserts are sent. The next flush comes after row 199 is batched.
                                m_insertStmt.addBatch();
                                resultSet.next();
                                if (0 == resultSet.getRow() % 100) 
                                {
                                    if (m_isCancelled) throw new AcsUserCanceledException();
                                    m_insertStmt.executeBatch();
                                }
                            }
                            if (m_isCancelled) throw new AcsUserCanceledException();
                            // Sends whatever rows are left after the last periodic flush.
                            m_insertStmt.executeBatch();
                            
                            // The success message is shown later on the event thread, because this
                            // task runs on a background thread.
                            AcsGuiUtils.runLaterOnEDT(new Runnable()
                            {
                                @Override public void run()
                                {
                                    AcsMsgUtil.msg(AcsResultSetTable.this, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED));
                                }
                            });
                        }
                        finally
                        {
                            // The lock is released only when the live result set was locked above,
                            // and it is released whether the copy succeeded, failed or was
                            // cancelled.
                            if (bUseRealResultSet)
                            {
                                model_.releaseResultSet();
                            }
                        }
                    }
                    catch (Exception e) 
                    {
                        // Every failure, user cancel included, is rethrown wrapped through
                        // getFromException for the wait-dialog displayer to handle.
                        throw AcsException.getFromException(e);
                    }
                }
                
                
                // Besides setting the flag, cancel closes the prepared insert if one exists, so
                // later calls on it fail and the loop stops even between flag checks.
                @Override public void cancel()
                {
                    m_isCancelled = true;
                    if (null != m_insertStmt)
                    {
                        try
                        {
                            m_insertStmt.close();
                        }
                        catch (Exception _e)
                        {
                            AcsLogUtil.logWarning(_e);
                        }
                    }
                }
                
            };
            
            // The dialog body names the destination table and says whether it will be replaced.
            final AcsWaitCancelDialogDisplayer<?> displayer = new AcsWaitCancelDialogDisplayer<Exception>(this, 0, task,
                AcsResourceUtil.getString(AcsMriKeys_commonswing.PLEASE_WAIT), "Saving data to table " + _tableName + (isReplace ? " (replacing if needed)" : ""));
            
            // The displayer is started off the event thread, and any exception it throws is shown
            // as a message on this component.
            AcsGuiUtils.runOffEDT(new Runnable() { @Override public void run()
            {
                try
                {
                    displayer.startTaskAndSetVisibleAfterDelay();
                }
                catch (Exception e)
                {
                    AcsMsgUtil.msg(AcsResultSetTable.this, e);
                }
            } });
        }
        catch (Exception e)
        {
            // User cancels from the prompts end quietly, and any other failure is shown as a
            // message.
            if (!(e instanceof AcsUserCanceledException))
            {
                AcsMsgUtil.msg(this, e);
            }
        }
    }


    /**
     Saving is allowed if it was enabled on this table or if the
     com.ibm.iaccess.RSSSaveResultsFromUI property is set.
     */
    
    public boolean isSaveToFileAllowed()
    {
        // The system property allows saving even when setSaveToFileAllowed(false) has been called.
        return this.m_isSaveToFileAllowed || Boolean.getBoolean("com.ibm.iaccess.RSSSaveResultsFromUI");
    }


    /**
     * Enable or disable saving the results to a file.
     */
    
    public AcsResultSetTable setSaveToFileAllowed(boolean _isAllowed)
    {
        // Returns this so the setter can be chained with the other fluent setters.
        m_isSaveToFileAllowed = _isAllowed;
        return this;
    }

    /**
     * @return the type of the underlying result set, or ResultSet.TYPE_FORWARD_ONLY
     * if it cannot be determined.
     */
    
    public int getResultSetType()
    {
        // Falls back to forward-only when the type cannot be read. The SQL failure is logged only
        // at fine level.
        int type = ResultSet.TYPE_FORWARD_ONLY;
        try
        { type = model_.getResultSet().getType(); }
        catch (SQLException e)
        { AcsLogUtil.logFine(e); }
        
        return type;
    }
    
    
    public boolean isAutoCloseConnection()
    {
        // Only stored and returned here. Nothing else in this class reads it.
        return m_isAutoCloseConnection;
    }
    
    
    public AcsResultSetTable setAutoCloseConnection(boolean autoCloseConnection)
    {
        this.m_isAutoCloseConnection = autoCloseConnection;
        return this;
    }


    public AcsResultSetTable setHorizontalScrollBarPolicy(int _policy)
    {
        // The policy goes straight to the scroll pane, which is kept for the life of the
        // component, so it also holds for later result sets.
        this.tablePane_.setHorizontalScrollBarPolicy(_policy);
        return this;
    }
}
