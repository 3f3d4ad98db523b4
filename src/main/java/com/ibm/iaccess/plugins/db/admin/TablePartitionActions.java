/*
 * Builds the right-click menu for selected table partitions and carries out the partition actions
 * chosen from it. The menu has the partition's own definition, statistics, data, delete, New and
 * description items. When exactly one partition is selected, it can also carry a submenu built by
 * TableActions for the partition's parent table, with that table's Data submenu and duplicate New
 * items removed. handleAction tries, in order, the base class, the two allowed create actions, the
 * data actions, TableActions against the first partition's parent table, and finally this class's
 * own PartitionAction cases. setParent passes the parent component to the three helpers.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Class to handle table partition-specific actions
 */
public class TablePartitionActions extends CommonActions implements DbActionHandler.SkinnyPopupMenu {
    /**
     * Used both to build the parent table's submenu and to handle any action the partition
     * handlers do not take.
     */
    private final TableActions m_tableActions;
    private final CreateActions m_createActions;
    private final DataActions m_dataActions;

    /**
     * LOCKED_ROWS has no case in handleAction's switch and so falls to its default branch.
     */
    public enum PartitionAction implements DbActionHandler.DbAction {
        DEFINITION(AcsMriKeys_db.MENUITEM_DEFINITION), DESCRIPTION(AcsMriKeys_db.MENUITEM_DESCRIPTION),

        LOCKED_ROWS(AcsMriKeys_db.MENUITEM_LOCKED_ROWS), STATISTIC_DATA(AcsMriKeys_db.MENUITEM_STATISTIC_DATA);

        private final String mriKey;

        PartitionAction(String mriKey) {
            this.mriKey = mriKey;
        }

        @Override
        public String getText() {
            return Utils.mri(mriKey);
        }

        @Override
        public Class<TablePartitionActions> getActionHandler() {
            return TablePartitionActions.class;
        }
    }

    /**
     * Constructor
     * 
     * @param env Database environment object
     */
    public TablePartitionActions(DBEnvironment env) {
        super(env);

        m_tableActions = new TableActions(env);
        m_createActions = new CreateActions(env);
        m_dataActions = new DataActions(env);
    }

    // Inherit JavaDoc
    @Override
    public void setParent(Component parent) {
        super.setParent(parent);
        m_tableActions.setParent(parent);
        m_createActions.setParent(parent);
        m_dataActions.setParent(parent);
    }

    // Inherit JavaDoc

    @Override
    public AcsJPopupMenu getSkinnyPopupMenu(ActionListener listener, DbObjectList objects) {
        // The skinny menu leaves out the parent table submenu; getPopupMenu includes it.
        return buildPopupMenu(listener, objects, false); // pass false to avoid recursion
    }

    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList objects) {
        return buildPopupMenu(listener, objects, true);
    }

    /**
     * Build a popup menu for each object in objects appending it to the returning AcsJPopupMenu.
     * 
     * @param listener ActionListener
     * @param objects DbObjectList
     * @param includeRecursiveItems boolean
     * @return AcsJPopupMenu
     */
    public AcsJPopupMenu buildPopupMenu(ActionListener listener, DbObjectList objects,
            boolean includeRecursiveItems) {
        AcsJPopupMenu menu = new AcsJPopupMenu();
        if (!isValidList(objects)) {
            return menu;
        }

        // Only TablePartition entries are counted, so the single-partition checks below ignore any
        // other selected objects.
        TablePartition[] partitions = objects.getAllOfType(TablePartition.class);

        menu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));

        menu.add(createMenuItem(TablePartitionActions.PartitionAction.STATISTIC_DATA, listener));

        menu.add(new JPopupMenu.Separator());
        menu.add(createSubMenu(Utils.mri(AcsMriKeys_db.MENU_DATA), m_dataActions.getPopupMenu(listener, objects)));
        menu.add(new JPopupMenu.Separator());

        // The table submenu needs both the flag and exactly one partition, since it is built for
        // that partition's single parent table.
        if (includeRecursiveItems && partitions.length == 1) {
            Table table = partitions[0].getTableObject();

            // Add Table's pop-up menu for the Table parent
            if (table != null) {
                // deletable is false, so the table menu has no generate SQL, permissions,
                // comments, delete or rename items. withData is true, and that Data submenu is
                // removed below.
                JMenu related = createSubMenu(Utils.mri(AcsMriKeys_db.TABLE),
                        m_tableActions.getPopupMenu(listener, new DbObjectList(table), false, true));
                // Remove data submenu and subSubMenu new and its sub menus
                for (int i = related.getMenuComponentCount() - 1; i >= 0; i--) {
                    Component c = related.getMenuComponent(i);
                    // The match is on the localized label, which is the same text TableActions
                    // gives its Data submenu.
                    if (c instanceof JMenu && ((JMenu) c).getText().equals(Utils.mri(AcsMriKeys_db.MENU_DATA))) {
                        related.remove(i + 1); // if it is a JMenu you need to remove the separator as well.
                        related.remove(i);
                    }

                    // Remove subSubMenu new from the subMenu if it's there.
                    if (c instanceof JMenu && ((JMenu) c).getText().equals(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW))) {
                    	JMenu currentSubMenu = (JMenu)c;
                    	// This also walks backwards, and removes by component rather than by
                    	// index.
                    	for (int j = currentSubMenu.getMenuComponentCount() - 1; j >= 0; j--) {
                    		Component subSubMenuItem = currentSubMenu.getMenuComponent(j);
                    		
                    		if (subSubMenuItem instanceof DbActionHandler.DbMenuItem) {
                    			DbActionHandler.DbMenuItem dbMenuItem = (DbActionHandler.DbMenuItem)subSubMenuItem;
                    			DbActionHandler.DbAction dbAction = dbMenuItem.getDbAction();
                    			
                    			if (CreateActions.CreateAction.NEW_ALIAS.equals(dbAction) || 
                    					CreateActions.CreateAction.NEW_INDEX.equals(dbAction)) {
                    				currentSubMenu.remove(subSubMenuItem);
                    			}
                    		}
                   		}
                    }
                    
                }

                menu.add(related);
                menu.add(new JPopupMenu.Separator());
            }
        }

        // Delete is always offered for partitions; rename is not.
        addDelete(menu, listener, objects);
        menu.add(new JPopupMenu.Separator());

        if (partitions.length == 1) { // New submenu
            JMenu newSubMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));
            newSubMenu.add(createMenuItem(CreateActions.CreateAction.NEW_ALIAS, listener));
            newSubMenu.add(createMenuItem(CreateActions.CreateAction.NEW_INDEX, listener));
            menu.add(newSubMenu);
            menu.add(new JPopupMenu.Separator());
        }

        menu.add(createMenuItem(TablePartitionActions.PartitionAction.DESCRIPTION, listener));

        return menu;
    }

    // Inherit JavaDoc
    @Override
    public DbActionHandler.DbAction getDefaultAction() {
        return PartitionAction.DEFINITION;
    }

    // Inherit JavaDoc

    @Override
    public boolean handleAction(DbActionHandler.DbAction action, DbObjectList objects) {
        // An invalid list is rejected before even the base class sees it.
        if (!isValidList(objects)) {
            return false;
        }
        if (super.handleAction(action, objects)) {
            return true;
        }
        if (action instanceof CreateActions.CreateAction) {
            // Only alias and index creation are handled here. Any other create action goes on to
            // TableActions below and is handled against the parent table.
            if (CreateActions.CreateAction.NEW_ALIAS.equals(action)
                    || CreateActions.CreateAction.NEW_INDEX.equals(action)) {
                return m_createActions.handleAction(action, objects);
            }
        }
        if (action instanceof DataActions.DataAction) {
            return m_dataActions.handleAction(action, objects);
        }
        // Remaining actions, such as those from the table submenu, are run by TableActions against
        // the first partition's parent table. For example, choosing Indexes there opens the index
        // list of that table.
        if (m_tableActions.handleAction(action,
                new DbObjectList(((TablePartition) objects.get(0)).getTableObject()))) {
            return true;
        }
        // Populate with partition-specific actions
        if (action instanceof PartitionAction) {
            // Partition-specific actions apply to every selected partition, not only the first.
            TablePartition[] partitions = objects.getAllOfType(TablePartition.class);
            switch ((PartitionAction) action) {
                case DEFINITION:
                    definition(partitions);
                    break;
                case DESCRIPTION:
                    description(partitions);
                    break;
                case STATISTIC_DATA:
                    statisticData(partitions);
                    break;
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
     * Show the definition for the partition(s)
     * 
     * @param partitions the partition(s)
     */
    public void definition(TablePartition... partitions) {
        for (TablePartition partition : partitions) {
            // Each partition opens a read-only definition dialog that is given both the partition
            // and its parent table.
            new TablePartitionDefinition(m_env, new AcsUserTaskManager(m_parent), null, partition.getTableObject(),
                    partition, null, Constants.DialogMode.DISPLAY_DEFINITION_READ_ONLY).show();
        }
    }

    /**
     * Show the description for the partition(s)
     * 
     * @param partitions the partition(s)
     */
    public void description(TablePartition... partitions) {
        for (TablePartition partition : partitions) {
            new Description(m_env, new AcsUserTaskManager(m_parent), partition, false).show();
        }
    }

    /**
     * Show the statistics data for the partition(s)
     * 
     * @param partitions the partition(s)
     */
    public void statisticData(TablePartition... partitions) {
        for (TablePartition partition : partitions) {
            // The parent table is passed with the partition's name as an SQL object reference, in
            // the position where TableActions passes "*ALL".
            new StatisticsData(partition.getTableObject(), partition.getName().toSqlObjectReference(), m_env,
                    new AcsUserTaskManager(m_parent), false).show();
        }
    }
}
