package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.help.HelpListener;

/**
 * The kind of an icon (display, printer ...): builds its configuration panel, fills its default
 * configuration and starts its session.
 */
public interface IconInterface
{
    public Object configDialogOpen(ConfigDialogIntf dialog, Config config, Environment env);

    public void configDialogUpdate(ConfigDialogIntf dialog, Config config);

    public IconInterfaceValidate validateData(Environment env);

    public void addHelpListener(HelpListener l);

    public void removeHelpListener(HelpListener l);

    public void fireHelpEvent();

    public void initializeConfig(Config config);

    public void initializeConfig(Config config, boolean ignorePkgIDs);

    public void convertConfig(Config config);

    public void nameChange(Icon icon);

    public String getDestination(Config config);

    public void setDestination(Config config, String destination);

    /**
     * Starts the session of the icon; returns its SessionLabel, or null when none was started.
     */
    public Object start(Icon icon, HODMainGUI parent) throws Exception;
}
