package com.ibm.as400.access;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsStringUtil;

import java.sql.SQLException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Library list to be set on the server.
 *
 */
@com.ibm.iaccess.Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400LibraryListInput implements AcsConstants
{
    private final String m_naming;
    private final AbstractList<String> m_libList;
    
    /**
     * Constructor for {@code AS400LibraryListInput}.
     * @param attrs Libraries to add to the end of the list.
     * @param props Properties providing the naming convention.
     * @throws AS400DatabaseException If a library name is invalid.
     */
    public AS400LibraryListInput(Collection<AS400LibraryAttributes> attrs, AS400DatabaseAccessProperties props) throws AS400DatabaseException
    {
        // The naming convention is read once, so later changes to the properties do not affect
        // this list; a null props throws NullPointerException.
        m_naming = props.getNaming();
        m_libList = new ArrayList<>();
        // The list starts with *USRLIBL, which stays at the front while only new names are added.
        m_libList.add("*USRLIBL");
        // A repeated name moves to the end and drops *USRLIBL: libraries [A, B, A] give [*USRLIBL,
        // A, B], then [B, A]. addLibraryEnd and removeFromLibraryList are final because this
        // constructor calls them.
        for(AS400LibraryAttributes attr : attrs)
        {
            this.addLibraryEnd(attr.getLibraryName());
        }
    }
    
    // METHODS.
    
    /**
     * Add library to front of list.
     * @param index Position in the list.
     * @param libName Library name.
     * @throws AS400DatabaseException If the library name is null, empty or longer than 10 characters.
     */
    public void addLibraryFront(final int index, String libName) throws AS400DatabaseException
    {
        // Names must be 1 to 10 characters; anything else raises SQLSTATE HY024 and leaves the
        // list unchanged.
        if(libName == null || libName.length() <= 0 || libName.length() > 10) {
            throw AS400DatabaseException.createSQLError("HY024");
        }
        // The index applies to the list after removal, which may be shorter. For example,
        // [*USRLIBL, A, B] with (0, B) becomes [A], then [B, A]. An out-of-range index throws
        // IndexOutOfBoundsException.
        removeFromLibraryList(libName);
        m_libList.add(index,libName);
    }
    
    /**
     * Adds library to end of list.
     * @param libName Library name.
     * @throws AS400DatabaseException If the library name is null, empty or longer than 10 characters.
     */
    public final void addLibraryEnd(String libName) throws AS400DatabaseException
    {
        if(libName == null || libName.length() <= 0 || libName.length() > 10) {
            throw AS400DatabaseException.createSQLError("HY024");
        }
        // An existing entry is moved to the end.
        removeFromLibraryList(libName);
        m_libList.add(libName);
    }
    
    /**
     * Removes library from library list
     * @param libName String library name
     */
    public final void removeFromLibraryList(String libName)
    {
        // Matching uses String.equals, so names that differ only in case are distinct entries.
        if( AcsStringUtil.isValidNonEmptyString(libName) && 
            m_libList.contains(libName) )
        {
            // Removing an existing entry also drops the *USRLIBL entry.
            m_libList.remove(libName);
            m_libList.remove("*USRLIBL");
        }
    }
    
    
    /**
     * sets library user library list
     * @param connection active connection
     * @throws AS400DatabaseException If the server request fails.
     */
    protected void addOnServer(final AS400JDBCConnection connection) throws AS400DatabaseException
    {         
        final String libs = AcsStringUtil.stringArrayToString(m_libList.toArray(new String[ m_libList.size() ]));
        // The list can become empty: removing A from [*USRLIBL, A] leaves []. An empty joined
        // string sends no request.
        if( !libs.isEmpty() )
        {
            try
            {
                new AS400JDLibraryList(libs, "", m_naming, "*USRLIBL")
                    .addOnServer(connection, connection.getID());
            }
            catch(final SQLException e)
            {
                // Wrapping keeps callers on the single AS400DatabaseException type.
                throw AS400DatabaseException.createSQLError(e);
            }
        }
    }
}
