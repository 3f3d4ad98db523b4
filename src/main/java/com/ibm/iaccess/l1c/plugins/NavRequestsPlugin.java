/*
 * A global-scoped plugin that shows the request listener frame from the command line or a GUI
 * start, and writes that frame's dump data. startFromGUI fetches the frame through
 * L1CRequestListenerFrame.get, then restores it from minimized and shows it on the event dispatch
 * thread. startFromCL reuses that path with a null parent. writeDumpData gets a frame with a null
 * parent, writes to the writer, and disposes the frame only if it is not visible. The remaining
 * hooks return null, false or fixed strings, or do nothing.
 */
package com.ibm.iaccess.l1c.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.l1c.L1CRequestListenerFrame;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

@Copyright ("Licensed Materials - Property of Example Corp\n" +
            "5733-XJ1\n" +
            "(C) Copyright Example Corp. 2012, 2018.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class NavRequestsPlugin implements AcsGlobalScopedPlugin
{
  @Override
  @SuppressWarnings("unused")
  public AcsGlobalOptionsUI[] getGlobalOptionUI() { return null; }

  @Override
  public String getName() { return getGUIText(); }

  @Override
	public String getDescription() { return AcsResourceUtil.nls(AcsMriKeys_acsmsg.NAVIGATOR_DESCRIPTION); }

  @Override
  public String getGUIText() { return AcsResourceUtil.nls(AcsMriKeys_acsmsg.NAVIGATOR_REQS_TITLE); }

  @Override
  public AcsVersion getVersion() { return new AcsVersion("1.0"); }

  @Override
  @SuppressWarnings("unused")
  public KeyStroke getKeyStroke() { return null; }

  @Override
  @AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
  public String getCLName() { return "NAVREQS"; }

  @SuppressWarnings("unused")
  @Override
  public Map<String, String> getCLArgsAndDescriptions() { return null; }

  @SuppressWarnings("unused")
  @Override
  public ImageIcon getImage() { return null; }

  @Override
  public boolean isAvailableGui() { return false; }

  @SuppressWarnings("unused")
  @Override
  public void createMigrationPackage(File dir) throws AcsException {}

  @SuppressWarnings("unused")
  @Override
  public void restoreFromMigrationPackage(File dir) throws AcsException {}

  @SuppressWarnings("unused")
  @Override
  public void checkPrerequisites() throws AcsPrerequisiteException {}

  @SuppressWarnings("unused")
  @Override
  public void gatherDebugData(File path) {}

  @Override
 	public void writeDumpData(Writer out) throws IOException
  {
    // A null parent is passed because no component is available when dumping.
    L1CRequestListenerFrame frame = L1CRequestListenerFrame.get(null);
    frame.writeDumpData(out);
    // A frame that is already on screen stays open. A frame that is not visible, which may have
    // been obtained only for this dump, is released.
    if (!frame.isVisible())
    	frame.dispose();
  }

  @Override
  public void startFromGUI(final Component parent)
  {
    // The frame is fetched on the calling thread; only the window-state changes are posted to the
    // event dispatch thread.
    final L1CRequestListenerFrame fr = L1CRequestListenerFrame.get(parent);
		AcsGuiUtils.runOnEDT(new Runnable()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

      // The mask clears only the ICONIFIED bit and keeps the other state bits. For example,
      // ICONIFIED|MAXIMIZED_BOTH becomes MAXIMIZED_BOTH.
      @Override
      public void run()
      {
        // Make sure the frame is not minimized when brought up.
        fr.setExtendedState(fr.getExtendedState() & ~JFrame.ICONIFIED);
        // The frame is made visible only after its state is restored, so it opens un-minimized.
        fr.setVisible(true);
      }
    });
  }

  public void startFromCL(AcsCommandLineArgs cla) throws AcsCommandLineException
  {
    // The parsed arguments are not used; this is the same as a GUI start with no parent.
    this.startFromGUI(null);
  }

  @Override
  public GlobalPluginCategory getGuiCategory() { return AcsGlobalScopedPlugin.GlobalPluginCategory.MENU_TOOLS; }
  // Returning false means the plugin runs in the current process.
  @Override
  public boolean isNewProcessPreferred() { return false; }
}
