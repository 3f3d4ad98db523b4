/*
 * Builds the header shown on a JTabbedPane tab: a text label and a close button, plus a popup
 * offering open-in-new-window, save, print, rename and close actions. Each instance holds the
 * tabbed pane and the content component it labels, and every action works on that content through
 * the pane. Which optional actions apply depends on whether the content implements one of the
 * three nested interfaces. The constructor registers one shared key listener per tabbed pane, so
 * Escape and the context-menu key act on whichever tab is selected. Renaming sets a flag that
 * setLabelTextIfNotRenamed later respects.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsWeakHashSet;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * Header component for a tab: a text label, a close button, and a popup menu of tab actions.
 **/
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsTabComponent extends JPanel implements AcsConstants
{
    /**
     * Implemented by tab content that must be told when its tab goes away; closeThisTab, closeAll,
     * closeOtherTabs and the popped-out window's closing handler call close().
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public interface NotifyOnCloseTabComponent
    {
        public void close();
    }

    /**
     * Content implementing this gets a Print item in the popup; printTab calls print() and reports
     * any exception through AcsMsgUtil.msg.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public interface PrintableTabComponent
    {
        public void print() throws AcsException;
    }

    /**
     * Content implementing this gets a Save Results item in the popup; saveResults calls
     * saveResults() and reports any exception through AcsMsgUtil.msg.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public interface SavableTabComponent
    {
        public void saveResults() throws AcsException;
    }

    /**
     * Popup menu with the actions available for this tab.
     **/
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class Popup extends AcsJPopupMenu implements ActionListener
    {
        private static final long serialVersionUID = 1L;

        /**
         * actionPerformed compares these items by identity against the event source to choose an
         * action, so each field must hold the exact item that was added.
         */
        private final JMenuItem m_itemClose;
        private final JMenuItem m_itemCloseOthers;
        private final JMenuItem m_itemCloseAll;
        private final JMenuItem m_itemSave;
        private final JMenuItem m_itemNewWindow;
        private final JMenuItem m_itemRename;
        private final JMenuItem m_itemPrint;

        /**
         * A new Popup is built each time one is shown, so the menu reflects the content's
         * capabilities at that moment.
         */
        @SuppressWarnings("synthetic-access")
        public Popup()
        {
            addAndListen(m_itemNewWindow = new JMenuItem(AcsResourceUtil.getString(AcsMriKeys_acsmsg.OPEN_IN_NEW_WINDOW)), null);
            addSeparator();
            // The save and print items are always created so their final fields are set, but they
            // are added only when the content supports them; an item that is never added never
            // fires.
            m_itemSave = new JMenuItem(AcsResourceUtil.getString(AcsMriKeys_acsmsg.SAVE_RESULTS));
            if (isSaveResultsAvailable())
                addAndListen(m_itemSave, null);
            m_itemPrint = new JMenuItem(AcsResourceUtil.getString(AcsMriKeys_acsmsg.PRINT));
            if (isPrintingAvailable())
                addAndListen(m_itemPrint, null);
            addAndListen(m_itemRename = new JMenuItem(AcsResourceUtil.getString(AcsMriKeys_acsmsg.RENAME_TAB)), null);
            addSeparator();
            addAndListen(m_itemClose = new JMenuItem(AcsResourceUtil.getString(AcsMriKeys_keyman.IDS_MENUITEM_CLOSE)), null);
            addAndListen(m_itemCloseOthers = new JMenuItem(AcsResourceUtil.getString(AcsMriKeys_acsmsg.CLOSE_OTHERS)), null);
            addAndListen(m_itemCloseAll = new JMenuItem(AcsResourceUtil.getString(AcsMriKeys_acsmsg.CLOSE_ALL)), null);
        }

        @SuppressWarnings("synthetic-access")
        @Override
        public void actionPerformed(ActionEvent e)
        {
            // A source that matches no item does nothing.
            Object source = e.getSource();
            if (source == m_itemClose)
                closeThisTab();
            else if (source == m_itemCloseAll)
                closeAll();
            else if (source == m_itemCloseOthers)
                closeOtherTabs();
            else if (source == m_itemNewWindow)
                popToNewWindow();
            else if (source == m_itemPrint)
                printTab();
            else if (source == m_itemRename)
                renameTab();
            else if (source == m_itemSave)
                saveResults();
        }

        /**
         * Adds the item to this popup when menu is null, otherwise to the given submenu; every
         * call shown passes null. Either way this popup becomes its listener so that
         * actionPerformed dispatches it.
         */
        private void addAndListen(JMenuItem item, JMenu menu)
        {
            if (null == menu)
                add(item);
            else
                menu.add(item);
            item.addActionListener(this);
        }
    }

    /**
     * This class is added to tabbed panes that this class
     * has a reference to. It's added to the tabbed pane, not the tab.
     **/
    private static class KeyListenerForTabbedPane extends KeyAdapter
    {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        private final JTabbedPane m_tabbedPane;

        private KeyListenerForTabbedPane(JTabbedPane tabbedPane)
        {
            m_tabbedPane = tabbedPane;
        }

        /**
         * Acts on the selected tab's header rather than on the component that raised the event, so
         * one listener per pane serves every tab.
         */
        @Override
        public void keyPressed(KeyEvent e)
        {
            int selectedIndex = m_tabbedPane.getSelectedIndex();
            // getSelectedIndex returns -1 when no tab is selected.
            if (0 > selectedIndex)
                return;

            Component tabComponent = m_tabbedPane.getTabComponentAt(selectedIndex);
            // Tabs whose header is some other component are ignored, so the pane may mix header
            // types.
            if (!(tabComponent instanceof AcsTabComponent))
                return;

            AcsTabComponent acsTabComponent = (AcsTabComponent)tabComponent;
            if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU)
            {
                // Popup is an inner class and needs an enclosing header instance. A key press has
                // no pointer position, so the popup appears at a fixed offset of (5,10) inside the
                // header.
                Popup popup = acsTabComponent.new Popup();
                popup.show(acsTabComponent, 5, 10);
                e.consume();
            }
            // Escape closes the selected tab; unlike the context-menu key, the event is not
            // consumed.
            if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
                acsTabComponent.closeThisTab();
        }
    }

    /**
     * Shared by all instances: it records the panes that already have a KeyListenerForTabbedPane,
     * so creating many headers for one pane adds only one listener.
     */
    private static AcsWeakHashSet<JTabbedPane> g_tabbedPanesForWhichWeveAddedKeyListener = new AcsWeakHashSet<JTabbedPane>();

    private static void addKeyListenerIfNeeded(JTabbedPane tabbedPane)
    {
        if (g_tabbedPanesForWhichWeveAddedKeyListener.contains(tabbedPane))
            return;
        tabbedPane.addKeyListener(new KeyListenerForTabbedPane(tabbedPane));
        g_tabbedPanesForWhichWeveAddedKeyListener.add(tabbedPane);
    }

    private static final long serialVersionUID = 1L;

    private JTabbedPane m_tabbedPane;
    private final Component m_tabComponent;
    private final JLabel m_tabLabel;
    private final AcsTabbableIcon m_tabRemoveButton;
    private final String m_newWindowPrefix;
    private ImageIcon m_closeIconActive;
    private ImageIcon m_closeIconInactive;

    /**
     * Set only by a successful renameTab and never cleared; while true, setLabelTextIfNotRenamed
     * leaves the label alone.
     */
    private boolean m_isRenamed = false;

    /**
     * Constructor
     * @param tabbedPane - The pane that contains all tabs
     * @param tabComponent - The actual component displayed in the tab
     * @param labelText - The text label for the tab
     * @param newWindowPrefix - The prefix for the frame if this tab is popped out in its own window
     * @param toolTipText - reported for the tab as a whole
     **/
    public AcsTabComponent(JTabbedPane tabbedPane, Component tabComponent, String labelText, String newWindowPrefix, String toolTipText)
    {
        setLayout(new BorderLayout());
        setOpaque(false);
        m_tabbedPane = tabbedPane;
        m_newWindowPrefix = newWindowPrefix;
        m_tabComponent = tabComponent;

        // The button starts with a grayed copy of this icon and switches to the full-colour icon
        // while the mouse is over it.
        m_closeIconActive = AcsJarAccessor.getIconFromMrmResourcesIcons("close_tab_x.png"); //$NON-NLS-1$
        m_closeIconInactive = new ImageIcon(GrayFilter.createDisabledImage(m_closeIconActive.getImage()));
        m_tabLabel = new JLabel(labelText);
        m_tabRemoveButton = new AcsTabbableIcon(m_closeIconInactive);
        m_tabRemoveButton.setToolTipText(AcsResourceUtil.getString(AcsMriKeys_acsmsg.CLOSETAB_TOOLTIP));
        // The button does not take keyboard focus; key handling lives on the tabbed pane.
        m_tabRemoveButton.setFocusable(false);


        m_tabRemoveButton.addMouseListener(new MouseAdapter() {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            @Override
            public  void mouseEntered(MouseEvent e) {
                m_tabRemoveButton.setIcon(m_closeIconActive);
            }
            @Override
            public  void mouseExited(MouseEvent e) {
                m_tabRemoveButton.setIcon(m_closeIconInactive);
            }
       });
       m_tabRemoveButton.addActionListener(new ActionListener() {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            @Override
            public  void actionPerformed(ActionEvent e) {  closeThisTab(); }
       });
       // A 10-pixel right inset separates the label text from the close button.
       m_tabLabel.setBorder(new EmptyBorder(0,0,0,10));
       addKeyListenerIfNeeded(m_tabbedPane);
       addMouseListener(new MouseAdapter() {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            @SuppressWarnings("synthetic-access")
            @Override
            public void mouseClicked(MouseEvent e)
            {
                // The header covers the tab area and receives its clicks, so any click other than
                // button 3 selects this tab explicitly here.
                if (e.getButton() != MouseEvent.BUTTON3)
                {
                    m_tabbedPane.setSelectedComponent(m_tabComponent);
                    return;
                }
                // A right click also selects this tab first, so the popup's actions apply to the
                // content the user can see.
                if (m_tabbedPane.getSelectedComponent() != m_tabComponent)
                    m_tabbedPane.setSelectedComponent(m_tabComponent);

                Object source = e.getSource();
                if (!(source instanceof Component))
                    AcsLogUtil.logFine("Unexpected Condition"); //$NON-NLS-1$
                Popup popup = new Popup();
                // The popup appears at the click point, in the coordinates of the component that
                // was clicked.
                popup.show((Component)source, e.getX(), e.getY());
                e.consume();
            }
        });
        this.setFocusable(false);
        this.setToolTipText(toolTipText);
        add(m_tabLabel, BorderLayout.CENTER);
        add(m_tabRemoveButton, BorderLayout.EAST);
        m_tabLabel.setOpaque(false);
        m_tabRemoveButton.setOpaque(false);
        setOpaque(false);
    }

    /**
     * Walks from the last tab to the first. With 3 tabs the counter goes 2, 1, 0, so removing the
     * tab at the counter never shifts the indices still to be visited. Each content implementing
     * NotifyOnCloseTabComponent is told before its tab is removed.
     */
    public void closeAll()
    {
        for (int counter = m_tabbedPane.getTabCount(); --counter>=0; )
        {
            Component tabComponent = m_tabbedPane.getComponentAt(counter);
            if (tabComponent instanceof NotifyOnCloseTabComponent)
                ((NotifyOnCloseTabComponent)tabComponent).close();
            m_tabbedPane.removeTabAt(counter);
        }
    }

    /**
     * Removes every tab, this one included, calling close() only on the others, then adds this
     * content back so it ends up as the only tab. Its own content is not closed.
     */
    public void closeOtherTabs()
    {
        for (int counter = m_tabbedPane.getTabCount(); --counter>=0; )
        {
            Component tabComponent = m_tabbedPane.getComponentAt(counter);
            if (tabComponent != m_tabComponent)
                if (tabComponent instanceof NotifyOnCloseTabComponent)
                    ((NotifyOnCloseTabComponent)tabComponent).close();
            m_tabbedPane.removeTabAt(counter);
        }
        /*
         * According to docs, adding a tab adds a tab at the end of the pane
         */
        m_tabbedPane.add(m_tabComponent);
        // The re-added content gets a new tab without this header, so the header is reattached at
        // index 0, the only index left.
        m_tabbedPane.setTabComponentAt(0, this);
    }

    /**
     * Notifies the content if it supports that, then removes it; removing the component removes
     * the tab that holds it.
     */
    public void closeThisTab()
    {
        if (isNotifyOnClose())
            ((NotifyOnCloseTabComponent)m_tabComponent).close();
        m_tabbedPane.remove(m_tabComponent);
    }

    protected final AcsTabbableIcon getTabRemoveButton()
    {
        return m_tabRemoveButton;
    }

    /**
     * These three instanceof checks decide which popup items appear and whether printTab and
     * saveResults do anything.
     */
    public boolean isNotifyOnClose()
    {
        return m_tabComponent instanceof NotifyOnCloseTabComponent;
    }

    public boolean isPrintingAvailable()
    {
        return m_tabComponent instanceof PrintableTabComponent;
    }

    public boolean isSaveResultsAvailable()
    {
        return m_tabComponent instanceof SavableTabComponent;
    }

    /**
     * Moves the content out of the pane into a new AcsJFrame the same size as the pane. The
     * single-cell GridLayout makes the content fill the frame.
     */
    public void popToNewWindow()
    {
        AcsJFrame frame = new AcsJFrame(this);
        frame.setLayout(new GridLayout(1,1));
        frame.setSize(m_tabbedPane.getSize());
        m_tabbedPane.remove(m_tabComponent);
        frame.add(m_tabComponent);
        // For example, prefix "Tool" and label "Query 1" give the title "Tool: Query 1".
        frame.setTitle(m_newWindowPrefix + ":" + " " + m_tabLabel.getText()); //$NON-NLS-1$ //$NON-NLS-2$
        // Only content that wants close notification gets a closing handler; other content is
        // simply dropped with the window.
        if (isNotifyOnClose())
            frame.addWindowListener(new WindowAdapter() {
                public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                @SuppressWarnings("synthetic-access")
                @Override
                public void windowClosing(WindowEvent e)
                {
                    // close() is passed to AcsGuiUtils.runOffEDT instead of being called directly
                    // in the windowClosing handler.
                    AcsGuiUtils.runOffEDT(new Runnable() {
                        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                        @SuppressWarnings("synthetic-access")
                        @Override
                        public void run()
                        {
                            ((NotifyOnCloseTabComponent)m_tabComponent).close();
                        }
                    });
                }
            });

        frame.setVisible(true);
    }

    /**
     * Returns silently for content that cannot print. Any exception is shown with this header as
     * the message's parent component.
     */
    public void printTab()
    {
        if (!isPrintingAvailable())
            return;
        try
        {
            ((PrintableTabComponent)m_tabComponent).print();
        }
        catch (Exception e)
        {
            AcsMsgUtil.msg(this, e);
        }
    }

    /**
     * Asks for a new name, passing the current label to the prompt. Cancelling raises
     * AcsUserCanceledException, which leaves both the label and m_isRenamed unchanged. A
     * console-allocation failure is only logged.
     */
    public void renameTab()
    {
        try
        {
            String currentLabel = m_tabLabel.getText();
            String newName = AcsMsgUtil.txtInqMsg(m_tabbedPane, AcsMriKeys_acsmsg.ENTER_NEW_NAME, currentLabel, false, new String[] {null});
            // assign the new value to the label
            m_tabLabel.setText(newName);
            // Set after the label changes, so later automatic updates through
            // setLabelTextIfNotRenamed no longer overwrite the name the user chose.
            m_isRenamed = true;
            // make sure the label gets updated on-screen
            m_tabbedPane.repaint();
        }
        catch (AcsUserCanceledException e)
        {/*No action required*/}
        catch (AcsCouldNotAllocateConsoleException uicae)
        {
            AcsLogUtil.logSevere(uicae);
        }
    }

    /**
     * Returns silently for content that cannot save. Any exception is shown with this header as
     * the message's parent component.
     */
    public void saveResults()
    {
        if (!isSaveResultsAvailable())
            return;

        try
        {
            ((SavableTabComponent)m_tabComponent).saveResults();
        }
        catch (Exception e)
        {
            AcsMsgUtil.msg(this, e);
        }
    }

    /**
     * Replaces the label regardless of m_isRenamed and does not change that flag, so a direct call
     * overrides a user rename.
     */
    public void setLabelText(String tabName)
    {
        m_tabLabel.setText(tabName);
    }

    /**
     * Sets the tab name, but only if it hasn't been renamed by the user.
     **/
    public void setLabelTextIfNotRenamed(String labelText)
    {
        // Once the user has renamed the tab, automatic label updates are dropped.
        if (m_isRenamed)
            return;
        setLabelText(labelText);
    }
}
