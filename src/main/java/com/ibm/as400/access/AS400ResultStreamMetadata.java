/*
 * Answers column-level questions about a result stream from three sources. The data format gives
 * counts, names and CCSIDs; the extended descriptors give labels; the server row gives SQL type
 * details. Column numbers are 1-based and are checked by checkIndex against the format's field
 * count, and each 0-based lookup subtracts one. SQLData objects fetched from the row are cached
 * per column on first use, and stream errors are rethrown as AS400DatabaseException.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.sql.SQLException;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400ResultStreamMetadata
{
  private DBDataFormat m_metadata = null;
  private DBExtendedColumnDescriptors m_extColDesc = null;
  private ConvTable m_converter = null;
  private JDRow m_serverRow = null;
  /**
   * Per-column cache of SQLData from the server row, sized once in the constructor; index is
   * column minus one.
   */
  private SQLData[] sqlDataArray = null;

  AS400ResultStreamMetadata(JDRow serverRow, DBDataFormat metadata, DBExtendedColumnDescriptors extColDesc, ConvTable converter)
    throws AS400DatabaseException
  {
    this.m_metadata = metadata;
    this.m_extColDesc = extColDesc;
    this.m_converter = converter;
    this.m_serverRow = serverRow;
    // getColumnCount returns 0 when there is no data format, which makes the cache empty.
    this.sqlDataArray = new SQLData[getColumnCount()];
  }

  public int getColumnCount()
    throws AS400DatabaseException
  {
    int count = 0;
    try {
      if (this.m_metadata != null)
        count = this.m_metadata.getNumberOfFields();
    }
    catch (DBDataStreamException e) {
      throw AS400DatabaseException.createSQLError("HY000", e);
    }
    return count;
  }

  /**
   * Out-of-range columns fail in checkIndex with SQLSTATE 07009 before the format is read.
   */
  public String getColumnName(int column)
    throws AS400DatabaseException
  {
    String name = null;
    try {
      checkIndex(column);
      if (this.m_metadata != null)
        name = this.m_metadata.getFieldName(column - 1, this.m_converter);
    }
    catch (DBDataStreamException e) {
      throw AS400DatabaseException.createSQLError("HY000", e);
    }
    return name;
  }

  /**
   * The label starts as the column name and is replaced by the descriptor's label only when
   * extended descriptors exist.
   */
  public String getColumnLabel(int column)
    throws AS400DatabaseException
  {
    checkIndex(column);
    String label = getColumnName(column);
    try {
      if (this.m_extColDesc != null)
        label = this.m_extColDesc.getColumnDescriptors(column - 1).getColumnLabel(this.m_converter);
    }
    catch (SQLException e)
    {
      throw AS400DatabaseException.createSQLError(e);
    }
    return label;
  }

  /**
   * Returns 0 when there is no server row. The row takes the 1-based column number while the cache
   * uses column minus one.
   */
  public int getColumnType(int column)
    throws AS400DatabaseException
  {
    int type = 0;
    try {
      checkIndex(column);
      if (this.m_serverRow != null) {
        if (this.sqlDataArray[(column - 1)] == null)
          this.sqlDataArray[(column - 1)] = this.m_serverRow.getSQLType(column);
        type = this.sqlDataArray[(column - 1)].getType();
      }
    }
    catch (SQLException e) {
      throw AS400DatabaseException.createSQLError("HY000", e);
    }
    return type;
  }

  public int getColumnCCSID(int column)
    throws AS400DatabaseException
  {
    int ccsid = 0;
    try {
      checkIndex(column);
      if (this.m_metadata != null)
        ccsid = this.m_metadata.getFieldCCSID(column - 1);
    }
    catch (DBDataStreamException e) {
      throw AS400DatabaseException.createSQLError("HY000", e);
    }
    return ccsid;
  }

  public String getColumnTypeName(int column)
    throws AS400DatabaseException
  {
    String typeName = null;
    try {
      checkIndex(column);
      if (this.m_serverRow != null) {
        if (this.sqlDataArray[(column - 1)] == null)
          this.sqlDataArray[(column - 1)] = this.m_serverRow.getSQLType(column);
        typeName = this.sqlDataArray[(column - 1)].getTypeName();
      }
    }
    catch (SQLException e) {
      throw AS400DatabaseException.createSQLError(e);
    }
    return typeName;
  }

  public int getColumnDisplaySize(int column)
    throws AS400DatabaseException
  {
    int displaySize = 0;
    try {
      checkIndex(column);
      if (this.m_serverRow != null) {
        if (this.sqlDataArray[(column - 1)] == null)
          this.sqlDataArray[(column - 1)] = this.m_serverRow.getSQLType(column);
        displaySize = this.sqlDataArray[(column - 1)].getDisplaySize();
      }
    }
    catch (SQLException e) {
      throw AS400DatabaseException.createSQLError(e);
    }
    return displaySize;
  }

  public int getPrecision(int column)
    throws AS400DatabaseException
  {
    int precision = 0;
    try {
      checkIndex(column);
      if (this.m_serverRow != null) {
        if (this.sqlDataArray[(column - 1)] == null)
          this.sqlDataArray[(column - 1)] = this.m_serverRow.getSQLType(column);
        precision = this.sqlDataArray[(column - 1)].getPrecision();
      }
    }
    catch (SQLException e) {
      throw AS400DatabaseException.createSQLError(e);
    }
    return precision;
  }

  public int getScale(int column)
    throws AS400DatabaseException
  {
    int scale = 0;
    try {
      checkIndex(column);
      if (this.m_serverRow != null) {
        if (this.sqlDataArray[(column - 1)] == null)
          this.sqlDataArray[(column - 1)] = this.m_serverRow.getSQLType(column);
        scale = this.sqlDataArray[(column - 1)].getScale();
      }
    } catch (SQLException e) {
      throw AS400DatabaseException.createSQLError(e);
    }
    return scale;
  }

  /**
   * Not cached; the server row is asked on every call.
   */
  public int isNullable(int column)
    throws AS400DatabaseException
  {
    int nullable = 0;
    try {
      checkIndex(column);
      if (this.m_serverRow != null)
        nullable = this.m_serverRow.isNullable(column);
    }
    catch (SQLException e) {
      throw AS400DatabaseException.createSQLError(e);
    }
    return nullable;
  }

  /**
   * The valid range is 1 through the format's field count. Example: with 3 fields, 0 and 4 both
   * fail with 07009 and 1 to 3 pass.
   */
  private void checkIndex(int column)
    throws AS400DatabaseException
  {
    try
    {
      if ((column < 1) || (column > this.m_metadata.getNumberOfFields()))
        throw AS400DatabaseException.createSQLError("07009");
    }
    catch (DBDataStreamException e)
    {
      throw AS400DatabaseException.createSQLError("HY000", e);
    }
  }
}
