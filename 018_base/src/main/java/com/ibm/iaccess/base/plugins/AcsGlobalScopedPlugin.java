package com.ibm.iaccess.base.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsCommandLineException;

import java.awt.Component;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface AcsGlobalScopedPlugin extends AcsPlugin {

	/**
	 * Starts the plugin from the GUI, using the passed Component to parent any dialog or window.
	 */
	void startFromGUI(Component parentComponent);

	/**
	 * Starts the plugin from the GUI with the default parent component.
	 */
	default void startFromGUI() {
		// The parent is whatever AcsPlugin.parent returns for null.
		startFromGUI(AcsPlugin.parent(null));
	}

	/**
	 * Starts the plugin from the GUI for a given system configuration. Does nothing by default.
	 */
	default void startFromGUI(Component parentComponent, AcsSystemConfig pConfig) {
	}

	/**
	 * @return The category the plugin is placed in within the UI; by default, that of the plugin returned by
	 *         {@link #getPlugin()}.
	 */
	default GlobalPluginCategory getGuiCategory() {
		// Relies on getPlugin(). Implementations that do not override this method must supply a
		// plugin there to get a category.
		return getPlugin().getGlobalCategory();
	}

	/**
	 * Starts the plugin from the command line with the parsed arguments.
	 */
	void startFromCL(AcsCommandLineArgs aArgs) throws AcsCommandLineException;
}
