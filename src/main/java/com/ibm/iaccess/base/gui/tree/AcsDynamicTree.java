/*
 * Shows a Swing tree whose children are fetched on demand from AcsDynamicNode objects. Each
 * AcsDynamicNode is wrapped in an inner Node, which is what the DefaultTreeModel sees. Expandable
 * Nodes start with a "Loading..." placeholder so that the expand handle appears. Expanding a row
 * starts a daemon thread that calls refreshChildren, which asks the wrapped node for its children
 * and passes each new list to setChildren; setChildren swaps the list on the event thread and
 * notifies the model. Mouse movement records the hovered row in m_mouseOverRow, which the renderer
 * reads to show a refresh button on that row.
 */
package com.ibm.iaccess.base.gui.tree;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsMouseAdapter;
import com.ibm.iaccess.base.gui.AcsNoToStringIcon;
import com.ibm.iaccess.baselite.AcsDaemonThread;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

@Copyright("Licensed Materials - Property of IBM\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsDynamicTree<T extends AcsDynamicNode> extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Main tree UI component.
	 */
	private final JTree m_tree;

	/**
	 * Node to be treated as "root" in the tree.
	 */
	private final AcsDynamicNode m_root;

	/**
	 * Actual structure for the tree.
	 */
	private final DefaultTreeModel m_model;

	/**
	 * Row currently under the mouse.
	 */
	public volatile int m_mouseOverRow = -1;

	/**
	 * Loaded once per tree and shared by every rendered row; rows not under the mouse get a blank
	 * icon instead.
	 */
	private final Icon m_refreshIcon;

	/**
	 * Constructs a non-editable tree with the given node as its root; the
	 * root starts collapsed.
	 */
	public AcsDynamicTree(AcsDynamicNode _root) {
		m_refreshIcon = AcsJarAccessor
				.getIconFromMrmResourcesIcons("refresh_16px.gif");
		setLayout(new GridLayout(1, 1));
		// The model's root is a Node with no parent; its constructor already adds the loading
		// placeholder when _root is expandable.
		m_tree = new JTree(m_model = new DefaultTreeModel(new Node(null,
				_root)));

		Renderer renderer = new Renderer();
		m_tree.setCellRenderer(renderer);
		m_tree.addTreeExpansionListener(new ExpansionHandler());
		add(new JScrollPane(m_tree));
		m_root = _root;
		m_tree.setEditable(false);
		// With row 0 collapsed, no children are fetched until the user expands the root, which
		// fires ExpansionHandler.
		m_tree.collapseRow(0);

		// The same Mouser tracks hovering directly and receives clicks through AcsMouseAdapter.
		Mouser mouser = new Mouser();
		m_tree.addMouseMotionListener(mouser);
		m_tree.addMouseListener(new AcsMouseAdapter(mouser));
	}

	@Copyright("Licensed Materials - Property of IBM\n"
			+ "5733-XJ1\n"
			+ "(C) Copyright IBM Corp. 2012, 2016.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class Mouser implements MouseMotionListener, AcsMouseAdapter.AcsMouseListener {

		@Override
		public void mouseDragged(MouseEvent e) {
		}

		@Override
		public void mouseMoved(MouseEvent e) {
			int x = e.getX();
			int y = e.getY();
			// getRowForLocation gives -1 off any row, the same as the initial value, so moving
			// through empty space away from rows causes no repaint.
			int newRow = m_tree.getRowForLocation(x, y);
			// The tree repaints only when the hovered row changes; the whole tree is repainted
			// because both the old and the new row must swap their refresh icons.
			if (newRow != m_mouseOverRow) {
				m_mouseOverRow = newRow;
				m_tree.repaint();
			}
		}

		@Override
		public void acsMouseClicked(MouseEvent e) {
			int x = e.getX();
			int y = e.getY();
			Component component = m_tree.findComponentAt(x, y);
			System.out.println("Clicked on " + component.getClass().getSimpleName());
			TreePath path = m_tree.getPathForLocation(x, y);
			if (null == path) {
				// Clicked outside of any row.
				return;
			}
			Object last = path.getLastPathComponent();
			System.out.println("lastPathComp on " + last.getClass().getSimpleName());
			// Only expanded rows reload, and the reload runs on the thread that delivers the mouse
			// event, so getChildren is called there rather than on a fetcher thread.
			if (last instanceof AcsDynamicTree.Node && m_tree.isExpanded(path)) {
				Node node = (Node) last;
				// Clicked on an expanded node. Reload its children.
				System.out.println("refreshing children");
				node.refreshChildren();
				// Marks the click as handled for the listeners that follow.
				e.consume();
			}
		}

		@Override
		public void acsMousePressed(MouseEvent e) {
		}

		@Override
		public void acsMouseReleased(MouseEvent e) {
		}

		@Override
		public void acsMouseEntered(MouseEvent e) {
		}

		@Override
		public void acsMouseExited(MouseEvent e) {
		}

		@Override
		public void acsPreMouseClicked(MouseEvent e) {
		}

		@Override
		public void acsPreMousePressed(MouseEvent e) {
		}

		@Override
		public void acsPreMouseReleased(MouseEvent e) {
		}

		@Override
		public void acsPreMouseEntered(MouseEvent e) {
		}

		@Override
		public void acsPreMouseExited(MouseEvent e) {
		}
	}

	/**
	 * Renderer for the component. Expanded rows get a refresh button on the
	 * right, which is shown and enabled while the mouse is over the row.
	 * 
	 */
	@Copyright("Licensed Materials - Property of IBM\n"
			+ "5733-XJ1\n"
			+ "(C) Copyright IBM Corp. 2012, 2016.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class Renderer implements TreeCellRenderer {

		/**
		 * One panel is reused for every cell because a renderer only stamps its component, so
		 * removeAll below clears the previous row's contents before each use.
		 */
		private final JPanel m_panel;

		public Renderer() {
			m_panel = new JPanel(new BorderLayout());
		}

		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean selected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			Node node = (Node) value;
			// A fresh DefaultTreeCellRenderer on each call keeps icons set for one node from
			// carrying over to the next.
			DefaultTreeCellRenderer selfRen = new DefaultTreeCellRenderer();
			Icon closedIcon = node.m_node.getClosedIcon();
			Icon openIcon = node.m_node.getOpenIcon();
			Icon leafIcon = node.m_node.getLeafIcon();

			/*
			 * Layout of the cell: a JPanel with BorderLayout holding the
			 * DefaultTreeCellRenderer component in the center and, for
			 * expanded rows, the refresh button in the east.
			 */
			if (null != closedIcon) {
				// A null icon from the node leaves the default renderer's icon in place.
				selfRen.setClosedIcon(new AcsNoToStringIcon(closedIcon));
			}
			if (null != openIcon) {
				selfRen.setOpenIcon(new AcsNoToStringIcon(openIcon));
			}
			if (null != leafIcon) {
				selfRen.setLeafIcon(new AcsNoToStringIcon(leafIcon));
			}
			Component visualElement = selfRen.getTreeCellRendererComponent(
					tree, value, selected, expanded, leaf, row, hasFocus);
			m_panel.removeAll();
			// Leaves the panel's own background unpainted so the tree shows through around the
			// cell.
			m_panel.setOpaque(false);
			m_panel.add(visualElement, BorderLayout.CENTER);
			// Paints nothing but takes up 16 by 16 pixels, so rows that are not hovered reserve
			// the same button space.
			final Icon blankIcon = new Icon() {

				public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
						+ "5733-XJ1\n"
						+ "(C) Copyright IBM Corp. 2012, 2016.\n"
						+ "All Rights Reserved.\n"
						+ "US Government Users Restricted Rights - Use, "
						+ "duplication or disclosure restricted by GSA ADP "
						+ "Schedule Contract with IBM Corp.\n";

				public void paintIcon(Component c, Graphics g, int x, int y) {
				}

				public int getIconWidth() {
					return 16;
				};

				public int getIconHeight() {
					return 16;
				}
			};

			// For example, with the mouse over row 3, row 3 gets m_refreshIcon and an enabled
			// button, and every other row gets blankIcon and a disabled one.
			JButton refresh = new JButton(
					(row == m_mouseOverRow) ? m_refreshIcon : blankIcon);
			refresh.setEnabled(row == m_mouseOverRow);
			refresh.setOpaque(false);
			refresh.setBorder(null);
			refresh.addActionListener(new AcsActionAdapter(
					new AcsActionAdapter.AcsActionListener() {

						public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
								+ "5733-XJ1\n"
								+ "(C) Copyright IBM Corp. 2012, 2016.\n"
								+ "All Rights Reserved.\n"
								+ "US Government Users Restricted Rights - "
								+ "Use, duplication or disclosure restricted "
								+ "by GSA ADP Schedule Contract with IBM Corp.\n";

						public void acsPreActionPerformed(ActionEvent e) {
						}

						public void acsActionPerformed(ActionEvent e) {
							// Clicked on refresh. Get children.
							System.out.println("refreshing children");
							node.refreshChildren();
						}
					}, true));
			// The button is attached only to expanded rows; collapsed and leaf rows show just the
			// icon and text.
			if (tree.isExpanded(tree.getPathForRow(row))) {
				m_panel.add(refresh, BorderLayout.EAST);
			}
			return m_panel;
		}
	};

	/**
	 * Repaints a node's row whenever its animated icon updates.
	 */
	@Copyright("Licensed Materials - Property of IBM\n"
			+ "5733-XJ1\n"
			+ "(C) Copyright IBM Corp. 2012, 2016.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	class NodeAnimator implements ImageObserver {
		private final Node m_node;
		private final TreePath m_treePath;

		/**
		 * The path is computed once, here, by following the node's parent links up to the root.
		 */
		NodeAnimator(Node _node) {
			m_node = _node;
			m_treePath = new TreePath(
					((DefaultTreeModel) m_tree.getModel()).getPathToRoot(m_node));
		}

		@Override
		public boolean imageUpdate(Image img, int infoflags, int x, int y,
				int width, int height) {
			// getPathBounds returns null when the row is not visible, for example under a
			// collapsed ancestor; nothing is repainted then.
			final Rectangle _toRepaint = m_tree.getPathBounds(m_treePath);
			if (null != _toRepaint) {
				// Image observers can be called from image-loading threads, so the repaint is
				// posted to the event thread.
				SwingUtilities.invokeLater(new Runnable() {

					public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
							+ "5733-XJ1\n"
							+ "(C) Copyright IBM Corp. 2012, 2016.\n"
							+ "All Rights Reserved.\n"
							+ "US Government Users Restricted Rights - Use, "
							+ "duplication or disclosure restricted by GSA "
							+ "ADP Schedule Contract with IBM Corp.\n";

					@Override
					public void run() {
						m_tree.repaint(_toRepaint);
					}
				});
			}
			// Returning true asks for more updates. For example, a FRAMEBITS update gives
			// (FRAMEBITS & (ALLBITS | ABORT)) == 0, so the result is true, while ALLBITS or ABORT
			// ends the updates.
			return (0 == (infoflags & (ALLBITS | ABORT)));
		}
	}

	/**
	 * Allows expansion of the node on-demand.
	 */
	@Copyright("Licensed Materials - Property of IBM\n"
			+ "5733-XJ1\n"
			+ "(C) Copyright IBM Corp. 2012, 2016.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class Node implements TreeNode {
		/**
		 * Supplies this node's text, icons, expandability and children.
		 */
		private final AcsDynamicNode m_node;
		/**
		 * Guarded by its own monitor. The event thread writes it, and Swing reads it through the
		 * TreeNode methods.
		 */
		private final List<Node> m_children = new ArrayList<Node>();
		/**
		 * Null only for the root node.
		 */
		private final Node m_parent;
		/**
		 * True while refreshChildren runs on this node.
		 */
		volatile boolean m_isRefreshing = false;
		/**
		 * Set only on placeholder nodes built by getDummyNode.
		 */
		volatile boolean m_isDummy = false;

		public Node(Node _parent, final AcsDynamicNode _node) {
			m_node = _node;
			m_parent = _parent;
			if (getAllowsChildren()) {
				// Expandable nodes start with a placeholder child so that
				// the expand handle appears.
				m_children.add(getDummyNode(this, "Loading...", true));
			}
		}

		/**
		 * The placeholder wraps an anonymous AcsDynamicNode that is never expandable, so it
		 * renders as a leaf with a busy icon; _animate decides whether that icon animates.
		 */
		private Node getDummyNode(Node _parent, final String _text,
				final boolean _animate) {
			Node dummy = new Node(_parent, new AcsDynamicNode() {

				public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
						+ "5733-XJ1\n"
						+ "(C) Copyright IBM Corp. 2012, 2016.\n"
						+ "All Rights Reserved.\n"
						+ "US Government Users Restricted Rights - Use, "
						+ "duplication or disclosure restricted by GSA ADP "
						+ "Schedule Contract with IBM Corp.\n";

				@Override
				public boolean isExpandable() {
					// Dummy pseudo-nodes never allow expansion.
					return false;
				}

				@Override
				public Icon getOpenIcon() {
					return getLeafIcon();
				}

				@Override
				public Icon getLeafIcon() {
					// A new busy icon is built on every call. Each animated one gets a
					// NodeAnimator for Node.this, the node that created the placeholder, so its
					// frames repaint that node's row.
					AcsBusyIcon busyIcon = new AcsBusyIcon(_animate);
					if (_animate) {
						busyIcon.setImageObserver(new NodeAnimator(Node.this));
					}
					return busyIcon;
				}

				@Override
				public String getText() {
					return _text;
				}

				@Override
				public Icon getClosedIcon() {
					return getLeafIcon();
				}

				@Override
				public List<AcsDynamicNode> getChildren(String[] _stringPath)
						throws IOException {
					return null;
				}

				@Override
				public boolean getCheckBox() {
					return false;
				}
			});
			dummy.m_isDummy = true;
			return dummy;
		}

		/**
		 * Reloads the children of this node. A loading placeholder is shown
		 * meanwhile, and a placeholder with the error message if loading
		 * fails.
		 */
		public void refreshChildren() {
			try {
				m_isRefreshing = true;
				// The busy placeholder goes up first and replaces whatever children were there,
				// including an earlier error placeholder.
				setChildren(Collections.singletonList(getDummyNode(this, "Loading...", true)));
				final List<AcsDynamicNode> children;
				try {
					children = m_node.getChildren(getStringPath());
				} catch (Exception e) {
					// On failure the only child becomes a non-animated placeholder whose text is
					// the exception's localized message.
					setChildren(Collections.singletonList(getDummyNode(this,
							e.getLocalizedMessage(), false)));
					e.printStackTrace();
					return;
				}
				List<Node> converted = new ArrayList<Node>();
				// A null list from getChildren throws here, leaving the loading placeholder in
				// place.
				for (AcsDynamicNode child : children) {
					Node convertedChild = new Node(this, child);
					converted.add(convertedChild);
				}
				// setChildren posts to the event queue in call order, so this list arrives after
				// the loading placeholder and replaces it.
				setChildren(converted);
			} finally {
				// The flag is cleared on every exit, including the error return. Each setChildren
				// above posts its own structure event.
				m_isRefreshing = false;
			}
		}

		/**
		 * All changes to the child list happen on the event thread: the list is swapped under its
		 * lock, and nodeStructureChanged then makes the tree reread this node's children.
		 */
		private void setChildren(final List<Node> _children) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					synchronized (m_children) {
						m_children.clear();
						m_children.addAll(_children);
					}
					m_model.nodeStructureChanged(Node.this);
				}
			});
		}

		/**
		 * Get all ancestor nodes on this guy's path, including self, as strings,
		 * starting at the root. This is useful for such things as file paths.
		 */
		private String[] getStringPath() {
			// Walks up the parent links and puts each text in front, so the root's text comes
			// first. For example, node "user" under "home" under root "/" gives ["/", "home",
			// "user"].
			LinkedList<String> path = new LinkedList<String>();
			path.add(m_node.getText());
			Node parent = getParent();
			while (null != parent) {
				path.addFirst(parent.m_node.getText());
				parent = parent.getParent();
			}
			return path.toArray(new String[0]);
		}

		@Override
		public Enumeration children() {
			synchronized (m_children) {
				return Collections.enumeration(m_children);
			}
		}

		/**
		 * Returns a copy of the current children as a new list.
		 */
		public List<Node> childList() {
			return new LinkedList<Node>(m_children);
		}

		@Override
		public boolean getAllowsChildren() {
			return m_node.isExpandable();
		}

		@Override
		public TreeNode getChildAt(int _childIndex) {
			synchronized (m_children) {
				return m_children.get(_childIndex);
			}
		}

		@Override
		public int getChildCount() {
			synchronized (m_children) {
				return m_children.size();
			}
		}

		@Override
		public int getIndex(TreeNode _node) {
			synchronized (m_children) {
				return m_children.indexOf(_node);
			}
		}

		@Override
		public Node getParent() {
			return m_parent;
		}

		@Override
		public boolean isLeaf() {
			// Leaf status depends only on expandability, so an expandable node with no children
			// still shows an expand handle.
			return !getAllowsChildren();
		}

		@Override
		public String toString() {
			// The tree converts cell values to text with toString, so the displayed label is the
			// wrapped node's text.
			return m_node.getText();
		}
	}

	@Copyright("Licensed Materials - Property of IBM\n"
			+ "5733-XJ1\n"
			+ "(C) Copyright IBM Corp. 2012, 2016.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class ExpansionHandler implements TreeExpansionListener {

		@Override
		public void treeCollapsed(TreeExpansionEvent _event) {
		}

		@Override
		public void treeExpanded(TreeExpansionEvent _event) {
			TreePath _path = _event.getPath();
			System.out.println("Tree expanded at " + _path);
			final Node toExpand = (Node) _path.getLastPathComponent();
			// Fetching runs on a daemon thread so that a slow getChildren does not block the event
			// thread. The placeholder stays visible until the update posted by setChildren
			// arrives.
			AcsDaemonThread treeFetcher = new AcsDaemonThread("TreeFetcher-") {
				public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
						+ "5733-XJ1\n"
						+ "(C) Copyright IBM Corp. 2012, 2016.\n"
						+ "All Rights Reserved.\n"
						+ "US Government Users Restricted Rights - Use, "
						+ "duplication or disclosure restricted by GSA ADP "
						+ "Schedule Contract with IBM Corp.\n";

				@Override
				public void run() {
					// Replaces the busy placeholder with the loaded children.
					toExpand.refreshChildren();
					m_tree.repaint();
				}
			};
			treeFetcher.start();
		}
	}

	/**
	 * Posts nodeStructureChanged for _node to the event thread, so it can be called from any
	 * thread.
	 */
	public void nodeChildrenChanged(final Node _node) {
		SwingUtilities.invokeLater(new Runnable() {

			public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n"
					+ "5733-XJ1\n"
					+ "(C) Copyright IBM Corp. 2012, 2016.\n"
					+ "All Rights Reserved.\n"
					+ "US Government Users Restricted Rights - Use, "
					+ "duplication or disclosure restricted by GSA ADP "
					+ "Schedule Contract with IBM Corp.\n";

			@Override
			public void run() {
				m_model.nodeStructureChanged(_node);
			}
		});
	}

	/**
	 * Maps each selected path to the AcsDynamicNode wrapped by its last Node, in selection order.
	 * The cast to T is unchecked.
	 */
	@SuppressWarnings("unchecked")
	public List<T> getSelectedNodes() {

		TreePath[] selectionPaths = m_tree.getSelectionPaths();
		if (null == selectionPaths) {
			// Nothing is selected.
			return new ArrayList<T>();
		}
		List<T> retVal = new ArrayList<T>(selectionPaths.length);
		for (TreePath path : selectionPaths) {
			Object lastPathComponent = path.getLastPathComponent();
			if (lastPathComponent instanceof AcsDynamicTree.Node) {
				Node node2 = (Node) lastPathComponent;
				retVal.add((T) node2.m_node);
			}
		}
		return retVal;
	}

	/**
	 * Exposes the inner JTree, for example for adding listeners or changing selection settings.
	 */
	public JTree getJTree() {
		return m_tree;
	}
}
