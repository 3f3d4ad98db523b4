package com.ibm.as400.access;

/**
 * AS400MemberInput contains the members name, library, file, description and
 * returned field information for members. Use in constructing a
 * AS400MemberList object which helps enable files on server. Use
 * AS400BeanInputSelector to select the field used to build a AS400MemberInput
 * attribute. AS400MemberAttributes contains the retrieved attributes for a
 * member data retrieved
 * <p>
 * Example:
 * 
 * <pre>
 * {
 * 	&#064;code
 * 	// Use the AS400SIEngine to set the field information to return
 * 	int numrec = 3;
 * 	
 * 	if (numrec > 0) {
 * 		AS400MemberList list = new AS400MemberList();
 * 		// Initialize the input selector object
 * 		inpsel.initialize(numrec);
 * 		AS400MemberInput inparm = new AS400MemberInput("PRO1", "WILDFILE");
 * 		// Add selected return fields to AS400MemberInput object
 * 		int[] fields = { AS400MemberInput.BIT_MBR_INFO_NAME };
 * 		
 * 		inparm.setInfoReturnMask(inpsel, fields);
 * 		list = (AS400MemberList) cs.getFiles(inparm);
 * 	}
 * }
 * </pre>
 * 
 * @see AS400MemberList
 * @see AS400BeanInputSelector
 * @see AS400MemberAttributes
 **/

public class AS400MemberInput extends AS400Input {

	/**
	 * Field indicators matched by AS400MemberAttributes.getFieldValueByBit. Changing a value here
	 * changes which field that method returns for it.
	 */
	public static final int BIT_MBR_INFO_LIB = 1;
	public static final int BIT_MBR_INFO_FILE = 2;
	public static final int BIT_MBR_INFO_NAME = 3;
	public static final int BIT_MBR_INFO_DESC = 4;

	// Library name
	private String m_libName = null;
	// File name
	private String m_fileName = null;
	// Member name
	private String m_mbrName = "*ALL";
	// Member description
	private String m_mbrDesc = null;
	// Library search pattern indicator for wildcard library search
	private boolean m_libSearchPatternIndicator = false;
	// File search pattern indicator for wildcard file search
	private boolean m_fileSearchPatternIndicator = false;

	/**
	 * False unless set. The copy constructor carries this flag and the file flag over.
	 */
	public boolean getLibSearchPatternIndicator() {
		return m_libSearchPatternIndicator;
	}

	public void setLibSearchPatternIndicator(boolean indicator) {
		this.m_libSearchPatternIndicator = indicator;
	}

	public boolean getFileSearchPatternIndicator() {
		return m_fileSearchPatternIndicator;
	}

	public void setFileSearchPatternIndicator(boolean indicator) {
		this.m_fileSearchPatternIndicator = indicator;
	}

	// AS400MemberInput constructor
	public AS400MemberInput() {
		// Clears the member name to an empty string, replacing the *ALL field default; the
		// description stays null.
		m_libName = "";
		m_fileName = "";
		m_mbrName = "";
	}

	/**
	 * AS400MemberInput copy constructor
	 * 
	 * @param cp
	 *            AS400MemberInput input parameter object to copy
	 * 
	 **/
	public AS400MemberInput(AS400MemberInput cp) {
		// Copies every field: names, description, inherited return mask and both search pattern
		// flags, the flags read straight from cp's fields.
		setFileName(cp.getFileName());
		setLibraryName(cp.getLibraryName());
		setMemberDesc(cp.getMemberDescription());
		setMemberName(cp.getMemberName());
		setInfoReturnMask(cp.getInfoToReturnMask());
		m_fileSearchPatternIndicator = cp.m_fileSearchPatternIndicator;
		m_libSearchPatternIndicator = cp.m_libSearchPatternIndicator;
	}

	/**
	 * AS400MemberInput constructor based on library and file
	 * 
	 * @param libName
	 *            library containing member
	 * @param fileName
	 *            file containing member
	 * 
	 **/
	public AS400MemberInput(String libName, String fileName) {
		// Null or empty library and file names become empty strings. The member name keeps its
		// *ALL default and the description stays null.
		if (null != libName && !libName.isEmpty())
			m_libName = libName;
		else
			m_libName = "";
		if (null != fileName && !fileName.isEmpty())
			m_fileName = fileName;
		else
			m_fileName = "";

	}

	/**
	 * AS400MemberInput constructor based on library, file and member name
	 * 
	 * @param libName
	 *            library containing member
	 * @param fileName
	 *            file containing member
	 * @param mbrName
	 *            member name desired
	 * 
	 **/
	public AS400MemberInput(String libName, String fileName, String mbrName) {

		if (null != libName && !libName.isEmpty())
			m_libName = libName;
		else
			m_libName = "";
		if (null != fileName && !fileName.isEmpty())
			m_fileName = fileName;
		else
			m_fileName = "";

		// Only null keeps *ALL; an empty string is stored as an empty member name.
		if (null != mbrName)
			m_mbrName = mbrName;
		// A null member name keeps the default "*ALL"

	}

	/**
	 * Returns the library name member of the AS400MemberInput.
	 * 
	 * @return The library name.
	 */
	public String getLibraryName() {
		return m_libName;
	}

	/**
	 * Sets the library name member of the AS400MemberInput.
	 * 
	 * @param libName
	 *            The library name.
	 */
	public void setLibraryName(String libName) {
		m_libName = libName;
	}

	/**
	 * Returns the file name member of the AS400MemberInput.
	 * 
	 *
	 * @return The file name.
	 */
	public String getFileName() {
		return m_fileName;
	}

	/**
	 * Sets the file name member of the AS400MemberInput.
	 * 
	 * @param fileName
	 *            The file name.
	 */
	public void setFileName(String fileName) {
		m_fileName = fileName;
	}

	/**
	 * Returns the member name member of the AS400MemberInput.
	 * 
	 * @return The member name.
	 */
	public String getMemberName() {
		return m_mbrName;
	}

	/**
	 * Sets the member name member of the AS400MemberInput.
	 * 
	 * @param mbrName
	 *            The member name .
	 */
	public void setMemberName(String mbrName) {
		m_mbrName = mbrName;
	}

	/**
	 * Sets the member description member of the AS400MemberInput.
	 * 
	 * @param desc
	 *            The member description.
	 */
	public void setMemberDesc(String desc) {
		m_mbrDesc = desc;
	}

	/**
	 * Returns the member description member of the AS400MemberInput.
	 * 
	 * @return The member description.
	 */
	public String getMemberDescription() {
		return m_mbrDesc;
	}

	/**
	 * Overrides method in AS400Input
	 * 
	 * @see AS400Input#toString()
	 */
	public String toString() {
		// Return nothing for now
		return null;
	}

}
