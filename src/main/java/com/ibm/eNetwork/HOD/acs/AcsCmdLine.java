/*
 * Collects the settings for one host session through setters and turns them into a Config in
 * createConfig. Numbers are stored as decimal strings as they are set, and null means "not given".
 * createConfig writes session properties under a section named by the display flag ("Terminal" or
 * "HostPrintTerminal") and window properties under "Icon". The private set helpers read the config
 * and type fields, so they work only inside createConfig, which assigns both first. Each call to
 * createConfig builds a new Config from the current settings.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.Config;

import java.awt.Dimension;
import java.awt.Toolkit;

/** Builds a session configuration from command line settings. */
@Copyright("Licensed Materials - Property of IBM\n" + "(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsCmdLine
{
   /*
    * The Host setting is the only one that must be set.
    */
   private String host = null;
   /**
    * Null here lets createConfig pick a default port: "992" when SSL is on, "23" otherwise.
    */
   private String port = null;
   /**
    * When false, the session is written as a print session, and the wide screen, SSO and Kerberos
    * properties are skipped.
    */
   private boolean display = true;
   private boolean useSSL = false;
   private boolean acsProtocol = true;
   private boolean wide = false;
   private boolean sso = false;
   private boolean nosave = false;
   private boolean prompt = false;
   private boolean kerberos = false;
   /**
    * The frame geometry is kept as text. A null value leaves the matching Icon property unwritten.
    */
   private String width = null;
   private String height = null;
   private String xpos = null;
   private String ypos = null;
   private String sessionName = null;
   /**
    * Holds one uppercase letter from A to Z, or null.
    */
   private String sessionID = null;
   private boolean fullscreen = false;
   private String wsid = null;
   /**
    * config and type are assigned only in createConfig; the set and setIcon helpers depend on
    * both.
    */
   private Config config  = null;
   private String type = null;

   /**
    * Build a command line with the minimum required information.
    * 
    * @param host the host name; must not be null
    */
   public AcsCmdLine(String host)
   {
      // The host is required because createConfig uses host.toUpperCase() as the session name when
      // no name was given.
      if (host == null)
        throw new NullPointerException();

      this.host = host;
      return;
   }

   protected boolean isDisplaySession()
   {
      return this.display;
   }
   
   protected boolean isPrompt()
   {
      return this.prompt;
   }
    
   public void setDisplaySession(boolean trueForDisplayFalseForPrint) {
	   this.display = trueForDisplayFalseForPrint;
   }

   public void setFrameHeight(int value) {
      this.height = Integer.toString(value);
   }

   public void setFrameLocationX(int value) {
      this.xpos = Integer.toString(value);
   }

   public void setFrameLocationY(int value) {
      this.ypos = Integer.toString(value);
   }

   public void setFrameWidth(int value) {
      this.width = Integer.toString(value);
   }

   public void setFullScreen(boolean trueForFullScreen) {
	   this.fullscreen = trueForFullScreen;
   }

   public void setNoSave(boolean trueForDoNotSaveInHODClient) {
	   this.nosave = trueForDoNotSaveInHODClient;
   }

   public void setPort(int value) {
      this.port = Integer.toString(value);
   }

   public void setPrompt(boolean trueForPromptInHODClient) {
	   this.prompt = trueForPromptInHODClient;
   }

   public void setSessionID(String requestedSessionID) {
      // Only one-character values are accepted, and they are uppercased first: "b" is stored as
      // "B". Values such as "AB", "1" or null are ignored and keep the previous ID.
      if ((requestedSessionID != null) && (requestedSessionID.length() == 1)) {
         requestedSessionID = requestedSessionID.toUpperCase();
         if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(requestedSessionID) >= 0)
            sessionID = requestedSessionID;      		  
      }
   }

   public void setSessionName(String value) {
      this.sessionName = value;
   }

   public void setUseKerberos(boolean trueForKerberosLogin) {
	   this.kerberos = trueForKerberosLogin;
   }

   public void setUseSSL(boolean trueForSSL) {
	   this.useSSL = trueForSSL;
   }
   
   public void setAcsProtocol(boolean trueForCustomProtocol)
   {
       this.acsProtocol = trueForCustomProtocol;
   }

   public void setUseSingleSignOn(boolean trueForSSO) {
	   this.sso = trueForSSO;
   }

   public void setWide(boolean trueForWideFrame) {
	   this.wide = trueForWideFrame;
   }

   public void setWorkStationID(String value) {
      this.wsid = value;
   }

   /**
    * Writes into the current section (type). A null value is skipped, so the property is left
    * absent rather than set to the text "null".
    */
   private void set(String property, String value) {

      if (value != null)
         config.putProperty(type, property, value);

      return;
   }

   /**
    * Callers use this in pairs with opposite flags, as with useSSL and !useSSL, so exactly one of
    * the two values is written.
    */
   private void set(boolean flag, String property, String value) {

      if (flag)
         set(property, value);

      return;
   }

   private void setIcon(String property, String value) {

      if (value != null)
         config.putProperty("Icon", property, value);

      return;
   }

   private void setIcon(boolean flag, String property, String value) {
      if (flag)
         setIcon(property, value);
   }

   /**
    * Runs after the explicit frame settings, so it overwrites them. On a 1920x1080 screen it
    * writes frameWidth "1920", frameHeight "1080" and a position of 0,0. windowSetupFlags is
    * written as "102", the decimal form of 0x0066.
    */
   private void forceFullScreen() {
      set("windowSetupFlags", Integer.toString(0x0066));

      // Start, in this case, like in full screen mode.
      Dimension f = Toolkit.getDefaultToolkit().getScreenSize();
      setIcon("frameWidth", Integer.toString(f.width));
      setIcon("frameHeight", Integer.toString(f.height));
      setIcon("frameXpos", Integer.toString(0));
      setIcon("frameYpos", Integer.toString(0));
      return;
   }

   protected Config createConfig() {

      config = new Config();

      // type must be set before any set(...) call, because set writes into this section.
      type = (display) ? "Terminal" : "HostPrintTerminal";
      
      setIcon("New", String.valueOf(true));
      set("host", host);
      set("sessionName", (sessionName != null) ? sessionName : host.toUpperCase());

      // An empty workstation ID is treated as null. The same value becomes the Icon name, so no
      // name is written without a non-empty ID.
      String value = ((wsid != null) && (wsid.length() > 0)) ? wsid : null;
      if (value != null)
         set("workstationID", value);

      setIcon("name", value);

      set(useSSL, "SecurityProtocol", "SESSION_PROTOCOL_TLS");
      set(!useSSL, "SecurityProtocol", "SESSION_PROTOCOL_TELNET");
      set("SSL", Boolean.toString(useSSL));
      set(useSSL, "port", (null == port) ? "992" : port);
      set(!useSSL, "port", (null == port) ? "23" : port);
      
      set(wide && display, "screenSize", "5");
      set((sso || kerberos) && display, "ssoEnabled", "true");
      set(sso && display, "ssoType", "ssoBypassSignonEncrypted");
      set(kerberos && display, "ssoType", "ssoUserKerberosTicket");
      set(kerberos && display, "ssoUseKerberosPassticket", "true");

      //Set the Icon panel information.
      setIcon("frameWidth", width);
      setIcon("frameHeight", height);
      setIcon("frameXpos", xpos);
      setIcon("frameYpos", ypos);
      setIcon((sessionID != null), "RequestedID", sessionID);
      setIcon(nosave, "SaveOnExit", "Never");
      
      // Full screen is applied last among the window settings, so it replaces any width, height or
      // position given through the setters.
      if (fullscreen)
         forceFullScreen();

      set("isAcsProtocol", Boolean.toString(acsProtocol));
      
      LogUtility.logConfig(config.toString());
      return config;
   }
}
