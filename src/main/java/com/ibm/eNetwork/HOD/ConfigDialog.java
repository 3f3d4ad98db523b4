/*
 * A modal dialog that edits an Icon's Config through a panel supplied by the icon's IconInterface.
 * init resolves that interface from the "interface" property of the "Icon" stanza and asks it for
 * the DataPanel. It places the panel above an OK/Cancel row, and adds Help when capability 105 is
 * supported. OK, or Enter pressed in the data panel, runs the interface's validation. When
 * validation lets it proceed, okPressed is set, the interface writes the panel's data back into
 * the Config, and a WINDOW_CLOSING event is dispatched. cleanUp deletes stanza properties by icon
 * kind, and dispose closes any key-remap frame before releasing the dialog.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HSplitPane;
import com.ibm.eNetwork.HOD.icons.FTPIcon;
import com.ibm.eNetwork.HOD.icons.HostPrintIcon;
import com.ibm.eNetwork.HOD.icons.TerminalIcon;
import com.ibm.eNetwork.HOD.icons.config.TerminalIconConfig;
import com.ibm.eNetwork.beans.HOD.DataPanel;
import com.ibm.eNetwork.beans.HOD.DataPanelSession;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;

public class ConfigDialog extends HDialog implements java.awt.event.ActionListener, KeyListener, ConfigDialogIntf
{

  public HPanel buttons;
  private HButton ok;
  private HButton cancel;
  private HButton help;
  private IconInterface iconInterface;
  private DataPanel dataPanel;

  /**
   * Set only on the OK path after validation allows it, and never reset, so ok() stays true once
   * that path has completed.
   */
  private boolean okPressed;
  /**
   * Taken from the icon in init. configDialogUpdate writes into it and cleanUp deletes properties
   * from it.
   */
  private Config config;
  private Icon icon;
  private Environment env;

  // This is the constructor.
  public ConfigDialog(java.awt.Frame frame, String title, Icon icon, Environment e)
  {
    super(frame, title, true);
    init(icon,e);
  }

  public ConfigDialog(HDialog dialog, String title, Icon icon, Environment e)
  {
    super(dialog, title, true);
    init(icon,e);
  }



  /**
   * Has an effect only when the icon interface built a DataPanelSession. For any other panel type
   * the call does nothing.
   */
  public void setAcsConsoleMode()
                  throws java.lang.Throwable
  {
    if ( dataPanel instanceof DataPanelSession)
    {
          ((DataPanelSession)dataPanel).setAcsConsoleMode();
    }
  }



  private void init(Icon icon, Environment env)
  {
    this.icon = icon;
    this.env = env;
    config = icon.getConfig();
    // A static call on DataPanel, made before configDialogOpen builds this dialog's panel.
    DataPanel.setAutoUpdate(false);

    setResizable( false );

    ok = new HButton(env.nls("KEY_OK"));
    ok.setAccessDesc(env.getMessage("hod","KEY_OK_DESC"));

    cancel = new HButton(env.nls("KEY_CANCEL"));
    cancel.setAccessDesc(env.getMessage("hod","KEY_CANCEL_DESC"));

    help = new HButton(env.nls("KEY_HELP"));
    help.setAccessDesc(env.getMessage("hod", "KEY_HOD_HELP_DESC"));

    ok.addActionListener(this);
    cancel.addActionListener(this);
    help.addActionListener(this);

    // Help is not added here; it is appended after the capability check below, so it always
    // follows OK and Cancel.
    buttons = new HPanel();
    buttons.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 5));
    buttons.add(ok);
    buttons.add(cancel);

    try
    {
      // Any exception from the lookup is swallowed here, and init carries on to use iconInterface.
      iconInterface = Icon.getInterface(config.getProperty("Icon", "interface"));
    }
    catch (Exception e)
    {
    }

    setLayout(new java.awt.BorderLayout(5, 5));

    // The interface builds the editing panel from config, and the result must be a DataPanel. The
    // key listener added next is what routes Enter to keyPressed, and dispose removes it.
    dataPanel = (DataPanel) iconInterface.configDialogOpen(this, config, env );
    iconInterface.addHelpListener(env);
    dataPanel.addKeyListener(this);

    // 105: help system support
    if( PkgCapability.hasSupport( 105 ) )
    {
      buttons.add(help);
    }
    add("Center", new HSplitPane(0, dataPanel, buttons));
  }

  public Icon getIcon()
  {
    return icon;
  }

  // This dialog box is dismissed
  public void dispose()
  {
    // A TerminalIcon can own a separate key-remap window, which must be closed here because it is
    // not a child of this dialog's layout.
    if (iconInterface instanceof TerminalIcon)
    {
      if( ((TerminalIcon) iconInterface).getKeyRemapFrame() != null)
      {
          ((TerminalIcon) iconInterface).getKeyRemapFrame().dispose();
      }
    }

    // Detaches the listener that init added to the panel.
    dataPanel.removeKeyListener(this);
    super.dispose();
  }

  public boolean ok()
  {
    return okPressed;
  }

  // Event listener methods.
  public void actionPerformed(java.awt.event.ActionEvent evt)
  {
    // OK button was pressed.
    if (evt.getSource() == ok)
    {
      // 1 means close and save. Only status 2, or status 3 with the change button, sets it to 0.
      // Any other status passes silently without a message.
      int proceed = 1;

      IconInterfaceValidate validBean = iconInterface.validateData(env);

      String errorMsg = validBean.getMessage();

      switch (validBean.getStatus())
      {
        // Status 1 is a warning: the message is shown and proceed stays 1, so the data is still
        // saved.
        case 1:

          // Show the message, then continue
          HODDialog warnDlg = new HODDialog(errorMsg, AWTUtil.findParentFrame(this));

          warnDlg.addButton(new HButton(env.getMessage("hod", "KEY_OK")));
          warnDlg.setTitle(env.getMessage("hod", "KEY_IIV_TITLE"));
          warnDlg.pack();

          AWTUtil.center(warnDlg,this);
          warnDlg.show();
          break;

        // Status 2 blocks: after the message is acknowledged, proceed is 0 and the dialog stays
        // open for correction.
        case 2:

          HODDialog invDlg = new HODDialog(errorMsg, AWTUtil.findParentFrame(this));

          invDlg.addButton(new HButton(env.getMessage("hod", "KEY_OK")));
          invDlg.setTitle(env.getMessage("hod", "KEY_IIV_TITLE"));
          invDlg.pack();

          AWTUtil.center(invDlg,this);
          invDlg.show();

          proceed = 0;
          break;

        // Status 3 lets the user choose. OK returns exit code 1 and saves anyway; the
        // KEY_IIS_CHANGE button returns 2, which sets proceed to 0 and keeps the dialog open.
        case 3:

          HODDialog invUseDlg = new HODDialog(errorMsg, AWTUtil.findParentFrame(this));

          invUseDlg.addButton(new HButton(env.getMessage("hod", "KEY_OK")),
                              1);
          invUseDlg.addButton(new HButton(env.getMessage("hod",
                                                         "KEY_IIS_CHANGE")),
                              2);
          invUseDlg.setTitle(env.getMessage("hod", "KEY_IIV_TITLE"));

          invUseDlg.pack();

          AWTUtil.center(invUseDlg,this);
          invUseDlg.show();

          if (invUseDlg.getExitCode() == 2)
          {
            proceed = 0;
          }

          invUseDlg.dispose();
          break;
      }


      if (proceed != 0)
      {
        // Set before the config copy and the close event, so ok() already reports true while they
        // run.
        okPressed = true;
        // Copy databean data into the props object
        iconInterface.configDialogUpdate(this, config);

        // fire an event allowing the dialog to
        // respond and be dismissed.
        processEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
      }

    }
    else if (evt.getSource() == cancel)
    {
      // Cancel closes without touching okPressed or config, so the caller sees ok() false and
      // unchanged properties.
      processEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    }
    else if (evt.getSource() == help)
    {
      // Help button was pressed
      iconInterface.fireHelpEvent();
    }
  }

  // Remove terminal, host print and FTP stanzas as appropriate.
  public void cleanUp()
  {
    // For terminal icons the Terminal stanza is always removed. The FTPTerminal stanza is removed
    // as well only when the icon's FileTransferType is FTPFileTransfer.
    if (iconInterface instanceof TerminalIcon)
    {
      TerminalIconConfig.deletePropsFromStanza(config, "Terminal");

      if ( config.getProperty("Icon", "FileTransferType").equals("FTPFileTransfer") )
      {
        TerminalIconConfig.deletePropsFromStanza(config, "FTPTerminal");
      }
    }
    else if (iconInterface instanceof HostPrintIcon)
    {
      TerminalIconConfig.deletePropsFromStanza(config, "HostPrintTerminal");
    }
    else if (iconInterface instanceof FTPIcon)
    {
      TerminalIconConfig.deletePropsFromStanza(config, "FTPTerminal");
    }
  }

  // Pressing Enter on the data panel confirms the dialog.
  public void keyTyped(KeyEvent e)
  {}

  public void keyPressed(KeyEvent e)
  {
    // Enter is replayed as an OK click, so it goes through the same validation as the button.
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      actionPerformed(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, ""));
    }
  }

  public void keyReleased(KeyEvent e)
  {}

  /**
   * Satisfies ConfigDialogIntf by returning this same dialog.
   */
  public HDialog getDialog()
  {
        return this;
  }

}
