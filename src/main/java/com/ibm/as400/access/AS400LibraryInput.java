package com.ibm.as400.access;

/**
 * AS400LibraryInput contains the library name and returned field information
 * about a library. Optionally may use a search pattern for searching libraries.
 * Use AS400LibraryInput in constructing an AS400LibraryList object which helps
 * enable library searches. Use AS400BeanInputSelector to select the field used
 * to build a AS400LibraryInput attribute.
 * <p>
 * Example:
 * 
 * <pre>
 * {
 * 	&#064;code
 * 	int numrec = 3;
 * 
 * 	if (numrec > 0) {
 * 		AS400LibraryList oilist = new AS400LibraryList(); // Initialize the input selector object inpsel.initialize(numrec);
 * 		AS400LibraryInput inparm = new AS400LibraryInput("/QSYS.LIB/QSYS.LIB");
 * 		inparm.setSearchPatternId('CBA*');
 * 		int[] fields = {
 * 			inpsel.SEL_LIB_INFO_NAME};
 * 		System.out.println("---- Example of AS400LibraryInput datatype ----");
 * 		inparm.setInfoReturnMask(inpsel, fields);
 * 	}
 * }
 * </pre>
 * 
 * @see AS400BeanInputSelector
 * @see AS400LibraryListInput
 **/

public class AS400LibraryInput extends AS400Input {

	/**
	 * An index value for library name input
	 **/
	public static final int BIT_LIB_INFO_NAME = 1;

	/**
	 * An index value for library description input
	 **/
	public static final int BIT_LIB_INFO_DESC = 2;

	/**
	 * An index value for library owner input
	 **/
	public static final int BIT_LIB_INFO_OWNER = 3;

	/**
	 * Constant that indicates a request to take the library name as is
	 **/
	public static final int LIB_NO_SEARCH_PATTERN_CHECK = 0;

	/**
	 * Constant that indicates a request to check the library name for catalog
	 * search pattern
	 **/
	public static final int LIB_SEARCH_PATTERN_CHECK = 1;

	// library name
	private String m_libName = null;

	/**
	 * Stored exactly as given; setSearchPatternId takes any int, not only
	 * LIB_NO_SEARCH_PATTERN_CHECK or LIB_SEARCH_PATTERN_CHECK.
	 */
	private int m_searchPattern = 0;

	/**
	 * The no-argument form targets *USRLIBL, the same name the String constructor falls back to.
	 */
	public AS400LibraryInput() {
		m_libName = "*USRLIBL";
		m_searchPattern = 240;
	}

	/**
	 * AS400LibraryInput copy constructor
	 * 
	 * @param cp
	 *            AS400LibraryInput input parameter object to copy
	 * 
	 **/
	public AS400LibraryInput(AS400LibraryInput cp) {
		// Copies through the public setters: the name, the search pattern indicator and the
		// inherited return mask all come from cp.
		setLibraryName(cp.getLibraryName());
		setSearchPatternId(cp.getSearchPatternId());
		setInfoReturnMask(cp.getInfoToReturnMask());
	}

	/***
	 * AS400LibraryInput constructor which builds a AS400LibraryInput input
	 * parameter using the provided library name.
	 * 
	 * @param libName
	 *            String representing library name
	 * **/
	public AS400LibraryInput(String libName) {

		// A null or empty name falls back to *USRLIBL, and this form always turns search pattern
		// checking off.
		if (null != libName && libName.length() > 0)
			m_libName = libName;
		else
			m_libName = "*USRLIBL";

		m_searchPattern = LIB_NO_SEARCH_PATTERN_CHECK;
	}

	/**
	 * Set IFS wildcard search indicator.
	 *
	 * @param searchPatternId
	 *            Value representing IFS wildcard search indication
	 * 
	 */
	public void setSearchPatternId(int searchPatternId) {

		m_searchPattern = searchPatternId;

	}

	/**
	 * Get IFS wildcard search indicator.
	 * 
	 * @return searchPatternId Value representing IFS wildcard search indication
	 * 
	 */
	public int getSearchPatternId() {

		return m_searchPattern;
	}

	/**
	 * Returns the library Name member of the AS400LibraryInput.
	 * 
	 * @return The fully qualified library name
	 */
	public String getLibraryName() {
		return m_libName;
	}

	/**
	 * Sets the library Name member of the AS400LibraryInput.
	 * 
	 * @param libName
	 *            The fully qualified library name.
	 */
	public void setLibraryName(String libName) {
		m_libName = libName;
	}

	/**
	 * Returns the library name
	 * 
	 * @see Object#toString()
	 * @return name
	 */
	public String toString() {
		// Concatenating with an empty string makes a null name come out as "null" instead of
		// throwing.
		return ("" + m_libName);
	}

}
