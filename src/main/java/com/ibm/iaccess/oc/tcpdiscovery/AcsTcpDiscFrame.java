/*
 * Builds a dialog that searches the network for systems and lets the user open a console or
 * control panel on one that is found. The top row holds a count label, a filter field and an
 * address field that a background thread pre-fills with the local IPv4 address. Search registers
 * an AListener with the discovery manager, starts a name-resolution discovery, then asks for a TCP
 * scan over three address ranges. Only systems reported as found by a range scan are added to the
 * list, and the filter field narrows what it shows. The action buttons stay disabled until a row
 * is selected, and each button acts on every selected system in turn.
 */
package com.ibm.iaccess.oc.tcpdiscovery;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsContainerKeyListener;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFrameFromDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsTraversalPolicy;
import com.ibm.iaccess.base.gui.AcsValidatingTextField;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsInetAddrRange;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLaunchPad;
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
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A modal-style dialog whose layout is three stacked rows; the middle row, holding the list, is
 * the only row that takes extra height.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsTcpDiscFrame extends AcsJDialog
{
    /**
     * Dialog serial version; only the class shape depends on it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default button of the dialog, so Enter anywhere outside a consuming field triggers a search.
     */
    private final JButton m_buttonSearch;

    /**
     * Holds discovered systems; filled by discoveredSystem and narrowed by the filter text.
     */
    private final OcTcpDiscoveredList m_list;
    private final JButton m_buttonConfigure;
    private final JButton m_buttonConsole;
    private final JButton m_buttonVCP;
    /**
     * Created by field initialisation, so it exists before the constructor body hands it to the
     * list and adds it to row 0.
     */
    private final OptPanel m_optPanel = new OptPanel();
    /**
     * Kept as a field so it can sit last in the focus order.
     */
    private final AcsHelpIcon m_helpIcon;

    /**
     * Create a new TCP Discovery frame
     *
     * @param parentFrame the parent frame (may be null)
     */
    public AcsTcpDiscFrame(Component parentFrame)
    {
        super(parentFrame);

        this.setTitle(getString(AcsMriKeys_oc.IBMI_LOCATOR));
        //
        // We need three rows:
        //    The top row is the options panel (quantity, filter, near address).
        //    The second row is the scroll pane
        //    The third row holds the action buttons and the help icon.
        //
        GridBagLayout layoutGb = new GridBagLayout();
        layoutGb.columnWidths = new int []{ 0 };
        layoutGb.rowHeights = new int[] { 0, 0, 0 };
        layoutGb.columnWeights = new double[] { 1.0 };
        layoutGb.rowWeights = new double[] { 0.0, 1.0, 0.0 }; // extend row 1 if dialog grows
        setLayout (layoutGb);

        JPanel runPnl = new JPanel (new FlowLayout (FlowLayout.LEADING));
        runPnl.add (m_buttonSearch = new JButton(getString(AcsMriKeys_oc.SEARCH_BUTTON)));
        m_buttonConfigure   = new JButton(getString(AcsMriKeys_oc.CONFIGURE_BUTTON));
        runPnl.add (m_buttonConsole = new JButton(getString(AcsMriKeys_oc.CONSOLE_BUTTON)));
        runPnl.add (m_buttonVCP = new JButton(getString(AcsMriKeys_oc.CPANEL_BUTTON)));
        m_buttonSearch.addActionListener(new AcsActionAdapter(new AListener(), true));
        m_buttonConfigure.addActionListener(new AcsActionAdapter(new AListener(), true));
        m_buttonConsole.addActionListener(new AcsActionAdapter(new AListener(), true));
        m_buttonVCP.addActionListener(new AcsActionAdapter(new AListener(), true));
        // Enabled only by SListener once a row is selected.
        m_buttonConfigure.setEnabled(false);
        m_buttonConsole.setEnabled(false);
        m_buttonVCP.setEnabled(false);
        JPanel lastRowOuterPanel = new JPanel();
        GridBagLayout lastRowOuterGbLayout = new GridBagLayout();
        lastRowOuterGbLayout.columnWidths = new int[] { 0, 0 };
        lastRowOuterGbLayout.rowHeights = new int[] { 0 };
        lastRowOuterGbLayout.columnWeights = new double[] { 1.0, 0.0 }; // buttons take the spare width, help icon stays right
        lastRowOuterGbLayout.rowWeights = new double[] { 0.0 };
        lastRowOuterPanel.setLayout(lastRowOuterGbLayout);
        
        // Buttons go in column 0, which takes all spare width, and the help icon in column 1 at
        // its natural size.
        lastRowOuterPanel.add(runPnl,     new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        lastRowOuterPanel.add(m_helpIcon = AcsOpconHelpIcon.getIcon("TcpDiscover.html"),           //$NON-NLS-1$
                                          new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        JScrollPane jsp;
        {
            // The options panel is passed to the list; as a ListQuantityListener its
            // updateQuantity is what sets the count label.
            jsp = new JScrollPane(m_list = new OcTcpDiscoveredList(m_optPanel));
            m_list.addListSelectionListener(new SListener());
            // Preferred size only; the vertical bar appears once rows exceed the visible height
            // and there is never a horizontal bar.
            jsp.setPreferredSize(new Dimension(800, 200));
            jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        }

        this.add(m_optPanel,    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0)); 
        // Pressing Enter in the address field runs the same path as clicking Search, including the
        // pre-action that disables this field.
        m_optPanel.m_txtNear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_buttonSearch.doClick();
            }
        });
        // Row 1 has weight 1.0 and fills BOTH, so resizing the dialog grows only the list.
        this.add(jsp,       new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.add(lastRowOuterPanel,    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        m_buttonSearch.setDefaultCapable(true);
        this.rootPane.setDefaultButton( m_buttonSearch );                          // Enter <- Search

        // Sizes the dialog from the preferred sizes above, so the 800 by 200 list drives the
        // initial width.
        pack();

        // support some hidden hotkeys
        addKeyListener(new AcsContainerKeyListener(new SecretWindowKeyListener(), this));
        
        // explicit focus order for the dialog
        setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[]{m_optPanel.m_txtNear, m_optPanel.m_filterTxt, m_list, m_buttonSearch, m_buttonConsole, m_buttonVCP, m_helpIcon }));
   }


    /**
     * Hidden hotkeys
     * -All platforms: Ctrl-Shift-e
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class SecretWindowKeyListener implements KeyListener {
        /**
         * Compared only by key code below; the modifiers are checked separately against the event.
         */
        private final KeyStroke KEYSTROKE_CTRL_SHIFT_E = KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK);
        public void keyTyped(KeyEvent ke) {}
        public void keyReleased(KeyEvent ke) {}
        /**
         * Matches E with both Ctrl and Shift held; extra modifiers such as Alt do not stop the
         * match, since only these two bits are tested.
         */
        public void keyPressed(KeyEvent ke) {
            if (KEYSTROKE_CTRL_SHIFT_E.getKeyCode() == ke.getKeyCode()
                         && 0 != (KeyEvent.CTRL_MASK & ke.getModifiers())
                         && 0 != (KeyEvent.SHIFT_MASK &ke.getModifiers()))
            {
                // The new dialog is created and shown on a later event-dispatch pass, after this
                // key event finishes.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        AcsDiscManFram dlg = new AcsDiscManFram(m_frameRef);
                        dlg.setVisible(true);
                    }
                });
            }
        }
    }

    /**
     * Lets inner listeners pass the dialog itself as a parent, since a bare this there would be
     * the listener instance.
     */
    private final AcsTcpDiscFrame m_frameRef = this;
    
    // list selection listener:
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class SListener implements ListSelectionListener
    {
        SListener()
        {
        }


        /*
         * Enables the action buttons while a system is selected.
         * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
         */
        public void valueChanged(ListSelectionEvent e)
        {
            // A selected index of -1 means nothing is selected, so all three action buttons get
            // disabled again.
            boolean somethingSelected = (AcsTcpDiscFrame.this.m_list.getSelectedIndex() != -1);

            if (null != AcsTcpDiscFrame.this.m_buttonConfigure)
                AcsTcpDiscFrame.this.m_buttonConfigure.setEnabled(somethingSelected);
            if (null != AcsTcpDiscFrame.this.m_buttonConsole)
                AcsTcpDiscFrame.this.m_buttonConsole.setEnabled(somethingSelected);
            if (null != AcsTcpDiscFrame.this.m_buttonVCP)
                AcsTcpDiscFrame.this.m_buttonVCP.setEnabled(somethingSelected);
        }
    }

    // Handles the buttons and the discovery callbacks
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class AListener implements AcsActionAdapter.AcsActionListener, AcsDiscoveryManager.DiscoveryListener
    {
        public AListener()
        {
        }

        /**
         * Runs before acsActionPerformed and disables the address field; the last step of
         * acsActionPerformed enables it again whatever button was pressed.
         */
        @Override
        public void acsPreActionPerformed(ActionEvent e) {
            m_optPanel.m_txtNear.setEnabled(false);
        }

        /*
         * (non-javadoc)
         * @see com.ibm.iaccess.base.gui.AcsActionAdapter.AcsActionListener#acsActionPerformed(java.awt.event.ActionEvent)
         */
        public void acsActionPerformed(ActionEvent e)
        {
            Object source = e.getSource();

            if (AcsTcpDiscFrame.this.m_buttonSearch == source)
            {
                try
                {
                    // This listener is registered only for the span of this call; the finally
                    // block removes it even when building a range throws.
                    AcsDiscoveryManager.getInstance().addListener(this);

                    // A separate AListener receives these results, so they pass through the same
                    // source check in discoveredSystem.
                    AcsLLMNR.doDiscover(new AListener());        

                    // scan the subnet around the address given in the "near" field
                    InetAddress near = m_optPanel.m_txtNear.getDataOrNull();
                    AcsInetAddrRange specifiedSubnet = null;
                    // A loopback or invalid address leaves specifiedSubnet null, and null is
                    // passed as the first range.
                    if (null != near && !near.isLoopbackAddress()) {
                        String dotted = near.getHostAddress();
                        // Replaces the last dotted group, so a.b.c.d becomes a.b.c.1 as the start
                        // and a.b.c.255 as the end of the scanned range.
                        String rangeBegin = dotted.replaceAll("\\.[0-9]+$", ".1");
                        String rangeEnd   = dotted.replaceAll("\\.[0-9]+$", ".255");
                        specifiedSubnet = new AcsInetAddrRange(rangeBegin, rangeEnd);
                    }

                    // also scan the link-local range and a fixed address (or the one the setting
                    // com.ibm.iaccess.oc.TcpDiscoverAddress names, e.g. loopback)
                    String fixed = System.getProperty("com.ibm.iaccess.oc.TcpDiscoverAddress", "192.168.2.150");
                    // Three ranges go to the scan: the subnet around the typed address (or null),
                    // the link-local block and a single-address range for the fixed address.
                    AcsDiscoveryManager.getInstance().tcpDiscover(specifiedSubnet, getIPv4LinkLocalAddrRange(), new AcsInetAddrRange(fixed, fixed) );
                }
                catch (UnknownHostException e1)
                {
                    // An unresolvable range bound ends the search with only a logged warning;
                    // nothing is shown to the user.
                    AcsLogUtil.logWarning(e1);
                }
                finally
                {
                    AcsDiscoveryManager.getInstance().removeListener(this);
                }
            }
            else if (AcsTcpDiscFrame.this.m_buttonConfigure == source)
            {
            // Opens one configuration dialog per selected system, in selection order.
            for (AcsOpconSystem system : AcsTcpDiscFrame.this.m_list.getSelectedSystems())
                    {
                        OcTcpConfigDialog dlg = new OcTcpConfigDialog(m_frameRef, system);
                        dlg.setVisible(true);
                    }
                }
            else if (AcsTcpDiscFrame.this.m_buttonConsole == source)
            {
                for (AcsOpconSystem system : AcsTcpDiscFrame.this.m_list.getSelectedSystems())
                {
                    try
                    {
                        // A failure for one system is shown as a message and the loop goes on to
                        // the next selected system.
                        AcsSystemConsolePlugin.startLanConsole(m_frameRef, system.getIp().getMostAccurateAddress() );
                    }
                    catch (AcsException e1)
                    {
                        AcsMsgUtil.msg(m_frameRef, e1);
                    }
                }
            }

            else if (AcsTcpDiscFrame.this.m_buttonVCP == source)
            {
                for (AcsOpconSystem system : AcsTcpDiscFrame.this.m_list.getSelectedSystems())
                {
                    try
                    {
                        
                        // Reuses a system configuration matching the service address or creates
                        // one, then starts the control panel for it.
                        new AcsVCPPlugin().startFromGUI(m_frameRef, AcsSystemConfig.getExistingOrNewByServiceAddress(system.getIp().getMostAccurateAddress()));
                        // Pauses about 1.1 seconds after each start, so launches for several
                        // selected systems are spaced apart; an interrupt just ends the pause
                        // early.
                        try { Thread.sleep(1111); } catch(InterruptedException ignore) {}
                    }
                    catch (AcsException e1)
                    {
                        AcsMsgUtil.msg(m_frameRef, e1);
                    }
                }
            }
            m_optPanel.m_txtNear.setEnabled(true);
         }
        
        
        
        /**
         * Both bounds come from system properties with defaults; a bound that cannot be resolved
         * raises UnknownHostException, which the Search branch logs.
         */
        private AcsInetAddrRange getIPv4LinkLocalAddrRange() throws UnknownHostException
        {
            // A fixed block of 64 addresses, from .0 through .63, or the range the settings
            // com.ibm.iaccess.oc.LinkLocalBegin / LinkLocalEnd give (e.g. loopback).
            return new AcsInetAddrRange(System.getProperty("com.ibm.iaccess.oc.LinkLocalBegin", "169.254.62.0"),
                System.getProperty("com.ibm.iaccess.oc.LinkLocalEnd", "169.254.62.63"));
        }

        @Override
        public void startingListening()
        {
        }

        @Override
        public void discoveredSystem(AcsOpconSystem sys)
        {
            // Results from any source other than a range scan are dropped here, so name-resolution
            // results never reach the list through this listener.
            if (sys.getSource() != AcsOpconSystem.DISCOVERY_SOURCE.RANGE_SCAN)
            {
                return; // skip all but range scan
            }
            m_list.addSystem(sys);
        }

        @Override
        public void invalidPacket()
        {
        }

        @Override
        public void doneListening()
        {
        }

    }

    /**
     * Stand-alone launcher: sets up the environment from the arguments and shows the dialog
     * wrapped in a frame with no parent.
     */
    public static void main(String[] args)
    {
        AcsLaunchPad.initAcsEnvironmentForTesting(args);

        AcsJFrameFromDialog frame;
            frame = new AcsJFrameFromDialog(new AcsTcpDiscFrame(null));
        //Show frame here.
        frame.setVisible(true);
    }

    /**
     * Options panel at the top of the frame: the quantity label, the filter field
     * and the "near" address field.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class OptPanel extends JPanel implements ListQuantityListener
    {
        /**
         * Panel serial version; only the class shape depends on it.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Parses its text as an InetAddress; the Search branch reads the parsed value, not the raw
         * text.
         */
        public final AcsValidatingTextField<InetAddress> m_txtNear;
        public final JTextField m_filterTxt;
        private final JLabel m_labelQuant = new JLabel();


        public OptPanel()
        {
            // The count label takes the centre, the filter group sits on the leading side and the
            // address group on the trailing side.
            this.setLayout(new BorderLayout());
            
            this.add(m_labelQuant, BorderLayout.CENTER);
            
            JPanel p;
            p = new JPanel(new FlowLayout(FlowLayout.TRAILING));
            this.m_filterTxt = new JTextField(14);
            AcsJLabel l = new AcsJLabel(getString(AcsMriKeys_oc.FILTER_LABEL));
            p.add(l);
            // Focuses the filter field when the label's mnemonic is used.
            l.setLabelFor(m_filterTxt);            // accelerator acts like clicking in aforementioned input field for a user
            this.m_filterTxt.getDocument().addDocumentListener(new DocumentListener()
            {
                // on every edit:
                // 1) Set a colour indicating whether the list accepted the filter
                // 2) Apply the filter to the discovered list
                public void update()
                {
                    // The list reports whether it accepted the text as a filter; every insert,
                    // removal or attribute change of the document re-applies it.
                    boolean b = AcsTcpDiscFrame.this.m_list.setFilter(OptPanel.this.m_filterTxt.getText());
                    
                    // Green when accepted, pink when the list rejects the text.
                    OptPanel.this.m_filterTxt.setBackground(b ? new Color(0xAAEEBB) : Color.PINK);
                }

                // All three document events share update, so each keystroke or paste refilters at
                // once.
                public void removeUpdate(DocumentEvent e) { update(); }
                public void insertUpdate(DocumentEvent e) { update(); }
                public void changedUpdate(DocumentEvent e) { update(); }
            });
            p.add(m_filterTxt);
            this.add(p, BorderLayout.BEFORE_LINE_BEGINS);
            p = new JPanel(new FlowLayout(FlowLayout.TRAILING));
            this.m_txtNear = new AcsValidatingTextField<InetAddress>(new AcsValidatingTextField.InetAddrValidator(), 14);
            l = new AcsJLabel(getString(AcsMriKeys_oc.NEAR_LABEL));
            p.add(l);
            l.setLabelFor(m_txtNear);
            this.m_txtNear.getDocument().addDocumentListener(new DocumentListener() {
                public void update()
                {
                    // Null when the text does not parse; an IPv6 result parses but is still marked
                    // pink, since only IPv4 counts as good.
                    InetAddress ia = OptPanel.this.m_txtNear.getDataOrNull();
                    boolean looksGood = (null != ia) && (ia instanceof Inet4Address);
                    OptPanel.this.m_txtNear.setBackground(looksGood ? new Color(0xAAEEBB) : Color.PINK);
                }
                @Override
                public void removeUpdate(DocumentEvent e)
                {
                    update();
                }
                @Override
                public void insertUpdate(DocumentEvent e)
                {
                    update();
                }
                @Override
                public void changedUpdate(DocumentEvent e)
                {
                    update();
                }
            });
            // Runs on a daemon thread so a slow local-address lookup neither blocks the
            // constructor nor keeps the program alive.
            new AcsDaemonThread("FillNear-") { @Override public void run()
            {
                try {
                    // Null when no local IPv4 address is found, in which case the field stays
                    // empty.
                    InetAddress wiredOrWifiAddressOrLoopback = AcsBaseUtilities.getIPv4LocalHostOrNull();

                    // skip link-local addresses and never overwrite what the user already typed
                    if (   null != wiredOrWifiAddressOrLoopback
                            && !wiredOrWifiAddressOrLoopback.isLinkLocalAddress()
                            && OptPanel.this.m_txtNear.getText().isEmpty() )
                        OptPanel.this.m_txtNear.setText(wiredOrWifiAddressOrLoopback.getHostAddress());
                }
                catch(Exception e)
                {
                    // Any lookup failure is only logged; the field is left as it was.
                    AcsLogUtil.logWarning(e);
                }
            }}.start();                     // looks up the local address in the background
            p.add(m_txtNear);
            this.add(p, BorderLayout.AFTER_LINE_ENDS);
            
        }
        
        /**
         * With no filter the text is the formatted count alone; otherwise the filter text and a
         * matching phrase come first, so filter x with 3 of 10 shown reads x, the phrase, then the
         * count built from 3 and 10.
         */
        @Override
        public void updateQuantity(int totalInServer, int matchedByFilter, String filter)
        {
            String value;
            if (null == filter)
                value = String.format(getString(AcsMriKeys_oc.SHOWING_N_OF_M), matchedByFilter, totalInServer);
            else
                value = filter + getString(AcsMriKeys_oc.MATCHING_LITERALS) + String.format(getString(AcsMriKeys_oc.SHOWING_N_OF_M), matchedByFilter, totalInServer);
            m_labelQuant.setText(value);
        }        
    }
    
    /**
     * Implemented by the options panel, which receives the counts through this interface and shows
     * them in its label.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public interface ListQuantityListener
    {
        /**
         * Reports the total number of systems, the number shown and the filter in use (may be null).
         */
        public void updateQuantity(int totalInServer, int matchedByFilter, String filter);
    }
}
