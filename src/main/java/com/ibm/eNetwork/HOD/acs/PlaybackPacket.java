/*
 * Wraps one recorded session packet and renders it, or a live stream buffer, as a readable trace.
 * A packet's first byte marks it as an input or output stream record, which carries a timestamp at
 * index 1 and a length at index 9 read through the owning PlaybackUI. Otherwise it may begin with
 * the ASCII bytes of BYTES_CONFIG and hold a profile. Instance methods classify the packet and
 * feed its fields to the shared static log formatter, which writes a header, an optional protocol
 * summary from getSummary, and a hex dump with code-page characters. The static logInputStream and
 * logOutputStream entry points either hand live bytes to an active recording or write the same
 * trace to the finest log level.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.common.CodePage;

import java.text.SimpleDateFormat;
import java.util.Date;

@Copyright("Licensed Materials - Property of IBM\n" +
"(C) Copyright IBM Corp. 2011, 2016. All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class PlaybackPacket {

    /**
     * Packet type markers compared against byte 0 by isInputStream and isOutputStream; a packet
     * with any other first byte is treated as a config packet or as unknown.
     */
    public static final byte BYTE_INPUTSTREAM = (byte)0xc9;
    public static final byte BYTE_OUTPUTSTREAM = (byte)0xd6;
    /**
     * Prefix of a configuration packet; its short data length is read right after these six bytes,
     * at index 6.
     */
    public static final byte[] BYTES_CONFIG = new byte[] { 'C', 'o', 'n', 'f', 'i', 'g' };

    /**
     * Created on first use by getFormattedTimestamp and then shared by every later call, from
     * instance and static methods alike.
     */
    private static SimpleDateFormat DATE_FORMAT = null;
    /**
     * Supplies readLong, readShort and the code page used to decode this packet, so it must be set
     * before those paths run.
     */
    private PlaybackUI parent = null;
    private int number = -1;
    /**
     * The whole recorded packet, type byte and header included; getData hands out this same array
     * rather than a copy.
     */
    private byte[] bytes = null;
    /**
     * Index in bytes where the payload starts; used as the start of the hex dump and of the
     * decoded config text.
     */
    private int dataOffset = 0;

    /**
     * Keeps the given array as is; no header fields are parsed here, each getter reads them on
     * demand.
     */
    public PlaybackPacket(PlaybackUI parent, int number, byte[] data, int dataOffset) {
        this.parent = parent;
        this.number = number;
        this.bytes = data;
        this.dataOffset = dataOffset;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Returns 0 for an offset at or past the end instead of throwing, so probing past the packet
     * yields 0.
     */
    public byte getByte(int offset) {
        if(offset < bytes.length) {
            return(bytes[offset]);
        }
        return((byte)0x0);
    }

    /**
     * Both direction tests read byte 0 without a length check, so the packet must hold at least
     * one byte.
     */
    public boolean isOutputStream() {
        return(bytes[0] == BYTE_OUTPUTSTREAM);
    }

    public boolean isInputStream() {
        return(bytes[0] == BYTE_INPUTSTREAM);
    }

    /**
     * Compares the first six bytes of data with BYTES_CONFIG and stops at the first mismatch; data
     * must hold at least six bytes.
     */
    private boolean isValidConfig(byte[] data) {
        boolean returnValue = true;
        for(int i = 0; i < BYTES_CONFIG.length; i++) {
            if(BYTES_CONFIG[i] != data[i]) {
                returnValue = false;
                break;
            }
        }
        return(returnValue);
    }

    public boolean isConfig() {
        return(isValidConfig(bytes));
    }

    /**
     * Index 20 is absolute within the packet. If the stream payload starts at index 11, just past
     * the length read at index 9, this is the byte getSummary reads as the opcode at offset + 9,
     * and 0x04 is the value it labels Save Screen Operation. Packets of 20 bytes or fewer report
     * false.
     */
    public boolean isSaveScreenOperation() {
        boolean returnValue = false;
        if(bytes != null && bytes.length > 20) {
            returnValue = ((short)bytes[20] == 0x04); // SAVE_SCREEN_OPERATION
        }
        return(returnValue);
    }

    /**
     * Config and unknown packets have no timestamp and return -1; stream packets read the long
     * stored from index 1.
     */
    public long getTimestamp() {
        long timestamp = -1;
        if(isOutputStream() || isInputStream()) {
            timestamp = parent.readLong(bytes, 1);
        }
        return(timestamp);
    }

    /**
     * Stream packets keep their length at index 9 and config packets right after the six config
     * bytes; anything else reports 0, which leaves the dump empty.
     */
    public int getDataLength() {
        int dataLength = 0;
        if(isOutputStream() || isInputStream()) {
            dataLength = parent.readShort(bytes, 9);
        } else if(isConfig()) {
            dataLength = parent.readShort(bytes, BYTES_CONFIG.length);
        }
        return(dataLength);
    }

    public int getDataOffset() {
        return(dataOffset);
    }

    public byte[] getData() {
        return(bytes);
    }

    /**
     * Stream markers are tested first, so the config prefix is only checked when byte 0 is neither
     * marker.
     */
    public String getTypeAsString() {
        String type = "<unknown>";
        if(isOutputStream() || isInputStream()) {
            type = AcsHod.getMessage("KEY_PLAYBACK");
        } else if(isConfig()) {
            type = AcsHod.getMessage("KEY_PLAYBACK_CONFIGURATION");
        }
        return(type);
    }

    /**
     * Stream descriptions pass the payload length as the message argument; config packets get a
     * fixed label without a length.
     */
    public String getDescription() {
        String description = "<unknown>";
        String dataLen = Integer.toString(getDataLength());
        if(isOutputStream()) {
            description = AcsHod.getMessage("KEY_PLAYBACK_OUTPUTSTREAM", dataLen);
        } else if (isInputStream()) {
            description = AcsHod.getMessage("KEY_PLAYBACK_INPUTSTREAM", dataLen);
        } else if(isConfig()) {
            description = "HOD Profile";
        }
        return(description);
    }

    public void logData() {
        logData(true);
    }
    
    /**
     * Formats this packet with its own number, direction, code page, payload bounds and recorded
     * timestamp; outputDebug true also prints the text to standard output.
     */
    public String logData(boolean outputDebug) {
        return(log(number, isOutputStream(), parent.getCodePage(), getData(), getDataOffset(), getDataLength(), getTimestamp(), outputDebug));
    }
    
    /**
     * Stream packets render as the full trace without printing; config packets decode their
     * payload as UTF-8 from dataOffset for getDataLength bytes. Any failure, such as bounds past
     * the array, is logged and leaves the <unknown> text.
     */
    @Override
    public String toString() {
        String value = "<unknown>";
        try {
        	
        	if(isOutputStream() || isInputStream()) {
                value = logData(false);
            } else if(isConfig()) {
            	value = (new String(getData(), getDataOffset(), getDataLength(), "UTF-8"));
            }
        } catch(Throwable t) {
            LogUtility.logWarning(t);
        }
        return(value);
    }

    /**
     * Formats as month/day/year then hours:minutes:seconds.milliseconds on a 24-hour clock in the
     * default time zone.
     */
    private static String getFormattedTimestamp(long timestamp) {
        if(DATE_FORMAT == null) {
            DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss.SSS");
        }
        return(DATE_FORMAT.format(new Date(timestamp)));
    }

    /**
     * During an active recording the bytes go to the recorder and nothing is logged. Otherwise a
     * trace numbered -1, so without an (n) prefix, and stamped with the current time is written at
     * the finest level when level 5 logging is on. Input buffers are dumped from index 0.
     */
    public static void logInputStream(PlaybackUI recording, CodePage codepage, byte[] b, int dataLength) {
        if(recording != null && recording.isRecording()) {
            recording.logInputStream(b, dataLength);
        } else {
        	if(LogUtility.isLoggingEnabled(5)) LogUtility.logFinest("\n\n" + log(-1, false, codepage, b, 0, dataLength, System.currentTimeMillis(), false));
        }
    }

    /**
     * Same choice as logInputStream, but the dump starts at offset and the header reads
     * OutputStream.
     */
    public static void logOutputStream(PlaybackUI recording, CodePage codepage, byte[] b, int offset, int dataLength) {    	
        if(recording != null && recording.isRecording()) {
          
        	recording.logOutputStream(b, offset, dataLength);
        } else {
        	if(LogUtility.isLoggingEnabled(5)) LogUtility.logFinest("\n\n" + log(-1, true, codepage, b, offset, dataLength, System.currentTimeMillis(), false));
        }
    }

    /**
     * Prints the trace to standard output with the given packet number and the current time; the
     * formatted text is not returned.
     */
    protected static void logInputStream(int number, CodePage codepage, byte[] b, int dataLength) {
        log(number, false, codepage, b, 0, dataLength, System.currentTimeMillis(), true);
    }

    protected static void logOutputStream(int number, CodePage codepage, byte[] b, int offset, int dataLength) {
        log(number, true, codepage, b, offset, dataLength, System.currentTimeMillis(), true);
    }

    /**
     * Builds the trace: an optional (number) prefix, a bracketed timestamp, a direction and length
     * header line, the getSummary line when it returns text, then the hex dump. For example number
     * 3 with 5 input bytes gives the header (3) [time] InputStream data len = 5 followed by one
     * dump line.
     */
    private static String log(int number, boolean isOutputStream, CodePage codepage, byte[] b, int offset, int dataLength, long timestamp, boolean outputDebug) {
        StringBuffer sbValue = new StringBuffer();
        StringBuffer sbAscii = null;
        String df = null;

        try {
        	if(number >= 0) {
                sbValue.append("(" + number + ") ");
            }
            sbValue.append("[" + getFormattedTimestamp(timestamp) + "] ");
            if(isOutputStream) {
                sbValue.append("OutputStream");
            } else {
                sbValue.append("InputStream");
            }
            sbValue.append(" data len = " + dataLength + "\n");
            String summaryLine = getSummary(isOutputStream, b, offset, dataLength);
            if(summaryLine != null) {
                sbValue.append(summaryLine + "\n");
            }

            // hex dump, 16 bytes per line followed by the code page characters
            int index = 0;
            // Holds the decoded characters of the current line; it is emitted when the next line
            // starts or by the padding block after the loop.
            sbAscii = new StringBuffer(8);
            for(int i = offset; i < offset + dataLength; i++) {
                // Starts a new line before the 17th, 33rd and later bytes, so a full line is
                // closed only when more data follows and the last line is closed below.
                if(index >= 0x10) {
                    sbValue.append("  <" + sbAscii.toString() + ">\n");
                    sbAscii = new StringBuffer(8);
                    index = 0;
                }
                // Two spaces before each group of four bytes give columns such as "  01020304
                // 05060708".
                if(index % 4 == 0) {
                    sbValue.append("  ");
                }
                sbValue.append(String.format("%02X", b[i]));
                // Each byte is decoded on its own through the code page's single-byte mapping,
                // using its unsigned value.
                sbAscii.append(codepage.sb2uni((short)(b[i] & 0xff)));
                index++;
            }
            // index stays between 0 and 16 after the loop, so this closes the last line. Padding
            // writes two spaces per missing byte plus two at each missing group start: with 5
            // bytes, slots 5 to 15 add 22 spaces and groups 8 and 12 add 4 more, lining the <
            // column up with full lines. No data gives one empty line.
            if(index <= 0x10) {
                for(int i = index; i < 0x10; i++) {
                    if(i % 4 == 0) {
                        sbValue.append("  ");
                    }
                    sbValue.append("  ");
                }
                sbValue.append("  <" + sbAscii.toString());
                // Pads the character column to 16 positions so the closing > lines up with that of
                // full lines.
                for(int i = sbAscii.toString().length(); i < 0x10; i++) {
                    sbValue.append(" ");
                }
                sbValue.append(">\n");
                df = sbValue.toString();
                if(outputDebug) {
                    System.out.println(df);
                }
                return(df);
            }
        } catch(Throwable t) {
            LogUtility.logWarning(t);
        }
        // Reached only after a caught exception, since the branch above returns; the text built so
        // far is returned and, when asked, printed.
        df = sbValue.toString();
        if(outputDebug) {
            System.out.println(df);
        }
        return(df);
    }

    /**
     * Reads a byte as 0 to 255 and returns 0 past the end of the array; the bound is the whole
     * array, not the caller's offset and length window.
     */
    private static short getShortValue(byte[] b, int offset) {
        short value = 0;
        if(b.length > offset) {
            value = (short)(b[offset] & 0xff);
        }
        return(value);
    }

    /**
     * Returns the distance of the last occurrence of data from the last newline in sb, used to
     * indent NEW-ENVIRONMENT entries. With no newline it is the keyword's index, e.g. 18 in "
     * Telnet: [ IAC SB NEW-ENVIRONMENT ". With a newline it is start - end, which counts the
     * newline too, so after a newline, 9 spaces and "[ IAC SB " the result is 19. A missing
     * keyword, or one before the last newline, gives 0 and no indent.
     */
    private static int getLineStartIndexOf(StringBuffer sb, String data) {
        int position = 0;
        int start = 0;
        int end = 0;
        try {
            start = sb.lastIndexOf(data);
            end = sb.lastIndexOf("\n");
            if(start < 0) {
                position = 0;
            } else if(end < 0) {
                position = start;
            } else if(end >= start) {
                position = 0;
            } else {
                position = start - end;
            }
        } catch(Throwable t) {
            LogUtility.logWarning(t);
            position = 0;
        }
        return(position);
    }

    /**
     * Returns the byte as a char when it lies inside the window and is above 0x03, else 0. A 0
     * ends a name or value, because 0 to 3 are the VAR, VALUE, ESC and USERVAR markers handled in
     * getSummary. The IAC byte 0xff passes as a character, so the caller checks for IAC SE before
     * appending.
     */
    private static char getNewEnvironmentChar(byte[] b, int offset, int length) {
        char c = 0;
        if(offset < length) {
            short value = (short)(b[offset] & 0xff);
            if(value > 0x03) {
                c = (char)value;
            }
        }
        return(c);
    }

    /**
     * Describes Telnet negotiation commands or the header of a general data stream record;
     * returns null if the data is neither or cannot be decoded.
     */
    public static String getSummary(boolean isOutputStream, byte[] b, int offset, int length) {
        String summary = null;
        try {
            // The Telnet branch needs a leading 0xff and at least three bytes. Each loop pass
            // consumes an IAC byte and a command byte, then an option byte for recognised
            // commands, then an optional sub-negotiation tail. Example: FF FD 18 FF FB 19 gives "
            // Telnet: [ IAC DO TERMINAL-TYPE ]" and, on a new indented line, "[ IAC WILL
            // END-OF-RECORD ]".
            if(getShortValue(b, offset) == 0xff && length >= 3) {
                StringBuffer sbSummary = new StringBuffer(" Telnet: ");
                boolean startedWithIAC = true;
                int index = offset;
                // The index++ in the condition consumes the IAC byte; the loop stops at the window
                // end or at the first byte that is not 0xff, leaving any later bytes undescribed.
                while(index < offset + length && getShortValue(b, index++) == 0xff) {
                    if(startedWithIAC) {
                        startedWithIAC = false;
                    } else {
                        // Nine spaces align later commands under the first one, just past "
                        // Telnet: ".
                        sbSummary.append("\n         ");
                    }
                    sbSummary.append("[ IAC ");
                    // An unrecognised command skips option decoding, so the byte after it is
                    // tested as the next IAC.
                    boolean validCommand = true;
                    short telcmd = getShortValue(b, index++);
                    switch (telcmd) {
                        case 0xc8:
                            sbSummary.append("SAK ");
                            break;
                        case 0xef:
                            sbSummary.append("EOR ");
                            break;
                        case 0xf0:
                            sbSummary.append("SE ");
                            break;
                        case 0xf1:
                            sbSummary.append("NOP ");
                            break;
                        case 0xf2:
                            sbSummary.append("DM ");
                            break;
                        case 0xf3:
                            sbSummary.append("BREAK ");
                            break;
                        case 0xf4:
                            sbSummary.append("IP ");
                            break;
                        case 0xf5:
                            sbSummary.append("AO ");
                            break;
                        case 0xf6:
                            sbSummary.append("AYT ");
                            break;
                        case 0xf7:
                            sbSummary.append("EC ");
                            break;
                        case 0xf8:
                            sbSummary.append("EL ");
                            break;
                        case 0xf9:
                            sbSummary.append("GA ");
                            break;
                        case 0xfa:
                            sbSummary.append("SB ");
                            break;
                        case 0xfb:
                            sbSummary.append("WILL ");
                            break;
                        case 0xfC:
                            sbSummary.append("WONT ");
                            break;
                        case 0xfd:
                            sbSummary.append("DO ");
                            break;
                        case 0xfe:
                            sbSummary.append("DONT ");
                            break;
                        default:
                            sbSummary.append("<unknown command> ");
                            validCommand = false;
                            break;
                    }
                    // needsOption goes false for an unknown option so no qualifier is read;
                    // expectsData marks options whose sub-negotiation is decoded as VAR and VALUE
                    // entries.
                    boolean needsOption = true;
                    boolean expectsData = false;
                    if(validCommand) {
                        telcmd = getShortValue(b, index++);
                        // Every recognised command, including ones such as EOR or NOP, reads one
                        // more byte here as its option name.
                        switch (telcmd) {
                            case 0:
                                sbSummary.append("TRANSMIT-BINARY ");
                                break;
                            case 1:
                                sbSummary.append("ECHO ");
                                break;
                            case 2:
                                sbSummary.append("PREPARE-TO-RECONNECT ");
                                break;
                            case 3:
                                sbSummary.append("SUPPRESS-GO-AHEAD ");
                                break;
                            case 4:
                                sbSummary.append("MESSAGE-SIZE ");
                                break;
                            case 5:
                                sbSummary.append("GIVE-STATUS ");
                                break;
                            case 6:
                                sbSummary.append("TIMING MARK ");
                                break;
                            case 7:
                                sbSummary.append("REMOTE-CONTROLLED-TRANSMISSION-AND-ECHO ");
                                break;
                            case 8:
                                sbSummary.append("NEGOTIATE-ABOUT-OUTPUT-LINE-WIDTH ");
                                break;
                            case 9:
                                sbSummary.append("NEGOTIATE-ABOUT-OUTPUT-PAGE-SIZE ");
                                break;
                            case 10:
                                sbSummary.append("NEGOTIATE-ABOUT-CR-DISPOSITION ");
                                break;
                            case 11:
                                sbSummary.append("NEGOTIATE-ABOUT-HORIZONTAL-TAB-STOPS ");
                                break;
                            case 12:
                                sbSummary.append("NEGOTIATE-ABOUT-HORIZONTAL-TAB-DISPOSITION ");
                                break;
                            case 13:
                                sbSummary.append("NEGOTIATE-ABOUT-FORMFEED-DISPOSITION ");
                                break;
                            case 14:
                                sbSummary.append("NEGOTIATE-ABOUT-VERTICAL-TAB-STOPS ");
                                break;
                            case 15:
                                sbSummary.append("NEGOTIATE-ABOUT-VERTICAL-TAB-DISPOSITION ");
                                break;
                            case 16:
                                sbSummary.append("NEGOTIATE-ABOUT-OUTPUT-LF-DISPOSITION ");
                                break;
                            case 17:
                                sbSummary.append("EXTENDED-ASCII-CHARACTER-SET ");
                                break;
                            case 18:
                                sbSummary.append("FORCE-LOGOUT ");
                                break;
                            case 19:
                                sbSummary.append("BYTE-MACRO ");
                                break;
                            case 20:
                                sbSummary.append("DATA-ENTRY-TERMINAL ");
                                break;
                            case 21:
                                sbSummary.append("SUPDUP-PROTOCOL ");
                                break;
                            case 22:
                                sbSummary.append("SUPDUP-OUTPUT ");
                                break;
                            case 23:
                                sbSummary.append("SEND-LOCATION ");
                                break;
                            case 24:
                                sbSummary.append("TERMINAL-TYPE ");
                                break;
                            case 25:
                                sbSummary.append("END-OF-RECORD ");
                                break;
                            case 31:
                                sbSummary.append("NEGOTIATE-ABOUT-WINDOW-SIZE ");
                                break;
                            case 39:
                                sbSummary.append("NEW-ENVIRONMENT ");
                                expectsData = true;
                                break;
                            case 40:
                                sbSummary.append("TN3270E-OPTION ");
                                expectsData = true;
                                break;
                            case 46:
                                sbSummary.append("TLS-TELNET-SECURITY ");
                                expectsData = true;
                                break;
                            default:
                                sbSummary.append("<unknown option> ");
                                needsOption = false;
                                break;
                        }
                    }
                    // Peeks at the byte after the option without consuming it; values other than
                    // 0, 1 and 2, such as the 0xff of a following command, match no case and are
                    // left for the loop.
                    if(validCommand && needsOption && index < offset + length) {
                        telcmd = getShortValue(b, index);
                        switch (telcmd) {
                            // 0 falls through into the case 1 code, so IS and SEND share the data
                            // decoding after the marker byte is skipped.
                            case 0:
                                sbSummary.append("IS ");
                            case 1:
                                if (telcmd == 01) {
                                    sbSummary.append("SEND ");
                                }
                                index++;

                                // Entry-list options are decoded as VAR, VALUE, ESC and USERVAR
                                // markers, with VAR and USERVAR on new lines indented to the
                                // NEW-ENVIRONMENT column. The keyword is searched for TN3270E and
                                // TLS options too, and when it is absent the entries start at
                                // column 0.
                                if(expectsData) {
                                    boolean done = false;
                                    String commandSpacing = "\n";
                                    final String CHARACTER_KEY_NEW_ENVIRONMENT = "NEW-ENVIRONMENT";
                                    int lineStart = getLineStartIndexOf(sbSummary, CHARACTER_KEY_NEW_ENVIRONMENT);
                                    if(lineStart > 0) {
                                        char[] spaces = new char[lineStart];
                                        for(int i = 0; i < lineStart; i++) {
                                            spaces[i] = ' ';
                                        }
                                        commandSpacing += new String(spaces);
                                    }
                                    // Ends at the window end or at the first byte that is not a
                                    // marker 0 to 3, such as the 0xff of a following IAC.
                                    while(!done && index < offset + length) {
                                        char environmentChar = 0;
                                        telcmd = getShortValue(b, index);
                                        switch (telcmd) {
                                            // VAR falls through, so VAR and ESC both only skip
                                            // their marker byte; the next pass reads what follows.
                                            case 0:
                                                sbSummary.append(commandSpacing + "VAR ");
                                            case 2:
                                                if (telcmd == 2) {
                                                    sbSummary.append("ESC ");
                                                }
                                                index++;
                                                break;
                                            // VALUE stays on the current line after its name while
                                            // USERVAR starts a new one. Then bytes above 0x03 are
                                            // appended until a marker, the window end or IAC SE,
                                            // which is consumed and printed.
                                            case 1:
                                            case 3:
                                                if(telcmd == 1) {
                                                    sbSummary.append(" VALUE ");
                                                } else {
                                                    sbSummary.append(commandSpacing + "USERVAR ");
                                                }
                                                index++;
                                                environmentChar = getNewEnvironmentChar(b, index, offset + length);
                                                while(environmentChar != 0) {
                                                    if(getShortValue(b, index) == 0xff && getShortValue(b, index + 1) == 0xf0) {
                                                        sbSummary.append(" IAC SE ");
                                                        index += 2;
                                                        break;
                                                    }
                                                    index++;
                                                    sbSummary.append(environmentChar);
                                                    environmentChar = getNewEnvironmentChar(b, index, offset + length);
                                                }
                                                break;
                                            default:
                                                done = true;
                                                break;
                                        }
                                    }
                                } else {
                                    // Other options copy each byte as the char with the same value
                                    // up to IAC SE; e.g. IS followed by 41 42 FF F0 appends "IS AB
                                    // IAC SE ".
                                    while(index < offset + length) {
                                        if(getShortValue(b, index) == 0xff && getShortValue(b, index + 1) == 0xf0) {
                                            sbSummary.append(" IAC SE ");
                                            index += 2;
                                            break;
                                        }
                                        sbSummary.append((char)(b[index++] & 0xff));
                                    }
                                }
                                break;
                            // INFO only consumes its marker; any data after it is left for the
                            // loop, which stops unless that byte is 0xff.
                            case 2:
                                sbSummary.append("INFO ");
                                index++;
                                break;
                        }
                    }
                    sbSummary.append("]");
                }
                summary = sbSummary.toString();
            } else if(isGeneralDataStream(b, offset, length)) {
                StringBuffer sbSummary = new StringBuffer();
                if(isOutputStream) {
                    sbSummary.append(" Response to");
                }
                sbSummary.append(" OpCode: ");
                boolean validCommand = true;
                // The opcode is read signed, so values from 0x80 up become negative and fall to
                // the unknown case.
                short opCode = (short)b[offset + 9];
                switch (opCode) {
                    case 1:
                        sbSummary.append("Invite Operation");
                        break;
                    case 2:
                        sbSummary.append("Put Operation");
                        break;
                    case 3:
                        sbSummary.append("Put/Invite Operation");
                        break;
                    case 4:
                        sbSummary.append("Save Screen Operation");
                        break;
                    case 5:
                        sbSummary.append("Restore Screen Operation");
                        break;
                    case 6:
                        sbSummary.append("Read Immediate Operation");
                        break;
                    case 7:
                        sbSummary.append("Read MDT Immediate Operation");
                        break;
                    case 8:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                        sbSummary.append("Read Screen Operation");
                        break;
                    case 9:
                        sbSummary.append("Read MDT Fields Operation");
                        break;
                    case 10:
                        sbSummary.append("Cancel Invite Operation");
                        // These opcodes, like unknown ones, carry no request for the code below to
                        // decode.
                        validCommand = false;
                        break;
                    case 11:
                        sbSummary.append("Turn On Message Light");
                        validCommand = false;
                        break;
                    case 12:
                        sbSummary.append("Turn Off Message Light");
                        validCommand = false;
                        break;
                    case 0:
                        sbSummary.append("No Operation");
                        validCommand = false;
                        break;
                    default:
                        sbSummary.append("<unknown opcode>");
                        validCommand = false;
                        break;
                }
                sbSummary.append(" (0x");
                // Pads to two hex digits, so opcode 4 prints as (0x04).
                if(opCode <= 0x0f) {
                    sbSummary.append("0");
                }
                sbSummary.append(Integer.toHexString((int)opCode).toUpperCase() + ") ");
                // Requests are decoded only for input stream records with a request-bearing
                // opcode, and need the bytes at offset + 10 and offset + 11, hence length > 11; a
                // shorter record is marked as a logic error.
                if(validCommand && !isOutputStream) {
                    if(length > 11) {
                        sbSummary.append(" Request: ");
                        if(b[offset + 10] != 0x04) { // SENSE_CODE
                            sbSummary.append("<sense code>");
                        } else {
                            // Masked to 0 to 255 so high values such as 0xF3 match their cases;
                            // e.g. 0x62 prints "Read Screen (0x62) ".
                            short senseValue = (short)(b[offset + 11] & 0xff);
                            switch (senseValue) {
                                case 0x02:
                                    sbSummary.append("Save");
                                    break;
                                case 0x03:
                                    sbSummary.append("Save Partial");
                                    break;
                                case 0x11:
                                    sbSummary.append("Write To Display");
                                    break;
                                case 0x12:
                                    sbSummary.append("Restore");
                                    break;
                                case 0x13:
                                    sbSummary.append("Restore Partial");
                                    break;
                                case 0x20:
                                    sbSummary.append("Clear Unit Alternate");
                                    break;
                                case 0x21:
                                    sbSummary.append("Write Error Code");
                                    break;
                                case 0x22:
                                    sbSummary.append("Write Error Code To Window");
                                    break;
                                case 0x23:
                                    sbSummary.append("Roll");
                                    break;
                                case 0x40:
                                    sbSummary.append("Clear Unit");
                                    break;
                                case 0x42:
                                    sbSummary.append("Read Input");
                                    break;
                                case 0x50:
                                    sbSummary.append("Clear Format Table");
                                    break;
                                case 0x52:
                                    sbSummary.append("Read MDT");
                                    break;
                                case 0x62:
                                    sbSummary.append("Read Screen");
                                    break;
                                case 0x64:
                                    sbSummary.append("Read Screen with EA");
                                    break;
                                case 0x66:
                                    sbSummary.append("Read Screen to Print");
                                    break;
                                case 0x68:
                                    sbSummary.append("Read Screen with EA to Print");
                                    break;
                                case 0x6A:
                                    sbSummary.append("Read Screen to Print with Gridline");
                                    break;
                                case 0x6C:
                                    sbSummary.append("Read Screen to Print with EA and Gridline");
                                    break;
                                case 0x72:
                                    sbSummary.append("Read Immediate");
                                    break;
                                case 0x82:
                                    sbSummary.append("Read MDT Alternate");
                                    break;
                                case 0x83:
                                    sbSummary.append("Read MDT Immediate");
                                    break;
                                case 0xF3:
                                    sbSummary.append("Write Structure Field");
                                    break;
                                case 0xF4:
                                    sbSummary.append("True Transparency Write");
                                    break;
                                default:
                                    sbSummary.append("<unknown data stream command>");
                                    break;
                            }
                            sbSummary.append(" (0x");
                            if(senseValue <= 0x000f) {
                                sbSummary.append("0");
                            }
                            sbSummary.append(Integer.toHexString((int)senseValue).toUpperCase() + ") ");
                        }
                    } else {
                        sbSummary.append("<DS logic error>");
                    }
                }
                summary = sbSummary.toString();
            }
        } catch(Throwable t) {
            // Any failure while decoding, such as an index past the array, discards the partial
            // summary so the caller prints no summary line.
            LogUtility.logWarning(t);
            summary = null;
        }
        return(summary);
    }

    /**
     * Accepts a window longer than 9 bytes whose bytes at offset + 2 and offset + 3 hold 0x12 and
     * 0xa0; the length check also guarantees the opcode at offset + 9 read by getSummary lies
     * inside the window.
     */
    private static boolean isGeneralDataStream(byte[] b, int offset, int length) {
        boolean returnValue = false;

        try {
            if(length > 9 && b[offset + 2] == 0x12 && (b[offset + 3] & 0xff) == 0xa0) {
                returnValue = true;
            }
        } catch (Throwable e) {
            // data too short to hold a header
        }

        return(returnValue);
    }
}
