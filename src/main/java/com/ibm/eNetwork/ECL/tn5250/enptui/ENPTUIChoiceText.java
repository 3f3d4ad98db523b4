package com.ibm.eNetwork.ECL.tn5250.enptui;

import com.ibm.eNetwork.ECL.tn5250.Extension5250Exception;
import com.ibm.eNetwork.ECL.tn5250.PS5250;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Support for Choice Text within a Selection Field Choice Field
 */
public class ENPTUIChoiceText implements Serializable {

	private byte flag1 = 0;
	private byte flag2 = 0;
	private byte flag3 = 0;
	private byte mnemonicOffset = -1;
	private byte aidCode = 0;
	private short[] choiceText = null;
	private byte choiceState = 0;
	private short dspattr = 0x20;
	private int startpos = 0;
	private int originalSize = 0;
	private ENPTUISelectionField parentSelectionField;
	private boolean dummy = false;
	private boolean enabled = false;
	private boolean selected = false;
	/**
	 * Mask for the top two bits of flag byte 1. A state of 0xC0 matches none of the three states,
	 * so enabled and selected stay false.
	 */
	public static final byte ChoiceState = (byte) 0xc0;
	public static final byte Available = (byte) 0x0;
	public static final byte Default = (byte) 0x40;
	public static final byte Unavailable = (byte) '\u0080';
	private static final byte NewRow = (byte) ' ';
	private static final byte MnemonicInc = (byte) '\b';
	private static final byte AIDInc = (byte) '\004';
	private static final byte NumericSel = (byte) '\003';
	private static final byte NumericNone = 0;
	private static final byte NumericSingle = (byte) '\001';
	private static final byte NumericDouble = (byte) '\002';
	/**
	 * These flags are tested against different flag bytes, so equal values, such as RightChoice
	 * and MnemonicInc, do not collide.
	 */
	private static final byte NonCursorable = (byte) '\u0080';
	private static final byte TopChoice = (byte) '\u0040';
	private static final byte BottomChoice = (byte) ' ';
	private static final byte LeftChoice = (byte) '\u0010';
	private static final byte RightChoice = (byte) '\b';
	private static final byte NoPushBox = (byte) '\004';
	private static final byte Right2Left = (byte) '\004';
	private static final byte ForGUIDevice = (byte) '\u0080';

	/**
	 * Constructor
	 */
	public ENPTUIChoiceText(int pos, short[] dataStream, int length,
			int size_orig, boolean verbatim_text,
			ENPTUISelectionField parent5250Field) throws Extension5250Exception {

		parentSelectionField = parent5250Field;
		int oldPos = pos;
		int len = length;

		// Flag bytes sit at pos + 1 to pos + 3, so at least 4 entries are needed. Comparing
		// against dataStream.length - length keeps pos + length from overflowing.
		if (pos < 0 || length < 4 || size_orig < 0
				|| pos > dataStream.length - length) {
			throw (new Extension5250Exception(
					"ENPTUI ENPTUIChoiceText - DataStream Error", 268763410L));
		}

		// Assume length is good
		pos = pos + 1;
		len = len - 1; // Flag byte 1
		flag1 = (byte) dataStream[pos];
		choiceState = (byte) (flag1 & ChoiceState);
		if (choiceState == Default) {
			enabled = true;
			selected = true;
		} else if (choiceState == Available) {
			enabled = true;
			selected = false;
		} else if (choiceState == Unavailable) {
			enabled = false;
			selected = false;
		}
		pos = pos + 1;
		len = len - 1; // Flag byte 2
		flag2 = (byte) dataStream[pos];
		pos = pos + 1;
		len = len - 1; // Flag byte 3
		flag3 = (byte) dataStream[pos];
		byte ForGUI = (byte) (flag3 & ForGUIDevice);
		// Sense code 0 sets this case apart from malformed data.
		if (ForGUI != ForGUIDevice) {
			throw (new Extension5250Exception(
					"ENPTUI ENPTUIChoiceText - not for GUI device", 0L));
		}

		// Optional bytes follow the three flag bytes. For example, mnemonic, AID and double
		// numeric give 4 + 1 + 1 + 2 = 8. If both numeric bits are set, it counts as single.
		int headerLength = 4;
		if ((flag1 & MnemonicInc) == MnemonicInc)
			headerLength++;
		if ((flag1 & AIDInc) == AIDInc)
			headerLength++;
		if ((flag1 & NumericSingle) == NumericSingle)
			headerLength++;
		else if ((flag1 & NumericDouble) == NumericDouble)
			headerLength += 2;
		if (length < headerLength) {
			throw (new Extension5250Exception(
					"ENPTUI ENPTUIChoiceText - DataStream Error", 268763410L));
		}

		if ((flag1 & MnemonicInc) == MnemonicInc) {
			pos = pos + 1;
			len = len - 1; // Get the Mnemonic Offset
			mnemonicOffset = (byte) dataStream[pos];
		}
		if ((flag1 & AIDInc) == AIDInc) {
			pos = pos + 1;
			len = len - 1; // Get the AID
			aidCode = (byte) dataStream[pos];
		}
		// Numeric selection bytes are skipped and not stored.
		if ((flag1 & NumericSingle) == NumericSingle) {
			// TODO Need to implement
			pos = pos + 1;
			len = len - 1;
		} else if ((flag1 & NumericDouble) == NumericDouble) {
			// TODO Need to implement
			pos = pos + 2;
			len = len - 2;
		}
		// pos now points at the first text entry, and len is the number of text entries left.
		pos = pos + 1;
		len = len - 1; // Set the current position

		// A choice with no text cannot take the cursor.
		if (len == 0) {
			flag2 |= NonCursorable;
		}

		originalSize = size_orig;

		// Get the choice
		int copyLength = len;
		if (size_orig < len)
			copyLength = size_orig;

		int allocLength = size_orig;

		if (verbatim_text)
			allocLength = (size_orig > len) ? len : size_orig;

		// Block Copy the choice text characters
		choiceText = new short[allocLength];
		for (int i = 0; i < copyLength; i++)
			choiceText[i] = dataStream[pos + i];

		// If the verbatim field is > than copy length
		// or if its less, fill in with spaces
		for (int j = copyLength; j < allocLength; j++)
			choiceText[j] = (short) 0x40;

		// Reads raw bytes from oldPos, so these offsets must match the header layout above.
		if (DebugFlag.DEBUG) {
			this.out(".....Flag byte 1  = "
					+ Integer.toHexString((int) dataStream[oldPos + 1]));
			this.out(".....Flag byte 2  = "
					+ Integer.toHexString((int) dataStream[oldPos + 2]));
			this.out(".....Flag byte 3 = "
					+ Integer.toHexString((int) dataStream[oldPos + 3]));
			if ((flag1 & MnemonicInc) == MnemonicInc)
				this.out(".....Mnemonic Offset = "
						+ Integer.toHexString((int) dataStream[oldPos + 4]));
			if ((flag1 & AIDInc) == AIDInc)
				this.out(".....AID code = "
						+ Integer.toHexString((int) dataStream[oldPos + 4
								+ (((flag1 & MnemonicInc) == MnemonicInc) ? 1 : 0)]));
			this.out(".......Choice Text");
			this.out2("......>");
			for (int i5 = 0; i5 < choiceText.length; i5++)
				this.out2(Integer.toHexString((int) choiceText[i5]) + ",");
			this.out(" ");
		}
	}

	/**
	 * This is a filler for the preceeding Choice Text, and is used so that the
	 * returned index still resembles the same number of choices there
	 * originally were
	 */
	public ENPTUIChoiceText(int fillSize) throws Extension5250Exception {
		// A filler keeps choice indexes aligned. It is never drawn and never takes the cursor.
		flag2 |= NonCursorable;
		choiceText = new short[fillSize];
		for (int i = fillSize, len = fillSize; i < len; i++)
			choiceText[i] = (short) 0x40;
		dummy = true;
	}

	int getChoiceTextLength() {
		return choiceText.length;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Highlighted indexes come first: 1/4 selected, 0/3 enabled, 2/5 otherwise. Push buttons never
	 * use the selected pair.
	 */
	public int getAttrIndex(boolean highlighted) {
		if (selected && !isParentPushButton()) {
			return highlighted ? 1 : 4;
		} else if (enabled) {
			return highlighted ? 0 : 3;
		} else {
			return highlighted ? 2 : 5;
		}
	}

	public boolean isParentPushButton() {
		return (parentSelectionField instanceof ENPTUIPushButtons);
	}

	/**
	 * Attribute of the Field
	 */
	void setAttribute(short attr) {
		dspattr = attr;
	}

	/**
	 * Set the position in the PS
	 */
	void setStartPosition(int stpos) {
		startpos = stpos;
	}

	/**
	 * Get the position in the PS
	 */
	int getStartPosition() {
		return startpos;
	}

	boolean isNewRow() {
		boolean newrow = false;
		if ((flag1 & NewRow) == NewRow) {
			newrow = true;
		}
		return newrow;
	}

	/**
	 * When using Push buttons, pad the begin nad end of the choice with a
	 * space.
	 */
	void padBlanksForPushButtons() {

		// Without room in originalSize the length stays the same, so the two blanks take the place
		// of the last text character.
		int newlen = choiceText.length;
		// If the original field size does not have the exact blanks loaded
		// try to enlarge the box size by 2 spaces, so to put the spaces
		// at the begin and end of the button text
		// TODO: Find out if in spec says have to have the right
		// spot fit exactly within the field
		if (originalSize > newlen) {
			newlen += 2;
		}

		if (newlen == 0)
			return;

		short temChoiceText[] = new short[newlen];

		// Pad start and end of label with spaces
		temChoiceText[0] = (short) 0x40;
		temChoiceText[newlen - 1] = (short) 0x40;
		for (int i = 0; i < (newlen - 2); i++) {
			temChoiceText[i + 1] = choiceText[i];
		}

		choiceText = temChoiceText;
		// Change the MNEMONIC offset position by 1 to account for the added
		// space at the begin of the text.
		if (mnemonicOffset != -1)
			mnemonicOffset = (byte) (mnemonicOffset + 1);
	}

	/**
	 * Draw the choice
	 */
	protected void draw(PS5250 con) {
		if (dummy)
			return;

		int pos = this.startpos;
		con.setAttributeToPlanes(dspattr, pos);

		// Draw choice
		pos = pos + 1;
		// Attribute at startpos, text from startpos + 1, and the trailing byte at startpos + 1 +
		// length.
		con.addChar(pos, Arrays.copyOf(choiceText, choiceText.length), choiceText.length, false);
		pos += choiceText.length;

		if (!con.isPositionAtBorderAttributes(pos)) {
			// IF THERE IS NOT TRAILING ATTRIBUTE BYTE, SEND A FIELD ATTRIBUTE
			// So that the foreground and underline auto color still works
			con.setAttributeToPlanes((short) 32, pos);
		}

		// An offset of -1, or one past the text, means no mnemonic underline.
		if (mnemonicOffset >= 0 && mnemonicOffset < choiceText.length)
			con.setUnderline(this.startpos + 1 + mnemonicOffset);
	}

	boolean isCursorable() {
		boolean curs = true;
		if ((flag2 & NonCursorable) == NonCursorable)
			curs = false;
		return curs;
	}

	short getAIDCode() {
		return (short) aidCode;
	}

	/**
	 * Returns -1 when there is no usable mnemonic.
	 */
	byte getMnemonicChar() {
		byte mchar = -1;
		if (mnemonicOffset >= 0 && mnemonicOffset < choiceText.length)
			mchar = (byte) choiceText[mnemonicOffset];
		return mchar;
	}

	boolean isNoPushButtonBox() {
		boolean noBox = false;
		if (((byte) (flag2 & NoPushBox)) == NoPushBox) {
			noBox = true;
		}
		return noBox;
	}

	boolean isLeftChoiceScroll() {
		boolean lefts = false;
		if (((byte) (flag2 & LeftChoice)) == LeftChoice)
			lefts = true;
		return lefts;
	}

	boolean isRightChoiceScroll() {
		boolean rights = false;
		if (((byte) (flag2 & RightChoice)) == RightChoice)
			rights = true;
		return rights;
	}

	boolean isTopChoiceScroll() {
		boolean tops = false;
		if (((byte) (flag2 & TopChoice)) == TopChoice)
			tops = true;
		return tops;
	}

	boolean isBottomChoiceScroll() {
		boolean bots = false;
		if (((byte) (flag2 & BottomChoice)) == BottomChoice)
			bots = true;
		return bots;
	}

	boolean isDummyChoiceText() {
		return dummy;
	}

	private void out(String msg) {
		parentSelectionField.out(msg);
	}

	private void out2(String msg) {
		parentSelectionField.out2(msg);
	}

	public byte getChoiceState() {
		return choiceState;
	}

	/** Sets the state (Default, Available or Unavailable) and with it whether the choice is enabled and selected. */
	public void setChoiceState(byte state) {
		choiceState = state;
		enabled = state == Default || state == Available;
		selected = state == Default;
	}
}
