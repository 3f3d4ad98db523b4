/*
 * Lets the user pick host database files, or files and their members, from a tree and gathers the
 * picks in a list that the OK button writes back into the connection attributes. The constructor
 * records the host, the starting file name and the mode. initGUI then opens a database connection
 * through the client environment, builds the tree, the selection list and the buttons, and tries
 * to preselect the starting file. Tree selection and window focus switch the Select and Remove
 * buttons on and off. Select turns the chosen node into a DataxferHostFile in the shared list
 * model, Remove takes one out, and OK joins the list into one comma-separated string. An upload
 * keeps at most one entry while a download keeps several distinct ones, and OK and Cancel both
 * close the dialog through one dispose method.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.as400.access.AS400FileAttributes;
import com.ibm.as400.access.AS400MemberAttributes;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.dataxfer.DataxferConnectionAttrs;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferConnection;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferHostFile;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * DataxferSystemBrowseDialog lets the user browse the database files (and,
 * optionally, their members) on the host and choose the ones to use.
 * <p>
 * The upper part shows a tree of the files available on the host; the lower
 * part lists the files or members selected so far.
 */
public class DataxferSystemBrowseDialog extends AcsJDialog implements TreeSelectionListener
{
    private static final long serialVersionUID = 1L;

    private JPanel dtSystemPanel;
    private JScrollPane dtSystemBrowseScrollPane;
    private DataxferSystemBrowseTree dtSystemBrowseTree;
    /**
     * Read for the host name and starting file, and written back by the OK button. It is
     * transient, so serializing the dialog skips it.
     */
    private final transient DataxferConnectionAttrs m_attrs;
    private final String m_host;
    /**
     * Starting name used to preselect a tree node. It is the upload field reference file when the
     * dialog is opened from the upload host file detail dialog, and otherwise the host file from
     * the attributes. When it is null, no preselection is tried.
     */
    private final String m_hostFile;
    private AcsHelpIcon dtSystemBrowseHelp;
    private JButton dtSystemBrowseCancel;
    private JButton dtSystemBrowseOK;
    private JButton dtSystemBrowseRemove;
    private JLabel dtSystemBrowseLabel;
    private JButton dtSystemBrowseSelect;
    private JLabel dtSystemBrowseSelectionLabel;
    /**
     * True for download attributes. It decides whether the list holds one replaceable entry
     * (upload) or several distinct entries (download), and which attributes class OK casts to.
     */
    private final boolean m_isDownload;
    /**
     * Set by initGUI before the tree is built, because the tree is given this connection to query
     * the host.
     */
    private DataxferConnection m_dxConn;
    private final DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
    private JList dtSystemBrowseSelectList;
    private JScrollPane dtSystemBrowseListScrollPane;
    /**
     * Shared record of the picks: Select adds to it, Remove deletes from it, OK reads it, and the
     * focus handler checks its size.
     */
    private final DefaultListModel m_listModel = new DefaultListModel();
    private final boolean m_browseMembers;
    /**
     * Fixed in the constructor and read by OK to decide which upload attribute receives the
     * result.
     */
    private final boolean m_isChildOfHostFileDetailsDialog;

    /**
     * Creates the browse dialog.
     * 
     * @param parent the parent component
     * @param title the title for this dialog
     * @param connAttrs
     *            the connection attributes that we need in order to connect to
     *            the host
     * @param browseMembers
     *            true if we should browse for members in files as well as
     *            plain files, false if we only browse plain files
     */
    public DataxferSystemBrowseDialog(Component parent, String title, DataxferConnectionAttrs connAttrs,
                                      boolean browseMembers) throws DataxferException
    {
        super(parent, title);
        m_attrs = connAttrs;
        m_host = connAttrs.getHostInfoHostName();

        // Both tests must hold for the field reference file to be used. A download, or an upload
        // opened from any other parent, works on the plain host file name.
        if (parent instanceof DataxferUploadIBMiHostFileDetailDialog && connAttrs instanceof DataxferUploadAttrs)
        {
            m_hostFile = ((DataxferUploadAttrs)connAttrs).getHostInfoFieldRefFile();
            m_isChildOfHostFileDetailsDialog = true;
        }
        else
        {
            m_hostFile = connAttrs.getHostInfoHostFile();
            m_isChildOfHostFileDetailsDialog = false;
        }

        m_isDownload = connAttrs instanceof DataxferDownloadAttrs;

        m_browseMembers = browseMembers;
        // Must run after every final field is set, since it connects with m_host and m_attrs and
        // builds widgets whose text depends on m_browseMembers. A connection failure reaches the
        // caller as a DataxferException from this constructor.
        initGUI();
    }

    /**
     * AcsKeyHandler call-back that occurs when the enter key is pressed or
     * the enter key event is fired on a button
     * 
     * @param source the source of this enter key event, possibly a button
     */
    public void executeEnterKeyEvent(Object source)
    {
        // Enter clicks OK when OK itself has focus or the event did not come from a button. Enter
        // on another focused button, such as Select or Cancel, does not click OK here.
        if (dtSystemBrowseOK.hasFocus() ||
            !((source instanceof AbstractButton)))
        {
            dtSystemBrowseOK.doClick();
        }
    }

    /**
     * AcsKeyHandler call-back that occurs when the escape key is pressed on
     * the keyboard.
     * 
     * @param source the source of this escape key event
     */
    public void executeEscapeKeyEvent(Object source)
    {
        // Fire the Cancel button's doClick event when the escape key is pressed
        dtSystemBrowseCancel.doClick();
    }

    /**
     * Builds the whole dialog, and throws DataxferException when the connection or the tree cannot
     * be created. The tree is created inside the first scroll pane getter, so every later step
     * that touches dtSystemBrowseTree depends on that getter having run.
     */
    private void initGUI() throws DataxferException
    {
        // The connection is requested with this dialog's parent as the owning component, before
        // any widget exists.
        m_dxConn = env.getDatabaseConnection((Component)this.getParent(), m_host, m_attrs);
        // Called before the tree is built, so the tree's queries use the connection as updated
        // from the attributes.
        m_dxConn.updateLibListFromConnAttrs();

        dtSystemPanel = new JPanel();
        // @formatter:off
        DataxferFormLayout layout = new DataxferFormLayout(
            "max(p;10px), max(p;15dlu), max(p;5px), max(p;20dlu), max(p;20dlu), max(p;65dlu), max(p;65dlu), max(p;1dlu):grow, max(p;5px), max(p;15dlu):grow(0), max(p;10px)",
            "max(p;10px), max(p;15dlu), max(p;10px), max(p;50dlu):grow, max(p;50dlu):grow, max(p;10px), " +
            "max(d;15dlu), max(p;10px), max(p;10px), max(p;35dlu), max(p;10px), max(p;20dlu), max(p;10px)");
        // @formatter:on
        dtSystemPanel.setLayout(layout);

        // Registered as a focus listener, so only windowGainedFocus is delivered. It brings the
        // Select and Remove buttons back in line with the current state each time the window
        // regains focus.
        this.addWindowFocusListener(new WindowAdapter()
        {
            @Override
            public void windowGainedFocus(WindowEvent e)
            {
                dtSystemBrowseWindowFocus(e);
            }

            @Override
            public void windowClosing(WindowEvent e)
            {
            }
        });

        // CellConstraints take column, row, column span and row span. For example, the tree scroll
        // pane starts at column 2, row 4, covers 7 columns and both growing rows 4 and 5, and so
        // takes the extra height.
        dtSystemPanel.add(getDtSystemBrowseScrollPane(), new CellConstraints(2, 4, 7,
                2, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtSystemPanel.add(getDtSystemBrowseListScrollPane(), new CellConstraints(2, 9, 7,
                2, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtSystemPanel.add(getDtSystemBrowseSelectionLabel(), new CellConstraints(2, 7, 7,
                1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtSystemPanel.add(getDtSystemBrowseSelectButton(), new CellConstraints(10, 4, 1,
                1, CellConstraints.LEFT, CellConstraints.TOP, new Insets(10, 0, 0, 0)));            
        // The label is added after the tree scroll pane on purpose: its getter links the label to
        // dtSystemBrowseTree, which exists only once the scroll pane getter has run.
        dtSystemPanel.add(getDtSystemBrowseLabel(), new CellConstraints(2, 2, 6,
                1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtSystemPanel.add(getDtSystemBrowseRemoveButton(), new CellConstraints(10,
                10, 1, 1, CellConstraints.LEFT, CellConstraints.TOP, new Insets(0, 0, 0, 0)));
        dtSystemPanel.add(getDtSystemBrowseOK(), new CellConstraints(2, 12, 1,
                1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtSystemPanel.add(getDtSystemBrowseCancel(), new CellConstraints(4, 12, 1,
                1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtSystemPanel.add(getDtSystemBrowseHelp(), new CellConstraints(10, 12, 1,
                1, CellConstraints.RIGHT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));

        this.getContentPane().add(dtSystemPanel);

        // Preselection is tried only when a starting name exists. A failed match shows an
        // information message but still lets the dialog open.
        if (m_hostFile != null)
        {                
            // The parse allows empty elements, so the library or the file may come back empty or
            // null. findFileInBrowseTree handles both cases.
            DataxferHostFile dtxfer = DataxferUtil.parseServerFileNameAllowingEmptyElements(m_host, m_hostFile);
            TreePath treePath = findFileInBrowseTree(dtxfer);                
            if (treePath != null)
            {
                // setSelectionPath fires valueChanged, which enables Select when the matched node
                // is a file or member node.
                dtSystemBrowseTree.expandPath(treePath);
                dtSystemBrowseTree.setSelectionPath(treePath);
                dtSystemBrowseTree.scrollPathToVisible(treePath);
            }
        }

        // Packed last, so the dialog is sized to its preferred sizes after the tree has been
        // expanded for the preselected path.
        this.pack();
    }

    /**
     * Looks up the starting file among the tree's visible rows. It returns the first path whose
     * node just below the root matches the normalized file name, or null. It shows an information
     * message when a file is named but its library is empty or no row matches.
     */
    private TreePath findFileInBrowseTree(DataxferHostFile dtxfer)
    {
        TreePath foundTreePath = null;
        // Both names are trimmed and passed through DataxferUtil.removeQuotesOrUpperCase, and a
        // null name becomes an empty string. Afterwards each doubled double quote in the file name
        // collapses to one, so A""B becomes A"B.
        String libraryName = dtxfer.getLibraryName() == null ? "" : DataxferUtil.removeQuotesOrUpperCase(dtxfer.getLibraryName().trim());
        String fileName = dtxfer.getFileName() == null ? "" : DataxferUtil.removeQuotesOrUpperCase(dtxfer.getFileName().trim());

        // collapse doubled double quotes into a single double quote
        fileName = fileName.replaceAll("\"\"", "\"");
        fileName = DataxferUtil.removeTrailingBlanks(fileName);

        // If file was not specified, then this function will do nothing (other
        // than returning null).
        if (!fileName.isEmpty())
        {
            // With an empty library the tree is not searched at all, and the method returns null
            // after the message.
            if (libraryName.isEmpty())
            {
                AcsMessage message = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, DataxferClientEnv.getString(AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL));
                DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(this, message);
            }
            else
            {
                // Find the first row whose node below the root matches the file name
                int row;
                // getRowCount counts only the rows currently shown, so nodes inside collapsed
                // branches are not examined. The match is exact string equality against the node's
                // toString, and the library name plays no part in it, so the first visible row
                // with that file name wins.
                for (row = 0; row < dtSystemBrowseTree.getRowCount(); ++row)
                {
                    TreePath curPath = dtSystemBrowseTree.getPathForRow(row);
                    int num = curPath.getPathCount();

                    // A path with fewer than two components is the root alone, which has no node
                    // below the root to compare.
                    if (num >= 2)
                    {                                                        
                        String component = curPath.getPathComponent(1).toString();
                        if (component.compareTo(fileName) == 0)
                        {
                            // found it
                            foundTreePath = curPath;
                            break;
                        }
                    }
                }

                // Reached when the loop runs through every visible row without a match.
                if (foundTreePath == null)
                {
                    AcsMessage message = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, DataxferClientEnv.getString(AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL));
                    DataxferClientEnv.getEnvironmentInstance().handleAcsMessage(this, message);
                }
            }
        }

        // Null in three cases: no file name, an empty library name, or no matching row. The caller
        // then skips expansion and selection.
        return foundTreePath;
    }
    
    /**
     * Select is enabled exactly when some tree node is selected, even if it is not a file or
     * member node. Remove is enabled exactly when the list is not empty.
     */
    private void dtSystemBrowseWindowFocus(WindowEvent e)
    {
        if (dtSystemBrowseTree.getSelectionCount() != 0)
        {
            dtSystemBrowseSelect.setEnabled(true);
        }
        else
        {
            dtSystemBrowseSelect.setEnabled(false);
        }
        dtSystemBrowseRemove.setEnabled(m_listModel.getSize() > 0);
    }

    /**
     * Lazily created. Its first call also creates the tree through getDtSystemTree, which is why
     * initGUI adds this scroll pane before anything that reads dtSystemBrowseTree.
     */
    private JScrollPane getDtSystemBrowseScrollPane() throws DataxferException
    {
        if (dtSystemBrowseScrollPane == null)
        {
            dtSystemBrowseScrollPane = new JScrollPane();
            dtSystemBrowseScrollPane.setViewportView(getDtSystemTree());
        }
        return dtSystemBrowseScrollPane;
    }

    /**
     * Listener on the tree of available files: releasing the space key clicks
     * the Select button when it is enabled.
     */
    private class DataxferBrowseTreeListener implements MouseListener, KeyListener
    {

        /**
         * Every mouse callback is empty; of all the callbacks, only keyReleased acts.
         */
        public void mouseClicked(MouseEvent e)
        {}

        public void mousePressed(MouseEvent e)
        {}

        public void mouseReleased(MouseEvent e)
        {}

        public void mouseEntered(MouseEvent e)
        {}

        public void mouseExited(MouseEvent e)
        {}
        
        public void keyTyped(KeyEvent e)
        {
            
        }
        
        /**
         * doClick runs the Select button's action listener exactly as a mouse click would,
         * including the step that disables Select after adding.
         */
        private void doClickIfEnabled()
        {
            JButton select = getDtSystemBrowseSelectButton();
            if ( select.isEnabled() )
            {
                select.doClick();
            }
        }
        
        public void keyPressed(KeyEvent e)
        {
            
        }
        
        public void keyReleased(KeyEvent e)
        {
            int keyCode = e.getKeyCode();        
            // Only the space key is handled. Any other released key is ignored.
            if ( KeyEvent.VK_SPACE == keyCode )
            {
                doClickIfEnabled();
            }
        }    
    }

    /**
     * Creates the tree once with the connection, attributes, host, starting file and member mode.
     */
    private DataxferSystemBrowseTree getDtSystemTree() throws DataxferException
    {
        if (dtSystemBrowseTree == null)
        {
            dtSystemBrowseTree = new DataxferSystemBrowseTree(this, m_dxConn,
                                                       m_attrs, m_host, m_hostFile,
                                                       m_browseMembers);

        }
        // These registrations run on each call. In this class the method is called only from the
        // scroll pane's lazy creation, which happens once, so each listener is added once.
        dtSystemBrowseTree.addTreeSelectionListener(this);
        DataxferBrowseTreeListener tal = new DataxferBrowseTreeListener();
        dtSystemBrowseTree.addMouseListener(tal);
        dtSystemBrowseTree.addKeyListener(tal);

        return dtSystemBrowseTree;
    }

    private JScrollPane getDtSystemBrowseListScrollPane()
    {
        if (dtSystemBrowseListScrollPane == null)
        {
            dtSystemBrowseListScrollPane = new JScrollPane();
            dtSystemBrowseListScrollPane.setViewportView(getDtSystemBrowseSelectList());
            // Scroll bars appear only when the entries overflow the list area.
            dtSystemBrowseListScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            dtSystemBrowseListScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        }
        return dtSystemBrowseListScrollPane;
    }

    private JList getDtSystemBrowseSelectList()
    {
        if (dtSystemBrowseSelectList == null)
        {
            dtSystemBrowseSelectList = new JList(m_listModel);
            // A contiguous range may be selected, but Remove deletes only getSelectedValue, which
            // is the first selected entry.
            dtSystemBrowseSelectList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            dtSystemBrowseSelectList.setLayoutOrientation(JList.VERTICAL);
            dtSystemBrowseSelectList.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                    // Any change in the list selection turns Remove on. The Remove action itself
                    // turns it off again once the list is empty.
                    if (!dtSystemBrowseRemove.isEnabled())
                    {
                        dtSystemBrowseRemove.setEnabled(true);
                    }
                }
            });

        }
        return dtSystemBrowseSelectList;
    }

    private JLabel getDtSystemBrowseSelectionLabel()
    {
        if (dtSystemBrowseSelectionLabel == null)
        {
            dtSystemBrowseSelectionLabel = new JLabel();
            if (m_browseMembers)
            {
                // The caption text follows the mode: files and members, or files only.
                dtSystemBrowseSelectionLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SELECTED_FILES_MEMBERS));
            }
            else
            {
                dtSystemBrowseSelectionLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SELECTED_FILE));
            }
            // Height is fixed at 25 pixels. The zero width leaves the width of the spanned columns
            // to the other components.
            dtSystemBrowseSelectionLabel.setPreferredSize(new java.awt.Dimension(0, 25));
            dtSystemBrowseSelectionLabel.setLabelFor(getDtSystemBrowseSelectList());
        }
        return dtSystemBrowseSelectionLabel;
    }

    private JButton getDtSystemBrowseSelectButton()
    {
        if (dtSystemBrowseSelect == null)
        {
            dtSystemBrowseSelect = new JButton();
            dtSystemBrowseSelect.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_SELECT));
            if (m_browseMembers)
            {
                dtSystemBrowseSelect.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_SYSTEMFILES_AND_MEMBERS_BROWSE_SELECT));
            }
            else
            {
                dtSystemBrowseSelect.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_SYSTEMFILES_BROWSE_SELECT));
            }

            // Sets the preferred size to the button's own current preferred size, so later queries
            // return this stored value rather than recomputing it.
            dtSystemBrowseSelect.setPreferredSize(new java.awt.Dimension(dtSystemBrowseSelect.getPreferredSize().width,
                    dtSystemBrowseSelect.getPreferredSize().height));
            dtSystemBrowseSelect.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Nothing to do if no tree node is selected
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode)dtSystemBrowseTree.getLastSelectedPathComponent();
                    // With no selected tree node there is nothing to add and the list stays
                    // unchanged.
                    if (null == node)
                    {
                        return;
                    }

                    Object obj = node.getUserObject();
                    DataxferHostFile hostFile = null;
                    // A file node yields a library and file entry. Library nodes and other nodes
                    // carry different user objects and produce no entry.
                    if (obj instanceof AS400FileAttributes)
                    {
                        AS400FileAttributes fileAttr = (AS400FileAttributes)obj;

                        // The SQL name is used when it is not empty, with delimiters added if
                        // DataxferUtil finds they are needed. Otherwise the system name is used.
                        // The library name is chosen the same way.
                        String fName = (!fileAttr.getSqlFileName().isEmpty()) ?
                            DataxferUtil.addDelimitersIfNameNeedsDelimiting(fileAttr.getSqlFileName()) : fileAttr.getFileName();
                        String lName = (!fileAttr.getSqlLibraryName().isEmpty()) ?
                            DataxferUtil.addDelimitersIfNameNeedsDelimiting(fileAttr.getSqlLibraryName()) : fileAttr.getLibraryName();
                        hostFile = new DataxferHostFile(m_host,
                                                   lName,
                                                   fName);

                    }
                    else if (obj instanceof AS400MemberAttributes)
                    {
                        // A member entry takes its library and file names from the parent node,
                        // which is cast to AS400FileAttributes. Member nodes are therefore
                        // expected to sit directly under file nodes.
                        AS400MemberAttributes mbrAttr = (AS400MemberAttributes)obj;

                        DefaultMutableTreeNode nodeP = (DefaultMutableTreeNode)node.getParent();
                        AS400FileAttributes fileAttr = (AS400FileAttributes)nodeP.getUserObject();
                        String fName = (!fileAttr.getSqlFileName().isEmpty()) ?
                            DataxferUtil.addDelimitersIfNameNeedsDelimiting(fileAttr.getSqlFileName()) : fileAttr.getFileName();
                        String lName = (!fileAttr.getSqlLibraryName().isEmpty()) ?
                            DataxferUtil.addDelimitersIfNameNeedsDelimiting(fileAttr.getSqlLibraryName()) : fileAttr.getLibraryName();
                        hostFile = new DataxferHostFile(m_host,
                                                   lName,
                                                   fName,
                                                   mbrAttr.getMemberName());

                    }
                    // Only file and member nodes yield an entry
                    if (null == hostFile)
                    {
                        return;
                    }
                    // An upload keeps only one entry. With entry A listed, selecting B removes A
                    // and leaves just B.
                    if (!m_isDownload) // Upload case - replaceable
                    {
                        if (1 == m_listModel.getSize())
                        {
                            m_listModel.remove(0);
                        }
                        m_listModel.addElement(hostFile);
                    }
                    else if (0 != m_listModel.getSize()) // Download case, list not empty: add only if not already listed
                    {
                        // A download compares SQL access strings. With entries A and B listed,
                        // selecting B again leaves two entries, while selecting C adds a third.
                        boolean exists = false;
                        for (int itemIndex = 0; itemIndex < m_listModel.getSize(); itemIndex++)
                        {
                            String strItem = ((DataxferHostFile)m_listModel.get(itemIndex)).toSqlAccessString();
                            String strSelectedItem = hostFile.toSqlAccessString();
                            // A listed entry counts as already present when its SQL access string
                            // equals the new entry's SQL access string.
                            if (strItem.equals(strSelectedItem))
                            {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists)
                        {
                            m_listModel.addElement(hostFile);
                        }
                    }
                    else // Download case, empty list
                    {
                        m_listModel.addElement(hostFile);
                    }

                    // Disabling Select after each pick stops the same selection from being added
                    // again. A new tree selection or regained window focus enables it again.
                    dtSystemBrowseSelect.setEnabled(false);

                }
            });
        }
        return dtSystemBrowseSelect;
    }

    private JLabel getDtSystemBrowseLabel()
    {
        if (dtSystemBrowseLabel == null)
        {
            dtSystemBrowseLabel = new JLabel();
            if (m_browseMembers)
            {
                dtSystemBrowseLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_AVAILABLE_FILES_MEMBERS));
            }
            else
            {
                dtSystemBrowseLabel.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_AVAILABLE_FILES));
            }
            dtSystemBrowseLabel.setPreferredSize(new java.awt.Dimension(0, 25));
            // Links the caption to the tree for accessibility. dtSystemBrowseTree must already
            // exist when this runs.
            dtSystemBrowseLabel.setLabelFor(dtSystemBrowseTree);
        }
        return dtSystemBrowseLabel;
    }

    private JButton getDtSystemBrowseRemoveButton()
    {
        if (dtSystemBrowseRemove == null)
        {
            dtSystemBrowseRemove = new JButton();
            dtSystemBrowseRemove.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BUTTON_REMOVE));
            if (m_browseMembers)
            {
                dtSystemBrowseRemove.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_SYSTEMFILES_AND_MEMBERS_BROWSE_REMOVE));
            }
            else
            {
                dtSystemBrowseRemove.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_SYSTEMFILES_BROWSE_REMOVE));
            }
            dtSystemBrowseRemove.setPreferredSize(new java.awt.Dimension(dtSystemBrowseRemove.getPreferredSize().width,
                    dtSystemBrowseRemove.getPreferredSize().height));
            dtSystemBrowseRemove.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // The cast assumes every list entry is a DataxferHostFile, which holds because
                    // only the Select action adds entries.
                    Object obj = dtSystemBrowseSelectList.getSelectedValue();
                    DataxferHostFile dxHostFile = (DataxferHostFile)obj;
                    m_listModel.removeElement(dxHostFile);

                    // Remove stays enabled while entries remain, so the user can keep deleting.
                    if (0 == m_listModel.getSize())
                    {
                        dtSystemBrowseRemove.setEnabled(false);
                    }
                }
            });
        }
        return dtSystemBrowseRemove;
    }

    private JButton getDtSystemBrowseOK()
    {
        if (dtSystemBrowseOK == null)
        {
            dtSystemBrowseOK = new JButton();
            dtSystemBrowseOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
            dtSystemBrowseOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
            // The height is 7 pixels above the default; Cancel uses the same value, so the two
            // buttons match.
            dtSystemBrowseOK.setPreferredSize(new java.awt.Dimension(dtSystemBrowseOK.getPreferredSize().width, dtSystemBrowseOK.getPreferredSize().height + 7));
            dtSystemBrowseOK.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Copy user selection(s) to connection attributes
                    StringBuilder sb = new StringBuilder(100);
                    // Entries are joined by their toString with ", " between them, so entries X
                    // and Y become "X, Y".
                    for (int i = 0; i < m_listModel.getSize(); ++i)
                    {
                        if (i > 0)
                        {
                            sb.append(", ");
                        }
                        String s = m_listModel.get(i).toString();
                        sb.append(s);
                    }
                    String hostFileString = sb.toString();
                    // An empty list leaves the attributes unchanged, yet OK still closes the
                    // dialog.
                    if (sb.length() > 0)
                    {
                        if (m_isDownload)
                        {
                            ((DataxferDownloadAttrs)m_attrs).setHostInfoHostFile(hostFileString);
                        }
                        else
                        { // Upload
                            // An upload opened from the host file detail dialog stores the result
                            // as the field reference file. Any other upload stores it as the host
                            // file.
                            if (m_isChildOfHostFileDetailsDialog)
                            {
                                ((DataxferUploadAttrs)m_attrs).setHostInfoFieldRefFile(hostFileString);
                            }
                            else {
                                ((DataxferUploadAttrs)m_attrs).setHostInfoHostFile(hostFileString);
                            }
                        }
                    }
                    // Close this dialog
                    dtSystemBrowseDisposeActionPerformed(e);
                }
            });
        }
        return dtSystemBrowseOK;
    }

    private JButton getDtSystemBrowseCancel()
    {
        if (dtSystemBrowseCancel == null)
        {
            dtSystemBrowseCancel = new JButton();
            dtSystemBrowseCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
            dtSystemBrowseCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
            dtSystemBrowseCancel.setPreferredSize(new java.awt.Dimension(dtSystemBrowseCancel.getPreferredSize().width, dtSystemBrowseCancel.getPreferredSize().height + 7));
            dtSystemBrowseCancel.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Cancel closes without writing anything, so the attributes keep their earlier
                    // values.
                    dtSystemBrowseDisposeActionPerformed(e);
                }
            });
        }
        return dtSystemBrowseCancel;
    }

    private JButton getDtSystemBrowseHelp()
    {
        if (dtSystemBrowseHelp == null)
        {
            if (m_browseMembers)
            {
                // The help page follows the mode, just like the captions and tooltips.
                dtSystemBrowseHelp = DataxferHelpIcon.getIcon("DataxferBrowseFilesAndMembers.html");
            }
            else
            {
                dtSystemBrowseHelp = DataxferHelpIcon.getIcon("DataxferBrowseFiles.html");
            }
            dtSystemBrowseHelp.setName("dtSystemBrowseHelp");
            dtSystemBrowseHelp.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
            // A fixed 24 by 24 size so the help icon keeps its size in the button row.
            dtSystemBrowseHelp.setPreferredSize(new java.awt.Dimension(24, 24));
        }
        return dtSystemBrowseHelp;
    }

    /**
     * Tree selection callback. Select is enabled only for file nodes and member nodes, and
     * disabled for any other node.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)dtSystemBrowseTree.getLastSelectedPathComponent();
        // When the selection is cleared, the method returns without changing the Select button, so
        // it keeps its last state.
        if (null == node)
        {
            return;
        }

        Object obj = node.getUserObject();
        if ((obj instanceof AS400FileAttributes) || (obj instanceof AS400MemberAttributes))
        {
            dtSystemBrowseSelect.setEnabled(true);
        }
        else
        {
            dtSystemBrowseSelect.setEnabled(false);
        }
    }

    /**
     * Closes the dialog and disposes of its resources.
     */
    private void dtSystemBrowseDisposeActionPerformed(ActionEvent evt)
    {
        // OK and Cancel both close the dialog here, hiding it first and then releasing its window
        // resources.
        setVisible(false);
        dispose();        
    }
}
