/*
 * Shows a dialog for finding systems on the network: the user enters a "near" address and presses
 * search, and the systems found fill a filterable list. For each selected entry the dialog can
 * then start a console or a virtual control panel, or save it as a system configuration. The
 * constructor lays out the options panel, the list and the button row, and gives each button its
 * own AListener through an action adapter. On search, AListener registers itself with the
 * discovery manager, starts an LLMNR lookup and asks for a TCP scan of three ranges; only systems
 * whose source is RANGE_SCAN are added to the list. SListener enables the per-system buttons only
 * while something is selected, and OptPanel holds the near field, the filter field and the count
 * label.
 */
package com.ibm.iaccess.oc.tcpdiscovery;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsBaseUtilities;
import com.ibm.iaccess.base.AcsDaemonThread;
import com.ibm.iaccess.base.AcsInetAddrRange;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsContainerKeyListener;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsTraversalPolicy;
import com.ibm.iaccess.base.gui.AcsValidatingTextField;
import com.ibm.iaccess.base.gui.connections.AcsSystemUI;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.oc.AcsOpconHelpIcon;
import com.ibm.iaccess.oc.discovery.AcsDiscManFram;
import com.ibm.iaccess.oc.discovery.AcsDiscoveryManager;
import com.ibm.iaccess.oc.discovery.AcsLLMNR;
import com.ibm.iaccess.oc.discovery.AcsOpconSystem;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;
import com.ibm.iaccess.oc.plugins.AcsSystemConsolePlugin;
import com.ibm.iaccess.oc.plugins.AcsVCPPlugin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@Copyright(
    {
        "Licensed Materials - Property of IBM\n" + 
        "5733-XJ1\n" + 
        "(C) Copyright IBM Corp. 2012, 2018.\n" + 
        "All Rights Reserved.\n" + 
        "US Government Users Restricted Rights - Use, duplication or disclosure " + 
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n",
    })
public class AcsTcpDiscFrame extends AcsJDialog
{

    private static final long serialVersionUID = 1L;
    /** the search button */
    private final JButton m_buttonSearch;
    /**the list of discovered systems*/
    private final OcTcpDiscoveredList m_list;
    /**configure this system*/
    private final JButton m_buttonConfigure;
    /**launch a console for this system*/
    private final JButton m_buttonConsole;
    /**launch the virtual control panel for this system*/
    private final JButton m_buttonVCP;
    /** launch a save as dialog*/
    private final JButton m_buttonSaveAs;
    /**the options panel*/
    private final OptPanel m_optPanel = new OptPanel();
    /**the help icon*/
    private final AcsHelpIcon m_helpIcon;

    // Builds the whole dialog in one pass. The list is created inside the scroll pane and is given
    // m_optPanel, so m_optPanel must already exist; its field initializer runs before this body,
    // which guarantees that.
    public AcsTcpDiscFrame(Component parentComponent)
    {
        super(parentComponent);
        setTitle(nls(AcsMriKeys_oc.IBMI_LOCATOR));
        
        // Three rows in one column hold the options panel, the list and the bottom bar. Only the
        // middle row has weight, so extra height goes to the list while the other two rows keep
        // their preferred height.
        GridBagLayout contentLayout = new GridBagLayout();
        contentLayout.columnWidths = new int[] {0};
        contentLayout.rowHeights = new int[] {0, 0, 0};
        contentLayout.columnWeights = new double[] {1.0};
        contentLayout.rowWeights = new double[] {0.0, 1.0, 0.0};
        setLayout(contentLayout);
        
        //search, console, control panel and save buttons; configure is not shown
        JPanel panelBottomButtons = new JPanel(new FlowLayout(FlowLayout.LEADING));

        panelBottomButtons.add(m_buttonSearch = new JButton(nls(AcsMriKeys_oc.SEARCH_BUTTON)));

        // Created and wired like the other buttons but never added to any panel, so it has no
        // place on screen; SListener still toggles its enabled state.
        m_buttonConfigure = new JButton(nls(AcsMriKeys_oc.CONFIGURE_BUTTON));
        
        panelBottomButtons.add(m_buttonConsole = new JButton(nls(AcsMriKeys_oc.CONSOLE_BUTTON)));
        panelBottomButtons.add(m_buttonVCP = new JButton(nls(AcsMriKeys_oc.CPANEL_BUTTON)));
        panelBottomButtons.add(m_buttonSaveAs = new JButton(nls(AcsMriKeys_commonswing.BUTTON_SAVE)));
        
        // Each button gets its own AListener instance; acsActionPerformed tells the buttons apart
        // by the event source, so one class serves all five.
        m_buttonSearch.addActionListener(new AcsActionAdapter(new AListener(), true));
        m_buttonConfigure.addActionListener(new AcsActionAdapter(new AListener(), true));
        m_buttonConsole.addActionListener(new AcsActionAdapter(new AListener(), true));
        m_buttonVCP.addActionListener(new AcsActionAdapter(new AListener(), true));
        m_buttonSaveAs.addActionListener(new AcsActionAdapter(new AListener(), true));
        
        //disable the configure, console, vcp, save, buttons
        m_buttonConfigure.setEnabled(false);
        // The per-system actions start disabled because nothing is selected yet; SListener turns
        // them on with the first selection.
        m_buttonConsole.setEnabled(false);
        m_buttonVCP.setEnabled(false);
        m_buttonSaveAs.setEnabled(false);
        
        JPanel southPanel = new JPanel();
        GridBagLayout glSouth = new GridBagLayout();
        glSouth.columnWidths = new int[] {0, 0};
        glSouth.rowHeights = new int[] {0};
        // Column weights of 1 and 0 let the button row take any extra width while the help icon
        // stays at its preferred size on the right.
        glSouth.columnWeights = new double[] {1.0, 0.0};
        glSouth.rowWeights = new double[] {0.0};
        southPanel.setLayout(glSouth);

        southPanel.add(panelBottomButtons, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
            GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        
        southPanel.add(m_helpIcon = AcsOpconHelpIcon.getIcon("TcpDiscover.html"), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        
        // The options panel is handed to the list so that the list can report its counts back
        // through updateQuantity.
        JScrollPane scrollPane = new JScrollPane(m_list = new OcTcpDiscoveredList(m_optPanel));
        m_list.addListSelectionListener(new SListener());
        
        // Sets the starting size of the list area; pack() below sizes the dialog from this
        // preferred size.
        scrollPane.setPreferredSize(new Dimension(800, 200));
        
        // Rows never scroll sideways; a vertical bar appears only once the list outgrows the view.
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        //add opt panel  (JPanel) (nnn systems found)
        add(m_optPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));
 
        //pressing enter in the "near" field starts a search
        m_optPanel.m_txtNear.addActionListener(new ActionListener() {
            
            /**the formatted copyright string*/
            public static final String COPYRIGHT = 
                    "Licensed Materials - Property of IBM\n" + 
                    "5733-XJ1\n" + 
                    "(C) Copyright IBM Corp. 2012, 2018.\n" + 
                    "All Rights Reserved.\n" + 
                    "US Government Users Restricted Rights - Use, duplication or disclosure " + 
                    "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            public void actionPerformed(ActionEvent e)
            {
                // Sends Enter through the search button, so the same pre-action and action steps
                // run as for a mouse click.
                m_buttonSearch.doClick();
            }
        });

        //the list of systems found
        add(scrollPane, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));

        //the buttons and the help icon at the bottom
        add(southPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));
       
        m_buttonSearch.setDefaultCapable(true);
        // With search as the default button, Enter pressed in the dialog starts a search unless
        // the focused component consumes it.
        rootPane.setDefaultButton(m_buttonSearch);

        // Packs after all components are added, so their preferred sizes, including the 800 by 200
        // list area, decide the dialog size.
        pack();       

        // Attaches the Ctrl+Shift+E handler to the dialog through a container key listener.
        this.addKeyListener(new AcsContainerKeyListener(new SecretWindowKeyListener(), this));

        // Tab order follows this array; the configure button is left out, in line with its not
        // being on screen.
        setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[]
        {
            m_optPanel.m_txtNear, m_optPanel.m_filterTxt, m_list, 
            m_buttonSearch, m_buttonConsole, m_buttonVCP,
            m_buttonSaveAs, m_helpIcon
        }));
        
    }


    /**
     *  listens for the experimental secret window key sequence
     */
    @Copyright(
        {
            "Licensed Materials - Property of IBM\n" + 
            "5733-XJ1\n" + 
            "(C) Copyright IBM Corp. 2012, 2018.\n" + 
            "All Rights Reserved.\n" + 
            "US Government Users Restricted Rights - Use, duplication or disclosure " + 
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n",
        })
    private class SecretWindowKeyListener implements KeyListener
    {
        // Only the key code of this stroke is read below; the modifiers are checked separately
        // against the event's own modifier mask.
        private final KeyStroke KEYSTROKE_CTRL_SHIFT_E = KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK);

        public void keyTyped(KeyEvent e)
        {
        }

        public void keyPressed(KeyEvent e)
        {
            // Both Ctrl and Shift must be held. Other modifiers are not rejected, so
            // Ctrl+Alt+Shift+E also matches.
            if (KEYSTROKE_CTRL_SHIFT_E.getKeyCode() == e.getKeyCode() && (0 != (InputEvent.CTRL_MASK & e.getModifiers()))
                && (0 != (InputEvent.SHIFT_MASK & e.getModifiers())))
            {
                // Opens the discovery manager frame on a later turn of the event queue, after this
                // key event has finished dispatching, with this dialog passed as its argument.
                SwingUtilities.invokeLater(new Runnable() {
                    
                    /**the formatted copyright string*/
                    public static final String COPYRIGHT = 
                            "Licensed Materials - Property of IBM\n" + 
                            "5733-XJ1\n" + 
                            "(C) Copyright IBM Corp. 2012, 2018.\n" + 
                            "All Rights Reserved.\n" + 
                            "US Government Users Restricted Rights - Use, duplication or disclosure " + 
                            "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                    public void run()
                    {
                        new AcsDiscManFram(m_frameRef).setVisible(true);
                    }
                });
            }
        }

        public void keyReleased(KeyEvent e)
        {            
        }

    }

    /**"this" for inner classes*/
    private final AcsTcpDiscFrame m_frameRef = this;

    
    /**listener to enable disable buttons when selection happens*/
    @Copyright(
        {
            "Licensed Materials - Property of IBM\n" + 
            "5733-XJ1\n" + 
            "(C) Copyright IBM Corp. 2012, 2018.\n" + 
            "All Rights Reserved.\n" + 
            "US Government Users Restricted Rights - Use, duplication or disclosure " + 
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n",
        })
    private class SListener implements ListSelectionListener
    {
        // Any change of selection, including clearing it, recomputes all four per-system buttons
        // together. getSelectedIndex is -1 only when nothing is selected, so a multiple selection
        // also enables them.
        public void valueChanged(ListSelectionEvent e)
        {
            /*enable the configure, console, vcp, save buttons only if
             * at least one element has been selected
             */
            boolean oneSelected = m_list.getSelectedIndex() != -1;
            m_buttonConfigure.setEnabled(oneSelected);
            m_buttonConsole.setEnabled(oneSelected);
            m_buttonVCP.setEnabled(oneSelected);
            m_buttonSaveAs.setEnabled(oneSelected);
        }
    }
    
    /**handles the button actions and the discovered systems*/
    @Copyright(
            {
                "Licensed Materials - Property of IBM\n" + 
                "5733-XJ1\n" + 
                "(C) Copyright IBM Corp. 2012, 2018.\n" + 
                "All Rights Reserved.\n" + 
                "US Government Users Restricted Rights - Use, duplication or disclosure " + 
                "restricted by GSA ADP Schedule Contract with IBM Corp.\n",
            })
    private class AListener implements AcsActionAdapter.AcsActionListener, AcsDiscoveryManager.DiscoveryListener
    {

        // Runs before the action and greys out the near field so it cannot be changed while the
        // action runs; the last step of acsActionPerformed enables it again.
        public void acsPreActionPerformed(ActionEvent e)
        {
            m_optPanel.m_txtNear.setEnabled(false);
        }

        public void acsActionPerformed(ActionEvent ev)
        {
            // The source is compared by identity against each button field; an event from any
            // other source skips every branch and only re-enables the near field.
            Object evSource = ev.getSource();

            if (m_buttonSearch == evSource)
            {
                // The filter stays disabled until the first search and is never disabled again
                // afterwards.
                m_optPanel.m_filterTxt.setEnabled(true);
                
                try {
                    // This instance is registered only for the span of this branch; the finally
                    // block removes it even when building a range throws.
                    AcsDiscoveryManager.getInstance().addListener(this);
                    // A separate AListener is passed to the LLMNR lookup; its discoveredSystem,
                    // like this one's, adds only systems whose source is RANGE_SCAN.
                    AcsLLMNR.doDiscover(new AListener());

                    //tcp-discover range
                    InetAddress addrNear = (InetAddress) m_optPanel.m_txtNear.getDataOrNull();
                    // Stays null when the near field does not parse or holds a loopback address,
                    // and in that case null is passed as the near range.
                    AcsInetAddrRange inetAddrRange = null;
                    if ((null != addrNear) && !addrNear.isLoopbackAddress())
                    {
                        String sAddrNear = addrNear.getHostAddress();
                        /*replace sAddrNear's last element with 1 and with 255, and create an 
                         * inetAddrRange(lowAddr, highAddr)
                         */
                        String sLowAddr = sAddrNear.replaceAll("\\.[0-9]+$", ".1");
                        String sHighAddr = sAddrNear.replaceAll("\\.[0-9]+$", ".255");
                        // If this try throws UnknownHostException before reaching tcpDiscover, no
                        // scan is requested, and the catch only logs a warning.
                        inetAddrRange = new AcsInetAddrRange(sLowAddr, sHighAddr);
                    }
                    // Three ranges go into one request: the near block (or null), the fixed
                    // link-local block, and a range whose low and high ends are the same single
                    // fixed address.
                    AcsDiscoveryManager.getInstance().tcpDiscover(inetAddrRange, getIPv4LinkLocalAddrRange(), 
                             new AcsInetAddrRange("192.168.2.150", "192.168.2.150"));
                }
                catch (UnknownHostException e) {
                    AcsLogUtil.logWarning(e);
                }
                finally {
                    AcsDiscoveryManager.getInstance().removeListener(this);
                }
            }
            else if (m_buttonConfigure == evSource)
            {
                // Opens one configuration dialog per selected system, in the order
                // getSelectedSystems returns them.
                for (AcsOpconSystem sys : m_list.getSelectedSystems())
                    new OcTcpConfigDialog(m_frameRef, sys).setVisible(true);
            }
            else if (m_buttonConsole == evSource)
            {
                for (AcsOpconSystem sys : m_list.getSelectedSystems())
                    try
                    {
                        // Starts a console for each selected system at that system's most accurate
                        // address; a failure for one system shows a message, and the loop goes on
                        // with the next.
                        AcsSystemConsolePlugin.startLanConsole(m_frameRef, sys.getIp().getMostAccurateAddress());
                    }
                    catch (AcsException e)
                    {
                        AcsMsgUtil.msg(m_frameRef, e);
                    }
            }
            else if (m_buttonVCP == evSource)
            {
                for (AcsOpconSystem sys : m_list.getSelectedSystems())
                    try
                    {
                        // Maps the address to an existing system configuration, or a new one,
                        // before the control panel starts; an error is shown for that system
                        // without stopping the loop.
                        new AcsVCPPlugin().startFromGUI(m_frameRef, 
                        		AcsSystemConfig.getExistingOrNewByServiceAddress(sys.getIp().getMostAccurateAddress()));
                        		// Waits 1111 ms after each start before the next selected system
                        		// is handled; an interrupt only ends the wait early.
                        		try {Thread.sleep(1111);}catch(InterruptedException closed){}
                    }
                    catch (AcsException e)
                    {
                        AcsMsgUtil.msg(m_frameRef, e);
                    }
            }
            else if (m_buttonSaveAs == evSource) {
                for (AcsOpconSystem sys : m_list.getSelectedSystems()) {
                    try {
                        // A discovered system with no associated configuration needs a name first,
                        // so the user is asked for one, with the service address filled into the
                        // prompt.
                        if (null == sys.getAssociatedSys()) {
                            String addr = sys.getIp().getMostAccurateAddress();
                            String sysName = AcsMsgUtil.txtInqMsg(m_buttonSaveAs, "Enter the system name for system with service address %s:", false, new String[] {addr});
                            if (!AcsStringUtil.isValidNonEmptyString(sysName)) {
                                // An answer that the string check rejects, such as an empty one,
                                // abandons saving this system.
                                throw new AcsUserCanceledException();
                            }
                            sys.forceAssociatedSys(sysName);
                        }
                        // Writes the discovered details into the associated configuration, then
                        // opens that configuration for editing, anchored on the save button.
                        sys.writeInfoToAssociatedSysCfg();
                        AcsSystemUI.editSystem(m_buttonSaveAs, sys.getAssociatedSys(), true, false);
                    }
                    catch (AcsException e)
                    {
                        AcsMsgUtil.msg(m_frameRef, e);
                    }
                }
            }
            // Runs after whichever branch was taken, pairing with acsPreActionPerformed to restore
            // the near field.
            m_optPanel.m_txtNear.setEnabled(true);
        }
        

        /**
         * @return a fixed part of the IPv4 link local address range (169.254.62.0 - 169.254.62.63)
         * @throws UnknownHostException 
         */
        private AcsInetAddrRange getIPv4LinkLocalAddrRange() throws UnknownHostException
        {
            // Builds a new range on each call; it spans 64 addresses.
            return new AcsInetAddrRange("169.254.62.0", "169.254.62.63");
        }

        // Receives each reported system; after the source check the system is handed unchanged to
        // the list.
        public void discoveredSystem(AcsOpconSystem sys)
        {
            //only systems found by the range scan are listed
            if (sys.getSource() != AcsOpconSystem.DISCOVERY_SOURCE.RANGE_SCAN) {
                return;
            }
        	
            m_list.addSystem(sys);
        }

        // Invalid packets and the start and stop of listening are ignored; only discoveredSystem
        // changes the dialog.
        public void invalidPacket() {
            
        }

        public void doneListening() {
            
        }

        public void startingListening() {
            
        }
    }
 
    /**options panel keeps these items*/
    @Copyright(
        {
            "Licensed Materials - Property of IBM\n" + 
            "5733-XJ1\n" + 
            "(C) Copyright IBM Corp. 2012, 2018.\n" + 
            "All Rights Reserved.\n" + 
            "US Government Users Restricted Rights - Use, duplication or disclosure " + 
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n",
        })
    private class OptPanel extends JPanel implements ListQuantityListener
    {
        private static final long serialVersionUID = 1L;
        
        // Parses its text as an InetAddress. getDataOrNull gives null while the text does not
        // validate, and both the colour check and the search treat null as no address.
        public final AcsValidatingTextField<InetAddress> m_txtNear;
        public final JTextField m_filterTxt;

        // Shows the count text written by updateQuantity and sits in the centre of the panel,
        // between the near group and the filter group.
        private final JLabel m_labelQuant = new JLabel();

        public OptPanel()
        {
            super();
            
            setLayout(new BorderLayout());
            add(m_labelQuant, BorderLayout.CENTER);

            JPanel panelNear = new JPanel(new FlowLayout(FlowLayout.TRAILING));
            m_txtNear = new AcsValidatingTextField<InetAddress>(new AcsValidatingTextField.InetAddrValidator(), 14);
            AcsJLabel labelNear = new AcsJLabel(nls(AcsMriKeys_oc.NEAR_LABEL));
            panelNear.add(labelNear);
            labelNear.setLabelFor(m_txtNear);
            m_txtNear.getDocument().addDocumentListener(new DocumentListener() {

                /**the formatted copyright string*/
                public static final String COPYRIGHT = 
                        "Licensed Materials - Property of IBM\n" + 
                        "5733-XJ1\n" + 
                        "(C) Copyright IBM Corp. 2012, 2018.\n" + 
                        "All Rights Reserved.\n" + 
                        "US Government Users Restricted Rights - Use, duplication or disclosure " + 
                        "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                public void update()
                {
                    InetAddress addr = (InetAddress) m_txtNear.getDataOrNull();
                    // Pink marks text that does not parse, or that parses to an address that is
                    // not IPv4, since the search builds its range from dotted IPv4 text.
                    boolean shouldBePinkBecauseNotValidIP = null == addr || !(addr instanceof Inet4Address);
                    // Any valid IPv4 address gets the fixed non-pink colour; the check runs again
                    // on every insert, removal and attribute change.
                    m_txtNear.setBackground(shouldBePinkBecauseNotValidIP ? Color.PINK : new Color(0xAAEEBB));
                }
                public void removeUpdate(DocumentEvent e) {
                	update();
                }
                public void insertUpdate(DocumentEvent e) {
                	update();
                }
                public void changedUpdate(DocumentEvent e) {
                	update();
                }
            });

            //prefill the "near" field with the local IPv4 address
            new AcsDaemonThread("FillNear-") {
                /**the formatted copyright string*/
                public static final String COPYRIGHT = 
                        "Licensed Materials - Property of IBM\n" + 
                        "5733-XJ1\n" + 
                        "(C) Copyright IBM Corp. 2012, 2018.\n" + 
                        "All Rights Reserved.\n" + 
                        "US Government Users Restricted Rights - Use, duplication or disclosure " + 
                        "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                public void run() {
                    try {
                        // Runs on its own daemon thread, so the dialog opens without waiting for
                        // the local address lookup.
                        InetAddress addrE = AcsBaseUtilities.getIPv4LocalHostOrNull();
                        // Skips a missing or link-local address, and fills the field only while it
                        // is still empty, so anything typed before the lookup finishes is kept.
                        if (null != addrE && !addrE.isLinkLocalAddress() && m_txtNear.getText().isEmpty()) {
                            m_txtNear.setText(addrE.getHostAddress());
                        }
                    }
                    catch (Exception e) {
                        // A failure here is only logged; the near field then stays as it was.
                        AcsLogUtil.logWarning(e);
                    }
                }
            }.start();
            
            panelNear.add(m_txtNear);
            // The near group sits at the start of the line and the filter group at its end, with
            // the count label between them.
            add(panelNear, BorderLayout.BEFORE_LINE_BEGINS);

            JPanel panelFilter = new JPanel(new FlowLayout(FlowLayout.TRAILING));
            m_filterTxt = new JTextField(14);
            // Disabled until the first search enables it.
            m_filterTxt.setEnabled(false);
            AcsJLabel labelFilter = new AcsJLabel(nls(AcsMriKeys_oc.FILTER_LABEL));
            panelFilter.add(labelFilter);
            labelFilter.setLabelFor(m_filterTxt);
            m_filterTxt.getDocument().addDocumentListener(new DocumentListener() {
                /**the formatted copyright string*/
                public static final String COPYRIGHT = 
                        "Licensed Materials - Property of IBM\n" + 
                        "5733-XJ1\n" + 
                        "(C) Copyright IBM Corp. 2012, 2018.\n" + 
                        "All Rights Reserved.\n" + 
                        "US Government Users Restricted Rights - Use, duplication or disclosure " + 
                        "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                public void update()
                {
                    // Each edit sends the whole current text to the list. setFilter reports
                    // whether that text could be used as a filter, and the field turns pink when
                    // it could not.
                    boolean couldFilter = m_list.setFilter(m_filterTxt.getText());
                    m_filterTxt.setBackground(couldFilter ? new Color(0xAAEEBB) : Color.PINK);
                }
                public void removeUpdate(DocumentEvent e) {
                    update();
                }
                public void insertUpdate(DocumentEvent e) {
                    update();
                }
                public void changedUpdate(DocumentEvent e) {
                    update();
                }
            });
            panelFilter.add(m_filterTxt);
            add(panelFilter, BorderLayout.AFTER_LINE_ENDS);
        }

        // Builds the count label. With no filter it is the showing text alone; otherwise the
        // filter text comes first, then the matching wording, then the same counts. With 5 shown
        // of 12, the format receives 5 and then 12, in that order.
        public void updateQuantity(int total, int shown, String filter)
        {
            String ret;
            if (null == filter)
            {
                ret = String.format(nls(AcsMriKeys_oc.SHOWING_N_OF_M), shown, total);
            }
            else
            {
                ret = filter + nls(AcsMriKeys_oc.MATCHING_LITERALS) + String.format(nls(AcsMriKeys_oc.SHOWING_N_OF_M), shown, total);
            }
            m_labelQuant.setText(ret);
        }
    }

    /**notified when the number of listed systems changes*/
    @Copyright(
        {
            "Licensed Materials - Property of IBM\n" + 
            "5733-XJ1\n" + 
            "(C) Copyright IBM Corp. 2012, 2018.\n" + 
            "All Rights Reserved.\n" + 
            "US Government Users Restricted Rights - Use, duplication or disclosure " + 
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n",
        })
    public interface ListQuantityListener
    {
        // Implemented by OptPanel. shown fills the first number of the showing text and total the
        // second, and a null filter drops the filter prefix.
        public void updateQuantity(int total, int shown, String filter);
    }
}
