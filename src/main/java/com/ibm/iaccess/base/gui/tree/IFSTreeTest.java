/*
 * Test frame that shows the remote file system reached through IFSFile as an AcsDynamicTree. main
 * prepares the test environment, gets or creates the system configuration for a host, and shows
 * the frame. The constructor opens a connection and roots the tree at "/". IFSNode adapts one
 * IFSFile to AcsDynamicNode: directories are expandable, and when asked for children they list
 * their entries as new IFSNodes.
 */
package com.ibm.iaccess.base.gui.tree;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSFile;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.awt.Component;
import java.awt.GridLayout;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.filechooser.FileSystemView;

@Copyright("Licensed Materials - Property of IBM\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class IFSTreeTest extends AcsJFrame {
	private static final long serialVersionUID = 1L;

	public static void main(String[] args) {
		// Any failure while building or showing the frame is printed and reported through a
		// message box.
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		try {
			IFSTreeTest treeFrame = 
					new IFSTreeTest(null, AcsSystemConfig.getExistingOrNew("testhost.example"));
			treeFrame.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
			AcsMsgUtil.msg(null, e);
		}
	}

	/**
	 * If connecting or building the tree fails, the error is printed and shown, and the frame
	 * stays without a tree.
	 */
	public IFSTreeTest(Component parent, AcsSystemConfig _systemConfig) {
		super(parent);

		try {
			AS400 _as400 = _systemConfig.getAS400Connection(parent);
			setLayout(new GridLayout(1,1));
			setSize(500, 500);
			add(new AcsDynamicTree<IFSNode>(
					new IFSNode(new IFSFile(_as400, "/"))));
		} catch (Exception e) {
			e.printStackTrace();
			AcsMsgUtil.msg(parent, e);
		}
	}

	@Copyright("Licensed Materials - Property of IBM\n"
			+ "5733-XJ1\n"
			+ "(C) Copyright IBM Corp. 2012, 2016.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class IFSNode implements AcsDynamicNode {
		private final String m_pathElement;
		private final IFSFile m_ifsFile;
		private final boolean m_isDirectory;
		private final Icon m_icon;

		/**
		 * The name and the directory flag are read once. An IOException from isDirectory goes up
		 * to the caller, for example out of getChildren.
		 */
		public IFSNode(IFSFile _ifsFile) throws IOException {
			m_pathElement = _ifsFile.getName();
			m_ifsFile = _ifsFile;
			m_isDirectory = _ifsFile.isDirectory();
			Icon icon = null;
			try {
				if (m_isDirectory) {
					// Every directory shares the local icon of the temp directory; files get an
					// icon chosen by their extension.
					icon = FileSystemView.getFileSystemView().getSystemIcon(
							new File(AcsFileUtils.getTempDirectoryName()));
				} else {
					icon = AcsGuiUtils.getIconForFileExtension(new AcsFile(
							m_pathElement).getFileExtension());
				}
			} catch (Exception e) {
				// Any failure while choosing the icon falls back to the logo icon, so the node
				// still renders.
				e.printStackTrace();
				AcsLogUtil.logSevere(e);
				icon = AcsJarAccessor
						.getIconFromMrmResourcesIcons("logo16x16.png");
			}
			m_icon = icon;
		}

		@Override
		public String getText() {
			// An empty name is shown as "/".
			return m_pathElement.isEmpty() ? "/" : m_pathElement;
		}

		@Override
		public Icon getClosedIcon() {
			// Null closed and open icons keep the renderer's defaults; only the leaf icon is
			// replaced.
			return null;
		}

		@Override
		public boolean getCheckBox() {
			return false;
		}

		@Override
		public boolean isExpandable() {
			return m_isDirectory;
		}

		@Override
		public List<AcsDynamicNode> getChildren(String[] _stringPath) throws IOException {
			List<AcsDynamicNode> retVal = new LinkedList<AcsDynamicNode>();
			for (IFSFile _ifsFileChild : m_ifsFile.listFiles()) {
				retVal.add(new IFSNode(_ifsFileChild));
			}
			return retVal;
		}

		@Override
		public Icon getOpenIcon() {
			return null;
		}

		@Override
		public Icon getLeafIcon() {
			return m_icon;
		}
	}
}
