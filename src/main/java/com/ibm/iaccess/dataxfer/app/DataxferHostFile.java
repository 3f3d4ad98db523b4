package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

/**
 * A class to hold the name of an iSeries file.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n" + "5733-XJ1\n"
        + "(C) Copyright Example Vendor Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class DataxferHostFile implements AcsConstants {
    /**
     * All parts start empty, and every setter ignores null, so the getters never return null.
     */
    private String m_hostName = "";
    private String m_libName = "";
    private String m_fileName = "";
    private String m_mbrName = "";
    private boolean m_isMemberSpecified = false;

    /**
     * Default constructor. Constructs an empty name.
     */
    public DataxferHostFile() {
    }

    /**
     * Constructs a DataxferHostFile object setting all the fields.
     * 
     * @param hostName
     *            the name of the host
     * @param libraryName
     *            the name of the library for this file
     * @param fileName
     *            the name of this file
     */
    public DataxferHostFile(String hostName, String libraryName, String fileName) {
        setLibraryName(libraryName);
        setFileName(fileName);
        setHostName(hostName);

    }

    /**
     * Constructs a DataxferHostFile object setting all the fields.
     * 
     * @param hostName
     *            the name of the host
     * @param libraryName
     *            the name of the library for this file
     * @param fileName
     *            the name of this file
     * @param mbrName
     *            the name of the member in this file
     */
    public DataxferHostFile(String hostName, String libraryName,
            String fileName, String mbrName) {
        // A null member leaves the name empty and isMemberSpecified false.
        this(hostName, libraryName, fileName);
        setMemberName(mbrName);
    }

    /**
     * getHostName - where data to be inserted or extracted resides.
     * 
     * @return host name
     */

    public String getHostName() {
        return m_hostName;
    }

    /**
     * getLibraryName
     * 
     * @return library name
     */

    public String getLibraryName() {
        return m_libName;
    }

    /**
     * getFileName
     * 
     * @return file name
     */
    public String getFileName() {
        return m_fileName;
    }

    /**
     * getMemberName
     * 
     * @return member name
     */
    public String getMemberName() {
        return m_mbrName;
    }

    /**
     * setHostName
     * 
     * @param hostName
     *            the host name to be set.
     */

    public void setHostName(String hostName) {
        if (hostName != null) {
            m_hostName = hostName;
        }
    }

    /**
     * setLibraryName
     * 
     * @param libName
     *            the library name to be set.
     */
    public void setLibraryName(String libName) {
        if (libName != null) {
            m_libName = libName;
        }
    }

    /**
     * setFileName
     * 
     * @param fileName
     *            the physical file name to be set.
     */
    public void setFileName(String fileName) {
        if (fileName != null) {
            m_fileName = fileName;
        }
    }

    /**
     * setMemberName
     * 
     * @param mbrName
     *            the member name to be set.
     */
    public void setMemberName(String mbrName) {
        // Once a non-empty member has been set, m_isMemberSpecified stays true, even if "" is set
        // later.
        if (mbrName != null) {
            m_mbrName = mbrName;
            if (!m_mbrName.isEmpty()) {
                m_isMemberSpecified = true;
            }
        }
    }

    /**
     * determines if member is *FIRST
     * 
     * @return true if set to *FIRST
     */
    public boolean isMemberFirst() {
        return m_mbrName.equals("*FIRST");
    }

    /**
     * determines if member is *ALL
     * 
     * @return true if set to *ALL
     */
    public boolean isMemberAll() {
        return m_mbrName.equals("*ALL");
    }

    /**
     * determines if member has been specified
     * 
     * @return true if a non-empty member name was set
     */

    public boolean isMemberSpecified() {
        return m_isMemberSpecified;
    }

    /**
     * setMemberFirst - set member name to *FIRST if no member has been
     * specified
     */
    public void setMemberFirst() {
        // *FIRST is applied only while no member has been given. It does not set
        // m_isMemberSpecified, and a later setMemberAll keeps *FIRST because the name is no longer
        // empty.
        if (!m_isMemberSpecified && m_mbrName.isEmpty()) {
            m_mbrName = "*FIRST";
        }
    }

    /**
     * setMemberAll - set member name to *ALL if no member has been specified
     */

    public void setMemberAll() {
        if (!m_isMemberSpecified && m_mbrName.isEmpty()) {
            m_mbrName = "*ALL";
        }
    }

    /**
     * Gives library and file without the member. Library " QGPL " and file "DATA" give
     * "QGPL/DATA"; an empty library gives just the file name with no slash.
     */
    public String toSqlAccessString() {
        String fullName = "";
        if (!m_libName.isEmpty()) {
            fullName += m_libName.trim() + "/";
        }
        if (!m_fileName.isEmpty()) {
            fullName += m_fileName.trim();
        }
        return fullName;
    }

    /**
     * toString - get the full name of this as a string.
     */
    @Override
    public String toString() {
        // Same as toSqlAccessString plus the trimmed member in parentheses, for example
        // "QGPL/DATA(*FIRST)".
        String fullName = "";
        if (!m_libName.isEmpty()) {
            fullName += m_libName.trim() + "/";
        }
        if (!m_fileName.isEmpty()) {
            fullName += m_fileName.trim();
        }
        if (!m_mbrName.isEmpty()) {
            fullName += "(" + m_mbrName.trim() + ")";
        }
        return fullName;
    }
}
