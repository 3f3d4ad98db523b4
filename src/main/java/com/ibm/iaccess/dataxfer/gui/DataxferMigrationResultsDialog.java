/*
 * Shows, in a modal dialog, the outcome of converting a set of saved transfer request files into
 * the current request format. The constructors store the files and the output directory and build
 * the layout through the lazily created panel, scroll pane and tree getters. If any files were
 * given, they then hand control to the inner action class, which queues the migration on the event
 * thread from a worker thread and reports completion once it has run. The migration loop reads
 * each file as a download or upload request, converts it, writes the new file, and adds a file
 * node with error and warning child nodes to the shared tree model. The cell renderer and the
 * tree's tooltips read those child nodes and each node's tooltip to show status icons and text.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJTree;
import com.ibm.iaccess.base.ini.AcsIniFile;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferWarning;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The <code>DataxferMigrationResultsDialog</code> class converts the old iAccess Windows request files into the new ACS
 * version and shows the results.
 */

@Copyright("Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n"+
        "(C) Copyright IBM Corp. 2012, 2014.\n"+
        "All Rights Reserved.\n"+
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferMigrationResultsDialog extends AcsJDialog {


    /**
	 * the version id.
	 */
	private static final long serialVersionUID = 1L;

	/** Titled panel holding the tree */
    private JPanel dtMigrationPanel;
    /**
     * Holds the results tree; it is created once by getMigrateTreeScrollPane.
     */
    private JScrollPane dtMigrateTreeScrollPane;

    /**
     * Created in getMigrationTree around treeRoot. Every node the migration adds goes through this
     * model, so it must exist before dtMigrateActionPerformed runs.
     */
    private DefaultTreeModel m_treeModel;
    /** Root node */
    private final DefaultMutableTreeNode treeRoot = new MigrationTreeNode(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATED_FILES), true);
    /**
     * One renderer serves every row, so the icons it stores change from one row to the next; see
     * getTreeCellRendererComponent.
     */
    private final DataxferTreeCellRenderer m_cellRender = new DataxferTreeCellRenderer();
    private AcsJTree dtMigrateFilesTree;

    /**
     * A null or empty value writes each output file beside its source file. A non-empty value
     * writes the output files into this directory.
     */
    private String m_outputDir= "";
    private File[] m_fileArray =null;

    /** Main panel */
    private JPanel dtMigratePanel;

    /** closes the dialog */
    private JButton dtCancelButton;
    /** help button */
    private AcsHelpIcon dtHelpButton;


    /**
     * Passed to the AcsJTree constructor when the tree is built.
     */
    private final Component m_parent; // for reuse in inner classes.


    /**
     * Constructor for DataxferMigrationResultsDialog
     *
     * @param owner the parent frame
     * @param title used to display on the title bar
     * @param filearray the request files to migrate
     * @param outFile the output directory
     */
    public DataxferMigrationResultsDialog(Frame owner, String title, File[] filearray, String outFile) {
        // DOCUMENT_MODAL blocks input to the other windows in the owner's document while this
        // dialog is shown.
        super(owner, title, Dialog.ModalityType.DOCUMENT_MODAL);
        // The dialog is placed over the owner only when the platform is not choosing where windows
        // go.
        if (!isLocationByPlatform())
            setLocationRelativeTo(owner);
        m_parent = owner;
        m_outputDir = outFile;
        m_fileArray= filearray;
        // initGUI must come before the migration starts, because it creates m_treeModel through
        // getMigrationTree and the migration loop inserts every node through that model.
        initGUI();
        // filearray must not be null. With an empty array the tree shows only the root, and no
        // completion message appears.
        if(m_fileArray.length > 0) {
        	DataxferMigrationAction migrateActionEvent= new DataxferMigrationAction(this);
        	migrateActionEvent.actionPerformed();
        }
    }

    /**
     * Constructor for DataxferMigrationResultsDialog
     *
     * @param owner the parent migration dialog
     * @param title used to display on the title bar
     * @param filearray the request files to migrate
     * @param outFile the output directory
     */
    public DataxferMigrationResultsDialog(DataxferMigrationDialog owner, String title, File[] filearray, String outFile) {
        // Runs the same steps as the frame constructor, with the migration dialog as the owner and
        // as m_parent.
        super(owner, title, Dialog.ModalityType.DOCUMENT_MODAL);
        if (!isLocationByPlatform())
            setLocationRelativeTo(owner);
         m_parent = owner;
        m_outputDir = outFile;
        m_fileArray= filearray;
        initGUI();
        if(m_fileArray.length > 0) {
        	DataxferMigrationAction migrateActionEvent= new DataxferMigrationAction(this);
        	migrateActionEvent.actionPerformed();
        }

    }

    /** Closes the dialog when the escape key is pressed. */
    public void executeEscapeKeyEvent(Object actionKey) {
        // Sends Escape through the OK button so that closing always takes the same
        // hide-and-dispose path. The button exists because both constructors call initGUI.
        dtCancelButton.doClick();
    }

    /**
     * Initialize the GUI, all the components will be laid out.
     */
    private void initGUI() {
        dtMigratePanel = new JPanel();
        // Columns 1 and 7 and rows 1, 3 and 5 are margins. Column 6 and row 2 grow, so any extra
        // space goes to the tree area and to the gap before the help icon.
        DataxferFormLayout dtMigratePanelLayout = new DataxferFormLayout(
                        //             1   2   3    4   5  6  7
                                     "max(p;10px), max(p;20dlu), max(p;50dlu),  max(p;60dlu), max(p;60dlu),  max(p;50dlu):grow, max(p;10px)",
                                     "max(p;10px),  max(p;165dlu):grow, max(p;10px),  max(p;20dlu), max(p;10px)" );
        dtMigratePanel.setLayout(dtMigratePanelLayout);
        // Spans columns 2 to 6 of row 2, the full width between the margins.
        dtMigratePanel.add(getMigrationPanel(),   new CellConstraints(2, 2, 5, 1,  CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0,0,0,0)));
        dtMigratePanel.add(getCancelButton(),     new CellConstraints(2, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT,         new Insets(0,0,0,0)));
        // Right-aligned in the growing column 6, so the help icon stays at the right edge while OK
        // stays at the left.
        dtMigratePanel.add(getHelpButton(),       new CellConstraints(6, 4, 1, 1, CellConstraints.RIGHT,   CellConstraints.DEFAULT,         new Insets(0,0,0,0)));
        getContentPane().add(dtMigratePanel);
        pack();
    }

    /**
     * Action performed for "Migrate"
     */
    private void dtMigrateActionPerformed() {
    	// Clears the results of an earlier run so that a repeat call does not list files twice.
    	// reload tells the tree that the root's structure changed.
    	if(treeRoot.getChildCount() > 0) {
    		treeRoot.removeAllChildren();
    		m_treeModel.reload();
    	}

    	if(m_fileArray.length > 0) {
    		String label_migration_failed = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_FAILED);
    		String label_migration_warnings = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_WARNINGS);
    		String label_migration_success = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_SUCCESS);
    		String label_migration_error = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATE_ERROR);
    		String label_migration_warning = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATE_WARNING);
    		// These flags keep the user's "to all" answers for every later file in this run. Once
    		// either one is set, no more overwrite prompts appear.
    		boolean overwriteAll = false;
    		boolean skipAll = false;
    		for(File eachFile : m_fileArray) {
    		    // Status for each file: readError marks any failure, finalWarning marks conversion
    		    // warnings, and writeFile is cleared when reading or converting fails so that
    		    // nothing is written.
    		    boolean readError = false;
    		    boolean finalWarning = false;
    		    boolean writeFile = true;
                String aFile = eachFile.getAbsolutePath();
                // Takes the text after the last dot, e.g. C:\req\Sales.DTT gives DTT. With no dot,
                // lastIndexOf returns -1, so the suffix becomes the whole path.
                String suffix = aFile.substring(aFile.lastIndexOf(".")+1);
    			// The File is the node's user object, and the renderer uses it to pick the label
    			// and status icon for a file row.
    			MigrationTreeNode dtmigrateNode = new MigrationTreeNode(eachFile, true);
    			boolean isIAWinFile = false;
                boolean isUpload = false;
                boolean isUnrecognizedRequest = false;
                DataxferDownloadAttrs downloadAttrs = null;
                DataxferUploadAttrs   uploadAttrs = null;

                // The download read is tried for every suffix except dtt, so dtf, DTF and txt all
                // reach it.
                if ((suffix.equalsIgnoreCase("dtf")) || !suffix.equalsIgnoreCase("dtt")) {

                    try {
                        downloadAttrs = new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.Cwbtf_Migrate, aFile);
                        isIAWinFile = downloadAttrs.isIAWinFileRead();
                        // A file that is not a readable download request may still be a request in
                        // an earlier format. That decides which error is reported below if the
                        // upload read also finds nothing.
                        if (!isIAWinFile) {
                            isUnrecognizedRequest = downloadAttrs.isIAWinFilePreviousVersion();
                        }
                    } catch (DataxferException e) {
                        writeFile = false;
                        MigrationTreeNode errorNode = new MigrationTreeNode(e, false, label_migration_error);
                        m_treeModel.insertNodeInto(errorNode, dtmigrateNode, dtmigrateNode.getChildCount());
                        readError = true;
                    }
                }
                // Try as an upload request for .dtt files, or for other files not read as a download request
                if ((suffix.equalsIgnoreCase("dtt"))  || !suffix.equalsIgnoreCase("dtt") && !isIAWinFile && !readError){
                    try {

                        uploadAttrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Cwbtf_Migrate, aFile);
                        isUpload = uploadAttrs.isIAWinFileRead();
                        // An upload request in an earlier format also sets isUnrecognizedRequest,
                        // so the error added below names the previous version instead of an
                        // unknown format.
                        if(!isUpload && uploadAttrs.isIAWinFilePreviousVersion())isUnrecognizedRequest = true;
                    } catch (DataxferException e) {
                        writeFile = false;
                        MigrationTreeNode errorNode = new MigrationTreeNode(e, false, label_migration_error);
                        m_treeModel.insertNodeInto(errorNode, dtmigrateNode, dtmigrateNode.getChildCount());
                        readError = true;
                    }
                }

                // Neither read recognised the file and neither read threw, so an error node is
                // added. For example, a txt file that is neither request type gets
                // unrecognizedRequestFile.
                if (!isIAWinFile && !isUpload && !readError) {
                    DataxferException xfe = isUnrecognizedRequest ? DataxferException.previousVersionRequestFile()
                            : DataxferException.unrecognizedRequestFile();
                    MigrationTreeNode errorNode = new MigrationTreeNode(xfe, false, label_migration_error);
                    m_treeModel.insertNodeInto(errorNode, dtmigrateNode, dtmigrateNode.getChildCount());
                    readError = true;
                }

                if(isIAWinFile) {
                    try {
                        // When m_outputDir is null, the conversion is given the source file's own
                        // folder.
                        downloadAttrs.convertToAcsDtf(getFdfxFileName(aFile),
                                (null==m_outputDir)? eachFile.getParent() : m_outputDir);
                    } catch (DataxferException e) {
                        writeFile = false;
                        MigrationTreeNode errorNode = new MigrationTreeNode(e, false, label_migration_error);
                        m_treeModel.insertNodeInto(errorNode, dtmigrateNode, dtmigrateNode.getChildCount());
                        readError = true;
                    }
                    // Warnings are collected even when the conversion threw. They are appended
                    // after any error node already on the file node, so errors are listed first.
                    List l = downloadAttrs.getConversionWarningList();
                    if(!l.isEmpty()){
                        int startIndex = dtmigrateNode.getChildCount();
                        for(int i=0;i<l.size(); i++) {
                            MigrationTreeNode warningNode = new MigrationTreeNode(l.get(i), false, label_migration_warning);
                            m_treeModel.insertNodeInto(warningNode, dtmigrateNode, startIndex++);
                        }
                        finalWarning = true;
                    }

                    String outputfile = null;
                    // A non-empty output directory puts the new file there under the source's bare
                    // name. Otherwise the new file sits beside the source, e.g. D:\in\a.dtf
                    // becomes D:\in\a.dtfx.
                    if(null != m_outputDir && !m_outputDir.isEmpty()) {
                        if(m_outputDir.isEmpty()) {
                            MigrationTreeNode errorOutDirNode = new MigrationTreeNode(DataxferException.migrationOutputDirMissing(),
                                    false, label_migration_error);
                            m_treeModel.insertNodeInto(errorOutDirNode, dtmigrateNode, dtmigrateNode.getChildCount());
                            readError = true;
                        }
                        outputfile = m_outputDir + File.separator + getMigrationFileName(eachFile.getName(), "dtf", "dtfx"); //$NON-NLS-1$ //$NON-NLS-2$
                    }else {
                        outputfile = getMigrationFileName(aFile, "dtf", "dtfx"); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    try{
                        if(writeFile) {
                            // An output file that does not exist yet is written without a prompt.
                            if (!new File(outputfile).exists())
                                    downloadAttrs.writeFile(outputfile);
                            else {
                                if (!overwriteAll && !skipAll) {
                                    // The user is asked only until they pick one of the two "to
                                    // all" choices.
                                    AcsInquiryMessage.InquiryChoice choice = askToOverWrite(outputfile);
                                    switch (choice) {
                                        case YES:
                                            downloadAttrs.writeFile(outputfile);
                                            break;
                                        case YES_TO_ALL:
                                            downloadAttrs.writeFile(outputfile);
                                            overwriteAll = true;
                                            break;
                                        // continue moves to the next file before this file's node
                                        // is added under the root, so a file the user chose to
                                        // skip does not appear in the tree at all.
                                        case NO_TO_ALL:
                                            skipAll = true;
                                            continue;
                                        case NO:
                                            continue;
                                            // unknown/unexpected. Should never be returned. Default = ignore, do
                                            // nothing.
                                        default:
                                            break;
                                    }
                                } else {
                                    // After a "to all" answer, the file is either overwritten
                                    // without a prompt or skipped with no tree entry.
                                    if (overwriteAll) {
                                        downloadAttrs.writeFile(outputfile);
                                    } else if (skipAll) {
                                        continue;
                                    }
                                }
                            }
                        }
                    } catch(DataxferException e) {
                        // A write failure sets readError, so the file's tooltip reports failure.
                        MigrationTreeNode errorNode = new MigrationTreeNode(e, false, label_migration_error);
                        m_treeModel.insertNodeInto(errorNode, dtmigrateNode, dtmigrateNode.getChildCount());
                        readError = true;
                    }
                } else if(isUpload) {
                	try {
						uploadAttrs.convertToAcsDtt(getFdfxFileName(aFile), m_outputDir);
					} catch (DataxferException e) {
					    writeFile = false;
					    MigrationTreeNode errorNode = new MigrationTreeNode(e, false, label_migration_error);
					    // This error is inserted at index 0, ahead of any children already on the
					    // node.
					    m_treeModel.insertNodeInto(errorNode, dtmigrateNode, 0);
					    readError = true;
					}

					// The upload branch takes the same warning, output-name and overwrite steps as
					// the download branch, using the suffixes dtt and dttx.
					java.util.List l = uploadAttrs.getConversionWarningList();
					if(!l.isEmpty()){
				      int startIndex = dtmigrateNode.getChildCount();
				      for(int i=0;i<l.size(); i++) {
					      MigrationTreeNode warningNode = new MigrationTreeNode(l.get(i), false, label_migration_warning);
					      m_treeModel.insertNodeInto(warningNode, dtmigrateNode, startIndex++);
				      }
				      finalWarning = true;
				    }

			        String outputfile = null;
			        if(null != m_outputDir && !m_outputDir.isEmpty()) {
				          if(m_outputDir.isEmpty()) {
					          MigrationTreeNode errorOutDirNode = new MigrationTreeNode(DataxferException.migrationOutputDirMissing(),
							         false, label_migration_error);
					        m_treeModel.insertNodeInto(errorOutDirNode, dtmigrateNode, dtmigrateNode.getChildCount());
					        readError = true;
				       }
				      outputfile = m_outputDir + File.separator + getMigrationFileName(eachFile.getName(), "dtt", "dttx"); //$NON-NLS-1$ //$NON-NLS-2$
				    }else {
							outputfile = getMigrationFileName(aFile, "dtt", "dttx"); //$NON-NLS-1$ //$NON-NLS-2$
					 }
					try{
                        if(writeFile) {
                            if (!new File(outputfile).exists())
                                    uploadAttrs.writeFile(outputfile);
                            else {
                                if (!overwriteAll && !skipAll) {
                                    AcsInquiryMessage.InquiryChoice choice = askToOverWrite(outputfile);
                                    switch (choice) {
                                        case YES:
                                            uploadAttrs.writeFile(outputfile);
                                            break;
                                        case YES_TO_ALL:
                                            uploadAttrs.writeFile(outputfile);
                                            overwriteAll = true;
                                            break;
                                        case NO_TO_ALL:
                                            skipAll = true;
                                            continue;
                                        case NO:
                                            continue;
                                            // unknown/unexpected. Should never be returned. Default = ignore, do
                                            // nothing.
                                        default:
                                            break;
                                    }
                                } else {
                                    if (overwriteAll) {
                                        uploadAttrs.writeFile(outputfile);
                                    } else if (skipAll) {
                                        continue;
                                    }
                                }
                            }
                        }
                    } catch(DataxferException e) {
                        MigrationTreeNode errorNode = new MigrationTreeNode(e, false, label_migration_error);
                        m_treeModel.insertNodeInto(errorNode, dtmigrateNode, dtmigrateNode.getChildCount());
                        readError = true;
                    }
				 }
                 // A file with no child nodes had no error and no warning, so it is marked
                 // successful. An error takes precedence over warnings for the tooltip.
                 if(dtmigrateNode.getChildCount() == 0){
                     dtmigrateNode.setTooltip(label_migration_success);
                }
                else {
                    if(readError) {
                        dtmigrateNode.setTooltip(label_migration_failed);
                    }
                    else if(!readError && finalWarning) {
                        dtmigrateNode.setTooltip(label_migration_warnings);
                    }
                }
    			// Each file node is added under the root only after all its children exist, and
    			// reload then refreshes the whole tree view.
    			m_treeModel.insertNodeInto(dtmigrateNode, treeRoot, treeRoot.getChildCount());
                m_treeModel.reload();
    		} //for
    	} //if
    } //method

	/**
	 * Asks whether to replace an existing output file, offering yes, yes to all, no and no to all.
	 * The environment's message handler shows the question with this dialog as parent and returns
	 * the chosen answer to the migration loop.
	 */
	private AcsInquiryMessage.InquiryChoice askToOverWrite(String filename)
    {
        // prompt user: warning and overwrite yes/yes to all/no/no to all
        AcsInquiryMessage inquiryMessage = new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE,
                filename,
                new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.YES_TO_ALL,
                                                       AcsInquiryMessage.InquiryChoice.NO, AcsInquiryMessage.InquiryChoice.NO_TO_ALL});
        DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
        return env.handleAcsInquiryMessage(this, inquiryMessage);
    }

    private JPanel getMigrationPanel() {
        // The panel is built only once; later calls return the same panel. The tree's scroll pane
        // spans columns 2 to 4 of row 2, between 5px margins.
        if (dtMigrationPanel == null) {

            dtMigrationPanel = new JPanel();
            DataxferFormLayout dtMigrationPanelLayout = new DataxferFormLayout(
                    //           1  2    3         4   5
                    "max(p;5px), max(p;40dlu), max(p;184dlu), max(p;40dlu):grow, max(p;5px)",
                    "max(p;5px), max(p;155dlu):grow, max(p;5px)" );
            dtMigrationPanel.setLayout(dtMigrationPanelLayout);
            String migrationTitle = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION);
            dtMigrationPanel.setBorder(BorderFactory.createTitledBorder(migrationTitle));
            // The border title is also used as the panel's accessible name.
            dtMigrationPanel.getAccessibleContext().setAccessibleName(migrationTitle);
            dtMigrationPanel.add(getMigrateTreeScrollPane(), new CellConstraints(2, 2, 3, 1,  CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0,0,0,0)));
        }
        return dtMigrationPanel;
    }

    /**
     * The migrated files and their errors and warnings are displayed as a tree.
     *
     * @return the migration results tree
     */
    private AcsJTree getMigrationTree() {
        // The tree and m_treeModel are created together, around treeRoot, on the first call only.
        if (null == dtMigrateFilesTree) {
            m_treeModel = new DefaultTreeModel(treeRoot);
			dtMigrateFilesTree = new AcsJTree(m_parent, m_treeModel)
			                {
								private static final long serialVersionUID = 1L;

								public String getToolTipText(MouseEvent evt) {
		                            // Returns null when the pointer is not over a row, so no
		                            // tooltip is shown over empty space.
		                            if (getRowForLocation(evt.getX(), evt.getY()) == -1)
		                                return null;
		                            TreePath curPath = getPathForLocation(evt.getX(), evt.getY());

		                            // The cast holds because every node put into the model is a
		                            // MigrationTreeNode, the root included; the root's tooltip is
		                            // empty.
		                            return ((MigrationTreeNode)curPath.getLastPathComponent()).getTooltip();
		                        }

                                /**
                                 * Uses the tool tip of the selected node as the accessible name.
                                 */
                                @Override
                                protected void fireValueChanged(TreeSelectionEvent e) {
                                    // Listeners are notified first. Then the accessible name is
                                    // replaced by the selected node's status tooltip.
                                    super.fireValueChanged(e);
                                    String av = ((MigrationTreeNode)e.getPath().getLastPathComponent()).getTooltip();
                                    getAccessibleContext().setAccessibleName(av);
                                }
                            };

            dtMigrateFilesTree.setCellRenderer(m_cellRender);
 	        dtMigrateFilesTree.setEditable(false);
            // Setting any tooltip text registers the tree with the tooltip manager. That is what
            // makes Swing call getToolTipText(MouseEvent) above.
            dtMigrateFilesTree.setToolTipText(""); //$NON-NLS-1$

 	        dtMigrateFilesTree.getAccessibleContext().setAccessibleName(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION));
        }
        return dtMigrateFilesTree;
    }

    /**
     * Returns the scroll pane holding the migration tree.
     *
     * @return the scroll pane
     */
    private JScrollPane getMigrateTreeScrollPane() {
        // The scroll pane is built only once, and its viewport holds the tree that
        // getMigrationTree creates on first use.
        if (dtMigrateTreeScrollPane == null) {
            dtMigrateTreeScrollPane = new JScrollPane();
            dtMigrateTreeScrollPane.setViewportView(getMigrationTree());
        }
        return dtMigrateTreeScrollPane;
    }

    /**
     * The method getCancelButton() returns the "OK" button that closes the dialog.  Its size is
     * made greater than the preferred size so that the default font does not clip the text.
     *
     * @return "OK" button of the dialog
     */
    private JButton getCancelButton() {
    	if (dtCancelButton == null) {
    		dtCancelButton = new JButton();
    		dtCancelButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
    		dtCancelButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
    		dtCancelButton.setPreferredSize(new Dimension(dtCancelButton.getPreferredSize().width + 25, dtCancelButton.getPreferredSize().height + 7));
    		// Escape reaches this same listener through executeEscapeKeyEvent.
    		dtCancelButton.addActionListener(new ActionListener() {
    		@Override
    		public void actionPerformed(ActionEvent e) {
    			setVisible(false);
    			dispose();

    			}
    		});
    	}
    	return dtCancelButton;
    }

    /**
     * This method returns the help button with the Help tool tip.
     *
     * @return the help icon in a button
     */
    private JButton getHelpButton() {
    	if (dtHelpButton == null) {
    		// The help page name is given to the help icon factory. The fixed 24 by 24 size set
    		// below keeps the icon button square.
    		dtHelpButton =  DataxferHelpIcon.getIcon("DataxferMigrationResults.html");
    		dtHelpButton.setName("dtMigrateResultsHelpButton");
    		dtHelpButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
    		dtHelpButton.setPreferredSize(new Dimension(24,24));
    	}
    	return dtHelpButton;
    }

    /**
     * Replaces a trailing .removeSuffix, matched without regard to case, with .addSuffix, or
     * appends .addSuffix when the name does not end that way. With dtf and dtfx: a.DTF gives
     * a.dtfx, and a.txt gives a.txt.dtfx.
     */
    private String getMigrationFileName(String sourceFileName, String removeSuffix, String addSuffix) {
        // This is the index where .removeSuffix would start if the name ends with it. For a.dtf it
        // is 5 - 3 - 1 = 1. For tf it is -2, so the whole name is kept and the result is tf.dtfx.
        int dot = sourceFileName.length() - removeSuffix.length() - 1;
        if (dot < 0 || !sourceFileName.substring(dot).equalsIgnoreCase("." + removeSuffix)) { //$NON-NLS-1$
            dot = sourceFileName.length();
        }
        String name = sourceFileName.substring(0, dot);

        name += '.' + addSuffix;
        return name;
    }

    /**
     * Reads the request file as UTF-16 text with CRLF line ends, takes the FdfFile key from its
     * ClientInfo section, and returns that path with a .fdfx extension.
     */
    private String getFdfxFileName(String filename) {

        try {
            AcsIniFile ini = new AcsIniFile("UTF-16", "\r\n"); //$NON-NLS-1$ //$NON-NLS-2$
            String filePath = ini.loadFromFile(filename).getKeyValue(DataxferConst.DttSection.ClientInfo, DataxferConst.DttClientInfoSection.FdfFile, null);
            return new AcsFile(filePath).replaceExtension(".fdfx").getPath();
        } catch (Exception e){
            AcsLogUtil.logWarning(e);
        }
        // When anything above throws, the warning is logged and the request file's own path, with
        // its extension replaced by .fdfx, is used instead.
        return new AcsFile(filename).replaceExtension(".fdfx").getPath();
    }

    /**
     * DataxferMigrationAction runs the migration on the event thread from a background thread and
     * reports its completion.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
               "5733-XJ1\n"+
               "(C) Copyright IBM Corp. 2012, 2014.\n"+
               "All Rights Reserved.\n"+
               "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class DataxferMigrationAction {

        /** Migration dialog. */
        private AcsJDialog m_dtMigrateDlg = null;

        /**
         * Constructor for DataxferMigrationAction.
         * @param dtMigrateDialog AcsJDialog
         */
        DataxferMigrationAction(AcsJDialog dtMigrateDialog) {
            // This dialog is the parent of the completion message.
            m_dtMigrateDlg = dtMigrateDialog;
        }

        /**
         * Action performed for "Migrate"
         */
        public void actionPerformed() {
            // A worker thread is used because invokeAndWait may not be called on the event thread.
            // The worker can wait for the migration to finish before it reports completion.
            Thread t = new Thread() {
                @Override
                public void run() {
                	// The tree and the prompts are driven on the event thread.
                	try {
                		// Blocks this thread until dtMigrateActionPerformed has run on the event
                		// thread. If the constructor ran on that thread, the migration starts only
                		// after the current event has finished.
                		SwingUtilities.invokeAndWait(DataxferMigrationResultsDialog.this::dtMigrateActionPerformed);
                	} catch (InterruptedException | InvocationTargetException e) {
                		// A migration that did not end is not reported as complete.
                		AcsLogUtil.logWarning(e);
                		return;
                	}
                    // This line is reached only after the migration returned normally.
                    DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(m_dtMigrateDlg, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_COMPLETE));

                } //method
            };
            t.start();
        } //method
    } // class  DataxferMigrationAction


	/**
     *  This class is used as a renderer for DataxferMigrationResultsDialog panel.
     */
	@Copyright("Licensed Materials - Property of IBM\n" +
		        "5733-XJ1\n"+
		        "(C) Copyright IBM Corp. 2012, 2014.\n"+
		        "All Rights Reserved.\n"+
		        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class DataxferTreeCellRenderer extends DefaultTreeCellRenderer
	{
		/**
		 * the version id.
		 */
		private static final long serialVersionUID = 1L;

		DataxferTreeCellRenderer()
	    {
	        // Clears the default folder and leaf icons, so a row shows no icon unless
	        // getTreeCellRendererComponent sets one.
	        super.setOpenIcon(null);
	        super.setClosedIcon(null);
	        super.setLeafIcon(null);
	    }

	    @Override
	    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf,
                int row, boolean hasFocus) {
	        Component temp = null;

	        if (value instanceof DefaultMutableTreeNode)
	        {
	            Object object = ((DefaultMutableTreeNode) value).getUserObject();

	            // if it is a migrated file
	            if (object instanceof File)
	            {
	                // The row shows the File's toString, which is the path as the File was
	                // created.
	                String filename = ((File) object).toString();
	                // The leaf icon is renderer state shared by all rows. The model treats a node
	                // with no children as a leaf, so a file with no children shows the success
	                // icon.
	                super.setLeafIcon(DataxferIcon.Success.getImageIcon());
                    ImageIcon icon = null;
                    // Children are scanned in order. A warning sets the warning icon; an error
                    // sets the failure icon and stops the scan. So children warning, error,
                    // warning give the failure icon.
                    if(((DefaultMutableTreeNode) value).getChildCount() > 0) {
                    	for (int i=0; i < ((DefaultMutableTreeNode) value).getChildCount(); i++) {
                    		DefaultMutableTreeNode node = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) value).getChildAt(i);
                	        Object childObj = node.getUserObject();
                            if (childObj instanceof DataxferWarning) {
                            	icon = DataxferIcon.Warning.getImageIcon();
                            }
                            else if(childObj instanceof DataxferException) {
                        		icon = DataxferIcon.Failure.getImageIcon();
                        		break;
                        	}
                    	}//for
                    	// The open and closed icons are set together, so a file row shows its
                    	// status whether it is expanded or collapsed.
                    	super.setClosedIcon(icon);
                        super.setOpenIcon(icon);
                    } //if
                    temp = super.getTreeCellRendererComponent(tree, filename, isSelected, expanded, leaf, row, hasFocus);
	            }
	            // if warning
	            else if (object instanceof DataxferWarning) {
	                // format the warning message to show.
	                String warningMessage = ((DataxferWarning) object).getMessage();
	                // DefaultTreeCellRenderer returns itself, a JLabel, so the icon can be set
	                // after the superclass call, replacing the one it picked.
	                temp = super.getTreeCellRendererComponent(tree, warningMessage, isSelected, expanded, leaf, row, hasFocus);
                	((JLabel)temp).setIcon(DataxferIcon.Warning.getImageIcon());
	            } // if error
	            else if (object instanceof DataxferException) {
                    // format the error message to show.
	                String errorMessage = ((DataxferException) object).getMessage();
	                temp = super.getTreeCellRendererComponent(tree, errorMessage, isSelected, expanded, leaf, row, hasFocus);
                	((JLabel)temp).setIcon(DataxferIcon.Failure.getImageIcon());
	            } else
	            {
	            	 // Any other node, here the root whose user object is its title string, gets
	            	 // the neutral icon.
	            	 temp = super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
	            	((JLabel)temp).setIcon(DataxferIcon.Normal.getImageIcon());
	            }
	        }
	         return temp;
	    }


	} //class

	/**
	 * A tree node that carries its own tooltip text, which the tree's getToolTipText and
	 * fireValueChanged read. Nodes built without one start with an empty tooltip.
	 */
	@Copyright("Licensed Materials - Property of IBM\n"+
            "5733-XJ1\n"+
            "(C) Copyright IBM Corp. 2012, 2014.\n"+
            "All Rights Reserved.\n"+
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class MigrationTreeNode extends DefaultMutableTreeNode {

        /** Serial Version ID */
		private static final long serialVersionUID = 1L;

		/** The tool tip */
        private String m_tooltip = "";

        /**
         * Constructor for MigrationTreeNode.
         * @param userObject Object
         * @param allowsChildren boolean
         */
        MigrationTreeNode(Object userObject, boolean allowsChildren) {
            super(userObject, allowsChildren);
        }

        /**
         * Constructor for MigrationTreeNode.
         * @param userObject Object
         * @param allowsChildren boolean
         * @param tooltip String
         */
        MigrationTreeNode(Object userObject, boolean allowsChildren, String tooltip) {
            super(userObject, allowsChildren);
            m_tooltip = tooltip;
        }

        /**
         * Sets the tool tip
         * @param tooltip String
         */
        void setTooltip(String tooltip) {
            // A file node gets its status tooltip this way, and only after all of its children
            // have been added.
            m_tooltip = tooltip;
        }

        /**
         * Gets the tool tip
         * @return String
         */
        String getTooltip() {
            return m_tooltip;
        }

    }

    /**
     * Maps each status to an image resource path. Every getImageIcon call asks the environment to
     * load the image for that path.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n"+
            "(C) Copyright IBM Corp. 2012, 2014.\n"+
            "All Rights Reserved.\n"+
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static enum DataxferIcon{
        Success("mrm_resources/dt_status_success.gif"),
        Failure("mrm_resources/dt_status_fail.gif"),
        Warning("mrm_resources/dt_status_warn.gif"),
        Running("mrm_resources/dt_status_run.gif"),
        Normal("mrm_resources/dt_status_normal.gif");

        private final String m_iconVal;
        DataxferIcon(String iconVal)
        {
            this.m_iconVal = iconVal;
        }

        public ImageIcon getImageIcon() {
            return DataxferClientEnv.getImageIcon(m_iconVal);
        }
    }

}
