/*
 * Gives the shared POI-based reader an XSSF workbook, so .xlsx files are parsed by Apache POI's
 * OOXML model, opened from m_clientFile rather than the passed file.
 */
package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

@Copyright("Copyright notice placeholder")
public class DataxferReaderXLSX
extends DataxferReaderPOI {    
  
  @Override
  protected Workbook getWorkbook(File fileFromClient) 
    throws FileNotFoundException,IOException {
    return new XSSFWorkbook(new FileInputStream(m_clientFile));
  }   
}
