package com.ibm.eNetwork.ECL;

import com.ibm.eNetwork.ECL.event.ECLPSEvent;
import com.ibm.eNetwork.ECL.event.ECLPSListener;
import com.ibm.eNetwork.ECL.trace.ECLLogInterface;
import com.ibm.eNetwork.HOD.common.CodePage;

import java.util.Vector;

/**
 * The presentation space of a host session: the screen as planes of Rows x Columns cells, the
 * cursor, the fields and the keyboard. Positions are 1-based in the Get/Set methods and 0-based
 * as plane indexes.
 * <p>
 * Planes: TextPlane holds the character shown (0 for null); HostPlane the host code (EBCDIC)
 * of the cell, or the attribute byte at field attribute positions; FieldPlane is nonzero only at
 * attribute positions (FA_* bits); ExfieldPlane holds the EX_* highlight bits of each cell;
 * ColorPlane the colors of each cell, foreground in the low 4 bits and background in the next 4,
 * as COLOR_* indexes (reverse image swaps them); UpdatePlane bit 0 marks cells changed since the
 * last full snapshot.
 */
public abstract class ECLPS implements ECLConstants {
    // FieldPlane bits at a field attribute position
    public static final char FA_PRESENT = 0x80;
    public static final char FA_NONDISPLAY = 0x40;
    public static final char FA_PROTECTED = 0x20;
    public static final char FA_SHIFT = 0x0E;
    public static final char FA_MDT = 0x01;
    // ExfieldPlane bits of a cell
    public static final char EX_DISPLAY = 0x08;
    public static final char EX_UNDERLINE = 0x40;
    public static final char EX_COLSEP = 0x80;
    public static final char EX_BLINK = 0x100;
    public static final char EX_REVERSE = 0x200;
    public static final char EX_HIGHINTENSITY = 0x400;
    // Color indexes of ColorPlane
    public static final int COLOR_BLACK = 0, COLOR_BLUE = 1, COLOR_GREEN = 2, COLOR_TURQUOISE = 3, COLOR_RED = 4,
            COLOR_PINK = 5, COLOR_YELLOW = 6, COLOR_WHITE = 7;
    // Plane masks of GetScreen
    public static final int TEXT_PLANE = 0x1, COLOR_PLANE = 0x2, DBCS_PLANE = 0x4, GRID_PLANE = 0x8,
            FIELD_PLANE = 0x10, EXFIELD_PLANE = 0x20, HOST_PLANE = 0x80, COLORATTR_PLANE = 0x200;

    public char[] TextPlane, HostPlane, CharAttrHostPlane, ColorPlane, ColorAttributesPlane, FieldPlane,
            ExfieldPlane, DBCSPlane, GridPlane, UpdatePlane, NLSPlane;
    public int[] HindiPlane;
    public char[] historyTextPlane, historyHostPlane, historyCharAttrHostPlane, historyColorPlane,
            historyColorAttributesPlane, historyFieldPlane, historyExfieldPlane, historyDBCSPlane, historyGridPlane,
            historyUpdatePlane;

    public int Rows, Columns, Size;
    public CodePage codepage;
    public ECLSession session;
    public ECLLogInterface logRASObj;
    public static int traceLevel;
    public boolean DBCSsession;
    protected EventDispatcher dispatcher;
    protected String className = getClass().getName();
    /** Cursor position, 0-based. */
    public int cursorSBA;
    protected boolean cursorVisible = true;
    protected boolean suppressClearEvent;
    protected boolean macroRoundTrip;
    protected boolean macroNoticeDisplay;
    private ECLFieldList fieldList;

    protected ECLPS(ECLSession s) {
        session = s;
        dispatcher = new EventDispatcher("PS " + s.GetName());
        codepage = s.getCodePage();
        DBCSsession = codepage != null && codepage.IsDBCSsession();
        int model = s.getModel();
        if (model == 5)
            setSize(27, 132);
        else if (model == 3)
            setSize(32, 80);
        else if (model == 4)
            setSize(43, 80);
        else
            setSize(24, 80);
    }

    /** Sets the screen size; the screen is cleared. */
    public synchronized void setSize(int rows, int cols) {
        Rows = rows;
        Columns = cols;
        Size = rows * cols;
        TextPlane = new char[Size];
        HostPlane = new char[Size];
        CharAttrHostPlane = new char[Size];
        ColorPlane = new char[Size];
        ColorAttributesPlane = new char[Size];
        FieldPlane = new char[Size];
        ExfieldPlane = new char[Size];
        GridPlane = new char[Size];
        UpdatePlane = new char[Size];
        NLSPlane = new char[Size];
        DBCSPlane = DBCSsession ? new char[Size] : null;
        HindiPlane = new int[Size];
        if (cursorSBA >= Size)
            cursorSBA = 0;
        clearPlanes(0, Size - 1);
    }

    /** Empties the cells from..to (0-based, inclusive) of every plane. */
    protected void clearPlanes(int from, int to) {
        for (int i = from; i <= to && i < Size; i++) {
            TextPlane[i] = 0;
            HostPlane[i] = 0;
            CharAttrHostPlane[i] = 0;
            ColorPlane[i] = (char) COLOR_GREEN;
            ColorAttributesPlane[i] = 0;
            FieldPlane[i] = 0;
            ExfieldPlane[i] = EX_DISPLAY;
            GridPlane[i] = 0;
            NLSPlane[i] = 0;
            if (DBCSPlane != null)
                DBCSPlane[i] = 0;
            HindiPlane[i] = i % Columns + 1;
            UpdatePlane[i] |= 1;
        }
    }

    public ECLSession GetParent() {
        return session;
    }

    public CodePage getCodePage() {
        return codepage;
    }

    public int getSessionType() {
        return session.GetConnType();
    }

    public int GetRows() {
        return Rows;
    }

    public int GetCols() {
        return Columns;
    }

    public int getRows() {
        return Rows;
    }

    public int getColumns() {
        return Columns;
    }

    public int GetSize() {
        return Size;
    }

    public int GetSizeRows() {
        return Rows;
    }

    public int GetSizeCols() {
        return Columns;
    }

    /** The 1-based position of a 1-based row and column. */
    public int ConvertRowColToPos(int row, int col) throws ECLErr {
        if (row < 1 || row > Rows || col < 1 || col > Columns)
            throw new ECLErr(className + ":ConvertRowColToPos", "ECL0010", "'row/col'", row + "," + col);
        return (row - 1) * Columns + col;
    }

    public int ConvertPosToRow(int pos) {
        return (pos - 1) / Columns + 1;
    }

    public int ConvertPosToCol(int pos) {
        return (pos - 1) % Columns + 1;
    }

    /** The 0-based plane index of a 1-based row and column. */
    public int rowColToPos(int row, int col) {
        return (row - 1) * Columns + col - 1;
    }

    public int GetCursorPos() {
        return cursorSBA + 1;
    }

    public int GetCursorRow() {
        return cursorSBA / Columns + 1;
    }

    public int GetCursorCol() {
        return cursorSBA % Columns + 1;
    }

    public void SetCursorPos(int pos) throws ECLErr {
        if (pos < 1 || pos > Size)
            throw new ECLErr(className + ":SetCursorPos", "ECL0010", "'position'", String.valueOf(pos));
        setCursorPosition(pos - 1);
    }

    public void SetCursorPos(int row, int col) throws ECLErr {
        if (row < 1 || row > Rows || col < 1 || col > Columns)
            throw new ECLErr(className + ":SetCursorPos", "ECL0010", "'row/col'", row + "," + col);
        setCursorPosition(rowColToPos(row, col));
    }

    /** Moves the cursor to the 0-based position and tells the listeners. */
    public void setCursorPosition(int sba) {
        cursorSBA = sba;
        fireEvent(ECLPSEvent.CURSOR_EVENT, sba + 1, sba + 1);
    }

    public int getCursorPosition() {
        return cursorSBA;
    }

    public void SetCursorVisible(boolean b) {
        cursorVisible = b;
    }

    public boolean isCursorVisible() {
        return cursorVisible;
    }

    /** Copies the whole screen text into buf, up to len characters; returns the count. */
    public int GetString(char[] buf, int len) throws ECLErr {
        return GetString(buf, len, 1, Size);
    }

    /**
     * Copies len cells from the 1-based position pos into buf (at most bufLen characters); nulls
     * and non-display cells come out as blanks. Returns the count copied.
     */
    public synchronized int GetString(char[] buf, int bufLen, int pos, int len) throws ECLErr {
        if (pos < 1 || pos > Size)
            throw new ECLErr(className + ":GetString", "ECL0010", "'position'", String.valueOf(pos));
        int n = Math.min(Math.min(len, bufLen), Size - pos + 1);
        n = Math.min(n, buf.length);
        for (int i = 0; i < n; i++) {
            int p = pos - 1 + i;
            char c = TextPlane[p];
            buf[i] = (c == 0 || FieldPlane[p] != 0 || (ExfieldPlane[p] & EX_DISPLAY) == 0) ? ' ' : c;
        }
        if (n < buf.length)
            buf[n] = 0;
        return n;
    }

    /** The text of len cells from the 1-based position pos. */
    public String GetString(int pos, int len) throws ECLErr {
        char[] c = new char[Math.max(len, 0)];
        int n = GetString(c, c.length, pos, len);
        return new String(c, 0, n);
    }

    /** The whole screen as one string of Rows x Columns characters. */
    public String getString() {
        try {
            return GetString(1, Size);
        } catch (ECLErr e) {
            return "";
        }
    }

    /** The screen text row by row, each row ended by a line feed. */
    public String getScreenText() {
        StringBuilder sb = new StringBuilder(Size + Rows);
        String s = getString();
        for (int r = 0; r < Rows; r++)
            sb.append(s, r * Columns, (r + 1) * Columns).append('\n');
        return sb.toString();
    }

    public ECLPSUpdate GetScreen(int position, int length, int planes) throws ECLErr {
        return GetScreen(position, length, planes, false);
    }

    public synchronized ECLPSUpdate GetScreen(int position, int length, int planes, boolean hiddenField)
            throws ECLErr {
        int end = position + length - 1;
        if (position > Size || position < 1)
            throw new ECLErr(className + ":GetScreen():1", "ECL0010", "'position'", String.valueOf(position));
        if (end > Size || length < 0)
            throw new ECLErr(className + ":GetScreen():2", "ECL0010", "'length'", String.valueOf(length));
        return new ECLPSUpdate(position, end, (short) planes, this, hiddenField);
    }

    /** A snapshot of the whole screen that also clears the update marks. */
    public synchronized ECLPSUpdate GetScreen(int planes) {
        return new ECLPSUpdate((short) planes, true, this);
    }

    public synchronized ECLFieldList GetFieldList() {
        if (fieldList == null)
            fieldList = new ECLFieldList(this);
        fieldList.refresh();
        return fieldList;
    }

    /** The fields of the screen, from its attribute positions. */
    protected synchronized Vector buildFieldList() {
        Vector v = new Vector();
        int first = -1;
        for (int i = 0; i < Size; i++) {
            if (FieldPlane[i] != 0) {
                first = i;
                break;
            }
        }
        if (first < 0)
            return v;
        int a = first;
        do {
            int next = a + 1;
            while (next % Size != first && FieldPlane[next % Size] == 0)
                next++;
            int len = next - a - 1;
            if (len > 0)
                v.addElement(new ECLField(this, (a + 1) % Size + 1, len,
                        FieldPlane[a]));
            a = next % Size;
        } while (a != first);
        return v;
    }

    public boolean isHistoryEnabled() {
        return false;
    }

    public int getHistoryViewPos() {
        return 0;
    }

    /** With no history, every logical position is in the live plane: -(pos + 1). */
    public int getHistoryPosFromLogicalPos(int pos) {
        return -(pos + 1);
    }

    public boolean isRTLScreen() {
        return false;
    }

    /** The right-to-left services of a bidirectional session; null, as this space shows left-to-right text. */
    public ECLPSBIDIServices GetPSBIDIServices() {
        return null;
    }

    /** The right-to-left services of a bidirectional VT session; null here. */
    public ECLPSBIDIServices GetPSVTBIDIServices() {
        return null;
    }

    public void setMacroRoundTrip(boolean b) {
        macroRoundTrip = b;
    }

    public void setMacroNoticeDisplayStatus(boolean b) {
        macroNoticeDisplay = b;
    }

    public void SetSuppressClearEvent(boolean b) {
        suppressClearEvent = b;
    }

    public void RegisterPSEvent(ECLPSListener listener) {
        dispatcher.addListener(listener);
    }

    public void UnregisterPSEvent(ECLPSListener listener) {
        dispatcher.removeListener(listener);
    }

    protected void fireEvent(int type, int start, int end) {
        if (type == ECLPSEvent.CLEAR_EVENT && suppressClearEvent)
            return;
        dispatcher.dispatchEvent(new ECLPSEvent(this, type, start, end));
    }

    /**
     * Types text as the operator would at the cursor: plain characters, and key names in
     * brackets such as [enter], [pf3], [tab], [fldext] or [reset] (see ECLConstants.KEY_NAMES);
     * "[[" types a bracket.
     */
    public void SendKeys(String text) throws ECLErr {
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '[' && i + 1 < text.length() && text.charAt(i + 1) == '[') {
                keyDown('[', true);
                i += 2;
            } else if (c == '[' && text.indexOf(']', i) > i) {
                int e = text.indexOf(']', i);
                String name = text.substring(i + 1, e).toLowerCase();
                int code = keyCode(name);
                if (code == 0)
                    throw new ECLErr(className + ":SendKeys", "ECL0010", "'keys'", name);
                keyDown(code, false);
                i = e + 1;
            } else {
                keyDown(c, true);
                i++;
            }
        }
    }

    /** Moves the cursor to the 1-based position pos and types text there. */
    public void SendKeys(String text, int pos) throws ECLErr {
        SetCursorPos(pos);
        SendKeys(text);
    }

    public void SendKeys(String text, int row, int col) throws ECLErr {
        SetCursorPos(row, col);
        SendKeys(text);
    }

    /** The key code of a key name, 0 when unknown. */
    public static int keyCode(String name) {
        for (int i = 0; i < KEY_NAMES.length; i += 2)
            if (KEY_NAMES[i].equals(name))
                return ((Integer) KEY_NAMES[i + 1]).intValue();
        return 0;
    }

    /**
     * Processes one key: a character (characterKey true) or a key code of ECLConstants.
     * Returns false when the key was refused.
     */
    protected abstract boolean keyDown(int key, boolean characterKey);

    public abstract void clearBuffer();

    public abstract void clearScreen();

    public abstract void endOfRecord();

    public abstract void unlockKeyboard();

    public abstract boolean isKeyboardLocked();
}
