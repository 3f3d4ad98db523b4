/*
 * Reads and writes session files made of "[section]" headers followed by key=value lines. Export
 * writes the HOD header, then every section and key of the Config from sessDialog. Import reads
 * the first line to tell a HOD file from a PCOMM file, collects each section into a Hashtable of
 * Properties, then loads a mapper class by name that turns that table into the Config returned by
 * getConfig. Both directions first try to get browser file-access privilege, chosen by
 * Environment.getUseSecurityManager(). The reader br and the line counter fileLineNumber are
 * shared by getLine and handleError, which closes br and always ends by throwing
 * GenericHODException.
 */
package com.ibm.eNetwork.HOD.impExp;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.GenericHODException;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.trace.TraceProvider;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Each instance keeps the results of its last import in fileType, hashTable and config, so
 * getFileType and getConfig are meant to be read after importFile returns.
 */
public class SessionFile {

    /**
     * Import starts at this value, and any ERROR-severity failure sets fileType back to it.
     */
    static final int FT_UNKNOWN = 0;

    static final int FT_PCOMM = 1;
    static final int FT_HOD40 = 2;

    /**
     * Both tags are matched against trimmed, upper-cased values, so the match ignores case and
     * surrounding spaces.
     */
    static final String BEGIN_HASCRIPT_TAG = "<HASCRIPT";
    static final String END_HASCRIPT_TAG = "</HASCRIPT>";

    /**
     * Severities passed to GenericHODException; only ERROR resets fileType to FT_UNKNOWN.
     */
    static final int INFORMATIONAL = 0;

    static final int ERROR = 1;

    private final static String VERNAME = "[Host On-Demand Session File]";
    private final static String VERNUM = "[4.00]";
    /**
     * The header is "[Host On-Demand Session File][4.00]" on one line; import requires the first
     * line to equal it exactly, with no trimming.
     */
    private final static String HOD_HEADER = VERNAME + VERNUM;
    /**
     * Unlike the HOD header, this line is not skipped on import: it is parsed as the first section
     * header and stored as "PROFILE".
     */
    private final static String PCOMM_HEADER = "[Profile]";

    /**
     * Detail levels passed to traceMessage; higher numbers are used for per-line output.
     */
    private final static int TRACE_NONE = 0;
    private final static int TRACE_MINIMUM = 1;
    private final static int TRACE_NORMAL = 2;
    private final static int TRACE_MAXIMUM = 3;

    /**
     * Compared to parameter names ignoring case, so "APPPROFILES" in an upper-cased PCOMM file
     * also matches.
     */
    private final static String ZP_APP_PROFILES = "AppProfiles";

    private SessionFileUserInterface sessDialog = null;

    private int fileType = FT_UNKNOWN;

    // Data object that we use to store the file contents in.
    private Hashtable hashTable = null;
    /**
     * Replaced by a new Config at the start of each import and again by the mapper's result when
     * parsing succeeds.
     */
    private Config config = null;

    private TraceProvider traceProvider = null;

    /**
     * True only while import is appending lines to a value that opened a HASCRIPT element and has
     * not yet closed it.
     */
    private boolean insideHASCRIPT = false;

    private final static boolean debugOn = false;

    /**
     * Assigned only by import; handleError closes it on every error path.
     */
    private BufferedReader br;

	/**
	 * Creates a new SessionFile
	 */

    public SessionFile(SessionFileUserInterface p_sessDialog, TraceProvider prov) {
        // traceProvider may be null; every trace call below checks it, and also DebugFlag.DEBUG,
        // before tracing.
        sessDialog = p_sessDialog;
        traceProvider = prov;
    }

    public void exportFile() throws GenericHODException {
        // Any setting other than "IE" goes to exportFile_other, which acts only for "NS".
        if (Environment.getUseSecurityManager().equals("IE")) {
            exportFile_IE();
        }
        else {
            exportFile_other();
        }
    }

    private void exportFile_IE() throws GenericHODException {

        /*
         * Request file I/O permission from the Microsoft security policy engine.
         */
        try {
            // A failed assertion is only printed; the export is still attempted and fails later
            // with an I/O error if access is refused.
            PolicyEngine.assertPermission(PermissionID.FILEIO);

        }
        catch (Throwable t) {
            System.out.println("SessionFile: Caught Exception: " + t);
            t.printStackTrace();
        }

        exportFile_work();
    }

    private void exportFile_other() throws GenericHODException {
        try {
            if (Environment.getUseSecurityManager().equals("NS")) {
                // Looking the class up by name means there is no compile-time dependency on it; if
                // it is absent the exception is caught below and printed.
                Class pm = Class.forName("netscape.security.PrivilegeManager");
                Class[] ptypes = new Class[1];
                ptypes[0] = "".getClass();
                Method enablePriv = pm.getMethod("enablePrivilege", ptypes);
                Object[] params = new Object[1];
                params[0] = "UniversalFileAccess";
                // enablePrivilege is invoked with "UniversalFileAccess"; for a static method the
                // receiver argument to invoke is ignored.
                enablePriv.invoke(pm, params);
            }
        }

        catch (Throwable t) {
            System.out.println("SessionFile: Caught Exception: " + t);
            t.printStackTrace();
        }

        // Runs whether or not the privilege request succeeded.
        exportFile_work();
    }

    private void exportFile_work() throws GenericHODException {
        BufferedWriter bw;
        Config configuration = null;
        String filename;

        filename = sessDialog.getFilename();
        String sectionName;

        String DEFAULT = "KEY_UNKNOWN";
        String keyName = DEFAULT;

        // Export never calls getLine, so the counter stays at 0 here.
        setFileLineNumber(0);
        try {
            DEFAULT = "KEY_IMPEXP_BROWSER_PERM_WRITE";
            // keyName tracks the step reached, so a failure while opening the file reports
            // KEY_IMPEXP_CANT_CREATE and one while writing reports KEY_IMPEXP_CANT_WRITE.
            keyName = "KEY_IMPEXP_CANT_CREATE";

            // The ACS build writes UTF-8, matching the UTF-8 reader used by import in that build.
            if (BaseEnvironment.isAcsPackage()) {
                // in ACS package, all file chars are in UTF-8
                bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(sessDialog.getFilename()), Charset.forName("UTF-8")));
            }else {
                // FileWriter uses the platform default charset.
                bw = new BufferedWriter(new FileWriter(sessDialog.getFilename()));
            }

            configuration = sessDialog.getConfig();

            keyName = "KEY_IMPEXP_CANT_WRITE";

            /*
             * Print the header line and a newline
             */
            bw.write(HOD_HEADER, 0, HOD_HEADER.length());
            // The first line written is the exact header that import checks for to detect
            // FT_HOD40.
            bw.newLine();

            for (Enumeration e = configuration.keys(); e.hasMoreElements(); ) {
                sectionName = (String) e.nextElement();
                // The length counts the two brackets, so the whole string is written; "Terminal"
                // gives "[Terminal]", 8 + 2 = 10 characters.
                bw.write("[" + sectionName + "]", 0, sectionName.length() + 2);
                bw.newLine();

                if (DebugFlag.DEBUG) {
                    if (traceProvider != null) {
                        traceProvider.traceMessage(TRACE_MAXIMUM, this, "p: " + sectionName);
                    }
                }
                // Each section's parameters are held as a Properties table.
                Properties pSection = configuration.get(sectionName);

                String description;
                String parameterValue;
                Enumeration enum2 = pSection.keys();
                for (; enum2.hasMoreElements(); ) {
                    description = (String) enum2.nextElement();
                    // Values are cast to String, so every parameter stored in the Config must be a
                    // String.
                    parameterValue = (String) pSection.get(description);

                    if (DebugFlag.DEBUG) {
                        if (traceProvider != null) {
                            traceProvider.traceMessage(TRACE_MAXIMUM, this, "k: " 
                                    + description + " = " + parameterValue);
                        }
                    }
                    // The length is key plus value plus one for "=", so the whole "key=value"
                    // string is written; for "Port" and "23" that is 4 + 2 + 1 = 7.
                    bw.write(description + "=" + parameterValue, 0, description.length()
                            + parameterValue.length() + 1);
                    bw.newLine();
                }
            }

            bw.close();
        }
        catch (GenericHODException e) {
            handleError(e);
        }
        catch (Exception e) {
            // Any other failure is reported with the keyName of the step that was reached.
            handleError(ERROR, keyName, e);
        }
    }

    /**
     * FT_UNKNOWN before any import and after a failed one.
     */
    public int getFileType() {
        return fileType;
    }

    public void importFile() throws GenericHODException {
        if (Environment.getUseSecurityManager().equals("IE")) {
            importFile_IE();
        }
        else {
            importFile_other();
        }
    }

    private void importFile_IE() throws GenericHODException {

        /*
         * Request file I/O permission from the Microsoft security policy engine.
         */
        try {
            PolicyEngine.assertPermission(PermissionID.FILEIO);

        }
        catch (Throwable t) {
            System.out.println("Caught Exception: " + t);
            t.printStackTrace();
        }

        importFile_work();
    }

    private void importFile_other() throws GenericHODException {
        try {
            if (Environment.getUseSecurityManager().equals("NS")) {
                Class pm = Class.forName("netscape.security.PrivilegeManager");
                Class[] ptypes = new Class[1];
                ptypes[0] = "".getClass();
                Method enablePriv = pm.getMethod("enablePrivilege", ptypes);
                Object[] params = new Object[1];
                params[0] = "UniversalFileAccess";
                enablePriv.invoke(pm, params);
            }
        }

        catch (Throwable t) {
            System.out.println("Caught Exception: " + t);
            t.printStackTrace();
        }

        importFile_work();
    }

    /**
     * Parses the file line by line into hashTable, then hands the table to a mapper; any failure
     * ends with a GenericHODException through handleError.
     */
    private void importFile_work() throws GenericHODException {
        String filename = sessDialog.getFilename();

        String currentKey = null;

        String DEFAULT = "KEY_UNKNOWN";
        String keyName = DEFAULT;
        String currentLine = null;

        // true when the line read ahead for AppProfiles was consumed as a continuation
        boolean swallowLine = false;
        String swallowedLine = null;

        // Results of a previous import are discarded before parsing begins.
        hashTable = new Hashtable();
        config = new Config();
        fileType = FT_UNKNOWN;

        if (DebugFlag.DEBUG) {
            if (traceProvider != null) {
                traceProvider.traceMessage(TRACE_NORMAL, 
                            this, "Importing file " + filename);
            }
        }
        /*
         * Read the contents of filename into hashTable
         */
        setFileLineNumber(0);
        // keyName is advanced as parsing proceeds, so a runtime exception is reported as a read
        // error, an unknown file type or a syntax error depending on where it happened.
        try {
            DEFAULT = "KEY_IMPEXP_BROWSER_PERM_READ";
            keyName = "KEY_IMPEXP_CANT_READ";

            if (BaseEnvironment.isAcsPackage()) {
               // in ACS package, all file chars are in UTF-8
               br = new BufferedReader(new InputStreamReader(
                    new FileInputStream(filename), Charset.forName("UTF-8")));
            }else {
                // FileReader reads with the platform default charset.
                br = new BufferedReader(new FileReader(filename));
            }

            // An empty file returns null here, skips parsing with fileType still FT_UNKNOWN, and
            // fails below with KEY_IMPEXP_UNKNOWN_FT.
            currentLine = getLine();
            if (currentLine != null) {

                keyName = "KEY_IMPEXP_UNKNOWN_FT";
                // The match is exact and case-sensitive; a trailing space makes the file unknown.
                if (currentLine.equals(HOD_HEADER))
                    fileType = FT_HOD40;
                else {
                    if (currentLine.equals(PCOMM_HEADER))
                        fileType = FT_PCOMM;
                    else
                        fileType = FT_UNKNOWN;
                }
                // Verify that this is a HOD or PCOMM session file

                switch (fileType) {
                    case FT_PCOMM:
                    case FT_HOD40:

                        // True until the first non-blank line; that line must be a section header,
                        // otherwise a syntax error is raised.
                        boolean first = true;

                        insideHASCRIPT = false;

                        if (DebugFlag.DEBUG) {
                            if (traceProvider != null) {
                                traceProvider.traceMessage(TRACE_NORMAL, 
                                        this, "File type " + ((fileType == FT_HOD40) ? "HOD40" : "PCOMM")
                                        + "detected.");
                            }
                        }

                        Properties currentProperties = null;

                        // Skip the HOD header line
                        if (fileType == FT_HOD40) currentLine = getLine();

                        // Each pass handles currentLine and then advances it at the bottom, either
                        // from the reader or from a line read ahead.
                        while (true) {

                            if (currentLine == null) break;
                            else {
                                // Blank lines are skipped and do not clear first.
                                if (currentLine.length() != 0) {

                                    // From here a runtime exception is reported as a syntax error
                                    // carrying the current line number.
                                    keyName = "KEY_IMPEXP_SYNTAX_ERROR";

                                    // The first and last characters are dropped, so "[Terminal]"
                                    // gives "Terminal"; a lone "[" makes substring throw, which is
                                    // reported as a syntax error.
                                    if (currentLine.charAt(0) == '[') {
                                        /* This must be section header */
                                        currentKey = currentLine.substring(1,
                                                currentLine.length() - 1);
                                        // PCOMM section and parameter names are upper-cased, so
                                        // names from PCOMM files are compared without regard to
                                        // case.
                                        if (fileType == FT_PCOMM) currentKey = currentKey.toUpperCase();
                                        currentProperties = new Properties();
                                        if (DebugFlag.DEBUG) {
                                            if (traceProvider != null) {
                                                traceProvider.traceMessage(TRACE_MAXIMUM, 
                                                        this, "Keyname='" + currentKey + "'");
                                            }
                                        }
                                        // A repeated section name replaces the earlier Properties
                                        // in the table, so the earlier section's keys are lost.
                                        hashTable.put(currentKey.trim(),
                                                currentProperties);
                                    }
                                    else {
                                        // A parameter line that comes before any section header
                                        // has no Properties to go into and is rejected.
                                        if (!first) {
                                            String ParamName;
                                            String ParamContents;
                                            String point = "";
                                            int delim;
                                            /* This must be a parameter name */
                                            delim = currentLine.indexOf("=", 1);
                                            ParamName = currentLine.substring(0,
                                                    delim);

                                            if (fileType == FT_PCOMM) ParamName = ParamName
                                                    .toUpperCase();
                                            // An "=" in the last position gives an empty value.
                                            if (delim < (currentLine.length() - 1)) {
                                                /*
                                                 * Check to see if there is more
                                                 * than one line to this
                                                 * parameter
                                                 */
                                                ParamContents = currentLine
                                                        .substring(delim + 1);
                                                // Reads one line ahead; if it belongs to the value
                                                // it is merged, otherwise it is kept in
                                                // swallowedLine and processed next.
                                                if (ParamName
                                                        .equalsIgnoreCase(ZP_APP_PROFILES)) {
                                                    // Read ahead: the value may
                                                    // continue on another
                                                    // physical line
                                                    swallowedLine = getLine();
                                                    // Only one extra line is read ahead. If that line
                                                    // has no "=" after its first character and is not
                                                    // blank or a section header, it is
                                                    // merged; otherwise it is handed back to the main
                                                    // loop at the bottom.
                                                    swallowLine = false;
                                                    if (swallowedLine != null) {

                                                        // delim is reused here only to test the read-ahead
                                                        // line for "=".
                                                        delim = swallowedLine
                                                                .indexOf("=",1);

                                                        // For "AppProfiles=a" followed by "b", the stored
                                                        // value is "a" + tab + "b"; a third line "c" is not
                                                        // merged, since only one line is read ahead.
                                                        if (delim == -1 && swallowedLine.length() != 0
                                                                && swallowedLine.charAt(0) != '[') {
                                                            // A line without "="
                                                            // continues the
                                                            // AppProfiles value;
                                                            // the line break is
                                                            // stored as a tab
                                                            swallowLine = true;

                                                            ParamContents += '\t'
                                                                    + swallowedLine;
                                                    	    }
                                                    	}
                                            	    }
                                                    // For HOD files, any value that opens a HASCRIPT
                                                    // element without closing it on the same line
                                                    // continues onto the following lines.
                                                    if (fileType == FT_HOD40) 
                                                        if ((ParamContents.trim().toUpperCase().startsWith(BEGIN_HASCRIPT_TAG)) &&
                                                            (ParamContents.trim().toUpperCase().lastIndexOf(END_HASCRIPT_TAG) == -1)) {
                                                            
                                                            // Each following line is appended after a newline
                                                            // until the accumulated value contains the end tag;
                                                            // if the file ends first, the value keeps what was
                                                            // gathered.
                                                            insideHASCRIPT = true;
                                                            // This overwrites currentLine, so after the loop it
                                                            // holds the closing line and the advance at the
                                                            // bottom moves past it.
                                                            currentLine = getLine();

                                                            while ((currentLine != null) && insideHASCRIPT) {
                                                                ParamContents = ParamContents + "\n" + currentLine;

                                                                // The whole accumulated value is searched,
                                                                // upper-cased, so the end tag is found in any case.
                                                                if (ParamContents.trim().toUpperCase().lastIndexOf(END_HASCRIPT_TAG) != -1) {
                                                                    insideHASCRIPT = false;
                                                                }
                                                                else {
                                                                    currentLine = getLine();
                                                                }
                                                            }
                                                        }
                                            }
                                            else
                                                ParamContents = "";
                                            // A repeated key within one section overwrites the
                                            // earlier value.
                                            currentProperties.put(ParamName,
                                                    ParamContents);

                                        } // end if(!first)
                                        else
                                            handleError(ERROR, keyName);
                                    }
                                    // Set after any non-blank line, whether header or parameter.
                                    first = false;
                                }
                            }
                            // With no read-ahead pending the next line is read; this is also the
                            // path after a HASCRIPT block.
                            if (swallowedLine == null) {
                                currentLine = getLine();

                            }
                            else {
                                // The read-ahead line was merged into AppProfiles, so a fresh line
                                // is read.
                                if (swallowLine == true) {
                                    currentLine = getLine();
                                    swallowLine = false;
                                    swallowedLine = null;
                                }
                                else {
                                    // The read-ahead line was not part of the value, so it becomes
                                    // the next line to process and no line is lost.
                                    currentLine = swallowedLine;
                                    swallowedLine = null;
                                }
                            }
                        } // end while(true)
                    break;

                    // handleError throws here, so the br.close below is not reached; handleError
                    // closes the reader itself.
                    default:
                        if (DebugFlag.DEBUG) {
                            if (traceProvider != null) {
                                traceProvider.traceMessage(TRACE_MINIMUM, 
                                        this, "Unknown filetype");
                            }
                        }
                        handleError(ERROR, "KEY_IMPEXP_UNKNOWN_FT");
                }
            }
            br.close();

            // Parsing is over, so later errors no longer refer to a file line.
            setFileLineNumber(0);

            // Only an empty file reaches this point with FT_UNKNOWN; an unrecognized header has
            // already thrown.
            if (fileType != FT_UNKNOWN) {
                config = new Config();
                String name;
                Mapper map;

        	    /* find out fileType */
                name = null;

                if (fileType == FT_HOD40) {
                   name = "com.ibm.eNetwork.HOD.impExp.HODMapper";
                   if (DebugFlag.DEBUG) {
                        if (traceProvider != null) {
                            traceProvider.traceMessage(TRACE_NORMAL, 
                                    this, "Parsing HOD40 File");
                        }
                   }
                }else {
                	if (fileType == FT_PCOMM) {
                		name = "com.ibm.eNetwork.HOD.impExp.PCOMMMapper";
                        if (DebugFlag.DEBUG) {
                            if (traceProvider != null) {
                                traceProvider.traceMessage(TRACE_NORMAL, 
                                        this, "Parsing PCOMM File");
                            }
                        }
                	}
                }
                // The mapper is created by class name; filename, table and trace provider must be
                // set before map() runs, and getConfig is read after it.
                map = (Mapper)Class.forName(name).newInstance();
                map.setFilename(filename);
                map.setHashTable(hashTable);
                map.setTraceProvider(traceProvider);
                map.map();

                if (DebugFlag.DEBUG) {
                    if (traceProvider != null) {
                        traceProvider.traceMessage(TRACE_NORMAL, 
                                this, "import complete.");
                    }
                }
                // Replaces the empty Config created above with the mapper's result.
                config = map.getConfig();

            }
            else {
                if (DebugFlag.DEBUG) {
                    if (traceProvider != null) {
                        traceProvider.traceMessage(TRACE_MINIMUM, 
                            this, "Unknown filetype");
                    }
                }
                handleError(ERROR, "KEY_IMPEXP_UNKNOWN_FT");
            }
        }

        catch (GenericHODException e) {
            handleError(e);
            e.printStackTrace();
        }
        catch (Exception e) {
            handleError(ERROR, keyName, e);
            e.printStackTrace();
        }
    }

    /**
     * Null before any import; after a failed import it holds the unmapped Config created during
     * that import.
     */
    public Config getConfig() {
        return config;
    }

    /**
     * Closes the reader, ignoring any close failure, resets fileType for ERROR-type exceptions,
     * and rethrows the same exception.
     */
    private void handleError(GenericHODException e) throws GenericHODException {

		try {
            br.close(); 
		} catch (Exception e2) {}

        if (e.getExceptionType() == ERROR) {
            fileType = FT_UNKNOWN;
        }

        throw e;
    }

    private void handleError(int severity, String message) throws GenericHODException {
        handleError(severity, message, null);
    }

    /**
     * Traces, resets fileType for ERROR severity, closes the reader, then always throws; a failure
     * to close raises the severity to ERROR.
     */
    private void handleError(int severity, String message, Exception e) throws GenericHODException {
        if (DebugFlag.DEBUG) {
            if (traceProvider != null) {
                traceProvider.traceMessage(TRACE_MINIMUM, 
                    this, message + "Error at  Line: " + fileLineNumber);
            }
        }
        if (e != null) {
            if (DebugFlag.DEBUG) {
                if (traceProvider != null) {
                    traceProvider.traceMessage(TRACE_MINIMUM, 
                        this, "Caught exception: " + e);
                }
            }
        }

        if (severity == ERROR) {
            fileType = FT_UNKNOWN;
        }

        try {
            br.close();
        }
        catch (Exception e2) {
            severity = ERROR;
            fileType = FT_UNKNOWN;
            if (DebugFlag.DEBUG) {
                if (traceProvider != null) {
                    traceProvider.traceMessage(TRACE_NORMAL, 
                        this, "SessionFile Could not close file.");
                }
            }
        }
        // Only syntax errors carry the line number, as a string, for the message.
        if (message.equals("KEY_IMPEXP_SYNTAX_ERROR")) {
            throw new GenericHODException(severity, message, "" + getFileLineNumber());
        }
        throw new GenericHODException(severity, message);
    }
    private int fileLineNumber = 0;

    private void setFileLineNumber(int i) {
        fileLineNumber = i;
    }

    int getFileLineNumber() {
        return fileLineNumber;
    }

    /**
     * The counter goes up before the read, even at end of file, where readLine returns null; a
     * read failure is thrown as KEY_IMPEXP_CANT_READ.
     */
    private String getLine() throws GenericHODException {
        String retval = null;
        fileLineNumber++;
        try {
            retval = br.readLine();
        }
        catch (Exception e) {
            handleError(ERROR, "KEY_IMPEXP_CANT_READ", e);
        }
        return retval;
    }
}
