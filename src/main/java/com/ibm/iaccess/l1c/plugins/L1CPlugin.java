/*
 * A system-scoped plugin that, for a system configuration with a host name, builds an
 * AcsL1CLauncher and opens its main page. Before that, it starts the request listener frame, but
 * only when the launcher reports bypass sign-on support. Starting from the command line takes the
 * same path, with a null parent. Name and description come from localized resource keys. Most
 * other members return fixed values: category OTHER, null image and argument map, empty option
 * arrays, and empty migration, debug and dump hooks.
 */
package com.ibm.iaccess.l1c.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsL1CLauncher;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.base.l1c.L1CRequestListenerFrame;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright ("Licensed Materials - Property of Example Corp\n" +
            "5733-XJ1\n" +
            "(C) Copyright Example Corp. 2012, 2018.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class L1CPlugin implements AcsSystemScopedPlugin {

  @Override
  public SystemPluginCategory getGuiCategory() {
    return SystemPluginCategory.OTHER;
  }

  @Override
  public boolean isAllowedForSystem(AcsSystemConfig config) {
    // Systems configured without a host name are not offered this plugin.
    return config.hasHostName();
  }

  public void checkPrerequisites() throws AcsPrerequisiteException {}
  public boolean isNewProcessPreferred() { return false; }

  @Override
  public void startFromGUI(Component parent, AcsSystemConfig systemCfg) {
    try
    {
      AcsL1CLauncher launcher = new AcsL1CLauncher(systemCfg);
      // The listener is started before launchToMainPage is called. When bypass sign-on is not
      // supported, the launch still goes ahead without the listener.
      if (launcher.isBypassSignonSupported(parent))
      {
        L1CRequestListenerFrame.getAndStart(parent, systemCfg);
      }
      launcher.launchToMainPage(parent);
    } catch (Exception e) {
      AcsMsgUtil.msg(parent, new AcsException(e));
    }
  }

  @Override
  public void gatherDebugData(File path) { }

  @Override
  @SuppressWarnings("unused")
  public Map<String, String> getCLArgsAndDescriptions() {
    // Returns null rather than an empty map, so any code that iterates the result needs a null
    // check.
    return null;
  }

  @Override
  @AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
  public String getCLName() {
    // The annotation records that this name is reached by reflection from
    // AcsEnvironment.getCommandLinePlugin.
    return "L1C";
  }

  @Override
  public String getDescription() {
    return AcsResourceUtil.nls(AcsMriKeys_commonswing.KEY_L1C_HELP);
  }

  @Override
  public String getGUIText() {
    // Both the GUI text and the name resolve to the localized KEY_L1C string.
    return getName();
  }

  @Override
  @SuppressWarnings("unused")
  public ImageIcon getImage() {
    return null;
  }

  @Override
  public KeyStroke getKeyStroke() {
    // Uses the toolkit's menu shortcut mask, so the shortcut is the platform's menu modifier plus
    // N, for example Ctrl+N on Windows or Command+N on macOS.
    return KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
  }

  @Override
  public String getName() {
    return AcsResourceUtil.nls(AcsMriKeys_commonswing.KEY_L1C);
  }

  @Override
  public AcsVersion getVersion() {
    return new AcsVersion("1.0");
  }

  @Override
  public boolean isAvailableGui() {
    return true;
  }

  @Override
  @SuppressWarnings("unused")
  public void createMigrationPackage(File dir) throws AcsException {}

  @Override
  @SuppressWarnings("unused")
  public void restoreFromMigrationPackage(File dir) throws AcsException {}

  @Override
  @SuppressWarnings("unused")
  public void writeDumpData(Writer out) throws IOException {}

  @Override
  @SuppressWarnings("unused")
  public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig systemCfg) {
    // Returns an empty array, not null, so callers can iterate it directly; getGlobalOptionUI
    // below does the same.
    return new AcsSystemOptionsUI[] {};
  }

  @Override
  @SuppressWarnings("unused")
  public void startFromCL(AcsSystemConfig systemCfg, AcsCommandLineArgs args) {
    // The args are ignored, and the GUI path runs with no parent component.
    this.startFromGUI(null, systemCfg);
  }

  @Override
  public AcsGlobalOptionsUI[] getGlobalOptionUI()
  {
    return new AcsGlobalOptionsUI[0];
  }

}
