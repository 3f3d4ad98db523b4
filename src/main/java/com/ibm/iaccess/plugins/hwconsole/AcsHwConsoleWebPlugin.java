package com.ibm.iaccess.plugins.hwconsole;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsVersion;

import java.io.File;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * What the hardware console web plugins share: they open a configured web address of the system
 * in the browser and have no options, image, key, prerequisites or data of their own.
 */
@Copyright("Licensed Materials - Property of Example Software Co.\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright Example Software Co. 2012, 2021.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.\n")
public abstract class AcsHwConsoleWebPlugin implements AcsSystemScopedPlugin
{
  /** Opens the address without a parent window, as from the command line. */
  public void startFromGUI(AcsSystemConfig config)
  {
    startFromGUI(null, config);
  }

  public AcsGlobalOptionsUI[] getGlobalOptionUI() { return new AcsGlobalOptionsUI[0]; }
  public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig config) { return new AcsSystemOptionsUI[0]; }
  public String getGUIText() { return getName(); }
  public AcsVersion getVersion() { return new AcsVersion("1.0"); }
  public KeyStroke getKeyStroke() { return null; }
  public Map<String, String> getCLArgsAndDescriptions() { return null; }
  public ImageIcon getImage() { return null; }
  public boolean isAvailableGui() { return true; }
  public void checkPrerequisites() { }
  public void gatherDebugData(File outputDir) { }
  public void createMigrationPackage(File outputDir) { }
  public void restoreFromMigrationPackage(File sourceDir) { }
  public void writeDumpData(Writer out) { }
  public SystemPluginCategory getGuiCategory() { return SystemPluginCategory.OPCON; }
  public boolean isNewProcessPreferred() { return false; }
}
