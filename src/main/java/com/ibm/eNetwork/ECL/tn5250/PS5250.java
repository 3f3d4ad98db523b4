/*
 * Holds the 5250 screen in the parallel planes inherited from ECLPS and changes them from two
 * sides. The data stream writes host codes and attributes at currentSBA, after which
 * propagateAttribute spreads each attribute's color and highlight over the cells up to the next
 * attribute. Operator keys enter through keyDown, which checks the lock and error state, edits the
 * fields found through FFT5250 lookups, sets MDT both in the Field5250 and on its attribute cell,
 * and passes AID keys to DS5250 after locking the keyboard. Host codes and Unicode are converted
 * through two tables built once from the session's code page, and most methods that change state
 * are synchronized.
 */
package com.ibm.eNetwork.ECL.tn5250;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.event.ECLPSEvent;

import java.nio.charset.Charset;

/**
 * The 5250 presentation space: the screen written by the data stream (host codes, display
 * attributes 0x20-0x3F at attribute positions), the field format table, the keyboard lock and
 * operator error state, and the operator's typing into input fields and AID keys.
 */
public class PS5250 extends ECLPS {
    // Operator error codes shown in the status line
    static final short ERR_PROTECTED = 5, ERR_NUMERIC = 10, ERR_NO_ROOM = 12, ERR_FIELD_MINUS = 16,
            ERR_FIELD_EXIT = 18, ERR_MANDATORY_ENTRY = 19, ERR_MANDATORY_FILL = 20, ERR_NOT_ALLOWED = 17;

    protected FFT5250 fft;
    protected DS5250 ds;
    protected Extension5250Interface ex5250;
    /**
     * Starts true, so no operator input is accepted until unlockKeyboard runs.
     */
    protected boolean locked = true;
    protected boolean error_mode;
    protected boolean error_help_mode;
    /**
     * Set by keyDown; false only when the key was refused for lock or error state or was not
     * recognized.
     */
    protected boolean keyProcessed;
    protected short error_code;
    protected boolean insertMode;
    protected boolean masterMDT;
    /** The write address of the data stream, 0-based. */
    protected int currentSBA;
    /** The insert cursor position given by the host, 0-based; -1 for none. */
    protected int insertCursor = -1;
    /**
     * Cursor position at the last operator error, which Reset restores.
     */
    private int errorSavedCursor;
    /**
     * e2u maps each host byte to Unicode; u2e maps each UTF-16 char back to a host byte or -1, so
     * it has an entry for every char value.
     */
    private final char[] e2u = new char[256];
    private final short[] u2e = new short[65536];

    public PS5250(ECLSession s) {
        super(s);
        fft = new FFT5250(this);
        initCodePage(s.GetCodePage());
    }

    /** Builds the host code translation of the session's code page (037 when Java lacks it). */
    protected void initCodePage(int cp) {
        Charset cs = null;
        // Tries several charset name forms; the first form pads the number to three digits, so 37
        // becomes 037 while 1140 stays 1140, and the first name Java accepts wins.
        for (String n : new String[] {"IBM" + String.format("%03d", cp), "IBM0" + cp, "x-IBM" + cp, "Cp" + cp}) {
            try {
                cs = Charset.forName(n);
                break;
            } catch (Exception e) {
            }
        }
        if (cs == null)
            cs = Charset.forName("IBM037");
        java.util.Arrays.fill(u2e, (short) -1);
        byte[] b = new byte[1];
        // Iterating downward means that when two host bytes decode to the same char, the lowest
        // byte is the one left in u2e.
        for (int i = 255; i >= 0; i--) {
            b[0] = (byte) i;
            char c = new String(b, cs).charAt(0);
            // Host bytes below 0x40 show as null in the text plane.
            e2u[i] = i < 0x40 ? 0 : c;
            // Bytes that decode to U+FFFD get no reverse entry, so such a char stays -1.
            if (i >= 0x40 && c != '\uFFFD')
                u2e[c] = (short) i;
        }
        // Space is forced to 0x40 whatever the loop stored.
        u2e[' '] = 0x40;
    }

    public char hostToUnicode(int code) {
        return e2u[code & 0xff];
    }

    /** The host code of c, or -1 when the code page has none. */
    public int unicodeToHost(char c) {
        // Indexing by char covers every value from 0 to 65535, so no range check is needed.
        return u2e[c];
    }

    public FFT5250 getFieldFormatTable() {
        return fft;
    }

    public void setDataStream(DS5250 ds) {
        this.ds = ds;
    }

    public DS5250 getDataStream() {
        return ds;
    }

    public void set5250Extension(Extension5250Interface ex) {
        ex5250 = ex;
        fft.set5250Extension(ex);
    }

    public Extension5250Interface get5250Extension() {
        return ex5250;
    }

    // ---- data stream side ----

    /** Clear unit: the screen is emptied (resized when needed) and the format table cleared. */
    public synchronized void clearUnit(int rows, int cols) {
        // Only a size change calls setSize; an unchanged size clears the planes in place.
        if (rows != Rows || cols != Columns)
            setSize(rows, cols);
        else
            clearPlanes(0, Size - 1);
        fft.clearFFT();
        masterMDT = false;
        currentSBA = 0;
        insertCursor = -1;
        cursorSBA = 0;
        // Clear unit always leaves the keyboard locked.
        lockKeyboard();
        fireEvent(ECLPSEvent.CLEAR_EVENT, 1, Size);
    }

    public synchronized void clearFormatTable() {
        fft.clearFFT();
        masterMDT = false;
    }

    public int getCurrentSBA() {
        return currentSBA;
    }

    public void setCurrentSBA(int sba) {
        // Wraps any value, negatives included: on 1920 cells, -1 becomes 1919 and 1920 becomes 0.
        currentSBA = ((sba % Size) + Size) % Size;
    }

    public void setInsertCursor(int sba) {
        insertCursor = sba;
    }

    /** Writes one host character at the write address and advances it. */
    public synchronized void putHostChar(int code) {
        putHostCharAt(currentSBA, code);
        // The write address wraps from the last cell to 0.
        currentSBA = (currentSBA + 1) % Size;
    }

    private void putHostCharAt(int pos, int code) {
        // Overwriting an attribute cell changes which attribute governs the cells after it, so the
        // whole screen is propagated again.
        boolean wasAttr = FieldPlane[pos] != 0;
        HostPlane[pos] = (char) (code & 0xff);
        TextPlane[pos] = hostToUnicode(code);
        FieldPlane[pos] = 0;
        UpdatePlane[pos] |= 1;
        if (wasAttr)
            propagateAttribute();
    }

    /** Writes a display attribute at the write address and advances it. */
    public synchronized void putAttribute(int attr) {
        setAttributeToPlanes((short) attr, currentSBA);
        currentSBA = (currentSBA + 1) % Size;
    }

    /**
     * Makes pos an attribute position with the display attribute attr (0x20-0x3F); the cells up
     * to the next attribute take its colors and highlights at the next propagateAttribute().
     */
    public synchronized void setAttributeToPlanes(short attr, int pos) {
        if (pos < 0 || pos >= Size)
            return;
        HostPlane[pos] = (char) attr;
        CharAttrHostPlane[pos] = (char) attr;
        TextPlane[pos] = 0;
        // Field-plane flags: present, plus nondisplay when the attribute's low three bits are all
        // set.
        char fa = FA_PRESENT;
        if ((attr & 0x07) == 0x07)
            fa |= FA_NONDISPLAY;
        // A field that starts one past this cell makes it an input field's attribute, and its
        // bypass, MDT and FFW bits are copied into the flags.
        Field5250 f = fft.getField(pos + 1);
        if (f != null && f.getStartPos() == pos + 1) {
            if (f.isByPassField())
                fa |= FA_PROTECTED;
            if (f.isMDTField())
                fa |= FA_MDT;
            // FFW bits 8-10 move to flag bits 1-3: FFW 0x4700 gives (0x4700 >> 7) & 0x0e = 0x0e.
            fa |= (char) ((f.getFFW() >> 7) & 0x0e);
        } else {
            // An attribute that starts no known field is marked protected.
            fa |= FA_PROTECTED;
        }
        FieldPlane[pos] = fa;
        ExfieldPlane[pos] = 0;
        ColorPlane[pos] = (char) COLOR_GREEN;
        UpdatePlane[pos] |= 1;
    }

    /** The display attribute in effect at pos: the one at the nearest attribute position before it. */
    public short getFieldAttributeAt(int pos) {
        // Walks backward with wrap over at most Size cells; an attribute at pos itself is the one
        // returned.
        for (int i = 0; i < Size; i++) {
            int p = ((pos - i) % Size + Size) % Size;
            if (FieldPlane[p] != 0)
                return (short) HostPlane[p];
        }
        // With no attribute on the screen the default is 0x20, which gives green with no
        // highlight.
        return 0x20;
    }

    /** Applies each attribute's colors and highlights to the cells that follow it. */
    public synchronized void propagateAttribute() {
        int first = -1;
        for (int i = 0; i < Size; i++)
            if (FieldPlane[i] != 0) {
                first = i;
                break;
            }
        // Starting at the first attribute with the last one in effect means the cells before the
        // first attribute inherit the attribute that wraps around from the screen end.
        int attr = 0x20;
        int start = 0;
        if (first >= 0) {
            int last = first;
            for (int i = Size - 1; i >= 0; i--)
                if (FieldPlane[i] != 0) {
                    last = i;
                    break;
                }
            attr = HostPlane[last];
            start = first;
        }
        // Example: attributes 0x22 at 10 and 0x20 at 100 make cells 11-99 white high intensity,
        // and cells 101 to the end plus 0-9 green.
        for (int k = 0; k < Size; k++) {
            int p = (start + k) % Size;
            if (FieldPlane[p] != 0) {
                attr = HostPlane[p];
                continue;
            }
            char ex = attrHighlight(attr);
            int fg = attrColor(attr);
            // For reverse image (bit 0) on a displayed attribute, the color index goes into the
            // high nibble instead of the low one.
            char col = (char) ((attr & 0x07) != 0x07 && (attr & 0x01) != 0 ? fg << 4 : fg);
            // Only changed cells are flagged in UpdatePlane.
            if (ExfieldPlane[p] != ex || ColorPlane[p] != col) {
                ExfieldPlane[p] = ex;
                ColorPlane[p] = col;
                UpdatePlane[p] |= 1;
            }
        }
    }

    /** Foreground color index of a 5250 display attribute. */
    static int attrColor(int attr) {
        // Bits 3-4 pick the color group and bit 1 picks one of its two colors: 0x22 is white, 0x28
        // red, 0x32 yellow, 0x38 pink.
        switch ((attr >> 3) & 3) {
        case 0:
            return (attr & 0x02) != 0 ? COLOR_WHITE : COLOR_GREEN;
        case 1:
            return COLOR_RED;
        case 2:
            return (attr & 0x02) != 0 ? COLOR_YELLOW : COLOR_TURQUOISE;
        default:
            return (attr & 0x02) != 0 ? COLOR_BLUE : COLOR_PINK;
        }
    }

    /** The EX_* bits of a 5250 display attribute. */
    static char attrHighlight(int attr) {
        // Low bits 111 mean nondisplay, so there is no highlight at all, not even EX_DISPLAY.
        if ((attr & 0x07) == 0x07)
            return 0;
        int group = (attr >> 3) & 3;
        char ex = EX_DISPLAY;
        if ((attr & 0x01) != 0)
            ex |= EX_REVERSE;
        if ((attr & 0x04) != 0)
            ex |= EX_UNDERLINE;
        if (group == 1 && (attr & 0x02) != 0)
            ex |= EX_BLINK;
        // Column separators come from group 2 only when bit 2 is clear, so 0x30 has separators
        // while 0x34 is underlined instead.
        if (group == 2 && (attr & 0x04) == 0)
            ex |= EX_COLSEP;
        if (group == 0 && (attr & 0x02) != 0)
            ex |= EX_HIGHINTENSITY;
        return ex;
    }

    /** Writes host codes at the write address (data stream text, no MDT change). */
    public synchronized void writeString(short[] buf, int len) {
        // Stops at len or the buffer end, whichever comes first, and propagates attributes once at
        // the end.
        for (int i = 0; i < len && i < buf.length; i++)
            putHostChar(buf[i]);
        propagateAttribute();
    }

    public synchronized void writeStringByUnicode(char[] buf, int len) {
        for (int i = 0; i < len && i < buf.length; i++) {
            // Characters the code page lacks are written as host blanks.
            int h = unicodeToHost(buf[i]);
            putHostChar(h < 0 ? 0x40 : h);
        }
        propagateAttribute();
    }

    /** Writes len host codes at pos; the write address is kept. */
    public synchronized void addChar(int pos, short[] buf, int len) {
        addChar(pos, buf, len, true);
    }

    /**
     * With propagate false several writes can be made before a single propagateAttribute.
     */
    public synchronized void addChar(int pos, short[] buf, int len, boolean propagate) {
        for (int i = 0; i < len && i < buf.length; i++)
            putHostCharAt((pos + i) % Size, buf[i]);
        if (propagate)
            propagateAttribute();
    }

    /** Empties len cells from pos. */
    public synchronized void clearPlane(int pos, int len) {
        // Clamped at the screen end; the range does not wrap to position 0.
        clearPlanes(pos, Math.min(pos + len, Size) - 1);
    }

    public void setUnderline(int pos) {
        ExfieldPlane[pos] |= EX_UNDERLINE;
        UpdatePlane[pos] |= 1;
    }

    public void setPushButtonGridLine(short grid, int pos) {
        if (pos >= 0 && pos < Size) {
            GridPlane[pos] |= grid;
            UpdatePlane[pos] |= 1;
        }
    }

    public boolean isMenuBarLineDrawn(int pos) {
        return pos >= 0 && pos < Size && GridPlane[pos] != 0;
    }

    public boolean isPositionAtBorderAttributes(int pos) {
        return fft.isPositionAtBorderAttributes(pos);
    }

    public boolean IsFA(int pos) {
        return pos >= 0 && pos < Size && FieldPlane[pos] != 0;
    }

    public boolean IsSOChar(int pos) {
        return pos >= 0 && pos < Size && HostPlane[pos] == 0x0E;
    }

    public void putSO(int pos) {
        HostPlane[pos] = 0x0E;
        TextPlane[pos] = 0;
    }

    public void putSI(int pos) {
        HostPlane[pos] = 0x0F;
        TextPlane[pos] = 0;
    }

    public void setDBCS12(int start, int end) {
        // When the DBCS plane is absent nothing is marked.
        if (DBCSPlane == null)
            return;
        for (int i = start; i <= end && i < Size; i++)
            DBCSPlane[i] = (char) (((i - start) & 1) == 0 ? 0x01 : 0x02);
    }

    /** Moves the cursor into the selection field construct at pos as the extension decides. */
    public int processENPTUISelectionCursor(int pos, FFT5250 ft, int key) {
        // Without the graphical extension the cursor stays at pos.
        if (ex5250 instanceof com.ibm.eNetwork.ECL.tn5250.enptui.ENPTUI5250)
            return ((com.ibm.eNetwork.ECL.tn5250.enptui.ENPTUI5250) ex5250).processENPTUISelectionCursor(pos, ft, key);
        return pos;
    }

    /** Keeps shift-out/shift-in pairs whole when len cells from pos are overwritten. */
    public void adjustSOSI(int pos, int len) {
        for (int i = pos; i < pos + len && i < Size; i++) {
            // Each shift-out (0x0E) or shift-in (0x0F) in the range becomes a host blank.
            if (HostPlane[i] == 0x0E || HostPlane[i] == 0x0F) {
                HostPlane[i] = 0x40;
                TextPlane[i] = ' ';
                UpdatePlane[i] |= 1;
            }
        }
    }

    public boolean getMasterMDT() {
        return masterMDT;
    }

    public void setMasterMDT(boolean b) {
        masterMDT = b;
    }

    public synchronized void setMDT(Field5250 f) {
        f.setMDT(true);
        // The attribute cell before the field gets its MDT flag too; a field starting at 0 has no
        // such cell.
        int a = f.getStartPos() - 1;
        if (a >= 0)
            FieldPlane[a] |= FA_MDT;
        // Any field change also sets the master MDT.
        masterMDT = true;
    }

    /** Resets the MDT of every field (all, or only the input fields when inputOnly). */
    public synchronized void resetMDT(boolean inputOnly) {
        for (int i = 0; i < fft.size(); i++) {
            Field5250 f = (Field5250) fft.elementAt(i);
            if (inputOnly && f.isByPassField())
                continue;
            f.setMDT(false);
            if (f.getStartPos() > 0)
                FieldPlane[f.getStartPos() - 1] &= ~FA_MDT;
        }
        masterMDT = false;
    }

    /** Nulls the input fields (all, or only those with MDT on). */
    public synchronized void nullFields(boolean mdtOnly) {
        for (int i = 0; i < fft.size(); i++) {
            Field5250 f = (Field5250) fft.elementAt(i);
            if (f.isByPassField() || (mdtOnly && !f.isMDTField()))
                continue;
            eraseFieldNoMdt(f);
        }
    }

    public synchronized void eraseFieldNoMdt(Field5250 f) {
        for (int p = f.getStartPos(); p <= f.getEndPos(); p++) {
            // Cells become null (0), not blanks.
            HostPlane[p] = 0;
            TextPlane[p] = 0;
            UpdatePlane[p] |= 1;
        }
    }

    public synchronized void eraseField(Field5250 f) {
        eraseFieldNoMdt(f);
        setMDT(f);
    }

    // ---- keyboard state ----

    public boolean isKeyboardLocked() {
        return locked;
    }

    public synchronized void lockKeyboard() {
        locked = true;
        // The operator information area is updated along with the flag.
        session.GetOIA().setSystemLock(true);
    }

    /** Unlocks the keyboard; the cursor goes to the insert cursor or the first input field. */
    public synchronized void unlockKeyboard() {
        locked = false;
        session.GetOIA().setSystemLock(false);
    }

    public boolean isErrorMode() {
        return error_mode;
    }

    public boolean isErrorHelpMode() {
        return error_help_mode;
    }

    public synchronized void setErrorCode(short code) {
        error_code = code;
        error_mode = true;
        // The cursor at the moment of the error is saved so that Reset can put it back.
        errorSavedCursor = cursorSBA;
        session.GetOIA().setOperatorError(code);
    }

    public synchronized void clearErrorMode() {
        error_mode = false;
        error_help_mode = false;
        error_code = 0;
        session.GetOIA().setOperatorError(0);
    }

    public boolean isInsertMode() {
        return insertMode;
    }

    // ---- operator input ----

    /**
     * Sends an AID key: refused while locked or in error; a modified screen with an empty
     * mandatory-entry field gives an error; else the keyboard locks and the data stream answers
     * the host's read.
     */
    public synchronized boolean processAIDCode(short aid) {
        if (locked || error_mode)
            return false;
        // Only the low byte of the AID is used.
        int aidv = aid & 0xff;
        // Enter (0xF1) and the PF-key AIDs 0x31-0x3C and 0xB1-0xBC run the mandatory-entry check;
        // other AIDs such as Help or Roll skip it.
        if (aidv == 0xF1 || (aidv >= 0x31 && aidv <= 0x3C) || (aidv >= 0xB1 && aidv <= 0xBC)) {
            int mand = fft.checkMandatoryFieldCheck();
            // A positive result is taken as the position of the failing field and the cursor is
            // moved there.
            if (mand > 0) {
                cursorSBA = mand;
                setErrorCode(ERR_MANDATORY_ENTRY);
                return false;
            }
        }
        // Locking first means the operator cannot type while the response is on its way.
        lockKeyboard();
        if (ds != null)
            ds.sendAIDResponse(aidv);
        return true;
    }

    public boolean processAIDCode(byte aid) {
        return processAIDCode((short) (aid & 0xff));
    }

    protected boolean keyDown(int key, boolean characterKey) {
        keyProcessed = true;
        // Reset works even while locked: it ends the error and insert modes and returns the cursor
        // to where the error occurred.
        if (!characterKey && key == RESET_KEY) {
            if (error_mode) {
                clearErrorMode();
                setCursorPosition(errorSavedCursor);
            }
            if (insertMode) {
                insertMode = false;
                session.GetOIA().setInsertMode(false);
            }
            return true;
        }
        // System request, Attention and Test request reach the host whatever the lock or error
        // state.
        if (!characterKey && (key == SYSREQ_KEY || key == ATTN_KEY || key == TESTREQ_KEY)) {
            if (ds != null) {
                if (key == SYSREQ_KEY)
                    ds.sendSysReq();
                else if (key == ATTN_KEY)
                    ds.sendAttention();
                else
                    ds.sendTestRequest();
            }
            return true;
        }
        // Every other key is refused while locked or in error, with keyProcessed left false.
        if (locked || error_mode) {
            keyProcessed = false;
            return false;
        }
        if (characterKey)
            return typeChar((char) key);
        int aid = aidOf(key);
        if (aid != 0)
            return processAIDCode((short) aid);
        // Looked up once for the field-editing keys below; null when the cursor lies in no field.
        Field5250 f = fft.getField(cursorSBA);
        switch (key) {
        case TAB_KEY:
            processTabEx();
            return true;
        case BACKTAB_KEY:
            processBacktabEx();
            return true;
        case UP_KEY:
        case DOWN_KEY:
        case LEFT_KEY:
        case RIGHT_KEY:
            processCursorMoveEx(key);
            return true;
        case HOME_KEY: {
            Field5250 first = fft.firstInputField();
            int p = first == null ? 0 : first.getStartPos();
            // Home from the first input field goes to position 0; with no input fields it also
            // goes to 0.
            if (cursorSBA == p && first != null)
                p = 0;
            moveCursorWithMandFillCheck(cursorSBA, p, true);
            return true;
        }
        case FIELDHOME_KEY:
            if (f != null)
                setCursorPosition(f.getStartPos());
            return true;
        case END_KEY:
            if (f != null)
                setCursorPosition(f.getEndPosition(f.getStartPos(), f.getEndPos()));
            return true;
        case NEWLINE_KEY: {
            // Start of the next row, wrapping to 0 from the last row: with 80 columns, cursor 165
            // gives 240.
            int next = ((cursorSBA / Columns) + 1) * Columns % Size;
            // The search starts at the cell before the row start; with no input field found
            // (negative result) the cursor goes to the row start.
            int p = fft.nextNonByPassInputFieldPos(next - 1, true);
            moveCursorWithMandFillCheck(cursorSBA, p < 0 ? next : p, true);
            return true;
        }
        case INSERT_KEY:
            insertMode = !insertMode;
            session.GetOIA().setInsertMode(insertMode);
            return true;
        case BACKSPACE_KEY:
            // Backspace, Delete and Erase field refuse a position outside an input field with
            // error 5.
            if (f == null || f.isByPassField()) {
                setErrorCode(ERR_PROTECTED);
                return false;
            }
            // Backspace only moves left inside the field and erases nothing.
            if (cursorSBA > f.getStartPos())
                setCursorPosition(cursorSBA - 1);
            return true;
        case DELETE_KEY:
            if (f == null || f.isByPassField()) {
                setErrorCode(ERR_PROTECTED);
                return false;
            }
            // Shifts the rest of the field left by one and nulls its last cell; cells outside the
            // field are untouched.
            for (int p = cursorSBA; p < f.getEndPos(); p++) {
                HostPlane[p] = HostPlane[p + 1];
                TextPlane[p] = TextPlane[p + 1];
                UpdatePlane[p] |= 1;
            }
            HostPlane[f.getEndPos()] = 0;
            TextPlane[f.getEndPos()] = 0;
            setMDT(f);
            // Event positions are 1-based, hence the + 1.
            fireEvent(ECLPSEvent.KEYBOARD_EVENT, f.getStartPos() + 1, f.getEndPos() + 1);
            return true;
        case ERASEEOF_KEY:
        case FIELDEXIT_KEY:
        case FIELDPLUS_KEY:
        case FIELDMINUS_KEY:
        case DUP_KEY:
        case FIELDMARK_KEY:
            return fieldExit(f, key);
        case ERASEFIELD_KEY:
            if (f == null || f.isByPassField()) {
                setErrorCode(ERR_PROTECTED);
                return false;
            }
            eraseField(f);
            setCursorPosition(f.getStartPos());
            return true;
        case ERASEINPUT_KEY:
            // Only input fields with MDT on are erased, and eraseField sets MDT again, so they
            // stay modified.
            for (int i = 0; i < fft.size(); i++) {
                Field5250 g = (Field5250) fft.elementAt(i);
                if (!g.isByPassField() && g.isMDTField())
                    eraseField(g);
            }
            Field5250 first = fft.firstInputField();
            setCursorPosition(first == null ? 0 : first.getStartPos());
            fireEvent(ECLPSEvent.KEYBOARD_EVENT, 1, Size);
            return true;
        default:
            keyProcessed = false;
            return false;
        }
    }

    /** The AID code of a key, 0 when it is not an AID key. */
    static int aidOf(int key) {
        if (key == ENTER_KEY)
            return 0xF1;
        // PF1-PF12 give 0x31-0x3C and PF13-PF24 give 0xB1-0xBC: PF_KEY + 13 gives 0xB0 + 1 = 0xB1.
        if (key > PF_KEY && key <= PF_KEY + 12)
            return 0x30 + key - PF_KEY;
        if (key > PF_KEY + 12 && key <= PF_KEY + 24)
            return 0xB0 + key - PF_KEY - 12;
        switch (key) {
        case HELP_KEY:
            return 0xF3;
        case ROLLDOWN_KEY:
            return 0xF4;
        case ROLLUP_KEY:
            return 0xF5;
        case PRINT_KEY:
            return 0xF6;
        case RECBKSP_KEY:
            return 0xF8;
        case CLEAR_KEY:
            return 0xBD;
        default:
            return 0;
        }
    }

    private boolean typeChar(char c) {
        Field5250 f = fft.getField(cursorSBA);
        if (f == null || f.isByPassField()) {
            setErrorCode(ERR_PROTECTED);
            return false;
        }
        return inputChar(f, c);
    }

    /**
     * Types c at the cursor into the field f, checking the field's shift and monocase rules and
     * the insert mode; the cursor then advances, to the next input field at the field end (or
     * the field is sent when it is an auto-enter field).
     */
    public synchronized boolean inputChar(Field5250 f, char c) {
        int shift = f.getShift();
        boolean digit = c >= '0' && c <= '9';
        // Numeric-only (shift 3) allows digits, comma, period, minus, plus and space; digits-only
        // and signed numeric (5 and 7) allow only digits or null; other shifts accept any
        // character.
        if ((shift == 3 && !(digit || c == ',' || c == '.' || c == '-' || c == '+' || c == ' '))
                || ((shift == 5 || shift == 7) && !digit && c != 0)) {
            setErrorCode(ERR_NUMERIC);
            return false;
        }
        if (f.isMonocaseField())
            c = Character.toUpperCase(c);
        // Null is typed as host null, and a char missing from the code page is refused.
        int h = c == 0 ? 0 : unicodeToHost(c);
        if (h < 0) {
            setErrorCode(ERR_NOT_ALLOWED);
            return false;
        }
        int end = f.getEndPos();
        if (insertMode) {
            // Insert needs the last cell empty (null or blank), since the shift would otherwise
            // drop a character.
            if (HostPlane[end] != 0 && HostPlane[end] != 0x40) {
                setErrorCode(ERR_NO_ROOM);
                return false;
            }
            // Shifts right from the cursor to the field end, overwriting the empty last cell.
            for (int p = end; p > cursorSBA; p--) {
                HostPlane[p] = HostPlane[p - 1];
                TextPlane[p] = TextPlane[p - 1];
                UpdatePlane[p] |= 1;
            }
        }
        HostPlane[cursorSBA] = (char) h;
        TextPlane[cursorSBA] = hostToUnicode(h);
        UpdatePlane[cursorSBA] |= 1;
        setMDT(f);
        // Changed range in 1-based positions: just the cursor cell, or up to the field end when
        // insert shifted the rest.
        int changedFrom = cursorSBA + 1, changedTo = insertMode ? end + 1 : cursorSBA + 1;
        // In the last cell an auto-enter field sends Enter, a field-exit-required field keeps the
        // cursor there, and otherwise the cursor moves to the next input field when there is one.
        if (cursorSBA < end) {
            cursorSBA++;
        } else if (f.isAutoEnterField() && !f.isFieldExitRequiredField()) {
            fireEvent(ECLPSEvent.KEYBOARD_EVENT, changedFrom, changedTo);
            return processAIDCode((short) 0xF1);
        } else if (!f.isFieldExitRequiredField()) {
            int n = fft.nextNonByPassInputFieldPos(cursorSBA);
            if (n >= 0)
                cursorSBA = n;
        }
        fireEvent(ECLPSEvent.KEYBOARD_EVENT, changedFrom, changedTo);
        return true;
    }

    /** Field exit, Field+, Field-, Erase EOF, Dup and Field mark. */
    private boolean fieldExit(Field5250 f, int key) {
        if (f == null || f.isByPassField()) {
            setErrorCode(ERR_PROTECTED);
            return false;
        }
        int end = f.getEndPos();
        // Dup needs the field's dup-enable bit; Field- needs a numeric-shift, numeric-only or
        // signed numeric field.
        if (key == DUP_KEY && !f.isDupEnabled()) {
            setErrorCode(ERR_NOT_ALLOWED);
            return false;
        }
        if (key == FIELDMINUS_KEY && !(f.getShift() == 2 || f.getShift() == 3 || f.getShift() == 7)) {
            setErrorCode(ERR_FIELD_MINUS);
            return false;
        }
        // Dup fills from the cursor to the field end with 0x1C shown as '*', Field mark with 0x1E
        // shown as ';', and the other keys with nulls.
        char fill = (char) (key == DUP_KEY ? 0x1C : key == FIELDMARK_KEY ? 0x1E : 0);
        for (int p = cursorSBA; p <= end; p++) {
            HostPlane[p] = fill;
            TextPlane[p] = fill == 0x1C ? '*' : fill == 0x1E ? ';' : 0;
            UpdatePlane[p] |= 1;
        }
        // Right adjust runs for adjust codes 5 and 6, for signed numeric fields, and for any
        // Field-.
        if (key != ERASEEOF_KEY && (f.getAdjust() == 5 || f.getAdjust() == 6 || f.getShift() == 7
                || key == FIELDMINUS_KEY))
            rightAdjust(f, key == FIELDMINUS_KEY);
        setMDT(f);
        fireEvent(ECLPSEvent.KEYBOARD_EVENT, f.getStartPos() + 1, end + 1);
        // Erase EOF keeps the cursor; the exit keys send Enter for an auto-enter field or else
        // move to the next input field.
        if (key == ERASEEOF_KEY)
            return true;
        if (f.isAutoEnterField())
            return processAIDCode((short) 0xF1);
        int n = fft.nextNonByPassInputFieldPos(cursorSBA);
        setCursorPosition(n < 0 ? cursorSBA : n);
        return true;
    }

    /** Right-adjusts the field contents, filling with zeros or blanks; minus marks it negative. */
    private void rightAdjust(Field5250 f, boolean minus) {
        int start = f.getStartPos(), end = f.getEndPos();
        boolean signed = f.getShift() == 7;
        // A signed numeric field keeps its last cell for the sign, so only the cells before it are
        // adjusted.
        int last = signed ? end - 1 : end;
        StringBuilder sb = new StringBuilder();
        // Nulls are dropped and the other codes keep their order.
        for (int p = start; p <= last; p++)
            if (HostPlane[p] != 0)
                sb.append(HostPlane[p]);
        // Zero fill for adjust 5, signed and numeric-only fields, blank fill otherwise: five cells
        // holding F1 F2 and three nulls become F0 F0 F0 F1 F2.
        int fillCode = f.getAdjust() == 5 || signed || f.getShift() == 3 ? 0xF0 : 0x40;
        int n = last - start + 1;
        while (sb.length() < n)
            sb.insert(0, (char) fillCode);
        for (int p = start; p <= last; p++) {
            HostPlane[p] = sb.charAt(p - start);
            TextPlane[p] = hostToUnicode(HostPlane[p]);
            UpdatePlane[p] |= 1;
        }
        if (signed) {
            // The sign cell becomes 0x60, shown as '-', for Field-, and null otherwise.
            HostPlane[end] = (char) (minus ? 0x60 : 0);
            TextPlane[end] = minus ? '-' : 0;
        } else if (minus) {
            // Other fields carry the minus in the zone of the last digit: F5 becomes D5.
            HostPlane[end] = (char) ((HostPlane[end] & 0x0f) | 0xD0);
            TextPlane[end] = '-';
        }
    }

    /** Moves the cursor to the next input field; returns the new position. */
    public synchronized int processTabEx() {
        int n = fft.nextNonByPassInputFieldPos(cursorSBA, true);
        // A negative result means there is no input field, and the cursor stays.
        if (n >= 0)
            moveCursorWithMandFillCheck(cursorSBA, n, true);
        return cursorSBA;
    }

    /** Moves the cursor to the start of this field, or of the previous input field. */
    public synchronized int processBacktabEx() {
        Field5250 f = fft.getField(cursorSBA);
        int p;
        // Inside an input field past its start, backtab first returns to that field's start.
        if (f != null && !f.isByPassField() && cursorSBA > f.getStartPos())
            p = f.getStartPos();
        else
            p = fft.previousNonByPassInputFieldPos(cursorSBA);
        if (p >= 0)
            moveCursorWithMandFillCheck(cursorSBA, p, true);
        return cursorSBA;
    }

    /** Moves the cursor one cell by an arrow key (wrapping); returns the new position. */
    public synchronized int processCursorMoveEx(int key) {
        int p = cursorSBA;
        switch (key) {
        case UP_KEY:
            p -= Columns;
            break;
        case DOWN_KEY:
            p += Columns;
            break;
        case LEFT_KEY:
            p--;
            break;
        case RIGHT_KEY:
            p++;
            break;
        default:
            break;
        }
        // Wraps across screen edges: Up from row 0 lands on the last row, and Left from cell 0
        // lands on the last cell.
        p = (p % Size + Size) % Size;
        // When the format table requires it, the table picks the target input position instead.
        if (fft.isCursorMoveToInput())
            p = fft.moveCursorToInput(key, cursorSBA, p);
        setCursorPosition(p);
        return p;
    }

    public void processCursorMove(int key) {
        processCursorMoveEx(key);
    }

    /**
     * Moves the cursor from one position to another unless it leaves a mandatory-fill field
     * that is only partly filled; then error 20 is shown and false returned.
     */
    public synchronized boolean moveCursorWithMandFillCheck(int from, int to, boolean fire) {
        Field5250 f = fft.getField(from);
        // Only a modified mandatory-fill field left for a cell outside it is checked; the move
        // passes if it has no data or no null cell, so blanks count as filled.
        if (f != null && f.isMandatoryFillField() && f.isMDTField() && !f.isInField(to)) {
            boolean empty = true, full = true;
            for (int p = f.getStartPos(); p <= f.getEndPos(); p++) {
                if (HostPlane[p] == 0)
                    full = false;
                else
                    empty = false;
            }
            if (!empty && !full) {
                setErrorCode(ERR_MANDATORY_FILL);
                return false;
            }
        }
        // With fire false cursorSBA is stored directly instead of calling setCursorPosition.
        if (fire)
            setCursorPosition(to);
        else
            cursorSBA = to;
        return true;
    }

    /** Word wrap of continued fields: the text of the field is kept as typed. */
    public void processWordWrap(Field5250 f, int sba, boolean forward, boolean fire) {
        // Only a keyboard event over the field is fired; no text is moved.
        if (fire)
            fireEvent(ECLPSEvent.KEYBOARD_EVENT, f.getStartPos() + 1, f.getEndPos() + 1);
    }

    // ---- ECLPS ----

    public synchronized void clearBuffer() {
        clearPlanes(0, Size - 1);
        fft.clearFFT();
        masterMDT = false;
        // Unlike clearUnit, this leaves the keyboard lock and the insert cursor as they are.
        currentSBA = 0;
        cursorSBA = 0;
    }

    public synchronized void clearScreen() {
        clearBuffer();
        fireEvent(ECLPSEvent.CLEAR_EVENT, 1, Size);
    }

    /** The host finished a record: the attributes are applied and the listeners told. */
    public void endOfRecord() {
        // Attributes are propagated once per record before listeners are told the whole screen
        // changed.
        propagateAttribute();
        fireEvent(ECLPSEvent.HOST_EVENT, 1, Size);
    }
}
