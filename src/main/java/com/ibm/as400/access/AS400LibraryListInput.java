package com.ibm.as400.access;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * AS400LibraryListInput encapsulates a collection of libraries and properties
 * that are used to set up the library list for a connection
 * <p>
 * Example:
 * 
 * <pre>
 * {
 * 	&#064;code
 * 	AS400LibraryListInput inparm1 = new AS400LibraryListInput("QGPL", "SQL");
 * 	inparm1.addLibraryFront("CBA1");
 * 	inparm1.addLibraryFront("PRO1");
 * 	AS400DatabaseCallableStatement callstmt = (AS400DatabaseCallableStatement) cs.runStoredProcedure(properties,
 * 		"PRO1", "Testmysp", inparm1);
 * }
 * </pre>
 * 
 * @see AS400BeanOperation#runStoredProcedure(AS400DatabaseAccessProperties,
 *      java.lang.String, java.lang.String, AS400Input)
 **/

public class AS400LibraryListInput {

    /**
     * Marker entry that every constructor puts first in the list; it is also handed to
     * AS400JDLibraryList as its own argument.
     */
    private static final String USER_LIBL = "*USRLIBL";
    /**
     * A default library equal to this value is stored as an empty string by every constructor.
     */
    private static final String SYSTEM_BASE = "*SYSBAS";
    /**
     * toString puts this after every entry, including the last one.
     */
    private static final String LIB_SEPARATOR = ",";

    private String m_defaultLib = null;
    private String m_naming = null;
    /**
     * toString joins the entries in this list's order, so position decides the order of the
     * library list string.
     */
    private final ArrayList<String> m_libList = new ArrayList<String>();

    /****************************************************************
     * Library list input object constructor
     * 
     * @param defaultLib
     *            default library name
     * @param naming
     *            "SQL" or "SYS" naming
     * 
     ****************************************************************/
    public AS400LibraryListInput(String defaultLib, String naming) {
        // Null, empty and *SYSBAS all mean no default library; m_defaultLib is never null after
        // this.
        if (null != defaultLib && defaultLib.length() > 0 && !defaultLib.equals(SYSTEM_BASE))
            m_defaultLib = defaultLib;
        else
            m_defaultLib = "";
        if (null != naming && naming.length() > 0)
            m_naming = naming;
        else
            // To account for a naming value which may be null as o.k for value
            // never set
            m_naming = "";
        // Add *USRLIBL dummy for user library list mark
        m_libList.add(USER_LIBL);

    }

    /****************************************************************
     * LibraryListInput object constructor.
     * 
     * @param libList
     *            a collection of library entries from AS400LibraryList
     * @param defaultLib
     *            default library name
     * @param naming
     *            "SQL" or "SYS" naming
     * @exception AS400DatabaseException
     *                If a library name in the collection is invalid
     * 
     * 
     ****************************************************************/
    public AS400LibraryListInput(Collection<AS400LibraryAttributes> libList, String defaultLib, String naming)
            throws AS400DatabaseException {

        // Same defaulting as the two-argument constructor. libList must not be null, since isEmpty
        // is called on it without a check.
        if (null != defaultLib && defaultLib.length() > 0 && !defaultLib.equals(SYSTEM_BASE))
            m_defaultLib = defaultLib;
        else
            m_defaultLib = "";
        if (null != naming && naming.length() > 0)
            m_naming = naming;
        else
            // To account for a naming value which may be null as o.k for value
            // never set
            m_naming = "";
        // Add *USRLIBL dummy for user library list mark
        m_libList.add(USER_LIBL);
        // Build input based on adding each library from AS400LibraryList
        if (!libList.isEmpty()) {
            // Libraries follow the *USRLIBL marker in iteration order. A repeated name ends up at
            // its later position, and a name that fails the length rule throws HY024 partway,
            // after earlier names were already added.
            Iterator<AS400LibraryAttributes> it = libList.iterator();
            // Get each library and add to list

            while (it.hasNext()) {
                AS400LibraryAttributes entry = it.next();
                addLibraryEnd(entry.getLibraryName());
            }
        }
    }

    /****************************************************************
     * Library list input object constructor
     * 
     * @param dbProps
     *            database properties with default library and naming set for
     *            connection
     * 
     ****************************************************************/
    public AS400LibraryListInput(AS400DatabaseAccessProperties dbProps) {
        // dbProps and its default database name must not be null. Unlike the String constructors,
        // an empty name is kept as is and naming is copied without defaulting, so it may be null.
        if (dbProps.getDefaultDatabaseName().equals(SYSTEM_BASE))
            m_defaultLib = "";
        else
            m_defaultLib = dbProps.getDefaultDatabaseName();

        m_naming = dbProps.getNaming();

        // Add *USRLIBL dummy for user library list mark
        m_libList.add(USER_LIBL);

    }

    /****************************************************************
     * Library input object constructor.
     * 
     * @param libList
     *            list of libraries returned from AS400LibraryList
     * @param dbProps
     *            database properties with default library and naming set for
     *            connection
     * @exception AS400DatabaseException
     *                If a library name in the collection is invalid
     * 
     ****************************************************************/
    public AS400LibraryListInput(Collection<AS400LibraryAttributes> libList, AS400DatabaseAccessProperties dbProps)
            throws AS400DatabaseException {
        // Same rules as the properties-only constructor. libList must not be null; its names are
        // appended after the marker as in the other collection constructor.
        if (dbProps.getDefaultDatabaseName().equals(SYSTEM_BASE))
            m_defaultLib = "";
        else
            m_defaultLib = dbProps.getDefaultDatabaseName();

        m_naming = dbProps.getNaming();

        // Add *USRLIBL dummy for user library list mark
        m_libList.add(USER_LIBL);

        // Build input based on adding each library from AS400LibraryList
        if (!libList.isEmpty()) {
            Iterator<AS400LibraryAttributes> it = libList.iterator();

            // Get each library and add to list
            while (it.hasNext()) {
                AS400LibraryAttributes entry = it.next();

                // Add next library to input list
                addLibraryEnd(entry.getLibraryName());
            }
        }

    }

    /***************************************************************
     * Add library name in list at index position.
     * 
     * @param index
     *            the index position in library list
     * @param libName
     *            name of library to add in at front position
     * @exception AS400DatabaseException
     *                Invalid library name or index
     * 
     ****************************************************************/
    public void addLibraryFront(int index, String libName) throws AS400DatabaseException {

        // Names must be 1 to 10 characters; null or any other length throws HY024 before the list
        // changes. The index is checked only by ArrayList.add, against the size after any earlier
        // copy of the name is removed, and a bad index throws IndexOutOfBoundsException.
        if (null == libName || libName.length() <= 0 || libName.length() > 10)
            throw AS400DatabaseException.createSQLError("HY024");

        // Remove if already in list
        removeFromLibraryList(libName);

        // Add at index position
        m_libList.add(index, libName);

    }

    /***************************************************************
     * Add library name at front of list. Checks if library already in list, if
     * so removes and adds it at the front.
     * 
     * @param libName
     *            name of library to add in at front position
     * @exception AS400DatabaseException
     *                Invalid library or name input
     * 
     ****************************************************************/
    public void addLibraryFront(String libName) throws AS400DatabaseException {
        // Add to position zero
        addLibraryFront(0, libName);

    }

    /***************************************************************
     * Add library name at end of list. Checks if library already in list, if so
     * removes and adds place at end.
     * 
     * @param libName
     *            name of library to add in at end position
     * @exception AS400DatabaseException
     *                Invalid library or name input
     * 
     ****************************************************************/
    public void addLibraryEnd(String libName) throws AS400DatabaseException {

        // Same 1 to 10 character rule as addLibraryFront; a name already present is removed first
        // so it appears once, at the end.
        if (null == libName || libName.length() <= 0 || libName.length() > 10)
            throw AS400DatabaseException.createSQLError("HY024");
        // Remove if already in list to make this last in location
        removeFromLibraryList(libName);

        // Add last in list
        m_libList.add(libName);

    }

    /***************************************************************
     * Remove library name from list.
     * 
     * @param libName
     *            name of library to remove from input list
     * 
     ****************************************************************/
    public void removeFromLibraryList(String libName) {
        // Ignore a missing library name
        if ((null == libName) || (libName.isEmpty()))
            return;
        // If it is in library list then remove
        if (m_libList.contains(libName)) {
            // Remove it
            m_libList.remove(libName);
            m_libList.remove(USER_LIBL);
        }
    }

    /****************************************************************
     * Return library list entries in library list format form for connection
     * Example of format is "CBA1,CBA2,QGPL,"
     * 
     * @return a String representation of the AS400LibraryListInput object
     * 
     ****************************************************************/
    public String toString() {
        // Every entry, the marker included, is followed by a comma: [*USRLIBL, QGPL] gives
        // "*USRLIBL,QGPL,". An empty list gives "".
        String libListStr = "";

        // Build the string one library name at time

        Iterator<String> it = m_libList.iterator();
        while (it.hasNext()) {
            String name = it.next();

            // Append the Library list entry followed by the separator
            libListStr += name + LIB_SEPARATOR;
        }

        return libListStr;
    }

    /****************************************************************
     * Add the library list entries to the connection on the server.
     * 
     * @param jdbcConnection
     *            Connection object for adding library list
     * @exception AS400DatabaseException
     *                Error adding library list
     * 
     ****************************************************************/
    void addOnServer(AS400JDBCConnection jdbcConnection) throws AS400DatabaseException {

        // Get the library list as a string
        String libListStr = toString();

        // Check for empty string of no libraries in list which is ok where
        // user library list not changing
        if (libListStr.length() > 0) {
            // Reached only for a non-empty string; a list with no entries sends nothing to the
            // server.
            try {

                // Create and add JD library list object to connection
                AS400JDLibraryList jdLibList = new AS400JDLibraryList(libListStr, m_defaultLib, m_naming, USER_LIBL);
                // The connection's own ID goes with the list. Any SQLException from building or
                // sending it is rethrown as AS400DatabaseException.
                jdLibList.addOnServer(jdbcConnection, jdbcConnection.getID());

            } catch (SQLException e) {
                throw AS400DatabaseException.createSQLError(e);
            }

        }
    }

}
