package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.beans.HOD.Macro;

import java.io.PrintWriter;
import java.util.Properties;

/**
 * Constant and static method definitions required to build a macro (stored as an xml file).
 */
@Copyright(Copyright.COPYRIGHT)
public class ConvertMacroXML {

    // Constants for indenting differing levels of the xml file.
    public static final String INDEX1 = "    ",
                               INDEX2 = INDEX1 + INDEX1,
                               INDEX3 = INDEX2 + INDEX1;

    // Filled from the macro defaults.
    private static String STANDARD_TIMEOUT = "", PAUSE_TIME = "", BLOCK_INPUT = "";

    // Updates the 3 static fields defined above from Macro.defaults() (specifically: standardTimeout, pauseTime, blockTerminalInput).
    static {
        // Read once, when the class is loaded; these private fields are not assigned anywhere else
        // in this class, so every header built later uses these three values.
        final Properties props = Macro.defaults();
        STANDARD_TIMEOUT = props.getProperty("standardTimeout");
        PAUSE_TIME       = props.getProperty("pauseTime");
        BLOCK_INPUT      = props.getProperty("blockTerminalInput");
    }

    /**
     * Provide a consistent way to communicate the screen ID among the many HOD screens.
     * @param screenNumber Screen ID, specific per macro file
     * @return Unique name of the HOD screen (to be used by HOD for any cross-referencing screens in the macro)
     */
    protected static String getScreenName(final int screenNumber) {
        // screenStart names its screen through this method, so a nextscreen name built with it
        // matches. Example: 3 gives "Screen3".
        return "Screen" + screenNumber;
    }

    /**
     * The HAScript header used to hold global attributes of the HOD xml file.
     * @param name The name of the HOD macro (what appears in the HOD UI)
     * @param description The description of the macro (what appears in the HOD UI)
     * @param author The Author of the macro who created it.
     * @param creationDate The date this macro was created
     * @param timeout The maximum allowed time to wait between screens (the default timeout is used when not positive)
     * @return The HAScript header
     */
    protected static String HAScriptHeader(final String name, final String description, final String author, final String creationDate, final int timeout) {
        final StringBuffer header = new StringBuffer(200);
        header.append("<HAScript name=\"" + name + "\"");
        header.append(" description=\"" + description + "\"");
        // A timeout of 0 or less falls back to the default read at class load. Example: 0 writes
        // STANDARD_TIMEOUT, while 30 writes "30".
        header.append(" timeout=\""     + (timeout <= 0 ? STANDARD_TIMEOUT : timeout) + "\"");
        header.append(" pausetime=\""   + PAUSE_TIME       + "\"");
        // promptall, usevars and continueontimeout are fixed values that callers cannot change
        // through this method.
        header.append(" promptall=\""   + "true"                        + "\"");
        header.append(" author=\""      + author                        + "\"");
        header.append(" creationdate=\"" + creationDate                 + "\"");
        // supressclearevents comes from the blockTerminalInput default, not from a parameter.
        header.append(" supressclearevents=\"" + BLOCK_INPUT            + "\"");
        header.append(" usevars=\""                     +        "false"  + "\"");
        header.append(" continueontimeout=\""           +        "true"   + "\"");
        // The tag is left open; HAScriptFooter closes it, so each header needs exactly one footer
        // after the screens.
        header.append(">");
        return header.toString();
    }

    /**
     * Mark the end of an HOD xml file.
     * @return HOD xml file footer
     */
    protected static String HAScriptFooter() {
        // Closes the element opened by HAScriptHeader.
        return "</HAScript>";
    }

    /**
     * Mark the end of an HOD xml screen element section
     * @return 'actions' end tag
     */
    protected static String actionsEnd() {
        // Indented two levels (8 spaces) to sit inside a screen element, which starts at INDEX1.
        return INDEX2 + "</actions>";
    }

    /**
     * Mark the beginning of an HOD xml screen element section
     * @return 'actions' start tag
     */
    protected static String actionsStart() {
        // Same two-level indent as actionsEnd, so the pair lines up.
        return INDEX2 + "<actions>";
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param value The value to be found on the screen
     * @param row Row on the terminal to find the given 'value'
     * @param col Column on the terminal to find the given 'value'
     * @param invert true means this screen string/row/col combination MUST NOT occur in order for this macro to continue (otherwise, this screen is not yet 'this' screen id)
     * @return The assembled 'attrib' xml fragment
     */
    protected static String attrib(final String value, final int row, final int col, final boolean invert) {
        // Always FIELD_PLANE, never optional, and no host id.
        return attrib("FIELD_PLANE", value, row, col, false, invert, "");
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param plane The plane for this 'value': FIELD_PLANE, GRID_PLANE, COLOR_PLANE, EXFIELD_PLANE (or 1-4 for these)
     * @param value The value to be found on the screen
     * @param row Row on the terminal to find the given 'value'
     * @param col Column on the terminal to find the given 'value'
     * @return The assembled 'attrib' xml fragment
     */
    protected static String attrib (final String plane, final String value, final int row, final int col) {
        // Neither optional nor inverted, and no host id.
        return attrib(plane, value, row, col, false, false, "");
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param plane The plane for this 'value': FIELD_PLANE, GRID_PLANE, COLOR_PLANE, EXFIELD_PLANE (or 1-4 for these)
     * @param value The value to be found on the screen
     * @param row Row on the terminal to find the given 'value'
     * @param col Column on the terminal to find the given 'value'
     * @param optional true means this condition is optional (only written when true)
     * @param invert true means this screen string/value/row/col combination MUST NOT occur in order for this macro to continue (otherwise, this screen is not yet 'this' screen id)
     * @param hostid Host id (only written when not empty)
     * @return The assembled 'attrib' xml fragment
     */
    private static String attrib(String plane, final String value, final int row, final int col, final boolean optional, final boolean invert, final String hostid) {
        // Digits map as 1 GRID, 2 COLOR, 3 FIELD and 4 EXFIELD, which is not the order listed
        // above. Any other plane string is written unchanged. plane must not be null.
        final StringBuffer attrib = new StringBuffer(100);

        // Map numeric plane ids to plane names
        if (plane.equals("1"))
            plane = "GRID_PLANE";
        else if (plane.equals("2"))
            plane = "COLOR_PLANE";
        else if (plane.equals("3"))
            plane = "FIELD_PLANE";
        else if (plane.equals("4"))
            plane = "EXFIELD_PLANE";

        // Required values
        attrib.append(INDEX3 + "<attrib plane=\"" + plane + "\"");
        attrib.append(" value=\"" + value + "\"");
        attrib.append(" row=\"" + row + "\"");
        attrib.append(" col=\"" + col + "\"");

        // Optional values, only write out when present
        if (optional)
            attrib.append(" optional=\"" + Boolean.toString(optional) + "\"");
        // optional and invertmatch are left out rather than written as false.
        if (invert)
            attrib.append(" invertmatch=\"" + Boolean.toString(invert) + "\"");
        // An empty host id adds nothing. hostid must not be null, because length() is called on
        // it.
        if (hostid.length() > 0)
            attrib.append(" hostid=\"" + hostid + "\"");

        // Close off XML
        attrib.append(" />");
        return attrib.toString();
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param comment The <comment>...</comment> xml fragment contents
     * @return The assembled 'comment' xml fragment
     */
    protected static String comment(final String comment) {
        // The opening tag is not indented. The closing tag goes on its own line with a two-space
        // indent, and a newline ends the fragment.
        return "<comment>" + comment + "\n  </comment>\n";
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param row The row for the cursor to be at before proceeding with this macro.
     * @param col The column for the cursor to be at before proceeding with this macro.
     * @param invert true means the cursor MUST NOT be at this location for this macro to proceed (otherwise, this screen is not yet 'this' screen id)
     * @return The assembled 'cursor' xml fragment
     */
    protected static String cursor(final int row, final int col, final boolean invert) {
        // Never optional, and no host id.
        return cursor(row, col, false, invert, "");
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param row The row for the cursor to be at before proceeding with this macro.
     * @param col The column for the cursor to be at before proceeding with this macro.
     * @param optional true means this condition is optional (only written when true)
     * @param invert true means the cursor MUST NOT be at this location for this macro to proceed (otherwise, this screen is not yet 'this' screen id)
     * @param hostid Host id (only written when not empty)
     * @return The assembled 'cursor' xml fragment
     */
    private static String cursor(final int row, final int col, final boolean optional, final boolean invert, final String hostid) {
        final StringBuffer cursor = new StringBuffer(100);
        cursor.append(INDEX3 + "<cursor row=\"" + row + "\"");
        cursor.append(" col=\"" + col + "\"");
        // As in attrib, optional and invertmatch appear only when true.
        if (optional)
            cursor.append(" optional=\"" + Boolean.toString(optional) + "\"");
        if (invert)
            cursor.append(" invertmatch=\"" + Boolean.toString(invert) + "\"");
        if (hostid.length() > 0)
            cursor.append(" hostid=\"" + hostid + "\"");
        cursor.append(" />");
        return cursor.toString();
    }

    /**
     * Mark the end of the 'description' xml element.
     * @return 'description' end tag
     */
    protected static String descriptionEnd() {
        // Same two-level indent as descriptionStart.
        return INDEX2 + "</description>";
    }

    /**
     * Mark the start of the 'description' xml element.
     * @return 'description' start tag
     */
    protected static String descriptionStart() {
        // Indented to sit inside a screen element.
        return INDEX2 + "<description>";
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param input What to send to the host at this screen id
     * @return The assembled 'input' xml fragment
     */
    protected static String input(final String input) {
        // -1 for row and col leaves both attributes out. The cursor is moved and host keys are
        // translated, but the input is not marked encrypted.
        return input(input, -1, -1, true, true, false, "");
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param input What to send to the host at this screen id
     * @param row The row for the input (negative means this attribute is not written).
     * @param col The column for the input (negative means this attribute is not written).
     * @param moveCursor true means the cursor will be moved to the row/col given above (false means do not move it)
     * @param xlatehostkeys true means host keys in the input will be translated (false means the line will be sent verbatim)
     * @param encrypted true means the 'input' string tagged in this xml file is encrypted
     * @param hostid Host id (only written when not empty)
     * @return The assembled 'input' xml fragment
     */
    protected static String input(final String input, final int row, final int col, final boolean moveCursor, final boolean xlatehostkeys,
                                  final boolean encrypted, final String hostid) {
        // Unlike attrib and cursor, movecursor, xlatehostkeys and encrypted are always written,
        // whether true or false.
        final StringBuffer inputTag = new StringBuffer(100);
        inputTag.append(INDEX3 + "<input value=\"" + input + "\"");
        // Zero counts as a position and is written; only negative values are left out. In string,
        // the end row and column need to be above 0.
        if (row >= 0)
            inputTag.append(" row=\"" + row + "\"");
        if (col >= 0)
            inputTag.append(" col=\"" + col + "\"");
        inputTag.append(" movecursor=\"" + Boolean.toString(moveCursor) + "\"");
        inputTag.append(" xlatehostkeys=\"" + Boolean.toString(xlatehostkeys) + "\"");
        inputTag.append(" encrypted=\"" + Boolean.toString(encrypted) + "\"");

        if (hostid.length() > 0)
            inputTag.append(" hostid=\"" + hostid + "\"");

        inputTag.append(" />");
        return inputTag.toString();
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param message The message text
     * @param title The message title (only written when not empty)
     * @return The assembled 'message' xml fragment
     */
    private static String message (final String message, final String title) {
        // Built without indentation, unlike the screen-level fragments. title must not be null,
        // and an empty title adds nothing.
        final StringBuffer messageBuff = new StringBuffer(100);
        messageBuff.append("<message value=\"" + message + "\"");
        if (title.length()     > 0) {
            messageBuff.append(" title=\""  + title + "\"");
        }
        messageBuff.append(" />");
        return messageBuff.toString();
    }

    /**
     * Print out the xml 'nextscreens' element.  Default time out value to 0.
     * @param pw The writer to print to
     * @param screenName Name of the next HOD screen to identify in the macro (null means no 'nextscreen' entry)
     */
    protected static void nextScreen(final PrintWriter pw, final String screenName) {
        // Writes timeout="0".
        nextScreen(pw, screenName, 0);
    }

    /**
     * Print out the xml 'nextscreens' element.
     * @param pw The writer to print to
     * @param screenName Name of the next HOD screen to identify in the macro (null means no 'nextscreen' entry)
     * @param screenTime Timeout for the 'nextscreens' element (negative values are written as 0)
     */
    protected static void nextScreen(final PrintWriter pw, String screenName, int screenTime) {
        // Negative times are clamped. Example: -5 writes timeout="0".
        if (screenTime < 0)
            screenTime = 0;
        // The nextscreens element is always written, even when screenName is null and the element
        // ends up empty.
        pw.println(INDEX2 + "<nextscreens timeout=\"" + screenTime + "\" >");
        if (screenName != null) {
            pw.println(INDEX3 + "<nextscreen name=\"" + screenName + "\" />");
        }
        pw.println(INDEX2 + "</nextscreens>");
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * This 'oia' xml fragment supplies an OIA status of 'NOTINHIBITED'.
     * @return The assembled 'oia' xml fragment
     */
    protected static String oia() {
        // Not optional, not inverted, and no host id.
        return oia("NOTINHIBITED", false, false, "");
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param status OIA status of this HOD screen
     * @param optional true means this condition is optional
     * @param invert true means the OIA MUST NOT have this status for this macro to proceed (otherwise, this screen is not yet 'this' screen id)
     * @param hostid Host id (only written when not empty)
     * @return The assembled 'oia' xml fragment
     */
    protected static String oia(final String status, final boolean optional, final boolean invert, final String hostid) {
        final StringBuffer oia = new StringBuffer(100);
        oia.append(INDEX3 + "<oia status=\"" + status + "\"");
        // Unlike attrib, cursor and string, optional and invertmatch are always written here, even
        // when false.
        oia.append(" optional=\"" + Boolean.toString(optional) + "\"");
        oia.append(" invertmatch=\"" + Boolean.toString(invert) + "\"");
        if (hostid.length() > 0)
            oia.append(" hostid=\"" + hostid + "\"");
        oia.append(" />");
        return oia.toString();
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * This pause xml fragment represents a pause in the macro between steps.
     * @param value The amount of time to pause the macro before continuing.
     * @return The assembled 'pause' xml fragment
     */
    protected static String pause(final String value) {
        // value is written as given; no unit or range is checked here.
        return INDEX3 + "<pause value=\"" + value + "\" />";
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * Optional attributes are only written when set.
     * @return The assembled 'prompt' xml fragment
     */
    private static String prompt(final String name, final String description, final int row, final int col, final int len,
                                 final String defaulttext, final boolean clearfield, final boolean encrypted, final boolean movecursor, final boolean xlatehostkeys, final String assigntovar,
                                 final boolean varupdateonly, final boolean required, final String hostid) {
        // row, col and len are always written. Every other attribute appears only when it is true
        // or non-empty, so none of the string arguments may be null. The tag is not indented, and
        // each attribute brings its own leading space.
        final StringBuffer prompt = new StringBuffer(100);
        prompt.append("<prompt ");
        if (name.length() > 0)             prompt.append(" name=\""           + name                        + "\"");
        if (description.length() > 0)      prompt.append(" description=\""    + description                 + "\"");
        /* required */                     prompt.append(" row=\""            + row                         + "\"");
        /* required */                     prompt.append(" col=\""            + col                         + "\"");
        /* required */                     prompt.append(" len=\""            + len                         + "\"");
        if (defaulttext.length() > 0)      prompt.append(" defaultText=\""    + defaulttext                 + "\"");
        if (clearfield)                    prompt.append(" clearfield=\""     + clearfield                  + "\"");
        if (encrypted)                     prompt.append(" encrypted=\""      + encrypted                   + "\"");
        if (movecursor)                    prompt.append(" movecursor=\""     + movecursor                  + "\"");
        if (xlatehostkeys)                 prompt.append(" xlatehostkeys=\""  + xlatehostkeys               + "\"");
        if (assigntovar.length() > 0)      prompt.append(" assigntovar=\""    + assigntovar                 + "\"");
        if (varupdateonly)                 prompt.append(" varupdateonly=\""  + varupdateonly               + "\"");
        if (required)                      prompt.append(" required=\""       + required                    + "\"");
        if (hostid.length() > 0)           prompt.append(" hostid=\""         + hostid                      + "\"");
        prompt.append(" />");
        return prompt.toString();
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * This runprogram xml fragment may be used to kick off any executable from within this macro.
     * @param exe Fully qualified full path name to the executable to be run
     * @return The assembled 'runprogram' xml fragment
     */
    protected static String runprogram(final String exe) {
        // Empty param, no wait, and no exit value variable.
        return runprogram(exe, "", false, "");
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * This runprogram xml fragment may be used to kick off any executable from within this macro.
     * @param exe Fully qualified full path name to the executable to be run
     * @param param Any arguments to be supplied to the program
     * @param wait true means HOD will wait for the program (only written when true)
     * @param assignexitvalue Variable to assign the exit value of the exe to (only written when not empty)
     * @return The assembled 'runprogram' xml fragment
     */
    private static String runprogram(final String exe, final String param, final boolean wait, final String assignexitvalue) {
        final StringBuffer runprogram = new StringBuffer(100);
        runprogram.append("<runprogram exe=\"" + exe + "\"");
        // param is always written, even when empty; wait and assignexitvalue appear only when set.
        runprogram.append(" param=\"" + param + "\"");
        if (wait)
            runprogram.append(" wait=\"" + wait + "\"");
        if (assignexitvalue.length() > 0)
            runprogram.append(" assignexitvalue=\"" + assignexitvalue + "\"");
        runprogram.append(" />");
        return runprogram.toString();
    }

    /**
     * Mark the end of the HOD xml screen element
     * @return A 'screen' xml element close statement
     */
    protected static String screenEnd() {
        // Same INDEX1 indent as screenStart.
        return INDEX1 + "</screen>";
    }

    /**
     * Mark the start of the HOD xml screen element
     * @param screenId Unique ID of the screen that the macro will wait for before proceeding
     * @param entry true means this is an entry screen
     * @param exit true means this is an exit screen
     * @return A 'screen' xml element open statement
     */
    protected static String screenStart(final int screenId, final boolean entry, final boolean exit) {
        final StringBuffer screenOpen = new StringBuffer(100);
        // The name comes from getScreenName, so screenId 7 becomes "Screen7". Any nextscreen that
        // refers to this screen must use the same form.
        screenOpen.append(INDEX1 + "<screen name=\"" + getScreenName(screenId) + "\"");
        screenOpen.append(" entryscreen=\"" + Boolean.toString(entry) + "\"");
        screenOpen.append(" exitscreen=\""  + Boolean.toString(exit) + "\"");
        // transient is always written as false.
        screenOpen.append(" transient=\"false\"");
        // Left open for the nested elements; screenEnd closes it.
        screenOpen.append(">");
        return screenOpen.toString();
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param string What this macro should wait for on the terminal before continuing
     * @param row The row of the string
     * @param col The column of the string
     * @param invert true means this string MUST NOT be present in order for this macro to continue (otherwise, this screen is not yet 'this' screen id)
     * @return The assembled 'string' xml fragment to wait for the given "string"
     */
    protected static String string (final String string, final int row, final int col, final boolean invert) {
        // -1 for erow and ecol leaves the box out. The match is not case sensitive, does not wrap
        // and is not optional.
        return string(string, row, col, -1, -1, false, false, false, invert, "");
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param value The given string to search for
     * @param row The row of the string
     * @param col The column of the string
     * @param erow You can also find a "string" within the box defined by two sets of coordinates on the screen.  This is the ending row (only written when positive).
     * @param ecol The ending column (see above)
     * @param casesense true means the string matching is case sensitive (only written when true)
     * @param invert true means this string MUST NOT be present in order for this macro to continue (otherwise, this screen is not yet 'this' screen id)
     * @return The assembled 'string' xml fragment to wait for the given "string"
     */
    protected static String string(final String value, final int row, final int col, final int erow, final int ecol, final boolean casesense, final boolean invert) {
        // No wrap, not optional, and no host id.
        return string(value, row, col, erow, ecol, casesense, false, false, invert, "");
    }

    /**
     * Some HOD elements have the same attributes, capturing that here to facilitate a compact UI to HOD interface.
     * @param value The given string to search for
     * @param row The row of the string
     * @param col The column of the string
     * @param erow You can also find a "string" within the box defined by two sets of coordinates on the screen.  This is the ending row (only written when positive).
     * @param ecol The ending column (see above)
     * @param casesense true means the string matching is case sensitive (only written when true)
     * @param wrap true means the string may wrap across rows (only written when true)
     * @param optional true means this string is optional (only written when true)
     * @param invert true means this string MUST NOT be present in order for this macro to continue (otherwise, this screen is not yet 'this' screen id)
     * @param hostid Host id (only written when not empty)
     * @return The assembled 'string' xml fragment to wait for the given "string"
     */
    private static String string (final String value, final int row, final int col, final int erow, final int ecol, final boolean casesense, final boolean wrap, final boolean optional, final boolean invert, final String hostid) {
        final StringBuffer string = new StringBuffer(100);
        string.append(INDEX3 + "<string value=\"" + value + "\"");
        string.append(" row=\"" + row + "\"");
        string.append(" col=\"" + col + "\"");

        // Only positive end coordinates are written, so 0 or -1 for both means a single position
        // at row/col.
        if (erow > 0)
            string.append(" erow=\"" + erow + "\"");
        if (ecol > 0)
            string.append(" ecol=\"" + ecol + "\"");
        if (casesense)
            string.append(" casesense=\"" + casesense + "\"");
        if (wrap)
            string.append(" wrap=\"" + wrap + "\"");
        if (optional)
            string.append(" optional=\"" + optional + "\"");
        if (invert)
            string.append(" invertmatch=\"" + invert + "\"");
        if (hostid.length() > 0)
            string.append(" hostid=\"" + hostid + "\"");
        string.append(" />");
        return string.toString();
    }

}
