/*
 * Builds the menu for selected journals and runs journal actions. The menu offers viewing entries,
 * permissions and delete. handleAction lets the superclass handle shared actions first, then
 * dispatches JournalAction values.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Journal;

import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class JournalActions extends CommonActions
{
    /**
     * Each constant turns its message key into a label and names JournalActions as its handler.
     */
    public enum JournalAction implements DbAction
    {
        MANAGE_TABLES(AcsMriKeys_db.MENUITEM_MANAGE_TABLES),
        CHANGE_RECEIVERS(AcsMriKeys_db.MENUITEM_CHANGE_RECEIVERS),
        VIEW_ENTRIES(AcsMriKeys_db.MENUITEM_VIEW_ENTRIES),
        PROPERTIES(AcsMriKeys_db.MENUITEM_PROPERTIES);

        private final String mriKey;

        private JournalAction(String mriKey)
        {
            this.mriKey = mriKey;
        }

        @Override
        public String getText()
        {
            return Utils.mri(mriKey);
        }

        @Override
        public Class<JournalActions> getActionHandler()
        {
            return JournalActions.class;
        }
    }

    public JournalActions(DBEnvironment env)
    {
        super(env);
    }

    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list)
    {
        AcsJPopupMenu popupMenu = new AcsJPopupMenu();
        if (!isValidList(list))
            return popupMenu;

        // Viewing entries heads the menu, and delete is set apart from it by a separator.
        popupMenu.add(createMenuItem(JournalAction.VIEW_ENTRIES, listener));
        addPermissions(popupMenu, listener, list);

        popupMenu.add(new JPopupMenu.Separator());
        addDelete(popupMenu, listener, list);

        return popupMenu;
    }

    @Override
    public DbAction getDefaultAction()
    {
        // PROPERTIES is returned as the journal's default action.
        return JournalAction.PROPERTIES;
    }

    @Override
    public boolean handleAction(DbAction action, DbObjectList list)
    {
        if (super.handleAction(action, list))
            return true;

        // Anything that is not a JournalAction, or an invalid list, returns false so another
        // handler can take it.
        if (!(action instanceof JournalAction) || !isValidList(list))
            return false;

        Journal[] journals = list.getAllOfType(Journal.class);

        switch ((JournalAction)action)
        {
            case VIEW_ENTRIES: viewEntries(journals); break;

            // JournalAction values other than VIEW_ENTRIES reach this branch, which shows an
            // information message carrying the action's label.
            default:           AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") }); break;
        }

        return actionHandled(action, list);
    }

    public void viewEntries(Journal... journals)
    {
        // Each journal opens its own viewer. An empty array opens nothing.
        for (Journal journal : journals)
            new JournalViewer(journal, m_env, m_parent).show();
    }
}
