/*
 * Shows a terminal session's connection, host and encryption state in a status bar, and turns
 * session, screen-status, macro and printer events into timed status messages. The constructor
 * reads the hide settings, builds three items (connection icon, host:port text, secure/insecure
 * icon) and sets the history size. CommEvent and OIAEvent update the shared fields (commState,
 * connecting, host, port, encryptionBits) while holding the instance lock, then validate and
 * repaint the parent frame after releasing it. setConnecting, setDisconnecting and CommEvent
 * maintain the connecting flag, which OIAEvent reads. When the hide settings are on, the host,
 * port or device name in messages is replaced with asterisks.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.ECL.ECLConnection;
import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.event.VTPrinterEvent;
import com.ibm.eNetwork.ECL.event.VTPrinterListener;
import com.ibm.eNetwork.HOD.acs.AcsOnly;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.ImageButton;
import com.ibm.eNetwork.HOD.awt.statusbar.StatusBar;
import com.ibm.eNetwork.HOD.awt.statusbar.StatusBarItem;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HCanvas;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.help.HelpEvent;
import com.ibm.eNetwork.beans.HOD.Session;
import com.ibm.eNetwork.beans.HOD.SessionInterface;
import com.ibm.eNetwork.beans.HOD.event.CommEvent;
import com.ibm.eNetwork.beans.HOD.event.CommListener;
import com.ibm.eNetwork.beans.HOD.event.MacroErrorEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroExtractCoordEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroExtractEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroLoopEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroMessageEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroPromptEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroRuntimeListener;
import com.ibm.eNetwork.beans.HOD.event.MacroStateEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroTickTockEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroTraceEvent;
import com.ibm.eNetwork.beans.HOD.event.OIAEvent;
import com.ibm.eNetwork.beans.HOD.event.OIAListener;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class HODStatusBar extends StatusBar implements ActionListener, CommListener, OIAListener,
		MacroRuntimeListener, MouseListener, VTPrinterListener {
	/**
	 * Source of every message, image, parameter and setting used here; all message lookups use the
	 * "hod" group.
	 */
	private Environment env;
	private StatusBarItem commStatus;
	protected StatusBarItem sslStatus;
	private StatusBarItem hostStatus;
	protected Image secure;
	protected Image insecure;
	private Image connected;
	private Image disconnected;
	/**
	 * Becomes true on the first event in the active/ready group and false on an init/inactive
	 * event, so connect and disconnect handling runs once per transition rather than once per
	 * event.
	 */
	private boolean commState;
	/**
	 * Set by setConnecting and cleared by setDisconnecting or on connect; OIAEvent shows the 659
	 * code message only while it is true.
	 */
	private boolean connecting;
	/**
	 * SLP host and port from the last active-group event; the next active event compares against
	 * them to decide whether to announce the connection again.
	 */
	private String host = "";
	private int port = 0;
	private boolean hideDestAddress = false;
	private boolean hideLu = false;
	/**
	 * Set to true whenever a connected message with a device-name slot has been displayed.
	 */
	private boolean showingLuNameInConnectedMessage = false;
	/**
	 * Key strength captured when an SSL session connects; shown in the SSL item's label and in the
	 * tooltip.
	 */
	private int encryptionBits;
	/**
	 * Panel that holds the key-strength label inside sslStatus; it is emptied on disconnect and
	 * rebuilt on the next SSL connect.
	 */
	protected HPanel p;
	protected Session session;

	public HODStatusBar(Environment env) {
		this.env = env;
		// Only the text "true", in any case, turns hiding on; null or any other value leaves it
		// off.
		String hide_Dest_Address = this.env.getHideDestAddress();
		if ((hide_Dest_Address != null) && (hide_Dest_Address.equalsIgnoreCase("true")))
			this.hideDestAddress = true;
		String hide_LU = this.env.getHideLU();
		if ((hide_LU != null) && (hide_LU.equalsIgnoreCase("true"))) {
			this.hideLu = true;
		}
		setTitle(this.env.getMessage("hod", "KEY_MESSAGE_HISTORY"));
		addActionListener(this);
		setUnix(com.ibm.eNetwork.HOD.common.Environment.isUnix());

		this.connected = this.env.getImage("connected.gif");
		this.disconnected = this.env.getImage("disconnected.gif");
		this.commStatus = new StatusBarItem(this.disconnected);
		this.commStatus.setAccessibleName(this.env.getMessage("hod", "KEY_STATUSBAR_COMMSTATUS"));
		this.commStatus.setAccessDesc(this.env.getMessage("hod", "KEY_STATUSBAR_COMMSTATUS_DESC"));
		// Items are added in this order: connection icon, host text, SSL icon.
		addStatusBarItem(this.commStatus, 1);

		this.hostStatus = new StatusBarItem();
		this.hostStatus.setAccessibleName(this.env.getMessage("hod", "KEY_STATUSBAR_HOSTSTATUS"));
		this.hostStatus.setAccessDesc(this.env.getMessage("hod", "KEY_STATUSBAR_HOSTSTATUS_DESC"));
		this.hostStatus.setMinWidth(80);
		addStatusBarItem(this.hostStatus, 1);

		this.secure = this.env.getImage("son.gif");
		this.insecure = this.env.getImage("soff.gif");
		this.sslStatus = new StatusBarItem(this.insecure);
		this.sslStatus.setAccessibleName(this.env.getMessage("hod", "KEY_STATUSBAR_SSLSTATUS"));
		this.sslStatus.setAccessDesc(this.env.getMessage("hod", "KEY_STATUSBAR_SSLSTATUS_DESC"));
		// The SSL icon accepts clicks only in the Acs package, where mouseClicked opens the
		// security info window.
		if (BaseEnvironment.isAcsPackage()) {
			this.sslStatus.addMouseListener(this);
		}
		addStatusBarItem(this.sslStatus, 1);

		// These image fields are inherited from StatusBar and used for its history window buttons.
		this.showHistoryImage = this.env.getImage("statushistory.gif");
		this.clearImage = this.env.getImage("eraseicon.gif");
		this.closeImage = this.env.getImage("exiticon.gif");
		this.helpImage = this.env.getImage("helpicon.gif");

		// A missing parameter makes Integer.valueOf throw NumberFormatException just like a
		// non-numeric one, so either case keeps the superclass's default history size.
		try {
			setMaxHistorySize(Integer.valueOf(this.env.getParameter("StatusbarHistorySize")).intValue());
		} catch (NumberFormatException e) {
		}
	}

	/**
	 * Ignored once connected, so an already active session never shows the connecting message.
	 */
	public void setConnecting() {
		if (this.commState) {
			return;
		}
		this.connecting = true;
		displayText(this.env.getMessage("hod", "KEY_CONNECTING"), 3000L);
	}

	public void setDisconnecting() {
		this.connecting = false;
		displayText(this.env.getMessage("hod", "KEY_DISCONNECTING"), 3000L);
	}

	/**
	 * Only the height is fixed, at 22; the width still comes from the superclass.
	 */
	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		d.height = 22;
		return d;
	}

	/**
	 * The action command must be a numeric help id; a non-numeric command prints its stack trace
	 * and raises no help request.
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			int helpid = Integer.valueOf(e.getActionCommand()).intValue();
			this.env.helpRequest(new HelpEvent(this, helpid));
		} catch (NumberFormatException exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Prefers the SLP host and falls back to the session's own host when the event carries none;
	 * the chosen host is also handed to the superclass for its messages.
	 */
	private String getHost(CommEvent event) {
		String sessionHost = event.getSLPHost();
		if (sessionHost == null) {
			sessionHost = ((SessionInterface) event.getSource()).getHost();
		}
		super.setHost(sessionHost);
		return sessionHost;
	}

	public void CommEvent(CommEvent event) {
		synchronized (this) {
			boolean doRepaint = false;
			SessionInterface sourceS = (SessionInterface) event.getSource();
			// Even with the address hidden, the real host and device name are passed to the
			// superclass here, before any message is built.
			if (this.hideDestAddress) {
				getHost(event);
			}
			if ((this.hideLu) && (sourceS.getDeviceName() != null)) {
				super.setLuName(sourceS.getDeviceName());
			}
			switch (event.getCommStatus()) {
			// A pending-inactive status changes nothing and goes straight to the shared steps
			// below the switch.
			case ECLConnection.CONNECTION_PND_INACTIVE:
				break;
			case ECLConnection.CONNECTION_INIT:
			case ECLConnection.CONNECTION_INACTIVE:
				// Acts only on the transition from connected, so repeated init/inactive events
				// leave the icon and messages alone.
				if (this.commState) {
					this.commStatus.setImage(this.disconnected);
					if (this.p != null)
						this.p.removeAll();
					Session session = sourceS.getSession();
					if (session != null) {
						// SLP-enabled sessions report the SLP host and port; other sessions use
						// getHost and the session's port; when hiding, both are replaced by
						// asterisks.
						if (session.isSLPEnabled()) {
							if (!this.hideDestAddress) {
								displayText(this.env.getMessage("hod", "KEY_DISCONNECTED_FROM_SERVER",
										event.getSLPHost(), String.valueOf(event.getSLPPort())), 3000L);
							} else {
								displayText(this.env.getMessage("hod", "KEY_DISCONNECTED_FROM_SERVER", " ****** ",
										" *** "), 3000L);
							}
						} else if (!this.hideDestAddress) {
							displayText(this.env.getMessage("hod", "KEY_DISCONNECTED_FROM_SERVER", getHost(event),
									String.valueOf(sourceS.getPort())), 3000L);
						} else {
							displayText(this.env.getMessage("hod", "KEY_DISCONNECTED_FROM_SERVER", " ****** ", " *** "),
									3000L);
						}
					}
					this.commState = false;
				}
				break;
			case ECLConnection.CONNECTION_ACTIVE:
			case ECLConnection.CONNECTION_READY:
			case ECLConnection.CONNECTION_DEVICE_NAME_READY:
			case ECLConnection.CONNECTION_WORKSTATION_ID_READY:
				// First active-group event since a disconnect: switch the icon, capture the
				// session and, for SSL, show the key strength in a new panel on the SSL item.
				if (!this.commState) {
					this.commStatus.setImage(this.connected);
					doRepaint = true;
					this.commState = true;
					this.connecting = false;

					this.session = sourceS.getSession();
					if (this.session.isSSL()) {
						this.encryptionBits = this.session.getKeyStrength();
						this.p = new HPanel(new GridLayout(1, 2));
						this.p.add(new Label("" + this.encryptionBits));
						this.sslStatus.add("East", this.p);
					}
				} else if (sourceS.getSession().isSLPEnabled()) {
					if ((!this.host.equals(event.getSLPHost())) || (this.port != event.getSLPPort())) {
						doRepaint = true;
					}
				} else if ((!this.host.equals(event.getSLPHost())) || (this.port != event.getSLPPort())
						|| (event.getECLErr() != null)) {
					doRepaint = true;
				}

				// Stored on every active-group event, so the comparison above always uses the
				// latest pair.
				this.host = event.getSLPHost();
				this.port = event.getSLPPort();
				break;
			case ECLConnection.CONNECTION_AUTOMATIC_INCREMENT_FAILED:
				displayText(this.env.getMessage("hod", "KEY_AUTO_INCREMENT_FAILED"));
				break;
			case ECLConnection.CONNECTION_LOCAL_CLIENT_NOT_FOUND:
				displayText(this.env.getMessage("hod", "KEY_LOCAL_CLIENT_NOT_FOUND"));

				break;
			case ECLConnection.CONNECTION_VIRTUAL_DEVICE_HAS_LESS_FUNCTION_THAN_SOURCE_DEVICE:
				displayText(this.env.getMessage("hod", "KEY_I901"));

				break;
			case ECLConnection.CONNECTION_DEVNAME_IN_USE:
				// The message includes the device name reported by the underlying ECL session.
				displayText(
						this.env.getMessage("hod", "KEY_DEVNAME_IN_USE", sourceS.getECLSession().GetDeviceName()));
			case ECLConnection.CONNECTION_PND_ACTIVE:
			case ECLConnection.CONNECTION_DEVICE_DESCRIPTION_NOT_FOUND:
			}

			// The host text is shown only while communication is started and is cleared otherwise;
			// with hiding on it is a fixed asterisk pattern.
			if (sourceS.isCommStarted()) {
				if (!this.hideDestAddress) {
					this.hostStatus.setText(event.getSLPHost() + ":" + Integer.toString(event.getSLPPort()));
				} else {
					this.hostStatus.setText("*******:***");
				}

			} else {
				this.hostStatus.setText("");
			}

			// On an error, host, nonzero port and device name are handed to the superclass first;
			// the message text loses its first nine characters and the message number is passed as
			// the second argument.
			ECLErr ecl = event.getECLErr();
			if (ecl != null) {
				if (sourceS.getHost() != null) {
					super.setHost(sourceS.getHost());
				}

				if (sourceS.getPort() != 0) {
					super.setPort(String.valueOf(sourceS.getPort()));
				}

				if (event.getDeviceName() != null) {
					super.setLuName(event.getDeviceName());
				}
				displayText(ecl.GetMsgText().substring(9), Integer.toString(ecl.GetMsgNumber()));
			}
			// A session type of 1 sets the 3270 flag; nothing in this class clears it.
			if (sourceS.getECLSession().getSessionType() == 1) {
				setIs3270connection(true);
			}

			if (sourceS.getSession().isPersistConnectedMessageStatus()) {
				super.setPersistConnectedStatusMessage(true);
			} else {
				super.setPersistConnectedStatusMessage(false);
			}

			// A connected message is shown when doRepaint was set above, or when the event reports
			// a device name that is newly ready and changed.
			if ((doRepaint) || ((event.isDeviceNameChanged()) && (event.isDeviceNameReady())
					&& (event.getDeviceName() != null))) {
				// Four branches, one per combination of the hide flags. In each, a device-name
				// event uses KEY_CONNECTED_TO_SERVER_LU, or a built-in English text when that
				// lookup is null, empty or returns its own key; other events use
				// KEY_CONNECTED_TO_SERVER.
				if ((!this.hideDestAddress) && (!this.hideLu)) {
					if ((event.isDeviceNameChanged()) && (event.isDeviceNameReady())
							&& (event.getDeviceName() != null)) {
						if ((this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU") == null)
								|| (this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU").equalsIgnoreCase(""))
								|| (this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU")
										.equalsIgnoreCase("KEY_CONNECTED_TO_SERVER_LU"))) {
							displayText("Connected to server/host " + event.getSLPHost() + " using lu/pool "
									+ event.getDeviceName() + " and port " + String.valueOf(event.getSLPPort()),
									3000L);
						} else {
							displayText(this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU",
									event.getSLPHost(), 
									event.getDeviceName(), String.valueOf(event.getSLPPort())), 3000L);
						}
						// Clearing the session's device-name-changed flag stops the same LU
						// message from repeating on later events.
						sourceS.getECLSession().setDeviceNameChanged(false);
						this.showingLuNameInConnectedMessage = true;
					} else {
						displayText(this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER", event.getSLPHost(),
								String.valueOf(event.getSLPPort())), 3000L);
					}
				} else if ((!this.hideDestAddress) && (this.hideLu)) {
					if ((event.isDeviceNameChanged()) && (event.isDeviceNameReady())
							&& (event.getDeviceName() != null)) {
						if ((this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU") == null)
								|| (this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU").equalsIgnoreCase(""))
								|| (this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU")
										.equalsIgnoreCase("KEY_CONNECTED_TO_SERVER_LU"))) {
							displayText("Connected to server/host " + event.getSLPHost() + " using lu/pool **** and port "
									+ String.valueOf(event.getSLPPort()), 3000L);
						} else {
							displayText(this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU",
									event.getSLPHost(), "****", String.valueOf(event.getSLPPort())),
									3000L);
						}
						sourceS.getECLSession().setDeviceNameChanged(false);
						this.showingLuNameInConnectedMessage = true;
					} else {
						displayText(this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER", event.getSLPHost(),
								String.valueOf(event.getSLPPort())), 3000L);
					}
				} else if ((this.hideDestAddress) && (!this.hideLu)) {
					if ((event.isDeviceNameChanged()) && (event.isDeviceNameReady())
							&& (event.getDeviceName() != null)) {

						if ((this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU") == null)
								|| (this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU").equalsIgnoreCase(""))
								|| (this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU")
										.equalsIgnoreCase("KEY_CONNECTED_TO_SERVER_LU"))) {
							displayText("Connected to server/host  ******  using lu/pool " + event.getDeviceName() + " and port  *** ",
									3000L);
						} else {
							displayText(this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU",
									" ****** ", event.getDeviceName(), " *** "), 3000L);
							
						}
						sourceS.getECLSession().setDeviceNameChanged(false);
						this.showingLuNameInConnectedMessage = true;
					} else {
						displayText(this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER", " ****** ", " *** "),
								3000L);
					}
				} else if ((event.isDeviceNameChanged()) && (event.isDeviceNameReady())
						&& (event.getDeviceName() != null)) {
					if ((this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU") == null)
							|| (this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU").equalsIgnoreCase(""))
							|| (this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU")
									.equalsIgnoreCase("KEY_CONNECTED_TO_SERVER_LU"))) {
						displayText("Connected to server/host  ******  using lu/pool  ****  and port  *** ",
								3000L);
					} else {
						displayText(this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU",
								" ****** ", " **** ", " *** "), 3000L);
					}
					sourceS.getECLSession().setDeviceNameChanged(false);
					this.showingLuNameInConnectedMessage = true;
				} else {
					displayText(this.env.getMessage("hod", "KEY_CONNECTED_TO_SERVER", " ****** ", " *** "),
							3000L);
				}
			}
		}

		// Runs after the lock is released; in the Acs package the event's response code is also
		// displayed.
		if (BaseEnvironment.isAcsPackage()) {
			AcsOnly.displayResponseCode(this, event);
		}
		if (!com.ibm.eNetwork.HOD.common.Environment.inWCT()) {
			// Repaint is skipped when the date/time is shown, except on Mac
			if ((!this.env.getShowDateTime()) || (com.ibm.eNetwork.HOD.common.Environment.isMac())) {
				// Validates the enclosing frame so layout changes such as an added or removed
				// key-strength label take effect; the repaint is skipped when there is no parent
				// frame.
				Frame flm = AWTUtil.findParentFrame(this);
				AWTUtil.validateComponent(flm);
				if (flm != null)
					flm.repaint();
			}
		}
	}

	/**
	 * The changed mask says which indicators changed in this event and the new-state mask gives
	 * their current values; each bit is tested separately, so one event can produce several
	 * messages.
	 */
	public void OIAEvent(OIAEvent event) {
		synchronized (this) {
			long oiachanged = event.getChangedMask();
			long oianewstate = event.getNewState();
			// The event data is parsed as a numeric code. Listed codes get their own message; 655,
			// 657 and 658 show nothing; 659 is shown only while connecting; any other number or
			// non-numeric data gets the generic communications-check message with the code in it.
			if ((oiachanged & 0x80) != 0L) {
				if (event.getData() != null)
					try {
						String cc = event.getData();
						switch (Integer.valueOf(event.getData()).intValue()) {
						case 654:
							displayText(this.env.getMessage("hod", "KEY_CC_654"), cc);
							break;
						case 655:
							break;
						case 659:
							if (this.connecting)
								displayText(this.env.getMessage("hod", "KEY_CC_659"), cc);
							break;
						case 657:
							break;
						case 658:
							break;
						case 662:
							displayText(this.env.getMessage("hod", "KEY_CC_662"), cc);
							break;
						case 663:
							displayText(this.env.getMessage("hod", "KEY_CC_663"), cc);
							break;
						case 664:
							displayText(this.env.getMessage("hod", "KEY_CC_664"), cc);
							break;
						case 665:
							displayText(this.env.getMessage("hod", "KEY_CC_665"), cc);
							break;
						case 666:
							displayText(this.env.getMessage("hod", "KEY_CC_666"), cc);
							break;
						default:
							displayText(this.env.getMessage("hod", "KEY_COMMUNICATIONS_CHECK", cc), cc);
						}

					} catch (NumberFormatException t) {
						displayText(this.env.getMessage("hod", "KEY_COMMUNICATIONS_CHECK", event.getData()),
								event.getData());
					}
			}
			// Same scheme as above: each listed code has its own message, and any other number or
			// non-numeric data falls back to the generic program-check message.
			if ((oiachanged & 0x100) != 0L) {
				if (event.getData() != null)
					try {
						String pc = event.getData();
						switch (Integer.valueOf(event.getData()).intValue()) {
						case 750:
							displayText(this.env.getMessage("hod", "KEY_PC_750"), pc);
							break;
						case 751:
							displayText(this.env.getMessage("hod", "KEY_PC_751"), pc);
							break;
						case 752:
							displayText(this.env.getMessage("hod", "KEY_PC_752"), pc);
							break;
						case 753:
							displayText(this.env.getMessage("hod", "KEY_PC_753"), pc);
							break;
						case 754:
							displayText(this.env.getMessage("hod", "KEY_PC_754"), pc);
							break;
						case 755:
							displayText(this.env.getMessage("hod", "KEY_PC_755"), pc);
							break;
						case 756:
							displayText(this.env.getMessage("hod", "KEY_PC_756"), pc);
							break;
						case 758:
							displayText(this.env.getMessage("hod", "KEY_PC_758"), pc);
							break;
						case 759:
							displayText(this.env.getMessage("hod", "KEY_PC_759"), pc);
							break;
						case 760:
							displayText(this.env.getMessage("hod", "KEY_PC_760"), pc);
							break;
						case 761:
							displayText(this.env.getMessage("hod", "KEY_PC_761"), pc);
							break;
						case 780:
							displayText(this.env.getMessage("hod", "KEY_PC_780"), pc);
							break;
						case 797:
							displayText(this.env.getMessage("hod", "KEY_PC_797"), pc);
							break;
						case 798:
							displayText(this.env.getMessage("hod", "KEY_PC_798"), pc);
							break;
						case 799:
							displayText(this.env.getMessage("hod", "KEY_PC_799"), pc);
							break;
						default:
							displayText(this.env.getMessage("hod", "KEY_PROGRAM_CHECK", pc), pc);
						}

					} catch (NumberFormatException t) {
						displayText(this.env.getMessage("hod", "KEY_PROGRAM_CHECK", event.getData()),
								event.getData());
					}
			}
			// Shown only when this bit both changed and is now set, and it is displayed for 5000.
			if (((oiachanged & 0x200) != 0L) && ((oianewstate & 0x200) != 0L)) {
				displayText(this.env.getMessage("hod", "KEY_MOVE_CURSOR"), 5000L);
			}

			// Data "+" selects the secure icon and sets the tooltip to the key strength; any other
			// data selects the insecure icon.
			if ((oiachanged & 0x80000000L) != 0L) {
				if (event.getData().equals("+")) {
					this.sslStatus.setImage(this.secure);
					setToolTipText("" + this.encryptionBits);
				} else {
					this.sslStatus.setImage(this.insecure);
				}
			}
		}
		// Same frame validation and repaint as in CommEvent, done outside the lock.
		if (!com.ibm.eNetwork.HOD.common.Environment.inWCT()) {
			if ((!this.env.getShowDateTime()) || (com.ibm.eNetwork.HOD.common.Environment.isMac())) {
				Frame flm = AWTUtil.findParentFrame(this);
				AWTUtil.validateComponent(flm);
				if (flm != null)
					flm.repaint();
			}
		}
	}

	/**
	 * State 8 shows the error text for only 20, states 2 to 5 show persistent text, state 1 clears
	 * the text, and states 6, 7 and any unknown state change nothing.
	 */
	public void macroStateEvent(MacroStateEvent event) {
		switch (event.getState()) {
		case 8:
			displayText(this.env.getMessage("hod", "KEY_MACRO_STATE_ERROR"), 20L);
			break;
		case 4:
			displayText(this.env.getMessage("hod", "KEY_MACRO_STATE_PLAYPAUSE"));
			break;
		case 5:
			displayText(this.env.getMessage("hod", "KEY_MACRO_STATE_RECORDPAUSE"));
			break;
		case 2:
			displayText(this.env.getMessage("hod", "KEY_MACRO_STATE_PLAYING"));
			break;
		case 3:
			displayText(this.env.getMessage("hod", "KEY_MACRO_STATE_RECORDING"));
			break;
		case 1:
			clearText();
			break;
		case 6:
		case 7:
		}
	}

	/**
	 * This and the macro callbacks that follow are intentionally empty: the status bar reacts only
	 * to macro state changes.
	 */
	public void macroPromptEvent(MacroPromptEvent event) {
	}

	public void macroExtractEvent(MacroExtractEvent event) {
	}

	public void macroMessageEvent(MacroMessageEvent event) {
	}

	public void macroTraceEvent(MacroTraceEvent event) {
	}

	public void macroErrorEvent(MacroErrorEvent event) {
	}

	public void macroExtractCoordEvent(MacroExtractCoordEvent event) {
	}

	public void macroLoopEvent(MacroLoopEvent event) {
	}

	public void macroTickTockEvent(MacroTickTockEvent event) {
	}

	/**
	 * A click counts when its source is the SSL item itself or an HCanvas whose parent is that
	 * item, so clicks on the icon drawn inside it are caught too.
	 */
	public void mouseClicked(MouseEvent e) {
		if (BaseEnvironment.isAcsPackage()) {
			boolean found = false;

			if (e.getSource().equals(this.sslStatus)) {
				found = true;
			}

			else if ((e.getSource() instanceof HCanvas)) {

				Container container = ((HCanvas) e.getSource()).getParent();
				if (this.sslStatus.equals(container))
					found = true;
			}
			if (found) {
				AcsOnly.showSecurityInfoWindow();
			}
		}
	}

	/**
	 * Hovering over an ImageButton shows its help text; leaving it restores the previous text
	 * through resetText.
	 */
	public void mouseEntered(MouseEvent e) {
		Object o = e.getSource();
		if ((o instanceof ImageButton))
			displayText(((ImageButton) o).getHelpText(), false);
	}

	public void mouseExited(MouseEvent paramMouseEvent) {
		Object o = paramMouseEvent.getSource();
		if ((o instanceof ImageButton))
			resetText();
	}

	public void mousePressed(MouseEvent paramMouseEvent) {
	}

	public void mouseReleased(MouseEvent paramMouseEvent) {
	}

	/**
	 * A tooltip appears only 40 to 55 pixels from the right edge: with a width of 500, x = 450
	 * gives 50 and returns the key strength, while x = 400 gives 100 and returns null.
	 */
	public String getToolTipText(MouseEvent e) {
		int xpos = e.getX();
		e.getY();
		int width = getWidth();
		if ((width - xpos < 40) || (width - xpos > 55)) {
			return null;
		}
		return "" + this.encryptionBits;
	}

	/**
	 * Status 1 is started, 3 ready and 2 stopped, each shown for 5000; status 4 is an error, shown
	 * for 10000; any other status is ignored.
	 */
	public void VTPrinterNotification(VTPrinterEvent event) {
		switch (event.status()) {
		case 1:
			displayText(this.env.getMessage("hod", "KEY_PRINTER_STARTED", event.name()), 5000L);
			break;
		case 3:
			displayText(this.env.getMessage("hod", "KEY_PRINTER_READY", event.name()), 5000L);
			break;
		case 2:
			displayText(this.env.getMessage("hod", "KEY_PRINTER_STOPPED", event.name()), 5000L);
			break;
		case 4:
			displayText(this.env.getMessage("hod", "KEY_PRINTER_ERROR", event.name()), 10000L);
		}
	}
}
