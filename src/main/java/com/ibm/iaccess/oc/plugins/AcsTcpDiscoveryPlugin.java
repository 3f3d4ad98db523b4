/*
 * Registers a global console-probe command that scans a range of IP addresses for consoles and
 * prints each system the range scan finds. The command-line path enters headless mode and checks
 * that exactly the begin and end address arguments are given. It then registers a listener with
 * the shared discovery manager and starts the TCP scan over that range, so results arrive through
 * the listener's callbacks. The GUI path only opens a discovery frame. Availability depends on the
 * emulator plugin class being loadable, and most of the remaining plugin hooks return null or do
 * nothing.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.oc.discovery.AcsDiscoveryManager;
import com.ibm.iaccess.oc.discovery.AcsOpconSystem;
import com.ibm.iaccess.oc.tcpdiscovery.AcsTcpDiscFrame;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Plugin that scans an address range for consoles (CONSOLEPROBE).
 */
@Copyright("Licensed Materials - Property of IBM\n" +
		   "5733-XJ1\n" +
		   "(C) Copyright IBM Corp. 2012, 2014.\n" +
		   "All Rights Reserved.\n" +
		   "US Government Users Restricted Rights - Use, duplication or " +
		   "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsTcpDiscoveryPlugin implements AcsGlobalScopedPlugin {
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

	public AcsGlobalOptionsUI[] getGlobalOptionUI() {
		// no options
		return null;
	}

	public String getName() {
		return resourceString(AcsMriKeys_oc.TCP_DISCOVERY_NAME);
	}

	public String getDescription() {
		return resourceString(AcsMriKeys_oc.TCP_DISCOVERY_DESC);
	}

	public String getGUIText() {
		return getName();
	}

	public AcsVersion getVersion() {
		return new AcsVersion("1.0");
	}

	public KeyStroke getKeyStroke() {
		return null;
	}

	public String getCLName() {
		return "CONSOLEPROBE";
	}

	public Map<String, String> getCLArgsAndDescriptions() {

		return null;
	}

	public ImageIcon getImage() {
		return null;
	}

	public boolean isAvailableGui() {
		return false;
	}

	public void checkPrerequisites() throws AcsPrerequisiteException {
		try {
			String EMULATOR_CLASS = "com.ibm.iaccess.hod.plugins.AcsEmulator";
			// The emulator plugin class is loaded and initialized through this plugin's own class
			// loader. If it cannot be found, the error is logged at fine level and rethrown
			// wrapped in an AcsPrerequisiteException.
			Class.forName(EMULATOR_CLASS, true, this.getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			AcsLogUtil.logFine(e);
			throw new AcsPrerequisiteException(e);
		}
	}

	public void gatherDebugData(File dir) {
		// no data to write
	}

	public void createMigrationPackage(File dir) throws AcsException {
		// Nothing special to save for this plugin to migrate
	}

	public void restoreFromMigrationPackage(File dir) throws AcsException {
		// Nothing special to save for this plugin to migrate
	}

	public void writeDumpData(Writer w) throws IOException {
		// no data to write
	}

	public void startFromGUI(Component parent) {
		new AcsTcpDiscFrame(parent).setVisible(true);
	}

  /**
   * Command line argument keys accepted by this plugin.
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - Use, duplication or " +
             "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private enum ValidKeys {
		
		/**
		 * The lower-case texts returned by toString are the argument names matched on the command
		 * line, as in "/beginaddr=...".
		 */
		BEGINADDR("beginaddr"), ENDADDR("endaddr");

		private final String m_str;

		private ValidKeys(String s) {
			m_str = s;
		}

		public String toString() {
			return m_str;
		}

		/**
		 * Return an array containing strings of names of all allowable keys.
		 * 
		 * @return An array containing strings of names of all allowable keys.
		 */
		public static String[] getAllStrings() {
			// Builds an array with one text per constant in declaration order, here {"beginaddr",
			// "endaddr"}.
			Vector<String> v = new Vector<String>();
			ValidKeys[] vks = ValidKeys.values();
			for (ValidKeys vk : vks) {
				v.add(vk.toString());
			}
			return v.toArray(new String[0]);
		}
	}

	public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException {
		// Headless mode is entered before any argument is checked, so it is already set even when
		// validation throws.
		AcsEnvironment.getEnvironment().switchToHeadlessEnvironment();
		// The same two-name list feeds both checks, so both addresses are mandatory and any other
		// argument key is rejected.
		args.validateNoUnexpectedArgs(ValidKeys.getAllStrings());
		args.validateRequiredArgs(ValidKeys.getAllStrings());

		@Copyright("Licensed Materials - Property of IBM\n" +
				   "5733-XJ1\n" +
				   "(C) Copyright IBM Corp. 2012, 2014.\n" +
				   "All Rights Reserved.\n" +
				   "US Government Users Restricted Rights - Use, duplication or " +
				   "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
		class DiscL implements AcsDiscoveryManager.DiscoveryListener {
			/**
			 * Accumulates every range-scan system reported to this listener, in the order the
			 * callbacks deliver them.
			 */
			public final List<AcsOpconSystem> m_discoveredSystems = new LinkedList<AcsOpconSystem>();

			public void startingListening() {
			}

			public void discoveredSystem(AcsOpconSystem system) {
				// Systems reported by other discovery sources are ignored. Each kept system is
				// printed as " -> <system>/<address>/<vrm>".
				if (system.getSource() == AcsOpconSystem.DISCOVERY_SOURCE.RANGE_SCAN) {
					m_discoveredSystems.add(system);
					System.out.println(" -> " + system + "/" + system.getIp().getMostUserFriendlyAddress() + "/" + system.getVrm());
				}
			}
			public void invalidPacket() {}
			public void doneListening() {}
		}
		DiscL l = new DiscL();
		// The listener must be registered before tcpDiscover starts, or results reported during
		// the scan would not reach it.
		AcsDiscoveryManager.getInstance().addListener(l);

		try {
			// Both address texts are passed unparsed. A malformed address surfaces as
			// BadIPAddressException, which is shown as a message instead of being thrown as a
			// command-line error.
			AcsDiscoveryManager.getInstance().tcpDiscover(args.get(ValidKeys.BEGINADDR.toString()),
					args.get(ValidKeys.ENDADDR.toString()));
		} catch (AcsInetAddress.BadIPAddressException e) {
			AcsMsgUtil.msg(null, e);
		}
	}
	
	public static void main(String[] args) {
		// This test entry initializes the environment and then drives the command-line path with a
		// fixed begin and end address pair.
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		try {
			new AcsTcpDiscoveryPlugin().startFromCL(new AcsCommandLineArgs(
					new String[]{"/beginaddr=203.0.113.3", "/endaddr=203.0.113.254"}));
		} catch (AcsCommandLineException e) {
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
