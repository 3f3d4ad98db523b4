package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.util.List;

/**
 * Operations shared by the database access types, which AS400DatabaseAccess extends. Every method
 * reports failure as AS400DatabaseException, which is a SQLException, so callers can handle it as
 * either type.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public interface AS400DatabaseAccessBase
  {
    /**
    * This method retrieves a collection of AS400LibraryAttributes
    * containing a list library names and their respective
    * AS400LibraryAttributes information.
    */
    public List<AS400LibraryAttributes> retrieveLibraryList(AS400LibraryInput input) throws AS400DatabaseException;
    /**
    * This method can be called to retrieve a list of
    * file names for a given library and their respective
    * AS400FileAttributes.
    */
    public List<AS400FileAttributes> retrieveFileList
      (AS400FileInput input) throws AS400DatabaseException;

    /**
     * Returns the members selected by the input as one AS400MemberList rather than as a List.
     * AS400MemberInput is also the input for the member and override changes below.
     */
    public AS400MemberList retrieveMemberList(AS400MemberInput input) throws AS400DatabaseException;

    /**
     * Returns the records selected by the input as AS400RecordAttributes entries, in the order the
     * implementation reads them.
     */
    public List<AS400RecordAttributes> retrieveRecordList(AS400RecordInput input) throws AS400DatabaseException;

    /**
     * Each returned entry answers getFieldValueByBit and getAttributeNameByBit for the
     * BIT_FLD_INFO_ codes of AS400FieldInput. Any other code yields null.
     */
    public List<AS400FieldAttributes> retrieveFieldList(AS400FieldInput input) throws AS400DatabaseException;

    /**
     * Takes the same input and returns the same result type as retrieveFieldList, so callers can
     * switch between the two without other changes.
     */
    public List<AS400FieldAttributes> retrieveFieldListUsingPreparedStatement(AS400FieldInput input) throws AS400DatabaseException;

    /**
    * Returns a i 5/OS library's SYS_NAME (or system name) given the i 5/OS
    * library system short name.
    * @param libName library's short name.
    * @return library system name.
    */
    public String retrieveLibrarySystemName(String libName)
                                            throws AS400DatabaseException;
    /**
    * Returns a i 5/OS library's SQL_NAME given the i 5/OS library
    * system short name.
    * @param libName library's short name.
    * @return library SQL name.
    */
    public String retrieveLibrarySqlName(String libName)
                                          throws AS400DatabaseException;
    /**
    * Returns a i 5/OS file's SYS_NAME (or system name) given the i 5/OS
    * file system (or SQL) level name.
    * @param libName library's short name where file resides.
    * @param fileName file short name that belongs to "libName"
    * @return file system name.
    */
    public String retrieveFileSystemName(String libName, String fileName)
                                          throws AS400DatabaseException;
    /**
    * Returns a i 5/OS library's name given the i 5/OS SQL_NAME
    * (or SQL name).
    * @param sqlLibName library's sql name (or short name)
    * @return library name.
    */
    public String findLibraryName(String sqlLibName)
                                    throws AS400DatabaseException;

    /**
    * This method clears the file member contents of a file.
    */
    public void clearFileMember(AS400MemberInput input) throws AS400DatabaseException;

    /**
    * Adds a file member to a database file.
    */
    public void addFileMember(AS400MemberInput input) throws AS400DatabaseException;

    /**
    * Removes a file member from a database file.
    */
    public void removeFileMember(AS400MemberInput input) throws AS400DatabaseException;

    /**
    * Creates a duplicate of a database file.
    */
    public void createDuplicateFile(AS400FileCreateInput input) throws AS400DatabaseException;
    /**
    * Creates a database source physical file on the i 5/OS system.
    */
    public void createSourcePhysicalFile(AS400SrcFileInput srcFileRecord) throws AS400DatabaseException;
    /**
    * Adds an override to a database file member.
    */
    public void addFileOverride(AS400MemberInput input) throws AS400DatabaseException;
    /**
    * Removes an override from a database file member.
    */
    public void removeFileOverride(AS400MemberInput input) throws AS400DatabaseException;
}
