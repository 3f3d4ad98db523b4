/*
 * A modal dialog that chooses where a configuration is opened from or saved to: the current
 * session or a named file. Each constructor calls initialize, which reads the extension, default
 * file and title keys from the context, then builds, preselects, packs, centres and shows the
 * dialog. The fields fileName, dirPrefix and fullFileName are always recomputed together by
 * setFileName. Its input comes from the context, the text field or the browse dialog. OK, Enter in
 * the text field and Browse first pass through a privilege step for the IE or Netscape security
 * manager, then reach handleConfirm. handleConfirm validates the name, asks before overwriting in
 * save-as mode, and sets exitOK, which isExitOK and getFile expose afterward.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HCheckboxGroup;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HFileDialog;
import com.ibm.eNetwork.HOD.common.gui.HFrame;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HRadioButton;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.HOD.common.gui.HTextField;
import com.ibm.eNetwork.HOD.help.HelpEvent;
import com.ibm.eNetwork.HOD.help.HelpListener;
import com.ibm.eNetwork.HOD.help.HelpSource;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.lang.reflect.Method;

/**
 * Session configuration, Save As File & Open File shared  dialog.
 */
public class FileOptionsDialog extends HDialog implements ActionListener, WindowListener, HelpSource
{

  private Frame ownerFrame = null;
  private Window ownerWindow = null;
  private BaseEnvironment env = null;
  private CurrentContext context = null;
  private CurrentContextKeys contextKeys = null;

  /**
   * Selects the title suffix and help context in initialize, and whether handleConfirm runs the
   * overwrite check.
   */
  private int mode;         // FILE_ACTION_OPEN or FILE_ACTION_SAVE_AS
  private HelpListener helpListener;
  private int helpContext;
  private HButton browseButton;
  private HButton okButton;
  private HButton cancelButton;
  private HButton helpButton;
  private HRadioButton currentSessionButton;
  private HRadioButton fileButton;
  private HTextField fileNameField;
  private HFileDialog fileDialog;

  /**
   * Becomes true only in handleConfirm after a successful OK or Enter; cancel and window closing
   * leave it false.
   */
  private boolean exitOK = false;

  /**
   * Always equals dirPrefix + fileName after setFileName runs.
   */
  private String fullFileName = null;
  private String fileName = null;
  private String dirPrefix = null;
  private String fileExtension = null;
  private String defaultFile = null;

  /**
   * Written by validateFileName and read by checkForDupFile, so the duplicate check is only
   * meaningful right after a validation.
   */
  private boolean fileExists = false;

  public static final int FILE_ACTION_OPEN = 0;
  public static final int FILE_ACTION_SAVE_AS = 1;

  // Help context numbers
  public static final int HID_FILE_OPTION_DIALOG_OPEN = 0;
  public static final int HID_FILE_OPTION_DIALOG_SAVE_AS = 1;

  public FileOptionsDialog(
    Frame ownerFrame,
    Frame parent,
    BaseEnvironment env,
    CurrentContext context,
    int mode,
    int channel)
  {
    // The owner given to super becomes ownerWindow, which buildUI centres on. parent becomes
    // ownerFrame, which owns the browse dialog.
    super(ownerFrame, true);
    initialize(ownerFrame, parent, env, context, mode);
  }

  public FileOptionsDialog(
    HFrame parent,
    Frame ownerFrame,
    BaseEnvironment env,
    CurrentContext context,
    int mode)
  {
    // Here the HFrame parent is the window used for centring, and ownerFrame owns the browse
    // dialog.
    super(parent, true);
    initialize(parent, ownerFrame, env, context, mode);
  }

  public FileOptionsDialog(
    HDialog parent,
    Frame ownerFrame,
    BaseEnvironment env,
    CurrentContext context,
    int mode)
  {
    super(parent, true);
    initialize(parent, ownerFrame, env, context, mode);
  }
  public FileOptionsDialog(
    Frame parent,
    HDialog ownerDialog,
    BaseEnvironment env,
    CurrentContext context,
    int mode)
  {
    // The frame is the super owner and the browse-dialog owner, while ownerDialog is the window
    // the dialog centres on.
    super(parent, true);
    initialize(ownerDialog, parent, env, context, mode);
  }

  /**
   * We need to know who our parent is.
   */
  private void initialize(
    Window ownerWindow,
    Frame ownerFrame,
    BaseEnvironment env,
    CurrentContext context,
    int mode)
  {
    this.ownerFrame = ownerFrame;
    this.ownerWindow = ownerWindow;
    this.env = env;
    this.context = context;
    this.contextKeys = context.getCurrentContextKeys();
    this.mode = mode;
    // Both values feed setFileName, which supplies the default name and appends the extension when
    // the file option is selected.
    fileExtension = contextKeys.getKeyFunctionFileOptionsDialogFileExtension();
    defaultFile = contextKeys.getKeyFunctionFileOptionsDialogDefaultFile();

    String title = null;

    // Any mode other than FILE_ACTION_OPEN is treated as save-as here.
    if (mode == FILE_ACTION_OPEN)
    {
      title =   env.getMessage("hod", context.getCurrentContextKeys().getKeyFunctionFileOptionsDialogTitle())
              + " - "
              + env.getMessage("hod", "KEY_OPEN_FILE_ACTION");
      helpContext = HID_FILE_OPTION_DIALOG_OPEN;
    }
    else
    {
      title = env.getMessage("hod", context.getCurrentContextKeys().getKeyFunctionFileOptionsDialogTitle())
              + " - "
              + env.getMessage("hod", "KEY_SAVE_AS_FILE_ACTION");
      helpContext = HID_FILE_OPTION_DIALOG_SAVE_AS;
    }

    setTitle(title);
    // The dialog listens to its own window events so the close box hides it through windowClosing.
    addWindowListener(this);
    addHelpListener(env);
    setBackground(HSystemColor.control);

    buildUI();
  }

  private void buildUI()
  {
    HPanel bigPanel = new HPanel(new BorderLayout(0, 8));
    HPanel messagePanel = new HPanel();
    messagePanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 8));
    messagePanel.add(new HLabel(env.getMessage("hod", contextKeys.getKeyFunctionFileOptionsDialogNote())));
    bigPanel.add(messagePanel, BorderLayout.NORTH);
    HPanel centerPanel = new HPanel(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.insets.top = 5;
    constraints.insets.bottom = 8;
    constraints.insets.right = 10;
    constraints.insets.left = 10;
    // The shared group makes the two radio buttons mutually exclusive.
    HCheckboxGroup buttonGroup = new HCheckboxGroup();
    currentSessionButton = new HRadioButton(env.getMessage("hod", "KEY_CURRENT_SESSION"), buttonGroup, false);
    currentSessionButton.setAccessDesc(env.getMessage("hod", contextKeys.getKeyFunctionFileOptionsDialogConfigOptionDesc()));
    currentSessionButton.addActionListener(this);
    centerPanel.add(currentSessionButton, constraints);
    fileButton = new HRadioButton(env.getMessage("hod", "KEY_FILE"), buttonGroup, false);
    fileButton.setAccessDesc(env.getMessage("hod", contextKeys.getKeyFunctionFileOptionsDialogFileOptionDesc()));
    fileButton.addActionListener(this);
    constraints.insets.top = 8;
    constraints.insets.bottom = 1;
    centerPanel.add(fileButton, constraints);
    fileNameField = new HTextField(30);
    fileNameField.setAccessName( env.getMessage("hod", "KEY_CONFIG_OBJECT_FILE"));
    fileNameField.setAccessDesc( env.getMessage("hod", "KEY_CONFIG_OBJECT_FILE_DESC"));
    fileNameField.addActionListener(this);
    // A width of 1 puts the text field and Browse on the same row; Browse ends that row with
    // REMAINDER.
    constraints.gridwidth = 1;
    constraints.insets.top = 3;
    constraints.insets.bottom = 8;
    constraints.insets.left = 28;
    centerPanel.add(fileNameField, constraints);
    browseButton = new HButton(env.getMessage("hod", "KEY_BROWSE"));
    browseButton.setAccessDesc( env.getMessage("hod", "KEY_SELECT_FILE_DESC"));
    browseButton.addActionListener(this);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.insets.left = 3;
    centerPanel.add(browseButton, constraints);
    bigPanel.add(centerPanel, BorderLayout.CENTER);
    // bottom
    HPanel southPanel = new HPanel(new FlowLayout(FlowLayout.CENTER, 5, 8));
    okButton = new HButton(env.getMessage("hod", "KEY_OK"));
    okButton.setAccessDesc(env.getMessage("hod", "KEY_OK_DESC"));
    okButton.addActionListener(this);
    southPanel.add(okButton);
    cancelButton = new HButton(env.getMessage("hod", "KEY_CANCEL"));
    cancelButton.setAccessDesc(env.getMessage("hod", "KEY_CANCEL_DESC"));
    cancelButton.addActionListener(this);
    southPanel.add(cancelButton);
    helpButton = new HButton(env.getMessage("hod", "KEY_HELP"));
    helpButton.setAccessDesc(env.getMessage("hod", "KEY_HOD_HELP_DESC"));
    helpButton.addActionListener(this);
    // 105: help system support
    if( PkgCapability.hasSupport( 105 ) )
    {
      southPanel.add(helpButton);
    }
    bigPanel.add(southPanel, BorderLayout.SOUTH);
    add(bigPanel);

    // Runs before pack so the text field and enabled states are set before the size is computed.
    initSelection();

    pack();
    if (ownerWindow == null)
    {
      AWTUtil.center(this,ownerFrame);
    }
    else
    {
      AWTUtil.center(this, ownerWindow);
    }
    // Called last, so every control and the initial selection already exist when the dialog
    // appears.
    show();

  }

  private void initSelection()
  {
    // In a ConfigCurrentContext, setFileName("") runs while the file option is unselected, so no
    // default or extension is added. All three name fields become "", and the disabled text field
    // only displays the default config path.
    if (context instanceof ConfigCurrentContext)
    {
      currentSessionButton.setState(true);
      setFileName("");
      fileNameField.setText(defaultConfigPath());
      disableFileFields();
    }
    else
    {
      fileButton.setState(true);
      setFileName(context.getFileName());
      enableFileFields();
    }
  }

  /**
   * Splits at the last platform separator. For example, with "/" as the separator, "/a/b/cfg"
   * gives dirPrefix "/a/b/" and fileName "cfg". Text with no separator leaves dirPrefix empty.
   */
  private void setFileName(String fn)
  {
    String fullDirName = fn;
    int sepLoc = fullDirName.lastIndexOf(System.getProperty("file.separator"));

    if ((sepLoc < 0) || (sepLoc > (fn.length() - 1)))
    {
      // No separator, so no directory part
      dirPrefix = "";
      fileName = fullDirName;
    }
    else
    {
      fileName = fullDirName.substring((sepLoc + 1));
      dirPrefix = fullDirName.substring(0, (sepLoc + 1));
    }

    // Only for the file option: an empty name becomes defaultFile, and fileExtension is appended
    // unless the name already ends with it. So "/a/b/" becomes "/a/b/" + defaultFile + extension.
    if (fileButton.getState())
    {
      if (fileName.length() == 0)
      {
        fileName = defaultFile;
      }
      if (!(fileName.endsWith(fileExtension)))
      {
        fileName += fileExtension;
      }
    }

    fullFileName = dirPrefix + fileName;

    // The text field is rewritten only for the file option, so in current-session mode it keeps
    // the default path it was given.
    if (fileButton.getState())
    {
      fileNameField.setText(fullFileName);
    }
  }

  private void enableFileFields()
  {
    fileNameField.setEnabled(true);
    browseButton.setEnabled(true);
  }

  private void disableFileFields()
  {
    fileNameField.setEnabled(false);
    browseButton.setEnabled(false);
  }

  private String defaultConfigPath()
  {
    Environment envr = Environment.createEnvironment();
    return envr.getConfigObjectDir() + defaultFile;
  }

  public boolean isExitOK()
  {
    return exitOK;
  }

  /**
   * Returns the last value built by setFileName, which is "" once the current-session option has
   * been chosen.
   */
  public String getFile()
  {
    return fullFileName;
  }

  public void actionPerformed(ActionEvent evt)
  {
    // check for privilege
    if (   (evt.getSource() == okButton)
        || (evt.getSource() == fileNameField)
        || (evt.getSource() == browseButton) )
    {
      // "IE" uses the Microsoft policy engine. Any other value goes to enablePrivilege, which acts
      // only for "NS" but still confirms in every case.
      if (Environment.getUseSecurityManager().equals("IE"))
      {
        assertPolicyPermissions( evt );
      }
      else
      {
        enablePrivilege( evt );
      }
    }

    // Click on currentSessionButton
    if (evt.getSource() == currentSessionButton)
    {
      setFileName("");
      disableFileFields();
    }
    // Click on fileButton
    if (evt.getSource() == fileButton)
    {
      // Switching to the file option rebuilds the name from whatever text the field holds,
      // applying the default name and extension.
      setFileName(fileNameField.getText());
      enableFileFields();
    }
    // Click on cancelButton
    if (evt.getSource() == cancelButton)
    {
      // Hides the dialog without setting exitOK, so the caller sees a cancelled choice.
      removeHelpListener(env);
      setVisible(false);
    }
    // "Help" button is clicked
    if (evt.getSource() == helpButton)
    {
      fireHelpEvent();
    }
  }

  // Assert policy permissions for Security Manager (IE)

  private void assertPolicyPermissions( ActionEvent evt )
  {
    // Any exception from asserting permissions is ignored, and handleConfirm runs either way.
    try
    {
      // This will take us out of the sandbox.
      PolicyEngine.assertPermission (PermissionID.FILEIO);
      PolicyEngine.assertPermission (PermissionID.USERFILEIO);
    }
    catch( Exception ignore )
    {
    }

    handleConfirm( evt );
  }


  // Enable privilege for Netscape Security Manager

  private void enablePrivilege( ActionEvent evt )
  {
    try
    {
      // Make sure nothing is done for IE
      if (Environment.getUseSecurityManager().equals("NS"))
      {
        // The class and method are looked up by reflection, so nothing from that package is needed
        // to compile. Any failure is swallowed before handleConfirm runs.
        Class c = Class.forName("netscape.security.PrivilegeManager");
        Class pt[];
        pt = new Class[1];
        pt[0] = "".getClass();
        Method meth = c.getMethod("enablePrivilege",pt);
        Object param[];
        param = new Object[1];
        param[0] = "UniversalFileAccess";
        meth.invoke(c, param);
      }
    }
    catch (Exception ignore)
    {
    }

    handleConfirm( evt );
  }



  private void handleConfirm( ActionEvent evt )
  {
    boolean result = true;
    boolean doBrowse = false;

    // Resynchronises from the text field first, so validation and browsing see what the user last
    // typed.
    if (fileButton.getState())
    {
      setFileName(fileNameField.getText());
    }

    // "OK" button is clicked
    if ((evt.getSource() == okButton) || (evt.getSource() == fileNameField))
    {
      if (fileButton.getState())
      {
        // An invalid name does not just refocus the field; it sets doBrowse so the file dialog
        // opens.
        result = validateFileName();
        if (!result)
        {
          doBrowse = true;
        }
        // The overwrite prompt applies only to save-as and depends on the fileExists value that
        // validateFileName set just above.
        if ((result) && (mode == FILE_ACTION_SAVE_AS))
        {
          result = checkForDupFile();
        }
      }
      if (result)
      {
        exitOK = true;
        removeHelpListener(env);
        setVisible(false);
      }
      else if (!doBrowse)
      {
        // Reached only when the name was valid but the user declined to overwrite in save-as mode.
        fileNameField.requestFocus();
      }
    } // end if ok or Enter
    // Click on browseButton
    if ((evt.getSource() == browseButton) || (doBrowse))
    {
      processBrowse();
    }
  }


  /**
   * Test the file name for syntactic and functional correctness
   */
  public boolean validateFileName()
  {
    // Rejects names containing '*', and paths that are existing directories. A path that does not
    // exist yet passes, with fileExists recorded as false.
    boolean result = true;
    File f = null;

    // Test strange chars
    if (fullFileName.indexOf('*') >= 0)
    {
      return false;
    }

    try
    {
      f = new File(fullFileName);
    }
    catch (Exception ex)
    {
      result = false;
    }
    if (result && f != null)
    {
      fileExists = f.exists();
      if (f.isDirectory())
      {
        result = false;
      }
    }
    else
    {
      result = false;
    }

    return result;
  }

  public boolean checkForDupFile()
  {
    boolean result = true;

    // No prompt when the file is absent. If it exists, declining the warning makes the method
    // return false.
    if (fileExists)
    {
      WarningDialog warningDialog = null;
      String msg = null;
      msg = env.nls("KEY_IMPEXP_FILEEXISTS", fullFileName);
      warningDialog = new WarningDialog(env, msg, this);
      warningDialog.setVisible(true);
      if (!warningDialog.isOK())
      {
        result = false;
      }
    }
    return result;
  }

  public void processBrowse()
  {
    // file dialog
    try
    {
      // If the file dialog cannot be created, an HOD0009 message is shown, focus moves to Cancel,
      // and the method returns without changing the name.
      fileDialog = new HFileDialog(ownerFrame);
    }
    catch (Exception ex)
    {
      // Header
      HODDialog warn = 
        new HODDialog(env.nls("HOD0009", ""), this);

      // Buttons
      HButton option;
      option = new HButton(env.nls("KEY_OK"));
      option.setAccessDesc(env.nls("KEY_OK_DESC"));
      warn.addButton(option);
 
      warn.setTitle(env.nls(getTitle()));
      warn.pack();

      AWTUtil.center(warn,this);
      warn.show();

      cancelButton.requestFocus();
      return;
    }

    fileDialog.addWindowListener(this);
    fileDialog.setBackground(HSystemColor.control);
    // LOAD mode is used for both open and save-as. The dialog starts at the current split name and
    // directory.
    fileDialog.setMode(FileDialog.LOAD);
    fileDialog.setFile(fileName);
    fileDialog.setDirectory(dirPrefix);
    AWTUtil.center(fileDialog, ownerFrame);
    fileDialog.show();
    String dir = fileDialog.getDirectory();
    String file = fileDialog.getFile();
    // A null file means the browse was cancelled, so the stored name stays as it was. A null
    // directory is treated as empty before the two parts are joined.
    if (file != null)
    {
      if (dir == null)
      {
        dir = "";
      }
      setFileName(dir + file);
    }
    okButton.requestFocus();
  }

  // WindowListener interface
  public void windowOpened(WindowEvent evt)
  {}

  /**
   * Closing the window behaves like Cancel: help is detached and exitOK stays false.
   */
  public void windowClosing(WindowEvent evt)
  {
    removeHelpListener(env);
    setVisible(false);
  }

  public void windowClosed(WindowEvent evt)
  {}

  public void windowIconified(WindowEvent evt)
  {}

  public void windowDeiconified(WindowEvent evt)
  {}

  public void windowActivated(WindowEvent evt)
  {}

  public void windowDeactivated(WindowEvent evt)
  {}

  // HelpSource interface
  public void addHelpListener(HelpListener listener)
  {
    // Only one listener is held; a second call replaces the first.
    this.helpListener = listener;
  }

  public void removeHelpListener(HelpListener listener)
  {
    // Clears the listener only if it is the one currently held; any other listener is ignored.
    if (helpListener == listener)
    {
      helpListener = null;
    }
  }

  public void fireHelpEvent()
  {
    if (helpListener != null)
    {
      // The event carries the open or save-as context chosen in initialize.
      helpListener.helpRequest(new HelpEvent(this, getHelpContext()));
    }
  }

  public int getHelpContext()
  {
    return helpContext;
  }
}
