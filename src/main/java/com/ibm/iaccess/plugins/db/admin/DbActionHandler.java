package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This abstract class can be used to  handle user actions on objects. Each instance
 * can handle a set of <em>DbActions</em> and their associated <em>DbMenuItems</em>
 * for the popup menu/toolbar for an entire panel. Derived classes should localize
 * all action handling for a set of actions shown by a JTable, JList, JTree or
 * any other class used to display a set of objects.
 *
 * A DbActionHandler can handle something as simple as a DbObjectContainer and its
 * associated popup menu.  Or it could hold a set of child handlers for a set of
 * associated components.
 */
public abstract class DbActionHandler {
    
    protected final DBEnvironment m_env; // we might need an environment to resolve things
    /**
     * Stays null until setParent is called; refreshParent then does nothing.
     */
    protected Component m_parent = null; // refresh the parent when actions are handled
    
    /**
     * Construct an object to handle actions defined by a particular panel.
     */
    public DbActionHandler(DBEnvironment env) {
        m_env = env;
    }

    
    /**
     * Set the parent for this handler so any resulting action can refresh the view.
     */
    public void setParent(Component parent) {
        m_parent = parent;
    }
    
    
    //==================================================================================================================
    // The popup menu (or toolbar) or a button to propagate an action to a DbActionHandler
    //==================================================================================================================
    
    /**
     * Describes an available action: the text to show for it and the
     * DbActionHandler class that handles it.
     */
    public static interface DbAction {
        public String getText();

        public abstract <T extends DbActionHandler> Class<T> getActionHandler();
    }
    
    
    /**
     * A JMenuItem that remembers its DbAction, so the action can be recovered from an event source
     * through getAction.
     */
    public static class DbMenuItem extends JMenuItem {
        private static final long serialVersionUID = 1L;
        private final DbAction m_action;
        
        public DbMenuItem(DbAction action) {
            super(action.getText());
            m_action = action;
        }
        
        public DbAction getDbAction() {
            return m_action;
        }
    }
    
    
    /**
     * Implemented by panels/tables that have a {@link DbObjectContainer} and an associated
     * {@link AcsJPopupMenu}
     */
    public static interface SkinnyPopupMenu {
        /**
         * Extract the popup menu object, but strip out anything that
         * was not created by using <code>createMenuItem</code>
         */
        public AcsJPopupMenu getSkinnyPopupMenu(ActionListener listener, DbObjectList selection);
    }
    
    
    public static interface Refreshable {
        public abstract void refresh();
        public abstract void refresh(String nameToSelect);
    }
    
    /**
     * @return the default action
     */
    public abstract DbAction getDefaultAction();
    
    /**
     * Build the pop-up menu for this panel/table/tree/whatever.
     * @param listener is the {@link ActionListener} to handle
     * @param selection is the current selection
     * @return an {@link AcsJPopupMenu}
     */
    public abstract AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList selection);
    
    /**
     * Handle the action.
     * @param selection is the current selection
     * @return true if the action was handled
     */
    public abstract boolean handleAction(DbAction action, DbObjectList selection);
    
    /**
     * Create a menu item with the specified listener.
     * @param action is the {@link DbAction} to use
     * @param listener is the {@link ActionListener}
     * @return a DbMenuItem
     */
    protected static DbMenuItem createMenuItem(DbAction action, ActionListener listener) {
        DbMenuItem item = new DbMenuItem(action);
        // A null listener is allowed; the item is then created with no listener attached.
        if(listener != null)
            item.addActionListener(listener);
        return item;
    }
    
    /**
     * Create a DbAction submenu from a menu,popup menu or whatever.
     * @param text is the name of the submenu
     * @param menu is the pop-up that should become a submenu
     * @return a JMenu (but not an {@link AcsJPopupMenu}!)
     */
    protected static JMenu createSubMenu(String text, AcsJPopupMenu menu) {
        JMenu submenu = new JMenu(text);
        // getComponents returns a snapshot array. Adding a component to another Swing container
        // removes it from its old parent, so the loop walks the copy, and the source menu ends up
        // empty.
        Component[] components = menu.getComponents();
        for(Component c : components) {
            if(c instanceof JMenuItem) {
                // Only JMenuItems are restyled; separators and other components are moved across
                // unchanged.
                Utils.setNormalAction((JMenuItem)c);
            }
            submenu.add(c);
        }
        return submenu;
    }
    
    /**
     * Add a set of DbActions to a DbActionsPopupMenu.
     * @param menu to be augmented
     * @param actionsPop that is a DbActionsPopupMenu<DbAction>
     */
    protected static AcsJPopupMenu addToPopupMenu(AcsJPopupMenu menu, AcsJPopupMenu actionsPop) {
        // Same snapshot-and-move as createSubMenu: actionsPop is emptied into menu, keeping order.
        Component[] components = actionsPop.getComponents();
        for(Component c : components) {
            if(c instanceof JMenuItem) {
                Utils.setNormalAction((JMenuItem)c);
            }
            menu.add(c);
        }
        return menu;
    }
    
    /**
     * Add a set of DbActions subItems to a JMenu.
     * @param mainMenu to be augmented
     * @param subMenu is a DbActionsPopupMenu<DbAction> to be added
     */
    protected static JMenu addToMenu(JMenu mainMenu, AcsJPopupMenu subMenu) {
        // Same snapshot-and-move: subMenu is emptied into mainMenu, keeping order.
        Component[] components = subMenu.getComponents();
        for(Component c : components) {
            if(c instanceof JMenuItem) {
                Utils.setNormalAction((JMenuItem)c);
            }
            mainMenu.add(c);
        }
        return mainMenu;
    }
    
    /**
     * Remove the items of an action from a menu and its submenus.
     * @param action the action whose items are removed
     * @param menu the menu to remove them from
     */
    protected static void removeActionFromMenu(DbAction action, AcsJPopupMenu menu) {
        for(Component c : menu.getComponents()) {
            if(c instanceof DbMenuItem && action.equals(((DbMenuItem)c).getDbAction())) {
                menu.remove(c);
            } else if(c instanceof JMenu) {
                for(Component sub : ((JMenu)c).getMenuComponents()) {
                    if(sub instanceof DbMenuItem && action.equals(((DbMenuItem)sub).getDbAction())) {
                        ((JMenu)c).remove(sub);
                    }
                }
            }
        }
    }

    /**
     * Extract the action from either a <em>DbMenuItem</em> or <em>DbAction</em>.
     * @param object is a DbMenuItem or a DbAction
     * @return the DbAction
     */
    protected static DbAction getAction(Object object) {
        // An action passed directly is returned as is; a menu item yields the action it was built
        // with. Any other object, including null, gives null, so callers must check.
        if(object instanceof DbAction) {
            return (DbAction)object;
        } else if(object instanceof DbMenuItem) {
            return ((DbMenuItem)object).getDbAction();
        } else {
            return null;
        }
    }
    
    /**
     * Log that an action was handled, naming the calling class and the selected items.
     * @param action that has been performed
     * @return always true
     */
    protected boolean actionHandled(DbAction action, DbObjectList selection) {
        // A null selection is logged as "null" rather than failing; a non-null one needs m_env to
        // build qualified names.
        String selectionText = (selection == null ? null : selection.getQualifiedDisplayNames(m_env).toString());
        // Index 0 of the stack trace is actionHandled itself, so index 1 is the method that called
        // it, and the log names that caller's class. Calling this through another helper would log
        // the helper's class instead.
        String message = "Action [" + action.getText() + "] handled by " + new RuntimeException().getStackTrace()[1].getClassName() 
          + " for items " + selectionText;
        System.out.println(message);
        AcsLogUtil.logFine(message);
        return true;
    }
    
    
    /**
     * Refresh the parent using the "null" name for the object to select.
     */
    protected void refreshParent() {
        refreshParent((String)null);
    }
    
    /**
     * Refresh the parent using the specified name of the object to select (if
     * the <em>Refreshable</em> instructs the view to select the object on refresh.
     */
    protected void refreshParent(String selectionName) {
        // A null parent, or one that is not Refreshable, fails instanceof, so no refresh happens
        // and nothing is thrown.
        if(m_parent instanceof Refreshable) {
            ((Refreshable)m_parent).refresh(selectionName);
        }
    }
    
    /**
     * Show an error of an action to the user, on the event dispatch thread.
     * @param e the error
     */
    protected void displayError(final Exception e) {
        AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
                AcsMsgUtil.msg(m_parent, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.formatExceptionMessage(e, m_env))});
            }
        });
    }

    protected boolean isValidList(DbObjectList list) {
        // An empty list counts as invalid, just like null.
        return (list != null && list.size() > 0);
    }
}
