/*
 * Contract for items a tooltip can measure and then paint at a point.
 */
package com.ibm.iaccess.plugins.db.utils;

import java.awt.Graphics;
import java.awt.Point;

public interface DbuToolTipElement {

	int getWidth();
	int getHeight();
	void drawElement(Graphics graphics, int sExtent, Point balancePoint);
}
