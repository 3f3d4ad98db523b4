/*
 * Models one input field of the 5250 format table and decodes its control words once, at
 * construction. The field format word stays a bit set that the getters read through masks. Each
 * field control word is split into a high byte that selects a feature and a low byte that gives
 * its value. Contents are read from the host and text plane arrays passed in by the caller, so the
 * field sees screen changes without copying; those references are transient, so after
 * deserialization setbHost and setbText must run before any read. A second group of members holds
 * selection-field and scroll-bar data, set from outside through setters and appended Vectors.
 */
package com.ibm.eNetwork.ECL.tn5250;

import com.ibm.eNetwork.ECL.Field5250Intf;

import java.io.Serializable;
import java.util.Vector;

/**
 * One input field of the 5250 format table: start position (0-based, one past its attribute),
 * length, field format word (FFW) and field control words (FCWs). The contents are read from the
 * host plane of the presentation space.
 */
public class Field5250 implements Field5250Intf, Serializable {
    // FFW bits
    static final int FFW_BYPASS = 0x2000;
    static final int FFW_DUP = 0x1000;
    /**
     * Modified data tag; setMDT sets or clears only this bit and leaves the rest of the word
     * alone.
     */
    static final int FFW_MDT = 0x0800;
    /**
     * Three-bit shift/edit code in bits 8-10; getShift moves it down by 8, so its values run 0 to
     * 7.
     */
    static final int FFW_SHIFT = 0x0700;
    static final int FFW_AUTOENTER = 0x0080;
    static final int FFW_FER = 0x0040;
    static final int FFW_MONOCASE = 0x0020;
    static final int FFW_MANDATORY = 0x0008;
    /**
     * The low three bits hold the adjust/fill code that getAdjust returns.
     */
    static final int FFW_ADJUST = 0x0007;

    private int start;
    private int length;
    private short ffw;
    private short[] fcws;
    /**
     * Shared with the presentation space, not copied; being transient, these are null after
     * deserialization until the setters run again.
     */
    private transient char[] bHost;
    private transient char[] bText;
    /**
     * Public and left at 0 by the constructor; while it is 0, checkFieldLength skips the
     * screen-end bound.
     */
    public int screenSize;

    /**
     * Continued-field segment decoded from an FCW; 0 when the field is not continued.
     */
    private int contSegment;
    private boolean wordWrap;
    private Field5250 firstCont;
    private short nextResequence;
    private int progressTo;
    private boolean cursorProgress;
    private boolean hiLight;
    /**
     * -1 means no pointer-device FCW was seen; any value 0 to 255 marks a pointer field.
     */
    private int pointerAID = -1;
    /**
     * -1 until an FCW with high byte 0x82 supplies the DBCS type in its low byte, so a field
     * without one matches none of the isDBCS tests.
     */
    private int dbcsType = -1;
    private transient Object ex5250;

    // ENPTUI (graphical construct) information of selection and scroll bar fields
    private int enptuiIndex = -1;
    /**
     * -1 when the field is not a selection field; isENPTUISelectionField tests for a value of 0 or
     * more.
     */
    private int selectionType = -1;
    private boolean scrollBarField;
    private boolean scrollBarVertical;
    private int scrollBarSize, scrollBarTotal, scrollBarSlider;
    private byte textSize, rows, cols;
    private short sepStart, sepEnd;
    private boolean scrollBarAttached, indicator, autoEnter;
    /**
     * Parallel lists that the setENPTUIChoice methods extend by one element per choice and the
     * matching clear methods empty; the getters hand out the live Vector, not a copy.
     */
    private final Vector choiceTexts = new Vector();
    private final Vector choicePositions = new Vector();
    private final Vector choiceSizes = new Vector();
    private final Vector choiceStates = new Vector();
    private final Vector choiceCursorable = new Vector();

    /** sba is the attribute position; the field starts after it. */
    public Field5250(int sba, short FFW, short[] FCWs, int numOfFCWs, short length, char[] hostPlane, char[] textPlane) {
        this.start = sba + 1;
        this.ffw = FFW;
        this.length = length;
        this.bHost = hostPlane;
        this.bText = textPlane;
        // Only the first numOfFCWs entries are copied, so the caller's array may be longer than
        // the count.
        this.fcws = new short[numOfFCWs];
        for (int i = 0; i < numOfFCWs; i++) {
            fcws[i] = FCWs[i];
            // The mask drops sign extension, so a short 0x8805 becomes 34821 rather than a
            // negative number, giving hi 0x88 and lo 0x05.
            int fcw = FCWs[i] & 0xffff;
            int hi = fcw >> 8, lo = fcw & 0xff;
            // The high byte picks the feature and the low byte carries its value; unknown high
            // bytes are still kept in fcws but change nothing else.
            switch (hi) {
            case 0x80:
                nextResequence = (short) lo;
                break;
            case 0x82:
                dbcsType = lo;
                break;
            case 0x86:
                // Low byte 0x80 turns on word wrap; 1, 2 and 3 set the continued segment; any
                // other low byte sets contSegment to 0.
                if (lo == 0x80)
                    wordWrap = true;
                else
                    contSegment = lo == 0x01 ? 1 : lo == 0x02 ? 2 : lo == 0x03 ? 3 : 0;
                break;
            case 0x88:
                cursorProgress = true;
                // The low byte is the progression target, so FCW 0x8805 sets progressTo to 5.
                progressTo = lo;
                break;
            case 0x89:
                hiLight = true;
                break;
            case 0x8A:
                pointerAID = lo;
                break;
            default:
                break;
            }
        }
    }

    /**
     * True when the field is not empty and, once screenSize is set, ends on the screen: start 1900
     * with length 20 on 1920 cells gives 1920 <= 1920, true, while length 21 fails.
     */
    public boolean checkFieldLength() {
        return length > 0 && (screenSize == 0 || start + length <= screenSize);
    }

    public boolean checkFieldValidity() {
        // Accepts an FFW whose top two bits are 01 (0x4000 to 0x7FFF) or an FFW of exactly 0; any
        // other value fails.
        return (ffw & 0xc000) == 0x4000 || ffw == 0;
    }

    void setbHost(char[] hostPlane) {
        bHost = hostPlane;
    }

    void setbText(char[] textPlane) {
        bText = textPlane;
    }

    public int getStartPos() {
        return start;
    }

    public int getEndPos() {
        // Inclusive last cell; a field of length 0 gives start - 1.
        return start + length - 1;
    }

    public int getLength() {
        return length;
    }

    public int getDisplayLength() {
        return length;
    }

    public short getFFW() {
        return ffw;
    }

    public void setFFW(short FFW) {
        ffw = FFW;
    }

    public short[] getFCWs() {
        return fcws;
    }

    public boolean isInField(int pos) {
        // Half-open range from start to start + length; no wrap around the screen end is
        // considered.
        return pos >= start && pos < start + length;
    }

    public boolean isOutOfField(int pos) {
        return !isInField(pos);
    }

    public boolean isByPassField() {
        return (ffw & FFW_BYPASS) != 0;
    }

    public boolean isDupEnabled() {
        return (ffw & FFW_DUP) != 0;
    }

    public boolean isMDTField() {
        return (ffw & FFW_MDT) != 0;
    }

    public void setMDT(boolean on) {
        // The cast back to short keeps every other FFW bit, since only 0x0800 is set or cleared.
        ffw = (short) (on ? ffw | FFW_MDT : ffw & ~FFW_MDT);
    }

    public int getShift() {
        // Example: FFW 0x4700 gives 0x0700 >> 8 = 7, which isSignedNumericField reports.
        return (ffw & FFW_SHIFT) >> 8;
    }

    public boolean isAlphaOnlyField() {
        return getShift() == 1;
    }

    public boolean isNumericShiftField() {
        return getShift() == 2;
    }

    public boolean isNumericOnlyField() {
        return getShift() == 3;
    }

    public boolean isDigitsOnlyField() {
        return getShift() == 5;
    }

    public boolean isSignedNumericField() {
        return getShift() == 7;
    }

    public boolean isAutoEnterField() {
        return (ffw & FFW_AUTOENTER) != 0;
    }

    public boolean isFieldExitRequiredField() {
        return (ffw & FFW_FER) != 0;
    }

    public boolean isMonocaseField() {
        return (ffw & FFW_MONOCASE) != 0;
    }

    public boolean isMandatoryEntryField() {
        return (ffw & FFW_MANDATORY) != 0;
    }

    /** 5 right adjust zero fill, 6 right adjust blank fill, 7 mandatory fill, else 0. */
    public int getAdjust() {
        return ffw & FFW_ADJUST;
    }

    public boolean isMandatoryFillField() {
        return getAdjust() == 7;
    }

    public boolean isContField() {
        return contSegment != 0;
    }

    /** 1 first, 3 middle, 2 last segment of a continued field; 0 when not continued. */
    public int getContFieldSegment() {
        return contSegment;
    }

    public boolean isWordWrapField() {
        return wordWrap;
    }

    public Field5250 get1stContField() {
        return firstCont;
    }

    public void set1stContField(Field5250 f) {
        firstCont = f;
    }

    public short getNextResequence() {
        return nextResequence;
    }

    public boolean isCursorProgressField() {
        return cursorProgress;
    }

    public int getNextFieldToProgress() {
        return progressTo;
    }

    public boolean isHiLightField() {
        return hiLight;
    }

    public boolean isPointerDeviceField() {
        // Any AID value from an 0x8A FCW counts, including 0; only the initial -1 means none.
        return pointerAID >= 0;
    }

    public byte getAIDCodeForPointer() {
        // Narrowing to byte makes AID codes above 0x7F negative, so callers comparing against them
        // need the 0xff mask.
        return (byte) pointerAID;
    }

    public boolean isDBCSOnlyField() {
        // The initial -1 matches none of the four DBCS type tests.
        return dbcsType == 0x00;
    }

    public boolean isDBCSEitherField() {
        return dbcsType == 0x40;
    }

    public boolean isDBCSOpenField() {
        return dbcsType == 0x80;
    }

    public boolean isDBCSPureField() {
        return dbcsType == 0xC0;
    }

    /** The host (EBCDIC) codes of the field. */
    public short[] getFieldContents() {
        // The array always has length entries; cells that would lie past the end of the host plane
        // stay 0.
        short[] s = new short[length];
        for (int i = 0; i < length && start + i < bHost.length; i++)
            s[i] = (short) bHost[start + i];
        return s;
    }

    /** The field's text as shown. */
    public String getFieldText() {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length && start + i < bText.length; i++)
            sb.append(bText[start + i] == 0 ? ' ' : bText[start + i]);
        return sb.toString();
    }

    /**
     * The position after the last character holding data between from and to, or the start of
     * the field when there is none.
     */
    public int getEndPosition(int from, int to) {
        // Scans backward from the smaller of to and the field end, stopping at the larger of from
        // and the field start.
        int lo = Math.max(from, start);
        for (int p = Math.min(to, getEndPos()); p >= lo; p--) {
            char h = bHost[p];
            // Both null (0) and the host blank 0x40 count as empty.
            if (h != 0 && h != 0x40)
                return Math.min(p + 1, getEndPos());
        }
        // With no data found the field start is returned, even when from lies past it.
        return start;
    }

    public void restore5250Extension(Extension5250Interface ex) {
        // Reattaches the extension, which is transient and therefore lost by serialization.
        ex5250 = ex;
    }

    // ENPTUI information
    public int getENPTUIConstructIndex() {
        return enptuiIndex;
    }

    public void setENPTUIConstructIndex(int i) {
        enptuiIndex = i;
    }

    /** Links the field to the construct at index of the extension: type 2-4 selection fields, 5 scroll bars. */
    public void setENPTUIInfo(int type, int index, int lastPos, Extension5250Interface ex) {
        // Type 5 marks a scroll bar and types 2 to 4 set the selection type; any other type only
        // records the index and the extension.
        enptuiIndex = index;
        ex5250 = ex;
        if (type == 5)
            scrollBarField = true;
        else if (type >= 2 && type <= 4)
            selectionType = type;
    }

    public boolean isENPTUISelectionField() {
        return selectionType >= 0;
    }

    public void setENPTUISelectionFieldType(int t) {
        selectionType = t;
    }

    public int getENPTUISelectionFieldType() {
        return selectionType;
    }

    public boolean isENPTUIScrollBarField() {
        return scrollBarField;
    }

    public void setENPTUIScrollBarInfo(boolean attached) {
        scrollBarAttached = attached;
    }

    public void setENPTUIScrollBarType(boolean vertical) {
        // Also marks the field as a scroll bar, so this call alone makes isENPTUIScrollBarField
        // true.
        scrollBarField = true;
        scrollBarVertical = vertical;
    }

    public void setENPTUIScrollBarSize(int s) {
        scrollBarSize = s;
    }

    public void setENPTUIScrollBarTotalRowCol(int t) {
        scrollBarTotal = t;
    }

    public void setENPTUIScrollBarSliderPosition(int p) {
        scrollBarSlider = p;
    }

    public void setENPTUITextSize(byte s) {
        textSize = s;
    }

    public void setENPTUIRow(byte r) {
        rows = r;
    }

    public void setENPTUICol(byte c) {
        cols = c;
    }

    public void setENPTUIMenuSeparatorStartCol(short c) {
        sepStart = c;
    }

    public void setENPTUIMenuSeparatorEndCol(short c) {
        sepEnd = c;
    }

    public void setENPTUIChoiceIndicatorInfo(boolean b) {
        indicator = b;
    }

    public void setENPTUIAutoEnterInfo(boolean b) {
        autoEnter = b;
    }

    public void setENPTUIChoiceTextInfo(String text) {
        choiceTexts.addElement(text);
    }

    public Vector getENPTUIChoiceTexts() {
        return choiceTexts;
    }

    public void clearENPTUIChoiceTexts() {
        choiceTexts.removeAllElements();
    }

    public void setENPTUIChoiceTextPositionInfo(int p) {
        choicePositions.addElement(Integer.valueOf(p));
    }

    public Vector getENPTUIChoiceTextPositions() {
        return choicePositions;
    }

    public void clearENPTUIChoiceTextPositions() {
        choicePositions.removeAllElements();
    }

    public void setENPTUIChoiceTextSizeInfo(int s) {
        choiceSizes.addElement(Integer.valueOf(s));
    }

    public Vector getENPTUIChoiceTextSizes() {
        return choiceSizes;
    }

    public void clearENPTUIChoiceTextSizes() {
        choiceSizes.removeAllElements();
    }

    public void setENPTUIChoiceStateInfo(boolean b) {
        choiceStates.addElement(Boolean.valueOf(b));
    }

    public void clearENPTUIChoiceState() {
        choiceStates.removeAllElements();
    }

    public void setENPTUIChoiceCursorableInfo(boolean b) {
        choiceCursorable.addElement(Boolean.valueOf(b));
    }

    public void clearENPTUIChoiceCursorable() {
        choiceCursorable.removeAllElements();
    }

    public String toString() {
        // The 0xffff mask prints the FFW unsigned, so a short of -32768 shows as 8000.
        return "Field5250[start=" + start + ",len=" + length + ",ffw=" + Integer.toHexString(ffw & 0xffff) + "]";
    }
}
