/*
 * Describes the column behind a result cell. It returns the name, label, schema, table and type
 * name either as strings or as bytes converted by an int argument. It also reports the JDBC type
 * number, precision, scale, display size, nullability, and the column and row numbers of the cell.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

@Copyright ("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface ResultCellMetadata
{
  String getClassName() throws AS400DatabaseException;
  int    getColumnNumber() throws AS400DatabaseException;  
  int    getDisplaySize() throws AS400DatabaseException;
  String getLabel() throws AS400DatabaseException;
  byte[] getConvertedLabel(int i) throws AS400DatabaseException;
  String getName() throws AS400DatabaseException;
  byte[] getConvertedName(int i) throws AS400DatabaseException;
  int    getType() throws AS400DatabaseException;
  String getTypeName() throws AS400DatabaseException;
  byte[] getConvertedTypeName(int i) throws AS400DatabaseException;
  int    getPrecision() throws AS400DatabaseException;  
  int    getScale() throws AS400DatabaseException;  
  String getSchemaName() throws AS400DatabaseException;  
  byte[] getConvertedSchemaName(int i) throws AS400DatabaseException;
  String getTableName() throws AS400DatabaseException;  
  byte[] getConvertedTableName(int i) throws AS400DatabaseException;
  boolean isNullable() throws AS400DatabaseException;  
  // A row number alongside the column number ties this metadata to one cell position, not just to
  // a column.
  int getRowNumber() throws AS400DatabaseException;  
  
  // These four category tests declare no checked exception, so callers can branch on the type of a
  // value without a try block.
  boolean isCharacterForBitData();
  boolean isCharacterType();
  boolean isDateOrTimeType();
  boolean isNumericType();


}
