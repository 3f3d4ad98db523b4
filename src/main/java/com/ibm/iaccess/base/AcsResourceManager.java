/*
 * Keeps translated text for registered resource bundles in one enum singleton. registerBundle
 * loads each bundle twice with UTF-8 properties reading, once for Locale.ROOT (the "English" map)
 * and once for the JVM default locale, and merges the values into two maps. Every registration and
 * lookup first compares Locale.getDefault() with the remembered locale; on a change it rebuilds
 * the current-language map by replaying every recorded bundle name. Lookups fall back to the key
 * itself, can switch to a lookaside key when a translation matches the English text, and have
 * $NAME$ substitution variables expanded.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.launch.AcsStartupUtil;
import com.ibm.iaccess.mri.AcsResourceManagerIntf;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.regex.Matcher;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public enum AcsResourceManager implements AcsResourceManagerIntf
{
	/**
	 * Sole constant, so all of the state below exists once per class loader.
	 */
	INSTANCE; 
	
	/**
	 * Values from every registered bundle for the current locale; a later bundle's key overwrites
	 * an earlier one of the same name.
	 */
	private final Map<String, Object> m_currentLangResources;
	/**
	 * Values from the Locale.ROOT bundles; never cleared, since a locale change does not alter
	 * them.
	 */
	private final Map<String, Object> m_englishResources;
	/**
	 * Names of bundles that registered successfully, replayed when the locale changes; a name
	 * registered twice is stored once.
	 */
	private final HashSet<String> m_loadedBundles;
	/**
	 * Counter behind generateKey; it starts at 0, so the first key is autogen_1.
	 */
	private int m_keyIter;
	private Locale m_currentLocale;
	private final Map<String, String> m_lookasides;
	
	/**
	 * Read once at class load; when set, getString wraps every result in visible markers.
	 */
	private static final boolean g_isDebug = Boolean.getBoolean("com.ibm.iaccess.TestMRI"); //$NON-NLS-1$
	
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public enum SUBSTITUTION_VARS {
	     /**
	      * Each name is written in message text as a token such as $SYSNAME$.
	      */
	     SYSNAME, COMPANYNAME, PRODUCTNAME, IAWIN_PRODUCTNAME;

	     /**
	      * The replacement text is the current-language value of a dedicated key, fetched without
	      * substitution processing.
	      */
	     @Override
		public String toString() {
	          switch (this) {
	          case COMPANYNAME:
	               return INSTANCE.getStringNoSubsVarProcessing(AcsMriKeys_acsmsg.SUBSVAR_COMPANYNAME);
	          case PRODUCTNAME:
	               return INSTANCE.getStringNoSubsVarProcessing(AcsMriKeys_acsmsg.SUBSVAR_PRODUCTNAME);
	          case SYSNAME:
	               return INSTANCE.getStringNoSubsVarProcessing(AcsMriKeys_acsmsg.SUBSVAR_SYSNAME);
	          case IAWIN_PRODUCTNAME:
	        	   return INSTANCE.getStringNoSubsVarProcessing(AcsMriKeys_acsmsg.SUBSVAR_IAWIN_PRODUCTNAME);
	          }
	          return this.name();
	     }

	     /**
	      * Tokens are replaced in declaration order, and quoteReplacement keeps any $ or \ in a
	      * value literal. For example, "Connect to $SYSNAME$" with a SYSNAME value of MYSYS
	      * becomes "Connect to MYSYS". Because each pass runs on the previous output, a token
	      * inside an inserted value is expanded only if its constant comes later.
	      */
	     static String formatString(String mriStr) {
	          String result = mriStr;
	          for (SUBSTITUTION_VARS e: SUBSTITUTION_VARS.values()) {
	               result = result.replaceAll("\\$"+e.name()+"\\$", Matcher.quoteReplacement(e.toString()));
	          }
	          return result;
	     }
	}	
	
	/**
	 * Until a bundle is registered both maps are empty, so every lookup returns its key.
	 */
	private AcsResourceManager()
	{
		m_currentLangResources = new HashMap<String, Object>();
		m_currentLocale = Locale.getDefault();
		m_englishResources = new HashMap<String,Object>();
		m_loadedBundles = new HashSet<String>();
		m_lookasides = new HashMap<String,String>();
	}
	
	/**
	 * Returns false and changes nothing while the default locale is unchanged. Otherwise it clears
	 * the current-language map and re-registers each recorded name, iterating a copy because
	 * registerBundle writes to m_loadedBundles during the loop.
	 */
	private synchronized boolean reloadActiveLocale()
	{
		Locale next = Locale.getDefault();
		
		if (next.equals(m_currentLocale))
		{
			return false;
		}
		
		AcsLogUtil.logFine("Reloading active locale to " + next); //$NON-NLS-1$
		
		// Must be set before the loop: the nested registerBundle calls this method again and would
		// recurse without end if the locales still differed.
		m_currentLocale = next;
		
		m_currentLangResources.clear();
		
		for (String bundleName : (HashSet<String>)m_loadedBundles.clone())
		{
			registerBundle(bundleName);
		}
		
		return true;
	}

	/**
	 * Returns the INSTANCE of the baselite AcsResourceManager, not this enum's constant.
	 */
	@AcsReflectionTarget("com.ibm.iaccess.mri.AcsMriHelper")
	public static com.ibm.iaccess.baselite.AcsResourceManager getResourceManager()
	{
		return com.ibm.iaccess.baselite.AcsResourceManager.INSTANCE;
	}

	/**
	 * @param bundleName -
	 *            The full name of a .properties file, e.g.
	 *            "com.ibm.iaccess.mri.AcsMRI"
	 */
	@Override
	public synchronized boolean registerBundle(String bundleName)
	{
		// The name is recorded only after both bundles have loaded and merged. Any exception, such
		// as a missing bundle, is logged and gives false, and the name is then not replayed on a
		// locale change.
		try
		{
			AcsLogUtil.logFine("Registering resource bundle " + bundleName + ". " + //$NON-NLS-1$ //$NON-NLS-2$
					"The current locale is " + m_currentLocale); //$NON-NLS-1$

			// Syncing first means the new bundle merges into the map for the right locale. When
			// this call comes from reloadActiveLocale, it returns false at once.
			reloadActiveLocale();

			ResourceBundle engBundle = ResourceBundle.getBundle(bundleName, Locale.ROOT,
					this.getClass().getClassLoader(), new AcsPropertyUtf8Control());
			
			AcsLogUtil.logFine("Got english resource bundle " + engBundle + ", locale = " + engBundle.getLocale()); //$NON-NLS-1$ //$NON-NLS-2$

			// getBundle falls back through parent bundles, and getKeys includes parent keys, so
			// keys missing from the locale file still arrive here from its parents.
			ResourceBundle activeLocaleBundle = ResourceBundle.getBundle(bundleName, m_currentLocale,
					this.getClass().getClassLoader(), new AcsPropertyUtf8Control());

			AcsLogUtil.logFine("Got active-lang resource bundle " + activeLocaleBundle + ", locale = " + activeLocaleBundle.getLocale()); //$NON-NLS-1$ //$NON-NLS-2$

			registerBundle(activeLocaleBundle, engBundle);
			
			m_loadedBundles.add(bundleName);

			return true;
		}
		catch (Exception e)
		{
			AcsLogUtil.logWarning(e);
			return false;
		}
	}

	/**
	 * If getContentMap returns null, putAll throws a NullPointerException, which the public
	 * registerBundle catches and reports as false.
	 */
	private void registerBundle(ResourceBundle mriCurrentLangvBundle, ResourceBundle englishBundle)
	{
		m_currentLangResources.putAll(getContentMap(mriCurrentLangvBundle));
		m_englishResources.putAll(getContentMap(englishBundle));
	}

	/**
	 * @param key -
	 *            The MRI Key
	 * @param getEnglish -
	 *            If true then get the english translation for this key. If
	 *            false Then get the translation for the currently loaded locale
	 * @return The MRI Value for key @ param key
	 */
	private synchronized Object getObject(String key, boolean getEnglish)
	{
		reloadActiveLocale();
		
		String newKey = key;
		
		// Lookasides apply only to current-language lookups. For example, with A mapped to B, if
		// A's translated value equals its English value, the translated value of B is returned.
		if (false == getEnglish && m_lookasides.containsKey(key))
		{
			String mriString = (String)m_currentLangResources.get(key);
			
			/* A translation equal to the English text means the key was not
			 * translated, so the lookaside key is used instead. */
			if (null != mriString && mriString.equals(m_englishResources.get(key)))
			{
				newKey = m_lookasides.get(key);
			}
		}
		
		Object rc = (getEnglish ? m_englishResources : m_currentLangResources).get(newKey);
		
		// A missing key yields the original key, not the lookaside key, so callers never get null.
		if (null == rc)
		{
			rc = key;
		}
		
		return rc;
	}

	/**
	 * @param key
	 *            - The MRI Key
	 * @return The MRI String for key @ param key for the current locale
	 */
	public String getString(String key)
	{
		String rc = getStringNoSubsVarProcessing(key);
		
		// Markers go on before substitution, so they enclose the expanded text.
		if (g_isDebug)
		{
			rc = "--MRI " + rc + " MRI--"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		rc = SUBSTITUTION_VARS.formatString(rc);
		
		return rc;
	}

	/**
	 * @param key
	 *            - The MRI Key
	 * @return The MRI String for key @ param key for the current locale
	 */

	private String getStringNoSubsVarProcessing(String key)
	{
		// A value that is not a String throws ClassCastException here.
		return (String)getObject(key, false);
	}

	/**
	 * @param key
	 *            - The MRI Key
	 * @return The MRI String for key @ param key for the english locale
	 */
	public String getEnglishString(String key)
	{
		// English lookups skip lookasides and the debug markers.
		return SUBSTITUTION_VARS.formatString((String)getObject(key, true));
	}

	/**
	 * @param key
	 *            - The MRI Key
	 * @return The MRI int for key @ param key for the current locale
	 */
	public int getInt(String key)
	{
		// The value must be an Integer, which a properties bundle never supplies, since its values
		// are strings. A missing key returns the key String, so the cast throws.
		return ((Integer)getObject(key, false)).intValue();
	}

	/**
	 * Copies every key, inherited ones included; any failure is logged and gives null instead of a
	 * partial map.
	 */
	private static Map<String, Object> getContentMap(ResourceBundle bundle)
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			Enumeration<String> e = bundle.getKeys();
			
			while (e.hasMoreElements())
			{
				String key = e.nextElement();
				
				Object value = bundle.getObject(key);	
				
				map.put(key, value);
			}
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
			e.printStackTrace();
			return null;
		}
		return map;
	}
	
	/**
	 * Synchronized so that concurrent callers get distinct numbers: autogen_1, autogen_2, and so
	 * on.
	 */
	@Override
	public synchronized String generateKey()
	{
		return "autogen_" + (++m_keyIter); //$NON-NLS-1$
	}

	/**
	 * Reads .properties files through a UTF-8 reader, so non-ASCII text needs no escapes.
	 */
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static class AcsPropertyUtf8Control extends ResourceBundle.Control implements AcsConstants
	{
	    /**
	     * For base name com.ibm.iaccess.mri.AcsMRI and locale de_DE, the resource read is
	     * com/ibm/iaccess/mri/AcsMRI_de_DE.properties. A null result makes getBundle try the next
	     * candidate.
	     */
	    @Override
	    public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader, boolean reload)
	            throws IOException
	    {
	        String bundleName = toBundleName(baseName, locale);
	        ResourceBundle bundle = null;
	        if ("java.properties".equals(format)) //$NON-NLS-1$
	        {
	            final String resourceName = toResourceName(bundleName, "properties"); //$NON-NLS-1$
	
				// try-with-resources closes the stream, and the reload flag is passed through
				// unchanged.
				try (InputStream stream = AcsStartupUtil.getResourceStream(loader, resourceName, reload))
	            {
	                if (stream == null)
	                {
	                    bundle = null;
	                }
	                else
	                {
	                    bundle = new PropertyResourceBundle(new InputStreamReader(stream, "UTF-8")); //$NON-NLS-1$
	                }
	            }
	        }
	        else if ("java.class".equals(format)) //$NON-NLS-1$
	        {
	            try
	            {
	                Class<?> c = loader.loadClass(bundleName);
	                // Classes that are not ResourceBundle subclasses yield no bundle.
	                if (ResourceBundle.class.isAssignableFrom(c))
	                {
	                    @SuppressWarnings("unchecked")
	                    Class<ResourceBundle> bundleClass = (Class<ResourceBundle>)c;
	                    // Needs an accessible no-argument constructor; a failure here gives null
	                    // instead of an exception.
	                    bundle = bundleClass.getDeclaredConstructor().newInstance();
	                }
	            }
	            catch (ClassNotFoundException | InstantiationException | IllegalAccessException | //
	                    IllegalArgumentException | InvocationTargetException | NoSuchMethodException | //
	                    SecurityException e)
	            {
	                bundle = null;
	            }
	        }
	        else
	        {
	            // The default Control formats are only these two, so any other format is rejected.
	            throw new IllegalArgumentException(format);
	        }
	
	        return bundle;
	    }
	}

	/**
	 * A second call for the same local key replaces its lookup key. The change applies from the
	 * next current-language lookup.
	 */
	public void registerTranslationLookaside(String localKey, String lookupKey)
	{
		m_lookasides.put(localKey, lookupKey);
	}
}
