package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.WindowConstants;

/**
 * A window that shows a result set in a table. The rows come from a getter, which is asked again
 * whenever the user refreshes the window.
 */
@Copyright
public class AcsResultSetWindow extends AcsJFrame
{
    private static final long serialVersionUID = 1L;

    /** Gives the result set to show; called when the window opens and on each refresh. */
    public interface RefreshedResultSetGetter
    {
        /** Thrown by a getter that has handled the failure itself: the window goes away without a message. */
        public static class HideWindowException extends AcsException
        {
            private static final long serialVersionUID = 1L;

            public HideWindowException(Exception cause)
            {
                super(cause);
            }
        }

        public ResultSet getRefreshResultSet() throws AcsException;
    }

    private final AcsResultSetTable m_table;
    private final RefreshedResultSetGetter m_getter;
    private volatile boolean m_hidden;
    private final List<ActionListener> m_closeListeners = new ArrayList<ActionListener>();

    public AcsResultSetWindow(Component parent, String title, AcsResultSetTable table, RefreshedResultSetGetter getter, List<AcsPair> actions)
    {
        this(parent, title, table, true, null, getter, actions);
    }

    /**
     * @param refreshable whether the window offers a Refresh menu item
     * @param aboveTable a component shown above the table, or null
     * @param actions further menu items: their text and what they run
     */
    public AcsResultSetWindow(Component parent, String title, AcsResultSetTable table, boolean refreshable, JComponent aboveTable, RefreshedResultSetGetter getter, List<AcsPair> actions)
    {
        super(parent);
        setTitle(title);
        m_table = table;
        m_getter = getter;
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout());
        if (aboveTable != null)
            getContentPane().add(aboveTable, BorderLayout.NORTH);
        getContentPane().add(table, BorderLayout.CENTER);

        JMenuBar bar = new JMenuBar();
        JMenu file = new JMenu(AcsResourceUtil.getString(AcsMriKeys_commonswing.MENU_FILE));
        if (refreshable)
        {
            JMenuItem refresh = new JMenuItem(AcsResourceUtil.getString(AcsMriKeys_commonswing.MENUITEM_REFRESH));
            refresh.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    refresh();
                }
            });
            file.add(refresh);
        }
        JMenuItem exit = new JMenuItem(AcsResourceUtil.getString(AcsMriKeys_commonswing.MENUITEM_EXIT));
        exit.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispatchEvent(new WindowEvent(AcsResultSetWindow.this, WindowEvent.WINDOW_CLOSING));
            }
        });
        file.add(exit);
        bar.add(file);
        if (actions != null && !actions.isEmpty())
        {
            JMenu menu = new JMenu(AcsResourceUtil.getString(AcsMriKeys_commonswing.MENU_ACTIONS));
            for (final AcsPair a : actions)
            {
                JMenuItem item = new JMenuItem(String.valueOf(a.getKey()));
                item.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        ((Runnable) a.getValue()).run();
                    }
                });
                menu.add(item);
            }
            bar.add(menu);
        }
        setJMenuBar(bar);
        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosed(WindowEvent e)
            {
                for (ActionListener l : m_closeListeners)
                    l.actionPerformed(new ActionEvent(AcsResultSetWindow.this, ActionEvent.ACTION_PERFORMED, "close"));
            }
        });
        setSize(700, 450);
        setLocationRelativeTo(parent);
        refresh();
    }

    /** A window whose getter gave up on its rows is not shown again, however late its show comes. */
    @Override
    public void setVisible(boolean visible)
    {
        super.setVisible(visible && !m_hidden);
    }

    public AcsResultSetTable getTable()
    {
        return m_table;
    }

    /** Told when the window has closed. */
    public void addCloseListener(ActionListener listener)
    {
        m_closeListeners.add(listener);
    }

    /** Refreshes as refresh does, if the window has a getter for its rows. */
    public void tryAsyncRefresh()
    {
        if (null != m_getter)
            refresh();
    }

    /** Asks the getter for the rows again and shows them; a failure closes the window. */
    public void refresh()
    {
        AcsGuiUtils.runOffEDT(new Runnable()
        {
            public void run()
            {
                try
                {
                    m_table.setResultSet(m_getter.getRefreshResultSet(), false);
                }
                catch (RefreshedResultSetGetter.HideWindowException e)
                {
                    m_hidden = true;
                    AcsLogUtil.logFine(e);
                    AcsGuiUtils.runOnEDT(new Runnable()
                    {
                        public void run()
                        {
                            dispose();
                        }
                    });
                }
                catch (AcsException e)
                {
                    m_table.goAwayAnErrorHappened(e.getLocalizedMessage());
                }
            }
        });
    }
}
