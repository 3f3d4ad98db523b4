/*
 * Lays out tooltip elements as a grid whose cells fill rows left to right, numColumns per row, in
 * the order added. Each addCell or setNumberColumns reruns computeWidthHeight, which refreshes the
 * row heights, column widths and total size. drawElement then paints each cell bottom-aligned in
 * its row and moves the caller's point below the table, and adjustWidth can widen the columns
 * afterwards.
 */
package com.ibm.iaccess.plugins.db.utils;

import java.awt.Graphics;
import java.awt.Point;
import java.util.Arrays;
import java.util.Vector;

public class DbuTableFormat implements DbuToolTipElement {

	private int width = 0;
	private int height = 0;
	private int[] columnWidth;
	private Vector<Integer>rowHeights;
	private int padding = 5;
	private int numColumns = 0;

	private Vector<DbuLine> allCells;
	private final int DEFAULTNUMCOLUMNS = 2;

	public DbuTableFormat(int balanceNumColumns) {
		super();
		// Fewer than two columns is raised to two, so 0 or 1 both give 2.
		numColumns = (balanceNumColumns < DEFAULTNUMCOLUMNS) ? DEFAULTNUMCOLUMNS : balanceNumColumns;
		allCells = new Vector<DbuLine>();
		columnWidth = new int[numColumns];
		rowHeights = new Vector<Integer>();
	}

	/**
	 * A row's height is its tallest cell, and column widths are only ever raised, never reset, so
	 * they keep earlier maxima and any widening from adjustWidth; the total width adds padding on
	 * both sides of each column, so two columns of 40 and 60 with padding 5 give 120.
	 */
	private void computeWidthHeight() {
		rowHeights.clear();
		int tableWidth = 0;
		int rowWidth = 0;
		int tableHeight = 0;
		int rowHeight = 0;
		int currentColumnWidth = 0;
		height = tableHeight;
		int row = 0;
		int column = 0;
		for (int i = 0; i < allCells.size();) {
			rowWidth = 0;
			rowHeight = 0;
			// The loop also stops at the last cell, so a short final row still gets its height
			// recorded.
			for (column = 0; column < numColumns && i < allCells.size(); column++, i++) {
				currentColumnWidth = allCells.get(i).getWidth();
				rowWidth += currentColumnWidth;
				columnWidth[column] = (columnWidth[column] < currentColumnWidth) ? currentColumnWidth : columnWidth[column];
				currentColumnWidth = allCells.get(i).getHeight();
				rowHeight = (rowHeight < currentColumnWidth) ? currentColumnWidth : rowHeight;
			}
			rowHeights.add(new Integer(rowHeight));
			height = height + rowHeight;
		}

		width = 0;
		for (column = 0; column < numColumns; column++) {
			width += (padding * 2) + columnWidth[column];
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * The widths array grows but never shrinks; entries past the new count stay but are left out
	 * of the width sum.
	 */
	public void setNumberColumns(int balanceNumberColumns) {
		numColumns = balanceNumberColumns;
		// grow the column widths so every column has an entry
		if (columnWidth.length < numColumns) {
			columnWidth = Arrays.copyOf(columnWidth, numColumns);
		}
		computeWidthHeight();
	}
	public int getNumberColumns() {
		return numColumns;
	}
	public int getNumberCells() {
		return allCells.size();
	}
	public void addCell(DbuLine balanceDbuLine) {
		allCells.add(balanceDbuLine);
		computeWidthHeight();
	}
	/**
	 * Only widening is applied; going from 100 to 113 with three columns adds 4 to each and the
	 * leftover 1 to the first.
	 */
	public void adjustWidth(int balanceNewWidth) {
		if (balanceNewWidth > width) {
			// spread the extra width evenly, then hand out the remainder one pixel per column
			int extraWidth = (balanceNewWidth - width) / numColumns;
			int remWidth = balanceNewWidth - width - (extraWidth * numColumns);
			for (int c = 0; c < numColumns; c++) {
				columnWidth[c] += extraWidth;
				if (remWidth > 0) {
					columnWidth[c]++;
					remWidth--;
				}
			}
			width = balanceNewWidth;
		}
	}
	/**
	 * Reads the row heights from the last layout, and writes the bottom of the table back into the
	 * given point so the caller can place the next element below it.
	 */
	public void drawElement(Graphics graphics, int balanceMaxRowWidth, Point balancePoint) {

		int baseY = balancePoint.y;
		int cellY = 0;
		int drawX = balancePoint.x;
		int drawY = balancePoint.y;
		int currentRow = 0;
		int column = 0;
		for (int i = 0; i < allCells.size();) {
			drawX = balancePoint.x + padding;
			for (column = 0; column < numColumns && i < allCells.size(); column++, i++) {
				cellY = allCells.get(i).getHeight();
				// align the cell with the bottom of its row
				cellY = drawY + rowHeights.get(currentRow).intValue() - cellY;
				allCells.get(i).drawElement(graphics, columnWidth[column], new Point(drawX, cellY));
				drawX = drawX + columnWidth[column] + (padding * 2);
			}
			drawY = drawY + rowHeights.get(currentRow).intValue();
			currentRow++;

		}
		balancePoint.y = drawY;
	}
}
