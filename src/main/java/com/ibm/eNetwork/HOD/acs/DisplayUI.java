/*
 * A modal dialog edits a terminal session's display settings. A tree on the left picks one of four
 * panels in the right pane: cursor, rule line, sound and viewing. The static update method builds
 * the dialog, and the constructor returns only once the modal dialog is hidden by OK, Cancel or
 * Escape. Only after OK does update copy the panel values into the session config and the session
 * manager's global sound settings. The cursor panel borrows child components from the session's
 * BlinkRemap, and update's finally block hands them back through Cursor.done.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.InsetPanel;
import com.ibm.eNetwork.HOD.awt.LabelPanel;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.HODRightPane;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HScrollPane;
import com.ibm.eNetwork.HOD.common.gui.HSplitPane;
import com.ibm.eNetwork.HOD.common.gui.HTree;
import com.ibm.eNetwork.HOD.common.gui.HTreeListener;
import com.ibm.eNetwork.HOD.common.gui.HTreeNode;
import com.ibm.eNetwork.beans.HOD.BlinkRemap;
import com.ibm.eNetwork.beans.HOD.DataBoolean;
import com.ibm.eNetwork.beans.HOD.DataChoice;
import com.ibm.eNetwork.beans.HOD.DataPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Display
 */
public class DisplayUI extends HDialog implements HTreeListener, ActionListener
{
/**
	 * Display Sound
	 */
private class Sound extends InsetPanel
  implements ListSelectionListener, ActionListener, MouseListener, ItemListener
{
/**
 * One global sound event. displayName is the localized label the JList shows through toString,
 * value is a stock WAV name, a full file path or the localized none text, and list holds the
 * choices loaded into the combo box for this event.
 */
private class GlobalSetting
  {
    private String displayName;
    private String value;
    /**
     * Either the shared defaultSoundFiles vector, which setShortValue detects by identity, or a
     * per-folder list built by getSoundFilesFromDirectory.
     */
    private Vector<String> list;

    public GlobalSetting(String key, String value)
    {
      this.displayName = AcsHod.getMessage(key);
      this.value = value;
    }

    /**
     * Stock names come back unchanged, while a path is cut to its file name, so "/snd/ding.wav"
     * gives "ding.wav". That matches the bare names stored by getSoundFilesFromDirectory, so
     * updateComboBox can find the entry to select.
     */
    public String getShortValue()
    {
      if(Sounds.isStockWavFile(value))
        return value;
      File file = new File(value);
      return file.getName();
    }

    public String getFullValue()
    {
      return value;
    }

    /**
     * Turns the localized none text into the literal "None", which is the form update writes into
     * the session manager config.
     */
    public String getFullValueHandleNone()
    {
      if(value.equals(noSound))
        return "None";
      return value;
    }

    /**
     * Maps a combo choice back to a stored value. The name replaces the value outright when the
     * current value is stock, the list is the shared default list, or the choice is none.
     * Otherwise the name is joined to the current file's folder, so current "/snd/a.wav" and
     * choice "b.wav" give "/snd/b.wav".
     */
    public void setShortValue(String value)
    {
      if(Sounds.isStockWavFile(this.value) || list == defaultSoundFiles || value.equals(noSound))
      {
        this.value = value;
      }
      else
      {
        File file = new File(this.value);
        this.value = file.getParent() + File.separator + value;
      }
    }

    /**
     * Set the full value
     * @param value the full value
     */
    public void setFullValue(String value)
    {
      this.value = value;
    }

    @Override
    public String toString()
    {
      return displayName;
    }
  }

  /**
   * Kept as a field because update reads the clicker, mute and alarm properties from it after the
   * dialog closes.
   */
  private DataPanel dataPanel;
  /**
   * Five entries in a fixed order: alarm, clicker error, clicker normal, connect, disconnect.
   * checkButtonEnablement and the Default button index Sounds.WAV_FILES_BY_INDEX in this same
   * order.
   */
  private GlobalSetting[] globalSettings;
  private JList soundMriNames;
  private DefaultComboBoxModel model;
  private JComboBox soundPaths;
  /**
   * Localized none text, placed first in every choices list.
   */
  private final String noSound;
  /**
   * The list currently loaded into the combo model, used to skip reloading when the selected row
   * shares the same choices.
   */
  private Vector<String> currentSoundFiles;
  private final Vector<String> defaultSoundFiles;
  private HButton test;
  private HButton browse;
  private HButton setDefault;

  /**
   * Constructor
   */
  public Sound(Environment env, SessionConfig sessionConfig)
  {
    super(5, 5, 5, 5);
    setLayout(new BorderLayout());
    // noSound and defaultSoundFiles must exist before getGlobalSoundsPanel runs, because it fills
    // defaultSoundFiles and builds every choices list starting with noSound.
    noSound = AcsHod.getMessage("KEY_NONE");
    currentSoundFiles = null;
    defaultSoundFiles = new Vector<String>();
    add(dataPanel = getDataPanel(env, sessionConfig), BorderLayout.NORTH);
    add(getGlobalSoundsPanel(), BorderLayout.SOUTH);
  }

  /**
   * Get data panel
   * 
   * @param env env
   * @param sessionConfig session config
   * 
   * @return data panel
   */
  public DataPanel getDataPanel(Environment env, SessionConfig sessionConfig)
  {
    // Builds the clicker choice and the mute and alarm on/off rows, then loads their current
    // values from the session config.
    DataPanel dataPanel = new DataPanel(env, false);
    Properties properties = new Properties();
    properties.setProperty("KEY_NORMAL", "normal");
    properties.setProperty("KEY_MACGUI_ERR", "error");
    properties.setProperty("KEY_OFF", "off");
    dataPanel.addData(new DataChoice(AcsHod.getMessage("KEY_CLICKER"), "soundClicker", properties, false,
        false, env), AcsHod.getMessage("KEY_CLICKER_HELP"));
    addOnOffData(dataPanel, env, "KEY_MUTE", "soundMute", "KEY_MUTE_ON_HELP", "KEY_MUTE_OFF_HELP");
    addOnOffData(dataPanel, env, "KEY_ALARM", "soundAlarm", "KEY_ALARM_ON_HELP","KEY_ALARM_OFF_HELP");

    properties = new Properties();
    properties.setProperty("soundAlarm", Boolean.toString(sessionConfig.isAlarmSoundOn()));
    properties.setProperty("soundClicker", sessionConfig.getClickerSound());
    properties.setProperty("soundMute", Boolean.toString(sessionConfig.isSoundMuted()));
    properties.setProperty("soundUpdateAlarm", Boolean.toString(sessionConfig.isUpdateAlarmOn()));
    dataPanel.setProperties(properties);
    return dataPanel;
  }

  /**
   * Reset the panel
   */
  public void setDefaults()
  {
    // Resets the data panel and gives all five events their stock file names, so each one gets the
    // shared default list back. Nothing is saved until OK.
    Properties properties = new Properties();
    properties.setProperty("soundAlarm", "true");
    properties.setProperty("soundClicker", "error");
    properties.setProperty("soundMute", "false");
    properties.setProperty("soundUpdateAlarm", "false");
    dataPanel.setProperties(properties);
    initGlobalSettings(0, "pcshost.wav");
    initGlobalSettings(1, "pcsclker.wav");
    initGlobalSettings(2, "pcsclick.wav");
    initGlobalSettings(3, "pcscon.wav");
    initGlobalSettings(4, "pcsdiscn.wav");
    // Refreshes the combo box for the row on show, so it displays the reset value and the buttons
    // follow it.
    updateComboBox(soundMriNames.getSelectedIndex());
  }

  /**
   * Get the Global Sounds panel
   * 
   * @return the global sounds panel
   */
  protected HPanel getGlobalSoundsPanel()
  {
    String label = AcsHod.getMessage("KEY_GLOBAL_SOUND_SETTINGS");
    LabelPanel panel = new LabelPanel(label);
    panel.setLayout(new BorderLayout());
    panel.getAccessibleContext().setAccessibleName(label);
    panel.add(new HPanel(), BorderLayout.EAST);
    panel.add(new HPanel(), BorderLayout.WEST);

    // None comes first, then the stock names in alphabetical order. The Test button relies on the
    // none entry being at position 0.
    defaultSoundFiles.add(noSound);
    for(String file : Sounds.WAV_FILES_ALPHABETICAL)
      defaultSoundFiles.add(file);

    soundPaths = new JComboBox();
    model = (DefaultComboBoxModel)soundPaths.getModel();
    soundPaths.setEditable(false);
    // updateComboBox takes this listener off while it reloads the model and then adds it back.
    soundPaths.addItemListener(this);

    HLabel soundPathLabel = new HLabel(AcsHod.getMessage("KEY_SOUNDS_DOT"));
    soundPathLabel.setLabelFor(soundPaths);

    test = new HButton(AcsHod.getMessage("KEY_TEST"));
    test.addActionListener(this);
    test.setIcon(AcsOnly.getPlaySoundIcon16());

    browse = new HButton(AcsHod.getMessage("KEY_BROWSE"));
    browse.addActionListener(this);

    setDefault = new HButton(AcsHod.getMessage("KEY_DEFAULT_CAP"));
    setDefault.addActionListener(this);

    // Starting values come from the session manager's global configuration, not from this session.
    SessionManagerConfig config = SessionManager.getInstance().getSessionManagerConfig();
    initGlobalSettings(0, config.getSoundAlarm());
    initGlobalSettings(1, config.getSoundClickerError());
    initGlobalSettings(2, config.getSoundClickerNormal());
    initGlobalSettings(3, config.getSoundConnect());
    initGlobalSettings(4, config.getSoundDisconnect());

    Vector<GlobalSetting> vector = new Vector<GlobalSetting>();
    for(GlobalSetting gs : globalSettings)
    {
      vector.add(gs);
    }
    // Each row shows GlobalSetting.toString, the localized event name.
    soundMriNames = new JList(vector);
    soundMriNames.setBorder(BorderFactory.createLoweredBevelBorder());
    soundMriNames.setLayoutOrientation(JList.VERTICAL);
    soundMriNames.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    soundMriNames.addListSelectionListener(this);
    soundMriNames.addMouseListener(this);
    // Selecting row 0 fires valueChanged, which calls updateComboBox(0). The combo box and all
    // three buttons must already exist at this point, because checkButtonEnablement uses the
    // buttons.
    soundMriNames.setSelectedIndex(0);
    panel.add(soundMriNames, BorderLayout.CENTER);

    InsetPanel southPanel = new InsetPanel(5, 5, 0, 5);
    southPanel.setLayout(new BorderLayout());
    InsetPanel panelTop = new InsetPanel(5, 5, 5, 5);
    panelTop.setLayout(new BorderLayout(5, 5));
    panelTop.add(soundPathLabel, BorderLayout.BEFORE_LINE_BEGINS);
    panelTop.add(soundPaths, BorderLayout.CENTER);
    southPanel.add(panelTop, BorderLayout.CENTER);

    InsetPanel buttonPanel = new InsetPanel(0, 0, 0, 0);
    buttonPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 5, 5));
    buttonPanel.add(test);
    buttonPanel.add(setDefault);
    buttonPanel.add(browse);
    southPanel.add(buttonPanel, BorderLayout.SOUTH);

    panel.add(southPanel, BorderLayout.SOUTH);

    return panel;
  }

  /**
   * Initialize the global settings
   * 
   * @param index the index
   * @param wavFile the WAV file path
   */
  private void initGlobalSettings(int index, String wavFile)
  {
    // Created on the first call, which comes from getGlobalSoundsPanel. setDefaults later replaces
    // its entries in place.
    if(globalSettings == null)
    {
      globalSettings = new GlobalSetting[5];
    }

    // Only indexes 0 to 4 are handled. Any other index throws at the array access below.
    switch(index)
    {
      case 0:
        globalSettings[0] = new GlobalSetting("KEY_SOUND_ALARM", wavFile);
        break;
      case 1:
        globalSettings[1] = new GlobalSetting("KEY_SOUND_CLICKER_ERROR", wavFile);
        break;
      case 2:
        globalSettings[2] = new GlobalSetting("KEY_SOUND_CLICKER_NORMAL", wavFile);
        break;
      case 3:
        globalSettings[3] = new GlobalSetting("KEY_SOUND_CONNECT", wavFile);
        break;
      case 4:
        globalSettings[4] = new GlobalSetting("KEY_SOUND_DISCONNECT", wavFile);
        break;
    }
    // A stock name shares defaultSoundFiles. A path gets the sound files found in its own folder.
    globalSettings[index].list = Sounds.isStockWavFile(wavFile) ? defaultSoundFiles
        : getSoundFilesFromDirectory(wavFile);
  }

  /**
   * Get Sound Files from a directory
   * 
   * @param wavFile the WAV file path
   * 
   * @return the vector of files
   */
  private Vector<String> getSoundFilesFromDirectory(String wavFile)
  {
    // Result is the none text followed by the bare names of valid sound files in the folder of
    // wavFile. The folder is read only if that file exists and is readable, so a missing file
    // gives just the none entry. Any error is logged and the entries gathered so far are returned.
    Vector<String> list = new Vector<String>();
    list.add(noSound);

    try
    {
      File file = new File(wavFile);
      if(file.exists() && file.canRead())
      {
        // Cycle through the parent folder of the current sound file, adding all to the sound files
        for(File soundFile : file.getParentFile().listFiles())
        {
          if(Sounds.isValidSoundFile(soundFile.getName()))
          {
            list.add(soundFile.getName());
          }
        }
      }
    }
    catch (Throwable e)
    {
      LogUtility.logSevere(e);
    }
    return list;
  }

  /**
   * Update the combo box
   * 
   * @param index the index
   */
  private void updateComboBox(int index)
  {
    try
    {
      GlobalSetting setting = globalSettings[index];

      // Remove and re-add contents of combo box only if they have changed
      if(currentSoundFiles == null || !currentSoundFiles.equals(setting.list))
      {
        soundPaths.removeItemListener(this);
        model.removeAllElements();
        for(String sound : setting.list)
        {
          model.addElement(sound);
        }
        soundPaths.addItemListener(this);
        currentSoundFiles = setting.list;
      }

      // Selects the entry that matches the setting. A new selection fires SELECTED, and
      // itemStateChanged then updates the buttons. If the entry is already selected no event
      // fires, so the buttons are updated here instead. If nothing matches, the selection and
      // buttons stay as they were.
      String shortValue = setting.getShortValue();
      for(String value : setting.list)
      {
        if(value.equals(shortValue))
        {
          if(model.getSelectedItem() == null || !model.getSelectedItem().equals(value))
          {
            model.setSelectedItem(value);
          }
          else
          {
            checkButtonEnablement(index);
          }
          return;
        }
      }
    }
    catch (Throwable e)
    {
      LogUtility.logSevere(e);
    }
  }

  /**
   * Enable or disable buttons as needed
   * 
   * @param index the index
   */
  private void checkButtonEnablement(int index)
  {
    // Test is off only for none. Default is on for any non-stock path, or for a stock name that
    // differs from this index's entry in Sounds.WAV_FILES_BY_INDEX.
    test.setEnabled(!globalSettings[index].getFullValue().equals(noSound));
    // If built-in default file is changed, the "Set Default" button should be enabled
    setDefault.setEnabled(!Sounds.isStockWavFile(globalSettings[index].getFullValue())
        || !Sounds.WAV_FILES_BY_INDEX[index].equals(globalSettings[index].getFullValue()));
  }

  /**
   * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
   */
  public void valueChanged(ListSelectionEvent lse)
  {
    try
    {
      // Skips intermediate selection events, such as those fired while the mouse drags across the
      // list.
      if(lse.getValueIsAdjusting())
      {
        LogUtility.logFinest("Value is still adjusting: return");
        return;
      }

      JList event = (JList)lse.getSource();
      int index = event.getSelectedIndex();
      updateComboBox(index);
    }
    catch (Throwable e)
    {
      LogUtility.logSevere(e);
    }
  }

  /**
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(ActionEvent ae)
  {
    try
    {
      if(ae.getSource().equals(test))
      {
        // Position 0 is always the none entry, so a sound plays only for a real choice.
        if(model.getIndexOf(model.getSelectedItem()) > 0)
        {
          int index = soundMriNames.getSelectedIndex();
          Sounds.playTest(globalSettings[index].getFullValue());
        }
      }
      else if(ae.getSource().equals(browse))
      {
        int index = soundMriNames.getSelectedIndex();
        // The file chooser opens at the current sound file when it is readable, and at the session
        // manager's current directory otherwise.
        File filePath = new File(globalSettings[index].getFullValue());
        if(!filePath.exists() || !filePath.canRead())
          filePath = SessionManager.getCurrentDirectory();
        File file = CommonDialogs.getSoundFile(this, filePath);
        if(file != null)
        {
          String path = file.getAbsolutePath();
          LogUtility.logConfig(globalSettings[index] + ": " + globalSettings[index].getFullValue() + " to "
              + path);
          // The list is rebuilt from the chosen file's folder before the value is set, so
          // updateComboBox loads those names and selects the chosen file's name.
          globalSettings[index].list = getSoundFilesFromDirectory(path);
          globalSettings[index].setFullValue(path);
          updateComboBox(index);
        }
      }
      else if(ae.getSource().equals(setDefault))
      {
        int index = soundMriNames.getSelectedIndex();
        // Set the full value to the default sound
        String path = Sounds.WAV_FILES_BY_INDEX[index];
        LogUtility.logConfig(globalSettings[index] + ": " + globalSettings[index].getFullValue() + " to "
            + path);
        // Goes back to the shared stock list, so setShortValue stores later combo picks as bare
        // stock names.
        globalSettings[index].list = defaultSoundFiles;
        globalSettings[index].setFullValue(path);
        updateComboBox(index);
      }
    }
    catch (Throwable e)
    {
      LogUtility.logSevere(e);
    }
  }

  /**
   * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
   */
  public void itemStateChanged(ItemEvent ie)
  {
    try
    {
      // Deselecting the previous item also fires an event, and it is ignored. Only the new
      // selection is stored.
      if(ie.getStateChange() == ItemEvent.SELECTED)
      {
        globalSettings[soundMriNames.getSelectedIndex()].setShortValue(ie.getItem().toString());
        checkButtonEnablement(soundMriNames.getSelectedIndex());
      }
    }
    catch (Throwable e)
    {
      LogUtility.logSevere(e);
    }
  }

  /**
   * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
   */
  public void mouseClicked(MouseEvent me)
  {
    try
    {
      JList theList = (JList)me.getSource();
      // A double-click plays the sound of the row under the pointer, which is not necessarily the
      // selected row.
      if(me.getClickCount() >= 2)
      {
        int index = theList.locationToIndex(me.getPoint());
        Sounds.playTest(globalSettings[index].getFullValue());
      }
    }
    catch (Throwable e)
    {
      LogUtility.logSevere(e);
    }
  }

  /**
   * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
   */
  public void mousePressed(MouseEvent arg0)
  {
  }

  /**
   * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
   */
  public void mouseReleased(MouseEvent arg0)
  {
  }

  /**
   * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
   */
  public void mouseEntered(MouseEvent arg0)
  {
  }

  /**
   * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
   */
  public void mouseExited(MouseEvent arg0)
  {
  }
}

  /**
	 * Display Cursor
	 */
private class Cursor extends InsetPanel
{
  /**
   * blink and showBlink are components moved out of blinkRemap into this panel. They stay null if
   * moving them failed, which tells done there is nothing to return.
   */
  private DataBoolean shape;
  private Component blink;
  private Component showBlink;

  /**
   * Constructor
   * 
   * @param config config
   * @param blinkRemap blink remap
   */
  public Cursor(SessionConfig config, BlinkRemap blinkRemap)
  {
    super(5, 5, 5, 5);
    setLayout(new BorderLayout());

    // Uses the outer dialog's env, which the DisplayUI constructor assigns before
    // createCenterPanel builds this panel.
    shape = new DataBoolean(AcsHod.getMessage("KEY_SHAPE"), "blockCursor", "KEY_UNDER_CURSOR",
        "KEY_BLOCK_CURSOR", true, env, "KEY_UNDRLINE_CRSR_DESC", "KEY_BLK_CRSR_DESC");
    shape.setValue(config.config.getProperty("Terminal", "blockCursor"));
    InsetPanel p2 = new InsetPanel(0, 0, 0, 0);
    p2.setLayout(new BorderLayout(10, 0));
    p2.add(shape.getLabelField(), BorderLayout.BEFORE_LINE_BEGINS);
    p2.add(shape.getDataField(), BorderLayout.CENTER);
    add(p2, BorderLayout.NORTH);

    try
    {
      // An AWT component has only one parent, so adding these here removes them from blinkRemap
      // until done puts them back. If the expected structure is not found, the whole blinkRemap is
      // embedded instead.
      add(blink = ((LabelPanel)blinkRemap.getComponent(0)).getComponent(0), BorderLayout.CENTER);
      add(showBlink = blinkRemap.getComponent(1), BorderLayout.SOUTH);
    }
    catch (Throwable t)
    {
      LogUtility.logSevere(t);
      add(blinkRemap, BorderLayout.CENTER);
    }
  }

  /**
   * Reset the panel
   */
  public void setDefaults()
  {
    // Only the shape is reset here. The blink settings are reset through blinkRemap.reset in the
    // dialog's Defaults action.
    shape.setValue("false");
  }

  /**
   * Get the block cursor value
   * 
   * @return block cursor value
   */
  public String getBlockCursorValue()
  {
    return shape.getValue();
  }

  /**
   * Restore original object graph.
   */
  public void done()
  {
    // Puts the borrowed components back into blinkRemap: blink into its first LabelPanel and
    // showBlink at the end of blinkRemap itself. Any error is ignored.
    try
    {
      if(blink != null)
      {
        LogUtility.logConfig("Restoring original HOD component");
        ((LabelPanel)blinkRemap.getComponent(0)).add(blink);
        blinkRemap.add(showBlink);
      }
    }
    catch (Throwable t)
    {
    }
  }
}

  /**
	 * Display Rule Line
	 */
private class RuleLine extends DataPanel
{
  /**
   * Constructor
   * 
   * @param env environment
   * @param config config
   */
  public RuleLine(Environment env, SessionConfig config)
  {
    super(env, false);
    // The rule line on/off row, then a yes/no follow-cursor row, then a style choice.
    addOnOffData(this, env, "KEY_RULE_LINE", "ruleLine", "KEY_RULE_LINE_ON_HELP", "KEY_RULE_LINE_OFF_HELP");
    addData(new DataBoolean(AcsHod.getMessage("KEY_FOLLOW_CURSOR"), "ruleLineFollows", "KEY_YES", "KEY_NO",
        env, "KEY_FOLLOW_CURSOR_ON_HELP", "KEY_FOLLOW_CURSOR_OFF_HELP"));
    Properties pp = new Properties();
    pp.setProperty(AcsHod.getMessage("KEY_CROSSHAIR"), "crosshair");
    pp.setProperty(AcsHod.getMessage("KEY_HORIZONTAL"), "horizontal");
    pp.setProperty(AcsHod.getMessage("KEY_VERTICAL"), "vertical");
    addData(new DataChoice(AcsHod.getMessage("KEY_RULE_LINE_STYLE"), "ruleLineStyle", pp, false, false, env),
        AcsHod.getMessage("KEY_RULE_LINE_STYLE_HELP"));

    // Starting values come from the session config, under the same property names that update
    // reads back.
    Properties ruleLineProperties = new Properties();
    ruleLineProperties.setProperty("ruleLineFollows", Boolean.toString(config.isRuleLineFollows()));
    ruleLineProperties.setProperty("ruleLine", Boolean.toString(config.isRuleLineVisible()));
    ruleLineProperties.setProperty("ruleLineStyle", config.getRuleLineStyle());
    setProperties(ruleLineProperties);
  }

  /**
   * Reset the panel
   */
  public void setDefaults()
  {
    // Defaults: rule line off, following the cursor, crosshair style.
    Properties ruleLineProperties = new Properties();
    ruleLineProperties.setProperty("ruleLineFollows", "true");
    ruleLineProperties.setProperty("ruleLine", "false");
    ruleLineProperties.setProperty("ruleLineStyle", "crosshair");
    setProperties(ruleLineProperties);
  }
}

  /**
	 * Display Viewing
	 */
private class Viewing extends DataPanel
{
  /**
   * Constructor
   * 
   * @param env environment
   * @param config config
   */
  public Viewing(Environment env, SessionConfig config)
  {
    super(env, false);
    // Choices for the column separator: line, dot or off.
    Properties columnSeparatorProperties = new Properties();
    columnSeparatorProperties.setProperty(AcsHod.getMessage("KEY_LINE"), "line");
    columnSeparatorProperties.setProperty(AcsHod.getMessage("KEY_DOT"), "dot");
    columnSeparatorProperties.setProperty(AcsHod.getMessage("KEY_OFF"), "off");
    addData(new DataChoice(AcsHod.getMessage("KEY_MACGUI_CK_COL_SEP"), "columnSeparator",
        columnSeparatorProperties, false, false, env), AcsHod.getMessage("KEY_COLUMN_SEPARATOR_HELP"));
    addOnOffData(this, env, "KEY_ROW_COLUMN_INDICATOR", "rowColumnIndicator",
        "KEY_ROW_COLUMN_INDICATOR_ON_HELP", "KEY_ROW_COLUMN_INDICATOR_OFF_HELP");

    // Starting values come from the session config, under the same property names that update
    // reads back.
    Properties viewingProperties = new Properties();
    viewingProperties.setProperty("columnSeparator", config.getColumnSeparator());
    viewingProperties.setProperty("rowColumnIndicator", Boolean.toString(config.isRowColumnIndicatorVisible()));
    setProperties(viewingProperties);
  }

  /**
   * Reset the panel
   */
  public void setDefaults()
  {
    // Defaults: dot separator, row/column indicator on.
    Properties viewingProperties = new Properties();
    viewingProperties.setProperty("columnSeparator", "dot");
    viewingProperties.setProperty("rowColumnIndicator", "true");
    setProperties(viewingProperties);
  }
}

  private SessionUI session;
  private Environment env;
  /**
   * Set only by the OK button, and read by update after the modal constructor returns. Cancel,
   * Escape or closing the window leave it false.
   */
  private boolean applyUpdates;
  private HODRightPane rightPane;
  private String nodeCursor;
  private String nodeRuleLine;
  private String nodeSound;
  private String nodeViewing;
  private HTree tree;
  /**
   * Maps each tree node to its name, which is also the card key used by rightPane.
   */
  private Hashtable<HTreeNode,String> panelTable;
  private BlinkRemap blinkRemap;
  private Cursor cursor;
  private RuleLine ruleLine;
  private Sound sounds;
  private Viewing viewing;

  /**
   * Constructor to display UI
   * 
   * @param session session
   */
  private DisplayUI(SessionUI session)
  {
    // The title is taken from the session's blink remap dialog.
    super(session.getParent(), session.getSessionPanel().getBlinkRemapDialog().getTitle());
    try
    {
      this.session = session;
      // env and the node names must be set before createCenterPanel, which uses them to build the
      // nodes and the panels.
      env = SessionManager.getEnv();
      applyUpdates = false;
      setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      setLayout(new BorderLayout());
      nodeCursor = AcsHod.getMessage("KEY_CURSOR");
      nodeRuleLine = AcsHod.getMessage("KEY_RULE_LINE");
      nodeSound = AcsHod.getMessage("KEY_SOUND");
      nodeViewing = AcsHod.getMessage("KEY_VIEWING");
      add(createCenterPanel(), BorderLayout.CENTER);
      add(createSouthPanel(), BorderLayout.SOUTH);
      setSize(getPreferredSize());
      validate();
      setResizable(false);
      pack();
      // Because the dialog is modal, setVisible(true) blocks until OK, Cancel or Escape hides it.
      // Only then do the constructor and update carry on.
      setModal(true);
      AWTUtil.center(this, session.getParent());
      setVisible(true);
    }
    catch (Throwable t)
    {
      LogUtility.logSevere(t);
    }
  }

  /**
   * Create Center Panel
   * 
   * @return center panel
   */
  private InsetPanel createCenterPanel()
  {
    // Each node and its right-pane card are registered under the same localized name, so
    // nodeSelected can switch panels by name.
    tree = new HTree(this, "");
    panelTable = new Hashtable<HTreeNode,String>();
    addDisplayNode(nodeCursor);
    addDisplayNode(nodeRuleLine);
    addDisplayNode(nodeSound);
    addDisplayNode(nodeViewing);
    tree.done();
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    tree.expandAll();
    tree.updateUI();

    rightPane = new HODRightPane();
    // blinkRemap must be read before Cursor is built, because that panel borrows its components.
    // OK, Cancel and Defaults use it as well.
    blinkRemap = session.getSessionPanel().getBlinkRemap();
    rightPane.add(nodeCursor, cursor = new Cursor(session.getSessionConfig(), blinkRemap));
    rightPane.add(nodeRuleLine, ruleLine = new RuleLine(env, session.getSessionConfig()));
    rightPane.add(nodeSound, sounds = new Sound(env, session.getSessionConfig()));
    rightPane.add(nodeViewing, viewing = new Viewing(env, session.getSessionConfig()));
    // The cursor panel is the one shown first.
    tree.setSelectedNode(panelTable, nodeCursor);

    HScrollPane treePane = new HScrollPane(tree, HScrollPane.SCROLLBARS_AS_NEEDED);
    treePane.getVerticalScrollBar().setFocusable(false);
    treePane.getHorizontalScrollBar().setFocusable(false);
    HSplitPane splitPane = new HSplitPane(JSplitPane.HORIZONTAL_SPLIT, treePane, rightPane);
    InsetPanel ip = new InsetPanel();
    ip.add(splitPane, BorderLayout.CENTER);
    return ip;
  }

  /**
   * Create South Panel
   * 
   * @return south panel
   */
  private InsetPanel createSouthPanel()
  {
    InsetPanel panel = new InsetPanel(0, 0, 10, 0);
    panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
    // Each button's action command is its message key, so actionPerformed matches keys rather than
    // localized text.
    addButton(panel, "KEY_OK", "KEY_OK");
    addButton(panel, "KEY_CANCEL", "KEY_CANCEL");
    addButton(panel, "KEY_DEFAULTS_CAP", "KEY_RESET_DESC");
    addButton(panel, "KEY_HELP", "KEY_HELP");
    return panel;
  }

  /**
   * Add a button
   * 
   * @param container container
   * @param key key
   * @param descriptionKey description key
   * @return button
   */
  private HButton addButton(Container container, String key, String descriptionKey)
  {
    HButton button = new HButton(AcsHod.getMessage(key));
    button.setAccessDesc(AcsHod.getMessage(descriptionKey));
    button.setActionCommand(key);
    button.addActionListener(this);
    container.add(button);
    return button;
  }

  /**
   * Add display node
   * 
   * @param nodeName node name
   */
  private void addDisplayNode(String nodeName)
  {
    HTreeNode node = new HTreeNode(nodeName);
    // A null parent makes each node top-level, and the hidden root holds them.
    tree.addNode(null, node);
    panelTable.put(node, nodeName);
  }

  /**
   * @see com.ibm.eNetwork.HOD.common.gui.HTreeListener#nodeSelected(com.ibm.eNetwork.HOD.common.gui.HTreeNode)
   */
  public void nodeSelected(HTreeNode node)
  {
    if(node == null)
      return;

    // Shows the card whose name matches the chosen node.
    rightPane.show(panelTable.get(node));
  }

  /**
   * @see com.ibm.eNetwork.HOD.common.gui.HTreeListener#escapeCancel()
   */
  public void escapeCancel()
  {
    // Cancels pending blink changes and hides the dialog without setting applyUpdates, so update
    // saves nothing.
    blinkRemap.cancel();
    setVisible(false);
    session.getTerminal().requestFocus();
  }

  /**
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(ActionEvent ae)
  {
    String action = ae.getActionCommand();
    if(action.equals("KEY_OK"))
    {
      // Commits the blink changes, marks the other panels for update to apply, and hides the
      // dialog, which lets the constructor return.
      blinkRemap.accept();
      applyUpdates = true;
      setVisible(false);
      session.getTerminal().requestFocus();
    }
    else if(action.equals("KEY_CANCEL"))
    {
      escapeCancel();
    }
    else if(action.equals("KEY_DEFAULTS_CAP"))
    {
      // Resets every panel and the blink settings on screen only. Values are written only if OK
      // follows.
      blinkRemap.reset();
      cursor.setDefaults();
      ruleLine.setDefaults();
      sounds.setDefaults();
      viewing.setDefaults();
    }
    else if(action.equals("KEY_HELP"))
    {
      AcsHelp.displayHelp(AcsHelp.HELP_DISPLAY_SETUP);
    }
  }

  /**
   * Add OnOffData
   * 
   * @param panel panel
   * @param env environment
   * @param labelKey label key
   * @param propertyName property name
   * @param onKey on key
   * @param offKey off key
   */
  public static void addOnOffData(DataPanel panel, Environment env, String labelKey, String propertyName,
      String onKey, String offKey)
  {
    // The two help texts are resolved here. The on/off captions go to DataBoolean as keys.
    String on = AcsHod.getMessage(onKey);
    String off = AcsHod.getMessage(offKey);
    DataBoolean data = new DataBoolean(AcsHod.getMessage(labelKey), propertyName, "KEY_ON", "KEY_OFF", env,
        on, off);
    panel.addData(data);
  }

  /**
   * Display accept changes
   * 
   * @param session session
   */
  protected static void update(SessionUI session)
  {
    // Stays null if construction throws, which the finally block checks.
    DisplayUI ui = null;
    try
    {
      ui = new DisplayUI(session);
      if(ui.applyUpdates)
      {
        LogUtility.logConfig("Applying updates");
        // Cursor
        session.getTerminal().setBlockCursor(Boolean.parseBoolean(ui.cursor.getBlockCursorValue()));
        session.getSessionConfig().config.putProperty("Terminal", "blockCursor",
            ui.cursor.getBlockCursorValue());

        // Rule Line
        Properties ruleLineProps = ui.ruleLine.getProperties();
        boolean visible = Boolean.parseBoolean(ruleLineProps.getProperty("ruleLine"));
        boolean follow = Boolean.parseBoolean(ruleLineProps.getProperty("ruleLineFollows"));
        session.getSessionConfig().setRuleLineStyle(visible, follow, ruleLineProps.getProperty("ruleLineStyle"));

        // Sound
        Properties data = ui.sounds.dataPanel.getProperties();
        session.getSessionConfig().setAlarmSoundOn(Boolean.parseBoolean(data.getProperty("soundAlarm")));
        session.getSessionConfig().setClickerSound(data.getProperty("soundClicker"));
        session.getSessionConfig().setSoundMuted(Boolean.parseBoolean(data.getProperty("soundMute")));
        session.getSessionConfig().setUpdateAlarmOn(Boolean.parseBoolean(data.getProperty("soundUpdateAlarm")));
        SessionManagerConfig smc = SessionManager.getInstance().getSessionManagerConfig();
        // Global sounds are saved with the none text changed to "None".
        smc.setSoundAlarm(ui.sounds.globalSettings[0].getFullValueHandleNone());
        smc.setSoundClickerError(ui.sounds.globalSettings[1].getFullValueHandleNone());
        smc.setSoundClickerNormal(ui.sounds.globalSettings[2].getFullValueHandleNone());
        smc.setSoundConnect(ui.sounds.globalSettings[3].getFullValueHandleNone());
        smc.setSoundDisconnect(ui.sounds.globalSettings[4].getFullValueHandleNone());

        // Viewing
        Properties props = ui.viewing.getProperties();
        boolean showIndicator = Boolean.parseBoolean(props.getProperty("rowColumnIndicator"));
        session.getSessionConfig().setRowColumnIndicatorVisible(showIndicator);
        session.getSessionConfig().setColumnSeparator(props.getProperty("columnSeparator"));
      }
    }
    catch (Throwable t)
    {
      LogUtility.logSevere(t);
    }
    finally
    {
      // Runs whether or not OK was pressed, so the borrowed blink components always go back to
      // blinkRemap.
      if(ui != null)
        ui.cursor.done();
    }
  }
}
