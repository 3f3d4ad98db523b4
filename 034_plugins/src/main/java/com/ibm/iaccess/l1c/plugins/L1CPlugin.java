/*
 * Opens a browser on a host's web server at port 2001 and starts that server first if nothing
 * answers. startFromGUI probes the port with a socket. If the probe fails, it connects to the
 * host, runs a STRTCPSVR command, waits one minute and probes again. Any failure is reported in a
 * message and stops the launch. The command-line entry uses the same path with no parent
 * component, and most other plugin hooks return empty or null values.
 */
package com.ibm.iaccess.l1c.plugins;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.CommandCall;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.Component;
import java.awt.Event;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.net.Socket;
import java.net.URI;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class L1CPlugin implements AcsSystemScopedPlugin {


	// for point and click
	public SystemPluginCategory getGuiCategory() { return SystemPluginCategory.OTHER; }
	public boolean isAllowedForSystem(AcsSystemConfig systemConfig) {
      // only systems with a host name can be reached
       return systemConfig.hasHostName();
    }
	public boolean isNewProcessPreferred() { return false; }
    public void startFromGUI(Component parent, AcsSystemConfig systemConfig)
    {
      // The same port is both probed and put into the browser URL.
      int L1CSvr_port = 2001;
      String hostname = systemConfig.getHostName();
      boolean beenStarted = false;

      // First, see if somebody is already listening
      try
      {
          // A socket is opened only as a probe: if the connection succeeds, something is listening
          // on the port.
          new Socket(hostname, L1CSvr_port);
    	  beenStarted = true;
      }
      catch (IOException e)
      {
    	  // no one listening.
      }
      // This if governs only the try/catch below; the check that follows runs whichever way the
      // probe went.
      if (!beenStarted)
    	  // server not started. Try to start it and then try again.
    	  try
    	  {
	        // Failures in connecting, running the command, sleeping or the second probe all fall
	        // into the catch below.
	        AS400 host = systemConfig.getAS400Connection(parent);
	        String cmdLine = "STRTCPSVR SERVER(*HTTP) HTTPSVR(*ADMIN)";
	        
	        CommandCall cmdCall = new CommandCall(host);
	        cmdCall.run(cmdLine);
	        // give the admin server time to come up
	        Thread.sleep(1*60*1000);          
	        // This second probe runs after a 60,000 ms wait (1*60*1000) on the calling thread; if
	        // it is still refused, the IOException is handled below.
	        new Socket(hostname, L1CSvr_port);
	        beenStarted = true;
    	  }
	      catch(Exception e)
	      {
	    	// The exception is wrapped so it can be shown in a message, and the method returns
	    	// without opening a browser.
	    	AcsMsgUtil.msg(parent, new AcsException(e));
	    	return;
	      }
		 if (!beenStarted)
		 {
			 AcsMessage[] msgs = new AcsMessage[1];
			 msgs[0] = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED);
		     AcsMsgUtil.msg(parent, msgs);
		 }
		 else
		 {
			 // launch webbrowser
		     String url = null;
		     try
	         {
			    url = "http://" + hostname + ":" + L1CSvr_port;


			    // If the host name makes the URI invalid or browsing fails, the exception is
			    // printed and also shown to the user.
			    AcsDesktop.getDesktop().browse(new URI(url));
		    }
		    catch (Exception e)
		    {
		        e.printStackTrace();
		        AcsMsgUtil.msg(parent, new AcsException(e));
	        }
		  }
     }
	  
  /**
   * Returning null offers no command-line arguments.
   */
  public Map<String, String> getCLArgsAndDescriptions() { return null; }
  public void checkPrerequisites() throws AcsPrerequisiteException {}
  /**
   * An empty array means there are no per-system option panels.
   */
  public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig systemConfig) { return new AcsSystemOptionsUI[0]; }
  public AcsGlobalOptionsUI[] getGlobalOptionUI() { return new AcsGlobalOptionsUI[0]; }
  public void writeDumpData(Writer writer) throws IOException {}
  public void gatherDebugData(File destDir) {}
  public void createMigrationPackage(File destZipFile) throws AcsException {}
  public void restoreFromMigrationPackage(File packageZipFile) throws AcsException {}


  // Same commands for CL and GUI
  public String getCLName() { return "L1C"; }
  /**
   * The GUI label reuses the localized name from getName.
   */
  public String getGUIText() { return getName(); }

  // GUI specific commands
  public ImageIcon getImage() { return null; }
  public String getDescription() { return AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_L1C_HELP); }
  /**
   * The shortcut is Ctrl+N.
   */
  public KeyStroke getKeyStroke() { return KeyStroke.getKeyStroke(KeyEvent.VK_N, Event.CTRL_MASK); }

  public String getName() { return AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_L1C); }
  public AcsVersion getVersion() { return new AcsVersion("1.0"); }
  public boolean isAvailableGui() { return true; }
  
  public void startFromCL(AcsSystemConfig systemConfig, AcsCommandLineArgs args)
  {
      // A null parent means any message shown on this path has no owner component.
      startFromGUI(null, systemConfig);
  }

}
