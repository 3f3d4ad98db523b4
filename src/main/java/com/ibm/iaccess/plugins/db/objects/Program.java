package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

import java.util.Objects;

/**
 * Represents a program in the database.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class Program extends DbObject {

    /**
     * Creates a new Program object with the specified attributes.
     * 
     * @param library The library containing this program object.
     * @param name The name of the program object.
     * @param type The type of object (*PGM or *SRVPGM).
     */
    public Program(SystemIdentifier library, SystemIdentifier name, String type) {
        // A program has no SQL schema or name; only the library and system name are set.
        super(null, null, library, name);
        setType(type);
    }

    /**
     * Sets the type attribute of this program object. Valid objects include *PGM and *SRVPGM.  If the object type is invalid, then *PGM is used.
     * 
     * @param type The type attribute of this program object
     */
    public void setType(String type) {
        // The match is exact and case-sensitive, so "*pgm", null or any other value falls back to
        // *PGM.
        if (Objects.nonNull(type) && (type.equals("*PGM") || type.equals("*SRVPGM"))) {
            m_type = type;
        }
        else {
            AcsLogUtil.logFine("Invalid type for Program object.  Using default type value.");
            m_type = "*PGM";
        }
    }

    @Override
    public String getDisplayType() {
        return Utils.mri(AcsMriKeys_db.PROGRAM);
    }


    /**
     * Initializes the data associated with this object. Not used; only logs that it does not apply to this object type.
     * 
     * @param dbenv The current DBEnvironment.
     */
    @Override
    public void retrieveData(DBEnvironment dbenv) {
        // Nothing is loaded here; the call only logs the object type.
        AcsLogUtil.logFine("The retrieveData method does not apply for this object type: " + m_type);
    }
}
