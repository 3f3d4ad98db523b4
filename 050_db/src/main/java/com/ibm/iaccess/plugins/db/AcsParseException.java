package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsParseException extends Exception {

    private static final long serialVersionUID = -9005404188385395897L;
    
    private final int index;
    private final int row;
    private final int column;

    /**
     * Create a new ParseException with a message describing the problem,
     * and the location where it occured, expressed both as a character
     * index and a line/column position.
     * @param message message describing the problem
     * @param index character index to express where the problem is
     * @param line line at which the problem is found
     * @param column column at which the problem is found
     */
    public AcsParseException(String message, int index, int line, int column) {
        // The formatted message carries the line and column only. The character index is kept
        // solely in the field.
        super(String.format(AcsResourceUtil.getString(AcsMriKeys_db.PARSE_EXCEPTION_MESSAGE), message, line, column));
        this.index = index;
        // The line number is stored as row, and getRow returns it.
        this.row = line;
        this.column = column;
    }

    /**
     * Create a new ParseException with a message describing the problem,
     * a Throwable object containing the root cause exception,
     * and the location where it occured, expressed both as a character
     * index and a line/column position.
     * @param message message describing the problem
     * @param throwable Throwable instance containing the root cause of the problem
     * @param index character index to express where the problem is
     * @param line line at which the problem is found
     * @param column column at which the problem is found
     */
    public AcsParseException(String message, Throwable throwable, int index, int line, int column) {
        super(String.format(AcsResourceUtil.getString(AcsMriKeys_db.PARSE_EXCEPTION_MESSAGE), message, line, column), throwable);
        this.index = index;
        this.row = line;
        this.column = column;
    }

    /**
     * @return character index at which the problem occurred.
     */
    public int getIndex() {
        return index;
    }
    
    /**
     * @return line at which the problem occurred.
     */
    public int getRow() {
        return row;
    }
    
    /**
     * @return column at which the problem occurred.
     */
    public int getColumn() {
        return column;
    }
}
