/*
 * Turns host presentation-space data into printer output by sending numbered printer-definition
 * (PDT) command entries and raw bytes through the STE sender; concrete subclasses supply
 * processHostData. open() must run before any write(), because it reads the margins, character
 * density, line density and starting positions that the cursor logic depends on. write() runs the
 * subclass parser and reports its return and sense codes, and close() issues the configured
 * end-of-job form feed. CurrentLine and CurrentColumn are kept in step with the margins by
 * process_crlf, lineFeed, formFeed and the margin setters. Color and highlight state is kept as
 * old and new pairs so that only transitions are sent, and a small state machine recognises custom
 * control-code sequences.
 */
package com.ibm.eNetwork.ECL.print;

import com.ibm.eNetwork.ECL.ECLConstants;
import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.trace.ECLLogInterface;
import com.ibm.eNetwork.ECL.trace.ECLTrace;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;

import java.io.IOException;

public abstract class PrintHostData implements ECLConstants, PDTConstants, PDConstants, PHD3270GDI
{
	protected static final short EBCDIC_NUL    = 0x0000;
   	protected static final short EBCDIC_FF     = 0x000c;
   	protected static final short EBCDIC_CR     = 0x000d;             // Carriage return
   	protected static final short EBCDIC_NL     = 0x0015;             // New Line
   	protected static final short EBCDIC_EM     = 0x0019;             // End of media
   	protected static final short EBCDIC_DUP_   = 0x001c;
   	protected static final short EBCDIC_FM     = 0x001e;             // Field marker
   	protected static final short EBCDIC_BLANK  = 0x0040;
    protected static final short EBCDIC_HYPHEN = 0x0060;             // Hyphen
   	protected static final byte  cBLANK        = (byte)0x40;

    public static final short CR_FLAG  = 0x0001;
    public static final short LF_FLAG  = 0x0002;

	protected static final short EXT_SYMBOL    = 3;
	protected static final short EXT_HILIGHT   = 224;
	protected static final short EXT_COLOR     = 7;
	protected static final short EXT_EBCDIC    = 0;
	protected static final short EXT_APL       = 1;
	protected static final short SA_CHAR_SBCS  = 0;
	protected static final short SA_CHAR_APL   = 241;
	protected static final short EXT_CHAR      = 2;

	protected static final short DEF_3270      = 0;
	protected static final short BLUE_3270     = 1;
	protected static final short RED_3270      = 2;
	protected static final short PINK_3270     = 3;
	protected static final short GREEN_3270    = 4;
	protected static final short TURQ_3270     = 5;
	protected static final short YELLOW_3270   = 6;
	protected static final short NEUT_3270     = 7;
	protected static final short DEF_INTENSE   = 8;

	protected static final short SBCS_10CPI    = 10;
	protected static final short SBCS_12CPI    = 12;
	protected static final short SBCS_13CPI    = 13;
	protected static final short SBCS_134CPI   = 13;
	protected static final short SBCS_15CPI    = 15;
	protected static final short SBCS_17CPI    = 17;
	protected static final short SBCS_20CPI    = 20;

	protected static final short INTERNAL_PEL  = 1440;

	/**
	 * Each width is INTERNAL_PEL divided by the density and rounded down, e.g. 1440/12 = 120 and
	 * 1440/17 ≈ 84.
	 */
	protected static final short SBCS_10CPI_WIDTH  = 144;
	protected static final short SBCS_12CPI_WIDTH  = 120;
	protected static final short SBCS_13CPI_WIDTH  = 108;
	protected static final short SBCS_134CPI_WIDTH = 108;
	protected static final short SBCS_15CPI_WIDTH  = 96;
	protected static final short SBCS_17CPI_WIDTH  = 84;
	protected static final short SBCS_20CPI_WIDTH  = 72;

	protected static final short DEF_LEFTMARGIN = 1;
	protected static final short DEF_TOPMARGIN  = 1;
	protected static final short DEF_POINTS     = 12;

	protected static final short JOB_CANCELED   = -1;
	protected static final short NOT_CANCELED   = 0;

	protected ECLSession session;
	protected ECLPS     ps;
	protected Printer   pd;
	protected PDT       pdt;
	protected STE       ste;

	protected short CurrentColumn;
	protected short CurrentLine;

	protected short TopMargin;
	protected short BottomMargin;
	protected short LeftMargin;
	protected short RightMargin;

	protected short MPP;  // Maximum print position
	protected short MPL;  // Maximum page length

	protected short LogPixelsY; // Vertical Pels / Inch
	protected short LogPixelsX; // Horizontal Pels / Inch

	protected short LineDepth;
	protected short NewLineDepth;

	protected short SBCS_CPI;
	protected short CharWidth;
	protected short SBCS_CharDens;

	protected short HorizontalPosition;
	protected short MaxLogicalHorzPosition;
	protected short MaxHorizontalPosition;
	protected short VerticalPosition;
    protected short PhysicalVPosition;

	/**
	 * Set by cancel(); close() then skips both the final form feed and table entry 6.
	 */
	protected short CancelPtr;	// JOB_CANCELED once the print job has been canceled

	/**
	 * A nonzero Process_rc suppresses most later sends in setColor, setPageLength and open; each
	 * write() call resets it and sense_code to 0 after reporting them.
	 */
	protected short Process_rc    = 0;
	protected short sense_code    = 0;
	protected boolean bTractor;
	protected boolean auto_NL_at_max_pos;
    /**
     * True between open() and close(); sendFF uses it to decide whether it must open and close the
     * printer itself.
     */
    boolean inJob;

    protected int CurrentPage;

    /**
     * State for processCustomControlCodes: the two indicators count how many header and trailer
     * bytes have matched so far, cccByte holds up to two pending characters that are read as one
     * hex byte, and cccCounter counts data bytes when bCccLength selects length-counted mode.
     */
    protected boolean bCustomControlCodes;
    protected short cccHeaderIndicator = 0;
    protected short cccTrailerIndicator = 0;
    protected short cccLength = 1;
    protected short cccCounter = 0;
    protected byte[] cccByte = new byte[2];
    protected byte[] cccHeader;
    protected byte[] cccTrailer;
    protected boolean bCccLength = false;
    /**
     * Static, so the value read by the most recently constructed instance applies to every
     * instance.
     */
    protected static boolean bOverrideDefaults = false;

    protected int numberOfScreens;


	/**
	 * Pairs the table entry that starts an attribute with the entry that ends it.
	 */
	class start_end
	{
		short Start;
		short End;

		start_end(short s, short e)
		{
			Start = s;
			End   = e;
		}
	};

	/**
	 * Indexed by ColorPtrIndex 0..7; setColor and endColor send the Start entry to switch a color
	 * on and the End entry to switch it off.
	 */
	start_end [] Color2SPCCT =
	{
	    new start_end ((short) 44, (short) 45),   // black
	    new start_end ((short) 46, (short) 47),   // blue
	    new start_end ((short) 48, (short) 49),   // red
	    new start_end ((short) 50, (short) 51),   // pink
	    new start_end ((short) 52, (short) 53),   // green
	    new start_end ((short) 54, (short) 55),   // turquoise
	    new start_end ((short) 56, (short) 57),   // yellow
	    new start_end ((short) 58, (short) 59)    // white
	};

	/**
	 * -1 in ColorPtrIndex or OldColorPtrIndex means no color is active (see setUpColorEmul); the
	 * Old* fields hold what was last sent so that setColor can emit only the differences.
	 */
	protected short ColorPtrIndex            = 0;
	protected short OldColorPtrIndex         = 0;
	protected short HiliteFlags              = 0;
	protected short OldHiliteFlags           = 0;
	protected short CharacterSet             = 0;
	protected short OldCharacterSet          = 0;
	protected short LastFattr                = 0;
	protected short LastEFattr               = 0;

	/**
	 * Row indexes into color_init and def_3270: none, underline, blink.
	 */
	protected static final short HILITE_TYPES    = 3;
	protected static final short HILITE_I_NONE   = 0;
	protected static final short HILITE_I_UNDER  = 1;
	protected static final short HILITE_I_BLINK  = 2;

	protected static final short ECOLOR_TYPES   = 9;
	/**
	 * Bit flags combined in HiliteFlags; HILITE_MASK 0x00F8 is the sum of the five bits
	 * 0x80+0x40+0x20+0x10+0x08.
	 */
	protected static final short HILITE_NONE    = 0x0000;
	protected static final short HILITE_INTENSE = 0x0080;
	protected static final short HILITE_BLINK   = 0x0040;
	protected static final short HILITE_UNDERLINE = 0x0020;
	protected static final short HILITE_BRIGHT  = 0x0010;
	protected static final short HILITE_REVERSE = 0x0008;
	protected static final short HILITE_MASK    = 0x00F8;

	/**
	 * Adding 8 to a base color gives its light variant, e.g. CLR_BLUE 1 becomes CLR_LBLUE 9 and
	 * CLR_LGRAY 7 becomes CLR_WHITE 15.
	 */
	protected static final short CLR_BLACK      = 0;
	protected static final short CLR_BLUE       = 1;
	protected static final short CLR_GREEN      = 2;
	protected static final short CLR_CYAN       = 3;          // GREEN + BLUE
	protected static final short CLR_RED        = 4;
	protected static final short CLR_MAGENTA    = 5;          // RED   + BLUE
	protected static final short CLR_BROWN      = 6;          // RED   + GREEN
	protected static final short CLR_LGRAY      = 7;          // All
	protected static final short CLR_DGRAY      = 8;
	protected static final short CLR_LBLUE      = 9;
	protected static final short CLR_LGREEN     = 10;
	protected static final short CLR_LCYAN      = 11;
	protected static final short CLR_LRED       = 12;
	protected static final short CLR_LMAGENTA   = 13;
	protected static final short CLR_YELLOW     = 14;
	protected static final short CLR_WHITE      = 15;

    /**
     * Three rows matching HILITE_I_NONE, HILITE_I_UNDER and HILITE_I_BLINK; each row ORs its
     * highlight bit into HILITE_INTENSE across the same four colors.
     */
    protected attr_colors [][] color_init =
    {
      {
        new attr_colors( CLR_LGREEN,   HILITE_INTENSE),
        new attr_colors( CLR_LRED,     HILITE_INTENSE),
        new attr_colors( CLR_LCYAN,    HILITE_INTENSE),
        new attr_colors( CLR_WHITE,    HILITE_INTENSE)
      },
      {
        new attr_colors( CLR_LGREEN,   (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
        new attr_colors( CLR_LRED,     (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
        new attr_colors( CLR_LCYAN,    (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
        new attr_colors( CLR_WHITE,    (short)(HILITE_UNDERLINE | HILITE_INTENSE))
      },
      {
        new attr_colors( CLR_LGREEN,   (short)(HILITE_BLINK | HILITE_INTENSE)),
        new attr_colors( CLR_LRED,     (short)(HILITE_BLINK | HILITE_INTENSE)),
        new attr_colors( CLR_LCYAN,    (short)(HILITE_BLINK | HILITE_INTENSE)),
        new attr_colors( CLR_WHITE,    (short)(HILITE_BLINK | HILITE_INTENSE))
      }
    };

    /**
     * Nine columns per row, matching ECOLOR_TYPES; the last column uses HILITE_BRIGHT in place of
     * HILITE_INTENSE.
     */
    protected attr_colors [][] def_3270 =
    {
       {
         new attr_colors( CLR_LGREEN,   HILITE_INTENSE),
         new attr_colors( CLR_LBLUE,    HILITE_INTENSE),
         new attr_colors( CLR_LRED,     HILITE_INTENSE),
         new attr_colors( CLR_LMAGENTA, HILITE_INTENSE),
         new attr_colors( CLR_LGREEN,   HILITE_INTENSE),
         new attr_colors( CLR_LCYAN,    HILITE_INTENSE),
         new attr_colors( CLR_YELLOW,   HILITE_INTENSE),
         new attr_colors( CLR_WHITE,    HILITE_INTENSE),
         new attr_colors( CLR_WHITE,    HILITE_BRIGHT)
       },
       {
         new attr_colors( CLR_LGREEN,   (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
         new attr_colors( CLR_LBLUE,    (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
         new attr_colors( CLR_LRED,     (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
         new attr_colors( CLR_LMAGENTA, (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
         new attr_colors( CLR_LGREEN,   (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
         new attr_colors( CLR_LCYAN,    (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
         new attr_colors( CLR_YELLOW,   (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
         new attr_colors( CLR_WHITE,    (short)(HILITE_UNDERLINE | HILITE_INTENSE)),
         new attr_colors( CLR_WHITE,    (short)(HILITE_UNDERLINE | HILITE_BRIGHT))
       },
       {
         new attr_colors( CLR_LGREEN,   (short)(HILITE_BLINK | HILITE_INTENSE)),
         new attr_colors( CLR_LBLUE,    (short)(HILITE_BLINK | HILITE_INTENSE)),
         new attr_colors( CLR_LRED,     (short)(HILITE_BLINK | HILITE_INTENSE)),
         new attr_colors( CLR_LMAGENTA, (short)(HILITE_BLINK | HILITE_INTENSE)),
         new attr_colors( CLR_LGREEN,   (short)(HILITE_BLINK | HILITE_INTENSE)),
         new attr_colors( CLR_LCYAN,    (short)(HILITE_BLINK | HILITE_INTENSE)),
         new attr_colors( CLR_YELLOW,   (short)(HILITE_BLINK | HILITE_INTENSE)),
         new attr_colors( CLR_WHITE,    (short)(HILITE_BLINK | HILITE_INTENSE)),
         new attr_colors( CLR_WHITE,    (short)(HILITE_BLINK | HILITE_BRIGHT))
       }
    };

	protected static final short DFLT_EFATTR    = 0x0000;
	protected static final short CADEFALT       = 0;               // Code table def alternate

	/**
	 * Stores the collaborators and reads the job-independent PDT settings; margins and densities
	 * are left for open().
	 */
	protected PrintHostData(ECLPS aPS, Printer aPD, PDT aPDT, STE aSTE)
	{

		ps = aPS;
		pd = aPD;
		pdt = aPDT;
		ste = aSTE;

		byte[] c = pd.getPDT().getCmd(267);
		// Automatic new line at the maximum position is on when command 267 is absent or when its
		// first byte is 1.
		auto_NL_at_max_pos = (c == null)?true:(c[0] == '\1')?true:false;

        bCustomControlCodes = pd.getPDT().getBooleanParameter("CUSTOM_CONTROL_CODES?");
	    cccLength = (short) pd.getPDT().getIntParameter("CUSTOM_CONTROL_CODES_LENGTH");
	    cccHeader = pd.getPDT().getCmd(513);
	    cccTrailer = pd.getPDT().getCmd(514);
	    // With custom codes enabled but no trailer defined, a sequence ends after cccLength data
	    // bytes rather than when a trailer matches.
	    if (bCustomControlCodes && ((cccTrailer == null) || (cccTrailer.length == 0))) bCccLength = true;

	    bOverrideDefaults = pd.getPDT().getBooleanParameter("OVERRIDE_DEFAULTS?");

	    inJob = false;
		if (DebugFlag.DEBUG)
			logRASObj = ECLTrace.CreateLog("Host Access Class Library", ECLSession.SESSION_TRACE_PRINTER, aPD.getProperties().getProperty("SESSION_NAME"));
	}

	protected int getCharsPerInch()
	{
		return pd.getPDT().getIntParameter("DEFAULT_CPI?");
	}

	protected int getLinesPerInch()
	{
		return pd.getPDT().getIntParameter("DEFAULT_LPI?");
	}

	protected int getMaxLinesPerPage()
	{
		return pd.getPDT().getIntParameter("MAXIMUM_PAGE_LENGTH");
	}

	protected int getMaxCharsPerLine()
	{
		return pd.getPDT().getIntParameter("MAXIMUM_PRINT_POSITION");
	}

    protected int getNumberOfScreensPerPage()
    {
        return pd.getPDT().getIntParameter("NUMBER_OF_SCREENS");
    }

    /**
     * True only when a Windows printer is in use, the PDT is not, and MULTI_SCREENS_PER_PAGE is
     * set.
     */
    protected boolean isMultipleScreenPerPage()
    {
        if(pd.isUseWindowsPrinter() == false)
        {
            return false;
        }
        else if(pd.isUsePDT() == true)
        {
            return false;
        }
        else
        {
            return pd.getPDT().getBooleanParameter("MULTI_SCREENS_PER_PAGE");
        }
    }

	public boolean open() throws IOException
	{
		// The tractor flag selects how formFeed ejects a page, so it is read before setMargins and
		// any form feed.
		bTractor              = pd.getPDT().getBooleanParameter("TRACTOR?");
        CancelPtr             = NOT_CANCELED;
        CurrentPage           = 1;

		if (DebugFlag.DEBUG)
		{
			if (trace)
				logRASObj.traceMessage("Starting print job");

			if (traceLevel >= 3)
				pd.getPDT().print();
		}

		if (Process_rc == 0)
        {
			// Table entry 5 is sent only when no error is pending from earlier processing.
			ste.sendTableEntry(5);
		}

		inJob = true;

        // Must come before the density switch: MaxHorizontalPosition below multiplies by MPP,
        // which setMargins assigns.
        setMargins();

        int CharDensity = getCharsPerInch();

		int entry;
		// Densities other than 12, 15 and 17 (including 10, 13 and 20) fall to the 10 CPI case,
		// table entry 38.
		switch(CharDensity)
		{
		    case SBCS_12CPI:
       			entry = 39;
                SBCS_CPI = SBCS_12CPI;
		        SBCS_CharDens = SBCS_12CPI_WIDTH;
                break;

		    case SBCS_15CPI:
       			entry = 40;
                SBCS_CPI = SBCS_15CPI;
		        SBCS_CharDens = SBCS_15CPI_WIDTH;
                break;

		    case SBCS_17CPI:
       			entry = 41;
                SBCS_CPI = SBCS_17CPI;
		        SBCS_CharDens = SBCS_17CPI_WIDTH;
                break;

		    default:
       			entry = 38;
                SBCS_CPI = SBCS_10CPI;
		        SBCS_CharDens = SBCS_10CPI_WIDTH;
                break;
		}

        CharWidth             = SBCS_CharDens;
        // E.g. MPP 132 at 10 CPI gives 132 * 144 = 19008; the product is cast to short, so values
        // above 32767 wrap.
        MaxLogicalHorzPosition =
        MaxHorizontalPosition = (short)(MPP * SBCS_CharDens);

		ste.sendTableEntry(entry);

        int LinesPerInch = getLinesPerInch();

        LogPixelsY         = (short) pd.getPDT().getIntParameter("VERTICAL_PEL");
		LogPixelsX         = (short) pd.getPDT().getIntParameter("HORIZONTAL_PEL");

        // E.g. 240 vertical pels at 6 LPI gives a line depth of 40; an LPI of 0 throws
        // ArithmeticException here.
        LineDepth  = (short) (LogPixelsY / LinesPerInch);

		// Set the default line density
		setLineDensity((short) 2, (short)(72 / LinesPerInch), false);

        VerticalPosition =
        PhysicalVPosition   = (short) ((CurrentLine - 1) * LineDepth + 1);
		// E.g. LeftMargin 5 at 10 CPI gives (5-1)*144+1 = 577.
		HorizontalPosition = (short) ((LeftMargin - 1) * CharWidth + 1);

        return inJob;
	}

	boolean write() throws IOException
	{
		// The subclass parses the current presentation space; its return and sense codes are
		// handed back to a PrinterPS and then cleared, so they never carry into the next call.
		boolean result = processHostData(ps);

		if(ps instanceof PrinterPS)
		{
			((PrinterPS)ps).setResponse(Process_rc, sense_code);
		}
		Process_rc  = 0;
		sense_code  = 0;

		return result;
	}

    boolean write(ECLPS pS) throws IOException
    {
		// Replaces the stored presentation space, which formFeed later uses to show the page
		// number.
		ps = pS;

		boolean result = processHostData(ps);

		if(ps instanceof PrinterPS)
		{
			((PrinterPS)ps).setResponse(Process_rc, sense_code);
		}
		Process_rc  = 0;
		sense_code  = 0;

        return result;
    }

    boolean write(ECLPS pS, int sr, int sc, int er, int ec) throws IOException
    {
		ps = pS;

		// sr, sc, er and ec are passed unchanged to the subclass overload.
		boolean result = processHostData(ps, sr, sc, er, ec);

		if(ps instanceof PrinterPS)
		{
			((PrinterPS)ps).setResponse(Process_rc, sense_code);
		}
		Process_rc  = 0;
		sense_code  = 0;

        return result;
    }


	public boolean close() throws IOException
	{
		inJob = false;

		if (DebugFlag.DEBUG)
			if (trace) logRASObj.traceMessage("Ending print job");

		// A canceled job returns true without sending anything else.
		if (CancelPtr != JOB_CANCELED)
        {
			// NONE and HOST mean no form feed is sent here; any other value enters this branch.
			if (pd.getPDT().getParameter("FORM_FEED_AT_END_OF_JOB?").compareTo("NONE") != 0 &&
    	        pd.getPDT().getParameter("FORM_FEED_AT_END_OF_JOB?").compareTo("HOST") != 0)
            {
        		// For values other than ALWAYS, when the print head is already at the left margin
        		// (column 1, or command 25 exists), a page is ejected only if something was
        		// printed below the top margin. ALWAYS, or a head away from the margin, sends
        		// entry 9 and then ejects.
        		if (pd.getPDT().getParameter("FORM_FEED_AT_END_OF_JOB?").compareTo("ALWAYS") != 0 &&
                    (CurrentColumn == LeftMargin) &&
                    ((CurrentColumn == 1) || (pd.getPDT().getCmd(25) != null)))
                {
                    if (CurrentLine != TopMargin)
                        formFeed(false, false, false);
                }
                else
                {
            		ste.sendTableEntry(9);
            		formFeed(false, false, false);
	            }
            }

	       	// The job's result is whatever sending table entry 6 reports.
	       	return ste.sendTableEntry(6);
        }
        return true;
	}

	void cancel()
	{
		// Marked before closing the printer so that a later close() takes the canceled path.
		CancelPtr = JOB_CANCELED;

		try
		{
			ste.closePrinter(true);
		}
		catch(Exception e)
		{
			if (DebugFlag.DEBUG)
	        if (trace)
				logRASObj.logException(className, e);
		}
	}

	void sendFF()
	{
		try
		{
			// Outside a job the printer is opened and closed around the single eject; within a job
			// the open stream is reused.
			if (!inJob)
				ste.openPrinter();

			// Ejects and updates the cursor but leaves the page number display alone.
			formFeed(false, false);

			if (!inJob)
				ste.closePrinter();
		}
		catch (Exception e)
		{
			if (DebugFlag.DEBUG)
	        if (trace)
				logRASObj.logException(className, e);
		}
	}

	int getCurrentPageNumber()
	{
		int pgCnt = ste.getPageCounter();

		// -1 from the sender means it keeps no page count, so the locally counted CurrentPage is
		// used.
		if (pgCnt == -1)
			pgCnt = CurrentPage;

		return pgCnt;
	}

    protected void endOfRecord() throws IOException
    {
		ste.flush();
    }

	private void setMargins()
	{
	    // Top and left margins come from the first byte of commands 261 and 262 and default to 1;
	    // the cursor starts at those margins.
	    byte[] b = pd.getPDT().getCmd(261);
    	CurrentLine   =
		TopMargin = (b == null)?1:(short)b[0];

	    b = pd.getPDT().getCmd(262);
		CurrentColumn =
        LeftMargin    = (b == null)?1:(short)b[0];

    	// If bottom margin command is not avaliable just set the
        // bottom margin to be the last line.
        BottomMargin = MPL = (short)getMaxLinesPerPage();

        int numberOfRows = 24;
        int numberOfColumns = 80;

        if(isMultipleScreenPerPage())
        {
            // get the PS size
            int PSSizeType = Integer.parseInt(ste.gdiProc.config.getProperty("SESSION_PS_SIZE"));
            switch(PSSizeType)
            {
                case 2:         // mod 2
                    numberOfRows = 24;
                    numberOfColumns = 80;
                    break;
                case 3:         // mod 3
                    numberOfRows = 32;
                    numberOfColumns = 80;
                    break;
                case 4:         // mod 4
                    numberOfRows = 43;
                    numberOfColumns = 80;
                    break;
                case 5:         // mod 5
                    numberOfRows = 27;
                    numberOfColumns = 132;
                    break;
                case 17:
                    numberOfRows = 62;
                    numberOfColumns = 160;
                    break;
                default:
                    break;
            }

            // Page length is rows times screens, e.g. model 4 (43 rows) with 2 screens per page
            // gives 86 lines.
            BottomMargin = MPL = new Integer(numberOfRows * getNumberOfScreensPerPage()).shortValue();
        }
        else
        {
            BottomMargin= MPL = (short)getMaxLinesPerPage();
        }

        RightMargin   = MPP = (short)getMaxCharsPerLine();

        if(isMultipleScreenPerPage())
        {
            RightMargin = MPP = new Integer(numberOfColumns).shortValue();
        }
        else
        {
            RightMargin   = MPP = (short)getMaxCharsPerLine();
        }

	}

	protected void setPageLength() throws IOException
	{
		short VerticalPel   = LogPixelsY;

        byte[] b = pd.getPDT().getCmd(305);
		// Type 0 or 255 sends the length in lines; other types convert it through pels, and type 2
		// scales by 6 and is sent as two bytes.
		short PageLengthType = (b != null)?(short)(b[0] & 0xFF):(short) 0;

		if (pd.getPDT().getCmd(27) != null)
		{
			ste.sendTableEntry(27);

			if (Process_rc == 0)
			{
                short PageLength;
				if ((PageLengthType == 0) || (PageLengthType == 255))
				{
					PageLength = MPL;
				}
				else
				{
                    // E.g. MPL 66, LineDepth 40 and 240 pels give 66*40/240 = 11; type 2 gives
                    // 66*40*6/240 = 66. Intermediate products are held in a short.
                    PageLength = MPL;
                    PageLength *= LineDepth;

                    if (PageLengthType == 2)
                        PageLength *= (short) 6;

                    PageLength /= VerticalPel;
				}

				byte bb = pd.getPDT().getCmdAttributes(27);
                // Attribute 9 sends the length as decimal digit characters; otherwise a binary
                // value is sent, high byte first for type 2.
                if (bb == 9)
                {
                    ste.sendData(Printer.getBytesFromString(Integer.toString(PageLength)));
				}
				else
                {
					if (PageLengthType == 2)
                    {
						ste.sendData((byte) ((PageLength & 0xff00) >> 8));
						ste.sendData((byte) (PageLength & 0xff));
					}
					else
                    {
						ste.sendData((byte)PageLength);
					}
				}
			}

			if (Process_rc == 0)
			{
				ste.sendTableEntry(28);
			}

		}

	}

	protected void formFeed(boolean printBlank) throws IOException
	{
		formFeed(printBlank, true, true);
	}

	protected void formFeed(boolean printBlank, boolean changeOIA) throws IOException
	{
		formFeed(printBlank, changeOIA, true);
	}

	protected void formFeed(boolean printBlank, boolean changeOIA, boolean setCursorPosition) throws IOException
	{
		if (bTractor)
		{
			// Uses whichever of the two entries lineFeed uses is defined, preferring 11.
			int command_index = (pd.getPDT().getCmd(11) != null) ?
				                                   11 : 10;

            // Send out Tractor form feed
            for (int i=CurrentLine; i <= MPL; i++)
            {
                ste.sendTableEntry(command_index);
            }

            CurrentLine = 1;
		}
		else
		{
            // Send out cut sheet form feed
			ste.sendTableEntry(12);
		}

		// formFeed with setCursorPosition false only ejects the page and does
		// not update the cursor position.
		if (!setCursorPosition)
			return;

		// The top margin is fed first, and then a carriage return is sent if the head is off the
		// left margin or the margin must be padded with blanks because command 25 is absent.
		setTopMargin();

		if (CurrentColumn != LeftMargin ||
			(LeftMargin != 1 && pd.getPDT().getCmd(25) == null))
		{
			process_crlf(CR_FLAG);
		}

        CurrentLine = TopMargin;
        CurrentPage++;
        if(changeOIA)
        {
	        // The test-page subclass never updates the page number display.
	        if ((ps instanceof PrinterPS) && !(this instanceof PrintTestPage))
            	((PrinterPS)ps).showPageNumber();
        }

        if (printBlank)
        {
			// Prints one blank and advances the column to match.
			ste.sendTableEntry(64);
            CurrentColumn++;
        }
	}

	protected void setTopMargin() throws IOException
	{
		// With tractor feed and command 29 present, no line feeds are sent and only CurrentLine is
		// reset; otherwise TopMargin-1 line feeds are sent, e.g. 2 for a top margin of 3.
		if (pd.getPDT().getCmd(29) == null || !bTractor)
		{
			for (int i = 1; i < TopMargin; i++)
			{
				lineFeed();
			}
		}
		CurrentLine = TopMargin;
	}

	protected void setLeftMargin() throws IOException
	{
		// Without command 25, the left margin is produced by sending LeftMargin-1 blank entries.
		if (pd.getPDT().getCmd(25) == null)
		{
			for (int i = 1; i < LeftMargin; i++)
			{
				ste.sendTableEntry(64);
			}
		}
		CurrentColumn = LeftMargin;
	}

	protected short min(short x, short y)
	{
		return x < y ? x : y;
	}

	protected void process_crlf(short flags) throws IOException
	{
		// Entry 9 goes out before the line feed, and margin padding is added after it so the
		// blanks land on the new line.
		if ((flags & CR_FLAG) != 0)
        {
			ste.sendTableEntry(9);
		}

		if ((flags & LF_FLAG) != 0)
        {
			// Moving past BottomMargin ejects the page instead of feeding a line; with tractor
			// feed and command 29 it feeds once and resets to the top margin.
			if ((CurrentLine + 1) > BottomMargin)
            {
				if (pd.getPDT().getCmd(29) != null && bTractor)
                {
					lineFeed();
					setTopMargin();
				}
                else
                {
					// formFeed(false) repositions the cursor, including its own carriage return
					// and left margin when needed.
					formFeed(false);
					flags ^= CR_FLAG; // Turn off the CR bit as a form feed will do that for us
				}
			}
			else
            {
                lineFeed();
                // CurrentLine is advanced only on this path; page ejects reset it through the
                // top-margin logic instead.
                CurrentLine++;
            }
		}

		if ((flags & CR_FLAG) != 0)
		{
        	setLeftMargin();
		}

	}

	protected void lineFeed() throws IOException
	{
	    // When the first byte of command 319 is 1, entry 10 is used and the column is restored
	    // with blanks afterwards; otherwise entry 11 is sent alone.
	    byte[] b = pd.getPDT().getCmd(319);
	    if (b != null && b[0] == 1)
	    {
			ste.sendTableEntry(10);

			// Send out blanks to realign with CurrentColumn
			for (int i = 1; i < CurrentColumn; i++)
				ste.sendTableEntry(64);
	    }
	    else
	    	ste.sendTableEntry(11);
	}


	protected void setColor() throws IOException
	{
		// Any reverse video from the previous call is switched off first (entry 63), and entry 62
		// below switches it back on whenever the new flags ask for it.
		if ((OldHiliteFlags & HILITE_REVERSE) != 0)
		{
			ste.sendTableEntry(63);
		}


		if (Process_rc == 0)
		{
			if ( OldColorPtrIndex != -1 )
			{
			    if (ColorPtrIndex != -1)
		    	{
			        // Colors sharing a Start entry are treated as the same, so nothing is sent;
			        // otherwise the old color is ended before the new one starts.
			        if (Color2SPCCT[ColorPtrIndex].Start != Color2SPCCT[OldColorPtrIndex].Start)
                    {
			             ste.sendTableEntry(Color2SPCCT[OldColorPtrIndex].End);
			             ste.sendTableEntry(Color2SPCCT[ColorPtrIndex].Start);
		        	}
			    }
		    	else
		    	{
                    ste.sendTableEntry(Color2SPCCT[OldColorPtrIndex].End);
    			}

			}
			else
			{
			    if ( ColorPtrIndex != -1)
    		    {
		            ste.sendTableEntry(Color2SPCCT[ColorPtrIndex].Start);
	    		}
			}
		}
		// Recorded even when Process_rc stopped the sends above.
		OldColorPtrIndex = ColorPtrIndex;

		// Send blink, underline and bright commands only if there were changes
        short ChangedFlags = (short)(OldHiliteFlags ^ HiliteFlags);

		if ((ChangedFlags & HILITE_BLINK) != 0                     &&
			Process_rc == 0)
		{
			ste.sendTableEntry(((OldHiliteFlags & HILITE_BLINK) != 0) ? 257 : 256);
		}


		if ((ChangedFlags & HILITE_UNDERLINE) != 0                 &&
			Process_rc == 0)
		{
			ste.sendTableEntry(((OldHiliteFlags & HILITE_UNDERLINE) != 0) ? 61 : 60);
		}


		if ((ChangedFlags & HILITE_BRIGHT) != 0					   &&
			Process_rc == 0)
		{
			ste.sendTableEntry(((OldHiliteFlags & HILITE_BRIGHT) != 0) ? 259 : 258);
		}

		if ((HiliteFlags & HILITE_REVERSE) != 0						&&
            Process_rc == 0)

		{
			ste.sendTableEntry(62);
		}

		OldHiliteFlags = HiliteFlags;
	}



    protected void setUpColorEmul()
    {
    	// -1 in both color indexes means no color is active, so the first setColor only starts a
    	// color and ends none.
    	OldColorPtrIndex = -1;
	    ColorPtrIndex    = -1;
	    OldCharacterSet  = CharacterSet = 0;
        HiliteFlags      = 0x0000;
    }


	protected void endColor() throws IOException
	{
	    // Ends whatever color and highlights are active and clears the state, so a following
	    // setColor starts from nothing.
	    if (ColorPtrIndex != -1)
    	{
	        ste.sendTableEntry(Color2SPCCT[ColorPtrIndex].End);
		    OldColorPtrIndex = ColorPtrIndex = -1;
	    }
		if (HiliteFlags != 0)
		{
			if ((HiliteFlags & HILITE_BLINK) != 0)
            {
                ste.sendTableEntry(257);
            }

			if ((HiliteFlags & HILITE_UNDERLINE) != 0)
            {
                ste.sendTableEntry(61);
            }

			if ((HiliteFlags & HILITE_BRIGHT) != 0)
            {
                ste.sendTableEntry(259);
            }

			if ((HiliteFlags & HILITE_REVERSE) != 0)
            {
                ste.sendTableEntry(63);
            }

			OldHiliteFlags = HiliteFlags = HILITE_NONE;
		}
	}


	protected void setCharacterSet() throws IOException
	{
		// Entry 33, the set number as one byte, then entry 34; nothing is sent unless the set
		// changed and command 33 exists, but the old value is updated either way.
		if (CharacterSet != OldCharacterSet && pd.getPDT().getCmd(33) != null)
		{
			ste.sendTableEntry(33); 	// Change Character Set
			ste.sendData((byte)CharacterSet);      	// Insert Character Set Number
			ste.sendTableEntry(34);	// Change Back
		}
		OldCharacterSet = CharacterSet;
	}

    public void setLineDensity(short Count, short inPoints) throws IOException
    {
        setLineDensity(Count, inPoints, true);
    }

    public void setLineDensity(short Count, short inPoints, boolean send_default) throws IOException
    {
        short VerticalPel = LogPixelsY;
		// A count of 1, or 0 points, falls back to 12 points.
		short Points = (Count == 1) ? 12 : ((inPoints == 0) ? 12 : inPoints);
        short ratio = (short) pd.getPDT().getIntParameter("LINE_SPACING_RATIO");

        if (send_default) ste.sendTableEntry(35);

		// This may throw a checked exception
        if (Count != 1 &&
			Count != 2 &&
            Count != 17)
        {
        	if (DebugFlag.DEBUG)
        		if (trace && traceLevel >= 2)
					logRASObj.traceMessage("Invalid SLD count: ", Printer.toHexString(Count));
			processParmError();
        }
        else
        {
            // E.g. 12 points at 240 pels gives 12*240/72 = 40 pels per line.
            NewLineDepth = (short)((Points * VerticalPel) / 72);

            if (pd.getPDT().getCmd(31) != null)
            {
            	// In order for user defined SLD command to match the value passed in SLD command, we need to
            	// compensate for the Line Spacing Ratio value of the printer.
                if (ratio != 0) Points = (short)((ratio * Points)/72);
	            ste.sendCommandWithData(31, 32, (byte)Points);
            }
            else if ((Points < 9) && (pd.getPDT().getCmd(37) != null))
            {
                ste.sendTableEntry(37);
            }
            else if ((Points < 12) && (pd.getPDT().getCmd(36) != null))
            {
                ste.sendTableEntry(36);
            }
            else if ((Points < 18) && (pd.getPDT().getCmd(35) != null))
            {
                ste.sendTableEntry(35);
            }
            else if ((Points < 24) && (pd.getPDT().getCmd(308) != null))
            {
                ste.sendTableEntry(308);
            }
            else if ((Points < 36) && (pd.getPDT().getCmd(307) != null))
            {
                ste.sendTableEntry(307);
            }
            else if (pd.getPDT().getCmd(307) != null)
            {
                ste.sendTableEntry(306);
            }
        }

        // If not at the margin then postpone new density
        // to the next CR/LF(CurrentLine must be incremented first).
        // The FF/top margin processing will also write out
        // a form feed as a LF(pin feed)

        if (CurrentColumn == LeftMargin)
        {
        	LineDepth = NewLineDepth;
        }
    }

	/**
	 * Does nothing here; subclasses may override it to report an invalid parameter.
	 */
	protected void processParmError() throws IOException
	{}

	short getLineDepth()
	{
		return LineDepth;
	}

	short getCharWidth()
	{
		return CharWidth;
	}

	short getCurrentColumn()
	{
		return CurrentColumn;
	}

    protected int getHorizontalTwipsPos()
    {return 0;}

    protected boolean isDBCSChar()
    {return false;}

	protected abstract boolean processHostData(ECLPS PS) throws IOException;
	protected abstract boolean processHostData(ECLPS PS,int sr, int sc, int er, int ec) throws IOException;

    /**
     * The mask stops sign extension, e.g. hi 0x12 and lo 0x34 give 0x1234, and lo 0x80 adds 128
     * rather than -128; a hi byte of 0x80 or more yields a negative short.
     */
    public final short makeWord(byte byHi, byte byLo)
  	{
		return (short)((byLo & 0x00FF) + ((byHi & 0x00FF) << 8));
  	}

  	public final int toInt(byte b)
  	{
    	// E.g. (byte)0xF0 gives 240 rather than -16.
    	return ((int)b) & 0x00FF;
  	}

	protected static boolean trace = false;
	protected String className = this.getClass().getName();
	protected ECLLogInterface logRASObj = null;
	protected static int traceLevel  = 0;

	/**
	 * Has effect only in debug builds; being static, the level applies to all instances, and level
	 * 3 or more also prints the PDT in open().
	 */
	protected static void setTraceLevel(int level)
	{
		if (DebugFlag.DEBUG) {
			traceLevel = level;
			trace = (traceLevel >= 1);
		}
	}

    @Override
    public int getLeftMargin()
    {
        return LeftMargin;
    }

    @Override
    public int getRightMargin()
    {
        return RightMargin;
    }

    @Override
    public int getTopMargin()
    {
        return TopMargin;
    }

    @Override
    public int getBottomMargin()
    {
        return BottomMargin;
    }

    /**
     * Returns the PDT value, not the SBCS_CPI that open() chose, so a density outside 12, 15 and
     * 17 is reported as configured.
     */
    @Override
    public int getPrintDensity()
    {
        return getCharsPerInch();
    }

    @Override
    public int getLineDensity()
    {
        return getLinesPerInch();
    }

    @Override
    public int getMPL()
    {
        return getMaxLinesPerPage();
    }

    /**
     * Returns the PDT maximum even when multi-screen mode has set MPP to the screen's column
     * count; the same holds for getMPL and MPL.
     */
    @Override
    public int getMPP()
    {
        return getMaxCharsPerLine();
    }

    @Override
    public int getNewLineDepth()
    {
        return NewLineDepth;
    }

    @Override
    public int getLogPixelsY()
    {
        return LogPixelsY;
    }

	public class attr_colors {

    	public short color;
    	public short hilite;

    	public attr_colors(short c, short h)
    	{
    		color = c;
    		hilite = h;
    	}
    }

    /**
     * Returns true when testInt was consumed as part of a custom sequence and false when the
     * caller must process it normally. Header bytes are matched one by one. Afterwards, each pair
     * of single-byte command translations is read as a hex pair and sent as one byte, until the
     * trailer matches or, in length mode, until cccLength bytes have been sent.
     */
    protected boolean processCustomControlCodes(short testInt) throws IOException
    {
        // Test for start, but not the end
        if (cccHeaderIndicator == 0 && cccTrailerIndicator == 0)
        {
            // A first byte that does not match leaves all state untouched.
            if (testInt != 0 && testInt == cccHeader[cccHeaderIndicator])
            {
                cccHeaderIndicator += 1;
                if  (cccHeaderIndicator == cccHeader.length)
                {
                    // currently, the code will support only single byte data between header and trailer
                    cccByte[0] = cccByte[1] = (byte) 0x00; // clear old data, and be ready to accept new;
                }
            }
            else
            {
                return false;
            }
        }

        // Test for the body, but not the finish
        else if (cccHeaderIndicator > 0 && cccHeaderIndicator < cccHeader.length && cccTrailerIndicator == 0)

        {
            if (testInt != 0 && testInt == cccHeader[cccHeaderIndicator])
            {
                cccHeaderIndicator += 1;
                if  (cccHeaderIndicator == cccHeader.length)
                {
                    cccByte[0] = cccByte[1] = (byte) 0x00;
                    cccCounter = 0;

                }
            }
            else
            {
                // send out the partial header, and discard it
                for (short j = 0; j < cccHeaderIndicator; j++)
                {
                    ste.sendTableEntry((short)toInt(cccHeader[j]));
                }

                cccHeaderIndicator = 0;

                return false;
            }
        }

        // Test for the trailer, but not the finish
        else if (cccHeaderIndicator == cccHeader.length && cccTrailerIndicator == 0)
        {
            // !bCccLength is tested before the trailer is indexed, so in length mode the trailer
            // array is never read.
            if (testInt != 0 && !bCccLength && testInt == cccTrailer[cccTrailerIndicator])
            {
                cccTrailerIndicator += 1;
                // a full string of control code to look for is found.
                if (cccTrailerIndicator == cccTrailer.length)
                {
                    // clean up the header and trailer indicators and get them ready for the next use
                    cccTrailerIndicator = 0;
                    cccHeaderIndicator = 0;

                    cccByte[0] = cccByte[1] = (byte) 0x00;
                }
            }
            else
            {
                //this is the case when the input data is still valid
                byte[] inBuffer = pd.getPDT().getCmd(testInt);
                if (inBuffer != null && inBuffer.length == 1)
                {
                	if (cccByte[0] == (byte) 0x00 && cccByte[1] == (byte) 0x00)
                	{
                    	cccByte[0] = inBuffer[0];
                    }
                    else if (cccByte[0] != (byte) 0x00 && cccByte[1] == (byte) 0x00)
                    {
                        cccByte[1] = inBuffer[0];

                        // test if the two stored characters form a valid hex byte
                        String c = new String(cccByte);
                        byte b = (byte) 0x00;
                        try
                        {
                            // E.g. the two characters "1B" become byte 27; a pair that is not hex
                            // is sent as the two raw bytes instead.
                            b = (byte) Short.valueOf(c, 16).shortValue();
                            ste.sendData(b);
                        }
                        catch(Exception e)
                        {
                            // this is not a valid hex combination
                            // need to send out characters stored in the array
                            ste.sendData(cccByte[0]);
                            ste.sendData(cccByte[1]);
                        }
                        cccByte[0] = cccByte[1] = (byte) 0x00;

                        if (bCccLength)
                        {
                            cccCounter += 1;
                            // E.g. with cccLength 2, the second decoded byte ends the sequence and
                            // resets all three counters.
                            if(cccCounter >= cccLength)
                            {
                                // the expected number of data bytes has been received
                                cccTrailerIndicator = 0;
                                cccHeaderIndicator = 0;
                                cccCounter = 0;
                            }
                        }
                    }
                	else
                	{
                    	System.out.println("PrintHostData.processCustomControlCode(): cccByte[0] == 0x00 && cccByte[1] != 0x00)");
                	}
                 }
                else
				{
	                // control codes longer than one byte are not handled
					System.out.println("PrintHostData.processCustomControlCode(): getCmd returned a more than one byte character");
				}
            }
		}

        // Test for the end of trailer, but not the beginning
        else if (cccHeaderIndicator == cccHeader.length && cccTrailerIndicator > 0 && cccTrailerIndicator < cccTrailer.length)
        {
            if (testInt != 0 && testInt == cccTrailer[cccTrailerIndicator])
            {
                cccTrailerIndicator += 1;
                // the full trailer has been found
                if  (cccTrailerIndicator == cccTrailer.length)
                {
                    cccTrailerIndicator = 0;
                    cccHeaderIndicator = 0;

                    cccByte[0] = cccByte[1] = (byte) 0x00;
                }
            }
            else
            {
                // send out the partial trailer, and discard it
                for (short j = 0; j < cccTrailerIndicator; j++)
                {
                    ste.sendTableEntry((short)toInt(cccTrailer[j]));
                }
                cccTrailerIndicator = 0;
                System.out.println("PrintHostData.processCustomControlCode(): false trailer found");

                return false;
            }
        }
        else if (cccHeaderIndicator == cccHeader.length && cccTrailerIndicator == cccTrailer.length)
        {
            System.out.println("PrintHostData.processCustomControlCode(): cccTrailerIndicator = cccHeaderIndicator!");
       }
        else if (cccHeaderIndicator < cccHeader.length && cccTrailerIndicator > 0)
        {
            System.out.println("PrintHostData.processCustomControlCode(): cccTrailerIndicator > cccHeaderIndicator!");
        }
        else
        {
           System.out.println("PrintHostData.processCustomControlCode(): The last -else- clause!");
        }

        return true;
    }

}
