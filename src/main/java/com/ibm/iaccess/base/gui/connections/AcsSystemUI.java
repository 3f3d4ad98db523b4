/*
 * Builds and runs the modal or modeless dialog that adds a new system configuration or edits an
 * existing one, using three fixed tabs plus one tab per option UI supplied by system-scoped
 * plugins. Every tab sits in the acsTabs list; initTabs loads each from the config and
 * saveTabChanges writes each back, in list order. Keystrokes and the tab listeners enable the
 * Apply button, and OK, Apply, Enter and a confirmed Cancel all save through saveAddOrEditSystem.
 * That method adds a new config when sysConfig is null and otherwise edits it in place.
 */
package com.ibm.iaccess.base.gui.connections;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPersistentSystemList;
import com.ibm.iaccess.base.AcsPersistentSystemListListener;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.exception.AcsSavableAlreadyExistsException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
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

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n"
         + "All Rights Reserved.\n"
         + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSystemUI extends AcsJDialog implements ActionListener, KeyListener, ChangeListener
{
  private static final long serialVersionUID = 1L;
  /**
   * The component the dialog opened from; the edit path checks it for list-listener and
   * main-window roles.
   */
  private Component owner;
  private JButton ok;
  private JButton apply;
  private JButton cancel;
  private JTabbedPane tabs;
  /**
   * Null while adding a system, which switches button labels, the save path and the plugin config.
   */
  private AcsSystemConfig sysConfig;
  private AcsGeneralTab generalTab;
  private AcsConnectionTab connectionTab;
  private AcsConsoleTab consoleTab;
  /**
   * Fixed tabs first, then dynamic tabs in plugin order; loading, saving and snapshots all walk
   * this list.
   */
  private Vector<AcsTab> acsTabs;
  /**
   * The tab that must pass validateTabFields before a tab switch is accepted.
   */
  private AcsTab lastSelectedTab;
  private URI uriHelpGeneral;
  private URI uriHelpConnection;
  private URI uriHelpConsole;
  private AcsHelpIcon windowHelp;

  /**
   * When true, editing skips the already-exists check; it is set after the first successful edit
   * save.
   */
  private boolean m_isAlreadySaved;

  /**
   * Stays document-modal only when fromAcsMain is true, and is modeless otherwise.
   */
  private AcsSystemUI(Component _owner, String title, AcsSystemConfig _sysConfig, boolean fromAcsMain, boolean isAlreadySaved)
  {
    super(_owner, AcsResourceUtil.getString(title), Dialog.ModalityType.DOCUMENT_MODAL);
    if (!fromAcsMain)
      setModalityType(Dialog.ModalityType.MODELESS);
    m_isAlreadySaved = isAlreadySaved;

    // Any failure while building the dialog is only logged, so the dialog may never be shown.
    try
    {
      owner = _owner;
      sysConfig = _sysConfig;

      setLayout(new BorderLayout());

      JPanel pnlConfig = createConfigPanel();
      JPanel pnlButton = createSouthPanel();

      add(pnlConfig, BorderLayout.CENTER);
      add(pnlButton, BorderLayout.SOUTH);

      // Must follow createConfigPanel, which creates the tabs pane and acsTabs that dynamic tabs
      // are appended to.
      addDynamicTabs();

      pack();
      // Runs after pack so the layout is sized before tab values load; loading also turns Apply
      // back off.
      initTabs(_sysConfig);
      setResizable(false); // set a 'fixed' size for the dialog
      
      if (_owner instanceof AcsMainUI)
      {
        AcsCommon.center(this, AcsGuiUtils.getParentWindow(_owner));
      }
      // For a modal dialog this call blocks until the dialog closes, so the factory methods return
      // only afterwards.
      setVisible(true);
    }
    catch (Exception x)
    {
      AcsLogUtil.logSevere(x);
    }
  }

  public static AcsSystemUI addNewSystem(AcsMainUI _owner, boolean fromAcsMain)
  {
    // Always passes true for fromAcsMain, so the add dialog is always document-modal, and passes a
    // null config for add mode.
    return new AcsSystemUI(_owner, AcsMriKeys_connections.KEY_ADD_SYSTEM, null, true, false);
  }

  public static AcsSystemUI editSystem(Component _owner, AcsSystemConfig _sysConfig, boolean fromAcsMain, boolean isAlreadySaved)
  {
    return new AcsSystemUI(_owner, AcsMriKeys_connections.KEY_EDIT_SYSTEM, _sysConfig, fromAcsMain, isAlreadySaved);
  }

  private JPanel createConfigPanel()
  {
    AcsInsetPanel panConfig = new AcsInsetPanel();
    panConfig.setLayout(new BorderLayout());

    tabs = new JTabbedPane();
    tabs.add(generalTab = new AcsGeneralTab(owner, this));// generalTab
    tabs.add(connectionTab = new AcsConnectionTab(this));// connection
    tabs.add(consoleTab = new AcsConsoleTab(owner, this));// consoleTab

    tabs.addChangeListener(this);

    acsTabs = new Vector<AcsTab>();// add tabs to the vector
    acsTabs.add(generalTab);
    acsTabs.add(connectionTab);
    acsTabs.add(consoleTab);

    panConfig.add(tabs, BorderLayout.CENTER);

    return panConfig;
  }

  private void addDynamicTabs() // supports the add of many tabs
  {
    // Plugins always get a config to build their UIs from; while adding, it is a config under a
    // fixed temporary key. If creating that fails, null is passed.
    AcsSystemConfig tmpConfig = sysConfig;
    if (tmpConfig == null)
    {
      try
      {
        tmpConfig = AcsSystemConfig.getExistingOrNew("#TMP#");
      }
      catch (Exception x)
      {
        AcsLogUtil.logSevere(x);
      }
    }

    AcsSystemScopedPlugin[] plugins = AcsEnvironment.getEnvironment().getSystemScopedPlugins();

    for (int i = 0; i < plugins.length; i++)
    {
      // Each plugin is guarded separately, so one failing plugin still lets the others add their
      // tabs.
      try
      {
        AcsSystemOptionsUI[] optionUIlist = plugins[i].getSystemOptionUI(tmpConfig);

        if (optionUIlist != null)
        {
          for (int j = 0; j < optionUIlist.length; j++)
          {
            AcsDynamicTab tab = new AcsDynamicTab(this, optionUIlist[j]);
            acsTabs.add(tab);
            tabs.add(tab);
          }
        }
      }
      catch (Exception x)
      {
        AcsLogUtil.logSevere(x);
      }
    }
  }

  private JPanel createSouthPanel()
  {
    AcsInsetPanel panCmd = new AcsInsetPanel(0, 0, 10, 0);
    panCmd.setLayout(new BorderLayout());

    AcsInsetPanel pnlButton = new AcsInsetPanel(0, 0, 0, 0);
    pnlButton.setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));
    panCmd.add(pnlButton, BorderLayout.BEFORE_LINE_BEGINS);

    // While adding, the Apply button becomes Save/New, which saves and clears the form for another
    // entry.
    String applyName = (sysConfig != null) ? AcsMriKeys_commonswing.BUTTON_APPLY : AcsMriKeys_connections.KEY_SAVE_SLASH_NEW;
    String applyToolTip = (sysConfig != null) ? AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY
        : AcsMriKeys_connections.KEY_SAVE_SLASH_NEW_TOOLTIP;
    ok = AcsMainUI.addPrimaryButton(this, pnlButton, AcsMriKeys_commonswing.BUTTON_OK,
        AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK);// OK button
    apply = AcsMainUI.addPrimaryButton(this, pnlButton, applyName, applyToolTip);// Apply button
    cancel = AcsMainUI.addPrimaryButton(this, pnlButton, AcsMriKeys_commonswing.BUTTON_CANCEL,
        AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL);//Cancel button

    AcsInsetPanel pnlExtCmd = new AcsInsetPanel(0, 0, 0, 0);
    pnlExtCmd.setLayout(new FlowLayout(FlowLayout.TRAILING, 10, 0));
    panCmd.add(pnlExtCmd, BorderLayout.AFTER_LINE_ENDS);

    // Apply starts disabled and is enabled only through enableApplyButton when a tab reports a
    // change.
    apply.setEnabled(false);

    // common help and help icon
    uriHelpGeneral = AcsCommon.getHelpURI("AddNewSystemGeneral.html");
    uriHelpConnection = AcsCommon.getHelpURI("AddNewSystemConnection.html");
    uriHelpConsole = AcsCommon.getHelpURI("AddNewSystemConsole.html");

    windowHelp = AcsCommon.getHelpIcon("AddNewSystemGeneral.html");
    pnlExtCmd.add(windowHelp);

    return panCmd;
  }

  /**
   * Loads each tab from the config, or resets it when given null. General becomes the focused and
   * last-selected tab, so stateChanged validates it first.
   */
  private void initTabs(AcsSystemConfig sysConfig) // common for all tabs
  {
    for (int i = 0; i < acsTabs.size(); i++)
    {
      acsTabs.elementAt(i).setTabInformation(sysConfig);
    }

    apply.setEnabled(false);// apply button set to false

    generalTab.requestTabFocus();
    lastSelectedTab = generalTab;
  }

  protected JTabbedPane getTabbedPane()
  {
    return tabs;
  }

  protected AcsSystemConfig getSystemConfig()
  {
    return sysConfig;
  }

  /**
   * Caller does not own returned object.
   */
  protected AcsSystemConfig getSystemConfigSnapshot()
  {
    AcsSystemConfig config = null;
    if (sysConfig != null)
    {
      saveTabChanges(sysConfig); // destructive
      config = sysConfig;
    }
    else
    {
      try
      {
        config = AcsSystemConfig.getExistingOrNew(generalTab.getSystemName());
        saveTabChanges(config); // destructive
      }
      catch (Exception x)
      {
        AcsLogUtil.logSevere(x);
      }
    }
    return config;
  }

  /**
   * True if either key is non-empty, e.g. an empty system name with a console service name still
   * counts as specified.
   */
  protected boolean isPrimaryKeySpecified()
  {
    return (generalTab.getSystemName().length() != 0 || consoleTab.getServiceName().length() != 0);
  }

  protected void enableApplyButton()
  {
    if (!apply.isEnabled())
      apply.setEnabled(true);
  }

  private boolean saveTabChanges(AcsSystemConfig sysConfig)
  {
    // Stops at the first tab that refuses, so later tabs are not written, while values from
    // earlier tabs stay in the config.
    for (int i = 0; i < acsTabs.size(); i++)
    {
      if (!acsTabs.elementAt(i).saveTabChanges(sysConfig))
      {
        AcsLogUtil.logConfig("Tab failed to save changes: " + acsTabs.elementAt(i).getClass().getName()); 
        return false;
      }
    }

    return true;
  }

  private boolean addNewSystem()
  {
    // 1. if the system name entered is not empty
    if (isPrimaryKeySpecified() && apply.isEnabled()) // if the name is not empty
    {
      try
      {
        String name = generalTab.getSystemName();
        AcsSystemConfig config = null;
        try
        {
          // Creating a config whose key is taken throws AcsSavableAlreadyExistsException, handled
          // below as a name clash.
          config = AcsSystemConfig.createNewSystemConfig(name, consoleTab.getServiceName());
          if (!saveTabChanges(config))
            return false;
          config.setPersistent(true);
          config.save();
        }
        catch (AcsSavableAlreadyExistsException x) // same name or console service type exist
        {
          generalTab.showSystemExistsError();
          return false;
        }

        // Clears the tabs and disables Apply. sysConfig stays null, so the dialog remains in add
        // mode for the next system.
        initTabs(null); // reset the tabs for the next new system
        return true;
      }
      catch (Exception x)
      {
        AcsLogUtil.logSevere(x);
        return false;
      }
    }
    else
      generalTab.showEmptyNameError();
    return false;
  }

  private boolean editSystem()
  {
    // 1. get the tab info and set to config
    try
    {
      // Detaches the owner from persistent-list notifications during the save, and refreshes its
      // table directly afterwards. The finally block re-attaches it on every exit, including the
      // early returns.
      if (owner instanceof AcsPersistentSystemListListener)
      {
        AcsPersistentSystemList.removePersistentSystemListListener((AcsPersistentSystemListListener) owner);
      }
      if (!saveTabChanges(sysConfig))
        return false;

      try
      {
        // Only a config never saved from this dialog is checked for a key clash; the user may then
        // overwrite it or stop.
        if (!m_isAlreadySaved)
          sysConfig.throwIfSavableExists();
      }
      catch (AcsSavableAlreadyExistsException x)
      {
        AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE, "A system named '%1$s' already exists",
            sysConfig.getUniqueKey());
        AcsInquiryMessage inqmsg = new AcsInquiryMessage("Do you want to overwrite it?",
            AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO).setPrefixMessage(msg);
        if (AcsInquiryMessage.InquiryChoice.YES != AcsMsgUtil.inqmsg(this, inqmsg))
        {
          return false;
        }
      }
      catch (AcsSettingsManagerException x)
      {
        // A settings-manager failure during the check is shown to the user, but the save still
        // goes ahead.
        AcsMsgUtil.msg(this, x);
      }

      sysConfig.save();
      // Later Apply or OK presses skip the overwrite question.
      m_isAlreadySaved = true;
      if (owner instanceof AcsMainUI)
      {
        ((AcsMainUI) owner).editSystemInTable(sysConfig);
      }
      apply.setEnabled(false);
    }
    catch (Exception x)
    {
      AcsLogUtil.logSevere(x);
      return false;
    }
    finally
    {
      if (owner instanceof AcsPersistentSystemListListener)
      {
        AcsPersistentSystemList.addPersistentSystemListListener((AcsPersistentSystemListListener) owner);
      }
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
  
  protected void showTextFieldValueTooLongError(AcsTab tab, JTextField tf, int indexTooLong)
  {
    // The message is filled with the field name, the index where it became too long, and the
    // current text length. The tab is then selected and the text highlighted for correction.
    AcsMsgUtil.errorMsg(this, String.format(AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG), tf.getName(),
        Integer.toString(indexTooLong), tf.getText().length()));
    getTabbedPane().setSelectedComponent(tab);
    tf.requestFocusInWindow();
    tf.selectAll();
  }

  /**
   * Returns true when the dialog may close. With pending changes, NO discards them, CANCEL keeps
   * the dialog open, and YES closes only if the save succeeds.
   */
  private boolean isOkToCancel()
  { // asks only when changes pend
    if (apply.isEnabled())
    {
      String prompt = AcsResourceUtil.getString(AcsMriKeys_connections.KEY_PENDING_CHANGES_EXIST);
      AcsInquiryMessage.InquiryChoice[] choices = new AcsInquiryMessage.InquiryChoice[] {
          AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO, AcsInquiryMessage.InquiryChoice.CANCEL };
      AcsInquiryMessage rqst = new AcsInquiryMessage(prompt, choices);
      AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(this, rqst);
      if (choice == AcsInquiryMessage.InquiryChoice.CANCEL)
      {
        return false;
      }
      else if (choice == AcsInquiryMessage.InquiryChoice.YES)
      {
        if (!saveAddOrEditSystem())
          return false;
      }
    }

    return true;
  }

  protected boolean verifySystemAndConsoleNameAreUnique(String consoleName)
  {
    // Compared case-insensitively, e.g. "Sys1" and "SYS1" clash; a null console name always
    // passes.
    if (consoleName != null && consoleName.equalsIgnoreCase(generalTab.getSystemName()))
    {
      AcsMsgUtil.errorMsg(this, AcsResourceUtil.getString(AcsMriKeys_connections.KEY_SYSTEM_NAME_THE_SAME));
      return false;
    }
    return true;
  }

  /**
   * Enable or disable the performance settings on the Connection tab.
   */
  protected void setPerformanceEnabled(boolean enabled)
  {
    connectionTab.setPerformanceEnabled(enabled);
  }

  @Override
  public void actionPerformed(ActionEvent ae)
  {
    // this method performs the event after OK, APPLY or CANCEL buttons are fired
    if (ae.getSource().equals(ok)) // on OK
    {
      // The dialog closes only on a successful save, so validation or save errors leave it open
      // for correction.
      if (saveAddOrEditSystem())
      {
        dispose();
      }
    }
    else if (ae.getSource().equals(apply)) // on Apply
    {
      saveAddOrEditSystem();
    }
    else if (ae.getSource().equals(cancel)) // on Cancel
    {
      if (isOkToCancel())
      {
        dispose();
      }
    }
  }

  @Override
  public void keyTyped(KeyEvent ke)
  {
    // nothing

  }

  @Override
  public void keyPressed(KeyEvent ke)
  {
    // Enter first selects a focused but unselected radio button and stops there. Otherwise it
    // clicks Apply if enabled, which saves through actionPerformed.
    if (ke.getKeyCode() == KeyEvent.VK_ENTER) // if enter key
    {
      if (ke.getSource() instanceof JRadioButton) // an unselected, focused radio button gets selected first
      {
        JRadioButton rb = (JRadioButton)ke.getSource();
        if (rb.isSelected() == false && rb.hasFocus())
        {
          rb.setSelected(true);
          return;
        }
      }

      if (apply.isEnabled()) // and if apply is enabled - perform apply button operation.
      {
        apply.doClick();
      }
    }
    else
    {
      // Any other key, including navigation keys, marks the dialog as changed.
      enableApplyButton();
    }
  }

  @Override
  public void keyReleased(KeyEvent ke)
  {
    // this method is to check the changes in the texts fields on General tab and
    // if the system name or console service name is not vacant, to enable the Connection tab

    generalTab.verifyConnectionEnablement();
  }

  @Override
  public void stateChanged(ChangeEvent ce)
  {
    if (ce.getSource().equals(tabs)) // on tab clicked
    {
      // The listener is removed during validation so that selection changes made by validation
      // code do not call this method again.
      tabs.removeChangeListener(this);
      // If the tab being left fails validation, lastSelectedTab and the help link are left
      // unchanged.
      if (lastSelectedTab.validateTabFields())
      {
        lastSelectedTab = (AcsTab) tabs.getSelectedComponent();

        // Only the three fixed tabs change the help link; a plugin tab keeps the previous one.
        if (lastSelectedTab.equals(generalTab))
          windowHelp.setHelpURI(uriHelpGeneral);
        else if (lastSelectedTab.equals(connectionTab))
          windowHelp.setHelpURI(uriHelpConnection);
        else if (lastSelectedTab.equals(consoleTab))
          windowHelp.setHelpURI(uriHelpConsole);

        uriHelpGeneral = AcsCommon.getHelpURI("AddNewSystemGeneral.html");
        uriHelpConnection = AcsCommon.getHelpURI("AddNewSystemConnection.html");
        uriHelpConsole = AcsCommon.getHelpURI("AddNewSystemConsole.html");
      }

      tabs.addChangeListener(this);
    }
  }

}
