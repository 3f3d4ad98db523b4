package com.ibm.iaccess.base.gui.tree;

import com.ibm.iaccess.Copyright;

import java.io.IOException;
import java.util.List;

import javax.swing.Icon;

@Copyright("Licensed Materials - Property of IBM\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsDynamicNode {

	/**
	 * Returns the text, not HTML, to be displayed for this node.
	 */
	public String getText();

	/**
	 * Returns the children of this node.
	 * 
	 * @param stringPath
	 *            All path elements from the root down to and including this
	 *            node.
	 * @throws IOException
	 *             Any kind of IOException can be thrown.
	 */
	public List<AcsDynamicNode> getChildren(String[] stringPath)
			throws IOException;

	/**
	 * When true, the node gets an expand handle and a loading placeholder child, and its children
	 * are fetched when it is expanded.
	 */
	public boolean isExpandable();

	/**
	 * A null icon here, or from the open and leaf getters, keeps the tree's default icon.
	 */
	public Icon getClosedIcon();

	public Icon getOpenIcon();

	public Icon getLeafIcon();

	public boolean getCheckBox();

}
