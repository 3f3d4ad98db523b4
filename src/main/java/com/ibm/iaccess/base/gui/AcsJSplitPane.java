package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.Component;

import javax.swing.JSplitPane;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class AcsJSplitPane extends JSplitPane
{
	private static final long serialVersionUID = 1L;
	
	private boolean isLTR() { return AcsGuiUtils.isLeftToRight(); }

	//===========================================================================


	//
	//	The default APIs assume LTR ordering.
	//	In RTL mode, the ordering must be reversed.
	//
	public void add(Component comp, Object constraints)
	{
		// In a right-to-left horizontal split, LEFT and RIGHT are swapped so they name the leading and trailing
		// sides. Other constraints pass through unchanged.
		if (LEFT.equals(constraints) && !isLTR() && getOrientation() == HORIZONTAL_SPLIT)
			super.add(comp, RIGHT);
		else if (RIGHT.equals(constraints) && !isLTR() && getOrientation() == HORIZONTAL_SPLIT)
			super.add(comp, LEFT);
		else
			super.add(comp, constraints);
	}

	//===========================================================================

	public void add(Component comp, Object constraints, int index)
	{
		// The index is ignored so every add passes through the side swap.
		add(comp, constraints);
	}

	//===========================================================================

	//
	//	The default APIs assume LTR orientation
	//	In RTL mode, we need to specify the location from the right.
	//
	public void setDividerLocation(double proportionalLocation)
	{
		// The proportion is mirrored: 0.3 becomes 0.7 in right-to-left, so the leading pane still
		// gets 30%.
		super.setDividerLocation(isLTR() ? proportionalLocation : (1.0 - proportionalLocation));
	}

	//===========================================================================

	public AcsJSplitPane(int orientation)
	{
		super(orientation);
		// Extra space goes to the right pane in left-to-right and to the left pane in
		// right-to-left, the trailing side either way.
		setResizeWeight(isLTR() ? 0.0 : 1.0);
		applyComponentOrientation(AcsGuiUtils.getComponentOrientation());
	}
}
