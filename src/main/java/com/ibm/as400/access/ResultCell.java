/*
 * Declares one value cell of a database result row. The cell can be read as a null test, text, raw
 * bytes, bytes converted to a given CCSID, numbers, a boolean, JDBC date and time types, an Object
 * or a BigDecimal. Every getter may throw AS400DatabaseException.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

@Copyright ("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface ResultCell
{
  abstract boolean isNull() throws AS400DatabaseException;
  abstract String getString() throws AS400DatabaseException;
  abstract boolean getBoolean() throws AS400DatabaseException;
  abstract byte[] getBytes() throws AS400DatabaseException;
  // Unlike getBytes, this takes a CCSID that picks the encoding of the returned bytes.
  abstract byte[] getConvertedBytes(int ccsid) throws AS400DatabaseException;
  abstract short getShort() throws AS400DatabaseException;
  abstract Timestamp getTimestamp() throws AS400DatabaseException;
  abstract Time getTime() throws AS400DatabaseException;
  abstract Date getDate() throws AS400DatabaseException;
  abstract float getFloat() throws AS400DatabaseException;
  abstract long getLong() throws AS400DatabaseException;
  abstract int getInt() throws AS400DatabaseException;
  abstract Object getObject() throws AS400DatabaseException;
  abstract BigDecimal getBigDecimal() throws AS400DatabaseException;
  abstract double getDouble() throws AS400DatabaseException;

  // Gives access to the column details declared in ResultCellMetadata.
  ResultCellMetadata getCellMetadata() throws AS400DatabaseException;

}
