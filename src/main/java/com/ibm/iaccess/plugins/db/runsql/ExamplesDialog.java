/*
 * Presents a browser of SQL example scripts. The constructor gathers examples from a classpath
 * catalog and from the user's examples directory into a master map keyed by category and
 * description. show() then filters that map by an optional VRM into a visible map, which feeds the
 * category combo, the sorted description list and the syntax-highlighted preview. Choosing
 * descriptions looks up their text on a daemon pool thread and hands the formatted script to the
 * event thread, and a search box rebuilds the visible map by matching every example's text. show()
 * adds the combo and list listeners that close() removes, so the two calls must stay paired.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsOutputStreamWriter;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.baselite.AcsDblKeyHashMap;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsVRM;
import com.ibm.iaccess.baselite.exception.AcsStringFormatException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal-style picker: the caller invokes show(vrm), then after the dialog closes reads
 * getResultingExampleText(), which is empty unless Insert was pressed.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2015.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ExamplesDialog extends AcsJDialog implements Constants
{
   // ------------------------------------------------------------------------------
   // variables that represent components of the gui
   // ------------------------------------------------------------------------------
   private JMenuBar m_menuBar;
   private JMenu    m_fileMenu;
   private JMenuItem m_fileMenuCloseItem;
   private JTextField          m_searchField;
   private AcsJComboBox        m_comboCategory;
   private JList               m_listDescriptions;
   private JSplitPane          m_verticalSplitter;
   private AcsJSyntaxPane      m_textExample;
   private JButton             m_insertBtn;
   private CategoryListener    m_categoryListener;
   private SelectionListener   m_selectionListener;
   /**
    * Same order as the combo model, so a combo index from getSelectedIndex() indexes straight into
    * this array.
    */
   private String[]            m_categories;
   /**
    * Sorted, and in the same order as the list model, so JList selection indices index straight
    * into this array.
    */
   private String[]            m_descriptions;
   /**
    * Holds the joined text of a multi-selection; it is cleared whenever a new multi-selection
    * starts, by show(), and by the Close menu item.
    */
   private String              m_selectedExampleText;
   /**
    * Decides whether getResultingExampleText returns the preview text or an empty string; only the
    * Insert button sets it to true.
    */
   private boolean             m_bInsertClicked;
   private AcsVRM              m_vrm;           // Optional VRM passed to show() for filtering.

   /**
    * Every example loaded from both sources, keyed by (category, description); an example whose
    * category and description repeat an earlier one is stored under the same key pair.
    */
   private final AcsDblKeyHashMap<String, String, ExampleFile> m_mapMasterExamples = new AcsDblKeyHashMap<String, String, ExampleFile>();
   /**
    * Filtered view of the master map that the combo, list and preview actually read; applyVrm and
    * the search handler rebuild it from scratch each time.
    */
   private final AcsDblKeyHashMap<String, String, ExampleFile> m_mapVisibleExamples = new AcsDblKeyHashMap<String, String, ExampleFile>();

   /** The last HashCode we set to the example-text pane */
   private int m_lastExampleHashCode;

   /** The length of the last example-text */
   private int m_lastExampleTextLen;


   public ExamplesDialog(AcsJFrame frame)
   {
      // The master map is filled before the GUI is built, but the combo and list are only
      // populated later, by show() through applyVrm.
      super(frame,Utils.mri(AcsMriKeys_db.EXAMPLES));
      
      // --------------------------------------------------------------------------
      // Load Example Files into a Map structure.
      // --------------------------------------------------------------------------
      // example files should show, by default, with categories and details
      // but if there are none, we'll use the entire file as the category/details
      // --------------------------------------------------------------------------

      try
      {
         // Each source is loaded in its own try block, so a failure in the bundled catalog still
         // lets the custom directory load, and the reverse.
         loadIBMFiles();
      }
      catch( Exception e )
      {
         AcsLogUtil.logFine( e );   // just log this; we don't want to pop up an error dialog
      }

      try
      {
         // Loaded after the bundled examples, so a custom file with the same category and
         // description lands on the same key pair afterwards.
         loadCustomFiles();
      }
      catch( Exception e )
      {
         AcsLogUtil.logFine( e );   // just log this; we don't want to pop up an error dialog
      }

      // initGUI must run before initGUICustom, which configures and wires listeners onto the
      // components created here.
      initGUI();
      initGUICustom();

   }

   /**
    * Builds the menu bar, a split pane (search field, category combo and description list on the
    * left, syntax pane on the right) and a right-aligned Insert button; any exception is only
    * logged.
    */
   private void initGUI()
   {
      try
      {
         // ------------------------------------------------------------------------------
         // Basic setup of dialog
         // ------------------------------------------------------------------------------
         BorderLayout thisLayout = new BorderLayout();
         getContentPane().setLayout(thisLayout);

         // ------------------------------------------------------------------------------
         // Create Main Window Menu Bar
         // ------------------------------------------------------------------------------
         m_menuBar = new JMenuBar();
         setJMenuBar(m_menuBar);
         m_menuBar.add(m_fileMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE)));

         // ------------------------------------------------------------------------------
         // Create Main Window Menu Items
         // ------------------------------------------------------------------------------
         m_fileMenu.add(m_fileMenuCloseItem = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE)));

         JPanel container = new JPanel();
         container.setLayout( new BorderLayout() );
         getContentPane().add(container, BorderLayout.CENTER);
         container.setBorder(AcsGuiUtils.getEmptyBorder());

         // ------------------------------------------------------------------------------
         // Examples Browser Panes
         // ------------------------------------------------------------------------------
         //   * Vertical Splitter
         //      * Left Pane: categories and descriptions
         //      * Right Pane: example text
         // ------------------------------------------------------------------------------
         container.add(m_verticalSplitter = new JSplitPane(), BorderLayout.CENTER);

         JPanel panelLeftPane = new JPanel();
         m_verticalSplitter.add(panelLeftPane, JSplitPane.LEFT);
         GridBagLayout thisLayout6 = new GridBagLayout();
         // Only the third row, the description list, has weight, so it takes all extra vertical
         // space while the search field and combo keep their preferred heights.
         thisLayout6.rowWeights = new double[] {0.0, 0.0, 1.0};
         thisLayout6.rowHeights = new int[] {0, 0, 0};
         thisLayout6.columnWeights = new double[] {1.0};
         thisLayout6.columnWidths = new int[] {0};
         panelLeftPane.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.EXAMPLES)));
         panelLeftPane.setLayout(thisLayout6);

         // ------------------------------------------------------------------------------
         // Search TextField
         // ------------------------------------------------------------------------------
         m_searchField = new JTextField(Utils.mri(AcsMriKeys_db.MSG_SEARCH));
         // The field starts holding the search prompt text as a placeholder; the focus listener in
         // initGUICustom clears and restores it.
         panelLeftPane.add(m_searchField, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));

         // ------------------------------------------------------------------------------
         // Categories Combo
         // ------------------------------------------------------------------------------
         m_comboCategory = new AcsJComboBox(new DefaultComboBoxModel(new String[] { }));
         panelLeftPane.add(m_comboCategory, new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(3,0,3,0),0,0));

         // ------------------------------------------------------------------------------
         // Descriptions List
         // ------------------------------------------------------------------------------
         JScrollPane pane3 = new JScrollPane();
         // A DefaultComboBoxModel serves as the list model because it is a ListModel built from a
         // plain array; setDescriptions replaces it.
         m_listDescriptions = new JList(new DefaultComboBoxModel(new String[] { }));
         pane3.setViewportView(m_listDescriptions);
         // Fill BOTH together with the row weight of 1.0 lets the list grow in both directions.
         panelLeftPane.add(pane3, new GridBagConstraints(0,2,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));

         JPanel panelRightPane = new JPanel();
         GridLayout panelRightPaneLayout = new GridLayout(1,1);
         panelRightPaneLayout.setColumns(1);
         panelRightPaneLayout.setHgap(5);
         panelRightPaneLayout.setVgap(5);
         panelRightPane.setLayout(panelRightPaneLayout);
         m_verticalSplitter.add( panelRightPane, JSplitPane.RIGHT );

         JScrollPane pane2 = new JScrollPane();
         // The syntax pane is kept in a field because the preview, insert result and show() all
         // read or reset it.
         pane2.setViewportView(m_textExample = new AcsJSyntaxPane());
         panelRightPane.add(pane2);

         // ------------------------------------------------------------------------------
         // Button Panel
         // ------------------------------------------------------------------------------
         //   * South Portion of container
         // ------------------------------------------------------------------------------
         JPanel buttonPanel = new JPanel();
         FlowLayout buttonPanelLayout = new FlowLayout();
         buttonPanelLayout.setAlignment(FlowLayout.RIGHT);
         buttonPanel.setLayout(buttonPanelLayout);
         container.add(buttonPanel, BorderLayout.SOUTH);

         m_insertBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_INSERT));
         GridBagLayout insertBtnLayout = new GridBagLayout();
         insertBtnLayout.columnWidths = new int[] {160, 5, 100, 5};
         insertBtnLayout.rowHeights = new int[] {7, 3, 7, 7};
         insertBtnLayout.columnWeights = new double[] {0.0, 0.0, 1.0, 0.0};
         insertBtnLayout.rowWeights = new double[] {0.0, 0.0, 1.0, 0.0};
         m_insertBtn.setLayout(insertBtnLayout);
         buttonPanel.add(m_insertBtn);
      }
      catch( Exception e )
      {
         AcsLogUtil.logFine( e );
      }
   }

   /**
    * Sets the SQL content type and sizes, creates the two listeners, and wires the menu, Insert
    * button and search field; the combo and list listeners are only attached later, by show() or
    * the search handler.
    */
   private void initGUICustom()
   {
      // ------------------------------------------------------------------------------
      // Set Example TextArea properties
      // ------------------------------------------------------------------------------
      m_textExample.setContentType("text/sql");

      // Places the divider at 40% of the split width, giving the left browser pane the smaller
      // share.
      m_verticalSplitter.setDividerLocation(0.4);

      // ------------------------------------------------------------------------------
      // Set Dialog-wide properties (position, modality, etc)
      // ------------------------------------------------------------------------------
      pack();
      // Fixes the dialog at 800x600 after pack() has computed its preferred size.
      AcsGuiUtils.setBothSizes(this, new Dimension(800,600));

      // ------------------------------------------------------------------------------
      // Instantiate and set up listeners
      // ------------------------------------------------------------------------------
      m_categoryListener = new CategoryListener();
      m_selectionListener = new SelectionListener();

      m_fileMenuCloseItem.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // ----------------------------------------------------
            // Cancel clicked, empty the return string.
            // ----------------------------------------------------
            m_bInsertClicked = false;
            // Cancelling discards any multi-selection text and leaves m_bInsertClicked false, so
            // getResultingExampleText returns an empty string.
            m_selectedExampleText = "";
            close();
         }
      });

      m_insertBtn.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // ---------------------------------------------------------------
            // OK clicked.  Return the string of the currently selected item
            // ---------------------------------------------------------------
            m_bInsertClicked = true;
            close();
         }
      });

      m_searchField.addFocusListener(new FocusListener()
      {
         public void focusGained(FocusEvent e)
         {
            // The prompt is cleared only when the field still shows it, so text the user has typed
            // survives a later focus change.
            if( m_searchField.getText().equals(Utils.mri(AcsMriKeys_db.MSG_SEARCH)) )
            {
               m_searchField.setText("");
            }
         }

         public void focusLost(FocusEvent e)
         {
            if( m_searchField.getText().equals("") )
            {
               m_searchField.setText(Utils.mri(AcsMriKeys_db.MSG_SEARCH));
            }

            // Resets the green or pink match colour set by the key handler.
            m_searchField.setBackground(Color.white);
         }
      });

      // --------------------------------------------------------------------------
      // Implement real-time search
      // --------------------------------------------------------------------------
      m_searchField.addKeyListener(new KeyAdapter()
      {
         // Runs on every key release: an empty field restores the VRM-filtered view, and any other
         // text rebuilds the visible map from a search over every master example.
         public void keyReleased(KeyEvent e)
         {
            if( m_searchField.getText().equals("") )
            {
               // Listeners are detached while the combo and list models are swapped, so that
               // removeAllItems/setModel do not fire CategoryListener or SelectionListener against
               // half-built arrays.
               removeActionListeners();
               applyVrm();
               addActionListeners();
            }
            else
            {
               boolean regexOkay = true;
               Pattern pattern;
               Matcher matcher;

               try
               {
                  // Case-insensitive in Unicode terms; for example, typing "select.*from" is
                  // treated as a regex and matches any example with SELECT followed later by FROM.
                  pattern = Pattern.compile( m_searchField.getText(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE );
               } catch (PatternSyntaxException ex) {
                  // not a valid regex, search for the literal text instead
                  pattern = Pattern.compile( m_searchField.getText(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.LITERAL );
                  // An unbalanced input such as "count(" fails to compile as a regex, so it is
                  // searched literally and the field turns pink instead of green.
                  regexOkay = false;
               }

               m_searchField.setBackground(regexOkay ? new Color(0xaaeebb) : Color.pink);

               m_mapVisibleExamples.clear();
               // The search scans the master map, not the VRM-filtered one, so hits can include
               // examples above the VRM passed to show().
               Enumeration<ExampleFile> efile = m_mapMasterExamples.allValues();
               while (efile.hasMoreElements())
               {
                  ExampleFile file = efile.nextElement();
                  matcher = pattern.matcher( file.getText() );

                  if( matcher.find() )
                  {
                     // Every hit is filed under the empty category, so the combo shows a single ""
                     // entry and the list shows the matching descriptions; hits with equal
                     // descriptions share one key pair.
                     m_mapVisibleExamples.put("", file.getDescription(), file);
                  }
               }

               if( m_mapVisibleExamples.isEmpty() )
               {
                  // With no hits, an empty placeholder example keeps the maps non-empty so
                  // m_categories[0] below exists.
                  ExampleFile file = new ExampleFile("");
                  m_mapVisibleExamples.put("", "", file);
               }

               removeActionListeners();
               setCategories();
               // The single search category is always m_categories[0], since all entries were put
               // under "".
               setDescriptions(m_categories[0]);
               addActionListeners();
            }
         }
      });

      m_comboCategory.requestFocusInWindow();
   }

   /**
    * Paired with addActionListeners around every model rebuild so that rebuilds fire no selection
    * events.
    */
   public void removeActionListeners()
   {
      m_comboCategory.removeActionListener(m_categoryListener);
      m_listDescriptions.removeListSelectionListener(m_selectionListener);
   }

   public void addActionListeners()
   {
      m_comboCategory.addActionListener(m_categoryListener);
      m_listDescriptions.addListSelectionListener(m_selectionListener);
   }

   /**
    * Asks for a .sql file, prompts for a category and/or description when its header lacks them,
    * writes the file (with any added header lines) into the user examples directory under the same
    * name, adds it to the master map, and refreshes the view.
    */
   public void openFilePrompt()
   {
      boolean bUserSpecifiedCategory = false;
      boolean bUserSpecifiedDescription = false;

      File file = AcsGuiUtils.promptForSingleFile(this,true,null,".sql",Utils.mri(AcsMriKeys_db.SQL_FILES));
      AcsFile acsFile = AcsFile.fromFile(file);
      if( acsFile != null )
      {
         // Same directory that loadCustomFiles reads, so the copied file is picked up again on the
         // next construction.
         AcsFile pathExampleDir = new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS).getChildFile("Examples").mkdirs2();

         try
         {
            ExampleFile efile = new ExampleFile(AcsFileUtils.fileToString(acsFile));

            // "Custom" is the default that ExampleFile assigns when no category comment exists, so
            // this detects a missing category header.
            if( efile.getCategory().equals("Custom") )
            {
               bUserSpecifiedCategory = true;
               efile.setCategory(promptForCategory());
            }

            // ExampleFile falls back to the whole text as the description, so equality means no
            // description comment was found.
            if( efile.getDescription().equals(efile.getText()) )
            {
               bUserSpecifiedDescription = true;
               efile.setDescription(promptForDescription());
            }

            // The target name is the source file's name, so importing a file with an existing name
            // writes over the stored copy.
            AcsOutputStreamWriter out = new AcsOutputStreamWriter(new FileOutputStream(new AcsFile(pathExampleDir.getPath() + File.separator + acsFile.getName())));

            String user_desc = "";
            if( bUserSpecifiedCategory && bUserSpecifiedDescription )
            {
               // The header lines use the same comment form that ExampleFile's patterns parse, so
               // reparsing the written text in addExampleToMasterMap recovers the category and
               // description entered.
               user_desc = "--  category: " + efile.getCategory() + "\n--  description: " + efile.getDescription();
               out.write( user_desc + "\n" + efile.getText() );
               addExampleToMasterMap( user_desc + "\n" + efile.getText() );
            }
            else if( bUserSpecifiedCategory )
            {
               user_desc = "--  category: " + efile.getCategory();
               out.write( user_desc + "\n" + efile.getText() );
               addExampleToMasterMap( user_desc + "\n" + efile.getText() );
            }
            else if( bUserSpecifiedDescription )
            {
               // Splits on LF or CRLF; the description comment goes after the first line and each
               // remaining line is rejoined with "\n", e.g. "a\r\nb" becomes "a\n--  description:
               // d\nb\n".
               String[] lines = efile.getText().split("\\r?\\n");
               String firstLine = lines[0];
               user_desc = "--  description: " + efile.getDescription();

               String nextLines = "";
               for( int i=1; i<lines.length; i++ )
               {
                  nextLines += lines[i] + "\n";
               }

               out.write( firstLine + "\n" + user_desc + "\n" + nextLines );
               addExampleToMasterMap( firstLine + "\n" + user_desc + "\n" + nextLines );
            }
            else
            {
               // Both headers were already present, so the text is copied unchanged.
               out.write( efile.getText() );
               addExampleToMasterMap( efile.getText() );
            }

            // Reached only when no exception occurred; a cancelled prompt or a write failure skips
            // the close and goes to a message dialog.
            out.close();
         }
         catch( AcsUserCanceledException e )
         {
            // A cancelled category or description prompt is reported as information rather than as
            // an error.
            AcsMsgUtil.msg(this, new AcsMessage[] {
                  new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, e.getMessage())} );
         }
         catch( Exception e )
         {
            AcsMsgUtil.msg(this, e);
         }

         // Runs even after a cancel or failure, rebuilding the visible map from the master map
         // under the current VRM.
         applyVrm();
      }
   }

   public String promptForCategory() throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
   {
      // Shows a text inquiry message owned by this dialog; cancelling throws
      // AcsUserCanceledException, which openFilePrompt handles.
      return AcsMsgUtil.txtInqMsg(this, Utils.mri("Enter Category"), false, new String[] {});
   }

   public String promptForDescription() throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
   {
      return AcsMsgUtil.txtInqMsg(this, Utils.mri("Enter Description"), false, new String[] {});
   }

   @Override
   public void close()
   {
      // Detaches the listeners that show() attached, so the next show() does not register them a
      // second time.
      m_comboCategory.removeActionListener(m_categoryListener);
      m_listDescriptions.removeListSelectionListener(m_selectionListener);
      super.close();
   }

   /**
    * Show the dialog.
    * @param vrm  optional VRM, if not null then used, along with the example file if it has a minimum VRM.
    */
   public void show(AcsVRM vrm)
   {
      // Stored before applyVrm because applyVrm reads the field; a null VRM shows every example.
      m_vrm = vrm;
      applyVrm();

      // Attached after applyVrm so the initial model build fires no events.
      m_comboCategory.addActionListener(m_categoryListener);
      m_listDescriptions.addListSelectionListener(m_selectionListener);

      m_bInsertClicked = false;
      // Restores the placeholder and, below, clears the preview and the change-detection state
      // left over from any earlier showing.
      m_searchField.setText(Utils.mri(AcsMriKeys_db.MSG_SEARCH));
      m_textExample.setText("");
      m_textExample.setLineNumbersVisible(false);
      m_selectedExampleText = "";
      // A length of 0 with a hash of 0 equals an empty string, whose pane has just been cleared,
      // so the first real example always redraws.
      m_lastExampleHashCode = 0;
      m_lastExampleTextLen = 0;

      setVisible( true );
   }

   /**
    * Apply the VRM (or lack thereof) to the current contents of the example map.
    * This can be called multiple times if m_vrm is changed in between calls.
    */
   private void applyVrm()
   {
      // Rebuilds the visible map from every master example whose minimum VRM does not exceed
      // m_vrm.
      m_mapVisibleExamples.clear();
      Enumeration<ExampleFile> efile = m_mapMasterExamples.allValues();
      while
      (  efile.hasMoreElements() )
      {
         ExampleFile file = efile.nextElement();
         try
         {
            AcsVRM fileVRM = new AcsVRM(file.getVersion());
            // For example, show(new AcsVRM("v7r2m5")) keeps a file with minver v7r1m0 and hides
            // one with minver v7r3m0; files without minver default to v1r1m0.
            if( m_vrm == null || m_vrm.compareTo(fileVRM) >= 0 )
            {
               m_mapVisibleExamples.put( file.getCategory(), file.getDescription(), file );
            }
         }
         catch( Exception e )
         {
            // An unparseable minver value only drops that one example; the loop continues with the
            // rest.
            AcsLogUtil.logFine(e);    // just log this; we don't want to pop up an error dialog
         }
      }

      // Same empty placeholder as the search uses, so m_categories[0] below always exists.
      if( m_mapVisibleExamples.isEmpty() )
      {
         m_mapVisibleExamples.put( "", "", new ExampleFile("") );
      }

      // The first category's descriptions are shown by default, matching the combo's initial
      // selection.
      setCategories();
      setDescriptions( m_categories[0] );
   }

   public void setCategories()
   {
      //set the values of the categories combo box
      m_categories = m_mapVisibleExamples.key1Set().toArray(new String[m_mapVisibleExamples.key1Set().size()]);
      m_comboCategory.removeAllItems();
      m_comboCategory.setModel(new DefaultComboBoxModel<String>(m_categories));
   }

   public void setDescriptions( String category )
   {
      //set the values of the descriptions list
      ArrayList<String> arrlist = new ArrayList<String>(m_mapVisibleExamples.key2Set(category));
      // Sorted, so list rows appear alphabetically and m_descriptions[i] matches row i.
      Collections.sort(arrlist);
      m_descriptions = arrlist.toArray(new String[arrlist.size()]);

      m_listDescriptions.removeAll();
      m_listDescriptions.setModel( new DefaultComboBoxModel<String>(m_descriptions) );
   }

   /**
    * The map lookup and formatting run on a daemon pool thread; refreshExampleText then posts the
    * pane update to the event thread.
    */
   public void setExampleText( final String category, final String description )
   {
      //set the value of the text area of sample code
      m_textExample.removeAll();
      AcsThreadPool.runInGlobalDaemonPool(new Runnable()
      {
         public void run()
         {
            String exampleText = m_mapVisibleExamples.get(category, description).getText();
            refreshExampleText(exampleText);
         }
      } );
   }

   /**
    * Joins the selected examples in list order, each followed by a blank line, e.g. indices {0,2}
    * give text0 + "\n\n" + text2 + "\n\n".
    */
   public void setExampleText( final String category, final int[] allSelectedIndices )
   {
      m_textExample.removeAll();
      m_selectedExampleText = "";
      AcsThreadPool.runInGlobalDaemonPool(new Runnable()
      {
         public void run()
         {
            StringBuilder builder = new StringBuilder();
            // The indices refer to m_descriptions as it was at selection time, so the list model
            // must not be swapped without detaching this listener first.
            for( int index : allSelectedIndices )
            {
               String exampleText = m_mapVisibleExamples.get(category, m_descriptions[index]).getText();
               builder.append(exampleText);
               builder.append("\n\n");
            }

            m_selectedExampleText = builder.toString();
            refreshExampleText(m_selectedExampleText);
         }
      } );
   }

   /**
    * Skips the formatting and pane update when the text has the same length and hash as the last
    * one shown, which avoids redrawing and resetting the scroll position on repeated selection
    * events.
    */
   private void refreshExampleText(String exampleText)
   {
      if
      (  exampleText.length() == m_lastExampleTextLen
      && exampleText.hashCode() == m_lastExampleHashCode )
      {
         return;  // no need to update the pane
      }
      m_lastExampleHashCode = exampleText.hashCode();
      m_lastExampleTextLen = exampleText.length();

      // Formatting happens off the event thread; only the final setText is posted to it.
      final String formatted = Utils.getFormattedScript(exampleText);

      // ensure scrolling to top after updating text
      AcsGuiUtils.runOnEDT(new Runnable()
      {
         public void run()
         {
            m_textExample.setText(formatted);
            // Moving the caret to 0 scrolls the pane back to the top of the new script.
            m_textExample.setCaretPosition(0);
         }
      });
   }

   /**
    * Returns the pane contents, i.e. the formatted text, which for a multi-selection is the joined
    * examples.
    */
   public String getResultingExampleText()
   {
      //Insert was pressed, return the example text; else return empty
      return m_bInsertClicked ? m_textExample.getText() : "";
   }

   JSplitPane getSplitter()
   {
      // Package-private accessor for the split pane.
      return m_verticalSplitter;
   }


   /* Load the IBM example files listed in the bundled catalog */
   private void loadIBMFiles() throws IOException, AcsStringFormatException
   {
      InputStream ibmStream = null;
      BufferedReader ibmReader = null;

      AcsLogUtil.logFine("Loading IBM examples... catalog = /sql_examples/sql_examples.txt");

      ibmStream = this.getClass().getResourceAsStream("/sql_examples/sql_examples.txt");    // Open catalog of sample files.

      // A missing catalog is logged and treated as no bundled examples rather than as an error.
      if( ibmStream == null )
      {
         AcsLogUtil.logFine("Failed to load IBM examples catalog (/sql_examples/sql_examples.txt)");
         return;
      }

      ibmReader = new BufferedReader( new InputStreamReader(ibmStream) );

      String line = "";
      int numFilesLoaded = 0;

      AcsLogUtil.logFine("Reading from /sql_examples/sql_examples.txt");

      while( (line = ibmReader.readLine()) != null )
      {
         AcsLogUtil.logFine("Processing example file: " + line);

         // A leading "/" is added because getResourceAsStream on a class resolves paths without
         // one relative to the class's package.
         ibmStream = this.getClass().getResourceAsStream( "/" + line );    // Open each sample file.
         if( addExampleToMasterMap(AcsFileUtils.inputStreamToString(ibmStream)) )
         {
            numFilesLoaded++;
         }
      }

      AcsLogUtil.logFine("\r\n\r\nIBM example files loaded: " + numFilesLoaded + "\r\n\r\n");
   }

   /**
    * Loads every .sql file in the user examples directory, creating the directory first if needed,
    * and adds each to the master map.
    */
   private void loadCustomFiles() throws IOException, AcsStringFormatException
   {
      AcsFile pathExampleDir;

      pathExampleDir = new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS).getChildFile("Examples").mkdirs2();

      // --------------------------------------------------------------------------
      // Grab all the .sql files from the custom examples directory
      // --------------------------------------------------------------------------

      AcsFile[] examplesArray = pathExampleDir.listFilesEndingWithLiteral(".sql", true);

      // A null array is treated the same as an empty directory.
      if( examplesArray == null )
      {
         AcsLogUtil.logFine("No .sql files");
         return;
      }

      int numFilesLoaded = 0;

      for( AcsFile file : examplesArray )
      {
         AcsLogUtil.logFine("Processing example file: " + file);

         // An IOException from any one file propagates, and the constructor's catch logs it,
         // stopping the rest of this loop.
         if( addExampleToMasterMap(AcsFileUtils.fileToString(file)) )
         {
            numFilesLoaded++;
         }
      }

      AcsLogUtil.logFine("\r\n\r\nCustom example files loaded: " + numFilesLoaded + "\r\n\r\n");
   }

   /**
    * Parses the text into an ExampleFile and stores it under its category and description when
    * isValid() holds, returning whether it was stored.
    */
   private boolean addExampleToMasterMap( String _text ) throws AcsStringFormatException
   {
      AcsLogUtil.logFine("Adding example - File content =  " + _text);

      ExampleFile efile = new ExampleFile(_text);
      if( efile.isValid() )
      {
         m_mapMasterExamples.put( efile.getCategory(), efile.getDescription(), efile );
         return true;
      }

      AcsLogUtil.logFine("Invalid example file!");

      return false;
   }

   /**
    * Shows the descriptions of the category picked in the combo, falling back to the first
    * category when the combo has no selection.
    */
   class CategoryListener implements ActionListener
   {
      public void actionPerformed(ActionEvent evt )
      {
         //user selected an option from the Combo Box,
         //so find the corresponding descriptions and set the JList.
         String selection = (String) ((JComboBox)evt.getSource()).getSelectedItem();

         if( selection == null )
         {
            setDescriptions(m_categories[0]);
         }
         else
         {
            int x;
            // Bounded by the visible key set size, which equals m_categories.length because
            // setCategories built the array from that set.
            for ( x=0; x < m_mapVisibleExamples.key1Set().size(); x++)
            {
               if (selection.equals(m_categories[x]))
               {
                  setDescriptions(m_categories[x]);
               }
            }
         }
      }
   }

   /**
    * Previews the examples for the current list selection; no selection previews the first
    * description, one selection shows it alone, and several are concatenated.
    */
   class SelectionListener implements ListSelectionListener
   {
      public void valueChanged(ListSelectionEvent evt)
      {
         int[] indices = ((JList)evt.getSource()).getSelectedIndices();
         int selection_index = m_comboCategory.getSelectedIndex();

         // getSelectedIndex returns -1 when the combo has no selected item, for example just after
         // removeAllItems.
         if( -1 == selection_index )
         {
            // ----------------------------------------------------
            // Nothing selected, bail out
            // ----------------------------------------------------
            return;
         }

         String categorySelected = m_categories[selection_index];

         // ----------------------------------------------------
         // User just highlighted an object on the descriptions JList.
         // Now you can show the contents of the selected object in the JTextArea.
         // ----------------------------------------------------
         if( indices.length == 0 )
         {
            // --------------------------------------------------
            // Nothing is selected, but we still want to preview
            // the first item in our descriptions JList.
            // --------------------------------------------------
            String descriptionSelected = m_descriptions[0];
            setExampleText( categorySelected, descriptionSelected );
         }
         else if( indices.length == 1 )
         {
            // ----------------------------------------------------
            // One item in the JList is selected.  Show contents in JTextArea.
            // ----------------------------------------------------
            setExampleText( categorySelected, m_descriptions[indices[0]] );
         }
         else
         {
            // ----------------------------------------------------
            // More than one can be selected in the JList
            // Handle case where multiple examples are selected
            // ----------------------------------------------------
            setExampleText( categorySelected, indices );
         }
      }
   }

   /**
    * One example script plus the category, description and minimum version read from its comment
    * headers; category and description can be overwritten later by openFilePrompt.
    */
   public class ExampleFile
   {
      private final String text;
      private String category;
      private String description;
      private String version;
      private boolean bValidFile;

      public ExampleFile( String _text )
      {
         text = _text;
         bValidFile = false;

         // The text must be assigned before setIdentifiers, which parses it.
         setIdentifiers();
      }

      public String getText()
      {
         return text;
      }
      public void setCategory( String category )
      {
         this.category = category;
      }
      public String getCategory()
      {
         return category;
      }
      public void setDescription( String description )
      {
         this.description = description;
      }
      public String getDescription()
      {
         return description;
      }
      public String getVersion()
      {
         return version;
      }
      public boolean isValid( )
      {
         return bValidFile;
      }

      /**
       * Each pattern takes the first matching comment anywhere in the text, case-insensitively;
       * e.g. "--  Category: Joins" gives "Joins", and group 2 stops at the line end because "."
       * matches no line terminator.
       */
      private void setIdentifiers( )
      {
         boolean category_match, description_match, version_match;
         Matcher matcher_category, matcher_description, matcher_version;
         Pattern pattern_category, pattern_description, pattern_version;

         pattern_category    = Pattern.compile("(?i)(--[ ]*category:)[ ]*(.*)");
         matcher_category    = pattern_category.matcher(text);
         category_match      = matcher_category.find();

         pattern_description = Pattern.compile("(?i)(--[ ]*description:)[ ]*(.*)");
         matcher_description = pattern_description.matcher(text);
         description_match   = matcher_description.find();

         pattern_version     = Pattern.compile("(?i)(--[ ]*minver:)[ ]*(.*)");
         matcher_version     = pattern_version.matcher(text);
         version_match       = matcher_version.find();

         AcsLogUtil.logFine("Regex results...  Category: " + category_match + "  Description: " + description_match + "  Version: " + version_match);

         // The defaults are: category "Custom", description equal to the whole text, and minimum
         // version v1r1m0.
         category    = category_match    ? matcher_category.group(2)    : "Custom";
         description = description_match ? matcher_description.group(2) : text;
         version     = version_match     ? matcher_version.group(2)     : "v1r1m0";

         // Set unconditionally once parsing finishes, whatever headers were found.
         bValidFile = true;
      }
   }

   /**
    * Test launcher: initializes the environment from the arguments, shows the dialog filtered to
    * v7r2m5, then displays and logs the text the dialog returns.
    */
   public static void main(String[] args)
   {
      AcsLaunchPad.initAcsEnvironmentForTesting(args);

      try
      {
         ExamplesDialog app = new ExamplesDialog(new AcsJFrame());
         app.show(new AcsVRM("v7r2m5"));

         // Read after show() returns; it is empty unless Insert was pressed.
         String s = app.getResultingExampleText();

         AcsMsgUtil.msg(null,new AcsMessage[] {
               new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, s )} );

         AcsLogUtil.logFine(s);
      }
      catch( Exception e )
      {
         e.printStackTrace();
         AcsMsgUtil.msg(null,e);
      }
   }
}
