/*
 * Command-line plugin that loads a resource bundle for a chosen locale and shows each of its
 * values as a message with only an OK choice. startFromCL checks the arguments, picks GUI or
 * headless output, builds the locale and sets it on the environment, then loads the bundle through
 * this class's loader using UTF-8 property handling. The GUI entry point and every other plugin
 * hook do nothing.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsResourceManager;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsMessagePlugin implements AcsGlobalScopedPlugin {

  public AcsGlobalOptionsUI[] getGlobalOptionUI() {
    return new AcsGlobalOptionsUI[0];
  }

  public String getName() {
    return "Message Plugin";
  }

  public String getDescription() {
    return "Message Plugin used to view messages in translated form";
  }

  public String getGUIText() {
    return "Message Plugin";
  }

  public AcsVersion getVersion() {
    return new AcsVersion("1.0");
  }

  public KeyStroke getKeyStroke() {
    return null;
  }

  public String getCLName() {
    return "MESSAGES";
  }

  /**
   * A LinkedHashMap keeps the arguments in insertion order, so help lists basename, usegui,
   * language in that order.
   */
  public Map<String, String> getCLArgsAndDescriptions() {
    Map<String, String> map = new LinkedHashMap<String, String>();
    map.put("basename=",
        "The base name of the resource bundle which this would be the fully-qualified class name, without country/language suffixes (e.g. - 'en_US') or file extensions(e.g. - '.class')");
    map.put("usegui=",
        "'true' or 'false' to indicate whether the message should be output in a message box or the console");
    map.put(
        "language=",
        "The language string comprising of the ISO 639 language code and the ISO 3166 country code (e.g. 'pt_BR' for Brazilian Portuguese or 'en' for English)");
    return map;
  }

  public ImageIcon getImage() {
    return null;
  }

  public boolean isAvailableGui() {
    return false;
  }

  public void checkPrerequisites() throws AcsPrerequisiteException {
    // nothing to do
  }

  public void gatherDebugData(File directory) {
    // nothing to do
  }

  public void createMigrationPackage(File packageName) throws AcsException {
    // nothing to do

  }

  public void restoreFromMigrationPackage(File packageName) throws AcsException {
    // nothing to do

  }

  public void writeDumpData(Writer w) throws IOException {
    // nothing to do

  }

  @Override
  public void startFromGUI(Component parent) {
    // nothing to do

  }

  /*
   * accepts:
   * MESSAGES
   * -basename <basename> (string, bundle base name not including country code)
   * -usegui (boolean, true or false)
   * -language (string, de_DE, fr etc)
   */
  public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException {
    // required args check
    String[] required = { "basename" };
    // basename is the only required argument, and anything outside the three permitted names is
    // rejected; both checks run before any value is read.
    args.validateRequiredArgs(required);
    String[] permissible = { "basename", "usegui", "language" };
    args.validateNoUnexpectedArgs(permissible);
    String basename, useGuiString, language;
    basename = args.get("basename");
    useGuiString = args.get("usegui");
    language = args.get("language");

    // init.
    boolean useGui = true;
    // A missing or empty usegui keeps the GUI default. Boolean.valueOf yields true only for "true"
    // in any case, so a value like "yes" or "1" gives false and switches to headless output.
    if ((null != useGuiString) && !useGuiString.isEmpty()) {
      useGui = Boolean.valueOf(useGuiString);
    }
    if (!useGui)
      AcsEnvironment.INSTANCE.switchToHeadlessEnvironment();

    Locale locale = Locale.getDefault();
    if ((null != language) && !language.isEmpty()) {
      // The language string is split on underscores. For example, "pt_BR" gives two tokens and
      // Locale("pt","BR"), and "en" gives Locale("en"). Four or more tokens, or a string of only
      // underscores, leave the JVM default locale in place.
      String[] tokens = language.split("_");
      int count = tokens.length;
      if (1 == count) {
        locale = new Locale(tokens[0]);
      } else if (2 == count) {
        locale = new Locale(tokens[0], tokens[1]);
      } else if (3 == count) {
        locale = new Locale(tokens[0], tokens[1], tokens[2]);
      }
    }
    // The environment locale is set even when no language was given, in which case it is the JVM
    // default.
    AcsEnvironment.INSTANCE.setLocale(locale);

    // display the translated messages
    ResourceBundle rb = ResourceBundle.getBundle(basename, locale, this.getClass().getClassLoader(),
        new AcsResourceManager.AcsPropertyUtf8Control());
    // If no bundle exists for basename, getBundle throws MissingResourceException, which is
    // unchecked and not caught here. The order of keys from getKeys is not defined, so messages
    // may appear in any order.
    Enumeration<String> keys = rb.getKeys();
    while (keys.hasMoreElements()) {
      String key = keys.nextElement();
      // Each key's translated value is shown as a message with only OK. Any other answer, such as closing the box,
      // stops the walk over the remaining keys.
      if (AcsInquiryMessage.InquiryChoice.OK != AcsMsgUtil.inqmsg(null, new AcsInquiryMessage(rb.getString(key),
          new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK }))) {
        return;
      }
    }
  }

  public GlobalPluginCategory getGuiCategory() {
    return GlobalPluginCategory.NONE;
  }

  public boolean isNewProcessPreferred() {
    return false;
  }

}
