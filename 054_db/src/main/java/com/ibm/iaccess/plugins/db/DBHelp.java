package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsHelpIcon;

/**
 * Help for the database tools: their topics are pages of the program's help.
 */
@Copyright
public class DBHelp
{
    /** An icon that shows the help topic when clicked. */
    public static AcsHelpIcon newHelpIcon(String topic)
    {
        return AcsCommon.getHelpIcon(topic);
    }
}
