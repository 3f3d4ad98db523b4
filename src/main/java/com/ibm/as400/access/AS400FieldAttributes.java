package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

/**
 * This class encapsulates attributes of an IBM i system field
 * (or column) of a physical file record (or database row).
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AS400FieldAttributes extends AS400Output
{
	/**
	 * Strings start as "" and numbers as 0, so an attribute that is never set reads as empty or
	 * zero. It reads as null only if a setter was given null.
	 */
	private String libraryName = "";
	private String fieldRemarks = "";
	private String fileName = "";              //internal file name within system
	private String fieldName = "";
	private String fieldDesc = "";
	private String fieldType = "";
	private int fieldLen = 0;                //field len (string len, dec precision, etc..)
	private boolean isFieldNullable = false;   //can field accept null values?
	private int fieldRadix = 0;				 //relevant to dec, int type columns
	private int fieldPrecision = 0;			 //relevant to float, dec, double, char, varchar types
	private int fieldScale = 0; 			 //relevant to dec types
	private int fieldCcsid = 0; 			 //relevant to coded-char types
	private int fieldPosition = 0; 		 //relevant to ordered columns

    /**
    * Gets value corresponding to "fieldReturned" value.
	* @return Object value representing field, or null for an unknown bit value.
	* @see AS400FieldInput
    */
    @Override
    public Object getFieldValueByBit(int fieldReturned){
      // Codes are matched exactly and are not tested as bit flags. BIT_FLD_INFO_FILE is 0x3, which
      // equals LIB | REMARKS, so a combined mask would return the file name. The values 0x4 and
      // 0xD have no case and return null.
      switch (fieldReturned){
        case AS400FieldInput.BIT_FLD_INFO_LIB : 
          return getLibraryName();
        case AS400FieldInput.BIT_FLD_INFO_REMARKS : 
          return getFieldRemarks();
        case AS400FieldInput.BIT_FLD_INFO_FILE : 
          return getFileName();
        case AS400FieldInput.BIT_FLD_INFO_NAME : 
          return getFieldName();
        case AS400FieldInput.BIT_FLD_INFO_DESC:    //for description..
          return getFieldDesc();
        case AS400FieldInput.BIT_FLD_INFO_TYPE: 
          return getFieldType();
        case AS400FieldInput.BIT_FLD_INFO_LEN : 
          // int and boolean results are autoboxed to Integer and Boolean.
          return getFieldLen();
        case AS400FieldInput.BIT_FLD_INFO_NULL : 
          return isFieldNullable();
        case AS400FieldInput.BIT_FLD_INFO_RADIX : 
          return getFieldRadix();
        case AS400FieldInput.BIT_FLD_INFO_PREC : 
          return getFieldPrecision();
        case AS400FieldInput.BIT_FLD_INFO_SCALE : 
          return getFieldScale();
        case AS400FieldInput.BIT_FLD_INFO_CCSID : 
          return getFieldCcsid();
        case AS400FieldInput.BIT_FLD_INFO_ORDPOS : 
          return getFieldPosition();
      }
      return null; 
    }
    
    /**
    * Gets the display name of the attribute for the specified fieldReturned.
	* @return attribute name, or null for an unknown bit value.
	* @see AS400FieldInput
    */
    @Override
    public Object getAttributeNameByBit(int fieldReturned){
      // Must list the same codes as getFieldValueByBit, so that a value and its display name
      // always pair up.
      switch (fieldReturned){
        case AS400FieldInput.BIT_FLD_INFO_LIB : 
          return "Library Name";
        case AS400FieldInput.BIT_FLD_INFO_REMARKS : 
          return "Field Remarks";
        case AS400FieldInput.BIT_FLD_INFO_FILE : 
          return "File Name";
        case AS400FieldInput.BIT_FLD_INFO_NAME : 
          return "Field Name";
        case AS400FieldInput.BIT_FLD_INFO_DESC:    //for description..
          return "Field Description";
        case AS400FieldInput.BIT_FLD_INFO_TYPE: 
          return "Field Type";
        case AS400FieldInput.BIT_FLD_INFO_LEN : 
          return "Field Length";
        case AS400FieldInput.BIT_FLD_INFO_NULL : 
          return "Field Nullable?";
        case AS400FieldInput.BIT_FLD_INFO_RADIX : 
          return "Field Radix";
        case AS400FieldInput.BIT_FLD_INFO_PREC : 
          return "Field Precision";
        case AS400FieldInput.BIT_FLD_INFO_SCALE : 
          return "Field Scale";
        case AS400FieldInput.BIT_FLD_INFO_CCSID : 
          return "Field CCSID";
        case AS400FieldInput.BIT_FLD_INFO_ORDPOS : 
          return "Field Ordinal Position";
      }
      return null; 
    }
    
  /**
  * Gets the field remarks.
  * @return String field remarks.
  */  
  
  public String getFieldRemarks(){
    return fieldRemarks;
  }

  /**
  * Sets the field remarks.
  * @param fieldRemarksVal String field remarks.
  */
  public void setFieldRemarks(String fieldRemarksVal){
    fieldRemarks = fieldRemarksVal;
  }

  /**
  * Gets the system file name containing the field.
  * @return String System file name.
  */
  public String getFileName(){
    return fileName;
    }

  /**
  * Sets the system file name containing the field.
  * @param fileNameVal String System file name.
  */
    public void setFileName(String fileNameVal){
    fileName = fileNameVal;
    }

  /**
  * Gets the field name.
  * @return String full field name, excluding library and file it belongs to.
  */
    public String getFieldName(){
    return fieldName;
    }

  /**
  * Sets the field name.
  * @param fieldNameVal full field name, excluding library and file it belongs to.
  */
    public void setFieldName(String fieldNameVal){
    fieldName = fieldNameVal;
    }

  /**
  * Gets the field type.
  * @return String field type (valid ODBC data type example values: VARCHAR, char, decimal).
  */
    public String getFieldType(){
    return fieldType;
    }

  /**
  * Sets the field type.
  * @param fieldTypeVal field type (valid ODBC data type example values: VARCHAR, char, decimal).
  */
  public void setFieldType(String fieldTypeVal){
    fieldType = fieldTypeVal;
    }

  /**
  * This should be used to get the field length.
  * @return field length.
  */
  public int getFieldLen(){
    return fieldLen;
    }

  /**
  * Sets the length of the field.
  * @param fieldLenVal field length value (string len, dec precision, etc..).
  */
  public void setFieldLen(int fieldLenVal){
    fieldLen = fieldLenVal;
    }

  /**
  * Gets field nullable property.
  * @return True if field can accept null values.
  */
  public boolean isFieldNullable(){
    return isFieldNullable;
    }

  /**
  * Sets the field nullable status.
  * @param isFieldNullableVal true if accepts nulls, false otherwise.
  */
  public void setFieldNullable(boolean isFieldNullableVal){
    isFieldNullable = isFieldNullableVal;
    }

  /**
  * Gets the field radix.
  * @return field radix.
  */
  public int getFieldRadix(){
    return fieldRadix;
    }

  /**
  * Sets the field radix.
  * @param fieldRadixVal field radix.
  */
  public void setFieldRadix(int fieldRadixVal){
    fieldRadix = fieldRadixVal;
    }
  /**
  * Returns the field precision for applicable types.
  * @return field precision.
  */
  public int getFieldPrecision(){
    return fieldPrecision;
    }

  /**
  * Sets the field precision.
  * @param fieldPrecisionVal precision value to set.
  */
  public void setFieldPrecision(int fieldPrecisionVal){
        fieldPrecision = fieldPrecisionVal;
    }

  /**
  * Returns the field scale for applicable types.
  * @return field scale.
  */
  public int getFieldScale(){
    return fieldScale;
    }

  /**
  * Sets the field scale.
  * @param fieldScaleVal scale value to set.
  */
  public void setFieldScale(int fieldScaleVal){
    fieldScale = fieldScaleVal;
    }

  /**
  * Returns the field ccsid for applicable types.
  * @return field CCSID.
  */
  public int getFieldCcsid(){
    return fieldCcsid;
    }

  /**
  * Sets the field CCSID for text-based field types.
  * @param fieldCcsidVal CCSID value to set.
  */
  public void setFieldCcsid(int fieldCcsidVal){
    fieldCcsid = fieldCcsidVal;
    }

  /**
  * Returns the field position for ordered columns.
  * @return field position.
  */
  public int getFieldPosition(){
    return fieldPosition;
    }

  /**
  * Sets the position for a column.
  * @param fieldPositionVal field position.
  */
  public void setFieldPosition(int fieldPositionVal){
    fieldPosition = fieldPositionVal;
  }

  /**
  * Returns column local language description
  */
  public String getFieldDesc(){
    return fieldDesc;
  }

  /**
   * Sets the library name value.
   * @param nameVal the name to set
   */
  public void setLibraryName(String nameVal) {
    libraryName = nameVal;
  }

  /**
   * Gets the library name value.
   * @return the library name returned.
   */
  public String getLibraryName() {
    return libraryName;
  }

  /**
   * Sets description of a column in the column's local language.
   * @param descVal the description to set
   */
  public void setFieldDesc(String descVal) {
    fieldDesc = descVal;
  }

  /**
   * Gets the field description of a column in column's local language.
   * @return the fieldDesc returned.
   */
  public String getFieldDescription() {
       return fieldDesc;
  }
  
  /**
  * Overriding here so that we don't inherit attribute implementation.
  */
  @Override
  public String toString()
  {
     // Returns a fixed placeholder, so logs show no attribute values.
     return "<unimplemented>";
  }
}
