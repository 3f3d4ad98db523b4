/*
 * Checks whether a system's server ports can be reached, as a plugin started either from the GUI
 * or from the command line. startFromCL validates and parses its arguments (GUI flag, port list
 * with .CONSOLE and .HMC shortcuts, timeout in seconds, SSL, server authentication,
 * accept-all-certs) and then takes either doPingGui or the console path doPingCL; startFromGUI
 * goes straight to doPingGui with fixed settings. Both paths build one TestPortTableRow per port
 * definition, whose task resolves the port name to a number and connects, retrying after
 * certificate prompts when a certificate error is found. In the GUI path an AcsPingDialog lists
 * the rows while its window is shown on one thread and the checks run on another, and a cancel
 * flag shared with the buttons stops the remaining checks. PortDef is implemented by the
 * DefaultPorts enum, whose SSL names replace the plain ones when SSL is on, and by StdPortDef for
 * ports named on the command line.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCertificateException;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsBaseHelpIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJFrameFromDialog;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.base.gui.AcsTableTaskRow;
import com.ibm.iaccess.base.gui.AcsTraversalPolicy;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPortMapper;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.AcsThrowingTask;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

/**
 * A plugin that verifies the connections to the host server ports of a system, either with a dialog or on the
 * command line.
 * 
 * The plugin takes command line args from the Map method below (or use "help").
 */
@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class AcsPing implements AcsSystemScopedPlugin
{
  /**
   * Timeout in milliseconds (20 s). startFromCL uses it as is when no timeout argument is given,
   * while startFromGUI passes 20000 * 7 / 20 = 7000 ms.
   */
  public static final int DEFAULT_TIMEOUT_MILLIS = 20000;

  /**
   * Static so the DefaultPorts constants can resolve their labels while the enum is being
   * initialized.
   */
  protected static String getResourceString(String key)
  {
    return AcsResourceUtil.getString(key);
  }

  /**
   * Pairs the name handed to the port lookup, either a service name such as as-signon or a numeric
   * string such as 3000, with the label shown to the user.
   */
  @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
  private interface PortDef
  {
    String getPortName();
    String getMriString();
  }

  /**
   * An implementation of the interface, the intention being that this provides the default ACS ports and MRI strings, and also the MRI lookup
   */
  @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
  enum DefaultPorts implements PortDef
  {                    //Default toolbox port name     //SSL-enabled port name                 // MRI key
    /**
     * Each constant's label is resolved once, when the enum is first used. The SSL name replaces
     * the plain one only in doTheWorkOfConnecting and doPingCL, and only when SSL is requested.
     */
    CENTRAL   (        "as-central",                  "as-central-s",                         AcsPing.getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_CENTRAL)),
    COMMAND   (        "as-rmtcmd",                   "as-rmtcmd-s",                          AcsPing.getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_COMMAND)),
    DATABASE  (        "as-database",                 "as-database-s",                        AcsPing.getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATABASE)),
    DATAQUEUE (        "as-dtaq",                     "as-dtaq-s",                            AcsPing.getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATAQUEUE)),
    FILE      (        "as-file",                     "as-file-s",                            AcsPing.getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_FILE)),
    PRINT     (        "as-netprt",                   "as-netprt-s",                          AcsPing.getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_PRINT)),
    /**
     * RECORDACCESS and TELNET do not follow the -s suffix pattern for their SSL names, and
     * TELNET's label comes from a different message key set.
     */
    RECORDACCESS(      "drda",                        "ddm-ssl",                              AcsPing.getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_RECORDACCESS)),
    SIGNON    (        "as-signon",                   "as-signon-s",                          AcsPing.getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_SIGNON)),

    TELNET(            "telnet",                      "Telnet-ssl",                           AcsPing.getResourceString(CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET));
    
    private final String m_mriStr;
    private final String m_svcName;
    private final String m_sslSvcName;

    private DefaultPorts(String svcName, String sslSvcName, String mriStr)
    {
      m_svcName = svcName;
      m_mriStr = mriStr;
      m_sslSvcName = sslSvcName;
    }
    
    /**
     * Returns the SSL port name for this default port.
     * 
     * @return SSL-enabled port name
     */
    public String getSslPortName()
    {
      return m_sslSvcName;
    }

    public String getPortName() 
    {
      return m_svcName;
    }

    /**
     * Returns the MRI string for the port
     */
    public String getMriString()
    {
      return m_mriStr;
    }
    
    @Override
    public String toString()
    {
      // Gives the label followed by the plain name in parentheses, e.g. "<label> (as-signon)",
      // even when SSL is in use.
      return getMriString() + " (" + getPortName() + ")";
    }
    
  }

  /**
   * An implementation of the interface, the intention being that this provides a way to create port definitions
   */
  @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
  private static class StdPortDef implements PortDef
  {
    /**
     * Built by startFromCL for ports named on the command line. It has no SSL name, so the given
     * name is checked as is even with ssl=1.
     */
    private final String m_mriString;
    private final String m_port;
    private StdPortDef( String mriString, String port ) 
    {
      m_mriString = mriString;
      m_port = port;
    }

    public String getPortName() { return m_port; }
    public String getMriString() { return m_mriString; }
    @Override
    public String toString()
    {
      return getMriString() + " (" + getPortName() + ")";
    }
  }
  
  /**
   * Application-modal dialog that lists one row per checked port. doPingGui shows it from one
   * thread and runs doTheWorkOfConnecting and then done() on another. m_isCanceled and
   * m_currentRow are written by the button handler and read by the checking loop.
   */
  @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
  private static class AcsPingDialog extends AcsJDialog implements ActionListener
  {
    private static final long serialVersionUID = 1L;
    private final AcsTable<TestPortTableRow> m_table;
    private final String m_hostname;
    private final JButton m_buttonOk     = new JButton(getResourceString(AcsMriKeys_commonswing.BUTTON_OK));
    private final JButton m_buttonCancel = new JButton(getResourceString(AcsMriKeys_commonswing.BUTTON_CANCEL));
    /**
     * Set by either button. Once it is true, the checking loop marks every remaining port as
     * canceled instead of connecting.
     */
    private boolean m_isCanceled = false;
    /**
     * Row whose check is in progress, kept so a button press can cancel it. It stays null until
     * the first row is created.
     */
    private TestPortTableRow m_currentRow;
    private final PortDef[] m_ports;
    private final int m_timeout;
    private final boolean m_isSSL;
    /**
     * Holds one detail-text entry per checked port, in port order, added after each row finishes.
     */
    private final List<List<String>> m_details = new LinkedList<List<String>>();
    private final boolean m_isServerAuth;
    private final AcsHelpIcon m_helpIcon;
    private final String m_connString;
    private final JDialog m_thisDialog = this;
    private final JPanel m_statusPanel;
    private final boolean m_isAcceptAllCerts;
    
    public AcsPingDialog(Component parent, boolean isSSL, boolean isServerAuth, boolean isAcceptAllCerts, String hostName, String connString, int timeoutMillis, PortDef ... ports)
    {
      super(AcsGuiUtils.getParentWindow(parent), Dialog.ModalityType.APPLICATION_MODAL);
      m_hostname = hostName;
      m_connString = connString;
      m_ports = ports;
      m_timeout = timeoutMillis;
      m_isSSL = isSSL;
      m_isServerAuth = isServerAuth;
      m_isAcceptAllCerts = isAcceptAllCerts;

      setLocationRelativeTo(parent);
      setTitle(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING, new String[]{m_hostname}).toString());
      getContentPane().setLayout(new BorderLayout(0, 0));
      m_statusPanel = new AcsJPanel(new GridLayout(1, 1));
      m_statusPanel.setBorder(AcsGuiUtils.getPaddedTitledBorder(getResourceString(AcsMriKeys_acsmsg.STATUS)));
      m_table = new AcsTable<TestPortTableRow>(new String[]{
        getResourceString(AcsMriKeys_acsmsg.STATUS),
        getResourceString(AcsMriKeys_acsmsg.STATUS)
      });
      // Column 0 is squeezed to one pixel and the header gets a zero preferred size, so only
      // column 1's text is visible.
      m_table.getColumnModel().getColumn(0).setWidth(1);      
      m_table.getColumnModel().getColumn(0).setMaxWidth(1);      
      m_table.setCellSelectionEnabled(false);
      m_table.setRowSelectionAllowed(true);
      m_table.setFocusCycleRoot(false);
      m_table.setColumnAsSelectAllExclusion(0);
      m_table.getTableHeader().setVisible(false);
      m_table.getTableHeader().setPreferredSize(new Dimension(0,0));
      m_table.setShowGrid(false);

      final JPanel panel = new JPanel(new GridLayout(1, 1));	

      m_table.getAccessibleContext().setAccessibleParent(m_statusPanel);
      m_table.getAccessibleContext().setAccessibleName(getResourceString(AcsMriKeys_acsmsg.STATUS));
      panel.add(m_table);
      m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      final JScrollPane tableScrollPane = new JScrollPane(panel);     
      tableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      tableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      m_statusPanel.add(tableScrollPane);
      getContentPane().add(m_statusPanel, BorderLayout.CENTER);
      
      JPanel bottomButtons = new JPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
      
      m_buttonOk.addActionListener(this);
      m_buttonCancel.addActionListener(this);
      m_buttonOk.setEnabled(false);
      AcsGuiUtils.emphasizeBottomButtons(new JButton[]{m_buttonOk, m_buttonCancel});
      bottomButtons.add(m_buttonOk);
      bottomButtons.add(m_buttonCancel);

      JPanel bottomButtonsAndHelp = new AcsJPanel(new BorderLayout(0,0));
      bottomButtonsAndHelp.add(bottomButtons, BorderLayout.CENTER);

      bottomButtonsAndHelp.setBorder(AcsGuiUtils.getEmptyBorder());

      m_helpIcon = AcsBaseHelpIcon.getIcon("VerifyConnection.html");
      m_helpIcon.setToolTipText(getResourceString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
      m_helpIcon.setPreferredSize(new Dimension(24, 24));
      bottomButtonsAndHelp.add(m_helpIcon, BorderLayout.EAST);

      getContentPane().add(bottomButtonsAndHelp, BorderLayout.SOUTH);
      // Tab order starts at Cancel, because OK stays disabled until done().
      setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[]{m_buttonCancel, m_buttonOk, m_helpIcon, m_statusPanel, m_table}));

      m_table.setFocusCycleRoot(false);
      
      pack();
      setSize(new Dimension(550, 350));
      if(null==parent)
        setAlwaysOnTop(true);
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    }

    /**
     * For each port, adds a row and then either cancels it (when a button has set m_isCanceled) or
     * runs its check with certificate prompts enabled and this dialog as their parent. With SSL
     * on, DefaultPorts entries use their SSL names. Returns this, so calls can be chained.
     */
    public AcsPingDialog doTheWorkOfConnecting()
    {
      for(PortDef def : m_ports)
      {
        AcsGuiUtils.offThreadValidate(m_table);
        String portName = def.getPortName();
        if(m_isSSL && def instanceof DefaultPorts)
          portName = ((DefaultPorts)def).getSslPortName();
        TestPortTableRow row = m_currentRow = new TestPortTableRow(m_table, def.getMriString(), portName);
        m_table.add(row);
        m_table.resizeColumnsBasedOnData();
        // The flag is checked once per port before connecting. A press therefore stops the later
        // ports, while the port in progress is stopped through m_currentRow.cancel() in
        // actionPerformed.
        if(m_isCanceled)
        {
          row.cancel();
        } else
        {
          AcsGuiUtils.offThreadValidate(m_table);
          row.tryToConnect(m_connString, m_isSSL, m_isServerAuth, m_isAcceptAllCerts, m_timeout, true, m_thisDialog);
          AcsGuiUtils.offThreadValidate(m_table);
        }
        
        AcsGuiUtils.offThreadValidate(m_table);
        m_details.add(row.getDetailText());
      }
      
      // final row that shows that all checks are done
      m_table.add(new TestPortTableRow(m_table, DefaultPorts.CENTRAL.getMriString(), DefaultPorts.CENTRAL.getPortName())
      {
        public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
        public Object getItemToRenderForColumn(int col)
        {
          return 1==col ? getResourceString(AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE) : "";
        }
      });
      return this;
    }

    /** handle button action */
    public void actionPerformed(ActionEvent e)
    {
      final Object source = e.getSource();
      if (m_buttonOk.equals(source))
      {
        setVisible(false);
        if(null!=m_currentRow)
          m_currentRow.cancel();
        m_isCanceled = true;
        dispose();
      }
      else if(m_buttonCancel.equals(source))
      {
        if(null!=m_currentRow)
          m_currentRow.cancel();
        m_isCanceled = true;
      }
    }

    /**
     * Called once doTheWorkOfConnecting returns. It disables Cancel, enables OK and moves focus to
     * it.
     */
    public void done()
    {
      m_buttonCancel.setEnabled(false);
      m_buttonOk.setEnabled(true);
      m_buttonOk.requestFocusInWindow();
    }
  }
  
  public AcsGlobalOptionsUI[] getGlobalOptionUI()
  {
    return new AcsGlobalOptionsUI[0];
  }

  public String getName()
  {
    return getResourceString(AcsMriKeys_acsclhelp.ACSPING_NAME);
  }

  public String getDescription()
  {
    return getResourceString(AcsMriKeys_acsclhelp.ACSPING_DESC);
  }

  public String getGUIText()
  {
    return getResourceString(AcsMriKeys_acsclhelp.ACSPING_GUITEXT);
  }

  public AcsVersion getVersion()
  {
    return new AcsVersion("1.0");
  }

  public KeyStroke getKeyStroke()
  {
    return null;
  }

  public String getCLName()
  {
    return "PING";
  }

  /**
   * LinkedHashMap keeps the help entries in insertion order. The timeout value is in seconds,
   * which startFromCL multiplies by 1000.
   */
  public Map<String, String> getCLArgsAndDescriptions()
  {
    final Map<String, String> result = new LinkedHashMap<String, String>();
    
    result.put("system=<system_name>", AcsResourceUtil.getString(AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM));
    result.put("gui=<1/0>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_GUI));
    result.put("ports=<x,y,z>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS));
    result.put("timeout=<x>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT));
    result.put("ssl=<1/0>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_SSL));
    result.put("serverauth=<1/0>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH));
    result.put("acceptallcerts=<1/0>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_ACCEPTALLCERTS));
    return result;
  }

  public ImageIcon getImage()
  {
    return null;
  }

  public boolean isAvailableGui()
  {
    return false;
  }

  public void checkPrerequisites() throws AcsPrerequisiteException
  {
    // nothing to do
  }

  public void gatherDebugData(File parentDir)
  {
  }

  public void createMigrationPackage(File parentDir) throws AcsException
  {
  }

  public void restoreFromMigrationPackage(File parentDir) throws AcsException
  {
  }

  public void writeDumpData(Writer w) throws IOException
  {
  }

  public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig sysConfig)
  {
    return new AcsSystemOptionsUI[0];
  }

  /**
   * Names of the accepted command line arguments
   */
  @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
  public static class CommandLineArgs
  {
    /**
     * startFromCL reads these public constants by reflection to build the list of accepted
     * argument names. A new argument must be added here as a public static field, or it will be
     * missing from the list passed to validateNoUnexpectedArgs.
     */
    public static final String GUI = "GUI";
    public static final String PORTS = "PORTS";
    public static final String TIMEOUT = "TIMEOUT";
    public static final String SSL = "SSL";
    public static final String SERVERAUTH = "SERVERAUTH";
    public static final String ACCEPTALLCERTS = "ACCEPTALLCERTS";
  }

  /**
   * Table row for one port. Its task resolves m_port to a port number and connects, adding a
   * detail line at each step. The command-line path creates it with a null parent and reads its
   * status afterwards.
   */
  @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
  private static class TestPortTableRow extends AcsTableTaskRow
  {

    /**
     * Name passed to the port lookup: a service name or a numeric string.
     */
    private final String m_port;

    public TestPortTableRow(Component parent, String message, String port)
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, new String[]{message}).toString(), parent);
      m_port = port;
    }

    /**
     * Both callers pass the system's connection string as _hostName. The detail text gets a trying
     * line (SSL shown as 1 or 0), then the resolved port number, then a success line. A lookup
     * result of -1 throws before any connection is tried, and any exception ends the task before
     * the success line.
     */
    public void tryToConnect(final String _hostName, final boolean _isSSL, final boolean _isServerAuth, final boolean _isAcceptAllCerts, final int _timeout, final boolean _askForCerts, final Component _parent)
    {
      super.execute(
          
        new AcsThrowingTask<Exception>()
        {
          public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
          public void run() throws Exception
          {
            addDetailText(String.format(getResourceString(AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING),
                m_port, _hostName, _isSSL?1:0, _timeout));
            int port = AcsPortMapper.lookupPort(AcsPortMapper.LookupMode.REMOTE_LOCAL_FALLBACK, _hostName, m_port, _timeout);
            if(-1==port)
              throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT));
            addDetailText(String.format(getResourceString(AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT), port));
            verifyConnectionToPortWhileMaybeAskingForCert(_hostName, _isSSL, _isServerAuth, _isAcceptAllCerts, port, _timeout, _askForCerts, _parent);
            addDetailText("\t" + getResourceString(AcsMriKeys_acsmsg.SUCCESS));
          }
        });
    }

    /**
     * Doesn't return until it has done everything it can to try to resolve the SSL exception.
     */
    public void verifyConnectionToPortWhileMaybeAskingForCert(String hostName, boolean useSsl, boolean doServerAuth, boolean acceptAllCerts, int port, int timeOutMillis, boolean askForCerts, Component parent) throws IOException
    {
      // Retries by recursion. Each time a certificate error is found in the cause chain and at
      // least one certificate is accepted, the connection is tried again; certificates are
      // accepted all at once with acceptAllCerts, otherwise through processCAs. It ends by
      // succeeding, or by rethrowing the original exception when prompts are off, when the error
      // is not certificate-related, or when zero certificates were accepted.
      try
      {
        AcsBaseUtilities.verifyConnectionToPort(hostName, useSsl, doServerAuth, port, timeOutMillis); 
      } 
      catch(IOException e)
      {
        AcsLogUtil.logFine(e);      // don't flash exceptions at user, just log them
        AcsCertificateException ce = AcsCertificateException.getFromCauseChainOf(e);
        if(!askForCerts || (null==ce))
          throw e; // can't deal we'll bail out
        
        int foundCerts = 0;
        try
        {
          foundCerts =     acceptAllCerts ? ce.acceptAllCerts(parent) : ce.processCAs(parent); 
        } catch(Exception e1)
        {
          // Failures while handling certificates are wrapped, so the method still throws only
          // IOException.
          throw new IOException(e1);
        }
        if(0 >= foundCerts ) throw e; // nothing can be done, bail. All certs rejected.
        verifyConnectionToPortWhileMaybeAskingForCert(hostName, useSsl, doServerAuth, acceptAllCerts, port, timeOutMillis, askForCerts, parent);
      }
    }
  }

  // note that this can be called off the EDT; on the EDT the work runs on a new thread, otherwise on the calling one
  public void doPingGui(final Component _parent, final boolean _isSSL, final boolean _isServerAuth, final boolean _isAcceptAllCerts, final AcsSystemConfig _sys, final int _timeOutInMillis, final PortDef ... _ports)
  {
    // Decides how the window is shown. When the parent sits in a Dialog the ping dialog is shown
    // directly; otherwise it goes through AcsJFrameFromDialog, which includes the case of a null
    // parent.
    final Window parentWindow = AcsGuiUtils.getParentWindow(_parent);
    final boolean isDialogNeeded = null != parentWindow && parentWindow instanceof Dialog;
    Thread thread =
      new AcsThread()
      {
        public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
        @Override
        public void run()
        {
          try
          {
            final AcsPingDialog d = new AcsPingDialog(_parent, _isSSL, _isServerAuth, _isAcceptAllCerts, _sys.getHostName(), _sys.getConnectionString(), _timeOutInMillis, _ports);
            // setVisible on an application-modal dialog blocks until the dialog closes. It is
            // therefore called on its own thread, and this thread goes on to run the checks and
            // then done().
            new AcsThread()
            {
              public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
              @Override
              public void run()
              {
                // without a parent dialog the dialog is shown inside a frame
                ((Window) (isDialogNeeded ? d : new AcsJFrameFromDialog(d))).setVisible(true);
              }
            }.start();
            d.doTheWorkOfConnecting();
            d.done();
          }
          catch(final Exception e)
          {
            // Errors from building the dialog or from checking are reported against _parent.
            AcsMsgUtil.msg(_parent, e);
          }
        }
      };
    // Calling run() directly executes the body on the current thread without starting a new one. A
    // caller off the EDT therefore waits until done() has run.
    if(SwingUtilities.isEventDispatchThread())
      thread.start();
    else
      thread.run();
  }

  /** Runs the port checks on the command line and prints the results */
  public void doPingCL(boolean _isSSL, boolean _isServerAuth, boolean _isAcceptAllCerts, AcsSystemConfig _sys, final int _timeOutInMillis, boolean _askForCerts, final PortDef ... _ports)
  {
    // Each port prints its label and status on one line, with the failure reason appended after "
    // **** " when the row failed. An exception stops the remaining ports, and the done message
    // prints in every case.
    try
    {
      _sys.getHostName();
      for(PortDef def : _ports)
      {
        String portName = def.getPortName();
        
  
        // Only DefaultPorts entries have SSL names; StdPortDef entries keep the name they were
        // given.
        if(_isSSL && def instanceof DefaultPorts)
          portName = ((DefaultPorts)def).getSslPortName();
        TestPortTableRow row = new TestPortTableRow(null, def.getMriString(), portName); // null parent
        AcsMessage message = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, new String[]{def.getMriString()});
        System.out.print(message.toString());
        row.tryToConnect(_sys.getConnectionString(), _isSSL, _isServerAuth, _isAcceptAllCerts, _timeOutInMillis, _askForCerts, null);
        System.out.print(row.getStatus().toString());
        if(row.getStatus() == AcsTableTaskRow.Status.FAILED)
          System.out.println(" **** " + AcsTableTaskRow.getFailureString(row.getFailureReason()));
        else
         System.out.println("");
      }
    }
    catch(final Exception e)
    {
      AcsMsgUtil.msg(null, e);
    }
    finally
    {
      System.out.println(getResourceString(AcsMriKeys_acsmsg.DONE));
    }
  }

  public void startFromGUI(Component parent, AcsSystemConfig config)
  {
    // Always verifies server authentication and never accepts all certificates. It checks every
    // default port with a 7000 ms timeout (20000 * 7 / 20) and takes SSL from the system's
    // configuration.
    doPingGui(parent, config.getUseSSL(), true, false, config, DEFAULT_TIMEOUT_MILLIS * 7 / 20, DefaultPorts.values());
  }

  public void startFromCL(AcsSystemConfig s, AcsCommandLineArgs acl) throws AcsCommandLineException
  {
    
    List<String> validArgs = new LinkedList<String>();
    // getFields returns only public fields, and all of them are static in CommandLineArgs, so
    // get(null) reads each name. A failed read is reported and that name is left out.
    for( Field f : CommandLineArgs.class.getFields())
    {
      try
      {
        validArgs.add(f.get(null).toString());
      }
      catch (IllegalArgumentException e)
      {
        AcsMsgUtil.msg(null, e);
      }
      catch (IllegalAccessException e)
      {
        AcsMsgUtil.msg(null, e);
      }
    }
    acl.validateNoUnexpectedArgs(validArgs);
    boolean gui = acl.getBooleanParmValue(CommandLineArgs.GUI, false);
    // Without gui=1 the environment is switched to headless before any checking.
    if(!gui)
    {
      AcsEnvironment.getEnvironment().switchToHeadlessEnvironment();
    }
    
    final PortDef[] ports;
    
    // When ports is absent, every default port is checked. Otherwise each entry becomes one or
    // more StdPortDef entries in order, and duplicates are kept. .CONSOLE (any case) adds four:
    // 3000, the AcsPortMapper well-known ports for STS and DST without SSL, and STS with SSL. .HMC
    // adds the HMC ports without and with SSL, so ports=.hmc,as-file yields three checks.
    String portsArg = acl.get(CommandLineArgs.PORTS);
    if(null==portsArg)
    {
      ports = DefaultPorts.values();
    } else
    {
      final String[] splitVals = AcsStringUtil.stringToStringArray(portsArg); 
      final List<PortDef> parsedPorts = new ArrayList<PortDef>(splitVals.length);
      
      for(String port: splitVals)
      {
        if( port.equalsIgnoreCase(".CONSOLE") )
        {
          String [] splitConsolePorts = new String[]{"3000", AcsPortMapper.AcsPort.STS.getWellKnownPort(false)+"", AcsPortMapper.AcsPort.DST.getWellKnownPort(false)+"", AcsPortMapper.AcsPort.STS.getWellKnownPort(true)+""};
          for(String consolePort: splitConsolePorts)
          {
            parsedPorts.add( new StdPortDef( String.format(getResourceString(AcsMriKeys_acsclhelp.ACSPING_PORT_STR), consolePort), consolePort ));
          }
        }
        else if( port.equalsIgnoreCase(".HMC") )
        {
          String[] splitHmcPorts = new String[]{AcsPortMapper.AcsPort.HMC.getWellKnownPort(false)+"",AcsPortMapper.AcsPort.HMC.getWellKnownPort(true)+""};
          for(String hmcPort: splitHmcPorts)
          {
            parsedPorts.add( new StdPortDef( String.format(getResourceString(AcsMriKeys_acsclhelp.ACSPING_PORT_STR), hmcPort), hmcPort ));
          }
        }
        else
          parsedPorts.add( new StdPortDef( getMriPortString(port), port ));
      }
      ports = parsedPorts.toArray(new PortDef[]{});
    }
    
    String timeout = acl.get(CommandLineArgs.TIMEOUT);
    int timeoutMillis;
    if(null==timeout) 
      timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
    else
      try
      {
        // The value is in seconds, so timeout=5 gives 5000 ms. A non-integer such as 5.5 gives a
        // bad-value exception, whereas the default is used directly as milliseconds.
        timeoutMillis = 1000*Integer.parseInt(timeout);
      } 
      catch(NumberFormatException e)
      {
        throw AcsCommandLineException.getBadValueException(CommandLineArgs.TIMEOUT, timeout); 
      }
    
    boolean isSSL = acl.getBooleanParmValue(CommandLineArgs.SSL, false);
    // Server authentication is on unless it is turned off, while SSL and accepting all
    // certificates are off unless they are turned on.
    boolean isServerAuth = acl.getBooleanParmValue(CommandLineArgs.SERVERAUTH, true);
    boolean isAcceptAllCerts = acl.getBooleanParmValue(CommandLineArgs.ACCEPTALLCERTS, false);
    // The GUI path has no parent component, so its window goes through AcsJFrameFromDialog. The
    // console path always allows certificate prompts.
    if(gui)
      doPingGui(null, isSSL, isServerAuth, isAcceptAllCerts, s, timeoutMillis, ports);
    else
      doPingCL(isSSL, isServerAuth, isAcceptAllCerts, s, timeoutMillis, true, ports);
  }

  /**
   * Matches case-insensitively against the plain default names only. "AS-SIGNON" gets the SIGNON
   * label, while "as-signon-s" gets the generic label built from ACSPING_PORT_STR.
   */
  private String getMriPortString(String port)
  {
    for(DefaultPorts def : DefaultPorts.values())
    {
      if(def.getPortName().equalsIgnoreCase(port))
        return def.getMriString();
    }
    return String.format(getResourceString(AcsMriKeys_acsclhelp.ACSPING_PORT_STR), port);
  }

  public boolean isNewProcessPreferred()
  {
    return false;
  }

  public SystemPluginCategory getGuiCategory()
  {
    return SystemPluginCategory.OTHER;
  }

  /**
   * The plugin is offered only for systems that have a host name.
   */
  public boolean isAllowedForSystem(AcsSystemConfig sys)
  {
    return sys.hasHostName();
  }

}
