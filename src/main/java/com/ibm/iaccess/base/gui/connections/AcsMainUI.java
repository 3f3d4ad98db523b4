package com.ibm.iaccess.base.gui.connections;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPersistentSystemList;
import com.ibm.iaccess.base.AcsPersistentSystemListListener;
import com.ibm.iaccess.base.AcsPluginWrappers;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsPopupMenuFromMenu;
import com.ibm.iaccess.base.gui.AcsRowSelectionTable;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPluginGuiLauncher;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

@Copyright(Copyright.COPYRIGHT)
public class AcsMainUI extends AcsJDialog
    implements 
               ActionListener,
               KeyListener,
               ListSelectionListener,
               MouseListener,
               AcsPersistentSystemListListener
{
  private static final long serialVersionUID = 1L;
  
  private static AcsMainUI dialog = null;

  private JButton 
      add,
      edit,
      delete,
      close,
      search;

  private AcsRowSelectionTable table;
  private Vector<String> columnNames = null;

  /** Current set of system in vector of SystemConfig objects. 
   * The order of the elements in the vector matches the order of the systems in the table at all times.
   */
  private Vector<AcsSystemConfig> systems;

  /** The 'verify connection' plugin, or null if it is not installed.
   */
  private static AcsSystemScopedPlugin vcPlugin = null; 
  /** The 'Download CA' plugin, or null if it is not installed.
   */
  private static AcsSystemScopedPlugin caPlugin = null; 
 
  /** The 'discovery manager' plugin, or null if it is not installed.
   */
  private static AcsGlobalScopedPlugin dmPlugin = null;
  
  private JScrollPane scrollPane;
  private JMenu gryphonActionMenu;

  //------------------------------------------------------------------------
  // Initialize class
  //------------------------------------------------------------------------
  static
  {
    // Plugins are looked up once, when the class is first loaded. Plugins registered later are not
    // seen by any dialog instance.
    initReflectionPlugins();
  }

  //------------------------------------------------------------------------
  //
  //------------------------------------------------------------------------
  // As you add new buttons to this dialog, be sure to add handling logic for them in: 
  // - the actionPerformed method
  // - the valueChanged method

  public AcsMainUI()
  {
    super (AcsCommon.getGryphonFrame(),
           AcsResourceUtil.getString (AcsMriKeys_connections.KEY_MANAGE_SYSTEMS),
           true);
    try
    {
      setLayout (new BorderLayout ());

      JPanel main = new JPanel();
      main.setLayout (new BorderLayout ());

      main.add (createSystemTable(), BorderLayout.CENTER);

      JPanel buttons = createSouthPanel();

      add (main, BorderLayout.CENTER);
      add (buttons, BorderLayout.SOUTH);
      // The dialog is packed before measuring, so the preferred sizes read below reflect the
      // laid-out components.
      pack();

      // Calculate a reasonable minimum size for this dialog: the button panel width
      // and room for the table header plus a few rows.
      int minWidth = buttons.getPreferredSize().width + getInsets().left + getInsets().right;
      // Minimum number of rows to display -- on dialog open.
      int rows = 2;
      // The minimum height is the header plus two rows, 20 pixels of slack, the button panel and
      // the dialog insets. For example, a 24 header, a 16 row height, 40 for the buttons and 30
      // for the insets give 24 + 32 + 20 + 40 + 30 = 146.
      int minHeight = table.getTableHeader().getPreferredSize().height + table.getRowHeight() * rows;
      minHeight += 20;
      minHeight = minHeight + buttons.getPreferredSize().height
                      + (getInsets().top + getInsets().bottom);

      // Use the current preferred size (based on the setting of the button widths)
      // as the starting width.
      int preferredWidth = getPreferredSize().width;

      // Determine the amount of horizontal scroll if any.
      // If so, then add that space to the preferred width.
      int _preferredWidth = table.getPreferredSize().width;
      int _preferredScrollableViewportWidth = table.getPreferredScrollableViewportSize().width;
      // This is the table width that does not fit in the viewport. For example, 600 - 450 = 150 is
      // added to the dialog width so no horizontal scrolling is needed at first.
      int _hsb = _preferredWidth - _preferredScrollableViewportWidth;
      if( _hsb > 0) 
      {
        preferredWidth += _hsb;
      }

      // Force the max number of visible rows.
      int preferredHeight = minHeight + table.getRowHeight() * 18;
      // Calculate the amount of horizontal real estate given to the vertical scroller.
      int vsbTable = table.getPreferredScrollableViewportSize().width - table.getTableHeader().getPreferredSize().width;

      if (AcsLogUtil.isConfigLoggable())
      {
        AcsLogUtil.logConfig("getPreferredSize()=" + getPreferredSize());
        AcsLogUtil.logConfig("buttonPanel.getPreferredSize()=" + buttons.getPreferredSize());
        AcsLogUtil.logConfig("table.getRowHeight()=" + table.getRowHeight());
        AcsLogUtil.logConfig("table.getTableHeader().getPreferredSize()="
                             + table.getTableHeader().getPreferredSize());
        AcsLogUtil.logConfig("table.getPreferredSize()=" + table.getPreferredSize());
        AcsLogUtil.logConfig("table.getPreferredScrollableViewportSize()="
                             + table.getPreferredScrollableViewportSize());
        AcsLogUtil.logConfig("preferredWidth=" + preferredWidth + ", preferredHeight=" + preferredHeight);
        AcsLogUtil.logConfig("minWidth=" + minWidth + ", minHeight=" + minHeight + ", tablePadding="
                             + vsbTable);
      }
      
      // Give the calculated padding to the Description column.
      if (vsbTable > 0)
      {
        // The column is looked up by its localized header text, which must match the Description
        // entry added to columnNames.
        TableColumn column1 = table.getColumn (AcsResourceUtil.getString (AcsMriKeys_connections.KEY_DESCRIPTION));
        column1.setPreferredWidth (column1.getPreferredWidth() + vsbTable);
      }

      addMouseListener (this);

      // Get notified when systems are added to the persistent list so the table
      // can be updated.
      AcsPersistentSystemList.addPersistentSystemListListener(this);

      setSize (new Dimension(preferredWidth, preferredHeight));
      setMinimumSize (new Dimension(minWidth, minHeight));
      setResizable (true);
 
      // Centering comes after setSize so that it uses the final dialog size.
      AcsCommon.center (this, AcsCommon.getGryphonFrame());
      
    // We can reasonably assume that the Gryphon Frame exists on the screen when 
    // the Manage Systems dialog is invoked. Hence, we do this lookup of the Gryphon
    // action menu here.
      gryphonActionMenu = AcsCommon.getGryphonActionMenu();
    }
    catch (Exception _ex) 
    {
      // Any failure while building the dialog is only logged, so the dialog may be shown partly
      // built.
      AcsLogUtil.logSevere (_ex);
    }
  }

  /** Look up the optional plugins by their class names.
   */
  private static void initReflectionPlugins()
  {
    
    // Find the VerifyConnection and Download CA plug-ins by class name.
    AcsEnvironment _environment = AcsEnvironment.getEnvironment();
    AcsSystemScopedPlugin[] _systemScopedPlugins = _environment.getSystemScopedPlugins();

    for (int _i = 0; _i < _systemScopedPlugins.length; ++_i)
    {
      // Every system-scoped plugin must be an AcsPluginWrappers.Sys. Any other type throws a
      // ClassCastException during class initialization. If several plugins match the same class
      // name, the last one wins.
      String _className = ((AcsPluginWrappers.Sys) _systemScopedPlugins[_i]).getPluginClass().getName();
      if ("com.ibm.iaccess.cmdline.AcsPing".equals(_className))
      {
        vcPlugin = _systemScopedPlugins[_i];
      }
      else if ("com.ibm.iaccess.cmdline.AcsCertDownloader".equals(_className))
      {
        caPlugin = _systemScopedPlugins[_i];
      }
    }

    // Find the Discovery Manager plug-in by class name.
    AcsGlobalScopedPlugin[] _globalScopedPlugins = _environment.getGlobalScopedPlugins();

    for (int _i = 0; _i < _globalScopedPlugins.length; ++_i)
    {
      // Same rule for global plugins: each must be an AcsPluginWrappers.Global.
      String _className = ((AcsPluginWrappers.Global) _globalScopedPlugins[_i]).getPluginClass().getName();
      if ("com.ibm.iaccess.oc.plugins.AcsTcpDiscoveryPlugin".equals(_className))
      {
        dmPlugin = _globalScopedPlugins[_i];
      }
    }
  }

//------------------------------------------------------------------------
// Private methods
//------------------------------------------------------------------------
  /** Create a panel containing the system table.
   * @return  panel that contains a table of systems.
   */
  private JPanel createSystemTable()
  {
    Vector<Vector<String>> rows = new Vector<Vector<String>>();
    
    try
    {
      // Each persisted system is added to rows and to systems in the same step. If loading throws
      // part way, the two stay the same length and in the same order.
      systems = new Vector<AcsSystemConfig>();
      
      // Add all persisted systems to the table.
      for (AcsSystemConfig _config : AcsSystemConfig.getPersistentSystemList ())
      {
        rows.add (createRow (_config));
        systems.add (_config);
      }
    }
    catch (Exception _ex)
    {
      AcsLogUtil.logSevere (_ex);
    }
    // Column names are built once per instance, in the order that createRow fills each row.
    if (columnNames == null)
    {
      columnNames = new Vector<String>();
      columnNames.add (AcsResourceUtil.getString (AcsMriKeys_connections.KEY_SYSTEM_NAME));
      columnNames.add (AcsResourceUtil.getString (AcsMriKeys_connections.KEY_SYSTEM_IP));
      columnNames.add (AcsResourceUtil.getString (AcsMriKeys_connections.KEY_SERVICE_TOOLS_SERVER));
      columnNames.add (AcsResourceUtil.getString (AcsMriKeys_connections.KEY_DESCRIPTION));
    }

    // Create the main table panel.
    AcsInsetPanel panel = new AcsInsetPanel();
    panel.setLayout (new BorderLayout());

    // Create the table inside the main table panel.
    table = new AcsRowSelectionTable (rows, columnNames);
    // Add listener for right clicking on from system table.
    table.addMouseListener(new MouseListener() {
      public static final String COPYRIGHT = Copyright.COPYRIGHT;

      /** Handle the right click.
       * @param e the mouse event.
       */
      @Override
      public void mouseClicked(java.awt.event.MouseEvent e) 
      {
        // If right button clicked, show a popup menu of the Gryphon Action menu.
        if (e.getButton() == MouseEvent.BUTTON3) {
          int[] selectedSortedRows = table.getSelectedSortedRows();
          // Update the list of selected systems in gryphon since it may be a different set.
          ArrayList<AcsSystemConfig> _selected = new ArrayList<AcsSystemConfig>(selectedSortedRows.length);
          for (int _i = 0; _i < selectedSortedRows.length; ++_i) {
            // This only works while the invariant on systems holds: element N of systems is the
            // system shown in table row N.
            _selected.add (systems.elementAt (selectedSortedRows[_i]));
          }
          // The right-click selection is handed to the main frame so the popup's actions apply to
          // the rows selected here. dispose() clears it again.
          AcsCommon.setGryphonSelectedSystems(_selected);
          AcsPopupMenuFromMenu pop = new AcsPopupMenuFromMenu(gryphonActionMenu);
          pop.show(e.getComponent(), e.getX(), e.getY());
          e.consume();
          return;
        }
        /* 
         * Double click when a table row, not the headers, is the same as clicking Edit...
         */
        if (2 == e.getClickCount()  && null != edit  && edit.isEnabled()) {
          AcsLogUtil.logFine("Editing as a result of dbl-click");
          edit.doClick();
        }
      }
      public void mousePressed(java.awt.event.MouseEvent e) {
      }
      public void mouseReleased(java.awt.event.MouseEvent e) {
      }
      public void mouseEntered(java.awt.event.MouseEvent e) {
      }
      public void mouseExited(java.awt.event.MouseEvent e) {
      }
    });
    // Handle <enter> on a currently selected row same as 'Edit'...
    panel.addKeyListener(new KeyListener() {
      public static final String COPYRIGHT = Copyright.COPYRIGHT;

      public void keyTyped(KeyEvent e) {
      }
      // When <enter> is pressed, edit the selected system.
      public void keyPressed(KeyEvent e) {
        // The same null and enabled checks as for double-click apply here, so Enter only edits a
        // single selected row.
        if (e.getKeyCode() == KeyEvent.VK_ENTER && null != edit  && edit.isEnabled()) {
          e.consume();
          edit.doClick();
          AcsLogUtil.logFine("Editing as a result of <enter> key");
        }
      }
      public void keyReleased(KeyEvent e) {
      }
    });
    // Get the scroll pane for the table and add it to the center of our panel.
    scrollPane = table.getScrollPane();
    panel.add (scrollPane, BorderLayout.CENTER);
    
    // Add main table panel listeners here.
    table.addKeyListener (this);
    table.addMouseListener(this);
    scrollPane.getViewport().addMouseListener(this);
    table.getSelectionModel().addListSelectionListener(this);
    return panel;
  }
  
  /** Create the South Panel for the dialog.
 * @return the new South Panel.
 */
private JPanel createSouthPanel()
  {
    // There are 10 pixels of inset below the button row.
    AcsInsetPanel panel = new AcsInsetPanel (0, 0, 10, 0);
    panel.setLayout (new BorderLayout());

    AcsInsetPanel north = new AcsInsetPanel (0, 0, 0, 0);
    north.setLayout (new FlowLayout (FlowLayout.LEADING, 10, 0));
    panel.add (north, BorderLayout.BEFORE_LINE_BEGINS);
    
    // This buttons group is attached to the 'before line begins'.
    add = addPrimaryButton (this, north, AcsMriKeys_connections.KEY_NEW, AcsMriKeys_connections.KEY_NEW_TOOLTIP); 
    edit = addPrimaryButton (this, north, AcsMriKeys_commonswing.MENU_EDIT, AcsMriKeys_connections.KEY_EDIT_TOOLTIP); 
    delete = addPrimaryButton (this, north, AcsMriKeys_connections.KEY_DELETE, AcsMriKeys_connections.KEY_DELETE_TOOLTIP);
    close = addPrimaryButton (this, north, AcsMriKeys_dataxferswing.DT_MENUITEM_CLOSE, AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL);

    // This buttons group is attached to the 'after line ends'.
    AcsInsetPanel south = new AcsInsetPanel (0, 0, 0, 0);
    south.setLayout (new FlowLayout (FlowLayout.TRAILING, 10, 0));
    panel.add (south, BorderLayout.AFTER_LINE_ENDS);
    
    search = addPrimaryButton (this, south, AcsMriKeys_connections.KEY_DISCOVER, AcsMriKeys_connections.KEY_DISCOVER_TOOLTIP);

    // Edit and Delete start disabled because nothing is selected yet; valueChanged enables them.
    edit.setEnabled (false);
    delete.setEnabled (false);

    // This is decided once, when the dialog is built, from the plugin lookup done at class load.
    search.setEnabled (isDiscoveryManagerPluginAvailable ());
    
    // Configure and add help button. 
    south.add(AcsCommon.getHelpIcon("SystemConfigurations.html")); 

    return panel;
  }

  /**
   * Add a primary button without a tooltip.
   * @param key the AcsResourceUtil key
   * 
   * @return the new button.
   */
  protected JButton addPrimaryButton (ActionListener listener, Container cont, String key)
  {
    return addPrimaryButton (listener, cont, key, null);
  }

/**
   * Add a primary button whose text is looked up from the given key.
   * @param key the AcsResourceUtil key
   * @param tooltipKey the AcsResourceUtil key of the tooltip, or null for none
   * 
   * @return the new button.
   */
  public static JButton addPrimaryButton (ActionListener listener, Container cont, String key, String tooltipKey)
  {
    String name = AcsResourceUtil.getString (key);
    JButton button = new JButton (name);
    button.getAccessibleContext().setAccessibleDescription (name);
    // The action command is the resource key, not the translated text, so it does not change with
    // the language. actionPerformed itself tells the buttons apart by the source component.
    button.setActionCommand (key);
    if (tooltipKey != null) {
      button.setToolTipText (AcsResourceUtil.getString (tooltipKey));
    }
    Dimension size = button.getPreferredSize ();
    // enhance the height by 7 print space units.
    size.setSize (size.width, size.height + 7);
    button.setPreferredSize (size);
    button.addActionListener (listener);
    cont.add (button);
    return button;
  }

  /** Is the Discovery Manger plugin available?
 * @return true if the Discovery Manager plugin is installed.
 */
private boolean isDiscoveryManagerPluginAvailable() 
  {
    return (dmPlugin != null)?true:false;
  }

  /** Is the VerifyConnection plugin available?
   * @return true if the Verify Connection plugin is installed.
   */
  public static boolean isVerifyConnectionPluginAvailable() 
  {
    return (vcPlugin != null)?true:false;
  }
 
  public static void runVerifyConnection(AcsJDialog parent, AcsSystemConfig systemConfig) 
  {
    // The plugin runs on its own Launch thread, so the caller's thread is not held while it runs.
    if (isVerifyConnectionPluginAvailable())
    {
      Launch runVerifyConnectionPlugin = new Launch(vcPlugin, parent, systemConfig);
      runVerifyConnectionPlugin.start();
    }
    else
    {
      AcsLogUtil.logSevere("Plugin is not available.");
    }
  }

  /** Runs a system-scoped plugin against one system on its own thread.
   */
  @Copyright(Copyright.COPYRIGHT)
  static class Launch extends AcsThread
  {
    private final AcsSystemScopedPlugin _plugin;
    private final Component _parent;
    private final AcsSystemConfig _config;

    /** Create the plugin launcher
     * @param _plugin the plugin to run
     * @param _parent the owning gui
     * @param _config the config of the target system to run against
     */
    public Launch(AcsSystemScopedPlugin _plugin, Component _parent, AcsSystemConfig _config)
    {
      this._plugin = _plugin;
      this._parent = _parent;
      this._config = _config;
    }

    /**
     * @return the classname of the plugin being run
     */
    public String getClassName()
    {
      
      // The wrapper is unwrapped so that the log shows the real plugin class rather than the
      // wrapper.
      if (_plugin instanceof AcsPluginWrappers.Sys)
        return ((AcsPluginWrappers.Sys) _plugin).getPluginClass().getName();
      else
        return _plugin.getClass().getName();
    }

    //------------------------------------------------------------------------
    //
    //------------------------------------------------------------------------
    @Override
    public void run()
    {
      try
      {
        AcsLogUtil.logInfo("Launching system plugin (" + getClassName() + ") for target system: " + _config);
        // Only an IOException is caught and logged. Any other exception ends this thread uncaught.
        AcsPluginGuiLauncher.launchPluginFromGui(_parent, _plugin, _config);
        AcsLogUtil.logInfo("System plugin complete: " + getClassName());
      }
      catch (IOException e)
      {
        AcsLogUtil.logSevere(e);
      }
    }
  }

  //------------------------------------------------------------------------
  //
  //------------------------------------------------------------------------
  /**
   * Get grid bag constraints used by this dialog.
   *
   * @param gridx horizontal position of cell
   * @param gridy vertical position of cell
   * @return grid bag constraints
   */
  protected static GridBagConstraints getConstraints (int gridx, int gridy, double weightx, int fill)
  {
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.gridwidth = 1;
    constraints.gridheight = 1;
    constraints.weightx = weightx;
    constraints.weighty = weightx;
    constraints.insets = new Insets (0, 0, 5, 0);
    constraints.anchor = GridBagConstraints.NORTH;
    constraints.fill = fill;
    return constraints;
  }
  
  /** Get the Download Certificate Authority plugin for the System dialog.
   * @return the Download CA plugin, or null if it is not installed.
   */
  protected AcsSystemScopedPlugin getDownloadCAPlugin()
  {
    return caPlugin;
  }

  /** Set the contents of the row for the system that was just add or edited.
   * @param config the configuration for the system that was just edited.
   * @return a vector with the contents of the row.
   */
  private Vector<String> createRow (AcsSystemConfig config)
  {
    Vector<String> row = new Vector<String>();
    String name = config.getHostName();

    // Every row has exactly four entries, in column order: name, IP, service tools server,
    // description. Without a host name the manual IP is not shown either.
    if (config.hasHostName())
    {
      row.add (name);
      // Get the manual TCP/IP address loaded from the AcsSystemConfig object.
      String ip = config.getManualIPAddr ();
      if (ip != null)
      {
        row.add (ip);
      }
      else
      {
        row.add ("");
      }
    }
    else
    {
      // No host name: leave the name and IP columns empty.
      row.add ("");
      row.add ("");
    }

    final String ipdv = config.getSystemServiceAddress();
    if (config.hasServiceAddress())
    {
      row.add (ipdv);
    }
    else
    {
      row.add ("");
    }
    
    String desc = config.getNotes();
    row.add (desc);
    return row;
  }
  
  /**
   * Process the Delete action. Asks the user if the selected systems are to be
   * deleted. If so, deletes the systems.
   */
  private void deleteSelectedSystems()
  {
    // Get the rows.
    int[] selectedSortedRows = table.getSelectedSortedRows();
    AcsSystemConfig[] _configs_todelete = new AcsSystemConfig[selectedSortedRows.length];
    // The selected row indexes are sorted ascending so that _configs_todelete lines up with them
    // in row order; the removal loop below relies on that order.
    Arrays.sort (selectedSortedRows);
    // Get the systems for the sorted selected rows.
    for (int _i = 0; _i < selectedSortedRows.length; ++_i)
    {
      _configs_todelete[_i] =  systems.elementAt (selectedSortedRows[_i]);
    }

    StringBuilder systemidentifiers = 
        new StringBuilder (AcsResourceUtil.getString (AcsMriKeys_connections.KEY_ASK_DELETE_SYSTEM));
      // The prompt text is the question, a blank line, then one line per system, then two line
      // breaks. A system with neither a host name nor a service address adds an empty line.
      systemidentifiers.append("\n");
    
      // Generate list of systems which would be deleted
      if (_configs_todelete.length == 0) 
      {
        // Nothing was selected to be deleted.
        AcsMsgUtil.msg( this, new AcsMessage ( 
            AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, 
            AcsMriKeys_connections.KEY_NO_SYS_SELECTED));
        return;
      
      } else {
        for(int _i = 0; _i < _configs_todelete.length; ++_i)
        {
          systemidentifiers.append("\n");

          // Use hostname for the system, if possible,
          // and if there is no hostname, use the system address
          if(_configs_todelete[_i].hasHostName())
          {
            systemidentifiers.append(_configs_todelete[_i].getHostName());
          }
          else if(_configs_todelete[_i].hasServiceAddress())
          {
            systemidentifiers.append(_configs_todelete[_i].getSystemServiceAddress());
          }
        }
        systemidentifiers.append("\n").append("\n");
      }

      //Ask the user if the systems should be deleted.
    AcsInquiryMessage.InquiryChoice[] inquiryChoiceIDs =
          { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO };
      AcsInquiryMessage.InquiryChoice response =
        AcsMsgUtil.inqmsg (this, new AcsInquiryMessage ( systemidentifiers.toString(), inquiryChoiceIDs));

      // Stop unless YES
      if (response != AcsInquiryMessage.InquiryChoice.YES)
      {
        return;
      }

    // Remove selected rows in reverse order of appearance in sorted table. 
    // Delete system from all persistent systems list and then from table.
    for (int _i = _configs_todelete.length - 1; _i >= 0; --_i)
    {
      systems.remove (_configs_todelete[_i]);
      table.removeRow (selectedSortedRows[_i]);
      _configs_todelete[_i].delete ();
      AcsLogUtil.logConfig("Deleting system >"
      + _configs_todelete[_i].getHostName ()+ "<");
    }
  }

  //------------------------------------------------------------------------
  // Get Instance of the main dialog.
  //------------------------------------------------------------------------
  private static synchronized AcsMainUI getInstance()
  {
    if (dialog == null)
    {
        return new AcsMainUI();
    }
    else
    {
      return dialog;
    }
  }
  
  public static void showDialog()
  {
    // Construction and showing are queued to the Swing event thread, so showDialog can be called
    // from any thread.
    SwingUtilities.invokeLater(              // Make sure we're in the Swing thread
        new Runnable()
        {
          public final String COPYRIGHT = Copyright.COPYRIGHT;
          
          public void run()
          {
            final AcsMainUI dialog = AcsMainUI.getInstance();
            dialog.setVisible (true);
           }
          });   
  }

  /** Get the selected system. Use instead of getSelectedRow.
   * @return a system config object for the current system.
   */
  private AcsSystemConfig getSelectedSystem ()
  {
    // Get the rows.
    int[] selectedSortedRows = table.getSelectedSortedRows();
    // This assumes at least one row is selected; with none it throws an
    // ArrayIndexOutOfBoundsException. The edit button, the only caller, is enabled only when
    // exactly one row is selected.
    return systems.elementAt (selectedSortedRows[0]);
  }

  /** Check to see if two host names are the same. A null name is treated as an empty string.
   * @param host1 host1 the first hostname.
   * @param host2 host2 the second hostname.
   * @return true if host names are the same, false otherwise.
   */
  private boolean sameName (String host1, String host2)
  {  
    if (host1 == null) host1 = "";
    if (host2 == null) host2 = "";
    return host1.equals (host2);
  }

  
  /** Add the data about a new system to the table and to our internal systemsList.
   * @param newSystemConfig the new system 
   *
   * Called by the listener on the persistent system list
   */  
  protected void addNewSystemInTable (AcsSystemConfig newSystemConfig)
  {
    try
    {
      if (newSystemConfig != null)
      {
        /*
         * If this config is already in our systems list, skip it.
         */
        for(int systemIndex=0; systemIndex < systems.size(); systemIndex++)
        {
            // match both host name and system address
            AcsSystemConfig matchConfig = systems.elementAt(systemIndex);
            // A system is treated as already listed when both its host name and its service
            // address match. Null and empty values count as equal.
            if (sameName(matchConfig.getHostName(), newSystemConfig.getHostName()) &&
                sameName(matchConfig.getSystemServiceAddress(), newSystemConfig.getSystemServiceAddress()) )
            {
                AcsLogUtil.logWarning("Logic error: This should never happen.");
                return;
            }
        }

        // Add to vector of systems.
        systems.add (newSystemConfig);
        // Add system to the table.
        Vector<String> row = createRow (newSystemConfig);
        table.addRow (row);
        AcsLogUtil.logConfig("Saved new system (" + newSystemConfig.getHostName() 
            + ") >"  + newSystemConfig.getSystemServiceAddress() + "<");
      }
    }
    catch (Exception _ex)
    {
      AcsLogUtil.logSevere (_ex);
    }
  }
  
  /** Update the selected row with the data of the given system.
   * @param tmpSystem holds the data on the current system.
   * @return true if the table "save" for the current system was successful.
   */
  boolean editSystemInTable (AcsSystemConfig tmpSystem)
  {
    try
    {
      //  Update the table.
      Vector<String> row = createRow (tmpSystem);
      int[] selectedSortedRows = table.getSelectedSortedRows();
      // This overwrites the first currently selected row, so the selection must still be the row
      // being edited when the edit is saved.
      table.updateRow (row, selectedSortedRows[0]);
      AcsLogUtil.logConfig("Updated system (" + tmpSystem.getHostName() 
              + ") >"  + tmpSystem.getSystemServiceAddress() + "<");
      try {
        // The main frame is notified through reflection. A failure here is logged, and the method
        // still returns true because the table has already been updated.
        Class.forName("com.ibm.iaccess.gryphon.GrMain").
        getMethod("selectedSystemUpdatedBySystemConfig").invoke(AcsCommon.getGryphonFrame());
      } catch(Exception e) {
        AcsLogUtil.logSevere(e);
      }
      return true; 
    }
    catch (Exception _ex)
    {
      AcsLogUtil.logSevere (_ex);
      return false;
    }    
  }
  
  //------------------------------------------------------------------------
  // ActionListener methods
  //------------------------------------------------------------------------
  public void actionPerformed (ActionEvent e)
  {
    if ( e.getSource().equals (add) )
    {
      AcsSystemUI.addNewSystem(this, true);
    }
    else if ( e.getSource().equals (edit) )
    {
      AcsSystemUI.editSystem(this, getSelectedSystem(), true, true);
    }
    else if ( e.getSource().equals (delete) )
    {
    	deleteSelectedSystems();  
    }
    else if ( e.getSource().equals (close) )
    { 
      close();
    }
    else if ( e.getSource().equals (search) ) 
    {
      // The search button is enabled only when this plugin exists, so the else branch only runs if
      // the button is clicked programmatically.
      if (isDiscoveryManagerPluginAvailable())
      {
        AcsLogUtil.logConfig("Invoking Discovery Manager plugin...");
        dmPlugin.startFromGUI(this);
      }
      else
      {
        AcsLogUtil.logSevere("Plugin is not available. You should never see this message!");
      }
    }
  }

  //------------------------------------------------------------------------
  // KeyListener methods
  //------------------------------------------------------------------------

  public void keyTyped(KeyEvent e) {}
  
  public void keyPressed(KeyEvent e)
  {
    if( e.getSource().equals(table) )
    {
      // The Delete key works with no selection too; deleteSelectedSystems reports that case.
      if (e.getKeyCode() == KeyEvent.VK_DELETE) 
      {
        deleteSelectedSystems();
      }
    }
  }

  public void keyReleased(KeyEvent e) 
  {
  }
  
  /**
   * Respond to selection events on the table. Enable or disable buttons as appropriate.
   * 
   * @param e contains the list selection event.
   */
  public void valueChanged (ListSelectionEvent e)
  {
    // Adjusting events are skipped so the buttons only update when the selection settles. Edit
    // needs exactly one row; Delete needs one or more.
    if (!e.getValueIsAdjusting())
    {
      // Don't listen when the user is just dragging the mouse.
      int[] selectedSortedRows = table.getSelectedSortedRows();
      // The edit action can only be performed on one row selected.
      edit.setEnabled (selectedSortedRows.length == 1);
      delete.setEnabled (selectedSortedRows.length >= 1);
    }
  }

  //------------------------------------------------------------------------
  // MouseListener methods
  //------------------------------------------------------------------------

  public void mouseClicked(MouseEvent arg0) 
  {
    Object source = arg0.getSource();
    // The table has two mouse listeners, the one installed in createSystemTable and this one. Here
    // only a click below the last row, where rowAtPoint returns -1, clears the selection.
    if (source.equals(table))
    {
      int row = table.rowAtPoint(arg0.getPoint());
      // A row less than 0 means the click was not on a row.
      if (row < 0)
      {
        AcsLogUtil.logFine("Mouse click is outside of JTable so deselecting all rows.");
        table.getSelectionModel().clearSelection();
      }
    }
    // Clicks on the dialog or on the table's viewport also clear the selection.
    else if(source.equals(this) || 
            source.equals(scrollPane.getViewport())) 
    {

      AcsLogUtil.logFine("Mouse click is outside of JTable so deselecting all rows.");
      table.getSelectionModel().clearSelection();
    }
    else
    {
      // Only the table, the dialog and the viewport are registered with this listener.
      AcsLogUtil.logSevere("Logic error.");
    }
  }
  public void mousePressed(MouseEvent arg0) {}
  public void mouseReleased(MouseEvent arg0) {}
  public void mouseEntered(MouseEvent arg0) {}
  public void mouseExited(MouseEvent arg0) {}

  //------------------------------------------------------------------------
  // AcsPersistentSystemList methods
  //------------------------------------------------------------------------
  /** Systems have been added to the persistent list since the last notification.
   * @param evt holds the old and new list so that we can update our table with new systems.
   */
  public void persistentListChanged(AcsPersistentSystemListChangedEvent evt)
  {
    // for each added system
    for (AcsSystemConfig _system : evt.getNew().getAdditionsSince(evt.getOld()))
    {
        addNewSystemInTable(_system);
    }
  }
  
  /**
   * Clear the Gryphon selected systems when the dialog goes away.
   */
  @Override
  public void dispose()
  {
    super.dispose();
    // This undoes the selection published to the main frame by the right-click popup.
    AcsCommon.setGryphonSelectedSystems(null);
  }
  
  
}
