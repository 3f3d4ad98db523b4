package com.ibm.aui.swing;

import com.ibm.iaccess.base.AcsDaemonThread;

import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.AbstractBorder;

/**
 * SrAbstractComponentFactory - Abstract class to facilitate Core components.
 */
public abstract class SrAbstractComponentFactory
{
    /**
     * Debug control.
     */
    boolean m_showDebug = false;
    static boolean m_staticDebug = false;
    boolean m_showVisualDebug = false;

    /**
     * Fill limits for the three caches. Each loader pass tops a cache up to its limit and creates
     * at most that many in one pass.
     */
    static final int numberOfComboBoxesToCreateAtATime = 25;
    static final int numberOfTablesToCreateAtATime = 2;
    static final int numberOfTreesToCreateAtATime = 2;
    static boolean comboThreadIsRunning = false;

    /**
     * The renderer this factory belongs to.
     */
    SrSwingRenderer m_renderer;

    /**
     * Static, so all factory instances share these caches. Each Vector method is synchronized, so
     * the loader thread can add while other threads remove.
     */
    static Vector m_comboBoxCache = new Vector();
    static Vector m_tableCache = new Vector();
    static Vector m_treeCache = new Vector();

   /**
    * Start the daemon thread that preloads combo boxes, tables and trees into caches for later use.
    */
    public static void startSrComponentLoader()
    {
        // Guards against starting a second loader on repeated calls.
        if (!comboThreadIsRunning)
        {
            staticDebug("comboThreadIsRunning = true");
            comboThreadIsRunning = true;
            Thread t = new AcsDaemonThread(new ComboBoxLoader(), "SrComponentLoader");
            // Lowest priority so that preloading yields to other threads.
            t.setPriority(Thread.MIN_PRIORITY);
            t.start();
        }
    }

    /**
     * Despite the name, this loader fills all three caches.
     */
    private static class ComboBoxLoader implements Runnable
    {
        public void run()
        {
            while (true)
            {
                int count = 0;
                SrJComboBox theComboBox;
                SrJTable theTable;

                // If 3 combo boxes were taken since the last pass, the cache holds 22 and 3 are
                // created. The count also caps one pass at 25.
                while ((m_comboBoxCache.size() < numberOfComboBoxesToCreateAtATime)
                          && count < numberOfComboBoxesToCreateAtATime)
                {
                    staticDebug("creating combobox for cache " + count);
                    theComboBox = new SrJComboBox();
                    m_comboBoxCache.add(theComboBox);
                    count++;
                }

                count = 0;

                while ((m_tableCache.size() < numberOfTablesToCreateAtATime)
                          && count < numberOfTablesToCreateAtATime)
                {
                    staticDebug("creating table for cache " + count);
                    theTable = new SrJTable();
                    m_tableCache.add(theTable);
                    staticDebug("creating table for cache table added to cache here " + count);
                    count++;
                }


                SrJTree theTree;
                count = 0;

                while ((m_treeCache.size() < numberOfTreesToCreateAtATime)
                          && count < numberOfTreesToCreateAtATime)
                {
                    staticDebug("creating tree for cache " + count);
                    theTree = new SrJTree();
                    m_treeCache.add(theTree);
                    count++;
                }

                // The caches are refilled at most once every 4 seconds.
                try       { Thread.sleep(4000); }
                catch(InterruptedException e)      { comboThreadIsRunning = false; }
            }
        }
    }

    /**
     * Constructor
     */
    public SrAbstractComponentFactory()
    {
    }

    /**
     * Constructor, with renderer.
     */
    public SrAbstractComponentFactory(SrSwingRenderer renderer)
    {
        m_renderer = renderer;
    }
    /**
     * Apply the pluggable look and feel.
     */
    public void setPluggableLookAndFeel()
    {
        SrLookAndFeelManager.setLookAndFeel();
    }

    /**
     * Override this method to provide Components.
     */
    public JList createListComponent()
    {
        // The base version returns null; callers get a list only from a subclass that overrides
        // this.
        return null;
    }

    /**
     * Create a titled border.
     */
    public javax.swing.border.AbstractBorder createTitledBorder(String title)
    {
        return BorderFactory.createTitledBorder(title);
    }

    /**
     * Create a titled border without any lines.
     */
    public javax.swing.border.AbstractBorder createTitledBorderNoLine(String title)
    {
        // An empty border draws no line, leaving only the title text.
        return BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), title);
    }

    /**
     * Override this method to provide Components.
     */
    public  ISrStatus createStatusComponent(JComponent parent)
    {
        return null;
    }

    /**
     * Override this method to provide Components.
     */
    public JPanel createBorderedGroupComponent(String title)
    {
        return null;
    }

    /**
     * Create and return a table.
     */
    public JTable createTableComponent()
    {
        SrJTable theTable;
        // An empty cache falls back to a new table, so this method never returns null.
        if (m_tableCache.size() == 0)
        {
            staticDebug("tablecache is empty. Returning newly created table");
            theTable = new SrJTable();
            return theTable;
        }
        // remove(0) takes the oldest cached table. The cast holds because the loader adds only
        // SrJTable instances.
        theTable = (SrJTable)m_tableCache.remove(0);
        staticDebug("Returning table from cache");
        return theTable;
    }


    /**
     * Create and return a Tree.
     */
    public JTree createTreeComponent()
    {
        SrJTree theTree;
        if (m_treeCache.size() == 0)
        {
            staticDebug("treecache is empty. Returning newly created tree");
            theTree = new SrJTree();
            return theTree;
        }
        // Takes the oldest cached tree; the loader adds only SrJTree instances.
        theTree = (SrJTree)m_treeCache.remove(0);
        staticDebug("Returning tree from cache");
        return theTree;
    }


    /**
     * Create and return a combo box.
     */
    public JComboBox createComboBoxComponent()
    {
         SrJComboBox obj;
         if (m_comboBoxCache.size() == 0)
         {
              staticDebug("comboBoxCache is empty, returning newly created comboBox");
              obj = new SrJComboBox();
              return obj;
         }
         // Takes the oldest cached combo box; the loader adds only SrJComboBox instances.
         obj = (SrJComboBox)m_comboBoxCache.remove(0);
         staticDebug("returning comboBox from cache");
         return obj;
    }

    /**
     * Create and return a check box. Overridden in the extended factories.
     */
    public JCheckBox createCheckBoxComponent()
    {
        return null;
    }

    /**
     * Create and return a text field. Overridden in extended factories.
     */
    public JTextField createTextField()
    {
        return null;
    }

    /**
     * Create and return a text area. Overridden in extended factories.
     */
    public JTextArea createTextArea()
    {
        return null;
    }

    /**
     * Create and return a spinner field. Overridden in extended factories.
     */
    public JComponent createIntegerComponent()
    {
        return null;
    }

    /**
     * Create and return an integer field. Overridden in extended factories.
     */
    public JTextField createIntegerField()
    {
        return null;
    }

    /**
     * Create and return a number field. Overridden in extended factories.
     */
    public JTextField createNumberField()
    {
        return null;
    }

    /**
     * Create and return a time spinner field. Overridden in extended factories.
     */
    public JComponent createTimeComponent()
    {
        return null;
    }

    /**
     * Create and return a JTextField for entering time.
     */
    public JTextField createTimeField()
    {
        return null;
    }

    /**
     * Create and return a date spinner field. Overridden in extended factories.
     */
    public JComponent createDateComponent()
    {
        return null;
    }

    /**
     * Create and return a JTextField for entering date.
     */
    public JTextField createDateField()
    {
        return null;
    }

     /**
     * Create and return a JPopupMenu
     */
    public JPopupMenu createPopupMenuComponent()
    {
        // Unlike tables, trees and combo boxes, popup menus are not cached; each call makes a new
        // one.
        JPopupMenu menu = new JPopupMenu();
        return menu;
    }

    /**
    * Dump debug
    */
    void debug(String s)
    {
        if (m_showDebug)
        {
            System.out.println("SrAuiCreator: " + s);
        }
    }
    /**
     * Static so that ComboBoxLoader, a static nested class with no factory instance, can write
     * debug output. It prints only when m_staticDebug is set.
     */
    static void staticDebug(String s)
    {
        if (m_staticDebug)
        {
            System.out.println("SrAuiCreator: " + s);
        }
    }
} /* END class SrAbstractComponentFactory */
