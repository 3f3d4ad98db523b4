/*
 * Provides the per-system virtual control panel (VCP) plugin, offered only for systems that have a
 * service address. Both the GUI and the command-line entry points go through startFromGUI. For any
 * system whose console type is not LAN console, that method first runs HMC fastpath validation; a
 * failure is shown as a message and no window opens. Otherwise a VCP frame is created and shown
 * for the system. Dump output collects the SRC history of every known VCP frame, followed by the
 * shared STS packet log.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsHmcUtils;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.oc.AcsVCPFrame;
import com.ibm.iaccess.sts.AcsStsPacketLogger;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n" +
		   "5733-XJ1\n" +
		   "(C) Copyright IBM Corp. 2012, 2014.\n" +
		   "All Rights Reserved.\n" +
		   "US Government Users Restricted Rights - Use, duplication or " +
		   "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsVCPPlugin implements AcsSystemScopedPlugin {
	/**
	 * retrieve string from resource bundle
	 * 
	 * @param key
	 *            key into resource bundle
	 * @return retrieved string
	 */
	private static final String resourceString(String key) {
		return AcsResourceUtil.getString(key);
	}
	
	public AcsVCPPlugin() {
	}

	/**
	 * Provides the name of this plugin
	 * 
	 * @return the name of this plugin
	 */
	public String getName() {
		return resourceString(AcsMriKeys_commonswing.KEY_CONSOLE_VCP);
	}

	/**
	 * Provides the description of this plugin
	 * 
	 * @return the description of this plugin
	 */
	public String getDescription() {
		return resourceString(AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP);
	}

	public String getGUIText() {
		return getName();
	}

	public AcsVersion getVersion() {
		return new AcsVersion("1.0");
	}

	public KeyStroke getKeyStroke() {
		// The Ctrl+V shortcut is used to launch this plugin.
		return KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_MASK);
	}

	public String getCLName() {
		return "VCP";
	}

	public Map<String, String> getCLArgsAndDescriptions() {
		// no command line arguments
		return null;
	}

	public ImageIcon getImage() {
		return null;
	}

	public boolean isAvailableGui() {
		return true;
	}

	public void checkPrerequisites() throws AcsPrerequisiteException {
		// none
	}

	public void gatherDebugData(File dir) {
		// Nothing yet...
	}

	public void createMigrationPackage(File dir) {
		// Nothing special to save for this plugin to migrate
	}

	public void restoreFromMigrationPackage(File dir) {
		// Nothing special to save for this plugin to migrate
	}

	public void writeDumpData(Writer w) throws IOException {
		// Each known frame's section starts with six line separators, then its title on its own
		// line, then its SRC history.
		for (AcsVCPFrame frame : AcsVCPFrame.getKnownVCPFrames()) {
			for (int i = 0; i < 6; i++)
				w.write(AcsFile.lineSeparator);
			w.write(frame.getTitle() + AcsFile.lineSeparator);
			frame.writeSRCHistory(w);
		}
		// The STS socket history is written after the frame sections even when no VCP frame
		// exists.
		w.write("\n\n\nSTS Socket history (latest): \n\n");
		AcsStsPacketLogger.L.write(w);
	}

	public void startFromGUI(Component parent, AcsSystemConfig sys) {
		// LAN-console systems skip HMC validation and go straight to opening the frame.
		if (sys.getSystemConsoleType() != AcsSystemConfig.SystemConsoleType.LAN_CONSOLE) {
			try {
				// When validation fails, the message is shown against the given parent and the
				// method returns before any frame is built.
				AcsHmcUtils.validateHMCFastpathOpts(sys, true, false);
			} catch (AcsHmcUtils.HmcValidationException e) {
				AcsMsgUtil.msg(parent, e);
				return;
			}
		}

		try {
			new AcsVCPFrame(parent, sys).setVisible(true);
		} catch (AcsException e) {
			// A failure while constructing the frame is reported against the window containing the
			// parent, not the parent component itself.
			AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(parent), e);
		}
	}

	public void startFromCL(AcsSystemConfig sys, AcsCommandLineArgs args) {
		// Command-line arguments are ignored. A null parent is passed, so the same validation and
		// window logic as the GUI path applies.
		this.startFromGUI(null, sys);
	}

	public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig sys) {
		// An empty array is returned here, and for global options below, where
		// getCLArgsAndDescriptions returns null.
		return new AcsSystemOptionsUI[0];
	}

	public AcsGlobalOptionsUI[] getGlobalOptionUI() {
		return new AcsGlobalOptionsUI[0];
	}

	public boolean isAllowedForSystem(AcsSystemConfig sys) {
		// The plugin is offered for a system only when its configuration has a service address.
		return sys.hasServiceAddress();
	}

	public SystemPluginCategory getGuiCategory() {
		return SystemPluginCategory.OPCON;
	}

	public boolean isNewProcessPreferred() {
		return false;
	}

	public static void main(String[] args) {
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		try {
			// This test entry opens the VCP for the system config named "hmctest", obtained
			// through getExistingOrNew. Any exception is shown as a message and its stack trace
			// printed.
			new AcsVCPPlugin().startFromGUI(null, AcsSystemConfig.getExistingOrNew("hmctest"));
		} catch (Exception e) {
			AcsMsgUtil.msg(null, e);
			e.printStackTrace();
		}
	}
}
