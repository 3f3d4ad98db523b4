/*
 * Reads binary Excel workbooks in BIFF8 format by giving DataxferReaderPOI an Apache POI
 * HSSFWorkbook built from the client file.
 */
package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * BIFF8 workbook reader implemented using Apache POI.
 */
@Copyright ("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class DataxferReaderBIFF8
extends DataxferReaderPOI
{

  /**
   * Constructor
   */
  public DataxferReaderBIFF8() { }

  @Override
  protected Workbook getWorkbook(File f) throws FileNotFoundException, IOException
  {
    // Reads from m_clientFile, not from the f argument. DataxferReaderBase.initReader sets
    // m_clientFile and checks that the file exists and is not empty, so initReader must run before
    // this method.
    return new HSSFWorkbook(new FileInputStream(m_clientFile));
  }
}
