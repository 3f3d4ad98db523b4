/*
 * Opens the system's first hardware management console address in a web browser, from either the
 * GUI or the command line. startFromCL hands off to startFromGUI, which first calls
 * isAllowedForSystem and, if that passes, gives the address to AcsHwConsoleSettings.browseSSL. The
 * plugin keeps no state of its own. Its option-UI, prerequisite, debug, migration and dump hooks
 * either do nothing or return empty arrays.
 */
package com.ibm.iaccess.plugins.hwconsole;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsPrerequisiteException;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Defines a plugin for opening a browser window to the first hardware management console.
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsHMIPlugin1 implements AcsSystemScopedPlugin
{

   /**
    * Returns an empty array rather than null, so the plugin adds no global option panels.
    */
   public AcsGlobalOptionsUI[] getGlobalOptionUI() {
      return new AcsGlobalOptionsUI[0];
   }

   /**
    * The display name comes from the localized key for the first console, and getGUIText reuses it
    * as the menu text.
    */
   public String getName()    { return AcsResourceUtil.nls(AcsMriKeys_commonswing.KEY_HMI_1); }
   public String getDescription()       { return AcsResourceUtil.nls(AcsMriKeys_connections.KEY_HMI_HELP);}
   public String getGUIText() { return getName(); }
   public AcsVersion getVersion() { return new AcsVersion("1.0"); } //$NON-NLS-1$
   public KeyStroke getKeyStroke() { return null; }
   /**
    * The command-line name is the HMI1 entry of AcsPlugin.Plugin, and the annotation names the
    * lookup that reaches this method by reflection.
    */
   @AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
   public String getCLName()                  { return AcsPlugin.Plugin.HMI1.getName(); } 
   /**
    * This plugin describes no command-line arguments, and callers get null here rather than an
    * empty map.
    */
   public Map<String, String> getCLArgsAndDescriptions() { return null; } 
   public ImageIcon getImage() { return null; } 

   public boolean isAvailableGui() {
      return true;
   }

   public void checkPrerequisites() throws AcsPrerequisiteException {
   } 

   public void gatherDebugData(File taskDirectory) {
   } 
   public void createMigrationPackage(File tempDir) throws AcsException
   {
   } 
   public void restoreFromMigrationPackage(File migratedDir) throws AcsException {
   }
   
   /*=========================================================================*/
   /* Dump Contrib */
   /*=========================================================================*/   
    
   public void writeDumpData(Writer dumpWriter) throws IOException {
   }
   
   public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig system) {
      return new AcsSystemOptionsUI[0];
   }

   public void startFromGUI(Component parentComponent, AcsSystemConfig system) { 
      // When the address is unset, startFromGUI returns quietly without showing a message, and the
      // command-line path behaves the same way.
      if(isAllowedForSystem(system)) {
        String urlStr1 = system.getHMI1Address();  
        AcsHwConsoleSettings.browseSSL(parentComponent, urlStr1);
      }
      
   }    

   public void startFromCL(AcsSystemConfig system, AcsCommandLineArgs args) throws AcsCommandLineException 
   { 
      // Reuses the GUI path with no parent component, and the parsed arguments are ignored.
      startFromGUI(null, system);  
   }

   public SystemPluginCategory getGuiCategory() { return SystemPluginCategory.OPCON; }

   /**
    * Offered only when the first HMI address is present: a null system, a null address and "" all
    * give false, while " " gives true because its length is 1.
    */
   public boolean isAllowedForSystem(AcsSystemConfig system) 
   {
      if(system != null)
      {
          String urlStr1 = system.getHMI1Address();
          return (urlStr1!= null && urlStr1.length() > 0);
      }
      else
         return false;

   }

   /**
    * Returning false means the plugin asks for no separate process to run it.
    */
   public boolean isNewProcessPreferred() { return false; }

}
