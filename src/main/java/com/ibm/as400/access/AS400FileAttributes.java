package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.nio.ByteBuffer;

/**
 * The AS400FileAttributes class stores information about an i5/OS file.<br>
 * <br>
 * Each file has attributes.<br>
 * Attributes about a file that can be retrieved include the following:<br>
 * <ul>
 * <li>Library Name</li>
 * <li>SQL Library Name</li>
 * <li>File Name</li>
 * <li>SQL File Name</li>
 * <li>File Description</li>
 * <li>File Type</li>
 * <li>Column Count</li>
 * <li>File Authority</li>
 * </ul>
 * 
 *  **/
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400FileAttributes extends AS400Output
{	

	/** File Attribute is a table. */
	private static final String DB_FILE_ATTR_TABLE = "T";
	/** File Attribute is a view. */
	private static final String DB_FILE_ATTR_VIEW = "V";
	/** File Attribute is a system table. */
	private static final String DB_FILE_ATTR_SYS_TABLE = "S";
	/** File Attribute is a materialized query table */
	private static final String DB_FILE_ATTR_MQT = "M";
	/** File Attribute is an alias. */
	private static final String DB_FILE_ATTR_ALIAS = "A";

	/** File Type is data file */
	private static final String DB_DATA_FILE="D";
	/** File Type is source file */
	private static final String DB_SOURCE_FILE="S";

	/** File Authority bit masks */
	private static final short BM_OBJECT_EXISTENCE = (short)0x8000;
	/**
	 * One bit per authority in the 16-bit word, from the top bit down to 0x0002; the lowest bit,
	 * 0x0001, has no mask. For example, a word of 0x8800 reports object existence and read
	 * authority and nothing else.
	 */
	private static final short BM_OBJECT_MANAGEMENT= (short)0x4000;
	private static final short BM_POINTER_AUTHORITY = (short)0x2000;
	private static final short BM_SPACE_AUTHORITY = (short)0x1000;
	private static final short BM_READ_AUTHORITY = (short)0x0800;
	private static final short BM_ADD_AUTHORITY = (short)0x0400;
	private static final short BM_DELETE_AUTHORITY= (short)0x0200;
	private static final short BM_UPDATE_AUTHORITY = (short)0x0100;
	private static final short BM_OWNERSHIP_AUTHORITY = (short)0x0080;
	private static final short BM_EXCLUDE_AUTHORITY = (short)0x0040;
	private static final short BM_AUTHORIZATION_LIST = (short)0x0020;
	private static final short BM_EXECUTE_AUTHORITY= (short)0X0010;
	private static final short BM_ALTER_AUTHORITY= (short)0X0008;
	private static final short BM_REFERENCE_AUTHORITY= (short)0X0004;
	/**
	 * This bit does not grant anything by itself. When set, the authority is public; when clear,
	 * it is private. The two answers exclude each other only while the word is nonzero.
	 */
	private static final short BM_PUBLIC_PRIVATE_AUTHORITY = (short)0x0002;
	/** Library name */
	private String  m_libName = null;
	/** SQL Library name */
	private String  m_sqlLibName = null;
	/** File name */
	private String  m_fileName = null;
	/** SQL File name */
	private String  m_sqlFileName = null;
	/** File Text Description */
	private String  m_fileRemarks = null;
	/** File ODBC Attribute */
	private String  m_fileAttrODBCType = null;
	/** File Type (DATA or SOURCE) (D or S) */
	private String  m_fileType = null;
	/** File Description */
	private String  m_fileDesc = null;
	/** Number of columns in the file */
	private int     m_fileColCnt = 0;
	/** File Authority */
	private short   m_fileAuthority  = 0;

	/**
	 * Constructs a AS400FileAttributes object.
	 * 
	 *  **/
	public AS400FileAttributes() {

		// Strings start empty rather than null, so the isEmpty() checks in the is* tests and in
		// toString() can run before any setter is called.
		m_libName = "";
		m_sqlLibName = "";
		m_fileName = "";
		m_sqlFileName = "";
		m_fileRemarks = "";
		m_fileAttrODBCType = "";
		m_fileType = "";
		m_fileDesc = "";

	}

	/**
	 * Returns the file's library name.
	 * 
	 * @return The file's library name.
	 *
	 **/
	public String getLibraryName() { return m_libName; }

	/**
	 * Returns the file's SQL library name.
	 * 
	 * @return The file's SQL library name.
	 *
	 **/
	public String getSqlLibraryName() { return m_sqlLibName; }

	/**
	 * Set the file's library name.
	 * @param libName The file's library name.
	 * 
	 *  **/
	void setLibraryName(String libName) {
		m_libName = libName;
	}

	/**
	 * Set the file's SQL library name.
	 * @param sqlLibName The file's SQL library name.
	 * 
	 *  **/
	void setSqlLibraryName(String sqlLibName) {
		m_sqlLibName = sqlLibName;
	}

	/**
	 * Returns the file's name.
	 * @return The file's name.
	 * 
	 *  **/
	public String getFileName() { return m_fileName; }

	/**
	 * Returns the file's SQL name.
	 * @return The file's SQL name.
	 * 
	 *  **/
	public String getSqlFileName() { return m_sqlFileName; }

	/**
	 * Sets the file's name.
	 * @param fileName The file's name
	 *
	 **/
	void setFileName(String fileName) {
		m_fileName = fileName;
	}

	/**
	 * Sets the file's SQL name.
	 * @param sqlFileName The file's SQL name.
	 * 
	 *  **/
	void setSqlFileName(String sqlFileName) {
		m_sqlFileName = sqlFileName;
	}

	/**
	 * Returns the file's remarks.
	 * @return The file's remarks.
	 * 
	 *  **/
	public String getFileRemarks() { return m_fileRemarks; }

	/**
	 * Sets the file's remarks.
	 * @param fileRemarks The file's remarks.
	 * 
	 *  **/
	void setFileRemarks(String fileRemarks) {
		m_fileRemarks = fileRemarks;
	}

	/**
	 * Returns the file's ODBC type.
	 * @return The file's ODBC type.
	 * 
	 *  **/
	public String getFileAttrType() { return m_fileAttrODBCType; }

	/**
	 * Sets the file's ODBC type.
	 * @param fileAttrODBCType The file's ODBC type.
	 * 
	 *  **/
	void setFileAttrType(String fileAttrODBCType) {
		m_fileAttrODBCType = fileAttrODBCType;
	}

	/**
	 * Returns the file's type. Valid values are DATA or SOURCE.
	 * @return The file's type. Valid values are DATA or SOURCE.
	 * 
	 *  **/
	public String getFileType() { return m_fileType; }

	/**
	 * Sets the file's type.
	 * @param fileType The file's type.
	 * 
	 *  **/
	void setFileType(String fileType) {
		m_fileType = fileType;
	}

	/**
	 * Returns the file's description.
	 * @return The file's description.
	 * 
	 *  **/
	public String getFileDesc() { return m_fileDesc; }

	/**
	 * Sets the file's description.
	 * @param fileDesc The file's description.
	 * 
	 *  **/
	void setFileDesc(String fileDesc) {
		m_fileDesc = fileDesc;
	}

	/**
	 * Returns the number of columns in the file.
	 * @return The number of columns in the file.
	 * 
	 *  **/
	public int getFileColCnt() { return m_fileColCnt; }

	/**
	 * Sets the number of columns in the file.
	 * @param fileColCnt The number of columns in the file.
	 * 
	 *  **/
	void setFileColCnt(int fileColCnt) {
		m_fileColCnt = fileColCnt;
	}

	/** 
	 * Returns the file's authority.
	 * @return The file's authority.
	 * 
	 *  **/
	public short getFileAuthority() {
		// This is the raw 16-bit word as a signed short, so a word with the top bit set reads as
		// negative. For example, 0x8800 is returned as -30720.
		return m_fileAuthority;
	}

	/** 
	 * Sets the file's authority.
	 * @param fileAuth The Authority represented as a byte array.
	 * 
	 *  **/
	void setFileAuthority(byte[] fileAuth) {

		// The authority is read as a short from the start of the array.
		if ( fileAuth.length > 0 ) {

			// An empty array leaves the previous authority unchanged. The buffer gets a copy of
			// the whole array and is rewound, so getShort() reads the first two bytes. A one-byte
			// array makes getShort() throw BufferUnderflowException, and a null array throws
			// NullPointerException at the length check.
			ByteBuffer buff = ByteBuffer.allocate(fileAuth.length);
			buff.put(fileAuth);
			buff.position(0);

			// ByteBuffer reads big-endian by default, so {0x88, 0x00} becomes 0x8800. Any bytes
			// after the second are ignored.
			m_fileAuthority = buff.getShort();
		}

	}

	/**
	 * Returns whether the user has <i>Object Existence</i> authority for the file.
	 * @return <b>true</b> if the user has object existence authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasObjectExistenceAuthority(){
		//checks for bit value in validation bit mask's most significant bit
		if(m_fileAuthority != 0){
			// Both operands of & are promoted to int with sign extension. The field 0x8800 becomes
			// 0xFFFF8800 and the mask becomes 0xFFFF8000, so the nonzero result still depends only
			// on the top bit.
			return  0 != (m_fileAuthority & BM_OBJECT_EXISTENCE);
		}
		return false;
	}

	/**
	 * Returns whether the user has <i>Object Management</i> authority for the file.
	 * @return <b>true</b> if the user has object management authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasObjectManagementAuthority(){
		if(m_fileAuthority != 0){
			// As in every authority test here, a word of zero answers false without looking at the
			// mask.
			return  0 != (m_fileAuthority & BM_OBJECT_MANAGEMENT);
		}
		return false;
	}
	
	/**
	 * Returns whether the user has <i>Pointer</i> authority for the file.
	 * @return <b>true</b> if the user has pointer authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasPointerAuthority(){
		
		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_POINTER_AUTHORITY);
		}
		return false;
		
	}
	
	/**
	 * Returns whether the user has <i>Space</i> authority for the file.
	 * @return <b>true</b> if the user has space authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasSpaceAuthority(){
		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_SPACE_AUTHORITY);
		}
		return false;
	}

	/**
	 * Returns whether the user has <i>Read</i> authority for the file.
	 * @return <b>true</b> if the user has read authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasReadAuthority(){
				
		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_READ_AUTHORITY);
		}
		return false;
		
	}


	/**
	 * Returns whether the user has <i>Add</i> authority for the file.
	 * @return <b>true</b> if the user has add authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasAddAuthority(){
		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_ADD_AUTHORITY);
		}
		return false;


	}

	/**
	 * Returns whether the user has <i>Delete</i> authority for the file.
	 * @return <b>true</b> if the user has delete authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasDeleteAuthority(){

		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_DELETE_AUTHORITY);
		}
		return false;


	}

	/**
	 * Returns whether the user has <i>Update</i> authority for the file.
	 * @return <b>true</b> if the user has update authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasUpdateAuthority(){

		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_UPDATE_AUTHORITY);
		}
		return false;


	}

	/**
	 * Returns whether the user has <i>Ownership</i> authority for the file.
	 * @return <b>true</b> if the user has ownership authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasOwnershipAuthority(){
		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_OWNERSHIP_AUTHORITY);
		}
		return false;
		
	}

	/**
	 * Returns whether the user has <i>Exclude</i> authority for the file.
	 * @return <b>true</b> if the user has exclude authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasExcludeAuthority(){

		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_EXCLUDE_AUTHORITY);
		}
		return false;


	}

	/**
	 * Returns whether the file has an <i>Authorization List</i> associated with it.
	 * @return <b>true</b> if the file has an authorization list associated with it; <b>false</b> otherwise.
	 */
	public boolean hasAuthorizationList(){

		if(m_fileAuthority != 0){
			// This bit describes the file, not the user. It reports whether an authorization list
			// is attached.
			return  0 != (m_fileAuthority & BM_AUTHORIZATION_LIST);
		}
		return false;


	}

	/**
	 * Returns whether the user has <i>Execute</i> authority for the file.
	 * @return <b>true</b> if the user has execute authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasExecuteAuthority(){


		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_EXECUTE_AUTHORITY);
		}
		return false;

	}

	/**
	 * Returns whether the user has <i>Alter</i> authority for the file.
	 * @return <b>true</b> if the user has alter authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasAlterAuthority(){


		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_ALTER_AUTHORITY);
		}
		return false;

	}

	/**
	 * Returns whether the user has <i>Reference</i> authority for the file.
	 * @return <b>true</b> if the user has reference authority for the file; <b>false</b> otherwise.
	 */
	public boolean hasReferenceAuthority(){


		if(m_fileAuthority != 0){
			return  0 != (m_fileAuthority & BM_REFERENCE_AUTHORITY);
		}
		return false;

	}

	/**
	 * Returns whether the <i>Public</i> has authority to the file.
	 * @return <b>true</b> if Public has authority to the file; <b>false</b> otherwise.
	 */
	public boolean hasPublicAuthority(){
		//public authority when the public/private bit is set
		if(m_fileAuthority != 0){
			// A set bit means public authority.
			return  0 != (m_fileAuthority & BM_PUBLIC_PRIVATE_AUTHORITY);
		}
		return false;


	}

	/**
	 * Returns whether the <i>Private</i> has authority to the file.
	 * @return <b>true</b> if Private has authority to the file; <b>false</b> otherwise.
	 */
	public boolean hasPrivateAuthority(){
		//private authority when the public/private bit is clear
		if(m_fileAuthority != 0){
			// Without the zero check, an unset word of 0 would report private authority. With it,
			// an unset word reports neither public nor private.
			return  0 == (m_fileAuthority & BM_PUBLIC_PRIVATE_AUTHORITY);
		}
		return false;


	}

	/**
	 * Returns whether the AS400FileAttributes has <i>Data</i> as the object type.
	 * @return <b>true</b> if the AS400FileAttributes has <i>Data</i> as the object type; <b>false</b> otherwise.
	 */
	public boolean isFileTypeData()
	{
		// The match is exact and case sensitive against the one-letter code "D". "S" is also the
		// system-table code, but that code is compared against the separate ODBC attribute field,
		// not this one.
		if (!m_fileType.isEmpty())
			return m_fileType.equals(DB_DATA_FILE);
		return false;
	}

	/**
	 * Returns whether the AS400FileAttributes has <i>Source</i> as the object type.
	 * @return <b>true</b> if the AS400FileAttributes has <i>Source</i> as the object type; <b>false</b> otherwise.
	 */
	public boolean isFileTypeSource()
	{
		if (!m_fileType.isEmpty())
			return m_fileType.equals(DB_SOURCE_FILE);
		return false;
	}
	/**
	 * Indicates whether the file is an ODBC table.
	 * 
	 * @return <b>true</b> if the file is an ODBC table; <b>false</b> otherwise.
	 */
	public boolean isFileAttrTable()
	{
		// The ODBC attribute field holds one of the single-letter codes T, V, S, M or A. An empty
		// field matches none of them.
		if (!m_fileAttrODBCType.isEmpty())
			return m_fileAttrODBCType.equals(DB_FILE_ATTR_TABLE);
		return false;
	}

	/**
	 * Indicates whether the file is an ODBC view.
	 * 
	 * @return <b>true</b> if the file is an ODBC view; <b>false</b> otherwise.
	 */
	public boolean isFileAttrView()
	{
		if (!m_fileAttrODBCType.isEmpty())
			return m_fileAttrODBCType.equals(DB_FILE_ATTR_VIEW);
		return false;
	}

	/**
	 * Indicates whether the file is an ODBC System Table.
	 * 
	 * @return <b>true</b> if the file is an ODBC System Table; <b>false</b> otherwise.
	 */
	public boolean isFileAttrSystemTable()
	{
		if (!m_fileAttrODBCType.isEmpty())
			return m_fileAttrODBCType.equals(DB_FILE_ATTR_SYS_TABLE);
		return false;
	}

	/**
	 * Indicates whether the file is an ODBC MQT.
	 * 
	 * @return <b>true</b> if the file is an ODBC MQT; <b>false</b> otherwise.
	 */
	public boolean isFileAttrMQT()
	{
		if (!m_fileAttrODBCType.isEmpty())
			return m_fileAttrODBCType.equals(DB_FILE_ATTR_MQT);
		return false;
	}

	/**
	 * Indicates whether the file is an ODBC Alias.
	 * 
	 * @return <b>true</b> if the file is an ODBC Alias; <b>false</b> otherwise.
	 */
	public boolean isFileAttrAlias()
	{
		if (!m_fileAttrODBCType.isEmpty())
			return m_fileAttrODBCType.equals(DB_FILE_ATTR_ALIAS);
		return false;
	}


	/**
	 * Returns the value of the field identified by the given bit.
	 * @param bitFieldMask bit identifying the requested field.
	 * 
	 * @return value of requested property, or null for an unknown bit
	 */
	@Override
	public Object getFieldValueByBit(int bitFieldMask) {
		// This maps the AS400FileInput BIT_FILE_INFO_* numbers 1 to 8 onto the getters. The
		// authority comes back as a boxed Short and the column count as a boxed Integer. The SQL
		// library and SQL file names have no bit here, so they cannot be fetched this way.
		switch (bitFieldMask)
		{
		case AS400FileInput.BIT_FILE_INFO_REMARKS:
			return getFileRemarks();			
		case AS400FileInput.BIT_FILE_INFO_AUTH:
			return getFileAuthority();
		case AS400FileInput.BIT_FILE_INFO_COL_CNT:
			return getFileColCnt();
		case AS400FileInput.BIT_FILE_INFO_DESC:
			return getFileDesc();
		case AS400FileInput.BIT_FILE_INFO_LIB:
			return getLibraryName();
		case AS400FileInput.BIT_FILE_INFO_NAME:
			return getFileName();
		case AS400FileInput.BIT_FILE_INFO_ATTRIB:
			return getFileAttrType();
		case AS400FileInput.BIT_FILE_INFO_TYPE:
			return getFileType();
		default:
			return null;			
		}
	}

	/***
	 * Returns the attribute name for the given bit; not implemented.
	 * @param bitFieldMask bit identifying the requested field.
	 * 
	 */
	@Override
	public Object getAttributeNameByBit(int bitFieldMask) {
		return "<unimplemented>";
	}
	
	@Override
	public String toString() {
		// The SQL file name wins whenever it is non-empty, otherwise the system file name is used.
		// The library is not part of the result.
		return ((m_sqlFileName.isEmpty()) ? m_fileName : m_sqlFileName);
	}
}
