/*
 * Interprets the SCS print stream of a TN5250 printer session and turns it into printer output
 * through the STE and the PDT. The constructor builds a table that maps each one-byte control, and
 * each two-byte 0x2B or 0x28 command, to a small handler object. The handler checks that the whole
 * command is in the buffer, carries it out, and moves the shared cursor (INindex, inLength) past
 * it. processHostData takes the buffer and length from the PSNVT5250P, then runs passthru and the
 * processSCS dispatch loop. It writes back the bytes it did not consume, so a command split across
 * records is kept for later. open must run before processing, because it allocates the tab arrays.
 * close ends the job, and page state such as CurrentLine and the margins is shared with the base
 * class.
 */
package com.ibm.eNetwork.ECL.tn5250p;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.print.PDT;
import com.ibm.eNetwork.ECL.print.PrintHostData;
import com.ibm.eNetwork.ECL.print.Printer;
import com.ibm.eNetwork.HOD.acs.jps.SCSCommandProcess;
import com.ibm.eNetwork.ECL.print.SCSConstants;
import com.ibm.eNetwork.ECL.print.STE;
import com.ibm.eNetwork.HOD.acs.AcsOnly;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Processes the SCS print data received from a TN5250 printer session.
 */

public class PrintSCS5250 extends PrintHostData implements SCSConstants
{
    static final int CHAR_SHIFT = 5; // Shift amount to get the charset from the SA value
    static final int DEF_CHAR_SET = 0x00; // Default characterset to use
    static final int MAX_HORIZ_TABS = 80; // Max horizontal tabs to keep track of
    static final int MAX_VERT_TABS = 80;  // Max vertical tabs to keep track of
    static final int MAX_VERT_CHANS = 12; // Max Vert. chnls to keep track of

    /**
     * Ascending column stops, where the first 0 ends the list. horizontalTab scans them up to that
     * 0, and setHorizontalTabs rebuilds them with the left margin usually first.
     */
    short[] HorizontalTabs;       // Horizontal tab stops (columns)
    /**
     * Ascending line stops, where the first 0 ends the list. verticalTab scans them up to that 0,
     * and setVerticalTabs rebuilds them from the SVF parameters.
     */
    short[] VerticalTabs;         // Vertical tab stops (lines)
    /**
     * Channel v (1 to 12) is read at index v-1. setVerticalFormat stores the top margin at index
     * 0, and setVerticalTabs stores the first up to 11 SVF stops, in their received order, at
     * indexes 1 to 11. A 0 means the channel is unset.
     */
    short[] VerticalChannels;     // Keep track of VCSs

    /**
     * Recomputed at the start of every processSCS from PDT command 268. It is true when that
     * command is absent or its first byte is 1, and it decides whether TRN data is sent raw or
     * converted to print data.
     */
    boolean          TPO;              /* for the TRN command */
    short            IndentCount;
    boolean          UseDoubleWidth;
    /**
     * Read from the PDT in open. When true, undefined or unsupported controls and bad parameters
     * set Process_rc to 5 and a sense code, which stops the processSCS loop. When false they are
     * only logged, or the graphic error character is printed.
     */
    boolean          sendSCSSense;     /* error if undefined or not supported */
    /**
     * Set to 0x60 in open and changed by SetGraphicErrorAction, which accepts only values from
     * 0x40 to 0xFF. processParmError and graphicEscape print it as a table entry.
     */
    short            GraphicErrorChar; /* character sent for graphic errors */

    /**
     * Set true at the start of processSCS. processPrintableCharacters clears it when sending print
     * data fails, which ends the dispatch loop.
     */
    boolean          StuffToProcess;
    /**
     * Set at the end of open from INHERIT_PARAMETERS?. While it is true, later open calls skip
     * super.open and the tab allocation, close returns at once without flushing, and
     * processFormFeed never defers.
     */
    boolean          bAlreadyInit;    // If true current print job already inited
    /**
     * Set when a form feed is the last byte of a record. processHostData emits it when more data
     * arrives, or when the PDT asks for a form feed at the end of the job.
     */
    boolean          FFpending;       // Form feed deferred until more data arrives
    /**
     * True between the first open of a job and the first processHostData. skipFirstFF acts only
     * while it is set.
     */
    boolean          FirstData;       // True till 1st chars sent

    /**
     * The whole record from the PSNVT5250P. INindex is the next byte to read and inLength the
     * bytes left, so nextData and prevData move both and keep their sum fixed.
     */
    byte[]           SCSbuffer;
    int              INindex;
    int              inLength;
    boolean          bSkipTRNData;    // true means transparent (TRN) data is skipped
    /**
     * While true, process_crlf closes the table entry 60/61 bracket before moving lines and
     * reopens it afterwards, so the bracket never spans a line end.
     */
    boolean          inWUSMode = false;   // True between table entries 60 and 61

    /**
     * Used to determine how many units the character must move based on the
     * current CPI.
     */
    private static final int HORIZONTAL_MOTION_INDEX_RESOLUTION = 120;
    /** Used to calculate the units for double width characters. */
    private static final int TWO_TIMES = 0x02;

    /** Enhanced highlight value for emphasized characters */
    private static final int ENHANCED_HIGHLIGHT_EMPHASIZED = 0xF5;
    /** Enhanced highlight value for double strike characters */
    private static final int ENHANCED_HIGHLIGHT_DOUBLE_STRIKE = 0xF6;
    /** Defines the value for the character to print double width */
    private static final int ENHANCED_HIGHLIGHT_DOUBLE_WIDTH = 0xF7;
    /** Defines the value for the italic highlight for the character */
    private static final int ENHANCED_HIGHLIGHT_ITALIC = 0xF8;
    /** Defines the value for the superscript highlight for the character */
    private static final int ENHANCED_HIGHLIGHT_SUPERSCRIPT = 0xF9;
    /** Defines the value for the subscript highlight for the character */
    private static final int ENHANCED_HIGHLIGHT_SUBSCRIPT = 0xFA;

    /**
     * When true the current state of the enhanced emphasis is emphasized.
     */
    private boolean bEnhancedHighlightEmphasized;
    /**
     * When true the current state of the enhanced emphasis is double strike.
     */
    private boolean bEnhancedHighlightDoubleStrike;
    /**
     * Keeps track if the current state where we are printing double width.
     */
    private boolean bEnhancedHighlightDoubleWidth;
    /**
     * When true the current state of the enhanced emphasis is italic.
     */
    private boolean bEnhancedHighlightItalic;
    /**
     * When true the current state of the enhanced emphasis is superscript.
     */
    private boolean bEnhancedHighlightSuperscript;
    /**
     * When true the current state of the enhanced emphasis is subscript.
     */
    private boolean bEnhancedHighlightSubscript;

    /**
     * True only when PDT command 321 exists and its first byte is 1. It lets SA highlight values
     * 0xF5 to 0xFA turn on the emphasized, double strike, double width, italic, superscript and
     * subscript modes.
     */
    private boolean bUseEnhancedAttributes;
    
    /**
     * True while sendDebugChars is collecting a hex trace of printed bytes in sendPrintDataSB.
     * debugChars logs the trace and clears the flag when another command or the loop end arrives.
     */
    private boolean lastCmdSendPrintData = false;
    private StringBuffer sendPrintDataSB;
	/**
	 * True when the printer property printDestination is the string "true". NewLine then wraps
	 * past the bottom margin to the top margin itself.
	 */
	private boolean useFileOutput;
	/**
	 * When false, processPassthru always uses full passthru and ignores PDT command 497, so the
	 * SCS dispatch loop gets no data.
	 */
	private boolean usePDT;

    public PrintSCS5250(ECLPS aps, Printer p, PDT l, STE s)
    {
        // Field initializers run after this super call returns, so scs_proc, proc_undefcode and
        // proc_unsupportedsa already exist when the loops below fill the table.
        super(aps, p, l, s);
        int i;

        // construct SCS command lookup table
        for (i = 0x00; i < 0x40; i++)
            scs_proc.put(new Integer(i), proc_undefcode);
    
        // One shared handler serves every byte from 0x40 to 0xFF. It prints a run of characters
        // rather than one byte at a time.
        proc_printablechar = PrintableCharacter();
        for (i = 0x40; i < 0x100; i++)
            scs_proc.put(new Integer(i), proc_printablechar);
        
        // Single-byte controls that replace the undefined default. The keys 0x28 and 0x2B stay
        // undefined here, because processSCS reads them as prefixes and looks up a two-byte key
        // instead.
        scs_proc.put(new Integer(0x16), Backspace());
        scs_proc.put(new Integer(0x2F), Bel());
        scs_proc.put(new Integer(0x0D), CarriageReturn());
        scs_proc.put(new Integer(0x0C), FormFeed());
        scs_proc.put(new Integer(0x05), HorizontalTab());
        scs_proc.put(new Integer(0x25), LineFeed());
        scs_proc.put(new Integer(0x36), NumericBackspace()); 
        scs_proc.put(new Integer(0x39), IndentTab());
        scs_proc.put(new Integer(0x33), IndexReturn());
        scs_proc.put(new Integer(0x34), PresentationPosition());
        scs_proc.put(new Integer(0x3A), RequiredFormFeed());
        scs_proc.put(new Integer(0x06), RequiredNewLine());
        // Two-byte FIG and SA keys are built with makeWord from the prefix and the second byte, in
        // the same way processSCS builds the lookup key, so the two always match.
        i = makeWord((byte)0x2B, (byte)0xC8);
        scs_proc.put(new Integer(i), SetGraphicErrorAction()); 
        scs_proc.put(new Integer(0x38), Subscript());
        scs_proc.put(new Integer(0x09), Superscript());
        i = makeWord((byte)0x2B, (byte)0xD3);
        scs_proc.put(new Integer(i), SetTextOrientation());
        i = makeWord((byte)0x2B, (byte)0xD1);
        scs_proc.put(new Integer(i), FontSelection());
        SCSCommandProcess proc_nl = NewLine();
        scs_proc.put(new Integer(0x15), proc_nl);
        scs_proc.put(new Integer(0x1E), proc_nl);
        SCSCommandProcess proc_null = Null();
        // 0x00, 0x14, 0x24 and 0x23 consume one byte and do nothing. sendPrintData also consumes
        // 0x23 itself when it directly follows printed text.
        scs_proc.put(new Integer(0x00), proc_null);
        scs_proc.put(new Integer(0x14), proc_null);
        scs_proc.put(new Integer(0x24), proc_null);
        scs_proc.put(new Integer(0x23), proc_null);
        
        scs_proc.put(new Integer(0x08), GraphicEscape());
        i = makeWord((byte)0x28, (byte)0x00);
        // SA keys that go to setAttribute, where the second byte is the attribute type. Any other
        // 0x28 key is not found, and processSCS sends it to the unsupported SA handler.
        scs_proc.put(new Integer(i), SetAttribute());
        i = makeWord((byte)0x28, (byte)0x41);
        scs_proc.put(new Integer(i), SetAttribute());    
        i = makeWord((byte)0x28, (byte)0x43);
        scs_proc.put(new Integer(i), SetAttribute());    
        i = makeWord((byte)0x28, (byte)0xC2);
        scs_proc.put(new Integer(i), SetAttribute());    
        scs_proc.put(new Integer(0x35), Transparent());
        scs_proc.put(new Integer(0x0B), VerticalTab());
        scs_proc.put(new Integer(0x04), VerticalChannelSelect());    
        i = makeWord((byte)0x2B, (byte)0xC1);
        scs_proc.put(new Integer(i), SetHorizontalFormat());
        i = makeWord((byte)0x2B, (byte)0xC6);
        scs_proc.put(new Integer(i), SetLineDensity());    
        i = makeWord((byte)0x2B, (byte)0xD2);
        scs_proc.put(new Integer(i), SetPrintDensity());    
        i = makeWord((byte)0x2B, (byte)0xC2);
        scs_proc.put(new Integer(i), SetVerticalFormat());    
    
        // Runs after the default table is built, so a user command in the PDT replaces even the
        // built-in handlers for controls 0x00 to 0x3F.
        initializeSCSCommandRemapping();
        
        bAlreadyInit = false;
        FFpending = false;
        FirstData = false;
        
        // getCmd returns null when the PDT lacks the command, and that case turns enhanced
        // attributes off.
        final byte[] useEnhancedEmphasis = this.pdt.getCmd(321);
        bUseEnhancedAttributes = (useEnhancedEmphasis == null) ? false :
                    (useEnhancedEmphasis[0] == 0x01);

        // Both printer properties compare against the exact string "true", so a missing property
        // or any other value gives false.
        this.useFileOutput = p.getProperties().getProperty("printDestination", "false").equals("true");
        
        this.usePDT = p.getProperties().getProperty("usePDT", "false").equals("true");
        // The constructor fails with NullPointerException unless BaseEnvironment reports the ACS
        // package.
        if (!BaseEnvironment.isAcsPackage())
        	throw new NullPointerException("Invalid environment: ACS expected");
        
        LogUtility.logInfo(getClass().getName() + ": " + usePDT);
    }

    /**
     * Initializes the state for the print job.
     * @return true if succesful initialization; false if an error occurred.
     */

    public boolean open() throws java.io.IOException
    {
    
        // Despite the name, true means success: the method returns true when initialization
        // worked.
        boolean error = true;       // Assume no errors during init

        if (!bAlreadyInit)
        {
            // Only the first open of a non-inherited job calls super.open, sets FirstData and
            // allocates fresh, zeroed tab and channel arrays. Later opens reuse them. If the
            // INHERIT_PARAMETERS? value read at the end of this method is true, the next open
            // skips this block.
            error = super.open();
            FirstData = true;          // If not init'ed then we are receiving 1st data
            if (error)
            {
                HorizontalTabs = new short[MAX_HORIZ_TABS];
                VerticalTabs = new short[MAX_VERT_TABS];
                VerticalChannels = new short[MAX_VERT_CHANS];
                // The PDT and printer settings are now loaded, so the page length can be taken
                // from them.
                setPageLength();          // We now have enough to set current page length
            }
        }
    
        if (error)
        {
            // These resets run on every successful open, including inherited ones, so highlight,
            // graphic error and color state never carry over from an earlier job.
            IndentCount         = 0; // no indents yet
            UseDoubleWidth      = false;
            sendSCSSense        = pdt.getBooleanParameter("SEND_SENSE_CODE?");
            GraphicErrorChar    = 0x60; // Default Graphic Error Char
            LastEFattr = 0; // Normal Attributes
            setUpColorEmul();
        }
        
        // get parameters for TN5250 from the PDT
        bAlreadyInit = pdt.getBooleanParameter("INHERIT_PARAMETERS?");
        // Read again on every open, so a PDT change takes effect at the next job. When set,
        // Transparent skips TRN data without sending it.
        bSkipTRNData = pdt.getBooleanParameter("skipTRNData"); 
        return(error);
    }


    /**
    * Ends the current print job.
    * @return true if ok; false on error.
    */
    public boolean close() throws java.io.IOException
    {
    
        // As in open, true means the job ended without error.
        boolean error = true;    // Assume no errors during init
        // Detect any incomplete SCS data left at the end of the job
        if (((PSNVT5250P)ps).getSCSLength() != 0) 
        {
        			// CancelPtr of -1 marks a job cancelled earlier. In that case leftover bytes
        			// are expected, and the warning is suppressed.
        			if(CancelPtr != -1) {
            		LogUtility.logWarning("SCS length !=0 at EOJ"); // An error did not happen before.
        				}
            ((PSNVT5250P)ps).setSCSLength(0);
        } 
        // In inherit mode the job stays open for the next one, so neither the enhanced highlight
        // reset nor super.close runs.
        if (bAlreadyInit) return(true);  // If InheritMode we are finished
    
        // Turns off any enhanced highlight still in effect before the STE is flushed.
        if (bUseEnhancedAttributes) resetEnhancedHighlight();
    
        error = super.close();     // Flush the STE
        return(error);
    }


    ///////////////////////////////////////////////////////////////////////
    // Methods for this class
    ///////////////////////////////////////////////////////////////////////

    protected boolean processHostData(ECLPS eclps, int property, int offset, int len, int extra) throws java.io.IOException
    {
        // The extra position and length arguments are ignored, because all the state comes from
        // the PSNVT5250P buffer.
        return processHostData(eclps);
    }

    /**
     * This method takes the incoming printer data and formats/sends it to
     * the STE.
     * @param eclps the NVT provider.
     * @return true if the data was processed without error.
     */
    protected boolean processHostData(ECLPS eclps) throws java.io.IOException
    {
        // The buffer and length getters used below exist only on PSNVT5250P, so any other provider
        // is rejected as a failure.
        if (!(eclps instanceof PSNVT5250P)) { // Make sure this is right
            LogUtility.logWarning("Logic error");
            return(false);
        }
    
        // The data of a cancelled job is discarded by setting the stored length to 0, and the call
        // still reports success.
        if (CancelPtr == -1) // Job was cancelled earlier
        {
            ((PSNVT5250P)eclps).setSCSLength(0);
            return(true);
        }
    
        // Each record is read from its start. If the previous call left bytes, the returned length
        // includes them.
        INindex = 0; // offset into inbuffer for next data
        inLength = ((PSNVT5250P)eclps).getSCSLength();
        SCSbuffer = ((PSNVT5250P)eclps).getSCSBuffer();
    
        int rc = 0;       // Return code for this method
    
        // Leading form feeds are dropped first, so a deferred form feed is not followed by a
        // second page eject at the start of data.
        skipFirstFF();    // Ignore leading form feeds if enabled
    
        // With FORM_FEED_AT_END_OF_JOB? set to HOST, a pending form feed is emitted even on an
        // empty record. Otherwise it waits until this record has bytes.
        boolean ffAtEnd =
                pd.getPDT().getParameter("FORM_FEED_AT_END_OF_JOB?").compareTo("HOST") == 0;
        if (FFpending && ((inLength > 0) || ffAtEnd)) 
            formFeed();
        // Finished sending pending form feed, no longer are pending
        FirstData = false; // No matter if there was any output or not
    
        // KEY CALL for sending, formatting output
        try {
            // processSCS returns 0 normally and 4 when the job was cancelled. An IOException is
            // logged and then rethrown. Afterwards inLength holds the bytes of an incomplete
            // command, and they are written back as the new SCS length.
            rc = processSCS();
        }
        catch(IOException e) {
            LogUtility.logSevere(e);
            throw e;
        }
            
        ((PSNVT5250P)eclps).setSCSLength(inLength);
    
        LogUtility.logInfo("exit: " + String.valueOf(rc));
        // Only rc 0 counts as success, so a cancelled job returns false here.
        return(rc == 0);
    }
    
    /**
     * Maps Integer command keys to handlers. Keys 0x00 to 0xFF are single bytes, and the larger
     * keys come from makeWord for 0x2B and 0x28 commands.
     */
    Hashtable scs_proc = new Hashtable();
    /**
     * Also used by processSCS for a 0x2B command whose second byte has no entry. That handler
     * consumes only the prefix byte.
     */
    SCSCommandProcess proc_undefcode = UndefinedControl();
    SCSCommandProcess proc_printablechar;
    /**
     * Used for a 0x28 command whose type has no entry. It consumes three bytes, the size of an SA
     * command.
     */
    SCSCommandProcess proc_unsupportedsa = UnsupportedSA();
    
    // Controls 0x00-0x3F with a user command in the PDT are sent as table entries
    private final void initializeSCSCommandRemapping()
    {
        // One UserDefinedControl instance is created lazily and shared by all remapped codes,
        // because it reads the actual byte from the buffer.
        SCSCommandProcess sp = null;
        int i;
        
        for (i = 0; i < 0x40; i++) {
            // PDT commands 432 to 495 correspond to controls 0x00 to 0x3F. For example, a
            // definition at 445 remaps 0x0D (carriage return).
            byte[] useCmd = pdt.getCmd(432 + i);
            if (useCmd != null) {
                if (sp == null)
                    sp = UserDefinedControl();
                scs_proc.put(new Integer(i), sp);
            }
        }
    }

    SCSCommandProcess Backspace()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "Backspace"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
				PrintSCS5250.this.acslog(toString(), cmd_len);
                // Table entry 7 is sent, and the column counter is decremented only when it is
                // above 1, so it never drops below column 1.
                processBackSpace();
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess Bel()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "Bel"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                PrintSCS5250.this.acslog(toString(), cmd_len);
                // Bell is forwarded as table entry 8 and does not change the print position.
                ste.sendTableEntry(8);
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess CarriageReturn()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "CarriageReturn"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
				PrintSCS5250.this.acslog(toString(), cmd_len);
                // Overstrike value 1 is the carriage-return part of process_crlf. LineFeed passes
                // 2 and NewLine passes 3 for both.
                process_crlf((short) 1);
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess FormFeed()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "FormFeed"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
				PrintSCS5250.this.acslog(toString(), cmd_len);
                // The form feed may be deferred rather than sent now. See processFormFeed.
                processFormFeed();
                nextData(cmd_len);
            }
        };
    }
    
    SCSCommandProcess HorizontalTab()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "HorizontalTab"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
				PrintSCS5250.this.acslog(toString(), cmd_len);
                // horizontalTab updates CurrentColumn, so only the single control byte is consumed
                // here.
                horizontalTab();
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess LineFeed()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "LineFeed"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
				PrintSCS5250.this.acslog(toString(), cmd_len);
                // Value 2 moves down a line without a carriage return.
                process_crlf((short) 2);
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess NewLine()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "NewLine"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            // When printing to a file and the new line would pass BottomMargin, a carriage return,
            // a line feed and a move to the top margin replace the normal new line. For example,
            // with BottomMargin 60 and CurrentLine 60 the wrap branch runs. With CurrentLine 59 it
            // does a normal CR plus LF.
            public void process() throws IOException {
            	// when printing to a file and the NL passes the bottom margin,
            	// start again at the top margin
                if (useFileOutput && (CurrentLine + 1) > BottomMargin) {
                    process_crlf((short) 1);
                    lineFeed();
                    setTopMargin();
		    }
		else {
                    process_crlf((short) 3);
		}
                PrintSCS5250.this.acslog(toString(), cmd_len);
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess Null()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "Null"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                // Consumes the byte without output or logging.
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess GraphicEscape()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "GraphicEscape"; }
            private short cmd_len = 2;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
            			PrintSCS5250.this.acslog(toString(), cmd_len);
                // The second byte of the two-byte command is checked, but only GraphicErrorChar is
                // ever printed.
                PrintSCS5250.this.graphicEscape((short)toInt(SCSbuffer[INindex + 1]));
                nextData(cmd_len);
            }
        };
    }
    
    SCSCommandProcess SetAttribute()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "SetAttribute"; }
            private short cmd_len = 3;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                // The SA command is 0x28, a type byte and a value byte. The type and value are at
                // offsets 1 and 2, and all three bytes are consumed.
                PrintSCS5250.this.setAttribute((short)toInt(SCSbuffer[INindex + 1]),
                                     (short)toInt(SCSbuffer[INindex + 2]));
                PrintSCS5250.this.acslog(toString(), cmd_len);
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess Transparent()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "Transparent"; }
            // The byte after 0x35 is the data length, not counting the two header bytes. For
            // example, 35 03 C1 C2 C3 needs 5 bytes available before it runs.
            public boolean checkLength() {
                return (inLength >= 2) &&
                       (inLength >= toInt(SCSbuffer[INindex + 1]) + 2);
            }
            public void process() throws IOException {
								PrintSCS5250.this.acslog(toString(), toInt(SCSbuffer[INindex + 1]) + 2);
                // In the non-TPO case processTransparent moves the cursor itself, both for the
                // header and for the data it sends. In the TPO or skip case the data is not
                // consumed there, so it is skipped here.
                if (!bSkipTRNData) processTransparent();
                if (bSkipTRNData || TPO)
                    nextData((short)(toInt(SCSbuffer[INindex + 1]) + 2));
            }
        };
    }

    SCSCommandProcess VerticalChannelSelect()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "VerticalChannelSelect"; }
            private short cmd_len = 2;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                // The channel byte follows the control. verticalChannelSelect checks its range.
                PrintSCS5250.this.verticalChannelSelect((short)toInt(SCSbuffer[INindex + 1]));
                PrintSCS5250.this.acslog(toString(), cmd_len);
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess VerticalTab()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "VerticalTab"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                // verticalTab sets CurrentLine to the stop it reaches.
                verticalTab();
                PrintSCS5250.this.acslog(toString(), cmd_len);
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess SetHorizontalFormat()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "SetHorizontalFormat"; }
            // The FIG commands 0x2B 0xC1, 0xC6, 0xD2 and 0xC2 have a length byte at offset 2. That
            // length counts itself and the parameters but not the two command bytes, so the whole
            // command is length + 2 bytes.
            public boolean checkLength() {
                return (inLength >= 3) &&
                       (inLength >= toInt(SCSbuffer[INindex + 2]) + 2);
            }
            public void process() throws IOException {
                setHorizontalFormat();
                PrintSCS5250.this.acslog(toString(), toInt(SCSbuffer[INindex + 2]) + 2);
                // The parameter bytes are read before the cursor moves, because
                // setHorizontalFormat indexes from INindex.
                nextData((short)(toInt(SCSbuffer[INindex + 2]) + 2));
            }
        };
    }

    SCSCommandProcess SetLineDensity()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "SetLineDensity"; }
            public boolean checkLength() {
                return (inLength >= 3) &&
                       (inLength >= toInt(SCSbuffer[INindex + 2]) + 2);
            }
            public void process() throws IOException {
                // The length byte and the first parameter byte are passed through, and the whole
                // command is consumed.
                setLineDensity((short)toInt(SCSbuffer[INindex + 2]),
                       (short) toInt(SCSbuffer[INindex + 3]));
                PrintSCS5250.this.acslog(toString(), toInt(SCSbuffer[INindex + 2]) + 2);
                nextData((short)(toInt(SCSbuffer[INindex + 2]) + 2));
            }
        };
    }
    
    SCSCommandProcess SetPrintDensity()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "SetPrintDensity"; }
            public boolean checkLength() {
                return (inLength >= 3) &&
                       (inLength >= toInt(SCSbuffer[INindex + 2]) + 2);
            }
            public void process() throws IOException {
                // The byte at offset 3 selects the form. With 0x29, the next two bytes form the
                // value that setPrintDensity receives as cpi. The length byte is passed as the
                // count, which must be 2 or 4. A 0x48 form is consumed without effect.
                if (toInt(SCSbuffer[INindex + 3]) == 0x29) {
                    short modulo = makeWord(SCSbuffer[INindex + 4],
                        SCSbuffer[INindex + 4 + 1]);
                    PrintSCS5250.this.setPrintDensity((short)toInt(SCSbuffer[INindex + 2]), modulo);
                }
                else if (toInt(SCSbuffer[INindex + 3]) == 0x48) {
                    // nothing to do
                }
                // Every form of the command, including one with an unknown selector, is skipped by
                // its length + 2.
                int count = toInt(SCSbuffer[INindex + 2]) + 2;
                PrintSCS5250.this.acslog(toString(), count);
                nextData((short)count);
            }
        };
    }

    SCSCommandProcess SetVerticalFormat()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "SetVerticalFormat"; }
            public boolean checkLength() {
                return (inLength >= 3) &&
                       (inLength >= toInt(SCSbuffer[INindex + 2]) + 2);
            }
            public void process() throws IOException {
                // As with SHF, the parameters are read at the current INindex before the cursor
                // moves.
                setVerticalFormat();
                PrintSCS5250.this.acslog(toString(), toInt(SCSbuffer[INindex + 2]) + 2);
                nextData((short)(toInt(SCSbuffer[INindex + 2]) + 2));
            }
        };
    }

    SCSCommandProcess UndefinedControl()
    {
        return new SCSCommandProcess() {
            public String toString() { return "UndefinedControl"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
            	// The trace dumps every remaining byte of the record, but only the one control
            	// byte is consumed.
            	PrintSCS5250.this.acslog(toString(), inLength);
                processUndefinedControl();
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess UnsupportedSA()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "UnsupportedSA"; }
            private short cmd_len = 3;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
								PrintSCS5250.this.acslog(toString(), cmd_len);
								// The three SA bytes are consumed whether or not sense reporting
								// stops the loop.
								PrintSCS5250.this.processUnsupportedSA();
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess UserDefinedControl()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "UserDefinedControl"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                PrintSCS5250.this.acslog(toString(), cmd_len);
                // Reached only for controls 0x00 to 0x3F that have a PDT command, so the entry
                // number is 432 plus the control byte, for 432 to 495.
                ste.sendTableEntry(432 + SCSbuffer[INindex]);
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess PrintableCharacter()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "PrintableCharacter"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                // No nextData here: processPrintableCharacters advances through sendPrintData by
                // as many bytes as it sends.
                PrintSCS5250.this.processPrintableCharacters();
            }
        };
    }
    
    SCSCommandProcess NumericBackspace()
    {
        return new SCSCommandProcess() {
            public String toString() { return "NumericBackspace"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                PrintSCS5250.this.acslog(toString(), cmd_len);
                // These controls are recognized but not acted on. They report sense 4099 only when
                // sendSCSSense is set, and otherwise they are logged and skipped.
                processUnsupportedControl(toString());
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess IndentTab()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "IndentTab"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
            	PrintSCS5250.this.acslog(toString(), cmd_len);
                processUnsupportedControl(toString());
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess IndexReturn()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "IndexReturn"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                PrintSCS5250.this.acslog(toString(), cmd_len);
                processUnsupportedControl(toString());
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess PresentationPosition()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "PresentationPosition"; }
            private short cmd_len = 3;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                PrintSCS5250.this.acslog(toString(), cmd_len);
                // The function and value bytes follow the 0x34 control, and all three bytes are
                // consumed.
                processPresentationPosition();
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess RequiredFormFeed()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "RequiredFormFeed"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                PrintSCS5250.this.acslog(toString(), cmd_len);
                PrintSCS5250.this.processUnsupportedControl(toString());
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess RequiredNewLine()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "RequiredNewLine"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                PrintSCS5250.this.acslog(toString(), cmd_len);
                processUnsupportedControl(toString());
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess SetGraphicErrorAction()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "SetGraphicErrorAction"; }
            private short cmd_len = 5;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                PrintSCS5250.this.acslog(toString(), cmd_len);
                // The command is five bytes. Only the byte at offset 3 is used, as the new error
                // character.
                processSetGraphicErrorAction();
                nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess Subscript()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "Subscript"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                PrintSCS5250.this.processUnsupportedControl(toString());
                PrintSCS5250.this.acslog(toString(), cmd_len);
                PrintSCS5250.this.nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess Superscript()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "Superscript"; }
            private short cmd_len = 1;
            public boolean checkLength() {
                return inLength >= cmd_len;
            }
            public void process() throws IOException {
                PrintSCS5250.this.processUnsupportedControl(toString());
                PrintSCS5250.this.acslog(toString(), cmd_len);
                PrintSCS5250.this.nextData(cmd_len);
            }
        };
    }

    SCSCommandProcess SetTextOrientation()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "SetTextOrientation"; }
            public boolean checkLength() {
                return (inLength >= 3) &&
                       (inLength >= toInt(SCSbuffer[INindex + 2]) + 2);
            }
            public void process() throws IOException {
                // Text orientation and font selection are recognized only so that their length + 2
                // bytes can be skipped.
                int count = toInt(SCSbuffer[INindex + 2]) + 2;
                PrintSCS5250.this.acslog(toString(), count);
                PrintSCS5250.this.nextData((short)count);
            }
        };
    }

    SCSCommandProcess FontSelection()
    {
        return new SCSCommandProcess() {
        	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
            public String toString() { return "FontSelection"; }
            public boolean checkLength() {
                return (inLength >= 3) &&
                       (inLength >= toInt(SCSbuffer[INindex + 2]) + 2);
            }
            public void process() throws IOException {
                int count = toInt(SCSbuffer[INindex + 2]) + 2;
                PrintSCS5250.this.acslog(toString(), count);
                PrintSCS5250.this.nextData((short)count);
            }        
        };
    }


    /**
    * Process the SCS controls of the current data.
    * @return rc as follows:<br>
    * rc == 0 - no errors <br>
    * rc == 4 - the job was cancelled
    */
    private int processSCS() throws IOException
    {
        int inch;         // Current character processing
        int rc = 0;       // rc for the processing of this data
    
        StuffToProcess = true;

        byte[] useTPO = pdt.getCmd(268);
        // TPO defaults to true when the PDT has no command 268.
        TPO = (useTPO == null) ? true : (useTPO[0] == 0x01);
        // With full passthru the whole record is sent and inLength drops to 0, so the loop below
        // does nothing. Translated passthru also drains the record.
        processPassthru();
        
        // Main processing loop to process the SCS control stream if any
        while (StuffToProcess && CancelPtr==0 && inLength>0 && Process_rc==0)
        {
            // The loop runs while there is data, the job is not cancelled and no handler has set
            // Process_rc. It stops early when a command is incomplete, leaving its bytes for the
            // next record.
            inch = toInt(SCSbuffer[INindex]);
            
            // For 0x2B and 0x28 the key becomes a two-byte word built from the prefix and the next
            // byte. With only one byte left, the loop waits for the next record.
            boolean prefix_FIG = (inch == 0x2B);
            boolean prefix_MCSA = false;
            if (prefix_FIG) {
                if (inLength < 2) {
                    // Not enough data for command
                    break;
                } else {
                    inch = makeWord((byte)0x2B, SCSbuffer[INindex + 1]);
                }
            } else {
                prefix_MCSA = (inch == 0x28);
                if (prefix_MCSA) {
                    if (inLength < 2) { 
                        // Not enough data for command
                        break;
                    } else {
                        inch = makeWord((byte)0x28, SCSbuffer[INindex + 1]);
                    }
                }
            }
            // A miss sets sense code 4099 first. Only the two prefixed forms have fallbacks.
            SCSCommandProcess sc = (SCSCommandProcess)scs_proc.get(new Integer(inch));
            if (sc == null) { 
                //  SCS control not found
                sense_code = 4099;
                
                // The constructor registers every key from 0x00 to 0xFF, so a missing single-byte
                // key is logged as a logic error and ends the loop.
                if (prefix_FIG)
                    sc = proc_undefcode; // undefined two byte FIG command
                else if (prefix_MCSA)
                    sc = proc_unsupportedsa; // unsupported two byte SA command
                else {
                    LogUtility.logWarning("Logic error for index: " + inch);
                    break;
                }
            }
            
            // A command with its parameters split across records is left unconsumed, and its bytes
            // remain in inLength.
            if (!sc.checkLength()) // Not enough data for command
                break;

            // Flushes the collected print-data trace before any command other than printable text.
            debugChars(sc);
            sc.process();
    
            if (Process_rc != 0) // Error occured during SCS processing
                break;
        }
    
        // Any nonzero CancelPtr, whether set before or during the loop, gives rc 4. A nonzero
        // Process_rc alone still returns 0.
        if (CancelPtr != 0) rc = 4;
        debugChars(null);
    
        LogUtility.logConfig("rc = " + String.valueOf(rc));
        return (rc);
    }

    ///////////////////////////////////////////////////////////////////////
    // private helper methods
    ///////////////////////////////////////////////////////////////////////

    private void processBackSpace() throws IOException
    {
        // Entry 7 is sent even at column 1. Only the counter stops at 1.
        ste.sendTableEntry(7);
        if (CurrentColumn > 1)
            --CurrentColumn;
    }


    private void processFormFeed() throws IOException
    {
        // When the form feed is the last byte of the record and the job is not inherited, the
        // eject waits. If the job continues, processHostData sends it once new data arrives.
        if (inLength == 1 && !bAlreadyInit) { // At end of data
            // defer the form feed until more data arrives or the job ends
            FFpending = true;
        } else {
            formFeed();
        }
    }


    private void processTransparent() throws IOException
    // Have special processing for TPO (transparent printer output)
    {
        // TPO sends the data bytes raw, starting after the 0x35 and the length byte, and leaves
        // the cursor for Transparent.process to advance.
        if (TPO)
        {
            // Send out the TN5250 TRN data record ..
            ste.sendData(SCSbuffer, INindex + 2, toInt(SCSbuffer[INindex + 1]));
        }
        else        // Not TPO ==> Send the translated data
        {
            // In the translated path, bytes below 0x40 are overwritten with 0x40 in the shared
            // buffer. For example, 35 02 0D C1 prints as 40 C1. sendPrintData then also takes any
            // 0x23, spaces and 0x6D bytes that follow.
            int sendcnt = toInt(SCSbuffer[INindex + 1]);
            // Convert control characters to SPACES
            for (int i = 0; i < sendcnt; ++i)
            {
                if (toInt(SCSbuffer[INindex + 1 + 1 + i]) < 0x40)
                    SCSbuffer[INindex + 1 + 1 + i] = 0x40;
            }
            nextData((short)2); // Index past TRN, length
            sendPrintData(sendcnt);
        }
    }


    /*
    * Process a run of printable characters, sent together up to the
    * first space, 0x6D or control character.
    */
    private void processPrintableCharacters() throws IOException
    {
        // Counts bytes up to the first one that is 0x6D or not above 0x40. If the first byte is
        // 0x40 or 0x6D, i stays 0 and sendPrintData sends only that trailing run of spaces and
        // 0x6D bytes.
        int i = 0;
        boolean badChar = false;
        while( i < inLength && !badChar) {
            if(toInt(SCSbuffer[INindex + i]) == 0x6D || 
                toInt(SCSbuffer[INindex + i]) <= 0x40) {
                badChar = true;
            } else {
                i++;
            }
        }
        
        // The loop ends only when it finds such a byte or reaches the end, so this test always
        // passes and the run is always sent.
        if(badChar || i == inLength) {
            sendPrintData(i);
            if (Process_rc != 0) {
                StuffToProcess = false;
            }
        }
    }

    
    private void processUndefinedControl() throws IOException
    {
        // With sense reporting on, Process_rc 5 stops the processSCS loop after this byte is
        // consumed.
        if (sendSCSSense) {
            Process_rc = 5; // return SCS Sense code
            sense_code = 4097;
        }
        LogUtility.logWarning("Undefined SCS control");
    }


    private void processUnsupportedSA() throws IOException
    {
        if (sendSCSSense) {
            Process_rc = 5; // return SCS Sense code
            sense_code = 4097;
        }
        LogUtility.logWarning("Unsupported SA type");
    }


    private void processUnsupportedControl(String controlCodeName)
        throws IOException
    {
        if (sendSCSSense) {
            Process_rc = 5; // return SCS Sense code
            sense_code = 4099;
        }
        LogUtility.logWarning("Unsupported SCS control: " + controlCodeName);
    }


    protected void processParmError() throws IOException
    {
        // A parameter error either stops processing with sense 4101 or prints GraphicErrorChar in
        // place of the bad command, but never both.
        if (sendSCSSense) {
            Process_rc = 5;     // unsupported control or parameter error
            sense_code = 4101;
        } else {
            ste.sendTableEntry(GraphicErrorChar);
        }
    }


    /**
    This method will process the passthru, sending the data
    unmapped or as table entries read in from the PDT.
    */    
    private final void processPassthru() throws IOException
    {
        // Passthru mode comes from PDT commands 497 (full) and 496 (translated), each on when its
        // first byte is 1. Full passthru is forced whenever the usePDT property is off, and full
        // takes precedence over translated.
        byte [] cmd = pdt.getCmd(497);
        boolean useFullPassthru = ((cmd != null) && (cmd[0] == 1));
        if (!usePDT) {
        	useFullPassthru = true;
    	}

        cmd = pdt.getCmd(496);
        boolean useTranslatedPassthru = ((cmd != null) && (cmd[0] == 1));

        // The record goes out unchanged, and the cursor moves to its end.
        if (useFullPassthru) {
            ste.sendData(SCSbuffer, INindex, inLength);
            nextData((short) inLength);
        } else if (useTranslatedPassthru) {
        
            int j;
            
            // Each byte goes out as a table entry. A control below 0x40 maps to 432 + byte when
            // the PDT defines that command, and otherwise to a space. For example, 0x0D becomes
            // entry 445 if it is defined, or 0x40 if not.
            while(inLength > 0) {
                j = toInt(SCSbuffer[INindex]);
                if (j < 0x40) {
                    j += 432;
                    if (pdt.getCmd(j) == null)
                        j = 0x40;
                }
                ste.sendTableEntry(j);
                nextData((short) 1);
            }
        }
    }


    /**
     * Every consumer must step the cursor through this method, because it keeps INindex + inLength
     * constant. A length larger than inLength would make inLength negative.
     */
    private void nextData(short i)
    {
        INindex += (int)i;
        inLength -= (int)i;
    }

    
    /**
     * Used by skipFirstFF to put back a carriage return that turned out not to precede a form
     * feed.
     */
    private void prevData(short i)
    {
        INindex -= (int)i;
        inLength += (int)i;
    }


    /*
    * This method will send print data (PCs) to the STE layer.
    * When the data is followed by a 0x23 control, it is bracketed by
    * table entries 60 and 61.  Trailing spaces and 0x6D characters are
    * sent as well.
    * @param length length of the data
    */ 
    private void sendPrintData(int length) throws IOException
    {
        int i;

        // When more data follows the run and its next byte is 0x23, the run is opened with table
        // entry 60 and inWUSMode is set. The check also needs length < inLength, so the index
        // stays in range.
        if(length != inLength &&
            toInt(SCSbuffer[INindex + length]) == 0x23  &&
            CancelPtr == 0) {
            ste.sendTableEntry(60);
            inWUSMode = true;                 
            sendDebugChars(60);
        }        
        for ( i=0; 
                  i < length &&
                  CancelPtr == 0  && 
                  Process_rc == 0;
                 i++) {            
			// When custom control codes are on and processCustomControlCodes accepts the byte, it
			// is consumed without being sent or counted in the column.
			if (bCustomControlCodes) {
                        	short val = (short) toInt(SCSbuffer[INindex]);
                                if (processCustomControlCodes(val)) {
					nextData((short)1);
					continue;
				}
			}
			// new line when past the maximum print position
			if (auto_NL_at_max_pos && CurrentColumn > MPP) {
				process_crlf((short) 3);
				sendDebugChars(0);
			}
            // The byte value itself is the table entry sent. The column advances only if the STE
            // reported no error.
            ste.sendTableEntry(toInt(SCSbuffer[INindex]));
            sendDebugChars(toInt(SCSbuffer[INindex]));
            if(Process_rc == 0) {
                CurrentColumn ++;
            }
            nextData((short) 1);
        }        
        // The 0x23 that closed the bracketed run is consumed here and answered with table entry
        // 61.
        if (inLength > 0 && toInt(SCSbuffer[INindex]) == 0x23 && CancelPtr == 0) {
            ste.sendTableEntry(61);
            inWUSMode = false;            
            sendDebugChars(61);
            nextData((short) 1); // Point to next character
        }
        
        // Now send the following spaces and 0x6D characters
        while (inLength > 0 && (toInt(SCSbuffer[INindex]) == 0x40 ||
                                toInt(SCSbuffer[INindex]) == 0x6D) &&
                                CancelPtr == 0 && Process_rc == 0) {
            // The spaces and 0x6D bytes after the run are sent here with the same wrap at MPP.
            // This is also how runs that start with a space get printed.
            if (auto_NL_at_max_pos && CurrentColumn > MPP)
                process_crlf((short) 3);
            ste.sendTableEntry(toInt(SCSbuffer[INindex]));
            sendDebugChars(toInt(SCSbuffer[INindex]));
            if(Process_rc == 0) {
                CurrentColumn ++;
            }
            nextData((short) 1);
        }
    }

    
    protected void process_crlf(short overstrike) throws IOException
    {
        // Closes an open 60/61 bracket before the line moves and reopens it afterwards, so each
        // printed line carries its own bracket.
        if(inWUSMode) {
            ste.sendTableEntry(61);
        }
        super.process_crlf(overstrike);
        if(LogUtility.isLoggingEnabled(3)) {
            if((overstrike & 1) == 1) {
                sendDebugChars(13);
            }
            if((overstrike & 2) == 2) {                
                sendDebugChars(37);
            }
        }
        if(inWUSMode) {
            ste.sendTableEntry(60);
        }
    }

    
    protected void lineFeed() throws IOException
    {
        // With PDT command 319 set to 1, entry 10 is sent followed by CurrentColumn - 1 spaces,
        // which moves the head back to its column. For example, at column 5 that is four spaces.
        // Otherwise entry 11 is sent alone.
        byte[] useATAernis = pdt.getCmd(319);
        if (useATAernis != null && useATAernis[0] == 1) {
             ste.sendTableEntry(10);
             for (int i = 1; i < CurrentColumn && Process_rc == 0; i++) {        
                ste.sendTableEntry(0x40);
             }
        } else {
            ste.sendTableEntry(11);
        }
    }
    
    private void horizontalTab() throws IOException
    {
        int  i = 0;
        short j = 0;

        // Skips stops at or before the current column. The first 0 ends the list.
        while (i < MAX_HORIZ_TABS && HorizontalTabs[i] != 0)
        {
            if (HorizontalTabs[i] <= CurrentColumn)
                ++i;
            else
                break;
        }

        // For example, with stops 1, 10, 20 and CurrentColumn 5, the target is 10. Without PDT
        // command 21, five spaces are sent, for columns 5 to 9.
        if (i < MAX_HORIZ_TABS && HorizontalTabs[i] != 0)         // If there was a HT set
        {
            j = HorizontalTabs[i]; // j = column of next tab

            byte [] useHT = pdt.getCmd(21);
            if (useHT != null)
            {
                ste.sendTableEntry(13);
            }
            else
            { // Use spaces to get to next tab
                // Spaces are sent from the current column up to the stop, so the printer and
                // CurrentColumn stay in step.
                for (i = CurrentColumn; i < j; ++i)
                    ste.sendTableEntry(0x40);
            }
            CurrentColumn = j;         // Curr data pos now where we tabbed to
        }
        else
        { // No tab set beyond where were are: advance one column
            ste.sendTableEntry(0x40);
            ++CurrentColumn;
        }

    }


    private void verticalChannelSelect(short p) throws IOException
    {
        // Accepted parameters are 0x81 to 0x89 and 0x7A to 0x7C. The low four bits give channels 1
        // to 9 and 10 to 12. For example, 0x7B gives channel 11, read at index 10.
        if ((p >= 0x81 && p <= 0x89) || (p >= 0x7A && p <= 0x7C))
        {
            short v = (short) (p & 0x0F); // Extract channel number 1-12
    
            // For a set channel, the page is ejected first if the line is already past it, and
            // line feeds are then sent for the difference from the starting line to the channel's
            // line. An unset channel gives a single line feed.
            if (VerticalChannels[v-1] != 0) {                     // Working with VCS configuration?
                if (CurrentLine > VerticalChannels[v-1])       // Are we past the line you want?
                    formFeed(false);
                for (int i = CurrentLine; i < VerticalChannels[v-1]; ++i)
                    process_crlf((short) 2); // Advance to line you want
            } else {
                process_crlf((short) 2); // Do  a simple line feed
            }
        }
        else
        {
            LogUtility.logWarning("Invalid VCS parameter: " + Printer.toHexString(p));
            processParmError();
        }

    }


    /*
    * Move to the next vertical tab stop, either with the vertical tab
    * table entry or with line feeds.
    */
    private void verticalTab() throws IOException
    {

        int  i = 0;                 // Local loop index
        int  j = 0;                 // Line counter
        short temp = 0;         // Target line

        // Finds the first stop after CurrentLine. The first 0 ends the list.
        while (i < MAX_VERT_TABS && VerticalTabs[i] != 0) 
        {
           if (VerticalTabs[i] <= CurrentLine)
               ++i;
           else
               break;
        }
        if (i < MAX_VERT_TABS && VerticalTabs[i] != 0)
        {
            temp = VerticalTabs[i];
            // With a vertical tab command in the PDT, entry 14 moves the paper. Then, when command
            // 319 is set or command 11 is missing, entry 9 and a horizontal restore follow.
            if (pdt.getCmd(23) != null) {
                ste.sendTableEntry(14); // Send the VT

                boolean useATAernis = false; 
                byte[] useATAernisRaw = pdt.getCmd(319);
                if (useATAernisRaw != null) {
                    useATAernis = (useATAernisRaw[0] == 1);
                } 
                // The restore uses commands 422 and 423 with the decimal position text when 422
                // exists and the position is positive. Otherwise it sends CurrentColumn - 1
                // spaces.
                if ((Process_rc == 0) &&
                    (useATAernis || pdt.getCmd(11) == null)) {
                    ste.sendTableEntry(9);                                     

                    // Restore the horizontal position in printer units
                    short hpos =
                         (short)(HorizontalPosition * LogPixelsX / 1440);
                               
                    // The position is HorizontalPosition * LogPixelsX / 1440 with integer
                    // division. For example, 720 and 300 give 150, sent as the text 150.
                    if (pdt.getCmd(422) != null && hpos > 0) {
                        ste.sendTableEntry(422);
                        if (Process_rc == 0) {
                            ste.sendData(Printer.getBytesFromString(
                                          Integer.toString(hpos)));
                            if (Process_rc == 0)
                                ste.sendTableEntry(423);
                        }
                    } else {
                        // otherwise move to the current column with spaces
                        for (int i_0 = 1; i_0 < CurrentColumn && 
                                            Process_rc == 0; ++i_0)
                            ste.sendTableEntry(0x40);
                    }
                }
            }
            else
            {
                // No vertical tab command: use line feeds
                for (j = CurrentLine; j < temp && Process_rc == 0; ++j)
                    process_crlf((short) 2);
            }

            // CurrentLine jumps to the stop in both branches, even if an STE error cut the line
            // feeds short.
            CurrentLine = temp;
        }
        else
        {
            process_crlf((short) 2); // No tab stop: advance one line
        }

    }
    
    
    /*
    Handle the Set Attribute (SA) command
    */
    private void setAttribute(short type, short value) throws IOException
    {
        // Type 0x00 resets everything: highlight and color, the default character set, and any
        // enhanced highlight.
        if (type == 0x00)        // Special (clear all) case - set default attrs.
        {
            LastEFattr = 0; // Clear all hilite codes!
            endColor();
            CharacterSet = DEF_CHAR_SET;
    
            setCharacterSet();
            if (bUseEnhancedAttributes)
                resetEnhancedHighlight();
        }
        else
        {
            switch (type)
            {
                /* Attribute Type TEXT HILITE */
                case 0x41 :
                    // With enhanced attributes on, 0xF5 to 0xFA select a single enhanced mode. Any
                    // other highlight value first ends the enhanced mode in effect.
                    if (bUseEnhancedAttributes)
                    {
                        if (ENHANCED_HIGHLIGHT_EMPHASIZED <= value &&
                                    value <= ENHANCED_HIGHLIGHT_SUBSCRIPT)
                        {
                            setEnhancedHighlight(value);
                            return;
                        }
    
                        // Else end any enhanced highlight in effect
                        resetEnhancedHighlight();
                    }

                    // Values outside 0xF0, 0xF1, 0xF2 and 0xF4 are logged, but processing
                    // continues and they clear the highlight bits.
                    if ((value < 0xF0) ||
                                 (value > 0xF4)  ||
                                 (value == 0xF3))
                        LogUtility.logWarning("Invalid SA highlight parameter: " +
                                Printer.toHexString(value));
    
                    // Clear the highlight bits and set them from the value
                    LastEFattr &= ~0xE0;      // Clear old hilite flags
                    // Highlight bits occupy mask 0xE0: 0xF1 sets 0x40, 0xF2 sets 0x80 and 0xF4
                    // sets 0x20. For example, LastEFattr 0x03 with value 0xF2 becomes 0x83.
                    LastEFattr |= (value == 0xF1) ? 0x40 :
                                (value == 0xF2) ? 0x80 :
                                (value == 0xF4) ? 0x20 : 0;
    
                    calculateColor(LastEFattr);
                    setColor();
                    return;
                    
                case  0x42 :   /* Set Color */
                    if (value < 0xF0 || value > 0xF8)
                        LogUtility.logWarning("Invalid SA color parameter: " +
                                Printer.toHexString(value));
    
                    // The color is the low three bits of the value. For example, 0xF5 puts 5 in
                    // bits 0 to 2 of LastEFattr.
                    LastEFattr &= ~0x07;         // Clear old color bits

                    LastEFattr |= (value & 0x07);

                    calculateColor(LastEFattr);
                    setColor();              // Set my color
    
                    break;
    
                case 0x43:                  // Set Character Set
                    LastEFattr &= ~0x03;           // Clear old charset bits
    
                    LastEFattr |= (value & 0x03);
                    // The low two bits go into LastEFattr, and the character set is the value
                    // shifted right by 5. For example, 0x41 gives CharacterSet 2 and adds bit 1 to
                    // LastEFattr.
                    CharacterSet = (value != 0) ? (short) (value >> CHAR_SHIFT) : 0;
                    setCharacterSet();
                    calculateColor(LastEFattr);
                    setColor();
    
                    break;
    
              default:
                    LogUtility.logWarning("Invalid SA type: " + Printer.toHexString(type));
                    processParmError();
                    return;
            }
        }
    }

    private void resetEnhancedHighlight() throws IOException
    {
        // Clears color first, and then sends the end entry of whichever enhanced mode is on. Each
        // end entry pairs with the start entry sent in setEnhancedHighlight, for example 259 with
        // 258 and 20 with 19.
        if (LastEFattr != 0x00)
        {
            LastEFattr = 0x00;
            endColor();
        }

        if (bEnhancedHighlightEmphasized)
        {
            bEnhancedHighlightEmphasized = false;
            ste.sendTableEntry(259);
        }

        if (bEnhancedHighlightDoubleStrike)
        {
            bEnhancedHighlightDoubleStrike = false;
            ste.sendTableEntry(325);
        }

        if (bEnhancedHighlightDoubleWidth)
        {
            bEnhancedHighlightDoubleWidth = false;
            endDoubleWidthCharacters();
        }

        if (bEnhancedHighlightItalic)
        {
            bEnhancedHighlightItalic = false;
            ste.sendTableEntry(327);
        }

        if (bEnhancedHighlightSuperscript)
        {
            bEnhancedHighlightSuperscript = false;
            ste.sendTableEntry(20);
        }

        if (bEnhancedHighlightSubscript)
        {
            bEnhancedHighlightSubscript = false;
            ste.sendTableEntry(18);
        }
    }

    private void setEnhancedHighlight(short value) throws IOException
    {
        // Selecting a mode that is already on does nothing. Otherwise every mode and the color are
        // reset first, so at most one enhanced mode is active at a time.
        switch (value)
        {
            case ENHANCED_HIGHLIGHT_EMPHASIZED :
                if (!bEnhancedHighlightEmphasized)
                {
                    resetEnhancedHighlight();
                    bEnhancedHighlightEmphasized = true;
                    ste.sendTableEntry(258);
                }
                return;

            case ENHANCED_HIGHLIGHT_DOUBLE_STRIKE :
                if (!bEnhancedHighlightDoubleStrike)
                {
                    resetEnhancedHighlight();
                    bEnhancedHighlightDoubleStrike = true;
                    ste.sendTableEntry(324);
                }
                return;

            case ENHANCED_HIGHLIGHT_DOUBLE_WIDTH :
                if (!bEnhancedHighlightDoubleWidth)
                {
                    resetEnhancedHighlight();
                    bEnhancedHighlightDoubleWidth = true;
                    startDoubleWidthCharacters();
                }
                return;

            case ENHANCED_HIGHLIGHT_ITALIC :
                if (!bEnhancedHighlightItalic)
                {
                    resetEnhancedHighlight();
                    bEnhancedHighlightItalic = true;
                    ste.sendTableEntry(326);
                }
                return;

            case ENHANCED_HIGHLIGHT_SUPERSCRIPT :
                if (!bEnhancedHighlightSuperscript)
                {
                    resetEnhancedHighlight();
                    bEnhancedHighlightSuperscript = true;
                    ste.sendTableEntry(19);
                }
                return;

            case ENHANCED_HIGHLIGHT_SUBSCRIPT :
                if (!bEnhancedHighlightSubscript)
                {
                    resetEnhancedHighlight();
                    bEnhancedHighlightSubscript = true;
                    ste.sendTableEntry(17);
                }
                return;
        }
    }

    /**
     * Starts double width characters, unless double width is already
     * in use from the print density.
     */
    private void startDoubleWidthCharacters() throws IOException
    {
        // Double width set by the print density already covers this, so no second start is sent.
        if (UseDoubleWidth)
            return;

        if (pdt.getCmd(42) != null)
        {
            ste.sendTableEntry(42);
        }
        else
        {
            // Without a double width command, double the horizontal
            // motion units of the current CPI
            short scalingRatio =
                                   (short)(HORIZONTAL_MOTION_INDEX_RESOLUTION /
                                    SBCS_CPI);

            // Without PDT command 42, entry 258 is sent, followed by commands 322 and 323 carrying
            // twice the motion units per character. For example, SBCS_CPI 10 gives a ratio of 12
            // and sends 24, while 17 gives 7 through integer division and sends 14.
            ste.sendTableEntry(258);
            ste.sendCommandWithData(322, 323, (short)(TWO_TIMES
                                    * scalingRatio));
        }
    }

    /**
     * Ends double width characters, unless double width is in use
     * from the print density.
     */
    private void endDoubleWidthCharacters() throws IOException
    {
        if (UseDoubleWidth)
            return;

        if (pdt.getCmd(43) != null)
        {
            ste.sendTableEntry(43);
        }
        else
        {
            // Restore the horizontal motion units of the current CPI
            short scalingRatio =
                                   (short)(HORIZONTAL_MOTION_INDEX_RESOLUTION /
                                    SBCS_CPI);

            // Restores the single-width units computed from the current SBCS_CPI, then ends with
            // entry 259.
            ste.sendCommandWithData(322, 323,
                                    scalingRatio);
            ste.sendTableEntry(259);
        }
    }

    /**
    * Set Horizontal Format (SHF) <br>
    * <pre>
    * Parameters after the length byte:
    *   Maximum Print Position
    *   Left Margin
    *   Right Margin (the right margin is set to the MPP)
    *   Tab Positions
    * </pre>
    */
    private void setHorizontalFormat() throws IOException
    {
        // Layout: offset 2 holds the length (it counts itself), 3 the MPP, 4 the left margin, 5
        // the right margin, and 6 onward the tab stops. For example, 2B C1 05 50 05 50 0A gives
        // count 4, then MPP 0x50 (3 left), left margin 5 (2 left), right margin (1 left), and one
        // tab at column 10.
        short count = (short)toInt(SCSbuffer[INindex + 2]);     // No of parms
        short maxMpp;

        // The printer's maximum line length is the default, and the margins and tabs are reset
        // before the parameters are read.
        MPP = maxMpp = (short)getMaxCharsPerLine();
        MaxHorizontalPosition = (short)(MPP * SBCS_CharDens);
        setHorizontalMargins((short)1, MPP);          // Left and Right margins
        // Called with count 0, it resets the live tabs to just the current left margin and sends
        // that list. The line after it then puts column 1 in its place.
        setHorizontalTabs((short)0, (short)(INindex + 6));    // Clear tabs
        HorizontalTabs[0] = (short)1;

        if (count > 0) {
            --count;
        }
        short mpp = 0;
        if (count >= 0)
        {
            // An MPP byte of 0 keeps the default, and a value from 1 to 255 replaces it. The MPP
            // then also sets the maximum horizontal position and the right margin.
            mpp = (count == 0)
                           ? maxMpp
                           : (short)toInt(SCSbuffer[INindex + 3]);
            if (mpp <= 255)
            {
                if (mpp > 0)
                {
                    MPP = mpp;
                }
            }
            else
            {
                MPP = maxMpp;
            }
            MaxLogicalHorzPosition = MaxHorizontalPosition = (short)(MPP * SBCS_CharDens);

            RightMargin = MPP;
            --count;         // 1 parm was used for mpp
        }

        // A left margin of 0 keeps the current LeftMargin, which also becomes the first tab stop.
        if (count > 0)
        {
            short lMargin =
                           (short)toInt(SCSbuffer[INindex + 4]);         // Potential new LeftMargin

            if (lMargin > 0)             // For valid left margin value
                LeftMargin = lMargin;
            HorizontalTabs[0] = LeftMargin;
            --count;                 // Left margin was used up
        }

        // Consumes the right margin byte, but RightMargin stays equal to MPP.
        if (count > 0)
        {
            RightMargin = MPP;
            --count;                        // Right marg was used up
        }

        // The new format applies only when the length byte is nonzero, the margins are ordered
        // within MPP, and every nonzero tab lies between the margins.
        if (toInt(SCSbuffer[INindex + 2]) != 0 &&
          RightMargin <= MPP && 
            LeftMargin <= RightMargin &&
             !invalidTabs(count, INindex+6,LeftMargin,RightMargin))
        {
            setHorizontalMargins(LeftMargin, RightMargin);
            // When the column is now left of the new left margin, a carriage return moves the head
            // there.
            if (Process_rc == 0 && CurrentColumn < LeftMargin) // Move to the new
                process_crlf((short) 1); // margin

            setHorizontalTabs(count, (short)(INindex + 6));    // Set tabs and send
        }
        else
        {
            if(LogUtility.isLoggingEnabled(2)) {
                StringBuffer sb = new StringBuffer("Invalid SHF parameters: MPP=" +
                    Printer.toHexString(MPP));
                sb.append(", LeftMargin=" + Printer.toHexString(LeftMargin));
                sb.append(", RightMargin=" + Printer.toHexString(RightMargin));
                LogUtility.logWarning(sb.toString());
            }            
            // An invalid SHF restores the full-width line with margins 1 and MPP, then reports or
            // prints the parameter error.
            MPP = (short)getMaxCharsPerLine();
            LeftMargin = 1;
            RightMargin = MPP;
            processParmError();
        }
    }


    private void setHorizontalMargins(short leftMarg, short rightMarg)
        throws IOException
    {
        // Margins go to the printer only when PDT command 25 exists, as two single bytes bracketed
        // by entries 25 and 26. The fields are updated either way.
        if (pdt.getCmd(25) != null)
        {
            ste.sendTableEntry(25);
            if (Process_rc == 0)
            {
                ste.sendData((byte)leftMarg);
                ste.sendData((byte)rightMarg);

                ste.sendTableEntry(26);
            }
        }

        LeftMargin = leftMarg;
        RightMargin = rightMarg;
    }


    private void setHorizontalTabs(short count, short sparms) throws IOException
    {
        short parmOff = sparms;    // Parameter offset pointer
        int i = 0;
        short[] tempHT = new short[MAX_HORIZ_TABS];    // Work array
        // The left margin takes slot 0, so count tabs make count + 1 stops, capped at
        // MAX_HORIZ_TABS.
        short iTmp = (short)(count + 1);            // Working count of stops, with left margin
        if (iTmp > MAX_HORIZ_TABS) {
            iTmp = (short)MAX_HORIZ_TABS;
        }

        tempHT[i++] = LeftMargin;                                   // Copy and count left margin
        // Reads count - 1 tab bytes into slots 1 onward, so with the cap at most 79 tab bytes are
        // copied.
        for (int j1 = 1; j1 < iTmp; ++j1) {
            tempHT[j1] = (short)toInt(SCSbuffer[parmOff++]);    // Copy the tab stops to the work array
        }
        // The literal 80 equals MAX_HORIZ_TABS, so every slot after the stops is zeroed.
        for (int j2 = iTmp; j2 < 80; ++j2) {
            tempHT[j2] = 0;                                     // Init entries beyond count
        }

        //Loop to sort stops        
        for (int j3 = 0; j3 < iTmp; ++j3)
        {
            for (int j4 = j3 + 1; j4 < iTmp; ++j4) {
                // A selection-style sort pulls the smallest positive stop forward and swaps any 0
                // to the back. For example, 5, 20, 0, 10 becomes 5, 10, 20, 0. The XOR swap needs
                // distinct indexes, which holds because j4 is always greater than j3.
                if ((tempHT[j4] < tempHT[j3] && tempHT[j4] > 0) ||
                            tempHT[j3] == 0)        // Empty at end

                {
                    // XOR swapping algorithm
                    tempHT[j3] ^= tempHT[j4]; 
                    tempHT[j4] ^= tempHT[j3]; 
                    tempHT[j3] ^= tempHT[j4]; 
                }
            }
            // A 0 left at position j3 means only zeros follow, so the count of stops is cut there.
            if (tempHT[j3] == 0) {
                iTmp = (short)j3;            // zero marks end of list
            }
        }

        /* Put sorted stops in live array */
        int j5 = 0;
        for (; j5 < iTmp; ++j5) {
            HorizontalTabs[j5] = tempHT[j5];
        }                    

        for (; j5 < 80; ++j5) {
            HorizontalTabs[j5] = 0;
        }

        // Send the tab stops when the printer has a tab command;
        // attribute 9 sends them as decimal text
        if (pdt.getCmd(21) != null) {
            // Stops are sent between entries 21 and 22. Attribute 9 sends each stop as decimal
            // text, and otherwise each stop goes as one byte.
            ste.sendTableEntry(21);
            boolean usePPUT = pdt.getCmdAttributes(21) == 9;
            if (usePPUT) {
                for (int i_2 = 0; i_2 < iTmp; ++i_2) {
                    ste.sendData(Printer.getBytesFromString(
                                  Integer.toString(HorizontalTabs[i_2])));
                }
            } else if (iTmp > 0) {
                for (int j6 = 0; j6 < iTmp; ++j6) {
                    ste.sendData((byte)HorizontalTabs[j6]);
                }
            }
            ste.sendTableEntry(22);
        }
    }

    private boolean invalidTabs(short count, int sparms, short leftMargin, short rightMargin) {
        // A tab byte of 0 is ignored. Any other byte outside leftMargin to rightMargin fails the
        // whole list. The same check serves line stops in setVerticalFormat.
        for (int i = 0; i < count; i++) 
            if ((toInt(SCSbuffer[sparms+i]) > 0) && 
                ((toInt(SCSbuffer[sparms+i]) < leftMargin) ||
                 (toInt(SCSbuffer[sparms+i]) > rightMargin))) {
                    LogUtility.logWarning("Invalid tab: " + Printer.toHexString(toInt(SCSbuffer[sparms+i])));
                    return true;
            }
        return false;
    }

    /**
     * Set print density (SPD).
     */
    private void setPrintDensity(short count, int cpi) throws IOException
    {
        // User previously set double-width characters, so turn them off.
        if (UseDoubleWidth)
        {
            // Any earlier density-driven double width is ended with entry 43. Otherwise an
            // enhanced double width is suspended so it can restart with the new CPI.
            ste.sendTableEntry(43);
            UseDoubleWidth = false;
        }
        // User previously set double-width characters, so turn them off.
        else if (bEnhancedHighlightDoubleWidth)
        {
            endDoubleWidthCharacters();
        }

        // Do SPD only if parms are valid
        boolean bDefaultCpi = false;
        // A cpi of 0 means use the printer's default CPI, and bDefaultCpi records that for the 255
        // case below.
        if (cpi == 0) {
            bDefaultCpi = true;
            cpi = getCharsPerInch();
        }
        
        // Only SPD lengths 2 and 4 are accepted. A cpi of 0 even after the default lookup leaves
        // the density unchanged.
        if (count == 2 || count == 4)
        {
            if (cpi != 0)
            {
                int SCScpi = 38;    // Default is 10 CPI
                // Up to 8 CPI with a double width command, double width is turned on, and the
                // nearest command 38 to 41 is chosen for 5, 6, 7 or 8 CPI. Above that, 10, 12 and
                // 15 map to 38, 39 and 40. For example, a cpi of 12 with command 39 present gives
                // 39.
                if (cpi <= 8 && pdt.getCmd(42) != null) 
                {
                    UseDoubleWidth = true;
                    if (cpi <= 5 && pdt.getCmd(38) != null)
                        SCScpi = 38;
                    else if (cpi <= 6 && pdt.getCmd(39) != null)
                        SCScpi = 39;
                    else if (cpi <= 7 && pdt.getCmd(40) != null)
                        SCScpi = 40;
                    else if (cpi <= 8 && pdt.getCmd(41) != null)
                        SCScpi = 41;
                }
                else if (cpi <= 10 && pdt.getCmd(38) != null)
                    SCScpi = 38;
                else if (cpi <= 12 && pdt.getCmd(39) != null)
                    SCScpi = 39;
                else if (cpi <= 15 && pdt.getCmd(40) != null)
                    SCScpi = 40;
                else if (cpi != 255 || !bDefaultCpi)
                {
                    // Command 41 is used above 15 CPI, unless 255 came from the printer default.
                    // Every unmatched case keeps 38.
                    if (pdt.getCmd(41) != null)
                        SCScpi = 41;
                }

                // Entry 42 is sent before the density entry when double width was chosen.
                if (Process_rc == 0)
                {                    
                    if (UseDoubleWidth)
                        ste.sendTableEntry(42);
                    ste.sendTableEntry(SCScpi);
                }

                // The chosen entry also sets the single-byte CPI and width used by the margin and
                // motion arithmetic, so these must be set before double width restarts.
                switch (SCScpi) {
                case 38:
                    SBCS_CPI = SBCS_10CPI;
                    SBCS_CharDens = SBCS_10CPI_WIDTH;
                    break;
                case 39:
                    SBCS_CPI = SBCS_12CPI;
                    SBCS_CharDens = SBCS_12CPI_WIDTH;
                    break;
                case 40:
                    SBCS_CPI = SBCS_15CPI;
                    SBCS_CharDens = SBCS_15CPI_WIDTH;
                    break;
                case 41:
                    SBCS_CPI = SBCS_17CPI;
                    SBCS_CharDens = SBCS_17CPI_WIDTH;
                    break;
                default:
                    SBCS_CPI = SBCS_10CPI;
                    SBCS_CharDens = SBCS_10CPI_WIDTH;
                }
                CharWidth = SBCS_CharDens;

                // Restarts enhanced double width with motion units for the new CPI.
                if (bEnhancedHighlightDoubleWidth)
                {
                    startDoubleWidthCharacters();
                }
            }
        }
        else
        {
            LogUtility.logWarning("Invalid SPD count: " + Printer.toHexString(count));
            processParmError();
        }
    }
    
    /**
     * Set Vertical Format (SVF): maximum presentation line, top margin,
     * bottom margin and vertical tab stops.
     */
    private void setVerticalFormat() throws IOException
    {
        // Layout matches SHF: length at offset 2, then the MPL, top margin and bottom margin, with
        // vertical tab stops from offset 6. Tabs and channels are cleared before the parameters
        // are read.
        short lPel = LogPixelsY;                     // Used below
        MPL = (short)getMaxLinesPerPage();
        setVerticalTabs((short)0, (short)(INindex + 6));  // Clear tabs and channels
        setPageLength();
    
        short count = (short)toInt(
                SCSbuffer[INindex + 2]);    // number of bytes to follow
        if (count > 0)
            --count;

        if (count >= 0)
        {
            if (count == 0)
            {   // No MPL parm?
                MPL = (short)getMaxLinesPerPage();
            }
            else
            {
                // A zero MPL, top or bottom byte keeps the current value. The bottom margin
                // defaults to the new MPL.
                MPL = (toInt(SCSbuffer[INindex + 3]) != 0)
                                    ? (short)toInt(SCSbuffer[INindex + 3])
                                    : MPL;
            }
            BottomMargin = MPL;          // Bottom margin default is MPL
            --count;
        }

        if (count > 0)
        {    // Have top margin?
            // The top margin is also channel 1, stored at index 0.
            TopMargin = (toInt(SCSbuffer[INindex + 4]) != 0)
                                 ? (short)toInt(SCSbuffer[INindex + 4]) : TopMargin;
            VerticalChannels[0] = TopMargin;
            --count;
        }

        if (count > 0)
        {     // Have vertical bottom margin?
            BottomMargin = (toInt(SCSbuffer[INindex + 5]) != 0)
                                    ? (short)toInt(SCSbuffer[INindex + 5])
                                    : BottomMargin;
            --count;
        }

        // Invalid when the length byte is 0, the bottom margin is past MPL, the margins are
        // reversed, or a stop lies outside them. The page then falls back to the full page with
        // top margin 1.
        if (toInt(SCSbuffer[INindex + 2])==0 ||
          BottomMargin>MPL ||
            TopMargin>BottomMargin ||  // If top margin is after bottom marg
             (count > 0 && invalidTabs(count, INindex+6,TopMargin,BottomMargin)))
        {
            if (LogUtility.isLoggingEnabled(2)) {
                StringBuffer sb = new StringBuffer("Invalid SVF parameters: MPL=" +
                        Printer.toHexString(MPL));
                sb.append(", TopMargin=" + Printer.toHexString(TopMargin));
                sb.append(", BottomMargin=" + Printer.toHexString(BottomMargin));
                LogUtility.logWarning(sb.toString());
            }
            processParmError();

            MPL = (short)getMaxLinesPerPage();
            TopMargin = 1;
            BottomMargin = MPL;
            VerticalChannels[0] = TopMargin;
            return;
        }
    
        // The page length is set again with the new MPL before any movement.
        setPageLength();
        short oldCline = CurrentLine;
        if (oldCline > TopMargin)                  // We are past the top margin?
        {
            ste.sendTableEntry(12);               // Start a new page
            CurrentLine = 1;
        }
    
        // Now advance to the top margin if we are not already there
        while (CurrentLine != TopMargin && Process_rc == 0)
        {
            process_crlf((short) 2);
            // Stops when a line feed leaves CurrentLine at the line the move started from, so the
            // loop cannot spin if lines do not advance.
            if (CurrentLine == oldCline) // can not move
                break;
        }

        CurrentLine = TopMargin;
        // The vertical position is measured from the top of the page. For example, top margin 6
        // with LogPixelsY 50 gives 251.
        VerticalPosition = (short)((TopMargin - 1) * lPel + 1);
        setVerticalMargins(TopMargin, BottomMargin);
        setVerticalTabs(count, (short)(INindex + 6));
    }


    private void setVerticalMargins(short topMargin, short bottomMargin)
        throws IOException
    {
        // Sent only when PDT command 29 exists and the form is tractor fed. The byte is the number
        // of lines outside the margins. For example, MPL 66, top 4 and bottom 60 give 66 - 57 = 9.
        if (pdt.getCmd(29) != null
                                    && bTractor)
        {
            ste.sendTableEntry(29);
            if (Process_rc == 0)
            {
                ste.sendData((byte)((MPL - (bottomMargin - (topMargin - 1)))));

                ste.sendTableEntry(30);
            }
        }
        TopMargin = topMargin;
        BottomMargin = bottomMargin;
    }


    private void setVerticalTabs(short count, short sparms) throws IOException
    {
        short parmOff = sparms;   // Parameter offset pointer
        short tempVT[] = new short[MAX_VERT_TABS];  // Work array to sort tab stops upon
        short tempVC[] = new short[MAX_VERT_CHANS]; // Channels 1-11, index 0 unused
        int i;

        // Up to 80 stops are kept. The first up to 11, in the order received, also become channels
        // 2 to 12 at indexes 1 to 11, and the rest are zeroed.
        if (count > MAX_VERT_TABS) {
            count = (short)MAX_VERT_TABS;
        }

        // The first 11 stops also define vertical channels 1-11
        for (i = 0; i < count && i < MAX_VERT_CHANS - 1; ++i) {
            tempVC[i + 1] = (short)toInt(SCSbuffer[parmOff++]);
        }
        for (; i < MAX_VERT_CHANS - 1; ++i) {
            tempVC[i + 1] = 0;
        }

        // Copy all stops to the work array
        parmOff = sparms;
        // The same bytes are read again from the start for the sorted stop list.
        for (i = 0; i < count; ++i) {
            tempVT[i] = (short)toInt(SCSbuffer[parmOff++]);
        }
        for (; i < MAX_VERT_TABS; ++i) {
            tempVT[i] = 0;
        }

        // Sort the stops
        for (i = 0; i < count; ++i)
        {
            for (int j = i + 1; j < count; ++j)
            {
                // The same sort as for horizontal tabs: ascending positive stops, zeros moved to
                // the end, and the count cut at the first zero.
                if ((tempVT[j] < tempVT[i] && tempVT[j] > 0) || tempVT[i] == 0) {
                    // XOR swapping algorithm
                    tempVT[i] ^= tempVT[j]; 
                    tempVT[j] ^= tempVT[i]; 
                    tempVT[i] ^= tempVT[j]; 
                }
            }
            if (tempVT[i] == 0)
                count = (short)i;       // zero marks end of list
        }

        // Index 0 keeps the top margin stored by setVerticalFormat, and only channels at indexes 1
        // to 11 are replaced.
        for (i = 0; i < MAX_VERT_CHANS - 1; ++i) {
            VerticalChannels[i + 1] = tempVC[i + 1];
        }

        for (i = 0; i < MAX_VERT_TABS; ++i) {
            VerticalTabs[i] = tempVT[i];
        }

        // Send the tab stops when the printer has a tab command;
        // attribute 9 sends them as decimal text
        if (pdt.getCmd(23) != null) {
            // Entries 23 and 24 bracket the line stops. Attribute 9 sends them as decimal text,
            // and otherwise each goes as one byte.
            ste.sendTableEntry(23);
            boolean usePPUT = pdt.getCmdAttributes(23) == 9;
            if (usePPUT) {
                for (i = 0; i < count; ++i) {
                    ste.sendData(Printer.getBytesFromString(
                                  Integer.toString(VerticalTabs[i])));
                }
            } else if (count > 0) {
                for (int j_1 = 0; j_1 < count; ++j_1) {
                    ste.sendData((byte)VerticalTabs[j_1]);
                }
            }
            ste.sendTableEntry(24);
        }
    }


    private void  calculateColor(short index) {
        short LastEFA = index;
        // Highlight bits select the row of the color table
        short ndx = (short)(LastEFA & 0xE0);

        short color;   // Extracted color holder
        int rowNDX;    // Which row to use on printer color table
    
        // The highlight bits pick the row of color_init: none or 0x80 gives row 0, 0x40 gives row
        // 2, and any other value (including 0x20 and combined bits) gives row 1. For example, 0x41
        // uses row 2, column 1.
        rowNDX = (ndx == 0)     ? 0 :
                            (ndx == 0x40) ? 2 :
                            (ndx == 0x80) ? 0 : 1;
    
        index &= 7;                   // Clear off all but color indicators
        color = color_init[rowNDX][index].color;   // Get proper color index number
        HiliteFlags = color_init[rowNDX][index].hilite;
    
        // The table's flags keep only bits 0x08 to 0x40. Bit 0x08 is then forced on when the
        // highlight bits are exactly 0x80.
        ColorPtrIndex = (short)(color & 0x07);
        HiliteFlags &= 0xF8;
        HiliteFlags &= ~0x80;
    
        if ((LastEFA & 0xE0) == 0x80)
            HiliteFlags |= 0x08;
    }


    private void graphicEscape(short nextchar) throws IOException
    {
        // A second byte below 0x40 is a parameter error that stops processing with sense 4101,
        // even when sendSCSSense is off.
        if (nextchar < 0x40)
        {
            sense_code = 4101;
            Process_rc = 5;
        }
        else
        {
            ste.sendTableEntry(GraphicErrorChar);
        }
    }
    
    /*
    * Skip leading form feeds (alone or after a CR) at the start of
    * the print job if enabled
    */
    private void skipFirstFF()
    {
        // Runs only for the first record of a job and only when the PDT enables
        // IGNORE_FORM_FEED_AT_FIRST_POS?.
        if (!pdt.getBooleanParameter("IGNORE_FORM_FEED_AT_FIRST_POS?") || !FirstData) {
            return;
        }
        boolean stop = false;
        do {
            if (inLength <= 0) {
                return;
            }

            // For example, 0D 0C 0C 40 skips the CR and FF, then the second FF, and stops at 40.
            // With 0D 40 the CR is put back and kept.
            switch (toInt(SCSbuffer[INindex])) // at current character being processed
            {
                case 0x0C :              // FF: skip it
                    nextData((short)1);
                    break;

                case 0x0D :              // CR: skip it only when a FF follows
                    nextData((short)1);
                    if (inLength > 0 && toInt(SCSbuffer[INindex]) == 0x0C) {
                        nextData((short)1);
                    } else {
                        prevData((short)1);
                        stop = true;
                    }
                    break;

                default:
                    stop = true;
                    break;
            }
        } while (!stop);
    }
    
    
    /**
     * Ejects the page.
     */
    private void formFeed() throws IOException
    {
        // Any page eject from this class goes through the no-argument form.
        formFeed(false);
    }
    
    /**
     * Ejects the page and clears any pending form feed.
     */
    protected void formFeed(boolean lastFeed, boolean skipNL, boolean skipLM) 
                                                        throws IOException
    {
        // Clearing FFpending after every eject stops processHostData from ejecting a deferred form
        // feed a second time.
        super.formFeed(lastFeed, skipNL, skipLM);
        FFpending = false; 
    }
  
    private void acslog(String commandName, int len) {
	if(LogUtility.isLoggingEnabled(3)) {
        // Copies len bytes from the cursor for the hex trace, so len must not exceed what remains
        // in the buffer.
        byte[] buf = new byte[len];
        System.arraycopy(SCSbuffer, INindex, buf, 0, len);
        LogUtility.logInfo(commandName + " " + AcsOnly.printHexBinary(buf, len));
	}    
    }
    
    private void sendDebugChars(int c) 
    {
	if(LogUtility.isLoggingEnabled(3)) {
            // A new trace buffer starts with the first printed byte after any other command.
            if(!lastCmdSendPrintData) {
                lastCmdSendPrintData = true;
                sendPrintDataSB = new StringBuffer();
            }
            
            // 0 marks an automatic line wrap and is recorded as a line break. A carriage return is
            // recorded as 0d, and other values as hex without padding.
            if(c == '\000') {
                sendPrintDataSB.append("\n");
            } else if(c == '\r') {
                sendPrintDataSB.append("0d");
            } else
                sendPrintDataSB.append(Integer.toHexString(c));
        }
    }
    
    private void debugChars(SCSCommandProcess sc) 
    {
    	if(LogUtility.isLoggingEnabled(3)) {
            // Logs the collected trace once, when processSCS finishes or a command other than
            // printable text is about to run.
            if(lastCmdSendPrintData && (sc == null || sc != proc_printablechar)) {
                lastCmdSendPrintData = false;
                LogUtility.logInfo(sendPrintDataSB.toString());
            }
        }
    }
    
    private void processSetGraphicErrorAction() throws IOException
    {
        // Values from 0x40 up replace the error character, and lower values are ignored with no
        // error.
        short errChar = (short) toInt(SCSbuffer[INindex+3]);
        if (errChar >= 0x40 && errChar <= 0xFF)
            GraphicErrorChar = errChar;
    }
    
    private void processPresentationPosition() throws IOException
    {
        boolean horz = false;
        boolean vert = false;
        // function - type of the move
        // value - column or line count of the move
        short function = (short) toInt(SCSbuffer[INindex+1]);
        // Functions 0x4C and 0xC8 are accepted without any movement. 0xC0 moves across, 0xC4 moves
        // down, and any other value is a parameter error.
        switch (function)  {
            case 0x4C:
            case 0xC8:
                break;
            case 0xC0:
                horz = true;
                break;
            case 0xC4:
                vert = true;
                break;
            default:
                LogUtility.logWarning("Invalid presentation position function: " + 
                    function);
                processParmError();
                return;
        }
        // The value is the target column or the line count of the move.
        short value = (short) toInt(SCSbuffer[INindex+2]);
        if (value < 0 || value > 255)
        {
            LogUtility.logWarning("value is outside acceptable range: " + value);
            processParmError();
            return;
        }
        if (horz)
        {

            if (value > MPP) {
                LogUtility.logWarning("horizontal move is larger than max print position: " +
                    value + " > " + MPP);
                processParmError();
                return;
            }
            // Sends value - 1 spaces, so values 1 and 0 send none. The target must not exceed MPP.
            for (short loop = (short)(value - 1); loop > 0; --loop)
            {
                ste.sendTableEntry(0x40);
                sendDebugChars(0x40);
            }
        }
        else if (vert)
        {

            // Moves longer than a page are reduced by whole pages. For example, with MPL 66 a
            // value of 70 becomes 4.
            while (value > MPL) { // Logically remove blank page
                LogUtility.logWarning("Removing blank page");
                value -= MPL;
            }

            // A value of 1 returns the carriage only. A larger value n gives one CR with LF, then
            // n - 1 more line feeds, so n lines in all; for example, 3 moves three lines.
            if (value == 1)
                process_crlf((short) 1);
            else
            {
                if (value > 0) {
                    process_crlf((short) 3);
                    --value;
                }
    
                while (value > 0) {
                    process_crlf((short) 2);
                    --value;
                }
            }
        }
    }
}
