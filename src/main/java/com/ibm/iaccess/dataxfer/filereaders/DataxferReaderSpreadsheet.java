package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;

/**
 * A reader over a workbook of one or more worksheets, whose iterator is the spreadsheet-specific
 * type.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public interface DataxferReaderSpreadsheet extends DataxferReader
{
  /*
   * Return a file cell iterator that iterates over the client file.
   */
  public abstract DataxferSpreadsheetIterator iterator();

  /*
   * Returns the number of worksheets in this spreadsheet 
   */
  public abstract int getNumberOfSheets();
}
