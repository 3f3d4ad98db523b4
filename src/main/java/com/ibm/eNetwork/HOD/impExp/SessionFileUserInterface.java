package com.ibm.eNetwork.HOD.impExp;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.common.GenericHODException;

/**
 * The file and configuration a session file import or export works on.
 */
public interface SessionFileUserInterface
{
    public String getFilename();

    /**
     * The configuration to export; throws when there is none to give.
     */
    public Config getConfig() throws GenericHODException;
}
