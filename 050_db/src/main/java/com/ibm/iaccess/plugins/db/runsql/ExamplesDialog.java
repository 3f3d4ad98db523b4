/*
 * Loads SQL example scripts from a per-user examples directory and from a bundled resource catalog
 * into a master map keyed by category and then description, and lets the user browse them and
 * insert one or more. The constructor fills the master map and builds the widgets. show() filters
 * that map by server version into a visible map, fills the category combo and the sorted
 * description list, and only then attaches the listeners. Typing in the search field rebuilds the
 * visible map from the master map by regex or literal match. Selected texts are formatted on a
 * pool thread and written to the syntax pane on the event thread; getResultingExampleText returns
 * that text only when Insert closed the dialog.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsCcsidUtils;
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
import java.awt.Window;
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
Dialog for browsing SQL example scripts by category and description, and
inserting the selected example text.
*/
public class ExamplesDialog extends AcsJDialog implements Constants
{
    /**
     * Every loaded example goes here, and only addExampleToMasterMap adds to it. It is never
     * cleared, so both the version filter and the search rebuild from it.
     */
    private final AcsDblKeyHashMap<String, String, ExampleFile> m_mapMasterExamples = new AcsDblKeyHashMap<>();
    /**
     * The examples currently shown. The combo, the description list and every text lookup read
     * from this map. applyVrm and the search rebuild it and put a placeholder in when nothing
     * matches, so it is never left empty.
     */
    private final AcsDblKeyHashMap<String, String, ExampleFile> m_mapVisibleExamples = new AcsDblKeyHashMap<>();

    /**
     * The subdirectory of the run-SQL scripts directory. loadCustomFiles reads custom examples
     * from it and openFilePrompt writes imported files into it.
     */
    private static final String EXAMPLES_DIR = "Examples";
    private JMenuBar m_menuBar;
    private JMenu m_fileMenu;
    private JMenuItem m_fileMenuCloseItem;
    private JTextField m_searchField;
    private AcsJComboBox m_comboCategory;
    private JList m_listDescriptions;
    private JSplitPane m_verticalSplitter;
    private AcsJSyntaxPane m_textExample;
    private JButton m_insertBtn;

    private CategoryListener m_categoryListener;
    private SelectionListener m_selectionListener;

    /**
     * Parallel to the combo model, and m_descriptions is parallel to the list model. The listeners
     * turn selected indices into keys through these arrays, so each array must be replaced
     * together with its model.
     */
    private String[] m_categories;
    private String[] m_descriptions;
    /**
     * Set to true by Insert and to false by Close just before close(). getResultingExampleText
     * reads it.
     */
    private boolean m_bInsertClicked;
    /**
     * The server version given to show(). A null value turns the version filter off, so every
     * example is shown.
     */
    private AcsVRM m_vrm;
    /**
     * The length and hash of the last text passed to refreshExampleText, used to skip reformatting
     * the same text. show() resets both to zero, which is also what an empty string gives, so an
     * empty text is skipped while the pane has just been cleared anyway.
     */
    private int m_lastExampleHashCode, m_lastExampleTextLen;

    /**
     * Custom examples load before bundled ones. Each load sits in its own try, so a failure in one
     * is only logged and the other still runs. initGUI must run before initGUICustom, because the
     * second attaches listeners to components the first creates.
     */
    public ExamplesDialog(Window owner)
    {
        super(owner, Utils.mri(AcsMriKeys_db.EXAMPLES));
        // Load the custom examples and the built-in examples
        try { loadCustomFiles(); } catch (Exception e) { AcsLogUtil.logFine(e); }
        try { loadIBMFiles(); } catch (Exception e) { AcsLogUtil.logFine(e); }
        initGUI();
        initGUICustom();
    }


    /**
     * Builds the widget tree: a File menu with Close, and a split pane. Its left side holds the
     * search field, the category combo and the description list, and its right side holds the
     * syntax pane. The Insert button sits in a right-aligned bottom strip. Any exception is logged
     * rather than thrown.
     */
    private void initGUI()
    {
        try
        {
            BorderLayout thisLayout = new BorderLayout();
            this.getContentPane().setLayout(thisLayout);

            m_menuBar = new JMenuBar();
            this.setJMenuBar(m_menuBar);

            m_fileMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE));
            m_menuBar.add(m_fileMenu);

            m_fileMenuCloseItem = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE));
            m_fileMenu.add(m_fileMenuCloseItem);

            JPanel mainPanel = new JPanel();
            BorderLayout panelLayout = new BorderLayout();
            mainPanel.setLayout(panelLayout);
            getContentPane().add(mainPanel, BorderLayout.CENTER);
            mainPanel.setBorder(AcsGuiUtils.getEmptyBorder());

            m_verticalSplitter = new JSplitPane();
            mainPanel.add(m_verticalSplitter, BorderLayout.CENTER);

            JPanel listPanel = new JPanel();
            m_verticalSplitter.add(listPanel, JSplitPane.LEFT);
            GridBagLayout panel1Layout = new GridBagLayout();
            // All spare height goes to row 2, the description list; the search field and the combo
            // keep their preferred height.
            panel1Layout.rowWeights = new double[] {0, 0, 1.0};
            panel1Layout.rowHeights = new int[] {0, 0, 0};
            panel1Layout.columnWeights = new double[] {1.0};
            panel1Layout.columnWidths = new int[] {0};
            listPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.EXAMPLES)));
            listPanel.setLayout(panel1Layout);

            // The field starts out holding the localized search prompt as placeholder text. The
            // focus listener in initGUICustom clears it and puts it back.
            listPanel.add(m_searchField = new JTextField(Utils.mri(AcsMriKeys_db.MSG_SEARCH)),
                          new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 0, 0), 0, 0));

            // Both models start out empty. setCategories and setDescriptions later swap in new
            // models instead of editing these ones.
            m_comboCategory = new AcsJComboBox(new DefaultComboBoxModel(new String[] {}));
            listPanel.add(m_comboCategory,
                          new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                 new Insets(3, 0, 3, 0), 0, 0));

            JScrollPane listScrollPane = new JScrollPane();
            m_listDescriptions = new JList(new DefaultComboBoxModel(new String[] {}));
            listScrollPane.setViewportView(m_listDescriptions);
            listPanel.add(listScrollPane,
                          new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                 new Insets(0, 0, 0, 0), 0, 0));

            JPanel textPanel = new JPanel();
            // A one-cell grid so the example scroll pane fills the whole right side of the split.
            GridLayout panel2Layout = new GridLayout(1, 1);

            panel2Layout.setColumns(1);
            panel2Layout.setHgap(5);
            panel2Layout.setVgap(5);
            textPanel.setLayout(panel2Layout);
            m_verticalSplitter.add(textPanel, JSplitPane.RIGHT);

            JScrollPane exampleScrollPane = new JScrollPane();
            exampleScrollPane.setViewportView(m_textExample = new AcsJSyntaxPane());
            textPanel.add(exampleScrollPane);

            JPanel bottomPanel = new JPanel();
            FlowLayout panel3Layout = new FlowLayout();
            panel3Layout.setAlignment(FlowLayout.RIGHT);
            bottomPanel.setLayout(panel3Layout);
            mainPanel.add(bottomPanel, BorderLayout.SOUTH);

            m_insertBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_INSERT));

            GridBagLayout bottomPanelLayout = new GridBagLayout();
            bottomPanelLayout.columnWidths = new int[] {160, 5, 100, 5};
            bottomPanelLayout.rowHeights = new int[] {7, 3, 7, 7};
            bottomPanelLayout.columnWeights = new double[] {0.0, 0.0, 1.0, 0.0};
            bottomPanelLayout.rowWeights = new double[] {0.0, 0.0, 1.0, 0.0};
            m_insertBtn.setLayout(bottomPanelLayout);
            bottomPanel.add(m_insertBtn);
        }
        catch(Exception e) { AcsLogUtil.logFine(e); }
    }

    /**
     * Places the divider at 40 percent, packs, then fixes the size at 800x600. The two selection
     * listeners are created here but attached only in show(), so the models filled during
     * construction fire no events into them.
     */
    private void initGUICustom()
    {
        m_verticalSplitter.setDividerLocation(0.4D);
        pack();
        AcsGuiUtils.setBothSizes(this, new Dimension(800, 600));

        m_categoryListener = new CategoryListener();
        m_selectionListener = new SelectionListener();

        // Clearing the flag makes getResultingExampleText return an empty string after a Close.
        m_fileMenuCloseItem.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
                                        { m_bInsertClicked = false; close(); }
        });

        // The flag is set before close() so that the pane text is still returned after the dialog
        // closes.
        m_insertBtn.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
                                        { m_bInsertClicked = true; close(); }
        });

        // Treats the prompt text as a placeholder. Gaining focus clears the field only when it
        // holds exactly the prompt. Losing focus with an empty field puts the prompt back and
        // resets the background colour the search may have set.
        m_searchField.addFocusListener(new FocusListener()
        {
            @Override
            public void focusGained(FocusEvent arg0)
            {
                if (m_searchField.getText().equals(Utils.mri(AcsMriKeys_db.MSG_SEARCH)))
                    m_searchField.setText("");
            }

            @Override
            public void focusLost(FocusEvent arg0)
            {
                if (m_searchField.getText().equals(""))
                    m_searchField.setText(Utils.mri(AcsMriKeys_db.MSG_SEARCH)); // Default Text
                m_searchField.setBackground(Color.WHITE);
            }
        });

        // Runs on every key release, arrow keys included, and rebuilds the visible map each time.
        // An empty field brings back the version-filtered view. In both branches the listeners are
        // detached while the models are replaced, so the changes don't fire events against
        // half-updated arrays.
        m_searchField.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyReleased(KeyEvent ke)
            {
                if (m_searchField.getText().equals(""))
                {
                    removeActionListeners();
                    applyVrm(); // Repopulate the categories and descriptions
                    addActionListeners();
                }
                else
                {
                    Pattern pattern;
                    boolean validPattern = true;
                    try { // Try if it's a valid regex first, otherwise, make sure we don't throw an exception
                        // If the text won't compile as a regex, for example "select (" with its
                        // unclosed group, the catch compiles it as a literal string. That literal
                        // version still matches any text containing "select (", and the background
                        // turns pink instead of the valid-regex colour.
                        pattern = Pattern.compile(m_searchField.getText(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    } catch (PatternSyntaxException pse) {
                        pattern = Pattern.compile(m_searchField.getText(),
                                Pattern.LITERAL | Pattern.CASE_INSENSITIVE |Pattern.UNICODE_CASE);
                        validPattern = false;
                    }

                    m_searchField.setBackground(validPattern ? new Color(0xaaeebb): Color.PINK);
                    m_mapVisibleExamples.clear();

                    // Scans the master map, not the version-filtered one, so a search can list
                    // examples above the current server version.
                    for (Enumeration<ExampleFile> e = m_mapMasterExamples.allValues(); e.hasMoreElements();)
                    {
                        ExampleFile file = e.nextElement();
                        // find() accepts a match anywhere in the text. Every hit is stored under
                        // the single category "" and keyed by its description, so the combo shows
                        // one blank entry and hits from different categories that share a
                        // description share one key.
                        if (pattern.matcher(file.getText()).find()) // Keep only examples whose text matches the search
                            m_mapVisibleExamples.put("", file.getDescription(), file);
                    }

                    if (m_mapVisibleExamples.isEmpty()) // No examples found matching what's been typed thus far
                    {
                        // Its text is empty, so selecting it shows a blank pane.
                        ExampleFile noMatches = new ExampleFile("");
                        m_mapVisibleExamples.put("", "", noMatches); // Empty placeholder so the lists are not empty
                    }

                    removeActionListeners();
                    setCategories();
                    // Every entry here was put under category "", so m_categories holds that one
                    // key and index 0 always exists.
                    setDescriptions(m_categories[0]);
                    addActionListeners();
                }
            }
        });

        m_comboCategory.requestFocusInWindow();
    }

    /**
     * This method and addActionListeners must be called in pairs. Swing keeps a listener added
     * twice and then runs it twice for each event.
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
     * Lets the user pick a .sql file, reads it with the ANSI encoding guess and parses its
     * headers. It prompts for a category or description when either is missing, then copies the
     * result into the examples directory under the original file name. The master map gets the
     * same text that goes to disk, so both parse to the same keys.
     */
    public void openFilePrompt()
    {
        boolean categoryPrompted = false, descriptionPrompted = false;
        File importedFile =
        AcsGuiUtils.promptForSingleFile(this, true, null, ".sql", Utils.mri(AcsMriKeys_db.SQL_FILES)); // SQL Files (*.sql)
        AcsFile fromFile = AcsFile.fromFile(importedFile);
        if (fromFile != null)
        {
            AcsFile runsqlDirectory = new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS);
            // mkdirs2 makes sure the examples directory exists before the output stream is opened
            // in it.
            AcsFile destinationDir = runsqlDirectory.getChildFile(EXAMPLES_DIR).mkdirs2();
            try
            {
                ExampleFile inputFile = new ExampleFile(AcsFileUtils.fileToStringEncodingAgnostic(fromFile, AcsCcsidUtils.getAnsiEncodingGuess()));
                // "Custom" is the fallback setIdentifiers uses, so a file whose header literally
                // names the category Custom is also treated as missing one and the user is
                // prompted.
                if (inputFile.getCategory().equals("Custom")) // No category identifier detected, prompt user
                {
                    categoryPrompted = true;
                    inputFile.setCategory(promptForCategory());
                }
                // The description falls back to the whole text when no header is found, so
                // equality here means the header is absent.
                if (inputFile.getDescription().equals(inputFile.getText())) // No description identifier detected, prompt user
                {
                    descriptionPrompted = true;
                    inputFile.setDescription(promptForDescription());
                }

                // Add example to the Examples Dialog as well as write example to disk
                AcsOutputStreamWriter os = new AcsOutputStreamWriter(new FileOutputStream(new AcsFile(destinationDir.getPath() + File.separator + fromFile.getName())));

                // Both header lines are put in front of the text. For example, category Joins and
                // description Left join make the text start with "--  category: Joins\n--
                // description: Left join\n".
                if (categoryPrompted && descriptionPrompted) // Neither identifier present, add both to the file
                {
                    String descriptionIdentifier = "--  category: " + inputFile.getCategory() + "\n--  description: " + inputFile.getDescription();
                    os.write(descriptionIdentifier + "\n" + inputFile.getText());
                    addExampleToMasterMap(descriptionIdentifier + "\n" + inputFile.getText());
                }
                else if (categoryPrompted)
                {
                    String categoryIdentifier = "--  category: " + inputFile.getCategory();
                    os.write(categoryIdentifier + "\n" + inputFile.getText());
                    addExampleToMasterMap(categoryIdentifier + "\n" + inputFile.getText());
                }
                else if (descriptionPrompted)
                {
                    // The file already has a category header, so the description line goes in as
                    // the new second line. For example "-- category: X\r\nselect 1" becomes "--
                    // category: X\n--  description: D\nselect 1". Splitting and rejoining turn
                    // every CRLF into LF, and split drops any trailing empty lines.
                    String[] content = inputFile.getText().split("\\r?\\n"); // Split the contents into lines
                    String categoryLine = content[0]; // Keep the first line, expected to hold the category identifier
                    String descriptionIdentifier = "--  description: " + inputFile.getDescription();
                    String completeThirdLine = "";
                    for (int i = 1; i < content.length; i++)
                    {
                        if (i > 1) completeThirdLine += "\n";
                        completeThirdLine += content[i];
                    } // Rejoin the remaining lines
                    os.write(categoryLine + "\n" + descriptionIdentifier + "\n" + completeThirdLine); // Add complete contents to file
                    addExampleToMasterMap(categoryLine + "\n" + descriptionIdentifier + "\n" + completeThirdLine);
                }
                else
                {
                    os.write(inputFile.getText()); // User has provided enough info in the file
                    addExampleToMasterMap(inputFile.getText());
                }
                os.close();
            }
            catch (AcsUserCanceledException e) // User canceled a prompt
            {
                // Both prompts run before the output stream is created, so cancelling leaves
                // nothing written and only shows the cancel message.
                AcsMsgUtil.msg(this, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, e.getMessage())});
            }
            catch (Exception e) { AcsMsgUtil.msg(this, e); }
            // Runs after success, cancel or error. It rebuilds the visible map so an imported
            // example shows up if its minimum version passes the filter, and the view goes back to
            // the version-filtered view.
            applyVrm();
        }
    }

    /**
     * txtInqMsg throws AcsUserCanceledException when the user cancels; openFilePrompt catches it.
     * The returned string becomes the category value as it stands.
     */
    public String promptForCategory() throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
    {
        return AcsMsgUtil.txtInqMsg(this, Utils.mri(AcsMriKeys_db.ENTER_CATEGORY), false, new String[0]);
    }

    /**
     * Same prompt pattern as promptForCategory; the returned string becomes the description value.
     */
    public String promptForDescription() throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
    {
        return AcsMsgUtil.txtInqMsg(this, Utils.mri(AcsMriKeys_db.ENTER_DESCRIPTION), false, new String[0]);
    }

    /**
     * Listeners are detached here because show() always attaches them; without this, a second
     * show() would register each listener twice.
     */
    @Override
    public void close()
    {
        m_comboCategory.removeActionListener(m_categoryListener);
        m_listDescriptions.removeListSelectionListener(m_selectionListener);
        super.close();
    }

    /**
     * The order matters: record the version, rebuild the visible map and models, attach the
     * listeners, then reset the insert flag, the search placeholder, the pane and the cached text
     * before the dialog becomes visible.
     */
    public void show(AcsVRM vrm)
    {
        m_vrm = vrm;
        applyVrm();

        // Add listeners only after all category/descriptions have been set
        m_comboCategory.addActionListener(m_categoryListener);
        m_listDescriptions.addListSelectionListener(m_selectionListener);

        m_bInsertClicked = false;
        m_searchField.setText(Utils.mri(AcsMriKeys_db.MSG_SEARCH));
        m_textExample.setText("");
        m_textExample.setLineNumbersVisible(false);
        m_lastExampleHashCode = m_lastExampleTextLen = 0;
        setVisible(true);
    }

    /**
     * Keeps the examples whose minver is at or below the server version. For example, with server
     * v7r2m5 an example marked v7r3m0 compares lower, so it is left out. A minver AcsVRM can't
     * parse throws inside the try, and that example is only logged and skipped.
     */
    private void applyVrm()
    {
        m_mapVisibleExamples.clear();
        // Only display examples that apply to vrm
        for (Enumeration<ExampleFile> e = m_mapMasterExamples.allValues(); e.hasMoreElements();)
        {
            ExampleFile file = e.nextElement();
            try
            {
                AcsVRM exampleFileVrm = new AcsVRM(file.getVersion());
                if (this.m_vrm == null || m_vrm.compareTo(exampleFileVrm) >= 0)
                    m_mapVisibleExamples.put(file.getCategory(), file.getDescription(), file);
            }
            catch (Exception exc) { AcsLogUtil.logFine(exc); } // Don't throw formatting exceptions
        }

        if (m_mapVisibleExamples.isEmpty())
            m_mapVisibleExamples.put("", "", new ExampleFile("")); // Same empty placeholder as the search, so m_categories has an element 0

        setCategories();
        setDescriptions(m_categories[0]);
    }

    /**
     * The array takes key1Set's iteration order, so categories are not sorted. The maximum row
     * count equals the number of categories, so the open drop-down shows them all without
     * scrolling.
     */
    public void setCategories()
    {
        m_categories = new String[m_mapVisibleExamples.key1Set().size()];
        m_categories = m_mapVisibleExamples.key1Set().toArray(m_categories);
        m_comboCategory.removeAllItems();
        m_comboCategory.setMaximumRowCount(m_categories.length);
        m_comboCategory.setModel(new DefaultComboBoxModel<String>(m_categories));
    }

    /**
     * Unlike the categories, descriptions are sorted, and m_descriptions keeps that sorted order
     * so that list indices map straight to description keys.
     */
    public void setDescriptions(String category)
    {
        // Show the sorted descriptions of the visible examples in the given category
        ArrayList<String> descriptions = new ArrayList<>(m_mapVisibleExamples.key2Set(category));
        Collections.sort(descriptions);
        m_descriptions = new String[descriptions.size()];
        m_descriptions = descriptions.toArray(m_descriptions);

        m_listDescriptions.removeAll();
        m_listDescriptions.setModel(new DefaultComboBoxModel<String>(m_descriptions));
    }

    /**
     * The map lookup and formatting run on a global daemon pool thread so the event thread isn't
     * blocked; only refreshExampleText goes back to the event thread to set the text.
     */
    public void setExampleText(final String category, final String description)
    {
        m_textExample.removeAll();
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            @Override
            public void run()
            {
                String exampleText = m_mapVisibleExamples.get(category, description).getText();
                refreshExampleText(exampleText);
            }
        });
    }

    /**
     * Joins several selected examples. Each is given a trailing semicolon if it lacks one, and
     * each is followed by a blank line. For example, "select 1" and "values 2;" give "select
     * 1;\n\nvalues 2;\n\n". Indices are looked up in m_descriptions when the task runs, not when
     * the selection was made.
     */
    public void setExampleText(final String category, final int[] selections)
    {
        m_textExample.removeAll();
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            @Override
            public void run()
            {
                StringBuilder text = new StringBuilder();
                for (int selection : selections)
                {
                    String exampleText = m_mapVisibleExamples.get(category,
                            m_descriptions[selection]).getText();
                    text.append(exampleText);
                    if (!exampleText.trim().endsWith(";")) // Terminate each statement
                        text.append(";");
                    text.append("\n\n");
                }
                refreshExampleText(text.toString());
            }
        });
    }

    /**
     * Skips the work when both the length and hashCode equal the last text's, so reselecting the
     * same example doesn't reformat it; two texts that agree on both are treated as the same.
     * Formatting runs on the calling pool thread, and only setText and the caret move run on the
     * event thread.
     */
    private void refreshExampleText(String text)
    {
        if (text.length() == m_lastExampleTextLen && text.hashCode() == m_lastExampleHashCode)
            return;
        m_lastExampleHashCode = text.hashCode();
        m_lastExampleTextLen = text.length();
        final String formatted = Utils.getFormattedScript(text);
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            @Override
            public void run()
            {
                m_textExample.setText(formatted);
                m_textExample.setCaretPosition(0); // Scroll to the top
            }
        });
    }

    /**
     * The text is read from the pane, so it is the formatted script rather than the raw example
     * text.
     */
    public String getResultingExampleText()
                                           { return (m_bInsertClicked ? m_textExample.getText() : ""); }

    /**
     * Reads a classpath catalog that holds one resource path per line. Each path gets a leading
     * "/" so it resolves from the classpath root, and is then loaded with the ANSI encoding guess.
     * A missing catalog is logged and loading stops. The catalog itself is read with the platform
     * default charset.
     */
    private void loadIBMFiles() throws IOException, AcsStringFormatException
    {
        AcsLogUtil.logFine("Loading IBM examples... catalog = /sql_examples/sql_examples.txt");

        InputStream catalog = ExamplesDialog.this.getClass().getResourceAsStream("/sql_examples/sql_examples.txt");

        if (catalog == null)
        {
            AcsLogUtil.logFine("Failed to load IBM examples catalog (/sql_examples/sql_examples.txt)");
            return;
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(catalog));
        String currentFileName = "";
        int filesLoadedCount = 0;

        AcsLogUtil.logFine("Reading from /sql_examples/sql_examples.txt");

        while ( (currentFileName = reader.readLine()) != null)
        {
            AcsLogUtil.logFine("Processing example file: " + currentFileName);
            if (this.addExampleToMasterMap(AcsFileUtils.inputStreamToStringEncodingAgnostic(this.getClass().getResourceAsStream("/" + currentFileName), AcsCcsidUtils.getAnsiEncodingGuess())))
                filesLoadedCount++;
        }
        AcsLogUtil.logFine("\r\n\r\nIBM example files loaded: " + filesLoadedCount + "\r\n\r\n");
    }


    private void loadCustomFiles() throws IOException, AcsStringFormatException
    {
        // Creates the examples directory when it is absent, so a first run lists an empty
        // directory rather than failing.
        AcsFile examplesDir = new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS).getChildFile(EXAMPLES_DIR).mkdirs2();
        AcsFile[] exampleFiles = examplesDir.listFilesEndingWithLiteral(".sql", true);
        // A null array means the directory could not be listed; an empty directory gives an empty
        // array and a count of zero.
        if (exampleFiles == null) // Directory could not be listed
            { AcsLogUtil.logFine("No .sql files"); return; }

        int filesLoadedCount = 0;
        for (AcsFile file : exampleFiles)
        {
            AcsLogUtil.logFine("Processing example file: " + file);
            if (this.addExampleToMasterMap(AcsFileUtils.fileToStringEncodingAgnostic(file, AcsCcsidUtils.getAnsiEncodingGuess())))
                filesLoadedCount++;

        }
        AcsLogUtil.logFine("\r\n\r\nCustom example files loaded: " + filesLoadedCount + "\r\n\r\n");
    }

    /**
    Add example to m_mapMasterExamples. Examples are identified by category and description.
    @param exampleText String contents of an example file
    @return True if example inserted, false otherwise
    */
    private boolean addExampleToMasterMap(String exampleText) throws AcsStringFormatException
    {
        AcsLogUtil.logFine("Adding example - File content =  " + exampleText);
        ExampleFile file = new ExampleFile(exampleText);
        // ExampleFile parses the headers in its constructor, so the category and description keys
        // are ready before the put.
        if (file.isValid())
        {
            m_mapMasterExamples.put(file.getCategory(), file.getDescription(), file);
            return true;
        }
        AcsLogUtil.logFine("Invalid example file!");
        return false;
    }


    /**
     * When the combo selection changes, it loads the descriptions of the chosen category by
     * matching the selected name against m_categories. A null selection, which happens while the
     * items are being removed, falls back to the first category.
     */
    class CategoryListener implements ActionListener
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            String selectedCategory = (String)((JComboBox)e.getSource()).getSelectedItem();
            if (selectedCategory == null) // All categories removed
                setDescriptions(m_categories[0]);
            else
                for (int i = 0; i < m_mapVisibleExamples.key1Set().size(); i++)
                if (selectedCategory.equals(m_categories[i]))
                    setDescriptions(m_categories[i]);
        }
    }

    /**
     * Turns the selected list indices into description keys through m_descriptions. No selection
     * shows the first description, one selection shows that example, and several selections are
     * joined by the int[] overload of setExampleText.
     */
    class SelectionListener implements ListSelectionListener
    {
        @Override
        public void valueChanged(ListSelectionEvent e)
        {
            final int[] selections = ((JList)e.getSource()).getSelectedIndices();

            final int indexOfSelectedCategory = m_comboCategory.getSelectedIndex();
            if (-1 == indexOfSelectedCategory)
                return; // No category selected

            String category = m_categories[indexOfSelectedCategory];
            if (selections.length == 0) // When removing categories, an empty selection will temporarily exist
            {
                String description = m_descriptions[0];
                setExampleText(category, description);
            }
            else if (selections.length == 1)
                setExampleText(category, m_descriptions[selections[0]]); // Set the example text to the selected description
            else // Multiple selections
                setExampleText(category, selections);
        }
    }

    /**
     * Holds the raw example text and the header values parsed once in the constructor. The text is
     * final, but openFilePrompt can overwrite the category and description, so those can differ
     * from the headers inside the text.
     */
    public class ExampleFile
    {
        private final String text;
        private String category, description, version;
        private boolean bValidFile;

        public ExampleFile( String exampleText )
        {
            this.text = exampleText;
            bValidFile = false;
            setIdentifiers();
        }

        public String getText()
                                { return text; }
        public void setCategory(String category)
                                { this.category = category; }
        public String getCategory()
                                { return category; }
        public void setDescription(String description)
                                { this.description = description; }
        public String getDescription()
                                { return description; }
        public String getVersion()
                                { return version; }
        public boolean isValid()
                                { return bValidFile; }

        /**
         * Each pattern finds its first match anywhere in the text, ignoring case: two dashes,
         * optional spaces, the keyword and a colon. The value is the rest of that line, because
         * "." stops at CR and LF. For example "--  Category:   Joins\r\n" gives "Joins". Leading
         * spaces are dropped but trailing spaces are kept.
         */
        private void setIdentifiers( )
        {
            Matcher m1 = Pattern.compile("(?i)(--[ ]*category:)[ ]*(.*)").matcher(text);
            boolean b1 = m1.find();

            Matcher m2 = Pattern.compile("(?i)(--[ ]*description:)[ ]*(.*)").matcher(text);
            boolean b2 = m2.find(); // Spaces are allowed between the dashes and the identifier

            Matcher m3 = Pattern.compile("(?i)(--[ ]*minver:)[ ]*(.*)").matcher(text);
            boolean b3 = m3.find();

            AcsLogUtil.logFine("Regex results...  Category: " + b1 + "  Description: " + b2 + "  Version: " + b3);

            this.category = b1 ? m1.group(2) : "Custom"; // Set to found groups or a custom category if not present
            this.description = b2 ? m2.group(2) : text; // Set to found groups or the entire text string if not present
            // Without a minver header the version is v1r1m0, which applyVrm compares against the
            // server version.
            this.version = b3 ? m3.group(2) : "v1r1m0"; // Set to found groups or v1r1m0 if not present

            // Set once every header has been resolved; the setters that follow don't change it.
            bValidFile = true;
        }
    }

    /**
    For testing.
    */
    public static void main(String[] argv)
    {
        // Sets up the runtime environment so the dialog can be opened outside the full
        // application.
        AcsLaunchPad.initAcsEnvironmentForTesting(argv);
        try
        {
            ExamplesDialog test1 = new ExamplesDialog( new AcsJFrame(null) );
            // Opens the dialog for server version v7r2m5, then shows and logs whatever
            // getResultingExampleText returns.
            test1.show(new AcsVRM("v7r2m5"));
            String sparta = test1.getResultingExampleText();
            AcsMsgUtil.msg(null, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, sparta)});
            AcsLogUtil.logFine(sparta);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AcsMsgUtil.msg(null, e);
        }
    }
}
