/*
 * Carries the options for a field list request: library, file and field names, a search-pattern
 * mode, a flag for SQL versus system names, and the info mask kept by AS400Input. The BIT_FLD_INFO
 * codes each select one attribute, and AS400FieldAttributes matches them by equality to pick both
 * a value and a display name.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

/**
* This class can be used to set options required to retrieve
* field list information from the Database.
* @see AS400DatabaseAccessBase#retrieveFieldList(AS400FieldInput)
*
*/
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AS400FieldInput extends AS400Input
{
  /**
   * These codes are plain values, not separate bits: FILE is 0x3, the same as LIB | REMARKS, so
   * each one identifies an attribute only when compared on its own.
   */
  public static final int BIT_FLD_INFO_LIB = 0x1;
  public static final int BIT_FLD_INFO_REMARKS = 0x2;
  public static final int BIT_FLD_INFO_FILE = 0x3;
  public static final int BIT_FLD_INFO_NAME = 0x5;
  public static final int BIT_FLD_INFO_DESC = 0x6;
  public static final int BIT_FLD_INFO_TYPE = 0x7;
  public static final int BIT_FLD_INFO_LEN = 0x8;
  public static final int BIT_FLD_INFO_NULL = 0x9;
  public static final int BIT_FLD_INFO_RADIX = 0xA;
  public static final int BIT_FLD_INFO_PREC = 0xB;
  public static final int BIT_FLD_INFO_SCALE = 0xC;
  public static final int BIT_FLD_INFO_CCSID = 0xE;
  public static final int BIT_FLD_INFO_ORDPOS = 0xF;

  /**
   * setSearchPattern stores any int without checking it against these two modes.
   */
  public static final int FIELD_NO_SEARCH_PATTERN_CHECK = 0;
  public static final int FIELD_SEARCH_PATTERN_CHECK = 1;
  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
  enum fieldInfoOrderEnum {defaultColumnOrdering, odbcColumnOrdering, odbcColumnPrivilegeOrdering};

  private String m_libraryName = null;
  private String m_fileName = null;
  private String m_fieldName;      //may be null
  private int    m_searchPattern = FIELD_NO_SEARCH_PATTERN_CHECK; //field name search pattern
  /**
   * Defaults to true, and only setReturnSqlFieldNames changes it.
   */
  private boolean m_returnSqlFieldNames = true;           //returns SQL names, or system field where available

  /**
   * Names are stored as given, with no null or length checks; the search mode starts at
   * FIELD_NO_SEARCH_PATTERN_CHECK and SQL names start on.
   */
  public AS400FieldInput(String libName, String fileName, String fieldName)
  {
    m_libraryName = libName;
    m_fileName = fileName;
    m_fieldName = fieldName;
  }

  /**
   * Copies the three names, the search mode and the info mask, but not m_returnSqlFieldNames, so
   * the copy starts with that flag true.
   */
  public AS400FieldInput(AS400FieldInput dbInput)
  {
    setFileName(dbInput.getFileName());
        setLibraryName(dbInput.getLibraryName());
        setFieldName(dbInput.getFieldName());
        setSearchPattern(dbInput.getSearchPattern());
        setInfoReturnMask(dbInput.getInfoToReturnMask());
  }
  public String getLibraryName()
    {
        return m_libraryName;
    }

    public void setLibraryName(String libName)
    {
        this.m_libraryName = libName;
    }

    public String getFileName()
    {
        return m_fileName;
    }

    public void setFileName(String fileName)
    {
        this.m_fileName = fileName;
    }

    public int getSearchPattern()
    {
        return m_searchPattern;
    }
    public void setSearchPattern(int pattern)
    {
        m_searchPattern = pattern;
    }
    
  public void setFieldName(String fieldName){
    m_fieldName = fieldName;
  }
  
  public String getFieldName(){
    return m_fieldName;
  }
  
  /**
  * Get flag that determines if result set returns SQL column names.
  */
  public boolean getReturnSqlFieldNames(){
    return m_returnSqlFieldNames;
  }

  /**
  * Set flag that determines if result set returns SQL column names.
  */
  public void setReturnSqlFieldNames(boolean b){
    m_returnSqlFieldNames = b;
  }
  @Override
  public String toString() {
    // Null parts print as "null": library LIB1, file F1 and no field give "LIB1/F1#null".
    return "" + m_libraryName + "/" + m_fileName + "#" + m_fieldName;
  }
}
