/*
 * Serves as the one per-VM gateway between data transfer front-end code and the base environment.
 * It turns system configurations into AS400 connections, caches database connections, and forwards
 * settings, messages, logging, locale and resource lookups to base utilities.
 * getDatabaseConnection builds a cache key from the system name plus the attributes' unique token.
 * On a miss or an SSL mismatch it calls initializeSystem, which picks one of the getSystem helpers
 * by user option and SSL setting. Each helper looks up or creates an AcsSystemConfig, adjusts its
 * persistence, prompt mode or SSL flag, asks it for the connection, and maps failures to
 * DataxferException.
 */
package com.ibm.iaccess.dataxfer.app;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSavable;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSavableNotFoundException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.dataxfer.DataxferAttrs;
import com.ibm.iaccess.dataxfer.DataxferConnectionAttrs;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.launch.AcsClassloader;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.ImageIcon;

/**
 * The client environment, a singleton inside a Java VM. It provides a layer between
 * the data transfer front-end objects and the APIs in the base (system configuration,
 * settings, messages, logging and cached database connections).
 */
@Copyright(
	"Licensed Materials - Property of Example Company\n" +
	"5733-XJ1\n" +
	"(C) Copyright Example Company 2012, 2014.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with Example Company\n")

public enum DataxferClientEnv {

    // Enum singleton pattern
    INSTANCE;

    /**
     * Looks up a localized resource string by key through the base resource utility;
     * getEnglishString below does the same for the English text.
     */
    public static String getString(String key) {
        return AcsResourceUtil.getString(key);
    }

    public static String getEnglishString(String key) {
        return AcsResourceUtil.getEnglishString(key);
    }

    /**
     * Static accessor for the enum constant, so callers need not name INSTANCE directly.
     */
    public static DataxferClientEnv getEnvironmentInstance() {
        return INSTANCE;
    }

	/**
	 * Holding the base environment's monitor keeps any other code that synchronizes on the same
	 * object from running while the switch to headless mode is in progress.
	 */
	public void switchToApiEnvironment() throws AcsCouldNotAllocateConsoleException {
		// Prevent any changes to the Env during the switch process
		synchronized (m_baseEnv) {
			 m_baseEnv.switchToHeadlessEnvironment();
		}
	}

	/**
	 * Prompts on every connection attempt and leaves the SSL choice to the stored configuration
	 * after marking it non-persistent. A configuration without a host name is rejected with the
	 * cannot-connect message. An empty system name becomes the system-name-required error, and any
	 * other base exception is wrapped; every helper below maps errors the same way.
	 */
	private AS400 getSystemPromptAlways(Component comp, String systemName) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME);
				sys = config.getAS400Connection(comp, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Same as the previous overload, but forces SSL on or off from useSsl over the stored setting;
	 * initializeSystem picks this form when the SSL option is On or Off.
	 */
	private AS400 getSystemPromptAlways(Component comp, String systemName, boolean useSsl) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME);
				config.setUseSSL(useSsl);
				sys = config.getAS400Connection(comp, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Window-owned variant that passes userID through unchanged, including an empty string, unlike
	 * the session and stored-settings helpers, which turn an empty ID into null.
	 */
	private AS400 getSystemPromptAlways(Window window, String systemName, String userID) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME);
				sys = config.getAS400Connection(window, userID, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Combines the window and user ID form with an explicit SSL flag, set after the prompt mode
	 * and before the connection request.
	 */
	private AS400 getSystemPromptAlways(Window window, String systemName, String userID, boolean useSsl) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME);
				config.setUseSSL(useSsl);
				sys = config.getAS400Connection(window, userID, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Uses the stored configuration as it is: it changes neither persistence nor prompt mode, so
	 * the connection follows whatever the configuration already holds.
	 */
	private AS400 getSystemWithGryphonSettings(Component comp, String systemName) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				sys = config.getAS400Connection(comp, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Keeps the stored prompt mode but marks the configuration non-persistent and applies the
	 * explicit SSL flag before connecting.
	 */
	private AS400 getSystemWithGryphonSettings(Component comp, String systemName, boolean useSsl) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setUseSSL(useSsl);
				sys = config.getAS400Connection(comp, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * An empty userID is passed as null, so the configuration's own user handling applies; userID
	 * must not be null because isEmpty is called on it.
	 */
	private AS400 getSystemWithGryphonSettings(Window window, String systemName, String userID) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				sys = config.getAS400Connection(window, userID.isEmpty() ? null : userID, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Window form with an explicit SSL flag; the same empty-to-null user ID rule applies.
	 */
	private AS400 getSystemWithGryphonSettings(Window window, String systemName, String userID, boolean useSsl) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setUseSSL(useSsl);
				sys = config.getAS400Connection(window, userID.isEmpty() ? null : userID, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Sets the shared-credentials prompt mode. Only Component forms exist, so initializeSystem's
	 * Window branch reaches this overload with the dialog owner, and no user ID is passed.
	 */
	private AS400 getSystemSharedCredentials(Component comp, String systemName) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.SHARED_CREDS);
				sys = config.getAS400Connection(comp, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Shared-credentials form that also forces SSL from useSsl.
	 */
	private AS400 getSystemSharedCredentials(Component comp, String systemName, boolean useSsl) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.SHARED_CREDS);
				config.setUseSSL(useSsl);
				sys = config.getAS400Connection(comp, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Prompt mode SESSION_DURATION. initializeSystem's Component branch uses this helper for every
	 * UseridSpecified request, whatever the attributes hold.
	 */
	private AS400 getSystemPromptOnce(Component comp, String systemName) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.SESSION_DURATION);
				sys = config.getAS400Connection(comp, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Session-duration form with an explicit SSL flag.
	 */
	private AS400 getSystemPromptOnce(Component comp, String systemName, boolean useSsl) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.SESSION_DURATION);
				config.setUseSSL(useSsl);
				sys = config.getAS400Connection(comp, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Window form used by UseridSpecified when the attributes carry no password; an empty userID
	 * becomes null and a null one would throw.
	 */
	private AS400 getSystemPromptOnce(Window window, String systemName, String userID) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.SESSION_DURATION);
				sys = config.getAS400Connection(window, userID.isEmpty() ? null : userID, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Session-duration window form with the user ID and an explicit SSL flag.
	 */
	private AS400 getSystemPromptOnce(Window window, String systemName, String userID, boolean useSsl) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.SESSION_DURATION);
				config.setUseSSL(useSsl);
				sys = config.getAS400Connection(window, userID.isEmpty() ? null : userID, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Kerberos prompt mode; neither a user ID nor a password is passed, so both initializeSystem
	 * branches share these two overloads.
	 */
	private AS400 getSystemKerberos(Component comp, String systemName) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.KERBEROS);
				sys = config.getAS400Connection(comp, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Kerberos form that also forces SSL from useSsl.
	 */
	private AS400 getSystemKerberos(Component comp, String systemName, boolean useSsl) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setPromptMode(AcsSystemConfig.PromptMode.KERBEROS);
				config.setUseSSL(useSsl);
				sys = config.getAS400Connection(comp, true);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Connects with the given user ID and password, passing false where the other helpers pass
	 * true, and leaves the prompt mode untouched. password must be non-null because it is
	 * converted to a char array here; initializeSystem only calls this with a non-empty one.
	 */
	private AS400 getSystemNoPrompt(Window window, String systemName, String userID, String password) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				sys = config.getAS400Connection(window, userID, password.toCharArray(), false);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

	/**
	 * Same as above with an explicit SSL flag set before the connection request.
	 */
	private AS400 getSystemNoPrompt(Window window, String systemName, String userID, String password, boolean useSsl) throws DataxferException {
		AS400 sys = null;

		try {
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew(systemName);
			if (config.hasHostName()) {
				config.setPersistent(false);
				config.setUseSSL(useSsl);
				sys = config.getAS400Connection(window, userID, password.toCharArray(), false);
			} else {
				throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME));
			}
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}

		return sys;
	}

    /**
     * Obtains a license for the named system using the configuration's defaults. An empty name
     * maps to the system-name-required error and other base failures are wrapped.
     */
    public AcsSystemConfig.SystemLicenseInstance requestLicense(String systemName) throws DataxferException {
		AcsSystemConfig config;
		try {
			config = AcsSystemConfig.getExistingOrNew(systemName);
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		}

		try {
			return config.requestLicense();
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}
	}

    /**
     * Requests the license against an AS400 object supplied by the caller instead of letting the
     * configuration choose one.
     */
    public AcsSystemConfig.SystemLicenseInstance requestLicense(AS400 sys, String systemName) throws DataxferException {
		AcsSystemConfig config;
		try {
			config = AcsSystemConfig.getExistingOrNew(systemName);
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		}
		try {
			return config.requestLicense(sys);
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}
	}

    /**
     * Chooses how the license request authenticates from the user option. AlwaysPrompt prompts for
     * the stored user ID. UseridSpecified skips the prompt when a password is present. Kerberos,
     * config-setting and shared-credential options all make the same null-owner prompting call,
     * and any other option uses the no-argument request. The option is read before the try, and a
     * null option throws NullPointerException at the switch.
     */
    public AcsSystemConfig.SystemLicenseInstance requestLicense(DataxferConnectionAttrs connectionAttrs, String systemName) throws DataxferException {
		AcsSystemConfig config;
		DataxferConst.DtUserOption userOption = connectionAttrs.getPropertiesUserOption();

		try {
			config = AcsSystemConfig.getExistingOrNew(systemName);
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		}

		try {
			switch (userOption) {
			case AlwaysPrompt:
				return config.requestLicense(null, connectionAttrs.getPropertiesUserID(), true);
			case UseridSpecified:
				String pw = connectionAttrs.getPropertiesUserPwd();
				// Both a null and an empty password fall through to the prompting call with the
				// stored user ID.
				if (null != pw && !pw.isEmpty()) {
					return config.requestLicense(null, connectionAttrs.getPropertiesUserID(), pw.toCharArray(), false);
				} else {
					return config.requestLicense(null, connectionAttrs.getPropertiesUserID(), true);
				}
			case UseKerberos:
				return config.requestLicense(null, true);
			case UseConfigSetting:
			case UseSharedCredentials:
				return config.requestLicense(null, true);
			default:
				return config.requestLicense();
			}
		} catch (AcsException e) {
			throw DataxferException.createException(e);
		}
	}

	/**
	 * Reports the stored SSL flag of the named configuration, which getExistingOrNew creates when
	 * none exists yet.
	 */
	public boolean isSecureSystemConfig(String systemName) throws DataxferException {
		AcsSystemConfig config;
		try {
			config = AcsSystemConfig.getExistingOrNew(systemName);
		} catch (AcsSystemConfig.EmptySystemNameException e) {
			throw DataxferException.systemNameMustBeSpecified(e);
		}
		return config.getUseSSL();
	}

	public boolean isSecureSystemReady(String systemName) throws DataxferException {
		return true;
	}

    /**
     * Persists a savable through the base environment's settings manager; failures surface as
     * AcsSettingsManagerException.
     */
    public void saveSettings(AcsSavable savable) throws AcsSettingsManagerException {
        m_baseEnv.getSettingsManager().save(savable, true);
    }

    /**
     * Loads a named savable of the given class from the same settings manager used by
     * saveSettings.
     */
    public AcsSavable getSettings(Class<? extends AcsAbstractSavable> clazz, String name)
            throws AcsSavableNotFoundException, AcsCorruptedSavableException {
        return m_baseEnv.getSettingsManager().getSavable(clazz, name);
    }

	/**
	 * The GUI and API checks each test for one specific environment type, so both return false for
	 * any other type.
	 */
	public boolean isGuiEnvironment() {
		return m_baseEnv.getType() == AcsEnvironment.EnvType.ENV_CLIENT_HEADED;
	}

	public boolean isApiEnvironment() {
		return m_baseEnv.getType() == AcsEnvironment.EnvType.ENV_CLIENT_HEADLESS;
	}

    /**
     * The cache key is the system name followed by the attributes' unique token; for example
     * "SYS1" with token "T" gives "SYS1T". On a cache hit this Component form returns the cached
     * connection without calling connect again.
     */
    public DataxferConnection getDatabaseConnection(Component comp, String systemName, DataxferConnectionAttrs connectionAttrs) throws DataxferException {
    	AS400 sys;
		String uniqueToken = systemName + connectionAttrs.getUniqueToken();

		// Open a new connection if none is cached or the cached one does not match the requested SSL setting.
		DataxferConnection con = m_connectionCache.get(uniqueToken);

		// A cached connection is kept when the SSL option is Default or when its secure state
		// matches. With On, a non-secure cached connection is replaced, and with Off a secure one
		// is.
		if (con == null
			|| (connectionAttrs.getPropertiesUseSSL() == DataxferConst.DtSsl.On && !con.isSecureConnection())
			|| (connectionAttrs.getPropertiesUseSSL() == DataxferConst.DtSsl.Off && con.isSecureConnection()))
		{
			sys = initializeSystem(comp, systemName, connectionAttrs);

			// The new connection is connected before it is cached, so a failing connect throws and
			// leaves the cache unchanged.
			con = new DataxferConnection(sys, systemName);
			con.connect(connectionAttrs);

			// Cache it to avoid connecting twice.
			m_connectionCache.put(uniqueToken, con);
		}

		return con;
	}

    /**
     * Window form: passes the attributes' user ID into initializeSystem, and on a cache hit calls
     * connect again with the current attributes before returning.
     */
    public DataxferConnection getDatabaseConnection(Window dlgOwner, String systemName, DataxferConnectionAttrs connectionAttrs) throws DataxferException {
    	AS400 sys;
		String uniqueToken = systemName + connectionAttrs.getUniqueToken();

		// Open a new connection if none is cached or the cached one does not match the requested SSL setting.
		DataxferConnection con = m_connectionCache.get(uniqueToken);

		if (con == null
			|| (connectionAttrs.getPropertiesUseSSL() == DataxferConst.DtSsl.On && !con.isSecureConnection())
			|| (connectionAttrs.getPropertiesUseSSL() == DataxferConst.DtSsl.Off && con.isSecureConnection()))
		{
			// The user ID comes from the attributes, so the caller cannot override it for this
			// request.
			sys = initializeSystem(dlgOwner, systemName, connectionAttrs.getPropertiesUserID(), connectionAttrs);

			con = new DataxferConnection(sys, systemName);
			con.connect(connectionAttrs);

			// Cache it to avoid connecting twice.
			m_connectionCache.put(uniqueToken, con);
		} else {
			// Reuse the cached connection, handing it the current connection attributes.
			con.connect(connectionAttrs);
		}

		return con;
	}

	/**
	 * Removes the entry under the same key, disconnects it and hands its AS400 back to the
	 * configuration layer; nothing happens when no entry is cached.
	 */
	public void invalidateCachedDatabaseConnection(String systemName, DataxferConnectionAttrs connectionAttrs) throws DataxferException  {
		DataxferConnection con;

		if (isDatabaseConnectionCached(systemName, connectionAttrs)) {
			String uniqueToken = systemName + connectionAttrs.getUniqueToken();
			con = m_connectionCache.remove(uniqueToken);
			if (con != null)
			{
				con.disconnect();
				AcsSystemConfig.relinquishAS400Connection(con.getSystem());
			}
		}
	}

	/**
	 * Uses the same system-name-plus-token key as getDatabaseConnection; true only when a non-null
	 * entry exists.
	 */
	public boolean isDatabaseConnectionCached(String systemName, DataxferConnectionAttrs connectionAttrs) throws DataxferException {
		String uniqueToken = systemName + connectionAttrs.getUniqueToken();
		return (m_connectionCache.get(uniqueToken) != null);
	}

	/**
	 * Disconnects each cached connection that is still open, relinquishes every entry's AS400
	 * whether or not it was open, then empties the cache.
	 */
	public void closeClientEnvironment() throws DataxferException {
		DataxferConnection dataxferCon;

		for (String uniqueToken : m_connectionCache.keySet()) {
			dataxferCon = m_connectionCache.get(uniqueToken);

			if (!dataxferCon.isClosed())
			{
				dataxferCon.disconnect();
			}

			// Release the system connection as well
			AcsSystemConfig.relinquishAS400Connection(dataxferCon.getSystem());
		}

		// Clearing happens after the loop, because removing entries while iterating the key set
		// would throw ConcurrentModificationException.
		m_connectionCache.clear();
	}

	public Locale getLocale() {
		return m_baseEnv.getLocale();
	}

	/**
	 * Displays the exception through the base message utility with no owner component.
	 */
	public void handleAcsException(AcsException e) {
		AcsMsgUtil.msg(null, e);
	}

	public void handleAcsException(Component comp, AcsException e) {
		AcsMsgUtil.msg(comp, e);
	}

	/**
	 * Wraps the single message in an array for the base message utility.
	 */
	public void handleAcsMessage(Component comp, AcsMessage msg) {
		AcsMsgUtil.msg(comp, new AcsMessage[] { msg });
	}

	/**
	 * Shows an inquiry message and returns the choice the base utility reports.
	 */
	public AcsInquiryMessage.InquiryChoice handleAcsInquiryMessage(Component comp, AcsInquiryMessage inqMsg)
	{
		return AcsMsgUtil.inqmsg(comp, inqMsg);
	}

	/**
	 * Returns null for an empty name, or when the lookup reports an empty name; system must be
	 * non-null because isEmpty is called on it.
	 */
	public static AcsSystemConfig getAcsSystemConfig(String system)
	{
		AcsSystemConfig config = null;

		if (!system.isEmpty()) {
			try {
				config = AcsSystemConfig.getExistingOrNew(system);
			} catch (AcsSystemConfig.EmptySystemNameException e) {
				// No configuration; null is returned
			}
		}
		return config;
	}

	/**
	 * Returns the selected system only when it has a host name, otherwise null, so callers treat a
	 * hostless selection like no selection.
	 */
	public static AcsSystemConfig getSelectedSystemFromGryphon()
	{
		AcsSystemConfig config = AcsCommon.getGryphonSelectedSystem();
		if (config != null && config.hasHostName()) {
			return config;
		} else {
			return null;
		}
	}

	/**
	 * Never returns null: a missing resource is logged as a warning and replaced by an empty
	 * ImageIcon. The path is resolved by the launcher's class loader, so it is a resource path,
	 * not a file path.
	 */
	public static ImageIcon getImageIcon(String iconPath) {
    	ImageIcon i = null;
    	URL url = AcsClassloader.getClassLoader().getResource(iconPath);
    	if (url == null) {
			logWarning("Could not load image icon for " + iconPath);
			i = new ImageIcon();
    	} else {
    		i = new ImageIcon(url);
    	}
		return i;
	}

	/**
	 * Wraps the DATAXFER directory name constant in an AcsFile.
	 */
	public static AcsFile getHodDataxferRequestDirectory()
	{
		return new AcsFile(AcsDirectoryNames.DATAXFER);
	}

	/**
	 * Takes the data file name from the attributes' client file setting.
	 */
	public static AcsFile getDataxferDataFile(DataxferAttrs attrs)
	{
		return getDataxferDataFile(attrs.getClientInfoClientFile(), attrs);
	}

    /**
     * Picks the data file's directory in priority order: the directory of the request file when
     * one is set, else the DATAXFER directory when the use-or-save-FDF flag is on, else the temp
     * directory. For example, a request file in /home/u gives /home/u as the parent regardless of
     * the flag.
     */
    public static AcsFile getDataxferDataFile(String dataFileName, DataxferAttrs attrs) {
		boolean hod = attrs.getClientInfoUseOrSaveFdf();

		String dataFileDirName = null;

		if (attrs.getRequestFile() != null) {
			dataFileDirName = attrs.getRequestFile().getAbsoluteFile().getParent();
		} else if (hod) {
			dataFileDirName = AcsDirectoryNames.DATAXFER;
		} else {
			dataFileDirName = AcsFileUtils.getTempDirectoryName();
		}

		// If the chosen directory name is null, a null parent is passed on rather than an AcsFile
		// built from null.
		AcsFile dataFileDir = (null == dataFileDirName ? null : new AcsFile(dataFileDirName));

		return AcsFile.getFromParentAndChild(dataFileDir, dataFileName);
    }

    /**
     * Takes the FDF name from the attributes' client FDF setting.
     */
    public static AcsFile getDataxferFdfxFile(DataxferAttrs attrs) {
    	return getDataxferFdfxFile(attrs.getClientInfoFdfFile(), attrs);
    }

    /**
     * Locates the data file from the attributes' client file name, not from fdfxFileName, then
     * resolves the FDF name beside it.
     */
    public static AcsFile getDataxferFdfxFile(String fdfxFileName, DataxferAttrs attrs) {
    	AcsFile dataFile = getDataxferDataFile(attrs);
    	return getDataxferFdfxFile(fdfxFileName, dataFile);
    }

    /**
     * An absolute fdfxFileName is returned unchanged; a relative one gets the data file's parent
     * directory, e.g. "layout.fdfx" with data file /tmp/out.csv gets parent /tmp. dataFile must be
     * non-null for the relative case.
     */
    public static AcsFile getDataxferFdfxFile(String fdfxFileName, AcsFile dataFile) {
    	AcsFile fdfFileObj = new AcsFile(fdfxFileName);
    	if (fdfFileObj.isAbsolute()) {
    		return fdfFileObj;
    	}
    	return AcsFile.getFromParentAndChild(dataFile.getParentFile(), fdfxFileName);
    }

	/**
	 * Static logging shortcuts that forward to the base log utility at the matching level.
	 */
	public static void logFine(Object obj) {
		AcsLogUtil.logFine(obj);
	}

	public static void logInfo(Object obj) {
		AcsLogUtil.logInfo(obj);
	}

	public static void logSevere(Object obj) {
		AcsLogUtil.logSevere(obj);
	}

	public static void logWarning(Object obj) {
		AcsLogUtil.logWarning(obj);
	}

	/*************************** Internal helper functions ****************************/
	private AS400 initializeSystem(Component comp, String systemName, DataxferConnectionAttrs connectionAttrs) throws DataxferException {
		// Maps the user option to a helper: AlwaysPrompt and any unlisted option prompt every
		// time, UseridSpecified prompts once per session, and the rest use Kerberos, stored
		// settings or shared credentials. With SSL option Default the helper without an SSL
		// argument is chosen so the configuration keeps its own setting. Otherwise enableSsl is
		// true for On and false for Off.
		DataxferConst.DtUserOption userOption = connectionAttrs.getPropertiesUserOption();
		DataxferConst.DtSsl useSsl = connectionAttrs.getPropertiesUseSSL();
		boolean enableSsl = useSsl.equals(DataxferConst.DtSsl.On);
		boolean defaultSsl = useSsl.equals(DataxferConst.DtSsl.Default);
		AS400 sys;

		switch (userOption) {
		case AlwaysPrompt:
			if (defaultSsl) {
				sys = getSystemPromptAlways(comp, systemName);
			} else {
				sys = getSystemPromptAlways(comp, systemName, enableSsl);
			}
			break;
		case UseridSpecified:
			if (defaultSsl) {
				sys = getSystemPromptOnce(comp, systemName);
			} else {
				sys = getSystemPromptOnce(comp, systemName, enableSsl);
			}
			break;
		case UseKerberos:
			if (defaultSsl) {
				sys = getSystemKerberos(comp, systemName);
			} else {
				sys = getSystemKerberos(comp, systemName, enableSsl);
			}
			break;
		case UseConfigSetting:
			if (defaultSsl) {
				sys = getSystemWithGryphonSettings(comp, systemName);
			} else {
				sys = getSystemWithGryphonSettings(comp, systemName, enableSsl);
			}
			break;
		case UseSharedCredentials:
			if (defaultSsl) {
				sys = getSystemSharedCredentials(comp, systemName);
			} else {
				sys = getSystemSharedCredentials(comp, systemName, enableSsl);
			}
			break;
		default:
			if (defaultSsl) {
				sys = getSystemPromptAlways(comp, systemName);
			} else {
				sys = getSystemPromptAlways(comp, systemName, enableSsl);
			}
			break;
		}
		return sys;
	}

	private AS400 initializeSystem(Window dlgOwner, String systemName, String userID, DataxferConnectionAttrs connectionAttrs) throws DataxferException {
		// Differs from the Component form by passing the user ID and, for UseridSpecified,
		// connecting without a prompt when the attributes hold a non-empty password. The Kerberos
		// and shared-credential branches pass the window as a Component, so the user ID is not
		// used there.
		DataxferConst.DtUserOption userOption = connectionAttrs.getPropertiesUserOption();
		DataxferConst.DtSsl useSsl = connectionAttrs.getPropertiesUseSSL();
		boolean enableSsl = useSsl.equals(DataxferConst.DtSsl.On);
		boolean defaultSsl = useSsl.equals(DataxferConst.DtSsl.Default);
		AS400 sys;

		switch (userOption) {
		case AlwaysPrompt:
			if (defaultSsl) {
				sys = getSystemPromptAlways(dlgOwner, systemName, userID);
			} else {
				sys = getSystemPromptAlways(dlgOwner, systemName, userID, enableSsl);
			}
			break;
		case UseridSpecified:
			// Connect without prompting when a password was supplied
			String pwd = connectionAttrs.getPropertiesUserPwd();
			if (defaultSsl) {
				sys = (null != pwd && !pwd.isEmpty()) ? getSystemNoPrompt(dlgOwner, systemName, userID, pwd) : getSystemPromptOnce(dlgOwner, systemName, userID);
			} else {
				sys = (null != pwd && !pwd.isEmpty()) ? getSystemNoPrompt(dlgOwner, systemName, userID, pwd, enableSsl) : getSystemPromptOnce(dlgOwner, systemName, userID, enableSsl);
			}
			break;
		case UseKerberos:
			if (defaultSsl) {
				sys = getSystemKerberos(dlgOwner, systemName);
			} else {
				sys = getSystemKerberos(dlgOwner, systemName, enableSsl);
			}
			break;
		case UseConfigSetting:
			if (defaultSsl) {
				sys = getSystemWithGryphonSettings(dlgOwner, systemName, userID);
			} else {
				sys = getSystemWithGryphonSettings(dlgOwner, systemName, userID, enableSsl);
			}
			break;
		case UseSharedCredentials:
			if (defaultSsl) {
				sys = getSystemSharedCredentials(dlgOwner, systemName);
			} else {
				sys = getSystemSharedCredentials(dlgOwner, systemName, enableSsl);
			}
			break;
		default:
			if (defaultSsl) {
				sys = getSystemPromptAlways(dlgOwner, systemName, userID);
			} else {
				sys = getSystemPromptAlways(dlgOwner, systemName, userID, enableSsl);
			}
			break;
		}

		return sys;
	}

	/**
	 * The counter starts at zero, so the first call returns 1 and the next 2. incrementAndGet
	 * gives concurrent callers distinct values until the int wraps past Integer.MAX_VALUE to
	 * negative numbers.
	 */
	public int getUniqueID() {
		return atomicInt.incrementAndGet();
	}

	/**
	 * Reports true only when the platform check says Windows.
	 */
	public static boolean isExcelSupported() {
		return AcsUtilities.isWindows();
	}

	/**
	 * Reports false when isMac or isIBMi is true, and true everywhere else.
	 */
	public static boolean isCalcSupported() {
		return !(AcsUtilities.isMac() || AcsUtilities.isIBMi());
	}

	/**************************************************************************/

	private final AcsEnvironment m_baseEnv;

    /**
     * Keyed by system name concatenated with the attributes' unique token. Entries are added by
     * getDatabaseConnection and removed by invalidateCachedDatabaseConnection and
     * closeClientEnvironment.
     */
    private final Map<String, DataxferConnection> m_connectionCache = new HashMap<String, DataxferConnection>();

	/**
	 * Runs once, when the enum class initializes INSTANCE, and captures the base environment at
	 * that moment; the cache's field initializer has already run before this body.
	 */
	DataxferClientEnv() {
		m_baseEnv = AcsEnvironment.getEnvironment();
		atomicInt = new AtomicInteger();
	}

	/**
	 * Counter behind getUniqueID, assigned only by the constructor.
	 */
	private AtomicInteger atomicInt;
}
