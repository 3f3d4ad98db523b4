/*
 * Holds a printer session's settings as named string properties and wires together the objects
 * that print: a PDT built from a printer definition file and the session code page, an STE that
 * opens and closes the output destination, and PrintHostData objects that turn host data into
 * pages. Construction derives DBCS, Thai, BiDi and Arabic flags from the code page and session
 * type, adjusts the PDF font, builds the PDT, registers it for property changes and creates the
 * STE by reflection. Callers open the STE with openPrinter, send host data through the
 * writePrinter and endOfRecord methods to the printhostdata field, and finish with closePrinter. A
 * form feed with no active job, or a test page, opens and closes the STE on its own. Static
 * helpers format hex strings and fill byte arrays, and the remaining accessors read and write
 * single properties.
 */
package com.ibm.eNetwork.ECL.print;

import com.ibm.eNetwork.ECL.ECLBean;
import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.tn3270p.PSNVT3270P;
import com.ibm.eNetwork.ECL.trace.ECLLogInterface;
import com.ibm.eNetwork.ECL.trace.ECLTrace;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.HODLocaleInfo;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.BeanUtil;
import com.ibm.eNetwork.pdf.PDFWriter;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Base bean for printer sessions. Holds the printer properties and
 * drives the PDT, STE and PrintHostData objects used for printing.
 */
public abstract class Printer extends ECLBean implements PDConstants, PDTConstants {

	/**
	 * Field initializers have already run when this body starts, so the four session flags reflect
	 * the SESSION_CODE_PAGE and SESSION_TYPE in p. The font is adjusted before createPDT and the
	 * STE read these properties. Because ps is still null here, createPDT takes its ps == null
	 * branch when choosing the PDT path.
	 */
	public Printer(Properties p) throws PropertyVetoException {
		super(p);

		// Get code page name
		String codePage = properties.getProperty("SESSION_CODE_PAGE");
		// DBCS and Thai sessions replace pdfFont with the default font for the session code page,
		// whatever pdfFont held before.
		if (isDBCSsession || isTHAIsession) {
			String PDFFontName = PDFWriter.getDefaultFontByCP(codePage);
			properties.put("pdfFont", PDFFontName);
		}
		// Arabic BiDi sessions always get the Arabic typing font in both pdfFont and faceName.
		// Other BiDi sessions keep a pdfFont that PDFWriter accepts as Hebrew and otherwise fall
		// back to the code page default.
		if (isBIDIsession) {										// Bidi Arabic Support
			if (isARABICsession) {
				properties.put("pdfFont", "TypingArabic");
				properties.put("faceName", "Typing Arabic");
				properties.put("faceName", "Typing Arabic");
			} else {
				String PDFFontName = properties.getProperty("pdfFont");
				if (!PDFWriter.isHebrewFont(PDFFontName)) {
					PDFFontName = PDFWriter.getDefaultFontByCP(codePage);
					properties.put("pdfFont", PDFFontName);	
				}
			}
		}

		// Create PDT
		pdt = createPDT();
		// Register the PDT for property changes
		addPropertyChangeListener(pdt);

		// STEDB is chosen for DBCS sessions, and openPrinter later casts ste to STEDB on that same
		// flag, so the two checks must stay in step. The argument types must match a constructor
		// of the named class taking Properties, Printer and PDT.
		ste = (STE)
			BeanUtil.createInstance(
				"com.ibm.eNetwork.ECL.print." + (isDBCSsession ? "STEDB" : "STE"),
				new Object[] { properties, this, pdt },
				new Class[] { Properties.class, Printer.class, PDT.class }
		);

		// No job is active yet; cancelPrinter, sendFormFeed and getPageNumber test for this null.
		printhostdata = null;		
			
		// RAS logging is set up only in debug builds, after pdt exists, so init_RAS can hand the
		// log to the PDT.
		if (DebugFlag.DEBUG) {
			init_RAS();
			if (traceLevel >= 2) {
				logRASObj.traceEntry(className, "ECLPS", toString());
			}
		}
	}

	/**
	 * Builds a printer around a PS and PDT supplied by the caller: no PDF font adjustment and no
	 * createPDT call happen here, and the STE is built from p with the given PDT.
	 */
	protected Printer(Properties p, ECLPS aPS, PDT aPDT)
		throws PropertyVetoException
	{
		super(p);
		this.ps = aPS;
		this.pdt = aPDT;
		addPropertyChangeListener(pdt);

		ste = (STE)
			BeanUtil.createInstance(
				"com.ibm.eNetwork.ECL.print." + (isDBCSsession ? "STEDB" : "STE"),
				new Object[] { p, this, pdt },
				new Class[] { Properties.class, Printer.class, PDT.class }
		);

		printhostdata = null;
		
		if (DebugFlag.DEBUG) {
			init_RAS();
			if (traceLevel >= 2) {
				logRASObj.traceEntry(className, "ECLPS", toString());
			}
		}
	}

	protected boolean openPrinter() throws PortInUseException, IOException {
		// For DBCS sessions, when isneedReset returns true for the current needFTTable result, the
		// STEDB reloads its DBCS settings from properties before the destination is opened.
		if (isDBCSsession && ((STEDB) ste).isneedReset(needFTTable())) {
			((STEDB) ste).updatePropertiesDBCS(properties, this, pdt);
		}
		return ste.openPrinter();
	}

	protected abstract void setLUType();

	protected boolean closePrinter() throws IOException {
		return ste.closePrinter();
	}

	/**
	 * Only acts while a job object exists; with none, the call does nothing.
	 */
	public void cancelPrinter() {
		if (printhostdata != null) {
			printhostdata.cancel();
		}
	}

	/**
	 * Sends a form feed to the printer.
	 */
	public void sendFormFeed() {
		// With an active job, the job sends the form feed. Otherwise the STE is opened just for
		// the single table entry 0x0c, the ASCII form feed, and closed again. Failures on that
		// path are only logged, in debug builds with trace on, and never thrown.
		if (printhostdata != null) {
			printhostdata.sendFF();
		} else {
			try {
				ste.openPrinter();
				ste.sendTableEntry(0x0c);
				ste.closePrinter();
			} catch (Exception e) {
				if (DebugFlag.DEBUG && trace) {
					logRASObj.logException(className, e);
				}
			}
		}
	}

	/**
	 * Prints the test page
	 *
	 * @exception  Exception any exception thrown while printing the test page
	 */
	public void printTestPage() throws Exception {
		// A fresh test-page object is built for this call and not stored in printhostdata, so
		// getPageNumber and cancelPrinter do not see it. If loadPrintHostData returns null,
		// nothing is printed.
		PrintHostData printtestpage = loadPrintHostData(ps, this, pdt, ste, true);
		if (printtestpage != null) {
			try {
				// The STE is opened before the page object and closed only after the page is
				// written and closed.
				ste.openPrinter();
				printtestpage.open();
				printtestpage.getCurrentPageNumber();
				printtestpage.write();
				printtestpage.close();
				printtestpage = null;			
				ste.closePrinter();
			} catch (Exception e) {
				if (DebugFlag.DEBUG && trace) {
					logRASObj.logException(className, e);
				}
				throw e;
			}
		}
	}

	/**
	 * Get the current destination
	 *
	 * @return	   String current destination, or "" if there is no STE
	 */
	public String getDestination() {
		return ste == null ? "" : ste.getCurrentDestination();
	}

	/**
	 * Get the current page number
	 *
	 * @return	   current page number, or 0 if nothing is being printed
	 */
	public int getPageNumber() {
		return printhostdata == null ? 0 : printhostdata.getCurrentPageNumber();
	}

	public void addCommPortOwnershipListener(
		CommPortOwnershipListener cpol) {
		if (ste != null)
			ste.addCommPortOwnershipListener(cpol);
	}

	public void removeCommPortOwnershipListener(
		CommPortOwnershipListener cpol) {
		if (ste != null)
			ste.removeCommPortOwnershipListener(cpol);
	}

	/**
	 * These write methods forward to the active job without checking printhostdata, so a job must
	 * be in place before any of them is called.
	 */
	public void writePrinter() throws IOException {
		printhostdata.write();
	}

	public void writePrinter(ECLPS ePS) throws IOException {
		printhostdata.write(ePS);
	}

	public void writePrinter(ECLPS ePS, int sr, int sc, int er, int ec)
		throws IOException {
		printhostdata.write(ePS, sr, sc, er, ec);
	}

	public void endOfRecord() throws IOException {
		printhostdata.endOfRecord();
	}

	protected abstract int getPrintHostDataIndex();

	/**
	 * Builds the PrintHostData class name from the session flags and instantiates it reflectively
	 * with the PS, printer, PDT and STE. For a test page, a DBCS session gives
	 * com.ibm.eNetwork.ECL.print.PrintTestPageDB, Thai gives PrintTestPageTHAI and any other
	 * session gives PrintTestPage; DBCS wins over Thai.
	 */
	protected PrintHostData loadPrintHostData(
		ECLPS aPS,
		Printer aPD,
		PDT aPDT,
		STE aSTE,
		boolean bTestPage) {
		Object[] initArg = new Object[] { aPS, aPD, aPDT, aSTE };
		Class[] classes =
			new Class[] {
				ECLPS.class,
				Printer.class,
				PDT.class,
				STE.class }
		;
		// Determine correct class to instantiate
		String classname = "com.ibm.eNetwork.ECL.";
		if (bTestPage) {
			classname += "print.PrintTestPage";
			if (isDBCSsession)
				classname += "DB";
			else
				if (isTHAIsession)
					classname += "THAI";
		} else {
			// isCMSFILEPrint clears its flag when it returns true, so the CMS file class is chosen
			// for one load only. Otherwise the subclass index picks an entry of
			// printhostdata_names, which is appended after the com.ibm.eNetwork.ECL. prefix and so
			// must carry its own subpackage.
			if (isCMSFILEPrint())
				classname += "print.PrintCMSFile";
			else
				classname += printhostdata_names[getPrintHostDataIndex()];
		}
		PrintHostData phd =
			(PrintHostData) BeanUtil.createInstance(
				classname,
				initArg,
				classes);
		return phd;
	}

	public void outputDebugString(String s) {
	}

	/**
	 * Pads with eight zeros and keeps the last field_len characters, so 0x1A with field_len 4
	 * gives 000000001a, then 001a. Negative values keep their low digits: -1 is ffffffff, and
	 * field_len 2 yields ff.
	 */
	public static String toHexString(int i, int field_len) {
		String s = "00000000" + Integer.toHexString(i);
		return s.substring(s.length() - field_len);
	}

	public static String toHexString(int i) {
		return toHexString(i, 8);
	}

	/**
	 * The widening cast sign-extends, and keeping only field_len characters drops the extra f
	 * digits, so (short)-2 with the default width gives fffe.
	 */
	public static String toHexString(short s, int field_len) {
		return toHexString((int) s, field_len);
	}

	public static String toHexString(short s) {
		return toHexString((int) s, 4);
	}

	static String toHexString(byte b, int field_len) {
		return toHexString((int) b, field_len);
	}

	static String toHexString(byte b) {
		return toHexString(b, 2);
	}

	/**
	 * Each byte becomes two lowercase hex digits, so {0x0A, (byte)0xFF} gives 0aff; an empty array
	 * gives an empty string.
	 */
	static String toHexString(byte b[]) {
		String s = new String();
		for (int i = 0; i < b.length; i++) {
			s += toHexString((int) b[i], 2);
		}
		return s;
	}

	/**
	 * <b>memset</b> - emulate the C function that sets every byte
	 * of a block of memory to a given value.
	 * <br>
	 * The number of bytes copied doubles on each iteration, copying
	 * the already filled part of the array into the rest.
	 *@param b the array to fill
	 *
	 *@param c the value that every byte of b[] will be set to
	 *
	 */
	static void memset(byte b[], byte c) {
		// For a 5-byte array: b[0] is set, then i=1 copies one byte to b[1], i=2 copies two bytes
		// to b[2..3], i=4 copies the last single byte to b[4], and i=8 ends the loop. An empty
		// array is left as it is.
		int len = b.length;

		if (len > 0)
			b[0] = c;

		for (int i = 1; i < len; i += i)
			System.arraycopy(b, 0, b, i, ((len - i) < i) ? (len - i) : i);
	}

	/**
	 * <b>getBytesFromString</b> - provide a fast method
	 * of converting bytes that are really currently stored
	 * in a java string object (as chars) to a byte array object
	 */
	public static byte[] getBytesFromString(String s) {
		// Keeps only the low eight bits of each char, so chars 0x00 to 0xFF map one to one and
		// higher chars are truncated; the array length always equals the string length.
		byte[] b = new byte[s.length()];

		for (int i = 0; i < s.length(); i++)
			b[i] = (byte) s.charAt(i);

		return b;
	}

	/**
	 * Static, so this flag and traceLevel are shared by every printer instance and are set
	 * together by setPrinterTraceLevel.
	 */
	public static boolean trace = false;
	// For RAS tracing
	protected String className = getClass().getName();

	/**
	 * Stays null unless a debug build ran init_RAS; the logging calls in this class are guarded by
	 * DebugFlag.DEBUG and trace.
	 */
	public ECLLogInterface logRASObj = null;

	public static int traceLevel = 0;

	protected ECLPS ps;
	protected PDT pdt;

	protected STE ste;
	/**
	 * These four flags are field initializers, so they are computed right after super(p) and
	 * before either constructor body. SESSION_CODE_PAGE and SESSION_TYPE must both parse as
	 * integers, or construction fails with NumberFormatException.
	 */
	protected boolean isDBCSsession =
		(new CodePage(
			isVTUTF8(),
			Integer.parseInt(getCodePage()),
			Integer.parseInt(getSessionType()))).IsDBCSsession();
	protected boolean isTHAIsession =
		(new CodePage(
			isVTUTF8(),
			Integer.parseInt(getCodePage()),
			Integer.parseInt(getSessionType()))).IsTHAIsession();
	protected boolean isBIDIsession =
		(new CodePage(
			isVTUTF8(),
			Integer.parseInt(getCodePage()),
			Integer.parseInt(getSessionType()))).IsBIDIsession();
	protected boolean isARABICsession =
		(new CodePage(
			isVTUTF8(),
			Integer.parseInt(getCodePage()),
			Integer.parseInt(getSessionType()))).IsArabic();

	/**
	 * Indexed by getPrintHostDataIndex when a non-test job object is loaded.
	 */
	protected String[] printhostdata_names;
	/**
	 * The current job; null after construction, and the target of every writePrinter and
	 * endOfRecord call.
	 */
	protected com.ibm.eNetwork.ECL.print.PrintHostData printhostdata;

	private void init_RAS(ECLSession aSession) {
		if (DebugFlag.DEBUG) {
			logRASObj =
				ECLTrace.CreateLog(
				"Host Access Class Library",
					ECLSession.SESSION_TRACE_PRINTER,
				String.valueOf(aSession.GetName()));
			if (pdt != null) {
				pdt.setECLLog(logRASObj);
			}
		}
	}

	/**
	 * Names the log after SESSION_NAME and passes it to the PDT when one exists, so PDT tracing
	 * shares the printer's log.
	 */
	private void init_RAS() {
		if (DebugFlag.DEBUG) {
			logRASObj =
				ECLTrace.CreateLog(
				"Host Access Class Library",
					ECLSession.SESSION_TRACE_PRINTER,
				String.valueOf(getSessionName()));
			if (pdt != null) {
				pdt.setECLLog(logRASObj);
			}
		}
	}

	/**
	 * Has no effect outside debug builds. Level 1 or more turns trace on, and the same level is
	 * pushed to STE, PrintTestPage, PrintHostData and PDT.
	 */
	public static void setPrinterTraceLevel(Integer level) {
		if (DebugFlag.DEBUG) {
			traceLevel = level.intValue();
			Printer.trace = (traceLevel >= 1);
			STE.setTraceLevel(traceLevel);
			PrintTestPage.setTraceLevel(traceLevel);
			PrintHostData.setTraceLevel(traceLevel);
			PDT.setTraceLevel(traceLevel);
		}
	}

	public static Integer getPrinterTraceLevel() {
		return new Integer(traceLevel);
	}

	public String getTraceName() {
		return "Printer";
	}

	public void init() {
	}

	public Properties initDefaults() {
		return defaults();
	}

	/**
	 * Returns a new Properties on each call, so callers may change it freely.
	 */
	public static Properties defaults() {
		Properties p = new Properties();
		
		p.put("printerLUType", "0");
		p.put("PDTFile", "");
		p.put("SESSION_CODE_PAGE", com.ibm.eNetwork.HOD.common.CodePage.getLocaleBasedCodePage("1"));
		p.put("SESSION_TYPE",  "5");
		p.put("printBufferSize", "1920");
    	// US and Canada locales get 10 characters per inch and paper size 51, which
    	// PdfPaperSizesMap lists as KEY_FORM_LETTER; every other country gets 12 and 6,
    	// KEY_FORM_A4.
    	String country = HODLocaleInfo.getCurrentLocale().getCountry();
    	p.put("charsPerInch", country.equals(java.util.Locale.US.getCountry()) || country.equals(java.util.Locale.CANADA.getCountry()) ? "10" : "12");
		p.put("linesPerInch", "6");
		p.put("maxCharsPerLine", "80");
		p.put("maxLinesPerPage", "60");
		p.put("printerFontCodePage", "0");
		p.put("intervTime", "10");
		p.put("concatTime", "0");
		p.put("termTime", "0");
		p.put("useAdobePDF", "false");
		p.put("viewJobInBrowser", "false");
		p.put("pdfPaperSize", country.equals(java.util.Locale.US.getCountry()) || country.equals(java.util.Locale.CANADA.getCountry()) ? "51" : "6");		
		p.put("pdfPaperOrientation", "0");            // vertical
	
		p.put("pdfFont", "Courier");

		p.put("printDestination", "true");
		p.put("printFileName", "");
		p.put("separateFiles", "false");
		p.put("useWindowsDefaultPrinter", "true");
		p.put("windowsPrinterName", "");			
	
		// On Windows the system printer is used without a PDT. Elsewhere PDT output is the
		// default, and PDTFile points at the same definition path that createPDT switches to for
		// PDF output.
		if (Environment.isWindows()){
			p.put("useWindowsPrinter", "true");
			p.put("usePDT", "false");
		}else{
			p.put("useWindowsPrinter", "false");
			p.put("usePDT", "true");
			p.put("PDTFile", "/pdfpdt/hodpd.hodpdt");
		}
		
		// A '/' file separator selects /dev/lp0; any other separator selects LPT1.
		if (System.getProperty("file.separator").equals("/")) {
			p.put("printerName", "/dev/lp0");
		} else {
			p.put("printerName", "LPT1");
		}
	
		p.put("faceName", CodePage.getDefaultWindowsFont());
		p.put("bestFit", "false");
		p.put("drawFieldAttr", "0");

		p.put("RTLFile", "false");
		p.put("SymmetricSwap", "false");
		p.put("NumericSwap", "false");

		return p;
	}

	public PrintHostData getPrintHostData() {
		return printhostdata;
	}

	/**
	 * Turning the Windows printer on also sets printDestination to true; turning it off leaves
	 * printDestination unchanged.
	 */
	public void setUseWindowsPrinter(boolean useWindowsPrinter) 
		throws PropertyVetoException {
		setBooleanProperty("useWindowsPrinter", useWindowsPrinter);
		// Printing to a Windows printer also selects printing to the printer destination
		if(useWindowsPrinter)
			setBooleanProperty("printDestination", useWindowsPrinter);
	}


	public boolean isUseWindowsPrinter() {
		return getBooleanProperty("useWindowsPrinter");
	}
	
	public void setUseWindowsDefaultPrinter(boolean useWindowsDefaultPrinter) throws PropertyVetoException {
		setBooleanProperty("useWindowsDefaultPrinter", useWindowsDefaultPrinter);
	}

	public boolean isUseWindowsDefaultPrinter() {
		return getBooleanProperty("useWindowsDefaultPrinter");
	}
	
	public void setWindowsPrinterName(String windowsPrinterName) throws PropertyVetoException {
		setProperty("windowsPrinterName", windowsPrinterName);
	}
	
	public String getWindowsPrinterName() {
		return getProperty("windowsPrinterName");
	}


	public void setUsePDT(boolean usePDT) throws PropertyVetoException {
		setBooleanProperty("usePDT", usePDT);
	}

	public boolean isUsePDT() {
		return getBooleanProperty("usePDT");
	}

	/**
	 * Only session types 5 and 1 rebuild the PDT from the new file, replacing the pdt field; other
	 * types just store the path.
	 */
	public void setPDTFile(String PDTFile) throws PropertyVetoException {
		setProperty("PDTFile", PDTFile);
		if(getSessionType().equals("5") ||
			getSessionType().equals("1"))
			pdt = createPDT(); // PDT file was changed, reload it.
	}

	public String getPDTFile() {
		return getProperty("PDTFile");
	}

	public void setUseAdobePDF(boolean useAdobePDF) 
		throws PropertyVetoException {
		setBooleanProperty("useAdobePDF", useAdobePDF);
	}

	public boolean isUseAdobePDF() {
		return getBooleanProperty("useAdobePDF");
	}
	
	public void setViewJobInBrowser(boolean viewJobInBrowser) throws PropertyVetoException {
		setBooleanProperty("viewJobInBrowser", viewJobInBrowser);
	}

	public boolean isViewJobInBrowser() {
		return getBooleanProperty("viewJobInBrowser");
	}


	/**
	 * The value is checked against the numeric strings listed by listPdfPaperSizes, such as 6 or
	 * 51, not against the KEY_ names.
	 */
	public void setPdfPaperSize(String pdfPaperSize) throws PropertyVetoException {
		setEnumProperty("pdfPaperSize", pdfPaperSize, listPdfPaperSizes(), true);
	}

	/**
	 * Enumerates the values of a map built fresh on each call; Properties keeps hash order, so the
	 * sequence is not sorted.
	 */
	public static Enumeration listPdfPaperSizes() {
		return PdfPaperSizesMap().elements();
	}

	static Properties PdfPaperSizesMap() {
		Properties p = new Properties();
		p.put("KEY_FORM_A3", "5");
		p.put("KEY_FORM_A4", "6");
		p.put("KEY_FORM_A5", "7");
		p.put("KEY_FORM_B4_ISO", "17");
		p.put("KEY_FORM_B5_ISO", "18");
		p.put("KEY_FORM_B4_JIS", "28");
		p.put("KEY_FORM_B5_JIS", "29");
		p.put("KEY_FORM_C5", "40");
		p.put("KEY_FORM_DL", "46");
		p.put("KEY_FORM_EXECUTIVE", "47");
		p.put("KEY_FORM_LEDGER", "50");
		p.put("KEY_FORM_LETTER", "51");
		p.put("KEY_FORM_LEGAL", "52");
		p.put("KEY_FORM_NUMBER9", "66");
		p.put("KEY_FORM_NUMBER10", "67");
		p.put("KEY_FORM_MONARCH", "73");
		p.put("KEY_FORM_CONT80", "10000");
		p.put("KEY_FORM_CONT132", "10001");
		return p;
	}

	public String getPdfPaperSize() {
		return getProperty("pdfPaperSize");
	}

	public void setPdfPaperOrientation(String pdfPaperOrientation) throws PropertyVetoException {
		setEnumProperty("pdfPaperOrientation", pdfPaperOrientation, listPdfPaperOrientations(), true);
	}

	public static Enumeration listPdfPaperOrientations() {
		return PdfPaperOrientationsMap().elements();
	}
	
	static Properties PdfPaperOrientationsMap() {
		Properties p = new Properties();
		p.put("KEY_PDF_PORTRAIT", "0");
		p.put("KEY_PDF_LANDSCAPE", "1");
		return p;
	}
		
	public String getPdfPaperOrientation() {
		return getProperty("pdfPaperOrientation");
	}	
	
	public void setPdfFont(String pdfFont) throws PropertyVetoException {
		setProperty("pdfFont", pdfFont);
	}

	public String getPdfFont() {
		return getProperty("pdfFont");
	}	
	
	public void setCharsPerInch(int charsPerInch) throws PropertyVetoException {
		setIntegerProperty("charsPerInch", charsPerInch);
	}

	public int getCharsPerInch() {
		return getIntegerProperty("charsPerInch");
	}

	public void setLinesPerInch(int linesPerInch) throws PropertyVetoException {
		setIntegerProperty("linesPerInch", linesPerInch);
	}

	public int getLinesPerInch() {
		return getIntegerProperty("linesPerInch");
	}

	public void setMaxCharsPerLine(int maxCharsPerLine) throws PropertyVetoException {
		setIntegerProperty("maxCharsPerLine", maxCharsPerLine);
	}

	public int getMaxCharsPerLine() {
		return getIntegerProperty("maxCharsPerLine");
	}

	public void setMaxLinesPerPage(int maxLinesPerPage) throws PropertyVetoException {
		setIntegerProperty("maxLinesPerPage", maxLinesPerPage);
	}

	public int getMaxLinesPerPage() {
		return getIntegerProperty("maxLinesPerPage");
	}

	public void setFaceName(String faceName) throws PropertyVetoException {
		setProperty("faceName", faceName);
	}

	public String getFaceName() {
		return getProperty("faceName");
	}

	public void setSuppressNullLines(boolean suppressNullLines) throws PropertyVetoException {
		setBooleanProperty("suppressNullLines", suppressNullLines);
	}

	public boolean isSuppressNullLines() {
		return getBooleanProperty("suppressNullLines");
	}

	public void setPrintNullsAsSpaces(boolean printNullsAsSpaces) throws PropertyVetoException {
		setBooleanProperty("printNullsAsSpaces", printNullsAsSpaces);
	}

	public boolean isPrintNullsAsSpaces() {
		return getBooleanProperty("printNullsAsSpaces");
	}

	public void setSuppressAutoNewlineCR(boolean suppressAutoNewlineCR) throws PropertyVetoException {
		setBooleanProperty("suppressAutoNewlineCR", suppressAutoNewlineCR);
	}

	public boolean isSuppressAutoNewlineCR() {
		return getBooleanProperty("suppressAutoNewlineCR");
	}

	public void setSuppressAutoNewlineNL(boolean suppressAutoNewlineNL) throws PropertyVetoException {
		setBooleanProperty("suppressAutoNewlineNL", suppressAutoNewlineNL);
	}

	public boolean isSuppressAutoNewlineNL() {
		return getBooleanProperty("suppressAutoNewlineNL");
	}

	public void setIgnoreFFFirstPos(boolean ignoreFFFirstPos) throws PropertyVetoException {
		setBooleanProperty("ignoreFFFirstPos", ignoreFFFirstPos);
	}

	public boolean isIgnoreFFFirstPos() {
		return getBooleanProperty("ignoreFFFirstPos");
	}

	public void setFFTakesPrintPos(boolean FFTakesPrintPos) throws PropertyVetoException {
		setBooleanProperty("FFTakesPrintPos", FFTakesPrintPos);
	}

	public boolean isFFTakesPrintPos() {
		return getBooleanProperty("FFTakesPrintPos");
	}

	public void setFormFeedPosition(String formFeedPosition) throws PropertyVetoException {
		setProperty("formFeedPosition", formFeedPosition);
	}

	public String getFormFeedPosition() {
		return getProperty("formFeedPosition");
	}

	/**
	 * Valid values are the strings 0, 1 and 2 from DrawFieldAttrsMap.
	 */
	public void setDrawFieldAttr(String drawFieldAttr) throws PropertyVetoException {
		setEnumProperty("drawFieldAttr", drawFieldAttr, listDrawFieldAttrs(), true);
	}

	public static Enumeration listDrawFieldAttrs() {
		return DrawFieldAttrsMap().elements();
	}

	static Properties DrawFieldAttrsMap() {
		Properties p = new Properties();
		p.put("KEY_PRINT_DRAWFA_NONE", "0");
		p.put("KEY_PRINT_DRAWFA_HERE", "1");
		p.put("KEY_PRINT_DRAWFA_NEXT", "2");
		return p;
	}

	public String getDrawFieldAttr() {
		return getProperty("drawFieldAttr");
	}

	public void setPrinterFontCodePage(int printerFontCodePage) throws PropertyVetoException {
		setIntegerProperty("printerFontCodePage", printerFontCodePage);
	}

	public int getPrinterFontCodePage() {
		return getIntegerProperty("printerFontCodePage");
	}


	public void setIntervTime(int intervTime) throws PropertyVetoException {
		setIntegerProperty("intervTime", intervTime);
	}

	public int getIntervTime() {
		return getIntegerProperty("intervTime");
	}

	public void setConcatTime(int concatTime) throws PropertyVetoException {
		setIntegerProperty("concatTime", concatTime);
	}

	public int getConcatTime() {
		return getIntegerProperty("concatTime");
	}

	public void setTermTime(int termTime) throws PropertyVetoException {
		setIntegerProperty("termTime", termTime);
	}

	public int getTermTime() {
		return getIntegerProperty("termTime");
	}

	public void setBestFit(boolean bestFit) throws PropertyVetoException {
		setBooleanProperty("bestFit", bestFit);
	}

	public boolean isBestFit() {
		return getBooleanProperty("bestFit");
	}

	public void setIgnoreAttr(boolean ignoreAttr) throws PropertyVetoException {
		setBooleanProperty("ignoreAttr", ignoreAttr);
	}

	public boolean isIgnoreAttr() {
		return getBooleanProperty("ignoreAttr");
	}

	public void setSCSSense(boolean SCSSense) throws PropertyVetoException {
		setBooleanProperty("SCSSense", SCSSense);
	}

	public boolean isSCSSense() {
		return getBooleanProperty("SCSSense");
	}

	public void setInheritParms(boolean inheritParms) throws PropertyVetoException {
		setBooleanProperty("inheritParms", inheritParms);
	}

	public boolean isInheritParms() {
		return getBooleanProperty("inheritParms");
	}

	public void setTractor(boolean tractor) throws PropertyVetoException {
		setBooleanProperty("tractor", tractor);
	}

	public boolean isTractor() {
		return getBooleanProperty("tractor");
	}

	public String getSessionType() {
		return getProperty("SESSION_TYPE");
	}

	public void setSessionType(String type) throws PropertyVetoException {
		setProperty("SESSION_TYPE", type);
	}

	public void setPrintDestination(boolean printer)
		throws PropertyVetoException {
		setBooleanProperty("printDestination", printer);
	}

	public boolean isPrintDestination() {
		return getBooleanProperty("printDestination");
	}

	public void setSeparateFiles(boolean separate)
		throws PropertyVetoException {
		setBooleanProperty("separateFiles", separate);
	}

	public boolean isSeparateFiles() {
		return getBooleanProperty("separateFiles");
	}

	public void setPrintFileName(String fileName)
		throws PropertyVetoException {
		setProperty("printFileName", fileName);
	}

	public String getPrintFileName() {
		return getProperty("printFileName");
	}

	public void setPrinterName(String printerName)
		throws PropertyVetoException {
		setProperty("printerName", printerName);
	}

	public String getPrinterName() {
		return getProperty("printerName");
	}

	/**
	 * The allowed list depends on the current SESSION_TYPE, so the session type must be set before
	 * the code page.
	 */
	public void setCodePage(String codePage) throws PropertyVetoException {
		setEnumProperty(
			"SESSION_CODE_PAGE",
			codePage,
			listCodePages(getSessionType()),
			true);
	}

	public String getCodePage() {
		return getProperty("SESSION_CODE_PAGE");
	}

	public Enumeration listCodePages() {
		return listCodePages(getSessionType());
	}

	public static Enumeration listCodePages(String sessionType) {
		return CodePage.codePagesMap(sessionType).elements();
	}

	public void setSessionLUType(int luType) throws PropertyVetoException {
		setIntegerProperty("printerLUType", luType);
	}

	public int getSessionLUType() {
		return getIntegerProperty("printerLUType");
	}

	public void setSessionName(String sessName)
		throws PropertyVetoException {
		setProperty("SESSION_NAME", sessName);
	}

	/**
	 * The RTL, symmetric swap and numeric swap setters store the string as given, and their
	 * getters interpret it through getBooleanProperty.
	 */
	public void setRTLPrint(String rtl)
				throws PropertyVetoException {
			setProperty("RTLFile", rtl);
	}
	public boolean isRTLPrint() {
			return getBooleanProperty("RTLFile");
	}
	public void setSymmetricSwap(String symswap)
			throws PropertyVetoException {
			setProperty("SymmetricSwap", symswap);
	}
	public boolean isSymmetricSwap() {
			return getBooleanProperty("SymmetricSwap");
	}
	public void setNumericSwap(String numswap)
			throws PropertyVetoException {
			setProperty("NumericSwap", numswap);
	}
	public boolean isNumericSwap() {
			return getBooleanProperty("NumericSwap");
	}

	public String getSessionName() {
		return getProperty("SESSION_NAME");
	}
	
	public void setThaiDisplayMode(int mode) throws PropertyVetoException {
		setIntegerProperty("ThaiDisplayMode", mode);
	}

	public int getThaiDisplayMode() {
		return getIntegerProperty("ThaiDisplayMode");
	}

	protected PDT createPDT() {
		// needFTTable reads the current pdt, which is still null during the first constructor.
		CodePage codepage = new CodePage(properties,needFTTable());
		String print_cp = getProperty("printerFontCodePage");
		/* Use the printer font code page from the properties if it is valid,
		   or 942 with a Japan Unicode page; otherwise use the default */
		if(!( "942".equals(print_cp) && (codepage.IsJapanUnicodePage()) ) &&
		   (print_cp == null || !codepage.isValidPCCodePage(print_cp)) ) 
			print_cp = codepage.getDefaultPrinterCodePage();

		// A value of 0 leaves the CodePage's own PC code page in place.
		if (print_cp != null && !print_cp.equals("0"))
			codepage.setPCCodePage(print_cp);
		String pdt_path = getProperty("PDTFile");
		String use_pdt_str = getProperty("usePDT") ;
  	String use_windows_printer_str = getProperty("useWindowsPrinter");
		String print_destination_str = getProperty("printDestination");
		String use_adobe_pdf_str = getProperty("useAdobePDF");
		// With no PS the flags come from properties, where a missing usePDT counts as false and a
		// missing useWindowsPrinter as true. The PDF definition path replaces PDTFile for a
		// Windows printer used without a PDT, or for PDF output (printDestination false and
		// useAdobePDF true) off Windows or with the Windows printer explicitly off. With the
		// Windows defaults, usePDT false and useWindowsPrinter true, the first case applies.
		if (ps == null) {
			if ( (Environment.isWindows() && (use_pdt_str == null || !((new Boolean(use_pdt_str)).booleanValue()) ) && (use_windows_printer_str == null || (new Boolean(use_windows_printer_str)).booleanValue()) ) || 
			( (!Environment.isWindows() || (use_windows_printer_str != null && !(new Boolean(use_windows_printer_str)).booleanValue() )) && print_destination_str != null && !((new Boolean(print_destination_str)).booleanValue()) && use_adobe_pdf_str != null && (new Boolean(use_adobe_pdf_str)).booleanValue() ) ) {
				pdt_path = "/pdfpdt/hodpd.hodpdt";  
			}
                }else{ 
			// With a PS, the first case reads its flags through PSNVT3270P.getPriperty, so ps must
			// be of that type; the second case still reads from properties.
			boolean use_windows_printer = Environment.isWindows() && (new Boolean(((PSNVT3270P)(Object)ps).getPriperty("useWindowsPrinter"))).booleanValue();
			boolean use_pdt = (new Boolean(((PSNVT3270P)(Object)ps).getPriperty("usePDT"))).booleanValue();
			boolean use_adobe_pdf = !use_windows_printer && !((new Boolean(((PSNVT3270P)(Object)ps).getPriperty("printDestination"))).booleanValue()) && (new Boolean(((PSNVT3270P)(Object)ps).getPriperty("useAdobePDF"))).booleanValue(); 			
			if ( (Environment.isWindows() && !use_adobe_pdf && use_windows_printer && !use_pdt) || 
			( (!Environment.isWindows() || (use_windows_printer_str != null && !(new Boolean(use_windows_printer_str)).booleanValue() )) && print_destination_str != null && !((new Boolean(print_destination_str)).booleanValue()) && use_adobe_pdf_str != null && (new Boolean(use_adobe_pdf_str)).booleanValue() ) ) {
				pdt_path = "/pdfpdt/hodpd.hodpdt";  
			}
		}
		// Create PDT
		PDT tempPdt = null;
		// If PDT.createPDT fails, the stack trace is printed and null is returned; if a later step
		// fails, the PDT already built is returned.
		try {
			tempPdt = PDT.createPDT(pdt_path, codepage, properties);
			// An OLD_JIS? parameter in the definition sets the Japan JIS order to its inverse. For
			// printer code page 943, a missing CP943_IBM? counts as false.
			if(tempPdt.getParameter("OLD_JIS?") != null ){
				codepage.setJapanJISOrder(!tempPdt.getBooleanParameter("OLD_JIS?"));
			}
			if("943".equals(print_cp)){
				codepage.setJapanIBMSelected((tempPdt.getParameter("CP943_IBM?") == null)?false:tempPdt.getBooleanParameter("CP943_IBM?"));
			}
		} catch (Exception e) {
			if (DebugFlag.DEBUG && trace) {
				logRASObj.logException(className, e);
			}
			e.printStackTrace();
		}
		return tempPdt;
	}

	/**
	 * A Unicode PDT never needs the table, and neither does a null or non-5 session type; a
	 * non-numeric type throws NumberFormatException. For type 5 on Windows, it returns usePDT when
	 * the Windows printer is used without PDF output, and true in every other case. Off Windows,
	 * use_windows_printer is always false, so it returns false only when useWindowsPrinter and
	 * printDestination are both false and useAdobePDF is true.
	 */
	public boolean needFTTable(){
		if(pdt != null && pdt.isUnicode)
			return false;

		String stype = getSessionType();
		if(stype == null)
			return false;
		int type = (Integer.parseInt(stype));
		if(type == 5){
			Environment.createEnvironment();
			boolean use_windows_printer = ((Boolean.valueOf(properties.getProperty("useWindowsPrinter"))).booleanValue() && (Environment.isWindows()));
			boolean use_pdt = (Boolean.valueOf(properties.getProperty("usePDT"))).booleanValue();
			boolean use_adobe_pdf = !(Boolean.valueOf(properties.getProperty("useWindowsPrinter"))).booleanValue() && !(Boolean.valueOf(properties.getProperty("printDestination"))).booleanValue() && (Boolean.valueOf(properties.getProperty("useAdobePDF"))).booleanValue();
			String printer_fontcp = properties.getProperty("printerFontCodePage");
			boolean use_printer_fontcp = printer_fontcp!=null && !printer_fontcp.equals("0");
			if (Environment.isWindows()){
				return ( (!use_adobe_pdf && use_windows_printer)?use_pdt:true );
			}else{	
				if (!use_adobe_pdf && (!use_windows_printer || use_printer_fontcp || use_pdt)){
					return true;
				}else{
					return false;
				}
			}
		}
		return false;
	}

	public PDT getPDT() {
		return pdt;
	}

	public void setPDT(PDT aPDT) {
		pdt = aPDT;
	}

	public ECLPS getPS() {
		return ps;
	}
	
	/**
	 * Called from field initializers, so properties is checked for null. Only session type 3 with
	 * VT terminal type 5 counts.
	 */
	private boolean isVTUTF8(){
		if(properties != null && "3".equals(getSessionType()) ){
			String term_type = getProperty("SESSION_VT_TERMINAL_TYPE");
			return "5".equals(term_type);
		}
		return false;
	}

	/**
	 * Reading the flag consumes it: after a true result PrintCMSFile is stored as false, so the
	 * next load uses the normal class unless the flag is set again.
	 */
	private boolean isCMSFILEPrint(){
		if (properties != null ) {
			String CMSFilePrint = properties.getProperty("PrintCMSFile", "false");
			if ( CMSFilePrint != null && CMSFilePrint.equalsIgnoreCase("true") ) {
				properties.put("PrintCMSFile", "false");
				return true;
			}
		}
		return false;
	}
}
