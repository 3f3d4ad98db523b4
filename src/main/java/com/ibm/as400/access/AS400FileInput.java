package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

/**
 * The AS400FileInput class is a container
 * used to maintain and pass information to the Host Servers
 * related to the input requirements from an i5/OS File input.
 * <p>
 * The following bits are supported to return the corresponding information:<br>
 * <ul>
 * <li>BIT_FILE_INFO_LIB - Library information</li>
 * <li>BIT_FILE_INFO_REMARKS - Text of the file</li>
 * <li>BIT_FILE_INFO_NAME - File name information</li>
 * <li>BIT_FILE_INFO_ATTRIB - Attribute of the file</li>
 * <li>BIT_FILE_INFO_TYPE - File type information</li>
 * <li>BIT_FILE_INFO_DESC - Description of the file.</li>
 * <li>BIT_FILE_INFO_COL_CNT - Column count for the file</li>
 * <li>BIT_FILE_INFO_AUTH - File authority information</li>
 * </ul>
 * 
 */

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400FileInput extends AS400Input
{

	/** File return options bit mask */
	public static final int 	BM_FILE_RETURN_OPTIONS = 0x0008;

	/** Library information to return from a list operation */
	public static final int 	BIT_FILE_INFO_LIB = 1;
	/** File remarks to return from a list operation */
	public static final int 	BIT_FILE_INFO_REMARKS = 2;
	/** File name information to return from a list operation */
	public static final int 	BIT_FILE_INFO_NAME = 3;
	/** File Attribute information to return from a list operation */
	public static final int 	BIT_FILE_INFO_ATTRIB = 4;
	/** File Type information to return from a list operation */
	public static final int 	BIT_FILE_INFO_TYPE = 5;
	/** File description information to return from a list operation */
	public static final int 	BIT_FILE_INFO_DESC = 6;
	/** File column count information to return from a list operation */
	public static final int 	BIT_FILE_INFO_COL_CNT = 7;
	/** File authority information to return from a list operation */
	public static final int 	BIT_FILE_INFO_AUTH = 8;

	/** Do not search for Search pattern */
	public static final int FILE_NO_SEARCH_PATTERN_CHECK = 0;

	/** Search for Search pattern */
	public static final int FILE_SEARCH_PATTERN_CHECK = 1;

	/** Offset added to enum ordinals to form the request values */
	private final int ONE	= 1;

	/** FILE Attributes within the table storage structures */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	enum FileAttr {
		/** All Files */
		ALL_FILES,
		/** PHYSICAL FILES */
		PHYSICAL_FILES,
		/** LOGICAL FILES */
		LOGICAL_FILES,
		/** TABLES */
		TABLES,
		/** VIEWS */
		VIEWS,
		/** SYSTEM TABLES */
		SYSTEM_TABLES,
		/** TABLES AND VIEWS */
		TABLES_AND_VIEWS,
		/** TABLES AND SYSTEM TABLES */
		TABLES_AND_SYSTEM_TABLES,
		/** VIEWS AND SYSTEM TABLES */
		VIEWS_AND_SYSTEM_TABLES,
		/** ALIAS FILES */
		ALIAS_FILES,
	}
	/** File Types within the table storage structures */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	enum FileType {
		/**
		 * The value sent is the ordinal plus one, so ALL_FILE_TYPES is 1, SOURCE_FILES 2 and
		 * DATA_FILES 3. Reordering or inserting constants changes these values.
		 */
		ALL_FILE_TYPES,
		SOURCE_FILES,
		DATA_FILES
	};
	/** Return Field order options within the table storage structures */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	enum FieldOrder {
		/**
		 * Ordinal plus one gives DEFAULT_COL_ORDERING 1, ODBC_COL_ORDERING 2 and
		 * ODBC_COL_Privilege_ORDERING 3. Keep the constant order fixed.
		 */
		DEFAULT_COL_ORDERING,
		ODBC_COL_ORDERING,
		ODBC_COL_Privilege_ORDERING
	};

	/**  library name */
	private String 			m_libName = null;
	/**  file name */
	private String 			m_fileName = null;
	/** File attribute mode of the files to list */
	private int 			m_fileAttr = 0;
	/** fileType sets the mode of the type of file to list */
	private int 			m_fileType = 0;
	/** Column Ordering sets the ordering of the information returned */
	private int 			m_fieldOrdering = 0;
	/** Search pattern */
	private int 			m_searchPattern = 0;
	/** Return SQL library name flag */
	private boolean 		m_returnSqlLibName;
	/** Return SQL file names flag */
	private boolean 		m_returnSqlFileNames;

	/**
	 * Creates a AS400FileInput from the specified library name and file name.
	 * @param libName library name
	 * @param fileName file name
	 */
	public AS400FileInput(String libName, String fileName)
	{
		// A null or empty name becomes "", so getters and toString() never see null from this
		// constructor.
		if (libName != null && libName.length() > 0)
			m_libName = libName;
		else
			m_libName = "";

		if (fileName != null && fileName.length() > 0)
			m_fileName = fileName;
		else
			m_fileName ="";

		// The defaults are attribute 1 (all files), type 1 (all file types) and ordering 1
		// (default). These calls do not depend on one another, so their order does not matter.
		setAllFilesAttr ();
		setAllFilesType();
		setDefaultFieldOrdering();
		clearInfoToReturnMask();
		// This equals the field's initial 0 but is set explicitly alongside the other defaults.
		m_searchPattern = FILE_NO_SEARCH_PATTERN_CHECK;

		m_returnSqlFileNames = false;
		m_returnSqlLibName = false;
	}

	/**
	 * Creates a AS400FileInput from the specified AS400FileInput object.
	 * @param fileInput input AS400FileInput object
	 * *  **/
	public AS400FileInput(AS400FileInput fileInput)
	{
		// Names are copied through the setters without the null-to-"" rule the other constructor
		// applies.
		setFileName(fileInput.getFileName() );
		setLibraryName(fileInput.getLibraryName() );
		setSearchPattern(fileInput.getSearchPattern() );

		setInfoReturnMask(fileInput.getInfoToReturnMask());

		// The raw ints are copied directly, so a value the setters could not produce is carried
		// over unchanged.
		m_fileAttr = fileInput.getFileAttr();
		m_fileType = fileInput.getFileType();
		m_fieldOrdering = fileInput.getFieldOrdering();

		m_returnSqlFileNames = fileInput.getReturnSqlFileNames();
		m_returnSqlLibName = fileInput.getReturnSqlLibName();

	}

	/**
	 * Returns the library name.
	 * @return library name
	 *  **/
	public String getLibraryName() { return m_libName; }

	/**
	 * Sets the library name.
	 * 
	 * @param libName The library name.
	 * 
	 */
	public void setLibraryName(String libName)
	{
		// Stores null or "" as given; toString() then shows "null" for a null library.
		m_libName = libName;
	}

	/**
	 * Returns the file name.
	 * @return file name
	 * *  **/
	public String getFileName() { return m_fileName; }

	/**
	 * Sets the file name.
	 * 
	 * @param fileName The file name.
	 * 
	 */
	public void setFileName(String fileName)
	{
		m_fileName = fileName;
	}

	/**
	 * Returns the file attribute mode.
	 * @return file attribute mode
	 * *  **/
	public int getFileAttr() {return m_fileAttr;}

	/**
	 * Returns the SQL Library Name flag.
	 * @return return SQL names flag
	 * *  **/
	public boolean getReturnSqlLibName() {return m_returnSqlLibName;}

	/**
	 * Returns the SQL File Name Flag.
	 * @return return SQL names flag
	 * *  **/
	public boolean getReturnSqlFileNames() {return m_returnSqlFileNames;}

	/**
	 * Sets the SQL File Name flag.
	 * 
	 * @param returnSqlFileNames return SQL names flag
	 * 
	 */
	public void setReturnSqlFileNames(boolean returnSqlFileNames)
	{
		m_returnSqlFileNames = returnSqlFileNames;
	}

	/**
	 * Sets the SQL Library Name Flag.
	 * 
	 * @param returnSqlLibName return SQL names flag
	 * 
	 */
	public void setReturnSqlLibName(boolean returnSqlLibName)
	{
		m_returnSqlLibName = returnSqlLibName;
	}

	/**
	 * Set the file attribute mode to All Files.
	 *  */
	public void setAllFilesAttr () {
		// The enum ordinal plus one gives the value sent. ALL_FILES has ordinal 0, so the value is
		// 1.
		m_fileAttr = FileAttr.ALL_FILES.ordinal() + ONE;
	}

	/**
	 * Set the file attribute mode to Physical.
	 *  */
	public void setPhysicalFileAttr () {
		m_fileAttr = FileAttr.PHYSICAL_FILES.ordinal() + ONE;
	}

	/**
	 * Set the file attribute mode to Logical
	 *  */
	public void setLogicalFileAttr () {
		m_fileAttr = FileAttr.LOGICAL_FILES.ordinal() + ONE;
	}

	/**
	 * Set the file attribute mode to Tables
	 *  */
	public void setTablesAttr () {
		m_fileAttr = FileAttr.TABLES.ordinal() + ONE;
	}

	/**
	 * Set the file attribute mode to Views
	 *  */
	public void setViewsAttr () {
		m_fileAttr = FileAttr.VIEWS.ordinal() + ONE;
	}

	/**
	 * Set the file attribute mode to System Tables
	 *  */
	public void setSystemTablesAttr () {
		m_fileAttr = FileAttr.SYSTEM_TABLES.ordinal() + ONE;
	}
	/**
	 * Set the file attribute mode to Tables and Views
	 *  */
	public void setTablesAndViewsAttr () {
		m_fileAttr = FileAttr.TABLES_AND_VIEWS.ordinal() + ONE;
	}
	/**
	 * Set the file attribute mode to Tables and System Table
	 *  */
	public void setTablesAndSystemTablesAttr () {
		m_fileAttr = FileAttr.TABLES_AND_SYSTEM_TABLES.ordinal() + ONE;
	}
	/**
	 * Set the file attribute mode to Views and System Table
	 *  */
	public void setViewsAndSystemTableAttr () {
		m_fileAttr = FileAttr.VIEWS_AND_SYSTEM_TABLES.ordinal() + ONE;
	}

	/**
	 * Set the file attribute mode to Alias Files.
	 *  */
	public void setAliasFileAttr () {
		// ALIAS_FILES has ordinal 9, so the value is 10, the highest attribute mode.
		m_fileAttr = FileAttr.ALIAS_FILES.ordinal() + ONE;
	}

	/**
	 * Returns the file type mode.
	 * @return file type mode
	 * *  **/
	public int getFileType() {return m_fileType;}

	/**
	 * Set the file type mode to All File Types.
	 * 
	 *  **/
	public void setAllFilesType () {
		m_fileType = FileType.ALL_FILE_TYPES.ordinal() + ONE;
	}

	/**
	 * Set the file type mode to Source Files
	 * 
	 *  **/
	public void setSourceFilesType () {
		m_fileType = FileType.SOURCE_FILES.ordinal() + ONE;
	}


	/**
	 * Set the file type mode to Data files
	 * 
	 *  **/
	public void setDataFilesType () {
		m_fileType = FileType.DATA_FILES.ordinal() + ONE;
	}

	/**
	 * Returns the file field ordering mode.
	 * @return file field ordering mode
	 *  **/
	public int getFieldOrdering() {return m_fieldOrdering;}

	/**
	 * Set the field ordering mode to Default Column Ordering.
	 * 
	 *  **/
	public void setDefaultFieldOrdering () {m_fieldOrdering=FieldOrder.DEFAULT_COL_ORDERING.ordinal()+ONE;}

	/**
	 * Set the field ordering mode to ODBC Column Ordering.
	 * 
	 *  **/
	public void setODBCColumnOrdering () {m_fieldOrdering=FieldOrder.ODBC_COL_ORDERING.ordinal()+ONE;}

	/**
	 * Set the field ordering mode to ODBC Column Privilege Ordering.
	 * 
	 *  **/
	public void setODBCColumnPrivilegeOrdering () {m_fieldOrdering=FieldOrder.ODBC_COL_Privilege_ORDERING.ordinal()+ONE;}

	/**
	 * Returns the mode of search pattern for the File attributes request.
	 * @return search pattern mode
	 * *  **/
	public int getSearchPattern() {return m_searchPattern;}

	/**
	 * Sets the mode of search pattern for the File attributes request.
	 * 
	 * @param searchPattern Indicates the search pattern.
	 *  **/
	public void setSearchPattern (int searchPattern ) { m_searchPattern = searchPattern;}


	/** 
	 * returns if the file mode selected is All Files
	 * @return <b>true</b> if the file mode is All Files; <b>false</b> otherwise.
	 * @see #setAllFilesAttr
	 * 
	 * */
	public boolean isFileAttrAllFiles()
	{
		// Each test uses the same ordinal-plus-one formula as its setter, so the setter and test
		// pairs always agree.
		return (m_fileAttr == FileAttr.ALL_FILES.ordinal() + ONE);
	}
	/** 
	 * returns if the file mode selected is Physical Files
	 * @return <b>true</b> if the file mode is  Physical Files; <b>false</b> otherwise.
	 * @see #setPhysicalFileAttr
	 * 
	 *  **/
	public boolean isFileAttrPhysicalFiles()
	{
		return (m_fileAttr == FileAttr.PHYSICAL_FILES.ordinal() + ONE);
	}
	/** 
	 * returns if the file mode selected is Logical Files
	 * @return <b>true</b> if the file mode is  Logical Files; <b>false</b> otherwise.
	 * @see #setLogicalFileAttr
	 * 
	 *  **/
	public boolean isFileAttrLogicalFiles()
	{
		return (m_fileAttr == FileAttr.LOGICAL_FILES.ordinal() + ONE);
	}

	/** 
	 * returns if the file mode selected is Tables
	 * @return <b>true</b> if the file mode is  Tables; <b>false</b> otherwise.
	 * @see #setTablesAttr
	 * 
	 */
	public boolean isFileAttrTables()
	{
		return (m_fileAttr == FileAttr.TABLES.ordinal() + ONE);
	}

	/** 
	 * returns if the file mode selected is Views
	 * @return <b>true</b> if the file mode is  Views; <b>false</b> otherwise.
	 * @see #setViewsAttr
	 * 
	 */
	public boolean isFileAttrViews()
	{
		return (m_fileAttr == FileAttr.VIEWS.ordinal() + ONE);
	}
	/** 
	 * returns if the file mode selected is System Tables
	 * @return <b>true</b> if the file mode is  System Tables; <b>false</b> otherwise.
	 * @see #setSystemTablesAttr
	 * 
	 */
	public boolean isFileAttrSystemTables()
	{
		return (m_fileAttr == FileAttr.SYSTEM_TABLES.ordinal() + ONE);
	}
	/** 
	 * returns if the file mode selected is Tables and Views
	 * @return <b>true</b> if the file mode is  Tables and Views; <b>false</b> otherwise.
	 * @see #setTablesAndViewsAttr
	 * 
	 */
	public boolean isFileAttrTablesAndViews()
	{
		return (m_fileAttr == FileAttr.TABLES_AND_VIEWS.ordinal() + ONE);
	}
	/** 
	 * returns if the file mode selected is Tables and System Tables
	 * @return <b>true</b> if the file mode is  Tables and System Tables; <b>false</b> otherwise.
	 * @see #setTablesAndSystemTablesAttr
	 * 
	 */
	public boolean isFileAttrTablesAndSystemTables()
	{
		return (m_fileAttr == FileAttr.TABLES_AND_SYSTEM_TABLES.ordinal() + ONE);
	}
	/** 
	 * returns if the file mode selected is Views and System Tables
	 * @return <b>true</b> if the file mode is  Views and System Tables; <b>false</b> otherwise.
	 * @see #setViewsAndSystemTableAttr
	 * 
	 */
	public boolean isFileAttrViewsAndSystemTables()
	{
		return (m_fileAttr == FileAttr.VIEWS_AND_SYSTEM_TABLES.ordinal() + ONE);
	}
	/** 
	 * returns if the file mode selected is Alias Files
	 * @return <b>true</b> if the file mode is  Alias Files; <b>false</b> otherwise.
	 * @see #setAliasFileAttr
	 * 
	 */
	public boolean isFileAttrAliasFiles()
	{
		return (m_fileAttr == FileAttr.ALIAS_FILES.ordinal() + ONE);
	}

	
	
	/**
	 * Returns a string representation of this object.
	 * 
	 * @return The  string representation of this object in the format:
	 * <blockquote>
	 * <i>libraryname</i>/<i>filename</i><br/>
	 * </blockquote>
	 */
	@Override
	public String toString()
	{
		// The leading "" starts string concatenation, and a null name prints as "null".
		return ("" + m_libName + "/" + m_fileName);
	}
	
	/**
	 * Returns the file description, which an input object does not carry.
	 * @return An empty string
	 */
	 
	 public String getFileDescription() {
		 // Always "" because this input type stores no description.
		 return "";
	 }
	

}
