package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
// class to hold the SaveRsDialog properties
public class AcsSaveRsDialogSettings extends AcsAbstractSavable {
    // the last directory
    private static final String LAST_DIRECTORY = "last-dir";
    // the last file type
    private static final String LAST_FILE_TYPE = "last-file-type";

    // should we include headings/column names in the saved file
    private static final String INCLUDE_COLUMN_HEADINGS = "column-headings";
    
    // the single instance of this object for the JVM
    private static AcsSaveRsDialogSettings instance = null;
    
    /**
     * Lazily loads the one shared instance from the global settings manager. If loading fails, the
     * warning is logged and null is returned; instance stays null, so the next call tries again.
     * Synchronized so only one thread loads it.
     */
    public static synchronized AcsSaveRsDialogSettings getInstance(){
        if (instance != null) {
            return instance;
        }
        try {
            instance = (AcsSaveRsDialogSettings) AcsEnvironment.getEnvironment().getSettingsManager().getGlobalSavable(AcsSaveRsDialogSettings.class);
        } catch (AcsSettingsManagerException smex) {
            AcsLogUtil.logWarning(new AcsException(smex));
        }
        return instance;
        
    }
    
    public AcsSaveRsDialogSettings(){
        
    }
    /**
    * Gets the last directory
    *
    * @return String
    */
    public String getLastDirectory() {
        // Null until a directory has been stored.
        return getStringValue(LAST_DIRECTORY, null);
    }

    /**
     * Sets the last directory
     *
     * @param dir the last directory to set
     */
    public void setLastDirectory(String dir) {
        setStringValue(LAST_DIRECTORY, dir);
    }
    
    /**
    * Gets the last file type
    *
    * @return String
    */
    public String getLastFileType() {
        // Null until a file type has been stored.
        return getStringValue(LAST_FILE_TYPE, null);
    }

    /**
     * Sets the last file type
     *
     * @param fileType the last file type to set
     */
    public void setLastFileType(String fileType) {
        setStringValue(LAST_FILE_TYPE, fileType);
    }

        
    /**
     * are we including column headings
     */
    public boolean isIncludeColumnHeadings() {
        // False until the setting has been stored.
        return getBooleanValue(INCLUDE_COLUMN_HEADINGS, false);
    }

    /**
     * Set should we include column headings or not
     */
    public void setIncludeColumnHeadings(boolean include) {
        setBooleanValue(INCLUDE_COLUMN_HEADINGS, include);
    }
    
    
    /**
     * No work is needed around restore or save; every value is read and written by key through the
     * base class.
     */
    @Override
    public void restoreBegin() {
    }

    @Override
    public void restoreDone(String signatureVersionKey) throws AcsCorruptedSavableException {
    }

    @Override
    public void prepareForSave() {
    }

    @Override
    public String getUniqueKey() {
        return null;
    }
}
