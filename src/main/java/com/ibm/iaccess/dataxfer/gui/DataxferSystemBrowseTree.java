package com.ibm.iaccess.dataxfer.gui;

import com.ibm.as400.access.AS400DatabaseException;
import com.ibm.as400.access.AS400FileAttributes;
import com.ibm.as400.access.AS400LibraryAttributes;
import com.ibm.as400.access.AS400MemberAttributes;
import com.ibm.as400.access.AS400MemberList;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJTree;
import com.ibm.iaccess.dataxfer.DataxferConnectionAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferConnection;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferHostFile;

import java.util.Iterator;
import java.util.List;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

@Copyright ("Licensed Materials - Property of Example Vendor\n" +
            "5733-XJ1\n" +
            "(C) Copyright Example Vendor 2012, 2014." +
            "\nAll Rights Reserved." +
            "\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")


public class DataxferSystemBrowseTree extends AcsJTree {
    private static final long serialVersionUID = 1L;

    // DataxferSystemBrowseTree uses gui model
    @Copyright ("Licensed Materials - Property of Example Vendor\n" +
                "5733-XJ1\n" +
                "(C) Copyright Example Vendor 2012, 2014." +
                "\nAll Rights Reserved." +
                "\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class DataxferSystemBrowseModel extends DefaultTreeModel {
        private static final long serialVersionUID = 1L;

        private boolean m_browseMembers = true;
        
        DataxferSystemBrowseModel(String rootName, boolean browseMembers) {
            super(new DefaultMutableTreeNode(rootName, true));
            m_browseMembers = browseMembers;
        }

        void setLibraryListCategoryNodes(List<AS400LibraryAttributes> libList) {
            for (int ndx = 0; ndx < libList.size(); ndx++) {
                AS400LibraryAttributes libAttr = libList.get(ndx);
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(libAttr, true);
                // Each node is inserted at its list index, so the tree keeps the order of the
                // list.
                insertNodeInto(node, (MutableTreeNode) getRoot(), ndx);
                // The placeholder text must stay "..." to match the check in treeWillExpand. It is
                // created as a leaf so it cannot expand itself.
                DefaultMutableTreeNode dummyChild = new DefaultMutableTreeNode("...", false);
                insertNodeInto(dummyChild, node, 0);
                // collapsePath is a method of the enclosing tree, not of the model.
                collapsePath(new TreePath(new Object[] {getRoot(), node}));
                reload();
            }
        }

        void setFileListCategoryNodes(List<AS400FileAttributes> fileList) {
            for (int ndx = 0; ndx < fileList.size(); ndx++) {
                AS400FileAttributes fileAttrs = fileList.get(ndx);
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(fileAttrs, true);
                insertNodeInto(node, (MutableTreeNode) getRoot(), ndx);
                // only insert a dummy child if we're going to be able to expand the node
                if (m_browseMembers) {                    
                    DefaultMutableTreeNode dummyChild = new DefaultMutableTreeNode("...", false);
                    insertNodeInto(dummyChild, node, 0);
                }
                collapsePath(new TreePath(new Object[] {getRoot(), node}));
                reload();
            }
        }

        void insertFileChildren(MutableTreeNode node, List<AS400FileAttributes> fileList) {
            for (int ndx = 0; ndx < fileList.size(); ndx++) {
                AS400FileAttributes fileAttrs = fileList.get(ndx);
                DefaultMutableTreeNode fileNode = new DefaultMutableTreeNode(fileAttrs);
                fileNode.setAllowsChildren(true);
                insertNodeInto(fileNode, node, ndx);
                DefaultMutableTreeNode dummyChild = new DefaultMutableTreeNode("...", false);
                insertNodeInto(dummyChild, fileNode, 0);
                collapsePath(new TreePath(new Object[] {fileNode}));
            }
        }

        // Members are the deepest level, so they get no placeholder.
        void insertMemberChildren(MutableTreeNode node, AS400MemberList memberList) {
            @SuppressWarnings("unchecked")
            Iterator<AS400MemberAttributes> it = memberList.iterator();
            int ndx = 0;
            AS400MemberAttributes attrs;
            while (it.hasNext()) {
                attrs = it.next();
                DefaultMutableTreeNode memNode = new DefaultMutableTreeNode(attrs);
                insertNodeInto(memNode, node, ndx++);
            }
        }
    }
    
    private final String m_host;
    private final String m_hostFileStr;
    private final DataxferHostFile m_hostFile;
    
    private final DataxferConnection m_dxConn;
    private final DataxferSystemBrowseTree m_thisTreeRef = this;
    private List<AS400LibraryAttributes> m_userLibList = null; // may remain null if we don't need the user library list
    private List<AS400FileAttributes> m_fileList = null;       // may remain null is we don't need the file list of DB objects of a user Library
    private DataxferSystemBrowseModel m_model = null;
    private DataxferSystemBrowseDialog m_dialog = null;
    private DataxferConnectionAttrs m_attrs = null; 

    
    /**
     * Construct a Host Browse Tree.
     *
     * @param aDialog  The dialog that will be containing the JTree.
     * 
     * @throws DataxferException if the host could not be queried.
     */
    
    public DataxferSystemBrowseTree (DataxferSystemBrowseDialog aDialog, DataxferConnection conn, DataxferConnectionAttrs attrs,
                                     String host, String hostFileStr, boolean browseMembers)
        throws DataxferException {
        super(aDialog);
        m_host = host ;
        m_dialog = aDialog;
        m_attrs = attrs; 
        // A null file string is treated as "", which leads to the library list view.
        m_hostFileStr = null == hostFileStr ? "" : hostFileStr;
        m_hostFile = DataxferUtil.parseServerFileNameAllowingEmptyElements(m_host, m_hostFileStr);
        m_dxConn = conn;
        
        // With no library given, the root is named after the host and its children are the user's
        // libraries. Otherwise the root is the library and its children are that library's files.
        if (m_hostFile.getLibraryName().isEmpty()) {
            m_userLibList = m_dxConn.retrieveUserLibraryList(); 
            m_model = new DataxferSystemBrowseModel(m_host, browseMembers);
            m_model.setLibraryListCategoryNodes(m_userLibList);
        }
        else {
            m_dxConn.validateLibraryExists(m_hostFile);
            m_fileList = m_dxConn.retrieveFileList(m_hostFile, m_attrs);
            String libraryName = "";
            if (!m_fileList.isEmpty()) {
                // Name the root node after the library as the system reports it.
                libraryName = m_attrs.getPropertiesDisplayLongSchemaNames() ? m_fileList.get(0).getSqlLibraryName().trim() :   
                    m_fileList.get(0).getLibraryName().trim() ;
                m_model = new DataxferSystemBrowseModel(libraryName, browseMembers);
            }
            else {
                // The supplied library contains no db objects of the kind we are waiting for, so there's
                // no way to know what the canonical name for the library is. We fall back to using the
                // name the user supplied. 
                m_model = new DataxferSystemBrowseModel(m_hostFile.getLibraryName().trim(), browseMembers);
            }
            m_model.setFileListCategoryNodes(m_fileList);
        }
        
        // One object handles both events. treeWillExpand fills the children before the node opens,
        // and treeExpanded then moves the selection.
        DataxferTreeExpansionListener expansionListener = new DataxferTreeExpansionListener(browseMembers);
        addTreeWillExpandListener(expansionListener);
        addTreeExpansionListener(expansionListener);
        setModel(m_model);
        // Only one node can be selected at a time.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    }
    
    
    // Class that backs up the tree. For perspective, consider that when user expands a library node, we have to
    // connect to the host and retrieve the file list of a given library and insert the file names
    // as a child of the library. Similarly, when a file node is expanded, we need to retrieve its
    // member list, so we insert that as a child of the file node. 
    //
    // For intelligent presentation of the tree hierarchy, we let nodes that are actually containers of other
    // nodes display a dummy child node, which is nothing but a tree node with the toString() value '...' 
    // (three dots). This way, we give the user a hint that there is more to this node hierarchy-wise to be seen
    // when expanding as opposed to those tree nodes that really have no children. 
    //
    // On treeWillExpand the dummy child is replaced by the real child nodes. Once a node has been expanded,
    // its first child gets selected, or the node itself if it has no children.
    
    
    @SuppressWarnings ("unused") // TreeWillCollapse is not used but needs to be implemented
    @Copyright ("Licensed Materials - Property of Example Vendor\n" +
                "5733-XJ1\n" +
                "(C) Copyright Example Vendor 2012, 2014." +
                "\nAll Rights Reserved." +
                "\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class DataxferTreeExpansionListener implements TreeWillExpandListener, TreeExpansionListener {

        private boolean m_browseMembers = true;
        private boolean m_isMyselfChangingSelectionPath = false;   // treeExpanded has to check if
                                                                   // expansion alteration was of myself or someone else

        DataxferTreeExpansionListener(boolean browseMembers) {
            m_browseMembers = browseMembers;
        }

        public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
        }

        public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
            TreePath path = event.getPath();
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) path.getLastPathComponent();
            // A node is filled only while its sole child is the "..." placeholder. Once the
            // placeholder is removed, later expansions fail this check, so children are fetched
            // from the host at most once per node.
            if (selectedNode.getChildCount() == 1
                    && ((DefaultMutableTreeNode) getModel().getChild(selectedNode, 0)).getUserObject().toString().equals("...")) {
                // The placeholder is removed from the node directly rather than through the model;
                // the reload() after the insert is what makes the tree show the change.
                selectedNode.remove( 0); // remove the ... 
                Object obj = selectedNode.getUserObject();
                if (obj instanceof AS400LibraryAttributes) {
                    AS400LibraryAttributes libraryAttributes = (AS400LibraryAttributes) obj;
                    try {
                        // An empty file name asks for every file in the library.
                        List<AS400FileAttributes> fileList = m_dxConn.retrieveFileList(new DataxferHostFile(m_host, libraryAttributes.getLibraryName(), ""),
                                m_attrs);
                        m_model.insertFileChildren(selectedNode, fileList);
                        // keep the current selection across the reload
                        TreePath path2 = m_thisTreeRef.getSelectionPath();
                        m_model.reload();
                        if (null != path2) {
                           m_thisTreeRef.setSelectionPath(path2);
                        }
                    } catch (DataxferException ex) {
                        handleDbException(ex);
                    }
                } else if (obj instanceof AS400FileAttributes && m_browseMembers) {
                    try {
                        AS400FileAttributes fileAttributes = (AS400FileAttributes) obj;
                        AS400MemberList memberList = m_dxConn.retrieveMemberList(new DataxferHostFile(m_host, fileAttributes.getLibraryName(), fileAttributes
                            .getFileName()));
                        m_model.insertMemberChildren(selectedNode, memberList);

                        // keep the current selection across the reload
                        TreePath path2 = m_thisTreeRef.getSelectionPath();
                        m_model.reload();
                        if (null != path2) {
                           m_thisTreeRef.setSelectionPath(path2);
                        }
                        
                    } catch (DataxferException ex) {
                        handleDbException(ex);
                    }
                }

            }
        }

        private void handleDbException(DataxferException ex) {
            // The cause is read as an AS400DatabaseException. SQL state HY001 with error code 1
            // returns silently, with no log and no dialog; every other failure is logged and then
            // shown over m_dialog.
            AS400DatabaseException a4dbex = (AS400DatabaseException) ex.getCause(); 
            if (a4dbex.getSQLState().equals("HY001") && a4dbex.getErrorCode() == 1) {
                return; // ignore SQL state HY001 with error code 1
            }
            DataxferClientEnv.logSevere(ex);
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_dialog, ex);
        }

        public void treeCollapsed(TreeExpansionEvent event) {
        }

        public void treeExpanded(TreeExpansionEvent event) {
            if (m_isMyselfChangingSelectionPath) return;
            
            TreePath path = event.getPath();
            DefaultMutableTreeNode expandedNode = (DefaultMutableTreeNode) path.getLastPathComponent();
            // After an expansion the first child is selected, or the expanded node itself if it
            // has no children.
            TreeNode child = expandedNode.getChildCount() == 0 ? null : expandedNode.getFirstChild();
            if (null == child)
                m_thisTreeRef.setSelectionPath(path);
            else {
                // Selecting the child can raise another expansion event, which would run this
                // method again. The flag makes that nested call return at once.
                m_isMyselfChangingSelectionPath = true; // just in case the eventListener comes calling upon me while doing
                                                        // this instruction, I will not go to the endless loop. 
                TreePath childPath = path.pathByAddingChild(child);
               m_thisTreeRef.setSelectionPath(childPath);
               m_isMyselfChangingSelectionPath = false;
            }
        }
    }
}
