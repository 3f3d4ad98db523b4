/*
 * A spreadsheet cell that also carries a sheet number, so the ordering and equality inherited from
 * DataxferFileCell can tell apart cells from different sheets.
 */
package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;

@Copyright ("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class DataxferActiveSpreadsheetCell extends DataxferFileCell {

	public DataxferActiveSpreadsheetCell (int sheetNumber, int rowNumber, int columnNumber) {
		super (rowNumber, columnNumber);
		// The sheet number can only be set at construction. DataxferFileCell.compareTo orders by
		// it before the row and column.
		setSheetNumber (sheetNumber);
	}

}
