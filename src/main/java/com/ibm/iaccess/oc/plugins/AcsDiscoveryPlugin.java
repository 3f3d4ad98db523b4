/*
 * Global plugin that opens the discovery manager window. Its name and description come from
 * resource strings; it has the command-line name DISCOVERY and the shortcut Alt+W. Both the
 * command-line and the GUI entry points build and show an AcsDiscManFram on the Swing event
 * thread, with no parent when started from the command line. The prerequisite, debug, migration
 * and dump hooks are empty defaults.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.oc.discovery.AcsDiscManFram;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsDiscoveryPlugin implements AcsGlobalScopedPlugin
{
   /**
    * Looks up a localized string by its resource key.
    */
   private static final String resString (String key) 
   {
      return AcsResourceUtil.getString(key);
   }

   public String getDescription ()
   {
      return resString(AcsMriKeys_oc.DISCOVERY_MANAGER_DESC);
   }

   public String getGUIText ()
   {
      // Menu text is the same localized string as the name.
      return getName();
   }

   public GlobalPluginCategory getGuiCategory ()
   {
      return GlobalPluginCategory.CONFIG;
   }

   public String getName ()
   {
      return resString(AcsMriKeys_oc.DISCOVERY_MANAGER_NAME);
   }

   public AcsVersion getVersion ()
   {
      // Fixed plugin version, independent of any build data.
      return new AcsVersion("1.0");
   }

   public KeyStroke getKeyStroke ()
   {
      // Alt+W
      return KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.ALT_MASK);
   }

   public String getCLName ()
   {
      return "DISCOVERY";
   }

   // ================= DEFAULT IMPLEMENTATIONS

   public void checkPrerequisites () throws AcsPrerequisiteException
   {
      // no prereqs
   }

   public void gatherDebugData (File TBD)
   {
      // nothing to do
   }

   /**
    * No argument descriptions are supplied; the value is null, not an empty map.
    */
   public Map<String, String> getCLArgsAndDescriptions ()
   {
      return null;
   }

   public ImageIcon getImage ()
   {
      return null;
   }

   public boolean isAvailableGui ()
   {
      // Reports false, although GUI text, a category and a keystroke are still supplied.
      return false;
   }

   public AcsGlobalOptionsUI[] getGlobalOptionUI ()
   {
      // Empty array, not null: the plugin has no global option panels.
      return new AcsGlobalOptionsUI[0];
   }

   public void createMigrationPackage (File packageDirectory)
   {
   }

   public void restoreFromMigrationPackage (File existingPackage)
   {
   }

   public void writeDumpData (Writer writer) throws IOException
   {
   }

   // ================= END DEFAULT IMPLEMENTATIONS
   
   public void startFromCL (AcsCommandLineArgs _args)
   {
      // Command-line arguments are ignored; the window opens with no parent component.
      startFromGUI(null);
   }

   public void startFromGUI (final Component _parent)
   {
      // The frame is created on the event thread, so this can be called from any thread and
      // returns before the window appears.
      SwingUtilities.invokeLater(new Runnable()
      {
         public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

         public void run ()
         {
            AcsDiscManFram fram = new AcsDiscManFram(_parent);
            fram.setVisible(true);
         }
      });
   }

   @Override
   public boolean isNewProcessPreferred ()
   {
      return false;
   }
}
