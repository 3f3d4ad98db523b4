package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

/**
 * This class provides the methods necessary to get meta data out of a
 * particular cell in a result set.
 */

@Copyright("Licensed Materials - Property of Example Vendor\n" + "5733-XJ1\n" + ""
		+ "(C) Copyright Example Vendor 2012, 2014.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AS400ResultCellMetadata implements ResultCellMetadata {

	/**
	 * Constructor. Users of this object use methods on this object to access data.
	 * 
	 * @param sqlData
	 *            The SQLData which hold the metadata
	 * @param dataFormat
	 *            The DBDataFormat object for this result set
	 * @param col
	 *            The cell column number
	 * @param row
	 *            The cell row number
	 * @param converter
	 *            The ConvTable which result set uses to convert data
	 * @param settings
	 *            The external SQL settings object
	 * @param dbProps
	 *            The database access properties object
	 */
	AS400ResultCellMetadata(SQLData sqlData, DBDataFormat dataFormat, int col, int row, ConvTable converter,
			SQLConversionSettings settings, AS400DatabaseAccessProperties dbProps) {
		super();
		m_dataFormat = dataFormat;
		m_sqlData = sqlData;
		m_col = col;
		m_row = row;
		m_converter = converter;
		m_settings = settings;
		m_dbProps = dbProps;
		// The SQL type is captured once here. With no SQLData it stays 0, which matches none of
		// the type sets below, so every is*Type check returns false until setType is called.
		if (sqlData != null) {
			m_sqlType = sqlData.getSQLType();
		}
	}

	/**
	 * Returns a string representation of the class name from the metadata.
	 * 
	 * @return a string representation of the class name; "" if it was not set
	 * @throws AS400DatabaseException
	 */
	public String getClassName() throws AS400DatabaseException {
		return m_className;
	}

	/**
	 * Returns the cell column number.
	 * 
	 * @return the cell column number
	 * @throws AS400DatabaseException
	 */
	public int getColumnNumber() throws AS400DatabaseException {
		return m_col;
	}

	/**
	 * Returns the display size for the column's row as returned on the wire.
	 * @return the display size in bytes
	 * @throws AS400DatabaseException
	 * @see ResultCellMetadata
	 */
	public int getDisplaySize() throws AS400DatabaseException {
		// Re-read from SQLData on every call, overwriting any value given to setDisplaySize.
		// Throws NullPointerException if there is no SQLData.
		m_displaySize = m_sqlData.getDisplaySize();
		return m_displaySize;
	}

	/**
	 * Gets the label for the column's row as returned on the wire.
	 * @return the label as a string
	 * @throws AS400DatabaseException
	 */
	public String getLabel() throws AS400DatabaseException {
		return m_colLabel;
	}

	public byte[] getConvertedLabel(int CCSID)
			throws AS400DatabaseException {

		byte[] rs = null;

		ConvTable ct = getConverter(CCSID);

		String str = getLabel();

		if (str == null) {
			rs = null;
		} else {
			rs = ct.stringToByteArray(str, getBiDiProperties(CCSID));
		}

		return rs;
	}

	/**
	 * Returns the name of the cell.
	 * 
	 * @return a string containing the name of the cell.
	 * @throws AS400DatabaseException
	 */
	public String getName() throws AS400DatabaseException {
		if (m_dataFormat != null) {
			try {
				// m_col is 1-based and the data format is 0-based: column 1 reads field 0. When a
				// data format is present, this overwrites any name given to setName.
				m_colName = m_dataFormat.getFieldName(m_col - 1, m_converter);
			} catch (DBDataStreamException e) {
				// Data stream errors surface with SQLSTATE HY000.
				throw AS400DatabaseException.createSQLError("HY000", e);
			}
		}
		return m_colName;
	}

	/**
	 * Gets the name of the cell as a byte array. This method is similar to
	 * getName, but the cell name is returned in its raw state as a byte array,
	 * using the ccsid specified. Binary data is returned in binary form.
	 * @param CCSID The desired CCSID of the string.
	 * @return The data in byte array form in the requested CCSID.
	 * @throws AS400DatabaseException
	 */
	public byte[] getConvertedName(int CCSID)
			throws AS400DatabaseException {

		byte[] rs = null;

		// Do the conversion
		// Here, CCSIDs less than -1 or greater than 65535 are not checked.
		ConvTable ct = getConverter(CCSID);

		String str;
		str = getName();
		if (str == null) // no name for this cell
		{
			rs = null;
		} else {
			rs = ct.stringToByteArray(str, getBiDiProperties(CCSID));
		}

		return rs;
	}

	/**
	 * Returns the precision of the cell's row as returned on the wire.
	 * @return the precision as an int
	 * @throws AS400DatabaseException
	 */
	public int getPrecision() throws AS400DatabaseException {
		// Precision, scale, type and type name are read live from SQLData, so each needs a
		// non-null SQLData.
		return m_sqlData.getPrecision();
	}

	/**
	 * Returns the row number.
	 * 
	 * @return the row number as an int
	 * @throws AS400DatabaseException
	 */
	public int getRowNumber() throws AS400DatabaseException {
		return m_row;
	}

	/**
	 * Returns the scale of the cell's row as returned on the wire.
	 * @return the scale as an int
	 * @throws AS400DatabaseException
	 */
	public int getScale() throws AS400DatabaseException {
		return m_sqlData.getScale();
	}

	/**
	 * This is the schema name of this cell.
	 * 
	 * @return the schema name
	 * @throws AS400DatabaseException
	 */
	public String getSchemaName() throws AS400DatabaseException {
		return m_schema;
	}

	/**
	 * This returns the byte array representation of the cell's schema name converted to a
	 * the specified CCSID.
	 * 
	 * @param CCSID
	 *            The desired CCSID of the data
	 * @return a byte array containing our data
	 * @throws AS400DatabaseException
	 */
	public byte[] getConvertedSchemaName(int CCSID)
			throws AS400DatabaseException {
		byte[] rs = null;

		// Do the conversion
		ConvTable ct = getConverter(CCSID);

		String str;
		str = getSchemaName();
		if (str == null) // no name for this cell
		{
			rs = null;
		} else {
			rs = ct.stringToByteArray(str,getBiDiProperties(CCSID));
		}

		return rs;
	}

	/**
	 * Returns the name of the table (i.e. format name) for this cell.
	 * 
	 * @return a string containing our data
	 * @throws AS400DatabaseException
	 */
	public String getTableName() throws AS400DatabaseException {
		return m_table;
	}

	/**
	 * This returns the byte array representation of the cell's table name converted to a
	 * the specified CCSID.
	 * 
	 * @param CCSID
	 *            The desired CCSID of the data
	 * @return a byte array containing our data
	 * @throws AS400DatabaseException
	 */
	public byte[] getConvertedTableName(int CCSID)
			throws AS400DatabaseException {
		byte[] rs = null;

		// Do the conversion
		ConvTable ct = getConverter(CCSID);

		String str;
		str = getTableName();
		if (str == null) // no name for this cell
		{
			rs = null;
		} else {
			rs = ct.stringToByteArray(str, getBiDiProperties(CCSID));
		}

		return rs;
	}

	/**
	 * Returns the type of the cell as given by the SQL data.
	 * 
	 * @return an int specifying the type of the cell
	 * @throws AS400DatabaseException
	 */
	public int getType() throws AS400DatabaseException {
		return m_sqlData.getType();
	}

	/**
	 * This returns the byte array representation of the cell's type name converted to
	 * a specified CCSID.
	 * 
	 * @param CCSID
	 *            The desired CCSID of the data
	 * @return a byte array containing our data
	 * @throws AS400DatabaseException
	 */
	public byte[] getConvertedTypeName(int CCSID)
			throws AS400DatabaseException {
		byte[] rs = null;

		// Get appropriate converter.
		ConvTable ct = getConverter(CCSID);

		String str = getTypeName();

		if (str == null) // no name for this cell
		{
			rs = null;
		} else {
			rs = ct.stringToByteArray(str, getBiDiProperties(CCSID));
		}

		return rs; // will be null if typeName is null
	}

	/**
	 * This is the type name for the cell.
	 * 
	 * @return a string containing our data
	 * @throws AS400DatabaseException
	 */
	public String getTypeName() throws AS400DatabaseException {
		return m_sqlData.getTypeName();
	}

	/**
	 * Returns whether or not the cell's data may can be null.
	 * 
	 * @return the boolean status of the nullability of our data
	 * @throws AS400DatabaseException
	 */
	public boolean isNullable() throws AS400DatabaseException {
		return m_isNullable;
	}

	/**
	 * Returns whether the cell is character data for bit or not.
	 * 
	 * @return a boolean indicating if the cell is for bit data or not
	 */
	public boolean isCharacterForBitData() {
		// Tie the SQL type to the SQL program type
		switch (m_sqlType) {
		// Type 6 must stay in this set: AS400ResultCell.getConvertedBytes reaches its type-6
		// raw-copy branch only through this check. The sets in the four is* methods do not
		// overlap, so at most one of them is true for a type.
		case 6:
		case 20:

		case 31:
			return true;
		default:
			return false;
		}

	}

	/**
	 * Returns whether the cell is a character type or not.
	 * 
	 * @return a boolean indicating if the cell is a character type or not
	 */
	public boolean isCharacterType() {
		// Tie the SQL type to the SQL program type
		switch (m_sqlType) {
		// Character types take the string conversion path with BiDi in getConvertedBytes.
		case 5:
		case 7:
		case 37:
		case 19:
		case 35:
		case 33:
		case 36:
		case 30:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns whether our data is a date or time type or not.
	 * 
	 * @return whether our data is a Date or Time type or not
	 */
	public boolean isDateOrTimeType() {
		// Tie the SQL type to the SQL program type
		switch (m_sqlType) {
		// These types take the string conversion path without BiDi in getConvertedBytes.
		case 10:
		case 27:

		case 28:

			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns whether our data is a number type or not.
	 * @return whether our data is an number type or not
	 */
	public boolean isNumericType() {
		// Tie the SQL type to the SQL program type
		switch (m_sqlType) {
		// The numeric set is disjoint from the character, bit-data and date/time sets.
		case 1:
		case 38:
		case 13:
		case 14:
		case 15:
		case 16:
		case 18:
		case 22:
		case 23:
		case 24:
		case 26:

			return true;
		default:
			return false;
		}
	}

	/**
	 * Set the class name of the object will be generated from the cell.
	 * 
	 * @param text  a string representation of the class name; ignored if null
	 */
	void setClassName(String text) {
		// This setter and the other string setters ignore null, so the stored values keep their ""
		// default rather than becoming null.
		if (text != null) {
			m_className = text;
		}
	}

	/**
	 * Set the name of the cell.
	 * 
	 * @param text
	 *            the name of the cell
	 */
	void setName(String text) {
		if (text != null) {
			m_colName = text;
		}
	}

	/**
	 * Set the label for the column's row as returned on the wire.
	 * @param text  the label as a string
	 */
	void setLabel(String text) {
		if (text != null) {
			m_colLabel = text;
		}
	}

	/**
	 * Set the SQL type of the cell.
	 * 
	 * @param value
	 *            an int specifying the type of the cell
	 */
	void setType(int value) {
		m_sqlType = value;
	}

	/**
	 * Set the schema name of the cell.
	 * 
	 * @param text
	 *            the schema name of the cell
	 */
	void setSchemaName(String text) {
		if (text != null) {
			m_schema = text;
		}
	}

	/**
	 * Set the table name (i.e. format name) of the cell.
	 * 
	 * @param text
	 *            the table name
	 */
	void setTableName(String text) {
		if (text != null) {
			m_table = text;
		}
	}

	/**
	 * Sets whether the cell can be nullable or not.
	 * 
	 * @param value
	 *            an boolean specifying whether the cell can be nullable or not
	 */
	void setNullable(boolean value) {
		m_isNullable = value;
	}

	/**
	 * Sets the cell row display size
	 * 
	 * @param value
	 *            the display size in bytes
	 */
	void setDisplaySize(int value) {
		m_displaySize = value;
	}

	// Get the appropriate converter.
	ConvTable getConverter(int ccsid)
			throws AS400DatabaseException {
		try {
			ConvTable result;
			// These CCSIDs use the converter the result set was set up with.
			if ((ccsid == 0)
			 || (ccsid == 1)
			 || (ccsid == 65535) || (ccsid == -1))
			{
				result = m_converter;
			} else {
				result = ConvTable.getTable(ccsid, null); // use new table
			}
			return result;

		} catch (UnsupportedEncodingException jdbcException) {
			throw AS400DatabaseException.createSQLError("HY000", jdbcException);
		}
	}


	// Return the conversion settings object
	SQLConversionSettings getConversionSettings() {

		return m_settings;
	}	// getConversionSettings

	// Return the properties need for BiDi conversion.
	BidiConversionProperties getBiDiProperties(int CCSID)
			throws AS400DatabaseException {

		// Declare variables.
		ConvTable ct = null;
		byte[] workaroundAttributes = null;

		// Get appropriate converter.
		try {
			ct = getConverter(CCSID);
		} catch (SQLException jdbcException) {
			throw AS400DatabaseException.createSQLError(jdbcException);
		}

		// Take the string type from the settings.
		int bidiStringType = m_settings.getBidiStringType();
		if (bidiStringType == -1) {
			// No indication from user.  Select from converter (based on CCSID).
			bidiStringType = ct.bidiStringType_;
		}
		
		// Build the BiDi properties.
		BidiConversionProperties biDiProperties = new BidiConversionProperties(
				bidiStringType);

		// Get the BiDi implicit reordering value from the conversion settings.
		biDiProperties.setBidiImplicitReordering(m_settings
				.getBidiImplicitReordering());

		// Get the BiDi numeric ordering roundtrip value from the conversion settings.
		biDiProperties.setBidiNumericOrderingRoundTrip(m_settings
				.getBidiNumericOrdering());

		// Return the BiDi conversion properties
		return biDiProperties;
	}

	// Return the database properties.
	 AS400DatabaseAccessProperties getDatabaseProperties()
	{

		return m_dbProps;
	}

	private String m_className = "";
	private int m_col = 0;
	private int m_displaySize = 0;
	private String m_colLabel = "";
	private String m_colName = "";
	private int m_row = 0;
	private String m_schema = "";
	private String m_table = "";
	private int m_sqlType = 0;
	private boolean m_isNullable = false;
	private SQLData m_sqlData = null; 
	private DBDataFormat m_dataFormat = null; 
	private com.ibm.as400.access.ConvTable m_converter = null; 
	private SQLConversionSettings m_settings = null;  // External conversion settings.
	private AS400DatabaseAccessProperties m_dbProps = null;  // Database properties
}
