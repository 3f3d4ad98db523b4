package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.plugins.db.DBEnvironment;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Shows one object list: a caption with the list's icon, the list's rows in a result set table and
 * a status line. A double click runs the list's default action, a right click shows its actions.
 * It is the parent of the list's action handler, so actions that change objects refresh it.
 */
public class DbListView extends AcsJPanel implements DbActionHandler.Refreshable
{
    private static final long serialVersionUID = 1L;

    private final AbstractList m_list;
    private final AcsResultSetTable m_rsTable = new AcsResultSetTable();
    private final JLabel m_status = new JLabel(" ");
    /** The main window that holds this view, or null for a view in its own window. */
    private final DbAdminGui m_gui;

    public DbListView(AbstractList list, String caption, ImageIcon icon)
    {
        this(list, caption, icon, null);
    }

    public DbListView(AbstractList list, String caption, ImageIcon icon, DbAdminGui gui)
    {
        super(new BorderLayout());
        m_list = list;
        m_gui = gui;
        add(new JLabel(caption, icon, JLabel.LEADING), BorderLayout.NORTH);
        add(m_rsTable, BorderLayout.CENTER);
        add(m_status, BorderLayout.SOUTH);
        m_list.setResultSetTable(m_rsTable);
        m_list.setParent(this);
        m_rsTable.getTable().addMouseListener(new MouseAdapter()
        {
            @Override
            public void mousePressed(MouseEvent e)
            {
                if (e.getClickCount() == 2 && !e.isPopupTrigger() && m_list.getDefaultAction() != null)
                {
                    m_list.actionPerformed(new ActionEvent(m_list.getDefaultAction(), ActionEvent.ACTION_PERFORMED, null));
                }
                showPopup(e);
            }

            @Override
            public void mouseReleased(MouseEvent e)
            {
                showPopup(e);
            }

            private void showPopup(MouseEvent e)
            {
                if (!e.isPopupTrigger())
                {
                    return;
                }
                // The row under the mouse joins the selection before the menu is built for it.
                int row = m_rsTable.getTable().rowAtPoint(e.getPoint());
                if (row >= 0 && !m_rsTable.getTable().isRowSelected(row))
                {
                    m_rsTable.getTable().setRowSelectionInterval(row, row);
                }
                AcsJPopupMenu menu = getPopupMenu();
                if (menu != null && menu.getComponentCount() > 0)
                {
                    menu.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        });
        m_list.loadData();
    }

    /** The list's actions for the selected rows; their items act through the list. */
    public AcsJPopupMenu getPopupMenu()
    {
        return m_list.getPopupMenu();
    }

    public boolean isIncludeSupported()
    {
        return m_list.isIncludeSupported();
    }

    public void showIncludeDialog()
    {
        if (m_list.isIncludeSupported() && m_list.showIncludeDialog(this))
        {
            refresh();
        }
    }

    public void showCustomizeColumnsDialog()
    {
        m_list.showCustomizeColumnsDialog();
    }

    public void saveList()
    {
        m_rsTable.saveToFile();
    }

    @Override
    public void refresh()
    {
        refresh(null);
    }

    /**
     * Reloads the rows and shows the status text, if any. A list whose objects are tree nodes
     * (schemas) also refreshes the main window's tree.
     */
    @Override
    public void refresh(final String status)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                m_status.setText(status == null ? " " : status);
            }
        });
        m_list.loadData();
        if (m_gui != null && m_list.doesRefreshAffectTree())
        {
            m_gui.refreshTree();
        }
    }

    public void dispose()
    {
        m_list.close();
    }

    /** Shows this view alone in a window of its own, placed over the parent's window. */
    public void showInWindow(final String title, DBEnvironment env, final Component parent)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                AcsJFrame frame = new AcsJFrame(parent)
                {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public void dispose()
                    {
                        DbListView.this.dispose();
                        super.dispose();
                    }
                };
                frame.setTitle(title);
                frame.getContentPane().add(DbListView.this);
                frame.setSize(800, 500);
                frame.setVisible(true);
            }
        });
    }
}
