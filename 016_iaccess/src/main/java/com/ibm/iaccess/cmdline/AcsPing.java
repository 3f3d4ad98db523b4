/*
 * Checks whether a system can be reached on a set of service ports, running either from the
 * command line with text output or as a modal dialog with a status table. Both startFromGUI and
 * startFromCL build an AcsPingus; its constructor turns the command-line arguments into settings,
 * a list of port definitions and a timeout, then doPing picks the text or dialog path. Each port
 * is tested in list order by a TestPortTableRow, which resolves the service name to a port number
 * and opens a connection. If the connection fails on a certificate, the row may add certificates
 * and try again. PortDef is the common view over the built-in DefaultPorts services and the
 * user-given StdPortDef entries.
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
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsPortMapper;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.AcsThrowingTask;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsCommandLineException;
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

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsPing implements AcsSystemScopedPlugin
{
  /**
   * Shared lookup used by the instance methods, the DefaultPorts constants and the nested classes,
   * so every displayed string comes from AcsResourceUtil.
   */
  protected static String getResourceString(String key)
  {
    return AcsResourceUtil.getString(key);
  }

  /**
   * Implementation of AcsSystemScopedPlugin interface
   * @return An empty array
   */
  public AcsGlobalOptionsUI[] getGlobalOptionUI()
  {
    // Ping has no global options, so the array is empty rather than null.
    return new AcsGlobalOptionsUI[] {};
  }

  /**
   * get the name of this system scoped plugin
   */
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

  public ImageIcon getImage()
  {
    return null;
  }

  public boolean isAvailableGui()
  {
    return false;
  }

  /**
   * The annotation names AcsEnvironment.getCommandLinePlugin as the method that reaches this one
   * by reflection; the returned text is the plugin's command-line name.
   */
  @AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
  public String getCLName()
  {
    return "PING";
  }

  /**
   * Return the command line options and descriptions
   */
  public Map<String,String> getCLArgsAndDescriptions()
  {
    // LinkedHashMap keeps insertion order, so help text lists the options in the order they are
    // put here. Only seven options are described, although the AcsPingus constructor also reads
    // PORT, DONTASKFORCERTS, LISTACCEPTED and QUIETCONNECT.
    Map<String,String> result = new LinkedHashMap<String,String>();
    result.put("system=<system_name>", AcsResourceUtil.getString(AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM));
    result.put("gui=<1/0>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_GUI));
    result.put("ports=<x,y,z>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS));
    result.put("timeout=<x>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT));
    result.put("ssl=<1/0>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_SSL));
    result.put("serverauth=<1/0>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH));
    result.put("acceptallcerts=<1/0>", getResourceString(AcsMriKeys_acsclhelp.ACSPING_HELP_ACCEPTALLCERTS));
    return result;
  }


  /**
   * Ping has no prerequisites and keeps no data of its own, so this check and the debug, migration
   * and dump hooks below do nothing.
   */
  public void checkPrerequisites() throws AcsPrerequisiteException
  {
  }

  public void gatherDebugData(File zipFileNameWithoutPath)
  {
  }

  public void createMigrationPackage(File zipFileNameWithoutPath) throws AcsException
  {
  }

  public void restoreFromMigrationPackage(File zipFileNameWithoutPath) throws AcsException
  {
  }

  public void writeDumpData(Writer out) throws IOException
  {
  }

  /**
   * There are no plugin specific options defined for the system
   */
  public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig system)
  {
    return new AcsSystemOptionsUI[] {};
  }

  /**
   * Built-in services tested when no port list is given, in declaration order. Each constant holds
   * a plain service name, an SSL service name and display text. The display text is resolved once,
   * when the enum is initialized. NAVIGATOR uses the same name for both, so SSL does not change
   * the port it looks up.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  enum DefaultPorts implements PortDef
  {
    CENTRAL("as-central", "as-central-s", getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_CENTRAL)),
    COMMAND("as-rmtcmd", "as-rmtcmd-s", getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_COMMAND)),
    DATABASE("as-database", "as-database-s", getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATABASE)),
    DATAQUEUE("as-dtaq", "as-dtaq-s", getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATAQUEUE)),
    FILE("as-file", "as-file-s", getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_FILE)),
    PRINT("as-netprt", "as-netprt-s", getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_PRINT)),
    RECORDACCESS("drda", "ddm-ssl", getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_RECORDACCESS)),
    SIGNON("as-signon", "as-signon-s", getResourceString(AcsMriKeys_acsmsg.TOOLBOX_SERVICE_SIGNON)),
    NAVIGATOR("as-nav", "as-nav", getResourceString(AcsMriKeys_commonswing.KEY_L1C)),
    TELNET("telnet", "telnet-ssl", getResourceString(CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET));

    private final String m_svcName;
    private final String m_mriStr;
    private final String m_sslSvcName;

    /**
     * Arguments arrive as plain name, SSL name, display text; the fields are assigned in a
     * different order, but each field matches its argument.
     */
    private DefaultPorts(String svcName, String sslSvcName, String mriStr)
    {
      this.m_svcName = svcName;
      this.m_mriStr = mriStr;
      this.m_sslSvcName = sslSvcName;
    }

    public String getPortName()
    {
      return m_svcName;
    }

    public String getSslPortName()
    {
      return m_sslSvcName;
    }

    public String getMriString()
    {
      return m_mriStr;
    }

    @Override
    public String toString()
    {
      // Shows the display text followed by the plain service name in parentheses. The SSL name is
      // never shown here, even when SSL is in use.
      return getMriString() + " (" + getPortName() + ")";
    }
  }

  /**
   * Port entry built from user input, a .CONSOLE or .HMC expansion, or any name or number. It has
   * no SSL name, so the SSL flag never swaps its port.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private static class StdPortDef implements PortDef
  {
    private final String m_mriString;
    private final String m_port;

    private StdPortDef(String mriString, String port)
    {
      m_mriString = mriString;
      m_port = port;
    }

    public String getPortName()
    {
      return m_port;
    }

    public String getMriString()
    {
      return m_mriString;
    }

    @Override
    public String toString()
    {
      return getMriString() + " (" + getPortName() + ")";
    }
  }

  /**
   * Only DefaultPorts adds getSslPortName, so callers that need the SSL name test with instanceof
   * and cast.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private static interface PortDef
  {
    String getPortName();
    String getMriString();
  }


  /**
   * Start Ping from GUI
   */
  public void startFromGUI(final Component parent, final AcsSystemConfig systemSelected)
  {
    // Uses the command-line form so the dialog path goes through the same AcsPingus parsing. The
    // /gui argument is what the constructor reads to choose the dialog. The ssl value is the
    // system's boolean setting joined into the string.
    final String[] defaultArgs = { "/plugin=ping", "/system=" + systemSelected.getUniqueKey(),
                                   "/gui", "/ssl=" + systemSelected.getUseSSL() };
    try
    {
      // The arguments are built here, so the parse and validation failures that
      // AcsCommandLineException reports are not expected. If one does occur, no ping runs and
      // nothing is shown.
      new AcsPingus(parent, systemSelected, new AcsCommandLineArgs(defaultArgs)).doPing();
    }
    catch (AcsCommandLineException e)
    {
      // no command line exception expected
    }

  }

  /**
   * Start Ping from command line
   */
  public void startFromCL(final AcsSystemConfig systemSelected, final AcsCommandLineArgs clArgs) throws AcsCommandLineException
  {
    // No parent component on this path. The constructor switches to a headless environment unless
    // gui is set, and any argument error is passed on to the caller before anything is tested.
    new AcsPingus(null, systemSelected, clArgs).doPing();
  }

  /**
   * get the GUI navigation context menu category that this system scoped plugin belongs to.
   * @return SystemPluginCategory.OTHER
   */
  public SystemPluginCategory getGuiCategory()
  {
    return SystemPluginCategory.OTHER;
  }

  /**
   * Is this plugin allowed for this system type.  Ping is allowed for all systems with a host name specified.
   * @return true if the system has a hostname.  otherwise false.
   */
  public boolean isAllowedForSystem(AcsSystemConfig system)
  {
    // Systems without a host name cannot be pinged, because every test connects to the system's
    // connection string.
    return system.hasHostName();
  }

  /**
   * @return false
   */
  public boolean isNewProcessPreferred()
  {
    return false;
  }

  /**
   * Argument names known to AcsPingus. validArgs builds the allowed-name list from these public
   * fields by reflection, so adding a public field here also makes it a valid argument.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public static class CommandLineArgs
  {
    public static final String GUI = "GUI";
    public static final String PORTS = "PORTS";
    public static final String PORT = "PORT";
    public static final String TIMEOUT = "TIMEOUT";
    public static final String SSL = "SSL";
    public static final String SERVERAUTH = "SERVERAUTH";
    public static final String ACCEPTALLCERTS = "ACCEPTALLCERTS";
    public static final String DONTASKFORCERTS = "DONTASKFORCERTS";
    public static final String LISTACCEPTED = "LISTACCEPTED";
    public static final String QUIETCONNECT = "QUIETCONNECT"; // no connection status output

    public static LinkedList<String> validArgs(Component parent)
    {
      LinkedList<String> result = new LinkedList<String>();

      Class<?> clsCmdLnArgs = CommandLineArgs.class;
      // getFields returns the public fields, and all ten here are static, so get(null) works
      // without an instance. The result holds the field values, such as "GUI" and "PORTS", not the
      // field names. The order of the returned fields is not fixed by the Java API.
      Field flds[] = clsCmdLnArgs.getFields();

      for(Field f : flds)
      {
        try
        {
          String valid = f.get(null).toString();
          result.add(valid);
        }
        catch (IllegalArgumentException e)
        {
          // A field that cannot be read is reported to the user and left out of the list, and the
          // loop goes on with the next field.
          AcsMsgUtil.msg(parent, e);
        }
        catch (IllegalAccessException e)
        {
          AcsMsgUtil.msg(parent, e);
        }
      }
      return result;
    }
  }


  /**
   * Timeouts in milliseconds: 20000 for command-line runs and 7000 for the dialog. They are used
   * only when no timeout argument is given.
   */
  public static final int DEFAULT_CMDLINE_TIMEOUT_MILLIS = 20 * 1000;
  public static final int DEFAULT_GUI_TIMEOUT_MILLIS = 7 * 1000;


  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public static class AcsPingus implements AcsConstants
  {
    private final Component m_parent;
    private final AcsSystemConfig m_sys;
    private final boolean m_isGui;
    private final boolean m_isSSL;
    private final boolean m_isServerAuth;
    private final boolean m_isAcceptAllCerts;
    private final boolean m_isDontAskForCerts;
    private final boolean m_listAccepted;
    private final boolean m_isQuietConnect;
    private final int m_timeoutInMillis;
    private final PortDef[] m_ports;

    AcsPingus(Component parent, AcsSystemConfig systemSelected, AcsCommandLineArgs clArgs) throws AcsCommandLineException
    {
      m_parent = parent;
      m_sys = systemSelected;
      m_isGui = clArgs.getBooleanParmValue(CommandLineArgs.GUI, false);

      // Done right after reading GUI and before the other arguments are parsed, so a command-line
      // run is headless even if validation then fails.
      if (!m_isGui)
        AcsEnvironment.getEnvironment().switchToHeadlessEnvironment();

      m_isSSL = clArgs.getBooleanParmValue(CommandLineArgs.SSL, false);
      // Defaults: serverauth and listaccepted are on, and ssl, acceptallcerts, dontaskforcerts and
      // quietconnect are off.
      m_isServerAuth = clArgs.getBooleanParmValue(CommandLineArgs.SERVERAUTH, true);

      m_isAcceptAllCerts = clArgs.getBooleanParmValue(CommandLineArgs.ACCEPTALLCERTS, false);
      m_isDontAskForCerts = clArgs.getBooleanParmValue(CommandLineArgs.DONTASKFORCERTS, false);
      m_listAccepted = clArgs.getBooleanParmValue(CommandLineArgs.LISTACCEPTED, true);
      m_isQuietConnect = clArgs.getBooleanParmValue(CommandLineArgs.QUIETCONNECT, false);

      // Unknown argument names, stray arguments and giving both ACCEPTALLCERTS and DONTASKFORCERTS
      // each throw AcsCommandLineException out of the constructor, so nothing is tested.
      clArgs.validateNoUnexpectedArgs(CommandLineArgs.validArgs(parent));
      clArgs.validateNoStrayArgs();

      clArgs.validateNoMutuallyExclusiveArgs(new AcsPair[] { new AcsPair(CommandLineArgs.ACCEPTALLCERTS, CommandLineArgs.DONTASKFORCERTS),
      });

      String ports = clArgs.get(CommandLineArgs.PORTS);
      String port = clArgs.get(CommandLineArgs.PORT);

      // When both PORTS and PORT are given, PORTS wins and PORT is ignored.
      String toLookup = null == ports ? port : ports;

      if (null == toLookup)
      {
        // All ten built-in services are used, in enum order, and only these entries can switch to
        // SSL service names.
        m_ports = DefaultPorts.values();
      }
      else
      {
        // Each list entry becomes one or more StdPortDef entries. For example, "as-file,9000"
        // gives two entries: as-file is shown with FILE's display text through getMriPortString,
        // and 9000 gets the generic port text. Both stay StdPortDef, so SSL never swaps their
        // names.
        String[] split = AcsStringUtil.stringToStringArray(toLookup);
        List<PortDef> lst = new ArrayList<PortDef>(split.length);
        for (String port2 : split)
        {
          // The .CONSOLE and .HMC keywords are matched without regard to case. .CONSOLE expands to
          // four ports: the literal 3000, then the plain STS, plain DST and SSL STS well-known
          // ports. .HMC expands to the plain and SSL HMC ports. Each gets the generic port text.
          if (".CONSOLE".equalsIgnoreCase(port2))
          {
            for(String consolePort : new String[] {
                                                     "3000",
                                                     AcsPortMapper.AcsPort.STS.getWellKnownPort(false) + "",
                                                     AcsPortMapper.AcsPort.DST.getWellKnownPort(false) + "",
                                                     AcsPortMapper.AcsPort.STS.getWellKnownPort(true) + "",
                                                     })
            {
              lst.add(new StdPortDef(String.format(getResourceString(AcsMriKeys_acsclhelp.ACSPING_PORT_STR), consolePort), consolePort ));
            }
          }
          else
          if (".HMC".equalsIgnoreCase(port2))
          {
            for(String consolePort :  new String[] { AcsPortMapper.AcsPort.HMC.getWellKnownPort(false) + "", AcsPortMapper.AcsPort.HMC.getWellKnownPort(true) + "" })
              lst.add(new StdPortDef(String.format(getResourceString(AcsMriKeys_acsclhelp.ACSPING_PORT_STR), consolePort), consolePort ));
          }
          else
          {
            // Any other entry is used as given, either as a service name or as a number;
            // getMriPortString only picks its display text.
            lst.add(new StdPortDef(getMriPortString(port2), port2 ));
          }
        }
        m_ports = lst.toArray(new PortDef[0]);
      }

      String timeout = clArgs.get(CommandLineArgs.TIMEOUT);

      if (null == timeout)
      {
        m_timeoutInMillis = m_isGui ? DEFAULT_GUI_TIMEOUT_MILLIS : DEFAULT_CMDLINE_TIMEOUT_MILLIS;
      }
      else
      {
        try
        {
          // The argument is in seconds, so timeout=5 gives 5000 milliseconds. Text that is not an
          // integer becomes a bad-value command-line error for TIMEOUT.
          m_timeoutInMillis = 1000 * Integer.parseInt(timeout);
        }
        catch (NumberFormatException e)
        {
          throw AcsCommandLineException.getBadValueException(CommandLineArgs.TIMEOUT, timeout);
        }
      }
    }

    private AcsPingus doPing()
    {
      // Both paths return this instance; the callers ignore the result.
      return m_isGui ? doPingGui() : doPingCL();
    }

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class AcsPingDialog extends AcsJDialog implements ActionListener
    {
      private static final long serialVersionUID = 1L;
      private final AcsTable<TestPortTableRow> m_table;

      private final JButton m_buttonOk = new JButton(getString(AcsMriKeys_commonswing.BUTTON_OK));
      private final JButton m_buttonCancel = new JButton(getString(AcsMriKeys_commonswing.BUTTON_CANCEL));

      private boolean m_isCanceled = false;
      private TestPortTableRow m_currentRow;
      private final List<List<String>> m_details = new LinkedList<List<String>>();
      private final AcsHelpIcon m_helpIcon;
      private final JPanel m_statusPanel;

      public AcsPingDialog()
      {
        // The owner window is derived from m_parent, which may be null. The dialog is
        // application-modal, so while it is open it blocks input to other windows of the
        // application.
        super(AcsGuiUtils.getParentWindow(m_parent), Dialog.ModalityType.APPLICATION_MODAL);
        setLocationRelativeTo(m_parent);

        setTitle(new AcsMessage(
                                AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING,
                                new String[] { m_sys.getHostName() }).toString());

        getContentPane().setLayout(new BorderLayout(0, 0));

        m_statusPanel = new AcsJPanel(new GridLayout(1, 1));
        m_statusPanel.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_acsmsg.STATUS)));

        // Both columns are headed STATUS, but the header is hidden. Column 0 is squeezed to one
        // pixel and left out of select-all, so mostly column 1 is seen.
        m_table = new AcsTable<TestPortTableRow>(new String[] { getString(AcsMriKeys_acsmsg.STATUS), getString(AcsMriKeys_acsmsg.STATUS), });

        m_table.getColumnModel().getColumn(0).setWidth(1);
        m_table.getColumnModel().getColumn(0).setMaxWidth(1);

        m_table.setCellSelectionEnabled(false);
        m_table.setRowSelectionAllowed(true);
        m_table.setFocusCycleRoot(false);

        m_table.setColumnAsSelectAllExclusion(0);

        m_table.getTableHeader().setVisible(false);
        m_table.getTableHeader().setPreferredSize(new Dimension(0, 0));
        m_table.setShowGrid(false);
        JPanel p = new JPanel(new GridLayout(1, 1));

        // Give the table an accessible parent and name so it has a label
        m_table.getAccessibleContext().setAccessibleParent(m_statusPanel);
        m_table.getAccessibleContext().setAccessibleName(getString(AcsMriKeys_acsmsg.STATUS));

        p.add(m_table);

        m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        JScrollPane pane = new JScrollPane(p);

        pane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        pane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        m_statusPanel.add(pane);

        getContentPane().add(m_statusPanel, BorderLayout.CENTER);
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));

        m_buttonOk.addActionListener(this);
        m_buttonCancel.addActionListener(this);

        m_buttonOk.setEnabled(false);
        AcsGuiUtils.emphasizeBottomButtons(new JButton[] { m_buttonOk, m_buttonCancel });

        panel.add(m_buttonOk);
        panel.add(m_buttonCancel);

        AcsJPanel southJpanel = new AcsJPanel(new BorderLayout(0, 0));

        southJpanel.add(panel, BorderLayout.CENTER);
        southJpanel.setBorder(AcsGuiUtils.getEmptyBorder());

        m_helpIcon = AcsBaseHelpIcon.getIcon("VerifyConnection.html");
        m_helpIcon.setToolTipText(getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
        m_helpIcon.setPreferredSize(new Dimension(24, 24));
        southJpanel.add(m_helpIcon, BorderLayout.EAST);

        getContentPane().add(southJpanel, BorderLayout.SOUTH);

        // Tab order starts at Cancel, because OK stays disabled until done runs.
        setFocusTraversalPolicy(new AcsTraversalPolicy(new Component[] { m_buttonCancel, m_buttonOk, m_helpIcon, m_statusPanel, m_table, }));
        m_table.setFocusCycleRoot(false);
        pack();
        // Set after pack, so the dialog opens at 550 by 350 whatever size pack chose.
        setSize(new Dimension(550, 350));
        // With no parent window, the dialog is kept above other windows.
        if (null == m_parent)
          setAlwaysOnTop(true);

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      }

      public AcsPingDialog doTheWorkOfConnecting()
      {
        // Ports are tested one after another on the calling worker thread. Each row is added and
        // shown before its connection attempt, so the table grows as testing goes on. m_currentRow
        // is updated first, so a Cancel click can stop the row in progress.
        for(final PortDef portDef : m_ports)
        {
          AcsGuiUtils.offThreadValidate(new Component[] { m_table });

          String port = portDef.getPortName();
          if (m_isSSL && portDef instanceof DefaultPorts)
          {
            port = ((DefaultPorts)portDef).getSslPortName();
          }

          m_currentRow = new TestPortTableRow(m_table, portDef.getMriString(), port);
          m_table.add(m_currentRow);

          // Resize the columns so that the new row's value can be seen
          m_table.resizeColumnsBasedOnData();
          // After Cancel, each remaining port still gets a row, but the row is marked cancelled
          // and no connection is tried.
          if (m_isCanceled)
          {
            m_currentRow.cancel();
          }
          else
          {
            AcsGuiUtils.offThreadValidate(new Component[] { m_table });
            m_currentRow.tryToConnect();
            AcsGuiUtils.offThreadValidate(new Component[] { m_table });
          }
          AcsGuiUtils.offThreadValidate(new Component[] { m_table });

          // Detail lines are collected in port order, one list per row.
          m_details.add(m_currentRow.getDetailText());
        }

        // Closing row that reuses CENTRAL's text and port but never connects; its rendering is
        // overridden to show the done text in column 1 and a blank column 0. It is added even
        // after Cancel.
        m_table.add(new TestPortTableRow(m_table,
                                         DefaultPorts.CENTRAL.getMriString(),
                                              DefaultPorts.CENTRAL.getPortName())
        {
          public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
          @Override
          public Object getItemToRenderForColumn(int column)
          {
            switch (column)
            {
              case 1:
                return getString(AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE);
              default:
                return "";
            }
          }
        });
        return this; // let the GUI have an instance so that it can call done()...
      }

      /**
       * OK closes the dialog: it hides it, stops any row still running, sets the cancel flag so
       * the worker's loop stops connecting, then disposes. Cancel only stops and flags, so the
       * dialog stays open, the remaining rows show as cancelled, and done later enables OK.
       */
      public void actionPerformed(ActionEvent e)
      {
        Object target = e.getSource();
        if (m_buttonOk == target)
        {
          setVisible(false);
          if (null != m_currentRow)
            m_currentRow.cancel();
          m_isCanceled = true;
          dispose();
        }
        else
        if (m_buttonCancel == target)
        {
          if (null != m_currentRow)
            m_currentRow.cancel();
          m_isCanceled = true;
        }
      }

      /**
       * Called by the worker after the last row, so the user can only close with OK once all rows
       * are finished or cancelled.
       */
      public void done()
      {
        m_buttonCancel.setEnabled(false);
        m_buttonOk.setEnabled(true);
        m_buttonOk.requestFocusInWindow();
      }
    }

    private AcsPingus doPingGui()
    {
      final Window tmp = AcsGuiUtils.getParentWindow(m_parent);
      // True only when the parent's window exists and is a Dialog. For a frame or no parent, the
      // dialog is wrapped in an AcsJFrameFromDialog before it is shown.
      final boolean isDialogNeeded = !(null == tmp || !(tmp instanceof Dialog));
      Thread pg;
      pg = new AcsThread()
      {
        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

        public void run()
        {
          try
          {
            final AcsPingDialog d = new AcsPingDialog();
            // Making a modal window visible blocks the caller until it is hidden. So it is shown
            // on the event thread, while this worker goes on to the connection loop and fills the
            // table as it goes.
            SwingUtilities.invokeLater(new Runnable()
           {
              public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
              public void run()
              {
                final Window w = isDialogNeeded ? d : new AcsJFrameFromDialog(d);
                w.setVisible(true);
              }
            });
            d.doTheWorkOfConnecting();
            d.done();
          }
          catch (Exception e)
          {
            // Any failure while building the dialog or connecting is reported relative to the
            // original parent.
            AcsMsgUtil.msg(m_parent, e);
          }
        }
      };

      // On the event dispatch thread the work runs on a new thread, otherwise on the current one
      if (SwingUtilities.isEventDispatchThread())
        pg.start();
      else
        pg.run();

      // When run was called directly, this is reached only after every port has finished. When
      // start was used, it returns at once while the worker goes on.
      return this;
    }

    /**
     * These helpers return this so prints can be chained. Quiet mode stops only these status
     * prints, not the accepted-certificate list or the final done line.
     */
    private AcsPingus printIfNotQuiet(String strToPrint)
    {
      if (!m_isQuietConnect)
        System.out.print(strToPrint);
      return this;
    }

    private AcsPingus printlnIfNotQuiet(String strToPrint)
    {
      if (!m_isQuietConnect)
        System.out.println(strToPrint);
      return this;
    }

    /**
     * Tests each port in turn and prints "verifying" text, then the row's status and, on failure,
     * the reason. An exception stops the loop and is reported with no parent. The done line is
     * printed in the finally block, so it always appears.
     */
    private AcsPingus doPingCL()
    {
      try
      {
        for (PortDef portDef : m_ports)
        {

            String port = portDef.getPortName();
            // Only built-in entries have an SSL name. For example, with ssl=1 SIGNON looks up
            // as-signon-s, while an entry given through ports stays as typed.
            if (m_isSSL && portDef instanceof DefaultPorts)
              port = ((DefaultPorts)portDef).getSslPortName();


          // m_parent is null on the command-line path, so certificate prompts and row messages get
          // no parent component.
          final TestPortTableRow row = new TestPortTableRow(m_parent, portDef.getMriString(), port );
          printIfNotQuiet(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, new String[] { portDef.getMriString() } ).toString());
          row.tryToConnect();
          printIfNotQuiet(row.getStatus().toString());

          if (row.getStatus() == AcsTableTaskRow.Status.FAILED)
          {
            printlnIfNotQuiet(" **** " + AcsTableTaskRow.getFailureString(row.getFailureReason()));
          }
          else
          {
            printlnIfNotQuiet("");
          }

          // getAdded is null unless a certificate step ran. Any certificates that were added are
          // printed even in quiet mode.
          if (m_listAccepted)
          {
            if (null != row.getAdded())
              System.out.println(row.getAdded()); // print this regardless of quiet connect.
          }
        }
      }
      catch (Exception e)
      {
        AcsMsgUtil.msg(null, e);
      }
      finally
      {
        System.out.println(getResourceString(AcsMriKeys_acsmsg.DONE));
      }

      return this;
    }


    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class TestPortTableRow extends AcsTableTaskRow
    {
      private final String m_svc;
      private final Component m_innerParent;
      private List<String> m_added;

      public TestPortTableRow(Component parent, String methodToCheck, String svc)
      {
        super(
              new AcsMessage(
                             AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                             AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR,
                             new String[] { methodToCheck }).toString(), parent);
        m_svc = svc;
        m_innerParent = parent;
      }

      public void tryToConnect()
      {
        // The work is passed to the base class's execute. Afterwards, doPingCL reads the outcome
        // through getStatus and getFailureReason, and the dialog reads getDetailText.
        super.execute(new AcsThrowingTask<Exception>()
        {
          public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
          public void run() throws Exception
          {
            // The trying line records the service name, the connection string, SSL as 1 or 0, and
            // the timeout in milliseconds.
            addDetailText(String.format(TestPortTableRow.getString(AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING),
                                        m_svc, m_sys.getConnectionString(), m_isSSL ? 1 : 0, m_timeoutInMillis));

            // The service name, or the number as typed, is resolved with REMOTE_LOCAL_FALLBACK
            // mode under the same timeout. A result of -1 means no port was found, and it becomes
            // an error with the no-port message.
            int port = AcsPortMapper.lookupPort(
                                                AcsPortMapper.LookupMode.REMOTE_LOCAL_FALLBACK,
                                                m_sys.getConnectionString(),
                                                m_svc, m_timeoutInMillis);

            if (-1 == port)
               throw new AcsException(
                     new AcsMessage(
                                    AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                                    CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT));

            addDetailText(String.format(TestPortTableRow.getString(AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT), port));
            verifyConnectionToPortWhileMaybeAskingForCert(port);
            addDetailText("\t" + TestPortTableRow.getString(AcsMriKeys_acsmsg.SUCCESS));
          }
        });
      }

      /**
       * On an IOException, this looks for a certificate exception in the cause chain. If there is
       * none, or dontaskforcerts is set, the original exception is rethrown. Otherwise
       * certificates are accepted, either all at once or through the CA prompt, and the method
       * calls itself to try again. It keeps retrying for as long as certificate failures occur and
       * the returned list is not empty.
       */
      public void verifyConnectionToPortWhileMaybeAskingForCert(int port) throws IOException
      {
        try
        {
          AcsBaseUtilities.verifyConnectionToPort(
                                                  m_sys.getConnectionString(),
                                                  m_isSSL,
                                                  m_isServerAuth,
                                                  port,
                                                  m_timeoutInMillis);
        }
        catch (IOException e)
        {
          // Every connection failure is logged at fine level before deciding whether to retry.
          AcsLogUtil.logFine(e);

          AcsCertificateException certEx = AcsCertificateException.getFromCauseChainOf(e);
          if (m_isDontAskForCerts || null == certEx)
          {
            // rethrow if we're not going to freshen the certs, or we couldn't find the exception
            throw e;
          }

          try
          {
            m_added = (m_isAcceptAllCerts ? certEx.acceptAllCerts(m_innerParent)
                : certEx.processCAsReturnAdded(m_innerParent));
          }
          catch (Exception e1)
          {
            // Failures while adding certificates are wrapped so this method only throws
            // IOException.
            throw new IOException(e1);
          }

          // A null list does not stop the retry; only an empty list does, and then the first
          // connection error is rethrown.
          if (null != m_added && 0 == m_added.size())
          {
            // The only time an empty (but not null) list is returned is if the user cancels.
            throw e; // the user canceled
          }

          verifyConnectionToPortWhileMaybeAskingForCert(port);
        }
      }

      public List<String> getAdded()
      {
        return m_added;
      }
    }

    /**
     * Matches only the plain service names, without regard to case. For example, "AS-SIGNON" gets
     * SIGNON's text, but "as-signon-s" does not match and gets the generic text formatted with the
     * input.
     */
    private String getMriPortString(String port)
    {
      for(DefaultPorts p : DefaultPorts.values())
      {
        if (p.getPortName().equalsIgnoreCase(port))
          return p.getMriString();
      }

      return String.format(getResourceString(AcsMriKeys_acsclhelp.ACSPING_PORT_STR), port);
    }
  }
}
