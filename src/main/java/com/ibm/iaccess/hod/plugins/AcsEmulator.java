package com.ibm.iaccess.hod.plugins;

import com.ibm.eNetwork.HOD.acs.SessionManager;
import com.ibm.eNetwork.HOD.acs.SessionUI;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.HODVersionBase;
import com.ibm.eNetwork.beans.HOD.DataBoolean;
import com.ibm.eNetwork.beans.HOD.DataChoice;
import com.ibm.eNetwork.beans.HOD.DataGroup;
import com.ibm.eNetwork.beans.HOD.DataPanel;
import com.ibm.eNetwork.beans.HOD.DataText;
import com.ibm.eNetwork.beans.HOD.HODPanelBean;
import com.ibm.eNetwork.beans.HOD.HostPrintTerminal;
import com.ibm.eNetwork.beans.HOD.Terminal;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAppAdmin;
import com.ibm.iaccess.base.AcsCertificateException;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsDesktop.CouldntFindBrowserException;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFSNameConverter;
import com.ibm.iaccess.base.AcsHmcUtils;
import com.ibm.iaccess.base.AcsHmcUtils.HmcCapability;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPluginWrappers;
import com.ibm.iaccess.base.AcsSetting;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsSystemConfig.EmptySystemNameException;
import com.ibm.iaccess.base.AcsSystemConfig.IPAddressLookupFrequency;
import com.ibm.iaccess.base.AcsSystemConfig.PromptMode;
import com.ibm.iaccess.base.AcsSystemConfig.SystemConsoleType;
import com.ibm.iaccess.base.AcsSystemConfig.SystemLicenseInstance;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpAboutDialog;
import com.ibm.iaccess.base.ini.AcsIniFile;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPortMapper;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.baselite.exception.AcsSavableNotFoundException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

import org.ietf.jgss.GSSException;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsEmulator implements AcsConstants
{
	private final SessionUI session;
	/**
	 * Caches one system config per session bean. Weak keys let an entry vanish once its bean is
	 * garbage-collected.
	 */
	private final static Map<HODPanelBean,AcsSystemConfig> m_sysConfigMap = new WeakHashMap<HODPanelBean,AcsSystemConfig>();

	/**
	 * Returns the cached config only when its unique key equals uniqueKey ignoring case. Otherwise
	 * a config is looked up by the key and replaces the cache entry. A null session bypasses the
	 * cache.
	 */
	private static AcsSystemConfig getSystemConfigForSession(HODPanelBean session, String uniqueKey) throws AcsSystemConfig.EmptySystemNameException
	  {
	    if (null == session)
	      {
	        AcsLogUtil.logWarning("session key is null");
	        return AcsSystemConfig.getExistingOrNew(uniqueKey);
	      }

	    // Class name and hex hash code, as Object.toString formats them, used only for the log.
	    String sessionString = session.getClass().getName() + "@" + Integer.toHexString(session.hashCode());

	    AcsLogUtil.logFine("Looking up system config '" + uniqueKey + "' for session '" + sessionString + "'");
	    AcsSystemConfig sysConfig = m_sysConfigMap.get(session);
	    if (sysConfig != null && sysConfig.getUniqueKey().equalsIgnoreCase(uniqueKey))
	      {
	        AcsLogUtil.logFine("Using cached system config: " + sysConfig);
	        return sysConfig;
	      }

	    sysConfig = AcsSystemConfig.getExistingOrNew(uniqueKey);
	    m_sysConfigMap.put(session, sysConfig);
	    AcsLogUtil.logFine("Using new system config: " + sysConfig);
	    return sysConfig;
	  }

	private AcsEmulator(SessionUI session)
	{
		this.session = session;
	}

	// Call prerequisite check first; fail if no emulator
	public static void checkPrerequisites() throws AcsPrerequisiteException
	{
		try
		{
			// Loading the class by name only checks that the emulator is on the classpath, and its
			// absence becomes an AcsPrerequisiteException.
			Class.forName("com.ibm.eNetwork.HOD.Config"); //$NON-NLS-1$
			return;
		}
		catch (java.lang.ClassNotFoundException e)
		{
			throw new AcsPrerequisiteException(e);
		}
	}

	public static void showSessionManager()
	{
		SessionManager.start();
	}

	public static AcsEmulator startConsole(AcsSystemConfig sysConfig, int port) throws IOException
	{
		return new AcsEmulator(SessionManager.start(getConsoleSessionFile(sysConfig, port).getAbsolutePath()));
	}

	public static void popLanConsole(AcsSystemConfig sysConfig)
	{
		SessionManager.popAcsLanConsole(sysConfig.getSystemServiceAddress());
	}

	public void stop()
	{
		session.disconnect();
		session.setVisible(false);
	}

	/**
	 * These strings must match the radio values set in addPasswordPromptingPanel. 1_useAcsSetting
	 * and any unknown value give null, meaning the config's prompt mode is left unchanged. A null
	 * prompt throws NullPointerException.
	 */
	private static PromptMode getAcsPromptFromHodPrompt(String prompt)
	{
		if (prompt.equals("1_useAcsSetting")) //$NON-NLS-1$
			return null;
		else if (prompt.equals("2_shared")) //$NON-NLS-1$
			return PromptMode.SHARED_CREDS;
		else if (prompt.equals("5_kerberos")) //$NON-NLS-1$
			return PromptMode.KERBEROS;
		else if (prompt.equals("4_always")) //$NON-NLS-1$
			return PromptMode.PROMPT_EVERY_TIME;
		else if (prompt.equals("3_session")) //$NON-NLS-1$
			return PromptMode.SESSION_DURATION;
		else
			return null;
	}


	/**
	 * Request a console license. Preferably for a specific LPAR.
	 *
	 * @param acsServiceAddr hostname:port of the service processor
	 * @return null on failure, otherwise the SystemLicenseInstance
	 */
	public static SystemLicenseInstance requestLicenseConsole(Component comp, String acsServiceAddr, Terminal term)
	{
		String systemCfgAddr = term.getHost();
		int termPort = term.getPort();

		// Null unless both the service address and the terminal host are non-empty.
		if (!AcsStringUtil.isValidNonEmptyString(acsServiceAddr)
				|| !AcsStringUtil.isValidNonEmptyString(systemCfgAddr))
			return null;

		int hmcTelnetPort = AcsPortMapper.AcsPort.HMC.getWellKnownPort(false);
		int hmcSslPort = AcsPortMapper.AcsPort.HMC.getWellKnownPort(true);

		// LAN console case: the terminal points at the loopback address on a port that is neither
		// HMC well-known port. b2 is the HMC case: a well-known HMC port, plain or SSL, with the
		// terminal host equal to the service address. The two never both hold. If neither holds,
		// control reaches the severe log at the end and null is returned.
		boolean b1 = systemCfgAddr.equals(AcsBaseUtilities.getLoopbackAddress().getHostAddress())
				&& (termPort != hmcTelnetPort && termPort != hmcSslPort);
		boolean b2 = !b1
				&& (termPort == hmcTelnetPort || termPort == hmcSslPort) && acsServiceAddr.equals(systemCfgAddr);

		AcsLogUtil.logFine(String.format("requestConsoleLic(%s,%s,%s,%s) called. bool1=%s, bool2=%s", //$NON-NLS-1$
				comp + "", acsServiceAddr + "", systemCfgAddr + "", termPort + "", b1 + "", b2 + ""));
		try
		{
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNewByServiceAddress(acsServiceAddr);

			if (b1)
			{
				config.setSystemConsoleType(SystemConsoleType.LAN_CONSOLE);
				return config.dummyLicense();
			}

			if (b2)
			{
				// Only the plain HMC port maps to HMC_UNSECURED. Any other port reaching here is
				// the SSL port, since b2 admits only these two.
				SystemConsoleType type = (termPort == hmcTelnetPort) ? SystemConsoleType.HMC_UNSECURED
						: SystemConsoleType.HMC_SSL;
				config.setSystemConsoleType(type);

				if (config.isHmcConsole(comp))
				{
					SystemLicenseInstance l = config.dummyLicense();
					// The token is stored on the terminal, or removed when none can be obtained,
					// so a token from an earlier connection is never left in place.
					String fastPath = getFastPathTokenOrNull(term);
					if (null == fastPath)
					{
						term.getProperties().remove("hmc_fastpath");
					}
					else
					{
						term.getProperties().setProperty("hmc_fastpath", fastPath);
					}
					return l;
				}
				else
				{
					AcsMessage moreErrorDetails = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
							AcsMriKeys_acsmsg.MSG_HMC_UNABLE_TO_VALIDATE);
					// The error is shown only if the parent window was not disposed while waiting.
					// Null is returned either way.
					if (waitUntilOKToPrompt(comp))
					{
						AcsMsgUtil.msg(comp, new AcsMessage[] { moreErrorDetails });
					}
					return null;
				}
			}

		}
		catch (AcsSettingsManagerException smE)
		{
			// Settings-manager failures are only logged, and no message is shown for them.
			AcsLogUtil.logConfig(smE);
		}
		catch (AcsException e)
		{
			AcsLogUtil.logConfig(e);
			if (waitUntilOKToPrompt(comp))
				AcsMsgUtil.msg(comp, e);
		}
		catch (IOException e)
		{
			AcsLogUtil.logConfig(e);
			if (waitUntilOKToPrompt(comp))
				AcsMsgUtil.msg(comp, e);
		}
		AcsLogUtil.logSevere("Unable to determine console type!! Run Away!!!");
		return null;
	}

	/**
	 * Throws when the session's fastpath options fail validation. A token is requested only when
	 * the HMC reports both CREDLESSFASTPATH and REMOTESESTOK, otherwise null is returned. A
	 * language is looked up only with LANGINFASTPATH and a codePageKey property present. An empty
	 * string is passed when none is found.
	 */
	public static String getFastPathToken(Terminal term) throws AcsHmcUtils.HmcValidationException, IOException,
			IllegalArgumentException
	{
		AcsSystemConfig sysConf = (new AcsHodSystemConfig(term.getSession().getProperties()))
				.getAcsSystemConfig();
		AcsHmcUtils.validateHMCFastpathOpts(sysConf, false, false);

		List<HmcCapability> caps = AcsHmcUtils.getHmcCapabilities(term.getHost(), term.isSSL());

		if (caps.contains(HmcCapability.CREDLESSFASTPATH) && caps.contains(HmcCapability.REMOTESESTOK))
		{
			String lang = null;
			String codepageKey = term.getSession().getProperties().getProperty("codePageKey");
			if (null != codepageKey && caps.contains(HmcCapability.LANGINFASTPATH))
			{
				lang = getLocaleForCodepage(term.getSession().getProperties().getProperty("codePage"),
						codepageKey);
			}
			System.out.println("Best guess language is " + lang);

			String token = AcsHmcUtils.fastpathForSystem(sysConf, null == lang ? "" : lang);

			System.out.println("fastpath token " + (null == token ? "not obtained" : "obtained"));

			return token;
		}
		return null;
	}

	/**
	 * Any exception, including a validation failure or IOException, becomes null and is logged
	 * only at fine level.
	 */
	public static String getFastPathTokenOrNull(Terminal term)
	{
		try
		{
			return getFastPathToken(term);
		}
		catch (Exception e)
		{
			AcsLogUtil.logFine(e);
			return null;
		}
	}

	/**
	 * We are given a codepage and codepageKey. I want to get a list of all possible locales to use from this. this
	 * list needs to be intersection of locales that hod supports and the list of locales that the hmc supports.
	 */
	private static String getLocaleForCodepage(String codepage, String actualCodepageKey)
	{
		// Returns an HMC language code or null. Any exception, including a missing or inaccessible
		// get3270LocaleMap, is logged and yields null. Step one collects the HOD locale keys whose
		// codepage equals the given one. Each key goes to the front and its euro or non-euro twin
		// to the back. For keys K1 then K2 in iteration order, the list becomes K2, K1, K1_EURO,
		// K2_EURO, and the twins are added even when HOD has no such key.
		try
		{
			System.out.println("looking up locale for codepage " + codepage + " and key " + actualCodepageKey);
			Properties props = com.ibm.eNetwork.HOD.common.CodePage.codePagesMap("2", false, true);

			LinkedList<String> userLangsList = new LinkedList<String>();
			// go through all langs and find all that have the same codepage
			for (Map.Entry<Object, Object> ent : props.entrySet())
			{
				if (codepage.equals(ent.getValue()))
				{
					String lang = ent.getKey().toString();
					// since this is our first priority, we'll put this first in the
					// list
					userLangsList.addFirst(lang);
					if (!lang.endsWith("_EURO"))
					{
						// also look for the EURO variant, at the end of the list
						userLangsList.addLast(lang + "_EURO");
					}
					else
					{
						userLangsList.addLast(lang.replaceFirst("_EURO$", ""));
					}
				}
			}

			// ok, so now what we have is the list of all TN3270 locales supported by
			// HOD that have the same codepage as the one we have. Now, sort them into
			// the list of exact-matching locales, and just-plain-matching locales.
			// The HMC uses a slightly different list of locales, so that needs to be
			// translated. Let's get that info:
			Method method = com.ibm.eNetwork.HOD.common.CodePage.class.getDeclaredMethod("get3270LocaleMap");
			// The locale map is fetched by reflection. setAccessible is needed because
			// getDeclaredMethod may return a non-public method. Its keys are Java language names
			// and its values HOD locale keys, matched against the list built above.
			method.setAccessible(true);
			props = (Properties) method.invoke(null);

			// this holds the HMC-item list for each type of match
			LinkedList<String> exactMatches = new LinkedList<String>(); // codepage and codepagekey
																																	 // matches
			LinkedList<String> codepageMatches = new LinkedList<String>(); // codepage matches, and
																																		 // matches EURO of codepage
			LinkedList<String> anyMatches = new LinkedList<String>(); // matches required codepage,
																														// though not euro/non-euro match

			for (Map.Entry<Object, Object> e : props.entrySet())
			{
				if (userLangsList.contains(e.getValue()))
				{
					// okay so we found a codepage match
					String lang = e.getKey().toString(); // this is the java lang name
					boolean hodRequiresEuro = e.getValue().toString().endsWith("_EURO"); // which variant is hod going to fetch?
					// The euro HMC form is asked for only when both the HOD key and the session's
					// key are euro variants.
					boolean customerRequiresEuro = actualCodepageKey.endsWith("_EURO");

					// convert it to HMC format now
					String hmcLang = getHmcLangFromLang(lang, (hodRequiresEuro && customerRequiresEuro));
					if (null == hmcLang)
					{
						System.out.println("HMC doesn't support lang " + lang);
						continue;
					}

					// now, where do we put this hmc lang?
					String removeEuro = null;
					// Classification compares keys with a trailing _EURO stripped from both. For a
					// session key K_EURO, an entry K_EURO is an exact match and an entry K is a
					// close match. Any other entry from the candidate list is only
					// codepage-compatible.
					String myCodepage = e.getValue().toString();
					if (myCodepage.endsWith("_EURO"))
						removeEuro = myCodepage.replaceFirst("_EURO$", "");
					else
						removeEuro = myCodepage;

					String removeEuro2 = null;
					if (actualCodepageKey.endsWith("_EURO"))
						removeEuro2 = actualCodepageKey.replaceFirst("_EURO$", "");
					else
						removeEuro2 = actualCodepageKey;

					if (null != actualCodepageKey && actualCodepageKey.equals(myCodepage))
					{
						// exact match! put this at the top of the list
						exactMatches.addFirst(hmcLang);
					}
					else if (null != actualCodepageKey && removeEuro2.equals(removeEuro))
					{
						// codepage, non EURO key matches, put at top
						codepageMatches.addFirst(hmcLang);
					}
					else
					{
						// only the codepage is compatible
						anyMatches.addLast(hmcLang);
					}
				}
			}

			System.out.println("Exactly-matching HMC langs=" + exactMatches);
			System.out.println("Closely-matching HMC langs=" + codepageMatches);
			System.out.println("Other langs with compatible codepage=" + anyMatches);

			// So, we have exact matches, perhaps just matches, and a long list of common codepages in the rest.
			if (!exactMatches.isEmpty())
			{
				// Exact matches win over close ones. Within a group, a code matching the current
				// locale is preferred, else the head of the list. addFirst puts the last-iterated
				// entry at the head, so that choice follows Properties iteration order.
				String helloroot = getMatchingLangForCurrentLocale(exactMatches);
				if (null == helloroot)
					return exactMatches.remove(0);
				else
					return helloroot;
			}
			else if (!codepageMatches.isEmpty())
			{
				String helloroot = getMatchingLangForCurrentLocale(codepageMatches);
				if (null == helloroot)
					return codepageMatches.remove(0);
				else
					return helloroot;
			}

			// Reached only when both preferred lists are empty. The result is en_US if it is among
			// the compatible codes and null otherwise, so no other language is chosen here.
			LinkedList<String> list = new LinkedList<String>();
			list.addAll(exactMatches);
			list.addAll(codepageMatches);
			list.addAll(anyMatches);

			System.out.println("just guessing");

			// fall back to en_US if it is among the compatible languages
			if (!list.contains("en_US"))
				return null;
			else
				return "en_US";

		}
		catch (Exception e)
		{
			AcsLogUtil.logWarning(e);
			return null;
		}
	}

	private static String getMatchingLangForCurrentLocale(List<String> langs)
	{
		Locale aLocale = AcsEnvironment.getEnvironment().getLocale();

		// is the current locale in the list?
		String ll1 = aLocale.toString();
		// First pass: the full locale string, such as de_CH, must equal the code without its @
		// suffix.
		for (String lll : langs)
		{
			if (ll1.equals(lll.replaceAll("\\@.*", "")))
			{
				return lll;
			}
		}

		// okay so even that didn't work. maybe we'll check if the languages match
		ll1 = ll1.replaceAll("_.*", "");
		// Second pass compares languages only. With locale de_CH and candidates fr_CH and
		// de_DE@preeuro, the first pass finds nothing and this one returns de_DE@preeuro. Null is
		// returned when neither pass matches.
		for (String lll : langs)
		{
			String ll2 = lll.replaceAll("\\@.*", "").replaceAll("_.*", "");
			if (ll1.equals(ll2))
			{
				return lll;
			}
		}

		return null;
	}

	/**
	 * All the lang-codes that the HMC offers content in
	 */
	private static List<String> g_hmcLangs = Arrays.asList((
			"ca_ES:ca_ES@preeuro:ca_ES.UTF-8:cs_CZ:cs_CZ@euro:cs_CZ@preeuro:cs_CZ.UTF-8:de_AT:de_AT@preeuro:de_AT.UTF-8" //$NON-NLS-1$
					+ ":de_CH:de_CH.UTF-8:de_DE:de_DE@preeuro:de_DE.UTF-8:de_LU:de_LU@preeuro:de_LU.UTF-8:en_AU:en_AU.UTF-8" //$NON-NLS-1$
					+ ":en_BE:en_BE@preeuro:en_BE.UTF-8:en_CA:en_CA.UTF-8:en_GB:en_GB@euro:en_GB.UTF-8:en_HK:en_HK.UTF-8" //$NON-NLS-1$
					+ ":en_IE:en_IE@preeuro:en_IE.UTF-8:en_IN:en_IN.UTF-8:en_NZ:en_NZ.UTF-8:en_PH:en_PH.UTF-8:en_PK" //$NON-NLS-1$
					+ ":en_SG:en_SG.UTF-8:en_US:en_US.UTF-8:en_ZA:en_ZA.UTF-8:es_AR:es_AR.UTF-8:es_BO:es_BO.UTF-8" //$NON-NLS-1$
					+ ":es_CL:es_CL.UTF-8:es_CO:es_CO.UTF-8:es_CR:es_CR.UTF-8:es_DO:es_DO.UTF-8:es_EC:es_EC.UTF-8" //$NON-NLS-1$
					+ ":es_ES:es_ES@preeuro:es_ES.UTF-8:es_GT:es_GT.UTF-8:es_HN:es_HN.UTF-8:es_MX:es_MX.UTF-8" //$NON-NLS-1$
					+ ":es_NI:es_NI.UTF-8:es_PA:es_PA.UTF-8:es_PE:es_PE.UTF-8:es_PR:es_PR.UTF-8:es_PY:es_PY.UTF-8" //$NON-NLS-1$
					+ ":es_SV:es_SV.UTF-8:es_US:es_US.UTF-8:es_UY:es_UY.UTF-8:es_VE:es_VE.UTF-8:fr_BE:fr_BE@preeuro" //$NON-NLS-1$
					+ ":fr_BE.UTF-8:fr_CA:fr_CA.UTF-8:fr_CH:fr_CH.UTF-8:fr_FR:fr_FR@preeuro:fr_FR.UTF-8:fr_LU:fr_LU@preeuro" //$NON-NLS-1$
					+ ":fr_LU.UTF-8:hu_HU:hu_HU@euro:hu_HU@preeuro:hu_HU.UTF-8:it_CH:it_CH.UTF-8:it_IT:it_IT@preeuro" //$NON-NLS-1$
					+ ":it_IT.UTF-8:ja_JP:ja_JP.UTF-8:ko_KR:ko_KR.UTF-8:nl_BE:nl_BE@preeuro:nl_BE.UTF-8:nl_NL:nl_NL@preeuro" //$NON-NLS-1$
					+ ":nl_NL.UTF-8:pl_PL:pl_PL@euro:pl_PL@preeuro:pl_PL.UTF-8:pt_BR:pt_BR.UTF-8:pt_PT:pt_PT@preeuro" //$NON-NLS-1$
					+ ":pt_PT.UTF-8:ru_RU:ru_RU.UTF-8:sk_SK:sk_SK@euro:sk_SK@preeuro:sk_SK.UTF-8:zh_CN:zh_CN.UTF-8" //$NON-NLS-1$
					+ ":zh_HK:zh_HK.UTF-8:zh_SG:zh_SG.UTF-8:zh_TW:zh_TW.UTF-8") //$NON-NLS-1$
					.split(":")); //$NON-NLS-1$

	/**
	 * Try to determine the appropriate HMC-facing lang code for a given java lang code. The "euro" parameter is not officially part of the
	 * HMC API, but simply denotes if the euro change has occurred globally (so also for HOD for that lang).
	 */
	private static String getHmcLangFromLang(String lang, boolean hodRequiresCodepageKeyEuro)
	{
		// Returns lang@preeuro when euro is not required and g_hmcLangs lists it, else lang if
		// listed, else null. The @euro and .UTF-8 entries of g_hmcLangs are never returned. For
		// fr_FR, false gives fr_FR@preeuro and true gives fr_FR. ja_JP has no preeuro entry, so
		// both give ja_JP.
		AcsLogUtil.logFine("looking up HoD language for " + lang + " (euro=" + hodRequiresCodepageKeyEuro + ")");

		// prefer the HMC's pre-euro variant unless HoD requires the euro codepage key
		String preeuroLang = lang + "@preeuro"; //$NON-NLS-1$

		if (!hodRequiresCodepageKeyEuro && g_hmcLangs.contains(preeuroLang))
			return preeuroLang;
		else if (g_hmcLangs.contains(lang))
			return lang;
		else
			return null;
	}

	public static SystemLicenseInstance requestLicense(HODPanelBean session)
	{
		// Only display and print beans can get a license here, and any other bean yields null.
		if (session instanceof Terminal)
		{
			return requestLicenseDisplay((Terminal) session);
		}
		else if (session instanceof HostPrintTerminal)
		{
			return requestLicensePrint((HostPrintTerminal) session);
		}
		else
			return null;
	}

	/**
	 * Returns false if the parent window is disposed, before or during the wait. While the window
	 * is displayable but not yet visible, it polls every 105 ms with no time limit, blocking the
	 * calling thread. An interrupt is logged and the wait goes on. A null component, or one
	 * without a parent window, returns true at once.
	 */
	private static boolean waitUntilOKToPrompt(Component comp)
	{
		if (isContainedInDisposedParentWindow(comp))
		{
			AcsLogUtil.logSevere("The parent window is already disposed. "); // //$NON-NLS-1$
			return false;
		}
		while (null != comp && isContainedInNotdisplayedyetParentWindow(comp))
		{
			if (isContainedInDisposedParentWindow(comp))
			{
				AcsLogUtil.logSevere("The parent window is disposed. "); // //$NON-NLS-1$
				return false;
			}

			// wait a bit until the parent window is shown
			try
			{
				Thread.sleep(105);
			}
			catch (InterruptedException e)
			{
				AcsLogUtil.logSevere(e);
			}
		}
		return true;
	}

	public static SystemLicenseInstance requestLicenseDisplay(Terminal session)
	{
		String isAcsConsoleStr = session.getProperties().getProperty("isAcsConsole"); //$NON-NLS-1$
		String isHmcConsoleStr = session.getProperties().getProperty("isHmcConsole"); //$NON-NLS-1$
		String acsConsoleIpAddr = session.getProperties().getProperty("acsConsoleRemoteAddr"); //$NON-NLS-1$

		// Sessions already marked as a console use the stored remote address as the service
		// address.
		if (Boolean.parseBoolean(isHmcConsoleStr) || Boolean.parseBoolean(isAcsConsoleStr))
		{
			return requestLicenseConsole(session, acsConsoleIpAddr, session);
		}
		else
		{

			// The HMC well-known port is chosen by the session's SSL setting.
			boolean isHmcPort = session.getPort() == AcsPortMapper.AcsPort.HMC.getWellKnownPort(session.isSSL());

			// The probe waits until the parent window is shown, and a disposed parent aborts with
			// null.
			if (isHmcPort)
			{
				// we do not know yet - check whether it is an HMC
				if (!waitUntilOKToPrompt(session))
					return null;
				AcsLogUtil.logFine("Looks like we're talking to an HMC port. Let's see if it's an HMC");

				try
				{
					// The flags written here make later calls take the console branch directly,
					// without probing the port again.
					if (true == AcsHmcUtils.isItHmc(session.getHost(), session.isSSL()))
					{
						session.getProperties().setProperty("isAcsConsole", "false"); //$NON-NLS-1$ //$NON-NLS-2$
						session.getProperties().setProperty("isHmcConsole", "true"); //$NON-NLS-1$ //$NON-NLS-2$
						session.getProperties().setProperty("acsConsoleRemoteAddr", session.getHost()); //$NON-NLS-1$

						return requestLicenseConsole(session, session.getHost(), session);
					}
				}
				catch (IOException ex)
				{
					// may be caused by an unknown certificate
					AcsCertificateException certExc = AcsCertificateException.getFromCauseChainOf(ex);
					// Only a certificate failure in the cause chain can lead to a retry, and only
					// when processCAs added at least one CA. The recursive call then starts the
					// whole check over. Any other IOException, or an answer that this is not an
					// HMC, falls through to the non-console request below.
					if (null == certExc)
						AcsLogUtil.logSevere(ex);
					else
					{
						int cnt = 0;
						try
						{
							cnt = certExc.processCAs(session);
						}
						catch (Exception e)
						{
							AcsLogUtil.logSevere(e);
						}
						if (0 < cnt)
						{
							//try once more now
							return requestLicenseDisplay(session);
						}
					}
				}
			}
			// A session without acsPasswordPrompt uses 1_useAcsSetting, which leaves the config's
			// own prompt mode untouched.
			String acsPasswordPrompt = session.getProperties().getProperty("acsPasswordPrompt", "1_useAcsSetting");
			String acsPasswordPromptUsername = session.getProperties().getProperty("acsPasswordPromptUsername");
			return requestLicenseNonConsole(session, session.getECLSession().getProperties(), session,
					session.getHost(), session.isSSL(), acsPasswordPrompt, acsPasswordPromptUsername);
		}
	}

	public static SystemLicenseInstance requestLicensePrint(HostPrintTerminal session)
	{
		final String acsPasswordPrompt = session.getProperties().getProperty("acsPasswordPrompt", "1_useAcsSetting");
		final String acsPasswordPromptUsername = session.getProperties().getProperty("acsPasswordPromptUsername");
		return requestLicenseNonConsole(session, session.getECLSession().getProperties(), session,
				session.getHost(), session.isSSL(), acsPasswordPrompt, acsPasswordPromptUsername);
	}

	/**
	 * One lock per host string, kept for the life of the class and never removed. Keys are
	 * compared exactly, so host names differing in case get separate locks.
	 */
	private static HashMap<String, Object> g_licLocks = new HashMap<String, Object>();
	private static long g_locLockID = 0;

	/**
	 * Synchronized on the class so that two threads asking for the same new host share one lock
	 * object. The counter makes each lock's string distinct in logs. Concatenation with runtime
	 * values yields a new String object rather than a shared literal.
	 */
	private synchronized static Object getLockObjectForHost(String h)
	{
		Object lock = g_licLocks.get(h);
		if (null != lock)
		{
			return lock;
		}
		else
		{
			// needs to be unique when printing this string
			String theObject = "ACS license lock #" + (++g_locLockID) + " " + "(" + h + ")";
			g_licLocks.put(h, theObject);
			return theObject;
		}
	}

	/**
	 *
	 * @param session the session bean to go with the sysConfig
	 * @param props the properties of the session (from hostPrintTerminal.getECLSession())
	 * @param parent the parent component
	 * @param host the host (or IP address) to which is to be connected
	 * @param usesSSL
	 * @param hodPasswordPrompt
	 * @param hodPromptUsername username. only used when session mode
	 * @return null on failure, otherwise the SystemLicenseInstance
	 */
	private static SystemLicenseInstance requestLicenseNonConsole(HODPanelBean session, Properties props,
			Component parent, String host, boolean usesSSL, String hodPasswordPrompt, String hodPromptUsername)
	{
		// give the host itself a mutex to ensure that we don't have two guys run
		// around concurrently, requesting the same license
		Object lock = getLockObjectForHost(host);
		AcsLogUtil.logFine("Acquiring license lock for host " + host + "... (" + lock + ")");
		// Held across the window wait, the authorization check and any credential prompt. A second
		// request for the same host blocks until this one finishes, while requests for other hosts
		// are not blocked.
		synchronized (lock)
		{
			AcsLogUtil.logFine("Acquired license lock for host " + host);

			AcsSystemConfig sysConfig = null;
			SystemLicenseInstance licenseInst = null;
			if (!waitUntilOKToPrompt(parent))
				return null;
			try
			{
				AcsLogUtil.logConfig("acsPasswordPrompt=" + hodPasswordPrompt);
				// isFunctionAllowed applies SSL and prompt mode to the same cached config that is
				// fetched below.
				final PromptMode promptMode = getAcsPromptFromHodPrompt(hodPasswordPrompt);

				// 1 = emulator authorization
				if (!isFunctionAllowed(session, parent, host, usesSSL, promptMode, hodPromptUsername,
						1))
				{
					AcsLogUtil.logSevere("The emulator function is not allowed for '" + host + "'.");
					return null;
				}

				AcsLogUtil.logConfig("Attempting to retrieve a XW1 license for " + host + "."); // //$NON-NLS-1$

				// reuse the system config cached for this session
				sysConfig = getSystemConfigForSession(session, host);
				if (promptMode != null)
				{
					sysConfig.setPromptMode(promptMode);
					sysConfig.setDefaultCAUser(hodPromptUsername);
				}
				sysConfig.setUseSSL(usesSSL);

				// Credentials from the session properties are synced into the config only for
				// encrypted bypass sign-on.
				String sso_type = props.getProperty("ssoType", ""); //$NON-NLS-1$ //$NON-NLS-2$
				if (sso_type.equals("ssoBypassSignonEncrypted")) //$NON-NLS-1$
				{
					AcsLogUtil.logConfig("bypassing signon with creds"); //$NON-NLS-1$
					sysConfig.sync(parent, props);
				}

				// Request a XW1 license.
				licenseInst = sysConfig.requestLicense(parent);
				AcsLogUtil.logConfig("Successfully acquired XW1 license for " + host + "."); // //$NON-NLS-1$

				return licenseInst;
			}
			catch (AcsException e)
			{
				AcsLogUtil.logConfig("Failed to retrieve AcsSystemConfig instance or XW1 license for " + host + "."); //$NON-NLS-1$ //$NON-NLS-2$
				// A user cancel is logged quietly. Other failures are shown only when the parent
				// window is visible. Both end with null.
				if (e instanceof AcsUserCanceledException)
				{
					AcsLogUtil.logConfig(e);
				}
				else
				{
					AcsLogUtil.logSevere(e);
					if (isContainedInVisibleParentWindow(parent))
						AcsMsgUtil.msg(parent, e.unwrap());
				}
			}
			return null;
		}
	}

	private static boolean isContainedInNotdisplayedyetParentWindow(Component component)
	{
		if (null == component)
			return false;
		java.awt.Component parentWindow = AcsGuiUtils.getParentWindow(component);
		if (null != parentWindow)
		{
			// Displayable but not visible means the window exists but has not been shown yet. A
			// null component or no parent window gives false.
			return !parentWindow.isVisible() && parentWindow.isDisplayable();
		}

		AcsLogUtil.logWarning("no parent window. hrrm?");
		return false;
	}

	private static boolean isContainedInDisposedParentWindow(Component component)
	{
		if (null == component)
			return false;
		java.awt.Component parentWindow = AcsGuiUtils.getParentWindow(component);
		if (null != parentWindow)
		{
			// A window that is no longer displayable is taken as disposed.
			return !parentWindow.isDisplayable();
		}

		AcsLogUtil.logWarning("no parent window. hrrm?");
		return false;
	}

	private static boolean isContainedInVisibleParentWindow(Component component)
	{
		if (null == component)
			return false;
		java.awt.Component parentWindow = AcsGuiUtils.getParentWindow(component);
		if (null != parentWindow)
		{
			return parentWindow.isVisible();
		}

		AcsLogUtil.logWarning("parent window invisible. hrrm?");
		return false;
	}

	/**
	 *
	 * @param license must be the instance of AcsSystemConfig.SystemLicenseInstance
	 */
	public static void releaseLicense(Object license)
	{
		// Anything but a SystemLicenseInstance is logged and ignored. A release failure is shown
		// with no parent component.
		try
		{
			if (license != null)
			{
				if (license instanceof AcsSystemConfig.SystemLicenseInstance)
				{
					AcsLogUtil.logConfig("Attempting to release a XW1 license for " // //$NON-NLS-1$
							+ ((AcsSystemConfig.SystemLicenseInstance) license).getSystem() + ".");
					((AcsSystemConfig.SystemLicenseInstance) license).release();
					AcsLogUtil.logConfig("Released XW1 license for " // //$NON-NLS-1$
							+ ((AcsSystemConfig.SystemLicenseInstance) license).getSystem() + ".");
				}
				else
				{
					AcsLogUtil.logConfig("Invalid object type: " + license.getClass()); // //$NON-NLS-1$
				}
			}
			else
			{
				AcsLogUtil.logConfig("License is null; there is nothing to do."); // //$NON-NLS-1$
			}
		}
		catch (AcsException e)
		{
			AcsLogUtil.logSevere(e);
			AcsMsgUtil.msg(null, e.unwrap());
		}
	}

	// authorization: 1 = emulator, 2 = displayer configuration, 3 = printer configuration
	private static boolean isFunctionAllowed(HODPanelBean session, Component parent, String host, boolean usesSSL,
			PromptMode promptMode, String hodPromptUsername, int authorization)
	{
		// Authorization 1 checks the emulator permission, and 2 and 3 the central display and
		// printer configuration permissions. Any other value passes without a check. Any
		// AcsException yields false, with a message unless the user canceled.
		try
		{
			AcsSystemConfig sysConfig = getSystemConfigForSession(session, host);
			sysConfig.setUseSSL(usesSSL);
			if (promptMode != null)
			{
				sysConfig.setPromptMode(promptMode);
				sysConfig.setDefaultCAUser(hodPromptUsername);
			}

			switch (authorization)
			{
				case 1:
					AcsAppAdmin.verifyUserAllowed(parent, sysConfig, AcsAppAdmin.AdPermissions.EMULATOR);
					break;
				case 2:
					AcsAppAdmin.verifyUserAllowed(parent, sysConfig, AcsAppAdmin.AdCentralPermissions.EMULATOR_DSPCFG);
					break;
				case 3:
					AcsAppAdmin.verifyUserAllowed(parent, sysConfig, AcsAppAdmin.AdCentralPermissions.EMULATOR_PRTCFG);
					break;
				default:
					break;
			}
		}
		catch (AcsException e)
		{
			if (e instanceof AcsUserCanceledException)
			{
				AcsLogUtil.logConfig(e);
			}
			else
			{
				AcsLogUtil.logSevere(e);
				AcsMsgUtil.msg(parent, e.unwrap());
			}
			return false;
		}

		return true;
	}

	public static byte[] getKerberosTicket(String acsServiceAddr) throws GSSException
	{
		// Prefers the config found by service address and falls back to one by name. On failure a
		// message is shown and an empty array, not null, is returned.
		try
		{
			AcsLogUtil.logConfig("Retrieving Kerberos ticket for " // //$NON-NLS-1$
					+ acsServiceAddr + ".");
			AcsSystemConfig sysConfig = null;
			try
			{
				sysConfig = AcsSystemConfig.getExistingByServiceAddress(acsServiceAddr);
			}
			catch (AcsSavableNotFoundException ignore)
			{
			}
			if (sysConfig == null)
				sysConfig = AcsSystemConfig.getExistingOrNew(acsServiceAddr);

			return sysConfig.getKerberosServiceTicket();
		}
		catch (AcsException e)
		{
			AcsLogUtil.logConfig("Failed to retrieve Kerberos ticket for " // //$NON-NLS-1$
					+ acsServiceAddr + ".");
			AcsLogUtil.logSevere(e);
			AcsMsgUtil.msg(null, e.unwrap());
			return new byte[0];
		}
	}

	/**
	 *
	 * @param acsServiceAddr
	 * @return true if the machine at acsServiceAddr is configured to use Kerberos authentication
	 * @throws GSSException
	 */
	public static boolean isKerberosPrompt(String acsServiceAddr) throws GSSException
	{
		// False for any AcsException as well as for prompt modes other than KERBEROS.
		boolean b = false;
		try
		{
			AcsLogUtil.logConfig("Checking for kerberos prompt for " // //$NON-NLS-1$
					+ acsServiceAddr + ".");

			AcsSystemConfig sysConfig = null;

			try
			{
				sysConfig = AcsSystemConfig.getExistingByServiceAddress(acsServiceAddr);
			}
			catch (AcsSavableNotFoundException e)
			{
			}
			if (sysConfig == null)
				sysConfig = AcsSystemConfig.getExistingOrNew(acsServiceAddr);

			if (sysConfig != null)
			{
				AcsLogUtil.logConfig("PromptMode=" + sysConfig.getPromptMode().toString());
				b = sysConfig.getPromptMode().equals(AcsSystemConfig.PromptMode.KERBEROS);
			}
		}
		catch (AcsException e)
		{
			AcsLogUtil.logSevere(e);
		}
		AcsLogUtil.logConfig("b=" + b); //$NON-NLS-1$
		return b;
	}

	/**
	 * @return 1 if SSL, 0 if TCP/IP, -1 if some other problem
	 * @param acsServiceAddr
	 */
	public static int getAcsProtocol(String acsServiceAddr)
	{
		AcsLogUtil.logConfig("Retrieving protocol for " // //$NON-NLS-1$
				+ acsServiceAddr + "."); //$NON-NLS-1$

		// -1 only when getExistingOrNew throws EmptySystemNameException, otherwise 1 or 0 from the
		// config's SSL flag.
		AcsSystemConfig sysConfig = null;
		if (sysConfig == null)
		{
			try
			{
				sysConfig = AcsSystemConfig.getExistingOrNew(acsServiceAddr);
			}
			catch (EmptySystemNameException e)
			{
			}
		}

		if (sysConfig != null)
		{
			if (sysConfig.getUseSSL())
			{
				AcsLogUtil.logConfig(acsServiceAddr + " uses SSL."); //$NON-NLS-1$
				return 1;
			}
			else
			{
				AcsLogUtil.logConfig(acsServiceAddr + " does not use SSL."); //$NON-NLS-1$
				return 0;
			}
		}

		return -1;
	}

	/**
	 * This is a very tiny wrapper around an actual AcsHelpAboutDialog
	 */
	public static void showAboutDialog(Window parent, String productName)
	{
		AcsHelpAboutDialog.view(parent, productName, HODVersionBase.getVersionStringWithOutJava(),
				"plugins/emulator/acs5250.jar"); //$NON-NLS-1$
	}

	/**
	 * Show the KeyMan GUI.
	 */
	public static void showKeyman() throws Exception
	{
		if (isKeymanAvailable())
		{
			try
			{
				AcsLogUtil.logConfig("Launching Key Management");
				// Loaded by reflection, so the plugin need not be present at compile time, and
				// startFromGUI gets a null parent. Reflection errors other than
				// ClassNotFoundException propagate to the caller.
				Class keymanClass = Class.forName("com.ibm.iaccess.keyman.AcsKeymanPlugin");//$NON-NLS-1$
				Method startMethod = keymanClass.getMethod("startFromGUI",
						new Class[] { java.awt.Component.class });//$NON-NLS-1$
				Object keymanPlugin = keymanClass.newInstance();
				startMethod.invoke(keymanPlugin, new Object[] { null });
				AcsLogUtil.logConfig("Success");
			}
			catch (ClassNotFoundException epcl)
			{
				AcsLogUtil.logWarning("The keyman plugin was not found.");
			}
		}
	}

	/**
	 *
	 * @return true if keyman is available.
	 */
	public static boolean isKeymanAvailable()
	{
		try
		{
			// Plugins are matched by class name. Any error, including a plugin that is not a
			// Global wrapper, yields false.
			AcsGlobalScopedPlugin[] globalPlugins = AcsEnvironment.getEnvironment().getGlobalScopedPlugins();
			for (int i = 0; i < globalPlugins.length; i++)
			{
				AcsPluginWrappers.Global plugin = (AcsPluginWrappers.Global) globalPlugins[i];
				if (plugin.getPluginClass().getName().equals("com.ibm.iaccess.keyman.AcsKeymanPlugin")) //$NON-NLS-1$
				{
					return true;
				}
			}
		}
		// ignore any error, continue to return false
		catch (Exception e)
		{
		}

		return false;
	}

	/**
	 *
	 * @return true if the Acs DataTransfer plugin is available.
	 */
	public static boolean isAcsDataTransferAvailable()
	{
		try
		{
			AcsGlobalScopedPlugin[] globalPlugins = AcsEnvironment.getEnvironment().getGlobalScopedPlugins();
			for (int i = 0; i < globalPlugins.length; i++)
			{
				AcsPluginWrappers.Global plugin = (AcsPluginWrappers.Global) globalPlugins[i];
				if (plugin.getPluginClass().getName().equals("com.ibm.iaccess.dataxfer.plugins.DataxferGuiPlugin")) //$NON-NLS-1$
				{
					return true;
				}
			}
		}
		// ignore any error, continue to return false
		catch (Exception e)
		{
		}

		return false;
	}

	public static void addPasswordPromptingPanel(DataPanel panel, Environment env, boolean enableSso)
	{
		Properties radioProps = new Properties();
		// The stored values are the strings getAcsPromptFromHodPrompt parses, so a change here
		// needs the same change there. KEY_PROMPT_NONE is the 5_kerberos choice.
		radioProps.put(getString(AcsMriKeys_dataxferswing.DT_USE_ACS_SETTING_TEXT), "1_useAcsSetting"); //$NON-NLS-1$
		radioProps.put(getString(AcsMriKeys_connections.KEY_PROMPT_SHARED), "2_shared"); //$NON-NLS-1$
		radioProps.put(getString(AcsMriKeys_connections.KEY_PROMPT_SESSION), "3_session"); //$NON-NLS-1$
		radioProps.put(getString(AcsMriKeys_connections.KEY_PROMPT_ALWAYS), "4_always"); //$NON-NLS-1$
		radioProps.put(getString(AcsMriKeys_connections.KEY_PROMPT_NONE), "5_kerberos"); //$NON-NLS-1$

		final String dpCommonGroup = getString(AcsMriKeys_dataxferswing.DT_IBM_SIGNON_INFO);
		final String promptTitle = getString(AcsMriKeys_connections.KEY_PASSWORD_PROMPT);
		DataChoice dc = new DataChoice(promptTitle, "acsPasswordPrompt", radioProps, true, false, env); //$NON-NLS-1$
		dc.setAccessName(dpCommonGroup.concat(" ").concat(promptTitle));
		panel.addData(dc, promptTitle);

		final String userTitle = getString(AcsMriKeys_dataxferswing.DT_USER_ID);
		DataText dt = new DataText(userTitle, "acsPasswordPromptUsername", env); //$NON-NLS-1$
		dt.setAccessName(dpCommonGroup.concat(" ").concat(userTitle));
		panel.addData(dt);

		if (enableSso)
		{
			DataBoolean sso = new DataBoolean("KEY_SSO_BYPASS_SIGNON", "ssoEnabled", "KEY_YES", "KEY_NO", env);
			panel.addData(sso);
		}

		// only enable the user ID field for session-duration prompting
		Properties sProps = new Properties();
		sProps.put("1_useAcsSetting", "disable"); //$NON-NLS-1$ //$NON-NLS-2$
		sProps.put("2_shared", "disable"); //$NON-NLS-1$ //$NON-NLS-2$
		sProps.put("3_session", "enable"); //$NON-NLS-1$ //$NON-NLS-2$
		sProps.put("4_always", "disable"); //$NON-NLS-1$ //$NON-NLS-2$
		sProps.put("5_kerberos", "disable"); //$NON-NLS-1$ //$NON-NLS-2$
		// The user ID field is enabled only for 3_session and disabled for any other value.
		dc.addSlave(dt, sProps, "disable"); //$NON-NLS-1$
		// One more column when the SSO checkbox is added.
		final int loginColumnCount = enableSso ? 3 : 2;
		panel.addGroup(new DataGroup(dpCommonGroup, "acsPasswordPrompt", loginColumnCount)); //$NON-NLS-1$
		AcsLogUtil.logConfig("Success"); //$NON-NLS-1$
	}

	/**
	 * Takes the specified URI and launches appropriate application to view it.
	 * @param uri
	 */
	public static void browse(URI uri)
	{
		try
		{
			AcsDesktop.getDesktop().browseCrippledIfNecessary(null, uri);
		}
		catch (MalformedURLException e)
		{
			AcsLogUtil.logWarning(e);
		}
		catch (IOException e)
		{
			AcsLogUtil.logWarning(e);
		}
	}

	public static void open(File fileToLaunch) throws CouldntFindBrowserException
	{
		AcsDesktop.getDesktop().open(new AcsFile(fileToLaunch));
	}

	// one implementation for a console for the LAN/HMC use cases
	static File getConsoleSessionFile(AcsSystemConfig sysConfig, int localPort) throws IOException
	{
		// Builds or repairs the .hod file for a console session and returns it. A LAN console
		// connects to the loopback address on localPort, and an HMC console to the HMC's
		// well-known port, with SSL only for HMC_SSL. Connection and console fields are rewritten
		// on every call. Codepage, watermark and names are written only for a new file, so user
		// edits to them survive.
		SystemConsoleType sct = sysConfig.getSystemConsoleType();
		boolean isLanConsole = SystemConsoleType.LAN_CONSOLE == sct;
		boolean bSsl = SystemConsoleType.HMC_SSL == sct;
		String thehost = sysConfig.getSystemServiceAddress();
		int thePort = isLanConsole ? localPort : AcsPortMapper.AcsPort.HMC.getWellKnownPort(bSsl);
		AcsFile sessionFile = (new AcsFile(getConsoleSessionFilename(sysConfig).toString())).getCanonicalFile();
		AcsLogUtil.logFine("Using .hod file " + sessionFile); //$NON-NLS-1$
		// HMC files sit several directories deep, so the parents are created first.
		sessionFile.getParentFile().mkdirs();

		boolean isNewFile = false;

		if (!sessionFile.exists())
		{
			isNewFile = true;

			// in the lan console case, pre-create the file first
			if (isLanConsole)
				SessionManager.createSavedProfile(AcsBaseUtilities.getLoopbackAddress().getHostAddress(), localPort,
						sessionFile.getAbsolutePath(), true);
			else
			// HMC
			{
				// for HMC connections, use a template file from a previously used
				// HMC connection if there is one, or a vanilla .hod file otherwise
				createNewHMCSessionFile(thehost, sessionFile.getAbsolutePath());
			}
		}
		else
		{
			// sanity check: an existing session file without a host is recreated
			AcsIniFile sessionProps = new AcsIniFile("UTF-8", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			sessionProps.loadFromFile(sessionFile);
			// A file without a Terminal host is deleted and recreated with loopback values. Host
			// and port are overwritten below for both console types.
			if (null == sessionProps.getKeyValue("Terminal", "host")) //$NON-NLS-1$ //$NON-NLS-2$
			{
				AcsLogUtil.logSevere("Botched .hod file found at " + sessionFile);
				sessionFile.delete();
				SessionManager.createSavedProfile(AcsBaseUtilities.getLoopbackAddress().getHostAddress(), localPort,
						sessionFile.getAbsolutePath(), true);
				AcsLogUtil.logConfig(sessionFile.getAbsolutePath());
				isNewFile = true;
			}
		}

		AcsIniFile properties = new AcsIniFile("UTF-8", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.loadFromFile(sessionFile);
		properties.put("Terminal", "port", "" + thePort); // //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		properties
				.put("Terminal", "host", isLanConsole ? AcsBaseUtilities.getLoopbackAddress().getHostAddress() : thehost); // //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		properties.put("Terminal", "SSL", bSsl ? "true" : "false"); // //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		properties.put("Terminal", "isAcsProtocol", "false"); // //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("Terminal", "autoReconnect", "true"); // //$NON-NLS-1$ //$NON-NLS-2$

		properties.put("Terminal", "autoConnect", "true");

		properties.put("Icon", "quickConnectVisible", "false"); // //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("Terminal", "workstationID", ""); // //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("Terminal", "hostBackup1", ""); // //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("Terminal", "hostBackup2", ""); // //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("Terminal", "isAcsConsole", isLanConsole ? "true" : "false"); // //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		properties.put("Terminal", "isHmcConsole", isLanConsole ? "false" : "true"); // //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		properties.put("Terminal", "isAConsole", "true"); //$NON-NLS-1$ //$NON-NLS-2$

		properties.put("Terminal", "ssoEnabled", "false"); // //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("Terminal", "acsConsoleRemoteAddr", thehost); // //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("ssoType", "ssoTypeNone", ""); // //$NON-NLS-1$ //$NON-NLS-2$

		if (!isLanConsole)
		{
			properties.put("Icon", "OpConBarVisible", "false"); // //$NON-NLS-1$ //$NON-NLS-2$

			// Only new HMC files get the locale-based codepage and key, so a codepage chosen later
			// in the file is kept.
			if (isNewFile)
			{
				// new HMC session files get the locale based codepage
				String codePage = CodePage.getLocaleBasedCodePage("2"); //$NON-NLS-1$

				System.out.println("Setting codepage to " + codePage);
				properties.put("Terminal", "codePage", codePage); //$NON-NLS-1$

				String codePageKey = CodePage.getLocaleBasedCodePageKey("2"); //$NON-NLS-1$
				System.out.println("Codepage key is " + codePageKey);
				properties.put("Terminal", "codePageKey", codePageKey); //$NON-NLS-1$
			}
		}
		// Each config setting is copied as AcsSystemConfig_<key>. Keys and values must be Strings,
		// or the casts throw ClassCastException.
		for (Iterator<AcsSetting> iter = sysConfig.getSettings().iterator(); iter.hasNext();)
		{
			AcsSetting setting = iter.next();
			properties.put("Terminal", AcsSystemConfig.class.getSimpleName() + "_" + setting.getKey(),
					setting.getValue());
		}
		properties.put("Terminal", "AcsSystemConfig", "true"); //$NON-NLS-1$ //$NON-NLS-2$

		if (isNewFile)
		{
			AcsLogUtil.logFine("Setting new-file properties");

			//Write watermark for console sessions
			properties.put("Terminal", "haveTextAsWatermark", "true"); //$NON-NLS-1$ //$NON-NLS-2$
			properties.put("Terminal", "haveImageAsWatermark", "false"); //$NON-NLS-1$ //$NON-NLS-2$
			properties.put("Terminal", "Watermark", "true"); //$NON-NLS-1$ //$NON-NLS-2$
			properties.put("Terminal", "WatermarkText", //$NON-NLS-1$
					getString(isLanConsole ? AcsMriKeys_commonswing.KEY_CONSOLE : AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE));
			properties.put("Terminal", "WatermarkFont", "Arial"); //$NON-NLS-1$ //$NON-NLS-2$
			properties.put("Terminal", "WatermarkOpacity", "0.1"); //$NON-NLS-1$ //$NON-NLS-2$

			String sessionName = String.format(getString(AcsMriKeys_hod.CONSOLE_SESSION), thehost);
			if (!isLanConsole)
			{
				try
				{
					AcsHmcUtils.validateHMCFastpathOpts(sysConfig, false, false);
					// With valid fastpath options, the name is partition name
					// (address/FSP/partition) inside the console session format. Otherwise the
					// format is filled with the host.
					sessionName = sysConfig.getHMCFastpathPartitionName() + " " + "(" + sysConfig.getSystemServiceAddress()
							+ "/" + sysConfig.getHMCFastpathFSP() + "/" + sysConfig.getHMCFastpathPartition() + ")";
					sessionName = String.format(getString(AcsMriKeys_hod.CONSOLE_SESSION), sessionName);
				}
				catch (AcsHmcUtils.HmcValidationException e)
				{
					// no valid fastpath options; just use the default name then
				}
			}

			// shown as the icon name
			properties.put("Icon", "name", sessionName);

			//	this one will end up in the session's title bar:
			properties.put("Terminal", "sessionName", //$NON-NLS-1$
					sessionName);

		}
		else
		{
			AcsLogUtil.logFine("Not setting new-file properties");
		}

		properties.write(sessionFile);
		return sessionFile;
	}

	private static void createNewHMCSessionFile(String hmchost, String absPathToCreate)
	{
		// Copies the most recent .hod of any earlier session to this HMC. When there is no
		// template or the copy fails, a fresh profile is created instead. Its port is rewritten
		// afterwards by getConsoleSessionFile.
		AcsFile templateFile = getTemplateHodFileForHMC(hmchost);

		// try to create the session file from a template, if at all possible
		if (null != templateFile)
		{
			try
			{
				AcsLogUtil.logFine("Using as HMC template file: " + templateFile);
				AcsFileUtils.copyFile(templateFile, new AcsFile(absPathToCreate));
				return;
			}
			catch (IOException ie)
			{
				AcsLogUtil.logWarning(ie);
				// fall through
			}
		}
		AcsLogUtil.logFine("Creating new vanilla session via HoD");
		SessionManager.createSavedProfile(hmchost, 2301, absPathToCreate, true);
	}

	private static AcsFile getTemplateHodFileForHMC(String acsHmcAddr)
	{
		// Lowercased the same way as in getConsoleSessionFilename so both name the same directory.
		// The search covers every file under this HMC's directory, across both s and u and all
		// partitions. It keeps the most recently modified .hod, and on equal times the first one
		// found stays. Null is returned when there is none.
		String hmcprofile = AcsFSNameConverter.realToFs(acsHmcAddr.toLowerCase(Locale.ENGLISH));
		AcsFile hmcDir = new AcsFile(AcsDirectoryNames.OPCON_SESSIONS + File.separator + HMC_DIRNAME + File.separator + hmcprofile);

		AcsFile bestFile = null;

		// find a file in that directory
		for (AcsFile f : (List<AcsFile>) (List) hmcDir.listFilesRecursively(5, 100))
		{
			if (f.isDirectory())
				continue;

			if (!f.getFileExtension().equalsIgnoreCase("hod"))
				continue;

			// if we don't have any clue which file to choose, just use any, really
			if (null == bestFile)
			{
				bestFile = f;
			}
			else
			// otherwise, go for the most recent one
			{
				if (bestFile.lastModified() < f.lastModified())
					bestFile = f;
			}
		}
		return bestFile;
	}

	private static final String HMC_DIRNAME = "hmc";
	private static CharSequence getConsoleSessionFilename(AcsSystemConfig sysConfig)
	{
		SystemConsoleType sct = sysConfig.getSystemConsoleType();
		boolean isLanConsole = SystemConsoleType.LAN_CONSOLE == sct;
		// A LAN console uses OPCON_SESSIONS/<host>.hod. An HMC console uses
		// OPCON_SESSIONS/hmc/<host>/<s or u>/<fsp>.<partition>.hod, or default.hod without valid
		// fastpath options. Host and FSP pass through realToFs after lowercasing with
		// Locale.ENGLISH, so names do not depend on the default locale. For an SSL HMC with FSP
		// Fsp7 and partition 3, the tail is s/fsp7.3.hod when realToFs leaves those names as they
		// are.
		String thehost = AcsFSNameConverter.realToFs(sysConfig.getSystemServiceAddress().toLowerCase(Locale.ENGLISH));

		StringBuilder buf = new StringBuilder(AcsDirectoryNames.OPCON_SESSIONS);
		buf.append(File.separator);

		if (isLanConsole)
			return buf.append(thehost).append(".hod");

		boolean bSsl = SystemConsoleType.HMC_SSL == sct;
		buf.append(HMC_DIRNAME).append(File.separator); // because we must put them out of the way

		// first things first, add the HMC host to generate a per-HMC directory
		buf.append(thehost).append(File.separator);

		// second, separate directories for secure vs non-secure hmc access
		buf.append(bSsl ? "s" : "u").append(File.separator);

		try
		{
			AcsHmcUtils.validateHMCFastpathOpts(sysConfig, false, false);

			String fsp = AcsFSNameConverter.realToFs(sysConfig.getHMCFastpathFSP().toLowerCase(Locale.ENGLISH));
			int part = sysConfig.getHMCFastpathPartition();

			// our final console session filename
			buf.append(fsp).append(".").append(part).append(".hod");
		}
		catch (AcsHmcUtils.HmcValidationException e)
		{
			// no valid fastpath options; just use default then
			buf.append("default.hod");
		}
		return buf;
	}

	private static final String getString(String key)
	{
		return AcsResourceUtil.getString(key);
	}

	public static void startFromFile(File hodFile)
	{
		SessionManager.start(hodFile.getAbsolutePath());
	}

	public static boolean isDynamicCertificateRetry(Throwable failure, Component parent)
	{
		try
		{
			if (null != failure && failure instanceof AcsCertificateException)
			{
				// True only when at least one certificate was added, telling the caller a retry
				// may now succeed. Any exception yields false.
				int cnt = ((AcsCertificateException) failure).processCAs(parent);
				AcsLogUtil.logConfig("Dynamically added certificates: " + cnt);
				return (0 < cnt);
			}
		}
		catch (Exception e)
		{
			AcsLogUtil.logWarning(e);
		}

		return false;
	}


	/**
	 * Gets connection string if applicable for config with this system name.
	 * @param typedAddr
	 * @return
	 */
	public static String getConnectionString(String typedAddr)
	{
		try
		{
			// Null when no config exists or its lookup frequency is ALWAYS, so the caller resolves
			// the typed address itself. Any exception also gives null.
			AcsSystemConfig conf = AcsSystemConfig.getExisting(typedAddr);
			// if there is already a config, then we can rely on its IP lookup frequency
			if (null == conf || IPAddressLookupFrequency.ALWAYS == conf.getIPAddrLookupFrequency())
			{
				return null;
			}
			else
			{
				return conf.getConnectionString();
			}
		}
		catch (Exception e)
		{
			AcsLogUtil.logFine(e);
			return null;
		}
	}

	public static boolean isConsoleAlreadyStarted(String acsServiceAddress) {
		return SessionManager.isConsoleAlreadyStarted(acsServiceAddress);
	}
}
