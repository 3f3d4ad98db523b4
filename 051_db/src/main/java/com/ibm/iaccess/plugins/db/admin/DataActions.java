/*
 * Offers the data actions for tables, table partitions, aliases and views, and carries them out.
 * getPopupMenu builds the right-click menu. handleAction splits the selection by type with
 * getAllOfType and passes each typed array to view, clear, copy, initialize, reorganize or
 * truncate. view builds a SELECT and shows it in a result-set window on the EDT. clear, initialize
 * and copy build CL commands and run them in the global daemon pool, while reorganize and truncate
 * open dialogs. Every handler uses the inherited m_env connection environment and m_parent
 * component.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.AcsResultSetWindow.RefreshedResultSetGetter;
import com.ibm.iaccess.base.gui.AcsResultSetWindow.RefreshedResultSetGetter.HideWindowException;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.Column;
import com.ibm.iaccess.plugins.db.objects.DataObject;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObject.PhysicalFile;
import com.ibm.iaccess.plugins.db.objects.DbObject.Queryable;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringJoiner;
import java.util.stream.Stream;

import javax.swing.JPopupMenu;

import static com.ibm.iaccess.base.gui.AcsGuiUtils.getParentFrame;
import static com.ibm.iaccess.base.gui.AcsGuiUtils.getParentWindow;
import static com.ibm.iaccess.base.gui.AcsGuiUtils.runOffEDT;
import static com.ibm.iaccess.base.gui.AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions;
import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

/**
 * Actions that apply to tables, table partitions, physical files, physical file members, views, and aliases
 */
public class DataActions extends DbActionHandler implements Constants
{
    /**
     * Each constant holds an MRI key that becomes its menu text. EDIT, EXPORT and IMPORT have no
     * case in handleAction, so they reach its default branch and only show an information message.
     */
    public enum DataAction implements DbAction
    {
        VIEW(AcsMriKeys_db.MENUITEM_VIEW),
        EDIT(AcsMriKeys_db.MENUITEM_EDIT),
        CLEAR(AcsMriKeys_db.MENUITEM_CLEAR),
        COPY(AcsMriKeys_db.MENUITEM_COPY),
        EXPORT(AcsMriKeys_db.MENUITEM_EXPORT),
        IMPORT(AcsMriKeys_db.MENUITEM_IMPORT),
        INITIALIZE(AcsMriKeys_db.MENUITEM_INITIALIZE),
        REORGANIZE(AcsMriKeys_db.MENUITEM_REORGANIZE),
        TRUNCATE(AcsMriKeys_db.MENUITEM_TRUNCATE);

        private final String mriKey;

        DataAction(String mriKey)
        {
            this.mriKey = mriKey;
        }

        /**
         * The key is resolved through Utils.mri on every call; the text is not cached in the
         * constant.
         */
        public String getText()
        {
            return Utils.mri(this.mriKey);
        }

        public Class<DataActions> getActionHandler()
        {
            return DataActions.class;
        }
    }

    public DataActions(DBEnvironment env)
    {
        super(env);
    }

    public DataActions(DBEnvironment env, Component component)
    {
        super(env, component);
    }

    /**
     * Appropriate popup menu for this object and multi-selection pattern
     * @param l              ActionListener to handle the menu events
     * @param dbObjectList   The list of selected db objects
     * @return               The constructed right-click context menu
     */
    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener l, DbObjectList dbObjectList)
    {
        // Items are added in a fixed order: VIEW, a separator, then CLEAR, COPY, INITIALIZE and
        // REORGANIZE. EDIT, EXPORT and IMPORT are never added.
        AcsJPopupMenu menu = new AcsJPopupMenu();
        menu.add(createMenuItem(DataAction.VIEW, l));
        menu.add(new JPopupMenu.Separator());
        menu.add(createMenuItem(DataAction.CLEAR, l));
        menu.add(createMenuItem(DataAction.COPY, l));

        menu.add(createMenuItem(DataAction.INITIALIZE, l));
        menu.add(createMenuItem(DataAction.REORGANIZE, l));

        if (dbObjectList.areAllOfType(Table.class)) // truncate is only offered for tables
        {
            menu.add(createMenuItem(DataAction.TRUNCATE, l));
        }

        return menu;
    }

    /**
     * Default action
     * @return View
     */
    @Override
    public DbAction getDefaultAction()
    {
        return DataAction.VIEW;
    }

    /**
     * Take the appropriate action based on action id
     * @param dbAction     The action to be performed
     * @param dbObjects    The objects on which to perform the action
     * @return             True if the action was handled
     */
    @Override
    public boolean handleAction(DbAction dbAction, DbObjectList dbObjects) {
        // An action from another DbAction enum is rejected with false before the object list is
        // checked.
        if (!(dbAction instanceof DataAction)) {
            return false;
        }
        if (!isValidList(dbObjects)) {
            return false;
        }
        // Each case calls its handler once per subtype, so each call gets an array of one type
        // that may be empty. For example, COPY on two tables and one view calls copy four times:
        // the Alias and TablePartition arrays are empty, the Table array has two entries and the
        // View array has one. For clear, initialize and copy, an empty array still queues a pool
        // task that loops over nothing.
        switch ((DataAction) dbAction) {
            case VIEW:
                view(dbObjects.getAllOfType(Alias.class));
                view(dbObjects.getAllOfType(Table.class));
                view(dbObjects.getAllOfType(TablePartition.class));
                view(dbObjects.getAllOfType(View.class));
                break;
            case CLEAR:
                clear(dbObjects.getAllOfType(Table.class));
                clear(dbObjects.getAllOfType(TablePartition.class));
                break;
            case COPY:
                copy(dbObjects.getAllOfType(Alias.class));
                copy(dbObjects.getAllOfType(Table.class));
                copy(dbObjects.getAllOfType(TablePartition.class));
                copy(dbObjects.getAllOfType(View.class));
                break;
            case INITIALIZE:
                initialize(dbObjects.getAllOfType(Table.class));
                initialize(dbObjects.getAllOfType(TablePartition.class));
                break;
            case REORGANIZE:
                reorganize(dbObjects.getAllOfType(Table.class));
                reorganize(dbObjects.getAllOfType(TablePartition.class));
                break;
            case TRUNCATE:
                truncate(dbObjects.getAllOfType(Table.class));
                break;
            default:
                AcsMsgUtil.msg(m_parent, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                        dbAction.getText() + " not yet implemented")});
        }
        // The return value comes from the inherited actionHandled, not from the switch.
        return  actionHandled(dbAction, dbObjects);
    }

    /**
     * Opens one result-set window per object. It tries to get a private DBEnvironment for each
     * window so that closing the window can close it. If that fails, it falls back to the shared
     * m_env, and then no close runnable is passed on.
     */
    public <T extends DbObject & Queryable> void view(T ... objects)
    {
        for (DbObject object : objects)
        {
            DBEnvironment env;
            boolean privateEnvCreated = false;
            try
            {
                env = DBEnvironment.newInstance(m_env, m_parent);
                // This flag is set only after newInstance returns, so it is true exactly when env
                // must be closed with the window.
                privateEnvCreated = true;
            } catch (AcsException ae)
            {
                AcsLogUtil.logFine("Failed to get private environment for viewing data");
                env = m_env;
            }

            DataObject obj = null;
            String qualifiedObjectName = null;
            // A partition is queried through an alias with a generated unique name in QTEMP, which
            // points at table(partition). obj is set to the parent table, so the column list is
            // taken from the table. If CREATE ALIAS throws, the error is only logged and the
            // SELECT is still built against the alias name.
            if (object instanceof TablePartition)
            {
                TablePartition tp = (TablePartition) object;
                Table t = tp.getTableObject();
                obj = t;
                String tmpTableObjectID = NameTools.generateUniqueSystemIdentifier();
                String tmpAliasName = NameTools.formatObjectNameForSQL(tmpTableObjectID, NameConstants.QTEMP, env);

                String createAliasQuery = "CREATE ALIAS " + tmpAliasName +
                                          " FOR " + NameTools.formatObjectNameForSQL(t.getName(), t.getSchema(), env) +
                                          "(" + tp.getName().toSqlObjectReference() + ")";
                try (Statement stmt = env.getConnection().createStatement())
                {
                    AcsLogUtil.logFine("Create alias for table partition: " + createAliasQuery);
                    stmt.execute(createAliasQuery);
                } catch (SQLException diageDegree)
                {
                    AcsLogUtil.logSevere(diageDegree);
                }

                qualifiedObjectName = tmpAliasName;
            } else if (object instanceof Alias)
            {
                Alias alias = (Alias) object;
                try
                {
                    // The alias's target details are loaded only when its name or schema is still
                    // missing.
                    if (isNull(alias.getAliasedObjectName()) || isNull(alias.getAliasedObjectSchema()))
                    {
                        // load details of aliased object
                        alias.retrieveData(env);
                    }
                    String type;
                    // Alias type "ALIASVW" creates a view object ("VW"); every other alias type is
                    // treated as a table ("TB") for the factory.
                    if (alias.getType().equals("ALIASVW"))
                    {
                        type = "VW";
                    }
                    else
                    {
                        type = "TB";
                    }

                    obj = (DataObject)DbObjectFactory.create(alias.getAliasedObjectName(), alias.getAliasedObjectSchema(), type);
                    qualifiedObjectName = NameTools.formatObjectNameForSQL(obj.getName(), obj.getSchema(), env);
                }
                catch (SQLException e)
                {
                    Utils.logException("Failed to retrieve alias info", e);
                    AcsMsgUtil.msg(m_parent, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                            Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR, e.getSQLState(), Integer.valueOf(e.getErrorCode()), e.getMessage()))});
                    // Both this return and the one below leave the whole method, so later objects
                    // in the same call get no window.
                    return;
                }
                catch (NotFoundException | NameException nFe)
                {
                    Utils.logException("Failed to retrieve alias info", nFe);
                    AcsMsgUtil.msg(m_parent, nFe);
                    return;
                }
            }
            else
            {
                obj = (DataObject) object;
                qualifiedObjectName = NameTools.formatObjectNameForSQL(object.getName(), object.getSchema(), env);
            }

            // The projection stays "*" when obj is null or the column lookup throws. Otherwise it
            // becomes the columns' SQL references joined by ", ", so columns C1 and C2 give
            // "SELECT C1, C2 FROM ...".
            String projectArgument = "*";
            if (nonNull(obj))
            {
                try
                {
                    StringJoiner columns = new StringJoiner(", ", "", "");
                    Stream.of(DbObjectList.getColumnsBasic(env, obj).getAllOfType(Column.class)).forEach(c ->
                        columns.add(c.getName().toSqlObjectReference())
                    );
                    projectArgument = columns.toString();
                }
                catch (NotFoundException | SQLException | NameException ex)
                {
                    Utils.logException("Failed to retrieve column names for the view data query", ex);
                }
            }

            String query = "SELECT " + projectArgument + " FROM " + qualifiedObjectName;
            // The title uses the selected object's own display name, so a partition or alias keeps
            // its name even though the query reads the table or alias behind it. env::close is
            // passed only for a private environment.
            resultSetViewer(query, Utils.mri(AcsMriKeys_db.TITLE_CONTENTS, object.getQualifiedDisplayName(env), env.getSystemAndDBForPanelTitle()), env, m_parent, null, privateEnvCreated ? env::close : null);
        }
    }

    /**
     * Generic result set viewer
     * @param query      Query string
     * @param title      Window title
     * @param env        Database connection
     * @param parent     Parent view
     */
    public static void resultSetViewer(String query, String title, DBEnvironment env, Component parent, Component extra,
                                       Runnable window_closing_runnable)
    {
        // The whole window is built synchronously on the EDT. The query is not run here: it runs
        // each time the window calls the getter for a result set.
        runSynchronouslyOnEDTAndEatExceptions(() ->
        {
            AcsResultSetTable acsrst = new AcsResultSetTable();
            RefreshedResultSetGetter aarsg = () ->
            {
                try
                {
                    AcsLogUtil.logFine("ResultSet Viewer Query -> " + query);
                    // The statement is prepared as forward-only and read-only and executed anew on
                    // every call.
                    return env.getConnection().prepareCall(query, ResultSet.TYPE_FORWARD_ONLY,
                        ResultSet.CONCUR_READ_ONLY).executeQuery();
                }
                catch (SQLException se)
                {
                    // An error message is shown only when the window is already visible. The
                    // HideWindowException below is thrown in every failure case, wrapping the
                    // SQLException.
                    AcsLogUtil.logFine(se);
                    //close window
                    if (getParentWindow(acsrst).isVisible())
                    {
                        AcsMsgUtil.msg(acsrst,
                            new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR, se.getSQLState(),
                                    Integer.valueOf(se.getErrorCode()), se.getMessage()))});
                    }
                    throw new HideWindowException(se);
                }
            };
            AcsResultSetWindow rsw = new AcsResultSetWindow(parent, title, acsrst, extra, aarsg, null);

            // double click toggles word wrap on the selected row
            rsw.getTable().getTable().addMouseListener(new MouseAdapter()
            {
                @Override
                public void mouseClicked(MouseEvent me)
                {
                    // Events already consumed by another listener are ignored. getSelectedRow
                    // returns -1 when no row is selected, and that case is skipped.
                    if(!me.isConsumed() && me.getClickCount() == 2)
                    {
                        int selectedRow = rsw.getTable().getTable().getSelectedRow();
                        if (selectedRow >= 0)
                        {
                            rsw.getTable().getTable().toggleRowHeightForWordWrap(selectedRow);
                        }
                    }
                }
            });

            // Cell selection lets a single cell be selected instead of only whole rows.
            rsw.getTable().getTable().setCellSelectionEnabled(true);

            // Both close paths share one runnable: it cleans up the table first, then runs the
            // optional closing runnable, such as env::close from view.
            final Runnable cleanupStuff = () ->
            {
                rsw.getTable().cleanup();
                if (nonNull(window_closing_runnable))
                {
                    window_closing_runnable.run();
                }
            };

            rsw.addWindowListener(new WindowAdapter()
            {
                @Override
                public void windowClosing(WindowEvent e)
                {
                    // Cleanup runs off the EDT, so closing the table and the connection does not
                    // block the UI thread.
                    runOffEDT(cleanupStuff);
                }
            });
            // Make sure the table is cleaned up when the close action is used as well
            rsw.addCloseListener(e -> runOffEDT(cleanupStuff));

            // The window is shown only after both close listeners are attached, so every way of
            // closing it reaches the cleanup.
            rsw.setVisible(true);
        }, false);
    }

    /**
     * Clear table or physical file member (delete all records) action
     */
    public <T extends DbObject & PhysicalFile> void clear(T ... physicalFiles)
    {
        // The loop runs in the global daemon pool, so prompting for and running the CL commands
        // does not block the caller. A file that fails verifyDbObjectHasSystemNameAndSchema ends
        // the whole loop, and the remaining files are skipped.
        AcsThreadPool.runInGlobalDaemonPool(()->
        {
            for (DbObject pf: physicalFiles)
            {
                Table pfTable = ((PhysicalFile)pf).getPhysicalFile();
                if(!verifyDbObjectHasSystemNameAndSchema(pfTable))
                    return;
                String mbr = ((PhysicalFile)pf).getPhysicalFileMember();
                // For schema LIB, file FILE and no member this builds "CLRPFM (LIB/FILE)
                // MBR(*ALL)", so every member is cleared. A non-null member string is inserted
                // unchanged in place of *ALL.
                String clrpfm = "CLRPFM (" + pfTable.getSystemSchema().toClParameter() + "/" + pfTable.getSystemName().toClParameter() +
                    ")" + " MBR(" + (nonNull(mbr)? mbr : "*ALL") + ")";
                // Unlike initialize, this call also passes the "CONFIRM_CLEAR_DATA" key to
                // promptAndRunClCommand.
                Utils.promptAndRunClCommand(clrpfm, "CONFIRM_CLEAR_DATA", AcsGuiUtils.getParentFrame(m_parent), m_env);
            }
        });
    }

    /**
     * Initialize table or physical file member action
     */
    public <T extends DbObject & PhysicalFile> void initialize(T ... physicalFiles)
    {
        // Runs in the daemon pool like clear, and a failed name check likewise ends the whole
        // loop.
        AcsThreadPool.runInGlobalDaemonPool(()->
        {
            for (DbObject pf : physicalFiles)
            {
                Table pfTable = ((PhysicalFile) pf).getPhysicalFile();
                if (!verifyDbObjectHasSystemNameAndSchema(pfTable))
                    return;

                String mbr = ((PhysicalFile) pf).getPhysicalFileMember();
                // With no member this gives "INZPFM (LIB/FILE)"; with member M it gives "INZPFM
                // (LIB/FILE) MBR(M)". The member string is inserted without toClParameter.
                String inzpfm = "INZPFM (" + pfTable.getSystemSchema().toClParameter() + "/" + pfTable.getSystemName().toClParameter() +
                    (isNull(mbr) ? ")" : ") MBR(" + mbr + ")");

                Utils.promptAndRunClCommand(inzpfm, AcsGuiUtils.getParentFrame(m_parent), m_env);
            }
        });
    }

    /**
     * Reorganize table or physical file member
     */
    public <T extends DbObject & PhysicalFile> void reorganize(T ... physicalFiles)
    {
        // Runs on the calling thread and opens one TableReorganize per object, passing null for
        // its last argument. No name check is made first.
        for (DbObject pf : physicalFiles)
        {
            new TableReorganize(m_env, m_parent, pf, null).show();
        }
    }

    /**
     * Copy physical file or file member to another physical file or physical file member
     */
    public <T extends DbObject & Queryable> void copy(T ... dbObjects)
    {
        // A partition is copied from its parent table, with the partition's system name as
        // FROMMBR. For example, partition P1 of LIB/FILE gives "CPYF FROMFILE(LIB/FILE)
        // FROMMBR(P1)". A failed name check ends the whole loop.
        AcsThreadPool.runInGlobalDaemonPool(()->
        {
            for (DbObject dbObject : dbObjects)
            {
                DbObject physicalFile = dbObject;
                if (dbObject instanceof TablePartition)
                {
                    physicalFile = ((TablePartition)dbObject).getTableObject();
                }
                if (!verifyDbObjectHasSystemNameAndSchema(physicalFile))
                    return;

                String mbr = dbObject instanceof TablePartition ? ((TablePartition)dbObject).getSystemName().toClParameter() : null;
                String cpyf = "CPYF FROMFILE(" + physicalFile.getSystemSchema().toClParameter() + "/" + physicalFile.getSystemName().toClParameter() +
                        (isNull(mbr) ? ")" : ") FROMMBR(" + mbr + ")");
                // The prompted command replaces cpyf, so after an SQL failure the user is prompted
                // again with their last edited command. If the prompt returns a null or empty
                // string, retry stays false and the loop ends without running anything.
                boolean retry;
                do
                {
                    retry = false;
                    cpyf = Utils.promptClCommand(cpyf, getParentFrame(m_parent), m_env);

                    if (AcsStringUtil.isValidNonEmptyString(cpyf))
                    {
                        try { Utils.runClCommandOnJdbcConnection(cpyf, m_env); }
                        catch (SQLException se)
                        {
                            retry = true;
                            AcsLogUtil.logFine(se);
                            new AuimlTaskMessage(se, m_env, new AcsUserTaskManager(m_parent)).display();
                        }
                    }
                }
                while (retry);
            }
        });
    }

    /**
     *  Truncate table
     */
    public void truncate(Table ... tables)
    {
        // Runs synchronously on the EDT and opens one TableTruncate dialog per table; each dialog
        // is brought to the front after it is shown.
        runSynchronouslyOnEDTAndEatExceptions(()->
            {
                for (Table table : tables)
                {
                    TableTruncate dialog = new TableTruncate(m_env, m_parent, table);
                    dialog.setVisible(true);
                    dialog.toFront();
                }
            }, false);
    }
}
