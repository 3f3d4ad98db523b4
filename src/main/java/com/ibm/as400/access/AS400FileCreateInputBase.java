package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

/**
 * The AS400FileCreateInputBase class is a container
 * used to maintain and pass information to the
 * Host Servers, related to the input requirements
 * from a File Create method.<p>
 * 
 * The default setting used is <br>
 * m_libName = ""<br>
 * m_fileName = ""<br>
 * m_fileDesc = null<br>
 * 
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400FileCreateInputBase extends AS400Input
{
	/**
	 * Authority Enum, to provide a type safe way to identify changes to the
	 * authorities that can be applied to an i5/OS Object.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public enum AuthorityEnum
	{
		/**
		 * Each constant prints as "*" followed by its name. The explicit cases and the default
		 * branch produce the same form, so a newly added constant also prints correctly.
		 */
		ALL, CHANGE, EXCLUDE, LIBCRTAUT, SAME, USE;

		public String toString()
		{
			String result;
			switch (this)
			{
			case ALL:
				result = "*ALL";
				break;
			case CHANGE:
				result = "*CHANGE";
				break;
			case EXCLUDE:
				result = "*EXCLUDE";
				break;
			case LIBCRTAUT:
				result = "*LIBCRTAUT";
				break;
			case SAME:
				result = "*SAME";
				break;
			case USE:
				result = "*USE";
				break;
			default:
				// This is reached only by a constant without its own case. It builds the same
				// "*NAME" text the explicit cases spell out.
				result = "*" + this.name().toUpperCase();
				break;
			}
			return result;
		}
	}

	/** "ALL" authorization */
	private static final byte[] ID_NDB_ALLAUTH =
		new byte[] { (byte)0x00, (byte)0x04, (byte)0x5C, (byte)0xC1, (byte)0xD3, (byte)0xD3 };
	/** "CHANGE" authorization */
	private static final byte[] ID_NDB_CHGAUTH =
		new byte[] { (byte)0x00, (byte)0x07, (byte)0x5C, (byte)0xC3, (byte)0xC8, (byte)0xC1, (byte)0xD5, (byte)0xC7, (byte)0xC5 };
	/** "EXCLUDE" authorization */
	private static final byte[] ID_NDB_EXCAUTH =
		new byte[] { (byte)0x00, (byte)0x08, (byte)0x5C, (byte)0xC5, (byte)0xE7, (byte)0xC3, (byte)0xD3, (byte)0xE4, (byte)0xC4, (byte)0xC5 };
	/** "LIBCRTAUT" authorization */
	private static final byte[] ID_NDB_LIBCRTAUTH =
		new byte[] {  (byte)0x00, (byte)0x0A, (byte)0x5C, (byte)0xD3, (byte)0xC9, (byte)0xC2, (byte)0xC3, (byte)0xD9, (byte)0xE3, (byte)0xC1, (byte)0xE4, (byte)0xE3 };
	/** "SAME" authorization */
	private static final byte[] ID_NDB_SAMEAUTH =
		new byte[] { (byte)0x00, (byte)0x05, (byte)0x5C,  (byte)0xE2, (byte)0xC1, (byte)0xD4, (byte)0xC5  };
	/** "USE" authorization */
	private static final byte[] ID_NDB_USEAUTH =
		new byte[] {  (byte)0x00, (byte)0x04, (byte)0x5C,  (byte)0xE4, (byte)0xE2, (byte)0xC5  };

	/** Enum to specify what authority the file should be created with */
	private AuthorityEnum		m_auth;
	/** Descripton to include on create action */
	private String 				m_fileDesc = null;
	/** file name to create */
	private String 				m_fileName = "";
	/** Descripton of file library */
	private String 				m_libDesc;
	/** name of library where file is to be created */
	private String 				m_libName = "";


	/**
	 * Copy constructor for this class
	 * 
	 * @param source object to copy
	 */
	public AS400FileCreateInputBase(AS400FileCreateInputBase source)
	{
		// The authority is copied as is and may be null if setAuthority was never called on the
		// source.
		m_auth = source.m_auth;
		m_fileDesc = source.m_fileDesc;
		m_fileName = source.m_fileName;
		m_libDesc = source.m_libDesc;
		m_libName = source.m_libName;

	}
	/**
	 * Constructor using the library name and file name.
	 * 
	 * @param libName name of library where the file is to be created
	 * @param fileName name of file to create
	 */
	public AS400FileCreateInputBase( String libName, String fileName)
	{
		// The library name and file name must not be null or empty, otherwise we keep the default "" value
		if(libName != null && libName.isEmpty() == false)
			m_libName = libName;
		// This is checked apart from the library, so a valid file name is kept even when the
		// library falls back to "".
		if(fileName != null && fileName.isEmpty() == false)
			m_fileName = fileName;
	}

	/**
	 * Returns the authority enum for this file create request.
	 * @return auth authority enum for this create request
	 * 
	 */
	public AuthorityEnum getAuth() {
		// Null until setAuthority is called, because no constructor sets it.
		return m_auth;
	}

	/**
	 * Return the internal byte structure for the IBM i Server 
	 * for authority code
	 * 
	 * @return bytes byte array of representation for invoking File Create command
	 */
	final byte[] getAuthorityByteID() {
		// Switching on a null enum throws NullPointerException in Java, so setAuthority must be
		// called before this. The named cases return the shared static arrays, which callers must
		// not modify. Only the default branch returns a fresh empty array.
		switch (m_auth) {
		case EXCLUDE:
			return AS400FileCreateInputBase.ID_NDB_EXCAUTH;
		case ALL:
			return AS400FileCreateInputBase.ID_NDB_ALLAUTH;
		case CHANGE:
			return AS400FileCreateInputBase.ID_NDB_CHGAUTH;
		case LIBCRTAUT:
			return AS400FileCreateInputBase.ID_NDB_LIBCRTAUTH;
		case SAME:
			return AS400FileCreateInputBase.ID_NDB_SAMEAUTH;
		case USE:
			return AS400FileCreateInputBase.ID_NDB_USEAUTH;
		default:
			return new byte[0];
		}
	}

	/**
	 * Returns the description for the file.
	 * @return file description for file to create
	 * 
	 */
	public String getFileDesc() {
		return m_fileDesc;
	}


	/**
	 * Returns the name of the file to create. 
	 * @return file name
	 * 
	 * 
	 */
	public String getFileName()
	{
		return m_fileName;
	}


	/**
	 * Getter method to get library name where new file is to reside.
	 * @return name of library that resides
	 * 
	 */
	public String getLibraryName() {
		return m_libName;
	}


	/**
	 * Setter method to change the authorization enum
	 * @param auth authority enum for this file create request.
	 * 
	 */
	public void setAuthority(AuthorityEnum auth) {
		m_auth = auth;
	}

	/**
	 * Setter method to change the file descrption
	 * @param fileDesc file descrption for new file to create
	 * 
	 */
	public void setFileDesc(String fileDesc) {
		m_fileDesc = fileDesc;
	}
	/**
	 * Setter method to change the name of the file to create.
	 * @param fileName name of file to create
	 * 
	 */
	public void setFileName(String fileName) {

		// Unlike the constructor, this stores null or "" exactly as given.
		m_fileName = fileName;
	}
	/**
	 * Setter method to change the name of the library where new file is to reside.
	 * @param libName name of library 
	 * 
	 */
	public void setLibraryName(String libName) {

		// Unlike the constructor, this stores null or "" exactly as given, and toString() would
		// then print "null/..." for a null library.
		m_libName = libName;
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
		// No quoting or trimming is done. For example, library "QGPL" and file "ITEMS" give
		// "QGPL/ITEMS".
		return (m_libName + "/" + m_fileName);
	}


}
