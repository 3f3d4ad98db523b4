/*
 * Supplies Swing components to a renderer, handing out prebuilt combo boxes, tables and trees from
 * shared static caches when any are waiting and building new ones otherwise. A single low-priority
 * daemon thread, started by startSrComponentLoader, refills those caches every few seconds, so
 * component construction cost moves off the caller's path. Each cache is a FIFO queue: the loader
 * appends, and the create methods remove from the front. Many create methods return null here, and
 * two debug helpers print only when their flags are set.
 */
package com.ibm.aui.swing;

import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.ps.uil.mcsftable.UilMCSFTableBean;

import java.lang.reflect.Method;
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

public abstract class SrAbstractComponentFactory
{
	boolean m_showDebug = false;
	static boolean m_staticDebug = false;
	boolean m_showVisualDebug = false;

	SrSwingRenderer m_renderer;

   // components prebuilt by the background loader thread

	static Vector m_comboBoxCache = new Vector();
	static Vector m_tableCache = new Vector();
	static Vector m_treeCache = new Vector();

   /**
    * Target size of each cache and the cap on how many the loader builds in one pass.
    */
   static final int numberOfComboBoxesToCreateAtATime = 25;
   static final int numberOfTablesToCreateAtATime = 2;
   static final int numberOfTreesToCreateAtATime = 2;
   /**
    * Guards against starting a second loader thread; set before the thread starts.
    */
   static boolean comboThreadIsRunning = false;

   public static void startSrComponentLoader()
   {
      if (comboThreadIsRunning)
         return;
      staticDebug("comboThreadIsRunning = true");
      comboThreadIsRunning = true;


      Runnable runComboCreator =  new ComboBoxLoader();
      Thread componentLoaderThread = new AcsDaemonThread(runComboCreator,
                                    "SrComponentLoader");
      // Minimum priority keeps the refilling from competing with UI work.
      componentLoaderThread.setPriority(Thread.MIN_PRIORITY);
      componentLoaderThread.start();
   }

    /**
     * Despite its name it refills all three caches, then sleeps 4000 ms and repeats forever.
     */
    private static class ComboBoxLoader implements Runnable
    {

      public void run()
      {
         while (true)
         {
            int count = 0;

            // Both bounds apply: with 10 combo boxes cached, 15 are built to reach 25; a pass
            // never builds more than 25.
            while (m_comboBoxCache.size() < numberOfComboBoxesToCreateAtATime
                   && count < numberOfComboBoxesToCreateAtATime)
            {
               staticDebug("creating combobox for cache " + count);
               SrJComboBox comboBox = new SrJComboBox();
               m_comboBoxCache.add(comboBox);
               count++;
            }

            count = 0;
            while (m_tableCache.size() < numberOfTablesToCreateAtATime
                   && count < numberOfTablesToCreateAtATime)
            {
               staticDebug("creating table for cache " + count);
               SrJTable table = new SrJTable();
               try
               {
                  Method m = null;
                  // Builds the table's context menu ahead of time through reflection;
                  // setAccessible lets the call reach the method even if it is not public, and any
                  // failure is ignored so the table is still cached.
                  m = UilMCSFTableBean.class.getDeclaredMethod("buildContextMenu", new Class[0]);
                  m.setAccessible(true);
                  m.invoke(table, new Object[0]);
               }
               catch (Exception e)
               {
               }
               m_tableCache.add(table);
               staticDebug("creating table for cache table added to cache here "+ count);
               count++;
            }

            count = 0;
            while (m_treeCache.size() < numberOfTreesToCreateAtATime
                   && count < numberOfTreesToCreateAtATime)
            {
               staticDebug("creating tree for cache " + count);
               SrJTree tree = new SrJTree();
               m_treeCache.add(tree);
               count++;
            }
            try
            {
               Thread.sleep(4000);
            }
            catch (InterruptedException ie)
            {
               comboThreadIsRunning = false;
            }
         }
      }
   }

   public SrAbstractComponentFactory()
   {
   }

	public SrAbstractComponentFactory(SrSwingRenderer renderer)
	{
		m_renderer = renderer;
	}

	public void setPluggableLookAndFeel()
	{
		SrLookAndFeelManager.setLookAndFeel();
	}

   /**
    * Returns null in this class, so callers must handle null unless a subclass supplies a list.
    */
   public JList createListComponent()
   {
      return null;
   }

	public AbstractBorder createTitledBorder(String text)
	{
		return BorderFactory.createTitledBorder(text);
	}

	public AbstractBorder createTitledBorderNoLine(String text)
	{
		return BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), text);
	}

	/**
	 * Creates a list status component
	 * @return the list status component
	 */
	public ISrStatus createStatusComponent(JComponent list)
	{
		return null;
	}

	public JPanel createBorderedGroupComponent(String borderText)
	{
		return null;
	}

	public JTable createTableComponent()
	{
      // An empty cache, such as before the loader's first pass, falls back to building a table on
      // the caller's thread.
      if(m_tableCache.size()==0)
      {
         staticDebug("tablecache is empty. Returning newly created table");
         return new SrJTable();
      }
      // Takes the oldest cached table; the cast holds because the loader adds only SrJTable
      // instances.
      SrJTable table = (SrJTable)m_tableCache.remove(0);
      staticDebug("Returning table from cache");
		return table;
	}

   public JTree createTreeComponent()
   {
      if(m_treeCache.size()==0)
      {
         staticDebug("treecache is empty. Returning newly created tree");
         return new SrJTree();
      }
      // Takes the oldest prebuilt tree from the front of the queue.
      SrJTree tree = (SrJTree)m_treeCache.remove(0);
      staticDebug("Returning tree from cache");
      return tree;
   }

	public JComboBox createComboBoxComponent()
	{

      if(m_comboBoxCache.size() ==0)
      {
         staticDebug("comboBoxCache is empty, returning newly created comboBox");
         return new SrJComboBox();
      }
      // Takes the oldest prebuilt combo box, leaving the loader to top the cache back up to 25.
      SrJComboBox comboBox = (SrJComboBox)m_comboBoxCache.remove(0);
      staticDebug("returning comboBox from cache");
      return comboBox;
	}


	public JCheckBox createCheckBoxComponent()
	{
		// Returns null in this class, like the other text, number, time and date creators below.
		return null;
	}

	public JTextField createTextField()
	{
		return null;
	}

	public JTextArea createTextArea()
	{
		return null;
	}

	public JComponent createIntegerComponent()
	{
		return null;
	}

	public JTextField createIntegerField()
	{
		return null;
	}

	public JTextField createNumberField()
	{
		return null;
	}

	public JComponent createTimeComponent()
	{
		return null;
	}

	public JTextField createTimeField()
	{
		return null;
	}

	public JComponent createDateComponent()
	{
		return null;
	}

	public JTextField createDateField()
	{
		return null;
	}

	public JPopupMenu createPopupMenuComponent()
	{
		// Unlike most creators here, always returns a fresh plain popup menu.
		return new JPopupMenu();
	}

	/**
	 * Prints only when this instance's m_showDebug is true, which is false by default.
	 */
	void debug(String message)
	{
		if(m_showDebug)
		{
			System.out.println("SrAuiCreator: "+message);
		}
	}

   /**
    * Usable from the static loader code; silent unless m_staticDebug is set.
    */
   static void staticDebug(String message)
   {
      if(m_staticDebug)
      {
         System.out.println("SrAuiCreator: "+message);
      }
   }

	private static String getCopyright() { return "(C)Copyright Example Corp. 2000-2009"; }
}
