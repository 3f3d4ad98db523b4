package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.plugins.db.DBEnvironment;

/**
 * Represents a i5/OS program's DBU wrapper, which adds database plugin-support to the object.
 */
public class DbuProgram extends DbuDatabaseObject {

    /**
     * Constructs a new DBU_Program.
     * @param p_String_Name			Name of the program.
     * @param p_sLibraryName 			The library the program resides in.
     * @param p_Type						A *PGM or *SRVPGM value to indicate which type of program this is;
     *                            	any other value falls back to *PGM.
     */
    public DbuProgram(DbuSystemIdentifier p_String_Name, DbuSystemIdentifier p_sLibraryName, String p_Type) {
        super(null, null, p_String_Name, p_sLibraryName);
        // A null type fails in setType with a NullPointerException.
        setType(p_Type);
    }

    /**
     * Helper defensive coding method for potential problems when setting the type.
     * The valid value for the type are "*SRVPGM" and "*PGM"
     * @param p_Type
     */
    public void setType(String p_Type) {
        // The match is exact and case-sensitive. Any other value, such as *pgm, becomes *PGM after
        // a log entry.
        if (p_Type.equals("*PGM") || p_Type.equals("*SRVPGM")) {
            m_type = p_Type;
        } else {
            AcsLogUtil.logFine("Invalid type for DBU_Program object.  Using default type value.");
            m_type = "*PGM";
        }
    }
    @Override
    public String getDisplayType(DBEnvironment p_Environment) {
        // Programs supply an empty display type.
        return "";
    }
    /**
     * Deleting is not supported for program objects.
     * @param pOption						The database object behavior for the delete operation.
     * @param pDbEnvironment					The database environment object for the application.
     * @return Always false.
     * @throws Exception If any error occurs while performing this operation
     */
    @Override
    public boolean delete(int pOption, DBEnvironment pDbEnvironment) throws Exception {
        // Nothing is deleted, whatever the option.
        return false;
    }
    /**
     * Retrieving data does not apply to program objects; only a message is logged.
     * @param pDbEnvironment - Database environment object for the application.
     */
    @Override
    public void retrieveData(DBEnvironment pDbEnvironment) throws Exception {
        // This only logs; no data is read.
        AcsLogUtil.logFine("The retrieveData method does not apply for this object type: "+ m_type);
    }
}
