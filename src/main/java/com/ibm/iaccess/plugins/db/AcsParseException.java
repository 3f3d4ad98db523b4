package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

@Copyright("Licensed Materials - Property of Sample Vendor\n" +
			"5733-XJ1\n" +
			"(C) Copyright Sample Vendor 2012, 2015.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class AcsParseException extends Exception
{
	private static final long serialVersionUID = -9005404188385395897L;

	private final int index;
	private final int row;
	private final int column;
	
	/**
	 * The message is formatted from the string AcsResourceUtil.getString gives for PARSE_EXCEPTION_MESSAGE, with the
	 * message, row and column in that order. The index is not part of the message and is kept for
	 * getIndex only.
	 */
	public AcsParseException(String message, int index, int row, int column)
	{
		super(String.format(AcsResourceUtil.getString(AcsMriKeys_db.PARSE_EXCEPTION_MESSAGE),message,row,column));
		this.index = index;
		this.row = row;
		this.column = column;
	}// end of ctor
	
	public AcsParseException(String message, Throwable cause, int index, int row, int column)
	{
		super(String.format(AcsResourceUtil.getString(AcsMriKeys_db.PARSE_EXCEPTION_MESSAGE),message,row,column),cause);
		this.index = index;
		this.row = row;
		this.column = column;
	}// end of ctor
	
	public int getIndex()
	{
		return index;
	}

	public int getRow()
	{
		return row;
	}

	public int getColumn()
	{
		return column;
	}
}
