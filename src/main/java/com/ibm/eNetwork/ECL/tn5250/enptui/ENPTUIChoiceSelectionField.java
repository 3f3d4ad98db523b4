package com.ibm.eNetwork.ECL.tn5250.enptui;

import com.ibm.eNetwork.ECL.tn5250.Extension5250Exception;
import com.ibm.eNetwork.ECL.tn5250.PS5250;

/**
 * Choice Selection Field Type
 */
public class ENPTUIChoiceSelectionField extends ENPTUISelectionField {
	private ENPTUIScrollBarField scrollbar = null;
	protected static final short MultiSelected = (short) '\u0061'; 
	protected static final short MultiUnselected = (short) '\u0040';
	protected static final short SingleSelected = (short) '\u0061';
	protected static final short SingleUnselected = (short) '\u004B';
	private final static short fcMultiSelected = (short) '\u1500';
	private final static short fcMultiUnselected = (short) '\u1400';
	private final static short fcSingleSelected = (short) '\u1700';
	private final static short fcSingleUnselected = (short) '\u1600';

	public ENPTUIChoiceSelectionField(int startpos, int totalsize,
			short dataStream[], int rowsrc, int colsrc, ENPTUI5250 termPanel)
			throws Extension5250Exception {
		super(startpos, totalsize, dataStream, rowsrc, colsrc, termPanel);

		if (!isValid())
			return;

		// Check GUI Device character
		byte guiDev = (byte) (guiDeviceChar & 240);
		if (guiDev == 32 || guiDev == 48 || guiDev == 64 || guiDev == 80
				|| guiDev == 96) {
			sense_code = 268763410L;
		} else {
			if (guiDev == 0)
				bIndicator = true;
			// These selection types let several choices be selected at once, which also turns
			// deselectOtherChoices into a no-op.
			if (selectionType == 18 || selectionType == 34
					|| selectionType == 50)
				bMultiChoice = true;

			type = 3;

			// Each choice takes its text, the indicator, an attribute byte and the trailing nulls.
			// For example, with tlen 5, indicator 2 and one null, fullwidth is 5 + 2 + 2 + 1 = 10.
			int len = 1;
			int currCol = startpos;
			int currRow = 1;
			int width = 0;
			int spacesBetween = 0;
			int iColWidth = 0;

			int indsize = 0;
			if (bIndicator)
				indsize = 2;

			if (choiceTextList.size() > 0) {
				for (int i = 0; i < choiceTextList.size(); i++) {
					ENPTUIChoiceText text = (ENPTUIChoiceText) choiceTextList
							.elementAt(i);
					text.setStartPosition(currCol);

					int tlen = text.getChoiceTextLength();
					if (!bOneRow)
						tlen = textSize;
					// Add 2 for the attribute byte and Nulls
					int fullwidth = tlen + indsize + 2 + numOfNulls;
					width += fullwidth;
					// After numOfCols choices the next one starts on the next screen row at the
					// column of startpos. currRow ends one past the rows used, hence currRow - 1
					// below.
					if (len == numOfCols) {
						currCol = startpos + (screenCols * currRow);
						currRow++;
						len = 1;
						// Only the first full row sets the column width. With two columns of width
						// 10 this gives 20, so width becomes 20 - 2 - 1 - 2 = 15.
						if (iColWidth == 0)
							iColWidth = width;
					} else {
						currCol += fullwidth;
						len++;
					}
				}
				if (len > 1)
					currRow++;
			}

			// Fewer choices than numOfCols: no row ever filled, so the total width is used.
			if (iColWidth == 0)
				iColWidth = width;
			spacesBetween = iColWidth;

			// Deduct the first attribute byte and # of nulls that
			// comes at the end...and the indicator length, if any
			width = spacesBetween - 2 - numOfNulls - indsize;

			// Number of rows used by the choices
			setSize(width, currRow - 1);

			// Deduct the trailing NULLs from the box size
			spacesBetween = spacesBetween - numOfNulls;

			// Account for the scollbar that is below the choices
			if (isScrollBarAttached()) {
				spacesBetween += 2;
			}

			// Now account for the indicator
			// If set, the box starts 2 positions earlier
			int xpos, ypos;
			int tmpstart = startpos;
			// The indicator's attribute and character sit two positions before the choice,
			// matching draw().
			if (bIndicator)
				tmpstart = startpos - 2;
			xpos = tmpstart % screenCols;
			ypos = tmpstart / screenCols;
			int row = (tmpstart / screenCols) + 1;
			// Clip the box if it runs past the end of the row
			if ((tmpstart + spacesBetween) > (row * screenCols)) {
				spacesBetween -= tmpstart % screenCols + (spacesBetween - screenCols);
			}

			setBounds(xpos, ypos, spacesBetween, currRow - 1);
		}

		// Both rejection paths only set sense_code; the exception is raised once at the end.
		if (!isInScreen())
			sense_code = 268763410L;
		else {
			if ((isScrollBarAttached())) {
				// The scroll bar starts one position past the choice width.
				scrollbar = new ENPTUIScrollBarField(startpos
						+ getSize().width + 1, totalRows, sliderPos, numOfRows,
						colsrc, termPanel);
			}
		}

		if (sense_code != 0)
			throw new Extension5250Exception(
					"ENPTUI ENPTUIWindow - DataStream Error", sense_code);
	}

	protected void draw(PS5250 con) {
		// Draw all the choices
		if (choiceTextList.size() > 0) {
			for (int i = 0; i < choiceTextList.size(); i++) {
				ENPTUIChoiceText text = (ENPTUIChoiceText) choiceTextList
						.elementAt(i);
				if (bIndicator) {
					if ((text.isEnabled()) && (!text.isDummyChoiceText())) {
						// Draw the indicator: a field attribute followed
						// by the indicator character
						int wrkpos = text.getStartPosition() - 2;
						// Attribute at startpos - 2, indicator character at startpos - 1.
						con.setAttributeToPlanes(choiceAttrs[6], wrkpos);

						wrkpos++;
						short field_attr[] = new short[1];
						if (bMultiChoice) {
							if (text.isSelected()) {
								// The high byte holds the field-control value and the low byte the
								// display character; the & 255 below keeps only the character.
								field_attr[0] = (short) (fcMultiSelected | MultiSelected);
							} else {
								field_attr[0] = (short) (fcMultiUnselected | MultiUnselected);
							}
						} else {
							// One choice only
							// Do an X or open box
							if (text.isSelected()) {
								field_attr[0] = (short) (fcSingleSelected | SingleSelected);
							} else {
								field_attr[0] = (short) (fcSingleUnselected | SingleUnselected);
							}
						}
						// In 5250 mode, not allow to set AttributeToPlanes
						if (type == 0)
							field_attr[0] = (short) (field_attr[0] & 255);
						con.addChar(wrkpos, field_attr, 1);
					}
				}

				text.draw(con);
				if (numOfNulls != 0) {
					if ((!isChoiceTextLastInRow(text))
							&& (!text.isDummyChoiceText())) {
						// The last row may have less choices than the others,
						// so do
						// not waste money drawing NULLs for appearance's sake.
						short nulls[] = new short[numOfNulls];
						for (int i1 = 0; i1 < (short) numOfNulls; i1++)
							nulls[i1] = 0;
						// Nulls follow the choice attribute, the text and its trailing attribute
						// byte.
						int wrkpos = text.getStartPosition()
								+ text.getChoiceTextLength();
						wrkpos += 2;
						con.addChar(wrkpos, nulls, nulls.length);
					}
				}
			}
			// Draw the horizontal scrollbar, if there is one
			if ((isScrollBarAttached()))
				scrollbar.draw(con);
		}
	}

	protected int setSelectionCursor(int key, PS5250 con) {
		int cursorPos = super.setSelectionCursor(key, con);
		// If there is Hortizontal scroll bar, re-draw with the current choice
		// selection updated
		if ((isScrollBarAttached()))
			scrollbar.draw(con);
		return cursorPos;
	}

	/**
	 * In multi-choice mode, selecting one choice leaves the others selected.
	 */
	protected void deselectOtherChoices(ENPTUIChoiceText choiceText) {
		if (bMultiChoice)
			return;
		super.deselectOtherChoices(choiceText);
	}

	/**
	 * Null unless a scroll bar is attached.
	 */
	ENPTUIScrollBarField getScrollBarField() {
		return scrollbar;
	}
}
