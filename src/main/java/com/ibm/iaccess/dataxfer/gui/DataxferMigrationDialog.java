/*
 * Builds a modal dialog where the user collects data transfer request files (.dtf/.dtt) and picks
 * where the migrated output goes, then opens a results dialog to run the migration. All entry
 * paths share one list model: drag and drop and the Add button put files in, Remove takes them
 * out, and OK reads them all back in list order. A pair of grouped radio buttons chooses between
 * writing beside the source files and writing to a named directory. Only the directory choice
 * enables the path field and Browse button. The panels and controls are built lazily by getters
 * that initGUI calls once, and failures are reported through the data transfer client environment.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Component;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.TransferHandler;

/**
 * 
 * A dialog for selecting data transfer request files (.dtf/.dtt) to migrate
 * and choosing where the migrated files are written.
 * 
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class DataxferMigrationDialog extends AcsJDialog
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Root panel filled by initGUI and added to the content pane; it holds the file list panel,
	 * the output panel, the OK/Cancel panel and the help icon.
	 */
	private JPanel dtMigratePanel;
    /**
     * Every entry added by the drop handler or the Add button is an AcsFile, which the OK handler
     * relies on when it casts each element back to AcsFile.
     */
    private final DefaultListModel m_listModel = new DefaultListModel();      // list model for maintaining the list of selected request files in the dtMigrateSelectList
    private JScrollPane dtMigrateListScrollPane;
    private JList dtMigrateSelectList;
    private JTextField dtMigrateOutputDirText;
    private JButton dtMigrateBrowseDirectory;
    private JPanel dtCandidateListPanel;
    private JButton dtMigrateAddButton;
    private JButton dtMigrateRemoveButton;
    private ButtonGroup dtMigrateOutputRadioGroup;
    private JRadioButton dtMigrateSourceRadio;
    private JPanel dtMigrationOutputRadioPanel;
    private JRadioButton dtMigrateDirectoryRadio;
    /**
     * Directory chooser created on the first Browse click and reused for later clicks, so it is
     * built only once per dialog.
     */
    private AcsJFileChooser fileSelect;
    private JPanel dtButtonPanel;
    private JButton dtMigrateCancelButton;
    private JButton dtMigrateOkButton;
    private AcsHelpIcon dtMigrateHelpButton;
    
    /**
     * Modal dialog for executing the migration tool
     * @param frame parent frame
     * @param title title
     */
    public DataxferMigrationDialog(JFrame frame, String title) {
    	// Make window modal
    	super(frame, title, ModalityType.DOCUMENT_MODAL);
    	// Centres the dialog on the parent frame only when the platform is not choosing the
    	// location itself.
    	if( ! isLocationByPlatform() )
    		setLocationRelativeTo(frame);
    	// Builds every control and packs the window, so the dialog is fully laid out before the
    	// caller shows it.
    	initGUI();  	
    }

    /**
     * Routes the Enter key through the OK button's doClick, so it runs the same listener and
     * source check as a mouse click.
     */
    public void executeEnterKeyEvent(Object o) {
            dtMigrateOkButton.doClick();
    }

    /**
     * Routes the Escape key through the Cancel button, so it hides and disposes the dialog exactly
     * as a click would.
     */
    public void executeEscapeKeyEvent(Object o) {
            dtMigrateCancelButton.doClick();
    }

    /**
     * Lays out the three sub-panels and the help icon on one form grid, then packs the window to
     * their preferred sizes.
     */
    private void initGUI() {
    	dtMigratePanel = new JPanel();
    	// Each max(p;N) column or row takes the larger of the component's preferred size and N;
    	// the outer 10px columns and rows act as margins, and the list row grows with the window.
    	DataxferFormLayout dtMigratePanelLayout = new DataxferFormLayout(
    			"max(p;10px), max(p;20dlu), max(p;84dlu), max(p;52dlu), max(p;65dlu), max(p;60dlu):grow, max(p;10px)", 
    			"max(p;10px), max(p;100dlu):grow, max(p;10px), max(p;40dlu), max(p;40dlu), max(p;10px), max(p;30dlu), max(p;10px)");
    	dtMigratePanel.setLayout(dtMigratePanelLayout);
    	// Columns 2 to 6 (start 2, span 5) cover every content column between the two margin
    	// columns, so the file list spans the full width at row 2.
    	dtMigratePanel.add(getCandidateListPanel(), new CellConstraints(2, 2, 5, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    	// Spans rows 4 and 5, which gives the output section at least 40dlu plus 40dlu of height.
    	dtMigratePanel.add(getMigrateOutputRadioPanel(), new CellConstraints(2, 4, 5, 2, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    	// OK/Cancel sit left-aligned across columns 2 to 5, leaving column 6 free for the help
    	// icon on the same row.
    	dtMigratePanel.add(getButtonPanel(), new CellConstraints(2, 7, 4, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    	// The help icon goes right-aligned in column 6 of row 7, so it lines up with the right
    	// edge of the panels above.
    	dtMigrateHelpButton = DataxferHelpIcon.getIcon("DataxferMigration.html");
    	dtMigratePanel.add(dtMigrateHelpButton, new CellConstraints(6, 7, 1, 1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    	dtMigrateHelpButton.setName("dtMigrateHelpButton");
    	dtMigrateHelpButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
    	dtMigrateHelpButton.setPreferredSize(new java.awt.Dimension(24, 24));
    	
    	// pack must follow adding the panel, because the window size is computed from the
    	// preferred sizes of the components already present.
    	getContentPane().add(dtMigratePanel);
    	pack();
    }

    /**
     * Builds the titled panel holding the scrolling file list with Add and Remove below it; it is
     * created only once, and later calls return the same panel.
     */
    private JPanel getCandidateListPanel() {
    	if (dtCandidateListPanel == null) {
    		dtCandidateListPanel = new JPanel();
    		// The 5px column 4 separates Add (column 3) and Remove (column 5), and the wide outer
    		// columns 1 and 7 keep the two buttons near the middle.
    		DataxferFormLayout dtCandidateListPanelLayout = new DataxferFormLayout(
    				"max(p;65dlu), max(p;40dlu), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;40dlu), max(p;65dlu):grow",
    				"max(p;80dlu):grow, max(p;10px), max(p;15dlu), max(p;10px)");
    		dtCandidateListPanel.setLayout(dtCandidateListPanelLayout);
    		String tblTitle = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILES_TO_MIGRATE);
    		dtCandidateListPanel.setBorder(BorderFactory.createTitledBorder(tblTitle));
    		dtCandidateListPanel.getAccessibleContext().setAccessibleName(tblTitle);
    		// The list spans all seven columns of the growing first row, with a 5-pixel inset on
    		// each side.
    		dtCandidateListPanel.add(getMigrateListScrollPane(), new CellConstraints(1, 1, 7, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(5, 5, 5, 5)));
    		dtCandidateListPanel.add(getMigrateAddButton(), new CellConstraints("3, 3, 1, 1, default, default"));
    		dtCandidateListPanel.add(getMigrateRemoveButton(), new CellConstraints("5, 3, 1, 1, default, default"));
    	}
    	return dtCandidateListPanel;
    }

    /**
     * Builds a small panel with OK in column 1 and Cancel in column 3, separated by a 5px gap
     * column.
     */
    private JPanel getButtonPanel() {
    	if (dtButtonPanel == null) {
    		dtButtonPanel = new JPanel();
    		DataxferFormLayout dtButtonPanelLayout = new DataxferFormLayout(
    				"max(p;20dlu), max(p;5px), max(p;20dlu)", 
    				"max(p;20dlu)");
    		dtButtonPanel.setLayout(dtButtonPanelLayout);
    		dtButtonPanel.add(getMigrateOkButton(), new CellConstraints(1, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    		dtButtonPanel.add(getMigrateCancelButton(), new CellConstraints(3, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    	}
    	return dtButtonPanel;
    }

    /**
     * Builds the titled output section with two grouped radio buttons, the directory text field
     * and the Browse button; the field and button start disabled and follow the directory radio.
     */
    private JPanel getMigrateOutputRadioPanel() {
    	if (dtMigrationOutputRadioPanel == null) {
    		dtMigrationOutputRadioPanel = new JPanel();
    		DataxferFormLayout dtMigrationOutputRadioPanelLayout = new DataxferFormLayout(
    				"max(p;5px), max(p;12dlu), max(p;154dlu):grow, max(p;5px), max(p;20dlu), max(p;5px)",
    				"max(p;10dlu), max(p;5px), max(p;10dlu), max(p;10px), max(p;15dlu), max(p;10px)");
    		dtMigrationOutputRadioPanel.setLayout(dtMigrationOutputRadioPanelLayout);
    		String boxTitle = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATE_OUTPUT_DIRECTORY);
    		dtMigrationOutputRadioPanel.setBorder(BorderFactory.createTitledBorder(boxTitle));
    		// The same-as-source radio is selected here, before the directory radio exists or has
    		// its listener, so the initial selection fires no enable or disable event.
    		dtMigrateSourceRadio = new JRadioButton();
    		dtMigrationOutputRadioPanel.add(dtMigrateSourceRadio, new CellConstraints("2, 1, 3, 1, default, default"));
    		dtMigrateSourceRadio.setName("dtMigrateSourceRadio");
    		dtMigrateSourceRadio.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_SAME_AS_SOURCE_DIR));
    		getMigrateOutputRadioGroup().add(dtMigrateSourceRadio);
    		dtMigrateSourceRadio.setSelected(true);
    		dtMigrateDirectoryRadio = new JRadioButton();
    		dtMigrationOutputRadioPanel.add(dtMigrateDirectoryRadio, new CellConstraints("2, 3, 3, 1, default, default"));
    		dtMigrateDirectoryRadio.setName("dtMigrateDirectoryRadio");
    		String s = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_SELECT_DIR);
    		dtMigrateDirectoryRadio.setText(s);
    		getMigrateOutputRadioGroup().add(dtMigrateDirectoryRadio);
    		// Only the directory radio has a listener, because the ButtonGroup deselects it
    		// whenever the source radio is chosen, and that DESELECTED event is enough to disable
    		// the path controls.
    		dtMigrateDirectoryRadio.addItemListener(new ItemListener() {
    	    	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

				// SELECTED enables both the text field and Browse, and any other change disables
				// them, which keeps the two controls always in the same enabled state.
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						dtMigrateOutputDirText.setEnabled(true);
						dtMigrateBrowseDirectory.setEnabled(true);
					}
					else {
						dtMigrateOutputDirText.setEnabled(false);
						dtMigrateBrowseDirectory.setEnabled(false);
					}
				}			
    		});

    		// The text field is created here, after the listener is attached; the listener reads
    		// the field only on a later user click, by which time it exists.
    		dtMigrationOutputRadioPanel.add(getMigrateOutputDirectoryText(), new CellConstraints(3, 5, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    		dtMigrationOutputRadioPanel.add(getMigrateBrowseDirectoryButton(), new CellConstraints(5, 5, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
    	}
    	return dtMigrationOutputRadioPanel;
    }
    
    /**
     * Lazily creates the single ButtonGroup that makes the two output radios mutually exclusive.
     */
    private ButtonGroup getMigrateOutputRadioGroup()
    {
    	if (dtMigrateOutputRadioGroup == null) {
    		dtMigrateOutputRadioGroup = new ButtonGroup();
    	}
    	return dtMigrateOutputRadioGroup;
    }

    /**
     * Lazily creates the output directory field; the OK handler reads its text only when the
     * directory radio is selected.
     */
    private JTextField getMigrateOutputDirectoryText()
    {
    	if (dtMigrateOutputDirText == null) {
    		dtMigrateOutputDirText = new JTextField();
    		dtMigrateOutputDirText.setEnabled(false); // this will be enabled only when user chooses to select an output directory for the migrated files
    		dtMigrateOutputDirText.getAccessibleContext().setAccessibleName(DataxferClientEnv.getString(	AcsMriKeys_dataxferswing.DT_MIGRATE_OUTPUT_DIRECTORY));
    	}
    	return dtMigrateOutputDirText;
    }
   
    /**
     * Wraps the file list in a scroll pane that shows either scroll bar only when the entries
     * overflow the visible area.
     */
    private JScrollPane getMigrateListScrollPane()
    {
    	if (dtMigrateListScrollPane == null) {
    		dtMigrateListScrollPane = new JScrollPane();
    		dtMigrateListScrollPane.setViewportView(getMigrateSelectList());
    		dtMigrateListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    		dtMigrateListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    	}
    	return dtMigrateListScrollPane;
    }

    /**
     * Creates the list over the shared model with multi-interval selection, so Remove can act on
     * several non-adjacent entries, and installs the file drop handler.
     */
    private JList getMigrateSelectList()
    {
    	if (dtMigrateSelectList == null) {
    		dtMigrateSelectList = new JList(m_listModel);
    		dtMigrateSelectList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    		dtMigrateSelectList.setLayoutOrientation(JList.VERTICAL);
    		dtMigrateSelectList.getAccessibleContext().setAccessibleName(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILES_TO_MIGRATE));
    		// The transfer handler adds import only, accepting dropped files from the system or
    		// another component.
    		dtMigrateSelectList.setTransferHandler(new TransferHandler() {
				private static final long serialVersionUID = 1L;
    	    	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

				// Accepts a drop when any offered flavor is the Java file list flavor; the target
				// component is not examined.
				@Override
				public boolean canImport(JComponent c, DataFlavor[] flavors) {
					boolean canImport = false;
					for (DataFlavor flavor : flavors) {
						if (flavor.equals(DataFlavor.javaFileListFlavor)) {
							canImport = true;
							break;
						}
					}
					return canImport;
				}	
				
				// The cast is unchecked because getTransferData returns Object, and the file list
				// flavor is defined to deliver a List of File.
				@SuppressWarnings("unchecked")
				@Override
				public boolean importData(JComponent c, Transferable transferable) {
					List<File> fileNames = null;                // one entry for each dropped file
					try {
						// Any failure while reading the dropped data, such as an unsupported
						// flavor or an I/O problem, is logged at fine level and rejects the drop
						// without changing the list.
						fileNames = (List<File>)transferable.getTransferData(DataFlavor.javaFileListFlavor);
					}
					catch (Exception e) {
						AcsLogUtil.logFine(e);
						return false;
					}
					// Becomes true only if at least one file is actually added, so a drop made up
					// only of duplicates or other file types reports failure.
					boolean added = false;
					// only .dtf and .dtt files not already in the list are added
					for (File currentFile : fileNames) {
						// The extension test lower-cases the name with a fixed US locale, so
						// "REQ.DTF" becomes "req.dtf" and matches the same way whatever the
						// default locale is.
						String filename = currentFile.getName();
						if ((filename.toLowerCase(AcsConstants.LOC_US).endsWith(".dtf")) ||
								(filename.toLowerCase(AcsConstants.LOC_US).endsWith(".dtt"))) {
							// The duplicate check uses the dropped File, while the entry stored is
							// a new AcsFile built from the same path.
							if (!m_listModel.contains(currentFile)) {
							    m_listModel.addElement(new AcsFile(currentFile.getPath()));
								added = true;
							}
						}
					}
					// The return value tells Swing whether the import succeeded.
					return added;
				}

				// Swing's newer drop path calls this overload; it forwards to the older overload,
				// passing null when the drop target is not a JComponent, which is harmless because
				// that overload does not use the component.
				@Override
				public boolean importData(TransferHandler.TransferSupport support)
			    {
			        Component component = support.getComponent();
					return importData(component instanceof JComponent ? 
			        		(JComponent) component : null,
				    		support.getTransferable());
			    }
    	    });
    	}
    	return dtMigrateSelectList;
    }

    /**
     * Lazily creates the Add button, whose click opens the multi-file prompt through
     * dtMigrateAddFilesActionPerformed.
     */
    private JButton getMigrateAddButton()
    {
    	if (dtMigrateAddButton == null) {
    		dtMigrateAddButton = new JButton();
    		dtMigrateAddButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_ADD));
    		dtMigrateAddButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_ADDFILE));
    		dtMigrateAddButton.addActionListener(new ActionListener() {
    			public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

    			public void actionPerformed(ActionEvent e) {
    				dtMigrateAddFilesActionPerformed(e);
    			}
    		});
    	}
    	return dtMigrateAddButton;
    }

    /**
     * Lazily creates the Remove button, which deletes every selected entry from the shared list
     * model.
     */
    private JButton getMigrateRemoveButton()
    {
    	if (dtMigrateRemoveButton == null) {
    		dtMigrateRemoveButton = new JButton();
    		dtMigrateRemoveButton.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_REMOVE));
    		dtMigrateRemoveButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_REMOVEFILE));
    		dtMigrateRemoveButton.addActionListener(new ActionListener() {
    			public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

    			public void actionPerformed(ActionEvent e) {
    				// With nothing selected the click does nothing.
    				if (dtMigrateSelectList.getSelectedIndices().length > 0) {
    					// The selected values are copied before any removal and then removed by
    					// value, because removing by index would shift later entries: deleting
    					// index 0 of [a, b, c] would move c from index 2 to index 1.
    					Object[] selections = dtMigrateSelectList.getSelectedValues();
    					for (Object currentSelection : selections) {
    						m_listModel.removeElement(currentSelection);
    					}
    				}
    			}
    		});
    	}
    	return dtMigrateRemoveButton;
    }

    /**
     * Lazily creates the Browse button; it starts disabled and is enabled only by the directory
     * radio's listener.
     */
    private JButton getMigrateBrowseDirectoryButton()
    {
    	if (dtMigrateBrowseDirectory == null) {
    		dtMigrateBrowseDirectory = new JButton();
    		dtMigrateBrowseDirectory.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_BROWSE));
    		dtMigrateBrowseDirectory.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_BROWSE));
    		dtMigrateBrowseDirectory.setEnabled(false); // this will be enabled only when user chooses to select an output directory for the migrated files
    		dtMigrateBrowseDirectory.addActionListener(new ActionListener() {
    			public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

    			public void actionPerformed(ActionEvent e) {
    				dtMigrateBrowseDirectoryActionPerformed(e);
    			}
    		});
    	}
    	return dtMigrateBrowseDirectory;
    }

    /*************************************************************************************
     * 
     * This method brings up a file browser panel on activation of the add button in the dialog.
     * The user can select one or more .dtf/.dtt files to add to the migration list.
     *
     *************************************************************************************/
    private void dtMigrateAddFilesActionPerformed(ActionEvent evt) {
    	// The source check limits the handler to events from the Add button.
    	if (evt.getSource() == dtMigrateAddButton) {
			AcsFile[] selectedFiles = null;
			// When the list is not empty and its first entry still exists, the prompt opens at
			// that entry's path; otherwise an empty start path is passed, and where that opens
			// depends on promptForMultipleFiles.
			if(!m_listModel.isEmpty() && ((File)m_listModel.get(0)).exists())
				selectedFiles = AcsGuiUtils.promptForMultipleFiles(this, false, ((File)m_listModel.get(0)).getPath(),
						new String[]{".dtf", ".dtt"}, 
						DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_IAWIN_FILES),
						DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_ADD_IAWIN_REQUEST_FILE));
			else
				selectedFiles = AcsGuiUtils.promptForMultipleFiles(this, false, "",
						new String[]{".dtf", ".dtt"}, 
 						DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_IAWIN_FILES),
 						DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_ADD_IAWIN_REQUEST_FILE));
				
			
			// A cancelled prompt yields null or an empty array, and the list is left unchanged;
			// files picked here are appended in the order returned, with no duplicate check unlike
			// the drop handler.
			if (null != selectedFiles && selectedFiles.length > 0) {
				for (AcsFile currentFile : selectedFiles) {
					m_listModel.addElement(currentFile);
				}
			}
    	}
    }

    /*************************************************************************************
     * 
     * This method brings up a directory browser panel on activation of the browse button
     * in the output directory section of the dialog
     *
     *************************************************************************************/
    private void dtMigrateBrowseDirectoryActionPerformed(ActionEvent evt) {		
    	// The source check limits the handler to events from the Browse button.
    	if (evt.getSource() == dtMigrateBrowseDirectory)
    	{
    		// The chooser allows only directories, and its title is set once when it is created.
    		if (fileSelect == null) {
    			fileSelect = new AcsJFileChooser(this, JFileChooser.DIRECTORIES_ONLY, false, AcsJFileChooser.AcsJFileChooserType.Open);
    			fileSelect.setDialogTitle(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_BROWSE_MIGRATION_DIRECTORY));
    		}

    		File outputDir = null;
    		// The chooser's own approve text is passed as the button label; any result other than
    		// approve leaves the field's current text unchanged.
    		int returnVal = fileSelect.showDialog(this, fileSelect.getApproveButtonText());
    		if (returnVal == JFileChooser.APPROVE_OPTION) {
    			outputDir = fileSelect.getSelectedFile();
    			try 
    			{
    				// getAbsolutePath can throw SecurityException when a security manager denies
    				// reading a system property; in that case the field is cleared and the error
    				// is shown to the user.
    				dtMigrateOutputDirText.setText(outputDir.getAbsolutePath());
				} 
    			catch (SecurityException e) 
				{
					dtMigrateOutputDirText.setText("");
					DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferException.createException(e));
				}
    		}
    	}
    }
    
    /**
     * Lazily creates the OK button, 7 pixels taller than its natural height, which starts the
     * migration through dtMigrateOkActionPerformed.
     */
    private JButton getMigrateOkButton()
    {
    	if (dtMigrateOkButton == null) {
    		dtMigrateOkButton = new JButton();
    		dtMigrateOkButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
    		dtMigrateOkButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
    		dtMigrateOkButton.setPreferredSize(new java.awt.Dimension(dtMigrateOkButton.getPreferredSize().width, dtMigrateOkButton.getPreferredSize().height+7));
    		dtMigrateOkButton.addActionListener(new ActionListener() {
    			public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

    			public void actionPerformed(ActionEvent e) {
    				dtMigrateOkActionPerformed(e);
    			}
    		});
    	}
    	return dtMigrateOkButton;
    }
    
    /**
     * Checks the inputs, makes sure the output directory exists when one was chosen, then opens
     * the results dialog with the file array and either null or the directory path.
     */
    private void dtMigrateOkActionPerformed(ActionEvent evt) {
    	// Every DataxferException thrown below, whether a missing path, a bad target or an invalid
    	// radio state, is caught at the end of this block, logged as severe and shown with this
    	// dialog as parent.
    	if (evt.getSource() == dtMigrateOkButton) {
			try {
			    // if there's at least one request file added to the migrate list.
			    if (m_listModel.size() > 0) {
					// get the list of request files to migrate
					AcsFile[] iaWinFiles = new AcsFile[m_listModel.size()];
					// Copies the model into an array in list order, so the results dialog receives
					// the files in the order the user sees them.
					for (int count = 0; count < m_listModel.size(); count++) {
					    iaWinFiles[count] = (AcsFile) m_listModel.get(count);
					}

					DataxferMigrationResultsDialog dlg = null;
					// A null output directory passed to the results dialog goes with the
					// same-as-source choice.
					if (dtMigrateSourceRadio.isSelected())
					{
					    dlg = new DataxferMigrationResultsDialog(
								this, DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_RESULTS),
								iaWinFiles, null); //null as output directory
					}
					else if (dtMigrateDirectoryRadio.isSelected())
					{
						// An empty field is rejected before any file system call; text made only
						// of spaces is not empty, so it goes on to the directory check.
						String outputDir = dtMigrateOutputDirText.getText();
						if (outputDir.isEmpty())
							throw DataxferException.migrationOutputDirMissing();
					    // For example, "C:\out\new" with an existing "C:\out" is created by mkdir,
					    // while a missing "C:\out" makes mkdir fail, because it creates only the
					    // last path element, and the next check throws.
					    File outputDirName = new File(outputDir);
					    // if the output directory does not exist, then try to create it
					    if (!outputDirName.isDirectory())
					    {
					    	// A SecurityException from mkdir is reported to the user but does not
					    	// end the method; the directory check that follows decides the
					    	// outcome.
					    	try { outputDirName.mkdir(); }
					    	catch (SecurityException e)
					    	{
					    		DataxferClientEnv.logSevere(e);
				    			 DataxferClientEnv.getEnvironmentInstance().handleAcsException(DataxferException.createException(e));
					    	}
					    	// Also fails when the path names an existing regular file, since mkdir
					    	// cannot turn it into a directory.
					    	if (!outputDirName.isDirectory())
                                                {
								throw DataxferException.migrationInvalidOutputTargetDir();
							}
					    }
        			    // The results dialog gets the field text as typed, not the File object
        			    // built from it.
        			    dlg = new DataxferMigrationResultsDialog(this, 
        			    		DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_RESULTS),
        			    		iaWinFiles, 
        			    		outputDir);
					}
					else {
					    // The ButtonGroup starts with one radio selected and Swing offers the user
					    // no way to clear it, so reaching this branch is reported as an internal
					    // error.
					    throw DataxferException.internalError(AcsMriKeys_acsdataxfermsg.IDS_INVALID_GUI_STATE);
					}

					// The results dialog is shown on top of this dialog, which stays open so
					// another batch can be migrated.
					dlg.setVisible(true);
				}
			    // No request files are added to the migrate list. Display message.
			    else {
					// An empty list produces an information message instead of an exception, so
					// nothing is logged as severe.
					DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(this, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_NO_FILES_SELECTED));
			    }
			}
			catch (DataxferException e)
			{
				DataxferClientEnv.logSevere(e);
				 DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, e);
			}
    	}
    }
    
    /**
     * Lazily creates the Cancel button, sized like OK, which closes the dialog without migrating
     * anything.
     */
    private JButton getMigrateCancelButton()
    {
    	if (dtMigrateCancelButton == null) {
    		dtMigrateCancelButton = new JButton();
    		dtMigrateCancelButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
    		dtMigrateCancelButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
    		dtMigrateCancelButton.setPreferredSize(new java.awt.Dimension(dtMigrateCancelButton.getPreferredSize().width, dtMigrateCancelButton.getPreferredSize().height+7));
    		dtMigrateCancelButton.addActionListener(new ActionListener() {
    			public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";

    			public void actionPerformed(ActionEvent e) {
    				// The dialog is hidden and then disposed, so its native window resources are
    				// released and the instance is not shown again.
    				setVisible(false);
    				dispose();
    			}
    		});
    	}
    	return dtMigrateCancelButton;
    }
}
