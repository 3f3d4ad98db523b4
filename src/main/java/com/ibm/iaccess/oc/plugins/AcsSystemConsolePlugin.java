/*
 * System plugin that starts a 5250 console emulator for a system's service address and keeps one
 * console toolbar per system. For a LAN console it either brings a running emulator forward or
 * signs on for a local TCP tunnel whose port is handed to the emulator. A listener on that tunnel
 * sends its status text to the matching toolbar. Toolbars live in a static concurrent map shared
 * by the start/stop toolbar methods and that listener. It also zips and restores the session
 * directory for migration and writes dump data for every open 5250 tunnel.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.hod.plugins.AcsEmulator;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.oc.AcsSystemSignonManager;
import com.ibm.iaccess.oc.AcsTCPTunnel;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSystemConsolePlugin implements AcsSystemScopedPlugin
{
   private static final String resString (String key) 
   {
      return AcsResourceUtil.getString(key);
   }

   /**
    * Tunnel listener that sends each status string to the toolbar registered for one service
    * address.
    */
   @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
   private static class ConnectionStateMonitor implements AcsTCPTunnel.Listener 
   {
      private final String m_addr;
      public ConnectionStateMonitor(String serviceAddr)
      {
        m_addr = serviceAddr;
      }
      
      @Override
      public void updateStatus (String status)
      {
         // The lookup only finds a toolbar whose descriptor config equals the one built from these
         // two properties.
         Properties props = new Properties();
         props.setProperty("acsConsoleRemoteAddr", m_addr);
         props.setProperty("isAcsConsole", "true");
         AcsConsoleToolbar.ToolbarDescriptor desc = new AcsConsoleToolbar.ToolbarDescriptor(props);
         AcsConsoleToolbar toolbar = m_toolbars.get(desc);
         // With no toolbar registered for the address, the status is dropped.
         if (null != toolbar)
         {
            toolbar.updateStatus(status);
         }
      }  
   }
   
   public static void startConsole (Component _parent, AcsSystemConfig _config)
   {
      final boolean isAlready = AcsEmulator.isConsoleAlreadyStarted(_config.getSystemServiceAddress());
      final boolean isLanConsole = (_config.getSystemConsoleType() == AcsSystemConfig.SystemConsoleType.LAN_CONSOLE);
      
      AcsLogUtil.logFine("isLanConsole=" + isLanConsole);

      // Only a LAN console is reused. Any other console type goes on to start an emulator even if
      // one is already running.
      if (isAlready && isLanConsole)
      {
         AcsLogUtil.logFine("An emulator is already started for this system, so we're not starting another one. We'll just try foreground pop: " + _config);
         AcsEmulator.popLanConsole(_config);
         return;
      }

      try
      {
         // Stays 0 unless a tunnel is created. For example, a LAN console not yet started gets the
         // tunnel's local port, while any other console type passes 0.
         int port = 0;

         if (!isAlready && isLanConsole)
         {
            AcsSystemSignonManager mgr = AcsSystemSignonManager.getSignonManager(_config.getSystemServiceAddress());
            AcsTCPTunnel tunnelProxy = mgr.signonFor5250(_parent);
            // The listener is attached each time a new tunnel is obtained here.
            tunnelProxy.addListeners(new ConnectionStateMonitor(_config.getSystemServiceAddress()));
            port = tunnelProxy.getLocalPort();
         }
         
         AcsEmulator.startConsole(_config, port);
      }
      catch (IOException e)
      {
        // Signon and tunnel failures are shown to the user with no parent component; nothing is
        // rethrown.
        AcsMsgUtil.msg(null, e);
      }
      catch (AcsException e)
      {
         AcsMsgUtil.msg(null, e);
      }
   }

   public void startFromGUI (Component _parent, AcsSystemConfig _config)
   {
      startConsole(_parent, _config);
   }

   public String getDescription ()
   {
      return resString(AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP);
   }

   public String getGUIText ()
   {
      return getName();
   }

   public String getName ()
   {
      return resString(AcsMriKeys_commonswing.KEY_CONSOLE_5250);
   }

   public AcsVersion getVersion ()
   {
      return new AcsVersion("1.0");
   }

   public KeyStroke getKeyStroke ()
   {
      // Ctrl+O
      return KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK);
   }

   public String getCLName ()
   {
      return "CONSOLE";
   }

   // ================= DEFAULT IMPLEMENTATIONS

   public void startFromCL (AcsSystemConfig config, AcsCommandLineArgs args)
   {
      startFromGUI(null, config);
   }

   public void checkPrerequisites () throws AcsPrerequisiteException
   {
      try
      {
         // Loads and initializes the emulator class with this plugin's class loader. A missing
         // class or a link error becomes a prerequisite failure.
         Class.forName(com.ibm.iaccess.hod.plugins.AcsEmulator.class.getName(), true, this
               .getClass().getClassLoader());
      }
      catch (ClassNotFoundException e)
      {
         AcsLogUtil.logFine(e);
         throw new AcsPrerequisiteException(e);
      }
      catch (NoClassDefFoundError e)
      {
         AcsLogUtil.logFine(e);
         throw new AcsPrerequisiteException(e);
      }
   }

   public void gatherDebugData (File TBD)
   {
      // nothing to do
   }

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
      return true;
   }

   public SystemPluginCategory getGuiCategory ()
   {
      return SystemPluginCategory.OPCON;
   }

   public boolean isAllowedForSystem (AcsSystemConfig config)
   {
      // A system with no service address is never offered this plugin; any other system is
      // allowed.
      if( !config.hasServiceAddress() )
      {
         return false;
      }
      else 
      {
         AcsSystemConfig.SystemConsoleType scType = config.getSystemConsoleType();
         if ( AcsSystemConfig.SystemConsoleType.LAN_CONSOLE != scType)
         {
            return true;
         }
         else
         {
            return true;
         }
      }
   }

   public boolean isNewProcessPreferred ()
   {
      return false;
   }

   // ================= END DEFAULT IMPLEMENTATIONS

   public AcsSystemOptionsUI[] getSystemOptionUI (AcsSystemConfig config)
   {
      return new AcsSystemOptionsUI[0];
   }

   public AcsGlobalOptionsUI[] getGlobalOptionUI ()
   {
      return new AcsGlobalOptionsUI[0];
   }

   public void createMigrationPackage (File TBD)
   {
      // The archive is written as profiles.zip inside the given migration directory.
      AcsFile zipFileName = new AcsFile(TBD.getAbsolutePath() + FILESEP + "profiles.zip");
      try
      {
         // Zips the console session directory. An I/O failure is logged as severe and not passed
         // to the caller.
         AcsFileUtils.createZipFile(zipFileName, new AcsFile(AcsDirectoryNames.OPCON_SESSIONS));
      }
      catch (IOException e)
      {
         AcsLogUtil.logSevere(e);
      }
   }

   public void restoreFromMigrationPackage (File TBD)
   {
      AcsFile zipFileName = new AcsFile(TBD.getAbsolutePath() + FILESEP + "profiles.zip");
      try
      {
         // Unpacks the same profiles.zip back into the session directory; failures are only
         // logged.
         AcsFileUtils.extractAllFilesFromZip(zipFileName.toURL(), new AcsFile(AcsDirectoryNames.OPCON_SESSIONS));
      }
      catch (IOException e)
      {
         AcsLogUtil.logSevere(e);
      }
   }

   public void writeDumpData (Writer _writer) throws IOException
   {
      // Writes dump data from every 5250 tunnel the signon manager reports, in map order.
      Map<?, ? extends AcsTCPTunnel> proxies = AcsSystemSignonManager.get5250Proxies();
      for(AcsTCPTunnel p : proxies.values())
      {
         p.writeDumpData(_writer);
      }
   }

   /**
    * One toolbar per descriptor. Stopping a toolbar leaves its entry in place, so a later start
    * for the same system returns the same panel.
    */
   private static Map<AcsConsoleToolbar.ToolbarDescriptor, AcsConsoleToolbar> m_toolbars = new ConcurrentHashMap<AcsConsoleToolbar.ToolbarDescriptor, AcsConsoleToolbar>();

   /**
    * Synchronized so two concurrent calls for the same descriptor cannot create two toolbars. The
    * panel is returned without starting its worker; polling begins when it is made visible.
    */
   public synchronized static JPanel startConsoleToolbar(Properties _props)
   {
      final AcsConsoleToolbar.ToolbarDescriptor desc = new AcsConsoleToolbar.ToolbarDescriptor(_props);
      AcsConsoleToolbar toolbar = m_toolbars.get(desc);
      if (null != toolbar)
      {
         return toolbar;
      }
      else
      {
         AcsLogUtil.logFine("Creating OpCon toolbar for the following address: " + desc);
         toolbar = new AcsConsoleToolbar(desc);
         m_toolbars.put(desc, toolbar);
         return toolbar;
      }
   }

   /**
    * An unknown descriptor is ignored. Otherwise the toolbar is only told to stop, and it stays in
    * the map.
    */
   public static void stopConsoleToolbar(Properties _props)
   {
      final AcsConsoleToolbar.ToolbarDescriptor desc = new AcsConsoleToolbar.ToolbarDescriptor(_props);
      AcsLogUtil.logFine("Stopping OpCon toolbar for the following address: " + desc);
      AcsConsoleToolbar toolbar = m_toolbars.get(desc);
      if (null == toolbar)
      {
         return;
      }
      else
      {
         toolbar.stopWorking();
      }
   }

   /**
    * Works on the config's getCopy(), marked non-persistent and set to LAN console, so
    * startConsole takes the LAN reuse-or-tunnel path for this address.
    */
   public static void startLanConsole (Component _parent, String _sysSvcAddr) throws AcsException
   {
     AcsSystemConfig cfg = AcsSystemConfig.getExistingOrNewByServiceAddress(_sysSvcAddr);
     AcsSystemConfig cfgCopy = cfg.getCopy().setPersistent(false)
           .setSystemConsoleType(AcsSystemConfig.SystemConsoleType.LAN_CONSOLE);
     startConsole(_parent, cfgCopy);
   }
}
