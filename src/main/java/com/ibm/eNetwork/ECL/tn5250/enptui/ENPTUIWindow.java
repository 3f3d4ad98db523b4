/*
 * Builds an on-screen window from a 5250 enhanced-UI WINDOW structure and draws it into the
 * presentation space. A factory picks the code-page-specific class by reflection. The constructor
 * reads the header and minor structures (border presentation, title/footer) into fields, and sets
 * the writeable range top..last. draw() later uses those fields to write the attribute columns,
 * the border characters and the title/footer text. The cursor helpers use top and last to keep the
 * cursor inside the window.
 */
package com.ibm.eNetwork.ECL.tn5250.enptui;

import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.tn5250.Extension5250Exception;
import com.ibm.eNetwork.ECL.tn5250.PS5250;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * holds the data necessary to process an enptui WINDOW construct. This class
 * will decompose the datastream and update its sizes and attributes so that
 * the screen can be handled/managed correctly.
 */
public class ENPTUIWindow extends ENPTUIConstruct {
    private byte flag1 = 0;
	/**
	 * Border values indexed by the iBorderAttr..iBorderAttr2 constants: left attribute, four
	 * corners, top/left/right/bottom edge characters, right attribute. Edge and corner defaults
	 * carry a font code in the high byte.
	 */
	protected short[] borders = new short[10];
	protected int textAlign = Centered;
	protected int textAlign2 = Centered;
	private short titleAttribute = 0;
	private short[] title = null;
	private int titleposition = 0;
	private String titlestring;
	private int titlesize;
	private short footerAttribute = 0;
	private short[] footer = null;
	private int footerposition = 0;
	private String footerstring;
	private int footersize;
	private int pos = 0;
	private short fontcodes[] = new short[10];
	/**
	 * top and last are the first and last writeable positions, set in the constructor one row and
	 * three columns inside the window's bounds.
	 */
	private int top = 0; // displayPosition of top
	private int last = 0; // displayPosition last
	/**
	 * One field attribute per row of the window's rightmost column, captured before drawing so the
	 * right attribute column can be put back.
	 */
	private short[] orgAttrs = null;

	private static final byte RstCursor = (byte) 0x80;
	private static final byte MenuPullDown = (byte) 0x40;
	private static final int BorderPresent = 0x01;
	private static final int TitleFooter = 0x10;

	private static final byte UseBorder = (byte) 0x80;
	private static final short BorderAttr = 58;
	private static final short TopleftChar = 75;
	private static final short TopChar = 75;
	private static final short ToprightChar = 75;
	private static final short LeftChar = 122;
	private static final short RightChar = 122;
	private static final short BotleftChar = 122;
	private static final short BotChar = 75;
	private static final short BotrightChar = 122;
	private static final short BorderAttr2 = 32;

	// Font codes combined with the default border characters
	private static final short FontCodeMask = -256;
	/**
	 * Indexes into borders; BorderPresent data is copied in this order, starting at index 0.
	 */
	protected static final int iBorderAttr = 0;
	private static final int iTopleftChar = 1;
	private static final int iTopChar = 2;
	private static final int iToprightChar = 3;
	private static final int iLeftChar = 4;
	private static final int iRightChar = 5;
	private static final int iBotleftChar = 6;
	private static final int iBotChar = 7;
	private static final int iBotrightChar = 8;
	private static final int iBorderAttr2 = 9;
	private static final short fcTopleftChar = 0x0C00;
	private static final short fcTopChar = 0x1300;
	private static final short fcToprightChar = 0x0B00;
	private static final short fcLeftChar = 0x1200;
	private static final short fcRightChar = 0x1000;
	private static final short fcBotleftChar = 0x0A00;
	private static final short fcBotChar = 0x1100;
	private static final short fcBotrightChar = 0x0D00;
	// font codes of the top corners of a menu pull-down
	private static final short fcTopleftChar2 = 0x0800;
	private static final short fcToprightChar2 = 0x0700;

	/**
	 * Same values as the right (0x40) and left (0x80) flag bits read in processTitleFooter.
	 */
	protected static final int Centered = 0;
	protected static final int Rightadj = 64;
	protected static final int Leftadj = 128;

	private boolean DBCSsession = false;

	/**
	 * Loads the Thai, Hindi or base class by name and calls its six-argument constructor. An
	 * Extension5250Exception thrown by that constructor is unwrapped and rethrown. Any other
	 * failure is printed and null is returned, so callers must check for null.
	 */
	public static ENPTUIWindow createInstance(int sba, int current,
			short buffer[], int len, int size, ENPTUI5250 enpbase,
			CodePage codepage) throws Extension5250Exception {
		StringBuffer className = new StringBuffer(
				"com.ibm.eNetwork.ECL.tn5250.enptui.");
		Class[] types = { int.class, int.class, buffer.getClass(), int.class,
				int.class, ENPTUI5250.class };
		Object[] parms = { new Integer(sba), new Integer(current), buffer,
				new Integer(len), new Integer(size), enpbase };
		ENPTUIWindow subclass = null;
		if (codepage.IsTHAIsession())
			className.append("thai.ENPTUIWindowTHAI");
		else if (codepage.isHindisession())
			className.append("hindi.ENPTUIWindowHindi");
		else
			className.append("ENPTUIWindow");
		try {
			Class classObject = Class.forName(className.toString());
			Constructor constructor = classObject.getConstructor(types);
			subclass = (ENPTUIWindow) constructor.newInstance(parms);
		} catch (InvocationTargetException e) {
			if (e.getTargetException() instanceof Extension5250Exception)
				throw (Extension5250Exception) e.getTargetException();
			else
				e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return subclass;
	}

	public ENPTUIWindow(int sba, int current, short buffer[], int len, int size,
			ENPTUI5250 enpbase) throws Extension5250Exception {
		super(sba, current, buffer, len, size, enpbase);

		// Default corners and edges OR the display character with a font code in the high byte.
		// setCorner and the other writers use a nonzero high byte to detect this default.
		borders[iBorderAttr] = BorderAttr;
		borders[iBorderAttr2] = BorderAttr2;
		borders[iTopleftChar] = (short)(TopleftChar | fcTopleftChar);
		borders[iTopChar] = (short)(TopChar | fcTopChar);
		borders[iToprightChar] = (short)(ToprightChar | fcToprightChar);
		borders[iLeftChar] = (short)(LeftChar | fcLeftChar);
		borders[iRightChar] = (short)(RightChar | fcRightChar);
		borders[iBotleftChar] = (short)(BotleftChar | fcBotleftChar);
		borders[iBotChar] = (short)(BotChar | fcBotChar);
		borders[iBotrightChar] = (short)(BotrightChar | fcBotrightChar);
		int start = current;
		pos = sba;
		// current points at the byte before flag byte 1. The header is flag 1, flag 2, reserved,
		// depth, width, so depth sits four bytes on and width five.
		if (checkMajorLength(len)) {
			type = 1;
			current++;
			len--;

			flag1 = (byte) buffer[current];

			current = current + 3;
			len = len - 3;
			int hi = buffer[current++];
			len--;
			int wi = buffer[current];
			// The box adds one row above and below and three columns on each side. Example: depth
			// 5, width 20 at sba 161 on an 80-column screen gives x=1, y=2 and bounds 26 wide by 7
			// high.
			setSize(wi, hi);
			hi = hi + 2; // add box for top/bottom border
			wi = wi + 6; // add space for borders and
			// spaces on the left/right sides
			int x = sba % screenCols; // calculate box position
			int y = sba / screenCols;
			setBounds(x, y, wi, hi);
			top = getTopPosition(); // determine upperleft position of
			// window
			last = getLastPosition(); // determine where last position
			// ie bottom right is
			top = top + screenCols + 3; // adjust to first writeable
			// position
			last = last - screenCols - 3; // adjust to last writeable
			// position
			if (DebugFlag.DEBUG) {
				start++;
				out("...Flag byte 1  = " + Integer.toHexString(buffer[start]));
				start++;
				out("...Flag byte 2  = " + Integer.toHexString(buffer[start]));
				start++;
				out("...Reserved     = " + Integer.toHexString(buffer[start]));
				start++;
				out("...Window Depth = " + Integer.toHexString(buffer[start]));
				start++;
				out("...Window Width = " + Integer.toHexString(buffer[start]));
			}
			if (!isInScreen()) // does the window fit on the screen
				sense_code = 0x10050112L;
			else {
				current++;
				len--;
				// Each minor structure starts with a length byte that counts itself, so current
				// moves minorLen bytes per structure in total. The bounds check stops a length of
				// zero or one running past the buffer.
				while ((len > 0) && (sense_code == 0)) {
					if (current >= buffer.length) {
						sense_code = 0x10050113L;
						break;
					}
					if (DebugFlag.DEBUG) {
						out(".....Minor Length = "
								+ Integer.toHexString(buffer[current]));
					}
					int minorLen = buffer[current++];
					len--;
					if ((minorLen < 1)
							|| (current + Math.max(minorLen - 1, 1) > buffer.length)) {
						sense_code = 0x10050113L;
						break;
					}

					switch (buffer[current]) {
					case BorderPresent:
						// A border structure carries 4 to 13 bytes. At the maximum it supplies
						// nine values, which fit indexes 0..8 of borders.
						if ((minorLen < 4) || (minorLen > 13))
							sense_code = 0x10050113L;
						else
							processBorderPresentation(current, buffer,
									minorLen - 1);
						current = current + minorLen - 1;
						len = len - minorLen;
						break;

					case TitleFooter:
						// Type, flags, reserved, attribute and one more byte come before the text.
						// A length of at least 7 leaves room for one text character.
						if (minorLen > 6)
							processTitleFooter(current, buffer,
									minorLen - 1);
						else
							sense_code = 0x10050113L;
						current = current + minorLen - 1;
						len = len - minorLen;
						break;

					// Unknown minor types are skipped over without setting a sense code.
					default: // skip past minor construct
						current = current + minorLen - 1;
						len = len - minorLen;
						continue;
					}
				}
			}
		} else
			sense_code = 0x10050113L;

		// Any sense code set while parsing, including a window that does not fit the screen, is
		// reported as one exception carrying that code.
		if (sense_code != 0)
			throw new Extension5250Exception(
					"ENPTUI ENPTUIWindow - DataStream Error", sense_code);
	}

	/**
	 * len counts from the type byte. When the use-border flag is set, the flags byte and the byte
	 * after it are skipped. The remaining minorLen-4 values overwrite borders from index 0. A zero
	 * keeps the default, and a nonzero value replaces it, including its font code byte.
	 */
	private void processBorderPresentation(int current, short buffer[], int len) {
		int start = current;
		current++;
		len--;
		byte flags = (byte) buffer[current];
		if ((flags & UseBorder) == UseBorder) {
			current++;
			len--;
			current++;
			len--;
			for (int i = 0; i < len; i++)
				if(buffer[current + i] != 0)
					borders[i] = buffer[current + i];
		}
		if (DebugFlag.DEBUG) {
			out(".....Minor Type : Border Presentation  = "
					+ Integer.toHexString(buffer[start]));
			start++;
			out(".......Flags = " + Integer.toHexString(buffer[start]));
			if ((flags & UseBorder) == UseBorder) {
				for (int i = 0; i < borders.length; i++)
					out2(Integer.toHexString(borders[i]) + ",");
				out(" ");
			}
		}
	}

	private void processTitleFooter(int current, short buffer[], int len) {
		boolean bTitle = true;
		int start = current;
		current++;
		len--;
		int tempalign = Centered;
		// Right wins over left if both bits are set; with neither bit the text is centered. Bit
		// 0x20 selects the footer rather than the title.
		if ((buffer[current] & 0x40) == 64)
			tempalign = Rightadj;
		else
			if ((buffer[current] & 0x80) == 128)
				tempalign = Leftadj;
		if ((buffer[current] & 0x20) == 32)
			bTitle = false;
		if (bTitle)
			textAlign = tempalign;
		else
			textAlign2 = tempalign;
		current++;
		len--;

		current++;
		len--; // move to the text attribute

		if (bTitle)
			titleAttribute = buffer[current];
		else
			footerAttribute = buffer[current];

		current++;
		len--;
		current++;
		len--; // the text characters start here

		// The text is everything after the five header bytes. Example: a minor length of 10 gives
		// 10-1-5 = 4 characters.
		short[] text = new short[len];
		for (int i = 0; i < len; i++)
			text[i] = buffer[current + i];
		if (bTitle)
			title = text;
		else
			footer = text;

		if (DebugFlag.DEBUG) {
			out(".....Minor Type : Window Title/Footer  = "
					+ Integer.toHexString(buffer[start]));
			start++;
			out(".......Flags = " + Integer.toHexString(buffer[start]));
			start = start + 2;
			out(".......Text Attribute = "
					+ Integer.toHexString(buffer[start]));
			out(".......Title/Text Characters");
			out2("......>");
			for (int j = 0; j < text.length; j++)
				out2(Integer.toHexString(text[j]) + ",");
			out(" ");
		}
	}

	/**
	 * Layout of each row, by column from the window's left edge: attribute at 0, left border at 1,
	 * interior from 2 to width+3, right border at width+4, attribute at width+5. The top and
	 * bottom rows use columns 1..width+4 for corners and edges.
	 */
	protected void draw(PS5250 ps) {
		CodePage codepage = ps.getCodePage();
		if (codepage.IsDBCSsession())
			DBCSsession = true;
		// Must run before any attribute is written, because the right attribute column restores
		// these saved values.
		saveOriginalAttributes(ps);
		int ptr = getTopPosition(); // draw the win in the Text Plane
		int top = ptr;

		if (type != 0)
			clear(ps);

		// borders
		int tempptr = ptr;
		int adjustrow = 0;
		// A pull-down hangs under the menu bar, so its attribute columns start one row lower and
		// cover one fewer row. Its top edge is drawn only where the menu bar line is already
		// drawn.
		if (isMenuPullDown()) {
			tempptr = tempptr + screenCols;
			adjustrow = 1;
		}
		setBorderAttributes(ps, tempptr, iBorderAttr, getBounds().height
				- adjustrow, false);
		ptr++;
		setCorner(ps, ptr, iTopleftChar);
		ptr++;

		int templen = getSize().width + 2;
		if (!isMenuPullDown() || ps.isMenuBarLineDrawn(ptr))
			setHorizontalBorder(ps, ptr, iTopChar, templen);

		ptr = ptr + templen;
		setCorner(ps, ptr, iToprightChar);
		ptr++;
		tempptr = ptr;
		if (isMenuPullDown())
			tempptr = tempptr + screenCols;
		// checkOver is true only for the right attribute column. That column restores the screen's
		// original attributes instead of writing the border attribute.
		setBorderAttributes(ps, tempptr, iBorderAttr2, getBounds().height
				- adjustrow, true);
		ptr = top + screenCols + 1;
		setVerticalBorder(ps, ptr, iLeftChar, getSize().height);
		ptr++;
		// The interior attribute after the left border is written only for type 1 windows, which
		// are also cleared first.
		if (type != 0)
			setBorderAttributes(ps, ptr, iBorderAttr2, getSize().height, false);
		ptr += getSize().width + 1;
		setBorderAttributes(ps, ptr, iBorderAttr, getSize().height, false);
		ptr++;
		setVerticalBorder(ps, ptr, iRightChar, getSize().height);
		// Row height+1 below the top-left is the bottom border row.
		ptr = top + (screenCols * (getSize().height + 1));
		ptr++;
		setCorner(ps, ptr, iBotleftChar);
		ptr++;
		setHorizontalBorder(ps, ptr, iBotChar, templen);
		ptr = ptr + templen;
		setCorner(ps, ptr, iBotrightChar);

		setTitleFooter(ps, title, titleAttribute, true);
		setTitleFooter(ps, footer, footerAttribute, false);
	}

	/**
	 * set the attributes of the characters in plane that comprise the border
	 */
	private void setBorderAttributes(PS5250 ps, int pos, int which, int hi,
			boolean checkOver) {
		// orgAttrs row 0 is the window's top row. For a pull-down the column starts one row lower,
		// so rows are read one index on.
		int menuoff = isMenuPullDown() ? 1 : 0;
		for (int i = 0; i < hi; i++) {
			short newattr = borders[which];

			boolean writeattr = true;

			// A position already holding a border attribute, such as another window's, is left
			// untouched.
			if (checkOver) {
				if (ps.isPositionAtBorderAttributes(pos + (i * screenCols)))
					writeattr = false;
			}
			if (writeattr) {
				if (checkOver)
					newattr = orgAttrs[i + menuoff];

				if (DBCSsession) {
					// In a DBCS session, a column starting at the top position or at top + width +
					// 5 has its SO/SI adjusted. Other columns have their planes cleared before the
					// attribute is written.
					if ((pos == getTopPosition())
							|| (pos == getTopPosition() + getSize().width + 5))
						ps.adjustSOSI(pos + (i * screenCols), 1);
					else
						ps.clearPlane(pos + (i * screenCols), 1);
				}
				ps
						.setAttributeToPlanes(newattr, pos + (i * screenCols));
			}
		}
	}

	/**
	 * set the location to the proper corner character at pos
	 */
	private void setCorner(PS5250 ps, int pos, int which) {
		short chra[] = new short[1];
		boolean bDefaultGUI = true;
		// The mask keeps the high byte and sign bits; a default value with a font code is nonzero
		// here.
		if((borders[which] & 0xFFFFFF00) == 0) // no font code present
			bDefaultGUI = false;
		// Swaps the top corners' font code for the pull-down codes. This changes borders itself,
		// so the swap persists into later draws.
		if((bDefaultGUI) && (isMenuPullDown())) {
			if(which == iTopleftChar) {
				borders[which] &= 0x00FF;
				borders[which] |= 0x0800;
			}
			else if (which == iToprightChar) {
				borders[which] &= 0x00FF;
				borders[which] |= 0x0700;
			}
		}
		chra[0] = borders[which];
		// Type 0 windows draw plain characters, so the font-code byte is dropped.
		if(type == 0)
			chra[0] &= (short)0x00FF;
		if(DBCSsession)
			ps.clearPlane(pos, 1);
		ps.addChar(pos, chra, 1);
	}

	/**
	 * set the border to the proper horizontal border character at pos
	 */
	private void setHorizontalBorder(PS5250 ps, int pos, int which, int len) {
		short chra[] = new short[len];
		boolean bDefaultGUI = true;
		if((borders[which] & 0xFFFFFF00) == 0) // no font code present
			bDefaultGUI = false;
		short chr = borders[which];
		for (int i = 0; i < len; i++) {
			chra[i] = chr;
			if(type == 0)
				chra[i] &= (short)0x00FF;
		}
		if(DBCSsession)
			ps.clearPlane(pos, len);
		ps.addChar(pos, chra, len);
	}

	/**
	 * set the border to the proper vertical border character at pos
	 */
	private void setVerticalBorder(PS5250 ps, int pos, int which, int hi) {
		short chra[] = new short[1];
		boolean bDefaultGUI = true;
		if((borders[which] & 0xFFFFFF00) == 0) // no font code present
			bDefaultGUI = false;
		chra[0] = borders[which];
		if(type == 0)
			chra[0] &= (short)0x00FF;
		for (int i = 0; i < hi; i++) {
			if(DBCSsession)
				ps.clearPlane(pos + (i * screenCols), 1);
			ps.addChar(pos + (i * screenCols), chra, 1);
		}
	}

	/**
	 * set the text plane at pos with the title or footer text
	 */
	protected void setTitleFooter(PS5250 ps, short[] text, short attr,
			boolean title) {
		// Room between the corners is width+2. With an attribute, the attribute byte and the
		// closing border attribute take two of those columns; without one, the text may use all of
		// them.
		int maxlen = dimn.width;
		int reallen = 0;
		int startpos = getTopPosition();
		boolean noattr = false;
		int attrlen = 2;
		int alignment = title ? textAlign : textAlign2;

		if (text != null) {
			reallen = text.length;
			if (attr == 0) {
				maxlen = maxlen + 2;
				noattr = true;
				attrlen = 0;
			}
			if (reallen > maxlen)
				reallen = maxlen;
			// in case the text overruns the width, truncate the text

			if (!title)
				startpos = startpos + (screenCols * (rect.height - 1));

			startpos = startpos + 2;
			// Example: width 20, nonzero attribute, 10 characters, centered: adj = 5, the
			// attribute goes at top+7, the text at top+8..17 and the border attribute at top+18.
			// Right-adjusted gives adj = 10.
			if (reallen < maxlen) {
				int adj = 0;
				if (alignment == Centered)
					adj = (maxlen - reallen) / 2;
				else if (alignment == Rightadj)
					adj = maxlen - reallen;
				startpos = startpos + adj;
			}

			if (!noattr) {
				ps.setAttributeToPlanes(attr, startpos);
				startpos++;
			}
			ps.addChar(startpos, text, reallen);
			// The recorded position and size point at the text itself, after any leading attribute
			// byte.
			if (title) {
				titleposition = startpos;
				titlesize = reallen;
				titlestring = getStringFromPS(ps, startpos, reallen);
			} else {
				footerposition = startpos;
				footersize = reallen;
				footerstring = getStringFromPS(ps, startpos, reallen);
			}
			startpos = startpos + reallen;
			if (!noattr)
				ps.setAttributeToPlanes(borders[iBorderAttr], startpos);
		}
	}

	/**
	 * In a DBCS session the text comes from GetString, with a buffer one longer than len and
	 * startpos+1. The string length is the count it returns, and an ECLErr leaves the result null.
	 * Otherwise the characters are copied straight from the text plane.
	 */
	private String getStringFromPS(PS5250 ps, int startpos, int len) {
		String s = null;
		if (DBCSsession) {
			char[] buf = new char[len + 1];
			try {
				int count = ps.GetString(buf, buf.length, startpos + 1, len);
				s = new String(buf, 0, count);
			} catch (ECLErr e) {
				e.printStackTrace();
			}
		} else
			s = new String(ps.TextPlane, startpos, len);
		return s;
	}

	boolean isCursorRestricted() {
		boolean bReturn = false;
		if ((flag1 & RstCursor) == RstCursor)
			bReturn = true;
		return bReturn;
	}

	void setCursorRestricted(boolean restrict) {
		if (restrict)
			flag1 |= RstCursor;
		else
			flag1 &= (byte) 0x7F;
	}

	boolean isMenuPullDown() {
		boolean bReturn = false;
		if ((flag1 & MenuPullDown) == MenuPullDown)
			bReturn = true;
		return bReturn;
	}

	/**
	 * True when pos lies between top and last and its column is within the interior width from
	 * top's column. Example: top at column 4 with width 20 accepts columns 4..23.
	 */
	boolean isPositionWithinWindow(int pos) {
		boolean bReturn = false;
		int x = top % screenCols;
		if ((pos >= top) && (pos <= last)) {
			int poscol = pos % screenCols;
			if ((poscol >= x) && (poscol <= x + dimn.width - 1))
				bReturn = true;
		}
		return bReturn;
	}

	/**
	 * Example on 80 columns with top 244 and last 1202: key 1007 from 250 moves to 4*80+4 = 324,
	 * and from 1202 or later it wraps to 244. Key 1006 from 250 moves to 2*80+2 = 162, the last
	 * column on the row above; at or before 244 it wraps to 1202. Any other key returns -1.
	 */
	int processCursorMove(int key, int pos) {
		int row = pos / screenCols;
		int col = pos % screenCols;
		switch (key) {
		case 1007:
			// at or past the last position, wrap to the first one
			if (pos >= last)
				pos = top;
			else
				pos = (row + 1) * screenCols + (top % screenCols);
			break;
		case 1006:
			// at or before the first position, wrap to the last one
			if (pos <= top)
				pos = last;
			else
				pos = ((row - 1) * screenCols) + (last % screenCols);
			break;
		case 1004: // same column on the last row
			pos = (last / screenCols) * screenCols + col;
			break;
		case 1005: // same column on the first row
			pos = (top / screenCols) * screenCols + col;
			break;
		default:
			pos = -1;
			break;
		}
		return pos;
	}

	protected boolean checkMajorLength(int len) {
		boolean bOK = true;
		// Verify minimum length of major structure
		if (len <= 5)
			bOK = false;
		return bOK;
	}

	private void saveOriginalAttributes(PS5250 ps) {
		int pos = getTopPosition();
		int width = getBounds().width;
		int height = getBounds().height;
		orgAttrs = new short[height];
		// The rightmost column of the bounds is the one the right attribute column overwrites.
		pos = pos + width - 1;
		for (int i = 0; i < height; i++) {
			orgAttrs[i] = ps.getFieldAttributeAt(pos);
			pos += screenCols;
		}
	}

	public int getTitlePosition() {
		return titleposition;
	}

	public int getFooterPosition() {
		return footerposition;
	}

	public int getTitleSize() {
		return titlesize;
	}

	public int getFooterSize() {
		return footersize;
	}

	public String getTitleString() {
		return titlestring;
	}

	public void setTitleString(String title) {
		titlestring = title;
	}

	public String getFooterString() {
		return footerstring;
	}

	public void setFooterString(String footer) {
		footerstring = footer;
	}

	/**
	 * Returns the buffer address the window was created at, not its top or last writeable
	 * position.
	 */
	public int getWindowPosition() {
		return pos;
	}
}
