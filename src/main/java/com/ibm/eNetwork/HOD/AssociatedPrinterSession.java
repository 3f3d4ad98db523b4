/*
 * Keeps a host print session tied to the device of a 3270 display session. The constructor starts
 * the display from its icon and listens for its communication events. When the display first
 * reports a ready device name, createHostPrint fills the printer icon's config with that device,
 * host and port and starts the printer. From then on, CommEvent runs a four-state machine fed by
 * both sessions' events, and it stops or restarts the printer when the display's device drops or
 * changes. When terminal-associated printing is on, label, menu and button-bar events for
 * disconnect, reconnect and destroy stop, re-arm or close the printer. Print job start and
 * completion events raise and lower an ignore-timeout count on the display's session.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.ECL.ECLHostPrintSession;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.awt.Tab;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.Tools;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.icons.HostPrintIcon;
import com.ibm.eNetwork.HOD.icons.Icon3270;
import com.ibm.eNetwork.HOD.icons.TerminalIcon;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.HostPrintSession;
import com.ibm.eNetwork.beans.HOD.HostPrintTerminal;
import com.ibm.eNetwork.beans.HOD.SessionInterface;
import com.ibm.eNetwork.beans.HOD.Terminal;
import com.ibm.eNetwork.beans.HOD.event.CommEvent;
import com.ibm.eNetwork.beans.HOD.event.CommListener;
import com.ibm.eNetwork.beans.HOD.event.PrintJobEvent;
import com.ibm.eNetwork.beans.HOD.event.PrintJobListener;
import com.ibm.eNetwork.beans.HOD.trace.BeanTrace;
import com.ibm.eNetwork.beans.HOD.trace.TraceEvent;
import com.ibm.eNetwork.beans.HOD.trace.TraceListener;
import com.ibm.eNetwork.beans.HOD.trace.TraceProducer;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

/**
 * Once the user selects a 3270 Session to bring up, this class creates an
 * associated printer session with the 3270 Session and keeps the printer
 * session in step with the device of the 3270 Session.<BR>
 */
public class AssociatedPrinterSession implements ActionListener, CommListener, SessionLabelListener,
    FunctionListener, TraceProducer, PrintJobListener {

    /**
     * Values held in status; only CommEvent changes status.
     */
    private static final int INITIAL_STATE = 0;

    /**
     * The display has a ready device name recorded in deviceName, but the printer is not yet known
     * to be ready on that device.
     */
    private static final int TERMINAL_CONNECTED = 1;

    /**
     * Both sessions have a ready device name and the display's device still equals deviceName.
     */
    private static final int ASSOCIATED = 2;

    /**
     * The display's device name is not ready, or tSession has been dropped.
     */
    private static final int TERMINAL_DISCONNECTED = 3;

    private int status = INITIAL_STATE;

    /**
     * Display icon; its config also stores the printer window's position under the
     * "Icon.HostPrintTerminal" section.
     */
    private Icon terminalIcon;

    /**
     * Clone of the printer icon passed to the constructor; createHostPrint and the window helpers
     * read and write its config.
     */
    private Icon hostPrintIcon;

    private HODMainGUI hodMainGUI;

    /**
     * Display session label; it stays null if the display failed to start and is reset to null
     * when the display is destroyed.
     */
    private SessionLabel terminalLabel = null;

    /**
     * Set only on the non-embedded-admin path of the constructor and cleared on display destroy;
     * CommEvent's NullPointerException handlers cover its absence.
     */
    private SessionInterface tSession = null;

    /**
     * Printer label and session are set by createHostPrint and cleared when the printer label
     * reports destroy.
     */
    private SessionLabel hprintLabel = null;

    private SessionInterface pSession = null;

    /**
     * OK button of the most recent popup dialog, with this object as its listener.
     */
    private HButton okay_button;

    private Environment env;

    /**
     * True when the printer follows the display's disconnect, reconnect and destroy; read from the
     * TermAssocPrinter parameter, else from the icon's termAssociatedPrinter property.
     */
    private boolean termPrinter = false;

    /**
     * Display menu and button bar, registered only when termPrinter is true and unregistered when
     * the printer is destroyed.
     */
    private HODMenu terminalMenu = null;

    private ButtonBarMgr terminalButtonBarMgr = null;

    /**
   * RAS Trace Level
   */
    protected int traceLevel;

    /**
     * First listener registered with BeanTrace, picked up only when DebugFlag.DEBUG is set.
     */
    private TraceListener traceListener = null;

    /** 
   * the name of the device to use 
   */
    private String deviceName = null;

    /**
     * Arms startPrinter, which does nothing unless this is true and clears it when it acts.
     * Reconnect events set it, and so does stopPrinter when autoReconnect is on.
     */
    private boolean startPrint = false;

    /**
     * Display session's auto-reconnect setting, copied in createHostPrint only when termPrinter is
     * true; otherwise it stays false.
     */
    private boolean autoReconnect = false;

    /**
   * Constructor
   * 
   * @param icon3270
   * @param icon3270Print
   * @param hodMainGUI
   * @param env
   */
    public AssociatedPrinterSession(Icon icon3270, Icon icon3270Print, HODMainGUI hodMainGUI, Environment env) {
        this.hodMainGUI = hodMainGUI;
        this.env = env;
        // Tracing is set up first so that later trace calls can find the listener.
        init_RAS();

     /*
      * start up the 3270 session
      */
        try {
            terminalIcon = icon3270;
            hostPrintIcon = (Icon) icon3270Print.clone();

            // Only 3270 display icons get a printer; for any other interface the constructor
            // returns before registering listeners, so no printer is ever created.
            TerminalIcon terminalInterface = (TerminalIcon) terminalIcon.getInterface();

            if (!(terminalInterface instanceof Icon3270))
                return;

            // A null label means the display did not start; the display icon's properties are then
            // shown instead and no listener is added.
            terminalLabel =
                (SessionLabel) ((Icon3270) terminalInterface).start2(terminalIcon, hodMainGUI);
            if (terminalLabel == null) {
                hodMainGUI.propertiesEvent(icon3270);
                return;
            } // end if
            String embedded = hostPrintIcon.getConfig().getProperty("Icon", "Embedded");
            // An embedded printer under the admin environment only shows an error dialog. No comm
            // listener is registered, so CommEvent never runs and no printer is started.
            if (env.isHODAdmin() && embedded != null && embedded.equals("true")) { //HOD Admin
                Frame f = AWTUtil.findParentFrame(terminalLabel.getRunnableInterface()
                    .getRunnableFrame());
                HODDialog hd =
                    new HODDialog(env.getMessage("hod", "KEY_EMBEDDED_ASSOCPRINT_ERROR"), f);
                okay_button = new HButton(env.getMessage("hod", "KEY_OK"));
                okay_button.addActionListener(this);
                hd.addButton(okay_button);
                hd.pack();
                AWTUtil.center(hd);
                hd.show();
            } else {
                // The page parameter overrides the icon property. The comparison is
                // case-sensitive, so a value of "TRUE" gives false.
                String parm = env.getParameter("TermAssocPrinter");

                if (parm != null) {
                    termPrinter = (parm.equals("true") ? true : false);
                } else {
                    termPrinter =
                        terminalIcon.getConfig()
                            .getProperty("Icon", "termAssociatedPrinter")
                            .equals("true");
                }
                tSession = ((SessionLabel) terminalLabel).getSessionInterface();
                // This listener is what drives CommEvent, and CommEvent is the only caller of
                // createHostPrint.
                tSession.addCommListener(this);

                // Only terminal-associated printing listens for the display's label, menu and
                // button-bar events that stop or re-arm the printer.
                if (termPrinter == true) {
                    terminalLabel.addSessionLabelListener(this);
                    SessionFrame sf =
                        (SessionFrame) terminalLabel.getRunnableInterface().getRunnableFrame();
                    SessionPanel sp = (SessionPanel) sf.getRunnablePanel();
                    terminalMenu = (HODMenu) sf.getHMenuBar();
                    terminalMenu.addFunctionListener(this);
                    terminalButtonBarMgr = sp.getButtonBarMgr();
                    terminalButtonBarMgr.addFunctionListener(this);
                }

            }

        } catch (Exception e) {

            // Any failure is printed and the object is left partly initialised; the fields that
            // were never set stay null.
            e.printStackTrace();

        } // end try-catch

    }

    /**
     * Returns the display label, or null if the display never started or has been destroyed.
     */
    public SessionLabel getDisplayLabel() {
        return terminalLabel;
    }

    /**
   * Creates the printer session for the device of the terminal session.
   */
    private void createHostPrint() {
        try {
            // deviceName is set by CommEvent from the display just before this call. If it is
            // null, a message is shown instead of starting a printer.
            if (deviceName != null) {
                Config config = hostPrintIcon.getConfig();
                config.putProperty("HostPrintTerminal", "associatedDeviceName", deviceName);
                // Host and port come from the display's ECL session so that the printer reaches
                // the same host. SLP is switched off so that these explicit values are the ones
                // used.
                config.putProperty("HostPrintTerminal", "host", tSession.getECLSession().GetHost());
                config.putProperty("HostPrintTerminal", "port",
                    String.valueOf(tSession.getECLSession().GetPort()));
                config.putProperty("HostPrintTerminal", "SLPEnabled", "false");
                if (termPrinter) {
                    // The printer inherits the display's connect and reconnect behaviour and gets
                    // a timeout of "0".
                    config.putProperty("HostPrintTerminal", "autoReconnect",
                        String.valueOf(tSession.getSession().isAutoReconnect()));
                    config.putProperty("HostPrintTerminal", "autoConnect",
                        String.valueOf(tSession.getSession().isAutoConnect()));
                    autoReconnect = tSession.getSession().isAutoReconnect();
                    config.putProperty("HostPrintTerminal", "timeout",
                           Integer.toString(0));
                }
                // The saved window placement must be copied into the config before start so that
                // the printer window opens there.
                restoreWindowInformation();
                hprintLabel =
                    startAssociatedPrinterSession(hostPrintIcon, hodMainGUI,
                        (SessionLabel) terminalLabel);
                if (termPrinter)
                    ((HostPrintFrame) hprintLabel.getRunnableInterface()).setAssociatedPrinter(termPrinter);
               
                // An embedded printer becomes a tab. Tabs are shown when the count is 1 before
                // adding, so the printer makes a second tab; for example, count 1 becomes 2 and
                // the tab strip appears.
                if (Boolean.valueOf(hostPrintIcon.getConfig().getProperty("Icon", "Embedded",
                    "false")).booleanValue()) {
                    hprintLabel.tabPanel = hodMainGUI.getTabPanel();
                    String name = hprintLabel.getDisplayString();
                    if (hodMainGUI.getTabPanel().getTabCount() == 1)
                        hodMainGUI.getTabPanel().showTabs();
                    hodMainGUI.getTabPanel().addCard(new Tab(name),
                        hprintLabel.getRunnableInterface().getRunnablePanel());
                    hodMainGUI.getTabPanel().setSelectedTab(name);
                } // end if

                // Listening to the printer's comm events feeds the HostPrintTerminal branch of
                // CommEvent, and the label listener catches its destroy.
                pSession = ((SessionLabel) hprintLabel).getSessionInterface();
                pSession.addCommListener(this);
                hprintLabel.addSessionLabelListener(this);
            
            } else {
                popupMessage("KEY_NO_ASSOC_PRINTER");
            } // end if-else

        } catch (Exception e) {

            e.printStackTrace();

        } // end try-catch

    }

    /**
   * The AssociatedPrinter seems to be a state machine in which it follows
   * 3270 Terminal events and determines what to do on a session based on the
   * current state and the next event on the terminal.
   * 
   * We need to make sure that when we get a comm event, we have a replica
   * of the current state of the terminal session. All commevents will 
   * require looking at the current state of the terminal session. 
   * 
   * @see com.ibm.eNetwork.beans.HOD.event.CommListener#CommEvent(com.ibm.eNetwork.beans.HOD.event.CommEvent)
   */
    public void CommEvent(CommEvent evt) {

        if (DebugFlag.DEBUG) {
            prtTerminal(" Enter", evt);
        }

        // ECL errors are traced with event type 11 whenever a trace listener exists.
        if (evt.getECLErr() != null && traceListener != null)
            traceListener.traceEvent(new TraceEvent(this, this, 11, "assoc",
                evt.getECLErr().GetMsgText()));

        // Events from the display (a Terminal or the customizer terminal class) decide whether the
        // printer is created, restarted or stopped.
        if ((evt.getSource() instanceof Terminal)
            || (Tools.isInstanceOf(evt.getSource(), "com.ibm.hi.customizer.beans.CustomTerminal"))) {

         /*
         * This is the source of the event for the terminal - it needs
         * to start a new printer session when this 3270 session is started
         * and start a printer session whenever the 3270 session
         * changes devices.
         */
            switch (status) {
                case INITIAL_STATE:
                    try {
                        // The first ready device name moves the state to TERMINAL_CONNECTED before
                        // the printer is created. If creation fails, pSession stays null and later
                        // steps skip all printer actions.
                        if (tSession.isDeviceNameReady()) {

                            deviceName = tSession.getDeviceName();
                            status = TERMINAL_CONNECTED;

                            createHostPrint();
                            if (pSession != null) {
                                HostPrintSession hps = (HostPrintSession) pSession.getSession();
                                hps.addPrintJobListener(this);
                            }

                        }
                    } catch (NullPointerException e) {
                        if (DebugFlag.DEBUG) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case TERMINAL_CONNECTED:
                    try {
                        // Display lost its device. With termPrinter, the printer is stopped only
                        // when it will not reconnect by itself.
                        if (tSession == null || !(tSession.isDeviceNameReady())) {
                            status = TERMINAL_DISCONNECTED;
                            // Stop the printer unless it reconnects automatically
                            if (termPrinter && pSession != null
                                && autoReconnect != true) {
                                pSession.stopCommunication();
                            }

                        } else {
                            // Same device: a started printer with a ready device completes the
                            // association. A printer that is not started is started only if
                            // startPrint was armed.
                            if (deviceName != null && deviceName.equals(tSession.getDeviceName())) {
                                if (pSession != null) {
                                    if (pSession.isCommStarted()) {
                                        if (pSession.isDeviceNameReady()) {
                                            status = ASSOCIATED;
                                        }
                                    }else
                                        startPrinter();
                                }
                            } else {
                                // Device changed: the new name is recorded and a running printer
                                // is stopped. For example, A changes to B with autoReconnect on:
                                // stopPrinter arms startPrint, and a later display event on B sees
                                // the printer stopped and calls startPrinter, which starts it on
                                // B.
                                deviceName = tSession.getDeviceName();
                                if (pSession != null) {
                                    if (pSession.isCommStarted()) {
                                        stopPrinter();
                                    }else
                                        startPrinter();
                                }
                            }

                        }
                    } catch (NullPointerException e) {
                        if (DebugFlag.DEBUG) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case ASSOCIATED:
                    try {
                        // Losing the display while associated also stops the printer when
                        // autoReconnect is on, but only if the display's ECL session timed out.
                        if (tSession == null || !(tSession.isDeviceNameReady())) {
                            status = TERMINAL_DISCONNECTED;
                            if (termPrinter && pSession != null) {
                                if (autoReconnect != true) {
                                    // Stop the printer unless it reconnects automatically
                                    pSession.stopCommunication();
                                } else {
                                    // Stop the printer if the terminal session timed out
                                    if (tSession != null && tSession.getECLSession().isTimedOut()) {
                                        pSession.stopCommunication();
                                    }
                                }
                            }
                        } else {
                            // A new display device drops the state back to TERMINAL_CONNECTED and
                            // stops or restarts the printer, as in that state.
                            if (!(deviceName.equals(tSession.getDeviceName()))) {
                                status = TERMINAL_CONNECTED;
                                deviceName = tSession.getDeviceName();
                                if (pSession != null) {
                                    if (pSession.isCommStarted()) {
                                        stopPrinter();
                                    }else
                                        startPrinter();
                                }
                            }
                        }
                    } catch (NullPointerException e) {
                        if (DebugFlag.DEBUG) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case TERMINAL_DISCONNECTED:
                    try {
                        // Display is ready again; the state becomes TERMINAL_CONNECTED, and the
                        // same-device or new-device handling of that state follows in this same
                        // event.
                        if (tSession.isDeviceNameReady()) {
                            status = TERMINAL_CONNECTED;
                            if (deviceName.equals(tSession.getDeviceName())) {
                                if (pSession != null) {
                                    if (pSession.isCommStarted()){
                                        if (pSession.isDeviceNameReady()) {
                                            status = ASSOCIATED;
                                        }
                                    }else
                                        startPrinter();
                                }
                            } else {
                                deviceName = tSession.getDeviceName();
                                if (pSession != null) {
                                    if (pSession.isCommStarted()) {
                                        stopPrinter();
                                    }else
                                        startPrinter();
                                }
                            }
                        }
                    } catch (NullPointerException e) {
                        if (DebugFlag.DEBUG) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    // no-op
            } // end switch

        } else if (evt.getSource() instanceof HostPrintTerminal) {

            /*
            * This is a communication event for the printer session.
            * Right now, we don't do much except maintain the state
            * machine logic
            */
            switch (status) {
                case INITIAL_STATE:
                    // We don't know the device name yet
                    break;
                case TERMINAL_CONNECTED:
                    try {
                        // The printer reaching a ready device completes the association; otherwise
                        // a restart is tried, which acts only when startPrint is armed.
                        if (pSession != null && pSession.isDeviceNameReady()) {
                            status = ASSOCIATED;
                        } else {
                            startPrinter();                       
                        }
                    } catch (NullPointerException e) {
                        if (DebugFlag.DEBUG) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case ASSOCIATED:
                    try {
                        // It could be any kind of disconnect - device change,
                        // 3270 Terminal logoff, etc.
                        if (pSession != null && pSession.isDeviceNameReady()) {

                        } else {
                            if (termPrinter && autoReconnect) {
                                startPrint = true;
                            }
                            if (tSession.isDeviceNameReady()) {
                                status = TERMINAL_CONNECTED;
                            } else {
                                status = TERMINAL_DISCONNECTED;
                            }
                        }
                    } catch (NullPointerException e) {
                        if (DebugFlag.DEBUG) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case TERMINAL_DISCONNECTED:
                    try {
                        // If associated printer is enabled and does not reconnect
                        // automatically, we want to stop it.
                        if (pSession != null && pSession.isDeviceNameReady() && (termPrinter) && (autoReconnect != true)) {
                            pSession.stopCommunication();
                        }
                    } catch (NullPointerException e) {
                        if (DebugFlag.DEBUG) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    // no-op
            } // end switch-statement	

        } else {
            // Events from any other source are only traced.
            if (DebugFlag.DEBUG && traceListener != null)
                traceListener.traceEvent(new TraceEvent(this, this, 11,
                    "assoc", "Not Terminal or HostPrintTerminal"));
        }
        if (DebugFlag.DEBUG) {
            prtTerminal(" Exit ", evt);
        }
    }

    /**
   *  Start the associated Printer session
   */
    private void startPrinter() {

        // Consumes the armed flag. The current deviceName is pushed into the ECL print session
        // before starting, so the printer asks for the display's present device.
        if (startPrint && pSession != null) {
            startPrint = false;
            ((ECLHostPrintSession) pSession.getECLSession()).setAssociatedDeviceName(deviceName);
            pSession.startCommunication();
        }
    }

    /**
   *  Stop the associated Printer session
   */
    private void stopPrinter() {

        // Acts only on a started terminal-associated printer, and arms startPrint first when
        // autoReconnect is on so that a later event can restart it.
        if ((termPrinter) && (pSession != null) && (pSession.isCommStarted())) {
            if (autoReconnect){
                startPrint = true;
			}
            pSession.stopCommunication();
        }
    }

    /**
   * @see com.ibm.eNetwork.HOD.FunctionListener#HODFunction(com.ibm.eNetwork.HOD.FunctionEvent)
   */
    public void HODFunction(FunctionEvent evt) {
        // Function code 18 only arms startPrint; the printer actually starts on a later comm event
        // through startPrinter. Code 19 stops the printer's communication at once.
        switch (evt.getFunction()) {
            // If reconnect is clicked, want to start the print session.	
          
            case 18 : // reconnect session
                if (termPrinter)
                    startPrint = true;
                break;
            case 19 : // disconnect session
                if (hprintLabel != null) {
                    if (termPrinter)
                        hprintLabel.getSessionInterface().stopCommunication();
                }
                break;
            default :
                // no op
        } // end switch-statement
    }
    
    public boolean PrintJobEvent(PrintJobEvent e)
	{
		// The display's ignore-timeout count goes up on a job start and down on completion.
		// Because of else-if, an event with both bits set (3) only increments. The method always
		// returns false.
		int event = e.getEvent();
		// 1 = started, 2 = completed
		if ( (event & 1) != 0) {
			if(tSession != null)
				tSession.getECLSession().incrIgnoreTimeout();
		 }else if ( (event & 2) != 0){
       	if(tSession != null)
         	tSession.getECLSession().decrIgnoreTimeout();
		}
		// Flags are traced by name only at trace level 3.
		if(DebugFlag.DEBUG && getTraceLevel() == 3)
			traceMessage(getClass().getName() + "." + "PrintJobEvent " + displayType(event));

		return false;
	}
	
	 //Popup a message.
	private void popupMessage(String message) {
    // Uses the display panel's parent frame, or searches for one when the panel has none yet;
    // terminalLabel must therefore be non-null here.
    Frame f = terminalLabel.getRunnableInterface().getRunnablePanel().getParentFrame();
        if(f == null)
            //if runnable interface not instantiated yet
            f = AWTUtil.findParentFrame((terminalLabel.getRunnableInterface().getRunnablePanel()));
    HODDialog hd = new HODDialog(env.getMessage("hod", message), f);
    okay_button = new HButton(env.getMessage("hod", "KEY_OK"));
    okay_button.addActionListener(this);
    hd.addButton(okay_button);
    hd.pack();
    AWTUtil.center(hd);
    hd.show();
  }

    /**
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
    public void actionPerformed(ActionEvent evt) {
    evt.getSource();
        
  }

    /**
   * @see com.ibm.eNetwork.HOD.SessionLabelListener#sessionLabelEvent(com.ibm.eNetwork.HOD.SessionLabel, int)
   */
    public void sessionLabelEvent(SessionLabel sessionLabel, int type) {

        // Events from the display label are handled first; events from any other label than the
        // two sessions' labels are ignored.
        if (sessionLabel == terminalLabel) {

            switch (type) {
                // On display destroy, a terminal-associated printer saves its window placement and
                // is closed. The display references and tracing are then dropped, and CommEvent's
                // null handlers absorb any later events.
                case 1 : // destroy
                    if (hprintLabel != null & termPrinter) {
                        saveWindowInformation();
                        closeAssociatedPrinterSession(hprintLabel, terminalLabel);
                    }
                    terminalLabel = null;
                    tSession = null;
                    unregister_ras();
                    break;
                // Type 3 stops a terminal-associated printer at once; type 4 only arms startPrint
                // for a later restart.
                case 3 : // disconnect
                    if (hprintLabel != null & termPrinter)
                        hprintLabel.getSessionInterface().stopCommunication();
                    break;
                case 4 : // reconnect
                    if (termPrinter)
                        startPrint = true;
                    break;

                default : // no-op
            } // end switch

        } else if (sessionLabel == hprintLabel) {

            switch (type) {
                // On printer destroy, its tab is removed and the tab strip is hidden once a single
                // tab remains. The display listeners added under termPrinter are removed, and
                // nulling pSession makes CommEvent skip printer actions from then on.
                case 1 : // destroy
                    saveWindowInformation();
                    if (Boolean.valueOf(hostPrintIcon.getConfig().getProperty("Icon", "Embedded", "false")).booleanValue()) {
                        hodMainGUI.getTabPanel().removeCard(hprintLabel.getDisplayString());
                        if (hodMainGUI.getTabPanel().getTabCount() == 1)
                            hodMainGUI.getTabPanel().hideTabs();
                    } // end if
                    if (termPrinter) {
                        ((SessionLabel) terminalLabel).removeSessionLabelListener(this);
                        terminalMenu.removeFunctionListener(this);
                        terminalButtonBarMgr.removeFunctionListener(this);

                        terminalMenu = null;
                        terminalButtonBarMgr = null;
                    }
                    pSession = null;
                    hprintLabel = null;
                    break;
                case 3 : // disconnect

                    // Type 3 from the printer label stops its communication.
                    if (hprintLabel != null)
                        hprintLabel.getSessionInterface().stopCommunication();
                    break;
            }
        }
    }
    /**
    * print terminal status.
    */
    private void prtTerminal(String s, CommEvent evt) {

        // Builds one trace line: the source, the comm status name, the state, the display device
        // and the printer device. It is emitted only at trace level 3.
        if (DebugFlag.DEBUG) {
            String src = "none";
            String state = "none";
            String commstate = "none";
            String tdev = "none";
            String pdev = "none";

            int cs = 0;

            if (evt.getSource() instanceof HostPrintTerminal) {
                src = "Printer";
            } else if (evt.getSource() instanceof Terminal) {
                src = "Display";
            } else if (Tools.isInstanceOf(evt.getSource(), "com.ibm.hi.customizer.beans.CustomTerminal")) {
                src = "SCDisplay";
            }

            // Device names are read only from sessions whose communication is started, otherwise
            // "none" is shown.
            if (tSession != null && tSession.isCommStarted()) {
                tdev = tSession.getSession().getDeviceName();
            }
            if (pSession != null && pSession.isCommStarted()) {
                pdev = pSession.getSession().getDeviceName();
            }
            if (status == INITIAL_STATE) {
                state = "INITIAL ";
            } else if (status == TERMINAL_CONNECTED) {
                state = "TERM_CON";
            } else if (status == TERMINAL_DISCONNECTED) {
                state = "TERM_DIS";
            } else if (status == ASSOCIATED) {
                state = "ASSOCIAT";
            }
            cs = evt.getCommStatus();

            // Comm status codes 0 to 6 are mapped to fixed-width names; any other code stays
            // "none".
            if (cs == 0) {
                commstate = "INIT     ";
            } else if (cs == 1) {
                commstate = "PND_INACT";
            } else if (cs == 2) {
                commstate = "INACTIVE ";
            } else if (cs == 3) {
                commstate = "PND_ACT  ";
            } else if (cs == 4) {
                commstate = "ACTIVE   ";
            } else if (cs == 5) {
                commstate = "READY    ";
            } else if (cs == 6) {
                commstate = "DEV_READY";
            }

            if (getTraceLevel() == 3)
                traceMessage(getClass().getName() + "." + "CommEvent " + s + " " + src + " "
                    + commstate + " " + state + " " + tdev + " - " + pdev);
        }
    }
    /**
   * 
   * @param type print job event flags
   * @return the names of the set flags
   */
    private String displayType(int type) {
        // Names every set bit in order, for example 5 gives " STARTED ERROR ". It returns null
        // outside debug builds.
        if (DebugFlag.DEBUG) {
            String eType = " ";

            if ((type & 1) != 0) {
                eType += "STARTED ";
            }
            if ((type & 2) != 0) {
                eType += "COMPLETED ";
            }
            if ((type & 4) != 0) {
                eType += "ERROR ";
            }
            if ((type & 8) != 0) {
                eType += "PRINTER_READY ";
            }
            if ((type & 0x10) != 0) {
                eType += "PRINTER_BUSY ";
            }
            if ((type & 0x20) != 0) {
                eType += "PRINTER_INUSE ";
            }
            if ((type & 0x40) != 0) {
                eType += "PRINTER_CANCELING ";
            }
            if ((type & 0x80) != 0) {
                eType += "STATUS_UPDATE ";
            }
            return eType;
        } else
            return null;

    }

    /**
   * Copies the printer window position and size from the terminal icon.
   */
    private void restoreWindowInformation() {
        // Copies the saved placement from the display icon's "Icon.HostPrintTerminal" section into
        // the printer's "Icon" section. A missing Embedded property parses as false, so the copy
        // still runs.
        Config config = hostPrintIcon.getConfig();
        if (!Boolean.valueOf(config.getProperty("Icon", "Embedded")).booleanValue()) {
            copyWindowInformation(terminalIcon.getConfig(), config, "Icon.HostPrintTerminal", "Icon");
        } // end if
    }

    /**
   * Copies the printer window position and size to the terminal icon.
   */
    private void saveWindowInformation() {
        // Reverse of restoreWindowInformation: the printer's current placement is stored on the
        // display icon so that the next printer opens in the same place.
        Config config = hostPrintIcon.getConfig();
        if (!Boolean.valueOf(config.getProperty("Icon", "Embedded")).booleanValue()) {
            copyWindowInformation(config, terminalIcon.getConfig(), "Icon", "Icon.HostPrintTerminal");
        } // end if
    }

    /**
   * 
   * @param from
   * @param to
   * @param keyFrom
   * @param keyTo
   */
    private void copyWindowInformation(Config from, Config to, String keyFrom, String keyTo) {

        // Position and size are copied only as complete pairs, so a target never gets an x without
        // a y, or a width without a height.
        String xPos = from.getProperty(keyFrom, "frameXpos");
        String yPos = from.getProperty(keyFrom, "frameYpos");
        if (xPos != null && yPos != null) {
            to.putProperty(keyTo, "frameXpos", xPos);
            to.putProperty(keyTo, "frameYpos", yPos);
        }

        String width = from.getProperty(keyFrom, "frameWidth");
        String height = from.getProperty(keyFrom, "frameHeight");

        if (width != null && height != null) {
            to.putProperty(keyTo, "frameWidth", width);
            to.putProperty(keyTo, "frameHeight", height);
        }

        String isIconified = from.getProperty(keyFrom, "isIconified");
        if (isIconified != null) {

            to.putProperty(keyTo, "isIconified", isIconified);

        }

    }
    /**
	 * RAS tracing - Init.
	 * 
	 */
	protected void init_RAS() {
		// Uses the first registered trace listener and announces this producer with event type 0.
		if (DebugFlag.DEBUG) {
			if (BeanTrace.getTraceListeners().size() > 0)
				traceListener = (TraceListener) BeanTrace.getTraceListeners().elementAt(0);
			if (traceListener != null)
				traceListener.traceEvent(new TraceEvent(this, this, 0, "assoc"));
		}
	}
	
    	/**
	 * RAS tracing - Unregister.
	 * 
	 */
	protected void unregister_ras() {
		// Sends event type 1 and forgets the listener, so no further traces are sent.
		if (DebugFlag.DEBUG) {
			if(traceListener != null)
			traceListener.traceEvent(new TraceEvent(this,this, 1,"assoc"));
			traceListener = null;
		}
	}

	/**
	 * RAS tracing.
	 * 
	 * @param msg
	 */
	protected void traceMessage(String msg) {
		if (DebugFlag.DEBUG && traceListener != null)
			traceListener.traceEvent(new TraceEvent(this, this, 4, "assoc",
					msg));
	}
	
    /**
   * @see com.ibm.eNetwork.beans.HOD.trace.TraceProducer#setTraceLevel(int)
   */
    public void setTraceLevel(int level) throws PropertyVetoException {
        // The level is ignored outside debug builds, where getTraceLevel returns 0, so level-3
        // traces never run there.
        if (DebugFlag.DEBUG)
            traceLevel = level;
    }

    /**
   * @see com.ibm.eNetwork.beans.HOD.trace.TraceProducer#getTraceLevel()
   */
    public int getTraceLevel() {
        if (DebugFlag.DEBUG) {
            return traceLevel;
        }
        return 0;
    }
    /**
   * @see com.ibm.eNetwork.beans.HOD.trace.TraceProducer#getComponent()
   */
    public String getComponent() {
        return "AssociatedPrinter";
    }

    /**
   * @see com.ibm.eNetwork.beans.HOD.trace.TraceProducer#getFunction()
   */
    public String getFunction() {
        return "Host On-Demand";    
	}	
	
    /**
     * Overridable hook that starts the printer through the printer icon, with the display's panel
     * passed as its parent.
     */
    protected SessionLabel startAssociatedPrinterSession(Icon hostPrintIcon, HODMainGUI hodMainGUI,
        SessionLabel terminalLabel) throws Exception {
        return (SessionLabel) ((HostPrintIcon) hostPrintIcon.getInterface()).start(hostPrintIcon,
            hodMainGUI, ((SessionLabel) terminalLabel).getRunnableInterface().getRunnablePanel());
    }

    /**
     * Overridable hook that closes the printer label against the display's runnable interface,
     * passing true.
     */
    protected void closeAssociatedPrinterSession(SessionLabel hprintLabel, SessionLabel terminalLabel) {
        hprintLabel.close(terminalLabel.getRunnableInterface(), true);
    }
    
}
