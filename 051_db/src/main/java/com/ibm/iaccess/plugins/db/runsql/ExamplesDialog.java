package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsCcsidUtils;
import com.ibm.iaccess.base.AcsDblKeyHashMap;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsFileUtils;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsVRM;
import com.ibm.iaccess.base.exception.AcsStringFormatException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.SearchFieldUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * The Examples dialog
 */
public class ExamplesDialog extends AcsJDialog {
    private static final long serialVersionUID = 1L;
	
	/**
	 * Classpath catalog of the IBM-provided examples.
	 */
	private static final String IBM_EXAMPLE_CATALOG = "/sql_examples/sql_examples.txt";
	
	private static final String DEFAULT_EXAMPLES_DIR = AcsDirectoryNames.RUN_SQL_SCRIPTS + File.separator + "Examples";
	
	private static final String CATEGORY_TAG = "category:";
	
	private static final String DESCRIPTION_TAG = "description:";
	
	private static final String MIN_VRM_TAG = "minvrm:";
	
	/**
	 * Used when the text has no category tag. It matches CATEGORY_PATTERN, so later edits replace
	 * the value instead of adding another line.
	 */
	private static final String CATEGORY_COMMENT = "-- " + CATEGORY_TAG;
	
	/**
	 * Same role as CATEGORY_COMMENT, for the description line.
	 */
	private static final String DESCRIPTION_COMMENT = "-- " + DESCRIPTION_TAG;
	
	/**
	 * Case-insensitive. Group 1 spans "--", any whitespace and the tag, so updateExampleText can
	 * replace only the value and keep the user's spacing.
	 */
	private static final String COMMENT_TAG_PREFIX_REGEX = "(?i)(--[\\s]*";
	
	/**
	 * Group 2 is the tag's value: spaces and tabs after the tag are skipped and "." stops at the
	 * line end. Example: "--  Category:\tJSON" gives group 2 "JSON".
	 */
	private static final String COMMENT_TAG_SUFFIX_REGEX = ")[ \\t]*(.*)";
	
	private final JTextField searchField = new JTextField();
	
	private final AcsJComboBox<String> categoryCombo = new AcsJComboBox<>(new DefaultComboBoxModel<String>());
	
	private final JList<String> listDescriptions = new JList<String>(new DefaultListModel<String>());
	
	private final JSplitPane verticalSplitter = new JSplitPane();
	
	private final AcsJSyntaxPane exampleTextPane = new AcsJSyntaxPane("undo,redo,-,cut-to-clipboard,copy-to-clipboard,paste-from-clipboard,-,select-all,-,goto-line,jump-to-pair,-,delete-lines,toggle-comments");
	
	private final JLabel exampleFileLbl = new JLabel();
	
	private final JButton preferencesBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.MENUITEM_PREFERENCES));
	
	private final JButton refreshBtn = new JButton(Utils.mri(AcsMriKeys_db.REFRESH));
	
	private final JButton insertBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_INSERT));
	
	private final JButton cancelBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
	
	/**
	 * Whether the examples have been loaded into memory
	 */
	private boolean bExamplesLoaded = false;
	
	/**
	 * Updates the descriptions when the selected category changes
	 */
	private final CategoryListener categoryListener = new CategoryListener();
	
	private final SelectionListener selectionListener = new SelectionListener();
	
	private final Component parentComp;
	
	/**
	 * Caches the categories for the current {@link #visibleExamplesMap}
	 */
 	private String[] categories;
 	
 	/**
 	 * Caches the descriptions for the current category in the {@link #visibleExamplesMap}
 	 */
 	private String[] descriptions;
	
	/**
	 * The VRM of the connected system
	 */
	private transient AcsVRM vrm;
	
	/**
	 * The directories configured from the {@code com.ibm.iaccess.SQLCustomExamples} property
	 */
	private transient List<String> configuredDirectories = null;

	/**
	 * The directories configured as additional directories through the Preferences dialog
	 */
	private transient List<String> userSpecifiedDirectories = null;
	
	/**
	 * Complete collection of all examples across all categories and directories
	 */
	private final AcsDblKeyHashMap<String, String, Example> masterExamplesMap = new AcsDblKeyHashMap<>();
	
	/**
	 * The examples currently shown, filtered by the VRM and the search text
	 */
	private final AcsDblKeyHashMap<String, String, Example> visibleExamplesMap = new AcsDblKeyHashMap<>();
	
	/**
	 * Whether the "Insert" button was clicked to exit the dialog
	 */
	private boolean bInsertClicked;
	
	/**
	 * The length and hash of the text last shown, used to skip redundant redraws.
	 */
	private int lastExampleHashCode;
	private int lastExampleTextLength;
	
	/**
	 * Properties and settings
	 */
	private final transient ExamplesDialogSettings settings = ExamplesDialogSettings.getInstance();

	/**
	 * Ctor needs a parent component
	 * 
	 * @param parent
	 */
	public ExamplesDialog(Component parent) {
		super(parent, Utils.mri(AcsMriKeys_db.EXAMPLES));
		// Kept as the parent for SavePromptDialog when this dialog is not visible.
		this.parentComp = parent;
		initGUI();
		initGUICustom();
		initialize();
	}

	private void initGUI() {
		setLayout(new BorderLayout());
		
		AcsJPanel basePanel = new AcsJPanel();
		basePanel.setLayout(new BorderLayout());
		add(basePanel, BorderLayout.CENTER);
		basePanel.setBorder(AcsGuiUtils.getEmptyBorder());
		basePanel.add(verticalSplitter, BorderLayout.CENTER);
		
		AcsJPanel leftPanel = new AcsJPanel();
		verticalSplitter.add(leftPanel, JSplitPane.LEFT);
		GridBagLayout gbl_leftPanel = new GridBagLayout();
		// Only the descriptions row grows; the search field and combo keep their height.
		gbl_leftPanel.rowWeights = new double[]{0.0, 0.0, 1.0};
		gbl_leftPanel.rowHeights = new int[]{0, 0, 0};
		gbl_leftPanel.columnWeights = new double[]{1.0};
		gbl_leftPanel.columnWidths = new int[]{0};
		leftPanel.setLayout(gbl_leftPanel);
		
		leftPanel.add(searchField, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		leftPanel.add(categoryCombo, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 3, 0), 0, 0));
		
		JScrollPane descriptionsScrollPane = new JScrollPane();
		descriptionsScrollPane.setViewportView(listDescriptions);
		leftPanel.add(descriptionsScrollPane, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		AcsJPanel rightPanel = new AcsJPanel();
		verticalSplitter.add(rightPanel, JSplitPane.RIGHT);
		GridBagLayout gbl_rightPanel = new GridBagLayout();
		// The example text grows, and the file label keeps its height.
		gbl_rightPanel.rowWeights = new double[]{1.0, 0.0};
		gbl_rightPanel.rowHeights = new int[]{0, 0};
		gbl_rightPanel.columnWeights = new double[]{1.0};
		gbl_rightPanel.columnWidths = new int[]{0};
		rightPanel.setLayout(gbl_rightPanel);
		
		JScrollPane scrollExamplePane = new JScrollPane();
		scrollExamplePane.setViewportView(exampleTextPane);
		rightPanel.add(scrollExamplePane, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		rightPanel.add(exampleFileLbl, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		exampleFileLbl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		
		AcsJPanel buttonPanel = new AcsJPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.LINE_AXIS));
		basePanel.add(buttonPanel, BorderLayout.SOUTH);
		
		AcsJPanel leftButtonPanel = new AcsJPanel();
		leftButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		buttonPanel.add(leftButtonPanel);
		leftButtonPanel.add(preferencesBtn);
		leftButtonPanel.add(refreshBtn);

		buttonPanel.add(Box.createHorizontalGlue());
		
		AcsJPanel bottomMiddlePanel = new AcsJPanel();
		bottomMiddlePanel.setLayout(new BoxLayout(bottomMiddlePanel, BoxLayout.LINE_AXIS));
		buttonPanel.add(bottomMiddlePanel);
		
		JButton saveAsExampleBtn = new JButton(Utils.mri(AcsMriKeys_db.SAVE_AS_NEW_EXAMPLE_BUTTON), AcsJarAccessor.getIconFromMrmResourcesIcons("saveexamplesql.png"));
		
		saveAsExampleBtn.addActionListener(event -> saveExample(exampleTextPane.getText()));
		
		bottomMiddlePanel.add(saveAsExampleBtn);
		
		bottomMiddlePanel.add(Box.createHorizontalGlue());
		
		AcsJPanel rightButtonPanel = new AcsJPanel();
		rightButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		bottomMiddlePanel.add(rightButtonPanel);
		rightButtonPanel.add(insertBtn);
		rightButtonPanel.add(cancelBtn);
	}
	
	private void initGUICustom() {
		setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("insertexamplesql.png").getImage());
		
		// Create a fancier Search Field
		searchField.setUI(new SearchFieldUI());
		
		// Disable line numbers
		exampleTextPane.setLineNumbersVisible(false);
		
		// Escape clears the search text if the field has text.
		// If no text present, pressing Escape closes the dialog without inserting the example
		searchField.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent event) {
				// Escape first clears a non-empty search, and a second Escape closes. Consuming
				// the event keeps other handlers from acting on the same key.
				if (event.getKeyCode() == KeyEvent.VK_ESCAPE ) {
					if(AcsStringUtil.isNullOrEmptyString(searchField.getText())) {
						exit(false);
					} else {
						searchField.setText("");
						performSearch();
					}
					event.consume();
				}
			}
			// Search automatically while typing - no need to press enter
			@Override
			public void keyReleased(KeyEvent e) {
				performSearch();
			}
		});
		
		// Dim the descriptions list while the category popup is shown
		categoryCombo.addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				listDescriptions.setBackground(UIManager.getColor("Panel.background"));
			}

			// restore the list background when the popup is collapsed
			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				listDescriptions.setBackground(UIManager.getColor("List.background"));
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) { /* nop */ }
		});
		
		listDescriptions.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Escape in the list always closes without inserting.
				if (KeyEvent.VK_ESCAPE == e.getKeyCode()) {
					exit(false);
					e.consume();
				}
			}
		});
		
		preferencesBtn.addActionListener(event -> {
			new PreferencesDialog().setVisible(true);
		});
		
		refreshBtn.addActionListener(event -> refresh());
		
		insertBtn.addActionListener(event -> exit(true));
		
		cancelBtn.addActionListener(event -> exit(false));
		
		pack();
		
		settings.applyTo(this);
	}
	
	/**
	 * Determines the configured and user-specified example directories
	 */
	private void initialize() {
		ArrayList<String> configuredDirs = new ArrayList<>();
		String customExamplesDirs = AcsProperties.getProperties().getProperty("com.ibm.iaccess.SQLCustomExamples");
		// Trimmed before the startsWith check, so leading spaces don't hide the separator.
		customExamplesDirs = AcsStringUtil.validOrDefault(customExamplesDirs, "").trim();
		if (AcsStringUtil.isValidNonEmptyString(customExamplesDirs)) {
			// See if we're being told to add the default location to the list
			if (customExamplesDirs.startsWith(File.pathSeparator)) {
				configuredDirs.add(DEFAULT_EXAMPLES_DIR);
			}
			
			// Add the configured locations
			addDirectoriesToList(customExamplesDirs.split(File.pathSeparator), configuredDirs);
		} else {
			// The property is not set to use anything other than the default location
			configuredDirs.add(DEFAULT_EXAMPLES_DIR);
		}
		this.configuredDirectories = configuredDirs;
		
		// The directories set via the Preferences UI are kept separately from the property directories
		this.userSpecifiedDirectories = addDirectoriesToList(settings.getDirectories().split(File.pathSeparator), new ArrayList<String>());
	}
	
	/**
	 * Shows the dialog; loads the examples on first use, otherwise re-applies the specified VRM
	 * to the loaded examples if it has changed
	 * 
	 * @param vrm the VRM of the IBM i system; may be {@code null}
	 */
	public void show(AcsVRM vrm) {
		AcsPleaseWaitDialog.runTaskAsynchronously(this, () -> {
			enableComponents(false);
			// Only the first show loads from disk. Later shows just re-filter the master map when
			// the VRM changes.
			if ( ! bExamplesLoaded ) {
				this.vrm = vrm;
				refresh();
			}  else if (Objects.nonNull(vrm) && ! vrm.equals(this.vrm) || Objects.nonNull(this.vrm) && ! this.vrm.equals(vrm)) {
				this.vrm = vrm;
				applyVrm();
			}
			enableComponents(true);
		});
		
		// Cleared so an Insert from an earlier showing doesn't carry into this one.
		bInsertClicked = false;
		listDescriptions.clearSelection();
		exampleTextPane.setText("");
		exampleFileLbl.setText("");
		// Reset so the first example shown after reopening is not skipped by the unchanged-text
		// check in refreshExampleText.
		lastExampleHashCode = 0;
		lastExampleTextLength = 0;
		
		// These are removed whenever the dialog is hidden
		addActionListeners();
		
		searchField.requestFocusInWindow();
		categoryCombo.requestFocusInWindow();
		setVisible(true);
	}
	
	/**
	 * Closes the dialog setting whether the insert button resulted in the exit
	 * 
	 * @param bInsertClicked
	 */
	private void exit(boolean bInsertClicked) {
		this.bInsertClicked = bInsertClicked;
		setVisible(false);
	}
	
	/**
	 * Removes the listeners and saves the settings when the dialog is hidden
	 */
	@Override
	public void setVisible(boolean b) {
		// Every hide path (Insert, Cancel, Escape) passes through here. Listeners are detached
		// while hidden, and show() reattaches them.
		if (b == false) {
			removeActionListeners();
			settings.save(this);
		} 
		super.setVisible(b);
	}
	
	@Override
	public void close() {
		// Drops all loaded examples. A later show() still sees bExamplesLoaded and only
		// re-filters.
		masterExamplesMap.clear();
		visibleExamplesMap.clear();
		super.close();
	}
	
	/**
	 * Refreshes all the loaded examples; see {@link #refresh(Runnable)}
	 */
	private void refresh() {
		refresh(null);
	}
	
	/**
	 * Refreshes all the loaded examples and invokes the specified callback, if provided, upon completion; 
	 * executes asynchronously so callers will want to perform post-refresh logic in the callback
	 * 
	 * @param callback an optional callback to run after the refresh has been completed
	 */
	private void refresh(Runnable callback) {
		AcsPleaseWaitDialog.runTaskAsynchronously(this, () -> {
			Component[] components = new Component[] { searchField, categoryCombo, listDescriptions, preferencesBtn, refreshBtn, insertBtn };
			
			AcsGuiUtils.enableComponents(false, components);
			{
				// Clear map and reload examples
				removeActionListeners();
				// Re-reads the property and preference directories, so changes made in
				// PreferencesDialog take effect on refresh.
				initialize();
				// loadUserExamples does not clear the map itself, so clearing here prevents
				// duplicated entries.
				masterExamplesMap.clear();
				loadExamples();
				
				// Apply the VRM to populate categories and descriptions
				applyVrm();
				addActionListeners();
			}
			AcsGuiUtils.enableComponents(true, components);
			
			// The callback runs after the components are re-enabled, so it can change selections.
			if (Objects.nonNull(callback))
				callback.run();
		});
	}
	
	/**
	 * Removes the synchronous action and list selection listeners
	 */
	private void removeActionListeners() {
		categoryCombo.removeActionListener(categoryListener);
		listDescriptions.removeListSelectionListener(selectionListener);
	}
	
	private void addActionListeners() {
		categoryCombo.addActionListener(categoryListener);
		listDescriptions.addListSelectionListener(selectionListener);
	}
	
	protected JSplitPane getSplitter() {
		return verticalSplitter;
	}
	
	private void enableComponents(boolean bComponentsMustBeEnabled) {
		AcsGuiUtils.enableComponents(bComponentsMustBeEnabled, new Component[] { exampleTextPane, insertBtn});
	}
	
	/**
	 * Collects all the examples that are relevant to the specified {@link #vrm} into the specified map;
	 * note examples that do not have a VRM specified will not be filtered out!
	 * 
	 * @param map the target map to add {@link Example}s into the provided {@link AcsDblKeyHashMap} based on
	 * relevance to the configured {@link #vrm} 
	 */
	private void applyVrm(AcsDblKeyHashMap<String, String, Example> map) {
		for (Enumeration<Example> iter = masterExamplesMap.allValues(); iter.hasMoreElements(); ) {
			Example example = iter.nextElement();
			if (shouldExampleBeIncluded(example))
				addExampleToMap(example, map);
		}
	}
	
	/**
	 * Applies the configured VRM to all the loaded examples, updates the visible examples collection; draws the UI based on the new content
	 */
	private void applyVrm() {
		// Determine current content based on the visible VRM
		visibleExamplesMap.clear();
		applyVrm(visibleExamplesMap);
		if (visibleExamplesMap.isEmpty())
			visibleExamplesMap.put("", "", new Example("", null));
		
		// Draw the category and descriptions combos
		setCategoriesToDisplay();
		// Read on the EDT so the combo's selection, set just before, is used. Otherwise the first
		// category is used.
		AcsGuiUtils.runOnEDT(() -> setDescriptionsToDisplay(AcsStringUtil.validOrDefault((String) categoryCombo.getSelectedItem(), categories[0])));
	}
	
	/**
	 * Process {@link #visibleExamplesMap} into {@link #categories} and repopulate the category combo correctly
	 */
	private void setCategoriesToDisplay() {
		ArrayList<String> categoryList = new ArrayList<>(visibleExamplesMap.key1Set());
		if (settings.isSortCategories())
			Collections.sort(categoryList);
		// The combo model is built from this array, so array order must stay equal to combo order
		// for index lookups.
		categories = categoryList.toArray(new String[categoryList.size()]);
		
		AcsGuiUtils.runOnEDT(() -> {
			// Update the combo, keeping the previous selection if possible
			String currentCategory = (String) categoryCombo.getSelectedItem();
			categoryCombo.removeAllItems();
			// Makes the popup tall enough to list every category without scrolling.
			categoryCombo.setMaximumRowCount(categories.length);
			categoryCombo.setModel(new DefaultComboBoxModel<String>(categories));
			categoryCombo.setSelectedItem(AcsStringUtil.validOrDefault(currentCategory, categories[0]));
		});
	}
	
	/**
	 * Returns the categories of the loaded examples that are relevant at the VRM of the connected system,
	 * always including the custom examples category
	 * 
	 * @return the sorted categories
	 */
	protected List<String> getAllCategories() {
		// Load the examples now if they are not in memory yet
		if (masterExamplesMap.isEmpty())
			loadExamples();
		
		// Get all the categories for the examples relevant for the specified VRM
		AcsDblKeyHashMap<String, String, Example> allKeysMap = new AcsDblKeyHashMap<>();
		applyVrm(allKeysMap);
		ArrayList<String> categoryList = new ArrayList<>(allKeysMap.key1Set());
		
		// The Custom Examples category may not be in the map depending on the filtered VRM;
		// check for it and include it if it's absent
		if (categoryList.contains(Utils.mri(AcsMriKeys_db.CUSTOM_EXAMPLES)) == false)
			categoryList.add(Utils.mri(AcsMriKeys_db.CUSTOM_EXAMPLES));
		
		// Always sorted, regardless of the settings
		Collections.sort(categoryList);
		
		return categoryList;
	}
	
	/**
	 * Looks at {@link #visibleExamplesMap} for the descriptions of the specified category; populates
	 * {@link #listDescriptions} accordingly;
	 * 
	 * @param category the category whose visible description to display
	 */
	private void setDescriptionsToDisplay(String category) {
			ArrayList<String> descrList = new ArrayList<>(visibleExamplesMap.key2Set(category));
			// Descriptions are always sorted, whatever the sort setting. The array order equals
			// the list model order, which processSelectedDescriptions relies on.
			Collections.sort(descrList);
			descriptions = descrList.toArray(new String[descrList.size()]);
			listDescriptions.removeAll();
			listDescriptions.setModel(new DefaultComboBoxModel<String>(descriptions));
			// Selecting the first row fires SelectionListener when it is attached, which loads
			// that example's text.
			listDescriptions.setSelectedIndex(0);
	}
	
	/**
	 * Returns the example text resulting from clicking the "Insert" button; this is the selected
	 * portion of the text if there is one, otherwise the whole text
	 * 
	 * @return the selected example text resulting from clicking the "Insert" button; empty string if 
	 *         the insert button was not clicked
	 */
	public String getResultingExampleText() {
		// The selection wins when there is one. Otherwise the whole pane text is returned.
		return bInsertClicked ? AcsStringUtil.validOrDefault(exampleTextPane.getSelectedText(), exampleTextPane.getText()) : "";
	}
	
	/**
	 * @return the list of all directories currently configured for use; both via the {@code com.ibm.iaccess.SQLCustomExamples} property and
	 * user-specified directories; any duplicates will be removed from the resulting list
	 */
	protected List<String> getAllDirectories() {
		ArrayList<String> allDirs = new ArrayList<String>();
		// Configured directories come first, then user-specified ones, with duplicates across both
		// lists dropped.
		addDirectoriesToList(configuredDirectories.toArray(new String[configuredDirectories.size()]), allDirs);
		addDirectoriesToList(userSpecifiedDirectories.toArray(new String[userSpecifiedDirectories.size()]), allDirs);
		return allDirs;
	}
	
	/**
	 * Adds the contents of the specified {@code dirs} to the specified list; note will prevent duplicates from being added
	 * 
	 * @param dirs the array of directories to add to the specified list; must not be {@code null} but may be empty
	 * @param list the target list of directories; must not be {@code null} but may be empty
	 * @return {@code list}
	 */
	private static List<String> addDirectoriesToList(String[] dirs, ArrayList<String> list) {
		// Blank entries, such as those from leading or doubled separators, are skipped. The first
		// occurrence of a directory keeps its position.
		for (String dir : dirs) {
			if ( ! AcsStringUtil.isValidNonEmptyString(dir))
				continue;
			
			// Prevent trailing File.separator from causing duplications
			if (dir.endsWith(File.separator))
				dir = dir.substring(0, dir.length() - 1);
			if ( ! list.contains(dir))
				list.add(dir);
		}
		return list;
	}
	
	/**
	 * Processes the selected descriptions; if no descriptions are selected, assumes the first one by default
	 */
	private void processSelectedDescriptions() {
		int selectedCatIdx = categoryCombo.getSelectedIndex();
        if (selectedCatIdx == -1) {
            // No category selected
            return;
        }
        // The categories array is in the same order as the combo model, so the combo index
        // addresses it directly.
        String selectedCategory = categories[selectedCatIdx];
 
        int[] selectedIdxs = listDescriptions.getSelectedIndices();
        // With no row selected, the first description is used. This assumes descriptions is
        // non-empty.
        if (selectedIdxs.length == 0) // select the first one by default
        	setExampleText(selectedCategory, descriptions[0]);
        else if (selectedIdxs.length == 1)
        	setExampleText(selectedCategory, descriptions[selectedIdxs[0]]);
        else
        	setExampleText(selectedCategory, selectedIdxs);
	}
	
	private void setExampleText(String category, String description) {
		// Clearing first also records "" as the last text, so reselecting the same example still
		// repaints it.
		refreshExampleText("");
		exampleFileLbl.setText("");
		
		AcsGuiUtils.runOffEDT(() -> {
			enableComponents(false);
			Example example = visibleExamplesMap.get(category, description);
			if (Objects.nonNull(example)) {
				String exampleText = example.getText();
				// Boolean.getBoolean is true only when the system property equals "true", ignoring
				// case.
				refreshExampleText(Boolean.getBoolean("com.ibm.iaccess.FormatExamples") ? Utils.getFormattedScript(exampleText) : exampleText);
				AcsGuiUtils.runOnEDT(() -> exampleFileLbl.setText(example.getFilePath()));
			}
			enableComponents(true);
		});
	}
	
	private void setExampleText(String category, int[] selectedRows) {
		refreshExampleText(Utils.mri(AcsMriKeys_db.MSG_PREPARING)); // We want something to show immediately if data is large
		
		AcsGuiUtils.runOffEDT(() -> {
			enableComponents(false);
			StringBuilder buf = new StringBuilder();
			for (int rowIdx: selectedRows) {
				String exampleText = visibleExamplesMap.get(category, descriptions[rowIdx]).getText();
				buf.append(Boolean.getBoolean("com.ibm.iaccess.FormatExamples") ? Utils.getFormattedScript(exampleText) : exampleText);
				// Separators keep combined statements apart. Example: "select 1" and "values 2;"
				// give "select 1;\n\nvalues 2;\n\n". The check uses the unformatted text.
				if ( ! exampleText.trim().endsWith(";"))
					buf.append(";");
				buf.append("\n\n");
			}
			
			refreshExampleText(buf.toString());
			AcsGuiUtils.runOnEDT(() -> exampleFileLbl.setText(""));
			enableComponents(true);
		});
	}
	
	/**
	 * Replaces the example text on the EDT unless it is unchanged
	 */
	private void refreshExampleText(String exampleText) {
		// Equal length and hash count as unchanged text, and nothing is redrawn. Resetting both to
		// 0 matches the empty string (length 0, hash 0), which is what show() leaves in the pane.
		if (exampleText.length() == lastExampleTextLength && exampleText.hashCode() == lastExampleHashCode)
			return;
		
		lastExampleHashCode = exampleText.hashCode();
		lastExampleTextLength = exampleText.length();
		
		AcsGuiUtils.runOnEDT(() -> {
			try {
				Document document = exampleTextPane.getEditorKit().createDefaultDocument();
				document.insertString(0, exampleText, null); // May throw bad location exception
				exampleTextPane.setDocument(document);
			} catch (BadLocationException ex) {
				Utils.logException("Failed to refresh example text by setting new document", ex);
				exampleTextPane.setText(exampleText);
			}
			exampleTextPane.setCaretPosition(0);
		});
	}
	
	private void performSearch() {
		// Listeners stay detached while the combo and list models are rebuilt, so intermediate
		// selections don't drive processSelectedDescriptions. They are reattached at the end.
		removeActionListeners();
        // If search text field is empty
        if (searchField.getText().isEmpty()) {
            searchField.setBackground(Color.WHITE);
            applyVrm(); // reset everything
        }else{
    		// search the regex expression in all the examples; fall back to a literal search if it is not a valid regex
            Pattern p;
            boolean bRegex;
            int flags = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
            try {
                p = Pattern.compile(searchField.getText(), flags);
                bRegex = true;
            } catch (PatternSyntaxException e) {
                // An invalid regex such as "count(" is retried as a literal search, so typing
                // never fails. The field color then shows which mode is in effect.
                p = Pattern.compile(searchField.getText(), flags | Pattern.LITERAL);
                bRegex = false;
            }
            searchField.setBackground(bRegex ? Constants.SEARCH_FIELD_REGEX_BACKGROUND_COLOR : Constants.SEARCH_FIELD_LITERAL_BACKGROUND_COLOR);
            
     		// reset the map
    		visibleExamplesMap.clear(); 
    		AcsDblKeyHashMap<String, String, Example> tempMap = new AcsDblKeyHashMap<>();
    		applyVrm(tempMap);
      		for (Enumeration<Example> iter = tempMap.allValues(); iter.hasMoreElements();) {
    			Example example = iter.nextElement();
                
		 		Matcher m = p.matcher(example.getText());
		 		if (m.find()) {
		 			// All matches are filed under the single "" category, so the combo shows one
		 			// empty entry while searching.
		 			visibleExamplesMap.put("", example.getDescription(), example);
		 		}
    		}
    		if (visibleExamplesMap.isEmpty())
    			visibleExamplesMap.put("", "", new Example("", null));
    		
     		setCategoriesToDisplay();
    		setDescriptionsToDisplay(categories[0]);
       	}
        processSelectedDescriptions();
        addActionListeners();
	}
	
	/**
	 * Displays the new example prompt dialog that allows users to save the specified text with a category
	 * and description to a new {@code .sql} file; this method may be called even if examples have not been
	 * loaded to memory
	 * 
	 * @param exampleText the text to save may be empty
	 */
	public void saveExample(String exampleText) {
		// Parents the prompt to whichever window is on screen, so it can be opened from the editor
		// before this dialog has ever been shown.
		new SavePromptDialog(exampleText, isVisible() ? this : parentComp).setVisible(true);
	}
	
	/**
	 * Loads all user examples from the directories returned by {@link #getAllDirectories}
	 * and then the IBM-provided examples
	 */
	private void loadExamples() {
		// User examples are loaded before IBM ones, so on a description collision the user file
		// keeps the plain key and the IBM copy gets the suffix.
		loadUserExamples();
		loadIbmExamples();
		bExamplesLoaded = true;
	}
	
	/**
	 * Adds any examples in the configured user directories to {@link #masterExamplesMap}; the same
	 * {@code .sql} file in multiple directories is added once per directory; does not clear the map first
	 */
	private void loadUserExamples() {
		int fileCount = 0;
		for (String examplesDirName : getAllDirectories()) {
			AcsLogUtil.logFine("Checking directory for examples: " + examplesDirName);
			AcsFile examplesDir = new AcsFile(examplesDirName).mkdirs2();
			
			AcsFile[] sqlFiles = examplesDir.listFilesEndingWithLiteral(Constants.SQL_FILE_EXT, false);
			if (Objects.nonNull(sqlFiles)) {
				AcsLogUtil.logFine("Example files found: " + sqlFiles.length);
				
				for (AcsFile sqlFile : sqlFiles) {
					AcsLogUtil.logFine("Processing example file: " + sqlFile);
					
					try {
						Example example = new Example(AcsFileUtils.fileToStringEncodingAgnostic(sqlFile, AcsCcsidUtils.getAnsiEncodingGuess()), sqlFile.getAbsolutePath());
						// Examples that fail the VRM check at load time never enter the master
						// map. Later calls to applyVrm can only filter what was loaded.
						if (shouldExampleBeIncluded(example))
							addExampleToMap(example, masterExamplesMap);
						// Counts every file read, including those filtered out by VRM, unlike the
						// IBM count, which counts only included examples.
						fileCount++;
					} catch (IOException ex) {
						Utils.logException("Failed while processing example file: " + sqlFile.getName(), ex);
					}
				}
			} else
				AcsLogUtil.logFine("Examples directory contains no .sql files");
		}
		AcsLogUtil.logFine("User example files loaded: " + fileCount);
	}
	
	/**
	 * Reads the provided IBM example catalog into the "map" for use
	 */
	private void loadIbmExamples() {
		AcsLogUtil.logFine("Loading IBM examples... catalog = " + IBM_EXAMPLE_CATALOG);
		
		// The catalog is a classpath resource listing one example resource name per line.
		try (InputStream in = getClass().getResourceAsStream(IBM_EXAMPLE_CATALOG)) {
			if (Objects.nonNull(in)) {
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
					AcsLogUtil.logFine("Reading from " + IBM_EXAMPLE_CATALOG);
					
					int fileCount = 0;
					for (String line; Objects.nonNull(line = reader.readLine()); ) {
						// Counts only examples that pass the VRM check.
						if (loadIbmExample(line))
							fileCount++;
					}
					AcsLogUtil.logFine("IBM example files loaded: " + fileCount);
				}
			} else
				AcsLogUtil.logFine("Failed to load IBM examples catalog");
		} catch (IOException ex) {
			AcsLogUtil.logFine(ex);
		}
	}

	/**
	 * Loads the specified IBM example file into the master examples map
	 * 
	 * @param exampleFileName the case-sensitive name of the example file to process
	 * @return {@code true} if the example was added, {@code false} otherwise
	 */
	private boolean loadIbmExample(String exampleFileName) {
		AcsLogUtil.logFine("Processing IBM example file: " + exampleFileName);
		
		// The leading "/" resolves the name from the classpath root, not from this class's
		// package.
		try (InputStream in = getClass().getResourceAsStream("/" + exampleFileName)) {
			// A null path marks an IBM example, so isUserExample is false and no file label is
			// shown.
			Example example = new Example(AcsFileUtils.inputStreamToStringEncodingAgnostic(in, AcsCcsidUtils.getAnsiEncodingGuess()), null);
			if (shouldExampleBeIncluded(example)) {
				addExampleToMap(example, masterExamplesMap);
				return true;
			}
		} catch (IOException ex) {
			Utils.logException("Failed while processing IBM example: " + exampleFileName, ex);
		}
		return false;
	}
	/**
	 * Tells whether the specified example "should be included" based on the {@link #settings} and configured {@link #vrm}
	 * 
	 * @param example the example to evaluate; must not be {@code null}
	 * @return {@code true} if {@link ExamplesDialogSettings#isHideBasedOnVrm} is off, if the configured {@link #vrm} is {@code null},
	 *         if the configured VRM is at least the example's minimum VRM, or if the example's VRM is unparseable; {@code false} otherwise
	 * @throws NullPointerException if {@code example} is {@code null}
	 */
	private boolean shouldExampleBeIncluded(Example example) {
		boolean bCorrectVrm = true;
		
		try {
			// An unparseable min VRM throws before the assignment, so bCorrectVrm stays true and
			// the example is shown rather than hidden.
			bCorrectVrm = ! settings.isHideBasedOnVrm() || Objects.isNull(vrm) || vrm.compareTo(new AcsVRM(example.getMinVrm())) >= 0;
		} catch (AcsStringFormatException ex) {
			AcsLogUtil.logFine(ex);
		}
		
		return bCorrectVrm;
	}
	
	/**
	 * Adds the specified example into the specified map keyed by its category and description;
	 * if that description is already taken in the category, the example's file path is appended to it
	 * 
	 * @param key the example to insert using it's category and description into the specified map; cannot be {@code null}
	 * @param map the map to operate on; cannot be {@code null}
	 */
	private static void addExampleToMap(Example key, AcsDblKeyHashMap<String, String, Example> map) {
		String description = key.getDescription();
		if (Objects.nonNull(map.get(key.getCategory(), description)))
			description = description + " " + "-" + " " + key.getFilePath();
		map.put(key.getCategory(), description, key);
	}
	
	/**
	 * Compiled regex pattern to search the specified example for a "category" entry
	 */
	private static final Pattern CATEGORY_PATTERN = Pattern.compile(COMMENT_TAG_PREFIX_REGEX + CATEGORY_TAG + COMMENT_TAG_SUFFIX_REGEX);
	
	/**
	 * Tries to find the category for the specified text by looking for {@value #CATEGORY_TAG} preceded by any amount of whitespace and only the comment tag.
	 * If the category could not be found, {@link AcsMriKeys_db#CUSTOM_EXAMPLES Custom Example}
	 * is returned
	 * 
	 * @param text the text to search for a category
	 * @return the category for the specified text
	 */
	private static String determineCategory(String text) {
		Matcher m = CATEGORY_PATTERN.matcher(text);
		// Group 2 is the value after the tag on that line.
		String category = m.find() ? m.group(2) : null;
		
		// Fall back to the custom examples category
		return AcsStringUtil.validOrDefault(category, Utils.mri(AcsMriKeys_db.CUSTOM_EXAMPLES));
	}
	
	/**
	 * Compiled regex pattern to search the specified example for the "description" entry
	 */
	private static final Pattern DESCRIPTION_PATTERN = Pattern.compile(COMMENT_TAG_PREFIX_REGEX + DESCRIPTION_TAG + COMMENT_TAG_SUFFIX_REGEX);
	
	/**
	 * Tries to find the description for the specified text by looking for {@value #DESCRIPTION_TAG} preceded by any amount of whitespace and only the comment tag;
	 * if the description cannot be found and {@code emptyIfMissing} is {@code true}, an empty string is returned; otherwise the name of the file
	 * at {@code filePath} is returned, if specified, else {@code text} {@link AcsStringUtil#truncateToLengthWithTrailingDots(String, int) truncated}
	 * to 100 characters
	 * 
	 * @param text the text to search for a description; should normally be an example's text
	 * @param filePath the path of the file derived from; may be {@code null} or empty
	 * @param emptyIfMissing desired behavior if the specified text does not have a description
	 * @return the description for the specified {@code text}
	 */
	private static String determineDescription(String text, String filePath, boolean emptyIfMissing) {
		Matcher m = DESCRIPTION_PATTERN.matcher(text);
		
		// A tag with nothing after it counts as missing. Example: "-- description:" alone falls
		// back to the file name or text.
		if (m.find() && AcsStringUtil.isValidNonEmptyString(m.group(2)))
			return m.group(2);
		
		// Fall back to the filename or truncated text 
		return emptyIfMissing ? "" :
			 AcsStringUtil.isValidNonEmptyString(filePath) ? new AcsFile(filePath).getName() : 
			 AcsStringUtil.truncateToLengthWithTrailingDots(text, 100);
	}

	/**
	 * Compiled regex pattern to search the specified example for the "minvrm" entry
	 */
	private static final Pattern MIN_VRM_PATTERN = Pattern.compile(COMMENT_TAG_PREFIX_REGEX + MIN_VRM_TAG + COMMENT_TAG_SUFFIX_REGEX);
	
	/**
	 * Tries to find the min VRM for the specified text by looking for {@value #MIN_VRM_TAG} preceded by any amount of whitespace and only the comment tag;
	 * if the VRM cannot be found then "v1r1m0" is returned
	 * 
	 * @param text the text to search for a VRM; should normally be an example's text
	 * @return the minimum VRM for the specified text
	 */
	private static String determineMinVrm(String text) {
		Matcher m = MIN_VRM_PATTERN.matcher(text);
		
		// Untagged examples get v1r1m0, so they pass the check for any connected VRM at or above
		// that level.
		String vrm = m.find() ? m.group(2) : "v1r1m0";

		return vrm;
	}

	/**
	 * Blank input is ignored. A missing directory shows an error instead of opening anything.
	 */
	private static void openDirectory (String dir) {
		if (AcsStringUtil.isValidNonEmptyString(dir)) {
			AcsFile acsExamplesDir = new AcsFile(dir);
			if (acsExamplesDir.exists()) {
				try {
					AcsDesktop.getDesktop().open(acsExamplesDir);
				} catch (AcsDesktop.CouldntFindBrowserException e) {
					AcsLogUtil.logSevere(e);
				}
			} else
				AcsMsgUtil.msg(null, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, new String[] { dir }) });
		}
	}
	
	/**
	 * When combo index change, the descriptions are updated to the selected category
	 */
	class CategoryListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
	        String selectedCatName = (String)categoryCombo.getSelectedItem(); // null if the combo has no item selected
            if (Objects.isNull(selectedCatName))
            	setDescriptionsToDisplay(categories[0]);
            else {
		        // The bound equals categories.length, since both come from the same key1Set of
		        // visibleExamplesMap.
		        for (int i=0; i < visibleExamplesMap.key1Set().size(); i++)
		        	if ( selectedCatName.equals(categories[i]))
		        		setDescriptionsToDisplay(categories[i]);
            }
		}
    }
 
	/**
	 * When descriptions get selected, the corresponding text of the examples are displayed accordingly
	 */
	class SelectionListener implements ListSelectionListener {
		@Override
		public void valueChanged(ListSelectionEvent e) {
			processSelectedDescriptions();
		}
    }
	
	/**
	 * Encapsulates a reference to the example's source file along with parsed metadata from the example's text
	 */
	class Example {
		/**
		 * The text of the example
		 */
		private final String text;
		
		/**
		 * The path to the file that was the source of {@link #text}; empty if there is none
		 */
		private final String filePath;
		
		private final String category;
		private final String description;
		private final String minVrm;
		
		public Example(String text, String filePath) {
			this.text = text;
			// The field is never null. The raw path is still passed to determineDescription, which
			// accepts null.
			this.filePath = AcsStringUtil.validOrEmpty(filePath);
			this.category = determineCategory(this.text);
			this.description = determineDescription(this.text, filePath, false);
			this.minVrm = determineMinVrm(this.text);
		}
		
		public boolean isUserExample() {
			// Only user files carry a path; IBM examples are built with null, stored as empty.
			return AcsStringUtil.isValidNonEmptyString(filePath);
		}
		
		public String getFilePath() {
			return filePath;
		}
		
		public String getText() {
			return text;
		}
		
		public String getCategory() {
			return category;
		}
		
		public String getDescription() {
			return description;
		}
		
		public String getMinVrm() {
			return minVrm;
		}
	}
	
	/**
	 * A small dialog used to prompt the user for the category, description, directory
	 * and file name of a new example via the {@link ExamplesDialog#saveExample(String)} mechanism
	 */
	class SavePromptDialog extends AcsJDialog {
		private static final long serialVersionUID = 1L;
		
		// Elements that need to be referenced during the life of the dialog
		
		private final AcsJComboBox<String> saveCategoryCombo;
		private final JTextField descriptionEdit;
		private final AcsJComboBox<String> directoriesCombo;
		private final JButton openDirectoryBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OPEN));
		private final JTextField fileNameEdit;
		private final JCheckBox useDescriptionAsFileNameChk = new JCheckBox(Utils.mri(AcsMriKeys_db.USE_DESCRIPTION_AS_EXAMPLE_FILE_NAME));
		private final AcsJSyntaxPane textEditor;
		
		private final JButton okBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK));
		private final JButton cancelSaveBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
		
		/**
		 * The configured example text from the caller
		 */
		private final String exampleText;
		
		/**
		 * The component the dialog was opened over
		 */
		private final Component saveParent;
		
		public SavePromptDialog(String exampleText, Component saveParent) {
			super(saveParent, Utils.mri(AcsMriKeys_db.TITLE_NEW_EXAMPLE));
			this.saveCategoryCombo = new AcsJComboBox<>();
			this.descriptionEdit = new JTextField();
			this.directoriesCombo = new AcsJComboBox<>();
			this.fileNameEdit = new JTextField();
			this.textEditor = new AcsJSyntaxPane();

			this.exampleText = exampleText;
			this.saveParent = saveParent;
			
			initGUI();
			initGUICustom();
		}
		
		private void initGUI() {
			setLayout(new BorderLayout());
			
			AcsJPanel basePanel = new AcsJPanel();
			add(basePanel, BorderLayout.CENTER);
			
			GridBagLayout gbl_basePanel = new GridBagLayout();
			gbl_basePanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 1.0};
			gbl_basePanel.rowHeights = new int[]{0, 0, 0, 0, 0};
			gbl_basePanel.columnWeights = new double[]{0.0, 1.0, 0.0};
			gbl_basePanel.columnWidths = new int[]{0, 0, 0};
			basePanel.setLayout(gbl_basePanel);
			
			JLabel lblCategory = new JLabel(Utils.mri(AcsMriKeys_db.LBL_CATEGORY));
			basePanel.add(lblCategory, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, 0, new Insets(5, 5, 0, 0), 0, 0));
			
			basePanel.add(saveCategoryCombo, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
			
			AcsJLabel lblDescription = new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_DESCRIPTION));
			basePanel.add(lblDescription, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, 0, new Insets(5, 5, 0, 0), 0, 0));
			
			basePanel.add(descriptionEdit, new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
			
			JLabel lblDirectory = new JLabel(Utils.mri(AcsMriKeys_db.LBL_DIRECTORY));
			basePanel.add(lblDirectory, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, 0, new Insets(5, 5, 0, 0), 0, 0));
			
			basePanel.add(directoriesCombo, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
			basePanel.add(openDirectoryBtn, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, 0, new Insets(5, 5, 0, 5), 0, 0));
			
			AcsJLabel lblFileName = new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_FILE_NAME));
			basePanel.add(lblFileName, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, 0, new Insets(5, 5, 0, 0), 0, 0));
			
			basePanel.add(fileNameEdit, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
			basePanel.add(useDescriptionAsFileNameChk, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, 0, new Insets(5, 5, 0, 5), 0, 0));
			
			JScrollPane scrollExamplePane = new JScrollPane();
			scrollExamplePane.setViewportView(textEditor);
			basePanel.add(scrollExamplePane, new GridBagConstraints(0, 4, 3, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(10, 5, 5, 5), 0, 0));

			// Define Panel with Save and Cancel Buttons
			AcsJPanel bottomPanel = new AcsJPanel(new FlowLayout(FlowLayout.TRAILING, 5, 5));
			bottomPanel.add(okBtn);
			bottomPanel.add(cancelSaveBtn);			  			
			add(bottomPanel, BorderLayout.SOUTH);
		}
		
		private void initGUICustom() {
			setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("saveexamplesql.png").getImage());
			
			/*
			 * Initialize the category portion of the example definition
			 */
			// Set the saved categories on the combo box, the save text on the combo box and update the text pane if needed
			List<String> categories = getAllCategories();
			saveCategoryCombo.setModel(new DefaultComboBoxModel<String>(categories.toArray(new String[categories.size()])));
			saveCategoryCombo.setEditable(true);
			String category = determineCategory(exampleText);
			if (AcsStringUtil.isValidNonEmptyString(category))
				saveCategoryCombo.setSelectedItem(category);
			
			// Attached after the initial selection, so setting it doesn't rewrite the editor
			// before it holds the example text.
			saveCategoryCombo.addDocumentListener(new DocumentListener() {
				@Override
				public void insertUpdate(DocumentEvent e) {
					processUpdate();
				}
				@Override
				public void removeUpdate(DocumentEvent e) {
					processUpdate();
				}
				@Override
				public void changedUpdate(DocumentEvent e) {
					processUpdate();
				}
				private void processUpdate() {
					updateExampleText((String) saveCategoryCombo.getEditor().getItem(), CATEGORY_PATTERN, CATEGORY_COMMENT);
				}
			});

			/*
			 * Initialize the description portion of the example definition
			 */
			String description = AcsStringUtil.validOrEmpty(determineDescription(exampleText, null, true));
			// Set before the listener is attached. The tag update for this value runs explicitly
			// once the editor has its text.
			descriptionEdit.setText(description);
			descriptionEdit.getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void insertUpdate(DocumentEvent e) {
					processUpdate();
				}
				@Override
				public void removeUpdate(DocumentEvent e) {
					processUpdate();
				}
				@Override
				public void changedUpdate(DocumentEvent e) {
					processUpdate();
				}
				
				private void processUpdate() {
					updateExampleText(descriptionEdit.getText(), DESCRIPTION_PATTERN, DESCRIPTION_COMMENT);
					updateFileName();
				}
			});
			
			/*
			 * Initialize the directory portion of the example definition
			 */
			List<String> directories = getAllDirectories();
			directories.sort(String.CASE_INSENSITIVE_ORDER);
			directoriesCombo.setModel(new DefaultComboBoxModel<String>(directories.toArray(new String[directories.size()])));
			directoriesCombo.setSelectedItem(settings.getLastSaveDirectory());
			
			openDirectoryBtn.addActionListener(event -> openDirectory((String) directoriesCombo.getSelectedItemAsType()));

			/*
			 * Initialize the file name portion of the example definition
			 */
			fileNameEdit.addFocusListener(new FocusListener() {
				@Override
				public void focusGained(FocusEvent e) { /* nop */ }
				@Override
				public void focusLost(FocusEvent e) {
					String fileName = fileNameEdit.getText();
					if (AcsStringUtil.isNullOrEmptyString(fileName)) {
						// An empty name becomes "Untitled" plus the SQL extension when focus
						// leaves the field.
						fileNameEdit.setText("Untitled" + Constants.SQL_FILE_EXT);
					} else if (fileName.equals(new AcsFile(fileName).getFileExtension()))
							fileNameEdit.setText(fileName.trim() + Constants.SQL_FILE_EXT);
				}
			});
			
			/*
			 * Initialize the "Use Description..." portion of the example definition
			 */
			useDescriptionAsFileNameChk.addItemListener(event -> {
				boolean bEnable = event.getStateChange() == ItemEvent.SELECTED;
				// While the box is checked, the file name follows the description and cannot be
				// typed.
				AcsGuiUtils.enableComponents(!bEnable, new Component[] { fileNameEdit });
				if (bEnable)
					updateFileName();
				else {
					fileNameEdit.requestFocusInWindow();
					fileNameEdit.selectAll();
				}
			});
			
			if (AcsStringUtil.isValidNonEmptyString(description)) {
				updateFileName();
			}
			// Selecting the box fires the item listener, which disables the name field and fills
			// it from the description.
			useDescriptionAsFileNameChk.setSelected(settings.isUseDescriptionAsFileName());
			
			/*
			 * Initialize the text portion of the example definition
			 */
			AcsGuiUtils.setBothSizes(textEditor, new Dimension(600, 480));
			try {
				Document document = textEditor.getEditorKit().createDefaultDocument();
				document.insertString(0, exampleText, null); // May throw bad location exception
				textEditor.setDocument(document);
			} catch (BadLocationException ex) {
				textEditor.setText(exampleText);
			}
			// Each call prepends its line when the tag is absent, so the category line ends up
			// above the description line. Example: "select 1" with an empty description gives "--
			// category: <custom examples name>\n-- description: \nselect 1".
			updateExampleText(description, DESCRIPTION_PATTERN, DESCRIPTION_COMMENT);
			updateExampleText(category, CATEGORY_PATTERN, CATEGORY_COMMENT);
			// The text is read-only here. Only the category and description fields change it,
			// through updateExampleText.
			textEditor.setEditable(false);
			textEditor.setBackground(UIManager.getColor("Panel.background"));
			
			// Action listeners
			okBtn.addActionListener(event -> {
				// Reads the editor item, so a typed category that is not in the list is accepted.
				String saveCategoryComboItem = (String) saveCategoryCombo.getEditor().getItem();
				String directory =  (String) directoriesCombo.getSelectedItemAsType();
				String fileName = fileNameEdit.getText();
				AcsFile acsFile = new AcsFile(directory + File.separator + fileName);
				
				// Validations
				if (AcsStringUtil.isNullOrEmptyString(saveCategoryComboItem)) {
					AcsGuiUtils.runOnEDT(() -> AcsMsgUtil.msg(this, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_CATEGORY_MUST_BE_SPECIFIED) }));
					return;
				}
				
				else if (AcsStringUtil.isNullOrEmptyString(fileName) || Constants.SQL_FILE_EXT.equalsIgnoreCase(fileName)) {
					AcsGuiUtils.runOnEDT(() ->AcsMsgUtil.msg(this, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.FILENAME_MUST_BE_SPECIFIED) }));
					return;
				}
				
				// Maximum file name length
				else if (fileName.length() > 255) {
					Integer maxLenInteger = Integer.valueOf(255);
					AcsGuiUtils.runOnEDT(() -> AcsMsgUtil.msg(this, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_FILE_NAME_LENGTH_LIMIT, new String[] { maxLenInteger.toString() }) }));
					return;
				}
				
				else if (acsFile.exists()) {
					AcsGuiUtils.runOnEDT(() -> AcsMsgUtil.msg(this, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, new String[] { acsFile.getAbsolutePath() }) }));
					return;
				}
					
				AcsPleaseWaitDialog.runTaskAsynchronously(this, () -> {
					try {
						// Capture example text
						Document doc = textEditor.getDocument();
						// Saves the editor text, which includes the inserted category and
						// description tags.
						String text = doc.getText(0, doc.getLength());
						
						new PcFile(acsFile).write(text);
						// Parsed from the saved text, so its category and description match what a
						// reload will produce.
						Example newExample = new Example(text, acsFile.getAbsolutePath());
						
						// Update UI
						AcsGuiUtils.runOnEDT(() -> {
							AcsMsgUtil.msg(this, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.FILE_SAVED_SUCCESSFULLY) });
							super.close();
						});
						
						// The parent is this dialog only when it was visible, and then a full
						// reload followed by selecting the new entry is done.
						if (saveParent instanceof ExamplesDialog) {
							ExamplesDialog.this.refresh(() -> {
								// Callback to select the newly saved example
								AcsGuiUtils.runOnEDT(() -> {
									categoryCombo.setSelectedItem(newExample.getCategory());
									listDescriptions.setSelectedValue(newExample.getDescription(), true);
								});
							});
						} else {
							// Added without a VRM check and without setting bExamplesLoaded, so
							// the next show() still performs a full load, which clears the map
							// first.
							addExampleToMap(newExample, masterExamplesMap);
							applyVrm();
						}
						
						// Update Settings
						settings.setUseDescriptionAsFileName(useDescriptionAsFileNameChk.isSelected());
						settings.setLastSaveDirectory(directory);
						settings.save();

					} catch (BadLocationException | IOException e) {
						AcsGuiUtils.runOnEDT(() -> AcsMsgUtil.msg(this, e));
					}
				});
			});
			
			cancelSaveBtn.addActionListener(event -> super.close());
			
			pack();
		}
		
		/**
		 * Updates {@link #fileNameEdit} with the current description
		 */
		private void updateFileName() {
			boolean bUseDescription = useDescriptionAsFileNameChk.isSelected();
			if (bUseDescription) {
				String descr = descriptionEdit.getText();
				fileNameEdit.setText(AcsStringUtil.isValidNonEmptyString(descr) ? 
						descr + Constants.SQL_FILE_EXT : "");
			}
		}
		
		/**
		 * Replaces the value of the tag found by the specified {@code p} in {@link #textEditor} with {@code val};
		 * if the tag is not found, a new line with {@code prefix} followed by {@code val} is added to the top of {@link #textEditor}
		 * 
		 * @param val the new value for the specified prefix tag
		 * @param p the pattern to find; must not be {@code null};
		 * @param prefix the prefix to add to the the front of {@code val} if the specified {@code p} is not found
		 */
		private void updateExampleText(String val, Pattern p, String prefix) {
			try {
				Document doc = textEditor.getDocument();
				
				String docText = doc.getText(0, doc.getLength());
				Matcher m = p.matcher(docText);

				String newExampleText;
				if (m.find())
					newExampleText = new StringBuilder(docText).replace(m.start(2), m.end(2), val).toString();
				else
					newExampleText = prefix + " " + val + "\n" + docText;
				
				// The whole document is replaced because the new text is built from a full copy of
				// it.
				doc.remove(0, doc.getLength());
				doc.insertString(0, newExampleText, null);
				AcsGuiUtils.offThreadRepaint(new Component[] { textEditor });
				textEditor.setCaretPosition(0); // Scroll back to the top
			} catch (BadLocationException ex) {
				AcsLogUtil.logFine(ex);
			}
		} 
	}
	
	/**
	 * A Dialog to display and update the configurable preferences for this dialog
	 */
	class PreferencesDialog extends AcsJDialog {
		private static final long serialVersionUID = 1L;
		
		private final JCheckBox sortCategoriesChk = new JCheckBox(Utils.mri(AcsMriKeys_db.SORT_EXAMPLE_CATEGORIES));
		private final JCheckBox hideExamplesIfNotCorrectVrmChk = new JCheckBox(Utils.mri(AcsMriKeys_db.HIDE_EXAMPLES_NOT_AVAIALBLE_AT_CURRENT_VRM));
		
		private JList<String> configuredDirsList;
		private final DefaultListModel<String> configuredDirsListModel = new DefaultListModel<>();
		private final JButton openConfiguredDirBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OPEN));
		
		private JList<String> userSpecifiedDirsList;
		private final DefaultListModel<String> userSpecifiedDirsListModel = new DefaultListModel<>();
		private final JButton addUserDirBtn = new JButton(Utils.mri("ADD"));
		private final JButton removeUserDirBtn = new JButton(Utils.mri("REMOVE"));
		private final JButton openUserDirBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OPEN));
		
		private final JButton okBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK));
		private final JButton cancelPreferencesBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
		
		public PreferencesDialog() {
			super(ExamplesDialog.this, Utils.mri(AcsMriKeys_acsclhelp.ACSPROPS_NAME));
			
			// Add initial data to each list model
			for (String dir : configuredDirectories)
				configuredDirsListModel.addElement(dir);
			for (String dir : userSpecifiedDirectories)
				userSpecifiedDirsListModel.addElement(dir);
			
			initGUI();
			initGUICustom();
		}
		
		private void initGUI() {
			GridBagLayout gbl_preferencesDialog = new GridBagLayout();
			gbl_preferencesDialog.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 1.0, 0.0};
			gbl_preferencesDialog.rowHeights = new int[]{0, 0, 0, 0, 0, 0};
			gbl_preferencesDialog.columnWeights = new double[]{1.0};
			gbl_preferencesDialog.columnWidths = new int[]{0};
			setLayout(gbl_preferencesDialog);
			
			add(sortCategoriesChk, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
			add(hideExamplesIfNotCorrectVrmChk, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));

			{ // Configured Directory block
				AcsInsetPanel configuredDirBlock = new AcsInsetPanel();
				configuredDirBlock.setTitledBorder(Utils.mri(AcsMriKeys_db.DEFAULT_EXAMPLE_DIRECTORIES));
				add(configuredDirBlock, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5), 0, 0));
			
				GridBagLayout gbl_configuredDirBlock = new GridBagLayout();
				gbl_configuredDirBlock.rowWeights = new double[]{1.0};
				gbl_configuredDirBlock.rowHeights = new int[]{0};
				gbl_configuredDirBlock.columnWeights = new double[]{1.0, 0.0};
				gbl_configuredDirBlock.columnWidths = new int[]{0, 0};
				configuredDirBlock.setLayout(gbl_configuredDirBlock);
			
				configuredDirsList = new JList<>(configuredDirsListModel);
				JScrollPane scrollPane = new JScrollPane();
				scrollPane.setViewportView(configuredDirsList);
				configuredDirBlock.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				
				configuredDirBlock.add(openConfiguredDirBtn, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
			}

			{ // User-Specified Directory block
				AcsInsetPanel userSpecifiedDirsBlock = new AcsInsetPanel();
				userSpecifiedDirsBlock.setTitledBorder(Utils.mri(AcsMriKeys_db.ADDITIONAL_EXAMPLE_DIRECTORIES));
				add(userSpecifiedDirsBlock, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5), 0, 0));
			
				GridBagLayout gbl_userSpecifiedDirsBlock = new GridBagLayout();
				gbl_userSpecifiedDirsBlock.rowWeights = new double[]{0.0, 0.0, 0.0, 1.0};
				gbl_userSpecifiedDirsBlock.rowHeights = new int[]{0, 0, 0, 0};
				gbl_userSpecifiedDirsBlock.columnWeights = new double[]{1.0, 0.0};
				gbl_userSpecifiedDirsBlock.columnWidths = new int[]{0, 0};
				userSpecifiedDirsBlock.setLayout(gbl_userSpecifiedDirsBlock);
				
				userSpecifiedDirsList = new JList<>(userSpecifiedDirsListModel);
				JScrollPane scrollPane = new JScrollPane();
				scrollPane.setViewportView(userSpecifiedDirsList);
				userSpecifiedDirsBlock.add(scrollPane, new GridBagConstraints(0, 0, 1, 4, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				
				userSpecifiedDirsBlock.add(addUserDirBtn, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.FIRST_LINE_END, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
				userSpecifiedDirsBlock.add(removeUserDirBtn, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.FIRST_LINE_END, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
				userSpecifiedDirsBlock.add(openUserDirBtn, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.FIRST_LINE_END, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
			}

			AcsJPanel bottomPanel = new AcsJPanel();
			bottomPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
			add(bottomPanel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
			bottomPanel.add(okBtn);
			bottomPanel.add(cancelPreferencesBtn);
		}
		
		private void initGUICustom(){
			setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("insertexamplesql.png").getImage());
			
			// Initialize the states of the check boxes
			sortCategoriesChk.setSelected(settings.isSortCategories());
			hideExamplesIfNotCorrectVrmChk.setSelected(settings.isHideBasedOnVrm());
			
			// Configure the Properties block's UI elements
			configuredDirsList.setBorder(BorderFactory.createEtchedBorder());
			configuredDirsList.setBackground(UIManager.getColor("Panel.background"));
			configuredDirsList.addListSelectionListener(event -> {
				// Open is enabled only while a directory is selected.
				AcsGuiUtils.enableComponents(configuredDirsList.getSelectedIndex() != -1, new Component[] {openConfiguredDirBtn});
			});
			openConfiguredDirBtn.addActionListener(event -> {
				List<String> dirs = configuredDirsList.getSelectedValuesList();
				for (String dir : dirs)
					openDirectory(dir);
			});
			
			// Configure the Additional Settings block's UI elements
			userSpecifiedDirsList.setBorder(BorderFactory.createEtchedBorder());
			userSpecifiedDirsList.addListSelectionListener(event -> {
				AcsGuiUtils.enableComponents(userSpecifiedDirsList.getSelectedIndex() != -1, new Component[] { removeUserDirBtn, openUserDirBtn });
			});
			addUserDirBtn.addActionListener(event -> {
				// Prompts again while the chosen directory does not exist. Cancelling returns null
				// and ends the loop.
				while (true) {
					AcsJFileChooser directoryChooser = new AcsJFileChooser(JFileChooser.DIRECTORIES_ONLY, false, AcsJFileChooser.AcsJFileChooserType.Open);
					// Removes the mnemonic marker from the OK label.
					directoryChooser.showDialog(this, Utils.mri(AcsMriKeys_commonswing.BUTTON_OK).replace("&", ""));
					AcsFile userDirectory = directoryChooser.getSelectedFile();
					
					if (Objects.nonNull(userDirectory)) {
						String userDirectoryPath = userDirectory.getAbsolutePath();
						
						if ( ! userDirectory.exists()) {
							AcsMsgUtil.msg(null, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST, new String[] { userDirectoryPath }) });
							continue;
						}
						
						// Duplicates are detected by exact absolute path.
						if ( ! userSpecifiedDirsListModel.contains(userDirectoryPath))
							userSpecifiedDirsListModel.addElement(userDirectoryPath);
					}
					break; 
				}
			});
			removeUserDirBtn.addActionListener(event -> {
				List<String> directories = userSpecifiedDirsList.getSelectedValuesList();
				for (String directory : directories)
					userSpecifiedDirsListModel.removeElement(directory);
			});
			openUserDirBtn.addActionListener(event -> {
				List<String> directories = userSpecifiedDirsList.getSelectedValuesList();
				for (String directory : directories)
					openDirectory(directory);
			});
			
			// Configure the dialog's main buttons
			okBtn.addActionListener(event -> {
				settings.setSortCategories(sortCategoriesChk.isSelected());
				settings.setHideBasedOnVrm(hideExamplesIfNotCorrectVrmChk.isSelected());
				
				if (userSpecifiedDirsListModel.isEmpty())
					settings.setDirectories("");
				else {
					StringBuilder buf = new StringBuilder();
					for (Enumeration<String> iter = userSpecifiedDirsListModel.elements(); iter.hasMoreElements(); ) {
						String dir = iter.nextElement();
						if (buf.length() > 0)
							buf.append(File.pathSeparator);
						buf.append(dir);
					}
					settings.setDirectories(buf.toString());
				}
				settings.save();

				close();
				// Reloads with the new directories and settings after the dialog is closed.
				ExamplesDialog.this.refresh();
			});
			cancelPreferencesBtn.addActionListener(event -> close());
			
			// Do some fancy stuff to the UI
			AcsGuiUtils.enableComponents(false, new Component[] { openConfiguredDirBtn, removeUserDirBtn, openUserDirBtn }); // Default settings are none are selected
			pack();
			setSize(new Dimension(600, 600));
			// The dialog cannot be shrunk below 600 by 600.
			setMinimumSize(getSize());
			adjustButton(addUserDirBtn);
			adjustButton(removeUserDirBtn);
			adjustButton(openUserDirBtn);
		}
		
		private void adjustButton(JButton btn) {
			btn.setMinimumSize(btn.getPreferredSize());
			btn.setSize(btn.getPreferredSize());
			// Lets the button grow to fill its cell horizontally.
			btn.setMaximumSize(new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));
		}
	}
}
