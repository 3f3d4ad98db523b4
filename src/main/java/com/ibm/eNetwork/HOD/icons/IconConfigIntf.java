/*
 * Contract for the per-kind helper that BaseIcon forwards to. It opens and updates the
 * configuration dialog, validates the entered data, starts the session, manages help listeners and
 * gives the key-remap dialog.
 */
package com.ibm.eNetwork.HOD.icons;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.ConfigDialogIntf;
import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.IconInterfaceValidate;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.help.HelpListener;

/**
 * Configuration panel and start of one kind of icon.
 */
public interface IconConfigIntf
{
    public Object configDialogOpen(ConfigDialogIntf dialog, Config config, Environment env);

    public void configDialogUpdate(ConfigDialogIntf dialog, Config config);

    public IconInterfaceValidate validateData(Environment env);

    /**
     * Returns the started session object; any failure reaches the caller as an exception.
     */
    public Object start(Icon icon, HODMainGUI parent) throws Exception;

    public void addHelpListener(HelpListener l);

    public void removeHelpListener(HelpListener l);

    public void fireHelpEvent();

    public int getHelpContext();

    public HDialog getKeyRemapFrame();
}
