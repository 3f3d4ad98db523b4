/*
 * Base for icon kinds. It forwards configuration dialog, validation, help and key-remap calls to
 * the iconConfig helper that a subclass assigns in its constructor. Conversion, renaming and
 * destination get no-op or null defaults. The two-argument initializeConfig ignores the package-ID
 * flag and calls the one-argument form.
 */
package com.ibm.eNetwork.HOD.icons;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.ConfigDialogIntf;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.IconInterface;
import com.ibm.eNetwork.HOD.IconInterfaceValidate;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.help.HelpListener;

/**
 * Common part of the icon kinds: the configuration panel work is done by the kind's
 * IconConfigIntf.
 */
public abstract class BaseIcon implements IconInterface
{
    /**
     * Null until a subclass constructor assigns it; the forwarding methods throw
     * NullPointerException before then.
     */
    protected IconConfigIntf iconConfig;

    public Object configDialogOpen(ConfigDialogIntf dialog, Config config, Environment env)
    {
        return iconConfig.configDialogOpen(dialog, config, env);
    }

    public void configDialogUpdate(ConfigDialogIntf dialog, Config config)
    {
        iconConfig.configDialogUpdate(dialog, config);
    }

    public IconInterfaceValidate validateData(Environment env)
    {
        return iconConfig.validateData(env);
    }

    public void addHelpListener(HelpListener l)
    {
        iconConfig.addHelpListener(l);
    }

    public void removeHelpListener(HelpListener l)
    {
        iconConfig.removeHelpListener(l);
    }

    public void fireHelpEvent()
    {
        iconConfig.fireHelpEvent();
    }

    public HDialog getKeyRemapFrame()
    {
        return iconConfig.getKeyRemapFrame();
    }

    public void initializeConfig(Config config, boolean ignorePkgIDs)
    {
        initializeConfig(config);
    }

    public void convertConfig(Config config)
    {
    }

    public void nameChange(Icon icon)
    {
    }

    public String getDestination(Config config)
    {
        // Null means this kind has no destination; kinds with a host override this together with
        // setDestination.
        return null;
    }

    public void setDestination(Config config, String destination)
    {
    }
}
