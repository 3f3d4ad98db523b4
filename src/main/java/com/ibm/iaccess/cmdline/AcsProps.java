/*
 * Plugin that opens the global properties dialog, from the GUI with the caller's window as owner
 * or from the command line with no owner. Its name, description and menu text come from resource
 * keys. It offers no command-line arguments, and its debug, migration and dump hooks do nothing.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsGlobalPropsDialog;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Points to the AcsGlobalPropsDialog.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsProps implements AcsGlobalScopedPlugin {

  private static String getResource(String key) {
    return AcsResourceUtil.getString(key);
  }

  public AcsGlobalOptionsUI[] getGlobalOptionUI() {
    return new AcsGlobalOptionsUI[0];
  }

  public String getName() {
    return getResource(AcsMriKeys_acsclhelp.ACSPROPS_NAME);

  }

  public String getDescription() {
    return getResource(AcsMriKeys_acsclhelp.ACSPROPS_DESC);
  }

  /**
   * Reuses the name key, so the menu text and the plugin name are always the same string.
   */
  public String getGUIText() {
    return getResource(AcsMriKeys_acsclhelp.ACSPROPS_NAME);
  }

  public GlobalPluginCategory getGuiCategory() {
    return GlobalPluginCategory.MENU_EDIT;
  }

  public AcsVersion getVersion() {
    return new AcsVersion("1.0");
  }

  public KeyStroke getKeyStroke() {
    return null;
  }

  public String getCLName() {
    return "PROPS";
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
    // no-op
  }

  public void gatherDebugData(File tempDir) {
    // no-op
  }

  public void createMigrationPackage(File packageFileObj) throws AcsException {
    // no-op
  }

  public void restoreFromMigrationPackage(File packageFileObj) throws AcsException {
    // no-op
  }

  public void writeDumpData(Writer w) throws IOException {
    // no-op
  }

  @Override
  public void startFromGUI(Component parent) {
    // the AcsGlobalPropsDialog takes a Window (or null) as its parent
    Window parentWindow = null;
    // A component that is not itself a Window, such as a panel, is not walked up to its enclosing
    // window; the dialog then gets no owner.
    if (parent instanceof Window)
      parentWindow = (Window) parent;
    AcsGlobalPropsDialog dialog = new AcsGlobalPropsDialog(parentWindow);
    // Shown through AcsGuiUtils rather than by calling setVisible directly, which differs from the
    // command-line path below.
    AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dialog, true, false);
  }

  public void startFromCL(AcsCommandLineArgs args) {
    // The command-line path has no parent component and calls setVisible directly on the calling
    // thread.
    new AcsGlobalPropsDialog(null).setVisible(true);
  }

  public boolean isNewProcessPreferred() {
    return false;
  }

}
