/*
 * Builds the menu for selected journal receivers, offering permissions and delete. It handles
 * JournalReceiverAction values after the superclass has had the first chance at an action.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;

import java.awt.event.ActionListener;

public class JournalReceiverActions extends CommonActions
{
    /**
     * The single constant, PROPERTIES, gets its label from a message key and names
     * JournalReceiverActions as its handler.
     */
    public enum JournalReceiverAction implements DbAction
    {
        PROPERTIES(AcsMriKeys_db.MENUITEM_PROPERTIES);

        private final String mriKey;

        private JournalReceiverAction(String mriKey)
        {
            this.mriKey = mriKey;
        }

        @Override
        public String getText()
        {
            return Utils.mri(mriKey);
        }

        @Override
        public Class<JournalReceiverActions> getActionHandler()
        {
            return JournalReceiverActions.class;
        }
    }

    public JournalReceiverActions(DBEnvironment env)
    {
        super(env);
    }

    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list)
    {
        AcsJPopupMenu popupMenu = new AcsJPopupMenu();
        if (!isValidList(list))
            return popupMenu;

        // Unlike the journal menu, this one puts no separator between permissions and delete.
        addPermissions(popupMenu, listener, list);
        addDelete(popupMenu, listener, list);

        return popupMenu;
    }

    @Override
    public DbAction getDefaultAction()
    {
        // PROPERTIES is the default action for a receiver.
        return JournalReceiverAction.PROPERTIES;
    }

    @Override
    public boolean handleAction(DbAction action, DbObjectList list)
    {
        if (super.handleAction(action, list))
            return true;

        // A JournalReceiverAction with a valid list always ends in actionHandled. Anything else
        // returns false.
        if (action instanceof JournalReceiverAction && isValidList(list))
        {
            switch ((JournalReceiverAction)action)
            {
                // PROPERTIES takes no step of its own here before actionHandled is called.
                case PROPERTIES: break;

                default:         AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") }); break;
            }

            return actionHandled(action, list);
        }

        return false;
    }
}
