/*
 * Shows a modal tabbed dialog that either adds a new system (when no config is passed in) or edits
 * an existing one, then saves what the user entered. Three fixed tabs are built first; after that,
 * each system-scoped plugin may add its own option tabs. Every tab is kept in one list that is
 * loaded, validated and saved in the same order. The dialog listens to its own buttons, to key
 * events and to tab changes. The Apply button being enabled is the shared sign that there are
 * unsaved edits, and OK, Apply, Enter and Cancel all check that sign.
 */
package com.ibm.iaccess.plugins.connections;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPersistentSystemList;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.exception.AcsSavableAlreadyExistsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URI;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@Copyright("Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n" +
    "(C) Copyright IBM Corp. 2012, 2014.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSystemUI extends AcsJDialog implements ActionListener, KeyListener, ChangeListener
{
  private static final long serialVersionUID = 1L;
  // resources
  private AcsMainUI owner;

  /**
   * Apply starts disabled and is enabled by any non-Enter key press or by enableApplyButton; a
   * successful edit or initTabs disables it again.
   */
  private JButton ok, apply, cancel;
  private JTabbedPane tabs;
  /**
   * Null means add mode and an actual config means edit mode; the button labels, the save path and
   * the snapshot logic all branch on this.
   */
  private AcsSystemConfig sysConfig;
  private AcsGeneralTab generalTab;
  private AcsConnectionTab connectionTab;
  private AcsConsoleTab consoleTab;
  /**
   * Holds the three fixed tabs in order, followed by any plugin tabs, so that loading and saving
   * visit them in the same order.
   */
  private Vector<AcsTab> acsTabs;
  /**
   * The tab that the user is leaving when the selection changes; its fields are validated before
   * the move is accepted.
   */
  private AcsTab lastSelectedTab;

  private URI uriHelpGeneral, uriHelpConnection, uriHelpConsole;
  private AcsHelpIcon windowHelp;

  /**
   * Creates new instance of type: Add new system or Edit system
   * 
   * @param sysConfig - null: Add new system mode
   *                  - Actual object: Edit mode
   */
  private AcsSystemUI(AcsMainUI owner, String dialogTitleKey, AcsSystemConfig sysConfig)
  {
    // The third argument makes the dialog modal, so setVisible(true) below blocks until the dialog
    // is disposed, and the factory methods return only after that.
    super(owner, AcsResourceUtil.getString(dialogTitleKey), true);

    try
    {
      this.owner = owner;
      this.sysConfig = sysConfig;

      setLayout(new BorderLayout());

      JPanel config = createConfigPanel();
      JPanel buttons = createSouthPanel();

      add(config, BorderLayout.CENTER);
      add(buttons, BorderLayout.SOUTH);

      // A first pack lays out the fixed tabs before plugin tabs are added, and a second pack
      // resizes the dialog to fit the extra tabs.
      pack();

      addDynamicTabs();
      pack();

      // Tabs are loaded only after every tab, dynamic ones included, is in acsTabs, so plugin tabs
      // also receive the config or null.
      initTabs(sysConfig);

      setResizable(false);

      AcsCommon.center(this, owner);
      setVisible(true);
    }
    catch (Exception e)
    {
      // Any failure while building the dialog is only logged, so the dialog may still be returned
      // even if it was never shown.
      AcsLogUtil.logSevere(e);
    }
  }

  protected static AcsSystemUI addNewSystem(AcsMainUI owner)
  {
    return new AcsSystemUI(owner, AcsMriKeys_connections.KEY_ADD_SYSTEM, null);
  }

  protected static AcsSystemUI editSystem(AcsMainUI owner, AcsSystemConfig sysConfigIn)
  {
    return new AcsSystemUI(owner, AcsMriKeys_connections.KEY_EDIT_SYSTEM, sysConfigIn);
  }

  private JPanel createConfigPanel()
  {
    AcsInsetPanel configPanel = new AcsInsetPanel();
    configPanel.setLayout(new BorderLayout());

    tabs = new JTabbedPane();

    // Each assignment inside add keeps a typed reference to the tab for later calls such as
    // getSystemName and getServiceName.
    tabs.add(generalTab = new AcsGeneralTab(owner, this));
    tabs.add(connectionTab = new AcsConnectionTab(this));
    tabs.add(consoleTab = new AcsConsoleTab(owner, this));
    tabs.addChangeListener(this);

    acsTabs = new Vector<AcsTab>();  // tabs that are initialized and saved together for this dialog
    acsTabs.add(generalTab);
    acsTabs.add(connectionTab);
    acsTabs.add(consoleTab);

    configPanel.add(tabs, BorderLayout.CENTER);

    return configPanel;
  }

  private void addDynamicTabs()
  {
    // In add mode there is no config yet, so one is fetched under a fixed name so that plugins
    // have a config to build their option UI from. If that lookup fails, config stays null and is
    // passed to the plugins anyway.
    AcsSystemConfig config = sysConfig;
    
    if (config == null)
    {
      try
      {
        config = AcsSystemConfig.getExistingOrNew("#TMP#");
      }
      catch (Exception e) 
      {
        AcsLogUtil.logSevere(e);
      }
    }
    
    AcsSystemScopedPlugin[] plugins = 
      AcsEnvironment.getEnvironment().getSystemScopedPlugins();
    
    for (int i = 0; i < plugins.length; i++)
    {
      try 
      {
        // A plugin may return null or several option UIs; each one becomes its own tab. An
        // exception from one plugin is logged and skipped, so the remaining plugins still get
        // their tabs.
        AcsSystemOptionsUI[]opts = plugins[i].getSystemOptionUI(config);
        
        if (opts != null)
        {
          for (int j = 0; j < opts.length; j++)
          {
            AcsDynamicTab tab = new AcsDynamicTab(this, opts[j]);
            
            acsTabs.add(tab);
            tabs.add(tab);
          }
        }
      } 
      catch (Exception e)
      {
        AcsLogUtil.logSevere(e);
      }
    }
  }
  
  private JPanel createSouthPanel()
  {
    AcsInsetPanel southPanel = new AcsInsetPanel(0, 0, 10, 0);
    southPanel.setLayout(new BorderLayout());

    AcsInsetPanel buttonPanel = new AcsInsetPanel(0, 0, 0, 0);
    buttonPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));
    southPanel.add(buttonPanel, BorderLayout.LINE_START);

    String applyText;
    String applyTip;

    // Edit mode labels the second button Apply; add mode gives it a save-and-new label because a
    // successful add clears the tabs for another entry.
    if (sysConfig != null)
    {
      applyText = AcsMriKeys_commonswing.BUTTON_APPLY;
      applyTip = AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY;
    }
    else
    {
      applyText = AcsMriKeys_connections.KEY_SAVE_SLASH_NEW;
      applyTip = AcsMriKeys_connections.KEY_SAVE_SLASH_NEW_TOOLTIP;
    }

    ok = owner.addPrimaryButton(this, buttonPanel, AcsMriKeys_commonswing.BUTTON_OK, AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK);
    apply = owner.addPrimaryButton(this, buttonPanel, applyText, applyTip);
    cancel = owner.addPrimaryButton(this, buttonPanel, AcsMriKeys_commonswing.BUTTON_CANCEL, AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL);

    AcsInsetPanel helpPanel = new AcsInsetPanel(0, 0, 0, 0);
    helpPanel.setLayout(new FlowLayout(FlowLayout.TRAILING, 10, 0));
    southPanel.add(helpPanel, BorderLayout.LINE_END);

    // Apply starts disabled, and isOkToCancel treats a disabled Apply as having no pending
    // changes.
    apply.setEnabled(false);

    // help URIs, one for each tab
    uriHelpGeneral = AcsCommon.getHelpURI("AddNewSystemGeneral.html");
    uriHelpConnection = AcsCommon.getHelpURI("AddNewSystemConnection.html");
    uriHelpConsole = AcsCommon.getHelpURI("AddNewSystemConsole.html");

    // help icon whose URI follows the selected tab
    windowHelp = AcsCommon.getHelpIcon("AddNewSystemGeneral.html");
    // The icon starts on the general page and is switched in stateChanged. A plugin tab leaves the
    // icon on the last page it was set to.
    helpPanel.add(windowHelp);

    return southPanel;
  }

  /**
   * Initialize all the UI tabs with default properties, or with valid SystemConfig properties when applicable
   * 
   * @param sysConfig System whose properties are displayed. If null, default properties are used
   */
  private void initTabs(AcsSystemConfig sysConfig)
  {
    for (int i = 0; i < acsTabs.size(); ++i)
    {
      AcsTab tab = acsTabs.elementAt(i);
      // Each tab loads its fields from the config, or uses its defaults when the config is null,
      // as happens after a successful add.
      tab.setTabInformation(sysConfig);
    }

    apply.setEnabled(false);
    generalTab.requestTabFocus();

    // The general tab is where focus goes, so it is also the tab validated when the user first
    // switches tabs.
    lastSelectedTab = generalTab;
  }

  /**
   * Get tabbed pane
   * 
   * @return configured tabbed pane
   */
  protected JTabbedPane getTabbedPane()
  {
    return tabs;
  }

  /**
   * Get the current system config
   * 
   * @return the sysConfig
   */
  protected AcsSystemConfig getSystemConfig()
  {
    return sysConfig;
  }

  /**
   * In edit mode the tab values are written into the live config itself. In add mode a config is
   * looked up or created by the typed system name. The save result is ignored, and null is
   * returned only if that lookup throws.
   */
  protected AcsSystemConfig getSystemConfigSnapshot()
  {
    if (sysConfig != null)
    {
      saveTabChanges(sysConfig);
      return sysConfig;
    }
    else
    {
      try
      {
        AcsSystemConfig sysConfigIn = AcsSystemConfig.getExistingOrNew(generalTab.getSystemName());
        saveTabChanges(sysConfigIn);
        return sysConfigIn;
      }
      catch (Exception e)
      {
        AcsLogUtil.logSevere(e);
        return null;
      }
    }
  }

  protected boolean isPrimaryKeySpecified()
  {
    // One non-empty name is enough; for example, an empty system name with service name "CON1"
    // counts as specified.
    return generalTab.getSystemName().length() != 0
        || consoleTab.getServiceName().length() != 0;
  }

  protected void enableApplyButton()
  {
    if (!apply.isEnabled())
    {
      apply.setEnabled(true);
    }
  }

  /**
   * Stops at the first tab that refuses to save and returns false, so later tabs are not written.
   * The base AcsTab always returns true.
   */
  private boolean saveTabChanges(AcsSystemConfig sysConfig)
  {
    for (int i = 0; i < acsTabs.size(); ++i)
    {
      if (!acsTabs.elementAt(i).saveTabChanges(sysConfig))
      {
        AcsLogUtil.logConfig("Tab failed to save changes: " 
            + acsTabs.elementAt(i).getClass().getName());

        return false;
      }
    }

    return true;
  }

  /**
   * Add a new system to the model and write it to disk
   */
  private boolean addNewSystem()
  {
    // Adding also requires Apply to be enabled. If either check fails, the empty-name error is
    // shown.
    if (!isPrimaryKeySpecified() || !apply.isEnabled())
    {
      // both console and system can not be blank for new add system
      generalTab.showEmptyNameError();
      
      return false;
    }

    try
    {
      String systemName = generalTab.getSystemName();
      AcsSystemConfig config;
      
      try
      {
        // A name that is already saved raises AcsSavableAlreadyExistsException, which is handled
        // below by showing the exists error rather than by overwriting.
        config = AcsSystemConfig.createNewSystemConfig(systemName, consoleTab.getServiceName());

        if (saveTabChanges(config))
        {
          // The new config is marked persistent and saved only after every tab has saved into it.
          config.setPersistent(true);
          config.save();
        }
        else
        {
          return false;
        }
      }
      // user trying to add a system that already exists
      catch (AcsSavableAlreadyExistsException e)
      {
        generalTab.showSystemExistsError();
        
        return false;
      }

      // reset the tabs for the next new system
      initTabs(null);
    }
    catch (Exception e)
    {
      AcsLogUtil.logSevere(e);
      
      return false;
    }

    return true;
  }

  private boolean editSystem()
  {
    try
    {
      // The owner stops listening to the persistent list while the save runs and updates its table
      // row directly instead. The finally block adds the listener back on every path, including
      // failure.
      AcsPersistentSystemList.removePersistentSystemListListener(owner);

      if (saveTabChanges(sysConfig))
      {
        sysConfig.save();
        owner.editSystemInTable(sysConfig);
        // Clearing Apply marks the edit as saved, so a later Cancel closes without prompting.
        apply.setEnabled(false);
      }
      else
      {
        return false;
      }
    }
    catch (Exception e)
    {
      AcsLogUtil.logSevere(e);
      return false;
    }
    finally
    {
      AcsPersistentSystemList.addPersistentSystemListListener(owner);
    }

    return true;
  }

  private boolean saveAddOrEditSystem()
  {
    if (sysConfig != null)
    {
      return editSystem();
    }
    else
    {
      return addNewSystem();
    }
  }

  protected void showTextFieldValueTooLongError(AcsTab acsTab, JTextField textField, int maxlen)
  {
    // The message is filled with the field name, the maximum length and the current length; for
    // example, a 12-character value with a limit of 10 gives name, "10" and 12.
    AcsMsgUtil.errorMsg(this, String.format(AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG), textField.getName(), Integer.toString(maxlen), Integer.valueOf(textField.getText().length())));

    // Switches to the tab that owns the field, so the focus and selection below land on a visible
    // field.
    getTabbedPane().setSelectedComponent(acsTab);

    textField.requestFocus();
    textField.selectAll();
  }

  private boolean isOkToCancel()
  {
    // if no changes were made (apply button disabled) then OK to cancel the dialog  
    if (!apply.isEnabled())
    {
      return true;
    }
    else
    {
      String message = AcsResourceUtil.getString(AcsMriKeys_connections.KEY_PENDING_CHANGES_EXIST);
      InquiryChoice[] inquiryChoices = {InquiryChoice.YES, InquiryChoice.NO, InquiryChoice.CANCEL};
      
      AcsInquiryMessage inqMsg = new AcsInquiryMessage(message, inquiryChoices);
      InquiryChoice selection = AcsMsgUtil.inqmsg(this, inqMsg);
      
      // Cancel keeps the dialog open. Yes closes it only if the save succeeds. No closes it and
      // drops the pending changes.
      if (selection == InquiryChoice.CANCEL)
      {
        return false;
      }
      else if (selection == InquiryChoice.YES)
      {
        if (!saveAddOrEditSystem())
        {
          return false;
        }
      }
      
      return true;
    }
  }
  
  protected boolean verifySystemAndConsoleNameAreUnique(String name)
  {
    // The comparison ignores case, so "SYS1" against a system name of "sys1" shows the error and
    // returns false. A null name always passes.
    if (name != null &&
        name.equalsIgnoreCase(generalTab.getSystemName()))
    {
      AcsMsgUtil.errorMsg(this, AcsResourceUtil.getString(AcsMriKeys_connections.KEY_SYSTEM_NAME_THE_SAME));   
      return false;
    }
    
    return true;
  }
  
  protected void setPerformanceEnabled(boolean enabled)
  {
    connectionTab.setPerformanceEnabled(enabled);
  }
  
  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource().equals(ok))
    {
      // OK closes the dialog only if the save succeeded, while Apply saves and keeps it open in
      // either case.
      if (saveAddOrEditSystem())
      {
        dispose();
      }
    }
    else if (ae.getSource().equals(apply))
    {
      saveAddOrEditSystem();
    }
    else if (ae.getSource().equals(cancel))
    {
      if (isOkToCancel())
      {
        dispose();
      }
    }
  }

  public void keyTyped(KeyEvent ke)
  {
  }

  public void keyPressed(KeyEvent ke)
  {
    if (ke.getKeyCode() == KeyEvent.VK_ENTER)
    {
      // check to see if radio button was in focus
      if (ke.getSource() instanceof JRadioButton)
      {
        JRadioButton rb = (JRadioButton)ke.getSource();
        // Enter on a focused, unselected radio button only selects it and does not trigger Apply.
        // For any other source, Enter clicks Apply only when it is enabled.
        if (!rb.isSelected() && rb.hasFocus())
        {
          // select the radio button if <enter> is pressed when the radio button has focus
          rb.setSelected(true);
          return;
        }
      }

      // only perform the apply operation if the button is currently enabled
      if (apply.isEnabled())
      {
        apply.doClick();
      }
    }
    else
    {
      // Any key other than Enter is taken as an edit, even one that does not change text.
      enableApplyButton();
    }
  }

  public void keyReleased(KeyEvent ke)
  {
    // Runs after every key release so that the general tab can update its connection-related
    // enablement from what has been typed.
    generalTab.verifyConnectionEnablement();
  }

  public void stateChanged(ChangeEvent e)
  {
    if (e.getSource().equals(tabs))
    {
      // stop listening to the tabbed pane while the tab change is handled
      tabs.removeChangeListener(this);
      
      // validate the tab being left; if bad, don't proceed
      if (lastSelectedTab.validateTabFields())
      {
        // Moves to the new tab only if the old tab's fields pass validation. If they fail,
        // lastSelectedTab stays on the old tab, so the next change validates it again.
        lastSelectedTab = (AcsTab)tabs.getSelectedComponent();
      
        // check which tab is selected and set URI for the HelpIcon
        if (lastSelectedTab.equals(generalTab))
          windowHelp.setHelpURI(uriHelpGeneral);
        else if (lastSelectedTab.equals(connectionTab))
          windowHelp.setHelpURI(uriHelpConnection);
        else if (lastSelectedTab.equals(consoleTab))
          windowHelp.setHelpURI(uriHelpConsole);

        // The three help URIs are rebuilt from the same page names after each accepted tab change.
        uriHelpGeneral = AcsCommon.getHelpURI("AddNewSystemGeneral.html");
        uriHelpConnection = AcsCommon.getHelpURI("AddNewSystemConnection.html");
        uriHelpConsole = AcsCommon.getHelpURI("AddNewSystemConsole.html");
      }

      tabs.addChangeListener(this);
    }
  }
}
