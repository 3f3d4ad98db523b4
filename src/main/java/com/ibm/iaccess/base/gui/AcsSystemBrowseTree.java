/*
 * Shows host objects in a single-selection Swing tree that loads each level only when it is first
 * expanded, with AcsHostQsysLibrary.QSYS_LIB as the root. Each node that may have children starts
 * with a "..." placeholder child. SystemTreeExpansionListener spots that placeholder on expansion
 * and fetches the node's children through m_as400 on a pooled daemon thread. It then hands them
 * back to the event dispatch thread, where SystemBrowseModel inserts the ones the controller
 * accepts and removes the placeholder. The m_loading set, shared between the background task and
 * the event thread, keeps a node from being fetched twice at once.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.qsys.AcsHostQsysElement;
import com.ibm.iaccess.base.qsys.AcsHostQsysFile;
import com.ibm.iaccess.base.qsys.AcsHostQsysLibrary;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.awt.Component;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSystemBrowseTree extends AcsJTree
{
	private static final long serialVersionUID = 1L;
	
	private final SystemBrowseModel m_model;
	private final AS400 m_as400;
	/**
	 * Used by the background loader's callback as the parent component for error messages.
	 */
	private final Component m_treeRef = this;
	private final AcsSystemBrowseTreeController m_controller;

	public AcsSystemBrowseTree(Component comp, AS400 as400, boolean showMembers)
	{
		// Convenience form whose controller accepts every element, so nothing is filtered out.
		this(comp, as400, showMembers, new AcsSystemBrowseTreeController()
			{
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				@Override
				public boolean shouldElementBeShownInTree(AcsHostQsysElement element)
				{
					return true;
				}});
	}
	
	public AcsSystemBrowseTree(Component comp, AS400 as400, boolean showMembers, AcsSystemBrowseTreeController controller)
	{
		super(comp);
		m_as400 = as400;
		m_controller = controller;
		
		SystemTreeExpansionListener tel;
		// The listener must be registered before the model is set and the root expanded, so the
		// root's first expansion is seen.
		addTreeWillExpandListener(tel = new SystemTreeExpansionListener(showMembers));
		collapseRow(0);
		setModel(m_model = new SystemBrowseModel(AcsHostQsysLibrary.QSYS_LIB, showMembers));
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// emulate click on root to auto-populate the expanded library list
		expandRow(0);
		// Calls the listener directly so the root's children load even if expandRow fired no
		// event; if a load has already started, m_loading.add returns false and this call does
		// nothing.
		try
		{
			TreeWillExpandListener expansionListener = tel;
			TreeExpansionEvent event = new TreeExpansionEvent(m_model.getRoot(), new TreePath(m_model.getRoot()));
			expansionListener.treeWillExpand(event);
		}
		catch (ExpandVetoException ee)
		{
			ee.printStackTrace();
			AcsLogUtil.logFine(ee);
		}
		
	}
	
	// Placeholder child shown until the real children of a node are loaded
	private static DefaultMutableTreeNode getPlaceHolder()
	{
		// Leaf node that marks a node whose children are not loaded yet; the listener recognises
		// it only by its text "...".
		return new DefaultMutableTreeNode("...", false);	
	}
		
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class SystemBrowseModel extends DefaultTreeModel
	{
		private static final long serialVersionUID = 1L;
		private final DefaultMutableTreeNode m_root;
		private boolean m_browseMembers = true;

		SystemBrowseModel(Object rootObject, boolean browseMembers)
		{
			super(new DefaultMutableTreeNode(rootObject, true));
			m_root = (DefaultMutableTreeNode) getRoot();
			m_root.insert(getPlaceHolder(), 0);
			m_browseMembers = browseMembers;
		}

		/**
		 * Inserts the accepted children under parent from index rootIndex onward. The index
		 * advances only for shown elements: with children A, B, C, rootIndex 1 and B rejected, A
		 * goes to 1 and C to 2. The listener passes 1 so the placeholder stays at 0 until it is
		 * removed.
		 */
		void insertFileChildren(MutableTreeNode parent, List<AcsHostQsysElement> children, int rootIndex)
		{
			int kk = rootIndex;

			for (AcsHostQsysElement child : children)
			{
				// A rejected element gets no node at all, so nothing beneath it can ever be
				// loaded.
				if(m_controller.shouldElementBeShownInTree(child) == false)
				{
					continue;
				}
				DefaultMutableTreeNode tn = new DefaultMutableTreeNode(child);
				tn.setAllowsChildren(true);
				insertNodeInto(tn, parent, kk++);
				// Only a node that gets a placeholder can load children later. A file gets one
				// only when members are browsed, so with showMembers false files appear as
				// childless nodes.
				boolean isFile = child.isChildrenPossible();
				if (child instanceof AcsHostQsysFile)
				{
					isFile = isFile && m_browseMembers;
				}
				if (isFile)
				{
					insertNodeInto(getPlaceHolder(), tn, 0);
				}
				else
				{
					System.out.println("no placeholder for " + tn);
				}
				collapsePath(new TreePath(new Object[] { tn }));
			}
		}
	}

	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class SystemTreeExpansionListener implements TreeWillExpandListener
	{
		private boolean m_browseMembers = true;

		/**
		 * Nodes with a fetch in progress. Entries are added on expansion and removed on the event
		 * dispatch thread once the results are applied.
		 */
		private final Set<DefaultMutableTreeNode> m_loading = new HashSet<DefaultMutableTreeNode>();

		SystemTreeExpansionListener(boolean browseMembers)
		{
			m_browseMembers = browseMembers;
		}

		@Override
		public void treeWillCollapse(TreeExpansionEvent e) throws ExpandVetoException
		{
			// do nothing when contracting
		}

		@Override
		public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException
		{
			TreePath tp = e.getPath();
			final DefaultMutableTreeNode node = (DefaultMutableTreeNode) 
			tp.getLastPathComponent();

			// A node counts as unloaded only when its single child is the placeholder. Once the
			// placeholder has been removed, later expansions skip the fetch, even when the fetch
			// failed or returned nothing.
			if (node.getChildCount() == 1)
			{
                final DefaultMutableTreeNode firstObj = 
				(DefaultMutableTreeNode) getModel().getChild(node, 0);
                Object object = firstObj.getUserObject();
                if (object.toString().equals("...") && m_loading.add(node))
                {
    				// Runs the host call off the event dispatch thread so the GUI stays responsive
    				// while children are fetched.
    				AcsThreadPool.runInGlobalDaemonPool(new Runnable()
    				{
    					public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

    					@Override
    					public void run()
    					{
                            // replace the placeholder with the true members
                            Object userObject = node.getUserObject();
                            
                            if (userObject instanceof AcsHostQsysElement)
                            {
                                AcsHostQsysElement acsObject = (AcsHostQsysElement) userObject;
                                List<AcsHostQsysElement> children = null;
                                // The failure is recorded so it can be reported to the user on the
                                // event dispatch thread rather than on this worker thread.
                                IOException failure = null;
                                try
                                {
                                    children = acsObject.getChildren(m_as400);
								}
								catch (IOException e1)
								{
									e1.printStackTrace();
									AcsLogUtil.logFine(e1);
									failure = e1;
								}
								finally
								{
									// Final copies are needed so the anonymous Runnable can
									// capture them. The finally block also runs on an unchecked
									// exception, and then both are null, so only the placeholder
									// is removed and no message is shown.
									final List<AcsHostQsysElement> loaded = children;
									final IOException error = failure;
									// The tree is updated on the event dispatch thread.
									SwingUtilities.invokeLater(new Runnable()
									{
										@Override
										public void run()
										{
											try
											{
												// Children go in at index 1, behind the placeholder,
												// which is removed afterwards so the node never
												// briefly has no children.
												if (loaded != null)
												{
													m_model.insertFileChildren(node, loaded, 1);
												}
												if (error != null)
												{
													AcsMsgUtil.msg(m_treeRef, error);
												}
											}
											finally
											{
												// Both steps run even if inserting or messaging
												// throws, so the node always leaves the loading set
												// and loses its placeholder.
												m_loading.remove(node);
									// remove the placeholder node in the GUI
									m_model.removeNodeFromParent(firstObj);									
											}
										}
									});
								}
                            }
    					}
    				});

                }
			}
		}
	}

	/**
	 * @param args test environment arguments
	 */
	public static void main(String[] args)
	{
		// Manual test harness that opens a dialog for a fixed test system. Its controller shows
		// only libraries and files, and since showMembers is false, files cannot be expanded.
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		JDialog d = new AcsJDialog();
		String systemName = "testsys.example";
		try
		{
			AcsSystemConfig sys = AcsSystemConfig.getExistingOrNew(systemName);
			sys.setPersistent(true);
			sys.setPromptMode(AcsSystemConfig.PromptMode.SESSION_DURATION);
			sys.setDefaultCAUser("testuser");
			d.add(new JScrollPane(new AcsSystemBrowseTree(null,  sys.getAS400Connection(null), false, new AcsSystemBrowseTreeController()
			{
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				@Override
				public boolean shouldElementBeShownInTree(AcsHostQsysElement element)
				{
					if(element instanceof AcsHostQsysLibrary)
					{
						return true;
					}
					if(element instanceof AcsHostQsysFile)
					{
						return true;
					}
					return false;
				}})));
			d.setSize(600, 600);
			d.setVisible(true);
		}
		catch (AcsSystemConfig.EmptySystemNameException ese)
		{
			ese.printStackTrace();
			AcsLogUtil.logFine(ese);
		}
		catch (AcsException ae)
		{
			ae.printStackTrace();
			AcsLogUtil.logFine(ae);
		}
	}
	
	/**
	 * 
	 * @return returns the currently selected items.  If nothing is selected, empty array returned.
	 */
	public AcsHostQsysElement [] getSelectedItems()
	{
		// Builds the list from the selection paths, keeping only nodes whose user object is a host
		// element, so a selected placeholder adds nothing. With single selection the result has at
		// most one entry.
		List<AcsHostQsysElement> selectedItemList = new LinkedList<AcsHostQsysElement>();
		TreePath [] pathList = getSelectionPaths();
		if(pathList == null)
		{
			// nothing currently selected
			return new AcsHostQsysElement[0];
		}
		for(TreePath path : pathList)
		{
			Object comp = path.getLastPathComponent();
			if(comp instanceof DefaultMutableTreeNode)
			{
				Object obj = ((DefaultMutableTreeNode)comp).getUserObject();
				if(obj instanceof AcsHostQsysElement)
				{
					selectedItemList.add((AcsHostQsysElement)obj);
				}
			}
		}
		return selectedItemList.toArray(new AcsHostQsysElement[0]);
	}
	
	/**
	 * 
	 * @return returns the FIRST selected item or null if nothing is selected
	 */
	public AcsHostQsysElement getSelectedItem()
	{
		// Delegates to getSelectedItems, so the same filtering applies and a selected placeholder
		// yields null.
		AcsHostQsysElement [] objectList = getSelectedItems();
		if(0 == objectList.length)
		{
			// nothing currently selected
			return null;
		}
		else
		{
			return objectList[0];
		}
	}
	
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static interface AcsSystemBrowseTreeController
	{
		/**
		 * Called once for each child before its node is created. Returning false omits the element
		 * and everything under it. It is invoked on the event dispatch thread.
		 */
		boolean shouldElementBeShownInTree(AcsHostQsysElement element);
	}
}
