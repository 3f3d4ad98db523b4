/*
 * Builds the right-click menu for one or more selected tables and carries out the table actions
 * chosen from it. The menu is assembled from this class's own TableAction items plus sections
 * produced by three helper handlers for create, data and index advisor actions. Which items appear
 * depends on the selection: whether all tables are MQTs, whether all are partitioned, and whether
 * exactly one is selected. handleAction first offers an action to the base class, then to the
 * helper whose action type matches, and only then runs a table action. Table actions open one
 * dialog or list window per table. The parent component set through setParent is shared with every
 * helper.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Class to handle table-specific actions
 */
public class TableActions extends CommonActions {
    /**
     * Helpers for the create, data and index advisor items; created in the constructor and given
     * the same parent by setParent.
     */
    private final CreateActions m_createActions;
    private final DataActions m_dataActions;
    private final IndexAdvisorActions m_indexAdvisorActions;

    /**
     * Each constant holds a message key that getText turns into the menu label, and each reports
     * TableActions as its handler class.
     */
    public enum TableAction implements DbActionHandler.DbAction {
        // @formatter:off
        DEFINITION(AcsMriKeys_db.MENUITEM_DEFINITION),
        DESCRIPTION(AcsMriKeys_db.MENUITEM_DESCRIPTION),
        REFRESH_TABLE(AcsMriKeys_db.MENUITEM_REFRESH_TABLE),
        RELATED_OBJECTS(AcsMriKeys_db.MENUITEM_RELATED_OBJECTS),
        INDEXES(AcsMriKeys_db.INDEXES),
        PARTITIONS(AcsMriKeys_db.COLUMN_PARTITIONS),

        MQTS(AcsMriKeys_db.MENUITEM_MQTS),

        JOURNALING(AcsMriKeys_db.MENUITEM_JOURNALING),
        LOCK_HOLDERS(AcsMriKeys_db.MENUITEM_LOCK_HOLDERS),
        LOCKED_ROWS(AcsMriKeys_db.MENUITEM_LOCKED_ROWS),
        RESET_USAGE_COUNTS(AcsMriKeys_db.MENUITEM_RESET_USAGE_COUNTS),
        STATISTIC_DATA(AcsMriKeys_db.MENUITEM_STATISTIC_DATA),
        PLAN_CACHE_STATEMENTS(AcsMriKeys_db.MENUITEM_PLAN_CACHE_STATEMENTS),
        CUT(AcsMriKeys_commonswing.MENUITEM_CUT),
        COPY(AcsMriKeys_commonswing.MENUITEM_COPY);
        // @formatter:on

        private final String mriKey;

        TableAction(String mriKey) {
            this.mriKey = mriKey;
        }

        @Override
        public String getText() {
            // The label is looked up on every call instead of being stored in the constant.
            return Utils.mri(mriKey);
        }

        @Override
        public Class<TableActions> getActionHandler() {
            return TableActions.class;
        }
    }

    /**
     * Constructor
     * 
     * @param env Database environment object
     */
    public TableActions(DBEnvironment env) {
        super(env);

        // All three helpers share this handler's environment, so their items act against the same
        // database environment.
        m_createActions = new CreateActions(env);
        m_dataActions = new DataActions(env);
        m_indexAdvisorActions = new IndexAdvisorActions(env);
    }

    // Inherit JavaDoc
    @Override
    public void setParent(Component parent) {
        // The helpers keep their own parent, so each one must be told; otherwise their dialogs
        // would use a different parent from this handler's.
        super.setParent(parent);
        m_createActions.setParent(parent);
        m_dataActions.setParent(parent);
        m_indexAdvisorActions.setParent(parent);
    }

    // Inherit JavaDoc

    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList objects) {

        // The plain menu includes every optional section: both the deletable items and the Data
        // submenu.
        return getPopupMenu(listener, objects, true, true);
    }

    /**
     * Returns a discriminated popup menu for the objects in the list
     * 
     * @param listener Listener to use for menu item actions
     * @param objects 1 or more table objects
     * @param deletable: include the generate SQL, permissions, comments, delete and rename menu items
     * @param withData: include the Data menu
     * @return a popup menu
     */
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList objects, boolean deletable,
            boolean withData) {
        AcsJPopupMenu menu = new AcsJPopupMenu();
        // An invalid list yields an empty menu rather than null.
        if (!isValidList(objects)) {
            return menu;
        }

        Table[] tables = objects.getAllOfType(Table.class);
        boolean allMQTs = true;
        boolean allTables = true; // MQTs are also sometimes considered tables
        boolean allTabsWithPartitions = true;
        // With no Table in the list, all three flags stay true. With one MQT and one plain table,
        // allMQTs and allTables both end false, so neither MQTS nor REFRESH_TABLE is offered.
        for (Table table : tables) {
            allMQTs &= table.isMQT();
            allTables &= !table.isMQT();
            allTabsWithPartitions &= table.isPartitioned();
        }

        // The default action, DEFINITION, comes first and is marked as the default item.
        menu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));
        if (deletable) {
            addGenerateSql(menu, listener, objects);
        }
        if (deletable) {
            addPermissions(menu, listener, objects);
        }
        menu.add(createMenuItem(TableAction.RESET_USAGE_COUNTS, listener));
        menu.add(createMenuItem(TableAction.STATISTIC_DATA, listener));
        if (deletable) {
            addComments(menu, listener, objects);
        }
        menu.add(new JPopupMenu.Separator());
        // The index advisor items come from their own handler and are wrapped in a submenu.
        menu.add(createSubMenu(Utils.mri(AcsMriKeys_db.INDEX_ADVISOR),
                m_indexAdvisorActions.getPopupMenu(listener, objects)));
        menu.add(new JPopupMenu.Separator());

        JMenu workwith = new JMenu(Utils.mri(AcsMriKeys_db.MENU_WORK_WITH));
        workwith.add(createMenuItem(TableAction.RELATED_OBJECTS, listener));
        workwith.add(createMenuItem(TableAction.INDEXES, listener));
        // MQTS is offered only when no selected table is an MQT.
        if (allTables) {
            workwith.add(createMenuItem(TableAction.MQTS, listener));
        }
        // PARTITIONS is offered only when every selected table is partitioned.
        if (allTabsWithPartitions) {
            workwith.add(createMenuItem(TableAction.PARTITIONS, listener));
        }

        /**
         * Work with Plan Cache statements
         */
        workwith.add(createMenuItem(TableAction.PLAN_CACHE_STATEMENTS, listener));

        menu.add(workwith);

        menu.add(new JPopupMenu.Separator());
        // TablePartitionActions asks for this submenu and then removes it by matching its label,
        // so the label and the separator added after it must stay together.
        if (withData) {
            JMenu data = createSubMenu(Utils.mri(AcsMriKeys_db.MENU_DATA),
                    m_dataActions.getPopupMenu(listener, objects));
            // REFRESH_TABLE is shown only when every selection is an MQT; refresh() also skips
            // non-MQTs on its own.
            if (allMQTs) {
                data.add(createMenuItem(TableAction.REFRESH_TABLE, listener));
            }
            menu.add(data);
            menu.add(new JPopupMenu.Separator());
        }

        if (deletable) {
            addDelete(menu, listener, objects);
            addRename(menu, listener, objects);
            menu.add(new JPopupMenu.Separator());
        }

        // The New submenu appears only for a single selected table.
        if (tables.length == 1) { // New submenu
            JMenu newSubMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));
            newSubMenu.add(createMenuItem(CreateActions.CreateAction.NEW_ALIAS, listener));
            // Each optional creator is offered only when the environment reports that object list
            // as available.
            if (DbAdminGui.SchemaObjectList.COLUMN_MASKS.isAvailable(m_env)) {
                newSubMenu.add(createMenuItem(CreateActions.CreateAction.NEW_COLUMN_MASK, listener));
            }
            newSubMenu.add(createMenuItem(CreateActions.CreateAction.NEW_INDEX, listener));
            if (DbAdminGui.SchemaObjectList.ROW_PERMISSIONS.isAvailable(m_env)) {
                newSubMenu.add(createMenuItem(CreateActions.CreateAction.NEW_ROW_PERMISSION, listener));
            }
            if (DbAdminGui.SchemaObjectList.TEXT_INDEX.isAvailable(m_env)) {
                newSubMenu.add(createMenuItem(CreateActions.CreateAction.NEW_TEXT_INDEX, listener));
            }
            JMenu triggerMenu = new JMenu(Utils.mri(AcsMriKeys_db.TRIGGER));
            triggerMenu.add(createMenuItem(CreateActions.CreateAction.NEW_EXTERNAL_TRIGGER, listener));
            triggerMenu.add(createMenuItem(CreateActions.CreateAction.NEW_SQL_TRIGGER, listener));
            newSubMenu.add(triggerMenu);
            menu.add(newSubMenu);
            menu.add(new JPopupMenu.Separator());
        }

        menu.add(createMenuItem(TableAction.DESCRIPTION, listener));

        return menu;
    }

    // Inherit JavaDoc
    @Override
    public DbActionHandler.DbAction getDefaultAction() {
        return TableAction.DEFINITION;
    }

    // Inherit JavaDoc

    @Override
    public boolean handleAction(DbActionHandler.DbAction action, DbObjectList objects) {
        // The base class gets the first chance, then the helper whose action type matches; the
        // result of whichever handles it is returned directly.
        if (super.handleAction(action, objects)) {
            return true;
        }
        if (action instanceof CreateActions.CreateAction) {
            return m_createActions.handleAction(action, objects);
        }
        if (action instanceof DataActions.DataAction) {
            return m_dataActions.handleAction(action, objects);
        }
        if (action instanceof IndexAdvisorActions.IndexAdvisorAction) {
            return m_indexAdvisorActions.handleAction(action, objects);
        }
        // Populate with table-specific actions
        if (action instanceof TableAction && isValidList(objects)) {
            // Non-Table entries in the list are dropped here, so each method below receives tables
            // only.
            Table[] tables = objects.getAllOfType(Table.class);
            switch ((TableAction) action) {

                case DEFINITION:
                    definition(tables);
                    break;
                case DESCRIPTION:
                    description(tables);
                    break;
                case RELATED_OBJECTS:
                    workWithRelated(tables);
                    break;
                case INDEXES:
                    workWithIndexes(tables);
                    break;
                case MQTS:
                    workWithMqts(tables);
                    break;
                case PARTITIONS:
                    workWithPartitions(tables);
                    break;
                case STATISTIC_DATA:
                    statisticData(tables);
                    break;
                case REFRESH_TABLE:
                    refresh(tables);
                    break;
                case RESET_USAGE_COUNTS:
                    resetUsageCounts(true, tables);
                    break;

                case PLAN_CACHE_STATEMENTS:
                    workWithPlanCacheStatements(tables);
                    break;

                // Every TableAction without a case here, such as CUT, COPY or JOURNALING, ends up
                // in this branch unless the base class took it first.
                default:
                    AcsMsgUtil.msg(m_parent,
                            new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                    action.getText() + " not yet implemented") });
            }
            // The default branch also reaches this line, so an action answered with the
            // informational message still counts as handled.
            return actionHandled(action, objects);
        }
        return false;
    }

    /**
     * Show the definition for the table(s)
     * 
     * @param tables the table(s)
     */
    public void definition(Table... tables) {
        // One dialog per table, each with its own task manager bound to the current parent.
        for (Table table : tables) {
            new TableDefinition(m_env, new AcsUserTaskManager(m_parent), false, table).show();
        }
    }

    /**
     * Show the description for the table(s)
     * 
     * @param tables the table
     */
    public void description(Table... tables) {
        for (Table table : tables) {
            new Description(m_env, new AcsUserTaskManager(m_parent), table, false).show();
        }
    }

    /**
     * Show the statistics data for the table's
     * 
     * @param tables the list of tables
     */
    public void statisticData(Table... tables) {
        for (Table table : tables) {
            // Every table is shown with "*ALL" as the second argument; TablePartitionActions
            // passes a partition name in that position.
            new StatisticsData(table, "*ALL", m_env, new AcsUserTaskManager(m_parent), false).show();
        }
    }

    /**
     * Refresh MQT contents
     * 
     * @param tables the table(s); only MQTs are refreshed
     */
    public void refresh(Table... tables) {
        // One task manager is shared by all the confirmation and error messages in this loop.
        AcsUserTaskManager acsTaskManager = new AcsUserTaskManager(m_parent);
        for (Table table : tables) {

            // Non-MQTs are skipped without a message.
            if (table.isMQT()) {

                // show user dialog to confirm refresh MQT
                int response = new AuimlTaskMessage(Utils.mri("REFRESH_MQT_CONFIRMATION"), 3,
                        3, m_env, acsTaskManager).display();

                // If user confirmed operation
                if (response == 3) {
                    try {
                        // When the refresh fails, the exception is shown and the loop moves on to
                        // the next table. When it succeeds, the parent is refreshed with a message
                        // naming the table.
                        table.refreshTable(m_env);
                        refreshParent(MessageFormat.format(Utils.mri("REFRESH_MQT_SUCCESSFUL"),
                                table.getQualifiedDisplayName(m_env)));
                    } catch (Exception e) {
                        new AuimlTaskMessage(e, 1, null, 2, m_env,
                                acsTaskManager).display();
                    }
                }
            }
        }
    }

    /**
     * Reset the usage counts of the table(s) and of their indexes
     * 
     * @param needConfirmation ask the user to confirm first
     * @param tables the table(s)
     */
    public void resetUsageCounts(boolean needConfirmation, Table... tables) {
        // An empty array does nothing and shows no prompt.
        if (tables.length > 0) {
            // Short-circuit evaluation means that when needConfirmation is false the dialog is
            // never built or shown.
            if (!needConfirmation || new AuimlTaskMessage(Utils.mri("CONFIRM_RESET_USAGE_COUNTS"),
                    4, Utils.mri("PANEL_TITLE_CONFIRM_RESET_USAGE_COUNTS"),
                    3, m_env, new AcsUserTaskManager(m_parent)).display() == 3) {
                for (Table table : tables) {
                    // The table's own counts are reset first, then those of each index over it.
                    Utils.resetUsageCounts(table, m_env, m_parent);
                    try {
                        // The query lists the indexes and logical files over this table from the
                        // catalog view. The schema separator comes from the environment. DISTINCT
                        // makes each index appear once even if the catalog has several rows for
                        // it.
                        StringBuilder sb = new StringBuilder(250);
                        sb.append("SELECT DISTINCT SYSTEM_INDEX_NAME, SYSTEM_INDEX_SCHEMA FROM QSYS2"
                                + m_env.getSeparator() + "SYSPARTITIONINDEXES ");
                        sb.append("WHERE SYSTEM_TABLE_SCHEMA = ");
                        // Schema and name are written as SQL literals according to the naming
                        // rules of the catalog column they are compared with.
                        sb.append(table.getSystemSchema().toSqlLiteralData(
                                NameOrigin.QSYS2_SYSPARTITIONINDEXES.SYSTEM_TABLE_SCHEMA));
                        sb.append("AND SYSTEM_TABLE_NAME = ");
                        sb.append(table.getSystemName()
                                .toSqlLiteralData(NameOrigin.QSYS2_SYSPARTITIONINDEXES.SYSTEM_TABLE_NAME));
                        // Only indexes and logical files
                        sb.append("AND INDEX_TYPE IN ('INDEX', 'LOGICAL')");
                        AcsLogUtil.logFine("Indexes for: " + table.getQualifiedDisplayName(m_env) + " -> " + sb);

                        Statement stmt = null;
                        try {
                            stmt = m_env.getConnection().createStatement();
                            ResultSet rs = stmt.executeQuery(sb.toString());
                            while (rs.next()) {
                                // Each result row becomes an index object built from its system
                                // name and system schema, and its usage counts are reset.
                                Utils.resetUsageCounts(DbObjectFactory.createIndex(
                                        NameFactory.createSystemIdentifier(rs.getString(1),
                                                NameOrigin.QSYS2_SYSPARTITIONINDEXES.SYSTEM_INDEX_NAME),
                                        NameFactory.createSystemIdentifier(rs.getString(2),
                                                NameOrigin.QSYS2_SYSPARTITIONINDEXES.SYSTEM_INDEX_SCHEMA)),
                                        m_env, m_parent);
                            }
                        } finally {
                            // The statement is closed even when the query or a reset throws.
                            Utils.closeStmt(stmt);
                        }
                    } catch (Exception e) {
                        // A failure while looking up indexes is only logged. The table's own reset
                        // has already run, and the loop continues with the next table.
                        Utils.logException("Failed to retrieve table indexes", e);
                    }
                }
                // The parent is refreshed once, after all tables are done.
                refreshParent();
            }
        }
    }

    /**
     * Display related objects for the table(s)
     * 
     * @param tables the table(s)
     */
    public void workWithRelated(Table... tables) {
        // One list window per table, titled with the table's qualified name and shown with the
        // icon for that table's type.
        for (Table table : tables) {
            String title = Utils.mri(AcsMriKeys_db.TITLE_RELATED_OBJECTS, table.getQualifiedDisplayName(m_env));
            new DbListView(new WorkWithTableRelationsList(m_env, table), title,
                    DbObject.getIcon(table.getType(), table)).showInWindow(title, m_env, m_parent);
        }
    }

    /**
     * Show indexes for the table(s)
     * 
     * @param tables the table(s)
     */
    public void workWithIndexes(Table... tables) {
        for (Table table : tables) {
            String title = Utils.mri(AcsMriKeys_db.TITLE_INDEXES, table.getQualifiedDisplayName(m_env));
            // The index list always uses the "IX" icon key, whatever the table.
            new DbListView(new WorkWithIndexesList(m_env, table), title, DbObject.getIcon("IX", null))
                    .showInWindow(title, m_env, m_parent);
        }
    }

    /**
     * Show MQTs for the table(s)
     * 
     * @param tables the table(s)
     */

    public void workWithMqts(Table... tables) {
        for (Table table : tables) {
            String title = Utils.mri(AcsMriKeys_db.TITLE_MQTS, table.getQualifiedDisplayName(m_env));
            new DbListView(new WorkWithMqtList(m_env, WorkWithMqtList.Scope.TABLE, table), title,
                    DbObject.getIcon("MQ", null)).showInWindow(title, m_env, m_parent);
        }
    }

    /**
     * Show partitions for the table(s)
     * 
     * @param tables the table(s)
     */

    public void workWithPartitions(Table... tables) {
        for (Table table : tables) {
            String title = Utils.mri(AcsMriKeys_db.TITLE_TABLE_PARTITIONS, table.getQualifiedDisplayName(m_env));
            new DbListView(new TablePartitionList(m_env, table), title,
                    DbObject.getIcon("HASHPARTITION", null)).showInWindow(title, m_env, m_parent);
        }
    }

    /**
     * All tables are passed to Utils in one call, unlike the other work-with methods, which loop
     * here.
     */
    public void workWithPlanCacheStatements(Table... tables) {
        Utils.workWithPlanCacheStatements(m_env, m_parent, tables);
    }
}
