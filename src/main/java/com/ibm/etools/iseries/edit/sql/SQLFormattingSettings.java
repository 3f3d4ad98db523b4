/*
 * Carries one set of SQL formatting choices: line break placement on commas and AND/OR, CASE
 * handling, the column 80 limit, comment location, indent, an optional column range and the CCSID.
 * The constructors fix the break and comment choices and whether everything outside the range is
 * ignored. Indent, maximum indent, line length, range and adjust-case-only can be changed later
 * through setters, and the getters return the stored values as they are.
 */
package com.ibm.etools.iseries.edit.sql;

import com.ibm.iaccess.Copyright;

/**
 * <p> JavaBean for packaging up SQL formatting settings. </p>
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SQLFormattingSettings {

    /**
     * Placement codes start at 1, so a field left at its default of 0 matches none of them; the
     * two-argument constructor passes IGNORE as the comment location.
     */
    public final static int AFTER = 1;

    public final static int BEFORE = 2;

    public final static int EOL = 3;

    public final static int TOP = 4;

    public final static int BOTTOM = 5;

    public final static int IGNORE = 6;

    /**
     * Every constructor copies these defaults into _maxIndent and _maxLineLength; setMaxIndent and
     * setLineLength replace them afterwards.
     */
    private final static int MAX_INDENT = 50;

    private final static int MAX_LINE_LENGTH = 70;

    private int _onComma;

    private int _onAndOr;

    private boolean _onCase;

    private boolean _column80;

    private int _commentLocation;

    /**
     * Final and set only by the constructors: true from the no-argument one, false from the
     * others.
     */
    private final boolean _ignoreAllExceptForRange;

    private int _indent = 0;

    /**
     * Null until setRange is called, because no constructor sets it.
     */
    private LpexColumnRange _range = null;

    private int _maxIndent;

    private int _maxLineLength;

    /**
     * Stays 37 under the no-argument constructor; the two-argument constructor also passes 37.
     */
    private int _ccsid = 37; // EBCDIC

    private boolean _adjustCaseOnly;

    /**
     * Leaves comma, AND/OR and comment location at 0 and both booleans false, and marks everything
     * except the range as ignored.
     */
    public SQLFormattingSettings() {
        _ignoreAllExceptForRange = true;
        _maxIndent = MAX_INDENT;
        _maxLineLength = MAX_LINE_LENGTH;
    }

    public SQLFormattingSettings( int onComma, int onAndOr, boolean onCase, int commentLocation, boolean column80, int ccsid) {
        _onComma = onComma;
        _onAndOr = onAndOr;
        _onCase = onCase;
        _commentLocation = commentLocation;
        _column80 = column80;
        _ignoreAllExceptForRange = false;
        _maxIndent = MAX_INDENT;
        _maxLineLength = MAX_LINE_LENGTH;
        _ccsid = ccsid;
    }

    /**
     * Line breaks on commas and on AND/OR; comments stay where they are.
     */
    public SQLFormattingSettings( int onComma, int onAndOr) {
        this( onComma, onAndOr, false, IGNORE, false, 37);
    }

    public boolean isAdjustCaseOnly() {
        return _adjustCaseOnly;
    }

    public void setAdjustCaseOnly( boolean adjustCaseOnly) {
        _adjustCaseOnly = adjustCaseOnly;
    }

    public int getCommentLocation() {
        return _commentLocation;
    }

    public int getIndent() {
        return _indent;
    }

    public int getMaxIndent() {
        return _maxIndent;
    }

    public int getOnAndOr() {
        return _onAndOr;
    }

    public boolean getOnCase() {
        return _onCase;
    }

    public boolean getColumn80() {
        return _column80;
    }

    public int getOnComma() {
        return _onComma;
    }

    public LpexColumnRange getRange() {
        return _range;
    }

    public boolean isIgnoreAllExceptForRange() {
        return _ignoreAllExceptForRange;
    }

    public void setIndent( int indent) {
        _indent = indent;
    }

    public void setMaxIndent( int maxIndent) {
        _maxIndent = maxIndent;
    }

    public void setRange( LpexColumnRange range) {
        _range = range;
    }

    public void setLineLength( int lineLength) {
        _maxLineLength = lineLength;
    }

    public int getLineLength() {
        return _maxLineLength;
    }

    public int getCCSID() {
        return _ccsid;
    }

    @Override
    public String toString() {
        return "maxIndent=" + _maxIndent + "indent=" + _indent + " maxLineLen=" + _maxLineLength + " andor=" + _onAndOr  + " onCase=" + _onCase + " onComma=" + _onComma + " commentLoc=" + _commentLocation;
    }

}
