package com.ibm.iaccess.base.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsFile;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsFileHandlerPlugin extends AcsPlugin {

	/**
	 * Returns the file extensions (file types) this plugin handles; by default, those of the plugin returned by
	 * {@link #getPlugin()}.
	 */
	default String[] getFileExtensions() {
		// Relies on getPlugin(). Implementations that do not override this method must return a
		// plugin from it.
		return getPlugin().getFileExtensions();
	}

	/**
	 * Handles the given file.
	 */
	void handleFile(AcsFile file);
}
