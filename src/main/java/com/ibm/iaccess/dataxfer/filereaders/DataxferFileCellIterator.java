package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * provide iterator interface to allow Dataxfer code to iterate through
 * cells contained in client data files.
 */
@Copyright ("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public interface DataxferFileCellIterator extends Iterator<DataxferFileCell> {

  // Covers only the current sheet; when this returns false, callers call advanceNextSheet to
  // continue with the next sheet.
  @Override
  public boolean hasNext();

  // Returns the next cell of the current sheet.
  public DataxferFileCell next() throws NoSuchElementException;

  /** advance to the next sheet if the iterator supports multisheet
   * @return true if next sheet exists, false otherwise
   */
  public boolean advanceNextSheet();
}
