package com.ibm.as400.access;

/**
 * AS400MemberAttributes encapsulates all the attribute information for a member
 * file of a file object.
 * <p>
 * AS400MemberAttributes is returned as part of AS400MemberList.
 * <p>
 * Example:
 * 
 * <pre>
 * {
 * 	&#064;code
 * 	AS400MemberInput inparm = new AS400MemberInput("/QSYS.LIB/QSYS.LIB/*");
 * 	int[] selid = { AS400MemberInput.BIT_MBR_INFO_NAME };
 * 	inparm.setInfoReturnMask(inpsel, selid);
 * 	AS400MemberList list = (AS400MemberList) cs.getFiles(inparm, "PRO1");
 * 	
 * 	// Iterate thru returned members for given search pattern
 * 		System.out.println("---- Example of AS400MemberList ----");
 * 	Iterator<AS400MemberAttributes> it = (list.iterator());
 * 	
 * 	// Get each member object and print member information
 * 	while (it.hasNext()) {
 * 		AS400MemberAttributes m = (AS400MemberAttributes) it.next();
 * 		System.out.println("Member: " + m.toString());
 * 		System.out.println("Lib: " + m.getLibraryName());
 * 		System.out.println("File: " + m.getFileName());
 * 		System.out.println("Desc: " + m.getMemberDesc());
 * 		System.out.println("\n");
 * 	}
 * }
 * </pre>
 * 
 * @see AS400MemberList
 **/

public class AS400MemberAttributes extends AS400Output {

	// Library name
	private String m_libName = null;
	// File name
	private String m_fileName = null;
	// Member name
	private String m_memberName = null;
	// Member description
	private String m_memberDesc = null;

	/**
	 * Package-private, so only code in this package creates instances. All fields start as empty
	 * strings, so getters return "" until a setter stores something else.
	 */
	AS400MemberAttributes() {
		m_libName = "";
		m_fileName = "";
		m_memberName = "";
		m_memberDesc = "";
	}

	/**
	 * Returns the library name.
	 * 
	 * @return The library name parameter.
	 */
	public String getLibraryName() {
		return m_libName;
	}

	/**
	 * Sets the library name.
	 * 
	 * @param libName
	 *            String representing name of library
	 * 
	 */
	void setLibraryName(String libName) {
		m_libName = libName;
	}

	/**
	 * Returns the file name.
	 * 
	 * @return The file name parameter.
	 */
	public String getFileName() {
		return m_fileName;
	}

	/**
	 * Sets the file name.
	 * 
	 * @param fileName
	 *            String representing the file name
	 * 
	 */
	void setFileName(String fileName) {
		m_fileName = fileName;
	}

	/**
	 * Returns the member name.
	 * 
	 * @return The member name parameter.
	 */
	public String getMemberName() {
		return m_memberName;
	}

	/**
	 * Sets the member name.
	 * 
	 * @param memberName
	 *            String representing member of file desired
	 * 
	 */
	void setMemberName(String memberName) {
		m_memberName = memberName;
	}

	/**
	 * Returns the member description.
	 * 
	 * @return The member description parameter.
	 */
	public String getMemberDesc() {
		return m_memberDesc;
	}

	/**
	 * Sets the member description.
	 * 
	 * @param memberDesc
	 *            String representing description of the member description
	 * 
	 */
	void setMemberDesc(String memberDesc) {
		m_memberDesc = memberDesc;
	}

	/**
	 * Returns the corresponding value of a member field. Overrides method in
	 * AS400Output.
	 * 
	 * @param indicatorBitNumber
	 *            indicator of selected field, one of the
	 *            AS400MemberInput.BIT_MBR_INFO_* values
	 * @return The corresponding field value
	 */
	public Object getFieldValueByBit(int indicatorBitNumber) {
		// Maps AS400MemberInput.BIT_MBR_INFO_* values 1 to 4 to fields. Any other number,
		// including 0, returns null rather than throwing, so callers must allow for null.
		switch (indicatorBitNumber) {

		case AS400MemberInput.BIT_MBR_INFO_LIB:
			return m_libName;
		case AS400MemberInput.BIT_MBR_INFO_FILE:
			return m_fileName;
		case AS400MemberInput.BIT_MBR_INFO_NAME:
			return m_memberName;
		case AS400MemberInput.BIT_MBR_INFO_DESC:
			return m_memberDesc;
		default:
			return null;

		}
	}

	/**
	 * Returns the name of the attribute for indicatorBitNumber. Overrides method
	 * in AS400Output.
	 * 
	 * @param indicatorBitNumber
	 *            indicatorBitNumber indicator of selected field
	 * 
	 * @return The corresponding text description of the attribute bit
	 */
	public Object getAttributeNameByBit(int indicatorBitNumber) {

		return "<unimplemented>";
	}

	/**
	 * Returns the member name
	 * 
	 * @see Object#toString()
	 * 
	 * @return name
	 */
	public String toString() {
		// Returns the member name alone, without library or file. It is null only if setMemberName
		// stored null.
		return m_memberName;
	}

}
