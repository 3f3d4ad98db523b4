/*
 * Shows a modal dialog when a server asks for a client certificate, and lets the user choose
 * whether to send one, which keystore file and certificate to use, and how often to be asked
 * again. showDialog builds the dialog through the private constructor, which blocks on the modal
 * show until OK, Cancel or the window's close disposes it. The form is filled from the session's
 * HODSSLImpl by init. OK runs save, which writes the choices back into that instance and, unless
 * the SaveCertificate parameter is "false", into the session's Config section. userPressedOK is
 * set only by save, and showDialog reads it afterwards to decide whether to return the session
 * interface or null.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.InsetPanel;
import com.ibm.eNetwork.HOD.awt.LabelPanel;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HChoice;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HPasswordField;
import com.ibm.eNetwork.HOD.common.gui.HTextField;
import com.ibm.eNetwork.beans.HOD.SessionInterface;
import com.ibm.eNetwork.security.intf.HODSSLIntf;
import com.ibm.eNetwork.security.ssl.HODJSSEImpl;
import com.ibm.eNetwork.security.ssl.HODSSLImpl;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;

@Copyright("Licensed Materials - Property of IBM\n" +
"(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class ClientRequestUI extends WindowAdapter implements ActionListener, ItemListener, KeyListener {
	/**
	 * Pixel spacing for the outer insets; HALF_PAD is 5 and is used between rows, fields and
	 * buttons.
	 */
	private static final int PAD = 10;
	private static final int HALF_PAD = PAD / 2;

	private HDialog dialog;
	private SessionUI sessionUI;
	private ComponentOrientation orientation;

	private JRadioButton rbYes;
	private JRadioButton rbNo;

	private HTextField keyStorePath;
	private HPasswordField txtCertPassword;
	private HChoice certName;
	private HChoice prompt;

	private String mriUseAnyCert;
	private String mriNoCertsFound;

	private HButton browse;
	private HButton viewCertificate;

	/**
	 * Set to true only in save, and read by showDialog once the modal dialog has closed; it stays
	 * false on Cancel, on closing the window, or if construction throws.
	 */
	private boolean userPressedOK;

	private HButton ok;

	/**
	 * Stays null if the transport's SSL interface is not an HODSSLImpl.
	 */
	private HODSSLImpl hodssl;


	public static SessionInterface showDialog(ECLErr err, String sessionName) {
		// Construction does not return until the modal dialog has been disposed, so the flag read
		// next already reflects the user's choice.
		ClientRequestUI CR=new ClientRequestUI(err, sessionName);
		if(CR.userPressedOK) {
			// Passes the session's name to HODJSSEImpl.setSessionPrompted, and only when the user
			// confirmed with OK.
			HODJSSEImpl.setSessionPrompted(CR.sessionUI.getSessionConfig().getSessionName());
			return CR.sessionUI.getSessionInterface();
		}
		return null;
	}

	//
	//  Constructor (private to control how it is called)
	//
	private ClientRequestUI(ECLErr err, String sessionName) {
		super();
		try {
			LogUtility.logConfig("Initializing client request dialog");
			sessionUI = SessionManager.getSessionByName(sessionName);
			 if (sessionUI == null) {
			      LogUtility.logConfig("Failed to find the session!");
			 } else {
			      LogUtility.logConfig("Found session: " + sessionName);
			 }
            // Takes the SSL settings from the session's transport; only an HODSSLImpl is handled,
            // and any other type is just logged.
            HODSSLIntf hodsslIntf=sessionUI.getECLSession().getTransport().getHODSSLIntf();
            if (hodsslIntf instanceof HODSSLImpl)
                hodssl=(HODSSLImpl)hodsslIntf;
            else LogUtility.logSevere("Logic error: "+hodsslIntf.getClass().getName());
			
			mriUseAnyCert = AcsHod.getMessage("KEY_SSL_ANY_CERT");
			mriNoCertsFound = AcsHod.getMessage("KEY_SSL_NO_CERTS_FOUND");

			userPressedOK = false;

			JFrame frame;
			// If no session was found, a new JFrame is used as the owner and centering reference
			// instead of the session's window.
			if (sessionUI != null)
			    frame=sessionUI.getParent();
			else frame=new JFrame();
			
			dialog = new HDialog(frame, AcsHod.getMessage("KEY_SSL_SVR_REQ_CERTIFICATE"));
			// Orientation from the default locale is applied to each panel so rows and buttons
			// follow a right-to-left layout where needed.
			orientation = ComponentOrientation.getOrientation(Locale.getDefault());
			dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			// Modal, so the show call below blocks this constructor until dispose.
			dialog.setModal(true);

			dialog.setLayout(new BorderLayout());
			dialog.add(getNorthPanel(err), BorderLayout.NORTH);
			dialog.add(getClientAuthenticationPanel(), BorderLayout.CENTER);
			dialog.add(getButtonPanel(), BorderLayout.SOUTH);
			dialog.setIconImage(AcsOnly.getTitleIcon().getImage());
			dialog.pack();
			AWTUtil.center(dialog, frame);
			dialog.setResizable(false);

			// init runs after every component exists, because it writes into the radio buttons,
			// text fields and choices built above.
			init();
			dialog.show();
		}
		catch (Throwable t) {
			// Any failure while building or showing is only logged; userPressedOK is still false,
			// so showDialog returns null.
			LogUtility.logSevere(t);
		}
	}

	//
	//  Initialize variables when dialog is created
	//
	private void init() {
		// Only used for logging here; the form itself is filled from hodssl below.
		String section = sessionUI.getSessionConfig().getKey();
		Config config = sessionUI.getSessionConfig().config;
		LogUtility.logConfig("Load");
		String saveCert = SessionManager.getEnv().getParameter("SaveCertificate");
		// A SaveCertificate parameter of "false" (any case) means the session Config is not used
		// for these settings, so the HODSSLImpl values are logged instead of the Config section.
		if (saveCert != null && saveCert.equalsIgnoreCase("false")) {
			logHODSSL();
		}
		else {
			logProperties(config, section);
		}

		if (hodssl.getConfiguredCertificateProvided())
			rbYes.setSelected(true);
		else
			rbNo.setSelected(true);

		// The path must be set before initCertificateName, which reads the keystore path back from
		// this field.
		keyStorePath.setText(hodssl.getConfiguredCertificateURL());
		txtCertPassword.setText(hodssl.getConfiguredCertificatePassword());
		initCertificateName(hodssl.getConfiguredCertificateName(), hodssl.getConfiguredCertificatePassword());

		String promptString = hodssl.getConfiguredCertificatePromptHowOften();
		// The indices match the order the four entries were added to prompt in
		// getClientAuthenticationPanel; an unknown value falls back to index 3, the same as
		// FIRST_CONNECT.
		if (promptString.equals("SESSION_SSL_CERTIFICATE_PROMPT_ONLY_ONCE"))
			prompt.select(0);
		else if (promptString.equals("SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CERTIFICATE"))
			prompt.select(1);
		else if (promptString.equals("SESSION_SSL_CERTIFICATE_PROMPT_EACH_CONNECT"))
			prompt.select(2);
		else if (promptString.equals("SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CONNECT"))
			prompt.select(3);
		else
			prompt.select(3);

		txtCertPassword.requestFocusInWindow();
	}

	/**
	 * Rebuilds the certificate choice from the keystore at the path field, using certName1 as the
	 * name to select and certPW as the keystore password.
	 */
	private void initCertificateName(String certName1, String certPW) {
		certName.removeAll();
		// The placeholder stays as the only entry when the path is empty, the file is missing or
		// unreadable, or no private certificate names are returned.
		certName.addItem(mriNoCertsFound);

		String path = keyStorePath.getText();
		if (path.length() > 0) {
			File kring = new File(path);
			if (kring.exists() && kring.canRead()) {
				Vector names = AcsOnly.getPrivateCertificateNames(kring, certPW, sessionUI.getSessionConfig().config);
				if (names.size() > 0) {
					// With at least one name, the list becomes the "any certificate" entry
					// followed by each name. For example, names A and B give three entries, and a
					// saved name of "b" selects B because the match ignores case.
					certName.removeAll();
					certName.addItem(mriUseAnyCert);
					// An empty saved name, or one equal to the "any" text, selects the first
					// entry; a later matching name overrides this selection.
					if (certName1.length() == 0 || certName1.equalsIgnoreCase(mriUseAnyCert))
						certName.select(0);
					for (int i = 0; i < names.size(); i++) {
						String name = (String)names.elementAt(i);
						certName.addItem(name);
						if (certName1.equalsIgnoreCase(name))
							certName.select(name);
					}
				}
			}
		}

		checkViewCertificateEnablement();
	}

	/**
	 * View Certificate is enabled only when a real certificate name is selected, not either
	 * placeholder text.
	 */
	private void checkViewCertificateEnablement() {
		String name = certName.getHSelectedItem();
		viewCertificate.setEnabled(!name.equals(mriNoCertsFound) && !name.equals(mriUseAnyCert));
	}

	private void save() {
		// Marks the dialog as confirmed for showDialog before any values are copied.
		userPressedOK = true;

		// update the instance
		hodssl.getSessionIntf().setCertificateProvided(rbYes.isSelected());
		hodssl.setConfiguredCertificatePassword(txtCertPassword.getText());
		hodssl.setConfiguredCertificateName(certName.getHSelectedItem());

		// The choice holds translated text, so it is compared against the same messages to get
		// back the constant; anything unmatched becomes FIRST_CONNECT.
		String val = prompt.getHSelectedItem();
		String howOften;
		if (val.equals(AcsHod.getMessage("KEY_SSL_PROMPT_ONLY_ONCE")))
			howOften="SESSION_SSL_CERTIFICATE_PROMPT_ONLY_ONCE";
		else if (val.equals(AcsHod.getMessage("KEY_SSL_PROMPT_FIRST_CERTIFICATE")))
			howOften="SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CERTIFICATE";
		else if (val.equals(AcsHod.getMessage("KEY_SSL_PROMPT_EACH_CONNECT")))
			howOften="SESSION_SSL_CERTIFICATE_PROMPT_EACH_CONNECT";
		else if (val.equals(AcsHod.getMessage("KEY_SSL_PROMPT_FIRST_CONNECT")))
			howOften="SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CONNECT";
		else
			howOften="SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CONNECT";
		hodssl.getSessionIntf().setCertificatePromptHowOften(howOften);
		hodssl.setConfiguredCertificateURL(keyStorePath.getText());

		// update the config
		String saveCert = SessionManager.getEnv().getParameter("SaveCertificate");
		// Same SaveCertificate test as in init: with "false", only the HODSSLImpl instance updated
		// above keeps the changes.
		if (saveCert != null && saveCert.equalsIgnoreCase("false")) {
			LogUtility.logConfig("Changes saved to instance only; Config object was not updated");
			logHODSSL();
		}
		else {
			String section = sessionUI.getSessionConfig().getKey();
			Config config = sessionUI.getSessionConfig().config;

			// The Config section receives the provided flag, the keystore URL, the certificate
			// name and the prompt setting.
			config.putProperty(section, "SSLCertificateProvided", Boolean.toString(rbYes.isSelected()));
			config.putProperty(section, "SSLCertificateURL", keyStorePath.getText());
			config.putProperty(section, "SSLCertificateName", certName.getHSelectedItem());

			String text = prompt.getHSelectedItem();
			String promptString;
			if (text.equals(AcsHod.getMessage("KEY_SSL_PROMPT_ONLY_ONCE"))) {
				promptString = "SESSION_SSL_CERTIFICATE_PROMPT_ONLY_ONCE";
				// Only the ONLY_ONCE choice also stores the configured certificate hash alongside
				// the prompt setting.
				config.putProperty(section, "SSLCertificateHash", hodssl.getConfiguredCertificateHash());
			}
			else if (text.equals(AcsHod.getMessage("KEY_SSL_PROMPT_FIRST_CERTIFICATE"))) {
				promptString = "SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CERTIFICATE";
			}
			else if (text.equals(AcsHod.getMessage("KEY_SSL_PROMPT_EACH_CONNECT"))) {
				promptString = "SESSION_SSL_CERTIFICATE_PROMPT_EACH_CONNECT";
			}
			else if (text.equals(AcsHod.getMessage("KEY_SSL_PROMPT_FIRST_CONNECT"))) {
				promptString = "SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CONNECT";
			}
			else {
				promptString = "SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CONNECT";
			}
			config.putProperty(section, "SSLCertificatePromptHowOften", promptString);

			if (LogUtility.isLoggingEnabled(4)) {
				LogUtility.logConfig("Save");
				logProperties(config, section);
			}
		}
	}

	//
	//  Get the north panel
	//
	private InsetPanel getNorthPanel(ECLErr err) {
		// inset outer panel
		InsetPanel outer = new InsetPanel(PAD, PAD, 0, PAD);
		// The reason label sits in NORTH and the optional server message in CENTER.
		outer.setLayout(new BorderLayout());
		outer.setComponentOrientation(orientation);

		// start with label panel for why the server requested a client certificate
		HPanel why = new HPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
		why.setComponentOrientation(orientation);
		HLabel x = new HLabel(AcsHod.getMessage("KEY_SSL_WHY_SVR_REQ"));
		why.add(x);
		outer.add(why, BorderLayout.NORTH);

		// label/panel for server error message
		if (err != null) {
			// The server message box is added only when an error was passed in; without one, only
			// the reason label is shown.
			LabelPanel messageLabel = new LabelPanel(AcsHod.getMessage("KEY_MACGUI_MESSAGE_TAB"));
			messageLabel.setLayout(new BorderLayout());

			// add inset panel for the contents
			InsetPanel messageInner = new InsetPanel(0, HALF_PAD, HALF_PAD, HALF_PAD);
			messageInner.setLayout(new BorderLayout());

			messageInner.add(new HLabel(getMsgText(err)), BorderLayout.NORTH);
			messageLabel.add(messageInner, BorderLayout.NORTH);

			// have to create yet another inset panel to get the center panel
			// of the outer panel to expand
			InsetPanel messageOuter = new InsetPanel(PAD, 0, 0, 0);
			messageOuter.setLayout(new BorderLayout());
			messageOuter.add(messageLabel, BorderLayout.NORTH);
			outer.add(messageOuter, BorderLayout.CENTER);
		}
		else {
			LogUtility.logConfig("ECLErr is null");
		}

		return outer;
	}

	//
	//  Add a row to the panel
	//
	private HPanel addPanelRow(Container panel, String label, JComponent comp, JComponent button) {
		// Each row is laid out as label at the line start, field in the center, and button at the
		// line end, so these three sit at component indices 0, 1 and 2.
		InsetPanel inset = new InsetPanel(HALF_PAD, HALF_PAD, HALF_PAD, HALF_PAD);
		inset.setLayout(new BorderLayout(HALF_PAD, HALF_PAD));
		inset.setComponentOrientation(orientation);

		HLabel x = new HLabel(AcsHod.getMessage(label));
		// Linking the label to the field lets accessibility tools announce the label with the
		// field.
		x.setLabelFor(comp);
		inset.add(x, BorderLayout.LINE_START);
		inset.add(comp, BorderLayout.CENTER);
		if (button == null)
			button = new HLabel(""); // blank label to force spacing for component without a button
		inset.add(button, BorderLayout.LINE_END);

		panel.add(inset);
		return inset;
	}

	//
	//  Build the panel for entering client authentication information
	//
	private InsetPanel getClientAuthenticationPanel() {
		// label panel that surrounds whole panel
		String label = AcsHod.getMessage("KEY_CLIENT_AUTHENTICATION");
		LabelPanel g = new LabelPanel(label);
		g.setLayout(new BorderLayout());

		// panel for labels, fields, and buttons
		InsetPanel p = new InsetPanel(0, 0, HALF_PAD, 0);
		// Five rows in one column, one per addPanelRow call below.
		p.setLayout(new GridLayout(5, 1, 0, 0));
		g.add(p, BorderLayout.CENTER);

		// create the buttons so that we know their preferred sizes
		browse = addButton(null, "KEY_SSL_BROWSE", "KEY_SSL_BROWSE");
		viewCertificate = addButton(null, "KEY_SSL_VIEW_CERTIFICATE", "KEY_SSL_VIEW_CERTIFICATE");
		// Both buttons get the wider one's width and keep their own heights; for example, Browse
		// at 90 and View at 130 makes Browse 130 wide.
		if (browse.getPreferredSize().width > viewCertificate.getPreferredSize().width) {
			Dimension d = new Dimension(browse.getPreferredSize().width, viewCertificate.getPreferredSize().height);
			viewCertificate.setPreferredSize(d);
		}
		else {
			Dimension d = new Dimension(viewCertificate.getPreferredSize().width, browse.getPreferredSize().height);
			browse.setPreferredSize(d);
		}

		// put radio buttons in a panel with flow layout aligned to the leading edge
		ButtonGroup group = new ButtonGroup();
		HPanel r = new HPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
		r.setComponentOrientation(orientation);
		rbYes = addRadio(r, group, "KEY_YES", "KEY_SSL_SEND_MY_CERTIFICATE");
		rbNo = addRadio(r, group, "KEY_NO", "KEY_SSL_SEND_NO_CERTIFICATE");
		// No button for this row, so addPanelRow adds a blank label in the button slot.
		addPanelRow(p, "KEY_SSL_CERTIFICATE_PROVIDED", r, null);

		// the actual content
		keyStorePath = new HTextField();
		// Key listeners on the inputs route Enter to the OK button through keyPressed.
		keyStorePath.addKeyListener(this);
		addPanelRow(p, "KEY_SSH_KS_FILE_PATH", keyStorePath, browse);

		txtCertPassword = new HPasswordField();
		txtCertPassword.setEchoChar('*');
		txtCertPassword.addKeyListener(this);
		addPanelRow(p, "KEY_SSH_KS_PASSWORD", txtCertPassword, null);

		certName = new HChoice();
		// The item listener keeps View Certificate enablement in step with the selected name.
		certName.addItemListener(this);
		certName.addKeyListener(this);
		addPanelRow(p, "KEY_SSL_CERTIFICATE_NAME", certName, viewCertificate);

		prompt = new HChoice();
		prompt.addKeyListener(this);
		prompt.addItem(AcsHod.getMessage("KEY_SSL_PROMPT_ONLY_ONCE"));
		prompt.addItem(AcsHod.getMessage("KEY_SSL_PROMPT_FIRST_CERTIFICATE"));
		prompt.addItem(AcsHod.getMessage("KEY_SSL_PROMPT_EACH_CONNECT"));
		prompt.addItem(AcsHod.getMessage("KEY_SSL_PROMPT_FIRST_CONNECT"));
		addPanelRow(p, "KEY_SSL_HOW_OFTEN_TO_PROMPT", prompt, null);

		// run through the components in the panel and figure out the maximum width of each
		// type so that we can make them all the same
		int maxCellWidth = -1;
		int maxCellHeight = -1;
		int maxBtnWidth = -1;
		for (int i = 0; i < p.getComponentCount(); i++) {
			HPanel row = (HPanel)p.getComponent(i);
			Dimension size = row.getComponent(0).getPreferredSize();
			int width = size.width;
			if (width > maxCellWidth)
				maxCellWidth = width;
			int height = size.height;
			if (height > maxCellHeight)
				maxCellHeight = height;
			// Row height is the larger of the label's and the field's preferred heights.
			height = row.getComponent(1).getPreferredSize().height;
			if (height > maxCellHeight)
				maxCellHeight = height;
			width = row.getComponent(2).getPreferredSize().width;
			if (width > maxBtnWidth)
				maxBtnWidth = width;
		}

		// apply the maximum sizes
		for (int i = 0; i < p.getComponentCount(); i++) {
			HPanel row = (HPanel)p.getComponent(i);
			// Labels all get the widest label width and the shared height, so the fields line up
			// in one column; for example, labels of 80 and 120 become 120.
			Dimension d = new Dimension(maxCellWidth, maxCellHeight);
			row.getComponent(0).setPreferredSize(d);
			d = new Dimension(maxBtnWidth, maxCellHeight);
			// The button slot, including blank labels, gets the widest button width, so fields end
			// at the same edge.
			row.getComponent(2).setPreferredSize(d);
		}

		// have to create yet another panel so that components stick to the top of the
		// north area
		InsetPanel n = new InsetPanel(PAD, PAD, 0, PAD);
		n.setLayout(new BorderLayout());
		n.add(g, BorderLayout.NORTH);

		return n;
	}

	//
	//  Build the button panel
	//
	private HPanel getButtonPanel() {
		InsetPanel panel = new InsetPanel(0, HALF_PAD, PAD, HALF_PAD);
		// LEADING alignment puts OK, Cancel and Help at the start edge for the current
		// orientation.
		panel.setLayout(new FlowLayout(FlowLayout.LEADING, HALF_PAD, 0));
		panel.setComponentOrientation(orientation);
		// Kept in a field so keyPressed can click it when Enter is pressed.
		ok = addButton(panel, "KEY_OK", "KEY_OK");
		addButton(panel, "KEY_CANCEL", "KEY_CANCEL");
		addButton(panel, "KEY_HELP", "KEY_HELP");
		return panel;
	}

	//
	//  Add a button to the panel
	//
	private HButton addButton(Container panel, String label, String desc) {
		// The message key doubles as the action command, which is what actionPerformed compares
		// against.
		HButton btn = new HButton(AcsHod.getMessage(label));
		btn.setAccessDesc(AcsHod.getMessage(desc));
		btn.setActionCommand(label);
		btn.addActionListener(this);
		if (panel != null)
			panel.add(btn);
		return btn;
	}

	//
	//  Add a radio button
	//
	private JRadioButton addRadio(Container panel, ButtonGroup group, String text, String desc) {
		JRadioButton btn = new JRadioButton(AcsHod.getMessage(text), false);
		btn.getAccessibleContext().setAccessibleDescription(AcsHod.getMessage(desc));
		// The command is KEY_YES or KEY_NO, which matches no branch in actionPerformed, so the
		// selection is read only in save.
		btn.setActionCommand(text);
		btn.addActionListener(this);
		btn.addKeyListener(this);
		panel.add(btn);
		group.add(btn);
		return btn;
	}

	//
	//  Get the error message text, moving a leading ECL message number to the end
	//
	private static String getMsgText(ECLErr err) {
	    // Leading and trailing spaces are trimmed first, so a message starting with "ECL" is
	    // tested on its first visible characters.
	    String msg=err.GetMsgText().trim();
	    LogUtility.logConfig(msg);
	    if (msg.startsWith("ECL")) {
	        int index=msg.indexOf(" ");
	        msg = msg.substring(index + 1) + " (" + msg.substring(0,index - 1) + ")";
	    }
	    return msg;
	}

	//
	//  handle the Browse button
	//
	private void handleBrowse() {
		// set the current directory
		File f = null;
		// The chooser starts in the parent folder of an existing file, at the typed path
		// otherwise, or with no start folder when the field is empty.
		if (keyStorePath.getText().length() > 0) {
			f = new File(keyStorePath.getText());
			if (f.exists() && f.isFile())
				f = f.getParentFile();
		}

		// prompt user for new file
		File f1 = CommonDialogs.selectCertificateFile(dialog, f);
		if (f1 != null) {
			keyStorePath.setText(f1.getAbsolutePath());
			// After a new file is chosen, the list is rebuilt with an empty saved name and an
			// empty password.
			initCertificateName("", ""); // reset the certificate name list
		}
	}

	private void logProperties(Config config, String section) {
		// Logs the Config section's certificate settings only when logging level 4 is enabled.
		if (LogUtility.isLoggingEnabled(4)) {
			LogUtility.logConfig("SSLCertificateProvided=" + config.getProperty(section, "SSLCertificateProvided"));
			LogUtility.logConfig("SSLCertificateURL=" + config.getProperty(section, "SSLCertificateURL"));
			// the password itself is never written to the log
			LogUtility.logConfig("SSLCertificatePassword=" + (config.getProperty(section, "SSLCertificatePassword") == null ? "null" : "********"));
			LogUtility.logConfig("SSLCertificateHash=" + config.getProperty(section, "SSLCertificateHash"));
			LogUtility.logConfig("SSLCertificateName=" + config.getProperty(section, "SSLCertificateName"));
			LogUtility.logConfig("SSLCertificatePromptHowOften=" + config.getProperty(section, "SSLCertificatePromptHowOften"));
		}
	}

	private void logHODSSL() {
		// Same fields as logProperties, but read from the HODSSLImpl instance, for when the Config
		// is not used.
		if (LogUtility.isLoggingEnabled(4)) {
			LogUtility.logConfig("SSLCertificateProvided=" + hodssl.getConfiguredCertificateProvided());
			LogUtility.logConfig("SSLCertificateURL=" + hodssl.getConfiguredCertificateURL());
			// the password itself is never written to the log
			LogUtility.logConfig("SSLCertificatePassword=" + (hodssl.getConfiguredCertificatePassword() == null ? "null" : "********"));
			LogUtility.logConfig("SSLCertificateHash=" + hodssl.getConfiguredCertificateHash());
			LogUtility.logConfig("SSLCertificateName=" + hodssl.getConfiguredCertificateName());
			LogUtility.logConfig("SSLCertificatePromptHowOften=" + hodssl.getConfiguredCertificatePromptHowOften());
		}
	}

	/*
	 * Process events for the ClientRequestUI.
	 */
	public void actionPerformed(ActionEvent e) {
		// Commands are the message keys set by addButton, compared without case; any exception
		// from a handler is logged, not rethrown.
		try {
			String cmd = e.getActionCommand();
			if (cmd.equalsIgnoreCase("KEY_OK")) {
				save();
				// OK saves before disposing, while Cancel only disposes, which leaves
				// userPressedOK false.
				windowClosing(null);
			}
			else if (cmd.equalsIgnoreCase("KEY_CANCEL"))
				windowClosing(null);
			else if (cmd.equalsIgnoreCase("KEY_HELP")) {
				AcsHelp.displayHelp(AcsHelp.HELP_REQ_CERTIFICATE);
			}
			else if (cmd.equalsIgnoreCase("KEY_SSL_BROWSE"))
				handleBrowse();
			else if (cmd.equalsIgnoreCase("KEY_SSL_VIEW_CERTIFICATE"))
				AcsOnly.showCertificate(dialog, certName.getHSelectedItem(), new File(keyStorePath.getText()), txtCertPassword.getText());
		}
		catch (Throwable t) {
			LogUtility.logSevere(t);
		}
	}

	/**
	 * Called when the window is closed; disposes of the dialog.
	 */
	public void windowClosing(WindowEvent e) {
	    // Called with a null event by the OK and Cancel handlers; disposing ends the modal show
	    // and lets the constructor return.
	    dialog.dispose();
	}

	/*
	 * Called when the state of the certificate name choice has
	 * changed.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Only selection events from the certificate choice are handled, and deselection events
		// are ignored.
		if (e.getSource().equals(certName)) {
			if (e.getStateChange() == ItemEvent.SELECTED)
				checkViewCertificateEnablement();
		}
	}

	/*
	 * Called when a key has been pressed.  The ENTER key triggers
	 * the OK button.
	 */
	public void keyPressed(KeyEvent e) {
		// Enter in any field with this listener clicks OK, so it saves and closes just as a mouse
		// click would.
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			ok.doClick();
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}
}
