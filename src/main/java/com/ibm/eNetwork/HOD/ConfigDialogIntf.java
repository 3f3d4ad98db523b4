package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.common.gui.HDialog;

/**
 * The dialog that shows an icon's configuration panel.
 */
public interface ConfigDialogIntf
{
    public HDialog getDialog();
}
