/*
 * Global plugin behind the PWCHANGE command, which synchronizes passwords for a comma-separated
 * list of systems. The command-line path switches to a headless environment, accepts only the
 * SYSTEMS argument and requires it. It then resolves each name to a system configuration and hands
 * the whole set to a single synchronizePasswords call. The GUI path opens the password panel in
 * its own frame, and the same panel is offered as this plugin's only global option page.
 */
package com.ibm.iaccess.plugins.pwchange;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsPwMgmtPlugin implements AcsGlobalScopedPlugin {

	public AcsGlobalOptionsUI[] getGlobalOptionUI() {
		// A new panel is built on each call, so each one reads the persistent system list afresh.
		return new AcsGlobalOptionsUI[] { new AcsPwChangePanel() };
	}

	public String getName() {
		return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME);
	}

	public String getDescription() {
		return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC);
	}

	public String getGUIText() {
		return this.getName();
	}

	public AcsVersion getVersion() {
		return new AcsVersion("1.0");
	}

	public KeyStroke getKeyStroke() {
		return null;
	}

	public String getCLName() {
		return "PWCHANGE";
	}

	public Map<String, String> getCLArgsAndDescriptions() {
		Map<String, String> tmap = new LinkedHashMap<String, String>();
		tmap.put("systems=<system_name>", AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS));
		return tmap;
	}

	public ImageIcon getImage() {
		return null;
	}

	public boolean isAvailableGui() {
		return false;
	}

	public void checkPrerequisites() throws AcsPrerequisiteException {
		// nothing to check
	}

	public void gatherDebugData(File destinationDirectory) {
	}

	public void createMigrationPackage(File destinationDirectory) throws AcsException {
		// do nothing
	}

	public void restoreFromMigrationPackage(File migrationPackageFolder) throws AcsException {
		// do nothing
	}

	public void writeDumpData(Writer writer) throws IOException {
	}

	public void startFromGUI(Component parent) {
		AcsPwChangePanel.main(new String[] {});
	}

	private static final String PARM_SYSTEMS = "SYSTEMS";

	public void startFromCL(AcsCommandLineArgs commandLineArgs) throws AcsCommandLineException {
		AcsEnvironment.getEnvironment().switchToHeadlessEnvironment();
		// Both argument checks run before any name is resolved, so nothing is synchronized until
		// the arguments have passed them.
		commandLineArgs.validateNoUnexpectedArgs(new String[] { PARM_SYSTEMS });
		commandLineArgs.validateRequiredArgs(new String[] { PARM_SYSTEMS });

		List<AcsSystemConfig> systemsToSync = new LinkedList<AcsSystemConfig>();
		// Names are split on commas and trimmed, so "sysA, sysB" yields sysA and sysB. A name that
		// raises EmptySystemNameException is logged at fine level and skipped, while the other
		// names are still synchronized.
		for (String sysName : commandLineArgs.get(PARM_SYSTEMS).split(",")) {
			try {
				systemsToSync.add(AcsSystemConfig.getExistingOrNew(sysName.trim()));
			} catch (AcsSystemConfig.EmptySystemNameException e) {
				AcsLogUtil.logFine(e);
			}
		}
		try {
			// No parent component is passed here. Every resolved system goes through one call, and
			// a failure is logged as a warning and reported through AcsMsgUtil instead of being
			// thrown.
			AcsSystemConfig.synchronizePasswords(null, systemsToSync.toArray(new AcsSystemConfig[] {}));
		} catch (AcsException e) {
			AcsLogUtil.logWarning(e);
			AcsMsgUtil.msg(null, e);
		}
	}

	public GlobalPluginCategory getGuiCategory() {
		return GlobalPluginCategory.NONE;
	}

    public boolean isNewProcessPreferred() {
        return false;
    }
}
