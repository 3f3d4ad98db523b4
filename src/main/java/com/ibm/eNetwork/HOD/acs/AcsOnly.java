/*
 * Helpers that adapt a session Config when the code runs under ACS, as reported by AcsHod.isACS().
 * They work on the Terminal section for display sessions and the HostPrintTerminal section for
 * printer sessions: SSL truststore settings, bypass sign-on type, the ACS protocol choice, forced
 * defaults and system-name lookup. They also build and load default keyboard maps and profiles,
 * cache icons, format numbers, read keystores for private-key aliases, and load and save the
 * printer name directory. Around a save, call removeAcsPropertiesBeforeSave first and pass the
 * Properties it returns to restoreAcsPropertiesAfterSave afterwards. Many methods catch Throwable,
 * log it, and return a fallback value such as false, null or an empty result instead of throwing.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.Transport;
import com.ibm.eNetwork.ECL.print.PrinterNameDirectory;
import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.HODStatusBar;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.KeyRemapCurrentFile;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.GenericHODException;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.icons.HostPrintIcon5250;
import com.ibm.eNetwork.beans.HOD.HODPanelBean;
import com.ibm.eNetwork.beans.HOD.KeyRemap;
import com.ibm.eNetwork.beans.HOD.SessionInterface;
import com.ibm.eNetwork.beans.HOD.ThemeItem;
import com.ibm.eNetwork.beans.HOD.event.CommEvent;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.security.KeyStore;
import java.security.Security;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.KeyStroke;

/**
 * Has only static members; the cached icon fields below are the only state shared between calls.
 */
public class AcsOnly
{
	/**
	 * These file names are resolved against AcsHod.getDefaultDirectory() by getDefaultKeyboardMap,
	 * getDefaultProfile and setDefaultProfile.
	 */
	protected final static String DEFAULT_KEYBOARD_REMAP = "IBMi.kmp";
	protected final static String DEFAULT_PROFILE_DISPLAY = "acsdisplay.hod";
	protected final static String DEFAULT_PROFILE_PRINTER = "acsprinter.hod";

	/**
	 * Each icon field stays null until its getter is first called, and the getter then fills it
	 * and keeps it for later calls.
	 */
	private static ImageIcon titleIcon = null;
	private static Image displayIcon32 = null;
	private static Image displayIcon16 = null;
	private static Image filePrintIcon50 = null;
	private static Image printerIcon32 = null;
	private static Image printerIcon16 = null;
	private static Image batchIcon32 = null;
	private static Image batchIcon16 = null;
	private static Image serverIcon50 = null;
	private static ImageIcon playSound16 = null;
	private static ImageIcon mbcArrow = null;

	/**
	 * Returns true only when the SSL property parses to true and SecurityProtocol is exactly the
	 * TLS or the SSL constant. For example, SSL=true with SESSION_PROTOCOL_TELNET gives false. Any
	 * exception, such as one from null props, is logged and gives false.
	 */
	protected static boolean isSSL(Properties props)
	{
		try
		{
			final String SSL = "SSL", SECURITYPROTOCOL = "SecurityProtocol";
			final String PROTOCOL_TLS = "SESSION_PROTOCOL_TLS", PROTOCOL_SSL = "SESSION_PROTOCOL_SSL";

			// A missing SSL key defaults to "false", and Boolean.valueOf yields true only for a
			// case-insensitive "true".
			final boolean ssl = Boolean.valueOf(props.getProperty(SSL, "false")).booleanValue();
			final String secProtocol = props.getProperty(SECURITYPROTOCOL, "");

			if(ssl && (secProtocol.equals(PROTOCOL_TLS) || (secProtocol.equals(PROTOCOL_SSL))))
			{
				LogUtility.logConfig("Configuration is using SSL");
				return true;
			}
		}
		catch(Throwable t) { LogUtility.logSevere(t); }

		LogUtility.logConfig("Configuration is not using SSL");
		return false;
	}

	/**
	 * Gives true when the system property equals "true" in any case, or when the security property
	 * ssl.SocketFactory.provider names the FIPS socket factory class. A failure is logged as a
	 * warning and does not change the value already computed.
	 */
	protected static boolean isFIPS()
	{
		boolean bReturn = false;
		try
		{
			final String FIPS = "com.ibm.jsse2.JSSEFIPS", JSSEFIPS = "com.ibm.fips.jsse.JSSESocketFactory";
			bReturn = System.getProperty(FIPS, "false").equalsIgnoreCase("true");
			final String systemProvider = Security.getProperty("ssl.SocketFactory.provider");
			bReturn = bReturn || (systemProvider != null && JSSEFIPS.equals(systemProvider));
		}
		catch(Throwable t) { LogUtility.logWarning(t); }
		return bReturn;
	}

	/**
	 * Returns whatever AcsHod.requestLicense gives for the panel, or null when not running under
	 * ACS.
	 */
	public static Object getAcsLicense(HODPanelBean panel)
	{
		if(AcsHod.isACS())
			return AcsHod.requestLicense(panel);
		else
			return null;
	}

	/**
	 * Picks the Terminal ssoType. If ssoEnabled is not true, the type becomes ssoTypeNone.
	 * Otherwise the prompt setting decides whether Kerberos is used: a Kerberos result gives
	 * ssoUserKerberosTicket and any other result gives ssoBypassSignonEncrypted. Outside ACS the
	 * config is left unchanged, and the method returns true in every case.
	 */
	protected static boolean setBypassSignon(Config config)
	{
		if(AcsHod.isACS())
		{
			final String TERMINAL = "Terminal", PROMPT = "acsPasswordPrompt";
			final String SSO = "ssoEnabled", SSOTYPE = "ssoType", USEACS = "1_useAcsSetting", KERBEROS = "5_kerberos";
			boolean isKerberos = false;

			// A missing ssoEnabled key gives null, which Boolean.parseBoolean treats as false, so
			// that case takes the ssoTypeNone branch.
			if(Boolean.parseBoolean(config.getProperty(TERMINAL, SSO)))
			{
				final String promptType = config.getProperty(TERMINAL, PROMPT, "");

				if(promptType.equals(USEACS))
				{
					final String iconInterface = "interface", interface5250 = "com.ibm.eNetwork.HOD.icons.Icon5250";
					// The host comes from Terminal when the Icon interface names Icon5250 and from
					// HostPrintTerminal otherwise, but the result is always written to the
					// Terminal section.
					final String systemSection = config.getProperty("Icon", iconInterface, "").equals(interface5250) ? TERMINAL : "HostPrintTerminal";
					final String system = config.getProperty(systemSection, "host", "");
					isKerberos = AcsHod.isKerberosPrompt(system);
					LogUtility.logConfig("Reflection prompt check shows kerberos = " + isKerberos);
				}
				else
				{
					// Any prompt value other than 1_useAcsSetting counts as Kerberos only when it
					// is exactly 5_kerberos.
					isKerberos = promptType.equals(KERBEROS);
					LogUtility.logConfig("Local prompt check shows kerberos = " + isKerberos);
				}

				if(!isKerberos)
				{
					LogUtility.logConfig("Retrieving bypass signon information.");
					config.putProperty(TERMINAL, SSOTYPE, "ssoBypassSignonEncrypted");
				}
				else
				{
					LogUtility.logConfig("Assigning kerberos passticket from ACS.");
					config.putProperty(TERMINAL, SSOTYPE, "ssoUserKerberosTicket");
				}
			}
			else
				config.putProperty(TERMINAL, SSOTYPE, "ssoTypeNone");
		}

		return true;
	}

	/**
	 * Prepares the truststore keys in the icon's session section, which is HostPrintTerminal for a
	 * HostPrintIcon5250 interface and Terminal otherwise. When SSL is on with the TLS or SSL
	 * protocol, it forces JSSE, the jks type and the truststore path, and it then rewrites the
	 * protocol to TLS. Otherwise it sets the four truststore keys to false or empty strings.
	 * Errors are only logged.
	 */
	protected static void initAcsTruststore(Icon icon)
	{
		try
		{
			LogUtility.logConfig("Checking for SSL environment...");

			final Config config = icon.getConfig();
			final String SSLPASS = "sslJSSETrustStorePassword", defaultSslPass = "ca400";

			final boolean isHostPrint = icon.getInterface() instanceof HostPrintIcon5250;
			final String SECTION = isHostPrint ? "HostPrintTerminal" : "Terminal";
			final String SECURITYPROTOCOL = "SecurityProtocol", SSL = "SSL", sslStateDisabled = "false";
			final String PROTOCOL_TLS = "SESSION_PROTOCOL_TLS", PROTOCOL_SSL = "SESSION_PROTOCOL_SSL";
			final String secProtocol = config.getProperty(SECTION, SECURITYPROTOCOL);
			final boolean ssl = Boolean.valueOf(config.getProperty(SECTION, SSL, sslStateDisabled)).booleanValue();

			//Check to make sure that SSL is being used before we enable any SSL dependent configuration
			if(ssl && (secProtocol.equals(PROTOCOL_TLS) || (secProtocol.equals(PROTOCOL_SSL))))
			{
				final String SSLTYPE = "sslJSSETrustStoreType", SSLCLASS = "sslUseJSSE", SSLSTORE = "sslJSSETrustStore";

				// Under ACS the path and password come from AcsHod; otherwise the path is a
				// cacerts file in SessionManager's current directory and the password is the fixed
				// default above.
				final String truststorePath	= AcsHod.isACS() ? AcsHod.getAcsTruststorePath() : 
												SessionManager.getCurrentDirectory().getAbsolutePath() + File.separator + "cacerts";
				final String ssltruststore = AcsHod.isACS() ? AcsHod.getAcsTruststorePassword() : defaultSslPass;
				config.putProperty(SECTION, SSLCLASS, "true");										//Ensure JSSE will be used
				config.putProperty(SECTION, SSLTYPE, "jks");										//Ensure this is not using PKCS12
				config.putProperty(SECTION, SSLSTORE, truststorePath);								//Ensure the correct truststore will be used
				// Whether the truststore file exists is only logged; a missing file does not stop
				// the setup.
				boolean truststoreFound = new File(config.getProperty(SECTION, SSLSTORE)).exists();
				LogUtility.logConfig("SSL environment found. Using truststore = " + 
										config.getProperty(SECTION, SSLSTORE) + " (" + truststoreFound + ")");

				// A password that is already configured is kept; only a null or empty value is
				// replaced.
				final String sef = config.getProperty(SECTION, SSLPASS);
				if(sef == null || sef.equals(""))
					config.putProperty(SECTION, SSLPASS, ssltruststore);
				// After this line, a configuration that asked for SESSION_PROTOCOL_SSL runs as
				// SESSION_PROTOCOL_TLS.
				config.putProperty(SECTION, SECURITYPROTOCOL, PROTOCOL_TLS);							//Ensure TLS
				LogUtility.logConfig("SSL environment is ready.");
			}
			else
			{
				LogUtility.logConfig("SSL environment has not been enabled.");
				// Clearing these values means a configuration that was once set up for SSL keeps
				// no JSSE truststore settings while SSL is off.
				config.putProperty(SECTION, "sslUseJSSE", "false");
				config.putProperty(SECTION, "sslJSSETrustStoreType", "");
				config.putProperty(SECTION, "sslJSSETrustStore", "");
				config.putProperty(SECTION, SSLPASS, "");
			}
		}
		catch(Throwable t) { LogUtility.logSevere(t); }
	}

	// Takes the bypass signon credentials and the ACS truststore settings out of the
	// configuration before a save.  The removed values are returned so they can be restored.
	protected static Properties removeAcsPropertiesBeforeSave(Config config) {
		// Collects every value blanked below under its own key name, so the result is empty when
		// nothing was removed or when not running under ACS.
		Properties newProperties = new Properties();
		final String TERMINAL = "Terminal", HOSTPRINT = "HostPrintTerminal";
		
		// When Terminal has no host key the configuration is treated as a printer one, so
		// truststore values are looked up in HostPrintTerminal.
		final String SECTION = ((config.getProperty(TERMINAL, "host") == null) ? 
				HOSTPRINT : TERMINAL);

		// This clean-up runs even outside ACS: a display configuration with a non-empty
		// HostPrintTerminal section loses that whole section.
		if(SECTION.equalsIgnoreCase(TERMINAL) && config.get(HOSTPRINT) != null &&
				config.get(HOSTPRINT).size() > 0) {
			LogUtility.logConfig("Removing an erroneous [HostPrintTerminal] from a display configuration");
			config.remove(HOSTPRINT);
		}

		if(AcsHod.isACS())
		{
			try
			{
				// The bypass credentials are always read from Terminal, whatever section was
				// chosen above. Each value found is recorded and then set to an empty string, so
				// the key stays in the saved file with no value.
				String currentValue = config.getProperty(TERMINAL, "ssoBypassSignonUserid");
				if(currentValue != null) {
					LogUtility.logConfig("Removing bypass username.");
					newProperties.put("ssoBypassSignonUserid", currentValue);
					config.putProperty(TERMINAL, "ssoBypassSignonUserid", "");
				}

				currentValue = config.getProperty(TERMINAL, "ssoBypassSignonPassword");
				if(currentValue != null) {
					LogUtility.logConfig("Removing bypass password.");
					newProperties.put("ssoBypassSignonPassword", currentValue);
					config.putProperty(TERMINAL, "ssoBypassSignonPassword", "");
				}

				//Truststore
				currentValue = config.getProperty(SECTION, "sslJSSETrustStore");
				if(currentValue != null) {
					// A truststore path is removed only when it equals the ACS truststore path, so
					// a truststore the user picked is saved as is.
					if(currentValue.equals(AcsHod.getAcsTruststorePath())) {
						LogUtility.logConfig("Removing user truststore.");
						newProperties.put("sslJSSETrustStore", currentValue);
						config.putProperty(SECTION, "sslJSSETrustStore", "");
					}
				}

				//Truststore password
				currentValue = config.getProperty(SECTION, "sslJSSETrustStorePassword");
				if(currentValue != null) {
					// In the same way, only a password equal to the ACS truststore password is
					// blanked.
					if(currentValue.equals(AcsHod.getAcsTruststorePassword())) {
						LogUtility.logConfig("Removing user truststore password.");
						newProperties.put("sslJSSETrustStorePassword", currentValue);
						config.putProperty(SECTION, "sslJSSETrustStorePassword", "");
					}
				}
			}
			catch(Throwable t) { LogUtility.logSevere(t); }
		}
		
		return newProperties;
	}
	
	/**
	 * Puts back the values from removeAcsPropertiesBeforeSave; an empty Properties, or running
	 * outside ACS, changes nothing.
	 */
	protected static void restoreAcsPropertiesAfterSave(Config config, Properties props) {
		if(AcsHod.isACS())
		{
			try
			{
				final String SECTION = (config.getProperty("Terminal", "host") == null ? "HostPrintTerminal" : "Terminal");
		
				// The bypass credentials go back into Terminal, where they were read; every other
				// returned key goes into the section chosen by the same Terminal-host test as the removal.
				for(Enumeration en = props.propertyNames(); en.hasMoreElements();) {
					final String s = en.nextElement().toString();
					LogUtility.logConfig("Restoring value of " + s);
					config.putProperty(s.startsWith("ssoBypassSignon") ? "Terminal" : SECTION, s, props.getProperty(s));
				}
			}
			catch(Throwable t) { LogUtility.logSevere(t); }
		}
	}

	/**
	 * Changes the config in place and returns the same object. SELECTEDSESSION is Terminal for
	 * 5250 sessions and HostPrintTerminal otherwise. Under ACS it sets isAcsProtocol only when
	 * that key is missing, and it always forces the certificate source to come from the URL. HOD
	 * studio 5250 sessions get a fixed set of overrides, while some other keys are filled only
	 * when they are empty.
	 */
	protected static Config forceDefaultProperties(Config config, boolean isHodStudio, boolean is5250)
	{
		try
		{
			final String TERMINAL = "Terminal", HOSTPRINT = "HostPrintTerminal";
			final String ENPTUI = "ENPTUI";
			final String SELECTEDSESSION = is5250 ? TERMINAL : HOSTPRINT;

			if(AcsHod.isACS())
			{
				final String ACSPROTOCOL = "isAcsProtocol";

				//Only set the ACS protocol flag when the configuration does not have one yet
				if (config.getProperty(SELECTEDSESSION, ACSPROTOCOL) == null) {
					// A 5250 console session is given false whatever isHodStudio says; for other
					// sessions the flag follows isHodStudio.
					if (is5250 && SessionConfig.isConsole(config)) {
						config.putProperty(SELECTEDSESSION, ACSPROTOCOL, "false");
					} else {
						config.putProperty(SELECTEDSESSION, ACSPROTOCOL, isHodStudio ? "true" : "false");
					}
				}
				
				config.putProperty(SELECTEDSESSION, "SSLCertificateSource", "SESSION_SSL_CERTIFICATE_IN_URL");
			}

			if(is5250)
			{
				//Change some defaults
				if(isHodStudio)
				{
					config.putProperty(TERMINAL, "3D", "false");

					final String remapFile = "KeyRemapFile", filename = "Filename";
					// The default map path goes into the Filename key of the KeyRemapFile section,
					// and only when that key is empty, so a map the user chose is kept. Calling
					// getDefaultKeyboardMap may create the map file on disk.
					putPropertyIfNull(config, remapFile, filename, getDefaultKeyboardMap(config).getAbsolutePath());

					config.putProperty(TERMINAL, ENPTUI, "true");
					config.putProperty(TERMINAL, "unicodeDataStreamEnabled", "false");
					config.putProperty(TERMINAL, "useDBCSInUnicodeField", "false");

					config.putProperty(TERMINAL, "pasteFieldWrap", "true");
					config.putProperty(TERMINAL, "pasteLineWrap", "true");
					config.putProperty(TERMINAL, "pasteWordBreak", "true");
					config.putProperty(TERMINAL, "pasteToTrimmedArea", "true");
					config.putProperty(TERMINAL, "pasteStopAtProtectedLine", "true");

					putPropertyIfNull(config, TERMINAL, "trimBoxExpandDrag", "true");
					putPropertyIfNull(config, TERMINAL, "trimBoxSolid", "false");
					putPropertyIfNull(config, TERMINAL, "trimLineWrapStyle", "false");
				}

				// This applies to every 5250 session, studio or not, but keeps any non-empty value
				// already set.
				putPropertyIfNull(config, TERMINAL, "EnableInsertPaste", "true");

				config.putProperty(TERMINAL, "haveTextAsWatermark", "true");

				config.putProperty("Icon", "startHLLAPIEnabler", "true");
			}
			else
			{
				config.putProperty("Icon", "quickConnectVisible", "false");

				if(isHodStudio)
				{
					config.putProperty(HOSTPRINT, "usePDT", "false");
				}
			}

			// FipsMode is rewritten on every call to match isFIPS() at that moment.
			config.putProperty(SELECTEDSESSION, "FipsMode", isFIPS() ? "true" : "false");
		}
		catch(Throwable t) { LogUtility.logSevere(t); }
		
		return config;
	}
	
	/**
	 * Writes the default when the value is null or an empty string; any other value, including
	 * "false", counts as set and is kept.
	 */
	private static void putPropertyIfNull(Config config, String SECTION, String KEY, String defaultValue)
	{
		String temp = config.getProperty(SECTION, KEY);
		if(temp == null || temp.length() == 0)
		{
			LogUtility.logFinest("Adding default property: " + KEY + "=" + defaultValue);
			config.putProperty(SECTION, KEY, defaultValue);
		}
	}

	/**
	 * Builds the localized KEY_PROTOCOL_ACS text with the product name inserted. Returns null
	 * outside ACS, when the product name is empty, or on error.
	 */
	public static String getAcsProtocolNLS()
	{
		if(AcsHod.isACS())
		{
			try
			{
				String systemName = AcsHod.getProductName();
				if(systemName.length() <= 0)
					return null;
				else
					return AcsHod.getMessage("KEY_PROTOCOL_ACS", systemName);
			}
			catch(Throwable t) { LogUtility.logSevere(t); }
		}
		return null;
	}

	/**
	 * Takes one section's Properties, for example config.get("Terminal"). A missing key gives
	 * false, and Boolean.parseBoolean gives true only for a case-insensitive "true". Outside ACS,
	 * or when props is null and the read throws, the result is false.
	 */
	public static boolean isAcsProtocol(Properties props)
	{
		if(AcsHod.isACS())
		{
			try
			{
				final String ACSPROTOCOL = "isAcsProtocol";
				final String acsProtocol = props.getProperty(ACSPROTOCOL);
				LogUtility.logConfig(ACSPROTOCOL + " = " + acsProtocol);
				if(acsProtocol == null)
				{
					return false;
				}
				else
				{
					return Boolean.parseBoolean(acsProtocol);
				}
			}
			catch(Throwable t) { LogUtility.logSevere(t); }
		}
		return false;
	}

	/**
	 * Chooses the section from the Terminal system name or host, or from HostPrintTerminal when
	 * that is null. Only a section whose isAcsProtocol is true is changed.
	 * AcsHod.getAcsProtocol(hostname) returning 1 selects TLS with SSL on, and any other value
	 * selects Telnet with SSL off. The port is swapped only when it still holds the other mode's
	 * default: protocol 1 with port 23 or no port becomes 992, while a port such as 2300 is left
	 * as it is.
	 */
	protected static void handleAcsProtocol(Icon iconInterface)
	{
		if(AcsHod.isACS())
		{
			try
			{
				final Config config = iconInterface.getConfig();
				final String TERMINAL_SETTINGS = "Terminal";
				String hostname = getAcsSystemNameOrHost(TERMINAL_SETTINGS, config);

				String section = TERMINAL_SETTINGS;
				if(hostname == null)
				{
					hostname = config.getProperty("HostPrintTerminal", "host");
					section = "HostPrintTerminal";
				}

				if(isAcsProtocol(config.get(section)))
				{
					final String SECURITYPROTOCOL = "SecurityProtocol", PORT = "port";
					String result = "Do not use SSL";
					String msgArg = null;

					// In the Terminal case hostname is acsSystemName when that is set, and host
					// otherwise.
					final int protocol = AcsHod.getAcsProtocol(hostname);
					if(protocol == 1)
					{
						config.putProperty(section, SECURITYPROTOCOL, "SESSION_PROTOCOL_TLS");
						config.putProperty(section, "SSL", "true");

						if(config.getProperty(section, PORT, "23").equals("23"))
						{
							config.putProperty(section, PORT, "992");
							LogUtility.logConfig("ACS protocol has changed the port from 23 to 992.");
						}
						result = "Use SSL";
					}
					else
					{
						config.putProperty(section, SECURITYPROTOCOL, "SESSION_PROTOCOL_TELNET");
						config.putProperty(section, "SSL", "false");

						if(config.getProperty(section, PORT, "992").equals("992"))
						{
							config.putProperty(section, PORT, "23");
							LogUtility.logConfig("ACS protocol has changed the port from 992 to 23.");
						}
						// The log text separates 0, meaning no SSL, from any other non-1 value,
						// which means no ACS system configuration was found; both leave the same
						// settings.
						result = (protocol == 0 ? result : "No ACS system config was found");
					}

					msgArg = config.getProperty(section, PORT);
					LogUtility.logConfig("Use ACS protocol has been specified for " + hostname + " (" + msgArg + ") : " + result);
				}
			}
			catch(Throwable t) { LogUtility.logSevere(t); }
		}
	}

	/**
	 * A map counts as valid when KeyRemapCurrentFile.loadContext completes on a fresh Config
	 * without throwing. A GenericHODException silently gives false, and any other error is logged
	 * and also gives false.
	 */
	private static boolean isValidKeyboardMap(File kbdFile)
	{
		try
		{
			KeyRemapCurrentFile kbdi = new KeyRemapCurrentFile(new Config());
			kbdi.loadContext(kbdFile.getAbsolutePath());
			return true;
		}
		catch(GenericHODException ghode)
		{
			//A map that cannot be loaded is simply reported as invalid
		}
		catch(Throwable t) { LogUtility.logSevere(t); }

		return false;
	}

	/**
	 * Returns the default map file in the ACS default directory and creates it when it is missing
	 * or does not load. A corrupt file is first reported in a dialog and deleted. Its contents are
	 * then rebuilt from a KeyRemap bean's properties, written as a [KeyRemap] header followed by
	 * one key=value line per property. Any failure is logged and gives null.
	 */
	protected static File getDefaultKeyboardMap(Config config)
	{
		try
		{
			final File defaultKeyboardMap = new File(AcsHod.getDefaultDirectory().getAbsolutePath() + File.separator + DEFAULT_KEYBOARD_REMAP);
			if(!defaultKeyboardMap.exists() || !isValidKeyboardMap(defaultKeyboardMap))	//If it is not valid just recreate the keyboard map
			{
				if(defaultKeyboardMap.exists())
				{
					LogUtility.logConfig("The default keyboard map is corrupt");
					CommonDialogs.showInfoMessage(null, "KEY_KBD_REMAP", AcsHod.getMessage("KEY_KEYBOARD_MAP_INVALID", defaultKeyboardMap.getAbsolutePath()));
					defaultKeyboardMap.delete();
				}

				LogUtility.logConfig("Retrieving default keyboard maps");
				Properties props = new Properties();
				final String SESSIONTYPE = "sessionType", AUTOAPPLY = "autoApply";
				// These two properties set up the bean before apply(); getProperties() then
				// supplies every line written to the file.
				props.setProperty(SESSIONTYPE, "2");
				props.setProperty(AUTOAPPLY, "false");
				KeyRemap panel = new KeyRemap(props);
				panel.apply();

				// Get the keyboard mapping properties from the panel.
				Properties remapProperties = panel.getProperties();
				LogUtility.logConfig("Creating default keyboard map file: " + defaultKeyboardMap.getAbsolutePath());
				defaultKeyboardMap.createNewFile();
				// PrintWriter creates or truncates the file, so by this point the file holds only
				// what is written below.
				PrintWriter keyboardWriter = new PrintWriter(defaultKeyboardMap);
				//Write the group (header) for the session settings.
				keyboardWriter.println("[KeyRemap]");

				//Write all of the keyboard mapping
				Enumeration names = remapProperties.propertyNames();
				while (names.hasMoreElements())
				{
					String key = (String) names.nextElement();
					keyboardWriter.println(key + "=" + remapProperties.getProperty(key));
				}
				keyboardWriter.flush();
				keyboardWriter.close();
				LogUtility.logConfig("Default keyboard map file successfully created");
			}

			return defaultKeyboardMap;
		}
		catch(Throwable t) { LogUtility.logSevere(t); }

		return null;
	}

	protected static Config getDefaultDisplayProfile()
	{
		return getDefaultProfile(DEFAULT_PROFILE_DISPLAY);
	}

	protected static Config getDefaultPrinterProfile()
	{
		return getDefaultProfile(DEFAULT_PROFILE_PRINTER);
	}
	
	/**
	 * Loads a saved profile from the ACS default directory through SessionManager's 5250 icon
	 * loader, for both the display and the printer file names. Returns null when the file is
	 * missing, when no Icon can be built from it, or on error.
	 */
	private static Config getDefaultProfile(String filename) {
		try
		{
			final File profile = new File(AcsHod.getDefaultDirectory().getAbsolutePath() + File.separator + filename);
			if(!profile.exists())
				return null;

			final Icon iconInstance = SessionManager.getInstance().get5250IconFromSavedProfile(profile);
			if(iconInstance == null)
				return null;

			LogUtility.logConfig("Successfully retrieved default profile: " + profile.getAbsolutePath());
			return iconInstance.getConfig();
		}
		catch(Throwable t) { LogUtility.logSevere(t); }
		return null;
	}

	/**
	 * Saves config as the default display or printer profile. If one already exists the user is
	 * asked first; any answer but yes leaves the existing file in place. The saved copy is a clone
	 * from which the host and both backup hosts are removed, so the default profile names no
	 * system.
	 */
	protected static void setDefaultProfile(final Frame parent, final Config config, final boolean is5250)
	{
		try
		{
			final String filename = is5250 ? DEFAULT_PROFILE_DISPLAY : DEFAULT_PROFILE_PRINTER;
			File profile = new File(AcsHod.getDefaultDirectory().getAbsolutePath() + File.separator + filename);
			if(profile.exists())
			{
				if(!CommonDialogs.isDialogAnswerYes(parent, "KEY_SET_DEFAULT_PROFILE", "KEY_SET_DEFAULT_PROFILE_QUESTION"))
					return;

				profile.delete();
			}

			final String section = is5250 ? "Terminal" : "HostPrintTerminal";
			final Config temp = (Config)config.clone();
			temp.removeProperty(section, "host");
			temp.removeProperty(section, "hostBackup1");
			temp.removeProperty(section, "hostBackup2");
			new SessionFileUserInterfaceImpl(temp, profile).saveSession();
		}
		catch(Throwable t) { LogUtility.logSevere(t); }
	}

// Icons -------------------------------------------------------------------------

	public static void setTitleIcon(JFrame application)
	{
		if(application != null)
			application.setIconImage(getTitleIcon().getImage());
	}

	/**
	 * Tries file1 first. Any failure is logged and file2 is tried instead, scaled to 16 by 16
	 * pixels when scale16 is set; only this fallback image is ever scaled. Returns null when both
	 * attempts fail.
	 */
	private static ImageIcon getImage(String file1, String file2, boolean scale16)
	{
		final Environment environment =	SessionManager.getEnv();
		try
		{
			return new ImageIcon(environment.getImage(file1));
		}
		catch(Throwable t) { LogUtility.logSevere(t); }

		try
		{
			if(scale16)
			{
				final Image origImage = environment.getImage(file2);
				final int size = 16;
				final int hints = Image.SCALE_DEFAULT;
				return new ImageIcon(origImage.getScaledInstance(size, size, hints));
			}
			else
			{
				return new ImageIcon(environment.getImage(file2));
			}
		}
		catch(Throwable t) { LogUtility.logSevere(t); }

		return null;
	}

	private static ImageIcon getImage(String file1, String file2)
	{
		return getImage(file1, file2, false);
	}

	/**
	 * A null result is not cached, so the next call tries both image files again.
	 */
	public static ImageIcon getTitleIcon()
	{
		if(titleIcon == null)
			titleIcon = getImage("acslogo32.png", "heabou16.gif");
		return titleIcon;
	}

	public static Image getDisplayIcon32()
	{
		if(displayIcon32 == null)
			displayIcon32 = getImage("acsdisplay32.png", "workstation.gif").getImage();
		return displayIcon32;
	}

	public static Image getDisplayIcon16()
	{
		if(displayIcon16 == null)
			displayIcon16 = getImage("acsdisplay16.png", "workstation.gif", true).getImage();
		return displayIcon16;
	}

	public static Image getFilePrintIcon50()
	{
		if(filePrintIcon50 == null)
			filePrintIcon50 = getImage("acsharddrive50.png", "file.gif").getImage();
		return filePrintIcon50;
	}

	public static Image getPrinterIcon32()
	{
		if(printerIcon32 == null)
			printerIcon32 = getImage("acsprinter32.png", "printer.gif").getImage();
		return printerIcon32;
	}

	public static Image getPrinterIcon16()
	{
		if(printerIcon16 == null)
			printerIcon16 = getImage("acsprinter16.png", "printer.gif", true).getImage();
		return printerIcon16;
	}

	public static Image getServerIcon50()
	{
		if(serverIcon50 == null)
			serverIcon50 = getImage("acsserver50.png", "host.gif").getImage();
		return serverIcon50;
	}

	public static Image getBatchFileIcon32()
	{
		if(batchIcon32 == null)
			batchIcon32 = getImage("acsbatch32.png", "multsn.gif").getImage();
		return batchIcon32;
	}

	public static Image getBatchFileIcon16()
	{
		if(batchIcon16 == null)
			batchIcon16 = getImage("acsbatch16.png", "multsn.gif", true).getImage();
		return batchIcon16;
	}

	/**
	 * Loads a single GIF with no fallback image.
	 */
	public static ImageIcon getPlaySoundIcon16()
	{
		if(playSound16 == null)
			playSound16 = new ImageIcon(SessionManager.getEnv().getImage("ftprarrow16.gif"));
		return playSound16;
	}

	public static ImageIcon getMenuBarCustomizeArrow()
	{
		if(mbcArrow == null)
		{
			// The direction comes from the default locale when the icon is first loaded; a later
			// change of locale does not replace the cached arrow.
			if(ComponentOrientation.getOrientation(Locale.getDefault()).isLeftToRight())
				mbcArrow = getImage("acsrightarrow16.gif", "ftprarrow16.gif");
			else
				mbcArrow = getImage("acsleftarrow16.gif", "ftplarrow16.gif");
		}

		return mbcArrow;
	}

	/**
	 * Only the language codes "ar" and "hi" get a different zero digit; every other language, and
	 * any error, gives '0'.
	 */
	private static char getZeroDigitForLocale(Locale locale)
	{
		try
		{
			final String lang = locale.getLanguage().toLowerCase();

			if(lang.equals("ar"))
				return (char)0x0660;
			if(lang.equals("hi"))
				return (char)0x0966;
		}
		catch(Throwable th)
		{
			LogUtility.logConfig(th);
		}
		return '0';
	}

	public static String getIntegerNumeric(long num, boolean useGrouping)
	{
		return getIntegerNumeric(num, useGrouping, Locale.getDefault());
	}

	/**
	 * Uses the locale's integer format, turns grouping on or off, and swaps in the zero digit from
	 * getZeroDigitForLocale so that all ten digits shift to that script. With Locale.US, 1234567
	 * gives "1,234,567" with grouping and "1234567" without. A format that is not a DecimalFormat
	 * is used unchanged, and any error falls back to Long.toString.
	 */
	public static String getIntegerNumeric(long num, boolean useGrouping, Locale currentLocale)
	{
		try
		{
			final NumberFormat nf = NumberFormat.getIntegerInstance(currentLocale);
			if(nf instanceof DecimalFormat)
			{
				final DecimalFormat df = (DecimalFormat)nf;
				df.setGroupingUsed(useGrouping);
				final DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
				dfs.setZeroDigit(getZeroDigitForLocale(currentLocale));
				df.setDecimalFormatSymbols(dfs);
			}
			return nf.format(num);
		}
		catch(Throwable th)
		{
			LogUtility.logConfig(th);
		}
		return Long.toString(num);
	}

	/**
	 * Shows the connection response code in the status bar for a CommEvent whose source is a
	 * session. An empty response code shows nothing. Any resolve information is shown first, then
	 * the response message, each call asking for 3000 ms. A null transport only logs a warning.
	 */
	public static void displayResponseCode(HODStatusBar statusBar, CommEvent event)
	{
		try
		{
			//Only events from a session can provide a transport
			if(event == null || !(event.getSource() instanceof SessionInterface))
			{
				return;
			}

			final Transport transport = ((SessionInterface)event.getSource()).getECLSession().getTransport();
			if(transport != null)
			{
				final String responseCode = transport.getResponseCode();
				if(responseCode.length() > 0)
				{
					final String resolveMessage = transport.getSocketResolveInfo();
					if(resolveMessage.length() > 0)
						statusBar.displayText(resolveMessage, 3000L);
					
					//I901 and I902 means the connect was successful and it is okay.
					if(responseCode.equalsIgnoreCase("I901") || responseCode.equalsIgnoreCase("I902"))
						statusBar.displayText(AcsHod.getMessage("KEY_SESSION_START_SUCCESS", responseCode), 3000L);
					else
						statusBar.displayText(AcsHod.getMessage("KEY_RESPONSE_CODE", responseCode), 3000L);
				}
			}
			else
			{
				LogUtility.logWarning("Transport was null");
			}
		}
		catch(Throwable t) { LogUtility.logConfig(t); }
	}

	/**
	 * Returns true only when getKeyStore fails with exactly the "AcsOnly: Invalid password"
	 * marker. Other failures, such as a missing file or a wrong store type, give false, so false
	 * does not prove that the password opens the store.
	 */
	private static boolean isInvalidKeyStorePassword(String keyStoreType, File keyRingFile, String password) throws Exception
	{
		boolean isInvalidPassword = false;
		try
		{
			getKeyStore(keyStoreType, keyRingFile, password);
		}
		catch(Exception exc)
		{
			final String msg = exc.getMessage();
			if(msg != null)
				isInvalidPassword = msg.equalsIgnoreCase("AcsOnly: Invalid password");
		}

		LogUtility.logConfig(isInvalidPassword);
		return isInvalidPassword;
	}

	/**
	 * Loads the store from the file. An empty password is passed as null, and a store that loads
	 * is returned. An IOException whose message contains one of the three wrong-password phrases
	 * becomes a plain Exception with the marker message that isInvalidKeyStorePassword looks for.
	 * Any other IOException is rethrown unchanged.
	 */
	private static KeyStore getKeyStore(String keyStoreType, File keyRingFile, String password) throws Exception
	{
		KeyStore ks = null;
		try
		{
			ks = KeyStore.getInstance(keyStoreType);
			InputStream isKeyRing = new FileInputStream(keyRingFile);
			//The keystore could have a null password
			ks.load(isKeyRing, password.length() > 0 ? password.toCharArray() : null);

			//Just checking
			LogUtility.logConfig("keystore entry count = " + ks.size());

			isKeyRing.close();
		}
		catch(IOException exc)
		{
			String msg = exc.getMessage();
			if(msg != null)
			{
				//Report a wrong password with a message the callers can recognize
				String errorMessage = msg.toLowerCase();
				if(errorMessage.indexOf("password was incorrect") >= 0 ||
					errorMessage.indexOf("unable to verify mac") >= 0 ||
					errorMessage.indexOf("failed to decrypt safe contents entry") >= 0)
				{
					LogUtility.logWarning(exc.getMessage());
					throw new Exception("AcsOnly: Invalid password");
				}
			}
			throw exc;
		}
		return ks;
	}

	/**
	 * Runs one prompt round. When showPrompt is false, an error saying the current password is
	 * incorrect is shown before the prompt. Returns null when the dialog is cancelled or closed,
	 * an empty string when the entered password is rejected, and the password otherwise. An empty
	 * entry also comes back as an empty string, so the caller treats it like a rejected one.
	 */
	private static String doPasswordValidationLoop(final Container parent, final String keyStoreType, final File keyRingFile, boolean showPrompt) throws Exception
	{
		if(!showPrompt)
			CommonDialogs.showErrorMessage(parent, "KEY_MACGUI_ERR", "KEY_SSL_CUR_PWD_INCORRECT");

		final JPasswordField pwdField = new JPasswordField(10);
		int option2 = JOptionPane.showConfirmDialog(parent, pwdField, AcsHod.getMessage("KEY_SSH_MSG_KS_PASSWORD"), JOptionPane.OK_CANCEL_OPTION);

		if(option2 == JOptionPane.OK_OPTION)
		{
			String password = new String(pwdField.getPassword());
			boolean isInvalidPassword = isInvalidKeyStorePassword(keyStoreType, keyRingFile, password);
			if(isInvalidPassword)
				return "";
			else
				return password;
		}
		else
			return null;
	}

	/**
	 * The store type is PKCS12 for a .p12 file and JKS for anything else. Only an alias exactly
	 * equal to certificateName is shown. A wrong password or an unreadable file is only logged,
	 * and nothing is shown.
	 */
	public static void showCertificate(HDialog parent, String certificateName, File keyRingFile, String password)
	{
		try
		{
			final String keyStoreType = keyRingFile.getAbsolutePath().toLowerCase().endsWith(".p12") ? "PKCS12" : "JKS";
			final KeyStore ks = getKeyStore(keyStoreType, keyRingFile, password);
			if(ks != null)
			{
				for(Enumeration e = ks.aliases(); e.hasMoreElements();)
				{
					final String label = (String)e.nextElement();
					if(label.equals(certificateName))
					{
						SecurityInformationUI.showCertificate(parent, ks.getCertificate(certificateName));
					}
				}
			}
		}
		catch(Throwable t) { LogUtility.logConfig(t); }
	}

	/**
	 * Uses the given password, or the stored SSLCertificatePassword when the given one is empty,
	 * and drops it if the store rejects it. A .p12 store with no password is prompted for until a
	 * password works or the user cancels; a cancel returns the empty list. After a successful load
	 * the working password is stored back in the config, and each non-empty alias that is a key
	 * entry is collected. Any failure leaves the list as far as it got.
	 */
	public static Vector<String> getPrivateCertificateNames(Container parent, File keyRingFile, String password, Config config)
	{
		final Vector<String> privateKeyNames = new Vector<String>();
		try
		{
			final boolean isp12 = keyRingFile.getAbsolutePath().toLowerCase().endsWith(".p12");
			final String INTERFACE = "interface", INTERFACE5250 = "com.ibm.eNetwork.HOD.icons.Icon5250";
			final String key = "SSLCertificatePassword";

			final String iconInterface = config.getProperty("Icon", INTERFACE, "");
			// The section depends on the Icon interface: Terminal for Icon5250, HostPrintTerminal
			// for anything else.
			final String section = (iconInterface.equals(INTERFACE5250) ? "Terminal" : "HostPrintTerminal");

			//Fall back to the stored password when none was given
			String validatedPassword = (password.length() == 0 ? config.getProperty(section, key, "") : password);

			final String keyStoreType = isp12 ? "PKCS12" : "JKS";

			//Discard a password that does not open the keystore
			if(validatedPassword.length() > 0 && isInvalidKeyStorePassword(keyStoreType, keyRingFile, validatedPassword))
			{
				LogUtility.logConfig("Resetting invalid keystore password");
				validatedPassword = "";
			}
			
			// A JKS store with no password is not prompted for; it is loaded below with a null
			// password.
			if(isp12 && validatedPassword.length() == 0)
			{
				LogUtility.logConfig("A p12 keystore requires a password but one is not set. Prompting.");

				// This is always true on the first round, so the first prompt has no error
				// message; a rejected entry sets it to false for the next round.
				boolean showPrompt = validatedPassword.length() == 0;
				do
				{
					validatedPassword = doPasswordValidationLoop(parent, keyStoreType, keyRingFile, showPrompt);
					//User pressed "Cancel"
					if(validatedPassword == null)
						return privateKeyNames;
					else if(validatedPassword.length() > 0)
						break;
					else	//Report the invalid password on the next prompt
						showPrompt = false;
				}
				while(true);
			}

			try
			{
				final KeyStore ks = getKeyStore(keyStoreType, keyRingFile, validatedPassword);
				if(ks != null)
				{
					// This stores a password only after the store has opened with it; for JKS that
					// may be an empty string.
					config.putProperty(section, key, validatedPassword);
					String alias = null;

					boolean hasEntry = false;
					Enumeration e = null;
					for(e = ks.aliases(); e.hasMoreElements();)
					{
						hasEntry = true;
						alias = (String)e.nextElement();
						LogUtility.logConfig("ks.isKeyEntry(" + alias + ")=" + ks.isKeyEntry(alias));
						if(alias.length() > 0 && ks.isKeyEntry(alias))	//Just check isKeyEntry to see if there is a private key
							privateKeyNames.add(alias);
					}

					// The dialog appears only when the store has no aliases at all. A store whose
					// aliases hold only certificates returns an empty list without a message.
					if(!hasEntry && parent != null)
						CommonDialogs.showErrorMessage(parent, "KEY_SSH_KS_FILE_PATH", "KEY_NO_PRIVATE_KEY_ALIAS_FOUND");
				}
			}
			catch(Exception exc)
			{
				LogUtility.logWarning(exc);
				CommonDialogs.showErrorMessage(parent, "KEY_MACGUI_ERR", exc.getMessage());
			}
		}
		catch(Throwable t) { LogUtility.logConfig(t); }

		return privateKeyNames;
	}

	/**
	 * Passes a null parent, which also skips the no-alias dialog above.
	 */
	public static Vector<String> getPrivateCertificateNames(File keyRingFile, String password, Config config)
	{
		return getPrivateCertificateNames(null, keyRingFile, password, config);
	}
	
	//Allow the Escape key to hide the dialog
	protected static class HideFrameAction extends AbstractAction {
		/**
		 * Only hidden, not disposed, so the same frame can be shown again.
		 */
		private JFrame frame = null;
		
		public HideFrameAction(JFrame frame) {
			this.frame = frame;
		}

		@Override
		public void actionPerformed(ActionEvent ae) {
				frame.setVisible(false);
		}
	}
	
	
	//Allow the Escape key to hide the dialog
	public static void addEscapeToHideDialog(JFrame parent) {
		// The action-map check keeps repeated calls from binding Escape more than once.
		if(parent.getRootPane().getActionMap().get("EscapeToHideDialog") == null) {
			KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			
			// WHEN_IN_FOCUSED_WINDOW lets Escape work whichever child component has focus.
			parent.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escape, "EscapeToHideDialog");
			parent.getRootPane().getActionMap().put("EscapeToHideDialog", new HideFrameAction(parent));
		}
	}
	
	/**
	 * A null dialog is ignored. showProgress false makes the dialog modeless; true makes it
	 * DOCUMENT_MODAL, which blocks only windows that share its top-level owner.
	 */
	public static void setModality(Dialog dialog, boolean showProgress) {
		if(dialog != null) {
			if(showProgress == false) {
				dialog.setModalityType(Dialog.ModalityType.MODELESS);
				LogUtility.logFinest("Modality type was set to MODELESS for " + dialog.getTitle());
			} else {
				dialog.setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
				LogUtility.logFinest("Modality type was set to DOCUMENT_MODAL for " + dialog.getTitle());
			}
		}
	}

	/**
	 * Resolves the session's system through AcsHod.getConnectionString, using acsSystemName when
	 * it is non-empty and host otherwise. A null result clears acsSystemName to an empty string
	 * and leaves host as it is. On success, host becomes the connection string and the name is
	 * kept in acsSystemName, so a later call resolves that name again rather than the replaced
	 * host. For example, host SYS1 with connection string C gives host=C and acsSystemName=SYS1.
	 */
	protected static void applyIPAddrLookupFreqLogic(Config config, boolean is5250) {
		if(AcsHod.isACS())
		{
			final String SECTION = (is5250 ? "Terminal" : "HostPrintTerminal");

			//Prefer the ACS system name over the host when one is set
			String systemName = config.getProperty(SECTION, "host");
			final String originalSystemName = systemName;

			final String ACSSYSTEMNAME = "acsSystemName";
			final String tempSystemName = config.getProperty(SECTION, ACSSYSTEMNAME, "");
			if(tempSystemName.length() > 0)
				systemName = config.getProperty(SECTION, ACSSYSTEMNAME);

			final String ipAddress = AcsHod.getConnectionString(systemName);
			if(ipAddress == null)
			{
				config.putProperty(SECTION, ACSSYSTEMNAME, "");
				LogUtility.logConfig(ACSSYSTEMNAME + " is not being used");
			}
			else
			{
				//Success so switch the host to the connection string
				config.putProperty(SECTION, "host", ipAddress);
				config.putProperty(SECTION, ACSSYSTEMNAME, systemName);
				LogUtility.logConfig("Switching host from " + originalSystemName + " to " + ipAddress);
				LogUtility.logConfig(ACSSYSTEMNAME + "=" + systemName);
			}
		}
	}

	/**
	 * Returns the section's host, or under ACS a non-empty acsSystemName instead. The result is
	 * null when host is missing and no system name is set, and handleAcsProtocol relies on that to
	 * fall back to the printer section.
	 */
	public static String getAcsSystemNameOrHost(String section, Config config)
	{
		//Default to the host name
		String systemNameOrHost = config.getProperty(section, "host");
		if(AcsHod.isACS()) {
			//Check for an acsSystemName
			final String tempSystemName = config.getProperty(section, "acsSystemName", "");
			if(tempSystemName.length() > 0) {
				LogUtility.logConfig("acsSystemName is set. Returning " + tempSystemName + " instead of " + systemNameOrHost);
				systemNameOrHost = tempSystemName;
			}
		}		
		return systemNameOrHost;
	}

	//Returns an empty workstation ID when the current session has none configured.
	public static String getUserSpecifiedWorkstationID(ECLSession eclSession) {
		try {
			final SessionUI session = SessionManager.getCurrentSession();
			if(session != null) {
				String workstationID = eclSession.GetWorkstationID();
				LogUtility.logConfig("ECLSession workstation ID (" + workstationID + ")");

				// The empty result needs all of these: a current session, a non-empty ID on the
				// given ECLSession, that ECLSession being the current session's, and an empty
				// workstationID in the session's configuration. In every other case the
				// ECLSession's own ID is returned below.
				if(workstationID != null && workstationID.length() > 0 && session.getECLSession().equals(eclSession)) {
					final String section = session.getSessionConfig().isDisplaySession() ? "Terminal" : "HostPrintTerminal";
					final String property = session.getSessionConfig().config.getProperty(section, "workstationID", "");
					LogUtility.logConfig("Config workstation ID (" + property + ")");

					if(property.length() == 0) {
						LogUtility.logConfig("No workstation ID has been configured. Returning a 0-length string.");
						return "";
					}
				}
			}
		} catch(Throwable t) { LogUtility.logSevere(t); }

		LogUtility.logConfig("No changes to workstation ID value.");
		return eclSession.GetWorkstationID();
	}

	/**
	 * Registers the bundled pcommsess.ttf with the local graphics environment so that later Font
	 * lookups can use it by name; a missing resource or a bad font file is only logged.
	 */
	protected static void registerFonts() {
		try {
			Font pcommSess = Font.createFont(Font.TRUETYPE_FONT, AcsOnly.class.getClassLoader().getResource("fonts/pcommsess.ttf").openStream());
			GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			ge.registerFont(pcommSess);
			LogUtility.logConfig("Registered font: " + pcommSess.toString());
		} catch (Throwable e) {
			LogUtility.logSevere(e);
		}
	}
	
	/**
	 * Copies the first length bytes and formats them as uppercase hex with no separators; for
	 * example, bytes 0x0A and 0xFF with length 2 give "0AFF". A length longer than data, or
	 * negative, throws, which is logged and gives an empty string.
	 */
	public static String printHexBinary(byte[] data, int length) {
		try {
			byte[] executeScriptNotify = new byte[length];
			System.arraycopy(data, 0, executeScriptNotify, 0, length);
			return java.util.HexFormat.of().withUpperCase().formatHex(executeScriptNotify);
			
		} catch(Throwable t) { LogUtility.logSevere(t); }
		
		return "";
	}
	
	public static PrinterNameDirectory loadPrinterNameDirectory() {
		return loadPrinterNameDirectory(false);
	}
	
	/**
	 * Reads the locally saved gzip-serialized copy at getPDTIndex() first, unless skipLocalLoad is
	 * set, and then the /pdfpdt/INDEX.ndx resource bundled with PrinterNameDirectory. A local copy
	 * with no printer entries, or one that hits an IOException, is dropped so that the bundled one
	 * is used. Any other failure goes to the outer catch. An empty PrinterNameDirectory is
	 * returned when nothing loads, so the result is never null.
	 */
	protected static PrinterNameDirectory loadPrinterNameDirectory(boolean skipLocalLoad) {
		try {
			PrinterNameDirectory directory = null;

			if(!skipLocalLoad) {	//Try the locally saved copy first
				final File pdtIndex = new File(getPDTIndex());
				if(pdtIndex.exists() && pdtIndex.isFile() && pdtIndex.canRead()) {
					try {
						GZIPInputStream in = new GZIPInputStream(new FileInputStream(pdtIndex));
						ObjectInputStream ois = new ObjectInputStream(in);
						directory = (PrinterNameDirectory)ois.readObject();
						
						//Some simple sanity checking
						if(directory.getPrinterNameProperties().size() == 0) {
							LogUtility.logWarning("This should only happen if a file was erroneously modified");
							directory = null;
						}
						// This log line runs even when the copy was just dropped for having no
						// entries.
						LogUtility.logConfig("Loaded local save: " + pdtIndex.getAbsolutePath());
					} catch(IOException e) {
						LogUtility.logWarning(e);
					}
				}
			} 

			if(directory == null) {
				final String resourceName = "/pdfpdt/INDEX.ndx";
				InputStream stream = PrinterNameDirectory.class.getResourceAsStream(resourceName);
				if(stream != null) {					
					GZIPInputStream in = new GZIPInputStream(stream);
					ObjectInputStream ois = new ObjectInputStream(in);
					directory = (PrinterNameDirectory)ois.readObject();
					LogUtility.logConfig("Loaded jar version of INDEX.ndx");
				}
			}

			if(directory != null) {
				LogUtility.logInfo("Printer directory size = " + directory.getPrinterNameProperties().size());
				return directory;
			}
		} catch (Throwable e) {
			LogUtility.logSevere(e);
		}
		LogUtility.logSevere("This will not work");
		return new PrinterNameDirectory();
	}

	/**
	 * Writes the directory gzip-serialized to the same path that loadPrinterNameDirectory reads
	 * first. The pdfpdt folder must already exist, since FileOutputStream does not create folders;
	 * any failure is only logged.
	 */
	public static void savePrinterNameDirectory(PrinterNameDirectory printerDirectory) {
		try	{
    		String filename = getPDTIndex();    		
    		GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(filename));
		    ObjectOutputStream oos = new ObjectOutputStream(out);
		    oos.writeObject(printerDirectory);
		    // Closing the gzip stream writes the gzip trailer; a file left without it could not be
		    // read back by GZIPInputStream.
		    out.close();
		    LogUtility.logConfig("Local save: " + filename);
		
		} catch(Throwable t) { LogUtility.logSevere(t); }
	}
	
	public static boolean isHodTracingEnabled() {
		try	{
			// The flag comes from a SessionManagerConfig built with a null argument; any error
			// gives false.
			boolean enabled = new SessionManagerConfig(null).isHodTracingEnabled();
			LogUtility.logConfig("Pure HOD tracing is enabled: " + enabled);
			return enabled;
		
		} catch(Throwable t) { LogUtility.logSevere(t); }

		return false;
	}

	protected static String getPDTIndex() {
		// For example, a current directory D gives D/pdfpdt/INDEX.ndx, using the platform
		// separator.
		return SessionManager.getCurrentDirectory().getAbsolutePath() + File.separator + "pdfpdt" + File.separator + "INDEX.ndx";
	}
	
	public static boolean skipThemeItem(ThemeItem item) {
		//Skip theme items 260 and 261 when ACS data transfer is not available
		if((LogUtility.isAccessClientSolutions() && !AcsHod.isAcsDataTransferAvailable()) &&
			(item.id == 260 || item.id == 261)) {
			return true;
		}
		return false;
	}

	public static void showSecurityInfoWindow() {
		final SessionUI session = SessionManager.getCurrentSession();
		// With no current session nothing is shown.
		if(session != null) {
			SecurityInformationUI.showWindow(session);
		}
	}
}
