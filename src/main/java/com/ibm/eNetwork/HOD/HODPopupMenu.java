package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HPopupMenu;

/**
 * The popup menu of the desktop's icons (type 0) or of its running sessions.
 */
public class HODPopupMenu extends HPopupMenu
{
    private final int type;
    private final Environment env;

    public HODPopupMenu(int type, Environment env)
    {
        super();
        this.type = type;
        this.env = env;
    }

    public int getType()
    {
        return type;
    }
}
