/*
 * Provides the "DUMP" plugin, which asks AcsDumpManager to write a diagnostic dump and reports the
 * full path of the resulting file. Both launch paths build a DumpRunnable. The command line runs
 * it directly on the calling thread with no parent, and includes a heap dump only when HEAPDUMP is
 * given. The GUI runs it inside an AcsPleaseWaitDialog and never includes a heap dump. The
 * plugin's migration, debug-data and dump-data hooks do nothing.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsDumpManager;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Plugin for launching the ACS Dump request code.
 */
@Copyright("Licensed Materials - Property of Example Software\n5733-XJ1\n(C) Copyright Example Software 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software.\n")
public class AcsDump implements AcsGlobalScopedPlugin
{
   /**
    * Carries the parent component used for messages and the heap-dump choice into a single dump
    * request.
    */
   @Copyright("Licensed Materials - Property of Example Software\n5733-XJ1\n(C) Copyright Example Software 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software.\n")
   private class DumpRunnable implements Runnable
   {
      private final Component m_parent;
      private final boolean m_includeHeapDump;

      public DumpRunnable(Component parent, boolean includeHeapDump)
      {
         m_parent = parent;
         m_includeHeapDump = includeHeapDump;
      }

      public void run()
      {
         try
         {
            // Passes a fixed tag and description with the heap-dump flag and gets back the dump
            // zip file, whose absolute path becomes the extra info of the success message.
            File dumpZipFile = AcsDumpManager.requestDumps(
               "user_req_gui", //$NON-NLS-1$
               "User has requested a dump from the GUI..",
               m_includeHeapDump);
            //msg about dump created
            AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED).setExtraInfo(
               new String[] { dumpZipFile.getAbsolutePath() }); //give full path
            AcsMsgUtil.msg(m_parent, new AcsMessage[] { msg });
         }
         catch(IOException e)
         {
            // An IOException from the dump is shown as a message to the same parent and is not
            // rethrown.
            AcsMsgUtil.msg(m_parent, e);
         }
      }
   }

   private static String localize(String msg)
   {
      return AcsResourceUtil.getString(msg);
   }

   public void checkPrerequisites() throws AcsPrerequisiteException
   {
      //no-op
   }

   public void createMigrationPackage(File saveTo) throws AcsException
   {
      //no-op

   }

   public void gatherDebugData(File dumpDir)
   {
      //no-op

   }

   /**
    * HEAPDUMP is the only key documented in help, and it takes no value.
    */
   public Map<String, String> getCLArgsAndDescriptions()
   {
      Map<String, String> m = new LinkedHashMap<String, String>();
      m.put("HEAPDUMP", localize(AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP));
      return m;
   }

   public String getCLName()
   {
      return "DUMP";
   }

   public String getDescription()
   {
      return localize(AcsMriKeys_acsclhelp.ACSDUMP_DESC);
   }

   public AcsGlobalOptionsUI[] getGlobalOptionUI()
   {
      return new AcsGlobalOptionsUI[0];
   }

   /**
    * The plugin is grouped under the tools menu category.
    */
   public GlobalPluginCategory getGuiCategory()
   {
      return GlobalPluginCategory.MENU_TOOLS;
   }

   public String getGUIText()
   {
      return localize(AcsMriKeys_acsclhelp.ACSDUMP_NAME);
   }

   public ImageIcon getImage()
   {
      return null;
   }

   public KeyStroke getKeyStroke()
   {
      return null;
   }

   public String getName()
   {
      return localize(AcsMriKeys_acsclhelp.ACSDUMP_NAME);
   }

   public AcsVersion getVersion()
   {
      return new AcsVersion("1.0"); //$NON-NLS-1$
   }

   /**
    * Reports the plugin as not offered in the GUI, although startFromGUI can still be called, as
    * main shows.
    */
   public boolean isAvailableGui()
   {
      return false;
   }

   public boolean isNewProcessPreferred()
   {
      return false;
   }

   public void restoreFromMigrationPackage(File restoreFrom) throws AcsException
   {
      //no-op
   }

   public void startFromCL(AcsCommandLineArgs commandLineArgs)
   {
      // Only the presence of HEAPDUMP matters; the dump runs synchronously on this thread, and its
      // messages get a null parent.
      new DumpRunnable(null, commandLineArgs.containsKey("HEAPDUMP")).run();
   }

   public void startFromGUI(Component parentComponent)
   {
      // The please-wait dialog is given the parent, true and the runnable, and the heap dump is
      // always off on this path.
      new AcsPleaseWaitDialog(parentComponent, true, new DumpRunnable(parentComponent, false)).run();
   }

   public void writeDumpData(Writer wtr) throws IOException
   {
      //no-op
   }

   /**
    * just for testing the gui
    */
   public static void main(String[] args)
   {
      // Sets up the environment for testing from the arguments, then takes the GUI path with no
      // parent component.
      AcsLaunchPad.initAcsEnvironmentForTesting(args);
      AcsDump dump = new AcsDump();
      dump.startFromGUI(null);
   }

}
