package com.ibm.as400.access;

/**
 * AS400LibraryAttributes encapsulates all the attribute information for a
 * library.
 * <p>
 * AS400LibraryAttributes is returned as part of AS400LibraryList.
 * <p>
 * Example:
 * 
 * <pre>
 * AS400LibraryList list = cs.getLibraries("CBA1", "PRO1");
 * {@code
 * //Itereate throug the returned libraries for given search pattern
 * System.out.println("---- Example of AS400LibraryList ----"); 
 * Iterator<AS400LibraryAttributes> it = list.iterator(); 
 * // Get each file object and print file information 
 * while (it.hasNext()) { 
 * 	AS400LibraryAttributes o = (AS400LibraryAttributes) it.next(); 
 * 	System.out.println("Lib: " + o.toString()); 
 * 	System.out.println("Sql Name: " + o.getLibrarySqlName()); 
 * 	System.out.println("Lib Desc: " + o.getLibraryDesc()); 
 * 	System.out.println("Lib Own: " + o.getLibraryOwner()); 
 * 	 System.out.println("\n"); 
 * }}
 * </pre>
 * 
 * @see AS400LibraryList
 **/

public class AS400LibraryAttributes {

	// Library name
	private String m_libName = null;
	// Library description
	private String m_libDesc = null;
	// Library owner
	private String m_libOwner = null;
	// Library schema name
	private String m_libSchemaName = null;
	// Set once a schema name is given; toString then returns the schema name
	private boolean m_longNamePreference = false;

	// Constructor
	AS400LibraryAttributes() {
		// The no-argument form starts every field as an empty string, so every getter returns ""
		// rather than null until a setter stores something else.
		m_libName = "";
		m_libDesc = "";
		m_libOwner = "";
		m_libSchemaName = "";
	}

	// Constructor
	AS400LibraryAttributes(String libName) {
		// A null or empty name leaves the library name at its null initializer, so getLibraryName
		// and toString return null for such an entry.
		if (null != libName && !libName.isEmpty())
			m_libName = libName;
		m_libDesc = "";
		m_libOwner = "";
		m_libSchemaName = "";
	}

	/**
	 * Returns the library name.
	 *
	 * @return The library name
	 */
	public String getLibraryName() {
		return m_libName;
	}

	/**
	 * Set the name of the library
	 * 
	 * @param libName
	 *            String representing the name of the library
	 * 
	 */
	void setLibraryName(String libName) {
		m_libName = libName;
	}

	/**
	 * Returns the library schema name.
	 *
	 * @return The library schema name
	 */
	public String getLibrarySqlName() {
		return m_libSchemaName;
	}

	/**
	 * Set the schema name of the library
	 * 
	 * @param libSchemaName
	 *            String representing the schema name of the library
	 * 
	 */
	void setLibrarySqlName(String libSchemaName) {
		m_libSchemaName = libSchemaName;
		// Any call, even with null or an empty string, switches toString to the schema name from
		// then on; nothing in this class turns the flag back off.
		m_longNamePreference = true;
	}

	/**
	 * Returns the library description.
	 *
	 * @return The library description
	 */
	public String getLibraryDesc() {
		return m_libDesc;
	}

	/**
	 * Sets the library description of the AS400LibraryAttributes.
	 * 
	 * @param libDesc
	 *            The library description.
	 */
	void setLibraryDesc(String libDesc) {
		m_libDesc = libDesc;
	}

	/**
	 * Returns the library owner.
	 *
	 * @return The library owner
	 */
	public String getLibraryOwner() {
		return m_libOwner;
	}

	/**
	 * Sets the library owner of the AS400LibraryAttributes.
	 * 
	 * @param libOwner
	 *            The library owner.
	 */
	void setLibraryOwner(String libOwner) {
		m_libOwner = libOwner;
	}

	/**
	 * Returns the library schema name if one was set, otherwise the library
	 * name
	 * 
	 * @see Object#toString()
	 * @return library name
	 */
	public String toString() {
		// The schema name is chosen only after setLibrarySqlName has run, so an entry that never
		// got one prints its library name.
		if (m_longNamePreference)
			return m_libSchemaName;

		return m_libName;
	}
}
