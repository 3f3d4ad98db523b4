/*
 * Dialog for editing hotspot options: URL display style, numbered function-key hotspots, macro
 * hotspots and the Enter and Enter-at-Cursor point-and-select commands. The constructor builds the
 * controls and calls resetConfig to load the "Terminal" section of the Config into them. OK runs
 * saveConfig, which writes the controls into the config, and then updateTerminal, which copies the
 * config onto the HostTerminal. Cancel reloads the controls with resetConfig, and Defaults only
 * changes the controls. The numbered, macro and Enter controls are built only outside screen mode
 * and when the terminal's code page is neither Thai nor Hindi, so every method repeats that test
 * before it touches them. The hotspotsDisabled flag, set by disableHotspots and cleared by
 * enablePreviousHotspots, stops OK from saving and locks Cancel and Defaults while it is set.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.awt.LabelPanel;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.HODFunctionTable;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HCheckbox;
import com.ibm.eNetwork.HOD.common.gui.HCheckboxGroup;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HRadioButton;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.HOD.help.HelpEvent;
import com.ibm.eNetwork.beans.HOD.HostTerminal;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;

/**
 * The HOD ShowURLs options dialog component. Supports setting the configuration
 * options of URL, numbered, macro and point-and-select hotspots.
 */

public class ShowURLOptions extends HDialog implements ActionListener, ItemListener, WindowListener
{
  // Button panel buttons
  private HButton okButton, cancelButton, helpButton, defaultsButton;

  /**
   * Master URL switch; unchecking it disables the underline and box radios and the unprotected
   * checkbox, both here and in itemStateChanged.
   */
  private HCheckbox displayCheckbox;

  /**
   * Mirrors the dontShowUnprotectedURLs property; it is always created, but it is only placed on
   * the panel outside screen mode.
   */
  private HCheckbox unprotectedCheckbox;

  /**
   * Shares one group with boxRadio; the selected style becomes showURLsMode, or oldShowURLsMode
   * while URL display is off.
   */
  private HRadioButton underlineRadio;

  private HRadioButton boxRadio;

  /**
   * This and the numbered, macro and Enter checkboxes below stay null unless the PS-mode,
   * non-Thai, non-Hindi panels are built.
   */
  private HCheckbox pfnnCheckbox;

  private HCheckbox fpnnCheckbox;

  private HCheckbox fnnCheckbox;

  private HCheckbox nnCheckbox;

  /**
   * One 3D switch chooses between the button and normal style for all four numbered hotspot kinds
   * at once.
   */
  private HCheckbox threeDCheckbox;

  private HCheckbox macroCheckbox;

  /**
   * Chooses buttonMacro over normalMacro; it is only enabled while macroCheckbox is checked.
   */
  private HCheckbox macro3DCheckbox;

  private HCheckbox enterStringCheckbox;

  private HCheckbox enterAtCursorCheckbox;

  /**
   * When true, the two explanatory labels are shown and the unprotected, numbered, macro and Enter
   * controls are left out.
   */
  private boolean screenMode = false;

  /**
   * Both the source that resetConfig reads and the store that saveConfig writes; updateTerminal
   * reads it back rather than reading the controls.
   */
  private Config config;

  /**
   * Receives the settings, and its code page decides whether the extra hotspot controls exist.
   */
  private HostTerminal terminal;

  /**
   * Used only as the source of help events.
   */
  private FunctionMgr functionMgr;

  private BaseEnvironment environment;

  // flag to control of hotspot state
  private boolean hotspotsDisabled = false;

  /**
   * Builds every panel, registers this object as listener for buttons, checkboxes and window
   * events, then loads the stored state with resetConfig.
   */
  public ShowURLOptions(FunctionMgr functionMgr, Environment env, Config config, HostTerminal terminal, boolean screenMode, Frame parent)
  {
    super(parent);

    setBackground(HSystemColor.control);
    this.terminal = terminal;
    this.config = config;
    this.functionMgr = functionMgr;
    environment = env;
    this.screenMode = screenMode;

    okButton = new HButton(env.getMessage("hod", "KEY_OK"));
    okButton.setAccessDesc(env.getMessage("hod", "KEY_OK_DESC"));
    okButton.addActionListener(this);
    cancelButton = new HButton(env.getMessage("hod", "KEY_CANCEL"));
    cancelButton.setAccessDesc(env.getMessage("hod", "KEY_CANCEL_DESC"));
    cancelButton.addActionListener(this);
    defaultsButton = new HButton(env.getMessage("hod", "KEY_HOTSPOTS_DEFAULTS"));
    defaultsButton.setAccessDesc(env.getMessage("hod", "KEY_HOTSPOTS_DEFAULTS"));
    defaultsButton.addActionListener(this);
    helpButton = new HButton(env.getMessage("hod", "KEY_HELP"));
    helpButton.setAccessDesc(env.getMessage("hod", "KEY_HOD_HELP_DESC"));
    helpButton.addActionListener(this);

    HPanel buttonPanel = new HPanel(new FlowLayout(FlowLayout.CENTER));
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(defaultsButton);

    // The help button is always created and listened to, but it is only shown when this capability
    // check passes.
    if (PkgCapability.hasSupport(105))
      buttonPanel.add(helpButton);

    // BorderLayout holder for the URL panel and, outside screen mode, the numbered and macro
    // panels.
    HPanel discPanel = new HPanel(new BorderLayout());
    // check to see if it is screen mode or not
    if (screenMode)
    {
      HLabel textLabel1 = new HLabel(env.getMessage("hod", "KEY_URL_TEXT1"));
      HLabel textLabel2 = new HLabel(env.getMessage("hod", "KEY_URL_TEXT2"));
      discPanel.add(textLabel1);
      discPanel.add(textLabel2);
    }

    // Create URL panel
    LabelPanel URLPanel = new LabelPanel(env.nls("KEY_URL"));

    // The layout of the URL Panel
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    // weightx 1.0 lets each cell take spare width, and the NORTHWEST anchor keeps the controls at
    // the top left of their cells.
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    URLPanel.setLayout(gbl);

    displayCheckbox = new HCheckbox(env.getMessage("hod", "KEY_URL_DISPLAY"), true);
    displayCheckbox = new HCheckbox(env.getMessage("hod", "KEY_URL_DISPLAY"), true);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbl.setConstraints(displayCheckbox, gbc);
    URLPanel.add(displayCheckbox);

    unprotectedCheckbox = new HCheckbox(env.getMessage("hod", "KEY_URL_UNPROTECTED"), false);
    gbc.gridy = 1;
    gbc.gridx = 0;
    // The 30-pixel left inset is set on the shared constraints object, so it also indents the two
    // radio buttons added after it.
    gbc.insets = new Insets(0, 30, 0, 0);
    gbl.setConstraints(unprotectedCheckbox, gbc);
    if (!screenMode) // PS mode
    {
      URLPanel.add(unprotectedCheckbox);
    }

    // Both radios start unselected; resetConfig or defaultConfig picks one.
    HCheckboxGroup rb = new HCheckboxGroup();
    underlineRadio = new HRadioButton(env.getMessage("hod", "KEY_URL_UNDERLINE"), rb, false);
    boxRadio = new HRadioButton(env.getMessage("hod", "KEY_URL_BOX"), rb, false);

    displayCheckbox.addItemListener(this);
    gbc.gridy = 2;
    gbc.gridx = 0;
    gbc.anchor = GridBagConstraints.WEST;
    // Both radios share cell (0,2); the WEST and EAST anchors push them to opposite ends of that
    // row instead of overlapping.
    gbl.setConstraints(underlineRadio, gbc);
    URLPanel.add(underlineRadio);

    gbc.gridy = 2;
    gbc.gridx = 0;
    gbc.anchor = GridBagConstraints.EAST;
    gbl.setConstraints(boxRadio, gbc);
    URLPanel.add(boxRadio);

    discPanel.add(URLPanel);

    // Create NumberHotspot Panel
    if (!screenMode && !CodePage.isTHAICodePage(this.terminal.getCodePage()) && !CodePage.isHindiCodePage(this.terminal.getCodePage())) // PS mode, not Thai or Hindi code page
    {

      // Numbered hotspots panel: a row of four kind checkboxes above the shared 3D checkbox.
      LabelPanel numberHotspots = new LabelPanel(env.nls("KEY_NUMBER_HOTSPOTS"));
      numberHotspots.setLayout(new BorderLayout());

      // GridLayout ignores the column count when the row count is nonzero, so the four checkboxes
      // added here are laid out as one row of four.
      HPanel pfnnGroup = new HPanel(new GridLayout(1, 3));

      pfnnCheckbox = new HCheckbox(env.getMessage("hod", "KEY_HOTSPOTS_PFNN"), false);
      fpnnCheckbox = new HCheckbox(env.getMessage("hod", "KEY_HOTSPOTS_FPNN"), false);
      fnnCheckbox = new HCheckbox(env.getMessage("hod", "KEY_HOTSPOTS_FNN"), false);

      pfnnGroup.add(pfnnCheckbox);
      pfnnGroup.add(fpnnCheckbox);
      pfnnGroup.add(fnnCheckbox);

      nnCheckbox = new HCheckbox(env.getMessage("hod", "KEY_HOTSPOTS_NN"), false);

      pfnnGroup.add(nnCheckbox);

      threeDCheckbox = new HCheckbox(env.getMessage("hod", "KEY_HOTSPOTS_3D"), false);

      numberHotspots.add("North", pfnnGroup);
      numberHotspots.add("South", threeDCheckbox);

      // Each numbered checkbox change goes through itemStateChanged to enable or disable the
      // shared 3D checkbox.
      pfnnCheckbox.addItemListener(this);
      fnnCheckbox.addItemListener(this);
      fpnnCheckbox.addItemListener(this);
      nnCheckbox.addItemListener(this);
      threeDCheckbox.addItemListener(this);

      // Macro hotspots

      LabelPanel macroPanel = new LabelPanel(env.nls("KEY_MACRO_HOTSPOTS"));
      // Macro panel: the macro switch above its own 3D style checkbox.
      macroPanel.setLayout(new BorderLayout());
      macroCheckbox = new HCheckbox(env.getMessage("hod", "KEY_HOTSPOTS_MACRO"), false);
      macro3DCheckbox = new HCheckbox(env.getMessage("hod", "KEY_HOTSPOTS_3D"), false);

      macroPanel.add("North", macroCheckbox);
      macroPanel.add("South", macro3DCheckbox);

      macroCheckbox.addItemListener(this);
      macro3DCheckbox.addItemListener(this);

      discPanel.add(numberHotspots, BorderLayout.CENTER);
      discPanel.add(macroPanel, BorderLayout.SOUTH);

      // disable the macro panel when the macro function is disabled by policy
      String state = (String)Environment.createEnvironment().getPolicy().get(HODFunctionTable.IDtoString(56));
      // A null value means the policy has no entry for this function, and the panel stays enabled.
      if (state != null)
      {
        // Either policy value, in any letter case, disables the macro panel.
        if (state.equalsIgnoreCase("Disable") || state.equalsIgnoreCase("IDisable"))
          macroPanel.setEnabled(false);
      }
    }

    // Add URLPanels back to discPanel
    discPanel.add(URLPanel, BorderLayout.NORTH);

    // Add all panel to Dialog
    add(BorderLayout.NORTH, discPanel);

    // Point-and-select panel goes in the dialog's CENTER, between the hotspot options and the
    // buttons.
    if (!screenMode && !CodePage.isTHAICodePage(this.terminal.getCodePage()) && !CodePage.isHindiCodePage(this.terminal.getCodePage())) // PS mode, not Thai or Hindi code page
    {

      LabelPanel otherPanel = new LabelPanel(env.nls("KEY_POINT_AND_SELECT_COMMANDS"));
      otherPanel.setLayout(new BorderLayout());

      // hotspots for Enter key and Enter-at-Cursor pushbuttons
      enterAtCursorCheckbox = new HCheckbox(env.getMessage("hod", "KEY_ENTER_AT_CURSOR"), false);
      otherPanel.add("North", enterAtCursorCheckbox);

      enterStringCheckbox = new HCheckbox(env.getMessage("hod", "KEY_HOTSPOTS_ENTER"), false);
      otherPanel.add("South", enterStringCheckbox);
      add(BorderLayout.CENTER, otherPanel);
    }
    // In screen mode the button panel is the only other component, sitting below the URL options.
    add(BorderLayout.SOUTH, buttonPanel);

    // Called only after every control exists, because resetConfig writes to all of them.
    resetConfig();
    addWindowListener(this);
    pack();
  }

  /**
   * reset the dialog box state from the config file. Call this method when the
   * option is selected from the menu bar to make sure that the dialog box
   * displays the correct state from the config. file
   */

  public void resetConfig()
  {
    // The property is read with an empty default, so a missing value falls through to the final
    // branch and shows underlined URLs.
    String showURL = config.getProperty("Terminal", "showURLsMode", "");
    if (showURL.equals("disableURLs"))
    {
      displayCheckbox.setEnabled(true);
      displayCheckbox.setState(false);
      boxRadio.setEnabled(false);
      underlineRadio.setEnabled(false);
      unprotectedCheckbox.setEnabled(false);
      // the box and underline radio buttons should be initialized and disabled.
      String tempShowURL = config.getProperty("Terminal", "oldShowURLsMode", "");
      // The remembered style keeps the radios meaningful while they are disabled; any value other
      // than underlineURLs, including an empty one, selects box.
      if (tempShowURL.equals("underlineURLs"))
      {
        boxRadio.setState(false);
        underlineRadio.setState(true);
      }
      else
      {
        boxRadio.setState(true);
        underlineRadio.setState(false);
      }
    }
    else if (showURL.equals("buttonURLs"))
    {
      // Display box URLs
      boxRadio.setEnabled(true);
      boxRadio.setState(true);
      displayCheckbox.setEnabled(true);
      displayCheckbox.setState(true);
      underlineRadio.setEnabled(true);
      underlineRadio.setState(false);
      unprotectedCheckbox.setEnabled(true);
    }
    else
    {
      // Display underlined URLs: underlineURLs
      underlineRadio.setEnabled(true);
      underlineRadio.setState(true);
      displayCheckbox.setEnabled(true);
      displayCheckbox.setState(true);
      boxRadio.setEnabled(true);
      boxRadio.setState(false);
      unprotectedCheckbox.setEnabled(true);
    }

    String tempUnprotectedURLS = config.getProperty("Terminal", "dontShowUnprotectedURLs", "");
    // Boolean parsing yields true only for "true" in any letter case, so an empty or missing
    // property unchecks the box.
    Boolean value = new Boolean(tempUnprotectedURLS);
    if (value.booleanValue() == true)
    {
      unprotectedCheckbox.setState(true);
    }
    else
    {
      unprotectedCheckbox.setState(false);
    }

    if (!screenMode && !CodePage.isTHAICodePage(terminal.getCodePage()) && !CodePage.isHindiCodePage(terminal.getCodePage())) // PS mode, not Thai or Hindi code page
    {
      // Same parsing: only "true" in any case checks the box, and anything else unchecks it.
      boolean show = Boolean.valueOf(
          config.getProperty("Terminal", "showEnterString", "")).booleanValue();
      if (show)
        enterStringCheckbox.setState(true);
      else
        enterStringCheckbox.setState(false);

      show = Boolean.valueOf(config.getProperty("Terminal", "showEnterAtCursor", "")).booleanValue();
      if (show)
        enterAtCursorCheckbox.setState(true);
      else
        enterAtCursorCheckbox.setState(false);

      String pfnnValue = config.getProperty("Terminal", "showPFnn", "");
      String fpnnValue = config.getProperty("Terminal", "showFPnn", "");
      String fnnValue = config.getProperty("Terminal", "showFnn", "");
      String nnValue = config.getProperty("Terminal", "shownn", "");

      // Matching is case-sensitive, and the disabled spellings end in upper-case letters unlike
      // the enabled ones; a value matching none, such as an empty one, leaves the checkbox as it
      // was.
      if (pfnnValue.equals("buttonPFnn") || pfnnValue.equals("normalPFnn"))
      {
        pfnnCheckbox.setEnabled(true);
        pfnnCheckbox.setState(true);
      }
      else if (pfnnValue.equals("disablePFNN"))
      {
        pfnnCheckbox.setEnabled(true);
        pfnnCheckbox.setState(false);
      }

      if (fpnnValue.equals("buttonFPnn") || fpnnValue.equals("normalFPnn"))
      {
        fpnnCheckbox.setEnabled(true);
        fpnnCheckbox.setState(true);
      }
      else if (fpnnValue.equals("disableFPNN"))
      {
        fpnnCheckbox.setEnabled(true);
        fpnnCheckbox.setState(false);
      }

      if (fnnValue.equals("buttonFnn") || fnnValue.equals("normalFnn"))
      {
        fnnCheckbox.setEnabled(true);
        fnnCheckbox.setState(true);
      }
      else if (fnnValue.equals("disableFNN"))
      {
        fnnCheckbox.setEnabled(true);
        fnnCheckbox.setState(false);
      }

      if (nnValue.equals("buttonnn") || nnValue.equals("normalnn"))
      {
        nnCheckbox.setEnabled(true);
        nnCheckbox.setState(true);
      }
      else if (nnValue.equals("disableNN"))
      {
        nnCheckbox.setEnabled(true);
        nnCheckbox.setState(false);
      }

      // The 3D state is derived from all four values, and button wins over normal; for example
      // showPFnn=normalPFnn with shownn=buttonnn gives a checked 3D box. With no button or normal
      // value, the box is unchecked and disabled.
      if (pfnnValue.equals("buttonPFnn") || fpnnValue.equals("buttonFPnn") || fnnValue.equals("buttonFnn") || nnValue.equals("buttonnn"))
      {
        threeDCheckbox.setEnabled(true);
        threeDCheckbox.setState(true);
      }
      else if (pfnnValue.equals("normalPFnn") || fpnnValue.equals("normalFPnn") || fnnValue.equals("normalFnn") || nnValue.equals("normalnn"))
      {
        threeDCheckbox.setEnabled(true);
        threeDCheckbox.setState(false);
      }
      else
      {
        threeDCheckbox.setEnabled(false);
        threeDCheckbox.setState(false);
      }

      // Macro hotspots
      String macroValue = config.getProperty("Terminal", "showMacro", "");
      // Any macro value other than disableMacro or buttonMacro, including an empty one, is shown
      // as normal macros: macro checked, 3D enabled but unchecked.
      if (macroValue.equals("disableMacro"))
      {
        macroCheckbox.setEnabled(true);
        macroCheckbox.setState(false);
        macro3DCheckbox.setEnabled(false);
        macro3DCheckbox.setState(false);
      }
      else if (macroValue.equals("buttonMacro"))
      {
        macroCheckbox.setEnabled(true);
        macroCheckbox.setState(true);
        macro3DCheckbox.setEnabled(true);
        macro3DCheckbox.setState(true);
      }
      else
      {
        macroCheckbox.setEnabled(true);
        macroCheckbox.setState(true);
        macro3DCheckbox.setEnabled(true);
        macro3DCheckbox.setState(false);
      }
      config.getProperty("Terminal", "shownn", "");
    }
  }

  /**
   * Save the dialog box states to the config file
   */

  public void saveConfig()
  {
    // With display on, the selected radio decides the mode; if neither radio were selected,
    // showURLsMode would be left unchanged.
    if (displayCheckbox.getState() == true)
    {
      if (boxRadio.getState() == true)
        config.putProperty(null, "Terminal", "showURLsMode", "buttonURLs");
      else if (underlineRadio.getState() == true)
        config.putProperty(null, "Terminal", "showURLsMode", "underlineURLs");
    }
    else
    {
      // The current radio is saved as oldShowURLsMode so that resetConfig can show the same style
      // when display is later turned back on.
      config.putProperty(null, "Terminal", "showURLsMode", "disableURLs");
      // store the oldShowURLsMode to config file
      if (boxRadio.getState() == true)
        config.putProperty(null, "Terminal", "oldShowURLsMode", "buttonURLs");
      else
        config.putProperty(null, "Terminal", "oldShowURLsMode", "underlineURLs");
    }

    // Written even when the checkbox is disabled or not on screen, as "true" or "false".
    config.putProperty(null, "Terminal", "dontShowUnprotectedURLs", String.valueOf(unprotectedCheckbox.getState()));

    if (!screenMode && !CodePage.isTHAICodePage(terminal.getCodePage()) && !CodePage.isHindiCodePage(terminal.getCodePage())) // PS mode, not Thai or Hindi code page
    {
      // numbered hotspots
      if (pfnnCheckbox.getState() == true)
      {
        // The single 3D state is applied to each checked kind; for example with PFnn and nn
        // checked and 3D off, this writes normalPFnn and normalnn, and the FPnn and Fnn keys get
        // their disable values.
        if (threeDCheckbox.getState() == true)
          config.putProperty(null, "Terminal", "showPFnn", "buttonPFnn");
        else
          config.putProperty(null, "Terminal", "showPFnn", "normalPFnn");
      }
      else
        config.putProperty(null, "Terminal", "showPFnn", "disablePFNN");

      if (fnnCheckbox.getState() == true)
      {
        if (threeDCheckbox.getState() == true)
          config.putProperty(null, "Terminal", "showFnn", "buttonFnn");
        else
          config.putProperty(null, "Terminal", "showFnn", "normalFnn");
      }
      else
        config.putProperty(null, "Terminal", "showFnn", "disableFNN");
      if (fpnnCheckbox.getState() == true)
      {
        if (threeDCheckbox.getState() == true)
          config.putProperty(null, "Terminal", "showFPnn", "buttonFPnn");
        else
          config.putProperty(null, "Terminal", "showFPnn", "normalFPnn");
      }
      else
        config.putProperty(null, "Terminal", "showFPnn", "disableFPNN");

      if (nnCheckbox.getState() == true)
      {
        if (threeDCheckbox.getState() == true)
          config.putProperty(null, "Terminal", "shownn", "buttonnn");
        else
          config.putProperty(null, "Terminal", "shownn", "normalnn");
      }
      else
        config.putProperty(null, "Terminal", "shownn", "disableNN");

      // The macro 3D checkbox only matters while the macro checkbox is checked; otherwise
      // disableMacro is written.
      if (macroCheckbox.getState() == true)
      {
        if (macro3DCheckbox.getState() == true)
          config.putProperty(null, "Terminal", "showMacro", "buttonMacro");
        else
          config.putProperty(null, "Terminal", "showMacro", "normalMacro");

      }
      else
        config.putProperty(null, "Terminal", "showMacro", "disableMacro");

      // Stored as "true" or "false", which resetConfig, updateTerminal and
      // checkIfHotspotsIsEnabled all read back.
      config.putProperty(null, "Terminal", "showEnterString", String.valueOf(enterStringCheckbox.getState()));
      config.putProperty(null, "Terminal", "showEnterAtCursor", String.valueOf(enterAtCursorCheckbox.getState()));
    }
  }

  /**
   * Update the terminal component so that the changes in the dialog box are
   * visible
   */

  public void updateTerminal()
  {
    // Values come from the config, so only what saveConfig wrote reaches the terminal; a veto from
    // any setter is printed, and the setters after it in the block are skipped.
    try
    {
      terminal.setShowURLsMode(config.getProperty("Terminal", "showURLsMode", ""));
      terminal.setHideUnprotectedURLsMode(Boolean.valueOf(config.getProperty("Terminal", "dontShowUnprotectedURLs", "")).booleanValue());

      if (!screenMode && !CodePage.isTHAICodePage(terminal.getCodePage()) && !CodePage.isHindiCodePage(terminal.getCodePage())) // PS mode, not Thai or Hindi code page
      {
        terminal.setShowPFnn(config.getProperty("Terminal", "showPFnn", ""));
        terminal.setShowFnn(config.getProperty("Terminal", "showFnn", ""));
        terminal.setShownn(config.getProperty("Terminal", "shownn", ""));
        terminal.setShowFPnn(config.getProperty("Terminal", "showFPnn", ""));
        terminal.setShowMacro(config.getProperty("Terminal", "showMacro", ""));

        boolean param = Boolean.valueOf(config.getProperty("Terminal", "showEnterString", "")).booleanValue();
        terminal.setEnterString(param);
        param = Boolean.valueOf(config.getProperty("Terminal", "showEnterAtCursor", "")).booleanValue();
        terminal.setEnterAtCursor(param);
        // The screen is repainted only after the numbered, macro and Enter settings change.
        terminal.getScreen().getScreenText().refreshScreen();
      }
    }
    catch (PropertyVetoException pve)
    {
      pve.printStackTrace();
    }
  }

  /**
   * Handle action events from the dialog box: Ok, Cancel, Help or Defaults button.
   */
  public void actionPerformed(ActionEvent ae)
  {
    Object obj = ae.getSource();
    if (obj == okButton)
    {
      // While hotspots are disabled OK only hides the dialog, so the config keeps the pre-disable
      // values that enablePreviousHotspots restores.
      if (!hotspotsDisabled)
      {
        saveConfig();
        updateTerminal();
      }
      setVisible(false);
    }
    else if (obj == cancelButton)
    {
      // Reloading from the config throws away unsaved edits before hiding.
      resetConfig();
      setVisible(false);
    }
    else if (obj == helpButton)
    {
      environment.helpRequest(new HelpEvent(functionMgr, 9));
    }
    else if (obj == defaultsButton)
    {
      // Defaults changes only the controls; nothing is stored until OK, and Cancel would undo it.
      defaultConfig();
      setVisible(true);
    }
  }

  /**
   * Handle Item events from checkboxes.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    Object obj = ie.getSource();

    // Keeps the style radios and the unprotected checkbox usable only while URL display is
    // checked.
    if (obj == displayCheckbox)
    {
      if (displayCheckbox.getState() == true)
      {
        boxRadio.setEnabled(true);
        underlineRadio.setEnabled(true);
        unprotectedCheckbox.setEnabled(true);
      }
      else
      {
        boxRadio.setEnabled(false);
        underlineRadio.setEnabled(false);
        unprotectedCheckbox.setEnabled(false);
      }
    }

    if (!screenMode && !CodePage.isTHAICodePage(terminal.getCodePage()) && !CodePage.isHindiCodePage(terminal.getCodePage())) // PS mode, not Thai or Hindi code page
    {
      // numbered hotspots
      if (obj == pfnnCheckbox || obj == fpnnCheckbox || obj == fnnCheckbox || obj == nnCheckbox)
      {
        if ((pfnnCheckbox.getState() == true) || (fpnnCheckbox.getState() == true) || (fnnCheckbox.getState() == true) || (nnCheckbox.getState() == true))
        {
          threeDCheckbox.setEnabled(true);
          if (threeDCheckbox.getState() == true)
            threeDCheckbox.setState(true);
          else
            threeDCheckbox.setState(false);
        }
        else if ((pfnnCheckbox.getState() == false) && (fpnnCheckbox.getState() == false) && (fnnCheckbox.getState() == false) && (nnCheckbox.getState() == false))
        {
          threeDCheckbox.setState(false);
          threeDCheckbox.setEnabled(false);
        }
      }

      // Macro hotspots
      if (obj == macroCheckbox)
      {
        // Unchecking macros also clears macro 3D, so saveConfig cannot write a 3D style for
        // disabled macros.
        if (macroCheckbox.getState() == true)
          macro3DCheckbox.setEnabled(true);
        else
        {
          macro3DCheckbox.setEnabled(false);
          macro3DCheckbox.setState(false);

        }
      }
    }
  }

  /**
   * restore the defaults
   */
  public void defaultConfig()
  {
    // Defaults: URLs shown underlined with unprotected URLs hidden; the remaining hotspot kinds
    // and Enter commands are off.
    displayCheckbox.setEnabled(true);
    displayCheckbox.setState(true);
    unprotectedCheckbox.setEnabled(true);
    unprotectedCheckbox.setState(true);
    underlineRadio.setEnabled(true);
    underlineRadio.setState(true);
    boxRadio.setEnabled(true);

    // the hotspot checkboxes only exist in PS mode without a Thai or Hindi code page
    if (!screenMode && !CodePage.isTHAICodePage(terminal.getCodePage()) && !CodePage.isHindiCodePage(terminal.getCodePage()))
    {
      // The 3D checkboxes are disabled along with their parent switches, just as itemStateChanged
      // would leave them.
      pfnnCheckbox.setState(false);
      fpnnCheckbox.setState(false);
      fnnCheckbox.setState(false);
      nnCheckbox.setState(false);
      threeDCheckbox.setState(false);
      threeDCheckbox.setEnabled(false);
      macroCheckbox.setState(false);
      macro3DCheckbox.setState(false);
      macro3DCheckbox.setEnabled(false);
      enterStringCheckbox.setState(false);
      enterAtCursorCheckbox.setState(false);

    }
  }

  /**
   * Gives keyboard focus to the URL display checkbox each time the dialog is shown.
   */
  public void show()
  {
    super.show();
    displayCheckbox.requestFocus();
  }

  public void windowClosing(WindowEvent we)
  {
    // Closing the window behaves like Cancel and discards unsaved edits, except while hotspots
    // are disabled and Cancel is locked, when the dialog is only hidden.
    if (hotspotsDisabled)
      setVisible(false);
    else
      actionPerformed(new ActionEvent(cancelButton, ActionEvent.ACTION_PERFORMED, null));
  }

  /**
   * The remaining WindowListener callbacks need no handling.
   */
  public void windowOpened(WindowEvent we)
  {
  }

  public void windowClosed(WindowEvent we)
  {
  }

  public void windowIconified(WindowEvent we)
  {
  }

  public void windowDeiconified(WindowEvent we)
  {
  }

  public void windowActivated(WindowEvent we)
  {
  }

  public void windowDeactivated(WindowEvent we)
  {
  }

  // ---------------------------- Hotspots state control --------------------------------

  /*
   * Disable all the hotspots and their controls in the dialog. Disable the
   * execution of the hotspots too.
   */
  public boolean disableHotspots()
  {
    // Returns false without setting the flag when the config already has every hotspot off, so
    // there is nothing to restore later.
    if (!checkIfHotspotsIsEnabled())
      return false;

    // The flag is set before any terminal call, so it is already set if a setter vetoes and the
    // method returns false.
    hotspotsDisabled = true;

    try
    {
      cancelButton.setEnabled(false);
      defaultsButton.setEnabled(false);
      displayCheckbox.setEnabled(false);
      boxRadio.setEnabled(false);
      underlineRadio.setEnabled(false);
      unprotectedCheckbox.setEnabled(false);
      // Only the terminal and the controls change; the config keeps the user's settings for
      // enablePreviousHotspots.
      terminal.setShowURLsMode("disableURLs");
      terminal.setHideUnprotectedURLsMode(false);

      if (!screenMode && !CodePage.isTHAICodePage(terminal.getCodePage()) && !CodePage.isHindiCodePage(terminal.getCodePage())) // PS mode, not Thai or Hindi code page
      {
        enterStringCheckbox.setEnabled(false);
        enterAtCursorCheckbox.setEnabled(false);
        pfnnCheckbox.setEnabled(false);
        fpnnCheckbox.setEnabled(false);
        fnnCheckbox.setEnabled(false);
        nnCheckbox.setEnabled(false);
        threeDCheckbox.setEnabled(false);
        macroCheckbox.setEnabled(false);
        macro3DCheckbox.setEnabled(false);

        terminal.setShowPFnn("disablePFNN");
        terminal.setShowFPnn("disableFPNN");
        terminal.setShowFnn("disableFNN");
        terminal.setShownn("disableNN");
        terminal.setShowMacro("disableMacro");
        terminal.setEnterString(false);
        terminal.setEnterAtCursor(false);

        // Repaint so that hotspots already drawn disappear from the current screen.
        terminal.getScreen().getScreenText().refreshScreen();
      }
    }
    catch (PropertyVetoException pve)
    {
      pve.printStackTrace();
      return false;
    }
    return true;
  }

  /*
   * Check whether there is a enabled hotspot or not
   * Return true if enabled
   */
  public boolean checkIfHotspotsIsEnabled()
  {
    // Reads every hotspot property, each with an empty default.
    String showURL = config.getProperty("Terminal", "showURLsMode", "");
    String pfnnValue = config.getProperty("Terminal", "showPFnn", "");
    String fpnnValue = config.getProperty("Terminal", "showFPnn", "");
    String fnnValue = config.getProperty("Terminal", "showFnn", "");
    String nnValue = config.getProperty("Terminal", "shownn", "");
    String macroValue = config.getProperty("Terminal", "showMacro", "");

    String enterStr = config.getProperty("Terminal", "showEnterString", "");
    String enterAC = config.getProperty("Terminal", "showEnterAtCursor", "");
    // Make sure all are disabled
    if (showURL.equals("disableURLs") && pfnnValue.equals("disablePFNN") && fpnnValue.equals("disableFPNN")
        && fnnValue.equals("disableFNN") && nnValue.equals("disableNN") && macroValue.equals("disableMacro")
        && !enterStr.equalsIgnoreCase("true") && !enterAC.equalsIgnoreCase("true"))
      return false;
    return true;
  }

  /*
   * Enable the previously disabled hotspots and their controls in the dialog.
   * Enable the execution of the hotspots too
   */
  public void enablePreviousHotspots()
  {
    // Does nothing unless disableHotspots actually took effect.
    if (!hotspotsDisabled)
      return;
    cancelButton.setEnabled(true);
    defaultsButton.setEnabled(true);
    String showURL = config.getProperty("Terminal", "showURLsMode", "");

    displayCheckbox.setEnabled(true);
    // The style radios and the unprotected checkbox come back only if the stored URL mode is not
    // disableURLs, as in resetConfig.
    if (!showURL.equals("disableURLs"))
    {
      boxRadio.setEnabled(true);
      underlineRadio.setEnabled(true);
      unprotectedCheckbox.setEnabled(true);
    }
    if (!screenMode && !CodePage.isTHAICodePage(terminal.getCodePage()) && !CodePage.isHindiCodePage(terminal.getCodePage())) // PS mode, not Thai or Hindi code page
    {
      enterStringCheckbox.setEnabled(true);
      enterAtCursorCheckbox.setEnabled(true);
      pfnnCheckbox.setEnabled(true);
      fpnnCheckbox.setEnabled(true);
      fnnCheckbox.setEnabled(true);
      nnCheckbox.setEnabled(true);
      macroCheckbox.setEnabled(true);

      String pfnnValue = config.getProperty("Terminal", "showPFnn", "");
      String fpnnValue = config.getProperty("Terminal", "showFPnn", "");
      String fnnValue = config.getProperty("Terminal", "showFnn", "");
      String nnValue = config.getProperty("Terminal", "shownn", "");
      String macroValue = config.getProperty("Terminal", "showMacro", "");

      // 3D is re-enabled if any numbered kind is not stored as disabled, so an empty value also
      // enables it.
      if (!(pfnnValue.equals("disablePFNN")) || !(fpnnValue.equals("disableFPNN")) || !(fnnValue.equals("disableFNN")) || !(nnValue.equals("disableNN")))
        threeDCheckbox.setEnabled(true);

      // Macro 3D returns only when macros are not stored as disabled.
      if (!macroValue.equals("disableMacro"))
        macro3DCheckbox.setEnabled(true);
    }
    // The flag is cleared first so that OK saves again, then the stored config is pushed back onto
    // the terminal.
    hotspotsDisabled = false;
    updateTerminal();
  }
}
