package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * This class provides the methods necessary to get data out of a particular
 * cell in a result set.
 */

@Copyright("Licensed Materials - Property of Example Vendor\n" + "5733-XJ1\n" + ""
		+ "(C) Copyright Example Vendor 2012, 2014.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AS400ResultCell implements ResultCell {

	/**
	 Constructor. Users of this object use methods on this object to access data. Creates the object to hold our data.
	 @param cellMetadata  The AS400ResultCellMetadata object
	 @param sqlData	  The SQLData object containing our data
	 @param isNull		  Whether or not our data is null
	 @param locale		  The locale to use.
	 */
	AS400ResultCell(AS400ResultCellMetadata cellMetadata, SQLData sqlData,
			boolean isNull, java.util.Locale locale) {
		// A cell is the data value plus its column metadata. Every getter returns its type's
		// default (null, false or 0) when there is no SQLData, and does not throw.
		super();
		m_cellMetadata = cellMetadata;
		m_sqlData = sqlData;
		m_locale = locale;
		m_isNull = isNull;
	}

	/**
	 Constructor. Users of this object use methods on this object to access data. Creates the object to hold our data.
	 @param cellMetadata  The AS400ResultCellMetadata object
	 @param sqlData	  The SQLData object containing our data
	 @param isNull		  Whether or not our data is null
	 @param locale		  The locale to use.
	 @param rawBytes	  The raw bytes the sqldata is built from, this can be null
	 */
	AS400ResultCell(AS400ResultCellMetadata cellMetadata, SQLData sqlData,
			boolean isNull, java.util.Locale locale, byte[] rawBytes) {
		// When rawBytes is non-null, getBytes returns it in place of m_sqlData.getBytes().
		this(cellMetadata, sqlData, isNull, locale);
		m_rawBytes = rawBytes;
	}

	/**
	 Constructor. Used to create Empty AS400ResultCell object
	 */
	AS400ResultCell() {
		// An empty cell: m_sqlData is null, so every getter returns its default without touching
		// the metadata. setCellData can fill the cell in later.
		m_sqlData = null;
		m_cellMetadata = null;
		m_locale = null;
		m_isNull = false;
		m_rawBytes = null;
	}

	/**
	 Gets the data as a BigDecimal.
	 @return a BigDecimal object 
	 @throws AS400DatabaseException
	 @see java.math.BigDecimal
	 */
	public BigDecimal getBigDecimal() throws AS400DatabaseException {
		try {
			BigDecimal value = null;
			if (m_sqlData != null) {
				value = m_sqlData.getBigDecimal(-1);
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			// SQLExceptions from SQLData are wrapped, so callers of every getter only see
			// AS400DatabaseException.
			throw AS400DatabaseException.createSQLError(jdbcException);
		}
	}

	/**
	 Gets the data as a boolean.
	 @return an boolean containing our data
	 @throws AS400DatabaseException
	 */
	public boolean getBoolean() throws AS400DatabaseException {
		try {
			// m_isNull is not consulted here or in the other getters. For a null cell, the result
			// is whatever SQLData returns.
			boolean value = false;
			if (m_sqlData != null) {
				value = m_sqlData.getBoolean();
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}
	}

	/**
	 Gets the data as a byte array. The raw bytes are returned when they are available.
	 @return a byte array containing our data
	 @throws AS400DatabaseException
	 */
	public byte[] getBytes() throws AS400DatabaseException {
		try {
			byte[] value = null;
			if (m_sqlData != null) {
				// The raw bytes are returned only when SQLData is also present. A cell with raw
				// bytes but no SQLData returns null.
				if (m_rawBytes != null) {
					value = m_rawBytes;
				} else {
					value = (m_sqlData != null) ? m_sqlData.getBytes() : null;
				}
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}
	}

	/**
	 Gets the data as a byte array converted to the requested CCSID. Binary data is returned in binary form.
	 @return The data in byte array form in the requested CCSID.
	 @throws AS400DatabaseException
	 */
	public byte[] getConvertedBytes(int CCSID) throws AS400DatabaseException {

		// Needs m_cellMetadata to be non-null whenever m_sqlData is. The converter lookup, type
		// checks and display size all come from it.
		try {
			byte[] rs = null;

			if (m_sqlData != null) {
				String str = null;

				// Get appropriate converter.
				ConvTable ct = m_cellMetadata.getConverter(CCSID);

				// We need the string representation so we can convert
				// to the proper form based on CCSID.
				if (m_cellMetadata.isDateOrTimeType()) {
					// Date and time values are converted from their string form without BiDi
					// properties, unlike the general character branch below.
					str = m_sqlData.getString();

					if (str == null) {
						rs = null;
					} else {
						rs = ct.stringToByteArray(str);
					}
				} else if (m_cellMetadata.isCharacterForBitData()) {
					// Bit data is either converted as a string or
					// copied as raw bytes.
					if (m_cellMetadata.getDatabaseProperties()
							.doConvert65535Data()) {
						// If the property to convert 65535 data is on then
						// treat the data as the other character types.
						str = m_sqlData.getString();
						if (str == null) {
							rs = null;
						} else {
							rs = ct.stringToByteArray(str);
						}
					} else {
						// Tie the SQL type to the SQL program type
						int SQLPgmType = m_sqlData.getSQLType();
						// Type 6 is written straight into a buffer of display size. The other
						// bit-data types are written with two leading length bytes, which are then
						// dropped. For example, display size 10 gives a 12-byte row, and bytes 2
						// to 11 are copied into the 10-byte result.
						if (SQLPgmType == 6) // VARCHAR for bit data
						{
							rs = new byte[m_cellMetadata.getDisplaySize()];
							// This has no length two bytes
							m_sqlData.convertToRawBytes(rs, 0, ct);
						} else {
							// The other types have length two bytes
							// in the first two bytes of the
							// array
							byte[] row = new byte[m_cellMetadata.getDisplaySize() + 2];

							m_sqlData.convertToRawBytes(row, 0, ct);
							rs = new byte[m_cellMetadata.getDisplaySize()];
							System.arraycopy(row, 2, // Get rid of length specifier
									rs, 0, m_cellMetadata.getDisplaySize());
						}
					}
				} else {
					// All remaining types go through their string form, with BiDi properties for
					// the target CCSID.
					str = m_sqlData.getString();
					if (str == null) {
						rs = null;
					} else {
						rs = ct.stringToByteArray(str,
								m_cellMetadata.getBiDiProperties(CCSID));
					}
				}
			}
			return rs;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}
	}

	/**
	 Gets the data as a Date object.
	 @return a java.sql.Date object containing our data
	 @see java.sql.Date
	 @throws AS400DatabaseException
	 */
	public java.sql.Date getDate() throws AS400DatabaseException {
		try {
			java.sql.Date value = null;
			if (m_sqlData != null) {
				// The calendar uses the default time zone with the cell's locale. Time and
				// timestamp below do the same.
				value = m_sqlData.getDate(Calendar.getInstance(m_locale));
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}
	}

	/**
	 Gets the data as a double.
	 @return a double containing our data
	 @throws AS400DatabaseException
	 */
	public double getDouble() throws AS400DatabaseException {
		try {
			double value = 0;
			if (m_sqlData != null) {
				value = m_sqlData.getDouble();
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}
	}

	/**
	 Gets the data as a float.
	 @return a float containing our data
	 @throws AS400DatabaseException
	 */
	public float getFloat() throws AS400DatabaseException {
		try {
			float value = 0;
			if (m_sqlData != null) {
				value = m_sqlData.getFloat();
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}

	}

	/**
	 Gets the data as an integer.
	 @return an int containing our data
	 @throws AS400DatabaseException
	 */
	public int getInt() throws AS400DatabaseException {
		try {
			int value = 0;
			if (m_sqlData != null) {
				value = m_sqlData.getInt();
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}

	}

	/**
	 Gets the data as a long integer.
	 @return a long integer containing our data
	 @throws AS400DatabaseException
	 */
	public long getLong() throws AS400DatabaseException {
		try {
			long value = 0;
			if (m_sqlData != null) {
				value = m_sqlData.getLong();
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}

	}

	/**
	 Gets the data as a generic object.
	 @return an object containing our data
	 @throws AS400DatabaseException
	 */
	public Object getObject() throws AS400DatabaseException {
		try {
			Object value = null;
			if (m_sqlData != null) {
				value = m_sqlData.getObject();
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}

	}

	/**
	 Gets the data as a short integer.
	 @return a short integer containing our data
	 @throws AS400DatabaseException
	 */
	public short getShort() throws AS400DatabaseException {
		try {
			short value = 0;
			if (m_sqlData != null) {
				value = m_sqlData.getShort();
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}

	}

	/**
	 Gets the data as a string.
	 @return a String containing our data
	 @throws AS400DatabaseException
	 */
	public String getString() throws AS400DatabaseException {
		try {
			String value = null;
			if (m_sqlData != null) {
				value = m_sqlData.getString();
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}

	}

	/**
	 Gets the data as a Time object.
	 @return a java.sql.Time object containing our data
	 @see java.sql.Time
	 @throws AS400DatabaseException
	 */
	public java.sql.Time getTime() throws AS400DatabaseException {
		try {
			java.sql.Time value = null;
			if (m_sqlData != null) {
				value = m_sqlData.getTime(Calendar.getInstance(m_locale));
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}

	}

	/**
	 Gets the data as a Timestamp object.
	 @return a java.sql.Timestamp object containing our data
	 @see java.sql.Timestamp
	 @throws AS400DatabaseException
	 */
	public java.sql.Timestamp getTimestamp() throws AS400DatabaseException {
		try {
			java.sql.Timestamp value = null;
			if (m_sqlData != null) {
				value = m_sqlData.getTimestamp(Calendar.getInstance(m_locale));
			}
			return value;
		} catch (java.sql.SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}

	}

	/**
	 Tells whether our data is null or not.
	 @return a boolean has the null status of our data
	 @throws AS400DatabaseException
	 */
	public boolean isNull() throws AS400DatabaseException 
	{
		// Fixed at construction. setCellData does not change it.
		return m_isNull;
	}

	/**
	 * Returns the result set meta data of the cell.
	 * @return a metadata object which hold information about the cell that it represents
	 * @see ResultCellMetadata
	 */
	public ResultCellMetadata getCellMetadata() {
		return m_cellMetadata;
	}

	/**
	 * Sets the values of the result set meta data of the cell.
	 * @param cellMetadata a metadata object which hold information about the cell that it represents
	 * @param columnValue  the value of the column
	 * @param locale       the locale
	 */
	void setCellData(AS400ResultCellMetadata cellMetadata, SQLData columnValue, java.util.Locale locale) {
		// A null metadata or data argument keeps the current value. The locale is always replaced,
		// even with null.
		if (cellMetadata != null) {
			m_cellMetadata = cellMetadata;
		}

		if (columnValue != null) {
			m_sqlData = columnValue;
		}

		m_locale = locale;
	}

	private SQLData m_sqlData = null;
	private AS400ResultCellMetadata m_cellMetadata = null;
	private java.util.Locale m_locale = null;
	private boolean m_isNull = false;
	private byte[] m_rawBytes = null;
}
