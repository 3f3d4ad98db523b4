/*
 * Declares a plugin kind that names the file extensions it accepts and processes one given file.
 * It adds these two calls to the shared plugin contract.
 */
package com.ibm.iaccess.base.plugins;

import com.ibm.iaccess.Copyright;

import java.io.File;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsFileHandlerPlugin extends AcsPlugin {

    public String[] getFileExtensions();
    public void handleFile(File p_file);

}
