/*
 * Common contract that every global-scoped, system-scoped and file-handler plugin extends. It
 * covers display metadata (name, text, icon, key stroke), the command-line name and argument help,
 * a prerequisite check, and hooks for debug data, dumps and moving settings through a migration
 * package. It extends AcsConstants, so implementers inherit those constants.
 */
package com.ibm.iaccess.base.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsPlugin extends AcsConstants {

    public AcsGlobalOptionsUI[] getGlobalOptionUI();

    public String getName();
    public String getDescription();
    public String getGUIText();
    public AcsVersion  getVersion();
    public KeyStroke getKeyStroke();
    /**
     * The launcher passes this value as /PLUGIN=<name> when it starts the plugin in a separate
     * process.
     */
    public String getCLName();
    public Map<String, String> getCLArgsAndDescriptions();
    public ImageIcon getImage();
    public boolean isAvailableGui();
    /**
     * Signals unmet requirements by throwing AcsPrerequisiteException rather than returning a
     * flag.
     */
    public void checkPrerequisites() throws AcsPrerequisiteException;
    public void gatherDebugData(File p_dir);
    /**
     * Paired with restoreFromMigrationPackage: one writes plugin state into a directory and the
     * other reads it back from one.
     */
    public void createMigrationPackage(File p_dir) throws AcsException;
    public void restoreFromMigrationPackage(File p_dir) throws AcsException;
    public void writeDumpData(Writer p_writer) throws IOException;

}
