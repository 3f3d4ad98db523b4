/*
 * Shows a one-row bar with host, port and workstation ID fields and a single connect/disconnect
 * button. init() prefills the fields from the display Terminal or the HostPrintTerminal, depending
 * on the session type. A click or Enter goes through processButtonClick, which picks connect or
 * disconnect from the button's current label and then calls checkFieldEnablement to match the
 * fields and label to the connection state. A connect validates each field, marks a bad one pink
 * until its text changes, and hands the values to a QuickConnectThread. That thread starts
 * communication and, once connected, saves the values to the config under terminalType.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.HOD.common.gui.HTextField;
import com.ibm.eNetwork.beans.HOD.HostPrintTerminal;
import com.ibm.eNetwork.beans.HOD.Session;
import com.ibm.eNetwork.beans.HOD.SessionInterface;
import com.ibm.eNetwork.beans.HOD.Terminal;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

@Copyright("Licensed Materials - Property of Northwind Software\n"
        + "(C) Copyright Northwind Software 2011, 2014. All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.\n")
public class QuickConnectBar extends HPanel implements KeyListener, ActionListener, TextListener {
  // Reference to Session
  private SessionUI sessionUI;
  // Reference to Environment
  private Environment env;
  // Reference to Icon
  private Icon icon;

  // Stripes?
  private boolean stripesOn = false;

  /**
   * Config section name chosen in the constructor; it supplies the default port in init() and
   * receives the saved values after a successful quick connect.
   */
  private String terminalType; // key into config file
  /**
   * Localized prompt that is put into an empty host field; it is also the host field's tooltip.
   */
  private String defaultHostString;
  /**
   * Port property read from the config for terminalType; used when the port field is left empty.
   */
  private String defaultPortString;

  private HTextField textHostIP;
  private HTextField textPort;
  private HTextField textWSID;

  private HLabel labelHostIP;
  private HLabel labelPort;
  private HLabel labelWSID;

  private HButton connectBtn;
  /**
   * Both labels are localized once in init() and swapped by checkFieldEnablement; the label
   * currently shown is what processButtonClick uses to choose the action.
   */
  private String connectText;
  private String disconnectText;

  /**
   * Normal field background, captured from the host field before any field can be marked pink;
   * textValueChanged restores it on all three fields.
   */
  private Color background;

  // ------------------------------------------------------------------------------------------------------------
  // Constructor
  protected QuickConnectBar(SessionUI aSUI, Environment AEnv) {
    sessionUI = aSUI;
    icon = sessionUI.getIcon();
    env = AEnv;
    // icon and terminalType are set before init() because init() reads the default port from the
    // config through icon, using terminalType.
    terminalType = sessionUI.getSessionConfig().isDisplaySession() ? "Terminal"
            : "HostPrintTerminal";
    // setStripes(true) runs after init(), so the fields panel is child 0 and the stripe becomes
    // child 1, the index setStripes later removes.
    init();
    setStripes(true);

  }

  // -------------------------------------------------------------------------------------------------------------
  // Init
  protected void init() {
    // Set up BorderLayout
    setLayout(new BorderLayout());

    // Set Gray background
    setBackground(HSystemColor.control);

    // Set defaults
    defaultHostString = env.nls("KEY_ENTER_HOST");

    String defaultHost = "";
    String defaultPort = "";
    String defaultWSID = "";

    // Prefill values come from the display Terminal for display sessions and from the
    // HostPrintTerminal otherwise; the port is shown as decimal text, so 23 becomes "23".
    if (sessionUI.getSessionConfig().isDisplaySession()) {
      Terminal t = sessionUI.getTerminal();
      defaultHost = t.getHost();
      defaultPort = Integer.toString(t.getPort());
      defaultWSID = t.getWorkstationID();
    } else {
      HostPrintTerminal t = sessionUI.getHostPrintTerminal();
      defaultHost = t.getHost();
      defaultPort = Integer.toString(t.getPort());
      defaultWSID = t.getWorkstationID();
    }

    // Contrain layout inner Panel
    HPanel panel = new HPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.insets = new Insets(3, 3, 0, 3); // Slight Inset (top)

    // Host Label
    labelHostIP = new HLabel(AcsHod.getMessage("KEY_HOST_COLON"), 4, true);
    labelHostIP.setToolTipText(env.nls("KEY_HOST_NEEDED"));
    panel.add(labelHostIP, gbc);

    // Host field
    textHostIP = new HTextField(20);
    textHostIP.setText(defaultHost);
    textHostIP.setToolTipText(defaultHostString);
    textHostIP.addKeyListener(this);
    textHostIP.addTextListener(this);
    background = textHostIP.getBackground();
    panel.add(textHostIP, gbc);

    // Port Label
    labelPort = new HLabel(env.nls("KEY_PORT") + ":", 4, true) {
      public static final String COPYRIGHT = ""
              + "Licensed Materials - Property of Northwind Software\n"
              + "(C) Copyright Northwind Software 2011, 2014. All Rights Reserved.\n"
              + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.\n";
      // Keeps the port label out of keyboard focus traversal, as setFocusable(false) does below
      // for the workstation ID label.
      public boolean isFocusTraversable() {
        return false;
      }
    };
    labelPort.setToolTipText(env.nls("KEY_PORT"));

    panel.add(labelPort, gbc);

    // Port edit
    defaultPortString = icon.getConfig().getProperty(terminalType, "port");
    textPort = new HTextField(4);
    textPort.setText(defaultPort);
    textPort.setToolTipText(env.nls("KEY_PORT"));
    textPort.addKeyListener(this);
    textPort.addTextListener(this);
    panel.add(textPort, gbc);

    // WSID Label
    labelWSID = new HLabel(env.nls("KEY_WORKSTATION_ID") + ":", 4, true);
    labelWSID.setToolTipText(env.nls("KEY_WORKSTATION_ID"));
    labelWSID.setFocusable(false);
    panel.add(labelWSID, gbc);

    // WSID field
    textWSID = new HTextField(10);
    textWSID.setText(defaultWSID);
    textWSID.setToolTipText(env.nls("KEY_WORKSTATION_ID"));
    textWSID.addKeyListener(this);
    textWSID.addTextListener(this);
    panel.add(textWSID, gbc);

    // Connect button
    connectText = env.nls("KEY_CONNECT");
    disconnectText = env.nls("KEY_DISCONNECT");
    // The button starts with the disconnect label; checkFieldEnablement at the end of init() sets
    // the label that matches the session's current state.
    connectBtn = new HButton(disconnectText);
    connectBtn.setToolTipText(disconnectText);
    connectBtn.addActionListener(this);
    connectBtn.addKeyListener(this);
    // Tabbing forward from the button returns focus to the host field.
    connectBtn.setNextFocusableComponent(textHostIP);
    panel.add(connectBtn, gbc);

    checkFieldEnablement();
    // "Before" is the BorderLayout leading-edge constraint, so the fields sit at the start of the
    // bar.
    add(panel, "Before"); // Add at the leading edge of the bar
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Helper to check the state of the Communication and change the state of the
  // fields accordingly

  protected void checkFieldEnablement() {
    // A NullPointerException, for example from a session that is not ready yet, is swallowed and
    // skips the rest of the update.
    try {
      // Fields are editable only while disconnected; a connected session shows the disconnect
      // label and disabled fields.
      boolean setTextFields = !(sessionUI.getHODSession().isConnected());
      textHostIP.setEnabled(setTextFields);
      textPort.setEnabled(setTextFields);
      textWSID.setEnabled(setTextFields);
      connectBtn.setText(setTextFields ? connectText : disconnectText);
      connectBtn.setToolTipText(connectBtn.getText());
    } catch (NullPointerException e) {
      // Capture this, just in case we call this too soon
    }
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Process button click (or Enter key press) for Connect/Disconnect
  private void processButtonClick() {
    if (connectBtn.getText().equals(connectText)) // connect
      processQuickConnect();
    else
      // disconnect
      processQuickDisconnect();
    // Runs right after the action; a connect only starts a thread, so the state read here can
    // still be the state from before that thread connects.
    checkFieldEnablement();
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Process a Quick Connect
  private void processQuickConnect() {
    String hostToUse = textHostIP.getText();

    // An empty host stops the connect: the field gets the prompt text, selected so typing replaces
    // it, plus a pink background and focus. The pink is set after setText, so any reset from
    // textValueChanged happens first.
    if (hostToUse.length() == 0) {
      // Mark the empty host field as invalid
      textHostIP.setText(defaultHostString);
      textHostIP.selectAll();
      textHostIP.setBackground(Color.pink);
      textHostIP.requestFocus();
      return;
    }

    String portToUse = textPort.getText();
    // An empty port falls back to the configured default; for example, a blank field with a
    // configured port of "23" connects to 23.
    if (portToUse.length() == 0) {
      portToUse = defaultPortString;
    }

    int portInt = 0;
    // Text that is not a decimal int, including a missing configured default, marks the port field
    // pink and stops the connect.
    try {
      portInt = Integer.parseInt(portToUse);
    } catch (NumberFormatException nfe) {
      textPort.selectAll();
      textPort.setBackground(Color.pink);
      textPort.requestFocus();

      return;
    }

    String wsidToUse = textWSID.getText();

    // Validity is decided by Session.isValidWorkstationID; an invalid ID is marked pink like the
    // other fields.
    if (!Session.isValidWorkstationID(wsidToUse)) {
      textWSID.selectAll();
      textWSID.setBackground(Color.pink);
      textWSID.requestFocus();

      return;
    }

    // An existing connection is stopped first; a failure here is only logged, and the new connect
    // still starts.
    try {
      if (sessionUI.getSessionConfig().isDisplaySession()) {
        Terminal t = sessionUI.getTerminal();
        if (sessionUI.getHODSession().isConnected())
          t.stopCommunication();
      } else {
        HostPrintTerminal t = sessionUI.getHostPrintTerminal();
        if (sessionUI.getHODSession().isConnected())
          t.stopCommunication();

      }
    } catch (Throwable th) {
      LogUtility.logSevere(th);
    }

    // Start communication in a separate thread.
    QuickConnectThread conThread = new QuickConnectThread(sessionUI, hostToUse, portInt, wsidToUse,
            terminalType);
    conThread.start();

  }

  // ------------------------------------------------------------------------------------------------------------------
  // Helper to disconnect quickly
  private void processQuickDisconnect() {
    // Disconnect stops communication on the terminal bean that matches the session type and does
    // no field validation.
    if (sessionUI.getSessionConfig().isDisplaySession()) {
      Terminal t = sessionUI.getTerminal();
      t.stopCommunication();
    } else {
      HostPrintTerminal t = sessionUI.getHostPrintTerminal();
      t.stopCommunication();
    }
  }

  // ------------------------------------------------------------------------------------------------------------------
  // Helper to activate stripes
  protected void setStripes(boolean newValue) {

    // check the following so we don't needlessly remove or add stripes
    if (stripesOn == newValue)
      return;

    stripesOn = newValue;
    if (stripesOn) {
      // Index 1 places the stripe right after the fields panel, which is the component remove(1)
      // takes away.
      add(new Stripe(1), "South", 1); // Bottom stripe
    } else {
      remove(1);
    }
  }

  // ------------------------------------------------------------------------------------------------------------------
  // Stripes - Inner Class
  @Copyright("Licensed Materials - Property of Northwind Software\n"
          + "(C) Copyright Northwind Software 2011, 2014. All Rights Reserved.\n"
          + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.\n")
  private class Stripe extends java.awt.Component {
    /**
     * 0 draws a gray line and then a white line along the top two rows; any other value draws one
     * gray line along the bottom row.
     */
    private int Orient;

    // ------------------------------------------------------------------------------------------------------------------
    // Constructor
    public Stripe(int Orientation) {
      setBackground(Color.red);
      Orient = Orientation;
    }

    // ------------------------------------------------------------------------------------------------------------------
    // Min Size
    public Dimension getMinimumSize() {
      // A width of 0 with a height of 4 lets the South region stretch the stripe across the bar
      // while keeping it 4 pixels tall.
      return new Dimension(0, 4); // Minimum AWT width = 0
    }

    // ------------------------------------------------------------------------------------------------------------------
    // Preferred Size
    public Dimension getPreferredSize() {
      return getMinimumSize();
    }

    // ------------------------------------------------------------------------------------------------------------------
    // Paint
    public void paint(Graphics g) {
      if (Orient == 0) {
        g.setColor(Color.gray);
        g.drawLine(0, 0, (getSize().width - 1), 0);
        g.setColor(Color.white);
        g.drawLine(0, 1, (getSize().width - 1), 1);
      } else {
        g.setColor(Color.gray);
        g.drawLine(0, (getSize().height - 1), (getSize().width - 1), (getSize().height - 1));
      }
    }
  }

  // ------------------------------------------------------------------------------------------------------------------
  // ActionEvent Interface
  public void actionPerformed(ActionEvent ae) {
    processButtonClick();
  }

  // ------------------------------------------------------------------------------------------------------------------
  // KeyListener Interface
  public void keyTyped(KeyEvent ke) {
  }

  /**
   * Enter in any of the three fields or on the button acts like a button click, because this
   * listener is registered on all four.
   */
  public void keyPressed(KeyEvent ke) {

    int k = ke.getKeyCode();

    if (k == KeyEvent.VK_ENTER) {
      processButtonClick();
    }
  }

  public void keyReleased(KeyEvent ke) {
  }

  /**
   * Registered on all three fields; whichever field changed gets the normal background back.
   */
  @Override
  public void textValueChanged(TextEvent arg0) {
    // Restore the proper background since processQuickConnect sets an invalid
    // field's background to pink
    ((Component) arg0.getSource()).setBackground(background);

  }

  // ------------------------------------------------------------------------------------------------------------------
  // Perform Quick Connect in a different thread
  @Copyright("Licensed Materials - Property of Northwind Software\n"
          + "(C) Copyright Northwind Software 2011, 2014. All Rights Reserved.\n"
          + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.\n")
  private class QuickConnectThread extends Thread {

    private SessionUI instance;
    private SessionInterface terminal;
    private String hostAddress;
    private int port;
    private String workstationID;
    private String key;

    // ------------------------------------------------------------------------------------------------------------------
    // Constructor

    public QuickConnectThread(SessionUI aSui, String aHostAddress, int aPort, String aWSID, String aKey) {
      instance = aSui;
      // The session interface is captured when the thread object is created, on the calling
      // thread, before run() starts.
      terminal = aSui.getSessionInterface();
      hostAddress = aHostAddress;
      port = aPort;
      workstationID = aWSID;
      key = aKey; // used for config lookup
    }

    // ------------------------------------------------------------------------------------------------------------------
    // Thread's run method

    public void run() {
      try {

        // Connect here
        LogUtility.logConfig("Processing Quick Connect");
        // Backup hosts are cleared and both backup ports are set to the entered port, so every
        // host and port slot of the session reflects only the entered values.
        terminal.setHost(hostAddress);
        terminal.getSession().setHostBackup1("");
        terminal.getSession().setHostBackup2("");

        terminal.setPort(port);
        terminal.getSession().setPortBackup1(port);
        terminal.getSession().setPortBackup2(port);

        terminal.getSession().setWorkstationID(workstationID);

        // The connected check below runs after startCommunication returns, and the config is
        // updated only when the session then reports connected.
        terminal.startCommunication();

        // Return focus to the emulator screen after connecting
        if (instance.getSessionConfig().isDisplaySession())
          instance.getTerminal().getScreen().requestFocusInWindow();

        // If connection successful, update config

        if (instance.getHODSession().isConnected()) {
          // The entered values, with cleared backup hosts and a repeated port, are saved under
          // key, the same section init() reads the default port from.
          Config conf = instance.getIcon().getConfig();
          // Use backups too.
          conf.putProperty(key, "host", hostAddress);
          conf.putProperty(key, "hostBackup1", "");
          conf.putProperty(key, "hostBackup2", "");

          String portString = Integer.toString(port);
          conf.putProperty(key, "port", portString);
          conf.putProperty(key, "portBackup1", portString);
          conf.putProperty(key, "portBackup2", portString);

          conf.putProperty(key, "workstationID", workstationID);
        }

        LogUtility.logConfig("Quick Connect successful");

      } catch (Throwable t) {
        // Any failure, including one in the config update, is logged and ends the thread.
        LogUtility.logSevere(t);
      }

    }
  }

}
