package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsResourceManagerIntf;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.regex.Matcher;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
/** Class which handles the nitty-gritty of getting the formatted string */
public enum AcsResourceManager implements AcsResourceManagerIntf {
  INSTANCE; // MUST be placed first

  /** when acquiring a properties file from a classpath via a resource bundle, we must use a UTF-8 decoder, (by default, java uses latin-1) */
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static class AcsPropertyUtf8Control extends ResourceBundle.Control implements AcsConstants {

    /*
     * (non-Jsdoc)
     *
     * @see java.util.ResourceBundle.Control#newBundle(java.lang.String, java.util.Locale, java.lang.String,
     * java.lang.ClassLoader, boolean)
     */
    @Override // $NON-NLS-0$
    public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader, boolean reload) throws IOException {
      ResourceBundle bundle = null;
      if ("java.properties".equals(format)) {
        String bundleName = toBundleName(baseName, locale);
        final String resourceName = toResourceName(bundleName, "properties");
        InputStream stream = null;
        if (reload) {
          URL url = loader.getResource(resourceName);
          if (null != url) {
            URLConnection connection = url.openConnection();
            if (null != connection) {
              connection.setUseCaches(false);
              stream = connection.getInputStream();
            }
          }
        }
        else {
          stream = loader.getResourceAsStream(resourceName);
        }

        if (stream != null) {

          try {
            bundle = new PropertyResourceBundle(new InputStreamReader(stream, "UTF-8")); // $NON-NLS-0$
          }
          finally {
            stream.close();
          }
        }
      }
      else if ("java.class".equals(format)) {
        try
        {
          final String bundleName = toBundleName(baseName, locale);
          @SuppressWarnings("unchecked")
          final Class<? extends ResourceBundle> bundleClass = (Class<? extends ResourceBundle>)loader.loadClass(bundleName);

          // If the class isn't a ResourceBundle subclass, no bundle is returned.
          if (ResourceBundle.class.isAssignableFrom(bundleClass)) {
            bundle = bundleClass.newInstance();
          }
        }
        catch (ClassNotFoundException e) {
          // Not a resource of this format
        }
        catch (InstantiationException e) {
          // Not a resource of this format
        }
        catch (IllegalAccessException e) {
          // Not a resource of this format
        }
      }
      else {
        throw new IllegalArgumentException(format);
      }
      return bundle;
    }

    /** No fallback to the default locale: the English lookup must not end in a bundle of the default language. */
    @Override
    public Locale getFallbackLocale(String baseName, Locale locale) {
      return null;
    }

  }

  /**
   * Enumeration to define substitution variables.
   */
  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public enum SUBSTITUTION_VARS {
    SYSNAME,
    COMPANYNAME,
    PRODUCTNAME,
    IAWIN_PRODUCTNAME,
    ;

    /**
     * @return the translated value of this substitution variable
     */
    @Override
    public String toString() {
      switch (this) {
        case SYSNAME:
          return INSTANCE.getStringNoSubsVarProcessing(AcsMriKeys_acsmsg.SUBSVAR_SYSNAME);
        case COMPANYNAME:
          return INSTANCE.getStringNoSubsVarProcessing(AcsMriKeys_acsmsg.SUBSVAR_COMPANYNAME);
        case PRODUCTNAME:
          return INSTANCE.getStringNoSubsVarProcessing(AcsMriKeys_acsmsg.SUBSVAR_PRODUCTNAME);
        case IAWIN_PRODUCTNAME:
          return INSTANCE.getStringNoSubsVarProcessing(AcsMriKeys_acsmsg.SUBSVAR_IAWIN_PRODUCTNAME);
        default:
          return name();
      }
    }

    /** A list of all the enum values in the array */
    private static final SUBSTITUTION_VARS[] RSC_SUBST_ENUMS = values();

    /**
     * Scans the string for strings of the form $SUBSVAR_NAME$ and replaces with the actual substitution string
     *
     * @param sStringToFormat
     *          any string which needs to have keywords automatically replaced
     * @return the new string after substitutions have been made
     */
    static String formatString(String sStringToFormat) { // $NON-NLS-0$
      String sReturnStr = sStringToFormat;

      for (SUBSTITUTION_VARS eSubstVar : RSC_SUBST_ENUMS) {
        // NOTE, it is necessary to use quoteReplacement because the value may have $ or \ which replaceAll would otherwise interpret
        sReturnStr = sReturnStr.replaceAll("\\$" + eSubstVar.name() + "\\$", Matcher.quoteReplacement(eSubstVar.toString())); // $NON-NLS-0$
      }

      return sReturnStr;
    }
  };

  // resources of the registered bundles in the current language
  private final Map<String, Object> m_currentLangResources = new HashMap<String, Object>();
  // the locale the current language resources were loaded for
  private Locale m_currentLocale = Locale.getDefault();
  // resources of the registered bundles in english
  private final Map<String, Object> m_englishResources = new HashMap<String, Object>();
  // keep track of the list of bundles we have registered
  private final HashSet<String> m_loadedBundles = new HashSet<String>();

  // counter used to build generated keys
  private int m_keyIter;

  /**
   * Refresh m_currentLocale if the default locale has changed.
   *
   * @return true if the locale has actually changed, false if not
   */
  private synchronized boolean reloadActiveLocale() {
    Locale activeLocale = Locale.getDefault();
    if (activeLocale.equals(m_currentLocale)) {
      return false;
    }
    AcsSpiLayer.logFinest("Reloading active locale to " + activeLocale);
    m_currentLocale = activeLocale;
    m_currentLangResources.clear();
    // iterating over a copy avoids a concurrent modification exception
    for (String loadedBundle : ((HashSet<String>)m_loadedBundles.clone())) {
      registerBundle(loadedBundle);
    }
    return true;
  }

  /**
   * @return the singleton resource manager
   */
  public static AcsResourceManager getResourceManager() {
    // return the singleton
    return INSTANCE;
  }

  /**
   * Register a resource bundle, loading both its english and its current language version.
   *
   * @param className the base name of the bundle
   * @return true if the bundle was registered
   */
  public synchronized boolean registerBundle(String className) {
    try {
      //log a finest message, because this will be useful for support, what resource gets registered
      AcsSpiLayer.logFinest("Registering resource bundle " + className + ". The current locale is " + m_currentLocale);

      reloadActiveLocale();

      final String bundleName = className;
      final ResourceBundle bundleEnglish = ResourceBundle.getBundle(bundleName, Locale.ENGLISH, getClass().getClassLoader(), new AcsPropertyUtf8Control());

      AcsSpiLayer.logFinest("Got english resource bundle " + bundleEnglish + ", locale = " + bundleEnglish.getLocale());

      final ResourceBundle bundleCurrLang = ResourceBundle.getBundle(bundleName, m_currentLocale, getClass().getClassLoader(), new AcsPropertyUtf8Control());

      AcsSpiLayer.logFinest("Got active-lang resource bundle " + bundleCurrLang + ", locale = " + bundleCurrLang.getLocale() );

      registerBundle(bundleCurrLang, bundleEnglish);

      // add the bundle to our list of loaded bundles
      m_loadedBundles.add(bundleName);
      return true;
    }
    catch (Exception ex) {
      // unable to load, log and report failure.
      AcsSpiLayer.logWarning(ex);
    }
    return false;
  }

  /**
   * Register a mapping of a specific bundle item
   * @param bundleCurrLang current language to be used
   * @param bundleEnglish english who's mapping can be used when there is no active language
   */
  private void registerBundle(ResourceBundle bundleCurrLang, ResourceBundle bundleEnglish) {
    // insert/overwrite any keys in the specified bundle
    m_currentLangResources.putAll(getContentMap(bundleCurrLang));
    // insert/overwrite any keys in the specified english bundle
    m_englishResources.putAll(getContentMap(bundleEnglish));
  }

  /**
   * Look up the value for a key.
   *
   * @param replacementKey
   *            - the key to look up; returned itself if no value is found.
   * @param useEnglish
   *            - should we use the english version
   * @return a {@link java.lang.Object}.
   */
  private synchronized Object getObject(String replacementKey, boolean useEnglish) {
    reloadActiveLocale();
    Object obj = useEnglish ? m_englishResources.get(replacementKey) : m_currentLangResources.get(replacementKey);
    if (null == obj) {
      obj = replacementKey;
    }

    return obj;
  }

  /**
   * Hit the resource hash table to get the string.
   *
   * @param sKey - the key you wish to get the value of string.
   * @return the found value
   *
   * @see #getEnglishString(String)
   */
  public String getString(String sKey) {
    return SUBSTITUTION_VARS.formatString(getStringNoSubsVarProcessing(sKey));
  }

  /**
   * Hit the resource hash table to get the string. Do NOT run through SUBSTITUTION_VARS at this time, but expect the specific caller to handle SUBST_VARS
   *
   * @param sKey - the key you wish to get the value of string.
   * @return the found value
   *
   * @see #getEnglishString(String)
   */
  private final String getStringNoSubsVarProcessing(String sKey) {
    // retrieve the string then the value from the hash table and return it
    return (String) getObject(sKey, false);
  }

  /** {@inheritDoc} */
  public String getEnglishString(String sKey) {
    return SUBSTITUTION_VARS.formatString((String) getObject(sKey, true));
  }

  /**
   * Hit the resource hash table to get the int.
   *
   * @param sKey - the key you wish to get the value of.
   * @return the found value
   *
   * @see #getEnglishString(String)
   */
  public int getInt(String sKey) {
    return (int) ((Integer) getObject(sKey, false));
  }

  /**
   * Get the resource bundle and turn into a hashtable.
   *
   * @param bundle the resource bundle
   *
   * @return the found values as a hash table for faster access times.
   */
  private static Map<String, Object> getContentMap(ResourceBundle bundle) {
    Map<String, Object> table = new HashMap<String, Object>();

    // get the enumeration of strings in the resource
    Enumeration<String> stringList;
    String sKey;

    try {
      // get the enumeration over the set
      stringList = bundle.getKeys();

      // loop through the values in the string enumeration
      while (stringList.hasMoreElements()) {
        // get the key from the enumeration
        sKey = stringList.nextElement();

        // put value in the hashtable
        table.put(sKey, bundle.getObject(sKey));
      }
    }
    catch (Exception ex) {
      // could not get the values of the string for any reason, log and return null
      AcsSpiLayer.logSevere(ex);
      ex.printStackTrace();
      table = null;
    }

    // return the hashtable of values.
    return table;
  }

  /** {@inheritDoc} */
  public synchronized String generateKey() {
    return "autogen_" + (++m_keyIter); // $NON-NLS-1$
  }

}
