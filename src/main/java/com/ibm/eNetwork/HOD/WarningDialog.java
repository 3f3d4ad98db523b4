package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.gui.HButton;

import java.awt.Dialog;

/**
 * Asks the user to go on despite a warning: OK goes on, Cancel or closing the window does not.
 */
public class WarningDialog extends HODDialog
{
  public WarningDialog(BaseEnvironment env, String message, Dialog parent)
  {
    super(message, parent);
    setTitle(env.nls("KEY_WARNING"));
    HButton ok = new HButton(env.nls("KEY_OK"));
    ok.setAccessDesc(env.nls("KEY_OK_DESC"));
    addButton(ok);
    HButton cancel = new HButton(env.nls("KEY_CANCEL"));
    cancel.setAccessDesc(env.nls("KEY_CANCEL_DESC"));
    addButton(cancel);
    pack();
    AWTUtil.center(this, parent);
  }

  public boolean isOK()
  {
    return getExitCode() == 1;
  }
}
