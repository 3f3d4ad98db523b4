/*
 * Parses each host record into its GDS header and data. Then, holding the lock of the 5250
 * presentation space, it applies the header operation code and walks the data for ESC-led
 * commands, each handled by a method that returns the index after its operands. Write To Display,
 * Roll and Restore Screen change the screen planes and the field format table. The Read commands
 * set pendingRead and have the keyboard unlocked at the end of the record, and sendAIDResponse
 * later answers with the cursor, the AID and field data. Every outgoing record, answers and error
 * reports included, is framed by sendRecord and handed to the NVT5250 transport.
 */
package com.ibm.eNetwork.ECL.tn5250;

import com.ibm.eNetwork.ECL.DataStream;
import com.ibm.eNetwork.ECL.ECLConnection;
import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.io.ByteArrayOutputStream;

/**
 * The 5250 data stream. Each record from the host starts with a GDS header (length, record type
 * 0x12A0, variable header length, flags and operation code); the rest holds 5250 commands, each
 * led by ESC (0x04): Clear Unit, Clear Format Table, Write To Display with its orders (Start Of
 * Header, Set Buffer Address, Insert Cursor, Start Of Field, Repeat To Address, ...), Write Error
 * Code, the Read commands, Save/Restore Screen and Roll. Read commands are answered when the
 * operator presses an AID key: cursor row and column, the AID, then SBA and data of the fields.
 */
public class DS5250 extends DataStream {
    /**
     * Each command in the record data follows this byte; other bytes between commands are skipped
     * by processPassthru.
     */
    static final int ESC = 0x04;
    // commands
    static final int CMD_CLEAR_UNIT = 0x40, CMD_CLEAR_UNIT_ALT = 0x20, CMD_CLEAR_FMT_TABLE = 0x50, CMD_WTD = 0x11,
            CMD_WEC = 0x21, CMD_WEC_WINDOW = 0x22, CMD_READ_INPUT = 0x42, CMD_READ_MDT = 0x52,
            CMD_READ_MDT_ALT = 0x82, CMD_READ_SCREEN = 0x62, CMD_READ_IMMEDIATE = 0x72, CMD_SAVE_SCREEN = 0x02,
            CMD_RESTORE_SCREEN = 0x12, CMD_ROLL = 0x23, CMD_WSF = 0xF3;
    // orders
    static final int ORD_SOH = 0x01, ORD_RA = 0x02, ORD_EA = 0x03, ORD_TD = 0x10, ORD_SBA = 0x11, ORD_WEA = 0x12,
            ORD_IC = 0x13, ORD_MC = 0x14, ORD_WDSF = 0x15, ORD_SF = 0x1D;
    // operation codes of the GDS header
    static final int OP_NOP = 0, OP_INVITE = 1, OP_OUTPUT_ONLY = 2, OP_PUT_GET = 3, OP_SAVE_SCREEN = 4,
            OP_RESTORE_SCREEN = 5, OP_READ_IMMEDIATE = 6, OP_READ_SCREEN = 8, OP_CANCEL_INVITE = 0x0A,
            OP_MSG_LIGHT_ON = 0x0B, OP_MSG_LIGHT_OFF = 0x0C;
    // flags1 of the GDS header
    static final int FLAG_ERR = 0x80, FLAG_ATN = 0x40, FLAG_SRQ = 0x04, FLAG_TRQ = 0x02, FLAG_HLP = 0x01;

    /** The parsed GDS header of the record being processed. */
    protected static class GDSHeader {
        /**
         * Total record length from bytes 0 and 1, minus 6.
         */
        public int dslength;
        public int recordType;
        public int varHeaderLength;
        public int flags1;
        public int miscFlags1;
        public int Opcode;
    }

    /**
     * The transport that sendRecord hands each framed record to.
     */
    public NVT5250 tn;
    protected PS5250 ps52;
    protected GDSHeader WorkHeader = new GDSHeader();
    /**
     * Data of the current record after its header; every command and order index points into this
     * array.
     */
    protected byte[] savebuff = new byte[0];
    protected boolean DBCSsession;
    protected boolean is_printer_session;
    protected boolean isStartedUp;
    protected String response_string;
    /** The read command waiting for an AID key, 0 for none. */
    protected int pendingRead;
    /**
     * Set by Read commands, Write Error Code or CC2 bit 0x08; processPassthru clears it for each
     * record and unlocks the keyboard at the record's end when it is set.
     */
    private boolean unlockAtEnd;
    /**
     * Bytes 5 to 7 of the last Start Of Header, 0 where the header was shorter; a set bit keeps
     * the matching PF key from returning field data.
     */
    private int[] keySwitches = new int[3];
    /**
     * Row for Write Error Code messages from the last Start Of Header; 0 or out of range means the
     * last row.
     */
    private int errorRow;
    /**
     * Screens kept by Save Screen, each an array of the three planes, the field list and the
     * cursor address; the index is the id sent to the host.
     */
    private final java.util.Vector savedScreens = new java.util.Vector();
    /**
     * Id for the next save, cycling 0 to 255 so it fits the single id byte of the Restore Screen
     * command.
     */
    private int nextSaveId;

    public DS5250(ECLSession session, ECLPS ps) {
        super(session, ps);
        // With any other presentation space ps52 stays null and processPassthru ignores all
        // display data.
        if (ps instanceof PS5250) {
            ps52 = (PS5250) ps;
            ps52.setDataStream(this);
        }
        DBCSsession = ps.DBCSsession;
        initializeTelnet(session, ps);
    }

    /** Creates the TN5250 transport of the session. */
    protected void initializeTelnet(ECLSession lun_origin, ECLPS psession) {
        tn = new NVT5250("", lun_origin, psession, this);
    }

    public NVT5250 getTransport() {
        return tn;
    }

    @Override
    public void processRecord(byte[] rec, int len) {
        // Shorter than the 10-byte header: nothing to parse.
        if (len < 10)
            return;
        WorkHeader.dslength = ((rec[0] & 0xff) << 8 | (rec[1] & 0xff)) - 6;
        WorkHeader.recordType = (rec[2] & 0xff) << 8 | (rec[3] & 0xff);
        WorkHeader.varHeaderLength = rec[6] & 0xff;
        WorkHeader.flags1 = rec[7] & 0xff;
        WorkHeader.miscFlags1 = rec[8] & 0xff;
        WorkHeader.Opcode = rec[9] & 0xff;
        // Data starts after 6 fixed bytes and the variable header, counted as at least 4; the
        // usual length 4 puts data at index 10, so a 25-byte record has 15 data bytes.
        int headersize = 6 + Math.max(WorkHeader.varHeaderLength, 4);
        int dsrecal = len - headersize;
        // A header longer than the record gives an empty buffer rather than a negative array size.
        savebuff = new byte[Math.max(dsrecal, 0)];
        System.arraycopy(rec, headersize, savebuff, 0, savebuff.length);
        if (DebugFlag.DEBUG && traceLevel >= 2)
            logRASObj.traceMessage(className + ".processRecord opcode=" + WorkHeader.Opcode + " len=" + dsrecal);
        session.set32705250DataCome(true);
        // The first record from the host marks the connection ready.
        if (!session.IsCommReady()) {
            session.GetOIA().clearDoNotEnter();
            session.GetOIA().setReadyConnect(6, " ");
            session.SetCommStatus(ECLConnection.CONNECTION_READY, true);
        }
        processPassthru(dsrecal, 0, headersize);
        endOfRecord();
    }

    /**
     * Processes the data of the record after its header: for a display, the operation code and
     * the 5250 commands.
     */
    protected void processPassthru(int dsrecal, int index, int headersize) {
        if (ps52 == null)
            return;
        // Reset for each record so an unlock asked for by an earlier record is not repeated.
        unlockAtEnd = false;
        // Planes and field table change only under the presentation space lock, so a reader never
        // sees half a record applied.
        synchronized (ps52) {
            switch (WorkHeader.Opcode) {
            case OP_CANCEL_INVITE:
                // Cancel Invite drops any pending read, locks the keyboard and is echoed back to
                // the host.
                pendingRead = 0;
                ps52.lockKeyboard();
                sendRecord(OP_CANCEL_INVITE, 0, new byte[0], 0);
                break;
            case OP_MSG_LIGHT_ON:
                session.GetOIA().setMessageWaiting(true);
                break;
            case OP_MSG_LIGHT_OFF:
                session.GetOIA().setMessageWaiting(false);
                break;
            default:
                break;
            }
            if ((WorkHeader.flags1 & FLAG_ERR) != 0) {
                ps52.setErrorCode((short) 0);
            }
            int i = index;
            // Bytes outside a command are skipped one at a time; processCommand returns the index
            // after the command's operands, and an ESC in the last byte ends the scan.
            while (i < dsrecal) {
                if ((savebuff[i] & 0xff) != ESC) {
                    i++;
                    continue;
                }
                if (i + 1 >= dsrecal)
                    break;
                int cmd = savebuff[i + 1] & 0xff;
                i += 2;
                i = processCommand(cmd, i, dsrecal);
            }
            // These operation codes are answered after the record's commands are applied, so the
            // answer reflects the updated screen.
            if (WorkHeader.Opcode == OP_READ_IMMEDIATE)
                sendReadResponse(CMD_READ_IMMEDIATE, 0);
            else if (WorkHeader.Opcode == OP_READ_SCREEN)
                sendScreen();
            else if (WorkHeader.Opcode == OP_SAVE_SCREEN)
                sendSavedScreen();
            if (unlockAtEnd) {
                // The cursor goes to this record's Insert Cursor address, else to the start of the
                // first input field, else to address 0.
                if (ps52.insertCursor >= 0)
                    ps52.cursorSBA = ps52.insertCursor;
                else {
                    Field5250 f = ps52.fft.firstInputField();
                    ps52.cursorSBA = f == null ? 0 : f.getStartPos();
                }
                ps52.unlockKeyboard();
            }
        }
        ps52.endOfRecord();
    }

    private int processCommand(int cmd, int i, int end) {
        switch (cmd) {
        case CMD_CLEAR_UNIT:
            ps52.clearUnit(24, 80);
            return i;
        case CMD_CLEAR_UNIT_ALT:
            // One operand byte: 0x00 selects a 27 by 132 screen, any other value 24 by 80; the
            // byte is consumed either way.
            if (i < end && (savebuff[i] & 0xff) == 0x00)
                ps52.clearUnit(27, 132);
            else
                ps52.clearUnit(24, 80);
            return i + 1;
        case CMD_CLEAR_FMT_TABLE:
            ps52.clearFormatTable();
            ps52.lockKeyboard();
            return i;
        case CMD_WTD:
            return writeToDisplay(i, end);
        case CMD_WEC:
        case CMD_WEC_WINDOW:
            return writeErrorCode(cmd, i, end);
        case CMD_READ_INPUT:
        case CMD_READ_MDT:
        case CMD_READ_MDT_ALT:
            // Remembered for sendAIDResponse; the two control characters follow, and the keyboard
            // unlocks when the record ends.
            pendingRead = cmd;
            if (i + 1 < end)
                controlChars(savebuff[i] & 0xff, savebuff[i + 1] & 0xff);
            unlockAtEnd = true;
            return i + 2;
        case CMD_READ_IMMEDIATE:
            sendReadResponse(CMD_READ_IMMEDIATE, 0);
            return i;
        case CMD_READ_SCREEN:
            sendScreen();
            return i;
        case CMD_SAVE_SCREEN:
            sendSavedScreen();
            return i;
        case CMD_RESTORE_SCREEN:
            return restoreScreen(i, end);
        case CMD_ROLL:
            return roll(i, end);
        case CMD_WSF: {
            // A structured field's two-byte length counts the length bytes themselves, so 0x0005
            // skips 5 bytes; at least 2 are skipped so the scan always advances.
            int len = i + 1 < end ? ((savebuff[i] & 0xff) << 8 | (savebuff[i + 1] & 0xff)) : 0;
            return i + Math.max(len, 2);
        }
        default:
            // Unknown command: only its command byte is consumed.
            return i;
        }
    }

    /** The control characters CC1 (MDT reset and field nulling) and CC2 (keyboard, alarm, message light). */
    private void controlChars(int cc1, int cc2) {
        // The top three bits of CC1 pick a combination of resetMDT and nullFields; 0x00 and 0x20
        // change nothing.
        switch (cc1 & 0xE0) {
        case 0x40:
            ps52.resetMDT(true);
            break;
        case 0x60:
            ps52.resetMDT(false);
            break;
        case 0x80:
            ps52.nullFields(true);
            break;
        case 0xA0:
            ps52.nullFields(true);
            ps52.resetMDT(true);
            break;
        case 0xC0:
            ps52.nullFields(false);
            ps52.resetMDT(true);
            break;
        case 0xE0:
            ps52.nullFields(false);
            ps52.resetMDT(false);
            break;
        default:
            break;
        }
        // CC2 bits act independently; with both 0x02 and 0x01 set the light ends on, because 0x01
        // is handled last.
        if ((cc2 & 0x08) != 0)
            unlockAtEnd = true;
        if ((cc2 & 0x04) != 0)
            java.awt.Toolkit.getDefaultToolkit().beep();
        if ((cc2 & 0x02) != 0)
            session.GetOIA().setMessageWaiting(false);
        if ((cc2 & 0x01) != 0)
            session.GetOIA().setMessageWaiting(true);
    }

    private int pos(int row, int col) {
        // Turns a 1-based row and column into a 0-based address, wrapping modulo the screen size:
        // on 24 by 80 (Size 1920) row 1 column 1 is 0, row 24 column 80 is 1919, and row 0 column
        // 0 wraps to 1839.
        return ((row - 1) * ps52.Columns + (col - 1) + ps52.Size) % ps52.Size;
    }

    /** Write To Display: CC1, CC2 and the orders and data up to the next ESC. */
    protected int writeToDisplay(int i, int end) {
        // Without both control characters the rest of the record is dropped by returning end.
        if (i + 1 >= end)
            return end;
        int cc1 = savebuff[i] & 0xff, cc2 = savebuff[i + 1] & 0xff;
        i += 2;
        // Locked before controlChars so a CC2 unlock bit can still reopen the keyboard at the
        // record's end.
        ps52.lockKeyboard();
        controlChars(cc1, cc2);
        // Cleared so that, with no Insert Cursor order in this write, the cursor lands on the
        // first input field.
        ps52.insertCursor = -1;
        while (i < end) {
            int b = savebuff[i] & 0xff;
            // The ESC is left unconsumed so processPassthru reads it as the next command.
            if (b == ESC)
                break;
            i++;
            switch (b) {
            case ORD_SOH: {
                // n is the length byte after the order; byte 3 is the resequence number, byte 4
                // the error row and bytes 5 to 7 the key switches, each read only when n reaches
                // it; with n = 7 the index moves 8 bytes.
                int n = savebuff[i] & 0xff;
                if (n >= 4)
                    errorRow = savebuff[i + 4] & 0xff;
                for (int k = 0; k < 3; k++)
                    keySwitches[k] = n >= 5 + k ? savebuff[i + 5 + k] & 0xff : 0;
                if (n >= 3)
                    ps52.fft.setResequenceNumber((short) (savebuff[i + 3] & 0xff));
                ps52.clearFormatTable();
                i += 1 + n;
                break;
            }
            case ORD_SBA:
                ps52.setCurrentSBA(pos(savebuff[i] & 0xff, savebuff[i + 1] & 0xff));
                i += 2;
                break;
            case ORD_IC:
                ps52.setInsertCursor(pos(savebuff[i] & 0xff, savebuff[i + 1] & 0xff));
                i += 2;
                break;
            case ORD_MC:
                ps52.cursorSBA = pos(savebuff[i] & 0xff, savebuff[i + 1] & 0xff);
                i += 2;
                break;
            case ORD_RA: {
                int to = pos(savebuff[i] & 0xff, savebuff[i + 1] & 0xff);
                int c = savebuff[i + 2] & 0xff;
                i += 3;
                int from = ps52.getCurrentSBA();
                // Cells from the current address through the target, inclusive and wrapping: from
                // 100 to 105 is 6; on 1920 cells from 1900 to 10 is (-1890 mod 1920) + 1 = 31.
                int n = ((to - from) % ps52.Size + ps52.Size) % ps52.Size + 1;
                for (int k = 0; k < n; k++)
                    ps52.putHostChar(c);
                break;
            }
            case ORD_EA: {
                int to = pos(savebuff[i] & 0xff, savebuff[i + 1] & 0xff);
                int n = savebuff[i + 2] & 0xff;
                // The address takes 2 bytes; the length byte counts itself and the bytes after it,
                // so n = 1 skips 3 bytes in all.
                i += 2 + Math.max(n, 1);
                int from = ps52.getCurrentSBA();
                int cnt = ((to - from) % ps52.Size + ps52.Size) % ps52.Size + 1;
                for (int k = 0; k < cnt; k++)
                    ps52.putHostChar(0);
                break;
            }
            case ORD_TD: {
                // The length counts its own two bytes; the n - 2 bytes after it go to the screen
                // as characters without order parsing, so n = 5 writes 3 bytes.
                int n = (savebuff[i] & 0xff) << 8 | (savebuff[i + 1] & 0xff);
                for (int k = 2; k < n && i + k < end; k++)
                    ps52.putHostChar(savebuff[i + k] & 0xff);
                i += Math.max(n, 2);
                break;
            }
            case ORD_WEA:
                i += 2;
                break;
            case ORD_WDSF: {
                int n = (savebuff[i] & 0xff) << 8 | (savebuff[i + 1] & 0xff);
                // The extension is created once, on the first such order whose class byte is 0xD9.
                if (ps52.ex5250 == null && i + 2 < end && (savebuff[i + 2] & 0xff) == 0xD9) {
                    com.ibm.eNetwork.ECL.tn5250.enptui.ENPTUI5250 ex = new com.ibm.eNetwork.ECL.tn5250.enptui.ENPTUI5250(ps52);
                    ex.setTraceInfo(logRASObj, traceLevel);
                    ps52.set5250Extension(ex);
                }
                if (ps52.ex5250 != null) {
                    // The extension reads shorts, so the record data up to end is widened to
                    // unsigned values.
                    short[] buf = new short[end];
                    for (int k = 0; k < end; k++)
                        buf[k] = (short) (savebuff[k] & 0xff);
                    try {
                        i = ps52.ex5250.processWSFOrder(i, buf, end);
                        break;
                    } catch (Extension5250Exception e) {
                        // After the negative response the order is skipped by its length, like one
                        // with no extension.
                        sendNegativeResponse(e.getSenseCode());
                    }
                }
                i += Math.max(n, 2);
                break;
            }
            case ORD_SF:
                i = startOfField(i);
                break;
            default:
                // Bytes 0x20 to 0x3F are display attributes; any other byte is a character at the
                // current address.
                if (b >= 0x20 && b <= 0x3F)
                    ps52.putAttribute(b);
                else
                    ps52.putHostChar(b);
                break;
            }
        }
        return i;
    }

    /** Start Of Field: optional FFW and FCWs, the display attribute and the field length. */
    private int startOfField(int i) {
        int ffw = 0;
        short[] fcws = new short[8];
        int nfcw = 0;
        int b = savebuff[i] & 0xff;
        // Top bits 01 in the first byte mean an FFW follows, making this an input field; the pairs
        // after it with top bits 10 are FCWs, of which only the first 8 are kept.
        boolean input = (b & 0xC0) == 0x40;
        if (input) {
            ffw = (b << 8) | (savebuff[i + 1] & 0xff);
            i += 2;
            while ((savebuff[i] & 0xC0) == 0x80) {
                if (nfcw < fcws.length)
                    fcws[nfcw++] = (short) ((savebuff[i] & 0xff) << 8 | (savebuff[i + 1] & 0xff));
                i += 2;
            }
        }
        int attr = savebuff[i] & 0xff;
        // Example input field 0x40 0x00 0x20 0x00 0x0A: FFW 0x4000, attribute 0x20, length 10.
        int len = (savebuff[i + 1] & 0xff) << 8 | (savebuff[i + 2] & 0xff);
        i += 3;
        int attrPos = ps52.getCurrentSBA();
        if (input) {
            ps52.fft.addFieldToFFT(attrPos, (short) ffw, fcws, nfcw, (short) len);
            // The field begins one cell after its attribute; a field already modified sets the
            // master MDT that Read Input checks.
            Field5250 f = ps52.fft.getField(attrPos + 1);
            if (f != null && f.isMDTField())
                ps52.setMasterMDT(true);
        }
        if (attr >= 0x20 && attr <= 0x3F)
            ps52.putAttribute(attr);
        else
            ps52.setCurrentSBA(attrPos + 1);
        return i;
    }

    /** Write Error Code: the message is shown on the error line and the keyboard waits for Reset. */
    private int writeErrorCode(int cmd, int i, int end) {
        // The SOH error row when it is 1 to Rows, else the last row.
        int row = errorRow > 0 && errorRow <= ps52.Rows ? errorRow : ps52.Rows;
        // The write position is saved and restored so the message does not move where later screen
        // data continues.
        int save = ps52.getCurrentSBA();
        ps52.setCurrentSBA(pos(row, 1));
        int start = i;
        // The window form has two bytes before the message, skipped here.
        if (cmd == CMD_WEC_WINDOW)
            i += 2;
        while (i < end && (savebuff[i] & 0xff) != ESC) {
            int b = savebuff[i++] & 0xff;
            if (b == ORD_IC) {
                ps52.setInsertCursor(pos(savebuff[i] & 0xff, savebuff[i + 1] & 0xff));
                i += 2;
            } else if (b >= 0x20 && b <= 0x3F)
                ps52.putAttribute(b);
            else
                ps52.putHostChar(b);
        }
        ps52.setCurrentSBA(save);
        // Only a non-empty message sets the error code.
        if (i > start)
            ps52.setErrorCode((short) 0);
        unlockAtEnd = true;
        return i;
    }

    private int roll(int i, int end) {
        int ctl = savebuff[i] & 0xff;
        int top = savebuff[i + 1] & 0xff, bottom = savebuff[i + 2] & 0xff;
        // Low five bits give the line count, bit 0x80 the direction; each pass shifts rows between
        // top and bottom one step and blanks the vacated row, so rolling up 1 line with top 2 and
        // bottom 4 moves row 3 to 2, row 4 to 3, and blanks row 4.
        int lines = ctl & 0x1F;
        boolean down = (ctl & 0x80) != 0;
        int cols = ps52.Columns;
        for (int n = 0; n < lines; n++) {
            if (down) {
                for (int r = bottom; r > top; r--)
                    copyRow(r - 1, r, cols);
                blankRow(top, cols);
            } else {
                for (int r = top; r < bottom; r++)
                    copyRow(r + 1, r, cols);
                blankRow(bottom, cols);
            }
        }
        ps52.propagateAttribute();
        return i + 3;
    }

    private void copyRow(int fromRow, int toRow, int cols) {
        int f = pos(fromRow, 1), t = pos(toRow, 1);
        for (char[] pl : new char[][] {ps52.TextPlane, ps52.HostPlane, ps52.FieldPlane})
            System.arraycopy(pl, f, pl, t, cols);
        for (int k = 0; k < cols; k++)
            ps52.UpdatePlane[t + k] |= 1;
    }

    private void blankRow(int row, int cols) {
        ps52.clearPlane(pos(row, 1), cols);
    }

    private int restoreScreen(int i, int end) {
        int id = i < end ? savebuff[i] & 0xff : 0;
        // An unknown id, or a screen saved at another size, leaves the screen unchanged; the id
        // byte is consumed either way.
        if (id < savedScreens.size()) {
            Object[] s = (Object[]) savedScreens.elementAt(id);
            char[][] planes = (char[][]) s[0];
            if (planes[0].length == ps52.Size) {
                System.arraycopy(planes[0], 0, ps52.TextPlane, 0, ps52.Size);
                System.arraycopy(planes[1], 0, ps52.HostPlane, 0, ps52.Size);
                System.arraycopy(planes[2], 0, ps52.FieldPlane, 0, ps52.Size);
                ps52.fft.clearFFT();
                java.util.Vector fields = (java.util.Vector) s[1];
                for (int k = 0; k < fields.size(); k++) {
                    Field5250 f = (Field5250) fields.elementAt(k);
                    ps52.fft.addElement(f);
                }
                ps52.cursorSBA = ((Integer) s[2]).intValue();
                // Every cell is marked for repainting.
                java.util.Arrays.fill(ps52.UpdatePlane, (char) 1);
                ps52.propagateAttribute();
            }
        }
        return i + 1;
    }

    /** Save Screen: the answer is a Restore Screen command that brings this screen back. */
    private void sendSavedScreen() {
        // The planes are cloned; the field list is a new Vector holding the same Field5250 objects
        // as the live table.
        Object[] s = {new char[][] {ps52.TextPlane.clone(), ps52.HostPlane.clone(), ps52.FieldPlane.clone()},
                new java.util.Vector(ps52.fft), Integer.valueOf(ps52.cursorSBA)};
        int id = nextSaveId;
        nextSaveId = (nextSaveId + 1) % 256;
        // Up to 256 snapshots are appended, index equal to id; after that the id's slot is
        // overwritten, so the 257th save gets id 0 and replaces the first.
        if (savedScreens.size() >= 256)
            savedScreens.setElementAt(s, id);
        else
            savedScreens.addElement(s);
        byte[] d = {(byte) ESC, (byte) CMD_RESTORE_SCREEN, (byte) id};
        sendRecord(OP_NOP, 0, d, d.length);
    }

    /** Read Screen: the host codes of the whole screen. */
    private void sendScreen() {
        byte[] d = new byte[ps52.Size];
        for (int k = 0; k < ps52.Size; k++)
            d[k] = (byte) (ps52.HostPlane[k] == 0 ? 0x40 : ps52.HostPlane[k]);
        sendRecord(OP_NOP, 0, d, d.length);
    }

    /** Whether the key with this AID returns field data (Enter, Roll, and PF keys not masked by the SOH). */
    private boolean dataIncluded(int aid) {
        // AIDs 0x31 to 0x3C map to PF1 to PF12, 0xB1 to 0xBC to PF13 to PF24.
        int pf = aid >= 0x31 && aid <= 0x3C ? aid - 0x30 : aid >= 0xB1 && aid <= 0xBC ? aid - 0xB0 + 12 : 0;
        if (pf > 0) {
            int bit = pf - 1;
            // Key switch bytes run high to low: PF1 checks bit 0 of keySwitches[2], PF9 bit 0 of
            // keySwitches[1], PF24 bit 7 of keySwitches[0]; a set bit means no field data.
            int sw = keySwitches[2 - bit / 8];
            return (sw & (1 << (bit % 8))) == 0;
        }
        return aid == 0xF1 || aid == 0xF4 || aid == 0xF5 || aid == 0x3F || aid == 0;
    }

    /** Answers the pending read with the AID key the operator pressed. */
    public void sendAIDResponse(int aid) {
        // With no read pending the answer is formed as for Read MDT.
        int read = pendingRead == 0 ? CMD_READ_MDT : pendingRead;
        pendingRead = 0;
        sendReadResponse(read, aid);
    }

    private void sendReadResponse(int read, int aid) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ps52.GetCursorRow());
        out.write(ps52.GetCursorCol());
        out.write(aid);
        if (dataIncluded(aid)) {
            // Read Input and Read Immediate send every non-bypass field, Read MDT only modified
            // ones; Read Input sends no fields unless the master MDT is set.
            boolean all = read == CMD_READ_INPUT || read == CMD_READ_IMMEDIATE;
            if (!all || ps52.getMasterMDT() || read == CMD_READ_IMMEDIATE) {
                for (int k = 0; k < ps52.fft.size(); k++) {
                    Field5250 f = (Field5250) ps52.fft.elementAt(k);
                    if (f.isByPassField() || (!all && !f.isMDTField()))
                        continue;
                    // Segments numbered above 1 of a continued field are skipped.
                    if (f.isContField() && f.getContFieldSegment() > 1)
                        continue;
                    short[] c = ps52.fft.getFieldContents(f);
                    int n = c.length;
                    // For modified-field reads trailing nulls are trimmed and the remaining nulls
                    // sent as 0x40; full reads keep every null as 0x00.
                    if (!all)
                        while (n > 0 && c[n - 1] == 0)
                            n--;
                    out.write(ORD_SBA);
                    // Start addresses become 1-based row and column: start 165 on 80 columns is
                    // row 3, column 6.
                    out.write(f.getStartPos() / ps52.Columns + 1);
                    out.write(f.getStartPos() % ps52.Columns + 1);
                    for (int j = 0; j < n; j++)
                        out.write(c[j] == 0 ? (all ? 0x00 : 0x40) : c[j]);
                }
            }
        }
        byte[] d = out.toByteArray();
        sendRecord(OP_PUT_GET, 0, d, d.length);
    }

    public void sendAttention() {
        // Attention, Test Request and System Request are empty records that differ only in the
        // flags byte.
        sendRecord(OP_NOP, FLAG_ATN, new byte[0], 0);
    }

    public void sendTestRequest() {
        sendRecord(OP_NOP, FLAG_TRQ, new byte[0], 0);
    }

    public void sendSysReq() {
        sendRecord(OP_NOP, FLAG_SRQ, new byte[0], 0);
    }

    /** Reports a data stream error with its sense code. */
    protected void sendNegativeResponse(long sense) {
        // The sense code goes big-endian into 4 bytes, sent with the error flag.
        byte[] d = {(byte) (sense >> 24), (byte) (sense >> 16), (byte) (sense >> 8), (byte) sense};
        sendRecord(OP_NOP, FLAG_ERR, d, d.length);
    }

    /** Sends one record with a GDS header. */
    public void sendRecord(int opcode, int flags1, byte[] data, int len) {
        // Total length, header included, goes big-endian into bytes 0 and 1: 3 data bytes give 13,
        // sent as 0x00 0x0D; bytes 4, 5 and 8 stay 0.
        byte[] r = new byte[10 + len];
        int l = r.length;
        r[0] = (byte) (l >> 8);
        r[1] = (byte) l;
        r[2] = 0x12;
        r[3] = (byte) 0xA0;
        // Variable header length 4, so processRecord reads such a record's data from index 10.
        r[6] = 4;
        r[7] = (byte) flags1;
        r[9] = (byte) opcode;
        System.arraycopy(data, 0, r, 10, len);
        tn.sendRecord(r, r.length);
    }

    /** Sends data as a record with no operation (printer responses). */
    protected void sendData(byte[] data, int len) {
        sendRecord(OP_NOP, 0, data, len);
    }

    /** Printer sessions: the host confirmed the start-up of the session. */
    protected void processStartUpConfirmation(int dsrecal, boolean diagnostic) {
        // A diagnostic confirmation carries a four-character code in its first data bytes,
        // converted through the presentation space when there is one; it is given to the transport
        // and the session stops. Otherwise the session becomes ready.
        isStartedUp = !diagnostic;
        if (diagnostic && dsrecal >= 4) {
            StringBuilder code = new StringBuilder();
            for (int k = 0; k < 4; k++)
                code.append(ps52 == null ? (char) savebuff[k] : ps52.hostToUnicode(savebuff[k] & 0xff));
            tn.setResponseCode(code.toString());
            session.StopCommunication();
        } else {
            session.SetCommStatus(ECLConnection.CONNECTION_READY, true);
            sendPrinterReady();
        }
    }

    /**
     * Does nothing in this class.
     */
    protected void sendPrinterReady() {
    }

    protected void setResponse(short status, short lid) {
    }

    protected void setResponse(String res) {
        response_string = res;
    }

    public void endOfRecord() {
    }

    @Override
    public void terminate() {
        // Clears the read and start-up state so a new connection begins with neither.
        pendingRead = 0;
        isStartedUp = false;
    }
}
