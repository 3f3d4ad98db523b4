/*
 * Reports a parse failure together with its position as an index, row and column. The message is
 * built from the localized PARSE_EXCEPTION_MESSAGE template.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsParseException extends Exception {
	private static final long serialVersionUID = -9005404188385395897L;
	/**
	 * Available only through the getter; the message text gets the description, row and column but
	 * not the index.
	 */
	private final int index;
	private final int row;
	private final int column;
	
	public AcsParseException(String message, int index, int row, int column) {
		// String.format fills the template's placeholders in this order: message, row, column.
		super(String.format(Utils.mri(AcsMriKeys_db.PARSE_EXCEPTION_MESSAGE), message, row, column));
		this.index = index;
		this.row = row;
		this.column = column;
	}
	
	public AcsParseException(String message, Throwable cause, int index, int row, int column) {
		// Same as the other constructor, but also keeps the underlying exception as the cause.
		super(String.format(Utils.mri(AcsMriKeys_db.PARSE_EXCEPTION_MESSAGE), message, row, column), cause);
		this.index = index;
		this.row = row;
		this.column = column;
	}
	
	public int getIndex() {
		return index;
	}
	
	public int getRow() {
		return row;
	}
	
	public int getColumn() {
		return column;
	}
}
